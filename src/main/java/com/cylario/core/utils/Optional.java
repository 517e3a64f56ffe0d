package com.cylario.core.utils;

/**
 * A value that may be absent, for Rx streams that cannot carry null. Written in Java so that
 * {@link #get()} keeps a platform type: callers read it null-safely, or directly after
 * {@link #isPresent()}.
 */
public final class Optional<T> {

    /**
     * One empty instance serves every type; it holds no T, so the cast in empty() can only ever
     * return a null value.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /** Wraps value; a null value gives the empty Optional. */
    public static <T> Optional<T> of(T value) {
        // A null value always gives the shared EMPTY, so no second empty instance is created.
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value, or null when empty. */
    public T get() {
        return value;
    }
}
