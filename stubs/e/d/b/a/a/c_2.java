// Stand-in for the ad service's AdListener: callbacks the app overrides.
package e.d.b.a.a;

public abstract class c_2 {
    // onAdLoaded
    public void z() {
    }

    // onAdFailedToLoad
    public void t(m error) {
    }

    // onAdClosed
    public void m() {
    }
}
