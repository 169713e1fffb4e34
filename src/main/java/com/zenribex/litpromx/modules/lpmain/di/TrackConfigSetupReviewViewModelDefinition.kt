package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackConfigSetupReviewViewModel
import org.koin.core.definition.Definition

/** Koin definition for [TrackConfigSetupReviewViewModel]. */
val TrackConfigSetupReviewViewModelDefinition:
  Definition<TrackConfigSetupReviewViewModel> =
  {
    provideTrackConfigSetupReviewViewModel(repoImpl = get<SyncRepositoryImpl>())
  }
