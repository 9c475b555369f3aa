package com.hp.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sort specification: its sort components in order, each a sort key and a sort order. */
public class SortSpecification<S> {

    /** Order of one sort component. */
    public enum SortOrder { ASCENDING, DESCENDING }

    private final List<Map.Entry<S, SortOrder>> sortComponents = new ArrayList<>();

    public void addSortComponent(S key, SortOrder order) {
        sortComponents.add(new AbstractMap.SimpleEntry<>(key, order));
    }

    public List<Map.Entry<S, SortOrder>> getSortComponents() {
        return sortComponents;
    }
}
