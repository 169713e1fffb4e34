/*
 * Function object that only logs a successful migration at info level.
 */
package com.renletra.profile.authentication

import android.util.Log

internal object MigrationSuccessLogger: () -> Unit {
	override fun invoke() {
		Log.i("V5ExternalSessionMigrator", "Successfully migrated")
	}
}
