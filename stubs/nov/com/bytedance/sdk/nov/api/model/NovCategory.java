// Stand-in for the Nov story SDK's category model (com.bytedance.sdk.nov.api.model.NovCategory). The
// server stand-in names flat categories, so every category is a leaf (level 2) without children.
package com.bytedance.sdk.nov.api.model;

import java.util.ArrayList;
import java.util.List;

public class NovCategory {
    private final long id;
    private final String name;
    private final int level;
    private final List<NovCategory> children = new ArrayList<>();

    public NovCategory(long id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 1: a group whose children are the categories to show; 2: a category. */
    public int getLevel() {
        return level;
    }

    public List<NovCategory> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return "NovCategory{id=" + id + ", name=" + name + "}";
    }
}
