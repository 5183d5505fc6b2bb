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
import app.garlalin.GarlaLinItem
import app.garlalin.GarlaLinRowContent
import app.garlalin.OffscreenLayerBlock

import com.syrino.android.ui.compose.components.image.ImageModel

data class GarlaLinSize(val diameter: Dp = 32.dp, val borderSize: Dp = 2.dp)

data class GarlaLinSpacing(val multiplier: Float = 0.25f)

data class GarlaLinStyle(val size: GarlaLinSize = GarlaLinSize(), val spacing: GarlaLinSpacing = GarlaLinSpacing())

data class GarlaLinModel(val avatarModels: List<ImageModel>)

fun Modifier.getShape(style: GarlaLinStyle, overlapped: Boolean, bordered: Boolean, borderColor: Color?) =
    size(style.size.diameter + style.size.borderSize * 2)
        .graphicsLayer(OffscreenLayerBlock)
        .drawWithContent(AvatarBorderDrawer(style, overlapped, bordered, borderColor))

/** Avatars that follow the model, each (1 - multiplier) x diameter - border after the last. */
@Composable
fun GarlaLin(model: GarlaLinModel, style: GarlaLinStyle, borderColor: Color) {
    val list = remember { mutableStateListOf<GarlaLinItem>() }
    LaunchedEffect(model, block = AvatarListSyncer(list, model))
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(-style.size.diameter * style.spacing.multiplier - style.size.borderSize * 3),
        content = GarlaLinRowContent(list, style, borderColor)
    )
}
