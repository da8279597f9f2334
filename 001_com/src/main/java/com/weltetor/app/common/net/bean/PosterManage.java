/*
 * Holds one poster record with an id, category, title, image, share link, remark, sort value,
 * status, delete flag and two timestamps, each behind a getter and setter and read by Gson under
 * camelCase keys. Column-name constants are kept beside the fields, and toString prints every
 * field for display.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field uses a wrapper type (Long, Integer, Boolean, Date), so a key absent from the JSON
 * stays null instead of turning into 0 or false; each of these types is Serializable, and so is
 * the class.
 */
public class PosterManage implements Serializable {

    public static final String COL_ID = "id";
    public static final String COL_CATEGORY_ID = "category_id";
    public static final String COL_TITLE = "title";
    public static final String COL_POSTER_IMG = "poster_img";
    public static final String COL_SHARE_URL = "share_url";
    public static final String COL_REMARK = "remark";
    public static final String COL_SORT = "sort";
    public static final String COL_STATUS = "status";
    public static final String COL_DELETE_FLAG = "delete_flag";
    public static final String COL_CREATE_TIME = "create_time";
    public static final String COL_UPDATE_TIME = "update_time";
    /**
     * id is a Long, while categoryId, sort and status are Integer.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("categoryId")
    private Integer categoryId;

    @SerializedName("title")
    private String title;

    @SerializedName("posterImg")
    private String posterImg;

    @SerializedName("shareUrl")
    private String shareUrl;

    @SerializedName("remark")
    private String remark;

    @SerializedName("sort")
    private Integer sort;

    @SerializedName("status")
    private Integer status;

    @SerializedName("deleteFlag")
    private Boolean deleteFlag;

    /**
     * Gson turns createTime and updateTime into Date objects with its Date adapter, so the
     * server's text must match the date format of the Gson instance that reads it.
     */
    @SerializedName("createTime")
    private Date createTime;

    @SerializedName("updateTime")
    private Date updateTime;

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned Date also changes this
     * object; the same holds for getUpdateTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * May return null; unboxing it straight into a boolean would throw NullPointerException.
     */
    public Boolean getDeleteFlag() {
        return deleteFlag;
    }

    public Long getId() {
        return id;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getRemark() {
        return remark;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * May return null; assigning it to an int would throw NullPointerException, and the same holds
     * for getCategoryId and getStatus.
     */
    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, not in the server's format, and null fields print as
        // the text null.
        return "PosterManage{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", title='" + title + '\'' +
                ", posterImg='" + posterImg + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", sort=" + sort +
                ", status=" + status +
                ", deleteFlag=" + deleteFlag +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
