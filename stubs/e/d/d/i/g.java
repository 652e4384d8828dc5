// Stand-in for FirebaseDatabase: a the repo info, b the app, c the repo (made lazily by its caller).
package e.d.d.i;

import e.d.d.i.r.RepoInfo;
import e.d.d.i.r.n;

public class g {
    public final RepoInfo a;
    public final e.d.d.a b;
    public n c;

    g(e.d.d.a app, RepoInfo repoInfo) {
        b = app;
        a = repoInfo;
    }
}
