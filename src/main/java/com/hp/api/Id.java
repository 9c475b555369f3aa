package com.hp.api;

/** Id of a stored record of type T, holding a key value of type K. */
public final class Id<T, K> {

    private final K value;

    private Id(K value) {
        this.value = value;
    }

    public static <T, K> Id<T, K> valueOf(K value) {
        return new Id<>(value);
    }

    public K getValue() {
        return value;
    }
}
