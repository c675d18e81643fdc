/*
 * Turns a URILaunchPoint into a console post task that opens an external URL in a browser window.
 * The constructor reads the launch point's binding settings once and fixes two values, the
 * targeted flag and the target criteria. isTargeted, getTargetSpec, getURL and getContextMap all
 * read those two values. The protected getWindowName, getURL and getContextMap overrides each take
 * the activation context: one picks the window, one builds the address from the first selected
 * target, and one gathers the resolved URI parameters plus a mapped user name and password when
 * credential based SSO is on. Missing targets and launch point failures go to the GUI or the log
 * and come back as null rather than as an exception.
 */
package com.ibm.director.ecosystem.outboundlaunch.tasks;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.URILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.plugin.Activator;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointSSOUtil;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointUtil;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultURLPostTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Launch point post task. This post task will perform a launch navigation on a
 * 3rd party data source using the backing {@link URILaunchPoint} on a target
 * {@link IManageableElement}.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OutboundLaunchURIPostTask extends DefaultURLPostTask implements
        ITaskDisplayInfo {

    private static final String CLASS_NAME = OutboundLaunchURIPostTask.class
            .getName();

    private static final Logger LOGGER = Logger.getLogger(Activator.PLUGIN_ID);

    /**
     * Starts as the launch point ID; setTaskID can replace it later.
     */
    private String taskID = "";

    /**
     * Null unless the launch point binds to an object type and, when it also has binding criteria,
     * the RCS criteria hold at least one list entry.
     */
    private ResourceListCriteria criteria = null;

    private final URILaunchPoint lp;

    /**
     * True whenever the launch point names a bind-to object type; it makes getURL and
     * getContextMap require a selected target.
     */
    private boolean targeted = false;

    /**
     * Construct a new OutboundLaunchURIPostTask from the provided
     * {@link URILaunchPoint} instance.
     * 
     * @param lp
     *            Launch point for which this task provides the UI task.
     */
    public OutboundLaunchURIPostTask(URILaunchPoint lp) {
        String METHOD_NAME = "OutboundLaunchURIPostTask";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        this.taskID = lp.getID();
        this.lp = lp;
        // Case one: a bind type with no binding criteria, so the target spec is every resource of
        // that type.
        if (lp.getBindToObjectType() != null
                && lp.getBindingCriteria() == null) {
            targeted = true;
            criteria = new ResourceListCriteria(lp.getBindToObjectType());
        }

        // Case two: a bind type with its own criteria. Only the first ResourceListCriteria entry
        // is used, and if the RCS criteria are null or empty the task is still targeted but
        // criteria stays null. With no bind type neither case runs, which leaves the task
        // untargeted with null criteria.
        if (lp.getBindToObjectType() != null
                && lp.getBindingCriteria() != null) {
            ResourceCollectionCriteria rcc = lp.getRCSBindingCriteria();
            if (rcc != null && rcc.getResourceListCriteria().length > 0) {
                criteria = rcc.getResourceListCriteria()[0];
            }
            targeted = true;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    @Override
    public ITaskDisplayInfo getDisplayInfo() {
        return this;
    }

    @Override
    public void setTaskID(String taskid) {
        this.taskID = taskid;
    }

    @Override
    public String getTaskID() {
        return this.taskID;
    }

    @Override
    public String getCategory() {
        return lp.getParentCategoryID();
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASS_NAME, "", "Launch point '"
                    + lp.getID() + "' criteria is: " + criteria);
        }
        return criteria;
    }

    @Override
    public String getParentTaskID() {
        return null;
    }

    @Override
    public boolean isCustomTask() {
        return false;
    }

    /**
     * For example a sort weight of -3 or 0 yields 0 and 7 yields 7; getSortWeight is read twice.
     */
    @Override
    public int getUISortWeight() {
        // Negative sort weights are reported as 0
        return lp.getSortWeight() > 0 ? lp.getSortWeight() : 0;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Returns 1 when the constructor found a bind type and 2 otherwise; the value cannot change
     * for the life of the task.
     */
    @Override
    public int isTargeted() {
        String METHOD_NAME = "isTargeted";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        int targetType;
        if (targeted) {
            targetType = 1;
        } else {
            targetType = 2;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, targetType);
        }
        return targetType;
    }

    @Override
    public int getLaunchType() {
        return 2;
    }

    @Override
    protected String getWindowName(IUserInterfaceActivationContext context) {
        String METHOD_NAME = "getWindowName";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        String browserWinName = "";

        // With resolveURI on, the window is named after the first target's object ID, so an ID of
        // 4711 gives "4711" and different targets open in different windows; with no targets the
        // name stays empty. Otherwise the launch point's own window ID is used for every launch.
        if (lp.isResolveURI()) {
            List<IManageableElement> mes = context.getTargets();
            if (mes != null && !mes.isEmpty()) {
                browserWinName = Long.toString(mes.get(0).getObjectID());
            }
        } else {
            browserWinName = lp.getBrowserWindowID();
        }
        // fix the browser window name
        browserWinName = LaunchPointUtil.fixBrowserWindowName(browserWinName);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, browserWinName);
        }
        return browserWinName;
    }

    @Override
    protected String getURL(IUserInterfaceActivationContext context) {
        String METHOD_NAME = "getURL";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        String finalURL = null;
        // Get the target if the launch point is targeted
        IManageableElement me = null;
        try {
            // Untargeted launch points pass a null element to getFinalURI; targeted ones need at
            // least one target, and only the first is used.
            if (targeted) {
                List<IManageableElement> mes = context.getTargets();
                // With no selection, an error message in the thread's locale is queued on the GUI
                // service and null is returned, so no URL is produced.
                if (mes == null || mes.isEmpty()) {
                    GlobalizedMessage gMsg = new GlobalizedMessage(
                            "MISSING_LAUNCH_TARGET_ERROR",
                            "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI",
                            new Object[0]);
                    // The message bundle is looked up through this class's own class loader rather
                    // than the caller's.
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    String msg = gMsg.getStringForLocale(ThreadContextService
                            .getLocale());
                    LaunchPointUtil.addMessage(getGuiService(),
                            new LocalizedMessage("ATKEML027E",
                                    5, msg));

                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.exiting(CLASS_NAME, METHOD_NAME,
                                "No valid target selected.");
                    }
                    return null;
                }
                me = mes.get(0);
            }

            // me is null when the task is untargeted; the third argument is always false from this
            // task.
            finalURL = lp.getFinalURI(me, targeted, false);
        } catch (OutboundLaunchException e) {
            // A launch point failure is only logged; finalURL then stays null and null is
            // returned.
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, e
                    .getLocalizedMessage(), e);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, finalURL);
        }
        return finalURL;
    }

    @Override
    protected Map<String, String> getContextMap(
            IUserInterfaceActivationContext context) {
        String METHOD_NAME = "getContextMap";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }

        // Stays null unless URI parameters or credentials are added, so the result can be null
        // when there is nothing to post.
        Map<String, String> paramMap = null;

        // Get the target if the launch point is targeted
        IManageableElement me = null;
        try {
            // Same target check as getURL: without a selection an error is queued and null is
            // returned before any parameters are resolved.
            if (targeted) {
                List<IManageableElement> mes = context.getTargets();
                if (mes == null || mes.isEmpty()) {
                    GlobalizedMessage gMsg = new GlobalizedMessage(
                            "MISSING_LAUNCH_TARGET_ERROR",
                            "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI",
                            new Object[0]);
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    String msg = gMsg.getStringForLocale(ThreadContextService
                            .getLocale());
                    LaunchPointUtil.addMessage(getGuiService(),
                            new LocalizedMessage("ATKEML027E",
                                    5, msg));

                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.exiting(CLASS_NAME, METHOD_NAME,
                                "No valid target selected.");
                    }
                    return null;
                }
                me = mes.get(0);
            }

            Map<String, String> uriParamsMap = lp.getResolvedURIParams(me);
            if (uriParamsMap != null && !uriParamsMap.isEmpty()) {
                if (paramMap == null) {
                    // The two extra slots leave room for the user name and password entries added
                    // below.
                    paramMap = new LinkedHashMap<String, String>(uriParamsMap
                            .size() + 2);
                }
                paramMap.putAll(uriParamsMap);
            }

            // The URI base also serves as the access info used to look up the RSAP and the stored
            // credentials.
            String accessInfo = lp.getUriBase();
            IManageableEndpoint hostingMEP = null;

            // If credential based Single signOn is enabled
            if (lp.isCredentialBasedSSO()) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER
                            .logp(
                                    Level.FINER,
                                    CLASS_NAME,
                                    METHOD_NAME,
                                    "Credential based SSO is enabled, getting mapped credential to be passed to external application");
                }

                ResourceInstance rsap = null;
                String authRegUrl = lp.getAuthRegistryName();

                // The selected target must implement IManageableEndpoint here, because the
                // external application is reached on the target's own host.
                if (lp.isResolveURI() && targeted) { // this means the
                    // external app runs
                    // on managed endpoint
                    // itself
                    hostingMEP = (IManageableEndpoint) me;
                    String hostName = LaunchPointUtil
                            .getHostName((IManageableEndpoint) me);

                    accessInfo = accessInfo.replace("{hostname}", hostName);

                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER
                                .logp(
                                        Level.FINER,
                                        CLASS_NAME,
                                        METHOD_NAME,
                                        "External application is running on selected targted as resolveUri is true and resolved accessInfo is "
                                                + accessInfo);
                    }
                    rsap = LaunchPointSSOUtil.getRSAP(accessInfo, lp
                            .getCTSDefinedAuthRegType(), authRegUrl, hostingMEP);

                } else {
                    // Untargeted or non-resolving launch points look up the RSAP from the
                    // unresolved base with no hosting endpoint.
                    rsap = LaunchPointSSOUtil.getRSAP(accessInfo, lp
                            .getCTSDefinedAuthRegType(), lp
                            .getAuthRegistryName(), null);

                }

                // Without an RSAP, single sign-on is skipped; any URI parameters already gathered
                // are still returned.
                if (rsap == null) {
                    LOGGER
                            .logp(
                                    Level.SEVERE,
                                    CLASS_NAME,
                                    METHOD_NAME,
                                    "Unable to get Console RSAP to fetch mapped credentials for external application. Will skipp single sign-on");
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.exiting(CLASS_NAME, METHOD_NAME, paramMap);
                    }
                    return paramMap;
                }
                String[] credentials = LaunchPointSSOUtil
                        .getMyPasswordCredentials(accessInfo, lp
                                .getCTSDefinedAuthRegType(), lp
                                .getAuthCredPassingTechnique());
                // Credentials must be exactly two non-null values, user name first and password
                // second. Otherwise a message telling the user to configure credentials is queued,
                // and the map goes out without them.
                if (credentials == null || credentials.length != 2
                        || credentials[0] == null || credentials[1] == null) {
                    LaunchPointUtil.addMessage(getGuiService(),
                            LaunchPointSSOUtil
                                    .getConfigureCredentialPrescriptionMsg(
                                            context.getTask(), rsap,
                                            hostingMEP));
                } else {
                    if (paramMap == null) {
                        paramMap = new LinkedHashMap<String, String>(2);
                    }
                    // These entries are put after the URI parameters, so a URI parameter with the
                    // same key as the user name or password key is overwritten.
                    paramMap.put(lp.getUserNameKey(), credentials[0]);
                    paramMap.put(lp.getPasswordKey(), credentials[1]);
                }
            }
        } catch (OutboundLaunchException e) {
            // Failures are logged, and whatever was placed in paramMap before the exception is
            // still returned.
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, e
                    .getLocalizedMessage(), e);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            // Only the keys are logged, the map may hold credentials
            LOGGER.exiting(CLASS_NAME, METHOD_NAME,
                    paramMap == null ? null : paramMap.keySet());
        }
        return paramMap;
    }

    @Override
    public String getDescription(Locale locale) {
        return lp.getDescription(locale);
    }

    @Override
    public String getTitle(Locale locale) {
        return lp.getDisplayName(locale);
    }

    @Override
    public String getContextChooserDescription(Locale loc) {
        return null;
    }
}
