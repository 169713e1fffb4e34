/*
 * Names the two worker kinds as plain enum constants without fields.
 */
package com.veldanix.bikeapp.viewmodel;

public enum WorkerType {
    AttachmentWorker,
    LogWorker;

}
