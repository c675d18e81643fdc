/*
 * Persists one "cools" link from a single CoolingUnit to a single ComputerSystem as its own row,
 * holding both ends as lazily loaded many-to-one references keyed by their OID columns. Name-based
 * property access routes "Source" and "Target", in any letter case, to the typed accessors and
 * sends every other name to ManyToManyRelationshipEntity. The typed setters write the reference
 * through the pcSet helpers and then copy the referenced entity's OID into the superclass's id
 * fields. The pc* members meet OpenJPA's PersistenceCapable contract: this class numbers its two
 * fields right after the superclass's managed fields, and the second static block registers their
 * names and types with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.system;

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

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Table(name = "SM_CoolingUn_cools_ComputerS")
public class CoolingUnit_cools_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * Values the constructor stores as the ObjectType and Classname properties.
     */
    public static final String OBJECT_TYPE = "CoolingUnit_cools_ComputerSystem";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.CoolingUnit_cools_ComputerSystem";

    public static final String RELATIONSHIP_TYPE = "cools";
    public static final String SOURCE_TYPE = "CoolingUnit";
    public static final String TARGET_TYPE = "ComputerSystem";

    /**
     * Property names, matched case-insensitively, that getProperty and setProperty route to the
     * typed reference fields.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Shared and unmodifiable after class initialisation; callers of getPropertyNames get a copy,
     * not this list.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> ppNames = new ArrayList<>();
        ppNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        PROPERTY_NAME_LIST = Collections.unmodifiableList(ppNames);
    }

    /**
     * Lazy fetch means the CoolingUnit is loaded on first access through pcGetSource, not with
     * this row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private CoolingUnit Source;

    /**
     * Only the target side carries an index.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ComputerSystem Target;

    /**
     * Writes through super.setProperty, so the Source and Target routing in this class's
     * setProperty is never reached here.
     */
    public CoolingUnit_cools_ComputerSystem() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String name) {
        // A null name throws NullPointerException here.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(name);
    }
    
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
        // Two separate ifs, not else-if, and the value is still handed to super.setProperty
        // afterwards, so the superclass sees every name. A value of the wrong type fails the cast
        // with ClassCastException before anything is stored.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((CoolingUnit) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ComputerSystem) value);
        }
        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a fresh mutable ArrayList, so changes by the caller never reach the shared list.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Static, so it hides the superclass method of the same name rather than overriding it; it
     * returns the shared unmodifiable list itself.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        // Going through pcGetSource lets an attached state manager load the lazy reference before
        // the field is read.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // The reference is written first, then the id. If the new source is null or has no OID
        // yet, sourceId keeps its old value; setSource(null) therefore clears the reference but
        // leaves the earlier id in place.
        pcSetSource(this, (CoolingUnit) Source);
        Long id = Source == null ? null : (Long) Source.getProperty("OID");
        if (id != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // Same order as setSource: a non-ComputerSystem argument throws ClassCastException, and
        // targetId changes only when the target already has a Long OID.
        pcSetTarget(this, (ComputerSystem) Target);
        Long id = Target == null ? null : (Long) Target.getProperty("OID");
        if (id != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        return buffer.toString();
    }

    /**
     * Fixed contract version reported to OpenJPA.
     */
    public int pcGetEnhancementContractVersion() {
         return 2;

    }
    /**
     * Class objects cached on first use by the static blocks below, so each name is passed to
     * loadClass at most once.
     */
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$system$CoolingUnit;
    static Class class$com$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$com$ibm$usmi$datamodel$system$CoolingUnit_cools_ComputerSystem;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
     * fails class initialisation.
     */
    static Class loadClass(java.lang.String className)
        {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the inherited fields first, then nulls both references without notifying any state
     * manager.
     */
    protected void pcClearFields() {
         super.pcClearFields();
         this.Source = null;
         this.Target = null;
    }

    /**
     * The new object goes through the public constructor, so its four descriptive properties are
     * set before any clearing.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, java.lang.Object oid, boolean clear) {
         CoolingUnit_cools_ComputerSystem o = new CoolingUnit_cools_ComputerSystem();
         // When clear is true the fields are reset to null before the state manager is attached.
         if (clear) {
             o.pcClearFields();
         }
         o.pcStateManager = stateManager;
         // The state manager is attached before the key fields are copied from the oid.
         o.pcCopyKeyFieldsFromObjectId(oid);
         return o;
        }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clear) {
         CoolingUnit_cools_ComputerSystem o = new CoolingUnit_cools_ComputerSystem();
         if (clear) {
             o.pcClearFields();
         }
         o.pcStateManager = stateManager;
         return o;
         }

    /**
     * Own fields plus the inherited ones; if the superclass manages 5 fields, this class owns
     * absolute indexes 5 and 6.
     */
    protected static int pcGetManagedFieldCount() {
         return 2 
         + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
         // Converts the absolute index to a local slot; with pcInheritedFieldCount 5, index 6
         // gives j = 1, which is Target, and index 3 gives j = -2, which goes to the superclass.
         int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
         switch (j) {
             case 0:  
                    this.Source = (CoolingUnit) this.pcStateManager.replaceObjectField(this, index);
                    return;
             case 1:
                    this.Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, index);
                    return;
             default:
                    // Any index beyond this class's two slots, for example 7 when 5 are inherited.
                    throw new IllegalArgumentException();
         }
    }

    /**
     * Stops at the first index that throws; earlier indexes in the array stay replaced.
     */
    public void pcReplaceFields(int fields[]) {
         for (int i = 0; i < fields.length; i++) {
             pcReplaceField(fields[i]);
         }
    }

    /**
     * Passes the current field value to the state manager without going through any accessor.
     */
    public void pcProvideField(int index) {
         int j = index - pcInheritedFieldCount;
         if (j < 0) {
            super.pcProvideField(index);
            return;
        }
         switch (j) {
        // Written first but matched only when j is neither 0 nor 1.
        default: throw new IllegalArgumentException();
         case 0: this.pcStateManager.providedObjectField(this, index, this.Source); break;
         case 1: this.pcStateManager.providedObjectField(this, index, this.Target); break;
         }
    }

    public void pcProvideFields(int fields[]) {
         for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
         }
    }

    /**
     * Copies the reference directly from o, with no state-manager call on either object.
     */
    protected void pcCopyField(CoolingUnit_cools_ComputerSystem o, int index) {
         int j = index - pcInheritedFieldCount;
         if (j < 0) {
            super.pcCopyField(o, index);
            return;
        }
         switch (j) {
         case 0: this.Source = o.Source; break;
         case 1: this.Target = o.Target; break;
         default: throw new IllegalArgumentException();
         }
    }

    public void pcCopyFields(java.lang.Object from, int fields[]) {
         CoolingUnit_cools_ComputerSystem o = (CoolingUnit_cools_ComputerSystem) from;
         // The identity check comes first, so two unmanaged objects pass it and then fail below
         // with IllegalStateException.
         if (o.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
         if (pcStateManager == null) {
            throw new IllegalStateException();
        }
         for (int i = 0; i < fields.length; i++) {
            pcCopyField(o, fields[i]);
        }
    }

     /**
      * Unmanaged objects read the field directly; managed ones first report slot 0 to
      * accessingField so a lazy load can fill it.
      */
     private static final CoolingUnit pcGetSource(CoolingUnit_cools_ComputerSystem o) {
        if ( o.pcStateManager == null) {
            return o.Source;
        }
        o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return o.Source;
    }

     /**
      * When managed, the field is not assigned here; the state manager gets the old and new values
      * and performs the write.
      */
     private static final void pcSetSource(CoolingUnit_cools_ComputerSystem o, CoolingUnit val) {
        if ( o.pcStateManager == null) {
            o.Source = val;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.Source, val, 0);
    }

     private static final ComputerSystem pcGetTarget(CoolingUnit_cools_ComputerSystem o) {
        if ( o.pcStateManager == null) {
            return o.Target;
        }
        o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return o.Target;
    }

     private static final void pcSetTarget(CoolingUnit_cools_ComputerSystem o, ComputerSystem val) {
        if ( o.pcStateManager == null) {
            o.Target = val;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.Target, val, 0);
    }

    /**
     * All five are filled once by the static block below and read by every pc method.
     */
    private static int pcInheritedFieldCount;
    private static java.lang.String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;
   
    static 
    {
         // Read from the superclass at class initialisation; every local slot number in this class
         // is offset by it.
         pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
         pcPCSuperclass = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity == null) ? (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = CoolingUnit_cools_ComputerSystem.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
 
         pcFieldNames = new java.lang.String[]
         {
            "Source",               
            "Target",               
         };
         // Same order as pcFieldNames: slot 0 is CoolingUnit, slot 1 is ComputerSystem.
         pcFieldTypes = new java.lang.Class[]
         {
            (class$com$ibm$usmi$datamodel$system$CoolingUnit == null) ? (class$com$ibm$usmi$datamodel$system$CoolingUnit = CoolingUnit_cools_ComputerSystem.loadClass("com.ibm.usmi.datamodel.system.CoolingUnit")) : class$com$ibm$usmi$datamodel$system$CoolingUnit,             (class$com$ibm$usmi$datamodel$system$ComputerSystem == null) ? (class$com$ibm$usmi$datamodel$system$ComputerSystem = CoolingUnit_cools_ComputerSystem.loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) : class$com$ibm$usmi$datamodel$system$ComputerSystem,          };
         pcFieldFlags = new byte[]
         {
            (byte)5,               //Source
            (byte)5,               //Target
         };
           
        // Builds a prototype through the constructor during class initialisation; the first static
        // block has already run, so PROPERTY_NAME_LIST is set by then.
        org.apache.openjpa.enhance.PCRegistry.register((class$com$ibm$usmi$datamodel$system$CoolingUnit_cools_ComputerSystem == null) ? (class$com$ibm$usmi$datamodel$system$CoolingUnit_cools_ComputerSystem = CoolingUnit_cools_ComputerSystem.loadClass("com.ibm.usmi.datamodel.system.CoolingUnit_cools_ComputerSystem")) : class$com$ibm$usmi$datamodel$system$CoolingUnit_cools_ComputerSystem, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "CoolingUnit_cools_ComputerSystem", new CoolingUnit_cools_ComputerSystem());
}
}
