package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.resource.collection.Property;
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

/**
 * Navigator collection holding one RenameTemplateNode per concrete endpoint factory that has
 * AutoNaming set to true. It also rebuilds column descriptors from persisted bytes.
 */
public class AutoRenameCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
    /**
     * Id of the task that edits the selected template.
     */
    public static final String EDIT_TEMPLATE_TASK_ID = "template_edit";

    /**
     * Key for persistence Id for columns persistence
     */
    private static final String COLUMN_PERSISTENCE_KEY = "AUTORENAME";

    /**
     * List of the global tasks available to this collection.
     */
    private List<NavAbstractTask> m_globalTasks = null;

    /**
     * The resources file to use for when the localized bundle is requested
     */
    public static String resBundle = null;

    FacesContext m_facesContext;

    /**
     * It holds the selection from the latest getGlobalTasks call on this instance, and it is null
     * before the first call.
     */
    private List<INavNode> currentlySelectedNodes = null;
    /**
     * Current users persistence
     */
    private UsmiTableColumnPersistence m_persistence = null;

    /**
     * Task that edits the templates of the selected nodes
     */
    private EditRenameTemplateTask m_editTask = null;
    /**
     * Tasks that allows the user rename resources
     */
    private RenameTask m_renameTask = null;

    /**
     * Columns for resources table
     */
    private List<INavTableColumnDescriptor> m_columns = null;

    /**
     * Default columns for resources table
     */
    private List<INavTableColumnDescriptor> m_defaultColumns = null;

    /**
     * Class loader of the plug-in. These vars get passed into the descriptors object
     */
    private ClassLoader m_loader = null;

    private static final String AUTORENAME = "AUTORENAME";

    private static String PROPAUTONAME = "AutoNaming";

    /**
     * Column persistence key constant for this eClient
     */
    private static final String[] IDS = { AUTORENAME };

    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.autorename");
    private final String CLASSNAME = this.getClass().getName();

    /**
     * Field initializers run before the constructor. These labels use the locale of the
     * constructing thread and do not follow later locale changes.
     */
    String renameLabel = AutoRenameStringFetcher.getString("btn_RENAME",
            ThreadContextService.getLocale(), null);
    String editLabel = AutoRenameStringFetcher.getString("btn_EDIT",
            ThreadContextService.getLocale(), null);

    /**
     * Constructor for the AutoRenameCollection class.
     * 
     * The constructor loads the resource bundle and populates the nodes
     */
    public AutoRenameCollection() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "AutoRenameCollection");
        }
        m_loader = getClass().getClassLoader();
        m_facesContext = FacesContext.getCurrentInstance();
        // Static and overwritten by every construction. The last collection created decides the
        // bundle name handed to new edit tasks.
        resBundle = AutoRenameStringFetcher.getBundle();
        populate();
    }

    /**
     * Generate the navigational nodes from the profiles.
     */
    public void populate() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "Populate");
        }
        // Clearing first lets populate be called again without duplicating nodes.
        this.removeAllNodes();
        RenameTemplateNode aNode = null;
        try {
            // A RuntimeException from one factory, such as a missing isAbstract,
            // AutoNamingCustomTemplate or AutoNamingAfterDiscovery property, skips only that
            // factory. The remaining factories are still added.
            Iterator iter = UsmiService.ManageableEndpoint.getManageableEndpointFactories()
                    .iterator();

            while (iter.hasNext()) {
                // Reset for each factory so values never carry over from the previous one.
                String template = "";
                String defaultTemplate = "";
                String resType = "";
                String resTypeDisp = "";
                boolean isAbstract = false;
                boolean renameAfterDiscovery = false;

                IManageableEndpointFactory element = (IManageableEndpointFactory) iter.next();
                try {
                resType = resTypeDisp = element.getResourceType();
                Property prop = element.getProperty("isAbstract",
                        ThreadContextService.getLocale());
                // Unboxing throws if the property or its value is null, which skips this factory
                // through the catch below.
                isAbstract = (Boolean) prop.getValueObject();
                Property autoRenameProperty = element.getProperty(PROPAUTONAME,
                        ThreadContextService.getLocale());
                // Abstract factories are skipped. So are factories whose AutoNaming property is
                // absent or not "true" in any letter case.
                if (isAbstract || autoRenameProperty == null ||
                        !autoRenameProperty.getValue().equalsIgnoreCase("true"))
                    continue;
                Property rscTypeProperty = element.getProperty("ObjectType",
                        ThreadContextService.getLocale());
                Property renameTemplateProperty = element.getProperty("AutoNamingCustomTemplate",
                        ThreadContextService.getLocale());
                Property defaultTemplateProperty = element.getProperty("AutoNamingDefaultTemplate",
                        ThreadContextService.getLocale());
                Property renameAfterDiscoveryProperty = element.getProperty(
                        "AutoNamingAfterDiscovery",
                        ThreadContextService.getLocale());

                // Without an ObjectType value, the display type stays equal to the raw resource
                // type.
                if (rscTypeProperty != null && rscTypeProperty.getValueObject() != null)
                    resTypeDisp = rscTypeProperty.getDisplayValue();
                template = renameTemplateProperty.getValue();
                defaultTemplate = defaultTemplateProperty.getValue();
                // A null or empty custom template falls back to the default template. The default
                // is still passed on separately so the node keeps both.
                if ((template == null || template.length() < 1) && defaultTemplate != null &&
                        defaultTemplate.length() > 0) {
                    template = defaultTemplate;
                }
                // Only "true", ignoring case, enables renaming after discovery. Any other value
                // leaves it false.
                if (renameAfterDiscoveryProperty.getValue().equalsIgnoreCase("true"))
                    renameAfterDiscovery = true;
                aNode = new RenameTemplateNode(
                        resType,
                        resTypeDisp,
                        template,
                        defaultTemplate,
                        renameAfterDiscovery,
                        this);
                this.addNode(aNode);
                } catch(RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch(RuntimeException e) {
            e.printStackTrace();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "Populate");
        }
    }

    /**
     * @return id
     */
    public String[] getCollectionIds() {
        return IDS;
    }

    /**
     * Constructs an incomplete table column descriptor based on a subclass of this column
     * descriptor from its persistent data stored in the specified array.
     * 
     * @param byteArray an array containing this column's persistent data
     * @return a column descriptor for the table column descriptor. Incomplete, because it does
     *         not have a 'getDataUsing..' method that gets the data to display in the cell.
     */
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        return new NavTableColumnDescriptor(byteArray, m_loader,
                AutoRenameStringFetcher.getBundle());
    }

    /**
     * The selection is recorded on every call, even when the task list is already cached.
     */
    public List getGlobalTasks(INavCollectionSelection amNodes) throws NavException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "getGlobalTasks");
        }
        currentlySelectedNodes = amNodes.getNodeContext();

        // Tasks are built once per collection and reused. Only their enabled state changes between
        // calls.
        if (null == m_globalTasks) {
            m_globalTasks = new ArrayList<NavAbstractTask>();

            m_renameTask = new RenameTask(renameLabel, this);
            m_renameTask.setUIWeight(75);
            m_globalTasks.add(m_renameTask);

            m_editTask = new EditRenameTemplateTask(editLabel, m_loader, resBundle, this);
            m_editTask.setUIWeight(75);
            m_globalTasks.add(m_editTask);
        }

        // Both tasks are enabled exactly when at least one node is selected.
        if (currentlySelectedNodes.size() > 0) {
            m_renameTask.setEnabled(true);
            m_editTask.setEnabled(true);

        } else {
            m_renameTask.setEnabled(false);
            m_editTask.setEnabled(false);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "getGlobalTasks");
        }
        return m_globalTasks;
    }

    /**
     * notify the listeners that the collection changed
     */
    public void refreshCollection() {
        fireCollectionChanged();
    }

    /**
     * Get the collection label
     * 
     * @return the label of the collection
     */
    @Override
    public String getLabel() {
        return AutoRenameStringFetcher.getString("trail_Rename_Templates",
                ThreadContextService.getLocale(), null);
    }

    /**
     * Get a list of all possible table column descriptors
     * 
     * @return a list of table column descriptors
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Every available column is also a default column, so the table offers no optional
        // columns.
        return getDefaultTableColumnDescriptors();
    }

    /**
     * Get the default list of columns
     * 
     * @return a subset of getAvailableTableColumnDescriptors() that are marked as default.
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // not synchronized; creating the list more than once is harmless
        if (m_defaultColumns == null) {
            // Three columns are created: profile name, rename template and run-after-discovery,
            // all with the same 0 argument.
            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();

            // name
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_PROFILE_NAME",
                    0, m_loader,
                    AutoRenameStringFetcher.getBundle()));
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_RENAME_TEMPLATE",
                    0, m_loader,
                    AutoRenameStringFetcher.getBundle()));
            m_defaultColumns.add(new NavTableColumnDescriptor("COL_RUN_AFTER_DISCOVERY",
                    0, m_loader,
                    AutoRenameStringFetcher.getBundle()));
        } // end if()
        return m_defaultColumns;
    }

    /**
     * Get the current list of column descriptors
     * 
     * @return a subset of getAvailableTableColumnDescriptors() that represents the current
     *         configuration for table columns
     */
    @Override
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // not synchronized; creating the list more than once is harmless
        if (m_columns == null) {
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();
            }
            // use the persistence key constant
            m_columns = m_persistence.getTableColumnDescriptors(AUTORENAME, this);

            // When nothing is persisted, m_columns becomes the very list held in m_defaultColumns,
            // so changes to one show in the other.
            if (m_columns == null || m_columns.size() == 0) {
                m_columns = getAvailableTableColumnDescriptors();
            }
        }

        return m_columns;
    }

    /**
     * Set the current list of column descriptors
     * 
     * @param columns a subset of getAvailableTableColumnDescriptors() that represents the current
     *            configuration for table columns
     * @param notifyListeners true if the listeners should be notified, false otherwise
     */
    @Override
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
            boolean notifyListeners) {
        m_columns = columns;

        // Listeners are told of the new columns before the columns are persisted.
        if (notifyListeners)
            fireCollectionColumnsChanged(columns);

        if (m_persistence == null) {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        } // end if()
        // Saved under AUTORENAME, so the next collection reading this key gets these columns back.
        m_persistence.setTableColumnDescriptors(AUTORENAME, columns);
    }

    // Gets a list of the objects that are currently selected.
    public List<INavNode> getSelectedNodes() {
        return currentlySelectedNodes;
    }
}
