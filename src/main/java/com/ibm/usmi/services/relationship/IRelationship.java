package com.ibm.usmi.services.relationship;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.List;

/**
 * IRelationship is used to provide a relationship between manageable elements:
 * a source manageable element and its target manageable elements.
 * A relationship is itself a manageable element, and it also provides
 * access to task activation, that is, it is also a collection of tasks.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationship
extends IManageableElement, ITaskActivationCollection
{
   /**************************************************************************
    * ELEMENT TYPE INFORMATION
    **************************************************************************/
   /**
    * Element Type for an IRelationship object.
    */
   public final static String REL_ELEMENT_TYPE = "com.ibm.usmi.services.relationship.IRelationship";

   /**************************************************************************
    * PROPERTY ID'S
    **************************************************************************/
   /**
    * Property ID of the Membership Composite Property.
    * The value is a list of the targets that are members of the source.  The
    * interpretation of this concept depends on the relationship.  For example,
    * it can be a container-to-contained relationship.
    */
   public static final String       PROPID_MEMBERSHIP       = "Membership";
   /**
    * Property Type for Membership Property.  The Membership Composite Property
    * is a List of Composite.
    */
   public static final int              PROPTYPE_MEMBERSHIP       = 22;
   /**
    * Property ID of a the Target.
    * The value is the OID of the target IManageableElement.
    */
   public static final String       PROPID_TARGET       = "Target";
   /**
    * Property Type the Target. The Target ID is an Object ID.
    */
   public static final int              PROPTYPE_TARGET       = 8;
   /**
    * Property ID of a the Source.
    * The value is the OID of the source IManageableElement to which
    * targets in this relationship are related.
    */
   public static final String       PROPID_SOURCE       = "Source";
   /**
    * Property type of the source. The source OID is an Object ID
    * of the IManageableElement to which targets in this relationship are related.
    */
   public static final int              PROPTYPE_SOURCE       = 8;

   /**
    * Gets the manageable elements that are members of this relationship.
    * @return the List of member manageable elements
    */
   List<IManageableElement> getMembership();

   /**
    * Gets the relationship type.
    * A string with information regarding the relationship itself.
    * @return the relationship type
    */
   String getRelationshipType();
   /**
    * Gets the source manageable element (IME) for the relationship.
    * @return the source manageable element
    * @see #getSource(long)
    */
   IManageableElement  getSource();
   /**
    * Gets the source manageable element (IME) for the relationship
    * with the specified OID.
    * @param oid is the OID of the requested source element.
    * @return returns the source element.
    * @see #getSource()
    */
   IManageableElement  getSource(long oid);
   /**
    * Gets the source manageable element OID 
    * for the relationship.
    * @return the source manageable element OID
    */
   long getSourceOID();
   /**
    * Gets the source's type as String.
    * @return the source type, a string manageable element type.
    */
   String getSourceType();
   /**
    * Gets the target manageable element (IME) of the relationship.
    * @return the target manageable element 
    * @see #getTarget(long)
    */
   IManageableElement getTarget();
   /**
    * Gets the target manageable element (IME) of the relationship
    * with the specified OID.
    * @param oid is the OID of the requested target element.
    * @return returns the target element.  
    * @see #getTarget()
    */
   IManageableElement getTarget(long oid);
   /**
    * Gets the target manageable element OID 
    * for the relationship.
    * @return the target manageable element OID.
    */
   long getTargetOID();
   /**
    * Gets the target's type as String.
    * @return returns the target type, a string manageable element type.  
    */
   String getTargetType();

   /**
    * Get the relationship factory for this relationship.
    * @return get the factory for this relationship
    */
   public IRelationshipFactory getFactory();
}
