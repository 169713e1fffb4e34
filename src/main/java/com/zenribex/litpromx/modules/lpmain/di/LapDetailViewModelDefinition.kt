package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import org.koin.core.definition.Definition

/** Koin definition for [LapDetailViewModel]. */
val LapDetailViewModelDefinition: Definition<LapDetailViewModel> = {
  provideLapDetailViewModel(detailSessionRepositoryImpl = get<DetailSessionRepositoryImpl>())
}
