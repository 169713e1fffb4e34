/*
 * Maps numeric CAN identifiers to the constructors of generated message classes, so a raw CAN
 * frame can be turned into a typed message object. Two static tables are filled side by side: one
 * from id to a Producer lambda that calls the matching class's byte-array constructor, and one
 * from that class back to its id, which callers can read to learn what is handled. Decoding goes
 * through create, which picks the Producer by id and turns any parse failure into
 * KCanUnsupportedException. The single instance lives in a holder class, and the tables are filled
 * while that instance is being built, so they stay empty until getInstance has run.
 */
package com.veldanix.mob.can.messages;

import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.exceptions.KCanUnsupportedException;
import com.veldanix.mob.can.messages.generated.ABS_Angle_Information_303;
import com.veldanix.mob.can.messages.generated.ABS_DRS_RxlD0_368;
import com.veldanix.mob.can.messages.generated.ABS_Feature_Control_1440;
import com.veldanix.mob.can.messages.generated.ABS_MTC_Control_Info_296;
import com.veldanix.mob.can.messages.generated.ABS_Pressure_Info_656;
import com.veldanix.mob.can.messages.generated.ABS_Status_298;
import com.veldanix.mob.can.messages.generated.ABS_WSS_DTC_302;
import com.veldanix.mob.can.messages.generated.ABS_Wheel_and_Display_Speed_301;
import com.veldanix.mob.can.messages.generated.BCU_Feature_Control_1762;
import com.veldanix.mob.can.messages.generated.BCU_Status_1360;
import com.veldanix.mob.can.messages.generated.CCU_Feature_Control_1442;
import com.veldanix.mob.can.messages.generated.CCU_Status_1721;
import com.veldanix.mob.can.messages.generated.DASH_Bike_Info_1370;
import com.veldanix.mob.can.messages.generated.DASH_Driv_Sens_Req_1361;
import com.veldanix.mob.can.messages.generated.DASH_Engine_Data_1345;
import com.veldanix.mob.can.messages.generated.DASH_Light_Sens_Safety_1362;
import com.veldanix.mob.can.messages.generated.DASH_Meter_Info_1104;
import com.veldanix.mob.can.messages.generated.DASH_Suspension_Req_1489;
import com.veldanix.mob.can.messages.generated.DASH_Suspension_Setting_Req_1490;
import com.veldanix.mob.can.messages.generated.ECU_Engine_Data_1344;
import com.veldanix.mob.can.messages.generated.ECU_Engine_RPM_and_others_288;
import com.veldanix.mob.can.messages.generated.ECU_Engine_Torque_Info_289;
import com.veldanix.mob.can.messages.generated.ECU_Feature_Control_1456;
import com.veldanix.mob.can.messages.generated.ECU_Gear_Pos_Clutch_Switch_297;
import com.veldanix.mob.can.messages.generated.ECU_Handshake_1256;
import com.veldanix.mob.can.messages.generated.ECU_SAC_Control_1024;
import com.veldanix.mob.can.messages.generated.ELOCK_Feature_Control_1458;
import com.veldanix.mob.can.messages.generated.ELOCK_Handshake_1257;
import com.veldanix.mob.can.messages.generated.ELOCK_Status_1258;
import com.veldanix.mob.can.messages.generated.ELOCK_TPMS_Info_784;
import com.veldanix.mob.can.messages.generated.HBS_Status_320;
import com.veldanix.mob.can.messages.generated.HCU_Heating_1376;
import com.veldanix.mob.can.messages.generated.LAS_DRS_TxlD1_372;
import com.veldanix.mob.can.messages.generated.LAS_DRS_TxlD2_376;
import com.veldanix.mob.can.messages.generated.LAS_DRS_TxlD3_6D_Sensor_380;
import com.veldanix.mob.can.messages.generated.LAS_SHC_Sensor_1373;
import com.veldanix.mob.can.messages.generated.SAC_Status_1040;
import com.veldanix.mob.can.messages.generated.SCU_Feature_Control_1457;
import com.veldanix.mob.can.messages.generated.SCU_Status_Message_1488;
import com.veldanix.mob.can.messages.generated.SCU_Suspension_Setting_Resp_1487;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton entry point; get it through getInstance, since the constructor is private.
 */
public class CanMessageFactory {

    /**
     * The key is the CAN id as a boxed Long; create looks it up with a long, which autoboxes, so
     * key 303L matches canId 303.
     */
    private static final Map<Long, Producer> creatorMap = new HashMap<>();
    /**
     * Reverse of creatorMap: each generated class is paired with the same id it is registered
     * under there.
     */
    private static final Map<Class<?>, Long> supportedMap = new HashMap<>();
    {
        // This block has no static modifier, so it is an instance initializer that fills the
        // static maps when the constructor runs; with the private constructor, that happens once,
        // when the holder class builds INSTANCE. Each id appears once, and a repeated put would
        // overwrite the earlier producer. Every entry is a pair, so adding a message type needs
        // both lines for create and getSupportedCanMessages to agree.
        creatorMap.put(303L,                                    r -> new ABS_Angle_Information_303(r));
        supportedMap.put(ABS_Angle_Information_303.class,                    303L);

        creatorMap.put(368L,                                    r -> new ABS_DRS_RxlD0_368(r));
        supportedMap.put(ABS_DRS_RxlD0_368.class,                    368L);

        creatorMap.put(1440L,                                    r -> new ABS_Feature_Control_1440(r));
        supportedMap.put(ABS_Feature_Control_1440.class,                    1440L);

        creatorMap.put(296L,                                    r -> new ABS_MTC_Control_Info_296(r));
        supportedMap.put(ABS_MTC_Control_Info_296.class,                    296L);

        creatorMap.put(656L,                                    r -> new ABS_Pressure_Info_656(r));
        supportedMap.put(ABS_Pressure_Info_656.class,                    656L);

        creatorMap.put(298L,                                    r -> new ABS_Status_298(r));
        supportedMap.put(ABS_Status_298.class,                    298L);

        creatorMap.put(301L,                                    r -> new ABS_Wheel_and_Display_Speed_301(r));
        supportedMap.put(ABS_Wheel_and_Display_Speed_301.class,                    301L);

        creatorMap.put(302L,                                    r -> new ABS_WSS_DTC_302(r));
        supportedMap.put(ABS_WSS_DTC_302.class,                    302L);

        creatorMap.put(1762L,                                    r -> new BCU_Feature_Control_1762(r));
        supportedMap.put(BCU_Feature_Control_1762.class,                    1762L);

        creatorMap.put(1360L,                                    r -> new BCU_Status_1360(r));
        supportedMap.put(BCU_Status_1360.class,                    1360L);

        creatorMap.put(1442L,                                    r -> new CCU_Feature_Control_1442(r));
        supportedMap.put(CCU_Feature_Control_1442.class,                    1442L);

        creatorMap.put(1721L,                                    r -> new CCU_Status_1721(r));
        supportedMap.put(CCU_Status_1721.class,                    1721L);

        creatorMap.put(1370L,                                    r -> new DASH_Bike_Info_1370(r));
        supportedMap.put(DASH_Bike_Info_1370.class,                    1370L);

        creatorMap.put(1361L,                                    r -> new DASH_Driv_Sens_Req_1361(r));
        supportedMap.put(DASH_Driv_Sens_Req_1361.class,                    1361L);

        creatorMap.put(1345L,                                    r -> new DASH_Engine_Data_1345(r));
        supportedMap.put(DASH_Engine_Data_1345.class,                    1345L);

        creatorMap.put(1362L,                                    r -> new DASH_Light_Sens_Safety_1362(r));
        supportedMap.put(DASH_Light_Sens_Safety_1362.class,                    1362L);

        creatorMap.put(1104L,                                    r -> new DASH_Meter_Info_1104(r));
        supportedMap.put(DASH_Meter_Info_1104.class,                    1104L);

        creatorMap.put(1489L,                                    r -> new DASH_Suspension_Req_1489(r));
        supportedMap.put(DASH_Suspension_Req_1489.class,                    1489L);

        creatorMap.put(1490L,                                    r -> new DASH_Suspension_Setting_Req_1490(r));
        supportedMap.put(DASH_Suspension_Setting_Req_1490.class,                    1490L);

        creatorMap.put(1344L,                                    r -> new ECU_Engine_Data_1344(r));
        supportedMap.put(ECU_Engine_Data_1344.class,                    1344L);

        creatorMap.put(288L,                                    r -> new ECU_Engine_RPM_and_others_288(r));
        supportedMap.put(ECU_Engine_RPM_and_others_288.class,                    288L);

        creatorMap.put(289L,                                    r -> new ECU_Engine_Torque_Info_289(r));
        supportedMap.put(ECU_Engine_Torque_Info_289.class,                    289L);

        creatorMap.put(1456L,                                    r -> new ECU_Feature_Control_1456(r));
        supportedMap.put(ECU_Feature_Control_1456.class,                    1456L);

        creatorMap.put(297L,                                    r -> new ECU_Gear_Pos_Clutch_Switch_297(r));
        supportedMap.put(ECU_Gear_Pos_Clutch_Switch_297.class,                    297L);

        creatorMap.put(1256L,                                    r -> new ECU_Handshake_1256(r));
        supportedMap.put(ECU_Handshake_1256.class,                    1256L);

        creatorMap.put(1024L,                                    r -> new ECU_SAC_Control_1024(r));
        supportedMap.put(ECU_SAC_Control_1024.class,                    1024L);

        creatorMap.put(1458L,                                    r -> new ELOCK_Feature_Control_1458(r));
        supportedMap.put(ELOCK_Feature_Control_1458.class,                    1458L);

        creatorMap.put(1257L,                                    r -> new ELOCK_Handshake_1257(r));
        supportedMap.put(ELOCK_Handshake_1257.class,                    1257L);

        creatorMap.put(1258L,                                    r -> new ELOCK_Status_1258(r));
        supportedMap.put(ELOCK_Status_1258.class,                    1258L);

        creatorMap.put(784L,                                    r -> new ELOCK_TPMS_Info_784(r));
        supportedMap.put(ELOCK_TPMS_Info_784.class,                    784L);

        creatorMap.put(320L,                                    r -> new HBS_Status_320(r));
        supportedMap.put(HBS_Status_320.class,                    320L);

        creatorMap.put(1376L,                                    r -> new HCU_Heating_1376(r));
        supportedMap.put(HCU_Heating_1376.class,                    1376L);

        creatorMap.put(372L,                                    r -> new LAS_DRS_TxlD1_372(r));
        supportedMap.put(LAS_DRS_TxlD1_372.class,                    372L);

        creatorMap.put(376L,                                    r -> new LAS_DRS_TxlD2_376(r));
        supportedMap.put(LAS_DRS_TxlD2_376.class,                    376L);

        creatorMap.put(380L,                                    r -> new LAS_DRS_TxlD3_6D_Sensor_380(r));
        supportedMap.put(LAS_DRS_TxlD3_6D_Sensor_380.class,                    380L);

        creatorMap.put(1373L,                                    r -> new LAS_SHC_Sensor_1373(r));
        supportedMap.put(LAS_SHC_Sensor_1373.class,                    1373L);

        creatorMap.put(1040L,                                    r -> new SAC_Status_1040(r));
        supportedMap.put(SAC_Status_1040.class,                    1040L);

        creatorMap.put(1457L,                                    r -> new SCU_Feature_Control_1457(r));
        supportedMap.put(SCU_Feature_Control_1457.class,                    1457L);

        creatorMap.put(1488L,                                    r -> new SCU_Status_Message_1488(r));
        supportedMap.put(SCU_Status_Message_1488.class,                    1488L);

        creatorMap.put(1487L,                                    r -> new SCU_Suspension_Setting_Resp_1487(r));
        supportedMap.put(SCU_Suspension_Setting_Resp_1487.class,                    1487L);

    }

    /**
     * Reads the id from the frame itself through CanMessageBase.toCanId, then hands off to the
     * two-argument overload.
     */
    public CanMessageBase create(final byte[] rawCan) throws KCanUnsupportedException {
        try {
            return create(CanMessageBase.toCanId(rawCan), rawCan);
        }catch(KCanParserException e){
            // A KCanParserException raised while reading the id is rethrown as
            // KCanUnsupportedException with the same message, so callers handle one checked type.
            throw new KCanUnsupportedException(e.getMessage());
        }
    }

    /**
     * Uses the id the caller passes rather than reading it from rawCan, so the id and the bytes
     * must describe the same frame; for example, canId 303 runs new
     * ABS_Angle_Information_303(rawCan).
     */
    public CanMessageBase create(final long canId, final byte[] rawCan) throws KCanUnsupportedException {
        try {
            final Producer producer = creatorMap.get(canId);
            // An id with no entry, such as 999, gives the message "Can Message with Can id 999 is
            // not supported" instead of a null result.
            if(producer == null)
                throw new KCanUnsupportedException("Can Message with Can id "+canId+" is not supported");
            // The chosen constructor parses rawCan; any KCanParserException it throws is caught
            // below and rewrapped with its message kept.
            return producer.create(rawCan);
        }catch(KCanParserException e){
            throw new KCanUnsupportedException(e.getMessage());
        }
    }

    /**
     * Returns the shared map instance itself rather than a copy; it holds entries only once the
     * singleton exists.
     */
    public Map<Class<?>, Long> getSupportedCanMessages(){
        return supportedMap;
    }
    /**
     * A separate functional interface instead of java.util.function.Function, because the
     * constructors may throw the checked KCanParserException, which Function.apply cannot declare.
     */
    private interface Producer{
        CanMessageBase create(final byte[] rawCan) throws KCanParserException;
    }

    /**
     * Private so that the holder's instance is the only one; each construction would rerun the
     * initializer block.
     */
    private CanMessageFactory() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class only when getInstance first touches it,
     * and class initialization runs once, so INSTANCE and the map contents are created lazily and
     * a single time.
     */
    private static class CanMessageFactoryHelper {
        private static final CanMessageFactory INSTANCE = new CanMessageFactory();
    }

    /**
     * The first call triggers initialization of the holder class, which builds the factory and
     * fills both maps.
     */
    public static CanMessageFactory getInstance() {
        return CanMessageFactoryHelper.INSTANCE;
    }

    /**
     * Only obtains the instance, which runs the registration block; nothing is printed or
     * returned.
     */
    public static void main(final String[] args) {
        CanMessageFactory.getInstance();
    }
}
