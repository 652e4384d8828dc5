package app.heartbeat.store;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * AutoValue generates AutoValue_HeartbeatEntry; name and value must both be non-null.
 */
@AutoValue
public abstract class HeartbeatEntry {

    /**
     * Returns the name of the entry.
     */
    @Nonnull
    public abstract String getName();

    /**
     * Returns the value of the entry.
     */
    @Nonnull
    public abstract String getValue();

}
