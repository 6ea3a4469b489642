// Stand-in for the host's SafetyModes: the category of each safety mode.
package com.ur.log.logentry.robotmessage;

import com.ur.view.constants.dev.SafetyMode;

public final class SafetyModes {
    private SafetyModes() {}

    public static SafetyModeCategory getSafetyModeCategory(SafetyMode safetyMode) {
        switch (safetyMode) {
            case SYSTEM_EMERGENCY_STOP:
                return SafetyModeCategory.EMERGENCY_STOP;
            case SYSTEM_THREE_POSITION_ENABLING_STOP:
                return SafetyModeCategory.THREE_POSITION_ENABLING_STOP;
            default:
                return SafetyModeCategory.valueOf(safetyMode.name());
        }
    }
}
