/*
 * Stores one link of an appliesTo relationship from a BaseThresholdDefinition to a System as a JPA
 * entity row. The link carries two attributes: a SetState enum stored by ordinal and an Activated
 * flag. Callers reach the four persistent fields either through typed getters and setters or by
 * name through getProperty and setProperty, which handle this class's names and pass the rest to
 * ManyToManyRelationshipEntity. Every read and write goes through the static pc accessors, which
 * work through the OpenJPA StateManager when one is attached and touch the field directly
 * otherwise. The pc methods and the static block carry the OpenJPA enhancement contract,
 * addressing fields by index after the inherited ones.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.System;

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

@Copyright(value = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Table(name = "SM_BaseThr_appliesTo_System")
@Internal
@Entity
public class BaseThresholdDefinition_appliesTo_System extends ManyToManyRelationshipEntity implements PersistenceCapable {
   /* The type of the entity. **/
   public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_System";
   /**
    * The full class name of the entity.
    */
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_System";
   
   /**
    * There are sixteen constants. Ordinals 0 to 5 line up by position with the six labels in
    * ENUM_SetState_Values, and Padding1 to Padding10 take ordinals 6 to 15 with no label. Because
    * the column stores the ordinal, reordering or inserting constants changes the meaning of rows
    * already stored.
    */
   public enum ENUM_SetState { _High_Critical, _High_Warning, _Low_Critical, _Low_Warning, _Harmless, _Unknown, Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10 };

   /*For getting/setting property as string*/
   public static final String ATTRNAME_SET_STATE= "SetState";
   public static final String ATTRNAME_ACTIVATED= "Activated";
   public static final String ATTRNAME_SOURCE= "Source";
   public static final String ATTRNAME_TARGET= "Target";

   /**
    * Names exposed by getPropertyNames: the superclass's names followed by SetState and Activated.
    * Source and Target can be reached by name through getProperty and setProperty but are not in
    * this list.
    */
   private final static List<String> PROPERTY_NAME_LIST;
   static {
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propNames.add(ATTRNAME_SET_STATE);
        propNames.add(ATTRNAME_ACTIVATED);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
   }

   public static final String RELATIONSHIP_TYPE = "appliesTo";
   public static final String SOURCE_TYPE = "BaseThresholdDefinition";
   public static final String TARGET_TYPE = "System";

   /*Value Enumeration Lists for enum propertyNames */
   public static String [] ENUM_SetState_Values = { "High Critical", "High Warning", "Low Critical", "Low Warning", "Harmless", "Unknown" };

   /*Property Names: */
   /*################*/

   /*NON VIRTUALS*/
   
   @Basic
   @Column(name = "SetState")
   @Enumerated(EnumType.ORDINAL)
   @Unsigned
   @OriginalType("uint16")
   private ENUM_SetState SetState;
   @Basic
   @Column(name = "Activated")
   @OriginalType("boolean")
   private Boolean Activated;
   /**
    * The lazy fetch means reads must go through pcGetSource, which reports the access to the
    * StateManager before returning the field.
    */
   @ManyToOne(fetch=FetchType.LAZY)
   @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
   private BaseThresholdDefinition Source;
   @ManyToOne(fetch=FetchType.LAZY)
   @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
   @Index
   private System Target;

   /*#####################*/
   /*End Property Names   */

   public BaseThresholdDefinition_appliesTo_System() {
      // These identifying values go through super.setProperty directly, so this class's override
      // is not involved. This constructor also runs for the template instance built in the static
      // block.
      super.setProperty("ObjectType", BaseThresholdDefinition_appliesTo_System.OBJECT_TYPE);
      super.setProperty("Classname", BaseThresholdDefinition_appliesTo_System.CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);

   }

   
   /**
    * @param name of property
    * @return value of property
    * Get property value.
    */
   @Override
   public Object getProperty(final String name) {
      Object ret = null;
      // SetState is handed out as its Integer ordinal rather than as the enum, which matches what
      // setProperty expects back, and an unset state yields null. Names are compared ignoring
      // case, so "setstate" also matches.
      if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
         if (this.pcGetSetState(this) != null)
        	 ret = this.pcGetSetState(this).ordinal();
      } else if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
         ret = this.pcGetActivated(this);
      } else if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
         ret = getSource();
      } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
         ret = getTarget();
      } else {
         ret = super.getProperty(name);
      }
      return ret;
   }
   /**
    * @param propertyName
    * @return value as a String
    * get the value of a property enforcing the usage of setters and getters
    */
   @Override
   public String getPropertyString(final String propertyName){
      return super.getPropertyString(propertyName);
   }
         
   /**
    * @param name of property
    * @param value of property
    * Set property value.
    */
   @Override
   public void setProperty(final String name, final Object value) {
      if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
         // only a cleared SetState is passed on to the superclass
         if (value != null) {
            // The value must be an Integer ordinal from 0 to 15; for example, 1 selects
            // _High_Warning. A value of another type raises ClassCastException, and one outside
            // that range raises ArrayIndexOutOfBoundsException, both before anything is set.
            this.pcSetSetState(this, ENUM_SetState.values()[((Integer)value).intValue()]);
            return;
         }
         else
            this.pcSetSetState(this, null);
      }
      // Activated returns here without calling the superclass, so the superclass never receives
      // this name.
      if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
         this.pcSetActivated(this, (Boolean)value);
         return;
      }
      // Source and Target do not return: after the typed setter stores the link and its id, the
      // same name and value also reach super.setProperty. A value of the wrong entity type fails
      // the cast inside the setter.
      if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
         setSource((BaseThresholdDefinition)value);
      }
      if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
         setTarget((System)value);
      }
      super.setProperty(name, value);

   }
   @Override
   public final String getRelationshipType() {
      return RELATIONSHIP_TYPE;
   }
   @Override
   public List<String> getPropertyNames() {
      // Returns a fresh copy, so callers may change it without touching the shared unmodifiable
      // list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * Hands out the shared unmodifiable list so that a subclass can build on it, as this class's
    * static block does with the superclass's list.
    */
   protected static List<String> getStaticPropertyNames() {
      return PROPERTY_NAME_LIST;
   }

   /*NON VIRTUAL*/

   public ENUM_SetState getSetState() {
      return this.pcGetSetState(this);
   }

   public void setSetState(ENUM_SetState SetState) {
      this.pcSetSetState(this, SetState);
   }

   public Boolean getActivated() {
      return this.pcGetActivated(this);
   }

   public void setActivated(Boolean Activated) {
      this.pcSetActivated(this, Activated);
   }


   @Override
   public IEntity getSource() {
      return this.pcGetSource(this);
   }

   @Override
   public void setSource(final IEntity Source) {
      // The cast makes any IEntity that is not a BaseThresholdDefinition raise ClassCastException.
      // After the link is stored, the entity's OID is copied into sourceId so that the stored id
      // follows the linked object.
      this.pcSetSource(this, (BaseThresholdDefinition)Source);
      // A null OID leaves sourceId holding its previous value.
      final Long oid = Source == null ? null : (Long)Source.getProperty("OID");
      if ( oid != null ) {
         this.pcSetsourceId(this, oid);
      }
   }

   @Override
   public IEntity getTarget() {
      return this.pcGetTarget(this);
   }

   @Override
   public void setTarget(final IEntity Target) {
      // Follows the same order as setSource: the System is stored first, then its OID, when
      // present, is copied into targetId.
      this.pcSetTarget(this, (System)Target);
      // A null OID leaves targetId unchanged.
      final Long oid = Target == null ? null : (Long)Target.getProperty("OID");
      if ( oid != null ) {
         this.pcSettargetId(this, oid);
      }
   }

   /*API*/

   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      // Both attributes are rendered through getPropertyString and appended after the superclass's
      // text, each on its own tab-indented line.
      sb.append("\n\t").append(this.ATTRNAME_SET_STATE).append(": ").append(getPropertyString(this.ATTRNAME_SET_STATE));
      sb.append("\n\t").append(this.ATTRNAME_ACTIVATED).append(": ").append(getPropertyString(this.ATTRNAME_ACTIVATED));
      return sb.toString();
   }


    @Override
    protected void pcClearFields() {
        // Clears the inherited fields first and then this class's four, which leaves a blank
        // instance for the StateManager to fill.
        super.pcClearFields();
        this.Activated = null;
        this.SetState = null;
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid, final boolean clear) {
        // OpenJPA calls this on the registered template to create managed instances. The new
        // object is bound to sm, and its key fields are filled from oid.
        BaseThresholdDefinition_appliesTo_System result = new BaseThresholdDefinition_appliesTo_System();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear) {
        BaseThresholdDefinition_appliesTo_System result = new BaseThresholdDefinition_appliesTo_System();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Four is the number of entries in pcFieldNames. Adding a persistent field means raising
        // this count and extending the field arrays and every switch together.
        return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute field index to a local one. For example, if the superclass manages
        // 5 fields, index 7 maps to case 2 (Source), while index 3 is negative after subtraction
        // and goes to the superclass.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        // The StateManager supplies the new value for the field, for example after loading it from
        // the database.
        switch (i) {
        case 0:
            this.Activated = (Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        case 1:
            this.SetState = (ENUM_SetState) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        case 2:
           this.Source = (BaseThresholdDefinition) this.pcStateManager.replaceObjectField(this, fieldIndex);
           break;
        case 3:
           this.Target = (System) this.pcStateManager.replaceObjectField(this, fieldIndex);
           break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        // Each index is handled on its own, so an index past this class's fields stops the loop
        // with IllegalArgumentException and leaves the earlier fields already replaced.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    @Override
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        // Hands the current raw field value to the StateManager, without triggering a load.
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Activated);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.SetState);
            break;
        case 2:
           this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
           break;
        case 3:
           this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
           break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    /**
     * Uses the same index mapping as pcReplaceField but copies raw field values from val directly,
     * without going through the StateManager.
     */
    protected void pcCopyField(BaseThresholdDefinition_appliesTo_System val, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(val, fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            this.Activated = val.Activated;
            break;
        case 1:
            this.SetState = val.SetState;
            break;
        case 2:
           this.Source = val.Source;
           break;
        case 3:
           this.Target = val.Target;
           break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object val, int[] fields) {
        BaseThresholdDefinition_appliesTo_System other = (BaseThresholdDefinition_appliesTo_System) val;
        // Copying is only allowed between instances managed by the same StateManager, and that
        // manager must exist; otherwise nothing is copied.
        if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (this.pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    private static final Boolean pcGetActivated(BaseThresholdDefinition_appliesTo_System instance) {
        // Without a StateManager the field is read as is. With one, accessingField lets OpenJPA
        // load the field first, which is how the lazy Source and Target get fetched.
        if (instance.pcStateManager == null)
            return instance.Activated;
        int i = 0; /* the number of the 'Activated' field within this class */
        i += pcInheritedFieldCount;
        instance.pcStateManager.accessingField(i);
        return instance.Activated;
    }

    private static final void pcSetActivated(BaseThresholdDefinition_appliesTo_System instance, Boolean val) {
        // With a StateManager the field is not assigned here. Instead, settingObjectField receives
        // the old and new values and is responsible for recording the change and writing the field
        // back.
        if (instance.pcStateManager == null) {
            instance.Activated = val;
            return;
        }
        int i = 0; /* the number of the 'Activated' field within this class */
        i += pcInheritedFieldCount;
        instance.pcStateManager.settingObjectField(instance, i, instance.Activated, val, 0);
    }

    private static final ENUM_SetState pcGetSetState(BaseThresholdDefinition_appliesTo_System instance) {
        if (instance.pcStateManager == null)
            return instance.SetState;
        // Local index 1 plus the inherited count gives the absolute index the StateManager uses,
        // and it must agree with position 1 in pcFieldNames.
        int i = 1; /* the number of the 'SetState' field within this class */
        i += pcInheritedFieldCount;
        instance.pcStateManager.accessingField(i);
        return instance.SetState;
    }

    private static final void pcSetSetState(BaseThresholdDefinition_appliesTo_System instance, ENUM_SetState val) {
        if (instance.pcStateManager == null) {
            instance.SetState = val;
            return;
        }
        int i = 1; /* the number of the 'SetState' field within this class */
        i += pcInheritedFieldCount;
        instance.pcStateManager.settingObjectField(instance, i, instance.SetState, val, 0);
    }

    private static final BaseThresholdDefinition pcGetSource(BaseThresholdDefinition_appliesTo_System instance) {
       if (instance.pcStateManager == null)
           return instance.Source;
       int i = 2; /* the number of the 'Source' field within this class */
       i += pcInheritedFieldCount;
       instance.pcStateManager.accessingField(i);
       return instance.Source;
    }

    private static final void pcSetSource(BaseThresholdDefinition_appliesTo_System instance, BaseThresholdDefinition val) {
       if (instance.pcStateManager == null) {
          instance.Source = val;
          return;
       }
       int i = 2; /* the number of the 'Source' field within this class */
       i += pcInheritedFieldCount;
       instance.pcStateManager.settingObjectField(instance, i, instance.Source, val, 0);
    }

    /**
     * Like the other getters, this returns the raw field when detached or new, and otherwise
     * reports the access first so that the lazy System can be loaded.
     */
    private static final System pcGetTarget(BaseThresholdDefinition_appliesTo_System instance) {
       if (instance.pcStateManager == null)
           return instance.Target;
       int i = 3; /* the number of the 'Target' field within this class */
       i += pcInheritedFieldCount;
       instance.pcStateManager.accessingField(i);
       return instance.Target;
    }

    private static final void pcSetTarget(BaseThresholdDefinition_appliesTo_System instance, System val) {
       if (instance.pcStateManager == null) {
          instance.Target = val;
          return;
       }
       int i = 3; /* the number of the 'Target' field within this class */
       i += pcInheritedFieldCount;
       instance.pcStateManager.settingObjectField(instance, i, instance.Target, val, 0);
    }

    /**
     * These Class objects are looked up by classForName while the static block runs and are then
     * kept for reuse.
     */
    static Class booleanClass;

    static Class setStateEnumClass;

    static Class baseThresholdDefinitionClass;

    static Class systemClass;

    static Class appliesToClass;

    /**
     * Set in the static block to the superclass's managed field count. Every field index in this
     * class is offset by it.
     */
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static Class manyToManyRelationshipEntityClass;

    static {
        // This must be set before anything uses the field indices, because every index here is
        // offset by this count.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // The order here defines the local field indices used by every switch and pc accessor.
        // pcFieldTypes and pcFieldFlags must list their entries in the same order.
        pcFieldNames = new String[] { "Activated", "SetState", "Source", "Target", };
        pcFieldTypes = new Class[] { booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), setStateEnumClass != null ? setStateEnumClass : (setStateEnumClass = classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_System$ENUM_SetState")), baseThresholdDefinitionClass != null ? baseThresholdDefinitionClass : (baseThresholdDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition")), systemClass != null ? systemClass : (systemClass = classForName("com.ibm.usmi.datamodel.system.System")), };
        pcFieldFlags = new byte[] { 26, 26, 05, 05, };
        // Registers the field metadata with OpenJPA, together with a template instance whose
        // pcNewInstance methods create further instances.
        PCRegistry.register(appliesToClass != null ? appliesToClass : (appliesToClass = classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_System")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BaseThresholdDefinition_appliesTo_System", new BaseThresholdDefinition_appliesTo_System());
    }
    @Override
    public int pcGetEnhancementContractVersion() {
        // Reports to OpenJPA which version of the enhancement contract these pc methods follow.
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the lookup can be
     * used inline in the static initializer, where a checked exception cannot be thrown.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
