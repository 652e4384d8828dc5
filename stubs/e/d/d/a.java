// Stand-in for the Firebase app: one default app whose options come from the app's string
// settings, and its component container holding the database component. No network.
package e.d.d;

import android.content.Context;

import e.d.d.h.d0;
import e.d.d.i.h;

public class a {
    public static a instance;

    public final d0 d;
    public Options c;
    public boolean deleted;

    a(Context context) {
        c = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        d = new d0().add(Context.class, context).add(a.class, this).add(h.class, new h(this));
    }

    // initializeApp: creates the default app once and returns it.
    public static synchronized a d(Context context) {
        if (instance == null) {
            instance = new a(context.getApplicationContext());
        }
        return instance;
    }

    // getInstance
    public static synchronized a b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    // checkNotDeleted
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    // FirebaseOptions: c the database URL, g the project id.
    public static final class Options {
        public final String c;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }
}
