package com.syrerio.twg.guilibs;

import javax.swing.BoxLayout;
import javax.swing.SwingConstants;

/**
 * A row of dialog buttons (a column when VERTICAL), laid out in the order they are added; it can
 * take on the colors of another component class like any imitator panel.
 */
public class TWGButtonGroup extends TWGImitatorPanel
{
    public TWGButtonGroup()
    {
        this(SwingConstants.HORIZONTAL);
    }

    public TWGButtonGroup(int orientation)
    {
        setLayout(new BoxLayout(this, orientation == SwingConstants.VERTICAL ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
    }
}
