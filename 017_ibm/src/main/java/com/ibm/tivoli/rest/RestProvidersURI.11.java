package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.MultiDELETE;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteStatusWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISRelationshipWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavDeleteFilterWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelationshipWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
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
 * The /providers/:providerId... URI is used to retrieve information about providers, datasources and datasets.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{

    /* ************************************************************************
     * MultiDELETE /relationships / delete multiple relationships from cache
     * *************************************************************************
     */
    @MultiDELETE
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiDeleteDatasourceDatasetRelationships(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")   String providerId,
            @PathParam("datasourceId") String datasourceId,
            @PathParam("datasetId")    String datasetId,
            @QueryParam("cli")         boolean cli,
            @QueryParam("version")     double version,
            @QueryParam("pretty")      boolean pretty,
            RequestBody body)
    {
        final String methodName = "multiDeleteDatasourceDatasetRelationships";
        Response response = null;

        // Get the accept version to be used for the response
        version = getAcceptVersion(httpHeaders, version);

        // The version logged here is the one resolved from the Accept header, not necessarily the
        // query value.
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** "+methodName+
                            " providerId="+providerId+
                            " datasourceId="+datasourceId+
                            " datasetId="+datasetId+
                            " pretty="+pretty+
                            " version="+version);
        }

        // The collection is declared outside the try so the finally block can release it. It stays
        // null if validation throws before getCollection, and then there is nothing to unlock.
        NavCollection collection = null;

        try {
            validateContentType(httpHeaders, 
                                new String[] { 
                                               "deleteFilter",
                                               "instanceDeletionList"
                                             });
            String contentTypeFormat = getContentTypeFormat(httpHeaders);

            // Content type deleteFilter
            if (contentTypeFormat.equals("deleteFilter")) {
                // Content-Type was checked by the call above. Accept is checked here, before
                // getCollection, so a rejected request never acquires a collection that would need
                // unlocking.
                validateAccept(httpHeaders);

                // Get a reference to the collection for this provider
                collection = NavCollection.getCollection(providerId, 
                                                         datasourceId, 
                                                         datasetId, 
                                                         httpHeaders, 
                                                         uriInfo, 
                                                         version);
                response = CURI_multiDeleteRelationships(httpHeaders, uriInfo,
                                                         version, pretty, body, 
                                                         collection);
            }
            // else if content type DIS deleteList
            else if (contentTypeFormat.equals("instanceDeletionList")) {
                /*
                 * validate the Accept header. Content-Type is validated by the call above to
                 * validateContentType
                 */
                validateAccept(httpHeaders,
                               "instanceDeletionStatus");

                // Get a reference to the collection for this provider
                collection = NavCollection.getCollection(providerId, 
                                                         datasourceId, 
                                                         datasetId, 
                                                         httpHeaders, 
                                                         uriInfo, 
                                                         version);
                response = DIS_multiDeleteRelationships(httpHeaders, uriInfo,
                                                        version, pretty, body,
                                                        collection);
            }
        }
        catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                "unexpected exception:", e);
            }
            // Every failure, including NavException thrown by the helper methods, is turned into
            // an error response here. This method does not throw.
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        finally {
            // The finally block releases every collection obtained in the try, whether the request
            // succeeded or failed. The collection is unlocked first. It is destroyed only when
            // m_disableCache is set.
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } 
                    catch (NavException navExcep) {
                        // A failed destroy is only logged. The response built above is returned
                        // unchanged.
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                            "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }

    /* ************************************************************************
     * MultiDELETE /relationships / delete multiple relationships from cache
     * (CURI alias for /providers/:providerId/datasources/:datasourceId/datasets/:datasetId/relationships 
     * when the datasource is not supplied)
     * *************************************************************************
     */
    @MultiDELETE
    @Path("/{providerId}/datasets/{datasetId}/relationships")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiDeleteDatasetRelationships(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")   String providerId,
            @PathParam("datasetId")    String datasetId,
            @QueryParam("cli")         boolean cli,
            @QueryParam("version")     double version,
            @QueryParam("pretty")      boolean pretty,
            RequestBody body)
    {
        // With no datasource in the path, null is passed as datasourceId, and the full handler
        // does all validation, locking and cleanup. The version is passed raw and resolved from
        // the Accept header inside.
        return multiDeleteDatasourceDatasetRelationships(httpHeaders, uriInfo,
                                                         providerId, null,
                                                         datasetId, cli,
                                                         version, pretty,
                                                         body);
    }

    /* ************************************************************************
     * CURI MultiDELETE deleteFilter / delete multiple relationships from cache
     * *************************************************************************
     */
    public Response CURI_multiDeleteRelationships(
            HttpHeaders httpHeaders,
            UriInfo uriInfo,
            double version,
            boolean pretty,
            RequestBody body,
            NavCollection collection)
    throws NavException
    {
        Response response = null;

        /*
         * Create the NavDeleteFilterWrapper from the Content-Type header
         * and the data from the request body.
         * The methods are found on the wrapper object.
         */
        NavDeleteFilterWrapper deleteWrapper = new NavDeleteFilterWrapper(
                                                   httpHeaders,
                                                   body.getRequestData());

        // Get the various components of the request
        boolean permanent                    = deleteWrapper.isPermanent();
        List<String>  ids                    = deleteWrapper.getRequestDeleteIds();
        String condition                     = deleteWrapper.getRequestDeleteCondition();

        // A non-empty id list takes precedence, and the condition is used only when there are no
        // ids. With neither, nothing is deleted and the OK response is still returned.
        if ((ids != null) && (ids.isEmpty() == false)) {
            // Build the list of relationships for the requested ids.
            List<INavRelationship> relationships = new ArrayList<INavRelationship>(ids.size());
            for (String relId : ids) {
                relationships.add(collection.getRelationship(relId));
            }
            // The batch either succeeds as a whole or is reported with one error. The message
            // names only the first requested id, with the provider, datasource and dataset ids
            // before it.
            if (!collection.deleteRelationships(relationships, permanent)) {
                Object[] args = { collection.getResponseProviderId(),
                                  collection.getDatasourceId(),
                                  collection.getDatasetId(), ids.get(0) };
                // The arguments fill the RELATIONSHIP_DELETE_ERROR text in this order: provider,
                // datasource, dataset, first id.
                LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_DELETE_ERROR",
                                                                             args);
                throw new NavException(msg);
            }
        } else if (condition != null) {
            // The condition is evaluated by the collection, using the same permanence flag as an
            // id-based delete.
            collection.deleteRelationships(condition, permanent);
        }

        // Return an HTTP success response
        response = getOkResponse(httpHeaders, version);

        return response;
    }

    /* ************************************************************************
     * DIS MultiDELETE deleteList / delete multiple relationships from cache
     * *************************************************************************
     */
    public Response DIS_multiDeleteRelationships(
            HttpHeaders httpHeaders,
            UriInfo uriInfo,
            double version,
            boolean pretty,
            RequestBody body,
            NavCollection collection)
    throws NavException
    {
        Response response = null;

        /*
         * Create the DISDeleteListWrapper from the Content-Type header and
         * the data representing the content - this object will provide
         * convenience methods for retrieving items and helping you navigate
         * the JSON into Java Objects.
         */
        DISDeleteListWrapper deleteWrapper = new DISDeleteListWrapper(
                                                     httpHeaders,
                                                     body.getRequestData());

        // Get the various components of the request
        List<NavIdentifier>  ids = deleteWrapper.getRequestDeleteIds();

        // Results are keyed by NavIdentifier, so a repeated id yields one entry. HashMap iteration
        // order is not the request order. A null or empty id list leaves this map empty, and an OK
        // response with no statuses is sent.
        Map<NavIdentifier,Boolean> results = new HashMap<NavIdentifier,Boolean>();

        // Attempt a deletion for the entire set of Relationship IDs
        if ((ids != null) && (ids.isEmpty() == false)) {
            boolean success = false;
            // Any NavException from looking up an id or from the batch delete is swallowed, so
            // success stays false. Each id is then judged on its own in the status loop below, and
            // the request still returns an OK status document rather than an error.
            try {
                // Build the list of relationships for the requested ids.
                List<INavRelationship> relationships = new ArrayList<INavRelationship>(ids.size());
                for (NavIdentifier relId : ids) {
                    relationships.add(collection.getRelationship(relId.getId()));
                }
                // We always use permanent deletion for DIS
                // This will be true on success
                success = collection.deleteRelationships(relationships,
                                                         true);
            } catch (NavException ne) {
                // Do nothing. The success variable is already false.
            }

            // Record the deletion status of each relationship id.
            for (NavIdentifier relId : ids) {
                // If the id is already in the map then skip it.
                if (results.containsKey(relId)) {
                    continue;
                }

                boolean status;
                /*
                 * If the batch delete succeeded or the relationship object
                 * is no longer found in the collection then it was
                 * successfully deleted.  Anything else it was not.
                 */
                if (success) {
                    status = true;
                } else {
                    // After a failed batch, an id counts as deleted exactly when the collection no
                    // longer has it. An id that was never present is therefore reported as true.
                    // An id still present is reported as false, whatever caused the failure.
                    status = !collection.hasRelationship(relId.getId());
                }
                results.put(relId, status);
            }
        }

        // The status document is built even when no ids were sent, so the response body is always
        // present.
        DISDeleteStatusWrapper wrapper = new DISDeleteStatusWrapper(results,
                                                                    version);

        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        // Build the response message
        response = getOkResponse(httpHeaders, responseData, version,
                                 "instanceDeletionStatus");

        return response;
    }

    /* ************************************************************************
     * GET /relationships / get the requested relationship from the cache
     * *************************************************************************
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships/{relationshipId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetRelationship(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")     String providerId,
            @PathParam("datasourceId")   String datasourceId,
            @PathParam("datasetId")      String datasetId,
            @PathParam("relationshipId") String relationshipId,
            @QueryParam("cli")           boolean cli,
            @QueryParam("version")       double version,
            @QueryParam("pretty")        boolean pretty,
            @QueryParam("optimize")      boolean optimize,
            @QueryParam("metadata")      boolean metadata)
    {
        final String methodName = "getDatasourceDatasetRelationship";
        Response response = null;

        // Get the URI query parameters from the URI
        String properties = getParm("properties", uriInfo);

        // Get the accept version to be used for the response
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** "+methodName+
                            " providerId="+providerId+
                            " datasourceId="+datasourceId+
                            " datasetId="+datasetId+
                            " relationshipId="+relationshipId+
                            " properties="+properties+
                            " metadata="+metadata+
                            " pretty="+pretty+
                            " optimize="+optimize+
                            " version="+version);
        }

        NavCollection collection = null;

        try {
            // Accept is validated before the collection is taken. If an Accept format is given, it
            // must be one of these two.
            validateAccept(httpHeaders,
                           new String[] {
                                          "relationshipView",
                                          "relationship"
                                        });
            String acceptFormat = getAcceptFormat(httpHeaders);

            // Get a reference to the collection for this provider
            collection = NavCollection.getCollection(providerId, datasourceId,
                                                     datasetId, httpHeaders,
                                                     uriInfo, version);

            // No accept format or relationshipView format
            if ((acceptFormat == null) ||
                    acceptFormat.equals("relationshipView")) {
                response = CURI_getRelationship(httpHeaders, uriInfo, relationshipId,
                                                version, pretty, optimize,
                                                properties, metadata, collection);
            }
            // else if acceptFormat = DIS Relationship
            else if (acceptFormat.equals("relationship")) {
                response = DIS_getRelationship(httpHeaders, uriInfo,
                                               relationshipId, version,
                                               pretty, collection);
            }
        }
        catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                "unexpected exception:", e);
            }
            // Errors, including an unknown relationship id raised by the helpers, become an error
            // response built with the resolved version.
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        finally {
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } 
                    catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                            "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }

    /* ************************************************************************
     * GET /relationships / Get the information about the specifed relationship
     * (CURI alias for /providers/:providerId/datasources/:datasourceId/datasets/:datasetId/relationships/[relationshipId]
     * when the datasource is not supplied)
     * *************************************************************************
     */
    @GET
    @Path("/{providerId}/datasets/{datasetId}/relationships/{relationshipId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetRelationship(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")        String providerId,
            @PathParam("datasetId")         String datasetId,
            @PathParam("relationshipId")    String relationshipId,
            @QueryParam("cli")              boolean cli,
            @QueryParam("version")          double version,
            @QueryParam("pretty")           boolean pretty,
            @QueryParam("optimize")         boolean optimize,
            @QueryParam("metadata")         boolean metadata)
    {
        // With no datasource in the path, null is passed as datasourceId. The query flags are
        // forwarded unchanged to the full handler.
        return getDatasourceDatasetRelationship(httpHeaders, uriInfo,
                                                providerId, null,
                                                datasetId, relationshipId,
                                                cli, version, pretty, optimize,
                                                metadata);
    }

    /* ************************************************************************
     * CURI GET /relationships / Get the information about the specifed relationship
     * *************************************************************************
     */
    public Response CURI_getRelationship(
            HttpHeaders httpHeaders,
            UriInfo uriInfo,
            String relationshipId,
            double version,
            boolean pretty,
            boolean optimize,
            String properties,
            boolean metadata,
            NavCollection collection)
    throws NavException
    {
        Response response = null;

        INavRelationship relationship = null;
        
        // "template" is a reserved relationship id. It returns a blank template of the type given
        // by the relationshipType query parameter instead of a stored relationship.
        if (relationshipId.equals("template")) {
            // Get all properties from the Relationship template
            String relationshipType = getParm("relationshipType", uriInfo);
            relationship = collection.createRelationshipTemplate(relationshipType);
            // For a template, the caller's properties and metadata query values are overridden, so
            // every property is returned with its metadata.
            properties = "all";
            metadata = true;
        }
        else {
            // Get all properties from the Relationship
            relationship = collection.getRelationship(relationshipId);
        }

        NavRelationshipWrapper wrapper = new NavRelationshipWrapper(
                                                collection,
                                                relationship,
                                                properties,
                                                metadata,
                                                optimize,
                                                version);
        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        response = getOkResponse(httpHeaders, responseData, version,
                                 "relationshipView");

        return response;
    }

    /* ************************************************************************
     * DIS GET /relationships / Get the information about the specifed relationship
     * *************************************************************************
     */
    public Response DIS_getRelationship(
            HttpHeaders httpHeaders,
            UriInfo uriInfo,
            String relationshipId,
            double version,
            boolean pretty,
            NavCollection collection)
    throws NavException
    {
        Response response = null;

        INavRelationship relationship = collection.getRelationship(relationshipId);

        // The DIS representation is labelled with the collection's response provider id and its
        // datasource and dataset ids, not with the raw path values.
        DISRelationshipWrapper wrapper = new DISRelationshipWrapper(
                                                 collection.getResponseProviderId(),
                                                 collection.getDatasourceId(),
                                                 collection.getDatasetId(),
                                                 relationship, version);

        String responseData = wrapper.getResponseData(httpHeaders, pretty);

        // Build the response message
        response = getOkResponse(httpHeaders, responseData, version,
                                 "relationship");

        return response;
    }

    /* ************************************************************************
     * PUT /relationships / Create/update a relationship from cache
     * *************************************************************************
     */
    @PUT
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships/{relationshipId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putDatasourceDatasetRelationship(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")        String providerId,
            @PathParam("datasourceId")      String datasourceId,
            @PathParam("datasetId")         String datasetId,
            @PathParam("relationshipId")    String relationshipId,
            @QueryParam("cli")              boolean cli,
            @QueryParam("version")          double version,
            @QueryParam("pretty")           boolean pretty,
            RequestBody body)
    {
        final String methodName = "putDatasourceDatasetRelationship";
        Response response = null;

        // Get the accept version to be used for the response
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** "+methodName+
                            " providerId="+providerId+
                            " datasourceId="+datasourceId+
                            " datasetId="+datasetId+
                            " relationshipId="+relationshipId+
                            " pretty="+pretty+
                            " version="+version);
        }

        NavCollection collection = null;

        try {
            validateContentType(httpHeaders,
                                new String[] {
                                               "relationshipView",
                                               "relationship"
                                             });
            String contentTypeFormat = getContentTypeFormat(httpHeaders);

            // Content type relationshipView
            if (contentTypeFormat.equals("relationshipView")) {
                // The relationshipView body requires the same Accept format, so the updated
                // relationship is returned in the format it was sent in.
                validateAccept(httpHeaders, "relationshipView");

                // Get a reference to the collection for this provider
                collection = NavCollection.getCollection(providerId, 
                                                         datasourceId, 
                                                         datasetId, 
                                                         httpHeaders, 
                                                         uriInfo, 
                                                         version);
                response = CURI_putRelationship(httpHeaders, uriInfo,
                                                relationshipId, version,
                                                pretty, body, collection);
            }
            /* else if with the content type of a DIS Relationship */
            else if (contentTypeFormat.equals("relationship")) {
                /*
                 * validate the Accept header. Content-Type is validated by the
                 * call to validateContentType above
                 */
                validateAccept(httpHeaders);

                // Get a reference to the collection for this provider
                collection = NavCollection.getCollection(providerId, 
                                                         datasourceId, 
                                                         datasetId, 
                                                         httpHeaders, 
                                                         uriInfo, 
                                                         version);
                response = DIS_putRelationship(httpHeaders, uriInfo, relationshipId,
                                               version, pretty, body, collection);
            }
        }
        catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                "unexpected exception:", e);
            }
            // Errors from either put path, including RELATIONSHIP_CREATE_ERROR, end here after the
            // request has been logged as SEVERE.
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        finally {
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } 
                    catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                                            "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }

    /* ************************************************************************
     * PUT /relationships / Create/update a relationship from cache
     * (CURI alias for /providers/:providerId/datasources/:datasourceId/datasets/:datasetId/relationships/[relationshipId]
     * when the datasource is not supplied)
     * *************************************************************************
     */
    @PUT
    @Path("/{providerId}/datasets/{datasetId}/relationships/{relationshipId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putDatasetRelationship(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId")   String providerId,
            @PathParam("datasetId")    String datasetId,
            @PathParam("relationshipId") String relationshipId,
            @QueryParam("cli")         boolean cli,
            @QueryParam("version")     double version,
            @QueryParam("pretty")      boolean pretty,
            RequestBody body)
    {
        // With no datasource in the path, null is passed as datasourceId. The body and query flags
        // go to the full handler unchanged.
        return putDatasourceDatasetRelationship(httpHeaders, uriInfo,
                                                providerId, null,
                                                datasetId, relationshipId, cli,
                                                version, pretty, body);
    }

    /* ************************************************************************
     * CURI PUT /relationships / Create/update a relationship from cache
     * *************************************************************************
     */
    public Response CURI_putRelationship(
            HttpHeaders httpHeaders,
            UriInfo uriInfo,
            String relationshipId,
            double version,
            boolean pretty,
            RequestBody body,
            NavCollection collection)
    throws NavException
    {
        Response response = null;

        /*
         * Create the NavRelationshipWrapper from the Content-Type header
         * and the data from the request body.
         * The methods are found on the wrapper object.
         */
        NavRelationshipWrapper relationshipWrapper = new NavRelationshipWrapper(
                                                             httpHeaders,
                                                             body.getRequestData());

        // Get the various components of the request
        List<String>              ids = new ArrayList<String>(1);
        List<List<NavProperty>>  properties = new ArrayList<List<NavProperty>>(1);
 
        // The collection API works on parallel lists. Index 0 of the id list matches index 0 of
        // the properties list, and only the first entry of the request body is used.
        ids.add(relationshipId);
        properties.add(relationshipWrapper.getRequestProperties(0));
        List<INavRelationship> relationships = null;
        /*
         * If this is an update, then you would use "replaceRelationships"
         * function.  If you are doing a create, then you would use the
         * "createRelationships" method to create the new relationship.
         */
        if (collection.hasRelationship(relationshipId)) {
            relationships = collection.replaceRelationships(
                                                            ids,
                                                            properties);
        } else {
            List<String>    types = new ArrayList<String>(1);
            List<INavNode>  sourceNodes = new ArrayList<INavNode>(1);
            List<INavNode>  targetNodes = new ArrayList<INavNode>(1);

            // These three lists must stay aligned with ids and properties by index for
            // createRelationships.
            types.add(relationshipWrapper.getRequestRelationshipType(0));
            sourceNodes.add(relationshipWrapper.getRequestSourceNode(collection, 0));
            targetNodes.add(relationshipWrapper.getRequestTargetNode(collection, 0));
            relationships = collection.createRelationships(
                                                            ids,
                                                            types,
                                                            sourceNodes,
                                                            targetNodes,
                                                            properties);
        }

        // Exactly one relationship is expected back. Any other outcome, including from the replace
        // path, raises RELATIONSHIP_CREATE_ERROR. The caller's catch turns that into an error
        // response and still unlocks the collection.
        if ((relationships != null) && (relationships.size() == 1)) {
            // The response always carries all properties with metadata and optimize off,
            // independent of any query parameters on the PUT.
            NavRelationshipWrapper wrapper = new NavRelationshipWrapper(
                                                     collection,
                                                     relationships.get(0),
                                                     "all",
                                                     false,
                                                     false,
                                                     version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // Build the response message.
            response = getOkResponse(httpHeaders, responseData, version,
                                     "relationshipView");
        } else {
            // The message names the requested relationship id, whether a replace or a create was
            // attempted.
            Object[] args = { collection.getResponseProviderId(),
                              collection.getDatasourceId(),
                              collection.getDatasetId(),
                              relationshipId };
            LocalizedMessage msg = RestStringFetcher.getLocalizedMessage(
                                                         "RELATIONSHIP_CREATE_ERROR",
                                                         args);
            throw new NavException(msg);
        }

        return response;
    }

}
