package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.KTMDetailSessionViewModel
import org.koin.core.definition.Definition

/** Koin definition for [KTMDetailSessionViewModel]. */
val KTMDetailSessionViewModelDefinition:
  Definition<KTMDetailSessionViewModel> =
  {
    KTMDetailSessionViewModel(
      detailSessionRepository = get<DetailSessionRepositoryImpl>()
    )
  }
