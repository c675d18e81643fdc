/*
 * Plays one of two roles, chosen by the constructor: it wraps one column descriptor for output, or
 * it reads a request body through NavRequestWrapper. The descriptor constructor gives the
 * superclass null request data and keeps the column. The request constructor keeps no column, so
 * getJSON returns the superclass JSON, and getRequestColumns resolves the request's "columns" ids
 * against a collection cache.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * A table column of a dataset as JSON; or the columns a request names ("columns": ids).
 */
public class NavColumnWrapper extends NavRequestWrapper
{
   private INavTableColumnDescriptor m_column;
   private String m_uri;
   private String m_valuesUri;
   /**
    * m_metadata adds the searchable, width and sort fields, and m_optimize drops the URIs.
    */
   private boolean m_metadata;
   private boolean m_optimize;

   public NavColumnWrapper(INavTableColumnDescriptor column, String uri, String valuesUri, boolean metadata,
                           boolean optimize, double version) throws NavException
   {
      // The column form has no request body, so null goes to the request superclass.
      super(null);
      m_column = column;
      m_uri = uri;
      m_valuesUri = valuesUri;
      m_metadata = metadata;
      m_optimize = optimize;
   }

   public NavColumnWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      super(requestData);
   }

   /** The dataset's columns of the type that the request names, in its order. */
   public List<INavTableColumnDescriptor> getRequestColumns(INavCollectionCache collection, int colType)
   {
      List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
      // Ids that the collection doesn't know for this colType are dropped without error, and
      // duplicates are kept. For example, ["a","x","a"] with only "a" known gives [a, a].
      for (String id : getList("columns"))
      {
         INavTableColumnDescriptor column = collection.getColumn(colType, id);
         if (column != null)
         {
            columns.add(column);
         }
      }
      return columns;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      // Wrappers built from a request have no column, so they return the superclass JSON instead.
      if (m_column == null)
      {
         return super.getJSON();
      }
      JSONObject json = new JSONObject();
      json.put(ID_KEY, m_column.getId());
      json.put(LABEL_KEY, m_column.getLabel());
      // The description is optional and is left out when it is null, while label and type are
      // always written.
      if (m_column.getDescription() != null)
      {
         json.put(DESCRIPTION_KEY, m_column.getDescription());
      }
      json.put(TYPE_KEY, m_column.getValueType());
      json.put(HIDDEN_KEY, m_column.isHidden());
      json.put("sortable", m_column.isSortable());
      json.put("filterable", m_column.isFilterable());
      if (m_metadata)
      {
         json.put("searchable", m_column.isSearchable());
         json.put("width", m_column.getWidth());
         json.put("sortAscending", m_column.isSortAscending());
         json.put("sortPriority", m_column.getSortPriority());
      }
      if (!m_optimize)
      {
         json.put(URI_KEY, m_uri);
         // m_uri is written whenever URIs are on, but the values URI only when one was given.
         if (m_valuesUri != null)
         {
            json.put(VALUES_URI_KEY, m_valuesUri);
         }
      }
      return json;
   }
}
