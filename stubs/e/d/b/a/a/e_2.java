// Stand-in for the ad service's AdRequest and its builder: carries nothing, no ad network here.
package e.d.b.a.a;

public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
