/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package formats;

public class AdAssets {
    /** A native-ad image asset. */
    public abstract static class AdAsset {
    }
}
