/*
 * Page code for the inventory view. It caches components of the current view by id, including the
 * browse button, the navigator widget, trees, hidden inputs and a dual-list chooser, and gives
 * access to the inventory tree bean and to the page's own managed bean. getInstance resolves the
 * pc_ViewInventory bean through a value binding, and getClientId turns a component id into the
 * client id used in the rendered markup.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.inventory.InventoryTreeBean;
import com.ibm.usmi.console.widgets.UINavigator;

import javax.faces.component.UIComponent;
import javax.faces.component.UINamingContainer;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class ViewInventory extends PageCodeBase {
	/**
	 * Fetched from InventoryTreeBean.getInstance on the first call to getInventoryTreeBean and
	 * kept for later calls.
	 */
	private InventoryTreeBean inventoryTreeBean = null;
	/**
	 * Starts true; getRenderTreeViewPanel returns it, and because the field is public it can also
	 * be set directly.
	 */
	public boolean renderTreeViewPanel = true;
	/**
	 * Null until setSelParameterHiddenValue is called; the getter returns the value set last.
	 */
	private String selParameterHiddenValue = null;

	/**
	 * Page actions
	 */
	public void launchPage() {
		String methodName = "launchPage";

		String		action			= "";
		long		target			= 1L;
		String		pagename		= "com.ibm.usmi.console.inv.navElm.treeview";
		ActionRequest	request			= (ActionRequest) getFacesContext().getExternalContext().getRequest();
		ActionResponse	response        = (ActionResponse)getFacesContext().getExternalContext().getResponse();

	}
	
	private void setupFactories() {
		String methodName = "setupFactories";
	}

	/**
	 * Client id of the hidden input selParameterHiddenVI, or the bare id when that component is
	 * not in the view.
	 */
	public String getFullSelHiddenId() {
		return getClientId(SEL_HIDDEN_ID);
	}
	
	public static String getClientId(String id)
	{
		// Searches the whole view root. A missing component gives back the id unchanged instead of
		// null, so callers always get a string; a found one returns its client id, which is
		// prefixed by the ids of enclosing naming containers, separated by a colon by default.
		UIComponent component = findComponentInRoot(id);
		if (component == null)
		{
			return id;
		}

		return component.getClientId(FacesContext.getCurrentInstance());
	}
	
	public void setSelParameterHiddenValue(String value)
	{
		this.selParameterHiddenValue = value;
	}
	
	public String getSelParameterHiddenValue()
	{
		return selParameterHiddenValue;
	}
	
	private static final String SEL_HIDDEN_ID = "selParameterHiddenVI";

	protected HtmlCommandExButton browseButtonVI;
	protected UINavigator navwidgetVI;
	/**
	 * Evaluates #{pc_ViewInventory} in the current faces context, which yields the managed bean of
	 * that name and creates it when it is declared but not yet in its scope; the cast fails if
	 * that bean is not a ViewInventory.
	 */
	public static ViewInventory getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ViewInventory) fc.getApplication().createValueBinding("#{pc_ViewInventory}").getValue(fc);
	}
	
	
	/**
	 * Uses the BROWSEBUTTON id; like the other getters, it caches only a successful lookup.
	 */
	protected HtmlCommandExButton getBrowseButtonVI() {
		if (browseButtonVI == null) {
			browseButtonVI = (HtmlCommandExButton) findComponentInRoot(BROWSEBUTTON);
		}
		return browseButtonVI;
	}

	protected UINavigator getNavwidgetVI() {
		if (navwidgetVI == null) {
			navwidgetVI = (UINavigator) findComponentInRoot(NAVWIDGET);
		}
		return navwidgetVI;
	}

	
	public InventoryTreeBean getInventoryTreeBean()
    {
	    if (inventoryTreeBean == null)
	    {
	    	inventoryTreeBean= InventoryTreeBean.getInstance();
	    }
	    
	    return inventoryTreeBean;
    }
	
	public boolean getRenderTreeViewPanel()
	{
		return renderTreeViewPanel;
	}
	
	
	/**
	 * Component ids used for lookups in the view; each must match the id given in the page markup,
	 * or the getter returns null.
	 */
	private static final String BROWSEBUTTON = "browseButtonVI";
	
	private static final String NAVWIDGET = "navwidgetVI";

	
	protected HtmlScriptCollector scriptCollectorVI;
	protected UIComponent formVI;
	
	protected HtmlScriptCollector getScriptCollectorVI() {
		if (scriptCollectorVI == null) {
			scriptCollectorVI = (HtmlScriptCollector) findComponentInRoot("scriptCollectorVI");
		}
		return scriptCollectorVI;
	}
	
	private static final String SCRIPTCOLLECTOR = "scriptCollectorVI";
	
	protected UIComponent getFormVI() {
		if (formVI == null) {
			formVI = findComponentInRoot(FORM);
		}
		return formVI;
	}
	
	private static final String FORM = "formVI";

	protected HtmlPanelBox parameterMainBoxVI;

	protected HtmlPanelBox getParameterMainBoxVI() {
		if (parameterMainBoxVI == null) {
			parameterMainBoxVI = (HtmlPanelBox) findComponentInRoot("parameterMainBoxVI");
		}
		return parameterMainBoxVI;
	}
	
	private static final String MAINBOX = "parameterMainBoxVI";
	
	protected UITree parameterTree;

	protected UITree getParameterTree() {
		if (parameterTree == null) {
			parameterTree = (UITree) findComponentInRoot("parameterTree");
		}
		return parameterTree;
	}

	protected HtmlInputHidden parameterHiddenVI;

	protected HtmlInputHidden getParameterHiddenVI() {
		if (parameterHiddenVI == null) {
			parameterHiddenVI = (HtmlInputHidden) findComponentInRoot("parameterHiddenVI");
		}
		return parameterHiddenVI;
	}

	protected UINamingContainer dualFragment1;

	protected UINamingContainer getDualFragment1() {
		if (dualFragment1 == null) {
			dualFragment1 = (UINamingContainer) findComponentInRoot("dualFragment1");
		}
		return dualFragment1;
	}

	protected UIDualListChooser chooser1;

	protected UIDualListChooser getChooser1() {
		if (chooser1 == null) {
			chooser1 = (UIDualListChooser) findComponentInRoot("chooser1");
		}
		return chooser1;
	}

	protected UITree parameterTreeVI;

	/**
	 * parameterTree and parameterTreeVI are separate components, each looked up by its own id.
	 */
	protected UITree getParameterTreeVI() {
		if (parameterTreeVI == null) {
			parameterTreeVI = (UITree) findComponentInRoot("parameterTreeVI");
		}
		return parameterTreeVI;
	}

	protected HtmlInputHidden selParameterHiddenVI;

	/**
	 * The hidden input whose client id getFullSelHiddenId returns; this lookup uses the literal
	 * id, while getFullSelHiddenId uses SEL_HIDDEN_ID, which holds the same text.
	 */
	protected HtmlInputHidden getSelParameterHiddenVI() {
		if (selParameterHiddenVI == null) {
			selParameterHiddenVI = (HtmlInputHidden) findComponentInRoot("selParameterHiddenVI");
		}
		return selParameterHiddenVI;
	}
}
