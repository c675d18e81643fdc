package com.ibm.usmi.services.relationship;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;

import java.util.List;
import java.util.Set;

/**
 * The IRelationshipFactory interface provides a strategy
 * for creating instances of possible relationships on a manageable
 * element and defines a set of information regarding the relationship as a whole.
 * <p>
 * This interface is an extension of the manageable element factory, see
 * {@link com.ibm.usmi.services.manageableelement.IManageableElementFactory}
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationshipFactory
extends IManageableElementFactory
{
   /**************************************************************************
    * ELEMENT TYPE INFORMATION
    **************************************************************************/
   /**
    * Element Type for an IRelationshipFactory object.
    */
   public final static String RF_ELEMENT_TYPE = "com.ibm.usmi.services.relationship.IRelationshipFactory";

   /**************************************************************************
    * PROPERTY ID'S
    **************************************************************************/
   /**
    * Property ID for relationship type.
    * The format should be as follows
    * <pre>
    *  {source-type}-{target-type}-{relationship-name}
    * </pre>
    */
   public static final String  PROPID_RELATIONSHIP_TYPE = "RelationshipType";

   /**
    * Property Type for the Relationship Type Property.
    * Relationship Type is a string.
    */
   public static final int PROPTYPE_RELATIONSHIP_TYPE = 1;

   /**
    * A Property ID for the source type. This is an informational property.
    * <pre>
    * Example:
    *  {source-type}-{target-type}-{relationship-name}
    * </pre>
    */
   public static final String PROPID_SOURCE_TYPE = "SourceType";

   /**
    * Property Type for the SourceType Property.
    * SourceType is a string.
    */
   public static final int PROPTYPE_SOURCE_TYPE = 1;

   /**
    * Property ID for a target type.  This informational property is
    * the IManageableElement element type of the target types.
    * <pre>
    * Example:
    *  {source-type}-{target-type}-{relationship-name}
    * </pre>
    */
   public static final String  PROPID_TARGET_TYPE  = "TargetType";

   /**
    * Property Type for the Target Type Property.
    * TargetType is a string.
    */
   public static final int PROPTYPE_TARGET_TYPE = 1;

   
   /**
    * Property ID for the isDisplayable Property.
    */
   public static final String  PROPID_IS_DISPLAYABLE  = "isDisplayable";

   /**
    * Property Type for the isDisplayable Property.
    * value is boolean.
    */
   public static final int PROPTYPE_IS_DISPLAYABLE = 15;

   /**
    * Property ID for the Line Color
    */
   public static final String PROPID_LINECOLOR = "LineColor";

   /**
    * Property type for the Line Color
    * value is a String
    */
   public static final int  PROPTYPE_LINECOLOR = 1;
   
   /**
    * Property ID for the line style
    */
   public static final String PROPID_LINESTYLE = "LineStyle";

   /**
    * Property type for the line style
    * value is a String
    */
   public static final int  PROPTYPE_LINESTYLE = 1;
   
   /**
    * Property ID for the line width
    */
   public static final String PROPID_LINEWIDTH = "LineWidth";
   
   /**
    * Property type for the line width
    * value is an Integer
    */
   public static final int  PROPTYPE_LINEWIDTH = 7;   

   /**************************************************************************
    * FACTORY METHODS
    **************************************************************************/

   /**
    * Gets the "relationship type".  This is a generic way of
    * specifying what type of relationship this is.  This generic type can
    * be used to identify the relationship across target types.
    * @return the relationship type
    */
   String getRelationshipType();

   /**
    * Gets the "source type" this relationship is for.
    * @return the source type
    */
   String getSourceType();

   /**
    * Gets the "target type" this relationship is for.
    * @return the target type
    */
   String getTargetType();

   /**
    * Gets a list of all of the possible source managed element instances for this relationship type.
    * This list is not authoritative.  That is, just because a source is
    * provided in the list does not mean that this source is associated with any targets.
    * @return the list of manageable elements
    */
   List<IManageableElement> getAllSourceInstances();

   /**
    * Gets a list of all of the possible target managed element instances for this relationship type.
    * This list is not authoritative.  That is, just because a target is
    * provided in the list does not mean this target is associated with any source(s).
    * @return the list of manageable elements
    */
   List<IManageableElement> getAllTargetInstances();

   /**
    * Determines if a manageable element is a valid source element for this
    * relationship type.
    * @param element is the IME
    * @return true if an appropriate source, false if not
    */
   boolean isSourceInstance(IManageableElement element);

   /**
    * Determines if a manageable element is a valid target element for this relationship type.
    * @param element is the IME
    * @return true if an appropriate target, false if not
    */
   boolean isTargetInstance(IManageableElement element);

   /**
    * Gets a list of target types associated with this IME element type.
    * @param element is the IME
    * @return a Set of relationship target types
    */
   Set<String> getTargetTypes(IManageableElement element);

   /**
    * Gets a list of source types associated with this IME element type.
    * @param element is the IME
    * @return a Set of relationship source types
    */
   Set<String> getSourceTypes(IManageableElement element);

   /**
    * Gets a list of all of the relationships for this relationship type.
    * @return the List of relationships
    */
   List<IRelationship> getAllRelationships();

   /**
    * Gets a list of factories of type IManageableElementFactory
    * indicating the list of potential source factories related to this relationship type.
    * @return the List of IManageableElementFactory objects
    */
   List<IManageableElementFactory> getSourceFactories();

   /**
    * Gets a list of factories of type IManageableElementFactory
    * indicating the list of potential target factories for this relationship.
    * @return the List of IManageableElementFactory objects
    */
   List<IManageableElementFactory> getTargetFactories();

   /**
    * A recommended color to use to display this relationship
    * @return Color recommendation for the line color
    */
   public String getLineColor();
   
   /**
    * A recommended style to use to display this relationship
    * @return Style recommendation for the line style
    */
   public String getLineStyle();
   
   /**
    * A recommended width to use to display this relationship
    * @return Integer recommendation for the line width
    */
   public Integer getLineWidth();
   
   /**
    * Indicates whether or not this relationship should be displayed
    * @return Boolean indication as to whether or not the relationship should be displayed
    */
   public boolean isDisplayable();
}
