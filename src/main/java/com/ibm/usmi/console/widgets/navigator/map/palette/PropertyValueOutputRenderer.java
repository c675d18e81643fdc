/*
 * Renders a property cell for a component whose value binding yields a cached navigator property.
 * encodeBegin reads that property and builds a hidden-field binding from the controller's current
 * map view and the property id. It then asks NavPropertyCellComponentFactory for a cell component,
 * attaches that cell to the rendered component and encodes it recursively. UIPropertyValueOutput
 * selects this renderer through RENDERER_TYPE.
 */
package com.ibm.usmi.console.widgets.navigator.map.palette;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.map.palette.vb.NavDetailsPaletteNodePropertiesAjaxHiddenFieldValueBinding;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.NavPropertyCellComponentFactory;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.render.Renderer;

public class PropertyValueOutputRenderer extends Renderer
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
    /**
     * This is the fully qualified class name, and the render kit must register this renderer under
     * the same string for UIPropertyValueOutput to reach it.
     */
    public static final String RENDERER_TYPE = PropertyValueOutputRenderer.class.getName();

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {
        String methodName = "encodeBegin";
        super.encodeBegin(context, component);
        
        // The component must carry a binding named value, or the next line throws a
        // NullPointerException. A result that is neither null nor an INavControllerCachedProperty
        // throws a ClassCastException.
        ValueBinding propertyValueBinding = component.getValueBinding("value");
        INavControllerCachedProperty property = (INavControllerCachedProperty)propertyValueBinding.getValue(context);
        if (property != null)
        {
            NavControllerBean bean = property.getNavController();
            // The controller's current view must be a NavPluggableMapView, or this cast throws a
            // ClassCastException.
            ValueBinding ajaxHiddenFieldValueBinding = new NavDetailsPaletteNodePropertiesAjaxHiddenFieldValueBinding(
                    (NavPluggableMapView)bean.getCurrentView(), property.getId());
            UIComponent propertyValueOutputComponent = NavPropertyCellComponentFactory.getPropertyCellComponent(bean, 
                    propertyValueBinding, ajaxHiddenFieldValueBinding);
            // When the factory returns null, nothing is written for this property.
            if (propertyValueOutputComponent != null)
            {
                // Only the parent reference is set and the cell is not added to the children list,
                // so a new cell is built on every render.
                propertyValueOutputComponent.setParent(component);

                // Now render the property cell component to the page.
                UIUtils.encodeRecursive(context, propertyValueOutputComponent);
            }
        }
        else if (Log.logger.isEnabled(Level.ERROR))
        {
            // A null property renders nothing, and the error is logged only when the ERROR level
            // is enabled.
            LogUtils.severe(Log.logger, getClass(), methodName, "property is null!");
        }
    }
}
