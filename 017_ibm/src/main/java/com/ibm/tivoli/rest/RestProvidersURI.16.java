package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.dis.DISQueryResultPage;
import com.ibm.tivoli.rest.dis.DISQueryResultPager;
import com.ibm.tivoli.rest.dis.wrapper.DISQueryResultPageWrapper;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;
import com.ibm.tivoli.rest.widget.IWidgetDefinitionGroup;
import com.ibm.tivoli.rest.widget.IWidgetType;
import com.ibm.tivoli.rest.widget.WidgetRegistry;
import com.ibm.tivoli.rest.wrapper.WidgetGroupListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetGroupWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetTypeListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetTypeWrapper;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavException;
import java.util.List;
import java.util.logging.Level;
import javax.ws.rs.DELETE;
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
 * JAX-RS resource for the "providers" path. Each provider-level route delegates to its
 * datasource-level twin with a null datasourceId. Every handler catches Exception, logs it at
 * SEVERE and returns getExceptionResponse, so no exception escapes to the container.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
	
	/**
	 * Returns one stored page of query results. The Accept header must allow the "queryResultPage"
	 * type before any lookup is done.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/query/{queryPageId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceQueryPage(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo, @PathParam("providerId") String providerId,
			@PathParam("datasourceId") String datasourceId, @PathParam("queryPageId") String queryPageId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty)
	{
		final String methodName = "getDatasourceQueryPage";
		// Every path through the try or a catch assigns response, so null is never returned.
		Response response = null;
		
		// When ?version= is absent, JAX-RS delivers 0.0 for the primitive double, and the Accept
		// header is consulted here. This runs before the try so the catch block, the log line and
		// the success path all use the same resolved version.
		version = this.getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
					+ " queryPageId=" + queryPageId + " pretty=" + pretty + " version=" + version);
		}
		
		try {
			this.validateAccept(httpHeaders, "queryResultPage");
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = this.getNavModel(providerId, responseProviderId);
			// The returned identifier is not used. The call matters only for any exception it
			// raises, which goes to the catch block. datasourceId is null when reached from the
			// provider-level route.
			this.getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			
			DISQueryResultPager pager = DISQueryResultPager.getInstance();
			// Pages are addressed by provider, datasource and page id; datasourceId is null for
			// provider-level query pages. responseProviderId, not the raw path value, is the key,
			// so get and delete must resolve it the same way.
			DISQueryResultPage page = pager.getPage(responseProviderId, datasourceId, queryPageId);
			DISQueryResultPageWrapper wrapper = new DISQueryResultPageWrapper(responseProviderId, datasourceId, page, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = this.getOkResponse(httpHeaders, responseData, version, "queryResultPage");
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	@GET
	@Path("/{providerId}/query/{queryPageId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getQueryPage(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo, @PathParam("providerId") String providerId,
			@PathParam("queryPageId") String queryPageId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty)
	{
		// Return the datasource-specific getter passing null for the datasource identifier to retrieve the provider-based query page
		return this.getDatasourceQueryPage(httpHeaders, uriInfo, providerId, null, queryPageId, cli, version, pretty);
	}
	
	/**
	 * Deletes a stored query page after the provider and datasource resolve. Any failure,
	 * including an unknown page, becomes an error response.
	 */
	@DELETE
	@Path("/{providerId}/datasources/{datasourceId}/query/{queryPageId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasourceQueryPage(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, @PathParam("queryPageId") String queryPageId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty)
	{
		final String methodName = "deleteDatasourceQueryPage";
		Response response = null;
		
		version = this.getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
					+ " queryPageId=" + queryPageId + " pretty=" + pretty + " version=" + version);
		}
		
		try {
			// Unlike the GET routes, no response type name is passed, since a successful delete
			// returns no resource body.
			this.validateAccept(httpHeaders);
			String responseProviderId = getResponseProviderId(uriInfo, providerId);
			INavModel navModel = this.getNavModel(providerId, responseProviderId);
			this.getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			
			DISQueryResultPager pager = DISQueryResultPager.getInstance();
			pager.deletePage(responseProviderId, datasourceId, queryPageId);
			// A successful delete answers with an OK response carrying no data.
			response = getOkResponse(httpHeaders, version);
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	@DELETE
	@Path("/{providerId}/query/{queryPageId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteQueryPage(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo, @PathParam("providerId") String providerId,
			@PathParam("queryPageId") String queryPageId, @QueryParam("cli") boolean cli, @QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty)
	{
		// Return the datasource-specific deleter passing null for the datasource identifier to delete the provider-based query page
		return this.deleteDatasourceQueryPage(httpHeaders, uriInfo, providerId, null, queryPageId, cli, version, pretty);
	}
	
	/**
	 * Lists widget types that have at least one "base" definition for this provider and datasource
	 * type. Filtering, sorting and paging apply only to the types that remain.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/widgets")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceWidgetTypes(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("start") int start, @QueryParam("count") int count, @QueryParam("condition") String condition,
			@QueryParam("registryLocation") String registryLocation)
	{
		final String methodName = "getDatasourceWidgetTypes";
		Response response = null;

		// sort is read from the raw query parameters rather than bound with @QueryParam. It is
		// combined with condition into the filter passed to the wrapper.
		String sort = this.getParm("sort", uriInfo);
		version = this.getAcceptVersion(httpHeaders, version);

		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId +
					" start=" + start + "count=" + count + " condition=" + condition + " sort=" + sort + " registryLocation=" + registryLocation +
					" pretty=" + pretty + " optimize=" + optimize + " version=" + version);
		}
		try {
			this.validateAccept(httpHeaders, "widgetTypeList");

			String responseProviderId = this.getResponseProviderId(uriInfo, providerId);
			String providerType = this.getProviderType(providerId, responseProviderId, true, true, registryLocation);
			String datasourceType = this.getDatasourceType(providerId, responseProviderId, datasourceId, true, true, registryLocation);
			
			NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);
			// The list is pruned in place below with remove(int), so it must be a mutable list. An
			// unmodifiable list would throw UnsupportedOperationException on the first
			// inapplicable type.
			List<IWidgetType> widgetTypes = WidgetRegistry.getWidgetTypes();

			// Remove all widget types not applicable to the resource
			for (int i = widgetTypes.size() - 1; i >= 0; --i) {
				IWidgetType type = widgetTypes.get(i);
				// Applicability is evaluated for the user bound to the current thread, so the same
				// request can return different widget types for different users.
				List<IWidgetDefinition> definitions = WidgetRegistry.getWidgetDefinitions(providerType, datasourceType, null, type.getWidgetType(), type.getWidgetVersion(),
						ThreadContextService.getCurrent().getUser(), "base", null);
				if (definitions == null || definitions.isEmpty()) {
					// Removing by index is only correct because the loop runs from the last
					// element down. A forward loop would skip the element that shifts into slot i
					// after each removal.
					widgetTypes.remove(i);
				}
			}

			// start and count default to 0 when absent, as JAX-RS does for primitive int
			// parameters. Paging of the already pruned list is left to the wrapper.
			WidgetTypeListWrapper wrapper = new WidgetTypeListWrapper(widgetTypes, responseProviderId, datasourceId, start, count, filterAndSort, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = this.getOkResponse(httpHeaders, responseData, version, "widgetTypeList");
		}
		catch (NavFilterAndSortException fse) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", fse);
			}
			Object[] args = {"condition", condition};
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
			response = this.getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	@GET
	@Path("/{providerId}/widgets")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getWidgetTypes(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @QueryParam("cli") boolean cli, @QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, @QueryParam("optimize") boolean optimize, @QueryParam("start") int start,
			@QueryParam("count") int count, @QueryParam("condition") String condition, @QueryParam("registryLocation") String registryLocation)
	{
		// Return the datasource-specific getter passing null for the datasource identifier to retrieve the provider-based widget types
		return this.getDatasourceWidgetTypes(httpHeaders, uriInfo, providerId, null, cli, version, pretty, optimize, start, count, condition, registryLocation);
	}
	
	/**
	 * Returns one widget type, optionally versioned in the path segment. It fails with
	 * WIDGET_TYPE_NOT_APPLICABLE_ERROR when no definition exists for this provider and datasource
	 * type.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/widgets/{widgetType}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceWidgetType(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("widgetType") String widgetType, @QueryParam("cli") boolean cli, @QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, @QueryParam("optimize") boolean optimize,
			@QueryParam("registryLocation") String registryLocation)
	{
		final String methodName = "getDatasourceWidgetType";
		Response response = null;

		// The version must be extracted before the next line overwrites widgetType with the bare
		// identifier; swapping the two lines would parse the version from the stripped name.
		// "current" is the value passed for when the path segment carries no version.
		String widgetVersion = extractVersion(widgetType, "current");
		widgetType = extractIdentifier(widgetType);
		version = this.getAcceptVersion(httpHeaders, version);

		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId +
					" widgetType=" + widgetType + " widgetVersion=" + widgetVersion + "registryLocation=" + registryLocation +
					" pretty=" + pretty + " optimize=" + optimize + " version=" + version);
		}
		
		try {
			this.validateAccept(httpHeaders, "widgetType");

			String responseProviderId = this.getResponseProviderId(uriInfo, providerId);
			String providerType = this.getProviderType(providerId, responseProviderId, true, true, registryLocation);
			String datasourceType = this.getDatasourceType(providerId, responseProviderId, datasourceId, true, true, registryLocation);
			
			// The type is looked up before the applicability check, but it is only wrapped and
			// returned if at least one definition exists for this provider and datasource type.
			IWidgetType type = WidgetRegistry.getWidgetType(widgetType, widgetVersion);
			List<IWidgetDefinition> definitions = WidgetRegistry.getWidgetDefinitions(providerType, datasourceType, null, widgetType, widgetVersion,
					ThreadContextService.getCurrent().getUser(), "base", null);
			// A null result and an empty list are both treated as "not applicable". The
			// NavException thrown here is turned into the error response by the catch block below.
			if (definitions == null || definitions.isEmpty()) {
				Object[] args = {providerId, datasourceId, widgetType, widgetVersion};
				LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("WIDGET_TYPE_NOT_APPLICABLE_ERROR", args);
				throw new NavException(msg);
			}

			WidgetTypeWrapper wrapper = new WidgetTypeWrapper(type, responseProviderId, datasourceId, optimize, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = this.getOkResponse(httpHeaders, responseData, version, "widgetType");
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	@GET
	@Path("/{providerId}/widgets/{widgetType}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getWidgetType(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("widgetType") String widgetType,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize, @QueryParam("registryLocation") String registryLocation)
	{
		// Return the datasource-specific getter passing null for the datasource identifier to retrieve the provider-based widget type
		return this.getDatasourceWidgetType(httpHeaders, uriInfo, providerId, null, widgetType, cli, version, pretty, optimize, registryLocation);
	}
	
	/**
	 * JAX-RS prefers literal path segments over templates, so a request for /widgets/groups lands
	 * here rather than in getDatasourceWidgetType. A widget type literally named "groups" cannot
	 * be fetched through the single-type route.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/widgets/groups")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceWidgetGroups(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start, @QueryParam("count") int count, @QueryParam("condition") String condition, 
			@QueryParam("registryLocation") String registryLocation)
	{
		final String methodName = "getDatasourceWidgetGroups";
		Response response = null;

		String sort = this.getParm("sort", uriInfo);
		version = this.getAcceptVersion(httpHeaders, version);
		
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId +
					" start=" + start + " count=" + count + " condition=" + condition + " sort=" + sort + " registryLocation=" + registryLocation +
					" pretty=" + pretty + " version=" + version);
		}		
		try {
			this.validateAccept(httpHeaders, "widgetGroupList");

			String responseProviderId = this.getResponseProviderId(uriInfo, providerId);
			String providerType = this.getProviderType(providerId, responseProviderId, true, true, registryLocation);
			String datasourceType = this.getDatasourceType(providerId, responseProviderId, datasourceId, true, true, registryLocation);
			
			NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);
			// The filter is passed to the registry and again to the wrapper, which also receives
			// start and count for paging.
			List<IWidgetDefinitionGroup> definitions = WidgetRegistry.getWidgetDefinitionGroups(providerType, datasourceType, filterAndSort);

			WidgetGroupListWrapper wrapper = new WidgetGroupListWrapper(definitions, responseProviderId, datasourceId, start, count, filterAndSort, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = this.getOkResponse(httpHeaders, responseData, version, "widgetGroupList");
		}
		catch (NavFilterAndSortException fse) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", fse);
			}
			Object[] args = {"condition", condition};
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
			response = this.getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	@GET
	@Path("/{providerId}/widgets/groups")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getWidgetGroups(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start, @QueryParam("count") int count, @QueryParam("condition") String condition,
			@QueryParam("registryLocation") String registryLocation)
	{
		// Return the datasource-specific getter passing null for the datasource identifier to retrieve the provider-based widget groups
		return this.getDatasourceWidgetGroups(httpHeaders, uriInfo, providerId, null, cli, version, pretty, start, count, condition, registryLocation);
	}
	
	/**
	 * Returns one widget definition group for the provider and datasource type.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/widgets/groups/{groupId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceWidgetGroup(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("groupId") String groupId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("registryLocation") String registryLocation)
	{
		final String methodName = "getDatasourceWidgetGroup";
		Response response = null;

		version = this.getAcceptVersion(httpHeaders, version);
		
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId
					+ " groupId=" + groupId + " registryLocation=" + registryLocation + " pretty=" + pretty + " version=" + version);
		}
		
		try {
			this.validateAccept(httpHeaders, "widgetGroup");

			String responseProviderId = this.getResponseProviderId(uriInfo, providerId);
			// The first flag is false here, while the list and single-type routes pass true. Keep
			// the difference when copying these calls between handlers.
			String providerType = this.getProviderType(providerId, responseProviderId, false, true, registryLocation);
			String datasourceType = this.getDatasourceType(providerId, responseProviderId, datasourceId, false, true, registryLocation);
			
			IWidgetDefinitionGroup definition = WidgetRegistry.getWidgetDefinitionGroup(providerType, datasourceType, groupId);

			WidgetGroupWrapper wrapper = new WidgetGroupWrapper(definition, responseProviderId, datasourceId, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = this.getOkResponse(httpHeaders, responseData, version, "widgetGroup");
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = this.getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

	@GET
	@Path("/{providerId}/widgets/groups/{groupId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getWidgetGroupDefinitions(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("groupId") String groupId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("registryLocation") String registryLocation)
	{
		// Return the datasource-specific getter passing null for the datasource identifier to retrieve the provider-based widget group
		return this.getDatasourceWidgetGroup(httpHeaders, uriInfo, providerId, null, groupId, cli, version, pretty, registryLocation);
	}

}
