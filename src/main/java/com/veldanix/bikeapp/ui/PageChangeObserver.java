/*
 * Republishes ViewPager2 page callbacks as LiveData. Each override first runs the superclass hook,
 * then sets its arguments on a private MutableLiveData, and the getters expose the same objects
 * typed as read-only LiveData. Values are set with setValue, so callbacks must arrive on the main
 * thread. Each stream keeps only its latest value for observers that start watching later.
 */
package com.veldanix.bikeapp.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PageChangeObserver extends ViewPager2.OnPageChangeCallback {
    @NotNull
    private final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
    /**
     * The Triple holds the page index, the fractional offset within that page and the offset in
     * pixels; halfway from page 2 to page 3 on a 1000-pixel page gives (2, 0.5, 500).
     */
    @NotNull
    private final MutableLiveData<Triple<Integer, Float, Integer>> scrollPosition = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Integer> scrollStateChange = new MutableLiveData<>();
    @NotNull
    private final LiveData<Integer> selectedPageLiveData;
    @NotNull
    private final LiveData<Triple<Integer, Float, Integer>> scrollPositionLiveData;
    @NotNull
    private final LiveData<Integer> scrollStateChangeLiveData;
    public static final int $stable = 8;

    @NotNull
    public final LiveData<Integer> getScrollStateChange() {
        return this.scrollStateChangeLiveData;
    }

    @NotNull
    public final LiveData<Triple<Integer, Float, Integer>> getScrollPosition() {
        return this.scrollPositionLiveData;
    }

    @NotNull
    public final LiveData<Integer> getSelectedPage() {
        return this.selectedPageLiveData;
    }

    public PageChangeObserver() {
        // Each read-only view is the same object as its backing MutableLiveData, widened in type
        // so observers cannot write to it.
        this.selectedPageLiveData = this.selectedPage;
        this.scrollPositionLiveData = this.scrollPosition;
        this.scrollStateChangeLiveData = this.scrollStateChange;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The int is one of ViewPager2's scroll state constants: idle, dragging or settling.
        this.scrollStateChange.setValue(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.scrollPosition.setValue(new Triple<>(position, positionOffset, positionOffsetPixels));
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // A stream keeps one value, so selecting the same page again sets an equal value, and
        // active observers are still notified.
        this.selectedPage.setValue(position);
    }
}
