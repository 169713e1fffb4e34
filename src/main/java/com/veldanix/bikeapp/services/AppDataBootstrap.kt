/*
 * Reads the bundled master JSON asset into one string and passes it to DataManager.setup, then
 * turns authentication on; if reading throws IOException, the trace is printed and setup is
 * skipped.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import java.io.BufferedReader
import java.io.IOException

object AppDataBootstrap {

    private fun loadMasterData(context: Context) {
        try {
            val inputStream = context.assets.open("CUKTCUO_master.json")
            val bufferedReader = BufferedReader(inputStream.reader())

            val allText = StringBuilder()
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                // readLine drops line breaks, so lines are joined with no separator.
                allText.append(line)
            }

            bufferedReader.close()

            //Finish loading asset, let's "initialize" the data manager
            DataManager.setup(allText.toString())
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
    }

    fun initialize(ctx: Context) {
        loadMasterData(ctx)
        // Runs even when loading failed.
        AuthenticationService.AUTHENTICATION_ENABLED = true
    }
}
