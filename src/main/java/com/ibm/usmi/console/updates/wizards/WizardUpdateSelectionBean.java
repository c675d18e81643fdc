package com.ibm.usmi.console.updates.wizards;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.fragments.UpdateChooserSummaryCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.faces.context.FacesContext;

/**
 * Bean for sharing UpdateChooser selection between the update install wizard and its
 * fragments.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class WizardUpdateSelectionBean
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Both context lists are fetched once, at construction, and may be null;
	 * getSummarySelectionOIDs skips them when they are null.
	 */
	private List<IManageableUpdate> m_contextUpdates = null;
	private List<IGroup> m_contextUpdateGroups = null;

	private List<IManageableElement> m_chooserSelection = null;

	private ISystemUpdateResolver m_resolver = null;

	private UpdateChooserSummaryCollection m_collection = null;

	/**
	 * Constructor is called when JSF creates an instance of this bean when it resolves a binding expression.
	 */
	public WizardUpdateSelectionBean()
	{
		// the launch parameters supply the context updates and update groups
		UpdateTaskParameters parms = UpdateBaseBean.getLaunchParameters();
		m_contextUpdates = parms.getUpdates();
		m_contextUpdateGroups = parms.getUpdateGroups();
	}

	/**
	 * Assigns the set of IManageableElement that have been checked
	 * in the UpdateChooser.
	 * @param elements New IManageableElement collection to associate with this bean
	 */
	public void setChooserSelection(List<IManageableElement> elements)
	{
		// The list is stored as given, not copied. No refresh happens here, because the summary
		// collection follows the resolver.
		m_chooserSelection = elements;
	}

	/**
	 * Sets the resolver holding the selected updates and refreshes the summary collection.
	 * @param resolver
	 */
	public void setSystemUpdateResolver(ISystemUpdateResolver resolver)
	{
		// The summary shows the resolver's updates, so it is refreshed whenever the resolver is
		// replaced.
		m_resolver = resolver;
		refreshCollection();
	}

	/**
	 * @param summaryCollection Collection to refresh when the resolver changes
	 */
	public void setSummaryCollection(UpdateChooserSummaryCollection summaryCollection)
	{
		this.m_collection = summaryCollection;
	}

	/**
	 * Returns the current collection of IManageableElements managed by this object.
	 * @return List of IManageableElements that have been selected in the wizard
	 */
	public List<IManageableElement> getSummarySelection()
	{
		// With no resolver yet, an empty list is returned. Otherwise the result is update groups
		// followed by updates from the resolver alone, without the launch context or the chooser
		// selection.
		List<IManageableElement> result = new ArrayList<IManageableElement>();

		if(m_resolver != null)
		{
			result = m_resolver.getUpdates().getSelection();
		}

		return result;
	}

	public ISystemUpdateResolver getResolver()
	{
		return m_resolver;
	}

	/**
	 * Returns the context sent when the WizardPage was launched and all that has been selected
	 * using the UpdateChooser.
	 * @return List of IManageableElements that have been selected in the chooser
	 */
	public List<IManageableElement> getContextAndSelection()
	{
		// The service is looked up on every call rather than cached.
		IManageableElementService elementService = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();

		List<Long> oids = getSummarySelectionOIDs();
		return elementService.getByID(oids);
	}

	/**
	 * Returns the combined set of updates passed in through the context and those checked in update chooser
	 * @return List of Long containing the object IDs of the selected updates and update groups
	 */
	private List<Long> getSummarySelectionOIDs()
	{
		// The set drops an ID that comes from more than one source, so an update that is both in
		// the context and checked is fetched once. Order is unspecified, and null sources are
		// skipped.
		Set<Long> oids = new HashSet<Long>();

		if(m_contextUpdates != null)
		{
			for(IManageableElement manageable :  m_contextUpdates)
			{
				oids.add(manageable.getObjectID());
			}
		}

		if(m_contextUpdateGroups != null)
		{
			for(IManageableElement manageable :  m_contextUpdateGroups)
			{
				oids.add(manageable.getObjectID());
			}
		}

		if(m_chooserSelection != null)
		{
			for(IManageableElement last :  m_chooserSelection)
			{
				oids.add(last.getObjectID());
			}
		}
		return new LinkedList<Long>(oids);
	}

	/**
	 * If the UpdateChooserSummaryCollection is set then
	 * refresh the collection using the updates from the resolver.
	 */
	private void refreshCollection()
	{
		if(m_collection != null)
		{
			m_collection.refresh(getSummarySelection());
		}
	}

	/**
	 * Static method for accessing the current instance of this bean for the active faces context.
	 * @return WizardUpdateSelectionBean in scope for active faces context
	 */
	public static WizardUpdateSelectionBean getInstance()
	{
		// This must be called during a faces request. The binding name must match the managed-bean
		// name, and JSF creates the bean on first use within its scope.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (WizardUpdateSelectionBean)
				fc.getApplication().createValueBinding("#{wizardUpdateSelectionBean}").getValue(fc);
	}
}
