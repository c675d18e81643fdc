/*
 * Copies a widget type's own JSON into a new object. Unless optimized, it adds two derived URIs,
 * one for the type and one for its definitions, both built from the provider, datasource, widget
 * type and widget version.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.widget.IWidgetType;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * A widget type as JSON: its own JSON with, unless optimized, its URI and its definitions' URI
 * under the provider and datasource.
 */
public class WidgetTypeWrapper extends AbstractWrapper
{
   private final IWidgetType m_type;
   private final String m_providerId;
   private final String m_datasourceId;
   private final boolean m_optimize;

   public WidgetTypeWrapper(IWidgetType type, String providerId, String datasourceId, boolean optimize, double version)
   {
      m_type = type;
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_optimize = optimize;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      // putAll copies the type's keys first, so the URI keys put afterwards replace any keys of
      // the same name that it supplied.
      json.putAll(m_type.getJSON());
      if (!m_optimize)
      {
         json.put(URI_KEY, RestProvidersURI.getWidgetTypeURI(m_providerId, m_datasourceId, m_type.getWidgetType(),
                                                            m_type.getWidgetVersion()));
         json.put("definitionsUri", RestProvidersURI.getWidgetDefinitionsURI(m_providerId, m_datasourceId,
                                                                            m_type.getWidgetType(), m_type.getWidgetVersion()));
      }
      return json;
   }
}
