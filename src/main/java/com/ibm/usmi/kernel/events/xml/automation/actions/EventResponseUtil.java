/*
 * Wraps the event response service so callers can create a response, list the responses this code
 * treats as usable, find a top-level response by class name, find a usable response by title, and
 * test whether a title is already known. Every method reaches the service through
 * getEvtRspService. When that returns null, each caller falls back to a null result or an empty
 * list. getAllUsableResponses builds a new list on every call. getActionNameSet instead fills
 * actNameSet once and then keeps it, so checkResponse compares against the titles seen at its
 * first use.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.ibm.usmi.services.events.extended.IEventResponseService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Contoso\n\n(C) Copyright Contoso Ltd. 1999, 2011 "+
           "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\nContoso Ltd.\n\n\n")

/**
 * Provides useful content on the responses
 */

public class EventResponseUtil {

    /**
     * Never null once the constructor has run, because it substitutes an anonymous logger; every
     * trace guard below calls this logger without a check.
     */
    private Logger mLogger = null;

    /**
     * Never null once the constructor has run, because it falls back to Locale.getDefault(); it is
     * passed to every service call that takes a locale.
     */
    private Locale mLocale = null;

    /**
     * Handed back by getEvtRspService whenever it is set; while it is null, that method asks
     * USMIServicesUtil for the service on each call.
     */
    private IEventResponseService mEvtRspSvc = null;

    /**
     * Used as the source class in the entering/exiting trace records.
     */
    private String mClassName = getClass().getName();

    /**
     * Replaced by a new list on each getAllUsableResponses call, so a list that a caller got
     * earlier is not changed by a later call.
     */
    private List<IEventResponse> allRspList = null;

    /**
     * Titles cached by the first getActionNameSet call and never cleared, so responses added
     * later, including through createResponse, do not show up in checkResponse.
     */
    private List<String> actNameSet = null;

    public EventResponseUtil(Logger logger, Locale locale) {
        if (logger != null) {
            mLogger = logger;
        } else {
            mLogger = Logger.getAnonymousLogger();
        }
        if (locale != null) {
            mLocale = locale;
        } else {
            mLocale = Locale.getDefault();
        }
    }

    /**
     * Returns null after logging a severe message when no service can be found; callers test for
     * null rather than catching an exception.
     */
    public IEventResponseService getEvtRspService() {

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getEvtRspService");
        }

        IEventResponseService rspSvc = null;

        // Check if service is already obtained
        if (mEvtRspSvc != null) {
            rspSvc = mEvtRspSvc;
        } else { // service is not obtained
            rspSvc = USMIServicesUtil.getEventResponseService();
            if (rspSvc == null)
                mLogger.severe("Can not get the event response service.");
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getEvtRspService", rspSvc);
        }
        return rspSvc;
    }

    /**
     * Adds the response in mLocale, then reads it back by the returned key, so the caller gets the
     * stored response rather than its own argument; the result is null when the service is missing
     * or the key is not positive.
     */
    public IEventResponse createResponse(IEventResponse evtRsp) { // action
        // creation

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "createResponse", evtRsp);
        }

        IEventResponse createdRsp = null;

        // A null service skips both the add and the read-back, which leaves createdRsp null.
        IEventResponseService evtRspSvc = getEvtRspService();
        if (evtRspSvc != null) {
            long oid = evtRspSvc.addResponse(evtRsp, mLocale);


            if (mLogger.isLoggable(Level.FINEST)) {
                mLogger.finest("createResponse: created ID=" + oid + " name="
                        + evtRsp.getTitle());


                mLogger.finest("action name:" + evtRsp.getTitle()
                        + "action class" + evtRsp.getClassName());

                // Each detail is logged only at FINEST, so this loop costs nothing at normal log
                // levels.
                List<IEventResponseDetail> details = evtRsp
                        .getResponseDetails();
                if (details != null) {
                    int dsize = details.size();
                    for (int i = 0; i < dsize; i++) {

                        mLogger.finest("detail " + i + " is " + details.get(i));
                    }
                }
            }
            // Only keys above zero count as success; for example, a returned key of 0 makes this
            // method return null without a lookup.
            if (oid > 0) {
                createdRsp = evtRspSvc.getResponse(oid, mLocale);
            }

        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "createResponse", createdRsp);
        }
        return createdRsp;
    }

    /**
     * Builds the list in the order of getAllUsableResponses, keeping duplicate and null titles;
     * later calls return the same cached list.
     */
    private List<String> getActionNameSet() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getActionNameSet");
        }
        List<IEventResponse> allRsp = null;
        int size = 0;

        List<String> ans = null;

        if (actNameSet != null) {
            ans = actNameSet;
        } else {

            allRsp = getAllUsableResponses();
            size = allRsp.size();
            ans = new ArrayList<String>();

            for (int i = 0; i < size; i++) {
                ans.add(allRsp.get(i).getTitle());
            }

            actNameSet = ans;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getActionNameSet",
                    "the action name set size is " + ans.size());
        }
        return ans;
    }

    /**
     * Returns true when the response's title is in the cached title list; List.contains uses
     * equals, so a null title matches only a null entry.
     */
    public boolean checkResponse(IEventResponse evtRsp) {
        boolean exist = false;
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "checkResponse", evtRsp);
        }

        String actionName = evtRsp.getTitle();
        List<String> currentActionNames = getActionNameSet();
        if (currentActionNames != null) {
            if (currentActionNames.contains(actionName)) {
                exist = true;
            }
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "checkResponse");
        }
        return exist;
    }

    /**
     * Keeps every child response (non-zero parent key) and keeps top-level responses only when
     * they have no details; the result is empty, never null, when the service is missing.
     */
    public List<IEventResponse> getAllUsableResponses() {

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getAllUsableResponses");
        }

        allRspList = null;
        allRspList = new ArrayList<IEventResponse>();

        IEventResponseService evtRspSvc = getEvtRspService();
        if (evtRspSvc != null) {
            List<IEventResponse> evtRsps = evtRspSvc.getResponses(mLocale);
            Iterator<IEventResponse> evtRspIt = evtRsps.iterator();
            while (evtRspIt.hasNext()) {
                IEventResponse evtRsp = evtRspIt.next();
                long key = evtRsp.getKey();

                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.finest(key + " : " + evtRsp.getTitle());
                }

                long pKey = evtRsp.getParentKey();
                // Worked cases: a response with parent key 5 is kept; one with parent key 0 and
                // null or empty details is kept; one with parent key 0 and two details is left
                // out.
                if (pKey != 0) {
                    // The parent is fetched here only so its title can go into the FINEST log; it
                    // does not affect which responses are kept.
                    IEventResponse parentRsp = evtRspSvc.getResponse(pKey,
                            mLocale);
                    String rspTypeName = parentRsp.getTitle();

                    if (mLogger.isLoggable(Level.FINEST)) {
                        mLogger.finest("parent" + pKey + " : " + rspTypeName
                                + " locale=" + mLocale);
                    }
                    allRspList.add(evtRsp);

                } else if (evtRsp.getResponseDetails() == null) {
                    // Some responses have null details
                    allRspList.add(evtRsp);
                } else if (evtRsp.getResponseDetails().size() == 0) {
                    allRspList.add(evtRsp);
                }
            }
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getAllUsableResponses", allRspList);
        }
        return allRspList;
    }

    /*
     * Get the Response Type
     */
    public IEventResponse getResponseType(String rspTypeClassName) {
        // Scans the service's responses in the order it returns them, looks only at top-level ones
        // (parent key 0), and stops at the first whose class name equals the argument; the result
        // is null when none matches or the service is missing.
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getResponseType", rspTypeClassName);
        }

        IEventResponse returnRsp = null;
        IEventResponseService evtRspSvc = getEvtRspService();
        if (evtRspSvc != null) {
            List<IEventResponse> evtRsps = evtRspSvc.getResponses(mLocale);
            Iterator evtRspIt = evtRsps.iterator();
            while (evtRspIt.hasNext()) {
                IEventResponse evtRsp = (IEventResponse) evtRspIt.next();
                long key = evtRsp.getKey();
                long pKey = evtRsp.getParentKey();

                if (mLogger.isLoggable(Level.FINEST)) {
                    mLogger.finest(key + " : " + evtRsp.getTitle() + " : "
                            + pKey + " class=" + evtRsp.getClassName());
                }

                // Child responses are skipped even when their class name matches, so only a
                // top-level type entry can be returned.
                if (pKey == 0) {
                    if (evtRsp.getClassName().equals(rspTypeClassName)) {
                        if (mLogger.isLoggable(Level.FINEST)) {
                            mLogger.finest("Type " + key + " : "
                                    + evtRsp.getTitle() + " class="
                                    + evtRsp.getClassName());
                        }
                        returnRsp = evtRsp;
                        break;
                    }
                }
            }
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getResponseType", returnRsp);
        }
        return returnRsp;
    }

    /**
     * getActionByName - gets the action by the given action name
     * 
     * @param name
     *            name of the action to find
     * @return action found, or null if it doesn't exist
     */
    public IEventResponse getActionByName(String name) {

        // Reads a fresh usable list on each call instead of the cached title set, so it sees
        // responses added since that cache was filled; the first title match wins, and a null name
        // never matches.
        IEventResponse foundAction = null;
        List<IEventResponse> allActions = getAllUsableResponses();
        for (IEventResponse ier : allActions) {
            if (ier.getTitle() != null && ier.getTitle().equals(name)) {
                foundAction = ier;
                break;
            }
        }

        return foundAction;
    }

}
