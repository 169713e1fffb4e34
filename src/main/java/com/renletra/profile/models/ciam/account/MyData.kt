/*
 * Wraps an optional migration record as the account's data section.
 */
package com.renletra.profile.models.ciam.account

data class MyData(
    var migration: MyMigration? = null
)
