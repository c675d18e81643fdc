/*
 * Keeps a search index in step with update resources by turning resource-cache events and file
 * notices into index jobs handed to one UpdateIndexer. Changes to the Superseded flag decide
 * whether an update's entries are removed, added back or refreshed. Removals and refreshes are
 * queued only when the resource has an OID. Add and refresh jobs share one exclude list of file
 * purposes, built on first use and kept for the life of the instance. The constructor moves any
 * index from the old search metadata directory into the data directory before opening a
 * LuceneIndexSearcher on it, and stop queues a shutdown job.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.internal.IUpdateFileListener;
import com.ibm.usmi.services.updates.parser.UpdateParserConstants;
import com.ibm.usmi.services.updates.util.LocalUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public class FileIndexController implements ResourceCachingListener, IUpdateFileListener
{

    private Logger m_logger = null;

    /**
     * Receives every index job; it is set only when the constructor's directory setup finishes
     * without an IOException.
     */
    private UpdateIndexer m_updater = null;

    /**
     * Created once by the constructor over the index in the data directory, and left null if that
     * setup throws.
     */
    LuceneIndexSearcher m_lucene = null;

    private String CLASS = FileIndexController.class.getName();

    /**
     * Filled on the first call to getExcludeList and returned as-is afterwards, so later
     * configuration changes are not picked up.
     */
    private List<String> m_excludeList = null;

    /**
     * Counts refresh jobs submitted from resourcesChanged; like the other counters, it only feeds
     * FINE log messages.
     */
    private long m_numberOfTimesChangeOccurs = 0;

    private long m_numberOfTimesAdded = 0;

    /**
     * Counts updates queued to be added back after losing their Superseded flag.
     */
    private long m_superscededAdds = 0;

    /**
     * Counts updates sent to submitRemoveJob after becoming superseded, including any that are
     * then skipped for lacking an OID.
     */
    private long m_superscededRemoves = 0;

    public FileIndexController()
    {
        m_logger = Logger.getLogger(FileIndexController.class.getPackage().getName());
        try
        {
            // getCanonicalPath can throw IOException, which skips creating both the updater and
            // the searcher.
            String oldPath = MgrUpdatesServerBundleActivator.getSearchMetadataDir().getCanonicalPath();
            String oldIndexDir = oldPath + UpdateSearchConstants.FS + "index";

            String newPath = LocalUtilities.getDataDirectory();
            String indexDir = newPath + UpdateSearchConstants.FS + "index";
            // The index is moved before the searcher opens, so an index from the old location is
            // used in place. If the old directory is absent, nothing moves, and a failed rename is
            // only logged.
            moveIndex(oldIndexDir, indexDir);

            // create the updater that processes index jobs
            m_updater = new UpdateIndexer();
            // reader for searching, only do this once
            m_lucene = new LuceneIndexSearcher(indexDir);
        }
        catch (IOException e)
        {
            // The error is logged, not thrown, so construction still completes with m_updater and
            // m_lucene null.
            m_logger.log(Level.SEVERE, "Error encountered while creating FileIndexController", e);
        }
    }

    /**
     * Resource additions queue no job here; the add path that carries file resources is
     * filesAdded.
     */
    public void resourcesAdded(ResourceInstance[] f_resoruces)
    {

    }

    public void relationshipsAdded(RelationshipInstance[] f_relationship)
    {
    }

    public void resourcesChanged(ResourceInstance[] f_before, ResourceInstance[] f_after)
    {
        String METHOD = "resourcesChanged";
        m_logger.entering(CLASS, METHOD);
        long startTime = System.currentTimeMillis();

        List<ResourceInstance> toRemoves = new ArrayList<ResourceInstance>();
        List<ResourceInstance> toAdds = new ArrayList<ResourceInstance>();
        List<ResourceInstance> toUpdates = new ArrayList<ResourceInstance>();

        // Pairs f_before[i] with f_after[i], so the two arrays must line up by index and f_after
        // must be at least as long as f_before.
        for (int i = 0; i < f_before.length; i++)
        {

            Property oldSupersceds = f_before[i].getProperty("Superseded");
            Property newSupersceds = f_after[i].getProperty("Superseded");

            boolean oldSuper = false;
            boolean newSuper = false;

            if (oldSupersceds != null)
            {
                // A missing property counts as not superseded. Boolean.parseBoolean gives true
                // only for "true", ignoring case, so any other value reads as false.
                oldSuper = Boolean.parseBoolean(oldSupersceds.getValue());
            }
            if (newSupersceds != null)
            {
                newSuper = Boolean.parseBoolean(newSupersceds.getValue());
            }

            // There are four cases. False to true removes the before copy, and true to false adds
            // the after copy. False to false refreshes the entry unless it is a placeholder, and
            // true to true queues nothing.
            if ((!oldSuper) && (newSuper)) //If the old one was not superseded and the new one is then remove
            {
                toRemoves.add(f_before[i]);
            }
            else if ((oldSuper) && (!newSuper)) //If the old one was superseded and the new one is not then add
            {
                toAdds.add(f_after[i]);
            }
            else if ((!oldSuper) && (!newSuper)) //If neither was superseded but something changed then update
            {
                if (!(UpdateServicesUtilities.isPlaceholderUpdate(f_before[i])))
                {
                    // The before instance is queued, so the job takes its resource ID and OID from
                    // the old state.
                    toUpdates.add(f_before[i]);
                }
            }
        }

        // Remove anything that needed to be
        for (ResourceInstance toRemove : toRemoves)
        {
            // Removals are submitted first, then refreshes, then adds, so jobs from one event
            // reach the updater in that order.
            submitRemoveJob(toRemove);
            m_superscededRemoves += 1;
            if (m_logger.isLoggable(Level.FINE))
            {
                String msg = "Submitting update job number of supersced removes that have occured is "
                    + m_superscededRemoves;
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
        }

        // Change any that needed to be
        for (ResourceInstance toUpdate : toUpdates)
        {
            submitUpdateJob(toUpdate);
            m_numberOfTimesChangeOccurs += 1;
            if (m_logger.isLoggable(Level.FINE))
            {
                String msg = "Submitting update job number of Changes that have occured is "
                    + m_numberOfTimesChangeOccurs;
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
        }

        // Add anything that need to be
        for (ResourceInstance toAdd : toAdds)
        {
            submitAddJob(toAdd);
            m_superscededAdds += 1;
            if (m_logger.isLoggable(Level.FINE))
            {
                String msg = "Submitting update job number of Supersceded adds that have occured is "
                    + m_superscededAdds;
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
        }

        long endTime = System.currentTimeMillis();
        if (m_logger.isLoggable(Level.FINE))
        {
            long totalTime = endTime - startTime;
            String msg = "Total Time to complete resourcesChanged was :" + totalTime;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }

        m_logger.exiting(CLASS, METHOD);
    }

    public void relationshipsChanged(RelationshipInstance[] f_before, RelationshipInstance[] f_after)
    {

    }

    public void resourcesRemoved(ResourceInstance[] f_resources)
    {
        String METHOD = "resourcesRemoved";
        m_logger.entering(CLASS, METHOD);
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < f_resources.length; i++)
        {
            // Every removed resource goes to submitRemoveJob, which drops any without an OID.
            // Unlike resourcesChanged, this updates no counter.
            submitRemoveJob(f_resources[i]);
        }
        long endTime = System.currentTimeMillis();
        if (m_logger.isLoggable(Level.FINE))
        {
            long totalTime = endTime - startTime;
            String msg = "Total Time to complete resourcesRemoved was :" + totalTime;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        m_logger.exiting(CLASS, METHOD);
    }

    public void relationshipsRemoved(RelationshipInstance[] f_relationship)
    {
    }

    public void stop()
    {
        // Shutdown is only queued, not waited on; the job carries the GUID none and no OID or
        // exclude list.
        UpdateIndexJob job = new UpdateIndexJob();
        job.setUpdateGuid("none");
        job.setOperationType("shutdown");
        m_updater.addJob(job);
    }

    /**
     * Add jobs carry the resource ID and the exclude list but no OID and no file list, unlike the
     * jobs built in filesAdded.
     */
    public void submitAddJob(ResourceInstance f_update)
    {
        String METHOD = "submitAddJob";
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE ADDED: " + f_update.getResourceId());
        }
        UpdateIndexJob job = new UpdateIndexJob();
        job.setExcludeList(getExcludeList());
        job.setOperationType("add");
        job.setUpdateGuid(f_update.getResourceId());
        m_updater.addJob(job);

    }

    public void submitRemoveJob(ResourceInstance swPatch)
    {
        String METHOD = "submitRemoveJob";
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE REMOVED: " + swPatch.getResourceId());
        }
        UpdateIndexJob job = new UpdateIndexJob();
        Property oidProp = swPatch.getProperty("OID");
        // With no OID property, or a null display value, no job is queued and only the FINE
        // message shows the call.
        String OID = (oidProp == null) ? null : oidProp.getDisplayValue();
        if (OID != null)
        {
            job.setUpdateOID(OID);

            job.setOperationType("remove");
            job.setUpdateGuid(swPatch.getResourceId());
            m_updater.addJob(job);
        }
    }

    public void submitUpdateJob(ResourceInstance swPatch)
    {

        String METHOD = "submitUpdateJob";
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE CHANGED: " + swPatch.getResourceId());
        }
        Property oidProp = swPatch.getProperty("OID");
        String OID = (oidProp == null) ? null : oidProp.getDisplayValue();
        // A refresh needs both the OID and the resource ID; when the OID is missing, the change is
        // dropped without a warning.
        if (OID != null)
        {
            UpdateIndexJob job = new UpdateIndexJob();
            job.setOperationType("update");
            job.setUpdateGuid(swPatch.getResourceId());
            job.setUpdateOID(OID);
            job.setExcludeList(getExcludeList());
            m_updater.addJob(job);
        }
    }

    /**
     * Builds the list once from five fixed purposes, the SDD binary purposes and each acquisition
     * config's hidden purposes, skipping null lists and keeping duplicates.
     */
    private List<String> getExcludeList()
    {
        if (m_excludeList == null)
        {
            long start = System.currentTimeMillis();
            ArrayList<String> excludeList = new ArrayList<String>();
            excludeList.add("deploymentDescriptor");
            excludeList.add("packageDescriptor");
            excludeList.add("nativeDescriptor");
            excludeList.add("archivePackage");
            excludeList.add("content");

            // Exclude binary file purposes
            excludeList.addAll(UpdateParserConstants.SDD_FILE_PURPOSE_BINARY_VALUES);

            // Get all hidden purposes
            IAcquisitionService service = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
            // Configs are read only during the first build, so providers added later do not change
            // the list this instance uses.
            List<IAcquisitionProviderConfig> configs = service.getAllAcquisitionConfigs();

            for (IAcquisitionProviderConfig config : configs)
            {
                List<String> hidden = config.getHiddenPurposes();
                if (hidden != null)
                {
                    excludeList.addAll(hidden);
                }
            }

            // The field is assigned only after the list is complete, so if the acquisition service
            // throws, the field stays null and the next call tries again.
            m_excludeList = excludeList;
            long end = System.currentTimeMillis();
            if (m_logger.isLoggable(Level.FINE))
            {
                String msg = "Total Time to complete getExcludeList was :" + (end - start);
                m_logger.logp(Level.FINE, CLASS, "getExcludeList", msg);
            }
        }

        return m_excludeList;
    }

    /**
     * Unlike submitAddJob, this job also carries the given file resources; the counter is bumped
     * before the job is queued.
     */
    public void filesAdded(ResourceInstance f_update, List<ResourceInstance> f_fileResources)
    {
        String METHOD = "filesAdded";
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "RESOURCE ADDED: " + f_update.getResourceId());
        }
        UpdateIndexJob job = new UpdateIndexJob();
        job.setExcludeList(getExcludeList());
        job.setOperationType("add");
        job.setUpdateGuid(f_update.getResourceId());
        job.setFilesForIndex(f_fileResources);
        m_numberOfTimesAdded += 1;
        if (m_logger.isLoggable(Level.FINE))
        {
            String msg = "Submitting update job number of adds that have occured is " + m_numberOfTimesAdded;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }

        m_updater.addJob(job);
    }

    /**
     * Returns true when there is nothing to move, and otherwise the result of File.renameTo, which
     * can return false, for example when the destination exists or lies on another file system.
     */
    private boolean moveIndex(String startDir, String destDir)
    {
        String METHOD = "moveIndex";
        boolean success = true;
        File startFileDir = new File(startDir);
        if (startFileDir.exists())
        {
            // This routine move is logged at WARNING, so it appears at default log levels.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "moving Index from " + startDir + "to " + destDir);
            File destFileDir = new File(destDir);
            success = startFileDir.renameTo(destFileDir);
            if (!success)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Problem moving Index from " + startDir + "to " + destDir);
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Moving Index from " + startDir + "to " + destDir
                    + " was succesful");
            }
        }
        return success;
    }
}
