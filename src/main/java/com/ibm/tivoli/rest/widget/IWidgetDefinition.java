package com.ibm.tivoli.rest.widget;

import com.ibm.json.java.JSONObject;

import java.util.List;

/**
 * A widget definition: a configured widget of a type for a provider and datasource type, of a
 * level ("base", or "user" for one user's own settings), in groups.
 */
public interface IWidgetDefinition
{
   String getId();

   String getVersion();

   String getWidgetType();

   String getWidgetVersion();

   String getProviderType();

   String getDatasourceType();

   /** "base" or "user". */
   String getType();

   /** The owner of a "user" definition. */
   String getUser();

   List<String> getGroupIds();

   /** The definition's JSON. */
   JSONObject getJSON();
}
