// Stand-in for Firebase's QueryParams: only the default (no ordering, no limits) exists here.
package e.d.d.i.r.x0;

public final class QueryParams {
    public static final QueryParams a = new QueryParams();

    private QueryParams() {
    }
}
