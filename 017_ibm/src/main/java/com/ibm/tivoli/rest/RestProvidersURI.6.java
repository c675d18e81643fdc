package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.MultiDELETE;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteStatusWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISNodeWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavDeleteFilterWrapper;
import com.ibm.tivoli.rest.wrapper.NavNodeWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;
import com.ibm.usmi.console.navigator.model.NavProperty;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * All endpoints below are relative to the providers path. Each datasets route delegates to its
 * datasources counterpart with a null datasource.
 */
@Path("providers")
public class RestProvidersURI extends RestURI {

    /*
     * delete multiple items from a dataset, using a filtered list of ids and/or
     * a condition in the request body
     */
    @Path("/{providerId}/datasets/{datasetId}/items")
    @MultiDELETE
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiDeleteDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
            @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
            RequestBody body) {

        // delegate with no datasource
        return multiDeleteDatasourceDatasetItems(httpHeaders, uriInfo, providerId, null, datasetId, cli, version,
                pretty, body);

    }

    /* 
     * delete multiple items from a collection, using a filtered list of ids and/or
     * a condition in the request body
     */
    public Response CURI_multiDeleteItems(HttpHeaders httpHeaders, UriInfo uriInfo, double version, boolean pretty,
            RequestBody body, NavCollection collection) throws NavException {

        Response response = null;

        // get the delete filters from the request body
        NavDeleteFilterWrapper deleteWrapper = new NavDeleteFilterWrapper(httpHeaders, body.getRequestData());
        boolean permanent = deleteWrapper.isPermanent();
        List<String> ids = deleteWrapper.getRequestDeleteIds();
        String condition = deleteWrapper.getRequestDeleteCondition();

        // Ids take precedence: when ids are present, any condition in the same body is ignored.
        // With neither, nothing is deleted but 200 OK is still returned.
        if ((ids != null) && !ids.isEmpty()) {

            // get the nodes to delete
            List<INavNode> nodes = new ArrayList<INavNode>(ids.size());
            for (String nodeId : ids) {
                // Every id is looked up before anything is deleted, so deleteNodes receives the
                // whole list in one call.
                INavNode node = collection.getNode(nodeId);
                nodes.add(node);
            }

            // delete the nodes; a failed delete is reported as a NavException
            boolean success = collection.deleteNodes(nodes, permanent);
            // Only the first id goes into the error message, even when several were requested and
            // any of them may have failed.
            if (!success) {

                // construct and throw an appropriate NavException
                Object args[] = new Object[] { collection.getResponseProviderId(), collection.getDatasourceId(),
                        collection.getDatasetId(), ids.get(0) };
                // Arguments are provider, datasource, dataset and item id, in the order the
                // ITEM_DELETE_ERROR message expects them.
                LocalizedMessage lmsg = RestStringFetcher.getLocalizedMessage("ITEM_DELETE_ERROR", args);
                throw new NavException(lmsg);

            }

        } else if (condition != null) {

            // delete the nodes (no status is returned for this multidelete)
            collection.deleteNodes(condition, permanent);

        }

        // return a standard 200 OK
        response = getOkResponse(httpHeaders, version);

        return response;

    }

    /* 
     * delete multiple items from a collection, using a filtered list of ids in the request body
     */
    public Response DIS_multiDeleteItems(HttpHeaders httpHeaders, UriInfo uriInfo, double version, boolean pretty,
            RequestBody body, NavCollection collection) throws NavException {

        Response response = null;

        // get the delete filters from the request body
        DISDeleteListWrapper deleteWrapper = new DISDeleteListWrapper(httpHeaders, body.getRequestData());
        List<NavIdentifier> ids = deleteWrapper.getRequestDeleteIds();

        // create map for response entities
        Map<NavIdentifier, Boolean> results = new HashMap<NavIdentifier, Boolean>();

        // A null or empty id list leaves results empty, and the caller still gets 200 OK with an
        // empty status set.
        if ((ids != null) && !ids.isEmpty()) {

            boolean success = false;
            // A NavException from a lookup or the delete is swallowed here. success then stays
            // false, so every status below comes from hasNode instead of failing the whole
            // request.
            try {

                // get the nodes to delete
                List<INavNode> nodes = new ArrayList<INavNode>(ids.size());
                for (NavIdentifier nodeId : ids) {
                    INavNode node = collection.getNode(nodeId.getId());
                    nodes.add(node);
                }

                // delete the nodes (this is always a permanent delete)
                success = collection.deleteNodes(nodes, true);

            } catch (NavException ne) {

                // the status of each node is resolved below from whether it still exists

            }

            // now loop back through the nodes and, if node still exists, set
            // it's entry to false
            for (NavIdentifier nodeId : ids) {
                if (!results.containsKey(nodeId)) {
                    // If the batch delete reported success, every id is marked deleted. Otherwise
                    // each id's status is whether its node is now gone, so partial deletes are
                    // reported per item. An id listed twice gets only one entry.
                    results.put(nodeId, (success ? true : !collection.hasNode(nodeId.getId())));
                }
            }

        }

        // create the response entity
        DISDeleteStatusWrapper wrapper = new DISDeleteStatusWrapper(results, version);

        // get the response data
        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        // create 200 OK response
        response = getOkResponse(httpHeaders, responseData, version, "instanceDeletionStatus");

        return response;

    }
    
    /*
     * get an item from a datasource dataset
     */
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items/{itemId}")
    @GET
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetItem(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
            @PathParam("datasetId") String datasetId, @PathParam("itemId") String itemId,
            @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
            @QueryParam("optimize") boolean optimize, @QueryParam("metadata") boolean metadata) {

        // Used as the source method name in every log record of this request.
        final String methodName = "getDatasourceDatasetItem";

        Response response = null;

        // get the requested properties
        String properties = getParm("properties", uriInfo);

        // resolve the version from the accept header
        double localVersion = getAcceptVersion(httpHeaders, version);

        // The level check avoids building the long message string when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE)) {

            Log.logger.logp(
                    Level.FINE,
                    getClass().getName(),
                    methodName,
                    "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
                            + " datasetId=" + datasetId + " itemId=" + itemId + " properties=" + properties
                            + " metadata=" + metadata + " pretty=" + pretty + " optimize=" + optimize + " version="
                            + localVersion);

        }

        // collection stays null if validation or getCollection throws, and the finally block then
        // has nothing to release.
        NavCollection collection = null;
        try {

            // validate the accept type and make sure it's supported
            String[] mediaTypesAccept = { "itemView", "item" };
            validateAccept(httpHeaders, mediaTypesAccept);

            // get format from media type
            String format = getAcceptFormat(httpHeaders);

            // The collection obtained here must be unlocked, so it is held in a variable declared
            // outside the try for the finally block to reach.
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo,
                    localVersion);

            // A missing format falls back to the itemView representation.
            if ((format == null) || format.equals("itemView")) {

                // set temporary columns
                if (collection.getCollectionType() != 0) {
                    // Collections of type 0 skip temporary columns. The itemView path limits them
                    // to the requested properties, while the item path always asks for all.
                    collection.setTemporaryColumns("item", properties);
                }

                response = CURI_getItem(httpHeaders, uriInfo, itemId, localVersion, pretty, optimize, properties,
                        metadata, collection);

            } else if (format.equals("item")) {

                // set temporary columns
                if (collection.getCollectionType() != 0) {
                    collection.setTemporaryColumns("item", "all");
                }

                response = DIS_getItem(httpHeaders, uriInfo, itemId, localVersion, pretty, collection);

            }

        } catch (Exception e) {

            // print trace to system log
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }

            // get exception response
            response = getExceptionResponse(httpHeaders, e, cli, localVersion, pretty);

        } finally {

            // unlock the collection object that is cached
            // also cleanup the collection if app server cache is disabled
            if (collection != null) {

                // Unlocking happens in finally so that a cached collection is released even when
                // the request failed.
                collection.unlock();

                // With caching disabled the collection is destroyed after every request. A failure
                // to destroy is only logged, so it cannot replace the response already built.
                if (collection.m_disableCache) {

                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:",
                                    navExcep);
                        }
                    }
                }
            }
        }

        return response;

    }

    /*
     * get an item from a dataset
     */
    @Path("/{providerId}/datasets/{datasetId}/items/{itemId}")
    @GET
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetItem(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
            @PathParam("itemId") String itemId, @QueryParam("cli") boolean cli, @QueryParam("version") double version,
            @QueryParam("pretty") boolean pretty, @QueryParam("optimize") boolean optimize,
            @QueryParam("metadata") boolean metadata) {

        // delegate with no datasource
        return getDatasourceDatasetItem(httpHeaders, uriInfo, providerId, null, datasetId, itemId, cli, version,
                pretty, optimize, metadata);

    }

    /* 
     * get an item from a collection
     */
    public Response CURI_getItem(HttpHeaders httpHeaders, UriInfo uriInfo, String itemId, double version, boolean pretty,
            boolean optimize, String properties, boolean metadata, NavCollection collection) throws NavException {

        Response response = null;

        // get the nodes to get
        INavNode node = null;
        // "template" is a reserved item id. It returns a new template of the itemType query
        // parameter instead of looking up a stored item.
        if (itemId.equals("template")) {
            String itemType = getParm("itemType", uriInfo);
            node = collection.createNodeTemplate(itemType);

            // a template is returned with all properties and metadata
            properties = "all";
            metadata = true;

        } else {

            // get the node
            node = collection.getNode(itemId);

        }

        // For a template, properties and metadata were forced above, overriding the query
        // parameters.
        NavNodeWrapper wrapper = new NavNodeWrapper(collection, node, properties, metadata, false, optimize, version);

        // get the response data
        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        // create 200 OK response
        response = getOkResponse(httpHeaders, responseData, version, "itemView");

        return response;

    }

    /* 
     * get an item from a collection
     */
    public Response DIS_getItem(HttpHeaders httpHeaders, UriInfo uriInfo, String itemId, double version, boolean pretty,
            NavCollection collection) throws NavException {

        Response response = null;

        // get the node
        INavNode node = collection.getNode(itemId);

        // create wrapper
        DISNodeWrapper wrapper = new DISNodeWrapper(collection.getResponseProviderId(), collection.getDatasourceId(),
                collection.getDatasetId(), node, version);

        // get the response data
        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        // create 200 OK response
        response = getOkResponse(httpHeaders, responseData, version, "item");

        return response;

    }

    /* 
     * put an item to a datasource dataset
     */
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items/{itemId}")
    @PUT
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putDatasourceDatasetItem(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
            @PathParam("datasetId") String datasetId, @PathParam("itemId") String itemId,
            @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
            RequestBody body) {

        final String methodName = "putDatasourceDatasetItem";

        Response response = null;

        // resolve the version from the accept header
        double localVersion = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {

            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                    + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " itemId=" + itemId
                    + " pretty=" + pretty + " version=" + localVersion);

        }

        NavCollection collection = null;
        try {

            // validate the content type and make sure it's supported
            String[] mediaTypesContent = { "itemView", "item" };
            validateContentType(httpHeaders, mediaTypesContent);

            String format = getContentTypeFormat(httpHeaders);
            if (format.equals("itemView")) {

                // validate the accept type and make sure it's supported
                String mediaTypesAccept = "itemView";
                // itemView content only accepts an itemView response.
                validateAccept(httpHeaders, mediaTypesAccept);

                // getCollection runs only after both media-type checks pass, so a rejected request
                // never acquires or locks a collection.
                collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo,
                        localVersion);
                response = CURI_putItem(httpHeaders, uriInfo, itemId, localVersion, pretty, body, collection);

            } else if (format.equals("item")) {

                // validate the accept header
                validateAccept(httpHeaders);

                // The collection is fetched in the same way on both branches; only the
                // representation handler differs.
                collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo,
                        localVersion);
                response = DIS_putItem(httpHeaders, uriInfo, itemId, localVersion, pretty, body, collection);

            }

        } catch (Exception e) {

            // print trace to system log
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }

            // get exception response
            response = getExceptionResponse(httpHeaders, e, cli, localVersion, pretty);

        } finally {

            // unlock the collection object that is cached
            // also cleanup the collection if app server cache is disabled
            if (collection != null) {

                collection.unlock();

                if (collection.m_disableCache) {

                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:",
                                    navExcep);
                        }
                    }
                }
            }
        }

        return response;

    }

    /*
     * put an item to a dataset
     */
    @Path("/{providerId}/datasets/{datasetId}/items/{itemId}")
    @PUT
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putDatasetItem(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
            @PathParam("itemId") String itemId, @QueryParam("cli") boolean cli, @QueryParam("version") double version,
            @QueryParam("pretty") boolean pretty, RequestBody body) {

        // delegate with no datasource
        return putDatasourceDatasetItem(httpHeaders, uriInfo, providerId, null, datasetId, itemId, cli, version,
                pretty, body);
    }

    /* 
     * put an item to a collection
     */
    public Response CURI_putItem(HttpHeaders httpHeaders, UriInfo uriInfo, String itemId, double version, boolean pretty,
            RequestBody body, NavCollection collection) throws NavException {

        Response response = null;

        // get the single node
        NavNodeWrapper nodeWrapper = new NavNodeWrapper(httpHeaders, body.getRequestData());
        List<String> ids = new ArrayList<String>(1);
        List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);
        ids.add(itemId);
        // Only the first node in the request body is used. The path itemId is its id, whatever the
        // body holds.
        properties.add(nodeWrapper.getRequestProperties(0));

        // create or replace the item
        List<INavNode> nodes = null;
        // The item's existence decides between replace and create. The node type is read from the
        // body only on the create path, because replaceNodes takes no types.
        if (collection.hasNode(itemId)) {
            nodes = collection.replaceNodes(ids, properties);
        } else {
            List<String> types = new ArrayList<String>(1);
            types.add(nodeWrapper.getRequestNodeType(0));
            nodes = collection.createNodes(ids, types, properties);
        }

        if ((nodes != null) && !nodes.isEmpty()) {

            // return response
            NavNodeWrapper wrapper = new NavNodeWrapper(collection, nodes.get(0), "all", false, false, false, version);

            // get the response data
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // create 200 OK response
            response = getOkResponse(httpHeaders, responseData, version, "provider");

        } else {

            // construct and throw an appropriate NavException
            Object args[] = new Object[] { collection.getResponseProviderId(), collection.getDatasourceId(),
                    collection.getDatasetId(), itemId };
            // Reached when create or replace returned no node. The thrown NavException leaves it
            // to the caller to turn this into an error response.
            LocalizedMessage lmsg = RestStringFetcher.getLocalizedMessage("ITEM_CREATE_ERROR", args);
            throw new NavException(lmsg);

        }

        return response;

    }

    /* 
     * put an item to a collection
     */
    public Response DIS_putItem(HttpHeaders httpHeaders, UriInfo uriInfo, String itemId, double version, boolean pretty,
            RequestBody body, NavCollection collection) throws NavException {

        Response response = null;

        // get the single node
        DISNodeWrapper nodeWrapper = new DISNodeWrapper(httpHeaders, body.getRequestData());
        List<String> ids = new ArrayList<String>(1);
        List<String> types = new ArrayList<String>(1);
        List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);
        ids.add(itemId);
        types.add(nodeWrapper.getRequestNodeType());
        properties.add(nodeWrapper.getRequestProperties());

        // create or replace the item
        List<INavNode> nodes = null;
        if (collection.hasNode(itemId)) {
            nodes = collection.replaceNodes(ids, properties);
        } else {
            nodes = collection.createNodes(ids, types, properties);
        }

        // Success here requires exactly one node back. Anything else becomes a 500 status response
        // rather than a thrown NavException, unlike CURI_putItem.
        if ((nodes != null) && (nodes.size() == 1)) {

            // return response
            response = getOkResponse(httpHeaders, version);

        } else {

            // return an internal server error response
            response = getStatusResponse(Response.Status.INTERNAL_SERVER_ERROR, httpHeaders, version);

        }

        return response;

    }
}
