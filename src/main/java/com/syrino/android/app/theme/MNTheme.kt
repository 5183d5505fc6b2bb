/*
 * Wraps a composable subtree in the app theme. Each style provider is called once per composition
 * of MNTheme, and its result is installed as a composition local. Anything in content then reads
 * colors, typography, elevation, shapes, spaces, radii and ripple from those locals.
 */
package com.syrino.android.app.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

import com.syrino.android.data.json.ThemeData
import com.syrino.android.extensions.isDarkMode

import dh.DefaultElevationProvider
import dh.DefaultRadiiProvider
import dh.DefaultRippleThemeProvider
import dh.DefaultShapesProvider
import dh.DefaultSpacesProvider
import dh.DefaultThemeDataProvider
import dh.DefaultTypographyProvider

/**
 * The providers are composable lambdas, so they can read other composition locals. darkMode
 * defaults to the context's setting at the call site.
 */
@Composable
fun MNTheme(
    darkMode: Boolean = isDarkMode(LocalContext.current),
    themeData: @Composable () -> ThemeData = DefaultThemeDataProvider,
    typography: @Composable () -> MNTypography = DefaultTypographyProvider,
    elevation: @Composable () -> MNElevation = DefaultElevationProvider,
    shapes: @Composable () -> MNShapes = DefaultShapesProvider,
    spaces: @Composable () -> MNSpaces = DefaultSpacesProvider,
    radii: @Composable () -> MNRadii = DefaultRadiiProvider,
    rippleTheme: @Composable () -> RippleTheme = DefaultRippleThemeProvider,
    content: @Composable () -> Unit
) {
    // Colors are the only value built from two inputs: darkMode and the theme data.
    CompositionLocalProvider(
        LocalMNColors provides MNColorsFactory(darkMode, themeData()),
        localMNTypography provides typography(),
        LocalMNElevation provides elevation(),
        LocalMNShapes provides shapes(),
        LocalMNSpaces provides spaces(),
        LocalMNRadii provides radii(),
        LocalRippleTheme provides rippleTheme()
    ) {
        content()
    }
}
