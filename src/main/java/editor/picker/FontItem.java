package editor.picker;

/**
 * One font choice; imageRes is the drawable resource id of its preview.
 */
public class FontItem {
    public int imageRes;

    public FontItem(int i) {
        this.imageRes = i;
    }
}
