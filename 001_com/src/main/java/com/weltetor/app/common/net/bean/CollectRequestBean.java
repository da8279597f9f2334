/*
 * Request body with an action code, item id, type id and source; the fields are public and can
 * also be reached through getters and setters.
 */
package com.weltetor.app.common.net.bean;

public class CollectRequestBean {
    public int action;
    public int id;
    public String typeId;
    /**
     * source has no getter or setter, so it is set by assigning the field directly; it starts at
     * 0.
     */
    public int source;

    public int getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "CollectRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }
}
