// Stand-in for the host's Pose6d: a position (x, y, z) and a rotation vector (rx, ry, rz).
package com.ur.monitor.model;

public class Pose6d {
    private final double x, y, z, rx, ry, rz;

    public Pose6d(double x, double y, double z, double rx, double ry, double rz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    /** x, y, z, rx, ry and rz separated by ", ". */
    @Override
    public String toString() {
        return join(new double[] {x, y, z, rx, ry, rz});
    }

    static String join(double[] values) {
        StringBuilder result = new StringBuilder();
        for (double each : values) {
            result.append(result.length() == 0 ? "" : ", ").append(each);
        }
        return result.toString();
    }
}
