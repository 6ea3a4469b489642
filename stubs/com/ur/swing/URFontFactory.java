// Stand-in for the host's font factory: fonts relative to the look and feel's label font.
package com.ur.swing;

import java.awt.Font;

import javax.swing.UIManager;

public class URFontFactory {
    public enum Style {
        BOLD(Font.BOLD);

        private final int awtStyle;

        Style(int awtStyle) {
            this.awtStyle = awtStyle;
        }
    }

    public enum Size {
        HUGE(3f);

        private final float factor;

        Size(float factor) {
            this.factor = factor;
        }
    }

    public Font getRelativeFont(Style style, Size size) {
        Font labelFont = UIManager.getFont("Label.font");
        return labelFont.deriveFont(style.awtStyle, labelFont.getSize2D() * size.factor);
    }
}
