/*
 * Checks CompositeErrorable using Part, an Errorable whose status is changed by hand and which
 * tells its listeners. The composite must report the worst status of its parts, OK when it has
 * none, and pass a part's change on to each of its own listeners once.
 */
package com.ur.polyscope.viewfacade.lang;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.viewfacade.lang.Errorable.CompositeErrorable;
import com.ur.polyscope.viewfacade.lang.Errorable.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CompositeErrorableTest {
    private static class Part implements Errorable {
        private Status status;
        private final List<StatusListener> listeners = new ArrayList<>();

        Part(Status status) {
            this.status = status;
        }

        void change(Status newStatus) {
            status = newStatus;
            // Listeners hear the change even when the status stays the same, which the second test
            // relies on.
            listeners.forEach(each -> each.statusChanged(newStatus));
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void addStatusListener(StatusListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeStatusListener(StatusListener listener) {
            listeners.remove(listener);
        }
    }

    private final CompositeErrorable composite = new CompositeErrorable();

    @Test
    public void statusIsTheWorstOfItsParts() {
        assertEquals(Status.OK, composite.getStatus());
        composite.add(new Part(Status.OK));
        composite.add(new Part(Status.WARNING));
        assertEquals(Status.WARNING, composite.getStatus());
        composite.add(new Part(Status.ERROR));
        composite.add(new Part(Status.WARNING));
        // ERROR outranks WARNING, which outranks OK; adding a WARNING afterwards does not lower
        // the result.
        assertEquals(Status.ERROR, composite.getStatus());
    }

    @Test
    public void partChangeReachesEachListenerOnce() {
        Part part = new Part(Status.OK);
        // The same part added twice and, below, the same listener registered twice must still give
        // one notification.
        composite.add(part);
        composite.add(part);
        composite.add(new Part(Status.WARNING));
        List<Status> heard = new ArrayList<>();
        Errorable.StatusListener listener = heard::add;
        composite.addStatusListener(listener);
        composite.addStatusListener(listener);
        // The part stays OK, so what is heard is the composite's status, WARNING from the other
        // part, not the part's own.
        part.change(Status.OK);
        assertEquals(Collections.singletonList(Status.WARNING), heard);
    }
}
