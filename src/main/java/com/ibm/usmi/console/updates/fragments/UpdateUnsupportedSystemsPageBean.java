/*
 * Backs the wizard page that lists selected systems for which no update criteria can be found.
 * recalculateSupport expands the groups chosen on the system chooser page into single systems and
 * asks UpdateGroupUtility for system-based criteria for each one. Systems without criteria are
 * recorded, and the page is hidden when that list is empty. The page's table is an
 * UpdateUnsupportedSystemsCollection, which registers itself through setCollection and is
 * refreshed after each recalculation. destroy releases the list, the collection and the strings
 * before the parent is destroyed.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateUnsupportedSystemsPageBean extends AbstractUpdateWizardPage {

	/**
	 * Page name
	 */
	static public final String PAGE_NAME = "UpdateUnsupportedSystemsPageBean"; //$NON-NLS-1$

	
    private String m_wizardDescription = "";//$NON-NLS-1$
    private String m_wizardTitle = "";//$NON-NLS-1$
    
    private List<IManageableComponent> m_unsupportedSystems = null;
    
    private UpdateUnsupportedSystemsCollection m_collection = null;
    
    private IGroupUtilities m_groupUtils = null;
	
    public UpdateUnsupportedSystemsPageBean()
    {
        // The page description embeds the short product name, while getTableDescription uses the
        // full product name.
        String productName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", getLocale()); //$NON-NLS-1$
        m_wizardTitle = UpdateStringFetcher.getString("UNSUPPORTED_SYSTEMS_TITLE", getLocale()); //$NON-NLS-1$
        m_wizardDescription = UpdateStringFetcher.getString("UNSUPPORTED_SYSTEMS_DESCRIPTION", getLocale(), productName); //$NON-NLS-1$

        // Used to turn group selections into their member systems.
        m_groupUtils = new GroupUtils();
    }
    
    /**
     * Called by the collection's constructor; until then, recalculateSupport has no table to
     * refresh.
     */
    public void setCollection(UpdateUnsupportedSystemsCollection collection)
    {
        m_collection = collection;
    }
    
	/**
	 * Recalculates support based on the system selection on the system chooser page
	 */
	public void recalculateSupport() {

	    SystemChooserPageBean systemChooser = SystemChooserPageBean.getInstance();

	    m_unsupportedSystems = new ArrayList<IManageableComponent>();
        // A one-element list, cleared and reused for each system, because the criteria lookup
        // takes a list of systems.
        List<IManageableElement> system = new ArrayList<IManageableElement>(1);
        // For example, choosing a group whose members are S1 and S2 yields both S1 and S2 here.
        List <IManageableComponent> selection =  m_groupUtils.expandSystemGroups(systemChooser.getSelectedElements());
        
        try
        {
	        for (IManageableComponent element : selection) {
	            if (element instanceof IManageableComponent) {
	                system.clear();
	                system.add(element);
	                List<CriteriaValue> criteria = UpdateGroupUtility.getSystemBasedCriteria(system, false);
	               
	                // A system counts as unsupported when the lookup returns null or no criteria;
	                // if S1 gets criteria and S2 gets none, the list ends with S2 alone and the
	                // page is shown.
	                if (criteria == null || criteria.isEmpty()) {
	                    m_unsupportedSystems.add(element);
	                }
	            }
	        }
        } catch (UpdateServiceException e)
        { 
                // A failed lookup logs the error and empties the list, so no system is reported as
                // unsupported and the page stays hidden.
                m_logger.logp(Level.SEVERE, getClass().getName(), "recalculateSupport", "unable to calculate criteria",e); //$NON-NLS-1$ //$NON-NLS-2$
                m_unsupportedSystems.clear();
                setHidden(true);
        }
        // The page is shown only when at least one system is unsupported.
        setHidden(m_unsupportedSystems.isEmpty());
        // The collection is absent until its constructor has called setCollection, and the refresh
        // is then skipped.
        if (m_collection != null)
        {
            m_collection.refresh();
        }
	}

	/**
	 * Returns a list of systems that are not supported by the current selection
	 */
	public List<IManageableComponent> getUnsupportedSystems() {
	    // Null until recalculateSupport runs, and null again after destroy.
	    return m_unsupportedSystems;
	}
	
	/**
	 * Returns the description for the table
	 */
	public String getTableDescription()
	{
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale()); //$NON-NLS-1$
	    return UpdateStringFetcher.getString("UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", getLocale(), product); //$NON-NLS-1$
	}
	
	@Override
	public PageStatus validate(boolean displayMessages)
	{
		// Always returns VALID, whether or not messages are to be displayed.
		return PageStatus.VALID;
	}

	@Override
	public String getWizardTOCTitle()
	{
		// The table of contents and the page heading share one title, which setWizardTitle can
		// replace.
		return m_wizardTitle;
	}

	@Override
	public String getWizardTitle()
	{
		return m_wizardTitle;
	}

	public void setWizardTitle(String title)
	{
		m_wizardTitle = title;
	}

	@Override
	public String getWizardDescription()
	{
		return m_wizardDescription;
	}

	public void setWizardDescription(String description)
	{
		m_wizardDescription = description;
	}

	@Override
	public String getPageName()
	{
		return PAGE_NAME;
	}
	
	@Override
	public void destroy()
	{
	    if (m_unsupportedSystems != null) {
	        m_unsupportedSystems.clear();
	        m_unsupportedSystems = null;
	    }
	    if (m_collection != null)
	    {
	        try
            {
	            // A failure to destroy the collection is logged rather than thrown, so the rest of
	            // the cleanup still runs.
	            m_collection.destroy();
            }
            catch (NavException e)
            {
                m_logger.logp(Level.SEVERE, getClass().getName(), "destroy", "Unable to destroy collection:", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
	        m_collection = null;
	    }
		m_wizardDescription = null;
		m_wizardTitle = null;
		// The parent is destroyed last, after this page's own state is released.
		super.destroy();
	}

    public static UpdateUnsupportedSystemsPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean named unsupportedSystemsBean from the current faces context,
        // so it must be called during a faces request.
        return (UpdateUnsupportedSystemsPageBean)fc.getApplication().createValueBinding("#{unsupportedSystemsBean}").getValue(fc); //$NON-NLS-1$
    }
}
