/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no ad content.
 */
package ads;

/** Initializes the ads components, then runs the follow-up task. */
public class BackgroundInitializer implements Runnable {
    private final AdsInitializer initializer;
    private final Runnable task;

    public BackgroundInitializer(AdsInitializer initializer, Runnable task) {
        this.initializer = initializer;
        this.task = task;
    }

    @Override
    public void run() {
        initializer.initialize();
        if (task != null) {
            task.run();
        }
    }
}
