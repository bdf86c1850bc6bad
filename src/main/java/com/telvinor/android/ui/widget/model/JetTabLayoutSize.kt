/*
 * The two size variants offered for a tab layout.
 */
package com.telvinor.android.ui.widget.model

enum class JetTabLayoutSize { LARGE, SMALL }
