/*
 * Holds one line of marquee text and draws it vertically centred in the height it is given, either
 * in its own color or in a color supplied by the caller. Its width is measured with the
 * component's font metrics.
 */
package com.syrerio.twg.console;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

public class TWGMarqueeTextComponent extends JComponent implements MarqueeReadyComponent {
    public TWGMarqueeTextComponent(String text, Color textColor) {
        this(text, textColor, "");
    }

    public TWGMarqueeTextComponent(String text, Color textColor, String acString) {
        compText = text;
        compColor = textColor;

        if (acString == null) {
            accessibleString = new String("");
        } else {
            accessibleString = acString;
        }

        // Tabs and newlines become spaces, so the text is measured and drawn as a single line.
        compText = compText.replace('\t', ' ');
        compText = compText.replace('\n', ' ');
    }

    public int getWidth() {
        FontMetrics fm = getFontMetrics(getFont());
        return (fm.stringWidth(compText));
    }

    public void paint(Graphics g, Dimension size) {
        FontMetrics fm = g.getFontMetrics();
        // This baseline centres the text vertically: with height 20, font height 16 and ascent 12,
        // cy is 12 + 2 = 14.
        int cy = fm.getAscent() + ((size.height - (fm.getHeight())) / 2);

        // With no color of its own, the text keeps the color already set on the graphics context.
        if (compColor != null)
            g.setColor(compColor);
        g.drawString(compText, 0, cy);
    }

    public void paint(Graphics g, Dimension size, Color textColor) {
        FontMetrics fm = g.getFontMetrics();
        int cy = fm.getAscent() + ((size.height - (fm.getHeight())) / 2);

        g.setColor(textColor);
        g.drawString(compText, 0, cy);
    }

    public String getAccessibleText() {
        return accessibleString;
    }

    public String toString() {

        return this.getClass().getName() + "[" + compText + ", color=" + compColor + "]";
    }

    private String compText;
    private Color compColor;
    private String accessibleString;
}
