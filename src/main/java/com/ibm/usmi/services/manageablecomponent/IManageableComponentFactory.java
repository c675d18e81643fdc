package com.ibm.usmi.services.manageablecomponent;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.util.List;
import java.util.Locale;

/**
 * Describes one manageable component type rather than one instance. Because it extends
 * IManageableElementFactory, and through it IManageableElement, a factory is itself an element
 * with an object ID and properties. Factories form a tree. getParentFactory and getChildFactories
 * give the links as objects, while PROPID_PARENT_OID and PROPID_CHILD_OIDS carry the same links as
 * object IDs. The integer PROPTYPE codes are shared across interfaces. 8 is used here for the
 * parent OID and in IManageableElement for OID. 22 is used here for the child OID list and there
 * for Tasks. 15 is used for isDisplayable, isAbstract and the group member type, and also for
 * IsDeleteable and IsRenameable. A property of a kind already listed takes the same code.
 * getManageableComponentType here names the type the factory manages, the same string its
 * components return from their own getManageableComponentType.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableComponentFactory extends IManageableElementFactory {

    /** Resource type for Manageable Component Factory (Superclass) */
    public static final String MCF_ELEMENT_TYPE = "com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory";

    /** Property ID for classification of manageable component factory */
    public static final String PROPID_CATEGORY = "Category";

    /** Property type for classification of manageable component factory */
    public static final int PROPTYPE_CATEGORY = 20;

    /** Property ID for OID of parent manageable component factory */
    public static final String PROPID_PARENT_OID = "ParentOID";

    /** Property type for OID of parent manageable component factory */
    public static final int PROPTYPE_PARENT_OID = 8;

    /** Property ID for List of Manageable Component OIDs representing the children of this factory */
    public static final String PROPID_CHILD_OIDS = "ChildOIDS";

    /** Property type for List of Manageable Component OIDs representing the children of this factory */
    public static final int PROPTYPE_CHILD_OIDS = 22;

    /** Property ID to indicate the type of group for the group member manageable component */
    public static final String PROPID_GROUP_MEMBER_TYPE = "GroupMemberType";

    /** Property type to indicate the type of group for the group member manageable component */
    public static final int PROPTYPE_GROUP_MEMBER_TYPE = 15;

    /** Property ID to determine if a NavigationElement should appear in the left-hand tree of the Web client */
    public static final String PROPID_IS_DISPLAYABLE = "isDisplayable";

    /** Property type to determine if a NavigationElement should appear in the left-hand tree of the Web client */
    public static final int PROPTYPE_IS_DISPLAYABLE = 15;

    /** Property ID to indicate that a manageable component factory acts as an abstract type */
    public static final String PROPID_IS_ABSTRACT = "isAbstract";

    /** Property type to indicate that a manageable component factory acts as an abstract type */
    public static final int PROPTYPE_IS_ABSTRACT = 15;

    /**
     * Implements a method to return the resource type of the resource managed by the factory.
     */
    public String getManageableComponentType();

    /**
     * Implements a method to return all instances of this type.
     */
    public List<IManageableComponent> getAllAssociatedInstances();

    /**
     * Implements a method to return all the relationships that this element supports. All of the relationship types
     * returned by this method must be static, and their types known at compile time.
     */
    public List<String> getAllSupportedRelationships();

    /**
     * Implements a method to return the static property with the specified name.
     */
    public Property getSupportedProperty(final Locale locale, final String propId);

    /**
     * Implements a method to return all static properties that this element supports. All properties returned by this
     * method must be static, and their names known at compile time.
     */
    public List<Property> getAllSupportedProperties(final Locale locale);

    /**
     * Implements a method to return the property values that are dependent on the < modifier environment >. Static
     * properties MAY be returned by this method. If any non-static properties (ie dependent on the modifier environment
     * of this ManageableElement) are supported by the implementation, they must be returned by this method.
     */
    public List<Property> getCurrentPropertyValues(final Locale locale, final String meId);

    /**
     * Implements a method to return the default relationship to be used if no such information is supplied to the
     * service.
     */
    public IRelationshipFactory getDefaultRelationship();

    /** Implements a method to return the default columns for the table view */
    public List<Property> getDefaultColumns(final Locale locale);

    /**
     * Implements a method to indicate that a list of ManageableElements are of resource type.
     */
    public boolean isResourceType(final List<IManageableElement> meList);

    /**
     * Implements a method to return the parent of this factory.
     */
    public IManageableComponentFactory getParentFactory();

    /**
     * Implements a method to return the children of this factory.
     */
    public List<IManageableComponentFactory> getChildFactories();

    /**
     * Implements a method to indicate if this component manages group member types.
     * 
     * @return true if this component supports group members.
     */
    public boolean isGroupMemberType();
}
