package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.MultiPUT;
import com.ibm.tivoli.rest.dis.DISQueryResultPage;
import com.ibm.tivoli.rest.dis.DISQueryResultPager;
import com.ibm.tivoli.rest.dis.wrapper.DISQueryResultPageWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISQueryWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavCollectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavColumnWrapper;
import com.ibm.tivoli.rest.wrapper.NavValueListWrapper;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilter;
import com.ibm.usmi.console.navigator.model.NavFilterEnumDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterLinkTypeDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterMapDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterNodeTypeDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import java.util.List;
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

/**
 * REST resource under "providers". Every route without a datasource delegates to its datasource
 * variant with a null datasourceId. Handlers catch every exception and return an error response.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
    // --------------------------------------------------------
    // dataset columns
    // --------------------------------------------------------
    @GET
    @Path("/{providerId}/datasets/{datasetId}/columns")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetColumns(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasetId") String datasetId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("optimize") boolean optimize,
        @QueryParam("source") String source,
        @QueryParam("type") String type,
        @QueryParam("start") int start,
        @QueryParam("count") int count,
        @QueryParam("metadata") boolean metadata)
    {
        // Same as the datasource variant, without a datasource id.
        return getDatasourceDatasetColumns(httpHeaders,uriInfo,providerId,null,
            datasetId,cli,version,pretty,optimize,source,type,start,count,
            metadata);
    }
    
    /**
     * Replaces the column list of a dataset from a "columnList" request body. The response carries
     * no body data.
     */
    @MultiPUT
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/columns")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasourceDatasetColumns(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("datasetId") String datasetId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        RequestBody body)
    {
        // The name is passed to logp as the source method of every log record.
        final String methodName = "multiPutDatasourceDatasetColumns";
        Response response = null;

        // The version from the Accept header may replace the query value. Every later call and the
        // log line below use the result.
        version = getAcceptVersion( httpHeaders, version );

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                "***** " + methodName +
                    " providerId="+providerId+
                    " datasourceId="+datasourceId+
                    " datasetId="+datasetId+
                    " type="+type,
                    " pretty="+pretty+" version="+version);
        }
        
        NavCollection collection = null;
        
        try {
            // Both headers are checked before the collection is fetched, so a rejected request
            // never takes a lock.
            validateAccept(httpHeaders);
            validateContentType(httpHeaders, "columnList");
    
            // The collection returned here must be unlocked, and it is unlocked in the finally
            // block. That is why it is declared outside the try.
            collection = NavCollection.getCollection( providerId, datasourceId,
                datasetId, httpHeaders, uriInfo, version );

            NavColumnWrapper columnWrapper = new NavColumnWrapper(httpHeaders, body.getRequestData());
            // The request columns are parsed with the mapped column type, while setColumns below
            // receives the raw type string.
            List<INavTableColumnDescriptor> columns = columnWrapper.getRequestColumns(collection, mapColumnType(type));

            // A null or empty column list leaves the collection's columns as they were, but the
            // request still gets an OK response.
            if (columns != null && !columns.isEmpty()) {
                collection.setColumns(type, columns);                        
            }

            //Create a response object.
            response = getOkResponse(httpHeaders, version);
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                    "unexpected exception:", e);
            }
            // Any failure, including validation of Accept or Content-Type, is turned into an error
            // response shaped by cli, version and pretty. Nothing is rethrown to the container.
            response = getExceptionResponse( httpHeaders, e, cli, 
                version, pretty ); 
        } finally {
            // Release the collection lock.
            if (collection != null) {
                // The lock is released before any destroy, so a destroy never runs on a collection
                // that is still held. This runs whether the request succeeded or failed, and only
                // if getCollection returned a collection.
                collection.unlock();

                // If caching is disabled, destroy the collection now that
                // the lock is released.
                if ( collection.m_disableCache == true ) {
                    try {
                        collection.destroy( false );
                        // The reference is cleared only after a successful destroy. If destroy
                        // throws, the error is logged and the response already built is still
                        // returned.
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), 
                                methodName, "unexpected exception:", navExcep); 
                        }
                    }
                }
            } 
        }
        return response;
    }

    @MultiPUT
    @Path("/{providerId}/datasets/{datasetId}/columns")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasetColumns(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasetId") String datasetId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        RequestBody body)
    {
        // Same as the datasource variant, without a datasource id.
        return multiPutDatasourceDatasetColumns(httpHeaders, uriInfo, providerId, null,
            datasetId, cli, version, pretty, type, body);
    }

    /**
     * Returns one dataset column as a "column" document, together with its own URI and the URI of
     * its values.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/columns/{columnId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetColumn(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("datasetId") String datasetId,
        @PathParam("columnId") String columnId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("optimize") boolean optimize,
        @QueryParam("source") String source,
        @QueryParam("type") String type,
        @QueryParam("metadata") boolean metadata)
    {
        final String methodName = "getDatasourceDatasetColumn";
        Response response = null;

        // The version is resolved before logging, so the log shows the value actually used.
        version = getAcceptVersion( httpHeaders, version );

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                "***** " + methodName +
                    " providerId="+providerId+
                    " datasourceId="+datasourceId+
                    " datasetId="+datasetId+
                    " columnId="+columnId+
                    " source="+source+" type="+type+" metadata="+metadata+
                    " pretty="+pretty+
                    "optimize="+optimize+" version="+version);
        }
        try {
            validateAccept(httpHeaders, "column");
            // Response URIs are built from responseProviderId, while model lookups still receive
            // the providerId from the path.
            String responseProviderId = getResponseProviderId(uriInfo, providerId);
            INavTableColumnDescriptor column = getDatasetColumn(httpHeaders, uriInfo, providerId, datasourceId, datasetId, columnId, source, type, version );

            String uri = getColumnURI(responseProviderId, datasourceId, datasetId, columnId);
            // The values URI is derived from the column as well as the ids, so it depends on the
            // column found above.
            String valuesUri = getColumnValuesURI(column, responseProviderId, datasourceId, datasetId, columnId);
            NavColumnWrapper wrapper = new NavColumnWrapper(column, uri, valuesUri, metadata, optimize, version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            //Create a response object.
            response = getOkResponse(httpHeaders, responseData, version, "column");
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                    "unexpected exception:", e);
            }
            response = getExceptionResponse( httpHeaders, e, cli, 
                version, pretty ); 
        }
        return response;       
    }

    @GET
    @Path("/{providerId}/datasets/{datasetId}/columns/{columnId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetColumn(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId,
            @PathParam("datasetId") String datasetId,
            @PathParam("columnId") String columnId,
            @QueryParam("cli") boolean cli,
            @QueryParam("version") double version,
            @QueryParam("pretty") boolean pretty,
            @QueryParam("optimize") boolean optimize,
            @QueryParam("source") String source,
            @QueryParam("type") String type,
            @QueryParam("metadata") boolean metadata)
    {
        // Same as the datasource variant, without a datasource id.
        return getDatasourceDatasetColumn(httpHeaders,uriInfo,providerId,null,datasetId,
            columnId,cli,version,pretty,optimize,source,type,metadata);
    }

    /**
     * Returns the possible values of a column as a "columnValueList", based on the column's filter
     * descriptor.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/columns/{columnId}/values")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetColumnValues(
            @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId,
            @PathParam("datasourceId") String datasourceId,
            @PathParam("datasetId") String datasetId,
            @PathParam("columnId") String columnId,
            @QueryParam("cli") boolean cli,
            @QueryParam("version") double version,
            @QueryParam("pretty") boolean pretty,
            @QueryParam("source") String source,
            @QueryParam("type") String type,
            @QueryParam("start") int start,
            @QueryParam("count") int count)
    {
        final String methodName = "getDatasourceDatasetColumnValues";
        Response response = null;

        version = getAcceptVersion( httpHeaders, version );

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                "***** " + methodName +
                    " providerId="+providerId+
                    " datasourceId="+datasourceId+
                    " datasetId="+datasetId+
                    " columnId="+columnId+
                    " start="+start+" count="+count+
                    " source="+source+" type="+type+" pretty="+pretty+
                    " version="+version);
        }
        try {
            validateAccept(httpHeaders, "columnValueList");
            String responseProviderId = getResponseProviderId(uriInfo, providerId);
            List<INavValue> values = null;
            INavModel navModel = getNavModel(providerId, responseProviderId);
            // The returned identifiers are not kept. Any exception from these lookups ends the
            // request through the catch below.
            getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
            getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);
            INavTableColumnDescriptor column = getDatasetColumn(httpHeaders, uriInfo, providerId, datasourceId, datasetId, columnId, source, type, version);

            INavFilterDescriptor filter = column.getFilterDescriptor();
            if (null != filter) {
                // Take the possible values from the filter that fits the column's value type.
                switch ( column.getValueType() ) {
                // Each value type reads its possible values only from its matching descriptor
                // class. If the descriptor is of another class, values stays null, and the wrapper
                // below receives null.
                case 11:
                    if (filter instanceof NavFilterEnumDescriptor) {
                        values = ((NavFilterEnumDescriptor) filter).getPossibleValuesObjects();
                    }
                    break;
                case 1:
                case 2:
                    if (filter instanceof NavFilterLinkTypeDescriptor) {
                        values = ((NavFilterLinkTypeDescriptor) filter).getPossibleValuesObjects();
                    }
                    break;
                case 32:
                    if (filter instanceof NavFilterNodeTypeDescriptor) {
                        values = ((NavFilterNodeTypeDescriptor) filter).getPossibleValuesObjects();
                    }
                    break;
                case 34:
                    if (filter instanceof NavFilterStatusDescriptor) {
                        values = ((NavFilterStatusDescriptor) filter).getPossibleValuesObjects();
                    }
                    break;
                case 39:
                    if (filter instanceof NavFilterMapDescriptor) {
                        // This case reads getPossibleValues rather than getPossibleValuesObjects
                        // like the other cases.
                        values = ((NavFilterMapDescriptor) filter).getPossibleValues();
                    }
                    break;
                default:
                    break;
                }
            }

            // values is null when the column has no filter descriptor, when the value type has no
            // case, or when the descriptor class does not match. start and count go to the wrapper
            // unchanged, and both default to 0 when the query leaves them out.
            NavValueListWrapper wrapper = new NavValueListWrapper(values, start, count, version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            //Create a response object.
            response = getOkResponse(httpHeaders, responseData, version, 
                "columnValueList");
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                    "unexpected exception:", e);
            }
            response = getExceptionResponse( httpHeaders, e, cli,
                version, pretty ); 
        }
        return response;
    }

    /**
     * metadata is accepted here but not passed on, because the datasource variant has no such
     * parameter.
     */
    @GET
    @Path("/{providerId}/datasets/{datasetId}/columns/{columnId}/values")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetColumnValues(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasetId") String datasetId,
        @PathParam("columnId") String columnId, 
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("source") String source,
        @QueryParam("type") String type,
        @QueryParam("start") int start,
        @QueryParam("count") int count,
        @QueryParam("metadata") boolean metadata)
    {
        // Same as the datasource variant, without a datasource id.
        return getDatasourceDatasetColumnValues(httpHeaders,uriInfo,providerId,null,datasetId,
            columnId,cli,version,pretty,source,type,start,count);
    }
    
    /**
     * Runs a query against a datasource. It returns either a cached result page or the whole
     * result as a dataset, depending on the Accept format.
     */
    @POST
    @Path("/{providerId}/datasources/{datasourceId}/query")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postDatasourceQuery(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        RequestBody body)
    {
        final String methodName = "postDatasourceQuery";
        Response response = null;
        INavCollection queryResults = null;
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                "***** " + methodName +
                " providerId="+providerId+" datasourceId="+datasourceId+
                " pretty="+pretty+" version="+version);
        }
        NavCollection collection = null;

        try {
            // Headers are checked before any model lookup or body parsing.
            validateAccept(httpHeaders, "queryResultPage");
            validateContentType(httpHeaders, "query");

            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            INavModel navModel = getNavModel(providerId, responseProviderId);
            // The identifier is not kept. Any exception from this lookup goes to the catch below,
            // before the body is parsed.
            getDatasourceIdentifier(navModel, responseProviderId, datasourceId);

            // The filter comes from the request body, and the page size read from the same wrapper
            // is used below.
            DISQueryWrapper queryWrapper = new DISQueryWrapper(httpHeaders, body.getRequestData());
            NavFilter filter = queryWrapper.getRequestQueryFilter();

            // Pass-through parameters from the request URI are forwarded to the model along with
            // the filter.
            queryResults = navModel.getCollection(datasourceId, filter, RestURI.getPassThruParms(uriInfo));
            // A null collection from the model becomes a NavException with a localized message.
            // The catch below turns it into an error response, not a thrown exception.
            if (null == queryResults) {
                Object[] args = {responseProviderId, datasourceId};
                LocalizedMessage msg = RestStringFetcher.getLocalizedMessage(
                    "QUERY_NOT_SUPPORTED_ERROR", args);
                throw new NavException(msg);
            }
            String format = getAcceptFormat(httpHeaders);
            // An Accept header with no format is treated as "queryResultPage". The results are
            // cached in the pager and a created response is returned. Only "dataset" takes the
            // other path.
            if ((null == format) || format.equals("queryResultPage")) {
                DISQueryResultPager pager = DISQueryResultPager.getInstance();
                // The page id returned by the pager is what the URI below is built from.
                DISQueryResultPage page = pager.cacheResults(responseProviderId, datasourceId, queryResults, queryWrapper.getPageSize(), filter);
                DISQueryResultPageWrapper wrapper = new DISQueryResultPageWrapper(responseProviderId, datasourceId, page, version);
                String responseData = wrapper.getResponseData(httpHeaders, pretty);
                String uri = getDISQueryURI(responseProviderId, datasourceId, page.getPageId());
                response = getCreatedResponse(httpHeaders, uri, responseData, version, "queryResultPage");
            } else if (format.equals("dataset")) {
                // This uses the raw providerId, not responseProviderId, in the same way as the
                // column lookups.
                collection = NavCollection.putCollection(queryResults, providerId, datasourceId, httpHeaders, uriInfo, version);
                NavCollectionWrapper wrapper = new NavCollectionWrapper(collection, false, version);
                String responseData = wrapper.getResponseData(httpHeaders, pretty);
                response = getOkResponse(httpHeaders, responseData, version, "dataset");
            }
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                        "unexpected exception:", e);
            }
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        } finally {
            // collection is set only in the "dataset" branch, so only that branch unlocks or
            // destroys anything here. Paged results handed to the pager are left alone.
            if (collection != null) {
                collection.unlock();
                if (collection.m_disableCache == true) {
                    try {
                        collection.destroy(false);
                        collection = null;
                    } catch (NavException navExcep) {
                        if (Log.logger.isLoggable(Level.SEVERE)) {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", navExcep);
                        }
                    }
                }
            }
        }
        return response;
    }

    @POST
    @Path("/{providerId}/query")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postQuery(
        @Context HttpHeaders httpHeaders,
            @Context UriInfo uriInfo,
            @PathParam("providerId") String providerId,
            @QueryParam("cli") boolean cli,
            @QueryParam("version") double version,
            @QueryParam("pretty") boolean pretty,
            RequestBody body)
    {
        // Same as the datasource variant, without a datasource id.
        return postDatasourceQuery(httpHeaders,uriInfo,providerId,null,cli,
            version,pretty,body);
    }
}
