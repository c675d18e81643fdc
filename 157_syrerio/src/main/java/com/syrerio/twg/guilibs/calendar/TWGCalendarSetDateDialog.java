/*
 * A modal dialog in which the user picks one date in a calendar field and then confirms with OK or
 * backs out with Cancel. The constructor loads calendar preferences and uses their locale to
 * choose two resource bundles. It builds the view last, because the view reads both bundles. OK,
 * Cancel and the window's close box all run the same steps: record the action, hide, return focus
 * to the parent, dispose. Because the dialog is modal, a caller that shows it resumes once it
 * hides and can then read getLastAction and getDate.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The <b>TWGCalendarSetDateDialog</b> is a calendar style dialog box for
 * selecting a date.
 *
 * @see JDialog
 * @see JFrame
 * @see WindowListener
 */
public class TWGCalendarSetDateDialog extends JDialog
    implements ActionListener, WindowListener {

  public static final int NO_ACTION = 0;      // no action
  public static final int OK_PRESSED = 1;     // OK button pressed
  public static final int APPLY_PRESSED = 2;  // Apply button pressed
  public static final int CANCEL_PRESSED = 3; // Cancel button pressed

  /**
   * These are not final, so assigning new values changes the size of dialogs constructed
   * afterwards; existing dialogs keep their size.
   */
  public static int INITIAL_WIDTH = 200;
  public static int INITIAL_HEIGHT = 150;

  /**
   * The cp field initializer runs before this body, so cp is already a fresh TWGCalendarPrefs when
   * loadCalendarPrefs is called on it.
   */
  public TWGCalendarSetDateDialog(final JFrame f) {

    // The true argument makes the dialog modal over frame f.
    super(f, true);

    addWindowListener(this);
    setResizable(false);
    setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
    setLocation(200,200);

    //
    // load up the user's calendar preferences, which supply the locale.
    //
    cp = cp.loadCalendarPrefs();

    //
    // load up our "set date" resources
    //
    calendarResources = ResourceBundle.getBundle(
      "com.syrerio.twg.guilibs.calendar.TWGCalendarResources",
      cp.ivLocale);
    // Supplies the OK and Cancel labels read in buildView, which is why buildView is called only
    // after both bundles are loaded.
    generalResources = ResourceBundle.getBundle(
      "com.syrerio.twg.guilibs.GeneralResources",
      cp.ivLocale);
    // getString throws MissingResourceException if no bundle in the locale's fallback chain has
    // the key.
    setTitle(calendarResources.getString("SetDateTitle"));

    //
    // Add the dialog contents.
    //
    getContentPane().add(buildView());
  }

  /**
   * Matches the event source by identity against the two buttons; events from any other source are
   * ignored.
   */
  public void actionPerformed(final ActionEvent e) {
    Object source = e.getSource();
    if (source == okButton) {
      onOK();
    } else if (source == cancelButton) {
      onCancel();
    }
  }

  /**
   * Closing the window counts as Cancel, so getLastAction then reports CANCEL_PRESSED.
   */
  public void windowClosing(final WindowEvent e) {
    onCancel();
  }

  public void windowOpened(final WindowEvent e) {}
  public void windowClosed(final WindowEvent e) {}
  public void windowActivated(final WindowEvent e) {}
  public void windowDeactivated(final WindowEvent e) {}
  public void windowDeiconified(final WindowEvent e) {}
  public void windowIconified(final WindowEvent e) {}

  protected TWGDialogPanel buildView() {
    final String sRbJavLoc = "java.text.resources.LocaleElements";

    ivLastAction = NO_ACTION;

    TWGDialogPanel returnPanel = new TWGDialogPanel();
    returnPanel.setName("returnPanel");
    returnPanel.setBorder(new EmptyBorder(0,10,
                                          0,0));
    returnPanel.setLayout(new BoxLayout(returnPanel, BoxLayout.Y_AXIS));

    TWGDialogPanel p = new TWGDialogPanel();
    p.setName("p");
    p.setBorder(new CompoundBorder(new EtchedBorder(),
                                   new EmptyBorder(10, 10, 10, 10)));
    p.setLayout(new FlowLayout(FlowLayout.LEFT));
    // create the date field string

    //
    // Date to Set: (*)
    //
    final ResourceBundle rbJava =
        ResourceBundle.getBundle(sRbJavLoc, cp.ivLocale);
    final String strDateText = calendarResources.getString("DateToSet");
    // getBundle throws MissingResourceException if this bundle is not found, and an array with
    // fewer than eight entries makes datePats[offset] throw ArrayIndexOutOfBoundsException.
    final String[] datePats = rbJava.getStringArray("DateTimePatterns");
    final int offset = 7;
    // With a DateToSet text of "Date" and pattern P at index 7, the border title becomes "Date
    // (P)".
    final String strDateFormat = strDateText + " (" + datePats[offset] + ")";

    TWGDialogPanel calFieldBorder = new TWGDialogPanel();
    calFieldBorder.setLayout(new BorderLayout());
    calFieldBorder.setBorder(
        new CompoundBorder(new TitledBorder(strDateFormat),
                           new EmptyBorder(0, 5, 5, 5)));
    dateField = new TWGCalendarField();
    dateField.setName("dateField");
    calFieldBorder.add(dateField);
    p.add(calFieldBorder);

    returnPanel.add(p);

    //
    // The button bar.
    //
    TWGButtonGroup buttonGroup = new TWGButtonGroup(0);
    okButton = new JButton(generalResources.getString("OKButton"));
    okButton.setName("okButton");
    okButton.addActionListener(this);
    buttonGroup.add(okButton);
    cancelButton = new JButton(generalResources.getString("CancelButton"));
    cancelButton.setName("cancelButton");
    cancelButton.addActionListener(this);
    buttonGroup.add(cancelButton);
    buttonGroup.setBorder(new EmptyBorder(10,0,0,0));

    returnPanel.add(buttonGroup);
    return returnPanel;
  }

  /**
   * Same steps as onOK; only the recorded action differs.
   */
  private void onCancel() {
    ivLastAction = CANCEL_PRESSED;
    setVisible(false);
    getParent().requestFocus();
    // The dialog object and its fields stay reachable after dispose, so callers can still call
    // getLastAction and getDate.
    dispose();
  }

  private void onOK() {
    ivLastAction = OK_PRESSED;
    setVisible(false);
    getParent().requestFocus();
    dispose();
  }

  /**
   * Returns whatever the field holds, whether the user pressed OK or Cancel, so callers should
   * check getLastAction first.
   */
  public Date getDate() {
    return dateField.getDate();
  }

  public int getLastAction() {
    return ivLastAction;
  }

  /**
   * Restores NO_ACTION, the value set at construction and again in buildView.
   */
  public void clearLastAction() {
    ivLastAction = NO_ACTION;
  }

  // attributes

  private TWGCalendarPrefs cp = new TWGCalendarPrefs();

  /**
   * Written by buildView, onOK, onCancel and clearLastAction.
   */
  private int ivLastAction = NO_ACTION;

  // fields

  private TWGCalendarField dateField = null;
  private JButton okButton = null;
  private JButton cancelButton = null;
  // the resource bundle for getting strings
  private ResourceBundle calendarResources = null;
  private ResourceBundle generalResources = null;
  private ResourceBundle javLocaleResources = null;
}
