/*
 * Simulates turn-by-turn guidance on its own thread, feeding a Navable with random maneuvers,
 * falling distances and pseudo waypoints. start stores the Navable, route plans, POI map, target
 * id and listener, then runs run on a new thread. The listener hears the result codes, and the
 * Navable gets the guidance updates. stop interrupts that thread and waits for it. skipWaypoint
 * and setGpsSignalAvailability run on other threads and share the waypoint index, guarded by
 * waypointLock, and the GPS flag with the running loop.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua.guidance;

import com.veldanix.mob.services.etbt.Constants;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanType;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.WayPoint;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GuidanceFake implements Runnable {

    /**
     * These codes reuse the HTTP numbers: 200 done, 100 still working, 429 busy, 404 target
     * unknown, 503 no GPS.
     */
    public static final int STATUS_CODE_SUCCESS = 200;
    public static final int STATUS_CODE_CALCULATING_ROUTE = 100;
    public static final int STATUS_CODE_BUSY = 429;
    public static final int STATUS_CODE_ROUTE_PLAN_NOT_FOUND = 404;
    public static final int STATUS_CODE_GPS_NOT_AVAILABLE = 503;

    private boolean isGpsAvailable = true;

    /**
     * -1 means the target has no pseudo waypoints. From 0 upward it counts waypoints passed, and
     * any value above maxWaypointIdx means all were passed.
     */
    private int currentWaypointIdx = 0;
    private final int maxWaypointIdx = 3;
    private final Object waypointLock = new Object();

    private int sleepTimer = 1000;  //1s
    private final int delta = 100;  //100m
    private final int nrManeuvers = 100;
    /**
     * Remaining distance in metres. start resets it to 100 km, and the loop ends when it reaches
     * 0.
     */
    private int dist2Target = 100000;

    private final String[] streetNames = Constants.RANDOM_STREET_NAMES;

    private Thread myTid;
    private Navable navable;
    private List<RoutePlanDescriptor> routePlanDescriptors;
    private Map<String, List<WayPoint>> poIsDatabase;
    private String routePlanId;
    private GuidanceFakeListener guidanceFakeListener;

    public GuidanceFake() {
    }

    @Override
    public void run() {
        WayPoint targetWayPoint = null;

        // Route plans are searched first, and the first id match wins. POIs are searched only when
        // no plan matches, and there the last match wins because that loop does not break.
        for(RoutePlanDescriptor routePlanDescriptor : routePlanDescriptors) {
            if(routePlanDescriptor.id().equals(routePlanId)) {
                targetWayPoint = routePlanDescriptor;
                break;
            }
        }

        if(targetWayPoint == null) {
            for(String category : poIsDatabase.keySet()) {
                for(WayPoint poi : poIsDatabase.get(category)) {
                    if(poi.id().equals(routePlanId)) {
                        targetWayPoint = poi;
                    }
                }
            }
        }

        // An unknown id ends the thread with 404 before the Navable is touched.
        if(targetWayPoint==null) {
            guidanceFakeListener.progress(STATUS_CODE_ROUTE_PLAN_NOT_FOUND, "Could not find desired Route Plan");
            return;
        }

        guidanceFakeListener.progress(STATUS_CODE_CALCULATING_ROUTE, "Calculating Route to\n\n" + targetWayPoint.title() + (targetWayPoint.subTitle()!=null ? "\n" + targetWayPoint.subTitle() : ""));
        /* Simulate the route calculation */
        try {
            // This pause stands in for route calculation. An interrupt here ends the thread
            // without guidanceModeOff, which has not been switched on yet.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            return;
        }

        if(!isGpsAvailable) {
            guidanceFakeListener.progress(STATUS_CODE_GPS_NOT_AVAILABLE, "Calculating Route failed\nNo GPS Signal available");
            return;
        }

        guidanceFakeListener.progress(STATUS_CODE_SUCCESS, "Navigation started to\n\n" + targetWayPoint.title());

        if(targetWayPoint instanceof RoutePlanDescriptor) {
            // Only favorite route plans start at 0 and so get the three pseudo waypoints. Other
            // plans and POIs get -1 and none.
            currentWaypointIdx = ((RoutePlanDescriptor) targetWayPoint).classification().equals(RoutePlanType.FAVORITE) ? 0 : -1;
        } else {
            currentWaypointIdx = -1;
        }

        /* Simulate Guidance */
        int distance2Maneuver = 0;
        Random random = new Random();

        navable.guidanceModeOn();
        navable.gpsSignalAvailable();

        // One step announces a maneuver 1000 m ahead, then ten steps of 100 m follow. The first
        // nine report the position. The tenth hits 0 and continues without sleeping, so the next
        // maneuver comes at once. The target shrinks 1 km per cycle of about 10 s, and both
        // distances reach 0 on the same step, which ends the loop.
        while(!myTid.isInterrupted() && dist2Target != 0) {

            if(distance2Maneuver == 0) {

                // This is true every fourth maneuver. At 100000, 96000, 92000 and 88000 m a
                // favorite route moves to waypoints 1, 2 and 3, then past 3. Each further 4 km
                // calls unSetActiveWayPoint again.
                if(dist2Target % (4*1000) == 0) {
                    synchronized (waypointLock) {
                    if(currentWaypointIdx >= 0) {
                        ++currentWaypointIdx;
                        if (currentWaypointIdx <= maxWaypointIdx) {
                            String pseudoWaypointTitle = "Waypoint " + currentWaypointIdx;
                            String pseudoWaypointSubTitle =  currentWaypointIdx + " of " + maxWaypointIdx;
                            navable.setActiveWayPoint(new WayPoint(String.valueOf((pseudoWaypointTitle+pseudoWaypointSubTitle).hashCode()), pseudoWaypointTitle, pseudoWaypointSubTitle));
                        } else {
                            navable.unSetActiveWayPoint();
                        }
                    }
                    }
                }

                String streetName = streetNames[random.nextInt(streetNames.length)];
                TurnIconType turnIconType = TurnIconType.values()[random.nextInt(TurnIconType.values().length)];

                // Only turn types prefixed ROUNDABOUT_ or RAB_ get an exit label from 1 to 7.
                // Every other type gets an empty string.
                String roundaboutExit = !(turnIconType.toString().startsWith("ROUNDABOUT_") || turnIconType.toString().startsWith("RAB_"))
                        ? "" : "Exit " + (random.nextInt(7) + 1);

                distance2Maneuver = 1000;
                navable.newGuidanceManeuver(turnIconType, streetName, roundaboutExit, Integer.toString(distance2Maneuver), "m");

            } else {
                distance2Maneuver -= delta;
                dist2Target -= delta;

                if(distance2Maneuver == 0) continue;

                // The distance is rounded to whole kilometres: 99900 m gives 99.9, shown as 100km,
                // and 99400 m gives 99km.
                String dist2TargetStr = Long.toString(Math.round(dist2Target / 1000.0 )) + "km";
                navable.newLocation(Integer.toString(distance2Maneuver), "m", dist2TargetStr, "12:45");
            }

            try {
                Thread.sleep(sleepTimer);
            } catch (InterruptedException e) {
                break;
            }

        }

        // This runs whether the loop ended by arriving or by an interrupt, so guidance mode is
        // switched off once it was switched on.
        navable.guidanceModeOff();
    }

    public void setGpsSignalAvailability(boolean isGpsAvailable) {
        // navable is set only by start and never cleared, so this throws only before the first
        // start.
        if(navable == null) {
            throw new RuntimeException("No guidance active, can not set GPS Availability");
        }

        this.isGpsAvailable = isGpsAvailable;
        if(isGpsAvailable) {
            navable.gpsSignalAvailable();
        } else {
            navable.gpsSignalLost();
        }
    }

    public void skipWaypoint(String waypointId, GuidanceFakeListener guidanceFakeListener) {
        if(navable == null) {
            throw new RuntimeException("No guidance active, can not skip way point");
        }

        // The index is captured before the three-second wait. A skip is offered only while pseudo
        // waypoint 1 to maxWaypointIdx is active, and the wait runs on the caller's thread.
        final int skippedIdx = currentWaypointIdx;
        if(skippedIdx > 0 && skippedIdx <= maxWaypointIdx) {

            guidanceFakeListener.progress(STATUS_CODE_CALCULATING_ROUTE, "Skipping Waypoint\nRecalculating Route\n");
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                return;
            }

            if(!isGpsAvailable) {
                guidanceFakeListener.progress(STATUS_CODE_GPS_NOT_AVAILABLE, "Calculating Route failed\nNo GPS Signal available");
                return;
            }

            guidanceFakeListener.progress(STATUS_CODE_SUCCESS, "Waypoint skipped");
            synchronized (waypointLock) {
            // If the guidance loop advanced the waypoint during the wait, the skip is dropped so
            // the index does not move twice.
            if (currentWaypointIdx != skippedIdx) {
                return;
            }
            ++currentWaypointIdx;

            if (currentWaypointIdx <= maxWaypointIdx) {
                String pseudoWaypointTitle = "Waypoint " + currentWaypointIdx;
                String pseudoWaypointSubTitle =  currentWaypointIdx + " of " + maxWaypointIdx;
                navable.setActiveWayPoint(new WayPoint(String.valueOf((pseudoWaypointTitle+pseudoWaypointSubTitle).hashCode()), pseudoWaypointTitle, pseudoWaypointSubTitle));
            } else {
                navable.unSetActiveWayPoint();
            }
            }

        }

    }

    /**
     * The busy check comes first, so this caller receives the 429 reply and the running
     * guidance keeps its listener.
     */
    synchronized public void start(Navable navable, List<RoutePlanDescriptor> routePlanDescriptors, Map<String, List<WayPoint>> poIsDatabase, String routePlanId, GuidanceFakeListener guidanceFakeListener) {
        if(myTid != null && myTid.isAlive()) {
            guidanceFakeListener.progress(STATUS_CODE_BUSY, "Guidance is busy, stop guidance and try again");
            return;
        }
        this.guidanceFakeListener = guidanceFakeListener;

        this.navable = navable;
        this.routePlanDescriptors = routePlanDescriptors;
        this.poIsDatabase = poIsDatabase;
        this.routePlanId = routePlanId;

        // Only the distance is reset here. The waypoint index is set by run after route
        // calculation.
        this.dist2Target = 100000;
        myTid = new Thread(this);
        myTid.start();
    }

    synchronized public void stop() throws NoGuidanceRunningException {
        if(myTid == null || !myTid.isAlive()) {
            throw new NoGuidanceRunningException("Guidance not running");
        }

        // The interrupt wakes the thread from any sleep. join then blocks, holding this object's
        // lock, until run returns, so a later start sees a dead thread.
        myTid.interrupt();
        try {
            myTid.join();
        } catch (InterruptedException ignored) {

        }
    }



}
