// Stand-in for Firebase's ValueEventRegistration: d the repo, e_4 the listener, f the query spec;
// equal when all three are.
package e.d.d.i.r;

import java.util.Objects;

import e.d.d.i.r.x0.k;

public class p0 extends j {
    public final n d;
    public final e.d.d.i.n e_4;
    public final k f;

    public p0(n repo, e.d.d.i.n listener, k spec) {
        d = repo;
        e_4 = listener;
        f = spec;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof p0)) {
            return false;
        }
        p0 other = (p0) o;
        return d.equals(other.d) && e_4.equals(other.e_4) && f.equals(other.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, e_4, f);
    }
}
