package com.ibm.tivoli.rest;

import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavNodeWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelatedNodesLinksWrapper;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * JAX-RS resource for the "providers" URIs that create, edit, delete and navigate items in a
 * dataset. Each handler obtains a NavCollection and always unlocks it in its finally block.
 * Missing boolean, int and double query parameters arrive as false, 0 and 0.0.
 */
@Path("providers")
public class RestProvidersURI extends RestURI {

    //-----------------------------------------------------------------------------
    // Methods for "items" and "relatedItems" URIs
    //-----------------------------------------------------------------------------

    @POST @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items/{itemId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasourceDatasetItem(@Context final HttpHeaders httpHeaders,
                                              @Context UriInfo uriInfo,
                                              @PathParam("providerId") final String providerId,
                                              @PathParam("datasourceId") final String datasourceId,
                                              @PathParam("datasetId") final String datasetId,
                                              @PathParam("itemId") final String itemId,
                                              @QueryParam("cli") final boolean cli,
                                              @QueryParam("version") double version,
                                              @QueryParam("pretty") final boolean pretty,
                                              RequestBody body) {
        final String methodName = "postDatasourceDatasetItem";
        Response response = null;
        // The version from the Accept header may replace the query value. The result is used for
        // every later call and response, so it must be resolved before anything else.
        version = getAcceptVersion(httpHeaders, version);
        if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "+methodName
                            +" providerId="+providerId+" datasourceId="+datasourceId+" datasetId="+datasetId+" itemId="+itemId+" pretty="+pretty+" version="+version);

        // Stays null until getCollection succeeds, so the finally block unlocks only a collection
        // that was actually obtained.
        NavCollection collection = null;
        try {
            // validate headers
            validateAccept(httpHeaders, "itemView");
            validateContentType(httpHeaders, "itemView");

            // get collection for id
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
            // The request body is parsed before the item lookup, so a malformed body fails on both
            // the edit path and the create path.
            NavNodeWrapper nodeWrapper = new NavNodeWrapper(httpHeaders, body.getRequestData());
            if (collection.hasNode(itemId)) {
                INavNode node = collection.getNode(itemId);
                // Editing an existing item: when no properties are supplied, nothing is edited,
                // but the reply is still OK with no body.
                List<INavProperty> props = nodeWrapper.getRequestProperties(collection, node, 0);
                if ((props != null) && !props.isEmpty()) {
                    collection.editProperties(node, props);
                }
                response = getOkResponse(httpHeaders, version);
            } else {
                // Creating a new item: createNodes takes parallel lists, so ids, types and
                // properties must stay the same length and order. Here each holds one entry, taken
                // from index 0 of the request.
                List<String> ids = new ArrayList<String>(1);
                List<String> types = new ArrayList<String>(1);
                List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);
                ids.add(itemId);
                types.add(nodeWrapper.getRequestNodeType(0));
                properties.add(nodeWrapper.getRequestProperties(0));
                List<INavNode> nodes = collection.createNodes(ids, types, properties);
                if ((nodes != null) && !nodes.isEmpty()) {
                    // The new item is returned with all properties, so the caller sees the values
                    // the collection actually stored.
                    NavNodeWrapper wrapper = new NavNodeWrapper(collection, nodes.get(0), "all", false, false, false, version);
                    String responseData = wrapper.getResponseData(httpHeaders, pretty);
                    response = getOkResponse(httpHeaders, responseData, version, "itemView");
                } else {
                    Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, itemId};
                    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_CREATE_ERROR", args);
                    // Thrown inside the try so the catch below turns it into the same error
                    // response as any other failure.
                    throw new NavException(msg);
                }
            }
	    } catch (Exception e) {
	        if (Log.logger.isLoggable(Level.SEVERE))
	            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            // Every failure, including validation and lookup errors, becomes an error response
            // instead of propagating to the container.
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
	    } finally {
            // Runs on both success and failure. unlock comes first. When caching is disabled, the
            // collection is then destroyed for this request. A failure in destroy is only logged
            // and does not replace the response already built.
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                    }
                }
            }
	    }
	    return response;
	}


	@POST @Path("/{providerId}/datasets/{datasetId}/items/{itemId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasetItem(@Context HttpHeaders httpHeaders,
                                    @Context UriInfo uriInfo,
                                    @PathParam("providerId") String providerId,
                                    @PathParam("datasetId") String datasetId,
                                    @PathParam("itemId") String itemId,
                                    @QueryParam("cli") boolean cli,
                                    @QueryParam("version") double version,
                                    @QueryParam("pretty") boolean pretty,
                                    RequestBody body) {
		// Same as the datasource form, with a null datasourceId.
		return postDatasourceDatasetItem(httpHeaders, uriInfo, providerId, null, datasetId, itemId, cli, version, pretty, body);
    }

	@DELETE @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items/{itemId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response deleteDatasourceDatasetItem(@Context HttpHeaders httpHeaders,
                                                @Context UriInfo uriInfo,
                                                @PathParam("providerId") String providerId,
                                                @PathParam("datasourceId") String datasourceId,
                                                @PathParam("datasetId") String datasetId,
                                                @PathParam("itemId") String itemId,
                                                @QueryParam("cli") final boolean cli,
                                                @QueryParam("version") double version,
                                                @QueryParam("pretty") final boolean pretty,
                                                @QueryParam("remove") final boolean remove) {
		final String methodName = "deleteDatasourceDatasetItem";
        Response response = null;
        version = getAcceptVersion(httpHeaders, version);
        if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "+methodName
                            +" providerId="+providerId+" datasourceId="+datasourceId+" datasetId="+datasetId+" itemId="+itemId+" remove="+remove+" pretty="+pretty+" version="+version);

        NavCollection collection = null;
        try {
            // validate headers
            validateAccept(httpHeaders);

            // get collection for id
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
            List<INavNode> nodes = new ArrayList<INavNode>(1);
            nodes.add(collection.getNode(itemId));
            // With remove=true the delete is not permanent. When the parameter is absent it
            // defaults to false, which makes the delete permanent.
            boolean permanent = !remove;
            // A false result is turned into ITEM_DELETE_ERROR and reported through the catch
            // below.
            if (collection.deleteNodes(nodes, permanent)) {
                response = getOkResponse(httpHeaders, version);
            } else {
                Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, itemId};
                LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_DELETE_ERROR", args);
                throw new NavException(msg);
            }
	    } catch (Exception e) {
	        if (Log.logger.isLoggable(Level.SEVERE))
	            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
	    } finally {
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                    }
                }
            }
	    }
	    return response;
	}
    

	@DELETE @Path("/{providerId}/datasets/{datasetId}/items/{itemId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response deleteDatasetItem(@Context HttpHeaders httpHeaders,
                                      @Context UriInfo uriInfo,
                                      @PathParam("providerId") String providerId,
                                      @PathParam("datasetId") String datasetId,
                                      @PathParam("itemId") String itemId,
                                      @QueryParam("cli") boolean cli,
                                      @QueryParam("version") double version,
                                      @QueryParam("pretty") boolean pretty,
                                      @QueryParam("remove") boolean remove) {
		// Same as the datasource form, with a null datasourceId.
		return deleteDatasourceDatasetItem(httpHeaders, uriInfo, providerId, null, datasetId, itemId, cli, version, pretty, remove);
    }     
    

	@GET @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items/{itemId}/relatedItems")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetRelatedItems(@Context HttpHeaders httpHeaders,
                                                     @Context UriInfo uriInfo,
                                                     @PathParam("providerId") String providerId,
                                                     @PathParam("datasourceId") String datasourceId,
                                                     @PathParam("datasetId") String datasetId,
                                                     @PathParam("itemId") String itemId,
                                                     @QueryParam("cli") boolean cli,
                                                     @QueryParam("version") double version,
                                                     @QueryParam("pretty") boolean pretty,
                                                     @QueryParam("optimize") boolean optimize,
                                                     @QueryParam("start") int start,
                                                     @QueryParam("count") int count,
                                                     @QueryParam("condition") String condition,
                                                     @QueryParam("metadata") boolean metadata) {
		final String methodName = "getDatasourceDatasetRelatedItems";
        Response response = null;
        // These three values are read through getParm from the full URI rather than bound as query
        // parameters.
        String relationships = getParm("relationships", uriInfo);
	    String sort = getParm("sort", uriInfo);
        String properties = getParm("properties", uriInfo);
        version = getAcceptVersion(httpHeaders, version);
        if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "+methodName
                            +" providerId="+providerId+" datasourceId="+datasourceId+" datasetId="+datasetId+" itemId="+itemId+" relationships="+relationships
                            +" start="+start+" count="+count+" condition="+condition+" sort="+sort+" properties="+properties+" metadata="+metadata
                            +" pretty="+pretty+" optimize="+optimize+" version="+version);

        NavCollection collection = null;
        try {
            validateAccept(httpHeaders, "relatedItemViewList");
            // Built before getCollection, so an invalid condition or sort fails before any
            // collection is obtained or locked.
            NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);

            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
            // Output parameter: getRelatedNodes fills it with the links that belong to the
            // returned nodes.
            List<INavLink> links = new ArrayList<INavLink>();
            List<INavNode> nodes = collection.getRelatedNodes(itemId, relationships, filterAndSort, links);
            // start and count go only to the wrapper, not to getRelatedNodes, so the related nodes
            // are fetched in full and the wrapper pages them.
            NavRelatedNodesLinksWrapper wrapper = new NavRelatedNodesLinksWrapper(collection, nodes, links, start, count, properties, metadata, filterAndSort, optimize, version);                                                                                      
            String responseData = wrapper.getResponseData(httpHeaders, pretty);
            response = getOkResponse(httpHeaders, responseData, version, "relatedItemViewList");
	    } catch (NavFilterAndSortException fse) {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", fse);
            Object[] args = {"condition", condition};
            LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
            response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
	    } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
	    } finally {
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                    }
                }
            }
	    }
	    return response;
	}

	@GET @Path("/{providerId}/datasets/{datasetId}/items/{itemId}/relatedItems")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetRelatedItems(@Context HttpHeaders httpHeaders,
	                                       @Context UriInfo uriInfo,
	                                       @PathParam("providerId") String providerId,
	                                       @PathParam("datasetId") String datasetId,
	                                       @PathParam("itemId") String itemId,
	                                       @QueryParam("cli") boolean cli,
	                                       @QueryParam("version") double version,
	                                       @QueryParam("pretty") boolean pretty,
	                                       @QueryParam("optimize") final boolean optimize,
	                                       @QueryParam("start") int start,
	                                       @QueryParam("count") int count,
	                                       @QueryParam("condition") String condition,
	                                       @QueryParam("metadata") boolean metadata) {
        // Same as the datasource form, with a null datasourceId.
        return getDatasourceDatasetRelatedItems(httpHeaders, uriInfo, providerId, null, datasetId, itemId, cli, version, pretty, optimize, start, count, condition, metadata);
	}

}
