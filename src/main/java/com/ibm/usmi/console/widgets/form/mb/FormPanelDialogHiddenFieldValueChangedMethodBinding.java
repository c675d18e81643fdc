/*
 * Handles value changes on the form panel dialog's hidden field. It copies a non-empty new value
 * onto the hidden input, and for an immediate field it jumps straight to the render phase.
 */
package com.ibm.usmi.console.widgets.form.mb;

import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ValueChangeEvent;

/**
 * Value change handler for the form panel dialog's hidden field
 */
public class FormPanelDialogHiddenFieldValueChangedMethodBinding extends
    BaseMethodBinding
{
  public static final String COPYRIGHT = "\n\n"
    + "Licensed Materials - Property of Example Vendor\n\n"
    + "(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Vendor Ltd.\n\n\n";

  /**
   * @see BaseMethodBinding#invoke(FacesContext, Object[])
   */
  @Override
  public Object invoke(FacesContext context, Object[] parms)
      throws EvaluationException, MethodNotFoundException
  {
    // parms[0] must be a ValueChangeEvent; any other type fails with a ClassCastException.
    ValueChangeEvent ve = (ValueChangeEvent) parms[0];
    UIComponent source = ve.getComponent();
    // Events from components other than HtmlInputHidden are ignored.
    if (source instanceof HtmlInputHidden) {
      HtmlInputHidden inputHidden = (HtmlInputHidden)source;
      String sourceVal = (String) ve.getNewValue();
      // A null or empty new value leaves the field's current value unchanged.
      if (!StringUtil.isEmpty(sourceVal)) {
        inputHidden.setValue(sourceVal);
        // For immediate fields, renderResponse skips the remaining lifecycle phases after this
        // event and goes directly to rendering.
        if (inputHidden.isImmediate()) {
          context.renderResponse();
        }      
      }
    }
    // Callers always get null back.
    return(null);
  }
}
