/*
 * Swing editor panel for a command-execution task that shows a command, a timeout, a log check
 * box, a user ID and a password, with a File and Help menu bar that the owning frame hosts. The
 * constructors build the widgets, and fill or openTask load an ExecuteCommand deserialized from
 * task data into the fields. Save, Save As and the key listeners share the taskOID, taskName and
 * clean fields. Saving reads the fields back into an ExecuteCommand, serializes it and writes it
 * through TWGRemoteTaskManager.setTaskData to the task OID on the service node. Save As either
 * overwrites a same-named child of the fixed parent task ID or creates a new task from a
 * properties template. setOwnerFrame must run before any open or save that retitles the frame, and
 * close ends the panel's use.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

/**
 * Panel to display a view of a component.
 */
class NITEditPanel extends com.syrerio.twg.guilibs.TWGDialogPanel implements java.awt.event.ActionListener, java.awt.event.KeyListener {

    /**
     * Display name of the edited task. Opening a task sets it, as does saving under an existing
     * name or Save As before it creates a new task. setFrameTitle puts it in the title when the
     * task is not the fixed parent.
     */
    private String taskName;
    // name of procman resource bundle
    private static String procmanResourcesBundleName = "com.syrerio.twg.procman.ProcManResources";
    /**
     * Field initializers run before the constructor body, so both bundles are loaded with the
     * default locale before buildView looks up any label text.
     */
    private java.util.ResourceBundle procmanResources =
            java.util.ResourceBundle.getBundle(procmanResourcesBundleName,
                    java.util.Locale.getDefault());

    // name of GeneralResources
    private static String generalResourcesBundleName
            = "com.syrerio.twg.guilibs.GeneralResources";
    private java.util.ResourceBundle generalResources =
            java.util.ResourceBundle.getBundle(generalResourcesBundleName,
            java.util.Locale.getDefault());
    private int context;

    /**
     * Receives the Close menu item's events directly, so this panel never handles Close in its own
     * actionPerformed.
     */
    private ActionListener myParent = null;

    private UFFrame owningFrame = null;

    private TWGTaskActivator taskActivator = null;
    /**
     * Object ID that plain Save writes to. It is zero until a task is opened or created, and it is
     * taken from the remote task manager rather than typed in.
     */
    private long taskOID = 0;
    private ServiceNode sn = null;

    private TWGMenu fileMenu = null;
    private TWGMenu helpMenu = null;
    private JMenuItem saveMenuItem = null;
    private JMenuItem saveAsMenuItem = null;
    private JMenuItem helpMenuItem = null;

    private JMenuItem openMenuItem = null;
    private JMenuItem closeMenuItem = null;

    private JLabel commandLabel = null;
    private JLabel useridLabel = null;
    private JLabel passwordLabel = null;

    private TWGDialogPanel editPanel = null;
    private TWGDialogPanel topPartPanel = null;
    private TWGDialogPanel bottomPartPanel = null;
    private JScrollPane scroller = null;
    private TWGMenuBar menuBar = null;
    /**
     * True while the fields match what was last opened, saved or freshly built. The key listeners
     * set it false, and openTask() asks for confirmation before replacing fields while it is
     * false.
     */
    private boolean
            clean;
    /**
     * Makes pCleanUp run its body once; a later call finds it set and returns without touching the
     * already nulled references.
     */
    private boolean cleaningup = false;
    /**
     * Set by setCopy; while true, opening a task leaves Save disabled so the edits can only be
     * stored under a new name through Save As.
     */
    private boolean isCopy = false;
    private javax.swing.JTextField command;
    private javax.swing.JLabel timeouttext;
    private javax.swing.JTextField timeout;
    private javax.swing.JTextField userid;
    private javax.swing.JTextField password;
    private TWGDialogCheckBox log = null;

    /**
     * Starts true and is cleared by openTask(TWGConTask) for any task whose ID is not the fixed
     * parent ID. setFrameTitle then switches from the plain title to the named one.
     */
    private boolean isParentTask = true;
    /**
     * Seconds used whenever the timeout text does not parse as an int; the same value the timeout
     * field is built with.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    /**
     * Constructor
     */
    public NITEditPanel(ActionListener parent, ResourceBundle bundle, IntelByteBuffer packet, ServiceNode inSn) {
        // myParent must be stored before buildView, because the Close item is wired to it during
        // the build. fill runs last because it writes into the fields that buildView creates.
        myParent = parent;
        sn = inSn;
        buildView();
        fill(packet);
    }

    /**
     * Constructor
     */
    public NITEditPanel(ActionListener parent, ResourceBundle bundle, ServiceNode inSn) {
        // Leaves the fields at their built state: empty command, user ID and password, and a
        // timeout of "60".
        myParent = parent;
        sn = inSn;
        buildView();
    }

    /**
     * set the owning frame
     */
    public void setOwnerFrame(UFFrame frame) {
        // setFrameTitle also writes through owningFrame, so this must be called before any open or
        // Save As that retitles the frame.
        owningFrame = frame;
        frame.setTitle(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMNITTitle"));
    }

    /**
     * Build the view.
     */
    public boolean buildView() {
        // Builds the whole view in this order: File and Help menus, then a top panel for the
        // command, timeout and log box, then a bottom panel for the user ID and password. Both
        // panels go into editPanel, which is wrapped in a scroll pane. It always returns true.
        java.awt.BorderLayout layout = new java.awt.BorderLayout();
        java.awt.GridBagLayout bbLayout = new java.awt.GridBagLayout();
        java.awt.GridBagConstraints constraint = new java.awt.GridBagConstraints();
        javax.swing.border.TitledBorder tbord;
        javax.swing.border.CompoundBorder cbord;

        // Get the bold version of the GUI's font.
        java.awt.Font boldFont = com.syrerio.twg.console.NLSUtilities.getBoldFont();

        // Create an array that is used to store substitution strings for
        // the MessageFormat class.
        String[] tmparray = new String[1];

        // Pattern with one placeholder; each menu's own text is put into tmparray[0] and formatted
        // into it to make that menu's accessible description.
        String accessibleDescTemplate = null;

        // create the panels
        editPanel = new TWGDialogPanel();
        editPanel.setLayout(layout);
        editPanel.setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 10));

        //accessibleDescription for the menu items
        accessibleDescTemplate = com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "MenuAccessibleDesc");

        /*** create all menuitems ***/

        //-- create the menuBar
        menuBar = new TWGMenuBar();

        // create the File menu and add to menuBar
        fileMenu = new TWGMenu(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMFile"));
        tmparray[0] = fileMenu.getText();
        fileMenu.getAccessibleContext().setAccessibleDescription(java.text.MessageFormat.format(
                accessibleDescTemplate,
                tmparray));

        // create Open menuItem
        openMenuItem = new JMenuItem(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMOpenTask"));
        openMenuItem.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMOpenTaskAccessibleDesc"));
        openMenuItem.addActionListener(this);
        fileMenu.add(openMenuItem);

        // Save menu item
        saveMenuItem = new JMenuItem(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTask"));
        saveMenuItem.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTaskAccessibleDesc"));
        saveMenuItem.addActionListener(this);
        fileMenu.add(saveMenuItem);
        // Save starts disabled because no task OID exists yet to write to. A successful Save As or
        // openTask enables it, and setCopy disables it again.
        saveMenuItem.setEnabled(false);

        saveAsMenuItem = new JMenuItem(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTaskAs"));
        saveAsMenuItem.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTaskAsAccessibleDesc"));
        saveAsMenuItem.addActionListener(this);
        fileMenu.add(saveAsMenuItem);

        // separator
        fileMenu.addSeparator();

        // File Close menuItem
        closeMenuItem = new JMenuItem(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMClose"));
        closeMenuItem.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(generalResourcesBundleName,
                generalResources,
                "CloseMenuItemAccessibleDesc"));
        // Close is routed to the parent listener rather than this panel, which is why pCleanUp
        // removes myParent, not this, from it.
        closeMenuItem.addActionListener(myParent);
        fileMenu.add(closeMenuItem);

        // add the File menu to the menu bar.
        menuBar.add(fileMenu);

        // create the Help menu and add to menuBar.
        helpMenu = new TWGMenu(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMHelp"));
        tmparray[0] = helpMenu.getText();
        helpMenu.getAccessibleContext().setAccessibleDescription(java.text.MessageFormat.format(
                accessibleDescTemplate,
                tmparray));

        // create menuItem for help menu
        helpMenuItem = new JMenuItem(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMNITTitle"));
        tmparray[0] = helpMenuItem.getText();
        helpMenuItem.getAccessibleContext().setAccessibleDescription(java.text.MessageFormat.format(
                com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMNITTitleHelpMenuAccessibleDesc"),
                tmparray));
        helpMenu.add(helpMenuItem);
        menuBar.add(helpMenu);

        // Now create the inner panels
        bbLayout = new java.awt.GridBagLayout();

        // create the top part of the dialog for command text
        topPartPanel = new TWGDialogPanel(bbLayout);
        tbord = new javax.swing.border.TitledBorder(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMExecParams"));
        tbord.setTitleFont(boldFont);
        cbord = new javax.swing.border.CompoundBorder(new javax.swing.border.EmptyBorder(0, 0, 10, 0),
                tbord);
        topPartPanel.setBorder(cbord);

        // One GridBagConstraints object is reused for every cell. GridBagLayout.setConstraints
        // stores a copy, so changes made for later cells do not alter components already placed.
        constraint.ipadx = 2;
        constraint.ipady = 2;
        constraint.insets = new java.awt.Insets(2, 2, 2, 2);

        // first row
        constraint.fill = java.awt.GridBagConstraints.NONE;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        constraint.weightx = 0.0;
        constraint.weighty = 0.0;
        constraint.gridwidth = 1;

        // Now add the label that tells the user to type in a command
        constraint.fill = java.awt.GridBagConstraints.NONE;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        commandLabel = new javax.swing.JLabel(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMCommand"));
        commandLabel.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMCommandAccessibleDesc"));
        commandLabel.setOpaque(false);
        bbLayout.setConstraints(commandLabel,
                constraint);
        topPartPanel.add(commandLabel);

        // now add the text field for command text
        constraint.weightx = 3.0;
        // REMAINDER ends the row, so the command label and the command field make up the first row
        // on their own.
        constraint.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraint.fill = java.awt.GridBagConstraints.BOTH;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        command = new javax.swing.JTextField();
        command.getAccessibleContext().setAccessibleName(commandLabel.getText());
        command.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMCommandTextAccessibleDesc"));
        command.addKeyListener(this);
        bbLayout.setConstraints(command,
                constraint);
        topPartPanel.add(command);

        // next row (timeout,textfield, and log checkbox)
        constraint.weightx = 0.0;
        // Resetting the width to one starts the second row with the timeout label in a single
        // column.
        constraint.gridwidth = 1;

        // add the label for the timeout field
        timeouttext = new javax.swing.JLabel(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMTimeout"));
        timeouttext.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMTimeoutAccessibleDesc"));
        bbLayout.setConstraints(timeouttext,
                constraint);
        topPartPanel.add(timeouttext);

        // add the text field for the timeout value
        constraint.weightx = 3.0;
        // The timeout field spans three columns; the log box then takes the rest of the row with
        // REMAINDER, anchored east.
        constraint.gridwidth = 3;
        constraint.fill = java.awt.GridBagConstraints.BOTH;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        // Initial text matches DEFAULT_TIMEOUT, so an untouched field serializes as 60.
        timeout = new javax.swing.JTextField("60");
        timeout.getAccessibleContext().setAccessibleName(timeouttext.getText());
        timeout.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMTimeoutTextAccessibleDesc"));
        bbLayout.setConstraints(timeout,
                constraint);
        topPartPanel.add(timeout);
        timeout.addKeyListener(this);

        // lastly add the log checkbox
        constraint.weightx = 0.0;
        constraint.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraint.fill = java.awt.GridBagConstraints.BOTH;
        constraint.anchor = java.awt.GridBagConstraints.EAST;

        String logtext = com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMLog");
        log = new TWGDialogCheckBox(logtext);
        log.getAccessibleContext().setAccessibleName(logtext);
        log.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMLogAccessibleDesc"));
        // Toggling the box reaches actionPerformed, which only matches menu texts, so it neither
        // saves nor clears the clean flag.
        log.addActionListener(this);
        bbLayout.setConstraints(log,
                constraint);
        topPartPanel.add(log);

        // add the top panel to the edit panel
        editPanel.add(topPartPanel,
                java.awt.BorderLayout.CENTER);

        // create the bottom part of the dialog for userid/password
        // Now create the inner panels
        bbLayout = new java.awt.GridBagLayout();
        // A fresh GridBagLayout is needed because a layout instance belongs to one container, and
        // the bottom panel is a separate container.
        bottomPartPanel = new TWGDialogPanel(bbLayout);
        tbord = new javax.swing.border.TitledBorder(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMUserParams"));
        tbord.setTitleFont(boldFont);
        bottomPartPanel.setBorder(tbord);

        // create the userid label
        constraint.weightx = 0.0;
        constraint.gridwidth = 1;
        constraint.fill = java.awt.GridBagConstraints.NONE;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        useridLabel = new javax.swing.JLabel(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMUserID"));
        useridLabel.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMUserIDAccessibleDesc"));
        useridLabel.setOpaque(false);
        bbLayout.setConstraints(useridLabel, constraint);
        bottomPartPanel.add(useridLabel);

        // add the field for entering the userid
        constraint.weightx = 3.0;
        constraint.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        constraint.fill = java.awt.GridBagConstraints.BOTH;
        userid = new javax.swing.JTextField();
        userid.getAccessibleContext().setAccessibleName(useridLabel.getText());
        userid.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMUserIDTextAccessibleDesc"));
        userid.addKeyListener(this);
        bbLayout.setConstraints(userid,
                constraint);
        bottomPartPanel.add(userid);

        // now add the password label
        constraint.gridwidth = 1;
        constraint.weightx = 0.0;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        constraint.fill = java.awt.GridBagConstraints.NONE;
        passwordLabel = new javax.swing.JLabel(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMPassword"));
        passwordLabel.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMPasswordAccessibleDesc"));
        passwordLabel.setOpaque(false);
        bbLayout.setConstraints(passwordLabel,
                constraint);
        bottomPartPanel.add(passwordLabel);

        // add the field to enter the password
        constraint.weightx = 3.0;
        constraint.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraint.anchor = java.awt.GridBagConstraints.WEST;
        constraint.fill = java.awt.GridBagConstraints.BOTH;
        // A JPasswordField is held in a JTextField variable, so the rest of the panel reads and
        // writes it with getText and setText.
        password = new javax.swing.JPasswordField();
        password.getAccessibleContext().setAccessibleName(passwordLabel.getText());
        password.getAccessibleContext().setAccessibleDescription(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMPasswordTextAccessibleDesc"));
        bbLayout.setConstraints(password,
                constraint);
        bottomPartPanel.add(password);
        password.addKeyListener(this);

        // add the userid/password panel to the main edit panel
        editPanel.add(bottomPartPanel,
                java.awt.BorderLayout.SOUTH);

        // add the scrollerpane to the dialog panel
        scroller = new javax.swing.JScrollPane(editPanel);
        // The panel replaces its own layout with a BorderLayout so the scroll pane fills it.
        this.setLayout(new java.awt.BorderLayout());
        this.add(scroller,
                java.awt.BorderLayout.CENTER);
        // A freshly built view counts as clean, so openTask() does not prompt until the user types
        // into a field.
        clean = true;

        return true;
    }

    /**
     * Clean up function
     */
    public void pCleanUp() {
        // Listeners are detached first, then children are removed and references nulled. After
        // this getMenuBar returns null, and any save, open or field access that goes through the
        // nulled panels or menus would throw, so the panel must not be reused.
        if (cleaningup == false) {
            cleaningup = true;

            // Remove all listeners
            openMenuItem.removeActionListener(this);
            saveMenuItem.removeActionListener(this);
            saveAsMenuItem.removeActionListener(this);
            closeMenuItem.removeActionListener(myParent);
            command.removeKeyListener(this);
            timeout.removeKeyListener(this);
            log.removeActionListener(this);
            userid.removeKeyListener(this);
            password.removeKeyListener(this);
            removeAll();
            scroller.removeAll();
            scroller = null;
            editPanel.removeAll();
            editPanel = null;
            topPartPanel.removeAll();
            topPartPanel = null;
            bottomPartPanel.removeAll();
            bottomPartPanel = null;
            helpMenu.removeAll();
            helpMenu = null;
            fileMenu.removeAll();
            fileMenu = null;
            menuBar.removeAll();
            menuBar = null;
        } // end if
    } // end pCleanUp

    public TWGMenuBar getMenuBar() {
        return menuBar;
    }

    public JMenuItem getHelpMenuItem() {
        return helpMenuItem;
    }

    /**
     * Always returns null.
     */
    public JMenuItem getHelpMenuIndex() {
        return null;
    }

    /**
     * Get state of save option
     */
    public boolean isSaveEnabled() {
        // Reflects only the Save item's enabled state, which Save As, openTask and setCopy
        // control.
        return saveMenuItem.isEnabled();
    }

    /**
     * fill the dialog box with a data packet
     */
    public boolean fill(IntelByteBuffer packet) {

        // Returns false for a null packet before any field changes. Otherwise it copies every
        // ExecuteCommand value into its widget, with the int timeout shown as text, so 30 becomes
        // "30".
        ExecuteCommand cmd = new ExecuteCommand();

        if (packet == null) {
            return false;
        }
        cmd.deserialize(packet.GetBuffer());
        command.setText(cmd.getCommandLine());
        timeout.setText(String.valueOf(cmd.getTimeout()));
        userid.setText(cmd.getUserId());
        password.setText(cmd.getPassword());
        log.setSelected(cmd.getCapture());
        setTimeoutState(cmd.getCapture());

        return true;
    }

    /**
     * Uses the plain title for the fixed parent task. Otherwise it formats PMNITTitleNamed with
     * taskName as argument {0}, so a pattern "Task {0}" with name "backup" gives "Task backup".
     */
    private void setFrameTitle() {
        String title;

        if (isParentTask) {
            title = com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMNITTitle");
        } else {
            Object args[] = {taskName};
            String format = com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMNITTitleNamed");
            title = java.text.MessageFormat.format(format, args);
        } // end if

        // Keeps a null lookup from reaching setTitle as null.
        if (title == null) {
            title = "";
        } // end if

        owningFrame.setTitle(title);
    }

    /**
     * Constructs the data blob to set as the task packet.
     *
     */
    private byte[] buildDataBlob() {
        // Serializes the current fields into an ExecuteCommand byte array, taking the log state
        // from the check box's accessible CHECKED state.
        ExecuteCommand cmd = new ExecuteCommand();
        int timeout_val = DEFAULT_TIMEOUT;
        try {
            // "120" gives 120, and "-5" parses to -5. An empty or non-numeric text throws, so
            // timeout_val keeps 60 and the field is reset to "60" for the user to see.
            timeout_val = Integer.parseInt(timeout.getText());
        } // end try
        catch (NumberFormatException nfe) {
            // default to 60 seconds
            TWGRas.debug(32L, "NITEditPanel.buildDataBlob Invalid timeout value.  Using default timeout=" + timeout_val);
            timeout.setText(Integer.toString(DEFAULT_TIMEOUT));
        }
        cmd.setTimeout(timeout_val);
        cmd.setCommandLine(command.getText());
        cmd.setUserId(userid.getText());
        cmd.setPassword(password.getText());
        cmd.setCapture(log.getAccessibleContext().getAccessibleStateSet().contains(javax.accessibility.AccessibleState.CHECKED));
        return cmd.serialize();
    }

    /**
     * sets the data packet for a task of a given name
     * arguments: String is the display name
     * @return true on success, false on failure
     */
    private boolean setTaskPacket(String nameOfTask) {
        // Writes the fields to another task chosen by display name. getTOID finds that task's OID
        // among children of the fixed parent, and -1 means no match, so false is returned without
        // any write.
        ExecuteCommand cmd = new ExecuteCommand();
        // The log state is read from the check box's accessible CHECKED state rather than from
        // isSelected.
        boolean capture = log.getAccessibleContext().getAccessibleStateSet().contains(javax.accessibility.AccessibleState.CHECKED);
        boolean rc = false;
        long otherOID = getTOID(nameOfTask);

        if (otherOID != -1L) {
            int timeout_val = DEFAULT_TIMEOUT;
            try {
                // Same timeout fallback as in buildDataBlob: unparseable text gives 60 and resets
                // the field.
                timeout_val = Integer.parseInt(timeout.getText());
            } // end try
            catch (NumberFormatException nfe) {
                // default to 60 seconds
                TWGRas.debug(32L, "NITEditPanel.setTaskPacket Invalid timeout value.  Using default timeout=" + timeout_val);
                timeout.setText(Integer.toString(DEFAULT_TIMEOUT));
            }
            cmd.setTimeout(timeout_val);
            cmd.setCommandLine(command.getText());
            cmd.setUserId(userid.getText());
            cmd.setPassword(password.getText());
            cmd.setCapture(capture);
            cmd.buildCommandLine();
            byte[] pkt = cmd.serialize();
            // A null serialization aborts before any remote write.
            if (pkt == null) {
                return false;
            }
            // taskName, taskOID and the title move to the other task only after its write
            // succeeds. On failure the panel still points at its previous task.
            if (setTaskPacket(otherOID, pkt) == true) {
                taskName = nameOfTask;
                taskOID = otherOID;
                setFrameTitle();
                rc = true;
            } else {
                rc = false;
            }
        }
        return rc;
    }

    /**
     * sets the task packet
     */
    private boolean setTaskPacket() {
        // Serializes the fields and writes them to the current taskOID. Plain Save uses this, and
        // instantiateTask calls it once it has set taskOID to the new task.
        ExecuteCommand cmd = new ExecuteCommand();
        boolean capture = log.getAccessibleContext().getAccessibleStateSet().contains(javax.accessibility.AccessibleState.CHECKED);
        int timeout_val = DEFAULT_TIMEOUT;
        try {
            timeout_val = Integer.parseInt(timeout.getText());
        } // end try
        catch (NumberFormatException nfe) {
            // default to 60 seconds
            TWGRas.debug(32L, "NITEditPanel.setTaskPacket Invalid timeout value.  Using default timeout=" + timeout_val);
            timeout.setText(Integer.toString(DEFAULT_TIMEOUT));
        }
        cmd.setTimeout(timeout_val);
        cmd.setCommandLine(command.getText());
        cmd.setUserId(userid.getText());
        cmd.setPassword(password.getText());
        cmd.setCapture(capture);
        cmd.buildCommandLine();
        byte[] pkt = cmd.serialize();
        if (pkt == null) {
            return false;
        }
        return setTaskPacket(taskOID, pkt);
    }

    /**
     * sets the data packet for a task of a given OID
     * arguments: long is the task OID, byte[] is the packet data
     * @return true on success, false on failure
     */
    private boolean setTaskPacket(long toid, byte[] packet) {
        // Any exception from setTaskData is logged and turned into false, so callers only see a
        // boolean and never a thrown error.
        try {
            com.syrerio.twg.engine.TWGRemoteTaskManager.setTaskData(sn, toid, packet);
            return true;
        } catch (Exception e) {
            TWGRas.error(32L, "NITEditPanel.setTaskPacket Exception - " + e);
            return false;
        }
    }

    /**
     * Instantiate the task.
     * loads properties from default dynamic properties file.
     * Creates a default task given the properties created and
     * sets a packet onto the task.
     */
    private boolean instantiateTask(String displayName) {
        // Creates a new child task of the fixed parent from a template, then writes the fields
        // into it. It returns false if the template can't be read, the task can't be created or
        // the packet write fails.
        java.util.Properties props = new Properties();
        // One-element argument array, reused for the Title and then the TaskID substitution.
        Object args[] = {new String("")};

        try {
            // The stream is closed in finally even when load fails. An IOException shows an error
            // dialog and returns false before any task exists.
            java.io.InputStream stream = com.syrerio.twg.libs.TWGEnvironment.getResourceAsStream("com/syrerio/twg/procman/NITDynaTask.properties");
            try {
                props.load(stream);
            } finally {
                stream.close();
            }
        } catch (java.io.IOException e) {
            TWGRas.error(32L, "NITEditPanel.instantiateTask() - Error, IOException", e);
            TWGOptionPane.showConfirmDialog(this,
                    "IOException",
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMError"),
                    javax.swing.JOptionPane.DEFAULT_OPTION,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // The ID is built from the current time in milliseconds, so 123456 gives "ProcMon123456".
        String taskID = "ProcMon" + String.valueOf(System.currentTimeMillis());

        //** Set the task title.
        args[0] = displayName;
        // The template's Title and TaskID values are MessageFormat patterns; each is replaced by
        // the pattern with args[0] filled in.
        props.put("Title",
                java.text.MessageFormat.format(props.getProperty("Title"),
                args));

        // build a unique ID for the new extended generic task
        args[0] = taskID;
        props.put("TaskID",
                java.text.MessageFormat.format(props.getProperty("TaskID"),
                args));

        // Setting the fixed parent ID makes the new task match the filter in getChildTasks,
        // getTask and getTOID, so later name dialogs list it.
        props.put("ParentTaskID",
                "Tivoli|ProcMan|NIT");

        // create a new task with the packet as data
        try {
            // taskOID is overwritten here, before the packet write. saveTaskAs restores the old
            // value if this method returns false.
            taskOID = com.syrerio.twg.engine.TWGRemoteTaskManager.createDefaultTask(sn, props, "com.syrerio.twg.procman.TWGProcManExtension");
        } catch (TWGTaskCreationException e) {
            TWGRas.error(32L, "NITEditPanel.instantiateTask Exception - " + e);
            return false;
        }
        // set the task packet
        return setTaskPacket();
    }

    /**
     * Deserializes the data byte array for caption command text.
     * @param data   The byte array that contains the TWGConTask task data.
     *               Do not modify this array.
     */
    public void deTask(byte[] data) {
        // Same field loading as fill, but it takes raw bytes and returns without changes for null
        // data.
        ExecuteCommand cmd = new ExecuteCommand();
        if (data == null) {
            return;
        }

        cmd.deserialize(data);
        command.setText(cmd.getCommandLine());

        timeout.setText(String.valueOf(cmd.getTimeout()));
        userid.setText(cmd.getUserId());
        password.setText(cmd.getPassword());
        log.setSelected(cmd.getCapture());

        setTimeoutState(cmd.getCapture());

        cmd = null;
        data = null;
    }

    /**
     * <p>do nothing</p>
     */
    public void setTimeoutState(boolean state) {
    }

    /**
     * event dispatcher that handles menu-driven events
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // JMenuItem action commands default to their label text, so events are matched by
        // comparing against the same localized strings the items were built with.
        if (e.getActionCommand().equals(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTask"))) {
            saveTask();
        } else if (e.getActionCommand().equals(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMSaveTaskAs"))) {
            saveTaskAs();
        } else if (e.getActionCommand().equals(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMOpenTask"))) {
            openTask();
        }
    }

    /**
     * get the names of all the tasks that have Tivoli|ProcMan|NIT as the parent task node
     */
    private java.util.Vector getChildTasks() {
        // Collects the display names of every task whose parent ID is the fixed parent ID. Tasks
        // that can't be resolved or have no parent are skipped.
        java.util.Vector tasks = new java.util.Vector();
        LongKeyTable key;
        java.util.Enumeration aEnum;

        key = com.syrerio.twg.engine.TWGRemoteTaskManager.getTasks(sn);
        aEnum = key.GetObjects();

        while (aEnum.hasMoreElements() == true) {
            String taskID = (String) aEnum.nextElement();
            com.syrerio.twg.engine.TWGConTask task = com.syrerio.twg.engine.TWGConTask.getTask(taskID);
            if (task != null) {
                com.syrerio.twg.engine.TWGConTask parent = task.getParent();
                if (parent != null) {
                    if (parent.getID().equals("Tivoli|ProcMan|NIT")) {
                        tasks.addElement(task.getName());
                    }
                    parent = null;
                }
                task = null;
            }
        }
        // The table is emptied only after the scan. The names already collected are separate
        // strings and stay in the returned Vector.
        key.EmptyTable();
        key = null;
        aEnum = null;
        return tasks;
    }

    /**
     * get a task given the display name
     */
    private com.syrerio.twg.engine.TWGConTask getTask(String displayName) {
        // Returns the first child of the fixed parent whose display name equals displayName, or
        // null when none does. The table is emptied on both exit paths.
        com.syrerio.twg.engine.TWGConTask task = null;
        LongKeyTable key;
        java.util.Enumeration aEnum;
        long count = 0;

        key = com.syrerio.twg.engine.TWGRemoteTaskManager.getTasks(sn);
        aEnum = key.GetObjects();

        while (aEnum.hasMoreElements() == true) {
            String taskID = (String) aEnum.nextElement();
            task = com.syrerio.twg.engine.TWGConTask.getTask(taskID);
            if (task != null) {
                com.syrerio.twg.engine.TWGConTask parent = task.getParent();

                if (parent != null) {

                    if (parent.getID().equals("Tivoli|ProcMan|NIT")) {
                        if (task.getName().equals(displayName) == true) {
                            key.EmptyTable();
                            key = null;
                            parent = null;
                            aEnum = null;
                            return task;
                        }
                    }
                    parent = null;
                }
            }
            count += 1;
        }
        key.EmptyTable();
        key = null;
        aEnum = null;
        return null;
    }

    /**
     * Marks the panel as a copy: Save As stays available and Save stays off until a later Save As
     * enables it.
     */
    public void setCopy() {
        isCopy = true;
        saveAsMenuItem.setEnabled(true);
        saveMenuItem.setEnabled(false);
    }

    public boolean isCopy() {
        return isCopy;
    }

    /**
     * Save the task under a name chosen by the user
     */
    public void saveTaskAs() {
        int option;

        // A password without a user ID blocks the save with an error. An empty password, or a user
        // ID with or without a password, goes on.
        if ((password.getText().length() != 0)
                && (userid.getText().length() == 0)) {
            TWGOptionPane.showConfirmDialog(this,
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMUSERIDREQUIRED"),
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMError"),
                    javax.swing.JOptionPane.DEFAULT_OPTION,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        } else {
            // Lists existing child task names in the naming dialog. The caller then chooses
            // between an overwrite and creating a new task.
            java.util.Vector tasks = getChildTasks();
            ProcMonTaskName filer =
                    new ProcMonTaskName(owningFrame,
                    65,
                    tasks);
            filer.setLocationRelativeTo(menuBar);
            filer.show();

            // Cancel is detected by comparing the dialog's action text with the localized Cancel
            // string. It ends without writing anything.
            if (filer.action().equals(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMCancel"))) {
                tasks.removeAllElements();
                tasks = null;
                filer = null;
                return;
            } else {
                // The chosen name matches an existing task, so the user must confirm the overwrite
                // before setTaskPacket(String) writes to that task.
                if (filer.isExistingName()) {
                    option =
                            TWGOptionPane.showConfirmDialog(this,
                            com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                            procmanResources,
                            "PMDataConfirm"),
                            com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                            procmanResources,
                            "PMConfirm"),
                            javax.swing.JOptionPane.YES_NO_OPTION,
                            javax.swing.JOptionPane.QUESTION_MESSAGE);
                    // Any answer other than Yes (0) aborts without writing.
                    if (option != 0) {
                        tasks.removeAllElements();
                        tasks = null;
                        filer = null;
                        return;
                    }
                    // set the task packet
                    if (setTaskPacket(filer.getTaskName()) == false) {
                        tasks.removeAllElements();
                        tasks = null;
                        filer = null;
                        return;
                    }
                } else {
                    // The name is kept before instantiation so the frame title can use it. The old
                    // name and OID are restored if creation or the write fails.
                    String oldName = taskName;
                    long oldOID = taskOID;
                    taskName = filer.getTaskName();
                    if (instantiateTask(taskName) == false) {
                        tasks.removeAllElements();
                        tasks = null;
                        taskName = oldName;
                        taskOID = oldOID;
                        filer = null;
                        return;
                    }
                }
            }
            // Reached only after the overwrite or the creation succeeded. Save is enabled because
            // taskOID now names a real task.
            saveMenuItem.setEnabled(true);
            setFrameTitle();
            clean = true;

            tasks.removeAllElements();
            tasks = null;
            filer = null;
        }
    }

    /**
     * Save a task
     */
    public void saveTask() {
        // The same password-needs-user-ID rule as saveTaskAs. Failing it shows the error, and
        // nothing is written.
        if (
                (password.getText().length() != 0)
                && (userid.getText().length() == 0)) {
            TWGOptionPane.showConfirmDialog(this,
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMUSERIDREQUIRED"),
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMError"),
                    javax.swing.JOptionPane.DEFAULT_OPTION,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        } else {
            // Writes to the current taskOID. clean is set only on success, so a failed write
            // leaves the panel dirty.
            if (setTaskPacket()) {
                clean = true;
            }
        }
    }

    /**
     * open an existing task
     */
    public void openTask(com.syrerio.twg.engine.TWGConTask task) {
        // A null task returns without changing any field or state.
        if (task == null) {
            return;
        }

        // The OID is resolved from the task ID, so a later plain Save writes back to this same
        // task.
        taskOID = com.syrerio.twg.engine.TWGRemoteTaskManager.getToid(sn, task.getID());
        taskName = task.getName();

        byte[] data = task.getTaskData();
        deTask(data);

        // Any task other than the fixed parent switches the title to the named form.
        if (!(task.getID().equals("Tivoli|ProcMan|NIT"))) {
            isParentTask = false;
        }

        setFrameTitle();
        // A copy keeps Save disabled so it cannot overwrite the task it was opened from.
        if (!isCopy()) {
            saveMenuItem.setEnabled(true);
        }
        clean = true;

        task = null;
        data = null;
    }

    /**
     * open an existing task, given a name
     * Prompt a user if the contents are dirty.
     */
    public void openTask() {
        // With unsaved edits, any answer but Yes (0) keeps the current fields.
        int option;

        if (clean == false) {
            option =
                    TWGOptionPane.showConfirmDialog(this,
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMOpenConfirm"),
                    com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                    procmanResources,
                    "PMExecConfirm"),
                    javax.swing.JOptionPane.YES_NO_OPTION,
                    javax.swing.JOptionPane.QUESTION_MESSAGE);
            if (option != 0) {
                return;
            }
        }
        java.util.Vector tasks = getChildTasks();

        ProcMonTaskName filer = new ProcMonTaskName(owningFrame,
                66,
                tasks);
        filer.setLocationRelativeTo(menuBar);
        filer.show();

        if (filer.action().equals(com.syrerio.twg.console.NLSUtilities.getNLSString(procmanResourcesBundleName,
                procmanResources,
                "PMCancel"))) {
            tasks.removeAllElements();
            tasks = null;
            return;
        } else {
            // taskName changes before the lookup. If no task matches, fields, OID and title stay
            // as they were while taskName holds the new name.
            taskName = filer.getTaskName();

            com.syrerio.twg.engine.TWGConTask task = getTask(taskName);
            if (task == null) {
                tasks.removeAllElements();
                tasks = null;
                return;
            }
            openTask(task);

            tasks.removeAllElements();
            tasks = null;
            task = null;
        }
    }

    /**
     * get the OID of the object with name displayname
     */
    private long getTOID(String displayName) {
        // Walks the same enumeration as getTask, counting positions, and returns the table key at
        // the position of the first name match, or -1 when none matches.
        int count = 0;
        LongKeyTable key;
        java.util.Enumeration aEnum;
        key = com.syrerio.twg.engine.TWGRemoteTaskManager.getTasks(sn);
        aEnum = key.GetObjects();

        while (aEnum.hasMoreElements() == true) {
            String taskID = (String) aEnum.nextElement();
            com.syrerio.twg.engine.TWGConTask task = com.syrerio.twg.engine.TWGConTask.getTask(taskID);
            com.syrerio.twg.engine.TWGConTask parent = (task != null) ? task.getParent() : null;

            if (parent != null) {
                if (parent.getID().equals("Tivoli|ProcMan|NIT")) {
                    if (task.getName().equals(displayName) == true) {
                        // The match's position is used as an index into GetAllKeys, so both must
                        // list entries in the same order; a match at the third entry reads
                        // tableKeys[2].
                        long[] tableKeys = key.GetAllKeys();
                        long toid;
                        if (count > tableKeys.length) {
                            toid = -1L;
                        } else {
                            toid = tableKeys[count];
                        }
                        key.EmptyTable();
                        key = null;
                        parent = null;
                        task = null;
                        aEnum = null;
                        taskID = null;
                        return toid;
                    }
                }
                parent = null;
            }
            count++;
        }
        key.EmptyTable();
        key = null;
        String taskID = null;
        return -1L;
    }

    /**
     * Sets the task activator.
     */
    public void setTaskActivator(TWGTaskActivator ta) {
        taskActivator = ta;
    }

    /**
     * Returns a boolean value of whether the contents of the
     * panel differ from what is written out to the TWG service.
     *
     * @return boolean true if dirty
     */
    public boolean isDirty() {
        // Dirty is simply the inverse of clean.
        return clean == false;
    }

    /**
     * keyTyped
     */
    public void keyTyped(java.awt.event.KeyEvent e) {
        // In the timeout field only typed digits go through and mark the panel dirty. Every other
        // typed character is consumed, so it never reaches the field.
        if (e.getComponent() == timeout) {
            if ((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9')) {
                clean = false;
            } else {
                e.consume();
            }
        }
    }

    public void keyPressed(java.awt.event.KeyEvent e) {
    }

    /**
     * keyReleased
     */
    public void keyReleased(java.awt.event.KeyEvent e) {
        // Any key in the command field marks the panel dirty and ties Save As to the text: empty
        // text disables it and non-empty text enables it. User ID and password keys only mark it
        // dirty.
        if (e.getComponent() == command) {
            clean = false;
            if (command.getText().length() > 0) {
                if (saveAsMenuItem.isEnabled() == false) {

                    saveAsMenuItem.setEnabled(true);
                }
            } else {
                if (saveAsMenuItem.isEnabled() == true) {
                    saveAsMenuItem.setEnabled(false);
                }
            }
        } else if ((e.getComponent() == password) || (e.getComponent() == userid)) {
            clean = false;
        }
    }

    public void setDefaultFocus() {
        // Puts keyboard focus on the command field.
        command.requestFocus();
    }

    /**
     * Perform cleanup and dispose of the panel.
     */
    public void close() {
        // Closing is only the one-time cleanup; later calls do nothing.
        pCleanUp();
    }
}
