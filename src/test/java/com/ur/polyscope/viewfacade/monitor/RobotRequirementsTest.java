/*
 * Checks the free drive, powered on and running requirements. check publishes a RobotState with
 * the given robot mode and master safety state, then calls checkAndNotify. That call returns
 * whether the requirement holds and hands a failing requirement to the callback, which here adds
 * it to failed.
 */
package com.ur.polyscope.viewfacade.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.RobotState;
import com.ur.view.constants.dev.RobotMode;
import com.ur.view.constants.dev.SafetyMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class RobotRequirementsTest {
    /**
     * JUnit creates a new instance for each test, so failed starts empty every time.
     */
    private final List<AbstractRobotRequirement> failed = new ArrayList<>();

    private static boolean check(AbstractRobotRequirement requirement, RobotMode robotMode, SafetyMode safetyMode) {
        RobotState state = new RobotState();
        state.robotMode = robotMode;
        state.masterSafetyState = safetyMode;
        // The state is published statically, so each check replaces whatever an earlier check or
        // test left there.
        RobotState.setLatestRobotState(state);
        return requirement.checkAndNotify();
    }

    @Test
    public void freeDriveAllowsEmergencyStopButNotSafeguardStop() {
        FreeDriveRobotRequirement freeDrive = new FreeDriveRobotRequirement(failed::add);
        assertTrue(check(freeDrive, RobotMode.IDLE, SafetyMode.SYSTEM_EMERGENCY_STOP));
        assertTrue(check(freeDrive, RobotMode.BACKDRIVE, SafetyMode.NORMAL));
        assertTrue(failed.isEmpty());
        assertFalse(check(freeDrive, RobotMode.RUNNING, SafetyMode.SAFEGUARD_STOP));
        assertEquals(Collections.singletonList(freeDrive), failed);
        // POWER_OFF fails even with a NORMAL safety state.
        assertFalse(check(freeDrive, RobotMode.POWER_OFF, SafetyMode.NORMAL));
    }

    @Test
    public void poweredOnAllowsSafeguardStopsButNotEmergencyStop() {
        PoweredOnRobotRequirement poweredOn = new PoweredOnRobotRequirement(failed::add);
        assertTrue(check(poweredOn, RobotMode.RUNNING, SafetyMode.SAFEGUARD_STOP));
        assertTrue(check(poweredOn, RobotMode.RUNNING, SafetyMode.SYSTEM_THREE_POSITION_ENABLING_STOP));
        assertFalse(check(poweredOn, RobotMode.RUNNING, SafetyMode.SYSTEM_EMERGENCY_STOP));
        assertFalse(check(poweredOn, RobotMode.IDLE, SafetyMode.NORMAL));
        // Two failures: the emergency stop and the IDLE mode.
        assertEquals(2, failed.size());
    }

    @Test
    public void runningAllowsNoStop() {
        RunningRobotRequirement running = new RunningRobotRequirement(failed::add);
        Set<SafetyMode> allowed = EnumSet.of(SafetyMode.NORMAL, SafetyMode.REDUCED, SafetyMode.RECOVERY,
                SafetyMode.VALIDATE_JOINT_ID);
        for (SafetyMode each : SafetyMode.values()) {
            assertEquals(each.name(), allowed.contains(each), check(running, RobotMode.RUNNING, each));
        }
        assertFalse(check(running, RobotMode.IDLE, SafetyMode.NORMAL));
        // Each SafetyMode outside the allowed four fails once while RUNNING, plus one for the IDLE
        // check, so 5 holds only while SafetyMode has eight constants.
        assertEquals(5, failed.size());
    }
}
