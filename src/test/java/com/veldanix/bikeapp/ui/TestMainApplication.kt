package com.veldanix.bikeapp.ui

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app's own start under Robolectric, which builds a new Application for every test in one
 * process: the global Koin that onCreate starts is stopped after each test.
 */
class TestMainApplication : MainApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
