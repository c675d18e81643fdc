package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.ResourceNameProperty;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the TWG SystemsManageableEndpoint.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint {

	protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint"); //$NON-NLS-1$

	protected static final Collection<String> MTMS_PROPS;

	protected static final Collection<String> UUID_PROPS;

	/**
	 * Update the SystemsManageableEndpoint's Server Resource properties with the supplied values.
	 * If no Server resource instance exists, create a new one with the input properties.
	 * If the supplied properties identify a different Server, the old one is replaced.
	 *
	 * @param props
	 *            a collection of properties supplied
	 */
	protected void updateComputerSystemProperties(Collection<Property> props) {
		logger.entering(this.getClass().getName(), "updateComputerSystemProperties"); //$NON-NLS-1$
		// Get or create the computer system resource instance first
		ResourceInstance server = null;
		// The write lock covers only fetching or creating the Server. It is released before the
		// comparison below, so the later steps see the instance fetched here and not a fresh read.
		ReadWriteLock updateLock = getUpdateLock();
		updateLock.writeLock().lock();
		try {
			server = getComputerSystemResourceInstance();
			if (server == null) {
				// create resource instance with the input properties
				logger.log(Level.WARNING, "No server resource instance exists, create a new one for MEP: {0}", this);//$NON-NLS-1$
				// With no existing Server, the supplied properties are stored as they are, and
				// none of the naming-rule checks below are applied.
				createComputerResourceInstance(props);
				return;
			}
		} finally {
			updateLock.writeLock().unlock();
		}

		Collection<Property> suppliedMTMS = new HashSet<Property>();
		Collection<Property> suppliedUUID = new HashSet<Property>();
		Collection<Property> serverMTMS = new HashSet<Property>();
		Collection<Property> serverUUID = new HashSet<Property>();
		Property isVirtualProp = null;
		Property isMultiNodeProp = null;
		Property zSystemIdProp = null;
		Property vmidProp = null;
		Property archProp= null;
		boolean isSameServer = false;

		// sort the supplied properties according to the naming rules
		for (Property p : props) {
			String name = p.getName();
			if (UUID_PROPS.contains(name)) {
				suppliedUUID.add(p);
			} else if (MTMS_PROPS.contains(name)) {
				suppliedMTMS.add(p);
			} else if ("Virtual".equals(name)) {
				if(p.getValueObject() != null){
					isVirtualProp = p;
				}
			} else if ("MultiNode".equals(name)) {
				if(p.getValueObject() != null){
					isMultiNodeProp = p;
				}
			} else if ("VMID".equals(name)) {
				Object vmid = p.getValueObject();
				// An empty-string VMID is treated the same as an absent one.
				if(vmid != null && (!"".equals(vmid)))
				{
					vmidProp=p;
				}
			}else if ("Architecture".equals(name)) {
				if (p.getValueObject() != null) {
					archProp = p;
				}
			}else if ("SystemId".equals(name)) {
				if (p.getValueObject() != null) {
					zSystemIdProp = p;
				}
			}
		}

		// no usable VMID supplied: use a VMID property with a null value instead
		if(null==vmidProp)
		{
			try {
				vmidProp=new Property("VMID", null, 1);
			} catch (ResourceCollectionException e){
				logger.log(Level.WARNING, "fail to create new vmidPro");
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception:", e);  //$NON-NLS-1$
				}
			}
		}

		// A naming rule is usable only when every one of its names was supplied. For example, if
		// just three of the MTMS_PROPS names arrive, the whole MTMS set is emptied, as if none had
		// been sent.
		int suppliedUUIDSize = UUID_PROPS.size();
		int suppliedMTMSSize = MTMS_PROPS.size();
		if (suppliedUUID.size() != suppliedUUIDSize) {
			suppliedUUID.clear();
		}

		if (suppliedMTMS.size() != suppliedMTMSSize) {
			suppliedMTMS.clear();
		}

		// At least one complete naming rule (UUID, MTMS, or a non-null SystemId) is required
		// before the existing Server is compared or replaced.
		if (suppliedUUID.isEmpty() && suppliedMTMS.isEmpty() && zSystemIdProp ==null) {
			logger.log(Level.WARNING,
					"Not enough defined properties to satisfy any Server naming rule, no Server created or searched for"); //$NON-NLS-1$
			return;
		}

		// Virtual and MultiNode must both carry values even when a naming rule is satisfied.
		// Without them the method returns and nothing is changed.
		if (null == isVirtualProp) {
			logger.log(Level.WARNING, "Virtual is not set, no Server created or searched for"); //$NON-NLS-1$
			return;
		}

		if (null == isMultiNodeProp) {
			logger.log(Level.WARNING, "MultiNode is not set, no Server created or searched for"); //$NON-NLS-1$
			return;
		}


		// determine if the supplied properties describe the same server resource
		serverUUID = getServerUUID(server);
		serverMTMS = getServerMTMS(server);
		Property serverSystemId = server.getProperty("SystemId");
		Property serverVMID= server.getProperty("VMID");

		// Rules are tried in the order UUID, MTMS, SystemId. The first rule that both sides can
		// satisfy decides the result. A mismatch on it does not fall back to a later rule; it is
		// treated as a different server.
		if (!serverUUID.isEmpty() && !suppliedUUID.isEmpty()) {
			String uuid = (String) serverUUID.iterator().next().getValueObject();
			// always should only be one UUID
			String uuidProp = (String) suppliedUUID.iterator().next().getValueObject();

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemBoardUUID of server is: {0}", uuid); //$NON-NLS-1$
				logger.log(Level.FINEST, "SystemBoardUUID of supplied properties is: {0}", uuidProp); //$NON-NLS-1$
			}

			if (uuid.equalsIgnoreCase(uuidProp)) {
				isSameServer = true;
			} else {
				// On a mismatch, the supplied UUID is compared again with its byte order swapped.
				String uuidPropCopy = new String(uuidProp);
				uuidPropCopy = switchBigLittleEndianForUUID(uuidPropCopy);
				logger.log(Level.FINEST, "Reversed SystemBoardUUID of supplied properties is: {0}", uuidPropCopy); //$NON-NLS-1$
				if (uuid.equalsIgnoreCase(uuidPropCopy)) {
					logger.log(Level.FINEST, "Reversed SystemBoardUUID matches, runs into ESXi bug invalid uuid issue");//$NON-NLS-1$
					isSameServer = true;
					//put the reversed value to props for updating. so that the property is actually fixed
					for (Property p : props) {
						String name = p.getName();
						if (UUID_PROPS.contains(name)) {
							try {
								p.setValueObject(uuidPropCopy);
								break;
							} catch (ResourceCollectionException rce) {
								logger.log(Level.WARNING, "Exception happened when set the reversed SystemBoardUUID into props before update.", rce);
								break;
							}
						}
					}
				}
			}
		} else if (!serverMTMS.isEmpty() && !suppliedMTMS.isEmpty()) {
			// The count goes up once per server MTMS property, and only for a matching supplied
			// value.
			int matchedCount = 0;
			boolean isS390 = false;
			if (null!=archProp)
			{
				String val=(String)archProp.getValueObject();
				if(null!=val&&"s390".equalsIgnoreCase(val))
				{
					if(logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "Architecture of server is: {0}", val); //$NON-NLS-1$
					}
					isS390=true;
				}
			}

			for (Property serverP : serverMTMS) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "server MEP property: {0}", serverP); //$NON-NLS-1$
				}
				for (Property suppliedP : suppliedMTMS) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "supplied property: {0}", suppliedP); //$NON-NLS-1$
					}
					if (serverP.getName().equals(suppliedP.getName())) {
						// On s390 the Model is judged by VMID instead. If either side has no VMID
						// property, the Model counts as matched without any comparison.
						if (serverP.getName().equals("Model")&&isS390) {
							if(vmidProp!=null&&serverVMID!=null)
							{
								// on s390 the VMID is compared instead of the model
								String VMID= (String) serverVMID.getValueObject();
								String suppliedVMID = (String) vmidProp.getValueObject();
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "VMID of server is: {0}", VMID); //$NON-NLS-1$
									logger.log(Level.FINEST, "VMID of supplied properties is: {0}", suppliedVMID); //$NON-NLS-1$
								}

								if (VMID.equalsIgnoreCase(suppliedVMID)) {
									matchedCount++;
								}
							}
							else
							{
								matchedCount++;
							}
							// Only the first supplied property with the same name is looked at, so
							// each server property can add at most one to the count.
							break;
						} else {
							String mtmsInDb = serverP.getValue();
							String mtmsInQueryResult = suppliedP.getValue();
							if (mtmsInDb.equalsIgnoreCase(mtmsInQueryResult)) {
								matchedCount++;
							}
							break;
						}
					}
				}
			}
			// Every MTMS name must match. With four names, three matches means a different server.
			if (matchedCount == MTMS_PROPS.size()) {
				isSameServer = true;
			}
		} else if (serverSystemId != null && zSystemIdProp !=null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemId of server is: {0}", serverSystemId); //$NON-NLS-1$
				logger.log(Level.FINEST, "SystemId of supplied properties is: {0}", zSystemIdProp); //$NON-NLS-1$
			}
			// The SystemId comparison ignores case, like the UUID and MTMS comparisons.
			if (zSystemIdProp.getValue().equalsIgnoreCase(serverSystemId.getValue())){
				isSameServer = true;
			}
		} else {
			logger.log(
					Level.WARNING,
					"Not enough defined properties to satisfy any Server naming rule, no Server created or searched for");
			return;
		}

		// If the properties match, update the found Server; if they don't match,
		// the existing server has to be deleted.
		if (isSameServer) {
			logger.log(Level.WARNING, "supplied properties are same with existing server resource instance, update properties"); //$NON-NLS-1$
			// For the same server, updateProperties keeps existing non-null values; it does not
			// overwrite them with props.
			updateProperties(props, server);
		} else {
			logger.log(Level.WARNING, "supplied properties are different with existing server resource instance,It's in failover scenario. "); //$NON-NLS-1$

			// remove the relationships of the old server first
			ResourceCollection rc = new ResourceCollection();

			RelationshipInstance[] oldAccessedViaRelationships = getAccessedViaRelationshipByServer(server);

			if (null != oldAccessedViaRelationships && oldAccessedViaRelationships.length > 0) {
				for (RelationshipInstance oldRelationship : oldAccessedViaRelationships) {
					oldRelationship.setExistence(false);
					rc.addRelationshipInstance(oldRelationship.getRelationshipType(), oldRelationship);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "delete accessedVia relationship {0} on old server", oldRelationship); //$NON-NLS-1$
					}
				}
			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No accessedVia relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			RelationshipInstance[] oldHostsRelationships = getHostsRelationshipByServer(server);

			if (null != oldHostsRelationships && oldHostsRelationships.length > 0) {
				// move the hosts relationships of the old server to the operating system
				Collection<RelationshipInstance> hostsToDelete = new ArrayList<RelationshipInstance>();
				for (RelationshipInstance oldRelationship : oldHostsRelationships) {
					hostsToDelete.add(oldRelationship);
				}

				// The old Server's hosts relationships are not simply deleted; they are handed to
				// TPMHacksHelper to move onto the operating system, using the same rc.
				TPMHacksHelper.moveSAPHostsRelationshipsToSystem(getOperatingSystemReference(), hostsToDelete, rc);

			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No hosts relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			// delete OperatingSystemToServer runsOn relationship
			RelationshipInstance[] oldRelationships = getOsRunsOnServerRelationshipByServer(server);

			if (null != oldRelationships && oldRelationships.length > 0) {
				for (RelationshipInstance oldRelationship : oldRelationships) {
					oldRelationship.setExistence(false);
					rc.addRelationshipInstance(oldRelationship.getRelationshipType(), oldRelationship);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "delete runsOn relationship {0} on old server", oldRelationship); //$NON-NLS-1$
					}
				}
			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No runsOn relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			
			// delete the invalid server MEP
			ResourceCollection rc2 = new ResourceCollection();
			// Marking the old Server non-existent only takes effect once rc2 is submitted. That
			// happens only in the branch where a matching instance is found.
			server.setExistence(false);
			rc2.addResourceInstance(server.getResourceType(), server);
			logger.log(Level.WARNING, "delete invalid server MEP", server); //$NON-NLS-1$

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Checking resource instance with supplied properties"); //$NON-NLS-1$
			}

			// This searches for a Server that already matches the supplied naming properties, so
			// that it can be reused instead of creating a duplicate.
			ResourceInstance serverInstance = findComputerSystem(suppliedUUID, suppliedMTMS, zSystemIdProp, isVirtualProp, isMultiNodeProp, vmidProp);

			// check if there is a server instance with the given properties
			if (null != serverInstance) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "server resource instance with supplied properties already existed"); //$NON-NLS-1$
				}

				// remove all existing accessedVia relationships on new server
				RelationshipInstance[] newAccessedViaRelationships = getAccessedViaRelationshipByServer(serverInstance);
				if (null != newAccessedViaRelationships && newAccessedViaRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newAccessedViaRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete accessedVia relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No accessedVia relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}

				RelationshipInstance[] newHostsRelationships = getHostsRelationshipByServer(serverInstance);
				if (null != newHostsRelationships && newHostsRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newHostsRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete hosts relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No hosts relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}
				// delete OperatingSystemToServer runsOn relationship on new server
				RelationshipInstance[] newRelationships = getOsRunsOnServerRelationshipByServer(serverInstance);

				if (null != newRelationships && newRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete runsOn relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}

				// make actual change to properties to RI
				updateLock.writeLock().lock();
				try {
					logger.log(Level.WARNING, "update properties value and make the real change."); //$NON-NLS-1$

					// Unlike updateProperties, every supplied property is applied here,
					// overwriting existing values.
					serverInstance.setProperties(props.toArray(new Property[props.size()]));

					// update server name
					String serverName = makeComputerResourceInstanceName(suppliedMTMS, suppliedUUID, props);
					logger.log(Level.WARNING, "Server name will be {0}", serverName); //$NON-NLS-1$

					serverInstance.setProperty(new ResourceNameProperty(serverName, Locale.getDefault()));

					logger.log(Level.WARNING, "Creating or updating Server and runsOn relationship: {0}", serverInstance); //$NON-NLS-1$

					rc.addResourceInstance(serverInstance.getResourceType(), serverInstance);
					// The new runsOn relationship goes into the same rc as the deletions, so a
					// single update both removes the old links and adds the new one.
					createRelationship(getOperatingSystemReference(), serverInstance.getResourceReference(), "runsOn", rc);

					updateResourceCollection(rc);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying to update resource {0}", serverInstance); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} catch (ResourceCollectionException e) {
					logger.log(Level.WARNING, "Exception while trying to update resource {0}", serverInstance); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} finally {
					updateLock.writeLock().unlock();
				}

				// delete the old server
				try {
					// The old Server is deleted only after the attempt on rc, outside the lock. A
					// failure is only logged, and the new Server's changes are not rolled back.
					updateResourceCollection(rc2);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying delete old server MEP {0}", server); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				}

			} else {
				// create a new server resource instance with supplied properties
				updateLock.writeLock().lock();
				try {
					// The relationship deletions are submitted before the new Server is created,
					// under the same lock.
					updateResourceCollection(rc);
					createComputerResourceInstance(props);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying to remove resource {0}", server.getResourceId()); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} finally {
					updateLock.writeLock().unlock();
				}

				logger.log(Level.WARNING, "No server resource instance was found by given properties"); //$NON-NLS-1$

			}
		}

		logger.log(Level.WARNING,"done with updated ComputerSystemProperties for SystemMEP with OID: {0}"
										, getObjectID());
		logger.exiting(this.getClass().getName(), "updateComputerSystemProperties"); //$NON-NLS-1$
	}

	/**
	 * Get all machine type, machine model, serial number, manufacturer values from server
	 */
	private Collection<Property> getServerMTMS(ResourceInstance server) {
		// Only present properties are collected. A Server missing any MTMS name yields an empty
		// set, so the MTMS rule cannot match it.
		Collection<Property> serverMTMS = new HashSet<Property>();
		Property manufacturer = server.getProperty("Manufacturer");
		Property machineType = server.getProperty("MachineType");
		Property machineModel = server.getProperty("Model");
		Property serialNumber = server.getProperty("SerialNumber");
		
		if (manufacturer != null) {
			serverMTMS.add(manufacturer);
		}
		if (machineType != null) {
			serverMTMS.add(machineType);
		}
		if (machineModel != null) {
			serverMTMS.add(machineModel);
		}
		if (serialNumber != null) {
			serverMTMS.add(serialNumber);
		}
		if (serverMTMS.size() != MTMS_PROPS.size()) {
			serverMTMS.clear();
		}

		return serverMTMS;
	}


	/**
	 * Get the system board UUID of the server
	 */
	private Collection<Property> getServerUUID(ResourceInstance server) {
		Collection<Property> serverUUID = new HashSet<Property>();
		Property tempUuid = server.getProperty("SystemBoardUUID");
		if (tempUuid != null) {
			serverUUID.add(tempUuid);
		}

		// The result is empty unless the Server has a SystemBoardUUID property and UUID_PROPS
		// holds exactly one name.
		if (serverUUID.size() != UUID_PROPS.size()) {
			serverUUID.clear();
		}

		return serverUUID;
	}

	/**
	 * update existing resource
	 */
	private void updateProperties(Collection<Property> props, ResourceInstance server) {
		boolean changed = false;
		for (Property prop : props) {
			boolean shouldSet = false;

			Property sProp = server.getProperty(prop.getName());
			if ((sProp != null) && (sProp.getValueObject() != null)) {
				if (sProp.getValueObject().equals(prop.getValueObject())) {
					// no change
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "No change, no update for property: " + prop.getName()); //$NON-NLS-1$
					}
				} else {
					// existing values are generally not changed, the manufacturer is the exception
					if (prop.getName().equals("Manufacturer")) {
						shouldSet = true;
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"Updating changed special case property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}
					}
					else if (prop.getName().equals("Architecture")) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"Specifically not updating special case property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}

					} else {
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"We generally do not update existing property values. Not updating property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}

					}
				}
			} else {
				// no value at present, always set to the new value
				shouldSet = true;
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Setting unset property: " + prop.getName()); //$NON-NLS-1$
				}
			}

			// A failure on one property does not stop the others from being applied.
			if (true == shouldSet) {
				try {
					server.setProperty(prop);
					changed = true;
				} catch (ResourceCollectionException e) {
					// Failure for a single property not a big deal
					logger.log(Level.WARNING, "Exception while trying to set a Server property: {0}", prop); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				}
			}

		}

		// changeResource runs only if at least one property was actually set.
		if (true == changed) {
			try {
				if (server != null) {
					Property sn = server.getProperty("SerialNumber");
					try {
						// This throw is caught at once and serves only to log a stack trace at
						// FINE. A missing or null SerialNumber never stops the update.
						if (sn == null || sn.getValueObject() == null) {
							throw new IllegalStateException("SerialNumber is " + //$NON-NLS-1$
									(sn == null ? "missing" : "null")); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} catch (IllegalStateException e) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Bad SerialNumber property found:", e); //$NON-NLS-1$
							logger.log(Level.FINE, "Server resource: {0}", server); //$NON-NLS-1$
						}
					}
				}

				// update the related server
				changeResource(server);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Exception while trying to update properties for Server: {0}", server); //$NON-NLS-1$
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception: ", e); //$NON-NLS-1$
				}
			}
		}
	}


	/**
	 * Returns the runsOn relationships from any OperatingSystem to the given Server, or null if
	 * the query fails. Callers must handle both null and an empty array.
	 */
	private RelationshipInstance[] getOsRunsOnServerRelationshipByServer(
			ResourceInstance resource) {

		try {
			RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
			RelationshipFilter relationshipFilter = new RelationshipFilter("runsOn");
			ResourceFilter serverFilter = new ResourceFilter("Server");
			serverFilter.setResourceId(resource.getResourceId());
			relationshipFilter.setTargetResourceFilter(serverFilter);

			ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
			relationshipFilter.setSourceResourceFilter(osFilter);

			relationshipCriteria.addRelationshipFilter(relationshipFilter);
			return getRCSService().getRelationships(relationshipCriteria);

		} catch (ResourceCachingException e) {
			// Stack element 2 is this method's caller. The fixed value is used when the platform
			// reports no line number.
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			if (currentLineNumber <= 0) {
				currentLineNumber = 2674;
			}
			FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance(), resource});
			logger.log(Level.WARNING, "Exception while trying to find OS runsOn Server relationships {0}", resource);
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Exception:", e);
			}
			return null;
		}
	}


}
