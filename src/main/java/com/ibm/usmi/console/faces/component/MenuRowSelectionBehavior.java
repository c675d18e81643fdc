/*
 * A component that carries row-selection settings for the renderer type set in its constructor.
 * The settings are three flags for whether something is enabled with no row, one row or several
 * rows selected, plus a row-select id and a target. The flags and the id resolve to a local value
 * first, then to a value binding of the same name, then to null. The target has no binding lookup.
 * saveState and restoreState carry all five settings in a six-slot array after the parent state.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public class MenuRowSelectionBehavior extends UIComponentBase {


  /**
   * The flags are Boolean objects, so null can mean unset and leave the decision to a value
   * binding.
   */
  private Boolean enableOnNoSelection;
  private Boolean enableOnSingleSelection;
  private Boolean enableOnMultipleSelection;
  private String rowSelectId;
  private String target;
  
  
  /**
   * Family and type share one string, while the renderer type set in the constructor is a
   * different string.
   */
  public static final String COMPONENT_FAMILY = 
	    "com.ibm.usmi.console.faces.MenuRowSelectionBehavior";

  public static final String COMPONENT_TYPE =
	    "com.ibm.usmi.console.faces.MenuRowSelectionBehavior";

  public MenuRowSelectionBehavior() {
    super();
    setRendererType("com.ibm.usmi.console.faces.MenuRowSelection");
    // Because this flag starts as TRUE, its getter returns it without consulting a value binding,
    // unless null is set first.
    this.enableOnMultipleSelection = Boolean.TRUE;
  }
  
  public String getFamily() {
	  return COMPONENT_FAMILY;
  }
  
  public Boolean getEnableOnMultipleSelection() {
	  if (null != this.enableOnMultipleSelection) {
	      return this.enableOnMultipleSelection;
	    }

	    ValueBinding vb = getValueBinding("enableOnMultipleSelection");
	    if (vb != null) {
	      return (Boolean)vb.getValue(getFacesContext());
	    }
	    return null;
  }
  
  public void setEnableOnMultipleSelection(Boolean enableOnMultipleSelection) {
	  this.enableOnMultipleSelection = enableOnMultipleSelection;
  }
  
  public Boolean getEnableOnNoSelection() {
	  if (null != this.enableOnNoSelection) {
	      return this.enableOnNoSelection;
	    }

	  ValueBinding vb = getValueBinding("enableOnNoSelection");
	  if (vb != null) {
	      return (Boolean)vb.getValue(getFacesContext());
	    }
	  return null;
  }
  
  public void setEnableOnNoSelection(Boolean enableOnNoSelection) {
	  this.enableOnNoSelection = enableOnNoSelection;
  }
  
  public Boolean getEnableOnSingleSelection() {
	  if (null != this.enableOnSingleSelection) {
	      return this.enableOnSingleSelection;
	    }

	    ValueBinding vb = getValueBinding("enableOnSingleSelection");
	    if (vb != null) {
	      return (Boolean)vb.getValue(getFacesContext());
	    }
	    return null;
  }
  
  public void setEnableOnSingleSelection(Boolean enableOnSingleSelection) {
	  this.enableOnSingleSelection = enableOnSingleSelection;
  }

  public String getRowSelectId() {
	  if (null != this.rowSelectId) {
	      return this.rowSelectId;
	    }
  
	    ValueBinding vb = getValueBinding("rowSelectId");
	    if (vb != null) {
	      return (String)vb.getValue(getFacesContext());
	    }
	    return null;
  }
  
  public void setRowSelectId(String rowSelectId) {
	  this.rowSelectId = rowSelectId;
  }

  /**
   * Returns only the local field; unlike the other settings, a value binding named target is never
   * evaluated.
   */
  public String getTarget() {
	  return target;
  }

  public void setTarget(String target) {
	  this.target = target;
  }


public void restoreState(FacesContext context, Object state)
{
  // Slot order must match saveState: slot 0 holds the parent state, slots 1 to 3 the no, single
  // and multiple selection flags, slot 4 rowSelectId and slot 5 target.
  Object values[] = (Object[]) state;

  super.restoreState(context, values[0]);

  this.enableOnNoSelection = (Boolean) values[1];
  this.enableOnSingleSelection = (Boolean) values[2];
  this.enableOnMultipleSelection = (Boolean) values[3];
  this.rowSelectId = (String) values[4];
  this.target = (String) values[5];
  

}

public Object saveState(FacesContext context)
{
  Object values[] = new Object[6];
  values[0] = super.saveState(context);
  values[1] = this.enableOnNoSelection;
  values[2] = this.enableOnSingleSelection;
  values[3] = this.enableOnMultipleSelection;
  values[4] = this.rowSelectId;
  values[5] = this.target;
  return values;
}
  
}
