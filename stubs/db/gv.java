/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import Ja.c_2;

/** Wraps the native-ad options. */
public class gv {
    public final c_2 options;

    public gv(c_2 options) {
        this.options = options;
    }
}
