package com.ibm.usmi.console.discovery;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.console.discovery.model.DiscoveredSystemsCollection;
import com.ibm.usmi.console.discovery.model.DiscoveryNavModelExtension;
import com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.discovery.AbstractDiscoveryMEPListener;
import com.ibm.usmi.services.discovery.DiscoveryMEPListenerCloneException;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletSession;

/**
 * The backing bean of the system discovery page (session bean basicDiscoveryBean): discovery of a
 * single IP address or a range of them, whose systems the page lists from the collection
 * DISCOVERED_SYSTEMS of this discovery's key; DiscoveryOutcomeListener tells it when the
 * discovery is over.
 */
public class BasicDiscoveryBean {

    static final String BEAN_NAME = "basicDiscoveryBean";
    static final String SINGLE = "single", RANGE = "range";
    /** The resource and component types of a system discovery (as the discoversystem command). */
    static final String[] RESOURCE_TYPES = { "OperatingSystem" };
    static final String[] COMPONENT_TYPES = { "com.ibm.usmi.systems.discovery.agentless",
            "com.ibm.usmi.systems.discovery.platformagent", "com.ibm.usmi.systems.discovery.richagent" };

    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");

    /** The key of the current discovery's collection (its seed); null before the first discovery. */
    String key;
    private int progress;
    private String discoveryMethod = SINGLE;
    private String ipAddress, startIp, endIp;
    /** The message of the last Discover Now that was refused (its address), else empty. */
    private String message = "";
    private UINavigator discoveredSystemsTable;
    /** The listener that queried the systems that existed at the current discovery's addresses. */
    private AbstractDiscoveryMEPListener existingQuery;
    /** The session and the page's form of the current discovery, which the page draws again when it is over. */
    PortletSession session;
    String formClientId;

    /** The session's bean of the current faces request, or null outside one. */
    public static BasicDiscoveryBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        return context == null ? null
                : (BasicDiscoveryBean) context.getApplication().getVariableResolver().resolveVariable(context, BEAN_NAME);
    }

    public static String getJobTitleKey() {
        return DiscoveryPortletResource.defaultJobName;
    }

    public static String getDiscoveryNowButtonKey() {
        return DiscoveryPortletResource.basicDiscovery_btn_Discover;
    }

    /** @return the job's title: the title, then the names of what it discovers ("System Discovery - p1, p2"). */
    public static String createJobTitle(String title, String names) {
        return (names == null || names.length() == 0) ? title : title + " - " + names;
    }

    /**
     * Discover Now: checks the address (or both ends of the range), shows the collection of this
     * discovery's systems (made before the discovery starts, so that its listener sees each system
     * that the discovery creates) and starts the discovery.
     */
    public String discover() {
        boolean range = RANGE.equals(discoveryMethod);
        String target;
        try {
            target = range ? checkedAddress(startIp, true) + "-" + checkedAddress(endIp, true) : checkedAddress(ipAddress, false);
        } catch (IllegalArgumentException e) {
            message = e.getMessage();
            return null;
        }
        message = "";
        DiscoveredSystemsCollection previous = key == null ? null : DiscoveredSystemsCollection.getCollection(key);
        if (previous != null) {
            try {
                previous.destroy();
            } catch (NavException e) {
                logger.warning("BasicDiscoveryBean.discover() - " + e);
            }
        }
        if (existingQuery != null)
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryMEPListener(existingQuery);
        key = "SystemsDiscovery" + System.currentTimeMillis();
        String parms = "seed=" + key + ",targetValue=" + target + ",isHostname=false";
        UINavigator table = getDiscoveredSystemsTable();
        UIComponent form = table;
        while (!(form instanceof UIForm))
            form = form.getParent();
        FacesContext context = FacesContext.getCurrentInstance();
        formClientId = form.getClientId(context);
        session = UsmcUIUtils.getPortletSession(context);
        table.setHomeParms(parms);
        table.getNavControllerBean().resetHomeCollection(DiscoveryNavModelExtension.DISCOVERED_SYSTEMS, parms);
        progress = 0;
        queryExisting(DiscoveredSystemsCollection.getCollection(key));
        MgrDiscoveryConsoleBundleActivator.getInstance().getHandle()
                .discover(new String[] { target }, RESOURCE_TYPES, COMPONENT_TYPES, new DiscoveryOutcomeListener());
        return null;
    }

    /**
     * Joins the collection's listener, whose own query is deferred, with one that is not (as the
     * listener of a discovery job does), so that the systems already at the addresses are listed too.
     */
    private void queryExisting(DiscoveredSystemsCollection collection) {
        existingQuery = new AbstractDiscoveryMEPListener() {
            public String toString() { return "SystemsDiscoveryUI_ExistingQuery"; }
            public void notifyMEPCreated(IManageableEndpoint mep, boolean defer) {}
            public void notifyMEPsCreated(List<IManageableEndpoint> eps, boolean defer) {}
            public void notifyMEPChanged(IManageableEndpoint mep, String[] propertiesChanged) {}
            public void notifyMepRemoved(IManageableEndpoint mep) {}
            public void notifyDuplicateMEPCreated(IManageableEndpoint mep) {}
        };
        try {
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().cloneDiscoveryMEPListener(existingQuery,
                    collection == null ? null : collection.getMEPDiscoveryListenerID(), null);
        } catch (DiscoveryMEPListenerCloneException e) {
            existingQuery = null;
            logger.warning("BasicDiscoveryBean.queryExisting() - " + e);
        }
    }

    /** The address in its standard form; a text that is no address or a loopback address fails with its message. */
    private String checkedAddress(String text, boolean range) {
        InetAddress address = null;
        try {
            address = text == null || text.trim().length() == 0 ? null : InetAddress.getByName(IpAddrUtil.standardizeIpString(text));
        } catch (UnknownHostException e) {
            // reported below
        }
        if (address == null)
            throw new IllegalArgumentException(getString(range ? DiscoveryPortletResource.IP_ADDRESS_INVALID_RANGE : DiscoveryPortletResource.IP_ADDRESS_INVALID));
        if (address.isLoopbackAddress())
            throw new IllegalArgumentException(getString(range ? DiscoveryPortletResource.LOOPBACK_RANGE : DiscoveryPortletResource.LOOPBACK));
        return address.getHostAddress();
    }

    private static String getString(String key) {
        return ResourceBundle.getBundle(DiscoveryPortletResource.CLASS_NAME, SystemsDiscoveryTask.getLocale()).getString(key);
    }

    /** The table of the discovered systems: the navigator on the current discovery's collection. */
    public UINavigator getDiscoveredSystemsTable() {
        if (discoveredSystemsTable == null) {
            discoveredSystemsTable = new UINavigator();
            discoveredSystemsTable.setId("discoveredSystems");
            discoveredSystemsTable.setWidth("100%");
            discoveredSystemsTable.setModelID(DiscoveryNavModelExtension.MODEL_ID);
            discoveredSystemsTable.setHomeID(DiscoveryNavModelExtension.DISCOVERED_SYSTEMS);
            discoveredSystemsTable.setIncludeToolbar(true);
            discoveredSystemsTable.setSelectionPolicy("multiple");
        }
        return discoveredSystemsTable;
    }

    public void setDiscoveredSystemsTable(UINavigator table) {
        discoveredSystemsTable = table;
    }

    public List<SelectItem> getDiscoveryMethods() {
        List<SelectItem> items = new ArrayList<SelectItem>();
        items.add(new SelectItem(SINGLE, getString(DiscoveryPortletResource.basicDiscovery_prompt_Single_System)));
        items.add(new SelectItem(RANGE, getString(DiscoveryPortletResource.basicDiscovery_prompt_Multiple_systems)));
        return items;
    }

    /** Processing while a discovery runs, else nothing. */
    public String getStatus() {
        return key != null && progress < 110 ? getString(DiscoveryPortletResource.msg_Processing_in_progress) : "";
    }

    public String getMessage() {
        return message;
    }

    public boolean isDiscovered() {
        return key != null;
    }

    /** At 110 (DiscoveryOutcomeListener: the discovery is over) the open page draws its form again. */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progress >= 110 && session != null)
            UsmcUIUtils.dynamicRefreshContainer(session, formClientId);
    }

    public int getProgress() {
        return progress;
    }

    public String getDiscoveryMethod() {
        return discoveryMethod;
    }

    public void setDiscoveryMethod(String discoveryMethod) {
        this.discoveryMethod = discoveryMethod;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getStartIp() {
        return startIp;
    }

    public void setStartIp(String startIp) {
        this.startIp = startIp;
    }

    public String getEndIp() {
        return endIp;
    }

    public void setEndIp(String endIp) {
        this.endIp = endIp;
    }

    /** The profile the discovery profile wizard made from this page, once it closed. */
    private String viewProfile;

    /**
     * @return the bean of the system discovery page whose portlet session the console session keeps
     *         under the key (the page that launched the discovery profile wizard), or null
     */
    public static BasicDiscoveryBean getInstanceForSessionKey(String sessionKey) {
        javax.portlet.PortletSession session = launchingSession(sessionKey);
        return session == null ? null : (BasicDiscoveryBean) session.getAttribute(BEAN_NAME);
    }

    /** Forgets the launching page's session kept under the key. */
    public static void cleanupBeanMap(String sessionKey) {
        try {
            com.ibm.usmi.console.utils.ConsoleSession.getSession((javax.portlet.PortletRequest) FacesContext
                    .getCurrentInstance().getExternalContext().getRequest()).removeAttribute(sessionKey);
        } catch (Exception e) {
            logger.log(java.util.logging.Level.FINE, "No console session for " + sessionKey, e);
        }
    }

    private static javax.portlet.PortletSession launchingSession(String sessionKey) {
        try {
            return (javax.portlet.PortletSession) com.ibm.usmi.console.utils.ConsoleSession.getSession(
                    (javax.portlet.PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest())
                    .getAttribute(sessionKey);
        } catch (Exception e) {
            logger.log(java.util.logging.Level.FINE, "No console session for " + sessionKey, e);
            return null;
        }
    }

    /** Shows the profile that the discovery profile wizard made from this page. */
    public void updateViewProfile(String profileName) {
        viewProfile = profileName;
    }

    public String getViewProfile() {
        return viewProfile;
    }
}
