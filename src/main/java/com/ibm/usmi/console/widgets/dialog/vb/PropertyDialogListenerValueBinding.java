package com.ibm.usmi.console.widgets.dialog.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.widgets.dialog.IPropertyDialogListener;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Uses two session entries: the listener under m_id and the property list under m_id plus
 * "_props".
 */
public class PropertyDialogListenerValueBinding extends BaseValueBinding {

  public static final String LISTENER_ID_PREFIX = "PropertyDialogListener_"; //$NON-NLS-1$

  private String m_id;

  private String m_propsId;

  /**
   * required parameterless constructor for deserialization
   */
  public PropertyDialogListenerValueBinding() {
    // for deserialization
  }

  /**
   * @param listener
   * @param props
   */
  public PropertyDialogListenerValueBinding(IPropertyDialogListener listener,
      List<UsmiProperty> props) {
    super(false, IPropertyDialogListener.class);
    m_id = LISTENER_ID_PREFIX + listener.hashCode();
    // For example, a listener hash of 12345 gives keys "PropertyDialogListener_12345" and
    // "PropertyDialogListener_12345_props".
    m_propsId = m_id + "_props"; //$NON-NLS-1$
    setValue(FacesContext.getCurrentInstance(), listener);
    UsmcUIUtils.setConsoleSessionAttribute(m_propsId, props);
  }

  /**
   * retrieve the properties that were set
   * 
   * @return list of properties to be shown in the dialog
   */
  public List<UsmiProperty> getProperties() {
    // Unchecked cast of the session value. It returns null once cleanUp has removed the entry.
    return (List<UsmiProperty>) UsmcUIUtils.getConsoleSessionAttribute(m_propsId);
  }

  /**
   * perform required clean up
   */
  public void cleanUp() {
    setValue(FacesContext.getCurrentInstance(), null);
    // Both entries are removed, so the listener and the properties stop being reachable through
    // this binding together.
    UsmcUIUtils.removeConsoleSessionAttribute(m_propsId);
  }

  /**
   * retrieve the listener that was set with this object
   */
  public Object getValue(FacesContext context) throws EvaluationException,
      PropertyNotFoundException {
    return UsmcUIUtils.getConsoleSessionAttribute(m_id);
  }

  /**
   * set the current listener
   */
  public void setValue(FacesContext context, Object value)
      throws EvaluationException, PropertyNotFoundException {
    if (value instanceof IPropertyDialogListener) {
      UsmcUIUtils.setConsoleSessionAttribute(m_id, value);
    } else if (value == null) {
      UsmcUIUtils.removeConsoleSessionAttribute(m_id);
    } else {
      throw new IllegalArgumentException(
          "value is not of type IPropertyDialogListener");
    }
  }

  /**
   * Restore state from a previously saved state object
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;
    super.restoreState(context, values[i++]);

    m_id = (String) values[i++];
    // Read order must match saveState: parent state, listener key, then properties key.
    m_propsId = (String) values[i++];
  }

  /**
   * Save the state of this PropertyDialogListenerValueBinding
   */
  public Object saveState(FacesContext context) {
    ArrayList<Object> list = new ArrayList<Object>();

    list.add(super.saveState(context));
    list.add(m_id);
    list.add(m_propsId);

    return list.toArray();
  }
}
