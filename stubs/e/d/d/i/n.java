// Stand-in for Firebase's ValueEventListener: no data ever arrives here, so nothing to override.
package e.d.d.i;

public interface n {
}
