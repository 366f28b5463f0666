/*
 * Supplies fixed choices for the text editor: a table of font file names, two palette lists and a
 * list of font preview drawables. ColorClickListener turns a tapped colour into a value by
 * indexing into getTextColors, so the order of entries is part of the contract with any adapter
 * built from these lists. The preview list depends on the device's locale country, so its length
 * and the positions within it can differ from one device to another.
 */
package editor.picker;

import android.content.Context;

import com.melbera.independencephotoeditor.R;

import java.util.ArrayList;

/**
 * Static preset tables for fonts, palettes and font previews; each getter builds a new list on every
 * call.
 */
public class EditorPresets {
    /**
     * Seventeen font file names, kept exactly as listed, including mixed .ttf and .TTF extensions
     * and one name containing a space.
     */
    public static String[] fonts = new String[]{"utm_neo_san.ttf", "Sofia-Regular.ttf", "ii.ttf", "l.ttf", "Candcu.ttf", "f05_butcherandblock.ttf", "f06_helena.ttf", "f07_iciel smoothy.ttf", "f25_agency.ttf", "f27_merge.ttf", "f28_servetica.ttf", "f36_aliment.ttf", "f42_OLDENGL.ttf", "f43_porter.ttf", "Filxgirl.TTF", "font_splash.ttf", "GAU_cube_R.TTF"};

    /**
     * Builds thirty-one text colours in which palette_01 to palette_31 each appear once. Nine
     * entries (01, 05, 06, 15, 26, 28, 29, 30, 31) come first and the rest follow in ascending
     * order. The indexes here are the positions ColorClickListener receives, so reordering changes
     * which colour a swatch applies; for example, index 9 is palette_02 and index 30 is
     * palette_27.
     */
    public static ArrayList<ColorOption> getTextColors() {
        ArrayList<ColorOption> arrayList = new ArrayList<>();
        arrayList.add(new ColorOption(R.color.palette_01));
        arrayList.add(new ColorOption(R.color.palette_05));
        arrayList.add(new ColorOption(R.color.palette_06));
        arrayList.add(new ColorOption(R.color.palette_15));
        arrayList.add(new ColorOption(R.color.palette_26));
        arrayList.add(new ColorOption(R.color.palette_28));
        arrayList.add(new ColorOption(R.color.palette_29));
        arrayList.add(new ColorOption(R.color.palette_30));
        arrayList.add(new ColorOption(R.color.palette_31));
        arrayList.add(new ColorOption(R.color.palette_02));
        arrayList.add(new ColorOption(R.color.palette_03));
        arrayList.add(new ColorOption(R.color.palette_04));
        arrayList.add(new ColorOption(R.color.palette_07));
        arrayList.add(new ColorOption(R.color.palette_08));
        arrayList.add(new ColorOption(R.color.palette_09));
        arrayList.add(new ColorOption(R.color.palette_10));
        arrayList.add(new ColorOption(R.color.palette_11));
        arrayList.add(new ColorOption(R.color.palette_12));
        arrayList.add(new ColorOption(R.color.palette_13));
        arrayList.add(new ColorOption(R.color.palette_14));
        arrayList.add(new ColorOption(R.color.palette_16));
        arrayList.add(new ColorOption(R.color.palette_17));
        arrayList.add(new ColorOption(R.color.palette_18));
        arrayList.add(new ColorOption(R.color.palette_19));
        arrayList.add(new ColorOption(R.color.palette_20));
        arrayList.add(new ColorOption(R.color.palette_21));
        arrayList.add(new ColorOption(R.color.palette_22));
        arrayList.add(new ColorOption(R.color.palette_23));
        arrayList.add(new ColorOption(R.color.palette_24));
        arrayList.add(new ColorOption(R.color.palette_25));
        arrayList.add(new ColorOption(R.color.palette_27));
        return arrayList;
    }

    /**
     * Builds eighteen preview drawables, font_preview_00 to font_preview_17, then may drop one
     * according to the locale country. Where it is dropped, the list holds seventeen entries and
     * later previews shift down by one: position 11 then shows font_preview_12 and position 16
     * shows font_preview_17. The context is used here only to read the configuration locale.
     */
    public static ArrayList<FontItem> getFontPreviews(Context context) {
        ArrayList<FontItem> arrayList = new ArrayList<>();
        arrayList.add(new FontItem(R.drawable.font_preview_00));
        arrayList.add(new FontItem(R.drawable.font_preview_01));
        arrayList.add(new FontItem(R.drawable.font_preview_02));
        arrayList.add(new FontItem(R.drawable.font_preview_03));
        arrayList.add(new FontItem(R.drawable.font_preview_04));
        arrayList.add(new FontItem(R.drawable.font_preview_05));
        arrayList.add(new FontItem(R.drawable.font_preview_06));
        arrayList.add(new FontItem(R.drawable.font_preview_07));
        arrayList.add(new FontItem(R.drawable.font_preview_08));
        arrayList.add(new FontItem(R.drawable.font_preview_09));
        arrayList.add(new FontItem(R.drawable.font_preview_10));
        arrayList.add(new FontItem(R.drawable.font_preview_11));
        arrayList.add(new FontItem(R.drawable.font_preview_12));
        arrayList.add(new FontItem(R.drawable.font_preview_13));
        arrayList.add(new FontItem(R.drawable.font_preview_14));
        arrayList.add(new FontItem(R.drawable.font_preview_15));
        arrayList.add(new FontItem(R.drawable.font_preview_16));
        arrayList.add(new FontItem(R.drawable.font_preview_17));
        // the twelfth font is offered only in Vietnam
        if (!context.getResources().getConfiguration().locale.getCountry().equals("VN")) {
            // An int argument selects ArrayList.remove(int), so this removes by index rather than
            // by value.
            arrayList.remove(11);
        }
        return arrayList;
    }

    /**
     * Builds the same thirty-one palette entries in the same order as getTextColors but as a
     * separate list, so changing one returned list does not affect the other.
     */
    public static ArrayList<ColorOption> getColorOptions() {
        ArrayList<ColorOption> arrayList = new ArrayList<>();
        arrayList.add(new ColorOption(R.color.palette_01));
        arrayList.add(new ColorOption(R.color.palette_05));
        arrayList.add(new ColorOption(R.color.palette_06));
        arrayList.add(new ColorOption(R.color.palette_15));
        arrayList.add(new ColorOption(R.color.palette_26));
        arrayList.add(new ColorOption(R.color.palette_28));
        arrayList.add(new ColorOption(R.color.palette_29));
        arrayList.add(new ColorOption(R.color.palette_30));
        arrayList.add(new ColorOption(R.color.palette_31));
        arrayList.add(new ColorOption(R.color.palette_02));
        arrayList.add(new ColorOption(R.color.palette_03));
        arrayList.add(new ColorOption(R.color.palette_04));
        arrayList.add(new ColorOption(R.color.palette_07));
        arrayList.add(new ColorOption(R.color.palette_08));
        arrayList.add(new ColorOption(R.color.palette_09));
        arrayList.add(new ColorOption(R.color.palette_10));
        arrayList.add(new ColorOption(R.color.palette_11));
        arrayList.add(new ColorOption(R.color.palette_12));
        arrayList.add(new ColorOption(R.color.palette_13));
        arrayList.add(new ColorOption(R.color.palette_14));
        arrayList.add(new ColorOption(R.color.palette_16));
        arrayList.add(new ColorOption(R.color.palette_17));
        arrayList.add(new ColorOption(R.color.palette_18));
        arrayList.add(new ColorOption(R.color.palette_19));
        arrayList.add(new ColorOption(R.color.palette_20));
        arrayList.add(new ColorOption(R.color.palette_21));
        arrayList.add(new ColorOption(R.color.palette_22));
        arrayList.add(new ColorOption(R.color.palette_23));
        arrayList.add(new ColorOption(R.color.palette_24));
        arrayList.add(new ColorOption(R.color.palette_25));
        arrayList.add(new ColorOption(R.color.palette_27));
        return arrayList;
    }
}
