/*
 * Maps a stored link from one DiscoveryProfile to one Discovery as a many-to-many relationship row
 * in its own table. Typed Source and Target references are kept alongside the inherited sourceId
 * and targetId, and the generic getProperty and setProperty route the names "Source" and "Target"
 * to the typed accessors. Every read or write of those two references goes through the static
 * pcGet and pcSet helpers. These helpers use the field directly when no OpenJPA state manager is
 * attached, and otherwise report the access to the state manager. The pc methods at the bottom
 * implement OpenJPA's PersistenceCapable field protocol, in which this class's field indexes
 * continue after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n")
@Entity
@Table(name = "SM_Discove_federates_Discove")
@Deprecated
public class DiscoveryProfile_federates_Discovery extends ManyToManyRelationshipEntity implements PersistenceCapable {

    public static final String OBJECT_TYPE = "DiscoveryProfile_federates_Discovery";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile_federates_Discovery";

    public static final String ATTRNAME_SOURCE = "Source";

    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the superclass's property names; Source and Target are not added, so
     * getPropertyNames does not list them even though getProperty and setProperty accept them.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    public static final String RELATIONSHIP_TYPE = "federates";

    public static final String SOURCE_TYPE = "DiscoveryProfile";

    public static final String TARGET_TYPE = "Discovery";

    static {
        List<String> tl = new ArrayList<String>();
        tl.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tl);
    }

    /**
     * Stamps the type-describing properties on every new instance, including those created by
     * pcNewInstance and by the registration block.
     */
    public DiscoveryProfile_federates_Discovery() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Lazily fetched, which is why reads go through pcGetSource: the state manager is told of the
     * access before the field is returned.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile Source;

    /**
     * Same lazy handling as Source; this side also carries an OpenJPA index on the target join
     * column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private com.ibm.usmi.datamodel.mgmtapp.Discovery Target;

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers may change the list without touching the shared
        // unmodifiable one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    @Override
    public void setSource(IEntity e) {
        // The cast means any entity other than a DiscoveryProfile fails here with
        // ClassCastException before anything is stored.
        pcSetSource(this, (com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile) e);
        // A null entity, or one whose OID property is null, leaves the inherited sourceId as it
        // was; only a non-null OID overwrites it.
        Long sourceOid = e == null ? null : (Long) e.getProperty("OID");
        if (sourceOid != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceOid);
        }
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setTarget(IEntity e) {
        // Mirrors setSource: casts to Discovery, then copies the entity's OID into targetId only
        // when that OID is non-null.
        pcSetTarget(this, (com.ibm.usmi.datamodel.mgmtapp.Discovery) e);
        Long targetOid = e == null ? null : (Long) e.getProperty("OID");
        if (targetOid != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetOid);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public Object getProperty(final String propertyName) {
        // Names match case-insensitively, so "source" or "TARGET" also select the typed
        // references, and a null name throws NullPointerException here; any other name falls
        // through to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            return this.getSource();
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            return this.getTarget();
        else
            return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object value) {
        // The value is cast to the matching type, so a wrong type throws ClassCastException before
        // the superclass sees it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            this.setSource((com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile) value);
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            this.setTarget((com.ibm.usmi.datamodel.mgmtapp.Discovery) value);
        // Runs for every name, including Source and Target, so those values are also passed to the
        // superclass after the typed setter has stored them.
        super.setProperty(propertyName, value);
    }

    /**
     * Number of managed fields declared above this class; adding it to the local positions 0
     * (Source) and 1 (Target) gives the absolute indexes. With 10 inherited fields, Source is
     * index 10 and Target is 11.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * This order fixes the local positions used by every switch below and must match pcFieldTypes
     * and pcFieldFlags element by element.
     */
    private static String[] pcFieldNames = new String[] { "Source", "Target" };

    private static Class[] pcFieldTypes = new Class[] { com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile.class, com.ibm.usmi.datamodel.mgmtapp.Discovery.class };

    private static byte[] pcFieldFlags = { 5, 5 };

    /**
     * These fields must stay above the registration block: static initializers run top to bottom,
     * and registration reads these arrays and constructs an instance.
     */
    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

    static {
        // Registers this type's managed fields with the OpenJPA runtime
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile_federates_Discovery"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DiscoveryProfile_federates_Discovery", new DiscoveryProfile_federates_Discovery());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * method can be called from a static initializer.
     */
    static Class classForName(String clsname) {
        try {
            return Class.forName(clsname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        // Resets only this class's references, after the superclass has cleared its own fields.
        Source = null;
        Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor runs first, so the type properties are set before clear can reset fields
        // and before the state manager is attached.
        DiscoveryProfile_federates_Discovery result = new DiscoveryProfile_federates_Discovery();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        // Fills key fields from the given object id; the two-argument overload below skips this
        // step.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DiscoveryProfile_federates_Discovery result = new DiscoveryProfile_federates_Discovery();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Returns the total across the hierarchy, which a subclass would use as its own inherited
        // count.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // The index arrives in absolute form; after the subtraction, a negative value belongs to a
        // superclass field and is handed up with its original absolute index.
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            Source = (com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.mgmtapp.Discovery) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        default:
            // Any index past Target is rejected rather than ignored.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    @Override
    public void pcProvideField(int index) {
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Target);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(DiscoveryProfile_federates_Discovery fromObject, int index) {
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(fromObject, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            Source = fromObject.Source;
            return;
        case 1:
            Target = fromObject.Target;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
        DiscoveryProfile_federates_Discovery other = (DiscoveryProfile_federates_Discovery) fromObject;
        // Both instances must share one state manager or IllegalArgumentException is thrown; two
        // detached instances pass this check (null equals null) and then fail the null check
        // below.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    private static final Discovery pcGetTarget(DiscoveryProfile_federates_Discovery c) {
        // Detached instances read the field directly; managed ones first call accessingField,
        // which gives the state manager the chance to load the lazy reference before it is
        // returned.
        if (c.pcStateManager == null)
            return c.Target;
        int idx = pcInheritedFieldCount + 1;
        c.pcStateManager.accessingField(idx);
        return c.Target;
    }

    private static final void pcSetTarget(DiscoveryProfile_federates_Discovery c, Discovery val) {
        if (c.pcStateManager == null) {
            c.Target = val;
        } else {
            // The field is not assigned here; the state manager receives the old and new values
            // and performs the write, so a managed change goes through its tracking.
            c.pcStateManager.settingObjectField(c, pcInheritedFieldCount + 1, c.Target, val, 0);
        }
    }

    private static final DiscoveryProfile pcGetSource(DiscoveryProfile_federates_Discovery c) {
        if (c.pcStateManager == null)
            return c.Source;
        // Source uses local position 0 and Target position 1; these offsets must match
        // pcFieldNames.
        int idx = pcInheritedFieldCount + 0;
        c.pcStateManager.accessingField(idx);
        return c.Source;
    }

    private static final void pcSetSource(DiscoveryProfile_federates_Discovery c, DiscoveryProfile val) {
        if (c.pcStateManager == null) {
            c.Source = val;
        } else {
            c.pcStateManager.settingObjectField(c, pcInheritedFieldCount + 0, c.Source, val, 0);
        }
    }
}
