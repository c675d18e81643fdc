/*
 * Maps a many-to-many "memberOf" link from one IPProtocolEndpoint to one IPSubnet onto its own
 * table, with lazily fetched Source and Target references joined through SOURCEID and TARGETID to
 * each entity's OID. The generic property API sends the names Source and Target, ignoring case, to
 * typed accessors and passes every name on to ManyToManyRelationshipEntity. Those accessors go
 * through private static pcGet and pcSet helpers, which use the fields directly when no
 * StateManager is attached and otherwise report each read or write to OpenJPA's StateManager. The
 * static initializer registers the class with PCRegistry, and the pc methods let the StateManager
 * replace, provide and copy the two fields by absolute index, counted past the superclass's
 * managed fields.
 */
package com.ibm.usmi.datamodel.network;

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
 * Represents an association between an IPProtocolEndpoint entity and an IPSubnet entity.
 */

@Copyright(value = { "\n\nLicensed Materials - Property of Acme Vendor\n\n" + "(C) Copyright Acme Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Vendor.\n\n\n" })
@Table(name = "SM_IPProto_memberOf_IPSubnet")
@Entity
public class IPProtocolEndpoint_memberOf_IPSubnet extends ManyToManyRelationshipEntity implements PersistenceCapable {
    //ObjectType
    public static final String OBJECT_TYPE = "IPProtocolEndpoint_memberOf_IPSubnet";
    //Classname
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.IPProtocolEndpoint_memberOf_IPSubnet";
    //Source
    public static final String ATTRNAME_SOURCE = "Source";
    //Target
    public static final String ATTRNAME_TARGET = "Target";
    //Property names of this object
    private static final List<String> PROPERTY_NAME_LIST;
    //Relationship Type
    public static final String RELATIONSHIP_TYPE = "memberOf";
    //Source Class
    public static final String SOURCE_TYPE = "IPProtocolEndpoint";
    //Target Class
    public static final String TARGET_TYPE = "IPSubnet";
    //Source
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private IPProtocolEndpoint Source;
    //Target
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private IPSubnet Target;

    static {
        // The list starts from the superclass's static property names, and Source and Target are
        // not added, so it holds the same names as the parent's list.
        List<String> list = new ArrayList<String>();
        list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The list is wrapped read-only once, so callers of getStaticPropertyNames share it but
        // cannot change it.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    // Each new instance gets its type name, class name and endpoint types through the superclass
    // property store, including the prototype instance that the static block passes to PCRegistry.
    public IPProtocolEndpoint_memberOf_IPSubnet() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String propertyName) {
        // Matching ignores case, so "source" or "SOURCE" also reach the typed getter; a null name
        // throws NullPointerException here before the superclass is asked.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        // The value is cast to the concrete endpoint type, so a value of any other type fails with
        // ClassCastException before anything is stored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((IPProtocolEndpoint) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((IPSubnet) propertyValue);
        }
        // This runs for every name, Source and Target included, so the superclass also receives
        // those values after the typed setter has run.
        super.setProperty(propertyName, propertyValue);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Callers get a fresh mutable copy and can edit it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return IPProtocolEndpoint_memberOf_IPSubnet.PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // An IEntity that is not an IPProtocolEndpoint throws ClassCastException here; null is
        // accepted and clears the reference.
        pcSetSource(this, (IPProtocolEndpoint) Source);
        // If it has no OID yet, the stored source id is left unchanged.
        Long oid = Source == null ? null : (Long) Source.getProperty("OID");
        // The OID property is cast to Long, and only a non-null value is passed on to
        // pcSetsourceId.
        if (null != oid) {
            pcSetsourceId(this, oid);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // This follows the same steps as setSource: the reference is stored through pcSetTarget
        // first, then the target's OID, if present, is passed to pcSettargetId.
        pcSetTarget(this, (IPSubnet) Target);
        // A target without an OID leaves the stored target id unchanged.
        Long oid = Target == null ? null : (Long) Target.getProperty("OID");
        if (null != oid) {
            pcSettargetId(this, oid);
        }
    }

    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        // Nothing is added here, so the output equals the superclass's toString.
        buff.append(super.toString());
        return buff.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        // This reports version 2 of OpenJPA's PersistenceCapable enhancement contract.
        return 2;
    }

    // The static block below fills this per-field metadata and hands it to PCRegistry, with
    // entries in the order Source then Target, matching relative indexes 0 and 1.
    private static Class pcFieldTypes[] = null;

    private static byte pcFieldFlags[] = null;

    private static String pcFieldNames[] = null;

    private static Class pcPCSuperclass = null;

    // These are lazily filled caches of Class objects; each is loaded by name through loadClass
    // the first time it is found null.
    static Class classManyToManyRelationshipEntity;
    static Class classIPProtocolEndpoint;
    static Class classIPSubnet;

    static Class classIPProtocolEndpoint_memberOf_IPSubnet;

    // This is the number of managed fields owned by ManyToManyRelationshipEntity, which is also
    // the absolute index where this class's own fields begin.
    private static int pcInheritedFieldCount;

    static {
        // This count must be read before any index arithmetic: with, say, 5 inherited fields,
        // Source is absolute index 5 and Target is index 6.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = (null != classManyToManyRelationshipEntity) ? classManyToManyRelationshipEntity : (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        pcFieldNames = new String[] { "Source", "Target" };
        pcFieldTypes = new Class[] { (null != classIPProtocolEndpoint) ? classIPProtocolEndpoint : (classIPProtocolEndpoint = loadClass("com.ibm.usmi.datamodel.network.IPProtocolEndpoint")), (null != classIPSubnet) ? classIPSubnet : (classIPSubnet = loadClass("com.ibm.usmi.datamodel.network.IPSubnet")) };
        pcFieldFlags = new byte[] { 5, 5 };

        // Register with the persistence registry
        PCRegistry.register((null != classIPProtocolEndpoint_memberOf_IPSubnet) ? classIPProtocolEndpoint_memberOf_IPSubnet
        : (classIPProtocolEndpoint_memberOf_IPSubnet = loadClass("com.ibm.usmi.datamodel.network.IPProtocolEndpoint_memberOf_IPSubnet")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IPProtocolEndpoint_memberOf_IPSubnet", new IPProtocolEndpoint_memberOf_IPSubnet());
    }

    // The checked ClassNotFoundException is turned into NoClassDefFoundError, carrying the caught
    // exception's message, so the static initializers can call this and fail class loading.
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then the two references held here.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid, final boolean clear) {
        // The object is built through the public constructor, so its type properties are set even
        // when clear then nulls the managed fields.
        final IPProtocolEndpoint_memberOf_IPSubnet result = new IPProtocolEndpoint_memberOf_IPSubnet();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // The StateManager is attached before the key fields are copied from oid.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear) {
        // This works like the overload above, but key fields are left alone because no object id
        // is given.
        final IPProtocolEndpoint_memberOf_IPSubnet result = new IPProtocolEndpoint_memberOf_IPSubnet();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Adding 2 accounts for Source and Target on top of the superclass count, which must match
        // the two entries registered in the static block.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(final int index) {
        // The absolute index becomes a local one; negative values belong to the superclass, and
        // any value above 1 is rejected.
        final int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The StateManager supplies the value, which is stored straight into the field without
            // going through pcSetSource, so no change is reported back.
            this.Source = (IPProtocolEndpoint) this.pcStateManager.replaceObjectField(this, index);
            break;
        case 1:
            this.Target = (IPSubnet) this.pcStateManager.replaceObjectField(this, index);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(final int[] indices) {
        // Indices are handled in array order, so an invalid index throws partway through and the
        // earlier fields stay replaced.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(final int index) {
        // The current value goes to the StateManager, using the same index split as
        // pcReplaceField.
        final int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.Source);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Target);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(final int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    // A single reference is copied from another instance by index, so both instances then point to
    // the same entity object.
    protected void pcCopyField(final IPProtocolEndpoint_memberOf_IPSubnet other, final int index) {
        final int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            this.Source = other.Source;
            break;
        case 1:
            this.Target = other.Target;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(final Object other, final int[] indices) {
        final IPProtocolEndpoint_memberOf_IPSubnet o = (IPProtocolEndpoint_memberOf_IPSubnet) other;
        // Both instances must share one StateManager and it must not be null; the fields are
        // copied only once both checks pass.
        if (o.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(o, indices[i]);
        }
    }

    private static final IPProtocolEndpoint pcGetSource(final IPProtocolEndpoint_memberOf_IPSubnet instance) {
        // With no StateManager attached, the field is read directly.
        if (instance.pcStateManager == null) return instance.Source;
        final int index = pcInheritedFieldCount + 0;
        // The StateManager is told about the read at absolute index pcInheritedFieldCount + 0
        // before the field is returned.
        instance.pcStateManager.accessingField(index);
        return instance.Source;
    }

    private static final void pcSetSource(final IPProtocolEndpoint_memberOf_IPSubnet instance, final IPProtocolEndpoint newObject) {
        if (instance.pcStateManager == null) {
            instance.Source = newObject;
            return;
        }
        // A managed instance does not assign the field here; the StateManager receives the old and
        // new values together with the absolute index.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, newObject, 0);
    }

    private static final IPSubnet pcGetTarget(final IPProtocolEndpoint_memberOf_IPSubnet instance) {
        if (instance.pcStateManager == null) return instance.Target;
        // Target uses relative index 1, one past Source.
        final int index = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(index);
        return instance.Target;
    }

    private static final void pcSetTarget(final IPProtocolEndpoint_memberOf_IPSubnet instance, final IPSubnet newObject) {
        if (instance.pcStateManager == null) {
            instance.Target = newObject;
            return;
        }
        // This is the same hand-off as pcSetSource, using Target's current value and index.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, newObject, 0);
    }
}
