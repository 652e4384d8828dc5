/*
 * Exercises parts the app uses away from its lists: the heartbeat factories, the custom tabs
 * service proxy and the arc-shaped navigation drawer. The first test builds entries from a d0
 * holding the application Context. The second talks to the proxy through an in-process Binder
 * whose onTransact plays the remote service. The third lays out MainActivity's drawer with native
 * graphics so its path and outline can be probed. Values are also printed, so a run shows what the
 * assertions check.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import app.heartbeat.service.HeartbeatComponentFactory;
import app.heartbeat.service.HeartbeatSubscriber;
import app.heartbeat.store.HeartbeatEntry;
import app.heartbeat.store.HeartbeatInfoFactory;
import app.heartbeat.store.HeartbeatRegistry;
import app.heartbeat.store.PlatformInfoComponent;
import app.heartbeat.store.Stringifier;

import com.pelberel.thegreat.IscSolvedPapersAllStream.Activties.MainActivity;
import com.pelberel.thegreat.IscSolvedPapersAllStream.R;
import com.rom4ek.arcnavigationview.ArcNavigationView;

import customtabs.ICustomTabsCallback;
import customtabs.ICustomTabsService;

import e.d.d.h.d0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's example: the caller's part for the parts the app offers. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void heartbeatFactoriesBuildFromAContainer() {
        Context context = RuntimeEnvironment.getApplication();
        // The d0 gets the application Context under Context.class and is passed to every factory's
        // a call below.
        d0 container = new d0().add(Context.class, context);
        // Each Stringifier reads one value off the Context, giving two entries named package and
        // sdk.
        Stringifier<Context> packageName = Context::getPackageName;
        Stringifier<Context> sdk = c -> String.valueOf(c.getApplicationInfo().targetSdkVersion);
        // The test expects a HeartbeatEntry that carries the first argument as its name and the
        // Stringifier's result as its value, as the asserts for package check.
        HeartbeatEntry first = (HeartbeatEntry) new PlatformInfoComponent("package", packageName).a(container);
        HeartbeatEntry second = (HeartbeatEntry) new PlatformInfoComponent("sdk", sdk).a(container);
        // Both entries are added under the same class, together with an empty HeartbeatSubscriber,
        // before the info and executor factories run.
        container.add(HeartbeatEntry.class, first).add(HeartbeatEntry.class, second)
                .add(HeartbeatSubscriber.class, new HeartbeatSubscriber() {});
        System.out.println("entries: " + container.b(HeartbeatEntry.class));
        assertEquals("package", first.getName());
        assertEquals(context.getPackageName(), first.getValue());

        // Clearing the static instance first shows whether the first call sets it. The second call
        // must leave that same registry in place, so infos built from one d0 share one registry.
        HeartbeatRegistry.instance = null;
        Object info = HeartbeatInfoFactory.INSTANCE.a(container);
        HeartbeatRegistry registry = HeartbeatRegistry.instance;
        Object other = HeartbeatInfoFactory.INSTANCE.a(container);
        System.out.println("infos: " + info + ", " + other + " share " + HeartbeatRegistry.instance);
        assertNotNull(registry);
        assertSame(registry, HeartbeatRegistry.instance);
        System.out.println("executor: " + HeartbeatComponentFactory.INSTANCE.a(container));

        // A Stringifier that returns null must not give an entry. The test expects a
        // NullPointerException, and any other exception fails it.
        try {
            new PlatformInfoComponent("none", c -> null).a(container);
            fail("an entry without a value was built");
        } catch (NullPointerException expected) {
            System.out.println("no value: " + expected.getMessage());
        }
    }

    @Test
    public void customTabsProxySendsCodesTokenAndThrowsTheReplysException() throws Exception {
        List<String> calls = new ArrayList<>();
        // The Binder plays the service in-process. It checks the interface descriptor the proxy
        // writes, then handles code 2 as warmup and code 3 as newSession. Returning false marks
        // any other code as unknown.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                if (code == 2) {
                    long warmupFlags = data.readLong();
                    calls.add("warmup " + warmupFlags);
                    reply.writeNoException();
                    // The reply is true only for positive flags, so warmup(7) gives true and
                    // warmup(0) gives false.
                    reply.writeInt(warmupFlags > 0 ? 1 : 0);
                    return true;
                }
                if (code == 3) {
                    IBinder callback = data.readStrongBinder();
                    calls.add("newSession " + (callback != null));
                    // A null callback arrives as a null strong binder. The service then writes an
                    // IllegalArgumentException into the reply, which the proxy must rethrow to the
                    // caller.
                    if (callback == null) {
                        reply.writeException(new IllegalArgumentException("no callback"));
                    } else {
                        reply.writeNoException();
                        reply.writeInt(1);
                    }
                    return true;
                }
                return false;
            }
        };
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);
        boolean warm = proxy.warmup(7);
        boolean cold = proxy.warmup(0);
        // An empty ICustomTabsCallback.Stub is a real Binder, so the service reads a non-null
        // binder and grants the session.
        boolean session = proxy.newSession(new ICustomTabsCallback.Stub() {});
        System.out.println("warmup(7)=" + warm + " warmup(0)=" + cold + " newSession=" + session);
        try {
            proxy.newSession(null);
            fail("the service's exception was not thrown");
        } catch (IllegalArgumentException expected) {
            System.out.println("newSession(null) threw: " + expected.getMessage());
        }
        assertTrue(warm);
        assertFalse(cold);
        assertTrue(session);
        // The list also fixes the order: the failing newSession still reached the service before
        // its exception came back.
        assertEquals(List.of("warmup 7", "warmup 0", "newSession true", "newSession false"), calls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void arcDrawerBuildsItsArcOnSizeChangeAndOutlinesWithIt() {
        // setup() inflates MainActivity's layout, and laying the drawer out at 300 by 600 px is
        // the size change that builds arcPath.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArcNavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.layout(0, 0, 300, 600);
        // The arc height is expected to be 20 dp in pixels. For example, at density 1.0 that is 20
        // px.
        float arc = 20 * activity.getResources().getDisplayMetrics().density;
        assertEquals(arc, drawer.attributes.arcHeight, 0.01f);
        Region shape = new Region();
        // Clipping the path to the view's bounds gives a region whose pixels can be probed.
        shape.setPath(drawer.arcPath, new Region(0, 0, 300, 600));
        // Near the right edge, a point at mid-height is inside but a point near the top is not. A
        // point just left of 300 minus arc is inside at the top, so the right edge is pulled
        // inward toward the ends by up to the arc height.
        assertTrue(shape.contains(298, 300));
        assertFalse(shape.contains(298, 2));
        assertTrue(shape.contains((int) (300 - arc) - 2, 2));
        Outline outline = new Outline();
        drawer.getOutlineProvider().getOutline(drawer, outline);
        // The outline must be set and must not be a plain rectangle, since getRect returns false
        // for an outline that is not a rect.
        assertFalse(outline.isEmpty());
        assertFalse(outline.getRect(new Rect()));
    }
}
