/*
 * Persists a "contains" link from one ComputerSystem (source) to one SoftwareModule (target) as a
 * JPA entity in table SM_CS_contains_SM. The constructor records type metadata in the inherited
 * property store, and getProperty and setProperty send the names "Source" and "Target" (any letter
 * case) to typed accessors while other names go to the superclass. Those accessors go through
 * static pc helpers, which use the field directly when no OpenJPA StateManager is attached and
 * otherwise report reads and writes to it. The other pc members implement PersistenceCapable field
 * exchange, numbering this class's two fields after the inherited ones and registering them with
 * PCRegistry in the second static initializer.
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

@Copyright("\n\nLicensed Materials - Property of Acme Ltd.\n\n(C) Copyright Acme Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
@Table(name = "SM_CS_contains_SM")
@Entity
public class ComputerSystem_contains_SoftwareModule extends ManyToManyRelationshipEntity implements PersistenceCapable {

    // Constants
    public static final String OBJECT_TYPE = "ComputerSystem_contains_SoftwareModule";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ComputerSystem_contains_SoftwareModule";

    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the names reported by the superclass; the first static block fills it before the
     * OpenJPA block runs, and it is unmodifiable, so getStaticPropertyNames can return it without
     * copying.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    // Relationship constants
    public static final String RELATIONSHIP_TYPE = "contains";
    public static final String SOURCE_TYPE = "ComputerSystem";
    public static final String TARGET_TYPE = "SoftwareModule";

    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Joins SOURCEID to the computer system's OID; with lazy fetching, reads must go through
     * getSource so an attached StateManager can load the value first.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ComputerSystem Source;

    /**
     * Same mapping for the software module through TARGETID, with an index on that column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private SoftwareModule Target;

    /**
     * Default constructor. Sets the object type, class name, source type and target type properties.
     */
    public ComputerSystem_contains_SoftwareModule() {
        // The metadata keys are written through super.setProperty, so this class's Source/Target
        // routing is not checked for them.
        super();

        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Matching ignores case, so "source" or "SOURCE" both return getSource(); a null name throws
     * NullPointerException from equalsIgnoreCase.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        } else {
            return super.getProperty(name);
        }
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * A Source value that is not a ComputerSystem, or a Target value that is not a SoftwareModule,
     * throws ClassCastException here. After the typed setter runs, the same name and value are
     * still passed to super.setProperty.
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((ComputerSystem) value);
        }

        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((SoftwareModule) value);
        }

        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a new mutable copy each call, so callers can change it without touching the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    static protected List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * @return the source
     */
    @Override
    public IEntity getSource() {
        // Goes through pcGetSource so a managed instance's lazy field is loaded before it is read.
        return pcGetSource(this);
    }

    /**
     * @param source the source to set
     */
    @Override
    public void setSource(IEntity source) {
        // The cast comes first, so a wrong type fails before anything is stored. The inherited
        // source id is updated only when the OID is non-null; for example, a system with OID 42
        // sets both Source and sourceId to 42, while a null source clears Source but leaves
        // sourceId unchanged.
        pcSetSource(this, (ComputerSystem) source);
        Long id = source == null ? null : (Long) source.getProperty("OID");
        if (id != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    /**
     * @return the target
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * @param target the target to set
     */
    @Override
    public void setTarget(IEntity target) {
        // Same steps as setSource: a null target or one with a null OID sets the field but leaves
        // the inherited target id unchanged.
        pcSetTarget(this, (SoftwareModule) target);
        Long id = target == null ? null : (Long) target.getProperty("OID");
        if (id != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Adds nothing of its own; Source and Target are not printed here.
        buf.append(super.toString());
        return buf.toString();
    }

    /**
     * Managed-field count of the superclass; this class's fields are numbered from it, Source at
     * this value plus 0 and Target at plus 1.
     */
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
     * inside static initializers.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each of these Class caches starts null and is filled by the static initializer on first use.
     */
    static Class manyToManyEntityClass;

    /**
     * Clears the superclass's fields first, then this class's two references.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    /**
     * Builds through the public constructor, optionally clears fields, attaches the given
     * StateManager, then fills key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ComputerSystem_contains_SoftwareModule result = new ComputerSystem_contains_SoftwareModule();
        if (clear) {
            result.pcClearFields();
        }

        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ComputerSystem_contains_SoftwareModule result = new ComputerSystem_contains_SoftwareModule();
        if (clear) {
            result.pcClearFields();
        }

        result.pcStateManager = sm;
        return result;
    }

    static Class computerSystemClass;

    static Class softwareModuleClass;

    protected static int pcGetManagedFieldCount() {
        // Adds this class's two fields; if the superclass manages 5, this returns 7, and Source
        // and Target are indices 5 and 6.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // With 5 inherited fields, index 6 gives offset 1 and replaces Target from the
        // StateManager, index 3 gives a negative offset and goes to the superclass, and index 7
        // throws IllegalArgumentException.
        int inheritedOffset = fieldIndex - ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount;
        if (inheritedOffset >= 0) {
            switch (inheritedOffset) {
                case 0:
                    this.Source = (ComputerSystem) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 1:
                    this.Target = (SoftwareModule) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } else {
            super.pcReplaceField(fieldIndex);
        }
    }

    public void pcReplaceFields(int[] indices) {
        // Applies indices in the given order; a repeated index is simply replaced again.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int fieldIndex) {
        // Hands the current value straight to the StateManager, using the same offset rule as
        // pcReplaceField.
        int inheritedOffset = fieldIndex - ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount;
        if (inheritedOffset >= 0) {
            switch (inheritedOffset) {
                case 0:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
                    break;
                case 1:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } else {
            super.pcProvideField(fieldIndex);
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies the raw reference from the other instance with no StateManager notification.
     */
    protected void pcCopyField(ComputerSystem_contains_SoftwareModule pc, int fieldIndex) {
        int inheritedOffset = fieldIndex - ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount;
        if (inheritedOffset >= 0) {
            switch (inheritedOffset) {
                case 0:
                    this.Source = pc.Source;
                    break;
                case 1:
                    this.Target = pc.Target;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } else {
            super.pcCopyField(pc, fieldIndex);
        }
    }

    public void pcCopyFields(Object pc, int[] fields) {

        ComputerSystem_contains_SoftwareModule temp = (ComputerSystem_contains_SoftwareModule) pc;
        // Both instances must share one non-null StateManager; otherwise this throws
        // IllegalArgumentException or IllegalStateException, and a non-matching type fails the
        // cast first.
        if (temp.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++) {
            pcCopyField(temp, fields[i]);
        }

    }

    private static final ComputerSystem pcGetSource(ComputerSystem_contains_SoftwareModule instance) {
        // An instance without a StateManager reads the field directly; a managed one first calls
        // accessingField so a lazy value can be loaded.
        if (instance.pcStateManager == null) {
            return instance.Source;
        }

        instance.pcStateManager.accessingField(ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount + 0);
        return instance.Source;
    }

    private static final void pcSetSource(ComputerSystem_contains_SoftwareModule instance, ComputerSystem val) {
        // An instance without a StateManager is written directly; a managed one does not assign
        // here but passes the old and new values to settingObjectField.
        if (instance.pcStateManager == null) {
            instance.Source = val;
            return;
        }

        instance.pcStateManager.settingObjectField(instance, ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount + 0, instance.Source, val, 0);
    }

    private static final SoftwareModule pcGetTarget(ComputerSystem_contains_SoftwareModule instance) {
        if (instance.pcStateManager == null) {
            return instance.Target;
        }

        instance.pcStateManager.accessingField(ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount + 1);
        return instance.Target;
    }

    private static final void pcSetTarget(ComputerSystem_contains_SoftwareModule instance, SoftwareModule val) {
        if (instance.pcStateManager == null) {
            instance.Target = val;
            return;
        }

        instance.pcStateManager.settingObjectField(instance, ComputerSystem_contains_SoftwareModule.pcInheritedFieldCount + 1, instance.Target, val, 0);
    }

    static Class selfClass;

    static {
        // Must be set before the offsets are used, since every field index in this class is
        // computed from it.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = (ComputerSystem_contains_SoftwareModule.manyToManyEntityClass != null) ? ComputerSystem_contains_SoftwareModule.manyToManyEntityClass
                : (ComputerSystem_contains_SoftwareModule.manyToManyEntityClass = ComputerSystem_contains_SoftwareModule.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // The order must match the switch cases: offset 0 is Source and offset 1 is Target.
        pcFieldNames = new String[]{"Source", "Target"};
        pcFieldTypes = new Class[]{(ComputerSystem_contains_SoftwareModule.computerSystemClass != null) ? ComputerSystem_contains_SoftwareModule.computerSystemClass
                : (ComputerSystem_contains_SoftwareModule.computerSystemClass = ComputerSystem_contains_SoftwareModule.loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")),
                (ComputerSystem_contains_SoftwareModule.softwareModuleClass != null) ? ComputerSystem_contains_SoftwareModule.softwareModuleClass : (ComputerSystem_contains_SoftwareModule.softwareModuleClass =
                        ComputerSystem_contains_SoftwareModule.loadClass("com.ibm.usmi.datamodel.software.SoftwareModule"))};
        pcFieldFlags = new byte[]{5, 5};
        // Registers field metadata, the superclass and a prototype instance; building the
        // prototype runs the constructor during class initialization.
        PCRegistry.register((ComputerSystem_contains_SoftwareModule.selfClass != null) ? ComputerSystem_contains_SoftwareModule.selfClass
                : (ComputerSystem_contains_SoftwareModule.selfClass =
                ComputerSystem_contains_SoftwareModule.loadClass("com.ibm.usmi.datamodel.software.ComputerSystem_contains_SoftwareModule")), pcFieldNames, pcFieldTypes,
                pcFieldFlags, pcPCSuperclass, "ComputerSystem_contains_SoftwareModule", new ComputerSystem_contains_SoftwareModule());
    }
}
