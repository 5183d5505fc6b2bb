/*
 * Settles an avatar list against its model: hidden entries absent from the model are removed, then
 * every survivor is made visible.
 */
package app.callbacks

import androidx.compose.runtime.snapshots.SnapshotStateList

import app.garlalin.AvatarStackItem

import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackModel

class DelayedAvatarUpdate(
    private val list: SnapshotStateList<AvatarStackItem>,
    private val model: AvatarStackModel,
    private val id: Int
) : Runnable {
    override fun run() {
        // Hidden avatars that left the model go; the rest show.
        list.removeAll { !it.visible && it.model !in model.avatarModels }
        // Assigns copies by index so the snapshot list records each change.
        list.forEachIndexed { index, item -> list[index] = item.copy(visible = true) }
    }
}
