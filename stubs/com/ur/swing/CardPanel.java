// Stand-in for the host's CardPanel: the panel that holds its screens.
package com.ur.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class CardPanel extends JPanel {
    private final FlipManager flipManager = new FlipManager();

    public CardPanel() {
        super(new BorderLayout());
    }

    public FlipManager getFlipManager() {
        return flipManager;
    }
}
