/*
 * Keeps a message dialog listener in the console session rather than in saved view state,
 * addressed by a key built from a fixed prefix and the listener's hash code. The constructor
 * stores the listener, getValue reads it back and cleanUp removes it, while state saving carries
 * only the key.
 */
package com.ibm.usmi.console.widgets.dialog.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class MessageDialogListenerValueBinding extends BaseValueBinding {

  public static final String LISTENER_ID_PREFIX = "MessageDialogListener_"; //$NON-NLS-1$

  private String m_id;

  /**
   * required parameterless constructor for deserialization
   */
  public MessageDialogListenerValueBinding() {
    // For deserialization
  }

  /**
   * @param listener
   */
  public MessageDialogListenerValueBinding(IMessageDialogListener listener) {
    super(false, IMessageDialogListener.class);
    // The listener must be non-null because its hashCode forms the key; a hash code of 42 gives
    // MessageDialogListener_42.
    m_id = LISTENER_ID_PREFIX + listener.hashCode();
    setValue(FacesContext.getCurrentInstance(), listener);
  }

  /**
   * perform required clean up
   */
  public void cleanUp() {
    // Passing null takes the removal branch of setValue, so the session entry under m_id is
    // dropped.
    setValue(FacesContext.getCurrentInstance(), null);
  }

  /**
   * retrieve the listener that was set with this object
   */
  public Object getValue(FacesContext context) throws EvaluationException,
      PropertyNotFoundException {
    // Yields null once cleanUp has run.
    return UsmcUIUtils.getConsoleSessionAttribute(m_id);
  }

  /**
   * set the current listener
   */
  public void setValue(FacesContext context, Object value)
      throws EvaluationException, PropertyNotFoundException {
    if (value instanceof IMessageDialogListener) {
      UsmcUIUtils.setConsoleSessionAttribute(m_id, value);
    } else if (value == null) {
      UsmcUIUtils.removeConsoleSessionAttribute(m_id);
    } else {
      // Values that are neither a listener nor null are rejected instead of stored.
      throw new IllegalArgumentException(
          "value is not of type IMessageDialogListener");
    }
  }

  /**
   * Restore state from a previously saved state object
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;
    // Read order must match saveState: slot 0 holds superclass state, slot 1 the key.
    super.restoreState(context, values[i++]);

    m_id = (String) values[i++];
  }

  /**
   * Save the state of this MessageDialogListenerValueBinding
   */
  public Object saveState(FacesContext context) {
    ArrayList<Object> list = new ArrayList<Object>();

    list.add(super.saveState(context));
    list.add(m_id);

    return list.toArray();
  }
}
