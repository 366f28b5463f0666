package editor.picker;

/**
 * One sticker choice; imageRes is a drawable resource id.
 */
public class StickerItem {
    public int imageRes;

    public StickerItem(int i) {
        this.imageRes = i;
    }
}
