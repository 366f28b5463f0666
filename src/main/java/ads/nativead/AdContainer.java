/*
 * Deprecated native-ad container that keeps its state in public fields callers read and write
 * directly. It offers hooks that take either a root view, or a root view plus string-keyed maps of
 * clickable and non-clickable views.
 */
package ads.nativead;

import android.os.Bundle;
import android.view.View;

import db.NativeAdMarker;
import media.MediaContent;

import java.util.Map;

@NativeAdMarker
@Deprecated
public class AdContainer {
   public MediaContent mediaView;
   public boolean isVisible;
   public boolean isClickable;
   public View titleView;
   public View bodyView;
   /**
    * Starts as an empty Bundle rather than null, so callers can put values without creating one
    * first.
    */
   public Bundle extras = new Bundle();
   public boolean isLoaded;

   public AdContainer() {
   }

   public void reset() {
   }

   public void bindView(View view) {
   }

   public void bindViews(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
   }

   @Deprecated
   public void unbindView(View view) {
   }

   public void attachView(View view) {
   }
}
