/*
 * Shows an onboarding page chosen by index from four parallel string arrays: three give the header
 * texts and one gives a space-separated list of avatar paths. The footer's three callbacks are set
 * once in onCreate, and Back and Next call showPage with the current index moved by one. showPage
 * looks the index up in every array before changing anything, then updates the header view and the
 * avatar state that the composed stack reads.
 */
package com.syrino.android.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.syrino.android.R
import com.syrino.android.app.models.images.UrlImage
import com.syrino.android.app.theme.LocalMNColors
import com.syrino.android.app.theme.MNTheme
import com.syrino.android.features.onboarding.internal.component.InternalOnboardingFooterComponent
import com.syrino.android.features.onboarding.internal.component.InternalOnboardingHeaderComponent
import com.syrino.android.ui.compose.components.avatar.stack.AvatarStack
import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackModel
import com.syrino.android.ui.compose.components.avatar.stack.AvatarStackStyle
import com.syrino.android.ui.compose.components.image.ImageModel

/** Next and Back close past either end of the pages; the action button closes. */
class MainActivity : ComponentActivity() {
    /**
     * Index of the shown page; set only after all four lookups succeed.
     */
    private var page = 0
    private val avatars = mutableStateOf(AvatarStackModel(emptyList()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requireViewById<ComposeView>(R.id.avatars).setContent {
            MNTheme { AvatarStack(avatars.value, AvatarStackStyle(), LocalMNColors.current.primary) }
        }
        requireViewById<InternalOnboardingFooterComponent>(R.id.footer).footerModel.apply {
            onBack = { showPage(page - 1) }
            onAction = { finish() }
            onNext = { showPage(page + 1) }
        }
        showPage(0)
    }

    private fun showPage(index: Int) {
        // map is inline, so return finish() leaves showPage: index -1 or one past the end finishes
        // the activity with page, header and avatars unchanged.
        val (superTitle, title, secondaryTitle, urls) = listOf(
            R.array.onboarding_super_titles, R.array.onboarding_titles,
            R.array.onboarding_secondary_titles, R.array.onboarding_avatars
        ).map { resources.getStringArray(it).getOrNull(index) ?: return finish() }
        page = index
        requireViewById<InternalOnboardingHeaderComponent>(R.id.header).model =
            InternalOnboardingHeaderComponent.Model(superTitle, title, secondaryTitle)
        // For example, "a.png b.png" becomes two ImageModels whose URLs are the avatar_server
        // string followed by each part.
        avatars.value = AvatarStackModel(urls.split(" ").map { ImageModel(UrlImage(getString(R.string.avatar_server) + it)) })
    }
}
