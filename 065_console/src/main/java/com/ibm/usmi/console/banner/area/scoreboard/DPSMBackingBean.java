package com.ibm.usmi.console.banner.area.scoreboard;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.usmi.console.banner.area.scoreboard.event.DPSMStatusEventListener;
import com.ibm.usmi.console.banner.area.scoreboard.event.Log;
import com.ibm.usmi.console.banner.area.scoreboard.refresh.BannerDynamicRefreshChange;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * DPSM scoreboard backing bean class.
 */
public class DPSMBackingBean extends ContextSpecificStatusObject implements IContextSpecificStatusListener {

    /**
     * Java serialization ID
     */
    private static final long   serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" // $NON-NLS-0$
                                                 + "Licensed Materials - Property of Acme Software" // $NON-NLS-0$
                                                 + "\n\n" // $NON-NLS-0$
                                                 + "(C) Copyright Acme Software 2000, 2010" // $NON-NLS-0$
                                                 + " All Rights Reserved.\n\n" // $NON-NLS-0$
                                                 + "US Government Users Restricted Rights - Use, duplication or\n" // $NON-NLS-0$
                                                 + "disclosure restricted by GSA ADP Schedule Contract with\n" // $NON-NLS-0$
                                                 + "Acme Software\n\n\n"; //$NON-NLS-1$

    /*
     * Portlet session
     */
    private PortletSession m_portletSession = null;

    private String              bannerID = "bannerMessageArea"; //$NON-NLS-1$
    /**
     * Portal server name
     */
    private String              serverName = null;
    /**
     * Portal server port
     */
    private String              port = null;
    /**
     * Scheme
     */
    private String              scheme = null;
    /**
     * Locale
     */
    private Locale              locale = null;
    /*
     * IStatusCategory for the problem category
     */
    static IStatusCategory      problems = null;
    
    /**
     * Like problems, this is static and shared by every bean; each constructor overwrites it with
     * the result of the latest lookup.
     */
    static IStatusCategory compliance= null;


    /**
     * The string identifier for the problem category
     */

    private static String   ProblemsCategoryID = "Problems"; //$NON-NLS-1$

    
    /**
     * Category IDs used to look up the two categories through UsmiService.Status; the scoreboard
     * counts come only from these two.
     */
    private static String  ComplianceCategoryID = "ComplianceStatusCategory";//$NON-NLS-1$

    /*
     * Beans keyed by the hash code of their portlet session
     */
    private static Map<Integer, DPSMBackingBean> sSessions = Collections
            .synchronizedMap(new HashMap<Integer, DPSMBackingBean>());


    /**
     * Get reference to DPSMBackingBean for the given session. If none exists
     * create one
     * 
     * @param portletSession
     * @return DPSMBackingBean
     */
    public static synchronized DPSMBackingBean init(PortletSession portletSession) {
        // Returns the bean already stored for this session, or creates one; the constructor stores
        // the new bean, so init never puts into the map itself.
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.entering(Log.logger, DPSMBackingBean.class,
                    "getInstance"); //$NON-NLS-1$
        }

        DPSMBackingBean bean = null;

        // Check to see if the bean as already been created. If so
        // return it, otherwise create a new one
        if (sSessions != null){
            // portletSession must not be null here, since its hash code is the map key.
            bean = sSessions.get( portletSession.hashCode());
        }

        if (bean == null){
            // The constructor registers this bean under the session's hash code, so the next init
            // for the same session finds it.
            bean = new DPSMBackingBean(portletSession);
        } 
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.exiting(Log.logger, DPSMBackingBean.class,
                    "getInstance"); //$NON-NLS-1$
        }
        return bean;
    }

    /**
     * Constructor
     * 
     * @param pSession
     */
    public DPSMBackingBean(PortletSession pSession) {
        super();
        // Save the portlet session
        m_portletSession = pSession;
        // Save the current instance in the map
        if (m_portletSession != null){
            // A bean built with a null session is never stored, so init and removeSession cannot
            // find it, and its refresh never pushes a change.
            sSessions.put(m_portletSession.hashCode(), this);
        }
        // Gather some information from the current portlet context
        ConsoleThreadContext ctc = ConsoleThreadContext.getCurrent();
        // Outside a portlet request thread the server name, port, scheme and locale stay null and
        // are passed on as null to the banner change.
        if (ctc != null) {
            // Get the current portlet request
            PortletRequest request = ctc.getPortletRequest();
            // Save the portal server name
            serverName = request.getServerName();
            // Save the portal server port
            port = (new Integer(request.getServerPort())).toString();
            // Save the scheme
            scheme = request.getScheme();
            // Save the locale
            locale = request.getLocale();
        }
        // Reassigning the shared field on every construction means removeSession detaches beans
        // from whichever category object the latest lookup returned.
        problems = UsmiService.Status.getStatusCategory(ProblemsCategoryID);
        if (problems != null) {
            // Every live bean listens, so one status change refreshes every session's banner until
            // removeSession detaches the bean.
            problems.addListener(this);
        }
        
        compliance = UsmiService.Status.getStatusCategory(ComplianceCategoryID);
        if (compliance!= null) {
            compliance.addListener(this);
        }

        // Ensure the event service is properly registered
        DPSMStatusEventListener.getInstance();

        // Set up the initial display.
        refresh();
    }

    /**
     * Get portlet session for this request
     * 
     * @return portlet session
     */
    public PortletSession getPortletSession() {
        // First check if we have one
        if (m_portletSession == null){
            return null;
        }
        // Now try to access it to see if it is still alive
        try {
            // The call only probes whether the session is alive; its result is discarded.
            m_portletSession.getAttributeNames();
            // An invalidated session throws an IllegalStateException here.
        } catch (IllegalStateException ise){
            // A dead session reads as null, so refresh skips pushing the banner change instead of
            // failing.
            return null;
        }

        return m_portletSession;
    }

    /**
     * Get the current locale
     * 
     * @return Locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Removes the DPSMBackingBean associated with a session
     * 
     * @param session
     */
    public static void removeSession(PortletSession session) {

        // Remove the current instance in the map
        if (sSessions != null) {
            // Removal uses the same hash code key as init and the constructor.
            DPSMBackingBean bean = sSessions.remove(session.hashCode());
            if (bean != null) {
                // Remove status listener
                if (problems != null) {
                    problems.removeListener(bean);
                }
                if (compliance != null) {
                    compliance.removeListener(bean);
                }
                // Clearing the session turns any later refresh on this bean, for example from an
                // event already being delivered, into a no-op.
                bean.m_portletSession = null;
            }
        }
    }

    /**
     * refresh - Refresh the scoreboard display
     */
    private void refresh() {
        // Counts distinct entry IDs per category and severity bucket. For example, IDs A, A and B
        // in severity 0 or 1 sets give a critical count of 2. Deduplication is per bucket only, so
        // an ID in both a critical and a warning set is counted in both.
        List<String> pcIds = new ArrayList<String>();
        List<String> pwIds = new ArrayList<String>();
        List<String> ccIds = new ArrayList<String>();
        List<String> cwIds = new ArrayList<String>();
        int pCCount = 0;
        int pWCount = 0;
        int cCCount = 0;
        int cWCount = 0;
        List<IStatusSet> pSets;
        List<IStatusSet> cSets;
        if (problems != null) {
            pSets = problems.getStatusSets();

            // getStatusSets is expected to return a non-null list; a null list of entries inside a
            // set is tolerated.
            for (int j = 0; j < pSets.size(); j++) {
                // Severities outside 0 to 3, such as 5 for unknown, fall into neither bucket and
                // are not counted.
                int sev = pSets.get(j).getSeverity();

                List<IStatusEntry> se = pSets.get(j).getStatusEntries();
                // severities 1 and 0 count as critical, 3 and 2 as warning
                if (sev == 1
                        || sev == 0) {
                    if (se != null) {
                        for (int e = 0; e < se.size(); e++) {
                            IStatusEntry entry = (IStatusEntry) se.get(e);
                            if (entry != null) {
                                String id = entry.getEntryId();
                                if (id != null){
                                    // Entries with a null ID are skipped, and a repeated ID is
                                    // counted once; the count always equals the list size.
                                    if (!pcIds.contains(id)) {
                                        pcIds.add(id);
                                        pCCount++;
                                    }
                                }
                            } 
                        }
                    }
                } else if (sev == 3 
                        || sev == 2){
                    if (se != null){
                        for (int e = 0; e < se.size(); e++) {
                            IStatusEntry entry = (IStatusEntry) se.get(e);
                            if (entry != null) {
                                String id = entry.getEntryId();
                                if (id != null){
                                    if (!pwIds.contains(id)) {
                                        pwIds.add(id);
                                        pWCount++;
                                    }
                                }
                            }
                        }
                    }              
                }
            }
        }
        // Compliance sets follow the same bucket and deduplication rules as problem sets.
        if (compliance != null) {
            cSets = compliance.getStatusSets();
            for (int j = 0; j < cSets.size(); j++) {
                int sev = cSets.get(j).getSeverity();
                List<IStatusEntry> ce = cSets.get(j)
                        .getStatusEntries();
                if (sev == 1
                        || sev == 0) {
                    if (ce != null) {
                        for (int e = 0; e < ce.size(); e++) {
                            IStatusEntry entry = (IStatusEntry) ce
                                    .get(e);
                            if (entry != null) {
                                String id = entry.getEntryId();
                                if (id!= null){
                                    if (!ccIds.contains(id)) {
                                        ccIds.add(id);
                                        cCCount++;
                                    }
                                }
                            } 
                        }
                    }
                } else if (sev == 3
                        || sev == 2) {
                    if (ce != null) {
                        for (int e = 0; e < ce.size(); e++) {
                            IStatusEntry entry = (IStatusEntry) ce
                                    .get(e);
                            if (entry != null) {
                                String id = entry.getEntryId();
                                if (id != null){
                                    if (!cwIds.contains(id)) {
                                        cwIds.add(id);
                                        cWCount++;
                                    }
                                } 
                            }   
                        }
                    }
                }
            }
        }

        // The change is queued only while the session is alive; the four counts are passed as
        // decimal strings, for example 2 becomes "2".
        if (getPortletSession() != null) {
            UsmcUIUtils.addDynamicRefreshChange(getPortletSession(), new BannerDynamicRefreshChange(
                    bannerID, serverName, port, scheme, (new Integer(pCCount))
                            .toString(), (new Integer(pWCount)).toString(),
                    (new Integer(cCCount)).toString(), (new Integer(cWCount))
                            .toString(), getLocale()));
        }

    }

    /**
     * @see com.ibm.usmi.services.status.IContextSpecificStatusListener#memberAdded(com.ibm
     *      .usmi.services.status.StatusEvent)
     */
    public void memberAdded(StatusEvent statusEvent) {
        // If debug then log the method entry
        if (Log.logger.isEnabled(Level.FINEST)) {
            LogUtils.entering(Log.logger, getClass(), "memberAdded: statusEvent");//$NON-NLS-1$  
        }
        // Any added member recomputes all four counts from scratch rather than adjusting them.
        refresh();
    }

    /**
     * @see com.ibm.usmi.services.status.IContextSpecificStatusListener#memberRemoved(com.ibm
     *      .usmi.services.status.StatusEvent)
     */
    public void memberRemoved(StatusEvent statusEvent) {
        // If debug then log the method entry
        if (Log.logger.isEnabled(Level.FINEST)) {
            LogUtils.entering(Log.logger, getClass(), "memberRemoved: statusEvent");//$NON-NLS-1$  
        }
        // A removal also recomputes everything, so counts cannot drift between add and remove
        // events.
        refresh();
    }
}
