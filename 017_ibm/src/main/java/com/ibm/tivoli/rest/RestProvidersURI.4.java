package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.wrapper.NavNodeListWrapper;
import com.ibm.tivoli.rest.wrapper.NavParameterWrapper;
import com.ibm.tivoli.rest.wrapper.NavValueListWrapper;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavParameter;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavException;
import java.util.List;
import java.util.logging.Level;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Every route here comes in two forms: a full one under datasources/{datasourceId} and a short one
 * without it. The short form forwards to the full form with a null datasourceId, so all request
 * handling lives in the datasource methods.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
	/**
	 * Return dataset item parameters.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasetId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * @param start
	 * @param count
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/parameters")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetParameters(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start,
			@QueryParam("count") int count)
	{
		// Short form; the null datasourceId selects the provider-level dataset.
		return getDatasourceDatasetParameters(httpHeaders, uriInfo,
				providerId, null, datasetId, cli, version, pretty, optimize, start, count);
	}

	/**
	 * Return a single dataset parameter.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasourceId
	 * @param datasetId
	 * @param parameterId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/parameters/{parameterId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetParameter(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId,
			@PathParam("parameterId") String parameterId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize)
	{
		String methodName = "getDatasourceDatasetParameter";
		Response response = null;

		// The version is resolved from the Accept header and the query value before logging, so
		// the log and every later call see the effective version.
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId
					+ " datasourceId=" + datasourceId
					+ " datasetId=" + datasetId
					+ " parameterId=" + parameterId + " pretty=" + pretty
					+ " optimize=" + optimize
					+ " version=" + version);
		
		try
		{
			// Checked first, so an unacceptable media type fails before any model lookup. The key
			// must match the one given to getOkResponse below.
			validateAccept(httpHeaders, "datasetParm");
			
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			// The return values of these two calls are discarded. They run only for their lookup,
			// in the order datasource, then dataset, then parameter.
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);
			INavParameter parameter = getDatasetParameter(navModel, responseProviderId, datasourceId, datasetId, parameterId);
			// Both URIs are built from responseProviderId, not the raw path providerId, so links
			// point back in the form the request resolved to.
			String uri = getParameterURI(responseProviderId, datasourceId, datasetId, parameterId);
			String valuesURI = getParameterValuesURI(responseProviderId, datasourceId, datasetId, parameterId);
			NavParameterWrapper wrapper	= new NavParameterWrapper(parameter, uri, valuesURI, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = getOkResponse(httpHeaders, responseData, version, "datasetParm");
		}
		catch (Exception e)
		{
			// Any failure, including lookup and Accept errors, becomes an error response here. The
			// method never throws to the container.
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}

		return response;
	}
	
	/**
	 * Return a single dataset parameter.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasetId
	 * @param parameterId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/parameters/{parameterId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetParameter(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasetId") String datasetId,
			@PathParam("parameterId") String parameterId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize)
	{
		// Short form; forwards with a null datasourceId.
		return getDatasourceDatasetParameter(httpHeaders, uriInfo,
				providerId, null, datasetId, parameterId, cli, version, pretty, optimize);
	}

	/**
	 * Return a single dataset parameter's possible values.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasourceId
	 * @param datasetId
	 * @param parameterId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param start
	 * @param count
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/parameters/{parameterId}/values")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetParameterValues(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId,
			@PathParam("parameterId") String parameterId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start,
			@QueryParam("count") int count)
	{
		String methodName = "getDatasourceDatasetParameterValues";
		Response response = null;

		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId
					+ " datasourceId=" + datasourceId
					+ " datasetId=" + datasetId
					+ " parameterId=" + parameterId
					+ " start=" + start
					+ " count=" + count
					+ " pretty=" + pretty
					+ " version=" + version);
		
		try
		{
			validateAccept(httpHeaders, "datasetParmValueList");
			
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = getNavModel(providerId, responseProviderId);
			getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);
			List<INavValue> list = null;
			INavParameter parameter	= getDatasetParameter(navModel, responseProviderId, datasourceId, datasetId, parameterId);
			// When the parameter has no possible values, list stays null and the wrapper receives
			// null rather than an empty list.
			if (parameter.getPossibleValues() != null)
				list = parameter.getPossibleValues();
			// Paging for values is left to the wrapper. The origin-items route trims its list
			// itself instead.
			NavValueListWrapper wrapper = new NavValueListWrapper(list, start, count, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = getOkResponse(httpHeaders, responseData, version, "datasetParmValueList");
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}

		return response;
	}
	
	/**
	 * Return a single dataset parameter's possible values.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasetId
	 * @param parameterId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param start
	 * @param count
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/parameters/{parameterId}/values")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetParameterValues(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasetId") String datasetId,
			@PathParam("parameterId") String parameterId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start,
			@QueryParam("count") int count)
	{
		// Short form; forwards with a null datasourceId.
		return getDatasourceDatasetParameterValues(httpHeaders, uriInfo,
				providerId, null, datasetId, parameterId, cli, version, pretty, start, count);
	}

	/**
	 * Return the origin ID's for the items contained within a dataset.
	 * An array of objects will be returned.
	 * Each will contain the necessary origin ID's which may be used to
	 * later call getDatasetItems.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasourceId
	 * @param datasetId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * @param start
	 * @param count
	 * @param condition
	 * @param metadata
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/originItems")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetOriginItems(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start,
			@QueryParam("count") int count,
			@QueryParam("condition") String condition,
			@QueryParam("metadata") boolean metadata)
	{
		String methodName = "getDatasourceDatasetOriginItems";
		Response response = null;
		// Properties and sort are read from the raw query rather than bound as parameters. Null
		// means they were not given.
		String properties = getParm("properties", uriInfo);
		String sort = getParm("sort", uriInfo);
		
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId
					+ " datasourceId=" + datasourceId
					+ " datasetId=" + datasetId
					+ " start=" + start
					+ " count=" + count
					+ " properties=" + properties
					+ " metadata=" + metadata
					+ " condition=" + condition
					+ " sort=" + sort
					+ " pretty=" + pretty
					+ " optimize=" + optimize
					+ " version=" + version);
		
		NavCollection nc = null;
		
		try
		{
			validateAccept(httpHeaders, "originItemViewList");
			
			// Built before the collection is fetched. If this throws, nc is still null and the
			// finally block has nothing to release.
			NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);
			nc = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			// The list is paged in place below: start nodes are dropped from the front, then
			// anything past count is dropped from the end. A start at or beyond the size just
			// empties the list.
			List<INavNode> nodes = nc.getOriginNodes(filterAndSort);
					
			// Make sure that count and start are valid.
					
			while (start > 0 && nodes.isEmpty() == false)
			{
				// Remove the node at the 0'th index.
				nodes.remove(0);
				start--;
			}
					
			// A missing count binds to 0, as does a missing start. With both omitted, every node
			// is returned. A negative count also means all remaining nodes.
			if (count <= 0)
				count = nodes.size();
			// For example, 10 nodes with start=3 leave 7. Then count=4 removes indexes 6, 5 and 4,
			// leaving 4 nodes. Walking from the end keeps the lower indexes stable while removing.
			for (int ii = nodes.size() - 1; ii >= count; ii--)
				nodes.remove(ii);					
					
			// The true flag is the only wrapper argument that differs from the items route, which
			// passes false.
			NavNodeListWrapper wrapper = new NavNodeListWrapper(nc, nodes, properties, metadata, true, filterAndSort, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = getOkResponse(httpHeaders, responseData, version, "originItemViewList");
		}
		catch (NavFilterAndSortException fse)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", fse);
			
			// Filter and sort failures are reported as a parameter error quoting the condition
			// value. The cause is wrapped in a NavException so getExceptionResponse formats it
			// like any other failure, with the original kept as the cause.
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage(
									"PARAMETER_ERROR",
									new Object[]{"condition", condition});
			response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally
		{
			// Runs on success and on every failure once the collection was obtained. Unlocking
			// comes before the destroy check, so the lock is released even if destroy throws.
			if (nc != null)
				nc.unlock();
			
			// Collections with caching disabled are destroyed after each request instead of being
			// kept.
			if (nc != null && nc.m_disableCache)
			{
				try
				{
					nc.destroy(false);
					nc = null;
				}
				catch (NavException navExcep)
				{
					// A destroy failure is only logged. The response already built, success or
					// error, is still returned.
					if (Log.logger.isLoggable(Level.SEVERE))
						Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
				}
			}
		}

		return response;
	}
	
	/**
	 * Return the origin ID's for the items contained within a dataset.
	 * An array of objects will be returned.
	 * Each will contain the necessary origin ID's which may be used to
	 * later call getDatasetItems.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasetId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * @param start
	 * @param count
	 * @param condition
	 * @param metadata
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/originItems")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetOriginItems(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start,
			@QueryParam("count") int count,
			@QueryParam("condition") String condition,
			@QueryParam("metadata") boolean metadata)
	{
		// Short form; forwards with a null datasourceId.
		return getDatasourceDatasetOriginItems(httpHeaders, uriInfo,
				providerId, null, datasetId, cli, version, pretty, optimize, start, count,
				condition, metadata);
	}

	/**
	 * Return the items contained within a dataset.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasourceId
	 * @param datasetId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * @param start
	 * @param count
	 * @param condition
	 * @param metadata
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetItems(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start,
			@QueryParam("count") int count,
			@QueryParam("condition") String condition,
			@QueryParam("metadata") boolean metadata)
	{
		String methodName = "getDatasourceDatasetItems";
		Response response = null;
		// itemIds, properties and sort come from the raw query. Each is null when absent.
		String itemIds = getParm("itemIds", uriInfo);
		String properties = getParm("properties", uriInfo);
		String sort = getParm("sort", uriInfo);
		
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
			Log.logger.logp(Level.FINE, getClass().getName(), methodName,
					"***** " + methodName + " providerId=" + providerId
					+ " datasourceId=" + datasourceId
					+ " datasetId=" + datasetId
					+ " start=" + start
					+ " count=" + count
					+ " itemIds=" + itemIds
					+ " properties=" + properties
					+ " metadata=" + metadata
					+ " condition=" + condition
					+ " sort=" + sort
					+ " pretty=" + pretty
					+ " optimize=" + optimize
					+ " version=" + version);
		
		NavCollection nc = null;
		
		try
		{
			validateAccept(httpHeaders, "itemViewList");
			
			// Created before the collection is fetched. A rejected condition or sort then leaves
			// nc null, and the finally block skips unlock and destroy.
			NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);
			nc = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			// The requested properties are set on the collection before nodes are fetched. It is
			// unlocked and, when caching is disabled, destroyed in the finally block.
			nc.setTemporaryColumns("item", properties);
			// Unlike the origin-items route, start, count and itemIds are passed down to getNodes,
			// and the list is used as returned.
			List<INavNode> nodes = nc.getNodes(start, count, itemIds, filterAndSort);
			NavNodeListWrapper wrapper = new NavNodeListWrapper(nc, nodes, properties, metadata, false, filterAndSort, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = getOkResponse(httpHeaders, responseData, version, "itemViewList");
		}
		catch (NavFilterAndSortException fse)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", fse);
			
			// Same mapping as the origin-items route: a filter or sort failure is reported as a
			// parameter error naming the condition.
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage(
									"PARAMETER_ERROR",
									new Object[]{"condition", condition});
			response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally
		{
			// Always releases a collection that was obtained, whether the request succeeded or
			// failed.
			if (nc != null)
				nc.unlock();
			
			// Caching-disabled collections do not outlive the request. A failure here is only
			// logged and does not change the response.
			if (nc != null && nc.m_disableCache)
			{
				try
				{
					nc.destroy(false);
					nc = null;
				}
				catch (NavException navExcep)
				{
					if (Log.logger.isLoggable(Level.SEVERE))
						Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
				}
			}
		}

		return response;
	}
	
	/**
	 * Return the items contained within a dataset.
	 * 
	 * @param httpHeaders
	 * @param uriInfo
	 * @param providerId
	 * @param datasetId
	 * @param cli
	 * @param version
	 * @param pretty
	 * @param optimize
	 * @param start
	 * @param count
	 * @param condition
	 * @param metadata
	 * 
	 * @return the response
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/items")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetItems(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start,
			@QueryParam("count") int count,
			@QueryParam("condition") String condition,
			@QueryParam("metadata") boolean metadata)
	{
		// Short form; forwards with a null datasourceId.
		return getDatasourceDatasetItems(httpHeaders, uriInfo,
				providerId, null, datasetId, cli, version, pretty, optimize, start, count,
				condition, metadata);
	}

}
