/*
 * Decides how Eclipse-feature updates relate to a managed system and records the result as
 * relationships in the resource caching service (RCS). The protected checkRelationships is the
 * entry point: it first rejects endpoints that are neither management servers nor common agents,
 * then gives each update a pair status through checkCollectionRelationships and
 * checkSingleUpdateRelationships. Those in turn call isApplicable, which walks the update's
 * requirement tree against the SoftwareFeatureInstallation resources installed on the endpoint.
 * drawNeeds, removeNeeds and removeAppliesTo then maintain the appliesTo and needs relationships
 * so that only the highest needed version of a feature stays linked to an endpoint. Status codes
 * follow the inline comments: 526 already installed, 527 feature not installed, 528 needed, 529
 * not applicable.
 */
package com.ibm.usmi.services.updates.usmi.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequisiteRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.usmi.UsmiPlugin;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DirectorAcquisitionUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsChangeUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateUtilities;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for performing commonly used functions
 * having to do with Eclipse features.
 * 
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
public final class FeatureUpdateRelationshipUtils 
{
    public static Logger m_logger = UpdateServicesPlugin.getLogger();
	
	/**
	 * Source-class name passed to every logp, entering and exiting call, so log records from all
	 * methods here carry the same class identifier.
	 */
	static final String CLASS = FeatureUpdateRelationshipUtils.class.getName();
    
    /**
     * Requirement type that marks a ResourceName requirement as naming an Eclipse feature;
     * isEclipseFeatureSet and the MinVersion collector compare requirement types against this
     * value.
     */
    private static final String REQ_TYPE_ECLIPSE_FEATURE = "EclipseFeature"; //$NON-NLS-1$
    
    /**
     * Boolean property read through UpdatePropData in checkCollectionRelationships, with false as
     * its default. When it is true, a collection with no base version installed is still checked
     * against its requirements instead of getting 529 at once.
     */
    private static final String ALLOW_BASE_MGR_FEATURE_INSTALL_PROP = "allowBaseManagingFeatureInstall"; //$NON-NLS-1$
    
    /**
     * Selects the comparison that isRequisiteVersionApplicable makes between a requisite patch
     * version and the constraint: STRICT means equal, MIN means at least, MAX_INCLUSIVE means at
     * most, MAX_EXCLUSIVE means strictly less.
     */
    private static enum RequisiteVersionEnum {
    	STRICT, MIN, MAX_INCLUSIVE, MAX_EXCLUSIVE;
    }
	
	/**
	 * Sorts the given <code>IManageableUpdate</code> objects by feature name
	 * and version.
	 * 
	 * @param updates	A <code>List</code> of <code>IManageableUpdate</code>
	 * 					objects to sort.
	 * @param reverse	Indicates whether to sort the objects in <em>reverse</em> 
	 * 					order.
	 * @return A sorted <code>List</code> of <code>IManageableUpdate</code>
	 * 			objects.
	 */
	public static List<IManageableUpdate> sortFeatureUpdates(
			List<? extends IManageableUpdate> updates, boolean reverse)
	{
		// The input is copied, so the caller's list keeps its order. Ascending order is by element
		// name and then by version, so [b 1.0, a 2.0, a 1.0] becomes [a 1.0, a 2.0, b 1.0];
		// reverse gives [b 1.0, a 2.0, a 1.0], with names descending and the newest version first
		// within a name.
		List<IManageableUpdate> sortedList = new ArrayList<IManageableUpdate>(updates);
		if (reverse)
			Collections.sort(sortedList, Collections.reverseOrder(m_featureComparator));
		else Collections.sort(sortedList, m_featureComparator);
		return sortedList;
	}
	
	/**
	 * Compares the two given <code>IManageableUpdate</code>
	 * objects for their feature names and versions.
	 */
	private static final Comparator<IManageableUpdate> m_featureComparator = new Comparator<IManageableUpdate>()
	{
		// Orders primarily by element name as a string. Versions are compared only when the names
		// are equal, and then as UpdateVersion objects rather than as raw strings.
		public int compare(IManageableUpdate update1, IManageableUpdate update2) 
		{
			String featureId1 = MesUtilities.getElementName(update1);
			String featureId2 = MesUtilities.getElementName(update2);
			if (featureId1.equals(featureId2))
			{
				UpdateVersion version1 = new UpdateVersion(MesUtilities.getVersion(update1));
				UpdateVersion version2 = new UpdateVersion(MesUtilities.getVersion(update2));
				return version1.compareTo(version2);
			}
			else return featureId1.compareTo(featureId2);
		}
		
	};
	
	/**
	 * Only static helpers live here, so construction is blocked.
	 */
	private FeatureUpdateRelationshipUtils()
	{
		// prevent instantiation
	}
    
    /**
     * Determines whether the given feature is installed on the given system.
     * Relies on <em>RCS</em> Data and does not rely on the <em>MES</em>.
     * 
     * @param featureId	The name of the feature to check on the system
     * @param version	The version of the feature to check on the system
     * @param endpoint	The management system to check for the feature
     * @return <code>true</code> if the feature is installed; <code>false</code>
     *         otherwise.
     */
    public static boolean isFeatureInstalledOnSystem(String featureId, String version, IManageableComponent endpoint)
    {
        // Builds one installedOn query. Its source is a SoftwareFeatureInstallation whose Name and
        // Version both match exactly, and its target is the endpoint, selected by GUID and
        // resource type. The feature counts as installed when at least one such relationship
        // exists.
        RelationshipListCriteria relCrit = new RelationshipListCriteria();
        // Source: SoftwareFeatureInstallation with the given name and version
        RelationshipFilter relFilter = new RelationshipFilter("installedOn"); //$NON-NLS-1$
        // featureId and version are placed verbatim between single quotes in the filter string.
        relFilter.setSourceResourceFilter(
                new ResourceFilter("SoftwareFeatureInstallation", null, //$NON-NLS-1$
                    "Name='" + featureId + "' AND " + "Version" + "='" + version + "'")); //$NON-NLS-1$ //$NON-NLS-2$
        // Target: the given system
        relFilter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(),
                endpoint.getResourceType()));
        // Finally attach this filter to the main criteria
        relCrit.addRelationshipFilter(relFilter);
            
        // A caching failure is logged at SEVERE and not rethrown, so relationships stays null and
        // the method returns false. Callers therefore get the same answer for a failed query as
        // for a feature that is not installed.
        RelationshipInstance[] relationships = null;
        try {
            relationships = UpdateServicesPlugin.getDefault().getCachingService().getRelationships(relCrit);
        }
        catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, CLASS, "isFeatureInstalledOnSystem", relCrit.toString(), e); //$NON-NLS-1$
        } //end try-catch
        return (relationships != null && relationships.length > 0);
    } // end isFeatureInstalledOnSystem()
    
	/**
	 * Each of these four wrappers fixes one RequisiteVersionEnum mode for the private worker
	 * below. validateFeatureReqs picks the wrapper that matches the kind of constraint found in a
	 * requisite requirement set.
	 */
	protected static boolean isRequisiteVersionApplicable(
			IManageableUpdate update, 
			UpdateRequisiteRequirementSet requisiteReqSet,
			String requiredVersion) throws ResourceCachingException
	{
		return isRequisiteVersionApplicable(update, requisiteReqSet, 
				requiredVersion, RequisiteVersionEnum.STRICT);
	}
	
	protected static boolean isRequisiteMinVersionApplicable(
			IManageableUpdate update, 
			UpdateRequisiteRequirementSet requisiteReqSet,
			String requisiteMinVersion) throws ResourceCachingException
	{
		return isRequisiteVersionApplicable(update, requisiteReqSet, 
				requisiteMinVersion, RequisiteVersionEnum.MIN);
	}

	protected static boolean isRequisiteMaxInclusiveVersionApplicable(
			IManageableUpdate update, 
			UpdateRequisiteRequirementSet requisiteReqSet,
			String requiredMaxInclusiveVersion) throws ResourceCachingException
	{
		return isRequisiteVersionApplicable(update, requisiteReqSet, 
				requiredMaxInclusiveVersion, RequisiteVersionEnum.MAX_INCLUSIVE);
	}

	protected static boolean isRequisiteMaxExclusiveVersionApplicable(
			IManageableUpdate update, 
			UpdateRequisiteRequirementSet requisiteReqSet,
			String requiredMaxExclusiveVersion) throws ResourceCachingException
	{
		return isRequisiteVersionApplicable(update, requisiteReqSet, 
				requiredMaxExclusiveVersion, RequisiteVersionEnum.MAX_EXCLUSIVE);
	}
	
	/**
	 * For each updateID/providerType pair in the requisite set, finds the SoftwarePatch that the
	 * given update has a requires relationship to, and checks that patch's Version against
	 * requiredVersion. The result is true only if every pair resolves and passes; the first pair
	 * that is missing or fails stops the loop with false. An empty updateIDs array leaves the
	 * result true. providerTypes is read at the same index as updateIDs, so it must have at least
	 * as many entries.
	 */
	private static boolean isRequisiteVersionApplicable(
			IManageableUpdate update, 
			UpdateRequisiteRequirementSet requisiteReqSet,
			String requiredVersion, RequisiteVersionEnum checkType) throws ResourceCachingException
	{
		String METHOD = "isRequisiteVersionApplicable";

	    boolean applies = true;
	    String[] updateIDs = requisiteReqSet.getUpdateIDs();
	    String[] providerTypes = requisiteReqSet.getProviderTypes();
	    
	    // Create a criteria for finding target requisite SoftwarePatch objects by UpdateID
	    ResourceListCriteria criteria = new ResourceListCriteria();
	    // The criteria is built once: its requires clause (the update as source) stays fixed, and
	    // only the filter string of requisitePatchFilter is replaced on each pass of the loop.
	    // Because criteria holds this same filter object, each later getResources call sees the
	    // new string.
	    ResourceFilter requisitePatchFilter = new ResourceFilter("SoftwarePatch"); //$NON-NLS-1$
	    // The following is to filter on a required relationship between the source
	    // SoftwarePatch and the target SoftwarePatch
	    RelationshipFilterClause sp_requires_spClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
	    RelationshipFilter sp_requires_spFilter = new RelationshipFilter("requires"); //$NON-NLS-1$
	    sp_requires_spFilter.setSourceResourceFilter(new ResourceFilter(
	    		update.getGUID(), update.getResourceType()));
	    sp_requires_spClause.addRelationshipFilter(sp_requires_spFilter);
	    requisitePatchFilter.addRelationshipFilterClause(sp_requires_spClause);
	    criteria.addResourceFilter(requisitePatchFilter);
	    
	    // Example: updateIDs ["U1","U2"] with providerTypes ["P1","P2"] first queries
	    // UpdateID='U1' AND ProviderType='P1'. Only if that patch passes is the U2/P2 pair
	    // queried.
	    for (int i = 0; i < updateIDs.length; i++)
	    {
	        // Build complete target requisite patch query:
	        // "UpdateID='" + [update ID] + "' AND ProviderType='" + [provider type] + "'"
	        requisitePatchFilter.setFilterString("UpdateID" + "='" + //$NON-NLS-1$
	                updateIDs[i] + "' AND " + "ProviderType" + "='" + //$NON-NLS-1$ //$NON-NLS-2$
	                providerTypes[i] + "'"); //$NON-NLS-1$
	        
	        ResourceInstance[] requisitePatches = UpdateServicesPlugin.getDefault()
	        	.getCachingService().getResources(criteria);
	        if (requisitePatches.length != 0)
	        {
	            // More than one match is tolerated. The warning is logged, and the first returned
	            // instance decides the check.
	            if (requisitePatches.length > 1 && m_logger.isLoggable(Level.WARNING))
	            {
	                m_logger.logp(Level.WARNING, CLASS, METHOD, 
	                		"Update '" + update.getUpdateId() + "' returned more than " +
	                		"one requisite for UpdateID '" + updateIDs[i] +	"' and " +
	                		"ProviderType '" + providerTypes[i] + "'; using the first " +
	                		"instance."); //$NON-NLS-1$
	            }
	            
	            // Placeholder requisites are not checked against the version constraint
	            ResourceInstance requisitePatch = requisitePatches[0];
	            // A placeholder requisite skips the version comparison entirely and counts as
	            // passing, so the loop moves on to the next pair.
	            if (!UpdateUtilities.isPlaceholderUpdate(requisitePatch))
	            {
	            	UpdateVersion versionConstraint = new UpdateVersion(requiredVersion);
	                UpdateVersion patchVersion = new UpdateVersion(requisitePatch.getProperty("Version").getValue()); //$NON-NLS-1$
	        	    
	        	    // Example with requiredVersion 2.0 and a requisite at 2.1: STRICT fails
	        	    // because the versions are not equal; MIN passes because 2.1 is at least 2.0;
	        	    // MAX_INCLUSIVE fails because 2.1 is above 2.0; MAX_EXCLUSIVE fails too. A
	        	    // requisite at exactly 2.0 passes STRICT, MIN and MAX_INCLUSIVE, but fails
	        	    // MAX_EXCLUSIVE.
	        	    if (RequisiteVersionEnum.STRICT.equals(checkType))
	        	    {
		                if (!patchVersion.equals(versionConstraint))
		                {
		                    if (m_logger.isLoggable(Level.WARNING))
		                    {
		                    	m_logger.logp(Level.WARNING, CLASS, METHOD, 
		                    			"Version constraint fails. Requisite update '" + updateIDs[i] +
		                    			"/" + providerTypes[i] + "' has already been acquired but does not " +
		                    			"equal the required version '" + requiredVersion + "'. This may " +
		                    			"indicate a problem with the SDD semantics."); //$NON-NLS-1$
		                    }
		                    applies = false;
		                    break;
		                } //end if
	        	    }
	        	    else if (RequisiteVersionEnum.MIN.equals(checkType))
	        	    {
	        	    	// Note: [patch version] >= [version constraint]
	        	    	if (!patchVersion.isAtLeast(versionConstraint))
	        	    	{
	        	    		if (m_logger.isLoggable(Level.WARNING))
		                    {
		                        m_logger.logp(Level.WARNING, CLASS, METHOD, 
		                        		"Version constraint fails. Requisite update '" + updateIDs[i] + 
		                        		"/" + providerTypes[i] + "' has already been acquired but is " +
		                        		"less than the required version '" + requiredVersion + "'. This " +
		                        		"may indicate a problem with the SDD semantics."); //$NON-NLS-1$
		                    } // end if
	        	    		applies = false;
	        	    		break;
	        	    	}
	        	    }
	        	    else if (RequisiteVersionEnum.MAX_INCLUSIVE.equals(checkType))
	        	    {
	        	    	// Note: [patch version] <= [version constraint]
	        	    	if (!patchVersion.isAtMost(versionConstraint))
	        	    	{
	        	    		if (m_logger.isLoggable(Level.WARNING))
		                    {
		                        m_logger.logp(Level.WARNING, CLASS, METHOD, 
		                        		"Version constraint fails. Requisite update '" + updateIDs[i] + 
		                        		"/" + providerTypes[i] + "' has already been acquired but is " +
		                        		"greater than the required version '" + requiredVersion + "'. This " +
		                        		"may indicate a problem with the SDD semantics."); //$NON-NLS-1$
		                    } // end if
	        	    		applies = false;
	        	    		break;
	        	    	}
	        	    }
	        	    else if (RequisiteVersionEnum.MAX_EXCLUSIVE.equals(checkType))
	        	    {
	        	    	// Note: [patch version] < [version constraint]
	        	    	if (!patchVersion.isLessThan(versionConstraint))
	        	    	{
	        	    		if (m_logger.isLoggable(Level.WARNING))
		                    {
		                        m_logger.logp(Level.WARNING, CLASS, METHOD, 
		                        		"Version constraint fails. Requisite update '" + updateIDs[i] + 
		                        		"/" + providerTypes[i] + "' has already been acquired but is " +
		                        		"greater than or equal to the required version '" + requiredVersion + "'. This " +
		                        		"may indicate a problem with the SDD semantics."); //$NON-NLS-1$
		                    } // end if
	        	    		applies = false;
	        	    		break;
	        	    	}
	        	    }
	        	    else throw new IllegalArgumentException(
	        	    		"Unsupported RequisiteVersionType: " + checkType);
	            }
	        } // end if
	        else 
	        {
	            // A requisite that cannot be found through the requires relationship makes the
	            // whole requirement not applicable. It is not skipped.
	            if (m_logger.isLoggable(Level.WARNING))
	            {
	                m_logger.logp(Level.WARNING, CLASS, METHOD, 
	                		"Target requisite SoftwarePatch '" + updateIDs[i] + "/" +
	                		providerTypes[i] + "' was not found for source update '" +
	                		update.getUpdateId() + "' and requirement: " + 
	                		requisiteReqSet.getName()); //$NON-NLS-1$
	            }
	            applies = false; 
	            break;
	        } // end else
	    }  // end for
	    return applies;
	}
	
	/**
	 * Determines whether an earlier version of the given feature is 
	 * installed on the given data processing resource.
	 * 
	 * @param featureId The feature name to check.
	 * @param version	The earlier version of the feature to check
	 * @param endpoint	The management system to check for the installed
	 * 					feature.
	 * @return <code>true</code> if a prior version is installed;
	 * 		   <code>false</code> otherwise.
	 */
	public static boolean isPriorFeatureInstalled(String featureId, String version, 
			IManageableComponent endpoint)
	{
		// Delegates to getNextHighestInstalledFeature. The answer is true exactly when that call
		// returns a non-null module, and the result is traced with entering and exiting records.
		String METHOD = "isPriorFeatureInstalled";
	    m_logger.entering(CLASS, "isPriorFeatureInstalled",
	    	new String[] { String.valueOf(featureId), String.valueOf(version), String.valueOf(
	    	endpoint.getObjectID()) });
	    boolean isPriorVersionInstalled = false;
	    IManageableComponent highestInstalledFeature = getNextHighestInstalledFeature(
	    		featureId, version, endpoint);
	    if (highestInstalledFeature != null)
	    {
	    	isPriorVersionInstalled = true;
	    } // end if
	    m_logger.exiting(CLASS, METHOD, isPriorVersionInstalled);
	    return isPriorVersionInstalled;
	}
	
	public static IManageableComponent getNextHighestInstalledFeature(
			String featureId, String version, IManageableComponent endpoint)
	{
		// When no installed feature with this name exists, null is returned without consulting
		// MesUtilities. Otherwise MesUtilities.getHighestVersionModule picks the module, using the
		// given version and a false flag.
		IManageableComponent highestInstalledFeature = null;
	    List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);
	    if (!installedFeatures.isEmpty())
	    {
	    	highestInstalledFeature = MesUtilities.getHighestVersionModule(
	    			installedFeatures, new UpdateVersion(version), false);
	    }
	    return highestInstalledFeature;
	}
	
	public static IManageableElement getHighestInstalledFeature(
			String featureId, IManageableComponent endpoint)
	{
	    // Unlike getNextHighestInstalledFeature, no version bound is passed (null), so this picks
	    // among all installed features with this name. It returns null when none are installed.
	    IManageableElement highestInstalledFeautre = null;
	    List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);
	    if (!installedFeatures.isEmpty())
	    {
	    	highestInstalledFeautre = MesUtilities.getHighestVersionModule(
	    			installedFeatures, null);
	    }
	    return highestInstalledFeautre;
	}	
	    
	/**
	 * Checks to see if any updates in the given <code>List</code>
	 * apply to <code>endpoint</code> according to the update's
	 * Eclipse feature requirements.
	 * 
	 * @param status		The plugin <em>pair status</em> models
	 * @param updates		The updates to check against
	 * @param endpoint		The management system
	 * @param continueOnError  Determine whether to continue if an error is encountered
	 * 
	 * @return The status for each update
	 * @throws UpdateServiceException
	 */
	protected static Map<Long,Integer> checkRelationships(
			IRelationshipProviderStatus status,
        	List<IManageableUpdate> updates,
        	IManageableComponent endpoint,
        	boolean continueOnError) throws UpdateServiceException
	{
		String METHOD = "checkRelationships";
		
		// A LinkedHashMap keyed by update object ID keeps entries in insertion order. For a
		// non-qualifying endpoint that is the input order; otherwise a parent collection can be
		// entered before the member that triggered its check. Values are the numeric pair statuses
		// described in the comments below.
		Map<Long,Integer> updateOidToStatusMap = new LinkedHashMap<Long,Integer>(updates.size());
	    
		// Performance markers are logged at SEVERE so that they are emitted whatever the
		// configured logger level, but only when UnitTestUtility.PERFORMANCE_TEST is set.
		if (UnitTestUtility.PERFORMANCE_TEST)
    	{
			// Mark the start of this unit test
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before pre-check for " +
					"applicability of system with OID '" + endpoint.getObjectID() + 
					"' and " + updates.size() + " updates.");
    	}
	    
		boolean checkRelationships = true;

	    // An UpdateServiceException from the endpoint-type check propagates to the caller before
	    // any status is recorded.
	    if (!isMgmtServerOrCommonAgent(endpoint))
	    {
	    	checkRelationships = false;
	        if (m_logger.isLoggable(Level.FINE))
	        {
	        	m_logger.logp(Level.FINE, CLASS, METHOD, "Cannot install eclipse features on " +
	        			"lite/agentless system: " + MesUtilities.getDisplayName(endpoint));
	        }
	        
	        // All updates are not applicable (529) to this system
	        for (IManageableUpdate update : updates)
	        {
	        	updateOidToStatusMap.put(update.getObjectID(), 529);
	        }
	    }

		
		if (UnitTestUtility.PERFORMANCE_TEST)
    	{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After pre-check for " +
					"applicability of system with OID '" + endpoint.getObjectID() + 
					"' and " + updates.size() + " updates.");
    	}
	    
	    // The per-update work is done only for management servers and common agents. For any other
	    // endpoint the map already holds 529 for every update and is returned as is.
	    if (checkRelationships)
	    {
	    	checkRelationships(status, updateOidToStatusMap, updates, endpoint, continueOnError);
	    }
	    
	    return updateOidToStatusMap;
	}
	
	/*
	 * Does the heavy lifting of checking all relationships for a list of updates.
	 */
	private static void checkRelationships(
			IRelationshipProviderStatus status,
			Map<Long,Integer> updateOidToStatusMap,
        	List<IManageableUpdate> updates,
        	IManageableComponent endpoint,
        	boolean continueOnError) throws UpdateServiceException
	{
		// Fills updateOidToStatusMap in place and returns nothing. Failures are reported through
		// the status callback and the rethrow rules below, never through the map itself.
		String METHOD = "checkRelationships";
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			// Mark the start of this unit test
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before checking " +
					"relationships for system with OID '" + endpoint.getObjectID() + 
					"' and " + updates.size() + " updates.");
		}
		
		// Holds only the first wrapped failure. Later failures still get logged and reported to
		// status, but they are not rethrown.
		UpdateServiceException firstFailure = null;
		for (IManageableUpdate update : updates)
		{
			// This basic loop and exception handling does the following:
			// a) Captures standard exceptions within each relationship check
			// b) Immediately records exceptions
			// c) Sets the pair status to -530 (determine needed failed)
			// d) At the end of the loop, throws the first exception encountered
			//    to enable terminating compliance checking and marking the state
			//    as FAILED
			try
	        {
				int rc;
				// A collection may already have a status because an earlier member update checked
				// it as a parent. In that case the cached value is kept and the collection is not
				// checked again.
				if (update.isCollection())
					// Manager features always apply, so long as a base version is installed
				{
					if (updateOidToStatusMap.containsKey(update.getObjectID()))
					{
						continue; // Already checked
					}
					else rc = checkCollectionRelationships((ManageableUpdateCollection)update, endpoint);
				}
				else
				{
					// A member update is evaluated only after all its parent collections. Each
					// parent's status is computed at most once and cached in the map under the
					// parent's object ID, so later members and the collection's own turn in the
					// loop reuse it.
					List<ManageableUpdateCollection> parentCollections = 
						UpdateUtilities.getParentCollections(update);
					if (!parentCollections.isEmpty())
					{
						// If any parent collection is not applicable, the member is not applicable.
						//   The inner loop will cache the status of the parent in our collection
						//   to prevent us from rechecking the collection next time.
						ManageableUpdateCollection naParent = null;
						for (ManageableUpdateCollection parentCollection : parentCollections)
						{
							int parentStatus;
							if (updateOidToStatusMap.containsKey(parentCollection.getObjectID()))
							{
								parentStatus = updateOidToStatusMap.get(parentCollection.getObjectID()).intValue();
							}
							else
							{
								parentStatus = checkCollectionRelationships(parentCollection, endpoint);
								updateOidToStatusMap.put(parentCollection.getObjectID(), parentStatus);
							}
							// The first parent at 529 ends the parent scan. Example: parents A
							// (cached 528) and B (computed 529) give the member 529 without any
							// check of its own requirements; if every parent is something other
							// than 529, the member is checked normally.
							if (parentStatus == 529)
							{
								naParent = parentCollection;
								break;
							}
						}
						if (naParent == null)
						{
							rc = checkSingleUpdateRelationships(update, endpoint);
						}
						else
						{
							if (m_logger.isLoggable(Level.FINE))
							{
								m_logger.logp(Level.FINE, CLASS, METHOD, "Member feature '" + 
										update.getUpdateId() + "' is not applicable to system '" +
										MesUtilities.getDisplayName(endpoint) + "' because it's parent " +
										"collection '" + naParent.getUpdateId() + "' is not applicable.");
							}
							rc = 529; // not applicable
						}
					}
					else rc = checkSingleUpdateRelationships(update, endpoint);
				}
				// Reached only on success. A failing update gets no map entry; its -530 status
				// goes only to the status callback.
				updateOidToStatusMap.put(update.getObjectID(), rc);
	        }
	        catch (Exception ex)
	        {
	        	// Any exception in one update's check is logged, written to FFDC and wrapped, so
	        	// the loop can decide whether to go on with the remaining updates.
	        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred " +
	        			"while checking applicability of update '" + update.getUpdateId() +
	        			"' to system '" + MesUtilities.getDisplayName(endpoint) + "'. " +
	        			"Error:\n", ex);
	        	FfdcLogger.logp(ex, null, CLASS, METHOD, 792, new Object[]{
	        			"An error occurred while checking applicability of update.",
	        			update.toString(), endpoint.toString()});
	        	UpdateServiceException pairStatusEx = generateUpdateException(update, endpoint, ex);
	        	// status may be null, in which case the -530 pair status is not reported anywhere
	        	// but the exception is still wrapped and possibly thrown.
	        	if (status != null)
	        	{
	        		status.setUpdateStatus(update, endpoint,
	        				-530,
	        				pairStatusEx);
	        	}
	        	// With continueOnError false, the first failure is thrown at once and the
	        	// remaining updates are not checked. With true, every update is still processed,
	        	// and the first failure is thrown after the loop ends.
	        	if (firstFailure == null)
	        	{
	        		// In the event continueOnError = false
	        		if (!continueOnError)
	        		{
	        			throw pairStatusEx;
	        		}
	        		// If we're here, then continueOnError = true and this
	        		// is the first failure
	        		firstFailure = pairStatusEx;
	        	}
	        }
		}
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After checking " +
					"relationships for system with OID '" + endpoint.getObjectID() + 
					"' and " + updates.size() + " updates.");
		}
		
		// Raising the recorded failure after the loop means a run with continueOnError true still
		// ends in an exception. The statuses placed in the map before that stay in it.
		if (firstFailure != null)
		{
			throw firstFailure;
		}
	}
	
	private static int checkCollectionRelationships(ManageableUpdateCollection updateCollection, IManageableComponent endpoint) throws UpdateServiceException, ResourceCachingException 
	{
		// Returns 529 only when no base version passes isPriorFeatureInstalled and the override
		// property is off. In the other two cases the collection is judged like any single update.
		String METHOD = "checkCollectionRelationships";
		
		int rc;
		// The existing feature is identified by the collection's own element name and version, so
		// the lookup runs against installed features with the same name.
		if (FeatureUpdateRelationshipUtils.isPriorFeatureInstalled(
				MesUtilities.getElementName(updateCollection),
				MesUtilities.getVersion(updateCollection), endpoint))
		{
			// A base version is installed, so the collection's requirements and installed versions
			// decide its status through the same single-update path as member updates.
			rc = checkSingleUpdateRelationships(updateCollection, endpoint);
		}
		else if (UpdatePropData.getInstance().getBooleanPropertyValue(
				ALLOW_BASE_MGR_FEATURE_INSTALL_PROP, false, false))
		{
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"There is no base version of manager feature '" + 
						updateCollection.getUpdateId() + "' installed on " +
						"endpoint '" + MesUtilities.getDisplayName(endpoint) + "' but " +
						"system property [" + ALLOW_BASE_MGR_FEATURE_INSTALL_PROP + "] " +
						"is set so will check requirements for applicability.");
			}
			rc = checkSingleUpdateRelationships(updateCollection, endpoint);
		}
		else
		{
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"Managing feature '" + updateCollection.getUpdateId() + "' is " +
						"not applicable since a base version is not installed on system '" +
						MesUtilities.getDisplayName(endpoint) + "'.");
			}
			rc = 529; // not applicable
		}
		return rc;
	}
	
	private static int checkSingleUpdateRelationships(IManageableUpdate update,
			IManageableComponent endpoint) throws ResourceCachingException, UpdateServiceException {
		// Decision order: an existing installedOn relationship gives 526. Otherwise an
		// inapplicable update gives 529. For an applicable update, 527 means no feature with its
		// name is installed, 528 means the highest installed version is strictly lower, and 526
		// covers every other case.
		String METHOD = "checkSingleUpdateRelationships";
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			// Mark the start of this unit test
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before checking " +
					"relationships for system '" + endpoint.getObjectID() + 
					"' and update '" + update.getObjectID() + "'.");
		}
		
		// -1 marks the status as not yet decided. It is replaced on every path, so the caller
		// never receives it.
		int rc = -1; // not yet determined
		if (RcsUtilities.doesRelationshipExist("installedOn", update, endpoint))
		{
		    if (m_logger.isLoggable(Level.FINER))
		    {
		    	m_logger.logp(Level.FINER, CLASS, METHOD, "Update '" + 
		    			update.getUpdateId() + "' is already installed on " +
		    			"system '" + MesUtilities.getDisplayName(endpoint) + "'.");
		    }
		    rc = 526; // already installed
		}
		
		if (rc == -1)
		{
			// Now we have to check if the incoming update applies to the system
			if (isApplicable(update, endpoint))
			{
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD, "Update '" + update.getUpdateId() +
							"' applies to system '" + MesUtilities.getDisplayName(endpoint) +
							"'; checking for latest installed version...");
				}
				// The installed-feature lookup goes by the update's element name, so any installed
				// version of the same feature counts, not just this exact update.
				String featureId = MesUtilities.getElementName(update);
				IManageableElement highestInstalledFeature = 
					getHighestInstalledFeature(featureId, endpoint);
				if (highestInstalledFeature != null)
				{
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.logp(Level.FINER, CLASS, METHOD, "Feature '" + featureId +
								"' is installed on system '" + MesUtilities.getDisplayName(endpoint) +
								"' with version '" + MesUtilities.getVersion(highestInstalledFeature) +
								"'; comparing versions...");
					}
					UpdateVersion latestVersion = new UpdateVersion(
							MesUtilities.getVersion(highestInstalledFeature));
					UpdateVersion incomingVersion = new UpdateVersion(
							MesUtilities.getVersion(update));
					// Example: incoming 3.1 against a highest installed 3.0 gives 528. Against an
					// installed 3.1 or 4.0 it gives 526, because an equal version is not greater.
					if (incomingVersion.isGreaterThan(latestVersion))
					{
						rc = 528; // needed
					}
					else rc = 526; // already installed
				}
				else
				{
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.logp(Level.FINER, CLASS, METHOD, "Feature '" + featureId +
								"' is not installed on system '" + MesUtilities.
								getDisplayName(endpoint) + "'.");
					}
					rc = 527; // feature not installed
				}
			}
			else rc = 529; // not applicable
		}
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After checking " +
					"relationships for system '" + endpoint.getObjectID() + 
					"' and update '" + update.getObjectID() + "'.");
		}
		
		return rc;
	}
	
	/**
	 * Draws a <code>needs</code> relationship between the given endpoint
	 * and update, along with the <code>appliesTo</code> relationship
	 * between the update and the endpoint.
	 * 
	 * It inspects whether there is an existing needed relationship between a 
	 * newer version and this endpoint.  If a new version exists, then it skips
	 * drawing the relationship (and removes an existing one); otherwise it draws
	 * the new needed relationship to this endpoint.  In addition, if an older
	 * version has a needed relationship and the given parameter
	 * <code>cleanupSupersededNeeds</code> is set to <code>true</code>, then
	 * remove the relationship we find with the older version.
	 * 
	 * @param endpoint The data source
	 * @param update The update
	 * @param cleanupSupersededNeeds Specify whether to cleanup any needed 
	 * relationships to older versions of this update
	 * @return The list of updates for which we had to remove the needed 
	 * relationship, or <code>null</code> if no cleanup was requested
	 * @throws ResourceCachingException
	 */
	public static List<IManageableUpdate> drawNeeds(IManageableComponent endpoint, 
			IManageableUpdate update, boolean cleanupSupersededNeeds) throws ResourceCachingException 
	{
		// The appliesTo relationship is drawn first and unconditionally. Whether a needs link is
		// drawn depends on getNextHighestNeededFeatureUpdate, and older needs links are removed
		// only when cleanupSupersededNeeds is true.
		String METHOD = "drawNeeds";
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			// Mark the start of this unit test
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before drawing " +
					"(" + endpoint.getResourceType() + ":" + endpoint.getObjectID() + ")" +
					"->needs->" +
					"(" + update.getResourceType() + ":" + update.getObjectID() + ") " +
					"relationship and cleaning supersedes.");
		}
		
		// Stays null when cleanupSupersededNeeds is false, which is how the caller can tell that
		// no cleanup was attempted.
		List<IManageableUpdate> olderNeededUpdates = null;
		// Draw the update->appliesTo->endpoint relationship
		RcsChangeUtilities.drawRelationship("appliesTo", update, endpoint);
		
		// Next check for needed updates...
		ResourceInstance nextHighestNeededUpdate = getNextHighestNeededFeatureUpdate(
				update, endpoint);
		// A higher needed version of this feature already exists, so this update must not be
		// needed as well. Example: the endpoint needs 2.0 and this update is 1.5, so 1.5 gets no
		// needs link, and any existing one is removed.
		if (nextHighestNeededUpdate != null) 
		{
			if (m_logger.isLoggable(Level.INFO)) 
			{
				m_logger.logp(Level.INFO, CLASS, METHOD, "Not creating "
						+ "needs" + " relationship for update '"
						+ update.getUpdateId() + "' and system '"
						+ MesUtilities.getDisplayName(endpoint)
						+ "' because '"
						+ nextHighestNeededUpdate.getProperty("UpdateID").getValue()
						+ "' is a higher version and already needed.");
				
			}
			
			// Check if we need to delete the links since a newer version is already needed
			ResourceCollection rc = new ResourceCollection();
			// The removal is staged in a ResourceCollection. The cache is updated only when
			// removeRelationship reports that it staged a change.
			if (RcsChangeUtilities.removeRelationship(rc, "needs", endpoint, update, false, false)) 
			{
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD, "Removing " + "needs" + " relationship for update '" + 
							update.getUpdateId() + "' and system '" + MesUtilities.getDisplayName(endpoint) + "' " +
							"because a higher version of this feature is already needed.");
				}
				UpdateServicesPlugin.getDefault().getCachingService().updateResourceCollection(rc);
			}
		} 
		else 
		{
			// Go ahead and draw the needed relationship
			RcsChangeUtilities.drawRelationship("needs", endpoint, update);
		}
		
		// All removals of older needs links go into one ResourceCollection and are committed with
		// a single updateResourceCollection call after the loop.
		if (cleanupSupersededNeeds) 
		{
			if (m_logger.isLoggable(Level.FINER)) 
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "Searching for older " +
						"needed versions of update '" + update.getUpdateId() + "'.");
			}
			// The returned list holds every older needed version that was found, whether or not
			// its removeRelationship call reported a change.
			olderNeededUpdates = getOlderNeededFeatureUpdates(update, endpoint);
			if (!olderNeededUpdates.isEmpty()) 
			{
				ResourceCollection rc = new ResourceCollection();
				for (IManageableUpdate olderNeededUpdate : olderNeededUpdates) 
				{
					if (m_logger.isLoggable(Level.FINER)) 
					{
						m_logger.logp(Level.FINER, CLASS, METHOD, "Removing "
								+ "needs"
								+ " relationship from older update '"
								+ olderNeededUpdate.getUpdateId() + "'.");
					}
					RcsChangeUtilities.removeRelationship(rc,
							"needs", endpoint, olderNeededUpdate, false, false);
				} // end for
				UpdateServicesPlugin.getDefault().getCachingService().updateResourceCollection(rc);
			} // end if
		}
		
		if (UnitTestUtility.PERFORMANCE_TEST)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After drawing " +
					"(" + endpoint.getResourceType() + ":" + endpoint.getObjectID() + ")" +
					"->needs->" +
					"(" + update.getResourceType() + ":" + update.getObjectID() + ") " +
					"relationship and cleaning supersedes.");
		}
		
		return olderNeededUpdates;
	}
	
	public static ResourceInstance getNextHighestNeededFeatureUpdate(IManageableUpdate update, 
			IManageableComponent endpoint) throws ResourceCachingException 
	{
		// Needed patches with the same name are sorted by version in ascending order, and the
		// first one strictly above this update's version is returned. That is the lowest needed
		// version higher than this one. Example: needed versions 1.0, 2.0 and 3.0 with an update
		// at 1.5 return 2.0; an update at 3.0 returns null.
		String METHOD = "getNextHighestNeededFeatureUpdate";
        m_logger.entering(CLASS, METHOD, new String[] { update.getGUID(), 
                endpoint.getGUID() });
        
        ResourceInstance nextHighestNeededUpdate = null;
        ResourceInstance[] neededPatches = getNeededUpdatesWithSameName(update, endpoint);
        if (neededPatches.length > 0) 
        {
            // Arrays.asList wraps the array, so sorting the list also reorders neededPatches. The
            // array comes fresh from each query, so nothing else sees that order.
            List<ResourceInstance> sortedPatches = Arrays.asList(neededPatches);
            Collections.sort(sortedPatches, m_featureVersionComparator);
            
            UpdateVersion version = new UpdateVersion(MesUtilities.getVersion(update));
            for (ResourceInstance neededPatch : sortedPatches)
            {
                UpdateVersion neededVersion = new UpdateVersion(
                        neededPatch.getProperty("Version").getValue());
                if (neededVersion.isGreaterThan(version)) 
                {
                    nextHighestNeededUpdate = neededPatch;
                    break;
                }
            }
        } // end if
        m_logger.exiting(CLASS, METHOD, 
                nextHighestNeededUpdate != null ? 
                        nextHighestNeededUpdate.getResourceId() : "null");
        return nextHighestNeededUpdate;
	}
	
    public static List<IManageableUpdate> getOlderNeededFeatureUpdates(
            IManageableUpdate update, IManageableComponent endpoint) throws ResourceCachingException 
    {
		// Collects every needed patch with the same name whose version is strictly lower, in
		// descending version order after the sort and reverse. Example: needed 1.0, 2.0 and 3.0
		// with an update at 2.5 give [2.0, 1.0]. An equal version is excluded, so the update's own
		// needs link is never included.
		String METHOD = "getOlderNeededFeatureUpdates";
        m_logger.entering(CLASS, METHOD, new String[] { update.getGUID(), 
                endpoint.getGUID() });
        ResourceInstance[] neededPatches = getNeededUpdatesWithSameName(update, endpoint);
        List<IManageableUpdate> olderNeededUpdates = new ArrayList<IManageableUpdate>(neededPatches.length);
        if (neededPatches.length > 0) 
        {
            List<ResourceInstance> sortedPatches = Arrays.asList(neededPatches);
            Collections.sort(sortedPatches, m_featureVersionComparator);
            Collections.reverse(sortedPatches);
            UpdateVersion version = new UpdateVersion(MesUtilities.getVersion(update));
            for (ResourceInstance neededPatch : sortedPatches)
            {
                UpdateVersion neededVersion = new UpdateVersion(
                        neededPatch.getProperty("Version").getValue());
                if (neededVersion.isLessThan(version)) 
                {
                    // Each matching resource is turned into its manageable element and cast, so
                    // drawNeeds can pass it straight to removeRelationship.
                    olderNeededUpdates.add((IManageableUpdate)MesUtilities
                    		.getElementForResource(neededPatch));
                }
            }
        } // end if
        m_logger.exiting(CLASS, METHOD, String.valueOf(olderNeededUpdates.size()));
        return olderNeededUpdates;
	}
	
	/**
     * Compares two <code>SoftwarePatch</code> <code>ResourceInstance</code>
     * objects by their <em>Version</em> <code>Property</code> values.
     */
    private static final Comparator<ResourceInstance> m_featureVersionComparator = new Comparator<ResourceInstance>() 
    {
        // A missing Version property on either side is logged at SEVERE, and the pair is treated
        // as equal (0) instead of throwing. Sorting therefore continues when such data is present.
        public int compare(ResourceInstance patch1, ResourceInstance patch2) 
        {
            Property ver1 = patch1.getProperty("Version");
            if (ver1 == null) 
            {
                m_logger.logp(Level.SEVERE, "m_featureVersionComparator", "compare",
                    "Version property not found on SoftwarePatch: " + patch1.getResourceId());
                return 0;
            } // end if
            
            Property ver2 = patch2.getProperty("Version");
            if (ver2 == null) 
            {
                m_logger.logp(Level.SEVERE, "m_featureVersionComparator", "compare",
                	"Version property not found on SoftwarePatch: " + patch2.getResourceId());
                return 0;
            } // end if
            
            UpdateVersion version1 = new UpdateVersion(ver1.getValue());
            return version1.compareTo(new UpdateVersion(ver2.getValue()));
        }
    };
	
	/**
	 * Selects SoftwarePatch resources with the update's element name that are the target of a
	 * needs relationship from this endpoint. The endpoint is matched by resource type and internal
	 * object ID rather than GUID. The result can include the update itself when it is already
	 * needed.
	 */
	private static final ResourceInstance[] getNeededUpdatesWithSameName(IManageableUpdate update, IManageableComponent endpoint) 
		throws ResourceCachingException 
	{
	    ResourceFilter neededPatchFilter = new ResourceFilter("SoftwarePatch", //$NON-NLS-1$
	            null,
	            "Name" + "='" + MesUtilities.getElementName(update) + "'"); //$NON-NLS-1$ //$NON-NLS-2$
	
	    RelationshipFilterClause cs_needs_spClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
	    RelationshipFilter cs_needs_spRelFilter = new RelationshipFilter("needs"); //$NON-NLS-1$
	    ResourceFilter targetFilter = new ResourceFilter(endpoint.getResourceType());
	    targetFilter.addInternalId(endpoint.getObjectID());
	    cs_needs_spRelFilter.setSourceResourceFilter(targetFilter);
	    cs_needs_spClause.addRelationshipFilter(cs_needs_spRelFilter);
	 
	    neededPatchFilter.addRelationshipFilterClause(cs_needs_spClause);

	    ResourceListCriteria criteria = new ResourceListCriteria();
	    criteria.addResourceFilter(neededPatchFilter);
	    return UpdateServicesPlugin.getDefault().getCachingService().getResources(criteria);		
	}
	
	
	/**
	 * Removes the <code>appliesTo</code> relationship between
	 * <code>update</code> and <code>endpoint</code>.
	 * 
	 * @param update	The source update
	 * @param endpoint	The target system
	 * @return <code>true</code> if the <code>appliesTo</code> relationship
	 * 		   was removed; <code>false</code> otherwise.
	 * @throws ResourceCachingException 
	 */
	public static boolean removeAppliesTo(IManageableUpdate update, IManageableComponent endpoint) 
		throws ResourceCachingException 
	{
		// We'll handle the incremental cache update here
		boolean result = false;
		// The cache is updated only when removeRelationship actually staged a change. The return
		// value tells the caller whether anything was removed.
		ResourceCollection rc = new ResourceCollection();
		if (RcsChangeUtilities.removeRelationship(rc, "appliesTo", 
				update, endpoint, false, false))
		{
			UpdateServicesPlugin.getDefault().getCachingService().updateResourceCollection(rc);
			result = true;
		}
		return result;
	}
	

	/**
	 * Removes the <code>needs</code> relationship between
	 * <code>update</code> and <code>endpoint</code> and removes
	 * the <code>appliesTo</code> relationship as well.
	 * 
	 * @param update	The source update
	 * @param endpoint	The target system
	 * @return <code>true</code> if the <code>needs</code> relationship
	 * 		   was successfully removed; <code>false</code> otherwise.
	 * @throws ResourceCachingException 
	 */
	public static boolean removeNeeds(IManageableComponent endpoint, IManageableUpdate update) 
		throws ResourceCachingException 
	{
		// We'll handle the incremental cache update here
		boolean result = false;
		// The needs link is removed first, with its own cache update.
		ResourceCollection rc = new ResourceCollection();
		if (RcsChangeUtilities.removeRelationship(rc, "needs", 
			endpoint, update, false, false))
		{
			UpdateServicesPlugin.getDefault().getCachingService().updateResourceCollection(rc);
			result = true;
		}
		
	    // appliesTo is removed whether or not a needs link existed. The returned value reflects
	    // only the needs removal.
	    removeAppliesTo(update, endpoint);
	    
		return result;
	}
	
    /**
     * Determines whether the given <code>IManageableComponent</code> is
     * a management server or a Common agent.
     * 
     * @param endpoint The endpoint to check
     * @return <code>boolean</code> indicating whether the given object represents a management server or Common agent
     * @throws UpdateServiceException
     */
	public static boolean isMgmtServerOrCommonAgent(IManageableComponent endpoint) throws UpdateServiceException {
		// The rich-agent query is skipped when the endpoint is a management server. A caching
		// failure is logged, recorded through FFDC and rethrown as an UpdateServiceException with
		// the EXC_RESOURCE_CACHING key, keeping the original exception as the cause.
		String METHOD = "isMgmtServerOrCommonAgent";
		m_logger.entering(CLASS, METHOD, String.valueOf(endpoint.getObjectID()));            
		boolean isApplicable;
		try
		{
			isApplicable = EndpointUtilities.isManagementServer(endpoint)
				|| EndpointUtilities.isRichAgent(endpoint);
		}
		catch (ResourceCachingException rce) 
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
					"An error occurred while checking endpoint: " + endpoint.getGUID(), rce);
			FfdcLogger.logp(rce, null, CLASS, "isMgmtServerOrCommonAgent", 1421, new Object[] {
					"An error occurred while checking endpoint: ",
					endpoint.toString() });
			throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "EXC_RESOURCE_CACHING", rce, new String[0]);
		}
		m_logger.exiting(CLASS, METHOD, isApplicable);
		return isApplicable;
	}
	
	/**
	 * Determines whether the given update is a <em>server</em> update.
	 * 
	 * @param update The update to check
	 * @return <code>true</code> if the update's target runtime is
	 * 		   <em>Server</em> or is not specified; <code>false</code> otherwise
	 */
	public static boolean isServerUpdate(IManageableUpdate update)
	{
	    // A missing TargetRuntime property counts as a server update, so such updates can apply
	    // only to management servers. The match against "Server" ignores case.
	    Property targetRuntime = update.getProperty(
	            "TargetRuntime", 
	            UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	    return (targetRuntime != null) ? 
	            "Server".equalsIgnoreCase(targetRuntime.getValue()) :
	            true;
	}
	
	/**
	 * Determines whether the given <code>update</code> applies to the
	 * given <code>endpoint</code>.
	 * 
	 * @param update	The update to check
	 * @param endpoint	The system to check
	 * @return <code>boolean</code> indicating whether or not the given
	 *         update applies to the given endpoint.
	 * @throws ResourceCachingException
	 * @throws UpdateServiceException
	 */
	public static boolean isApplicable(IManageableUpdate update, 
	        IManageableComponent endpoint) throws ResourceCachingException, UpdateServiceException 
	{
		// Checks run in this order, and the first failing one returns: server-only updates on
		// non-servers, then Director version compatibility, then the presence of a software
		// installable, then the requirement tree of the first installable. An update with no
		// requirement tree applies by default.
		String METHOD = "isApplicable";

        // If the update is server-specific (and the endpoint is not a management
        // server)
	    boolean isMgmtServer = EndpointUtilities.isManagementServer(endpoint);
        if (isServerUpdate(update) && !isMgmtServer)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                        "Server update ''{0}'' is not applicable to non-management server endpoint: {1}",
                        new String[] { update.getUpdateId(), MesUtilities.getDisplayName(endpoint) });
            }
            return false;
        } // end if
	    
        // If the Director version of the update is known, verify that it
        // is installed on this system as well
        DirectorVersion dv = DirectorAcquisitionUtilities
                .getDirectorVersionForUpdate(update);
        // When the Director version of the update cannot be determined, the compatibility check is
        // skipped. Only an FFDC debug record is written, and evaluation continues.
        if (dv != null) 
        {
            if (!DirectorAcquisitionUtilities.doesSystemContainDirectorVersion(
                    endpoint, dv)) 
            {
                if (m_logger.isLoggable(Level.FINER)) 
                {
                    m_logger.logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "Update ''{0}'' is not applicable to system ''{1}'' because the versions of Director are incompatible.",
                            new Object[] { update.getUpdateId(),
                                    MesUtilities.getDisplayName(endpoint) });
                }
                return false;
            }
        }
        // <-- end Director compatibility check
        else
        {
            String msg = "Unable to determine Director version for update: "
                    + update.getUpdateId();
            FfdcLogger.debugp(new Exception(msg), null, CLASS, METHOD, 1497,
                    new Object[] { update.getResourceInstance().toString() });
        }
        
        List<IManageableElement> swInstallables = update.getSoftwareInstallables();
        // An update without software installables is rejected quietly when it is information-only.
        // Otherwise it is treated as an error and an UpdateServiceException with the
        // NO_SI_FOR_REQ_CHECK key is thrown.
        if (swInstallables.isEmpty())
        {
            if (UpdateUtilities.isInformationOnly(update)) 
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(Level.INFO, CLASS, METHOD, "Cannot install " +
                                "information-only update '" + update.getUpdateId() + 
                                "' on any system.");
                }
                return false;
            } // end if
            throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                UsmiUpdateResources.class.getClassLoader(),
                "NO_SI_FOR_REQ_CHECK", new String[] { update.getUpdateId(),
                    update.getUpdateId() });
        } // end if
        
        if (swInstallables.size() > 1 && m_logger.isLoggable(Level.WARNING))
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "More than one SoftwareInstallable " +
            		"found which represents update '" + update.getUpdateId() + "'. Will only " +
            		"check applicability of requirements from first SoftwareInstallable.");
        }
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
			// Mark the start of this unit test
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before building " +
					"requirements tree for update: " + update.getObjectID());
        }
        
        // The requirement tree comes only from the first installable, as the warning above states.
        UpdateRequirementSet rootSet = 
            (UpdateRequirementSet)update.getInstallableRequirements(swInstallables.get(0), null);
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After building " +
					"requirements tree for update: " + update.getObjectID());
        }
        
        if (rootSet != null)
        {
	        if (m_logger.isLoggable(Level.FINER))
	        {
	            m_logger.logp(Level.FINER, CLASS, METHOD,
	            		"Checking requirements for update '" + update.getUpdateId() + 
	            		"' using installable: " + MesUtilities.getDisplayName(swInstallables.get(0)));
	        }
	        
            if (UnitTestUtility.PERFORMANCE_TEST)
            {
    			// Mark the start of this unit test
    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before checking " +
    					"applicability of update '" + update.getObjectID() + 
    					"' to endpoint '" + endpoint.getObjectID() + "'.");
            }
            
	        // The root set is passed both as the list source and as the parent set, so its
	        // operator governs how its direct children are combined.
	        boolean isApplicable = isApplicable(update, endpoint, 
	        		rootSet.getRequirements(), rootSet);
            
	        if (UnitTestUtility.PERFORMANCE_TEST)
            {
    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After checking " +
    					"applicability of update '" + update.getObjectID() + 
    					"' to endpoint '" + endpoint.getObjectID() + "'.");
            }
            
	        return isApplicable;
        }
        else 
        {
        	if (m_logger.isLoggable(Level.INFO))
        	{
        		m_logger.logp(Level.INFO, CLASS, METHOD, "There are no " +
        				"requirements to process for update '" + update.getUpdateId() +
        				"'. By default the update applies to endpoint '" +
        				MesUtilities.getDisplayName(endpoint) + "'.");
        	}
        	return true;
        }
	}
	
	/**
	 * Walks one level of a requirement set and recurses into nested sets. Nested sets that contain
	 * an Eclipse feature requirement are evaluated first, with short-circuiting by the parent
	 * operator. Leaf requirements at this level are gathered into four constraint slots and then
	 * validated together as a single feature requirement. The result is true when reqs is null or
	 * holds nothing that changes it.
	 */
	private static boolean isApplicable(IManageableUpdate update,
			IManageableComponent endpoint, List<AbstractUpdateRequirement> reqs,
			UpdateRequirementSet parentSet) throws UpdateServiceException, ResourceCachingException 
	{
		String METHOD = "isApplicable";

		boolean appliesTo = true;
		if (reqs != null)
		{
			UpdateRequirement resourceName = null;
			UpdateRequirement version = null;
			UpdateRequirement minVersion = null;
			UpdateRequirement maxVersion = null;
			
			// checkSingleReqs records that at least one leaf exists here. innerReqSetAppliesTo
			// records that a nested set already settled the outcome by short-circuit, and so
			// blocks leaf validation.
			boolean checkSingleReqs = false;
			boolean innerReqSetAppliesTo = false;
			for (AbstractUpdateRequirement req : reqs)
			{
				if (req.isRequirementSet())
				{
					if (isEclipseFeatureSet(req))
					{
						UpdateRequirementSet reqSet = (UpdateRequirementSet)req;
						boolean applies = isApplicable(update, endpoint, reqSet.getRequirements(), reqSet);
						
						// Without a parent set, each nested result simply overwrites appliesTo, so
						// the last Eclipse feature subset decides.
						if (parentSet == null)
						{
							appliesTo = applies;
						}
						else
						{
						    // Operator type 1 is OR, 0 is AND
						    if (applies && parentSet.getOperatorType() == 1)
						    {
						    	innerReqSetAppliesTo = true;
						    	appliesTo = true;
								break;
						    }
							else if (!applies && parentSet.getOperatorType() == 0)
							{
								innerReqSetAppliesTo = true;
								appliesTo = false;
								break;
							}
							else appliesTo = applies;
						}
					}
					else 
					{
						// A nested set with no Eclipse feature ResourceName anywhere beneath it is
						// not evaluated. The running result is set to true, so such a set never
						// causes rejection here.
						m_logger.logp(Level.FINEST, CLASS, METHOD, "Ignoring non-EclipseFeature " +
								"requirement set: " + req.getName());
						appliesTo = true;
					}
				}
				else
				{
					// Leaves are sorted into slots by their constraint name. A later leaf with the
					// same constraint replaces an earlier one, so only one value per slot reaches
					// validation.
					UpdateRequirement updateReq = (UpdateRequirement)req;
					String constraint = updateReq.getConstraint();
					if ("ResourceName".equals(constraint))
					{
						resourceName = updateReq;
					}
					else if ("Version".equals(constraint))
					{
						version = updateReq;
					}
					else if ("MinVersion".equals(constraint))
					{
						minVersion = updateReq;
					}
					else if ("MaxVersion".equals(constraint))
					{
						maxVersion = updateReq;
					}
                    else if ("MaxVersionInclusive".equals(constraint))
                    {
                        // MaxVersion and MaxVersionInclusive share one slot. validateFeatureReqs
                        // tells them apart again by reading the stored requirement's constraint.
                        maxVersion = updateReq;
                    }
					// Set for any leaf, including those with unrecognised constraints. An
					// unrecognised leaf alone still triggers validation, which then needs a
					// ResourceName and some version constraint.
					checkSingleReqs = true;
				}
			}
			
			// Validate the single requirements found directly under this set
			if (!innerReqSetAppliesTo && checkSingleReqs)
			{
			    // We know we have a single feature name and version
			    boolean applies = validateFeatureReqs(update, endpoint, parentSet, 
			            resourceName, version, minVersion, maxVersion);
			    // Every branch here ends with appliesTo equal to the leaf result. Once leaves are
			    // validated, their outcome replaces whatever value earlier nested sets left in
			    // appliesTo.
			    if (applies && parentSet != null && 
			    		parentSet.getOperatorType() == 1)
			    {
			    	appliesTo = true;
			    }
			    else if (!applies && parentSet != null && 
			    		parentSet.getOperatorType() == 0)
				{
					appliesTo = false;
				}
				else appliesTo = applies;
			}
		}
		else
		{
			// A null requirement list is logged and treated as applicable, because appliesTo keeps
			// its initial true.
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "No requirements under " +
						"set: " + parentSet);
			}
		}
		return appliesTo;
	}
	
    private static boolean validateFeatureReqs(IManageableUpdate update, 
            IManageableComponent endpoint, UpdateRequirementSet parentSet,
            UpdateRequirement resourceName, UpdateRequirement version, 
            UpdateRequirement minVersion, UpdateRequirement maxVersion)
            throws UpdateServiceException, ResourceCachingException 
    {
        // Validates one feature requirement made of a ResourceName plus an exact Version, or a
        // MinVersion and/or MaxVersion range. A missing ResourceName raises
        // IllegalArgumentException with a localized INVALID_REQ_STRUCTURE message. Having neither
        // an exact version nor a range raises UpdateServiceException with the
        // MISSING_VERSION_CONSTRAINT key.
        String METHOD = "validateFeatureReqs";

        if (resourceName == null)
        {
            throw new IllegalArgumentException(
                    UpdateStringFetcher
                            .getString(
                                    UsmiPlugin.getDefault().getClass().getClassLoader(),
                                    "INVALID_REQ_STRUCTURE",
                                    "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                    new String[] {
                                            "ResourceName",
                                            parentSet.getName(),
                                            update
                                                    .getUpdateId() },
                                    "Could not find message!"));
        }
        
        // The kind of parent set decides what the constraints are tested against. For a requisite
        // set, they apply to patches reached from the update through requires relationships.
        // Otherwise they apply to features installed on the endpoint.
        boolean isRequisiteReq = parentSet instanceof UpdateRequisiteRequirementSet;
        
        boolean applies;
        String featureId = getValue(resourceName);
        
        // An exact Version takes precedence. When it is present, any MinVersion or MaxVersion at
        // the same level is ignored.
        if (version != null)
        // We have a strict version constraint
        {
            String strictVersion = getValue(version);
            if (isRequisiteReq)
            {
            	applies = isRequisiteVersionApplicable(update, 
            			(UpdateRequisiteRequirementSet)parentSet, strictVersion);
            } // end if
            // Regular feature requirement
            else
            {
                // Non-requisite exact versions are checked with the RCS installedOn query, which
                // needs an installed feature with exactly this name and version.
                applies = isFeatureInstalledOnSystem(featureId, strictVersion, endpoint);
                if (!applies && m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Version " +
                    		"constraint fails. Feature '" + featureId + "' is not " +
                    		"installed on system '" + MesUtilities.getDisplayName(
                    		endpoint) + "' with version '" + strictVersion + "'.");
                } // end if
            } // end else
        } // end if
        else
        // We have a version range at least
        {
            if (minVersion != null || maxVersion != null) 
            // Was a minimum or maximum version constraint specified?
            {
                boolean minVersionOK = true;
                boolean maxVersionOK = true;
                // For requisites each bound is checked independently, and a bound that is absent
                // stays true. The constraint on the stored max requirement chooses the inclusive
                // or exclusive comparison.
                if (isRequisiteReq)
                {
                	if (minVersion != null) {
                		minVersionOK = isRequisiteMinVersionApplicable(update, 
                				(UpdateRequisiteRequirementSet)parentSet, getValue(minVersion));
                	}
                	if (maxVersion != null) {
                		if ("MaxVersionInclusive".equals(maxVersion.getConstraint())) {
                			maxVersionOK = isRequisiteMaxInclusiveVersionApplicable(update, 
                					(UpdateRequisiteRequirementSet)parentSet, getValue(maxVersion));
                		}
                		else {
                			maxVersionOK = isRequisiteMaxExclusiveVersionApplicable(update, 
                					(UpdateRequisiteRequirementSet)parentSet, getValue(maxVersion));
                		}
                	}
                } // end if
                // Regular feature requirement
                else
                {
                    // One query supplies the installed features for both bounds.
                    List<IManageableElement> installedFeatures = getInstalledFeatures(featureId, endpoint);

                    if (minVersion != null)
                    {
	                    // No installed feature with this name means the minimum fails outright.
	                    // Otherwise MesUtilities.getLowestVersionModule is given the minimum, and
	                    // a null result is treated as the minimum not being met.
	                    if (!installedFeatures.isEmpty())
	                    {
	                    	UpdateVersion minVersionToCheck = new UpdateVersion(getValue(minVersion));
	                        IManageableComponent lowestFeature = MesUtilities.getLowestVersionModule(
	                        		installedFeatures, minVersionToCheck);
	                        if (lowestFeature == null)
	                        {
	                            if (m_logger.isLoggable(Level.FINER))
	                            {
	                                m_logger.logp(Level.FINER, CLASS, METHOD, "Minimum " +
	                                		"version constraint fails. Feature '" + featureId + 
	                                		"' is not installed on system '" + MesUtilities.getDisplayName(
	                        		        endpoint) + "' with version '" + minVersionToCheck + "' or greater.");
	                            }
	                            minVersionOK = false; 
	                        }
	                    }
	                    else
	                    {
                            if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Minimum " +
                                		"version constraint fails. Feature '" + featureId + 
                                		"' is not installed on system '" + MesUtilities.getDisplayName(
                        		        endpoint) + "'.");
                            }
                            minVersionOK = false; 
	                    }
                    }
                    
                    // Only the highest installed version is compared with the maximum. When no
                    // feature is installed, highestFeature is null and the maximum stays
                    // satisfied.
                    if (maxVersion != null)
                    {
                    	IManageableComponent highestFeature = 
                    		MesUtilities.getHighestVersionModule(installedFeatures, null);
                    	if (highestFeature != null)
                    	{
                    		UpdateVersion highestInstalledVersion = new UpdateVersion(
                    				MesUtilities.getVersion(highestFeature));
                    		UpdateVersion maxVersionToCheck = new UpdateVersion(getValue(maxVersion));
                    		int result = highestInstalledVersion.compareTo(maxVersionToCheck);
                    		boolean isMaxInclusive = "MaxVersionInclusive".equals(
                    				maxVersion.getConstraint());
                    		// Example with maximum 3.0 and highest installed 3.0: compareTo gives
                    		// 0, which fails the exclusive MaxVersion but passes
                    		// MaxVersionInclusive. Installed 3.1 fails both, and 2.9 passes both.
                    		if ((isMaxInclusive && result > 0) ||
                    			(!isMaxInclusive && result >= 0))
                    		{
                                if (m_logger.isLoggable(Level.FINER))
                                {
                                    m_logger.logp(Level.FINER, CLASS, METHOD, "Maximum " +
                                    		"version constraint fails. Feature '" + featureId + 
                                    		"' is installed on system '" + MesUtilities.getDisplayName(
                                    		endpoint) + "' with version '" + highestInstalledVersion + 
                                    		"' which exceeds the constraint.");
                                }
                                maxVersionOK = false;
                    		}
                    	}
                    }
                } // end else
               
                // With only one bound, that bound alone decides. With both, the parent operator
                // combines them: 0 means AND, anything else means OR. Example: min 1.0 and max 2.0
                // with 2.5 installed gives min true and max false, so the result is false under
                // AND and true under OR.
                if (minVersion != null && maxVersion == null)
                {
                	applies = minVersionOK;
                }
                else if (minVersion == null && maxVersion != null)
                {
                	applies = maxVersionOK;
                }
                else 
                {
                    if (parentSet.getOperatorType() == 0)
                    // AND operator
                    {
                    	applies = minVersionOK && maxVersionOK;
                    }
                    else
                    // Any other operator is treated as OR
                    {
                    	applies = minVersionOK || maxVersionOK;
                    }
                }
            }
            else throw new UpdateServiceException(
            		"com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
            		UsmiPlugin.getDefault().getClass().getClassLoader(), "MISSING_VERSION_CONSTRAINT",
            		new String[] { update.getUpdateId() });
        } // end else
        return applies;    
    }
	
	/**
	 * Returns the first value, or null when the requirement has no values or a null list.
	 */
	private static String getValue(UpdateRequirement req) {
		String result = null;
		List<String> values = req.getValues();
		if (values != null && !values.isEmpty()) result = values.get(0);
		return result;
	}
	
	/**
	 * Returns true when a ResourceName leaf typed EclipseFeature exists at any depth below the
	 * given set, and stops at the first one found. A requirement that is not a set returns false.
	 */
	private static boolean isEclipseFeatureSet(AbstractUpdateRequirement requirement) {
		boolean result = false;
		if (requirement.isRequirementSet())
		{
			List<AbstractUpdateRequirement> reqs = ((UpdateRequirementSet)requirement).getRequirements();
			for (AbstractUpdateRequirement req : reqs)
			{
				if (req.isRequirementSet())
				{
					if (isEclipseFeatureSet(req))
					{
						result = true;
						break;
					}
				}
				else
				{
					UpdateRequirement ur = (UpdateRequirement)req;
					if ("ResourceName".equals(ur.getConstraint()) &&
							REQ_TYPE_ECLIPSE_FEATURE.equals(ur.getRequirementType()))
					{
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Retrieves a collection of Eclipse feature names and versions combined with an
	 * underscore from the given update's requirements graph.
	 * 
	 * @param update The update to check
	 * @return List of feature names and versions used to identify Eclipse features
	 * @throws ResourceCachingException 
	 */
	public static List<String> getMinVersionEclipseFeatureRequirements(
			IManageableUpdate update) throws ResourceCachingException
	{
		// Reads the whole requirement graph, since no installable is given, and returns an empty
		// list when the update has none.
		UpdateRequirementSet rootSet = (UpdateRequirementSet)update.getInstallableRequirements(null, null);
		if (rootSet == null)
		{
			return new ArrayList<String>(0);
		}
		return getMinVersionEclipseFeatureRequirements(rootSet);
	}
	
	/*
	 * Collects "name_minVersion" entries for Eclipse feature MinVersion
	 * requirements, recursing into nested requirement sets.
	 */
	private static List<String> getMinVersionEclipseFeatureRequirements(
			UpdateRequirementSet parentSet)
	{
		// Produces at most one "name_minVersion" entry per set: from the last ResourceName leaf
		// and the last EclipseFeature-typed MinVersion leaf at this level. Entries from nested
		// sets are added first. Example: a set with ResourceName "f" and MinVersion "1.2", plus a
		// nested set yielding "g_2.0", returns ["g_2.0", "f_1.2"].
		List<String> requirements = new ArrayList<String>();
		UpdateRequirement minVersion = null;
		UpdateRequirement featureName = null;
		for (AbstractUpdateRequirement req : parentSet.getRequirements())
		{
			if (req.isRequirementSet())
			{
				requirements.addAll(getMinVersionEclipseFeatureRequirements(
						(UpdateRequirementSet)req));
			}
			else
			{
				UpdateRequirement child = (UpdateRequirement)req;
				String constraint = child.getConstraint();
				if ("ResourceName".equals(constraint))
				{
					featureName = child;
				}
				else if ("MinVersion".equals(constraint) && 
						REQ_TYPE_ECLIPSE_FEATURE.equals(child.getRequirementType()))
				{
					minVersion = child;
				}
			}
		}
		if (minVersion != null)
		{
			// The ResourceName leaf is not checked for the EclipseFeature type. Only the
			// MinVersion leaf decides whether an entry is added.
			requirements.add(getValue(featureName) + "_" + getValue(minVersion)); //$NON-NLS-1$
		}
		return requirements;
	}
	
	/**
	 * Retrieves the <em>SoftwareFeatureInstallation</em> instances associated with
	 * the given data processing resource. Checks the <em>Managable Element Service (MES)</em>
	 * for the needed objects and otherwise uses <em>Resource Caching Service (RCS)</em> data
	 * (and the underlying factory to retrieve the MEs).
	 * 
	 * @param featureId	The feature name to retrieve
	 * @param endpoint	The system with which to associate the installed feature
	 * @return A <em>List</em> containing the zero or more installed features.
	 */
	public static List<IManageableElement> getInstalledFeatures(String featureId, IManageableComponent endpoint)
	{
		// Queries the manageable element service first for SoftwareFeatureInstallation elements
		// with this name that have an installedOn relationship to the endpoint. If it returns
		// none, the same criteria is run against RCS and each reference is turned into an element
		// through the factory. A MessageException gives an empty list. A caching failure in the
		// fallback is logged and rethrown as IllegalStateException.
		String sourceMethod = "getInstalledFeatures"; //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, "getInstalledFeatures", new Object[] { featureId, //$NON-NLS-1$
					MesUtilities.getDisplayName(endpoint) });
		}
		// Setup the RCS classes and gather them from the MES
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter sfiFilter = new ResourceFilter("SoftwareFeatureInstallation", null, //$NON-NLS-1$
	    	"Name" + "='" + featureId + "'");  //$NON-NLS-1$ //$NON-NLS-2$
		RelationshipFilterClause sfi_installedOn_csClause = 
			new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter sfi_installedOn_csFilter = new RelationshipFilter("installedOn"); //$NON-NLS-1$
		sfi_installedOn_csFilter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(), 
				endpoint.getResourceType()));
		sfi_installedOn_csClause.addRelationshipFilter(sfi_installedOn_csFilter);
		sfiFilter.addRelationshipFilterClause(sfi_installedOn_csClause);
		criteria.addResourceFilter(sfiFilter);
		rcc.addResourceListCriteria(criteria);
		List<IManageableElement> features = null;
		try
		{
			features = UpdateServicesPlugin.getDefault().getManageableElementService()
				.getByCriteria(rcc);
			// The fallback runs only for an empty result. When RCS also has no references, the
			// empty list from the element service is returned.
			if (features.isEmpty())
			{
				// The MES has no elements, so fall back to RCS references
				// and the factory to build them.
				try {
					ResourceReference[] sfInstallations = UpdateServicesPlugin.getDefault()
						.getCachingService().getResourceReferences(criteria);
					if (sfInstallations.length > 0) 
					{
						if (m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, sourceMethod,
							    "SoftwareFeatureInstallations not found in the MES for feature \"{0}\" "
							    + "on system \"{1}\". Getting {1} using RCS and the ME factory...",
							    new String[]{featureId, 
							    		MesUtilities.getDisplayName(endpoint), String.valueOf(sfInstallations.length)});
						}
						IManageableComponentFactory sfiFactory = 
							RcsUtilities.getFactory("SoftwareFeatureInstallation"); //$NON-NLS-1$
						// Elements are built one by one by internal ID through the
						// SoftwareFeatureInstallation factory, so the list follows the order of
						// the RCS references.
						features = new ArrayList<IManageableElement>(sfInstallations.length);
						for (ResourceReference sfi : sfInstallations)
						{
							features.add(
									sfiFactory.getElement(sfi.getInternalId().longValue()));
						}
					}
				} catch (ResourceCachingException rce) {
					m_logger.logp(Level.SEVERE, CLASS, sourceMethod,
							"An error occurred while querying for criteria: " + criteria, rce);
					FfdcLogger.logp(rce, null, CLASS, sourceMethod, 2018, new Object[] {
							"An error occurred while querying for criteria: ", criteria.toString(),
							featureId, endpoint.toString() });
					throw new IllegalStateException(
							"An error occurred while querying for criteria: " + criteria, rce);
				} // end try-catch
			} // end sub-if
		}
		catch (MessageException ex)
		{
			// No objects in the MES for the given criteria
			features = new ArrayList<IManageableElement>(0);
		}
		
		// At FINER, the exit record lists one line per feature with its name, version and
		// ObservedState, or "null" when that property is absent. The text is built only when FINER
		// is enabled.
		if(m_logger.isLoggable(Level.FINER))
		{
			StringBuilder sb = new StringBuilder(features.size() * 128);
			Iterator<IManageableElement> it = features.iterator();
			while(it.hasNext())
			{
				IManageableElement sfi = it.next();
				Property observedState = sfi.getProperty("ObservedState", //$NON-NLS-1$
				        UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
				sb.append(MesUtilities.getElementName(sfi));
				sb.append(", "); //$NON-NLS-1$
				sb.append(MesUtilities.getVersion(sfi));
				sb.append(", "); //$NON-NLS-1$
                sb.append( (observedState != null ? observedState.getValue() : "null") ); //$NON-NLS-1$
                sb.append("\n"); //$NON-NLS-1$
			}
			m_logger.exiting(CLASS, "getInstalledFeatures", sb);
		}
		
		return features;
	}

	/**
	 * Wraps the original exception as the cause of a STATUS_UPDATE_ERROR exception whose message
	 * arguments are the update ID and the system display name. checkRelationships uses it both for
	 * the -530 status report and for rethrowing.
	 */
	static UpdateServiceException generateUpdateException(IManageableUpdate update, 
			IManageableComponent endpoint, Exception originalException) {
		String updateId = update.getUpdateId();
		String systemName = MesUtilities.getDisplayName(endpoint);
		UpdateServiceException pairStatusEx = new UpdateServiceException(
				"com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources",
				ComplianceServiceResources.class.getClassLoader(), "STATUS_UPDATE_ERROR",
				originalException, new String[] { updateId, systemName });
		return pairStatusEx;
	}
	
	public static Set<ResourceReference> getRelatedUpdates(
			IManageableComponent server, boolean serverIsSource,
			String relationshipType, String providerType,
			String... providerSubtypes) throws UpdateServiceException {
		String sourceMethod = "getRelatedUpdates"; //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, sourceMethod, new String[] {
					MesUtilities.getDisplayName(server), relationshipType,
					providerType });
		}
		// Example: providerType "P" with subtypes "a" and "b" gives the filter ProviderType='P'
		// AND (ProviderSubType='a' OR ProviderSubType='b'). With null or no subtypes, only the
		// ProviderType term is used.
		ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch"); //$NON-NLS-1$
		StringBuilder filterString = new StringBuilder("ProviderType"
				+ "='" + providerType + "'"); //$NON-NLS-1$
		if (providerSubtypes != null && providerSubtypes.length > 0) {
			filterString.append(" AND ("); //$NON-NLS-1$
			for (int i = 0; i < providerSubtypes.length; i++) {
				filterString.append("ProviderSubType"); //$NON-NLS-1$
				filterString.append("='"); //$NON-NLS-1$
				filterString.append(providerSubtypes[i]);
				filterString.append("'"); //$NON-NLS-1$
				if (i + 1 < providerSubtypes.length) {
					filterString.append(" OR "); //$NON-NLS-1$
				}
				
			} // end for
			filterString.append(")"); //$NON-NLS-1$
		} // end if
		patchFilter.setFilterString(filterString.toString());
		RelationshipFilterClause clause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter relFilter = new RelationshipFilter(relationshipType);
		ResourceFilter serverFilter = new ResourceFilter(server.getGUID(), 
				server.getResourceType());
		// serverIsSource chooses the direction of the relationship: the server as its source, or
		// as its target with the patch on the other end.
		if (serverIsSource) {
			relFilter.setSourceResourceFilter(serverFilter);
		} else {
			relFilter.setTargetResourceFilter(serverFilter);
		}
		clause.addRelationshipFilter(relFilter);
		patchFilter.addRelationshipFilterClause(clause);
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(patchFilter);
		ResourceReference[] refs = null;
		// A caching failure is logged, recorded through FFDC and rethrown as an
		// UpdateServiceException with the EXC_RESOURCE_CACHING key.
		try {
			refs = UpdateServicesPlugin.getDefault()
					.getCachingService()
					.getResourceReferences(criteria); 
		} catch (ResourceCachingException e) {
			m_logger.logp(Level.SEVERE, CLASS, sourceMethod,
					"An error occurred while querying for criteria:\n" //$NON-NLS-1$
							+ criteria, e);
			FfdcLogger.logp(e, null, CLASS, sourceMethod, 2254, new Object[] {
					"An error occurred while querying for criteria: ",//$NON-NLS-1$
					criteria.toString() });
			throw new UpdateServiceException("EXC_RESOURCE_CACHING", e, new String[0]);
		}
		// Copying into a HashSet drops duplicate references as judged by ResourceReference
		// equality, and the returned set has no defined order.
		Set<ResourceReference> neededUpdates = new HashSet<ResourceReference>(
				Arrays.asList(refs));
		m_logger.exiting(CLASS, sourceMethod, refs.length);
		return neededUpdates;
	}
}
