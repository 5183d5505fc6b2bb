/*
 * Open TextView subclass with the two-argument constructor that layout inflation uses.
 */
package com.syrino.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class CustomTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
