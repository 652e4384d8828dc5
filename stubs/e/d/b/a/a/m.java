// Stand-in for the ad service's LoadAdError.
package e.d.b.a.a;

public final class m {
    public final int code;
    public final String message;

    public m(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
