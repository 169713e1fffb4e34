package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import org.koin.core.definition.Definition

/** Koin definition for [SessionsViewModel]. */
val SessionsViewModelDefinition: Definition<SessionsViewModel> = {
  provideSessionsViewModel(
    sessionsRepositoryImpl = get<SessionsRepositoryImpl>(),
    lpMainRepositoryImpl = get<AthleteManagerRepositoryImpl>(),
    feedRepositoryImpl = get<FeedRepositoryImpl>()
  )
}
