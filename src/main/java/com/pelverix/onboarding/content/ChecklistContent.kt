package com.pelverix.onboarding.content

/**
 * Data wrapper for checklist content pages
 */
data class ChecklistContent(
    val title: String,
    val pages: Collection<IContentPage>
)
