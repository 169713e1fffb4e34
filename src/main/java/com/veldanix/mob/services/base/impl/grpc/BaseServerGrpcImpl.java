/*
 * Serves the base vehicle service over gRPC. Each data handler asks the BaseServerListener for a
 * response object and reduces it to a single Result with calculateResult. It then sends one reply
 * carrying a code and reason, adding payload fields only when that Result is SUCCESS. The two
 * setters first check their input range and, if the check fails, answer with a base error code
 * without calling the listener. Connection control (establish, reconnect settings, state and
 * waiting) is handed to one GrpcServer built around this object, whose socket factory also creates
 * the server socket.
 */
package com.veldanix.mob.services.base.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.grpc.GrpcServer;
import com.veldanix.mob.services.LoginGrantedMessage;
import com.veldanix.mob.services.LoginRequestMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.StringResultMessage;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.BaseServer;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.services.base.BaseServiceGrpc;
import com.veldanix.mob.services.base.BatteryMessage;
import com.veldanix.mob.services.base.BatteryStatusMessage;
import com.veldanix.mob.services.base.BikeErrorListMessage;
import com.veldanix.mob.services.base.BikeErrorMessage;
import com.veldanix.mob.services.base.CcuStatusMessage;
import com.veldanix.mob.services.base.OperationalHoursMessage;
import com.veldanix.mob.services.base.SetLedBrightnessRequest;
import com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage;
import com.veldanix.mob.services.base.VehicleStatusMessage;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsResponse;
import com.veldanix.mob.services.base.messages.FactoryResetResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.SetLedBrightResponse;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;
import com.veldanix.mob.services.base.params.BikeError;

import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Extends the generated gRPC service base and implements BaseServer, so one object is both the set
 * of RPC handlers and the connection handle that callers establish and configure.
 */
public class BaseServerGrpcImpl extends BaseServiceGrpc.BaseServiceImplBase implements  BaseServer {

    /**
     * Created once in the constructor and never replaced; every connection, reconnect, state and
     * wait call below goes through it.
     */
    private final GrpcServer grpcServer;
    /**
     * Supplies the data for every reply. Handlers call its on... methods synchronously and read
     * fields of the returned object straight away, so those methods must not return null.
     */
    private final BaseServerListener baseServerListener;

    public BaseServerGrpcImpl(final BaseServerListener baseServerListener) {
        this.baseServerListener = baseServerListener;
        // The server is built around this object at construction, so it exists before any
        // establish call and cannot be swapped later.
        this.grpcServer = new GrpcServer(this);
    }

    @NotNull
    private Result calculateResult(Response response, boolean isAcceptedAction) {
        Result result;
        // Each caller computes the acceptance flag as "its payload field is non-null", so this
        // branch is the normal success path when the listener reports no result.
        if ( isAcceptedAction && response.result() == null) {
            result = new Result(RrResponseCodes.SUCCESS);
        }
        else if (response.result() != null) {
            result = response.result();
        } else {
            // Reached only when the listener gave neither the payload nor a result.
            result = new Result(RrResponseCodes.UNKNOWN_ERROR, "unknown result received");
        }
        return result;
    }

    @Override
    public void eraseBikeErrors(final Empty request,
                                 final StreamObserver<ResultMessage> streamObserver) {
        // The listener performs the erase; the response carries nothing beyond the accepted flag
        // and a possible result.
        final EraseAllBikeErrorsResponse response = baseServerListener.onEraseAllBikeErrors();
        final Result result = calculateResult(response, response.eraseAllBikeErrorsAccepted != null);
        // Code and reason are both taken from the Result's response code, so the reply reason is
        // that code's description; every handler below builds its ResultMessage the same way.
        streamObserver.onNext(
                ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build()
        );
        // One onNext followed by onCompleted is the unary reply pattern gRPC stream observers
        // expect; no further message may follow this call.
        streamObserver.onCompleted();
    }

    @Override
    public void establish(KSocket ksocket) throws RuntimeException{
        grpcServer.establish(ksocket);
        // The text includes the server's string form, the same text this class returns from
        // toString.
        baseServerListener.onServiceMsg("GRPC Base service server: " + grpcServer);
    }

    @Override
    public void factoryReset(final Empty request,
                             final StreamObserver<ResultMessage> streamObserver) {
        final FactoryResetResponse response = baseServerListener.onFactoryReset();

        // An explicit failure result from the listener overrides a set factoryResetAccepted flag,
        // as calculateResult gives the result priority.
        final Result result = calculateResult(response, response.factoryResetAccepted != null);

        streamObserver.onNext(
                ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build()
        );
        streamObserver.onCompleted();
    }

    @Override
    public void getBatteryStatus(final Empty request,
                                 final StreamObserver<BatteryStatusMessage> streamObserver) {
        final BatteryStatusResponse response = baseServerListener.onGetBatteryStatus();
        // batteryStatus serves as both the payload and the success flag.
        final Result result = calculateResult(response, response.batteryStatus != null);

        BatteryStatusMessage.Builder builder = BatteryStatusMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        // Payload is read only for SUCCESS; for any other code the client gets the result with
        // voltage and warning left at their protobuf defaults.
        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder
                    .setVoltage(response.batteryStatus.getVoltage())
                    .setBatteryWarning(response.batteryStatus.getWarning());
        }

        streamObserver.onNext(builder.build()
        );
        streamObserver.onCompleted();
    }

    @Override
    public void getBikeErrors(final Empty request,
                              final StreamObserver<BikeErrorListMessage> streamObserver) {
        final BikeErrorsResponse response = baseServerListener.onGetBikeErrors();
        // bikeErrors being non-null counts as acceptance, even when the list is empty.
        final Result result = calculateResult(response, response.bikeErrors != null);

        BikeErrorListMessage.Builder builder =  BikeErrorListMessage.newBuilder().setResult(
                ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build()
        );

        // Converts each BikeError into a message in list order; an empty list still yields a
        // SUCCESS reply, just with no error entries.
        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            List<BikeErrorMessage> bikeErrorMessageList = new ArrayList<>();
            for (BikeError bikeError : response.bikeErrors){
                // The timestamp is converted with intValue(), so a value outside the int range
                // does not arrive unchanged.
                bikeErrorMessageList.add(BikeErrorMessage.newBuilder()
                        .setDescription(bikeError.getDescription())
                        .setTimestamp(bikeError.getTimestamp().intValue())
                        .build()
                );
            }
            builder.addAllBikeErrors(bikeErrorMessageList);
        }

        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getCcuFirmwareVersion(final Empty request,
                                      final StreamObserver<StringResultMessage> streamObserver){
        final GetCcuFwResponse response = baseServerListener.onGetCcuFw();
        // ccuFw is both payload and success flag. The other string getters follow the same
        // pattern, each replying with StringResultMessage and putting its value in myString.
        final Result result = calculateResult(response, response.ccuFw != null);

        StringResultMessage.Builder builder = StringResultMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build());

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMyString(response.ccuFw);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getCcuId(final Empty request,
                         final StreamObserver<StringResultMessage> streamObserver) {
        final GetCcuIdResponse response = baseServerListener.onGetCcuId();
        // Same shape as getCcuFirmwareVersion, with ccuId as the payload and success flag.
        final Result result = calculateResult(response, response.ccuId != null);

        StringResultMessage.Builder builder = StringResultMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMyString(response.ccuId);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getCcuLogs(final Empty request,
                           final StreamObserver<StringResultMessage> streamObserver) {
        final GetCcuLogsResponse response = baseServerListener.onGetCcuLogs();
        // base64String is copied into myString as is; this class neither encodes nor decodes it.
        final Result result = calculateResult(response, response.base64String != null);

        StringResultMessage.Builder builder = StringResultMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMyString(response.base64String);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getCcuStatus(final Empty request,
                             final StreamObserver<CcuStatusMessage> streamObserver) {
        final GetCcuStatusResponse response = baseServerListener.onGetCcuStatus();
        // ccuStatus decides acceptance; when it is set and no result is given, the five status
        // fields below are copied.
        final Result result = calculateResult(response, response.ccuStatus != null);
        CcuStatusMessage.Builder builder = CcuStatusMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        // Copies memory, LED brightness, CCU id and UTC time from ccuStatus; under any non-SUCCESS
        // code these fields stay at protobuf defaults.
        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMemoryAvailable(response.ccuStatus.getMemoryAvailable());
            builder.setMemoryUsed(response.ccuStatus.getMemoryUsed());
            builder.setLedBrightness(response.ccuStatus.getLedBrightness());
            builder.setCcuId(response.ccuStatus.ccuId());
            builder.setUtcSystemTime(response.ccuStatus.getUtcSystemTime());
        }

        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getKmrcVersion(final Empty request,
                               final StreamObserver<StringResultMessage> streamObserver) {
        final GetKmrcVersionResponse response = baseServerListener.onGetKmrcVersion();
        // kmrcVersion serves as both payload and success flag, as in the other string getters.
        final Result result = calculateResult(response, response.kmrcVersion != null);

        StringResultMessage.Builder builder = StringResultMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMyString(response.kmrcVersion);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getVehicleStatus(final Empty request,
                                 final StreamObserver<VehicleStatusMessage> streamObserver) {
        final VehicleStatusResponse response = baseServerListener.onGetVehicleStatus();
        // Only the vehicleStatus reference decides acceptance; its inner parts are not checked
        // here.
        final Result result = calculateResult(response, response.vehicleStatus != null);

        VehicleStatusMessage.Builder builder = VehicleStatusMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        // On SUCCESS every part of vehicleStatus is read: type, battery status, error list and
        // operation hours. Each is dereferenced without a check, so all must be present.
        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            // Voltage is converted with doubleValue for the double field of BatteryMessage, while
            // the warning is copied directly.
            builder.setType(response.vehicleStatus.type())
                    .setBatteryStatus(
                            BatteryMessage.newBuilder()
                                    .setVoltage(
                                            response
                                                    .vehicleStatus
                                                    .batteryStatus()
                                                    .getVoltage()
                                                    .doubleValue())
                                    .setBatteryWarning(
                                            response
                                                    .vehicleStatus
                                                    .batteryStatus()
                                                    .getWarning()
                                    )
                    );
            // Same conversion as in getBikeErrors, including the intValue() conversion of each
            // timestamp.
            List<BikeErrorMessage> bikeErrorMessageList = new ArrayList<>();
            for (BikeError bikeError : response.vehicleStatus.bikeErrors()){
                bikeErrorMessageList.add(BikeErrorMessage.newBuilder()
                        .setDescription(bikeError.getDescription())
                        .setTimestamp(bikeError.getTimestamp().intValue())
                        .build()
                );
            }
            builder.addAllBikeErrors(bikeErrorMessageList);

            // Arrays.asList turns what getTwoStroke and getFourStroke return into lists of Double
            // for the repeated load-area fields; addAll on the builder copies the values into the
            // message.
            List<Double> twoStrokeAreas = Arrays.asList(response.vehicleStatus.operationHours().getTwoStroke());
            List<Double> fourStrokeAreas = Arrays.asList(response.vehicleStatus.operationHours().getFourStroke());
            // The total is converted with doubleValue, while the two area lists go into their own
            // repeated fields of the same OperationalHoursMessage.
            builder.setOperationalHours(OperationalHoursMessage.newBuilder()
                    .setTotal(response.vehicleStatus.operationHours().getTotal().doubleValue())
                    .addAllTwoStrokeLoadAreas(twoStrokeAreas)
                    .addAllFourStrokeLoadAreas(fourStrokeAreas)
            );
        }

        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void getVin(final Empty request,
                       final StreamObserver<StringResultMessage> streamObserver) {
        final GetVinResponse response = baseServerListener.onGetVin();
        final Result result = calculateResult(response, response.vin != null);

        StringResultMessage.Builder builder = StringResultMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build());

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setMyString(response.vin);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();
    }

    @Override
    public void login(final LoginRequestMessage request , final StreamObserver<LoginGrantedMessage> streamObserver) {

        // Login is decided by the VIN lookup, the same listener call that getVin makes.
        final GetVinResponse response = baseServerListener.onGetVin();
        final Result result = calculateResult(response, response.vin != null);

        // accessGranted is true exactly when the VIN lookup resolves to SUCCESS. For example, a
        // listener returning a VIN and no result gives code SUCCESS, access granted and that VIN.
        // A null VIN with no result gives UNKNOWN_ERROR with access denied and no VIN.
        LoginGrantedMessage.Builder builder = LoginGrantedMessage.newBuilder()
                .setResult(
                        ResultMessage.newBuilder()
                                .setCode(result.getResponseCode().code())
                                .setReason(result.getResponseCode().description())
                                .build())
                .setAccessGranted(result.getResponseCode().equals(RrResponseCodes.SUCCESS));

        if (result.getResponseCode().equals(RrResponseCodes.SUCCESS)) {
            builder.setVin(response.vin);
        }
        streamObserver.onNext(builder.build());
        streamObserver.onCompleted();

    }

    @Override
    public void setLedBrightness(final SetLedBrightnessRequest request,
                                 final StreamObserver<ResultMessage> streamObserver) {
        final Result result;
        int brightness = request.getBrightness();

        // Bounds are inclusive: 0 and 100 reach the listener, while -1 or 101 produce LED_VAL_OOR
        // and the listener is never called.
        if (brightness >= 0 && brightness <= 100) {
            final SetLedBrightResponse response = baseServerListener.onSetLedBrightness(request.getBrightness());
            // ledBrightAccepted being non-null counts as acceptance unless the listener also
            // returns its own result.
            result = calculateResult(response, response.ledBrightAccepted != null);
        } else {
            result = new Result(BaseResponseCodes.LED_VAL_OOR, "Led Brightness value out of range '" + brightness + "'");
        }

        streamObserver.onNext(
                ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build()
        );
        streamObserver.onCompleted();
    }

    @Override
    public void setUtcSystemTime(final SetUtcSystemTimeRequestMessage request,
                                 final StreamObserver<ResultMessage> streamObserver) {
        final Result result;
        long utcSystemTime = request.getUtcSystemTime();
        // Only values strictly greater than -1000000 are forwarded. For example, -999999 reaches
        // the listener, while -1000000 or lower gets UTC_TIME_OOR without a listener call.
        if (utcSystemTime > -1000000) {
            // The long is passed to the listener unchanged, with no conversion or rounding.
            final SetUtcSystemTimeResponse response = baseServerListener.onSetUtcSystemTime(utcSystemTime);
            result = calculateResult(response, response.utcSystemTimeAccepted != null);
        } else {
            result = new Result(BaseResponseCodes.UTC_TIME_OOR, "UTC system time value out of range '" + utcSystemTime + "'");
        }

        streamObserver.onNext(
                ResultMessage.newBuilder()
                        .setCode(result.getResponseCode().code())
                        .setReason(result.getResponseCode().description())
                        .build()
        );
        streamObserver.onCompleted();
    }

    @Override
    public void establish(KTransportProtocol protocol, TransportMap transportMap, String msgPackageName) throws IOException, RuntimeException {
        // The socket comes from grpcServer's current factory, so setSocketFactory must be called
        // before this overload for a different factory to be used. An IOException from socket
        // creation propagates before anything is established.
        final KSocket ksocket = grpcServer.getSocketFactory().createServerKSocket(protocol, transportMap, msgPackageName);
        // Delegates to the KSocket overload, so the same establishment and status message apply to
        // both entry points.
        establish(ksocket);
    }

    @Override
    public void closeConnection() throws RuntimeException{
        // closeConnection and disconnect are separate operations of grpcServer; this class adds
        // nothing to either.
        grpcServer.closeConnection();
    }

    @Override
    public void disconnect() throws RuntimeException {
        grpcServer.disconnect();
    }

    @Override
    public long getReconnectTimer() {
        // Reconnect settings are held by grpcServer, not by this class, so these getters report
        // its values and the setters below change them there.
        return grpcServer.getReconnectTimer();
    }

    @Override
    public boolean isShallReconnect() {
        return grpcServer.isShallReconnect();
    }

    @Override
    public boolean isShallReconnectOnError() {
        return grpcServer.isShallReconnectOnError();
    }

    @Override
    public KSocket ksocket() {
        // Returns grpcServer's current socket, whichever establish overload supplied it.
        return grpcServer.ksocket();
    }

    @Override
    public void setReconnectTimer(long reconnectTimerMs) {
        grpcServer.setReconnectTimer(reconnectTimerMs);
    }

    @Override
    public void setShallReconnect(boolean shallReconnect) {
        grpcServer.setShallReconnect(shallReconnect);
    }

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {
        grpcServer.setShallReconnectOnError(shallReconnectOnError);
    }

    @Override
    public void setSocketFactory(KSocketFactory socketFactory) {
        // Affects only sockets created afterwards by the protocol-based establish overload; a
        // KSocket passed in directly does not use the factory.
        grpcServer.setSocketFactory(socketFactory);
    }

    @Override
    public ConnectionState state() {
        // Connection state is read from grpcServer each time; this class keeps no copy.
        return grpcServer.state();
    }

    @Override
    public String toString() {
        // Returns the server's description, which is also the text that establish sends to the
        // listener.
        return grpcServer.toString();
    }

    @Override
    public void wait4Connected() {
        // Both wait methods block or return as grpcServer decides; this class has no waiting logic
        // or timeout of its own.
        grpcServer.wait4Connected();
    }

    @Override
    public void wait4ReadyToEstablish() {
        grpcServer.wait4ReadyToEstablish();
    }
}
