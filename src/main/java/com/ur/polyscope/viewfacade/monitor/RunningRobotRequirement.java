/*
 * Running requirement: robot mode must be RUNNING and the raw master safety mode must be NORMAL,
 * REDUCED, RECOVERY or VALIDATE_JOINT_ID.
 */
package com.ur.polyscope.viewfacade.monitor;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.RobotState;
import com.ur.view.constants.dev.RobotMode;
import com.ur.view.constants.dev.SafetyMode;

import javax.inject.Inject;

public class RunningRobotRequirement extends AbstractRobotRequirement
{
    @Inject
    public RunningRobotRequirement(FailedRequirementListener failedRequirementListener)
    {
        super(failedRequirementListener);
    }

    protected boolean isFulfilled()
    {
        RobotState latestRobotState = RobotState.getLatestRobotState();
        // Compares SafetyMode values directly rather than categories, so every other mode fails,
        // including a safeguard stop that the powered-on requirement accepts.
        if(latestRobotState.robotMode == RobotMode.RUNNING  && EqualsUtil.equalsOneOf(latestRobotState.masterSafetyState, SafetyMode.NORMAL, SafetyMode.REDUCED, SafetyMode.RECOVERY, SafetyMode.VALIDATE_JOINT_ID))
        {
            return true;
        }
        return false;
    }
}
