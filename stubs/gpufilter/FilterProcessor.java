// Stand-in for the GPU image renderer, which needs OpenGL and cannot run here: the same members,
// applying each filter on the CPU to a copy of the bitmap (colour matrix, 3x3 kernel, per-pixel
// rule, or a group of these in order), so the result is really filtered.
package gpufilter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public class FilterProcessor {
    public final Renderer renderer = new Renderer();
    public Bitmap currentBitmap;

    public FilterProcessor(Context context) {
    }

    public void requestRender() {
    }

    /** Returns a filtered copy; the given bitmap is left as it is. */
    public Bitmap applyFilter(Bitmap bitmap, Filter filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = filter.apply(pixels, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    public static class Renderer {
        public Bitmap bitmap;

        public void setImageBitmap(Bitmap bitmap, boolean recycle) {
            this.bitmap = bitmap;
        }
    }

    public abstract static class Filter {
        abstract int[] apply(int[] pixels, int w, int h);
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    /** 4x5 colour matrix on 0..255 channels, rows r, g, b, a; the fifth column is an offset. */
    public static class MatrixFilter extends Filter {
        final float[] m;

        public MatrixFilter(float... m) {
            this.m = m;
        }

        int[] apply(int[] px, int w, int h) {
            int[] out = new int[px.length], o = new int[4];
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                float a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                for (int row = 0; row < 4; row++) {
                    int k = row * 5;
                    o[row] = clamp(m[k] * r + m[k + 1] * g + m[k + 2] * b + m[k + 3] * a + m[k + 4]);
                }
                out[i] = o[3] << 24 | o[0] << 16 | o[1] << 8 | o[2];
            }
            return out;
        }
    }

    /** 3x3 convolution of r, g and b, edges clamped; with a second kernel, the two results' magnitude. */
    public static class KernelFilter extends Filter {
        final float[] kx, ky;

        public KernelFilter(float[] kx, float[] ky) {
            this.kx = kx;
            this.ky = ky;
        }

        int[] apply(int[] px, int w, int h) {
            int[] out = new int[px.length];
            float[] sx = new float[3], sy = new float[3];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    Arrays.fill(sx, 0);
                    Arrays.fill(sy, 0);
                    for (int j = -1; j <= 1; j++) {
                        for (int i = -1; i <= 1; i++) {
                            int c = px[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
                            int k = (j + 1) * 3 + i + 1;
                            for (int ch = 0; ch < 3; ch++) {
                                int v = (c >> (16 - 8 * ch)) & 255;
                                sx[ch] += kx[k] * v;
                                if (ky != null) sy[ch] += ky[k] * v;
                            }
                        }
                    }
                    int o = px[y * w + x] & 0xff000000;
                    for (int ch = 0; ch < 3; ch++) {
                        float v = ky == null ? sx[ch] : (float) Math.hypot(sx[ch], sy[ch]);
                        o |= clamp(v) << (16 - 8 * ch);
                    }
                    out[y * w + x] = o;
                }
            }
            return out;
        }
    }

    /** A rule mapping one pixel's colour at its place (x, y from 0 to 1) to a new RGB; alpha is kept. */
    public interface PixelRule {
        int map(int color, float x, float y);
    }

    public static class PixelFilter extends Filter {
        final PixelRule rule;

        public PixelFilter(PixelRule rule) {
            this.rule = rule;
        }

        int[] apply(int[] px, int w, int h) {
            int[] out = new int[px.length];
            for (int i = 0; i < px.length; i++) {
                float x = w > 1 ? (i % w) / (float) (w - 1) : 0.5f, y = h > 1 ? (i / w) / (float) (h - 1) : 0.5f;
                out[i] = (px[i] & 0xff000000) | (rule.map(px[i], x, y) & 0xffffff);
            }
            return out;
        }
    }

    /** Applies its filters one after the other. */
    public static class FilterGroup extends Filter {
        final Filter[] filters;

        public FilterGroup(Filter... filters) {
            this.filters = filters;
        }

        int[] apply(int[] px, int w, int h) {
            for (Filter f : filters) px = f.apply(px, w, h);
            return px;
        }
    }
}
