/*
 * Posts the Runnable to the main looper to run after delay milliseconds.
 */
package com.syrino.android.app.managers

import android.os.Handler
import android.os.Looper

object AppUtil {
    fun runAfterDelay(delay: Long, runnable: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
    }
}
