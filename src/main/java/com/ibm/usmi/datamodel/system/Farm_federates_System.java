/*
 * Holds one "federates" link from a single Farm to a single System, stored as its own row with
 * both ends mapped as lazy many-to-one references joined on OID. Generic get and set by property
 * name send "Source" and "Target", in any letter case, to the typed accessors and pass every other
 * name to ManyToManyRelationshipEntity. The typed setters store the reference through the
 * state-manager-aware helpers, then copy the entity's OID into the inherited id fields. The pc*
 * members serve OpenJPA's PersistenceCapable contract, addressing the two fields by indexes that
 * follow the superclass's managed fields; the second static block registers their names and types
 * with PCRegistry.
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
@Table(name = "SM_Farm_federates_System")
public class Farm_federates_System extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * Stored as the ObjectType and Classname properties by the constructor.
     */
    public static final String OBJECT_TYPE = "Farm_federates_System";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.Farm_federates_System";

    public static final String RELATIONSHIP_TYPE = "federates";
    public static final String SOURCE_TYPE = "Farm";
    public static final String TARGET_TYPE = "System";

    /**
     * Names that getProperty and setProperty compare case-insensitively to reach the typed fields.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> ppNames = new ArrayList<>();
        // The list holds the superclass names only, "Source" and "Target" among them.
        ppNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        PROPERTY_NAME_LIST = Collections.unmodifiableList(ppNames);
    }

    /**
     * Loaded on first access through pcGetSource rather than with the row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Farm Source;

    /**
     * System here is the same-package type, which takes precedence over java.lang.System; the
     * static block loads it by its full name.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private System Target;

    /**
     * Writes the descriptive properties through super.setProperty, which skips the Source and
     * Target checks of this class's setProperty.
     */
    public Farm_federates_System() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String name) {
        // A null name throws NullPointerException.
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
        // Both names are tested independently, and super.setProperty still receives every name and
        // value afterwards. A value that is not a Farm fails the cast with ClassCastException
        // before anything is stored.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((Farm) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((System) value);
        }
        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Each call returns a new mutable copy of the shared list.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Static and therefore hiding, not overriding, the superclass method; it returns the shared
     * list itself.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // The reference is set before the id; a null source, or one whose OID is still null,
        // leaves sourceId unchanged.
        pcSetSource(this, (Farm) Source);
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
        // The argument must be this package's System; targetId is updated only when its OID is a
        // non-null Long.
        pcSetTarget(this, (System) Target);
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

    public int pcGetEnhancementContractVersion() {
         return 2;

    }
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$system$Farm;
    static Class class$com$ibm$usmi$datamodel$system$System;
    static Class class$com$ibm$usmi$datamodel$system$Farm_federates_System;

    /**
     * A missing class surfaces as NoClassDefFoundError during class initialisation.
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
     * The superclass clears its fields before this class nulls both references.
     */
    protected void pcClearFields() {
         super.pcClearFields();
         this.Source = null;
         this.Target = null;
    }

    /**
     * Built through the constructor, then optionally cleared, then bound to the state manager,
     * then given key values from oid.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, java.lang.Object oid, boolean clear) {
         Farm_federates_System o = new Farm_federates_System();
         if (clear) {
             o.pcClearFields();
         }
         o.pcStateManager = stateManager;
         o.pcCopyKeyFieldsFromObjectId(oid);
         return o;
        }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clear) {
         Farm_federates_System o = new Farm_federates_System();
         if (clear) {
             o.pcClearFields();
         }
         o.pcStateManager = stateManager;
         return o;
         }

    /**
     * For example, with 5 inherited fields the total is 7 and this class owns indexes 5 and 6.
     */
    protected static int pcGetManagedFieldCount() {
         return 2 
         + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * With pcInheritedFieldCount 5, index 5 gives j = 0 and reloads Source from the state manager;
     * index 2 goes to the superclass.
     */
    public void pcReplaceField(int index) {
         int j = index - pcInheritedFieldCount;
        if (j < 0) {
            super.pcReplaceField(index);
            return;
        }
         switch (j) {
             case 0:  
                    this.Source = (Farm) this.pcStateManager.replaceObjectField(this, index);
                    return;
             case 1:
                    this.Target = (System) this.pcStateManager.replaceObjectField(this, index);
                    return;
             default:
                    throw new IllegalArgumentException();
         }
    }

    public void pcReplaceFields(int fields[]) {
         for (int i = 0; i < fields.length; i++) {
             pcReplaceField(fields[i]);
         }
    }

    /**
     * Reports the current value to the state manager; any index past the two own slots throws
     * IllegalArgumentException.
     */
    public void pcProvideField(int index) {
         int j = index - pcInheritedFieldCount;
         if (j < 0) {
            super.pcProvideField(index);
            return;
        }
         switch (j) {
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
     * Direct copy of the reference from o, with no state-manager notification.
     */
    protected void pcCopyField(Farm_federates_System o, int index) {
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

    /**
     * Both objects must share one non-null state manager; a mismatch throws
     * IllegalArgumentException, a shared null throws IllegalStateException.
     */
    public void pcCopyFields(java.lang.Object from, int fields[]) {
         Farm_federates_System o = (Farm_federates_System) from;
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
      * With a state manager attached, slot 0 is announced through accessingField before the read
      * so a lazy load can run.
      */
     private static final Farm pcGetSource(Farm_federates_System o) {
        if ( o.pcStateManager == null) {
            return o.Source;
        }
        o.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return o.Source;
    }

     /**
      * Managed objects leave the assignment to the state manager, which receives the old and new
      * values.
      */
     private static final void pcSetSource(Farm_federates_System o, Farm val) {
        if ( o.pcStateManager == null) {
            o.Source = val;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.Source, val, 0);
    }

     private static final System pcGetTarget(Farm_federates_System o) {
        if ( o.pcStateManager == null) {
            return o.Target;
        }
        o.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return o.Target;
    }

     private static final void pcSetTarget(Farm_federates_System o, System val) {
        if ( o.pcStateManager == null) {
            o.Target = val;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.Target, val, 0);
    }

    private static int pcInheritedFieldCount;
    private static java.lang.String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;
   
    static 
    {
         // Read from the superclass when this class initialises; the slot arithmetic in every pc
         // method depends on it.
         pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
         pcPCSuperclass = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity == null) ? (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = Farm_federates_System.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
 
         pcFieldNames = new java.lang.String[]
         {
            "Source",               
            "Target",               
         };
         // Same order as pcFieldNames: slot 0 is Farm, slot 1 is System.
         pcFieldTypes = new java.lang.Class[]
         {
            (class$com$ibm$usmi$datamodel$system$Farm == null) ? (class$com$ibm$usmi$datamodel$system$Farm = Farm_federates_System.loadClass("com.ibm.usmi.datamodel.system.Farm")) : class$com$ibm$usmi$datamodel$system$Farm,             (class$com$ibm$usmi$datamodel$system$System == null) ? (class$com$ibm$usmi$datamodel$system$System = Farm_federates_System.loadClass("com.ibm.usmi.datamodel.system.System")) : class$com$ibm$usmi$datamodel$system$System,          };
         pcFieldFlags = new byte[]
         {
            (byte)5,               //Source
            (byte)5,               //Target
         };
           
        // Runs the constructor once during class initialisation to give PCRegistry a prototype
        // instance.
        org.apache.openjpa.enhance.PCRegistry.register((class$com$ibm$usmi$datamodel$system$Farm_federates_System == null) ? (class$com$ibm$usmi$datamodel$system$Farm_federates_System = Farm_federates_System.loadClass("com.ibm.usmi.datamodel.system.Farm_federates_System")) : class$com$ibm$usmi$datamodel$system$Farm_federates_System, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Farm_federates_System", new Farm_federates_System());
}
}
