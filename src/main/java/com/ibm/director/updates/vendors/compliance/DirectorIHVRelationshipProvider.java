package com.ibm.director.updates.vendors.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.UpdateVersion;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequisiteRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Relationship provider for Director vendor updates. This provider will calculate the relationships
 * between vendor updates and endpoints.
 */
@Copyright( "\n" +
    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n" +
    "\n" +
    "\n" )
public final class DirectorIHVRelationshipProvider
    implements IRelationshipProvider, ILabelProvider
{
    // Trace info.
    private static final String CLASS = DirectorIHVRelationshipProvider.class.getName();
    private static final Logger logger = Logger
        .getLogger( DirectorIHVRelationshipProvider.class.getPackage().getName() );

    
    // The top-level requirement sets we are interested in evaluating for Director vendor updates
    protected static final String SET_NAME_REQUIRED_ARCHITECTURE         = "Required Architecture";
    protected static final String SET_NAME_REQUIRED_OPERATING_SYSTEM     = "Required Operating System";
    protected static final String SET_NAME_REQUIRED_SOFTWARE_VERSION     = "Required Software Version";
    protected static final String SET_NAME_REQUIRED_PLATFORM_AGENT_VERSION = "Required Platform Agent Version";

    // The nested requirements we are interested in within the set for the respective requirement sets
    // defined above.
    protected static final String REQ_NAME_ORDERED_OS_LIST          = "orderedOSList";
    protected static final String REQ_NAME_DRIVER_FILES_OS_ARCHITECTURE      = "driverFilesOSArchitecture";
    
    protected static final String DEFAULT_PROVIDER_LABEL = "Director Vendors Compliance";
    
    
    // Utility objects for calls to different MES/RCS bundles
    private final IMesUtils mesUtils;
    private final IRcsChangeUtils rcsChangeUtils;
    private final IEndpointUtilities endpointUtils;
    private final IUpdateUtils updateUtils;
    private final IDirectorIHVUtilities ihvUtils;
    
    // Manageable element service and resource caching service clients
    private final IManageableElementService mes;
    private final ResourceCachingService rcs;
    
    
    /**
     * Constructor - no args.
     */
    public DirectorIHVRelationshipProvider()
    {
        // The no-arg constructor builds the helpers from one shared MesUtils instance. It leaves
        // both service clients null so they are looked up from the activator when used.
        this.mesUtils = new MesUtils();
        this.rcsChangeUtils = new RcsChangeUtils();
        this.endpointUtils = new DefaultEndpointUtilities( this.mesUtils );
        this.updateUtils = new UpdateUtils( this.mesUtils, this.endpointUtils );
        this.ihvUtils = new DirectorIHVUtilities( this.endpointUtils, null, null );
        
        this.mes = null;
        this.rcs = null;
    }
    
    
    /**
     * Constructor - with injected dependencies.
     * 
     * @param mesUtils
     * @param rcsChangeUtils
     * @param endpointUtils
     * @param updateUtils
     * @param ihvUtils
     * @param mes
     * @param rcs
     */
    protected DirectorIHVRelationshipProvider( IMesUtils mesUtils, 
                                                  IRcsChangeUtils rcsChangeUtils,
                                                  IEndpointUtilities endpointUtils, 
                                                  IUpdateUtils updateUtils,
                                                  IDirectorIHVUtilities ihvUtils,
                                                  IManageableElementService mes,
                                                  ResourceCachingService rcs )
    {
        // The injected constructor stores each argument as given. Passing null for the service
        // clients gives the same activator lookup as the no-arg constructor.
        this.mesUtils = mesUtils;
        this.rcsChangeUtils = rcsChangeUtils;
        this.endpointUtils = endpointUtils;
        this.updateUtils = updateUtils;
        this.ihvUtils = ihvUtils;
        
        this.mes = mes;
        this.rcs = rcs;
    }
    

    
	/*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
     */
    @Override
    public String
        getLabel( Locale locale )
    {
        // The label is read from the legacy agent relationship resources, with the product name as
        // an argument and DEFAULT_PROVIDER_LABEL as the fallback text.
        return UpdateStringFetcher.getString( 
            LegacyAgentRelationshipResources.class.getClassLoader(),
            "DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL",
            LegacyAgentRelationshipResources.class.getName(),
            locale, 
            ProductInfoGlobalizationService.getString( "FULL_PRODUCT_NAME", locale ),
            DEFAULT_PROVIDER_LABEL );
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider#checkRelationships(com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector, com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus, com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig)
     */
    @Override
    public void
        checkRelationships( IUpdateRelationshipRequestInspector request,
                            IRelationshipProviderStatus status,
                            RelationshipProviderConfig providerConfig )
            throws UpdateServiceException
    {
        final String METHOD = "checkRelationships";
        logger.entering( CLASS, METHOD, new Object[] { request, status, providerConfig } );
        
        List<IManageableComponent> endpoints = request.getEndpoints( providerConfig );
        List<IManageableUpdate> updatesToCheck = request.getUpdates( providerConfig );

        // Firstly, set the provider level status
        status.setProviderStatusValue( providerConfig, 521 );
        
        // The starting provider status is set before any pair is processed. It is replaced at the
        // end only if every pair succeeded.
        UpdateServiceException firstEx = null;
        boolean shouldDrawRelationships =
            request.shouldDrawRelationships();
        
        // Process compliance of each update to endpoints.
        for( IManageableComponent endpoint : endpoints )
        {
        	// This is built once per endpoint and shared by every update. It sits outside the
        	// per-pair try block, so a failure here aborts the whole call even when
        	// continue-on-error is set.
        	EndpointData endpointData = ihvUtils.constructEndpointData( endpoint );
        	
        	for( IManageableUpdate update : updatesToCheck )
        	{
                try
                {
        	    	// Any exception from a single endpoint/update pair is caught here. The pair is
        	    	// reported as a provider failure and is not rethrown, unless it is the first
        	    	// failure and continue-on-error is off.
        	    	process( endpoint, update, status, shouldDrawRelationships, endpointData );
                }
                catch( Exception e )
                {
                    // Print error related to endpoint and update failure (but don't let unexpected exception 
                    // abort the entire operation)
                    String updateid = update.getUpdateId();
                    String systemName = status.getEndpointDisplayName( endpoint );
                    String msg = "An error occurred while checking compliance between update '" +
                        updateid + "' and endpoint: " + systemName;
                    logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
                    FfdcLogger.debugp( e, this, CLASS, METHOD, 185, 
                        new Object[] { msg, update.toString(), endpoint.toString() } );
                    
                    UpdateServiceException upEx =
                        new UpdateServiceException( UpdateComplianceResources.class.getName(), 
                            UpdateComplianceResources.class.getClassLoader(), 
                            "STATUS_UPDATE_ERROR",
                                e, updateid, systemName );
                    status.setProviderFailure( providerConfig, -524,
                        upEx );
                    // Every failure is reported to the status object, but only the first exception
                    // is kept. That first one is thrown at once when continue-on-error is off,
                    // leaving the remaining pairs unprocessed. Otherwise it is held until the loop
                    // ends.
                    if( firstEx == null )
                    {
                        firstEx = upEx;
                        if( !request.isContinueOnError() )
                        {
                            // fail immediately
                            throw( firstEx );
                        }
                    }
                }
        	}
        }
        
        // The final provider status is set only when no pair failed. Otherwise the first failure
        // is thrown after all pairs were tried, and the starting status set above stays in place.
        if( firstEx == null )
        {
            status.setProviderStatusValue( providerConfig, 522 );
            logger.exiting( CLASS, METHOD );
        }
        else
        {
            throw( firstEx );
        }
    }
    
    
    /**
     * Computes the relationships between the given system and update.
     * 
     * @param endpoint the endpoint associated with the relationship computation
     * @param update the update associated with the relationship computation
     * @param status IRelationshipProviderStatus instance to update status (optional)
     * @param shouldDrawRelationships indicates whether we should draw 'appliesTo','needs','installedOn' RCS 
     *        relationships.
     * @param endpointData the data of the endpoint needed for the compliance calculation
     * 
     * @throws ResourceCachingException if an error occurs while updating resources in the RCS.
     * @throws UpdateServiceException if an error occurs while processing requirements.
     */
    protected void process( IManageableComponent endpoint,
    		                IManageableUpdate update,
                            IRelationshipProviderStatus status,
                            boolean shouldDrawRelationships,
                            EndpointData endpointData )
        throws ResourceCachingException, 
               UpdateServiceException
    {
        final String METHOD = "process";
        logger.entering( CLASS, METHOD, new Object[] { endpoint, update } );

        // Ensure we have a reference to the caching service
        ResourceCachingService rcs =
            this.rcs == null ? 
                MgrUpdatesServerBundleActivator.getDefault().getCachingService() : this.rcs;

        if( logger.isLoggable( Level.INFO ) )
        {
            logger.logp( Level.INFO, CLASS, METHOD, 
                            "Processing update ''{0}'' and {1} ''{2}'' for compliance.",
                            new Object[] { update.getUpdateId(), 
                                           endpoint.getResourceType(), 
                                           UpdateServicesUtilities.getDisplayName( endpoint ) } );
        }
        

        // Installation is checked before any requirement. An installed update never has its
        // requirements evaluated and never gets an appliesTo or needs relationship.
        if( this.ihvUtils.isInstalled( endpoint, update ) )
        {
            // The update is installed on the endpoint, so it is not applicable
            status.setUpdateStatus( update, endpoint, 526, null );
            
            // Remove appliesTo/needs (if they exist) and create installedOn relationship
            if( shouldDrawRelationships )
            {
                // The stale removals and the new installedOn relationship go into one collection
                // and reach RCS in a single update call.
                ResourceCollection rc = new ResourceCollection();
                // remove any broken relationships in case they exist
                this.rcsChangeUtils.removeRelationship( rc, "appliesTo", update, endpoint, false, false );
                this.rcsChangeUtils.removeRelationship( rc, "needs", endpoint, update, false, false );
                RelationshipInstance installedOn = new RelationshipInstance( null, "installedOn" );
                installedOn.setSourceReference( update.getResourceInstance().getResourceReference() );
                installedOn.setTargetReference( new ResourceReference( null, endpoint.getGUID(), endpoint.getResourceType() ) );
                rc.addRelationshipInstance( "installedOn", installedOn );
                rcs.updateResourceCollection( rc );
            }
        }
        else
        {
            // The update is not installed on the endpoint. Process requirements to see if it is applicable.
            IManageableComponent installable = this.mesUtils.getRepresentingSoftwareInstallable( update, endpoint );
            // A missing SoftwareInstallable is thrown as an error. checkRelationships reports it
            // as a failure for this pair.
            if( installable == null )
            {
                String updateid = update.getUpdateId();
                logger.logp( Level.SEVERE, CLASS, METHOD, 
                    "Unable to process requirements for update '" + updateid + "' and " + 
                    endpoint.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName( endpoint ) +
                    "' since no representing SoftwareInstallable was found." );
                UpdateServiceException ex = 
                    new UpdateServiceException( UsmiUpdateResources.class.getName(), 
                        UsmiUpdateResources.class.getClassLoader(),
                        "NO_SI_FOR_REQ_CHECK", updateid, updateid );
                logger.throwing( CLASS, METHOD, ex );
                throw( ex );
            }
            AbstractUpdateRequirement rootSet = update.getInstallableRequirements( installable, null );
            // With no requirements, no update status is set and no relationships are touched.
            // Progress is still set to 100 below.
            if( rootSet == null )
            {
                // No requirements were found - log error and do not process
                logger.logp( Level.SEVERE, CLASS, METHOD, 
                    "Unable to process compliance for update ''{0}'' since no requirements were found.", 
                    update.getUpdateId() );
            }
            else if( isApplicable( endpoint, update, rootSet, endpointData ) )
            {
                // The collection is created even when relationships are not drawn, because
                // processNeeds always writes into it. It is only submitted when drawing is on.
                ResourceCollection rc = new ResourceCollection();
                if( shouldDrawRelationships )
                {
                    // remove any broken relationships in case they exist
                    this.rcsChangeUtils.removeRelationship( rc, "installedOn", update, endpoint, false, false );
                    RelationshipInstance appliesToInstance = 
                        new RelationshipInstance( null, "appliesTo" );
                    appliesToInstance.setSourceReference( update.getResourceInstance().getResourceReference() );
                    appliesToInstance.setTargetReference( new ResourceReference( null, endpoint.getGUID(), endpoint.getResourceType() ) );
                    rc.addRelationshipInstance( "appliesTo", appliesToInstance );
                }
                
                // Same fallback as for the caching service: a null injected service is looked up
                // from the bundle activator on each call.
                IManageableElementService mes =
                    this.mes == null ? MgrUpdatesServerBundleActivator.getDefault().getManageableElementService() : this.mes;
                // processNeeds runs whether or not relationships are drawn, because its result
                // picks the update status.
                if( processNeeds( endpoint, update, rc, this.rcsChangeUtils, mes ) )
                {
                    status.setUpdateStatus( update, endpoint, 528, null );
                }
                else
                {
                    status.setUpdateStatus( update, endpoint, 527, null );
                }
                // When drawing is off, the relationship changes collected above and in
                // processNeeds are discarded.
                if( shouldDrawRelationships )
                {   
                    rcs.updateResourceCollection( rc );
                }
            }
            else
            {
                // Endpoint update requirements not fulfilled, so update does not apply.                
                status.setUpdateStatus( update, endpoint, 529, null );
                
                // Ensure all relationships are cleared in RCS
                if( shouldDrawRelationships )
                {
                    // A non-applicable update must leave no relationship of any kind between the
                    // update and the endpoint.
                    ResourceCollection rc = new ResourceCollection();
                    this.rcsChangeUtils.removeRelationship( rc, "appliesTo", update, endpoint, false, false );
                    this.rcsChangeUtils.removeRelationship( rc, "needs", endpoint, update, false, false );
                    this.rcsChangeUtils.removeRelationship( rc, "installedOn", update, endpoint, false, false );
                    
                    rcs.updateResourceCollection( rc );    
                }
            }
        }

        // Progress is set to 100 on every path that does not throw, including the case with no
        // requirements.
        status.setUpdateProgress( update, endpoint, 100L );
        logger.exiting( CLASS, METHOD );
    }
    
    
    /**
     * Builds the ResourceCollectionCriteria for getting applicable updates for the given endpoint.
     * 
     * @param endpoint the endpoint for which to find applicable updates 
     * @param update the update whose name, provider type and provider subtype must match
     * @return the criteria 
     */
    protected static ResourceCollectionCriteria getApplicableUpdateCriteria( IManageableComponent endpoint, 
    		                                                                 IManageableUpdate update )
    {
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria criteria = new ResourceListCriteria();
        
        // Example: update name "N", provider type "T" and subtype "S" give the filter Name='N' AND
        // ProviderType='T' AND ProviderSubType='S'. The relationship clause below then adds an
        // appliesTo link to this endpoint.
        ResourceFilter patchFilter = new ResourceFilter( update.getResourceType(),
                null, 
                // ANDing the below filter clauses (along with the relationship filter clause from below)
                "Name='" + UpdateServicesUtilities.getElementName( update ) + "' AND " +
                "ProviderType" + "='" + update.getProviderType() + 
                "' AND " + "ProviderSubType" + "='" + 
                update.getProviderSubtype() + "'" );
        
        // Only query updates that applies to the given endpoint
        RelationshipFilterClause clause = 
            new RelationshipFilterClause( RelationshipFilterClause.INTERSECTION );
        // Only updates whose appliesTo relationship targets this endpoint's GUID and resource type
        // match.
        RelationshipFilter appliesToFilter = 
            new RelationshipFilter( "appliesTo" );
        appliesToFilter.setTargetResourceFilter( 
            new ResourceFilter( endpoint.getGUID(), endpoint.getResourceType() ) );
        clause.addRelationshipFilter( appliesToFilter);
        patchFilter.addRelationshipFilterClause( clause );
        
        criteria.addResourceFilter( patchFilter );
        rcc.addResourceListCriteria( criteria );
        
        return rcc;
    }
    
    
    /**
     * Process 'needs' relationship between endpoint and update.
     * 
     * @param endpoint the endpoint associated with the relationship computation
     * @param update the update associated with the relationship computation
     * @param rc ResourceCollection to add relationship instances to or remove them from (based on applicability)
     * @param rcsChangeUtils used to remove existing rcs relationships
     * @param mes ManageableElementService used to query the applicable updates.
     * 
     * @return true if the update is needed
     * @throws ResourceCachingException
     */
    private static boolean processNeeds( IManageableComponent endpoint, 
                                         IManageableUpdate update,
                                         ResourceCollection rc,
                                         IRcsChangeUtils rcsChangeUtils,
                                         IManageableElementService mes )
        throws ResourceCachingException        
    {
        final String METHOD = "processNeeds";
        logger.entering( CLASS, METHOD, new Object[] { endpoint, update } );
        boolean isNeeded = false;
        
        // The query only sees appliesTo relationships that are already stored in RCS. The
        // appliesTo drawn for this update in process() is still only in the pending collection, so
        // this update shows up in the results only if an earlier pass stored it. Otherwise it is
        // compared only against other versions.
        ResourceCollectionCriteria criteria = getApplicableUpdateCriteria( endpoint, update );
        List<IManageableElement> applicableUpdates;
        
        // Get all applicable matching versions from MES
        try
        {
            applicableUpdates = mes.getByCriteria( criteria );
            
            if( logger.isLoggable( Level.FINER ) )
            {
                logger.logp( Level.FINER, CLASS, METHOD, 
                    "Found {0} applicable updates with Name ''{1}'' for endpoint: {2}",
                    new Object[] { applicableUpdates.size(), 
                                   UpdateServicesUtilities.getElementName( update ), 
                                   endpoint } );
            }
        }
        catch( MessageException e )
        {
            // A failed query is treated as finding no applicable updates. The update is then
            // marked as needed, and the error is only logged.
            applicableUpdates = new ArrayList<IManageableElement>( 0 );
            String msg = "An error occurred while querying for applicable updates for endpoint: " + 
                endpoint;
            logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
            FfdcLogger.debugp( e, null, CLASS, METHOD, 408, 
                new Object[] { msg, update.toString(), criteria.toString() } );
        }
        
        // Evaluate vendor update against any applicable updates found in RCS.
        if( applicableUpdates.isEmpty() )
        {
            // Currently, there are no applicable updates
            isNeeded = true;
        }
        else
        {   
            // Determine the highest version applicable update.
            // NOTE: We are only looking at package level version since we are using the update element version 
            // and not the SoftwareInstallable version. This is okay assuming the vendor realized this behavior 
            // when defining the applicableProductLevels of the Requirements section and also follows a good 
            // versioning policy.
            IManageableElement highestApplicableUpdate = UpdateServicesUtilities
                    .getHighestVersionModule( applicableUpdates, null );

            // The version comparison below uses the update element version, not the
            // SoftwareInstallable version.
            if( logger.isLoggable( Level.FINE ) )
            {
                logger.logp( Level.FINER, CLASS, METHOD, 
                    "Highest applicable update for system ''{0}'' is: {1}", 
                    new Object[] { UpdateServicesUtilities.getDisplayName( endpoint ), 
                                   highestApplicableUpdate } );
            }
            
            UpdateVersion highestApplicableVersion = 
                new UpdateVersion( UpdateServicesUtilities.getVersion( highestApplicableUpdate ) );
            
            // Is this driver the highest applicable?
            UpdateVersion updateVersion = 
                new UpdateVersion( UpdateServicesUtilities.getVersion( update ) );
            // Example: this update is 2.1 and the highest applicable is 2.0, so this update is
            // needed and the needs edge from the endpoint to 2.0 is removed. If this update is 1.9
            // against 2.0, it is not needed and its own needs edge is removed. With equal versions
            // on a different element, this update still wins and the other one loses its needs
            // edge.
            if( updateVersion.isAtLeast( highestApplicableVersion ) )
            {
                // This driver is at least as high as the highest applicable, 
                // so still needed
                isNeeded = true;
                // When this update is itself the highest applicable one, nothing is removed. Only
                // the needs edge below is added.
                if( !update.equals( highestApplicableUpdate ) )
                {
                    // The highest applicable driver is not this driver;
                    // remove 'needs' relationship to it since this driver supersedes
                    // the previously highest.
                    rcsChangeUtils.removeRelationship( rc, "needs", 
                              endpoint, highestApplicableUpdate, false, false );
                }
            }
            else
            {
                // A higher applicable driver exists;
                // remove 'needs' relationship to this driver since it is now superseded.
                rcsChangeUtils.removeRelationship( rc, "needs", 
                    endpoint, update, false, false );
            }
        }
        
        // The needs edge runs from the endpoint to the update, the opposite direction of appliesTo
        // and installedOn.
        if( isNeeded )
        {
            // Draw needs relationship for this update and endpoint
            RelationshipInstance needs = new RelationshipInstance( null, "needs" );
            needs.setSourceReference( new ResourceReference( null, endpoint.getGUID(), endpoint.getResourceType() ) );
            needs.setTargetReference( update.getResourceInstance().getResourceReference() );
            rc.addRelationshipInstance( "needs", needs );
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( isNeeded ) );
        return isNeeded;
    }

    
	/**
     * Determines if the given Director update is applicable to the specified endpoint and software
     * module.
     * 
     * @param endpoint the endpoint to test.
     * @param update the Director update to test for applicability.
     * @param rootSet the root requirement set for the update.
     * @param endpointData the data information on the endpoint
     * 
     * @return true if the given update is applicable to the given endpoint; otherwise false
     * @throws ResourceCachingException 
     * @throws UpdateServiceException 
     */
    private boolean isApplicable( IManageableComponent endpoint, 
    		                      IManageableUpdate update, 
    		                      AbstractUpdateRequirement rootSet,
    		                      EndpointData endpointData )
    	throws UpdateServiceException, ResourceCachingException
    {
    	final String METHOD = "isApplicable";
    	logger.entering( CLASS, METHOD, new Object[] { endpoint, update, rootSet } );
        // The update is applicable unless a recognized set fails. Unknown sets and non-set entries
        // are only logged, so an update with no recognized sets counts as applicable.
        boolean result = true;
        
        // Iterate through sets in this set and determine result for this driver.
        List<AbstractUpdateRequirement> rootSetReqs = ( (UpdateRequirementSet) rootSet ).getRequirements();
        // Sets are checked in the order the update lists them. The first failing set stops the
        // loop, so the checks of later sets never run.
        for( AbstractUpdateRequirement firstLevelSet : rootSetReqs )
        {
        	if( firstLevelSet.isRequirementSet() )
        	{
        		// This is the expected type.
        		String setName = firstLevelSet.getName();
        		
        		// Set names are matched by exact, case-sensitive string equality against the
        		// constants above.
        		if( SET_NAME_REQUIRED_PLATFORM_AGENT_VERSION.equals( setName ) )
        		{
        			if( !isPlatformAgentPreReqSatisfied( (UpdateRequirementSet) firstLevelSet, 
        					                    endpoint, update, endpointData ) )
        			{
        				result = false;
        				break;
        			}
        		}
        		else if( SET_NAME_REQUIRED_SOFTWARE_VERSION.equals( setName ) )
        		{
        			if( !isRequiredSoftwareVersionSatisfied( (UpdateRequirementSet) firstLevelSet,
        					                                 endpoint, update ) )
        			{
        				result = false;
        				break;
        			}
        		}
        		else if( SET_NAME_REQUIRED_OPERATING_SYSTEM.equals( setName ) )
        		{
        			if( !isOSTypeSatisfied( (UpdateRequirementSet) firstLevelSet,
                                    endpoint, update, endpointData ) )
        			{
        				result = false;
        				break;
        			}
        		}
        		else if( SET_NAME_REQUIRED_ARCHITECTURE.equals( setName ) )
        		{
        			if( !isArchitectureSatisfied( (UpdateRequirementSet) firstLevelSet,
                            endpoint, update, endpointData ) )
        			{
        				result = false;
        				break;
        			}
        		}
        		else if( logger.isLoggable( Level.WARNING ) )
        		{
        			logger.logp( Level.WARNING, CLASS, METHOD, 
        					"Unexpected requirement set under root set for update ''{0}'': {1}",
        					new Object[] { update.getUpdateId(), firstLevelSet} );
         	    }
        	}

        	else if( logger.isLoggable( Level.WARNING ) )
        	{
        			logger.logp( Level.WARNING, CLASS, METHOD, 
        					"Unexpected requirement under root set for update ''{0}'': {1}",
        					new Object[] { update.getUpdateId(), firstLevelSet } );
         	}
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( result ) );
        return result;
    }

    
	/**
     * Determines whether the update's architecture requirement is satisfied by the endpoint.
     * 
     * @param requiredArchSet the 'Required Architecture' set
     * @param endpoint the endpoint
     * @param update the update
     * @param endpointData data on specific endpoint used for comparisons
     * 
     * @return true if the endpoint architecture is supported by the update, false otherwise
     */
    @SuppressWarnings("unchecked")
	private boolean isArchitectureSatisfied( UpdateRequirementSet requiredArchSet, 
    		                                 IManageableComponent endpoint,
                                             IManageableUpdate update,
                                             EndpointData endpointData )
    {
    	final String METHOD = "isArchitectureSatisfied";
    	logger.entering( CLASS, METHOD, new Object[] { requiredArchSet, endpoint, update, endpointData } );
        boolean result = false;
        
        // We are looking for the required architecture type under this 'set' of endpoint data
        // requirements.
        List<AbstractUpdateRequirement> requirements = requiredArchSet.getRequirements();
        // The set must hold exactly one plain requirement with the expected name. Anything else
        // leaves the result false, so the update is treated as not applicable.
        if( requirements.isEmpty() )
        {
            logger.logp( Level.WARNING, CLASS, METHOD,
                "No requirements found under set for update ''{0}'': {1}",
                new Object[] { update.getUpdateId(), requiredArchSet } );
        }
        else if( requirements.size() > 1 )
        {
            logger.logp( Level.WARNING, CLASS, METHOD,
                "More than one requirement found under set for update ''{0}'': {1}",
                new Object[] { update.getUpdateId(), requiredArchSet } );
        }
        else
        {
            AbstractUpdateRequirement requirement = requirements.get( 0 );
            
            if( requirement.isRequirementSet() )
            {
                logger.logp( Level.WARNING, CLASS, METHOD,
                    "Unexpected requirement set for Required Architecture node on update ''{0}'': {1}", 
                    new Object[] { update.getUpdateId(), requirement } );
            }
            else
            {
                UpdateRequirement req = (UpdateRequirement) requirement;
                if( REQ_NAME_DRIVER_FILES_OS_ARCHITECTURE.equals( req.getName() ) )
                {
                    Architecture arch = endpointData.getArchitecture();
                    List<String> supportedArchValues = req.getValues();
                    
                    for( String supportedArchValue : supportedArchValues )
                    {
                        try
                        {
                            // Each supported value must parse as a decimal integer. Values that do
                            // not parse are logged and skipped, not treated as a failure. Example:
                            // values "x" and "3" with an endpoint architecture value of 3 give
                            // true. An empty value list gives false.
                            if( Integer.parseInt( supportedArchValue ) == arch.getValue() )
                            {
                                result = true;
                                break;
                            }
                        }
                        catch( NumberFormatException e )
                        {
                            logger.logp( Level.SEVERE, CLASS, METHOD,
                                "Invalid supported architecture value for update '" + update.getUpdateId() + 
                                "': " + supportedArchValue, e );
                        }
                    }
                }
                else
                {
                    logger.logp( Level.WARNING, CLASS, METHOD,
                        "Unexpected requirement for Required Architecture node on update ''{0}'': {1}", 
                        new Object[] { update.getUpdateId(), req } );
                }
            }
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( result ) );
        return result;
    }


	/**
     * Determines whether the update's operating system requirement is satisfied by the endpoint.
     * 
     * @param osTypeReqSet the 'Required Operating System' set
     * @param endpoint the endpoint
     * @param update the update
     * @param endpointData data on specific endpoint used for comparisons
     * 
     * @return true if the endpoint operating system is supported by the update, false otherwise
     */
    @SuppressWarnings("unchecked")
	private boolean isOSTypeSatisfied( UpdateRequirementSet osTypeReqSet, 
    		                           IManageableComponent endpoint,
                                       IManageableUpdate update,
                                       EndpointData endpointData )
    {
    	final String METHOD = "isOSTypeSatisfied";
    	logger.entering( CLASS, METHOD, new Object[] { osTypeReqSet, endpoint, update, endpointData } );
        boolean result = false;
        
        // We are looking for the required OS type under this 'set' of endpoint data requirements.
        List<AbstractUpdateRequirement> requirements = osTypeReqSet.getRequirements();
        // As with architecture, an empty set, several requirements, a nested set or an unexpected
        // name all yield false.
        if( requirements.isEmpty() )
        {
            logger.logp( Level.WARNING, CLASS, METHOD,
                "No requirements found under set for update ''{0}'': {1}",
                new Object[] { update.getUpdateId(), osTypeReqSet } );
        }
        else if( requirements.size() > 1 )
        {
            logger.logp( Level.WARNING, CLASS, METHOD,
                "More than one requirement found under set for update ''{0}'': {1}", 
                new Object[] { update.getUpdateId(), osTypeReqSet } );
        }
        else
        {
            AbstractUpdateRequirement requirement = requirements.get( 0 );
            
            if( requirement.isRequirementSet() )
            {
                logger.logp( Level.WARNING, CLASS, METHOD,
                    "Unexpected requirement set for Required Operating System node on update ''{0}'': {1}", 
                    new Object[] { update.getUpdateId(), requirement } );
            }
            else
            {
                UpdateRequirement req = (UpdateRequirement) requirement;
                if( REQ_NAME_ORDERED_OS_LIST.equals( req.getName() ) )
                {
                    OperatingSystemType os = endpointData.getOperatingSystemType();
                    List<String> supportedOsValues = req.getValues();
                    
                    for( String supportedOsValue : supportedOsValues )
                    {
                        try
                        {
                            // Same rule as for architecture: non-numeric entries are logged and
                            // skipped, and only an integer equal to the endpoint's OS value
                            // satisfies the set.
                            if( Integer.parseInt( supportedOsValue ) == os.getValue() )
                            {
                                result = true;
                                break;
                            }
                        }
                        catch( NumberFormatException e )
                        {
                            logger.logp( Level.SEVERE, CLASS, METHOD,
                                "Invalid supported operating system value for update '" + update.getUpdateId() + 
                                "': " + supportedOsValue, e );
                        }
                    }
                }
                else
                {
                    logger.logp( Level.WARNING, CLASS, METHOD,
                        "Unexpected requirement for Required Operating System node on update ''{0}'': {1}",
                        new Object[] { update.getUpdateId(), req } );
                }
            }
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( result ) );
        return result;
    }


	/**
     * Determines whether the 'Required Software Version' set is satisfied, meaning a particular
     * piece of software needs to be installed at a certain version or between a range of versions
     * in order for the update to be applicable.
     * 
     * @param reqSwVersionSet the requiredApplicationVersion set.
     * @param endpoint the endpoint.
     * @param update the update.
     * 
     * @return true if the constraint(s) are satisfied, false otherwise.
     */
    @SuppressWarnings("unchecked")
	private boolean isRequiredSoftwareVersionSatisfied( UpdateRequirementSet reqSwVersionSet,
    		                                            IManageableComponent endpoint,
                                                        IManageableUpdate update )
    {
    	final String METHOD = "isRequiredSoftwareVersionSatisfied";
    	logger.entering( CLASS, METHOD, new Object[] { reqSwVersionSet, endpoint, update } );
        boolean result = false;
        
        // Get the main components of the set
        UpdateRequirement resourceName = null;
        UpdateRequirement reqVersion   = null;
        UpdateRequirement minVersion   = null;
        UpdateRequirement maxVersion   = null;
        
        List<AbstractUpdateRequirement> reqs = reqSwVersionSet.getRequirements();
        for( AbstractUpdateRequirement req : reqs )
        {
            if( req.isRequirementSet() )
            {
                logger.logp( Level.WARNING, CLASS, METHOD,
                    "Unexpected nested set in requirement for update ''{0}'': {1}", 
                    new Object[] { update.getUpdateId(), reqSwVersionSet } );
            }
            else
            {
                String reqName = req.getName();
                if( "ResourceName".equals( reqName ) )
                {
                    resourceName = (UpdateRequirement) req;
                }
                else if( "MinVersion".equals( reqName ) )
                {
                    minVersion = (UpdateRequirement) req;
                }
                else if( "MaxVersion".equals( reqName ) || "MaxVersionInclusive".equals( reqName ) )
                {
                    maxVersion = (UpdateRequirement) req;
                }
                else if( "Version".equals( reqName ) )
                {
                    reqVersion = (UpdateRequirement) req;
                }
                else if( logger.isLoggable( Level.INFO ) )
                {
                    logger.logp( Level.INFO, CLASS, METHOD,
                        "Unexpected requirement in set for update ''{0}'': {1}", 
                        new Object[] { update.getUpdateId(), req } );
                }
            }
        }

        // Without a resource name the set cannot be evaluated and counts as not satisfied.
        if( resourceName == null )
        {
            // Cannot determine which software is required
            logger.logp( Level.WARNING, CLASS, METHOD,
                "Unable to determine resource name for software requirement in update ''{0}'': {1}", 
                new Object[] { update.getUpdateId(), reqSwVersionSet } );
        }
        else
        {
            String name = resourceName.getValue();
            // An exact "Version" requirement takes precedence. Any min or max requirements in the
            // same set are then ignored.
            if( reqVersion == null )
            {
                // Since no exact version to match was found, look at the min and/or 
                // max versions to satisfy...
                if( minVersion == null && maxVersion == null )
                {
                    // There are no min and max versions to compare to. Cannot 
                    // evaluate this requirement set.
                    logger.logp( Level.WARNING, CLASS, METHOD,
                        "Invalid requirements for update ''{0}''; min and/or max version " +
                        "constraints must be defined for set: {1}", 
                        new Object[] { update.getUpdateId(), reqSwVersionSet } );
                }
                else
                {
                    List<IManageableElement> installedSoftware = this.ihvUtils.getSoftwareInstallationsByName( endpoint, name );
                    boolean minVersionOK = true;
                    boolean maxVersionOK = true;

                    // Check min version constraint
                    if( minVersion != null )
                    {
                        // A min constraint always fails when no software with this name is
                        // installed. The lowest-module lookup below is only reached when at least
                        // one installation exists.
                        if( installedSoftware.isEmpty() )
                        {
                            // Software product is not installed
                            if( logger.isLoggable( Level.FINE ) )
                            {
                                logger.logp( Level.FINE, CLASS, METHOD, 
                                    "Minimum version constraint fails. Software with name ''{0}'' is " +
                                    "not installed on system: {1}", 
                                    new Object[] { name, endpoint } );
                            }
                            minVersionOK = false;
                        }
                        else
                        {
                            // Software is installed, so check that it is at least the min version
                            UpdateVersion minVersionToCheck = new UpdateVersion( minVersion.getValue() );
                            IManageableElement lowestSoftware = UpdateServicesUtilities.getLowestVersionModule(
                                installedSoftware, minVersionToCheck );
                            // A null result is treated as meaning no installation reaches the
                            // minimum. Any one installation at or above the minimum satisfies the
                            // constraint.
                            if( lowestSoftware == null )
                            {
                                // Software is installed but not at required minimum version
                                if( logger.isLoggable( Level.FINE ) )
                                {
                                    logger.logp( Level.FINE, CLASS, METHOD, 
                                        "Minimum version constraint fails. Software with name ''{0}'' is " +
                                        "not installed on system ''{1}'' with version ''{2}'' or greater.", 
                                        new Object[] { name, UpdateServicesUtilities.getDisplayName( endpoint ), 
                                            minVersionToCheck } );
                                }
                                minVersionOK = false;
                            }
                        }
                    }

                    // Check max version constraint
                    if( maxVersion != null )
                    {
                        // Get highest installed version and compare
                        IManageableElement highestSoftware = UpdateServicesUtilities.getHighestVersionModule(
                            installedSoftware, null );
                        // If no highest module is returned, for example when nothing by this name
                        // is installed, the max check keeps passing. A set with only a max version
                        // is therefore satisfied when the software is absent.
                        if( highestSoftware != null )
                        {
                            UpdateVersion highestInstalledVersion = new UpdateVersion( 
                                UpdateServicesUtilities.getVersion( highestSoftware ) );
                            UpdateVersion maxVersionToCheck = new UpdateVersion( maxVersion.getValue() );
                            
                            int compareResult = highestInstalledVersion.compareTo( maxVersionToCheck );
                            
                            // Inclusivity comes from the requirement's constraint, not from its
                            // name, although both "MaxVersion" and "MaxVersionInclusive" fill the
                            // same slot. Example: installed 3.0 and max 3.0 give compareResult 0.
                            // That passes when the constraint is "MaxVersionInclusive" and fails
                            // otherwise.
                            boolean isMaxInclusive = "MaxVersionInclusive".equals( maxVersion.getConstraint() );
                            if( ( isMaxInclusive && compareResult > 0 ) ||
                                ( !isMaxInclusive && compareResult >= 0 ) )
                            {
                                // Installed version is greater than defined max
                                if( logger.isLoggable( Level.FINE ) )
                                {
                                    logger.logp( Level.FINE, CLASS, METHOD, 
                                        "Maximum version constraint fails. Software with name ''{0}'' is " +
                                        "installed on system ''{1}'' with version ''{2}'' which exceeds " +
                                        "the constraint of ''{3}''.", 
                                        new Object[] { name, UpdateServicesUtilities.getDisplayName( endpoint ), 
                                            highestInstalledVersion, maxVersionToCheck } );
                                }
                                maxVersionOK = false;
                            }
                        }
                    }

                    // Example with min 2.0, max 3.0 exclusive and 3.1 installed: the min check
                    // passes and the max check fails. Operator type 0 is treated as AND and gives
                    // false. Any other operator value is treated as OR and gives true.
                    if( minVersion != null && maxVersion == null )
                    {
                        // Only min version was declared
                        result = minVersionOK;
                    }
                    else if( minVersion == null && maxVersion != null )
                    {
                        // Only max version was declared
                        result = maxVersionOK;
                    }
                    else if( reqSwVersionSet.getOperatorType() == 0 )
                    {
                        // Both min and max versions were declared and they must be AND'ed
                        result = minVersionOK && maxVersionOK;
                    }
                    else
                    {
                        // Both min and max versions were declared and they must be OR'ed
                        result = minVersionOK || maxVersionOK;
                    }
                }
            }
            else
            {
                // Simplest case - the exact required version should be installed on the endpoint
                if( this.ihvUtils.isInstalled( endpoint, name, reqVersion.getValue() ) )
                {
                    // The software is installed at the expected version.
                    result = true;
                }
                else if( logger.isLoggable( Level.FINE ) )
                {
                    logger.logp( Level.FINE, CLASS, METHOD, 
                        "Strict version constraint fails for software ''{0}'' and version " +
                        "''{1}'' on endpoint: {2}", 
                        new Object[] { name, reqVersion.getValue(), endpoint } );
                }
            }
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( result ) );
        return result;
    }
    
    
	/**
     * Determines whether the platform agent pre-req is satisfied
     * (i.e. no platform agent, or platform match up).
     * 
     * @param platformAgentPreReqSet the platform agent pre-req Information.
     * @param endpoint the endpoint.
     * @param update the update.
     * @param endpointData data on specific endpoint used for comparisons
     * 
     * @return true if the platform agent pre-requisite is satisfied, false otherwise.
     * 
     * @throws UpdateServiceException if an error occurs in computing the requirement set.
     * @throws ResourceCachingException if an error occurs while reading from the RCS.
     */
    @SuppressWarnings("unchecked")
	private boolean isPlatformAgentPreReqSatisfied( UpdateRequirementSet platformAgentPreReqSet, 
    		                                        IManageableComponent endpoint,
                                                    IManageableUpdate update,
                                                    EndpointData endpointData )
    	throws UpdateServiceException, ResourceCachingException
    {
    	final String METHOD = "isPlatformAgentPreReqSatisfied";
    	logger.entering( CLASS, METHOD, 
    			new Object[] { platformAgentPreReqSet, endpoint, update, endpointData } );
        // Stays false on every path that is not explicitly matched below, including all malformed
        // requisite sets.
        boolean result = false;
        
        // Here we are testing the Director Platform Agent as a prerequisite.
        // There are three test cases to consider:
        //      1. If the platform agent prereq is represented as an individual driver (i.e. a 
        //         UpdateElement) and it is installed on the endpoint, then no further checking 
        //         of platform agent is necessary.
        //      2. If the platform agent prereq is represented as an individual driver (i.e. a 
        //         UpdateElement) and is just applicable (not installed) on the endpoint, then also 
        //         no further checking of platform agent is necessary.
        //      3. If the platform agent prereq is represented more generically as a plain old 
        //         OS level "package" and matches up (both version and platform type), then this 
        //         is also fine.
        if( platformAgentPreReqSet instanceof UpdateRequisiteRequirementSet )
        {
            // Only a requisite set can describe the prerequisite. A plain set with this name is
            // logged and makes the update not applicable.
            UpdateRequisiteRequirementSet requisiteSet = (UpdateRequisiteRequirementSet) platformAgentPreReqSet;
            String[] updateIDs = requisiteSet.getUpdateIDs();
            String[] providerTypes = requisiteSet.getProviderTypes();
            
            // Exactly one prerequisite update ID is supported. Zero or several IDs, or a provider
            // type count that differs from the ID count, all leave the result false.
            if( updateIDs.length == 0 )
            {
                logger.logp( Level.WARNING, CLASS, METHOD,
                    "Pre-req UpdateIDs not found for set on update ''{0}'': {1}",
                    new Object[] { update.getUpdateId(), requisiteSet } );
            }
            else if( updateIDs.length > 1 )
            {
                logger.logp( Level.WARNING, CLASS, METHOD,
                    "More than one pre-req UpdateID found for set on update ''{0}'': {1}",
                    new Object[] { update.getUpdateId(), requisiteSet } );
            }
            else if( updateIDs.length != providerTypes.length )
            {
                logger.logp( Level.SEVERE, CLASS, METHOD,
                    "Pre-req UpdateIDs length does not match ProviderTypes length for set on update ''{0}'': {1}",
                    new Object[] { update.getUpdateId(), requisiteSet } );
            }
            else
            {
            	// The first and only update ID is paired with the provider type at the same index.
            	IManageableUpdate paUpdate = 
            		this.updateUtils.getManageableUpdate( updateIDs[ 0 ], providerTypes[ 0 ], true );
            	// With no update element for the prerequisite in the repository, the check falls
            	// back to the agent actually installed on the endpoint. No installed agent means
            	// the prerequisite fails.
            	if( paUpdate == null )
            	{
            		// No vendor update for the platform agent is currently in the repository.
            		// Check whether there is a platform agent installed and if so, compare that 
            		// against what is needed.
            		
            		String installedPlatformAgentVersion = this.ihvUtils.getInstalledPlatformAgentVersion( endpoint );
            		// A null version here means no platform agent is installed, and the
            		// prerequisite then fails.
            		if( installedPlatformAgentVersion != null )
            		{
            			// Find the required version within the requisite set's requirements.
            			String requiredVersion = null;
            			List<AbstractUpdateRequirement> platformAgentReqs = requisiteSet.getRequirements();
            			// Only requirements named "Version" are considered; other entries in the
            			// requisite set are ignored here.
            			for( AbstractUpdateRequirement req: platformAgentReqs )
            			{
            			    String reqName = req.getName();
            			    // The first requirement named "Version" wins, and any later ones are
            			    // ignored.
            			    if( "Version".equals( reqName ) )
            			    {
            			        requiredVersion = ((UpdateRequirement) req).getValue();
            			        break;
            			    }
            			}
            			// The installed and required versions must be exactly equal strings.
            			// Example: "6.3" and "6.3.0" do not match, and neither do 6.3 and 6.4, so
            			// no ordering or range is applied here.
            			if( requiredVersion == null )
            			{
                            logger.logp( Level.WARNING, CLASS, METHOD,
                                "Unable to find required version for Director Platform Agent " +
                                    "pre-req for update ''{0}'' on set: {1}",
                                new Object[] { update.getUpdateId(), requisiteSet } );
            				
            			}
            			else if( requiredVersion.equals( installedPlatformAgentVersion ) )
            			{
            				// The installed version matches the required version. Though we need 
            			    // to be careful of different platform type matches.
            				PlatformAgentOS updatePlatform = DirectorIHVUtilities.getUpdatePlatformAgentOS( 
            					updateIDs[ 0 ] );
            				// Matching versions are not enough on their own: the platform derived
            				// from the prerequisite's update ID must also equal the endpoint's
            				// platform.
            				PlatformAgentOS endpointPlatform = endpointData.getPlatformAgentOS();
            				if( updatePlatform.equals( endpointPlatform ) )
            				{
            					result = true;
            					if( logger.isLoggable( Level.FINE ) )
            					{
            						logger.logp( Level.FINE, CLASS, METHOD,
										"Platform ''{0}'' for endpoint ''{1}'' matches required " +
										"platform ''{2}'' for update: {3}", 
                                        new Object[] { endpointPlatform, 
                                		               UpdateServicesUtilities.getDisplayName( endpoint ), 
            											   updatePlatform, update.getUpdateId() } );
            					}
            				}
            				else if( logger.isLoggable( Level.FINE ) )
            				{
            					logger.logp( Level.FINE, CLASS, METHOD,
                                    "Platform ''{0}'' for endpoint ''{1}'' does not match required " +
                                    "platform ''{2}'' for update: {3}", 
                                    new Object[] { endpointPlatform, 
                                    			   UpdateServicesUtilities.getDisplayName( endpoint ), 
                                    			   updatePlatform, update.getUpdateId() } );
            				}
            			}
            			else if( logger.isLoggable( Level.FINE ) )
            			{
            				logger.logp( Level.FINE, CLASS, METHOD, 
            					"Required platform agent version ''{0}'' for update ''{1}'' does not " +
            					"match installed platform agent version ''{2}'' on endpoint: {3}",  
            					new Object[] { requiredVersion, update.getUpdateId(), 
            						           installedPlatformAgentVersion, endpoint } );
            			}
            		}
            		else if( logger.isLoggable( Level.FINE ) )
            		{
                        logger.logp( Level.FINE, CLASS, METHOD, 
                        	"There is no Director platform agent installed on endpoint: {0}", 
                        	endpoint );
            		}
            	}
            	else
            	{
	                // Test Case  #1: platform agent is represented as individual driver (i.e. UpdateElement)
                    // and it is installed on the endpoint, indicating that there is no need to
            		// further check if the platform agent part of the requirement is met.
	                if( this.mesUtils.doesRelationshipExist( "installedOn", 
			            paUpdate, endpoint ) )
	                {
	                    // When the prerequisite exists as an update element, only an installedOn
	                    // or appliesTo relationship counts. Versions are not compared on this
	                    // path.
	                    result = true;
	                    if( logger.isLoggable( Level.FINE ) )
	                    {
	                        logger.logp( Level.FINER, CLASS, METHOD, 
	                            "Required update ''{0}'' is installed on system: {1}",
	                            new Object[] { updateIDs[ 0 ], 
	                                           UpdateServicesUtilities.getDisplayName( endpoint ) } );
	                    }
	                }
                	// Test Case  #2: platform agent is represented as individual driver (i.e. UpdateElement)
                    // and it is just applicable (not installed) on the endpoint, thus also no further 
                	// checking of the platform agent prereq is necessary.
	                else if( this.mesUtils.doesRelationshipExist( "appliesTo", 
		                paUpdate, endpoint ) )
	                {
	                    result = true;
	                    if( logger.isLoggable( Level.FINE ) )
	                    {
	                        logger.logp( Level.FINER, CLASS, METHOD, 
	                            "Required update ''{0}'' is applicable to system: {1}",
	                            new Object[] { updateIDs[ 0 ], 
			                           				   UpdateServicesUtilities.getDisplayName( endpoint ) } );
	                    }
	                }
	                else if( logger.isLoggable( Level.FINE ) )
	                {
	                    logger.logp( Level.FINE, CLASS, METHOD, 
	                        "Required update ''{0}'' is not applicable to system: {1}",
	                        new Object[] { updateIDs[ 0 ], 
	                                       UpdateServicesUtilities.getDisplayName( endpoint ) } );
	                }
            	}
            }
        }
        else
        {
            logger.logp( Level.WARNING, CLASS, METHOD,
                "Unexpected requirement set for platform agent pre-req on update ''{0}'': {1}",
                new Object[] { update.getUpdateId(), platformAgentPreReqSet } );
        }
        
        logger.exiting( CLASS, METHOD, Boolean.valueOf( result ) );
        return result;
    }

}
