/*
 * Passes strings through unchanged so that a component can treat a plain String as its converted
 * value; the only change is that a null object is shown as an empty string.
 */
package com.ibm.usmi.console.security.converter;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.converters.UsmiConverter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Converts a String to a String and allows it to be used as an object
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n") public
class UsmiStringConverter extends UsmiConverter {
public Object getAsObject(FacesContext context, UIComponent uiComponent, String s)
{
    // The submitted text becomes the object as it is, so null stays null.
    return s;
}

public String getAsString(FacesContext context, UIComponent uiComponent, Object o)
{
    // Any other object is shown through its toString.
    return o == null ? "" : o.toString();
}
}
