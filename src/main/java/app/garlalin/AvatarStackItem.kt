/*
 * Pairs an avatar image with whether the stack should currently show it.
 */
package app.garlalin

import com.syrino.android.ui.compose.components.image.ImageModel

data class AvatarStackItem(val model: ImageModel, val visible: Boolean) {
    override fun toString(): String {
        return "AvatarStackItem(model=$model, isVisible=$visible)"
    }
}
