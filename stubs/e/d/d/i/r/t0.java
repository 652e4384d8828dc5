// Stand-in for Firebase's ZombieEventManager: the registrations filed by registration.
package e.d.d.i.r;

import java.util.HashMap;
import java.util.List;

public final class t0 {
    public static final t0 b = new t0();

    public final HashMap<j, List<j>> a = new HashMap<>();
}
