package com.ibm.usmi.console.widgets.dialog.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.vb.MessageDialogListenerValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * This class is used to bind actions from a dialogs button to a custom Java
 * class that implements the IMessageDialogListener
 */
public class MessageDialogMethodBinding extends BaseMethodBinding {

  /**
   * Kept boxed so it can travel in the Object[] state. It stays null after the no-arg constructor
   * until restoreState runs.
   */
  private Integer m_buttonId;
  private MessageDialogListenerValueBinding m_listener = null;

  /**
   * required parameterless constructor for deserialization
   */
  public MessageDialogMethodBinding() {
    // For deserialization
  }

  /**
   * Constructs a new MessageDialogMethodBinding for the given buttonId
   * 
   * @param buttonId
   * @param listener
   */
  public MessageDialogMethodBinding(int buttonId,
      MessageDialogListenerValueBinding listener) {
    m_buttonId = buttonId;
    m_listener = listener;
  }

  /**
   * perform required clean up
   */
  public void cleanUp() {
    m_listener.cleanUp();
  }

  /**
   * This method is called by the FacesContext instance when the dialog button
   * that uses this as a method binding is pushed. The listener."buttonPressed"
   * is then invoked, passing along the buttonId that was provided in the
   * constructor.
   * 
   * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext,
   *      java.lang.Object[])
   */
  public Object invoke(FacesContext context, Object[] parms)
      throws EvaluationException, MethodNotFoundException {
    // The listener is looked up in the session on every click instead of being held here. It is
    // null once cleanUp has run or if it was never stored, and then the click does nothing.
    IMessageDialogListener listener = (IMessageDialogListener) m_listener
        .getValue(context);
    if (listener != null) {
      // A true result ends the dialog. cleanUp drops the listener from the session, so later
      // clicks on this binding do nothing.
      boolean doCleanUp = listener.buttonPressed(m_buttonId);
      if (doCleanUp) {
        cleanUp();
      }
    }
    // A null outcome means JSF performs no navigation.
    return null;
  }

  /**
   * Restore state from a previously saved state object
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;

    // Read order must match saveState: parent state, button id, then listener binding.
    super.restoreState(context, values[i++]);

    m_buttonId = (Integer) values[i++];
    m_listener = (MessageDialogListenerValueBinding) UIComponentBase.restoreAttachedState(
        context, values[i++]);
  }

  /**
   * Save the state of this MessageDialogMethodBinding
   */
  public Object saveState(FacesContext context) {
    ArrayList<Object> list = new ArrayList<Object>();

    list.add(super.saveState(context));
    list.add(m_buttonId);
    list.add(UIComponentBase.saveAttachedState(context, m_listener));

    return list.toArray();
  }

}
