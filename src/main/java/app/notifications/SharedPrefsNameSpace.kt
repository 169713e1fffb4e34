package app.notifications

/**
 * The preference files that keep pending notification texts apart: the CUO firmware update and
 * the monthly rider summary.
 */
enum class SharedPrefsNameSpace(val prefsName: String) {
    CUO_UPDATE_PREFS(CuoUpdatePersistence.PREFS_NAME),
    RIDER_MONTHLY_PREFS("riderMonthlyPrefs")
}
