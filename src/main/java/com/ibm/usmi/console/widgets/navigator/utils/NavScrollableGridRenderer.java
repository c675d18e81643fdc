/*
 * NavHtmlPanelGrid selects this renderer by RENDERER_TYPE. The renderer stores the time each
 * component starts encoding through UsmcUIUtils and then leaves all markup to
 * ScrollablePanelGridRenderer, so later code can tell when a grid was last drawn.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.faces.renderkit.ScrollablePanelGridRenderer;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Records the last rendered time of the component and delegates to ScrollablePanelGridRenderer
 */
public class NavScrollableGridRenderer extends ScrollablePanelGridRenderer 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * The Renderer type of this rendering component
	 */
	public static final String RENDERER_TYPE = NavScrollableGridRenderer.class.getName();
	
	/*
	 * (non-Javadoc)
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
    @Override
	public void encodeBegin(FacesContext context, UIComponent component)
                                              throws IOException
    {
    	// Wall-clock milliseconds, taken before the superclass writes any markup for the
    	// component.
    	UsmcUIUtils.setLastRenderedTime(context, component, System.currentTimeMillis());
    	
    	super.encodeBegin(context, component);
    }
    
    /*
     * (non-Javadoc)
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    @Override
	public void encodeEnd(FacesContext context, UIComponent component)
                                              throws IOException
    {
    	super.encodeEnd(context, component);
    }
}
