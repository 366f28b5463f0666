/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package Ja;

import Ha.i_2;

/** A loaded native ad. */
public abstract class j_2 {
    public abstract i_2 f();

    /** Headline. */
    public abstract String b();

    /** Price. */
    public abstract String c();

    /** Star rating. */
    public abstract Double d();

    /** Store. */
    public abstract String e();

    /** Advertiser. */
    public abstract String a();
}
