// Stand-in for Firebase's ComponentContainer: gives what is registered for a type.
package e.d.d.h;

import java.util.Set;

public interface e_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
