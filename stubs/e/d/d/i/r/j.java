// Stand-in for Firebase's EventRegistration: a zombied flag (g()), b the zombie listener,
// c whether the user made it.
package e.d.d.i.r;

public abstract class j {
    public boolean a;
    public t0 b;
    public boolean c;

    // isZombied
    public boolean g() {
        return a;
    }
}
