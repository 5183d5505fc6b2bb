/*
 * Renders one avatar image, shaped by the style and colour, and tells the shape whether this entry
 * is the last in the shared list.
 */
package app.garlalin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackStyle
import com.syrino.android.ui.compose.components.avatar.stack.getShape
import com.syrino.android.ui.compose.components.image.ImageComponent

class AvatarItemContent(
    private val item: AvatarStackItem,
    private val style: AvatarStackStyle,
    private val index: Int,
    private val items: SnapshotStateList<AvatarStackItem>,
    private val color: Color
) : (@Composable (AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        ImageComponent(
            item.model,
            Modifier.getShape(
                style,
                index == items.size - 1,
                false,
                color
            )
        )
    }
}
