// Stand-in for the host's safety mode categories, which group the robot's safety modes.
package com.ur.log.logentry.robotmessage;

public enum SafetyModeCategory {
    NORMAL,
    REDUCED,
    RECOVERY,
    VALIDATE_JOINT_ID,
    PROTECTIVE_STOP,
    SAFEGUARD_STOP,
    EMERGENCY_STOP,
    THREE_POSITION_ENABLING_STOP
}
