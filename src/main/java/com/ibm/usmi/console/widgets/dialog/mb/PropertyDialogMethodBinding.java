package com.ibm.usmi.console.widgets.dialog.mb;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.widgets.dialog.IPropertyDialogListener;
import com.ibm.usmi.console.widgets.dialog.vb.PropertyDialogListenerValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * This class is used to bind actions from a dialog's buttons to a custom Java
 * class that implements the IPropertyDialogListener
 */
public class PropertyDialogMethodBinding extends BaseMethodBinding {

  private Integer m_buttonId;

  /**
   * When true, the input components are not read, so the properties keep their stored values.
   */
  private Boolean m_immediate;

  private PropertyDialogListenerValueBinding m_listener = null;

  /**
   * required parameterless constructor for deserialization
   */
  public PropertyDialogMethodBinding() {
    // For deserialization
  }

  /**
   * Constructs a new PropertyDialogMethodBinding for the given buttonId
   * 
   * @param buttonId
   * @param immediate
   * @param listener
   */
  public PropertyDialogMethodBinding(int buttonId, boolean immediate,
      PropertyDialogListenerValueBinding listener) {
    m_buttonId = buttonId;
    m_immediate = immediate;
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
   * that uses this as a method binding is pushed. The
   * listener."buttonPressed" is then invoked, passing along the buttonId
   * that was provided in the constructor.
   * 
   * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext,
   *      java.lang.Object[])
   */
  public Object invoke(FacesContext context, Object[] parms)
      throws EvaluationException, MethodNotFoundException {
    // These are the properties stored in the session by the listener value binding's constructor.
    List<UsmiProperty> usmiProps = m_listener.getProperties();
    if (usmiProps == null)
      return null;
    boolean ok = true;
    if (!m_immediate) {
      // perform update from input components

      int usmiPropsSize = usmiProps.size();
      for (int propIndex = 0; propIndex < usmiPropsSize; propIndex++) {
        UsmiProperty usmiProp = usmiProps.get(propIndex);
        // Component ids follow list order. For example, property 0 is read from "INPUTTEXT_0" and
        // property 2 from "INPUTTEXT_2", so the page must render inputs in the same order as this
        // list.
        String inputCmpId = "INPUTTEXT_" + propIndex;
        UIComponent inputCmp = PageCodeBase.findComponentInRoot(inputCmpId);
        // A property with no matching component keeps its previous value.
        if (inputCmp != null) {
          Object value = null;
          if (inputCmp instanceof HtmlInputSecret) {
            HtmlInputSecret secret = (HtmlInputSecret) inputCmp;
            value = secret.getValue();
            // After the first invalid input, ok stays false, but the remaining values are still
            // copied into their properties.
            if (ok)
              ok = secret.isValid();
          } else {
            // Any component that is not a secret field is cast to HtmlInputText; any other type
            // throws ClassCastException.
            HtmlInputText input = (HtmlInputText) inputCmp;
            value = input.getValue();
            if (ok)
              ok = input.isValid();
          }
          usmiProp.setValue(value);
        }
      }
    }
    // If any input is invalid, the listener is not called and cleanUp is skipped, so the session
    // entries remain.
    if (ok) {
      List<Property> props = new ArrayList<Property>(usmiProps.size());
      for (UsmiProperty usmiProp : usmiProps) {
        props.add(usmiProp.getProperty());
      }
      IPropertyDialogListener listener = (IPropertyDialogListener) m_listener
          .getValue(context);
      if (listener != null) {
        boolean doCleanUp = listener.buttonPressed(m_buttonId, props);
        if (doCleanUp) {
          cleanUp();
        }
      }
    }
    return null;
  }

  /**
   * Restore state from a previously saved state object
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;

    // Read order must match saveState: parent state, button id, immediate flag, then listener
    // binding.
    super.restoreState(context, values[i++]);

    m_buttonId = (Integer) values[i++];
    m_immediate = (Boolean) values[i++];
    m_listener = (PropertyDialogListenerValueBinding) UIComponentBase.restoreAttachedState(
        context, values[i++]);
  }

  /**
   * Save the state of this PropertyDialogMethodBinding
   */
  public Object saveState(FacesContext context) {
    ArrayList<Object> list = new ArrayList<Object>();

    list.add(super.saveState(context));
    list.add(m_buttonId);
    list.add(m_immediate);
    list.add(UIComponentBase.saveAttachedState(context, m_listener));

    return list.toArray();
  }
}
