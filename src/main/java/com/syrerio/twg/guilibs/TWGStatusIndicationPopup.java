/*
 * Shows a small dialog with an animated status indicator above a centered bold message, placing it
 * relative to the parent frame whenever startStatusIndicator is called while the dialog is hidden.
 * The message colors follow the main console's window attributes: the constructor applies the
 * current attributes and registers for changes, and dispose unregisters. Callers drive the
 * animation and text through the start, set and stop methods.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.uif.controls.UFStatusField;
import com.syrerio.uif.controls.UFStatusPanel;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.SwingConstants;

public class TWGStatusIndicationPopup extends JDialog implements WindowListener,
        WindowAttributeListener
{
    private TWGStatusIndicator ivAnimationPanel;

    private UFStatusField ivStatusMsg;

    private UFStatusPanel ivStatusPanel;

    private Frame parent;

    /**
     * Fixed dialog size in pixels, applied once by the constructor.
     */
    private final static int X_SIZE = 400;

    private final static int Y_SIZE = 60;

    public TWGStatusIndicationPopup(Frame parent, String title, boolean modal)
    {
        super(parent, title, modal);
        this.parent = parent;

        // The dialog listens to its own window events, but every one of its handlers below is
        // empty.
        addWindowListener(this);
        ivStatusPanel = new UFStatusPanel();
        ivAnimationPanel = new TWGStatusIndicator();
        ivStatusPanel.add(ivAnimationPanel);

        ivStatusMsg = new UFStatusField(SwingConstants.CENTER);
        ivStatusMsg.setFont(NLSUtilities.getBoldFont());
        ivStatusPanel.add(ivStatusMsg);

        getContentPane().add(ivStatusPanel, java.awt.BorderLayout.SOUTH);

        TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
        setWindowAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());

        this.setSize(X_SIZE, Y_SIZE);

    }

    public void startStatusIndicator(String status)
    {
        // Positioning and showing happen only when the dialog is hidden, so a repeated start
        // leaves a visible dialog where it is.
        if (!isShowing())
        {
            setLocationRelativeTo(parent);
            setVisible(true);
        }
        ivAnimationPanel.startAnimation();
        ivStatusMsg.setText(status);
    }

    public void setStatusText(String status)
    {
        ivStatusMsg.setText(status);
    }

    /**
     * The dialog stays open; only the animation stops and the final message replaces the text.
     */
    public void stopStatusIndicator(String status)
    {
        ivAnimationPanel.stopAnimation();
        ivStatusMsg.setText(status);
    }

    /**
     * Removes both listeners the constructor registered before releasing the window. ivStatusMsg
     * is cleared, and setWindowAttributes skips its work when that field is null.
     */
    public void dispose()
    {
        removeWindowListener(this);
        TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
        ivAnimationPanel = null;
        ivStatusMsg = null;
        ivStatusPanel = null;
        parent = null;
        super.dispose();
    }

    public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
    {
        setWindowAttributes(windowAttributeEvent.getWindowAttributes());
    }

    public void setWindowAttributes(WindowAttributes wa)
    {
        // Only the message field is recolored; the animation panel keeps its own colors.
        if (ivStatusMsg != null)
        {
            ivStatusMsg.setBackground(wa.getAppearanceColor(5));
            ivStatusMsg.setForeground(wa.getAppearanceColor(6));
        }
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }
}
