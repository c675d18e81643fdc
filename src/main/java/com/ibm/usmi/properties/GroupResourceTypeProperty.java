package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * The "ObjectType" of a group, shown as whether its members are found by criteria (dynamic) or
 * named (static), and of what type they are where the group has one.
 */
public class GroupResourceTypeProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public GroupResourceTypeProperty(String resourceType, String memberType, boolean dynamic, Locale loc)
            throws ResourceCollectionException {
        super("ObjectType", resourceType, 1, loc, null);
        String key = "Prop.Group." + (dynamic ? "Dynamic" : "Static") + (memberType == null ? ".Key" : ".Of.Key");
        setDisplayValue(PropUtil.getString(PropUtil.COMPONENTS_RESOURCE, key, memberType, loc));
    }
}
