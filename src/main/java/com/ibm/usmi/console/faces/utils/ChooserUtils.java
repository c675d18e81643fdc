package com.ibm.usmi.console.faces.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.webapp.UIComponentTag;

/**
 * Helpers of the chooser and tree components and their tags: a text attribute is handed to the
 * component as a value binding where it is an expression (<code>#{...}</code>), else as a value
 * of the attribute's type; and the select items that a component's children give.
 */
public final class ChooserUtils
{
    private ChooserUtils()
    {
    }

    /**
     * Binds <code>name</code> to the expression <code>value</code>; false where value is no
     * expression.
     */
    private static boolean bind(UIComponent component, String name, String value)
    {
        if (!UIComponentTag.isValueReference(value))
        {
            return false;
        }
        component.setValueBinding(name, FacesContext.getCurrentInstance().getApplication().createValueBinding(value));
        return true;
    }

    public static void setString(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, value);
        }
    }

    public static void setInteger(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, Integer.valueOf(value));
        }
    }

    public static void setBoolean(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, Boolean.valueOf(value));
        }
    }

    /**
     * The select items of the component's children, in order: a UISelectItem's item, and the
     * items of a UISelectItems (a SelectItem, an array or collection of them, or a map of label
     * to value).
     */
    public static List<SelectItem> getSelectItems(UIComponent component)
    {
        List<SelectItem> items = new ArrayList<SelectItem>();
        for (Iterator<?> it = component.getChildren().iterator(); it.hasNext();)
        {
            Object child = it.next();
            if (child instanceof UISelectItem)
            {
                UISelectItem item = (UISelectItem) child;
                Object value = item.getValue();
                if (value instanceof SelectItem)
                {
                    items.add((SelectItem) value);
                }
                else
                {
                    items.add(new SelectItem(item.getItemValue(), item.getItemLabel(), item.getItemDescription(), item.isItemDisabled()));
                }
            }
            else if (child instanceof UISelectItems)
            {
                addItems(items, ((UISelectItems) child).getValue());
            }
        }
        return items;
    }

    private static void addItems(List<SelectItem> items, Object value)
    {
        if (value instanceof SelectItem)
        {
            items.add((SelectItem) value);
        }
        else if (value instanceof SelectItem[])
        {
            items.addAll(Arrays.asList((SelectItem[]) value));
        }
        else if (value instanceof Collection)
        {
            for (Object item : (Collection<?>) value)
            {
                addItems(items, item);
            }
        }
        else if (value instanceof Map)
        {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
            {
                items.add(new SelectItem(entry.getValue(), String.valueOf(entry.getKey())));
            }
        }
    }
}
