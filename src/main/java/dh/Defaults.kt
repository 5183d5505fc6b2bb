/*
 * Default providers for each theme piece, each composable lambda building fresh default values,
 * plus two plain factories and a ripple theme tied to the current primary colour.
 */
package dh

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

import com.syrino.android.app.theme.LocalMNColors
import com.syrino.android.app.theme.MNElevation
import com.syrino.android.app.theme.MNRadii
import com.syrino.android.app.theme.MNShapes
import com.syrino.android.app.theme.MNSpaces
import com.syrino.android.app.theme.MNTypography
import com.syrino.android.app.theme.NewMNTypography
import com.syrino.android.data.json.ThemeData

/**
 * Positional: lightPrimary first, darkPrimary second.
 */
val DefaultThemeDataProvider: @Composable () -> ThemeData = { ThemeData(0xFF5E35B1, 0xFFB39DDB) }
val DefaultTypographyProvider: @Composable () -> MNTypography = { MNTypography() }
val DefaultElevationProvider: @Composable () -> MNElevation = { MNElevation() }
val DefaultShapesProvider: @Composable () -> MNShapes = { MNShapes() }
val DefaultSpacesProvider: @Composable () -> MNSpaces = { MNSpaces() }
val DefaultRadiiProvider: @Composable () -> MNRadii = { MNRadii() }
/**
 * Every call returns the same object.
 */
val DefaultRippleThemeProvider: @Composable () -> RippleTheme = { MNRippleTheme }
val DefaultMNTypographyFactory: () -> MNTypography = { MNTypography() }
val DefaultNewMNTypographyFactory: () -> NewMNTypography = { NewMNTypography() }

/** Ripples in the theme's primary colour. */
private object MNRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = LocalMNColors.current.primary

    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(defaultColor(), lightTheme = true)
}
