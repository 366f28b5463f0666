/*
 * Callback trio matching the pause, resume and destroy lifecycle events.
 */
package ads.nativead;

public interface LifecycleListener {
   void onPause();

   void onResume();

   void onDestroy();
}
