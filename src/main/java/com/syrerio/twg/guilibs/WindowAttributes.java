package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.io.Serializable;
import javax.swing.JComponent;

/**
 * The console's appearance colors. An index into them is the number of the "AppearanceItem" resource
 * less one: 0/1 console background/text, 2/3 panel background/text, 4 unassociated text, 5/6 status
 * panel background/text, 7-10 marquee background/text/threshold/alert text, 11/12 help link and
 * visited link, 13-16 help H1-H4 text. While the look and feel asks that they be ignored, the
 * apply methods leave the components' own colors alone.
 */
public class WindowAttributes implements Cloneable, Serializable
{
    private static final long serialVersionUID = 1L;

    private static boolean ignoreWindowAttributes = false;

    private Color[] ivColors = {
        Color.white, Color.black,
        new Color(0xE6, 0xE6, 0xE6), Color.black,
        Color.gray,
        new Color(0xE6, 0xE6, 0xE6), Color.black,
        Color.white, Color.black, new Color(0xCC, 0x99, 0x00), Color.red,
        Color.blue, new Color(0x80, 0x00, 0x80),
        new Color(0x00, 0x33, 0x66), new Color(0x00, 0x33, 0x66), new Color(0x00, 0x33, 0x66), new Color(0x00, 0x33, 0x66)
    };

    public static void setIgnoreWindowAttributes(boolean ignore)
    {
        ignoreWindowAttributes = ignore;
    }

    public static boolean isIgnoreWindowAttributes()
    {
        return ignoreWindowAttributes;
    }

    public Color getAppearanceColor(int item)
    {
        return ivColors[item];
    }

    /**
     * Consoles take the console colors; heading labels and panels the panel colors. Any array may be
     * null.
     */
    public void applyColors(JComponent[] consoles, ImageLabel[] labels, JComponent[] panels)
    {
        apply(consoles, 0, 1);
        apply(labels, 2, 3);
        apply(panels, 2, 3);
    }

    public void applyStatusColors(JComponent[] components)
    {
        apply(components, 5, 6);
    }

    private void apply(JComponent[] components, int background, int foreground)
    {
        if (components == null || ignoreWindowAttributes)
            return;
        for (int i = 0; i < components.length; i++)
            if (components[i] != null)
            {
                components[i].setBackground(ivColors[background]);
                components[i].setForeground(ivColors[foreground]);
            }
    }

    public Object clone()
    {
        try
        {
            WindowAttributes wa = (WindowAttributes)super.clone();
            wa.ivColors = ivColors.clone();
            return wa;
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }
}
