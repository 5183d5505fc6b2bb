/*
 * Composes three MNTheme blocks under the night qualifier and records the colours and typography
 * each exposes. It then checks that the default follows night mode and that custom typography
 * reaches getMNTypography.
 */
package com.syrino.android.app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.syrino.android.app.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MNThemeTest {
    @Test
    @Config(qualifiers = "night")
    fun darkModeFollowsTheNightSettingAndTypographyReachesItsReaders() {
        val custom = MNTypography(textStyle1 = TextStyle(fontSize = 40.sp))
        // Filled during composition; settle runs the looper so the blocks have composed before the
        // asserts.
        val seen = mutableMapOf<String, Any>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MNTheme { seen["default"] = LocalMNColors.current }
            MNTheme(darkMode = false) { seen["light"] = LocalMNColors.current }
            MNTheme(darkMode = true, typography = { custom }) {
                seen["dark"] = LocalMNColors.current
                seen["typography"] = getMNTypography()
            }
        }
        settle()
        assertNotEquals(seen["light"], seen["dark"])
        // The night qualifier makes the configuration report night mode, so the default theme must
        // match the explicit dark one.
        assertEquals(seen["dark"], seen["default"])
        assertEquals(custom, seen["typography"])
    }
}
