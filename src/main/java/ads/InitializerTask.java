/*
 * A Runnable that, when run, hands the initializer and a task to a new BackgroundInitializer and
 * submits it to the AdsExecutors.background executor.
 */
package ads;

import db.AdsExecutors;

public final class InitializerTask implements Runnable {
    public final AdsInitializer initializer;
    public final Runnable task;

    @Override
    public final void run() {
        AdsInitializer adsInitializer = this.initializer;
        Runnable runnable = this.task;
        AdsExecutors.background.execute(new BackgroundInitializer(adsInitializer, runnable));
    }


    public InitializerTask(AdsInitializer adsInitializer, Runnable runnable) {
        super();
        this.initializer = adsInitializer;
        this.task = runnable;
    }
}
