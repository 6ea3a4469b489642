/*
 * Tracks, per veto type, the set of classes currently vetoing, and calls vetoSetEmpty when the
 * last one withdraws. Only the type passed to the constructor gets a set, so veto and cancelVeto
 * for any other type do nothing, and isNotVetoed reports true for it. clearState forwards to
 * doClearState only for that same type. Template is a subclass with empty hooks.
 */
package com.ur.polyscope.viewfacade.monitor.veto;

import com.ur.util.logging.Log;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Abstract implementation for supporting state monitoring vetoing
 */
public abstract class ModeVetoListener implements VetoListener {
    private final Map<VetoType, HashSet<Object>> vetoTypes = new EnumMap<>(VetoType.class);
    private final VetoType type;

    public ModeVetoListener(VetoType type) {
        this.type = type;
        vetoTypes.put(type, new HashSet<Object>());
    }


    public void veto(Class<?> vetoProvider, VetoType type) {
        HashSet<Object> vetoers = vetoTypes.get(type);
        if (null != vetoers) {
            // Stored in a set, so vetoing twice from the same class counts once, and a single
            // cancelVeto lifts it.
            vetoers.add(vetoProvider);
            Log.trace("\n\tAdded veto: " + vetoProvider + "\n\tNow have " + vetoers.size() + " left");
        }
    }

    public void cancelVeto(Class<?> vetoProvider, VetoType type) {
        HashSet<Object> vetoers = vetoTypes.get(type);
        if (null != vetoers) {
            boolean removed = vetoers.remove(vetoProvider);
            // Fires only when this call actually removed a provider and left the set empty;
            // cancelling a provider that is absent does not fire.
            if (removed && vetoers.isEmpty()) {
                vetoSetEmpty();
            }
            Log.trace("\n\tRemoved veto: " + vetoProvider + "\n\tNow have " + vetoers.size() + " left");
        }
    }

    public abstract void vetoSetEmpty();

    /**
     * True if veto assembly is empty
     *
     * @return true if no vetoes exist, else false
     */
    public boolean isNotVetoed(VetoType type) {
        HashSet<Object> vetoers = vetoTypes.get(type);
        if (null != vetoers) {
            return vetoers.isEmpty();
        }
        return true;
    }

    @Override
    public void clearState(VetoType vetoType) {
        if (vetoType == type) {
            doClearState();
        }
    }

    public abstract void doClearState();

    public static class Template extends ModeVetoListener {

        public Template(VetoType type) {
            super(type);
        }

        @Override
        public void vetoSetEmpty() {

        }

        @Override
        public void doClearState() {

        }

    }

}
