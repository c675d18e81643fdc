/*
 * Wraps each group in a WidgetGroupWrapper with the shared provider, datasource and version. It
 * passes the wrappers, the paging window and filterAndSort to NavListWrapper.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.widget.IWidgetDefinitionGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget definition groups as JSON.
 */
public class WidgetGroupListWrapper extends NavListWrapper<WidgetGroupWrapper>
{
   public WidgetGroupListWrapper(List<IWidgetDefinitionGroup> groups, String providerId, String datasourceId, int start,
                                 int count, NavFilterAndSort filterAndSort, double version)
   {
      super(wrap(groups, providerId, datasourceId, version), start, count, filterAndSort, version);
   }

   private static List<WidgetGroupWrapper> wrap(List<IWidgetDefinitionGroup> groups, String providerId,
                                                String datasourceId, double version)
   {
      List<WidgetGroupWrapper> wrappers = new ArrayList<WidgetGroupWrapper>();
      // Wrapper order follows the order of the groups, and a null list throws
      // NullPointerException.
      for (IWidgetDefinitionGroup group : groups)
      {
         wrappers.add(new WidgetGroupWrapper(group, providerId, datasourceId, version));
      }
      return wrappers;
   }
}
