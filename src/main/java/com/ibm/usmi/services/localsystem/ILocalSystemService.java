package com.ibm.usmi.services.localsystem;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;

/**
 * The type values and capacity values overlap: 2 is both NETWORK and CRITICALCAPACITY. A bare int
 * cannot show which set it belongs to.
 */
public interface ILocalSystemService {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
    /**
     * Built from the interface's fully qualified name, so moving or renaming the interface changes
     * it.
     */
    public static final String SERVICE_NAME = ILocalSystemService.class.getName();
    // Enumeration of resource capacities
    public final static int HASCAPACITY = -1;
    /**
     * Capacity levels run from HASCAPACITY at -1 to CRITICALCAPACITY at 2. ATCAPACITY is 0, so an
     * uninitialised int reads as at capacity.
     */
    public final static int ATCAPACITY = 0;
    public final static int OVERCAPACITY = 1;
    public final static int CRITICALCAPACITY = 2;
    
    // Enumeration of resource types
    public final static int COMPUTE = 1;
    /**
     * Resource types start at 1. There is no type 0.
     */
    public final static int NETWORK = 2;
    public final static int LOCALDISK = 3;
    public final static int DATABASE = 4;
    
	/**
	 * Returns the local managed endpoint ID.
	 */
	public long getEndpointID();

	/**
	 * Returns the local managed endpoint
	 */
	public IManageableEndpoint getEndpoint ();

	/**
	 * Returns the string form of the primary IP address for the local server,
	 * which is typically the last one returned by a call to getIPAddresses().
	 */
	public String getPrimaryIPAddress();
	
	/**
	 * Returns a list of string-form IP addresses associated with the current
	 * server.
	 */
	public List<String> getIPAddresses (); 
	
	
	/**
	 * Returns strings, like getIPAddresses.
	 */
	public List<String> getMacAddresses ();
	
	/**
	 * Registers the LocalStartupListener so as to be notified during the startup process of 
	 * the Director Server.
	 * @param listener
	 */
	public void registerStartupListener(ILocalStartupListener listener);
	
	/**
     * removes the LocalStartupListener that have been registered with the
     * ILocalSystemService
     * 
     * @param listener
     */
    public void removeStartupListener(ILocalStartupListener listener);

    /**
     * Notify the listeners about the specified server state
     */
    public void notifyStartupListener(ServerState state);
    
	/**
	 * Returns whether this Director release
	 * was installed using an upgrade install.
	 */
	public boolean isUpgrade();
	
	/**
	 * Returns the Director version that was previously installed on the 
	 * system, if any.
	 */
	public String getPreviousProductVersion();
	
	/**
	 * Returns the Director version that is currently installed on the system.
	 */
	public String getCurrentProductVersion();

	/**
	 * Returns the Current ServerState
	 */
	public ServerState getServerStartupState();
    /**
     * Returns the local server MEP
     */
    public IManageableEndpoint getLocalServerMEP();

    /**
     * Get ILocalHealthService
     * @return ILocalHealthService 
     */
    public ILocalHealthService getLocalHealthService();
    
    /** Get a list of GlobalizedMessages that correlate with the currently existing dynamic
     * health recommendations of the Director Server.
     */
    public List<GlobalizedMessage> getRecommendations();
    
    
    /** Enable hierarchical management.  A relative setting accessible via the persistence service.
     *  All VertxServer objects must be stopped and started for this setting to take effect.
     */

    public void enableHierarchicalManagement();
    
    /**
     * Return true if hierarchical management is enabled, which involves all persistences whose
     * data is defined by the .mfdx metadata file residing in the current installation.
     */
    public boolean isHierarchicalManagementEnabled();

    
    /** Disable hierarchical management.  A relative setting accessible via the persistence
     *  service.  All VertxServer objects must be stopped and started for this setting to take 
     *  effect.
     */

    public void disableHierarchicalManagement();

    /** Return the error status from the last attempt to stop the server: <c>true</c>
     *  if it was unable to stop successfully, <c>false</c> otherwise.
     * @return <c>true</c> if the last attempt to stop the server was unsuccessful, <c>false</c>
     *  if the stop attempt was successful, or a stop attempt has not yet been executed.
     */
    public boolean wasLastStopError();

    /**
     * resourceType takes one of the resource type constants above, COMPUTE through DATABASE.
     */
    public int getAutotuningResourceUsage(int resourceType);
    
}
