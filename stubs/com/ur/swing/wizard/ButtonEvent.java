// Stand-in for the host's ButtonEvent: what a wizard page asks of the wizard's buttons.
package com.ur.swing.wizard;

public class ButtonEvent {
    public enum ButtonEventType {
        ENABLE_BUTTON,
        DISABLE_BUTTON,
        CHANGE_BUTTON_TEXT
    }

    private final ButtonEventType type;
    private final String value;

    public ButtonEvent(ButtonEventType type, String value) {
        this.type = type;
        this.value = value;
    }

    public ButtonEventType getType() {
        return type;
    }

    /** The button's name, or for CHANGE_BUTTON_TEXT the new text. */
    public String getValue() {
        return value;
    }
}
