/*
 * Getters for an ad's type, keywords, location and expiry, plus three getters that are marked
 * deprecated.
 */
package ads.nativead;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface AdMetadata {
   int getAdType();

   Set<String> getKeywords();

   Location getLocation();

   @Deprecated
   int getPriority();

   @Deprecated
   Date getCreationDate();

   @Deprecated
   boolean isRecommended();

   boolean isExpired();
}
