/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ha;

/** Video options. */
public class j_2 {
    public j_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
