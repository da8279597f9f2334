// Part of the stand-in for the Nov story SDK: INovService answered from the server stand-in.
package com.bytedance.sdk.nov.api.internal;

import com.bytedance.sdk.djx.internal.ContentClient;
import com.bytedance.sdk.djx.internal.MainThread;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.INovService;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NovServiceImpl implements INovService {
    private static final Type STORY_LIST = new TypeToken<List<NovStory>>() {
    }.getType();
    private static final Type NAME_LIST = new TypeToken<List<String>>() {
    }.getType();

    /** The names of the categories last handed out, by their ids. */
    private final Map<Long, String> categoryNames = new HashMap<>();

    @Override
    public void requestStoryFeed(int channel, final int count, int page, final INovCallback callback) {
        stories(Math.max(1, page), count, "", callback);
    }

    @Override
    public void searchStory(final String query, final boolean fuzzy, final int offset, final int count,
                            final INovCallback callback) {
        ContentClient.get("sdk/nov/search?q=" + ContentClient.encode(query), STORY_LIST,
                new ContentClient.Result<List<NovStory>>() {
                    @Override
                    public void onResult(List<NovStory> data, int code, String msg) {
                        if (callback == null) {
                            return;
                        }
                        if (data == null) {
                            callback.onError(new DJXError(code, msg));
                            return;
                        }
                        List<NovStory> matches = new ArrayList<>();
                        for (NovStory s : data) {
                            if (s != null && (fuzzy || (query != null && query.equals(s.getTitle())))) {
                                matches.add(absolute(s));
                            }
                        }
                        int from = Math.max(0, Math.min(offset, matches.size()));
                        int to = count > 0 ? Math.min(matches.size(), from + count) : matches.size();
                        callback.onSuccess(new ArrayList<>(matches.subList(from, to)), new DJXOthers(to < matches.size()));
                    }
                });
    }

    @Override
    public void requestCategoryList(final INovCallback callback) {
        ContentClient.get("sdk/nov/categories", NAME_LIST, new ContentClient.Result<List<String>>() {
            @Override
            public void onResult(List<String> data, int code, String msg) {
                if (callback == null) {
                    return;
                }
                if (data == null) {
                    callback.onError(new DJXError(code, msg));
                    return;
                }
                List<NovCategory> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    long id = i + 1;
                    categoryNames.put(id, data.get(i));
                    list.add(new NovCategory(id, data.get(i), 2));
                }
                callback.onSuccess(list, new DJXOthers(false));
            }
        });
    }

    @Override
    public void requestStoryByCategory(long categoryId, int order, int page, int count, final INovCallback callback) {
        final String name = categoryNames.get(categoryId);
        if (name == null) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(new DJXError(404, "unknown category; ask requestCategoryList first"));
                    }
                }
            });
            return;
        }
        stories(Math.max(1, page), count, name, callback);
    }

    private void stories(int page, final int count, String category, final INovCallback callback) {
        int size = count > 0 ? count : 20;
        ContentClient.get("sdk/nov/stories?page=" + page + "&size=" + size + "&category=" + ContentClient.encode(category),
                STORY_LIST, new ContentClient.Result<List<NovStory>>() {
                    @Override
                    public void onResult(List<NovStory> data, int code, String msg) {
                        if (callback == null) {
                            return;
                        }
                        if (data == null) {
                            callback.onError(new DJXError(code, msg));
                            return;
                        }
                        List<NovStory> list = new ArrayList<>();
                        for (NovStory s : data) {
                            if (s != null) {
                                list.add(absolute(s));
                            }
                        }
                        callback.onSuccess(list, new DJXOthers(list.size() >= (count > 0 ? count : 20)));
                    }
                });
    }

    /** GET /sdk/nov/stories/{id}: the story with its chapters. */
    static void fetchStory(long id, ContentClient.Result<StoryData> result) {
        ContentClient.get("sdk/nov/stories/" + id, StoryData.class, result);
    }

    private static NovStory absolute(NovStory s) {
        s.setCoverImage(ContentClient.absolute(s.getCoverImage()));
        return s;
    }
}
