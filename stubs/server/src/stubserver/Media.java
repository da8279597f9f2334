// Stands in for the media, book, comic and app-package hosts of the app's backend (stubs/server):
// makes the files it serves with plain Java: a small H.264 MP4 (intra PCM macroblocks, no encoder
// needed), solid PNG covers, books as .txt, comics as a minimal EPUB zip, and a placeholder APK.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** File makers. */
final class Media {
    private Media() {
    }

    // ---------------------------------------------------------------- PNG

    /** A solid PNG of the given size and colour (0xRRGGBB), with a lighter band across the middle. */
    static byte[] png(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(rgb).brighter());
        g.fillRect(0, height * 2 / 5, width, height / 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- MP4

    /** Writes bits most significant first, with Exp-Golomb codes, as H.264 syntax needs. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur;
        private int n;

        void u(int bits, long value) {
            for (int i = bits - 1; i >= 0; i--) {
                bit((int) ((value >> i) & 1));
            }
        }

        void bit(int b) {
            cur = (cur << 1) | (b & 1);
            n++;
            if (n == 8) {
                out.write(cur);
                cur = 0;
                n = 0;
            }
        }

        void ue(int v) {
            int x = v + 1;
            int len = 32 - Integer.numberOfLeadingZeros(x);
            for (int i = 0; i < len - 1; i++) {
                bit(0);
            }
            u(len, x);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        boolean aligned() {
            return n == 0;
        }

        void alignZero() {
            while (n != 0) {
                bit(0);
            }
        }

        void trailing() {
            bit(1);
            alignZero();
        }

        void bytes(byte[] b) {
            for (byte x : b) {
                u(8, x & 0xFF);
            }
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }

    /** A NAL unit: header byte and the RBSP with emulation prevention bytes put in. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((refIdc << 5) | type);
        int zeros = 0;
        for (byte b : rbsp) {
            int v = b & 0xFF;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /**
     * A small valid MP4: one H.264 Baseline video track of widthMbs x heightMbs macroblocks, every
     * frame an IDR picture of I_PCM macroblocks (raw samples, so no encoder is needed), frames
     * frames at fps frames a second. The picture is a plain colour that changes a little each frame.
     */
    static byte[] mp4(int widthMbs, int heightMbs, int frames, int fps) {
        int width = widthMbs * 16;
        int height = heightMbs * 16;

        Bits sps = new Bits();
        sps.u(8, 66);          // profile_idc: Baseline
        sps.u(8, 0xC0);        // constraint_set0 and 1
        sps.u(8, 30);          // level_idc 3.0
        sps.ue(0);             // seq_parameter_set_id
        sps.ue(0);             // log2_max_frame_num_minus4
        sps.ue(2);             // pic_order_cnt_type 2
        sps.ue(1);             // max_num_ref_frames
        sps.bit(0);            // gaps_in_frame_num_value_allowed_flag
        sps.ue(widthMbs - 1);
        sps.ue(heightMbs - 1);
        sps.bit(1);            // frame_mbs_only_flag
        sps.bit(1);            // direct_8x8_inference_flag
        sps.bit(0);            // frame_cropping_flag
        sps.bit(0);            // vui_parameters_present_flag
        sps.trailing();
        byte[] spsNal = nal(3, 7, sps.toBytes());

        Bits pps = new Bits();
        pps.ue(0);             // pic_parameter_set_id
        pps.ue(0);             // seq_parameter_set_id
        pps.bit(0);            // entropy_coding_mode_flag: CAVLC
        pps.bit(0);            // bottom_field_pic_order_in_frame_present_flag
        pps.ue(0);             // num_slice_groups_minus1
        pps.ue(0);             // num_ref_idx_l0_default_active_minus1
        pps.ue(0);             // num_ref_idx_l1_default_active_minus1
        pps.bit(0);            // weighted_pred_flag
        pps.u(2, 0);           // weighted_bipred_idc
        pps.se(0);             // pic_init_qp_minus26
        pps.se(0);             // pic_init_qs_minus26
        pps.se(0);             // chroma_qp_index_offset
        pps.bit(1);            // deblocking_filter_control_present_flag
        pps.bit(0);            // constrained_intra_pred_flag
        pps.bit(0);            // redundant_pic_cnt_present_flag
        pps.trailing();
        byte[] ppsNal = nal(3, 8, pps.toBytes());

        byte[][] samples = new byte[frames][];
        for (int f = 0; f < frames; f++) {
            Bits s = new Bits();
            s.ue(0);           // first_mb_in_slice
            s.ue(7);           // slice_type: I (all slices of the picture)
            s.ue(0);           // pic_parameter_set_id
            s.u(4, 0);         // frame_num
            s.ue(f % 2);       // idr_pic_id: consecutive IDR pictures differ
            s.bit(0);          // no_output_of_prior_pics_flag
            s.bit(0);          // long_term_reference_flag
            s.se(0);           // slice_qp_delta
            s.ue(1);           // disable_deblocking_filter_idc
            int luma = 0x40 + (f * 12) % 0x60;
            for (int mb = 0; mb < widthMbs * heightMbs; mb++) {
                s.ue(25);      // mb_type: I_PCM
                s.alignZero(); // pcm_alignment_zero_bits
                int y = luma + ((mb % widthMbs + mb / widthMbs) % 2) * 0x10;
                for (int i = 0; i < 256; i++) {
                    s.u(8, y);
                }
                for (int i = 0; i < 64; i++) {
                    s.u(8, 0x90);
                }
                for (int i = 0; i < 64; i++) {
                    s.u(8, 0x68);
                }
            }
            s.trailing();
            byte[] slice = nal(3, 5, s.toBytes());
            ByteArrayOutputStream sample = new ByteArrayOutputStream();
            writeInt(sample, slice.length);
            sample.writeBytes(slice);
            samples[f] = sample.toByteArray();
        }

        int timescale = 1000;
        int delta = timescale / fps;
        int duration = delta * frames;

        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(512), ascii("isom"), ascii("iso2"), ascii("avc1"), ascii("mp41")));

        byte[] avcC = box("avcC", concat(new byte[]{1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1},
                int16(spsNal.length), spsNal, new byte[]{1}, int16(ppsNal.length), ppsNal));
        byte[] compressor = new byte[32];
        byte[] avc1 = box("avc1", concat(new byte[6], int16(1), int16(0), int16(0), new byte[12],
                int16(width), int16(height), int32(0x00480000), int32(0x00480000), int32(0), int16(1),
                compressor, int16(0x18), int16(0xFFFF), avcC));
        byte[] stsd = fullBox("stsd", 0, 0, concat(int32(1), avc1));
        byte[] stts = fullBox("stts", 0, 0, concat(int32(1), int32(frames), int32(delta)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(int32(1), int32(1), int32(frames), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        writeInt(sizes, 0);
        writeInt(sizes, frames);
        for (byte[] s : samples) {
            writeInt(sizes, s.length);
        }
        byte[] stsz = fullBox("stsz", 0, 0, sizes.toByteArray());

        // The chunk offset depends on the size of moov, which holds it: work it out with a
        // placeholder of the same size, then build again.
        byte[] moov = moov(timescale, duration, width, height, stsd, stts, stsc, stsz, 0);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(timescale, duration, width, height, stsd, stts, stsc, stsz, offset);

        ByteArrayOutputStream mdatBody = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            mdatBody.writeBytes(s);
        }
        byte[] mdat = box("mdat", mdatBody.toByteArray());
        return concat(ftyp, moov, mdat);
    }

    private static byte[] moov(int timescale, int duration, int width, int height, byte[] stsd, byte[] stts,
                               byte[] stsc, byte[] stsz, int chunkOffset) {
        byte[] matrix = concat(int32(0x00010000), int32(0), int32(0), int32(0), int32(0x00010000), int32(0),
                int32(0), int32(0), int32(0x40000000));
        byte[] mvhd = fullBox("mvhd", 0, 0, concat(int32(0), int32(0), int32(timescale), int32(duration),
                int32(0x00010000), int16(0x0100), new byte[10], matrix, new byte[24], int32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(int32(0), int32(0), int32(1), int32(0), int32(duration),
                new byte[8], int16(0), int16(0), int16(0), int16(0), matrix, int32(width << 16), int32(height << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(int32(0), int32(0), int32(timescale), int32(duration),
                int16(0x55C4), int16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, concat(int16(0), new byte[6]));
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(int32(1), fullBox("url ", 0, 1, new byte[0]))));
        byte[] stco = fullBox("stco", 0, 0, concat(int32(1), int32(chunkOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        return box("moov", concat(mvhd, trak));
    }

    private static byte[] box(String type, byte[] payload) {
        return concat(int32(8 + payload.length), ascii(type), payload);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] payload) {
        return box(type, concat(new byte[]{(byte) version, (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags}, payload));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.writeBytes(int32(v));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- TXT, EPUB, APK

    /** A book as the reader imports it: the title, then each chapter under its heading. */
    static byte[] bookTxt(String title, String author, List<String[]> chapters) {
        StringBuilder sb = new StringBuilder();
        sb.append(title).append("\n");
        if (author != null && !author.isEmpty()) {
            sb.append("作者：").append(author).append("\n");
        }
        sb.append("\n");
        for (String[] ch : chapters) {
            sb.append(ch[0]).append("\n\n");
            for (String para : ch[1].split("\n")) {
                if (!para.isBlank()) {
                    sb.append("\u3000\u3000").append(para.trim()).append("\n");
                }
            }
            sb.append("\n");
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A minimal EPUB 3 (with an NCX for older readers): the mimetype entry stored first, the
     * container, the package, and one page per chapter holding one picture and its caption.
     */
    static byte[] epub(String id, String title, String author, List<String[]> chapters) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry me = new ZipEntry("mimetype");
            me.setMethod(ZipEntry.STORED);
            me.setSize(mimetype.length);
            me.setCompressedSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            me.setCrc(crc.getValue());
            zip.putNextEntry(me);
            zip.write(mimetype);
            zip.closeEntry();

            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
                    + "  <rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles>\n"
                    + "</container>\n");

            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            StringBuilder navPoints = new StringBuilder();
            StringBuilder navList = new StringBuilder();
            manifest.append("    <item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>\n");
            manifest.append("    <item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>\n");
            manifest.append("    <item id=\"cover\" href=\"images/cover.png\" media-type=\"image/png\" properties=\"cover-image\"/>\n");
            zip.putNextEntry(new ZipEntry("OEBPS/images/cover.png"));
            zip.write(png(300, 400, 0x3A6EA5));
            zip.closeEntry();
            int[] colours = {0xC0504D, 0x9BBB59, 0x4BACC6, 0xF79646, 0x8064A2, 0x2C4D75};
            for (int i = 0; i < chapters.size(); i++) {
                String[] ch = chapters.get(i);
                int n = i + 1;
                String img = "images/page-" + n + ".png";
                zip.putNextEntry(new ZipEntry("OEBPS/" + img));
                zip.write(png(300, 400, colours[i % colours.length]));
                zip.closeEntry();
                put(zip, "OEBPS/chapter-" + n + ".xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                        + "<!DOCTYPE html>\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">\n"
                        + "<head><title>" + esc(ch[0]) + "</title></head>\n<body>\n<h2>" + esc(ch[0]) + "</h2>\n"
                        + "<p><img src=\"" + img + "\" alt=\"" + esc(ch[0]) + "\"/></p>\n<p>" + esc(ch[1]) + "</p>\n</body>\n</html>\n");
                manifest.append("    <item id=\"c").append(n).append("\" href=\"chapter-").append(n)
                        .append(".xhtml\" media-type=\"application/xhtml+xml\"/>\n");
                manifest.append("    <item id=\"p").append(n).append("\" href=\"").append(img).append("\" media-type=\"image/png\"/>\n");
                spine.append("    <itemref idref=\"c").append(n).append("\"/>\n");
                navPoints.append("    <navPoint id=\"np").append(n).append("\" playOrder=\"").append(n).append("\"><navLabel><text>")
                        .append(esc(ch[0])).append("</text></navLabel><content src=\"chapter-").append(n).append(".xhtml\"/></navPoint>\n");
                navList.append("      <li><a href=\"chapter-").append(n).append(".xhtml\">").append(esc(ch[0])).append("</a></li>\n");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\">\n"
                    + "  <metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">\n"
                    + "    <dc:identifier id=\"uid\">stub-comic-" + esc(id) + "</dc:identifier>\n"
                    + "    <dc:title>" + esc(title) + "</dc:title>\n"
                    + "    <dc:creator>" + esc(author == null ? "" : author) + "</dc:creator>\n"
                    + "    <dc:language>zh</dc:language>\n"
                    + "    <meta property=\"dcterms:modified\">2024-01-01T00:00:00Z</meta>\n"
                    + "    <meta name=\"cover\" content=\"cover\"/>\n"
                    + "  </metadata>\n  <manifest>\n" + manifest + "  </manifest>\n"
                    + "  <spine toc=\"ncx\">\n" + spine + "  </spine>\n</package>\n");
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">\n"
                    + "  <head><meta name=\"dtb:uid\" content=\"stub-comic-" + esc(id) + "\"/></head>\n"
                    + "  <docTitle><text>" + esc(title) + "</text></docTitle>\n"
                    + "  <navMap>\n" + navPoints + "  </navMap>\n</ncx>\n");
            put(zip, "OEBPS/nav.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<!DOCTYPE html>\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">\n"
                    + "<head><title>" + esc(title) + "</title></head>\n<body>\n  <nav epub:type=\"toc\" id=\"toc\">\n    <ol>\n"
                    + navList + "    </ol>\n  </nav>\n</body>\n</html>\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A placeholder for the app package the update dialog downloads: a zip with a note in it. */
    static byte[] apk(String versionName) {
        // The archive holds only README.txt, with no AndroidManifest.xml, classes or signature, so
        // Android's package installer will not install what the update dialog downloads here, as
        // it would a real app package.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "README.txt", "Placeholder package of version " + versionName + " served by the server stand-in.\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
