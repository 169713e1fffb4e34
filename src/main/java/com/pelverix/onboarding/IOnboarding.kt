package com.pelverix.onboarding

import android.app.Activity
import com.pelverix.onboarding.configuration.OnboardingConfiguration
import com.pelverix.onboarding.content.ChecklistContent
import com.pelverix.onboarding.content.OverlayContent
import com.pelverix.onboarding.content.TeaserContent

/**
 * Interface declaring the public methods of the Onboarding Component.
 */
interface IOnboarding {

    /**
     * Initializes the checklist, teaser and overlay configurations.
     */
    fun initializeOnboardingComponent(
        checklistConfiguration: OnboardingConfiguration? = null,
        overlayConfiguration: OnboardingConfiguration? = null,
        teaserConfiguration: OnboardingConfiguration? = null
    )

    /**
     * Shows a checklist element.
     * @param content The content data to display.
     * @param listener Callback-listener that is called on user interaction.
     * @param activity Activity to inflate the view into.
     */
    @Throws(MissingConfigurationException::class, NotInitializedException::class)
    fun showChecklist(
        content: ChecklistContent,
        listener: IOnboardingActionListener,
        activity: Activity
    )

    /**
     * Shows a teaser element.
     * @param content The content data to display.
     * @param listener Callback-listener that is called on user interaction.
     * @param activity Activity to inflate the view into.
     */
    @Throws(MissingConfigurationException::class, NotInitializedException::class)
    fun showTeaser(
        content: TeaserContent,
        listener: IOnboardingActionListener,
        activity: Activity
    )

    /**
     * Shows an overlay element.
     * @param content The content data to display.
     * @param listener Callback-listener that is called on user interaction.
     * @param activity Activity to inflate the view into.
     */
    @Throws(MissingConfigurationException::class, NotInitializedException::class)
    fun showOverlay(
        content: OverlayContent,
        listener: IOnboardingActionListener,
        activity: Activity
    )
}
