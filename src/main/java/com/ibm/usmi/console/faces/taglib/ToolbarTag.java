package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * Tag handler for the data table toolbar, built on DataComponentTag.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ToolbarTag extends DataComponentTag {
    /**
     * Create a DataTableToolbar component.
     *
     * @return The name of the DataTableToolbar component type.
     */
    public String getComponentType() {
        return "com.ibm.usmi.console.faces.DataTableToolbar";
    }
    
    @Override
    public String getRendererType() {
        // Unlike the other tags here, the renderer type differs from the component type.
        return "com.ibm.usmi.console.faces.ToolbarRenderer";
    }
    
    /**
     * Set component specific properties.
     *
     * @param component The component to set properties on.
     */
    @Override
    protected void setProperties(UIComponent component) {
        // The inherited data component properties are applied before the style class is set.
        super.setProperties(component);
        
        // Set a style to apply id styling.
        setStyleClass("newFaceDataTable");
    }
}
