/*
 * An abstract naming-container component that, like NavHtmlSessionBeanPanelGrid, keeps its backing
 * bean behind a retrieval value binding. The first getNavBaseUIComponentBean call builds the bean
 * through the subclass's constructBackingBean and stores it through the binding, and later calls
 * get that stored bean. destroy runs the bean's own destroy and then clears the binding. The only
 * state added is an initialized flag, which init sets with no other setup.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import java.util.ArrayList;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public abstract class NavUIComponentBase
	extends UIComponentBase
	implements NamingContainer
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    
    private Boolean m_initialized = Boolean.FALSE;
    
	protected NavBaseUIComponentBean getNavBaseUIComponentBean() {
		FacesContext context = getFacesContext();

		ValueBinding vb = 
						NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(this);
		if (vb != null) {
			NavBaseUIComponentBean bean = (NavBaseUIComponentBean) vb.getValue(context);

			// Only the first access builds a bean; with no binding, the method returns null and
			// constructBackingBean is never called.
			if (bean == null) {

				bean = constructBackingBean();

				vb.setValue(context, bean);			
			}
			return bean;
		}
		return null;
	}
	
	protected static final NavBaseUIComponentBean getNavBaseUIComponentBean(String clientId)
	{
		return NavSessionUIComponentBeanRetrievalValueBinding.getNavBaseUIComponentBean(clientId);
	}
	
	protected abstract NavBaseUIComponentBean constructBackingBean();

	public void init(FacesContext context)
    {
    	// This only sets the flag; unlike NavHtmlPanelGrid.init, it reads no system property.
    	if( !m_initialized )
    	{
    		m_initialized = Boolean.TRUE;
    	}
    }

    public boolean isInitialized()
    {
        return m_initialized;
    }

	public void destroy(FacesContext context) {
		ValueBinding vb = 
						NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(this);
		if (vb != null) {
			NavBaseUIComponentBean bean = (NavBaseUIComponentBean) vb.getValue(context);

			if (bean != null) {
				// The bean is destroyed before the binding is cleared, the reverse of the order in
				// NavHtmlSessionBeanPanelGrid.destroy.
				bean.destroy();
				
				vb.setValue(context, null);
				
			}
		}
	}
	
	@Override
	public Object saveState(FacesContext _context)
	{
    	// Layout is superclass state at index 0 and the initialized flag at index 1, which
    	// restoreState reads back in that order.
    	ArrayList<Object> list = new ArrayList<Object>();
    	list.add(super.saveState(_context));
    	list.add(m_initialized);
    	
	    return list.toArray();
	}
	
	@Override
	public void restoreState(FacesContext _context, Object _state)
	{
		Object [] _values = (Object[]) _state;
		
		int i = 0;
    	super.restoreState(_context, _values[i++]);
    	m_initialized = (Boolean) _values[i++];
	}
}
