package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateFactory;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.internal.AdjustablePriorityThreadFactory;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the command to remove update metadata from the DB.
 *
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
                "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "IBM Corp.\n\n\n"
)
public class CleanUpdCL implements IUpdateCommand {

    /**
     * Callback used by CLI to display usage strings.
     */
    private static final String[] USAGE = {
        "P|patchfilter=",
        "f|file=",
        "n|name=",
        "u|updates=",
        "m|metadata",
        "a|all",
        "F|force",
        "h|?",
        "help",
        "v|verbose"
    }; // USAGE

    /**
     * Name describing the thread.
     */
    private static final String THREAD_NAME = "CleanUpdCL"; //$NON-NLS-1$

    /* 
     * Class name for logging and FFDCing purposes
     */
    private static final String CLASS = CleanUpdCL.class.getName();

    /*
     * Logger named after the package, for logging purposes
     */
    private static final Logger m_logger =
        Logger.getLogger(CleanUpdCL.class.getPackage().getName());

    private final IRcsUtilities m_rcsUtils;
    private final IEndpointUtilities m_endpointUtilities;
    private final ILocalUtilities m_localUtils;
    private final ITaskUtilities m_taskUtils;

    // Injectable resources
    private IManageableElementService m_mes = null;
    private ResourceCachingService m_rcs = null;

    /****************************************************************************
     * Comparator implementation to be used to sort updates such that
     * place holders are deleted first.
     * <p>
     * Two placeholders, or two non-placeholders, compare as equal, so their
     * relative order is left to the sort algorithm.</p>
     */
    private static final Comparator<IManageableUpdate> m_placeholderComparator =
        new Comparator<IManageableUpdate>() {
            // Collections.sort is stable, so this comparator moves placeholders ahead of real
            // updates while each group keeps the order in which it was fetched. For input R1, P1,
            // R2, P2 the result is P1, P2, R1, R2.
            public int compare(IManageableUpdate u1, IManageableUpdate u2) {
                // Note: ManageableUpdate implements Comparable, but the
                // implementation does not put place holders first.  
                boolean u1IsPlaceHolder = UpdateServicesUtilities.isPlaceholderUpdate(u1);
                boolean u2IsPlaceHolder = UpdateServicesUtilities.isPlaceholderUpdate(u2);

                if (u1IsPlaceHolder == u2IsPlaceHolder) {
                    // Both are placeholders or both are non-placeholders
                    return 0;
                }

                if (u1IsPlaceHolder) {
                    return -1;  // u1 < u2
                }
                return 1;  //  u1 > u2
            } // compare
        }; // m_placeholderComparator

    /****************************************************************************
     * Constructor.
     */
    public CleanUpdCL() {
        // Order matters: each helper below is built from the ones before it, and all of them share
        // this one RcsUtils.
        m_rcsUtils = new RcsUtils();
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        m_localUtils = new LocalUtils(
                m_rcsUtils,
                m_endpointUtilities,
                new UpdateUtils(m_rcsUtils, m_endpointUtilities),
                new LocationsPersistenceUtil(m_endpointUtilities)
        );
        m_taskUtils = new TaskUtils(m_endpointUtilities);
    }

    /****************************************************************************
     * Constructor.
     * <p>
     * Used by JUnit tests to inject resources and utilities.</p>
     */
    protected CleanUpdCL(
            IRcsUtilities rcsUtils,
            IEndpointUtilities endpointUtils,
            ILocalUtilities localUtils,
            ITaskUtilities taskUtils,
            IManageableElementService mes,
            ResourceCachingService rcs
    ) {
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtils;
        m_localUtils = localUtils;
        m_taskUtils = taskUtils;
        // A null mes or rcs here falls back to the activator lookup at the point of use, the same
        // as with the default constructor.
        m_mes = mes;
        m_rcs = rcs;
    } // constructor

    /****************************************************************************
     * Removes updates from a Management Server's metadata database.
     *
     * @param helper         The IUpdateCommand helper for the command
     * @param deleteAll      Remove all updates from the Main Server DB
     * @param deleteMetadata Whether to delete underlying metadata
     * @param force          Whether to skip the dependency checks
     * @param verbose        Whether to generate verbose output
     *
     * @return The generic return code for this command
     */
    private int cleanupd(
            UpdateCommandHelper helper,
            boolean deleteAll,
            boolean deleteMetadata,
            boolean force,
            boolean verbose
    ) throws
            ResourceCachingException,
            ResourceCollectionException,
            UpdateServiceException,
            MessageException
    {
        final String METHOD = "cleanupd"; //$NON-NLS-1$

        int returnCode = 0;
        // With no injected service, the activator's service is looked up on every call and is not
        // stored in m_mes.
        IManageableElementService mes = m_mes;

        if (mes == null) {
        	mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        }
        List<IManageableComponent> targetSystems = null;
        /* This will turn true if at least one update has been removed. */
        boolean atLeastOneDeleted = false;
        // This branch never calls checkUpdateRelations, so dependencies are not checked here. run
        // rejects -a combined with -F before this point.
        if( deleteAll ){
        	// Simply removing all updates with the -a parameter
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria("SoftwarePatch"));
            List<IManageableElement> elements = mes.getByCriteria(criteria);
            // Copying into an array and wrapping it with Arrays.asList gives a typed, fixed-size
            // list that Collections.sort can reorder in place without touching the list the
            // service returned. An element that is not an IManageableUpdate makes toArray throw
            // ArrayStoreException.
            final List<IManageableUpdate> updates = Arrays.asList( elements.toArray( new IManageableUpdate[elements.size()] ) );
            // Sort placeholders first
            Collections.sort(updates, m_placeholderComparator);

            // The query reaches systems through their appliesTo and needs relationships to these
            // updates, so it has to run before any update is deleted. Without -m, targetSystems
            // stays null and no compliance job is submitted.
            if (deleteMetadata) {
                /* Let's save references to managed systems before we delete the updates. */
                targetSystems = getApplicableNeededSystems(updates);
            }
                

            /* Delete each update. */
            CLIContext cliContext = helper.getCliContext();
            for (IManageableUpdate update : updates) {
                // Get ID for logging
                final String updateId = update.getUpdateId();
                try {
                    m_localUtils.cleanManageableUpdate(update, deleteMetadata, deleteAll, cliContext);
                    /* Success. Let's mark that we have deleted (will probably delete) at least one update. */
                    atLeastOneDeleted = true;
                    if (verbose) {
                        helper.printMessage("RMV_UPDATE_DELETED", updateId); //$NON-NLS-1$
                    }
                    
                }
                catch (Exception ex) {
                    UpdateServiceException e;
                    
                    if (ex instanceof UpdateServiceException) {
                        // Cast and use as-is
                        e = (UpdateServiceException)ex;
                        
                    }
                    else {
                        // Some unchecked exception occurred
                        e = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", //$NON-NLS-1$
                            UpdateCommandResources.class.getClassLoader(),
                            "CLI_INTERNAL_ERROR", //$NON-NLS-1$
                            ex
                        );
                    }
                    
                    helper.printAndLogSevereException(e);
                    FfdcLogger.logp(
                        ex, null,
                        CLASS, METHOD,
                        220,
                        new Object[] {
                            update,
                            "updateId=" + updateId,
                            "deleteAll=" + deleteAll,
                            "deleteMetadata=" + deleteMetadata
                        }
                    );

                    // The first nonzero code wins; later failures never overwrite it.
                    if (returnCode == 0) {
                        returnCode = 55;
                    }
                    /* We should attempt to remove at least one update but an error has occurred. */
                } // catch
            } // for
        	
            // Look for leftover orphaned updates when metadata is being deleted
            if (deleteMetadata) {
                // The leftover sweep runs after the loop, so it can only find RCS resources that
                // the Manageable Element Service did not return. Its code is used only if the loop
                // reported no failure.
                int rc = removeAllLeftoverPatches(helper, verbose);
                
                if (returnCode == 0) {
                    /* If we didn't mark anything yet, take over whatever happened later. */
                    returnCode = rc;
                }
            }
        }
        else {
        	// Resolve updates that match only the given update ID(s) and/or
        	// were set in a filter.
            List<IManageableUpdate> updates = null;
            List<UpdateServiceRCException> errors = new LinkedList<UpdateServiceRCException>();
            try {
                updates = UpdateCommandUtilities.getTargetUpdates(
                        helper.getOptions(),
                        helper.getOperands(),
                        helper.getCliContext().getFileBuffers(),
                        errors,
                        helper.getCliContext().getLocale(),
                        false,
                        false,
                        true,
                        true
                );
            }
            catch (UpdateServiceRCException e) {
                // A selection failure returns that exception's own code before anything is
                // deleted.
                helper.printException(e);
                return e.getReturnCode();
            }
            catch (Exception e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e); //$NON-NLS-1$
                helper.printMessage("CLI_INTERNAL_ERROR"); //$NON-NLS-1$
                return 55;
            }
            
            // Errors gathered while resolving the selection are printed here, and their code seeds
            // returnCode. A nonzero value here therefore outranks every later 101, 102 or 55.
            returnCode = UpdateCommandUtilities.displayErrors(errors, helper);
            
            if (verbose) {
                if (updates != null && !updates.isEmpty()) {
                    helper.printMessage("CLI_UPDATE_COUNT_INFO", String.valueOf(updates.size()));  //$NON-NLS-1$
                }
                else {
                	helper.printMessage("CLI_NO_UPDATES_WARNING"); //$NON-NLS-1$
                }
            }
            if (deleteMetadata) {
                /* Let's save references to managed systems before we delete the updates. */
                targetSystems = getApplicableNeededSystems(updates);
            }

            CLIContext cliContext = helper.getCliContext();
            for (IManageableUpdate update : updates) {
                /* Check for dependencies if the user wants to delete the metadata too. */
                if( !force && deleteMetadata ) {
                    // Dependencies are checked only when metadata is being deleted and -F was not
                    // given. A null result lets the update be deleted. A result equal to the
                    // update's own instance gives 101 and any other result gives 102; in both
                    // cases the update is skipped.
                    ResourceInstance muRi = checkUpdateRelations(update);
                    if ( muRi != null ) {
                        if ( muRi.equals( update.getResourceInstance() ) ) {
                            /*  No problem, but nothing was changed. */
                            helper.printMessage("RMV_RELATIONSHIPS_NOT_FOUND", muRi.getResourceName()); //$NON-NLS-1$
                            if( returnCode == 0 ) {
                                returnCode  = 101;
                            }
                            continue;
                        }
                        /*  This cannot be removed, there are remaining dependencies. */
                        helper.printMessage("RMV_DEPENDENCY_VIOLATION", muRi.getResourceName()); //$NON-NLS-1$
                        if( returnCode == 0 ) {
                            returnCode  = 102;
                        }
                        continue;
                    }
            	}
            	/* Here we know that we can proceed with the deletion. */

                // Get ID for logging
                final String updateId = update.getUpdateId();
                try {
    	            m_localUtils.cleanManageableUpdate(update, deleteMetadata, deleteAll, cliContext);
    	            /* Success. Let's mark that we have deleted (will probably delete) at least one update. */
                    atLeastOneDeleted = true;
                    if (verbose) {
                        helper.printMessage("RMV_UPDATE_DELETED", updateId); //$NON-NLS-1$
                    }
                }
                catch (UpdateServiceException e) {
                    helper.printAndLogSevereException(e);
                    if (returnCode == 0) {
                        returnCode = 55;
                        /* We should have deleted at least one update but an error has occurred. */
                    }
                } // catch
            } // for
        }
 
        /* Cleanup complete. Now, check whether we marked at least one update for removal and, if so,	*
         * run a compliance check on existing target systems. */
        if( atLeastOneDeleted && ( targetSystems != null ) && !targetSystems.isEmpty() ){
            /*  Issue a compliance check task for target managed systems. */
    		
    		// Add target computer systems and their guest OS peers to the list of
    		// elements that need a compliance scan
    		List<IManageableComponent> complianceTargets = new ArrayList<IManageableComponent>(targetSystems);
    		// Each target computer system's operating system is added so both are scanned. If the
    		// OS lookup fails, the list holds only the computer systems.
    		complianceTargets.addAll(getOperatingSystemsForComputerSystems(targetSystems));
    		
    		// Reached only when at least one deletion succeeded and the -m query found affected
    		// systems.
    		m_taskUtils.submitComplianceJob(
    		    complianceTargets, UpdateComplianceTaskReason.CMP_REASON_UPDATE_DELETED, null, deleteAll, false);
        }
        if(  returnCode == 0  ){
            if( verbose ){
                if (deleteMetadata) {
                    helper.printMessage("RMV_TARGET_SUCCESS2"); //$NON-NLS-1$
                }
                else {
                    helper.printMessage("RMV_TARGET_SUCCESS1"); //$NON-NLS-1$
                }
            }
        }
        else {
            // Any nonzero code prints the failure summary, including 101 and 102 for skipped
            // updates.
            helper.printMessage("RMV_ONE_OR_MORE_FAILURES"); //$NON-NLS-1$
        }
        // Possible values: 0 for success, 55 for a failed deletion or internal error, 101 or 102
        // for skipped updates, or the code returned for selection errors.
        return returnCode;
    } // cleanupd
    
    /**************************************************************************
     * Look for "leftover" updates metadata in RCS that has been orphaned.
     * <p>
     * This method is called by cleanupd() after it has removed
     * all known updates.  Under normal conditions, RCS generally has the
     * same updates metadata as the Manageable Element Service, so this method
     * finds nothing to remove.  In some situations an update may get deleted
     * from the Manageable Element Service but still have resources in RCS.
     * </p><p>
     * Any SoftwarePatch resources still found in RCS are deleted, together
     * with their metadata.
     * </p>
     *
     * @param helper   The IUpdateCommand helper for the command
     * @param verbose  Whether to generate verbose output
     * @return   The generic return code for this command
     * 
     * @throws ResourceCachingException  if a DB query fails
     * @throws ResourceCollectionException  if accessing the DB fails
     */
    private int removeAllLeftoverPatches(
            UpdateCommandHelper helper, boolean verbose)
            throws ResourceCachingException, ResourceCollectionException {
        final String METHOD = "removeLeftoverPatches"; //$NON-NLS-1$

        int returnCode = 0;

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking for leftover updates..."); //$NON-NLS-1$
        }
        
        ResourceCachingService rcs = m_rcs;
        
        if (rcs == null) {
        	rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        } 
    	
        // RCS is queried directly rather than through the Manageable Element Service, so this
        // finds SoftwarePatch resources that the service no longer returns.
        ResourceInstance[] patches =
            rcs.getResources(
                new ResourceListCriteria("SoftwarePatch")
            );
        
        // Under normal conditions the array is empty and nothing is logged or deleted.
        if (patches.length > 0) {
            String msg =
                "cleanupd -a -m did not remove all updates from the database. There are still "  //$NON-NLS-1$
                + patches.length
                + " SoftwarePatch resources in the database. The Manageageable Element " //$NON-NLS-1$
                + "Service might be out of sync with the Resource Caching Service. " //$NON-NLS-1$
                + "Removing leftover updates now."; //$NON-NLS-1$
            m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
            // Log what we're going to delete; we should be able to figure out
            // what happened after the fact if we need to.
            FfdcLogger.debugp(new Exception(msg), null, CLASS, METHOD, 229, (Object[])patches);
            
            ManageableUpdateFactory factory = 
                (ManageableUpdateFactory)m_rcsUtils.getFactory("SoftwarePatch");
            IManageableUpdate update;
            String updateId;

            CLIContext cliContext = helper.getCliContext();
            for (ResourceInstance patch : patches) {
                update = factory.getUpdate(patch);

                updateId = update.getUpdateId();
                // Each leftover is cleaned with both deleteMetadata and deleteAll set to true,
                // whatever flags the command was given.
                try {
                    // Assume deleteAll == true
                    m_localUtils.cleanManageableUpdate(update, true, true, cliContext);
                }
                catch (UpdateServiceException e) {
                    helper.printAndLogSevereException(e);
                    if (returnCode == 0) {
                        returnCode = 55;
                        // Assume at least one update was meant to be deleted but an error has occurred.
                    }
                    // A failed leftover gets no verbose message, and its failure sets 55 only if
                    // no code was set yet.
                    continue; // Try next update
                }
    
                if (verbose) {
                    helper.printMessage("RMV_UPDATE_DELETED", updateId); //$NON-NLS-1$
                }
            } // for
        } // patches.length > 0

        return returnCode;
    } // removeAllLeftoverPatches

    /****************************************************************************
     * Gets the operating system for every entry in the input list.
     *
     * @param computerSystems  A list of ComputerSystem resources
     * @return   A list of OS resources for the computer systems
     */
    protected List<IManageableComponent> getOperatingSystemsForComputerSystems(
            List<IManageableComponent> computerSystems
    ) {
        final String METHOD = "getOperatingSystemsForComputerSystems"; //$NON-NLS-1$
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, String.valueOf(computerSystems.size()));
        }
        
        ResourceListCriteria rlc =
            UpdateResourceFilterUtility.getOperatingSystemCriteriaForComputerSystemList(
                computerSystems);
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(rlc);
        List<IManageableElement> osList;

        try {
            IManageableElementService mes = m_mes;
            if (mes == null) {
            	mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
            }

            osList = mes.getByCriteria(criteria);
        }
        catch (MessageException e) {
            m_logger.logp(
                Level.SEVERE, CLASS, METHOD, e.getMessage(), e);
            // A failed lookup yields an empty list, so the compliance job still covers the
            // computer systems.
            osList = new ArrayList<IManageableElement>(0);
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, String.valueOf(osList.size()));
        }
        // Every returned element must be an IManageableComponent, or toArray throws
        // ArrayStoreException.
        return Arrays.asList( osList.toArray( new IManageableComponent[osList.size()] ) );
    } // getOperatingSystemsForComputerSystems

    /**
     * Builds a collection criteria used to get the list of computer systems
     * that need and/or are affected by the specified updates.
     *
     * @param updates  The updates.
     *
     * @return A collection criteria.
     */
    protected static ResourceCollectionCriteria buildApplianceNeededSystemsCriteria(
            List<IManageableUpdate> updates) {
        ResourceCollectionCriteria criteria =
            new ResourceCollectionCriteria();

        ResourceListCriteria resourceListCriteria =
            new ResourceListCriteria();

        // Start with a resource filter for the updates
        ResourceFilter spResFilter =
            new ResourceFilter("SoftwarePatch");
        for (IManageableUpdate update : updates) {
            // Cannot add placeholders to the filter, since they're not in the
            // DB; an ID search will return no results.
            if ( UpdateServicesUtilities.isPlaceholderUpdate(update) ) {
                continue;
            }
            spResFilter.addInternalId(update.getObjectID());
        } // for

        ResourceFilter csResFilter =
            new ResourceFilter("ComputerSystem");

        // The UNION clause selects computer systems that match either relationship: targets of
        // appliesTo from one of these updates, or sources of needs that point at one of them.
        RelationshipFilterClause clause =
            new RelationshipFilterClause(
                RelationshipFilterClause.UNION
            );

        RelationshipFilter appliesToRelFilter =
            new RelationshipFilter(
                "appliesTo"
            );
        appliesToRelFilter.setSourceResourceFilter(spResFilter);

        clause.addRelationshipFilter(appliesToRelFilter);

        RelationshipFilter needsRelFilter =
            new RelationshipFilter(
                "needs"
            );
        needsRelFilter.setTargetResourceFilter(spResFilter);

        clause.addRelationshipFilter(needsRelFilter);

        csResFilter.addRelationshipFilterClause(clause);

        resourceListCriteria.addResourceFilter(csResFilter);

        criteria.addResourceListCriteria(resourceListCriteria);

        return criteria;
    } // buildApplianceNeededSystemsCriteria

    /**
     * Gets the computer systems that need and/or are affected by
     * the specified updates.
     *
     * @param updates  The updates.
     *
     * @return The computer systems.
     */
    protected List<IManageableComponent> getApplicableNeededSystems(
            List<IManageableUpdate> updates) {
        ResourceCollectionCriteria criteria =
            buildApplianceNeededSystemsCriteria(updates);
        List<IManageableElement> csList;

        try {
        	IManageableElementService mes = m_mes;
        	
        	if (mes == null) {
        		mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        	}
        	
            csList = mes.getByCriteria(criteria);

            // Every returned element must be an IManageableComponent, or toArray throws
            // ArrayStoreException.
            return Arrays.asList( csList.toArray( new IManageableComponent[ csList.size() ] ) );
        }
        catch (MessageException ex) {
            m_logger.logp(Level.SEVERE, CLASS, "getApplicableNeededSystems", //$NON-NLS-1$
                "An error occurred while querying for applicable/needed ComputerSystems.", //$NON-NLS-1$
                ex);
            // A failed query gives an empty list. cleanupd still deletes the updates but submits
            // no compliance job.
            return new ArrayList<IManageableComponent>( 0 );
        }
    } // getApplicableNeededSystems

/******************************************************************************/

    /**
     * Checks whether there are remaining dependencies for the provided update.
     *
     * @param mup  The managed update to check.
     *
     * @return   A resource instance representing either the update (on error),
     *   or a remaining dependency that prevents removal, or null if none.
     */
    private ResourceInstance checkUpdateRelations(IManageableUpdate mup) {
        List<RelationshipInstance> rels;
        RelationshipInstance rel;

        /* Let's start with the local update's resource instance. */
        ResourceInstance upRi = mup.getResourceInstance();

        try {
            ResourceCachingService rcs = m_rcs;
            if (rcs == null) {
                rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }

            /* First, let's check for the "requires" relationship. */
            rels = m_rcsUtils.getRelationships(upRi, "requires");
            for (Iterator requiresIterator = rels.iterator(); requiresIterator
                    .hasNext(); ) {
                rel = (RelationshipInstance) requiresIterator.next();
                // Only relationships whose target end is this update count. The first match,
                // checked in the order requires, supersedes, federates, ends the check, and that
                // target is fetched from RCS and returned.
                if (upRi.getResourceId().equals(
                        rel.getTargetReference().getResourceId())) {
                    /* Something else requires this update, so we can't remove it. */
                   return rcs.getResource( rel.getTargetReference() );
                }
            }

            /* Now, let's check for the "supersedes" relationship. */
            rels = m_rcsUtils.getRelationships(upRi, "supersedes");
            for (Iterator supersedesIterator = rels.iterator(); supersedesIterator
                    .hasNext(); ) {
                rel = (RelationshipInstance) supersedesIterator.next();
                if (upRi.getResourceId().equals(
                        rel.getTargetReference().getResourceId())) {
                    /* Hey, this one has been superseded by another update. Can't touch it. */
                   return rcs.getResource( rel.getTargetReference());
                }
            }
            
            /* Finally, check for federated update relationships. */
            rels = m_rcsUtils.getRelationships(upRi, "federates");
            for (Iterator federatesIterator = rels.iterator(); federatesIterator
                    .hasNext(); ) {
                rel = (RelationshipInstance) federatesIterator.next();
                if (upRi.getResourceId().equals(
                        rel.getTargetReference().getResourceId())) {
                    /* There is another update that federates this update. Can't touch it. */
                   return rcs.getResource(rel.getTargetReference());
                }
            }
            /*  We got here, this one can be removed. */
            return null;
        }
        catch (ResourceCachingException e) {
        	// Any caching failure returns the update's own resource instance. cleanupd treats that
        	// as relationships not found: it prints that message, sets 101 if no code is set yet,
        	// and skips the update without deleting it.
        	UpdateLogUtilities.logException(e, CleanUpdCL.class.getName(),
            "checkUpdateRelations", //$NON-NLS-1$
            Level.SEVERE);
        	return upRi;
        }
    } // checkUpdateRelations

/******************************************************************************/

    /**
     * Entry point for command execution.
     * <p>
     * The cleanup operations run in a separate thread created with an
     * adjusted priority.</p>
     *
     * @param helper  The IUpdateCommand helper for the command
     *
     * @return  The generic return code for this command
     *
     * @throws Exception  If an exception occurs
     */
    public int doCommand(UpdateCommandHelper helper) throws Exception {
        final String METHOD = "doCommand"; //$NON-NLS-1$
        int rc;

        // Set up a thread to handle cleanupd
        ExecutorService executorService = Executors.newSingleThreadExecutor(
                new AdjustablePriorityThreadFactory(
                        THREAD_NAME, 4));

        CleanUpdateThread cleanupdThread = new CleanUpdateThread(helper);
        // CleanUpdateThread is used here only as a Runnable. Its run executes on the executor's
        // thread, and the Thread object itself is never started.
        Future<?> future = executorService.submit(cleanupdThread);
        // Shutdown lets the submitted task finish but accepts no more tasks, so the single worker
        // thread ends once cleanupd is done.
        executorService.shutdown();

        try {
            if( !future.isDone() ){
                // Future.get blocks until run ends and makes the m_rc it wrote visible to this
                // thread. Because run catches every Exception, an ExecutionException here can only
                // come from an Error. An interrupt while waiting propagates out of doCommand.
                future.get();
            }
            /* We are done, let's get the real rc. */
            rc = cleanupdThread.getReturnCode();
        }
        catch (ExecutionException e) {
            m_logger.logp(
                Level.SEVERE, CLASS, METHOD, "An unexpected error occurred: ", e); //$NON-NLS-1$
            helper.printMessage("CLI_INTERNAL_ERROR"); //$NON-NLS-1$
            rc = 55;
        }
        return rc;
    } // doCommand

    /**
     * Thread class that does the actual cleanupd work.
     */
    class CleanUpdateThread extends Thread {

        /**
         * The helper object containing the CLI context and inputs for this command.
         */
        private final UpdateCommandHelper m_helper;

        /**
         * Starts at 55 so the failure code stands if run exits without assigning one.
         */
        private int m_rc = 55;

        /**
         * Constructor.
         */
        public CleanUpdateThread(UpdateCommandHelper helper) {
            m_helper = helper;
        }
        
        //======================================================================

        /*
         * @see java.lang.Thread#run()
         */
        public void run() {

            /******************************************************************************
             * Does the work to remove updates from the database after checking that the
             * user passed either update selections or the -a (all) flag, but not both.
             */
            try {
                CLIGetOpts options = m_helper.getOptions();
                String[] operands = m_helper.getOperands();
                int numOperands = 0;
                
                if ( operands != null ){
                    numOperands = operands.length;
                }

                // Ensure that we have a management server to connect to.
                if (m_endpointUtilities.getManagementServer() == null) {
                    // This check comes before option validation, so without a management server
                    // even invalid usage reports 55 rather than 27.
                    m_helper.printMessage("CLI_NO_MGT_SYSTEM_FOUND"); //$NON-NLS-1$
                    m_rc = 55;
                    return;
                }

                boolean deleteMetadata = false;
                if (options.argumentGiven("m|metadata")) { //$NON-NLS-1$
                    deleteMetadata = true;
                }

                boolean deleteAll = false;
                if (options.argumentGiven("a|all")) { //$NON-NLS-1$
                    deleteAll = true;
                }

                boolean force = false;
                if (options.argumentGiven("F|force")) { //$NON-NLS-1$
                    force = true;
                }

                boolean verbose = false;
                if (m_helper.getOptions().argumentGiven("v|verbose")) { //$NON-NLS-1$
                    verbose = true;
                    // Show all messages
                    m_helper.getCliContext().setLogLevel(150);
                }
                else {
                	// Use a lower log level so that detail messages
                	// do not appear when no verbose flag is specified (i.e. 
                	// showing "update xyz was deleted" when not asked).
                	m_helper.getCliContext().setLogLevel(75);
                }

                // At least one selection (-u, -f, -P or an operand) is required unless -a is
                // given.
                if (!options.argumentGiven("u|updates=") && !options.argumentGiven("f|file=") && !options.argumentGiven("P|patchfilter=") 
                        && (numOperands == 0)
                        && !deleteAll) {
                    // Invalid usage; you cannot specify no updates and not delete all.
                    m_helper.printMessage("RMV_INVALID_USAGE1"); //$NON-NLS-1$
                    m_rc = 27;
                    return;
                }
                
                // A selection and -a cannot be combined. Both usage errors return 27.
                if ((options.argumentGiven("u|updates=") || options.argumentGiven("f|file=") || options.argumentGiven("P|patchfilter=")
                        || (numOperands > 0 )) && deleteAll) {
                    // Invalid usage; you cannot specify updates and delete all.
                    m_helper.printMessage("RMV_INVALID_USAGE1"); //$NON-NLS-1$
                    m_rc = 27;
                    return;
                }
                
                // -a with -F is rejected, so forcing only ever applies to an explicit selection.
                if( deleteAll && force ){
                    // You cannot force to delete all.
                    m_helper.printMessage("RMV_INVALID_USAGE2"); //$NON-NLS-1$
                    m_rc = 27;
                    return;
                }
                m_rc = cleanupd(m_helper, deleteAll, deleteMetadata, force, verbose);
            }
            catch (Exception ex) {
                m_logger.logp(Level.SEVERE, CleanUpdateThread.class.getName(), "run", "An unexpected error occurred: ", ex); //$NON-NLS-1$
                m_helper.printMessage("CLI_INTERNAL_ERROR"); //$NON-NLS-1$
                m_rc = 55;
            } // catch
        } // run

        //======================================================================

        /**
         * Gets the return code received after cleanupd.
         *
         * @return The return code.
         */
        protected int getReturnCode() {
            return m_rc;
        } // getReturnCode
        
    } // CleanUpdateThread

/******************************************************************************/

    /****************************************************************************
     * Returns the number of required operands, which for this class is 0.
     *
     * @return   The number of required operands.
     */
    public int getRequiredOperandCount() {
        // Zero because -a alone is a complete command; run enforces the operand rules.
        return 0;
    } // getRequiredOperandCount

    /****************************************************************************
     * Returns command options supporting CLI usage.
     *
     * @return  An array of strings describing acceptable options for this command
     */
    public String[] getUsage() {
        // The option strings tested with argumentGiven in run are spelled exactly as in this
        // array.
        return USAGE;
    } // getUsage
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    public void printLongHelp(UpdateCommandHelper helper) {
        helper.printPropertiesResourceString("manpage.cleanupd.header.main"); //$NON-NLS-1$
        helper.printPropertiesResourceString("manpage.cleanupd.header.synopsis"); //$NON-NLS-1$
        helper.printPropertiesResourceString("manpage.cleanupd.header.description"); //$NON-NLS-1$
        helper.printPropertiesResourceString("manpage.cleanupd.header.operands"); //$NON-NLS-1$
        helper.printPropertiesResourceString("manpage.cleanupd.header.options"); //$NON-NLS-1$
        helper.printPropertiesResourceString("manpage.cleanupd.trailer"); //$NON-NLS-1$
    }
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    public void printShortHelp(UpdateCommandHelper helper) {
        helper.printPropertiesResourceString("usage.display.cleanupd"); //$NON-NLS-1$
    }

}
