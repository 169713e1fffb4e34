/*
 * Handles intents delivered to an already running map activity: the new intent becomes the stored
 * one, and any GPX found is pushed to the GPX import result signal.
 */
package com.brilabex.navi.map;

import android.content.Intent;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.utils.fragments.FragmentRequestCode;
import com.brilabex.navi.utils.gpx.Gpx;

import org.jetbrains.annotations.Nullable;

public final class MapActivity extends BaseMapActivity {

	private void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		Gpx gpx = getGpxFromIntent();
		if (gpx != null) {
			ActionResultManager.INSTANCE.getResultSignalFor(FragmentRequestCode.GPX_IMPORT).onNext(gpx);
		}
	}

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Storing the intent first makes getIntent() return this one instead of the launch intent.
        setIntent(intent);
        handleIntent(intent);
    }
}
