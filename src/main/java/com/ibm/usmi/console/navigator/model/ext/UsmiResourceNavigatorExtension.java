/*
 * Serves navigator collections for two kinds of id: a fixed resource-navigator id, and group ids
 * built from the GROUP prefix plus a group id. Labels and collections are resolved by testing the
 * id for that prefix or for the exact navigator id. The navigator shows the single root group's
 * members, or builds a collection from "key=value" parameters. Those parameters can name element
 * ids directly or point at an element list kept in the portlet session, which is reached by
 * reflection through the current thread context.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UsmiResourceNavigatorExtension extends NavModelExtensionAdapter {
    /**
     * Exact id of the top navigator collection, matched with equals in getCollectionLabel and
     * getCollection.
     */
    private static final String RESOURCE_NAVIGATOR = "RESOURCE_NAVIGATOR";

    /** A group's members, by the group's id after this prefix (GROUP:35). */
    private static final String GROUP = "GROUP:";

    /**
     * Ids reported by getCollectionIds. GROUP is only a prefix, so group collections are
     * recognised with startsWith rather than by appearing here; the array itself is returned, not
     * a copy.
     */
    private static final String[] IDS = { RESOURCE_NAVIGATOR, GROUP };

    /**
     * Parameter keys read by getParmBasedCollection from "key=value" strings; sourceToken and root
     * are treated identically, each as a comma-separated list of element ids.
     */
    public static final String SOURCE_TOKEN = "sourceToken";

    public static final String ROOT = "root";

    public static final String ROOT_CRITERIA = "rootCriteria";

    public static final String DEPTH = "depth";

    public static final String HINT = "hint";

    public UsmiResourceNavigatorExtension() {
        super();
    }

    public String[] getCollectionIds() {
        return IDS;
    }

    /**
     * The result does not depend on collectionId: every id is guarded by the same single task
     * permission for the given user.
     */
    public boolean isAuthorized(String user, String collectionId) {
        IPermission taskPermission =
            UsmiService.Authorization.getPermission("com.ibm.usmi.console.resnav");
        return UsmiService.Authorization.checkPermission(
            user, taskPermission);
    }

    /**
     * Returns null when the id matches neither form, when the group id finds no group, or when
     * there is not exactly one root group.
     */
    public String getCollectionLabel(String collectionId) throws NavException {
        String methodName = "getCollectionLabel";

        String label = null;

        if (Log.logger.isEnabled(Level.FINE)) {
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
                methodName,
                "********** requesting Id=" + collectionId);
        }

        // For "GROUP:35" the text after the six-character prefix, "35", is passed to getByGroupID.
        if (collectionId.startsWith(GROUP)) {
            IGroup group = UsmiService.Group.getByGroupID(collectionId.substring(GROUP.length()));
            if (group != null)
                label = group.getName();
        }

        if (collectionId.equals(RESOURCE_NAVIGATOR)) {
            List<IGroup> rootGroups =
                UsmiService.Group.getRootGroups();

            // With zero or several root groups there is no single name to show, so the label stays
            // null.
            if (rootGroups.size() == 1) {
                IGroup rootGroup =
                    rootGroups.get(0);

                Property nameProp =
                    rootGroup.getProperty("DisplayName",
                    NavLocale.current());

                // The DisplayName property in the current navigator locale wins; the group's plain
                // name is used only when that property is absent.
                label = (nameProp != null)
                    ? nameProp.getDisplayValue()
                    : rootGroup.getName();
            }
        }

        return label;
    }

    public INavCollection getCollection(String collectionId, String[] parms)
        throws NavException {
        String methodName = "getCollection";

        INavCollection collection = null;


        // Parameters are traced only when FINE is enabled, one line per entry with its position,
        // e.g. "parms[0]=hint=PROPERTIES".
        if (Log.logger.isEnabled(Level.FINE)) {
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),
                methodName,
                "********** requesting Id=" + collectionId);

            if (parms != null) {
                int index = 0;
                for (String parm : parms) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE,
                        getClass(), methodName,
                        "    ********** parms[" + index + "]=" + parm);

                    index++;
                }
            }
        }

        // Group ids always yield a member view of that group, and their parms are ignored; an
        // unknown group id leaves the result null.
        if (collectionId.startsWith(GROUP)) {
            IGroup group = UsmiService.Group.getByGroupID(collectionId.substring(GROUP.length()));
            if (group != null)
                collection = new UsmiGroupCollection(group, new UsmiNavigationHint("VIEW_MEMBERS"));
        }

        if (collectionId.equals(RESOURCE_NAVIGATOR)) {
            // A null or empty parameter array gives the same result as getDefaultCollection.
            if ((parms == null) || (parms.length == 0)) {
                collection = getDefaultCollection();
            } else {
                collection = getParmBasedCollection(parms);
            }
        }

        return collection;
    }

    /**
     * Shows the members of the only root group; returns null if there are none or more than one.
     */
    private INavCollection getDefaultCollection() throws NavException {
        INavCollection collection = null;

        List<IGroup> rootGroups =
            UsmiService.Group.getRootGroups();

        if (rootGroups.size() == 1) {
            IGroup rootGroup = rootGroups.get(0);

            UsmiNavigationHint navHint =
                new UsmiNavigationHint("VIEW_MEMBERS");

            collection = new UsmiGroupCollection(rootGroup, navHint);
        }

        return collection;
    }

    private INavCollection getParmBasedCollection(String[] parms)
        throws NavException {
        INavCollection collection = null;

        List<Long> oids = new ArrayList<Long>();

        INavigationHint hint = null;

        INavCollectionAttributes attributes = null;

        List<IManageableElement> meList = null;

        // parms is an array of 0 or more "key=value" collection parms.
        // The origin(s) of the collection come from:
        //  o) 1 or more explicit resources (root)
        // or
        //  o) context (sourceToken)
        // or
        //  o) a list of resources kept in the session (rootCriteria)
        // Optional items include:
        //  o) hint
        //  o) depth
        // When no hint is given, the resource specific default is used, or a
        // perspective when there is more than one resource.
        // When no depth is given, the attributes are derived from the hint.
        for (String parm : parms) {
            // Requiring eq > 0 drops entries with no '=' and entries with an empty key such as
            // "=5". Entries are read in order, so a repeated depth or hint key keeps the last
            // value, while repeated root keys add up.
            int eq = parm.indexOf('=');
            if (eq > 0) {
                String key = parm.substring(0, eq);
                String value = parm.substring(eq + 1);

                // The substring is never null here; this skips empty values such as "depth=".
                if ((value == null) || (value.length() <= 0)) {
                    continue;
                }

                // "root=12,15" adds ids 12 and 15; a non-numeric id makes new Long throw
                // NumberFormatException, which is not caught in this method.
                if (key.equals(ROOT) || key.equals(SOURCE_TOKEN)) {
                    // Support a comma separated list of identifiers
                    String[] OIDS =
                        value.split(",");

                    for (String OID : OIDS) {
                        oids.add(new Long(OID));
                    }
                } else if (key.equals(ROOT_CRITERIA)) {
                    // The session list is copied so that appending elements found by id later does
                    // not change the list held in the session.
                    List<IManageableElement> criteriaMeList = (List<IManageableElement>) getSessionAttribute(ROOT_CRITERIA);
                    if (criteriaMeList != null) {
                        meList = new ArrayList<IManageableElement>(criteriaMeList.size());
                        meList.addAll(criteriaMeList);
                    }
                } else if (key.equals(DEPTH)) {
                    // An explicit depth takes precedence; without one, attributes are derived from
                    // the chosen hint further down.
                    attributes =
                        new NavCollectionAttributes(new Integer(value).intValue());
                } else if (key.equals(HINT)) {
                    hint = UsmiNavigationHint.newNavigationHint(value);
                }
            }
        }

        // Elements looked up by id are appended after any session criteria elements, keeping that
        // order in the origins.
        if (oids.size() > 0) {
            List<IManageableElement> oidMeList = 
                UsmiService.ManageableElement.getByID(oids);
            if (meList == null) {
                meList = oidMeList;
            } else {
                meList.addAll(oidMeList);
            }
        }
        
        int meCount =
            (meList != null) ? meList.size() : 0;

        if (meCount > 0) {
            // A hint whose view type is not GRAPH permits only one element, e.g. a PROPERTIES hint
            // with two elements throws. Without a hint, or with a GRAPH hint, the count is instead
            // limited by the perspective multi-select threshold.
            if ((hint != null) &&
                    (hint.getViewType() != "GRAPH")) {
                if (meCount > 1) {
                    LocalizedMessage msg =
                        new LocalizedMessage(
                            UsmiStringFetcher.getString("TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG"));

                    throw new NavException(msg);
                }
            } else if (meCount >
                    UsmiNavigationHint.getPerspectiveMultiSelectThreshold()) {
                LocalizedMessage msg =
                    new LocalizedMessage(
                        UsmiStringFetcher.getString("TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG"));

                throw new NavException(msg);
            }

            // Each element becomes a navigation node; for a single element the first node also
            // decides the default hint.
            List<INavNode> origins = new ArrayList<INavNode>(meList.size());
            for (IManageableElement me : meList) {
                origins.add(UsmiAbstractCollection.newNode(me));
            }

            // Several origins default to the basic perspective; one origin uses its own default
            // hint, falling back to PROPERTIES when it has none.
            if (hint == null) {
                if (meList.size() > 1) {
                    hint =
                        UsmiNavigationHint.newNavigationHint("PERSPECTIVE:BASIC");
                } else {
                    hint =
                        UsmiNavigationHint.getDefaultNavigationHint(origins.get(0));

                    if (hint == null) {
                        hint =
                                UsmiNavigationHint.newNavigationHint("PROPERTIES");
                    }
                }
            }

            // Depth-based attributes are made only from an explicit depth parameter; otherwise the
            // hint determines them.
            if (attributes == null) {
                attributes = new NavCollectionAttributes(hint);
            }

            collection =
                    UsmiAbstractCollection.newCollection(origins, hint, attributes);
        } else {
            // When no elements were found, because there were no ids, no session list, or only
            // empty lookups, the navigator falls back to the root group view and any hint or depth
            // given is dropped.
            collection = getDefaultCollection();
        }

        return collection;
    }

    /**
     * Walks thread context to getPortletRequest, then getPortletSession, then getAttribute(parm),
     * all by reflection. A failed step is logged at ERROR and the later steps are skipped, so the
     * result is null.
     */
    private static Object getSessionAttribute(final String parm) {
        String methodName = "getSessionAttribute";

        Object result = null;

        IThreadContext ctxt = ThreadContextService.getCurrent();

        // With no current thread context there is no request to reach, and null is returned.
        if (ctxt != null) {
            Object request = null;
            try {
                // get portlet request via reflection
                java.lang.reflect.Method method =
                    ctxt.getClass().getMethod("getPortletRequest");

                // The no-argument getPortletRequest is looked up on the runtime class of the
                // context, so contexts without it end in the logged exception.
                request = method.invoke(ctxt);
            } catch (Exception e) {
                if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR,
                        UsmiResourceNavigatorExtension.class, methodName,
                        "problem getting the portlet request", e);
                }
            }

            Object sessionObject = null;
            if (request != null) {
                try {
                    java.lang.reflect.Method method =
                        request.getClass().getMethod("getPortletSession");

                    sessionObject = method.invoke(request);
                } catch (Exception e) {
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR,
                            UsmiResourceNavigatorExtension.class, methodName,
                            "problem getting portlet session", e);
                    }
                }
            }

            if (sessionObject != null) {
                try {
                    java.lang.reflect.Method method =
                        sessionObject.getClass().getMethod("getAttribute",
                        new Class[]{ String.class });

                    // Whatever the session holds under this name is returned unchanged; the caller
                    // casts it to a list of elements.
                    result = method.invoke(sessionObject, parm);
                } catch (Exception e) {
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR,
                            UsmiResourceNavigatorExtension.class, methodName,
                            "problem getting session attribute", e);
                    }
                }
            }
        }

        return result;
    }
}
