package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.dis.wrapper.DISRelationshipWrapper;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavLinkStyleListWrapper;
import com.ibm.tivoli.rest.wrapper.NavNodeStyleListWrapper;
import com.ibm.tivoli.rest.wrapper.NavRelationshipWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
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

@Path("providers")
public class RestProvidersURI extends RestURI {
	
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


}
