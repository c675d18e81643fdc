package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateBaseBean;

/**
 * Convenience base class for beans that will be assigned as wizard pages.
 * Implements those IWizardPage methods that don't require any processing
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractUpdateWizardPage extends UpdateBaseBean implements IWizardPage
{
	// member variables
	protected boolean m_hidden = false;

    /**
     * Defaults to false. The page only stores this flag and reports it through isHidden.
     */
    public void setHidden(boolean isHidden)
    {
        m_hidden = isHidden;
    }

    public boolean isHidden()
    {
        return m_hidden;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	abstract public String getWizardDescription();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	abstract public String getWizardTOCTitle();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	abstract public String getWizardTitle();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing()
	{
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset()
	{
	}

	/*
	 * Validate the input on the wizard is valid
	 */
	public PageStatus validate(boolean displayMessages)
	{
		// The default accepts every page. Pages with input to check override this, as
		// AbstractContextChooserPageBean does to return ERROR for a missing selection.
		return PageStatus.VALID;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	abstract public String getPageName();
}
