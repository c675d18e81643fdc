/*
 * Decides which in-scope updates should be raised as compliance issues for a managed system, and
 * gives each a severity. The public getIssueableUpdates validates its input, resolves the system
 * to its computer system and then takes one of three paths. For the Needs relationship type it
 * reads the computer system's Needs relationships directly. For AppliesTo it walks each in-scope
 * update's supersede tree through processNode. A one-of-group request first scans the group and
 * then reduces the per-update result to the single highest-severity issue. ComplianceUpdate
 * objects, supersede trees and their top-level nodes are cached in instance maps keyed by update
 * resource id, so later calls on the same instance reuse them whatever the endpoint.
 */
package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateReferenceSupersedeTreeProcessor;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This a utility class contains algorithms for issue logic such as determining applicable, uninstalled,
 * and superseded updates.
 */
@Copyright(
      "\n"
        + "\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n" 
        + "\n"
        + "\n")
public class ComplianceIssueUtil
{
    /*--------------------------------------------------------------------------
     * Private Static Final Variables
     *------------------------------------------------------------------------*/
    @FFDC_OMIT
    private static final String CLASS =  ComplianceIssueUtil.class.getName();;

    /**
     * Line separator placed before each part of the FINE-level parameter dump in the public
     * getIssueableUpdates, so each value starts on its own line.
     */
    @FFDC_OMIT
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * The logger is named after the package, not the class, so its level is set for the whole
     * package. The class name in CLASS is passed as the source class to each logp, entering and
     * exiting call instead.
     */
    @FFDC_OMIT
    private static final Logger m_logger = Logger.getLogger(ComplianceIssueUtil.class.getPackage().getName());
    
    
    /*--------------------------------------------------------------------------
     * Private Instance Variables
     *------------------------------------------------------------------------*/
    private final IRcsUtilities m_rcsUtils;
    /**
     * Resolves a target to its computer system and tells whether an endpoint is an appliance; the
     * endpoint lookup and both appliance filters go through it.
     */
    private final IEndpointUtilities m_endpointUtilities;
    /**
     * Used only to decide, from an update's provider type and subtype, whether it counts as an
     * appliance update.
     */
    private final IUpdateUtils m_updateUtils;

   /*--------------------------------------------------------------------------
    * Public Static Final Variables
    *------------------------------------------------------------------------*/

    /**
     * RelationshipType for Issueable updates which are "Needed"
     */
    @FFDC_OMIT
    public static final int ISSUEABLE_RELTYPE_NEEDS = 0;
   
    /**
     * RelationshipType for Issueable updates which are "AppliesTo"
     */
    @FFDC_OMIT
    public static final int ISSUEABLE_RELTYPE_APPLIESTO = 1;
   
    // Update.ResouceID -> ComoplianceUpdate
    @FFDC_OMIT
    private final Map<String, ComplianceUpdate> m_complianceUpdatesByUpdateGuidMap = new HashMap<String, ComplianceUpdate>();

    /* map of FreeTreeNodeInspectors represent in-scope update supersedence graphs.
     * The Map is filled by getIssueableUpdates, which will re-use a cached value */
    @FFDC_OMIT
    private final Map<String, IFreeTreeNodeInspector<UpdateReference>> m_freeTreeNodesByUpdateGuidMap = new HashMap<String, IFreeTreeNodeInspector<UpdateReference>>();

    /* The map of IFreeTreeNodeInspectors which are Top Level nodes for a given update id.*/
    @FFDC_OMIT
    private final Map<String, List<IFreeTreeNodeInspector<UpdateReference>>> m_freeTreeNodesTopLevelMap = new HashMap<String, List<IFreeTreeNodeInspector<UpdateReference>>>();
    
    /* ---------------------------------------------------------------------
     * Constructors
     * ------------------------------------------------------------------ */
    public ComplianceIssueUtil()
    {
        // One RcsUtils is built and that same instance is handed to the endpoint and update
        // utilities, so all three collaborators share it.
        m_rcsUtils = new RcsUtils();
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        // Built last because it needs both the RCS and endpoint utilities to exist already.
        m_updateUtils = new UpdateUtils( m_rcsUtils, m_endpointUtilities );
    }
    
    /**
     * Lets a subclass or another class in this package supply its own collaborators; the arguments
     * are stored as given, without null checks.
     */
    protected ComplianceIssueUtil( IRcsUtilities rcsUtils, IEndpointUtilities endpointUtilities, IUpdateUtils updateUtils )
    {
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtilities;
        m_updateUtils = updateUtils;
    }
    
    /**
     * Get the subset of updates which are relevant to an endpoint and not satisfied. Satisfied updates must have the InstalledOn
     * relationship or be superseded by A relationship ancestor to the satisfied update which was found in the in-scope collection.
     * 
     * An important note is that updates which have no relationship to the given endpoint and updates which are not in scope will not
     * be included.
     * 
     * @param system
     * @param inScopeUpdates
     * @param issueableRelationshipType Must be ISSUEABLE_RELTYPE_NEEDS or ISSUEABLE_RELTYPE_APPLIESTO
     * @param isOneOfGroup
     * @return map of IssueableUpdate objects keyed by Update's Resource Id. May not be null, but may be empty.
     */
    public Map<String, IssueableUpdate> getIssueableUpdates( IManageableComponent system, List<UpdateReference> inScopeUpdates, int issueableRelationshipType, boolean isOneOfGroup )
        throws UpdateServiceException
    {
        // Passed to the FFDC logger as the method name; the logp calls spell the name out
        // themselves.
        final String METHOD = "getIssueableUpdates";
        
        // Both preconditions are checked before any logging or lookup. An empty in-scope list is
        // rejected rather than answered with an empty map.
        if ( system == null )
        {
            throw new IllegalArgumentException("system == null");
        }

        if ( inScopeUpdates == null || inScopeUpdates.isEmpty() )
        {
            throw new IllegalArgumentException("inScopeUpdates == null || inScopeUpdates.isEmpty()");
        }

        // Start of the timing reported at FINER once a result is computed; a call that throws
        // reports no timing.
        final long startTimeMillis = System.currentTimeMillis();
        
        // The guard keeps the long string concatenation, including the id list, from being built
        // when FINE is off.
        if ( m_logger.isLoggable( Level.FINE ) )
        {
            m_logger.logp( Level.FINE, CLASS, "getIssueableUpdates", 
                           LN+"Getting Issueable Updates:"+
                           LN+"system = "+UpdateServicesUtilities.getElementNameString( system )+". "+
                           LN+"inScopeUpdates = {"+getUpdateIDsString( inScopeUpdates )+"}. "+
                           LN+"issueableRelationshipType = "+issueableRelationshipType+". "+
                           LN+"isOneOfGroup = "+isOneOfGroup+". ");
        }
        
        //get the cs to which an update must apply
        IManageableComponent endpoint = m_endpointUtilities.getComputerSystemForTarget(system);
        // A system with no resolvable computer system cannot be evaluated, so the call fails with
        // a localized offline-or-locked message instead of returning an empty map. The English
        // message logged alongside it tells the operator what to check.
        if ( endpoint == null )
        {
            String systemName = UpdateServicesUtilities.getDisplayName( system );
            UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                                     UpdateServiceResources.class.getClassLoader(),
                                                                     "ERROR_ENDPOINT_OFFLINE_LOCKED",
                                                                     systemName );
            String msg = new StringBuilder()
            .append("Cannot get ComputerSystem for target system '")
            .append(systemName)
            .append("'. Ensure that the system is discovered correctly, unlocked and that ")
            .append("the runsOn relationship exists to the related ComputerSystem, i.e. Server, resource. ")
            .append("If the system is online and unlocked and does not have a related ")
            .append("ComputerSystem resource by ").append("design, e.g. a switch with SNMP configured, ")
            .append("then remove it from the compliance policy.").toString();

            m_logger.logp(Level.SEVERE,CLASS, "getIssueableUpdates", msg, toss);
            // The same exception is also recorded through the FFDC debug path, with the message
            // and system as context, before it is thrown.
            FfdcLogger.debugp(toss, this, CLASS, METHOD, 410, new Object[] { msg, system });
            throw toss;
        }
        
        // The relationship type is checked only after the endpoint lookup, so an unresolvable
        // system is reported before an invalid type. Any value other than the two constants is
        // rejected.
        if( !((issueableRelationshipType == ISSUEABLE_RELTYPE_NEEDS)
           ||(issueableRelationshipType == ISSUEABLE_RELTYPE_APPLIESTO)) )
        {
            String msg = "Invalid value for parameter 'issueableRelationshipType'.";
            IllegalArgumentException toss = new IllegalArgumentException( msg );
            m_logger.logp(Level.SEVERE,CLASS, "getIssueableUpdates", msg, toss);
            throw toss;
        }

        Map<String, IssueableUpdate> issueableUpdatesMap = null;
        // A one-of-group request yields at most one entry; otherwise every unsatisfied applicable
        // in-scope update may get its own entry.
        if ( isOneOfGroup )
        {
        	issueableUpdatesMap = getIssueableUpdatesOneOfGroup( endpoint, inScopeUpdates, issueableRelationshipType );
        }
        else
        {
        	// From here on, the resolved computer system is passed on rather than the system given
        	// by the caller.
        	issueableUpdatesMap = getIssueableUpdates( endpoint, inScopeUpdates, issueableRelationshipType );
        }

        
        final long endTimeMillis = System.currentTimeMillis();
        final long elapsedTimeMillis = endTimeMillis - startTimeMillis;
        // The elapsed time is formatted by getTimeElapsedAsString, which drops the milliseconds
        // below a whole second.
        if( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.logp( Level.FINER, CLASS, "getIssueableUpdates", 
                           "Time elapsed in getIssueableUpdates(): "+getTimeElapsedAsString(elapsedTimeMillis)); 
        }
        
        
        // Both paths return a map they created themselves, so a normal return is never null.
        return issueableUpdatesMap;
    }

    /**
     * Treats the in-scope list as alternatives: installing any one member satisfies the group, so
     * at most one issue is reported. A first pass scans the members; the per-update computation
     * runs only if the group is unsatisfied and at least one member is applicable.
     */
    private Map<String, IssueableUpdate> getIssueableUpdatesOneOfGroup( IManageableComponent endpoint, List<UpdateReference> inScopeUpdates, int issueableRelationshipType )
        throws UpdateServiceException
    {
        final String METHOD = "getIssueableUpdatesOneOfGroup";
        if( m_logger.isLoggable(Level.FINE) )
        {
            m_logger.entering(CLASS, "getIssueableUpdatesOneOfGroup");
        }

        Map<String, IssueableUpdate> issueableUpdatesMap = new HashMap<String, IssueableUpdate>();
        
        // Set by any member that is applicable, but the scan keeps going because a later member
        // may turn out to be installed.
        boolean foundApplicableUpdate = false;
        for ( UpdateReference inScopeUpdate : inScopeUpdates )
        {
            ComplianceUpdate complianceUpdate = getComplianceUpdate( inScopeUpdate );
            // Applicability here includes the appliance filter, so on an appliance endpoint only
            // appliance updates count.
            if( isUpdateApplicableOog( issueableRelationshipType, complianceUpdate, endpoint ) )
            {
                foundApplicableUpdate = true;
            }
            // The installed test does not depend on applicability. Any in-scope member installed
            // on the endpoint ends the scan and returns the empty map, even one lacking the
            // requested relationship, and even if later members were never examined.
            if ( hasInstalledOnRelationship( complianceUpdate, endpoint ) )
            {
                //found an applicable update that does not need to be applied
                if ( m_logger.isLoggable( Level.FINE ) )
                {
                    m_logger.logp( Level.FINE, CLASS, "getIssueableUpdatesOneOfGroup",
                                   "Done - Found applicable, installed, in-scope update: " + inScopeUpdate
                                       .getUpdateId() );
                }
                return issueableUpdatesMap;
            }
        }

        // No member has the requested relationship, or every member was filtered out as a
        // non-appliance update, so nothing is issued.
        if( !foundApplicableUpdate )
        {
            if ( m_logger.isLoggable( Level.FINE ) )
            {
                m_logger.logp( Level.FINE, CLASS, "getIssueableUpdatesOneOfGroup",
                               "Done - No applicable in-scope updates were found." );
            }
            return issueableUpdatesMap;
        }

        // Reuses the per-update computation, so for AppliesTo requests the supersede walk and its
        // caches are involved here too.
        Map<String, IssueableUpdate> commonIssueableUpdates = getIssueableUpdates( endpoint, inScopeUpdates, issueableRelationshipType );
        // At least one member was applicable and none was installed, so an empty result is treated
        // as an unexpected error rather than returned.
        if ( commonIssueableUpdates.isEmpty() )
        {
            //Something is wrong since there has to be at least one issueable update
            UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                                     MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                                     "UNEXPECTED_ERROR" );
            String msg = "Expected to find at least one issueable update.";
            m_logger.logp(Level.SEVERE,CLASS, "getIssueableUpdatesOneOfGroup", msg, toss);
            FfdcLogger.logp( toss, this, CLASS, METHOD, 479,
                             new Object[]{
                                     msg, 
                                     endpoint.toString(),
                                     inScopeUpdates.size(), 
                                     issueableRelationshipType} );
            throw toss;
        }
        IssueableUpdate highestSeverityIssueableUpdate = null;
        // Pairwise fold over the result. Each entry is compared with the best so far by
        // IssueableUpdate.getHighestSeverityIssueableUpdate. Visit order follows the HashMap, so
        // how ties are settled is left to that method.
        for ( String updateGuid : commonIssueableUpdates.keySet() )
        {
            IssueableUpdate issueableUpdate = commonIssueableUpdates.get( updateGuid );
            if ( highestSeverityIssueableUpdate == null )
            {
                highestSeverityIssueableUpdate = issueableUpdate;
            }
            else
            {
                highestSeverityIssueableUpdate = IssueableUpdate
                    .getHighestSeverityIssueableUpdate( highestSeverityIssueableUpdate, issueableUpdate );
            }
        }
        // The winner, keyed by its own resource id, becomes the only entry of the returned map.
        if ( highestSeverityIssueableUpdate != null )
        {
            // Add the highest severity update to the final issueable updates list
            UpdateReference highestSeverityUpdate = highestSeverityIssueableUpdate.getUpdate();
            String updateGuid = highestSeverityUpdate.getResourceId();
            issueableUpdatesMap.put( updateGuid, highestSeverityIssueableUpdate );
            if ( m_logger.isLoggable( Level.FINE ) )
            {
                m_logger.logp( Level.FINE, CLASS, "getIssueableUpdatesOneOfGroup",
                               "Done - Found issueable update: " + highestSeverityUpdate.getUpdateId() );
            }
        }
        if ( m_logger.isLoggable( Level.FINE ) )
        {
            m_logger.exiting( CLASS, "getIssueableUpdatesOneOfGroup" );
        }

        return issueableUpdatesMap;
    }

    /**
     * Computes at most one issue per unsatisfied applicable in-scope update. Needs requests are
     * answered from the computer system's Needs relationships alone, with no supersede processing.
     * AppliesTo requests walk the supersede trees, so an update is withheld when an applicable
     * update sits above it on its tree path.
     */
    private Map<String, IssueableUpdate> getIssueableUpdates( IManageableComponent endpoint, List<UpdateReference> inScopeUpdates, int issueableRelationshipType )
        throws UpdateServiceException
    {
        final String METHOD = "getIssueableUpdates";
        if( m_logger.isLoggable(Level.FINE) )
        {
            m_logger.entering(CLASS, "getIssueableUpdates");
        }

        // The outer try turns failures from the supersede tree processor into an
        // UpdateServiceException; the inner try in the Needs branch handles cache failures on its
        // own.
        try
        {
            Map<String, IssueableUpdate> issueableUpdatesMap = new HashMap<String, IssueableUpdate>();
            if( issueableRelationshipType == ISSUEABLE_RELTYPE_NEEDS )
            {
                try
                {
                    // The endpoint is resolved to its computer system again before its Needs
                    // relationships are read.
                    IManageableComponent cs = m_endpointUtilities.getComputerSystemForTarget( endpoint );
                    RelationshipInstance[] needsRelationships = m_rcsUtils.getNeededUpdateRelationships( cs );
                    // Indexes the relationships by target update resource id so that each in-scope
                    // update is matched in constant time. If two relationships share a target, the
                    // later one in the array wins.
                    Map<String, RelationshipInstance> neededMap = new HashMap<String, RelationshipInstance>(needsRelationships.length);
                    for ( RelationshipInstance needsRelationship : needsRelationships )
                    {
                        neededMap.put( needsRelationship.getTargetReference().getResourceId(), needsRelationship );
                    }
                    for ( UpdateReference update : inScopeUpdates )
                    {
                        RelationshipInstance needsRelationship = neededMap.get( update.getResourceId() );
                        // In-scope updates with no Needs relationship are skipped, and Needs
                        // relationships to updates outside the scope are never looked at.
                        if ( needsRelationship != null )
                        {
                            // Severity starts from the update's own value and is replaced by the
                            // relationship's CumulativeSeverity only when that value is
                            // numerically smaller. For example, an update severity of 3 with a
                            // CumulativeSeverity of 1 gives 1, while 1 with 3 keeps 1.
                            Integer severity = Integer.valueOf( update.getSeverity() );
                            Property cumulativeSeverity = needsRelationship
                                .getProperty( "CumulativeSeverity" );
                            if ( cumulativeSeverity != null )
                            {
                                Integer value = Integer.valueOf( cumulativeSeverity.getValue() );
                                if ( value.intValue() < severity.intValue() )
                                {
                                    severity = value;
                                }
                            }
                            IssueableUpdate argIssueableUpdate = new IssueableUpdate( update, severity );
                            // Keyed by resource id, so duplicate entries in the in-scope list
                            // collapse to one.
                            issueableUpdatesMap.put( update.getResourceId(), argIssueableUpdate );
                        }
                    }
                }
                catch ( ResourceCachingException e )
                {
                    // A cache failure while reading relationships is logged, recorded through FFDC
                    // with its context, and rethrown as an unexpected-error exception with the
                    // original as cause.
                    UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                                             MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                                             "UNEXPECTED_ERROR", e );
                    String msg = "Expected to find at least one issueable update.";
                    m_logger.logp(Level.SEVERE,CLASS, "getIssueableUpdates", msg, toss);
                    FfdcLogger.logp( e, this, CLASS, METHOD, 628,
                                     new Object[]{
                                     msg, 
                                     endpoint.toString(),
                                     inScopeUpdates.toString(), 
                                     issueableRelationshipType} );
                    throw toss;
                }
                if( m_logger.isLoggable(Level.FINE) )
                {
                    m_logger.exiting(CLASS, "getIssueableUpdates");
                }
                return issueableUpdatesMap;
            }
            else
            {
                // Resource ids of the in-scope updates, giving constant-time scope checks during
                // the tree walk, where nodes outside the scope may appear.
                Set<String> inScopeUpdatesSet = new HashSet<String>();
                for ( UpdateReference inScopeUpdate : inScopeUpdates )
                {
                    String updateGuid = inScopeUpdate.getResourceId();
                    inScopeUpdatesSet.add( updateGuid );
                }

                // Shared by every tree walk in this call. An update found satisfied while walking
                // one tree is skipped when its own turn comes in this loop. An entry issued by an
                // earlier walk is removed when a later walk finds that update satisfied.
                Set<String> satisfiedUpdatesSet = new HashSet<String>();
                // The processor is obtained through getInstance and used both to build each
                // update's supersede tree and to find its top-level nodes.
                IFreeTreeNodeProcessor<UpdateReference> processor = UpdateReferenceSupersedeTreeProcessor
                    .getInstance();
                for ( UpdateReference inScopeUpdate : inScopeUpdates )
                {
                    String updateGuid = inScopeUpdate.getResourceId();
                    // Marked satisfied during an earlier update's pre-check or tree walk, so there
                    // is nothing left to decide.
                    if ( satisfiedUpdatesSet.contains( updateGuid ) )
                    {
                        continue;
                    }
                    // Cheap first test: an update that is not applicable or is already installed
                    // is satisfied without building its tree.
                    boolean isCurrentNodeIsSatisfied = preProcessInScopeUpdate(
                                                                               inScopeUpdatesSet,
                                                                               endpoint,
                                                                               issueableRelationshipType,
                                                                               inScopeUpdate,
                                                                               satisfiedUpdatesSet );
                    if ( isCurrentNodeIsSatisfied )
                    {
                        continue;
                    }
                    // Trees are cached per update resource id in an instance map, so repeated
                    // calls on the same instance reuse the tree built the first time.
                    IFreeTreeNodeInspector<UpdateReference> inScopeNode = m_freeTreeNodesByUpdateGuidMap
                        .get( updateGuid );
                    if ( inScopeNode == null )
                    {
                        if ( m_logger.isLoggable( Level.FINER ) )
                        {
                            m_logger.logp( Level.FINER, CLASS, "getIssueableUpdates",
                                           "Getting supersede chain for update: "
                                               + inScopeUpdate.getUpdateId() );
                        }
                        inScopeNode = processor.getRelatedTree( inScopeUpdate );
                        m_freeTreeNodesByUpdateGuidMap.put( updateGuid, inScopeNode );
                    }
                    else
                    {
                        if ( m_logger.isLoggable( Level.FINER ) )
                        {
                            m_logger.logp( Level.FINER, CLASS, "getIssueableUpdates",
                                           "Already have supersede chain for update: "
                                               + inScopeUpdate.getUpdateId() );
                        }
                    }
                    // Top-level nodes are cached under the in-scope update's resource id as well,
                    // alongside the tree they were computed from.
                    List<IFreeTreeNodeInspector<UpdateReference>> topLevelNodes = m_freeTreeNodesTopLevelMap
                        .get( updateGuid );

                    if ( topLevelNodes == null )
                    {
                        topLevelNodes = processor.getTopLevelNodes( inScopeNode );
                        m_freeTreeNodesTopLevelMap.put( updateGuid, topLevelNodes );
                    }

                    // Walks down from each top-level node. A true result means the in-scope
                    // update's outcome is settled, either satisfied or issued at lowest severity
                    // under an installed ancestor, so the remaining top-level nodes are skipped.
                    // Each walk starts with no issue and no ancestor flags set.
                    for ( IFreeTreeNodeInspector<UpdateReference> topLevelNode : topLevelNodes )
                    {
                        boolean rc = processNode( endpoint, inScopeUpdatesSet, issueableRelationshipType,
                                                  inScopeNode, satisfiedUpdatesSet, issueableUpdatesMap,
                                                  topLevelNode, null, false, false, false );
                        if ( rc )
                        {
                            break;
                        }
                    }
                }
                if( m_logger.isLoggable(Level.FINE) )
                {
                    m_logger.exiting(CLASS, "getIssueableUpdates");
                }
                return issueableUpdatesMap;
            }
        }
        catch ( TreeProcessingException e )
        {
            // Tree-building failures are logged, recorded through FFDC and rethrown under the
            // ERROR_UPDATE_SUPERSEDE_TREE key with the original as cause.
            UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                                     MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                                     "ERROR_UPDATE_SUPERSEDE_TREE", e );
            String msg = "TreeProcessingException occurred. TreeProcessingException: " + e.getMessage();
            m_logger.logp(Level.SEVERE,CLASS, "getIssueableUpdates", msg, toss);
            FfdcLogger.logp( e, this, CLASS, METHOD, 699, 
                             new Object[]{
                                     msg, 
                                     endpoint.toString(),
                                     inScopeUpdates.toString(), 
                                     issueableRelationshipType} );
            throw toss;
        }
    }

    /**
     * Process (aka walk) the supersede update tree and find issueable updates - these are in-scope updates not already installed
     * and have no in-scope, installed updates higher in the supersede chain.
     */
    private boolean processNode( IManageableComponent endpoint, Set<String> inScopeUpdatesSet, int issueableRelationshipType, IFreeTreeNodeInspector<UpdateReference> inScopeNode, Set<String> satisfiedUpdatesSet, Map<String, IssueableUpdate> issueableUpdatesMap, IFreeTreeNodeInspector<UpdateReference> currentNode, IssueableUpdate issueableUpdate, 
    		boolean installedAncestorExists, boolean compliantAncestorExists, boolean nonCompliantAncestorExists )
            throws UpdateServiceException
    {
        // Depth-first walk from one top-level node through its children. The flags describe the
        // path above the current node: whether any node on it is installed, whether an applicable
        // ancestor is installed, and whether one is not. issueableUpdate is the issue already
        // created for the in-scope node higher on this branch, or null. True tells every caller up
        // the recursion to stop; false lets the caller try the next sibling.
        final String METHOD = "processNode";
        
       UpdateReference currentNodeUpdate = currentNode.getNodeObject();
       String currentNodeUpdateGuid = currentNodeUpdate.getResourceId();
	   // A node already marked satisfied, in this walk or an earlier one in the same call, skips
	   // the full test.
	   boolean isCurrentNodeIsSatisfied = satisfiedUpdatesSet.contains(currentNodeUpdateGuid);
       if (!isCurrentNodeIsSatisfied)
       {
           // Satisfied means not applicable, installed, or lying below any applicable ancestor on
           // this path, whether that ancestor is installed or not.
           isCurrentNodeIsSatisfied = isUpdateSatisfiedAog( inScopeUpdatesSet, issueableRelationshipType, currentNodeUpdate, endpoint, compliantAncestorExists, nonCompliantAncestorExists );

	       if (isCurrentNodeIsSatisfied)
	       {
	           if ( !satisfiedUpdatesSet.contains(currentNodeUpdateGuid))
	           {
	               satisfiedUpdatesSet.add( currentNodeUpdateGuid );
	           }
	           // An update issued by an earlier walk is withdrawn once any walk shows it is
	           // satisfied.
	           if ( issueableUpdatesMap.containsKey( currentNodeUpdateGuid ))
		        {
		            issueableUpdatesMap.remove( currentNodeUpdateGuid );
		        }
	       }
	    }
       // The in-scope node is recognised by resource id, not by object identity.
       boolean foundInScopeNode = currentNodeUpdateGuid.equals( inScopeNode.getNodeObject().getResourceId() );
       // Example: top-level A and its child B are both in scope with AppliesTo and neither is
       // installed. Walking for B, A sets the non-compliant flag, so B is found satisfied here and
       // the walk ends with true, leaving A to be judged on its own turn.
       if ( foundInScopeNode && isCurrentNodeIsSatisfied )
       {
    	   return true;
       }

       // Computed before the early exit below, which needs it, and carried down through the
       // installed-ancestor flag.
       boolean isCurrentNodeInstalled = hasInstalledOnRelationshipAog (currentNodeUpdate, endpoint);

       // Below an existing issue, an installed node, or any node under one, stops this branch
       // without touching the issue's severity. It returns false so that sibling branches are
       // still walked.
       if (issueableUpdate != null && (installedAncestorExists || isCurrentNodeInstalled))
       {
    	   // We may have already added a severity we don't want, we can't rewind this.
    	   // Return false to process the rest of the tree
    	   return false;
       }
       
       IssueableUpdate argIssueableUpdate = issueableUpdate;

       // No issue exists on this branch yet, so only the in-scope node itself may create one;
       // nodes above it pass through unchanged.
       if (issueableUpdate == null)
       {
           //no issueable update has been found yet on this branch.
           
           if ( foundInScopeNode )
           {
               // Reuses the entry if an earlier walk in this call already created it, so severity
               // refreshes from several branches all land on one object.
               argIssueableUpdate = issueableUpdatesMap.get(currentNodeUpdateGuid);
               if ( argIssueableUpdate == null )
               {
                   boolean createIssuableUpdate = true;
                   try
                   {
                       // Appliance filter: on an appliance endpoint only updates judged appliance
                       // updates by isDirectorApplianceUpdate become issues. A filtered in-scope
                       // node still has its children walked, with no issue attached.
                       if( m_endpointUtilities.isAppliance( endpoint ) && !isDirectorApplianceUpdate( currentNodeUpdate ) )
                       {
                           // If the target is an Appliance and this update is not a Director Update for an Appliance managed resource,
                           // filter the update. Only Appliance updates are considered for Appliance managed resources.
                           if( m_logger.isLoggable( Level.FINE ) )
                           {
                               m_logger.logp( Level.FINE, CLASS, METHOD, "Filtering non-Appliance update \"{0}\" from Appliance \"{1}\".", 
                                              new String[] { currentNodeUpdate.getUpdateId(), UpdateServicesUtilities.getDisplayName( endpoint )  });
                           }
                           createIssuableUpdate = false;
                       }
                   }
                   catch( ResourceCachingException e )
                   {
                       String msg = "An error occurred while processing update \"" + currentNodeUpdate.getUpdateId() + "\" and system \"" + UpdateServicesUtilities.getDisplayName( endpoint ) + "\".";
                       m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
                       FfdcLogger.logp( e, this, CLASS, METHOD, 912,
                                        new Object[] {
                                        msg,
                                        currentNodeUpdate.toString(),
                                        endpoint.toString()} );
                       // Cache failures are logged, recorded through FFDC and rethrown under the
                       // EXC_RESOURCE_CACHING key with the original as cause.
                       throw new UpdateServiceException( "EXC_RESOURCE_CACHING", e );
                   }
                   
                   if( createIssuableUpdate )
                   {
                       ComplianceUpdate complianceUpdate = getComplianceUpdateAog( currentNodeUpdate );
                       // The severity comes from getSeverity, which takes the relationship's
                       // cumulative severity over the update's own when there is one.
                       int severity = getSeverity( complianceUpdate, endpoint, issueableRelationshipType );
                       argIssueableUpdate = new IssueableUpdate( currentNodeUpdate, severity );
                       issueableUpdatesMap.put(currentNodeUpdateGuid, argIssueableUpdate);
                   }
               }
               // Example: top-level X is installed but out of scope, and its child B is the
               // in-scope node, applicable and not installed. X sets no compliance flag because it
               // is not applicable, but it does set the installed flag. B is issued here, forced
               // to its lowest severity, and the walk ends.
               if ( installedAncestorExists && (argIssueableUpdate != null) )
               {
                   argIssueableUpdate.forceLowestSeverity();
                   
                   //since this issue update's supersedecence chain contains 
                   //an installed update, there are no more updates that we
                   //can find which could be issueable.
                   return true;
               }                   
           }
       }
       else
       {
           //an issueable update already exists on this branch. This node can
           //raise its severity if it has an AppliesTo relationship to the endpoint.
           boolean currentNodeHasAppliesToRelationship = hasAppliesToRelationshipAog(
                                                                                     currentNodeUpdate, endpoint);
           // A node below the issued in-scope node passes its severity to refreshHighestSeverity
           // if it has an AppliesTo relationship to the endpoint, whether or not that node is in
           // scope.
           if ( currentNodeHasAppliesToRelationship )
           {
               ComplianceUpdate complianceUpdate = getComplianceUpdateAog( currentNodeUpdate );
               int severity = getSeverity( complianceUpdate, endpoint, issueableRelationshipType );
               issueableUpdate.refreshHighestSeverity( severity );
           }
       }


       //track whether the path from the root to the current node contains
       //an installed update
   	   boolean argInstalledAncestorExists = installedAncestorExists || isCurrentNodeInstalled;

   	   // The compliance flags change only when the current node is applicable: an installed node
   	   // sets the compliant flag, an uninstalled one the non-compliant flag. Once set, either flag
   	   // stays set for every descendant.
   	   boolean argCompliantAncestorExists = compliantAncestorExists;
   	   boolean argNonCompliantAncestorExists = nonCompliantAncestorExists;
   	   boolean currentNodeIsApplicable = isUpdateApplicableAog( inScopeUpdatesSet, issueableRelationshipType, currentNodeUpdate, endpoint );
	   if (currentNodeIsApplicable)
	   {
           boolean isUpdateCompliant = hasInstalledOnRelationshipAog( currentNodeUpdate, endpoint ) ;
	       argCompliantAncestorExists = compliantAncestorExists || isUpdateCompliant;
	       argNonCompliantAncestorExists = nonCompliantAncestorExists || !isUpdateCompliant;
	   }

       // Each child is walked with the issue and flags derived from the path down to and including
       // this node.
       List<IFreeTreeNodeInspector<UpdateReference>> childNodes = currentNode.getChildren();

       for (IFreeTreeNodeInspector<UpdateReference> childNode : childNodes)
       {
           boolean rc = processNode( 
                                   endpoint,
                                   inScopeUpdatesSet,
                                   issueableRelationshipType,
                                   inScopeNode,
                                   satisfiedUpdatesSet, 
                                   issueableUpdatesMap,
                                   childNode, 
                                   argIssueableUpdate, 
                                   argInstalledAncestorExists, 
                                   argCompliantAncestorExists, 
                                   argNonCompliantAncestorExists );
           // A true from any child settles the walk, so the remaining children are skipped.
           if ( rc )
           {
               return true;
           }
       }
       // False when the whole subtree was walked without settling the in-scope update.
       return false;
   }


  /**
   * Starts from the update's own severity. It substitutes the cumulative severity of the Needs or
   * AppliesTo relationship, chosen by the relationship type, only when the update has that
   * relationship to the endpoint and the relationship carries a cumulative value. Unlike the Needs
   * branch of getIssueableUpdates, the cumulative value is used even when it is larger.
   */
  protected int getSeverity( ComplianceUpdate complianceUpdate, IManageableComponent endpoint, int issueableRelationshipType )
      throws UpdateServiceException
  {
      Integer severity = complianceUpdate.getUpdateSeverity();
      if( issueableRelationshipType == ISSUEABLE_RELTYPE_NEEDS )
      {
          if ( complianceUpdate.hasNeedsRelationship( endpoint ) && complianceUpdate.hasNeedsCumulativeSeverity() )
          {
              //only set the severity if it's found on the relationship
              severity = complianceUpdate.getNeedsCumulativeSeverity();
          }
      }
      else
      {
        if ( complianceUpdate.hasAppliesToRelationship( endpoint ) && complianceUpdate.hasAppliesToCumulativeSeverity() )
        {  
            //only set the severity if it's found on the relationship
            severity = complianceUpdate.getAppliesToCumulativeSeverity();
        }
      }
      return severity;
  }
   
   /**
    * Pre-processes an in-scope update. The update is satisfied if it is not applicable with the requisite
    * relationshipType or is installed on the endpoint; a satisfied update is added to the satisfied set.
    * True is returned if this update is satisfied
    * @throws UpdateServiceException 
    */
   private boolean preProcessInScopeUpdate( Set<String> inScopeUpdatesSet, IManageableComponent endpoint, int issueableRelationshipType, UpdateReference inScopeUpdate, Set<String> satisfiedUpdatesSet )
           throws UpdateServiceException
   {
       // An update is satisfied when it is not applicable (out of scope or lacking the requested
       // relationship) or when it is installed; only then is it added to the shared set. Ancestors
       // are not considered here; the tree walk handles them.
       final String METHOD = "preProcessInScopeNode";
       boolean isCurrentNodeIsSatisfied = false;
       String updateGuid = inScopeUpdate.getResourceId();
       isCurrentNodeIsSatisfied = !isUpdateApplicableAog(inScopeUpdatesSet, issueableRelationshipType, inScopeUpdate, endpoint);

       if (! isCurrentNodeIsSatisfied)
       {
	        // The installed test runs only for applicable updates; an inapplicable one is already
	        // satisfied.
	        isCurrentNodeIsSatisfied = hasInstalledOnRelationshipAog (inScopeUpdate, endpoint);
	   }
       
       
       if (isCurrentNodeIsSatisfied)
       {
           if( m_logger.isLoggable( Level.FINER ) )
           {
               m_logger.logp( Level.FINER, CLASS, "preProcessInScopeNode", 
                              "Found satisified in-scope update in pre-processing step."+
                              " update-id: '"+inScopeUpdate.getUpdateId()+"'. endpoint: '"+UpdateServicesUtilities.getElementName( endpoint )+"'." );
           }
           satisfiedUpdatesSet.add( updateGuid );
       }
       else
       {
           if( m_logger.isLoggable( Level.FINER ) )
           {
               m_logger.logp( Level.FINER, CLASS, "preProcessInScopeNode", 
                              "Found unsatisified in-scope update in pre-processing step."+
                              " update-id: '"+inScopeUpdate.getUpdateId()+"'. endpoint: '"+UpdateServicesUtilities.getElementName( endpoint )+"'." );
           }
       }
       
       return isCurrentNodeIsSatisfied;
   }
   
   
   /**
    * Creates one ComplianceUpdate per resource id on first use, seeded with the update's own
    * severity parsed to an int. Afterwards the cached object is returned for the life of this
    * instance, even for a different reference object with the same id.
    */
   private ComplianceUpdate getComplianceUpdate( UpdateReference update )
   {
       String updateGuid = update.getResourceId();
       ComplianceUpdate complianceUpdate = m_complianceUpdatesByUpdateGuidMap.get(updateGuid);
       if ( complianceUpdate == null )
       {
           complianceUpdate = new ComplianceUpdate( update, Integer.valueOf( update.getSeverity() ).intValue() );
           m_complianceUpdatesByUpdateGuidMap.put( updateGuid, complianceUpdate );
       }
       return complianceUpdate;
   }
   
   /**
    * Used by all the Aog helpers; it goes straight to the per-id cache.
    */
   private ComplianceUpdate getComplianceUpdateAog( UpdateReference update )
   {
       return getComplianceUpdate( update );
   }
   
   private boolean isUpdateInScope(Set<String> inScopeUpdatesSet, String updateGuid)
   {
       return inScopeUpdatesSet.contains( updateGuid );
   }

   /**
    * Applicability for the one-of-group scan: the update must have the requested relationship to
    * the endpoint and, on an appliance endpoint, must be an appliance update. Scope is not checked
    * here.
    */
   private boolean isUpdateApplicableOog( int issueableRelationshipType, ComplianceUpdate complianceUpdate, IManageableComponent endpoint ) 
       throws UpdateServiceException
   {
       final String METHOD = "isUpdateApplicableOog";
       boolean isApplicable = false;

       if(issueableRelationshipType == ISSUEABLE_RELTYPE_NEEDS)
       {
           isApplicable = hasNeedsRelationship( complianceUpdate, endpoint );
       }
       else
       {
           isApplicable = hasAppliesToRelationship( complianceUpdate, endpoint );
       }
       
       try
       {
           // The appliance lookup runs only when the update already has the relationship, because
           // && short-circuits.
           if( isApplicable && ( m_endpointUtilities.isAppliance( endpoint ) && !isDirectorApplianceUpdate( complianceUpdate.getUpdate() ) ) )
           {
               // If the target is an Appliance and this update is not a Director Update for an Appliance managed resource,
               // filter the update. Only Appliance updates are considered for Appliance managed resources.
               if( m_logger.isLoggable( Level.FINE ) )
               {
                   m_logger.logp( Level.FINE, CLASS, METHOD, "Filtering non-Appliance update \"{0}\" from Appliance \"{1}\".", 
                                  new String[] { complianceUpdate.getUpdate().getUpdateId(), UpdateServicesUtilities.getDisplayName( endpoint )  });
               }
               isApplicable = false;
           }
           
           return isApplicable;
       }
       catch( ResourceCachingException e )
       {
           // A cache failure during the appliance lookup is logged, recorded through FFDC and
           // rethrown under the EXC_RESOURCE_CACHING key.
           String msg = "An error occurred while checking applicability of update \"" + complianceUpdate.getUpdate().getUpdateId() + "\" to system \"" + UpdateServicesUtilities.getDisplayName( endpoint ) + "\".";
           m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
           FfdcLogger.logp( e, this, CLASS, METHOD, 1170,
                            new Object[] {
                            msg,
                            complianceUpdate.toString(),
                            endpoint.toString(),
                            issueableRelationshipType,
                            isApplicable} );
           throw new UpdateServiceException( "EXC_RESOURCE_CACHING", e );
       }
   }
   
   /**
    * Applicability for the tree walk: the update must be in scope and have the requested
    * relationship. There is no appliance filter here; processNode applies it when it creates an
    * issue.
    */
   private boolean isUpdateApplicableAog(Set<String> inScopeUpdatesSet, int issueableRelationshipType, UpdateReference update, IManageableComponent endpoint) 
           throws UpdateServiceException
   {
       String updateGuid = update.getResourceId();

       if(!isUpdateInScope( inScopeUpdatesSet, updateGuid ))
       {
           return false;
       }

       if(issueableRelationshipType == ISSUEABLE_RELTYPE_NEEDS)
       {
           return hasNeedsRelationshipAog( update, endpoint );
       }
       else
       {
           return hasAppliesToRelationshipAog( update, endpoint );
       }
   }
   
   /**
    * Compliance is defined only for applicable updates: an inapplicable one is logged and raised
    * as an unexpected error. Otherwise compliance is simply whether the update is installed on the
    * endpoint.
    */
   private boolean isUpdateCompliantOog( int issueableRelationshipType, ComplianceUpdate complianceUpdate, IManageableComponent endpoint )
       throws UpdateServiceException
   {
       final String METHOD = "isUpdateCompliantOog";
       if ( !isUpdateApplicableOog( issueableRelationshipType, complianceUpdate, endpoint ) )
       {   
           UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                                    MgrUpdatesServerBundleActivator
                                                                        .getDefault().getClass()
                                                                        .getClassLoader(),
                                                                    "UNEXPECTED_ERROR" );
           String msg = "The update is not applicable to the endpoint system. Only applicable updates can be compliant or non-compliant.";
           m_logger.logp(Level.SEVERE,CLASS, "isUpdateCompliantOog", msg, toss);
           FfdcLogger.logp( toss, this, CLASS, METHOD, 1271,
                            new Object[] { 
                                    msg,
                                    issueableRelationshipType,
                                    complianceUpdate.toString(),
                                    endpoint.toString()} );
           throw toss;
       }
       return hasInstalledOnRelationship( complianceUpdate, endpoint );
   }
   
   /**
    * The tests run in order: not applicable, not in scope, installed, then any applicable ancestor
    * on the current path; the first that holds makes the update satisfied. As a result, only the
    * highest applicable update on a path can be issued.
    */
   private boolean isUpdateSatisfiedAog( Set<String> inScopeUpdatesSet, int issueableRelationshipType, UpdateReference update, IManageableComponent endpoint, boolean compliantAncestorExists, boolean nonCompliantAncestorExists )
       throws UpdateServiceException
   {
       if (!isUpdateApplicableAog(inScopeUpdatesSet, issueableRelationshipType, update, endpoint))
       {
           return true;
       }
       
       String updateGuid = update.getResourceId();
       if (!isUpdateInScope( inScopeUpdatesSet, updateGuid ))
       {
           return true;
       }
       
       boolean isUpdateCompliant = hasInstalledOnRelationshipAog( update, endpoint ) ;
       if(isUpdateCompliant)
       {
           return true;
       }
       
       // Either flag is enough: an applicable ancestor that is not installed still satisfies this
       // update, leaving that ancestor to be judged on its own turn.
       if( !isUpdateCompliant && ( compliantAncestorExists || nonCompliantAncestorExists ) )
       {
           return true;
       }

       return false;
   }
   
   
   /**
    * The plain helpers take a ComplianceUpdate already in hand, while the Aog variants first fetch
    * one from the per-id cache by UpdateReference. In both cases the relationship itself is
    * answered by ComplianceUpdate.
    */
   private boolean hasNeedsRelationship( ComplianceUpdate complianceUpdate, IManageableComponent endpoint ) 
       throws UpdateServiceException
   {
       return complianceUpdate.hasNeedsRelationship( endpoint );
   }
   
   private boolean hasNeedsRelationshipAog( UpdateReference update, IManageableComponent endpoint ) 
       throws UpdateServiceException
   {
       return getComplianceUpdateAog( update ).hasNeedsRelationship( endpoint );
   }

   private boolean hasAppliesToRelationship( ComplianceUpdate complianceUpdate, IManageableComponent endpoint )
       throws UpdateServiceException
   {
       return complianceUpdate.hasAppliesToRelationship( endpoint );
   }
   
   private boolean hasAppliesToRelationshipAog( UpdateReference update, IManageableComponent endpoint ) 
       throws UpdateServiceException
   {
       return getComplianceUpdateAog( update ).hasAppliesToRelationship( endpoint );
   }

   private boolean hasInstalledOnRelationship( ComplianceUpdate complianceUpdate, IManageableComponent endpoint )
       throws UpdateServiceException
   {
       return complianceUpdate.hasInstalledOnRelationship( endpoint );
   }
   
   private boolean hasInstalledOnRelationshipAog(UpdateReference update, IManageableComponent endpoint) 
       throws UpdateServiceException
   {
       return getComplianceUpdateAog( update ).hasInstalledOnRelationship( endpoint );
   }  
   
   /**
    * Splits a duration in milliseconds into whole hours, minutes and seconds. For example,
    * 3,725,000 ms gives 1 hour with 125,000 ms left, then 2 minutes with 5,000 left, and finally 5
    * seconds: "1 Hour(s), 2 Minute(s), 5 Second(s)."
    */
   public static String getTimeElapsedAsString(long duration)
   {
       long pDuration = duration;
       long nbrHours = pDuration / 3600000L;
       pDuration -= nbrHours * 3600000L;
       long nbrMinutes = pDuration / 60000L;
       pDuration -= nbrMinutes * 60000L;
       // Milliseconds below a whole second are dropped.
       long nbrSeconds = pDuration / 1000L;

       // Zero hours or minutes are left out, but seconds always appear, so 999 ms gives "0
       // Second(s).".
       String sDuration = (nbrHours > 0 ? nbrHours + " Hour(s), " : "")
               + (nbrMinutes > 0 ? nbrMinutes + " Minute(s), " : "") + nbrSeconds
               + " Second(s).";

       return sDuration;
   }
   
   /**
    * Delegates to the update utilities, deciding from the update's provider type and subtype
    * alone.
    */
   private boolean isDirectorApplianceUpdate( UpdateReference update )
   {
       return m_updateUtils.isDirectorApplianceUpdate( update.getProviderType(), update.getProviderSubtype() );
   }
   
   /**
    * Joins update ids with ", " for the FINE log. A null list gives an empty string, and the 30
    * characters per id only pre-size the builder.
    */
   private String getUpdateIDsString( List<UpdateReference> updates )
   {
       if( updates == null )
       {
           return "";
       }
       
       StringBuilder updateids = new StringBuilder( updates.size()*30 );
       Iterator<UpdateReference> it = updates.iterator();
       while ( it.hasNext() )
       {
           UpdateReference update = it.next();
           updateids.append( update.getUpdateId() );
           if( it.hasNext() )
           {
               updateids.append( ", " );
           }
       }
       
       return updateids.toString();
   }
   
}
