package com.ur.polyscope.viewfacade.pin;

/**
 * The type of a {@link Pin}'s value.
 */
public enum IOServiceType {
}
