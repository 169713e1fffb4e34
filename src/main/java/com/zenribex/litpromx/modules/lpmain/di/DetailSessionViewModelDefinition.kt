package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.DetailSessionViewModel
import org.koin.core.definition.Definition

/** Koin definition for [DetailSessionViewModel]. */
val DetailSessionViewModelDefinition:
  Definition<DetailSessionViewModel> =
  {
    DetailSessionViewModel(
      detailSessionRepository = get<DetailSessionRepositoryImpl>()
    )
  }
