package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.element.IElement;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

/**
 * Base type of everything registered in the domain. Each property comes as a pair: a PROPID string
 * used as the key and a PROPTYPE integer code. Match on the string values, not the constant names:
 * PROPID_RESOURCE_TYPE is "ObjectType" and PROPID_TASKS is "Task". The codes are reused across the
 * package, for example 1 for ObjectType, DisplayName, Description and Guid, and 15 for
 * IsDeleteable and IsRenameable. getObjectID returns a primitive long, so there is no null ID. The
 * service reserves Long.MIN_VALUE as NEW_OBJECT_ID. deleteProperties returns the names it could
 * not remove, so an empty list means every requested property went.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableElement extends IElement {
    /** Resource type for Manageable Element (Superclass) */
    public static final String ME_ELEMENT_TYPE = "com.ibm.usmi.services.manageableelement.IManageableElement";

    /** Property ID for ResourceType (all) */
    public static final String PROPID_RESOURCE_TYPE = "ObjectType";

    /** Property type for ResourceType (all) */
    public static final int PROPTYPE_RESOURCE_TYPE = 1;

    /** Property ID for DisplayName (all) */
    public static final String PROPID_NAME = "DisplayName";

    /** Property type for DisplayName (all) */
    public static final int PROPTYPE_NAME = 1;

    /** Property ID for Description (all) */
    public static final String PROPID_DESC = "Description";

    /** Property type for Descriptions (all) */
    public static final int PROPTYPE_DESC = 1;

    /** Property ID for Guid (all) */
    public static final String PROPID_GUID = "Guid";

    /** Property type for Guid (all) */
    public static final int PROPTYPE_GUID = 1;

    /** Property ID for OID (all) */
    public static final String PROPID_OID = "OID";

    /** Property type for OID (all) */
    public static final int PROPTYPE_OID = 8;

    /** Property ID for Tasks (all) */
    public static final String PROPID_TASKS = "Task";

    /** Property type for Tasks (all) */
    public static final int PROPTYPE_TASKS = 22;

    /** Property ID for IsDeleteable (all) */
    public static final String PROPID_IS_DELETEABLE = "IsDeleteable";

    /** Property type for IS_DELETEABLE (all) */
    public static final int PROPTYPE_IS_DELETEABLE = 15;

    /** Property ID for IsRenameable (all) */
    public static final String PROPID_IS_RENAMEABLE = "IsRenameable";

    /** Property type for IS_RENAMEABLE (all) */
    public static final int PROPTYPE_IS_RENAMEABLE = 15;

    /** Property ID for Image Set (all) */
    public static final String PROPID_IMAGESET = "ImageSet";

    /** Property type for Image Set (all) */
    public static final int PROPTYPE_IMAGESET = 20;

    /**
     * Implements a method to set the object ID of this ManageableElement.
     */
    public void setObjectID(final long id);

    /**
     * Implements a method to get the object ID of this ManageableElement.
     */
    public long getObjectID();

    /**
     * Implements a method to get the resource type of the resource managed by this ManageableElement.
     */
    public String getResourceType();

    /**
     * Implements a method to get the GUID of the managed resource.
     */
    public String getGUID();

    /**
     * Implements a method to get all tasks associated with this ManageableElement.
     */
    public List<ITask> getTasks();

    /**
     * Implements a method to add properties to the ManageableElement.
     */
    public void addProperties(IManageableElement element);

    /**
     * Implements a method to delete properties on the ManageableElement.
     * 
     * @return If there are related properties that could not be deleted, they are returned
     */
    public List<String> deleteProperties(List<String> propertyNames);

    /**
     * Implements a method to classify this ManageableElement as no longer in the domain.
     */
    public void destroy();
}
