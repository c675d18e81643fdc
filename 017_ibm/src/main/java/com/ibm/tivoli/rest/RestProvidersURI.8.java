package com.ibm.tivoli.rest;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.annotation.MultiDELETE;
import com.ibm.tivoli.rest.annotation.MultiPUT;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSortException;
import com.ibm.tivoli.rest.reader.RequestBody;
import com.ibm.tivoli.rest.wrapper.NavDeleteFilterWrapper;
import com.ibm.tivoli.rest.wrapper.NavLinkListWrapper;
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
 * Provides REST URI processing for the resources in the REST model.
 */
@Path("providers")
public class RestProvidersURI extends RestURI
{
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
}
