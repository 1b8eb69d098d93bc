// Stands in for the vision API: ID-card fields from the PNG's text chunks, face scores computed from the images.
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Vision {

    static Object call(String name, Map<String, String> p, StandInServer server) {
        if ("idcard".equals(name)) {
            byte[] img = server.image(p.get("url"));
            if (img == null) return error(216201, "image not found");
            // The ID-card fields come from the PNG's embedded text chunks, not from reading the
            // printed card, so a real card photo without the keywords name, number and address
            // fails with 216633.
            Map<String, String> text = pngText(img);
            String[] keys = {"name", "number", "address"}, labels = {"姓名", "公民身份号码", "住址"};
            Map<String, Object> words = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                String v = text.get(keys[i]);
                if (v == null || v.trim().isEmpty()) return error(216633, "recognize id card error");
                words.put(labels[i], Store.m("words", v.trim()));
            }
            return Store.m("words_result_num", words.size(), "words_result", words);
        }
        if ("faceverify".equals(name)) {
            byte[] img = server.image(p.get("url"));
            if (img == null) return error(222203, "image not found");
            // Unlike a real face check, no face is looked for here: any image, or any bytes at
            // all, gets a liveness value, so a picture with no face in it can still reach
            // Store.MIN_LIVENESS.
            return result("face_liveness", liveness(img));
        }
        if ("match".equals(name)) {
            byte[] a = server.image(p.get("url1")), b = server.image(p.get("url2"));
            if (a == null || b == null) return error(222203, "image not found");
            return result("score", match(a, b));
        }
        return null;
    }

    static Map<String, Object> error(int code, String msg) {
        return Store.m("error_code", code, "error_msg", msg);
    }

    static Map<String, Object> result(String key, float value) {
        return Store.m("error_code", 0, "result", Store.m(key, value));
    }

    /** Keyword -> text of a PNG's tEXt and uncompressed iTXt chunks (empty for other formats). */
    static Map<String, String> pngText(byte[] b) {
        Map<String, String> out = new LinkedHashMap<>();
        int pos = 8;
        while (b.length > 8 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' && pos + 8 <= b.length) {
            int len = ((b[pos] & 0xff) << 24) | ((b[pos + 1] & 0xff) << 16) | ((b[pos + 2] & 0xff) << 8) | (b[pos + 3] & 0xff);
            String type = new String(b, pos + 4, 4, StandardCharsets.ISO_8859_1);
            int start = pos + 8, end = start + len;
            if (len < 0 || end > b.length) break;
            try {
                int z = zero(b, start, end);
                if (z > 0) {
                    String key = new String(b, start, z - start, StandardCharsets.ISO_8859_1);
                    if (type.equals("tEXt")) {
                        out.put(key, new String(b, z + 1, end - z - 1, StandardCharsets.UTF_8));
                    } else if (type.equals("iTXt")) {
                        int lang = zero(b, z + 3, end), translated = zero(b, lang + 1, end);
                        if (b[z + 1] == 0) out.put(key, new String(b, translated + 1, end - translated - 1, StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception ignored) {
                // a broken text chunk is skipped
            }
            if (type.equals("IEND")) break;
            pos = end + 4;
        }
        return out;
    }

    private static int zero(byte[] b, int from, int end) {
        for (int i = from; i < end; i++) if (b[i] == 0) return i;
        return -1;
    }

    /** 64-cell colour histogram (4 levels per channel) of a decodable image, else null. */
    static double[] colours(byte[] img) {
        try {
            BufferedImage im = ImageIO.read(new ByteArrayInputStream(img));
            if (im == null) return null;
            double[] h = new double[64];
            for (int y = 0; y < im.getHeight(); y++) {
                for (int x = 0; x < im.getWidth(); x++) {
                    int c = im.getRGB(x, y);
                    h[((c >> 22) & 3) * 16 + ((c >> 14) & 3) * 4 + ((c >> 6) & 3)]++;
                }
            }
            return h;
        } catch (Exception e) {
            return null;
        }
    }

    static double[] bytes(byte[] img) {
        double[] h = new double[256];
        for (byte x : img) h[x & 0xff]++;
        return h;
    }

    /** Liveness 0..1: the share of colour cells the picture uses (of byte values, if undecodable). */
    static float liveness(byte[] img) {
        double[] h = colours(img);
        if (h == null) h = bytes(img);
        int used = 0;
        for (double v : h) if (v > 0) used++;
        return Math.round(10000f * used / h.length) / 10000f;
    }

    /** Match 0..100: intersection of the two normalised colour (or byte) histograms; the same image gives 100. */
    static float match(byte[] a, byte[] b) {
        double[] ha = colours(a), hb = colours(b);
        if (ha == null || hb == null) {
            ha = bytes(a);
            hb = bytes(b);
        }
        double sa = 0, sb = 0, common = 0;
        for (int i = 0; i < ha.length; i++) {
            sa += ha[i];
            sb += hb[i];
        }
        if (sa == 0 || sb == 0) return 0f;
        for (int i = 0; i < ha.length; i++) common += Math.min(ha[i] / sa, hb[i] / sb);
        return Math.round(1000 * common) / 10f;
    }
}
