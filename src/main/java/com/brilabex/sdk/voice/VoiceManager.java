package com.brilabex.sdk.voice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.LowTTS;
import com.brilabex.sdk.utils.GenericListenerWrapper;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Voice settings manager interface class.
 */
public class VoiceManager implements BrilabexContext.OnContextDestroyListener
{
	/**
	 * Callback interface to receive the default TTS locale.
	 */
	public interface DefaultVoicesCallback
	{
		/**
		 * Receives the default TTS locale as a string.
		 */
		void onDefaultVoice(@NonNull String defaultVoice);
	}

	/**
	 * Callback interface to receive installed voices.
	 */
	public interface InstalledVoicesCallback
	{
		void onInstalledVoiceList(@NonNull List<VoiceEntry> voiceList, @NonNull OperationStatus operationStatus);
	}

	private native void GetDefaultTtsLocale(GenericListenerWrapper<String> listener);

	private native void GetInstalledVoices(GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener);

	private native VoiceEntry GetVoice();

	private native void SetVoice(String voiceId);

	/**
	 * Asynchronously retrieve the default TTS locale.
	 * @param callback {@link DefaultVoicesCallback} interface to be called when the method finishes.
	 */
	public void getDefaultTtsLocale(@NonNull DefaultVoicesCallback callback)
	{
		this.getDefaultTtsLocale(callback, null);
	}

	/**
	 * Asynchronously retrieve a list of installed voices.
	 * @param callback {@link InstalledVoicesCallback} interface to be called when the method finishes.
	 */
	public void getInstalledVoices(@NonNull InstalledVoicesCallback callback)
	{
		this.getInstalledVoices(callback, null);
	}

	/**
	 * Get the currently used voice.
	 */
	public VoiceEntry getVoice()
	{
		return GetVoice();
	}

	/**
	 * Asynchronously retrieve the default TTS locale.
	 * @param callback {@link DefaultVoicesCallback} interface to be called when the method finishes.
	 * @param executor {@link Executor} to be used to call back.
	 */
	public void getDefaultTtsLocale(@NonNull DefaultVoicesCallback callback, @Nullable Executor executor)
	{
		// The native query is issued only from the callback handed to LowTTS.onInit, not directly
		// on the calling thread.
		LowTTS.onInit(() -> {
			// The executor may be null and is passed to the wrapper unchanged.
			final GenericListenerWrapper<String> listener = new GenericListenerWrapper<>(callback::onDefaultVoice, executor);
			this.GetDefaultTtsLocale(listener);
		});
	}

	/**
	 * Asynchronously retrieve a list of installed voices.
	 * @param callback {@link InstalledVoicesCallback} interface to be called when the method finishes.
	 * @param executor {@link Executor} to be used to call back.
	 */
	public void getInstalledVoices(@NonNull InstalledVoicesCallback callback, @Nullable Executor executor)
	{
		LowTTS.onInit(() -> {
			final GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener = new GenericListenerWrapper2<>(callback::onInstalledVoiceList, executor);
			this.GetInstalledVoices(listener);
		});
	}

	/**
	 * Package-private, so instances come only from inside com.brilabex.sdk.voice.
	 */
	VoiceManager()
	{
	}

	/**
	 * The manager holds no fields, so there is nothing to release here.
	 */
	@Override
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void onContextDestroy()
	{
	}

	/**
	 * Set given voice as active.
	 *
	 * @param entry to set up as active
	 */
	public void setVoice(VoiceEntry entry)
	{
		// Only the entry's id reaches native code, so the other fields do not affect which voice
		// is chosen. A null entry throws NullPointerException here.
		SetVoice(entry.getId());
	}

}
