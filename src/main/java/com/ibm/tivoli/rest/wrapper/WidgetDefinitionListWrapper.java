/*
 * Wraps each widget definition in a WidgetDefinitionWrapper that carries the provider, datasource,
 * optimize flag and version. It then hands the wrappers and the paging window to NavListWrapper.
 * The superclass receives null in place of the filterAndSort argument.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.widget.IWidgetDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget definitions as JSON (already filtered and sorted by the registry; paged here).
 */
public class WidgetDefinitionListWrapper extends NavListWrapper<WidgetDefinitionWrapper>
{
   public WidgetDefinitionListWrapper(List<IWidgetDefinition> definitions, String providerId, String datasourceId,
                                      int start, int count, NavFilterAndSort filterAndSort, boolean optimize,
                                      double version)
   {
      super(wrap(definitions, providerId, datasourceId, optimize, version), start, count, null, version);
   }

   private static List<WidgetDefinitionWrapper> wrap(List<IWidgetDefinition> definitions, String providerId,
                                                     String datasourceId, boolean optimize, double version)
   {
      List<WidgetDefinitionWrapper> wrappers = new ArrayList<WidgetDefinitionWrapper>();
      // A null definitions list throws NullPointerException during construction. An empty list
      // gives an empty wrapper list.
      for (IWidgetDefinition definition : definitions)
      {
         wrappers.add(new WidgetDefinitionWrapper(definition, providerId, datasourceId, optimize, version));
      }
      return wrappers;
   }
}
