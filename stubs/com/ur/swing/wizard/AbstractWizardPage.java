// Stand-in for the host's AbstractWizardPage: a page of its wizard, which tells the wizard's buttons what to do.
package com.ur.swing.wizard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractWizardPage extends JPanel {
    public static final String BUTTON_NEXT = "next";
    public static final String BUTTON_PREV = "prev";

    private final List<Consumer<ButtonEvent>> buttonListeners = new ArrayList<>();
    private Icon icon;

    public AbstractWizardPage(String title) {
        setName(title);
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void addButtonListener(Consumer<ButtonEvent> listener) {
        buttonListeners.add(listener);
    }

    protected void fireButtonEvent(ButtonEvent.ButtonEventType type, String value) {
        ButtonEvent event = new ButtonEvent(type, value);
        for (Consumer<ButtonEvent> each : buttonListeners) {
            each.accept(event);
        }
    }

    protected JLabel toHTMLFormattedJLabel(String text) {
        return new JLabel("<html>" + text + "</html>");
    }

    public abstract void enter(Object arg);

    public abstract Object exit();

    public abstract void setupWizardButtons();
}
