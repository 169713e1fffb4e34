package com.brilabex.navi.managers.modal;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * requireInitialModal restarts the modal sequence, requireNextModal advances it, and getModal
 * emits each resulting ModalType.
 */
public interface ModalManager {

	/**
	 * Get {@link Observable} on {@link ModalType}.
	 * @return Observable on {@link ModalType}
	 */
	@NotNull
	Observable<ModalType> getModal();

	/**
	 * Signals, that modals should be again determined from the beginning
	 */
	void requireInitialModal();

	/**
	 * Signals, that next modal window in line should be displayed.
	 */
	void requireNextModal();
}
