package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.DetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.FeedViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.KTMDetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LinkAthleteViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.MobileTrackingViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.PastSyncsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.StatSummaryViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TeamSettingsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackConfigSetupReviewViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Held in an object, so the module definition is built once and reused on every Koin start.
 */
object LPKoinModules {

    /**
     * Repositories are requested by their concrete Impl classes, not by an interface. They must be
     * registered under exactly those classes in a module loaded together with this one.
     */
    val viewModelModule =
        module {
            // Local helper, visible only inside this module lambda. It keeps the constructor call
            // typed, so the single get() below infers AthleteManagerRepositoryImpl.
            fun provideLPMainViewModel(lpMainRepositoryImpl: AthleteManagerRepositoryImpl): AthleteManagerViewModel {
                return AthleteManagerViewModel(lpMainRepositoryImpl)
            }

            fun provideFeedViewModel(
                feedRepositoryImpl: FeedRepositoryImpl,
                syncRepositoryImpl: SyncRepositoryImpl,
                athleteManagerRepositoryImpl: AthleteManagerRepositoryImpl
            ): FeedViewModel {
                return FeedViewModel(
                    feedRepositoryImpl,
                    syncRepositoryImpl,
                    athleteManagerRepositoryImpl
                )
            }

            fun provideSessionsViewModel(
                sessionsRepositoryImpl: SessionsRepositoryImpl,
                lpMainRepositoryImpl: AthleteManagerRepositoryImpl,
                feedRepositoryImpl: FeedRepositoryImpl
            ): SessionsViewModel {
                return SessionsViewModel(
                    sessionsRepositoryImpl,
                    lpMainRepositoryImpl,
                    feedRepositoryImpl,
                )
            }

            fun provideLapDetailViewModel(
                detailSessionRepositoryImpl: DetailSessionRepositoryImpl,
            ): LapDetailViewModel {
                return LapDetailViewModel(
                    detailSessionRepositoryImpl,
                )
            }

            fun providePairViewModel(repoImpl: SyncRepositoryImpl): PairViewModel =
                PairViewModel(repoImpl)

            fun providePastSyncsViewModel(repoImpl: SyncRepositoryImpl): PastSyncsViewModel =
                PastSyncsViewModel(repoImpl)

            fun provideStatSummaryViewModel(
                repoImpl: SessionsRepositoryImpl,
                athleteRepoImpl: AthleteManagerRepositoryImpl,
            ): StatSummaryViewModel =
                StatSummaryViewModel(repoImpl, athleteRepoImpl)

            fun provideLinkAthleteViewModel(
                athleteRepoImpl: AthleteManagerRepositoryImpl,
            ): LinkAthleteViewModel =
                LinkAthleteViewModel(athleteRepoImpl)

            fun provideTeamSettingsViewModel(
                athleteRepoImpl: AthleteManagerRepositoryImpl,
            ): TeamSettingsViewModel =
                TeamSettingsViewModel(athleteRepoImpl)

            fun provideQuickSyncViewModel(repoImpl: SyncRepositoryImpl): QuickSyncViewModel =
                QuickSyncViewModel(repoImpl)

            fun provideMobileTrackingViewModel(): MobileTrackingViewModel = MobileTrackingViewModel()

            fun provideTrackWizardViewModel(repoImpl: SyncRepositoryImpl): TrackWizardViewModel =
                TrackWizardViewModel(repoImpl)

            fun provideTrackConfigSetupReviewViewModel(repoImpl: SyncRepositoryImpl): TrackConfigSetupReviewViewModel =
                TrackConfigSetupReviewViewModel(repoImpl)

            // Each get() is resolved by the parameter's declared type when the view model is first
            // requested, not when the module loads. A missing definition therefore throws only
            // when that screen asks for its view model.
            viewModel { provideLPMainViewModel(get()) }
            // The three get() calls resolve by type, one per parameter. Any singleton repository
            // is the same instance shared with every other view model here.
            viewModel { provideFeedViewModel(get(), get(), get()) }
            viewModel { provideSessionsViewModel(get(), get(), get()) }
            // With no helper, get() takes its type from this view model's constructor parameter.
            // Changing that parameter's type changes what Koin looks up.
            viewModel { DetailSessionViewModel(get()) }
            viewModel { KTMDetailSessionViewModel(get()) }
            viewModel { LapDetailOptionsViewModel(get()) }
            viewModel { HotLapViewModel(get()) }
            viewModel { LeaderboardViewModel(get()) }
            viewModel { provideLapDetailViewModel(get()) }
            viewModel { providePairViewModel(get()) }
            viewModel { providePastSyncsViewModel(get()) }
            viewModel { provideStatSummaryViewModel(get(), get()) }
            viewModel { provideLinkAthleteViewModel(get()) }
            viewModel { provideTeamSettingsViewModel(get()) }
            // Has no dependencies, so nothing is resolved from the graph for it.
            viewModel { provideMobileTrackingViewModel() }
            viewModel { provideQuickSyncViewModel(get()) }
            viewModel { provideTrackWizardViewModel(get()) }
            viewModel { provideTrackConfigSetupReviewViewModel(get()) }
        }
}
