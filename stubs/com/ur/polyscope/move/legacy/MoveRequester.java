// Stand-in for the host's MoveRequester: opens its move screen to drive the robot to joint positions.
package com.ur.polyscope.move.legacy;

import com.ur.monitor.model.JointPositionVector;
import com.ur.swing.FlipManager;

public interface MoveRequester {
    void moveTo(FlipManager flipManager, JointPositionVector jointPositionVector);
}
