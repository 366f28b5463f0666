/*
 * Lists the frame resources as pairs of an icon and a thumbnail drawable, filled once in a static
 * block when the class is first used. Other code picks frames by list index, so the add order
 * fixes each frame's index.
 */
package data;

import com.melbera.independencephotoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalog of frames: the frame picker shows their icons, the editor's tool strip their
 * thumbnails. A frame's position is also its theme and mask style index.
 */
public class ResourceCatalog {

    /**
     * Pairs the two final drawable ids of one frame.
     */
    public static class Item {
        public final int iconId;
        public final int thumbnailId;

        public Item(int iconId, int thumbnailId) {
            this.iconId = iconId;
            this.thumbnailId = thumbnailId;
        }
    }

    /**
     * Public and mutable: adding or removing entries anywhere shifts the indices that the picker
     * and the editor select by.
     */
    public static final List<Item> items = new ArrayList<>();

    static {
        // Index 0 holds frame 1, so frame_icon_n sits at index n-1; the 15 entries give indices 0
        // to 14.
        items.add(new Item(R.drawable.frame_icon_1, R.drawable.frame_thumb_1));
        items.add(new Item(R.drawable.frame_icon_2, R.drawable.frame_thumb_2));
        items.add(new Item(R.drawable.frame_icon_3, R.drawable.frame_thumb_3));
        items.add(new Item(R.drawable.frame_icon_4, R.drawable.frame_thumb_4));
        items.add(new Item(R.drawable.frame_icon_5, R.drawable.frame_thumb_5));
        items.add(new Item(R.drawable.frame_icon_6, R.drawable.frame_thumb_6));
        items.add(new Item(R.drawable.frame_icon_7, R.drawable.frame_thumb_7));
        items.add(new Item(R.drawable.frame_icon_8, R.drawable.frame_thumb_8));
        items.add(new Item(R.drawable.frame_icon_9, R.drawable.frame_thumb_9));
        items.add(new Item(R.drawable.frame_icon_10, R.drawable.frame_thumb_10));
        items.add(new Item(R.drawable.frame_icon_11, R.drawable.frame_thumb_11));
        items.add(new Item(R.drawable.frame_icon_12, R.drawable.frame_thumb_12));
        items.add(new Item(R.drawable.frame_icon_13, R.drawable.frame_thumb_13));
        items.add(new Item(R.drawable.frame_icon_14, R.drawable.frame_thumb_14));
        items.add(new Item(R.drawable.frame_icon_15, R.drawable.frame_thumb_15));
    }
}
