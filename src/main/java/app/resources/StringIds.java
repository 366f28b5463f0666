package app.resources;

import com.melbera.independencephotoeditor.R;

// Resource identifier constants.
public final class StringIds {

    /**
     * Consecutive identifiers in one resource block, each named after its string.
     */
    public static final int appName = R.string.app_name;

    public static final int admobNativeAd = R.string.admob_native_ad;

    public static final int fbAdInterstitial = R.string.fb_ad_interstitial;

    public static final int flowerJsonUrl = R.string.flower_Json_url;

    public static final int inst = R.string.inst;

    public static final int yesText = R.string.yes_text;

    public static final int noText = R.string.no_text;
}
