/*
 * Keeps the fonts of titled borders in line with a panel's font when BasicPanelUI installs its
 * defaults. The panel's border is checked before super.installDefaults runs. After it runs, each
 * TitledBorder found, either directly or as the inside or outside part of a CompoundBorder, gets a
 * new title font. The new font is the bold or plain form of the panel's font, chosen by the old
 * title font's style. One shared instance serves every panel.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class UIDirectorPanelUI extends BasicPanelUI
{

    protected static UIDirectorPanelUI directorPanelUI = new UIDirectorPanelUI();


    public static ComponentUI createUI(JComponent c)
    {
        return directorPanelUI;
    }


    protected void installDefaults(JPanel p)
    {

        // POST: Locale-specific font or panel font is installed for titled border
        Font f1 = null;
        Font f2 = null;

        Border b = p.getBorder();

        if (b != null)
        {
            if (b instanceof TitledBorder)
            {

                TitledBorder tb = (TitledBorder)b;
                f1 = tb.getTitleFont();

            }
            else if (b instanceof CompoundBorder)
            {

                Border tmpb = ((CompoundBorder)b).getInsideBorder();

                if (tmpb instanceof TitledBorder)
                {
                    f1 = ((TitledBorder)tmpb).getTitleFont();
                }

                tmpb = ((CompoundBorder)b).getOutsideBorder();

                if (tmpb instanceof TitledBorder)
                {
                    f2 = ((TitledBorder)tmpb).getTitleFont();
                }

            }
        }

        super.installDefaults(p);

        if (b != null)
        {
            // Need to change the fonts back, but watch those inclusive borders...
            updateBorder(p, b, f1, f2);
        }
    }

    private void updateBorder(JPanel p, Border b, Font f)
    {

        if (b instanceof TitledBorder)
        {

            TitledBorder tb = (TitledBorder)b;

            // Only a style of exactly Font.BOLD (1) stays bold. A bold italic title (style 3) and
            // a plain one both get the plain form.
            if (tb.getTitleFont().getStyle() == Font.BOLD)
            {
                tb.setTitleFont(NLSUtilities.getBoldFont(p.getFont()));
            }
            else
            {
                tb.setTitleFont(NLSUtilities.getPlainFont(p.getFont()));
            }
        }
    }

    /**
     * A CompoundBorder is unwrapped only one level. Borders that are not titled, and titled
     * borders nested deeper, keep their fonts.
     */
    private void updateBorder(JPanel p, Border b, Font f1, Font f2)
    {
        if (b instanceof TitledBorder)
        {
            updateBorder(p, b, f1);
        }
        else if (b instanceof CompoundBorder)
        {
            updateBorder(p, ((CompoundBorder)b).getInsideBorder(), f1);
            updateBorder(p, ((CompoundBorder)b).getOutsideBorder(), f2);
        }
    }
}
