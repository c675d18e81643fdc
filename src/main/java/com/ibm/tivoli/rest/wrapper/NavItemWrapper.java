package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The common part of the item, link and relationship wrappers: the properties and status of an
 * element as JSON, and the elements of a request's JSON (a list under the request's key, or one
 * object) with their id, type and property values ("properties": {id: value}).
 */
public abstract class NavItemWrapper extends AbstractWrapper
{
   public static final String PROPERTIES_KEY = "properties";

   /** The elements of the request. */
   protected List<JSONObject> m_requestItems;

   /** Reads the elements of the request's JSON: the list under listKey, or the object itself. */
   protected void parseRequest(String requestData, String listKey) throws NavException
   {
      m_requestItems = new ArrayList<JSONObject>();
      try
      {
         JSONObject json = JSONUtils.parse(requestData);
         Object list = json.get(listKey);
         if (list instanceof JSONArray)
         {
            for (Object o : (JSONArray) list)
            {
               m_requestItems.add((JSONObject) o);
            }
         }
         else
         {
            m_requestItems.add(json);
         }
      }
      catch (JSONException je)
      {
         throw new NavException(je);
      }
   }

   protected int getRequestCount()
   {
      return m_requestItems.size();
   }

   protected String getRequestString(int index, String key)
   {
      Object value = m_requestItems.get(index).get(key);
      return value == null ? null : value.toString();
   }

   /** The property values of a request element, as new properties. */
   public List<NavProperty> getRequestProperties(int index)
   {
      List<NavProperty> result = new ArrayList<NavProperty>();
      Object props = m_requestItems.get(index).get(PROPERTIES_KEY);
      if (props instanceof JSONObject)
      {
         for (Object key : ((JSONObject) props).keySet())
         {
            Object value = ((JSONObject) props).get(key);
            result.add(new NavProperty(key.toString(), value, value instanceof Number ? INavProperty.DOUBLE : INavProperty.STRING,
                                       key.toString()));
         }
      }
      return result;
   }

   /** The property values of a request element as changes of the element's properties (existing ids only). */
   protected List<INavProperty> getRequestChanges(int index, List<INavProperty> current)
   {
      List<INavProperty> result = new ArrayList<INavProperty>();
      for (NavProperty requested : getRequestProperties(index))
      {
         for (INavProperty property : current)
         {
            if (property != null && property.getId().equals(requested.getId()))
            {
               result.add(new NavProperty(property.getId(), requested.getValue(), property.getValueType(), property.getLabel()));
            }
         }
      }
      return result;
   }

   /**
    * The properties to write: all of them for "all", none for null, else those of the ids joined by
    * commas.
    */
   protected JSONObject getPropertiesJSON(List<INavProperty> all, String properties, boolean metadata)
   {
      JSONObject json = new JSONObject();
      if (properties == null || all == null)
      {
         return json;
      }
      List<String> ids = new ArrayList<String>();
      if (!properties.equals("all"))
      {
         for (String id : properties.split(","))
         {
            ids.add(id.trim());
         }
      }
      for (INavProperty property : all)
      {
         if (property != null && (ids.isEmpty() || ids.contains(property.getId())))
         {
            json.put(property.getId(), getValue(property, metadata));
         }
      }
      return json;
   }

   private Object getValue(INavProperty property, boolean metadata)
   {
      Object value = property.getValue();
      if (value instanceof BigDecimal)
      {
         value = JSONUtils.convertDecimal2String((BigDecimal) value);
      }
      else if (value instanceof Date)
      {
         value = ((Date) value).getTime();
      }
      else if (value != null && !(value instanceof Number || value instanceof Boolean || value instanceof String))
      {
         value = property.hasDisplayValue() ? property.getDisplayValue() : value.toString();
      }
      if (!metadata)
      {
         return value;
      }
      JSONObject json = new JSONObject();
      json.put(VALUE_KEY, value);
      json.put(LABEL_KEY, property.getLabel());
      json.put(TYPE_KEY, property.getValueType());
      json.put("editable", property.isEditable());
      json.put(REQUIRED_KEY, property.isRequired());
      return json;
   }

   /** The status of an element, or null. */
   protected JSONObject getStatusJSON(INavStatus status) throws NavException
   {
      return status == null ? null : new NavStatusWrapper(status, false, 0).getJSON();
   }
}
