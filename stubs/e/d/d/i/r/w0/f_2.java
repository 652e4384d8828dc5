// Stand-in for Firebase's ParsedUrl: a the repo info, b the path after the host.
package e.d.d.i.r.w0;

import e.d.d.i.r.RepoInfo;
import e.d.d.i.r.l;

public final class f_2 {
    public final RepoInfo a;
    public final l b;

    public f_2(RepoInfo repoInfo, l path) {
        a = repoInfo;
        b = path;
    }
}
