package com.syrerio.uif.controls;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A framework dialog's row of buttons (a column when VERTICAL), in the order they are added.
 */
public class UFButtonGroup extends JPanel
{
    public UFButtonGroup(int orientation)
    {
        setLayout(new BoxLayout(this, orientation == SwingConstants.VERTICAL ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
    }
}
