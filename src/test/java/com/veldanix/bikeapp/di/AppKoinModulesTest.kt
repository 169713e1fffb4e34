package com.veldanix.bikeapp.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.BrilabexEventHandler
import com.veldanix.R
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.services.NavigationAnalyticsHandler
import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachInitializer
import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.bikeapp.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Modifier

/**
 * The app's Koin graph as MainApplication starts it (AppKoinModules.all): the start's view models,
 * the garage sync and the engine map actions, the riding coach start, the TBT bridge and the
 * handlebar remote menu resolve.
 */
@RunWith(RobolectricTestRunner::class)
class AppKoinModulesTest {
    @Test(timeout = 120_000)
    fun theStartsViewModelsAndActionsResolve() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<MainViewModel>())
        assertNotNull(koin.get<GarageEntryViewModel>())
        assertNotNull(koin.get<GarageSyncAction>())
        assertNotNull(koin.get<SaveEngineMapAction>())
        assertNotNull(koin.get<UploadMapAction>())
        assertNotNull(koin.get<DeleteEngineMapAction>())
        assertNotNull(koin.get<FactoryResetAction>())
        assertNotNull(koin.get<RidingCoachInitializer>())
        assertNotNull(koin.get<BccuTbtManager2>())
        assertNotNull(koin.get<RcmManager>())
        assertTrue(koin.get<BrilabexEventHandler>() is NavigationAnalyticsHandler)
    }

    /**
     * Every destination of the app's graphs names a screen the app holds ("Fragment class was not
     * set" or ClassNotFoundException when opened), and every type an app screen (with its nested
     * classes and app base classes) asks Koin for is defined in the started graph
     * (NoBeanDefFoundException when opened). Left out: confirmationDialogFragment (no dialog in the
     * project) and customProgressDialog (its CustomProgressDialog is not in the project), which no
     * code opens (the RCM's route progress collector has no caller); ridingCoachAutoLoggingFragment,
     * whose RidingCoachAutoLoggingFragment is not in the project (the riding coach's part); abstract
     * view model types a base class asks for and its subclasses override.
     */
    @OptIn(KoinInternalApi::class)
    @Test(timeout = 120_000)
    fun theGraphsScreensAreNamedAndWhatTheyAskKoinForIsDefined() {
        val defined = GlobalContext.get().instanceRegistry.instances.values
            .flatMap { it.beanDefinition.secondaryTypes + it.beanDefinition.primaryType }.map { it.java }.toSet()
        val android = "http://schemas.android.com/apk/res/android"
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val gaps = mutableSetOf<String>()
        for (graph in listOf(R.navigation.navigation_graph_main, R.navigation.navigation_graph_garage, R.navigation.navigation_graph_settings,
            R.navigation.navigation_graph_profile, R.navigation.navigation_graph_rcm, R.navigation.navigation_graph_overlay)) {
            val xml = resources.getXml(graph)
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG || xml.name !in setOf("fragment", "dialog")) continue
                val id = xml.getAttributeResourceValue(android, "id", 0)
                val screen = xml.getAttributeValue(android, "name")
                when {
                    id in setOf(R.id.confirmationDialogFragment, R.id.customProgressDialog, R.id.ridingCoachAutoLoggingFragment) -> {}
                    screen == null || runCatching { Class.forName(screen) }.isFailure -> gaps += "${resources.getResourceEntryName(id)} names no screen the app holds: $screen"
                    screen.startsWith("com.veldanix.") -> koinRequests(screen)
                        .filter { it !in defined && !(Modifier.isAbstract(it.modifiers) && !it.isInterface) }
                        .forEach { gaps += "$screen asks for ${it.name}" }
                }
            }
        }
        assertEquals(emptySet<String>(), gaps)
    }

    /** The types the class's code (the nested classes it creates and its app base classes too) resolves through Koin. */
    private fun koinRequests(className: String): Set<Class<*>> {
        val types = mutableSetOf<Class<*>>()
        val seen = mutableSetOf<String>()
        fun visit(name: String) {
            if (!seen.add(name)) return
            val reader = ClassReader(checkNotNull(ClassLoader.getSystemResourceAsStream("$name.class")) { name }.readBytes())
            reader.accept(object : ClassVisitor(Opcodes.ASM9) {
                override fun visitMethod(access: Int, method: String?, desc: String?, sig: String?, ex: Array<out String>?) =
                    object : MethodVisitor(Opcodes.ASM9) {
                        var lastType: Type? = null
                        override fun visitLdcInsn(value: Any?) {
                            if (value is Type) lastType = value
                        }

                        override fun visitTypeInsn(op: Int, type: String) {
                            if (op == Opcodes.NEW && type.startsWith("$name$")) visit(type)
                        }

                        override fun visitMethodInsn(op: Int, owner: String, called: String, d: String, itf: Boolean) {
                            val resolves = owner == "org/koin/core/scope/Scope" && called.removeSuffix("\$default") in setOf("get", "getOrNull") ||
                                owner == "org/koin/androidx/viewmodel/GetViewModelKt" && called.startsWith("resolveViewModel") ||
                                owner.endsWith("GetViewModelFactoryKt") || owner == "org/koin/java/KoinJavaComponent"
                            if (resolves) lastType?.let { types += Class.forName(it.className) }.also { lastType = null }
                        }
                    }
            }, 0)
            reader.superName.takeIf { it.startsWith("com/veldanix/") }?.let(::visit)
        }
        visit(className.replace('.', '/'))
        return types
    }
}
