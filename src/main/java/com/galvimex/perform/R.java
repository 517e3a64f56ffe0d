package com.galvimex.perform;

public final class R {
    private R() {
    }
}
