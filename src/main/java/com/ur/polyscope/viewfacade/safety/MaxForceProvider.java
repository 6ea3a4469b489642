package com.ur.polyscope.viewfacade.safety;

/**
 * Supplies the upper force bound used for validation in safety settings.
 */
public interface MaxForceProvider {

    /**
     * @return the max force that is currently allowed inside the safety configuration
     */
    double getMaxAllowed();

}
