package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * A task's console window. consoleStart runs the frame's pInit; when that agrees, it builds the
 * client from buildView, adds the status line below it (when the frame has one), sizes the frame by
 * getFrameSize, follows the main console's window attributes and shows it. A cancel (by the
 * activator, the console or the user closing the window) goes ahead only when verifyOnClose agrees,
 * and then runs pCleanUp and disposes the frame; a close by the user also tells the activator.
 */
public abstract class TWGTaskFrame extends UFFrame implements TWGTaskFrameImplementor, WindowAttributeListener
{
    /** Cancel type of a close asked for by the user. */
    public static final int USER_CANCEL = 1;

    protected static final Font boldFont = NLSUtilities.getBoldFont();

    /** The status line's message. */
    protected JLabel ivStatusMsg = new JLabel(" ");

    private boolean ivHasStatusPanel;
    private JPanel ivStatusPanel;
    private JProgressBar ivStatusIndicator;
    private TWGTaskActivator ivTaskActivator;
    private TWGHelpContext ivHelpContext;
    private boolean ivCancelled = false;
    private boolean ivUseGUIAttributes = false;
    private TWGTaskFrameGUIAttributes ivGUIAttributes = null;
    /** The task's own fields of the status line (beside the message), such as a time. */
    private TWGStatusPanel ivTaskStatusPanel = new TWGStatusPanel();

    public TWGTaskFrame()
    {
        this(true);
    }

    public TWGTaskFrame(boolean hasStatusPanel)
    {
        super(true);
        ivHasStatusPanel = hasStatusPanel;
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
    }

    /** Reads what the window needs; false keeps it from opening. A frame that starts itself
     *  (overriding consoleStart) needs none. */
    public boolean pInit()
    {
        return true;
    }

    public abstract Container buildView();

    /** Lets go of what pInit and buildView took. */
    public void pCleanUp()
    {
    }

    /** The size the frame opens at; by default what its contents want. */
    public Dimension getFrameSize()
    {
        return getPreferredSize();
    }

    public boolean verifyOnClose(int cancelType)
    {
        return true;
    }

    /** Told when the server side of the task has ended. */
    public void serverTaskEnded()
    {
    }

    public void setTaskActivator(TWGTaskActivator activator)
    {
        ivTaskActivator = activator;
    }

    public TWGTaskActivator getTaskActivator()
    {
        return ivTaskActivator;
    }

    public TWGHelpContext getHelpContext()
    {
        if (ivHelpContext == null)
            ivHelpContext = new TWGHelpContext(ivTaskActivator != null ? ivTaskActivator.getMainConsole() : null,
                                               "com.syrerio.twg.console.MainGUIHelp");
        return ivHelpContext;
    }

    public void consoleStart()
    {
        if (!pInit())
        {
            pCleanUp();
            if (ivTaskActivator != null)
                ivTaskActivator.guiExiting();
            super.dispose();
            return;
        }
        // a frame that builds its own view in pInit gives none here
        Container view = buildView();
        if (view != null)
        {
            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(view, BorderLayout.CENTER);
        }
        setStatusPanel(ivHasStatusPanel);
        TWGMainGUI main = mainConsole();
        if (main != null)
        {
            main.addWindowAttributeChangeListener(this);
            applyStatusColors(main.getWindowAttributes());
        }
        positionAndShow();
    }

    /** Sizes and places the frame (its kept size and place when it uses them) and shows it. */
    public void positionAndShow()
    {
        // center() packs to the preferred size; center(w, h) keeps the frame's own size
        Dimension size = ivUseGUIAttributes ? getTaskFrameGUIAttributes().getLastSize() : getFrameSize();
        center(size.width, size.height);
        if (ivUseGUIAttributes && !getTaskFrameGUIAttributes().getLastLocation().equals(new Point(0, 0)))
            setLocation(getTaskFrameGUIAttributes().getLastLocation());
        setVisible(true);
    }

    private TWGMainGUI mainConsole()
    {
        return ivTaskActivator != null ? ivTaskActivator.getMainConsole() : null;
    }

    /** Shows or drops the status line under the client. */
    public void setStatusPanel(boolean show)
    {
        if (ivStatusPanel != null)
            getContentPane().remove(ivStatusPanel);
        ivStatusPanel = null;
        if (show)
        {
            ivStatusPanel = new JPanel(new BorderLayout());
            ivStatusPanel.setBorder(BorderFactory.createLoweredBevelBorder());
            ivStatusMsg.setOpaque(true);
            ivStatusPanel.add(ivStatusMsg, BorderLayout.CENTER);
            ivStatusIndicator = new JProgressBar();
            ivStatusIndicator.setIndeterminate(true);
            ivStatusIndicator.setVisible(false);
            JPanel east = new JPanel(new BorderLayout());
            east.add(ivTaskStatusPanel, BorderLayout.CENTER);
            east.add(ivStatusIndicator, BorderLayout.EAST);
            ivStatusPanel.add(east, BorderLayout.EAST);
            getContentPane().add(ivStatusPanel, BorderLayout.SOUTH);
        }
        getContentPane().validate();
    }

    public void setStatusText(String text)
    {
        ivStatusMsg.setText(text == null || text.length() == 0 ? " " : text);
    }

    public void startStatusIndicator()
    {
        if (ivStatusIndicator != null)
            ivStatusIndicator.setVisible(true);
    }

    public void stopStatusIndicator()
    {
        if (ivStatusIndicator != null)
            ivStatusIndicator.setVisible(false);
    }

    public void windowAttributesChanged(WindowAttributeEvent event)
    {
        applyStatusColors(event.getWindowAttributes());
    }

    private void applyStatusColors(WindowAttributes wa)
    {
        wa.applyStatusColors(new JComponent[] {ivStatusMsg});
    }

    public void consoleCancel(int cancelType)
    {
        if (ivCancelled || !verifyOnClose(cancelType))
            return;
        ivCancelled = true;
        TWGMainGUI main = mainConsole();
        if (main != null)
            main.removeWindowAttributeChangeListener(this);
        pCleanUp();
        if (ivUseGUIAttributes)
        {
            TWGTaskFrameGUIAttributes attribs = getTaskFrameGUIAttributes();
            attribs.setLastSize(getSize());
            attribs.setLastLocation(getLocation());
            attribs.cacheAttributes();
        }
        dispose();
    }

    /**
     * With true the frame opens at the size and place it had when it last closed, kept as the
     * user's preferences under its preference key (getTaskFrameGUIAttributes).
     */
    public void setToTaskFrameGUIAttributes(boolean use)
    {
        ivUseGUIAttributes = use;
    }

    /** The key of the frame's preferences: its task's and subtask's ids. */
    public String getPreferenceKey()
    {
        return ivTaskActivator.getTask().getID() + "." + ivTaskActivator.getSubtask().getID() + ".Attributes";
    }

    /** The frame's kept attributes, read at their first use. */
    public TWGTaskFrameGUIAttributes getTaskFrameGUIAttributes()
    {
        if (ivGUIAttributes == null)
        {
            ivGUIAttributes = loadTaskFrameGUIAttributes();
            ivGUIAttributes.pInit();
        }
        return ivGUIAttributes;
    }

    /** Makes the frame's attributes object; a frame that keeps more makes its own kind. */
    public TWGTaskFrameGUIAttributes loadTaskFrameGUIAttributes()
    {
        return new TWGTaskFrameGUIAttributes(getPreferenceKey(), getFrameSize(), 0F, 0L);
    }

    /** The task's own fields of the status line. */
    public TWGStatusPanel getTaskStatusPanel()
    {
        return ivTaskStatusPanel;
    }

    /** The user's close: the activator is told that its window has gone. */
    public void consoleCancel()
    {
        consoleCancel(USER_CANCEL);
        if (ivCancelled && ivTaskActivator != null)
            ivTaskActivator.guiExiting();
    }

    public void serverTaskEnded(int endingType)
    {
        serverTaskEnded();
    }

    public void windowClosing(WindowEvent event)
    {
        consoleCancel();
    }

    private java.awt.Component ivInitialFocus = null;

    /** The component that gets the focus when the window opens. */
    public void setInitialFocusedComponent(java.awt.Component c)
    {
        ivInitialFocus = c;
    }

    public void windowOpened(WindowEvent event)
    {
        if (ivInitialFocus != null)
            ivInitialFocus.requestFocus();
    }
}
