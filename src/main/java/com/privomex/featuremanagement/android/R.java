package com.privomex.featuremanagement.android;

public final class R {
    private R() {}
}
