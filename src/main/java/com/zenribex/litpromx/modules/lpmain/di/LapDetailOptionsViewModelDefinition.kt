package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import org.koin.core.definition.Definition

/** Koin definition for [LapDetailOptionsViewModel]. */
val LapDetailOptionsViewModelDefinition:
  Definition<LapDetailOptionsViewModel> =
  {
    LapDetailOptionsViewModel(
      detailSessionRepository = get<DetailSessionRepositoryImpl>(),
      athleteManagerRepository = get<AthleteManagerRepositoryImpl>()
    )
  }
