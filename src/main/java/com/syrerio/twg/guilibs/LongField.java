package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.libs.string.Strings;

import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 **********************************************************************
 * Extension of a text field that only accepts long values
 **********************************************************************
 **/
public class LongField
   extends JTextField
   implements KeyListener, FocusListener
{
  // Local variables.
  private long         iValue;
  /**
   * init() sets the full long range, so no clamping happens until a narrower range is set.
   */
  private long         iMax;
  private long         iMin;
  /**
   * True once the current text has been parsed and committed. Any edit or setText() clears it.
   */
  private boolean      iValid;
  /**
   * One event instance, with a null command, is reused for every notification.
   */
  private ActionEvent actEvt =
    new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
  private ActionListener actionListener;
  /**
   * The "#" pattern writes whole numbers without grouping, so Long can parse the text back. For
   * example, 1234567 becomes "1234567".
   */
  private DecimalFormat df = new DecimalFormat("#");

  private String       guilibsResourcesBundleName =
    "com.syrerio.twg.guilibs.TWGGUILibsResources";
  private ResourceBundle guilibsResources =
    null;
  private boolean      closing = false;


  /**
   **********************************************************************
   * Constructor.
   **********************************************************************
   */
  public LongField()
  {
    init();
  }

  /**
   **********************************************************************
   * Preferred size with the height fixed to the plain font height.
   * @return preferred Size to a fixed size
   **********************************************************************
   */
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
    // The height is based on the plain font whatever font the field uses. The extra 5 px leaves
    // room for the border.
    dim.height = fm.getHeight() + 5;
    return dim;
  }

  /**
   **********************************************************************
   * Minimum size, same as the preferred size.
   * @return a minimum Size fixed to preferredSize
   **********************************************************************
   */
  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so the layout never squeezes the field below one
    // line.
    return getPreferredSize();
  }

  /**
   **********************************************************************
   * Constructor.
   * @param value initial value to set
   **********************************************************************
   */
  public LongField(long value)
  {
    init();
    // Notifies listeners, but none can be registered yet during construction.
    setValue(value);
  }

  /**
   **********************************************************************
   * Common constructor code
   **********************************************************************
   */
  private void init()
  {
    guilibsResources =
      ResourceBundle.getBundle(guilibsResourcesBundleName,
                               Locale.getDefault());
    this.getAccessibleContext().setAccessibleName(NLSUtilities.
      getNLSString(guilibsResourcesBundleName,
                   guilibsResources, "LongFieldAccessibleName"));
    this.getAccessibleContext().setAccessibleDescription(NLSUtilities.
      getNLSString(guilibsResourcesBundleName,
                   guilibsResources, "LongFieldAccessibleDesc"));
    // This also sizes the columns: the text of Long.MIN_VALUE is 20 characters, so the field
    // starts 20 columns wide.
    setMinimum(Long.MIN_VALUE);
    setMaximum(Long.MAX_VALUE);
    addKeyListener(this);
    addFocusListener(this);
  }

  /**
   **********************************************************************
   * Add an Action listener
   **********************************************************************
   */
  public synchronized void addActionListener(ActionListener l)
  {
    // The multicaster chains the listeners; adding to a null chain starts a new one.
    actionListener = AWTEventMulticaster.add(actionListener, l);
  }

  /**
   **********************************************************************
   * Remove an Action listener
   **********************************************************************
   */
  public synchronized void removeActionListener(ActionListener l)
  {
    actionListener = AWTEventMulticaster.remove(actionListener, l);
  }

  /**
   **********************************************************************
   * Focus Event Handlers
   **********************************************************************
   */
  public void focusGained(FocusEvent evt)
  {
    // A read-only field selects all of its text on focus. The caret is placed at 0 and then moved
    // to the end.
    if (!isEditable())
    {
      setCaretPosition(0);
      moveCaretPosition(getText().length());
    }
  }

  /**
   **********************************************************************
   * Focus Event Handlers
   **********************************************************************
   */
  public void focusLost(FocusEvent evt)
  {
    // Leaving the field commits only text that was changed and not yet committed.
    if (iValid) return;
    revalidateText();
  }

  /**
   **********************************************************************
   * Key Event Handlers
   **********************************************************************
   */
  public void keyPressed(KeyEvent e)
  {
  } // empty

  /**
   **********************************************************************
   * Key Event Handlers
   **********************************************************************
   */
  public void keyReleased(KeyEvent e)
  {
    // The Delete key also marks the text as changed.
    if (e.getKeyCode() == KeyEvent.VK_DELETE)
      iValid = false;
  }

  /**
   **********************************************************************
   * Key Event Handlers
   **********************************************************************
   */
  public void keyTyped(KeyEvent e)
  {
    // Enter commits the text and notifies listeners.
    if (e.getKeyChar() == '\n')
    {
      revalidateText();
      return;
    }

    // Any other typed key marks the text as uncommitted.
    iValid = false;
  }

  /**
   **********************************************************************
   * Action to take when <return> is pressed.
   **********************************************************************
   */
  public boolean validateText(boolean notify)
  {
    // Values outside [min, max] are clamped.
    return validateText(notify, true);
  }

  /**
   **********************************************************************
   * Action to take when <return> is pressed.
   **********************************************************************
   */
  public boolean validateText(boolean notify, boolean limit)
  {
    // The result is true only when the text could not be parsed.
    boolean failure = false;
    // Text that is already committed is neither parsed again nor announced again.
    if (iValid) return false;

    // Check for valid value and then range.
    try
    {
      // Empty text, decimals, non-digits and numbers outside the long range all throw
      // NumberFormatException.
      long v = new Long(getText()).longValue();
      // A clamped value is also written back to the text.
      if (limit && v > iMax)
      {
        iValue = iMax;
        restoreText();
      }
      else if (limit && v < iMin)
      {
        iValue = iMin;
        restoreText();
      }
      else
        iValue = v;
    }
    catch (NumberFormatException e)
    {
      // Puts back the last good value. That setText() clears iValid, so the flag is set again
      // after the catch.
      restoreText();
      failure = true;
    }
    // The text counts as committed even after a failed parse, because it then shows the restored
    // value.
    iValid = true;

    // Use the ActionEvent as an update mechanism for all update operations
    if (notify)
    {
      if (actionListener != null)
      {
        // Listeners are told on success and on failure alike; getValue() gives the current value.
        actionListener.actionPerformed(actEvt);
      }
    }
    return failure;
  }

  /**
   **********************************************************************
   * Set the field with the required value.
   **********************************************************************
   */
  public void setText(String s)
  {
    // Every text change, including programmatic ones, requires a new parse.
    iValid = false;
    super.setText(s);
  }

  /**
   **********************************************************************
   * Set the field with the required value.
   **********************************************************************
   */
  public void setValue(long v)
  {
    setValue(v, true);  // By default, send notifications
  }

  /**
   **********************************************************************
   * Set the field with the required value.
   **********************************************************************
   */
  public void setValue(long v, boolean notify)
  {
    // setText() clears iValid first, so validateText() really parses the new text.
    setText(df.format(v));
    validateText(notify);
  }

  /**
   **********************************************************************
   * Set minimum acceptable value.
   **********************************************************************
   */
  public void setMinimum(long min)
  {
    iMin = min;
    // The width follows the longer of the min and max texts. For example, min -100 and max 50 give
    // 4 columns.
    setColumns(valueMaxSize());
  }

  /**
   **********************************************************************
   * Set maximum acceptable value.
   **********************************************************************
   */
  public void setMaximum(long max)
  {
    iMax = max;
    setColumns(valueMaxSize());
  }

  /**
   **********************************************************************
   * Get minimum acceptable value.
   **********************************************************************
   */
  public long getMinimum()
  {
    return iMin;
  }

  /**
   **********************************************************************
   * Get maximum acceptable value.
   **********************************************************************
   */
  public long getMaximum()
  {
    return iMax;
  }

  /**
   **********************************************************************
   * Check if field contains anything.
   **********************************************************************
   */
  public boolean isEmpty()
  {
    String s = getText();
    return (s == null || s.length() == 0);
  }

  /**
   **********************************************************************
   * Return current value.
   **********************************************************************
   */
  public long getValue()
  {
    return iValue;
  }

  /**
   **********************************************************************
   * Return number of columns to display whole value.
   **********************************************************************
   */
  private int valueMaxSize()
  {
    int max = Long.toString(iMax).length();
    int min = Long.toString(iMin).length();
    return (max > min) ? max : min;
  }

  /**
   **********************************************************************
   * Restore text from iValue.
   **********************************************************************
   */
  private void restoreText()
  {
    // Goes through setText(), so iValid is cleared here.
    setText(df.format(iValue));
  }

  /**
   **********************************************************************
   * Revalidate the text and send action notfication.
   **********************************************************************
   */
  private void revalidateText()
  {
    // Clearing the flag forces a parse and a notification even if the text was already committed.
    iValid = false;
    validateText(true); // Send notifications by default
  }

  /**
   **********************************************************************
   * Return true if field is valid - i.e. if <return> was pressed.
   **********************************************************************
   */
  public boolean hasValidValue()
  {
    return iValid;
  }

  /**
   **********************************************************************
   * Clean up
   **********************************************************************
   */
  public void pCleanUp()
  {
    // The guard makes the clean-up run only once per field.
    if (!closing)
    {
      closing=true;
      // Remove listeners
      removeKeyListener(this);
      removeFocusListener(this);

      removeAll();

      // remove global listeners
      actionListener = null;

      // release resources
      setDropTarget(null);
    }
  }

  /**
   **********************************************************************
   * Readable string representation of the object.
   **********************************************************************
   */
  public String toString()
  {
    return
    (
      Strings.forToString(
        this,
        super.toString() +
        "Value =" + iValue +
        ", Minimum=" + iMin +
        ", Maximum=" + iMax +
        ", Valid=" + iValid
      )
    );
  }
}
