/*
 * Keeps a label's font style when the Metal look and feel installs its defaults. When the label's
 * font is a FontUIResource, the style is saved before super.installDefaults replaces the font,
 * then put back on the new font's family and size.
 */
package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLabelUI;

public class UIDirectorLabelUI extends MetalLabelUI
{

    /**
     * One stateless instance is shared by every label, and createUI hands it out.
     */
    protected static UIDirectorLabelUI directorLabelUI = new UIDirectorLabelUI();

    public static ComponentUI createUI(JComponent c)
    {
        return directorLabelUI;
    }

    protected void installDefaults(JLabel c)
    {

        boolean resetStyle = false;
        int style = 0;


        // Only a UIResource font is replaced by the defaults; a font set in code stays as it is,
        // so its style needs no saving.
        if ((c.getFont() != null) && (c.getFont() instanceof FontUIResource))
        {
            resetStyle = true;
            style = c.getFont().getStyle();
        }

        super.installDefaults(c);

        if ((resetStyle))
            c.setFont(new FontUIResource(c.getFont().getFamily(),
                                         style,
                                         c.getFont().getSize()));


    }
}
