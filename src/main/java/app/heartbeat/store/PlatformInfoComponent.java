package app.heartbeat.store;

import android.content.Context;

import e.d.d.h.d0;
import e.d.d.h.e_2;
import e.d.d.h.g;

/**
 * Creates a HeartbeatEntry from a fixed name and a value taken from the Context.
 */
public final class PlatformInfoComponent implements g {

    /**
     * The fixed name of the created entry.
     */
    public final String appVersion;
    /**
     * Turns the Context into the value of the created entry.
     */
    public final Stringifier infoExtractor;

    /**
     * Name and extractor are fixed per instance; each call builds a new entry.
     */
    public PlatformInfoComponent(
            String appVersion,
            Stringifier infoExtractor) {
        this.appVersion = appVersion;
        this.infoExtractor = infoExtractor;
    }

    /**
     * The container must be a d0 that supplies a Context; the raw Stringifier receives it
     * unchecked.
     */
    @Override
    public Object a(e_2 container) {
        String version = appVersion;
        String info = infoExtractor.extract((Context) ((d0) container).a(Context.class));

        return new AutoValue_HeartbeatEntry(version, info);
    }
}
