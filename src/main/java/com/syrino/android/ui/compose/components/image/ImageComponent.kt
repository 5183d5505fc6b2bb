/*
 * ImageModel wraps an untyped image; ImageComponent fetches and decodes it as a UrlImage and draws
 * it cropped.
 */
package com.syrino.android.ui.compose.components.image

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

import com.syrino.android.app.models.images.UrlImage

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ImageModel(val image: Any)

/** Loads a UrlImage off the main thread; shows nothing until then, or on failure. */
@Composable
fun ImageComponent(model: ImageModel, modifier: Modifier) {
    /**
     * The state is remembered without the key, so a new model keeps the old bitmap until its own
     * load ends.
     */
    val bitmap = produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                // The cast is inside runCatching, so a non-UrlImage image, a failed fetch or
                // undecodable bytes (decodeStream yields null, asImageBitmap then throws) all give
                // null.
                URL((model.image as UrlImage).imageUrl).openStream().use(BitmapFactory::decodeStream).asImageBitmap()
            }.getOrNull()
        }
    }.value
    /**
     * Box takes the same modifier, so the empty slot keeps its size and shape.
     */
    if (bitmap == null) Box(modifier) else Image(bitmap, null, modifier, contentScale = ContentScale.Crop)
}
