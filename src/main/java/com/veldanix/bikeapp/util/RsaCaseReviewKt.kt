/*
 * Reports whether a stored RSA case review was opened under 24 hours ago, removing the stored id
 * and timestamp once it has expired.
 */
package com.veldanix.bikeapp.util

import androidx.preference.PreferenceManager
import com.veldanix.bikeapp.ui.MainApplication
import java.util.Date

fun isCaseReviewRecent(): Boolean {
	val caseId = PreferenceManager
		.getDefaultSharedPreferences(MainApplication.context)
		.getString("RSA_CASE_REVIEW_ID", null);
	val caseOpeningDate = PreferenceManager
		.getDefaultSharedPreferences(MainApplication.context)
		.getString("RSA_CASE_REVIEW_TIMESTAMP", null);

	if (caseId != null && caseOpeningDate != null) {
		val dtNow = Date();
		val dtOpenDate = parseDate(caseOpeningDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")!!;
		// Whole-minute, then whole-hour truncation: 1439 minutes gives 23 hours (recent), 1440
		// gives 24 (expired).
		val differenceInMinutes = ((dtNow.time - dtOpenDate.time) / 1000) / 60;

		/* check if review case open since maximum 24 hours */
		if (differenceInMinutes / 60 < 24) {
			return true;
		} else {
			// With both keys gone, later calls return false until new values are saved.
			PreferenceManager.getDefaultSharedPreferences(MainApplication.context).edit().remove("RSA_CASE_REVIEW_ID").commit();
			PreferenceManager.getDefaultSharedPreferences(MainApplication.context).edit().remove(
				"RSA_CASE_REVIEW_TIMESTAMP").commit();
		}
	}
	return false;
}
