/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

/** Settings handed to the ads initializer. */
public class AdsSettings {
}
