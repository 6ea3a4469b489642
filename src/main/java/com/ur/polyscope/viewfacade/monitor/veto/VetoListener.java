/*
 * Veto contract keyed by provider class and VetoType, which has one constant,
 * ROBOTMODE_CHANGE_MESSAGES.
 */
package com.ur.polyscope.viewfacade.monitor.veto;

public interface VetoListener {

    public enum VetoType {ROBOTMODE_CHANGE_MESSAGES}

    public void veto(Class<?> vetoProvider, VetoType type);

    public void cancelVeto(Class<?> vetoProvider, VetoType type);

    public void clearState(VetoType vetoType);

}
