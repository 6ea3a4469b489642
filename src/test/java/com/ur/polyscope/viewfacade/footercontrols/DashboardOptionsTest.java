/*
 * Checks each static contains helper of DashboardOptions against every constant alone, all
 * constants together and an empty array, so each helper must match its own constant and no other.
 */
package com.ur.polyscope.viewfacade.footercontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.viewfacade.footercontrols.ControlsSite.DashboardOptions;

import java.util.function.Predicate;

import org.junit.Test;

public class DashboardOptionsTest {
    /**
     * Generic arrays cannot be created directly, hence the raw Predicate array and the suppressed
     * warning; the entries must follow the constants' declaration order.
     */
    @SuppressWarnings("unchecked")
    private static final Predicate<DashboardOptions[]>[] HELPERS = new Predicate[] {
            (Predicate<DashboardOptions[]>) DashboardOptions::containsSpeedSlider,
            (Predicate<DashboardOptions[]>) DashboardOptions::containsPlayStop,
            (Predicate<DashboardOptions[]>) DashboardOptions::containsStopButtonOnly,
            (Predicate<DashboardOptions[]>) DashboardOptions::containsSimulationModeSwitch,
            (Predicate<DashboardOptions[]>) DashboardOptions::containsFullSpeed};

    /** HELPERS[i] looks for the constant of ordinal i. */
    @Test
    public void eachHelperFindsItsOwnConstantOnly() {
        for (DashboardOptions each : DashboardOptions.values()) {
            for (int i = 0; i < HELPERS.length; i++) {
                // For example, the constant of ordinal 1 alone must make only HELPERS[1],
                // containsPlayStop, true.
                assertEquals(each + " " + i, each.ordinal() == i, HELPERS[i].test(new DashboardOptions[] {each}));
                assertTrue(HELPERS[i].test(DashboardOptions.values()));
                assertFalse(HELPERS[i].test(new DashboardOptions[0]));
            }
        }
    }
}
