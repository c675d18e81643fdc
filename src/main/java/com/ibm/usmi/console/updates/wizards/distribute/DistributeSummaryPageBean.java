package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;

import javax.faces.context.FacesContext;

/**
 * Wizard page bean for Distributes Summary Panel
 */
@Copyright( 
    "\n\n" + //$NON-NLS-1$
    "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n" //$NON-NLS-1$
)
public final class DistributeSummaryPageBean extends AbstractUpdateWizardPage
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
    /**
     * The state machine compares step names to this value to show the summary step and to load its
     * resolver.
     */
    public static final String PAGE_NAME = "DistributeSummaryPage"; //$NON-NLS-1$
     
    /**
     * Get instance of this object
     * @return instance of this object
     */
    public static DistributeSummaryPageBean getInstance()
    {
        // Only works inside a JSF request, since it reads the current FacesContext.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DistributeSummaryPageBean) 
            fc.getApplication().createValueBinding("#{distributeSummaryPageBean}").getValue(fc); //$NON-NLS-1$
    }

    /**
     * Gets wizard description
     * 
     * @return the description
     */
    @Override
    public String getWizardDescription()
    {
        return UpdateStringFetcher.getString(
                "DISTRIBUTE_SUMMARY_HEADING", //$NON-NLS-1$
                getLocale());
    }
    
    /**
     * Gets wizard title
     * 
     * @return the title
     */
    @Override
    public String getWizardTitle()
    {
        return UpdateStringFetcher.getString(
                "DISTRIBUTE_SUMMARY_TITLE", //$NON-NLS-1$
                getLocale());
    }
    
    /**
     * Gets wizard TOC title
     * @return TOC title
     */
    @Override
    public String getWizardTOCTitle()
    {
        // The table of contents shows the same localized title as the page header.
        return getWizardTitle();
    }
    
    /**
     * Get page name
     * {@inheritDoc} 
     */
    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    } 
    
   
    /**
     * Performs destruction tasks against the bean
     * {@inheritDoc} 
     */
    @Override
    public void destroy()
    {
        // No state of its own to release; only the superclass cleanup runs.
        super.destroy();
    }
    
    
}
