/*
 * Copies a widget definition's own JSON into a new object, then overwrites id, version, widget
 * type, widget version and type with the definition's getter values. So the getters win over any
 * keys of the same name in the definition's JSON. A URI is added only when not optimized and a
 * provider id is present.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * A widget definition as JSON: its own JSON with its keys and, unless optimized or written
 * without a provider, its URI.
 */
public class WidgetDefinitionWrapper extends AbstractWrapper
{
   private final IWidgetDefinition m_definition;
   private final String m_providerId;
   private final String m_datasourceId;
   private final boolean m_optimize;

   /**
    * This short form has no provider and is optimized, so its output never includes a URI.
    */
   public WidgetDefinitionWrapper(IWidgetDefinition definition, double version)
   {
      this(definition, null, null, true, version);
   }

   public WidgetDefinitionWrapper(IWidgetDefinition definition, String providerId, String datasourceId, boolean optimize,
                                  double version)
   {
      m_definition = definition;
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_optimize = optimize;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      json.putAll(m_definition.getJSON());
      json.put(ID_KEY, m_definition.getId());
      json.put(VERSION_KEY, m_definition.getVersion());
      json.put("widgetType", m_definition.getWidgetType());
      json.put("widgetVersion", m_definition.getWidgetVersion());
      json.put(TYPE_KEY, m_definition.getType());
      if (!m_optimize && m_providerId != null)
      {
         // The URI is built from the provider, the datasource (which may be null), the widget type
         // and version, and the definition's own id and version.
         json.put(URI_KEY, RestProvidersURI.getWidgetDefinitionURI(m_providerId, m_datasourceId, m_definition.getWidgetType(),
                                                                  m_definition.getWidgetVersion(), m_definition.getId(),
                                                                  m_definition.getVersion()));
      }
      return json;
   }
}
