package app.garlalin

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.syrino.android.app.managers.AppUtil
import com.syrino.android.ui.compose.components.avatar.stack.GarlaLinModel

import app.callbacks.DelayedAvatarUpdate

import kotlinx.coroutines.CoroutineScope

class AvatarListSyncer(
    private val list: SnapshotStateList<GarlaLinItem>,
    private val model: GarlaLinModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var offset = 0
        // offset counts entries hidden so far. For list [A,B,C] and model [A,C], B is hidden, then
        // C compares with model[1] and stays.
        list.forEachIndexed { index, item ->
            if (item.model != model.avatarModels.getOrNull(index - offset)) {
                list[index] = GarlaLinItem(item.model, false)
                offset += 1
            }
        }

        // Avatars not yet in the list are appended hidden, after every existing entry.
        model.avatarModels.forEach { avatar ->
            if (list.none { it.model == avatar }) {
                list.add(GarlaLinItem(avatar, false))
            }
        }

        AppUtil.runAfterDelay(
            200L,
            DelayedAvatarUpdate(list, model, 21)
        )
    }
}
