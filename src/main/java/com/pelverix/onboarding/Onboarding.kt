/*
 * Keeps one shared component that stores an optional configuration for each of its three element
 * types and decides whether each element may be shown. initializeOnboardingComponent must be
 * called first: it records the three configurations and sets the initialized flag. Each show
 * method checks that flag and then its own configuration, throwing if either is missing.
 */
package com.pelverix.onboarding

import android.app.Activity
import com.pelverix.onboarding.configuration.OnboardingConfiguration
import com.pelverix.onboarding.content.ChecklistContent
import com.pelverix.onboarding.content.OverlayContent
import com.pelverix.onboarding.content.TeaserContent

/**
 * Onboarding component used to show functional and informational content as overlay elements in different styles.
 */
class Onboarding : IOnboarding {

    private var isInitialized = false
    private var checklistConfiguration: OnboardingConfiguration? = null
    private var overlayConfiguration: OnboardingConfiguration? = null
    private var teaserConfiguration: OnboardingConfiguration? = null

    companion object {
        @Volatile
        private var backingInstance: Onboarding? = null

        /**
         * Double-checked locking: the volatile backing field makes a published instance visible to
         * every thread, and the second null check inside synchronized stops two racing threads
         * from each creating an instance.
         */
        val instance: Onboarding
            get() = backingInstance ?: synchronized(this) {
                backingInstance ?: Onboarding().also { backingInstance = it }
            }
    }

    /**
     * @inheritdoc
     */
    @Throws(NotInitializedException::class, MissingConfigurationException::class)
    override fun showChecklist(
        content: ChecklistContent,
        listener: IOnboardingActionListener,
        activity: Activity
    ) {
        // The flag is checked before the configuration, so an uninitialized component throws
        // NotInitializedException even when its configuration is also null.
        if (!isInitialized) {
            throw NotInitializedException()
        } else if (checklistConfiguration == null) {
            throw MissingConfigurationException()
        }

        // TODO: Implement show checklist instance
    }

    /**
     * @inheritdoc
     */
    @Throws(NotInitializedException::class, MissingConfigurationException::class)
    override fun showOverlay(
        content: OverlayContent,
        listener: IOnboardingActionListener,
        activity: Activity
    ) {
        if (!isInitialized) {
            throw NotInitializedException()
        } else if (overlayConfiguration == null) {
            throw MissingConfigurationException()
        }

        // TODO: Implement show overlay instance
    }

    /**
     * @inheritdoc
     */
    @Throws(NotInitializedException::class, MissingConfigurationException::class)
    override fun showTeaser(
        content: TeaserContent,
        listener: IOnboardingActionListener,
        activity: Activity
    ) {
        if (!isInitialized) {
            throw NotInitializedException()
        } else if (teaserConfiguration == null) {
            throw MissingConfigurationException()
        }

        // TODO: Implement show teaser instance
    }

    /**
     * @inheritdoc
     */
    override fun initializeOnboardingComponent(
        checklistConfiguration: OnboardingConfiguration?,
        overlayConfiguration: OnboardingConfiguration?,
        teaserConfiguration: OnboardingConfiguration?
    ) {
        // Every call replaces all three values, and null overwrites an earlier configuration. For
        // example, a call with no arguments marks the component initialized but leaves every
        // configuration null, so each show method then throws MissingConfigurationException.
        this.checklistConfiguration = checklistConfiguration
        this.overlayConfiguration = overlayConfiguration
        this.teaserConfiguration = teaserConfiguration
        isInitialized = true
    }
}
