package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * REST handler for status categories, their status sets and single entries under
 * status/categories. Reads come from the status service. Writes change ignore flags or clear
 * entries directly on the objects it returns.
 */
@Path(StatusURIHandler.STATUS_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusURIHandler extends ManagedResourceURIHandler {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusURIHandler"; //$NON-NLS-1$
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status"); //$NON-NLS-1$

    /**
     * This root is relative. The category and entry paths below are appended to it.
     */
    public static final String STATUS_URI_ROOT = "status/categories"; //$NON-NLS-1$
    public static final String IGNORED_QUERY_PARAM = "Ignored"; //$NON-NLS-1$    
    public static final String SEVERITY_QUERY_PARAM = "Severity"; //$NON-NLS-1$    
    public static final String STATUS_SETS_QUERY_PARAM = "StatusSets"; //$NON-NLS-1$    

    private static final String CATEGORY_PATH_PARAM = "CategoryID"; //$NON-NLS-1$
    private static final String CATEGORY_PATH = "{" + StatusURIHandler.CATEGORY_PATH_PARAM + "}"; //$NON-NLS-1$
    private static final String ENTRY_PATH_PARAM = "EntryID"; //$NON-NLS-1$
    /**
     * Entry URIs are status/categories/{CategoryID}/{EntryID}. The handlers split EntryID on
     * hyphens into a set id and an entry id suffix.
     */
    private static final String ENTRY_PATH =  "{" + StatusURIHandler.CATEGORY_PATH_PARAM + "}" + "/" + "{" + StatusURIHandler.ENTRY_PATH_PARAM + "}"; //$NON-NLS-1$

    // START TYPE METHODS

    @GET
    public Response getAllCategories(@QueryParam(StatusURIHandler.IGNORED_QUERY_PARAM) @DefaultValue("false") boolean showIgnored,
                                     @QueryParam(StatusURIHandler.SEVERITY_QUERY_PARAM) @DefaultValue("") String severity,
                                     @QueryParam("Props") @DefaultValue("") String specifiedProps) {
        logger.entering(StatusURIHandler.CLASSNAME, "getAllCategories", new String[] {Boolean.toString(showIgnored), //$NON-NLS-1$
                                                                                      severity,
                                                                                      specifiedProps});
        //Get the status service
        IStatusService service = RESTUtilities.getService(IStatusService.class);
        
        //Get all categories
        List<IStatusCategory> categories = service.getAllStatusCategories();
        // The Props query is split on commas into a modifiable list that is echoed in the
        // X-PropertyList header. For example, "a,b" gives [a, b].
        List<String> properties = new ArrayList<String>(Arrays.asList(specifiedProps.split(","))); //$NON-NLS-1$

        //Set the marshaller's display options from the query params
        StatusMarshaller.setShowProperties(StatusURIHandler.severityToInt(severity), showIgnored, "");

        //HTTP response
        Response response = this.createResponseWithETag(new GenericEntity<List<IStatusCategory>>(this.getSubList(categories)) {}).header("X-PropertyList", properties).build(); //$NON-NLS-1$
        
        logger.exiting(StatusURIHandler.CLASSNAME, "getAllCategories", response); //$NON-NLS-1$
        return response;
    }

    @GET
    @Path(StatusURIHandler.CATEGORY_PATH)
    public Response getStatusCategory(@PathParam(StatusURIHandler.CATEGORY_PATH_PARAM) String categoryID,
                                      @QueryParam(StatusURIHandler.IGNORED_QUERY_PARAM) @DefaultValue("false") boolean showIgnored,
                                      @QueryParam(StatusURIHandler.SEVERITY_QUERY_PARAM) @DefaultValue("") String severity,
                                      @QueryParam(StatusURIHandler.STATUS_SETS_QUERY_PARAM) @DefaultValue("") String statusSets) {
        logger.entering(StatusURIHandler.CLASSNAME, "getStatusCategory", new String[] {categoryID, Boolean.toString(showIgnored), severity, statusSets}); //$NON-NLS-1$
        // Get the Status Service
        IStatusService service = RESTUtilities.getService(IStatusService.class);        

        // Retrieve the specified category
        IStatusCategory category = service.getStatusCategory(categoryID);
        // An unknown category id gives 404 before any query option is applied.
        if(category == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Category", categoryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
        
        // Align the marshaller's display options with the query params
        StatusMarshaller.setShowProperties(StatusURIHandler.severityToInt(severity), showIgnored, statusSets);
        
        //HTTP response
        Response response = this.createResponseWithETag(category).build();

        logger.exiting(StatusURIHandler.CLASSNAME, "getStatusCategory", response); //$NON-NLS-1$
        return response;
    }
    
    @PUT
    @Path(StatusURIHandler.CATEGORY_PATH)
    public Response changeStatusCategory(@PathParam(StatusURIHandler.CATEGORY_PATH_PARAM) String categoryID,
                                         StatusCategoryBean bean) {
        logger.entering(StatusURIHandler.CLASSNAME, "getStatusCategory", new String[] {categoryID, bean.toString()}); //$NON-NLS-1$
        
        // Get the Status Service
        IStatusService service = RESTUtilities.getService(IStatusService.class);        

        // Retrieve the specified category
        IStatusCategory category = service.getStatusCategory(categoryID);
        if(category == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Category", categoryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }

        // Whether any status set was changed
        boolean changed = false;
        
        //Check to make sure each status set exists
        List<String> allSets = new ArrayList<String>();
        allSets.addAll(bean.getActiveSets());
        allSets.addAll(bean.getIgnoredSets());
        // Every set id from both lists is checked before any set is touched. One unknown id fails
        // the whole request with 400 and leaves all sets as they were. The ids come from the body,
        // so this is a bad request rather than a missing resource.
        for(String setId : allSets) {
            IStatusSet set = category.getStatusSet(setId);
            if(set == null) {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "STATUS_SET_NULL", new Object[] {categoryID}); //$NON-NLS-1$
            }
        }

        //Activate status sets that should be active        
        for(String setId : bean.getActiveSets()) {
            IStatusSet set = category.getStatusSet(setId);
            if(set.getIgnore() == true) {
                changed = true;
                set.setIgnore(false);
            }
        }
        
        //Ignore status sets that should be even tho they were activated prior
        for(String setId : bean.getIgnoredSets()) {
            IStatusSet set = category.getStatusSet(setId);
            if(set.getIgnore() == false) {
                changed = true;
                set.setIgnore(true);
            }
        }
        
        //HTTP response
        Response response;
        // The response is 204 when at least one set flipped its ignore flag, and 304 when the body
        // already matched the current state.
        if(changed) {
            response = Response.noContent().build();
        } else {
            response = Response.notModified().build();
        }
                
        logger.exiting(StatusURIHandler.CLASSNAME, "getStatusCategory", response); //$NON-NLS-1$
        return response;
    }

    @GET
    @Path(StatusURIHandler.ENTRY_PATH)
    public Response getCategoryEntry(@PathParam(StatusURIHandler.CATEGORY_PATH_PARAM) String categoryID,
                                     @PathParam(StatusURIHandler.ENTRY_PATH_PARAM) String entryID) {
        logger.entering(StatusURIHandler.CLASSNAME, "getCategoryEntry", new String[] {categoryID, entryID}); //$NON-NLS-1$

        // Get the Status Service
        IStatusService service = RESTUtilities.getService(IStatusService.class);        
        
        //Retrieve status category
        IStatusCategory category = service.getStatusCategory(categoryID);
        if(category == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Category", categoryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
                
        //Retrieve status set
        String[] splitEntryID = entryID.split("-");//$NON-NLS-1$
        // Splitting drops trailing empty strings, so "set-" yields one element and is answered
        // with 404 here. Parts after the second are ignored: "a-b-c" looks up set "a" and suffix
        // "b".
        if(splitEntryID.length < 2) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$            
        }
        // The first part of the entry id names the status set. An unknown set is reported as 404
        // with the set id.
        IStatusSet set = category.getStatusSet(splitEntryID[0]);
        if(set == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusSet", splitEntryID[0]}); //$NON-NLS-1$  //$NON-NLS-2$
        }

        //Loop through all entries to find proper one
        IStatusEntry entryToReturn = null;
        // Active entries are listed ahead of ignored ones, so when both hold a matching id the
        // active entry is the one found.
        List<IStatusEntry> allEntries = new ArrayList<IStatusEntry>();
        allEntries.addAll(set.getStatusEntries());
        allEntries.addAll(set.getIgnoredStatusEntries());
        
        String id = splitEntryID[1];
        for(IStatusEntry entry : allEntries) {
            // The match is on the whole id or on the part after its last slash, so an id part of
            // "7" does not match entries whose ids end in "17" or "27". The loop stops at the first hit.
            if(StatusURIHandler.matchesEntryId(entry.getEntryId(), id)) {
                entryToReturn = entry;
                break;
            }
        }
        
        //Create response
        if(entryToReturn == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
        Response response = this.createResponseWithETag(entryToReturn).build();

        logger.exiting(StatusURIHandler.CLASSNAME, "getCategoryEntry", response); //$NON-NLS-1$
        return response;
    }

    /**
     * A void resource method answers 204 on success. Every lookup failure below surfaces as 404
     * through RESTMessageException.
     */
    @DELETE
    @Path(StatusURIHandler.ENTRY_PATH)
    public void deleteEntry(@PathParam(StatusURIHandler.CATEGORY_PATH_PARAM) String categoryID,
                                     @PathParam(StatusURIHandler.ENTRY_PATH_PARAM) String entryID) {
        logger.entering(StatusURIHandler.CLASSNAME, "deleteEntry", new String[] {categoryID, entryID}); //$NON-NLS-1$

        // Get the Status Service
        IStatusService service = RESTUtilities.getService(IStatusService.class);        
        
        //Retrieve status category
        IStatusCategory category = service.getStatusCategory(categoryID);
        if(category == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Category", categoryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
                
        //Retrieve status set
        String[] splitEntryID = entryID.split("-");//$NON-NLS-1$
        if(splitEntryID.length < 2) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$            
        }
        IStatusSet set = category.getStatusSet(splitEntryID[0]);
        if(set == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusSet", splitEntryID[0]}); //$NON-NLS-1$  //$NON-NLS-2$
        }

        //Loop through all entries to find proper one
        IStatusEntry entryToDelete = null;
        List<IStatusEntry> allEntries = new ArrayList<IStatusEntry>();
        allEntries.addAll(set.getStatusEntries());
        allEntries.addAll(set.getIgnoredStatusEntries());
        
        for(IStatusEntry entry : allEntries) {
            if(StatusURIHandler.matchesEntryId(entry.getEntryId(), splitEntryID[1])) {
                entryToDelete = entry;
                break;
            }
        }
        
        if(entryToDelete == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
        // The entry is cleared through the set it was found in, whether it was active or ignored.
        set.clearStatus(entryToDelete);
        
        logger.exiting(StatusURIHandler.CLASSNAME, "deleteEntry"); //$NON-NLS-1$
    }

    @PUT
    @Path(StatusURIHandler.ENTRY_PATH)
    public Response ignoreEntry(@PathParam(StatusURIHandler.CATEGORY_PATH_PARAM) String categoryID,
                                @PathParam(StatusURIHandler.ENTRY_PATH_PARAM) String entryID,
                                StatusChangeBean changeBean) {
        logger.entering(StatusURIHandler.CLASSNAME, "deleteEntry", new String[] {categoryID, entryID}); //$NON-NLS-1$

        // Get the Status Service
        IStatusService service = RESTUtilities.getService(IStatusService.class);        
        
        //Retrieve status category
        IStatusCategory category = service.getStatusCategory(categoryID);
        if(category == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Category", categoryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }
                
        //Retrieve status set
        String[] splitEntryID = entryID.split("-");//$NON-NLS-1$
        if(splitEntryID.length < 2) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$            
        }
        IStatusSet set = category.getStatusSet(splitEntryID[0]);
        if(set == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusSet", splitEntryID[0]}); //$NON-NLS-1$  //$NON-NLS-2$
        }

        //Loop through all entries to find proper one
        IStatusEntry entryToIgnore = null;
        List<IStatusEntry> allEntries = new ArrayList<IStatusEntry>();
        allEntries.addAll(set.getStatusEntries());
        allEntries.addAll(set.getIgnoredStatusEntries());
        
        for(IStatusEntry entry : allEntries) {
            if(StatusURIHandler.matchesEntryId(entry.getEntryId(), splitEntryID[1])) {
                entryToIgnore = entry;
                break;
            }
        }
        
        if(entryToIgnore == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"StatusEntry", entryID}); //$NON-NLS-1$  //$NON-NLS-2$
        }

        //Check if we actually need to change the ignore status
        if(entryToIgnore.isIgnored() == changeBean.isIgnored()) {
            return Response.notModified().build();
        }
        
        entryToIgnore.setIgnored(changeBean.isIgnored());
        
        logger.exiting(StatusURIHandler.CLASSNAME, "ignoreEntry"); //$NON-NLS-1$
        return Response.noContent().build();
    }

    // END TYPE METHODS


    // BEGIN SUPPORTING METHOD
    /**
     * Tells whether an entry id is the given id part, or ends with a slash followed by it, the
     * last path segment that the status id of an entry carries.
     */
    private static boolean matchesEntryId(String entryId, String idPart) {
        return entryId.equals(idPart) || entryId.endsWith("/" + idPart); //$NON-NLS-1$
    }

    /**
     * Converts a textual representation of a status severity into an integer that the
     * <CODE>IStatusService</CODE> understands.
     * @return The severity as an integer, or -1 if the text is not a known severity.
     */
    public static int severityToInt(String severity) {
        // Matching ignores case, so "warning" gives 3. The order is Fatal 0, Critical 1, Minor 2,
        // Warning 3, Harmless 4, Unknown 5. Any other text, including the "" query default, gives
        // -1. A null argument throws NullPointerException.
        if(severity.equalsIgnoreCase("Critical")) { //$NON-NLS-1$
            return 1;
        } else if(severity.equalsIgnoreCase("Fatal")) { //$NON-NLS-1$
            return 0;
        } else if(severity.equalsIgnoreCase("Harmless")) { //$NON-NLS-1$
            return 4;
        } else if(severity.equalsIgnoreCase("Minor")) { //$NON-NLS-1$
            return 2;
        } else if(severity.equalsIgnoreCase("Unknown")) { //$NON-NLS-1$
            return 5;
        } else if(severity.equalsIgnoreCase("Warning")) { //$NON-NLS-1$
            return 3;
        } else {
            // If nothing else matched, just return the invalid integer
            return -1;
        }
    }

    // END SUPPORTING METHODS


    // BEGIN OVERRIDE

    /**
     * @see com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler#getBasePermission()
     */
    @Override
    protected IPermission getBasePermission() {
        // The authorization service is looked up on every call. The permission is named by a task
        // id string.
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask"); //$NON-NLS-1$
    }

    // END OVERRIDE



}
