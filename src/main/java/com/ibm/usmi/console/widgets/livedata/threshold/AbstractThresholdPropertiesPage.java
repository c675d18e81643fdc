package com.ibm.usmi.console.widgets.livedata.threshold;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.component.UIComponent;

/**
 * This is the base abstract class that the Threshold tabbed panel pages should extend.
 * 
 * Each subclass will need to implement how the properties specific to its page is displayed. 
 */

public abstract class AbstractThresholdPropertiesPage implements ITabbedPanelDynamicPage
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    public abstract UIComponent getPage();
    
    public abstract String getPageName();
    
    public abstract void performPostProcessing();
    
    public abstract void performPreProcessing();
    
    public abstract void reset();
    
    public abstract PageStatus validate(boolean displayMessages);
    
    public abstract String getPropertiesTabTitle();
    
    public abstract void finish();
    
    /**
     * Defaults a page may override: no icon image, empty description, no properties title, icon
     * not rendered, page not hidden.
     */
    public String getIconImage()
    {
        return "";
    }
    
    public String getPropertiesDescription()
    {
        return "";
    }
    
    public String getPropertiesTitle()
    {
        // Returns null, unlike the other text defaults, which return an empty string.
        return null;
    }
    
    public boolean isIconRendered()
    {
        return false;
    }
    
    public boolean isHidden()
    {
        return false;
    }
    
    /**
     * This is an interface method provided by an individual AbstractThresholdPropertiesPage
     * to allow disabling the inputs in this page when the "Generate an event on
     * every value change" property is checked.
     */
    public abstract void disableInputsOnGenerateEventsOnValueChangeChecked();
    
    /**
     * This is an interface method provided by an individual AbstractThresholdPropertiesPage
     * to allow enabling the inputs in this page when the "Generate an event on
     * every value change" property is unchecked.
     */
    public abstract void enableInputsOnGenerateEventsOnValueChangeUnchecked();
}
