package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.system.AcquireUpdatesBean;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.filechooser.UIFileChooser;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Backing bean for the import updates dialog.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Corp. 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Corp.\n\n\n")
public class ImportUpdateBean extends UpdateBaseBean {
    /** Storage area and key of the last used import path. */
    private static final String STORAGE_AREA = "UPDATES_IMPORTEXPORT";
    private static final String STORAGE_KEY = "ImportPath";

    /**
     * The ID of the UIFileChooser used by this import page flow.
     */
    private static final String CHOOSER_ID = "acquireUpdates_fileChooser";

    private String m_path = "";
    private String m_user = null;
    private List<Property> m_taskProperties = new ArrayList<Property>();
    private List<IManageableElement> m_taskTargets = new ArrayList<IManageableElement>();
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    private String m_description = null;
    
    private IPersistenceUtilities m_persistenceUtilities = new PersistenceUtilities();

    /**
     * Loads the last used import path and the description text.
     */
    public ImportUpdateBean() {
        final String METHOD = "constructor";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), METHOD);
        }

        // Any RuntimeException during setup is logged and rethrown, so bean creation still fails
        // but leaves a log entry.
        try {
            // Determine who is running this import request from the thread context
            m_user = ConsoleThreadContext.getCurrent().getUser();

            // Load last used import location from persistent storage
            try {
                // The import path has its own key under the same storage area as the export path.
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

            AcquireUpdatesBean acquireBean = AcquireUpdatesBean.getInstance();
            ILabelProvider labelProvider = acquireBean.getImportLabelProvider();
            // A label from AcquireUpdatesBean takes precedence. The OS-based text is used only
            // when no provider is set.
            if (labelProvider != null) {
                m_description = labelProvider.getLabel(getLocale());
            } else {
                /* The default label */
                if (m_endpointUtilities.isWindows(m_endpointUtilities
                        .getOperatingSystemForComputerSystem(m_endpointUtilities
                                .getManagementServer()))) {
                    m_description = UpdateStringFetcher.getString("IMPORT_DESCRIPTION_WIN",
                            getLocale());
                } else {
                    m_description = UpdateStringFetcher.getString("IMPORT_DESCRIPTION_NIX",
                            getLocale());
                }
            }
        } catch (final RuntimeException exception) {
            m_logger.logp(Level.SEVERE, getClass().getName(), "constructor",
                    "Unexpected exception in ImportUpdateBean constructor: ", exception);

            throw exception;
        }

        if (m_logger.isLoggable(Level.FINER)) {
            // Logs the resolved user and path, so the remembered default can be traced.
            m_logger.exiting(getClass().getName(), METHOD, new Object[] { m_user, m_path });
        }
    }

    /**
     * Action triggered when OK button is pressed. This prepares and schedules the import task.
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

        // The acquire updates page holds the file chooser; the import page binds its field to path.
        UIFileChooser fileChooser = (UIFileChooser) UpdateBaseBean.findComponentInRoot(CHOOSER_ID);
        if (fileChooser != null) {
            m_path = fileChooser.getFilenameFromTextField();
        }
        m_path = m_path.trim();
        File importFile = new File(m_path);

        try {

            // Unlike export, the import path must already exist and is never created. No su write
            // test is run.
            if (!importFile.exists()) {
                throw new FileNotFoundException();
            }

            // The path is stored only after scheduling succeeds, so a failed attempt does not
            // change the remembered default.
            prepareTask();
            UpdateTaskUtility.schedule("ImportUpdatesTask", m_taskTargets, m_taskProperties);

            // Save the path so that it can be the default next time
            try {
                m_persistenceUtilities.storePersistentObjectForUser(m_user, STORAGE_AREA,
                        STORAGE_KEY, m_path);
            } catch (PersistentStorageException e) {
                m_logger.logp(Level.WARNING, getClass().getName(), METHOD,
                        "Exception while saving last import path", e);
            }

        } catch (FileNotFoundException e) {
            //Set input field as invalid
            setFileValid(false);

            displayMessage("ID_MESSAGE_182");

        } catch (Throwable e) {
            displayMessage("ID_MESSAGE_003");
            m_logger.logp(Level.SEVERE, getClass().getName(), "onOK",
                    "error scheduling the ImportUpdateTask", e);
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
            m_logger.entering(getClass().getName(), methodName);
        }

        super.doCancel();

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "onCancel");
        }
    }

    /**
     * Helper method to configure parameters before scheduling the import updates task.
     * 
     * @throws ResourceCollectionException
     *             If unable to find the targets.
     */
    private void prepareTask() throws ResourceCollectionException {
        final String methodName = "prepareTask";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName, m_path);
        }

        // The import task is scheduled with no targets; what to import is set only through the
        // properties.
        m_taskTargets = null;
        m_taskProperties = new ArrayList<Property>();
        // "Paths" takes an array, here holding only the one chosen path.
        m_taskProperties.add(new Property("Paths", new String[] { m_path }, 20));
        m_taskProperties.add(new Property("Recurse", Boolean.TRUE, 15));
        m_taskProperties.add(new Property("Generate", Boolean.TRUE, 15));
        m_taskProperties.add(new Property("Overwrite", Boolean.TRUE, 15));

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    private void setFileValid(boolean valid) {

        // Under JUnit there is no faces view to search, so the lookup is skipped.
        if (UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        // The text field's id is the chooser id plus a suffix:
        // "acquireUpdates_fileChooser_fileChooserInputText".
        UIInput component = (UIInput) this
                .findComponentInRoot(CHOOSER_ID + "_fileChooserInputText");

        if (component != null) {
            component.setValid(valid);

        } else {
            m_logger.logp(Level.FINE, getClass().getName(), "setFileValid",
                    "The UI element ''{0}'' not found.", new String[] { CHOOSER_ID
                        + "_fileChooserInputText" });
        }

    }

    /**
     * The path of the import page's field: the last used import path until the page posts one.
     * 
     * @return String
     */
    public String getPath() {
        return m_path;
    }

    public void setPath(String path) {
        m_path = path;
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
     * Clears and releases the task targets and properties of this bean.
     */
    @Override
    public void destroy() {
        final String methodName = "destroy";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        // Each list is emptied and then dropped; fields already null are skipped.
        if (m_taskProperties != null) {
            m_taskProperties.clear();
            m_taskProperties = null;
        }

        if (m_taskTargets != null) {
            m_taskTargets.clear();
            m_taskTargets = null;
        }

        super.destroy(); // do this last

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Getter for the <i>importUpdateBean</i> value binding.
     * 
     * @return The <code>importUpdateBean</code> instance.
     */
    public static ImportUpdateBean getInstance() {
        // This works only during a faces request, since getCurrentInstance() returns null outside
        // one.
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolving "#{importUpdateBean}" goes through JSF, which may create the bean if it does
        // not yet exist in its scope.
        return (ImportUpdateBean) fc.getApplication().createValueBinding(
                "#{importUpdateBean}").getValue(fc);
    }

}
