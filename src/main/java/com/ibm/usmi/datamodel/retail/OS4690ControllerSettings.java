package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "OS4690ControllerSettings")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("274")
@AbstractWithTable("false")
@Category("Retail")
public class OS4690ControllerSettings extends OperatingSystemSettings implements PersistenceCapable {
   public static final String OBJECT_TYPE = "OS4690ControllerSettings";
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.OS4690ControllerSettings";
   public static final String ATTRNAME_CLASSIC_MODE = "ClassicMode";
   public static final String ATTRNAME_CONTROLLER_IDENTIFIER = "ControllerIdentifier";
   public static final String ATTRNAME_IS_MASTER = "IsMaster";
   public static final String ATTRNAME_IS_MCF = "IsMCF";
   public static final String ATTRNAME_CONFIGURED_CONTROLLER_IDS = "ConfiguredControllerIds";
   private static final List<String> PROPERTY_NAME_LIST;
   @Basic
   @Column(name = "ClassicMode")
   @OriginalType("boolean")
   private Boolean ClassicMode;
   @Basic
   @Column(name = "ControllerIdentifier", length = 32)
   @OriginalType("string")
   private String ControllerIdentifier;
   @Basic
   @Column(name = "IsMaster")
   @OriginalType("boolean")
   private Boolean IsMaster;
   @Basic
   @Column(name = "IsMCF")
   @OriginalType("boolean")
   private Boolean IsMCF;
   @Basic
   @Column(name = "ConfiguredControllerIds", length = 64)
   @OriginalType("string")
   private String ConfiguredControllerIds;

   public OS4690ControllerSettings() {
      // Goes straight to the superclass setter; these two names are not handled by this class's
      // setProperty.
      super.setProperty("ObjectType","OS4690ControllerSettings");
      super.setProperty("Classname","com.ibm.usmi.datamodel.retail.OS4690ControllerSettings");
   }

   public Object getProperty(String propertyName) {
      // Names match ignoring case. A null name throws NullPointerException, and names not listed
      // here go to the superclass.
      if (propertyName.equalsIgnoreCase("ClassicMode")) return this.pcGetClassicMode(this);
      if (propertyName.equalsIgnoreCase("ControllerIdentifier")) return this.pcGetControllerIdentifier(this);
      if (propertyName.equalsIgnoreCase("IsMaster")) return this.pcGetIsMaster(this);
      if (propertyName.equalsIgnoreCase("IsMCF")) return this.pcGetIsMCF(this);
      if (propertyName.equalsIgnoreCase("ConfiguredControllerIds")) return this.pcGetConfiguredControllerIds(this);
      return super.getProperty(propertyName);
   }

   public String getPropertyString(String propertyName) {
      return super.getPropertyString(propertyName);
   }

   public void setProperty(String propertyName, Object value) {
      if (propertyName.equalsIgnoreCase("ClassicMode")) {
         // A value of the wrong type throws ClassCastException; null is accepted and stored.
         this.pcSetClassicMode(this,(Boolean) value);
         return;
      }
      if (propertyName.equalsIgnoreCase("ControllerIdentifier")) {
         this.pcSetControllerIdentifier(this,(String) value);
         return;
      }
      if (propertyName.equalsIgnoreCase("IsMaster")) {
         this.pcSetIsMaster(this,(Boolean) value);
         return;
      }
      if (propertyName.equalsIgnoreCase("IsMCF")) {
         this.pcSetIsMCF(this,(Boolean) value);
         return;
      }
      if (propertyName.equalsIgnoreCase("ConfiguredControllerIds")) {
         this.pcSetConfiguredControllerIds(this,(String) value);
         return;
      }
      // Only names not matched above reach the superclass, so a local name cannot be overridden
      // there.
      super.setProperty(propertyName,value);
   }

   public void addCollection(String propertyName, Collection collectionValue) {
      super.addCollection(propertyName,collectionValue);
   }

   public void removeCollection(String propertyName, Collection collectionValue) {
      super.removeCollection(propertyName,collectionValue);
   }

   public List<String> getPropertyNames() {
      // Returns a copy, so callers may change it without touching the shared list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   protected static List<String> getStaticPropertyNames() {
      // Returns the shared unmodifiable list. Subclasses build their own name lists from it.
      return PROPERTY_NAME_LIST;
   }

   public Boolean getClassicMode() {
      return this.pcGetClassicMode(this);
   }

   public void setClassicMode(Boolean ClassicMode) {
      this.pcSetClassicMode(this,ClassicMode);
   }

   public String getControllerIdentifier() {
      return this.pcGetControllerIdentifier(this);
   }

   public void setControllerIdentifier(String ControllerIdentifier) {
      this.pcSetControllerIdentifier(this,ControllerIdentifier);
   }

   public Boolean getIsMaster() {
      return this.pcGetIsMaster(this);
   }

   public void setIsMaster(Boolean IsMaster) {
      this.pcSetIsMaster(this,IsMaster);
   }

   public Boolean getIsMCF() {
      return this.pcGetIsMCF(this);
   }

   public void setIsMCF(Boolean IsMCF) {
      this.pcSetIsMCF(this,IsMCF);
   }

   public String getConfiguredControllerIds() {
      return this.pcGetConfiguredControllerIds(this);
   }

   public void setConfiguredControllerIds(String ConfiguredControllerIds) {
      this.pcSetConfiguredControllerIds(this,ConfiguredControllerIds);
   }

   /**
    * Returns a string containing this object's properties along with its
    * class name and the package name.
    *
    * @return String representation of this object.
    */
   public String toString() {
      StringBuffer tostrBuffer = new StringBuffer();
      // Superclass properties are printed first, then the five local ones, each on its own
      // tab-indented line.
      tostrBuffer.append(super.toString());
      tostrBuffer.append("\n\t").append("ClassicMode").append(": ").append(this.getPropertyString("ClassicMode"));
      tostrBuffer.append("\n\t").append("ControllerIdentifier").append(": ").append(this.getPropertyString("ControllerIdentifier"));
      tostrBuffer.append("\n\t").append("IsMaster").append(": ").append(this.getPropertyString("IsMaster"));
      tostrBuffer.append("\n\t").append("IsMCF").append(": ").append(this.getPropertyString("IsMCF"));
      tostrBuffer.append("\n\t").append("ConfiguredControllerIds").append(": ").append(this.getPropertyString("ConfiguredControllerIds"));
      return tostrBuffer.toString();
   }

   // ----------------------------------------------------------------------
   // Begin OpenJPA AOP enhancements
   // ----------------------------------------------------------------------

   private static int pcInheritedFieldCount;
   private static String[] pcFieldNames;
   private static Class[] pcFieldTypes;
   private static byte[] pcFieldFlags;
   private static Class pcPCSuperclass;

   /** The static class literal cache */
   static Class operatingSystemSettingsClass;
   static Class booleanClass;
   static Class stringClass;
   static Class controllerSettingsClass;

   /**
   * Class initializes the static field data to enable the class to be
   * registered with the openjpa enhancement attach manager
   */
   static {
      // Superclass names come first, then the five local names in declaration order. The list is
      // fixed once and made unmodifiable.
      List<String> proplist = new ArrayList<String>();
      proplist.addAll(OperatingSystemSettings.getStaticPropertyNames());
      proplist.add("ClassicMode");
      proplist.add("ControllerIdentifier");
      proplist.add("IsMaster");
      proplist.add("IsMCF");
      proplist.add("ConfiguredControllerIds");
      PROPERTY_NAME_LIST = Collections.unmodifiableList(proplist);

      // Absolute field numbers are inherited count plus local index. This must be read from the
      // superclass before any local index is used.
      pcInheritedFieldCount = OperatingSystemSettings.pcGetManagedFieldCount();
      // Class literals are cached in static fields and loaded on first use only.
      pcPCSuperclass = (operatingSystemSettingsClass != null) ? operatingSystemSettingsClass : (operatingSystemSettingsClass = loadClass("com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings"));
      // This order, not the declaration order or PROPERTY_NAME_LIST, fixes each field's local
      // index (0 to 4). It is String sort order, so IsMCF comes before IsMaster. The switches in
      // pcReplaceField, pcProvideField and pcCopyField, and the +0 to +4 offsets in the pc getters
      // and setters, must all follow it.
      pcFieldNames = new String[]{"ClassicMode","ConfiguredControllerIds","ControllerIdentifier","IsMCF","IsMaster"};
      // Types line up with pcFieldNames by position: Boolean, String, String, Boolean, Boolean.
      // Reordering either array alone mismatches a field with its type.
      pcFieldTypes = new Class[]{(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))};
      // One flag per local field, in the same order as pcFieldNames; the array length must stay
      // equal to the local field count.
      pcFieldFlags = new byte[]{26,26,26,26,26};
      // Registers a throwaway instance, so the constructor runs during class initialization.
      // PROPERTY_NAME_LIST is assigned above first, so it is already set by then.
      org.apache.openjpa.enhance.PCRegistry.register((controllerSettingsClass != null) ? controllerSettingsClass : (controllerSettingsClass = loadClass("com.ibm.usmi.datamodel.retail.OS4690ControllerSettings")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"OS4690ControllerSettings",new com.ibm.usmi.datamodel.retail.OS4690ControllerSettings());
   }

   public int pcGetEnhancementContractVersion() {
      // Reports which enhancement contract the pc methods in this class follow.
      return 2;
   }

   /**
   * Loads the named class, reporting a missing class as NoClassDefFoundError.
   *
   * @param className - fully qualified name of the class to load
   * @return Class
   */
   static Class loadClass(String className) {
      Class clazz = null;
      try { 
         clazz = Class.forName(className);
      } catch (java.lang.ClassNotFoundException cnfe) {
         // A missing class becomes an Error, so it escapes the static initializer and class
         // loading fails instead of leaving half-set static data.
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
      return clazz;
   }

   /**
   * Zeros out managed field values when re-synching or re-loading an object.
   *
   *@return void
   */
   protected void pcClearFields() {
      super.pcClearFields();
      // Nulls every local field in pcFieldNames order after the superclass clears its own.
      ClassicMode = null;
      ConfiguredControllerIds = null;
      ControllerIdentifier = null;
      IsMCF = null;
      IsMaster = null;
   }

   /**
   * Creates and returns a new instance of this PersistanceCapable class.
   *
   *@param pcStateManager -  the StateManager nd the OJ enhancement contract manager
   *@param oid - OpenJPA Object Id
   *@param clearFields -  boolean flag to indicate if fields are cleared are re-synch
   *@return PersistenceCapable
   */
   public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clearFields) {
      OS4690ControllerSettings job = new OS4690ControllerSettings();
      // Fields are cleared before the state manager is attached, while pcClearFields can still
      // assign them directly.
      if(clearFields) job.pcClearFields();
      job.pcStateManager = pcStateManager;
      // Only this overload fills key fields from the object id. The other leaves them as
      // constructed or cleared.
      job.pcCopyKeyFieldsFromObjectId(oid);
      return job;
   }

   /**
   * Creates and returns a new instance of this PersistanceCapable class.
   *
   *@param pcStateManager -  the StateManager nd the OJ enhancement contract manager
   *@param clearFields -  boolean flag to indicate if fields are cleared are re-synch
   *@return PersistenceCapable
   */
   public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clearFields) {
      OS4690ControllerSettings job = new OS4690ControllerSettings();
      if(clearFields) job.pcClearFields();
      job.pcStateManager = pcStateManager;
      return job;
   }

   /**
   * Number of managed fields
   *
   *@return int
   */
   protected static int pcGetManagedFieldCount() {
      // The 5 must equal the length of pcFieldNames. Subclasses stack their own fields on top of
      // this total.
      return 5 + OperatingSystemSettings.pcGetManagedFieldCount();
   }

   /**
   * This method set the single field specified by field number.
   *
   * @param index
   * @return void
   */
   public void pcReplaceField(int index) {
      // Indexes below the inherited count belong to the superclass. For example, if the superclass
      // manages 10 fields, index 12 gives i = 2, which is ControllerIdentifier.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(index);
         return;
      }
      switch (i) {
         case 0: ClassicMode = (Boolean)pcStateManager.replaceObjectField(this, index); break; 
         case 1: ConfiguredControllerIds = pcStateManager.replaceStringField(this, index); break; 
         case 2: ControllerIdentifier = pcStateManager.replaceStringField(this, index); break; 
         case 3: IsMCF = (Boolean)pcStateManager.replaceObjectField(this, index); break; 
         case 4: IsMaster = (Boolean)pcStateManager.replaceObjectField(this, index); break; 
         // An index past the five local fields has no owner at any level, so it fails here rather
         // than being ignored.
         default: throw new IllegalArgumentException();
      }
   }

   /**
   * This method sets the the fields specified by field number array.
   *
   * @param indexes
   * @return void
   */
   public void pcReplaceFields(int[] indexes) {
      // Fields are replaced one at a time in array order; any bad index throws partway through.
      for (int i = 0; i < indexes.length; i++)
         this.pcReplaceField(indexes[i]);
   }

   /**
   * This method provides the single field specified by field number.
   *
   * @param index
   * @return void
   */
   public void pcProvideField(int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcProvideField(index);
         return;
      }
      switch (i) {
         case 0: pcStateManager.providedObjectField(this, index, ClassicMode); break; 
         case 1: pcStateManager.providedStringField(this, index, ConfiguredControllerIds); break; 
         case 2: pcStateManager.providedStringField(this, index, ControllerIdentifier); break; 
         case 3: pcStateManager.providedObjectField(this, index, IsMCF); break; 
         case 4: pcStateManager.providedObjectField(this, index, IsMaster); break; 
         default: throw new IllegalArgumentException();
       }
   }

   /**
   * This method provides the fields specified by field number array.
   *
   * @param indexes
   * @return void
   */
   public void pcProvideFields(int[] indexes) {
      // Fields are provided one at a time in array order; any bad index throws partway through.
      for (int i = 0; i < indexes.length; i++)
         this.pcProvideField(indexes[i]);
   }

   /**
   * This method copies the specified field from the provided pcObject
   * instance into this instance.
   * 
   *@param pcObject   - PersistenceCapable object
   *@param index      - the field number
   *@return void
   */
   protected void pcCopyField(OS4690ControllerSettings pcObject, int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(pcObject, index);
         return;
      }
      switch (i) {
         case 0: ClassicMode = pcObject.ClassicMode; break; 
         case 1: ConfiguredControllerIds = pcObject.ConfiguredControllerIds; break; 
         case 2: ControllerIdentifier = pcObject.ControllerIdentifier; break; 
         case 3: IsMCF = pcObject.IsMCF; break; 
         case 4: IsMaster = pcObject.IsMaster; break; 
         default: throw new IllegalArgumentException();
      }
   }

   /**
   * This method copies the specified fields from the provided pcObject
   * instance into this instance.
   * 
   *@param pcObject         - PersistenceCapable object
   *@param fieldIndexes   - array of fields specified by number of fields
   *@return void
   */
   public void pcCopyFields(Object pcObject, int[] fieldIndexes) {
      // A pcObject of any other class throws ClassCastException before the state manager checks.
      OS4690ControllerSettings pcObj = (OS4690ControllerSettings)pcObject;
      
      // both instances must be managed by the same state manager
      if (pcObj.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
      // and that state manager must be set
      if (pcStateManager == null) throw new IllegalStateException();
      // Copies raw field values one at a time, bypassing the state manager notifications used by
      // the setters.
      for (int i = 0; i < fieldIndexes.length; i++)
         this.pcCopyField(pcObj, fieldIndexes[i]);
   }

   /**
   * This method gets the value for the referenced field.
   * @param pcObject - reference to this enhanced object instance
   * @return Boolean
   */
   private final static Boolean pcGetClassicMode(OS4690ControllerSettings pcObject) {
      // Without a state manager, for example before the object is persisted, the field is read
      // directly.
      if (pcObject.pcStateManager == null) return pcObject.ClassicMode;
      int i = pcInheritedFieldCount + 0;
      // The state manager is told of the read, using the absolute field number, before the field
      // is returned.
      pcObject.pcStateManager.accessingField(i);
      return pcObject.ClassicMode;
   }

   /**
   * This method sets the field value passed in.
   * @param pcObject - reference to this enhanced object instance
   * @return void
   */
   private final static void pcSetClassicMode(OS4690ControllerSettings pcObject, Boolean val) {
      if (pcObject.pcStateManager == null) {
         pcObject.ClassicMode = val;
         return;
      }
      // With a state manager present the field is not assigned here. The old and new values go to
      // the state manager, and the new value reaches the field through it.
      pcObject.pcStateManager.settingObjectField(pcObject, pcInheritedFieldCount + 0, pcObject.ClassicMode, val, 0);
   }

   /**
   * This method gets the value for the referenced field.
   * @param pcObject - reference to this enhanced object instance
   * @return String
   */
   private final static String pcGetConfiguredControllerIds(OS4690ControllerSettings pcObject) {
      if (pcObject.pcStateManager == null) return pcObject.ConfiguredControllerIds;
      int i = pcInheritedFieldCount + 1;
      pcObject.pcStateManager.accessingField(i);
      return pcObject.ConfiguredControllerIds;
   }

   /**
   * This method sets the field value passed in.
   * @param pcObject - reference to this enhanced object instance
   * @return void
   */
   private final static void pcSetConfiguredControllerIds(OS4690ControllerSettings pcObject, String val) {
      if (pcObject.pcStateManager == null) {
         pcObject.ConfiguredControllerIds = val;
         return;
      }
      pcObject.pcStateManager.settingStringField(pcObject, pcInheritedFieldCount + 1, pcObject.ConfiguredControllerIds, val, 0);
   }

   /**
   * This method gets the value for the referenced field.
   * @param pcObject - reference to this enhanced object instance
   * @return String
   */
   private final static String pcGetControllerIdentifier(OS4690ControllerSettings pcObject) {
      if (pcObject.pcStateManager == null) return pcObject.ControllerIdentifier;
      int i = pcInheritedFieldCount + 2;
      pcObject.pcStateManager.accessingField(i);
      return pcObject.ControllerIdentifier;
   }

   /**
   * This method sets the field value passed in.
   * @param pcObject - reference to this enhanced object instance
   * @return void
   */
   private final static void pcSetControllerIdentifier(OS4690ControllerSettings pcObject, String val) {
      if (pcObject.pcStateManager == null) {
         pcObject.ControllerIdentifier = val;
         return;
      }
      pcObject.pcStateManager.settingStringField(pcObject, pcInheritedFieldCount + 2, pcObject.ControllerIdentifier, val, 0);
   }

   /**
   * This method gets the value for the referenced field.
   * @param pcObject - reference to this enhanced object instance
   * @return Boolean
   */
   private final static Boolean pcGetIsMCF(OS4690ControllerSettings pcObject) {
      if (pcObject.pcStateManager == null) return pcObject.IsMCF;
      int i = pcInheritedFieldCount + 3;
      pcObject.pcStateManager.accessingField(i);
      return pcObject.IsMCF;
   }

   /**
   * This method sets the field value passed in.
   * @param pcObject - reference to this enhanced object instance
   * @return void
   */
   private final static void pcSetIsMCF(OS4690ControllerSettings pcObject, Boolean val) {
      if (pcObject.pcStateManager == null) {
         pcObject.IsMCF = val;
         return;
      }
      pcObject.pcStateManager.settingObjectField(pcObject, pcInheritedFieldCount + 3, pcObject.IsMCF, val, 0);
   }

   /**
   * This method gets the value for the referenced field.
   * @param pcObject - reference to this enhanced object instance
   * @return Boolean
   */
   private final static Boolean pcGetIsMaster(OS4690ControllerSettings pcObject) {
      if (pcObject.pcStateManager == null) return pcObject.IsMaster;
      int i = pcInheritedFieldCount + 4;
      pcObject.pcStateManager.accessingField(i);
      return pcObject.IsMaster;
   }

   /**
   * This method sets the field value passed in.
   * @param pcObject - reference to this enhanced object instance
   * @return void
   */
   private final static void pcSetIsMaster(OS4690ControllerSettings pcObject, Boolean val) {
      if (pcObject.pcStateManager == null) {
         pcObject.IsMaster = val;
         return;
      }
      pcObject.pcStateManager.settingObjectField(pcObject, pcInheritedFieldCount + 4, pcObject.IsMaster, val, 0);
   }

   // ----------------------------------------------------------------------
   // End OpenJPA AOP enhancements
   // ----------------------------------------------------------------------
}
