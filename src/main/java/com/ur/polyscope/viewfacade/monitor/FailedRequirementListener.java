/*
 * Callback that receives the requirement whose checkAndNotify check failed.
 */
package com.ur.polyscope.viewfacade.monitor;

public interface FailedRequirementListener
{
    public void requirementFailed(AbstractRobotRequirement robotRequirement);
}
