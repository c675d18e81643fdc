package com.ibm.tivoli.rest.widget;

import java.util.List;

/**
 * A group of widget definitions of a provider and datasource type.
 */
public interface IWidgetDefinitionGroup
{
   String getId();

   List<IWidgetDefinition> getDefinitions();
}
