// Stand-in for the host's PositionRequester: opens its position screen.
package com.ur.polyscope.move.legacy;

import com.ur.swing.CardPanel;

public interface PositionRequester {
    void requestPosition(CardPanel cardPanel, MoveCallback callback);
}
