/*
 * Defines how a component asks its host to show a chosen set of dashboard controls, plus static
 * helpers that test whether a given option appears in a requested array.
 */
package com.ur.polyscope.viewfacade.footercontrols;

/**
 * A subcomponent of the FooterPane may request a certain set of dashboard controls be shown by calling
 * {@link #requestControls(com.ur.polyscope.viewfacade.footercontrols.ControlsSite.DashboardOptions...)}
 *
 */
public interface ControlsSite {

    /**
     * Varargs, so callers may pass no options at all, in which case every contains helper reports
     * false.
     */
    public void requestControls(DashboardOptions... options);

    public static enum DashboardOptions {
        SPEED_SLIDER,
        PLAY_STOP_BUTTONS,
        STOP_BUTTON_ONLY,
        SIMULATION_MODE_SWITCH,
        FULL_SPEED;

        public static boolean containsPlayStop(DashboardOptions[] options) {
            return contains(PLAY_STOP_BUTTONS, options);
        }

        public static boolean containsStopButtonOnly(DashboardOptions[] options) {
            return contains(STOP_BUTTON_ONLY, options);
        }

        public static boolean containsSpeedSlider(DashboardOptions[] options) {
            return contains(SPEED_SLIDER, options);
        }

        public static boolean containsFullSpeed(DashboardOptions[] options) {
            return contains(FULL_SPEED, options);
        }

        public static boolean containsSimulationModeSwitch(DashboardOptions[] options) {
            return contains(SIMULATION_MODE_SWITCH, options);
        }

        /**
         * Linear scan by identity, which is exact for enum constants. Duplicates in options are
         * harmless and null elements never match. A null array throws NullPointerException.
         */
        private static boolean contains(DashboardOptions selected, DashboardOptions[] options) {
            for (DashboardOptions each : options) {
                if (each == selected) {
                    return true;
                }
            }
            return false;
        }
    }
}
