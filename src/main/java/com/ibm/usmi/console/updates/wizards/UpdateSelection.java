package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * This class stores selected IManageableUpdate (updates) and IGroup (update groups)
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateSelection
{
	/**
	 * These lists keep insertion order, and add checks contains first, so by equals neither list
	 * ever holds an element twice.
	 */
	private List<IManageableUpdate> m_updates = new ArrayList<IManageableUpdate>();
	private List<IGroup> m_updateGroups = new ArrayList<IGroup>();

	public UpdateSelection()
	{}

	/**
	 * This is a shallow copy: the lists are new and the elements are shared, so the copy can be
	 * changed independently.
	 */
	public UpdateSelection(UpdateSelection updateSelection)
	{
		m_updates = new ArrayList<IManageableUpdate>(updateSelection.getUpdates());
		m_updateGroups = new ArrayList<IGroup>(updateSelection.getUpdateGroups());
	}

	/**
	 * This returns the live list, so changes made through it alter this selection and skip the
	 * duplicate check.
	 */
	public List<IGroup> getUpdateGroups()
	{
		return m_updateGroups;
	}

	public List<IManageableUpdate> getUpdates()
	{
		return m_updates;
	}

	public List<IManageableElement> getSelection()
	{
		return getSelection(true, true);
	}

	/**
	 * Constructs the selection based on whether to include groups or updates.
	 * @param includeGroups If true, include any update groups in the resulting selection
	 * @return List of elements in the resultant selection
	 */
	public List<IManageableElement> getSelection(boolean includeGroups)
	{
		return getSelection(includeGroups, true);
	}

	/**
	 * Constructs the selection based on whether to include update groups or updates.
	 * @param includeGroups If true, include any update groups in the resulting selection
	 * @param includeUpdates If true, include any updates in the resulting selection
	 * @return List of elements in the resultant selection
	 */
	public List<IManageableElement> getSelection(boolean includeGroups, boolean includeUpdates)
	{
		// Groups precede updates. With both flags false the result is an empty list.
		List<IManageableElement> list = new ArrayList<IManageableElement>(m_updateGroups.size() + m_updates.size());

		if(includeGroups)
		{
			list.addAll(m_updateGroups);
		}

		if(includeUpdates)
		{
			list.addAll(m_updates);
		}

		return list;
	}

	public void add(IManageableUpdate mu)
	{
		if(!m_updates.contains(mu))
		{
			m_updates.add(mu);
		}
	}

	public void add(IGroup updateGroup)
	{
		if(!m_updateGroups.contains(updateGroup))
		{
			m_updateGroups.add(updateGroup);
		}
	}

	public void addAll(UpdateSelection updateSelection)
	{
		addAllUpdates(updateSelection.getUpdates());
		addAllUpdateGroups(updateSelection.getUpdateGroups());
	}

	/**
	 * Elements of any other type are skipped silently, and duplicates are dropped by add.
	 */
	public void addAll(List<IManageableElement> elements)
	{
		for(IManageableElement element : elements)
		{
			if(element instanceof IManageableUpdate)
			{
				IManageableUpdate mu = (IManageableUpdate) element;
				add(mu);
			}
			else if(element instanceof IGroup)
			{
				IGroup group = (IGroup) element;
				add(group);
			}
		}
	}

	/**
	 * Add update groups from an arbitrary collection of IGroup into current selection
	 * @param updateGroups Collection of updateGroups to add to current selection
	 */
	public void addAllUpdateGroups(Collection<IGroup> updateGroups)
	{
		for(IGroup updateGroup : updateGroups)
		{
			add(updateGroup);
		}
	}

	/**
	 * Add updates from an arbitrary collection of IManageableUpdate into current selection
	 * @param updates Collection of updates to add to current selection
	 */
	public void addAllUpdates(Collection<IManageableUpdate> updates)
	{
		for(IManageableUpdate mu : updates)
		{
			add(mu);
		}
	}

	/**
	 * Remove all groups and updates from the supplied UpdateSelection from the current selection
	 * @param updateSelection UpdateSelection specifying the elements to remove
	 */
	public void removeAll(UpdateSelection updateSelection)
	{
		// Every equal occurrence is removed, and entries of the argument that are not present are
		// ignored.
		m_updates.removeAll(updateSelection.getUpdates());
		m_updateGroups.removeAll(updateSelection.getUpdateGroups());
	}

	/**
	 * Remove the single update from the current selection
	 * @param update Update to remove from the current selection
	 */
	public void remove(IManageableUpdate update)
	{
		// Only the first equal element is removed, which is enough because add prevents
		// duplicates. Nothing happens if the update is absent.
		m_updates.remove(update);
	}

	/**
	 * Remove the single group of updates from the current selection
	 * @param group Group to remove from the current group and updates
	 */
	public void remove(IGroup group)
	{
		m_updateGroups.remove(group);
	}

	/**
	 * Gets the updates that both exist in this UpdateSelection and the argument.
	 * <br>NOTE: does *not* inspect the internal Update Groups.
	 * @param updateSelection UpdateSelection for comparing the current selection with
	 * @return List of IManageableUpdate in intersection
	 */
	public List<IManageableUpdate> getIntersectingUpdates(UpdateSelection updateSelection)
	{
		List<IManageableUpdate> result = new ArrayList<IManageableUpdate>();

		// This walks the argument's updates, so the result keeps the argument's order. If either
		// side is empty, the result is empty.
		for(IManageableUpdate currentUpdate : updateSelection.m_updates)
		{
			if(m_updates.contains(currentUpdate))
			{
				result.add(currentUpdate);
			}
		}

		return result;
	}

	public UpdateSelection copy()
	{
		return new UpdateSelection(this);
	}

	// debugging method
	public String toString()
	{
		// 512 is only an initial capacity, and the buffer grows as needed.
		StringBuffer str = new StringBuffer(512);

		str.append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- Update Groups                                            -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);

		for(IGroup group : m_updateGroups)
		{
			String name = group.getProperty("DisplayName", Locale.getDefault()).getValue();
			str.append("    name=[").append(name);
			str.append("]  groupId=[").append(group.getGroupID());
			str.append("]  guid=[").append(group.getGUID()).append("]" + UpdateServicesConstants.SERVER_NEWLINE);
		}
		str.append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("- Updates                                                  -").append(UpdateServicesConstants.SERVER_NEWLINE);
		str.append("------------------------------------------------------------").append(UpdateServicesConstants.SERVER_NEWLINE);
		for(IManageableUpdate update : m_updates)
		{
			String name = update.getProperty("DisplayName", Locale.getDefault()).getValue();
			str.append("    name=[").append(name);
			str.append("]  updateId=[").append(update.getUpdateId());
			str.append("]  guid=[").append(update.getGUID()).append("]").append(UpdateServicesConstants.SERVER_NEWLINE);
		}
		str.append(UpdateServicesConstants.SERVER_NEWLINE);

		return str.toString();
	}
}
