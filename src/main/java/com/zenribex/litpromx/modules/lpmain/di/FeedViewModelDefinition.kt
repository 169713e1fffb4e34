package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.FeedViewModel
import org.koin.core.definition.Definition

/** Koin definition for [FeedViewModel]. */
val FeedViewModelDefinition: Definition<FeedViewModel> = {
  provideFeedViewModel(
    feedRepositoryImpl = get<FeedRepositoryImpl>(),
    syncRepositoryImpl = get<SyncRepositoryImpl>(),
    athleteManagerRepositoryImpl = get<AthleteManagerRepositoryImpl>()
  )
}
