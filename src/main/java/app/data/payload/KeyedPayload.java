package app.data.payload;

import java.util.Map;

/**
 * Pairs a key with its values; the constructor stores both references as passed, without copying.
 */
public class KeyedPayload {

    /**
     * The key of the payload.
     */
    public final String key;

    /**
     * The values stored under the key.
     */
    public final Map<String, Object> values;

    public KeyedPayload(String key,
                        Map<String, Object> values) {
        this.key = key;
        this.values = values;
    }
}
