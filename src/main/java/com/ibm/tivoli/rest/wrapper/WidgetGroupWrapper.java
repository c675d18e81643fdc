/*
 * Writes a group's id, its URI under the provider and datasource, and a definitions array in which
 * WidgetDefinitionWrapper writes each definition.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;
import com.ibm.tivoli.rest.widget.IWidgetDefinitionGroup;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * A widget definition group as JSON: its id, URI and definitions.
 */
public class WidgetGroupWrapper extends AbstractWrapper
{
   private final IWidgetDefinitionGroup m_group;
   private final String m_providerId;
   private final String m_datasourceId;
   private final double m_version;

   public WidgetGroupWrapper(IWidgetDefinitionGroup group, String providerId, String datasourceId, double version)
   {
      m_group = group;
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_version = version;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      json.put(ID_KEY, m_group.getId());
      json.put(URI_KEY, RestProvidersURI.getWidgetGroupURI(m_providerId, m_datasourceId, m_group.getId()));
      JSONArray definitions = new JSONArray();
      for (IWidgetDefinition definition : m_group.getDefinitions())
      {
         // Optimize is fixed to false here. Every nested definition therefore carries its URI
         // whenever the group has a provider id, whatever optimize setting applies elsewhere.
         definitions.add(new WidgetDefinitionWrapper(definition, m_providerId, m_datasourceId, false, m_version).getJSON());
      }
      json.put("definitions", definitions);
      return json;
   }
}
