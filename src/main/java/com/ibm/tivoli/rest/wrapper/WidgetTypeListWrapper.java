/*
 * Wraps each widget type in a WidgetTypeWrapper with the shared provider, datasource, optimize
 * flag and version. It passes the wrappers, the paging window and filterAndSort to NavListWrapper.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.tivoli.rest.widget.IWidgetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget types as JSON.
 */
public class WidgetTypeListWrapper extends NavListWrapper<WidgetTypeWrapper>
{
   public WidgetTypeListWrapper(List<IWidgetType> types, String providerId, String datasourceId, int start, int count,
                                NavFilterAndSort filterAndSort, boolean optimize, double version)
   {
      super(wrap(types, providerId, datasourceId, optimize, version), start, count, filterAndSort, version);
   }

   private static List<WidgetTypeWrapper> wrap(List<IWidgetType> types, String providerId, String datasourceId,
                                               boolean optimize, double version)
   {
      List<WidgetTypeWrapper> wrappers = new ArrayList<WidgetTypeWrapper>();
      // Wrapper order follows the input list. A null list throws NullPointerException before the
      // superclass constructor runs.
      for (IWidgetType type : types)
      {
         wrappers.add(new WidgetTypeWrapper(type, providerId, datasourceId, optimize, version));
      }
      return wrappers;
   }
}
