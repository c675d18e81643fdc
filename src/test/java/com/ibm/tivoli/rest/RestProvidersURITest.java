/*
 * Tests RestProvidersURI.getDatasourceDatasets with registry factories chosen through system
 * properties, which supply one model "usmi" backed by datasource "ext" with two collections.
 * HttpHeaders and UriInfo are dynamic proxies whose only answer is the shared query map. The test
 * checks the full listing, a condition that keeps one item, and 400 responses for an unknown
 * datasource and for a malformed condition.
 */
package com.ibm.tivoli.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavModelExtensionRegistry;
import com.ibm.usmi.console.navigator.model.INavModelRegistry;
import com.ibm.usmi.console.navigator.model.NavModel;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;
import com.ibm.usmi.console.navigator.model.registry.NavModelRegistryFactory;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.junit.Test;
import org.apache.wink.common.internal.MultivaluedMapImpl;

/**
 * The providers API lists the navigation models, their datasource and its collections (datasets),
 * filtered by the condition parameter.
 */
public class RestProvidersURITest
{
   /** The models: one, "usmi", whose collections come from the extensions of "ext". */
   public static class Models extends NavModelRegistryFactory
   {
      /**
       * Each call returns a new registry around one model; getNavModel matches only the exact id
       * "usmi" and answers null for any other id.
       */
      public INavModelRegistry getNavModelRegistry()
      {
         final INavModel model = new NavModel("usmi", "ext");
         return new INavModelRegistry()
         {
            public List<INavModel> getNavModels()
            {
               return Collections.singletonList(model);
            }

            public INavModel getNavModel(String id)
            {
               // id.equals throws NullPointerException when id is null.
               return id.equals("usmi") ? model : null;
            }
         };
      }
   }

   /** The extensions of "ext": the collections GROUPS and SYSTEMS. */
   public static class Extensions extends NavModelExtensionRegistryFactory
   {
      public INavModelExtensionRegistry getNavModelExtensionRegistry(String extensionId)
      {
         return new INavModelExtensionRegistry()
         {
            public String[] getCollectionIds()
            {
               // These two ids give the two items expected in the unfiltered listing.
               return new String[] { "GROUPS", "SYSTEMS" };
            }

            public String getCollectionLabel(String id)
            {
               // Any id other than GROUPS gets the label Systems, which is what the label==Systems
               // condition matches.
               return id.equals("GROUPS") ? "Groups" : "Systems";
            }

            public INavCollection getCollection(String id, String[] params)
            {
               return null;
            }

            public boolean isAuthorized(String user, String id)
            {
               return true;
            }
         };
      }
   }

   /**
    * Builds a proxy of the given interface whose getQueryParameters returns query and whose other
    * methods return null. A method with a primitive return type would throw on that null, so the
    * code under test may call only object-returning methods on it.
    */
   private static <T> T proxy(Class<T> type, final MultivaluedMap<String, String> query)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
         m.getName().equals("getQueryParameters") ? query : null));
   }

   @Test
   public void listsTheCollectionsOfTheModelsDatasource() throws Exception
   {
      // The factories read these properties to pick the test classes, so they must be set before
      // RestProvidersURI reaches the registries. They are never cleared, so they stay set for
      // later tests in the same JVM.
      System.setProperty(NavModelRegistryFactory.FACTORY_PROPERTY_NAME, Models.class.getName());
      System.setProperty(NavModelExtensionRegistryFactory.FACTORY_PROPERTY_NAME, Extensions.class.getName());
      MultivaluedMap<String, String> query = new MultivaluedMapImpl<String, String>();
      HttpHeaders headers = proxy(HttpHeaders.class, query);
      RestProvidersURI uri = new RestProvidersURI();

      // Asks for provider usmi and datasource ext with a null condition as the last argument; the
      // flags and counts in between are false or zero.
      Response response = uri.getDatasourceDatasets(headers, proxy(UriInfo.class, query), "usmi", "ext", false, 0, false,
                                                    false, 0, 0, null);
      assertEquals(200, response.getStatus());
      JSONObject json = JSONUtils.parse((String) response.getEntity());
      JSONArray items = (JSONArray) json.get("items");
      assertEquals(2, items.size());
      String entity = (String) response.getEntity();
      // Each item carries its label and a dataset uri built from the provider, the datasource and
      // the collection id.
      assertTrue(entity, entity.contains("\"Groups\"") && entity.contains("/providers/usmi/datasources/ext/datasets/GROUPS"));

      // The condition label==Systems keeps only the SYSTEMS collection, so one item remains.
      response = uri.getDatasourceDatasets(headers, proxy(UriInfo.class, query), "usmi", "ext", false, 0, false, false, 0,
                                           0, "label==Systems");
      assertEquals(1, ((JSONArray) JSONUtils.parse((String) response.getEntity()).get("items")).size());

      // A datasource other than the model's "ext" is refused with 400.
      assertEquals(400, uri.getDatasourceDatasets(headers, proxy(UriInfo.class, query), "usmi", "other", false, 0, false,
                                                  false, 0, 0, null).getStatus());
      // A condition of just a property name, with no operator, is malformed and also gives 400.
      assertEquals(400, uri.getDatasourceDatasets(headers, proxy(UriInfo.class, query), "usmi", "ext", false, 0, false,
                                                  false, 0, 0, "label").getStatus());
   }
}
