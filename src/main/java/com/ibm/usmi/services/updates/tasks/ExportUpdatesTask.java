package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation of the Export Updates Task.
 * 
 * The implementation takes an Update entity of varying type and calculates which entities should be exported.
 * Then these updates are downloaded if needed and copied to the specified path using the folder 
 * name as the directory to create the structure underneath.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" + 
    "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "IBM Corp.\n\n\n"
  )

public class ExportUpdatesTask extends DataAccessNoninteractiveTask {

  private static final String CLASS = ExportUpdatesTask.class.getName();
  private static final Logger m_logger = Logger.getLogger(ExportUpdatesTask.class.getPackage().getName());  
  private static final ClassLoader MRI_LOADER = TaskServiceResources.class.getClassLoader();
  
  public static final String TASK_ID = "ExportUpdatesTask";

  /** Endpoint utilities interface for working with endpoint information */
  private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

  /**
   * Field initializers run in textual order, so these three rely on m_endpointUtilities being
   * declared above them. All of them share that one instance.
   */
  private final IUpdateUtils m_updateUtils = new UpdateUtils(m_endpointUtilities);

  private final ITaskUtilities m_taskUtils = new TaskUtils(m_endpointUtilities);

  private final ILocalUtilities m_localUtils = new LocalUtils(new RcsUtils(m_endpointUtilities), m_endpointUtilities, m_updateUtils);

  public static final String JOB_DATA_EXCEPTION = "ExportUpdatesTask_EXCEPTION";

  /**
   * These are the only two values getListOfUpdates recognises. Any other string makes it return an
   * empty list.
   */
  private static final String UPDATES_ON_SYSTEM = "UPDATES_ON_SYSTEM";
  private static final String UPDATES_NOT_ON_SYSTEM = "UPDATES_NOT_ON_SYSTEM";
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(IActivationContext context)
  {
    // we currently don't support cancel
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void executeActivation(IActivationContext context)
  {
    final String METHOD = "executeActivation";
    // setup the cliContext, in case of failure we need to be able to display a useful message and that
    // require that the cliContext object be declared here
    CLIContext cliContext = null;

    // setup the mgmt server id as correlator, in case of failure we also need to be able to display a useful 
    // message and that requires that the correlator be declared here
    int correlator = 0;
    // The correlator stays 0 when there is no management server. The cast to int narrows the
    // object ID.
    IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
    if (mgmtServer != null)
    {
      correlator = (int) mgmtServer.getObjectID();
    }

    try
    {
      if (context == null)
      {
        final String message = "ExportUpdatesTask " +
          "The ExportUpdatesTask.execute() method was passed a null context parameter, exiting.";

        m_logger.logp(Level.SEVERE, CLASS, METHOD, message);
        throw new UpdateServiceException(message);
      }

      // update the overall task status
      context.setStatusForExecution(0);

      // get the  targets of this task
      ITaskActivationCollection col = context.getActivationCollection();
      // An empty or null target list throws. The catch block below turns that into a published
      // error and sets execution status -2.
      List<IManageableElement> targets = col.getTargets();

      if (targets == null || targets.size() <= 0)
      {
        throw new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
            MRI_LOADER,
                                         "NO_TARGETS_FOR_EXPORT_TASK", getTaskID());
      }

      m_logger.logp(Level.FINE, CLASS, METHOD, "''{0}'' targets passed to ExportUpdatesTask#executeActivation().", 
                    new String[] 
                      {
                       String.valueOf(targets.size())
                      });

      // get the Path, Overwrite data properties
      List<Property> data = context.getData();

      // cliContext is set as early as possible so the catch block can send its message to the CLI.
      // A failure before this line publishes with a null cliContext.
      cliContext = m_taskUtils.getTaskCLIContext(data);

      String filePath = (String) m_taskUtils.lookupJobProperty(data, "Path");

      // A missing Path is an IllegalArgumentException, not an UpdateServiceException. It is
      // therefore reported through the generic EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS message.
      if (filePath == null)
      {
        throw new IllegalArgumentException("The Export Updates Task requires that a Path be specified on the " +
        		                               "task."
            );
      }

      // Overwrite is optional and defaults to false.
      boolean overwrite = m_taskUtils.lookupBooleanJobProperty(data, "Overwrite", 
                                                                       false);

      context.setStatusForExecution(1);

      // we need to figure out what you have asked to be exported and get all of the updates for these targets 
      // into a list
      List<IManageableUpdate> updates = getUpdatesToCopy(targets, cliContext);

      m_logger.logp(Level.FINE, CLASS, METHOD, "''{0}'' updates found after collection expansion in ExportUpdatesTask.", 
                                new String[]
                                  {
                                   String.valueOf(updates.size())
                                  }
          );

      // A float is used so the division below is not integer division. For example, 1 of 3 gives
      // 33.3, which rounds to 33, and 2 of 3 rounds to 67. An empty list skips the loop, so there
      // is no division by zero.
      float totalUpdates = updates.size();
      int counter = 0;
      for (IManageableUpdate update : updates)
      {
        context.setStatusForTarget(update, 1);

        // A false result only marks this update with status 3, and the loop continues. An
        // exception from copyUpdate, by contrast, skips all remaining updates and fails the whole
        // execution.
        boolean result = copyUpdate(update, filePath, overwrite, cliContext, context, correlator);
        if (result)
        {
          context.setStatusForTarget(update, 2);
        } else
        {
          context.setStatusForTarget(update, 3);
        }

        counter++;
        context.updateProgress("PROGRESSCATEGORYOVERALL", 
                            Math.round((counter / totalUpdates) * 100));
      }      
      // The completion message is published even if some copies returned false. Those failures
      // show only in the per-target status and their own messages.
      UpdateLogUtilities.publishMessage(MRI_LOADER, 
    		  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", "EXPORT_UPDATES_TASK_COMPLETE", 
          null, 150, correlator, context, cliContext);      
      context.setStatusForExecution(-1);
    }
    catch (Exception e)
    {
      // give the job data to the context for later evaluation
      setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
      
      // An UpdateServiceException carries its own resource message. Any other exception is
      // wrapped, and String.valueOf turns a null message into the text "null".
      if (e instanceof UpdateServiceException)
      {
        UpdateServiceException updateServiceException = (UpdateServiceException) e;
        UpdateLogUtilities.publishMessage(updateServiceException, 50, correlator, context, cliContext);
      } else
      {
        UpdateLogUtilities.publishMessage(MRI_LOADER, 
        		                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                              "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS",
                                              new String[] { String.valueOf(e.getLocalizedMessage()) }, 50, 
                                              correlator, context, cliContext);
      }

      UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
      context.setStatusForExecution(-2);
    }

    // This runs on both the success and the failure paths.
    UpdateLogUtilities.getLogger().exiting(CLASS, METHOD);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean supportsCancellation()
  {
    return false;
  }

  /**
   * This method digs through the provided resources and acquires the relevant updates.
   * 
   * It returns the list of IManageableUpdates found in the provided target list
   * 
   * If there is a failure obtaining the updates it will fail the entire operation
   * 
   * @param targets - The targets which we want updates for
   * @param cliContext - The CLI context related to this task
   * @return The list of updates associated with the provided targets
   * @throws UpdateServiceException If there is a failure in any part of the process
   */
  private List<IManageableUpdate> getUpdatesToCopy(List<IManageableElement> targets, CLIContext cliContext) throws UpdateServiceException
  {
    final String METHOD = "getUpdatesToCopy";
    
    // All expanded updates are returned, including those already downloaded. Only the ones not yet
    // downloaded are passed on for acquisition.
    List<IManageableUpdate> expandedUpdates = m_updateUtils.expandManageableUpdates(targets);

    try
    {      
      downloadUpdates(this.getListOfUpdates(expandedUpdates, UPDATES_NOT_ON_SYSTEM), cliContext);      
    }
    catch (UpdateServiceException e)
    {
      FfdcLogger.log(e, this, 278, new Object [] { expandedUpdates.toString() });
      UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);

      // Messages use the CLI locale when there is a CLI context. Otherwise they use the server
      // default locale.
      Locale locale = null;
      if (cliContext != null)
      {
        locale = cliContext.getLocale();
      } else
      {
        locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
      }

      // The original exception is kept as the cause, and its localized text is passed as the
      // message argument.
      UpdateServiceException downloadUpdatesException = new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
                                                                            this.getClass().getClassLoader(), 
          "UPDATE_DOWNLOAD_FAILED", e, e.getLocalizedMessage(locale));
      throw downloadUpdatesException;
    }
    return expandedUpdates;
  }
  
  /**
   * This method will search the provided list of updates and return a List<IManageableElement> of the updates searched
   * for based on whether they follow the listToAcquire parameter passed in.
   * @param updates
   *          - A list of updates to search through
   * @param listToAcquire
   *          - The list to aquire, either containing files already on the system, files that need to be downloaded
   * @return A List<IManageableElement> of updates that are on or not on the file system
   */
  private List<IManageableElement> getListOfUpdates (List<IManageableUpdate> updates, String listToAcquire)
  {
    // The HashSet drops duplicate updates but does not keep the input order. A listToAcquire value
    // other than the two constants matches nothing.
    Set<IManageableUpdate> result = new HashSet<IManageableUpdate>();
    for (IManageableUpdate update : updates)
    {
      if (update.isDownloaded() && listToAcquire.equals(UPDATES_ON_SYSTEM))
      {
        result.add(update);
      } else if (!update.isDownloaded() && listToAcquire.equals(UPDATES_NOT_ON_SYSTEM))
      {
        result.add(update);
      }
    }
    return new ArrayList<IManageableElement>(result);
  }

  /**
   * This method takes a manageable update and the local utilities and attempts to identify which folders 
   * in the filesystem are used by this update.
   * 
   * There may be more than one folder if the update files are spread over several directories and there 
   * may be none if the update files don't exist.
   * 
   * If nothing is found this method will return an empty list
   * 
   * @param update - The manageable update
   * @param localUtils - The local utilities used to find the parent directory of an update file
   * @return List <File> of library dirs for the provided update.
   */
  private static List<File> findLibraryDirsForUpdate(IManageableUpdate update, ILocalUtilities localUtils)
  {
    final String METHOD = "findLibraryDirsForUpdate";
    // The guard avoids calling getUpdateId() when FINER logging is off.
    if (m_logger.isLoggable(Level.FINER))
    {
      m_logger.entering(CLASS, METHOD, update.getUpdateId());
    }

    List<File> locations = new ArrayList<File>();
    
    // Files that do not exist are skipped. Each resolved directory is added only once, compared by
    // File.equals.
    for (IUpdateFileContent contentFile : update.getUpdateFiles())
    {      
      File updateFile = new File(contentFile.getPath());

      if (updateFile.exists())
      {
        File updateDir = localUtils.findParentDir(update.getUpdateId(), updateFile.getParentFile());
        if (updateDir != null && updateDir.exists() && !locations.contains(updateDir))
        {
          locations.add(updateDir);
        }
      }
    }

    if (m_logger.isLoggable(Level.FINER))
    {
      StringBuilder sb = new StringBuilder();
      // The comma-separated path list is built only when FINER logging is on.
      for (Iterator<File> fileIt = locations.iterator(); fileIt.hasNext(); )
      {
        sb.append(fileIt.next().getPath());
        if (fileIt.hasNext())
          sb.append(", ");
      }

      m_logger.exiting(CLASS, METHOD, sb);
    }

    return locations;
  }

  /**
   * Simple function that will take a manageable update and a path for tasks to store updates and will copy the update 
   * folder from the existing location to the new location.
   * @param update
   *          - The update to copy
   * @param path
   *          - The path to copy it to
   * @param overwrite
   *          - A boolean flag related to whether existing updates should be overwritten
   * @param cliContext
   *          - The cli context related to this operation
   * @param context
   *          - The activation context of the task
   * @param correlator
   *          - The manageable server ID
   * @return True if completed successfully, false if errored
   * @throws UpdateServiceException 
   */
  private boolean copyUpdate(IManageableUpdate update, String path, boolean overwrite, 
                             CLIContext cliContext, IActivationContext context, int correlator)
    throws UpdateServiceException
  {
    // find all of the root locations for the library path
    List<File> updateLocations = ExportUpdatesTask.findLibraryDirsForUpdate(update, m_localUtils);

    boolean result = true;
    if (!updateLocations.isEmpty())
    {
      // All source directories are merged into this one target, path/folderPath. With overwrite
      // false, existing files are left to FileUtil.copyDir's handling.
      File targetDirectory = new File(path, update.getFolderPath());
      
      for (File updateDir : updateLocations)
      {
        FileUtil.copyDir(updateDir, targetDirectory, overwrite);
      }
      
      // set the parent folder of the target directory on the file system to readable
      if (!FileUtil.setReadable(targetDirectory.getParentFile(), true, false))
      {
        m_logger.logp(Level.WARNING, CLASS, "copyUpdate", 
                      "Unable to set directory contents as readable: {0}", targetDirectory);
      }
      //log the display name of the update and the target directory
      
      if (update != null && 
    		  update.getPropertyValue("DisplayName") != null &&
    		  targetDirectory != null)
      {
	      String updDisplayName = update.getPropertyValue("DisplayName").toString();	
	      String targetDirStr = targetDirectory.toString();
	      UpdateLogUtilities.publishMessage(MRI_LOADER, 
	      		                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
	                                              "EXPORT_UPDATES_TASK_TARGET_DIR",
	                                              new String[] { updDisplayName, targetDirStr },
	                                              150, correlator, context, cliContext);
      }
      else
      {
    	  m_logger.logp(Level.WARNING, CLASS, "copyUpdate",
    			        (update==null?"update is null.":"update is not null.") +
    			        (update.getPropertyValue("DisplayName")==null?"update display name is null.":"update display name is not null.") +
    			        (targetDirectory == null?"target dir is null.":"target dir is not null.")                      
    	               );    	  
      }
    }
    
    else
    {
      // When no source directory is found, the message names the default library location as the
      // source, even though nothing was looked up there. The method returns false and does not
      // throw.
      String src = new File(m_localUtils.getDefaultLibraryPath(), update.getFolderPath()).getAbsolutePath();
      UpdateLogUtilities.publishMessage(MRI_LOADER, 
    		                                            "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
          "SOURCE_DIRECTORY_DOES_NOT_EXIST", new String[] { src }, 50, correlator, context, cliContext);
          result = false;
    }
    return result;
  }

  /**
   * This method takes a list of manageable updates and downloads them all
   * 
   * @param updates The updates to download
   * @param cliContext The cli context we are executing under
   * @throws UpdateServiceException If there is a failure downloading any of the files
   */
  private void downloadUpdates(List<IManageableElement> updates, CLIContext cliContext) throws UpdateServiceException
  {
    //check to see if the updates already exist before downloading them, if they are the same update and
    //already exist, that's okay, download the other files
    List<IManageableElement> updatesToDownload = new ArrayList<IManageableElement>(updates.size());
    // Every element must be an IManageableUpdate, or the cast throws ClassCastException.
    // isDownloaded() is checked again here, at download time.
    for (IManageableElement update : updates)
    {
      IManageableUpdate upd = (IManageableUpdate)update;
      if (!upd.isDownloaded())
      {
        updatesToDownload.add(upd);
      }
    }
    // No acquisition request is created when nothing needs downloading.
    if (!updatesToDownload.isEmpty())
    {
      // create a new acquisition request
      IAcquisitionRequest request = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService().createNewAcquisitionRequest();
      try        
      {
        getAcquisitionTask().doUpdateAcquisition(updatesToDownload, null, request, null, cliContext);
      }
      catch (UpdateServiceException updateException)
      {
        //see which updates failed
        IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();
        //  find which ones of the list of updates requested did not succeed to download
        List<IAcquisitionUpdateStatus> failedUpdates = requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
        //grab their update Ids
        List<String> failedUpdateIDList = new ArrayList<String>();
        if (failedUpdates == null || failedUpdates.isEmpty())
        {
          //if we can't find the failed updates, just log the requested ones
          for (IManageableElement fail : updatesToDownload)
          {
            if (fail instanceof IManageableUpdate)
            {
              failedUpdateIDList.add(((IManageableUpdate)fail).getUpdateId());
            }
          }
        } else
        {
          for (IAcquisitionUpdateStatus fail : failedUpdates)
          {
            failedUpdateIDList.add(fail.getUpdateId());
          }      
        }
        FfdcLogger.log(updateException, this, 458, 
                       new Object [] { failedUpdateIDList });

        //log the list of updates 
        logfailedDownloadUpdates(failedUpdateIDList);

        //and rethrow the same exception
        throw updateException;
      }
      
    }    
  }
  
  
  /**
   * This method logs a list of failed to download updates
   * 
   * @param updatesIDs The list of update IDs that failed
   */
  private void logfailedDownloadUpdates(List<String> updatesIDs)
  {
    final String METHOD = "logFailedDownloadUpdates";
    
    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed updates:");
    for (String updateID : updatesIDs)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateID: {0}", new String [] { updateID });
    }
  }  

  /**
   * This method uses the task service to grab the update acquisition task.
   * 
   * @return The acquisition task
   */
  private static UpdateAcquireTask getAcquisitionTask()
  {
    ITaskService service = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
    // The cast throws ClassCastException if the task registered under this ID is not an
    // UpdateAcquireTask.
    return (UpdateAcquireTask) service.getByTaskID("UpdateAcquireTask");
  }

  /**
   * @return the ITaskDisplayInfo object for this task
   */
  @Override
  public ITaskDisplayInfo getDisplayInfo()
  {
    // This task serves as its own display info.
    return this;
  }

  /**
   * @return the ResourceListCriteria object for this task
   */
  public ResourceListCriteria getTargetSpec()
  {
    return UpdateResourceFilterUtility.getExportCriteria();
  }

  /**
   * @return the task ID for this task
   */
  @Override
  public String getTaskID()
  {
    return TASK_ID;
  }

  /**
   * @return false, not a custom task
   */
  public boolean isCustomTask()
  {
    return false;
  }

  /**
   * @return true, this is a multi targeted task
   */
  public boolean isMultiTargeted()
  {
    return true;
  }

  /**
   * @return targeted (rather than untargeted)
   */
  public int isTargeted()
  {
    return 1;
  }

  /**
   * @return Task is hidden from presentation by UI layer
   */
  public boolean isHidden()
  {
    return true;
  }
  /**
   * {@inheritDoc}
   */
  public String getContextChooserDescription(Locale locale)
  {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String getDescription(Locale locale)
  {
    return UpdateStringFetcher.getString(MRI_LOADER, "LABEL_EXPORT_UPDATES_TASKDESC", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTitle(Locale locale)
  {
    return UpdateStringFetcher.getString(MRI_LOADER, "LABEL_EXPORT_UPDATES_TASKNAME", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
  }

  /**
   * @return true, this is a checkpoint enabled task
   */
  @Override
  public boolean supportsCheckpoint()
  {
    return true;
  }
}
