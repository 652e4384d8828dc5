// Stand-in for the Firebase Database component: one FirebaseDatabase per repo info.
package e.d.d.i;

import java.util.HashMap;
import java.util.Map;

import e.d.d.i.r.RepoInfo;

public class h {
    private final Map<RepoInfo, g> instances = new HashMap<>();
    private final e.d.d.a app;

    public h(e.d.d.a app) {
        this.app = app;
    }

    public synchronized g a(RepoInfo repoInfo) {
        g database = instances.get(repoInfo);
        if (database == null) {
            database = new g(app, repoInfo);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
