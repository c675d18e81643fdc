package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/*
 * This Class Specifies a TWGDialog for the Log Time used in the
 * Alert Manager.
 */
public final class TWGEventLogTimeDialog extends TWGDialog {

    /*
     * This class generates the Unit Combo Box which lists the available
     * steps of measurement for the Log Time:
     *  0 = Hours
     *  1 = Days
     *  2 = Weeks
     */
    private class LogTimeComboBox extends JComboBox {

        public LogTimeComboBox() {
            super();
        }

        /**
         * The height comes from the plain font, not the combo's own font, plus 6 pixels. The width
         * is kept from the default size. The text field below uses plus 5.
         */
        @Override
        public Dimension getPreferredSize() {
            FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
            Dimension dim = super.getPreferredSize();
            if (dim != null) {
                dim.height = fm.getHeight() + 6;
            }
            return dim;
        }
    }

    private class LogTimeTextField extends JTextField {

        public LogTimeTextField(String text, int columns) {
            super(text, columns);
        }

        /**
         * Same rule as the combo box, with 5 pixels added to the plain font height.
         */
        @Override
        public Dimension getPreferredSize() {
            FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
            Dimension dim = super.getPreferredSize();
            if (dim != null) {
                dim.height = fm.getHeight() + 5;
            }
            return dim;
        }
    }

    /**
     * These values are combo box indexes. They must stay in the same order as the three addItem
     * calls in buildView, because onOK reports getSelectedIndex as the unit.
     */
    public static final int HOURS = 0;
    public static final int DAYS = 1;
    public static final int WEEKS = 2;

    private TWGDialogPanel clientPanel = null;
    private TWGDialogPanel mainPanel = null;
    private TWGDialogPanel subPanel = null;
    private TWGDialogPanel controlsPanel = null;
    private TWGDialogPanel unitcombopanel = null;  // used for layout
    private TWGDialogPanel textfieldpanel = null;  // used for layout
    private JLabel msgLabel = null;
    private JComboBox unitCombo = null;
    private JTextField timefield = null;
    private TWGEventDialogListener dialogListener = null;
    private String textMessage = null;
    private String textMessageAccessibleDesc = null;
    /**
     * Both stay -1 until the constructor copies in the caller's values.
     */
    private int currentTime = -1;
    private int currentUnit = -1;

    /*
     * This is the constructor for the Log Time dialog.
     */
    public TWGEventLogTimeDialog(UFFrame parentFrame, int time, int unittype, String text) {
        this(parentFrame, time, unittype, text, null);
    }

    /*
     * The textMessage contains the message to put in label.
     */
    public TWGEventLogTimeDialog(UFFrame parentFrame, int time, int unittype, String text, String accessibleDesc) {
        super(parentFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHours"), true);
        // These fields must be set before buildView runs, because buildView reads the message, the
        // time and the unit.
        textMessage = text;
        currentTime = time;
        currentUnit = unittype;
        textMessageAccessibleDesc = accessibleDesc;
        // buildView creates timefield, so the default focus can only be set after this call.
        addClient(buildView());

        //set the default focus
        setDefaultFocusComponent(timefield);
    }

    /*
     * This method sets up the panels and the various component objects
     * that are required by the Log Time dialog.
     * It is called by the constructor to the set the layout for the dialog.
     */
    @Override
    protected JPanel buildView() {
        String panelAccessibleDesc = TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursPanelAccessibleDesc");
        clientPanel = new TWGDialogPanel(new BorderLayout());
        clientPanel.getAccessibleContext().setAccessibleName(getTitle());
        clientPanel.getAccessibleContext().setAccessibleDescription(panelAccessibleDesc);
        clientPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        mainPanel = new TWGDialogPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        mainPanel.getAccessibleContext().setAccessibleName(getTitle());
        mainPanel.getAccessibleContext().setAccessibleDescription(panelAccessibleDesc);
        subPanel = new TWGDialogPanel(new BorderLayout());
        subPanel.getAccessibleContext().setAccessibleName(getTitle());
        subPanel.getAccessibleContext().setAccessibleDescription(panelAccessibleDesc);
        msgLabel = new JLabel(textMessage);
        msgLabel.getAccessibleContext().setAccessibleDescription(textMessageAccessibleDesc);
        msgLabel.setBorder(new EmptyBorder(10, 5, 15, 5));
        subPanel.add(msgLabel, BorderLayout.NORTH);
        textfieldpanel = new TWGDialogPanel();
        textfieldpanel.getAccessibleContext().setAccessibleName(getTitle());
        textfieldpanel.getAccessibleContext().setAccessibleDescription(panelAccessibleDesc);
        textfieldpanel.setBorder(new EmptyBorder(0, 0, 5, 0));
        // The field starts with the current time as text, six columns wide. For example, a time of
        // 24 shows "24".
        timefield = new LogTimeTextField(String.valueOf(currentTime), 6);

        // Accessible name and description for the time field
        String[] tmparray = {timefield.getText()};
        // The accessible name is built once from the starting text. Later edits to the field do
        // not change it.
        timefield.getAccessibleContext().setAccessibleName(
                MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursTimeAccessibleName"), tmparray));
        timefield.getAccessibleContext().setAccessibleDescription(
                TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursTimeAccessibleDesc"));


        textfieldpanel.add(timefield);
        controlsPanel = new TWGDialogPanel();
        controlsPanel.setLayout(new BoxLayout(controlsPanel, BoxLayout.X_AXIS));
        controlsPanel.add(textfieldpanel);
        unitcombopanel = new TWGDialogPanel();
        unitcombopanel.setBorder(new EmptyBorder(0, 0, 5, 0));
        unitCombo = new LogTimeComboBox();

        // Accessible name and description for the unit combo box
        unitCombo.getAccessibleContext().setAccessibleName(
                TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursUnitsAccessibleName"));
        unitCombo.getAccessibleContext().setAccessibleDescription(
                TWGEventGUIServiceNode.getFromBundle("EventmgrSetLogHoursUnitsAccessibleDesc"));


        // The order here must match HOURS, DAYS and WEEKS. setSelectedIndex below accepts only -1
        // (no selection) or 0 to 2. JComboBox throws IllegalArgumentException for any other unit
        // value.
        unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrHours"));
        unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrDays"));
        unitCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrWeeks"));

        // Select the unit previously used.
        unitCombo.setSelectedIndex(currentUnit);
        unitcombopanel.add(unitCombo);
        controlsPanel.add(unitcombopanel);
        subPanel.add(controlsPanel, BorderLayout.SOUTH);
        mainPanel.add(subPanel);
        clientPanel.add(mainPanel, BorderLayout.CENTER);

        return clientPanel;
    }

    /*
     * When the dialog is dismissed, this method is called by TWGDialog
     * to destroy all the objects to free up memory on shut down.
     */
    @Override
    public void pCleanUp() {
        // Remove the objects.
        clientPanel.removeAll();
        // Each panel's children are removed before its reference is dropped.
        clientPanel = null;

        mainPanel.removeAll();
        mainPanel = null;


        subPanel.removeAll();
        subPanel = null;

        unitcombopanel.removeAll();
        unitcombopanel = null;
        textfieldpanel.removeAll();
        textfieldpanel = null;


        // Remove the listeners.
        dialogListener = null;

        // The parent cleanup runs last, after this dialog's own references are cleared.
        super.pCleanUp();
    }

    /*
     * This method is called when the OK button is pressed.
     * It checks that a positive integer was entered; if so, a vector with
     * (1) the time as an Integer and (2) the selected unit index as an Integer
     * is passed to the listener and the dialog is closed. Otherwise an error
     * message is shown.
     */
    @Override
    protected void onOK() {
        // The three error branches below show the same message. The dialog closes only when a
        // positive number was entered.
        String input = timefield.getText(); // string to hold input data read from the textfield
        int intinput;                       // the corresponding integer value of the input

        // display an error dialog if textfield is empty
        if (input != null && input.trim().length() > 0) {
            // Integer.valueOf reads the trimmed text. For example, " 12 " gives 12. Letters,
            // decimals, and values beyond the int range such as "2147483648" throw
            // NumberFormatException, which is handled below.
            try {
                // convert string to integer
                intinput = (Integer.valueOf(input.trim())).intValue();

                // check that number is positive
                if (intinput <= 0) {
                    // don't dismiss the dialog; tell the user to try again
                    TWGOptionPane.showMessageDialog(
                            this,
                            TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInputInvalidInteger"),
                            TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    // create a vector with the time entered and the selected unit
                    Vector results = new Vector();
                    // The listener reads results by position. Element 0 is the time and element 1
                    // is the unit index (HOURS, DAYS or WEEKS).
                    results.addElement(new Integer(intinput));
                    results.addElement(new Integer(unitCombo.getSelectedIndex()));
                    dialogListener.processResult(new TWGEventDialogEvent(this, results));
                    // The dialog is closed only after the listener has processed the result.
                    super.onOK();
                }
            } catch (NumberFormatException e) {
                TWGOptionPane.showMessageDialog(
                        this,
                        TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInputInvalidInteger"),
                        TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
                        JOptionPane.ERROR_MESSAGE);
            }
        } else {
            TWGOptionPane.showMessageDialog(
                    this,
                    TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInputInvalidInteger"),
                    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    //======================================================================
    //  Utility methods
    //======================================================================

    /*
     * This method is called to register a TWGEventDialogListener.
     */
    public void addTWGEventDialogListener(TWGEventDialogListener l) {
        // Only one listener is kept. A second call replaces the first.
        dialogListener = l;
    }
}
