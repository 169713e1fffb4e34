/*
 * Plain interface of nine int result codes from -1 to 7, with a Companion singleton that restates
 * each value.
 */
package com.brilabex.navi.utils.fragments;

public interface FragmentResultCode {
    /**
     * -1 and 0 match Android's Activity.RESULT_OK and RESULT_CANCELED. The custom codes start at
     * 1, which is Activity.RESULT_FIRST_USER, so none of them collides with the platform values.
     */
    int RESULT_OK = -1;
    int RESULT_CANCELED = 0;
    int RESULT_ERROR = 1;
    int RESULT_ROUTE_FINISHED = 2;
    int RESULT_NEW_DESTINATION = 3;
    int RESULT_PRIMARY_ACTION = 4;
    int RESULT_SECONDARY_ACTION = 5;
    int RESULT_ASSIGN_AS_START = 6;
    int RESULT_DENIED = 7;

    /**
     * The Companion copies are independent constants; keep them equal to the interface fields.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();
        public static final int RESULT_ASSIGN_AS_START = 6;
        public static final int RESULT_CANCELED = 0;
        public static final int RESULT_DENIED = 7;
        public static final int RESULT_ERROR = 1;
        public static final int RESULT_NEW_DESTINATION = 3;
        public static final int RESULT_OK = -1;
        public static final int RESULT_PRIMARY_ACTION = 4;
        public static final int RESULT_ROUTE_FINISHED = 2;
        public static final int RESULT_SECONDARY_ACTION = 5;

        private Companion() {
        }
    }

    @org.jetbrains.annotations.NotNull Companion companion = Companion.INSTANCE;
}
