package com.belravel.common.android.model

/**
 * The title bar of a card list feed.
 */
class DynamicTitleBarData(val title: String?)
