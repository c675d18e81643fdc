/*
 * A search component that keeps its display and targeting settings, drops prompt text from the
 * typed input, and runs searches against the model held as its value. Most string settings resolve
 * the same way: a locally set field wins, otherwise a value binding of the same name is evaluated,
 * otherwise the result is null. processAction turns a SearchActionEvent into a clear or a search.
 * Either path stores the input with setUserInput and then hands this component to the model's
 * doSearchAction, which can read the input back through getUserInput. saveState and restoreState
 * carry the fields in a fixed eight-slot array.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.events.SearchActionEvent;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.model.ISearchModel;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public class HtmlSearch extends UISearch {

  /**
   * Used both as the component type and, in the constructor, as the renderer type.
   */
  public static final String COMPONENT_TYPE =
	    "com.ibm.usmi.console.faces.Search";

  private String clearActiveIcon;
  private String clearInactiveIcon;
  private String defaultValue;
  private String target;
  private String clientSearchTargetIds;
  private String searchTargetIds;
  private boolean ajaxRefreshRequest;

  public HtmlSearch() {
    super();
    setRendererType(COMPONENT_TYPE);
  }

  /**
   * @return the ajaxRefreshRequest
   */
  public boolean getAjaxRefreshRequest() {
    return this.ajaxRefreshRequest;
  }

  /**
   * @param ajaxRefreshRequest the ajaxRefreshRequest to set
   */
  public void setAjaxRefreshRequest(boolean ajaxRefreshRequest) {
    this.ajaxRefreshRequest = ajaxRefreshRequest;
  }
  
  public String getUserInput() {
	// The prompt texts below are used as regular expressions by String.matches, so the whole input
	// must match one of them: with defaultValue "Filter", the input "Filter" gives null, while
	// "Filter x" is returned unchanged.
	String userInput = super.getUserInput();
	// Null out input that is only the localized or configured default search text
	if (userInput != null && (userInput.matches(DataTableMessages.getString("HtmlSearch.searchTheTable")) || 
			(this.defaultValue != null && userInput.matches(this.defaultValue)))) {
	  return null;
	}
	  
	return userInput;
  }

  /**
   * A locally set value takes precedence; the value binding is consulted only while the field is
   * null, and it is evaluated afresh against the current FacesContext on every call.
   */
  public String getClientSearchTargetIds() {
    if (this.clientSearchTargetIds != null) {
      return this.clientSearchTargetIds;
    }
    ValueBinding vb = getValueBinding("clientSearchTargetIds");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    return null;
  }
	  
  public void setSearchTargetIds(String searchTargetIds) {
	this.searchTargetIds = searchTargetIds;
  }

  /**
   * You can control which table is searched, because there may be multiple on the screen.
   * This list of table search target ids is the means to limit the searching.
   * @return a comma separated string ordered list of datatable ids
  */
  public String getSearchTargetIds() {
	  if (this.searchTargetIds != null) {
	      return this.searchTargetIds;
	    }
	    ValueBinding vb = getValueBinding("searchTargetIds");
	    if (vb != null) {
	      return (String)vb.getValue(getFacesContext());
	    }
	    return null;
  }
  
  /**
   * @param ids the client search target ids (comma delimited)
   */
  public void setClientSearchTargetIds (String ids) {
	  this.clientSearchTargetIds = ids;
  }
  
  /**
   * Falls back to the localized search prompt when no default value is set.
   * @return the default value
   */
  public String getDefaultValue() {
    if (this.defaultValue != null) {
      return this.defaultValue;
    }

    ValueBinding vb = getValueBinding("defaultValue");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    // With no local value and no binding, the prompt is cached in the field, so later calls skip
    // any binding, saveState stores the prompt, and getUserInput also matches input against it.
    this.defaultValue = DataTableMessages.getString("HtmlSearch.searchTheTable");

    return this.defaultValue;
  }

  /**
   * @param defaultValue the defaultValue to set
   */
  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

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

  public void setTarget(String target) {
    this.target = target;
  }
  
  public String getClearActiveIcon() {
    if (this.clearActiveIcon != null) {
      return this.clearActiveIcon;
    }
    ValueBinding vb = getValueBinding("clearActiveIcon");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    return null;
  }

  public void setClearActiveIcon(String clearActiveIcon) {
    this.clearActiveIcon = clearActiveIcon;
  }

  public String getClearInactiveIcon() {
    if (this.clearInactiveIcon != null) {
      return this.clearInactiveIcon;
    }
    ValueBinding vb = getValueBinding("clearInactiveIcon");
    if (vb != null) {
      return (String)vb.getValue(getFacesContext());
    }
    return null;
  }

  public void setClearInactiveIcon(String clearInactiveIcon) {
    this.clearInactiveIcon = clearInactiveIcon;
  }

  /**
   * Returns null when the value is null or is any object that is not an ISearchModel, and in that
   * case actionSearch does nothing.
   */
  public ISearchModel getSearchModel() {
    Object value = null;
    ISearchModel model = null;
    value = this.getValue();
    if (value instanceof ISearchModel) {
      model = (ISearchModel) value;
    }
    return model;
  }

  public void setValue(Object value) {
    super.setValue(value);
  }

  public void restoreState(FacesContext context, Object state)
  {
    // Slot order must match saveState: slot 0 holds the parent state, slots 1 to 6 hold the string
    // fields and slot 7 holds the refresh flag, which must be a non-null Boolean because it is
    // unboxed.
    Object values[] = (Object[]) state;
    super.restoreState(context, values[0]);

    this.clientSearchTargetIds = (String) values[1];
    this.defaultValue = (String) values[2];
    this.target = (String) values[3];
    this.clearActiveIcon = (String) values[4];
    this.clearInactiveIcon = (String) values[5];
    this.searchTargetIds = (String) values[6];
    this.ajaxRefreshRequest = (Boolean) values[7];

  }

  public Object saveState(FacesContext context)
  {
    Object values[] = new Object[8];
    values[0] = super.saveState(context);
    values[1] = this.clientSearchTargetIds;
    values[2] = this.defaultValue;
    values[3] = this.target;
    values[4] = this.clearActiveIcon;
    values[5] = this.clearInactiveIcon;
    values[6] = this.searchTargetIds;
    // Boxed so that the array holds only objects; restoreState unboxes it again.
    values[7] = ((ajaxRefreshRequest) ? Boolean.TRUE : Boolean.FALSE);
    return values;
  }

  public void processAction(SearchActionEvent actionEvent) {
    int searchAction;

    // Code 0 clears the search, code 1 searches with the event's input, and any other code is
    // ignored.
    searchAction = actionEvent.getSearchAction();

    switch (searchAction) {
      case 0 :
        actionClearSearch();
        break;
      case 1 :
        actionSearch(actionEvent.getUserInput());
        break;
      default:
        break;
    }
  }


  private void actionClearSearch() {
	// Clearing is a search with empty input, so the model receives "" through the same path as a
	// typed search.
	actionSearch("");
  }

  private void actionSearch(String userInput) {
	ISearchModel model = getSearchModel();
	if (model != null) {
	  // The input is stored before doSearchAction so that the model can read it from this
	  // component; without a search model, nothing happens and the input is not stored either.
	  setUserInput(userInput);
      model.doSearchAction(this);
	}
  }
}
