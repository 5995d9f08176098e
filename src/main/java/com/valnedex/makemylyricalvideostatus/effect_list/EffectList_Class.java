/*
 * Describes one effect entry with the same fields serving three purposes. Gson annotations name
 * the JSON key for each field, ORMLite annotations mark which fields are stored as database
 * columns, and Serializable lets the whole object be passed as a Java serialized value. The fields
 * are public, so the Parcelable wrapper in this package reads and writes them directly. The
 * getters and setters give another way to reach the same fields. Every field is a String except
 * id, which is an int.
 */
package com.valnedex.makemylyricalvideostatus.effect_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class EffectList_Class implements Serializable {
    /**
     * The method name uses Asset_url, but the field it reads is assets_url.
     */
    public String getAsset_url() {
        return this.assets_url;
    }

    public String getBG_Color() {
        return this.BG_Color;
    }

    public String getCat_id() {
        return this.Cat_id;
    }

    public String getCatagory() {
        return this.Catagory;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getDeleted_at() {
        return this.deleted_at;
    }

    public String getGreen_video() {
        return this.green_video;
    }

    public String getHeight() {
        return this.height;
    }

    /**
     * The id is a primitive int, so an entry that never had it set reports 0 and not null.
     */
    public int getId() {
        return this.id;
    }

    public String getIs_music() {
        return this.is_music;
    }

    public String getIs_text() {
        return this.is_text;
    }

    public String getLikes() {
        return this.Likes;
    }

    public String getLimit() {
        return this.limit;
    }

    public String getName() {
        return this.Name;
    }

    public String getNo_Of_Images() {
        return this.No_Of_Images;
    }

    public String getNotification_on_home() {
        return this.Notification_on_home;
    }

    public String getOrder_by() {
        return this.order_by;
    }

    public String getSearch() {
        return this.search;
    }

    public String getSkip() {
        return this.skip;
    }

    public String getThumb_image() {
        return this.Thumb_image;
    }

    public String getUniq_id() {
        return this.uniq_id;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public String getVedio_url() {
        return this.vedio_url;
    }

    public String getWidth() {
        return this.width;
    }

    /**
     * Writes assets_url, the same field that the JSON key on that field fills.
     */
    public void setAsset_url(String asset_url) {
        this.assets_url = asset_url;
    }

    public void setBG_Color(String BG_Color) {
        this.BG_Color = BG_Color;
    }

    public void setCat_id(String Cat_id) {
        this.Cat_id = Cat_id;
    }

    public void setCatagory(String Catagory) {
        this.Catagory = Catagory;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setGreen_video(String green_video) {
        this.green_video = green_video;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_music(String is_music) {
        this.is_music = is_music;
    }

    public void setIs_text(String is_text) {
        this.is_text = is_text;
    }

    public void setLikes(String Likes) {
        this.Likes = Likes;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNo_Of_Images(String No_Of_Images) {
        this.No_Of_Images = No_Of_Images;
    }

    public void setNotification_on_home(String Notification_on_home) {
        this.Notification_on_home = Notification_on_home;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setThumb_image(String Thumb_image) {
        this.Thumb_image = Thumb_image;
    }

    public void setUniq_id(String uniq_id) {
        this.uniq_id = uniq_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVedio_url(String vedio_url) {
        this.vedio_url = vedio_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Each field has the JSON key given in SerializedName. Expose means the field is included only
     * when the Gson instance is built to honor Expose annotations.
     */
    @Expose
    @SerializedName("BG_Color")
    @DatabaseField
    public String BG_Color;
    @Expose
    @SerializedName("Cat_id")
    @DatabaseField
    public String Cat_id;
    @Expose
    @SerializedName("Catagory")
    @DatabaseField
    public String Catagory;
    @Expose
    @SerializedName("Likes")
    @DatabaseField
    public String Likes;
    @Expose
    @SerializedName("Name")
    @DatabaseField
    public String Name;
    @Expose
    @SerializedName("No_Of_Images")
    @DatabaseField
    public String No_Of_Images;
    @Expose
    @SerializedName("Notification_on_home")
    @DatabaseField
    public String Notification_on_home;
    @Expose
    @SerializedName("Thumb_image")
    @DatabaseField
    public String Thumb_image;
    /**
     * The JSON key here differs from the field name. A rename on either side has to keep this
     * annotation in step, or the value stays null after parsing.
     */
    @Expose
    @SerializedName("Unity_assets")
    @DatabaseField
    public String assets_url;
    @Expose
    @SerializedName("created_at")
    @DatabaseField
    public String created_at;
    @Expose
    @SerializedName("deleted_at")
    @DatabaseField
    public String deleted_at;
    @Expose
    @SerializedName("green_video")
    @DatabaseField
    public String green_video;
    /**
     * Unlike the other fields, height has no DatabaseField annotation, so ORMLite does not store
     * it. It still takes part in JSON and in parceling.
     */
    @Expose
    @SerializedName("height")
    public String height;
    /**
     * Stored as an int column, so a JSON value that is not a whole number fails to parse into it.
     */
    @Expose
    @SerializedName("id")
    @DatabaseField
    public int id;
    @Expose
    @SerializedName("is_music")
    @DatabaseField
    public String is_music;
    @Expose
    @SerializedName("is_text")
    @DatabaseField
    public String is_text;
    @Expose
    @SerializedName("limit")
    @DatabaseField
    public String limit;
    @Expose
    @SerializedName("order_by")
    @DatabaseField
    public String order_by;
    @Expose
    @SerializedName("search")
    @DatabaseField
    public String search;
    @Expose
    @SerializedName("skip")
    @DatabaseField
    public String skip;
    @Expose
    @SerializedName("uniq_id")
    @DatabaseField
    public String uniq_id;
    @Expose
    @SerializedName("updated_at")
    @DatabaseField
    public String updated_at;
    @Expose
    @SerializedName("vedio_url")
    @DatabaseField
    public String vedio_url;
    @Expose
    @SerializedName("width")
    @DatabaseField
    public String width;
}
