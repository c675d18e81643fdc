/*
 * Keeps a per-session table model of the discovery profiles, one DiscoveryNode per visible
 * profile, and rebuilds it in full from the profile service at construction, on each getInstance
 * call and on each profile-change notification. getInstance keeps one instance per user in the
 * console session when there is one, and in the JSF session map otherwise. getGlobalTasks records
 * the table selection in selectedNodes, and ProfileTask.schedule reads it back through
 * getInstance().getSelectedNodes(). setupLaunchingPortletSessionIDProp stores the launching
 * portlet session in the console session so a launched page can find it by key.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.advanceddiscovery.mri.DiscoveryResourceBundle;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileChangeListener;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The collection of the advanced discovery profiles (collection id DISCOVERY): a node a profile,
 * with the profile tasks (create, create like, edit, delete, run) on the selected nodes.
 */
public class DiscoveryCollection extends NavCollectionAdapter implements IBasicDiscoveryProfileChangeListener {

    /**
     * Public and static, so ProfileTask's logger (same name) and callers outside the class log
     * through the same logger.
     */
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    private static final String SESSION_KEY = "com.ibm.usmi.console.advanceddiscovery.DiscoveryCollection";

    private static final String BASIC_NLS = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource";

    /**
     * The stored key is this prefix plus the portlet session id: a session id "abc" gives
     * "launchingPortletSessionID_abc".
     */
    private static final String LAUNCHING_SESSION_PROP = "launchingPortletSessionID_";

    /**
     * Replaced, never changed in place, by getGlobalTasks and setSelectedNode. It starts empty so
     * size checks and run scheduling see no selection before the first call.
     */
    private List<INavNode> selectedNodes = new ArrayList<INavNode>();

    /**
     * Null until the first getGlobalTasks call, which builds it once. The loop there sets data
     * parameters on indexes 0 to 2, so create, create like and edit must stay first.
     */
    private List<INavTask> globalTasks = null;

    /**
     * These four are null until getGlobalTasks builds the list. After that, each call sets their
     * enabled state from the selection size.
     */
    private UsmiTask createLikeTask;
    private UsmiTask editTask;
    private ProfileTask runTask;
    private DeleteProfile deleteTask;

    public DiscoveryCollection() {
        super();
        // The table is filled before the listener is registered. With no service handle, the table
        // stays empty and no change notifications arrive, so only later getInstance calls rebuild
        // it.
        buildProfileList();
        IBasicDiscoveryProfileService ps = MgrDiscoveryConsoleBundleActivator.getProfileHandle();
        if (ps != null) {
            ps.registerDiscoveryProfileChangeListener(this);
        }
    }

    /** A profile made, changed, run or deleted (also from the command line) shows in the table. */
    public void notifyProfileCreated(BasicDiscoveryProfile profile) {
        buildProfileList();
    }

    public void notifyProfileDeleted(String profileId) {
        buildProfileList();
    }

    public void notifyProfileUpdated(BasicDiscoveryProfile profile) {
        buildProfileList();
    }

    /**
     * The run date and job id arguments are unused; the rebuild reads both again from the service
     * for every profile.
     */
    public void notifyProfileRunDateUpdated(String profileId, Date runDate, Long jobId) {
        buildProfileList();
    }

    /**
     * @return the collection of the current user's session, made at the first call.
     */
    public static DiscoveryCollection getInstance() {
        // The session map is fetched even when a console session exists.
        Map<String, Object> session = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
        // Kept in the console session when there is one: the profile wizard (another web
        // application) reads the profiles selected on the profiles page.
        ISession console = null;
        try {
            console = SessionService.getCurrent();
        } catch (MessageException e) {
            logger.log(Level.FINE, "No console session", e);
        }
        // Only one store is looked up. With a console session, an instance in the JSF map is not
        // seen, and the reverse.
        DiscoveryCollection dc = (DiscoveryCollection) (console != null ? console.getAttribute(SESSION_KEY) : session.get(SESSION_KEY));
        if (dc == null) {
            dc = new DiscoveryCollection();
            if (console != null) {
                console.setAttribute(SESSION_KEY, dc);
            } else {
                session.put(SESSION_KEY, dc);
            }
        } else {
            // An existing instance is rebuilt on every call. selectedNodes keeps the node objects
            // from the previous build, which still carry their profile ids.
            dc.buildProfileList();
        }
        return dc;
    }

    /** Reads the visible profiles of the profile service into the nodes. */
    public void buildProfileList() {
        // Nodes are cleared first, so a missing service or a null profile array leaves an empty
        // table. That early return skips fireCollectionChanged.
        removeNodesAndNotify(getAllNodes());
        IBasicDiscoveryProfileService ps = MgrDiscoveryConsoleBundleActivator.getProfileHandle();
        BasicDiscoveryProfile[] profiles = ps == null ? null : ps.getVisibleProfiles();
        if (profiles == null) {
            return;
        }
        for (BasicDiscoveryProfile p : profiles) {
            // For a default profile, the stored name is used as a message key and translated;
            // other profile names are shown as stored.
            String name = p.isDefault() ? DiscoveryBaseBean.getStringForKey(p.getName()) : p.getName();
            String types = "";
            String[] rts = p.getResourceTypes();
            for (int i = 0; rts != null && i < rts.length; i++) {
                // Joins the resource types with ", ": {"A","B"} gives "A, B". A null or empty
                // array gives "".
                types = (i == 0) ? rts[i] : types + ", " + rts[i];
            }
            // Each node costs two more service calls, one for the last run date and one for the
            // last job id.
            DiscoveryNode node = new DiscoveryNode(
                    new DiscoveryNodeId(DiscoveryNode.DISCOVERY_NODE_TYPE, p.getID()), name, types,
                    ps.retrieveProfileLastRunDate(p.getID()), ps.retrieveProfileLastJobId(p.getID()),
                    p.getDescription(), p.getID(), p.isDefault());
            addNode(node);
        }
        // One change event for the whole rebuild, after all nodes are added.
        fireCollectionChanged();
    }

    public String getLabel() {
        return getStringForKey("AdvancedDiscoveryTaskTitle");
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();
        for (String id : new String[] { DiscoveryResourceBundle.NAME, DiscoveryResourceBundle.TYPE,
                DiscoveryResourceBundle.DATE, DiscoveryResourceBundle.DESC }) {
            // Four columns in the order name, type, date, description. A new list is built on each
            // call, and the current and default column sets return the same columns.
            cols.add(new NavTableColumnDescriptor(id, 0, loader, DiscoveryBaseBean.NLS));
        }
        return cols;
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        return getAvailableTableColumnDescriptors();
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        return getAvailableTableColumnDescriptors();
    }

    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) {
        List<INavNode> nc = selection == null ? null : selection.getNodeContext();
        // Copies the selection's node list, so later changes to it do not reach selectedNodes. A
        // null selection or null node context gives an empty list, which disables all four
        // selection tasks.
        selectedNodes = nc == null ? new ArrayList<INavNode>() : new ArrayList<INavNode>(nc);
        if (globalTasks == null) {
            globalTasks = new ArrayList<INavTask>();
            globalTasks.add(new UsmiTask(new CreateProfileTask(), 75));
            createLikeTask = new UsmiTask(new CopyProfileTask(), 75);
            globalTasks.add(createLikeTask);
            editTask = new UsmiTask(new EditProfileTask(), 75);
            globalTasks.add(editTask);
            runTask = new ProfileTask("Run", this);
            globalTasks.add(runTask);
            deleteTask = new DeleteProfile("btn_Delete", getClass().getClassLoader());
            globalTasks.add(deleteTask);
        }
        // The wizard's launches carry a data list (the launching page's session key goes in it).
        for (int i = 0; i < 3; i++) {
            ((UsmiTask) globalTasks.get(i)).setDataParameters(new ArrayList<Property>());
        }
        // Create like and edit take one profile; run and delete take one or more.
        createLikeTask.setEnabled(selectedNodes.size() == 1);
        editTask.setEnabled(selectedNodes.size() == 1);
        runTask.setEnabled(!selectedNodes.isEmpty());
        deleteTask.setEnabled(!selectedNodes.isEmpty());
        // The same list instance is returned on every call, with its enabled states updated for
        // this selection.
        return globalTasks;
    }

    /** @return the profile nodes selected in the table. */
    public List<INavNode> getSelectedNodes() {
        return selectedNodes;
    }

    public void setSelectedNode(INavNode node) {
        // A null node still gives a one-element list, so create like and edit count it as one
        // selection.
        selectedNodes = new ArrayList<INavNode>();
        selectedNodes.add(node);
    }

    public DiscoveryNode getNodeForProfileId(String profileID) {
        // Linear scan of the current nodes; the first node whose profile id matches wins, and null
        // is returned when none matches.
        for (INavNode n : getAllNodes()) {
            if (n instanceof DiscoveryNode && ((DiscoveryNode) n).getProfileID().equals(profileID)) {
                return (DiscoveryNode) n;
            }
        }
        return null;
    }

    public static String getStringForKey(String key) {
        return DiscoveryBaseBean.getStringForKey(key);
    }

    /** @return the string of the system discovery bundle for the key (the key when it has none). */
    public static String getBasicDiscoveryStringForKey(String key) {
        // The key itself is the fallback text, in the locale DiscoveryBaseBean reports.
        return BaseLocalizedStringFetcher.getString(DiscoveryCollection.class.getClassLoader(), key,
                BASIC_NLS, DiscoveryBaseBean.getLocale(), null, key);
    }

    /**
     * Keeps the launching portlet's session in the console session and hands its key to the
     * launched page in the activation context's data.
     */
    public static void setupLaunchingPortletSessionIDProp(IUserInterfaceActivationContext ctx) {
        FacesContext fc = FacesContext.getCurrentInstance();
        // With no JSF context, no activation context or no data list, nothing is stored and
        // nothing is added.
        if (fc == null || ctx == null || ctx.getData() == null) {
            return;
        }
        PortletRequest request = (PortletRequest) fc.getExternalContext().getRequest();
        PortletSession pSession = request.getPortletSession();
        String sessionKey = LAUNCHING_SESSION_PROP + pSession.getId();
        try {
            ISession cSession = ConsoleSession.getSession(request);
            cSession.setAttribute(sessionKey, pSession);
            // The property is named by the bare prefix and holds the full key, so the launched
            // page finds the key by the prefix and the session by the key.
            ctx.getData().add(new Property(LAUNCHING_SESSION_PROP, sessionKey, 1));
        } catch (Exception e) {
            // If setAttribute succeeded but add failed, the session stays stored with no property
            // pointing to it.
            logger.log(Level.WARNING, "The launching portlet's session is not handed on", e);
        }
    }
}
