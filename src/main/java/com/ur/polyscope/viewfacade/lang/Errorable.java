package com.ur.polyscope.viewfacade.lang;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

/**
 * An object that has an error status that can change.
 *
 */
public interface Errorable {
    static enum Status {ERROR, WARNING, OK}

    Status getStatus();

    void addStatusListener(StatusListener listener);

    void removeStatusListener(StatusListener listener);

    /**
     * Listen to the status of an {@link Errorable}.
     *
     */
    public static interface StatusListener extends EventListener {

        void statusChanged(Status errorStatus);

    }

    /**
     * Include several objects that both have a status (required) and can change their status
     * (optional). The status is the least favourable one of all included objects.
     *
     */
    public static class CompositeErrorable implements Errorable, StatusListener {
        private List<StatusListener> listeners = new ArrayList<StatusListener>();
        private List<Errorable> containedErrorables = new ArrayList<Errorable>();

        /**
         * Duplicates, judged by equals, are ignored so this composite never subscribes twice to
         * the same child.
         */
        public void add(Errorable errorable) {
            if(!containedErrorables.contains(errorable)) {
                errorable.addStatusListener(this);
                containedErrorables.add(errorable);
            }
        }

        @Override
        public Status getStatus() {
            // ERROR beats WARNING beats OK, and the first ERROR ends the scan. An empty composite
            // reports OK.
            Status combinedStatus = Status.OK;
            for(Errorable each : containedErrorables) {
                if(each.getStatus() == Status.ERROR) {
                    combinedStatus = Status.ERROR;
                    break;
                } else if(each.getStatus() == Status.WARNING) {
                    combinedStatus = Status.WARNING;
                }
            }
            return combinedStatus;
        }

        @Override
        public void addStatusListener(StatusListener listener) {
            // A listener already added is not added again, so it is notified only once per change.
            if(!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void removeStatusListener(StatusListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void statusChanged(Status errorStatus) {
            Status combinedStatus = getStatus();
            for(StatusListener each : listeners) {
                each.statusChanged(combinedStatus);
            }
        }

    }
}
