/*
 * Turns a pair of schema and profile consents into a Triple and resumes the waiting coroutine with
 * it as a success.
 */
package com.veldanix.bikeapp.di

import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import com.veldanix.bikeapp.util.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

class ConsentResultCallback(
    private val continuation: CancellableContinuation<Result<Triple<String?, Boolean, Boolean>>>,
) : (Pair<SchemaConsent?, ProfileConsent?>) -> Unit {
    override fun invoke(consents: Pair<SchemaConsent?, ProfileConsent?>) {
        val schemaConsent = consents.first
        val privacyConsent = consents.second
        // With a null schema consent the result is (null, flag, false), because null == false is
        // false; the middle flag is true only when a profile consent is present and granted.
        continuation.resumeIfActive(Result.success(
                Triple(
                    schemaConsent?.description,
                    privacyConsent?.isGranted == true,
                    schemaConsent?.isRequired == false,
                ),
            ),
        )
    }
}
