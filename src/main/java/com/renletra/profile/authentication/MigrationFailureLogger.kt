/*
 * Function object that only logs a failed migration at error level.
 */
package com.renletra.profile.authentication

import android.util.Log

internal object MigrationFailureLogger: () -> Unit {
	override fun invoke() {
		Log.e("V5ExternalSessionMigrator", "Migration failed")
	}
}
