/*
 * Builds the General tab of the properties view as a two-column grid of label and value cells for
 * the shown node's properties. The grid is built at the first getComponent call and dropped by
 * setNavCollection, so the next call builds it again. populatePropertiesTable is static, and when
 * called with header true it takes only the name and type properties. Each value cell reads its
 * property through a PropertyBinding, which looks the property up by id on the view at every read
 * and keeps only that id in its saved state.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableSubview;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.NavPropertyCellComponentFactory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * The General tab of the properties view: a label and value row for each property of the node
 * that the view shows. The view's header shows the node's name and type the same way.
 */
public class NavGeneralPropertiesTab extends NavAbstractPluggableSubview
{
   private static final String VIEW_ID = "generalPropertiesTab";

   /**
    * Null until the first getComponent call, and again after setNavCollection.
    */
   private HtmlPanelGrid m_panelGrid;

   public NavGeneralPropertiesTab(NavPluggablePropertiesView propertiesView)
   {
      super(propertiesView);
   }

   /**
    * Adds a label and a value cell to the two-column grid for each property of the view's node:
    * the name and type properties for the header, the others for the tab.
    */
   public static void populatePropertiesTable(FacesContext context, NavPluggablePropertiesView propertiesView,
                                              HtmlPanelGrid panelGrid, boolean header)
   {
      List<INavProperty> properties = propertiesView.getProperties();
      if (properties == null)
         return;
      NavControllerBean navController = propertiesView.getNavController();
      // The same property gets different label and value ids in the header grid and in the tab
      // grid.
      String prefix = header ? "header_" : "general_";
      for (INavProperty property : properties)
      {
         int type = property.getValueType();
         // A property is kept only when its being the name or type matches header: with header
         // false, a NODE_NAME property is skipped, and with header true, every other type is.
         if (header != (type == INavProperty.NODE_NAME || type == INavProperty.NODE_TYPE))
            continue;
         HtmlOutputText label = new HtmlOutputText();
         label.setId(UIFacesUtils.makeVariableName(prefix, property.getId() + "_label"));
         label.setStyleClass("outputText");
         label.setValue(property.getLabel() + ":");
         UIComponent value = NavPropertyCellComponentFactory.getPropertyCellComponent(navController,
            new PropertyBinding(propertiesView, property.getId()), false);
         // The label is added only after its value cell exists, so a property without a cell adds
         // nothing and labels and values stay paired across the two columns.
         if (value == null)
            continue;
         value.setId(UIFacesUtils.makeVariableName(prefix, property.getId() + "_value"));
         panelGrid.getChildren().add(label);
         panelGrid.getChildren().add(value);
      }
   }

   public UIComponent getComponent()
   {
      if (m_panelGrid == null)
      {
         m_panelGrid = new HtmlPanelGrid();
         m_panelGrid.setId(VIEW_ID + "_panelGrid");
         m_panelGrid.setColumns(2);
         m_panelGrid.setStyleClass("panelGrid");
         // The grid is filled once, when it is built; later property changes show only after
         // setNavCollection drops it.
         populatePropertiesTable(FacesContext.getCurrentInstance(), (NavPluggablePropertiesView)getPluggableView(),
            m_panelGrid, false);
      }
      return m_panelGrid;
   }

   public String getViewId()
   {
      return VIEW_ID;
   }

   public String getLabel()
   {
      return getNavController().getString("GENERAL_PROPS_PANEL");
   }

   public boolean isViewApplicable(INavCollection navCollection)
   {
      return true;
   }

   public void setNavCollection(INavCollection navCollection)
   {
      // Dropping the grid is the only work here: the next getComponent builds it again for the new
      // collection's node.
      m_panelGrid = null;
   }

   public void saveNavState()
   {
   }

   public void restoreNavState()
   {
   }

   /** The cached property of the shown node with the given id, as the property renderers read it. */
   public static class PropertyBinding extends NavPluggablePropertiesViewBasedValueBinding
   {
      /**
       * Stays null when the no-argument constructor is used, until restoreState sets it.
       */
      private String m_propertyId;

      public PropertyBinding()
      {
      }

      public PropertyBinding(NavPluggablePropertiesView propertiesView, String propertyId)
      {
         super(true, NavControllerCachedProperty.class, propertiesView);
         m_propertyId = propertyId;
      }

      public Object getValue(FacesContext context, NavControllerBean navController, IPluggableView view)
      {
         NavPluggablePropertiesView propertiesView = (NavPluggablePropertiesView)view;
         // Returns null while the view has no node or properties, so the cell then has no property
         // to draw.
         if (propertiesView == null || propertiesView.getNode() == null || propertiesView.getProperties() == null)
            return null;
         // The first property whose id equals the stored id wins, and a new cached property is
         // made on each read.
         for (INavProperty property : propertiesView.getProperties())
            if (property.getId().equals(m_propertyId))
               return new NavControllerCachedProperty(navController, propertiesView.getNode(), property);
         return null;
      }

      public Object saveState(FacesContext context)
      {
         // The state is the array [super's state, property id]; restoreState reads it back by
         // those two indexes, so both methods must keep the same order.
         List<Object> state = new ArrayList<Object>();
         state.add(super.saveState(context));
         state.add(m_propertyId);
         return state.toArray();
      }

      public void restoreState(FacesContext context, Object state)
      {
         Object[] array = (Object[])state;
         super.restoreState(context, array[0]);
         m_propertyId = (String)array[1];
      }
   }
}
