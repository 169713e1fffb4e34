/*
 * Immutable linking request holding the sharing key, account, picture URL and alias.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class AthleteRequestingLinking(val sharingKey: String, val userAccount: String, val profilePicURL: String, val alias: String)
