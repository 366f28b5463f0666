/*
 * Deprecated AdContainer subtype that adds price and store text. Its rating is a primitive double
 * defaulting to 0.0, so an unset rating reads the same as zero.
 */
package ads.nativead;

import formats.AdAssets.AdAsset;

import java.util.List;

@Deprecated
public class DetailedAdContainer extends AdContainer {
   public String headline;
   public String advertiser;
   public List<AdAsset> links;
   public AdAsset primaryLink;
   public String callToAction;
   public String price;
   public String store;
   public double rating;

   public DetailedAdContainer() {
   }
}
