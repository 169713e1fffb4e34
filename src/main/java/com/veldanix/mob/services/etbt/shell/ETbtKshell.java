/*
 * Builds the "etbt" shell menu under the shell's root node, with two submenus. "nav" commands
 * drive the navigation side through the Navable client, the app and this object's turn values.
 * "dash" commands send dashboard requests through the ccu container and the shell rc. All wiring
 * happens in the constructor, and each Node attaches itself to the parent it is given. The seven
 * Value fields are the state shared between the "nav" setter commands and the update commands that
 * read them.
 */
package com.veldanix.mob.services.etbt.shell;

import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.kmrc.staging.KeyValueSetString;
import com.veldanix.kmrc.staging.Value;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.RoutePlanType;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.AdjustGuidanceVolumeCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.GetFavoritesCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.GetLastSearchesCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.GetPoiCategoriesCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.PoiByCategoryCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.SkipWayPointCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.StartGuidanceCmd;
import com.veldanix.mob.services.etbt.shell.cmd.dashua.StopGuidanceCmd;
import com.veldanix.mob.services.etbt.shell.cmd.navua.AddRoutePlan;
import com.veldanix.mob.services.etbt.shell.cmd.navua.DelRoutePlan;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtEngineToString;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtGoff;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtGon;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtGpsAvailable;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtGpsLost;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtListEntered;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtLocationUpdate;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtManeuverUpdate;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtRerouting;
import com.veldanix.mob.services.etbt.shell.cmd.navua.ETbtSetTurnIcon;
import com.veldanix.mob.services.etbt.shell.cmd.navua.EtbSendRaw;
import com.veldanix.mob.services.etbt.shell.cmd.navua.EtbtWait4Transmitted;
import com.veldanix.mob.services.etbt.shell.cmd.navua.GetSetAutoStart;
import com.veldanix.mob.services.etbt.shell.cmd.navua.PrintRoutePlans;
import com.veldanix.mob.services.etbt.shell.cmd.navua.Readme;
import com.veldanix.mob.services.etbt.shell.cmd.navua.SendTbtResponse;
import com.veldanix.mob.services.etbt.shell.cmd.navua.SetGuidanceVolume;
import com.veldanix.mob.services.etbt.shell.cmd.navua.SetNotifyIcon;
import com.veldanix.mob.services.etbt.shell.cmd.navua.SetNotifyText;
import com.veldanix.mob.services.etbt.shell.cmd.navua.SetWayPoint;
import com.veldanix.mob.services.etbt.shell.cmd.navua.StartGuidance;
import com.veldanix.mob.services.etbt.shell.cmd.navua.StopGuidance;
import com.veldanix.mob.services.etbt.shell.cmd.navua.UnsetWayPoint;

/**
 * Extends the root shell with the eTBT menu.<br>
 * <br>
 * Ctor registers necessary (sub)nodes containing actions.<br>
 * <br>
 * Container members hold the values representing the entered turn data,<br>
 * used by the maneuver and location update actions.<br>
 */
public class ETbtKshell {

	@Expose
	public Value<TurnIconType> turnIcon = new Value<TurnIconType>();
	@Expose 
	public Value<String> turnDist = new Value<String>();
	@Expose 
	public Value<String> turnDistUnit = new Value<>();
	@Expose 
	public Value<String> turnInfo = new Value<String>();
	@Expose
	public Value<String> turnRoad = new Value<String>();
	@Expose 
	public Value<String> eta = new Value<String>();
	@Expose 
	public  Value<String> dist2Target = new Value<>();

	/**
	 * Command objects get their shared collaborators here. For example, the route plan list and
	 * the turn values are handed to several commands, so changes made by one command are seen by
	 * the others.
	 */
	public ETbtKshell(
			ETbtNavApp app,
			Kshell kshell, 
			Navable navable, 
			NormeZoManager ccuContainer,
			KshRc rc) {

		// Passing a null action gives a node that holds entries rather than running something.
		// "nav" and "dash" are built the same way below.
		Node etbtNode = new Node(kshell.rootNode, "etbt", "enter extended turn by turn menu (TBT+)", null);
		
		// Each menu level gets its own "?" entry so that help lists that level's contents.
		new Node(etbtNode, "?", "help", new ListContent(kshell));

		Node nav = new Node(etbtNode, "nav", "enter NavUA menu", null);
		Node dash = new Node(etbtNode, "dash", "enter DashUA menu", null);

		// This Node form takes an extra argument-usage string before the description.
		new Node(nav, "connect", "[<scaReceiver address>]", "connect to scaReceiver, default localhost",
				new EstablishEndpoint(navable.client(), TransportMap.EXTENDED_TBT, rc));
		new Node(nav, "disconnect", "disconnect connection to scaReceiver",
				new DisconnectEndpoint(navable.client()));

		new Node(nav, "reconnect", "<true|false>", "set reconnect mode of scaSender", 
				new GetSetReconnectMode(navable.client(), kshell));

		// Only a concrete Client supports protocol streaming, so the kstream entry is left out for
		// any other client type.
		if (navable.client() instanceof Client) {
			new Node(nav, "kstream", "[<true|false>]", "enable/disable/state protocol streaming" +
					" on multicast group 239.75.84.77:"+ TransportMap.KSTREAM.port(),
					new KmrcStream(kshell, (Client) navable.client()));			
		}

		new Node(nav, "wait4connected", "wait until scaSender is connected ", 
				new Wait4Connect(navable.client()));
		new Node(nav, "wait4disconnected", "wait until scaSender is disconnected ", 
				new Wait4DisConnect(navable.client()));

		// prepare data fields for turn info
		new Node(nav, "ticon", "<image>", "enter new turn icon (" + TurnIconType.allowedValues() + ")",
				new ETbtSetTurnIcon(this.turnIcon));

		// tdist, tunit, tinfo, troad, eta and dist only store text in the matching Value. Nothing
		// is sent until mup or lup runs.
		new Node(nav, "tdist", "<text>", "enter new distance to turn",
				new KeyValueSetString(turnDist));
		
		new Node(nav, "tunit", "<text>", "enter new distance to turn unit",
				new KeyValueSetString(turnDistUnit));

		new Node(nav, "tinfo", "<text>", "enter new turn info",
				new KeyValueSetString(turnInfo));
		
		new Node(nav, "troad", "<text>", "enter new turn road",
				new KeyValueSetString(turnRoad));
		
		new Node(nav, "eta", "<text>", "enter new estimated arrival time",
				new KeyValueSetString(eta));
		
		new Node(nav, "dist", "<text>", "enter new distance to target",
				new KeyValueSetString(dist2Target));

		// Gets this object so that it can read the current Values.
		new Node(nav, "e", "list entered data", 
				new ETbtListEntered(this, kshell.outStream()));

		new Node(nav, "gon", "set guidance on", 
				new ETbtGon(navable));
		new Node(nav, "goff", "set guidance off", 
				new ETbtGoff(navable));

		new Node(nav, "re", "set processing rerouting", 
				new ETbtRerouting(navable));
		
		new Node(nav, "gps", "gps signal is available",
				new ETbtGpsAvailable(navable, app));

		new Node(nav, "gpsoff", "gps signal lost", 
				new ETbtGpsLost(navable, app));
		
		// Reads the Values through this object, so ticon, troad, tinfo, tdist and tunit should be
		// entered before mup. For example, tdist 300 with tunit m sends a distance of 300 m.
		new Node(nav, "mup", "update maneuver (ticon, troad, tinfo, tdist & tunit)", 
				new ETbtManeuverUpdate(navable, this));

		// Uses tdist and tunit together with dist and eta, so it shares the distance fields with
		// mup.
		new Node(nav, "lup", "update location (tdist, tunit, dist & eta)", 
				new ETbtLocationUpdate(navable, this));

		new Node(nav, "nicon", "[-i <icon>] [-v <visibility]", "set notification icon and visibility. Supported icons: " + NotificationIconType.allowedValues() + ". Supported viibility: " + Visibility.allowedValues() + ".",
				new SetNotifyIcon(navable));

		new Node(nav, "ntext", "[-t <text>] [-v <visibility]", "set notification text and visibility.  Supported viibility: " + Visibility.allowedValues() + ".",
				new SetNotifyText(navable));
		
		new Node(nav, "vol", "<percent>", "set guidance volume level (percent)",
				new SetGuidanceVolume(app, navable));

		// radd, rdel and r all get the same app.getRoutePlans() object, so a plan added or deleted
		// here appears in the "r" listing.
		new Node(nav, "radd", "-t <title> [-c <class> -s <subtitle> -d <description>]", "add a route plan, default class: '"  +RoutePlanType.FAVORITE + "'. Supported classes: " + RoutePlanType.allowedValues(),
				new AddRoutePlan(navable, app.getRoutePlans()));

		new Node(nav, "rdel", "<routePlanId>", "delete a route plan",
				new DelRoutePlan(navable, app.getRoutePlans()));

		new Node(nav, "r", "list route plan", 
				new PrintRoutePlans(app.getRoutePlans(), kshell));

		new Node(nav, "wpset", "-t <title> [-s <subtitle>]", "set waypoint", 
				new SetWayPoint(navable));

		new Node(nav, "wpunset", "unset waypoint", 
				new UnsetWayPoint(navable));

		new Node(nav, "raw", "string", "send raw customed json messages to dashboard to test robustness", 
				new EtbSendRaw(navable));
		
		new Node(nav, "auto", "[<true|false>]", "set/display autostart start guidance mode", 
				new GetSetAutoStart(app, kshell));
		
		// The route plan id comes from radd/r.
		new Node(nav, "start", "<routePlanId>", "start guidance by route plan", 
				new StartGuidance(app, navable));
		new Node(nav, "stop", "stop running guidance", 
				new StopGuidance(app));
		
		new Node(nav, "resp", "[-c <code>] phrase", "send TBT response, default code 200 : '" , 
				new SendTbtResponse(navable));
		
		
		// Blocks the shell until the Navable has handed off all pending requests. This is useful
		// in scripts before disconnecting.
		new Node(nav, "wait4transmitted", "wait untill all requests were sent to KMRC", 
				new EtbtWait4Transmitted(navable));
		
		new Node(nav, "ls", "list turn by turn widgets states", new ETbtEngineToString(navable, kshell.outStream()));
		
		new Node(nav, "readme", "help me if you can I'm feeling down ..", new Readme(kshell, "/readme.txt"));

		// Sits next to the one at the "etbt" level and lists only the "nav" entries.
		new Node(nav, "?", "help", new ListContent(kshell));
		
		//////////////////////////////// DASHUA
		
		new Node(dash, "guide", "-i <routePlanId> [<ccuName>]", "send start guidance request", 
				new StartGuidanceCmd(ccuContainer, rc));
		
		new Node(dash, "stopguide", "[<ccuName>]", "send start guidance request", 
				new StopGuidanceCmd(ccuContainer, rc));
		
		new Node(dash, "skip", "-i <wayPointId> [<ccuName>]", "send skip way point request", 
				new SkipWayPointCmd(ccuContainer, rc));
		
		// Two different parent nodes both have a "vol" entry, so the same name can point to
		// different commands in different menus.
		new Node(dash, "vol", "-v <upOrDown> [<ccuName>]", "send adjust guidance volume request", 
				new AdjustGuidanceVolumeCmd(ccuContainer, rc));
		
		new Node(dash, "getf", "[<ccuName>]", "get favorites",
				new GetFavoritesCmd(ccuContainer, rc));
		
		new Node(dash, "getl", "[<ccuName>]", "get last searches",
				new GetLastSearchesCmd(ccuContainer, rc));
		new Node(dash, "getc", "[<ccuName>]", "get points of interest categories",
				new GetPoiCategoriesCmd(ccuContainer, rc));
		
		// The category names are read once, here, so this help text shows the categories that the
		// app held when the menu was built.
		new Node(dash, "pois", "-c <category> [<ccuName>]", "get points of interest by category (\"" + String.join("\", \"", app.getPoiCategories() )+ "\")",
				new PoiByCategoryCmd(ccuContainer, rc));
		
		// Lists only the "dash" entries.
		new Node(dash, "?", "help", new ListContent(kshell));

	}

}
