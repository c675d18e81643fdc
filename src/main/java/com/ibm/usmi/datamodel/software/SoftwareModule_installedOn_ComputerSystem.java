/*
 * Persists one directed link from a SoftwareModule (source) to a ComputerSystem (target) as its
 * own table row, typed "installedOn", built on ManyToManyRelationshipEntity. The constructor
 * stores the type strings in the inherited property store. getProperty and setProperty send Source
 * and Target, ignoring case, to typed accessors and pass other names to the superclass. The static
 * pcGet/pcSet helpers access both references directly when unmanaged and through the OpenJPA
 * StateManager otherwise. The static block registers the two fields, which take the managed
 * indices just after the superclass's fields.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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

/**
 * Each row joins through SOURCEID and TARGETID to the OID columns of the SoftwareModule and
 * ComputerSystem it links.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name = "SM_SftwMod_installedOn_CS")
@Entity
public class SoftwareModule_installedOn_ComputerSystem extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    /*
     * Internal names of this relation and its source/target objects
     */
    public static final String OBJECT_TYPE = "SoftwareModule_installedOn_ComputerSystem";
    /**
     * The static block loads this class through class$(CLASSNAME), so a mismatch with the real
     * qualified name ends class initialization with NoClassDefFoundError.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareModule_installedOn_ComputerSystem";

    /**
     * The names of the attributes of a {@link SoftwareModule_installedOn_ComputerSystem} instance
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * Matched with equalsIgnoreCase, so any casing of these names reaches the typed accessors.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * A constant which contains all possible attributes of a SoftwareModule_installedOn_ComputerSystem object, i.e. it includes
     * all different names of the attributes contained in these model objects.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        // Only the superclass's names are copied in; the unmodifiable wrapper keeps the shared
        // constant fixed for every caller of getStaticPropertyNames.
        List<String> propertyNames = new ArrayList<String>();
        propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }

    /*
     * Some basic values of this entity
     */
    public static final String RELATIONSHIP_TYPE = "installedOn";
    /**
     * The constructor records these as SourceType and TargetType; they match the casts in
     * setSource and setTarget.
     */
    public static final String SOURCE_TYPE = "SoftwareModule";
    public static final String TARGET_TYPE = "ComputerSystem";

    // @formatter:off

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SoftwareModule Source;

    /**
     * Only the ComputerSystem reference is indexed. Both references are lazy, so
     * pcGetSource/pcGetTarget notify a state manager before returning them.
     */
    @Index
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    private ComputerSystem Target;


    // @formatter:on

    // constructor
    public SoftwareModule_installedOn_ComputerSystem() {
        // These calls go straight to the superclass, skipping the override below, so they never
        // run the Source/Target branches. Instances from pcNewInstance and registration get these
        // values too.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    // ModelObject Interface

    /**
     * Returns the value of a SoftwareModule_installedOn_ComputerSystem Entity property as Object
     *
     * @param name
     *            - Property name
     *
     * @return The value of the SoftwareModule_installedOn_ComputerSystem entity property as Object.
     */
    @Override
    public Object getProperty(String name) {
        // Throws NullPointerException for a null name before any lookup.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(name);
    }

    /**
     * Returns a SoftwareModule_installedOn_ComputerSystem entity property as String, as provided by the superclass.
     *
     * @param propertyName
     *            - Property name
     *
     * @return The property as String.
     */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value of a SoftwareModule_installedOn_ComputerSystem Entity property.
     * Source and Target are set through their setters; the value is then also passed on to the superclass.
     *
     * @param name
     *            - Property name
     * @param value
     *            - Property value
     */
    @Override
    public void setProperty(String name, Object value) {
        // A value that is not a SoftwareModule, or not a ComputerSystem for Target, fails the cast
        // with ClassCastException and nothing is stored.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((SoftwareModule) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ComputerSystem) value);
        }
        // Runs for every name, Source and Target included, so those objects are kept both in the
        // typed fields and by the superclass.
        super.setProperty(name, value);
    }

    // IRelationship Interface

    /**
     * Returns the type of the SoftwareModule_installedOn_ComputerSystem relationship.
     *
     * @return The type of the SoftwareModule_installedOn_ComputerSystem relationship.
     */
    @Override
    final public String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    // QueryObject Related Methods

    /**
     * Returns a modifiable copy of the list with all different property names of this class.
     *
     * @return A modifiable copy of the list with all different property names of this class.
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a new list each time so callers can modify it freely.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns an unmodifiable list with all different property names of this class.
     *
     * @return An unmodifiable list with all different property names of this class.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // SoftwareModule Related Method
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // sourceId changes only when the entity already has an OID.
        pcSetSource(this, (SoftwareModule) Source);
        // The endpoint's OID must be a Long, or the cast throws after the reference is already
        // set. A null source leaves the stored source id untouched.
        Long rel_oid = Source == null ? null : (Long) Source.getProperty("OID");
        if (rel_oid != null) {
            pcSetsourceId(this, rel_oid);
        }
    }

    // ComputerSystem Related Methods
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // The reference is set before the OID check. pcSettargetId runs only for a target that
        // already has a Long OID, so a null or unsaved target keeps the old target id.
        pcSetTarget(this, (ComputerSystem) Target);
        Long rel_oid = Target == null ? null : (Long) Target.getProperty("OID");
        if (rel_oid != null) {
            pcSettargetId(this, rel_oid);
        }
    }

    // Other methods

    /**
     * Returns a String that represents the value of this SoftwareModule_installedOn_ComputerSystem Entity object.
     *
     * @return A String that represents the value of this SoftwareModule_installedOn_ComputerSystem Entity object.
     */
    @Override
    public String toString() {
        // Returns exactly super.toString(); no field of this class is added.
        StringBuffer result = new StringBuffer();
        result.append(super.toString());
        return result.toString();
    }

    // =================================== Persistence Method ===================================

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    @Override
    protected void pcClearFields() {
        // Clears the superclass fields first, then nulls both references by direct assignment.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor runs, optional clearing follows, and only then is sm attached, so
        // neither step notifies a state manager. The key fields are filled from oid at the end.
        SoftwareModule_installedOn_ComputerSystem result = new SoftwareModule_installedOn_ComputerSystem();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as above without copying key fields from an object id.
        SoftwareModule_installedOn_ComputerSystem result = new SoftwareModule_installedOn_ComputerSystem();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // If the superclass manages, say, 4 fields, this returns 6, which is where a further
        // subclass's own fields would begin.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Subtracting the inherited count maps absolute indices to local ones. With 4 inherited
        // fields, index 4 is Source, 5 is Target, lower indices go to the superclass, and 6 or
        // more throws IllegalArgumentException.
        switch (fieldIndex - pcInheritedFieldCount) {
        case 0:
            // The state manager supplies the value, which is assigned without any further
            // notification.
            this.Source = (SoftwareModule) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        case 1:
            this.Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        default:
            if (fieldIndex < pcInheritedFieldCount) {
                super.pcReplaceField(fieldIndex);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcReplaceFields(int[] fieldIndices) {
        // Processes indices in array order; a null array throws NullPointerException.
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldIndex) {
        switch (fieldIndex - pcInheritedFieldCount) {
        case 0:
            // Reads the field directly, so reporting it to the state manager does not trigger
            // accessingField.
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
            break;
        default:
            if (fieldIndex < pcInheritedFieldCount) {
                super.pcProvideField(fieldIndex);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    protected void pcCopyField(SoftwareModule_installedOn_ComputerSystem other, int fieldIndex) {
        // Shares the references, so both instances afterwards point to the same SoftwareModule and
        // ComputerSystem objects.
        switch (fieldIndex - pcInheritedFieldCount) {
        case 0:
            this.Source = other.Source;
            break;
        case 1:
            this.Target = other.Target;
            break;
        default:
            if (fieldIndex < pcInheritedFieldCount) {
                super.pcCopyField(other, fieldIndex);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcCopyFields(Object otherObject, int[] fieldIndices) {
        // The other object must be of this class and share this instance's state manager, which
        // must be non-null. Two unmanaged instances pass the first check and then throw
        // IllegalStateException.
        SoftwareModule_installedOn_ComputerSystem defaultInstance = (SoftwareModule_installedOn_ComputerSystem) otherObject;
        if (defaultInstance.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(defaultInstance, fieldIndices[i]);
        }
    }

    private static final SoftwareModule pcGetSource(SoftwareModule_installedOn_ComputerSystem instance) {
        // Managed instances report index pcInheritedFieldCount + 0 so the state manager can load
        // the lazy reference before it is read.
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.Source;
    }

    private static final void pcSetSource(SoftwareModule_installedOn_ComputerSystem instance, SoftwareModule val) {
        // Managed instances do not assign here; the state manager is given the old and new values
        // for the field's absolute index.
        if (instance.pcStateManager == null) {
            instance.Source = val;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
    }

    private static final ComputerSystem pcGetTarget(SoftwareModule_installedOn_ComputerSystem instance) {
        // Offset 1 must stay aligned with Target's place in pcFieldNames and pcFieldTypes.
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.Target;
    }

    private static final void pcSetTarget(SoftwareModule_installedOn_ComputerSystem instance, ComputerSystem val) {
        if (instance.pcStateManager == null) {
            instance.Target = val;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
    }

    // Field Names

    private static String[] pcFieldNames = {
            "Source",
            "Target" };

    // Field Types

    private static Class[] pcFieldTypes;
    /**
     * Cached Class objects, null until the static block looks them up by name through class$.
     */
    static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareModule;
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_installedOn_ComputerSystem;

    // Field Flags

    private static byte[] pcFieldFlags = {
            5,
            5 };

    /**
     * Stays 0 until the static block copies the superclass count in; all index arithmetic here
     * relies on that.
     */
    private static int pcInheritedFieldCount = 0;
    private static Class pcPCSuperclass;

    static {
        // Runs after the earlier static initializers, so the property list, pcFieldNames and
        // pcFieldFlags are ready. pcFieldTypes must follow the Source, Target order.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = ((class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
                : (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
        pcFieldTypes = new Class[] {
                ((class$Lcom$ibm$usmi$datamodel$software$SoftwareModule != null) ? class$Lcom$ibm$usmi$datamodel$software$SoftwareModule
                        : (class$Lcom$ibm$usmi$datamodel$software$SoftwareModule = class$(SoftwareModule.class.getName()))),
                ((class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null) ? class$Lcom$ibm$usmi$datamodel$system$ComputerSystem
                        : (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$(ComputerSystem.class.getName())))
        };
        // Registers with PCRegistry the field names, types, flags, persistent superclass and
        // OBJECT_TYPE as alias, plus a new instance whose constructor runs during class
        // initialization.
        PCRegistry.register((class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_installedOn_ComputerSystem != null) ? class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_installedOn_ComputerSystem
                : (class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_installedOn_ComputerSystem = class$(CLASSNAME)),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                OBJECT_TYPE, new SoftwareModule_installedOn_ComputerSystem());
    }

    /**
     * A class that cannot be found surfaces as NoClassDefFoundError with the original message,
     * aborting the static initialization that asked for it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
