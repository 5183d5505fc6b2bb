/*
 * Brings the shown avatar list in line with the model. Entries out of step are hidden, and missing
 * models are appended hidden. DelayedAvatarUpdate is then handed to AppUtil.runAfterDelay with 200
 * ms.
 */
package app.garlalin

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.syrino.android.app.managers.AppUtil
import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackModel

import app.callbacks.DelayedAvatarUpdate

import kotlinx.coroutines.CoroutineScope

class AvatarListSyncer(
    private val list: SnapshotStateList<AvatarStackItem>,
    private val model: AvatarStackModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var offset = 0
        list.forEachIndexed { index, item ->
            if (item.model != model.avatarModels.getOrNull(index - offset)) {
                list[index] = AvatarStackItem(item.model, false)
                offset += 1
            }
        }

        model.avatarModels.forEach { avatar ->
            if (list.none { it.model == avatar }) {
                list.add(AvatarStackItem(avatar, false))
            }
        }

        AppUtil.runAfterDelay(
            200L,
            DelayedAvatarUpdate(list, model, 21)
        )
    }
}
