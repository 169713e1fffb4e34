/*
 * Opens one shared Realm instance for a user and hands it out to callers. initializeRealm2 first
 * gets a configuration: either a sync configuration from an anonymous login run on a
 * HandlerThread, or a local file configuration built on the calling thread. The producing thread
 * publishes `configuration` through the two-party `loginLatch`. The calling thread blocks in
 * awaitConfiguration until that has happened, then opens the Realm and releases `realmPhaser`.
 * close resets the state so that a later initializeRealm2 opens a fresh instance.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import android.os.Handler
import android.os.HandlerThread

import com.veldanix.bikeapp.platform.AppLogger

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.mongodb.App
import io.realm.mongodb.AppConfiguration
import io.realm.mongodb.Credentials
import io.realm.mongodb.User
import io.realm.mongodb.sync.SyncConfiguration

import java.util.concurrent.Phaser
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

class RealmManager {

    /**
     * Resolved from Koin only on the first `.value`.
     */
    private val logger: Lazy<AppLogger> = KoinJavaComponent.inject(AppLogger::class.java)
    private lateinit var configuration: RealmConfiguration
    /**
     * Set together with `realmOpen` in initializeRealm2 and cleared together in close.
     */
    private var realm: Realm? = null
    private var realmOpen: Boolean = false
    private var loginOnThread: Boolean = false
    /**
     * The single arrive in initializeRealm2 moves the phase from 0 to 1, which releases anyone in
     * awaitAdvance on phase 0.
     */
    private val realmPhaser = Phaser(1) // parties=1 => blocked at start, waits for all 1 party
    /**
     * One party is whoever writes `configuration` (the login callback or the local branch); the
     * other is awaitConfiguration. The phase advances only when both have arrived, so
     * `configuration` is always written before it is read.
     */
    private val loginLatch = Phaser(2) // parties=2 => blocked at start, waits for all 2 parties
    private val app: App

    init {
        logger.value.log("RealmDb")
        logger.value.debug("init")
        app = App(
            AppConfiguration.Builder("YOUR_REALM_APP_ID")
                .appName("example_app")
                .requestTimeout(30, TimeUnit.SECONDS)
                .build()
        )
    }

    /**
     * Local file per user, e.g. userId "42" gives "42.realm"; Realm runs BikeAppRealmMigration
     * when an existing file has a lower schema version.
     */
    private fun buildConfiguration(name: String) {
        configuration = RealmConfiguration.Builder()
            .name("$name.realm")
            .schemaVersion(28)
            .migration(BikeAppRealmMigration())
            .allowWritesOnUiThread(true)
            .build()
    }

    private fun performAnonymousLogin(credentials: Credentials, userId: String) {
        logger.value.verbose("inside handler, call loginAsync")
        logger.value.debug("Step : 7 - This is on a separate Thread, must be after 3 and before 8.")
        // Runs on the HandlerThread's looper, so the result lambda is delivered there rather than
        // on the thread blocked in initializeRealm2.
        app.loginAsync(credentials) { result -> onLoginResult(userId, result) }
    }

    /**
     * Both branches assign `configuration` before arriving, so the waiting thread is released on
     * success and on failure. A failure falls back to the local file of buildConfiguration.
     */
    private fun onLoginResult(userId: String, dbUserLogin: App.Result<User?>) {
        logger.value.verbose("inside result lambda, result success? ${dbUserLogin.isSuccess}")
        logger.value.debug("Step : 8")
        if (dbUserLogin.isSuccess) {
            logger.value.verbose("Successfully authenticated anonymously.")
            logger.value.debug("Step : 9")
            val user: User = app.currentUser()
            // e.g. userId "42" gives partition "userId=42".
            val partitionValue = "userId=$userId"
            configuration = SyncConfiguration.Builder(user, partitionValue).build()
            loginLatch.arrive() // 1/2 :FRESH LOGIN SP. HAS BEEN SUCCESSFUL
        } else {
            buildConfiguration(userId)
            loginLatch.arrive() // 1/2 :FALLBACK TO LEGACY LOCAL LOGIN
            logger.value.error(dbUserLogin.error.toString())
        }
    }


    private suspend fun awaitConfiguration(): RealmConfiguration {
        logger.value.debug("Step : 5")
        // The wait on the latch is done on the IO dispatcher, while runBlocking still holds the
        // caller until it returns.
        return withContext(Dispatchers.IO) {
            logger.value.verbose("wait for loginLatch")
            logger.value.debug("Step : 6 - waiting for 9")
            loginLatch.arriveAndAwaitAdvance() // 2/2 :BLOCKED NOW, weak-waiting, unblocks when parties==2
            logger.value.debug("Step : 10")
            configuration // shared by loginLatch
        }
    }

    /**
     * Clearing `realmOpen` is what lets the next initializeRealm2 get past its early return.
     */
    fun close() {
        realm?.removeAllChangeListeners()
        realm?.close()
        realm = null
        realmOpen = false
    }

    /**
     * @param userId the user Id for which realm is to be initialized
     */
    fun initializeRealm2(userId: String) {
        logger.value.verbose("initializeRealm($userId)")
        logger.value.debug("Step : 1")
        // An already open Realm is kept as is, and the latch is not touched.
        if (realmOpen) return

        if (loginOnThread) {
            try {
                // FRESH LOGIN SP
                val credentials: Credentials = Credentials.anonymous()
                logger.value.verbose("going with a thread")
                logger.value.debug("Step : 2")
                // The login is posted to this thread so it has a looper of its own.
                val myThread = HandlerThread("LoginThread")
                myThread.start()
                val handler = Handler(myThread.looper)

                logger.value.verbose("posting on thread"); logger.value.debug("Step : 3")
                handler.post { performAnonymousLogin(credentials, userId) }
            } catch (e: Exception) {
                logger.value.error(e.message.toString())
            }
        } else {
            // making sure we are NOT async to get configuration synchronously
            buildConfiguration(userId)
            // This is the first of the two parties, so the wait that follows returns at once.
            loginLatch.arrive() // 1/2 :FALLBACK TO LEGACY LOCAL LOGIN
        }

        // Wait for getting configuration synchronously
        logger.value.debug("Step : 4")
        // Blocks the calling thread until the configuration has been published through
        // `loginLatch`.
        val configuration = runBlocking { awaitConfiguration() } // weak-waiting, 9
        logger.value.debug("Step : 11")
        realm = Realm.getInstance(configuration)
        realmOpen = true
        realmPhaser.arrive() // 1/1 lets continue what have been waiting for realm instance
        logger.value.verbose("Realm file is located at path ${realm!!.path} , maybe? It should be online anyways.")
        logger.value.info("Step : 12 - done, Realm is available now.")
    }

    private suspend fun awaitRealm(): Realm {
        return withContext(Dispatchers.IO) {
            logger.value.debug("Step : xx with getRealmSuspending() waiting for 12")
            realmPhaser.awaitAdvance(realmPhaser.phase)
            logger.value.debug("Step : 13 - done")
            realm!!
        }
    }

    /**
     * Null if initializeRealm2 never ran, if close was called, or if the instance was closed
     * elsewhere.
     */
    fun getOpenRealm(): Realm? {
        return realm?.takeIf { !it.isClosed }
    }

} // class RealmManager
