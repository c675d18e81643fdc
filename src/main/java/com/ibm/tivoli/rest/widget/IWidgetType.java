package com.ibm.tivoli.rest.widget;

import com.ibm.json.java.JSONObject;

/**
 * A widget type of the widget registry: its name and version and its schema.
 */
public interface IWidgetType
{
   String getWidgetType();

   String getWidgetVersion();

   /** The type's JSON (its schema). */
   JSONObject getJSON();
}
