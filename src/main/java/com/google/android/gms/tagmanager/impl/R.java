package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int tagmanager_preview_dialog_button = 0x7f130262;
        public static final int tagmanager_preview_dialog_message = 0x7f130263;
        public static final int tagmanager_preview_dialog_title = 0x7f130264;
    }
}
