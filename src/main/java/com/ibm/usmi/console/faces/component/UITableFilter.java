/*
 * Builds and runs the filter controls for one column of an enhanced data table, as an abstract JSF
 * command component whose subclasses supply the filter panel itself. Two facets are created lazily
 * through getFacet: a header (checkbox, hidden button and ajax link) and a dialog that wraps the
 * subclass panel with OK and Cancel buttons. okButtonPressed and clear find header children again
 * by concatenating getId() with the ID_ suffixes and rewrite the link text. The active flag and
 * columnId persist across requests through saveState and restoreState. The parent must be a
 * UIEnhancedTableColumn, and UIUtils.findTableWrapper must find the table.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlJspPanel;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.component.html.HtmlRequestLink;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.builder.AjaxCommandLinkExBuilder;
import com.ibm.usmi.console.faces.builder.TableBuilder;
import com.ibm.usmi.console.faces.listeners.DefaultOkCancelButtonFilterListener;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;
import com.ibm.usmi.console.faces.listeners.ShowTableFilterDialog;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDescriptor;
import com.ibm.usmi.console.faces.renderkit.EnhancedDataTableRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class UITableFilter extends UICommand implements ITableFilter, IColumnDescriptor {

	 /**
	  * Header child ids are getId() plus these suffixes, and clear, okButtonPressed and
	  * prepareToEncodeHeader rebuild the same strings to find them, so a change here must match
	  * every lookup.
	  */
	 public final static String ID_HEADER_CHECK = "HeaderCheck";
	 public final static String ID_HEADER_VALUE_LINK = "HeaderValueLink";
	 public final static String ID_HEADER_TEXT = "HeaderText";
	 
	 /**
	  * Dialog part suffixes; ID_PANEL_OK and ID_PANEL_CANCEL are passed with getId() to the button
	  * factory, and isCancelWasPressed appends ID_PANEL_OK to the client id.
	  */
	 private final static String ID_PANEL_MAIN = "MainPanel";
	 private final static String ID_PANEL_COND = "ConditionText";
	 private final static String ID_PANEL_MATCH = "MatchText";
	 public final static String ID_PANEL_ITEM0 = "0";
	 public final static String ID_PANEL_ITEM1 = "1";
	 public final static String ID_PANEL_COMBO = "ComboBox";
	 public final static String ID_PANEL_INPUT = "InputText";
	 public final static String ID_PANEL_CHECK = "CheckBox";
	 public final static String ID_PANEL_OK = "OkButton";
	 private final static String ID_PANEL_CANCEL = "CancelButton";
	 private final static String ID_PANEL_ITEM = "Item";
	 private final static String ID_PANEL_TEXT = "Text";
	 
	 
	 public final static String ID_HEADER_HIDDEN_BUTTON = "HeaderHiddenButton";
	
	 public final static String ID_PANEL_ITEM2 = "2";

	 public final static String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIFilter";

	 public final static String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UITableFilter";
	 	 
	 /**
	  * Prefix for the id that getId generates when none has been set.
	  */
	 private static final String CLASS = "UISortFilter"; 

	/**
	 * Script library that writeJavaScript registers, with the web context path put in front of it.
	 */
	private static final String FILTER_JS = "/.ibmjsfres/usmi/faces/"+UIUtils.versionizeFilename("filters.js");

	 private static final String CLASS_NAME = UITableFilter.class.getName();

	 private final static String ID_HEADER_GRID = "HeaderGrid";
	
	 /**
	  * Appended to getId() for the dialog id; buildOkButton repeats it so the button's dialog id
	  * and behavior target name the same dialog.
	  */
	 private final static String ID_TABLE_FILTER_DIALOG_SUFFIX = "_tableFilterDialog";
	 

	 /**
	  * True while the filter is applied; drives the header checkbox and link text and is stored as
	  * values[1] of the saved state.
	  */
	 private boolean active;
	 
	 /**
	  * Written into the header's activateFilter script and stored as values[2] of the saved state.
	  */
	 private String columnId;
	 

	 public UITableFilter() {
	 	super();
	 	// In JSF a null renderer type means the component encodes itself rather than delegating to
	 	// a renderer.
	 	this.setRendererType(null);
	    this.active = false;
	 }
		

	public void cancelButtonPressed() {
	}

	/**
	 * Returns the header to its unfiltered look: marks inactive, resets the link text to the
	 * default label and hides the checkbox.
	 */
	public void clear() {
		setActive(false);
		
		
		UIComponent component;
		
		HtmlEnhancedDataTable tableComponent = UIUtils.findTableWrapper(this);
		boolean accessible = tableComponent.getAccessible();
		UIEnhancedTableColumn column = (UIEnhancedTableColumn)getParent();
		Object columnHeaderValue = column.getHeaderValue();
		String filterTxt;
		// In accessible mode the label names the column, for example a header value of Name is
		// passed as the message argument.
		if (accessible && (columnHeaderValue != null)) {
			filterTxt = DataTableMessages.getString("UITableFilter.filterHeaderAccessible",
					new Object[] { columnHeaderValue.toString() });
		} else {
			filterTxt = DataTableMessages.getString("UITableFilter.filterHeader");
		}
			
	    // The link may expose its text through an inner output text with the ajax suffix; when
	    // that is absent the link itself takes the value.
	    String id = getId()+ID_HEADER_VALUE_LINK + AjaxCommandLinkExBuilder.AJAX_TEXT_LINK_SUFFIX;
		HtmlOutputText filterHeaderValue = (HtmlOutputText)findComponent(id);
	    if(filterHeaderValue!=null){
	      filterHeaderValue.setValue(filterTxt);
	    }
	    else{
	    	id = getId()+ID_HEADER_VALUE_LINK;
			component = findComponent(id);
		    if (component instanceof HtmlAjaxCommandExLink) {
		      ((HtmlAjaxCommandExLink)component).setValue(filterTxt);
		    }
	    }
	    
	    id = getId()+ID_HEADER_CHECK;
	    HtmlSelectBooleanCheckbox headerCheckbox = (HtmlSelectBooleanCheckbox)findComponent(id);
	    if (headerCheckbox != null) {
	      headerCheckbox.setRendered(false);
	    }
	    
	    // getFilterPanel builds the dialog on first use, so this may create it; the panel is reset
	    // only while the dialog is not shown.
	    if (!getFilterPanel().isRendered()) {
	      clearPanel();
	    }
	}


	public abstract void clearPanel();

	/**
	 * Copies the active flag and puts the other filter's facet components, the same instances,
	 * into this one's facets; columnId is not copied. A null or foreign object gets a
	 * ClassCastException, and reading the other filter's facets may create them on it first.
	 */
	public void clone(Object obj) {
		if (!(obj instanceof UITableFilter)){
			throw new ClassCastException();  
		}
		UITableFilter col = (UITableFilter) obj;
		setActive(col.isActive());
		setFilterHeader(col.getFilterHeader());
		setFilterPanel(col.getFilterPanel());	
	}


	/**
	 * Facets are created on first request: the header registers itself inside createFilterHeader,
	 * and the panel is stored here. Any other name that is missing still returns null.
	 */
	public UIComponent getFacet(String facetName) {
		UIComponent facet = super.getFacet(facetName);
		 if (facet == null) {
		         if (facetName.equals("filterHeader")) {
		             facet = createFilterHeader();
		         } else if (facetName.equals("filterPanel")) {
		             facet = createFilterPanel();
		             setFilterPanel(facet);
		         } 
		     }
		     return facet;
	}


	public String getFamily() {
		 return COMPONENT_FAMILY;
	}

	public UIComponent getFilterHeader() {
		return getFacet("filterHeader");
	}


	public UIComponent getFilterPanel() {
		return getFacet("filterPanel");
	}

	public String getId() {
		 String id = super.getId();
	    
	     // Without an explicit id, one is derived from the view root, for example a unique id
	     // j_id12 becomes UISortFilter_id12.
	     if (id == null) {
	         FacesContext context = FacesContext.getCurrentInstance();
	         id = CLASS + context.getViewRoot().createUniqueId().substring(1);
	     }
	    
	     return id;
	}
	

	/**
	 * Shows the subclass's description of the current filter in the header link, using the same
	 * two lookups as clear; a component of another type under either id raises ClassCastException.
	 */
	public void okButtonPressed() {
		String id = getId()+ID_HEADER_VALUE_LINK + AjaxCommandLinkExBuilder.AJAX_TEXT_LINK_SUFFIX;
		HtmlOutputText filterHeaderValue = (HtmlOutputText)findComponent(id);
	    if(filterHeaderValue!=null){
	      filterHeaderValue.setValue(getStringRepresentation());
	    }
	    else{
	    	id = getId()+ID_HEADER_VALUE_LINK;
	    	HtmlAjaxCommandExLink filterHeaderValueLink = (HtmlAjaxCommandExLink)findComponent(id);
			if (filterHeaderValueLink != null) {
	            filterHeaderValueLink.setValue(getStringRepresentation());
	       }
		}
	}

	/**
	 * Expects the three-element array from saveState in the same order: parent state, Boolean
	 * active, columnId.
	 */
	public void restoreState(FacesContext context, Object state) {
		Object[] values = ((Object[]) state);
	    super.restoreState(context, values[0]);
	    this.active = (((Boolean) values[1]).booleanValue());
	    this.columnId = (String) values[2];
	}

	public Object saveState(FacesContext context) {
		Object[] values = new Object[3];
	    values[0] = super.saveState(context);
	    // The flag is boxed as a Boolean so it fits the Object array.
	    Boolean b = Boolean.FALSE;
	    if(this.active){
	    	b=Boolean.TRUE;
	    }
	    values[1] = b;
	    values[2] = this.columnId;
	    
	    return values;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setFilterHeader(UIComponent filter) {
		getFacets().put("filterHeader", filter);
	}

	public void setFilterPanel(UIComponent filter) {
		getFacets().put("filterPanel", filter);
	}

	/**
	 * Assembles the header panel and its scripts. The panel is put into the facets before its
	 * children are added, and any exception is logged so the panel is returned as far as it was
	 * built.
	 */
	public UIComponent createFilterHeader() {
		final String methodName = "createFilterHeader";
		
		String id = getId();
		
		HtmlEnhancedDataTable tableComponent = UIUtils.findTableWrapper(this);
		
		boolean accessible = tableComponent.getAccessible();
		UIEnhancedTableColumn column = (UIEnhancedTableColumn)getParent();
		Object columnHeaderValue = column.getHeaderValue();
		
		
		String filterTxt;
		if (accessible && (columnHeaderValue != null)) {
			filterTxt = DataTableMessages.getString("UITableFilter.filterHeaderAccessible",
					new Object[] { columnHeaderValue.toString() });
		} else {
			filterTxt = DataTableMessages.getString("UITableFilter.filterHeader");
		}
		
		HtmlJspPanel headerPanel = new HtmlJspPanel();
		try {
			// The table's style class prefixes every CSS class below, for example edt gives
			// edtFilterHeaderGridLink; a missing class yields the prefix null.
			String tableBaseStyleClass = (String) tableComponent.getAttributes().get("styleClass");
			headerPanel.setId(id+ID_HEADER_GRID);
			
			// An active filter shows its own description instead of the default header text
			String linkValue = (isActive()? getStringRepresentation(): filterTxt);
			
			
			HtmlRequestLink headerValueLink = new HtmlRequestLink();
			headerValueLink.setId(id+ID_HEADER_VALUE_LINK);
			headerValueLink.setTitle(ID_HEADER_VALUE_LINK);
			headerValueLink.setStyleClass(tableBaseStyleClass+"FilterHeaderGridLink");
			
			HtmlOutputText headerValue = new HtmlOutputText();
			headerValue.setId(id+ID_HEADER_TEXT);
			headerValue.setTitle(ID_HEADER_TEXT);
			headerValue.setValue(filterTxt);
			headerValue.setStyleClass(tableBaseStyleClass+"FilterHeaderValueLink");
			
			
			// Never shown; the checkbox clicks it from script, and the ajax behavior attached at
			// the end carries the request.
			HtmlCommandExButton headerHiddenButton = new HtmlCommandExButton();
			headerHiddenButton.setId(id+ID_HEADER_HIDDEN_BUTTON);
			
			headerHiddenButton.setStyle("display:none");
			headerHiddenButton.setType("button");
			
			
      		// Immediate, and rendered and ticked only while the filter is active, so an inactive
      		// column shows just the link.
      		HtmlSelectBooleanCheckbox headerCheckbox = new HtmlSelectBooleanCheckbox();
			headerCheckbox.setId(id+ID_HEADER_CHECK);
			headerCheckbox.setImmediate(true);
			headerCheckbox.setSelected(isActive());
			headerCheckbox.setRendered(isActive());
			headerCheckbox.setStyleClass(tableBaseStyleClass+"FilterHeaderCheckBox");
			headerCheckbox.setTitle(filterTxt);
			
			String tableClientID = tableComponent.getClientId(FacesContext.getCurrentInstance());
			
			// Client ids are joined by hand as table client id, colon, child id, and must match
			// the ids the table renders for these children.
			String checkBoxClientId = tableClientID+':'+id+ID_HEADER_CHECK;
			String  hiddenButtonClientId= tableClientID+':'+id+ID_HEADER_HIDDEN_BUTTON;
			
			String focusElementVar = EnhancedDataTableRenderer.getJsDataTableFocusElementVariable(tableClientID);
			
			// Records the checkbox as the element to refocus after the table updates, then fires
			// the hidden button.
			String onClickValue = focusElementVar+"='"+checkBoxClientId+"'; "+"document.getElementById('"+hiddenButtonClientId+"').click();";
			 
			headerCheckbox.setOnclick(onClickValue);

			
			getFacets().put("filterHeader", headerPanel);
			
			headerPanel.getChildren().add(headerCheckbox);
			headerPanel.getChildren().add(headerHiddenButton);
			
			
			// The clickable header text; ShowTableFilterDialog is registered both as action
			// listener and as request listener on it.
			UIAjaxCommand ajaxCommand = buildMenuAjaxLink(id+ID_HEADER_VALUE_LINK,
					linkValue, 
					tableBaseStyleClass+"FilterHeaderValueLink", tableComponent);
			
			
			headerPanel.getChildren().add(ajaxCommand);
			IActionRequestListener actionRequestListener = new ShowTableFilterDialog();
			ajaxCommand.addActionListener(actionRequestListener);
			ajaxCommand.setActionRequestListener(actionRequestListener);
			
			headerValueLink.getChildren().add(headerValue);
		
			
			// A script expression read when the button fires, so it reflects the checkbox state
			// after the click.
			String checkboxState = "document.getElementById('"+headerCheckbox.getClientId(FacesContext.getCurrentInstance())+"').checked";
			
			
			// Writes activateFilter:columnId:state into the table's tableAction field, for example
			// activateFilter:name:true when column name is ticked.
			String onActionFunction = "document.getElementById('"+tableComponent.getClientId(FacesContext.getCurrentInstance())
							    +":tableAction').value='"
							    +"activateFilter:"
							    +getColumnId()+":'+"+checkboxState+";";
			
			
			UIUtils.createAjaxBehavior(FacesContext.getCurrentInstance(), tableComponent, headerHiddenButton,
					null, onActionFunction);

		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,
						"exception", e);
			}
		}
		return headerPanel;
	}


	/**
	 * Builds the dialog hidden and untitled by a close button, holding a vertical box with the
	 * subclass panel above the OK and Cancel row; Enter is suppressed in the panel.
	 */
	private UIComponent createFilterPanel() {
	       HtmlPanelDialog dialog = new HtmlPanelDialog();
	       dialog.setId(getId()+ID_TABLE_FILTER_DIALOG_SUFFIX);
	       dialog.setTitle(DataTableMessages.getString("UITableFilter.filterPanelTitle"));
	       dialog.setInitiallyShow(true);
	       dialog.setShowTitleCloseButton(false);
	       dialog.setRendered(false);
	       dialog.setNoKeybindings(true);
	       
	       UIComponent filterPanel = createPanel();
	       UIUtils.nukeEnterKey(FacesContext.getCurrentInstance(), filterPanel);
	       UIComponent okCancelBox = createOkCancelBox(getId()+"okCancelGrid", dialog.getId());
	       
	       
	       HtmlPanelBox box = UIUtils.createVerticalBox(getId() +"FilterPanel");
	       box.setCellspacing("10px");
	       box.getChildren().add(filterPanel);
	       box.getChildren().add(okCancelBox);
	       dialog.getChildren().add(box);
	       return dialog;
	}



   /**
    * Picks the ajax target from the table's ajaxType: submit or request send the link to
    * edtDialogsAjaxComponent with the hidden target action, and only request also sets the refresh
    * flag; any other value leaves both null.
    */
   private UIAjaxCommand buildMenuAjaxLink(String id, String title, String cssClass, UIComponent tableComponent) 
   {
	  String target = null; 
	  String hiddenElementId = null;
	  String ajaxType = (String) tableComponent.getAttributes().get("ajaxType");
	  boolean ajaxRefreshRequest = "request".equals(ajaxType);
	  if ("submit".equals(ajaxType) || ajaxRefreshRequest) {
		  target = "edtDialogsAjaxComponent";
		  hiddenElementId = TargetUtils.HIDDEN_TARGET_ACTION;
	  }
	  return buildMenuAjaxLink(id, title, cssClass, target, hiddenElementId, ajaxRefreshRequest);
   }
   
	
	private UIAjaxCommand buildMenuAjaxLink(String id, String title, String cssClass, String target, String hiddenElementID,
			   boolean ajaxRefreshRequest) {
		HtmlAjaxCommandExLink link = new HtmlAjaxCommandExLink();
		link.setId(id);
		link.setValue(title);
		// Falls back to the outputLink style when no class is given.
		link.setStyleClass(cssClass != null ? cssClass : "outputLink");
		link.setTarget(target);
		link.setHiddenElementID(hiddenElementID);
		link.setAjaxRefreshRequest(ajaxRefreshRequest);
		
		return link;

	}
	
	
	/**
	 * Both buttons share one DefaultOkCancelButtonFilterListener; only OK also gets this
	 * component's own action listener.
	 */
	private HtmlPanelBox createOkCancelBox(String id, String dialogId) {
       HtmlPanelBox box = UIUtils.createHorizontalBox(id);
       box.setCellspacing("2px");
	   
		
	   ActionListener actionListener = new DefaultOkCancelButtonFilterListener();
	   HtmlCommandExButton okButton = UIUtils.createCommandExButton(getId(), ID_PANEL_OK, DataTableMessages.getString("UITableFilter.okButton"), actionListener,
			                                                        getActionListener());
	   HtmlCommandExButton cancelButton = UIUtils.createCommandExButton(getId(), ID_PANEL_CANCEL, DataTableMessages.getString("UITableFilter.cancelButton"), actionListener, null);

	   box.getChildren().add(okButton);
	   box.getChildren().add(cancelButton);
	   return box;
	}
	

	


	/**
	 * Builds an ajax OK button whose click hides the dialog, requests the table target and stops
	 * the event, as HIDE;GET;STOP with targets dialog id and table target.
	 */
	protected UICommand buildOkButton()
	{
		UIComponent tableComponent = UIUtils.findTableWrapper(this);

		String buttonLabel = DataTableMessages.getString("UITableFilter.okButton");
		
		HtmlAjaxCommandExButton button = new HtmlAjaxCommandExButton();
		button.setId(getId()+ID_PANEL_OK);
		button.setTitle(ID_PANEL_OK);
		button.setValue(buttonLabel);
		
		IActionRequestListener actionListener = new DefaultOkCancelButtonFilterListener();
		// The component's own listener is set before the default listener is added, so both are
		// attached when one exists.
		if( null != getActionListener() )
			button.setActionListener(getActionListener());
		button.addActionListener(actionListener);
		button.setActionRequestListener(actionListener);
		
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(getId()+"FilterBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("HIDE;GET;STOP");
		
		behavior.setTargetAction(getId()+ID_TABLE_FILTER_DIALOG_SUFFIX+";"+TableBuilder.getTarget(tableComponent));
		button.getChildren().add(behavior);
		
		button.setTarget(TableBuilder.getTarget(tableComponent));
		button.setAjaxRefreshRequest(false);
		button.setDialogId(getId()+ID_TABLE_FILTER_DIALOG_SUFFIX); //should be same as dialog Id

		return button; 
	}
	
	protected abstract UIComponent createPanel();



	/**
	 * Syncs the header checkbox with the active flag before encoding, since the flag may have
	 * changed after the header was built.
	 */
	public void prepareToEncodeHeader(FacesContext context) throws IOException {
		String id = getId()+ID_HEADER_CHECK;
	    HtmlSelectBooleanCheckbox headerCheckbox = (HtmlSelectBooleanCheckbox)findComponent(id);
		if (headerCheckbox != null) {
			if(isActive()){
				
			}
		    headerCheckbox.setSelected(isActive());
		}
		
		
	}	
	
	/**
	 * Registers the JS libraries, the filter script and an optional inline script with the
	 * enclosing script collector; without one a FacesException with a localized message is thrown.
	 */
	protected void writeJavaScript(FacesContext context, UIComponent component, String script) throws IOException
	{
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (null != scriptCollector) {
			HxClientRenderUtil.initJSLibraries(component, context);
			scriptCollector.addLibrary(UIUtils.getContextPath(context)+FILTER_JS);
			if (null != script)
				scriptCollector.addScript(script);
		} else {
			ResourceBundle resourceBundle = ResourceHandler.getBundle(context);
			throw new FacesException(ResourceHandler.getString(resourceBundle, "NoScriptCollectorFoundError"));		
		}
	}

	public abstract void prepareToEncodePanelFields(FacesContext context) throws IOException;
	
	
	public boolean isActive() {
	    return this.active;
	}
	
	/**
	 * True when the subclass reports a non-null filter value.
	 */
	public boolean isFilterSet() {
		if (null != getObjectValue()) {
			return true;
		}
		return false;
	}


	
	/**
	 * The locale is ignored and the check is delegated to matches(Object).
	 */
	public boolean matches(Object matchTest, Locale locale) {
		return matches(matchTest);
	}


	/**
	 * Replaces the whole style attribute, so any other inline style on the target is lost; CSS
	 * visibility keeps the element's layout space. Returns false when the id is not found.
	 */
	protected boolean hideComponent(String targetId)
	{
		String style = "visibility:hidden;";
		UIComponent panel = findComponent(targetId);
		if (null != panel)
		{
			panel.getAttributes().put("style", style);
			return true;
		}
		return false;
	}
	
	protected boolean showComponent(String targetId)
	{
		String style = "visibility:visible;";
		UIComponent panel = findComponent(targetId);
		if (null != panel)
		{
			panel.getAttributes().put("style", style);
			return true;
		}
		return false;
	}
	
	/**
	 * Sets the submitted value as well so the field shows the new value rather than a previously
	 * submitted one; a component that is not a UIInput raises ClassCastException.
	 */
	protected  boolean setComponentValue(String targetId, Object value)
	{
		UIInput input = (UIInput)findComponent(targetId);
		if (null != input)
		{
			input.setValue(value);
			input.setSubmittedValue(value);			
			return true;
		}
		return false;
	}
	
	public String getColumnId()
	{
		return columnId;
	}
	
	public void setColumnId(String columnId)
	{
		this.columnId = columnId;
	}
	
	/**
	 * Cancel is inferred from the OK button's request parameter being absent, so any request
	 * without it, including one from neither button, counts as cancel.
	 */
	public Boolean isCancelWasPressed(FacesContext context) {
		String id = getClientId(context)+ ID_PANEL_OK;
		if (context.getExternalContext().getRequestParameterMap().get(id) == null)
		{
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	
}
