/*
 * Base for robot-state checks: subclasses define isFulfilled, and checkAndNotify reports a failed
 * check to the injected listener before returning false.
 */
package com.ur.polyscope.viewfacade.monitor;

public abstract class AbstractRobotRequirement
{
    private FailedRequirementListener failedRequirementListener;

    public AbstractRobotRequirement(FailedRequirementListener failedRequirementListener)
    {
        this.failedRequirementListener = failedRequirementListener;
    }


    public boolean checkAndNotify()
    {
        boolean fulfilled = isFulfilled();

        if(fulfilled)
        {
            return true;
        }

        // The listener is called only on failure; a passing check notifies nobody.
        failedRequirementListener.requirementFailed(this);
        return false;
    }

    protected abstract boolean isFulfilled();
}
