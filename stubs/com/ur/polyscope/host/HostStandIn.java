// Plain stand-in for the host program (its OSGi framework, injector, windows, position and move screens,
// robot and 3-D view): runs the bundle in Apache Felix and opens its select-pose wizard page.
package com.ur.polyscope.host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.legacy.MoveCallback;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.move.wizard.SelectPoseWizardPage;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.ViewContext;
import com.ur.swing.wizard.AbstractWizardPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarFile;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public final class HostStandIn {
    /** What the host supplies to the bundle besides the facade's own packages. */
    private static final String HOST_PACKAGES = "com.ur.injection,com.ur.lang,com.ur.lang.resources,"
            + "com.ur.log.logentry.robotmessage,com.ur.monitor,com.ur.monitor.model,com.ur.polyscope.installation,"
            + "com.ur.polyscope.move.legacy,com.ur.polyscope.program,com.ur.swing,com.ur.swing.wizard,com.ur.util,"
            + "com.ur.util.logging,com.ur.view.constants.dev,javax.inject,org.aopalliance.intercept,"
            + "org.aspectj.lang,org.aspectj.lang.annotation,org.aspectj.lang.reflect";
    private static final File BUNDLE = new File("target/com.ur.polyscope.viewfacade-1.0.0.jar");

    private static Pose6d robotPose = new Pose6d(0.3, -0.2, 0.4, 0, 3.14, 0);
    private static JointPositionVector robotJoints = new JointPositionVector(0, -1.57, 1.57, -1.57, -1.57, 0);

    private HostStandIn() {}

    public static void main(String[] args) throws Exception {
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        try (JarFile jar = new JarFile(BUNDLE)) {
            // The facade's packages come from the class path too, so host and bundle share their classes.
            config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA,
                    HOST_PACKAGES + "," + jar.getManifest().getMainAttributes().getValue(Constants.EXPORT_PACKAGE));
        }
        Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        Bundle bundle = context.installBundle(BUNDLE.toURI().toString());
        bundle.start();
        System.out.println(bundle.getSymbolicName() + (bundle.getState() == Bundle.ACTIVE ? " is ACTIVE" : " is not active"));
        ViewContext viewContext = new ViewContext(createInjector(context.getService(context.getServiceReference(ServicesBinder.class))));
        SwingUtilities.invokeAndWait(() -> openWindow(viewContext, framework));
        framework.waitForStop(0);
    }

    /** The host's injector: the bundle's bindings and the user's locale. */
    public static Injector createInjector(ServicesBinder servicesBinder) {
        return Guice.createInjector(binder -> {
            servicesBinder.bind(new Binder(binder));
            binder.bind(LocaleProvider.class).toInstance(Locale::getDefault);
        });
    }

    private static void openWindow(ViewContext viewContext, Framework framework) {
        TextResource texts = viewContext.getTextResource(TextResource.class);
        CardPanel cardPanel = new CardPanel();
        VisualizerFactory visualizerFactory = new LabelVisualizer();
        SelectPoseWizardPage page = new SelectPoseWizardPage("Select pose", viewContext, visualizerFactory,
                visualizerFactory.createCanvas(), "Set the position of the robot, then move it there.", null,
                cardPanel, HostStandIn::requestPosition, HostStandIn::moveTo);
        Map<String, JButton> buttons = new HashMap<>();
        buttons.put(AbstractWizardPage.BUTTON_PREV, new JButton(texts.Previous()));
        buttons.put(AbstractWizardPage.BUTTON_NEXT, new JButton(texts.Next()));
        page.addButtonListener(event -> {
            switch (event.getType()) {
                case ENABLE_BUTTON:
                    buttons.get(event.getValue()).setEnabled(true);
                    break;
                case DISABLE_BUTTON:
                    buttons.get(event.getValue()).setEnabled(false);
                    break;
                case CHANGE_BUTTON_TEXT:
                    buttons.get(AbstractWizardPage.BUTTON_NEXT).setText(event.getValue());
            }
        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(buttons.get(AbstractWizardPage.BUTTON_PREV));
        buttonPanel.add(buttons.get(AbstractWizardPage.BUTTON_NEXT));
        cardPanel.add(page, BorderLayout.CENTER);
        cardPanel.add(buttonPanel, BorderLayout.SOUTH);

        JFrame frame = new JFrame("Select pose");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                try {
                    framework.stop();
                } catch (BundleException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        });
        frame.setContentPane(cardPanel);
        page.enter(null);
        page.setupWizardButtons();
        frame.setSize(640, 480);
        frame.setVisible(true);
    }

    /** The position screen: the user types the target pose and joints, prefilled with the robot's. */
    private static void requestPosition(CardPanel cardPanel, MoveCallback callback) {
        JTextField pose = new JTextField(robotPose.toString(), 30);
        JTextField joints = new JTextField(robotJoints.toString(), 30);
        JPanel fields = new JPanel(new GridLayout(0, 1));
        fields.add(new JLabel("Pose (x, y, z, rx, ry, rz):"));
        fields.add(pose);
        fields.add(new JLabel("Joints (six angles):"));
        fields.add(joints);
        if (JOptionPane.showConfirmDialog(cardPanel, fields, "Position", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            double[] p = parse(pose.getText());
            callback.onOk(new Pose6d(p[0], p[1], p[2], p[3], p[4], p[5]), new JointPositionVector(parse(joints.getText())), null);
        } else {
            callback.onCancel();
        }
    }

    private static double[] parse(String values) {
        return Arrays.stream(values.split(",")).mapToDouble(each -> Double.parseDouble(each.trim())).toArray();
    }

    /** The move screen: the robot arrives at the joints at once. */
    private static void moveTo(FlipManager flipManager, JointPositionVector joints) {
        robotJoints = joints;
        System.out.println("Robot moved to joints " + joints);
    }

    /** The 3-D view: a label that shows the joints it is given. */
    private static class LabelVisualizer implements VisualizerFactory {
        @Override
        public Component createCanvas() {
            return new JLabel("", SwingConstants.CENTER);
        }

        @Override
        public void showRobot(Component visualizer, JointPositionVector jointPositions) {
            ((JLabel) visualizer).setText("<html>Robot at joints<br>" + jointPositions + "</html>");
        }

        @Override
        public void showTCP(Component visualizer, boolean show, boolean magnify) {
        }

        @Override
        public void updateTCP(Component visualizer, Pose6d tcpTransformation) {
        }

        @Override
        public void showZoomControls(Component visualizer, boolean show) {
        }

        @Override
        public void setDebugName(Component visualizer, String name) {
        }
    }
}
