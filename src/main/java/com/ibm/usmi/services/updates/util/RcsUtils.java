/*
 * Stores and queries update files, software patches, installables, metadata content and their
 * relationships in the resource caching service. addDataFile builds a File resource with a
 * "contains" link from a computer system and a "realizes" link to a SoftwareInstallable or
 * SoftwareMetaDataContent, then either commits it at once or leaves it in a caller's collection.
 * The lookup methods build filters that walk File to installable or metadata content to
 * SoftwarePatch, and turn the matching File resources back into update file content objects or
 * FileLocation entries. Requirement sets are moved from a per-update file-system cache into the
 * persistent store on first read, under one of two static locks. The endpoint utilities decide
 * whether a system is the management server, which changes how primary files are found.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.NamingRule;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.util.DefaultComplianceUtilities;
import com.ibm.usmi.services.compliance.util.IComplianceUtilities;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.BinaryUpdateFileContent;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.MetadataUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;
import com.ibm.usmi.services.updates.persistence.CachingUtilities;
import com.ibm.usmi.services.updates.persistence.ICache;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;
import com.ibm.usmi.services.updates.persistence.UpdateSizeCacheUtility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Contains utility functions that should be reused across the
 * USMI Update Services codebase that are specifically related to the
 * Resource Caching Service (RCS).
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RcsUtils implements IRcsUtilities
{
	/**
	 * Class name passed as the source class to every logp, entering and exiting call below.
	 */
	private static final String				CLASS		= RcsUtils.class.getName();
	/**
	 * One logger per package, so every instance logs to the same logger.
	 */
	private static final Logger				m_logger	= Logger.getLogger(RcsUtils.class.getPackage().getName());
	
	/**
	 * Static locks shared by all instances: SLOCK guards the cache-to-store move of installable
	 * requirements and CLOCK the same move for completion actions, so the two kinds can run at the
	 * same time.
	 */
	private static final Object SLOCK = new Object();
	private static final Object CLOCK = new Object();
	
	/**
	 * Answers whether a system is the management server or an appliance and supplies the
	 * management server. The file queries return empty lists when it yields no management-server
	 * computer system.
	 */
	private IEndpointUtilities				m_endpointUtils			= null;
	/**
	 * Defaults to DefaultComplianceUtilities; only the protected constructor replaces it, and both
	 * getRelationships overloads that take a resource and a relationship type delegate to it.
	 */
	private IComplianceUtilities			m_complianceUtilities	= new DefaultComplianceUtilities();
	
	/**
	 * Null except when set by the protected constructor. Only getFileLocation reads m_rcs and
	 * m_mes and falls back to the activator's services when they are null; every other method
	 * fetches the caching service from the activator on each call.
	 */
	private final ResourceCachingService m_rcs;
	private final IManageableElementService m_mes;
		
	/**
	 * 
	 * public constructor for production
	 *
	 */
	public RcsUtils()
	{
		// Hands this still-constructing instance to the endpoint utilities, so they can call back
		// into these lookups later.
		m_endpointUtils = new DefaultEndpointUtilities(this);
		m_rcs = null;
		m_mes = null;
	}
	
	/**
	 * Constructor used to inject a mock of IEndpointUtilities for unit testing.
	 * @param endpointUtils
	 */
	public RcsUtils(IEndpointUtilities endpointUtils) {
		// m_rcs and m_mes stay null here, so getFileLocation uses the activator's services just as
		// in production.
		m_endpointUtils = endpointUtils;
		m_rcs = null;
		m_mes = null;
	}
	
	/**
	 * Constructor used to inject mocks of IEndpointUtilities, IComplianceUtilities, 
	 * the ResourceCachingService, and ManageableElementService for unit testing.
	 * @param endpointUtils
	 */
	protected RcsUtils(IEndpointUtilities endpointUtils, IComplianceUtilities complianceUtils, ResourceCachingService rcs, IManageableElementService mes) {
		// Replaces the default compliance utilities. The injected caching and element services
		// reach getFileLocation only; other methods still go through the activator.
		m_endpointUtils = endpointUtils;
		m_complianceUtilities = complianceUtils;
		m_rcs = rcs;
		m_mes = mes;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#addDataFile(com.ibm.usmi.services.updates.common.IUpdateFileContent, java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceInstance, boolean)
	 */
	public ResourceInstance addDataFile(IUpdateFileContent fileContent, String path, ResourceInstance computerSystem, boolean primary) throws ResourceCachingException, ResourceCollectionException
	{
		// Passing a null collection makes the five-argument form build its own collection and
		// commit it at once.
		return addDataFile(fileContent, path, computerSystem, primary, null);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#addDataFile(com.ibm.usmi.services.updates.common.IUpdateFileContent, java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceInstance, boolean, com.ibm.sysmgmt.resource.collection.ResourceCollection)
	 */
	public ResourceInstance addDataFile(IUpdateFileContent fileContent, String path, ResourceInstance computerSystem, boolean primary, ResourceCollection collection) throws ResourceCachingException, ResourceCollectionException
	{
		final String METHOD = "addDataFile";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new String[]{fileContent.getPath(), path, computerSystem.getResourceName(), String.valueOf(primary)});
		}
		
		// Taken from the activator on each call, not from m_rcs, so an injected caching service
		// plays no part here.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		
		// Construct the update content
		ResourceInstance newDataFile = new ResourceInstance(fileContent.getFilename(),null, "File");
		
		// Description and ContentType both receive the file's purpose; getUpdateFileContent later
		// reads ContentType back to decide between binary and metadata content.
		newDataFile.setProperty(new Property("Description", fileContent.getPurpose(), 1));
		newDataFile.setProperty(new Property("Locale", fileContent.getDcmLocale(), 1));
		newDataFile.setProperty(new Property("Name", fileContent.getFilename(), 1));
		
		File file = new File(path);
		
		// A non-primary file is always recorded as present; only a primary file's Present flag
		// reflects whether path exists on this system at the time of the call.
		boolean exists = primary ? file.exists() : true;
		newDataFile.setProperty(new Property("Present",  Boolean.valueOf(exists), 15));
		newDataFile.setProperty(new Property("Checksum", fileContent.getChecksum(), 1));
		newDataFile.setProperty(new Property("ChecksumType", fileContent.getChecksumType(), 1));

		newDataFile.setProperty(new Property("ContentType", fileContent.getPurpose(), 1));
		// getUpdateFileContent casts this property's value object to Date when it builds content,
		// so every File written here carries it.
		newDataFile.setProperty(new Property("CreationDate", new Date(System.currentTimeMillis()), 3));
		
		// The content file's own path is compared with the incoming path below to choose the Path
		// property and to spot a moved primary file.
		File contentFile = new File(fileContent.getPath());
		
		// Get the canonical path of each file and compare. This should take care of path name case issues as well as
		// any ".." type path syntax. This is only applied to primary files.
		if (primary) {
			// On an IOException the uncanonical file is kept and only logged, so the equality test
			// below may then see two spellings of one file as different.
			try {
				contentFile = contentFile.getCanonicalFile();
			} catch (IOException ex) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while comparing paths for file: " + contentFile, ex);
			}
		}
		if (primary) {
			try {
				// Canonicalizing both sides makes "/data/u/../u/a.bin" and "/data/u/a.bin" compare
				// equal; for non-primary files the raw paths are compared as given.
				file = file.getCanonicalFile();
			} catch (IOException ex) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while comparing paths for file: " + file, ex);
			}
		}
		
		// If the paths are different and the file is primary, check whether the content file still exists on the system.
		// If it does not, its old references are collected so they can be removed.
		List<ResourceReference> oldFileRefs = null;
		
		// Set the 'path' attribute 
		String pathToSet;
		
		// File.equals compares abstract path names, so after canonicalization equal files keep the
		// content file's path and any difference takes the incoming path.
		if (contentFile.equals(file)) {
			pathToSet = contentFile.getPath();
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "Content file path '" + contentFile.getPath() + "' equals incoming path '" + file.getPath() + "'. Using content file path.");
			}
		}
		else {
			// A differing path is stored as given; old records are gathered only when the file is
			// primary and the content file no longer exists on disk.
			pathToSet = file.getPath();
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD, "Content file path '" + contentFile.getPath() + "' does not equal incoming path '" + file.getPath() + "'. Using incoming file path.");
			}
			
			// Content file is gone; look up its old references so they can be removed
			if (primary && !contentFile.exists()) {
				
				if (m_logger.isLoggable(Level.INFO)) {
					m_logger.logp(Level.INFO, CLASS, METHOD, "Content file does not exist, attempting to remove from database: " + fileContent.getPath());
				}
				
				// Without the owning update the old records cannot be found, so oldFileRefs stays
				// null and nothing is removed.
				IManageableUpdate update = fileContent.getManageableUpdate();
				
				if (update != null) {
					
					try {
						// Old records are found by filename under the owning patch, through the
						// metadata chain for metadata files and the installable chain otherwise.
						if (fileContent.isMetadata()) {
							oldFileRefs = getMetaDataFileReferences(update.getResourceInstance().getResourceReference(), fileContent.getFilename());
						}
						else {
							oldFileRefs = getBinaryFileReferences(update.getResourceInstance().getResourceReference(), fileContent.getFilename());
						}
					} catch (UpdateServiceException ex) {
						// A lookup failure is only logged; the new File is still added and
						// oldFileRefs stays null.
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting references from the database for file: " + fileContent.getPath(), ex);
					}  
				} 
				else {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get update for file: " + fileContent.getPath());
				}
			}
		}
		
		newDataFile.setProperty(new Property("Path", pathToSet, 1));

		// The parser's size is kept unless the file is on the management server and exists there,
		// in which case the on-disk length wins and is written back into the content object when
		// it is an UpdateFileContent.
		long size = fileContent.getSize(); //default to what is returned by the parser.
		//Check if file resource is on managementServer itself, update content length based on that
		if (m_endpointUtils.isManagementServer(computerSystem) && file.exists()) {
			size = file.length();
			if (fileContent instanceof UpdateFileContent) {
				((UpdateFileContent)fileContent).setSize(size);
			}
		}
		// Stored as a Long; getUpdateFileContent parses this value back with Long.valueOf.
		newDataFile.setProperty(new Property("Size", Long.valueOf(size), 12));
		
		newDataFile.setProperty(new Property("Primary", Boolean.valueOf(primary), 15));
		
		if (fileContent.isExternallyHosted()) {
			// Written only for externally hosted content; getUpdateFileContent copies it back as
			// the URL when present.
			newDataFile.setProperty(new Property("ExternalLocation", fileContent.getUrl(), 1));
		}
		
		// With a caller's collection this method only adds to it and never commits; the caller
		// must pass it to updateResourceCollection itself.
		ResourceCollection rc = collection;
		
		if (rc == null) {
			rc = new ResourceCollection();
		}
		// The collection's context is set to a new one holding only this computer system, so a
		// reused collection takes on the context of the latest call.
		ResourceCollectionContext context = new ResourceCollectionContext();
		context.addResourceInstance(computerSystem);		
		rc.setResourceCollectionContext(context);
		
		// The computer system is added so that the "contains" relationship built below has its
		// source inside the collection.
		rc.addResourceInstance(computerSystem.getResourceType(), computerSystem);
		
		// Remove reference to old file
		if (oldFileRefs != null) {
			
			// A null list means no lookup took place; an empty list means the lookup ran but found
			// nothing, which is only warned about.
			if (!oldFileRefs.isEmpty()) {
			
				for (ResourceReference oldFileRef : oldFileRefs) {
					
					// Each old File is added with existence set to false, so the same collection
					// update that writes the new File also drops the old records.
					oldFileRef.setExistence(false);
					rc.addResourceInstance(oldFileRef.getResourceType(), new ResourceInstance(oldFileRef));
				}
			} 
			else {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find references to be removed for file: " + fileContent.getPath());
			}
		}
		
		// Add new content file 
		rc.addResourceInstance(newDataFile.getResourceType(), newDataFile);
		//add relationship from softwaremetadataResc/softwareinstallable
		if (fileContent.getRealizableResourceId() != null) {
			// Find resource instance associated with update content
			ResourceReference realizableResource = service.getResourceReference(new ResourceReference(null, fileContent.getRealizableResourceId(), fileContent.isMetadata() ? "SoftwareMetaDataContent" : "SoftwareInstallable"));
			
			// When no resource with the realizable id is found, no "realizes" relationship is made
			// and nothing is logged; the File keeps only its "contains" link.
			if (realizableResource != null) {
				// If the collection already holds an instance with the same name, merge the stored ids into it
				// instead of adding a second instance.
				
				if (collection != null) {
					// In a shared collection another call may already have added this installable
					// or metadata resource; the first one of the same type and name gets the
					// stored resource id and internal id copied onto it instead of a second copy
					// being added.
					ResourceInstance rr = getExistingResourceFromCollectionByName(rc, realizableResource);
					if (rr != null) {
						rr.setResourceId(realizableResource.getResourceId());
						rr.getResourceReference().setResourceId(realizableResource.getResourceId());
						rr.getResourceReference().setInternalId(realizableResource.getInternalId());
					} else {
						// No instance with that name yet, so a new instance built from the stored
						// reference is added.
						rc.addResourceInstance(realizableResource.getResourceType(), new ResourceInstance(realizableResource));
					}
				} else {
					rc.addResourceInstance(realizableResource.getResourceType(), new ResourceInstance(realizableResource));
				}
				
				// Create and add realizes relationship
				RelationshipInstance relInstance = new RelationshipInstance(null, "realizes");
				// The relationship runs from the new File to the installable or metadata resource;
				// the file queries in this class follow "realizes" in that direction.
				relInstance.setSourceReference(newDataFile);
				relInstance.setTargetReference(realizableResource);
				
				rc.addRelationshipInstance(relInstance.getRelationshipType(), relInstance);
			}
		} else {
			// Logged as severe, yet the File is still written with its "contains" link, so it can
			// be found per system but not per update.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "No realizable resource associated with " + (fileContent.isMetadata() ? "metadata" : "binary") + " file: " + fileContent.getFilename());
		}
		
		// Create and add contains relationship
		RelationshipInstance relInstance = new RelationshipInstance(null, "contains");
		// Runs from the computer system to the File; getDataFiles and getFileLocation follow
		// "contains" in this direction.
		relInstance.setSourceReference(computerSystem);
		relInstance.setTargetReference(newDataFile);
		
		rc.addRelationshipInstance(relInstance.getRelationshipType(), relInstance);
		
		if (collection == null && m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Adding Data File: " + newDataFile);
		}
		
		// Committed only when this call built its own collection; the new File, old records marked
		// not existing and relationships go in one update.
		if (collection == null) {
			service.updateResourceCollection(rc);
		}
		
		if (m_logger.isLoggable(Level.FINER)){
			m_logger.exiting(CLASS, METHOD, pathToSet);
		}
		// The returned instance is the one placed in the collection, whether or not it has been
		// committed yet.
		return newDataFile;
	}
	
	/**
	 * Scans only instances of the reference's type and returns the first with an equal name, or
	 * null; every instance of that type in the collection must have a non-null name.
	 */
	private ResourceInstance getExistingResourceFromCollectionByName(ResourceCollection collection, ResourceReference resourceToFind) {
		
		ResourceInstance fromCollection = null;
		
		for (ResourceInstance ri : collection.getResources(resourceToFind.getResourceType())) {
			if (ri.getResourceName().equals(resourceToFind.getResourceName())) {
				fromCollection = ri;
				break;
			}
		}
		
		return fromCollection;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getSoftwarePatch(java.lang.String, java.lang.String)
	 */
	public ResourceInstance getSoftwarePatch(String updateId, String providerType) throws ResourceCachingException {
		// Placeholder patches are left out by default.
		return getSoftwarePatch(updateId, providerType, true);
	}
	
	
	/**
	 * For updateId "U1" and providerType "P" with filtering, the query is "UpdateID = 'U1' AND
	 * ProviderType = 'P' AND Description != 'placeholder'". No match gives null, one match is
	 * returned, and two or more throw.
	 */
	public ResourceInstance getSoftwarePatch(String updateId, String providerType, boolean filterPlaceholders) throws ResourceCachingException {
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria rlc = new ResourceListCriteria("SoftwarePatch");
		String query = "UpdateID = '" + updateId + "' AND ProviderType = '" + providerType + "'"; 
		if (filterPlaceholders) {
			query += " AND Description != 'placeholder'";
		}
		rlc.setQueryString(query);
		ResourceInstance [] patches = service.getResources(rlc);
		if (patches.length == 0) {
			return null;
		}
		else if (patches.length > 1) {
			// The message is fetched for the server's default locale, not the caller's.
			ResourceCachingException ex = new ResourceCachingException(UpdateStringFetcher.getString("ERROR_MULTIPLE_RESOURCES_FOUND",
					UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
			m_logger.logp(Level.SEVERE, CLASS, "getSoftwarePatch", "Multiple SoftwarePatches found: ", ex);
			throw ex; 
		}
		
		return patches[0];
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getSoftwarePatchReference(java.lang.String, java.lang.String)
	 */
	public ResourceReference getSoftwarePatchReference(String updateId, String providerType) throws ResourceCachingException {
		return getSoftwarePatchReference(updateId, providerType, true);
	}
	
	
	/**
	 * Same query and rules as getSoftwarePatch but fetches references only, which the zero, one
	 * and many cases treat the same way.
	 */
	public ResourceReference getSoftwarePatchReference(String updateId, String providerType, boolean filterPlaceholders) throws ResourceCachingException {
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria rlc = new ResourceListCriteria("SoftwarePatch");
		String query = "UpdateID = '" + updateId + "' AND ProviderType = '" + providerType + "'"; 
		if (filterPlaceholders) {
			query += " AND Description != 'placeholder'";
		}
		rlc.setQueryString(query);
		ResourceReference [] patches = service.getResourceReferences(rlc);
		if (patches.length == 0) {
			return null;
		}
		else if (patches.length > 1) {
			ResourceCachingException ex = new ResourceCachingException(UpdateStringFetcher.getString("ERROR_MULTIPLE_RESOURCES_FOUND",
					UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
			m_logger.logp(Level.SEVERE, CLASS, "getSoftwarePatchReference", "Multiple SoftwarePatches ResourceReferences found: ", ex);
			throw ex; 
		}
		
		return patches[0];
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getAllSoftwarePatchReferences()
	 */
	public List<ResourceReference> getAllSoftwarePatchReferences() throws ResourceCachingException {
		// Every SoftwarePatch not marked as a placeholder; the fixed-size list from Arrays.asList
		// rejects add and remove.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria rlc = new ResourceListCriteria("SoftwarePatch");
		rlc.setQueryString("Description != 'placeholder'");
		return Arrays.asList(service.getResourceReferences(rlc));
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getDataFiles(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceInstance> getDataFiles(ResourceReference computerSystem) throws ResourceCachingException
	{
		// Selects File resources that have a "contains" relationship whose source matches the
		// computer system's resource id and type.
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter dataFile = new ResourceFilter("File");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter f_contains_cs = new RelationshipFilter("contains");
		f_contains_cs.setSourceResourceFilter(new ResourceFilter(computerSystem.getResourceId(), computerSystem.getResourceType()));
		
		clause.addRelationshipFilter(f_contains_cs);
		dataFile.addRelationshipFilterClause(clause);
		criteria.addResourceFilter(dataFile);

		ResourceInstance [] resources = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
		
		// The fixed-size list is backed by the array returned by the caching service.
		return Arrays.asList(resources);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getTotalSizeOFAllFilesOnTheManagmentSystem()
	 */
	public long getTotalSizeOFAllFilesOnTheManagmentSystem() throws ResourceCachingException {
		
		long actualSize = 0;
		
		try{
		// The total comes from the update size cache, not from summing File resources; its
		// UpdateServiceException is rethrown wrapped as a ResourceCachingException.
		actualSize = UpdateSizeCacheUtility.getTotalSize();
		}
		catch(UpdateServiceException e){
			throw new ResourceCachingException(e);
		}
		
		return actualSize;
	}
	
	/**
	 * Retrieves the location of the data file.
	 * 
	 * @param dataFile The File resource instance, which is contained on
	 * <code>endpoint</code>
	 * @param endpoint The endpoint containing the file, or <code>null</code>
	 * to lookup the ComputerSystem containing the data file.
	 * 
	 * @return The location of <code>dataFile</code>, or <code>null</code>
	 * if it is not found on <code>endpoint</code>. 
	 * 
	 * @throws ResourceCachingException
	 */
	private FileLocation getFileLocation(ResourceInstance dataFile, IManageableComponent endpoint) throws ResourceCachingException {
		
		final String METHOD = "getFileLocation";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{dataFile, endpoint});
		}
		
		// m_rcs is set only through the protected constructor; otherwise the activator's service
		// is used.
		ResourceCachingService rcs = m_rcs;
		if (rcs == null) {
			rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		}
		
		IManageableComponent targetSystem = null;
		// With no endpoint the containing computer system is looked up through any "contains"
		// relationship from a ComputerSystem to this File.
		if (endpoint == null) {
			RelationshipListCriteria criteria = new RelationshipListCriteria();
			RelationshipFilter f_contains_df = new RelationshipFilter("contains");
			f_contains_df.setSourceResourceFilter(new ResourceFilter("ComputerSystem"));
			
			ResourceFilter file = new ResourceFilter(dataFile.getResourceId(), "File");
			f_contains_df.setTargetResourceFilter(file);
	        criteria.addRelationshipFilter(f_contains_df);
	        
	        RelationshipInstance [] relationships = rcs.getRelationships(criteria);
	        Long computerSystemId = null;
	        
	        if (relationships.length == 0) {
	        	
	        	// Check if primary file and assume management server. This is needed because metadata files can be primary but do NOT have 
	        	// contains relationship.
	        	if (isPrimaryFile(dataFile)) {
	        		
	        		IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();
	        		
	        		if (mgmtServer != null) {
	        			// A null management server leaves the id null, which leads to the
	        			// exception below.
	        			computerSystemId = mgmtServer.getObjectID();
	        		}
	        	}
	        	
	        	if (computerSystemId == null) { 
	        		throw new ResourceCachingException("No 'ComputerSystem' resource was found that contains the 'File': " + dataFile.getResourceName());
	        	}
	        }
	        else {
	        	// When several systems contain the file, the first relationship returned decides;
	        	// the internal id of its source is the element id passed to getByID.
	        	computerSystemId = relationships[0].getSourceReference().getInternalId().longValue();
	        }
	        
	        IManageableElementService mes = m_mes;
	        if (mes == null) {
	        	mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
	        }
	        
	        // The element found is cast to IManageableComponent; a null result throws with the id
	        // in the message.
	        targetSystem = (IManageableComponent) mes.getByID(computerSystemId.longValue());
	        if (targetSystem == null) {
	        	throw new ResourceCachingException(UpdateStringFetcher.getString("ERROR_GET_ME", 
	        			UpdateServicesConstants.DEFAULT_SERVER_LOCALE, 
	        			String.valueOf(computerSystemId)));
	        }
		} 
		else if (m_endpointUtils.isManagementServer(endpoint) && isPrimaryFile(dataFile)) {
			// A primary file on the management server is located there without a query, since
			// primary files there may have no "contains" relationship.
			targetSystem = endpoint;
		} 
		else {
			// For other endpoints the file counts as located there only if a "contains"
			// relationship links the endpoint's GUID and type to this File with Primary='false'.
			RelationshipListCriteria criteria = new RelationshipListCriteria();
			RelationshipFilter f_contains_df = new RelationshipFilter("contains");
			f_contains_df.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
			f_contains_df.setTargetResourceFilter(new ResourceFilter(dataFile.getResourceId(), "File", null, "Primary='false'"));
	        criteria.addRelationshipFilter(f_contains_df);
	        
	        RelationshipInstance [] relationships = rcs.getRelationships(criteria);
	        
	        if (m_logger.isLoggable(Level.FINER)) {
	        	m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} contains relationships for File ''{1}'' on system: {2}", 
	        			new Object[] {relationships.length, dataFile.getProperty("Path").getValue(), endpoint});
	        }
	        
	        // With no matching relationship targetSystem stays null and the method returns null
	        // rather than throwing.
	        if (relationships.length > 0) {
	        	targetSystem = endpoint;
	        }
		}
		
		FileLocation location = null;
		
		// Null only from the last branch; the two other branches either set a target or throw.
		if (targetSystem != null) {
			location = createFileLocation(dataFile, targetSystem);
		}
		
		return location;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#isPrimaryFile(com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public boolean isPrimaryFile(ResourceInstance file) {
		// A missing Primary property counts as false; otherwise Boolean.parseBoolean makes any
		// case of "true" true and every other value false.
		Property primaryProperty = file.getProperty("Primary");
		
		if (primaryProperty != null) {
			return Boolean.parseBoolean(primaryProperty.getValue());
		}
		
		return false;
	}
	
	private FileLocation createFileLocation(ResourceInstance file, IManageableComponent endpoint) {
		// The File must carry a Path property; its value becomes the location's path, and the
		// location is marked primary by the same rule as isPrimaryFile.
		FileLocation location = new FileLocation(file.getResourceId(), endpoint, file.getProperty("Path").getValue());
		location.setPrimaryLocation(isPrimaryFile(file));
		
		return location;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getLocations(com.ibm.usmi.services.updates.common.IUpdateFileContent, com.ibm.usmi.services.manageablecomponent.IManageableComponent)
	 */
	public List<FileLocation> getLocations(IUpdateFileContent updateFile, IManageableComponent endpoint) throws ResourceCachingException {
		final String METHOD = "getLocations";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{updateFile, endpoint});
		}
		
		// The set drops repeats according to FileLocation's equals and hashCode; it stays empty
		// when the realizable resource id is missing or not found.
		Set<FileLocation> output = new HashSet<FileLocation>();
		
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		
		// The realizable id picks the content resource to search from, looked up as
		// SoftwareMetaDataContent for metadata files and as SoftwareInstallable otherwise.
		if (updateFile.getRealizableResourceId() != null) {
			// Find resource instance associated with update content
			ResourceReference realizableResource = service.getResourceReference(new ResourceReference(null, updateFile.getRealizableResourceId(), updateFile.isMetadata() ? "SoftwareMetaDataContent" : "SoftwareInstallable"));
			
			if (realizableResource != null) {
				output.addAll(getTargetLocationsForContent(updateFile, realizableResource, endpoint));
			} else {
				String msg = "Unable to find realizeable resource with GUID: " + updateFile.getRealizableResourceId();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
				FfdcLogger.debugp(null, this, CLASS, METHOD, 680, new Object[]{msg, updateFile});
			}
		} else {
			String msg = "No realizable resource associated with file: " + updateFile.getFilename();
			m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
			FfdcLogger.debugp(null, this, CLASS, METHOD, 688, new Object[]{msg, updateFile});
		}
		
		// The not-found message names the endpoint's display name in the default locale, or "at
		// any location" when no endpoint was given.
		if (output.isEmpty() && m_logger.isLoggable(Level.WARNING)) {
			String targetStr = (endpoint != null) ? "on system " + endpoint.getProperty("DisplayName", Locale.getDefault()).getValue() : "at any location";
			IManageableUpdate update = updateFile.getManageableUpdate();
			if (update != null) {
				m_logger.logp(Level.INFO, CLASS, METHOD, "File '" + updateFile.getFilename() + "' associated with update '" + update.getUpdateId() + "' was not found " + targetStr + ".");
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find update which contains file '" + updateFile.getFilename() + "' " + targetStr + ".");
			}
		}
		
		m_logger.exiting(CLASS, METHOD, output);
		
		// Copied to a fixed-size list; its order follows the HashSet and is not defined.
		return Arrays.asList(output.toArray(new FileLocation[output.size()]));
	}
	
	private List<FileLocation> getTargetLocationsForContent(IUpdateFileContent updateFile, ResourceReference content, IManageableComponent endpoint) throws ResourceCachingException {
		final String METHOD = "getTargetLocationsForContent";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{updateFile, content, endpoint});
		}
		
		List<FileLocation> output = new ArrayList<FileLocation>();
		
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter fileFilter = new ResourceFilter("File");
		
		// Only Files named like the update file and marked present are considered; for example
		// "Name = 'a.bin' AND Present = 'true'".
		String filterString = "Name = '" + updateFile.getFilename() + "' AND Present = 'true'";
		
		// An intersection clause, so when a "contains" filter is added below a File must match
		// both the "realizes" and the "contains" relationship.
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");
		f_realizes_md.setTargetResourceFilter(new ResourceFilter(content.getResourceId(), content.getResourceType()));
		clause.addRelationshipFilter(f_realizes_md);
		
		if (endpoint != null) {
			// On the management server only primary copies count; on any other endpoint only
			// non-primary copies that the endpoint contains count, giving for example "Name =
			// 'a.bin' AND Present = 'true' AND Primary = 'false'".
			if (m_endpointUtils.isManagementServer(endpoint)) {
				filterString += " AND Primary = 'true'";
			} 
			else {
				filterString += " AND Primary = 'false'";
				
				RelationshipFilter cs_contains_f = new RelationshipFilter("contains");
				cs_contains_f.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
				clause.addRelationshipFilter(cs_contains_f);
			}
		}
	
	    fileFilter.setFilterString(filterString);
	    fileFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(fileFilter);
	    
	    ResourceInstance [] datafiles = service.getResources(criteria);
	    
	    if (m_logger.isLoggable(Level.FINER)) {
	    	m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} instances of file ''{1}'' on system: {2}", 
	    			new Object[] {datafiles.length, updateFile.getFilename(), UpdateServicesUtilities.getDisplayName(endpoint)});
	    }
	        
	    // With an endpoint the query already limited the Files to that system, so each becomes a
	    // location there directly; without one, getFileLocation finds the containing system per
	    // File and may throw when it finds none.
	    for (ResourceInstance datafile : datafiles) {
	    	FileLocation location = null;
	    	
	    	if (endpoint != null) {
	    		location = createFileLocation(datafile, endpoint);
	    	} else {
	    		location = getFileLocation(datafile, endpoint);
	    	}
	    	
	        // Repeats are dropped by FileLocation.equals, and a null from getFileLocation is
	        // skipped.
	        if (location != null && !output.contains(location)) {
	        	output.add(location);
	        }
	    }
	    
	    m_logger.exiting(CLASS, METHOD, output);
	    
	    return output;
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFiles(com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
	public List<IUpdateFileContent> getUpdateFiles(IManageableUpdate update) throws ResourceCachingException, UpdateServiceException {
		// Binary files come first, then metadata files, each turned into content through
		// getUpdateFileContent.
		List<IUpdateFileContent> files = new ArrayList<IUpdateFileContent>();
		
		for (ResourceInstance file : getUpdateFiles(update.getResourceInstance().getResourceReference())) {
			files.add(getUpdateFileContent(update, file));
		}
		
		return files;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getBinaryUpdateFiles(com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
	public List<IUpdateFileContent> getBinaryUpdateFiles(IManageableUpdate update) throws ResourceCachingException, UpdateServiceException {
		// Holds primary binary files only, since the criteria builder always adds Primary='true'.
		List<IUpdateFileContent> files = new ArrayList<IUpdateFileContent>();
		
		for (ResourceInstance file : getBinaryFiles(update.getResourceInstance().getResourceReference())) {
			files.add(getUpdateFileContent(update, file));
		}
		
		return files;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetadataUpdateFiles(com.ibm.usmi.services.updates.common.IManageableUpdate)
	 */
	public List<IUpdateFileContent> getMetadataUpdateFiles(IManageableUpdate update) throws ResourceCachingException, UpdateServiceException {
		// Holds primary metadata files only, for the same reason as the binary list.
		List<IUpdateFileContent> files = new ArrayList<IUpdateFileContent>();
		
		for (ResourceInstance file : getMetaDataFiles(update.getResourceInstance().getResourceReference())) {
			files.add(getUpdateFileContent(update, file));
		}
		
		return files;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getBinaryUpdateFile(com.ibm.sysmgmt.resource.collection.ResourceReference, java.lang.String, com.ibm.usmi.services.updates.parser.common.UpdateFile)
	 */
	public IUpdateFileContent getBinaryUpdateFile(ResourceReference update, String filename, UpdateFile updateFile) throws ResourceCachingException, UpdateServiceException {
		final String METHOD = "getBinaryUpdateFile";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{update, filename, updateFile});
		}
		
		IUpdateFileContent fileContent = null;
		
		// The filename adds a Name condition, so several Files with the same name under one update
		// can still match.
		List<ResourceInstance> files = getBinaryFiles(update, filename);
		
		if (files != null && !files.isEmpty()) {
			ResourceInstance file = null;
			
			// Several matches are narrowed by the UpdateFile's relative path: the first File whose
			// Path ends with that relative path is chosen.
			if (files.size() > 1) {
				if (updateFile != null) {
					IPath pathSuffix = new Path(updateFile.getPathname());
					
					for (ResourceInstance fileInstance : files) {
						String path = fileInstance.getProperty("Path").getValue();
						IPath fullpath = new Path(path);
						
						if (FileUtil.isSuffixOf(pathSuffix, fullpath)) {
							// This file instance has a path which contains the suffix of the packages relative path
							file = fileInstance;
							break;
						}
					}
					
					// If no Path ends with the relative path, the first File returned is used and
					// a warning is logged.
					if (file == null) {
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Multiple binary File instances returned for update with GUID ''{0}'' and filename ''{1}''; did not find suffix match for UpdateFile: {2}", 
								new String[] {update.getResourceId(), filename, updateFile.getPathname()});
						
						// No path match was found; fall back to the first file
						file = files.get(0);
					}
				}
				else {
					// Without an UpdateFile there is nothing to narrow by, so the first File
					// returned is used.
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Multiple binary File instances returned for update with GUID ''{0}'' and filename ''{1}''. Must pass UpdateFile object to filter files based on relative path.",  
							new String[] {update.getResourceId(), filename});
					file = files.get(0);
				}
			} 
			else {
				file = files.get(0);
			}
			
			fileContent = getUpdateFileContent(update, file);
		} 
		else {
			if (m_logger.isLoggable(Level.FINEST)) {
				// No match is logged only at FINEST and the method returns null.
				m_logger.logp(Level.FINEST, CLASS, METHOD, "No binary File resources found with filename ''{0}'' for update with GUID: {1}", new String[]{filename, update.getResourceId()});
			}
		}
		
		m_logger.exiting(CLASS, METHOD, fileContent);
		
		return fileContent;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetadataUpdateFile(com.ibm.sysmgmt.resource.collection.ResourceReference, java.lang.String, com.ibm.usmi.services.updates.parser.common.UpdateFile)
	 */
	public IUpdateFileContent getMetadataUpdateFile(ResourceReference update, String filename, UpdateFile updateFile) throws ResourceCachingException, UpdateServiceException {
		final String METHOD = "getMetadataUpdateFile";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[]{update, filename, updateFile});
		}
		
		IUpdateFileContent fileContent = null;
		
		// Same selection rules as getBinaryUpdateFile, but over primary Files that realize the
		// update's metadata content.
		List<ResourceInstance> files = getMetaDataFiles(update, filename);
		
		if (files != null && !files.isEmpty()) {
			ResourceInstance file = null;
			
			// With several same-named metadata Files the relative path decides, falling back to
			// the first one returned.
			if (files.size() > 1) {
				if (updateFile != null) {
					IPath pathSuffix = new Path(updateFile.getPathname());
					
					for (ResourceInstance fileInstance : files) {
						String path = fileInstance.getProperty("Path").getValue();
						IPath fullpath = new Path(path);
						
						if (FileUtil.isSuffixOf(pathSuffix, fullpath)) {
							// This file instance has a path which contains the suffix of the packages relative path
							file = fileInstance;
							break;
						}
					}
					
					if (file == null) {
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Multiple metadata File instances returned for update with GUID ''{0}'' and filename ''{1}''; did not find suffix match for UpdateFile: {2}",
								new String[] {update.getResourceId(), filename, updateFile.getPathname()});
						
						// No path match was found; fall back to the first file
						file = files.get(0);
					}
				}
				else {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Multiple metadata File instances returned for update with GUID ''{0}'' and filename ''{1}''. Must pass UpdateFile object to filter files based on relative path.",  
							new String[] {update.getResourceId(), filename});
					
					file = files.get(0);
				}
				
			} 
			else {
				file = files.get(0);
			}
			
			fileContent = getUpdateFileContent(update, file);
		} 
		else {
			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, METHOD, "No metadata File resources found with filename ''{0}'' for update with GUID: {1}", new String[]{filename, update.getResourceId()});
			}
		}
		
		m_logger.exiting(CLASS, METHOD, fileContent);
		
		return fileContent;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFile(com.ibm.usmi.services.updates.common.IManageableUpdate, java.lang.String)
	 */
	public IUpdateFileContent getUpdateFile(IManageableUpdate update, String filename) throws ResourceCachingException, UpdateServiceException {
				
		ResourceReference patchRef = update.getResourceInstance().getResourceReference();
				
		// Metadata is tried first, so when a metadata File and a binary File share the name the
		// metadata one is returned; null only when neither exists.
		IUpdateFileContent file = getMetadataUpdateFile(patchRef, filename, null);
		
		if (file != null) {
			return file;
		}
		
		return getBinaryUpdateFile(patchRef, filename, null);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFiles(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceInstance> getUpdateFiles(ResourceReference swPatch) throws ResourceCachingException, UpdateServiceException {
		// Binary Files come first, and a metadata File equal to one already listed is not added
		// again.
		List<ResourceInstance> files = new ArrayList<ResourceInstance>();
		
		for (ResourceInstance file : getBinaryFiles(swPatch)) {
			if (!files.contains(file)) {
				files.add(file);
			}
		}
		
		for (ResourceInstance file : getMetaDataFiles(swPatch)) {
			if (!files.contains(file)) {
				files.add(file);
			}
		}
		
		return files;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFileReferences(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getUpdateFileReferences(ResourceReference swPatch) throws ResourceCachingException, UpdateServiceException {
		// Same order and repeat check as getUpdateFiles, but on references.
		List<ResourceReference> files = new ArrayList<ResourceReference>();
		
		for (ResourceReference file : getBinaryFileReferences(swPatch)) {
			if (!files.contains(file)) {
				files.add(file);
			}
		}
		
		for (ResourceReference file : getMetaDataFileReferences(swPatch)) {
			if (!files.contains(file)) {
				files.add(file);
			}
		}
		
		return files;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getBinaryFiles(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceInstance> getBinaryFiles(ResourceReference update) throws ResourceCachingException, UpdateServiceException {
		// A null filename means the criteria carry no Name condition, so all primary binary Files
		// of the update match.
		return getBinaryFiles(update, null);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getBinaryFileReferences(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getBinaryFileReferences(ResourceReference update) throws ResourceCachingException, UpdateServiceException {
		return getBinaryFileReferences(update, null);
	}
	
	/**
	 * The management-server computer system only gates the query; when it is missing an empty list
	 * is returned with a warning instead of an exception.
	 */
	private List<ResourceInstance> getBinaryFiles(ResourceReference update, String filename) throws ResourceCachingException, UpdateServiceException
	{
		// Extract Management Server computer system resource instance
		ResourceInstance mgmtServer = m_endpointUtils.getMgtServerComputerSystem();
		
		if (mgmtServer != null) {
			ResourceListCriteria criteria = buildBinaryFileCriteria(update, filename);
			ResourceInstance [] files = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
			
			return Arrays.asList(files);
		} 
		else {
			m_logger.logp(Level.WARNING, CLASS, "getBinaryFiles", "Unable to get binary files for update '" + update.getResourceName() + "'. The management server was not found.");
			return new ArrayList<ResourceInstance>(0);
		}
	}
	
	private List<ResourceReference> getBinaryFileReferences(ResourceReference update, String filename) throws ResourceCachingException, UpdateServiceException {
		ResourceInstance mgmtServer = m_endpointUtils.getMgtServerComputerSystem();
		
		if (mgmtServer != null) {
			ResourceListCriteria criteria = buildBinaryFileCriteria(update, filename);
			
			if (criteria != null) {
				ResourceReference [] files = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReferences(criteria);
				
				return Arrays.asList(files);
			} 
			else {
				return new ArrayList<ResourceReference>(0);
			}
		} 
		else {
			m_logger.logp(Level.WARNING, CLASS, "getBinaryFileReferences", "Unable to get binary files for update '" + update.getResourceName() + "'. The management server was not found.");
			return new ArrayList<ResourceReference>(0);
		}
	}
	
	/**
	 * The File filter becomes "Primary='true'" or, with a filename, for example "Primary='true'
	 * AND Name='a.bin'", then intersects a "realizes" link to a SoftwareInstallable that
	 * "represents" the given patch.
	 */
	private ResourceListCriteria buildBinaryFileCriteria(ResourceReference update, String filename) throws ResourceCachingException {
		ResourceFilter dataFile = new ResourceFilter("File");
		
		String filterString = "Primary='true'";
		
		if (filename != null) {
			filterString += " AND Name='" + filename + "'";
		}
		
		dataFile.setFilterString(filterString);
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		
		RelationshipFilter f_realizes_si = new RelationshipFilter("realizes");
		ResourceFilter swInstFilter = new ResourceFilter("SoftwareInstallable");
		RelationshipFilterClause si_represents_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter si_represents_sp = new RelationshipFilter("represents");
		ResourceFilter patchFilter = new ResourceFilter(update.getResourceId(), update.getResourceType());
		// The patch filter also carries the internal id when the reference has one; otherwise it
		// matches on resource id and type alone.
		Long oid = update.getInternalId();
		if (oid != null) {
			patchFilter.addInternalId(oid);
		}
		si_represents_sp.setTargetResourceFilter(patchFilter);
		si_represents_sp_clause.addRelationshipFilter(si_represents_sp);
		swInstFilter.addRelationshipFilterClause(si_represents_sp_clause);
		f_realizes_si.setTargetResourceFilter(swInstFilter);
		clause.addRelationshipFilter(f_realizes_si);
		dataFile.addRelationshipFilterClause(clause);
		
		ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(dataFile);
        
        return criteria;
	} 
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetaDataFiles(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceInstance> getMetaDataFiles(ResourceReference update) throws ResourceCachingException, UpdateServiceException
	{
		return getMetaDataFiles(update, null);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetaDataFileReferences(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getMetaDataFileReferences(ResourceReference update) throws ResourceCachingException, UpdateServiceException
	{
		return getMetaDataFileReferences(update, null);
	}
	
	/**
	 * Mirrors getBinaryFiles but follows the metadata chain.
	 */
	private List<ResourceInstance> getMetaDataFiles(ResourceReference update, String filename) throws ResourceCachingException, UpdateServiceException
	{
		// Extract Management Server computer system resource instance
		ResourceInstance mgmtServer = m_endpointUtils.getMgtServerComputerSystem();
		
		if (mgmtServer != null) {
			ResourceListCriteria criteria = buildMetaDataCriteria(update, filename);
			ResourceInstance [] files = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
			
			return Arrays.asList(files);
		} 
		else {
			m_logger.logp(Level.WARNING, CLASS, "getMetaDataFiles", "Unable to get metadata files for update '" + update.getResourceName() + "'. The management server was not found.");
			return new ArrayList<ResourceInstance>(0);
		}
	}
	
	private List<ResourceReference> getMetaDataFileReferences(ResourceReference update, String filename) throws ResourceCachingException, UpdateServiceException
	{
		ResourceInstance mgmtServer = m_endpointUtils.getMgtServerComputerSystem();
		
		if (mgmtServer != null)
		{
			ResourceListCriteria metaDataCriteria = buildMetaDataCriteria(update, filename);
			
			if (metaDataCriteria != null) {
				ResourceReference [] files = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReferences(metaDataCriteria);
				
				return Arrays.asList(files);
			} 
			else {
				return new ArrayList<ResourceReference>(0);
			}
		} 
		else {
			m_logger.logp(Level.WARNING, CLASS, "getMetaDataFileReferences", "Unable to get metadata files for update '" + update.getResourceName() + "'. The management server was not found.");
			return new ArrayList<ResourceReference>(0);
		}
	}
	
	/**
	 * Same File conditions as buildBinaryFileCriteria, but the File must realize a
	 * SoftwareMetaDataContent that the patch is "definedUsing".
	 */
	private ResourceListCriteria buildMetaDataCriteria(ResourceReference update, String filename) throws ResourceCachingException {
		ResourceFilter dataFile = new ResourceFilter("File");
		
		String filterString = "Primary='true'";
		
		if (filename != null) {
			filterString += " AND Name='" + filename + "'";
		}
		
		dataFile.setFilterString(filterString);
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareMetaDataContent");
		RelationshipFilterClause sp_definedUsing_md_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter sp_definedUsing_md = new RelationshipFilter("definedUsing");
		ResourceFilter patchFilter = new ResourceFilter(update.getResourceId(), update.getResourceType());
		Long oid = update.getInternalId();
		if (oid != null) {
			patchFilter.addInternalId(oid);
		}
		// Here the patch is the source of "definedUsing", while in the binary chain the patch is
		// the target of "represents".
		sp_definedUsing_md.setSourceResourceFilter(patchFilter);
		sp_definedUsing_md_clause.addRelationshipFilter(sp_definedUsing_md);
		metadataFilter.addRelationshipFilterClause(sp_definedUsing_md_clause);
		f_realizes_md.setTargetResourceFilter(metadataFilter);
		clause.addRelationshipFilter(f_realizes_md);
		dataFile.addRelationshipFilterClause(clause);
		
		ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(dataFile);
        
        return criteria;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFileContent(com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public IUpdateFileContent getUpdateFileContent(IManageableUpdate update, ResourceInstance dataFile) throws ResourceCachingException {
		// Uses the reference of the update's resource instance, which supplies only the resource
		// id for the content built.
		return getUpdateFileContent(update.getResourceInstance().getResourceReference(), dataFile);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateFileContent(com.ibm.sysmgmt.resource.collection.ResourceReference, com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public IUpdateFileContent getUpdateFileContent(ResourceReference update, ResourceInstance dataFile) throws ResourceCachingException
	{
		final String METHOD = "getUpdateFileContent";
		
		String purpose = null;
		
		Property contentType = dataFile.getProperty("ContentType");
		
		if (contentType != null) {
			purpose = contentType.getValue();
		}
		
		UpdateFileContent content = null;
		
		// A File is treated as binary when its ContentType names a binary purpose or when it
		// carries an ArtifactRef property; all others become metadata content.
		if (UpdateFile.isBinaryFile(purpose) || dataFile.getProperty("ArtifactRef") != null) {
			String swInstResId = null;
			// The installable id is left null when no "realizes" target exists; the content is
			// still built and only a severe message is logged.
			ResourceReference swInst = getSoftwareInstallable(dataFile.getResourceReference());
			
			if (swInst != null) {
				swInstResId = swInst.getResourceId();
			} else {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "No realized SoftwareInstallable found for binary file '" + dataFile.getResourceName() + "' associated with update '" + update.getResourceId() + "'.");
			}
			
			// Path and Size must be present; Size must parse as a long or Long.valueOf throws
			// NumberFormatException.
			content = new BinaryUpdateFileContent(update.getResourceId(), dataFile.getProperty("Path").getValue(), 
					Long.valueOf(dataFile.getProperty("Size").getValue()).longValue(), purpose, swInstResId);
		} 
		else {
			String mdResId = null;
			ResourceReference metadata = getMetaDataContent(dataFile.getResourceReference());
			
			if (metadata != null) {
				mdResId = metadata.getResourceId();
			} else {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "No realized SoftwareMetaDataContent found for metadata file '" + dataFile.getResourceName() + "' associated with update '" + update.getResourceId() + "'.");
			}
			
			content = new MetadataUpdateFileContent(update.getResourceId(), dataFile.getProperty("Path").getValue(), Long.valueOf(dataFile.getProperty("Size").getValue()).longValue(), purpose, mdResId);
		}
		
		// CreationDate must be present and hold a Date value, as addDataFile writes it.
		content.setAcquiredDate((Date) dataFile.getProperty("CreationDate").getValueObject());
		
		Property externalDL = dataFile.getProperty("ExternalLocation");
		
		if (externalDL != null) {
			content.setUrl(externalDL.getValue());
		}
		
		Property checksum = dataFile.getProperty("Checksum");
		
		// ChecksumType is read only when Checksum exists, and is then expected as well.
		if (checksum != null) {
			content.setChecksum(checksum.getValue());
			content.setChecksumType(dataFile.getProperty("ChecksumType").getValue());
		}
		 
		Property encoding = dataFile.getProperty("Locale");
		
		if (encoding != null) {
			// "en_US.UTF-8" splits into "en_US" and "UTF-8", giving Locale("en", "US") with
			// encoding "UTF-8"; "en_US" has no dot and gives Locale("en", "US") with a null
			// encoding.
			String [] values = encoding.getValue().split("\\.");
			String [] locale = null;
			String charEncoding = null;
			
			// The locale value may or may not carry a char encoding suffix
			if (values.length == 2) {
				locale = values[0].split("\\_");
				charEncoding = values[1];
			} 
			else {
				locale = encoding.getValue().split("\\_");
			}
			
			// A locale without exactly one underscore, such as "en", is only warned about, and
			// neither locale nor encoding is set.
			if (locale.length != 2) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Locale property formatting is not valid: " + encoding.getValue());
			}
			else {
				content.setLocale(new Locale(locale[0], locale[1]));
				content.setCharEncoding(charEncoding);
			}
		}
		
		return content;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getSoftwareInstallable(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public ResourceReference getSoftwareInstallable(ResourceReference dataFile) throws ResourceCachingException
	{
		// Returns the first SoftwareInstallable that the File "realizes", or null when there is
		// none.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter swInstFilter = new ResourceFilter("SoftwareInstallable");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter f_realizes_si = new RelationshipFilter("realizes");
		f_realizes_si.setSourceResourceFilter(new ResourceFilter(dataFile.getResourceId(), "File"));
		clause.addRelationshipFilter(f_realizes_si);
		swInstFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(swInstFilter);
	    
	    ResourceReference [] installables = service.getResourceReferences(criteria);
	    
	    if (installables.length > 0) {
	        return installables[0];
	    }
	    
	    return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetaDataContent(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public ResourceReference getMetaDataContent(ResourceReference dataFile) throws ResourceCachingException {
		// Same search as getSoftwareInstallable but for SoftwareMetaDataContent; the first match
		// wins.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareMetaDataContent");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");
		f_realizes_md.setSourceResourceFilter(new ResourceFilter(dataFile.getResourceId(), "File"));
		clause.addRelationshipFilter(f_realizes_md);
		metadataFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(metadataFilter);
	    
	    ResourceReference [] metadata = service.getResourceReferences(criteria);
	    
	    if (metadata.length > 0) {
	        return metadata[0];
	    }
	    
	    return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getMetaDataContents(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getMetaDataContents(ResourceReference update) throws ResourceCachingException {
		// Every metadata content the patch is "definedUsing", with the patch matched by resource
		// id as a SoftwarePatch.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareMetaDataContent");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter sp_definedUsing_md = new RelationshipFilter("definedUsing");
		sp_definedUsing_md.setSourceResourceFilter(new ResourceFilter(update.getResourceId(), "SoftwarePatch"));
		clause.addRelationshipFilter(sp_definedUsing_md);
		metadataFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(metadataFilter);
	    
	    return Arrays.asList(service.getResourceReferences(criteria));
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getSoftwareInstallables(com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public List<ResourceInstance> getSoftwareInstallables(ResourceInstance update) throws ResourceCachingException {
		// Installables that "represent" the patch, returned as full instances; the overload below
		// returns only references.
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareInstallable");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter si_represents_sp = new RelationshipFilter("represents");
		si_represents_sp.setTargetResourceFilter(new ResourceFilter(update.getResourceId(), "SoftwarePatch"));
		clause.addRelationshipFilter(si_represents_sp);
		metadataFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(metadataFilter);
	    
	    return Arrays.asList(service.getResources(criteria));
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getSoftwareInstallables(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getSoftwareInstallables(ResourceReference update) throws ResourceCachingException {
		ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareInstallable");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter si_represents_sp = new RelationshipFilter("represents");
		si_represents_sp.setTargetResourceFilter(new ResourceFilter(update.getResourceId(), "SoftwarePatch"));
		clause.addRelationshipFilter(si_represents_sp);
		metadataFilter.addRelationshipFilterClause(clause);
	    criteria.addResourceFilter(metadataFilter);
	    
	    return Arrays.asList(service.getResourceReferences(criteria));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRequirements(com.ibm.usmi.services.updates.common.IManageableUpdate, java.lang.String[])
	 */
	public Map<ResourceInstance, AbstractUpdateRequirement> getRequirements(IManageableUpdate update, String [] operations) throws ResourceCachingException
	{
		final String METHOD = "getRequirements";

		// Only installables with a non-null requirement set appear in the map. An
		// UpdateServiceException for one installable is logged and skipped, but a
		// ResourceCachingException stops the whole call.
		List<ResourceInstance> swInstallables = getSoftwareInstallables(update.getResourceInstance());
		Map<ResourceInstance, AbstractUpdateRequirement> siToRootSet = new HashMap<ResourceInstance, AbstractUpdateRequirement>(swInstallables.size());
	
		for (ResourceInstance swInstallable : swInstallables) {
			AbstractUpdateRequirement req = null;
			
			try {
				req = getRequirementsForSoftwareInstallable(update.getResourceInstance(), swInstallable.getResourceReference(), operations);
				
				if (req != null) {
					siToRootSet.put(swInstallable, req);
				}
			} catch (UpdateServiceException ex) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while retrieving installable requirements for update: " + update.getUpdateId(), ex);
			}
		}
		
		return siToRootSet;
	}
	
	@SuppressWarnings("unchecked")
	private AbstractUpdateRequirement filterReqsByOperations(AbstractUpdateRequirement req, String [] operations) {
		
		// Null or empty operations return the tree unchanged; a null tree returns null.
		if (req == null || operations == null || operations.length == 0) {
			return req;
		}
		
		AbstractUpdateRequirement filteredNode = null;
		
		// A set is filtered in place: its children list is replaced by the surviving children, so
		// the caller's object is changed too.
		if (req instanceof UpdateRequirementSet) {
			UpdateRequirementSet filteredReqSet = (UpdateRequirementSet)req;
			
			List<AbstractUpdateRequirement> filteredChildReqs = new ArrayList<AbstractUpdateRequirement>(filteredReqSet.getRequirements().size());
			
			for (AbstractUpdateRequirement childReq : filteredReqSet.getRequirements()) {
				
				// Process each child till we reach a leaf
				AbstractUpdateRequirement childNode = filterReqsByOperations(childReq, operations);
				
				// Keep only the children that are still needed; the set is kept if any child remains.
				if (childNode != null) {
					filteredChildReqs.add(childNode);
				}
			}
			
			// A set with no surviving child returns null, so its parent drops it as well.
			if (!filteredChildReqs.isEmpty()) {
				filteredReqSet.setRequirements(filteredChildReqs);
				filteredNode = filteredReqSet;
			}
		} else {			
			
			// Every node that is not a set must be an UpdateRequirement, or the cast throws
			// ClassCastException.
			List<String> supportedOperations = ((UpdateRequirement)req).getOperations();
			
			if (supportedOperations != null) {
				for (String operation : operations) {
					// A leaf stays when it lists any requested operation; with operations
					// {"install"}, a leaf listing "install" stays and one listing only "uninstall"
					// is dropped.
					if (supportedOperations.contains(operation)) {
						filteredNode = req;
						break;
					}
				}
			} else {
				// A leaf with no operations list applies to every operation and always stays.
				filteredNode = req;
			}
		}
		
		return filteredNode;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRequirementsForSoftwareInstallable(com.ibm.sysmgmt.resource.collection.ResourceInstance, com.ibm.sysmgmt.resource.collection.ResourceReference, java.lang.String[])
	 */
	public UpdateRequirementSet getRequirementsForSoftwareInstallable(ResourceInstance swPatch, ResourceReference swInstallable, String [] operations) throws ResourceCachingException, UpdateServiceException
	{
		final String METHOD = "getRequirementsFromSoftwareInstallable";
		
		UpdateRequirementSet rootSet = null;
		
		// Holding the lock keeps two callers from moving the same cached value at once.
		synchronized (SLOCK) {
			ICache cache = CachingUtilities.getSynchronizedCache(DescriptorUtilities.getFileSystemUpdateCacheId(swPatch), false);
			String key = DescriptorUtilities.getRequirementsStorageKey(swInstallable);
			// A value in the update's file-system cache is copied into the persistent store under
			// the patch-and-installable key, then removed from the cache, so later calls read from
			// the store.
			if (cache.exists(key)) {
				rootSet	= (UpdateRequirementSet)cache.getValue(key);
				
				String storageKey= DescriptorUtilities.getInstallableRequirementsStorageKey(swPatch.getResourceId(), swInstallable.getResourceId());
				try {
					// If the store fails, the exception is thrown before removal, so the cache
					// still holds the value for a later attempt.
					PersistenceUtility.storePersistentObject("UPDATES_REQUIREMENTS", storageKey, rootSet, true);
				} catch (PersistentStorageException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
					throw new UpdateServiceException("ID_MESSAGE_202", e);
				}
				try {
					// A failed removal is only logged; the next call finds the value again and
					// stores it again.
					cache.removeValue(key);
				} catch (UpdateServiceException ex) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred while attempting to remove value '" + key + "' from file system cache: " + cache, ex);
				}
			} else {
				try {
					// The store is read with the requirement set class's own class loader so the
					// saved object can be rebuilt.
					rootSet = (UpdateRequirementSet) PersistenceUtility.loadPersistentObject("UPDATES_REQUIREMENTS",
							DescriptorUtilities.getInstallableRequirementsStorageKey(swPatch.getResourceId(), swInstallable.getResourceId()),
							UpdateRequirementSet.class.getClassLoader(), true);
				} catch (PersistentStorageException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
					throw new UpdateServiceException("ID_MESSAGE_202", e);
				}
			}
		}
		
		// Filtering runs after the lock is released and changes the loaded set in place, as
		// filterReqsByOperations does.
		return (UpdateRequirementSet) filterReqsByOperations(rootSet, operations);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getFactory(java.lang.String)
	 */
	public IManageableComponentFactory getFactory(String resourceType)
	{
		// Delegates to the activator's manageable component service for the given resource type.
		return MgrUpdatesServerBundleActivator.getDefault().getManageableComponentService().getManageableComponentFactory(resourceType);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getPlaceholderUpdates(com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public List<ResourceReference> getPlaceholderUpdates(ResourceReference update)  throws ResourceCachingException
	{
		// Defaults drop shared placeholders and match the update at either end of a relationship.
		return getPlaceholderUpdates(update, true, false);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getPlaceholderUpdates(com.ibm.sysmgmt.resource.collection.ResourceReference, boolean, boolean)
	 */
	public List<ResourceReference> getPlaceholderUpdates(ResourceReference update, boolean filterSharedPlaceholders, boolean onlyReturnTargets)  throws ResourceCachingException
	{
		ResourceFilter commonPatchFilter = new ResourceFilter(update.getResourceId(), update.getResourceType());
		ResourceListCriteria criteria = new ResourceListCriteria();
		// Only SoftwarePatch resources marked as placeholders qualify, joined to the update by
		// "supersedes", "requires" or "federates" in a union clause.
		ResourceFilter placeholderFilter = new ResourceFilter("SoftwarePatch", null, "Description='placeholder'");
		RelationshipFilterClause unionClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter supersedesFilter = new RelationshipFilter("supersedes");
		
		// With onlyReturnTargets the update must be the relationship's source; otherwise
		// setResourceFilter is used without fixing the update's end.
		if (onlyReturnTargets) {
			supersedesFilter.setSourceResourceFilter(commonPatchFilter);
		} else {
			supersedesFilter.setResourceFilter(commonPatchFilter);
		}
		
		unionClause.addRelationshipFilter(supersedesFilter);
		RelationshipFilter requiresFilter = new RelationshipFilter("requires");
		
		if (onlyReturnTargets) {
			requiresFilter.setSourceResourceFilter(commonPatchFilter);
		} else {
			requiresFilter.setResourceFilter(commonPatchFilter);
		}
		
		unionClause.addRelationshipFilter(requiresFilter);
		
		RelationshipFilter federatesFilter = new RelationshipFilter("federates");
		
		if (onlyReturnTargets) {
			federatesFilter.setSourceResourceFilter(commonPatchFilter);
		} else {
			federatesFilter.setResourceFilter(commonPatchFilter);
		}
		
		unionClause.addRelationshipFilter(federatesFilter);
		
		placeholderFilter.addRelationshipFilterClause(unionClause);
	    criteria.addResourceFilter(placeholderFilter);
	    
	    ResourceReference [] placeholders = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReferences(criteria);
	    List<ResourceReference> output = new ArrayList<ResourceReference>(placeholders.length);
	    
	    for (ResourceReference placeholder : placeholders) {
	    	
	    	// Resource ids from both ends of the placeholder's relationships are gathered until
	    	// more than two are seen. For example links U1 to P and U2 to P give {U1, P, U2}, so P
	    	// is dropped; the later relationship types are not queried once the count passes two.
	    	if (filterSharedPlaceholders) {
	    		// Iterate through all supersedes/requires/federates relationships, while tracking unique resource ids.
	    		Set<String> set = new HashSet<String>(3);
	    		if (addSourceTargets(getRelationships(placeholder, "supersedes"), set)>2 ||
	    				addSourceTargets(getRelationships(placeholder, "requires"), set)>2 ||
	    				addSourceTargets(getRelationships(placeholder, "federates"), set)>2) {
	    			// If the placeholder contains three or more unique ids by relationship traversal it is to be filtered as this is a shared placeholder.
	    			continue;
	    		}
	    	}

    		// Reached for every placeholder when filtering is off, and for placeholders linked to
    		// at most two distinct ids when it is on.
    		output.add(placeholder);	
	    }
	    
	    return output;
	}
	

	/**
	 * The three filters all use the update as target, so the result holds every supersedes,
	 * federates or requires relationship pointing at it.
	 */
	public RelationshipInstance[] getSupersededFederatedRequiredRels(ResourceReference update)  throws ResourceCachingException {
		RelationshipListCriteria rlc = new RelationshipListCriteria();
		
		ResourceFilter targetFilter = new ResourceFilter(update.getResourceId(), update.getResourceType());
		
		RelationshipFilter supersededRelFilter = new RelationshipFilter("supersedes");
		supersededRelFilter.setTargetResourceFilter(targetFilter);
		rlc.addRelationshipFilter(supersededRelFilter);
		
		RelationshipFilter federatedRelFilter = new RelationshipFilter("federates");
		federatedRelFilter.setTargetResourceFilter(targetFilter);
		rlc.addRelationshipFilter(federatedRelFilter);
		
		RelationshipFilter requiredRelFilter = new RelationshipFilter("requires");
		requiredRelFilter.setTargetResourceFilter(targetFilter);
		rlc.addRelationshipFilter(requiredRelFilter);
		
		return MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(rlc);
	}
	
	/**
	 * Adds both ends of each relationship and returns the set's size, which grows across calls
	 * sharing the same set.
	 */
	private int addSourceTargets(List<RelationshipInstance> rels, Set<String> set) {
		for (RelationshipInstance rel : rels) {
			set.add(rel.getSourceReference().getResourceId());
			set.add(rel.getTargetReference().getResourceId());
		}
		
		return set.size();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRelationships(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.lang.String)
	 */
	public List<RelationshipInstance> getRelationships(ResourceInstance resource, String relType) throws ResourceCachingException {
		return getRelationships(resource.getResourceReference(), relType);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRelationships(com.ibm.sysmgmt.resource.collection.ResourceReference, java.lang.String)
	 */
	public List<RelationshipInstance> getRelationships(ResourceReference resource, String relType) throws ResourceCachingException {
		// The result depends wholly on the compliance utilities, which the protected constructor
		// can replace.
		return m_complianceUtilities.getRelationships(resource, relType);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getResourceInstanceList(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public List<ResourceInstance> getResourceInstanceList(String resourceId, String sourceResourceType, String relationshipType, String resourceType) throws UpdateServiceException {
		// Related resources of one type reached from the source resource by the relationship type;
		// caching errors become an UpdateServiceException after an FFDC record.
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        final String METHOD = "getResourceInstanceList";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { resourceId, sourceResourceType, relationshipType, resourceType });
        }

        ResourceInstance[] riList;
        try {
            riList = rcs.getRelatedResources(new ResourceReference(null, resourceId, sourceResourceType), relationshipType, resourceType);
        } catch (ResourceCachingException e) {
            FfdcLogger.log(e, null, 2004, new Object[] { "Got ResourceCachingException: ",
            		resourceId, sourceResourceType, relationshipType, resourceType });
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "EXC_RESOURCE_CACHING", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException: ", use);
            throw use;
        }

        // A null or empty result becomes a new empty list; otherwise a fixed-size list over the
        // array is returned.
        if (riList == null || riList.length == 0) {
            m_logger.exiting(CLASS, METHOD, 0);
            return new ArrayList<ResourceInstance>(0);
        }
        m_logger.exiting(CLASS, METHOD, riList.length);
		return Arrays.asList(riList);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getResourceReferenceList(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public List<ResourceReference> getResourceReferenceList(String resourceId, String sourceResourceType, String relationshipType, String resourceType) throws UpdateServiceException {
    	// Same as getResourceInstanceList but returns references and logs no entry or exit.
    	ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		
        final String METHOD = "getResourceReferenceList";

        ResourceReference[] resRefs;
        try {
            resRefs = rcs.getRelatedReferences(new ResourceReference(null, resourceId, sourceResourceType), relationshipType,	resourceType);
        } catch (ResourceCachingException e) {
            FfdcLogger.log(e, null, 2055, new Object[] { "Got ResourceCachingException: ",
            		resourceId, sourceResourceType, relationshipType,	resourceType });
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "EXC_RESOURCE_CACHING", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException: ", use);
            throw use;
        }

        if (resRefs == null || resRefs.length == 0)     {
			return new ArrayList<ResourceReference>(0);
		}
		return Arrays.asList(resRefs);
	}
	
	public ResourceReference getResourceReferenceByTypeAndName(String type, String name) throws ResourceCachingException {
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		// Matches on the Name property only; the first reference returned wins, or null when none
		// match.
		ResourceReference[] references = rcs.getResourceReferences(new ResourceListCriteria(type, null, "Name='" + name + "'"));
		return references != null && references.length > 0 ? references[0] : null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRelationships(java.lang.String, com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public RelationshipInstance [] getRelationships(String relationship, IManageableElement source, IManageableElement target) throws ResourceCachingException {
		// Both elements are reduced to GUID and type before the relationship query.
		return getRelationships(relationship, new ResourceReference(null, source.getGUID(), source.getResourceType()), 
				new ResourceReference(null, target.getGUID(), target.getResourceType()));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getRelationships(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceReference, com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public RelationshipInstance [] getRelationships(String relationship, ResourceReference source, ResourceReference target) throws ResourceCachingException {
		// Returns every relationship of the given type from source to target, matched on resource
		// id and type.
		RelationshipListCriteria relationshipCrit = new RelationshipListCriteria();
		RelationshipFilter relFilter = new RelationshipFilter(relationship);
		relFilter.setSourceResourceFilter(new ResourceFilter(source.getResourceId(), source.getResourceType()));
		relFilter.setTargetResourceFilter(new ResourceFilter(target.getResourceId(), target.getResourceType()));
	    relationshipCrit.addRelationshipFilter(relFilter);
	    
	    return MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(relationshipCrit);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#doesRelationshipExist(java.lang.String, com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public boolean doesRelationshipExist(String relationship, IManageableElement source, IManageableElement target) throws ResourceCachingException {
		// Both elements are reduced to GUID and type, as in getRelationships.
		return doesRelationshipExist(relationship, new ResourceReference(null, source.getGUID(), source.getResourceType()), 
				new ResourceReference(null, target.getGUID(), target.getResourceType()));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#doesRelationshipExist(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceReference, com.ibm.sysmgmt.resource.collection.ResourceReference)
	 */
	public boolean doesRelationshipExist(String relationship, ResourceReference source, ResourceReference target) throws ResourceCachingException {
		RelationshipListCriteria relationshipCrit = new RelationshipListCriteria();
		RelationshipFilter relFilter = new RelationshipFilter(relationship);
		relFilter.setSourceResourceFilter(new ResourceFilter(source.getResourceId(), source.getResourceType()));
		relFilter.setTargetResourceFilter(new ResourceFilter(target.getResourceId(), target.getResourceType()));
	    relationshipCrit.addRelationshipFilter(relFilter);
	    ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		RelationshipInstance [] rList = service.getRelationships(relationshipCrit);
		// True only when the caching service returns a non-null, non-empty array.
		return rList != null && rList.length > 0;
	}

	/**
	 * Retrieves the requirements stored for the completion action.  
	 * 
	 * @param swPatch Software patch for which the completion action is found.
	 * @param completionAction Completion Action entry.
	 * @return The requirement set of the completion action.
	 * @throws UpdateServiceException 
	 * @throws ResourceCachingException 
	 */
	public UpdateRequirementSet getRequirementsForCompletionAction(ResourceInstance swPatch, ResourceReference completionAction) throws UpdateServiceException, ResourceCachingException  {
		final String METHOD = "getRequirementsForCompletionAction";
		
		UpdateRequirementSet rootSet = null;
		
		// Same move from file-system cache to persistent store as
		// getRequirementsForSoftwareInstallable, keyed by the completion action and guarded by
		// CLOCK rather than SLOCK.
		synchronized (CLOCK) {
			ICache cache = CachingUtilities.getSynchronizedCache(DescriptorUtilities.getFileSystemUpdateCacheId(swPatch), false);
			String key = DescriptorUtilities.getRequirementsStorageKey(completionAction);
			if (cache.exists(key)) {
				rootSet = (UpdateRequirementSet)cache.getValue(key);
				String caStorageKey = DescriptorUtilities.getInstallableRequirementsStorageKey(swPatch.getResourceId(), completionAction.getResourceId());
				try {
					PersistenceUtility.storePersistentObject("UPDATES_REQUIREMENTS", caStorageKey, rootSet, true);
				} catch (PersistentStorageException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
					throw new UpdateServiceException("ID_MESSAGE_202", e);
				}
				try {
					cache.removeValue(key);
				} catch (UpdateServiceException ex) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred while attempting to remove value '" + key + "' from file system cache: " + cache, ex);
				}
			} else {
				// The stored key combines the patch id and the completion action id.
				String caStorageKey = DescriptorUtilities.getInstallableRequirementsStorageKey(swPatch.getResourceId(), completionAction.getResourceId());
				try {
					rootSet = (UpdateRequirementSet)PersistenceUtility.loadPersistentObject("UPDATES_REQUIREMENTS", 
							caStorageKey, UpdateRequirementSet.class.getClassLoader(), true);
				} catch (PersistentStorageException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getLocalizedMessage(), e);
					throw new UpdateServiceException("ID_MESSAGE_202", e);
				}
			}
		}
		
		// Returned without any filtering by operation; may be null when the store holds nothing
		// under the key.
		return rootSet;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getResource(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public ResourceInstance getResource(IManageableElement element) throws ResourceCachingException {
		// Looked up by the element's GUID and type; a missing resource throws instead of returning
		// null.
		String guid = element.getGUID();
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceInstance resource = rcs.getResource(new ResourceReference(null, guid, element.getResourceType()));
		
		if (resource == null) {
			throw new ResourceCachingException("The resource with GUID " + guid + " was not found in the RCS.");
		}
		
		return resource;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getResourceReference(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public ResourceReference getResourceReference(IManageableElement element) throws ResourceCachingException {
		// Same lookup as getResource, returning only the reference.
		String guid = element.getGUID();
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceReference resource = rcs.getResourceReference(new ResourceReference(null, guid, element.getResourceType()));
		
		if (resource == null) {
			throw new ResourceCachingException("The resource with GUID " + guid + " was not found in the RCS.");
		}
		
		return resource;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getInstallArtifactTemplateParameter(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.lang.String)
	 */
	public ResourceInstance getInstallArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName) throws ResourceCachingException {
		// Each of the four public variants differs only in the artifact label used to build the
		// template name.
		return getArtifactTemplateParameter(softwareInstallable, tpName, "InstallArtifact");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUpdateArtifactTemplateParameter(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.lang.String)
	 */
	public ResourceInstance getUpdateArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName) throws ResourceCachingException {
		return getArtifactTemplateParameter(softwareInstallable, tpName, "UpdateArtifact");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUndoArtifactTemplateParameter(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.lang.String)
	 */
	public ResourceInstance getUndoArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName) throws ResourceCachingException {
		return getArtifactTemplateParameter(softwareInstallable, tpName, "UndoArtifact");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getUninstallArtifactTemplateParameter(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.lang.String)
	 */
	public ResourceInstance getUninstallArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName) throws ResourceCachingException {
		return getArtifactTemplateParameter(softwareInstallable, tpName, "UninstallArtifact");
	}
	
	private ResourceInstance getArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName, String artifactLabel) throws ResourceCachingException {
		// The template name comes from the artifact label and the installable; the result is the
		// first TemplateParameter named tpName that such a template is "configuredUsing", or null.
		String srtName = DescriptorUtilities.generateArtifactSRTName(artifactLabel, softwareInstallable);
		
		ResourceFilter tp = new ResourceFilter("TemplateParameter", null, "Name='" + tpName + "'");
		RelationshipFilterClause srt_configuredUsing_tpClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter srt_configuredUsing_tp = new RelationshipFilter("configuredUsing");
		srt_configuredUsing_tp.setSourceResourceFilter(new ResourceFilter("SoftwareResourceTemplate", null, "Name='" + srtName + "'"));
		srt_configuredUsing_tpClause.addRelationshipFilter(srt_configuredUsing_tp);
		tp.addRelationshipFilterClause(srt_configuredUsing_tpClause);
	    
		ResourceListCriteria criteria = new ResourceListCriteria();
	    criteria.addResourceFilter(tp);
	    
	    ResourceInstance [] resources = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
	    
	    return resources.length > 0 ? resources[0] : null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.util.IRcsUtilities#getExistingResource(com.ibm.sysmgmt.resource.collection.ResourceInstance)
	 */
	public ResourceInstance getExistingResource(ResourceInstance ri) throws ResourceCachingException {
		final String METHOD = "getExistingResource";
		ResourceInstance existingRI = null;
		// Without a resource definition for the type the method throws; with one it tries each
		// naming rule in order.
		ResourceDefinition def = MgrUpdatesServerBundleActivator.getDefault().getMetadataService().getResourceDefinition(ri.getResourceType());
		
		if (def != null) {
			ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
			ResourceListCriteria criteria = new ResourceListCriteria(ri.getResourceType());
			NamingRule [] rules = def.getNamingRules();
			
			// The first rule that yields a match decides; if none does, the method returns null.
			for (NamingRule rule : rules) {
				boolean query = true;
				String queryString = "";
				String [] attrNames = rule.getAttributeNames();
				
				// For attributes [Name, Version] with Name "foo" of type 1 and Version 2 of
				// another type, the query is "Name='foo' AND Version=2"; only type 1 values are
				// quoted.
				for (int i=0; i<attrNames.length; i++) {
					Property prop = ri.getProperty(attrNames[i]);
					
					if (prop != null) {
						queryString += attrNames[i] + "=";
						
						// Add single quotes on values of string type properties
						if (prop.getType() == 1) {
							queryString += "'" + prop.getValue() + "'";
						} else {
							queryString += prop.getValue();
						}
						
						if (i+1 < attrNames.length) {
							queryString += " AND ";
						}
					} else {
						// A rule is skipped as soon as one of its attributes is missing from the
						// instance.
						query = false;
						break;
					}
				}
				
				// The same criteria object is reused, and each rule's query string replaces the
				// previous one.
				if (query) {
					criteria.setQueryString(queryString);
					ResourceReference [] resources = rcs.getResourceReferences(criteria);
					
					if (resources.length > 0) {
						if (m_logger.isLoggable(Level.FINER)) {
							m_logger.logp(Level.FINER, CLASS, METHOD, "Found " + resources.length + " existing " + ri.getResourceType() + " with query string '" + queryString + "'; GUID = " + resources[0].getResourceId());
						}
						
						// Get ResourceInstance from the first reference found
						resources[0].setResourceId(null);
						// The first reference has its resource id cleared before the full instance
						// is fetched with it.
						existingRI = rcs.getResource(resources[0]);
						break;
					}
				}
			}
		} else {
			throw new ResourceCachingException("No ResourceDefinition found for type: " + ri.getResourceType());
		}
		
		return existingRI;
	}
	
	public ResourceInstance getSddFileForUpdate(String providerType, String updateId) throws ResourceCachingException {
		// Selects a primary, present File whose content type is packageDescriptor and which
		// realizes metadata content that the patch with this provider type and update id is
		// "definedUsing".
		ResourceFilter dataFile = new ResourceFilter("File", null, "ContentType='packageDescriptor' AND Primary='true' AND Present='true'");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");
		ResourceFilter metadataFilter = new ResourceFilter("SoftwareMetaDataContent");
		RelationshipFilterClause sp_definedUsing_md_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter sp_definedUsing_md = new RelationshipFilter("definedUsing");
		ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch", null, "ProviderType='" + providerType + "' AND UpdateID='" + updateId + "'");
		sp_definedUsing_md.setSourceResourceFilter(patchFilter);
		sp_definedUsing_md_clause.addRelationshipFilter(sp_definedUsing_md);
		metadataFilter.addRelationshipFilterClause(sp_definedUsing_md_clause);
		f_realizes_md.setTargetResourceFilter(metadataFilter);
		clause.addRelationshipFilter(f_realizes_md);
		dataFile.addRelationshipFilterClause(clause);
		ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(dataFile);
        
        ResourceInstance [] files = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
        
        // Only the first matching File is returned, or null when none match.
        return files.length > 0 ? files[0] : null;
	}
	
	public RelationshipInstance [] getNeededUpdateRelationships(IManageableElement targetCS) throws ResourceCachingException {
		// Relationships of type "needs" whose source is the target system, pointing at
		// non-placeholder patches.
		RelationshipFilter relationshipFilter = new RelationshipFilter("needs");
		relationshipFilter.setSourceResourceFilter(new ResourceFilter(targetCS.getGUID(), targetCS.getResourceType()));
		
		ResourceFilter updatesFilter;
		// For an appliance only patches of its provider type with the update, upgrade or
		// interimFix subtypes are included; every other system gets all non-placeholder patches.
		if (targetCS instanceof IManageableComponent && m_endpointUtils.isAppliance((IManageableComponent)targetCS)) {
			updatesFilter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')");
		} else {
			updatesFilter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder'");
		}
		
		relationshipFilter.setTargetResourceFilter(updatesFilter);
		RelationshipListCriteria criteria = new RelationshipListCriteria();
        criteria.addRelationshipFilter(relationshipFilter);
        
		return MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(criteria);
	}
}
