package com.syrerio.twg.console;

import javax.swing.JLabel;

/**
 * The textual title over a pane of a TWGOneTouchTriSplitPane (a MenuImageButtonPanelTitle is
 * the one with a menu).
 */
public class TWGPanelTitle extends JLabel
{
    public TWGPanelTitle(String label)
    {
        super(label, JLabel.CENTER);
    }
}
