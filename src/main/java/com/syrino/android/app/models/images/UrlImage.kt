/*
 * Holds an image URL; ImageComponent casts ImageModel.image to this type to fetch it.
 */
package com.syrino.android.app.models.images

data class UrlImage(val imageUrl: String)
