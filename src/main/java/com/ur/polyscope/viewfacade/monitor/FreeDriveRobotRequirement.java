/*
 * Free-drive requirement: passes when the latest robot state has robot mode RUNNING, IDLE or
 * BACKDRIVE and its master safety state falls into an accepted safety category.
 */
package com.ur.polyscope.viewfacade.monitor;

import com.ur.lang.EqualsUtil;
import com.ur.log.logentry.robotmessage.SafetyModeCategory;
import com.ur.log.logentry.robotmessage.SafetyModes;
import com.ur.monitor.RobotState;
import com.ur.view.constants.dev.RobotMode;
import com.ur.view.constants.dev.SafetyMode;

import javax.inject.Inject;

public class FreeDriveRobotRequirement extends AbstractRobotRequirement
{

    @Inject
    public FreeDriveRobotRequirement(FailedRequirementListener failedRequirementListener)
    {
        super(failedRequirementListener);
    }


    protected boolean isFulfilled()
    {
        // Both conditions must hold, and RobotState.getLatestRobotState is read separately for
        // each one.
        if(allowedRobotModes(RobotState.getLatestRobotState().robotMode)  && allowedSafetyModes(RobotState.getLatestRobotState().masterSafetyState))
        {
            return true;
        }
        return false;
    }

    /**
     * Protected, so subclasses can change which robot modes are accepted.
     */
    protected boolean allowedRobotModes(RobotMode mode)
    {
        return EqualsUtil
                .equalsOneOf(mode, RobotMode.RUNNING, RobotMode.IDLE, RobotMode.BACKDRIVE);
    }

    protected boolean allowedSafetyModes(SafetyMode safetyMode)
    {
        SafetyModeCategory category =  SafetyModes.getSafetyModeCategory(safetyMode);

        // Unlike PoweredOnRobotRequirement, EMERGENCY_STOP is accepted here and SAFEGUARD_STOP is
        // not, so a RUNNING robot in a safeguard stop fails.
        return EqualsUtil
                .equalsOneOf(category, SafetyModeCategory.NORMAL,
                                        SafetyModeCategory.REDUCED,
                                        SafetyModeCategory.RECOVERY,
                                        SafetyModeCategory.VALIDATE_JOINT_ID,
                                        SafetyModeCategory.EMERGENCY_STOP);
    }
}
