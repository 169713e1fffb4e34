package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import org.koin.core.definition.Definition

/** Koin definition for [HotLapViewModel]. */
val HotLapViewModelDefinition: Definition<HotLapViewModel> = {
  HotLapViewModel()
}
