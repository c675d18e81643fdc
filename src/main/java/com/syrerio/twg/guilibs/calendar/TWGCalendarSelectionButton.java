package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.UIDirectorCalendarSelectionButtonUI;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.plaf.ButtonUI;

/**
 * One day cell in the calendar grid. Its appearance comes from the
 * UIDirectorCalendarSelectionButtonUI delegate, which is reinstalled whenever the current,
 * selected or holiday flag changes.
 */
class TWGCalendarSelectionButton extends JButton
    implements TWGCalendarDayInterface {

  /**
   * Creates a selection button with neither text nor an icon,
   * and with default values.
   */
  public TWGCalendarSelectionButton() {
    super();
    pInit();
  }

  /**
   * Creates a selection button using the specified icon, a null string
   * (no string at all) and the center alignment.
   *
   * @param icon The Icon image to display on the button
   */
  public TWGCalendarSelectionButton(final Icon icon) {
    super(icon);
    pInit();
  }

  /**
   * Creates a selection button using the specified text, no icon and center
   * alignment.
   *
   * @param text The text of the button
   */
  public TWGCalendarSelectionButton(final String text) {
    super(text);
    pInit();
  }

  /**
   * Called when a new button is created.
   */
  protected void pInit() {
    // The delegate is stored in the inherited ui field before updateUI runs. updateUI only
    // reinstalls whatever getUI returns, so without this line it would install nothing.
    ui = (ButtonUI)UIDirectorCalendarSelectionButtonUI.createUI(this);

    updateUI();
  }

  /**
   * Sets the value of the current flag.
   *
   * @param bv  sets the value of the current flag.
   */
  public void setCurrent(final boolean bv) {
    // The UI is rebuilt only on a real change, so repeating the same value does not force a
    // reinstall.
    if (current != bv) {
      current = bv;
      updateUI();
    }
  }

  /**
   * Returns true of this is the current date.
   *
   * @return  true of this is the current date.
   */
  public boolean isCurrent() {
    return current;
  }

  /**
   * Sets the selected state of this button.
   *
   * @param bv  set to true when this is the selected button.
   */
  public void setSelected(final boolean bv) {
    if (selected != bv) {
      selected = bv;
      updateUI();
    }
  }

  /**
   * Returns true when this button is the selected button.
   *
   * @return  true when this button is the selected button.
   */
  public boolean isSelected() {
    return selected;
  }

  /**
   * Sets the holiday flag on this button.
   *
   * @param bv  set to true when this is a holiday.
   */
  public void setHoliday(final boolean bv) {
    if (holiday != bv) {
      holiday = bv;
      updateUI();
    }
  }

  /**
   * Returns true when this button is for a holiday.
   *
   * @return  true when this button is for a holiday.
   */
  public boolean isHoliday() {
    return holiday;
  }

  /**
   * Sets a flag to indicate that this date is for the previous month.
   */
  public void setPrevMonth(final boolean bv) {
    // Unlike current, selected and holiday, this flag does not call updateUI. A change shows up
    // only at the next reinstall.
    if (prevMonth != bv) {
      prevMonth = bv;
    }
  }

  /**
   * Returns true if this button is for a previous month
   *
   * @return  true if this button is for a previous month
   */
  public boolean isPrevMonth() {
    return prevMonth;
  }

  /**
   * Sets the flag to indicate that this date is for the next month.
   *
   * @param bv  true if this is the next month
   */
  public void setNextMonth(final boolean bv) {
    if (nextMonth != bv) {
      nextMonth = bv;
    }
  }

  /**
   * Returns true if this button is for the next month
   *
   * @return true if this button is for the next month
   */
  public boolean isNextMonth() {
    return nextMonth;
  }


  /**
   * Forces the UI to be adjusted, even when the state has not indicated that
   * the UI has changed.
   */
  public void updateUI() {
    // Reinstalls the same delegate so it picks up the flags again. No look-and-feel default is
    // ever looked up.
    setUI(getUI());
  }


  /**
   * Returns the UI that this component is using.
   */
  public ButtonUI getUI() {
    return (ButtonUI)ui;
  }


  /**
   * Reapplies the UI this component already uses; the given UI is ignored.
   */
  public void setUI(final ButtonUI ui) {
    // The argument is always ignored, including one passed during a look-and-feel change, and the
    // delegate from pInit is kept. The foreground is then reset to a fresh JLabel's default. As a
    // result, every reinstall starts from that color and any foreground set earlier is dropped.
    super.setUI(getUI());

    //
    // Reset the foreground to the default label foreground color.
    //
    final JLabel j = new JLabel();
    super.setForeground(j.getForeground());
  }


  /**
   * Returns the ID that will be used to find our UI if the UIDirector.
   *
   * @return  the UI id
   */
  public String getUIClassID() {
    return uiClassID;
  }


  /**
   * Returns the AccessibleContext for this component.
   *
   * @return the AccessibleContext
   */
  public AccessibleContext getAccessibleContext() {
    // Created on first request and reused after that.
    if (accessibleContext == null) {
      accessibleContext = new AccessibleTWGCalendarSelectionButton();
    }
    return accessibleContext;
  }


  //
  // Private data.
  //
  private static final String uiClassID = "TWGCalendarSelectionButtonUI";
  private boolean current = false;
  private boolean selected = false;
  private boolean holiday = false;
  private boolean nextMonth = false;
  private boolean prevMonth = false;

  //
  // This class extends the AccessibleJButton to report the calendar
  // selection button role.
  //
  protected class AccessibleTWGCalendarSelectionButton
      extends AccessibleJButton {

    protected AccessibleTWGCalendarSelectionButton() {
    }

    /**
     * Reports this role instead of a plain push button role, so assistive technology can tell day
     * cells from ordinary buttons.
     */
    public AccessibleRole getAccessibleRole() {
      return TWGAccessibleRole.CALENDAR_SELECTION_BUTTON;
    }
  }
}
