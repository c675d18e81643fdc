/*
 * Persistent link between a BaseThresholdDefinition source and a ServiceAccessPoint target, stored
 * in table SM_BaseThr_appliesTo_Service. The link carries two attributes: a SetState enum saved by
 * ordinal and an Activated flag. Callers reach them through typed getters and setters or through
 * the name-based getProperty and setProperty, which match names case-insensitively and pass any
 * other name to ManyToManyRelationshipEntity. Every read and write goes through the private static
 * pc accessors. These touch the field directly when no OpenJPA StateManager is attached and
 * otherwise route through it, using the inherited field count plus the field's position in
 * pcFieldNames as its index.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.ServiceAccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright(
   "\n\n" + 
   "Licensed Materials - Property of Example Corp\n\n" + 
   "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + 
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "Example Corp.\n\n" + 
   "\n")

@Table(name="SM_BaseThr_appliesTo_Service")
@Internal
@Entity

public class BaseThresholdDefinition_appliesTo_ServiceAccessPoint extends ManyToManyRelationshipEntity
 implements PersistenceCapable {

   public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_ServiceAccessPoint";

   public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ServiceAccessPoint";


   public static final String ATTRNAME_SET_STATE = "SetState";


   public static final String ATTRNAME_ACTIVATED = "Activated";


   public static final String ATTRNAME_SOURCE = "Source";


   public static final String ATTRNAME_TARGET = "Target";


   /**
    * Holds the inherited property names followed by SetState and Activated. It is wrapped
    * unmodifiable, so callers that need to add names must copy it, as getPropertyNames does.
    * Source and Target are not listed even though getProperty and setProperty accept them.
    */
   private static final List<String> PROPERTY_NAME_LIST;
   static {
       List<String> tmp = new ArrayList<String>();
       // Inherited names come first, so this class's two names always sit at the end of the list.
       tmp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

       tmp.add(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_SET_STATE);
       tmp.add(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_ACTIVATED);
       PROPERTY_NAME_LIST = Collections.unmodifiableList(tmp);
   }


   /**
    * getRelationshipType returns this value; the constructor stores the source and target type
    * names under SourceType and TargetType.
    */
   public static final String RELATIONSHIP_TYPE = "appliesTo";
   public static final String SOURCE_TYPE = "BaseThresholdDefinition";
   public static final String TARGET_TYPE = "ServiceAccessPoint";


   /**
    * Persisted with EnumType.ORDINAL, so each constant's position is the stored number:
    * _High_Critical is 0 and _Unknown is 5. Reordering or inserting constants would change the
    * meaning of rows already saved. setProperty indexes values() by a raw ordinal, which makes 0
    * to 15 the only accepted range.
    */
   public enum ENUM_SetState 
   {
       /** The metric is above the high threshold (critical state) */
       _High_Critical, 


       /** The metric is above the high threshold (warning state) */
       _High_Warning, 


       /** The metric is below the low threshold (critical state) */
       _Low_Critical, 


       /** The metric is below the low threshold (warning state) */
       _Low_Warning, 


       /** The metric is between the two thresholds */
       _Harmless, 


       /** no set state available */
       _Unknown, 


       /** Reserved ordinals */
       Padding1,
       Padding2,
       Padding3,
       Padding4,
       Padding5,
       Padding6,
       Padding7,
       Padding8,
       Padding9,
       Padding10
   }


   /**
    * Display labels in the same order as the first six enum constants, so label i belongs to
    * ordinal i, with "Harmless" at index 4. The Padding constants have no label here.
    */
   public static String[] ENUM_SetState_Values = 
   {
       "High Critical",
       
       "High Warning",
       
       "Low Critical",
       
       "Low Warning",
       
       "Harmless",
       
       "Unknown",
       
       
       
   };




       /**
        * The SetState column holds the enum ordinal as an unsigned 16-bit value, not the constant
        * name.
        */
       @Basic
       @OriginalType("uint16")
       @Unsigned
       @Column(name="SetState")
       @Enumerated(EnumType.ORDINAL)

       private BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState SetState;


       /**
        * A Boolean rather than boolean, so the column and the field can be null, and pcClearFields
        * resets it to null.
        */
       @Basic
       @OriginalType("boolean")
       @Column(name="Activated")


       private Boolean	Activated;


       /**
        * Lazily loaded many-to-one reference, joined from SOURCEID to the source's OID. Code
        * reaches it through pcGetSource and pcSetSource, never by direct reads.
        */
       @SuppressWarnings("unused")
       @ManyToOne(fetch=FetchType.LAZY)
       @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")

       private BaseThresholdDefinition Source;


       /**
        * Same shape as Source, joined from TARGETID, with an index on the target column.
        */
       @SuppressWarnings("unused")
       @ManyToOne(fetch=FetchType.LAZY)
       @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
       @Index

       private ServiceAccessPoint Target;




   /**
    * Names are matched case-insensitively, so "setstate" and "SetState" both match. SetState comes
    * back as its Integer ordinal, or null when unset, which matches the form setProperty expects.
    * Each pcGetSetState call reports the field access to an attached state manager.
    */
   public Object getProperty(String name)
   {
       if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
           return pcGetSetState(this)  != null ? pcGetSetState(this).ordinal() : null;
       }
       if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
           return pcGetActivated(this) ;
       }
       if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
           return getSource() ;
       }
       if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
           return getTarget() ;
       }

      return super.getProperty(name);
   }


   public String getPropertyString(String propertyName)
   {
      return super.getPropertyString(propertyName);
   }


   /**
    * SetState takes an Integer ordinal, and any other type fails with ClassCastException. An
    * ordinal outside 0 to 15 throws ArrayIndexOutOfBoundsException from values(). A non-null
    * SetState and any Activated value return early. A null SetState, Source and Target continue
    * down the method, so those names and values also reach the superclass setProperty.
    */
   public void setProperty(String name, Object value)
   {
       if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
           if (value != null) {
               Integer enumOrdinal = ((Integer)value).intValue();
               // Example: value 1 selects values()[1], _High_Warning.
               pcSetSetState(this, BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState.values()[enumOrdinal]);
               return;
           } else {
               pcSetSetState(this, null);
           }
       }
       if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
           pcSetActivated(this, (Boolean)value);
           return;
       }
       if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
           setSource((BaseThresholdDefinition)value);
       }
       if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
           setTarget((ServiceAccessPoint)value);
       }
      super.setProperty(name, value);
   }


   public final String getRelationshipType()
   {
      return BaseThresholdDefinition_appliesTo_ServiceAccessPoint.RELATIONSHIP_TYPE;
   }


   /**
    * Returns a fresh mutable copy, so callers can change it without touching the shared
    * unmodifiable list.
    */
   public List<String> getPropertyNames()
   {
       List<String> l = new ArrayList<String>();
       l.addAll(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.getStaticPropertyNames());
      return l;
   }


   protected static List<String> getStaticPropertyNames()
   {
      return BaseThresholdDefinition_appliesTo_ServiceAccessPoint.PROPERTY_NAME_LIST;
   }


   public BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState getSetState()
   {
      return pcGetSetState(this) ;
   }


   public void setSetState(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState SetState)
   {
      pcSetSetState(this, SetState) ;
   }


   public Boolean getActivated()
   {
      return pcGetActivated(this) ;
   }


   public void setActivated(Boolean Activated)
   {
      pcSetActivated(this, Activated) ;
   }


   /**
    * The constructor uses super.setProperty, which bypasses this class's override, to stamp the
    * type names. This also happens for instances created by pcNewInstance and by the PCRegistry
    * registration below.
    */
   public BaseThresholdDefinition_appliesTo_ServiceAccessPoint()
   {
      super.setProperty("ObjectType", BaseThresholdDefinition_appliesTo_ServiceAccessPoint.OBJECT_TYPE);
      super.setProperty("Classname", BaseThresholdDefinition_appliesTo_ServiceAccessPoint.CLASSNAME);
      super.setProperty("SourceType", BaseThresholdDefinition_appliesTo_ServiceAccessPoint.SOURCE_TYPE);
      super.setProperty("TargetType", BaseThresholdDefinition_appliesTo_ServiceAccessPoint.TARGET_TYPE);
   }


   public IEntity getSource()
   {
      return pcGetSource(this)  ;
   }


   public void setSource(IEntity Source)
   {
      // The cast runs before the OID lookup, so a source of another type throws ClassCastException
      // and leaves sourceId unchanged.
      pcSetSource(this, (BaseThresholdDefinition) Source) ;
      // Source must be a BaseThresholdDefinition. sourceId is only updated when the source
      // already has an OID, otherwise the previous sourceId stays.
      Long id = Source == null ? null : (Long)Source.getProperty("OID");
      if(id != null) {
         ManyToManyRelationshipEntity.pcSetsourceId(this, id);
      }
   }


   public IEntity getTarget()
   {
      return pcGetTarget(this)  ;
   }


   public void setTarget(IEntity Target)
   {
      // The cast runs first, so a wrong type throws ClassCastException before targetId can change.
      pcSetTarget(this, (ServiceAccessPoint) Target) ;
      // Target must be a ServiceAccessPoint. targetId is only updated when the target already has
      // an OID.
      Long id = Target == null ? null : (Long)Target.getProperty("OID");
      if(id != null) {
         ManyToManyRelationshipEntity.pcSettargetId(this, id);
      }
   }


   /**
    * Each line is produced by getPropertyString, which this class passes straight to the
    * superclass, so the value format is decided there.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());


       sb.append("\n\t").append(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_SET_STATE).append(": ").append(this.getPropertyString(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_SET_STATE));

       sb.append("\n\t").append(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_ACTIVATED).append(": ").append(this.getPropertyString(BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ATTRNAME_ACTIVATED));

      return sb.toString();
   }


   public int pcGetEnhancementContractVersion()
   {
       return 2;
   }


   /**
    * Turns a checked ClassNotFoundException into NoClassDefFoundError, an Error. A missing class
    * therefore aborts static initialization of this class.
    */
   static Class loadClass(String name)
   {
      Class result;
      try
      {
         result = Class.forName(name);
      }
      catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      return result;
   }


   /**
    * These Class caches start null and are filled the first time the static initializer evaluates
    * the matching ternary.
    */
   static Class manyToManyRelationshipEntityClass;


   static Class booleanClass;


   static Class enumSetStateClass;


   static Class baseThresholdDefinitionClass;


   static Class serviceAccessPointClass;


   private static int pcInheritedFieldCount = 0;
   private static String[] pcFieldNames;
   private static Class[]  pcFieldTypes;
   private static byte[]   pcFieldFlags;
   private static Class    pcPCSuperclass;

   static {
      // Own fields are numbered after the superclass's managed fields, so this count is the offset
      // for every index used below.
      pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
      pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? 
                       manyToManyRelationshipEntityClass : 
                       ( manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
      // The order fixes the local field numbers: Activated is 0, SetState 1, Source 2 and Target
      // 3. pcFieldTypes, pcFieldFlags, the switch cases and the pc accessors all rely on this same
      // order.
      pcFieldNames   = new String[] {
                          "Activated",
                          "SetState",
                          "Source",
                          "Target",
                       };
      pcFieldTypes   = new Class [] {
                          ( booleanClass != null )  ? booleanClass : ( booleanClass = loadClass("java.lang.Boolean") ),
                          ( enumSetStateClass != null )  ? enumSetStateClass : ( enumSetStateClass = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ServiceAccessPoint$ENUM_SetState") ),
                          ( baseThresholdDefinitionClass != null )  ? baseThresholdDefinitionClass : ( baseThresholdDefinitionClass = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition") ),
                          ( serviceAccessPointClass != null )  ? serviceAccessPointClass : ( serviceAccessPointClass = loadClass("com.ibm.usmi.datamodel.network.ServiceAccessPoint") ),
                       };
      pcFieldFlags   = new byte[] {
                          26,
                          26,
                          5,
                          5,
                       };
        // Registration must follow the three array assignments because it receives them. It also
        // constructs one instance, which runs the constructor during class initialization.
        PCRegistry.register(
        ( BaseThresholdDefinition_appliesTo_ServiceAccessPoint.thisClass != null )  ? BaseThresholdDefinition_appliesTo_ServiceAccessPoint.thisClass : ( thisClass = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ServiceAccessPoint") ), 
                   pcFieldNames,
                   pcFieldTypes,
                   pcFieldFlags,
                   pcPCSuperclass,
        "BaseThresholdDefinition_appliesTo_ServiceAccessPoint",
        new BaseThresholdDefinition_appliesTo_ServiceAccessPoint());
   }


   static Class thisClass;


   /**
    * The new instance is optionally cleared before the state manager is attached, then its key
    * fields are filled from oid. The other overload skips the key copy.
    */
   public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
   {
      BaseThresholdDefinition_appliesTo_ServiceAccessPoint result = new BaseThresholdDefinition_appliesTo_ServiceAccessPoint();
      if (clear) {
        result.pcClearFields();
      }
      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }


   public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
   {
      BaseThresholdDefinition_appliesTo_ServiceAccessPoint result = new BaseThresholdDefinition_appliesTo_ServiceAccessPoint();
      if (clear) {
        result.pcClearFields();
      }
      result.pcStateManager = sm;
      return result;
   }


   /**
    * Four own fields plus the superclass's count; a subclass would start its own numbering at this
    * total.
    */
   protected static int pcGetManagedFieldCount()
   {
       return 4 + 
       ManyToManyRelationshipEntity.pcGetManagedFieldCount();
   }


   /**
    * Clears the superclass fields first, then sets all four own fields to null.
    */
   protected void pcClearFields()
   {
      super.pcClearFields();


      this.Activated = null;


      this.SetState = null;


      this.Source = null;


      this.Target = null;


   }


   /**
    * Subtracting the inherited count maps a global index to a local one. With 10 inherited fields,
    * index 12 gives i = 2 and replaces Source. A negative i belongs to the superclass, and a local
    * index above 3 throws IllegalArgumentException.
    */
   public void pcReplaceField(int index)
   {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(index);
         return;
      }
      switch (i)
      {

         case 0: this.Activated = (Boolean) pcStateManager.replaceObjectField(this, index); 

                                return;


         case 1: this.SetState = (BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState) pcStateManager.replaceObjectField(this, index); 

                                return;


         case 2: this.Source = (BaseThresholdDefinition) pcStateManager.replaceObjectField(this, index); 

                                return;


         case 3: this.Target = (ServiceAccessPoint) pcStateManager.replaceObjectField(this, index); 

                                return;

         default : throw new IllegalArgumentException();
      }
   }


   public void pcReplaceFields(int[] indices)
   {
      for (int i=0; i<indices.length; i++)
      {
         pcReplaceField(indices[i]);
      }
   }


   /**
    * Uses the same index mapping as pcReplaceField, but hands the current value to the state
    * manager instead of taking one from it.
    */
   public void pcProvideField(int index)
   {

      int i = index - pcInheritedFieldCount;
      if (i < 0) {
        super.pcProvideField(index);
        return;
      }
      switch (i)
      {
          case 0: pcStateManager.providedObjectField(this, index, this.Activated); 

                                return;


            case 1: pcStateManager.providedObjectField(this, index, this.SetState); 

                                return;


            case 2: pcStateManager.providedObjectField(this, index, this.Source); 

                                return;


            case 3: pcStateManager.providedObjectField(this, index, this.Target); 

                                return;

         default : throw new IllegalArgumentException();
      }
   }


   public void pcProvideFields(int[] indices)
   {
      for (int i=0; i<indices.length; i++)
      {
         pcProvideField(indices[i]);
      }
   }


   /**
    * Copies the raw field from other without notifying any state manager; pcCopyFields performs
    * the checks.
    */
   protected void pcCopyField(BaseThresholdDefinition_appliesTo_ServiceAccessPoint other, int index)
   {

      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(other, index);
         return;
      }
      switch (i)
      {

         case 0: this.Activated = other.Activated; 

                                return;


         case 1: this.SetState = other.SetState; 

                                return;


         case 2: this.Source = other.Source; 

                                return;


         case 3: this.Target = other.Target; 

                                return;

         default : throw new IllegalArgumentException();
      }
   }


   /**
    * Both objects must share the same non-null state manager. A different manager throws
    * IllegalArgumentException, and a null one throws IllegalStateException. A fromObject of
    * another class fails the cast first.
    */
   public void pcCopyFields(Object fromObject, int[] indices)
   {
      BaseThresholdDefinition_appliesTo_ServiceAccessPoint other = (BaseThresholdDefinition_appliesTo_ServiceAccessPoint)fromObject;
      if (other.pcStateManager != pcStateManager)
        throw new IllegalArgumentException();
      if (pcStateManager == null)
        throw new IllegalStateException();
      for (int i=0; i<indices.length; i++)
      {
         this.pcCopyField(other, indices[i]);
      }
   }


   /**
    * With no state manager attached the field is read as-is. Otherwise accessingField is called
    * first, which lets the manager load the value before it is returned.
    */
   private static final Boolean pcGetActivated(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity) {
      if (entity.pcStateManager == null)
        return entity.Activated; 
      int i = pcInheritedFieldCount + 0;
      entity.pcStateManager.accessingField(i);
      return entity.Activated; 
   }


   /**
    * With a state manager attached, the field is not assigned here. The old and new values go to
    * settingObjectField, which handles the write.
    */
   private static final void pcSetActivated(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity, Boolean value) {
      if (entity.pcStateManager == null) {
         entity.Activated= value; 

         return;
      }
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Activated, value, 0);
   }


   /**
    * Uses the same read path as pcGetActivated with local index 1.
    */
   private static final BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState pcGetSetState(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity) {
      if (entity.pcStateManager == null)
        return entity.SetState; 
      int i = pcInheritedFieldCount + 1;
      entity.pcStateManager.accessingField(i);
      return entity.SetState; 
   }


   /**
    * Uses the same write path as pcSetActivated with local index 1.
    */
   private static final void pcSetSetState(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity, BaseThresholdDefinition_appliesTo_ServiceAccessPoint.ENUM_SetState value) {
      if (entity.pcStateManager == null) {
         entity.SetState= value; 

         return;
      }
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.SetState, value, 0);
   }


   /**
    * Uses local index 2; with a state manager attached, the lazy Source reference is loaded on
    * access through accessingField.
    */
   private static final BaseThresholdDefinition pcGetSource(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity) {
      if (entity.pcStateManager == null)
        return entity.Source; 
      int i = pcInheritedFieldCount + 2;
      entity.pcStateManager.accessingField(i);
      return entity.Source; 
   }


   /**
    * Uses local index 2; the state manager receives the previous Source as the old value.
    */
   private static final void pcSetSource(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity, BaseThresholdDefinition value) {
      if (entity.pcStateManager == null) {
         entity.Source= value; 

         return;
      }
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 2, entity.Source, value, 0);
   }


   /**
    * Uses local index 3 and reads Target the same way as Source.
    */
   private static final ServiceAccessPoint pcGetTarget(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity) {
      if (entity.pcStateManager == null)
        return entity.Target; 
      int i = pcInheritedFieldCount + 3;
      entity.pcStateManager.accessingField(i);
      return entity.Target; 
   }


   /**
    * Uses local index 3 and writes Target the same way as Source.
    */
   private static final void pcSetTarget(BaseThresholdDefinition_appliesTo_ServiceAccessPoint entity, ServiceAccessPoint value) {
      if (entity.pcStateManager == null) {
         entity.Target= value; 

         return;
      }
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 3, entity.Target, value, 0);
   }




}
