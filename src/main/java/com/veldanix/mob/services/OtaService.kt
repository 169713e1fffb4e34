package com.veldanix.mob.services

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface OtaService {
    suspend fun uploadOtaUpdate(
        ip: String,
        authUser: String,
        authPassword: String,
        fileName: String,
        file: ByteArray,
    ): Result<Unit>

    /**
     * NotActive and UploadFinished are plain classes, so instances never compare equal; match them
     * with `is`, not `==`.
     */
    sealed interface UpdateStatus {
        class NotActive : UpdateStatus
        data class InProgress(val progressPercentage: Double) : UpdateStatus
        class UploadFinished : UpdateStatus
        data class Failed(val errorCode: Int) : UpdateStatus
    }

    suspend fun getUpdateStatus(): Result<UpdateStatus>

    suspend fun executeUpdate(fileName: String): Result<Unit>

    /**
     * Emits true in case of a successful flash and false if failed.
     */
    val updateSucceeded: SharedFlow<Boolean>

    /**
     * Emits current error code in case of a failed flash process.
     */
    val updateFailed: SharedFlow<Int>

    val uploadProgress: StateFlow<Double?>
    val flashProgress: StateFlow<Double?>
}
