package com.hp.util.dao;

import com.hp.api.Id;

/** Base of the stored records of type T with keys of type K: an id and a name. */
public abstract class StoredRecord<T, K> {

    private Id<T, K> id;
    private String name;

    public Id<T, K> getId() {
        return id;
    }

    public void setId(Id<T, K> id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
