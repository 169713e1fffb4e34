/*
 * Shell command that turns the required -s option into one UstParams update and sends it through
 * the UstClient. execute parses the arguments first, so what and the inherited poison are filled
 * before the switch. The switch then creates one parameter group on a fresh UstParams and calls
 * one shuffle method on it.
 */
package com.veldanix.mob.services.ust.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.ust.UstClient;
import com.veldanix.mob.services.ust.params.FcParams;
import com.veldanix.mob.services.ust.params.IcParams;
import com.veldanix.mob.services.ust.params.LcParams;
import com.veldanix.mob.services.ust.params.MapPoints;
import com.veldanix.mob.services.ust.params.TcParam;
import com.veldanix.mob.services.ust.params.UstParams;

import org.kohsuke.args4j.Option;

public class SetCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

	/**
	 * Required option; args4j binds the text after -s to a SetWhat constant by its name, for
	 * example -s FcAdjustPoints.
	 */
	@Option(name = "-s", required = true)
	private SetWhat what;

	private final UstClient ustClient;

	public enum SetWhat {
		FcAccelleration,
		FcAdjustPoints,
		FcAdjustAllArea,
		FcAdjustIdleArea,
		IcAccelleration,
		IcAdjustPoints,
		IcAdjustAllArea,
		IcAdjustIdleArea,
		LcParams,
		MpFCIC_RPM_SuppPoints,
		MpFCIC_TH_SuppPoints,
		TcIgnitionTiming;
		/**
		 * Builds a comma-separated list of every constant name in single quotes, with no comma
		 * after the last; for constants A, B, C it returns 'A','B','C'.
		 */
		public static String allowedValues() {
			String result = "";
			for (int i = 0; i < SetWhat.values().length; i++) {
				result = result +	"'" + SetWhat.values()[i] + "'"   + (i != SetWhat.values().length - 1 ? "," : "");
			}
			return result;
		}
	}

	public SetCmd(final UstClient ustClient) {
		this.ustClient = ustClient;
	}

	@Override
	public void execute(final Node node, final Command command) {

		parseArgs(command.parameters(), node);

		final UstParams ustParams = new UstParams();

		// Each outer group sets its parameter object before the inner switch, because the shuffle
		// call reaches it through the getter.
		switch (what) {
			case TcIgnitionTiming:
			case LcParams:
				// Lc and Tc share an outer case but fill different fields, so here the inner
				// switch also creates the object.
				switch (what) {
					case LcParams:
						ustParams.setLcParams(new LcParams());
						ustParams.lcParams().shuffle();
						break;
					case TcIgnitionTiming:
						ustParams.setTcParam(new TcParam());
						ustParams.tcParam().shuffle();
						break;
				}
				break;
			case FcAccelleration:
			case FcAdjustPoints:
			case FcAdjustAllArea:
			case FcAdjustIdleArea:
				ustParams.setFcParams(new FcParams());
				switch (what) {
					case FcAdjustAllArea:	ustParams.fcParams().adjustAllAreaShuffle();	break;
					case FcAccelleration:	ustParams.fcParams().accelerationShuffle();		break;
					case FcAdjustPoints:	ustParams.fcParams().adjustPointsShuffle();		break;
					case FcAdjustIdleArea:	ustParams.fcParams().adjustIdleAreaShuffle();	break;
				}
				break;
			case IcAccelleration:
			case IcAdjustPoints:
			case IcAdjustAllArea:
			case IcAdjustIdleArea:
				ustParams.setIcParams(new IcParams());
				switch (what) {
					case IcAdjustAllArea:	ustParams.icParams().adjustAllAreaShuffle();	break;
					case IcAccelleration:	ustParams.icParams().accelerationShuffle();		break;
					case IcAdjustPoints:	ustParams.icParams().adjustPointsShuffle();		break;
					case IcAdjustIdleArea:	ustParams.icParams().adjustIdleAreaShuffle();	break;
				}
				break;
			case MpFCIC_RPM_SuppPoints:
			case MpFCIC_TH_SuppPoints:
				ustParams.setMapPoints(new MapPoints());
				switch (what) {
					case MpFCIC_RPM_SuppPoints: ustParams.mapPoints().fcicRpmSuppPointsShuffle(); break;
					case MpFCIC_TH_SuppPoints:  ustParams.mapPoints().fcicThSuppPointsShuffle();  break;
				}
				break;
		}

		// A null poison means none was parsed, so the one-argument set is used.
		if (null == poison) {
			ustClient.set(ustParams);
		} else {
			ustClient.set(ustParams, poison);
		}
	}
}
