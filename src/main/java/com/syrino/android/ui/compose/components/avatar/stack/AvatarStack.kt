/*
 * Draws a row of overlapping round avatars. A remembered snapshot list is the row's source, a
 * LaunchedEffect keyed on the model runs AvatarListSyncer against it, and AvatarStackRowContent
 * renders it as lazy items.
 */
package com.syrino.android.ui.compose.components.avatar.stack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.garlalin.AvatarBorderDrawer
import app.garlalin.AvatarListSyncer
import app.garlalin.AvatarStackItem
import app.garlalin.AvatarStackRowContent
import app.garlalin.OffscreenLayerBlock

import com.syrino.android.ui.compose.components.image.ImageModel

data class AvatarStackSize(val diameter: Dp = 32.dp, val borderSize: Dp = 2.dp)

data class AvatarStackSpacing(val multiplier: Float = 0.25f)

data class AvatarStackStyle(val size: AvatarStackSize = AvatarStackSize(), val spacing: AvatarStackSpacing = AvatarStackSpacing())

data class AvatarStackModel(val avatarModels: List<ImageModel>)

fun Modifier.getShape(style: AvatarStackStyle, overlapped: Boolean, bordered: Boolean, borderColor: Color?) =
    size(style.size.diameter + style.size.borderSize * 2)
        .graphicsLayer(OffscreenLayerBlock)
        .drawWithContent(AvatarBorderDrawer(style, overlapped, bordered, borderColor))

/** Avatars that follow the model, each (1 - multiplier) x diameter - border after the last. */
@Composable
fun AvatarStack(model: AvatarStackModel, style: AvatarStackStyle, borderColor: Color) {
    /**
     * Not keyed on the model, so one list lives across model changes and the syncer edits it in
     * place.
     */
    val list = remember { mutableStateListOf<AvatarStackItem>() }
    /**
     * Restarts only on an unequal model; the data classes compare by URL, so a rebuilt model with
     * the same URLs does not restart it.
     */
    LaunchedEffect(model, block = AvatarListSyncer(list, model))
    /**
     * Items are 32 + 2 x 2 = 36 dp and the gap is -(32 x 0.25) - 2 x 3 = -14 dp, so each item
     * starts 22 dp after the one before.
     */
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(-style.size.diameter * style.spacing.multiplier - style.size.borderSize * 3),
        content = AvatarStackRowContent(list, style, borderColor)
    )
}
