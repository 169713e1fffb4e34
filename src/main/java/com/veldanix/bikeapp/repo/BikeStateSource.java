/*
 * Exposes observable bike state as three non-null LiveData streams: status text, session sync
 * state and a bike image bitmap.
 */
package com.veldanix.bikeapp.repo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.veldanix.bikeapp.repo.impl.SyncState;

import org.jetbrains.annotations.NotNull;

public abstract interface BikeStateSource {
   @NotNull
   LiveData<String> getStatusText();

   @NotNull
   LiveData<SyncState> getSessionData();

   @NotNull
   LiveData<Bitmap> getBikeImage();
}
