/*
 * Callback that receives an Android Context in order to set itself up.
 */
package ads.nativead;

import android.content.Context;

public interface ContextInitializer {
   void initialize(Context context);
}
