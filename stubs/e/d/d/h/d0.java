// Stand-in for Firebase's component container: instances registered by type, in order.
package e.d.d.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class d0 implements e_2 {
    private final Map<Class<?>, List<Object>> components = new HashMap<>();

    // Registers one more instance for the type; returns this container for chaining.
    public synchronized <T> d0 add(Class<T> type, T instance) {
        List<Object> list = components.get(type);
        if (list == null) {
            list = new ArrayList<>();
            components.put(type, list);
        }
        list.add(instance);
        return this;
    }

    // The instance registered for the type (the first one), or null when there is none.
    @Override
    public synchronized <T> T a(Class<T> type) {
        List<Object> list = components.get(type);
        return list == null ? null : type.cast(list.get(0));
    }

    // Every instance registered for the type; empty when there is none.
    @Override
    public synchronized <T> Set<T> b(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        List<Object> list = components.get(type);
        if (list != null) {
            for (Object o : list) {
                set.add(type.cast(o));
            }
        }
        return set;
    }
}
