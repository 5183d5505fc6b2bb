/*
 * Light and dark primary colours as Longs that MNColorsFactory turns into Color.
 */
package com.syrino.android.data.json

data class ThemeData(val lightPrimary: Long, val darkPrimary: Long)
