package com.ibm.usmi.console.navigator.model;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A simple implementation of INavNodeStyle.
 * The label is retrieved from the resource bundle described in the constructor.
 * The key used to locate the label is the node type.
 *
 */
public class NavNodeStyle 
    extends NavAbstractNodeStyle
{
    //for the resource lookup
    private ClassLoader m_loader;
    private String m_bundle;
    private String m_descId;
    
    /**
     * 
     * @param descId the resource key for the description
     * @param loader the ClassLoader to be used for the resource bundle. May be null
     * @param bundle the resource bundle class name
     */
    public NavNodeStyle(String nodeType, String[] iconIds, String descId, 
                        ClassLoader loader, String bundle)
    {
        super(nodeType, iconIds);
        m_descId = descId;
        m_loader = loader;
        m_bundle = bundle;
    }

    @Override
    public String getLabel()
    {
        String label;
        try
        {
            ResourceBundle bundle =
                ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
            // The node type serves as both the resource key and the fallback label.
            label = bundle.getString(getNodeType());
        }
        catch (MissingResourceException e)
        {
            label = getNodeType();
        }
        return label;
    }
    
    public String getDescriptionLabel() 
    {
        // The description key is the fallback text. A null key returns null without any bundle
        // lookup.
        String label = m_descId;
        if (m_descId != null) 
        {
            try 
            {
                ResourceBundle bundle =
                    ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
                // Resolved in the current thread's locale, using the same bundle and loader as the
                // label.
                label = bundle.getString(m_descId);
            } 
            catch (MissingResourceException e) 
            {
                // fall back to the description key
            }
        }
        return label;
    }

}
