package com.valnedex.makemylyricalvideostatus.modalclass;

import com.j256.ormlite.field.DatabaseField;

/**
 * One downloaded effect template, stored by name in the "effectdir.db" database.
 */
public class DownloadClass {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String name;

    public DownloadClass() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
