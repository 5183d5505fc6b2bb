/*
 * Makes a graphics layer render offscreen first, so blend modes like Clear affect only that layer.
 */
package app.garlalin

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object OffscreenLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }
}
