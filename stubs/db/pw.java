/*
 * Stand-in for the Google Mobile Ads SDK (obfuscated internal name), which is not served here:
 * no network, no ad content.
 */
package db;

import Ha.i_2;
import Ja.j_2;

import java.util.Collections;
import java.util.List;

/** A loaded native ad without text or picture: one image asset with no drawable, no video. */
public class pw extends j_2 {
    public final Texts a = new Texts();
    public final List<vv> b = Collections.singletonList(new vv());
    public vv c;
    private final i_2 videoController = new i_2();

    /** Body (G) and call to action (F); none here. */
    public static class Texts {
        public String G() {
            return null;
        }

        public String F() {
            return null;
        }
    }

    @Override
    public i_2 f() {
        return videoController;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public Double d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
