/*
 * Contract with a single boolean check and no listener or state attached.
 */
package com.ur.polyscope.viewfacade.monitor;

public interface PlayProgramRequirement
{
    boolean check();
}
