package app.garlalin

import com.syrino.android.app.models.images.UrlImage

object ImageUrlSelector : (Int, GarlaLinItem) -> String {
    override fun invoke(index: Int, item: GarlaLinItem): String {
        // The image must be a UrlImage, or this cast throws.
        return (item.model.image as UrlImage).imageUrl
    }
}
