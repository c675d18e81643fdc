package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.utils.skm.BetterExec;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.filechooser.UIFileChooser;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIInput;
import javax.faces.event.ActionEvent;

/**
 * Backing bean for the export updates dialog.
 * <p>
 * This bean passes export parameters to the export task and schedules that task. If nodes are
 * selected instead of groups or updates, the selected nodes are used as the task targets.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Corp. 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Corp.\n\n\n")
public class ExportUpdateBean extends UpdateBaseBean {
    /** Storage area and key of the last used export path. */
    private static final String STORAGE_AREA = "UPDATES_IMPORTEXPORT";
    private static final String STORAGE_KEY = "ExportPath";

    /**
     * The ID of the UIFileChooser used by this export page flow.
     */
    private static final String CHOOSER_ID = "exportUpdates_fileChooser";

    private String m_path = "";
    private String m_user = null;
    private List<Property> m_taskProperties = new ArrayList<Property>();
    private List<IManageableElement> m_taskTargets = new ArrayList<IManageableElement>();

    private INavTask m_task = null;
    private List<INavNode> m_selection = null;

    private List<IManageableUpdate> m_updates = null;
    private List<IGroup> m_updateGroups = null;

    private IPersistenceUtilities m_persistenceUtilities = new PersistenceUtilities();
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    private String m_description = null;

    public ExportUpdateBean() {
        // get launch parameters
        UpdateTaskParameters parameters = this.getLaunchParameters();

        m_updates = parameters.getUpdates();
        m_updateGroups = parameters.getUpdateGroups();

        // Determine who is running this export request from the thread context
        m_user = ConsoleThreadContext.getCurrent().getUser();

        // Load last used export location from persistent storage
        try {
            // The path is loaded per console user, separately from the import path under the same
            // storage area.
            m_path = (String) m_persistenceUtilities.loadPersistentObjectForUser(m_user,
                    STORAGE_AREA,
                    STORAGE_KEY);

            // A user with no stored value gets "" rather than null.
            if (m_path == null) {
                m_path = "";
            }
        } catch (PersistentStorageException e) {
            // On a storage error, m_path keeps its initial "".
            m_logger.logp(Level.SEVERE, getClass().getName(), "init",
                    "Exception while reading last import path", e);
        }

        // get task bean
        ITask tmpTask = MgrUpdatesConsoleBundleActivator.getServices().getTaskService().getByTaskID(
                "com.ibm.usmi.console.updates.export");

        // If the export task is not registered, m_task stays null and the failure is only logged.
        if (tmpTask != null) {
            m_task = new UsmiTask(tmpTask);
        } else {
            m_logger.logp(Level.SEVERE, getClass().getName(), "constructor",
                    "task id not found: com.ibm.usmi.console.updates.export");
        }

        //Get description
        if (m_endpointUtilities.isWindows(m_endpointUtilities.getOperatingSystemForComputerSystem(
                m_endpointUtilities.getManagementServer()))) {
            m_description = UpdateStringFetcher.getString("EXPORT_DESCRIPTION_WIN", getLocale());
        } else {
            m_description = UpdateStringFetcher.getString("EXPORT_DESCRIPTION_NIX", getLocale());
        }
    }

    /**
     * Property determining whether or not to render the export wizard's file chooser. This is
     * false when updates or groups were passed in at launch.
     * 
     * @return True if the file chooser should be displayed.
     */
    public boolean isRenderChooser() {
        // True only when both launch lists are empty, meaning the export was started from a node
        // selection.
        return m_updates.isEmpty() && m_updateGroups.isEmpty();
    }

    /**
     * @return the export task
     */
    public INavTask getTask() {
        return m_task;
    }

    /**
     * @param task the export task
     */
    public void setTask(INavTask task) {
        m_task = task;
    }

    /**
     * @return the current selection
     */
    public List<INavNode> getSelection() {
        return m_selection;
    }

    /**
     * @param chooserSelections the nodes selected in the chooser
     */
    public void setSelection(List<INavNode> chooserSelections) {
        m_selection = chooserSelections;
    }

    /**
     * Header text displayed on JSP.
     * 
     * @return String
     */
    public String getHeaderText() {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());

        return UpdateStringFetcher.getString("EXPORT_HEADER", getLocale(), product);
    }

    /**
     * Action triggered when OK button is pressed. This prepares and schedules the export task.
     * 
     * @param event
     *            The action event.
     */
    public void onOK(ActionEvent event) {
        final String METHOD = "onOK";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), METHOD);
        }

        //Clear any messages previously posted.
        UpdateBaseBean.clearDisplayMessages();

        // Clears an invalid mark left by an earlier attempt before checking again.
        setFileValid(true);

        // if no updates or groups are selected, display message
        if (m_updates == null || m_updates.isEmpty()) {
            if (m_updateGroups == null || m_updateGroups.isEmpty()) {
                if (m_selection == null || m_selection.isEmpty()) {
                    displayMessage("ID_MESSAGE_057");
                    return;
                }
            }
        }

        UIFileChooser fileChooser = (UIFileChooser) UpdateBaseBean.findComponentInRoot(CHOOSER_ID);
        // The trimmed text is used both to build the file and as the value stored for next time.
        m_path = fileChooser.getFilenameFromTextField().trim();
        File exportFile = new File(m_path);

        try {
            // A missing path is created as a directory, so a new folder name can be typed in the
            // chooser. If it can't be created, the FileNotFoundException path marks the input
            // invalid and shows ID_MESSAGE_182.
            if (!exportFile.exists()) {
                if (!exportFile.mkdirs()) {
                    // If unable to create the directory, assume path to be invalid.
                    throw new FileNotFoundException();
                }
                // Checked again after mkdirs; a path that still doesn't exist is treated as
                // invalid in the same way.
                if (!exportFile.exists()) {
                    // If unable to create the directory, assume path to be invalid.
                    throw new FileNotFoundException();
                }
            }

            // On non-Windows servers, exists() and mkdirs() run as the server process. They do not
            // show that the console user can write there, so a file is created as that user
            // through su.
            if (!FileUtil.isWindows) {
                /*
                 * Check to make sure that the current user (the Console user) can write to this
                 * directory by doing a quick su test.
                 */
                final IThreadContext context = ThreadContextService.getCurrent();

                // With no thread context, or no user on it, the write test is skipped and the
                // export still goes ahead.
                if (context == null) {
                    m_logger.logp(Level.INFO, getClass().getName(), METHOD,
                            "There is no thread context set.");
                } else {
                    final String user = context.getUser();

                    if (user == null) {
                        m_logger.logp(Level.WARNING, getClass().getName(), METHOD,
                                "There is no user set on the current thread context: {0}", context);
                    } else {
                        // The millisecond timestamp keeps the test name from matching a file
                        // already in the directory.
                        final String testFilename = "export-updates-test-"
                            + System.currentTimeMillis();
                        final File testFile;

                        // If the path names an existing file rather than a directory, the test
                        // file goes in that file's parent.
                        if (exportFile.isDirectory()) {
                            testFile = new File(exportFile, testFilename);
                        } else {
                            testFile = new File(exportFile.getParentFile(), testFilename);
                        }

                        final BetterExec exec = new BetterExec();

                        // quote the path for the shell started by su
                        final String quotedPath = "'"
                            + testFile.getAbsolutePath().replace("'", "'\\''") + "'";

                        exec.setCommand("su");
                        exec.setParameters(new String[] { "-c",
                            "touch " + quotedPath, user });
                        exec.executeCommand();

                        if (m_logger.isLoggable(Level.FINEST)) {
                            m_logger.logp(Level.FINEST, getClass().getName(), METHOD,
                                    "Command: {0}" + "\nParameters: {1}\nReturn code: {2}"
                                            + "\nOutput: {3}\n", new Object[] { exec.getCommand(),
                                        Arrays.toString(exec.getParameters()),
                                        exec.getReturnCode(), Arrays.toString(exec.getOutputLines()) });
                        }

                        // A nonzero exit from su/touch is reported like a bad path: the input is
                        // marked invalid and ID_MESSAGE_182 is shown.
                        if (exec.getReturnCode() != 0) {
                            throw new FileNotFoundException("User '" + user
                                + "' does not have write access to path: " + exportFile);
                        }

                        // The delete runs as the server process, not the tested user. Failing to
                        // delete is only logged and does not stop the export.
                        if (!testFile.delete()) {
                            m_logger.logp(Level.WARNING, getClass().getName(), METHOD,
                                    "Unable to delete temp test file: {0}", testFile
                                            .getAbsolutePath());
                        }
                    }
                }
            }

            // The path is stored only after the task is scheduled, so a failed attempt does not
            // change the remembered default.
            prepareTask();
            UpdateTaskUtility.schedule("ExportUpdatesTask", m_taskTargets, m_taskProperties);

            // Save the path so that it can be the default next time
            try {
                m_persistenceUtilities.storePersistentObjectForUser(m_user, STORAGE_AREA,
                        STORAGE_KEY, m_path);
            } catch (PersistentStorageException e) {
                m_logger.logp(Level.WARNING, getClass().getName(), METHOD,
                        "Exception while saving last export path", e);
            }

        } catch (FileNotFoundException e) {
            //Set input field as invalid
            setFileValid(false);

            UpdateBaseBean.displayMessage("ID_MESSAGE_182");
        } catch (Throwable t) {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(), METHOD,
                    "Error exporting file: " + exportFile.getPath(), t);

            //Other errors
            UpdateBaseBean.displayMessage("ID_MESSAGE_003");
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), METHOD);
        }
    }

    /**
     * Action triggered when Cancel button is pressed.
     * 
     * @param event
     *            The action event.
     */
    public void onCancel(ActionEvent event) {
        final String methodName = "onCancel";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), "onCancel");
        }

        super.doCancel();

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "onCancel");
        }
    }

    /**
     * Helper method to configure targets and properties before scheduling the export updates
     * task.
     * 
     * @throws ResourceCollectionException
     *             If unable to find the targets.
     */
    private void prepareTask() throws ResourceCollectionException {
        final String methodName = "prepareTask";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, getClass().getName(), methodName,
                    "preparing export updates task...");
        }

        //If no updates or groups were passed in, build up the list from the selected nodes.
        if ((m_updates == null || m_updates.isEmpty())
                && (m_updateGroups == null || m_updateGroups.isEmpty())) {
            if (m_selection == null || m_selection.isEmpty()) {
                // onOK returns before reaching here when the selection is empty, so from onOK this
                // branch does not run.
                m_taskTargets = null;
            } else {
                m_taskTargets = new ArrayList<IManageableElement>(m_selection.size());

                for (INavNode node : m_selection) {
                    // Every selected node is cast to UsmiMeNode; any other node type throws
                    // ClassCastException.
                    m_taskTargets.add(((UsmiMeNode) node).getManageableElement());
                }
            }
        } else {
            // Updates are added first, then groups. Both are IManageableElement subtypes, so they
            // go in as targets directly.
            m_taskTargets = new LinkedList<IManageableElement>();

            Iterator<IManageableUpdate> updateIterator = m_updates.iterator();

            while (updateIterator.hasNext()) {
                IManageableElement element = updateIterator.next();

                m_taskTargets.add(element);
            }

            Iterator<IGroup> groupIterator = m_updateGroups.iterator();

            while (groupIterator.hasNext()) {
                IManageableElement element = groupIterator.next();

                m_taskTargets.add(element);
            }
        }

        // The list is rebuilt on every call, so pressing OK again does not add duplicate
        // properties.
        m_taskProperties = new ArrayList<Property>();
        m_taskProperties.add(new Property("Path", m_path, 1));
        m_taskProperties.add(new Property("Overwrite", Boolean.valueOf(true), 15)); //If we have permissions to write in the directory then we can overwrite the export
    }

    private void setFileValid(boolean valid) {

        // Under JUnit there is no faces view to search, so the lookup is skipped.
        if (UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        // The text field's id is the chooser id plus a suffix:
        // "exportUpdates_fileChooser_fileChooserInputText".
        UIInput component = (UIInput) this
                .findComponentInRoot(CHOOSER_ID + "_fileChooserInputText");

        if (component != null) {
            component.setValid(valid);

        } else {
            // A missing field is logged only at FINE; the error message is still shown.
            m_logger.logp(Level.FINE, getClass().getName(), "setFileValid",
                    "The UI element ''{0}'' not found.",
                    new String[] { CHOOSER_ID + "_fileChooserInputText" });
        }
    }

    /**
     * Display text for the jsp
     * 
     * @return String
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * Clears and releases the backing values of this bean.
     */
    @Override
    public void destroy() {
        // Each list is emptied and then dropped; fields already null are skipped.
        if (m_taskProperties != null) {
            m_taskProperties.clear();
            m_taskProperties = null;
        }

        if (m_taskTargets != null) {
            m_taskTargets.clear();
            m_taskTargets = null;
        }

        if (m_selection != null) {
            m_selection.clear();
            m_selection = null;
        }

        if (m_updates != null) {
            m_updates.clear();
            m_updates = null;
        }

        m_task = null;

        super.destroy(); // do this last
    }
}
