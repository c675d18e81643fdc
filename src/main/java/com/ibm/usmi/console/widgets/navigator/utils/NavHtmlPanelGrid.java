/*
 * A JSF panel-grid component, drawn by NavScrollableGridRenderer, that carries two Ajax settings:
 * whether Ajax is included, and which component is the Ajax target. Each setting is read from a
 * field set directly, then from a value binding on this component, and finally from a default. The
 * include-Ajax default is a static that init overwrites with a system property value. The target's
 * client id is found by searching the current view root for the target id. All four fields go
 * through saveState and restoreState, so they outlive a single request.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class NavHtmlPanelGrid extends HtmlScrollablePanelGrid implements IAjaxable, NamingContainer
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    
    public static final String INCLUDE_AJAX_PROPERTY = "includeAjax"; //$NON-NLS-1$
    public static final String AJAX_TARGET_ID_PROPERTY = "ajaxTargetId"; //$NON-NLS-1$
    
    /**
     * Static, so every instance shares one value. The first init call on any instance replaces it
     * with the system property and uses the current value as the fallback, so the last value read
     * wins for all grids.
     */
    private static boolean INCLUDE_AJAX_PROPERTY_DEFAULT = true;

    private Boolean m_initialized = Boolean.FALSE;
    
	private Boolean m_includeAjax;
	
	private String m_ajaxTargetId;
    
	private String m_ajaxTargetClientId;
    
	/**
	 * Links this component to NavScrollableGridRenderer by its type string, so rendering records a
	 * last-rendered time before the scrollable grid markup is written.
	 */
	public NavHtmlPanelGrid() {
        setRendererType(NavScrollableGridRenderer.RENDERER_TYPE);
    }
    
	public void init(FacesContext context)
    {
    	// The per-instance flag limits the property read to the first call, until
    	// setInitialized(false) or restored state clears the flag again.
    	if( !m_initialized )
    	{
    		INCLUDE_AJAX_PROPERTY_DEFAULT = UsmcUIUtils.retrieveBooleanSystemProperty(NavConstants.PROPERTIES_KEY,
    												INCLUDE_AJAX_PROPERTY, INCLUDE_AJAX_PROPERTY_DEFAULT);
    		m_initialized = Boolean.TRUE;
    	}
    }
    
	public boolean isInitialized()
    {
        return m_initialized;
    }

	public void setInitialized(boolean initialized)
    {
        this.m_initialized = initialized;
    }

    public boolean isIncludeAjax() 
    {
    	// A value given through setIncludeAjax takes priority; otherwise the includeAjax binding
    	// is evaluated, with the shared static default used when the binding gives nothing.
    	if( m_includeAjax != null ){
    		return m_includeAjax.booleanValue();
    	} else {
    		return isIncludeAjaxFromBinding();
    	}
    }
    
    protected boolean isIncludeAjaxFromBinding()
    {
    	return UIFacesUtils.getBooleanValueBinding(this, INCLUDE_AJAX_PROPERTY,
							            INCLUDE_AJAX_PROPERTY_DEFAULT);
    }
    
    public void setIncludeAjax(boolean ajax) 
    {
    	m_includeAjax = new Boolean(ajax);
    }

	public String getAjaxTargetId()
	{
		//determine the ajax target id in the following order:
		// 1) ajaxTargetId property, if set
		// 2) ajaxTargetId property from binding, if set
		// 3) id of this component
		if( m_ajaxTargetId != null )
			return m_ajaxTargetId;
		
		// For example, with no field and no binding, a grid with id navGrid makes itself the Ajax
		// target and returns navGrid.
		String targetFromBinding = getAjaxTargetIdFromBinding();
		if( targetFromBinding == null )
			return getId();
		
		return targetFromBinding;
	}
    
	protected String getAjaxTargetIdFromBinding()
	{
		return UIFacesUtils.getStringValueBinding(this, AJAX_TARGET_ID_PROPERTY, null);
	}

	public void setAjaxTargetId(String ajaxTargetId)
	{
		m_ajaxTargetId = ajaxTargetId;
		// The client id is computed and cached when the id is set. If the target is not yet in the
		// current view, the cache stays null and each later getAjaxTargetClientId call searches
		// again.
		m_ajaxTargetClientId = calculateAjaxTargetClientId();
	}

	public String getAjaxTargetClientId()
	{
		if( m_ajaxTargetClientId != null )
			return m_ajaxTargetClientId;
		
		return calculateAjaxTargetClientId();
	}

	private String calculateAjaxTargetClientId()
	{
		UIComponent root = null;
		UIComponent ajaxTargetComponent = null;
		
		// Returns null when there is no current FacesContext, no view root, or no component with
		// the target id under the root.
		FacesContext context = FacesContext.getCurrentInstance();
		if( context != null )
			root = context.getViewRoot();
		
		if( root != null )
			ajaxTargetComponent = PageCodeBase.findComponent(root, getAjaxTargetId());
		
		String returnVal = null;
		if( ajaxTargetComponent != null )
			returnVal = ajaxTargetComponent.getClientId(FacesContext.getCurrentInstance());
		
		return returnVal;
	}

	@Override
	public void destroy(FacesContext context) {
		// Every field is set to null, including the initialized flag, rather than being reset to
		// its starting value.
		m_initialized = null;
		m_includeAjax = null;
		m_ajaxTargetId = null;
		m_ajaxTargetClientId = null;
	}
	
	@Override
	public Object saveState(FacesContext _context)
	{
    	// This order fixes the array layout: superclass state at index 0, then initialized,
    	// includeAjax, ajaxTargetId and ajaxTargetClientId. restoreState reads the same positions,
    	// so the two methods must change together.
    	ArrayList<Object> list = new ArrayList<Object>();
    	list.add(super.saveState(_context));
    	list.add(m_initialized);
    	list.add(m_includeAjax);
    	list.add(m_ajaxTargetId);
    	list.add(m_ajaxTargetClientId);
    	
	    return list.toArray();
	}
	
	@Override
	public void restoreState(FacesContext _context, Object _state)
	{
		// Expects the five-element array that saveState builds.
		Object [] _values = (Object[]) _state;
		
		int i = 0;
		
    	super.restoreState(_context, _values[i++]);
    	m_initialized = (Boolean) _values[i++];
    	m_includeAjax = (Boolean)_values[i++];
    	m_ajaxTargetId = (String)_values[i++];
    	m_ajaxTargetClientId = (String)_values[i++];
	}
}
