/*
 * One category as read by Gson: the JSON keys Name, Icon and Piority fill name, icon and priority,
 * all kept as strings.
 */
package app.category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("Icon")
    @Expose
    public String icon;

    @SerializedName("Piority")
    @Expose
    public String priority;
}
