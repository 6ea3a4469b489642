/*
 * Drives SelectPoseWizardPage with a mocked VisualizerFactory, a JLabel as canvas and two lambdas:
 * the position request keeps the MoveCallback it is given, and the move request records the target
 * joints. Each test enters the page, clicks buttons found by component name and answers through
 * the kept callback. It then checks the pose, the LED icon, the canvas, the button text and the
 * wizard button events the page sends.
 */
package com.ur.polyscope.viewfacade.move.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.host.HostStandIn;
import com.ur.polyscope.move.legacy.MoveCallback;
import com.ur.polyscope.viewfacade.impl.ServiceBinderImpl;
import com.ur.polyscope.viewfacade.resources.ImageResource;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.swing.CardPanel;
import com.ur.swing.ViewContext;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class SelectPoseWizardPageTest {
    private final Pose6d pose = new Pose6d(0.1, 0.2, 0.3, 0, 0, 0);
    private final JointPositionVector joints = new JointPositionVector(1, 2, 3, 4, 5, 6);
    private final VisualizerFactory visualizer = mock(VisualizerFactory.class);
    private final JLabel canvas = new JLabel();
    private final List<String> buttonEvents = new ArrayList<>();
    /**
     * Set only when the page asks for a position, so choosePose clicks the set-position button
     * before using it.
     */
    private MoveCallback callback;
    private JointPositionVector movedTo;
    /**
     * The injector over ServiceBinderImpl supplies the page's texts; the expected "Set position"
     * and "Change position" are what TextResourceImpl gives for the wizard point keys.
     */
    private final SelectPoseWizardPage page = new SelectPoseWizardPage("Pose",
            new ViewContext(HostStandIn.createInjector(new ServiceBinderImpl())), visualizer, canvas, "Pick a pose",
            null, new CardPanel(), (cardPanel, moveCallback) -> callback = moveCallback,
            (flipManager, jointPositions) -> movedTo = jointPositions);

    @Before
    public void enter() {
        // Each event is recorded as its type and value, for example "ENABLE_BUTTON next".
        page.addButtonListener(event -> buttonEvents.add(event.getType() + " " + event.getValue()));
        page.enter(null);
    }

    private JButton button(String name) {
        return find(page, name);
    }

    /**
     * Depth-first search by component name through nested containers; the first match wins, and
     * null means no such button.
     */
    private static JButton find(Container container, String name) {
        for (Component each : container.getComponents()) {
            JButton found = name.equals(each.getName()) ? (JButton) each
                    : each instanceof Container ? find((Container) each, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void choosePose() {
        button(SelectPoseWizardPage.BUTTON_SET_POSITION).doClick();
        // Answers the position request as if the user confirmed this pose and these joints.
        callback.onOk(pose, joints, null);
    }

    @Test
    public void okStoresThePoseAndEnablesNext() {
        // Gray LED before any pose, green after one is chosen, gray again after reset.
        assertSame(ImageResource.grayLed(), page.getIcon());
        assertTrue(SwingUtilities.isDescendingFrom(canvas, page));
        choosePose();
        assertSame(pose, page.getPose());
        assertTrue(page.isPoseSelected());
        assertSame(ImageResource.greenLed(), page.getIcon());
        assertTrue(canvas.isVisible());
        // The chosen joints, not the pose, are what the visualizer is asked to draw.
        verify(visualizer).showRobot(canvas, joints);
        assertEquals("Change position", button(SelectPoseWizardPage.BUTTON_SET_POSITION).getText());
        // Entering added no event. A choice enables next, then prev, then sends a text change with
        // value STEP, in that order.
        assertEquals(Arrays.asList("ENABLE_BUTTON next", "ENABLE_BUTTON prev", "CHANGE_BUTTON_TEXT STEP"), buttonEvents);
        page.exit();
        assertNull(canvas.getParent());
    }

    @Test
    public void cancelKeepsTheEarlierChoice() {
        choosePose();
        // While a new request is open the canvas is hidden; cancelling keeps the earlier pose and
        // icon and shows the canvas again.
        button(SelectPoseWizardPage.BUTTON_SET_POSITION).doClick();
        assertFalse(canvas.isVisible());
        callback.onCancel();
        assertSame(pose, page.getPose());
        assertSame(ImageResource.greenLed(), page.getIcon());
        assertTrue(canvas.isVisible());
    }

    @Test
    public void moveRobotHereMovesToTheStoredJointsOnly() {
        // With no pose chosen the move button moves nothing, so movedTo stays null.
        button(SelectPoseWizardPage.BUTTON_MOVE_TO_POSITION).doClick();
        assertNull(movedTo);
        choosePose();
        button(SelectPoseWizardPage.BUTTON_MOVE_TO_POSITION).doClick();
        assertSame(joints, movedTo);
    }

    @Test
    public void resetClearsTheChoice() {
        choosePose();
        page.reset();
        assertFalse(page.isPoseSelected());
        assertSame(ImageResource.grayLed(), page.getIcon());
        assertFalse(canvas.isVisible());
        assertEquals("Set position", button(SelectPoseWizardPage.BUTTON_SET_POSITION).getText());
        page.setupWizardButtons();
        // Index 3 is the first event after choosePose's three, and it disables next now that no
        // pose is selected.
        assertEquals("DISABLE_BUTTON next", buttonEvents.get(3));
    }
}
