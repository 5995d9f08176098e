package app.category.model;

import f.j.c.a.a_2;
import f.j.c.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the "data" array of a category response.
 */
public class CategoryList {

    @c_2("data")
    @a_2
    public List<CategoryItem> items = new ArrayList<>();

    @Override
    public String toString() {
return  "CatList [data=" + items + "]";
    }
}
