// Stand-in for Firebase's DatabaseReference: a query over a path with the default params.
package e.d.d.i;

import e.d.d.i.r.n;
import e.d.d.i.r.x0.QueryParams;

public class d_2 extends l {
    public d_2(n repo, e.d.d.i.r.l path) {
        super(repo, path, QueryParams.a);
    }
}
