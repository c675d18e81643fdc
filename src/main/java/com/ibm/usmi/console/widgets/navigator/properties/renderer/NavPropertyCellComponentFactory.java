package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Makes the display cell of a navigator property (a UIImageLabelOutputLink) for the property
 * that a value binding gives: the cell reads the property through its "navProperty" binding at
 * each encode, and its renderer is chosen by the property's value type (node name, node type,
 * percentage, the array types, else the primitive renderer). Clicking the cell's link puts the
 * property's id in the navigator's Ajax hidden field.
 */
public class NavPropertyCellComponentFactory
{
   /**
    * The read-only cell of a property.
    *
    * @param isEditPanel whether the cell stands in an edit panel (its link is never enabled there)
    */
   public static UIComponent getPropertyCellComponent(NavControllerBean navController,
                                                      ValueBinding propertyValueBinding, boolean isEditPanel)
   {
      UIComponent cell = getPropertyCellComponent(navController, propertyValueBinding,
         new NavDefaultAjaxHiddenFieldValueBinding(navController, propertyValueBinding));
      if (cell != null)
         cell.getAttributes().put("isEditPanel", Boolean.valueOf(isEditPanel));
      return cell;
   }

   /**
    * The read-only cell of a property whose link click runs the script of ajaxHiddenFieldValueBinding.
    *
    * @return null when the binding gives no property
    */
   public static UIComponent getPropertyCellComponent(NavControllerBean navController,
                                                      ValueBinding propertyValueBinding,
                                                      ValueBinding ajaxHiddenFieldValueBinding)
   {
      FacesContext context = FacesContext.getCurrentInstance();
      INavProperty property = (INavProperty)propertyValueBinding.getValue(context);
      if (property == null)
         return null;
      UIImageLabelOutputLink cell = new UIImageLabelOutputLink();
      cell.setId(UIFacesUtils.makeVariableName(UIFacesUtils.constructIdForChild(property.getId(), "cell")));
      cell.setRendererType(getRendererType(property.getValueType()));
      cell.setValue("#");
      cell.setValueBinding("navProperty", propertyValueBinding);
      cell.setValueBinding("onclick", ajaxHiddenFieldValueBinding);
      return cell;
   }

   /** The renderer of a value type (INavProperty's codes). */
   public static String getRendererType(int valueType)
   {
      switch (valueType)
      {
         case INavProperty.NODE_NAME:
            return NavNodeNamePropertyRenderer.RENDERER_TYPE;
         case INavProperty.NODE_TYPE:
            return NavNodeTypePropertyRenderer.RENDERER_TYPE;
         case INavProperty.PERCENTAGE:
            return NavPercentagePropertyRenderer.RENDERER_TYPE;
         default:
            return valueType >= INavProperty.STRING_ARRAY && valueType <= INavProperty.TIME_ARRAY
               ? NavArrayPropertyRenderer.RENDERER_TYPE : NavPrimitivePropertyRenderer.RENDERER_TYPE;
      }
   }
}
