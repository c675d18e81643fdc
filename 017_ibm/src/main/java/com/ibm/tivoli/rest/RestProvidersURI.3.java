package com.ibm.tivoli.rest;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavCollectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavParameterListWrapper;
import com.ibm.tivoli.rest.wrapper.NavParameterWrapper;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavParameter;
import com.ibm.usmi.console.navigator.model.NavException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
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
 * REST resources under providers/{providerId}/...
 */
@Path("providers")
public class RestProvidersURI extends RestURI {

	/**
	 * Retrieve the dataset identified by providerId, datasourceId and datasetId.
	 * The itemProperties, linkProperties and relationshipProperties query
	 * parameters are supported.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param optimize
	 *            Optimization of default values
	 * @param items
	 *            True if items in dataset are to be returned
	 * @param links
	 *            True if links in dataset are to be returned
	 * @param toolbarTasks
	 *            True if toolbar tasks in dataset are to be returned
	 * @param metadata
	 *            Metadata flag passed to the collection wrapper
	 * @return Dataset identified by providerId, datasourceId and datasetId
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize, @QueryParam("items") boolean items,
			@QueryParam("links") boolean links, @QueryParam("toolbarTasks") boolean toolbarTasks,
			@QueryParam("metadata") boolean metadata) {
		final String methodName = "getDatasourceDataset";
		Response response = null;

		String itemProperties = getParm("itemProperties", uriInfo);
		String linkProperties = getParm("linkProperties", uriInfo);
		String relationshipProperties = getParm("relationshipProperties", uriInfo);
		// The version is replaced by the value getAcceptVersion derives from the headers and the
		// query value. This happens before logging, so the log shows the version that is actually
		// used. An absent version query parameter arrives as 0.0.
		version = getAcceptVersion(httpHeaders, version);
		// The guard avoids building the long log string when FINE is off.
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
							+ " datasetId=" + datasetId + " items=" + items + " links=" + links + " toolbarTask="
							+ toolbarTasks + " itemProperties=" + itemProperties + " linkProperties=" + linkProperties
							+ " relationshipProperties=" + relationshipProperties + " pretty=" + pretty + " optimize="
							+ optimize + " version=" + version);
		}

		NavCollection collection = null;
		try {
			validateAccept(httpHeaders, "dataset");
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			// Temporary item columns are set before the wrapper is built, so the requested
			// itemProperties are applied when the response data is produced.
			collection.setTemporaryColumns("item", itemProperties);
			NavCollectionWrapper wrapper = new NavCollectionWrapper(collection, items, links, toolbarTasks,
					itemProperties, linkProperties, relationshipProperties, metadata, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);

			// The "dataset" type given here matches the one checked by validateAccept above.
			response = getOkResponse(httpHeaders, responseData, version, "dataset");
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		} finally {
			if (collection != null) {
				// The collection is unlocked on every path once getCollection has returned it,
				// including when setTemporaryColumns, the wrapper or getOkResponse throws. If
				// getCollection itself throws, collection is still null and nothing is unlocked.
				collection.unlock();
				// Collections without caching are discarded after each request
				if (collection.m_disableCache) {
					try {
						// A failure to destroy is only logged. The response already built, whether
						// success or error, is still returned to the client.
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

	/**
	 * Retrieve the dataset identified by providerId and datasetId. The
	 * itemProperties, linkProperties and relationshipProperties query parameters
	 * are supported.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param optimize
	 *            Optimization of default values
	 * @param items
	 *            True if items in dataset are to be returned
	 * @param links
	 *            True if links in dataset are to be returned
	 * @param toolbarTasks
	 *            True if toolbar tasks in dataset are to be returned
	 * @param metadata
	 *            Metadata flag passed to the collection wrapper
	 * @return Dataset identified by providerId and datasetId
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize, @QueryParam("items") boolean items,
			@QueryParam("links") boolean links, @QueryParam("toolbarTasks") boolean toolbarTasks,
			@QueryParam("metadata") boolean metadata) {
		// A null datasourceId marks a dataset that is not bound to a datasource. All flags are
		// passed through unchanged.
		return getDatasourceDataset(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, optimize,
				items, links, toolbarTasks, metadata);
	}

	/**
	 * The datasets of a provider that are not bound to a datasource. The query
	 * parameters start (offset into result set), count (page size) and condition
	 * (filter) are passed on.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param optimize
	 *            Optimization of default values
	 * @param start
	 *            The 0-based offset into result set
	 * @param count
	 *            Page size
	 * @param condition
	 *            The filter condition
	 * @return The list of datasets or an exception response
	 */
	@GET
	@Path("/{providerId}/datasets")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasets(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize, @QueryParam("start") int start, @QueryParam("count") int count,
			@QueryParam("condition") String condition) {
		// The unbound variant passes a null datasourceId. Absent start and count query parameters
		// arrive as 0.
		return getDatasourceDatasets(httpHeaders, uriInfo, providerId, null, cli, version, pretty, optimize, start,
				count, condition);
	}

	/**
	 * Post a new dataset to a datasource. The dataset id is taken from the "id"
	 * property of the request body.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param body
	 *            Data to be posted.
	 * @return The uri of the dataset or an exception message
	 */
	@POST
	@Path("/{providerId}/datasources/{datasourceId}/datasets")
	@Consumes({ "*" })
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasourceDatasets(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, RequestBody body) {
		final String methodName = "postDatasourceDatasets";
		Response response = null;
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
							+ "  pretty=" + pretty + " version=" + version);
		}

		try {
			validateAccept(httpHeaders);
			String datasetId = null;
			// The id is read by hand, not with a JSON parser. Example: {"id":"ds1","name":"x"}
			// loses its outer braces, splits on commas into "id":"ds1" and "name":"x", and the
			// first token starting with "id" yields ds1 once quotes are removed and the text is
			// trimmed.
			if (body.getRequestData() != null && body.getRequestData().length() > 0) {
				String requestData = body.getRequestData();
				// Only one brace at the very start and one at the very end are removed. Whitespace
				// before the opening brace is not trimmed first.
				if (requestData.startsWith("{")) {
					requestData = requestData.substring(1, requestData.length());
				}
				if (requestData.endsWith("}")) {
					requestData = requestData.substring(0, requestData.length() - 1);
				}
				StringTokenizer stk = new StringTokenizer(requestData, ",");
				while (stk.hasMoreTokens()) {
					String token = stk.nextToken().trim();
					if (token.startsWith("\"id\"")) {
						// Only the text between the first and second colon is kept, so "id":"a:b"
						// yields a. A comma inside any value also splits tokens before this point.
						// A token "id": with nothing after the colon throws, and the request ends
						// in the exception response.
						String[] idStr = token.split(":");
						if (null != idStr) {
							datasetId = idStr[1].replace("\"", "").trim();
							break;
						}
					}
				}
			}

			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			// The returned identifier is not used. The call comes before setCollection, so any
			// exception it throws stops the store.
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			if (null != datasetId) {
				// The whole original body is passed to setCollection, not the stripped text used
				// to find the id. Without an "id" property nothing is stored, but an OK response
				// is still built.
				navModel.setCollection(datasourceId, datasetId, getPassThruParms(uriInfo), body.getRequestData());
			}
			String dataSetUri = getDatasetsURI(providerId, datasourceId) + "/" + datasetId;
			response = getOkResponse(httpHeaders,
					"{ \n" + " \"uri\":\"" + dataSetUri + "\" \n" + " }", version, "dataset");
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	/**
	 * Post a new dataset that is not bound to a datasource. The dataset id is
	 * taken from the "id" property of the request body.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param body
	 *            Data to be posted.
	 * @return The uri of the dataset or an exception message
	 */
	@POST
	@Path("/{providerId}/datasets")
	@Consumes({ "*" })
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasets(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty, RequestBody body) {
		final String methodName = "getDatasets";
		Response response = null;
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " pretty=" + pretty + " version=" + version);
		}

		try {
			validateAccept(httpHeaders);
			String datasetId = null;
			// The id is parsed the same way as in postDatasourceDatasets. Only the first token
			// starting with "id" counts, and only the text up to the next colon is kept.
			if (body.getRequestData() != null && body.getRequestData().length() > 0) {
				String requestData = body.getRequestData();
				if (requestData.startsWith("{")) {
					requestData = requestData.substring(1, requestData.length());
				}
				if (requestData.endsWith("}")) {
					requestData = requestData.substring(0, requestData.length() - 1);
				}
				StringTokenizer stk = new StringTokenizer(requestData, ",");
				while (stk.hasMoreTokens()) {
					String token = stk.nextToken().trim();
					if (token.startsWith("\"id\"")) {
						String[] idStr = token.split(":");
						if (null != idStr) {
							datasetId = idStr[1].replace("\"", "").trim();
							break;
						}
					}
				}
			}

			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			if (null != datasetId) {
				// A null datasource id stores the dataset without binding it to a datasource. The
				// full request body is passed on unchanged.
				navModel.setCollection(null, datasetId, getPassThruParms(uriInfo), body.getRequestData());
			}
			String dataSetUri = getDatasetsURI(providerId) + "/" + datasetId;
			response = getOkResponse(httpHeaders,
					"{ \n" + " \"uri\":\"" + dataSetUri + "\" \n" + " }", version, "dataset");
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	/**
	 * Deprecated: store the dataset identified by providerId, datasourceId and
	 * datasetId.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param body
	 *            Data to be stored.
	 * @return Success or exception message
	 */
	@PUT
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}")
	@Consumes({ "*" })
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response putDatasourceDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty, RequestBody body) {
		final String methodName = "putDatasourceDataset";
		Response response = null;
		// Deprecated calls are logged at WARNING rather than FINE, so they appear under the
		// default logging level.
		if (Log.logger.isLoggable(Level.WARNING)) {
			Log.logger.logp(Level.WARNING, getClass().getName(), methodName,
					"***** DEPRECATED: " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
							+ " datasetId=" + datasetId + " pretty=" + pretty + " version=" + version);
		}

		try {
			validateAccept(httpHeaders);
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			// The body is stored as sent, with no parsing. The dataset id comes from the path.
			navModel.setCollection(datasourceId, datasetId, getPassThruParms(uriInfo), body.getRequestData());
			response = getOkResponse(httpHeaders, version);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	/**
	 * Store the dataset identified by providerId, datasourceId and datasetId.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param body
	 *            Data to be posted.
	 * @return Success or exception message
	 */
	@POST
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}")
	@Consumes({ "*" })
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasourceDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty, RequestBody body) {
		final String methodName = "postDatasourceDataset";
		Response response = null;
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
							+ " datasetId=" + datasetId + " pretty=" + pretty + " version=" + version);
		}

		try {
			validateAccept(httpHeaders);
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			navModel.setCollection(datasourceId, datasetId, getPassThruParms(uriInfo), body.getRequestData());
			response = getOkResponse(httpHeaders, version);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	/**
	 * Deprecated: store the dataset identified by providerId and datasetId.
	 * 
	 * @return Success or exception message
	 */
	@PUT
	@Path("/{providerId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response putDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			RequestBody body) {
		// A null datasourceId stores the dataset unbound, through the deprecated path. That path
		// also logs the deprecation warning.
		return putDatasourceDataset(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, body);
	}

	/**
	 * Store the dataset identified by providerId and datasetId.
	 * 
	 * @return Success or exception message
	 */
	@POST
	@Path("/{providerId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			RequestBody body) {
		// A null datasourceId stores the dataset without binding it to a datasource.
		return postDatasourceDataset(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, body);
	}

	/**
	 * Delete the dataset identified by providerId, datasourceId and datasetId.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @return Success or exception message
	 */
	@DELETE
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasourceDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty) {
		final String methodName = "deleteDatasourceDataset";
		Response response = null;
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " datasourceId= " + datasourceId
							+ " datasetId=" + datasetId + " pretty=" + pretty + " version=" + version);
		}

		try {
			validateAccept(httpHeaders);
			// The path providerId is passed directly, without getResponseProviderId.
			NavCollection.deleteCollection(providerId, datasourceId, datasetId, uriInfo);
			response = getOkResponse(httpHeaders, version);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	/**
	 * Delete the dataset identified by providerId and datasetId.
	 * 
	 * @return Success or exception message
	 */
	@DELETE
	@Path("/{providerId}/datasets/{datasetId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDataset(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty) {
		// A null datasourceId deletes a dataset that is not bound to a datasource.
		return deleteDatasourceDataset(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty);
	}

	/**
	 * Retrieve the list of parameters for a dataset.
	 * 
	 * @param providerId
	 *            Provider identifier
	 * @param datasourceId
	 *            Datasource identifier
	 * @param datasetId
	 *            Dataset identifier
	 * @param httpHeaders
	 *            Http headers
	 * @param uriInfo
	 *            Uri info
	 * @param cli
	 *            True if requesting client is a CLI
	 * @param version
	 *            NAV version
	 * @param pretty
	 *            Indent output of JSON stream
	 * @param optimize
	 *            Optimization of default values
	 * @param start
	 *            The 0-based offset into result set
	 * @param count
	 *            Page size
	 * @return A list of parameters for the dataset.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/parameters")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetParameters(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize, @QueryParam("start") int start, @QueryParam("count") int count) {
		final String methodName = "getDatasourceDatasetParameters";
		Response response = null;
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
							+ " datasetId=" + datasetId + " start=" + start + " count=" + count + " pretty=" + pretty
							+ " optimize=" + optimize + " version=" + version);
		}

		try {
			validateAccept(httpHeaders, "datasetParmList");
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			// The datasource and dataset identifiers are resolved before the parameters are
			// requested. An exception from either lookup ends in the exception response.
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);
			List<INavParameter> parameters = navModel.getCollectionParameters(datasourceId, datasetId);
			List<NavParameterWrapper> wrappers = null;
			// For a null or empty parameter list, wrappers stays null and is passed to the list
			// wrapper as null.
			if (parameters != null && !parameters.isEmpty()) {
				wrappers = new ArrayList<NavParameterWrapper>(parameters.size());
				for (INavParameter parameter : parameters) {
					// The parameter and values URIs are built from responseProviderId, not the
					// providerId in the path.
					String uri = getParameterURI(responseProviderId, datasourceId, datasetId, parameter.getId());
					String valuesUri = getParameterValuesURI(responseProviderId, datasourceId, datasetId,
							parameter.getId());
					NavParameterWrapper wrapper = new NavParameterWrapper(parameter, uri, valuesUri, optimize, version);
					wrappers.add(wrapper);
				}
			}
			// Start and count are passed as given. Absent query parameters arrive as 0.
			NavParameterListWrapper wrapper = new NavParameterListWrapper(wrappers, start, count, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			// The "datasetParmList" type matches the one checked by validateAccept at the start of
			// the try block.
			response = getOkResponse(httpHeaders, responseData, version, "datasetParmList");
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
}
