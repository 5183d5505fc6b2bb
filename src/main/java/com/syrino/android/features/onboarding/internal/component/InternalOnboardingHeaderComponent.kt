/*
 * Header view whose model setter stores the three strings, then runs a HeaderTextBinder, given
 * this view and an index 0 to 2, on each of the three text views.
 */
package com.syrino.android.features.onboarding.internal.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import app.onboarding.HeaderTextBinder

import com.syrino.android.R

class InternalOnboardingHeaderComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    data class Model(val superTitle: String, val subTitle: String, val secondaryTitle: String)

    /**
     * The initializer sets the backing field directly, so no binder runs before the layout is
     * inflated in init.
     */
    var model = Model("", "", "")
        set(value) {
            field = value
            // By place: LINE_SUPER, LINE_MAIN, then the secondary title.
            listOf(R.id.super_title, R.id.sub_title, R.id.secondary_title).forEachIndexed { kind, id ->
                HeaderTextBinder(this, kind).invoke(requireViewById(id))
            }
        }

    init {
        inflate(context, R.layout.onboarding_header, this)
    }
}
