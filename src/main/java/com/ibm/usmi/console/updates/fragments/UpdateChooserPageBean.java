/*
 * Backs the wizard page where updates are chosen. It keeps the page title, a description that can
 * be replaced, and a flag saying whether any software patch resources exist. performPreProcessing
 * fills that flag by asking the manageable element service, through checkForUpdates, for resources
 * of type SoftwarePatch. The parent chooser holds the selection as manageable elements;
 * getSelectedUpdates and setSelectedUpdates convert it to and from updates, and
 * performPostProcessing hands it to the shared WizardUpdateSelectionBean. Other beans reach this
 * page through getInstance, which resolves it by its faces expression.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractContextChooserPageBean;
import com.ibm.usmi.console.updates.wizards.WizardUpdateSelectionBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateChooserPageBean extends AbstractContextChooserPageBean {

	static final String copyright = "(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$
	
	/**
	 * Page name
	 */
	static public final String PAGE_NAME = "UpdateChooserPage"; //$NON-NLS-1$

    /**
     * Wizard description shown on the page, can be replaced through setWizardDescription
     */
    private String m_description = null;

	/**
	 * Indicator of whether any updates exist
	 */
	private boolean m_updatesExist = false;

    public UpdateChooserPageBean() {
        super("ID_MESSAGE_050"); //$NON-NLS-1$ 
        // The default description is looked up once, in the page locale, at construction;
        // setWizardDescription can replace it later.
        m_description = UpdateStringFetcher.getString("UPDATESCHOOSERPAGE_CREATE_HEADING", getLocale()); //$NON-NLS-1$
    }

	/**
	 * Returns an indication of whether any updates exist
	 * @return true if updates exist  
	 */
	public boolean isUpdatesExist() {
		// Stays false until performPreProcessing has run.
		return m_updatesExist;
	}

	/**
	 * Returns the selected elements as updates
	 * @return List<IManageableUpdate>
	 */
	@SuppressWarnings("unchecked")
    public List<IManageableUpdate> getSelectedUpdates() {
		// Each selected element must be an IManageableUpdate, or the cast below throws
		// ClassCastException. The returned list is newly built, so changing it leaves the
		// selection as it was.
		List<IManageableElement> elements = getSelectedElements();
		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(elements.size());
		for (IManageableElement element : elements) {
			updates.add((IManageableUpdate)element);
		}
		return updates;
	}

	/**
	 * Sets the selected elements from the given updates
	 * 
	 * @param updates
	 */
	public void setSelectedUpdates(List<IManageableUpdate> updates) {
		// The copy is needed because a List of updates cannot be passed where a List of manageable
		// elements is expected; a null list throws NullPointerException here.
		List<IManageableElement> elements = new ArrayList<IManageableElement>(updates);
		setSelectedElements(elements);
	}

	@Override
	public String getWizardTOCTitle() {
		// The table of contents and the page heading show the same localized title.
		return UpdateStringFetcher.getString("UPDATESCHOOSERPAGE_TITLE", getLocale()); //$NON-NLS-1$
	}

	@Override
	public String getWizardTitle() {
        return UpdateStringFetcher.getString("UPDATESCHOOSERPAGE_TITLE", getLocale()); //$NON-NLS-1$
	}

	@Override
	public String getWizardDescription() {
	    return m_description;
	}

    public void setWizardDescription(String description) {
        m_description = description;
    }

	@Override
	public String getPageName() {
	    return PAGE_NAME;
	}

	@Override
	public void performPreProcessing() {
		// Runs before the page is shown and recomputes the flag on each call.
		IManageableElementService service = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
		m_updatesExist = checkForUpdates(service);
	}

	/**
	 * Determines whether there are any updates
	 * @param service used to get manageable elements
	 * @return true if updates are present
	 */
	public boolean checkForUpdates(IManageableElementService service) {
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		ResourceListCriteria[] list = new ResourceListCriteria[1];
		// A single criterion limits the query to resources of type SoftwarePatch.
		list[0] = new ResourceListCriteria("SoftwarePatch"); //$NON-NLS-1$
		criteria.setResourceListCriteria(list);

        // Starts as an empty list, so a failed query leaves zero results and the method returns
        // false.
        List<IManageableElement> output = new ArrayList<IManageableElement>();

        try
        {
            output = service.getByCriteria(criteria);
        } catch (MessageException e)
        {
           // The failure is logged and shown to the user rather than thrown, so the caller only
           // sees that no updates exist.
           m_logger.logp(Level.SEVERE, getClass().getName(), "checkForUpdates", "An unexpected error occurred fetching manageable elements by criteria:",e); //$NON-NLS-1$
            UpdateBaseBean.displayMessage(e); 
        }
        boolean updatesExist = false;
        // For example, a query that returns two patches gives size 2 and true, and an empty result
        // gives false.
        if(output.size() > 0 )
        {
        	updatesExist = true;
        }
		return updatesExist;
	}

    @SuppressWarnings("unchecked")
    @Override
    public void performPostProcessing() {
        // The parent finishes its own processing first; then the chooser selection is passed to
        // the shared selection bean, so that bean holds the same elements as this page.
        super.performPostProcessing();
        WizardUpdateSelectionBean selectionBean = WizardUpdateSelectionBean.getInstance();
        selectionBean.setChooserSelection(getSelectedElements());
    }
    
    public static UpdateChooserPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean named updateChooserBean from the current faces context, so it
        // must be called during a faces request, when getCurrentInstance is not null.
        return (UpdateChooserPageBean)fc.getApplication().createValueBinding("#{updateChooserBean}").getValue(fc); //$NON-NLS-1$
    }

    public void destroy() {
        // The description is dropped before the parent releases its own state.
        m_description = null;
        super.destroy();
    }
}
