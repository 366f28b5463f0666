package editor.picker;

/**
 * One palette entry; colorRes is a color resource id, not an ARGB value.
 */
public class ColorOption {
    public int colorRes;

    public ColorOption(int i) {
        this.colorRes = i;
    }
}
