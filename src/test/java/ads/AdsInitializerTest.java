/*
 * Checks the shared ads initializer. A second initialize() on the shared instance should only log
 * that it already ran. InitializerTask should hand its callback to another thread and leave the
 * initializer marked initialized.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import db.AdsSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheSharedInitializer() {
        // The instance is static, so it is cleared before each test to keep one test's
        // initialization from reaching the next.
        AdsInitializer.instance = null;
    }

    @Test
    public void initializeRunsItsStepsOnceAndASecondCallOnlyLogs() {
        AdsInitializer.getInstance(context, new AdsSettings()).initialize();
        // Asks again with null settings; the expected log shows this reuses the instance that
        // already initialized.
        AdsInitializer.getInstance(context, null).initialize();

        List<String> logged = new ArrayList<>();
        // Collects only messages under the "Ads" tag, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("Ads settings loaded.", "Ads context loaded.",
                "Mobile ads is initialized already."), logged);
    }

    @Test
    public void initializerTaskHandsTheWorkToTheBackgroundExecutor() throws Exception {
        AdsInitializer initializer = AdsInitializer.getInstance(context, null);
        CountDownLatch done = new CountDownLatch(1);
        Thread[] ranOn = new Thread[1];

        new InitializerTask(initializer, () -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
        }).run();

        // A bounded wait: a callback that never runs fails here after five seconds instead of
        // hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // run() was called on this thread, so a different thread here shows the callback ran
        // elsewhere.
        assertNotSame(Thread.currentThread(), ranOn[0]);
        assertTrue(initializer.initialized);
    }
}
