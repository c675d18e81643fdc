package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.cms.CMSServiceFactory;
import com.ibm.tivoli.rest.cms.ICMSService;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.ProviderRegistry;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.security.ISecurityManager;
import com.ibm.tivoli.rest.security.SecurityManagerFactory;
import com.ibm.tivoli.rest.wrapper.ProviderListWrapper;
import com.ibm.tivoli.rest.wrapper.ProviderWrapper;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("providers")
public class RestProvidersURI extends RestURI { 
    
    protected static final String C = "(c) Copyright Sample Software Ltd. 2007, 2009"; 
    
    //Resource names
    public static final String PROVIDERS = "providers";
    public static final String DATASOURCES = "datasources";
    public static final String DATASETS = "datasets";
    public static final String PARAMETERS = "parameters";
    public static final String ORIGIN_ITEMS = "originItems";
    public static final String ITEMS = "items";
    public static final String LINKS = "links";
    public static final String RELATIONSHIPS = "relationships";
    public static final String QUERY = "query";
    public static final String RELATED_ITEMS = "relatedItems";
    public static final String ITEM_STYLES = "itemStyles";
    public static final String LINK_STYLES = "linkStyles";
    public static final String RELATIONSHIP_STYLES = "relationshipStyles";
    public static final String STATUS = "status";
    public static final String TASKS = "tasks";
    public static final String COLUMNS = "columns";
    public static final String VALUES = "values";
    public static final String WIDGETS = "widgets";
    public static final String GROUPS = "groups";
    public static final String DEFINITIONS = "definitions";    
    public static final String TEMPLATE = "template";
    public static final String IMAGE = "image";
	
    //Path parameter names
    public static final String PROVIDER_ID_PATH_PARM = "providerId";
    public static final String DATASOURCE_ID_PATH_PARM = "datasourceId";
    public static final String DATASET_ID_PATH_PARM = "datasetId";
    public static final String PARAMETER_ID_PATH_PARM = "parameterId";
    public static final String ITEM_ID_PATH_PARM = "itemId";
    public static final String LINK_ID_PATH_PARM = "linkId";
    public static final String RELATIONSHIP_ID_PATH_PARM = "relationshipId";
    public static final String TASK_ID_PATH_PARM = "taskId";
    public static final String COLUMN_ID_PATH_PARM = "columnId";
    public static final String QUERY_PAGE_ID_PATH_PARM = "queryPageId";
    public static final String WIDGET_TYPE_PATH_PARM = "widgetType";
    public static final String WIDGET_GROUP_ID_PATH_PARM = "groupId";
    public static final String WIDGET_DEFINITION_ID_PATH_PARM = "widgetDefinitionId";
    
    /*
     * URL path for providers
     */
    public static final String PROVIDERS_PATH = "/" + PROVIDERS;
    public static final String PROVIDER_PATH = "/{" + PROVIDER_ID_PATH_PARM + "}";
    public static final String DATASOURCES_PATH = PROVIDER_PATH + "/" + DATASOURCES;
    public static final String DATASOURCE_PATH = PROVIDER_PATH + "/" + DATASOURCES + "/{" + DATASOURCE_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASETS_PATH = DATASOURCE_PATH + "/" + DATASETS;
    public static final String DATASOURCE_DATASET_PATH = DATASOURCE_PATH + "/" + DATASETS + "/{" + DATASET_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_PARAMETERS_PATH = DATASOURCE_DATASET_PATH + "/" + PARAMETERS;
    public static final String DATASOURCE_DATASET_PARAMETER_PATH = DATASOURCE_DATASET_PATH + "/" + PARAMETERS + "/{" + PARAMETER_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_PARAMETER_VALUES_PATH = DATASOURCE_DATASET_PATH + "/" + PARAMETERS + "/{" + PARAMETER_ID_PATH_PARM + "}/" + VALUES;
    public static final String DATASOURCE_DATASET_ORIGIN_ITEMS_PATH = DATASOURCE_DATASET_PATH + "/" + ORIGIN_ITEMS;
    public static final String DATASOURCE_DATASET_ITEMS_PATH = DATASOURCE_DATASET_PATH + "/" + ITEMS;
    public static final String DATASOURCE_DATASET_ITEM_PATH = DATASOURCE_DATASET_PATH + "/" + ITEMS + "/{" + ITEM_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_RELATED_ITEMS_PATH = DATASOURCE_DATASET_ITEM_PATH + "/" + RELATED_ITEMS;
    public static final String DATASOURCE_DATASET_LINKS_PATH = DATASOURCE_DATASET_PATH + "/" + LINKS;
    public static final String DATASOURCE_DATASET_LINK_PATH = DATASOURCE_DATASET_PATH + "/" + LINKS + "/{" + LINK_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_RELATIONSHIPS_PATH = DATASOURCE_DATASET_PATH + "/" + RELATIONSHIPS;
    public static final String DATASOURCE_DATASET_RELATIONSHIP_PATH = DATASOURCE_DATASET_PATH + "/" + RELATIONSHIPS + "/{" + RELATIONSHIP_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_ITEMSTYLES_PATH = DATASOURCE_DATASET_PATH + "/" + ITEM_STYLES;
    public static final String DATASOURCE_DATASET_LINKSTYLES_PATH = DATASOURCE_DATASET_PATH + "/" + LINK_STYLES;
    public static final String DATASOURCE_DATASET_RELATIONSHIPSTYLES_PATH = DATASOURCE_DATASET_PATH + "/" + RELATIONSHIP_STYLES;
    public static final String DATASOURCE_DATASET_STATUS_PATH = DATASOURCE_DATASET_PATH + "/" + STATUS;
    public static final String DATASOURCE_DATASET_TASKS_PATH = DATASOURCE_DATASET_PATH + "/" + TASKS;
    public static final String DATASOURCE_DATASET_TASK_PATH = DATASOURCE_DATASET_PATH + "/" + TASKS + "/{" + TASK_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_COLUMNS_PATH = DATASOURCE_DATASET_PATH + "/" + COLUMNS;
    public static final String DATASOURCE_DATASET_COLUMN_PATH = DATASOURCE_DATASET_PATH + "/" + COLUMNS + "/{" + COLUMN_ID_PATH_PARM + "}";
    public static final String DATASOURCE_DATASET_COLUMN_VALUES_PATH = DATASOURCE_DATASET_PATH + "/" + COLUMNS + "/{" + COLUMN_ID_PATH_PARM + "}/" + VALUES;
    public static final String DATASOURCE_QUERY_PATH = DATASOURCE_PATH + "/" + QUERY;
    public static final String DATASOURCE_QUERY_PAGE_PATH = DATASOURCE_QUERY_PATH + "/{" + QUERY_PAGE_ID_PATH_PARM + "}";
    public static final String DATASETS_PATH = PROVIDER_PATH + "/" + DATASETS;
    public static final String DATASET_PATH = PROVIDER_PATH + "/" + DATASETS + "/{" + DATASET_ID_PATH_PARM + "}";
    public static final String DATASET_PARAMETERS_PATH = DATASET_PATH + "/" + PARAMETERS;
    public static final String DATASET_PARAMETER_PATH = DATASET_PATH + "/" + PARAMETERS + "/{" + PARAMETER_ID_PATH_PARM + "}";
    public static final String DATASET_PARAMETER_VALUES_PATH = DATASET_PATH + "/" + PARAMETERS + "/{" + PARAMETER_ID_PATH_PARM + "}/" + VALUES;
    public static final String DATASET_ORIGIN_ITEMS_PATH = DATASET_PATH + "/" + ORIGIN_ITEMS;
    public static final String DATASET_ITEMS_PATH = DATASET_PATH + "/" + ITEMS;
    public static final String DATASET_ITEM_PATH = DATASET_PATH + "/" + ITEMS + "/{" + ITEM_ID_PATH_PARM + "}";
    public static final String DATASET_RELATED_ITEMS_PATH = DATASET_ITEM_PATH + "/" + RELATED_ITEMS;
    public static final String DATASET_LINKS_PATH = DATASET_PATH + "/" + LINKS;
    public static final String DATASET_LINK_PATH = DATASET_PATH + "/" + LINKS + "/{" + LINK_ID_PATH_PARM + "}";
    public static final String DATASET_RELATIONSHIPS_PATH = DATASET_PATH + "/" + RELATIONSHIPS;
    public static final String DATASET_RELATIONSHIP_PATH = DATASET_PATH + "/" + RELATIONSHIPS + "/{" + RELATIONSHIP_ID_PATH_PARM + "}";
    public static final String DATASET_ITEMSTYLES_PATH = DATASET_PATH + "/" + ITEM_STYLES;
    public static final String DATASET_LINKSTYLES_PATH = DATASET_PATH + "/" + LINK_STYLES;
    public static final String DATASET_RELATIONSHIPSTYLES_PATH = DATASET_PATH + "/" + RELATIONSHIP_STYLES;
    public static final String DATASET_STATUS_PATH = DATASET_PATH + "/" + STATUS;
    public static final String DATASET_TASKS_PATH = DATASET_PATH + "/" + TASKS;
    public static final String DATASET_TASK_PATH = DATASET_PATH + "/" + TASKS + "/{" + TASK_ID_PATH_PARM + "}";
    public static final String DATASET_COLUMNS_PATH = DATASET_PATH + "/" + COLUMNS;
    public static final String DATASET_COLUMN_PATH = DATASET_PATH + "/" + COLUMNS + "/{" + COLUMN_ID_PATH_PARM + "}";
    public static final String DATASET_COLUMN_VALUES_PATH = DATASET_PATH + "/" + COLUMNS + "/{" + COLUMN_ID_PATH_PARM + "}/" + VALUES;
    public static final String QUERY_PATH = PROVIDER_PATH + "/" + QUERY;
    public static final String QUERY_PAGE_PATH = QUERY_PATH + "/{" + QUERY_PAGE_ID_PATH_PARM + "}";
    public static final String DATASOURCE_WIDGETS_PATH = DATASOURCE_PATH + "/" + WIDGETS;
    public static final String DATASOURCE_WIDGET_GROUPS_PATH = DATASOURCE_WIDGETS_PATH + "/" + GROUPS;
    public static final String DATASOURCE_WIDGET_GROUP_PATH = DATASOURCE_WIDGET_GROUPS_PATH + "/{" + WIDGET_GROUP_ID_PATH_PARM + "}";
    public static final String DATASOURCE_WIDGET_TYPE_PATH = DATASOURCE_WIDGETS_PATH + "/{" + WIDGET_TYPE_PATH_PARM + "}";
    public static final String DATASOURCE_WIDGET_DEFINITIONS_PATH = DATASOURCE_WIDGET_TYPE_PATH + "/" + DEFINITIONS;
    public static final String DATASOURCE_WIDGET_DEFINITION_PATH = DATASOURCE_WIDGET_DEFINITIONS_PATH + "/{" + WIDGET_DEFINITION_ID_PATH_PARM + "}";
    public static final String WIDGETS_PATH = PROVIDER_PATH + "/" + WIDGETS;
    public static final String WIDGET_GROUPS_PATH = WIDGETS_PATH + "/" + GROUPS;
    public static final String WIDGET_GROUP_PATH = WIDGET_GROUPS_PATH + "/{" + WIDGET_GROUP_ID_PATH_PARM + "}";
    public static final String WIDGET_TYPE_PATH = WIDGETS_PATH + "/{" + WIDGET_TYPE_PATH_PARM + "}";
    public static final String WIDGET_DEFINITIONS_PATH = WIDGET_TYPE_PATH + "/" + DEFINITIONS;
    public static final String WIDGET_DEFINITION_PATH = WIDGET_DEFINITIONS_PATH + "/{" + WIDGET_DEFINITION_ID_PATH_PARM + "}";
	
    //Query parameter names
    public static final String ITEMS_QUERY_PARM = "items";
    public static final String LINKS_QUERY_PARM = "links";
    public static final String RELATIONSHIPS_QUERY_PARM = "relationships";
    public static final String TOOLBAR_TASKS_QUERY_PARM = "toolbarTasks";
    public static final String PROPERTIES_QUERY_PARM = "properties";
    public static final String ITEM_PROPERTIES_QUERY_PARM = "itemProperties";
    public static final String LINK_PROPERTIES_QUERY_PARM = "linkProperties";
    public static final String RELATIONSHIP_PROPERTIES_QUERY_PARM = "relationshipProperties";
    public static final String METADATA_QUERY_PARM = "metadata";
    public static final String ITEM_IDS_QUERY_PARM = "itemIds";
    public static final String LINK_IDS_QUERY_PARM = "linkIds";
    public static final String RELATIONSHIP_IDS_QUERY_PARM = "relationshipIds";
    public static final String TYPE_QUERY_PARM = "type";
    public static final String ITEM_TYPE_QUERY_PARM = "itemType";
    public static final String LINK_TYPE_QUERY_PARM = "linkType";
    public static final String RELATIONSHIP_TYPE_QUERY_PARM = "relationshipType";
    public static final String ITEM_INDEXES_QUERY_PARM = "itemIndexes";
    public static final String START_QUERY_PARM = "start";
    public static final String COUNT_QUERY_PARM = "count";
    public static final String CONDITION_QUERY_PARM = "condition";
    public static final String SORT_QUERY_PARM = "sort";
    public static final String CATEGORY_QUERY_PARM = "category";
    public static final String OVERWRITE_QUERY_PARM = "overwrite";
    public static final String REMOVE_QUERY_PARM = "remove";
    public static final String GROUP_IDS_QUERY_PARM = "groupIds";
    public static final String RESPONSE_PROVIDER_ID_QUERY_PARM = "responseProviderId";
    public static final String REMOTE_SESSION_ID_QUERY_PARM = "remoteSessionId";
    public static final String REMOTE_ATTRIBUTES_QUERY_PARM = "remoteAttributes";
    public static final String CLEAR_CACHE_QUERY_PARM = "clearCache";
    public static final String SOURCE_QUERY_PARM = "source";
    public static final String MODEL = "model";
    public static final String DATASOURCE = "datasource";
    public static final String REGISTRY_LOCATION_QUERY_PARM = "registryLocation";
    public static final String LOCAL = "local";
    public static final String ALL = "all";
    public static final String ANY = "any";
    public static final String CURRENT = "current";
    
    /*
     * Prefix of CMS task IDs.
     */
    public static final String CMS_TASK_ID_PREFIX = "CMS::";
    
    private static ISecurityManager s_securityManager = SecurityManagerFactory.getInstance().getSecurityManager();
    private static ICMSService s_cmsService = CMSServiceFactory.getInstance().getCMSService();
	
	/**
	 * Get all providers GET method. The Servlet root context is the providers URI.
	 * @param httpHeaders The HTTP headers from the request.
     * @param uriInfo The URL and query parameters from the request, including the sort query parameter.
	 * @param cli The cli query parameter.
	 * @param version The version query parameter is the version of the JSON wire protocol requested by the client.
	 * @param pretty The pretty query parameter indicates the JSON response should include white space for readability.
	 * @param optimize The optimize indicates the JSON response should be optimized and exclude some Properties.
	 * @param start The start index of the first provider returned.
	 * @param count The count is the maximum number of providers to return.
	 * @param condition The condition query parameter is a filter specification.
	 * @return The JAX-RS response.
	 */
	@GET
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getProviders(@Context HttpHeaders httpHeaders,
			@Context UriInfo uriInfo,
			@QueryParam("cli") boolean cli,
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam(START_QUERY_PARM) int start,
			@QueryParam(COUNT_QUERY_PARM) int count,
			@QueryParam(CONDITION_QUERY_PARM) String condition) {

		String methodName = "getProviders";
		Response response = null;
		
		String sort = getParm(SORT_QUERY_PARM, uriInfo);
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " start=" + start + " count=" + count + " condition=" + condition + " sort=" + sort + " pretty=" + pretty + " optimize=" + optimize, " version=" + version);
		}
		
		try {
			validateAccept(httpHeaders, "providerList");
			NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);
			List<INavModel> navModels = NavModelRegistry.getInstance().getNavModels();
			// If there are no providers, the providers collection will be empty.
			List<IRestProvider> restProviders = ProviderRegistry.getRestProviders();
			List<ProviderWrapper> providers = new ArrayList<ProviderWrapper>(navModels.size() + restProviders.size());
			for (INavModel navModel : navModels) {
				providers.add(new ProviderWrapper(navModel, RestRequestProcessor.getServletUrlPrefix(true), optimize, version));
			}
			for (IRestProvider restProvider : restProviders) {
				providers.add(new ProviderWrapper(restProvider, optimize, version));
			}
			ProviderListWrapper wrapper = new ProviderListWrapper(providers, start, count, filterAndSort, version);
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
			response = getOkResponse(httpHeaders, responseData, version, "providerList");
		} catch (NavFilterAndSortException fse) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", fse);
			}
			Object[] args = {CONDITION_QUERY_PARM, condition};
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
			response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}
	
	/**
	 * Providers POST method. The Servlet root context is the providers URI.
	 * @param httpHeaders The HTTP headers from the request.
	 * @param uriInfo The URL and query parameters from the request, including the sort query parameter.
	 * @param cli The cli query parameter.
	 * @param version The version query parameter is the version of the JSON wire protocol requested by the client.
	 * @param pretty The pretty query parameter indicates the JSON response should include white space for readability.
	 * @param optimize The optimize indicates the JSON response should be optimized and exclude some Properties.
	 * @param start The start index of the first provider returned.
	 * @param count The count is the maximum number of providers to return.
	 * @param condition The condition query parameter is a filter specification.
	 * @param body The JAX-RS RequestBody containing the JSON data. It will contain a ProviderWrapper.
	 * @return The JAX-RS response.
	 */
	@POST
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postProviders(@Context HttpHeaders httpHeaders,
   		                          @Context UriInfo uriInfo,
			                      @QueryParam("cli") boolean cli,
			                      @QueryParam("version") double version,
			                      @QueryParam("pretty") boolean pretty,
			                      @QueryParam("optimize") boolean optimize,
			                      @QueryParam(START_QUERY_PARM) int start,
			                      @QueryParam(COUNT_QUERY_PARM) int count,
			                      @QueryParam(CONDITION_QUERY_PARM) String condition,
			                      RequestBody body) {
		
		String methodName = "postProviders";
		Response response = null;
		
		String sort = getParm(SORT_QUERY_PARM, uriInfo);
		version = getAcceptVersion(httpHeaders, version);
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " start=" + start + " count=" + count + " condition=" + condition + " sort=" + sort + " pretty=" + pretty + " optimize=" + optimize, " version=" + version);
		}
		
		try {
			validateAccept(httpHeaders, "providerList");
			validateContentType(httpHeaders, "provider");
	        ProviderWrapper providerWrapper = new ProviderWrapper(httpHeaders, body.getRequestData());
	        IRestProvider provider = providerWrapper.getProvider("");
	        
	        /*
	         * Ask the provider from the request body for its list of providers.
	         */
	        String uri = PROVIDERS_PATH + "?version=" + version;
	        if (start > 0) {
	        	uri += "&" + START_QUERY_PARM + "=" + start;
	        }
	        if (count > 0) {
	        	uri += "&" + COUNT_QUERY_PARM + "=" + count;
	        }
	        if (sort != null) {
	        	uri += "&" + SORT_QUERY_PARM + "=" + encode(sort);
	        }
	        if (condition != null) {
	        	uri += "&" + CONDITION_QUERY_PARM + "=" + encode(condition);
	        }
	        if (pretty) {
	        	uri += "&pretty=true";
	        }
            if (optimize) {
            	uri += "&optimize=true";
            }
            
	        Map<String, String> headers = new HashMap<String, String>();
	        headers.put("Accept", "application/json");
	        String responseData =  provider.sendRequest("GET", uri, headers, null, null, null);
	        response = getOkResponse(httpHeaders, responseData, version, "providerList");
	        
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			}
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}
		return response;
	}

}
