/*
 * Holds a wizard's chosen systems and system groups as two ordered lists that stay free of
 * duplicates as long as entries go through the add methods. The typed add methods append an item
 * only if the list does not already contain it. The generic add routes an element to one of them
 * by its runtime type. getSelection joins the groups and then the systems into a new list, and
 * getComputerSystems passes that list to EndpointUtilities. Copies get new lists that hold the
 * same element objects.
 */
package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * This is a holding class for selected IManageableComponents (systems) and groups
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemSelection
{
	/**
	 * The getters hand out this live list itself, so callers who edit it directly skip the
	 * duplicate check in add.
	 */
	private List<IManageableComponent> m_systems = new ArrayList<IManageableComponent>();
	private List<IGroup> m_systemGroups = new ArrayList<IGroup>();

	public SystemSelection()
	{}

	public SystemSelection(SystemSelection systemSelection)
	{
		// Builds new lists that hold the same element references, so later adds or removes on
		// either selection leave the other unchanged.
		m_systems = new ArrayList<IManageableComponent>(systemSelection.getSystems());
		m_systemGroups = new ArrayList<IGroup>(systemSelection.getSystemGroups());
	}

	public List<IGroup> getSystemGroups()
	{
		return m_systemGroups;
	}

	public List<IManageableComponent> getSystems()
	{
		return m_systems;
	}

	/**
	 * Retrieve the computer systems resolved from the selected systems and groups.
	 * @return list of IManageableComponents representing systems
	 */
	public List<IManageableComponent> getComputerSystems()
	{
		// Both the members of the selected groups in m_systemGroups and the systems in m_systems
		// are resolved.
		List<IManageableComponent> computerSystems = EndpointUtilities.getComputerSystemsForTargets(getSelection(), true);

		// Copies the utility's result into a new list of the same size, so callers get a list that
		// they alone hold.
		List<IManageableComponent> components = new ArrayList<IManageableComponent>(computerSystems.size());

		for (IManageableComponent element : computerSystems)
		{
			components.add(element);
		}

		return components;
	}

	/**
	 * Return unflattened selection.
	 * @return List holding selected groups and systems
	 */
	public List<IManageableElement> getSelection()
	{
		// The capacity is preset to the total count; groups come first, so two groups and one
		// system give [g1, g2, s1].
		List<IManageableElement> list = new ArrayList<IManageableElement>(m_systemGroups.size() + m_systems.size());

		list.addAll(m_systemGroups);
		list.addAll(m_systems);

		return list;
	}

	public void add(IManageableComponent mep)
	{
		// The duplicate test uses equals and scans the whole list, so each add costs time in
		// proportion to the list's size.
		if(!m_systems.contains(mep))
		{
			m_systems.add(mep);
		}
	}

	public void add(IGroup endpointGroup)
	{
		if(!m_systemGroups.contains(endpointGroup))
		{
			m_systemGroups.add(endpointGroup);
		}
	}

	/**
	 * A component is checked first, so an element that is both a component and a group is stored
	 * only as a system; any other type, and null, is ignored without error.
	 */
	public void add(IManageableElement element)
	{
		if(element instanceof IManageableComponent)
		{
			IManageableComponent mep = (IManageableComponent) element;
			add(mep);
		}
		else if(element instanceof IGroup)
		{
			IGroup group = (IGroup) element;
			add(group);
		}
	}

	/**
	 * Groups are merged before systems, and each item passes the duplicate check, so repeated
	 * merges add nothing twice.
	 */
	public void addAll(SystemSelection systemSelection)
	{
		addAllEndpointGroups(systemSelection.getSystemGroups());
		addAllEndpoints(systemSelection.getSystems());
	}

	/**
	 * Elements that are neither components nor groups are dropped by the generic add.
	 */
	public void addAll(List<IManageableElement> elements)
	{
		for (IManageableElement element : elements)
		{
			add(element);
		}
	}

	public void addAllEndpointGroups(Collection<IGroup> systemGroups)
	{
		for (IGroup group : systemGroups)
		{
			add(group);
		}
	}

	public void addAllEndpoints(Collection<IManageableComponent> endpoints)
	{
		for (IManageableComponent endpoint : endpoints)
		{
			add(endpoint);
		}
	}

	public void removeAll(SystemSelection systemSelection)
	{
		// Removes every entry equal to any system in the other selection; entries it lacks are
		// ignored.
		m_systems.removeAll(systemSelection.getSystems());
		m_systemGroups.removeAll(systemSelection.getSystemGroups());
	}

	public SystemSelection copy()
	{
		// Same as the copy constructor: new lists with shared element objects.
		return new SystemSelection(this);
	}

	// debugging method
	public String toString()
	{
		StringBuffer str = new StringBuffer();

		str.append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- Endpoint Groups                                          -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);

		for (IGroup group : m_systemGroups)
		{
			// Each group line shows its DisplayName in the default locale, its group ID and its
			// GUID.
			String name = group.getProperty("DisplayName", Locale.getDefault()).getValue();

			str.append("    name=[").append(name);
			str.append("]  groupId=[").append(group.getGroupID());
			str.append("]  guid=[").append(group.getGUID()).append("]").append(UpdateServicesConstants.SERVER_NEWLINE);
		}
		str.append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- Endpoints                                                -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		for (IManageableComponent mep : m_systems)
		{
			String name = mep.getProperty("DisplayName", Locale.getDefault()).getValue();

			str.append("    name=[").append(name);
			// Systems show only name and GUID, since no group ID applies.
			str.append("]  guid=[").append(mep.getGUID()).append("]").append(UpdateServicesConstants.SERVER_NEWLINE);
		}
		str.append(UpdateServicesConstants.SERVER_NEWLINE);

		return str.toString();
	}
}
