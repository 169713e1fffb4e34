/*
 * Holds a toolbar title as a string-resource id and turns back presses into an observable signal.
 * onBackPressed fires the ValuelessSignalingLiveData, and observers of backPressed receive that
 * event. The title is fixed at construction through Dagger's assisted factory.
 */
package com.brilabex.navi.places;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.brilabex.navi.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedListener;
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import org.jetbrains.annotations.NotNull;

public final class ToolbarViewModel extends BindableViewModel implements BackPressedListener {
	@Bindable
	@StringRes
	private final int title;

	@NotNull
	private final ValuelessSignalingLiveData backSignal;

	@AssistedInject
	public ToolbarViewModel(@Assisted int title) {
		this.title = title;

		backSignal = new ValuelessSignalingLiveData();
	}

	@NotNull
	public final LiveData<Void> backPressed() {
		return backSignal;
	}

	public final int getTitle() {
		return title;
	}

	@Override
	public boolean onBackPressed() {
		// Always returns true, even when nothing observes backPressed.
		backSignal.call();
		return true;
	}

	@AssistedFactory
	public interface Factory {
		@NotNull
		ToolbarViewModel create(int title);
	}
}
