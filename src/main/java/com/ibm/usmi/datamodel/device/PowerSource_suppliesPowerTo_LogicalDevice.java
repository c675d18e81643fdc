/*
 * Represents one persisted suppliesPowerTo link from a PowerSource to a LogicalDevice, kept as a
 * row of its own table with lazily loaded many-to-one references to both ends. Callers reach the
 * ends through getSource/setSource and getTarget/setTarget, or by name through
 * getProperty/setProperty, which match "Source" and "Target" case-insensitively and pass every
 * other name to ManyToManyRelationshipEntity. Setting an end also copies that end's OID into the
 * inherited source or target id. Every read and write of the two reference fields goes through the
 * pc static accessors, which route through the OpenJPA StateManager once one is attached and touch
 * the fields directly otherwise.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Table(name = "SM_PwrSply_LD_suppliesPowerTo")
public class PowerSource_suppliesPowerTo_LogicalDevice extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    public static final String OBJECT_TYPE = "PowerSource_suppliesPowerTo_LogicalDevice";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerSource_suppliesPowerTo_LogicalDevice";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Built once in the static block below and never changed; this class adds no names of its own,
     * so it holds the same entries as the base class's static list.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    public static final String RELATIONSHIP_TYPE = "suppliesPowerTo";
    public static final String SOURCE_TYPE = "PowerSource";
    public static final String TARGET_TYPE = "LogicalDevice";

    static {
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        // Wrapped unmodifiable because getStaticPropertyNames hands out this shared list itself
        // rather than a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Declared first, so it is local field index 0 in every switch below and in the metadata
     * arrays, which must keep the same order; Target is index 1.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private PowerSource Source;

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private LogicalDevice Target;

    /**
     * Writes the type strings straight to the base store through super.setProperty, so this
     * class's Source/Target handling is not involved.
     */
    public PowerSource_suppliesPowerTo_LogicalDevice() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String propertyName) {
        // Names match case-insensitively, so "source" or "SOURCE" also return the reference; a
        // null name throws NullPointerException here before any lookup.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    @SuppressWarnings("deprecation")
    @Override
    public String getPropertyString(String propertyName) {
        // Unlike getProperty, Source and Target are not special-cased here; every name goes to the
        // base class.
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object value) {

        // The two checks are separate ifs and neither returns, so a matching name updates the
        // reference and then still reaches super.setProperty with the same value. A value of the
        // wrong type throws ClassCastException before the base store is touched.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((PowerSource) value);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((LogicalDevice) value);
        }

        super.setProperty(propertyName, value);
    }

    @Override
    public final String getRelationshipType() {
        // Final, so subclasses cannot change the type this link reports.
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Return a defensive copy of the property names.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Hides the base class's static method of the same name and returns the shared unmodifiable
     * list; callers that try to change it get UnsupportedOperationException.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }



    @Override
    public IEntity getSource() {
        // Goes through pcGetSource rather than the field, so a lazily loaded source is fetched
        // when a state manager is attached.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // Source must be a PowerSource, or this cast fails.
        pcSetSource(this, (PowerSource) Source);

        // provide the PK object of the source object we are related to
        final Long pk = Source == null ? null : (Long) Source.getProperty("OID");
        // Only a non-null OID updates the inherited id: with a null Source, or one whose OID is
        // null, the reference changes but the previous source id stays. An OID that is not a Long
        // throws ClassCastException after the reference has already been set.
        if (pk != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, pk);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // Target must be a LogicalDevice, or this cast fails.
        pcSetTarget(this, (LogicalDevice) Target);

        // provide the PK object of the target object we are related to
        final Long pk = Target == null ? null : (Long) Target.getProperty("OID");
        // Same rule as for the source: no OID means the stored target id keeps its old value.
        if (pk != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, pk);
        }
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // The Source and Target references add nothing to the text; only the base class's output
        // is returned.
        sb.append(super.toString());
        return sb.toString();
    }

      @Override
      public int pcGetEnhancementContractVersion() {
         // Reports the enhancement contract version to the OpenJPA runtime.
         return 2;
      }
      @Override
      protected void pcClearFields() {
         // Base fields are cleared first, then this class's two references.
         super.pcClearFields();
         Source = null;
         Target = null;
      }
      @Override
      public PersistenceCapable pcNewInstance(StateManager pcsm, Object pcoid,
            boolean clear) {
         PowerSource_suppliesPowerTo_LogicalDevice result = new PowerSource_suppliesPowerTo_LogicalDevice();
         // Clearing runs before the state manager is attached, so the nulls go straight into the
         // fields without being tracked.
         if (clear) {
            result.pcClearFields();
         }
         result.pcStateManager = pcsm;
         // Key fields are filled from the given object id only after the state manager is in
         // place.
         result.pcCopyKeyFieldsFromObjectId(pcoid);
         return result;
      }
      @Override
      public PersistenceCapable pcNewInstance(StateManager pcsm,
            boolean clear) {
         PowerSource_suppliesPowerTo_LogicalDevice result = new PowerSource_suppliesPowerTo_LogicalDevice();
         if (clear) {
            result.pcClearFields();
         }
         result.pcStateManager = pcsm;
         // Same as the other factory but with no object id, so no key fields are copied.
         return result;
      }
      private static final Class _pcFieldTypes[] = {
            com.ibm.usmi.datamodel.device.PowerSource.class,
            com.ibm.usmi.datamodel.device.LogicalDevice.class,};
      /**
       * One entry per managed field, in the same order as _pcFieldNames and _pcFieldTypes: Source,
       * then Target.
       */
      private static final byte _pcFieldFlags[] = {
            5, // Source
            5, // Target
      };
      /**
       * Number of fields the base class manages; this class's fields are numbered after them, so
       * with 5 inherited fields Source is absolute index 5 and Target 6.
       */
      private static final int _pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
      private static final String _pcFieldNames[] = {"Source", "Target"};
      private static final Class _pcPCSuperclass = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.class;

      // register the persistent field metadata with the OpenJPA runtime
      static {
         // Runs after the arrays above are assigned, since static initializers execute in textual
         // order; moved above them it would register null arrays. Building the sample instance
         // runs the constructor during class initialization.
         PCRegistry.register(PowerSource_suppliesPowerTo_LogicalDevice.class, _pcFieldNames, _pcFieldTypes,
               _pcFieldFlags, _pcPCSuperclass, "PowerSource_suppliesPowerTo_LogicalDevice",
               new PowerSource_suppliesPowerTo_LogicalDevice());
      }
      protected static int pcGetManagedFieldCount() {
         // The 2 must equal the length of _pcFieldNames; adding a persistent field means updating
         // the arrays, every switch and this count together.
         return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
      }
      @Override
      public void pcReplaceField(int fieldIndex) {
         // Turns the absolute index into a local one; a negative result belongs to a base field.
         // With 5 inherited fields, 6 gives local 1 and Target takes the state manager's value,
         // while 7 gives local 2, matches no case and throws IllegalArgumentException.
         int index = fieldIndex - _pcInheritedFieldCount;
         if (index < 0) {
            super.pcReplaceField(fieldIndex);
            return;
         }
         switch (index) {
         case 0:
            this.Source = (com.ibm.usmi.datamodel.device.PowerSource) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
         case 1:
            this.Target = (com.ibm.usmi.datamodel.device.LogicalDevice) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
         }
         throw new IllegalArgumentException();
      }

      @Override
      public void pcReplaceFields(int[] fields) {
         for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
         }
      }
      @Override
      public void pcProvideField(int fieldIndex) {
         // Hands the current field value to the state manager directly, without the accessing call
         // that the getters make.
         int index = fieldIndex - _pcInheritedFieldCount;
         if (index < 0) {
            super.pcProvideField(fieldIndex);
            return;
         }
         switch (index) {
         case 0:
            pcStateManager.providedObjectField(this, fieldIndex, this.Source);
            return;
         case 1:
            pcStateManager.providedObjectField(this, fieldIndex, this.Target);
            return;
         }
         throw new IllegalArgumentException();
      }

      @Override
      public void pcProvideFields(int[] fields) {
         for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
         }
      }
      /**
       * Copies by plain assignment from another instance of this class, using the same index split
       * as pcReplaceField.
       */
      protected void pcCopyField(PowerSource_suppliesPowerTo_LogicalDevice pc, int fieldIndex) {
         int index = fieldIndex - _pcInheritedFieldCount;
         if (index < 0) {
            super.pcCopyField(pc, fieldIndex);
            return;
         }
         switch (index) {
         case 0:
            this.Source = pc.Source;
            return;
         case 1:
            this.Target = pc.Target;
            return;
         }
         throw new IllegalArgumentException();
      }

      @Override
      public void pcCopyFields(Object pc, int[] fields) {
         PowerSource_suppliesPowerTo_LogicalDevice other = (PowerSource_suppliesPowerTo_LogicalDevice) pc;
         // Both instances must share one state manager and it must be non-null; two unmanaged
         // instances pass the first check and then fail with IllegalStateException.
         if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
                  if (pcStateManager == null)
                     throw new IllegalStateException();
               for (int i = 0; i < fields.length; i++) {
                  pcCopyField(other,fields[i]);
               }
      }

      private static final com.ibm.usmi.datamodel.device.PowerSource pcGetSource(PowerSource_suppliesPowerTo_LogicalDevice rc) {
         // Unmanaged instances read the field directly; managed ones first report the access at
         // the inherited count plus 0, so the lazy reference can be loaded before it is returned.
         if (rc.pcStateManager == null)
            return rc.Source;
         rc.pcStateManager.accessingField(_pcInheritedFieldCount + 0);
         return rc.Source;
      }

      private static final void pcSetSource(PowerSource_suppliesPowerTo_LogicalDevice rc,
            com.ibm.usmi.datamodel.device.PowerSource v) {
         if (rc.pcStateManager == null) {
            rc.Source = v;
            return;
         }
         // With a state manager attached the write is handed to it with the old and new values
         // instead of being assigned here.
         rc.pcStateManager.settingObjectField(rc, _pcInheritedFieldCount + 0, rc.Source, v, 0);
      }

      private static final com.ibm.usmi.datamodel.device.LogicalDevice pcGetTarget(PowerSource_suppliesPowerTo_LogicalDevice rc) {
         if (rc.pcStateManager == null)
            return rc.Target;
         // Same pattern as pcGetSource, reporting local index 1.
         rc.pcStateManager.accessingField(_pcInheritedFieldCount + 1);
         return rc.Target;
      }

      private static final void pcSetTarget(PowerSource_suppliesPowerTo_LogicalDevice rc,
            com.ibm.usmi.datamodel.device.LogicalDevice v) {
         if (rc.pcStateManager == null) {
            rc.Target = v;
            return;
         }
         // Same as pcSetSource, at local index 1, with the old Target passed along.
         rc.pcStateManager.settingObjectField(rc, _pcInheritedFieldCount + 1, rc.Target, v, 0);
      }
   }
