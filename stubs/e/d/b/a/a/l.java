// Stand-in for the ad service's InterstitialAd: no ad network here, so every load fails, reported
// later on the main looper to the listener set by then.
package e.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class l {
    public String adUnitId;
    public c_2 listener;

    public l(Context context) {
    }

    // setAdUnitId
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // loadAd
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.t(new m(2, "No ad network"));
                }
            }
        });
    }

    // setAdListener
    public void c(c_2 listener) {
        this.listener = listener;
    }

    // isLoaded: no load ever succeeds here.
    public boolean a() {
        return false;
    }

    // show: nothing is loaded, so nothing shows.
    public void f() {
    }
}
