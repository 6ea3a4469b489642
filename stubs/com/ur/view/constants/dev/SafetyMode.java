// Stand-in for the robot's safety modes as the controller reports them.
package com.ur.view.constants.dev;

public enum SafetyMode {
    NORMAL,
    REDUCED,
    RECOVERY,
    VALIDATE_JOINT_ID,
    PROTECTIVE_STOP,
    SAFEGUARD_STOP,
    SYSTEM_EMERGENCY_STOP,
    SYSTEM_THREE_POSITION_ENABLING_STOP
}
