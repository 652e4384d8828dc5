package e.a.a.a;

import android.app.Activity;

public final class a {
    // Whether the activity's intent carries the string extra key with exactly this value.
    public static boolean o(Activity activity, String key, String value) {
        return value.equals(activity.getIntent().getStringExtra(key));
    }
}
