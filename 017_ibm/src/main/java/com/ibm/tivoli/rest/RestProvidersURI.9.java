package com.ibm.tivoli.rest;

import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavLinkWrapper;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import java.util.ArrayList;
import java.util.List;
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
import javax.ws.rs.core.UriInfo;

// JAX-RS resource methods that get, create, update and delete links under providers, datasources and datasets.
@Path("providers")
public class RestProvidersURI extends RestURI {
 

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

}
