package com.galvimex.pipeline;

public final class R {
    private R() {
    }
}
