/*
 * Subclasses DetailSessionViewModel, passing its repository straight to the parent constructor and
 * adding no members.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl

class KTMDetailSessionViewModel(detailSessionRepository: DetailSessionRepositoryImpl) : DetailSessionViewModel(detailSessionRepository) {


}
