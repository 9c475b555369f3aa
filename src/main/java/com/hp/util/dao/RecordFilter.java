package com.hp.util.dao;

/** Base of the record filters: a record matches when it has the filter's name, or no name is set. */
public abstract class RecordFilter {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean matches(StoredRecord<?, ?> record) {
        return name == null || name.equals(record.getName());
    }
}
