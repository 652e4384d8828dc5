// Stand-in for Firebase's QuerySpec: a the path, c the query params.
package e.d.d.i.r.x0;

import java.util.Objects;

import e.d.d.i.r.l;

public final class k {
    public final l a;
    public final QueryParams c;

    public k(l path, QueryParams params) {
        a = path;
        c = params;
    }

    // defaultQueryAtPath
    public static k a(l path) {
        return new k(path, QueryParams.a);
    }

    // isDefault
    public boolean b() {
        return c == QueryParams.a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k && a.equals(((k) o).a) && c == ((k) o).c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, c);
    }
}
