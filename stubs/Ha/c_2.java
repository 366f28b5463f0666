/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ha;

/** An ad request. */
public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
