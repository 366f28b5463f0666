/*
 * Drives the exit flow. Pressing back on the main screen finishes it and starts the exit screen,
 * whose promo grid lists apps fetched from a local promo server. The test then checks three
 * things: a tile tap opens that app's store link, the yes button returns to the main screen, and
 * the no button just closes. One server serves the whole class, started before any test and
 * stopped after all of them, so the promo fetch has something to answer it.
 */
package com.melbera.independencephotoeditor.activity;

import static com.melbera.independencephotoeditor.activity.Screens.shownNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melbera.independencephotoeditor.R;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {
    private static PromoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void backOpensTheExitScreenWhereYesReturnsAndNoCloses() throws Exception {
        MainActivity main = Screens.startMain();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), exit.getComponent().getClassName());

        // The exit intent captured from the main screen is replayed into a real screen, so the
        // exit screen gets the same extras it would at run time.
        BackActivity back = Robolectric.buildActivity(BackActivity.class, exit).setup().get();
        assertEquals(Arrays.asList("Photo Collage", "Text On Photo"), shownNames(back.gridView));
        // Clicks by position alone; position 0 is the first listed app, Photo Collage, whose store
        // link is checked next.
        back.gridView.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.photocollage", shadowOf(back).getNextStartedActivity().getDataString());
        back.findViewById(R.id.yes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        // A fresh instance is built from the same intent because the previous one is already
        // finishing after yes.
        back = Robolectric.buildActivity(BackActivity.class, exit).setup().get();
        back.findViewById(R.id.no).performClick();
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
    }
}
