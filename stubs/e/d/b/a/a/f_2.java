// Stand-in for the ad service's AdSize: width and height in dp, no ad network here.
package e.d.b.a.a;

import android.content.Context;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Anchored adaptive banner size for a width in dp: the 320x50 proportion, 50 to 90 dp high.
    public static f_2 a(Context context, int width) {
        return new f_2(width, Math.max(50, Math.min(90, Math.round(width * 50 / 320f))));
    }
}
