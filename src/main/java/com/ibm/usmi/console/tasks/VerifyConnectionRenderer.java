/*
 * Renders the verify-connection panel as a standard JSF grid: it initialises a UIVerifyConnection
 * component before the grid markup starts and, after the grid ends, makes the backing bean obtain
 * its navigator collection and register as its listener.
 */
package com.ibm.usmi.console.tasks;

import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/** This class is the faces component renderer that renders the
 *  verify connection panel
 */
public class VerifyConnectionRenderer
       extends GridRenderer {

    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of ExampleCo\n\n" +
    "(C) Copyright ExampleCo Corp. 2006, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "ExampleCo Corp.\n\n\n";

    /**
     * The fully qualified class name serves as this renderer's type id.
     */
    public static final String RENDERER_TYPE = VerifyConnectionRenderer.class.getName();



    public VerifyConnectionRenderer() {
        super();
    }

    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException 
    {
        // Other components are rendered as a plain grid, without init.
        if (component instanceof UIVerifyConnection) {
            UIVerifyConnection verifyConnection = (UIVerifyConnection)component;
            verifyConnection.init(context);
        }
        super.encodeBegin(context, component);
    }

    public void encodeEnd(FacesContext context, UIComponent component) 
            throws IOException 
    {
        // Runs on every render; getNavCollection only does its lookup the first time it succeeds
        // and then returns the cached collection.
        super.encodeEnd(context, component);
        // cause the navigator collection to be created and registered as a listener
        VerifyConnectionBean.getInstance().getNavCollection();
    }
}
