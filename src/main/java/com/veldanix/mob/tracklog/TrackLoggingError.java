/*
 * Response codes for track logging: code() is the constant's name, description() its fixed text,
 * and internalCode() is 06 followed by the ordinal, so TRACK_NOT_FOUND gives 064 and reordering
 * the constants changes the internal codes.
 */
package com.veldanix.mob.tracklog;

import com.veldanix.kmrc.request_response.ResponseCode;

public enum TrackLoggingError implements ResponseCode {

    INTERNAL_STATE_ERROR("Transport Protocol not supported"),
    INTERNAL_IO_ERROR("I/O reading or writing error"),
    INTERNAL_OS_ERROR("internal operating system error"),
    BUCKET_PARSER_ERROR("an error occurred while parsing a bucket"),
    TRACK_NOT_FOUND("track not found"),
    NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING("not yet implemented in track logging");

    private String description;
    TrackLoggingError(String description) {
        this.description = description;
    }

    @Override
    public String code() {
        return this.name();
    }

    @Override
    public String description() {
        return this.description;
    }

    @Override
    public String internalCode() {
        return "06" + ordinal();
    }

}
