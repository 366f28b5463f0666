package editor.picker;

import android.content.Context;

import java.util.ArrayList;

/**
 * Static preset tables for fonts, palettes and stickers; each getter builds a new list on every
 * call.
 */
public class EditorPresets {
    /**
     * Holds 17 file names; their order is the index order used by any font position.
     */
    public static String[] fonts = new String[]{"utm_neo_san.ttf", "Sofia-Regular.ttf", "ii.ttf", "l.ttf", "Candcu.ttf", "f05_butcherandblock.ttf", "f06_helena.ttf", "f07_iciel smoothy.ttf", "f25_agency.ttf", "f27_merge.ttf", "f28_servetica.ttf", "f36_aliment.ttf", "f42_OLDENGL.ttf", "f43_porter.ttf", "Filxgirl.TTF", "font_splash.ttf", "GAU_cube_R.TTF"};

    /**
     * Builds 31 entries; ColorClickListener looks colors up by position here, so order is part of
     * the contract.
     */
    public static ArrayList<ColorOption> getTextColors() {
        ArrayList<ColorOption> arrayList = new ArrayList<>();
        arrayList.add(new ColorOption(2131099699));
        arrayList.add(new ColorOption(2131099703));
        arrayList.add(new ColorOption(2131099704));
        arrayList.add(new ColorOption(2131099713));
        arrayList.add(new ColorOption(2131099724));
        arrayList.add(new ColorOption(2131099726));
        arrayList.add(new ColorOption(2131099727));
        arrayList.add(new ColorOption(2131099728));
        arrayList.add(new ColorOption(2131099729));
        arrayList.add(new ColorOption(2131099700));
        arrayList.add(new ColorOption(2131099701));
        arrayList.add(new ColorOption(2131099702));
        arrayList.add(new ColorOption(2131099705));
        arrayList.add(new ColorOption(2131099706));
        arrayList.add(new ColorOption(2131099707));
        arrayList.add(new ColorOption(2131099708));
        arrayList.add(new ColorOption(2131099709));
        arrayList.add(new ColorOption(2131099710));
        arrayList.add(new ColorOption(2131099711));
        arrayList.add(new ColorOption(2131099712));
        arrayList.add(new ColorOption(2131099714));
        arrayList.add(new ColorOption(2131099715));
        arrayList.add(new ColorOption(2131099716));
        arrayList.add(new ColorOption(2131099717));
        arrayList.add(new ColorOption(2131099718));
        arrayList.add(new ColorOption(2131099719));
        arrayList.add(new ColorOption(2131099720));
        arrayList.add(new ColorOption(2131099721));
        arrayList.add(new ColorOption(2131099722));
        arrayList.add(new ColorOption(2131099723));
        arrayList.add(new ColorOption(2131099725));
        return arrayList;
    }

    /**
     * Builds 18 entries, or 17 after the removal below; positions after the removed entry shift
     * down by one.
     */
    public static ArrayList<StickerItem> getStickers(Context context) {
        ArrayList<StickerItem> arrayList = new ArrayList<>();
        arrayList.add(new StickerItem(2131231070));
        arrayList.add(new StickerItem(2131231018));
        arrayList.add(new StickerItem(2131230944));
        arrayList.add(new StickerItem(2131230964));
        arrayList.add(new StickerItem(2131230841));
        arrayList.add(new StickerItem(2131230893));
        arrayList.add(new StickerItem(2131230894));
        arrayList.add(new StickerItem(2131230895));
        arrayList.add(new StickerItem(2131230896));
        arrayList.add(new StickerItem(2131230897));
        arrayList.add(new StickerItem(2131230898));
        arrayList.add(new StickerItem(2131230899));
        arrayList.add(new StickerItem(2131230900));
        arrayList.add(new StickerItem(2131230901));
        arrayList.add(new StickerItem(2131230902));
        arrayList.add(new StickerItem(2131230904));
        arrayList.add(new StickerItem(2131230906));
        arrayList.add(new StickerItem(2131230918));
        // the twelfth sticker is offered only in Vietnam
        if (!context.getResources().getConfiguration().locale.getCountry().equals("VN")) {
            // Removing by index only works because all 18 adds come first; index 11 is the twelfth
            // entry added.
            arrayList.remove(11);
        }
        return arrayList;
    }

    /**
     * Same 31 entries in the same order as getTextColors, so a position means the same color in
     * both lists.
     */
    public static ArrayList<ColorOption> getColorOptions() {
        ArrayList<ColorOption> arrayList = new ArrayList<>();
        arrayList.add(new ColorOption(2131099699));
        arrayList.add(new ColorOption(2131099703));
        arrayList.add(new ColorOption(2131099704));
        arrayList.add(new ColorOption(2131099713));
        arrayList.add(new ColorOption(2131099724));
        arrayList.add(new ColorOption(2131099726));
        arrayList.add(new ColorOption(2131099727));
        arrayList.add(new ColorOption(2131099728));
        arrayList.add(new ColorOption(2131099729));
        arrayList.add(new ColorOption(2131099700));
        arrayList.add(new ColorOption(2131099701));
        arrayList.add(new ColorOption(2131099702));
        arrayList.add(new ColorOption(2131099705));
        arrayList.add(new ColorOption(2131099706));
        arrayList.add(new ColorOption(2131099707));
        arrayList.add(new ColorOption(2131099708));
        arrayList.add(new ColorOption(2131099709));
        arrayList.add(new ColorOption(2131099710));
        arrayList.add(new ColorOption(2131099711));
        arrayList.add(new ColorOption(2131099712));
        arrayList.add(new ColorOption(2131099714));
        arrayList.add(new ColorOption(2131099715));
        arrayList.add(new ColorOption(2131099716));
        arrayList.add(new ColorOption(2131099717));
        arrayList.add(new ColorOption(2131099718));
        arrayList.add(new ColorOption(2131099719));
        arrayList.add(new ColorOption(2131099720));
        arrayList.add(new ColorOption(2131099721));
        arrayList.add(new ColorOption(2131099722));
        arrayList.add(new ColorOption(2131099723));
        arrayList.add(new ColorOption(2131099725));
        return arrayList;
    }
}
