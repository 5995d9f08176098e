/*
 * Gson target for a category response. The top-level data array becomes items, which stays an
 * empty list when the key is absent.
 */
package app.category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {

    @SerializedName("data")
    @Expose
    public List<CategoryItem> items = new ArrayList<>();

    @Override
    public String toString() {
return  "CatList [data=" + items + "]";
    }
}
