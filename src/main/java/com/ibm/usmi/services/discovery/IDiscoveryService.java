package com.ibm.usmi.services.discovery;

/**
 * This service provides support for discovery of various assets in a customer
 * environment. An agent can discover new assets and get information about the
 * assets discovered so far in a customer environment.
 */

public interface IDiscoveryService
{

	/**
     * Name of the service.
     */
    public static final String SERVICE_NAME = IDiscoveryService.class.getName();
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	
	/**
     * Returns an array of registered <code>DiscoveryModuleDefinition</code> objects.
     * 
     * @return An array of registered Discovery modules. If there are no registered modules, an empty array is returned.
	 */
    public DiscoveryModuleDefinition [] getDiscoveryModuleDefinitions();
	
	
	/**
     * Returns an array of all DiscoveryProtocol objects that have been reported by registered Discovery modules.
     * 
     * @return An array of DiscoveryProtocols for all registered Discovery modules, or an empty array if no modules are registered.
	 */	
	public DiscoveryProtocol [] getDiscoveryProtocols();
		
	
	   
    /**
     * Returns an array of DiscoveryModuleDefinition, given array of DiscoveryModuleDefinition Ids. 
     * <br>in the order requested. 
     * 
     * @param moduleIdentifiers an array of DiscoveryModuleDefinition Ids
     * 
     * @return An array of DiscoveryModuleDefinitions or null if none of the requested Discovery Module IDs is registered. 
     *         null entries in the array means that the corresponding requested discovery module is not registered.
     */
	public DiscoveryModuleDefinition [] getDiscoveryModuleDefinitions(String [] moduleIdentifiers);
	
	
	/**
     * Returns an array of <code>DiscoveryModuleDefinition</code> objects that support any of the resource types specified in the argument.
     * 
     * @param resourceTypes The array of Resource Types.
     * @param moduleTypes The array of Module Types.
     * 
     * @return an array of all DiscoveryModuleDefinitions that support any of the specified Resource Types, or an empty array if no modules qualify.
     */
	public DiscoveryModuleDefinition [] getDiscoveryModuleDefinitions(String [] resourceTypes, String []moduleTypes);
			
	/**
     * Returns an array of all resource types that may be discovered by reported Discovery modules.
     * 
     * @return an array of all discoverable resource types or an empty array if no resource types are found
     */
	public String [] getDiscoverableResourceTypes();
	
	
	/**
     * Returns an array of component types supported by the discoverable resources types passed in. 
     * 
     *
     * @param resourceTypes resource (DispRsc, LogSys, etc..) to find the component for
     * @return an array of component types available for this resource type or an empty array if no component types are found.
     */
	public String [] getComponentTypes(String []resourceTypes);
	
				
	/**
     * Returns an array of DiscoveryProtocol objects based on Protocol Names provided.  
     * <br>The requested protocols are returned in the order requested. 
     * 
     * @param protocolNames an array of Protocol Names.
     * 
     * @return An array of DiscoveryProtocol objects whose protocol names are in the argument list. 
     *         Returns a null array if none of the protocol requested are reported. 
     *         A null entry in the array means that particular protocol is not reported.
     */
	public DiscoveryProtocol [] getDiscoveryProtocols(String [] protocolNames);
	
	/**
     * Returns an array of DiscoveryProtocol objects based on Protocol Names and Types provided.  
     * <br>The requested protocols are returned in the order requested. 
     * 
     * @param protocolTypes an array of Protocol Types.
     * @param protocolNames an array of Protocol Names.
     * 
     * @return An array of DiscoveryProtocol objects whose protocol names are in the argument list. 
     *         Returns a null array if none of the protocol requested are reported. 
     *         A null entry in the array means that particular protocol is not reported.
     */
	public DiscoveryProtocol [] getDiscoveryProtocols(String [] protocolTypes, String [] protocolNames);
	

	/**
     * Discovers the managed hosts. 
	 * This method is used to discover all hosts where the DiscoveryModuleDefinition it is called on is managable
     * using the DiscoveryModuleDefinition specified.
     *
	 * @param moduleIdentifers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param resourceTypes specifies the resource types by which to scope the discovery.
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
	 * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String []moduleIdentifers, String []resourceTypes,IDiscoveryStatusListener discoveryListener);
 

	/**
     * Discovers one or more specified managed hosts. 
	 * This method is used to discover the hosts with 'hostNames'.
     * 
	 * @param modulIdentifiers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param resourceTypes specifies the resource types by which to scope the discovery.
	 * @param hostNames Names or IP addresses of the hosts that needs to be discovered. 
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String []modulIdentifiers, String []resourceTypes, String [] hostNames ,IDiscoveryStatusListener discoveryListener);
	
	/**
     * Discovers the managed hosts. 
	 * This method is used to discover the hosts with 'mgmtSrcInfo'.
     * 
	 * @param modulIdentifiers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param resourceTypes specifies the resource types by which to scope the discovery.
	 * @param mgmtSrcInfo Array of the management source info for the hosts that needs to be discovered. 
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String []modulIdentifiers, String []resourceTypes, DiscoveryProtocol [] mgmtSrcInfo ,IDiscoveryStatusListener discoveryListener);
	
	
	/**
     * Discovers one or more specified managed hosts. 
	 * This method is used to discover the hosts with 'mgmtSrcInfo'.
     * 
	 * @param modulIdentifiers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param resourceTypes specifies the resource types by which to scope the discovery.
	 * @param targets Names or IP addresses  or mgmtSrc info of the hosts that needs to be discovered. 
	 * @param mgmtSrcInfo Array of the management source info for the hosts that needs to be discovered. 
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String []modulIdentifiers, String []resourceTypes, String []targets, DiscoveryProtocol [] mgmtSrcInfo ,IDiscoveryStatusListener discoveryListener);
	
	
    /**
     * Runs discovery using the Discovery modules that are passed in.
     * 
	 * @param moduleIdentifiers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param attributes Attributes to scope the discovery. 
	 * @param discoveryListener Listener that receives the status notifications of discovery progress. 
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String [] moduleIdentifiers, BasicDiscoveryModuleAttributes [] attributes,IDiscoveryStatusListener discoveryListener);
	
	
	/**
     * Discovers the managed hosts using the given discovery module.
     * 
	 * @param moduleIdentifer Identifies the discovery module that should be used for the discovery of target assets.
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */	
	public String discover(String moduleIdentifer, IDiscoveryStatusListener discoveryListener);
	 
	/**
     * Discovers the managed hosts using the given discovery modules.
     * 
	 * @param modulIdentifiers Identifies the discovery modules that should be used for the discovery of target assets.
	 * @param discoveryListener A listener designated to receive status reports of the discovery.
     * 
     * @return A UUID identifying Discovery task. This value is passed to cancel().
	 */
	public String discover(String []modulIdentifiers, IDiscoveryStatusListener discoveryListener);
	
	
  
	/**
     * Cancels the on-going Discovery attempt, as identified by its corresponding UUID, given that it has not been completed.
     * 
     * @param discoveryID ID of the discovery to be cancelled.
	 */
	public void cancel(String discoveryID);
	
	
	/**
     * A method on the IDiscoveryService by which the System Discovery Module can proactively register itself.
     * 
     * @param sdModule The System Discovery module implementing the IDiscoveryModule interface. 
	 */
	public void addSystemsDiscoveryModule(IDiscoveryModule sdModule);

	/**
	 * @param moduleIdentifier the identifier of a discovery module
	 * @return the registered discovery module with the identifier, or null
	 */
	public IDiscoveryModule getDiscoveryModule(String moduleIdentifier);
}
