/*
 * Deprecated AdContainer subtype that adds headline, advertiser, links and call-to-action text,
 * and keeps the icon as a String.
 */
package ads.nativead;

import formats.AdAssets.AdAsset;

import java.util.List;

@Deprecated
public class BasicAdContainer extends AdContainer {
   public String headline;
   public String advertiser;
   public List<AdAsset> links;
   public AdAsset primaryLink;
   public String callToAction;
   public String icon;

   public BasicAdContainer() {
   }
}
