// Stand-in for the Query's add-listener task: run by the repo, it adds the registration there.
package e.d.d.i;

import e.d.d.i.r.j;

public class k implements Runnable {
    public final l query;
    public final j registration;

    public k(l query, j registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.a(registration);
    }
}
