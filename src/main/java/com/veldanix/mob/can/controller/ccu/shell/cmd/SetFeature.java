/*
 * Shell commands that read one feature-control state from the command's parameters and hand it to
 * the FeatureControlSender setter for one feature. SetFeature holds the sender and the parsed
 * state, and its execute resets the state and then runs the inherited parseArgs. Each nested
 * subclass first calls that execute and then passes the resulting state to its own feature's
 * setter, so parsing always runs before sending. The base class on its own parses but sends
 * nothing.
 */
package com.veldanix.mob.can.controller.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlSender;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlState;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

/**
 * Not abstract: registered directly, it would parse the argument and send nothing, since only the
 * subclasses call a sender.
 */
public class SetFeature extends CmdParser implements Node.CmdNodeListener {
    /**
     * The eleven nested classes differ only in which FeatureControlSender method they call. Each
     * needs super.execute to run first so that featureControlState holds this call's parsed value
     * and not a previous call's.
     */
    public static class MapNav extends SetFeature implements Node.CmdNodeListener {
        public MapNav(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setMapNavigationFeature(featureControlState);
        }

    }

    public static class TbtPlus extends SetFeature implements Node.CmdNodeListener {
        public TbtPlus(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setTbtPlusNavigationFeature(featureControlState);
        }

    }

    public static class Tbt extends SetFeature implements Node.CmdNodeListener {
        public Tbt(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setTbtNavigationFeature(featureControlState);
        }

    }

    public static class Music extends SetFeature implements Node.CmdNodeListener {
        public Music(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setMusicFeature(featureControlState);
        }

    }

    public static class Compass extends SetFeature implements Node.CmdNodeListener {
        public Compass(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setCompassFeature(featureControlState);
        }

    }

    public static class CordedHeadset extends SetFeature implements Node.CmdNodeListener {
        public CordedHeadset(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setCordedHeadsetFeature(featureControlState);
        }
    }

    public static class CallOut extends SetFeature implements Node.CmdNodeListener {
        public CallOut(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setCallOutFeature(featureControlState);
        }
    }

    public static class CallIn extends SetFeature implements Node.CmdNodeListener {
        public CallIn(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setCallInFeature(featureControlState);
        }
    }

    public static class SixDSensor extends SetFeature implements Node.CmdNodeListener {
        public SixDSensor(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.set6dSensorFeature(featureControlState);
        }
    }

    public static class SecondHeadset extends SetFeature implements Node.CmdNodeListener {
        public SecondHeadset(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.set2ndHeadsetFeature(featureControlState);
        }
    }

    public static class Rcm extends SetFeature implements Node.CmdNodeListener {
        public Rcm(FeatureControlSender featureControlSender) {
            super(featureControlSender);
        }

        @Override
        public void execute(Node node, Command command) {
            super.execute(node, command);
            featureControlSender.setRcmFeature(featureControlState);
        }
    }

    /**
     * Protected so the nested subclasses can reach the sender; it is set once in the constructor.
     */
    protected final FeatureControlSender featureControlSender;

    /**
     * A positional, required args4j argument. It is protected and not final because it is written
     * on every execute and read by the subclasses right after.
     */
    @Argument(required = true)
    protected FeatureControlState featureControlState;

    public SetFeature(FeatureControlSender featureControlSender) {
        this.featureControlSender = featureControlSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Reset before parsing so a value from an earlier invocation cannot carry over. If
        // parseArgs returns without assigning the field, the subclasses send NOT_ENABLED. For
        // example, a call that set some other state, followed by a call whose parsing leaves the
        // field untouched, sends NOT_ENABLED and does not repeat the earlier state.
        featureControlState = FeatureControlState.NOT_ENABLED;
        // Parsing happens here in the base, so every subclass gets the same argument handling
        // before its own send step.
        parseArgs(command.parameters(), node);
    }
}
