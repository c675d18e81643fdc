/*
 * Abstract base for discovery modules that find systems through SLP. Subclasses supply the module
 * identifier, supported resource, component and protocol types, and a factory for the unicast
 * thread pool that probes each address. The discover method checks the selected resource types and
 * protocols, reads SLP settings from the first protocol's properties, and picks the service types
 * to search for. It then takes its addresses from the caller, the configured unicast list, or an
 * SLP locate whose replies are reduced to distinct host addresses, and runs a thread pool over
 * them. A static table of running pools and a static list of cancelled identifiers let cancel()
 * stop or pre-empt a discovery by its identifier.
 */
package com.ibm.usmi.services.discovery.slp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.slp.data.Service;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class for Discovery Modules that use the SLP Discovery
 * Plug-In to discover systems.
 */
public abstract class SLPDiscoveryModule implements IDiscoveryModule {

	public static final String	COPYRIGHT		= 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"+
		"(C) Copyright Example Vendor Corp. 2007, 2010 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"Example Vendor Corp.\n\n\n";
	
	/**
	 * Built once in the constructor from the subclass's answers and returned unchanged by
	 * getModuleDefinition.
	 */
	private final DiscoveryModuleDefinition moduleDefinition;
	private final String moduleId;
	
	/**
	 * Set by each discover call that gets past validation to the service types and attributes it
	 * chose; null until then.
	 */
	private String[] discoveryServiceTypes = null;	
	/**
	 * Holds the final address list of the most recent discover call that reached the thread pool
	 * stage.
	 */
	private String[] discoveryAddressRange = null;
	private PropertyHintList[] discoveryServiceAttributes = null;			
	/**
	 * Always null, so getModuleSpecificAttributes returns null unless a subclass overrides it.
	 */
	private final String defaultTemplate = null;

	public static final int SLP_MAX_WAIT = 15000;
	
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");	
	private static final String CLASSNAME = SLPDiscoveryModule.class.getName(); 
	
	/** Table for holding RR thread pools */
	private static final Map<String, UnicastThreadPool> threadPoolMap = Collections.synchronizedMap(new HashMap<String, UnicastThreadPool>());
	/** Table for holding cancelled discoveries */
	private static final List<String> cancelledList = Collections.synchronizedList(new ArrayList<String>());
	
	// Discovery profile property ids
	private static final String PROPID_SLPCONFIG = "SLPConfiguration";
	private static final String PROPID_UNICASTIP = "UnicastIPAddress";
	private static final String PROPID_DIR_AGENT_HOST = "DirAgentHostname";
	private static final String PROPID_DIR_AGENT_IP = "DirAgentIP";		
	private static final String PROPID_INCLUDEIP = "IncludeIPAddress";
	private static final String PROPID_EXCLUDEIP = "ExcludeIPAddress";
	private static final String PROPID_PROTOCOL_TYPE = "protocolType";
	
	
	/**
	 * Guards the check of cancelledList and the registration in threadPoolMap in discover, and the
	 * lookup and add in cancel, so the two cannot interleave on one instance.
	 */
	private final Object cancelLock = new Object();
	


	//==========================================================
	//	Constructors
	//==========================================================

	public SLPDiscoveryModule() {
		// The abstract getters run here, before any subclass constructor body, so subclass
		// implementations must not rely on subclass instance fields being set.
		moduleId = getModuleIdentifier();

		moduleDefinition = new DiscoveryModuleDefinition(
				moduleId, 
				getSupportedProtocols(), 
				getSupportedResourceTypes(), 
				getSupportedManageableComponentTypes());
	}

	//==========================================================
	//	IDiscoveryModule Interface
	//==========================================================

	@Override
	public DiscoveryModuleDefinition getModuleDefinition() {
		return moduleDefinition;
	}

	/**
	 * SLP discovery is shared for all implementing modules here. It includes support for Advanced Options through SLP config that may have been entered.
	 */
	@Override
	public String discover(
			String[] addressRange,
			BasicDiscoveryModuleAttributes attributes,
			IDiscoveryStatusListener listener) {

		final String METHOD = "discover";

		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "addressRange "+addressRange+"attributes"+attributes);
		//unique id = classname##timestamp
		final String identifier = attributes.getModuleIdentifier().substring(attributes.getModuleIdentifier().lastIndexOf(".")+1,attributes.getModuleIdentifier().length()) +"##"+System.currentTimeMillis();
		if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, (String[])null, "Entering discover()"));
		
		// Progress 0 is reported before any validation, so the listener hears about the identifier
		// even on the early returns below.
		listener.discoveryProgressUpdate(identifier,0);
		
		// Verify the resource type has been set
		boolean match = false;
		String[] types = attributes.getSelectedResourceTypes();
		String[] supportedTypes = getSupportedResourceTypes();
		// Each early exit reports discoveryComplete with status 1 and returns moduleId rather than
		// the per-run identifier.
		if (types == null || types.length <= 0){
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, (String[])null, "No resource type was specified"));
			
			listener.discoveryComplete(identifier,1);

			return moduleId;
		}
		// Passes when at least one selected type equals a supported type; the break only leaves
		// the inner loop, which does not change the result.
		for (int i=0; i<types.length; i++){
			for (int j=0; j<supportedTypes.length; j++){
				if (types[i].equals(supportedTypes[j])){
					match = true;
					break;
				}
			}
		}
		if (!match){
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, (String[])null, "The discovery resource type is not supported by "+moduleId));
			listener.discoveryComplete(identifier,1);
			
			return moduleId;
		} else {
			if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, (String[])null, "The discovery resource type is supported by "+moduleId));
		}

		// Parse User entered promptable config values
		String[] thisSrvcTypes = null;
		PropertyHintList[] thisSrvcAttrs = null;
		
		// Verify discovery protocols
		match = false;
		DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
		DiscoveryProtocol[] supportedProtocols = getSupportedProtocols();
		if (protocols == null || protocols.length <= 0){
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, (String[])null, "No protocols were specified"));
			listener.discoveryComplete(identifier,1);
			
			return moduleId;
		}
		// Sized to the number of selected protocols; the non-profile branch fills them and trims
		// any unused tail.
		thisSrvcTypes = new String[protocols.length];
		thisSrvcAttrs = new PropertyHintList[protocols.length];		
		
		/** Variables used for SLP discovery */
		StringBuilder trace = new StringBuilder();
		// Starts from the empty arrays and is replaced entirely when an SLPConfiguration property
		// is found.
		SLPConfigurationData configData = new SLPConfigurationData(thisSrvcTypes,thisSrvcAttrs);
		boolean isProfile = false;
				
		if (logger.isLoggable(Level.FINEST)) trace=trace.append("Parsing SLP config attributes...");
		if (attributes != null){
			Property[] properties = null;
			String[] slpUnicastAddresses = null;
			String[] dirAgentHosts = null;
			String[] dirAgentIps = null;			
			
			if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Getting protocol properties...");
			// Only the first selected protocol's properties are read; properties on later
			// protocols are ignored.
			protocols = attributes.getSelectedProtocols();
			if (protocols != null && protocols.length > 0){
				properties = protocols[0].getProperties();
				
				if (properties != null){
					for(int j=0; j<properties.length; j++){
						Property property = (Property)properties[j];
						// A non-null SLPConfiguration value marks this as a profile discovery, so
						// service types and attributes come from the parsed XML and the protocol
						// matching below is skipped.
						if (PROPID_SLPCONFIG.equals(property.getName()) && property.getValueObject() != null){
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Parsing SLP configuration XML from profile...");
							isProfile = true;
							String xml = (String)property.getValueObject();
							
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n XML: "+xml);	
																				
							configData = SLPConfigurationData.parseProfileData(xml);
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Config Data:" +configData.toString());
							
							thisSrvcTypes = configData.getServiceTypes();
							thisSrvcAttrs = configData.getServiceAttributes();
						}else if (PROPID_UNICASTIP.equals(property.getName()) && property.getValueObject() != null){
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Parsing UnicastIPAddress from profile...");
							// The value object is cast directly, so these three properties must
							// carry String arrays or a ClassCastException ends the call.
							slpUnicastAddresses = (String[]) property.getValueObject();
						}else if (PROPID_DIR_AGENT_HOST.equals(property.getName()) && property.getValueObject() != null){
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Parsing DirAgentHostname from profile...");
							dirAgentHosts = (String[]) property.getValueObject();
						}else if (PROPID_DIR_AGENT_IP.equals(property.getName()) && property.getValueObject() != null){
							if (logger.isLoggable(Level.FINEST)) trace=trace.append("\n Parsing DirAgentIP from profile...");
							dirAgentIps = (String[]) property.getValueObject();
						}else if (PROPID_INCLUDEIP.equals(property.getName()) || PROPID_EXCLUDEIP.equals(property.getName())
								  || PROPID_PROTOCOL_TYPE.equals(property.getName())){
							// Known properties that need no handling here
						}else{
							// An unrecognised property name is only logged at FINE, and parsing
							// continues with the next property.
							if (logger.isLoggable(Level.FINE)) 	logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Invalid discovery property was specified: "+property.getName()));						
						}
					}
				}
			}

			
			if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, trace.toString()+"\n"));
			
			// Rebuild slpUnicastAddresses...if there are some in the configData, then merge the list, or if there are some in the Discovery Profile...if there are neither, then do nothing
			if(slpUnicastAddresses != null && configData!=null && slpUnicastAddresses.length > 0)	{
				List<String> unicastIPList = new ArrayList<String>();
				List<String> configIPList = configData.getUnicastAddresses();
				if(configIPList != null){
					for(int i=0; i<configIPList.size(); i++){
						if(!unicastIPList.contains(configIPList.get(i))){
							unicastIPList.add(configIPList.get(i));
						}
					}
				}
				
				for(int i=0; i<slpUnicastAddresses.length; i++){
					if(!unicastIPList.contains(slpUnicastAddresses[i])){
						unicastIPList.add(slpUnicastAddresses[i]);
					}
				}
				configData.setUnicastAddresses(unicastIPList);
			}

			// Rebuild dirAgentHosts and combine them with the UI entered value...if there are some in the configData, then merge the list, or if there are some in the Discovery Profile...if there are neither, then do nothing
			if(configData!=null && (dirAgentHosts != null || dirAgentIps != null)){
				// Starts from the configured directory agents as they are, then adds each resolved
				// hostname and IP that is not already in the list.
				List<InetAddress> dirAgentList = new ArrayList<InetAddress>();
				InetAddress[] dirAgentArray = configData.getDirectoryAgentHosts();
				
				if (dirAgentArray != null){
					for (int i =0; i<dirAgentArray.length; i++){
						dirAgentList.add(dirAgentArray[i]);
					}
				}
				if(dirAgentHosts != null){
					for(int i=0; i<dirAgentHosts.length; i++){
						try{
							// InetAddress.getByName may perform a name lookup; a name that fails
							// is logged and skipped, and the remaining entries are still
							// processed.
							InetAddress entry = InetAddress.getByName(dirAgentHosts[i]);
							if(!dirAgentList.contains(entry)){
								dirAgentList.add(entry);
							}
						}catch(Exception e){
							if (logger.isLoggable(Level.WARNING)) 
							{
							  logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Exception caught retrieving InetAddress for: "+dirAgentHosts[i]),e);
							  FfdcLogger.logp(e, this, CLASSNAME, METHOD, 314, new Object[] { "Error occurred retrieving InetAddress using slpDirAgentHost.", dirAgentHosts[i]});
							}
						}
					}
				}				
					
				if (dirAgentIps != null){
					for(int i=0; i<dirAgentIps.length; i++){
						try{
							InetAddress entry = InetAddress.getByName(dirAgentIps[i]);
							if(!dirAgentList.contains(entry)){
								dirAgentList.add(entry);
							}
						}catch(Exception e){
							if (logger.isLoggable(Level.WARNING)) 
							{
							  logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Exception caught retrieving InetAddress for: "+dirAgentIps[i]),e);
							  FfdcLogger.logp(e, this, CLASSNAME, METHOD, 329, new Object[] { "Error occurred retrieving InetAddress using slpDirAgentIP.", dirAgentIps[i]});
							}
						}
					}
				}
				// The merged list replaces the configured directory agents, so the locate call
				// below sees both sources.
				dirAgentArray = dirAgentList.toArray(new InetAddress[dirAgentList.size()]);
				configData.setDirectoryAgentHosts(dirAgentArray);
			}	
		}

		

		
		// If not a discovery profile, take the service types and attributes from the selected protocols
		if(!isProfile){
			if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Not a profile discovery"));
	        // Each selected protocol must be an SLPDiscoveryProtocol or the cast throws. A
	        // protocol whose name matches no supported protocol is left out, and the discovery ends
	        // when none matches. Setting j to the length ends the inner loop after the first match.
	        int matched = 0;
	        for (int i=0; i<protocols.length; i++){
	            for (int j=0; j<supportedProtocols.length; j++){
	                SLPDiscoveryProtocol protocol = (SLPDiscoveryProtocol) protocols[i];
	                if (protocol.getProtocolName().equals(supportedProtocols[j].getProtocolName())){
	                	thisSrvcTypes[matched] = protocol.getServiceType();
	                	thisSrvcAttrs[matched++] = protocol.getServiceAttributes();
	                	// Setting j to the length ends the inner loop after the first match.
	                	j = supportedProtocols.length;
	                }
	            }
	        }
	        if (matched == 0){
	        	if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, (String[])null, "The discovery protocol is not supported by "+moduleId));
	        	listener.discoveryComplete(identifier,1);
	        	if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
	        	return moduleId;
	        }
	        // Trims the nulls left by unmatched protocols, e.g. three selected and two matched
	        // gives arrays of length 2.
	        thisSrvcTypes = Arrays.copyOf(thisSrvcTypes, matched);
	        thisSrvcAttrs = Arrays.copyOf(thisSrvcAttrs, matched);
		}		
        
        // In the profile path both arrays come from the parsed configuration and may be null; the
        // non-profile path always has them set by this point.
        if (thisSrvcTypes == null || thisSrvcAttrs == null){
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Null service type or attribute type list"));
			listener.discoveryComplete(identifier,1);
			
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
			return moduleId;            
        }
		
		discoveryServiceTypes = thisSrvcTypes;
		discoveryServiceAttributes = thisSrvcAttrs;

		Service[] servicesLocated = null;
		List<String> unresolveableKeys = new ArrayList<String>();
		// The address list comes from the first available source: the caller's range as given,
		// then the configured unicast addresses, and only when neither exists from an SLP locate.
		if (addressRange != null){
			if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Performing a unicast discovery to each address in range for basic discovery"));
		}else{
			// Configured unicast addresses are used directly as the range with no locate, and
			// unresolveableKeys stays empty.
			if(configData != null && configData.getUnicastAddresses() != null && configData.getUnicastAddresses().size() > 0){
				addressRange = (String[])(configData.getUnicastAddresses().toArray(new String[configData.getUnicastAddresses().size()]));		
				if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Performing a unicast discovery to each address in range for the discovery profile"));
			}else{
				if(configData == null){
					if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Cannot perform discovery, no IP addresses or SLP configuration was specified"));
					listener.discoveryComplete(identifier, 1);		
					if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
					return moduleId;
				}
				
				int unresolveableCount = 0;
				if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Using advanced options for SLP discovery\n" + configData.toString()));
								
				// If no scopes are set, add a default scope to search on				
				List<String> scopes = configData.getScopes();
				// An empty or missing scope list becomes the single scope "DEFAULT", and it is
				// stored back into configData so the thread pool sees the same scopes.
				if (scopes == null || scopes.size() <= 0){
					if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Adding default scope"));
					scopes = new ArrayList<String>();
					scopes.add("DEFAULT");
					configData.setScopes(scopes);
				}				
				
				// A service type ending in ":" is also searched for without the trailing colon
				for(int i=0; i<thisSrvcTypes.length; i++)
				{
					// Only the first type ending in ':' is copied without the colon and appended,
					// e.g. ["service:foo:"] becomes ["service:foo:", "service:foo"]. thisSrvcAttrs
					// is not extended, so the types array can end up one longer than the
					// attributes array.
					if(thisSrvcTypes[i].endsWith(":")){
						String[] temp = new String[thisSrvcTypes.length + 1];
						for (int j=0;j<thisSrvcTypes.length;j++){
			    			temp[j] = thisSrvcTypes[j];
			    		}
						temp[temp.length -1] = thisSrvcTypes[i].substring(0,thisSrvcTypes[i].length()-1);

						if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Adding service type: "+temp[temp.length-1]));
			    		thisSrvcTypes = temp;
						break;
					}
				}
				
				// The search uses the directory agents, scopes, wait time and multicast and
				// broadcast flags from configData; its replies are the only source of addresses on
				// this path.
				servicesLocated = SLPDiscoveryPlugin.getUserAgentService().locateServices(
																					thisSrvcTypes,
																					null,
																					configData.getDirectoryAgentHosts(),
																					scopes,
																					configData.getMaxWait(),
																					configData.isUseMulticast(),
																					configData.isUseBroadcast());
				// No replies ends the run with status 0 and returns moduleId, and no thread pool
				// is created.
				if(servicesLocated == null || servicesLocated.length <1){
					if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Total services located: 0"));
					listener.discoveryComplete(identifier,0);
					
					if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
					return moduleId;
				}else{
					if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Total services located: "+servicesLocated.length));
				}
				
				// All replies are stored, including nulls and those without an address, before the
				// filtering below.
				configData.setServicesLocated(servicesLocated);

				// Remove any potential duplicate IP addresses before going into the thread pool
				List<String> newListString = new ArrayList<String>();
				// Each reply goes one of three ways. A null entry is skipped. One with a
				// resolvable address adds its host address once and is recorded under that
				// address. One without an address is kept only if it returned attributes.
				for(int k=0; k<servicesLocated.length; k++){
					Service serviceLocated = servicesLocated[k];
					
					if(serviceLocated == null){
						if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Service info was null"));
						continue;
					}else{
						InetAddress inetAddr;
						InetSocketAddress inetSocketAddress = serviceLocated.getInetSocketAddress();
						boolean haveInetAddress = false;
						String hostAddress = null;
						if(inetSocketAddress != null){
							inetAddr = inetSocketAddress.getAddress();
							if(inetAddr != null){
								haveInetAddress = true;
								hostAddress = inetAddr.getHostAddress();
								
								if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Service info was not null for address "+hostAddress+" -- "+serviceLocated.getUrl()));						
							
								if(!newListString.contains(hostAddress)){
									newListString.add(hostAddress);
								}
								// Several services at the same host all call updateServiceMap with
								// the same key, while that host appears only once in
								// newListString.
								configData.updateServiceMap(hostAddress, serviceLocated);
							}
						}
						
						if(!haveInetAddress){
							if(serviceLocated.getAttributes() != null && serviceLocated.getAttributes().length > 0){
								if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "IP address for "+serviceLocated.getUrl()+" could not be determined but attributes were returned, will use this data."));							
								// Keys are numbered from 0 in reply order, e.g. "Unresolvable_0",
								// "Unresolvable_1", and are handed to the pool as extra element
								// keys since they have no address.
								String key = "Unresolvable_"+unresolveableCount;
								configData.updateServiceMap(key, serviceLocated);
								unresolveableKeys.add(key);
								unresolveableCount++;						
							}else{
								if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "IP address for "+serviceLocated.getUrl()+" could not be determined and no attributes were returned, cannot use this data."));
								FfdcLogger.logp(new Exception("The serviceLocated attributes was null"), this, CLASSNAME, METHOD, 501, new Object[] { ("IP address for "+serviceLocated.getUrl()+" could not be determined and no attributes were returned, cannot use this data."), serviceLocated});
							}
						}
					}
				}
				
				if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Total good service replies: "+newListString.size()+", Total unresolveable replies with attributes: "+unresolveableKeys.size()));
				
				// Create a new array with the results
				addressRange = newListString.toArray(new String[newListString.size()]);
			}
		}

		if (addressRange != null){
		// end of serial run, start of concurrent run
			discoveryAddressRange = addressRange;
	
			// Pass the final service types and attributes on to the thread pool
			configData.setServiceTypes(thisSrvcTypes);
			configData.setServiceAttributes(thisSrvcAttrs);
			
			// The lock is held while the cancel check is made and the pool is registered, so a
			// cancel() on this same instance either prevents the run or finds the pool. The lock is
			// per instance, but the cancelled list and pool table are static and shared by every module.
			UnicastThreadPool threadPool = null;
			synchronized(cancelLock){
				if (!cancelledList.contains(identifier)) {
					//SLP helper thread;
					if (logger.isLoggable(Level.FINER)){
						String s = "Running threads in thread pool for address(es): ";
						for (int i=0;i<addressRange.length; i++){
							s = s.concat(addressRange[i]);
							if (i!=addressRange.length-1) s = s.concat(", ");
						}
						// List the unresolvable keys as well
						if(unresolveableKeys.size() != 0) s = s.concat("\n Unresolvable keys: "+Arrays.toString(unresolveableKeys.toArray(new String[unresolveableKeys.size()])));
						logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, s));
					}
	
					// The subclass builds the pool; the SLPThreadPoolListener wraps the caller's
					// listener with this run's identifier.
					threadPool = getSLPThreadPool(Arrays.asList(addressRange),new SLPThreadPoolListener(listener,identifier), configData, attributes);
						
					// Registering before the lock is released means a cancel() on this instance
					// that follows will find the pool and call its cancel().
					threadPoolMap.put(identifier, threadPool);
					// Extra keys are set after creation and before runThreads, so the pool has
					// them when it starts.
					if(unresolveableKeys.size() > 0) threadPool.setAdditionalElementKeys(unresolveableKeys);
				} else {
					if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Discovery was canceled -- not running discovery"));
					
					// A cancel recorded before the pool was created ends the run here with status
					// 4 and returns the identifier.
					listener.discoveryComplete(identifier,4);
	
					if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
					return identifier;
				}
			}
			// runThreads is called outside the lock so that cancel() can take the lock and reach
			// the pool while it is running.
			threadPool.runThreads();
			
			if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, thisSrvcTypes, "Shutting down thread pool when complete"));
			// After shutdown the pool is removed from the table, so a later cancel() for this
			// identifier finds no pool and only logs a warning.
			threadPool.shutdownThreads(true, 0);
			threadPoolMap.remove(identifier);
		}

		if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, (String[])null, "Exiting discover()"));
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
		return identifier;
	}

	
	@Override
	public void cancel(String discoveryIdentifier) {
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "cancel");
		// The identifier is added to cancelledList whether or not a pool exists, so a cancel that
		// arrives before discover registers its pool makes discover skip the run.
		synchronized(cancelLock){
			UnicastThreadPool threadPool = threadPoolMap.get(discoveryIdentifier);
			//need to check here to make sure if the thread already started when you cancel.
			cancelledList.add(discoveryIdentifier);
			
			if(threadPool != null){
				threadPool.cancel();
			}else{
				// With no pool registered under the identifier, the keys of the pools that are
				// registered are logged at FINEST to help match identifiers.
				dumpTable();

				if (logger.isLoggable(Level.WARNING)) 
					logger.log(Level.WARNING, "Cannot cancel discovery, no discovery module with the identifier exists: "+discoveryIdentifier);
			}
		}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "cancel");
	}
	
	private void dumpTable(){
		// Builds one line per registered discovery identifier; nothing is built unless FINEST is
		// enabled.
		if (logger.isLoggable(Level.FINEST)) {
			if (threadPoolMap.size() > 0){
				String trace = "ThreadPoolMap:";
				Iterator<String> i = threadPoolMap.keySet().iterator();
				while (i.hasNext())
					trace = trace.concat("\n\t"+i.next());
				logger.log(Level.FINEST, trace);
			} else {
				logger.log(Level.FINEST, "Thread pool is empty");			}
		}
	}

	
	@Override
	public String getModuleSpecificAttributes() {
		return defaultTemplate;
	}


	//==========================================================
	//	Abstract Methods
	//==========================================================

	public abstract String getModuleIdentifier();
	/**
	 * Called from the constructor and again in discover to check the selected resource types.
	 */
	public abstract String[] getSupportedResourceTypes();
	public abstract String[] getSupportedManageableComponentTypes();
	/**
	 * Called from the constructor and again in discover, where protocols are matched by name.
	 */
	public abstract SLPDiscoveryProtocol[] getSupportedProtocols();
	
	/**
	 * Gets the SLP thread pool.
	 * 
	 * @param addressList the address list
	 * @param listener the listener
	 * @param configData the SLP configuration data
	 * @param attributes the discovery attributes
	 * @return the slp thread pool
	 */
	public abstract UnicastThreadPool getSLPThreadPool(List<String> addressList, UnicastThreadPoolListener listener, SLPConfigurationData configData, BasicDiscoveryModuleAttributes attributes);

	/**
	 * Returns the attributes chosen by the last discover call on this instance, or whatever was
	 * last set.
	 */
	public PropertyHintList[] getDiscoveryServiceAttributes() {
		return discoveryServiceAttributes;
	}
	public void setDiscoveryServiceAttriutes(
			PropertyHintList[] discoveryServiceAttributes) {
		this.discoveryServiceAttributes = discoveryServiceAttributes;
	}
	public String[] getDiscoveryServiceTypes() {
		return discoveryServiceTypes;
	}
	public void setDiscoveryServiceTypes(String[] discoveryServiceTypes) {
		this.discoveryServiceTypes = discoveryServiceTypes;
	}
	public String[] getDiscoveryAddressRange() {
		return discoveryAddressRange;
	}
	public void setDiscoveryAddressRange(String[] discoveryAddressRange) {
		this.discoveryAddressRange = discoveryAddressRange;
	}	
	
	/** Determines whether the discovery has been cancelled
	 * 
	 * @param identifier the identifier for the discovery
	 * @return true if the discovery has been cancelled, false otherwise
	 */
	protected boolean isCancelled(String identifier){
		// Subclasses and their pools can poll this to stop work; it is true only for identifiers
		// passed to cancel().
		return cancelledList.contains(identifier);
	}
	
	/**
	 * Prints the array.
	 * 
	 * @param array the array
	 * @return the string
	 */
	private static String printArray(String[] array){
		// Joins the elements with ", " and then drops the final separator, e.g. ["a", "b"] gives
		// "a, b" and an empty array gives "". A null element is written as "null".
		StringBuilder sb = new StringBuilder();
		
		for (String element: array){
			sb = sb.append(element+", ");
		}
		
		if (sb.length()==0) return "";
		return (sb.substring(0, sb.length()-2)).toString();
	}
	
	/**
	 * Creates the internal trace statement.
	 * 
	 * @param method the method
	 * @param identifier the identifier
	 * @param serviceTypes the service types
	 * @param message the message
	 * @return the string
	 */
	private static String createInternalTraceStatement(String method, String identifier, String[] serviceTypes, String message){
		StringBuilder sb = new StringBuilder();
		
		// Produces a header line "ClassName.method()", then the identifier, then the service types
		// only when they are non-null, then the message, each after a newline and a space.
		sb = sb.append(CLASSNAME+"."+method+"()");
		sb = sb.append("\n Discovery Identifier: "+identifier);
		if (serviceTypes != null) sb = sb.append("\n SLP service types: "+printArray(serviceTypes));
		sb = sb.append("\n "+message);
		
		return sb.toString();				
	}		
}
