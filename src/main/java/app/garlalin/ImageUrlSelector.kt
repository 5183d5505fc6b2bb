/*
 * Supplies each avatar's image URL as its lazy list key. Images that are not UrlImage throw.
 */
package app.garlalin

import com.syrino.android.app.models.images.UrlImage

object ImageUrlSelector : (Int, AvatarStackItem) -> String {
    override fun invoke(index: Int, item: AvatarStackItem): String {
        return (item.model.image as UrlImage).imageUrl
    }
}
