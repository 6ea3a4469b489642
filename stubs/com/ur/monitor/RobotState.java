// Stand-in for the robot's state as the controller reports it (the robot itself is a device, not rebuilt).
package com.ur.monitor;

import com.ur.view.constants.dev.RobotMode;
import com.ur.view.constants.dev.SafetyMode;

public class RobotState {
    private static volatile RobotState latestRobotState = new RobotState();

    public RobotMode robotMode = RobotMode.POWER_OFF;
    public SafetyMode masterSafetyState = SafetyMode.NORMAL;

    public static RobotState getLatestRobotState() {
        return latestRobotState;
    }

    /** Publishes the state that the robot reported last. */
    public static void setLatestRobotState(RobotState robotState) {
        latestRobotState = robotState;
    }
}
