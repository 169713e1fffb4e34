/*
 * Shows the manuals screen for one bike model, picked by the articleId navigation argument.
 * onCreateView looks the model up in the repository, then hosts the ManualsMain composable with
 * services taken from the Koin scope, and pops the back stack when the composable calls its
 * closing lambda.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.ui.compose.manuals.ManualsMain
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.mob.resolver.datamodel.BikeModel
import org.koin.android.ext.android.getKoinScope

class ManualsFragment : Fragment() {

    private val navArgs by navArgs<ManualsFragmentArgs>()
    /**
     * Resolved from the fragment's Koin scope on first read rather than at construction; the
     * synchronized lazy makes concurrent first reads share one instance.
     */
    private val repoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<BikeModelDataRepository>()
    }
    private val repo: BikeModelDataRepository by repoLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Load bike model data, fallback to empty BikeModel if not found
        val bikeModel = repo.findBikeModelByArticleId(navArgs.articleId)?.bikeModel ?: BikeModel()

        return ComposeView(requireContext()).apply {
            setContent {
                // The hasCuo flag is passed through from the navigation arguments unchanged, and
                // the trailing lambda is the composable's only way to leave this screen.
                ManualsMain(
                    bikeModel,
                    navArgs.hasCuo,
                    getKoinScope().get<ManualService>(),
                    Modifier,
                    requireContext(),
                    getKoinScope().get<AppLogger>(),
                    getKoinScope().get<AnalyticsLogger>()
                ) {
                    // Navigate back
                    findNavController().popBackStack()
                }
            }
        }
    }
}
