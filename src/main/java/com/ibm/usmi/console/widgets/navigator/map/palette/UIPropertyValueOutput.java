/*
 * An output component whose constructor selects PropertyValueOutputRenderer through its
 * RENDERER_TYPE, so that renderer draws the component's value.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette;

import javax.faces.component.UIOutput;

public class UIPropertyValueOutput extends UIOutput
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Constructor.
     */
    public UIPropertyValueOutput()
    {
        super();
        
        setRendererType(PropertyValueOutputRenderer.RENDERER_TYPE);
    }
}
