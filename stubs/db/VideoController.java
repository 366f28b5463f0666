/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

/** The video controller, the same thing as Ha.i_2. */
public class VideoController extends Ha.i_2 {
}
