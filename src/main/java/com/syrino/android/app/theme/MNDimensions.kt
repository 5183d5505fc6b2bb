/*
 * Immutable theme value holders, each field defaulted, with static composition locals whose
 * defaults are fresh instances, so readers get these values even outside any provider.
 */
package com.syrino.android.app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable data class MNElevation(val low: Dp = 2.dp)

@Immutable data class MNShapes(val small: Shape = RoundedCornerShape(4.dp))

@Immutable data class MNSpaces(val small: Dp = 4.dp)

@Immutable data class MNRadii(val small: Dp = 4.dp)

@Immutable data class NewMNTypography(val body: TextStyle = TextStyle())

/**
 * Static locals: providing a new value recomposes the whole subtree below the provider, not only
 * the readers.
 */
val LocalMNElevation = staticCompositionLocalOf { MNElevation() }

val LocalMNShapes = staticCompositionLocalOf { MNShapes() }

val LocalMNSpaces = staticCompositionLocalOf { MNSpaces() }

val LocalMNRadii = staticCompositionLocalOf { MNRadii() }
