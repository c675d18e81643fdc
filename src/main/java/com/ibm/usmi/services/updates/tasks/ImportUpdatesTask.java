package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgt.utils.skm.BetterExec;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.Operation;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Import Updates Task. This task imports updates into the update library,
 * either from the update descriptor files found at the given path, or by
 * importing the files at the given paths into each target update.
 */
public class ImportUpdatesTask extends DataAccessNoninteractiveTask
{
    private static final String CLASS = ImportUpdatesTask.class.getName();
    private static final ClassLoader MRI_LOADER = TaskServiceResources.class.getClassLoader();
    private static final Logger m_logger = Logger.getLogger(ImportUpdatesTask.class.getPackage().getName());

    private final IRcsUtilities m_rcsUtils;
    private final IEndpointUtilities m_endpointUtilities;
    private final IUpdateUtils m_updateUtils;
    private final ITaskUtilities m_taskUtils;
    private final ICasUtilities m_casUtils;
    private final ILocationsPersistenceUtil m_locationsPersistenceUtil;
    private final ILocalUtilities m_localUtils;

    private static final String TEMP_DIR_NAME = "TEMP";
    private static final String SDD_EXTENSION = ".SDD";

    public static final String TASK_ID = "ImportUpdatesTask";
    public static final String JOB_DATA_EXCEPTION = "ImportUpdatesTask_EXCEPTION";

    public ImportUpdatesTask()
    {
        // The RCS and endpoint utilities are built first because every later utility is
        // constructed from them.
        m_rcsUtils = new RcsUtils();
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);
        m_taskUtils = new TaskUtils(m_endpointUtilities);
        m_casUtils = new DefaultCasUtilities(m_endpointUtilities);
        m_locationsPersistenceUtil = new LocationsPersistenceUtil(m_endpointUtilities);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils, m_locationsPersistenceUtil);
    }

    /**
     * Creates the task with the given utilities.
     */
    protected ImportUpdatesTask(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils, IUpdateUtils updateUtils,
                                ITaskUtilities taskUtils, ICasUtilities casUtils,
                                ILocationsPersistenceUtil locationsPersistenceUtil, ILocalUtilities localUtils)
    {
        // Tests can supply all collaborators through this constructor.
        super(taskUtils);
        this.m_rcsUtils = rcsUtils;
        this.m_endpointUtilities = endpointUtils;
        this.m_updateUtils = updateUtils;
        this.m_taskUtils = taskUtils;
        this.m_casUtils = casUtils;
        this.m_locationsPersistenceUtil = locationsPersistenceUtil;
        this.m_localUtils = localUtils;
    }

    /**
     * No op.
     */
    @Override
    public void cancel(IActivationContext context)
    {
    }

    @Override
    public void executeActivation(IActivationContext context)
    {
        final String METHOD = "executeActivation";
        // Execution status moves from 0 to 1 once work begins. It ends at -1 on success and at -2
        // when any exception is caught, through handleException.
        context.setStatusForExecution(0);

        ITaskActivationCollection col = context.getActivationCollection();
        List<IManageableElement> targets = col.getTargets();

        List<Property> data = context.getData();

        CLIContext cliContext = m_taskUtils.getTaskCLIContext(data);

        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        if (cliContext != null)
        {
            locale = cliContext.getLocale();
        }

        // The "Paths" job property must be a String array with at least one element. This check
        // and the exception below sit outside the try block, so the IllegalArgumentException
        // leaves executeActivation instead of being reported through handleException.
        String[] filePaths = (String[])m_taskUtils.lookupJobProperty(data, "Paths");
        if (filePaths.length == 0)
        {
            // no path given, so mark the task as failed
            context.setStatusForExecution(-2);

            throw new IllegalArgumentException("The Import Updates Task requires that a Path be " +
                                               "specified on the task.");
        }

        boolean test = m_taskUtils.lookupBooleanJobProperty(data, "Test", false);
        boolean recurse = m_taskUtils.lookupBooleanJobProperty(data, "Recurse", false);
        boolean generate = m_taskUtils.lookupBooleanJobProperty(data, "Generate", false);
        boolean overwrite = m_taskUtils.lookupBooleanJobProperty(data, "Overwrite", false);
        boolean deleteOriginals = m_taskUtils.lookupBooleanJobProperty(data, "Delete", false);

        // temp dir variable
        File tempDir = null;
        // The correlator comes from the management server's object ID cast to int. It is 0 when no
        // management server is found, and every message the task publishes carries it.
        int correlator;
        IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
        if (mgmtServer != null)
        {
            correlator = (int)mgmtServer.getObjectID();
        }
        else
        {
            correlator = 0;
        }

        try
        {
            context.setStatusForExecution(1);

            // If there are targets, import the files at the given paths into
            // each target update. Else, import the updates found at the first
            // path.
            if (targets != null && !targets.isEmpty())
            {
                File updateFile = null;
                for (int i = 0; i < targets.size(); i++)
                {
                    IManageableElement target = targets.get(i);
                    // This exception is thrown inside the try, so it ends up in the generic catch.
                    // Targets processed before it keep their status of 2.
                    if (!(target instanceof IManageableUpdate))
                    {
                        throw new IllegalArgumentException(
                                                           "The given target element " + target +
                                                                               " is not an instance of IManageableUpdate.");
                    }

                    IManageableUpdate update = (IManageableUpdate)target;
                    for (String filePath : filePaths)
                    {
                        updateFile = new File(filePath);

                        List<IUpdateFileContent> files = importUpdateFiles(update,
                                                                           updateFile,
                                                                           overwrite,										   
                                                                           deleteOriginals,
                                                                           recurse,
                                                                           context,
                                                                           cliContext,
                                                                           correlator);
                        for (IUpdateFileContent file : files)
                        {
                            UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                              "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                              "IMPORT_FILES_FILE_ADDED",
                                                              new String[] { file.getFilename(),
                                                                             update.getUpdateId() },
                                                              150,
                                                              correlator,
                                                              context, cliContext);
                        }
                    }

                    // Set the result for this target.
                    context.setStatusForTarget(target, 2);
                    // Each finished target advances progress evenly. With 3 targets this gives
                    // round(33.3) = 33, then 67, then 100.
                    int percent = Math.round((i + 1) / (float)targets.size() * 100f);
                    setProgress(context, percent, 100);
                }
            }
            else
            {
                List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
                boolean areThereImportedUpdates = false;

                // Only the first path is used here
                int sddCount = 0;
                // Any further paths are ignored in this branch.
                String filePath = filePaths[0];
                File sddFile = new File(filePath);

                // Existence is checked before the extension, so a missing archive reports
                // file-not-found with return code 1.
                if (!sddFile.exists())
                {
                    throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                       UpdateCommandResources.class.getClassLoader(),
                                                       "CLI_CMD_FNF", 1,
                                                       new String[] { filePath });
                }

                // Check if we were given a zip file. If so,
                // extract the file to a
                // temp dir and work with
                // that set of files and dirs.
                if (filePath.toLowerCase(Locale.ENGLISH).endsWith(".zip"))
                {
                    // tempDir is assigned before extraction starts, so the finally block removes a
                    // partly extracted tree when extraction throws.
                    tempDir = createTempDir();

                    // Update status
                    UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                      "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                      "EXTRACTING_FILE_PATH",
                                                      new String[] { filePath },
                                                      150,
                                                      correlator,
                                                      context, cliContext);

                    ZipFile zipfile;
                    final int SIZE = 2048;
                    zipfile = new ZipFile(filePath);
                    try
                    {
                    Enumeration<? extends ZipEntry> entries = zipfile.entries();
                    // The prefix is built from the canonical path and ends with a separator.
                    // Resolving ".." and links before comparing is what makes the check below
                    // meaningful, and the trailing separator keeps a sibling directory whose name
                    // merely starts with the temp dir's name from passing startsWith.
                    String tempDirPrefix = tempDir.getCanonicalPath() + File.separator;
                    while (entries.hasMoreElements())
                    {
                        ZipEntry entry = entries.nextElement();
                        if (!entry.isDirectory())
                        {
                            int length = 0;
                            byte[] bytes = new byte[SIZE];
                            // The entry name goes into the path unchanged, so a name holding ".."
                            // segments or a leading separator can resolve outside tempDir. That is
                            // why the canonical comparison follows before anything is written.
                            File outFile = new File(tempDir.getAbsoluteFile() + "/" + entry.getName());
                            // skip entries that would be written outside the temp dir
                            if (!outFile.getCanonicalPath().startsWith(tempDirPrefix))
                            {
                                m_logger.logp(Level.WARNING, CLASS, METHOD,
                                              "Skipping zip entry outside of the extraction path: " +
                                                                            entry.getName());
                                continue;
                            }
                            // Directory entries are skipped above, and an archive need not list a
                            // directory before the files in it. Each file's parent chain is
                            // therefore created here, just before the file is written.
                            outFile.getParentFile().mkdirs();
                            BufferedInputStream bis =
                                                    new BufferedInputStream(
                                                                            zipfile.getInputStream(entry));
                            try
                            {
                                BufferedOutputStream out =
                                                          new BufferedOutputStream(
                                                                                   new FileOutputStream(
                                                                                                        outFile),
                                                                                   SIZE);
                                try
                                {
                                    while ((length = bis.read(bytes, 0, SIZE)) != -1)
                                    {
                                        out.write(bytes, 0, length);
                                    }
                                    out.flush();
                                }
                                finally
                                {
                                    out.close();
                                }
                            }
                            finally
                            {
                                bis.close();
                            }
                        }
                    }
                    }
                    finally
                    {
                        zipfile.close();
                    }

                    // The recurse flag must be true since we're dealing with
                    // multiple source files in this scenario.
                    recurse = true;
                    // From here on the extracted temp dir replaces the archive. Generation,
                    // counting, importing and the no-updates message all work on the extracted
                    // tree.
                    sddFile = tempDir;
                    // This value is reassigned so that later uses of filePath name the extracted
                    // tree rather than the archive.
                    filePath = sddFile.getAbsolutePath();
                }

                // JAR files are not supported
                else if (filePath.toLowerCase(Locale.ENGLISH).endsWith(".jar"))
                {
                    throw new UpdateServiceException(
                                                     "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                     UpdateCommandResources.class.getClassLoader(),
                                                     "IMPORT_ERROR_JAR_NOT_SUPPORTED");
                }

                // If the file is a TAR then extract the files to a temp
                // directory.
                else if (filePath.toLowerCase(Locale.ENGLISH).endsWith(".tar"))
                {
                    // Tar files are extracted with /bin/tar, which is not
                    // available on Windows.
                    if (FileUtil.isWindows)
                    {
                        throw new UpdateServiceException(
                                                         "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                         UpdateCommandResources.class.getClassLoader(),
                                                         "EXTRACTING_TAR_WINDOWS");
                    }
                    // As with the zip case, tempDir is set first so a failed extraction is still
                    // cleared in finally.
                    tempDir = createTempDir();
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Extracting tar file: " +
                                                                 filePath + " to tempDir: " +
                                                                 tempDir);
                    }

                    // Update status
                    UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                      "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                      "EXTRACTING_FILE_PATH",
                                                      new String[] { filePath },
                                                      150,
                                                      correlator,
                                                      context, cliContext);

                    BetterExec exec = new BetterExec();
                    exec.setCommand("/bin/tar");
                    exec.setParameters(new String[] { "-xf", filePath, "-C", tempDir.getAbsolutePath() });
                    exec.setWaitForCompletion(true);
                    exec.executeCommand();
                    // On failure the tool's output lines are joined without separators into one
                    // string, for both the log and the exception.
                    if (exec.getReturnCode() != 0)
                    {
                        String errlog = "";
                        String lines[] = exec.getOutputLines();
                        if (lines != null)
                        {
                            for (String line : lines)
                            {
                                errlog += line;
                            }
                        }

                        m_logger.logp(Level.SEVERE,
                                      CLASS,
                                      METHOD,
                                      "tar command failed " + "on import of " +
                                                                                       filePath +
                                                                                       " with: " +
                                                                                       errlog);

                        throw new UpdateServiceException(
                                                         "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                         UpdateCommandResources.class.getClassLoader(),
                                                         "EXTRACTING_FILE_PATH_ERROR",
                                                         filePath,
                                                         errlog);
                    }
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "tar file extraction was successful");
                    }

                    // recurse on the directory
                    recurse = true;
                    sddFile = tempDir;
                    filePath = sddFile.getAbsolutePath();
                }

                // Check if the user wants SDDs to be generated in the source
                // path or a copy.
                if (generate)
                {
                    UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                      "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                      "IMPORT_UPDATE_SDD_GEN",
                                                      new String[] { sddFile.getPath() },
                                                      150,
                                                      correlator,
                                                      context, cliContext);

                    // For a single file, generation runs over its whole parent directory, not just
                    // that file.
                    File srcDir = sddFile;
                    if (!srcDir.isDirectory())
                    {
                        srcDir = sddFile.getParentFile();
                    }
                    boolean srcDirIsReadOnly = FileUtil.isReadOnly(srcDir);
                    if (srcDirIsReadOnly)
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                      "The import path ''{0}'' is read-only.",
                                      new String[] { srcDir.getPath() });
                    }
                    // On read-only media the source is copied before generating, so the space
                    // check doubles the source size.
                    checkFreeSpace(srcDir, recurse, srcDirIsReadOnly);

                    File tgtParentDir = null;
                    if (srcDirIsReadOnly)
                    {
                        // The copy lives in tempDir, which the finally block removes after the
                        // import.
                        tempDir = createTempDir();
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                      "The import path ''{0}'' is read-only media, and so files " +
                                                                         "will be copied to the temporary path ''{1}''" +
                                                                         "",
                                      new String[] { srcDir.getPath(),
                                                     tempDir.getPath() });
                        // publish a message letting the user know that the
                        // import path is read-only
                        UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                          "IMPORT_FROM_READ_ONLY_MEDIA",
                                                          new String[] { srcDir.getPath() },
                                                          150,
                                                          correlator,
                                                          context, cliContext, true);
                        tgtParentDir = tempDir;					   
                        FileUtil.copyDir(srcDir, tgtParentDir, true);
                    }
                    else
                    {
                        tgtParentDir = srcDir;
                    }

                    // An UpdateServiceException from generateSdds is kept and
                    // rethrown after the import below, so the update
                    // descriptors in the path are still imported.
                    UpdateServiceException use = null;
                    try
                    {
                        m_localUtils.generateSdds(tgtParentDir, recurse);
                    }
                    catch (UpdateServiceException e)
                    {
                        use = e;
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "USE from generateSdds: ", e);
                    }

                    // The count is taken from the source path, not from a temp copy. It is the
                    // denominator for progress and decides the return code if nothing is imported.
                    sddCount = countSDDs(sddFile, recurse);

                    // Import the updates even if generateSdds failed.
                    areThereImportedUpdates =
                                            importManageableUpdates(tgtParentDir,
                                                                    overwrite,
                                                                    deleteOriginals,
                                                                    recurse,
                                                                    context, cliContext,
                                                                    updates,
                                                                    correlator,
                                                                    sddCount);
                    // If importManageableUpdates itself throws, that exception propagates instead
                    // and the saved one is dropped.
                    if (use != null)
                    {
                        // If USE was thrown by generateSDDs, re-throw it
                        // now, after the import.
                        throw use;
                    }
                }
                else
                {
                    // A single .SDD file gets no free-space check, only a directory does.
                    if (sddFile.isDirectory())
                    {
                        checkFreeSpace(sddFile, recurse, false);
                    }

                    m_logger.logp(Level.FINE, CLASS, METHOD, "Importing updates for path: " +
                                                             sddFile.getPath());
                    sddCount = countSDDs(sddFile, recurse);
                    areThereImportedUpdates = importManageableUpdates(sddFile,
                                                                      overwrite,
                                                                      deleteOriginals,
                                                                      recurse,
                                                                      context, cliContext,
                                                                      updates,
                                                                      correlator,
                                                                      sddCount);
                }

                setProgress(context, 80, 100);
                // With nothing imported, the exception skips the compliance run and the validation
                // below, and the task ends through handleException.
                if (!areThereImportedUpdates)
                {
                    // Use a distinct return code when SDD files were found
                    // but none of them was imported.
                    int rc = 1;
                    // Return code 1 means no .SDD files were found at all. 53 means .SDD files
                    // were found but none was imported.
                    if (sddCount > 0)
                    {
                        rc = 53;
                    }

                    throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                       TaskServiceResources.class.getClassLoader(),
                                                       "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES",
                                                       rc, new String[] { sddFile.getCanonicalPath() });
                }

                UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                  "INLINE_RUN_COMPLIANCE_ALL_UPDATE",
                                                  new String[] {
                                                  UpdateServicesUtilities.getDisplayName(mgmtServer) },
                                                  150,
                                                  correlator,
                                                  context, cliContext);

                // Without a completion listener, no compliance run is started and no message says
                // so.
                ITaskCompletionListener compListener =
                                                       MgrUpdatesServerBundleActivator
                                                                                      .getDefault()
                                                                                      .getTaskCompletionListener();
                if (compListener != null)
                {
                    try
                    {
                        // Compliance covers members of imported collections too. The list is
                        // deduplicated and has no set order, and placeholders are removed before
                        // it is handed over.
                        List<IManageableUpdate> expandedUpdates = expandUpdates(updates);

                        compListener.runComplianceAsChildTask(context.getJobActivation(),
                                                              filterPlaceholder(expandedUpdates));
                    }
                    catch (UpdateServiceException e)
                    {
                        // A requested compliance run could not be initiated
                        UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                          "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING",
                                                          null,
                                                          75,
                                                          correlator,
                                                          context, cliContext);
                    }
                }
                setProgress(context, 95, 100);
                // Validation works on the imported updates themselves, not the expanded member
                // list.
                postImportValidation(updates, context, cliContext, correlator, test);
            }

            UpdateLogUtilities.publishMessage(MRI_LOADER,
                                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                              "IMPORT_UPDATES_TASK_COMPLETE",
                                              null,
                                              150,
                                              correlator,
                                              context, cliContext);

            context.setStatusForExecution(-1);
        }
        catch (UpdateParserException e)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
            String msg = UpdateStringFetcher.getString(MRI_LOADER, "SDD_FORMAT_ERROR",
                                                       "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                       locale, e.getFilename(), "SDD_FORMAT_ERROR");
            handleException(msg, context, cliContext, correlator);
            return;
        }
        catch (UpdateServiceException e)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
            String error = e.getLocalizedMessage(locale);
            handleException(error, context, cliContext, correlator);
            return;
        }
        catch (ResourceCachingException e)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
            String error = UpdateStringFetcher.getString("EXC_RESOURCE_CACHING", locale);
            handleException(error, context, cliContext, correlator);
            return;
        }
        catch (ResourceCollectionException e)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
            String error = UpdateStringFetcher.getString("EXC_RESOURCE_CACHING", locale);
            handleException(error, context, cliContext, correlator);
            return;
        }
        catch (IOException e)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, e);
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
            String error = UpdateStringFetcher.getString("FILE_ERROR_IOEXCEPTION", locale, e.getLocalizedMessage());
            handleException(error, context, cliContext, correlator);
            return;
        }
        catch (Exception ex)
        {
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, ex);
            UpdateLogUtilities.logException(ex, CLASS, METHOD, Level.SEVERE);
            String error = UpdateStringFetcher.getString("TASK_INTERNALERROR", locale, ex.getLocalizedMessage());
            handleException(error, context, cliContext, correlator);
            return;
        }
        finally
        {
            // This runs on success and on every caught failure. Only the directory tempDir refers
            // to when the try ends is removed.
            if (tempDir != null)
            {
                clearTempDir(tempDir);
            }
        }
    }

    /**
     * Returns a list that includes the give List of parameter updates and all
     * the member updates contained in the given list. It is possible that some
     * of the members may also be members of the collections in the given list.
     * The return list containing no duplicates.
     * 
     * @param updates A List of IManageableUpdates, it may contain
     *            IManageableUpdateCollections, which may then contain other
     *            collections.
     * @return a list containing the updates and their respective member updates
     *         in the updates collection, and no duplicates
     */
    private List<IManageableUpdate> expandUpdates(List<IManageableUpdate> updates)
    {
        final String METHOD = "expandUpdates";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                          "The original updates for compliance checking: {0}",
                          UpdateServicesUtilities.getUpdateIdsString(updates));
        }

        // A null input yields an empty list. Otherwise the result comes from a HashSet, so its
        // order is not that of the input.
        List<IManageableUpdate> expandedUpdates = new LinkedList<IManageableUpdate>();
        if (updates != null)
        {
            Set<IManageableUpdate> expandedSet = new HashSet<IManageableUpdate>();
            expandCollection(updates, expandedSet);
            expandedUpdates = new LinkedList<IManageableUpdate>(expandedSet);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                          "The expanded updates for compliance checking: {0}",
                          UpdateServicesUtilities.getUpdateIdsString(expandedUpdates));
        }

        return expandedUpdates;
    }

    /**
     * Every element is added before its members are visited, and the set removes duplicates.
     * Collections reached twice are still descended into again, so this terminates only if
     * collection membership has no cycles.
     */
    private void expandCollection(List<IManageableUpdate> updates, Set<IManageableUpdate> expandedSet)
    {
        expandedSet.addAll(updates);
        for (IManageableUpdate update : updates)
        {
            if (update.isCollection())
            {
                ManageableUpdateCollection collection = (ManageableUpdateCollection)update;
                // collection puts the collection's members into the expandedSet
                expandCollection(collection.getMemberUpdates(), expandedSet);
            }
        }
    }

    /**
     * Returns a list of updates excluding the updates which are placeholders
     * 
     * @param updates a list of IManageableUpdates
     * @return a list of updates excluding the updates which are placeholders
     */
    @SuppressWarnings("squid:S3776")
    private List<IManageableElement> filterPlaceholder(List<IManageableUpdate> updates)
    {
        final String METHOD = "filterPlaceholder";

        List<IManageableElement> retList = new LinkedList<IManageableElement>();
        if (updates != null)
        {
            for (IManageableUpdate upd : updates)
            {
                // Null entries are dropped with a warning instead of stopping the compliance run.
                if (upd != null)
                {
                    if (!UpdateServicesUtilities.isPlaceholderUpdate(upd))
                    {
                        retList.add(upd);
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                          "Update {0} is not a placeholder.", upd.getUpdateId());
                        }
                    }
                    else if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                      "Update {0} is a placeholder.", upd.getUpdateId());
                    }
                }
                else
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                                  "NULL is found in the update list!");
                }
            }
        }
        return retList;
    }

    /**
     * Reports the overall progress, capped at the ceiling when the ceiling is
     * at most 100. The first 80 percent of progress is used for importing the
     * updates, the remaining 20 percent for compliance checking and the
     * post-import validation.
     */
    private static void setProgress(IActivationContext context, long percentComplete, long ceiling)
    {
        // The cap applies only when the ceiling is 100 or less. For example, setProgress(context,
        // 95, 100) reports 95, and 120 against a ceiling of 80 reports 80.
        if (ceiling <= 100 && percentComplete > ceiling)
        {
            context.updateProgress("PROGRESSCATEGORYOVERALL", ceiling);
        }
        else
        {
            context.updateProgress("PROGRESSCATEGORYOVERALL", percentComplete);
        }
        }

    @Override
    public boolean supportsCancellation()
    {
        // cancel() does nothing. Cancellation is observed only through isCancelled in
        // importManageableUpdates, between files.
        return true;
    }

    /**
     * Perform any verification which is necessary in order to shore up the
     * import and collection building logic in the ImportUpdatesTask and the
     * underlying ManageableUpdateCollection
     * 
     * @throws UpdateServiceException
     */
    private void postImportValidation(List<IManageableUpdate> updates,
                                      IActivationContext context,
                                      CLIContext cliContext, int correlator, boolean test)
        throws UpdateServiceException, ResourceCachingException
    {
        Map<IManageableUpdate, List<ResourceReference>> updatesWithPlaceHolders =
                                                                                 doPlaceholdersExist(updates);

        // This may throw for a missing member or appliance requisite before the Test check below
        // runs.
        logMissingDependencies(updatesWithPlaceHolders, context, cliContext, correlator);
        
        // if TEST is specified and placeholders to referenced updates are not resolved, then throw an exception
        // as that would lead to a hidden failure when we try to install an update.
        if (test && printTheListOfUpdatesWithPlaceHolders(updatesWithPlaceHolders, cliContext))
            {
                throw new UpdateServiceRCException(
                                                   "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                   TaskServiceResources.class.getClassLoader(),
                                                   "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS",
                                                   1,
                    new String[] { "One or more of the imported updates references placeholders which are not imported. "
                                   + "Note that if the missing placeholder is a superseded update, the problem may just be that a previous release has not been imported. "
                                   + "Missing superseded updates may not lead to an install failure but should be inspected for build problems, in other words, misuse of the -firstupdate option."} );
            }
        
    }

    /**
     * Publishes a warning for each metadata file declared in the update
     * descriptor that is missing from the update library.
     * 
     * @param pd the update descriptor
     * @param context the activation context
     * @param cliContext the CLIContext
     * @param correlator correlator
     * @throws UpdateServiceException
     */
    private void logMissingMetadataFiles(UpdateDescriptor pd, IActivationContext context,
                                         CLIContext cliContext, int correlator)
        throws UpdateServiceException
    {
        final String METHOD = "logMissingMetadataFiles";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, pd.getUpdateId());
        }

        // The expected location is <library>/<provider type>/<update ID>/<declared pathname>. A
        // missing file produces a warning at level 75, not a failure.
        File updatesLibLocation = new File(m_locationsPersistenceUtil.loadManagementServerLibraryLocation(),
                                           pd.getProviderType() + File.separator + pd.getUpdateId());
        for (UpdateFile updateFile : pd.getFiles())
        {
            if (updateFile.isMetadata())
            {
                File metadataFile = new File(updatesLibLocation, updateFile.getPathname());
                if (!metadataFile.exists())
                {
                    UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                      "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                      "IMPORT_UPDATES_MISSING_FILE",
                                                      new String[] { metadataFile.getName(),
                                                                     pd.getUpdateId() },
                                                      75,
                                                      correlator,
                                                      context, cliContext);
                }
            }
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Counts the .SDD files at the given path.
     * 
     * @param source a .SDD file or a directory
     * @param recurse if subdirectories should be counted too
     * @return the number of .SDD files found
     */
    private static int countSDDs(File source, boolean recurse)
    {
        final String METHOD = "countSDDs";
        m_logger.entering(CLASS, METHOD, source);

        int result = 0;
        if (source.isDirectory())
        {
            FileFilter sddFileFilter = new SddFileFilter(recurse);
            // The filter already drops subdirectories when not recursing, so the recurse test
            // below is only a second guard.
            for (File file : source.listFiles(sddFileFilter))
            {
                if (file.isDirectory() && recurse)
                {
                    result += countSDDs(file, recurse);
                }
                else if (file.getPath().toUpperCase().endsWith(SDD_EXTENSION))
                {
                    result++;
                }
            }
        }
        else if (source.getPath().toUpperCase().endsWith(SDD_EXTENSION))
        {
            result = 1;
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(result));
        return result;
    }

    /**
     * Log who's there and who's not based not based on !isEmpty(updates). You
     * might think that we shouldn't log the missing reqs/members as warnings
     * since we're just validating. Start out by doing this and we'll adjust as
     * necessary.
     * 
     * @param updatesWithPlaceHolders - contains updates that have reference to
     *            updates which have not been imported.
     * @param activationContext - activation context
     * @throws UpdateServiceException
     */
    @SuppressWarnings("squid:S3776") // use of continue is Cognitive Complexity
    protected void logMissingDependencies(Map<IManageableUpdate, List<ResourceReference>> updatesWithPlaceHolders,
                                          IActivationContext activationContext,
                                          CLIContext cliContext,
                                          int correlator)
        throws UpdateServiceException
    {
        UpdateServiceException exception = null;
        // Every missing member or required placeholder is published before anything is thrown.
        // Only the last exception built is then thrown, so the task fails once after the complete
        // list has been reported.
        for (IManageableUpdate update : updatesWithPlaceHolders.keySet())
        {
            List<ResourceReference> placeholders = updatesWithPlaceHolders.get(update);

            for (ResourceReference placeholder : placeholders)
            {
                // A placeholder that is both a member and a requisite is handled as a missing
                // member.
                if (m_updateUtils.contains(update, placeholder))
                {
                    exception = new UpdateServiceRCException(
                                                             "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                             TaskServiceResources.class.getClassLoader(),
                                                             "IMPORT_UPDATES_MISSING_MEMBER",
                                                             1,
                                                             new String[] {
                                                                            update.getUpdateId(),
                                                                            placeholder.getResourceName() });

                    // Add to background log and publish this message both as a
                    // warning and throw an exception later in the method when
                    // all missing requisites and members have been logged
                    UpdateLogUtilities.publishMessage(exception,
                                                      50,
                                                      correlator,
                                                      activationContext, cliContext);
                    continue;
                }

                else
                {
                    // A missing requisite fails the task only for an appliance update. For other
                    // updates it is published with no activation or CLI context and does not fail
                    // the import.
                    if (m_updateUtils.requires(update, placeholder))
                    {
                        if (m_updateUtils.isDirectorApplianceUpdate(update))
                        {
                            // We will fail if an update is missing the
                            // requisite
                            // and that requisite is needed in our
                            // environment.
                            exception = new UpdateServiceRCException(
                                                                     "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                                     TaskServiceResources.class.getClassLoader(),
                                                                     "IMPORT_UPDATES_MISSING_REQUISITE",
                                                                     1,
                                                                     new String[] {
                                                                                    update.getUpdateId(),
                                                                                    placeholder.getResourceName() });

                            // Add to background log and publish this message
                            // both as a warning and throw an exception later in
                            // the method when all missing requisites and
                            // members have
                            // been logged.
                            UpdateLogUtilities.publishMessage(exception,
                                                              75,
                                                              correlator,
                                                              activationContext, cliContext);
                            continue;
                        }
                        // Although not fatal, we would like to notify the user
                        // when an update includes a requisite which has not
                        // been imported concurrently with the update.
                        UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                          "IMPORT_UPDATES_MISSING_REQUISITE",
                                                          new String[] {
                                                                         update.getUpdateId(),
                                                                         placeholder.getResourceName() },
                                                          75,
                                                          correlator,
                                                          null, null);
                    }
                }
            }
        }
        if (exception != null)
        {
            throw exception;
        }
    }

    /**
     * Calculate the free space required for the SDD collection and then verify
     * that the library has adequate capapcity
     * 
     * @param sourceDirectory
     * @param recurse
     * @param tempCopy if the source path will be copied to a temp directory
     * @throws UpdateServiceException
     */
    private void checkFreeSpace(File sourceDirectory, boolean recurse, boolean tempCopy)
        throws UpdateServiceException
    {
        final String METHOD = "checkFreeSpace";

        // get required space
        long requiredSpace = FileUtil.getSize(sourceDirectory, recurse);
        // For example, a 300 MB source that will be copied needs 600 MB of library space.
        if (tempCopy)
        {
            // double the requiredSpace in the case where we copy the source
            // path to a temp directory
            requiredSpace *= 2;
        }

        try
        {
            IManageableComponent managementServer = m_endpointUtilities.getManagementServer();
            String path = m_locationsPersistenceUtil.loadManagementServerLibraryLocation();

            // check against the library location
            m_casUtils.checkFreeSpace(managementServer,
                                      requiredSpace, // number of bytes required
                                      path,
                                      Operation.IMPORT);
        }
        catch (UpdateServiceException exception)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while " +
                                                       "checking free space: " +
                                                       exception.getMessage(), exception);

            // Any failure from the space check, including a shortage, is rethrown with return code
            // 1 and the original as its cause.
            UpdateServiceRCException rcException = new UpdateServiceRCException(exception, 1);

            throw rcException;
        }
    }

    /**
     * Iterates through the map of updates and their respective placeholders
     * which were not imported, and prints a thorough diagnostic to the command
     * line of who's there and who's not. Only prints an update and its
     * placeholders if !list.isEmpty().
     * 
     * @param updatesAndPlaceholders A Map of updates and their placeholders.
     * @param cliContext
     * @return true if any update has placeholders
     */
    @SuppressWarnings("squid:S3776")
    private boolean printTheListOfUpdatesWithPlaceHolders(Map<IManageableUpdate, List<ResourceReference>> updatesAndPlaceholders,
                                        CLIContext cliContext)
    {
        boolean placeHolderPresent = false;
        if (updatesAndPlaceholders != null && !updatesAndPlaceholders.isEmpty())
        {
            for (Map.Entry<IManageableUpdate, List<ResourceReference>> entry : updatesAndPlaceholders.entrySet())
            {
                List<ResourceReference> placeholders = entry.getValue();
                // Updates mapped to an empty or null list are neither printed nor counted.
                if (placeholders != null && !placeholders.isEmpty())
                {
                    placeHolderPresent = true;
                    IManageableUpdate update = entry.getKey();

                    UpdateLogUtilities.publishCLIMessage("", 50, cliContext);
                    UpdateLogUtilities.publishCLIMessage("", 50, cliContext);
                    UpdateLogUtilities.publishCLIMessage("There was a failure when importing one or more updates.",
                                                         50,
                                                         cliContext);
                    UpdateLogUtilities.publishCLIMessage("", 50, cliContext);
                    UpdateLogUtilities.publishCLIMessage("Update  ", 50, cliContext);
                    UpdateLogUtilities.publishCLIMessage(" Name  : " + update.getPropertyValue("DisplayName"),
                                                         50,
                                                         cliContext);
                    UpdateLogUtilities.publishCLIMessage(" ID    : " + update.getUpdateId(),
                                                         50,
                                                         cliContext);

                    for (ResourceReference placeholder : placeholders)
                    {
                        UpdateLogUtilities.publishCLIMessage("", 50, cliContext);
                        UpdateLogUtilities.publishCLIMessage("\tReferenced placeholder : " +
                                                             placeholder.getResourceName(),
                                                             50,
                                                             cliContext);
                    }
                    UpdateLogUtilities.publishCLIMessage("", 50, cliContext);
                }
            }
        }
        return placeHolderPresent;
    }

    /**
     * Build the map of updates to their respective placeholders. If the update
     * doesn't have placeholders, than its value will be an empty list.
     * 
     * @param updates The list of updates that were imported, for which
     *            placeholders are to be determined.
     * @return a map of the updates to their respective placeholders.
     * @throws ResourceCachingException
     */
    private Map<IManageableUpdate, List<ResourceReference>> doPlaceholdersExist(List<IManageableUpdate> updates)
        throws ResourceCachingException
    {
        // Every update gets an entry, so callers must look at each list's emptiness rather than at
        // the key set.
        Map<IManageableUpdate, List<ResourceReference>> updatesAndPlaceholders = new HashMap<IManageableUpdate, List<ResourceReference>>();
        for (IManageableUpdate update : updates)
        {
            
            updatesAndPlaceholders.put(update,
                                       m_rcsUtils.getPlaceholderUpdates(update.getResourceInstance()
                                                                              .getResourceReference(),
                                                                        false, true));
        }
        return updatesAndPlaceholders;
    }

    private void handleException(String error, IActivationContext context,
                                 CLIContext cliContext, int correlator)
    {
        // Every failure path publishes this at level 50 and then marks execution with -2.
        UpdateLogUtilities.publishMessage(MRI_LOADER,
                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                          "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS",
                                          new String[] { error },
                                          50, correlator,
                context, cliContext);
        context.setStatusForExecution(-2);
    }

    /**
     * Filter accepting .SDD files and, when recursing, directories.
     */
    static class SddFileFilter implements FileFilter
    {
        private boolean m_recurse;

        SddFileFilter(boolean recurse)
        {
            m_recurse = recurse;
        }

        @Override
        public boolean accept(File pathname)
        {
            // Directories pass only when recursing. The extension test ignores case, so "a.sdd"
            // and "A.SDD" both match.
            return pathname.getName().toUpperCase().endsWith(SDD_EXTENSION) ||
                   (pathname.isDirectory() && m_recurse);
        }
    }

    /**
     * Attempts to import all .SDD files in the source path.
     * 
     * @param sddFile The source file to import.
     * @param overwrite If the update should be importing, even if it already
     *            exists in the update library.
     * @param deleteOriginals If the .SDD files should be deleted after being
     *            imported into the CAS.
     * @param recurse - if sddFile is a directory and it's children need to be
     *            processed
     * @param context The activation context.
     * @param cliContext The CLIContext.
     * @param listOfUpdates The list of updates already imported, that will be
     *            added to by this call.
     * @return boolean indicating if .SDD files were successfully imported.
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     * @throws UpdateServiceException
     * @throws IOException
     */
    @SuppressWarnings("squid:S3776")
    private boolean importManageableUpdates(File sddFile, boolean overwrite,
                                            boolean deleteOriginals, boolean recurse,
                                            IActivationContext context,
                                            CLIContext cliContext,
                                            List<IManageableUpdate> listOfUpdates,
                                            int correlator,
                                            int totalSDDs)
        throws ResourceCachingException, ResourceCollectionException,
        UpdateServiceException, IOException
    {
        final String METHOD = "importManageableUpdates";
        m_logger.entering(CLASS, METHOD, sddFile);
        boolean wereUpdatesImported = false;
        
        // If the job activation was cancelled, stop and report whether any
        // updates were imported so far.
        if (isCancelled(context))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Job activation \"{0}\" has been cancelled.", String.valueOf(context.getJobActivation().getActivationID()));
            // On cancellation the call reports success if anything is already in the shared list,
            // even updates imported by earlier sibling calls. Parent directory loops keep
            // iterating, but every later call returns here at once.
            boolean result = listOfUpdates != null ? ! listOfUpdates.isEmpty() : wereUpdatesImported;
            m_logger.exiting(CLASS, METHOD, result);
            return result;
        }
        
        // Check if the given filename is an SDD. If it is, attempt to import
        // the update, otherwise log it.
        if (sddFile.isDirectory())
        {
            // recursively check all SDD files in this set of update
            // descriptors.
            for (File child : sddFile.listFiles(new SddFileFilter(recurse)))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Recursing into file: " + sddFile.getPath());

                // A file may already have been removed while importing its
                // parent collection, so missing files are tolerated.
                if (!child.exists())
                {
                    m_logger.logp(Level.WARNING,
                                  CLASS,
                                  METHOD,
                                  "File {0} does not exist; this is normal if " +
                                                              "deleteOriginals is true. deleteOriginals: {1}. " +
                                                              "This happens typically because the file is processed " +
                                                              "and removed while importing it's parent collection.",
                                  new Object[] {
                                                 child.getPath(),
                                                 deleteOriginals });
                }

                else
                {
                    boolean returnValue = importManageableUpdates(child, overwrite,
                                                                  deleteOriginals,
                                                                  recurse,
                                                                  context,
                                                                  cliContext,
                                                                  listOfUpdates,
                                                                  correlator,
                                                                  totalSDDs);

                    // Return true if any of the updates were imported.
                    if (!wereUpdatesImported && returnValue)
                    {
                        wereUpdatesImported = returnValue;
                    }
                }
            }
        }

        // Verify that it is an SDD file.
        else if (sddFile.getName().toUpperCase().endsWith(SDD_EXTENSION))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to import file: " + sddFile.getPath());

            if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before sdd parse: " + sddFile.getName());
            }

            UpdateDescriptorParser udParser = new UpdateDescriptorParser();
            // A malformed descriptor throws UpdateParserException. executeActivation reports it
            // with the file name as an SDD format error.
            UpdateDescriptor updateDesc = udParser.parse(sddFile.getPath());

            if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after sdd parse");
            }
            
            IManageableUpdate update = null;
            
            // Look up an update in the library with the same ID and provider type.
            ResourceReference patch = m_rcsUtils.getSoftwarePatchReference(updateDesc.getUpdateId(), updateDesc.getProviderType());
            if (patch != null)
            {
                update = m_updateUtils.getIManageableUpdate(MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResource(patch), true);
            }
            
            // An update already in the library is not re-imported unless overwrite is set. Only
            // binaries that sit beside the .SDD file are added, and only when the library copy is
            // neither downloaded nor externally hosted. Otherwise the existing-in-library message
            // is published.
            if (update != null && !overwrite)
            {
                // check for binary file not present in library, and add them if
                // found in directory
                if (!update.isDownloaded() && !update.isExternallyHosted())
                {
                    if (!importMissingBinaryFiles(updateDesc, update, sddFile,
                                                  deleteOriginals, context,
                                                  cliContext,
                                                  correlator).isEmpty())
                    {
                        wereUpdatesImported = true;
                    }
                }
                else
                {
                    // update is already in the library
                    UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                      "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                      "IMPORT_UPDATE_EXISTS_IN_LIBRARY",
                                                      new String[] { sddFile.getName() },
                                                      150,
                                                      correlator,
                                                      context, cliContext);
                }
            }

            if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after check for existing update");
            }

            // Because update is still null here when the library lookup found nothing, this block
            // also covers new updates. With overwrite the descriptor is re-added even if the
            // update exists.
            if (update == null || overwrite)
            {
                Timer timer = new Timer("Import update timer");
                TimerTask task = new PublishMessageTimerTask(
                                                             UpdateCommandResources.class.getClassLoader(),
                                                             "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                             "STILL_IMPORTING_UPDATES", null,
                                                             context,
                                                             cliContext,
                                                             150,
                                                             0);
                // The first "still importing" message comes after 120000 ms (two minutes) and then
                // every two minutes until the import returns. The timer runs on its own non-daemon
                // thread, so the cancel in the finally block must run even when the import throws.
                timer.schedule(task, 120000L, 120000L);
                try
                {
                    update = m_localUtils.addDescriptorAndRefreshCollections(updateDesc,
                                                                             deleteOriginals,
                                                                             overwrite,
                                                                             true,
                                                                             false,
                                                                             true);
                }

                finally
                {
                    timer.cancel();
                    timer = null;
                }

                UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                  "IMPORT_UPDATE_COMPLETED",
                                                  new String[] { update.getUpdateId() },
                                                  150,
                                                  correlator,
                                                  context, cliContext);
                wereUpdatesImported = true;
            }

            // In this branch the flag is set only by the two paths above. An existing update with
            // no missing binaries found is therefore neither listed nor counted for progress.
            if (wereUpdatesImported)
            {
                // give warnings for metadata files declared in the update
                // descriptor that are missing from the library, such as the
                // readme.
                logMissingMetadataFiles(updateDesc, context, cliContext,
                                        correlator);
                // When the list is null, imported updates are neither collected nor shown in
                // progress.
                if (listOfUpdates != null)
                {
                    // add the imported update
                    listOfUpdates.add(update);

                    // Set the overall progress to having imported the next
                    // update
                    if (totalSDDs > 0)
                    {
                        // Progress for this phase spans 0 to 80. For example, 3 of 4 SDDs imported
                        // gives round(3 / 4 * 80) = 60. If the list grows past totalSDDs, for
                        // example 5 of 4 gives 100, setProgress caps it at 80.
                        int percent = Math.round(listOfUpdates.size() /
                                                 (float)totalSDDs * 80);
                        setProgress(context, percent, 80);
                    }
                }
            }
        }

        // The file is not an SDD so don't attempt to import it.
        else if (m_logger.isLoggable(Level.INFO))
        {
            m_logger.logp(Level.INFO, CLASS, METHOD,
                          "Did not attempt to import update for file " + sddFile.getPath() +
                                                                 " because it is not an .sdd file.");
        }

        m_logger.exiting(CLASS, METHOD, wereUpdatesImported);

        return wereUpdatesImported;
    }

    private List<IUpdateFileContent> importMissingBinaryFiles(UpdateDescriptor pd,
                                                              IManageableUpdate update,
                                                              File sddFile,
                                                              boolean deleteOriginals,
                                                              IActivationContext context,
                                                              CLIContext cliContext,
                                                              int correlator) throws UpdateServiceException, ResourceCachingException,
        ResourceCollectionException
    {
        final String METHOD = "importMissingUpdateFiles";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, sddFile);
        }

        List<IUpdateFileContent> importedFiles = new ArrayList<IUpdateFileContent>();
        // Binary files are looked up relative to the directory holding the .SDD file, using the
        // path declared in the descriptor. Declared files that are absent there are skipped.
        File parentDir = sddFile.getParentFile();
        List<UpdateFile> updateFiles = pd.getFiles();
        for (UpdateFile updateFile : updateFiles)
        {
            if (updateFile.isBinaryFile())
            {
                File file = new File(parentDir, updateFile.getPathname());
                if (file.exists())
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "Importing binary file: " +
                                                        updateFile.getPathname());
                    }
                    // These imports never overwrite or recurse, so each file is checked against
                    // the update before it is added.
                    importedFiles.addAll(importUpdateFiles(update,
                                                           file,
                                                           false,
                                                           deleteOriginals,
                                                           false,
                                                           context, cliContext,
                                                           correlator));
                }
            }
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(importedFiles.size()));
        return importedFiles;
    }

    /**
     * Helper method to import the update file(s). It will call itself if the
     * update file is a directory and will import all the update files in it,
     * including subdirectories only if recurse is set
     * 
     * @param update the update being worked on
     * @param updateFile the update file
     * @param overwrite indicates if we need to add the file even if it exists
     *            in the library
     * @param deleteOriginals indicates if local file should be deleted
     * @param recurse indicates if subdirectories should be processed
     * @param context the current Activation Context
     * @param cliContext the current CLIContext
     * @param correlator correlator
     * @return the list of the update files which were imported
     * @throws UpdateServiceException
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     */
    private List<IUpdateFileContent> importUpdateFiles(IManageableUpdate update,
                                                       File updateFile,
                                                       boolean overwrite,
                                                       boolean deleteOriginals,
                                                       boolean recurse,
                                                       IActivationContext context,
                                                       CLIContext cliContext,
                                                       int correlator) throws UpdateServiceException,
        ResourceCachingException,
        ResourceCollectionException
    {
        List<IUpdateFileContent> files = new ArrayList<IUpdateFileContent>();

        if (updateFile.isDirectory())
        {
            for (File child : updateFile.listFiles())
            {
                // if we are told not to recurse into directories, we do not
                if (child.isDirectory() && !recurse)
                {
                    continue;
                }
                files.addAll(importUpdateFiles(update, child, overwrite, deleteOriginals, recurse, context, cliContext, correlator));
            }
        }
        // Don't check if the file is already in the library if the user
        // specified the overwrite flag.
        else if (overwrite || !checkIfFileIsPresentInLocalLibrary(update, updateFile))
        {
                files.add(m_localUtils.importUpdateFile(update, updateFile,
                                                        overwrite,
                                                        deleteOriginals));
                // Update status
            UpdateLogUtilities.publishMessage(MRI_LOADER,
                                                  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                  "IMPORT_UPDATE_COMPLETED",
                                                  new String[] { update.getUpdateId() },
                                                  150,
                                                  correlator,
                                                  context, cliContext);
            }

        return files;
    }

    private boolean checkIfFileIsPresentInLocalLibrary(IManageableUpdate update, File updateFile) throws ResourceCachingException, UpdateServiceException
    {
        // Files are matched by bare name only. Two files with the same name in different
        // subdirectories of the import path map to the same update file.
        IUpdateFileContent matchingFileContent = m_rcsUtils.getUpdateFile(update, updateFile.getName());
        if (matchingFileContent == null)
        {
            throw new UpdateServiceException("ID_ERROR_442", updateFile.getName(), update.getUpdateId());
        }

        // File exists. Now check if exists in library
        return matchingFileContent.isDownloaded();
    }

    /**
     * Creates a temp directory under the management server library directory.
     * 
     * @return the new temp directory
     * @throws IOException if the temp directory could not be created
     * @throws UpdateServiceException if the library location could not be loaded
     */
    private File createTempDir() throws UpdateServiceException, IOException
    {
        String libraryPath = m_locationsPersistenceUtil.loadManagementServerLibraryLocation();
        // The name is "TEMP" followed by the digits of a random double with its dot removed, for
        // example 0.4271 gives "TEMP04271". mkdirs returns false when the directory already
        // exists, so a name clash ends in an IOException rather than reuse.
        File workingDir = new File(libraryPath, TEMP_DIR_NAME + String.valueOf(Math.random()).replace(".", ""));

        if (!workingDir.mkdirs())
        {
            throw new IOException("Failed to create path: " + workingDir.getPath());
        }

        return workingDir;
    }

    /**
     * Recursively delete the supplied directory and its contents. Failures
     * are logged.
     * 
     * @param workingDir
     */
    private void clearTempDir(File workingDir)
    {
        // A directory that is already gone is not an error.
        if (!workingDir.exists())
        {
            return;
        }

        // Children are removed first because File.delete fails on a non-empty directory. A failed
        // delete is logged and does not stop the walk.
        for (File file : workingDir.listFiles())
        {
            if (file.isDirectory())
            {
                clearTempDir(file);
            }
            else if (!file.delete())
            {
                m_logger.logp(Level.SEVERE, CLASS, "clearTempDir", "Failed to delete temporary file: " + file.getPath());
            }
        }

        if (!workingDir.delete())
        {
            m_logger.logp(Level.SEVERE, CLASS, "clearTempDir", "Failed to delete temporary dir: " + workingDir.getPath());
        }
    }

    /**
     * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
     */
    @Override
    public ITaskDisplayInfo getDisplayInfo()
    {
        // The task serves as its own display info.
        return (this);
    }

    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public String getTaskID()
    {
        return TASK_ID;
    }

    public boolean isCustomTask()
    {
        return false;
    }

    public boolean isMultiTargeted()
    {
        return true;
    }

    public int isTargeted()
    {
        return 3;
    }

    public boolean isHidden()
    {
        return true;
    }

    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }

    public String getDescription(Locale locale)
    {
        return UpdateStringFetcher.getString(MRI_LOADER,
                "LABEL_IMPORT_UPDATES_TASKDESC", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString(MRI_LOADER,
                "LABEL_IMPORT_UPDATES_TASKNAME", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
    }
	
      @Override
      public boolean supportsCheckpoint()	   
      {
        return true;
    }
    
}
