// Stand-in for Firebase's Query: a_4 the repo, b the path, c the query params.
package e.d.d.i;

import e.d.d.i.r.n;
import e.d.d.i.r.x0.QueryParams;

public class l {
    public final n a_4;
    public final e.d.d.i.r.l b;
    public final QueryParams c;

    l(n repo, e.d.d.i.r.l path, QueryParams params) {
        a_4 = repo;
        b = path;
        c = params;
    }
}
