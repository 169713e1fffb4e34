package com.pelverix.onboarding.content

/**
 * Data wrapper for content pages
 */
data class TeaserContent(
    val pages: Collection<IContentPage>
)
