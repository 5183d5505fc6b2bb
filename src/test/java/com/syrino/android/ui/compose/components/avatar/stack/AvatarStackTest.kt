/*
 * Two Robolectric tests of the avatar stack. One runs AvatarListSyncer directly on a list and
 * checks it before and after the main looper advances; the other renders a stack whose images come
 * from a local HTTP server and samples pixels.
 */
package com.syrino.android.ui.compose.components.avatar.stack

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.garlalin.AvatarListSyncer
import app.garlalin.AvatarStackItem
import com.sun.net.httpserver.HttpServer
import com.syrino.android.app.models.images.UrlImage
import com.syrino.android.app.settle
import com.syrino.android.app.snapshot
import com.syrino.android.ui.compose.components.image.ImageModel
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarStackTest {
    @Test
    fun syncHidesLeavingAvatarsThenDropsThemAndShowsNewOnes() {
        val (a, b, c, d) = listOf("a", "b", "c", "d").map { ImageModel(UrlImage(it)) }
        val list = mutableStateListOf(AvatarStackItem(a, true), AvatarStackItem(b, true), AvatarStackItem(c, true))
        runBlocking { AvatarListSyncer(list, AvatarStackModel(listOf(a, c, d))).invoke(this) }
        // Right after the syncer, kept entries stay, b is hidden but still present, and d is
        // appended hidden.
        assertEquals(listOf(a to true, b to false, c to true, d to false), list.map { it.model to it.visible })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The same state DelayedAvatarUpdate.run gives from the list above: hidden b, gone from
        // the model, is dropped and the rest show.
        assertEquals(listOf(a, c, d).map { AvatarStackItem(it, true) }, list.toList())
    }

    @Test
    fun avatarsShowTheirImagesClippedAndRinged() {
        // Serves a solid PNG of the colour that the path names.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use {
                // Path "/-65536" (Color.Red.toArgb()) drops its slash and becomes that Int colour.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(exchange.requestURI.path.drop(1).toInt()) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        server.start()
        val (red, green, blue) = listOf(Color.Red, Color.Green, Color.Blue).map { it.toArgb() }
        // Only red and green are served; blue is the ring colour, so ring and image pixels differ.
        val model = AvatarStackModel(listOf(red, green).map {
            ImageModel(UrlImage("http://127.0.0.1:${server.address.port}/$it"))
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AvatarStack(model, AvatarStackStyle(), Color.Blue) }
        // Gives the loads real time; the server stops after, so no later fetch can succeed.
        settle(40)
        server.stop(0)
        // y = 18 is the middle of the 36-pixel items; x = 23 lies inside the first avatar too, so
        // blue there shows the second drawn over it.
        val screen = snapshot(activity)
        // In pixels (mdpi): avatars 32 wide with a 2 ring, the second 22 after the first.
        assertEquals(listOf(red, blue, green, blue), listOf(10, 1, 40, 23).map { screen.getPixel(it, 18) })
    }
}
