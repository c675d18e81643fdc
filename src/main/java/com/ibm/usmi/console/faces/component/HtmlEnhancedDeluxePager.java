/*
 * Pager component built on HtmlPagerDeluxe whose only change is the renderer it asks for, so pages
 * that create this component type are drawn by the EnhancedDeluxePagerRenderer.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlPagerDeluxe;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlEnhancedDeluxePager
extends HtmlPagerDeluxe
{

    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.component.HtmlEnhancedDeluxePager";
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.renderkit.EnhancedDeluxePagerRenderer";


    /**
     * Construct a new component, filling in the correct renderer type.
     */
    public HtmlEnhancedDeluxePager() {

        // The literal repeats RENDERER_TYPE rather than using the constant, so editing one without
        // the other leaves the constant naming a renderer this component does not use.
        this.setRendererType("com.ibm.usmi.console.faces.renderkit.EnhancedDeluxePagerRenderer");
    }
}
