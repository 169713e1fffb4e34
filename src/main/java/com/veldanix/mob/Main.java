/*
 * Builds and runs the command shell for the SDK. Command-line flags choose a local or remote shell
 * and decide whether NormeZo instances start automatically. A persistence directory under the
 * user's home backs the shared KshRcImpl. Each command module is then built against the shell's
 * root node, bin directory or framework, and most optional modules have their own error handling.
 * Finally the shell is started, and the process exits when it returns.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.mob.can.shell.CanKshell;
import com.veldanix.mob.ccu.shell.MyKtmKShell;
import com.veldanix.mob.codec.shell.CodecKshell;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.shell.ResolverKshell;
import com.veldanix.mob.services.base.BaseClientFactory;
import com.veldanix.mob.services.base.shell.AppBase;
import com.veldanix.mob.services.base.shell.BaseKshell;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.NavableFactory;
import com.veldanix.mob.services.etbt.shell.ETbtKshell;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;
import com.veldanix.mob.services.gatekeeper.shell.GateKeeperKshell;
import com.veldanix.mob.services.kperf.KPerfCon;
import com.veldanix.mob.services.kperf.KPerfLess;
import com.veldanix.mob.services.kperf.shell.KperfKshell;
import com.veldanix.mob.services.logging.LoggingClientFactory;
import com.veldanix.mob.services.logging.shell.AppLogging;
import com.veldanix.mob.services.logging.shell.LoggingKshell;
import com.veldanix.mob.services.media.MediaPlayer;
import com.veldanix.mob.services.media.MediaServer;
import com.veldanix.mob.services.media.shell.MapDashBoard;
import com.veldanix.mob.services.media.shell.MapNavApp;
import com.veldanix.mob.services.media.shell.MediaKshell;
import com.veldanix.mob.services.sca.ScaClientFactory;
import com.veldanix.mob.services.sca.shell.ScaApp;
import com.veldanix.mob.services.sca.shell.ScaKshell;
import com.veldanix.mob.services.shc.can.CanShcManager;
import com.veldanix.mob.services.shc.emergency_center.ECenterEmulator;
import com.veldanix.mob.services.shc.kmrc.impl.CallManagerImpl;
import com.veldanix.mob.services.shc.kmrc.impl.CallManagerPrintListenerImpl;
import com.veldanix.mob.services.shc.shell.ShcKshell;
import com.veldanix.mob.services.socket.shell.SocketKshell;
import com.veldanix.mob.services.tbt.TbtReceiver;
import com.veldanix.mob.services.tbt.TbtReceiverFactory;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.TbtSenderFactory;
import com.veldanix.mob.services.tbt.shell.DashBoard;
import com.veldanix.mob.services.tbt.shell.NavApp;
import com.veldanix.mob.services.tbt.shell.TbtKshell;
import com.veldanix.mob.services.ust.UstClientFactory;
import com.veldanix.mob.services.ust.shell.AppUst;
import com.veldanix.mob.services.ust.shell.UstKshell;
import com.veldanix.mob.services.wifi.WifiClientFactory;
import com.veldanix.mob.services.wifi.shell.AppWifi;
import com.veldanix.mob.services.wifi.shell.WifiConfigKshell;
import com.veldanix.mob.tracklog.FileSystemTrackDatabaseImpl;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.TrackRepo;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.io.IOException;

public class Main {

	public static void main(String[] args) {
		
		// Defaults are a local shell and batch mode. Each flag is matched anywhere in args,
		// repeats are harmless, and the full args array still goes to the shell constructor below.
		boolean remotecli = false;
		boolean batchmode = true;

		for (String arg : args) {
			if (arg.equals("-r"))
				remotecli = true;
		}
		
		// -u turns off batch mode, so the NormeZo instances are not started automatically before
		// the shell runs.
		for (String arg : args) {
			if (arg.equals("-u"))
				batchmode = false;
		}
		
		File homeDir = new File(System.getProperty("user.home"));
		File persistenceDir = new File(homeDir, MobsdkConfig.get("mobsdk.PersistenceDirPrefix"));
		// The result of mkdirs is not checked: an existing directory is fine, and a failed
		// creation does not stop startup here.
		persistenceDir.mkdirs();

		Kshell kshell;
		KLogger kLogger;

		if (remotecli)
			kshell = new RemoteKshell(args);
		else
			kshell = new Kshell(args);

		// In remote mode the shell object itself serves as the logger. Locally, StandardKLogger
		// writes time-stamped lines to System.out and System.err.
		if (remotecli)
			kLogger = kshell;
		else
			kLogger = new StandardKLogger();

		// A single KshRcImpl, backed by the persistence directory, is shared by nearly every
		// module below.
		KshRcImpl kshrc = new KshRcImpl(persistenceDir);

		new KshRcKshell(kshrc, kshell.binDir, kLogger);
		new SocketKshell(kshell, kshrc);

		// Each client-backed module is wrapped like this. A RuntimeException from its factory or
		// constructor only logs "Error: <message>", and startup continues without that module.
		try {
			new WifiConfigKshell(new WifiClientFactory().create(kshell.getFramework(), new AppWifi(kLogger)), kshrc, kshell.rootNode, kLogger);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		new GateKeeperKshell(kshrc, kshell.rootNode, kLogger);

		try {
			new BaseKshell(kshell, new BaseClientFactory().create(kshell.getFramework(), new AppBase(kLogger)), kshrc, kshell.rootNode);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		try {
			new UstKshell(new UstClientFactory().create(kshell.getFramework(), new AppUst(kLogger)), kshrc, kshell.rootNode, kLogger);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		try {
			new LoggingKshell(new LoggingClientFactory().create(kshell.getFramework(), new AppLogging(kLogger)), kshrc, kshell.rootNode, kLogger);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		new ResolverKshell(kshell.rootNode, kLogger);
		// This must be created before the Sca, ETbt and Shc modules below, since each of them
		// receives this manager.
		NormeZoManager normeZoManager = new NormeZoManager(kshell.getFramework(), persistenceDir, kLogger);
		new NormeZoManagerKshell(normeZoManager, kshrc, kshell.binDir, kLogger);
		
		try {
			// The resolver is set up from the home directory before any NormeZo starts. If it or
			// any start throws, the stack trace is printed, the remaining starts are skipped and
			// startup continues.
			Resolver.getInstance().initialize(new File(System.getProperty("user.home")));	    	
			if (batchmode) {
		    	for(NormeZo vccu : normeZoManager.getAllVirtualCcus()) {
		    		vccu.start();
		    	}
	    	}
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		
		try {
			new ScaKshell(kshell, new ScaClientFactory().create(kshell.getFramework(), new ScaApp(kshell)), normeZoManager, kshrc);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}
		
		TrackRepo trackRepo = null;
		
		try {
			// A TrackRepo failure is the only startup error that ends the process: it is reported
			// through the shell and exits with status -1.
			trackRepo = new TrackRepo(new FileSystemTrackDatabaseImpl( new File(System.getProperty("user.home"),
																	   MobsdkConfig.get("mobsdk.TrackRepoDirectory"))), kLogger);
			
			new MyKtmKShell(trackRepo, kshrc, kshell.rootNode, kshell);
			
		} catch (TrackLoggingException e) {
			kshell.logErr(e.getMessage());
			System.exit(-1);
		}

		new KperfKshell(new KPerfCon(kLogger), new KPerfLess(kLogger),kshell.rootNode, kshrc, kLogger);
		
		try {
			// The same ETbtNavApp is both wrapped by the factory and handed to ETbtKshell. The
			// wrapped Navable is initialised with its volume, route plans and POI categories
			// before the shell module is built.
			ETbtNavApp navable = new ETbtNavApp(kshell);
			Navable injected = new NavableFactory().create(kshell.getFramework(), navable);
			injected.initialize(navable.getVolume(), navable.getRoutePlans(), navable.getPoiCategories());
			new ETbtKshell(navable, kshell, injected, normeZoManager, kshrc);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		try {
			TbtSender tbtSender = new TbtSenderFactory().create(kshell.getFramework(), new NavApp(kLogger));
			TbtReceiver tbtReceiver = new TbtReceiverFactory().create(kshell.getFramework(), new DashBoard(kLogger));
            new TbtKshell(kshell, tbtSender, tbtReceiver);
		} catch (RuntimeException e) {
			kLogger.logErr("Error: " + e.getMessage());
		}

		new CodecKshell(kshell.rootNode, kshell);
		
		// One MapNavApp instance is shared by MediaServer and MediaKshell. A KTransportException
		// there prints a stack trace, and the media commands are left out.
		MapNavApp MapNavApp = new MapNavApp(kshell);
		
		try {
			MediaServer mediaServer = new MediaServer(MapNavApp);
            MediaPlayer MediaPlayer = new MediaPlayer(new MapDashBoard(kshell));
            new MediaKshell(MapNavApp, MediaPlayer, mediaServer, kshell, kshrc);

		} catch (KTransportException e) {
			e.printStackTrace();
		}

		// shcEmulator is wired into CallManagerImpl. It and a second, independent eCenterEmulator
		// are both passed to ShcKshell.
		CallManagerPrintListenerImpl shcPrintListener = new CallManagerPrintListenerImpl(kshell);
		ECenterEmulator shcEmulator = new ECenterEmulator();
		CallManagerImpl shcManager = new CallManagerImpl(shcPrintListener, shcEmulator);
		ECenterEmulator eCenterEmulator = new ECenterEmulator();
		CanShcManager canShcManager = new CanShcManager();

		new ShcKshell(shcManager, shcEmulator, canShcManager, eCenterEmulator, kshell, normeZoManager, kshrc);

		// The prompt is set after all modules are registered and before start, using the version
		// from MobVersion.
		kshell.setPromptPrefix("MobSdk " + MobVersion.get());
        new CanKshell(kshell.rootNode, kshell);
        
		try {
			// System.exit(0) follows a normal return from start and ends the JVM even if other
			// threads are still running. On IOException only the stack trace is printed, and main
			// returns.
			kshell.start();
			System.exit(0);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
