/*
 * Supplies the summary step of the profile wizard: its table-of-contents entry, title and
 * description are localized strings fetched through InventoryStringFetcher. The description
 * switches to a read-only variant when ProfileWizardStateMachine reports read-only mode. The page
 * holds no state and is never hidden. Its lifecycle hooks do nothing and its validation always
 * passes, so it never blocks the wizard.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Managed Bean for the Profile Summary Page
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileSummaryPageBean extends InventoryBaseBean implements IWizardPage
{
    public static String PAGE_NAME = "ProfileSummaryPage";
    
    /**
     * Get instance of Profile Summary Page Bean from faces context.
     */
    public static ProfileSummaryPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the expression invProfileSummaryPage against the current faces application and
        // returns whatever bean it yields; needs a current FacesContext, so it works only while a
        // faces request is being handled.
        ValueBinding vb =
            fc.getApplication().createValueBinding("#{invProfileSummaryPage}");
        return (ProfileSummaryPageBean)vb.getValue(fc);
    }

    public String getWizardTOCTitle()
    {
        return InventoryStringFetcher
            .getString("INVSUMMARYTOC"); //$NON-NLS-1$
    }

    public String getWizardTitle()
    {
        return InventoryStringFetcher
            .getString("INVSUMMARYTITLE"); //$NON-NLS-1$
    }

    public String getWizardDescription()
    {
        // Checked on every call, so the description follows the state machine's current read-only
        // flag.
        if (ProfileWizardStateMachine.getInstance().getReadOnly())
        {
            return InventoryStringFetcher
                .getString("INVSUMMARYRODESC"); //$NON-NLS-1$
        }
        return InventoryStringFetcher
            .getString("INVSUMMARYDESC"); //$NON-NLS-1$
    }
    
    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }
    
    public boolean isHidden()
    {
        return false;
    }
    
    public void reset()
    {
        return;
    }
    
    public void performPreProcessing()
    {
        return;
    }
    
    public void performPostProcessing()
    {
        return;
    }
    
    public PageStatus validate(boolean displayMessages)
    {
        // Returns VALID whatever displayMessages is, so this page can never stop the wizard.
        return PageStatus.VALID;
    }
}
