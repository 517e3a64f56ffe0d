package com.galvimex.trivia2.base.core.di;

import org.koin.core.KoinApplication;

/**
 * Keeps the reference on application koin.
 */
public final class KoinHolder {

    /**
     * This is a mutable static with no guard, so it stays null until something assigns it.
     */
    public static KoinApplication koinApplication;
}
