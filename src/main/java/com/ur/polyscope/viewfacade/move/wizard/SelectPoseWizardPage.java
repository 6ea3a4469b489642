/*
 * A wizard page for picking a robot pose through a separate position screen, showing the chosen
 * joint positions on a 3D canvas passed in by the caller, and asking the robot to move there. The
 * constructor builds three equal grid columns under a description. The middle column holds a card
 * panel that switches between a "?" placeholder and the canvas, plus two buttons. The set-position
 * button hands off to positionRequester; its OK callback stores the pose and joints, refreshes the
 * view and re-enables Next. The canvas is attached to the page only between enter and exit.
 */
package com.ur.polyscope.viewfacade.move.wizard;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.move.legacy.MoveCallback;
import com.ur.polyscope.move.legacy.MoveRequester;
import com.ur.polyscope.move.legacy.PositionRequester;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.resources.ImageResource;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.swing.CardPanel;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.swing.wizard.ButtonEvent;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class SelectPoseWizardPage extends AbstractWizardPage
{

    /**
     * Used as component names on the two buttons, e.g. "setPosition.SelectPoseWizardPage";
     * getSimpleName is taken from this class, so subclasses get the same names.
     */
    public static final String BUTTON_SET_POSITION = "setPosition." + SelectPoseWizardPage.class.getSimpleName();
    public static final String BUTTON_MOVE_TO_POSITION = "moveToPosition." + SelectPoseWizardPage.class.getSimpleName();

    protected final TextResource textResource;
    private final CardPanel cardPanel;
    private JButton moveScreenButton;
    /**
     * pose and jointPositionVector must both be non-null for isPoseSelected; they are set together
     * and cleared together by reset.
     */
    protected Pose6d pose = null;
    protected JointPositionVector jointPositionVector = null;
    private JPanel imagePanel;
    private JPanel imageCardPanel;
    protected ViewContext viewContext;
    private final VisualizerFactory visualizerFactory;
    /**
     * Added into imagePanel by enter and removed by exit; its visibility follows the selection in
     * updateComponents.
     */
    private final Component robotCanvas3D;
    private final PositionRequester positionRequester;
    private final MoveRequester moveRequester;

    public SelectPoseWizardPage(final String title,
                                ViewContext viewContext,
                                VisualizerFactory visualizerFactory,
                                final Component robotCanvas3D,
                                String description,
                                final Icon image,
                                final CardPanel cardPanel,
                                PositionRequester positionRequester,
                                MoveRequester moveRequester)
    {
        super(title);
        this.viewContext = viewContext;
        this.robotCanvas3D = robotCanvas3D;
        this.visualizerFactory = visualizerFactory;
        setIcon(ImageResource.grayLed());
        this.cardPanel = cardPanel;
        this.positionRequester = positionRequester;
        this.moveRequester = moveRequester;

        this.textResource = viewContext.getTextResource(TextResource.class);

        setLayout(new BorderLayout());

        JPanel northPane = new JPanel();
        northPane.setLayout(new BoxLayout(northPane, BoxLayout.Y_AXIS));
        JPanel centerPane = new JPanel();
        centerPane.setLayout(new GridLayout());
        JPanel leftPane = new JPanel();
        leftPane.setLayout(new BoxLayout(leftPane, BoxLayout.Y_AXIS));
        JPanel middlePane = new JPanel();
        middlePane.setLayout(new BoxLayout(middlePane, BoxLayout.Y_AXIS));
        JPanel rightPane = new JPanel();
        rightPane.setLayout(new BoxLayout(rightPane, BoxLayout.Y_AXIS));

        JLabel undefinedPoseLabel = new JLabel("?");
        undefinedPoseLabel.setFont(viewContext.getFontFactory().getRelativeFont(URFontFactory.Style.BOLD, URFontFactory.Size.HUGE));
        undefinedPoseLabel.setHorizontalAlignment(SwingConstants.CENTER);

        JPanel undefinedPosePanel = new JPanel();
        // The same 200x200 size goes to the placeholder, imagePanel and the card panel, so
        // switching cards keeps the box the same size.
        final Dimension visualiserDimension = new Dimension(200, 200);
        undefinedPosePanel.setPreferredSize(visualiserDimension);
        undefinedPosePanel.setMaximumSize(visualiserDimension);
        undefinedPosePanel.setLayout(new BorderLayout());
        undefinedPosePanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        undefinedPosePanel.add(undefinedPoseLabel);

        imagePanel = new JPanel();
        imagePanel.setPreferredSize(visualiserDimension);
        imagePanel.setMaximumSize(visualiserDimension);
        imagePanel.setLayout(new BorderLayout());
        imagePanel.setAlignmentX(Component.CENTER_ALIGNMENT);

        // The card names "UNDEFINED" and "3D" must match the strings used in updateComponents.
        imageCardPanel = new JPanel(new CardLayout());
        imageCardPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        imageCardPanel.setMinimumSize(visualiserDimension);
        imageCardPanel.setPreferredSize(visualiserDimension);
        imageCardPanel.setMaximumSize(visualiserDimension);
        imageCardPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        imageCardPanel.add(undefinedPosePanel, "UNDEFINED");
        imageCardPanel.add(imagePanel, "3D");

        // Starts with the set-position text; updateComponents changes it to change-position once a
        // pose is selected.
        moveScreenButton = new JButton(textResource.wizardPointSetPosition());
        final Dimension buttonDimension = new Dimension(200, 40);
        moveScreenButton.setMinimumSize(buttonDimension);
        moveScreenButton.setPreferredSize(buttonDimension);
        moveScreenButton.setMaximumSize(buttonDimension);
        moveScreenButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        moveScreenButton.addActionListener(createSwitchToMoveScreenAction());
        moveScreenButton.setName(BUTTON_SET_POSITION);

        JButton moveToButton = new JButton(textResource.moveRobotHere());

        moveToButton.setMinimumSize(buttonDimension);
        moveToButton.setPreferredSize(buttonDimension);
        moveToButton.setMaximumSize(buttonDimension);
        moveToButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        moveToButton.addActionListener(createMoveToAction());
        moveToButton.setName(BUTTON_MOVE_TO_POSITION);

        // Filler with zero minimum and unbounded maximum size that takes the spare height in the
        // middle column's BoxLayout, pushing the buttons to the top.
        Box.Filler glue = new Box.Filler(new Dimension(0, 0), new Dimension(0, Short.MAX_VALUE), new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
        JLabel illustration = new JLabel(image);
        // Without an image the left column stays empty but still takes its grid cell, because
        // GridLayout gives every added pane an equal column.
        if(image != null)
        {
            illustration.setBorder(new EmptyBorder(20, 30, 20, 30));
            leftPane.add(illustration);
        }

        // Hook for subclasses; the default returns null, and then only the strut and description
        // are added.
        JComponent topComponent = createTopComponent();
        if(topComponent != null)
        {
            northPane.add(topComponent);
        }
        northPane.add(Box.createVerticalStrut(20));
        northPane.add(toHTMLFormattedJLabel(description));

        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(imageCardPanel);
        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(moveScreenButton);
        middlePane.add(Box.createVerticalStrut(20));
        middlePane.add(moveToButton);
        middlePane.add(glue);

        centerPane.add(leftPane);
        centerPane.add(middlePane);
        centerPane.add(rightPane);

        add(northPane, BorderLayout.NORTH);
        add(centerPane, BorderLayout.CENTER);
    }

    private void addCanvas()
    {
        imagePanel.add(robotCanvas3D, BorderLayout.CENTER);
    }

    private void removeCanvas()
    {
        imagePanel.remove(robotCanvas3D);
    }

    /**
     * Override to place a component above the description; returning null adds nothing.
     */
    protected JComponent createTopComponent()
    {
        return null;
    }

    private ActionListener createSwitchToMoveScreenAction()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The canvas is hidden before the position screen opens; both callbacks call
                // updateComponents, which shows it again only if a pose is selected.
                robotCanvas3D.setVisible(false);
                positionRequester.requestPosition(cardPanel, new MoveCallback()
                {
                    @Override
                    public void onOk(final Pose6d poseTarget, final JointPositionVector jointPositionVector, Pose6d tcpOffset)
                    {
                        // This refresh still reflects the previous selection; poseSelectedOnOk
                        // stores the new pose and refreshes again.
                        updateComponents();
                        poseSelectedOnOk(poseTarget, jointPositionVector, tcpOffset);
                    }

                    @Override
                    public void onCancel()
                    {
                        updateComponents();
                        poseSelectedOnCancel();
                    }
                });
            }
        };
    }

    private ActionListener createMoveToAction()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Does nothing until both values are set, and sends the joint vector rather than
                // the Cartesian pose.
                if(isPoseSelected())
                {
                    moveRequester.moveTo(cardPanel.getFlipManager(), jointPositionVector);
                }
            }
        };
    }

    /**
     * Next is enabled only when a pose is selected, Prev is always enabled, and a
     * CHANGE_BUTTON_TEXT event is sent with "STEP".
     */
    public void setupWizardButtons()
    {
        if(isPoseSelected())
        {
            fireButtonEvent(ButtonEvent.ButtonEventType.ENABLE_BUTTON, BUTTON_NEXT);
        }
        else
        {
            fireButtonEvent(ButtonEvent.ButtonEventType.DISABLE_BUTTON, BUTTON_NEXT);
        }
        fireButtonEvent(ButtonEvent.ButtonEventType.ENABLE_BUTTON, BUTTON_PREV);
        fireButtonEvent(ButtonEvent.ButtonEventType.CHANGE_BUTTON_TEXT, "STEP");
    }

    public boolean isPoseSelected()
    {
        return pose != null && jointPositionVector != null;
    }

    /**
     * tcpOffset is accepted but not stored here; subclasses that override this can use it.
     */
    protected void setPoseAndJointPositionVector(Pose6d pose, JointPositionVector jointPositionVector, Pose6d tcpOffset)
    {
        this.pose = pose;
        this.jointPositionVector = jointPositionVector;
    }

    /**
     * A selected pose gives a green LED, change-position text, the 3D card and a visible canvas
     * drawn at jointPositionVector by the visualizer. Otherwise the LED is gray, the text is
     * set-position, the placeholder card is shown and the canvas is hidden.
     */
    protected void updateComponents()
    {
        if(isPoseSelected())
        {
            setIcon(ImageResource.greenLed());

            moveScreenButton.setText(textResource.wizardPointChangePosition());
            ((CardLayout)imageCardPanel.getLayout()).show(imageCardPanel, "3D");
            robotCanvas3D.setVisible(true);

            visualizerFactory.showRobot(robotCanvas3D, jointPositionVector);
        }
        else
        {
            setIcon(ImageResource.grayLed());

            moveScreenButton.setText(textResource.wizardPointSetPosition());
            ((CardLayout)imageCardPanel.getLayout()).show(imageCardPanel, "UNDEFINED");
            robotCanvas3D.setVisible(false);
        }


    }

    /**
     * arg is ignored; the canvas is attached first, then the view is synced with the current
     * selection.
     */
    public void enter(Object arg)
    {
        addCanvas();
        updateComponents();
    }

    /**
     * Hides the canvas, then detaches it from imagePanel; always returns null.
     */
    public Object exit()
    {
        robotCanvas3D.setVisible(false);
        removeCanvas();
        return null;
    }

    /**
     * Clears both values so isPoseSelected becomes false; the Next button state is not updated
     * here, only by setupWizardButtons.
     */
    public void reset()
    {
        pose = null;
        jointPositionVector = null;
        updateComponents();
    }

    public Pose6d getPose()
    {
        return pose;
    }

    /**
     * Stores before refreshing, so updateComponents and setupWizardButtons both see the new
     * selection; for example, non-null values turn the LED green and enable Next.
     */
    public void poseSelectedOnOk(Pose6d poseTarget, JointPositionVector jointPositionVector, Pose6d tcpOffset)
    {
        setPoseAndJointPositionVector(poseTarget, jointPositionVector, tcpOffset);
        updateComponents();
        setupWizardButtons();
    }

    /**
     * Empty hook: a cancelled position request leaves the earlier selection unchanged.
     */
    public void poseSelectedOnCancel()
    {
    }
}
