/*
 * Gson model of a customer-service reply. A top-level result object holds a ticket id and four
 * Status entries, and each Status holds a status string and a message string. Every class builds
 * non-null defaults in its constructor, so a key missing from the JSON leaves an empty string or
 * an empty Status rather than null.
 */
package com.veldanix.bikeapp.model.customerservice;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CustomerServiceResponse {
    public static final int $stable = 0;

    /**
     * Maps the JSON key "result"; the initializer supplies a Result when that key is absent.
     */
    @SerializedName("result")
    @NotNull
    private final Result result = new Result();

    @NotNull
    public final Result getResult() {
        return this.result;
    }

    @StabilityInferred(parameters = 0)
    public static final class Result {
        public static final int $stable = 0;

        /**
         * Filled from the JSON key servicenow_sys_id, not from a key named ticketId.
         */
        @SerializedName("servicenow_sys_id")
        @NotNull
        private final String ticketId;

        @SerializedName("issue_type")
        @NotNull
        private final Status issueType;

        @NotNull
        private final Status vin;

        @NotNull
        private final Status email;

        @NotNull
        private final Status tenant;

        /**
         * Gson calls this no-arg constructor and then writes present keys into the final fields by
         * reflection, so these defaults remain only for keys the JSON lacks.
         */
        public Result() {
            ticketId = "";
            issueType = new Status();
            vin = new Status();
            email = new Status();
            this.tenant = new Status();
        }

        @NotNull
        public final String getTicketId() {
            return this.ticketId;
        }

        @NotNull
        public final Status getIssueType() {
            return this.issueType;
        }

        @NotNull
        public final Status getVin() {
            return this.vin;
        }

        @NotNull
        public final Status getEmail() {
            return this.email;
        }

        @NotNull
        public final Status getTenant() {
            return this.tenant;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Status {
        public static final int $stable = 0;

        @NotNull
        private final String status;

        @NotNull
        private final String message;

        public Status() {
            status = "";
            message = "";
        }

        @NotNull
        public final String getStatus() {
            return this.status;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }
    }
}
