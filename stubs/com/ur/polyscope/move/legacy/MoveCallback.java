// Stand-in for the host's MoveCallback: the answer of its position screen.
package com.ur.polyscope.move.legacy;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

public interface MoveCallback {
    void onOk(Pose6d pose, JointPositionVector jointPositionVector, Pose6d tcpOffset);

    void onCancel();
}
