/*
 * Fills a lazy row with one entry per avatar, keyed by its image URL. Each entry animates in or
 * out as its visible flag changes.
 */
package app.garlalin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackStyle

class AvatarStackRowContent(
    private val list: SnapshotStateList<AvatarStackItem>,
    private val style: AvatarStackStyle,
    private val color: Color
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Lazy list keys must be unique, so two items with the same URL cannot be listed together.
        scope.itemsIndexed(list, key = ImageUrlSelector) { index, item ->
            AnimatedVisibility(visible = item.visible) {
                AvatarItemContent(item, style, index, list, color).invoke(this)
            }
        }
    }
}
