package com.ibm.usmi.vsm;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs\n\n\n")
public class VsmDataMigration implements IPersistenceExtension {
	private final static String CLASS = VsmDataMigration.class.getName();
    final static Logger m_logger = Logger.getLogger(VsmDataMigration.class.getPackage().getName());
	
	private PrintWriter m_pw = null;
	private BaseResourceCachingService m_rcs = null;
	/*
	 * SystemRole are used a lot during the update so we will cache them
	 */
	private ResourceInstance m_vsSystemRoleRI = null;
	private ResourceInstance m_hostSystemRoleRI = null;
	private ResourceInstance m_pmSystemRoleRI = null;

	private final static short USMI_RESOURCETYPE_PROCESSOR = 2;
	private final static short USMI_RESOURCETYPE_MEMORY = 3;
	private final static short USMI_RESOURCETYPE_DISK = 16;
	
	/*
	 * HypervisorPlatformEnum.Unknown is 0
	 */
	private static int HypervisorPlatformEnum_Unknown = 0;


	/**
	 * Runs the migration only for a Restore. The three steps run in a fixed order, each committing
	 * its own batch before the next starts. A failed step stops the later ones but does not undo
	 * batches already committed.
	 */
	@Override
	public ReturnCode execute(Operation op, Writer messages, String payloadLoc) {

		String METHOD = "execute";
		// Any other operation leaves the database untouched and still reports Success.
		if (op == Operation.Restore) {

			// Every step writes progress through out(), which prints to this writer, so it must be
			// set before any step runs. It is set only here, so the public helpers can only be
			// called after a Restore has begun.
			m_pw = new PrintWriter(messages);
			// Every query and every batch commit below goes through this service.
			m_rcs = BaseResourceCachingService.getInstance();

			// Remove all the deprecated virtual server resource instances
			if (!removeDeprecatedVirtualServers()) {
				// Nothing from the host or PlatformManager steps has run yet at this point.
				return ReturnCode.Failure;
			}

			// Update deprecated host resource instances
			if (!updateHostServersOfDeprecatedVSs()) {
				// The virtual server batch is already committed when this step fails.
				return ReturnCode.Failure;
			}

			// Update deprecated PlatformManagers
			if (!updatePlatformManagersOfDeprecatedVSs()) {
				return ReturnCode.Failure;
			}

		}
		return ReturnCode.Success;
	}

	/****************************************************************************************************
	 * removeDeprecatedVirtualServers This method removes all the deprecated
	 * virtual server instances from the database of URT
	 * 
	 */
	public boolean removeDeprecatedVirtualServers() {

		// Deletes each deprecated virtual server that has no guest OS. One that has a guest OS is
		// kept and only unextended. All changes go into one collection and are committed once, so
		// an error before the commit leaves this step's data unchanged.
		String METHOD = "removeDeprecatedVirtualServers";

		// Matches a Server if its HypervisorPlatformTags array holds any one of these tags.
		// unextendVS strips the same five tags, so a server kept here is not matched again on a
		// rerun.
		String sQueryVS = "HypervisorPlatformTags array-contains 'Xen' || HypervisorPlatformTags array-contains 'MSVSRF_VS' "
				+ "|| HypervisorPlatformTags array-contains 'VC2xRF_ESX2xHost_VS' || HypervisorPlatformTags array-contains 'VC2xRF_ESX3xHost_VS' "
				+ "|| HypervisorPlatformTags array-contains 'VC2xRF_ESX3Host_CAS_VS'";

		ResourceListCriteria criteria = new ResourceListCriteria("Server", null, sQueryVS);
		ResourceInstance[] deprecatedRIs = null;

		// Only this first step checks the service. When it is missing this returns false and
		// execute stops, so the later steps never see a null service.
		if (m_rcs == null) {
			error("The ResourceCachingService is not available.");
			return false;
		}

		try {
			out("Querying the database for deprecated virtual servers...");
			deprecatedRIs = m_rcs.getResources(criteria);
		} catch (ResourceCachingException e) {
			String msg = "An error occurred while getting deprecated resource instances to remove: " + e.getMessage();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			error(msg);
			return false;
		}

		// Null and empty results are treated alike, and nothing is committed.
		if ((deprecatedRIs == null) || (deprecatedRIs.length == 0)) {
			out("Found no virtual servers resource instances to remove.");
			return true;
		}

		// Always true here, because the empty case has already returned.
		if (deprecatedRIs != null && deprecatedRIs.length > 0) {

			out("Found " + deprecatedRIs.length + " virtual servers resource instances to remove.");

			// Collect all the instances we need to update
			ResourceCollection collection = new ResourceCollection();

			// Go through all these deprecated virtual servers
			for (ResourceInstance vsRI : deprecatedRIs) {
				// An error on any one server abandons the whole collection before the commit, so
				// no server in this step is changed.
				try {

					// If this virtual server has guestOS dependents on it, we
					// need to keep the virtual server, but need to unextend it
					if (hasGuestOS(vsRI.getResourceReference())) {
						String msg = "Has guestOS on this virtual server " + vsRI.getResourceName();
						out(msg);
						unextendVS(vsRI, collection);
					} else {
						String msg = "Remove this virtual server " + vsRI.getResourceName();
						out(msg);
						// There is no dependent on this virtual server, so we
						// just remove it.
						// Mark the resource instance as non-existant to remove
						// it
						// from the database.
						vsRI.setExistence(false);
						// Existence false plus membership in the collection is what makes
						// updateResourceCollection delete the instance.
						collection.addResourceInstance(vsRI.getResourceType(), vsRI);
					}
				} catch (ResourceCachingException e) {
					String msg = "An error occurred while getting collection for the deprecated virtual servers. Exception is : "
							+ e.getMessage();
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
					error(msg);
					return false;
				} catch (ResourceCollectionException e) {
					String msg = "An error occurred while getting collection for the deprecated virtual servers. Exception is : "
							+ e.getMessage();
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
					error(msg);
					return false;
				}
			}

			try {
				out("Updating database of deprecated virtual server resource instances...");
				// Deletions and unextend changes for all servers are applied in this single call.
				m_rcs.updateResourceCollection(collection);
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while attempting to remove deprecated virtual server resource instances from the database: "
						+ e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}
		}

		return true;
	}

	/****************************************************************************************************
	 * updateHostServers This method intends to iterate over the legacy Host
	 * resource instances and clean their virtualization settings from the URT
	 * database, along with the VSM remote service access points and services
	 * 
	 */
	private boolean updateHostServersOfDeprecatedVSs() {

		String METHOD = "updateHostServersOfDeprecatedVSs";

		// Besides a host tag, the server must have HypervisorPlatformRoleSet equal to 6.
		// unextendHost resets that property to 0 (for example 6 becomes 0), so a host already
		// processed is not selected again on a rerun.
		String sQueryHost = "(HypervisorPlatformTags array-contains 'Xen' || HypervisorPlatformTags array-contains 'MSVSRF_Host' "
				+ "|| HypervisorPlatformTags array-contains 'VC2xRF_ESX2xHost_Host' || HypervisorPlatformTags array-contains 'VC2xRF_ESX3xHost_Host' "
				+ "|| HypervisorPlatformTags array-contains 'VC2xRF_ESX3Host_CAS_Host')  && HypervisorPlatformRoleSet == 6";

		ResourceInstance legacyHostRIs[] = null;

		ResourceListCriteria criteria = new ResourceListCriteria("Server", null, sQueryHost);
		try {
			out("Querying the database for host instances to remove virtualization settings...");
			legacyHostRIs = m_rcs.getResources(criteria);
		} catch (ResourceCachingException e) {
			String msg = "An error occurred while getting deprecated host resource instances: " + e.getMessage();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			error(msg);
			return false;
		}

		if ((legacyHostRIs == null) || (legacyHostRIs.length == 0)) {
			out("Found 0 deprecated host resource instances to remove virtualization settings.");
			return true;
		}

		if (legacyHostRIs != null && legacyHostRIs.length > 0) {
			out("Found " + legacyHostRIs.length + " deprecated host resource instances. Removing virtualization settings...");

			ResourceCollection collection = new ResourceCollection();
			// All hosts are unextended into one collection. The first error abandons it before
			// anything is committed.
			try {
				// Call unextend Host to remove host-related data from database
				for (ResourceInstance hostRI : legacyHostRIs) {
					unextendHost(hostRI, collection);
				}
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while unextend the deprecated host: " + " Exception is : " + e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			} catch (ResourceCollectionException e) {
				String msg = "An error occurred while unextend the deprecated host: " + " Exception is : " + e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}

			try {
				// Remove the VSM remote service access points from database
				out("Removing vsm remoteserviceaccesspoint resource instances for all deprecated hosts");
				// These access points and services are removed globally, not per host. It happens
				// only when at least one legacy host was found, because an empty host query
				// returns earlier.
				ResourceInstance vsmRSAP[] = getvsmRSAPs();
				for (ResourceInstance vsmRSAP_vsmRSAP : vsmRSAP) {
					// Queued for deletion in the same collection as the host changes, so hosts,
					// access points and services are committed together.
					vsmRSAP_vsmRSAP.setExistence(false);
					collection.addResourceInstance(vsmRSAP_vsmRSAP.getResourceType(), vsmRSAP_vsmRSAP);
				}
				// Remove the VSM services from database
				out("Removing service resource instances for all deprecated hosts");
				ResourceInstance servicesRIs[] = getvsmServices();
				for (ResourceInstance serviceRI : servicesRIs) {
					serviceRI.setExistence(false);
					collection.addResourceInstance(serviceRI.getResourceType(), serviceRI);
				}
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while attempting to remove vsm remoteserviceaccesspoint and service resource instances of deprecated hosts in the database: "
						+ e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}

			try {
				out("Updating database to clean up virtualization information from deprecated hosts...");
				// A failure here commits none of the host changes, access point deletions or
				// service deletions.
				m_rcs.updateResourceCollection(collection);
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while attempting to update deprecated hosts information in the database: "
						+ e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}
		}

		return true;
	}

	/****************************************************************************************************
	 * updatePlatformManagersOfDeprecatedVSs This method intends to iterate over
	 * the legacy PlatformManager resource instances and clean their
	 * virtualization settings from the URT database
	 * 
	 */
	private boolean updatePlatformManagersOfDeprecatedVSs() {

		String METHOD = "updatePlatformManagersOfDeprecatedVSs";

		// Only Servers tagged VC2xRF_PM whose HypervisorPlatformRoleSet equals 4 match.
		// unextendPlatformManager resets that property to 0, so a rerun skips them.
		String sQueryPM = "(HypervisorPlatformTags array-contains 'VC2xRF_PM') && HypervisorPlatformRoleSet == 4";

		ResourceInstance legacyPMs[] = null;
		ResourceListCriteria criteria = new ResourceListCriteria("Server", null, sQueryPM);
		try {
			out("Querying the database for deprecated PlatformManagers to remove virtualization settings...");
			legacyPMs = m_rcs.getResources(criteria);
		} catch (ResourceCachingException e) {
			String msg = "An error occurred while getting deprecated platformManagers resource instances: " + e.getMessage();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			error(msg);
			return false;
		}

		if ((legacyPMs == null) || (legacyPMs.length == 0)) {
			out("Found 0 deprecated platformManagers to remove virtualization settings.");
			return true;
		}

		if (legacyPMs != null && legacyPMs.length > 0) {
			out("Found " + legacyPMs.length + " deprecated platformManagers. Removing virtualization settings...");

			ResourceCollection collection = new ResourceCollection();
			// One error abandons the collection for every PlatformManager before the commit.
			try {
				// Call unextend PlatformManager to remove the properties
				// related to legacy PlatformManager
				for (ResourceInstance pmRI : legacyPMs) {
					unextendPlatformManager(pmRI, collection);
				}
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while unextend the platformManager: " + " Exception is : " + e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			} catch (ResourceCollectionException e) {
				String msg = "An error occurred while unextend the platformManager: " + " Exception is : " + e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}

			try {
				out("Updating database to cleanup virtualization information for deprecated platformManagers...");
				m_rcs.updateResourceCollection(collection);
			} catch (ResourceCachingException e) {
				String msg = "An error occurred while attempting to update deprecated platformManagers information in the database: "
						+ e.getMessage();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				error(msg);
				return false;
			}
		}

		return true;

	}

	/**************************************************************************
	 * unextendPlatformManager() For the legacy Platform Manager host server
	 * resource identified by the first parameter, reset its HypervisorProperty
	 * settings and remove its 'performs' relationship with the
	 * 'PlatformManager' system role. The changes are collected in the
	 * resource collection given as the second parameter.
	 * 
	 * Specifically, 1. remove the HypervisorPlatformVersion property which is a
	 * string type 2. remove the HypervisorPlatformType property which is a
	 * Number type 3. remove the HypervisorPlatformRoleSet property which is a
	 * Number type 4. remove the HypervisorPlatformTypeString property which is
	 * a string type 5. remove the HypervisorPlatformRole property which is a
	 * string type 6. adjust the HypervisorPlatformTags property by removing its
	 * 'platform manager' tag 7. remove the 'performs' relationship with the
	 * system role
	 */
	public void unextendPlatformManager(ResourceInstance pmRI, ResourceCollection rc) throws ResourceCachingException,
			ResourceCollectionException {
		// Clears the five platform properties, drops the VC2xRF_PM tag and queues removal of the
		// 'performs' relationship to the PlatformManager role. Nothing is written until the caller
		// commits the collection.
		out("Method unextendPlatformManagert for this platformManager server: " + pmRI.getResourceName());
		// remove the platformmanager related platform properties that were
		// extended
		removePropertyValue(pmRI, "HypervisorPlatformVersion");
		removePropertyValue(pmRI, "HypervisorPlatformType");
		removePropertyValue(pmRI, "HypervisorPlatformRoleSet");
		removePropertyValue(pmRI, "HypervisorPlatformTypeString");
		removePropertyValue(pmRI, "HypervisorPlatformRole");
		// remove the platformMgr tag from the HypervisorPlatformTags
		List<String> tagList = getHypervisorPlatformTagsList(pmRI);
		if (tagList != null) {
			// List.remove(Object) removes only the first occurrence, so a duplicated tag would
			// keep one copy.
			tagList.remove("VC2xRF_PM");
			String[] tagArray = tagList.toArray(new String[0]);
			// Replaces the whole tag property with the remaining tags, which can be an empty
			// array.
			Property finalTypeProp = new Property("HypervisorPlatformTags", tagArray, 20);
			pmRI.setProperty(finalTypeProp);
		}
		// The instance is queued even when no property actually changed.
		rc.addResourceInstance(pmRI.getResourceType(), pmRI);
		// remove the 'performs' relationship between the platformManager server
		// and
		// the 'its-system-role' system role
		// Cache the system role resource instance if not yet looked up
		if (m_pmSystemRoleRI == null) {
			// Looked up once per run and reused for every PlatformManager. A null result is looked
			// up again on the next call.
			m_pmSystemRoleRI = getSystemRole("PlatformManager");
		}
		// Only the first matching relationship is removed. When there is none this is null and
		// removeRelationship does nothing.
		RelationshipInstance relRI = getRelationshipInstance(pmRI, m_pmSystemRoleRI, "performs");
		removeRelationship(relRI, rc);
	}

	/**************************************************************************
	 * unextendHost() For the legacy host server resource identified by the
	 * first parameter, reset its HypervisorProperty settings and remove its
	 * 'performs' relationship with the 'HostPlatform' system role. The changes
	 * are collected in the resource collection given as the second parameter.
	 * 
	 * Specifically, 1. remove the HypervisorPlatformVersion property which is a
	 * string type 2. remove the HypervisorPlatformType property which is a
	 * Number type 3. remove the HypervisorPlatformRoleSet property which is a
	 * Number type 4. remove the HypervisorPlatformTypeString property which is
	 * a string type 5. remove the HypervisorPlatformRole property which is a
	 * string type 6. adjust the HypervisorPlatformTags property by removing its
	 * 'host' tag 7. remove the 'performs' relationship with the system role
	 */
	public void unextendHost(ResourceInstance hostRI, ResourceCollection rc) throws ResourceCachingException,
			ResourceCollectionException {
		// Same steps as unextendPlatformManager, for the five host tags and the HostPlatform role.
		out("Method unextendHost for this host server: " + hostRI.getResourceName());
		// Remove the host related platform properties that were extended
		removePropertyValue(hostRI, "HypervisorPlatformVersion");
		removePropertyValue(hostRI, "HypervisorPlatformType");
		removePropertyValue(hostRI, "HypervisorPlatformRoleSet");
		removePropertyValue(hostRI, "HypervisorPlatformTypeString");
		removePropertyValue(hostRI, "HypervisorPlatformRole");

		// Remove the hypervisor-related tags from the HypervisorPlatformTags
		List<String> tagList = getHypervisorPlatformTagsList(hostRI);
		if (tagList != null) {
			// Each remove drops at most one occurrence. A tag the host lacks is simply ignored.
			tagList.remove("Xen");
			tagList.remove("MSVSRF_Host");
			tagList.remove("VC2xRF_ESX2xHost_Host");
			tagList.remove("VC2xRF_ESX3xHost_Host");
			tagList.remove("VC2xRF_ESX3Host_CAS_Host");
			String[] tagArray = tagList.toArray(new String[0]);		
			Property finalTypeProp = new Property("HypervisorPlatformTags", tagArray, 20);
			hostRI.setProperty(finalTypeProp);
		}
		// Queued before the relationship lookup, so the property changes are in the collection
		// even if that lookup fails. The caller then abandons the whole collection in that case.
		rc.addResourceInstance(hostRI.getResourceType(), hostRI);

		// Remove the 'performs' relationship between the 'host' server and
		// the 'its-system-role' system role
		if (m_hostSystemRoleRI == null) {
			// Cached for the run and shared by every host.
			m_hostSystemRoleRI = getSystemRole("HostPlatform");
		}
		// the relationship may not exist, in which case nothing is removed
		RelationshipInstance relRI = getRelationshipInstance(hostRI, m_hostSystemRoleRI, "performs");
		removeRelationship(relRI, rc);
	}

	/**************************************************************************
	 * unextendVS() 
	 * 
	 * For the legacy virtual server resource identified by the first parameter, 
	 * reset its HypervisorProperty settings and remove its 'performs' relationship with the 
	 * 'VirtualContainer' system role. The changes are collected in the resource
	 * collection given as the second parameter.
	 * 
	 * Specifically, 
	 *   1. remove the HypervisorPlatformVersion property which is a string type
	 *   2. remove the HypervisorPlatformType property which is a Number type
	 *   3. remove the HypervisorPlatformRoleSet property which is a Number type
	 *   4. remove the HypervisorPlatformTypeString property which is a string type
	 *   5. remove the HypervisorPlatformRole property which is a string type
	 *   6. adjust the HypervisorPlatformTags property by removing its 'vs' tag
	 *   7. remove the 'performs' relationship with the system role 
	 *   8. remove the 'hosts' relationship with its host
	 *   9. remove its memory, processor and disk RASDs and its virtual system settings
	 */
	public void unextendVS(ResourceInstance vsRI, ResourceCollection rc) throws ResourceCachingException,
			ResourceCollectionException {

		// All lookups below read the database, which changes only when the caller commits. So
		// queuing the server's own changes first does not affect what the later queries find.
		out("Method unextendVS for this virtual server: " + vsRI.getResourceName());

		// Remove the vs-related platform properties that were extended
		removePropertyValue(vsRI, "HypervisorPlatformVersion");
		removePropertyValue(vsRI, "HypervisorPlatformType");
		removePropertyValue(vsRI, "HypervisorPlatformRoleSet");
		removePropertyValue(vsRI, "HypervisorPlatformTypeString");
		removePropertyValue(vsRI, "HypervisorPlatformRole");

		// Remove the vs-related tag from the HypervisorPlatformTags
		List<String> tagList = getHypervisorPlatformTagsList(vsRI);
		if (tagList != null) {
			tagList.remove("Xen");
			tagList.remove("MSVSRF_VS");
			tagList.remove("VC2xRF_ESX2xHost_VS");
			tagList.remove("VC2xRF_ESX3xHost_VS");
			tagList.remove("VC2xRF_ESX3Host_CAS_VS");
			String[] tagArray = tagList.toArray(new String[0]);
			Property finalTypeProp = new Property("HypervisorPlatformTags", tagArray, 20);
			vsRI.setProperty(finalTypeProp);
		}
		rc.addResourceInstance(vsRI.getResourceType(), vsRI);

		// Remove the 'performs' relationship between the 'vs' server and the
		// 'its-system-role' system role
		if (m_vsSystemRoleRI == null) {
			m_vsSystemRoleRI = getSystemRole("VirtualContainer");
		}
		RelationshipInstance relRI = getRelationshipInstance(vsRI, m_vsSystemRoleRI, "performs");
		removeRelationship(relRI, rc);

		// Remove the host (the vs 'runson') 'hosts' relationship with the vs
		ResourceInstance hostRI = getHost(vsRI);
		// A server with no host has no hosts relationship to remove.
		if (hostRI != null) {
			relRI = getRelationshipInstance(hostRI, vsRI, "hosts");
			removeRelationship(relRI, rc);
		}

		// Remove the memory, processor and disk RASDs and the virtual system
		// settings of this vsRI
		ResourceInstance memRI = getRASD(vsRI, USMI_RESOURCETYPE_MEMORY);
		if (memRI != null) {
			memRI.setExistence(false);
			rc.addResourceInstance(memRI.getResourceType(), memRI);
		}
		ResourceInstance procRI = getRASD(vsRI, USMI_RESOURCETYPE_PROCESSOR);
		if (procRI != null) {
			procRI.setExistence(false);
			rc.addResourceInstance(procRI.getResourceType(), procRI);
		}
		ResourceInstance diskRI = getRASD(vsRI, USMI_RESOURCETYPE_DISK);
		if (diskRI != null) {
			diskRI.setExistence(false);
			rc.addResourceInstance(diskRI.getResourceType(), diskRI);
		}
		// The settings are still in the database here, so the RASD lookups above, which go through
		// them, still find their targets.
		ResourceInstance vssRI = getVirtualSystemSettings(vsRI);
		if (vssRI != null) {
			vssRI.setExistence(false);
			rc.addResourceInstance(vssRI.getResourceType(), vssRI);
		}

	}

	/*************************************************************
	 * Output a message to the output file.
	 *
	 * @param msg
	 *            the message to output
	 */
	private void out(String msg) {
		// warning() and error() both pass through here, so every line gets this prefix.
		m_pw.println("VsmDataMigration: " + msg); //$NON-NLS-1$
	}

	/*************************************************************
	 * Output a warning message to the output file.
	 *
	 * @param msg
	 *            the message to output
	 */
	private void warning(String msg) {
		out("VsmDataMigration: Warning: " + msg); //$NON-NLS-1$
	}

	/*************************************************************
	 * Output an error message to the output file.
	 *
	 * @param msg
	 *            the message to output
	 */
	private void error(String msg) {
		out("VsmDataMigration: Error: " + msg); //$NON-NLS-1$
	}

	/*************************************************************
	 * hasGuestOS() This method will check if the vs resource identified by the
	 * input parameter has any dependent GuestOS
	 * 
	 * @param vsRef:
	 *            contain the resource instance id and resource type.
	 * @return boolean: true if it has dependents
	 */
	private boolean hasGuestOS(ResourceReference vsRef) throws ResourceCachingException {

		// Returns true when at least one OperatingSystem 'runson' this server.
		ResourceListCriteria criteria = null;
		ResourceInstance[] osRIs = null;

		// Then build the criteria
		criteria = buildGuestOSCriteria(vsRef);
		if (criteria != null) {
			osRIs = m_rcs.getResources(criteria);
		}

		if ((osRIs == null) || (osRIs.length == 0)) {
			return false;
		}
		return true;
	}

	/**
	 * Builds a query for OperatingSystem resources whose 'runson' relationship targets the Server
	 * with the given id. It never returns null.
	 */
	private static ResourceListCriteria buildGuestOSCriteria(ResourceReference vsRef) throws ResourceCachingException {

		// operating systems that 'runson' the given vs server
		ResourceFilter osFilt = new ResourceFilter("OperatingSystem");
		RelationshipFilter relFilt = new RelationshipFilter("runson");
		ResourceFilter serverFilt = new ResourceFilter("Server");
		// For example, resource id abc gives the filter Guid='abc'.
		serverFilt.setFilterString("Guid='" + vsRef.getResourceId() + "'");

		relFilt.setTargetResourceFilter(serverFilt);
		RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
		rfc.addRelationshipFilter(relFilt);
		osFilt.addRelationshipFilterClause(rfc);
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(osFilt);

		return criteria;
	}

	/**************************************************************************
	 * 
	 * Get the relationship instance between two resources
	 * 
	 * In: (ResourceInstance) srcRI The source resource instance.
	 * (ResourceInstance) targetRI The target resource instance. (String)
	 * relType The relationship type.
	 * 
	 * Returns: (RelationshipInstance) The relationship instance between srcRI
	 * and targetRI, or null.
	 */
	public RelationshipInstance getRelationshipInstance(ResourceInstance srcRI, ResourceInstance targetRI, String relType)
			throws ResourceCachingException {

		// Returns the first relType relationship from srcRI to targetRI, or null when there is
		// none. Both instances must be non-null.
		RelationshipListCriteria rlc = new RelationshipListCriteria();
		RelationshipFilter relFilter = new RelationshipFilter(relType);

		// Find the relationship between the given source
		// and target resource instances
		relFilter.setSourceResourceFilter(new ResourceFilter(srcRI.getResourceId(), srcRI.getResourceType()));

		relFilter.setTargetResourceFilter(new ResourceFilter(targetRI.getResourceId(), targetRI.getResourceType()));

		rlc.addRelationshipFilter(relFilter);

		// Check to see if the relationship already exists
		RelationshipInstance relRIs[] = m_rcs.getRelationships(rlc);
		// An empty result means the relationship does not exist.
		if (relRIs.length > 0) {
			return relRIs[0];
		}
		return null;
	}

	/**************************************************************************
	 * 
	 * Get the VirtualSystemSettings resource instance that is logically
	 * associated with the given VS resource instance. (The 'definedUsing'
	 * relationship.)
	 * 
	 * In: (ResourceInstance) vsRI - a resource instance.
	 * 
	 * Returns: (ResourceInstance) The VirtualSystemSettings resource instance.
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance getVirtualSystemSettings(ResourceInstance vsRI) throws ResourceCachingException {

		// Returns the first VirtualSystemSettings that is the target of a 'definedUsing'
		// relationship from vsRI, or null.
		ResourceInstance[] ris = new ResourceInstance[0];

		// Source
		ResourceFilter vssFilt = new ResourceFilter("VirtualSystemSettings");

		RelationshipFilter relFilt = new RelationshipFilter("definedUsing");

		// Uses the server's own resource type rather than a fixed "Server".
		ResourceFilter serverFilt = new ResourceFilter(vsRI.getResourceType());
		serverFilt.setFilterString("Guid='" + vsRI.getResourceId() + "'");

		relFilt.setSourceResourceFilter(serverFilt);
		RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
		rfc.addRelationshipFilter(relFilt);
		vssFilt.addRelationshipFilterClause(rfc);

		// Build final query criteria
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(vssFilt);

		ris = m_rcs.getResources(criteria);
		if (ris.length > 0) {
			return ris[0];
		}
		return null;
	}

	/**************************************************************************
	 * 
	 * Get the named SystemRole resource instance.
	 * 
	 * In: (String) sRoleName The SystemRole name string.
	 * 
	 * Returns: (ResourceInstance) the matching SystemRole resource instance, or
	 * null. Possibilities are: "VirtualContainer" "HostPlatform"
	 * "PlatformManager"
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance getSystemRole(String sRoleName) throws ResourceCachingException {

		// Find the SystemRole that matches the given System Role string
		ResourceInstance[] ris = m_rcs.getResources(new ResourceListCriteria("SystemRole", null, "Name='"
				+ sRoleName + "'"));

		if (ris.length > 0) {
			return ris[0];
		}

		return null;
	}

	/**************************************************************************
	 * 
	 * Get the host resource instance that hosts a VS.
	 * 
	 * In: (ResourceInstance) vsRI a VS resource instance.
	 * 
	 * Returns: (ResourceInstance) The host resource instance or null if not
	 * found.
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance getHost(ResourceInstance vsRI) throws ResourceCachingException {

		// Returns the first Server that is the source of a 'hosts' relationship to vsRI, or null.
		ResourceInstance[] ris = new ResourceInstance[0];

		// Source
		ResourceFilter hostFilt = new ResourceFilter("Server");
		RelationshipFilter relFilt = new RelationshipFilter("hosts");

		ResourceFilter vsFilt = new ResourceFilter("Server");
		vsFilt.setFilterString("Guid='" + vsRI.getResourceId() + "'");

		relFilt.setTargetResourceFilter(vsFilt);
		RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
		rfc.addRelationshipFilter(relFilt);
		hostFilt.addRelationshipFilterClause(rfc);

		// Build final query criteria
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(hostFilt);
		if (criteria != null) {
			ris = m_rcs.getResources(criteria);
		}

		if (ris.length == 0) {
			return null;
		}

		return ris[0];
	}

	/**************************************************************************
	 * 
	 * Get the memory/processor/disk RASD instance for the given VS resource
	 * instance.
	 * 
	 * In: (ResourceInstance) vsServerRI The VS resource instance.
	 * 
	 * (short) rasdType USMI_RESOURCETYPE_MEMORY for memory,
	 * USMI_RESOURCETYPE_PROCESSOR for processor and USMI_RESOURCETYPE_DISK for
	 * disk (RASD resource instance)
	 * 
	 * Returns: (ResourceInstance) The RASD resource instance or null if can't
	 * be found.
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance getRASD(ResourceInstance vsServerRI, short rasdType) throws ResourceCachingException {

		// Source
		ResourceFilter vsFilt = new ResourceFilter(vsServerRI.getResourceId(), vsServerRI.getResourceType());
		RelationshipFilter definedUsingRelFilt = new RelationshipFilter("definedUsing");
		definedUsingRelFilt.setResourceFilter(vsFilt);
		ResourceFilter vssFilt = new ResourceFilter("VirtualSystemSettings");
		RelationshipFilterClause rfc2 = new RelationshipFilterClause("intersection");
		rfc2.addRelationshipFilter(definedUsingRelFilt);
		vssFilt.addRelationshipFilterClause(rfc2);
		ResourceFilter rasFilt = new ResourceFilter("ResourceAllocationSettings");
		// For example, USMI_RESOURCETYPE_DISK gives ResourceType=16.
		rasFilt.setFilterString("ResourceType" + "=" + rasdType);
		RelationshipFilter containFilt = new RelationshipFilter("contains");
		containFilt.setResourceFilter(vssFilt);
		RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
		rfc.addRelationshipFilter(containFilt);
		rasFilt.addRelationshipFilterClause(rfc);
		// Build final query criteria
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(rasFilt);

		ResourceInstance[] ris = m_rcs.getResources(criteria);

		if (ris.length == 0) {
			return null;
		}

		// Only the first match is returned, even when several settings of this type exist.
		return ris[0];
	}

	/**************************************************************************
	 * 
	 * Get a List of Strings corresponding to the current HypervisorPlatformTags
	 * property of a resource instance.
	 * 
	 * In: (ResourceInstance) the resource instance
	 * 
	 * Returns: (List<String>) Will be null if the resource doesn't have the
	 * property. (Ex: not a host type resource instance)
	 * 
	 * Throws: ResourceCachingException
	 */
	public List<String> getHypervisorPlatformTagsList(ResourceInstance ri) throws ResourceCachingException {

		// Returns a new modifiable list, or null when the property is missing or its value is not
		// a String array. A null result makes the unextend methods leave the tags untouched.
		Property property = ri.getProperty("HypervisorPlatformTags");
		if (property == null) {
			return null;
		}

		Object value = property.getValueObject();
		if ((value != null) && (value instanceof String[])) {

			String[] array = (String[]) value;

			// Conversion to a modifiable list avoids possible
			// UnsupportedOperationExceptions, as some lists do not support
			// any structural modifications
			List<String> list = new ArrayList<String>();
			for (String s : array) {
				list.add(s);
			}

			return list;
		}
		return null;
	}

	/**************************************************************************
	 * 
	 * Get ALL the RemoteServiceAccessPoint resource instances that have the
	 * VSM RemoteService access type.
	 * 
	 * Returns: (ResourceInstance[]) The array of matching RemoteServiceAccess
	 * Points.
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance[] getvsmRSAPs() throws ResourceCachingException {

		// Matches any of the three access classes, but only with the VirtualSystemsManagement
		// access type.
		ResourceInstance[] ris = m_rcs.getResources(new ResourceListCriteria(
				"RemoteServiceAccessPoint", null,
				"(AccessClass='com.ibm.director.vsm.xen.server' || AccessClass ='com.ibm.director.vsm.msvs.server' || AccessClass='com.ibm.director.vsm.vc2x.server') && (AccessType='VirtualSystemsManagement')"));
		if (ris.length > 0) {
			return ris;
		}
		// Never null, so callers can loop over the result without a check.
		return new ResourceInstance[0];
	}

	/**************************************************************************
	 * 
	 * Get ALL the vsm services of the URT database.
	 * 
	 * Returns: (ResourceInstance[]) the matching Service resource instances.
	 * 
	 * Throws: ResourceCachingException
	 */
	public ResourceInstance[] getvsmServices() throws ResourceCachingException {

		// Matches the three service names, but only with the VirtualSystemsManagement service
		// type.
		ResourceInstance[] ris = m_rcs.getResources(new ResourceListCriteria("Service", null,
				"(ServiceName='Xen' || serviceName ='MSVS' || serviceName='VC2x') && (ServiceType='VirtualSystemsManagement')"));
		if (ris.length > 0) {
			return ris;
		}
		// Never null, so callers can loop over the result without a check.
		return new ResourceInstance[0];
	}

	/**************************************************************************
	 * Remove the provided relationship instance from the database.
	 * 
	 * In: ResourceCollection rc The Resource collection in which we will
	 * collect the resource instances to update in the database. [Intended for
	 * batch updating.] RelationshipInstance relRI The relationship to remove.
	 */
	private void removeRelationship(RelationshipInstance relRI, ResourceCollection rc) {

		// Accepts null so callers can pass a lookup result straight in.
		if (relRI != null) {
			relRI.setExistence(false);
			rc.addRelationshipInstance(relRI.getRelationshipType(), relRI);
		}

	}

	/**************************************************************************
	 * Clear the named property of the provided resource instance. Integer
	 * properties are reset to unknown, all others to an empty string.
	 * 
	 * Note: Nothing is changed if the resource instance does not have the
	 * property.
	 * 
	 * In: (ResourceInstance) ri The resource instance to update. (String)
	 * sPropName The property in question.
	 * 
	 * Throws: ResourceCollectionException
	 */
	private void removePropertyValue(ResourceInstance ri, String sPropName) throws ResourceCollectionException {

		// A missing property stays missing. No empty property is added.
		Property prop = ri.getProperty(sPropName);
		if (prop == null) {
			return;
		}

		// Names compare case-insensitively. The two numeric properties become
		// HypervisorPlatformEnum_Unknown (0), and every other property becomes an empty string.
		if (sPropName.equalsIgnoreCase("HypervisorPlatformType")
				|| sPropName.equalsIgnoreCase("HypervisorPlatformRoleSet")) {
			// reset the value back to unknown. This still 'overwrites' the
			// provided property.
			ri.setProperty(new Property(sPropName, Integer.valueOf(HypervisorPlatformEnum_Unknown), 7));
		}
		else {
			// Set an 'empty' String value to the property to clear it
			// This still 'overwrites' the provided property.
			ri.setProperty(new Property(sPropName, "", 1));
		}
	}

}
