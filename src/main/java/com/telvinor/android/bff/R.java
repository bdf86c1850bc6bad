package com.telvinor.android.bff;

public final class R {
    private R() { }
}
