package com.galvimex.kmm.gaba.viewmodel;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_view_model_store_owner = 0x7f0a0697;

        private id() {
        }
    }
}
