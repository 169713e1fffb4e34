package com.brilabex.navi.managers.datetime.di;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Dagger module that binds [DateTimeFormatterImpl] as the [DateTimeFormatter] implementation.
 */
@dagger.Module
public interface DateTimeModule {
	/**
	 * Expose [DateTimeFormatterImpl] instance as [DateTimeFormatter].
	 */
	@NotNull
	@Binds
	DateTimeFormatter providesDateTimeFormatManager(@NotNull DateTimeFormatterImpl impl);
}
