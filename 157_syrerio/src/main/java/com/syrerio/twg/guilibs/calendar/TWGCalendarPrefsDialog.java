package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 *  Implements the calendar preference dialog
 */
public class TWGCalendarPrefsDialog extends JDialog
    implements ActionListener, WindowListener {
    // The following statics define the values returned by getLastAction().
    // They indicate which button, if any, was pressed.
    public static final int NO_ACTION = 0;
    public static final int OK_PRESSED = 1;
    public static final int APPLY_PRESSED = 2;
    public static final int CANCEL_PRESSED = 3;
    /**
     * Not final; changes affect only dialogs built afterwards.
     */
    public static int INITIAL_WIDTH = 500;
    public static int INITIAL_HEIGHT = 400;

    /**
     * Must stay above cp: fields initialise in order, and cp's constructor reads loc; with loc
     * still null it would throw.
     */
    Locale loc = Locale.getDefault();
    private TWGCalendarPrefs cp = new TWGCalendarPrefs(loc);
    public JFrame f;

    /**
     *  TWGCalendarPrefsDialog constructor.
     *
     *   Sets up the calendar preferences dialog.
     */
    public TWGCalendarPrefsDialog(JFrame f) {
        // Modal, so showing the dialog blocks the caller until it is hidden.
        super(f, true);
        this.f = f;
        this.addWindowListener(this);

        this.setResizable(false);

        this.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
        this.setLocation(200, 200);

        // The loaded preferences, not loc, decide the locale of both bundles.
        cp = cp.loadCalendarPrefs();

        // Both bundles must be loaded before buildView, which reads button and tab labels from
        // them.
        calendarResources = ResourceBundle.getBundle(sRbCal, cp.ivLocale);
        generalResources = ResourceBundle.getBundle(sRbGen, cp.ivLocale);
        this.setTitle(calendarResources.getString("CalendarPreferencesTitle"));

        this.add(buildView());

    }

    /**
     *  Callback used when buttons in the dialog are pressed
     *
     *
     *  @param e     source event used to identify which button was pressed
     */
    public void actionPerformed(ActionEvent e) {
        // Buttons are matched by identity; other sources are ignored.
        Object source = e.getSource();

        if (source == okButton) {
            this.onOK();
        } else if (source == applyButton) {
            this.onApply();
        } else if (source == cancelButton) {
            this.onCancel();
        }
    }

    /**
     *  Called when the user closes this dialog window
     */

    public void windowClosing(WindowEvent e) {
        // Closing the window counts as Cancel.
        onCancel();
    }
    /**
     * Invoked the first time a window is made visible.
     */
    public void windowOpened(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     * Invoked when a window has been closed as the result of calling dispose
     * on the window.
     */
    public void windowClosed(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     * Invoked when the Window is set to be the active Window.
     */
    public void windowActivated(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     * Invoked when a Window is no longer the active Window.
     */
    public void windowDeactivated(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     * Invoked when a window is changed from a minimized to a normal state.
     */
    public void windowDeiconified(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     * Invoked when a window is changed from a normal to a minimized state.
     */
    public void windowIconified(java.awt.event.WindowEvent e) {
        ;
    }

    /**
     *  Builds the preference tabs panel
     *
     *   Builds and adds the style, date, preference and holiday tabs and the
     *   OK, Apply and Cancel buttons, and sets the initial configuration for
     *   the prefs window.
     *
     *  @return Panel holding the tabs and the buttons
     */
    protected TWGDialogPanel buildView() {
        String sRbJavLoc = "java.text.resources.LocaleElements";
        String sRbSymbols =
                "com.syrerio.twg.guilibs.calendar.TWGCalendarSymbols";

        // Each build resets the recorded action.
        ivLastAction = NO_ACTION;

        // Build contents panel.  Start by creating overall returnPanel to
        // hold contents and border.

        TWGDialogPanel returnPanel = new TWGDialogPanel();
        returnPanel.setName("returnPanel");
        returnPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
        returnPanel.setLayout(new BoxLayout(returnPanel, BoxLayout.Y_AXIS));

        JTabbedPane tabbedPane = new JTabbedPane();
        // The tabbed pane is added to the dialog here, then moved into returnPanel below; a
        // component has only one parent.
        this.add(tabbedPane, BorderLayout.CENTER);

        // Style Panel ---------------------------------------------------------------
        TWGDialogPanel stylePanel = new TWGCalendarStylePanel();
        tabbedPane.addTab(calendarResources.getString("calStyleTab"), stylePanel);
        // Keeps the first (style) tab selected as more tabs are added.
        tabbedPane.setSelectedIndex(0);
        returnPanel.add(tabbedPane);

        // Calendar Date Panel ---------------------------------------------------------------
        TWGDialogPanel datePanel = new TWGCalendarDatePanel();
        tabbedPane.addTab(calendarResources.getString("calDateTab"), datePanel);
        tabbedPane.setSelectedIndex(0);
        returnPanel.add(tabbedPane);

        // Calendar Preference Panel ---------------------------------------------------------
        TWGDialogPanel prefPanel = new TWGCalendarPrefPanel();
        tabbedPane.addTab(calendarResources.getString("calPrefTab"), prefPanel);
        tabbedPane.setSelectedIndex(0);
        returnPanel.add(tabbedPane);

        // Holiday Panel ---------------------------------------------------------
        TWGDialogPanel holidayPanel = new TWGCalendarHolidayPanel();
        tabbedPane.addTab(calendarResources.getString("calHolidayTab"), holidayPanel);
        tabbedPane.setSelectedIndex(0);
        returnPanel.add(tabbedPane);

        TWGDialogPanel p = new TWGDialogPanel();
        p.setName("p");
        p.setBorder(new CompoundBorder(new EtchedBorder(),
                                       new EmptyBorder(10, 10, 10, 10)));

        p.setLayout(new FlowLayout(FlowLayout.LEFT));

        TWGButtonGroup buttonGroup = new TWGButtonGroup(0);
        buttonGroup.setClassToImitate(JMenu.class);

        okButton = new JButton(this.generalResources.getString("OKButton"));
        okButton.setName("okButton");
        okButton.addActionListener(this);
        buttonGroup.add(okButton);

        applyButton = new JButton(this.generalResources.getString("ApplyButton"));
        applyButton.setName("applyButton");
        applyButton.addActionListener(this);
        buttonGroup.add(applyButton);

        cancelButton = new JButton(this.generalResources.getString("CancelButton"));
        cancelButton.setName("cancelButton");
        cancelButton.addActionListener(this);
        buttonGroup.add(cancelButton);

        buttonGroup.setBorder(new EmptyBorder(10, 0, 0, 0));
        returnPanel.add(buttonGroup);
        return returnPanel;
    }

    /**
     *  method invoked upon cancel button event
     */
    private void onCancel() {
        ivLastAction = CANCEL_PRESSED;
        this.setVisible(false);
        // The parent is the owner frame passed to the constructor; focus is returned to it before
        // disposal.
        this.getParent().requestFocus();

        this.dispose();
    }


    /**
     *  method invoked upon apply button event
     */
    private void onApply() {
        // Only records the action; the dialog stays open and no preference is applied or saved
        // here.
        ivLastAction = APPLY_PRESSED;
    }


    /**
     *  method invoked upon ok button event
     */
    private void onOK() {
        // Differs from Cancel only in the recorded action.
        ivLastAction = OK_PRESSED;
        this.setVisible(false);
        this.getParent().requestFocus();

        this.dispose();
    }

    /**
     *  Returns the last button chosen
     *
     *  @return int
     */
    public int getLastAction() {
        // Still readable after OK or Cancel dispose the dialog, so a caller can check it once the
        // modal show returns.
        return (ivLastAction);
    }

    /**
     *  clears the  last button chosen
     */
    public void clearLastAction() {
        // Lets the same dialog be shown again without a stale result.
        ivLastAction = NO_ACTION;
    }

    private int ivLastAction = NO_ACTION;
    private JButton okButton = null;
    private JButton applyButton = null;
    private JButton cancelButton = null;

    //  Internationalization stuff
    private ResourceBundle calendarResources = null;
    private ResourceBundle generalResources = null;
    private static final String sRbCal =
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
    private static final String sRbGen =
            "com.syrerio.twg.guilibs.GeneralResources";
}
