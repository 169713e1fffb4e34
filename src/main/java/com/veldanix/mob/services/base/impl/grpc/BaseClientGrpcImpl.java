/*
 * Adapts the base service's asynchronous gRPC stub to the BaseClient interface. Each request goes
 * out through the stub, and its reply reaches the single listener given at construction. establish
 * must run before any request, because the stub is built on the channel that the parent class sets
 * up there; each request also calls checkConnection before using the stub. Every response observer
 * turns the reply into a Result plus payload through MessageParser and calls the matching listener
 * callback. A transport error becomes an INTERNAL result carrying the throwable's message, with a
 * null payload, or an empty array for logs. Channel connectivity changes reach the same listener
 * through a state listener installed in the constructor.
 */
package com.veldanix.mob.services.base.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.grpc.ChannelMonitor;
import com.veldanix.mob.grpc.GrpcClient;
import com.veldanix.mob.mesages.LoginResponse;
import com.veldanix.mob.services.LoginGrantedMessage;
import com.veldanix.mob.services.LoginRequestMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.StringResultMessage;
import com.veldanix.mob.services.base.BaseClient;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServiceGrpc;
import com.veldanix.mob.services.base.BatteryStatusMessage;
import com.veldanix.mob.services.base.BikeErrorListMessage;
import com.veldanix.mob.services.base.CcuStatusMessage;
import com.veldanix.mob.services.base.SetLedBrightnessRequest;
import com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage;
import com.veldanix.mob.services.base.VehicleStatusMessage;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;

import io.grpc.ConnectivityState;
import io.grpc.stub.StreamObserver;

import java.util.Base64;

import org.jetbrains.annotations.NotNull;

public class BaseClientGrpcImpl extends GrpcClient implements BaseClient {
  /**
   * Receives every result callback and every connectivity notification; all anonymous observers
   * below report to this one instance.
   */
  private final BaseClientListener baseClientUserListener;
  /**
   * Stays null until establish runs and is replaced on each later establish, so requests made
   * before establish have no stub to call.
   */
  private BaseServiceGrpc.BaseServiceStub asyncStub;

  public BaseClientGrpcImpl(BaseClientListener baseClientUserListener) {
    super();
    this.baseClientUserListener = baseClientUserListener;
    // Assigns the state listener field inherited from GrpcClient. Only CONNECTING, READY and IDLE
    // reach the user listener; any other connectivity state matches no case and produces no
    // callback.
    this.channelMonitorStateListener = new ChannelMonitor.StateListener() {

      @Override
      public void onChanged(ConnectivityState state) {
        switch (state) {
          // CONNECTING is passed on as plain text, namely the enum constant name, e.g.
          // "CONNECTING".
          case CONNECTING -> baseClientUserListener.onServiceMsg(state.toString());
          case READY -> baseClientUserListener.onServiceOnline();
          case IDLE -> baseClientUserListener.onServiceOffline();
        }
      }
    };

  }

  @Override public ConnectionState state() {
    return null;
  }

  /**
   * The overload with an extra argument is not served by this gRPC client and throws instead of
   * sending a request.
   */
  @Override public void eraseAllBikeErrors(@NotNull String extra) {
    throw new RuntimeException("not implemented here");
  }

  @Override public void eraseAllBikeErrors() {
    checkConnection();

    // Sends an empty request. The server's ResultMessage is converted with MessageParser.toResult
    // and reported as the erase result.
    asyncStub.eraseBikeErrors(Empty.newBuilder().build(), (new StreamObserver<ResultMessage>() {
      @Override public void onNext(ResultMessage value) {
        baseClientUserListener.onEraseAllBikeErrorsResult(MessageParser.toResult(value));
      }

      @Override public void onError(Throwable t) {
        // Failures become an INTERNAL result, so the listener gets exactly one result callback
        // whether the call succeeds or fails.
        baseClientUserListener.onEraseAllBikeErrorsResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()));
      }

      // The outcome is already reported from onNext or onError, so completion needs no action.
      @Override public void onCompleted() {

      }
    }));

  }

  @Override
  public void establish(KSocket socket) throws RuntimeException {
    // The parent must run first because it provides the channel that the new stub is bound to;
    // reversing these steps would build the stub on the previous or an absent channel.
    super.establish(socket);
    asyncStub =
        BaseServiceGrpc.newStub(channel);
  }

  @Override public void factoryReset(@NotNull String extra) {
    throw new RuntimeException("not implemented here");
  }

  @Override public void factoryReset() {
    checkConnection();
    // Same pattern as erase: empty request, result from MessageParser.toResult, INTERNAL on error.
    asyncStub.factoryReset(Empty.newBuilder().build(), (new StreamObserver<ResultMessage>() {
      @Override public void onNext(ResultMessage value) {
        baseClientUserListener.onFactoryResetResult(MessageParser.toResult(value));
      }

      @Override public void onError(Throwable t) {
        baseClientUserListener.onFactoryResetResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()));
      }

      @Override public void onCompleted() {
      }
    }));

  }

  @Override public void login(String password, String extra) {
    throw new RuntimeException("not implemented here");
  }

  @Override public void login(String password) {
    checkConnection();

    // Only the password goes into the request; the reply is parsed into a LoginResponse holding
    // access flag, result and VIN.
    asyncStub.login(LoginRequestMessage.newBuilder()
        .setPassword(password).build(), new StreamObserver<LoginGrantedMessage>() {
      @Override
      public void onNext(LoginGrantedMessage value) {
        final LoginResponse res = MessageParser.toLoginResponse(value);
        // The password the caller supplied is handed back with the result, alongside the VIN
        // returned by the device.
        baseClientUserListener.onLoginResult(res.accessGranted, res.result(), password, res.vin);
      }

      @Override
      public void onError(Throwable t) {
        // On a transport error, access is reported as denied, and both password and VIN are null.
        baseClientUserListener.onLoginResult(false, new Result(RrResponseCodes.INTERNAL, t.getMessage()), null, null);
      }

      @Override
      public void onCompleted() {
      }
    });


  }

  @Override public void setUtcSystemTime(@NotNull Long extra, String extra2) {
    throw new RuntimeException("not implemented here");
  }

  @Override public void setUtcSystemTime(@NotNull Long utcSystemTime) {
    checkConnection();
    // The requested time is built into the request message; the listener later receives it
    // unchanged on success.
    final SetUtcSystemTimeRequestMessage req = SetUtcSystemTimeRequestMessage.newBuilder().setUtcSystemTime(utcSystemTime).build();
    asyncStub.setUtcSystemTime(req,new StreamObserver<ResultMessage>() {
      @Override
      public void onNext(ResultMessage value) {
        // Echoes the requested time, so the caller can match the result to the value it asked for.
        baseClientUserListener.onSetUtcSystemTimeResult(MessageParser.toResult(value), utcSystemTime);
      }

      @Override
      public void onError(Throwable t) {
        // Error results carry a null time instead of the requested value.
        baseClientUserListener.onSetUtcSystemTimeResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
      }

      @Override
      public void onCompleted() {

      }
    });

  }

  @Override public void setledBrightness(@NotNull Integer brightness, String extra2) {
    throw new RuntimeException("not implemented here");
  }

  @Override public void setledBrightness(@NotNull Integer brightness) {
    checkConnection();
    // Brightness is sent as given; no range check happens on this side.
    SetLedBrightnessRequest req = SetLedBrightnessRequest.newBuilder().setBrightness(brightness).build();
    asyncStub.setLedBrightness(req,new StreamObserver<ResultMessage>() {
      @Override
      public void onNext(ResultMessage value) {
        // Echoes the requested brightness on a server reply; the error path below passes null
        // instead.
        baseClientUserListener.onSetLedBrightnessResult(MessageParser.toResult(value), brightness);
      }

      @Override
      public void onError(Throwable t) {
        baseClientUserListener.onSetLedBrightnessResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
      }

      @Override
      public void onCompleted() {
      }
    });
  }

  @Override public void get(@NotNull BaseGetOption option, @NotNull String extra) {
    throw new RuntimeException("not implemented here");
  }

  /**
   * Starts one RPC per call, chosen by option; each option's reply goes to its own listener
   * callback, so the caller must wait on the callback that matches the option it requested.
   */
  @Override public void get(@NotNull BaseGetOption option) {
    checkConnection();

    switch (option) {

      case BatteryStatus:

        // Battery status reply is parsed into a response whose result and batteryStatus are
        // forwarded separately.
        asyncStub.getBatteryStatus(Empty.newBuilder().build(), (new StreamObserver<BatteryStatusMessage>() {
          @Override public void onNext(BatteryStatusMessage value) {
            final BatteryStatusResponse rsp = MessageParser.toBatteryStatusResponse(value);
            baseClientUserListener.onGetBatteryStatusResult(rsp.result(), rsp.batteryStatus);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetBatteryStatusResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));


        break;


      case BikeErrors:
        // Bike error list is parsed and forwarded as result plus bikeErrors; on error the list is
        // null.
        asyncStub.getBikeErrors(Empty.newBuilder().build(), (new StreamObserver<BikeErrorListMessage>() {
          @Override public void onNext(BikeErrorListMessage value) {
            final BikeErrorsResponse rsp = MessageParser.toBikeErrorsResponse(value);
            baseClientUserListener.onGetBikeErrorsResult(rsp.result(), rsp.bikeErrors);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetBikeErrorsResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));

        break;

      case CCUFW:
        // The firmware version comes back as a StringResultMessage, and its string field is
        // exposed as ccuFw.
        asyncStub.getCcuFirmwareVersion(Empty.newBuilder().build(), (new StreamObserver<StringResultMessage>() {
          @Override public void onNext(StringResultMessage value) {
            final GetCcuFwResponse rsp = MessageParser.toGetCcuFwResponse(value);
            baseClientUserListener.onGetCcuFwResult(rsp.result(), rsp.ccuFw);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetCcuFwResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));


        break;

      case CCUID:
        // Same string-result shape as firmware, reported through onBaseGetCcuIdResult.
        asyncStub.getCcuId(Empty.newBuilder().build(), (new StreamObserver<StringResultMessage>() {
          @Override public void onNext(StringResultMessage value) {
            final GetCcuIdResponse rsp = MessageParser.toGetCcuIdResponse(value);
            baseClientUserListener.onBaseGetCcuIdResult(rsp.result(), rsp.ccuId);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onBaseGetCcuIdResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));

        break;

      case VIN:
        // VIN also arrives as a StringResultMessage and is exposed as rsp.vin.
        asyncStub.getVin(Empty.newBuilder().build(), (new StreamObserver<StringResultMessage>() {
          @Override public void onNext(StringResultMessage value) {
            final GetVinResponse rsp = MessageParser.toGetVinResponse(value);
            baseClientUserListener.onGetVinResult(rsp.result(), rsp.vin);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetVinResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));
        break;

      case KMRCVersion:
        // KMRC version uses the string-result shape as well, forwarded as kmrcVersion.
        asyncStub.getKmrcVersion(Empty.newBuilder().build(), (new StreamObserver<StringResultMessage>() {
          @Override public void onNext(StringResultMessage value) {
            GetKmrcVersionResponse rsp = MessageParser.toGetKmrcVersionResponse(value);
            baseClientUserListener.onGetKmrcVersionResult(rsp.result(), rsp.kmrcVersion);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetKmrcVersionResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));
        break;

      case CCUStatus:
        // CCU status has its own message type, parsed into ccuStatus.
        asyncStub.getCcuStatus(Empty.newBuilder().build(), (new StreamObserver<CcuStatusMessage>() {
          @Override public void onNext(CcuStatusMessage value) {
            GetCcuStatusResponse rsp = MessageParser.toGetCcuStatusResponse(value);
            baseClientUserListener.onGetCcuStatusResult(rsp.result(), rsp.ccuStatus);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetCcuStatusResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));
        break;

      case VehicleStatus:
        // Vehicle status is parsed into vehicleStatus; on error null is passed.
        asyncStub.getVehicleStatus(Empty.newBuilder().build(), (new StreamObserver<VehicleStatusMessage>() {
          @Override public void onNext(VehicleStatusMessage value) {
            final VehicleStatusResponse rsp = MessageParser.toVehicleStatusResponse(value);
            baseClientUserListener.onGetVehicleStatusResult(rsp.result(), rsp.vehicleStatus);
          }

          @Override public void onError(Throwable t) {
            baseClientUserListener.onGetVehicleStatusResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), null);
          }

          @Override public void onCompleted() {
          }
        }));


        break;

      case CCULogs:
        // Logs travel as a base64 string inside a StringResultMessage and are handed to the
        // listener as raw zip bytes.
        asyncStub.getCcuLogs(Empty.newBuilder().build(), (new StreamObserver<StringResultMessage>() {
          @Override public void onNext(StringResultMessage value) {
            final GetCcuLogsResponse rsp = MessageParser.toGetCcuLogsResponse(value);

            // Decodes only when the server reports SUCCESS; any other code skips decoding, so a
            // failed reply never has its string treated as base64.
            if (rsp.result().getResponseCode() == RrResponseCodes.SUCCESS) {
              // The basic decoder accepts only the standard base64 alphabet with no line breaks
              // and throws IllegalArgumentException on anything else.
              byte[] zipBytes = Base64.getDecoder().decode(rsp.base64String);
              baseClientUserListener.onGetCcuLogsResult(rsp.result(), zipBytes);
            } else {
              // An empty array rather than null is passed on failure, so the logs callback always
              // receives a non-null array.
              baseClientUserListener.onGetCcuLogsResult(rsp.result(), new byte[0]);
            }


          }

          @Override public void onError(Throwable t) {
            // Transport errors also yield an empty array, which keeps the logs callback's non-null
            // guarantee.
            baseClientUserListener.onGetCcuLogsResult(new Result(RrResponseCodes.INTERNAL, t.getMessage()), new byte[0]);
          }

          @Override public void onCompleted() {
          }
        }));


        break;
      default:
        // Any option without a case here throws after checkConnection has run, but before any
        // request is sent.
        throw new RuntimeException(option + " not implemented");

    }
  }

  @Override public String toString() {
    return super.toString();
  }

}
