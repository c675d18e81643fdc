/*
 * Builds the navigator collection for a performance summary tab: the constructor resolves the tab
 * and metric groups from its parameters, lets the tab turn the selected nodes into nodes and
 * relationships, and listens for changes to their elements. Table columns combine fixed
 * descriptors with one column per grouped metric that belongs to the tab and sits in the "Column
 * Management" group, cached on first build. Context menus gain a thresholds cascade of threshold,
 * graph and dashboard tasks per metric, with multi-node graphs backed by a static group keyed by
 * the selected element IDs. A host-only target set triggers a dialog whose OK handler rewrites the
 * targets to include hosted servers.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskCascade;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusCategoryColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTab;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabProperty;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTableColumn;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabs;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTaskCascade;
import com.ibm.usmi.console.widgets.livedata.task.LaunchDataViewerTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDeleteThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDisableThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEnableThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.tasks.nontargeted.NavColumnChooserTask;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIInput;

/**
 * Acts as its own dialog listener: showDialog passes this instance to the MessageDialog, so the
 * dialog's button presses arrive in buttonPressed. Node storage, origin IDs, breadcrumbs and
 * change events come from UsmiAbstractCollection, and the overrides here plug performance-summary
 * data into them.
 */
public class PerformanceSummaryCollection extends UsmiAbstractCollection implements IMessageDialogListener{
    private static final String CLASSNAME = PerformanceSummaryCollection.class.getName();

    /**
     * The dashboard task ID is looked up in addGraphingTrasks and addMultiGraphingTrasks. The
     * dashboard and chart-model IDs are written as fixed data parameters, the chart-model ID by
     * both the graph and the dashboard task builders.
     */
    private static final String ADD_GAUGE_TO_DASHBOARD_TASK_ID = "USMI_ADD_GAUGE_TO_DASHBOARD"; 
    private static final String DASHBOARD_ID = "USMI_DASHBOARD";
    private static final String CHART_DATA_MODEL_ID = "USMI";
    
    private static Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * getLabel shortens a joined label longer than this to its first MAX_LABEL_LENGTH - 5
     * characters, 45 here, before trimming it and wrapping it in the shortened-name string.
     */
    private static final int MAX_LABEL_LENGTH = 50;

    /**
     * Prefix of the key under which column layouts are stored; getPersistenceKey appends the view
     * ID, the group names and the tab ID, so each combination keeps its own layout.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "PERFORMANCE_SUMMARY_TABLE_COLUMNS";

    /**
     * Targets as given by the caller. setTargets replaces them, findAllVirtualServers rewrites
     * them from m_newTargets, and the element listener removes a deleted node from them before
     * reloading; getLabel builds its text from this list.
     */
    private List<INavNode> m_targets;
    /**
     * Cached label; null means getLabel rebuilds it on the next call, which
     * setTargetsOrGroupsChange forces by resetting it.
     */
    private String m_label = null;
    private Locale m_locale;
    private String m_viewId;

    /**
     * Column IDs and types of the fixed OS-type column, shown by default, and the encapsulated
     * column, offered only as an optional column; getDefaultGroupColumns builds both with the
     * LiveDataUIMRI bundle.
     */
    public static final String COLUMN_OS_TYPE = "OSType";
    public static final int COLUMN_TYPE_OS_TYPE = 0; 
    public static final String COLUMN_ENCAPSULATED = "Encapsulated";
    public static final int COLUMN_ENCAPSULATED_TYPE = 12;

    /**
     * Group type stored on the root group and on every per-selection graph group.
     * removeUnusedGroups and findMultiGroup list groups by this type, so groups created here must
     * keep it.
     */
    private static final String MULTI_GROUP_TYPE = "performance_summary_multi_graph_group_type";
    /**
     * Button IDs that buttonPressed accepts: OK rewrites the targets, Cancel only closes the
     * dialog, and any other ID makes buttonPressed return false.
     */
    private static final int OK_ID = 0;
    private static final int CANCEL_ID = 1;
    
    /**
     * Group ID of the root group that findRootGroup reuses or creates, and the prefix of every
     * per-selection group ID; removeUnusedGroups never deletes the group whose ID is exactly this
     * string.
     */
    private static final String PERFORMANCE_SUMMARY_GROUP_ID = "Performance Summary";
    
    private ClassLoader m_loader = getClass().getClassLoader();

    /**
     * Metric groups named after the tab ID in the constructor parameters; null when no names were
     * given. getAllMetrics flattens them once and getPersistenceKey appends their names.
     */
    private List<ILiveDataGroup> m_groups = null;
    private String[] m_parms = null;
    /**
     * Set together by findGroups; m_tabResourceId is reset to null when the tab lookup fails. A
     * metric gets a column or menu entries only when its tab property equals this ID.
     */
    private String m_tabResourceId = null;
    private PerformanceSummaryTab m_tab = null;
    /**
     * Column caches filled together on the first getDefaultGroupColumns call and cleared by
     * destroy: shown columns go in m_defaultGroupColumns, optional ones in
     * m_additionalGroupColumns. getAdditionalGroupColumns reads the second list, so the default
     * columns must be built first, as getAvailableTableColumnDescriptors does.
     */
    private List<INavTableColumnDescriptor> m_defaultGroupColumns = null;
    private List<INavTableColumnDescriptor> m_additionalGroupColumns = null;
    /**
     * Listener registered for the elements of the current nodes; it is re-registered whenever the
     * nodes are reloaded and unregistered by destroy.
     */
    private ManageableElementListener m_manageableElementListener = null;
    /**
     * Distinct metric names across m_groups, filled on the first getAllMetrics call and returned
     * unchanged afterwards.
     */
    private List<String> m_allMetrics = null;

    /**
     * Graph group for the current multi-node selection, reset by findMultiGroup on each
     * buildThresholdTaskList call. It is null for one or no selected node, or when a selected node
     * is not a UsmiMcNode, and addMultiGraphingTrasks adds no tasks while it is null.
     */
    private IGroup m_graphGroup = null;
    
    /**
     * Nodes the tab produced from the targets on the latest loadTargets call;
     * findAllVirtualServers starts from these rather than from m_targets.
     */
    private ArrayList<INavNode> m_newTargets = null;

    /**
     * Constructor
     * @param performanceSummaryViewId view id
     * @param targets list of nodes selected
     * @param parms String array - first element = resource id of tab, other elements are ids (Names) of metric groups
     */
    public PerformanceSummaryCollection(String performanceSummaryViewId, List<INavNode> targets, String[] parms) {
        m_manageableElementListener = new ManageableElementListener();
        setViewType("TREE");
        m_targets = targets;
        m_locale = NavLocale.current();
        m_viewId = performanceSummaryViewId;

        // The order matters: loadTargets uses the tab that findGroups resolves, the listener is
        // registered for the nodes loadTargets has added, and the dialog is offered only when
        // loadTargets reports that the tab found only hosts. The parameter array is cloned first,
        // so later writes to the caller's array do not change the stored parameters.
        m_parms = parms.clone();
        findGroups(m_parms); 
        boolean isOnlyHosts = loadTargets(m_targets);
        m_manageableElementListener.initialize(getAllNodes());
        if (isOnlyHosts){
        	showDialog();
        }
        // Runs on every construction, deleting leftover multi-graph groups before any new one is
        // created for this collection's menus.
        removeUnusedGroups();
    }

    /**
     * Find the metric groups this instance of the collection is supposed to show
     * @param parms String Array - first element is resource id of tab, other elements are metric groups
     */
    private void findGroups(String[] parms){
        final String METHODNAME = "findGroups";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, parms);
        }

        // With null or empty parameters the tab, its ID and the groups all stay null. With only a
        // tab ID, m_groups also stays null, so getAllMetrics returns an empty list and no metric
        // columns appear.
        if(parms != null && parms.length > 0){
            m_tabResourceId = parms[0];  

            m_tab = PerformanceSummaryTabs.getInstance().getTab(m_tabResourceId);

            // An unknown tab ID is cleared, and because no metric's tab property equals null, no
            // metric then gets a column or a menu entry.
            if(m_tab == null){ 
                m_tabResourceId = null;  
            }

            if(parms.length > 1){
                m_groups = new ArrayList<ILiveDataGroup>();
                // Names resolve in order and the loop stops at the first name with no matching
                // group; for parameters [tab, A, X, B] with X unknown, m_groups is [A] and B is
                // never looked up.
                for(int i=1;i<parms.length;i++){
                    ILiveDataGroup group = lookUpGroup(parms[i]);
                    if (group == null){
                        break;
                    }else{
                        m_groups.add(group);
                    }
                }
            }
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, m_groups);
        }
    }

    /**
     * Scans every live-data group for an exact, case-sensitive name match and returns the first
     * one; null when no group has this name.
     */
    private ILiveDataGroup lookUpGroup(String id){
        USMSLiveDataService groupService = USMSLiveDataService.getInstance(); 
        ILiveDataGroup[] allGroups = groupService.getLiveDataGroups(); 
        for(int i=0;i<allGroups.length;i++){
            ILiveDataGroup group = allGroups[i];

            if(group.getName().equals(id)){
                return group;
            }
        }
        return null;

    }
    
    private void removeUnusedGroups(){
    	IGroupService groupService = UsmiService.Group;
    	
    	// Every multi-graph-type group other than the root is deleted when its "GroupSubType"
    	// value has fewer than five characters: a four-character value is deleted, a
    	// five-character one kept. The root ID is compared exactly, so per-selection groups, whose
    	// IDs only start with it, are subject to this check.
    	List<IGroup> existingGroups = groupService.getByGroupType(MULTI_GROUP_TYPE);

    	for(IGroup group : existingGroups){
    		if (!group.getGroupID().equals(PERFORMANCE_SUMMARY_GROUP_ID)){
	    		Property p = group.getProperty("GroupSubType", Locale.ENGLISH);
	    		String val = p.getValue();
	    		if (val.length() < 5){
	    			group.delete();
	    		}
    		}    		
    	}
    }

    /**
     * Sets the target nodes for this collection
     * @param targets list of nodes
     */
    public void setTargets(List<INavNode> targets) {
        m_targets = targets;
    }

    /**
     * Targets or groups change
     */
    public void setTargetsOrGroupsChange(){
        final String METHODNAME = "setTargetsOrGroupsChange";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME);
        }
        // Rebuilds the collection from m_targets. Nodes, links and origin IDs are cleared so
        // loadTargets can add them afresh, the listener is unregistered before the reload and
        // re-registered for the new nodes, breadcrumbs are cleared, and the label cache is dropped
        // before the change events fire. The host-only flag from loadTargets is ignored here, so
        // no dialog appears.
        removeAllNodes();
        removeAllLinks();

        m_manageableElementListener.destroy();
        clearOriginNodeIds();
        loadTargets(m_targets);
        m_manageableElementListener.initialize(getAllNodes());

        clearBreadCrumbNodes();

        m_label = null;
        fireCollectionChanged();
        fireCollectionLabelChanged();

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        final String METHODNAME = "getAvailableTableColumnDescriptors";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME);
        }

        // The shown columns come first, then the optional ones; building the defaults first also
        // fills the optional-column cache that getAdditionalGroupColumns reads.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

        getAdditionalGroupColumns(cols);

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, cols);
        }

        return cols;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        final String METHODNAME = "getDefaultTableColumnDescriptors";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME);
        }

        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

        getDefaultGroupColumns(cols);

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, cols);
        }
        return cols;
    }

    private void getDefaultGroupColumns(ArrayList<INavTableColumnDescriptor> cols){
        final String METHODNAME = "getDefaultGroupColumns";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, cols);
        }

        // After the first build the cached shown columns are copied into cols, so repeated calls
        // return the same descriptor objects in the same order.
        if (m_defaultGroupColumns != null){
            for (INavTableColumnDescriptor desc : m_defaultGroupColumns){
                cols.add(desc);
            }
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME, cols);
            }
            return;
        }

        m_defaultGroupColumns = new ArrayList<INavTableColumnDescriptor>();
        m_additionalGroupColumns = new ArrayList<INavTableColumnDescriptor>();

        // Display name and OS type are always shown; the encapsulated column goes only to the
        // optional set.
        INavTableColumnDescriptor d = new UsmiTableColumnDescriptor("DisplayName", 31, "NAME") ;
        cols.add(d);
        m_defaultGroupColumns.add(d);

        d = new NavTableColumnDescriptor(COLUMN_OS_TYPE, COLUMN_TYPE_OS_TYPE, getClass().getClassLoader(), "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI");
        cols.add(d);
        m_defaultGroupColumns.add(d);

        d = new NavTableColumnDescriptor(COLUMN_ENCAPSULATED, COLUMN_ENCAPSULATED_TYPE, getClass().getClassLoader(), "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI");
        if (d!= null){
            m_additionalGroupColumns.add(d);
        }

        // Each grouped metric becomes a column only if its definition exists, its resource ID is a
        // member of the "Column Management" group and its tab property equals this tab's ID.
        List<String> metrics = getAllMetrics(m_groups);
        ILiveDataService service = USMSLiveDataService.getInstance();      
        ILiveDataGroup group = service.getLiveDataGroup("Column Management");
        String[] members = group.getMembers();
            
        for (String metric : metrics){
            ResourceInstance ri = service.getMetric(metric);
            if (ri == null) continue;
            if (!isInColumnManagement(ri, members)) continue;
            String id = "DYNAMIC_PROP:" + metric;
            String type = ri.getProperty("Data Type").getValue();
            String units = null;
            if (ri.getProperty("Unit Label") != null){
                units = ri.getProperty("Unit Label").getValue();
            }
            // Column type starts at 0, becomes 6 for a "Numeric" data type, and becomes 33
            // whenever the unit label is "%", whatever the data type: a numeric metric in percent
            // gets 33, a numeric one without units 6, anything else 0.
            int columnType = 0;
            if (type.equals("Numeric")){
                columnType = 6;
            }
            if (units != null && units.equals("%")){
                columnType = 33;
            }
    
            PerformanceSummaryTabProperty tabProp = (PerformanceSummaryTabProperty)ri.getProperty("PERFORMANCE_SUMMARY_TAB_ID");

            // A metric with a true "PERFORMANCE_SUMMARY_INITIAL_SHOWN" value goes to the shown
            // list and into cols; one with false or no such property is only offered as optional.
            if ( tabProp != null && tabProp.getValue().equals(m_tabResourceId)){
                PerformanceSummaryTableColumn column = new PerformanceSummaryTableColumn(id, columnType);
                Property showProp = ri.getProperty("PERFORMANCE_SUMMARY_INITIAL_SHOWN");
                boolean show = false;
                if (showProp != null){
                    Boolean showVal = (Boolean)showProp.getValueObject();
                    show = showVal.booleanValue();
                }
                if (show){
                    cols.add(column);
                    m_defaultGroupColumns.add(column);
                }else{
                    m_additionalGroupColumns.add(column);
                }
            }
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, cols);
        }
    }
    
    /**
     * Matches the metric definition's resource ID exactly against the group's member names; no
     * members means no match.
     */
    private boolean isInColumnManagement(ResourceInstance ri, String[] members){
        if (members == null || members.length == 0){
            return false;
        }
        for (int i=0;i<members.length;i++){
            if (members[i].equals(ri.getResourceId())){
                return true;
            }
        }
        return false;
    }

    private List<String> getAllMetrics(List<ILiveDataGroup> groups) {
        final String METHODNAME = "getAllMetrics";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, groups);
        }

        // Returns the cached list after the first call, so the groups argument only counts then.
        // Names keep the order of first appearance: groups [a, b] and [b, c] give [a, b, c]. An
        // empty or null group list caches an empty list.
        if(m_allMetrics != null) return m_allMetrics;

        m_allMetrics = new ArrayList<String>();

        if((groups == null) || (groups.size() == 0)){
            return m_allMetrics;
        }
        for (ILiveDataGroup group : groups){
            String[] m = group.getMembers();
            for (int i=0;i<m.length;i++){
                if (!isDuplicate(m_allMetrics,m[i])){
                    m_allMetrics.add(m[i]);
                }
            }
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, m_allMetrics);
        }

        return m_allMetrics;
    }

    /**
     * Linear equality check over the list built so far; the list keeps the insertion order that
     * the columns and menus follow.
     */
    private boolean isDuplicate(List<String> metrics, String metric) {
        for (String m : metrics){
            if (m.equals(metric)){
                return true;
            }
        }
        return false;
    }

    private void getAdditionalGroupColumns(List<INavTableColumnDescriptor> cols){
        final String METHODNAME = "getAdditionalGroupColumns";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, cols);
        }

        // Optional columns in this order: state, description and type, then the threshold status
        // column, then the metric columns cached by getDefaultGroupColumns, then the tab's
        // non-monitor columns.
        cols.add(new UsmiTableColumnDescriptor("OperatingState", 0, "STATE"));
        cols.add(new UsmiTableColumnDescriptor("Description", 0, "DESCRIPTION"));
        cols.add(new UsmiTableColumnDescriptor("ObjectType", 32, "TYPE"));

        // Only the category with ID "ThresholdStatusCategory" is added, and only when its
        // "DefaultRescTypes" list holds no entry equal to "status" ignoring case; the loop ends
        // once it is added, so at most one status column appears.
        List<IStatusCategory> categories = UsmiService.Status.getAllStatusCategories();
        for(IStatusCategory category : categories){
            boolean ignore = false;
            Property resTypesProp = category.getProperty("DefaultRescTypes", NavLocale.current());
            if(resTypesProp != null){
                String[] resTypes = (String[]) resTypesProp.getValueObject();
                for(String resType : resTypes){
                    if(resType != null){
                        if(resType.compareToIgnoreCase("status") == 0){
                            ignore = true;
                            break;
                        }
                    }
                }
            }
            if(!ignore && category.getCategoryID().equals("ThresholdStatusCategory")){ 
                cols.add(new UsmiStatusCategoryColumnDescriptor(category.getCategoryID()));
                break;
            }
        }

        if (m_additionalGroupColumns != null && m_additionalGroupColumns.size() > 0){
            for (INavTableColumnDescriptor col : m_additionalGroupColumns){
                cols.add(col);
            }
        }

        // Appends the non-monitor columns defined by the tab that findGroups resolved.
        for (NavTableColumnDescriptor col : m_tab.getNonMonitorColumns()){
            cols.add(col);
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, cols);
        }
    }

    public String getLabel() {
        // Builds the label once and caches it: target labels are sorted with the locale's Collator
        // and joined with the localized list separator plus a space. If the separator were ",",
        // targets "web" and "db" would give "db, web". With no targets the label stays null and a
        // single space is returned, so a later call tries again.
        if(m_label == null){
            if(m_targets != null && m_targets.size()>0){
                ArrayList<String> targetNames = new ArrayList<String>();
                for(INavNode target : m_targets){
                    targetNames.add(target.getLabel());
                }
                Collections.sort(targetNames, Collator.getInstance(m_locale));

                String separator = LiveDataStringFetcher.getString("ListSeparator", m_locale);

                StringBuilder labelBuffer = new StringBuilder();
                labelBuffer.append(targetNames.get(0));
                for(int i=1;i<targetNames.size();i++){
                    labelBuffer.append(separator);
                    labelBuffer.append(" ");
                    labelBuffer.append(targetNames.get(i));
                }
                m_label = labelBuffer.toString();

                // Worked example: a 60-character joined label keeps its first 45 characters, is
                // trimmed, loses one trailing character if it ends with the separator, and is then
                // wrapped in the SHORTENED_TARGET_NAME string. Every label, shortened or not, is
                // finally wrapped in TASK_PERFORMANCE_SUMMARY_LABEL_SUB.
                if(m_label.length() > MAX_LABEL_LENGTH){
                    m_label = m_label.substring(0, MAX_LABEL_LENGTH - 5);
                    m_label = m_label.trim();
                    if(m_label.endsWith(separator)){
                        m_label = m_label.substring(0, m_label.length()-1);
                    }
                    m_label = LiveDataStringFetcher.getString("SHORTENED_TARGET_NAME", m_locale, m_label);
                }

                m_label = LiveDataStringFetcher.getString("TASK_PERFORMANCE_SUMMARY_LABEL_SUB", m_locale, m_label);
            }
        }
        if (m_label == null){
            return " ";
        }else{
            return (m_label);
        }
    }

    /**
     * The label is built from the targets, so setting it has no effect.
     */
    public void setLabel(String label) {
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getCollection(java.util.List, com.ibm.usmi.console.navigator.model.INavigationHint, com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    @Override
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException{
        return super.getCollection(originNodes, navHint, attributes);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getAllNodes()
     */
    @Override
    public List<INavNode> getAllNodes() {
        List<INavNode> allNodes = super.getAllNodes();
        // Sorts the superclass's node list by the nodes' natural ordering before returning it; the
        // constructor and setTargetsOrGroupsChange register the listener with this sorted list.
        Collections.sort(allNodes);
        return allNodes;
    }
    
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray){
        // Persisted descriptor bytes begin with the descriptor's class name in UTF-8. The name
        // picks the descriptor class, and the whole array, name included, is handed to that
        // class's constructor; any other name falls back to NavTableColumnDescriptor, which also
        // gets the class loader and the live-data bundle. getPersistedTableColumnDescriptors
        // passes this collection to the persistence service along with the key.
        ByteBufferUtils buffer = new ByteBufferUtils(byteArray);
        String className = buffer.ReadUTF8();
        if(className.equals(PerformanceSummaryTableColumn.class.getName())){
            return new PerformanceSummaryTableColumn(byteArray);
        }
        if(className.equals(UsmiStatusCategoryColumnDescriptor.class.getName())){
            return new UsmiStatusCategoryColumnDescriptor(byteArray);            
        }
        if(className.equals(UsmiTableColumnDescriptor.class.getName())){
            return new UsmiTableColumnDescriptor(byteArray);            
        }
        return new NavTableColumnDescriptor(byteArray, m_loader, LiveDataStringFetcher.getBundle()); 
    }

    private boolean loadTargets(List<INavNode> targets){
        final String METHODNAME = "loadTargets";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, targets);
        }

        // The tab fills three lists from the targets: nodes to show, relationships between them
        // and origin nodes. They are added as origin IDs first, then nodes, then relationships.
        // m_newTargets is replaced on each call, and the returned flag is the tab's host-only
        // answer read after processing.
        List<INavRelationship> relationships = new ArrayList<INavRelationship>();
        m_newTargets = new ArrayList<INavNode>();
        List<INavNode> originNodes = new ArrayList<INavNode>();
      
        
        m_tab.processTargets(targets, m_newTargets, relationships, originNodes, m_locale);
      
        boolean isOnlyHosts = m_tab.isOnlyHosts();

        for (INavNode originNode : originNodes){
            addOriginNodeId(originNode.getNodeId());
        }

        for(INavNode target : m_newTargets) {
            addNode(target);
        }

        for (INavRelationship rel : relationships){
            addRelationship(rel);
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isOnlyHosts));
        }
        return isOnlyHosts;    
    }
    
    private void showDialog() {
    	// The dialog appears at most once per armed check on the shared UI task: the flag is reset
    	// before the dialog is built, so collections constructed afterwards return early while it
    	// stays reset.
    	PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask)UsmiService.Task.getByTaskID("com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask");
    	if (!iTask.isNeedCheck()){
    		return;
    	}
    	
    	iTask.resetNeedCheck();
    	
    	List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		buttons.add(new ButtonDescriptor(LiveDataStringFetcher.getString("OK_BUTTON_LABEL",m_locale),false,true,true));
		buttons.add(new CancelButtonDescriptor(LiveDataStringFetcher.getString("CANCEL_BUTTON_LABEL",m_locale),true));
		String msg = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_ADD_ALL_SERVERS",m_locale);
		// This collection is the dialog's listener, so the pressed button reaches buttonPressed;
		// the GUI service comes from the current thread's context.
		MessageDialog dialog = new MessageDialog(msg, buttons, this);
		Object component = dialog.getUIComponent();

    	INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
    	String title = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_DIALOG_TITLE",m_locale);
    	guiService.showDialog(title, component);
    }
    
	public boolean buttonPressed(int buttonId) {
		// Any button closes the dialog. OK rewrites m_targets to the loaded nodes plus their
		// hosted servers and fires a collection change. When the UI task has a context chooser, OK
		// also adds the new targets to its drop-down, saves them, selects item 0 and marks the
		// combobox for refresh. The return value is true only for the OK and Cancel IDs.
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.hideDialog();
		if (buttonId == OK_ID) {
			findAllVirtualServers();
			fireCollectionChanged();
			PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask) UsmiService.Task.getByTaskID("com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask");
			UISimpleContextChooser chooser = iTask.getContextChooser();
			if (chooser != null){
                SimpleContextChooserBean bean = chooser.getSimpleContextChooserBean();

                UIFacesUtils.setRefreshMarker((UIInput)chooser.findComponent("sccCombobox01"));
				bean.addAndSaveContextToDropDown(m_targets, true);
                bean.setCurrentSelectedItemInteger(new Integer(0));
			}				
		}
		return (buttonId == OK_ID) || (buttonId == CANCEL_ID);
	}
	
	private void findAllVirtualServers(){
        final String METHODNAME = "findAllVirtualServers";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME);
        }
		// Each node from the latest load is kept, followed by a new UsmiMcNode for each component
		// related to its element through "hosts" with resource type "Server". Two hosts hosting
		// three servers each give eight targets, each host followed by its three servers.
		List<INavNode> newList = new ArrayList<INavNode>();
		List<String> relTypes = new ArrayList<String>();
		List<String> rscTypes = new ArrayList<String>();
		relTypes.add("hosts");
		rscTypes.add("Server");
		for (INavNode node : m_newTargets){
			newList.add(node);
			Object element = null;
			if(node instanceof UsmiMeptNode){
				element = ((UsmiMeptNode)node).getManageableEndpoint();
			}else if (node instanceof UsmiMcNode){
				element = ((UsmiMcNode)node).getManageableComponent();
			}

			List<IManageableComponent> relcomp = ((IManageableComponent)element).getRelatedComponents(relTypes, rscTypes);
			for (IManageableComponent comp : relcomp){
				UsmiMcNode newNode = new UsmiMcNode(comp);
				newList.add(newNode);
			}			
		}
		m_targets = newList;
		
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, m_targets);
        }
	}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#destroy()
     */
    @Override
    public void destroy() throws NavException{
        // Drops the references to targets, tab, groups and column caches, lets the superclass
        // destroy itself, and only then unregisters the element listener; a second call skips the
        // listener because it has been set to null.
        final String METHODNAME = "destroy";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME);
        }

        if(m_targets != null){
            m_targets = null;
        }
        m_locale = null;
        m_additionalGroupColumns = null;
        m_defaultGroupColumns = null;
        m_groups = null;
        m_parms = null;
        m_tab = null;
        m_viewId = null;

        super.destroy();
        if(m_manageableElementListener != null){
            m_manageableElementListener.destroy();
            m_manageableElementListener = null;
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
        final String METHODNAME = "getTasks";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, selection);
        }

        // The superclass tasks come first; the thresholds cascade, if any, is appended after a
        // separator.
        List<INavTask> tasks = super.getTasks(selection);
        buildThresholdTaskList(selection, tasks);

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, tasks);
        }

        return tasks;
    }

    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        final String METHODNAME = "getGlobalTasks";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, selection);
        }

        ArrayList<INavTask> globalTasks = new ArrayList<INavTask>();

        // Select Monitors is offered only when the shared UI task has a context chooser; its
        // snapshot wraps the chooser's bean and this collection. With no chooser the list is
        // empty.
        PerformanceSummaryUserInterfaceTask iTask = (PerformanceSummaryUserInterfaceTask)UsmiService.Task.getByTaskID("com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask");
        UISimpleContextChooser chooser = iTask.getContextChooser();
        if (chooser != null){
            NavSnapshot snapshot = new NavSnapshot(chooser.getSimpleContextChooserBean(),this, null, null);

            String selString = LiveDataStringFetcher.getString("SELECT_MONITORS", m_locale);
            SelectMonitorsTask mTask = new SelectMonitorsTask("PERFORMANCE_SUMMARY_SELECT_MONITORS_TASK", 
            		selString, snapshot);
            globalTasks.add(mTask);
        }
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, globalTasks);
        }

        return globalTasks;
    }

    private void buildThresholdTaskList(INavCollectionSelection selection, List<INavTask> tasks){
        final String METHODNAME = "buildThresholdTaskList";

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, new Object[]{selection, tasks});
        }

        ITask enableThresholdTask = UsmiService.Task.getByTaskID(LiveDataEnableThresholdTask.ID);
        ITask editThresholdTask = UsmiService.Task.getByTaskID(LiveDataEditThresholdTask.ID);
        ITask deleteThresholdTask = UsmiService.Task.getByTaskID(LiveDataDeleteThresholdTask.ID);
        ITask disableThresholdTask = UsmiService.Task.getByTaskID(LiveDataDisableThresholdTask.ID);
        
        List<String> metrics = getAllMetrics(m_groups);

        ILiveDataService service = USMSLiveDataService.getInstance();      
        List<List<PerformanceSummaryThresholdTask>> addTasks = new ArrayList<List<PerformanceSummaryThresholdTask>>();

		List<INavNode> selectedNodes = selection.getNodeContext();
		
		// findMultiGroup runs before the metric loop so that m_graphGroup matches this selection
		// for every metric in it.
		findMultiGroup(selectedNodes);

        for(String metric : metrics){
            ResourceInstance ri = service.getMetric(metric);
            if((ri == null)) continue;
            PerformanceSummaryTabProperty tabProp = (PerformanceSummaryTabProperty)ri.getProperty("PERFORMANCE_SUMMARY_TAB_ID");
            if ( tabProp == null || !tabProp.getValue().equals(m_tabResourceId)){
                continue;
            }            
            // For a single endpoint or component node, threshold tasks depend on the threshold
            // found for its element. No threshold gives none; an inactive one gives Activate, plus
            // Edit and Delete when it is set; an active one gives Edit, Disable and Delete. The
            // graph and dashboard tasks follow, so an inactive threshold that is set yields
            // Activate, Edit, Delete, then the chart tasks.
            if(selectedNodes.size() == 1 && (selectedNodes.get(0) instanceof UsmiMeptNode || selectedNodes.get(0) instanceof UsmiMcNode)){
	            
	            IManageableElement me = null;
	            String nodeLabel = null;
	            
	            if (selectedNodes.get(0) instanceof UsmiMeptNode){
	            	UsmiMeptNode node = (UsmiMeptNode)selectedNodes.get(0);
	            	me = node.getManageableElement();
	            	nodeLabel = node.getLabel();
	            }else{
	            	UsmiMcNode node = (UsmiMcNode)selectedNodes.get(0);
	            	me = node.getManageableElement();
	            	nodeLabel = node.getLabel();
	            }

	            // The element's object ID as a decimal string, 101 becoming "101"; it is the OID
	            // for threshold tasks and the first half of the chart data ID.
	            String targetId = Long.toString(me.getObjectID());
	            
		        ILiveDataThreshold threshold = findThreshold(me, ri, m_locale, metric);

		        PerformanceSummaryThresholdTask task = null;
		        List<PerformanceSummaryThresholdTask> items = new ArrayList<PerformanceSummaryThresholdTask>();

		        if(threshold != null){
	                if (!threshold.isActivated()){
	                    String label = LiveDataStringFetcher.getString("ACTIVATE_THRESHOLD_MENU", m_locale);
	                    task = new PerformanceSummaryThresholdTask(enableThresholdTask, 2, false, metric, label);
	                    addThresholdTaskProperties(ri,targetId, task);
	                    items.add(task);

	                    if(threshold.isSet()){
	                        label = LiveDataStringFetcher.getString("EDIT_THRESHOLD_MENU", m_locale);
	                        task = new PerformanceSummaryThresholdTask(editThresholdTask, 2, false, metric, label);
	                        addThresholdTaskProperties(ri,targetId, task);
	                        items.add(task);

	                        label = LiveDataStringFetcher.getString("DELETE_THRESHOLD_MENU", m_locale);
	                        task = new PerformanceSummaryThresholdTask(deleteThresholdTask, 2, false, metric, label);
	                        addThresholdTaskProperties(ri,targetId, task);
	                        items.add(task);
	                    }
	                }else{
	                    String label = LiveDataStringFetcher.getString("EDIT_THRESHOLD_MENU", m_locale);
	                    task = new PerformanceSummaryThresholdTask(editThresholdTask, 2, false, metric, label);
	                    addThresholdTaskProperties(ri,targetId, task);
	                    items.add(task);

	                    label = LiveDataStringFetcher.getString("LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE", m_locale);
	                    task = new PerformanceSummaryThresholdTask(disableThresholdTask, 2, false, metric, label);
	                    addThresholdTaskProperties(ri,targetId, task);
	                    items.add(task);

	                    label = LiveDataStringFetcher.getString("DELETE_THRESHOLD_MENU", m_locale);
	                    task = new PerformanceSummaryThresholdTask(deleteThresholdTask, 2, false, metric, label);
	                    addThresholdTaskProperties(ri,targetId, task);

	                    items.add(task);

	                }
		        } 
	            addGraphingTrasks(me, ri, metric, targetId, nodeLabel , items);
	            if (items.size() > 0){
	                addTasks.add(items);
	            }
            }else if(selectedNodes.size() > 1) {
            	//Make sure they are all nodes we support graphing the metric for
            	boolean nodesValid = true;
            	// With several nodes the metric is skipped unless every node is an endpoint or
            	// component node; an empty selection matches neither branch and gets no tasks.
            	for (INavNode node : selectedNodes){
            		if (!(node instanceof UsmiMeptNode || node instanceof UsmiMcNode)){
            			nodesValid = false;
            			break;
            		}
            	}
            	
            	if (!nodesValid){
            		continue;
            	}
            	
                List<PerformanceSummaryThresholdTask> items = new ArrayList<PerformanceSummaryThresholdTask>();
               addMultiGraphingTrasks(ri, metric, items, selectedNodes);
                if (items.size() > 0){
                    addTasks.add(items);
                }            	
            }
        }

        // No metric produced a task, so neither the separator nor the thresholds cascade is added.
        if(addTasks.size() == 0){

            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        // Menu layout: a separator, then a THRESHOLDS_MENU cascade holding one sub-cascade per
        // metric, named from the metric of its first task, with that metric's tasks in the order
        // they were built.
        tasks.add(new NavTaskSeparator());
        NavTaskCascade thresHoldCascade = new NavTaskCascade(m_loader, "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI", "THRESHOLDS_MENU");
        tasks.add(thresHoldCascade);
        
        for(List<PerformanceSummaryThresholdTask> aTask : addTasks) {
            NavTaskCascade itemCascade = new PerformanceSummaryTaskCascade(aTask.get(0).getMetric());
            thresHoldCascade.addSubtask(itemCascade);
            for(PerformanceSummaryThresholdTask bTask : aTask) {
                itemCascade.addSubtask(bTask);
            }
        }

        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, tasks);
        }
    }
    
    private void addMultiGraphingTrasks(ResourceInstance metricDefinition, String metric, List<PerformanceSummaryThresholdTask> items, List<INavNode> selectedNodes){
        final String METHODNAME = "addMultiGraphingTrasks" ;

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, new Object[]{metricDefinition, metric, items, selectedNodes});
        }
    	
    	
        // A definition without "Supports Charting" is charted; only a present value that does not
        // parse as true stops here. Boolean.parseBoolean accepts "true" in any case, so "TRUE" is
        // charted and "yes" is not.
        Property supportsChartingProperty = metricDefinition.getProperty("Supports Charting");
        if (supportsChartingProperty != null && !Boolean.parseBoolean(supportsChartingProperty.getValue())){
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }       	
        	return;
        }
        
		ArrayList<Long> members = new ArrayList<Long>();
		String nodeLabel = "";
		IManageableElement me = null;
		// Selected labels are joined with commas, "web" and "db" giving "web,db", for the target
		// name. If the metric does not apply to any one selected element, the whole metric gets no
		// multi-node tasks.
		for (INavNode selNode : selectedNodes){
			me = null;
			UsmiMcNode node = (UsmiMcNode)selNode;
			me = node.getManageableElement();
			if (nodeLabel.length() == 0){
				nodeLabel += node.getLabel();
			}else{
				nodeLabel += ("," + node.getLabel());
			}
			if (me != null){
	        	if (!doesMetricApply(me, metricDefinition, metric)){
	                if(logger.isLoggable(Level.FINER)){
	                    logger.exiting(CLASSNAME, METHODNAME);
	                }       		
	        		return;
	        	}
				members.add(me.getObjectID());
			}
		}			

        ITask graphTask = UsmiService.Task.getByTaskID(LaunchDataViewerTask.ID);
        ITask addToDashboardTask = UsmiService.Task.getByTaskID(ADD_GAUGE_TO_DASHBOARD_TASK_ID);
        // Both tasks target the selection's graph group rather than one element, so the chart data
        // ID is the group's object ID, a semicolon and the metric definition ID. A failure while
        // building the graph task also skips the dashboard task.
        if (graphTask != null && m_graphGroup != null){
            String label = graphTask.getDisplayInfo().getTitle(m_locale);
            PerformanceSummaryThresholdTask task = new PerformanceSummaryThresholdTask(graphTask, 2, false, metric, label);
            String metricDefinitionId = metricDefinition.getResourceId();
            try{
                String targetId = Long.toString(m_graphGroup.getObjectID());
                addGraphTaskProperties(task, metricDefinition, nodeLabel, metricDefinitionId, targetId);
                items.add(task);
            }catch(Throwable t){
                logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getLocalizedMessage(), t);
                return;
            }
        }
        if (addToDashboardTask != null && m_graphGroup != null){
            String label = addToDashboardTask.getDisplayInfo().getTitle(m_locale);
            PerformanceSummaryThresholdTask task = new PerformanceSummaryThresholdTask(addToDashboardTask, 2, false, metric, label);
            String metricDefinitionId = metricDefinition.getResourceId();
            try{
                String targetId = Long.toString(m_graphGroup.getObjectID());
                addAddToDashboardTaskProperties(task, metricDefinition, targetId, nodeLabel, metricDefinitionId);
                items.add(task);
            }catch(Throwable t){
                logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getLocalizedMessage(), t);
                return;
            }
        }
        
        
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, items);
        }
    }
    
    private void addGraphTaskProperties(PerformanceSummaryThresholdTask task, ResourceInstance metricDefinition, String nodeLabel, String metricDefinitionId,  String targetId) throws ResourceCollectionException{
        final String METHODNAME = "addGraphTaskProperties" ;

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, new Object[]{task, metricDefinition, nodeLabel, metricDefinitionId, targetId});
        }
        
        // Appends to the task's existing data parameters, or to a new list when it has none, and
        // stores the list back. The chart data ID joins target and definition with a semicolon:
        // target 101 and definition ID "M1" give "101;M1". Name, path, table model and table home
        // parameters are added only when the definition has those properties.
        List<Property> parameters = task.getDataParameters();
        if(parameters == null){
            parameters = new ArrayList<Property>();
        }

        parameters.add(new Property("ChartDataModelId", CHART_DATA_MODEL_ID, 1 ));
        String combId = targetId + ";" + metricDefinitionId;
        parameters.add(new Property("ChartDataId", combId, 1 ));
        if (metricDefinition.getProperty("DisplayName") != null){
            parameters.add(new Property("MetricName", metricDefinition.getProperty("DisplayName").getDisplayValue(), 1 ));
        }
        if (metricDefinition.getProperty("Displayable Path") != null){
            parameters.add(new Property("MetricPath", metricDefinition.getProperty("Displayable Path").getDisplayValue(), 1 ));
        }
        parameters.add(new Property("TargetName", nodeLabel, 1 ));
        if (metricDefinition.getProperty("Table Model ID") != null){
            parameters.add(new Property("TableModelId", metricDefinition.getProperty("Table Model ID").getValue(), 1 ));
        }
        if (metricDefinition.getProperty("Table Home ID") != null){
            parameters.add(new Property("TableHomeId", metricDefinition.getProperty("Table Home ID").getValue(), 1 ));
        }  

        task.setDataParameters(parameters);
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, parameters);
        }
    }

    private void findMultiGroup(List<INavNode> selectedNodes) {
        final String METHODNAME = "findMultiGroup" ;

        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, selectedNodes);
        }
    	
        // One or no selected node needs no group, so any previous group is dropped.
        if (selectedNodes.size() <= 1){
            m_graphGroup = null;
            
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }   
        	return;
        }
        
        String ids ="";
		ArrayList<Long> members = new ArrayList<Long>();
		 
		for (INavNode selNode : selectedNodes){
			IManageableElement me = null;
			// A selection with any node other than a UsmiMcNode gets no multi-graph group.
			// Nodes whose manageable element is null are left out of both the ID string and the
			// member list.
			if (!(selNode instanceof UsmiMcNode)){
				m_graphGroup = null;
				return;
			}
			UsmiMcNode node = (UsmiMcNode)selNode;
			me = node.getManageableElement();
			if (me != null){
				members.add(me.getObjectID());
				// Each ID is followed by a comma, so two nodes with object IDs 101 and 202 give
				// "101,202,". This string follows the root ID both in the looked-up ID and in a new
				// group's ID.
				ids += (Long.toString(me.getObjectID()) + ",");
			}
		}			
		
    	// Existing multi-graph groups are searched first; only when none matches is the root group
    	// found and a new group created.
    	IGroupService groupService = UsmiService.Group;

    	List<IGroup> existingGroups = groupService.getByGroupType(MULTI_GROUP_TYPE);

    	IGroup foundGroup = findMultiGroupById(existingGroups, ids);
    	
    	if (foundGroup != null){
    		m_graphGroup = foundGroup;
    		
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }    		
    		return;
    	}
    	
    	// The new group goes under the group from findRootGroup, which is null when "OTHER_GROUPS"
    	// is missing or the root's creation failed.
    	IGroup rootGroup = findRootGroup(groupService);
    	
    	try {
			String name = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_GROUP_NAME", m_locale);
	        String desc = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_GROUP_DESC", m_locale);
	        
	        // The new static group holds the selected elements' object IDs and is tagged with the
	        // multi-graph type, so removeUnusedGroups and later lookups find it. It is marked
	        // deletable and read-only, and its translator resolves its name and description per
	        // locale. A failure is logged and ends the method.
	        m_graphGroup = groupService.createStaticGroup(name, desc, PERFORMANCE_SUMMARY_GROUP_ID+ids, members, rootGroup);
	        m_graphGroup.setProperty(new Property("GroupType", MULTI_GROUP_TYPE));	// set the group type for periodic cleanups
	        Property delProp = new Property("IsDeleteable", Boolean.TRUE);
	        delProp.setType(15);
	        m_graphGroup.setProperty(delProp);
	        Property readOnlyProp = new Property("ReadOnly", Boolean.TRUE);
	        m_graphGroup.setProperty(readOnlyProp);			
	        m_graphGroup.setGroupTranslator(new GroupTranslator("PERFORMANCE_SUMMARY_GROUP_NAME", "PERFORMANCE_SUMMARY_GROUP_DESC"));
		} catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
            return;
		}
    	
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME);
        }    
    }
    
    private IGroup findRootGroup(IGroupService groupService){
        final String METHODNAME = "findRootGroup" ;
        
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHODNAME, groupService);
        }

        // The root group is reused when a group with the root ID exists. Otherwise it is created
        // with no members under "OTHER_GROUPS", marked not deletable and read-only, and tagged
        // with the multi-graph type; null is returned when "OTHER_GROUPS" is missing or creation
        // fails.
        IGroup perfGroup = groupService.getByGroupID(PERFORMANCE_SUMMARY_GROUP_ID);
        
        if (perfGroup != null){
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }
        	return perfGroup;
        }
        
    	IGroup rootGroup = groupService.getByGroupID("OTHER_GROUPS");
    	
    	if (rootGroup == null){
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, METHODNAME);
            }
    		return null;
    	}
    	
    	
		try {
			String name = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY", m_locale);
			String desc = LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY", m_locale);
	        rootGroup = groupService.createStaticGroup(name, desc, PERFORMANCE_SUMMARY_GROUP_ID, null, rootGroup);
	        rootGroup.setProperty(new Property("GroupType", MULTI_GROUP_TYPE));	// set the group type for periodic cleanups
	        Property delProp = new Property("IsDeleteable", Boolean.FALSE);
	        delProp.setType(15);
	        rootGroup.setProperty(delProp);
	        Property readOnlyProp = new Property("ReadOnly", Boolean.TRUE);
	        rootGroup.setProperty(readOnlyProp);			
	        rootGroup.setGroupTranslator(new GroupTranslator("PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY","PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY"));
		} catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
            return null;
		}
		
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME, rootGroup);
        }    	
    	
    	return rootGroup;
    }
    
    /**
     * Matches the whole ID, so a group is reused when its ID is the root ID followed by the same
     * comma-terminated object-ID list in the same order. For example, a selection of elements 101 and 202 gives
     * "101,202,", which matches the group "Performance Summary101,202," created by findMultiGroup.
     */
    private IGroup findMultiGroupById(List<IGroup> existingGroups, String ids){
    	for(IGroup gp : existingGroups){
    		String id = gp.getGroupID();
    		if (id.equals(PERFORMANCE_SUMMARY_GROUP_ID + ids)){
    			return gp;
    		}
    	}
    	
    	return null;
    }

	private void addThresholdTaskProperties(ResourceInstance ri, String targetId,PerformanceSummaryThresholdTask task){
	    final String METHODNAME = "addThresholdTaskProperties";
	    if (logger.isLoggable(Level.FINER)) {
	        logger.entering(CLASSNAME, METHODNAME, new Object[] {ri, targetId, task}) ;
	    }
		
	    // Each parameter holds a one-element array of type 20: metric resource ID, target OID,
	    // program path and provider ID, under the keys as written here. The parameters are added
	    // only after all four values are read, so a ResourceCollectionException while reading them
	    // is logged and leaves the task without any of them.
	    String[] metricIds = new String[1];
	    String[] targetIds = new String[1];
	    String[] programPaths = new String[1];
	    String[] providerIds = new String[1];
	    
	    try {
			metricIds[0] = ri.getResourceId();
			targetIds[0] = targetId;
			programPaths[0] = ri.getProperty("Program Path").getValue();
			providerIds[0] = ri.getProperty("Provider ID").getValue();
	    
		
	        task.addPropertyToDataParameters(new Property("MetricId", metricIds, 20));
	        task.addPropertyToDataParameters(new Property("OID", targetIds, 20));
	        task.addPropertyToDataParameters(new Property("PrograPath", programPaths, 20));
	        task.addPropertyToDataParameters(new Property("ProviderId", providerIds, 20));
		} catch (ResourceCollectionException t) {
		    logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
		            t.getLocalizedMessage(), t);
		}
	}
	
    private ILiveDataThreshold findThreshold(IManageableElement target, ResourceInstance metricDefinition, Locale locale, String metricPath){
        final String METHODNAME = "findThreshold";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHODNAME, new Object[] {target, metricDefinition, locale, metricPath}) ;
        }
        
        // Returns null early when the definition says it does not support advanced threshold
        // options, a missing property counting as support, or when the metric does not apply to
        // the element. Otherwise the thresholds for provider, element object ID and program path
        // are fetched, each string null when its property is missing, and the first threshold
        // whose locale equals the given locale is returned; none matching gives null.
        Property providerIdProp = metricDefinition.getProperty("Provider ID");
        Property progPathProp = metricDefinition.getProperty("Program Path");
        Property supportThreshold = metricDefinition.getProperty("Supports Advanced Threshold Options");
        
        if (supportThreshold != null){
            boolean supportsT = ((Boolean)supportThreshold.getValueObject()).booleanValue();
            if (!supportsT){
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHODNAME,"null"); 
                }     
                return null;
            }
        }

        if (!doesMetricApply(target, metricDefinition, metricPath)){
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHODNAME,"null"); 
            }     
        	return null;
        }

    	String providerId = null;
    	String progPath = null;
    	
    	if (providerIdProp != null){
    		providerId = providerIdProp.getValue();
    	}

    	if (progPathProp != null){
    		progPath = progPathProp.getValue();
    	}

    	List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getThresholds(providerId, target.getObjectID(), progPath);
    	
        if(thresholds != null && thresholds.size()>0){
            for(int i=0; i<thresholds.size(); i++){
                if(locale.equals(thresholds.get(i).getLocale())){
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, METHODNAME, thresholds.get(i)); 
                    }
                    return thresholds.get(i);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHODNAME,"null"); 
        }
        return null;
    }

    private boolean doesMetricApply(IManageableElement target, ResourceInstance metricDefinition, String metricPath){
        final String METHODNAME = "doesMetricApply";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHODNAME, new Object[] {target, metricDefinition, metricPath}) ;
        }

        // The element's resource type must appear in the definition's "Column Management Resource
        // Types" list; for a list ["A", "B"], type "B" passes and type "C" fails. After a match, a
        // definition with a provider ID also needs the live-data service to confirm the metric for
        // this element's object ID and metric path; without a provider ID the type match is
        // enough.
        Property resources = metricDefinition.getProperty("Column Management Resource Types");

        String[] validRes = (String[])resources.getValueObject();
        String targetType = target.getResourceType();

        boolean valid = false;

        for (String vRes : validRes){
        	if (targetType.equals(vRes)){
        		valid = true;
        		break;
        	}
        }

        if (valid){
            Property provider_id = metricDefinition.getProperty("Provider ID");
            if (provider_id != null){
                String providerId = provider_id.getValue();
                USMSLiveDataService service = USMSLiveDataService.getInstance();
                boolean isValidForEndpoint = service.isMetricValidForEndpoint(providerId, target.getObjectID(), metricPath);
                if (!isValidForEndpoint){
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(false)); 
                    }

                    return false;
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(valid)); 
        }
        return valid;
    }
    
    private void addGraphingTrasks(IManageableElement target, ResourceInstance metricDefinition, String metric, String targetId, String nodeLabel , List<PerformanceSummaryThresholdTask> tasks){
        final String METHODNAME = "addGraphingTrasks";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHODNAME, new Object[] {target, metricDefinition, metric, targetId, nodeLabel}) ;
        }
    	
        // Same charting rule as addMultiGraphingTrasks, but for one element, so the chart data ID
        // uses the element's object ID. Each task is added only when its service task exists, and
        // a failure on the graph task skips the dashboard task.
        Property supportsChartingProperty = metricDefinition.getProperty("Supports Charting");
        if (supportsChartingProperty != null && !Boolean.parseBoolean(supportsChartingProperty.getValue())){
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHODNAME, "Doesn't support charting.");
            }

        	return;
        }

    	
        if (!doesMetricApply(target, metricDefinition, metric)){
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHODNAME, "Dosen't apply");
            }
        	return;
        }
        
        ITask graphTask = UsmiService.Task.getByTaskID(LaunchDataViewerTask.ID);
        ITask addToDashboardTask = UsmiService.Task.getByTaskID(ADD_GAUGE_TO_DASHBOARD_TASK_ID);
        String metricDefinitionId = metricDefinition.getResourceId();
        if (graphTask != null){
            String label = graphTask.getDisplayInfo().getTitle(m_locale);
            PerformanceSummaryThresholdTask task = new PerformanceSummaryThresholdTask(graphTask, 2, false, metric, label);
            try{
                addGraphTaskProperties(task, metricDefinition, nodeLabel, metricDefinitionId, targetId);
                tasks.add(task);
            }catch(Throwable t){
                logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getLocalizedMessage(), t);
                return;
            }
        }
        if (addToDashboardTask != null){
            String label = addToDashboardTask.getDisplayInfo().getTitle(m_locale);
            PerformanceSummaryThresholdTask task = new PerformanceSummaryThresholdTask(addToDashboardTask, 2, false, metric, label);
            try{
                addAddToDashboardTaskProperties(task, metricDefinition, targetId, nodeLabel, metricDefinitionId);
                tasks.add(task);
            }catch(Throwable t){
                logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getLocalizedMessage(), t);
                return;
            }
        }
        
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    private void addAddToDashboardTaskProperties(PerformanceSummaryThresholdTask task, ResourceInstance metricDefinition, String targetId, String nodeLabel, String metricDefinitionId) throws ResourceCollectionException{
    	// Builds the dashboard parameters the same way as addGraphTaskProperties, with a
    	// "DasbhoardId" parameter first and the target name only when it is not null.
    	List<Property> parameters = task.getDataParameters();
        if(parameters == null){
            parameters = new ArrayList<Property>();
        }

        parameters.add(new Property("DasbhoardId", DASHBOARD_ID, 1 ));        
        parameters.add(new Property("ChartDataModelId", CHART_DATA_MODEL_ID, 1 ));
        String combId = targetId + ";" + metricDefinitionId;
        parameters.add(new Property("ChartDataId", combId, 1 ));
        if (metricDefinition.getProperty("DisplayName") != null){
            parameters.add(new Property("MetricName", metricDefinition.getProperty("DisplayName").getDisplayValue(), 1 ));
        }
        
        if (metricDefinition.getProperty("Displayable Path") != null){
            parameters.add(new Property("MetricPath", metricDefinition.getProperty("Displayable Path").getDisplayValue(), 1 ));
        }
        
        if (nodeLabel != null){
            parameters.add(new Property("TargetName", nodeLabel, 1 ));
        }
        
        if (metricDefinition.getProperty("Table Model ID") != null){
            parameters.add(new Property("TableModelId", metricDefinition.getProperty("Table Model ID").getValue(), 1 ));
        }
        
        if (metricDefinition.getProperty("Table Home ID") != null){
            parameters.add(new Property("TableHomeId", metricDefinition.getProperty("Table Home ID").getValue(), 1 ));
        }        
        
        task.setDataParameters(parameters);
    	
    }

    private String getPersistenceKey(){
        // Concatenates prefix, view ID, each group name and the tab ID with no separators: view
        // "V", groups "A" and "B" and tab "T" give the prefix followed by "VABT". A null view or
        // tab ID is appended as the text "null".
        String ret = COLUMN_PERSISTENCE_KEY + m_viewId;
        if (m_groups != null){
            for (ILiveDataGroup group : m_groups){
               ret += group.getName(); 
            }
        }
        
        ret += m_tabResourceId;
        
        return ret;
    }

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(getPersistenceKey(), this);
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        // Stores the columns under this collection's key, then fires a collection change so the
        // event follows the stored layout.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(getPersistenceKey(), columns);
        fireCollectionChanged();
    }
    
    /**
     * Internal listener class to handle deletions and property changes of nodes.
     * @see com.ibm.usmi.services.manageableelement.IManageableElementListener
     */
    private class ManageableElementListener implements IManageableElementListener {

        public ManageableElementListener(){
        }

        @SuppressWarnings("unchecked")
        public void initialize(List<INavNode> allNodes){
            // Builds one criteria object with the GUID and resource type of each element node's
            // element and registers this listener for all of them at once; nodes that are not
            // UsmiMeNode instances are not watched.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            for (INavNode node : allNodes){
                if (node instanceof UsmiMeNode){
                    UsmiMeNode meNode = (UsmiMeNode)node;
                    IManageableElement me = meNode.getManageableElement();
                    ResourceListCriteria resource = new ResourceListCriteria(me.getGUID(), me.getResourceType());
                    criteria.addResourceListCriteria(resource);
                }
            }
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        public void destroy(){
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        public void manageableElementCreated(ManageableElementEvent event) {
            //do nothing
        }
        public void manageableElementDeleted(ManageableElementEvent event) {
            // Acts only when the deleted element's node is in the collection. The node is removed
            // with notification, the target that is the same object is removed from m_targets, and
            // setTargetsOrGroupsChange reloads from what remains, which also drops the label
            // refreshed here and re-registers the listener.
            UsmiOID nodeId = new UsmiOID((IManageableElement)event.getSource());
            INavNode node = getNode(nodeId);
            if(node != null){
                m_label = getLabel();
                //Delete any breadcrumb nodes that are now invalid.
                clearBreadCrumbNodes();

                List<INavNode> nodes = new ArrayList<INavNode>(1);
                nodes.add(node);
                removeNodesAndNotify(nodes);
                //Need to clean out targets so we don't try to still monitor this node.
                for (INavNode tNode : m_targets){
                    if (tNode == node){
                        m_targets.remove(node);
                        break;
                    }
                }
                //Reload the collection from the remaining targets
                setTargetsOrGroupsChange();
            }
        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event) {
            // Forwards the element and the names of its changed properties to the base class's
            // update method.
            updateManageableElementProperties((IManageableElement)event.getSource(), event.getChangedPropertyNames());
        }
    }

    /**
     * Both monitoring switches only toggle the base class's dynamic property listening.
     */
    public void turnOffMonitoring() {
        turnOffDynamicPropertyListening();
    }
    
    public void turnOnMonitoring() {
        turnOnDynamicPropertyListening();  
    }
    
    /**
     * Column chooser task that getGlobalTasks offers as Select Monitors; it changes only the UI
     * weight, a fixed 76.
     */
    class SelectMonitorsTask extends NavColumnChooserTask {
        

        public SelectMonitorsTask(String id, String label, NavSnapshot snapshot){
            super(id, label, snapshot);
        }
        
        public int getUIWeight() {
            return 76;
        }
    }
    
    private class GroupTranslator implements IGroupTranslator{

        private String m_nameMriId;
        private String m_descMriId;
        
        public GroupTranslator(String nameMriId, String descMriId){
        	m_nameMriId = nameMriId;
        	m_descMriId = descMriId;
        }
        
        /**
         * Looks up the stored resource key in the requested locale on each call, the name key for
         * "DisplayName" and the description key for "Description"; any other property ID gives
         * null.
         */
        public String getString(Locale locale, String propertyID) {
    	    String value = null;
    	    if (propertyID.equals("DisplayName")){
    	    	value = LiveDataStringFetcher.getString(m_nameMriId, locale);
    	    }else if (propertyID.equals("Description")){
    	    	value = LiveDataStringFetcher.getString(m_descMriId, locale);
    	    }
	        return value;
	    }
    
    }

}
