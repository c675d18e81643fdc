package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a default implementation of INavNode.
 * 
 * This is done to simplify implementing navigation objects. The implementor
 * will be required to implement only the methods that are required to 
 * achieve it's needs.
 *
 */
public class NavNodeAdapter 
    extends NavAbstractNode
{
    private int m_childCount = -2;
    private String m_label = "";
    /**
     * Number of collections currently holding this node. destroy runs when the count drops back to
     * zero.
     */
    private int m_collectionCount = 0;
    
    /**
     * Create an empty Model Node.
     */
    public NavNodeAdapter()
    {
        super(null);
    }
    
    public NavNodeAdapter(INavNodeId nodeId)
    {
        super(nodeId);
    }
    
    @Override
    public String getLabel() 
    {
        return m_label;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    @Override
    public int getLabelChildCount()
    {
        return m_childCount;
    }
    
    @Override
    public void setLabelChildCount(int count)
    {
        m_childCount = count;
    }

    @Override
    public String getTooltip() 
    {
        String tooltip = getDescription();
        // A null or empty description falls back to the label. With the defaults, both are "", so
        // the tooltip is "".
        if(tooltip == null || tooltip.length() == 0)
        {
            tooltip = getLabel();
        }
        return tooltip;
    }
    
    @Override
    public String getDescription()
    {
        return "";
    }

    @Override
    public String getType() 
    {
        // The type is the node style's label. It is "" without a style, which is always the case
        // unless getNodeStyle is overridden.
        INavNodeStyle style = getNodeStyle();
        if(style != null)
        {
            return style.getLabel();
        }
        return "";
    }

    @Override
    public INavStatus getStatus() 
        throws NavException
    {
        return null;
    }

    @Override
    public List<INavTask> getTasks(List<INavNode> targetContext) 
        throws NavException
    {
        ArrayList<INavTask> tasks;
        
        tasks = new ArrayList<INavTask>(0);
        
        return tasks;
    }

    @Override
    public List<INavTask> getPropertiesTasks(List<INavNode> targetContext) throws NavException
    {
        List<INavTask> propTasks = new ArrayList<INavTask>(0);
        
        // Built from getTasks, so overriding getTasks alone is enough. A null or empty task list
        // gives an empty list, never null.
        List<INavTask> tasks = getTasks(targetContext);
        if( tasks != null && tasks.size() > 0 )
        {
            for( INavTask task : tasks )
            {
                int taskType = task.getTaskType();
                // properties task types (6, 7) or tasks with no UI weight
                if( taskType == 6 || 
                    taskType == 7 ||
                    task.getUIWeight() == 0 )
                {
                    propTasks.add(task);
                }
            }
        }
        
        return propTasks;
    }	

    public INavTask getDefaultTask()
    	throws NavException
    {
        return null;
    }

    @Override
    public boolean supportsProperties()
    {
        // Reports support even though the default property list is empty.
        return true;
    }

    @Override
    public List<INavProperty> getProperties()
        throws NavException
    {
        ArrayList<INavProperty> properties;
        
        properties = new ArrayList<INavProperty>(0);
        
        return properties;
    }
    
    @Override
    public INavProperty getProperty(String propertyId) 
        throws NavException
    {
        return null;
    }
    
    @Override
    public void editProperties(List<INavProperty> properties) 
        throws NavException
    {

    }

    @Override
    public INavNodeStyle getNodeStyle()
    {
        return null;
    }

    @Override
    public List<INavigationHint> getNavigationHints() 
        throws NavException
    {
        return new ArrayList<INavigationHint>(0);
    }

    public INavigationHint getDefaultNavigationHint() 
        throws NavException
    {
        return null;
    }

    @Override
    public INavCollection getCollection(INavigationHint navHint, 
        INavCollectionAttributes attributes) 
        throws NavException
    {
        return null;
    }
    
    /**
     * Increases the collectionCount by 1 when this node is added
     * to a collection.
     * 
     * @param collection The collection the node is added to.
     */
    @Override
    public synchronized void addedToCollection(INavCollection collection) {
        // Synchronized together with removedFromCollection so concurrent adds and removals keep
        // the count exact.
        m_collectionCount++;
    }
    
    /**
     * Decreases the collectionCount by 1 when this node is removed from
     * a collection. If the collectionCount is then 0
     * this node is destroyed.
     * 
     * @param collection The collection the node is removed from.
     */
    @Override
    public synchronized void removedFromCollection(INavCollection collection) {
        // Pre-decrement: destroy runs only on the step from 1 to 0. A removal without a matching
        // add takes the count from 0 to -1 and does not destroy.
        if(--m_collectionCount == 0) {
            destroy();
        }
    }
    
    /**
     * Called when this node is no longer in any collection.
     * 
     * Extending classes could add extra clean up 
     * methods by overwriting this method.
     */
    protected void destroy() {
    }

    /**
     * Escapes the HTML special characters of a text shown in the page.
     *
     * @return the escaped text, or null for null
     */
    public String escapeHTML(String text) {
        return text == null ? null : org.apache.commons.lang.StringEscapeUtils.escapeHtml(text);
    }

    /**
     * Escapes the HTML special characters of a property's String or String[] value in place.
     */
    public void escapeHTML(INavProperty prop) {
        Object value = prop.getValue();
        if (value instanceof String) {
            prop.setValue(escapeHTML((String) value));
        } else if (value instanceof String[]) {
            String[] values = (String[]) value;
            String[] escaped = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                escaped[i] = escapeHTML(values[i]);
            }
            prop.setValue(escaped);
        }
    }
}
