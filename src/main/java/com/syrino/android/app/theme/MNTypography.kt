/*
 * Defines the app's text styles and the composition locals that carry them. MNTypography holds six
 * styles that share one bundled font family, MNTheme supplies an instance through
 * localMNTypography, and composables read it with getMNTypography.
 */
package com.syrino.android.app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrino.android.R

import dh.DefaultMNTypographyFactory
import dh.DefaultNewMNTypographyFactory

/**
 * Sizes fall from 24 sp to 10 sp. No weight is set, so text uses the Normal-weight font unless a
 * style is copied with another weight.
 */
@Immutable data class MNTypography(
    val textStyle1: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = mulishFontFamily,
    ),
    val textStyle2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = mulishFontFamily,
    ),
    val textStyle3: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = mulishFontFamily,
    ),
    val textStyle4: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = mulishFontFamily,
    ),
    val textStyle5: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = mulishFontFamily,
    ),
    val textStyle6: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontFamily = mulishFontFamily,
    ),
)

/**
 * A static local recomposes the whole subtree when its provided value changes. The factory
 * supplies the value seen outside any provider.
 */
val localMNTypography: ProvidableCompositionLocal<MNTypography> =
    staticCompositionLocalOf(DefaultMNTypographyFactory)

/**
 * MNTheme does not provide this local, so readers get the factory default unless another provider
 * sets it.
 */
val localNewMNTypography: ProvidableCompositionLocal<NewMNTypography> =
    staticCompositionLocalOf(DefaultNewMNTypographyFactory)

/**
 * Maps each weight to a bundled font resource.
 */
private val mulishFontFamily = FontFamily(
    Font(R.font.mulish_light, FontWeight.Light),
    Font(R.font.mulish_regular, FontWeight.Normal),
    Font(R.font.mulish_medium, FontWeight.Medium),
    Font(R.font.mulish_bold, FontWeight.Bold),
    Font(R.font.mulish_extrabold, FontWeight.ExtraBold),
    Font(R.font.mulish_black, FontWeight.Black),
)

/**
 * The typography in force: the one MNTheme provides, else the factory default.
 */
@Composable
fun getMNTypography(): MNTypography = localMNTypography.current
