/*
 * Mutable record of three span values and personal notes. The id is settable, while the article
 * data id has a getter only.
 */
package com.veldanix.bikeapp.model;

import org.jetbrains.annotations.NotNull;

public interface SagData {

    long getId();

    void setId(long id);

    long getArticleDataId();

    int getWithoutRiderSpan();

    int getOnStandSpan();

    void setOnStandSpan(int value);

    int getWithRiderSpan();

    void setWithRiderSpan(int value);

    @NotNull
    String getPersonalNotes();

    void setPersonalNotes(@NotNull String value);

    void setWithoutRiderSpan(int value);
}
