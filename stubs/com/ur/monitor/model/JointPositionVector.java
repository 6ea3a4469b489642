// Stand-in for the host's JointPositionVector: the six joint angles of the robot, in radians.
package com.ur.monitor.model;

public class JointPositionVector {
    private final double[] angles;

    public JointPositionVector(double... angles) {
        this.angles = angles.clone();
    }

    /** The angles separated by ", ". */
    @Override
    public String toString() {
        return Pose6d.join(angles);
    }
}
