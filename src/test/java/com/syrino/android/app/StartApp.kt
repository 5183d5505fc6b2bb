/*
 * Launches MainActivity, lets the looper and image loads run, then writes a PNG of the rendered
 * window.
 */
package com.syrino.android.app

import android.graphics.Bitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start (README): saves the screen to target/screen.png. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 30 rounds of 50 ms real sleep and 100 ms of looper time.
        settle(30)
        File("target/screen.png").outputStream().use { snapshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
