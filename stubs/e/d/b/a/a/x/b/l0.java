// Stand-in for the Preconditions helper the Firebase code calls.
package e.d.b.a.a.x.b;

public final class l0 {
    // checkNotNull
    public static <T> T g(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
