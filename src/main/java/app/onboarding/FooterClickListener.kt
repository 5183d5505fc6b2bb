/*
 * Routes a footer button click to the footer model. ACTION_BACK signals back, ACTION_ACTION
 * signals the action button, and any other value signals next.
 */
package app.onboarding

import android.view.View

import com.syrino.android.features.onboarding.internal.component.InternalOnboardingFooterComponent

class FooterClickListener(
    private val footer: InternalOnboardingFooterComponent,
    private val action: Int
) : View.OnClickListener {
    /**
     * Only the action fixed at construction decides the signal, whichever view was clicked.
     */
    override fun onClick(view: View?) {
        when (action) {
            ACTION_BACK -> footer.footerModel.signalBackButtonClicked()
            ACTION_ACTION -> footer.footerModel.signalActionButtonClicked()
            else -> footer.footerModel.signalNextButtonClicked()
        }
    }

    companion object {
        const val ACTION_BACK = 0
        const val ACTION_ACTION = 1
    }
}
