/*
 * Answers navigation requests that arrive through a Navable and sends the results back through
 * that same Navable. The shell can also start and stop guidance directly, and it gets those
 * results as log lines. Guidance is simulated by one shared GuidanceFake that start, stop and skip
 * all use, so a stop from the shell also ends guidance that a request started. The volume stays
 * within 0 to 100, and each guidance start gives the fake a fresh copy of the route plan list.
 */
package com.veldanix.mob.services.etbt.shell;

import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.mob.services.etbt.Constants;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.NavableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.services.etbt.msg.UpOrDown;
import com.veldanix.mob.services.etbt.shell.cmd.navua.guidance.GuidanceFake;
import com.veldanix.mob.services.etbt.shell.cmd.navua.guidance.GuidanceFakeListener;
import com.veldanix.mob.services.etbt.shell.cmd.navua.guidance.NoGuidanceRunningException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class ETbtNavApp implements NavableListener {

    // VARIABLES
    private List<RoutePlanDescriptor> routePlans = new ArrayList<>(Constants.RANDOM_SET_ROUTE_PLANS);
    /**
     * Arrays.asList gives a fixed-size list, so callers of getPoiCategories can replace entries
     * but cannot add or remove them.
     */
    private final List<String> poiCategories = Arrays.asList(Constants.getPoiCategories());
    /**
     * When false, start requests are only logged, and GPS availability goes straight to the
     * Navable instead of to the fake. startGuidanceByKshell does not check this flag.
     */
    private boolean shallGudanceFake = true;
    // configuration
    private int volume = 50;
    // helpers
    private GuidanceFake guidanceFake = new GuidanceFake();
    // REFERENCES
    private final Kshell kshell;

    public ETbtNavApp(Kshell _kshell) {
        this.kshell = _kshell;
    }

    private void print(String msg) {
        if (this.kshell.isVerbose()) {
            this.kshell.log("[eTBT NAV] " + msg);
        }
    }

    /**
     * Each step moves the volume by 100/15, about 6.67, then rounds and clamps it: 50 goes up to
     * 57 or down to 43, 97 goes up to 100, and 3 goes down to 0. At a bound the request is ignored
     * and no change is reported.
     */
    @Override public void onAdjustGuidanceVolumeRequest(@NotNull final Navable self, UpOrDown upOrDown) {
        switch (upOrDown) {
            case UP:
                if (volume < 100) {
                    volume = Math.min(100, (int) Math.round(volume + 100.0 / 15));
                    print("Increase guidance volume request received, new volume: " + volume);
                    self.navigationVolumeChanged(volume);
                }
                break;
            case DOWN:
                if (volume > 0) {
                    volume = Math.max(0, (int) Math.round(volume - 100.0 / 15));
                    print("Decrease guidance volume request received, new volume: " + volume);
                    self.navigationVolumeChanged(volume);
                }
                break;
        }
    }

    @Override
    public void onGetPOIsByCategoryRequest(@NotNull final Navable self, @NotNull final String category) {

        // A null list is treated as an unknown category; an empty list means the category is known
        // but has no entries.
        final List pois = Constants.getPOIsByCategory(category);

        // respond with a 100
        if (pois != null) {
            // The 100 answer goes out at once with an empty list and the real result follows about
            // a second later, so a known category always gets two answers.
            self.sendGetPOIsResponse(100, "Searching POIs for of category '" + category + "'", category, new ArrayList<>());
        } else {
            // respond with a 404
            self.sendGetPOIsResponse(404, "Category does not exist", category, new ArrayList<>());
            return;
        }

        // fake some async behaviour (request the data from a backend etc)
        Timer timer = new Timer();
        // Each request gets its own Timer, so overlapping requests answer independently.
        // Cancelling after the single run ends that timer's thread.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                if (pois.size() == 0) {
                    // nothing found, return 404
                    self.sendGetPOIsResponse(404, "No Points of Interest for category '" + category + "' found", category, new ArrayList<>());
                } else {

                    self.sendGetPOIsResponse(200, "OK", category, pois);
                }
                timer.cancel();

            }
        }, 1000);

    }


    @Override
    public void onSkipWayPointRequest(@NotNull Navable self, @NotNull String wayPointId) {
        print("Skip way point request received for wp id: " + wayPointId);
        // The fake's code and message for the skip are passed back unchanged.
        guidanceFake.skipWaypoint(wayPointId, (code, msg) -> {
            self.sendTbtResponse(code, msg);
        });
    }


    @Override
    public void onStartGuidanceRequest(@NotNull final Navable self, @NotNull final String routePlanId) {
        print("Start Guidance request received for route id: " + routePlanId);

        // In this mode the requester gets no answer at all.
        if (!shallGudanceFake) {
            // don't use the Guidance Fake
            return;
        }

        // The fake gets a copy, so adding or removing plans through getRoutePlans does not change
        // a running guidance.
        guidanceFake.start(self, new ArrayList<RoutePlanDescriptor>(this.routePlans), Constants.getAllPOIs(), routePlanId, (code, msg) -> {
            // A 429 causes one stop and a restart with the same route. The restarted run forwards
            // every code, 429 included, so the restart does not repeat. Other codes go straight
            // back to the requester.
            if (code == 429) {
                // restart the simulation

                try {
                    guidanceFake.stop();
                } catch (NoGuidanceRunningException e) {
                    // safe to ignore
                }

                guidanceFake.start(self, new ArrayList<RoutePlanDescriptor>(this.routePlans), Constants.getAllPOIs(), routePlanId, (code1, msg1) -> {
                    self.sendTbtResponse(code1, msg1);
                });
            } else {
                self.sendTbtResponse(code, msg);
            }
        });
    }

    @Override
    public void onStopGuidanceRequest(@NotNull Navable self) {
        print("Stop Guidance request received");
        // The 200 answer is sent only if guidance was running; stopping when idle sends nothing.
        try {
            guidanceFake.stop();
            self.sendTbtResponse(200, "Guidance stopped");
        } catch (NoGuidanceRunningException e) {
            // safe to ignore
        }
    }

    @Override public void onServiceMsg(@NotNull Navable self, String msg) {
        print(msg);
    }

    public void setGpsSignalAvailability(@NotNull final Navable self, boolean available) {
        if (shallGudanceFake) {
            guidanceFake.setGpsSignalAvailability(available);
        } else {
            if (available) {
                self.gpsSignalAvailable();
            } else {
                self.gpsSignalLost();
            }
        }
    }

    @Override public void onServiceOffline(@NotNull Navable self) {
        print("services offline");
    }

    @Override public void onServiceOnline(@NotNull Navable self) {
        print("services online");
    }

    /**
     * Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0. The value is reported
     * even when it did not change.
     */
    public void setVolume(@NotNull final Navable navigable, int volume) {
        if (volume > 100) {
            this.volume = 100;
        } else {
            this.volume = Math.max(volume, 0);
        }
        navigable.navigationVolumeChanged(this.volume);
    }

    /**
     * Unlike the request path, stopping when idle is reported to the shell as an error.
     */
    public void stopGuidanceByKshell() {
        try {
            guidanceFake.stop();
            kshell.log("Guidance stopped");
        } catch (NoGuidanceRunningException e) {
            kshell.logErr(e.getMessage());
        }
    }

    /**
     * The callback only logs, as an error when TbtResponse classes the code as one.
     */
    public void startGuidanceByKshell(@NotNull final Navable self, @NotNull final String routePlanId) {
        guidanceFake.start(self, new ArrayList<RoutePlanDescriptor>(this.routePlans), Constants.getAllPOIs(), routePlanId, (code, msg) -> {
            final TbtResponse resp = new TbtResponse(code, msg);
            if (resp.isError()) {
                kshell.logErr(msg + " (" + code + ")");
            } else {
                kshell.log(msg + " (" + code + ")");
            }
        });
    }

    // GETTER / SETTER

    public List<String> getPoiCategories() {
        return this.poiCategories;
    }

    /**
     * Returns the live list, so edits apply from the next start, which copies it.
     */
    public List<RoutePlanDescriptor> getRoutePlans() {
        return routePlans;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isShallGudanceFake() {
        return shallGudanceFake;
    }

    public void setShallGudanceFake(boolean shallGudanceFake) {
        this.shallGudanceFake = shallGudanceFake;
    }
}
