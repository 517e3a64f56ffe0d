package com.galvimex.domainmodels;

public final class R {
    private R() {
    }
}
