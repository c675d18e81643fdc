package com.ibm.usmi.console.updates.wizards;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.fragments.SystemChooserSummaryCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.faces.context.FacesContext;

/**
 * Bean for sharing SystemChooser selection between the system chooser wizard and its
 * fragments.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class WizardSystemSelectionBean
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	private List<IManageableComponent> m_contextSystems = null;
	/**
	 * The field is static, so all instances share it, and each constructor reassigns it.
	 */
	private static IManageableElementService m_elementService = null;
	private List<IGroup> m_contextSystemGroups = null;
	private List<IManageableElement> m_chooserSelection = null;
	private SystemChooserSummaryCollection m_collection = null;

	/**
	 *  Constructor is called when JSF creates an instance of this bean when it resolves a binding expression.
	 */
	public WizardSystemSelectionBean()
	{
		m_elementService = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();

		// the launch parameters supply the context systems and system groups
		UpdateTaskParameters parms = UpdateBaseBean.getLaunchParameters();
		// The context lists are fetched once, at construction, and may be null.
		m_contextSystems = parms.getSystems();
		m_contextSystemGroups = parms.getSystemGroups();
	}

	/**
	 * Assigns the set of IManageableElement's that have been checked
	 * in the SystemChooser.
	 * @param elements New IManageableElement collection to associate with this bean
	 */
	public void setChooserSelection(List<IManageableElement> elements)
	{
		// The list is stored as given, not copied, and the summary collection is refreshed at
		// once.
		m_chooserSelection = elements;
		refreshCollection();
	}

	/**
	 * @param summaryCollection Collection to refresh when the chooser selection changes
	 */
	public void setSummaryCollection(SystemChooserSummaryCollection summaryCollection)
	{
		this.m_collection = summaryCollection;
	}

	/**
	 * Returns the current collection of IManageableElements managed by this object.
	 * @return List of IManageableElements that have been selected in the wizard
	 */
	public List<IManageableElement> getSummarySelection()
	{
		List<Long> oids = getSummarySelectionOIDs();
		// Order follows getByID on IDs taken from a HashSet, so it is not the order in which items
		// were selected.
		return m_elementService.getByID(oids);
	}

	/**
	 * This returns the current systems (not groups) that have been checked in the SystemChooser
	 * @return List of IManageableComponents that represent systems
	 */
	public List<IManageableComponent> getSummarySelectionSystems()
	{
		// system groups are filtered out, not expanded
		List<Long> oids = getSummarySelectionOIDs();
		List<IManageableElement> elements = m_elementService.getByID(oids);

		// Groups are dropped here, not expanded to their member systems.
		List<IManageableComponent> result = new ArrayList<IManageableComponent>(elements.size());

		for(IManageableElement e : elements)
		{
			if(e instanceof IManageableComponent)
			{
				IManageableComponent mep = (IManageableComponent)e;
				result.add(mep);
			}
		}

		return result;
	}

	/**
	 * Retrieve the system groups that are managed from contextual source and chooser
	 * @return List of system groups from context launch parameters and any that have been
	 * 		checked in the system chooser.
	 */
	public List<IGroup> getSummarySelectionSystemGroups()
	{
		// A null m_contextSystemGroups is skipped, as getSummarySelectionOIDs skips
		// null lists. Groups are not deduplicated here, so a group that is both in the context and
		// checked appears twice.
		List<IGroup> systemGroups = new ArrayList<IGroup>();
		if(m_contextSystemGroups != null)
		{
			systemGroups.addAll(m_contextSystemGroups);
		}

		// add any newly checked items that appear to be groups
		if(m_chooserSelection != null)
		{
			for(IManageableElement element : m_chooserSelection)
			{
				if(element instanceof IGroup)
				{
					IGroup group = (IGroup)element;
					systemGroups.add(group);
				}
			}
		}

		return systemGroups;
	}

	/**
	 * Collects the object IDs of the context systems, context system groups and chooser selection,
	 * without duplicates.
	 * @return List of Long containing systemsOIDs
	 */
	public List<Long> getSummarySelectionOIDs()
	{
		// The set drops an ID that comes from more than one source. For example, a context system
		// that is also checked in the chooser is fetched once. Iteration order is unspecified.
		Set<Long> oids = new HashSet<Long>();

		if(m_contextSystems != null)
		{
			for(IManageableElement manageable :  m_contextSystems)
			{
				oids.add(manageable.getObjectID());
			}
		}

		if(m_contextSystemGroups != null)
		{
			for(IManageableElement manageable :  m_contextSystemGroups)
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
		// Null sources are skipped, and with all three null the list is empty.
		return new LinkedList<Long>(oids);
	}

	/**
	 * Refreshes the summary collection, if one is set, with the current selection.
	 */
	private void refreshCollection()
	{
		// Until setSummaryCollection is called, the refresh is skipped.
		if(m_collection != null)
		{
			m_collection.refresh(getSummarySelection());
		}
	}


	/**
	 * Static method for accessing the current instance of this bean for the active faces context.
	 * @return WizardSystemSelectionBean in scope for active faces context
	 */
	public static WizardSystemSelectionBean getInstance()
	{
		// This resolves the bean through a JSF value binding, so JSF creates it on first use
		// within its scope. It must run during a faces request, when getCurrentInstance is
		// non-null, and the name must match the managed-bean name.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (WizardSystemSelectionBean)
				fc.getApplication().createValueBinding("#{wizardSystemSelectionBean}").getValue(fc);
	}
}
