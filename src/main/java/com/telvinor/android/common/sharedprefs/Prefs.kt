package com.telvinor.android.common.sharedprefs
