/*
 * Callback told whether immersive mode has been switched on or off.
 */
package ads.nativead;

public interface ImmersiveModeListener {
   void onImmersiveModeUpdated(boolean immersive);
}
