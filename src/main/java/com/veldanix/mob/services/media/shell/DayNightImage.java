/*
 * Holds one image for day and one for night, and get returns the one selected by the isDay flag.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.mob.codec.KImage;

public class DayNightImage {
    KImage dayImage;
    KImage nightImage;

    public DayNightImage(KImage dayImage, KImage nightImage) {
        this.dayImage = dayImage;
        this.nightImage = nightImage;
    }

    /**
     * A false flag selects the night image.
     */
    KImage get(boolean isDay) {
        if (isDay)
            return dayImage;

        return nightImage;
    }
}
