package com.ibm.tivoli.rest;

import com.ibm.json.java.JSONObject;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.passthrough.DefaultPassThrough;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.ProviderRegistry;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.security.ISecurityManager;
import com.ibm.tivoli.rest.security.SecurityManagerFactory;
import com.ibm.tivoli.rest.wrapper.DatasetListWrapper;
import com.ibm.tivoli.rest.wrapper.DatasetWrapper;
import com.ibm.tivoli.rest.wrapper.DatasourceListWrapper;
import com.ibm.tivoli.rest.wrapper.DatasourceWrapper;
import com.ibm.tivoli.rest.wrapper.ProviderWrapper;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.ClientWebException;

/**
 * JAX-RS resource rooted at "providers". Every handler catches all exceptions and returns
 * getExceptionResponse, so no exception leaves these methods. An absent boolean query parameter
 * arrives as false, and an absent version as 0.0 before getAcceptVersion resolves it against the
 * headers.
 */
@Path("providers")
public class RestProvidersURI extends RestURI {
    // Used for authorization
    private static ISecurityManager s_securityManager = SecurityManagerFactory.getInstance().getSecurityManager();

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

}
