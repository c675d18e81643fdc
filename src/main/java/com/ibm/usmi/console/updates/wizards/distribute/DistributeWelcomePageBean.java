package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.WizardWelcomePageBean;

import javax.faces.context.FacesContext;

/**
 * Welcome page bean for distribute wizard
 */
@Copyright( 
    "\n\n" + //$NON-NLS-1$
    "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n" //$NON-NLS-1$
)
public final class DistributeWelcomePageBean extends WizardWelcomePageBean
        implements IWizardPage{
    
    /**
     * isWelcomeStepSelected() compares the current step to this value.
     */
    public static final String PAGE_NAME = "DistributeWelcomePage"; //$NON-NLS-1$

    /**
     * Default constructor
     */
    public DistributeWelcomePageBean() {
        // The key is passed to WizardWelcomePageBean, which supplies the isShowWelcome() and
        // write() calls the state machine makes.
        super("UpdateDistributeWizard.showWelcome"); //$NON-NLS-1$
    }
    
    /**
     * Gets instance of this object
     * @return the instance
     */
    public static DistributeWelcomePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DistributeWelcomePageBean) 
            fc.getApplication().createValueBinding("#{distributeWelcomePageBean}").getValue(fc); //$NON-NLS-1$
    }
    
    /**
     * Gets wizard description
     * 
     * @return the description
     */
    @Override
    public String getWizardDescription() {
        return UpdateStringFetcher.getString(
                "DISTRIBUTE_WELCOME_HEADING", //$NON-NLS-1$
                getLocale());
    }
    
    /**
     * Gets wizard title
     * 
     * @return the title
     */
    @Override
    public String getWizardTitle() {
        return UpdateStringFetcher.getString(
                "DISTRIBUTE_WELCOME_TITLE", //$NON-NLS-1$
                getLocale());
    }
    
    /**
     * Gets wizard TOC title
     * @return TOC title
     */
    @Override
    public String getWizardTOCTitle() {
        return getWizardTitle();
    }
    
    /**
     * Get page name
     * @return page name
     */
    @Override
    public String getPageName() {
        return PAGE_NAME;
    } 
    
    /**
     * @see com.ibm.usmi.console.updates.WizardWelcomePageBean#reset()
     */
    @Override
    public void reset() { }
    
    /**
     * Performs nothing.
     */
    @Override
    public void performPreProcessing() {
    }

    /**
     * Performs nothing.
     */
    @Override
    public void performPostProcessing() {
    }

    /**
     * Returns a valid page status.
     */
    @Override
    public PageStatus validate(boolean displayMessages) {
        // The welcome page never blocks Next, and displayMessages is ignored since there is
        // nothing to report.
        return PageStatus.VALID;
    }
    
}
