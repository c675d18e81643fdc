package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.ProviderRegistry;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.security.ISecurityManager;
import com.ibm.tivoli.rest.security.SecurityManagerFactory;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;
import com.ibm.tivoli.rest.widget.WidgetRegistry;
import com.ibm.tivoli.rest.wrapper.WidgetDefinitionListWrapper;
import com.ibm.tivoli.rest.wrapper.WidgetDefinitionWrapper;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import java.util.List;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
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

/**
 * JAX-RS resource under "providers" for reading, storing and removing widget definitions. Each
 * route comes in two forms: with a datasource segment, and without one, which delegates with a
 * null datasourceId.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
    /**
     * Resolved once, when the class is loaded, and shared by every request. Only PUT and DELETE
     * use it, and only for non-user definition types.
     */
    private static ISecurityManager s_securityManager =
                        SecurityManagerFactory.getInstance().getSecurityManager();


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


}
