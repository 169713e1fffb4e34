package com.zenribex.litpromx.modules.sharedanalytics.adapters

import com.zenribex.litpromx.modules.lpmain.models.Athlete

/** The athlete list's selection callback, which the feed implements. */
class AthleteListAdapter {
    interface Interaction {
        fun onItemSelected(position: Int, item: Athlete)
    }
}
