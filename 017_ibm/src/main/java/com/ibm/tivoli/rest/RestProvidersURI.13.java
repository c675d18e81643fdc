package com.ibm.tivoli.rest;
import com.ibm.tivoli.rest.cms.CMSServiceFactory;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavAllTaskListWrapper;
import com.ibm.tivoli.rest.wrapper.NavLinkStyleListWrapper;
import com.ibm.tivoli.rest.wrapper.NavSelectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavStatusListWrapper;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
 * REST resource for provider datasets: styles, status values and task lists. Each datasource route
 * has a dataset-only twin that passes a null datasourceId.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
	/**
	 * Resolved once per class load and shared by all requests. It may be null, in which case no
	 * context menu service tasks are ever added.
	 */
	private static ICMSService s_cmsService = CMSServiceFactory.getInstance().getCMSService();
	/**
	 * Get a representation of the link styles on a dataset
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/linkStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetLinkStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start,
			@QueryParam("count") int count)
	{
		// Missing start, count or version query parameters arrive as 0 under JAX-RS primitive
		// defaults. Booleans arrive as false.
		return getDatasourceDatasetLinkStyles(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, start, count);
	}

	/**
	 * Get a representation of the relationship styles on a dataset
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationshipStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetRelationshipStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, @PathParam("datasetId") String datasetId, 
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start, @QueryParam("count") int count)
	{
		final String methodName = "getDatasourceDatasetRelationshipStyles";
		Response response = null;
		// The version from the Accept header replaces the query value before logging, so the log
		// shows the version actually used.
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
		{
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName
				+ " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " start=" + start
				+ " count=" + count + " pretty=" + pretty + " version=" + version);
		}

		NavCollection collection = null;
		try
		{
			// The Accept check runs before getCollection, so a rejected media type never acquires
			// or locks a collection.
			validateAccept(httpHeaders, "linkStyleList");
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

			// Paging by start and count is left to the wrapper.
			NavLinkStyleListWrapper wrapper = new NavLinkStyleListWrapper(collection.getRelationshipStyles(), start, count, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);

			response = getOkResponse(httpHeaders, responseData, version, "linkStyleList");
		}
		catch (Exception e)
		{
			// Every exception, including validation failures, becomes an error response. The
			// method itself never throws.
			if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally {
			// Collection is null only when getCollection or an earlier step threw. Nothing was
			// acquired then, so there is nothing to unlock. Every successful getCollection is
			// matched by exactly one unlock here, on success or failure.
			if (collection != null)
			{
				collection.unlock();
				// With caching disabled the collection is not kept for later requests, so it is
				// destroyed after unlocking. A failure to destroy is only logged and does not
				// change the response already chosen.
				if (collection.m_disableCache)
				{

					try {
						collection.destroy(false);
						collection = null;
					}
					catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
							"unexpected exception:", navExcep);
					}
				}
			}
		}
		return response;

	}

	/**
	 * Get a representation of the relationship styles on a dataset
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/relationshipStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetRelationshipStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start, @QueryParam("count") int count)
	{
		// Same handler as the datasource route, with no datasource.
		return getDatasourceDatasetRelationshipStyles(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, start, count);
	}

	/**
	 * Get a representation of the status values on a dataset
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/status")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetStatuses(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("type") String type, @QueryParam("start") int start, @QueryParam("count") int count)
	{
		final String methodName = "getDatasourceDatasetStatuses";
		Response response = null;
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
		{
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName
				+ " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " type=" + type + " start=" + start
				+ " count=" + count + " pretty=" + pretty + " version=" + version);
		}

		NavCollection collection = null;
		try
		{
			validateAccept(httpHeaders, "statusList");
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

			// The optional type query parameter is passed through unchanged and may be null.
			List<INavStatus> statusValues = collection.getStatusValues(type, true);
			NavStatusListWrapper wrapper = new NavStatusListWrapper(statusValues, start, count, false, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);

			response = getOkResponse(httpHeaders, responseData, version, "statusList");
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally {
			if (collection != null)
			{
				collection.unlock();
				if (collection.m_disableCache)
				{

					try {
						collection.destroy(false);
						collection = null;
					}
					catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
							"unexpected exception:", navExcep);
					}
				}
			}
		}
		return response;

	}

	/**
	 * Get a representation of the status values on a dataset
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/status")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetRelationshipStatuses(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("type") String type, @QueryParam("start") int start, @QueryParam("count") int count)
	{
		// Same handler as the datasource route, with no datasource.
		return getDatasourceDatasetStatuses(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, type, start, count);
	}

	/**
	 * Get "task list" for a dataset filtered by category and selection.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetTasks(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize)
	{
		final String methodName = "getDatasourceDatasetTasks";
		Response response = null;

		// Absent category defaults to menu only in getTasks. An empty value is not treated as
		// absent: it yields no category and every list comes back null.
		String category = getParm("category", uriInfo); // comma separated list of category names (menu, toolbar, breadcrumb)
		String itemIds = getParm("itemIds", uriInfo);
		String linkIds = getParm("linkIds", uriInfo);
		String relationshipIds = getParm("relationshipIds", uriInfo);
		String itemIndexes = getParm("itemIndexes", uriInfo);

		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
		{
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName 
				+ " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId
				+ " category=" + category + " itemIds=" + itemIds + " linkIds=" + linkIds
				+ " relationshipIds=" + relationshipIds + " itemIndexes=" + itemIndexes
				+ " pretty=" + pretty + " optimize=" + optimize + " version=" + version);
		}

		NavCollection collection = null;
		try
		{
			validateAccept(httpHeaders, "taskList");
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			// The selection is built from the four comma-style query parameters. Any of them may
			// be absent.
			INavCollectionSelection selection = collection.getSelection(itemIds, linkIds, relationshipIds, itemIndexes);

			response = getTasks(httpHeaders, uriInfo, cli, version, pretty, optimize, category, collection, selection);
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally {
			if (collection != null)
			{
				collection.unlock();
				if (collection.m_disableCache)
				{

					try {
						collection.destroy(false);
						collection = null;
					}
					catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
							"unexpected exception:", navExcep);
					}
				}
			}
		}
		return response;

	}

	/**
	 * Get "task list" for a dataset filtered by category and selection.
	 */
	@GET
	@Path("/{providerId}/datasets/{datasetId}/tasks")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetTasks(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty, 
			@QueryParam("optimize") boolean optimize)

	{
		// Same handler as the datasource route, with no datasource.
		return getDatasourceDatasetTasks(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty, optimize);
	}

	// Builds the task list response for the requested categories; local requests also get context menu service tasks.
	private Response getTasks(HttpHeaders httpHeaders, UriInfo uriInfo, boolean cli, double version, boolean pretty, boolean optimize, String category,
		NavCollection collection, INavCollectionSelection selection) throws NavException
	{
		Response response = null;
		// A request is remote when it carries a responseProviderId parameter, whatever its value.
		// Remote requests skip the local context menu service and get its parameters attached to
		// the response instead.
		boolean isRemoteRequest = getParm("responseProviderId", uriInfo) != null;

		Set<String> categories = new HashSet<String>();
		// Names are split on commas and trimmed, and the set drops duplicates. "menu,
		// toolbar,menu" gives {menu, toolbar}. Unknown names are ignored.
		if (category != null)
		{
			String[] cats = category.split(","); //$NON-NLS-1$
			for (String cat : cats)
			{
				categories.add(cat.trim());
			}
		}
		else
		{
			categories.add("menu");
		}

		// The collection can be shared and locked across requests unless m_disableCache is set.
		// Clearing here keeps tasks built for an earlier selection out of this response.
		collection.clearTaskCache();

		// Navigation hints, tasks and the context menu service are only consulted for the menu
		// category. Other categories leave these lists null rather than empty.
		List<INavigationHint> hints = categories.contains("menu") ? collection.getNavigationHints(selection) : null;
		List<INavTask> tasks = null;
		if (categories.contains("menu")) {
			tasks = collection.getTasks(selection);
			if (!isRemoteRequest && (s_cmsService != null))
			{
				NavCMSParameters cmsParms = collection.getContextMenuServiceParameters(selection);
				if (cmsParms != null)
				{
					List<INavTask> cmsTasks = s_cmsService.getTasks(cmsParms);
					if (cmsTasks != null && !cmsTasks.isEmpty())
					{
						if (tasks == null) tasks = new ArrayList<INavTask>(); // avoid adding to a null list
						// The separator only goes between provider tasks and context menu service
						// tasks, so the list never starts with one.
						if (!tasks.isEmpty()) tasks.add(new NavTaskSeparator());
						tasks.addAll(cmsTasks);
					}
				}
			}
		}
		List<INavTask> globalTasks = categories.contains("toolbar") ? collection.getGlobalTasks(selection) : null;			
		List<INavigationHint> breadcrumbHints = categories.contains("breadcrumb") ? collection.getBreadcrumbNavigationHints() : null;				
		List<INavTask> breadcrumbTasks = categories.contains("breadcrumb") ? collection.getBreadcrumbTasks() : null;		

		NavAllTaskListWrapper wrapper = new NavAllTaskListWrapper(collection, tasks, globalTasks, breadcrumbTasks, hints, breadcrumbHints, optimize, version);
		
		// This calls getContextMenuServiceParameters a second time, because the menu branch only
		// does so for local requests.
		if (isRemoteRequest)
		{
			wrapper.setCMSParameters(collection.getContextMenuServiceParameters(selection));
		}
		String responseData = wrapper.getResponseData(httpHeaders, pretty);

		response = getOkResponse(httpHeaders, responseData, version, "taskList");
		return response;
	}

	/**
	 * Get "task list" for a dataset filtered by category and the selection in the request body.
	 */
	@POST
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/tasks")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasourceDatasetTasks(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty, 
			@QueryParam("optimize") boolean optimize, RequestBody body)
	{
		final String methodName = "postDatasourceDatasetTasks";
		Response response = null;

		String category = getParm("category", uriInfo); // comma separated list of category names (menu, toolbar, breadcrumb)

		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE))
		{
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName
				+ " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " category=" + category
				+ " pretty=" + pretty + " optimize=" + optimize + " version=" + version);
		}

		NavCollection collection = null;
		try
		{
			validateAccept(httpHeaders, "taskList");
			// The POST body must match the taskContext content type. This is checked before the
			// collection is acquired.
			validateContentType(httpHeaders, "taskContext");
			
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			// The selection comes from the request body instead of query parameters. It is
			// resolved after getCollection because it needs the collection, so a bad body still
			// reaches the finally block and unlocks the collection.
			NavSelectionWrapper selectionWrapper = new NavSelectionWrapper(httpHeaders, body.getRequestData());
			INavCollectionSelection selection = selectionWrapper.getSelection(collection);

			response = getTasks(httpHeaders, uriInfo, cli, version, pretty, optimize, category, collection, selection);
		}
		catch (Exception e)
		{
			if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		finally {
			if (collection != null)
			{
				collection.unlock();
				if (collection.m_disableCache)
				{

					try {
						collection.destroy(false);
						collection = null;
					}
					catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
							"unexpected exception:", navExcep);
					}
				}
			}
		}
		return response;

	}

}
