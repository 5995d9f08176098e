package app.category.model;

import f.j.c.a.a_2;
import f.j.c.a.c_2;

import java.io.Serializable;

/**
 * Holds one category as read from JSON; every field arrives as a string, priority included.
 */
public class CategoryItem implements Serializable {

    @c_2("Name")
    @a_2
    public String name;

    @c_2("Icon")
    @a_2
    public String icon;

    /**
     * The JSON key is spelled "Piority"; renaming it here would stop this field from being filled.
     */
    @c_2("Piority")
    @a_2
    public String priority;
}
