package com.ibm.usmi.console.autorename;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AutoRenameCollection extends NavCollectionAdapter implements INavTableColumnConstructor {

    // Unique identifier for the EditRenameTemplate Task
    public static final String EDIT_TEMPLATE_TASK_ID = "template_edit";

    // Private constants
    private static final String COLUMN_PERSISTENCE_KEY = "AUTORENAME";

    // Private member variables
    private List<NavAbstractTask> m_globalTasks = null;
    /**
     * Static and reassigned by every constructor, so all instances share the bundle name set by
     * the latest one.
     */
    public static String resBundle = null;
    FacesContext m_facesContext;
    /**
     * Holds the selection passed to the most recent getGlobalTasks call on this instance, and
     * stays null until the first call.
     */
    private List<INavNode> currentlySelectedNodes = null;
    private UsmiTableColumnPersistence m_persistence = null;
    private EditRenameTemplateTask m_editTask = null;
    private RenameTask m_renameTask = null;
    private List<INavTableColumnDescriptor> m_columns = null;
    private List<INavTableColumnDescriptor> m_defaultColumns = null;
    private ClassLoader m_loader = null;
    private static final String AUTORENAME = "AUTORENAME";
    private static String PROPAUTONAME = "AutoNaming";

    /**
     * Must match AutoRenameExtension.COLLECTION_IDS so the extension and this collection refer to
     * the same collection.
     */
    private static final String[] IDS = { AUTORENAME };
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.autorename");
    private final String CLASSNAME = this.getClass().getName();

    // strings used in the UI
    String renameLabel = AutoRenameStringFetcher.getString("btn_RENAME", ThreadContextService.getLocale(), (Object[]) null);
    /**
     * Both labels are field initializers, so they are fetched once per instance, before the
     * constructor body, in the thread locale current at construction.
     */
    String editLabel = AutoRenameStringFetcher.getString("btn_EDIT", ThreadContextService.getLocale(), (Object[]) null);

    /**
     * Probe id passed to FfdcLogger so a failure report points back to the catch block in
     * populate.
     */
    private static final int FFDC_LINE1 = 1;

    /**
     * Constructor
     */
    public AutoRenameCollection() {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "AutoRenameCollection");

        // Initialize the class loader for use by various helpers to
        // search for classes. Initialize the facesContext and
        // resource bundle. Then populate the collection
        // for the page.
        m_loader = this.getClass().getClassLoader();
        m_facesContext = FacesContext.getCurrentInstance();
        resBundle = AutoRenameStringFetcher.getBundle();
        // Runs last; populate hands this instance to every node it creates.
        populate();
    }

    /**
     * This method populates the collection with data.
     */
    public void populate() {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "Populate");

        // Start fresh when populating.
        removeAllNodes();
        RenameTemplateNode aNode = null;
        String template = "";
        String defaultTemplate = "";
        String resType = "";
        String resTypeDisp = "";
        boolean isAbstract = false;
        // Declared outside the try so the catch can report the values of the factory being
        // processed when it failed.
        boolean renameAfterDiscovery = false;

        try {
            // For each resource factory that can be discovered,
            // get the associated Name Template properties (Custom
            // and Default). The custom template will always be used
            // unless it is empty. In that case the default will be
            // used.
            Iterator iter = UsmiService.ManageableEndpoint.getManageableEndpointFactories().iterator();
            while (iter.hasNext()) {
                IManageableEndpointFactory element = (IManageableEndpointFactory) iter.next();
                try {
                resType = resTypeDisp = element.getResourceType();

                // Check if resource type for the factory has Auto Naming property set to true.
                Property autoRenameProperty = element.getProperty(AutoRenameCollection.PROPAUTONAME,
                        ThreadContextService.getLocale());
                // Only factories whose AutoNaming property equals "true", in any case, get a row;
                // a missing property skips the factory.
                if (autoRenameProperty != null && autoRenameProperty.getValue().equalsIgnoreCase("true")) {
                    // Reset per factory so a true value from an earlier factory does not carry
                    // over.
                    renameAfterDiscovery = false;
                    Property rscTypeProperty = element.getProperty("ObjectType", ThreadContextService.getLocale());
                    Property renameTemplateProperty = element.getProperty("AutoNamingCustomTemplate", ThreadContextService
                            .getLocale());
                    Property defaultTemplateProperty = element.getProperty("AutoNamingDefaultTemplate", ThreadContextService
                            .getLocale());
                    Property renameAfterDiscoveryProperty = element.getProperty("AutoNamingAfterDiscovery", ThreadContextService
                            .getLocale());

                    // Get the name of the resource type if it has one
                    if (rscTypeProperty != null && rscTypeProperty.getValueObject() != null) {
                        // Without an ObjectType value, the display name stays the raw resource
                        // type.
                        resTypeDisp = rscTypeProperty.getDisplayValue();
                    }

                    template = renameTemplateProperty.getValue();
                    defaultTemplate = defaultTemplateProperty.getValue();

                    // If the template variable is null or empty, use the default one
                    if ((template == null || template.length() < 1) && (defaultTemplate != null && defaultTemplate.length() > 0)) {
                        // If the default is also empty, the custom value is kept as is, even when
                        // null or empty.
                        template = defaultTemplate;
                    }

                    // If the run after discovery variable is set, set the renameAfterDiscovery property variable.
                    if (renameAfterDiscoveryProperty.getValue().equalsIgnoreCase("true")) {
                        renameAfterDiscovery = true;
                    }

                    // If the rename template has "%IPv4Address%", replace it with "%IPAddresses%".
                    // This code should deliberately check for upper case as the replace function is case sensitive
                    if (template != null && template.contains("%IPv4Address%")) {
                        // For example "%Name%_%IPv4Address%" becomes "%Name%_%IPAddresses%"; every
                        // occurrence is replaced.
                        template = template.replace("%IPv4Address%", "%IPAddresses%");
                    }

                    // Add the information to the node and add the node to the list
                    aNode = new RenameTemplateNode(resType, resTypeDisp, template, defaultTemplate, renameAfterDiscovery, this);
                    addNode(aNode);
                }
                } catch (RuntimeException e) {
                    // A RuntimeException from one factory, such as a missing template property,
                    // skips only that factory; the others are still added.
                    e.printStackTrace();
                    FfdcLogger.debugp(e, this, AutoRenameCollection.class.getName(), "Populate", FFDC_LINE1, new Object[] { aNode,
                            template, defaultTemplate, resType, resTypeDisp, renameAfterDiscovery });
                }
            }
        } catch (RuntimeException e) {
            // Any RuntimeException outside a single factory ends the loop; nodes added before it
            // stay in the collection.
            e.printStackTrace();
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe("problem initializing page launch");
            }
            FfdcLogger.debugp(e, this, AutoRenameCollection.class.getName(), "Populate", FFDC_LINE1, new Object[] { aNode,
                    template, defaultTemplate, resType, resTypeDisp, renameAfterDiscovery });
        }
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "Populate");
    }

    /**
     * Returns an array of collection IDs.
     */
    public String[] getCollectionIds() {
        return IDS;
    }

    /**
     * Creates a new TableColumnDescriptor, generally used to parse a serialized value.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        // Uses the same loader and bundle as the default columns so deserialized columns resolve
        // their labels the same way.
        return new NavTableColumnDescriptor(byteArray, m_loader, AutoRenameStringFetcher.getBundle());
    }

    /**
     * 
     * Returns the global tasks for the selection(s).
     * 
     */
    public List getGlobalTasks(INavCollectionSelection amNodes) throws NavException {
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "getGlobalTasks");

        // Recorded on every call so getSelectedNodes reflects the selection the tasks act on.
        currentlySelectedNodes = amNodes.getNodeContext();
        // The task list is built once per instance and reused; only the enabled state below is
        // recomputed on each call.
        if (null == m_globalTasks) {
            m_globalTasks = new ArrayList<NavAbstractTask>();

            // Create an instance of the rename task
            m_renameTask = new RenameTask(renameLabel, this);
            m_renameTask.setUIWeight(75);
            m_globalTasks.add(m_renameTask);

            // Create an instance of the edit task
            m_editTask = new EditRenameTemplateTask(editLabel, m_loader, resBundle, this);
            m_editTask.setUIWeight(75);
            m_globalTasks.add(m_editTask);
        }

        // Both tasks are enabled only when at least one node is selected; an empty selection
        // disables both.
        if (currentlySelectedNodes.size() > 0) {
            m_renameTask.setEnabled(true);
            m_editTask.setEnabled(true);
        } else {
            m_renameTask.setEnabled(false);
            m_editTask.setEnabled(false);
        }

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "getGlobalTasks");

        return m_globalTasks;
    }

    /**
     * Returns the User Friendly String for the collection to be displayed on the trail.
     */
    @Override
    public String getLabel() {
        return AutoRenameStringFetcher.getString("trail_Rename_Templates", ThreadContextService.getLocale(), (Object[]) null);
    }

    /**
     * Returns the available table column descriptors available to add to the Table. This method calls the
     * getDefaultTableColumnDescriptors() method, so both return the same list.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Returns the same list object as the defaults, not a copy, so changes made through it
        // also change the defaults.
        return this.getDefaultTableColumnDescriptors();
    }

    /**
     * Returns the default table column descriptors. Default table descriptors are displayed by either having no table customization data saved or choosing the
     * default action while editing the table columns.
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // Built lazily once, then the same list is handed to every caller.
        if (m_defaultColumns == null) {
            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_PROFILE_NAME", 0, m_loader,
                    AutoRenameStringFetcher.getBundle()));
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_RENAME_TEMPLATE", 0, m_loader,
                    AutoRenameStringFetcher.getBundle()));
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_RUN_AFTER_DISCOVERY", 0,
                    m_loader, AutoRenameStringFetcher.getBundle()));
        }

        return m_defaultColumns;
    }

    /**
     * Returns the persisted table column descriptors, falling back to the available ones if none are saved.
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // Persistence is consulted only once per instance; a saved list that is null or empty
        // falls back to the defaults.
        if (m_columns == null) {
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();
            }
            m_columns = m_persistence.getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
            if (m_columns == null || m_columns.size() == 0) {
                m_columns = getAvailableTableColumnDescriptors();
            }
        }
        return m_columns;
    }

    /**
     * Sets the table column descriptors, notifies the collection and persists them.
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
        m_columns = columns;
        // When asked, listeners are notified before the columns are persisted; m_columns is replaced first, so
        // later reads skip persistence.
        if (notifyListeners)
            this.fireCollectionColumnsChanged(columns);
        if (m_persistence == null) {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }
        m_persistence.setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
    }

    /**
     * Returns the currently selected nodes in the collection.
     * 
     * @return List List of the currently selected nodes.
     */
    public List<INavNode> getSelectedNodes() {
        // Null until getGlobalTasks has run on this instance.
        return currentlySelectedNodes;
    }

    /**
     * Refreshes the collection of rename templates and redraws the page
     */
    public void refreshCollection() {
        // Only fires a change event; it does not call populate, so factory properties are not
        // re-read.
        this.fireCollectionChanged();
    }

}
