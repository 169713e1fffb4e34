/*
 * Checks runtime permissions against the application context and relays newly granted permission
 * names through a PublishSubject. Subscribers receive only the grants pushed after they subscribe,
 * because earlier ones are not replayed.
 */
package com.brilabex.navi.managers.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.brilabex.navi.di.utils.ForApplication

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionsCheckerImpl @Inject constructor(
        @ForApplication
        private val context: Context
) : PermissionsChecker {

    private val grantedPermissionSubject: PublishSubject<String> = PublishSubject.create()

    override fun hasPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun observeGrantedPermission(): Observable<String> = grantedPermissionSubject

    /**
     * PermissionsManagerImpl calls this for each permission that comes back granted.
     */
    fun onGrantedPermission(permission: String) {
        grantedPermissionSubject.onNext(permission)
    }
}
