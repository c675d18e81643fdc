package com.ibm.usmi.services.discovery.slp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.Configuration;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The basic discovery module class for SLP based protocols.
 */
public abstract class AbstractSLPDiscoveryModule extends AbstractBasicDiscoveryModule {
	
	/** the class name for trace statements */
	private static final String CLASSNAME = AbstractSLPDiscoveryModule.class.getName();	
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
	
	/** the discovery module definition */
	private final DiscoveryModuleDefinition moduleDefinition;
	/** the module ID for this module */
	private final String moduleId;
	
	/*
	 * Results from last discovery.  
	 * Starting address range is null and service types is null until discover is called.
	 */
	/** the service types used in the last discovery */
	private String[] discoveryServiceTypes = null;
	/** the address range used in the last discovery */
	private String[] discoveryAddressRange = null;
	/** the service attributes used in the last discovery */
	private PropertyHintList[] discoveryServiceAttributes = null;
	
	/** the default template, never set */
	private final String defaultTemplate = null;
	
	/** the default length of time to wait for a SLP response */
	public static final int SLP_MAX_WAIT = 15000;
	/** Logger for tracing all the SLP trace messages. */
	protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");	
	
	/** SLP base config data property ID. */
	public static final String PROPID_SLPCONFIG = "SLPConfiguration";	
	/** Config data property ID for unicast IP addresses. */
	public static final String PROPID_UNICASTIP = "UnicastIPAddress";	
	
	/** SLP configuration data for directory agent hostnames */
	private static final String PROPID_DIR_AGENT_HOST = "DirAgentHostname";
	/** SLP configuration data for directory agent IP address */
	private static final String PROPID_DIR_AGENT_IP = "DirAgentIP";
	
	/** Config data property ID for included known IP addresses. */
	private static final String PROPID_INCLUDEIP = "IncludeIPAddress";
	/** Config data property ID for excluded known IP addresses. */
	private static final String PROPID_EXCLUDEIP = "ExcludeIPAddress";	
	/** Config data property ID for protocolType */
	private static final String PROPID_PROTOCOL_TYPE = "protocolType";
	
	/**
	 * The base constructor for SLP based discovery modules
	 */
	public AbstractSLPDiscoveryModule() {
		// Runs during superclass construction, so subclass fields are not yet assigned; every
		// getter called here must return values that do not depend on subclass instance state.
		moduleId = getModuleIdentifier();
		moduleDefinition = new DiscoveryModuleDefinition(moduleId, getSupportedProtocols(),
				getSupportedResourceTypes(), getSupportedManageableComponentTypes(), getModuleIDsToPrevent(), 
				getDependentModuleIDs(), getSubModuleDefinitions());
		// The link local port is fixed once, at construction; an override of
		// supportsLinkLocalAddresses() must return a constant answer.
		if (supportsLinkLocalAddresses()) {
			moduleDefinition.setLinkLocalQueryPort(getLinkLocalSLPPort());
		}
	}

	/**
	 * Gets the module definition for this discovery module which has all the details required by the UI
	 * and core.
	 * 
	 * @return the module definition
	 */
	@Override
	public DiscoveryModuleDefinition getModuleDefinition() {
		// Built once in the constructor and shared by every call.
		return moduleDefinition;
	}
	
	/**
	 * Indicates that this module may create multiple discovery threads depending on the SLP configuration
	 * data
	 * 
	 * @return <p>Always returns <code>true</code></p>
	 */
	@Override
	public boolean createsMultipleThreads() {
		return true;
	}
	
	/**
	 * Gets the SLP port to use for link local queries. Can be overridden by subclasses if the port should be
	 * set in the discovery module definition.
	 * 
	 * @return the port from the SLP configuration
	 */
	public Integer getLinkLocalSLPPort() {
		// Read from the shared SLP configuration at construction time.
		return Configuration.getInstance().getPort();
	}
	
	/**
	 * This indicates if the link local query port should be set in the module definition. By default this
	 * is <code>false</code>.
	 * 
	 * @return by default, <code>false</code>
	 */
	public boolean supportsLinkLocalAddresses() {
		return false;
	}

	/**
	 * Sets up the SLP discovery configuration by parsing any configuration data (from a discovery profile) or
	 * through the protocols and IP addresses the user has selected.
	 *  
	 * @param addressRange
	 * 		The array of all IP addresses that we need to submit discovery threads for
	 * @param attributes
	 * 		The basic discovery module attributes
	 * @param listener
	 * 		The parent discovery listener 
	 */
	@Override
	public final void discover(String[] addressRange, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener) 
	{
		final String METHOD = "discover";
		String identifier = listener.getExecutionID();
		if (logger.isLoggable(Level.FINER)) {
			// Each log call is guarded so messages are built only when the level is enabled.
			logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Entering discover()"));
		}
		
		boolean match = false;
		// Verify that module supports the resource(s) selected by user.
		String[] types = attributes.getSelectedResourceTypes();
		String[] supportedTypes = getSupportedResourceTypes();
		// A null or empty selection ends discovery with status 1, the same as a selection that
		// matches no supported type.
		if(types != null && types.length > 0)
		{
			// A single selected type that this module supports is enough; the other selected types
			// are not checked.
			for (int i = 0; i < types.length; i++) {
				for (int j = 0; j < supportedTypes.length; j++) {
					if (types[i].equals(supportedTypes[j])) {
						match = true;
						break;
					}
				}
			}
			if (!match) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, null, "The discovery resource type is not supported by " + moduleId));
				}
				listener.discoveryComplete(1);
				return;
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, null, "The discovery resource type is supported by " + moduleId));
				}
			}
		}		
		else {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, null, "No resource type was specified"));
			}
			listener.discoveryComplete(1);
			return;
		}
		
		match = false;
		String[] serviceTypes = null;
		// to be filled with service property attribute data
		PropertyHintList[] serviceAttributes = null;
		
		// Verify that module supports the protocol(s) selected by user.
		DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
		DiscoveryProtocol[] supportedProtocols = getSupportedProtocols();
		if(protocols != null && protocols.length > 0) 
		{
			// Sized by the number of selected protocols; in non-profile discovery slot i is filled
			// from protocols[i].
			serviceTypes = new String[protocols.length];
			serviceAttributes = new PropertyHintList[protocols.length];
			
			// create the data objects used for discovery
			StringBuilder trace = new StringBuilder();
			SLPConfigurationData configData = null;
			Property prop = null;
			configData = new SLPConfigurationData(serviceTypes, serviceAttributes);
			// indicates that the selected protocol carries profile configuration data
			boolean isProfile = false;
			
			if (logger.isLoggable(Level.FINEST)) {
				trace = trace.append("Parsing SLP config attributes...");
			}
			// parse any SLP configuration data specified
			if(attributes != null) {
				String data = null;
				String[] ipData = null;
				String[] slpDirAgentHost = null;
				String[] slpDirAgentIP = null;
				
				if (logger.isLoggable(Level.FINEST)) {
					trace = trace.append("\n Getting protocol properties...");
				}
				protocols = attributes.getSelectedProtocols();
                if(protocols != null && protocols.length > 0) {
                	// Only the first selected protocol's properties are read; properties on later
                	// protocols are ignored.
                	Property[] props = protocols[0].getProperties();
            		
                    // get the property data from the selected properties.
                	if(props != null) {
                		for(int i=0; i < props.length; i++) {
                			prop = props[i];
                			// get the SLP configuration
                			// normal users won't have this so careful for the NULL xml to be returned by the profile
                			if (PROPID_SLPCONFIG.equals(prop.getName()) && prop.getValueObject() != null) {
                				if (logger.isLoggable(Level.FINEST)) {
                					trace = trace.append("\n Parsing SLP configuration XML from profile...");
                				}
                				// A profile supplies service types and attributes from its XML, so
                				// the per-protocol matching further down is skipped.
                				isProfile = true;
                				data = (String)prop.getValueObject();
                    			if (logger.isLoggable(Level.FINEST)) {
                    				trace = trace.append("\n XML: "+data);
                    			}
                    			// make the call to parse XML
                    			configData = SLPConfigurationData.parseProfileData(data);
                    			if (logger.isLoggable(Level.FINEST)) {
                    				trace = trace.append("\n Config Data:"+configData.toString());
                    			}
                    			serviceTypes = configData.getServiceTypes();
                    			serviceAttributes = configData.getServiceAttributes();
                    		// get the SLP IP addresses to use (merged with the configured ones if any)
                			} else if (PROPID_UNICASTIP.equals(prop.getName()) && prop.getValueObject() != null) {
                				if (logger.isLoggable(Level.FINEST)) {
                					trace = trace.append("\n Parsing UnicastIPAddress from profile...");
                				}
                				// The value object must be a String[]; any other type throws
                				// ClassCastException here.
                				ipData = (String[])prop.getValueObject();
                			} else if (PROPID_DIR_AGENT_HOST.equals(prop.getName()) && prop.getValueObject() != null) {
                				if (logger.isLoggable(Level.FINEST)) {
                					trace = trace.append("\n Parsing DirAgentHostname from profile...");
                				}
                				slpDirAgentHost = (String[])prop.getValueObject();
                			} else if (PROPID_DIR_AGENT_IP.equals(prop.getName()) && prop.getValueObject() != null) {
                				if (logger.isLoggable(Level.FINEST)) {
                					trace = trace.append("\n Parsing DirAgentIP from profile...");
                				}
                				slpDirAgentIP = (String[])prop.getValueObject();
                			} else if (PROPID_INCLUDEIP.equals(prop.getName()) ||
                					PROPID_EXCLUDEIP.equals(prop.getName()) ||
                					PROPID_PROTOCOL_TYPE.equals(prop.getName())) {
                				// known properties that need no handling here
                			} else if (logger.isLoggable(Level.FINE)) {
                				logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, serviceTypes,  "Invalid discovery property was specified: " + prop.getName()));
                			}
                		}
                	}
                }
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes, trace.toString()+"\n"));
				}
				
				// merge the profile unicast IP addresses into the configured ones
				if (ipData != null && configData != null && ipData.length > 0) {
					List<String> unicastIPList = new ArrayList<String>();
					List<String> configIPList = configData.getUnicastAddresses();
					if (configIPList != null) {
						for (int i = 0; i < configIPList.size(); i++) {
							if (!unicastIPList.contains(configIPList.get(i))) {
								unicastIPList.add(configIPList.get(i));
							}
						}
					}
					// add the new discovery profile IP addresses to the list
					for (int i = 0; i < ipData.length; i++) {
						if (!unicastIPList.contains(ipData[i])) {
							unicastIPList.add(ipData[i]);
						}
					}
					// add the new list
					configData.setUnicastAddresses(unicastIPList);
				}
				
				// Existing directory agents come first. InetAddress equality compares the address,
				// so a host name and an IP that resolve to the same host are added only once.
				if (configData != null && (slpDirAgentHost != null || slpDirAgentIP != null)) {
					List<InetAddress> dirAgentList = new ArrayList<InetAddress>();
					InetAddress[] dirAgentArray = configData.getDirectoryAgentHosts();
					if (dirAgentArray != null) {
						for (int i = 0; i < dirAgentArray.length; i++) {
							dirAgentList.add(dirAgentArray[i]);
						}
					}
					// now add any additional IPs in (only if they aren't already in the array)
					if (slpDirAgentHost != null) {
						for (int i = 0; i < slpDirAgentHost.length; i++) {
							try {
								// getByName may do a blocking name lookup; a name that fails to
								// resolve is logged and skipped without stopping discovery.
								InetAddress entry = InetAddress.getByName(slpDirAgentHost[i]);
								if (!dirAgentList.contains(entry)) {
									dirAgentList.add(entry);
								}
							}
							catch (Exception e) {
								if (logger.isLoggable(Level.WARNING)) {
									logger.log(Level.WARNING, createInternalTraceStatement(
											METHOD, identifier, serviceTypes,
											"Exception caught retrieving InetAddress for: " + slpDirAgentHost[i]), e);
								}
							}
						}
					}
					if (slpDirAgentIP != null) {
						for (int i = 0; i < slpDirAgentIP.length; i++) {
							try {
								InetAddress entry = InetAddress.getByName(slpDirAgentIP[i]);
								if (!dirAgentList.contains(entry)) {
									dirAgentList.add(entry);
								}
							}
							catch (Exception e) {
								if (logger.isLoggable(Level.WARNING)) {
									logger.log(Level.WARNING, createInternalTraceStatement(
											METHOD, identifier, serviceTypes,
											"Exception caught retrieving InetAddress for: " + slpDirAgentIP[i]), e);
								}
							}
						}
					}
					dirAgentArray = dirAgentList.toArray(new InetAddress[dirAgentList.size()]);
					configData.setDirectoryAgentHosts(dirAgentArray);
				}
			}
			// The standard path applies when no profile XML was found, including when attributes
			// carried none.
			if (!isProfile) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Not a profile discovery"));
				}
				// perform the standard SLP parsing method which uses the selected protocols and their
				// service type and service attribute data
				for(int i = 0; i < protocols.length; i++) {
					for(int j = 0; j < supportedProtocols.length; j++) {
						SLPDiscoveryProtocol protocol = (SLPDiscoveryProtocol)protocols[i];
						if(protocol.getProtocolName().equals(supportedProtocols[j].getProtocolName())) {
							serviceTypes[i] = protocol.getServiceType();
							serviceAttributes[i] = protocol.getServiceAttributes();
							break;
						}
					}
				}
			} 
			// Profile XML may yield null types or attributes, which ends discovery with status 1.
			if (serviceTypes != null && serviceAttributes != null) {
				// always overwrite our discovery service types with the most recent values
				discoveryServiceTypes = serviceTypes;
				discoveryServiceAttributes = serviceAttributes;
				// ensure we are not canceled before processing this
				if (!isCancelled(identifier, listener)) {
					// create one runnable per address; in advanced mode the addresses are first
					// located through an SLP query using the configuration data
					Service[] servicesLocated = null;
					List<String> unresolveableKeys = new ArrayList<String>();
					// addresses passed in take precedence
					if (addressRange != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes,
									"Performing a unicast discovery to each address in range for basic discovery"));
						}
					} else if (configData == null || configData.getUnicastAddresses() == null || configData.getUnicastAddresses().size() <= 0) {
						if (configData == null) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Cannot perform discovery, no IP addresses or SLP configuration was specified"));
							}
							listener.discoveryComplete(1);
							if (logger.isLoggable(Level.FINER)) {
								logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
							}
							return;
						} else {
							int unresolveableCount = 0;
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes,
									"Using advanced options for SLP discovery\n"+configData.toString()));
							}
							// get our list of scopes if any
							List<String> scopes= configData.getScopes();
							// STEP 1:  perform our initial discovery of SLP data
							if (scopes == null || scopes.size() <= 0) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Adding default scope"));
								}
								scopes = new ArrayList<String>();
								scopes.add("DEFAULT");
								configData.setScopes(scopes);
							}
							
							/* for the first service type ending in ":" also query the type without 
							 the trailing ":" */
							for (int i = 0; i < serviceTypes.length; i++) {
								if (serviceTypes[i] != null && serviceTypes[i].endsWith(":")) {
									String[] temp = new String[serviceTypes.length + 1];
									for (int j = 0; j < serviceTypes.length; j++) {
										temp[j] = serviceTypes[j];
									}
									temp[temp.length - 1] = serviceTypes[i].substring(0, serviceTypes[i].length() - 1);
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, serviceTypes,
												"Adding service type: " + temp[temp.length - 1]));
									}
									serviceTypes = temp;
									break;
								}
							}
							// The start time is taken only when FINER is enabled; the log lines
							// below check for null before computing the query time.
							Date before = null;
							if (logger.isLoggable(Level.FINER)) {
								before = new Date();
							}
							// Blocks for up to the configured maximum wait while replies are
							// collected.
							servicesLocated = SLPDiscoveryPlugin.getUserAgentService().locateServices(serviceTypes, 
									null, configData.getDirectoryAgentHosts(), scopes, configData.getMaxWait(), 
									configData.isUseMulticast(), configData.isUseBroadcast());
							// nothing located, so there is nothing to discover
							if (servicesLocated == null || servicesLocated.length < 1) {
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
											"Total services located: 0" + (before != null ?
											" -- query time " + (new Date().getTime() - before.getTime()) + "ms" : "")));
								}
								// Nothing located is reported with a different status from the
								// warning exits, which use 1.
								listener.discoveryComplete(0);
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
								}
								return;
							} 
							// STEP 2: parse out the good data from the not so good
							else {
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
											"Total services located: " + servicesLocated.length + (before != null ?
											" -- query time " + (new Date().getTime() - before.getTime()) + "ms" : "")));
								}
								// set the service located into the config data
								configData.setServicesLocated(servicesLocated);
								List<String> newListString = new ArrayList<String>();
								for (int k = 0; k < servicesLocated.length; k++) {
									Service serviceLocated = servicesLocated[k];
									if (serviceLocated != null) {
										InetAddress inetAddr = null;
										// With directory agents configured, a reply can come from
										// a directory agent on behalf of the service, so the
										// receive address is used only when no directory agents
										// are set; otherwise the service's own socket address is
										// used.
										if (configData.getDirectoryAgentHosts() == null || configData.getDirectoryAgentHosts().length == 0) {
											inetAddr = serviceLocated.getRecvAddress();
										}
										if (inetAddr == null) {
											InetSocketAddress inetSocketAddress = serviceLocated.getInetSocketAddress();
											if (inetSocketAddress != null) {
												inetAddr = inetSocketAddress.getAddress();
											}
										}
										if (inetAddr != null) {
											String hostAddress = inetAddr.getHostAddress();
											if (logger.isLoggable(Level.FINER)) {
												logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
														"Service info was not null for address " + hostAddress + " -- " + serviceLocated.getUrl()));
											}
											// A host offering several services is listed once, but
											// every service is recorded in the service map under
											// that host.
											if (!newListString.contains(hostAddress)) {
												newListString.add(hostAddress);
											}
											// update the list for later use: (IP, Collection<Service>)
											configData.updateServiceMap(hostAddress, serviceLocated);
										} 
										// no address known for the reply, try to take it from the returned attributes
										else if (serviceLocated.getAttributes() != null && serviceLocated.getAttributes().length > 0) {
											if (logger.isLoggable(Level.FINER)) {
												logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
														"IP address for " + serviceLocated.getUrl() 
														+ " could not be determined but attributes were returned, will use this data."));
											}
											String[] ipAddress = null;
											
											// This queue element is built with a placeholder key
											// only to ask whether it can pull addresses from
											// attributes; it is never handed to the listener.
											AbstractBasicDiscoveryRunnable queueElement = getQueueElement("Unresolvable", configData, attributes, listener);
											if (queueElement != null && queueElement instanceof SLPDiscoveryQueueElement) {
												SLPDiscoveryQueueElement slpQueueElement = (SLPDiscoveryQueueElement)queueElement;
												// ensure that this queue element supports the IP address addition
												if (slpQueueElement.supportsQueriedAddressAddition()) {
													// merge the attributes into the property hint list of the first service type
													PropertyHintList hintList = configData.getServiceAttributes()[0];
													SLPDiscoveryQueueElement.getPropertyHintListForServiceAttributes(serviceLocated.getAttributes(), hintList);
													// retrieve the IP address from the queue element properties
													ipAddress = slpQueueElement.retreiveIPAddress(hintList);
													if (logger.isLoggable(Level.FINER)) {
														logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
															"IP address for " + serviceLocated.getUrl() 
															+ " could not be determined but IP " + Arrays.toString(ipAddress) 
															+ " was retrieved from the queue element, will use this "
															+ "the first manageable IP address listed"));
													}
												}
											}
											// An empty first entry counts as no address at all.
											if (ipAddress != null && ipAddress.length != 0 && ipAddress[0].length() != 0) {
												// the attributes were used to find the real IP addresses, use the first manageable one
												String manIp = null;
												// The first address that DiscoveryModuleUtilities
												// reports as manageable wins; later ones are
												// ignored.
												for (String ip : ipAddress) {
													ip = DiscoveryModuleUtilities.getManageableIPAddress(ip, false);
													if (ip != null) {
														manIp = ip;
														break;
													}
												}
												// without a manageable IP address skip this reply
												if (manIp == null) {
													if (logger.isLoggable(Level.WARNING)) {
														logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, serviceTypes, 
														"IP address for " + serviceLocated.getUrl() + " could not be determined " +
														"and no manageable IPs were included in the SLP reply " +
														Arrays.toString(ipAddress) + " cannot process this SLP response"));
													}
												} else {
													if (!newListString.contains(manIp)) {
														newListString.add(manIp);
													}
													// update the list for later use: (IP, Collection<Service>)
													configData.updateServiceMap(manIp, serviceLocated);
												}
											} else {
												// we have attributes but still no IP address, so this reply gets
												// its own queue element under a generated key
												String key = "Unresolvable_" + unresolveableCount;
												configData.updateServiceMap(key, serviceLocated);
												// add to special list for later
												unresolveableKeys.add(key);
												unresolveableCount++;
												if (logger.isLoggable(Level.FINER)) {
													logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
															"IP address for " + serviceLocated.getUrl() + " could not be determined and " +
															"could not retrieve the IP from the attributes, will treat this as an" +
															" unresolvable queue element"));
												}
											}
										} else if (logger.isLoggable(Level.FINER)) {
											logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
													"IP address for " + serviceLocated.getUrl() 
													+ " could not be determined and no attributes were returned, cannot use this data."));
										}
									} else if (logger.isLoggable(Level.FINER)) {
										logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Service info was null"));
									}
								} // finished iterating for all the services received
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes,
											"Total good service replies: " + newListString.size() + ", Total unresolveable replies with" +
											" attributes: " + unresolveableKeys.size()));
								}
								// The located hosts replace the address range. This can be an
								// empty array when every reply was unresolvable; then only the
								// unresolvable keys get queue elements.
								addressRange = newListString.toArray(new String[newListString.size()]);
							} // end of else there were results 
						} // end of else we got config data (for advanced discovery)
					} else {
						// use the unicast addresses from the config data
						addressRange = configData.getUnicastAddresses().toArray(
								new String[configData.getUnicastAddresses().size()]);
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes,
									"Performing a unicast discovery to each address in range for the discovery profile"));
						}
					}
					// -----------------------------------------------------------------------------------------
					// Step 3: Use the IP list for submitting our threads to the core to queue up
					// -----------------------------------------------------------------------------------------
					if (addressRange != null) {
						discoveryAddressRange = addressRange;
						// re-set with the possibly extended service types
						configData.setServiceTypes(serviceTypes);
						configData.setServiceAttributes(serviceAttributes);
						// ensure we are not canceled before processing this part of discovery
						if (!isCancelled(identifier, listener)) {
							if (logger.isLoggable(Level.FINER)) {
								String s = "Notifying listener that runnables are created for address(es): ";
								for (int i = 0; i < addressRange.length; i++) {
									s = s.concat(addressRange[i]);
									if (i != addressRange.length - 1) {
										s = s.concat(", ");
									}
								}
								if (unresolveableKeys.size() != 0) {
									s = s.concat("\n Unresolvable keys: " + Arrays.toString(unresolveableKeys.toArray(new String[unresolveableKeys.size()])));
								}
								logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, serviceTypes, s));
							}
							// Overrides of getUniqueIpAddresses must return a modifiable list,
							// because unresolvable keys are appended to it next; the list passed
							// in is the fixed-size view from Arrays.asList.
							List<String> ipAddresses = getUniqueIpAddresses(Arrays.asList(addressRange), listener);
							// the unresolvable keys get queue elements of their own as well
							for (String unresolveableKey : unresolveableKeys) {
								ipAddresses.add(unresolveableKey);
							}
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes,
										"Notifying listener that " + ipAddresses.size() + " runnables were created"));
							}
							// One runnable per entry. On cancellation the loop stops; runnables
							// already handed to the listener are not withdrawn, and
							// allDiscoveryRunnablesCreated is not called.
							for (String ipAddress : ipAddresses) {
								try {
									listener.runnableCreated(getQueueElement(ipAddress, configData, attributes, listener));
								} 
								// if we cancelled things in the middle of this runnable process stop creating them and return here
								catch (BasicDiscoveryCancelledException ex) {
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, null, 
												"Caught BasicDiscoveryCancelledException from runnableCreated, exiting with a cancelled status"));
									}
									// Same status as the other cancelled exits.
									listener.discoveryComplete(4);
									return;
								}
							}
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Notifying listner that all runnables were created"));
							}
							// tell them we are set
							listener.allDiscoveryRunnablesCreated();
						} else {
							if (logger.isLoggable(Level.INFO)) {
								logger.log(Level.INFO, createInternalTraceStatement(METHOD, identifier, serviceTypes,  "Discovery was canceled -- not running discovery"));
							}
							// Cancellation before any runnable is created reports status 4, the
							// cancelled status.
							listener.discoveryComplete(4);
							if (logger.isLoggable(Level.FINER)) {
								logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
							}
							return;
						}
					} // end of iterate over the addresses to create threads only if we had any address
				} else {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, createInternalTraceStatement(METHOD, identifier, serviceTypes,  "Discovery was canceled -- not running discovery"));
					}
					listener.discoveryComplete(4);
					if (logger.isLoggable(Level.FINER)) {
						logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
					}
					return;
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, serviceTypes, "Null service type or attribute type list"));
				}
				listener.discoveryComplete(1);
				if (logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
				}
				return;
			}
		} // end of protocols not null and length > 0
		else {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, null, "No protocols were specified"));
			}
			listener.discoveryComplete(1);
			return;
		}
		// Reached only after runnables were handed to the listener; every other path returns
		// earlier.
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, null, "Exiting discover()"));
		}
	}

	/**
	 * Gets the list of unique IP addresses that need queue elements created.
	 * 
	 * @param ipAddresses
	 * 		The SLP IP addresses
	 * @param listener
	 * 		The parent discovery listener
	 * 
	 * @return the flattened list of IP addresses
	 */
	protected List<String> getUniqueIpAddresses(List<String> ipAddresses, AbstractBasicDiscoveryFeedbackListener listener) {
		// Hook for subclasses that need a different expansion of the address list.
		return super.getFlatIPList(ipAddresses, listener);
	}
	
	/**
	 * Gets the queue element for an IP address or an unresolvable key.
	 * 
	 * @param discoveryProperties
	 * 		The IP address or unresolvable key
	 * @param configData
	 * 		The SLP configuration data
	 * @param attributes
	 * 		The basic discovery module attributes
	 * @param listener
	 * 		The parent discovery listener
	 * 
	 * @return the queue element runnable
	 */
	public abstract AbstractBasicDiscoveryRunnable getQueueElement(String discoveryProperties, 
			SLPConfigurationData configData, BasicDiscoveryModuleAttributes attributes,
			AbstractBasicDiscoveryFeedbackListener listener);
	
	/**
	 * All of these must use the thread pool.
	 * 
	 * @return <p>Always returns <code>true</code>.</p>
	 */
	@Override
	public boolean usesDiscoveryThreadPool() {
		return true;
	}
	
	/**
	 * Indicates if the discovery operation is canceled.
	 * 
	 * @param identifier
	 * 		The discovery identifier (not used by the base implementation)
	 * @param listener
	 * 		The parent discovery listener
	 * 
	 * @return <code>true</code> if canceled
	 */
	protected boolean isCancelled(String identifier, AbstractBasicDiscoveryFeedbackListener listener) {
		// The base implementation ignores identifier; subclasses may use it.
		return listener.isCancelled();
	}

	/**
	 * Gets any module specific attributes that may be needed for discovery or populated 
	 * profiles.  The base SLP modules don't require this, rather specifying the service
	 * type and things to be discovered in the discover call.
	 * 
	 * @return the discovery module attributes template
	 */
	public String getModuleSpecificAttributes() {
		// Always null, since defaultTemplate is never assigned.
		return defaultTemplate;
	}
	
	/**
	 * Gets the module identifier
	 * 
	 * @return the module id
	 */
	public abstract String getModuleIdentifier();
	
	/**
	 * Gets the supported resource types, usually just one, the resource type that is to be 
	 * discovered by this module.
	 * 
	 * @return the discovered resource type array.
	 */
	public abstract String[] getSupportedResourceTypes();
	
	/**
	 * Gets the supported manageable component types, usually just one, the type of endpoint such as
	 * a node or software.
	 * 
	 * @return the discovered component types
	 */
	public abstract String[] getSupportedManageableComponentTypes();
	
	/**
	 * Gets the supported protocols.
	 * 
	 * @return The set of supported protocols
	 */
	public abstract SLPDiscoveryProtocol[] getSupportedProtocols();
	
	/**
	 * Gets the list of modules to prevent from running if this one is. Subclasses override to prevent as needed.
	 * 
	 * @return <p>Returns a zero length array on the base class</p>
	 */
	public String[] getModuleIDsToPrevent() {
		return new String[0];
	}
	
	/**
	 * Gets the submodule definitions that this module supports. Subclasses override to support submodules.
	 * 
	 * @return <p>Returns a zero length array on the base class</p>
	 */
	public DiscoveryModuleDefinition[] getSubModuleDefinitions() {
		return new DiscoveryModuleDefinition[0];
	}
	
	/**
	 * Gets the IDs of the modules this module depends on.
	 * 
	 * @return {"com.ibm.usmi.services.discovery.slp.query.SLPQueryBasicDiscoveryRunnable"}
	 */
	public String[] getDependentModuleIDs() {
		return new String[] {"com.ibm.usmi.services.discovery.slp.query.SLPQueryBasicDiscoveryRunnable"};
	}
	
	/**
	 * Gets the discovery service attributes from the last known discovery
	 * 
	 * @return <p>The last set of discovery service attributes known or <code>null</code> if discovery
	 * has not been run.</p>
	 */
	public PropertyHintList[] getDiscoveryServiceAttributes() {
		return discoveryServiceAttributes;
	}

	/**
	 * Sets the discovery service attributes list.
	 * 
	 * @param discoveryServiceAttributes
	 * 		The discovery service attributes
	 */
	public void setDiscoveryServiceAttriutes(PropertyHintList[] discoveryServiceAttributes) {
		this.discoveryServiceAttributes = discoveryServiceAttributes;
	}
	
	/**
	 * Gets the last known discovery service type set.
	 * 
	 * @return <p>The last set of discovery service types known or <code>null</code> if discovery
	 * has not been run.</p>
	 */
	public String[] getDiscoveryServiceTypes() {
		return discoveryServiceTypes;
	}

	/**
	 * Sets the discovery service types list.
	 * 
	 * @param discoveryServiceTypes
	 * 		The discovery service types
	 */
	public void setDiscoveryServiceTypes(String[] discoveryServiceTypes) {
		this.discoveryServiceTypes = discoveryServiceTypes;
	}

	/**
	 * Gets the last known discovery address range.
	 * 
	 * @return <p>The last set of discovery IP addresses known or <code>null</code> if discovery
	 * has not been run.</p>
	 */
	public String[] getDiscoveryAddressRange() {
		return discoveryAddressRange;
	}

	/**
	 * Sets the discovery address range.
	 * 
	 * @param discoveryAddressRange
	 * 		The discovery address range
	 */
	public void setDiscoveryAddressRange(String[] discoveryAddressRange) {
		this.discoveryAddressRange = discoveryAddressRange;
	}
	
	/**
	 * Should never be used; cancellation is handled through the listener. This only logs the call.
	 * 
	 * @param discoveryIdentifier 
	 * 		The unique ID of the discovery to cancel
	 */
	@Override
	public void cancel(String discoveryIdentifier) {
		// The new Exception is logged only so the stack trace shows who called cancel().
		logger.log(Level.SEVERE, "Cancel method called on AbstractSLPDiscoveryModule, this method should never be used", new Exception());
	}
	
	/**
	 * Creates a new internal trace statement based on discovery variables.
	 * 
	 * @param method
	 * 		The method where the trace statement is originating
	 * @param identifier
	 * 		The discovery identifier
	 * @param serviceTypes
	 * 		The service types, possibly <code>null</code>
	 * @param message
	 * 		The message to trace
	 * 
	 * @return the trace statement
	 */
	private static String createInternalTraceStatement(String method, String identifier, String[] serviceTypes, String message) {
		// Service types are left out when every entry is null, e.g. when no selected protocol
		// matched a supported one.
		StringBuilder sb = new StringBuilder();
		// always add the class and method
		sb = sb.append(CLASSNAME + "." + method + "()");
		// always add the discovery identifier even if it is null
		sb = sb.append("\n Discovery Identifier: " + identifier);
		// add the service types if there are any
		if (serviceTypes != null) {
			// now iterate over the service types - if they are all null then don't add the whole log message
			boolean nonNull = false;
			for (String serviceType : serviceTypes) {
				if (serviceType != null) {
					nonNull = true;
					break;
				}
			}
			if (nonNull) {
				sb = sb.append("\n SLP service types: " + Arrays.toString(serviceTypes));
			}
		}
		// now the actual message to trace
		sb = sb.append("\n " + message);
		return sb.toString();
	}
}
