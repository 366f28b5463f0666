/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package ads;

import android.content.Context;

import ads.nativead.ContextInitializer;
import db.AdsSettings;
import logging.AdLog;

/** The loaders the ads initializer runs; each logs that it ran. */
public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final SettingsLoader settingsLoader = (context, settings) -> AdLog.i("Ads settings loaded.");
    public final ContextInitializer contextLoader = context -> AdLog.i("Ads context loaded.");

    public interface SettingsLoader {
        void initialize(Context context, AdsSettings settings);
    }
}
