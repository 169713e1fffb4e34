/*
 * Defines a fixed-layout eight-byte CAN message with identifier 0x05CF whose payload is read
 * through eleven unsigned, big-endian CanSignal objects. Each signal carries a table with one
 * label for every value its width can hold. Either constructor first lets CanMessageBase set up
 * the shared payload, from nothing or from received bytes. It then binds all eleven signals to
 * that same payload, so they read whatever bytes the base holds. Both constructors assign the same
 * eleven final fields with matching definitions, and toString prints the signals one per line in a
 * fixed order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/** SCU_Suspension_Setting_Resp */
public class SCU_Suspension_Setting_Resp_1487 extends CanMessageBase {

    /**
     * 0x05CF is 5×256 + 12×16 + 15 = 1487 in decimal, the number in the class name; both
     * constructors hand it to CanMessageBase, so changing it changes the identifier of every
     * instance.
     */
    public static final long CAN_ID = 0x05CF;
    public static final String SENDER = "SCU";
    public static final int SEND_INTERVAL = 100;
    /**
     * Eight bytes give 64 payload bits; the signals defined below take 6 × 4 + 5 × 5 = 49 of them,
     * six signals of width 4 and five of width 5, and both constructors pass this length to the
     * base class.
     */
    public static final int PAYLOAD_LENGTH = 8;

    /**
     * Builds a message without input bytes: the base class is given only the identifier and
     * length, and the eleven signals are then bound to whatever payload it prepares.
     */
    public SCU_Suspension_Setting_Resp_1487() {
        // Java runs the superclass constructor before anything else here, which is what lets every
        // CanSignal below be handed the inherited payload field already set up by CanMessageBase.
        super(CAN_ID, PAYLOAD_LENGTH);

        // The two integers after the name differ per signal, 19 and 4 here, and the second always
        // matches the table size: 4 pairs with 16 keys (0 to 15), 5 with 32 keys (0 to 31). Every
        // signal in this class shares Big endianness, Unsigned signedness, 1.0, 0, null and the
        // same string argument, so the signals differ only in name, those two integers and their
        // tables.
        SCU_Slide_Damp_Resp = new CanSignal(
                "SCU_Slide_Damp_Resp", 19, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    // Across all eleven tables, code 0 is labelled Idle and code 1 Minimum; the
                    // codes in between carry their own number as the label.
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    // In every width-4 table the top named step is 8, so of the 16 codes, 1 to 8
                    // form the range Minimum to Maximum and 9 to 15 are labelled Reserve.
                    put(8L, "Maximum");
                    // Seven Reserve entries (9 through 15) make the table cover every value a
                    // 4-bit field can hold, so no raw value in this signal lacks a label.
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Same 4-bit table as the signal above; only the name and the first integer, 15, differ.
        SCU_Shock_Stiff_Damp_Resp = new CanSignal(
                "SCU_Shock_Stiff_Damp_Resp", 15, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // First of the five width-5 signals; their 32-entry tables run further, with Maximum at 20
        // instead of 8.
        SCU_Shock_Reb_Resp = new CanSignal(
                "SCU_Shock_Reb_Resp", 43, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    // With Maximum at 20, the width-5 tables have 20 steps from Minimum (1) to
                    // Maximum (20), and the remaining 11 codes, 21 to 31, are Reserve.
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    // Code 31 is the largest value five unsigned bits can hold (2^5 − 1), so this
                    // entry closes the table with no gap.
                    put(31L, "Reserve");
                }}, payload);
        // Width 5 with first integer 37; the table is identical to the one above, and every first
        // integer in this class (19, 15, 43, 37, 32, 7, 26, 31, 11, 23, 3) is distinct.
        SCU_Shock_LS_Cmp_Resp = new CanSignal(
                "SCU_Shock_LS_Cmp_Resp", 37, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Width 5 with first integer 32; the table repeats the 20-step layout used by the other
        // width-5 signals.
        SCU_Shock_HS_Cmp_Resp = new CanSignal(
                "SCU_Shock_HS_Cmp_Resp", 32, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Width 4 with first integer 7; the table follows the 4-bit layout with Maximum at 8.
        SCU_Fork_Stiff_Damp_Resp = new CanSignal(
                "SCU_Fork_Stiff_Damp_Resp", 7, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Width 5 with first integer 26.
        SCU_Fork_Reb_Resp = new CanSignal(
                "SCU_Fork_Reb_Resp", 26, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Width 5 with first integer 31.
        SCU_Fork_Cmp_Resp = new CanSignal(
                "SCU_Fork_Cmp_Resp", 31, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Width 4 with first integer 11.
        SCU_Corner_Damp_Resp = new CanSignal(
                "SCU_Corner_Damp_Resp", 11, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Width 4 with first integer 23.
        SCU_Braking_Damp_Resp = new CanSignal(
                "SCU_Braking_Damp_Resp", 23, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Last signal built, width 4 with first integer 3; after this assignment all eleven final
        // fields are set, as Java requires before the constructor can finish.
        SCU_Acc_Damp_Resp = new CanSignal(
                "SCU_Acc_Damp_Resp", 3, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
    }

    /**
     * Builds a message from received bytes: the base constructor takes the bytes together with the
     * expected identifier and length and may throw KCanParserException, in which case the signals
     * below are never created.
     */
    public SCU_Suspension_Setting_Resp_1487(byte[] bytes) throws KCanParserException {
        // The base constructor stores the bytes into the inherited payload before any signal
        // exists, so each signal below reads the received data rather than an empty buffer.
        super(bytes, CAN_ID, PAYLOAD_LENGTH);

        // These eleven definitions must stay identical to those in the no-arg constructor: if a
        // name, integer or table changed in only one place, a parsed message and a freshly built
        // one would read different bits or show different labels for the same code.
        SCU_Slide_Damp_Resp = new CanSignal(
                "SCU_Slide_Damp_Resp", 19, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Same definition as in the no-arg constructor, first integer 15 and width 4.
        SCU_Shock_Stiff_Damp_Resp = new CanSignal(
                "SCU_Shock_Stiff_Damp_Resp", 15, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Same definition as in the no-arg constructor, first integer 43 and width 5.
        SCU_Shock_Reb_Resp = new CanSignal(
                "SCU_Shock_Reb_Resp", 43, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        SCU_Shock_LS_Cmp_Resp = new CanSignal(
                "SCU_Shock_LS_Cmp_Resp", 37, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Same definition as in the no-arg constructor, first integer 32 and width 5.
        SCU_Shock_HS_Cmp_Resp = new CanSignal(
                "SCU_Shock_HS_Cmp_Resp", 32, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        SCU_Fork_Stiff_Damp_Resp = new CanSignal(
                "SCU_Fork_Stiff_Damp_Resp", 7, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Same definition as in the no-arg constructor, first integer 26 and width 5.
        SCU_Fork_Reb_Resp = new CanSignal(
                "SCU_Fork_Reb_Resp", 26, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        SCU_Fork_Cmp_Resp = new CanSignal(
                "SCU_Fork_Cmp_Resp", 31, 5, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "8");
                    put(9L, "9");
                    put(10L, "10");
                    put(11L, "11");
                    put(12L, "12");
                    put(13L, "13");
                    put(14L, "14");
                    put(15L, "15");
                    put(16L, "16");
                    put(17L, "17");
                    put(18L, "18");
                    put(19L, "19");
                    put(20L, "Maximum");
                    put(21L, "Reserve");
                    put(22L, "Reserve");
                    put(23L, "Reserve");
                    put(24L, "Reserve");
                    put(25L, "Reserve");
                    put(26L, "Reserve");
                    put(27L, "Reserve");
                    put(28L, "Reserve");
                    put(29L, "Reserve");
                    put(30L, "Reserve");
                    put(31L, "Reserve");
                }}, payload);
        // Same definition as in the no-arg constructor, first integer 11 and width 4.
        SCU_Corner_Damp_Resp = new CanSignal(
                "SCU_Corner_Damp_Resp", 11, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        SCU_Braking_Damp_Resp = new CanSignal(
                "SCU_Braking_Damp_Resp", 23, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
        // Last of the eleven assignments; Java rejects the constructor at compile time if any
        // final field below were left unassigned on this path.
        SCU_Acc_Damp_Resp = new CanSignal(
                "SCU_Acc_Damp_Resp", 3, 4, BitMask64.Endianness.Big,
                BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
                new HashMap<Long, String>() {{
                    put(0L, "Idle");
                    put(1L, "Minimum");
                    put(2L, "2");
                    put(3L, "3");
                    put(4L, "4");
                    put(5L, "5");
                    put(6L, "6");
                    put(7L, "7");
                    put(8L, "Maximum");
                    put(9L, "Reserve");
                    put(10L, "Reserve");
                    put(11L, "Reserve");
                    put(12L, "Reserve");
                    put(13L, "Reserve");
                    put(14L, "Reserve");
                    put(15L, "Reserve");
                }}, payload);
    }

    @Override
    public String toString() {
        // A newline delimiter with no prefix or suffix means eleven signals yield ten line breaks
        // and no trailing newline.
        StringJoiner joiner = new StringJoiner("\n");
        // The array literal fixes the print order, which matches the field declaration order
        // below; a signal added to the class appears in the output only if it is also listed here.
        for (CanSignal signal : new CanSignal[]{
                SCU_Slide_Damp_Resp,
                SCU_Shock_Stiff_Damp_Resp,
                SCU_Shock_Reb_Resp,
                SCU_Shock_LS_Cmp_Resp,
                SCU_Shock_HS_Cmp_Resp,
                SCU_Fork_Stiff_Damp_Resp,
                SCU_Fork_Reb_Resp,
                SCU_Fork_Cmp_Resp,
                SCU_Corner_Damp_Resp,
                SCU_Braking_Damp_Resp,
                SCU_Acc_Damp_Resp}) {
            // Every field is assigned in both constructors, so none of these elements is null once
            // construction has completed.
            joiner.add(signal.toString());
        }
        // The joined text holds only signal lines; the identifier and other message-level data
        // from this class do not appear in it.
        return joiner.toString();
    }

    /**
     * The eleven fields are final and public, so callers reach each signal directly, and each
     * constructor must assign every one of them exactly once. Declaring them after the
     * constructors and toString is legal Java, since field references inside method bodies do not
     * depend on textual order.
     */
    public final CanSignal SCU_Slide_Damp_Resp;
    public final CanSignal SCU_Shock_Stiff_Damp_Resp;
    public final CanSignal SCU_Shock_Reb_Resp;
    public final CanSignal SCU_Shock_LS_Cmp_Resp;
    public final CanSignal SCU_Shock_HS_Cmp_Resp;
    public final CanSignal SCU_Fork_Stiff_Damp_Resp;
    public final CanSignal SCU_Fork_Reb_Resp;
    public final CanSignal SCU_Fork_Cmp_Resp;
    public final CanSignal SCU_Corner_Damp_Resp;
    public final CanSignal SCU_Braking_Damp_Resp;
    public final CanSignal SCU_Acc_Damp_Resp;

}
