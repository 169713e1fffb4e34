/*
 * Lists processing states, from missing files through upload and processing to complete.
 */
package com.veldanix.bikeapp;

public enum ProcessingStatus {
    FILES_MISSING,
    LOCAL_PROCESSING_FAILURE,
    NOT_UPLOADED,
    UPLOADED_TO_KTM_BACKEND,
    NEEDS_TRACK_SETUP,
    PROCESSING,
    COMPLETE
}
