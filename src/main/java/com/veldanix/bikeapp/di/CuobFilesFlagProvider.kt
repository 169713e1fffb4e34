/*
 * Supplies the deleteCUOBclFiles setting as a Boolean function, reading AppSettings afresh from
 * the scope on each invoke.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.AppSettings
import org.koin.core.scope.Scope

class CuobFilesFlagProvider(private val scope: Scope) : () -> Boolean {
    override fun invoke(): Boolean {
        return scope.get<AppSettings>().deleteCUOBclFiles
    }
}
