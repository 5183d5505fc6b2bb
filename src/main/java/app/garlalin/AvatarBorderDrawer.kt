/*
 * Draws one avatar slot. The slot's content is clipped to a circle inset by the border width. Then
 * either an oval is erased where the next avatar would overlap, or a border-coloured disc is
 * painted behind the content. Sizes come from the style and are converted to pixels by the draw
 * scope. Layout direction decides which side the erased oval falls on.
 */
package app.garlalin

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackStyle

class AvatarBorderDrawer(
    private val style: AvatarStackStyle,
    private val overlapped: Boolean,
    private val bordered: Boolean,
    private val borderColor: Color?
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val diameterPx = with(scope) { style.size.diameter.toPx() }
        val borderPx = with(scope) { style.size.borderSize.toPx() }
        // This is the outer circle: the diameter plus the border on both sides, so 40 px and 2 px
        // give 44 px.
        val combinedDiameter = diameterPx + 2 * borderPx

        // Create clip path and draw content
        val path = Path().apply {
            addOval(
                Rect(
                    Offset(borderPx, borderPx),
                    Offset(diameterPx + borderPx, diameterPx + borderPx)
                )
            )
        }

        with(scope) {
            // Draw the content clipped to the inner circle, keeping the draw size unchanged
            val previousDrawSize = drawContext.size
            drawContext.canvas.save()
            // Only the inner circle, inset by the border, accepts content pixels until the restore
            // below.
            drawContext.transform.clipPath(path, ClipOp.Intersect)
            drawContent()
            drawContext.canvas.restore()
            // Puts the recorded size back so the shapes drawn next use the original bounds.
            drawContext.size = previousDrawSize

            // The cleared oval is shifted right by (1 - multiplier) × diameter minus the border,
            // and up by the border. With 40 px, 2 px and a multiplier of 0.25 it spans x 28 to 72
            // and y -2 to 42, or x -32 to 12 in RTL.
            if (!overlapped && bordered) {
                val clearBounds = Rect(Offset.Zero, Offset(combinedDiameter, combinedDiameter))
                    .translate(
                        translateX = if (scope.layoutDirection == LayoutDirection.Rtl) {
                            -((1 - style.spacing.multiplier) * diameterPx) - borderPx
                        } else {
                            ((1 - style.spacing.multiplier) * diameterPx) - borderPx
                        },
                        translateY = -borderPx
                    )

                val clearPath = Path().apply {
                    addOval(clearBounds)
                }
                // BlendMode.Clear wipes the pixels under the oval, so the colour given here is
                // never seen.
                drawPath(
                    path = clearPath,
                    color = Color.Black,
                    blendMode = BlendMode.Clear
                )
            } else {
                val borderPath = Path().apply {
                    addOval(Rect(Offset.Zero, Offset(combinedDiameter, combinedDiameter)))
                }
                // DstOver puts the disc behind the clipped content, so only the ring outside the
                // inner circle shows. A null colour gives a transparent ring.
                drawPath(
                    path = borderPath,
                    color = borderColor ?: Color.Transparent,
                    blendMode = BlendMode.DstOver
                )
            }
        }
    }
}
