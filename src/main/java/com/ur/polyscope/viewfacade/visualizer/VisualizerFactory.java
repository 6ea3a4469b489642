/*
 * Creates a visualizer canvas and drives it afterwards. Each other method takes the Component
 * returned by createCanvas, plus joint positions, a TCP pose, display flags or a debug name.
 */
package com.ur.polyscope.viewfacade.visualizer;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;

import java.awt.Component;

public interface VisualizerFactory {

    Component createCanvas();

    void showRobot(Component visualizer, JointPositionVector jointPositions);

    void showTCP(Component visualizer, boolean show, boolean magnify);

    void updateTCP(Component visualizer, Pose6d tcpTransformation);

    void showZoomControls(Component visualizer, boolean show);

    void setDebugName(Component visualizer, String name);
}
