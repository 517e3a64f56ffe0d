package com.galvimex.performmapper;

public final class R {
    private R() {
    }
}
