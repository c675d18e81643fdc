package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Synchronize updates task
 * 
 * 
 * This task traverses the updates library and imports any updates which are 
 * new to the datastore at the execution time of the task.  Any updates in the 
 * datastore which do not appear in updates library will be removed.
 * 
 * The task supports checkpointing.  Imported updates 
 * will be automatically checked for compliance.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public final class SynchronizeUpdatesTask extends AbstractUpdateTask
{

	/**
	 * Passed as the source class name to every logp and FFDC call.
	 */
	private static final String CLASS = SynchronizeUpdatesTask.class.getName();

	/**
	 * Logger
	 */
	private static final Logger m_logger =
			Logger.getLogger(SynchronizeUpdatesTask.class.getPackage().getName());

	public static final String TASK_ID = "SynchronizeUpdatesTask";

	/** RCS utilities **/
	private final IRcsUtilities m_rcsUtils;

	/**
	 * Update utilities
	 */
	private final IUpdateUtils m_updateUtils;

	private final ILocalUtilities m_localUtils;

	/**
	 * Manageable element service
	 */
    private IManageableElementService m_mes = null;
    
    /**
     * Resource caching service
     */
    private ResourceCachingService m_rcs = null;

	/**
	 * taskCompletionListener
	 */
	protected ITaskCompletionListener m_taskCompletionListener = null;


	/**
	 * Constructor
	 */
	public SynchronizeUpdatesTask()
	{
		// All three utilities share this one RcsUtils instance. The services and the completion
		// listener stay null and are looked up from the bundle activator when the task runs.
		m_rcsUtils = new RcsUtils();
		m_updateUtils = new UpdateUtils(m_rcsUtils);
		m_localUtils = new LocalUtils(m_rcsUtils, 
									  new DefaultEndpointUtilities(m_rcsUtils), 
									  m_updateUtils);
	}

	/**
	 * Constructor with injected dependencies
	 * @param rcsUtils
	 * @param localUtils
	 * @param updateUtils
	 * @param taskUtils
	 * @param mes
	 * @param rcs
	 */
	protected SynchronizeUpdatesTask(IRcsUtilities rcsUtils, 
									 ILocalUtilities localUtils,
									 IUpdateUtils updateUtils,
									 ITaskUtilities taskUtils,
									 IManageableElementService mes,
									 ResourceCachingService rcs
	                                )
	{
		// mes and rcs may be null; executeActivation then falls back to the bundle activator
		// lookups.
		super(taskUtils);

		m_rcsUtils = rcsUtils;
		m_updateUtils = updateUtils;
		m_localUtils = localUtils;
		
		m_mes = mes;
		m_rcs = rcs;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public String getTitle(Locale loc)
    {
		// The locale is not consulted; every caller gets the same English title.
		return "Synchronize Updates";
	}

	/**
     * {@inheritDoc}
     */
	public String getDescription(Locale loc)
    {
		return "Synchronizes the updates library with the update information in the database.";
	}

	/**
     * {@inheritDoc}
     */
	public String getContextChooserDescription(Locale loc) 
	{
		return null;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTaskID() 
    {
    	return TASK_ID;
    }

	/**
     * {@inheritDoc}
     */
	public int isTargeted()
    {
		return 2;
	}

	/**
     * {@inheritDoc}
     */
	public boolean isMultiTargeted()
    {
		return false;
	}

	/**
     * {@inheritDoc}
     */
	public boolean isHidden()
    {
		return true;
	}

	/**
     * {@inheritDoc}
     */
	public ResourceListCriteria getTargetSpec()
    {
		return null;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public ITaskDisplayInfo getDisplayInfo()
    {
		// The task serves as its own display information.
		return this;
	}

	/**
     * {@inheritDoc}
     */
	public boolean isCustomTask()
    {
		return false;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean supportsCancellation()
    {
		// Cancellation is observed through isCancelled in the two loops of executeActivation, not
		// through cancel.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void cancel(IActivationContext context)
	{
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void executeActivation(IActivationContext context)
    {
		String METHOD = "executeActivation"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, context);

		//get input values for task, which is the CLI context
		CLIContext cliContext = m_taskUtils.getTaskCLIContext(context.getData());

		try
		{
			// Status moves from 1 here to -1 on completion or -2 in the catch block.
			context.setStatusForExecution(1);
			
            // An injected service takes precedence; the activator is asked only when none was
            // injected.
            IManageableElementService mes = m_mes;
            if (mes == null)
            {
                // Get the manageable element service
                mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
            }

            // First remove all SoftwarePatch resources whose package descriptor file no longer exists in the library.
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			// Resources whose Description is 'placeholder' are left out. They are never removed
			// here and never recorded as processed.
			criteria.addResourceListCriteria(new ResourceListCriteria("SoftwarePatch", null,
                                                                                        "Description!='placeholder'"));
			List<IManageableElement> updates = mes.getByCriteria(criteria);
			
			// When no updates match, the removal loop does not run, so its progress division by
			// zero is never evaluated.
			int numUpdatesInDB = updates.size();
            UpdateLogUtilities.publishMessage("Synchronizing " + numUpdatesInDB + " updates with the updates library.", 150, 0, context, cliContext);

            // Keep a record of the update keys of all the updates found in both the library and the datastore.
            List<String> processedUpdateKeys = new ArrayList<String>();
            
            int i = 0;
            // Cancellation is checked once per update, so the update in progress always completes.
            // Leaving the loop early does not stop the method; the scan and the final status still
            // follow.
            for ( ; i < numUpdatesInDB && !isCancelled(context); i++)
			{
				// Every SoftwarePatch returned is cast to IManageableUpdate. One that is not ends
				// the task through the catch block below.
				IManageableUpdate update = (IManageableUpdate) updates.get(i);
				
				List<IUpdateFileContent> updateFiles = m_rcsUtils.getMetadataUpdateFiles(update);
				for (IUpdateFileContent updateFile : updateFiles)
				{
					// Only the first file whose purpose is packageDescriptor (case ignored)
					// decides the outcome. An update with no such file is neither removed nor
					// recorded.
					if (!"packageDescriptor".equalsIgnoreCase(updateFile.getPurpose()))
					{
						continue;
					}

					// This is the sdd file for the update. Check to see if it exists, and if not, remove the update.
					File file = new File(updateFile.getPath());
					if (file.exists())
					{
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "The sdd file exists in the library for update: {0}", update.getUpdateId());
                        }
	
				        // Only updates whose descriptor file still exists are recorded. A removed
				        // update is not, so a later sdd file with the same key goes to the
				        // datastore lookup.
				        processedUpdateKeys.add(getUpdateKey(update.getProviderType(), update.getUpdateId()));
					}
					else
					{
	                    // The update no longer exists in the library. Remove it from the datastore.
	                    m_localUtils.cleanManageableUpdate(update, true, false, cliContext);

	                    UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(),
	                            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
	                            "RMV_UPDATE_DELETED",
	                            new String[]{update.getUpdateId()},
	                            150, 0, context, cliContext);
					}
					
					// We've encountered the sdd file for this update. Stop iterating over its update files.
					break;
				}

                // The first half of progress will be related to removing updates which no longer exist in the updates library.
                double percentComplete = Math.round(((i + 1) / (double) numUpdatesInDB / 2.0) * 100);
                // The removal phase fills the range up to 50. With 4 updates, the first reports
                // round(12.5) = 13 and the last reports 50.
                context.updateProgress("PROGRESSCATEGORYOVERALL", (long)percentComplete);
  			}

            // Now import any updates from the library which aren't already in the datastore.
            File updateslib = new File(m_localUtils.getCurrentLibraryPath());
            
            UpdateLogUtilities.publishMessage("Scanning directory \"" + updateslib.getAbsolutePath() + "\" for updates.",
                                              150, 0, context, cliContext);

            List<File> sddFiles = new ArrayList<File>();
            scanForSddFiles(updateslib, sddFiles);
            
            int numSddFiles = sddFiles.size();
            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, "Found {0} SDD files from the scan.", numSddFiles);
            }

            // Parse the sdd files, get the uid and check to see if it's in the datastore updates keys list.
            // If it isn't, add the update to the datastore.
            UpdateDescriptorParser parser = new UpdateDescriptorParser();
            // Sized for the case where every sdd file is imported. Later code reads only whether
            // it is empty.
            List<IManageableUpdate> importedUpdates = new ArrayList<IManageableUpdate>(numSddFiles);
            
            // Get the resource caching service
            ResourceCachingService rcs = m_rcs;
            if (rcs == null)
            {
                rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }
            
            // Cancellation only stops before the next file. The compliance step below still runs
            // for whatever was imported so far.
            for (i = 0; i < numSddFiles && !isCancelled(context); i++)
            {
                File sddFile = sddFiles.get(i);
                // A file that fails to parse throws out of the loop, and the remaining sdd files
                // are not processed. Removals and imports already done stay in place.
                UpdateDescriptor pd = parser.parse(sddFile.getAbsolutePath());
                
                // Check to see if the update is in the datastore
                String updateID = pd.getUpdateId();
                String updateKey = getUpdateKey(pd.getProviderType(), updateID);
                
                // Keys recorded in the first phase skip the datastore lookup.
                if (!processedUpdateKeys.contains(updateKey))
                {
                    IManageableUpdate update = null;

                    // Update is not in the processed keys list. Check to see if it's in the datastore.
                    ResourceReference patch = m_rcsUtils.getSoftwarePatchReference(updateID, pd.getProviderType());
                    // The update is imported both when no SoftwarePatch reference is found and
                    // when the referenced resource yields no IManageableUpdate.
                    if (patch != null)
                    {
                        update = m_updateUtils.getIManageableUpdate(rcs.getResource(patch), true);
                    }
                    
                    if (update == null)
                    {
                        // Add the update to the datastore.
                        update = m_localUtils.addDescriptorAndRefreshCollections(pd, false, true, true, false, true);

                        UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                          "IMPORT_UPDATE_COMPLETED",
                                                          new String[] { updateID },
                                                          150, 0, context, cliContext);
                        importedUpdates.add(update);
                    }
                    else
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "The update exists in the database for sdd file: {0}", sddFile.getAbsolutePath());
                        }
    
                        // Recording the key makes a second sdd file with the same provider type
                        // and id skip the lookup. Keys of newly imported updates are not recorded,
                        // so a duplicate of one of those is looked up again.
                        processedUpdateKeys.add(updateKey);
                    }
                }
                
                // The second phase fills the range 50 to 95, not 100. With 10 sdd files, the fifth
                // reports 50 + round(0.25 * 90) = 73 and the last reports 95. The loop does not
                // run when no sdd files are found, so this division never sees a zero count.
                double percentComplete = 50 + Math.round(((i + 1) / (double) numSddFiles / 2.0) * 90);
                context.updateProgress("PROGRESSCATEGORYOVERALL", (long)percentComplete);
            }
            
            // Run a compliance sweep for all updates as a child task, which also checks
            // compliance of the newly imported updates.
            if (!importedUpdates.isEmpty())
            {
                UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                  "INLINE_RUN_COMPLIANCE_ALL_UPDATE",
                                                  null,
                                                  150, 0, context, cliContext);
                ITaskCompletionListener compListener = m_taskCompletionListener;
                if (compListener == null)
                {
                    compListener = MgrUpdatesServerBundleActivator.getDefault().getTaskCompletionListener();
                }
                // Without a listener the imports stay and the task still ends with status -1. Only
                // a SEVERE log entry records that compliance was skipped.
                if (compListener == null)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to run compliance on newly imported updates; TaskCompletionListener not available.");
                }
                else
                {
                    // The child task is run under the parent's job activation
                    compListener.runComplianceAsChildTask(context.getJobActivation());
                }
            }
			// Reached whenever no exception was thrown, including after a cancellation. The catch
			// block sets -2 instead.
			context.setStatusForExecution(-1);
		}
		catch (Exception ex)
		{
			String msg = "An error occurred while synchronizing updates.";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
	        FfdcLogger.logp(ex, this, CLASS, METHOD, 379, new Object[]{msg});
			// An UpdateServiceException is published with its own message. Any other exception
			// goes through TASK_INTERNALERROR with its localized message as the only insert.
			if (ex instanceof UpdateServiceException)
			{
				UpdateLogUtilities.publishMessage((UpdateServiceException)ex, 50, 0, context, cliContext);
			}
			else
			{
				UpdateLogUtilities.publishMessage(UpdateServiceResources.class.getClassLoader(),
		                "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
			            "TASK_INTERNALERROR",
			            new String[]{ex.getLocalizedMessage()},
						50,
						0,
						context,
						cliContext);
			}
			
			context.setStatusForExecution(-2);
		}
	}
	
	/**
	 * Generates the concatenated provider type and update id string to be used as the updates key. 
	 * 
	 * @param providerType  The provider type of the update
	 * @param updateID      The update id of the update
	 * @return The updates key
	 */
	private static String getUpdateKey(String providerType, String updateID)
	{
	    // Provider type and update id are joined with no separator, so two keys can collide. "AB"
	    // + "C" and "A" + "BC" both give "ABC". A null provider type throws here and fails the
	    // whole task.
	    return providerType.concat(updateID);
	}
	
    /**
     * File filter for identifying directories and sdd files during recursive searching for sdd files
     */
    private static FileFilter m_fileFilter = new FileFilter()
    {
       @Override
       public boolean accept(File pathname)
       {
          // Directories are accepted so the scan can descend into them. The suffix is lowercased
          // with Locale.ENGLISH, so "FIX.SDD" matches whatever the default locale is.
          return pathname.isDirectory() || pathname.getName().toLowerCase(Locale.ENGLISH).endsWith(".sdd");
       }
    };
	
    /**
     * Recursively searches a directory for *.sdd files. The search is depth first.
     * 
     * @param rootDirectory Directory which needs to be searched
     * @param sddFiles      List used to keep track of the sdd files found
     */
    private static void scanForSddFiles(File rootDirectory, List<File> sddFiles)
    {
       // A path that is not a directory, including one that does not exist, adds nothing.
       // listFiles gives no ordering guarantee, so the import order can differ between runs.
       if (rootDirectory.isDirectory()) 
       {
          for (File file : rootDirectory.listFiles(m_fileFilter)) 
          {
             if (file.isDirectory()) 
             {
                scanForSddFiles(file, sddFiles);
             } 
             else 
             {
                sddFiles.add(file);
             }
          }
       }
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean supportsCheckpoint()
	{
		return true;
	}
}
