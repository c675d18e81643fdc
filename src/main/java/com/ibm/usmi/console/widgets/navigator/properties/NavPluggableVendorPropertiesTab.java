package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableSubview;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;

// This class represents a properties tab that is  vendor supplied.
// For this type of tab, the vendor supplies the pagelet.

public class NavPluggableVendorPropertiesTab extends NavAbstractPluggableSubview
{

    // The unique identifier for this tab that will be displayed.
	public String m_pageID = null;
	private HtmlPanelGrid m_panelGrid = null;
    private Object m_taskComponent = null;

	INavTask m_task = null;

	public NavPluggableVendorPropertiesTab(NavPluggablePropertiesView propertiesView, INavTask task) {
		super(propertiesView);
        // Derived from the task id, so each tab task gets its own view id among the properties
        // subviews.
        m_pageID = UIFacesUtils.makeVariableName(task.getId()) + "_panelGrid";
        m_task = task;
	}
	
	public UIComponent getComponent() {
		String methodName = "getComponent";
		// Grid and task component are built on the first call only and reused afterwards.
		if (m_panelGrid == null) {
			// Create a single panel grid to hold properties. 
			m_panelGrid = new HtmlPanelGrid();
			m_panelGrid.setId(m_pageID+"_panelGrid");
			m_panelGrid.setWidth("100%");
			m_taskComponent = m_task.getUIComponent();
			// A task component that is null or not a UIComponent is only logged, and the tab shows
			// an empty grid.
			if (m_taskComponent != null && m_taskComponent instanceof UIComponent)
			    m_panelGrid.getChildren().add((UIComponent)m_taskComponent);
			else
			{
			    if (Log.logger.isEnabled(Level.ERROR))
			    {
	                LogUtils.severe(Log.logger, this.getClass(),
	                    methodName, "Could not get a valid UIComponent for property tab task = " + m_task.getId());
			    }
			}
		}
		return m_panelGrid;
	}

    public String getLabel() {
        // The label for this tab that is displayed to the user.
        return m_task.getLabel();
    }

    public String getViewId() {
        // The unique identifier for this tab.
        return m_pageID;
    }

    public boolean isViewApplicable(INavCollection navCollection) {
        // Vendor properties pages are always applicable.
        return true;
    }

    public void saveNavState() {
        // All child components are saved automatically by the JSF component
        // architecture.  There are no separate state objects.
    }
    public void restoreNavState() {
    }
    public void setNavCollection(INavCollection navCollection)
    {
    	// nothing to do
    }
    
    public String getPropertiesDescription()
    {
    	return m_task.getDescription();
    }
    
    public void destroy() {
    	String methodName = "destroy";
    	// Called even when getComponent never ran, in which case the component passed is null. Any
    	// exception is logged so super.destroy still runs.
    	if (m_task != null) {
    		try {
    			m_task.destroyUIComponent(m_taskComponent);
    		} catch (Exception e){
    			if (Log.logger.isEnabled(Level.ERROR))
    			{
    				LogUtils.exception(Log.logger, this.getClass(),
    						methodName, e);
    			}
    		}
    	}
    	super.destroy();
    }
}
