package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.MultiPUT;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateStatusWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavRelationshipListWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelationshipWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;
import com.ibm.usmi.console.navigator.model.NavProperty;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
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
 * JAX-RS resource under "providers" for listing relationships and updating them in bulk, on
 * dataset paths with or without a datasource.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
  {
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

  }
