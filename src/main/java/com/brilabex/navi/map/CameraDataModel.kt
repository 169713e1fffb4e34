package com.brilabex.navi.map

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.sdk.map.data.SimpleCameraDataModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so camera state outlives any single screen.
 */
@Singleton
class CameraDataModel @Inject constructor() : SimpleCameraDataModel(), DefaultLifecycleObserver {

	/**
	 * Only a finishing activity clears state; fragment owners or recreated activities leave it
	 * unchanged.
	 */
	override fun onDestroy(owner: LifecycleOwner) {
		// Camera state is kept across configuration changes and dropped only when the activity finishes
		if (owner is AppCompatActivity && owner.isFinishing) {
			clear()
		}
	}
}
