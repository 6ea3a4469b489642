/*
 * Powered-on requirement: the latest state must have robot mode RUNNING and a master safety state
 * whose category is in a fixed allowed list.
 */
package com.ur.polyscope.viewfacade.monitor;

import com.ur.log.logentry.robotmessage.SafetyModeCategory;
import com.ur.log.logentry.robotmessage.SafetyModes;
import com.ur.monitor.RobotState;
import com.ur.view.constants.dev.RobotMode;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PoweredOnRobotRequirement extends AbstractRobotRequirement
{

    /**
     * Includes the SAFEGUARD_STOP and THREE_POSITION_ENABLING_STOP categories but not
     * EMERGENCY_STOP, so a running robot in either of those stops still passes.
     */
    private static final List<SafetyModeCategory> ALLOWED_SAFETY_MODES = Arrays.asList(SafetyModeCategory.NORMAL,
            SafetyModeCategory.REDUCED,
            SafetyModeCategory.RECOVERY,
            SafetyModeCategory.VALIDATE_JOINT_ID,
            SafetyModeCategory.SAFEGUARD_STOP,
            SafetyModeCategory.THREE_POSITION_ENABLING_STOP);

    @Inject
    public PoweredOnRobotRequirement(FailedRequirementListener failedRequirementListener)
    {
        super(failedRequirementListener);
    }


    protected boolean isFulfilled()
    {
        // The state is fetched once, so the mode check and the safety check see the same snapshot.
        RobotState latestRobotState = RobotState.getLatestRobotState();
        if(latestRobotState.robotMode == RobotMode.RUNNING  && allowedSafetyModes(latestRobotState))
        {
            return true;
        }

        return false;
    }



    private boolean allowedSafetyModes(RobotState latestRobotState)
    {
        SafetyModeCategory category =  SafetyModes.getSafetyModeCategory(latestRobotState.masterSafetyState);
        // A category missing from the list, such as EMERGENCY_STOP, makes contains return false
        // and fails the requirement.
        return ALLOWED_SAFETY_MODES.contains(category);
    }

}
