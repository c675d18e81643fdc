/*
 * Renderer for the quick find grid. Before the scrollable-grid base class writes the start of the
 * grid, it lets a UIQuickFind component initialize itself, so that any children the component adds
 * in init exist when encoding begins.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class QuickFindRenderer extends NavScrollableGridRenderer
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    public static final String RENDERER_TYPE = QuickFindRenderer.class.getName();

    /** {@inheritDoc} */
    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
    throws IOException
    {
        // init must run before super.encodeBegin, because the base renderer works from the
        // component tree as it stands at that moment.
        init(context, component);
        super.encodeBegin(context, component);
    }

    /**
     * Performs added initialization work for the renderer.
     *
     * @param context the current faces context
     * @param component the UI component being rendered
     */
    private void init(FacesContext context, UIComponent component)
    {
        // Components of any other type are rendered without this extra setup.
        if(component instanceof UIQuickFind)
        {
            UIQuickFind quickFind = (UIQuickFind) component;
            quickFind.init(context);
        }
    }
}
