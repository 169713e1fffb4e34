/*
 * Describes one voice by id, gender, language, TTS flag, size on disk, package status and optional
 * permanent id, all fixed at construction, plus a display name that can change. enhanceTtsNames
 * groups the TTS entries of a list by their current name and passes each group to assignTtsNames,
 * which first appends a capitalized word taken from the end of the id and then numbers the entries
 * left over. Because the name takes part in equals and hashCode, renaming an entry changes both.
 */
package com.brilabex.sdk.voice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VoiceEntry
{
	/**
	 * Int constants marked with this annotation; CLASS retention keeps it out of runtime
	 * reflection.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface VoiceGender
	{
		int Female = 0;
		int Male = 1;
		int Unknown = 2;
	}

	/**
	 * Possible voice package status values
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface VoicePackageStatus
	{
		int Unknown = 0;
		int SystemVoice = 1;
		int Installed = 2;
		int NotInstalled = 3;
		int UpdateAvailable = 4;
		int Downloading = 5;
		int Uninstalling = 6;
	}

	private final String mId;
	private final @VoiceGender int mGender;
	private final boolean mIsTts;
	private final long mSizeOnDisk;
	private final @VoicePackageStatus int mStatus;
	private final @Nullable String mPermanentId;
	private final String mLanguage;
	/**
	 * Not final, because processPersonNames and assignTtsNames append suffixes to it after
	 * construction.
	 */
	private String mName;

	public VoiceEntry(String id, final @VoiceGender int gender, final String name, final String language, final boolean isTts, final long sizeOnDisk,
					  @VoicePackageStatus int status, @Nullable String permanentId)
	{
		mId = id;
		mGender = gender;
		mName = name;
		mLanguage = language;
		mIsTts = isTts;
		mSizeOnDisk = sizeOnDisk;
		mStatus = status;
		mPermanentId = permanentId;
	}

	private static void assignTtsNames(final List<VoiceEntry> list)
	{
		processPersonNames(list);
		
		// A group left with a single entry keeps its name unnumbered; an emptied group falls
		// through and the loop does nothing.
		if (list.size() == 1)
		{
			return;
		}
		// Numbers start at 1 in list order, so three remaining entries named English become
		// English 1, English 2 and English 3.
		int number = 1;
		for (final VoiceEntry v : list)
		{
			v.mName = v.mName.concat(" " + number++);
		}
	}

	@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
	public static void enhanceTtsNames(List<VoiceEntry> voiceList)
	{
		for (final Map.Entry<String, List<VoiceEntry>> entry : groupTtsByLanguage(voiceList).entrySet())
		{
			assignTtsNames(entry.getValue());
		}
	}

	@NonNull
	private static HashMap<String, List<VoiceEntry>> groupTtsByLanguage(List<VoiceEntry> voiceList)
	{
		final HashMap<String, List<VoiceEntry>> map = new HashMap<>();
		List<VoiceEntry> list;
		for (final VoiceEntry v : voiceList)
		{
			if (v.isTts())
			{
				// The key is the current name, not the language field, so only TTS entries sharing
				// a name end up in one group; non-TTS entries are skipped and never renamed.
				list = map.get(v.getName());
				if (list == null)
				{
					list = new ArrayList<>();
					map.put(v.getName(), list);
				}
				list.add(v);
			}
		}
		return map;
	}

	private static void processPersonNames(final List<VoiceEntry> list)
	{
		// matches() needs the whole id to end with an uppercase letter followed by lowercase
		// letters; the greedy prefix makes group 1 the last such run, e.g. id enVoiceAlpha gives
		// Alpha.
		final Pattern capInLetterRegex = Pattern.compile(".*(\\p{Lu}\\p{Ll}+)");
		Matcher matcher;
		for (Iterator<VoiceEntry> iterator = list.iterator(); iterator.hasNext(); )
		{
			final VoiceEntry v = iterator.next();
			matcher = capInLetterRegex.matcher(v.getId());
			if (matcher.matches())
			{
				v.mName = v.mName.concat(" - " + matcher.group(1));
				// Removing the matched entry from the group keeps it out of the numbering in
				// assignTtsNames; the caller's list is untouched because each group is a separate
				// list.
				iterator.remove();
			}
		}
	}

	@Override
	public boolean equals(final Object o)
	{
		// Identity short-circuits to true; a null or foreign argument fails the instanceof check.
		if (this != o)
		{
			if (!(o instanceof VoiceEntry))
			{
				return false;
			}

			final VoiceEntry that = (VoiceEntry) o;

			if (mGender != that.mGender)
			{
				return false;
			}
			if (mIsTts != that.mIsTts)
			{
				return false;
			}
			if (mSizeOnDisk != that.mSizeOnDisk)
			{
				return false;
			}
			if (mStatus != that.mStatus)
			{
				return false;
			}
			if (mId != null ? !mId.equals(that.mId) : that.mId != null)
			{
				return false;
			}
			if (mName != null ? !mName.equals(that.mName) : that.mName != null)
			{
				return false;
			}
			if (mPermanentId != null ? !mPermanentId.equals(that.mPermanentId) : that.mPermanentId != null)
			{
				return false;
			}
			return mLanguage != null ? mLanguage.equals(that.mLanguage) : that.mLanguage == null;

		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = mId != null ? mId.hashCode() : 0;
		result = 31 * result + mGender;
		result = 31 * result + (mName != null ? mName.hashCode() : 0);
		result = 31 * result + (mLanguage != null ? mLanguage.hashCode() : 0);
		result = 31 * result + (mIsTts ? 1 : 0);
		// Folds the 64-bit size into an int by XORing its high and low halves, the same way
		// Long.hashCode does.
		result = 31 * result + (int) (mSizeOnDisk ^ (mSizeOnDisk >>> 32));
		result = 31 * result + mStatus;
		result = 31 * result + (mPermanentId != null ? mPermanentId.hashCode() : 0);
		return result;
	}

	private static native void PlaySample(String id);

	/**
	 * @return the gender of the voice.
	 */
	public @VoiceGender
	int getGender()
	{
		return mGender;
	}

	String getId()
	{
		return mId;
	}

	public String getLanguage()
	{
		return mLanguage;
	}

	public String getName()
	{
		return mName;
	}

	public @Nullable
	String getPermanentId()
	{
		return mPermanentId;
	}

	public long getSizeOnDisk()
	{
		return mSizeOnDisk;
	}

	/**
	 * Get downloaded voice status
	 */
	public @VoicePackageStatus
	int getStatus()
	{
		return mStatus;
	}

	public boolean isTts()
	{
		return mIsTts;
	}

	public void playSample()
	{
		// Delegates playback to the native method with this entry's id.
		PlaySample(mId);
	}

	@Override
	public String toString()
	{
		return "[" + mName + " - " + mLanguage + (mIsTts ? " (TTS)" : " (standard)") + "]";
	}
}
