/*
 * Renders the error message widget as a grid, first letting a UIDiscErrorMessage component prepare
 * itself from the current faces context, then leaving all markup to the inherited grid renderer.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.sysmgmt.utils.Copyright;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

@Copyright (
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n"
)
public class DiscErrorMessageRenderer extends GridRenderer {

    private void init(FacesContext context, UIComponent component) {
	if (component instanceof UIDiscErrorMessage) {
	    ((UIDiscErrorMessage)component).init(context);
	}
    }

    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
	    throws IOException {
	// Preparation runs before the superclass writes anything, so its results are in place when the
	// grid and its children are encoded; other component types skip it.
	init(context, component);
	super.encodeBegin(context, component);
    }
}
