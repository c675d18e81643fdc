package com.ibm.usmi.console.updates.wizards;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

/**
 * This interface is used to add systems and to add updates that apply to specific systems
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ISystemUpdateResolver 
{
	/**
	 * In DefaultSystemUpdateResolver, a system must be added before updates can target it alone.
	 * The all-systems methods reach only systems present at call time, and every update added also
	 * appears in getUpdates.
	 */
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    /**
     * @param system
     * @return the updates associated with the passed in server
     */
    public UpdateSelection getUpdatesForSystem(IManageableElement system);
    
    /**
     * @return a list of systems in the resolver
     */
    public SystemSelection getSystems();
    
    /**
     * @return a list of all updates in the resolver
     */
    public UpdateSelection getUpdates();
    
    /**
     * Remove the update from all systems in the resolver
     * @param update
     */
    public void removeUpdate(IManageableUpdate update);
    
    /**
     * Remove the updateSelection from all systems in the resolver
     * @param updateSelection
     */
    public void removeUpdate(UpdateSelection updateSelection);
    
    /**
     * Add an update to all systems currently in the resolver
     * @param update
     */
    public void addUpdateToAllSystems(IManageableUpdate update);
    
    /**
     * Add an updateSelection to all systems currently in the resolver
     * @param updateSelection
     */
    public void addUpdateToAllSystems(UpdateSelection updateSelection);
    
    /**
     * Add an update to just a specific system
     * @param mep
     * @param update
     */
    public void addUpdateToSystem(IManageableElement mep, IManageableUpdate update);
    
    /**
     * Add an updateSelection to just a specific system
     * @param mep
     * @param updateSelection
     */
    public void addUpdateToSystem(IManageableElement mep, UpdateSelection updateSelection);
	
	/**
	 * Add a system to the resolver
	 * @param system
	 */
	public void addSystem(IManageableElement system);
	
	/**
	 * Add a systemSelection to the resolver
	 * @param systemSelection
	 */
	public void addSystem(SystemSelection systemSelection);
	
	/**
	 * @return a copy of this resolver
	 */
	public ISystemUpdateResolver copy();
	
	/**
	 * Method to get any system to which the specified update is to be installed.
	 * @param update
	 * @return the system to which the update is to be installed.
	 */
	public IManageableComponent getAnySystem(IManageableUpdate update);

	/**
	 * Add an update to a systemSelection of systems currently in the resolver
	 * @param update
	 * @param systems
	 */
	public void addUpdateToSystems(IManageableUpdate update, SystemSelection systems);
}
