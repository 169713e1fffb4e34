package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import org.koin.core.definition.Definition

/** Koin definition for [LeaderboardViewModel]. */
val LeaderboardViewModelDefinition: Definition<LeaderboardViewModel> = {
  LeaderboardViewModel()
}
