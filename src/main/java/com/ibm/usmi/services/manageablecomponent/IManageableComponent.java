package com.ibm.usmi.services.manageablecomponent;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.List;

/**
 * A manageable element that also reports its component type, its relationships and the factory for
 * its type. Fields declared here are implicitly public, static and final, and implementers inherit
 * every constant of IManageableElement as well.
 */
public interface IManageableComponent extends IManageableElement {
    /**
     * A compile-time constant, so classes that read it get the text inlined and keep the old value
     * until they are recompiled.
     */
    final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor." + "\n\n\n";

    /** Resource type for Manageable Component (Superclass) */
    final String MC_ELEMENT_TYPE = "com.ibm.usmi.services.manageablecomponent.IManageableComponent";

    /** Property ID for Manageable Component type for filtering by manageable component */
    final String PROPID_MC_TYPE = "MCType";

    /** Property type for Manageable Component type for filtering by manageable component */
    final int PROPTYPE_MC_TYPE = 1;

    /**
     * This defines the Manageable Component Type.
     * 
     * @return String
     */
    public String getManageableComponentType();

    /**
     * This returns all the relationships of this manageable element.
     * 
     * @return List<IRelationship>
     */
    public List<IRelationship> getAllRelationships();

    /**
     * This returns relationships of this manageable element of the specified types.
     * 
     * @param types List<String>
     * @return List<IRelationship>
     */
    public List<IRelationship> getRelationships(List<String> types);

    /**
     * This returns all of the related components of this manageable element that are of the specified Manageable
     * Component types and are related through relationships of the types specified
     * 
     * @param mcTypes List<String>
     * @param relTypes List<String>
     * @return List<IManageableComponent>
     */
    public List<IManageableComponent> getRelatedComponents(List<String> mcTypes, List<String> relTypes);

    /**
     * This returns the IManageableComponent factory
     * 
     * @return IManageableComponentFactory
     */
    public IManageableComponentFactory getFactory();

}
