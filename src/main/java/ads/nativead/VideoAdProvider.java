/*
 * Supplies the VideoController for an ad's video content.
 */
package ads.nativead;

import db.VideoController;

public interface VideoAdProvider {
   VideoController getVideoController();
}
