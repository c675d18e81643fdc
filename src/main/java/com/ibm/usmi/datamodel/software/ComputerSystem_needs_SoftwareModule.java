/*
 * Persistent relationship entity linking one ComputerSystem source to one SoftwareModule target
 * under the relationship type "needs", with one extra attribute, a cumulative severity stored as
 * an enum ordinal. Name-based getProperty and setProperty calls are routed to typed accessors for
 * CumulativeSeverity, Source and Target; any other name goes to the ManyToManyRelationshipEntity
 * superclass. Each typed accessor goes through a static pcGet/pcSet helper that uses the field
 * directly when no OpenJPA state manager is attached, and otherwise reports the read or write to
 * that manager. Setting Source or Target also copies the related entity's OID into the inherited
 * sourceId or targetId. The second static initializer registers the three managed fields with
 * OpenJPA's PCRegistry, and the pcReplace, pcProvide and pcCopy methods map its absolute field
 * indexes onto those fields.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@javax.persistence.Entity()
@javax.persistence.Table(name="SM_CS_needs_SoftwareModule")

@Copyright(value="\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class ComputerSystem_needs_SoftwareModule extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity implements org.apache.openjpa.enhance.PersistenceCapable {

   /**
    * The constructor stores OBJECT_TYPE and CLASSNAME as the ObjectType and Classname properties.
    */
   public final static String  OBJECT_TYPE  = "ComputerSystem_needs_SoftwareModule";
   public final static String  CLASSNAME    = "com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule";


   public final static String  ATTRNAME_CUMULATIVE_SEVERITY = "CumulativeSeverity";

	public final static String ATTRNAME_SOURCE = "Source";


	public final static String ATTRNAME_TARGET = "Target";

   /**
    * Holds the inherited property names plus CumulativeSeverity only; Source and Target are not
    * added here.
    */
   private final static List<String> PROPERTY_NAME_LIST;

   static {
      final List<String> l = new ArrayList<String>();
      l.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      l.add( ATTRNAME_CUMULATIVE_SEVERITY);

      // Wrapped unmodifiable because getStaticPropertyNames hands out this shared list itself.
      PROPERTY_NAME_LIST = Collections.unmodifiableList( l);
   }

   public final static String RELATIONSHIP_TYPE = "needs";

   public final static String SOURCE_TYPE = "ComputerSystem";

   public final static String TARGET_TYPE = "SoftwareModule";

   /**
    * Runs for every instance, including the prototype built during PCRegistry registration and
    * each pcNewInstance result.
    */
   public ComputerSystem_needs_SoftwareModule() {
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
   }

   /**
    * Get the value of the named property
    */
   @Override
	public Object getProperty( String name) {
      // Matching is case-insensitive. The enum is exposed as its ordinal Integer: _Low gives 3,
      // and an unset severity gives null.
      if (name.equalsIgnoreCase( ATTRNAME_CUMULATIVE_SEVERITY)) {
         return this.getCumulativeSeverity() != null ? this.getCumulativeSeverity().ordinal() :
                  null;
      }

	// Returns the related entity object itself, not its OID.
	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();

	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();

      return super.getProperty( name);
   }

   /**
    * Get the value of the named property
    */
   @Override
	public String getPropertyString( String propertyName) {
    	return super.getPropertyString( propertyName);
   }

   /**
    * Set the value for the named property
    */
   @Override
	public void setProperty(String name, Object value) {
      // The value must be an Integer ordinal: 2 selects _Medium. Any other type throws
      // ClassCastException, and an index outside 0 to 6 throws ArrayIndexOutOfBoundsException. A
      // non-null value returns here; a null value clears the field and continues to the checks
      // below.
      if (name.equalsIgnoreCase( ATTRNAME_CUMULATIVE_SEVERITY)) {
         if( value != null) {
            Integer val = (Integer) value;
            this.setCumulativeSeverity (ENUM_CumulativeSeverity.values()[val]);
            return;
         } else {
            this.setCumulativeSeverity (null);
         }
      }

	// The cast throws ClassCastException for anything but a ComputerSystem. With no return, the
	// same name and value then also reach super.setProperty.
	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
		setSource ((com.ibm.usmi.datamodel.system.ComputerSystem) value);
	}

	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
		setTarget ((com.ibm.usmi.datamodel.software.SoftwareModule) value);
	}

   super.setProperty(name, value);
   }

   @Override
   public final String getRelationshipType() {
      return RELATIONSHIP_TYPE;
   }
   /**
    * Returns a fresh copy so callers may change it without touching the shared PROPERTY_NAME_LIST.
    */
   @Override
   public List<String> getPropertyNames() {
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * Returns the shared unmodifiable list; it is also what a subclass would extend in its own
    * static initializer.
    */
   protected static List<String> getStaticPropertyNames() {
      return PROPERTY_NAME_LIST;
   }

   /**
    * Display names in the same order as the first five enum constants, so entry i names ordinal i;
    * ordinals 5 and 6 have no entry here.
    */
   public static String[] ENUM_CumulativeSeverity_Values = {
	"Critical",
	"High",
	"Medium",
	"Low",
	"Unspecified"
   };

   /**
    * Constant order is part of the stored data, because the column keeps ordinals; reordering or
    * inserting constants changes the meaning of existing rows and of the integers accepted by
    * setProperty.
    */
   public enum ENUM_CumulativeSeverity {

 _Critical,

 _High,

 _Medium,

 _Low,

 _Unspecified,

 Padding1,

 Padding2

   }
/**
 * Persisted as the ordinal number in column CumulativeSeverity rather than as the constant's name.
 */
@javax.persistence.Basic
@com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value="uint16")
@javax.persistence.Column(name="CumulativeSeverity")
@javax.persistence.Enumerated(value=javax.persistence.EnumType.ORDINAL)   private ENUM_CumulativeSeverity CumulativeSeverity;

   public ENUM_CumulativeSeverity getCumulativeSeverity() {return pcGetCumulativeSeverity(this);}

   public void setCumulativeSeverity( ENUM_CumulativeSeverity CumulativeSeverity) {pcSetCumulativeSeverity(this, CumulativeSeverity);}

/**
 * Loaded lazily; the row's SOURCEID joins to the ComputerSystem's OID.
 */
@javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
@javax.persistence.PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
   private com.ibm.usmi.datamodel.system.ComputerSystem Source;
   /**
    * Gets the source entity.
    */

	@Override
   public com.ibm.sysmgmt.persistence.jpa.services.IEntity getSource() {
		return pcGetSource(this);
   }
   /**
    * Sets the source entity.
    */

	@Override
   public void setSource( com.ibm.sysmgmt.persistence.jpa.services.IEntity Source) {
		// The OID is read through the generic getProperty and cast to Long, so a non-Long OID
		// value would throw ClassCastException.
		pcSetSource(this, (com.ibm.usmi.datamodel.system.ComputerSystem) Source);
		// If the OID is still null, the inherited sourceId is left unchanged.
		Long oidSource = Source == null ? null : (Long) Source.getProperty("OID");
		if (null != oidSource) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, oidSource);
		}
   }

@javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
@javax.persistence.PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
@org.apache.openjpa.persistence.jdbc.Index(enabled=true, name="", unique=false)
   private com.ibm.usmi.datamodel.software.SoftwareModule Target;
   /**
    * Gets the target entity.
    */

	@Override
   public com.ibm.sysmgmt.persistence.jpa.services.IEntity getTarget() {
		return pcGetTarget(this);
   }
   /**
    * Sets the target entity.
    */

	@Override
   public void setTarget( com.ibm.sysmgmt.persistence.jpa.services.IEntity Target) {
		// The cast throws ClassCastException for anything but a SoftwareModule.
		pcSetTarget(this, (com.ibm.usmi.datamodel.software.SoftwareModule) Target);
		// A null OID leaves the inherited targetId unchanged.
		Long oidTarget = Target == null ? null : (Long) Target.getProperty("OID");
		if (null != oidTarget) {
			ManyToManyRelationshipEntity.pcSettargetId(this, oidTarget);
		}
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Appends the severity line after the superclass text, formatted by getPropertyString, which
      // simply delegates to the superclass.
      StringBuffer sb = new StringBuffer();
      sb.append( super.toString());
      sb.append( "\n\t").append( ATTRNAME_CUMULATIVE_SEVERITY).append( ": ").append(
               this.getPropertyString( ATTRNAME_CUMULATIVE_SEVERITY));

      return sb.toString();
   }
   /**
    * Number of fields the superclass manages; this class's three fields take the absolute indexes
    * just after them.
    */
   private static int pcInheritedFieldCount;
   private static String[] pcFieldNames;
   private static Class[] pcFieldTypes;
   private static byte[] pcFieldFlags;
   private static java.lang.Class pcPCSuperclass;
   public int pcGetEnhancementContractVersion() {
      return 2;
   }
   /**
    * Class objects cached lazily by class$ so each name is looked up once.
    */
   static java.lang.Class manyToManyRelationshipEntityClass;
   static java.lang.Class cumulativeSeverityEnumClass;
   static java.lang.Class computerSystemClass;
   static java.lang.Class softwareModuleClass;
   static java.lang.Class computerSystemNeedsSoftwareModuleClass;
   /**
    * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError.
    */
   static java.lang.Class class$(java.lang.String className)
   {
      try
      {
         return java.lang.Class.forName(className);
      }
      catch (java.lang.ClassNotFoundException clsNotFound)
      {
         throw new java.lang.NoClassDefFoundError(clsNotFound.getMessage());
      }
   }
   static {
      // Set first because every later index calculation subtracts or adds this count.
      pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
      pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
      // The order here fixes local indexes 0, 1 and 2, which the switch statements and the
      // pcGet/pcSet helpers rely on; pcFieldTypes must follow the same order.
      pcFieldNames = new String[] {
         "CumulativeSeverity",
         "Source",
         "Target"
      };
      pcFieldTypes = new Class[] {
         (cumulativeSeverityEnumClass != null) ? cumulativeSeverityEnumClass : (cumulativeSeverityEnumClass = class$("com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule$ENUM_CumulativeSeverity")),
         (computerSystemClass != null) ? computerSystemClass : (computerSystemClass = class$("com.ibm.usmi.datamodel.system.ComputerSystem")),
         (softwareModuleClass != null) ? softwareModuleClass : (softwareModuleClass = class$("com.ibm.usmi.datamodel.software.SoftwareModule"))
      };
      pcFieldFlags = new byte[] {
         (byte) 26,
         (byte) 5,
         (byte) 5
      };
      // Registers the class, its field metadata, its superclass and a prototype instance, whose
      // pcNewInstance the registry can call to build further instances.
      org.apache.openjpa.enhance.PCRegistry.register(((computerSystemNeedsSoftwareModuleClass != null) ? computerSystemNeedsSoftwareModuleClass : (computerSystemNeedsSoftwareModuleClass = class$("com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule"))),
         pcFieldNames,
         pcFieldTypes,
         pcFieldFlags,
         pcPCSuperclass,
         "ComputerSystem_needs_SoftwareModule",
         new com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule());
   }
   /**
    * Clears the superclass fields first, then this class's three.
    */
   protected void pcClearFields() {
      super.pcClearFields();
      this.CumulativeSeverity = null;
      this.Source = null;
      this.Target = null;
   }
   /**
    * Builds a new instance through the public constructor, so the type properties are set again,
    * optionally clears all managed fields, attaches the given state manager, then fills key fields
    * from the object id.
    */
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, java.lang.Object oid, boolean clear) {
      com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule result = new com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = pcStateManager;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear) {
      com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule result = new com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = pcStateManager;
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }
   /**
    * For example, if the superclass reports 4 managed fields, this returns 7.
    */
   protected static int pcGetManagedFieldCount() {
      return 3 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
   }
   public void pcReplaceField(int index) {
      // Converts the absolute index to a local one: with 4 inherited fields, index 5 gives i = 1
      // and selects Source; indexes below 4 go to the superclass.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(index);
         return;
      }
      switch (i) {
      case 0:
      {
         // The state manager supplies the new value, which is cast to the field's declared type.
         this.CumulativeSeverity = (com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule.ENUM_CumulativeSeverity)this.pcStateManager.replaceObjectField(this, index);
         return;
      }
      case 1:
      {
         this.Source = (com.ibm.usmi.datamodel.system.ComputerSystem)this.pcStateManager.replaceObjectField(this, index);
         return;
      }
      case 2:
      {
         this.Target = (com.ibm.usmi.datamodel.software.SoftwareModule)this.pcStateManager.replaceObjectField(this, index);
         return;
      }
      default:
         // Any index past this class's three fields is rejected.
         throw new IllegalArgumentException();
      }
   }
   public void pcReplaceFields(int[] indexes) {
      for (int i = 0;
         i < indexes.length;
         ++i) {
         pcReplaceField(indexes[i]);
      }
   }
   public void pcProvideField(int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcProvideField(index);
         return;
      }
      switch (i) {
      case 0:
      {
         // Hands the current field value to the state manager instead of returning it.
         this.pcStateManager.providedObjectField(this, index, this.CumulativeSeverity);
         return;
      }
      case 1:
      {
         this.pcStateManager.providedObjectField(this, index, this.Source);
         return;
      }
      case 2:
      {
         this.pcStateManager.providedObjectField(this, index, this.Target);
         return;
      }
      default:
         throw new IllegalArgumentException();
      }
   }
   public void pcProvideFields(int[] indexes) {
      for (int i = 0;
         i < indexes.length;
         ++i) {
         pcProvideField(indexes[i]);
      }
   }
   /**
    * Copies field references from the other instance; the related entities themselves are shared,
    * not duplicated.
    */
   protected void pcCopyField(com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule objPCP, int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(objPCP, index);
         return;
      }
      switch (i) {
      case 0:
      {
         this.CumulativeSeverity = objPCP.CumulativeSeverity;
         return;
      }
      case 1:
      {
         this.Source = objPCP.Source;
         return;
      }
      case 2:
      {
         this.Target = objPCP.Target;
         return;
      }
      default:
         throw new IllegalArgumentException();
      }
   }
   public void pcCopyFields( java.lang.Object objectParam, int[] indexes) {
      com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule objPCP = (com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule)objectParam;
      // Both instances must be managed by the same state manager, and that manager must be
      // non-null.
      if (objPCP.pcStateManager != this.pcStateManager) {
         throw new IllegalArgumentException();
      }
      if (this.pcStateManager == null) {
         throw new IllegalStateException();
      }
      for (int i = 0;
         i < indexes.length;
         ++i) {
         pcCopyField(objPCP, indexes[i]);
      }
   }
   private static final com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule.ENUM_CumulativeSeverity pcGetCumulativeSeverity( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity) {
      // Without a state manager the field is read directly, with no loading or tracking.
      if (entity.pcStateManager == null) {
         return entity.CumulativeSeverity;
      }
      int index = pcInheritedFieldCount + 0;
      // Tells the state manager the field is about to be read so it can load it first, for example
      // a lazy Source or Target.
      entity.pcStateManager.accessingField(index);
      return entity.CumulativeSeverity;
   }
   private static final void pcSetCumulativeSeverity( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity, com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule.ENUM_CumulativeSeverity val) {
      if (entity.pcStateManager == null) {
         entity.CumulativeSeverity = val;
         return;
      }
      // The old and new values go to the state manager, which records the change and then assigns
      // the field through pcReplaceField.
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.CumulativeSeverity, val, 0);
   }
   private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetSource( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity) {
      if (entity.pcStateManager == null) {
         return entity.Source;
      }
      int index = pcInheritedFieldCount + 1;
      entity.pcStateManager.accessingField(index);
      return entity.Source;
   }
   private static final void pcSetSource( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity, com.ibm.usmi.datamodel.system.ComputerSystem val) {
      if (entity.pcStateManager == null) {
         entity.Source = val;
         return;
      }
      // Same pattern as pcSetCumulativeSeverity, using local index 1.
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Source, val, 0);
   }
   private static final com.ibm.usmi.datamodel.software.SoftwareModule pcGetTarget( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity) {
      if (entity.pcStateManager == null) {
         return entity.Target;
      }
      int index = pcInheritedFieldCount + 2;
      entity.pcStateManager.accessingField(index);
      return entity.Target;
   }
   private static final void pcSetTarget( com.ibm.usmi.datamodel.software.ComputerSystem_needs_SoftwareModule entity, com.ibm.usmi.datamodel.software.SoftwareModule val) {
      if (entity.pcStateManager == null) {
         entity.Target = val;
         return;
      }
      // Same pattern, using local index 2.
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 2, entity.Target, val, 0);
   }
}
