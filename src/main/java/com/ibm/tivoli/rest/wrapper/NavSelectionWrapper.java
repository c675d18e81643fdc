package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.Map;

import javax.ws.rs.core.HttpHeaders;

/**
 * The selection of a request's JSON: "itemIds", "linkIds", "relationshipIds" and "itemIndexes"
 * (arrays or text joined by commas), and task "parameters".
 */
public class NavSelectionWrapper extends NavRequestWrapper
{
   public static final String PARAMETERS_KEY = "parameters";

   public NavSelectionWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      super(requestData);
   }

   public boolean isEmpty()
   {
      return m_request.isEmpty();
   }

   public INavCollectionSelection getSelection(NavCollection collection) throws NavException
   {
      return collection.getSelection(getJoined("itemIds"), getJoined("linkIds"), getJoined("relationshipIds"),
                                     getJoined("itemIndexes"));
   }

   /** Adds the request's parameters to the map. */
   @SuppressWarnings("unchecked")
   public void getSelectionParameters(Map<String, Object> parms)
   {
      Object value = m_request.get(PARAMETERS_KEY);
      if (value instanceof JSONObject)
      {
         parms.putAll((JSONObject) value);
      }
   }
}
