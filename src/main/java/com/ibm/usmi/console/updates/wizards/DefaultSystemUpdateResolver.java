/*
 * Keeps track of which updates go to which systems for the update wizards. Three structures are
 * kept side by side: a list of all systems, a list of all updates, and a map from each system's
 * GUID to that system's own update selection. Adding a system creates its map entry, and the
 * update methods then write to those entries and to the all-updates list together. Removals clear
 * an update from every entry and from the all-updates list. Systems must be added before updates
 * are aimed at them.
 */
package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is an implementation of a resolver used to determine what systems and
 * what updates are to be installed.  
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DefaultSystemUpdateResolver implements ISystemUpdateResolver
{
	/**
	 * Every update added through any add method is also recorded here, even when no system
	 * received it, for example when no systems have been added yet.
	 */
	protected UpdateSelection m_allUpdates = new UpdateSelection();
	protected SystemSelection m_systems = new SystemSelection();
	/**
	 * Keys are system GUIDs. An entry exists only after addSystem has been called for that system,
	 * and the add-update methods rely on that entry being present.
	 */
	protected Map<String, UpdateSelection> m_systemUpdateMap = new HashMap<String, UpdateSelection>();

	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addUpdateToAllSystems(com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
	public void addUpdateToAllSystems(IManageableUpdate update)
	{
		// Only systems already in the map receive the update. A system added afterwards starts
		// with an empty selection and does not get this update retroactively.
		Set<String> guids = m_systemUpdateMap.keySet();
		for(String guid : guids)
		{
			m_systemUpdateMap.get(guid).add(update);
		}
		
		//add to updates list of all updates
		m_allUpdates.add(update);			
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addUpdateToSystem(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
    public void addUpdateToSystem(IManageableElement mep, IManageableUpdate update) 
    {
        // The system must have been added first, because for an unknown GUID the map returns null
        // and this call throws NullPointerException.
        m_systemUpdateMap.get(mep.getGUID()).add(update);
        
        //add to updates list of all updates
        m_allUpdates.add(update);
    }
    
    /*
     * @override
     * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#getSystems()
     */
	public SystemSelection getSystems()
	{
		return m_systems;
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#getUpdates()
	 */
	public UpdateSelection getUpdates()
	{
		return m_allUpdates;
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#getUpdatesForSystem(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
    public UpdateSelection getUpdatesForSystem(IManageableElement system)
    {
        // Returns null for a system that was never added. Otherwise it returns the selection
        // object held in the map itself, so changes the caller makes to it show up in this
        // resolver.
        return m_systemUpdateMap.get(system.getGUID());
    }
    
    /*
     * @override
     * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#removeUpdate(com.ibm.usmi.services.updates.common.IManageableUpdate)
     */
    public void removeUpdate(IManageableUpdate update)
    {
    	Set<String> guids = m_systemUpdateMap.keySet();
    	for(String guid : guids)
    	{
    		// The update is removed from every system's selection, not only from those that held
    		// it.
    		m_systemUpdateMap.get(guid).remove(update);
    	}
    	
    	//remove from all updates list
    	m_allUpdates.remove(update);
    }
    
    /*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addUpdateToAllSystems(com.ibm.usmi.console.updates.wizards.UpdateSelection)
	 */
    public void addUpdateToAllSystems(UpdateSelection updateSelection)
    {
		Set<String> guids = m_systemUpdateMap.keySet();
		for(String guid : guids)
		{
			m_systemUpdateMap.get(guid).addAll(updateSelection);
		}
		
		//add to updates list of all updates
		m_allUpdates.addAll(updateSelection);	    	
    }
    
    /*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addUpdateToSystem(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.usmi.console.updates.wizards.UpdateSelection)
	 */
    public void addUpdateToSystem(IManageableElement mep, UpdateSelection updateSelection) 
    {
        // As with the single-update form, the GUID must already be a key in the map.
        m_systemUpdateMap.get(mep.getGUID()).addAll(updateSelection);
        
        //add to updates list of all updates
        m_allUpdates.addAll(updateSelection);
    }
    
    /*
     * @override
     * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#removeUpdate(com.ibm.usmi.console.updates.wizards.UpdateSelection)
     */
	public void removeUpdate(UpdateSelection updateSelection)
	{
    	Set<String> guids = m_systemUpdateMap.keySet();
    	for(String guid : guids)
    	{
    		m_systemUpdateMap.get(guid).removeAll(updateSelection);
    	}
    	
    	//remove from all updates list
    	m_allUpdates.removeAll(updateSelection);
    }
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#copy()
	 */
	public ISystemUpdateResolver copy()
	{
		DefaultSystemUpdateResolver resolver = new DefaultSystemUpdateResolver();
		//clone all updates
		resolver.m_allUpdates = this.m_allUpdates.copy();
		//clone systems
		resolver.m_systems = this.m_systems.copy();
		// A fresh map is built, and each per-system selection is put into it under the same GUID
		// as the result of its own copy(). Because of this, the copy never shares this resolver's
		// map object.
		resolver.m_systemUpdateMap = new HashMap<String, UpdateSelection>();
		//clone entries in systemsUpdatesMap
    	Set<String> guids = m_systemUpdateMap.keySet();
    	for(String guid : guids)
    	{
    		UpdateSelection selection = m_systemUpdateMap.get(guid);
    		resolver.m_systemUpdateMap.put(guid, selection.copy());
    	}
		
		
		return resolver;
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addSystem(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public void addSystem(IManageableElement system)
	{
		// Adding a system that is already present keeps its existing update selection, and
		// m_systems.add is still called for it either way.
		if(!(m_systemUpdateMap.containsKey(system.getGUID())))
		{
			m_systemUpdateMap.put(system.getGUID(), new UpdateSelection());
		}
		
		//add to systems list
		m_systems.add(system);
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addSystem(com.ibm.usmi.console.updates.wizards.SystemSelection)
	 */
	public void addSystem(SystemSelection systemSelection)
	{
		List<IManageableElement> selection = systemSelection.getSelection();
		for(IManageableElement mep : selection)
		{
			// Each element gets a map entry the same way as in the single-system form, and then
			// the whole selection is appended to the systems list.
			if(!(m_systemUpdateMap.containsKey(mep.getGUID())))
			{
				m_systemUpdateMap.put(mep.getGUID(), new UpdateSelection());
			}
		}
		
		
		//add to systems list
		m_systems.addAll(systemSelection);
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#getAnySystem(com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
	public IManageableComponent getAnySystem(IManageableUpdate update)
	{
		// Returns the first system, in the order getSystems gives, whose own selection contains
		// the update. It returns null when no system holds the update or no systems exist. For
		// example, with S1 holding {U1} and S2 holding {U1, U2}, asking for U2 returns S2.
		IManageableComponent result = null;
		
		List<IManageableComponent> systems = m_systems.getSystems();
		for(IManageableComponent system : systems)
		{
			UpdateSelection updates = this.getUpdatesForSystem(system);
			if(updates.getUpdates().contains(update))
			{
				result = system;
				break;
			}
		}
		
		return result;
	}
	
	/*
	 * @override
	 * @see com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver#addUpdateToSystems(com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.usmi.console.updates.wizards.SystemSelection)
	 */
	public void addUpdateToSystems(IManageableUpdate update, SystemSelection systems)
	{
		//add systems
		addSystem(systems);
		//add update to systems
		List<IManageableElement> systemList = systems.getSelection();
		// addSystem above has already created a map entry for every system in this list, so
		// addUpdateToSystem finds one each time. The all-updates list receives the update once per
		// system.
		for(IManageableElement system : systemList)
		{
			addUpdateToSystem(system, update);
		}
	}
	
	/*
	 * @override
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The dump lists the systems and all updates first, then one block per GUID. The blocks
		// follow HashMap iteration order, which is not the order in which the systems were added.
		StringBuffer buffer = new StringBuffer(512);
		buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("------------------------------------------------------------").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("- SystemUpdateResolver Systems and Updates                 -").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("------------------------------------------------------------").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append(m_systems.toString());
		buffer.append(m_allUpdates.toString());
		buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("------------------------------------------------------------").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("- System To Updates map                                    -").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		buffer.append("------------------------------------------------------------").
			append(UpdateServicesConstants.SERVER_NEWLINE);
		
    	Set<String> keys = m_systemUpdateMap.keySet();
    	for(String key : keys)
    	{
    		UpdateSelection updates = m_systemUpdateMap.get(key);
    		buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
    		buffer.append("COMPUTER SYSTEM (").append(key).append(")").
    			append(UpdateServicesConstants.SERVER_NEWLINE);
    		buffer.append("------------------------------------------------------------").
    			append(UpdateServicesConstants.SERVER_NEWLINE);
    		buffer.append(updates.toString());
    	}
		buffer.append(UpdateServicesConstants.SERVER_NEWLINE);
		
		
		return buffer.toString();
	}
}
