/*
 * Theme colours, reduced to one primary chosen from ThemeData by the dark-mode flag.
 */
package com.syrino.android.app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.syrino.android.data.json.ThemeData

@Immutable data class MNColors(val primary: Color)

/**
 * Color(Long) reads the value as packed ARGB.
 */
fun MNColorsFactory(darkMode: Boolean, themeData: ThemeData): MNColors =
    MNColors(Color(if (darkMode) themeData.darkPrimary else themeData.lightPrimary))

/**
 * Has no default: reading it with no provider above calls error and throws IllegalStateException.
 */
val LocalMNColors: ProvidableCompositionLocal<MNColors> = staticCompositionLocalOf { error("No MNTheme") }
