// Stand-in for the robot's modes as the controller reports them.
package com.ur.view.constants.dev;

public enum RobotMode {
    RUNNING,
    IDLE,
    BACKDRIVE,
    POWER_OFF
}
