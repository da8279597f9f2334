// Stands in for the content catalogue of the app's backend (stubs/server): reads data/content.json
// (dramas with episodes, films and series with sources, books with chapters, comics, categories,
// banners, hot words, posters, texts, plans) and data/sdk-content.json (the content SDK stand-ins'
// dramas and stories, whose dramas the app's backend also lists as third-party short dramas).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The catalogue, read once at start. */
final class Content {

    /** One title of the catalogue. */
    static final class Item {
        final JsonObject raw;
        final int id;
        final String typeId;
        final String kind;
        final String name;
        /** 0: the app plays it itself; 1: a third-party drama played by the short-drama SDK. */
        final int source;
        /** Play sources of a film or series (one for a drama); each a list of episodes. */
        final List<Source> sources = new ArrayList<>();
        /** Chapters of a book or comic: {title, content}. */
        final List<String[]> chapters = new ArrayList<>();

        Item(JsonObject raw, String kind) {
            this.raw = raw;
            this.id = J.i(raw, "id", 0);
            this.typeId = J.str(raw, "typeId", "S1");
            this.kind = kind;
            this.name = J.str(raw, "name", J.str(raw, "title", "未命名"));
            this.source = J.i(raw, "source", 0);
        }

        String str(String key, String def) {
            return J.str(raw, key, def);
        }

        int hot() {
            return J.i(raw, "hot", 1000);
        }

        String cover() {
            return str("cover", str("coverImage", "/media/cover.png?c=" + id));
        }

        /** The episodes of the first source (all a drama has). */
        List<Episode> episodes() {
            return sources.isEmpty() ? new ArrayList<>() : sources.get(0).episodes;
        }

        boolean isVip() {
            for (JsonElement e : J.arr(raw, "labels")) {
                if (e.isJsonObject() && ("VIP".equals(J.str(e.getAsJsonObject(), "flag"))
                        || "CUSTOMIZE".equals(J.str(e.getAsJsonObject(), "flag")))) {
                    return true;
                }
            }
            return false;
        }

        boolean isBook() {
            return "book".equals(kind);
        }

        boolean isComic() {
            return "comic".equals(kind);
        }

        boolean isDrama() {
            return "drama".equals(kind);
        }
    }

    /** A play source (a "line") of a title. */
    static final class Source {
        final int id;
        final String name;
        final List<Episode> episodes = new ArrayList<>();

        Source(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** One episode: its id is unique over the catalogue (title id * 1000 + number). */
    static final class Episode {
        final int id;
        final int number;
        final String title;
        final String url;

        Episode(int id, int number, String title, String url) {
            this.id = id;
            this.number = number;
            this.title = title;
            this.url = url;
        }
    }

    final JsonObject data;
    final JsonObject sdk;
    final List<JsonObject> types = new ArrayList<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();

    Content(Path dataDir) throws IOException {
        this.data = J.obj(J.parse(Files.readString(dataDir.resolve("content.json"), StandardCharsets.UTF_8)));
        Path sdkFile = dataDir.resolve("sdk-content.json");
        JsonObject sdkData = new JsonObject();
        if (Files.isRegularFile(sdkFile)) {
            sdkData = J.obj(J.parse(Files.readString(sdkFile, StandardCharsets.UTF_8)));
        }
        this.sdk = sdkData;
        for (JsonElement t : J.arr(data, "types")) {
            types.add(t.getAsJsonObject());
        }
        for (JsonElement e : J.arr(data, "items")) {
            JsonObject raw = e.getAsJsonObject();
            add(new Item(raw, kindOf(J.str(raw, "typeId", "S1"))));
        }
        // The content SDK's dramas are the backend's third-party short dramas, with the same ids.
        String dramaType = typeIdOfKind("drama");
        for (JsonElement e : J.arr(sdk, "dramas")) {
            JsonObject d = e.getAsJsonObject();
            int id = J.i(d, "id", 0);
            if (id == 0 || items.containsKey(id)) {
                if (id != 0) {
                    System.err.println("stub server: sdk-content.json drama " + id + " has the id of a content.json title; the app's backend keeps its own");
                }
                continue;
            }
            JsonObject raw = new JsonObject();
            raw.addProperty("id", id);
            raw.addProperty("typeId", dramaType);
            raw.addProperty("name", J.str(d, "title", "短剧" + id));
            raw.addProperty("desc", J.str(d, "desc", ""));
            raw.addProperty("classify", J.str(d, "category", ""));
            raw.addProperty("cover", J.str(d, "coverImage", "/media/cover.png?c=" + id));
            raw.addProperty("source", 1);
            raw.addProperty("area", "内地");
            raw.addProperty("year", "2024");
            raw.addProperty("hot", 5000 + id % 1000);
            JsonArray eps = new JsonArray();
            for (JsonElement ep : J.arr(d, "episodes")) {
                JsonObject epo = ep.getAsJsonObject();
                eps.add(J.o("title", J.str(epo, "title", "第" + J.i(epo, "index", eps.size() + 1) + "集"),
                        "url", J.str(epo, "videoUrl", "/media/sample.mp4?d=" + id + "&e=" + (eps.size() + 1))));
            }
            if (eps.size() == 0) {
                raw.addProperty("episodes", J.i(d, "total", 6));
            } else {
                raw.add("episodes", eps);
            }
            add(new Item(raw, "drama"));
        }
    }

    private void add(Item item) {
        JsonObject raw = item.raw;
        if (item.isBook() || item.isComic()) {
            JsonElement ch = raw.get("chapters");
            if (ch != null && ch.isJsonArray()) {
                for (JsonElement c : ch.getAsJsonArray()) {
                    JsonObject co = c.getAsJsonObject();
                    item.chapters.add(new String[]{J.str(co, "title", "第" + (item.chapters.size() + 1) + "章"),
                            J.str(co, "content", "")});
                }
            } else {
                int n = ch == null ? 3 : J.parseInt(ch.getAsString(), 3);
                for (int i = 1; i <= n; i++) {
                    item.chapters.add(new String[]{"第" + i + "章 " + chapterName(item, i), filler(item, i)});
                }
            }
            Source s = new Source(1, item.isBook() ? "正文" : "全集");
            s.episodes.add(new Episode(item.id, 1, "全本", "")); // one "episode": the whole book
            item.sources.add(s);
        } else {
            JsonElement src = raw.get("sources");
            if (src != null && src.isJsonArray()) {
                for (JsonElement se : src.getAsJsonArray()) {
                    JsonObject so = se.getAsJsonObject();
                    Source s = new Source(J.i(so, "id", item.sources.size() + 1), J.str(so, "name", "线路" + (item.sources.size() + 1)));
                    fillEpisodes(item, s, so.get("episodes"));
                    item.sources.add(s);
                }
            } else {
                Source s = new Source(1, "默认线路");
                fillEpisodes(item, s, raw.get("episodes"));
                item.sources.add(s);
            }
        }
        items.put(item.id, item);
    }

    private void fillEpisodes(Item item, Source s, JsonElement eps) {
        if (eps != null && eps.isJsonArray()) {
            int n = 0;
            for (JsonElement e : eps.getAsJsonArray()) {
                n++;
                JsonObject eo = e.getAsJsonObject();
                s.episodes.add(new Episode(item.id * 1000 + n, n, J.str(eo, "title", "第" + n + "集"),
                        J.str(eo, "url", mediaUrl(item, s, n))));
            }
        } else {
            int count = eps == null ? 1 : J.parseInt(eps.getAsString(), 1);
            boolean film = "film".equals(item.kind) && count == 1;
            for (int n = 1; n <= count; n++) {
                s.episodes.add(new Episode(item.id * 1000 + n, n, film ? "正片" : "第" + n + "集", mediaUrl(item, s, n)));
            }
        }
    }

    private static String mediaUrl(Item item, Source s, int n) {
        return "/media/sample.mp4?d=" + item.id + "&p=" + s.id + "&e=" + n;
    }

    private static String chapterName(Item item, int i) {
        String[] names = {"初入", "变故", "相逢", "夜行", "转机", "归来", "重逢", "抉择"};
        return names[(i - 1 + item.id) % names.length];
    }

    /** Chapter text for titles whose data gives only a chapter count. */
    private static String filler(Item item, int i) {
        String[] lines = {
                "清晨的雾气还没有散去，街口的早点铺已经冒起了热气。",
                "他把旧书包往肩上一甩，沿着石板路慢慢往前走，心里想着昨天没有说完的话。",
                "远处传来一阵钟声，像是在提醒每一个人，新的一天又开始了。",
                "她停下脚步，回头看了一眼，那扇半掩的木门后面似乎藏着什么秘密。",
                "风从河面上吹过来，带着一点凉意，也带来了不知从哪里飘来的桂花香。",
                "有些事情一旦开始，就再也没有回头的余地，他比谁都清楚这一点。",
                "夜色渐深，灯一盏一盏亮起来，整座城像是慢慢睁开了眼睛。",
                "故事写到这里，才刚刚开了个头。"
        };
        StringBuilder sb = new StringBuilder();
        sb.append("《").append(item.name).append("》第").append(i).append("章。\n");
        for (int k = 0; k < lines.length; k++) {
            sb.append(lines[(k + i) % lines.length]).append("\n");
        }
        return sb.toString();
    }

    String kindOf(String typeId) {
        for (JsonObject t : types) {
            if (J.str(t, "id", "").equals(typeId)) {
                return J.str(t, "kind", "drama");
            }
        }
        if (typeId == null || typeId.startsWith("S")) {
            return "drama";
        }
        if (typeId.startsWith("N")) {
            return "book";
        }
        if (typeId.startsWith("C")) {
            return "comic";
        }
        return "film";
    }

    String typeIdOfKind(String kind) {
        for (JsonObject t : types) {
            if (kind.equals(J.str(t, "kind", ""))) {
                return J.str(t, "id", "S1");
            }
        }
        return "S1";
    }

    String typeName(String typeId) {
        for (JsonObject t : types) {
            if (J.str(t, "id", "").equals(typeId)) {
                return J.str(t, "name", "");
            }
        }
        return "";
    }

    Item item(int id) {
        return items.get(id);
    }

    /** A title by its id, or by the id of one of its episodes. */
    Item itemOrEpisode(int id) {
        Item it = items.get(id);
        if (it == null && id >= 1000) {
            it = items.get(id / 1000);
        }
        if (it == null && id >= 100) {
            // the content SDK data numbers episodes drama id * 100 + index
            it = items.get(id / 100);
        }
        return it;
    }

    /** Titles of a type (all when typeId is empty): a typeId names a type or one of the filter ids under it. */
    List<Item> ofType(String typeId) {
        List<Item> out = new ArrayList<>();
        for (Item it : items.values()) {
            if (typeId == null || typeId.isEmpty() || it.typeId.equals(typeId) || typeId.startsWith(it.typeId + "-")) {
                out.add(it);
            }
        }
        return out;
    }

    /** The filter values of a type: its classify words, areas and years. */
    Set<String> values(String typeId, String field) {
        Set<String> out = new LinkedHashSet<>();
        for (Item it : ofType(typeId)) {
            String v = it.str(field, "");
            for (String part : v.split("[/,，、 ]+")) {
                if (!part.isBlank()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    JsonArray list(String key) {
        return J.arr(data, key);
    }

    JsonObject section(String key) {
        return J.sub(data, key);
    }
}
