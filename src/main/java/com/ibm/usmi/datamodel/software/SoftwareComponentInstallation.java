/*
 * Maps one installed software component to a single-table JPA entity, exposing four scalar
 * attributes and one relationship collection both through typed getters and setters and through
 * name-keyed getProperty, setProperty, addCollection and removeCollection. Names these methods do
 * not own fall back to SoftwareResource. Getters, setters and the name-keyed methods reach the
 * persistent fields only through the static pcGet and pcSet helpers, which touch the field
 * directly when no OpenJPA StateManager is attached and otherwise report the read or change to it.
 * The remaining pc methods carry out OpenJPA's PersistenceCapable contract by turning absolute
 * field indices, which count the superclass's managed fields first, into the five local fields.
 * Class initialization builds the property name list and then registers the field metadata with
 * PCRegistry.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows share one table with the rest of the inheritance hierarchy, and rows of this type are
 * marked by the integer DTYPE value 104.
 */
@Copyright("""


    Licensed Materials - Property of Examplesoft

    (C) Copyright Examplesoft 2009, 2012 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Examplesoft.


    """)
@Entity(name = SoftwareComponentInstallation.OBJECT_TYPE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Since("1.1")
@DiscriminatorValue("104")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@NamingRules(namingRules = @NamingRule(name = "InstalledLocation", superior = "installedOn_ComputerSystem", fields = {"Name", "Version", "InstalledLocation"}, excludeFields = {}))
@AbstractWithTable("false")
@Category("Software")
public class SoftwareComponentInstallation extends SoftwareResource implements PersistenceCapable
{
   /**
    * Override getProperty
    * @param propertyName String
    * @return Object
    */
   @Override
   public Object getProperty(String propertyName)
   {
      // Names match case-insensitively, so "installedlocation" reaches the same branch as
      // "InstalledLocation"; a null name throws NullPointerException here before the superclass is
      // consulted.
      if (propertyName.equalsIgnoreCase(ATTRNAME_INSTALLED_LOCATION))
      {
         return pcGetInstalledLocation(this);
      }
      else if (propertyName.equalsIgnoreCase(ATTRNAME_CATEGORY))
      {
         // Category is returned as its ordinal boxed in an Integer rather than as the enum, the
         // same form setProperty takes back; for example _Application yields 3. The helper is
         // called twice, so an attached state manager is told of two reads.
         if (pcGetCategory(this) != null)
         {
            return Integer.valueOf(pcGetCategory(this).ordinal());
         }
         return null;
      }
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SUB_CATEGORY))
      {
         return pcGetSubCategory(this);
      }
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_ID))
      {
         return pcGetSoftwareID(this);
      }
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_FEDERATES))
      {
         // This is the stored collection itself, not a copy.
         return this.getSoftwareInstallation_federates();
      }
      else
      {
         // Any other name, including the inherited names in PROPERTY_NAME_LIST, is resolved by
         // SoftwareResource.
         return super.getProperty(propertyName);
      }
   }

   /**
    * Override getPropertyString
    * @param key String
    * @return String
    */
   @Override
   public String getPropertyString(String key)
   {
      // Adds nothing for this class's attributes, so how toString renders them depends on how
      // SoftwareResource handles these keys.
      return super.getPropertyString(key);
   }

   /**
    * Override setProperty
    * @param propertyName String
    * @param propertyValue Object
    */
   @Override
   public void setProperty(String propertyName, Object propertyValue)
   {
      // Each branch casts the value to the field's type, so a value of another type raises
      // ClassCastException and leaves the field unchanged.
      if (propertyName.equalsIgnoreCase(ATTRNAME_INSTALLED_LOCATION))
      {
         pcSetInstalledLocation(this, (String)propertyValue);
         return;
      }
      if (propertyName.equalsIgnoreCase(ATTRNAME_CATEGORY))
      {
         if (propertyValue != null)
         {
            Integer value = (Integer)propertyValue;
            // The Integer indexes all sixteen constants, padding included: 0 gives _Unknown, 3
            // gives _Application, 15 gives Padding5, and 16 or a negative number throws
            // ArrayIndexOutOfBoundsException.
            pcSetCategory(this, ENUM_Category.values()[value.intValue()]);
            return;
         }
         // A null category is also passed on to the superclass below
         pcSetCategory(this, null);
      }
      if (propertyName.equalsIgnoreCase(ATTRNAME_SUB_CATEGORY))
      {
         pcSetSubCategory(this, (String)propertyValue);
         return;
      }
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_ID))
      {
         pcSetSoftwareID(this, (String)propertyValue);
         return;
      }
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_FEDERATES))
      {
         // The setter stores a new HashSet copy, so the caller's collection is not kept and a null
         // value throws NullPointerException.
         this.setSoftwareInstallation_federates((Collection)propertyValue);
         return;
      }
      // Names this class does not own are handled by SoftwareResource.
      super.setProperty(propertyName, propertyValue);
   }

   /**
    * Override addCollection
    * @param name String
    * @param elementList Collection
    */
   @Override
   public void addCollection(String name, Collection elementList)
   {
      // Adds to the stored collection in place rather than replacing it; when that collection is
      // the HashSet made by the field initializer or the setter, elements equal to ones already
      // present are not added twice.
      if (name.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_FEDERATES))
      {
         pcGetSoftwareInstallation_federates(this).addAll(elementList);
         return;
      }
      super.addCollection(name, elementList);
   }

   /**
    * Override removeCollection
    * @param name String
    * @param elementList Collection
    */
   @Override
   public void removeCollection(String name, Collection elementList)
   {
      // Removes every element equal to one in elementList from the stored collection in place;
      // elements not present are ignored.
      if (name.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_FEDERATES))
      {
         pcGetSoftwareInstallation_federates(this).removeAll(elementList);
         return;
      }
      super.removeCollection(name, elementList);
   }

   /**
    * Returns a copy of the property name list
    * @return list
    */
   @Override
   public List<String> getPropertyNames()
   {
      // A fresh ArrayList is returned on each call, so callers may change it without touching the
      // shared unmodifiable list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * Static initializer
    */
   static
   {
      // Static initializers run in textual order, so this list is complete before the PCRegistry
      // block further down builds an instance. Inherited names come first, then the four scalar
      // attributes; SoftwareInstallation_federates is handled by getProperty and setProperty but
      // is not appended.
      List<String> propertyLst = new ArrayList<String>();
      propertyLst.addAll(SoftwareResource.getStaticPropertyNames());
      propertyLst.add(SoftwareComponentInstallation.ATTRNAME_INSTALLED_LOCATION);
      propertyLst.add(SoftwareComponentInstallation.ATTRNAME_CATEGORY);
      propertyLst.add(SoftwareComponentInstallation.ATTRNAME_SUB_CATEGORY);
      propertyLst.add(SoftwareComponentInstallation.ATTRNAME_SOFTWARE_ID);
      // Made unmodifiable because getStaticPropertyNames hands out this same instance.
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyLst);
   }

   /**
    * Default constructor
    */
   public SoftwareComponentInstallation()
   {
      super();
      // Calls the superclass setProperty directly, skipping this class's override, so that each
      // new instance, including those made by pcNewInstance and the registration block, starts
      // with its type name and class name.
      super.setProperty("ObjectType", SoftwareComponentInstallation.OBJECT_TYPE);
      super.setProperty("Classname", SoftwareComponentInstallation.CLASSNAME);
   }

   /**
    * This method returns the PropertyNames from the persistent class.
    *
    * @return A List object containing the property names.
    */
   protected static List<String> getStaticPropertyNames()
   {
      // Unlike getPropertyNames, returns the shared unmodifiable list itself, so a caller must
      // copy it before adding names, as the static initializer above does with SoftwareResource's
      // list.
      return SoftwareComponentInstallation.PROPERTY_NAME_LIST;
   }

   /**
    * Class name constant
    */
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareComponentInstallation";

   /**
    * Object type constant
    */
   public static final String OBJECT_TYPE = "SoftwareComponentInstallation";

   /**
    * Attribute name constant - Installed Location
    */
   public static final String ATTRNAME_INSTALLED_LOCATION = "InstalledLocation";
   /**
    * Attribute name constant - Category
    */
   public static final String ATTRNAME_CATEGORY = "Category";

   /**
    * Attribute name constant - Sub Category
    */
   public static final String ATTRNAME_SUB_CATEGORY = "SubCategory";

   /**
    * Attribute name constant - Software ID
    */
   public static final String ATTRNAME_SOFTWARE_ID = "SoftwareID";

   /**
    * Attribute name constant - Software Installation Federates
    */
   public static final String ATTRNAME_SOFTWARE_INSTALLATION_FEDERATES = "SoftwareInstallation_federates";


   /**
    * Property name list
    */
   private static final List<String> PROPERTY_NAME_LIST;

   /**
    * Enumerated values for category
    */
   public static String[] ENUM_Category_Values =
   {
      "Unknown",
      "Other",
      "Operating System",
      "Application",
      "Middleware",
      "Configuration",
      "Diagnostic",
      "Firmware",
      "BIOS",
      "Driver",
      "Instrumentation"
   };


   /**
   * Constant which defines the category.
   * <BR><BR>
   */
   public enum ENUM_Category
   {
      /**
       * Order matters: the Category column stores the ordinal, and getProperty and setProperty
       * pass it as an Integer, so reordering or inserting constants changes how stored and passed
       * values are read. The first eleven line up by index with ENUM_Category_Values, for example
       * ordinal 2 with "Operating System".
       */
      _Unknown,
      _Other,
      _Operating_System,
      _Application,
      _Middleware,
      _Configuration,
      _Diagnostic,
      _Firmware,
      _BIOS,
      _Driver,
      _Instrumentation,
      /**
       * Padding1 to Padding5 take ordinals 11 to 15, which setProperty accepts, but
       * ENUM_Category_Values has no entry at those indices.
       */
      Padding1,
      Padding2,
      Padding3,
      Padding4,
      Padding5
   }

   /**
    * Field - Installed Location
    */
   @OriginalType("string")
   @Required()
   @Column(name = "InstalledLocation", length = 512, columnDefinition = "DBCSEnable")
   @Basic
   private String InstalledLocation;

   /**
    * Field - Category
    */
   @OriginalType("uint16")
   @Enumerated(EnumType.ORDINAL)
   @Column(name = "Category")
   @Unsigned
   @Basic
   private ENUM_Category Category;

   /**
    * Field - Sub Category
    */
   @OriginalType("string")
   @Column(name = "SubCategory", length = 64)
   @Basic
   private String SubCategory;

   /**
    * Field - Software ID
    */
   @OriginalType("string")
   @Column(name = "SoftwareID", length = 256)
   @Basic
   private String SoftwareID;

   /**
    * Field - Software Installation Federates
    */
   @OneToMany(mappedBy = "Target", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
   @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
   private Collection<SoftwareInstallation_federates_SoftwareComponentInstallation> SoftwareInstallation_federates = new HashSet<SoftwareInstallation_federates_SoftwareComponentInstallation>();

   /**
    * Getter for Installed Location
    * @return the InstalledLocation
    */
   public String getInstalledLocation()
   {
      // This and the accessors below go through the pc helpers so that an attached state manager
      // sees each read or change.
      return pcGetInstalledLocation(this);
   }

   /**
    * Setter for Installed Location
    * @param InstalledLocation the InstalledLocation to set
    */
   public void setInstalledLocation(String InstalledLocation)
   {
      pcSetInstalledLocation(this,InstalledLocation);
   }

   /**
    * Getter for Category
    * @return the Category
    */
   public ENUM_Category getCategory()
   {
      return pcGetCategory(this);
   }

   /**
    * Setter for Category
    * @param Category the Category to set
    */
   public void setCategory(ENUM_Category Category)
   {
      pcSetCategory(this,Category);
   }

   /**
    * Getter for Sub Category
    * @return the SubCategory
    */
   public String getSubCategory()
   {
      return pcGetSubCategory(this);
   }

   /**
    * Setter for Sub Category
    * @param SubCategory the SubCategory to set
    */
   public void setSubCategory(String SubCategory)
   {
      pcSetSubCategory(this,SubCategory);
   }

   /**
    * Getter for Software ID
    * @return the SoftwareID
    */
   public String getSoftwareID()
   {
      return pcGetSoftwareID(this);
   }

   /**
    * Setter for Software ID
    * @param SoftwareID the SoftwareID to set
    */
   public void setSoftwareID(String SoftwareID)
   {
      pcSetSoftwareID(this,SoftwareID);
   }

   /**
    * Getter for Software Installation Federates
    * @return the SoftwareInstallation_federates
    */
   public Collection<SoftwareInstallation_federates_SoftwareComponentInstallation> getSoftwareInstallation_federates()
   {
      // Returns the stored collection itself, so changes made to it act on the entity's
      // relationship set directly.
      return pcGetSoftwareInstallation_federates(this);
   }

   /**
    * Setter for Software Installation Federates
    * @param SoftwareInstallation_federates the SoftwareInstallation_federates to set
    */
   public void setSoftwareInstallation_federates(Collection<SoftwareInstallation_federates_SoftwareComponentInstallation> SoftwareInstallation_federates)
   {
      // Stores a new HashSet copy rather than the argument, so later changes to the caller's
      // collection are not seen here; elements equal to one another collapse into one, and a null
      // argument throws NullPointerException.
      pcSetSoftwareInstallation_federates(this,new HashSet<SoftwareInstallation_federates_SoftwareComponentInstallation>(SoftwareInstallation_federates));
   }


   /**
    * Overridden toString method
    *
    * @return the object as a string
    */
   @Override
   public String toString()
   {
      // Show attributes from superclass
      StringBuffer sb = new StringBuffer();
      // Superclass attributes come first, then one tab-indented line for each scalar attribute;
      // the relationship collection is not printed.
      sb.append(super.toString());

      // Show attributes of this object
      sb.append("\n\t").append(ATTRNAME_INSTALLED_LOCATION).append(": ").append(this.getPropertyString(ATTRNAME_INSTALLED_LOCATION));
      sb.append("\n\t").append(ATTRNAME_CATEGORY).append(": ").append(this.getPropertyString(ATTRNAME_CATEGORY));
      sb.append("\n\t").append(ATTRNAME_SUB_CATEGORY).append(": ").append(this.getPropertyString(ATTRNAME_SUB_CATEGORY));
      sb.append("\n\t").append(ATTRNAME_SOFTWARE_ID).append(": ").append(this.getPropertyString(ATTRNAME_SOFTWARE_ID));

      return sb.toString();
   }


// <editor-fold defaultstate="collapsed" desc="Enhanced Methods">
   static Class pcsc$1;
   // These fields cache Class objects on first lookup so each name is resolved through class$ only
   // once.
   static Class pcsc$2;
   static Class pcsc$3;
   static Class pcsc$4;
   static Class pcsc$5;
   // Count of fields managed by the superclass chain; this class's absolute field indices start
   // here, so with a count of 10 Category would be index 10 and SubCategory index 14.
   private static int pcInheritedFieldCount = SoftwareResource.pcGetManagedFieldCount();
   // Local field order defining local indices 0 to 4; pcFieldTypes, pcFieldFlags and every switch
   // below follow this same order.
   private static String[] pcFieldNames = { "Category", "InstalledLocation", "SoftwareID", "SoftwareInstallation_federates", "SubCategory" };
   // pcsc$2 holds String and is reused for all three String fields, so that class is looked up
   // once.
   private static Class[] pcFieldTypes = new Class[] { pcsc$1 != null ? pcsc$1 : (pcsc$1 = SoftwareComponentInstallation.class$("com.ibm.usmi.datamodel.software.SoftwareComponentInstallation$ENUM_Category")), pcsc$2 != null ? pcsc$2 : (pcsc$2 = SoftwareComponentInstallation.class$("java.lang.String")), pcsc$2 != null ? pcsc$2 : (pcsc$2 = SoftwareComponentInstallation.class$("java.lang.String")), pcsc$3 != null ? pcsc$3 : (pcsc$3 = SoftwareComponentInstallation.class$("java.util.Collection")), pcsc$2 != null ? pcsc$2 : (pcsc$2 = SoftwareComponentInstallation.class$("java.lang.String")) };
   // One flag byte per entry of pcFieldNames, in the same order, passed to PCRegistry.
   private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 5, 26 };
   // The persistent superclass given to PCRegistry, which owns every field index below
   // pcInheritedFieldCount.
   private static Class pcPCSuperclass = pcsc$4 != null ? pcsc$4 : (pcsc$4 = SoftwareComponentInstallation.class$("com.ibm.usmi.datamodel.software.SoftwareResource"));

   public int pcGetEnhancementContractVersion()
   {
      return 2;
   }

   protected void pcClearFields()
   {
      // The superclass clears its own fields first; this class then nulls its five, including the
      // relationship collection, which stays null rather than an empty set until a value is
      // replaced in.
      super.pcClearFields();
      this.Category = null;
      this.InstalledLocation = null;
      this.SoftwareID = null;
      this.SoftwareInstallation_federates = null;
      this.SubCategory = null;
   }

   // Builds an instance through the public constructor, optionally clears it, attaches the given
   // state manager and fills key fields from oid; the overload below does the same without an
   // object id.
   public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
   {
      SoftwareComponentInstallation result = new SoftwareComponentInstallation();
      // Clearing discards values set by field initializers, such as the empty HashSet for the
      // relationship.
      if (clear) result.pcClearFields();
      result.pcStateManager = pcStateManager;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
   {
      SoftwareComponentInstallation result = new SoftwareComponentInstallation();
      if (clear) result.pcClearFields();
      result.pcStateManager = pcStateManager;
      return result;
   }

   protected static int pcGetManagedFieldCount()
   {
      // Total managed fields down to this class: its own five plus whatever SoftwareResource
      // reports, which is the same base stored in pcInheritedFieldCount.
      return 5 + SoftwareResource.pcGetManagedFieldCount();
   }

   public void pcReplaceField(int fieldIndex)
   {
      // Turns the absolute index into a local one; a negative result means the field belongs to a
      // superclass, which handles it.
      int idx = fieldIndex - pcInheritedFieldCount;
      if (idx < 0)
      {
         super.pcReplaceField(fieldIndex);
         return;
      }

      switch (idx)
      {
         case 0:
            // Each case takes the value from the state manager and assigns the field directly,
            // bypassing the pc setters so the assignment is not reported back as a change.
            this.Category = (ENUM_Category) pcStateManager.replaceObjectField(this, fieldIndex);
            break;

         case 1:
            this.InstalledLocation = pcStateManager.replaceStringField(this, fieldIndex);
            break;

         case 2:
            this.SoftwareID = pcStateManager.replaceStringField(this, fieldIndex);
            break;

         case 3:
            this.SoftwareInstallation_federates = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
            break;

         case 4:
            this.SubCategory = pcStateManager.replaceStringField(this, fieldIndex);
            break;

         // An index past the last local field is rejected with IllegalArgumentException.
         default:
            throw new IllegalArgumentException();
      }

   }

   public void pcReplaceFields(int[] indices)
   {
      // Handles indices one at a time in the order given; each may belong to this class or a
      // superclass.
      for (int i = 0; i < indices.length; i++)
      {
         this.pcReplaceField(indices[i]);
      }

   }

   public void pcProvideField(int fieldIndex)
   {
      // Mirrors pcReplaceField: each case hands the field's current value to the state manager
      // instead of taking one from it.
      int idx = fieldIndex - pcInheritedFieldCount;
      if (idx < 0)
      {
         super.pcProvideField(fieldIndex);
         return;
      }

      switch (idx)
      {
         case 0:
            pcStateManager.providedObjectField(this, fieldIndex, this.Category);
            break;

         case 1:
            pcStateManager.providedStringField(this, fieldIndex, this.InstalledLocation);
            break;

         case 2:
            pcStateManager.providedStringField(this, fieldIndex, this.SoftwareID);
            break;

         case 3:
            pcStateManager.providedObjectField(this, fieldIndex, this.SoftwareInstallation_federates);
            break;

         case 4:
            pcStateManager.providedStringField(this, fieldIndex, this.SubCategory);
            break;

         default:
            throw new IllegalArgumentException();
      }

   }

   public void pcProvideFields(int[] indices)
   {
      for (int i = 0; i < indices.length; i++)
      {
         this.pcProvideField(indices[i]);
      }

   }

   protected void pcCopyField(SoftwareComponentInstallation pState, int fieldIndex)
   {
      // Copies one field by reference from another instance, so after index 3 both instances share
      // the same relationship collection object.
      int idx = fieldIndex - pcInheritedFieldCount;
      if (idx < 0)
      {
         super.pcCopyField(pState, fieldIndex);
         return;
      }

      switch (idx)
      {
         case 0:
            this.Category = pState.Category;
            break;

         case 1:
            this.InstalledLocation = pState.InstalledLocation;
            break;

         case 2:
            this.SoftwareID = pState.SoftwareID;
            break;

         case 3:
            this.SoftwareInstallation_federates = pState.SoftwareInstallation_federates;
            break;

         case 4:
            this.SubCategory = pState.SubCategory;
            break;

         default:
            throw new IllegalArgumentException();
      }

   }

   public void pcCopyFields(Object state, int[] indices)
   {
      SoftwareComponentInstallation pState = (SoftwareComponentInstallation) state;
      // Both instances must share one state manager, and it must exist, before any field is
      // copied; otherwise an exception is thrown and nothing changes.
      if (pState.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
      if (this.pcStateManager == null) throw new IllegalStateException();

      for (int i = 0; i < indices.length; i++)
      {
         this.pcCopyField(pState, indices[i]);
      }

   }

   // Loads a class by name and rethrows ClassNotFoundException as the unchecked
   // NoClassDefFoundError, which lets it run inside static field initializers.
   static Class class$(String className)
   {
      Class clz;
      try
      {
         clz = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      
      return clz;
   }

   static
   {
      // Runs after the pc arrays above are set, since they come earlier in the text. The argument
      // list builds a new instance, so the constructor, and SoftwareResource's with it, runs
      // during class initialization.
      PCRegistry.register(pcsc$5 != null ? pcsc$5 : (pcsc$5 = SoftwareComponentInstallation.class$("com.ibm.usmi.datamodel.software.SoftwareComponentInstallation")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareComponentInstallation", new SoftwareComponentInstallation());
   }

   private static final ENUM_Category pcGetCategory(SoftwareComponentInstallation inst)
   {
      // Without a state manager the field is read directly; with one, accessingField is called
      // first with the absolute index so the manager can load the value before it is returned.
      if (inst.pcStateManager == null) return inst.Category;
      inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return inst.Category;
   }

   private static final void pcSetCategory(SoftwareComponentInstallation inst, ENUM_Category val)
   {
      // Without a state manager the field is assigned directly; with one, the field is left alone
      // here and the manager receives the absolute index, the old value and the new one.
      if (inst.pcStateManager == null)
      {
         inst.Category = val;
      }
      else
      {
         inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Category, val, 0);
      }

   }

   private static final String pcGetInstalledLocation(SoftwareComponentInstallation inst)
   {
      if (inst.pcStateManager == null) return inst.InstalledLocation;
      // Absolute index pcInheritedFieldCount + 1 matches InstalledLocation's position in
      // pcFieldNames.
      inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return inst.InstalledLocation;
   }

   private static final void pcSetInstalledLocation(SoftwareComponentInstallation inst, String val)
   {
      if (inst.pcStateManager == null)
      {
         inst.InstalledLocation = val;
      }
      else
      {
         // The change is handed to the state manager as a String field change at the same absolute
         // index as the getter uses.
         inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 1, inst.InstalledLocation, val, 0);
      }

   }

   private static final String pcGetSoftwareID(SoftwareComponentInstallation inst)
   {
      if (inst.pcStateManager == null) return inst.SoftwareID;
      // Absolute index pcInheritedFieldCount + 2 matches SoftwareID's position in pcFieldNames.
      inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
      return inst.SoftwareID;
   }

   private static final void pcSetSoftwareID(SoftwareComponentInstallation inst, String val)
   {
      if (inst.pcStateManager == null)
      {
         inst.SoftwareID = val;
      }
      else
      {
         inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 2, inst.SoftwareID, val, 0);
      }

   }

   private static final Collection pcGetSoftwareInstallation_federates(SoftwareComponentInstallation inst)
   {
      if (inst.pcStateManager == null) return inst.SoftwareInstallation_federates;
      // Absolute index pcInheritedFieldCount + 3 matches the relationship's position; the returned
      // collection is the stored object, which addCollection and removeCollection change in place.
      inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
      return inst.SoftwareInstallation_federates;
   }

   private static final void pcSetSoftwareInstallation_federates(SoftwareComponentInstallation inst, Collection val)
   {
      if (inst.pcStateManager == null)
      {
         inst.SoftwareInstallation_federates = val;
      }
      else
      {
         // Reported as an object field change, passing the old collection and the new one.
         inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 3, inst.SoftwareInstallation_federates, val, 0);
      }

   }

   private static final String pcGetSubCategory(SoftwareComponentInstallation inst)
   {
      if (inst.pcStateManager == null) return inst.SubCategory;
      // Absolute index pcInheritedFieldCount + 4 matches SubCategory, the last local field.
      inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
      return inst.SubCategory;
   }

   private static final void pcSetSubCategory(SoftwareComponentInstallation inst, String val)
   {
      if (inst.pcStateManager == null)
      {
         inst.SubCategory = val;
      }
      else
      {
         // Uses the same absolute index as the getter above, so reads and writes of SubCategory
         // are reported under one field.
         inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 4, inst.SubCategory, val, 0);
      }

   }
// </editor-fold>

}
