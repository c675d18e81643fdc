package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.FixTypeEnum;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.ManageableUpdateFactory;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is intended to hold utility methods that are shared throughout the Update Manager / Endpoint Update Controller
 * code. They are convenience functions on certain objects used throughout the service to get/manipulate resources and MEs.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class UpdateUtils implements IUpdateUtils {

	private static final String CLASS =  UpdateUtils.class.getName();

    private static final Logger m_logger = Logger.getLogger(UpdateUtils.class.getPackage().getName());

    private IRcsUtilities m_rcsUtils = null;
    private IMesUtils m_mesUtils = null;
    private IEndpointUtilities m_endpointUtils = null;
    private IGroupUtilities m_groupUtils = null;
    
    private ILocationsPersistenceUtil m_locationsPersUtils = null;
    
    private final ILocalUtilities m_localUtils;
         
    
    /**
     * Constructs the UpdateUtils object
     */
    public UpdateUtils() {
        // The RCS helper is built first because the MES, endpoint and local helpers all take it.
        m_rcsUtils = new RcsUtils();
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_groupUtils = new GroupUtils();
        m_endpointUtils = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils, m_groupUtils);
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtils);
        // LocalUtils is always built last in every constructor, because it needs the other helpers
        // and this object. It receives this before the constructor returns, so it must not call
        // back into it while being built.
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    
    /**
     * Constructs a UpdateUtils using the provided RCS access instance
     * @param rcsUtils
     */
    public UpdateUtils (IRcsUtilities rcsUtils)
    {
        // The MES helper is derived from the given RCS helper, and the group and locations helpers
        // get defaults.
        this(rcsUtils, new MesUtils(rcsUtils));
    }    
    
    /**
     * Constructs a UpdateUtils using the provided RCS access instance and GroupUtilities
     * @param rcsUtils
     * @param groupUtils
     */
    public UpdateUtils (IRcsUtilities rcsUtils, IGroupUtilities groupUtils)
    {
        // The endpoint helper gets the caller's group helper, and the same instance is kept in
        // m_groupUtils.
        m_rcsUtils = rcsUtils;
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_endpointUtils = new DefaultEndpointUtilities( m_rcsUtils, m_mesUtils, groupUtils );
        m_groupUtils = groupUtils;
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    
    /**
     * Constructs a UpdateUtils using the provided MES access instance
     * @param mesUtils
     */
    public UpdateUtils (IMesUtils mesUtils )
    {
        this(new RcsUtils(), mesUtils);
    }
    
    /**
     * Constructs a UpdateUtils using the provided MES access instance and GroupUtilities.
     * @param mesUtils A MesUtils instance
     * @param groupUtils
     */
    public UpdateUtils( IMesUtils mesUtils, IGroupUtilities groupUtils )
    {
        m_mesUtils = mesUtils;
        m_groupUtils = groupUtils;
        // A fresh RcsUtils is paired with the caller's MES helper. The two are not derived from
        // each other.
        m_rcsUtils = new RcsUtils();
        m_endpointUtils = new DefaultEndpointUtilities( m_rcsUtils,
                                                    mesUtils,
                                                    groupUtils );
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    
    /**
     * Constructs a UpdateUtils using the provided endpoint utilities instance
     * @param endpointUtils
     */
    public UpdateUtils( IEndpointUtilities endpointUtils )
    {
    	this(endpointUtils, new GroupUtils());
    }
    
    /**
     * @param endpointUtils
     * @param groupUtils
     */
    public UpdateUtils( IEndpointUtilities endpointUtils, IGroupUtilities groupUtils )
    {
        // The RCS helper is derived from the caller's endpoint helper, and the MES helper from
        // that RCS helper.
        m_rcsUtils = new RcsUtils(endpointUtils);
        m_mesUtils = new MesUtils(m_rcsUtils);        
        m_endpointUtils = endpointUtils;
        m_groupUtils = groupUtils;
        m_locationsPersUtils = new LocationsPersistenceUtil(endpointUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    
    
    /**
     * Defaults are a new GroupUtils, with the endpoint and locations helpers built from the given
     * RCS and MES helpers.
     */
    public UpdateUtils( IRcsUtilities rcsUtils, IMesUtils mesUtils ) {
        m_groupUtils = new GroupUtils();
        m_rcsUtils = rcsUtils;
        m_mesUtils = mesUtils;
        m_endpointUtils = new DefaultEndpointUtilities( m_rcsUtils, mesUtils, m_groupUtils);
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    
    public UpdateUtils( IMesUtils mesUtils, IEndpointUtilities endpointUtils ) {
        // The RCS helper and the locations helper are both derived from the caller's endpoint
        // helper.
        this( new RcsUtils(endpointUtils), mesUtils,
        		endpointUtils, new GroupUtils(), new LocationsPersistenceUtil(endpointUtils) );
    }
    
    
    /**
     * @param mesUtils
     * @param endpointUtils
     * @param groupUtils
     */
    public UpdateUtils( IMesUtils mesUtils, IEndpointUtilities endpointUtils, IGroupUtilities groupUtils )
    {
        this( new RcsUtils(endpointUtils),
              mesUtils,
              endpointUtils,
              groupUtils,
              new LocationsPersistenceUtil(endpointUtils)
            );        
    }
    
    public UpdateUtils( IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils ) {
        this( rcsUtils, new MesUtils(rcsUtils), endpointUtils, new GroupUtils(), new LocationsPersistenceUtil(endpointUtils) );
    }
    

    public UpdateUtils( IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils, IGroupUtilities groupUtils  )
    {
        this( rcsUtils, new MesUtils(rcsUtils), endpointUtils, groupUtils, new LocationsPersistenceUtil(endpointUtils) );
    }

    public UpdateUtils( IRcsUtilities rcsUtils,
                                IMesUtils mesUtils,
                                IEndpointUtilities endpointUtils )
    {
        this( rcsUtils, mesUtils, endpointUtils, new GroupUtils(), new LocationsPersistenceUtil(endpointUtils) );        
    }
    
    public UpdateUtils(IRcsUtilities rcsUtils,
            IMesUtils mesUtils,
            IEndpointUtilities endpointUtils,
            IGroupUtilities groupUtils,                        
            ILocationsPersistenceUtil locationsPersUtils) {
        // All helpers are used as given, with no null checks.
        m_rcsUtils = rcsUtils;
        m_mesUtils = mesUtils;
        m_endpointUtils = endpointUtils;
        m_groupUtils = groupUtils;
        m_locationsPersUtils = locationsPersUtils;
       
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtils, this, m_locationsPersUtils);
    }
    

    public ResourceInstance getSoftwarePatch(String updateID, String providerType) throws UpdateServiceException {
        String METHOD = "getSoftwarePatch";

        try
        {
            // A ResourceCachingException is logged, reported to FFDC and rethrown as
            // ERROR_GET_SOFTWAREPATCH, with updateID and providerType as message arguments.
            return m_rcsUtils.getSoftwarePatch( updateID, providerType );
        } catch (ResourceCachingException rce) {
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_GET_SOFTWAREPATCH",
                    rce,
                    updateID,
                    providerType);
            
            String message = "Could not retrieve ResourceInstance for SoftwarePatch " +
                "with updateID '"+updateID+"' and providerType '"+providerType+"'. " +
                "ResourceCachingException: ";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, message, rce );
            FfdcLogger.log(rce, null, 128, new Object [] {message, updateID, providerType});
            
            throw toss;
        }
        
    }

    private ResourceReference getSoftwarePatchReference(String updateID, String providerType) throws UpdateServiceException {
        String METHOD = "getSoftwarePatchReference";

        try
        {
            // Same wrapping as getSoftwarePatch, with its own FFDC probe value.
            return m_rcsUtils.getSoftwarePatchReference( updateID, providerType );
        } catch (ResourceCachingException rce) {
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_GET_SOFTWAREPATCH",
                    rce,
                    updateID,
                    providerType);
            
            String message = "Could not retrieve ResourceReference for SoftwarePatch " +
                "with updateID '"+updateID+"' and providerType '"+providerType+"'. " +
                "ResourceCachingException: ";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, message, rce );
            FfdcLogger.log(rce, null, 159, new Object [] {message, updateID, providerType});
            
            throw toss;
        }

    }

    public boolean isUpdateSddLoadedInRcs (final String updateID, final String providerType)
    throws UpdateServiceException
	{
		// A non-null reference means loaded. RCS errors are thrown as UpdateServiceException
		// rather than reported as false.
		return getSoftwarePatchReference( updateID, providerType ) != null;
	}

	/**
	 * Convenience method to let us know if multiple updates with the provided providerType have been loaded in the
	 * database. If any of them are not loaded then false will be returned.
	 * 
	 * @param updateIds A list of the updateIDs
	 * @param providerType The providerType of the updates in question. All updates in the list must be of this type.
	 * @return false if a resource matching the updateID and providerType could not be found, true otherwise.  
	 */
	@SuppressWarnings("unused")
    public boolean isUpdateSddsLoadedInRcs( final List<String> updateIds, final String providerType ) throws UpdateServiceException {
        String METHOD = "isUpdateSddsLoadedInRcs";

		// An empty list gives true. The loop stops at the first update that is not loaded, and
		// errors propagate.
		for( String updateId : updateIds ) {
			if( !isUpdateSddLoadedInRcs( updateId, providerType ) ) {
		        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Update not loaded in RCS. "+"providerType = '"+providerType+"'. "+"updateId = '"+updateId+"'.") ;
                return false;
			}        
		}
		return true;
	}
	
    public List<IManageableUpdate> getUpdatesInUpdateGroup(IGroup updateGroup,
    		boolean includeUpdatesFromStaticUpdateGroups, boolean includeUpdatesFromDynamicUpdateGroups,
    		boolean recurseIntoStaticUpdateGroups) throws UpdateServiceException
    {
        List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
        
        // A null group yields an empty list rather than an exception.
        if (updateGroup == null) {
            return updates;
        }
        
		List<IGroup> loList = null;

		// Without recursion only the group itself is examined. With recursion, the member groups
		// come from m_groupUtils using the same static and dynamic flags.
		if(recurseIntoStaticUpdateGroups) {
			loList = m_groupUtils.getMemberGroups(updateGroup, includeUpdatesFromStaticUpdateGroups,
				includeUpdatesFromDynamicUpdateGroups, recurseIntoStaticUpdateGroups);
		} else {
			loList = new ArrayList<IGroup>();
		}	
        
        //add this group to the list.
        if(!UpdateServicesUtilities.doesMeListContainMe(loList, updateGroup))
        	loList.add(updateGroup);

		// The starting group is appended last, and only if it is not already in the list, so its
		// updates come after those of its member groups. The static/dynamic filter below also
		// applies to the starting group. For example, a static group with
		// includeUpdatesFromStaticUpdateGroups false yields nothing.
		for(IGroup group : loList) {
			if(group.isDynamic()) {
				if(!includeUpdatesFromDynamicUpdateGroups) {
					continue;
				}
			} else {
				if(!includeUpdatesFromStaticUpdateGroups) {
					continue;
				}
			}

			IGroupMemberIterator groupIterator = group.getGroupMemberIterator(); 
			// A group with no member iterator contributes nothing.
			if( groupIterator != null ) {
				while( groupIterator.hasNext() ) {
					IManageableElement member = groupIterator.next();
					if( member instanceof IManageableUpdate ){
						// Duplicates are removed with doesMeListContainMe, and the first
						// occurrence keeps its place. Members that are not updates are ignored.
						if( !UpdateServicesUtilities.doesMeListContainMe( updates, member ) ) {
							updates.add( (IManageableUpdate) member );
						}
					}
				}
			}
		}
        
        return updates;
    }

	/**
	 * A null meList yields an empty list. Elements that are neither updates nor groups are
	 * ignored. An element that is both is treated as an update, because that check comes first.
	 */
	public List<IManageableUpdate> getUpdatesInMeList(List<IManageableElement> meList,
			boolean includeUpdatesFromStaticUpdateGroups, boolean includeUpdatesFromDynamicUpdateGroups,
			boolean recurseIntoStaticUpdateGroups) throws UpdateServiceException {

		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();

		if ((meList != null)) {

			for (IManageableElement me : meList) {
				if(me instanceof IManageableUpdate){
					if(!UpdateServicesUtilities.doesMeListContainMe(updates, me)) {
						updates.add((IManageableUpdate)me);
					}
				} else if (me instanceof IGroup) {
					// Group updates are merged without duplicates, so an update listed directly
					// and also inside a group appears only once.
					List<IManageableUpdate> updatesInGroup = getUpdatesInUpdateGroup((IGroup)me,
							includeUpdatesFromStaticUpdateGroups, includeUpdatesFromDynamicUpdateGroups,
							recurseIntoStaticUpdateGroups);
					for(IManageableUpdate updateInGroup : updatesInGroup) {
						if(!UpdateServicesUtilities.doesMeListContainMe(updates, updateInGroup)) {
							updates.add(updateInGroup);
						}
					}
				}
			}
		}

		return updates;
	}

	
	
	@SuppressWarnings("unused")
    public IManageableUpdate getIManageableUpdate(String resourceId) throws UpdateServiceException {

        String METHOD = "getIManageableUpdate";
        
        IManageableElementService mes =  MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
            
        // Only the first element returned for the GUID is checked. If it is not an
        // IManageableUpdate, ERROR_GET_RESOURCE is thrown even when later elements are updates.
        List<IManageableElement> updates = mes.getByGUID(resourceId);
       
        if (updates != null && !updates.isEmpty() &&
                updates.get(0) instanceof IManageableUpdate) {
            return (IManageableUpdate)updates.get(0);
        } else {
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_GET_RESOURCE",
                    resourceId);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get " +
                    "IManageableUpdate for ResourceInstance with resource id: " + resourceId, use);
            throw use;
        }
    }
	
	@SuppressWarnings("unused")
    public IManageableUpdate getIManageableUpdate(ResourceInstance softwarePatch, boolean useFactoryIfNull) {
		
        String METHOD = "getIManageableUpdate";
       
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.entering(CLASS, METHOD, new Object [] {softwarePatch.getResourceReference(), useFactoryIfNull});
        }
        
        IManageableUpdate update = null;
        
        // softwarePatch must not be null.
        IManageableElement me = m_mesUtils.getElementForResource(softwarePatch);
        // If the MES returns an element of another type, that is logged and reported to FFDC, and
        // null is returned without the factory fallback. The warning text reads the UpdateID
        // property, so that property must be present.
        if (me instanceof IManageableUpdate) {
            update = (IManageableUpdate)me;
        } else if (me != null) {
        	// Log a warning with FFDC if the MES returned something other than an IManageableUpdate.
        	String msg = "Expected IManageableUpdate for " + softwarePatch.getResourceType() +
        			" '" + softwarePatch.getProperty("UpdateID").getValue() + "' but got: " + me;
        	m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
			FfdcLogger.logp( new Exception(msg), null, CLASS, METHOD, 455, new Object[] { softwarePatch, me } );
        } else if (useFactoryIfNull) {
            // The MES does not know the update yet, so fall back to using the
            // factory to get the update.
        	if( m_logger.isLoggable(Level.INFO) ) {
                m_logger.logp( Level.INFO, CLASS, METHOD,
                        "Update not found in MES for SoftwarePatch '" + softwarePatch.getResourceId() +
                        "'. Getting update directly from factory..." );        		
        	}
            // The factory registered for the resource type must be a ManageableUpdateFactory. The
            // update it builds does not come from the MES.
            update = ((ManageableUpdateFactory) m_rcsUtils.getFactory(softwarePatch.getResourceType())).getUpdate(softwarePatch);
        }

        if(m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(CLASS, METHOD, update);
        }

        return update;
	}

	/**
	 * Method to return the absolute path to the update files for the given update and endpoint
	 * @param endpoint The endpoint where the update will be installed
	 * @param update the update.
	 * @return The absolute path to the update files on this system
	 * @throws UpdateServiceException
	 */
	public String getUpdateLocation( IManageableComponent endpoint,
									 IManageableUpdate update ) throws UpdateServiceException
	{ 
	    // The path is the endpoint's stored update location, a file separator, and the update's
	    // folder path, with slashes then converted by convertSlashes for that endpoint. For
	    // example, "lib" and "a/b" give "lib" + separator + "a/b" before conversion.
	    String path = m_locationsPersUtils.loadUpdateLocation(endpoint) + File.separator;
	    path += update.getFolderPath();
	    path = m_locationsPersUtils.convertSlashes( path, endpoint );
		return path;
	}	
 
	public int getHighestSeverity (int severity1, int severity2)
	{
		Integer updateSev1 = severity1;
		Integer updateSev2 = severity2;
		int compareValue = updateSev1.compareTo(updateSev2);
		
		// Returns the numerically smaller value, and severity1 on a tie. For example, (2, 5) gives
		// 2 and (4, 4) gives the first 4. Callers relying on "highest" must treat lower numbers as
		// more severe.
		if( compareValue <= 0) 
			return severity1;
		else
			return severity2;
	}

    public IManageableUpdate getManageableUpdate( String updateId, String providerType ) throws UpdateServiceException {
        return getManageableUpdate( updateId, providerType, false );
    }
    
    public IManageableUpdate getManageableUpdate( String updateId,
                                                  String providerType,
                                                  boolean filterPlaceholders ) throws UpdateServiceException {
        String METHOD = "getManageableUpdate";
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( CLASS, METHOD, new String[] {updateId, providerType, String.valueOf(filterPlaceholders) } );
        }
        ResourceInstance patch = null;
        try {
            // When filterPlaceholders is true, placeholder patches are excluded by the RCS lookup.
            // A ResourceCachingException is rethrown as EXC_RESOURCE_CACHING.
            patch = m_rcsUtils.getSoftwarePatch( updateId, providerType, filterPlaceholders );
        } catch( ResourceCachingException e ) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while " +
                    "querying the RCS for SoftwarePatch with UpdateID '" + updateId + "' and ProviderType '" + providerType + "'.", e );
            throw new UpdateServiceException( "EXC_RESOURCE_CACHING", e );
        }
        // No matching SoftwarePatch gives null, not an exception.
        if( patch != null ) {
            // The factory fallback is enabled here, so an update the MES does not know yet is
            // still returned.
            IManageableUpdate update = getIManageableUpdate( patch, true );
            m_logger.exiting( CLASS, METHOD, update );
            return update;
        } else {
            m_logger.exiting( CLASS, METHOD, null );
            return null;
        }
        
    }
    
    
    /**
     * Convenience function to return all updates with a given update ID.
     * @param updateId The update ID of the updates to return.
     * @return
     */
    public List<IManageableUpdate> getManageableUpdates( String updateId ) {
        return getManageableUpdates( updateId, false );
    }
    

    /**
     * Convenience function to return all updates with a given update ID.
     * @param updateId The update ID of the updates to return.
     * @param filterPlaceholders
     * @return
     */
    public List<IManageableUpdate> getManageableUpdates( String updateId, boolean filterPlaceholders ) {
        String METHOD = "getManageableUpdates";
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( CLASS, METHOD, new String [] { updateId, String.valueOf( filterPlaceholders ) } );
        }
        ResourceListCriteria criteria = new ResourceListCriteria( "SoftwarePatch" );
        // updateId is placed inside single quotes in the query string as given. The placeholder
        // clause is appended only when requested.
        String queryString = "UpdateID=\'" + updateId + "\'";
        if( filterPlaceholders ) queryString += " AND Description != 'placeholder'"; 
        criteria.setQueryString( queryString );
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria( criteria );
        List<IManageableElement> meList = new ArrayList<IManageableElement>();
        try {
            // A MessageException leaves meList empty, so the caller cannot tell a failed query
            // from no matches.
            meList =
                MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria( rcc );
        } catch( MessageException e ) {
            // Ignored; an empty list is returned.
        }
        if( meList == null || meList.isEmpty() ) {
            m_logger.exiting( CLASS, METHOD );
            return new ArrayList<IManageableUpdate>();
        } else {
            if( m_logger.isLoggable( Level.FINER ) ) {
                m_logger.exiting( CLASS, METHOD, String.valueOf( meList.size() ) );
            }
            // toArray into an IManageableUpdate[] throws ArrayStoreException if any element found
            // is not an IManageableUpdate. The list from Arrays.asList is fixed-size, so callers
            // cannot add to it or remove from it.
            return Arrays.asList( meList.toArray( new IManageableUpdate [ meList.size() ] ) );
        }
    }

    public IManageableUpdate getManageableUpdate( String updateId,
                                                  String providerType,
                                                  boolean filterPlaceholders,
                                                  boolean blockUntilRegistered ) throws UpdateServiceException {
        String METHOD = "getManageableUpdates";
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( CLASS, METHOD, new String[] { updateId,
                providerType,
                String.valueOf( filterPlaceholders ),
                String.valueOf( blockUntilRegistered ) } );
        }
        // Only the blocking path looks up the reference and asks m_mesUtils for the newly
        // registered element. Otherwise this delegates to the three-argument overload.
        if( blockUntilRegistered ) {
        	ResourceReference resource_ref = null;
            try {
            	resource_ref = m_rcsUtils.getSoftwarePatchReference( updateId, providerType, filterPlaceholders );
            } catch (ResourceCachingException rce) {
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                        "ERROR_GET_SOFTWAREPATCH",
                        rce,
                        updateId,
                        providerType);
                
                String message = "Could not retrieve ResourceReference for SoftwarePatch: " +
                    "updateId=" + updateId +
                    ". providerType=" + providerType + 
                    ". filterPlaceholders=" + filterPlaceholders +
                    ". ResourceCachingException: ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, message, rce );
                FfdcLogger.log(rce, null, 635, new Object [] {message, updateId, providerType});
                
                throw toss;
            }
            // A patch missing from the RCS gives null before the MES is consulted.
            if( resource_ref == null ) {
                if( m_logger.isLoggable( Level.FINE ) ) {
                    m_logger.logp( Level.FINE, CLASS, METHOD, "SoftwarePatch not found: " +
                            "updateId=" + updateId +
                            ". providerType=" + providerType + 
                            ". filterPlaceholders=" + filterPlaceholders +
                            ". " );
                }
                m_logger.exiting( CLASS, METHOD, String.valueOf( "null" ) );
                return null;
            }
            String filter = null;
            if( filterPlaceholders ) {
                filter = "Description!='placeholder'";
            }
            // The placeholder filter is passed again here because the MES query is separate from
            // the RCS lookup above.
            List<IManageableElement> list = m_mesUtils.getNewlyRegisteredElements
                ( "SoftwarePatch", filter, new ResourceReference[] { resource_ref } );
            List<IManageableUpdate> result = new ArrayList<IManageableUpdate>( list.size() );
            // Elements that are not updates are logged and dropped before counting, so they never
            // cause the multiple-result error.
            for( IManageableElement e : list ) {
                if( e instanceof IManageableUpdate ) {
                    result.add( ( IManageableUpdate ) e );
                } else {
                    m_logger.logp( Level.WARNING, CLASS, METHOD, "Element '" + e.getGUID() + "' of type '" + e.getResourceType()
                            + "' is not an IManageableUpdate: " + e.getElementType() );
                }
            }
            // Zero updates gives null, one is returned, and more than one throws
            // ERROR_MULTIPLE_RESOURCES_FOUND, since update ID and provider type must identify a
            // single update.
            if( result.isEmpty() ) {
                m_logger.exiting( CLASS, METHOD, "null(2)" );
                return null;
            }
            else if( result.size() > 1 ) {
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                        "ERROR_MULTIPLE_RESOURCES_FOUND" );
                
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "Found multiple updates with the same Update ID and Provider Type.", toss );
                
                throw toss;
            }
            else {
                m_logger.exiting( CLASS, METHOD );
                return result.get( 0 );
            }
        } else {
            m_logger.exiting( CLASS, METHOD );
            return getManageableUpdate( updateId, providerType, filterPlaceholders );
        }
    }

	/**
	 * Returns a string for use when generating trace logging. The string includes the update ID,
	 * resource type, provider type and provider subtype of the given reference.
	 * 
	 * @param update
	 * @return The short output string.
	 */
	public  String getUpdateTraceString( UpdateReference update ) {
		String trace = "UpdateReference: "; 
		
		trace += "UpdateId="+update.getUpdateId();
		trace += "ResourceType="+update.getPatchReference().getResourceType();
		trace += "ProviderType="+update.getProviderType();
		trace += "ProviderSubtype="+update.getProviderSubtype();
		
		return trace;
	}


    /**
     * This method may be called if we are absolutely certain that the update and its hierarchy has
     * been added to the RCS already. If there is any doubt as to whether or not the update has been
     * saved to the RCS, then this method should NOT be called because it may return the wrong results.
     * <br><br>
     * This method queries the RCS for the parent update collections and builds them with the factory.
     * 
     * @param update The update to query parents for.
     * @return The parents for this update, an empty list if there are none.
     */
    public List<IManageableUpdateCollection> getParentUpdatesFromFactory( IManageableUpdate update ) throws ResourceCachingException {
        return getParentCollections( update, true );
    }
    
    @SuppressWarnings("unused")
    public IUpdateRequisiteGraph getUpdateGraph(List<IManageableUpdate> updates, String systemGUID, boolean forUninstall, boolean allowBackLevel) throws UpdateServiceException
    {
    	// The graph gets only the updates. The tree is not built here, unlike getRequisiteGraph.
    	UpdateRequisiteGraph requisiteGraph = new UpdateRequisiteGraph();
    	
    	if( systemGUID != null && systemGUID.length() > 0) {
    		requisiteGraph.setSystem(systemGUID);	
    	}
    		
    	// The forUninstall and back-level flags are set only when true. A false argument leaves
    	// the graph's own default in place.
    	if( forUninstall ) {
    		requisiteGraph.setForUninstall( true );
    	}
    	
    	if (allowBackLevel)
    		requisiteGraph.setBackLevel(true);
    	
    	requisiteGraph.setUpdates(updates);
    	
    	return requisiteGraph;
    }
    
    @SuppressWarnings("unused")
    public IUpdateRequisiteGraph getRequisiteGraph(List<IManageableUpdate> updates, String systemGUID,
    		boolean forUninstall, boolean allowBackLevel) throws UpdateServiceException
    {
    	return getRequisiteGraph( updates, systemGUID, forUninstall, allowBackLevel, null, null );
    }

    @SuppressWarnings("unused")
    public IUpdateRequisiteGraph getRequisiteGraph(List<IManageableUpdate> updates, String systemGUID,
    		boolean forUninstall, boolean allowBackLevel, IActivationContext taskContext,
			CLIContext cliContext) throws UpdateServiceException
    {
    	// taskContext and cliContext may be null, as the four-argument overload passes.
    	UpdateRequisiteGraph requisiteGraph = new UpdateRequisiteGraph( taskContext, cliContext );
    	
    	// updates must not be null. An empty list builds a tree from no GUIDs.
    	List<String> updateGUIDs = new ArrayList<String>(updates.size());

    	// A null or empty systemGUID leaves the graph without a system.
    	if( systemGUID != null && systemGUID.length() > 0) {
    		requisiteGraph.setSystem(systemGUID);	
    	}
    		
    	// Unlike getUpdateGraph, both flags are always set, so false is applied explicitly.
    	requisiteGraph.setForUninstall( forUninstall ); 
    	
    	requisiteGraph.setBackLevel(allowBackLevel);
    	
    	for(IManageableUpdate update : updates) {
    		updateGUIDs.add(update.getGUID());
    	}
    	
    	// The tree is built from GUIDs in the order of the input list.
    	requisiteGraph.buildTree(updateGUIDs);

    	return requisiteGraph;
    	
    }
     
	
	/**
	 * This returns and IManageableUpdate for the member properties of the given IManageableUpdateCollection.
	 * This method queries the MES for the member updates.
	 * 
	 * @param update The colelction to return members for.
	 * @return The list of updates in the collection or an empty list if there are none.
	 */
	public List<IManageableUpdate> getMemberUpdates( IManageableUpdateCollection update ) {
		// This overload excludes placeholder members and does not block.
		return getMemberUpdates( update, true );
	}

	/**
	 * This returns and IManageableUpdate for the member properties of the given IManageableUpdateCollection.
	 * This method queries the MES for the member updates.
	 * 
	 * @param update The colelction to return members for.
	 * @return The list of updates in the collection or an empty list if there are none.
	 */
	public List<IManageableUpdate> getMemberUpdates( IManageableUpdateCollection update, boolean filterPlaceholders ) {
		return getMemberUpdates(update, filterPlaceholders, false);
	}

	/**
	 * This returns and IManageableUpdate for the member properties of the given IManageableUpdateCollection.
	 * This method queries the MES for the member updates.
	 * 
	 * @param update The collection to return members for.
	 * @return The list of updates in the collection or an empty list if there are none.
	 */
	public List<IManageableUpdate> getMemberUpdates( IManageableUpdateCollection update,
			boolean filterPlaceholders, boolean blockUntilRegistered) {

		String METHOD = "getMemberUpdates";
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( CLASS, METHOD, new Object [] {update, filterPlaceholders, blockUntilRegistered} );
		}
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter("SoftwarePatch");
		if (filterPlaceholders) {
			filter.setFilterString("Description != 'placeholder'");
		}
		// Create the relationship filter between the SPC and the SoftwarePatch.
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter spc_federates_sp = new RelationshipFilter("federates");
		spc_federates_sp.setSourceResourceFilter(new ResourceFilter(update.getGUID(),
				   "SoftwarePatchCollection"));
		clause.addRelationshipFilter(spc_federates_sp);
		
		// Add the relationship filter above to the resource filter
		filter.addRelationshipFilterClause(clause);

		// Add the resource filter to the resource list
		criteria.addResourceFilter(filter);
		

		IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
		List<IManageableElement> elements;
		ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
		collectionCriteria.addResourceListCriteria(criteria);
		// The blocking path first gets the matching SoftwarePatch references from the RCS,
		// placeholder filter included, then asks m_mesUtils for the registered elements. The MES
		// filter is therefore null there.
		if (blockUntilRegistered) {
			ResourceReference[] patches = null;
			try {
				patches = MgrUpdatesServerBundleActivator.getDefault().getCachingService().
					getResourceReferences(criteria);
			} catch (ResourceCachingException ex) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting SoftwarePatch references from the RCS.", ex);
				// An RCS error continues with no references, so the result is an empty list rather
				// than an exception.
				patches = new ResourceReference[] { };
			}
			elements = m_mesUtils.getNewlyRegisteredElements("SoftwarePatch",
					null, patches);
		} else {
			try {
				elements = mes.getByCriteria(collectionCriteria);
			} catch (MessageException e) {
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting updates from the MES.", e );
				// An MES error is logged and yields an empty list.
				elements = new ArrayList<IManageableElement>(0);
			}
		}
		// Elements that are not updates are logged and left out, so the result can be shorter than
		// the query result.
		List<IManageableUpdate> members = new ArrayList<IManageableUpdate>(elements.size());
		for (IManageableElement e: elements)
		{
			if (e instanceof IManageableUpdate) {
				members.add((IManageableUpdate) e);
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
				    "Element '" + e.getGUID() + "' of type '" + e.getResourceType() +
				    "' is not an IManageableUpdate: " + e.getElementType());
			}
		}
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( CLASS, METHOD, members.size() );
		}
		return members;
	}

    /**
     * This returns and IManageableUpdate for the member properties of the given IManageableUpdateCollection.
     * This method queries the RCS for the member updates (rather than queyring the MES).  This is intended to be
     * called during tasks in which parents and members have just been saved to the RCS, but the MES has not yet
     * had the change to create the resource hierarchy.
     * 
     * @param collection The colelction to return members for.
     * @return The list of updates in the collection or an empty list if there are none.
     */
    public List<IManageableUpdate> getMemberUpdatesFromFactory( IManageableUpdateCollection collection,
                                                                boolean filterPlaceholders ) throws ResourceCachingException {
        String METHOD = "getMemberUpdatesFromFactory";
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( CLASS, METHOD, new Object [] { collection, filterPlaceholders } );
        }

        ResourceListCriteria criteria = new ResourceListCriteria();
        ResourceFilter filter = new ResourceFilter("SoftwarePatch");
        if (filterPlaceholders) {
            filter.setFilterString("Description != 'placeholder'");
        }
        // Create the relationship filter between the SPC and the SoftwarePatch.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter spc_federates_sp = new RelationshipFilter("federates");
        spc_federates_sp.setSourceResourceFilter(new ResourceFilter(collection.getGUID(),
                                   "SoftwarePatchCollection"));
        clause.addRelationshipFilter(spc_federates_sp);
        
        // Add the relationship filter above to the resource filter
        filter.addRelationshipFilterClause(clause);

        // Add the resource filter to the resource list
        criteria.addResourceFilter(filter);
        
        ResourceCachingService cachingService = 
            MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        // RCS errors propagate to the caller. Members are read straight from the RCS and built by
        // the factory, without going through the MES.
        ResourceInstance[] memberSoftwarePatches = cachingService.getResources(criteria);
        List<IManageableUpdate> members = new ArrayList<IManageableUpdate>(memberSoftwarePatches.length);
        // The factory is looked up only when there is at least one member. It must be a
        // ManageableUpdateFactory.
        if (memberSoftwarePatches.length > 0) {
            ManageableUpdateFactory factory = 
                (ManageableUpdateFactory) m_rcsUtils.getFactory("SoftwarePatch");
            for (ResourceInstance swPatch : memberSoftwarePatches) {
                members.add( factory.getUpdate( swPatch ) );
            }
        }
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.exiting( CLASS, METHOD, members.size() );
        }
        return members;
    }
    

    /**
     * Method addInstallableFile
     * 
     * This method adds an installable binary file to the given update and records it in the RCS.
     * 
     * This flavor of this method allows the caller to specify which software installable should be
     * casted into and also let's specify the vendor name of the file.
     * 
     * @param update     the manageable update being cast into
     * @param path       the path to the file that will be the installable
     * @param softwareInstallable the determined installable being cast into
     * @param vendor     the vendor name for the file
     * 
     * @return ResourceInstance a version of the RCS file created by the 
     *                          manageable element - note that this may not
     *                          reflect relationship changes
     * 
     * @throws FileNotFoundException if path not found
     */
    public ResourceInstance addInstallableFile( IManageableUpdate update, String path,
                                                IManageableElement softwareInstallable,
                                                String vendor )
    throws FileNotFoundException, UpdateServiceException
    {
    	return addInstallableFile( update, path, softwareInstallable, vendor, false );
    }

    /**
     * Method addInstallableFile
     * 
     * This method adds an installable binary file to the given update and records it in the RCS.
     * 
     * This flavor of the method allows you to specify whether or not to copy the file to the updates library
     * directory.
     * 
     * @param update        The manageable update being cast into.
     * @param path          The path to the file that will be the installable.
     * @param softwareInstallable The installable being cast into, or null to use the first one of the update.
     * @param vendor        The vendor name for the file.
     * @param copyToUpdatesLib Whether or not to copy the file to the updates library. 
     * 
     * @return  ResourceInstance A version of the RCS file created by the  manageable element. Note that this may not
     *                          reflect relationship changes
     * 
     * @throws FileNotFoundException if path not found
     */    
    public ResourceInstance addInstallableFile(IManageableUpdate update,
                                               String path,
                                               IManageableElement softwareInstallable,
                                               String vendor,
                                               boolean copyToUpdatesLib) 
    throws FileNotFoundException, UpdateServiceException {
        String METHOD = "addInstallableFile";
        
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.entering(CLASS, METHOD, new Object [] {update, path, softwareInstallable, vendor, copyToUpdatesLib});
        }
        
        ResourceReference installable = null;
        ResourceInstance fileInstance = null;
        
        File sourceFile = new File(path);
        if(!sourceFile.exists()){
            throw new FileNotFoundException("The file " + path + " was not found on the local system.");
        }
        
        File targetFile ;
        
        // When copying, the file recorded in the RCS is the copy at <library location>/<update
        // folder path>/<source file name>. Otherwise the caller's own path is recorded as given.
        if( copyToUpdatesLib ) {
            File updateLibDir = new File( 
                                          m_locationsPersUtils.loadManagementServerLibraryLocation(),
                                          update.getFolderPath() );
            // The copy keeps the source file name. An existing file with that name in the folder
            // is kept as is and is never overwritten, even if its content differs.
            targetFile = new File(updateLibDir, sourceFile.getName());
            
            // Don't bother to copy it if it's already there.
            if (!targetFile.exists()) {
                FileUtil.copyFile( sourceFile, targetFile, false );
            }
        }
        else {
            targetFile = sourceFile;
        }
        
        // The copy above has already happened, so a failure in this block leaves the copied file
        // in the library folder.
        try {
            /*
             * The resources and relationships are stored together in one collection so that either all of them
             * are saved or none are.
             */
            installable = getInstallableResource(update, softwareInstallable);
            
            // createFile reads name, path and size from targetFile, so the stored Path and Size
            // describe the library copy when copyToUpdatesLib is true.
            fileInstance = createFile(targetFile, vendor);
            
            ResourceInstance localSystem = m_endpointUtils.getMgtServerComputerSystem();
            
            RelationshipInstance realizes = new RelationshipInstance(null, "realizes");
            realizes.setSourceReference(fileInstance);
            realizes.setTargetReference(installable);
            
            RelationshipInstance contains = new RelationshipInstance(null, "contains");
            contains.setSourceReference(localSystem);
            contains.setTargetReference(fileInstance);
            
            ResourceCollection collection = new ResourceCollection();
            
            // Add the base update resource instances to the collection...
            collection.addResourceInstance(installable.getResourceType(), new ResourceInstance(installable));
            collection.addResourceInstance(fileInstance.getResourceType(), fileInstance);
            collection.addResourceInstance(localSystem.getResourceType(), localSystem);
        
            // Add the base update relationships to the collection...
            collection.addRelationshipInstance(realizes.getRelationshipType(), realizes);
            collection.addRelationshipInstance(contains.getRelationshipType(), contains);
            
            ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            
            service.updateResourceCollection(collection);
        }
        catch (UpdateServiceException use) {
            // UpdateServiceException, for example when the update has no installables, is rethrown
            // unchanged. Every other exception is wrapped below as MESSAGE_RCS_ERROR.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got " +
                "UpdateServiceException while adding a new installable file to update: " + use.getMessage(), use);
            throw use;
        } catch (Exception e) {
            FfdcLogger.log(e, null, 1072, new Object [] {
                "An unexpected error occurred while adding a new installable file to update, the " +
                "operation could not complete.",
                update.toString(), path });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred while adding a " +
                "new installable file to update {0}, the operation could not complete.", new String[] {
                update.getUpdateId() });
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception: " + e.getMessage(), e);
            throw new UpdateServiceException("MESSAGE_RCS_ERROR", e, update.getUpdateId(),update.getUpdateId());
        }
        
        // Refresh the cached file properties...
        ((ManageableUpdate)update).refreshFileProperties();
        
        // refreshFileProperties runs only after a successful save. It casts the update to
        // ManageableUpdate, so a different IManageableUpdate implementation throws
        // ClassCastException here, after the RCS write has already been made.
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(CLASS, METHOD, fileInstance);
        }
        
        return fileInstance;
    }
    
	/**
	 * This function will return the updates with the given OID. It should only be used in exceptional cases and never for
	 * bulk data access. Updates returned by this method will also include ManageableUpdateCollections.
	 * 
	 * @param oid The Object id of the update
	 * @return A list of matching udpates. This should only ever be one element, but the return type is a list due to
	 * database implementations.
	 */
	public List<IManageableUpdate> getUpdatesByOID( long oid ) {
	    String METHOD = "getUpdatesByOID";
	    
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.entering(CLASS, METHOD, oid);
        }
        
		IManageableElementService elementService =
		    MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
		
		// A single OID is queried. Elements that are not updates are dropped, and collections are
		// kept because they are also IManageableUpdate.
		List<Long> OIDs = Arrays.asList(Long.valueOf(oid));
		
		List<IManageableElement> elements = elementService.getByID( OIDs );
		
		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>( elements.size() );
		
		for( IManageableElement element : elements ) {
			if( element instanceof IManageableUpdate ) {
				updates.add( ( (IManageableUpdate)element ) );
			}
		}
		
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(CLASS, METHOD, String.valueOf( updates.size() ));
        }

		return updates;		
	}
	
    /**
     * Method getInstallableResource
     *
     * This method retrieves the installable resource connected to this update.
     *
     * @return ResourceReference a reference to the installable
     *
     * @throws ResourceCachingException if an RCS exception occurs
     * @throws UpdateServiceException if this update does not have any installables
     */
    private ResourceReference getInstallableResource( IManageableUpdate update, IManageableElement installableParameter )
                                      throws ResourceCachingException, UpdateServiceException {
        String METHOD = "getInstallableResource";
        
        m_logger.entering(CLASS,METHOD);
        
        IManageableElement installableElement = installableParameter;
        
        // With no installable given, the first entry of update.getSoftwareInstallables() is used.
        // If that list is null or empty, MESSAGE_NO_INSTALLABLES_ERROR is thrown.
        if(installableElement == null){
            // Find the first installable from the list of softwareInstallables ...
            List<IManageableElement> softwareInstallables = update.getSoftwareInstallables();
            if( softwareInstallables == null || softwareInstallables.isEmpty() ) {
                UpdateServiceException exception = new UpdateServiceException("MESSAGE_NO_INSTALLABLES_ERROR",
                                                                              update.getUpdateId(),update.getUpdateId());
                                                                              
                m_logger.logp(Level.SEVERE, CLASS, METHOD, exception.getMessage());
                throw exception;
            }
            installableElement = softwareInstallables.get( 0 );

        }
        
         return m_rcsUtils.getResourceReference( installableElement );
    }
    
    /**
     * Builds a File resource instance describing the given file.
     * 
     * @param file
     * @param vendorParameter
     * @return
     * @throws ResourceCollectionException
     */
    private ResourceInstance createFile(File file, String vendorParameter)
    throws ResourceCollectionException {
        // A null vendor is stored as "IBM". An empty string is stored as given.
        String vendor = vendorParameter;
        if(vendor == null){
            vendor = "IBM";
        }
        
        String filename = file.getName();
        ResourceInstance fileInstance = new ResourceInstance(filename, null, "File", true);
        
        setProperty(fileInstance, new Property("Name", filename,  1));
        setProperty(fileInstance, new Property("Path", file.getPath(),  1));
        setProperty(fileInstance, new Property("Size", Long.valueOf(file.length()),  12));
        setProperty(fileInstance, new Property("Description", "archivePackage",  1));
        setProperty(fileInstance, new Property("Present", Boolean.valueOf(true),  15));
        setProperty(fileInstance, new Property("ContentType", "archivePackage",  1));
        // Checksum and ChecksumType have null values, so setProperty skips them and the File
        // resource never carries these two properties.
        setProperty(fileInstance, new Property("Checksum", null,  1));
        setProperty(fileInstance, new Property("ChecksumType", null,  1));
        setProperty(fileInstance, new Property("Vendor", vendor, 1));
        // The locale is the default locale of the JVM running this code, not one taken from the
        // update or the endpoint.
        setProperty(fileInstance, new Property("Locale",  Locale.getDefault().toString(), 1));
        setProperty(fileInstance, new Property("Primary", Boolean.valueOf(true),  15));
        
        // CreationDate is the time the resource is built, not the file's modification time.
        Date acquiredDate = new Date(System.currentTimeMillis());
        setProperty(fileInstance, new Property("CreationDate", acquiredDate, 3));
        
        return fileInstance;
    }
    
    /**
     * Method setProperty
     *
     * This method sets a property on a resource instance, skipping properties without a value.
     *
     * @param resource
     * @param prop
     */
    private void  setProperty(ResourceInstance resource, Property prop)
    throws ResourceCollectionException{

        // Properties whose value is null are dropped rather than stored as empty. Every property
        // that is stored is marked read-only first.
        if(prop.getValueObject() != null){
            prop.setReadOnly(1);
            resource.setProperty(prop);
        }
    }
	
    /**
     * Checks if this update needs to be manually downloaded, i.e. it is externally hosted and not yet downloaded.
     * @param update the update to check
     * @return true if this update needs to be manually downloaded, false if not.
     */
    public boolean needsManualDownload( ManageableUpdate update ) {
        return ( update.isExternallyHosted() && ! update.isDownloaded() );
    }
    
    /**
     * This method queries the MES for the list of update collections that are parent to this update.
     * Warning: this should not be called if there is any doubt as to whether or not the update has been
     * saved to the RCS already.
     *
     * This method calls getParentCollections( update, false ). RCS caching exceptions will
     * be caught and logged.
     *
     * @param update The update to search for parents of.
     * @return the list of parent update collections or an empty list if none found.
     */
    public List<IManageableUpdateCollection> getParentCollections(IManageableUpdate update) {
        // RCS errors are logged and turned into an empty list, so a failed lookup reads the same
        // as an update with no parents.
        try {
            return getParentCollections( update, false );
        } catch ( ResourceCachingException rce ) {
            m_logger.logp( Level.SEVERE, CLASS, "getParentCollections", rce.getMessage(), rce );
            return new ArrayList<IManageableUpdateCollection>(0);
        }
    }

    /**
     * This method gets the parent update collections for the given update. If fromFactory is true,
     * then the results are returned directly from the RCS, otherwise they are returned from the MES.
     *
     * @param update The update to search for parents of.
     * @param fromFactory Whether to get the list directly from the factory. The default (false) is to
     * use the MES to get the list instead.
     * @return A list of parent IManageableUpdateCollection objects.
     */
    public List<IManageableUpdateCollection> getParentCollections(IManageableUpdate update,
                                                                  boolean fromFactory) throws ResourceCachingException
    {
        String METHOD = "getParentCollections";
        
        if(m_logger.isLoggable(Level.FINER)){
            m_logger.entering(CLASS, METHOD, new Object[]{update, fromFactory});
        }
        
        ResourceListCriteria criteria = new ResourceListCriteria();
        
        // Create a ResourceFilter for target SoftwarePatchCollection resources.
        ResourceFilter spCollectionFilter = new ResourceFilter("SoftwarePatchCollection");
        
        
        // Create the relationship filter between the SPC and the SoftwarePatch.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter spc_federates_sp = new RelationshipFilter("federates");
        spc_federates_sp.setTargetResourceFilter(new ResourceFilter(update.getGUID(),
                                   "SoftwarePatch"));
        clause.addRelationshipFilter(spc_federates_sp);
        
        // Add the relationship filter above to the resource filter
        spCollectionFilter.addRelationshipFilterClause(clause);
        
         
         // Add the resource filter to the resource list
        criteria.addResourceFilter(spCollectionFilter);
        
        
        // The MES path swallows MessageException and returns only elements that are
        // IManageableUpdateCollection. The factory path lets ResourceCachingException propagate.
        if( !fromFactory ) {
            
            List<IManageableElement> meList = new ArrayList<IManageableElement>();

            try {
                ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
                collectionCriteria.addResourceListCriteria(criteria);
             meList =
                    MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria( collectionCriteria );
            } catch( MessageException e ) {
                // Ignored; an empty list is returned.
            }
            List<IManageableUpdateCollection> parents = new ArrayList<IManageableUpdateCollection>( meList.size() );
            for( IManageableElement element : meList ) {
                if( element instanceof IManageableUpdateCollection ) {
                    parents.add((IManageableUpdateCollection)element);
                }
            }
            if(m_logger.isLoggable(Level.FINER)){
                m_logger.exiting(CLASS, METHOD, "From MES: " + parents.size());
            }
            return parents;
        } else {
            // The factory path finds parents that the MES may not have registered yet, but it
            // relies on the "federates" relationships already being saved in the RCS.
            ResourceInstance [] collectionRis = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);

            List<IManageableUpdateCollection> parentUpdateCollections = new ArrayList<IManageableUpdateCollection>(collectionRis.length);
            if (collectionRis.length > 0) {
                ManageableUpdateFactory factory =
                    (ManageableUpdateFactory) m_rcsUtils.getFactory("SoftwarePatchCollection");
                for (ResourceInstance spCollection : collectionRis) {
                    // The factory for SoftwarePatchCollection must build
                    // ManageableUpdateCollection instances, or this cast throws
                    // ClassCastException.
                    parentUpdateCollections.add( (ManageableUpdateCollection) factory.getUpdate( spCollection ) );
                }
            }
            
            if(m_logger.isLoggable(Level.FINER)){
                m_logger.exiting(CLASS, METHOD, "From factory: " + parentUpdateCollections.size());
            }

            return parentUpdateCollections;
        }
    }
    
    /**
     * Util method to return true if the update is information only.
     * @param update
     * @return
     */
    public boolean isInformationOnly(IManageableUpdate update) {
        // A missing FixType property means not information-only.
        Property updateType = update.getProperty("FixType", null);
        
        if (updateType != null) {
            // FixType is stored as the ordinal of FixTypeEnum and must hold an Integer. Reordering
            // the enum constants changes which stored value counts as INFO_ONLY.
            return (FixTypeEnum.INFO_ONLY.ordinal() == (Integer)updateType.getValueObject()); 
        }
        
        return false;
    }

    public boolean isCollection(ResourceInstance softwarePatch) {
        return "SoftwarePatchCollection".equals(softwarePatch.getResourceType());
    }
    
    /**
     * Get the IManageableUpdate object for a recently added update. If the manageable element service does not
     * know the update yet, the update is created directly by the factory. It is possible that the returned update
     * will not support certain methods until the manageable element service has had time to create its extensions.
     * 
     * @param updateId
     * @param providerType
     * @return
     */
    public IManageableUpdate getNewlyImportedUpdate( String updateId, String providerType )
    throws UpdateServiceException {
        String METHOD = "getNewlyImportedUpdate";
        if( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( CLASS, METHOD, new String[] { updateId, providerType } );
        }
        ResourceInstance patch = null;
        try {
            patch = m_rcsUtils.getSoftwarePatch( updateId, providerType );
        } catch( ResourceCachingException e ) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting " +
                "SoftwarePatch with updateId '" + updateId + "'" +
                " and providerType '" + providerType + "'.", e );
            throw new UpdateServiceException( "EXC_RESOURCE_CACHING", e );
        }
        IManageableUpdate update = null;
        if( patch != null ) { 
            update = getIManageableUpdate( patch, true );
        }
        m_logger.exiting( CLASS, METHOD, ( update != null ) );
        return update;
    }

    /**
     * This method takes a list of updates and determines the parents for each non-collection update, returning a map
     * of the updates and their list of parents. If filterParentIfNotInList is true, then the parents for each member
     * update are removed if the parent is not in the given list.
     * 
     * @param updates The updates to map.
     * @param filterParentIfNotInList While detecting parents for each member, ensure the parent is also in updates.
     * @param filterNonMemberUpdatesFromMap If false, updates that have no parents will be mapped to a null parents
     * list. If true, they are not put into the map.
     * @return the map of member updates to their parent collections.
     */
    public Map<IManageableUpdate, List<IManageableUpdateCollection>>
    mapMembersToParents( List<IManageableUpdate> updates,
                         boolean filterParentIfNotInList,
                         boolean filterNonMemberUpdatesFromMap ) {
        Map<IManageableUpdate, List<IManageableUpdateCollection>> membersToParentsMap =
            new HashMap<IManageableUpdate, List<IManageableUpdateCollection>>( updates.size() );
        for( IManageableUpdate update : updates ) {
            // Collections are never keys in the map. Only non-collection updates are mapped to
            // their parents.
            if( !update.isCollection() ) {
                List<IManageableUpdateCollection> parentUpdates;
                // Parents come from the MES, and a lookup error gives an empty list, which counts
                // as no parents.
                parentUpdates = getParentCollections( update );
                if( parentUpdates.isEmpty() ) {
                    // With filterNonMemberUpdatesFromMap false, an update without parents maps to
                    // null, not to an empty list.
                    if( !filterNonMemberUpdatesFromMap ) {
                        membersToParentsMap.put( update, null );
                    }
                }
                else {
                    if( filterParentIfNotInList ) {
                        Iterator<IManageableUpdateCollection> parentUpdateIt = parentUpdates.iterator();
                        while( parentUpdateIt.hasNext() ) {
                            IManageableUpdateCollection parentUpdate = parentUpdateIt.next();
                            // Membership uses equals on the input list. Removal through the
                            // iterator is possible because getParentCollections returns a new
                            // ArrayList. After filtering, the list may be empty but is still put
                            // in the map.
                            if( !updates.contains( parentUpdate ) ) {
                                parentUpdateIt.remove();
                            }
                        }
                    }
                    membersToParentsMap.put( update, parentUpdates );
                }
            }
        }
        return membersToParentsMap;
    }

    /**
     * Returns the actual size of all the updates in the list. This means that if the list contains any
     * collections, just the size of the collection is included, not any of its members.
     * @param updates
     * @return
     */
    public long getTotalSize(List<IManageableUpdate> updates) {
        String METHOD = "getTotalSize";
        m_logger.entering(CLASS, METHOD);
        long total = 0;
        
        // Each list entry is counted once. Collections add their ActualSize and other updates add
        // their TotalSize, so members listed alongside their collection are counted again. For
        // example, a collection with ActualSize 10 plus a listed member with TotalSize 50 gives
        // 60.
        for (IManageableUpdate update : updates) {
            if (update.isCollection()) {
                total += getActualSize(update);
            } else {
                total += getTotalSize(update);
            }
        }
        
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, String.valueOf(total));
        }
        
        return total;
    }
 
    /**
     * Returns the actual size of the update as stored in its ActualSize property.
     * @param update
     * @return
     */
    public long getActualSize(IManageableUpdate update){
        String METHOD = "getActualSize";
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.entering(CLASS, METHOD, update);
        }
        long actualSize = 0;
        
        // ActualSize must hold a Long. A missing value counts as 0.
        Long value = (Long)update.getPropertyValue("ActualSize");
        
        if (value != null) {
            actualSize = value.longValue();
        } 
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, Long.valueOf(actualSize));
        }
        return actualSize;
    }
    
    /**
     * Returns the total size of the update as stored in its TotalSize property.
     * @param update
     * @return
     */
    public long getTotalSize(IManageableUpdate update){
        String METHOD = "getTotalSize";
        m_logger.entering(CLASS, METHOD, update);
        long totalSize = 0;
        
        // TotalSize must hold a Long. A missing value counts as 0.
        Long value = (Long)update.getPropertyValue("TotalSize");
        
        if(value != null){
            totalSize = value.longValue();
        }

        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, Long.valueOf(totalSize));
        }
        return totalSize;
    }
    
    /**
     * Convenience method to get related resources.
     * 
     * @param source
     * @param target
     * @return
     */
    public boolean contains(IManageableUpdate source, ResourceReference target) {
        String METHOD = "contains";
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.entering(CLASS, METHOD, new Object [] {source, target});
        }
        
        boolean result = false;
        try {
            // The update is the source of the "federates" relationship and target the other end.
            // An RCS error is logged without the exception and reported as false.
            result = m_rcsUtils.doesRelationshipExist("federates", source.getResourceInstance().getResourceReference(), target);
        } catch (ResourceCachingException rce) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Unexpected RCS exception retrieving federates relationships." );
        }
        
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, result);
        }
        return result;
    }

    /**
     * Convenience method to check whether the source update requires the target resource.
     * 
     * @param source
     * @param target
     * @return
     */
    public boolean requires(final IManageableUpdate source, final ResourceReference target) {
        String METHOD = "requires";
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.entering(CLASS, METHOD, new Object [] {source, target});
        }
        boolean result = false;
        try {
            // The update is the source of the "requires" relationship. As in contains, an RCS
            // error gives false.
            result = m_rcsUtils.doesRelationshipExist("requires", source.getResourceInstance().getResourceReference(), target);
        } catch (ResourceCachingException rce) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Unexpected RCS exception retrieving requires relationships." );
        }
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, result);
        }
        return result;
    }
    
    /**
     * Returns true if the update is a Director Appliance update.
     * @param update
     * @return
     */
    public boolean isDirectorApplianceUpdate(IManageableUpdate update) {
        return isDirectorApplianceUpdate((String)update.getPropertyValue("ProviderType"),
                (String)update.getPropertyValue("ProviderSubType"));
    }
    
    /**
     * Returns true if the provider type and subtype indicates a director app update.
     * @param providerType
     * @param providerSubtype
     * @return
     */
    public boolean isDirectorApplianceUpdate(String providerType, String providerSubtype) {
        String METHOD = "isDirectorApplianceUpdate";
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.entering(CLASS, METHOD, new String[] {providerType, providerSubtype});
        }
        boolean result = false;
        // Only provider type "DirectorAppliance" with subtype "update", "upgrade" or "interimFix"
        // matches, compared case-sensitively. Null values simply give false.
        if ("DirectorAppliance".equals(providerType)){
            if("update".equals(providerSubtype) ||
               "upgrade".equals(providerSubtype) ||
               "interimFix".equals(providerSubtype)){
                result = true;
            }
        }
        m_logger.exiting(CLASS, METHOD, String.valueOf(result));
        return result;
    }
    
	/**
	 * Discovers the library folder, if there is one, for the given file of an update.
	 * 
	 * @param providerType The provider type of the update.
	 * @param updateID The update ID of the update.
	 * @param filename The name of the update file.
	 * @return The library directory of the file, or null if it could not be determined.
	 */
	public File findLibDirForUpdateFile( String providerType, String updateID, String filename ) {
        String METHOD = "findLibDirForUpdateFile";
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.entering(CLASS, METHOD, new String[] {providerType, updateID, filename});
        }
		File libDir = null;
		try {
			// Placeholders are excluded. Every failure, and every missing update, file record or
			// disk file, ends with null rather than an exception.
			IManageableUpdate update = getManageableUpdate( updateID, providerType, true );
			if( update != null ) {
				try {
					IUpdateFileContent file = m_rcsUtils.getUpdateFile( update, filename );
					if( file != null ) {
						File path = new File(file.getPath());
						// The file must exist on disk. A database record alone is not enough to
						// locate the folder.
						if( path.exists() ) {
							// The parent directory is resolved by m_localUtils from the update ID
							// and the file's containing folder. Null from it leaves the result
							// null.
							File parentDir = m_localUtils.findParentDir( updateID, path.getParentFile() );
							if( parentDir != null ) {
								libDir = parentDir;
							}
							else {
			                    if(m_logger.isLoggable( Level.FINEST )) {
			                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Unable to determine parent "+
			                        		"directory for file \"{0}\" and update: {1}", new String [] {filename, updateID});
			                    }
							}
						}
						else {
		                    if(m_logger.isLoggable( Level.FINEST )) {
		                        m_logger.logp(Level.FINEST, CLASS, METHOD, "File \"{0}\" for update \"{1}\" does not exist.", new String [] {filename, updateID});
		                    }
						}
					}
					else {
	                    if(m_logger.isLoggable( Level.FINEST )) {
	                        m_logger.logp(Level.FINEST, CLASS, METHOD, "File content not found in the database for " +
	                        		"file \"{0}\" and update: {1}", new String [] {filename, updateID});
	                    }
					}
				} catch (ResourceCachingException e) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while attempting to retrieve " +
					 "content for file '" + filename + "' from the database for update: "+updateID, e);
				}
			}
		}catch( UpdateServiceException use ) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while attempting to retrieve " +
					 "update from the database: "+updateID, use);
		}
		if(m_logger.isLoggable( Level.FINER )) {
			m_logger.exiting(CLASS, METHOD, String.valueOf(libDir != null ? libDir.getPath() : null));
		}
		return libDir;
	}

    
    /**
	 * This function returns the remote file size for the list of updates provided on the given endpoint.
	 * 
	 * @param updates The updates to sum up.
	 * @param endpoint The endpoint whose file locations are counted.
	 * 
	 * @return the size
	 */	
    public long getRemoteSize( List<IManageableUpdate> updates, IManageableComponent endpoint ) {
        long totalSize = 0;
        
        for( IManageableUpdate update : updates ) {
            // The result is the sum of each update's per-endpoint remote size.
            totalSize += getRemoteSize( update, endpoint );
        }
        
        return totalSize;
    }        
    
	private long getRemoteSize( IManageableUpdate update, IManageableComponent endpoint ){
		String METHOD = "getRemoteSize";        
		long totalSize = 0;
        List<IUpdateFileContent> swExecutableWrappers = update.getUpdateFiles();
        
        for(IUpdateFileContent file : swExecutableWrappers){
            try{
                List<FileLocation> locations = m_rcsUtils.getLocations(file, endpoint);
                // Each file counts once per location on the endpoint. For example, a 100-byte file
                // with 2 locations adds 200, and one with none adds 0.
                totalSize += (locations.size() * file.getSize());
            } catch( ResourceCachingException exception ){
                // A file whose locations cannot be read is left out of the sum, so the total can
                // be low instead of failing.
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "RCS exception getting File resources:", exception );
            }
        }
        return totalSize;
	}

    
	/**
	 * Converts a list of updates to a list of ResourceReferences.
	 * 
	 * @param updates a non-null list of updates.
	 * @return a non-null list of references to the given updates.
	 */
	public List<ResourceReference> getReferenceList(List<IManageableUpdate> updates) {
	    String METHOD = "getReferenceList";
	    if(m_logger.isLoggable( Level.FINER )) {
	        m_logger.entering(CLASS, METHOD, updates.size());
	    }
		List<ResourceReference> references = new ArrayList<ResourceReference>(updates.size());

		for(IManageableUpdate update: updates){
		    ResourceReference reference = update.getResourceInstance().getResourceReference();
		    // A reference without a resource name is given the update's DisplayName, which may
		    // itself be null.
		    if ( reference.getResourceName() == null ) reference.setResourceName( ( String ) update.getPropertyValue( "DisplayName" ) );
		    references.add(reference);
		}
        if(m_logger.isLoggable( Level.FINER )) {
            m_logger.exiting(CLASS, METHOD, references.size());
        }
	return references;
	}    
    
    
    
	/**
	 * This returns UpdateReferences for the non-placeholder members of the given collection.
	 * This method queries the RCS for the member updates.
	 * 
	 * @param collection The collection to return members for.
	 * @return The list of member references or an empty list if there are none.
	 */
	 public List<UpdateReference> getMemberUpdates( UpdateReference collection ) throws ResourceCachingException {
		String METHOD = "getMemberUpdates";
		if(m_logger.isLoggable( Level.FINER )) {
			m_logger.entering(CLASS, METHOD, collection);
		}
		ResourceListCriteria criteria = new ResourceListCriteria();
		// Placeholder members are always excluded here, and RCS errors propagate to the caller.
		ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder'");
		// Create the relationship filter between the SPC and the SoftwarePatch.
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter spc_federates_sp = new RelationshipFilter("federates");
		spc_federates_sp.setSourceResourceFilter(new ResourceFilter(collection.getResourceId(),
				   "SoftwarePatchCollection"));
		clause.addRelationshipFilter(spc_federates_sp);
		
		// Add the relationship filter above to the resource filter
		filter.addRelationshipFilterClause(clause);
		
		// Add the resource filter to the resource list
		criteria.addResourceFilter(filter);



		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		
		ResourceInstance[] members = rcs.getResources(criteria);

		List<UpdateReference> memberRefs = new ArrayList<UpdateReference>(members.length);
		
		for(ResourceInstance member : members){
			// Each member is turned into an UpdateReference directly from its RCS instance,
			// without the MES.
			memberRefs.add(UpdateServicesUtilities.createReferenceUpdate(member));
		}

		if(m_logger.isLoggable( Level.FINER )) {
			m_logger.exiting(CLASS, METHOD, memberRefs.size());
		}
		return memberRefs;
	}
    
	
	/**
	 * Queries the MES for IManageableUpdates that match the internal IDs of the given references.
	 * @param references
	 * @return
	 */
	public List<IManageableUpdate> getUpdatesFromReferences (List<UpdateReference> references) {
        String METHOD = "getUpdatesFromReferences";
        
        ResourceFilter patchFilter = new ResourceFilter( "SoftwarePatch" );
                
		for( UpdateReference ref : references) {
		    // One filter holds the internal IDs of all the references, so a single MES query
		    // covers them. Each reference must have a patch reference.
		    patchFilter.addInternalId( ref.getPatchReference().getInternalId() );
		}
		
		ResourceListCriteria criteria = new ResourceListCriteria();		
		criteria.addResourceFilter( patchFilter );
		
        ResourceCollectionCriteria rcc = 
            new ResourceCollectionCriteria();
        rcc.addResourceListCriteria( criteria );
        
        List<IManageableElement> updates;
        try {
            updates = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria( rcc );
        } catch(MessageException me) {
            // An MES error yields an empty, modifiable list. A successful query yields a
            // fixed-size list.
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting updates from the MES.", me );
            return new ArrayList<IManageableUpdate>(); 
        }
		  
		// As in getManageableUpdates, every element returned by the MES must be an
		// IManageableUpdate or toArray throws ArrayStoreException. The returned list is
		// fixed-size.
		return Arrays.asList( updates.toArray( new IManageableUpdate [ updates.size() ] ) );
	}	
	 
	 
    /**
     * Method removeInstallableFile
     * 
     * This method removes the binary file with the given name from the update in the RCS and,
     * optionally, from disk. Errors are logged.
     * 
     * @param update        The manageable update to remove the file from.
     * @param filename      The name of the file to remove.
     * @param deleteFile    Whether to actually remove the file off disk.
     */
    public void removeInstallableFile(IManageableUpdate update,
                                      String filename,
                                      boolean deleteFile) {
        String METHOD = "removeInstallableFile";

        try {
            List<ResourceInstance> files = m_rcsUtils.getBinaryFiles( update.getResourceInstance().getResourceReference() );
            boolean removed = false;
            // Every binary file with a matching Name is removed, not just the first. filename must
            // not be null.
            for( ResourceInstance file : files ) {
            	if( filename.equals( file.getProperty( "Name" ).getValue() ) ) {
            		if( deleteFile ) {
            			String path = file.getProperty( "Path" ).getValue();
            			File realFile = new File( path );
            			// A file that cannot be deleted is only logged, and its RCS record is
            			// still removed below.
            			if( realFile.exists() && ( !realFile.delete() ) ) {
            				m_logger.logp( Level.WARNING, CLASS, METHOD, "Unable to delete file \"{0}\". " +
            						"The file may be locked by another process.", path );
            			}
            		}
            		// The record is removed even when deleteFile is false, so the file then stays
            		// on disk without a record.
            		MgrUpdatesServerBundleActivator.getDefault().getCachingService().removeResource(file.getResourceReference());
            		removed = true;
            	}
            }
            // File properties are refreshed only if something was removed. The cast requires a
            // ManageableUpdate, and any failure is caught and logged below.
            if(removed){
                // Refresh the cached file properties...
                ((ManageableUpdate)update).refreshFileProperties();
            }
        } catch( Exception e ) {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while trying to remove " +
                    "file '" + filename + "' for update: " + update.getUpdateId(), e );
        }
    }

    public List<IManageableUpdate> expandManageableUpdates( List<IManageableElement> updates ) {
        String METHOD = "expandManageableUpdates";
        // A HashSet removes duplicates, such as a member listed both on its own and inside its
        // collection. As a result, the returned list does not keep the input order.
        Set<IManageableUpdate> result = new HashSet<IManageableUpdate>();
        for( IManageableElement update : updates ) {
            // Only the concrete ManageableUpdateCollection class is expanded here. Any other
            // IManageableUpdateCollection falls to the next branch and is added as a plain update,
            // without its members. Expansion goes one level deep: a collection and its direct
            // members.
            if( update instanceof ManageableUpdateCollection ) {
                result.add( ( IManageableUpdate ) update );
                ManageableUpdateCollection collection =
                    ( ManageableUpdateCollection ) update;
                List<IManageableUpdate> expandedUpdate = collection.getMemberUpdates();
                result.addAll( expandedUpdate );
            } else if( update instanceof IManageableUpdate ) {
                result.add( ( IManageableUpdate ) update );
            } else {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Element is not an " +
                        "IManageableUpdate or ManageableUpdateCollection: {0}", update );
            }
        }
        return new ArrayList<IManageableUpdate>( result );

    }
    
    /**
     * This converts the updates to a printable string of update IDs.
     * @param updates
     * @return A printable string representation of the update list
     */
    public String getUpdateIdsString(List<? extends IManageableUpdate> updates) {
    	return UpdateServicesUtilities.getUpdateIdsString(updates);
    }
    
    public boolean isPlaceholderUpdate( IManageableUpdate update ) {
    	return UpdateServicesUtilities.isPlaceholderUpdate(update);
    }

	/**
	 * This method returns whether the binary file(s) associated with this update (e.g., payload
	 * or EW binary) have been downloaded or not.
	 */
	public boolean isBinaryFilesDownloaded(IManageableUpdate update) {

		final String METHOD = "isBinaryFilesDownloaded";

		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, update);
		}
		
		// Assume all files are downloaded until one is found that is not.
		boolean ret = true;

		// An update with no binary files counts as downloaded.
		try {
			// Go get any binary files associated with the Update
			List<IUpdateFileContent> binaryFiles =
				m_rcsUtils.getBinaryUpdateFiles(update);
			
			// If there are any, check the downloaded property...
			for(IUpdateFileContent file : binaryFiles) {
				if(m_logger.isLoggable(Level.INFO)) {
					m_logger.logp(Level.INFO, CLASS, METHOD,
						"Checking update {0} - File: {1}, Downloaded: {2}, Purpose: {3}.",
						new Object[] {update.getUpdateId(), file.getFilename(),
										file.isDownloaded(), file.getPurpose()});
				}
				if(!file.isDownloaded()) {
					if(m_logger.isLoggable(Level.INFO)) {
						m_logger.logp(Level.INFO, CLASS, METHOD,
							"Update {0} is not ready for installation - file {1} " +
							"is not yet downloaded.",
							new Object[] {update.getUpdateId(), file.getFilename()});
					}
					ret = false;
					// The first file that is not downloaded decides the result, so later files are
					// not checked or logged.
					break;
				}
			}
		}
		catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
				"Error occurred while getting the binary " +
				"files for update" + update.getUpdateId(), e);
			// Any failure while reading the files counts as not downloaded.
			ret = false;
		}

		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, ret);
		}

		return ret;

	}
	
    
}
