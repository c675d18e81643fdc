/*
 * Backs the collection table page: getInstance resolves the bean named pc_CollectTablePage through
 * a JSF value binding, and CustomCollectionPagepc uses it to reach the navigator holding the
 * collection tree. Each component getter looks its component up by id on first use and keeps it in
 * a field. Three flags switching search, filter and sort start true and are exposed as bean
 * properties.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class CollectTablePage extends PageCodeBase {
	protected HtmlScriptCollector scriptCollector1;
	protected UIComponent formctp;
	protected UINavigator navwidget;// UINavigator Component used to display the Collection Tree
	
	//basic search parameters
	private boolean useSearch = true;
	private boolean useFilter = true;
	private boolean useSort   = true;
	//-----
	
	public static CollectTablePage getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// The binding is evaluated on every call against the current FacesContext, which must
		// exist since it is dereferenced without a check.
		return (CollectTablePage)fc.getApplication().createValueBinding("#{pc_CollectTablePage}").getValue(fc);
	}
	
	// Getter method for Id scriptCollectorCTP
	protected HtmlScriptCollector getScriptCollector1()
	{
		if (scriptCollector1 == null )
		{
			// Only a found component is kept; a null result leaves the field empty, so the next
			// call searches again.
			scriptCollector1 = (HtmlScriptCollector)findComponentInRoot("scriptCollectorCTP");
		}
		return this.scriptCollector1;
	}
	
	
	// Getter method for Id formCTP
	protected UIComponent getFormCTP()
	{
		if (formctp == null )
		{
			formctp = findComponentInRoot("formCTP");
		}
		return this.formctp;
	}
	
	
	private static final String NAVWIDGE = "navwidgetCollect";
	
	public UINavigator getNavwidgetCollect()
	{
		if (navwidget == null )
		{
			// getSelected in CustomCollectionPagepc returns null when this yields null.
			navwidget = (UINavigator)findComponentInRoot(NAVWIDGE);
		}
		return this.navwidget;
	}
	
	private static final String FORMNAME = "formCTP";
	private static final String SCRIPTNAME = "scriptCollectorCTP";
	private UISimpleContextChooser viewchooser;
	private static final String VIEWCHOOSER = "viewChooser";
	
	public UISimpleContextChooser getViewChooser()
	{
		if (viewchooser == null )
		{
			viewchooser = (UISimpleContextChooser)findComponentInRoot(VIEWCHOOSER);
		}
		return this.viewchooser;
	}
	
	public void performPreProcessing()
	{}
		
	public boolean isUseFilter() {
		return useFilter;
	}

	public void setUseFilter(boolean useFilter) {
		this.useFilter = useFilter;
	}
	
	public boolean isUseSearch() {
		return useSearch;
	}

	public void setUseSearch(boolean useSearch) {
		this.useSearch = useSearch;
	}
	
	public boolean isUseSort() {
		return useSort;
	}

	public void setUseSort(boolean useSort) {
		this.useSort = useSort;
	}	
}
