package com.lorvonor.cathelic_doctrine.utils;

import java.io.Serializable;

/**
 * One entry of the doctrine database; Serializable for intent extras, and stored by Gson in the
 * bookmark list.
 */
public class CategoryItemModel implements Serializable {

    /**
     * Gson writes these field names into the saved bookmark JSON, so renaming either one stops
     * existing bookmarks from reading back.
     */
    public String categoryTitle;
    private String categoryDesc;

    public CategoryItemModel(String categoryTitle, String categoryDesc) {
        this.categoryTitle = categoryTitle;
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }
}
