package com.syrino.android.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, giving loads real time too. */
fun settle(steps: Int = 1) = repeat(steps) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** The window as rendered, layers composited. */
fun snapshot(activity: Activity): Bitmap = activity.window.decorView.let {
    Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bitmap ->
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        settle()
    }
}
