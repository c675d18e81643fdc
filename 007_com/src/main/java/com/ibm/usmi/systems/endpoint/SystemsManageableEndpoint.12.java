package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject
		implements ISAPManageableEndpoint {
	protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
	protected volatile Collection<String> permanentIPAddresses;
	protected volatile Collection<String> ipAddresses;

	/**
	 * Two RSAPs match if they are equal, or if they have the same access class
	 * and their access info is the same once the IP address of the second is
	 * replaced by the IP address of the first.
	 */
	protected boolean rsapsMatch(ResourceInstance rsap1, ResourceInstance rsap2) {
		if (rsap1.equals(rsap2)) {
			return true;
		}
		Property accessClassProp1 = rsap1.getProperty("AccessClass");
		Property accessClassProp2 = rsap2.getProperty("AccessClass");
		if (accessClassProp1 != null && accessClassProp2 != null) {
			String accessClass1 = (String) accessClassProp1.getValueObject();
			String accessClass2 = (String) accessClassProp2.getValueObject();
			if (accessClass1 != null && accessClass1.equals(accessClass2)) {
				Property ipAddrProp1 = rsap1.getProperty("IPAddress");
				Property ipAddrProp2 = rsap2.getProperty("IPAddress");
				if (ipAddrProp1 != null && ipAddrProp2 != null) {
					String ipAddr1 = (String) ipAddrProp1.getValueObject();
					String ipAddr2 = (String) ipAddrProp2.getValueObject();
					if (accessClass1 != null && accessClass1.equals(accessClass2)) {
						String accessInfo1 = getAccessInfoFromRSAP(rsap1);
						String accessInfo2 = getAccessInfoFromRSAP(rsap2);
						if (accessInfo1 != null && accessInfo2 != null) {
							// The IP address of rsap2 inside its access info is replaced by the
							// one from rsap1 before comparing. Two RSAPs that differ only in their
							// address therefore match. Unlike findReplacedSAPs, this comparison is
							// case-sensitive.
							return accessInfo1.equals(substituteNewIPAddressForAccessInfo(
									accessInfo2, ipAddr2, ipAddr1));
						}
						return false;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * Compare service access points for equality to see if they are in fact
	 * 'equal' but may have been replaced by another one with the same access
	 * type (SMIS, WMI, SSH, IPMI ...) where the access info parameters may be
	 * slightly different, but they point to the same service.
	 * 
	 * @param newSAPs
	 *            - the new set of SAPs
	 * @return - a map of new SAPs to the old SAPs they replace
	 */
	Map<ResourceInstance, ResourceInstance> findReplacedSAPs(
			Collection<ResourceInstance> newSAPs) {
		Map<ResourceInstance, ResourceInstance> newToOldBadMap = new HashMap<ResourceInstance, ResourceInstance>();

		for (ResourceInstance newSAP : newSAPs) {
			String accessTypeNew = (String) newSAP.getProperty("AccessType")
					.getValueObject();
			String accessInfoNew = (String) newSAP.getProperty("AccessInfo")
					.getValueObject();

			List<ResourceInstance> sameAccessTypeSAPs = getServiceAccessPoints(accessTypeNew);
			if (sameAccessTypeSAPs.isEmpty()) {
				continue;
			}

			// With exactly one existing SAP of this type, a null or case-insensitively equal
			// access info means nothing was replaced. With several, the same test is applied to
			// each of them in the loop below.
			if (sameAccessTypeSAPs.size() == 1) {
				ResourceInstance sameAccessTypeSAP = sameAccessTypeSAPs.get(0);
				String accessInfo = (String) sameAccessTypeSAP.getProperty(
						"AccessInfo").getValueObject();

				// If the only one already existing for this access type has
				// no access info or the same access info, then don't bother
				// checking any harder
				if (accessInfo == null
						|| accessInfo.equalsIgnoreCase(accessInfoNew)) {
					continue;
				}
			}

			// Ok, we have the access info, and it's different. Now we are going
			// to try a bunch
			// of different things and see if it's "the same" but really
			// different, albeit
			// still the same service access point. Don't need access info.

			String ipAddressNew = (String) newSAP.getProperty("IPAddress")
					.getValueObject();

			// A new SAP needs both an IP address and a port to be compared. Without either, it is
			// never mapped to an old one.
			if (ipAddressNew == null) {
				continue;
			}

			Integer portNew = (Integer) newSAP.getProperty("Port")
					.getValueObject();

			if (portNew == null) {
				continue;
			}

			// Ok, there is already a SAP for this access type, so check it to
			// see if it's the same
			for (ResourceInstance sameAccessTypeSAP : sameAccessTypeSAPs) {

				String accessInfo = (String) sameAccessTypeSAP.getProperty(
						"AccessInfo").getValueObject();
				if (accessInfo == null
						|| accessInfo.equalsIgnoreCase(accessInfoNew)) {
					continue;
				}

				String ipAddress = (String) sameAccessTypeSAP.getProperty(
						"IPAddress").getValueObject();

				// No IP address, or IP addresses don't match, keep looking
				if (ipAddress == null || !ipAddress.equals(ipAddressNew)) {
					continue;
				}

				// Ok, so far we have the same IP address for this service
				// access type, but maybe not the same service port.
				// if the port is the same, then we leave it alone
				Integer port = (Integer) sameAccessTypeSAP.getProperty("Port")
						.getValueObject();

				// The same address and the same port mean the same service, so this is not a
				// replacement. An old SAP with a null port is also skipped.
				if (port == null || port.equals(portNew)) {
					continue;
				}

				// For SMIS, a different port counts as a replacement only when both SAPs carry
				// namespace arrays of equal length and the new array contains every old namespace,
				// in any order. Otherwise the old SAP is not mapped.
				if (accessTypeNew.equals("SMIS")) {
					// Ok, port doesn't match, this could be bad. But in the
					// case of
					// CIMNodes, there could be more than one per system, so
					// check for
					// the possibility that we don't want it to match even
					// though it looks like it should. In which case
					// the namespaces property would match - we don't want to
					// treat this as a bad change
					Property namespacesNewProp = newSAP
							.getProperty("Namespaces");

					if (namespacesNewProp == null) {
						continue;
					}

					Property namespacesOldProp = sameAccessTypeSAP
							.getProperty("Namespaces");

					if (namespacesOldProp == null) {
						continue;
					}

					String namespacesNew[] = (String[]) (String[]) namespacesNewProp
							.getValueObject();
					String namespacesOld[] = (String[]) (String[]) namespacesOldProp
							.getValueObject();

					// just in case
					if (namespacesNew == null || namespacesOld == null
							|| namespacesNew.length != namespacesOld.length) {
						continue;
					}

					@SuppressWarnings("rawtypes")
					List namespacesNewList = Arrays.asList(namespacesNew);
					@SuppressWarnings("rawtypes")
					List namespacesOldList = Arrays.asList(namespacesOld);

					// If there are the same number of them in the array, but
					// the all match,
					// then doesn't matter what order they are in, as they might
					// match the same object
					if (!namespacesNewList.containsAll(namespacesOldList)) {
						continue;
					}
				}

				//If we reach here, we have a good new SAP that should replace a bad old one. 
				newToOldBadMap.put(newSAP, sameAccessTypeSAP);

			}
		}

		return newToOldBadMap;
	}

	/**
	 * We use this when our management address is being deleted without
	 * something replacing it.
	 */
	protected String getPlaceholderAddress() {
		// Every placeholder starts with "PLACEHOLDER", which is the prefix isPlaceholderAddress
		// tests for.
		return "PLACEHOLDER_" + getObjectID();
	}

	protected boolean isPlaceholderRSAP(ResourceInstance rsap) {
		return isPlaceholderAddress(getIPAddressFromRSAP(rsap));
	}

	protected boolean isPlaceholderAddress(String addr) {
		if (addr == null) {
			return false;
		}
		// Any address with this prefix counts, with or without the underscore. A null address is
		// never a placeholder.
		return addr.startsWith("PLACEHOLDER");
	}

	/**
	 * Given a group of RSAPs that have changed, push them to other meps that
	 * might care.
	 * 
	 * @param rsaps
	 *            - the changed RSAPs, keyed by mep UID
	 * @param props
	 *            - the property lists, keyed by mep UID
	 */
	protected void updateOtherMEPsAfterOperation(
			Map<String, Collection<ResourceInstance>> rsaps,
			Map<String, Collection<PropertyHintList>> props) {
		Collection<SystemsManageableEndpoint> meps = interestedMEPsForRSAPUidChanges(rsaps
				.keySet());

		for (SystemsManageableEndpoint mep : meps) {
			String mepUid = mep.getUid();

			if (mepUid == null) {
				logger.log(Level.WARNING,
						"MEP has no UID, but is supposed to: {0}", mep);
				continue;
			}

			mep.updateAfterOperationOnOtherMEP(rsaps.get(mepUid),
					props.get(mepUid));
		}
	}

	/**
	 * Another mep had some data about this mep, so we
	 * need to update our copy. But first we will see if we had a change in IP
	 * address.
	 * 
	 * @param rsaps
	 *            - the new RSAPs.
	 */
	protected void updateAfterOperationOnOtherMEP(
			Collection<ResourceInstance> rsaps,
			Collection<PropertyHintList> propLists) {
		// rsaps must not be null. An empty collection returns before the lock is taken, so the
		// property lists are not applied either.
		if (rsaps.isEmpty()) {
			return;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Query results pushed from another mep to: {0}", this);
		}

		Map<String, Collection<ResourceInstance>> rsapIPMap = new HashMap<String, Collection<ResourceInstance>>();

		// Now treat them all as a single change to handle transaction effects
		for (ResourceInstance rsap : rsaps) {
			Property newAddressProp = rsap.getProperty("IPAddress");
			String newAddress = newAddressProp == null ? null
					: (String) newAddressProp.getValueObject();

			// RSAPs without an IP address are left out of every case below.
			if (newAddress == null) {
				logger.log(Level.WARNING, "RSAP does not have an IP address: {0}", rsap);
				continue;
			}

			Collection<ResourceInstance> r = rsapIPMap.get(newAddress);

			if (r == null) {
				r = new HashSet<ResourceInstance>();
				rsapIPMap.put(newAddress, r);
			}

			r.add(rsap);
		}

		Set<String> added = new HashSet<String>();
		Set<String> removed = new HashSet<String>();
		String mgmtIP = getManagementIPAddress();
		Collection<String> rsapAddrs = rsapIPMap.keySet();
		
		try {
			getUpdateLock().writeLock().lock();

			// If we have actual IPPE props, then we can compute deltas
			// otherwise, really just have to look at this as
			// relationship deletions and creations
			if (computeIPPEDeltas(propLists, added, removed)) {

				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "added IPs: {1}, removed IPs: {2}, for mep: {0}", new Object[] {
							this, added, removed });
				}
				
				Collection<String> badRemoves = new HashSet<String>(removed);
				badRemoves.retainAll(rsapAddrs);
				// This is only logged. The conflicting addresses are still processed below.
				if (!badRemoves.isEmpty()) {
					logger.log(Level.WARNING, "***Internal error: given RSAP(s) that have an IP address that I'm deleting: {0}", badRemoves);
				}

				// case 2: anything that is a new RSAP that we haven't seen
				// before is a "NAT redirection" type IP, as opposed
				// to an address change. So add it.
				
				Collection<String> existing = new HashSet<String>(rsapAddrs);
				// Pushed addresses that the IPPE deltas did not report as added are not address
				// changes. They are passed on as additions with no old address, and nothing is
				// deleted.
				existing.removeAll(added);
				
				if (!existing.isEmpty()) {
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "case 2: existing RSAP IPs: {0} for mep: {1}", new Object[] { existing,
								this });
					}
					
					Collection<ResourceInstance> existingIPRSAPs = new HashSet<ResourceInstance>();

					for (String ip : existing) {
						existingIPRSAPs.addAll(rsapIPMap.get(ip));
					}

					gotNewInterface(null, existing, existingIPRSAPs, false,
							false);
				}

				// Case 3:
				// Anything that is both removed and added is an IP address
				// change and might replace the current mgmt IP address
				Collection<String> newlyAdded = new HashSet<String>(rsapAddrs);
				newlyAdded.retainAll(added);

				if (!newlyAdded.isEmpty()) {

					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "case 3: newly added RSAP IPs: {0}, removed RSAP IPs: {1} for mep: {2}",
								new Object[] { newlyAdded, removed, this });
					}
					
					// First shot, if the old is the top mgmt address, try to
					// handle a single replacement
					if (mgmtIP != null && removed.contains(mgmtIP)) {
						// Try a single replacement
						String ip = newlyAdded.iterator().next();

						gotNewInterface(mgmtIP,
								Arrays.asList(new String[] { ip }),
								rsapIPMap.get(ip), false, true);

						newlyAdded.remove(ip);
						removed.remove(mgmtIP);
					}

					// we've removed the top address from the removed list if it
					// was added back
					// so now we have a bunch of removed and a bunch of added
					// addresses to apply
					while (!removed.isEmpty() && !newlyAdded.isEmpty()) {
						String r = removed.iterator().next();
						removed.remove(r);

						String a = newlyAdded.iterator().next();
						newlyAdded.remove(a);

						gotNewInterface(r, Arrays.asList(new String[] { a }),
								rsapIPMap.get(a), false, true);
					}

					if (!newlyAdded.isEmpty()) {
						Collection<ResourceInstance> existingIPRSAPs = new HashSet<ResourceInstance>();

						for (String ip : newlyAdded) {
							existingIPRSAPs.addAll(rsapIPMap.get(ip));
						}

						gotNewInterface(null, newlyAdded, existingIPRSAPs,
								false, false);
					}
				}
			} else {
				// Here we get a chance to cut out RSAPs that have a different
				// IP address than the main one we're looking at,
				// so treat it as a change event
				gotNewInterface(mgmtIP, rsapAddrs, rsaps, true, false);
			}

			// Now we force update and push them to the caches
			updateMEPWithProperties(propLists);
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	/**
	 * A callback to allow a subclass to test the set of representative RSAPs
	 * 
	 * @param rsaps
	 *            - the RSAPs to be tested
	 * @param knownGoodRSAPs
	 *            - the RSAPs that are known to be discovered on the new IP
	 *            address
	 * @return - true if they all tested OK, false if they did not, or an
	 *         exception was thrown
	 */
	protected boolean testRSAPs(Collection<ResourceInstance> rsaps,
			Collection<ResourceInstance> knownGoodRSAPs) {
		// The default accepts every RSAP, so provisional RSAPs are only cut down when a subclass
		// overrides this.
		return true;
	}

	/**
	 * A lower level routine to take a set of RSAPs to a newly added and/or
	 * deleted IP address. The passed in IP addresses may be explicit, or one of
	 * the added addresses may be the old mgmt IP.
	 * 
	 * RSAPs are gone over and made provisional.
	 * 
	 * If delete old is true, then the "old" address and all
	 * relationships to it are removed, and new IPPEs are created. This means
	 * that an explicit removed IP address should always be given.
	 */
	protected void gotNewInterface(String oldAddress,
			Collection<String> newAddresses,
			Collection<ResourceInstance> knownGoodRSAPs, boolean testRSAPs,
			boolean deleteOld) {
		// Avoid NULL later on
		if (knownGoodRSAPs == null) {
			knownGoodRSAPs = Collections.emptyList();
		}

		// changedIPAddress, addIPAddress and updateAfterOperationOnOtherMEP call this while
		// holding the update write lock.
		try {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "Change IP address for some RSAPS, changed from {1} to {2} (test={3}, deleteold={4}) for mep: {0}", new Object[] {
						this, oldAddress, newAddresses, testRSAPs, deleteOld });
			}

			String currentMgmtAddr = getManagementIPAddress();

			// If the old address is null, then it means we are adding one or
			// more non-mgmt
			// addresses, so we need a starting place, which is the current mgmt
			// address, or if
			// none, then the PLACEHOLDER address if none

			String copyFrom = oldAddress;

			// The fallback order is the explicit old address, then the current management address,
			// then the placeholder address. The placeholder is never null, so copyFrom is always
			// set after this.
			if (copyFrom == null) {
				copyFrom = currentMgmtAddr;
				if (copyFrom == null) {
					copyFrom = getPlaceholderAddress();
				}
			}
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "copy from: {0}", copyFrom);
			}
			
			Map<ResourceInstance, ResourceInstance> newRSAPsToOldRSAPs = new HashMap<ResourceInstance, ResourceInstance>();
			boolean changeInterface = false;
			
			if (copyFrom != null) {
				for (String newAddress : newAddresses) {

					// No RSAPs are copied onto the current management address. newAddresses must
					// not contain null.
					if (newAddress.equals(currentMgmtAddr)) {
						continue;
					}

					Map<ResourceInstance, ResourceInstance> newToOld = copyRSAPsForNewIP(
							copyFrom, newAddress);
					
					Collection<ResourceInstance> provisionalRSAPs = new HashSet<ResourceInstance>(newToOld.keySet());
					
					if (	(testRSAPs && 
							!testRSAPs(provisionalRSAPs, knownGoodRSAPs))) {
						
						// When the subclass test fails, only the copied RSAPs that were also
						// discovered on the new address are kept.
						provisionalRSAPs.retainAll(knownGoodRSAPs);
						
					}
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Provisional RSAPs: {0}", provisionalRSAPs);
					}
					
					if (!provisionalRSAPs.isEmpty()) {
						changeInterface = true;
						for (ResourceInstance newRsap : provisionalRSAPs) {
							newRSAPsToOldRSAPs.put(newRsap, newToOld.get(newRsap));
						}
					}
				}
			}

			// Now we create start them out as provisional and as owner of the
			// new interface
			Collection<ResourceInstance> claimedRSAPs = claimRSAPs(newRSAPsToOldRSAPs.keySet());

			// If the set of previous RSAPs passed in was not empty, then that is saying
			// that the caller succeeded with the push query.
			if (knownGoodRSAPs == null || knownGoodRSAPs.isEmpty()) {
				// Without known-good RSAPs, the claimed RSAPs are stripped of their system data.
				// An empty collection is treated the same as null.
				removeRSAPSystemStuff(claimedRSAPs);
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "New RSAPs to old rsaps: {0}", newRSAPsToOldRSAPs);
			}

			// This returns before any IPPE is created or the management endpoint is reselected.
			if (newRSAPsToOldRSAPs.isEmpty() && claimedRSAPs.isEmpty()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "No new RSAPs to process");
				}
				return;
			}

			// First create the IPPEs
			try {
				ResourceCollection updates = new ResourceCollection();
				createIPProtocolEndpoints(newAddresses, updates);

				updateResourceCollection(updates);
			} catch (ResourceCachingException e) {
				// The FFDC line number comes from the caller's stack frame. A fixed value is used
				// when the frame gives zero or less.
				int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
				if (currentLineNumber <= 0) {
					currentLineNumber = 5496;
				}
				FfdcLogger
						.log(e,
								this,
								currentLineNumber,
								new Object[] {
										getOperatingSystemResourceInstance(),
										getManagementIPAddress() });
				// A failure to create IPPEs is only logged, and the method goes on to accept the
				// RSAPs.
				logger.log(Level.WARNING,
						"Exception while trying to create IPPEs: {0}", newAddresses);
				
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception:", e);
				}
			}

			invalidateCachedAddresses();

			// Then set the accepted property, which can unhide or copy
			// properties
			acceptRSAPs(newRSAPsToOldRSAPs.keySet());

			Collection<String> old = new HashSet<String>();
			Collection<String> prefer = new HashSet<String>();

			// The preference for the new addresses, and the old address to move away from, are
			// given only when RSAPs were actually copied from an explicit old address. Otherwise
			// selection runs with empty sets.
			if (changeInterface && oldAddress != null) {
				old.add(oldAddress);
				prefer.addAll(newAddresses);
			}

			// If we discovered new RSAPs on a new interface, then we will
			// promote one of them for now, we don't want to wait.
			if (selectManagementIPProtocolEndpoint(false, prefer, old)) {
				updateMEPStates();
			}
			
			// Nothing is given up when the old address is null, even if deleteOld is set.
			if (deleteOld && oldAddress != null) {
				// Now we clean up the old relationships
				ResourceCollection updates = new ResourceCollection();
				updates.setRecursiveDelete(true);

				giveUpRSAPRelationships(newRSAPsToOldRSAPs.values(), updates);
				giveUpIPAddress(oldAddress, updates);

				try {
					updateResourceCollection(updates);
				} catch (ResourceCachingException e) {
					int currentLineNumber = Thread.currentThread().getStackTrace()[2]
							.getLineNumber();
					if (currentLineNumber <= 0) {
						currentLineNumber = 5540;
					}
					FfdcLogger
							.log(e,
									this,
									currentLineNumber,
									new Object[] {
											getOperatingSystemResourceInstance(),
											getManagementIPAddress() });
					logger.log(
							Level.WARNING,
							"Exception while trying to give up IP address {0}",
							oldAddress);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e);
					}
				}
			}
		} catch (Exception e) {
			int currentLineNumber = Thread.currentThread().getStackTrace()[2]
					.getLineNumber();
			if (currentLineNumber <= 0) {
				currentLineNumber = 5554;
			}
			FfdcLogger.log(e, this, currentLineNumber,
					new Object[] { getOperatingSystemResourceInstance() });
			logger.log(
					Level.WARNING,
					"Exception while trying to process address change/addition of mep: {0}", this);
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Exception:", e);
			}
		}
	}

	public void changedIPAddress(String oldAddress, String newAddress) {
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "Change IP address event, changed from {1} to {2} for mep: {0}", new Object[] { this,
					oldAddress, newAddress });
		}

		try {
			getUpdateLock().writeLock().lock();
			// There are no known-good RSAPs and deleteOld is false. The claimed RSAPs therefore
			// lose their system data, and the old address keeps its IPPE.
			gotNewInterface(oldAddress,
					Arrays.asList(new String[] { newAddress }), null, false,
					false);
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	public void addIPAddress(Collection<String> newAddresses) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Add new IP addresses event, added {1} into mep: {0}", new Object[] { this,
					newAddresses });
		}

		if (newAddresses.isEmpty()) {
			return;
		}

		try {
			getUpdateLock().writeLock().lock();

			// update the permanent IP address list
			for (String address : newAddresses) {
				// This is checked first so that a list-backed collection gets no duplicates.
				// permanentIPAddresses must be non-null and mutable.
				if (!permanentIPAddresses.contains(address)) {
					permanentIPAddresses.add(address);
				}
			}

			try {
				Property newProperty = new Property("Permanent_IPAddresses");
				String propValue[] = new String[permanentIPAddresses.size()];
				propValue = permanentIPAddresses.toArray(propValue);

				newProperty.setValueObject(propValue);
				newProperty.setType(20);
				setProperty(newProperty);
			} catch (ResourceCollectionException e) {
				logger.log(Level.WARNING,
						"Exception while updating permanent IP addresses propertie", e);
			}

			String currentMgmtAddr = getManagementIPAddress();

			// if we already have a mgmt address, make sure it's in the list of
			// ones to look at
			if (currentMgmtAddr != null) {
				if (!newAddresses.contains(currentMgmtAddr)) {
					// The caller's collection is modified here, so it must be mutable; an
					// Arrays.asList view would throw UnsupportedOperationException.
					// gotNewInterface never copies RSAPs onto the current management address, so
					// adding it here only makes sure its IPPE is created along with the new ones.
					newAddresses.add(currentMgmtAddr);
				}

				gotNewInterface(null, newAddresses, null, false, false);
			} else {
				gotNewInterface(null, newAddresses, null, false, false);
				// With no management address yet, one is chosen after the new IPPEs exist, with no
				// preference given.
				selectManagementIPProtocolEndpoint(false, null, null);
			}
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	public void removeIPAddress(Collection<String> oldAddresses) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Remove IP addresses event, remove {1} from mep: {0}", new Object[] { this,
					oldAddresses });
		}

		try {
			getUpdateLock().writeLock().lock();

			// The property is rewritten only when an address was actually in the permanent list.
			// The IPPEs below are given up either way.
			boolean modified = permanentIPAddresses.removeAll(oldAddresses);

			// update the permanent IP address list
			if (modified) {
				try {
					Property newProperty = new Property("Permanent_IPAddresses");
					String propValue[] = new String[permanentIPAddresses.size()];
					propValue = permanentIPAddresses.toArray(propValue);

					newProperty.setValueObject(propValue);
					newProperty.setType(20);
					setProperty(newProperty);
				} catch (ResourceCollectionException e) {
					logger.log(Level.WARNING,
							"Exception while updating permanent IP addresses property", e);
				}
			}

			// Now we clean up the old relationships
			ResourceCollection updates = new ResourceCollection();
			giveUpIPAddresses(oldAddresses, updates);

			try {
				updateResourceCollection(updates);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING,
						"Exception while trying to remove IPPEs: ", e);
			}
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	/**
	 * Give up IP addresses - a high level function that just removes IP
	 * addresses.
	 * 
	 * @param ipAddresses
	 *            - addresses to give up
	 * @param updates
	 *            - the resource collection to update, probably desired to be
	 *            flagged for recursive delete
	 */
	protected void giveUpIPAddresses(Collection<String> ipAddresses,
			ResourceCollection updates) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "MEP {0} giving upIP addresses: {1}", new Object[] { this, ipAddresses });
		}
		removeIPProtocolEndpoints(ipAddresses, updates);
	}

	/**
	 * Give up an IP address - a high level function that just removes an IP
	 * address
	 * 
	 * @param ipAddress
	 *            - address to give up. NULL is allowed for no-op
	 * @param updates
	 *            - the resource collection to update, probably desired to be
	 *            flagged for recursive delete
	 */
	protected void giveUpIPAddress(String ipAddress, ResourceCollection updates) {
		if (ipAddress == null) {
			return;
		}
		giveUpIPAddresses(Arrays.asList(new String[] { ipAddress }), updates);
	}

	/**
	 * Copy RSAPs from the old service access points to ones equivalent on a new
	 * IP address.
	 * 
	 * @param oldAddress
	 *            - old IP address. If NULL, then there are no RSAPs to copy.
	 * @param newAddress
	 *            - new IP address
	 */
	protected Map<ResourceInstance, ResourceInstance> copyRSAPsForNewIP(
			String oldAddress, String newAddress) {
		Collection<ResourceInstance> rsaps;

		// A null old address copies nothing, but copyRSAPs is still called with an empty set.
		if (oldAddress != null) {
			rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(
					oldAddress, getServiceAccessPoints(), false);
		} else {
			rsaps = Collections.emptySet();
		}

		return copyRSAPs(newAddress, rsaps);
	}
}
