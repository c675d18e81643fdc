package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.cms.CMSServiceFactory;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavCollectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavColumnListWrapper;
import com.ibm.tivoli.rest.wrapper.NavColumnWrapper;
import com.ibm.tivoli.rest.wrapper.NavSelectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavTaskResultWrapper;
import com.ibm.tivoli.rest.wrapper.NavTaskWrapper;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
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

@Path("providers")
public class RestProvidersURI extends RestURI
{
    
    /**
     * Looked up once when the class loads and shared by all requests. It may be null; in that case
     * every "CMS::" task id fails with TASK_ID_ERROR.
     */
    private static ICMSService s_cmsService = CMSServiceFactory.getInstance().getCMSService();



    /**
     * REST endpoint to launch a task for a dataset without a specific data context. This API can be
     * used to launch tasks for a dataset that do not require any context. In addition to a task,
     * this call can also return a navigation hint for a dataset without an associated selection.
     * This operation is performed by making a POST request with Content-Type
     * 'application/vnd.ibm.com.tivolidis.json'.
     * 
     * URI: /providers/{providerId}/datasets/{datasetId}/tasks
     * 
     * e.g. #curl -k -X POST -H "Content-Type: application/vnd.ibm.com.tivolidis.json" -H
     * "Accept: application/vnd.ibm.com.tivolidis.json" --user <user>:<password>
     * "https://localhost:16311/ibm/console/api/navigate/providers/provider-1:12345/
     * datasets/OSAgents/tasks"
     * 
     * 
     * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
     * @param uriInfo the UriInfo representing the Uri of the REST request.
     * @param providerId the providerId identifying the provider.
     * @param datasetId the datasetId identifying the dataset for which the data item will
     *        be returned.
     * @param version the version of the API.
     * @param pretty return response data in pretty-print form.
     * @param optimize optimized response data form.
     * @param body the request body.
     * 
     * @return The response info containing the JSON formatted data.
     */
    @POST
    @Path(value="/{providerId}/datasets/{datasetId}/tasks")
    @Consumes(value="application/vnd.ibm.com.tivolidis.json")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasetTasks(@Context HttpHeaders httpHeaders,
                                     @Context UriInfo uriInfo,
                                     @PathParam("providerId") String providerId,
                                     @PathParam("datasetId") String datasetId,
                                     @QueryParam("cli") boolean cli,
                                     @QueryParam(("version")) double version,
                                     @QueryParam("pretty") boolean pretty,
                                     @QueryParam("optimize") boolean optimize,
                                     RequestBody body) {
        // Passes null for datasourceId, so the dataset is addressed by provider and dataset id
        // alone.
        return postDatasourceDatasetTasks(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, optimize, body);        
    }
    

    /**
     * REST endpoint to retrieve a specific category task, or navigation hint, for a dataitem
     * or selection of data items. The returned task information can be used to launch the
     * task via the POST method.
     * 
     * This operation is performed by making a GET request with Accept
     * 'application/json'.
     * 
     * URI: /providers/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks/{taskId}
     * 
     * e.g. #curl -k -X GET -H "Accept: application/json" --user <user>:<password>
     *      "https://localhost:16311/ibm/console/api/navigate
     *      /providers/provider-1:12345
     *      /datasources/OperatingSystem
     *      /0/datasets/IncludeVirtualGuests/tasks/menu-0?category=menu&
     *      itemIds=00000000-0000-0000-0000-000000000001&linkIds=&index=0"
     *      
     * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
     * @param uriInfo the UriInfo representing the Uri of the REST request.
     * @param providerId the providerId identifying the provider.
     * @param datasourceId the datasourceId identifying the datasource of the dataset.
     * @param datasetId the datasetId identifying the dataset.
     * @param taskId the taskID identifying the task to be executed.
     * @param category the category of the task.
     * @param cli the flag indicating the request is from a CLI.
     * @param version the version of the API.
     * @param pretty return response data in pretty-print form.
     * @param optimize return response data in an optimized form.
     *
     * @return the response information containing the JSON formatted data.
     */
    @GET
    @Path(value="/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks/{taskId}")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetTask(@Context HttpHeaders httpHeaders,
                                             @Context UriInfo uriInfo,
                                             @PathParam("providerId") String providerId,
                                             @PathParam("datasourceId") String datasourceId,
                                             @PathParam("datasetId") String datasetId,
                                             @PathParam("taskId") String taskId,
                                             @QueryParam("cli") boolean cli,
                                             @QueryParam("version") double version,
                                             @QueryParam("pretty") boolean pretty,
                                             @QueryParam("optimize") boolean optimize,
                                             @QueryParam("category") String category,
                                             RequestBody body) {
        String methodName = "getDatasourceDatasetTask";
        Response response = null;
        // These selection values are read from the raw URI rather than declared as parameters.
        // They are used only when the body carries no selection.
        String itemIds = getParm("itemIds", uriInfo);
        String linkIds = getParm("linkIds", uriInfo);
        String relationshipIds = getParm("relationshipIds", uriInfo);
        String itemIndexes = getParm("itemIndexes", uriInfo);
        // The effective version is derived from the Accept header together with the query value.
        // Every later call, including the wrappers and the error response, uses this derived
        // value, not the raw query parameter.
        version = getAcceptVersion(httpHeaders, version);

        // The guard keeps the long log string from being built when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId=" 
                                + providerId + " datasourceId=" + datasourceId + " datasetId=" 
                                + datasetId + " taskId=" + taskId + " category=" + category
                                + " itemIds=" + itemIds + " linkIds=" + linkIds + " relationsipids=" 
                                + relationshipIds + " itemIndexes=" + itemIndexes
                                + " pretty=" + pretty + " optimize=" + optimize 
                                + " version=" + version);
        }

        NavCollection collection = null;
        try {
            NavTaskWrapper wrapper = null;
            // Accept is validated before any lookup, so an unsupported Accept type fails without
            // contacting the CMS service or fetching a collection.
            validateAccept(httpHeaders, "task");
            // Task ids prefixed with "CMS::" are resolved by the CMS service, not by the dataset.
            // No collection is fetched on this path, so the finally block has nothing to unlock,
            // and any selection in the body or query is ignored.
            if(taskId.startsWith("CMS::")) {
                String responseProviderId = getResponseProviderId(uriInfo, providerId);
                INavTask task = null;
                if(s_cmsService!=null) 
                    task = s_cmsService.getTask(taskId);
                // A missing CMS service and an unknown task id give the same TASK_ID_ERROR. The
                // NavException is turned into an error response by the catch block below.
                if(task==null) {
                    Object args[] = {responseProviderId, datasourceId, datasetId, taskId, category};
                    // The argument order here (provider, datasource, dataset, task, category) has
                    // to match the placeholders of the TASK_ID_ERROR message.
                    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("TASK_ID_ERROR", args);
                    throw new NavException(msg);
                }
                // Launch parameters are resolved only once per task, with a null selection because
                // this path has no data context.
                if(!task.isResolved())
                    task.resolveLaunchParameters(null);
                // The response carries responseProviderId, the same id used in the error message
                // above, not the raw path parameter.
                wrapper = new NavTaskWrapper(responseProviderId, datasourceId, datasetId, task, category, optimize, version);
            } else {
                // Retrieve the collection for the dataset.
                //
                collection = NavCollection.getCollection(providerId, 
                                                         datasourceId, 
                                                         datasetId, 
                                                         httpHeaders, 
                                                         uriInfo,
                                                         version);
    
                NavSelectionWrapper selectionWrapper = new NavSelectionWrapper(httpHeaders, body.getRequestData());
    
                INavCollectionSelection selection = null;
                // A selection in the request body takes precedence. The itemIds, linkIds,
                // relationshipIds and itemIndexes query values are used only when the body carries
                // no selection. Content-Type is checked only when there is a body selection, so a
                // plain GET needs no Content-Type header.
                if (!selectionWrapper.isEmpty()) {
                    validateContentType(httpHeaders, "taskContext");
                    selection = selectionWrapper.getSelection(collection);
                } else {
                    selection = collection.getSelection(itemIds, linkIds, relationshipIds, itemIndexes);
                }
    
                // A null or empty category defaults to "menu" before the lookup. The hint rewrite
                // below therefore always sees a non-empty value.
                if ((category == null) || (category.length() == 0)) {
                    category = "menu";
                }
    
                Object taskOrHint = collection.getTaskOrNavigationHint(selection, taskId, category);
                if (taskOrHint instanceof INavTask) {
                    INavTask task = (INavTask)taskOrHint;
                    // Launch parameters are resolved against the same selection used to find the
                    // task, and only if the task is not already resolved.
                    if (!task.isResolved())
                        task.resolveLaunchParameters(selection);
                    wrapper = new NavTaskWrapper(collection, task, category, optimize, version);
                } else if (taskOrHint instanceof INavigationHint) {
                    // Navigation hints get a ":navigation" category that keeps the menu or
                    // breadcrumb family, matched by prefix. For example, "menu" and
                    // "menu:navigation" both become "menu:navigation", and "breadcrumb" becomes
                    // "breadcrumb:navigation". Other categories pass through unchanged.
                    if (category.startsWith("menu")) {
                        category = "menu:navigation";
                    } else if (category.startsWith("breadcrumb")) {
                        category = "breadcrumb:navigation";
                    }
                    wrapper = new NavTaskWrapper(collection, (INavigationHint)taskOrHint, category, optimize, version);
                }
            }

            // Convert the wrapper to the response data = JSON format.
            //
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // Return the response data in the Response object.
            //
            response = getOkResponse(httpHeaders, responseData, version, "task");
        } catch (Exception exception) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", exception);
            }
            // Every exception, including the NavException thrown above, becomes an error response,
            // so this endpoint returns a response instead of throwing.
            response = getExceptionResponse(httpHeaders, exception, cli, version, pretty);
        } finally {
            // Runs on success and on failure. Any collection obtained by getCollection is unlocked
            // here, and it is unlocked before a possible destroy. A destroy failure is only
            // logged, so it never replaces the response already chosen above.
            if (collection != null) {
                collection.unlock();
                // When caching is disabled for this collection, it is destroyed after use rather
                // than kept. Setting the local to null does not affect other holders of the
                // collection.
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }
    
    /**
    * REST endpoint to retrieve a specific category task, or navigation hint, for a dataItem
    * or selection of data items of a dataset without a datasource.
    * 
    * This operation is performed by making a GET request with Accept
    * 'application/json'.
    * 
    * URI: /providers/{providerId}/datasets/{datasetId}/tasks/{taskId}
    * 
    * e.g. #curl -k -X GET -H "Accept: application/json" --user <user>:<password>
    *      "https://localhost:16311/ibm/console/api/navigate
    *      /providers/provider-1:12345
    *      /datasets/IncludeVirtualGuests/tasks/menu-0?category=menu&
    *      itemIds=00000000-0000-0000-0000-000000000001&linkIds=&index=0"
    *      
    * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
    * @param uriInfo the UriInfo representing the Uri of the REST request.
    * @param providerId the providerId identifying the provider.
    * @param datasetId the datasetId identifying the dataset.
    * @param taskId the taskID identifying the task to be executed.
    * @param category the category of the task.
    * @param cli the flag indicating the request is from a CLI.
    * @param version the version of the API.
    * @param pretty return response data in pretty-print form.
    * @param optimize return response data in an optimized form.
    *
    * @return the response information containing the JSON formatted data.
    */
    @GET
    @Path(value="/{providerId}/datasets/{datasetId}/tasks/{taskId}")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetTask(@Context HttpHeaders httpHeaders,
                                   @Context UriInfo uriInfo,
                                   @PathParam("providerId") String providerId,
                                   @PathParam("datasetId") String datasetId,
                                   @PathParam("taskId") String taskId,
                                   @QueryParam("cli") boolean cli,
                                   @QueryParam("version") double version,
                                   @QueryParam("pretty") boolean pretty,
                                   @QueryParam("optimize") boolean optimize,
                                   @QueryParam("category") String category,
                                   RequestBody body) {
        // Passes null for datasourceId and otherwise behaves exactly like the datasource form of
        // this GET endpoint.
        return getDatasourceDatasetTask(httpHeaders, uriInfo, providerId, null, datasetId, taskId, cli, version, pretty, optimize, category, body);
    }    

    /**
     * REST endpoint to launch a task with a data context. This API can be used to launch tasks
     * specific to a dataitem or selection of data items. In addition to a task, this call can also
     * return a navigation hint for any given selection.<BR>
     * 
     * This operation is performed by making a POST request with Content-Type
     * 'application/vnd.ibm.com.tivolidis.json'.
     * 
     * URI: /providers/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks/{taskId}
     * URI: /providers/{providerId}/datasets/{datasetId}/tasks/{taskId}
     * 
     * e.g.#curl -k -X POST -H "Content-Type: application/vnd.ibm.com.tivolidis.json" -H "Accept: application/vnd.ibm.com.tivolidis.json" 
     * --user <user>:<password> 
     * "https://localhost:16311/ibm/console/api/navigate/providers/provider-1:12345
     * /datasources/DatacenterManagedObjects/datasets/Datacenters/tasks/breadcrumb-0"
     *  -d @data/selection.json
     *  
     * e.g.#curl -k -X POST -H "Content-Type: application/vnd.ibm.com.tivolidis.json" -H "Accept: application/vnd.ibm.com.tivolidis.json" 
     * --user <user>:<password> "https://localhost:16311/ibm/console/api/navigate/providers/provider-1:12345
     *  /datasets/SystemManagedObjects/tasks/menu-1?category=menu" -d @data/selection.json
     * 
     * 
     * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
     * @param uriInfo the UriInfo representing the Uri of the REST request.
     * @param providerId the providerId identifying the provider.
     * @param datasourceId the datasourceId identifying the datasource of the dataset.
     * @param datasetId the datasetId identifying the dataset for which the data item will
     *        be returned.
     * @param taskId the taskID identifying the task to be executed.
     * @param category the category of the task.
     * @param version the version of the API.
     * @param pretty return response data in pretty-print form.
     * @param optimize return response data in an optimized form.
     * 
     * @return The response information containing the JSON formatted data.
     */
    @POST
    @Path(value="/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks/{taskId}")
    @Consumes(value="application/vnd.ibm.com.tivolidis.json")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasourceDatasetTask(@Context HttpHeaders httpHeaders,
                                              @Context UriInfo uriInfo,
                                              @PathParam("providerId") String providerId,
                                              @PathParam("datasourceId") String datasourceId,
                                              @PathParam("datasetId") String datasetId,
                                              @PathParam("taskId") String taskId,
                                              @QueryParam("cli") boolean cli,
                                              @QueryParam("version") double version,
                                              @QueryParam("pretty") boolean pretty,
                                              @QueryParam("optimize") boolean optimize,
                                              @QueryParam("category") String category,
                                              RequestBody body) {
        String methodName = "postDatasourceDatasetTask";
        Response response = null;
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE))
           Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId=" 
                                + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId 
                                + " taskId=" + taskId + " category=" + category + " pretty=" 
                                + pretty + " optimize=" + optimize + " version=" + version);

        NavCollection collection = null;
        try {
            // Content-Type is validated before getCollection, so a request with the wrong type
            // fails without fetching or locking a collection. Unlike the GET endpoint, the
            // selection here always comes from the body, with no query-parameter fallback.
            validateContentType(httpHeaders, "taskContext");
            // Retrieve the collection for the dataset.
            //
            collection = NavCollection.getCollection(providerId, 
                                                     datasourceId, 
                                                     datasetId, 
                                                     httpHeaders, 
                                                     uriInfo,
                                                     version);

            NavSelectionWrapper selectionWrapper = new NavSelectionWrapper(httpHeaders, body.getRequestData());
            INavCollectionSelection selection = selectionWrapper.getSelection(collection);

            // A null or empty category defaults to "menu" before the lookup, matching the GET
            // endpoint.
            if ((category == null) || (category.length() == 0)) {
                category = "menu";
            }
            Object taskOrHint = collection.getTaskOrNavigationHint(selection, taskId, category);
            if (taskOrHint instanceof INavTask) {
                // Accept is checked only after the lookup, because the expected response kind
                // ("taskResult" or "dataset") depends on whether a task or a hint was found. An
                // Accept mismatch on a task is still detected before the task runs.
                validateAccept(httpHeaders, "taskResult");
                // Retrieve the task result via the API specified by
                // INavTask.
                //
                Map<String, Object> parmsMap = getPassThruParmsMap(uriInfo);
                // Pass-through URI parameters go into the map first, and parameters taken from the
                // body selection are added to the same map afterwards. With an empty body, only
                // the URI parameters reach the task.
                if (!selectionWrapper.isEmpty()) {
                    // Add additional parameters gleaned from the selection.
                    //
                    selectionWrapper.getSelectionParameters(parmsMap);
                }
                INavTask task = (INavTask)taskOrHint;
                // Running the task happens before any response data is built, so if wrapping or
                // serialising the result fails afterwards, the task has still run and the client
                // receives an error response instead of the result.
                Map<String, Object> resultMap = task.run(selection, parmsMap);
                // Construct and return the result wrapper.
                NavTaskResultWrapper wrapper = new NavTaskResultWrapper(resultMap, version);
                // Convert the wrapper to the response data = JSON format.
                //
                String responseData = wrapper.getResponseData(httpHeaders, pretty);
                // Return the response data in a Response object.
                //
                response = getOkResponse(httpHeaders, responseData, version, "taskResult");
            } else if (taskOrHint instanceof INavigationHint) {
                // A hint leads to navigation that returns a new dataset, so Accept is checked
                // against "dataset" here, not "taskResult".
                validateAccept(httpHeaders, "dataset");
                // Retrieve a collection via the navigation hint parameter
                // of the navigate() method.
                //
                if (category.startsWith("menu")) {
                    // Same prefix rewrite as in the GET endpoint: a category starting with "menu"
                    // becomes "menu:navigation" and one starting with "breadcrumb" becomes
                    // "breadcrumb:navigation". Other values are kept as given.
                    category = "menu:navigation";
                } else if (category.startsWith("breadcrumb")) {
                    category = "breadcrumb:navigation";
                }
                INavigationHint hint = (INavigationHint)taskOrHint;
                NavCollection newCollection = collection.navigate(selection, hint, category);
                 // Construct and return the result wrapper.
                 NavCollectionWrapper wrapper = new NavCollectionWrapper(newCollection, optimize, version);
                 // Convert the wrapper to the response data = JSON format.
                 //
                 String responseData = wrapper.getResponseData(httpHeaders, pretty);

                 // Return the response data in a Response object.
                 //
                 response = getOkResponse(httpHeaders, responseData, version, "dataset");
             }
         } catch (Exception exception) {
             if (Log.logger.isLoggable(Level.SEVERE)) {
                 Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", exception);
             }
             // Every exception is converted into an error response built with the same version,
             // pretty and cli settings as a normal response.
             response = getExceptionResponse(httpHeaders, exception, cli, version, pretty);
         } finally {
             if (collection != null) {
                 collection.unlock();
                 // When caching is disabled, the collection is destroyed after it has been
                 // unlocked. A failure here is only logged.
                 if (collection.m_disableCache) {
                     try {
                         collection.destroy(false);
                         collection = null;
                     } catch (NavException navExcep) {
                         if (Log.logger.isLoggable(Level.SEVERE)) {
                             Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                         }
                     }
                 }
             }
         }
        return response;
    }
    
    /**
    * REST endpoint to launch a task with a data context. This API can be used to launch tasks
    * specific to a dataitem or selection of data items. In addition to a task, this call can also
    * return a navigation hint for any given selection.<BR>
    * 
    * This operation is performed by making a POST request with Content-Type
    * 'application/vnd.ibm.com.tivolidis.json'.
    * 
    * URI: /providers/{providerId}/datasets/{datasetId}/tasks/{taskId}
    * 
    * e.g.#curl -k -X POST -H "Content-Type: application/vnd.ibm.com.tivolidis.json" -H "Accept: application/vnd.ibm.com.tivolidis.json" 
    * --user <user>:<password> 
    * "https://localhost:16311/ibm/console/api/navigate/providers/provider-1:12345
    * /datasets/SystemManagedObjects/tasks/menu-1?category=menu"
    *  -d @data/selection.json
    *  
    * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
    * @param uriInfo the UriInfo representing the Uri of the REST request.
    * @param providerId the providerId identifying the provider.
    * @param datasetId the datasetId identifying the dataset for which the data item will
    *        be returned.
    * @param taskId the taskID identifying the task to be executed.
    * @param category the category of the task.
    * @param version the version of the API.
    * @param pretty return response data in pretty-print form.
    * @param optimize return response data in an optimized form.
    * 
    * @return The response information containing the JSON formatted data.
    */
    @POST
    @Path(value="/{providerId}/datasets/{datasetId}/tasks/{taskId}")
    @Consumes(value="application/vnd.ibm.com.tivolidis.json")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasetTask(@Context HttpHeaders httpHeaders,
                                    @Context UriInfo uriInfo,
                                    @PathParam("providerId") String providerId,
                                    @PathParam("datasetId") String datasetId,
                                    @PathParam("taskId") String taskId,
                                    @QueryParam("cli") boolean cli,
                                    @QueryParam("version") double version,
                                    @QueryParam("pretty") boolean pretty,
                                    @QueryParam("optimize") boolean optimize,
                                    @QueryParam("category") String category,
                                    RequestBody body) {
        // Passes null for datasourceId and otherwise behaves exactly like the datasource form of
        // this POST endpoint.
        return postDatasourceDatasetTask(httpHeaders, uriInfo, providerId, null, datasetId, taskId, cli, version, pretty, optimize, category, body);
    }




    /**
     * REST endpoint to retrieve the columns for a dataset. A 'dataset' consists of a set of
     * dataitems, of the object types represented by the 'datasource' object types, arranged into
     * one or more columns, or 'dimensions'. 
     * 
     * The optional 'properties' query parameter selects the set of property values to return
     * for each column; when the columns are read from the datasource it defaults to 'all'.
     * 
     * This operation is performed by making a GET request with Accept
     * 'application/json'.
     * 
     * URI: /providers/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/columns
     * 
     * e.g. #curl -k -X GET -H "Accept: application/json" --user <user>:<password>
     *      "https://localhost:16311/ibm/console/api/navigate/providers/provider-1:12345
     *      /datasources/EntResourceManagedObjects/datasets/RelationshipMembers/columns?start=0
     *      &count=10&type=all&metadata=true&properties=all&source=datasource&pretty=true"
     * 
     * @param httpHeaders the HttpHeaders representing the HTTP headers of the REST request.
     * @param uriInfo the UriInfo representing the Uri of the REST request.
     * @param providerId the providerId identifying the provider that contains the dataset
     *        for which the column results will be returned.
     * @param datasourceId the datasourceId identifying the datasource used by the dataset.
     * @param datasetId the datasetId identifying the dataset for which the column results will
     *        be returned.
     * @param type the type of columns to be returned.
     * @param start the column start index to start returning column data.
     * @param count the number of column data objects to return.
     * @param source the origin of the column results.  If set to 'datasource' (or the deprecated
     *        'model'), the column results are read from the datasource model.  Otherwise the
     *        column results are read from the collection of the dataset.
     * @param metadata flag used to include custom metadata for the column results.  If set
     *        to 'true', any custom metadata will be added to the column result.
     * @param cli the flag indicating the request is from a CLI.
     * @param version the version of the API.
     * @param pretty return response data in pretty-print form.
     * @param optimize return response data in an optimized form.
     * 
     * @return The response information containing the JSON formatted data.
     */
    @GET
    @Path(value="/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/columns")
    @Produces(value="application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetColumns(@Context HttpHeaders httpHeaders,
                                                @Context UriInfo uriInfo,
                                                @PathParam("providerId") String providerId,
                                                @PathParam("datasourceId") String datasourceId,
                                                @PathParam("datasetId") String datasetId,
                                                @QueryParam("cli") boolean cli,
                                                @QueryParam("version") double version,
                                                @QueryParam("pretty") boolean pretty,
                                                @QueryParam("optimize") boolean optimize,
                                                @QueryParam("source") String source,
                                                @QueryParam("type") String type,
                                                @QueryParam("start") int start,
                                                @QueryParam("count") int count,
                                                @QueryParam("metadata") boolean metadata) {
        String methodName = "getDatasourceDatasetColumns";
        Response response = null;
        String properties = getParm("properties", uriInfo);
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId=" 
                                + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId
                                + " start=" + start + " count=" + count + " source=" + source + " type=" + type
                                + " properties=" + properties + " metadata=" + metadata + " pretty=" + pretty 
                                + " optimize=" + optimize + " version=" + version);
        }
        NavCollection collection = null;
        try {
            // Accept is validated before either column source is consulted, so a bad Accept header
            // never loads a model or a collection.
            validateAccept(httpHeaders, "columnList");
            List<INavTableColumnDescriptor> columns = null;
            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            // If source is specified as 'model' or 'datasource', look up the columns via the NavModel API, otherwise via the dataset.
            //
            if ((source != null) && (source.equals("model") || source.equals("datasource"))) {
                if (Log.logger.isLoggable(Level.FINE)) {
                    Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** Get columns from datasource.");
                }
                if (source.equals("model")) {
                    if (Log.logger.isLoggable(Level.WARNING)) {
                        Log.logger.logp(Level.WARNING, getClass().getName(), methodName, 
                        "***** DEPRECATED:  Use of 'model' for source parameter has been deprecated and replaced by 'datasource'.  Valid options now include 'dataset' and 'datasource'.");
                    }
                }
                INavModel navModel = getNavModel(providerId, responseProviderId);
                // Validate the datasource and dataset identifiers.
                getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
                getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);
                // The "all" default applies only when columns come from the datasource model. The
                // dataset path passes properties through as read, including when it is absent.
                if (properties == null) {
                    properties = "all";
                }
                // Retrieve the metadata for the columns
                int colType = mapColumnType(type);
                // mapColumnType returns -1 for a type it does not recognise. The lookup is then
                // skipped and the response carries no columns rather than an error.
                if (colType != -1) {
                    columns = navModel.getCollectionColumns(datasourceId, datasetId, colType, properties);
                }
            } else {
                if (Log.logger.isLoggable(Level.FINE)) {
                    Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** Get columns from dataset.");
                }
                collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
                columns = collection.getColumns(type, properties);
            }

            // Convert the column list into a ColumnWrapper list.
            //
            List<NavColumnWrapper> wrappers = null;
            // Null and empty column lists both leave wrappers as null, not as an empty list. The
            // list wrapper below must accept null.
            if ((columns != null) && (!columns.isEmpty())) {
                wrappers = new ArrayList<NavColumnWrapper>(columns.size());
                for (INavTableColumnDescriptor column : columns) {
                    // Column links are built from responseProviderId, so they use the same
                    // provider id that appears in the rest of the response.
                    String uri = getColumnURI(responseProviderId, datasourceId, datasetId, column.getId());
                    String valuesUri = getColumnValuesURI(column, responseProviderId, datasourceId, datasetId, column.getId());
                    NavColumnWrapper wrapper = new NavColumnWrapper(column, uri, valuesUri, metadata, optimize, version);
                    wrappers.add(wrapper);
                }
            }

            // start and count are passed through unchecked. Missing primitive query parameters
            // arrive as their defaults, so a request without start or count passes 0 for both,
            // just as a missing version arrives as 0.0.
            NavColumnListWrapper wrapper = new NavColumnListWrapper(wrappers, start, count, version);
            // Convert the wrapper to the response data = JSON format.
            //
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // Return the response data in a Response object.
            //
            response = getOkResponse(httpHeaders, responseData, version, "columnList");
        } catch (Exception exception) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", exception);
            }
            response = getExceptionResponse(httpHeaders, exception, cli, version, pretty);
        } finally {
            if (collection != null) {
                collection.unlock();
                // When caching is disabled, the collection is destroyed after it has been
                // unlocked. A failure here is only logged and does not change the response.
                if (collection.m_disableCache) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }

}
