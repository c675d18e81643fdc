/*
 * Renderer for QuickFindUIResults. It calls the component's init before the standard grid renderer
 * writes the start tag, so the result boxes and links exist when encoding begins.
 */
package com.ibm.usmi.console.tasks;

import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class QuickFindUIResultsRenderer extends GridRenderer
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    public static final String RENDERER_TYPE = QuickFindUIResultsRenderer.class.getName();

    /** {@inheritDoc} */
    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
    throws IOException
    {
        // Any other component goes straight to the standard grid rendering without init.
        if (component instanceof QuickFindUIResults)
        {
            QuickFindUIResults quickFindResults = (QuickFindUIResults) component;
            quickFindResults.init(context);
        }
        super.encodeBegin(context, component);
    }
}
