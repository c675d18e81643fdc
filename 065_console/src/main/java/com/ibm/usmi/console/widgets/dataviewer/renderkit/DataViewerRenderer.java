package com.ibm.usmi.console.widgets.dataviewer.renderkit;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.dataviewer.component.UIDataViewer;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 *  This is the component renderer for UIDataViewer.
 *  It renders the UIDataViewer component and delegates the rendering of
 *  children to its parent renderer, NavScrollableGridRenderer.
 */
public class DataViewerRenderer extends NavScrollableGridRenderer 
{
    /**
     * The renderer type is the fully qualified class name, so it changes if this class is moved or
     * renamed.
     */
    public static final String RENDERER_TYPE = DataViewerRenderer.class.getName();

    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
        throws IOException /*Thrown by ResponseWriter when encoding HTML*/
    {
    	// Components that are not a UIDataViewer produce no begin output here, and
    	// super.encodeBegin is not called for them.
    	if (component instanceof UIDataViewer)
    	{
    		UIDataViewer dataViewer = (UIDataViewer)component;
            UIComponent headerFacet = dataViewer.getFacet("headerFacet");
            if ( headerFacet != null ) //if header facet exists render it
            {
            	// The header facet is encoded before the grid's own begin output, so it appears
            	// above the grid.
            	super.encodeRecursive(context, headerFacet); //explicitly called to render children
            }
	        // Initialize the data viewer state.
            dataViewer.init(context);
            // Initialize the navigation state.
            UINavigator navigator = (UINavigator)UIFacesUtils.findComponent(component, UINavigator.class);
            // The order is: header facet, data viewer init, navigator init, then the grid's begin
            // encoding.
            navigator.init(context);
			super.encodeBegin(context, component);
		}
    }
}
