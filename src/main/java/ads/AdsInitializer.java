/*
 * Keeps one process-wide ads initializer and runs its setup once. getInstance creates it under
 * LOCK with the application context and the first settings given; later settings arguments are
 * ignored. initialize sets the flag under the same lock, then calls AdsFlags, the settings loader
 * and the context loader in that order outside the lock.
 */
package ads;

import android.content.Context;

import db.AdsFlags;
import db.AdsManagerBase;
import db.AdsSettings;
import db.NativeAdMarker;
import logging.AdLog;

@NativeAdMarker
public final class AdsInitializer extends AdsManagerBase {
    public static final Object LOCK = new Object();
    public static AdsInitializer instance;
    public final Context context;
    public AdsSettings settings;
    public boolean initialized;

    /**
     * Returns the shared initializer, creating it with the application context on first use.
     */
    public static AdsInitializer getInstance(Context context, AdsSettings settings) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context avoids holding an activity for the life of the static
                // instance.
                instance = new AdsInitializer(context.getApplicationContext(), settings);
            }
            return instance;
        }
    }

    /**
     * Initializes the mobile ads components once; later calls only log a message.
     */
    public final void initialize() {
        synchronized (LOCK) {
            if (initialized) {
                AdLog.i("Mobile ads is initialized already.");

                return;
            }
            // Set before setup runs, so a concurrent second caller returns while the first is
            // still initializing.
            initialized = true;
        }

        AdsFlags.initialize(context);
        AdsServices.instance.settingsLoader.initialize(context, settings);
        AdsServices.instance.contextLoader.initialize(context);
    }

    public AdsInitializer(Context context, AdsSettings settings) {
        super();
        new Object();
        this.context = context;
        this.settings = settings;
        initialized = false;
    }
}
