package com.telvinor.android.analytics.leanplum
