package com.velnofen.autoscrolltextview;

public final class R {
    public static final class anim {
        public static final int push_up_in = 0x7f050042;
        public static final int push_up_out = 0x7f050043;
    }
}
