/*
 * Fills one header text view from the component model. LINE_SUPER takes the super title, LINE_MAIN
 * the subtitle, and any other kind the secondary title.
 */
package app.onboarding

import com.syrino.android.features.onboarding.internal.component.InternalOnboardingHeaderComponent
import com.syrino.android.ui.views.CustomTextView

class HeaderTextBinder(
    private val component: InternalOnboardingHeaderComponent,
    private val kind: Int
) : (CustomTextView) -> Unit {
    /**
     * Reads the model at call time, so binding again picks up its latest values.
     */
    override fun invoke(view: CustomTextView) {
        when (kind) {
            LINE_SUPER -> view.text = component.model.superTitle
            LINE_MAIN -> view.text = component.model.subTitle
            else -> view.text = component.model.secondaryTitle
        }
    }

    companion object {
        const val LINE_SUPER = 0
        const val LINE_MAIN = 1
    }
}
