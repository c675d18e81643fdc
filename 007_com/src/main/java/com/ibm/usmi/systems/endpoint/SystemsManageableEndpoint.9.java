package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint {
	protected static final Logger logger = Logger
			.getLogger("com.ibm.usmi.systems.endpoint");

	protected String permanentManagementIPAddress;
	protected volatile Collection<String> ipAddresses;
	
	/**
	 * Selects a new management protocol endpoint (and all its dependent properties including credentials).
	 * The criteria is the IP address with the biggest number of service access points associated with it.
	 *  
	 * @param onlyIfDeleted - if true, a new management ip protocol endpoint will only be selected if 
	 * 						  the current management ip protocol endpoint is no longer a candidate
	 * @param preferredIPs  - if not null, addresses that are preferred for the selection
	 * @param excludedIPs   - if not null, addresses that must not be selected
	 * 
	 * @return true, if the management protocol endpoint related resources are updated; false, otherwise.
	 */
	protected boolean selectManagementIPProtocolEndpoint(boolean onlyIfDeleted, Collection<String> preferredIPs, Collection<String> excludedIPs) {
		
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "selectManagementIPProtocolEndpoint for mep: {0}, onlyIdDeleted={1}, preferredIPs={2}, excludedIPs={3}",
				new Object[] { this, onlyIfDeleted, preferredIPs, excludedIPs });
		
		boolean setPermanentIPAddr = false;
        ResourceInstance osInstance = getOperatingSystemResourceInstance();
        boolean getUpdates = false;
        
        if (excludedIPs == null) {
        	excludedIPs = new HashSet<String>();
        } else {
        	// use a copy (of not modifiable collection)
        	excludedIPs = new HashSet<String>(excludedIPs);
        }
        
        // The copies matter because retainAll below changes preferredIPs. Without them, the
        // caller's collection would be altered. A fixed-size list such as the Arrays.asList one
        // from setManagementIPAddress would throw UnsupportedOperationException on that retainAll.
        if (preferredIPs == null) {
        	preferredIPs = new HashSet<String>();
        } else {
        	// use a copy (of not modifiable collection)
        	preferredIPs = new HashSet<String>(preferredIPs);
        }
        
        // get the write lock - this selection and resulting updates are an atomic action
        ReadWriteLock updateLock = getUpdateLock();
        // The lock is taken before the try, so a failed lock() never reaches the unlock in the
        // finally. The unlock sits in an inner finally, so it still runs if flushing the OS update
        // throws an unchecked exception.
        updateLock.writeLock().lock();
        
        try {
			Collection<ResourceInstance> ippes = getProtocolEndpoints("IPProtocolEndpoint");
			ResourceInstance oldIPPEMgmt = findManagementIPProtocolEndpoint(ippes);
            String oldMgmtIP = getIPAddressFromIPPE(oldIPPEMgmt);
            setInetAddress(oldMgmtIP);
			
			// remove excluded IPPE's from candidates
			ippes = excludeIPPEs(ippes, excludedIPs);
			
            if (permanentManagementIPAddress != null) {
                if (oldIPPEMgmt == null) {
                    // Check if the permanent MP is valid
                    Collection<String> ipAddrs = getIPAddresses();
                    // The permanent address stays in force if the caller prefers it or the
                    // endpoint still reports it. Otherwise it is cleared in memory and on the OS
                    // instance.
                    if (preferredIPs.contains(permanentManagementIPAddress) || ipAddrs.contains(permanentManagementIPAddress)) {
                        // The permanent IP is still valid and will be used.
                        setPermanentIPAddr = true;
                    } else {
                        // The permanent management IP is invalid.
                        // Delete it.
                        permanentManagementIPAddress = null;
                        
                        Property p = getProperty("Permanent_Management_IPAddress", null);
                        // The OS property is cleared only when it currently holds a value. This
                        // avoids a needless OS update.
                        if(p != null && p.getValueObject() != null) {

                            try {
                                osInstance.setProperty(new Property("Permanent_Management_IPAddress", null, 1));
                                getUpdates = true;
                            } catch (ResourceCollectionException rce) {
                                // Index 2 of the stack trace is the caller of this method, so FFDC
                                // records the caller's line. The constant is used only when no
                                // line number is available (zero or negative).
                                int currentLineNumber = Thread.currentThread()
                                        .getStackTrace()[2].getLineNumber();

                                if (currentLineNumber <= 0) {
                                    currentLineNumber = 3687;
                                }

                                FfdcLogger.log(rce, this, currentLineNumber,
                                        new Object[] { osInstance });
                                logger.log(Level.WARNING,
                                        "Exception while updating permanent management IP address property",
                                        rce);
                            }
                        }
                    }
                } else {
                    // If the permanent address and the old address are equal
                    // there is no work to do.
                    if (permanentManagementIPAddress.equals(oldMgmtIP)) {
                    	// consistency checks
            			Property p = getProperty("Permanent_Management_IPAddress", null);
            			// Rewrites the stored property when it is missing or differs from the
            			// in-memory permanent address.
            			if (p == null || p.getValueObject() == null || !permanentManagementIPAddress.equals(p.getValueObject())) {
            				try {
            					Property property = new Property("Permanent_Management_IPAddress");
            					property.setValueObject(oldMgmtIP);
            					property.setType(1);
            					osInstance.setProperty(property);
            					getUpdates = true;
            				} catch (ResourceCollectionException rce) {
            					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            					if (currentLineNumber <= 0) {
            						currentLineNumber = 3657;
            					}
            					FfdcLogger.log(rce, this, currentLineNumber,
            							new Object[] { osInstance, oldIPPEMgmt });
            					logger.log(Level.WARNING,
            							"Exception while updating permanent management IP address property",
            							rce);
            				}
            			}
                        // This returns false even if the consistency check above rewrote the
                        // property. That write is still flushed in the finally block.
                        return (false);
                    }

                    setPermanentIPAddr = true;
                }
            }

            // With onlyIfDeleted, the current management IPPE is kept as long as it is still a
            // candidate after the excluded addresses have been removed.
            if (onlyIfDeleted && (oldIPPEMgmt != null && ippes.contains(oldIPPEMgmt))) {
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "The current management IP is OK for MEP {0}, no need to delete, exiting selectmgmtIP", new Object[] { this });
                return (false);
            }
			
			// Without a permanent address, prefer the IP addresses with the most (highest weighted) SAPs.
            if ( ! setPermanentIPAddr) {
            	// restrict the SAPs to the candidate IPPE addresses in order to get the heaviest SAP
            	Collection<ResourceInstance> newIPPEs = includeServiceAccessPoints(getServiceAccessPoints(), getIPAddressesFromIPPEs(ippes));
				
				// Tie-breaking cascade over the candidate SAPs. It starts with the SAPs that
				// getHighestWeightedSAPResources returns for 30. If no address comes from those,
				// every address of the candidate SAPs is used. Each later step runs only while
				// more than one address is still tied.
				Collection<ResourceInstance> mainRSAPs = DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(
						newIPPEs, this, 30);
				Collection<String> newInetAddresses = findHeaviestIPAddress(mainRSAPs);
				if (newInetAddresses.isEmpty()) {
					newInetAddresses = getIPAddressesFromRSAPs(newIPPEs);
				}
				
				if (newInetAddresses.size() > 1) {
					Collection<ResourceInstance> queryRSAPs = DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(
							newIPPEs, this, 20);
					newInetAddresses = findHeaviestIPAddress(queryRSAPs);
				}
				
				if (newInetAddresses.size() > 1) {
					newInetAddresses = findHeaviestIPAddress(newIPPEs);
				}
				
				// if still ambiguous, count only the non-proxy SAPs
				if (newInetAddresses.size() > 1) {
					newInetAddresses = findHeaviestIPAddress(includeServiceAccessPoints(getNonProxyServiceAccessPoints(), getIPAddressesFromIPPEs(ippes)));
				}
				
				// Keeps only the preferred addresses that survived the tie-breaking. If none
				// survived, the tie-breaking result replaces them. Example: preferred {A} and best
				// {B, C} gives {B, C}; preferred {A, B} and best {B, C} gives {B}.
				preferredIPs.retainAll(newInetAddresses);
				if (preferredIPs.isEmpty()) {
					preferredIPs = newInetAddresses;
				}
            }
            
            // Before choosing a new management IP protocol endpoint, RSAPs including the
            // the old mgmt's user credentials should be determined.
            Collection<ResourceInstance> oldRSAPs = new HashSet<ResourceInstance>();
            // The old RSAPs are found before any isManagement marks change, so their credentials
            // can be carried over to the new address.
            if (oldMgmtIP != null) {
                oldRSAPs = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(oldMgmtIP, getServiceAccessPoints(), false);
            }

            // Check if the old management IP is still a candidate and preferred.
            // If so, don't get another management IP protocol endpoint.
            if ( oldIPPEMgmt != null &&
                 ippes.contains(oldIPPEMgmt) &&
                 oldMgmtIP != null && preferredIPs.contains(oldMgmtIP)) {
                Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>();

            	installCredentials(newRSAPs, oldRSAPs);

                if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Old mgmt IP is OK for MEP {0}, exiting select mgmt IP", new Object[] { this });

                return (false);
            }

            ResourceInstance newIPPEMgmt = null;
            String newMgmtIP = null;

            // Use the first candidate IPPE with a preferred address
			for (ResourceInstance ippe : ippes) {
               	String ip = getIPAddressFromIPPE(ippe);
               	if ( ip != null && preferredIPs.contains(ip)) {
               		newIPPEMgmt = ippe;
                	newMgmtIP = ip;
                	break;
               	} 
            }

			if (newIPPEMgmt == null) {
				logger.log(Level.WARNING, "No new management IP could be located for MEP {0}, old mgmt IP will keep untouched, exiting select mgmt IP", new Object[] { this });
				return (false);
			} else {
	            // Find all RSAPs for the new management IP and set UniqueID property on them.
	            // Then install the credentials from the old RSAPs on the new RSAPs.
	            Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>();
	            // This is always true here, because the loop sets newIPPEMgmt only together with a
	            // non-null address.
	            if (newMgmtIP != null) {
	                String mepUid = getUid();
	                for (ResourceInstance sapInstance : DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(newMgmtIP, getServiceAccessPoints(), false)) {
	                    Property prop = sapInstance.getProperty("UniqueID");
	
	                    // Only SAPs that have no UniqueID value get stamped with this endpoint's
	                    // UID. Existing values are left as they are.
	                    if (prop == null || prop.getValue() == null) {
	                    	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Set UID ({1}) for RSAP: {0}", new Object[] { sapInstance, mepUid });
	                        stampSAP(sapInstance, mepUid);
	                    }
	                    newRSAPs.add(sapInstance);
	                }
	            }
	            if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Got a new management IP {0}, copy oldRSAPs {1} to newRSAPs {2}", new Object[] { newMgmtIP, oldRSAPs, newRSAPs });
	            // Credentials move from the old RSAPs to the new ones before the old IPPE is
	            // unmarked.
	            installCredentials(oldRSAPs, newRSAPs);
	            if (oldIPPEMgmt != null) {
	                // The old IPPE is unmarked and the new one marked in separate updates. A
	                // failed update is only logged, so the rest of the switch still runs.
	                ResourceCollection updates = new ResourceCollection();
	                markAsManagementIPProtocolEndpoint(oldIPPEMgmt, oldMgmtIP, false, updates);
	
	                try {
	                    updateResourceCollection(updates);
	                    logger.log(Level.WARNING, "Marked IPProtocolEndpoint as not isManagement: {0}", oldIPPEMgmt);
	                } catch (ResourceCachingException rce) {
	                    int currentLineNumber = Thread.currentThread().getStackTrace()[2]. getLineNumber();
	
	                    if (currentLineNumber <= 0) {
	                        currentLineNumber = 3824;
	                    }
	
	                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] { oldIPPEMgmt });
	                    logger.log(Level.WARNING, "Exception while updating isManagement properties of IPProtocolEndpoints", rce);
	                }
	            } else {
	                if (logger.isLoggable(Level.FINE)) {
	                    logger.log(Level.FINE, "No previous IPProtocolEndpoint to mark as not isManagement for MEP: {0}", this);
	                }
	            }
	
	            if (newIPPEMgmt != null) {
	                // Mark the new management IP protocol endpoint
	                ResourceCollection updates = new ResourceCollection();
	                markAsManagementIPProtocolEndpoint(newIPPEMgmt, newMgmtIP, true, updates);
	
	                // The permanent property is written only when the selection was driven by the
	                // permanent address. In the heaviest-SAP path it is left unchanged.
	                if (setPermanentIPAddr) {
	                    try {
	                        Property property = new Property("Permanent_Management_IPAddress");
	                        property.setValueObject(newMgmtIP);
	                        property.setType(1);
	                        osInstance.setProperty(property);
	                        getUpdates = true;
	                    } catch (ResourceCollectionException rce) {
	                        int currentLineNumber = Thread.currentThread()
	                                .getStackTrace()[2].getLineNumber();
	
	                        if (currentLineNumber <= 0) {
	                            currentLineNumber = 3852;
	                        }
	
	                        FfdcLogger.log(rce, this, currentLineNumber,
	                                new Object[] { osInstance, newIPPEMgmt });
	                        logger.log(Level.WARNING,
	                                "Exception while updating permanent management IP address property",
	                                rce);
	                    }
	                }
	
	                try {
	                    updateResourceCollection(updates);
	                    logger.log(Level.WARNING, "Marked IPProtocolEndpoint as isManagement: {0}", newIPPEMgmt);
	                } catch (ResourceCachingException rce) {
	                    int currentLineNumber = Thread.currentThread().getStackTrace()[2]. getLineNumber();
	                    if (currentLineNumber <= 0) {
	                        currentLineNumber = 3869;
	                    }
	
	                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] { osInstance, newIPPEMgmt });
	                    logger.log(Level.WARNING,
	                    		"Exception while updating isManagement properties of IPProtocolEndpoints",
	                    		rce);
	                }
	            } else {
	                if (logger.isLoggable(Level.FINE)) {
	                    logger.log(Level.FINE, "No new IPProtocolEndpoint to mark as isManagement for MEP: {0}", this);
	                }
	
	                if (setPermanentIPAddr) {
	                    permanentManagementIPAddress = null;
	
	                    Property p = getProperty("Permanent_Management_IPAddress", null);
	                    if(p != null && p.getValueObject() != null) {
	
	                        try {
	                            osInstance.setProperty(new Property("Permanent_Management_IPAddress", null, 1));
	                            getUpdates = true;
	                        } catch (ResourceCollectionException rce) {
	
	                            int currentLineNumber = Thread.currentThread()
	                                    .getStackTrace()[2].getLineNumber();
	
	                            if (currentLineNumber <= 0) {
	                                currentLineNumber = 3893;
	                            }
	
	                            FfdcLogger.log(rce, this, currentLineNumber,
	                                    new Object[] { osInstance });
	                            logger.log(Level.WARNING,
	                                    "Exception while updating permanent management IP address property",
	                                    rce);
	                        }
	                    }
	                }
	            }
	
	            updateMEPStates();
	            
	            return true;
			}
        } finally {
            try {
            	try {
            		// Changes to the OS instance are collected through getUpdates and written once
            		// here. This also happens on the early returns, so a property set just before
            		// returning false is still persisted.
            		if (getUpdates) {
            			ResourceCollection osUpdates = new ResourceCollection();
            			osUpdates.addResourceInstance(osInstance.getResourceType(), osInstance);
            			updateResourceCollection(osUpdates);
            		}
            	} catch (ResourceCachingException rce) {
            		int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            		if (currentLineNumber <= 0) {
            			currentLineNumber = 4185;
            		}
            		
            		FfdcLogger.log(rce, this, currentLineNumber, new Object[] { osInstance });
            		logger.log(Level.WARNING, "Exception while trying to update permanent management IP address property: ", rce);
            	}
            } finally {
                // release the lock
                updateLock.writeLock().unlock();
            }
        }
	}
	
	/**
	 * Groups the SAPs by IP and returns every address tied for the largest number of SAPs. SAPs
	 * with no IP are ignored, and an empty input gives an empty set. Example: A with 3 SAPs, B
	 * with 3 and C with 1 gives {A, B}.
	 */
	protected Collection<String> findHeaviestIPAddress(Collection<ResourceInstance> rsaps) {
		// split by ip
		Map<String, Collection<ResourceInstance>> ipSaps = new HashMap<String, Collection<ResourceInstance>>();
		for (ResourceInstance sap : rsaps) {
			String ip = getIPAddressFromRSAP(sap);
			if (ip != null) {
				Collection<ResourceInstance> sapsForIP = ipSaps.get(ip);
				if (sapsForIP == null) {
					sapsForIP = new HashSet<ResourceInstance>();
					ipSaps.put(ip, sapsForIP);
				}
				sapsForIP.add(sap);
			}
		}
		
		// collect all IPs sharing the largest number of SAPs
		Collection<String> rsapIPAddrs = new HashSet<String>();
		// Every address in the map has at least one SAP, so the first one always replaces this
		// starting value of zero.
		int maxNum = 0;
		for (String ip : ipSaps.keySet()) {
			int currNum = ipSaps.get(ip).size();
			if (currNum > maxNum) {
				rsapIPAddrs.clear();
				rsapIPAddrs.add(ip);
				maxNum = currNum;
			} else if (currNum == maxNum) {
				rsapIPAddrs.add(ip);
			}
		}

		return rsapIPAddrs;
	}

	/**
	 * Sets a new management IP address, if possible.
	 * 
	 * @param newMgmeIPAddress
	 * @return true if the new address was successfully set. Different goals are then reached as a result of this action:
	 * 		<ul>
	 *      <li>given address is set as permanent management IP address</li>
	 *      <li>given address is set as current management IP address (and updated to the corresponding IPPE)</li>
	 *      <li>corresponding RSAP's are updated accordingly.</li>
	 *      </ul>
	 *      false, otherwise 
	 *             
	 */
    public boolean setManagementIPAddress(String newMgmeIPAddress) {
        
        if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Set a new permanent management address: {1} for mep: {0}", new Object[] { this, newMgmeIPAddress });
        
        // check if given address is valid
        Collection<String> ipAddrs = getIPAddresses();
        // The null check comes first, so contains is never called with null.
        if (newMgmeIPAddress == null || !ipAddrs.contains(newMgmeIPAddress)) {
            logger.log(Level.WARNING, "Unable to set the permanent management address, because the IP {0} does not exist.", newMgmeIPAddress);
        	return false;
        }

        // check if there are RSAPs associated with the address
        Collection<ResourceInstance> rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(newMgmeIPAddress, getServiceAccessPoints(), false);
        if (rsaps.isEmpty() || rsaps.size() < 1) {
            logger.log(Level.WARNING, "Unable to set the permanent management address, because the IP {0} have not any RSAP.", newMgmeIPAddress);
            return false;
        }
        
        try {
            // Make the address permanent and select it as management IP
        	permanentManagementIPAddress = newMgmeIPAddress;
        	// The boolean result is ignored. Success is decided below from the field alone.
        	selectManagementIPProtocolEndpoint(false, Arrays.asList(new String[] {newMgmeIPAddress}), null);
        }
        catch (Exception e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();

            if (currentLineNumber <= 0) {
                currentLineNumber = 3996;
            }

            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to change the permanent management address: {0}", newMgmeIPAddress);
            
            if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exception:", e);
            
            return false;
        }
        
        // The selection clears the field when the permanent address cannot be used. A field still
        // equal to the requested address therefore counts as success, even when the selection
        // changed nothing.
        if (permanentManagementIPAddress != null &&
                permanentManagementIPAddress.equals(newMgmeIPAddress)) {
            return true;
        }
        else {
        	logger.log(Level.WARNING, "Fail to change the permanent management address: {0}", newMgmeIPAddress);
            return false;
        }
    }

}
