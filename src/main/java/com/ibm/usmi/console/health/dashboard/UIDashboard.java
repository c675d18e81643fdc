/*
 * Panel-grid component for one dashboard, rendered by DashboardRenderer and backed by a
 * DashboardBean. constructBackingBean creates that bean for this component, and getDashboardBean
 * casts the inherited bean back to DashboardBean. The dashboard id is kept as a field and travels
 * with the component's saved view state.
 */
package com.ibm.usmi.console.health.dashboard;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid;

import java.util.ArrayList;

import javax.faces.context.FacesContext;

public class UIDashboard extends NavHtmlSessionBeanPanelGrid 
{
	public static final String COPYRIGHT = "(C)Copyright Sample Vendor 2004, 2005, 2006, 2007";
    public static final String COMPONENT_TYPE = UIDashboard.class.getName();
    
	private String 	m_dashboardId;
	
	public UIDashboard()
	{
		super();
		setRendererType( DashboardRenderer.RENDERER_TYPE );
	}
	
    public void setDashboardId(String id)
    {
    	m_dashboardId = id;
    }
    
    public String getDashboardId()
    {
    	return m_dashboardId;
    }
    
    public DashboardBean getDashboardBean()
    {
    	return (DashboardBean) super.getNavBaseUIComponentBean();
    }
    
    public NavBaseUIComponentBean constructBackingBean()
    {
    	return new DashboardBean( this );
    }

    public void init(FacesContext context)
    {
    	// Initializes the superclass only once, even if called again.
    	if (!isInitialized())
    	{
    		super.init( context );
    	}
    }
    
    public Object saveState( FacesContext context )
    {    
        // The saved state is a two-element array: the superclass state, then the dashboard id;
        // restoreState must read them in the same order.
        ArrayList list = new ArrayList();
       
        list.add( super.saveState(context) );
        list.add ( m_dashboardId );
        
        return list.toArray();
    }
   
    public void restoreState( FacesContext context, Object state )
    {
        Object[] values = (Object[])state;
       
        int i = 0;
        super.restoreState(context, values[ i++ ]);
        m_dashboardId = (String)values[ i++ ];
    }	
}
