/*
 * Groups unfiltered sessions with athlete and device lists; all three are reassignable.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class SessionDeviceAndAthleteBundle(var unfilteredSessions: List<Session>, var athletes: List<Athlete>, var devices: List<Device>) {

}
