// Stand-in for the Nov story SDK's data service (com.bytedance.sdk.nov.api.INovService), answered from
// the server stand-in (/sdk/nov/...).
package com.bytedance.sdk.nov.api;

public interface INovService {
    /** One page of the story feed; channel: 0, the only feed served. Answers a List of NovStory. */
    void requestStoryFeed(int channel, int count, int page, INovCallback callback);

    /**
     * Stories whose title or author contains the query (fuzzy), or whose title is the query (not
     * fuzzy), from offset on, at most count. Answers a List of NovStory.
     */
    void searchStory(String query, boolean fuzzy, int offset, int count, INovCallback callback);

    /** The categories. Answers a List of NovCategory. */
    void requestCategoryList(INovCallback callback);

    /** One page of a category's stories; order: 0, the server's order (the only one). Answers a List of NovStory. */
    void requestStoryByCategory(long categoryId, int order, int page, int count, INovCallback callback);
}
