package com.ibm.usmi.console.navigator.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A simple implementation of INavProperty. The label is retrieved from the
 * resource bundle described in the constructor.
 *           
 */
public class NavProperty 
    extends NavAbstractProperty
{
    // for the resource lookup
    private ClassLoader m_loader;
    private String m_bundle;
    /**
     * When set, this fixed label bypasses the bundle lookup. Only the four-argument constructor
     * sets it.
     */
    private String m_label = null;
    private String m_tooltip;
    
    /**
     * @param id
     *          the id for the property. This can be used as the resource key
     *          to get the label: See getId().
     * @param value
     *          the value for the property.
     * @param valueType
     *          the valueType for the property.      
     * @param loader
     *          The ClassLoader to be used for the resource bundle. May be
     *          null.
     * @param bundle
     *          The resource bundle class name.
     */
    public NavProperty(String id, Object value, int valueType, 
                       ClassLoader loader, String bundle)
    {
        // Defaults: not editable, not required, and no minimum or maximum value.
        this(id, value, valueType, false, false, null, null, loader, bundle);
    }
    
    /**
     * @param id
     *          the id for the property. This can be used as the resource key
     *          to get the label: See getId().
     * @param value
     *          the value for the property.
     * @param valueType
     *          the valueType for the property.
     * @param editable
     *          whether the property is editable.
     * @param required
     *          whether the property is required to be not null.    
     * @param minValue
     *          the minimum allowed value. 
     * @param maxValue
     *          the maximum allowed value.
     * @param loader
     *          The ClassLoader to be used for the resource bundle. May be
     *          null.
     * @param bundle
     *          The resource bundle class name.
     */
    public NavProperty(String id, Object value, int valueType, 
                       boolean editable, boolean required, 
                       Object minValue, Object maxValue, 
                       ClassLoader loader, String bundle)
    {
        super(id, value, valueType, editable, required, minValue, maxValue);

        m_loader = loader;
        m_bundle = bundle;
    }
    
    /**
     * This constructor can be used to create a property that can be a String from an
     * enumeration.
     * @param id
     *         the id for the property. This can be used as the resource key
     *          to get the label: See getId().
     * @param value
     *          the value for the property.
     * @param enumValues
     *          The enum values for which the value should be in when type is
     *          enum.
     * @param loader
     *          The ClassLoader to be used for the resource bundle. May be
     *          null.
     * @param bundle
     *          The resource bundle class name.
     */

    public NavProperty(String id, Object value, String[] enumValues, 
                    ClassLoader loader, String bundle)
    {
        // The loader and bundle are kept only for the id-keyed label lookup in getLabel.
        super(id, value, enumValues);

        m_loader = loader;
        m_bundle = bundle;
    }
    
    /**
     * @param id
     *          the id for the property. 
     * @param value
     *          the value for the property.
     * @param valueType
     *          the valueType for the property.
     * @param label
     *          The label (localized name) of the property.      
     */
    public NavProperty(String id, Object value, int valueType, String label )
    {
        // This constructor leaves the loader and bundle null, so its label must come from m_label.
        super(id, value, valueType);
        
        // With a non-null id, m_label is always set here, so getLabel never consults a bundle for
        // these properties. A null label shows the id.
        if( label != null )
        {
            m_label = label;
        }
        else
        {
            // Set the localized name to the Property Id if the label is null
            m_label = id;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getLabel()
     */
    @Override
    public String getLabel()
    {
        // A fixed label wins. Otherwise the id is the resource key, and it is also the fallback
        // label when the bundle or key is missing.
        if (m_label != null)
        {
            return m_label;
        }
        String label;
        try
        {
            ResourceBundle bundle =
                ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
            // Looked up in the current thread's locale on every call. The result is not cached, so
            // a locale change takes effect immediately.
            label = bundle.getString(getId());
        }
        catch (MissingResourceException e)
        {
            label = getId();
        }
        return label;
    }


    /**
     * The tooltip set for the property's value, or null for none.
     */
    @Override
    public String getTooltip()
    {
        return m_tooltip;
    }

    public void setTooltip(String tooltip)
    {
        m_tooltip = tooltip;
    }
}
