/*
 * Builds ServiceBookletIntroSeenAction with a store that writes the intro-seen flag to the default
 * SharedPreferences under a fixed key and reports the outcome as a Result.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import androidx.preference.PreferenceManager
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeStoreFactory : (Scope, ParametersHolder) -> ServiceBookletIntroSeenAction {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceBookletIntroSeenAction =
        ServiceBookletIntroSeenAction(WelcomePrefWriter, scope.get())

    object WelcomePrefWriter : ServiceBookletIntroSeenAction.IntroSeenStore {
        override suspend fun persistIntroSeen(context: Context, seen: Boolean): Result<Unit> {
            // commit() writes synchronously and returns whether the write succeeded, so a false
            // return can be turned into a failure Result below instead of being lost.
            val success = PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("SEB_WELCOME_SHOWN", seen)
                .commit()
            if (!success) {
                return Result.failure(Exception("Preference was not committed"))
            }
            return Result.success(Unit)
        }
    }
}
