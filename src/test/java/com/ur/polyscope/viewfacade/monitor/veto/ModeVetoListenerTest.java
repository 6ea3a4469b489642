/*
 * Checks ModeVetoListener through counters on its vetoSetEmpty and doClearState hooks: vetoes are
 * kept per class and per type, and only calls for TYPE count.
 */
package com.ur.polyscope.viewfacade.monitor.veto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.viewfacade.monitor.veto.VetoListener.VetoType;

import org.junit.Test;

public class ModeVetoListenerTest {
    private static final VetoType TYPE = VetoType.ROBOTMODE_CHANGE_MESSAGES;
    private int emptied;
    private int cleared;
    private final ModeVetoListener listener = new ModeVetoListener(TYPE) {
        @Override
        public void vetoSetEmpty() {
            emptied++;
        }

        @Override
        public void doClearState() {
            cleared++;
        }
    };

    @Test
    public void lastCancelFiresVetoSetEmptyOnce() {
        assertTrue(listener.isNotVetoed(TYPE));
        listener.veto(String.class, TYPE);
        listener.veto(String.class, TYPE);
        listener.veto(Integer.class, TYPE);
        listener.cancelVeto(Double.class, TYPE);
        // One cancel removes String although it vetoed twice, so vetoers act as a set. Integer
        // still holds the veto, and cancelling Double, which never vetoed, changed nothing.
        listener.cancelVeto(String.class, TYPE);
        assertFalse(listener.isNotVetoed(TYPE));
        assertEquals(0, emptied);
        listener.cancelVeto(Integer.class, TYPE);
        assertTrue(listener.isNotVetoed(TYPE));
        // A second cancel on an already empty set does not fire vetoSetEmpty again.
        listener.cancelVeto(Integer.class, TYPE);
        assertEquals(1, emptied);
    }

    @Test
    public void otherTypesAreIgnored() {
        // null is not TYPE, so this veto is dropped.
        listener.veto(String.class, null);
        assertTrue(listener.isNotVetoed(TYPE));
        listener.clearState(null);
        assertEquals(0, cleared);
        listener.clearState(TYPE);
        assertEquals(1, cleared);
    }
}
