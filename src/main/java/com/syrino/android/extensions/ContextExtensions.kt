/*
 * Dark mode when uiMode's night bits equal UI_MODE_NIGHT_YES; infix and binds before ==.
 */
package com.syrino.android.extensions

import android.content.Context
import android.content.res.Configuration

fun isDarkMode(context: Context) =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
