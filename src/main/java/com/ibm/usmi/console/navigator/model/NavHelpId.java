package com.ibm.usmi.console.navigator.model;

/**
 * Holds a plugin and topic identifier pair. Neither value is checked, so either may be null.
 */
public class NavHelpId implements INavHelpId
{
    private String m_pluginId;
    private String m_topicId;
    
    /**
     * Construct a unique help identifier with the given plugin identifier and topic identifier.
     * 
     * @param pluginId The identifier of the Eclipse plugin associated with the help topic.
     * @param topicId  The identifier of the associated help topic.
     */
    public NavHelpId(String pluginId, String topicId )
    {
        m_pluginId = pluginId;
        m_topicId = topicId;
    }
    
    /**
     * Get the identifier of the plugin associated with a help topic.
     * 
     * @return The plugin identifier or <code>null</code> if no plugin is associated with the help topic.
     */
    public String getPluginId()
    {
        return m_pluginId;
    }
    
    /**
     * Get the identifier of the associated help topic.
     * 
     * @return The help topic identifier or <code>null</code> if there is no associated topic identifier.
     */
    public String getTopicId()
    {
        return m_topicId;
    }

    /**
     * Get the launch identifier of the applicable help topic.
     * 
     * @return The parameter required to launch the help topic.
     */
    public String getLaunchId()
    {
        // Joins the two parts as "plugin/topic.html". For example, plugin "a.b" and topic "t1"
        // give "a.b/t1.html". A null part is rendered as the text "null" by string concatenation.
        return m_pluginId +  "/" + m_topicId + ".html";
    }

}
