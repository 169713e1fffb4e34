package com.brilabex.sdk.low.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's text to speech over Android's TextToSpeech: play blocks until the text is spoken.
 */
public class TtsAndroid {

    private final Context mContext;
    private TextToSpeech mTts;
    private volatile boolean mInitialized;
    private volatile CountDownLatch mPlaying;
    private final List<Runnable> mInitListeners = new CopyOnWriteArrayList<>();

    public TtsAndroid(Context context) {
        mContext = context;
    }

    public void init() {
        if (mTts != null) {
            return;
        }
        mTts = new TextToSpeech(mContext, status -> {
            if (status == TextToSpeech.SUCCESS) {
                mInitialized = true;
                for (Runnable listener : mInitListeners) {
                    listener.run();
                }
                mInitListeners.clear();
            }
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                finishPlaying();
            }

            @Override
            public void onError(String utteranceId) {
                finishPlaying();
            }
        });
    }

    public void deinit() {
        if (mTts != null) {
            mTts.shutdown();
            mTts = null;
        }
        mInitialized = false;
        finishPlaying();
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void addInitListener(Runnable listener) {
        mInitListeners.add(listener);
    }

    public TtsVoice[] getVoiceList() {
        if (!mInitialized) {
            return null;
        }
        Set<Voice> voices = mTts.getVoices();
        List<TtsVoice> list = new ArrayList<>();
        if (voices != null) {
            for (Voice voice : voices) {
                list.add(new TtsVoice(voice.getName(), voice.getLocale()));
            }
        }
        return list.toArray(new TtsVoice[0]);
    }

    public String getDefaultTtsLocale() {
        if (!mInitialized) {
            return null;
        }
        Voice voice = mTts.getDefaultVoice();
        Locale locale = voice != null ? voice.getLocale() : Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public boolean setVoice(TtsVoice voice) {
        if (!mInitialized || voice.getLocale() == null) {
            return false;
        }
        int result = mTts.setLanguage(voice.getLocale());
        return result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
    }

    public boolean stop() {
        if (mTts == null) {
            return false;
        }
        boolean stopped = mTts.stop() == TextToSpeech.SUCCESS;
        finishPlaying();
        return stopped;
    }

    public boolean isPlaying() {
        return mPlaying != null;
    }

    /**
     * Speaks the text and waits until it is spoken, stopped or failed.
     */
    public boolean play(String text) throws InterruptedException {
        if (!mInitialized) {
            return false;
        }
        finishPlaying();
        CountDownLatch playing = new CountDownLatch(1);
        mPlaying = playing;
        if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "brilabex") != TextToSpeech.SUCCESS) {
            finishPlaying();
            return false;
        }
        playing.await();
        return true;
    }

    private void finishPlaying() {
        CountDownLatch playing = mPlaying;
        mPlaying = null;
        if (playing != null) {
            playing.countDown();
        }
    }
}
