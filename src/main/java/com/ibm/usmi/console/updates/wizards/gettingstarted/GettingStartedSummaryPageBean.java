package com.ibm.usmi.console.updates.wizards.gettingstarted;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.tree.CriteriaTreeNode;
import com.ibm.usmi.console.updates.tree.TreeBuilder;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
/**
 * Bean for the getting started wizard summary page.
 */
public class GettingStartedSummaryPageBean extends AbstractUpdateWizardPage {

	/** The pagename string constant */
	public static final String PAGE_NAME = "GettingStartedSummaryPage";
	
	/**
	 * Current value of the criteria summary tree.  The root of the tree contains
	 * a list of the selected hardware types.  The child nodes of each type are
	 * individual machines of that type.
	 */
	private TreeBuilder m_summaryTreeBuilder = null;
	
	/**
	 * Gets the instance of this class.
	 */
	public static GettingStartedSummaryPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean through its EL name, so callers get the same instance the
		// pages bind to. This only works inside a Faces request, because getCurrentInstance
		// returns null outside one.
		return ((GettingStartedSummaryPageBean) fc.getApplication().createValueBinding("#{gettingStartedSummaryPageBean}").getValue(fc));
	}
	
	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardDescription()
	 */
	public String getWizardDescription()
	{
		return UpdateStringFetcher.getString("GETTINGSTARTED_SUMMARY_HEADING", getLocale());
	}

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTitle()
	 */
	public String getWizardTitle()
	{
		return UpdateStringFetcher.getString("GETTINGSTARTED_SUMMARY_TITLE", getLocale());
	}

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle()
	{
		return getWizardTitle();
	}

	/**
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getPageName()
	 */
	public String getPageName()
	{
		return PAGE_NAME;
	}
	
	/**
	 * Gets the client id of the summary tree.
	 */
	public String getSummaryTreeID()
	{
		return getClientID("summaryTree");
	}
	
	/**
	 * Updates the systems/criteria summary tree from the current values in the
	 * SystemChooserPageBean
	 */
	public void recalculateCriteria() {
		
		final String METHOD = "recalculateCriteria";
		
		List<CriteriaValue> values = null;
		
		// build the criteria list from selected systems
		try {
			values = UpdateGroupUtility.getSystemBasedCriteria(SystemChooserPageBean.getInstance().getSelectedElements(), true);
			// The criteria are only walked and logged when FINER is enabled, which avoids building
			// strings on every recalculation.
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, getClass().getName(), METHOD, 
					"System Criteria has " + values.size() + " values");
				for (CriteriaValue value : values) {
					m_logger.logp(Level.FINER, getClass().getName(), METHOD, 
						"\t" + value.getDisplayValue());
				}
			}
		}
		catch (UpdateServiceException use) {
			// On failure the message is shown and the tree is built from an empty list, so the
			// page still renders, with an empty tree.
			UpdateBaseBean.displayMessage(use);
			values = new ArrayList<CriteriaValue>();
		}
				
		Locale locale = UpdateBaseBean.getLocale();
		FacesContext context = FacesContext.getCurrentInstance();
		String path = context.getExternalContext().getRequestContextPath();
		IAcquisitionService acquisitionService = 
			MgrUpdatesConsoleBundleActivator.getServices().getAcquisitionService();

		CriteriaTreeNode summaryTreeRoot = new CriteriaTreeNode("SELECTED_ROOT", "folder-open", 0);
		
		// Replaces any earlier builder on every call. getSummaryTreeRoot reads only from this
		// field, so it reflects the last recalculation.
		m_summaryTreeBuilder = new TreeBuilder(values, true, path, acquisitionService, locale, summaryTreeRoot);
		
	}
	
	/**
	 * Gets the tree root. The root of the tree contains a list of the selected
	 * hardware types. The child nodes of each type are individual machines of
	 * that type.
	 * 
	 * @return The tree root.
	 */
	public ITreeNode getSummaryTreeRoot() {
		// Throws NullPointerException if called before recalculateCriteria or after destroy,
		// because the builder is set nowhere else.
		return m_summaryTreeBuilder.getTree();
	}
	
	/**
	 * Sets the tree root. The root of the tree contains a list of the selected
	 * hardware types. The child nodes of each type are individual machines of
	 * that type.
	 * 
	 * @param summaryTreeRoot
	 *            The tree root.
	 */
	public void setSummaryTreeRoot(ITreeNode summaryTreeRoot) {
		// NO-OP
	}
	
	/**
	 * Releases the summary tree builder.
	 */
	public void destroy() {
		// Drops the builder before the superclass cleanup. Any later getSummaryTreeRoot call will
		// fail until recalculateCriteria runs again.
		m_summaryTreeBuilder = null;
		super.destroy();
	}	
	
}
