package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.CustomGET;
import com.ibm.tivoli.rest.annotation.MultiDELETE;
import com.ibm.tivoli.rest.annotation.MultiPUT;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateListWrapper;
import com.ibm.tivoli.rest.dis.wrapper.DISUpdateStatusWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavNodeListWrapper;
import com.ibm.tivoli.rest.wrapper.NavNodeWrapper;
import com.ibm.tivoli.rest.wrapper.NavQueryWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;
import com.ibm.usmi.console.navigator.model.NavProperty;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("providers")
public class RestProvidersURI extends RestURI
{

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

}
