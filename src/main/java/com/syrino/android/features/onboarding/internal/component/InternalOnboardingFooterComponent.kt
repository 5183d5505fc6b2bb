/*
 * Footer view whose three buttons each get a FooterClickListener built with this view and index 0,
 * 1 or 2. One FooterModel holds the three lambdas the host replaces, and the signal methods call
 * them.
 */
package com.syrino.android.features.onboarding.internal.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import app.onboarding.FooterClickListener

import com.syrino.android.R

class InternalOnboardingFooterComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class FooterModel {
        /**
         * Default no-ops, so a signal before the host assigns callbacks does nothing.
         */
        var onBack = {}
        var onAction = {}
        var onNext = {}

        fun signalBackButtonClicked() = onBack()
        fun signalActionButtonClicked() = onAction()
        fun signalNextButtonClicked() = onNext()
    }

    val footerModel = FooterModel()

    init {
        // Must precede the lookups below, which throw when an id is missing.
        inflate(context, R.layout.onboarding_footer, this)
        // By place: ACTION_BACK, ACTION_ACTION, then Next.
        listOf(R.id.back_button, R.id.action_button, R.id.next_button).forEachIndexed { action, id ->
            requireViewById<View>(id).setOnClickListener(FooterClickListener(this, action))
        }
    }
}
