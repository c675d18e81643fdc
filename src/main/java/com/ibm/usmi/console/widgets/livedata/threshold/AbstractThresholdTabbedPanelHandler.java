package com.ibm.usmi.console.widgets.livedata.threshold;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.IPage;

import java.util.Iterator;

import javax.faces.component.UIComponent;

/**
 * This is base abstract class that the tabbed panel beans that control the threshold tabs should extend. 
 * It contains methods that specific to the threshold tabbed panel that are not implemented in the 
 * AbstractTabbedPanelHandler class.
 * 
 * In particular, when the "Generate an event on every value change" property is checked, certain inputs
 * in the properties pages should be disabled.  This class has the utility methods that
 * enable disabling and enabling certain inputs in the attached AbstractThresholdPropertiesPage pages.
 */
public abstract class AbstractThresholdTabbedPanelHandler extends AbstractTabbedPanelHandler
{
    /**
     * Disables certain inputs used to configure thresholds of any attached AbstractThresholdPropertiesPage pages.
     */
    public void disableInputsOnGenerateEventsOnValueChangeChecked()
    {
        // Pages that are not AbstractThresholdPropertiesPage are skipped, so other tabs keep their
        // inputs as they are.
        Iterator<IPage> pageIter = getBeans().getPagesIter();
        while (pageIter.hasNext())
        {
            IPage page = pageIter.next();
            if(page instanceof AbstractThresholdPropertiesPage)
            {
                ((AbstractThresholdPropertiesPage) page).disableInputsOnGenerateEventsOnValueChangeChecked();
            }
        }
    }
    
    /**
     * Enables disabled inputs used to configure thresholds of any attached AbstractThresholdPropertiesPage pages.  
     */
    public void enableInputsOnGenerateEventsOnValueChangeUnchecked()
    {
        // Mirror of the disable pass. Each page decides which inputs it re-enables;
        // StringThresholdPropertiesPage keeps its default menu disabled for enumerated metrics.
        Iterator<IPage> pageIter = getBeans().getPagesIter();
        while (pageIter.hasNext())
        {
            IPage page = pageIter.next();
            if(page instanceof AbstractThresholdPropertiesPage)
            {
                ((AbstractThresholdPropertiesPage) page).enableInputsOnGenerateEventsOnValueChangeUnchecked();
            }
        }
    }
    
    public abstract UIComponent getUIComponent();
}
