/*
 * Keeps the profile picture and an uncropped temporary image in a profileImages folder under the
 * app's files directory. Each path lookup creates that folder if it is missing. The picture is
 * exposed as a file URI, the temporary image through a FileProvider URI, and getUploadSignal
 * returns the one shared LiveData instance.
 */
package com.veldanix.bikeapp.util

import android.net.Uri

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import account.AuthPreferences

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.MainApplication

import java.io.File

import org.koin.java.KoinJavaComponent

object ProfileImageHelper {
    private val updateSignal = MutableLiveData<Void>()
    private val logger: Lazy<AppLogger> = KoinJavaComponent.inject(AppLogger::class.java)

    private fun getImagesDirectory(): String {
        val path = MainApplication.instance.filesDir.absolutePath + File.separator + "profileImages"
        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return path
    }

    /**
     * The file name embeds the current AuthPreferences token, so after a token change this points
     * to a different file. deleteProfileImages then removes only the current token's picture.
     */
    private fun getProfileImageFile(): File {
        val token = AuthPreferences.token
        return File(getImagesDirectory(), "Profile-$token.jpg")
    }

    init {
        logger.value.log("ProfileImageHelper")
        logger.value.verbose("init")
    }

    fun deleteProfileImages() {
        getProfileImageFile().delete()
        getUncroppedTempFile().delete()
    }

    /**
     * getUriForFile throws IllegalArgumentException unless this authority matches a provider
     * declared in the manifest that covers this folder.
     */
    fun getCropTempUri(): Uri? {
        return FileProvider.getUriForFile(
            MainApplication.instance,
            "com.gasgas.bikeapp.fileprovider",
            getUncroppedTempFile()
        )
    }

    fun getProfileImageFileUri(): Uri {
        getProfileImageFile().also{
            logger.value.debug("myfile folder : ${it.parent}")
            return Uri.fromFile(it)
        }
    }

    private fun getUncroppedTempFile(): File {
        return File(getImagesDirectory(), "Uncropped_Temp.jpg")
    }

    fun getUploadSignal(): MutableLiveData<Void> {
        return updateSignal
    }
}
