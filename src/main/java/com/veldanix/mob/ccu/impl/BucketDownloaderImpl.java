/*
 * Downloads the logging buckets of a CCU as a state machine driven by callbacks. download() opens
 * a socket and logs in, and processWhenLoggedIn() then asks for the CCU mode. After that, each
 * LoggingClient result callback checks the state field, moves it on and sends the next request:
 * set the mode to Download if it is Idle, read the log status, fetch the CCU buckets one by one,
 * set the mode back to Idle, then erase all CCU buckets. Each received bucket is Base64-decoded
 * and passed to every registered Receiver along with a progress percentage. A failed response or
 * an unexpected state disconnects and goes through error().
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.ccu.BucketDownloader;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.logging.impl.kmrc.LoggingClientKmrcImpl;
import com.veldanix.mob.services.logging.params.BucketData;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.utils.Formatter;

import java.io.IOException;
import java.util.Base64;

import org.jetbrains.annotations.NotNull;

public class BucketDownloaderImpl extends BucketDownloader implements LoggingClientListener {

    /**
     * From CONNECT_AND_LOGIN the states advance in declaration order. NO_BUCKETS_AVAILABLE is a
     * side branch that only leads to the Idle mode request and then an error.
     */
    private enum State { UNDEFINED, INITIALIZED, CONNECT_AND_LOGIN, GET_INITIAL_CCU_MODE, SET_CCU_MODE_TO_DOWNLOAD, GET_NUMBER_OF_BUCKETS, NO_BUCKETS_AVAILABLE, DOWNLOADING, ERASE_ALL_BUCKETS_ON_CCU, SET_CCU_MODE_BACK_TO_IDLE }
    /**
     * Every result callback reads this to reject a response that arrives during the wrong step.
     */
    private State state;

    /**
     * TransportProtocol to setup the KSockets
     */
    private final KTransportProtocol kTransportProtocol;

    /**
     * CcuId of the bike
     *
     * Used by onSuccess and onError callback
     */
    private String ccuId = "Unknown";


    /**
     * UserId of the bike
     *
     * Used by onSuccess and onError callback
     */
    private String userId = "Unknown";


    /**
     * Number of Buckets that are downloaded yet
     */
    private int numberOfDownloadedBuckets;

    /**
     * Index of the bucket that we have to download
     */
    private int currentBucketIndex;

    /**
     * Bucket info for the CCU source type, taken from the log status. Its count() is the highest
     * bucket index and the divisor in progress().
     */
    private BucketInfo currentBucketInfo;

    public BucketDownloaderImpl(KTransportProtocol kTransportProtocol){
        this.kTransportProtocol = kTransportProtocol;

        TAG = "TrackDownloadImpl";
        // The logging client reports its results back to this object through the
        // LoggingClientListener callbacks. Reconnecting is switched off, so a lost link is not
        // retried in the middle of the sequence.
        mobClient = new LoggingClientKmrcImpl(this);
        mobClient.setShallReconnect(false);

        state = State.INITIALIZED;
    }

    @Override
    public void download(@NotNull String userId, @NotNull String accessCode, @NotNull String vin, @NotNull String networkAddress, @NotNull String ccuId) {
        try {
            // The socket uses the CCULOGGING transport entry for the given address. An IOException
            // while creating it is reported as UNKNOWN_HOSTNAME, and no connection is attempted.
            KSocket kSocket = CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCULOGGING, networkAddress);
            download(kSocket, userId, accessCode, vin, ccuId);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
        }
    }

    @Override
    protected void error(@NotNull Result result) {
        debug("Error : " + Formatter.errorMsg(result));
        // Listeners see SUSPENDED before onError and COMPLETED after it, the same bracket used
        // around onSuccess.
        event(CcuServiceEvent.SUSPENDED);
        for (CcuServiceListener listener : listeners) {
            ((Receiver) listener).onError(userId, ccuId, result);
        }
        event(CcuServiceEvent.COMPLETED);
    }

    //--- callbacks from LoggingClient --------------------------------------------------------------------------------

    @Override
    public void onEraseAllBucketDataResult(Result result, BucketInfo[] BucketInfo) {

        // This is the last step. On success in ERASE_ALL_BUCKETS_ON_CCU, listeners get onSuccess
        // with the number of buckets counted during the download. Every branch disconnects before
        // reporting.
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            if (state.equals(State.ERASE_ALL_BUCKETS_ON_CCU)) {
                disconnect();
                event(CcuServiceEvent.SUSPENDED);
                for (CcuServiceListener listener : listeners) {
                    ((Receiver) listener).onSuccess(userId, ccuId, numberOfDownloadedBuckets);
                }
                event(CcuServiceEvent.COMPLETED);
            } else {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "EraseAllBucketData failed: unexpected internal state " + state));
            }
        } else {
            disconnect();
            error(result);
        }
    }

    /**
     * Gets the next bucket from the ccu
     */
    private void getNextBucket(){

        // Bucket numbers run from 1 to count(). With count 3, once bucket 3 arrives, 3 < 3 is
        // false and the CCU is set back to Idle. Otherwise the index is incremented before the
        // request, so it matches the number checked in onGetBucketDataResult.
        if(currentBucketIndex < currentBucketInfo.count()) {
            currentBucketIndex++;
            ((LoggingClientKmrcImpl) mobClient).getBucketData("CCU", currentBucketIndex);
        } else {
            state = State.SET_CCU_MODE_BACK_TO_IDLE;
            ((LoggingClientKmrcImpl) mobClient).setCcuMode("Idle");
        }

    }

    @Override
    public void onGetBucketDataResult(Result result, BucketData BucketData) {
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            if(state.equals(State.DOWNLOADING)) {
                // The bucket must have source type CCU and carry the number just requested. A
                // mismatch aborts the whole download.
                if (!BucketData.sourceType().equals("CCU")) {
                    disconnect();
                    error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "GetBucketData failed: received bucket not of source type CCU"));
                } else if (BucketData.number() != currentBucketIndex) {
                    disconnect();
                    error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "GetBucketData failed: received bucket number not expected"));
                } else {

                    // The payload arrives Base64-encoded; the receivers get the decoded bytes and
                    // their length.
                    byte[] bucketDataConverted = Base64.getDecoder().decode(BucketData.getEncoded());

                    //TODO what to do in case of a bucketData with empty or zero in length byte array
                    //TODO Should the number of downloaded buckets increase here?
                    numberOfDownloadedBuckets++;
                    // Each receiver gets the progress and then the bucket. The first receiver that
                    // returns a non-success result stops the loop, so receivers after it do not
                    // see this bucket, and that result is reported as the error.
                    for (CcuServiceListener listener : listeners) {
                        Receiver receiver = (Receiver) listener;
                        receiver.onProgress(progress());
                        Result bucketReceivedResult = receiver.onBucketReceived(userId, ccuId, BucketData.number(), bucketDataConverted.length, bucketDataConverted);

                        if(bucketReceivedResult.getResponseCode() != RrResponseCodes.SUCCESS) {
                            disconnect();
                            error(bucketReceivedResult);
                            return;
                        }
                    }
                    // Reached only when every receiver accepted the bucket.
                    getNextBucket();
                }
            } else {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "GetCcuMode failed: unexpected internal state " + state));
            }
        } else if (result.getResponseCode() == LoggingResponseCodes.ILLEGAL_BUCKETNO) {
            // An ILLEGAL_BUCKETNO response skips that bucket: progress is still reported and the
            // next index is requested, but the bucket is not counted as downloaded.
            for (CcuServiceListener listener : listeners) {
                ((Receiver) listener).onProgress(progress());
            }

            getNextBucket();
        } else {
            disconnect();
            error(result);
        }
    }



    @Override
    public void onGetCcuModeResult(Result result, String CcuMode) {
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            if (state.equals(State.GET_INITIAL_CCU_MODE)) {
                // An Idle CCU is switched to Download first, while one already in Download goes
                // straight to reading the log status. Logging or Live aborts with
                // LOG_SERVICE_STOP_LOGGING, and any other mode is an internal error.
                switch (CcuMode) {
                    case "Idle":
                        state = State.SET_CCU_MODE_TO_DOWNLOAD;
                        ((LoggingClientKmrcImpl) mobClient).setCcuMode("Download");
                        break;
                    case "Logging":
                    case "Live":
                        disconnect();
                        error(new Result(CcuServiceError.LOG_SERVICE_STOP_LOGGING, CcuServiceError.LOG_SERVICE_STOP_LOGGING.description()));
                        break;
                    case "Download":
                        state = State.GET_NUMBER_OF_BUCKETS;
                        ((LoggingClientKmrcImpl) mobClient).getLogStatus();
                        break;
                    default:
                        disconnect();
                        error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, CcuServiceError.LOG_SERVICE_INTERNAL_ERROR.description()));
                }
            } else {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "GetCcuMode failed: unexpected internal state " + state));
            }
        } else {
            disconnect();
            error(result);
        }
    }

    @Override
    public void onGetLogStatusResult(Result result, LogStatus LogStatus) {

        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            if(state.equals(State.GET_NUMBER_OF_BUCKETS)) {
                // Only the first bucket info with source type CCU is used; the return ends the
                // loop after it.
                for (BucketInfo bucketInfo : LogStatus.getInfoOfLoggingBuckets()) {
                    if (bucketInfo.getSourceType().equals("CCU")) {
                        // If buckets are present, downloading starts at index 1 and the counter is
                        // reset. If there are none, the CCU is still set back to Idle, and
                        // onSetCcuModeResult then reports LOG_SERVICE_NO_BUCKETS_AVAILABLE.
                        if (bucketInfo.count() > 0) {
                            state = State.DOWNLOADING;

                            currentBucketInfo = bucketInfo;
                            currentBucketIndex = 1; //Initial bucket index is 1 (instead of 0)
                            numberOfDownloadedBuckets = 0;

                            ((LoggingClientKmrcImpl) mobClient).getBucketData("CCU", 1);

                        } else {
                            state = State.NO_BUCKETS_AVAILABLE;
                            ((LoggingClientKmrcImpl) mobClient).setCcuMode("Idle");
                        }
                        return;
                    }
                }
            } else {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "GetLogStatus failed: unexpected internal state " + state));
            }
        } else {
            disconnect();
            error(result);
        }
    }

    /**
     * Auto-start results are not part of this sequence and are ignored.
     */
    @Override
    public void onSetAutoStartResult(Result result, Boolean AutoStart) {}

    @Override
    public void onSetCcuModeResult(Result result, String CcuMode) {
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            // One mode-set result drives three transitions, told apart only by state. After
            // switching to Download the log status is read, after returning to Idle the CCU
            // buckets are erased, and in the no-bucket branch the run ends with an error.
            if(state.equals(State.SET_CCU_MODE_TO_DOWNLOAD)) {
                state = State.GET_NUMBER_OF_BUCKETS;
                ((LoggingClientKmrcImpl) mobClient).getLogStatus();
            } else if(state.equals(State.SET_CCU_MODE_BACK_TO_IDLE)) {
                state = State.ERASE_ALL_BUCKETS_ON_CCU;
                ((LoggingClientKmrcImpl) mobClient).eraseBucketData("CCU");
            } else if(state.equals(State.NO_BUCKETS_AVAILABLE)) {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_NO_BUCKETS_AVAILABLE, CcuServiceError.LOG_SERVICE_NO_BUCKETS_AVAILABLE.description()));
            } else {
                disconnect();
                error(new Result(CcuServiceError.LOG_SERVICE_INTERNAL_ERROR, "SetCcuMode failed: unexpected internal state " + state));
            }
        } else {
            disconnect();
            error(result);
        }
    }

    @Override
    public void onSetFollowUpTimeResult(Result result, Integer followUpTimeInSec) {}

    //--- /callbacks from LoggingClient -------------------------------------------------------------------------------

    @Override
    public void processWhenLoggedIn() {
        // Starts the request sequence once login has succeeded.
        state = State.GET_INITIAL_CCU_MODE;
        ((LoggingClientKmrcImpl) mobClient).getCcuMode();
    }

    protected void download(@NotNull KSocket kSocket, @NotNull String userId, @NotNull String accessCode, @NotNull String vin, @NotNull String ccuId) {
        // ccuId and userId are stored before connecting because the later callbacks report them to
        // listeners.
        this.ccuId  = ccuId;
        this.userId = userId;
        this.state = State.CONNECT_AND_LOGIN;
        connectMobServer(kSocket, accessCode, vin);
    }

    /**
     * Returns the current progress
     * @return percentage of overall progress
     */
    private int progress(){
        // The current index as a rounded percentage of count(): index 2 of 3 gives round(66.67) =
        // 67. It needs currentBucketInfo, which is set once a log status with CCU buckets has
        // arrived.
        return (int) Math.round( ((double)currentBucketIndex / currentBucketInfo.count()) * 100 );
    }

    @Override
    public void addListener(@NotNull Receiver listener) {
        // Listeners added here are Receivers, as the casts in the callbacks require.
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Receiver listener) {
        listeners.remove(listener);
    }
}
