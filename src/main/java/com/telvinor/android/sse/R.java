package com.telvinor.android.sse;

public final class R {
    private R() {
    }
}
