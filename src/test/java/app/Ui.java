package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Test helper: runs what the app posted to the main looper, with Room's real threads in between. */
public final class Ui {
    private Ui() {
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
