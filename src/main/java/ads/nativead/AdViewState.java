/*
 * Holds a native ad's display state in public fields: the icon and media views, text assets,
 * links, video playback flags, a free-form tag and extras. Hooks bind, unbind and reset this state
 * against a root view.
 */
package ads.nativead;

import android.os.Bundle;
import android.view.View;

import db.NativeAdMarker;
import media.MediaContent;
import formats.AdAssets.AdAsset;

import java.util.List;
import java.util.Map;

@NativeAdMarker
public class AdViewState {
   public View iconView;
   public MediaContent mediaContent;
   public View mediaView;
   public String headline;
   public String callToAction;
   public String advertiser;
   /**
    * Boxed Double, so a missing rating can stay null instead of reading as 0.0.
    */
   public Double rating;
   public String price;
   public String body;
   public String store;
   public AdAsset primaryLink;
   public List<AdAsset> links;
   public boolean hasVideo;
   public boolean isPlaying;
   public boolean isMuted;
   public Object tag;
   public Bundle extras = new Bundle();

   public AdViewState() {
   }

   public void reset() {
   }

   public void bindView(View view) {
   }

   public void bindViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
      throw null;
   }

   public void unbindView(View view) {
   }
}
