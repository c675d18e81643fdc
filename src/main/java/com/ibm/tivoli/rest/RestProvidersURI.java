package com.ibm.tivoli.rest;
import com.ibm.usmi.utils.LocalizedMessage;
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
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.passthrough.DefaultPassThrough;
import com.ibm.tivoli.rest.wrapper.DatasetListWrapper;
import com.ibm.tivoli.rest.wrapper.DatasetWrapper;
import com.ibm.tivoli.rest.wrapper.DatasourceListWrapper;
import com.ibm.tivoli.rest.wrapper.DatasourceWrapper;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import java.util.Iterator;
import javax.ws.rs.DELETE;
import javax.ws.rs.PUT;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.SecurityContext;
import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.ClientWebException;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.wrapper.NavCollectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavParameterListWrapper;
import com.ibm.tivoli.rest.wrapper.NavParameterWrapper;
import com.ibm.usmi.console.navigator.model.INavParameter;
import java.util.StringTokenizer;
import com.ibm.tivoli.rest.wrapper.NavNodeListWrapper;
import com.ibm.tivoli.rest.wrapper.NavValueListWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.tivoli.rest.annotation.CustomGET;
import com.ibm.tivoli.rest.annotation.MultiDELETE;
import com.ibm.tivoli.rest.annotation.MultiPUT;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateStatusWrapper;
import com.ibm.tivoli.rest.wrapper.NavNodeWrapper;
import com.ibm.tivoli.rest.wrapper.NavQueryWrapper;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavIdentifier;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISDeleteStatusWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISNodeWrapper;
import com.ibm.tivoli.rest.wrapper.NavDeleteFilterWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelatedNodesLinksWrapper;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.tivoli.rest.wrapper.NavLinkListWrapper;
import com.ibm.tivoli.rest.wrapper.NavLinkWrapper;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.tivoli.rest.wrapper.NavRelationshipListWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelationshipWrapper;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.tivoli.rest.dis.wrapper.DISRelationshipWrapper;
import com.ibm.tivoli.rest.wrapper.NavLinkStyleListWrapper;
import com.ibm.tivoli.rest.wrapper.NavNodeStyleListWrapper;
import com.ibm.tivoli.rest.wrapper.NavAllTaskListWrapper;
import com.ibm.tivoli.rest.wrapper.NavSelectionWrapper;
import com.ibm.tivoli.rest.wrapper.NavStatusListWrapper;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import java.util.HashSet;
import java.util.Set;
import com.ibm.tivoli.rest.wrapper.NavColumnListWrapper;
import com.ibm.tivoli.rest.wrapper.NavColumnWrapper;
import com.ibm.tivoli.rest.wrapper.NavTaskResultWrapper;
import com.ibm.tivoli.rest.wrapper.NavTaskWrapper;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.tivoli.rest.dis.DISQueryResultPage;
import com.ibm.tivoli.rest.dis.DISQueryResultPager;
import com.ibm.tivoli.rest.dis.wrapper.DISQueryResultPageWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISQueryWrapper;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavFilterDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilter;
import com.ibm.usmi.console.navigator.model.NavFilterEnumDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterLinkTypeDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterMapDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterNodeTypeDescriptor;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;
import com.ibm.tivoli.rest.widget.IWidgetDefinitionGroup;
import com.ibm.tivoli.rest.widget.IWidgetType;
import com.ibm.tivoli.rest.widget.WidgetRegistry;
import com.ibm.tivoli.rest.wrapper.WidgetGroupListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetGroupWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetTypeListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetTypeWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetDefinitionListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetDefinitionWrapper;
import java.net.URLEncoder;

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


    /**
     * Get provider representation
     *
     * @param httpHeaders the HTTP headers
     * @param providerId the provider id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @param optimize whether optimize response
     * @return the JSON representation of a provider
     */
    @GET
    @Path("/{providerId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getProvider(@Context final HttpHeaders httpHeaders,
                                @PathParam("providerId") String providerId,
                                @QueryParam("cli") boolean cli,
                                @QueryParam("version") double version,
                                @QueryParam("pretty") boolean pretty,
                                @QueryParam("optimize") boolean optimize) {
        final String methodName = "getProvider";
        Response response = null;

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        // The guard keeps the string concatenation from running when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                            + providerId + " pretty=" + pretty + " optimize=" + optimize + " version=" + version);
        }

        try {
            // The Accept header is checked before any registry access, so an unacceptable request
            // never touches provider state.
            validateAccept(httpHeaders, "provider");

            // NavModelRegistry is checked before ProviderRegistry, so an id present in both is
            // always answered from the nav model. Only the nav model branch passes the servlet URL
            // prefix to the wrapper.
            final INavModel navModel = NavModelRegistry.getInstance().getNavModel(providerId);
            if (navModel != null) {
                ProviderWrapper wrapper = new ProviderWrapper(navModel, RestRequestProcessor.getServletUrlPrefix(true),
                                                              optimize, version);
                String responseData = wrapper.getResponseData(httpHeaders, pretty);
                response = getOkResponse(httpHeaders, responseData, version, "provider");
            } else {
                final IRestProvider provider = ProviderRegistry.getRestProvider(providerId);
                if (provider != null) {
                    ProviderWrapper wrapper = new ProviderWrapper(provider, optimize, version);
                    String responseData = wrapper.getResponseData(httpHeaders, pretty);
                    response = getOkResponse(httpHeaders, responseData, version, "provider");
                } else {
                    // An unknown id returns directly with PROVIDER_ID_ERROR. It skips the SEVERE
                    // log that the catch block writes for unexpected failures.
                    Object[] args = { providerId };
                    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PROVIDER_ID_ERROR", args);
                    return getExceptionResponse(httpHeaders, new NavException(msg), cli, version, pretty);
                }
            }
        } catch (final Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        return response;
    }

    /**
     * Add a provider
     *
     * @param securityContext the JAX-RS security context
     * @param httpHeaders the HTTP headers
     * @param providerId the provider id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @param remoteAttributes whether indicates retrieving remote attributes
     * @param body the content in the requestBody
     * @return Response OK or EXCEPTION response
     */
    @PUT
    @Path("/{providerId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putProvider(@Context final SecurityContext securityContext,
                                @Context final HttpHeaders httpHeaders,
                                @PathParam("providerId") String providerId,
                                @QueryParam("cli") boolean cli,
                                @QueryParam("version") double version,
                                @QueryParam("pretty") boolean pretty,
                                @QueryParam("remoteAttributes") boolean remoteAttributes,
                                RequestBody body) {
        final String methodName = "putProvider";
        Response response = null;

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "
                            + methodName + " providerId=" + providerId + " remoteAttributes=" + remoteAttributes
                            + " pretty=" + pretty + " version=" + version);
        }

        try {
            // Headers are validated before authorization, and authorization happens before any
            // registry read or change.
            validateAccept(httpHeaders);
            validateContentType(httpHeaders, "provider");

            // A denied request throws here and is reported through the catch block below, before
            // the duplicate check can reveal whether the id exists.
            s_securityManager.authorizePutProvider(securityContext);

            // Check if provider id is already registered
            INavModel navModel = NavModelRegistry.getInstance().getNavModel(providerId);
            // Only NavModelRegistry is consulted here. An id known only to ProviderRegistry is not
            // rejected at this point.
            if (navModel != null) {
                Object[] args = { providerId };
                LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PROVIDER_EXISTS_ERROR", args);
                throw new NavException(msg);
            }

            ProviderWrapper providerWrapper = new ProviderWrapper(httpHeaders, body.getRequestData());

            // When getProvider returns null, nothing is registered or cleared, yet the method
            // still falls through to the OK response below.
            IRestProvider provider = providerWrapper.getProvider(providerId);

            // After a provider is registered, its pass-through data is cleared so nothing cached
            // under a previous registration of the same id is served.
            if (provider != null) {
                // Get Remote Attributes
                if (remoteAttributes) {
                    // PUT still honours remoteAttributes but logs this warning on each such
                    // request. Apart from the warning and the authorization call, it behaves the
                    // same as postProvider.
                    if (Log.logger.isLoggable(Level.WARNING)) {
                        Log.logger.logp(Level.WARNING, this.getClass().getName(),
                                        methodName,
                                        "***** DEPRECATED:  Use of 'remoteAttributes' has been deprecated in PUT operation."
                                                        + "   Use POST operation.");
                    }
                    // Any failure in this block is rethrown before the addProvider call below, so
                    // a remote provider that cannot be reached or parsed is never registered and
                    // the request ends in an error response.
                    try {
                        Map<String, String> headers = new HashMap<String, String>();
                        // The remote provider is asked with an empty relative path and Accept set
                        // to JSON, so the reply must be a single JSON object for the key loop to
                        // work.
                        headers.put("Accept", "application/json");
                        String providerJson = provider.sendRequest("GET", "", headers, null, null, null);
                        JSONObject json = JSONUtils.parse(providerJson);
                        // Each top-level key of the remote document is copied as a remote
                        // attribute unless ProviderWrapper counts it as a default attribute.
                        // "type" fills the provider type only when the request body left it null,
                        // so a type given in the body always wins. "type" may also be stored as a
                        // remote attribute if it is not a default one.
                        Iterator<String> i = json.keySet().iterator();
                        while (i.hasNext()) {
                            String key = i.next();
                            Object value = json.get(key);
                            if (!ProviderWrapper.isDefaultAttribute(key)) {
                                provider.setRemoteAttribute(key, value);
                            }
                            if (key.equals("type") && provider.getProviderType() == null) {
                                provider.setProviderType(value.toString());
                            }
                        }
                    } catch (ClientWebException ex) {
                        ClientResponse cResponse = ex.getResponse();
                        Object args[] = { provider.getProviderId(), cResponse.getMessage() };
                        LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
                        throw new NavException(msg, ex);
                    } catch (Exception e) {
                        Object args[] = { provider.getProviderId(), e.getMessage() };
                        LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
                        throw new NavException(msg, e);
                    }
                }

                // Register the provider
                ProviderRegistry.addProvider(provider);

                // clear pass through data for the provider
                DefaultPassThrough.clear(provider.getProviderId());

            }
            // Success carries no body, only the OK status for the resolved version.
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
     * Add a provider.
     * 
     * @param securityContext the JAX-RS security context
     * @param httpHeaders the HTTP header
     * @param providerId the provider id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @param remoteAttributes whether indicates retrieving remote attributes
     * @param body the content in the requestBody
     * @return Response OK or EXCEPTION response
     */
    @POST
    @Path("/{providerId}")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response postProvider(@Context final SecurityContext securityContext,
                                 @Context final HttpHeaders httpHeaders,
                                 @PathParam("providerId") String providerId, @QueryParam("cli") boolean cli,
                                 @QueryParam("version") double version,
                                 @QueryParam("pretty") boolean pretty,
                                 @QueryParam("remoteAttributes") boolean remoteAttributes,
                                 RequestBody body) {
        final String methodName = "postProvider";
        Response response = null;

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "
                            + methodName + " providerId=" + providerId + " remoteAttributes=" + remoteAttributes
                            + " pretty=" + pretty + " version=" + version);
        }

        try {
            validateAccept(httpHeaders);
            validateContentType(httpHeaders, "provider");

            // POST uses its own authorization check but otherwise follows the same order as PUT:
            // headers, authorization, duplicate check, body.
            s_securityManager.authorizePostProvider(securityContext);

            // Check if provider id is already registered
            INavModel navModel = NavModelRegistry.getInstance().getNavModel(providerId);
            // As in PUT, only the nav model registry is checked for an existing id.
            if (navModel != null) {
                Object[] args = { providerId };
                LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PROVIDER_EXISTS_ERROR", args);
                throw new NavException(msg);
            }

            ProviderWrapper providerWrapper = new ProviderWrapper(httpHeaders, body.getRequestData());

            IRestProvider provider = providerWrapper.getProvider(providerId);

            if (provider != null) {
                // Unlike PUT, remoteAttributes is the supported path here, so no deprecation
                // warning is logged.
                if (remoteAttributes) {
                    try {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Accept", "application/json");
                        String providerJson = provider.sendRequest("GET", "", headers, null, null, null);
                        JSONObject json = JSONUtils.parse(providerJson);
                        Iterator<String> i = json.keySet().iterator();
                        while (i.hasNext()) {
                            String key = i.next();
                            Object value = json.get(key);
                            if (!ProviderWrapper.isDefaultAttribute(key)) {
                                provider.setRemoteAttribute(key, value);
                            }
                            if (key.equals("type") && provider.getProviderType() == null) {
                                provider.setProviderType(value.toString());
                            }
                        }
                    } catch (ClientWebException ex) {
                        ClientResponse cResponse = ex.getResponse();
                        Object args[] = { provider.getProviderId(), cResponse.getMessage() };
                        LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
                        throw new NavException(msg, ex);
                    } catch (Exception e) {
                        Object args[] = { provider.getProviderId(), e.getMessage() };
                        LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
                        throw new NavException(msg, e);
                    }
                }

                // Register the provider
                ProviderRegistry.addProvider(provider);

                // clear pass through data for the provider
                DefaultPassThrough.clear(provider.getProviderId());

            }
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
     * Delete specified provider
     *
     * @param securityContext the JAX-RS security context
     * @param httpHeaders the HTTP headers
     * @param providerId the provider id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @return Response OK or EXCEPTION response
     */
    @DELETE
    @Path("/{providerId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response deleteProvider(@Context final SecurityContext securityContext,
                                   @Context final HttpHeaders httpHeaders,
                                   @PathParam("providerId") String providerId,
                                   @QueryParam("cli") boolean cli,
                                   @QueryParam("version") double version,
                                   @QueryParam("pretty") boolean pretty) {
        final String methodName = "deleteProvider";
        Response response = null;

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                            + providerId + " pretty=" + pretty + " version=" + version);
        }

        try {
            // Delete validates only the Accept header, since the request carries no body, and then
            // authorizes before removing anything.
            validateAccept(httpHeaders);
            s_securityManager.authorizeDeleteProvider(securityContext);
            // If removal throws, the pass-through clear below is skipped and the error response is
            // returned.
            ProviderRegistry.removeProvider(providerId);

            // clear pass through data for the removed provider
            DefaultPassThrough.clear(providerId);

            response = getOkResponse(httpHeaders, version);

        } catch (final Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        return response;
    }

    /*
     * Get the list of datasources for a given provider
     * 
     * @param httpHeaders the HTTP headers
     * 
     * @param uriInfo the request URI information
     * 
     * @param providerId the provider id
     * 
     * @param cli whether indicates the response is for CLI tools
     * 
     * @param version the api version
     * 
     * @param pretty whether the response data is pretty printed
     * 
     * @param optimize whether optimize response
     * 
     * @return the JSON representation of a datasource list
     */
    @GET
    @Path("/{providerId}/datasources")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasources(@Context final HttpHeaders httpHeaders,
                                   @Context UriInfo uriInfo,
                                   @PathParam("providerId") String providerId,
                                   @QueryParam("cli") boolean cli,
                                   @QueryParam("version") double version,
                                   @QueryParam("pretty") boolean pretty,
                                   @QueryParam("optimize") boolean optimize,
                                   @QueryParam("start") int start,
                                   @QueryParam("count") int count,
                                   @QueryParam("condition") String condition) {
        final String methodName = "getDatasources";
        Response response = null;
        // sort is read from the raw URI information instead of through a @QueryParam binding.
        String sort = getParm("sort", uriInfo);

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                            + providerId + " start=" + start + " count=" + count + " condition=" + condition
                            + " sort=" + sort + " pretty=" + pretty + " optimize=" + optimize + " version=" + version);
        }

        try {
            validateAccept(httpHeaders, "datasourceList");

            // The provider id placed in the response can differ from the path id. The wrappers
            // receive the response id, while getNavModel is given both.
            final String responseProviderId = getResponseProviderId(uriInfo, providerId);
            // The filter and sort are parsed before any model lookup. A malformed expression
            // therefore fails with PARAMETER_ERROR even when the provider id is also wrong.
            final NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);

            final List<DatasourceWrapper> datasources = new ArrayList<DatasourceWrapper>();
            final INavModel navModel = getNavModel(providerId, responseProviderId);
            final List<INavIdentifier> datasourceIds = navModel.getDatasourceIdentifiers();
            // A null or empty identifier list still yields an OK response holding an empty list.
            if (datasourceIds != null && !datasourceIds.isEmpty()) {
                for (INavIdentifier datasourceId : datasourceIds) {
                    Object hiddenAttr = datasourceId.getAttribute("hidden");
                    // A missing "hidden" attribute means visible. Any value that is not a Boolean
                    // throws ClassCastException, which ends in the generic error response.
                    boolean hidden = (hiddenAttr != null ? ((Boolean) hiddenAttr).booleanValue() : false);
                    if (!hidden) {
                        datasources.add(new DatasourceWrapper(responseProviderId, datasourceId, optimize, version));
                    }
                }
            }

            // Paging, filtering and sorting run only over the visible entries collected above, so
            // start and count index the visible list. An absent start or count reaches here as 0,
            // the JAX-RS default for a missing primitive parameter.
            DatasourceListWrapper wrapper = new DatasourceListWrapper(datasources, start, count, filterAndSort, version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);
            response = getOkResponse(httpHeaders, responseData, version, "datasourceList");
        } catch (NavFilterAndSortException fse) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", fse);
            }

            Object[] args = { "condition", condition };
            LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
            response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
        } catch (final Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        return response;
    }

    /**
     * Returns properties for a datasource
     * 
     * @param httpHeaders the HTTP headers
     * @param uriInfo the request URI information
     * @param providerId the provider id
     * @param datasourceId the datasource id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @param optimize whether optimize response
     * @return the JSON representation of a datasource
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasource(@Context final HttpHeaders httpHeaders,
                                  @Context UriInfo uriInfo,
                                  @PathParam("providerId") String providerId,
                                  @PathParam("datasourceId") String datasourceId,
                                  @QueryParam("cli") boolean cli,
                                  @QueryParam("version") double version,
                                  @QueryParam("pretty") boolean pretty,
                                  @QueryParam("optimize") boolean optimize) {
        final String methodName = "getDatasource";
        Response response = null;

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                            + providerId + " datasourceId=" + datasourceId + " pretty=" + pretty + " optimize="
                            + optimize + " version=" + version);
        }

        try {
            validateAccept(httpHeaders, "datasource");

            final String responseProviderId = getResponseProviderId(uriInfo, providerId);
            final INavModel navModel = getNavModel(providerId, responseProviderId);
            // The datasource is resolved inside the model that getNavModel returned. A lookup
            // failure ends in the generic error response.
            final INavIdentifier datasourceIdentifier = getDatasourceIdentifier(navModel, responseProviderId,
                                                                                datasourceId);

            DatasourceWrapper wrapper = new DatasourceWrapper(responseProviderId, datasourceIdentifier, optimize,
                                                              version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);
            response = getOkResponse(httpHeaders, responseData, version, "datasource");
        } catch (final Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        return response;
    }

    /**
     * Returns a List of Datasets for a Datasource
     * 
     * @param httpHeaders the HTTP headers
     * @param uriInfo the request URI information
     * @param providerId the provider id
     * @param datasourceId the datasource id
     * @param cli whether indicates the response is for CLI tools
     * @param version the api version
     * @param pretty whether the response data is pretty printed
     * @param optimize whether optimize response
     * @param start the indicated start position
     * @param count the indicated count
     * @param condition the indicated nav filter string
     * @return the JSON representation of a dataset list
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasets(@Context final HttpHeaders httpHeaders,
                                          @Context UriInfo uriInfo,
                                          @PathParam("providerId") String providerId,
                                          @PathParam("datasourceId") String datasourceId,
                                          @QueryParam("cli") boolean cli,
                                          @QueryParam("version") double version,
                                          @QueryParam("pretty") boolean pretty,
                                          @QueryParam("optimize") boolean optimize,
                                          @QueryParam("start") int start,
                                          @QueryParam("count") int count,
                                          @QueryParam("condition") String condition) {
        final String methodName = "getDatasourceDatasets";
        Response response = null;
        String sort = getParm("sort", uriInfo);

        // Get api version
        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName + " providerId="
                            + providerId + " datasourceId=" + datasourceId + " start=" + start + " count=" + count
                            + " condition=" + condition + " sort=" + sort + " pretty=" + pretty + " optimize="
                            + optimize + " version=" + version);
        }

        try {
            validateAccept(httpHeaders, "datasetList");

            String responseProviderId = getResponseProviderId(uriInfo, providerId);
            NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);

            final INavModel navModel = getNavModel(providerId, responseProviderId);
            // Look up the datasource before listing its datasets
            getDatasourceIdentifier(navModel, responseProviderId, datasourceId);

            // The path datasourceId is passed as given to the model and the dataset wrappers. Only
            // the provider id is replaced by the response id.
            List<INavIdentifier> collectionIds = navModel.getCollectionIdentifiers(datasourceId);
            // The initial capacity counts hidden collections too, so it can exceed the final size.
            List<DatasetWrapper> datasets = new ArrayList<DatasetWrapper>(collectionIds.size());

            for (INavIdentifier collectionId : collectionIds) {
                Object hiddenAttr = collectionId.getAttribute("hidden");
                boolean hidden = (hiddenAttr != null ? ((Boolean) hiddenAttr).booleanValue() : false);
                if (!hidden) {
                    datasets.add(new DatasetWrapper(responseProviderId, datasourceId, collectionId, optimize, version));
                }
            }
            // As with datasources, start and count apply to the visible datasets after hidden ones
            // have been dropped.
            DatasetListWrapper wrapper = new DatasetListWrapper(datasets, start, count, filterAndSort, version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);
            response = getOkResponse(httpHeaders, responseData, version, "datasetList");
        } catch (NavFilterAndSortException fse) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", fse);
            }

            Object[] args = { "condition", condition };
            LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
            response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);
        } catch (final Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            }
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
        return response;
    }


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


  @CustomGET
  @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items")
  @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
  public Response customGetDatasourceDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
      @PathParam("providerId") String pID, @PathParam("datasourceId") String dID, @PathParam("datasetId") String dsID,
      @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
      @QueryParam("optimize") boolean optimize, @QueryParam("start") int start, @QueryParam("count") int count,
      @QueryParam("metadata") boolean metadata, RequestBody body)
  {
    final String methodName = "customGetDatasourceDatasetItems";
    Response response = null;
    String properties = getParm("properties", uriInfo);
    // A version given in the Accept header takes the place of the query parameter for the rest of
    // the request.
    version = this.getAcceptVersion(httpHeaders, version);

    if (Log.logger.isLoggable(Level.FINE))
      Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId="
          + pID + " datasourceId=" + dID + " datasetId=" + dsID + " start=" + start + " count=" + count
          + " properties=" + properties + " metadata=" + metadata + " pretty=" + pretty + " optimize=" + optimize
          + " version=" + version);

    NavCollection collection = null;
    try
    {
      // The request must accept an item view list and send a custom query body. Both checks run
      // before the collection is fetched.
      this.validateAccept(httpHeaders, "itemViewList");
      this.validateContentType(httpHeaders, "customQuery");
      NavQueryWrapper queryWrapper = new NavQueryWrapper(httpHeaders, body.getRequestData());
      String query = queryWrapper.getRequestQuery();
      if (Log.logger.isLoggable(Level.FINE))
        Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** query=" + query);

      collection = NavCollection.getCollection(pID, dID, dsID, httpHeaders, uriInfo, version);
      List<INavNode> nodes = collection.queryNodes(start, count, query);

      NavFilterAndSort filterAndSort = new NavFilterAndSort();
      // Filtered count is the number of nodes returned for this start/count window, with null
      // counting as 0. Total count is every node in the collection.
      filterAndSort.setResultsFilteredCount(nodes == null ? 0 : nodes.size());
      filterAndSort.setResultsTotalCount(collection.getNodeCount());	
      NavNodeListWrapper wrapper = new NavNodeListWrapper(collection, nodes, properties, metadata, optimize,
    		  filterAndSort, false, version);
      String responseData = wrapper.getResponseData(httpHeaders, pretty);
      response = getOkResponse(httpHeaders, responseData, version, "itemViewList");
    } catch (Exception e)
    {
      if (Log.logger.isLoggable(Level.SEVERE))
        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
      // Every exception, including NavException from the helpers, becomes an error response. The
      // cleanup in finally still runs.
      response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
    }
    finally {
        // This runs on success and on failure alike. The collection is unlocked, and when caching
        // is off it is destroyed so it is not kept for reuse. A destroy failure is only logged, so
        // the response already built is still returned.
        if(collection!=null) {
        	collection.unlock();
        	if(collection.m_disableCache) {
        		try {
        			collection.destroy(false);
        			collection = null;
        		} catch (NavException navExcep) {
        			if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
    			}
        	}
        }
    }
    return response;
  }

  @CustomGET
  @Path("/{providerId}/datasets/{datasetId}/items")
  @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
  public Response customGetDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
      @PathParam("providerId") String pID, @PathParam("datasetId") String dsID, @QueryParam("cli") boolean cli,
      @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
      @QueryParam("optimize") boolean optimize, @QueryParam("start") int start, @QueryParam("count") int count,
      @QueryParam("condition") String condition, @QueryParam("metadata") boolean metadata, RequestBody body)
  {
    // Same as the datasource form, with a null datasource id.
    return this.customGetDatasourceDatasetItems(httpHeaders, uriInfo, pID, null, dsID, cli, version, pretty,
        optimize, start, count, metadata, body);
  }

  @MultiPUT
  @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items")
  @Consumes("application/vnd.ibm.com.tivolidis.json")
  @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
  public Response multiPutDatasourceDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
      @PathParam("providerId") String pID, @PathParam("datasourceId") String dID, @PathParam("datasetId") String dsID,
      @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
      RequestBody body)
  {
    final String methodName = "multiPutDatasourceDatasetItems";
    Response response = null;
    version = this.getAcceptVersion(httpHeaders, version);

    if (Log.logger.isLoggable(Level.FINE))
      Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId="
          + pID + " datasourceId=" + dID + " datasetId=" + dsID + " pretty=" + pretty + " version=" + version);

    NavCollection collection = null;
    try
    {
      this.validateContentType(httpHeaders, new String[]{"itemViewList",
          "instanceUpdateList"});
      String format = this.getContentTypeFormat(httpHeaders);
      // The body format picks the handler. An item view list answers with items, and an instance
      // update list answers with a per-instance status.
      if (format.equals("itemViewList"))
      {
        this.validateAccept(httpHeaders, "itemViewList");
   
        collection = NavCollection.getCollection(pID, dID, dsID, httpHeaders, uriInfo, version);
        response = CURI_multiPutItems(httpHeaders, uriInfo, version, pretty, body, collection);
      } else if (format.equals("instanceUpdateList")){
        this.validateAccept(httpHeaders, "instanceUpdateStatus");
        collection = NavCollection.getCollection(pID, dID, dsID, httpHeaders, uriInfo, version);
        response = DIS_multiPutItems(httpHeaders, uriInfo, version, pretty, body, collection);
      }
    } catch (Exception e)
    {
      if (Log.logger.isLoggable(Level.SEVERE))
        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
      response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
    }
    finally {
        // Same release as in the custom GET: unlock always, and destroy when caching is disabled.
        if(collection!=null) {
        	collection.unlock();
        	if(collection.m_disableCache) {
        		try {
        			collection.destroy(false);
        			collection = null;
        		} catch (NavException navExcep) {
        			if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
    			}
        	}
        }
    }
    return response;
  }

  @MultiPUT
  @Path("/{providerId}/datasets/{datasetId}/items")
  @Consumes("application/vnd.ibm.com.tivolidis.json")
  @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
  public Response multiPutDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
      @PathParam("providerId") String pID, @PathParam("datasetId") String dsID, @QueryParam("cli") boolean cli,
      @QueryParam("version") double version, @QueryParam("pretty") boolean pretty, RequestBody body)
  {
    // Same as the datasource form, with a null datasource id.
    return this.multiPutDatasourceDatasetItems(httpHeaders, uriInfo, pID, null, dsID, cli, version, pretty, body);
  }

  public Response CURI_multiPutItems(HttpHeaders httpHeaders, UriInfo uriInfo, double version,
      boolean pretty, RequestBody body, NavCollection collection) throws NavException
  {
    Response response = null;
    NavNodeWrapper nodeWrapper = new NavNodeWrapper(httpHeaders, body.getRequestData());

    int nodeCount = nodeWrapper.getRequestNodeCount();
    List<String> ids = new ArrayList<String>(nodeCount);
    List<String> types = new ArrayList<String>(nodeCount);
    List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(nodeCount);

    for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++)
    {
      String nodeId = nodeWrapper.getRequestNodeId(nodeIndex);
      // Existing nodes are edited at once, one by one, before any creation. If the later
      // createNodes fails, these edits stay applied.
      if (collection.hasNode(nodeId))  // If the node exists, then provide as an incremental update.
      {
        INavNode node = collection.getNode(nodeId);
        List<INavProperty> props = nodeWrapper.getRequestProperties(collection, node, nodeIndex);
        if (props != null && !props.isEmpty())
          collection.editProperties(node, props);
      }
      else
      {
        // The node does not exist yet; collect it for creation.
        ids.add(nodeId);
        types.add(nodeWrapper.getRequestNodeType(nodeIndex));
        properties.add(nodeWrapper.getRequestProperties(nodeIndex));
      }
    }

    if (!ids.isEmpty())
    {
      List<INavNode> nodes = collection.createNodes(ids, types, properties);
      // A missing or partial creation fails the whole request. The error message names only the
      // first requested id.
      if (nodes == null || nodes.size() != ids.size())
      {
        Object[] args = {collection.getResponseProviderId(), collection.getDatasourceId(),
            collection.getDatasetId(), ids.get(0)};
        LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_CREATE_ERROR", args);
        throw new NavException(msg);
      }
      // New nodes are returned with all properties, without metadata and without optimizing.
      NavNodeListWrapper wrapper = new NavNodeListWrapper(collection, nodes, "all", false, false, version);
      String responseData = wrapper.getResponseData(httpHeaders, pretty);
      response = getOkResponse(httpHeaders, responseData, version, "itemViewList");
    } else
    {
      // When nothing was created (only edits, or an empty request), the reply is OK with no item
      // list.
      response = getOkResponse(httpHeaders, version);
    }
    return response;
  }

  public Response DIS_multiPutItems(HttpHeaders httpHeaders, UriInfo uriInfo, double version,
      boolean pretty, RequestBody body, NavCollection collection) throws NavException
  {
    Response response = null;
    DISUpdateListWrapper updateWrapper = new DISUpdateListWrapper(httpHeaders, body.getRequestData());
    
    // Get the data from each node
    Map<NavIdentifier,  List<NavProperty>> propMap = updateWrapper.getRequestProperties();
    
    // Create the result map
    Map<NavIdentifier, Boolean> results = new HashMap<NavIdentifier, Boolean>(propMap.size());
    
    if(propMap == null || propMap.isEmpty()){
    	// Return an empty map
    } else{
    	
		// The flag becomes false on any failed batch or NavException. It is read only by the
		// fallback below.
		boolean success = true;
		try {
			int nodeCount = propMap.size();
			List<NavIdentifier> createIdentifiers = new ArrayList<NavIdentifier>(nodeCount);
			List<String> createIds = new ArrayList<String>(nodeCount);
			List<String> createTypes= new ArrayList<String>(nodeCount);
			List<List<NavProperty>> createProps =  new ArrayList<List<NavProperty>>(nodeCount);
			
			List<NavIdentifier> replaceIdentifiers = new ArrayList<NavIdentifier>(nodeCount);
			List<String> replaceIds= new ArrayList<String>(nodeCount);
			List<List<NavProperty>> replaceProps= new ArrayList<List<NavProperty>>(nodeCount);
			
			// The create lists stay in step by index: entry i of createIdentifiers, createIds,
			// createTypes and createProps describe the same node. The replace lists follow the
			// same rule.
			for(NavIdentifier identifier: propMap.keySet()){
				String nodeId = identifier.getId();
				List<NavProperty> props = propMap.get(identifier);
				// Ids starting with "::CREATE", and ids the collection does not hold, are created
				// rather than replaced. Creation entries get a null id, so the collection assigns
				// the real id.
				if(nodeId.startsWith("::CREATE") || !collection.hasNode(nodeId)) {
					createIdentifiers.add(identifier);
					createIds.add(null);   // Let the collection assign a new id
					createTypes.add(identifier.getType());
					createProps.add(props);
				} else {
					replaceIdentifiers.add(identifier);
					replaceIds.add(identifier.getId());
					replaceProps.add(props);
				}
			}
			
		if(!createIds.isEmpty()) {
			List<INavNode> nodes = collection.createNodes(createIds, createTypes, createProps);
			// Results are paired with requests by position, so createNodes must return nodes in
			// input order. A null or short result marks every requested creation as failed.
			if (nodes == null || nodes.size() != createIdentifiers.size()) {
				success = false;
				for(NavIdentifier identifier: createIdentifiers){
					results.put(identifier, false);
				}
			}
			else {
				for(int i = 0; i < nodes.size(); i++){
					INavNode node = nodes.get(i);
					NavIdentifier identifier = createIdentifiers.get(i);
					// The caller's identifier is rewritten with the assigned unique id and mdrId,
					// so the status response reports the new node under its real id.
					identifier.setId(node.getNodeId().getUniqueId());
					identifier.setAttribute("mdrId", node.getAttribute("mdrId"));
					results.put(identifier, true);
				}
			}
		}
		
		if(!replaceIds.isEmpty()) {
			// Do the replacement if any
			List<INavNode> nodes = collection.replaceNodes(replaceIds, replaceProps);
			// If the count does not match, the whole replace batch is marked failed. No per-node
			// result is kept.
			if (nodes == null || nodes.size() != replaceIdentifiers.size()) {
				success = false;
				for(NavIdentifier identifier: replaceIdentifiers){
					results.put(identifier, false);
				}
			} else {
				for(int i = 0; i < nodes.size(); i++){
					NavIdentifier identifier = replaceIdentifiers.get(i);
					results.put(identifier, true);
				}
			}
		}
		} catch (NavException ne) {
			// A NavException from createNodes or replaceNodes stops the batch. Results already
			// recorded stay as they are. Other exception types go to the caller.
			success = false;
		}
		// Only identifiers left without a result when a NavException stopped the batch reach this
		// fallback. After a failure, each one is reported by whether its node exists now.
		for(NavIdentifier identifier: propMap.keySet()){
			if(!results.containsKey(identifier)) {
				results.put(identifier, (success ? true : collection.hasNode(identifier.getId())));
			}
		}
    }	
    DISUpdateStatusWrapper wrapper = new DISUpdateStatusWrapper(collection, results, version);
    String responseData = wrapper.getResponseData(httpHeaders, pretty);
    response = getOkResponse(httpHeaders, responseData, version, "instanceUpdateStatus");
    return response;
  }

  @MultiDELETE
  @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/items")
  @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
  public Response multiDeleteDatasourceDatasetItems(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
      @PathParam("providerId") String pID, @PathParam("datasourceId") String dID, @PathParam("datasetId") String dsID,
      @QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
      RequestBody body)
  {
    final String methodName = "multiDeleteDatasourceDatasetItems";
    Response response = null;
    version = this.getAcceptVersion(httpHeaders, version);

    if (Log.logger.isLoggable(Level.FINE))
      Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName + " providerId="
          + pID + " datasourceId=" + dID + " datasetId=" + dsID + " pretty=" + pretty + " version=" + version);

    NavCollection collection = null;
    try
    {
      // The format check comes before the collection is fetched, so a request with an unsupported
      // body never locks a collection.
      this.validateContentType(httpHeaders, new String[]{"deleteFilter", "instanceDeletionList"});
      String format = this.getContentTypeFormat(httpHeaders);
      if (format.equals("deleteFilter"))
      {
        // A delete filter is checked against the default Accept rule, not against a named format.
        this.validateAccept(httpHeaders);
   
        collection = NavCollection.getCollection(pID, dID, dsID, httpHeaders, uriInfo, version);
        response = CURI_multiDeleteItems(httpHeaders, uriInfo, version, pretty, body, collection);
      } else if (format.equals("instanceDeletionList")){
        this.validateAccept(httpHeaders, "instanceDeletionStatus");
   
        collection = NavCollection.getCollection(pID, dID, dsID, httpHeaders, uriInfo, version);
        response = DIS_multiDeleteItems(httpHeaders, uriInfo, version, pretty, body, collection);
      }
    } catch (Exception e)
    {
      if (Log.logger.isLoggable(Level.SEVERE))
        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
      response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
    }
    finally {
        // Same release as in the custom GET: unlock always, and destroy when caching is disabled.
        if(collection!=null) {
        	collection.unlock();
        	if(collection.m_disableCache) {
        		try {
        			collection.destroy(false);
        			collection = null;
        		} catch (NavException navExcep) {
        			if (Log.logger.isLoggable(Level.SEVERE))
                        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
    			}
        	}
        }
    }
    return response;
  }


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

    /**
     * Get a list of links of a specified dataset which match a filter condition.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetLinks(@Context HttpHeaders httpHeaders,
                                               @Context UriInfo     uriInfo,
                                              @PathParam("providerId")   String  providerId,
                                              @PathParam("datasourceId") String  datasourceId,
                                              @PathParam("datasetId")    String  datasetId,
                                              @QueryParam("cli")         boolean cli,
                                              @QueryParam("version")     double  version,
                                              @QueryParam("pretty")      boolean pretty,
                                              @QueryParam("optimize")    boolean optimize,
                                              @QueryParam("start")       int     start,
                                              @QueryParam("count")       int     count,
                                              @QueryParam("condition")   String  condition,
                                              @QueryParam("metadata")    boolean metadata)
    {
        final String methodName = "getDatasourceDatasetLinks";
        Response response = null;
        String linkIds = getParm("linkIds", uriInfo);
        String properties = getParm("properties", uriInfo);
        String relationshipProperties = getParm("relationshipProperties", uriInfo);
        String sort = getParm("sort", uriInfo);
        
        // The Accept header may override the version query parameter. This is resolved before
        // logging, so the log shows the version actually used.
        version = getAcceptVersion(httpHeaders, version);

        // The guard avoids building this long string when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName +
                            " providerId=" + providerId +
                            " datasourceId=" + datasourceId +
                            " datasetId=" + datasetId +
                            " properties=" + properties +
                            " relationshipProperties=" + relationshipProperties +
                            " metadata=" + metadata +
                            " start=" + start +
                            " count=" + count +
                            " linkIds=" + linkIds +
                            " condition=" + condition +
                            " sort=" + sort +
                            " pretty=" + pretty +
                            " optimize=" + optimize +
                            " version=" + version);
        }

	// Stays null until getCollection returns. A failure in validateAccept or in building the
	// filter therefore leaves nothing for the finally block to unlock.
	NavCollection collection = null;
        
        try
        {
            // Check Accept
            validateAccept(httpHeaders, "linkViewList");
        
	    // Create filter and sort object 
	    NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);

            // Get a dataset collection
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

            // Get the link objects
            List<INavLink> links = collection.getLinks(start, count, linkIds, filterAndSort);

	    // Get the response data of linkViewList
	    NavLinkListWrapper wrapper = new NavLinkListWrapper(collection, links, properties,
				  relationshipProperties, metadata, filterAndSort, optimize, version);
	    // The pretty flag only affects the formatting of the serialized reply, not its content.
	    String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // Get response for status 200
            response = getOkResponse(httpHeaders, responseData, version, "linkViewList");
        }
	catch(NavFilterAndSortException fse)
        {
            // Must stay ahead of the general Exception catch. A bad filter or sort becomes a
            // PARAMETER_ERROR naming the condition parameter, with the original exception kept as
            // the cause.
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", fse);

	    // Get REST exception for PARAMETER_ERROR
	    Object[] args = {"condition", condition};
	    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
	    response = getExceptionResponse(httpHeaders, new NavException(msg, fse),
					            cli, version, pretty);
        }
        catch(Exception e)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);

            // Any other failure, including NavException from collection lookup, becomes the error
            // response here.
            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
	finally
	{
	   // Runs on success and on every caught failure, but only once getCollection has returned.
	   // Each collection fetched here is unlocked exactly once, and destroyed only when caching is
	   // disabled.
	   if (collection != null)
	   {
	       // Unlock the collection
	       collection.unlock();

               // Destroy the collection if not being cached 
               if (collection.m_disableCache)
               {
		   // A failure to destroy is only logged. It must not replace the response already built
		   // by the try or catch blocks.
		   try
		   {
		        collection.destroy(false);
		        collection = null;
	           }
		   catch(NavException navExcep)
	           {
                       if (Log.logger.isLoggable(Level.SEVERE))
                          Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
	           }
		}
            }
	}

        // Always set: either the try block or one of the catch blocks assigns it before the
        // finally block runs.
        return response;
    }

    /**
     * Get a list of links of a specified dataset which match a filter condition.
     */
    @GET
    @Path("/{providerId}/datasets/{datasetId}/links")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetLinks(@Context HttpHeaders httpHeaders,
                                                        @Context UriInfo     uriInfo,
			  @PathParam("providerId") String  providerId,
			  @PathParam("datasetId")  String  datasetId,        
			  @QueryParam("cli")       boolean cli,
			  @QueryParam("version")   double  version,
			  @QueryParam("pretty")    boolean pretty,
	                  @QueryParam("optimize")  boolean optimize,
			  @QueryParam("start")     int     start,
			  @QueryParam("count")     int     count,
			  @QueryParam("condition") String  condition,
			  @QueryParam("metadata")  boolean metadata)
    {
       // The dataset-only route is the datasource route with a null datasourceId; all other
       // behaviour is shared.
       return getDatasourceDatasetLinks(httpHeaders, uriInfo, providerId, null, datasetId, cli, version,
                                        pretty, optimize, start, count, condition, metadata); 
    }
          
    /**
     * Create or update a list of links, given the request JSON object containing a list of links.
     */
    @MultiPUT
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasourceDatasetLinks(@Context HttpHeaders httpHeaders, 
                                                   @Context UriInfo     uriInfo,
                                                   @PathParam("providerId")   String  providerId, 
                                                   @PathParam("datasourceId") String  datasourceId, 
                                                   @PathParam("datasetId")    String  datasetId,
		                                   @QueryParam("cli")         boolean cli,
			                           @QueryParam("version")     double  version,
                                                   @QueryParam("pretty")      boolean pretty,                                                   
		                                   RequestBody                        body )
    {
        final String methodName = "multiPutDatasourceDatasetLinks";
        Response response = null;

        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName +
                           " providerId=" + providerId +
                           " datasourceId=" + datasourceId +
                           " datasetId=" + datasetId +
                           " pretty=" + pretty +
                           " version=" + version);
        }

        // Stays null until getCollection returns, so failed Accept or content-type checks skip the
        // unlock in the finally block.
        NavCollection collection = null;

        try
        {
            // Check Accept
            validateAccept(httpHeaders, "linkViewList");

            // Check content type
            validateContentType(httpHeaders, "linkViewList");

            // Get a dataset collection
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

	    // Parses the request body; a body that is not a valid link list fails here and goes to the
	    // general catch.
	    NavLinkWrapper linkWrapper = new NavLinkWrapper(httpHeaders, body.getRequestData());
            int linksCount = linkWrapper.getRequestLinkCount();

            // These four lists stay parallel: entry i of each describes the same new link. The
            // request count is only an upper bound on their size. For example, 5 request links
            // with 2 existing ones give 3 entries each.
            List<String> linkIds = new ArrayList<String>(linksCount);
            List<String> linkTypes = new ArrayList<String>(linksCount);
            List<List<NavRelationship>> linkRelationships = new ArrayList<List<NavRelationship>>(linksCount);
            List<List<NavProperty>> linkProperties = new ArrayList<List<NavProperty>>(linksCount);

	    int index = 0;
            // Splits the request in one pass. Links that already exist are edited immediately, one
            // at a time. New links are queued for a single createLinks call. Edits made here stay
            // in place even if the later creation fails.
            while(index < linksCount)
            {
                 String linkId = linkWrapper.getRequestLinkId(index);

                 if (collection.hasLink(linkId))
                 {
                     INavLink link = collection.getLink(linkId);
                     List<INavProperty> properties = linkWrapper.getRequestProperties(collection, link, index);
                     
                     // Edit the properties of the existing link
                     if (properties != null && !properties.isEmpty())
                         collection.editProperties(link, properties);
                 }
                 else
                 {
                     // All four adds must happen together for every new link, or the lists fall
                     // out of step for createLinks.
                     linkIds.add(linkId);
                     linkTypes.add(linkWrapper.getRequestLinkType(index));
                     linkRelationships.add(linkWrapper.getRequestRelationships(collection, index));
                     linkProperties.add(linkWrapper.getRequestProperties(index));
                 }
                 index++;
            }
 
            // Create links
            if (!linkIds.isEmpty())
            {
                 List<INavLink> links = collection.createLinks(linkIds, linkTypes, linkRelationships, linkProperties);

                 // createLinks must return one link per requested id. A null or short result is
                 // treated as failure, and the message names only the first requested id, not
                 // necessarily the one that failed.
                 if (links == null || (links.size() != linkIds.size()))
                 {
                     // The provider id comes from the collection rather than the path parameter.
                     Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, linkIds.get(0)};

                     LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_CREATE_ERROR", args);
                     throw new NavException(msg);
                 }

                 // Get the response data of linkView
	         NavLinkListWrapper wrapper = new NavLinkListWrapper(collection, links, "all", "all", false, false, version);
	         String responseData = wrapper.getResponseData(httpHeaders, pretty);

                 // Get response for status 200
                 response = getOkResponse(httpHeaders, responseData, version, "linkView");
            }
            else
                // Get response for status 200 with out response data
                response = getOkResponse(httpHeaders, version);
        }
        catch(Exception e)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
                 Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
	finally
	{
	   if (collection != null)
	   {
	       // Unlock the collection
	       collection.unlock();

               // Destroy the collection if not being cached 
               if (collection.m_disableCache)
               {
		   try
		   {
		        collection.destroy(false);
		        collection = null;
	           }
		   catch(NavException navExcep)
	           {
                        if (Log.logger.isLoggable(Level.SEVERE))
                             Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
	           }
		}
            }
	}

        return response;
    }
    
    /**
     * Create or update a list of links, given the request JSON object containing a list of links.
     */
    @MultiPUT
    @Path("/{providerId}/datasets/{datasetId}/links")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasetLinks(@Context HttpHeaders httpHeaders,
                                                         @Context UriInfo     uriInfo,
				  @PathParam("providerId") String  providerId, 
				  @PathParam("datasetId")  String  datasetId,
			          @QueryParam("cli")       boolean cli,
				  @QueryParam("version")   double  version,
				  @QueryParam("pretty")    boolean pretty,
				  RequestBody                      body )
    {
       // The dataset-only put route delegates with a null datasourceId.
       return multiPutDatasourceDatasetLinks(httpHeaders, uriInfo, providerId, null, datasetId, cli, version,
                                             pretty, body); 
    }

    /**
     * Delete links, given the filter conditions in request body.
     */
    @MultiDELETE
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiDeleteDatasourceDatasetLinks(@Context HttpHeaders httpHeaders,
                                                                 @Context UriInfo     uriInfo,
                                                      @PathParam("providerId")   String  providerId, 
                                                      @PathParam("datasourceId") String  datasourceId, 
				                      @PathParam("datasetId")    String  datasetId, 
                                                      @QueryParam("cli")         boolean cli,
                                                      @QueryParam("version")     double  version,
                                                      @QueryParam("pretty")      boolean pretty,
                                                      RequestBody                        body )
    {
        final String methodName = "multiDeleteDatasourceDatasetLinks";
        Response response = null;

        version = getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "***** " + methodName +
                          " providerId=" + providerId +
                          " datasourceId=" + datasourceId +
                          " datasetId=" + datasetId +
                          " pretty=" + pretty +
                          " version=" + version);
        }

        // Stays null until getCollection returns, so failed header checks skip the unlock in the
        // finally block.
        NavCollection collection = null;

        try
        {
            // Check Accept
            validateAccept(httpHeaders);

            // Check content type
            validateContentType(httpHeaders, "deleteFilter");

            // Get dataset collection
            collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

            // Get the request delete filters
            NavDeleteFilterWrapper deleteWrapper = new NavDeleteFilterWrapper(httpHeaders, body.getRequestData());

            boolean permanent = deleteWrapper.isPermanent();
            List<String> deleteIds = deleteWrapper.getRequestDeleteIds();
            String deleteCondition = deleteWrapper.getRequestDeleteCondition();

            // Get the link objects
            if (deleteIds != null && !deleteIds.isEmpty())
            {
                List<INavLink> links = new ArrayList<INavLink>(deleteIds.size());

                // Each id is looked up individually, so the list handed to deleteLinks is in
                // request order.
                for (String id : deleteIds)
                    links.add(collection.getLink(id));

                // A false result from deleteLinks fails the whole request. The message names the
                // first requested id, not necessarily one that failed.
                if (!links.isEmpty() && !collection.deleteLinks(links, permanent))
                {
                     Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, deleteIds.get(0)};

                     LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_DELETE_ERROR", args);
                     throw new NavException(msg);
                }
            }
            else
            if (deleteCondition != null)
                collection.deleteLinks(deleteCondition, permanent);

            // Get response for status 200 
            response = getOkResponse(httpHeaders, version);
        }
        catch(Exception e)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }
	finally
	{
	   if (collection != null)
	   {
	       // Unlock the collection
	       collection.unlock();

               // Destroy the collection if not being cached 
               if (collection.m_disableCache)
               {
		   try
		   {
		        collection.destroy(false);
		        collection = null;
	           }
		   catch(NavException navExcep)
	           {
                        if (Log.logger.isLoggable(Level.SEVERE))
                             Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
	           }
		}
            }
	}

       return response;
    }
    
    /**
     * Delete links, given the filter conditions in request body.
     */
    @MultiDELETE
    @Path("/{providerId}/datasets/{datasetId}/links")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
   
    public Response multiDeleteDatasetLinks (@Context HttpHeaders httpHeaders,
                                                             @Context UriInfo     uriInfo,
				      @PathParam("providerId") String  providerId, 
				      @PathParam("datasetId")  String  datasetId, 
				      @QueryParam("cli")       boolean cli,
				      @QueryParam("version")   double  version,
				      @QueryParam("pretty")    boolean pretty,
				      RequestBody                      body)
    {
        // The dataset-only delete route delegates with a null datasourceId.
        return multiDeleteDatasourceDatasetLinks(httpHeaders, uriInfo, providerId, null, datasetId, 
                                                 cli, version, pretty, body);
    }

 

	/**
	 * Returns one link, or a link template, as JSON in the "linkView" form.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links/{linkId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasourceId") String datasourceId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, 
			@QueryParam("optimize") boolean optimize,
			@QueryParam("metadata") boolean metadata
			) {
		final String methodName = "getDatasourceDatasetLink";
		
		Response response = null;
		
		// These are read from the raw query rather than bound as parameters. Both may be null when
		// absent.
		String properties = getParm("properties", uriInfo);
		String relationshipProperties = getParm("relationshipProperties", uriInfo);
		
		// The value from getAcceptVersion replaces the query value. This resolved version is what
		// gets logged and passed to every later call. An absent version query parameter arrives as
		// 0.0.
		version = getAcceptVersion(httpHeaders, version);
		
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName +
					" providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId +
					" linkId=" + linkId + " properties=" + properties + " relationshipProperties=" + relationshipProperties +
					" metadata=" + metadata + " pretty=" + pretty + " optimize=" + optimize + " version=" + version);
		}
		
		NavCollection collection = null;
		
		try {					
			validateAccept(httpHeaders, "linkView");
			
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			
			INavLink link = null; 
			
			// The literal id "template" is not looked up as a stored link. A blank link of the
			// type named by the linkType query parameter is built instead. All properties and
			// metadata are then forced on, whatever the query asked for.
			if (linkId.equals("template")) {
				String linkType = getParm("linkType", uriInfo);
				link = collection.createLinkTemplate(linkType);
				properties = "all";
				metadata = true;
			}
			else {
			    link = collection.getLink(linkId);
			}
				
		    NavLinkWrapper wrapper = new NavLinkWrapper(collection, link, properties, relationshipProperties, metadata, optimize, version);
		    
		    String responseData = wrapper.getResponseData(httpHeaders, pretty);
	
			response = getOkResponse(httpHeaders, responseData, version, "linkView");
			
			return response;
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
			
			return response;
		}
		finally {		
			// Runs on success and on error alike. The collection is null only when getCollection
			// threw, so there is nothing to release. Otherwise it is always unlocked, and
			// destroyed too when its cache is disabled.
			if (collection != null) {
				collection.unlock();
				
				if (collection.m_disableCache) {
					try {
						collection.destroy(false);
						collection = null;
					}
					catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) {
							Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
						}
					}
				}
			}
		}
	}
	
	@GET
	@Path("/{providerId}/datasets/{datasetId}/links/{linkId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			@QueryParam("optimize") boolean optimize,
			@QueryParam("metadata") boolean metadata
		) {
		// Routes without a datasource reuse the full handler with a null datasourceId.
		return getDatasourceDatasetLink(httpHeaders, uriInfo, providerId, null, datasetId, linkId, cli, version, pretty, optimize, metadata);
	}
	
	/**
	 * Replaces the link if it exists and creates it if not. Either way the stored link is returned
	 * in full.
	 */
	@PUT
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links/{linkId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response putDatasourceDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasourceId") String datasourceId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty,
			RequestBody body) {		
		final String methodName = "putDatasourceDatasetLink";
		
		Response response = null;
		
		version = getAcceptVersion(httpHeaders, version);
		
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName +
					" providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId +
					" linkId=" + linkId + " pretty=" + pretty + " version=" + version);
		}	
		
		NavCollection collection = null;

		try {					
			validateAccept(httpHeaders, "linkView");
			
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			
			NavLinkWrapper linkWrapper = new NavLinkWrapper(httpHeaders, body.getRequestData());		
			
			// createLinks and replaceLinks take parallel lists, one entry per link. Here each list
			// holds exactly one entry, and index 0 of the request body lines up with it.
			List<String> ids = new ArrayList<String>(1);
			List<List<NavRelationship>> relationships = new ArrayList<List<NavRelationship>>(1);
			List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);

			ids.add(linkId);
			relationships.add(linkWrapper.getRequestRelationships(collection, 0));
			properties.add(linkWrapper.getRequestProperties(0));
			
			List<INavLink> links = null;
		
			// The link type is read from the body only when creating. A replace keeps the existing
			// type.
			if (collection.hasLink(linkId)) {
				links = collection.replaceLinks(ids, relationships, properties);
			}
			else {
			List<String> types = new ArrayList<String>(1);
			types.add(linkWrapper.getRequestLinkType(0));
			links = collection.createLinks(ids, types, relationships, properties);
			}
			
			// Exactly one link must come back for the single id sent. Zero, several or null is
			// reported as LINK_CREATE_ERROR.
			if (links == null || links.size() != 1) {
				Object[] args = { collection.getResponseProviderId(), datasourceId, datasetId, linkId };
			    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_CREATE_ERROR", args);
			    throw new NavException(msg);
			}
			
			// The response always carries all properties and relationships, without metadata or
			// optimization, whatever the request asked for.
			NavLinkWrapper wrapper = new NavLinkWrapper(collection, links.get(0), "all", "all", false, false, version);
			
			String responseData = wrapper.getResponseData(httpHeaders, pretty);
	
			response = getOkResponse(httpHeaders, responseData, version, "linkView");
			
			return response;
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
			
			return response;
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
							Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
						}
					}
				}
			}
		}
	}
	
	@PUT
	@Path("/{providerId}/datasets/{datasetId}/links/{linkId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response putDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo, 
			@PathParam("providerId") String providerId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, 
			RequestBody body) {		
		// Routes without a datasource reuse the full handler with a null datasourceId.
		return putDatasourceDatasetLink(httpHeaders, uriInfo, providerId, null, datasetId, linkId, cli, version, pretty, body);
	}

	/**
	 * Unlike PUT, POST on an existing link only edits its properties. Type and relationships in
	 * the body are ignored in that case.
	 */
	@POST
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links/{linkId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasourceDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasourceId") String datasourceId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, 
			RequestBody body) {		
		final String methodName = "postDatasourceDatasetLink";
		
		Response response = null;
		
		version = getAcceptVersion(httpHeaders, version);
			
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName +
					" providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId +
					" linkId=" + linkId + " pretty=" + pretty + " version=" + version);
		}	
		
		NavCollection collection = null;
		
		try {					
			validateAccept(httpHeaders, "linkView");
			// POST also checks the request Content-Type against "linkView" before the body is
			// read.
			validateContentType(httpHeaders, "linkView");
			
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			
			NavLinkWrapper linkWrapper = new NavLinkWrapper(httpHeaders, body.getRequestData());
	
			//Modify existing link (named link) properties if the link exists
			if (collection.hasLink(linkId)) {
				INavLink link = collection.getLink(linkId);
				List<INavProperty> props = linkWrapper.getRequestProperties(collection, link, 0);
				// A body with no properties leaves the link untouched. The request still succeeds.
				if (props != null && !props.isEmpty()) {
					collection.editProperties(link, props);
				}
				// The edit path answers with a plain OK and no link body.
				response = getOkResponse(httpHeaders, version);
				return response;
			}
			else {
				
				List<String> ids = new ArrayList<String>(1);
				List<String> types = new ArrayList<String>(1);
				List<List<NavRelationship>> relationships = new ArrayList<List<NavRelationship>>(1);
				List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);

				ids.add(linkId);
				types.add(linkWrapper.getRequestLinkType(0));
				relationships.add(linkWrapper.getRequestRelationships(collection, 0));
				properties.add(linkWrapper.getRequestProperties(0));
				
				List<INavLink> links = collection.createLinks(ids, types, relationships, properties);
			
				// Only emptiness is checked here, and only the first returned link is reported.
				if (links == null || links.isEmpty()) {
					Object[] args = { collection.getResponseProviderId(), datasourceId, datasetId, linkId };
				    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_CREATE_ERROR", args);
				    throw new NavException(msg);
				}
				
				NavLinkWrapper wrapper = new NavLinkWrapper(collection, links.get(0), "all", "all", false, false, version);
				
				String responseData = wrapper.getResponseData(httpHeaders, pretty);
		
				response = getOkResponse(httpHeaders, responseData, version, "linkView");
			
				return response;
			}

		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
			
			return response;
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
							Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
						}
					}
				}
			}
		}
	}
	
	@POST
	@Path("/{providerId}/datasets/{datasetId}/links/{linkId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, 
			RequestBody body) {		
		// Routes without a datasource reuse the full handler with a null datasourceId.
		return postDatasourceDatasetLink(httpHeaders, uriInfo, providerId, null, datasetId, linkId, cli, version, pretty, body);
	}
	
	/**
	 * Deletes one link. The remove query parameter chooses between permanent deletion and removal.
	 */
	@DELETE
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/links/{linkId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasourceDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasourceId") String datasourceId, 
			@PathParam("datasetId") String datasetId, 
			@PathParam("linkId") String linkId, 
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version,
			@QueryParam("pretty") boolean pretty, 
			@QueryParam("remove") boolean remove
		) {		
		final String methodName = "deleteDatasourceDatasetLink";
		
		Response response = null;
		
		version = getAcceptVersion(httpHeaders, version);
			
		if (Log.logger.isLoggable(Level.FINE)) {
			Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** " + methodName +
					" providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId +
					" linkId=" + linkId + 	" remove=" + remove + " pretty=" + pretty + " version=" + version);
		}	
		
		NavCollection collection = null;
		
		try {					
			// No view name is passed, since a successful delete returns no link body.
			validateAccept(httpHeaders);
			
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			
			List<INavLink> links = new ArrayList<INavLink>(1);
			
			links.add(collection.getLink(linkId));
			
			// An absent remove parameter binds to false, so the default is a permanent delete.
			// Only remove=true asks for a non-permanent one.
			boolean permanent = !remove;
			
			// A false result becomes LINK_DELETE_ERROR, which the catch block turns into the error
			// response.
			if (!collection.deleteLinks(links, permanent)) {
				Object[] args = { collection.getResponseProviderId(), datasourceId, datasetId, linkId };
			    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_DELETE_ERROR", args);
			    throw new NavException(msg);
			}

			response = getOkResponse(httpHeaders, version);
			
			return response;
		}
		catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
			
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
			
			return response;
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
							Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", navExcep);
						}
					}
				}
			}
		}
	}
	
	@DELETE
	@Path("/{providerId}/datasets/{datasetId}/links/{linkId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasetLink(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, 
			@PathParam("datasetId") String datasetId,
			@PathParam("linkId") String linkId,
			@QueryParam("cli") boolean cli, 
			@QueryParam("version") double version, 
			@QueryParam("pretty") boolean pretty,
			@QueryParam("remove") boolean remove
		) {		
		// Routes without a datasource reuse the full handler with a null datasourceId.
		return deleteDatasourceDatasetLink(httpHeaders, uriInfo, providerId, null, datasetId, linkId, cli, version,  pretty, remove);
	}

    /**
     * Lists the relationships of a dataset, optionally scoped to a datasource. Under JAX-RS,
     * absent primitive query parameters arrive as 0 or false, so leaving out start and count
     * passes 0 for both. relationshipIds, properties and sort are read from the URI rather than
     * declared as parameters.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceDatasetRelationships(@Context HttpHeaders httpHeaders,
                                                      @Context UriInfo uriInfo,
                                                      @PathParam("providerId")  String providerId,
                                                      @PathParam("datasourceId") String datasourceId,
                                                      @PathParam("datasetId")   String datasetId,
                                                      @QueryParam("cli")       boolean cli,
                                                      @QueryParam("version")   double version,
                                                      @QueryParam("pretty")    boolean pretty,
                                                      @QueryParam("optimize")  boolean optimize,
                                                      @QueryParam("start")       int start,
                                                      @QueryParam("count")       int count,
                                                      @QueryParam("condition") String condition,
                                                      @QueryParam("metadata")  boolean metadata)
      {
        final String METHOD_NAME = "getDatasourceDatasetRelationships";
        Response response = null;
        String relationshipIds = getParm("relationshipIds", uriInfo);
        String properties = getParm("properties", uriInfo);
        String sort = getParm("sort", uriInfo);

        // From here on the method uses the version returned by getAcceptVersion, not the raw query
        // value.
        version = this.getAcceptVersion(httpHeaders, version);
        if (Log.logger.isLoggable(Level.FINE))
          Log.logger.logp(Level.FINE, this.getClass().getName(), METHOD_NAME, "***** " + METHOD_NAME + " providerId=" + providerId +
                              " datasourceId=" + datasourceId +
                              " datasetId=" + datasetId +
                              " relationshipIds=" + relationshipIds +
                              " properties=" + properties +
                              " metadata=" + metadata +
                              " start=" + start +
                              " count=" + count +
                              " condition=" + condition +
                              " sort=" + sort +
                              " pretty=" + pretty +
                              " optimize=" + optimize +
                              " version=" + version);

        NavCollection collection = null;
        try
          {
            this.validateAccept(httpHeaders, "relationshipViewList");
            // Condition and sort are parsed before the collection is fetched. A parse failure
            // therefore leaves collection null, and the finally block has nothing to unlock.
            NavFilterAndSort filterAndSort = new NavFilterAndSort(condition,sort);
            collection = NavCollection.getCollection(providerId,datasourceId,datasetId,httpHeaders,uriInfo,version);
            List<INavRelationship> relationships = collection.getRelationships(start,count,relationshipIds,filterAndSort);
            NavRelationshipListWrapper wrapper = new NavRelationshipListWrapper(collection,relationships,properties,metadata,
                                                                                filterAndSort,optimize,version);
            String responseData = wrapper.getResponseData(httpHeaders,pretty);
            response = this.getOkResponse(httpHeaders,responseData,version,"relationshipViewList");
          }
        catch (NavFilterAndSortException fse)
          {
            if (Log.logger.isLoggable(Level.SEVERE))
              Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"unexpected exception:",fse);
            // Any NavFilterAndSortException from the try block is reported as a parameter error
            // naming "condition" with its value.
            Object[] args = new Object[]{ "condition", condition };
            LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR",args);
            response = this.getExceptionResponse(httpHeaders,new NavException(msg,fse),cli,version,pretty);
          }
        catch (Exception e)
          {
            if (Log.logger.isLoggable(Level.SEVERE))
              Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"unexpected exception:",e);
            response = this.getExceptionResponse(httpHeaders,e,cli,version,pretty);
          }
        finally
          {
            // The collection is non-null only once getCollection has returned, and it is unlocked
            // on every exit, including exceptions thrown later in the try block. With the cache
            // disabled it is also destroyed. A destroy failure is only logged, and the response
            // already built is still returned.
            if (collection != null)
              {
                collection.unlock();
                // Always destroy the collection if cache is disabled.
                if (collection.m_disableCache)
                  {
                    try { collection.destroy(false); collection = null; } catch (NavException navExcep) { if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"unexpected exception:",navExcep); }
                  }
              }
          }
        
        return response;
      }

    @GET
    @Path("/{providerId}/datasets/{datasetId}/relationships")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasetRelationships(@Context HttpHeaders httpHeaders,
                                            @Context UriInfo uriInfo,
                                            @PathParam("providerId")  String providerId,
                                            @PathParam("datasetId")   String datasetId,
                                            @QueryParam("cli")       boolean cli,
                                            @QueryParam("version")   double version,
                                            @QueryParam("pretty")    boolean pretty,
                                            @QueryParam("optimize")  boolean optimize,
                                            @QueryParam("start")       int start,
                                            @QueryParam("count")       int count,
                                            @QueryParam("condition") String condition,
                                            @QueryParam("metadata")  boolean metadata)
      {
        // Same listing without a datasource: null is passed as the datasource id.
        return this.getDatasourceDatasetRelationships(httpHeaders,uriInfo,providerId,null,datasetId,
                                                        cli,version,pretty,optimize,start,count,condition,metadata);
      }

    /**
     * Bulk create or update of relationships. The CURI or DIS handler is chosen by the body's
     * content type. Every call goes through the same locking and cleanup in the finally block.
     */
    @MultiPUT
    @Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasourceDatasetRelationships(@Context HttpHeaders httpHeaders,
                                                           @Context UriInfo uriInfo,
                                                           @PathParam("providerId") String providerId,
                                                           @PathParam("datasourceId") String datasourceId,
                                                           @PathParam("datasetId")    String datasetId,
                                                           @QueryParam("cli")       boolean cli,
                                                           @QueryParam("version")   double version,
                                                           @QueryParam("pretty")    boolean pretty,
                                                           RequestBody body)
      {
        final String METHOD_NAME = "multiPutDatasourceDatasetRelationships";
        Response response = null;
        version = this.getAcceptVersion(httpHeaders, version);

        if (Log.logger.isLoggable(Level.FINE)) Log.logger.logp(Level.FINE, this.getClass().getName(), METHOD_NAME, "***** " + METHOD_NAME + " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " relationshipIds=" + " pretty=" + pretty + " version=" + version);

        NavCollection collection = null;
        try
          {
            validateContentType(httpHeaders,new String[]{"relationshipViewList","instanceUpdateList"});
            String format = this.getContentTypeFormat(httpHeaders);
            // The body's content type picks the protocol, and each one requires its own Accept
            // type. relationshipViewList must be accepted as relationshipViewList, while
            // instanceUpdateList must accept instanceUpdateStatus.
            if (format.equals("relationshipViewList"))
              {
                this.validateAccept(httpHeaders,"relationshipViewList");
                collection = NavCollection.getCollection(providerId,datasourceId,datasetId,httpHeaders,uriInfo,version);
                response = this.CURI_multiPutRelationships(httpHeaders,uriInfo,version,pretty,body,collection);
              }
            else if (format.equals("instanceUpdateList"))
              {
                this.validateAccept(httpHeaders,"instanceUpdateStatus");
                collection = NavCollection.getCollection(providerId,datasourceId,datasetId,httpHeaders,uriInfo,version);
                response = this.DIS_multiPutRelationships(httpHeaders,uriInfo,version,pretty,body,collection);
              }
          }
        catch (Exception e)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"unexpected exception:",e);
            response = this.getExceptionResponse(httpHeaders,e,cli,version,pretty);
          }
        finally
          {
            if (collection != null)
              {
                collection.unlock();
                // Always destroy the collection if cache is disabled.
                if (collection.m_disableCache)
                  {
                    try { collection.destroy(false); collection = null; } catch (NavException navExcep) { if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME,"unexpected exception:",navExcep); }
                  }
              }
          }

        return response;
      }

    @MultiPUT
    @Path("/{providerId}/datasets/{datasetId}/relationships")
    @Consumes("application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response multiPutDatasetRelationships(@Context HttpHeaders httpHeaders,
                                                 @Context UriInfo uriInfo,
                                                 @PathParam("providerId") String providerId,
                                                 @PathParam("datasetId")    String datasetId,
                                                 @QueryParam("cli")       boolean cli,
                                                 @QueryParam("version")   double version,
                                                 @QueryParam("pretty")    boolean pretty,
                                                 RequestBody body)
      {
        // Same bulk update without a datasource: null is passed as the datasource id.
        return this.multiPutDatasourceDatasetRelationships(httpHeaders,uriInfo,providerId,null,datasetId,cli,version,pretty,body);
      }

    /**
     * Ids the collection already holds get their properties edited right away, one by one. Unknown
     * ids are gathered into five index-aligned lists and created in a single batch after the loop.
     * Edits therefore happen before any create, so a failed create is raised after those edits
     * have run.
     */
    public Response CURI_multiPutRelationships(HttpHeaders httpHeaders, UriInfo uriInfo, double version,
                                               boolean pretty, RequestBody body, NavCollection collection) throws NavException
    {
        Response response = null;
        NavRelationshipWrapper relationshipWrapper = new NavRelationshipWrapper(httpHeaders,body.getRequestData());
        int relationshipCount = relationshipWrapper.getRequestRelationshipCount();
        List<String> ids = new ArrayList<String>(relationshipCount);
        List<String> types = new ArrayList<String>(relationshipCount);
        List<INavNode> sourceNodes = new ArrayList<INavNode>(relationshipCount);
        List<INavNode> targetNodes = new ArrayList<INavNode>(relationshipCount);
        List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(relationshipCount);
        for (int relationshipIndex=0; relationshipIndex<relationshipCount; relationshipIndex++)
          {
          String relationshipId = relationshipWrapper.getRequestRelationshipId(relationshipIndex);
          if (collection.hasRelationship(relationshipId))
            {
            INavRelationship relationship = collection.getRelationship(relationshipId);
            List<INavProperty> props = relationshipWrapper.getRequestProperties(collection,relationship,relationshipIndex);
            // A null or empty property list leaves an existing relationship untouched, with no
            // edit call.
            if (props != null && !props.isEmpty())
              {
              collection.editProperties(relationship, props);
              }
            }
          else
            {
            ids.add(relationshipId);
            types.add(relationshipWrapper.getRequestRelationshipType(relationshipIndex));
            sourceNodes.add(relationshipWrapper.getRequestSourceNode(collection,relationshipIndex));
            targetNodes.add(relationshipWrapper.getRequestTargetNode(collection,relationshipIndex));
            // New relationships take their properties from the request alone, without consulting
            // the collection.
            properties.add(relationshipWrapper.getRequestProperties(relationshipIndex));
            }
          }
        if (!ids.isEmpty())
          {
          List<INavRelationship> relationships = collection.createRelationships(ids,types,sourceNodes,targetNodes,properties);
          
          // A null list or a count mismatch fails the whole request. The error names only the
          // first requested id, not the ones that failed.
          if (relationships == null || relationships.size() != ids.size())
            {
              Object[] args = new Object[]{ collection.getResponseProviderId(),collection.getDatasourceId(), collection.getDatasetId(), ids.get(0) };
              LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_CREATE_ERROR",args);
              throw new NavException(msg);
            }
          NavRelationshipListWrapper wrapper = new NavRelationshipListWrapper(collection,relationships,"all",false,false,version);
          String responseData = wrapper.getResponseData(httpHeaders,pretty);
          response = getOkResponse(httpHeaders,responseData,version,"relationshipView");
          }
        else
          {
          // A request that only edited existing relationships, or held none, gets an OK with no
          // body. Only created relationships are echoed back.
          response = getOkResponse(httpHeaders, version);
          }
        return response;
    }
    
    /**
     * Applies a DIS update list keyed by NavIdentifier. Each entry is either created or has its
     * properties replaced, and the reply holds one true or false per entry.
     */
    public Response DIS_multiPutRelationships(HttpHeaders httpHeaders, UriInfo uriInfo,
                                              double version, boolean pretty, RequestBody body,
                                              NavCollection collection) throws NavException
    {
        Response response = null;

        DISUpdateListWrapper updateWrapper = new DISUpdateListWrapper(httpHeaders,body.getRequestData());
        Map<NavIdentifier,List<NavProperty>> propMap = updateWrapper.getRequestProperties();
        Map<NavIdentifier,Boolean> results = new HashMap<NavIdentifier,Boolean>(propMap.size());
        if (propMap != null && !propMap.isEmpty())
            {
            boolean success = true;
            try
            {
                int relationshipCount = propMap.size();
                List<NavIdentifier> createIdentifiers = new ArrayList<NavIdentifier>(relationshipCount);
                List<String> createIds = new ArrayList<String>(relationshipCount);
                List<String> createTypes = new ArrayList<String>(relationshipCount);
                List<List<NavProperty>> createProps = new ArrayList<List<NavProperty>>(relationshipCount);
                List<INavNode> createSourceNodes = new ArrayList<INavNode>(relationshipCount);
                List<INavNode> createTargetNodes = new ArrayList<INavNode>(relationshipCount);
                List<NavIdentifier> replaceIdentifiers = new ArrayList<NavIdentifier>(relationshipCount);
                List<String> replaceIds = new ArrayList<String>(relationshipCount);
                List<List<NavProperty>> replaceProps = new ArrayList<List<NavProperty>>(relationshipCount);
                for (NavIdentifier identifier : propMap.keySet())
                {
                    String relationshipId = identifier.getId();
                    List<NavProperty> props = propMap.get(identifier);
                    // An id starting with "::CREATE" always goes to the create batch. Any other id
                    // is created only when the collection does not already hold it; otherwise its
                    // properties replace the existing ones.
                    if (relationshipId.startsWith("::CREATE") || !collection.hasRelationship(relationshipId))
                        {
                        // Every create entry needs "source" and "target" identifier attributes,
                        // which are resolved to nodes in this collection.
                        NavIdentifier sourceId = (NavIdentifier)identifier.getAttribute("source");
                        NavIdentifier targetId = (NavIdentifier)identifier.getAttribute("target");
                        createIdentifiers.add(identifier);
                        // A null id is passed for every create, so the collection chooses the id;
                        // the request's own id (including a "::CREATE" placeholder) is not used as
                        // the new relationship's id.
                        createIds.add(null);
                        createTypes.add(identifier.getType());
                        createProps.add(props);
                        createSourceNodes.add(collection.getNode(sourceId.getId()));
                        createTargetNodes.add(collection.getNode(targetId.getId()));
                        }
                    else 
                        {
                        replaceIdentifiers.add(identifier);
                        replaceIds.add(identifier.getId());
                        replaceProps.add(props);
                        }
                }
                if (!createIds.isEmpty())
                    {
                    List<INavRelationship> relationships = collection.createRelationships(createIds,createTypes,createSourceNodes,createTargetNodes,createProps);
                    // A null list or a count mismatch marks every create in the batch as failed,
                    // even if some were made. Replaces are still attempted afterwards.
                    if (relationships == null || relationships.size() != createIdentifiers.size())
                        {
                            success = false;
                            for (NavIdentifier identifier : createIdentifiers)
                            {
                                results.put(identifier, false);
                            }
                        }
                    else
                        {
                        for (int index = 0; index < relationships.size(); index++)
                            {
                            INavRelationship relationship = relationships.get(index);
                            NavIdentifier identifier = createIdentifiers.get(index);
                            // The returned list is read by position, so the i-th created
                            // relationship is taken to belong to the i-th create identifier. The
                            // identifier is rewritten in place with the id and mdrId the
                            // collection assigned, and the status response carries those values
                            // back to the caller.
                            identifier.setId(relationship.getRelationshipId());
                            identifier.setAttribute("mdrId", relationship.getAttribute("mdrId"));
                            results.put(identifier, true);
                            }
                        }
                    }
                if (!replaceIds.isEmpty())
                    {
                    List<INavRelationship> relationships = collection.replaceRelationships(replaceIds,replaceProps);
                    // Same rule for replaces: a null list or a wrong count fails every replace
                    // entry, and success turns false.
                    if (relationships == null || relationships.size() != replaceIdentifiers.size())
                        {
                            success = false;
                            for (NavIdentifier identifier : replaceIdentifiers)
                            {
                                results.put(identifier, false);
                            }
                        }
                    else
                        {
                        for (int index = 0; index < relationships.size(); index++)
                            {
                            // no id or mdrid to set, just success
                            NavIdentifier identifier = replaceIdentifiers.get(index);
                            results.put(identifier, true);
                            }
                        }
                    }
            }
            catch (NavException ne)
            {
                // Results already recorded before the exception are kept. Entries still without a
                // result are settled by the loop below.
                success = false;
            }
            // Example: three entries, two creates succeed, then the replace throws NavException.
            // The creates keep true, and the replace entry has no result yet, so it reports
            // whether its id still exists in the collection.
            for (NavIdentifier identifier : propMap.keySet())
                {
                if (!results.containsKey(identifier))
                    {
                    // Without a recorded result: true on success, otherwise whether the relationship exists.
                    results.put(identifier, success?true:collection.hasRelationship(identifier.getId()));
                    }
                }
            }
              
            // With no entries the results map is empty, and an instanceUpdateStatus OK response is
            // still returned.
            DISUpdateStatusWrapper wrapper = new DISUpdateStatusWrapper(collection,results,version);
            String responseData = wrapper.getResponseData(httpHeaders, pretty);
            response = getOkResponse(httpHeaders,responseData,version,"instanceUpdateStatus");

        return response;
    }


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

	
	/**
	 * Writes one relationship by id, replacing it if the collection already has it and creating it
	 * otherwise. It carries no HTTP annotations and never unlocks or destroys the collection, so
	 * the caller owns both.
	 */
	public Response DIS_putRelationship(HttpHeaders httpHeaders, UriInfo uriInfo, String relationshipId, double version,
			boolean pretty, RequestBody body, NavCollection collection) throws NavException {
		
        Response response = null;
        
        DISRelationshipWrapper relationshipWrapper = new DISRelationshipWrapper(httpHeaders, body.getRequestData());
        
        // The collection calls take parallel lists, and index 0 of every list describes the same
        // relationship, so each add must keep that alignment.
        List<String> ids = new ArrayList<String>(1);
        List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);
        ids.add(relationshipId);        
        properties.add(relationshipWrapper.getRequestProperties());
        
        List<INavRelationship> relationships = null;
        
        // Replace keeps the existing endpoints and sends only new properties; create also needs
        // the type and the source and target nodes resolved against this collection.
        if(collection.hasRelationship(relationshipId)){
            // replace relationship
        	relationships = collection.replaceRelationships(ids, properties);
        } else {
            // create new relationship
            List<String> types = new ArrayList<String>(1);
            List<INavNode> sourceNodes = new ArrayList<INavNode>(1);
            List<INavNode> targetNodes = new ArrayList<INavNode>(1);
            types.add(relationshipWrapper.getRequestRelationshipType());
            sourceNodes.add(relationshipWrapper.getRequestSourceNode(collection));
            targetNodes.add(relationshipWrapper.getRequestTargetNode(collection));
        	relationships = collection.createRelationships(ids, types, sourceNodes, targetNodes, properties);
        } 
        
        // Success needs exactly one relationship back; null, empty or extra results all give a 500
        // with no body.
        if(relationships != null && relationships.size() == 1){
          response = getOkResponse(httpHeaders, version);            	
        } else {
          response = getStatusResponse(Response.Status.INTERNAL_SERVER_ERROR, httpHeaders, version);            	
        }

        return response;
		
	}

	/**
	 * Creates a relationship, or edits the properties of an existing one, in the given dataset.
	 * Every failure, including a failed create, is caught and turned into an exception response
	 * instead of reaching the container.
	 */
	@POST
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships/{relationshipId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasourceDatasetRelationship(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId, 
			@PathParam("datasetId") String datasetId, @PathParam("relationshipId") String relationshipId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			RequestBody body) {

		final String methodName = "postDatasourceDatasetRelationship";

		Response response = null;
		// Reassigned before logging so the log and every later call use the version the Accept
		// header settles on.
		version = getAcceptVersion( httpHeaders, version );		
		if(Log.logger.isLoggable(Level.FINE))
				Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
			"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " relationshipId=" + relationshipId + " pretty=" + pretty + " version=" + version );
		
		NavCollection collection = null;

		try {

			// Check if the HTTP request accept and content-type headers are valid
			validateAccept(httpHeaders, "relationshipView");
			// Both headers are checked before the collection is fetched, so a bad request never
			// takes the collection lock.
			validateContentType(httpHeaders, "relationshipView");
            
			// Get the relationship data from the request
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
            // Only entry 0 of the request body is read below, so any further entries in the body
            // are ignored.
            NavRelationshipWrapper relationshipWrapper = new NavRelationshipWrapper(httpHeaders, body.getRequestData());
            
            if(collection.hasRelationship(relationshipId)){
                // edit the properties of the existing relationship
                INavRelationship relationship = collection.getRelationship(relationshipId);
                List<INavProperty> props = relationshipWrapper.getRequestProperties(collection, relationship, 0);
                // With no properties in the body nothing is edited, but the call still answers OK.
                if (props != null && !props.isEmpty()) {
                    collection.editProperties(relationship, props);
                }
                // An edit returns no body, unlike a create, which returns the new relationship.
                response = getOkResponse(httpHeaders, version);
            } else {
                // create new relationship
                List<String> ids = new ArrayList<String>(1);
                List<String> types = new ArrayList<String>(1);
                List<INavNode> sourceNodes = new ArrayList<INavNode>(1);
                List<INavNode> targetNodes = new ArrayList<INavNode>(1);
                List<List<NavProperty>> properties = new ArrayList<List<NavProperty>>(1);
                ids.add(relationshipId);
                // Index 0 keeps the type, source node, target node and properties aligned with the
                // id added just above.
                types.add(relationshipWrapper.getRequestRelationshipType(0));
                sourceNodes.add(relationshipWrapper.getRequestSourceNode(collection, 0));
                targetNodes.add(relationshipWrapper.getRequestTargetNode(collection, 0));
                properties.add(relationshipWrapper.getRequestProperties(0));
                
                List<INavRelationship> relationships = collection.createRelationships(ids, types, sourceNodes, targetNodes, properties);
                // A null or empty result is raised as a NavException so the catch below builds the
                // error response with the provider, datasource, dataset and relationship ids.
                if (relationships == null || relationships.isEmpty()) {
                    Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, relationshipId};
                    LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_CREATE_ERROR", args);
                    throw new NavException(msg);
                }
                // Serialises the created relationship with the "all" setting, in the same version
                // the request negotiated.
                NavRelationshipWrapper wrapper = new NavRelationshipWrapper( collection, relationships.get(0), "all", false, false, version );
                String responseData = wrapper.getResponseData(httpHeaders, pretty);
                response = getOkResponse(httpHeaders, responseData, version, "relationshipView");
            }
		} catch(Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			// The cli and pretty flags shape the error body the same way they shape a success
			// body.
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		}  finally {
			// If getCollection threw, collection is still null and there is no lock to release.
			if(collection != null){
				collection.unlock();
				// The lock is released before destroy, so a failing destroy still leaves the
				// collection unlocked. Destroy runs only when caching is off for this collection.
				if(collection.m_disableCache){
		      try {
		        collection.destroy(false);
		        collection = null;
		      } catch (NavException navExcep){
				    //clean up as much as possible, at least the lock is gone.
				    if(Log.logger.isLoggable(Level.SEVERE))
			        Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
		      }					
				}
			}
		}

		return response;
	}

	@POST
	@Path("/{providerId}/datasets/{datasetId}/relationships/{relationshipId}")
	@Consumes("application/vnd.ibm.com.tivolidis.json")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response postDatasetRelationship(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@PathParam("relationshipId") String relationshipId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			RequestBody body) {

		// Dataset-only form of the path: it delegates with a null datasource id.
		return postDatasourceDatasetRelationship(httpHeaders, uriInfo, providerId, null, datasetId, relationshipId,
				cli, version, pretty, body);
	}
	
	/**
	 * Deletes one relationship. Only the Accept header is checked, because the request has no
	 * body.
	 */
	@DELETE
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/relationships/{relationshipId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasourceDatasetRelationship(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @PathParam("relationshipId") String relationshipId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("remove") boolean remove) {

		final String methodName = "deleteDatasourceDatasetRelationship";

		Response response = null;
		version = getAcceptVersion( httpHeaders, version );		
		if(Log.logger.isLoggable(Level.FINE))
				Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
			"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId + " relationshipId=" + relationshipId + " remove=" + remove + " pretty=" + pretty + " version=" + version );

		NavCollection collection = null;

		try {

			// Check if the HTTP request accept header is valid
			validateAccept(httpHeaders);

			// Delete the relationship in the collection
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);
			List<INavRelationship> relationships = new ArrayList<INavRelationship>(1);
			relationships.add(collection.getRelationship(relationshipId));
			// A missing "remove" query parameter binds to false, so by default the delete is
			// permanent; remove=true asks for a non-permanent delete.
			boolean permanent = !remove;
			// A false result is raised as a NavException so the catch builds the error response
			// with the provider, datasource, dataset and relationship ids.
			if (!collection.deleteRelationships(relationships, permanent)) {
				Object[] args = {collection.getResponseProviderId(), datasourceId, datasetId, relationshipId};
				LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_DELETE_ERROR", args);
				throw new NavException(msg);
			}

			// create the HTTP response
			response = getOkResponse(httpHeaders, version);

		} catch(Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		} finally {
			if(collection != null){
				collection.unlock();
				if(collection.m_disableCache){
				  try {
		        collection.destroy(false);
		        collection = null;
          } catch (NavException navExcep){
            //clean up as much as possible, at least the lock is gone.
            if(Log.logger.isLoggable(Level.SEVERE))
              Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
          }         
				}
			}
		}

		return response;
	}

	@DELETE
	@Path("/{providerId}/datasets/{datasetId}/relationships/{relationshipId}")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response deleteDatasetRelationship(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@PathParam("relationshipId") String relationshipId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("remove") boolean remove) {

		// Dataset-only form of the delete path: it delegates with a null datasource id.
		return deleteDatasourceDatasetRelationship(httpHeaders, uriInfo, providerId, null, datasetId, relationshipId,
				cli, version, pretty, remove);
	}

	/**
	 * Returns a page of the collection's node styles. Missing start and count query parameters
	 * bind to 0, and the wrapper receives them unchanged.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/itemStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetItemStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty, @QueryParam("start") int start,
			@QueryParam("count") int count) {

		final String methodName = "getDatasourceDatasetItemStyles";

		Response response = null;
		version = getAcceptVersion( httpHeaders, version );		
		if(Log.logger.isLoggable(Level.FINE))
				Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
			"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId
			+ " start=" + start + " count=" + count + " pretty=" + pretty + " version=" + version );

		NavCollection collection = null;

		try {

			// Check if the HTTP request accept header is valid
			validateAccept(httpHeaders, "itemStyleList");

			// The collection is fetched only after the Accept check, and the finally block must
			// release its lock on every path.
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

			// create a wrapper to hold the response data (node styles of the collection)
			NavNodeStyleListWrapper wrapper = new NavNodeStyleListWrapper(collection.getNodeStyles(), start, count, version);

			// Convert this general format response into HTTP response at the correct version with the asked offset
			String responseData = wrapper.getResponseData(httpHeaders, pretty);

			// create the HTTP response
			response = getOkResponse(httpHeaders, responseData, version, "itemStyleList");

		} catch(Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		} finally {
			if(collection != null){
				collection.unlock();
        if(collection.m_disableCache){
          try {
            collection.destroy(false);
            collection = null;
          } catch (NavException navExcep){
            //clean up as much as possible, at least the lock is gone.
            if(Log.logger.isLoggable(Level.SEVERE))
              Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
          }         
        }
			}
		}

		return response;
	}

	@GET
	@Path("/{providerId}/datasets/{datasetId}/itemStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasetItemStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasetId") String datasetId,
			@QueryParam("cli") boolean cli, @QueryParam("version") double version, @QueryParam("pretty") boolean pretty,
			@QueryParam("start") int start, @QueryParam("count") int count) {

		// Dataset-only form of the item styles path: it delegates with a null datasource id.
		return getDatasourceDatasetItemStyles(httpHeaders, uriInfo, providerId, null, datasetId, cli, version, pretty,
				start, count);
	}
	
	/**
	 * Returns a page of the collection's link styles. Missing start and count query parameters
	 * bind to 0, and the wrapper receives them unchanged.
	 */
	@GET
	@Path("/{providerId}/datasources/{datasourceId}/datasets/{datasetId}/linkStyles")
	@Produces("application/json,application/vnd.ibm.com.tivolidis.json")
	public Response getDatasourceDatasetLinkStyles(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("providerId") String providerId, @PathParam("datasourceId") String datasourceId,
			@PathParam("datasetId") String datasetId, @QueryParam("cli") boolean cli,
			@QueryParam("version") double version, @QueryParam("pretty") boolean pretty, @QueryParam("start") int start,
			@QueryParam("count") int count) {

		final String methodName = "getDatasourceDatasetLinkStyles";

		Response response = null;
		version = getAcceptVersion( httpHeaders, version );		
		if(Log.logger.isLoggable(Level.FINE))
				Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
			"***** " + methodName + " providerId=" + providerId + " datasourceId=" + datasourceId + " datasetId=" + datasetId
			+ " start=" + start + " count=" + count + " pretty=" + pretty + " version=" + version );

		NavCollection collection = null;

		try {

			// Check if the HTTP request accept header is valid
			validateAccept(httpHeaders, "linkStyleList");

			// The collection is fetched only after the Accept check, and the finally block must
			// release its lock on every path.
			collection = NavCollection.getCollection(providerId, datasourceId, datasetId, httpHeaders, uriInfo, version);

			// create a wrapper to hold the response data (link styles of the collection)
			NavLinkStyleListWrapper wrapper = new NavLinkStyleListWrapper(collection.getLinkStyles(), start, count, version);

			// Convert this general format response into HTTP response at the correct version with the asked offset
			String responseData = wrapper.getResponseData(httpHeaders, pretty);

			// create the HTTP response
			response = getOkResponse(httpHeaders, responseData, version, "linkStyleList");

		} catch(Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
			response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
		} finally {
			if(collection != null){
				collection.unlock();
        if(collection.m_disableCache){
          try {
            collection.destroy(false);
            collection = null;
          } catch (NavException navExcep){
            //clean up as much as possible, at least the lock is gone.
            if(Log.logger.isLoggable(Level.SEVERE))
              Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", navExcep);
          }         
        }
			}
		}

		return response;
	}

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


    /**
     * Lists widget definitions for a provider and datasource. Absent primitive query parameters
     * bind to their JAX-RS defaults: start and count become 0, version becomes 0.0, and the flags
     * become false.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/widgets/{widgetType}/definitions")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceWidgetDefinitions(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("widgetType") String widgetType,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("optimize") boolean optimize,
        @QueryParam("start") int start,
        @QueryParam("count") int count,
        @QueryParam("condition") String condition,
        @QueryParam("registryLocation") String registryLocation) {

        String methodName = "getDatasourceWidgetDefinitions";

        String sort = getParm("sort", uriInfo);
        String groupIdsList = getParm("groupIds", uriInfo);
        // A comma-separated list becomes an array, for example "a,b," gives ["a","b"] because
        // split drops trailing empty strings. An absent parameter stays null rather than an empty
        // array.
        String[] groupIds =
            (groupIdsList != null) ? groupIdsList.split(",") : null;

        // Both calls read the raw path segment, so the version must be taken before widgetType is
        // overwritten with the bare identifier. Reads fall back to "current", while PUT and DELETE
        // pass null.
        String widgetVersion = extractVersion(widgetType, "current");
        widgetType = extractIdentifier(widgetType);
        // Resolved before the try block, so the log line, the OK response and every error response
        // all use the same value.
        version = getAcceptVersion(httpHeaders, version);

        Response response = null;

        // The guard avoids building this long string when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                            "***** " + methodName +
                            " providerId=" + providerId +
                            " datasourceId=" + datasourceId +
                            " groupIds=" + groupIdsList +
                            " widgetType=" + widgetType +
                            " widgetVersion=" + widgetVersion +
                            " start=" + start +
                            " count=" + count +
                            " condition=" + condition +
                            " sort=" + sort +
                            " registryLocation=" + registryLocation +
                            " pretty=" + pretty +
                            " optimize=" + optimize +
                            " version=" + version);
        }

        try {
            // The list route validates against "widgetDefList", the same name it later passes to
            // getOkResponse.
            validateAccept(httpHeaders, "widgetDefList");

            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            // Lists pass allowAll and allowAny as true for both provider and datasource, so "all"
            // and "any" act as wildcards here. The single-definition routes do not accept "all"
            // for the provider.
            String providerType =
                getProviderType(providerId, responseProviderId, true, true, registryLocation);

            String datasourceType =
                getDatasourceType(providerId, responseProviderId, datasourceId, true, true, registryLocation);

            // Built inside the try so that a NavFilterAndSortException from here or from the
            // registry lands in the first catch.
            NavFilterAndSort filterAndSort = new NavFilterAndSort(condition, sort);

            // Lists always query the "base" type. The single-definition read defaults to "user"
            // instead.
            List<IWidgetDefinition> definitions =
                WidgetRegistry.getWidgetDefinitions(providerType,
                                                    datasourceType,
                                                    groupIds,
                                                    widgetType,
                                                    widgetVersion,
                                                    ThreadContextService.getCurrent().getUser(),
                                                    "base",
                                                    filterAndSort);

            // Paging values go through unchecked, so an omitted start or count arrives as 0.
            WidgetDefinitionListWrapper wrapper =
                new WidgetDefinitionListWrapper(definitions,
                                                responseProviderId,
                                                datasourceId,
                                                start,
                                                count,
                                                filterAndSort,
                                                optimize,
                                                version);

            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            response = getOkResponse(httpHeaders, responseData, version, "widgetDefList");
        } catch (NavFilterAndSortException fse) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", fse);
            }

            Object[] args = { "condition", condition };

            LocalizedMessage msg =
                RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);

            response = getExceptionResponse(httpHeaders, new NavException(msg, fse), cli, version, pretty);

        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", e);
            }

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }

        return response;
    }


    /**
     * Provider-level form of the list route. It passes a null datasourceId and otherwise behaves
     * identically.
     */
    @GET
    @Path("/{providerId}/widgets/{widgetType}/definitions")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getWidgetDefinitions(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("widgetType") String widgetType,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("optimize") boolean optimize,
        @QueryParam("start") int start,
        @QueryParam("count") int count,
        @QueryParam("condition") String condition,
        @QueryParam("registryLocation") String registryLocation) {

        return getDatasourceWidgetDefinitions(httpHeaders, uriInfo, providerId, null, widgetType, cli, version, pretty, optimize, start, count, condition, registryLocation);
    }


    /**
     * Reads one definition. Both the widget type and the definition id may carry a version, and
     * each falls back to "current" when none is given.
     */
    @GET
    @Path("/{providerId}/datasources/{datasourceId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getDatasourceWidgetDefinition(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("registryLocation") String registryLocation) {

        String methodName = "getDatasourceWidgetDefinition";

        // Versions are extracted before the identifiers replace the raw segments. Reversing the
        // order would lose the version part.
        String widgetVersion = extractVersion(widgetType, "current");
        String widgetDefinitionVersion = extractVersion(widgetDefinitionId, "current");
        widgetType = extractIdentifier(widgetType);
        widgetDefinitionId = extractIdentifier(widgetDefinitionId);
        version = getAcceptVersion(httpHeaders, version);

        Response response = null;

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                            "***** " + methodName +
                            " providerId=" + providerId +
                            " datasourceId=" + datasourceId +
                            " widgetType=" + widgetType +
                            " widgetVersion=" + widgetVersion +
                            " widgetDefinitionId=" + widgetDefinitionId +
                            " widgetDefinitionVersion=" + widgetDefinitionVersion +
                            " type=" + type +
                            " registryLocation=" + registryLocation +
                            " pretty=" + pretty +
                            " version=" + version);
        }

        try {
            validateAccept(httpHeaders);

            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            // allowAll is false here, so a provider id of "all" is resolved through the registries
            // like any other id. "any" still passes through unchanged.
            String providerType =
                getProviderType(providerId, responseProviderId, false, true, registryLocation);

            String datasourceType =
                getDatasourceType(providerId, responseProviderId, datasourceId, true, true, registryLocation);

            // An omitted type means the caller's own user-level definition.
            if (type == null) {
                type = "user";
            }

            IWidgetDefinition definition =
                WidgetRegistry.getWidgetDefinition(providerType,
                                                   datasourceType,
                                                   widgetType,
                                                   widgetVersion,
                                                   widgetDefinitionId,
                                                   widgetDefinitionVersion,
                                                   ThreadContextService.getCurrent().getUser(),
                                                   type);
            WidgetDefinitionWrapper wrapper = new WidgetDefinitionWrapper(definition, version);

            String responseData = wrapper.getResponseData(httpHeaders, pretty);

            // A null response name, unlike the list route's "widgetDefList".
            response = getOkResponse(httpHeaders, responseData, version, null);
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", e);
            }

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }

        return response;
    }


    /**
     * Provider-level form of the single read, delegating with a null datasourceId.
     */
    @GET
    @Path("/{providerId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response getWidgetDefinition(
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("registryLocation") String registryLocation) {

        return getDatasourceWidgetDefinition(httpHeaders, uriInfo, providerId, null, widgetType, widgetDefinitionId, cli, version, pretty, type, registryLocation);
    }


    /**
     * Stores a definition taken from the request body. Versions default to null, not "current",
     * for writes.
     */
    @PUT
    @Path("/{providerId}/datasources/{datasourceId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Consumes("application/json,application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putDatasourceWidgetDefinition(
        @Context SecurityContext securityContext,
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("overwrite") boolean overwrite,
        @QueryParam("registryLocation") String registryLocation,
        RequestBody body) {

        String methodName = "putDatasourceWidgetDefinition";

        // Extracted before extractIdentifier rewrites the same variables.
        String widgetVersion = extractVersion(widgetType, null);
        String widgetDefinitionVersion = extractVersion(widgetDefinitionId, null);
        widgetType = extractIdentifier(widgetType);
        widgetDefinitionId = extractIdentifier(widgetDefinitionId);
        version = getAcceptVersion(httpHeaders, version);

        Response response = null;

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                            "***** " + methodName +
                            " providerId=" + providerId +
                            " datasourceId=" + datasourceId +
                            " widgetType=" + widgetType +
                            " widgetVersion=" + widgetVersion +
                            " widgetDefinitionId=" + widgetDefinitionId +
                            " widgetDefinitionVersion=" + widgetDefinitionVersion +
                            " type=" + type +
                            " overwrite=" + overwrite +
                            " registryLocation=" + registryLocation +
                            " pretty=" + pretty +
                            " version=" + version);
        }

        try {
            validateAccept(httpHeaders);

            // The default is applied before the authorization test, so an omitted type never
            // triggers the security manager.
            if (type == null) {
                type = "user";
            }

            // Only non-user definitions need extra authorization
            if (!type.equals("user")) {
                // Authorization runs before any provider or datasource lookup. An unauthorized
                // request therefore fails without touching the registries.
                s_securityManager.authorizePutWidgetDefinition(securityContext, type);
            }

            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            String providerType =
                getProviderType(providerId, responseProviderId, false, true, registryLocation);

            // Unlike the reads, allowAll is false for the datasource as well, so a write cannot
            // target "all".
            String datasourceType =
                getDatasourceType(providerId,
                                  responseProviderId,
                                  datasourceId,
                                  false,
                                  true,
                                  registryLocation);

            // The current thread's user and the overwrite flag go to the registry. Whether an
            // existing definition is replaced depends on overwrite.
            WidgetRegistry.registerWidgetDefinition(providerType,
                                                    datasourceType,
                                                    widgetType,
                                                    widgetVersion,
                                                    widgetDefinitionId,
                                                    widgetDefinitionVersion,
                                                    body.getRequestData(),
                                                    ThreadContextService.getCurrent().getUser(),
                                                    type,
                                                    overwrite);

            // A write answers with the plain OK response and no body.
            response = getOkResponse(httpHeaders, version);
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", e);
            }

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }

        return response;
    }


    /**
     * Provider-level form of the PUT route, delegating with a null datasourceId.
     */
    @PUT
    @Path("/{providerId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Consumes("application/json,application/vnd.ibm.com.tivolidis.json")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response putWidgetDefinition(
        @Context SecurityContext securityContext,
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("overwrite") boolean overwrite,
        @QueryParam("registryLocation") String registryLocation,
        RequestBody body) {

        return putDatasourceWidgetDefinition(securityContext, httpHeaders, uriInfo, providerId, null, widgetType, widgetDefinitionId, cli, version, pretty, type, overwrite, registryLocation, body);
    }


    /**
     * Removes one definition. It uses the same type default, authorization rule and null version
     * defaults as the PUT route.
     */
    @DELETE
    @Path("/{providerId}/datasources/{datasourceId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response deleteDatasourceWidgetDefinition(
        @Context SecurityContext securityContext,
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("datasourceId") String datasourceId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("registryLocation") String registryLocation) {

        String methodName = "deleteDatasourceWidgetDefinition";

        String widgetVersion = extractVersion(widgetType, null);
        String widgetDefinitionVersion = extractVersion(widgetDefinitionId, null);
        widgetType = extractIdentifier(widgetType);
        widgetDefinitionId = extractIdentifier(widgetDefinitionId);
        version = getAcceptVersion(httpHeaders, version);

        Response response = null;

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                            "***** " + methodName +
                            " providerId=" + providerId +
                            " datasourceId=" + datasourceId +
                            " widgetType=" + widgetType +
                            " widgetVersion=" + widgetVersion +
                            " widgetDefinitionId=" + widgetDefinitionId +
                            " widgetDefinitionVersion=" + widgetDefinitionVersion +
                            " type=" + type +
                            " registryLocation=" + registryLocation +
                            " pretty=" + pretty +
                            " version=" + version);
        }

        try {
            validateAccept(httpHeaders);

            if (type == null) {
                type = "user";
            }

            // Resolved ahead of the authorization check. That check still runs before any registry
            // lookup.
            String responseProviderId = getResponseProviderId(uriInfo, providerId);

            // Only non-user definitions need extra authorization
            if (!type.equals("user")) {
                s_securityManager.authorizeDeleteWidgetDefinition(securityContext, type);
            }

            String providerType =
                getProviderType(providerId, responseProviderId, false, true, registryLocation);

            String datasourceType =
                getDatasourceType(providerId, responseProviderId, datasourceId, false, true, registryLocation);

            WidgetRegistry.unregisterWidgetDefinition(providerType,
                                                      datasourceType,
                                                      widgetType,
                                                      widgetVersion,
                                                      widgetDefinitionId,
                                                      widgetDefinitionVersion,
                                                      ThreadContextService.getCurrent().getUser(),
                                                      type);

            response = getOkResponse(httpHeaders, version);
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                "unexpected exception:", e);
            }

            response = getExceptionResponse(httpHeaders, e, cli, version, pretty);
        }

        return response;
    }


    /**
     * Provider-level form of the DELETE route, delegating with a null datasourceId.
     */
    @DELETE
    @Path("/{providerId}/widgets/{widgetType}/definitions/{widgetDefinitionId}")
    @Produces("application/json,application/vnd.ibm.com.tivolidis.json")
    public Response deleteWidgetDefinition(
        @Context SecurityContext securityContext,
        @Context HttpHeaders httpHeaders,
        @Context UriInfo uriInfo,
        @PathParam("providerId") String providerId,
        @PathParam("widgetType") String widgetType,
        @PathParam("widgetDefinitionId") String widgetDefinitionId,
        @QueryParam("cli") boolean cli,
        @QueryParam("version") double version,
        @QueryParam("pretty") boolean pretty,
        @QueryParam("type") String type,
        @QueryParam("registryLocation") String registryLocation) {

        return deleteDatasourceWidgetDefinition(securityContext, httpHeaders, uriInfo, providerId, null, widgetType, widgetDefinitionId, cli, version, pretty, type, registryLocation);
    }


    /**
     * Never returns null. A missing nav model becomes PROVIDER_ID_ERROR, which reports
     * responseProviderId so the caller sees the id it asked for.
     */
    private INavModel getNavModel(String providerId, String responseProviderId)
                throws NavException {

        INavModel navModel =
            NavModelRegistry.getInstance().getNavModel(providerId);

        if (navModel == null) {
            Object[] args = { responseProviderId };

            LocalizedMessage msg =
                RestStringFetcher.getLocalizedMessage("PROVIDER_ID_ERROR",
                                                      args);
            throw new NavException(msg);
        }

        return navModel;
    }


    /**
     * A null datasourceId means no datasource scope and returns null. A non-null id that matches
     * nothing, including when the model lists no datasources, throws DATASOURCE_ID_ERROR.
     */
    private INavIdentifier getDatasourceIdentifier(INavModel navModel,
                                                   String responseProviderId,
                                                   String datasourceId)
                            throws NavException {

        if (datasourceId != null) {
            List<INavIdentifier> datasourceIds =
                navModel.getDatasourceIdentifiers();

            if ((datasourceIds != null) && !datasourceIds.isEmpty()) {
                for (INavIdentifier id:datasourceIds) {
                    if (id.getId().equals(datasourceId)) {
                        return id;
                    }
                }
            }

            Object[] args = { responseProviderId, datasourceId };

            LocalizedMessage msg =
                RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR",
                                                      args);
            throw new NavException(msg);
        }

        return null;
    }


    /**
     * Always returns a match or throws DATASET_ID_ERROR. Unlike the datasource lookup, there is no
     * null-id shortcut.
     */
    private INavIdentifier getDatasetIdentifier(INavModel navModel,
                                                String responseProviderId,
                                                String datasourceId,
                                                String datasetId)
                            throws NavException {

        List<INavIdentifier> datasetIds =
            navModel.getCollectionIdentifiers(datasourceId);

        if ((datasetIds != null) && !datasetIds.isEmpty()) {
            for (INavIdentifier id:datasetIds) {
                if (id.getId().equals(datasetId)) {
                    return id;
                }
            }
        }

        Object[] args = { responseProviderId,
                          datasourceId, datasetId };

        LocalizedMessage msg =
            RestStringFetcher.getLocalizedMessage("DATASET_ID_ERROR",
                                                  args);
        throw new NavException(msg);
    }


    /**
     * The responseProviderId query parameter overrides only the id shown in responses and
     * messages. Lookups still use providerId. When the parameter is absent the two are the same.
     */
    private String getResponseProviderId(UriInfo uriInfo, String providerId) {
        String responseProviderId = getParm("responseProviderId", uriInfo);

        if (responseProviderId == null) {
            responseProviderId = providerId;
        }

        return responseProviderId;
    }


    /**
     * Maps a provider id to its type. providerId must be non-null, because it is compared with
     * equals directly.
     */
    private String getProviderType(String providerId,
                                   String responseProviderId,
                                   boolean allowAll,
                                   boolean allowAny,
                                   String registryLocation)
            throws NavException {
        // The wildcard ids are returned as-is when the matching flag allows them, and no registry
        // is consulted.
        if ((providerId.equals("all") && allowAll) ||
            (providerId.equals("any") && allowAny)) {

            return providerId;
        }

        String providerType = providerId;

        // Only the exact value "local" selects the local path. Null or any other value requires a
        // nav model.
        boolean local = (registryLocation != null) &&
                            registryLocation.equals("local");

        // A local lookup falls back to the REST provider registry when no nav model is found
        if (local) {
            INavModel navModel =
                NavModelRegistry.getInstance().getNavModel(providerId);

            if (navModel != null) {
                // The nav model wins over the REST provider registry when both know the id.
                providerType = navModel.getIdentifier().getType();
            } else {
                IRestProvider provider =
                    ProviderRegistry.getRestProvider(providerId);

                if (provider == null) {
                    Object[] args = { responseProviderId };

                    LocalizedMessage msg =
                        RestStringFetcher.getLocalizedMessage("PROVIDER_ID_ERROR",
                                                              args);
                    throw new NavException(msg);
                }

                // Reached only when no nav model exists. An id unknown to both registries throws
                // PROVIDER_ID_ERROR.
                providerType = provider.getProviderType();
            }
        } else {
            // Throws PROVIDER_ID_ERROR when no nav model is registered. There is no registry
            // fallback on this path.
            INavModel navModel = getNavModel(providerId, responseProviderId);

            providerType = navModel.getIdentifier().getType();
        }

        // A null or empty type falls back to the id itself. For example, a provider "p1" with an
        // empty type yields "p1".
        if ((providerType == null) || (providerType.length() == 0)) {
            providerType = providerId;
        }

        return providerType;
    }


	/**
	 * Get the datasource type for the specified datasource id.
	 * <ul>
	 * <li>If no datasource id is specified, "any" is returned as the datasource type.
	 * <li>If allowed, the datasource ids "all" and "any" are treated as valid and returned as the datasource type.
	 * <li>Otherwise the "real" datasource type is looked up.
	 * </ul>
	 *
	 * @param providerId The id of the provider containing the datasource.
	 * @param responseProviderId The id of the provider to be included in REST error messages.
	 * @param datasourceId The id of the datasource.
	 * @param allowAll Indicates if we accept "all" as a valid datasource id. If <i>true</i>, the value "all" is treated as a
	 * valid datasource id and "all" is returned as the datasource type without doing any verification.
	 * @param allowAny Indicates if we accept "any" as a valid datasource id. If <i>true</i>, the value "any" is treated as a
	 * valid datasource id and "any" is returned as the datasource type without doing any verification.
	 * @param registryLocation Indicates the location of the datasource; "local" selects the local lookup.
	 * @return The datasource type for the specified datasource.
	 */
	private String getDatasourceType(String providerId, String responseProviderId, String datasourceId, boolean allowAll, boolean allowAny, String registryLocation) throws NavException {

		// This resolves the type of a datasource from a local nav model, a remote REST provider,
		// or getNavModel, depending on registryLocation and what is registered.
		String datasourceType = null;

		// A null id always yields "any", whatever allowAny says.
		if (datasourceId == null) {

			// No datasource id was specified.  If acceptable, return "any".

			datasourceType = "any";
			return datasourceType;

		} else if (datasourceId.equals("all") && (allowAll == true)) {

			// Since "all" is an acceptable datasource id, and one was specified, return it as the datasource type.

			datasourceType = datasourceId;
			return datasourceType;

		} else if (datasourceId.equals("any") && (allowAny == true)) {

			// Since "any" is an acceptable datasource id, and one was specified, return it as the datasource type.

			datasourceType = datasourceId;
			return datasourceType;

		}

		// By default, let's assume the specified datasource id is the actual datasource type.

		datasourceType = datasourceId;

		// Only the exact value "local" selects the registry lookup. A null or any other value uses
		// getNavModel and getDatasourceIdentifier instead.
		boolean isLocal = (registryLocation != null && registryLocation.equals("local"));

		// Let's see if we can get the actual datasource type for the specified datasource.

		if (isLocal) {

			// Is is a local provider so we'll try using the nav model exposed by the NavModelRegistry.

			// Let's see if the nav model is registered.

			INavModel navModel = NavModelRegistry.getInstance().getNavModel(providerId);
			// A provider with no nav model in the local registry is retried through
			// ProviderRegistry as a remote REST provider.
			if (navModel != null) {

				// The navModel is registered, let's grab its datasource identifers
				// and make sure the specified datasource id is valid and then
				// grab the actual datasource type for that id.

				boolean foundDatasource = false;
				List<INavIdentifier> navIds = navModel.getDatasourceIdentifiers();
				if (navIds != null && !navIds.isEmpty()) {
					for (INavIdentifier navId : navIds) {
						if (navId.getId().equals(datasourceId)) {
							datasourceType = navId.getType();
							foundDatasource = true;
							break;
						}
					}
				}

				// An id that matches no identifier is an error here, including when the model
				// returns a null or empty list. It is not passed through as the type.
				if (foundDatasource == false) {
					Object args[] = {responseProviderId, datasourceId};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR", args);
					throw new NavException(localizedMsg);
				}
			} else { // the provider may be remote

				// Is is a remote provider so we'll use the IRestProvider.

				IRestProvider provider = ProviderRegistry.getRestProvider(providerId);
				if (provider == null) {
					Object args[] = {responseProviderId, datasourceId};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR", args);
					throw new NavException(localizedMsg);
				}

				try {
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("Accept", "application/json");

					// The id is encoded so it stays a single path segment in the remote request.
					String datasource_encoded = encode(datasourceId);
					String method = "GET";
					String path = "/datasources/" + datasource_encoded;

					String response = provider.sendRequest(method, path, headers, null, null, null);
					JSONObject jsonRep = JSONUtils.parse(response);
					// A response without "type" leaves datasourceType equal to datasourceId.
					if (jsonRep.containsKey("type")) {
						datasourceType = JSONUtils.getString(jsonRep, "type");
					}
				} catch (ClientWebException ex) {
					ClientResponse cResponse = ex.getResponse();
					Object args[] = {provider.getProviderId(), cResponse.getMessage()};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
					throw new NavException(localizedMsg, ex);
				} catch (Exception e) {
					Object args[] = {provider.getProviderId(), e.getMessage()};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
					throw new NavException(localizedMsg, e);
				}
			}
		} else {
			INavModel navModel = getNavModel(providerId, responseProviderId);
			INavIdentifier datasourceIdentifier = getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			datasourceType = datasourceIdentifier.getType();
		}

		// If we can't determine the actual datasource type, we'll just return
		// the specified datasource id as the "type".

		if (datasourceType == null || datasourceType.length() == 0) {
			datasourceType = datasourceId;
		}

		return datasourceType;
	}

	/**
	 * Get the dataset parameter for the specified dataset and parameter id.
	 *
	 * @param navModel  The nav model instance.
	 * @param responseProviderId The id of the provider to be included in REST error messages.
	 * @param datasourceId The id of the datasource containing the dataset for which we want the parameter.
	 * @param datasetId The id of the dataset for which we want the parameter.
	 * @param parmId The id of the parameter to get.
	 * @return The parameter corresponding to the specified dataset and parameter id.
	 * @throws NavException
	 */
	private INavParameter getDatasetParameter(INavModel navModel, String responseProviderId, String datasourceId, String datasetId, String parmId) throws NavException {
		INavParameter parameter = null;

		List<INavParameter> parameters = navModel.getCollectionParameters(datasourceId, datasetId);
		// The first parameter whose id matches wins, and later duplicates are ignored.
		for (INavParameter parm : parameters) {
			if (parm.getId().equals(parmId)) {
				parameter = parm;
				break;
			}
		}

		// An unknown parameter id is reported as PARAMETER_ID_ERROR with all four ids.
		if (parameter == null) {
			Object args[] = {responseProviderId, datasourceId, datasetId, parmId};
			LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("PARAMETER_ID_ERROR", args);
			throw new NavException(localizedMsg);
		}

		return parameter;
	}

	/**
	 * This finds one column of a dataset, either from the dataset's NavCollection or directly from
	 * the datasource's nav model. It throws COLUMN_ID_ERROR when none is found.
	 */
	private INavTableColumnDescriptor getDatasetColumn(HttpHeaders headers, UriInfo currentUri, String providerId, String datasourceId, String datasetId, String columnId, String source, String type, double version) throws Exception {

		String sourceMname = "getDatasetColumn";

		INavTableColumnDescriptor column = null;

		NavCollection navColl = null;
		try {
			String responseProviderId = getResponseProviderId(currentUri, providerId);

			int colType = mapColumnType(type);

			// An unknown type maps to -1. That skips both lookups, leaves column null, and ends in
			// COLUMN_ID_ERROR below.
			if (colType != -1) {
				// A null source, or any value other than "model" or "datasource", takes the
				// collection path.
				if (source == null || (!source.equals("model") && !source.equals("datasource"))) { // NavCollection model
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), sourceMname, "***** Get columns from dataset.");
					}
					navColl = NavCollection.getCollection(providerId, datasourceId, datasetId, headers, currentUri, version);
					column = navColl.getColumn(colType, columnId);
				} else {
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), sourceMname, "***** Get columns from datasource.");
					}
					// "model" behaves exactly like "datasource"; the only difference is the
					// warning.
					if (source.equals("model")) {
						if (Log.logger.isLoggable(Level.WARNING)) {
							Log.logger.logp(Level.WARNING, getClass().getName(), sourceMname, "***** DEPRECATED: Use of 'model' for source parameter has been deprecated and replaced by 'datasource'.  Valid options now include 'dataset' and 'datasource'.");
						}
					}

					// Initialize the NAV model.

					INavModel navModel = getNavModel(providerId, responseProviderId);

					// Make sure the datasource is valid.

					getDatasourceIdentifier(navModel, responseProviderId, datasourceId);

					// Make sure the dataset is valid.

					getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);

					List<INavTableColumnDescriptor> columns = navModel.getCollectionColumns(datasourceId, datasetId, colType, columnId);
					// Only the first matching descriptor is used. A null or empty list leaves
					// column null, which ends in the error below.
					if (columns != null && !columns.isEmpty()) {
						column = columns.get(0);
					}
				}
			}

			if (column == null) {
				Object args[] = {responseProviderId, datasourceId, datasetId, columnId};
				LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("COLUMN_ID_ERROR", args);
				throw new NavException(localizedMsg);
			}
		} finally {

			// navColl is set only after getCollection succeeds, so unlock runs exactly when a
			// collection was obtained, even if getColumn or the not-found check throws.
			if (navColl != null) {
				navColl.unlock();

				// A collection with caching disabled is not kept anywhere after this call, so it
				// is destroyed here. A failure is only logged, so it never replaces the column
				// result or an exception already in flight.
				if (navColl.m_disableCache) {
					try {
						navColl.destroy(false); // destroy given that we don't keep it in the cache.
						navColl = null;
					} catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) {
							Log.logger.logp(Level.SEVERE, getClass().getName(), sourceMname, "unexpected exception:", navExcep);
						}
					}
				}
			}

		}
		return column;
	}

	/**
	 * This method encodes the specified string.
	 *
	 * This method basically performs normal UTF-8 encoding with the
	 * following issues compensated for:
	 *
	 * <ul>
	 * <li>URLEncoder.encode replaces "blanks" with "+", this method
	 * replaces all "+" characters with the correct %20 HEX value.
	 * 
	 * <li>URLEncoder.encode replaces ("encodes") the plus character
	 * with the HEX value %2B, however calling URLEncoder.encode on
	 * an encoded string will result in the encoded string being
	 * "re-encoded" due to the % characters being replaced with the
	 * HEX value, %25.
	 *
	 * </ul>
	 *
	 * This resulting code "gracefully" deals with double encoded
	 * strings for all values except those in which the plus sign
	 * has been previously encoded once. E.g. it will encode the string
	 * "abc+def" to "abc%2Bdef" and the double-encoded string "abc%2Bdef"
	 * to "abc%252Bdef". However doubly encoding the string "abc%252Bdef"
	 * will result in the string "abc%25252Bdef" instead of
	 * "abc%2525252Bdef".
	 *
	 * @param idString The string to be encoded.
	 * @return The encoded string.
	 */
	public static String encode(String idString) {
		String sourceMname = "encode";
		try {
			boolean hasBeenReplaced = false;

			// A literal '+' is swapped for "%2B" before encoding, so URLEncoder turns it into
			// "%252B" instead of leaving a '+' that could not be told apart from an encoded blank.
			// The flag records that "%252B" should later be collapsed back to "%2B".
			if (idString.indexOf('+') >= 0) {
				idString = idString.replace("+", "%2B");
				hasBeenReplaced = true;
			}
			// After this call, every '+' in the result comes from a blank. Literal '+' characters
			// were already rewritten, and '%' is itself encoded to "%25".
			idString = URLEncoder.encode(idString, "UTF-8");

			// After encoding the string does it contain any +?
			// URLEncoder.encode will automatically replace a + with the string
			// %2B.  As far as a URL goes, that's fine single-encoded.  However
			// our ID values can contain non-URL characters such as + and the
			// result of encoding it twice results in the character string being
			// replaced with %252B which gives bad results when decoded by a container.
			// We don't want to call encode twice on the ID's so we'll first string
			// replace + with %2B.  Now perform normal URLEncoding which will convert
			// blanks to + but preserve the %2B replacements.  Lastly, string replace
			// any intentionally replaced %2B (now %252B) back to %2B so that the final
			// result has + converted to %2B.

			if (idString.indexOf('+') >= 0) {
				// URLEncoder emits '+' for a blank, and this turns each one into "%20" for use in
				// a path segment. For example, "ds 1" becomes "ds+1" and then "ds%201".
				idString = idString.replace("+", "%20");
			}

			if (hasBeenReplaced) {
				// Worked example: "a+b" becomes "a%2Bb", then "a%252Bb" after URLEncoder, and
				// finally "a%2Bb" here. This runs only when the pre-replacement happened.
				idString = idString.replace("%252B", "%2B");
			}
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, RestProvidersURI.class.getName(), sourceMname, "unexpected exception:", e);
			}
		}
		return idString;
	}

	/**
	 * Get the provider URI for the specified provider id.
	 *
	 * @param providerId The provider id
	 * @return The provider URI
	 */
	public static String getProviderURI(String providerId) {
		// Worked example: getDatasetURI("p", "ds 1", "a+b") gives
		// "/providers/p/datasources/ds%201/datasets/a%2Bb".
		return "/providers/" + encode(providerId);
	}

	/**
	 * Get the datasources URI for the specified provider id.
	 *
	 * @param providerId The provider id.
	 * @return The datasources URI.
	 */
	public static String getDatasourcesURI(String providerId) {
		return getProviderURI(providerId) + "/" + "datasources";
	}

	/**
	 * Get the datasource URI for the specified datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @return The datasource URI.
	 */
	public static String getDatasourceURI(String providerId, String datasourceId) {
		return getDatasourcesURI(providerId) + "/" + encode(datasourceId);
	}

	/**
	 * Get the datasets URI for the specified provider id.
	 *
	 * @param providerId The provider id.
	 * @return The datasets URI.
	 */
	public static String getDatasetsURI(String providerId) {
		// This produces the same prefix as getProviderURI(providerId) followed by "/datasets".
		return "/providers/" + encode(providerId) + "/" + "datasets";
	}

	/**
	 * Get the datasets URI for the specified provider and datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @return The datasets URI.
	 */
	public static String getDatasetsURI(String providerId, String datasourceId) {
		// A null datasource id gives the provider-level datasets path instead of one under a
		// datasource.
		if (datasourceId == null) {
			return getDatasetsURI(providerId);
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "datasets";
	}

	/**
	 * Get the dataset URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The dataset URI.
	 */
	public static String getDatasetURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetsURI(providerId, datasourceId) + "/" + encode(datasetId);
	}

	/**
	 * Get the origin items URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The origin items URI.
	 */
	public static String getOriginItemsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "originItems";
	}

	/**
	 * Get the parameters URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The parameters URI.
	 */
	public static String getParametersURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "parameters";
	}

	/**
	 * Get the parameter URI for the specified dataset and parameter ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param parameterId The parameter id.
	 * @return The parameter URI.
	 */
	public static String getParameterURI(String providerId, String datasourceId, String datasetId, String parameterId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "parameters" + "/" + encode(parameterId);
	}

	/**
	 * Get the parameter values URI for the specified dataset and parameter ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param parameterId The parameter id.
	 * @return The parameter values URI.
	 */
	public static String getParameterValuesURI(String providerId, String datasourceId, String datasetId, String parameterId) {
		return getParameterURI(providerId, datasourceId, datasetId, parameterId) + "/" + "values";
	}

	/**
	 * Get the base items URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The items URI.
	 */
	public static String getItemsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "items";
	}

	/**
	 * Get the item URI for the specified dataset and item ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param itemId The item id.
	 * @return The item URI.
	 */
	public static String getItemURI(String providerId, String datasourceId, String datasetId, String itemId) {
		return getItemsURI(providerId, datasourceId, datasetId) + "/" + encode(itemId);
	}

	/**
	 * Get the item related items URI for the specified dataset and item ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param itemId The item id.
	 * @return The related items URI.
	 */
	public static String getRelatedItemsURI(String providerId, String datasourceId, String datasetId, String itemId) {
		return getItemURI(providerId, datasourceId, datasetId, itemId) + "/" + "relatedItems";
	}

	/**
	 * Get the item styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The item styles URI.
	 */
	public static String getItemStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "itemStyles";
	}

	/**
	 * Get the base links URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The links URI.
	 */
	public static String getLinksURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "links";
	}

	/**
	 * Get the link URI for the specified dataset and link ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param linkId The link id.
	 * @return The link URI.
	 */
	public static String getLinkURI(String providerId, String datasourceId, String datasetId, String linkId) {
		return getLinksURI(providerId, datasourceId, datasetId) + "/" + encode(linkId);
	}

	/**
	 * Get the link styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The link styles URI.
	 */
	public static String getLinkStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "linkStyles";
	}

	/**
	 * Get the base relationships URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The relationships URI.
	 */
	public static String getRelationshipsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "relationships";
	}

	/**
	 * Get the relationship URI for the specified dataset and relationship ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param relationshipId The relationship id.
	 * @return The relationship URI.
	 */
	public static String getRelationshipURI(String providerId, String datasourceId, String datasetId, String relationshipId) {
		return getRelationshipsURI(providerId, datasourceId, datasetId) + "/" + encode(relationshipId);
	}

	/**
	 * Get the relationship styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The relationship styles URI.
	 */
	public static String getRelationshipStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "relationshipStyles";
	}

	/**
	 * Get the status URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The status URI.
	 */
	public static String getStatusURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "status";
	}

	/**
	 * Get the tasks URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The tasks URI.
	 */
	public static String getTasksURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "tasks";
	}

	/**
	 * Get the task URI for the specified dataset and task ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param taskId The task id.
	 * @return The task URI.
	 */
	public static String getTaskURI(String providerId, String datasourceId, String datasetId, String taskId) {
		return getTasksURI(providerId, datasourceId, datasetId) + "/" + encode(taskId);
	}

	/**
	 * Get the columns URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The columns URI.
	 */
	public static String getColumnsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "columns";
	}

	/**
	 * Get the column URI for the specified dataset and column id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param columnId The column id.
	 * @return The column URI.
	 */
	public static String getColumnURI(String providerId, String datasourceId, String datasetId, String columnId) {
		return getColumnsURI(providerId, datasourceId, datasetId) + "/" + encode(columnId);
	}

	/**
	 * Get the current column values URI for the specified column.
	 *
	 * @param column The column object.
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param columnId The column id.
	 * @return The current column values URI.
	 */
	public static String getColumnValuesURI(INavTableColumnDescriptor column, String providerId, String datasourceId, String datasetId, String columnId) {
		// The result stays null when the column's values are not URL addressable, or when its
		// value type is not listed below.
		String columnValuesURI = null;

		// Only return an URI if the underlying REST resource supports values
		// using a fixed URI and the column has one of the listed value types.

		if (column.possibleValuesUrlAddressable()) {
			// Only these value types get a values URI.
			switch (column.getValueType()) {
			case 11:
			case 32:
			case 34:
			case 36:
			case 38:
			case 39:
				columnValuesURI = getColumnURI(providerId, datasourceId, datasetId, columnId) + "/" + "values";
				break;
			default:
				// For other types we won't bother providing a values URI.
				break;
			}
		}

		return columnValuesURI;
	}

	/**
	 * Get the DIS query (PortletActionPathInfo) URI for the specified datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param pageId The name of the query or destination page.
	 * @return The DIS query (PortletActionPathInfo) URI.
	 */
	public static String getDISQueryURI(String providerId, String datasourceId, String pageId) {

		// A null datasource id places the query under the provider instead of under a datasource.
		if (datasourceId == null) {
			return getProviderURI(providerId) + "/" + "query" + "/" + encode(pageId);
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "query" + "/" + encode(pageId);
	}

	/**
	 * Get the datasource widgets URI for the specified provider and datasource id.
	 *
	 * @return The datasource widgets URI.
	 */
	public static String getWidgetsURI(String providerId, String datasourceId) {

		// A null provider id returns the top-level "/widgets" and ignores datasourceId. A null
		// datasource id gives the provider-level widgets path.
		if (providerId == null) {
			return "/widgets";
		}

		if (datasourceId == null) {
			return getProviderURI(providerId) + "/" + "widgets";
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "widgets";
	}

	/**
	 * Get the extended datasource widgets URI for the specified group id.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param groupId 		The widget group id.
	 * @return The extended datasource widgets URI.
	 */
	public static String getWidgetGroupURI(String providerId, String datasourceId, String groupId) {

		// groupId is appended as given, without passing through encode.
		return new StringBuilder()
		.append(getWidgetsURI(providerId, datasourceId))
		.append("/").append("groups")
		.append("/").append(groupId)
		.toString();
	}

	/**
	 * Get the datasource-based widget type URI for the specified widget type and version.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param widgetType 		The widget type.
	 * @param widgetTypeVersion The widget type version.
	 * @return The the datasource-based widget type URI.
	 */
	public static String getWidgetTypeURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion) {

		// Type and version are joined with '-' and are not encoded. For example, ("p", null,
		// "chart", "1.0") gives "/providers/p/widgets/chart-1.0".
		return getWidgetsURI(providerId, datasourceId) + "/" + widgetType + "-" + widgetTypeVersion;
	}

	/**
	 * Get the datasource-based widget definitions URI for the specified widget type and version.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param widgetType 		The widget type.
	 * @param widgetTypeVersion The widget type version.
	 * @return The the datasource-based widget definitions URI.
	 */
	public static String getWidgetDefinitionsURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion) {

		return new StringBuilder()
		.append(getWidgetTypeURI(providerId, datasourceId, widgetType, widgetTypeVersion))
		.append("/").append("definitions")
		.toString();
	}

	/**
	 * Get the datasource-based widget definition URI for the specified definition id.
	 *
	 * @param providerId			The provider id.
	 * @param datasourceId			The datasource id.
	 * @param widgetType 			The widget type.
	 * @param widgetTypeVersion 	The widget type version.
	 * @param widgetDefinitionId 	The widget definition id.
	 * @param widgetDefinitionVersion 	The widget definition version.
	 * @return The the datasource-based widget definition URI.
	 */
	public static String getWidgetDefinitionURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion, String widgetDefinitionId, String widgetDefinitionVersion) {

		// Definition id and version are joined with '-' in the same unencoded way as type and
		// version.
		return getWidgetDefinitionsURI(providerId, datasourceId, widgetType, widgetTypeVersion) + "/" + widgetDefinitionId + "-" + widgetDefinitionVersion;
	}

	/**
	 * This maps null or "item" to 0, "link" to 1, "relationship" to 2, and any other value to -1.
	 * Matching is case-sensitive, so "Item" maps to -1.
	 */
	public static int mapColumnType(String type) {
		int typeValue = 0;

		if (type == null || type.equals("item")) {
			typeValue = 0; // default value
		} else if (type.equals("link")) {
			typeValue = 1;
		} else if (type.equals("relationship")) {
			typeValue = 2;
		} else
			typeValue = -1; // unmapped.

		return typeValue;
	}
}
