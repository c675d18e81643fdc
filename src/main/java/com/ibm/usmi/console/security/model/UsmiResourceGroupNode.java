/*
 * Navigator node for a group that reports no status, no tasks, no property tasks and no navigation
 * hints. It answers the Category property from a localized string and leaves every other property
 * to the underlying manageable element, wrapping the result as a navigator property. Its child
 * collection is a new ResourceGroupsCollection on each request.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.group.IGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Group node without tasks and navigation hints, with a special Category property
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class UsmiResourceGroupNode extends UsmiGroupNode 
{
    /**
     * Resource key whose localized text becomes the Category value in getProperty.
     */
    private String m_type = null;
    INavNodeStyle m_nodeStyle = null;

    public UsmiResourceGroupNode(IGroup group)
    {
        super(group);
    }

    /**
     * Returning null means this node reports no status.
     */
    public INavStatus getStatus() throws NavException
    {
        return null;
    }

    /**
     * A new empty list is made on each call, so a caller can change it without affecting later
     * calls.
     */
    public List getTasks(INavNode targetContext) throws NavException
    {
        // List of tasks is empty
        return new ArrayList(0);
    }

    public List getPropertiesTasks(INavNode targetContext) throws NavException
    {
        // List of tasks is empty
        return new ArrayList(0);
    }

    @Override
    public INavProperty getProperty(String propertyId) throws NavException
    {
        String methodName = "getProperty";

        INavProperty prop=null;
        Property property=null;
        
        // Category is answered locally with a localized string, while any other ID, for example
        // Name, is read from the group element in the current locale.
        if (propertyId.equals("Category"))
        {
            try
            {
                property = new Property("Category", StringFetcher.getString(m_type),1);
            } 
            catch (Throwable t)
            {
                // Any Throwable from the string lookup is caught, so a failing lookup still yields
                // a Category property.
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger.trace(TraceType.NOTE, 
                                     Level.ERROR, this.getClass(), methodName, 
                                     "Unable to create property for: " + "Category");
                }
                // The fallback property carries only its name.
                property = new Property("Category");
            }
        }
        else
        {
            property = getManageableElement().getProperty(propertyId,
                    NavLocale.current());
        }
        
        // Only a property that was actually found is wrapped; otherwise the caller receives null.
        if (property != null)
            prop = new UsmiProperty(property);
        
        return prop;   
    }

    @Override
    public List getNavigationHints() throws NavException
    {
        // List of navigation hints is empty
        return new ArrayList(0);
    }

    /**
     * @return a new resource groups collection
     */
    public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes)
                                                          throws NavException
    {
        // Each call returns a new collection and ignores the hint and attributes.
        return new ResourceGroupsCollection();
    }

}
