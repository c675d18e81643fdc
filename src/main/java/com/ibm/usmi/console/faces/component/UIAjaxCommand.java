/*
 * An abstract command button whose concrete subclasses report through getAjaxCommandType whether
 * they act as a button or a link. Before the first render, encodeBegin hands the component and
 * that type to FactoryAjaxCommandBuilder, marks the component as built in its attribute map, and
 * then lets the parent button encode. The target and onRequestActionFunction settings resolve to a
 * local value first, then to a value binding, then to null. The listener and the hidden element id
 * are plain fields. saveState and restoreState carry these settings in a six-slot array after the
 * parent state.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.builder.FactoryAjaxCommandBuilder;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class UIAjaxCommand extends HtmlCommandExButton {

	public static final String COMPONENT_FAMILY =
		"com.ibm.usmi.console.faces.UIAjaxCommand";
	
	private String target;
	private boolean ajaxRefreshRequest;
	/**
	 * Saved with saveAttachedState and rebuilt with restoreAttachedState, the standard JSF way to
	 * keep an attached object that may hold its own state.
	 */
	private IActionRequestListener actionRequestListener;
	private String onRequestActionFunction;
	private String hiddenElementID;


	public UIAjaxCommand() {
		super();
		setRendererType("com.ibm.usmi.console.faces.AjaxCommandRenderer");
		this.ajaxRefreshRequest = false;

	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}
	
  /**
   * The command kinds a subclass can report from getAjaxCommandType; the reported kind is passed
   * to the builder.
   */
  public static final int AJAX_COMMAND_TYPE_BUTTON = 0;
  public static final int AJAX_COMMAND_TYPE_LINK = 1;

  public abstract int getAjaxCommandType();

  public String getTarget() {
	  if (this.target != null) {
      return this.target;
    }
    ValueBinding vb = getValueBinding("target");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    return null;
  }
  
  public String getOnRequestActionFunction() {
	  if (this.onRequestActionFunction != null) {
      return this.onRequestActionFunction;
    }
    ValueBinding vb = getValueBinding("onRequestActionFunction");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    return null;
  }
  
  public void setActionRequestListener(IActionRequestListener evtListener) {
	  this.actionRequestListener = evtListener;
	  
  }
  public IActionRequestListener getActionRequestListener() {
	  return this.actionRequestListener;
	  
  }


  
  public boolean getAjaxRefreshRequest() {
    return this.ajaxRefreshRequest;
  }

  /**
   * @param ajaxRefreshRequest the ajaxRefreshRequest to set
   */
  public void setAjaxRefreshRequest(boolean ajaxRefreshRequest) {
    this.ajaxRefreshRequest = ajaxRefreshRequest;
  }

  /**
   * @param target the target to set
   */
  public void setTarget(String target) {
    this.target = target;
  }

  public void setOnRequestActionFunction(String onRequestActionFunction) {
    this.onRequestActionFunction = onRequestActionFunction;
  }
  
  public String getHiddenElementID() {
	return hiddenElementID;
  }

  public void setHiddenElementID(String hiddenElementID) {
	this.hiddenElementID = hiddenElementID;
  }

  public void restoreState(FacesContext context, Object state) {
    // Slot order must match saveState; slot 2 must be a non-null Boolean because it is unboxed,
    // and slot 4 goes back through restoreAttachedState.
    Object values[] = (Object[]) state;
    
    super.restoreState(context, values[0]);
    this.target = (String) values[1];
    this.ajaxRefreshRequest = (Boolean)values[2];
    this.onRequestActionFunction = (String)values[3];
    this.actionRequestListener = (IActionRequestListener) restoreAttachedState(context, values[4]);
    this.hiddenElementID = (String)values[5];
  }
  
  public Object saveState(FacesContext context) {
    Object values[] = new Object[6];
    values[0] = super.saveState(context);
    values[1] = this.target;
    values[2] = ((ajaxRefreshRequest) ? Boolean.TRUE : Boolean.FALSE);
    values[3] = this.onRequestActionFunction;
    values[4] = saveAttachedState(context, this.actionRequestListener);
    values[5] = this.hiddenElementID;
    return values;
  }
  @Override
  public void encodeBegin(FacesContext context) throws IOException {


	  // The mark is the string "true", and the check uses "true".equals, so a missing attribute
	  // (null) counts as not built.
	  Map attributes = getAttributes();
	  Object value =  attributes.get("builtAjaxCommand");
	  if (!("true").equals(value)) {

		  FactoryAjaxCommandBuilder.buildAjaxCommand(context, this, this.getAjaxCommandType());

		  /* Mark as built so the command is only built once */
		  attributes.put("builtAjaxCommand", "true");
	  
	  }

	  // The build step runs before the parent's encodeBegin, so anything the builder sets on this
	  // component is in place when the button encodes.
	  super.encodeBegin(context);
  }
}
