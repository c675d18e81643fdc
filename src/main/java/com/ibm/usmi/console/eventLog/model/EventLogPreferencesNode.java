/*
 * Holds the properties of one navigator node in a list that addProperty appends to and
 * editProperties replaces wholesale. getProperties hands back that same list, so changes a caller
 * makes to it show up in the node.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.List;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventLogPreferencesNode extends NavNodeAdapter
{
    private List<INavProperty> m_properties = new Vector<INavProperty>();

    public EventLogPreferencesNode(INavNodeId nodeId)
    {
        super(nodeId);
    }

    @Override
    public List<INavProperty> getProperties()
        throws NavException
    {
        return m_properties;
    }

    public void editProperties(List<INavProperty> properties)
        throws NavException
    {
        // Keeps the caller's list itself, not a copy, so later appends through addProperty go into
        // that list.
        m_properties = properties;
    }

    public void addProperty(String id, Object object, int objectType)
    {
        INavProperty prop = new NavProperty(id, object, objectType, null);
        // Appends in call order, so properties keep the order in which they were added.
        m_properties.add(prop);
    }
}
