/*
 * Persists one directed link from a SoftwareModule (source) to a SoftwareMetaDataContent (target)
 * as its own table row, typed "definedUsing", on top of ManyToManyRelationshipEntity. The
 * constructor writes the type strings into the inherited property store. getProperty and
 * setProperty send the names Source and Target, matched without regard to case, to the typed
 * accessors and pass every other name to the superclass. Reads and writes of the two reference
 * fields go through the static pcGet/pcSet helpers, which touch the field directly when no OpenJPA
 * StateManager is attached and otherwise involve the manager. The field-index methods and the
 * static registration block place Source and Target right after the superclass's managed fields,
 * so their indices depend on the superclass count.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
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

/**
 * One row per link; Source and Target join through SOURCEID and TARGETID to the OID columns of the
 * two endpoint entities.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name = "SM_SftwMod_definedUsing_SMDC")
@Entity
public class SoftwareModule_definedUsing_SoftwareMetaDataContent extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    /*
     * Internal names of this relation and its source/target objects
     */
    public static final String OBJECT_TYPE = "SoftwareModule_definedUsing_SoftwareMetaDataContent";
    /**
     * The static registration block passes CLASSNAME to class$ to load this class. If it does not
     * match the fully qualified name, class initialization fails with NoClassDefFoundError.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareModule_definedUsing_SoftwareMetaDataContent";

    /**
     * The names of the attributes of a {@link SoftwareModule_definedUsing_SoftwareMetaDataContent} instance
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * getProperty and setProperty compare these with equalsIgnoreCase, so "source" or "TARGET"
     * also select the typed fields.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * A constant which contains all possible attributes of a SoftwareModule_definedUsing_SoftwareMetaDataContent object, i.e.
     * it includes all different names of the attributes contained in these model objects.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        // The list is filled from the superclass's static list alone, with no names added here.
        // Wrapping it unmodifiable stops callers of getStaticPropertyNames from changing the
        // shared constant.
        List<String> propertyNames = new ArrayList<String>();
        propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }

    /*
     * Some basic values of this entity
     */
    public static final String RELATIONSHIP_TYPE = "definedUsing";
    /**
     * The constructor stores these under SourceType and TargetType. They match the classes that
     * setSource and setTarget cast to.
     */
    public static final String SOURCE_TYPE = "SoftwareModule";
    public static final String TARGET_TYPE = "SoftwareMetaDataContent";

    // @formatter:off

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SoftwareModule Source;

    /**
     * Only the target reference is indexed. Both references are lazily fetched, so reads go
     * through pcGetSource/pcGetTarget, which let an attached state manager load them first.
     */
    @Index
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    private SoftwareMetaDataContent Target;


    // @formatter:on

    // constructor
    public SoftwareModule_definedUsing_SoftwareMetaDataContent() {
        // These calls go to super.setProperty and bypass this class's override, so none of the
        // four names reach the Source/Target branches. Every instance, including the one built for
        // registration and those from pcNewInstance, starts with these values.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    // ModelObject Interface

    /**
     * Returns the value of a SoftwareModule_definedUsing_SoftwareMetaDataContent Entity property as Object
     *
     * @param name
     *            - Property name
     *
     * @return The value of the SoftwareModule_definedUsing_SoftwareMetaDataContent entity property as Object.
     */
    @Override
    public Object getProperty(String name) {
        // A null name throws NullPointerException here, before the superclass is consulted.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(name);
    }

    /**
     * Returns a SoftwareModule_definedUsing_SoftwareMetaDataContent entity property as String, as provided by the
     * superclass.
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
     * Sets the value of a SoftwareModule_definedUsing_SoftwareMetaDataContent Entity property.
     * Source and Target are set through their setters; the value is then also passed on to the superclass.
     *
     * @param name
     *            - Property name
     * @param value
     *            - Property value
     */
    @Override
    public void setProperty(String name, Object value) {
        // A Source or Target value of the wrong type throws ClassCastException at the cast, before
        // anything is stored.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((SoftwareModule) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((SoftwareMetaDataContent) value);
        }
        // There is no else here. After the Source or Target setter runs, the same name and value
        // also go to the superclass, so both stores receive the object.
        super.setProperty(name, value);
    }

    // IRelationship Interface

    /**
     * Returns the type of the SoftwareModule_definedUsing_SoftwareMetaDataContent relationship.
     *
     * @return The type of the SoftwareModule_definedUsing_SoftwareMetaDataContent relationship.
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
        // Each call builds a fresh ArrayList, so callers may add or remove names without affecting
        // PROPERTY_NAME_LIST or each other.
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
        // The relation is stored first. The source id is only updated once the entity has an
        // OID.
        pcSetSource(this, (SoftwareModule) Source);
        // The OID is read through the endpoint's getProperty and cast to Long. An OID of another
        // type throws ClassCastException after the reference is already set. A null source clears
        // the reference but leaves the stored source id as it was.
        Long rel_oid = Source == null ? null : (Long) Source.getProperty("OID");
        if (rel_oid != null) {
            pcSetsourceId(this, rel_oid);
        }
    }

    // SoftwareMetaDataContent Related Methods
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // This follows the same order as setSource. The reference is stored first, and
        // pcSettargetId runs only when the target already has a Long OID. A null target leaves the
        // target id unchanged.
        pcSetTarget(this, (SoftwareMetaDataContent) Target);
        Long rel_oid = Target == null ? null : (Long) Target.getProperty("OID");
        if (rel_oid != null) {
            pcSettargetId(this, rel_oid);
        }
    }

    // Other methods

    /**
     * Returns a String that represents the value of this SoftwareModule_definedUsing_SoftwareMetaDataContent Entity object.
     *
     * @return A String that represents the value of this SoftwareModule_definedUsing_SoftwareMetaDataContent Entity object.
     */
    @Override
    public String toString() {
        // Adds nothing of its own; the result equals super.toString(), so Source and Target appear
        // only if the superclass prints them.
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
        // The superclass fields are cleared first. Then both references are nulled by direct
        // assignment, with no state manager notified.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The instance is built with the no-argument constructor, cleared when requested, and only
        // then bound to sm, so neither step goes through a state manager. Key fields are copied
        // from oid last, through the inherited pcCopyKeyFieldsFromObjectId.
        SoftwareModule_definedUsing_SoftwareMetaDataContent result = new SoftwareModule_definedUsing_SoftwareMetaDataContent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same steps without copying key fields, for callers that have no object id.
        SoftwareModule_definedUsing_SoftwareMetaDataContent result = new SoftwareModule_definedUsing_SoftwareMetaDataContent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // For example, if the superclass reports 3 managed fields this returns 5, and a class
        // built on this one would start its fields at index 5.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Indices count across the whole class hierarchy. With pcInheritedFieldCount at 3, index 3
        // is Source, 4 is Target, 0 to 2 go to the superclass, and 5 or more throws
        // IllegalArgumentException.
        switch (fieldIndex - pcInheritedFieldCount) {
        case 0:
            // The state manager supplies the value, and it is assigned directly without any
            // further notification.
            this.Source = (SoftwareModule) this.pcStateManager.replaceObjectField(this, fieldIndex);
            break;
        case 1:
            this.Target = (SoftwareMetaDataContent) this.pcStateManager.replaceObjectField(this, fieldIndex);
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
        // A null array throws NullPointerException. Indices are handled in array order, each under
        // pcReplaceField's range rules.
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldIndex) {
        switch (fieldIndex - pcInheritedFieldCount) {
        case 0:
            // Reads the field directly rather than through pcGetSource, so handing the value to
            // the state manager triggers no accessingField call.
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

    protected void pcCopyField(SoftwareModule_definedUsing_SoftwareMetaDataContent other, int fieldIndex) {
        // Copies the reference, not the referenced entity, so afterwards both instances point to
        // the same endpoint objects.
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
        // An object of another class throws ClassCastException. Both instances must share one
        // non-null state manager. Two unmanaged instances pass the first check but fail the second
        // with IllegalStateException.
        SoftwareModule_definedUsing_SoftwareMetaDataContent defaultInstance = (SoftwareModule_definedUsing_SoftwareMetaDataContent) otherObject;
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

    private static final SoftwareModule pcGetSource(SoftwareModule_definedUsing_SoftwareMetaDataContent instance) {
        // Unmanaged instances return the field directly. Managed ones first report Source's
        // absolute index so the state manager can load the lazy reference before it is returned.
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.Source;
    }

    private static final void pcSetSource(SoftwareModule_definedUsing_SoftwareMetaDataContent instance, SoftwareModule val) {
        // Unmanaged instances assign the field directly. Managed ones do not write the field here;
        // the state manager receives the old and new values along with the absolute index.
        if (instance.pcStateManager == null) {
            instance.Source = val;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
    }

    private static final SoftwareMetaDataContent pcGetTarget(SoftwareModule_definedUsing_SoftwareMetaDataContent instance) {
        // Uses offset 1, which must match Target's position in pcFieldNames and pcFieldTypes.
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.Target;
    }

    private static final void pcSetTarget(SoftwareModule_definedUsing_SoftwareMetaDataContent instance, SoftwareMetaDataContent val) {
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
     * These statics cache Class objects looked up by name. Each stays null until the static block
     * below fills it through class$.
     */
    static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareModule;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareMetaDataContent;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_definedUsing_SoftwareMetaDataContent;

    // Field Flags

    private static byte[] pcFieldFlags = {
            5,
            5 };

    /**
     * Starts at 0 and is set to the superclass's managed count in the static block below. Every
     * index computation in this class depends on that assignment having run.
     */
    private static int pcInheritedFieldCount = 0;
    private static Class pcPCSuperclass;

    static {
        // Static initializers run in textual order, so PROPERTY_NAME_LIST, pcFieldNames and
        // pcFieldFlags are already set here. pcFieldTypes must list Source then Target, the same
        // order as pcFieldNames.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = ((class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
                : (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
        pcFieldTypes = new Class[] {
                ((class$Lcom$ibm$usmi$datamodel$software$SoftwareModule != null) ? class$Lcom$ibm$usmi$datamodel$software$SoftwareModule
                        : (class$Lcom$ibm$usmi$datamodel$software$SoftwareModule = class$(SoftwareModule.class.getName()))),
                ((class$Lcom$ibm$usmi$datamodel$software$SoftwareMetaDataContent != null) ? class$Lcom$ibm$usmi$datamodel$software$SoftwareMetaDataContent
                        : (class$Lcom$ibm$usmi$datamodel$software$SoftwareMetaDataContent = class$(SoftwareMetaDataContent.class
                                .getName()))) };
        // Registers the class with OpenJPA's PCRegistry, giving its field names, types, flags,
        // persistent superclass and OBJECT_TYPE as alias. The instance created here runs the
        // constructor during class initialization.
        PCRegistry.register((class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_definedUsing_SoftwareMetaDataContent != null) ? class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_definedUsing_SoftwareMetaDataContent
                : (class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_definedUsing_SoftwareMetaDataContent = class$(CLASSNAME)),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                OBJECT_TYPE, new SoftwareModule_definedUsing_SoftwareMetaDataContent());
    }

    /**
     * Looks up the class with Class.forName. A ClassNotFoundException becomes NoClassDefFoundError
     * with the same message, which fails the static initializer that called it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
