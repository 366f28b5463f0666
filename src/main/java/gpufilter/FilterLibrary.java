package gpufilter;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import gpufilter.FilterProcessor.Filter;
import gpufilter.FilterProcessor.FilterGroup;
import gpufilter.FilterProcessor.KernelFilter;
import gpufilter.FilterProcessor.MatrixFilter;
import gpufilter.FilterProcessor.PixelFilter;

/**
 * The editor's filters: their types, the registered list, and the filter made for each type.
 */
public class FilterLibrary {

    /** In the editor's registration order; the filter buttons read types by position. */
    public enum FilterType {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII, CONTRAST,
        BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, SOBEL_EDGE_DETECTION, SHARPEN,
        GRAYSCALE, FILTER_GROUP, POSTERIZE, INVERT, HUE, MONOCHROME, EMBOSS, HIGHLIGHT_SHADOW
    }

    public static class FilterList {
        public static List<FilterType> types = new ArrayList<>();
        public List<String> names = new ArrayList<>();
    }

    /**
     * Makes the filter of a type. The I_* and lookup types need texture images the project does
     * not have, so they throw IllegalArgumentException.
     */
    public static Filter createFilter(FilterType type) {
        switch (type) {
            case CONTRAST:
                return new MatrixFilter(2, 0, 0, 0, -127.5f, 0, 2, 0, 0, -127.5f, 0, 0, 2, 0, -127.5f, 0, 0, 0, 1, 0);
            case BRIGHTNESS:
                return new MatrixFilter(1, 0, 0, 0, 64, 0, 1, 0, 0, 64, 0, 0, 1, 0, 64, 0, 0, 0, 1, 0);
            case SEPIA:
                return sepia();
            case VIGNETTE:
                return vignette();
            case TONE_CURVE:
                // An S curve: darker shadows, brighter highlights, the ends kept.
                return curve(t -> t + 0.6f * (t * t * (3 - 2 * t) - t));
            case SOBEL_EDGE_DETECTION:
                return new FilterGroup(grayscale(), new KernelFilter(
                        new float[] {-1, 0, 1, -2, 0, 2, -1, 0, 1}, new float[] {-1, -2, -1, 0, 0, 0, 1, 2, 1}));
            case SHARPEN:
                return new KernelFilter(new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0}, null);
            case GRAYSCALE:
                return grayscale();
            case FILTER_GROUP:
                return new FilterGroup(sepia(), vignette());
            case POSTERIZE:
                // Ten levels per channel.
                return curve(t -> Math.min(9, (int) (t * 10)) / 9f);
            case INVERT:
                return new MatrixFilter(-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0);
            case HUE:
                return hue(90);
            case MONOCHROME:
                return monochrome(0.6f, 0.45f, 0.3f);
            case EMBOSS:
                return new KernelFilter(new float[] {-2, -1, 0, -1, 1, 1, 0, 1, 2}, null);
            case HIGHLIGHT_SHADOW:
                return highlightShadow(0.5f, 0.5f);
            default:
                throw new IllegalArgumentException("No filter for " + type);
        }
    }

    static Filter grayscale() {
        float r = 0.2125f, g = 0.7154f, b = 0.0721f;
        return new MatrixFilter(r, g, b, 0, 0, r, g, b, 0, 0, r, g, b, 0, 0, 0, 0, 0, 1, 0);
    }

    static Filter sepia() {
        return new MatrixFilter(0.3588f, 0.7044f, 0.1368f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0,
                0.2392f, 0.4696f, 0.0912f, 0, 0, 0, 0, 0, 1, 0);
    }

    /** Darkens towards black from 0.3 to 0.75 of the way from the centre. */
    static Filter vignette() {
        return new PixelFilter((c, x, y) -> {
            float d = (float) Math.hypot(x - 0.5f, y - 0.5f);
            float t = Math.max(0, Math.min(1, (d - 0.3f) / 0.45f));
            float keep = 1 - t * t * (3 - 2 * t);
            return Color.rgb(Math.round(Color.red(c) * keep), Math.round(Color.green(c) * keep), Math.round(Color.blue(c) * keep));
        });
    }

    interface Curve {
        float at(float t);
    }

    /** The same curve on each of r, g and b, through a 256-entry table. */
    static Filter curve(Curve curve) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) table[i] = FilterProcessor.clamp(curve.at(i / 255f) * 255);
        return new PixelFilter((c, x, y) -> Color.rgb(table[Color.red(c)], table[Color.green(c)], table[Color.blue(c)]));
    }

    /** Turns the hue by the given degrees, keeping luminance. */
    static Filter hue(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees)), sin = (float) Math.sin(Math.toRadians(degrees));
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new MatrixFilter(
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.14f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0);
    }

    /** The luminance overlaid on one tint colour (channels 0 to 1). */
    static Filter monochrome(float tr, float tg, float tb) {
        return new PixelFilter((c, x, y) -> {
            float l = (0.2125f * Color.red(c) + 0.7154f * Color.green(c) + 0.0721f * Color.blue(c)) / 255f;
            return Color.rgb(overlay(l, tr), overlay(l, tg), overlay(l, tb));
        });
    }

    static int overlay(float l, float tint) {
        return FilterProcessor.clamp(255 * (l < 0.5f ? 2 * l * tint : 1 - 2 * (1 - l) * (1 - tint)));
    }

    /**
     * Lifts the shadows (0 keeps them) and pulls down the highlights (1 keeps them), scaling r, g
     * and b alike.
     */
    static Filter highlightShadow(float shadows, float highlights) {
        return new PixelFilter((c, x, y) -> {
            float l = (0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c)) / 255f;
            if (l == 0) return c;
            float s = 1 / (shadows + 1), hh = 1 / (2 - highlights);
            float shadow = Math.max(0, Math.min(1, (float) (Math.pow(l, s) - 0.76f * Math.pow(l, 2 * s)) - l));
            float high = Math.max(-1, Math.min(0, 1 - (float) (Math.pow(1 - l, hh) - 0.8f * Math.pow(1 - l, 2 * hh)) - l));
            float k = (l + shadow + high) / l;
            return Color.rgb(FilterProcessor.clamp(Color.red(c) * k), FilterProcessor.clamp(Color.green(c) * k), FilterProcessor.clamp(Color.blue(c) * k));
        });
    }
}
