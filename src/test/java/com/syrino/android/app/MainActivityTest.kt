/*
 * Robolectric tests that click MainActivity's footer buttons and compare the header texts with the
 * resource arrays at the expected page, or check that the activity is finishing.
 */
package com.syrino.android.app

import android.view.View
import android.widget.TextView
import com.syrino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Field initializer, so each test gets a fresh activity already on page 0.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(id: Int) = activity.requireViewById<View>(id).performClick()

    /**
     * Same order as page(), so the two lists compare item by item.
     */
    private fun header() = listOf(R.id.super_title, R.id.sub_title, R.id.secondary_title)
        .map { activity.requireViewById<TextView>(it).text.toString() }

    private fun page(index: Int) =
        listOf(R.array.onboarding_super_titles, R.array.onboarding_titles, R.array.onboarding_secondary_titles)
            .map { activity.resources.getStringArray(it)[index] }

    @Test
    fun nextAndBackTurnPagesAndBackOnTheFirstCloses() {
        assertEquals(page(0), header())
        click(R.id.next_button)
        assertEquals(page(1), header())
        click(R.id.back_button)
        assertEquals(page(0), header())
        // Back on page 0 asks for index -1, which no array has, so the activity finishes.
        click(R.id.back_button)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun actionButtonCloses() {
        click(R.id.action_button)
        assertTrue(activity.isFinishing)
    }
}
