/*
 * Holds one shared constant, the extension string "txt", written without a leading dot.
 */
package com.veldanix.bikeapp.model.customerservice;

import org.jetbrains.annotations.NotNull;

public final class CustomerServiceAttachmentLogKt {

    @NotNull
    public static final String CUSTOMER_SERVICE_LOG_EXTENSION = "txt";
}
