// Stands in for the content SDKs' backends (stubs/server): the endpoints that the DJX, DP and Nov
// stand-ins call (the server's README says them): dramas and stories from data/sdk-content.json,
// served verbatim in {code: 0, msg, data} (empty lists without it).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** /sdk/djx/... and /sdk/nov/... */
final class SdkContentApi {
    private final Content content;

    SdkContentApi(Content content) {
        this.content = content;
    }

    void register(Router rt) {
        rt.get("/sdk/djx/dramas", r -> list(r, "dramas", false));
        rt.get("/sdk/djx/dramas/{id}", r -> one(r, "dramas"));
        rt.get("/sdk/djx/search", r -> search(r, "dramas", false));
        rt.get("/sdk/djx/categories", r -> categories("dramaCategories", "dramas"));
        rt.get("/sdk/nov/stories", r -> list(r, "stories", true));
        rt.get("/sdk/nov/stories/{id}", r -> one(r, "stories"));
        rt.get("/sdk/nov/search", r -> search(r, "stories", true));
        rt.get("/sdk/nov/categories", r -> categories("storyCategories", "stories"));
    }

    private static Reply ok(JsonElement data) {
        return Reply.json(200, J.o("code", 0, "msg", "ok", "data", data));
    }

    /** A story without its chapters' text (lists carry titles only). */
    private static JsonObject brief(JsonObject o, boolean story) {
        if (!story) {
            return o;
        }
        JsonObject c = o.deepCopy();
        JsonArray chapters = new JsonArray();
        for (JsonElement e : J.arr(o, "chapters")) {
            JsonObject ch = e.getAsJsonObject().deepCopy();
            ch.remove("content");
            chapters.add(ch);
        }
        if (o.has("chapters")) {
            c.add("chapters", chapters);
        }
        return c;
    }

    private Reply list(Req r, String key, boolean story) {
        int page = Math.max(1, J.parseInt(r.query.get("page"), 1));
        int size = J.parseInt(r.query.get("size"), 20);
        if (size <= 0) {
            size = 20;
        }
        String category = r.query.getOrDefault("category", "");
        JsonArray all = new JsonArray();
        for (JsonElement e : J.arr(content.sdk, key)) {
            JsonObject o = e.getAsJsonObject();
            if (category.isEmpty() || category.equals(J.str(o, "category", ""))) {
                all.add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(brief(all.get(i).getAsJsonObject(), story));
        }
        return ok(out);
    }

    private Reply one(Req r, String key) {
        String id = r.params.get("id");
        for (JsonElement e : J.arr(content.sdk, key)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(J.str(o, "id", ""))) {
                return ok(o);
            }
        }
        return Reply.json(404, J.o("code", 404, "msg", "not found", "data", null));
    }

    private Reply search(Req r, String key, boolean story) {
        String q = r.query.getOrDefault("q", "").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(content.sdk, key)) {
            JsonObject o = e.getAsJsonObject();
            boolean hit = J.str(o, "title", "").toLowerCase().contains(q)
                    || (story && J.str(o, "author", "").toLowerCase().contains(q));
            if (hit) {
                out.add(brief(o, story));
            }
        }
        return ok(out);
    }

    private Reply categories(String key, String itemsKey) {
        JsonArray given = J.arr(content.sdk, key);
        if (given.size() > 0) {
            return ok(given);
        }
        java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
        for (JsonElement e : J.arr(content.sdk, itemsKey)) {
            String c = J.str(e.getAsJsonObject(), "category", "");
            if (!c.isEmpty()) {
                names.add(c);
            }
        }
        return ok(J.a(names));
    }
}
