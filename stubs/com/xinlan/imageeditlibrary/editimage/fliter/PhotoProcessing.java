// Stand-in for the image-edit library (com.xinlan.imageeditlibrary), not available from any registry:
// its native filters and beauty done in Java on the bitmap's pixels.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Smooths (0-5: box blur, weaker across edges, blended with the original) and whitens (0-5:
     * a log curve towards white) a mutable bitmap in place.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] blurred = pixels;
        if (smooth > 0) {
            int radius = Math.max(1, Math.round(smooth * Math.min(w, h) / 300f));
            int[] tmp = new int[pixels.length];
            blurred = new int[pixels.length];
            boxPass(pixels, tmp, h, w, w, 1, radius);
            boxPass(tmp, blurred, w, h, 1, w, radius);
        }
        float strength = Math.min(smooth, 5) / 5f;
        int[] curve = new int[256];
        double base = 1 + white;
        for (int i = 0; i < 256; i++) {
            curve[i] = white > 0 ? (int) Math.round(255 * Math.log(i / 255.0 * (base - 1) + 1) / Math.log(base)) : i;
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], b = blurred[i], out = p & 0xff000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int o = (p >> shift) & 0xff, s = (b >> shift) & 0xff;
                float weight = strength * Math.max(0, 1 - Math.abs(s - o) / 64f);
                out |= curve[Math.round(o + (s - o) * weight)] << shift;
            }
            pixels[i] = out;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** One box-blur pass over `lines` lines of `len` pixels, edges clamped. */
    private static void boxPass(int[] in, int[] out, int lines, int len, int lineStep, int step, int r) {
        int div = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + Math.min(Math.max(i, 0), len - 1) * step];
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[start + i * step] = (in[start + i * step] & 0xff000000) | (sr / div) << 16 | (sg / div) << 8 | sb / div;
                int add = in[start + Math.min(i + r + 1, len - 1) * step], sub = in[start + Math.max(i - r, 0) * step];
                sr += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                sb += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    /** Filters a mutable bitmap in place and returns it: 0 as is, 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool. */
    public static Bitmap filterPhoto(Bitmap bitmap, int filterId) {
        if (filterId == 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            int nr = r, ng = g, nb = b;
            switch (filterId) {
                case 1:
                    nr = ng = nb = (int) (0.299f * r + 0.587f * g + 0.114f * b);
                    break;
                case 2:
                    nr = (int) (0.393f * r + 0.769f * g + 0.189f * b);
                    ng = (int) (0.349f * r + 0.686f * g + 0.168f * b);
                    nb = (int) (0.272f * r + 0.534f * g + 0.131f * b);
                    break;
                case 3:
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4:
                    nr = r + 30;
                    ng = g + 10;
                    nb = b - 30;
                    break;
                case 5:
                    nr = r - 30;
                    ng = g + 5;
                    nb = b + 30;
                    break;
            }
            pixels[i] = (p & 0xff000000) | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
