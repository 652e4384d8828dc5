// Stand-in for Firebase's Repo: runs its tasks on the main looper and keeps the added event
// registrations. No network.
package e.d.d.i.r;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final RepoInfo repoInfo;
    public final e.d.d.i.g database;
    public final List<j> registrations = new ArrayList<>();

    n(RepoInfo repoInfo, e.d.d.i.g database) {
        this.repoInfo = repoInfo;
        this.database = database;
    }

    // scheduleNow
    public void l(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // addEventCallback
    public void a(j registration) {
        registrations.add(registration);
    }
}
