package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;

import java.util.Map;

/**
 * Whether each instance of an update request was stored, as JSON, with the id it has now, its
 * URI and "mdrId" where the collection gave one.
 */
public class DISUpdateStatusWrapper extends DISDeleteStatusWrapper
{
   private final INavCollectionCache m_collection;

   public DISUpdateStatusWrapper(INavCollectionCache collection, Map<NavIdentifier, Boolean> results, double version)
   {
      super(results, version);
      m_collection = collection;
   }

   @Override
   protected JSONObject getResultJSON(NavIdentifier id, boolean success) throws NavException
   {
      JSONObject json = super.getResultJSON(id, success);
      if (success)
      {
         json.put(URI_KEY, RestProvidersURI.getItemURI(m_collection.getResponseProviderId(), m_collection.getDatasourceId(),
                                                       m_collection.getDatasetId(), id.getId()));
      }
      if (id.getAttribute("mdrId") != null)
      {
         json.put("mdrId", String.valueOf(id.getAttribute("mdrId")));
      }
      return json;
   }
}
