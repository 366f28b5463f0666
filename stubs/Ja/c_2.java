/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ja;

/** Native-ad options. */
public class c_2 {
    public static class a_2 {
        public a_2 a(Ha.j_2 videoOptions) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
