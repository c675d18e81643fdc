/*
 * Defines the persisted many-to-many link that ties one SoftwareStack (source) to one
 * SoftwareModule (target) under the relationship type "federates", stored in its own table.
 * Callers use the generic property interface or setSource/setTarget; both go through the static
 * pcGet/pcSet accessors, which read and write the fields directly when the object is detached and
 * report through the OpenJPA StateManager when it is managed. The second half registers the two
 * reference fields with PCRegistry and implements the index-based field callbacks that OpenJPA
 * uses to read, replace and copy them. Field indexes are offset by the count the parent class
 * manages, so Source and Target always follow the inherited fields.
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

@Entity
@Table(name = "SM_SWStack_feds_SWModule")
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme\n\n\n")
public class SoftwareStack_federates_SoftwareModule extends ManyToManyRelationshipEntity implements PersistenceCapable
{

    public final static String OBJECT_TYPE = "SoftwareStack_federates_SoftwareModule";

    public final static String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareStack_federates_SoftwareModule";

    public final static String ATTRNAME_SOURCE = "Source";

    public final static String ATTRNAME_TARGET = "Target";

    private final static List<String> PROPERTY_NAME_LIST;

    public final static String RELATIONSHIP_TYPE = "federates";

    public final static String SOURCE_TYPE = "SoftwareStack";

    public final static String TARGET_TYPE = "SoftwareModule";

    static
    {
        // Only the parent's names are collected; Source and Target are not added, so
        // getPropertyNames lists exactly the inherited property names.
        List<String> list = new ArrayList<String>();
        list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    public SoftwareStack_federates_SoftwareModule()
    {
        super();
        // Each instance, including the one built for registration below, stamps its type labels
        // into the inherited property store, so generic code can identify the link without knowing
        // this class.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public final String getRelationshipType()
    {
        return (RELATIONSHIP_TYPE);
    }

    @Override
    public List<String> getPropertyNames()
    {
        // A fresh copy is returned so callers may change the list without touching the shared
        // unmodifiable one.
        return (new ArrayList<String>(PROPERTY_NAME_LIST));
    }

    protected static List<String> getStaticPropertyNames()
    {
        return (PROPERTY_NAME_LIST);
    }

    /**
     * Loaded lazily and joined from this row's SOURCEID column to the stack's OID; reads must go
     * through pcGetSource so a managed instance can load it first.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SoftwareStack Source;

    @Override
    public IEntity getSource()
    {
        return (this.pcGetSource(this));
    }

    @Override
    public void setSource(IEntity source)
    {
        this.pcSetSource(this, (SoftwareStack) source);
        // When the OID is still null, pcSetsourceId is not called.
        Long oid = source == null ? null : (Long) source.getProperty("OID");
        if (oid != null)
        {
            this.pcSetsourceId(this, oid);
        }
    }

    /**
     * Same lazy join as Source, through TARGETID, with an index on the column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private SoftwareModule Target;

    @Override
    public IEntity getTarget()
    {
        return (this.pcGetTarget(this));
    }

    @Override
    public void setTarget(IEntity target)
    {
        this.pcSetTarget(this, (SoftwareModule) target);
        // Same rule as setSource: a null OID skips pcSettargetId.
        Long oid = target == null ? null : (Long) target.getProperty("OID");
        if (oid != null)
        {
            this.pcSettargetId(this, oid);
        }
    }

    @Override
    public void setProperty(String name, Object value)
    {
        // Names match case-insensitively, so "source" and "SOURCE" both count; name must not be
        // null. For these two names the value must be a SoftwareStack, a SoftwareModule or null,
        // or the cast throws.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((SoftwareStack) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((SoftwareModule) value);
        }
        // Reached for every name, including Source and Target, so those values also go to the
        // parent's handling after the typed setter has run.
        super.setProperty(name, value);
    }

    @Override
    public Object getProperty(String name)
    {
        // Source and Target come from the typed references rather than the parent's store, so a
        // managed instance reports the loaded entity.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return (this.getSource());
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            return (this.getTarget());
        }
        return (super.getProperty(name));
    }

    @Override
    public String getPropertyString(String name)
    {
        String value = super.getPropertyString(name);
        return (value);
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return (buf.toString());
    }

    // OpenJPA persistence-capable field management
    //@formatter:off
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
            .pcGetManagedFieldCount();

    static Class classManyToManyRelationshipEntity;

    static Class classSoftwareModule;

    static Class classSoftwareStack;

    static Class classSoftwareStackFederatesSoftwareModule;

    /**
     * Each Class reference is loaded on first use and cached in its static field; later
     * initializers reuse the cached value.
     */
    private static Class pcPCSuperclass = classManyToManyRelationshipEntity == null ? (classManyToManyRelationshipEntity = loadClass(
            "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"))
            : classManyToManyRelationshipEntity;

    private static String[] pcFieldNames = { "Source", "Target" };

    private static Class[] pcFieldTypes = { classSoftwareStack == null ? (classSoftwareStack = loadClass(
            "com.ibm.usmi.datamodel.software.SoftwareStack"))
            : classSoftwareStack,
            classSoftwareModule == null ? (classSoftwareModule = loadClass(
                    "com.ibm.usmi.datamodel.software.SoftwareModule"))
                    : classSoftwareModule };

    /**
     * One flag per entry in pcFieldNames, in the same order.
     */
    private static byte[] pcFieldFlags = { 5, 5 };

    static
    {
        // Registers field names, types and flags with OpenJPA, together with a template instance
        // whose pcNewInstance methods produce further instances.
        PCRegistry.register(classSoftwareStackFederatesSoftwareModule == null ? (classSoftwareStackFederatesSoftwareModule = loadClass(
                "com.ibm.usmi.datamodel.software.SoftwareStack_federates_SoftwareModule"))
                : classSoftwareStackFederatesSoftwareModule,
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "SoftwareStack_federates_SoftwareModule",
                new SoftwareStack_federates_SoftwareModule());
    }

    static Class loadClass(String className)
    {
        try
        {
            // A missing class becomes a NoClassDefFoundError, so class initialization fails
            // instead of continuing with a null type.
            return (Class.forName(className));
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int pcGetEnhancementContractVersion()
    {
        return (2);
    }

    protected void pcClearFields()
    {
        // The parent's fields are cleared first, then both references are set to null without
        // notifying any state manager.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
            boolean clear)
    {
        SoftwareStack_federates_SoftwareModule result = new SoftwareStack_federates_SoftwareModule();
        // Clearing is optional because the constructor has already filled the type properties.
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // The key fields are filled from the supplied object id, so the new instance carries the
        // same identity.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (result);
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        SoftwareStack_federates_SoftwareModule result = new SoftwareStack_federates_SoftwareModule();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return (result);
    }

    protected static int pcGetManagedFieldCount()
    {
        int parentCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // The 2 matches the two entries in pcFieldNames; changing the field list means changing
        // both.
        return (parentCount + 2);
    }

    public void pcReplaceField(int fieldIndex)
    {
        // With, say, 5 inherited fields, index 3 goes to the parent, 5 replaces Source, 6 replaces
        // Target and 7 throws IllegalArgumentException.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
            super.pcReplaceField(fieldIndex);
        else
            switch (relativeIndex)
            {
            case 0:
                // The state manager supplies the new value, which is cast to the field's declared
                // type.
                this.Source = (SoftwareStack) pcStateManager
                        .replaceObjectField(this, fieldIndex);
                break;
            case 1:
                this.Target = (SoftwareModule) pcStateManager
                        .replaceObjectField(this, fieldIndex);
                break;
            default:
                throw new IllegalArgumentException();
            }
    }

    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int fieldIndex)
    {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
            super.pcProvideField(fieldIndex);
        else
            switch (relativeIndex)
            {
            case 0:
                // Hands the current field value to the state manager without triggering any load.
                pcStateManager.providedObjectField(this, fieldIndex, Source);
                break;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, Target);
                break;
            default:
                throw new IllegalArgumentException();
            }
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(SoftwareStack_federates_SoftwareModule copy,
            int fieldIndex)
    {
        // Copies the raw reference from another instance; only fields at or past the inherited
        // offset are handled here.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
            super.pcCopyField(copy, fieldIndex);
        else
            switch (relativeIndex)
            {
            case 0:
                this.Source = copy.Source;
                break;
            case 1:
                this.Target = copy.Target;
                break;
            default:
                throw new IllegalArgumentException();
            }
    }

    public void pcCopyFields(Object fromObject, int[] fields)
    {
        SoftwareStack_federates_SoftwareModule temp = (SoftwareStack_federates_SoftwareModule) fromObject;
        // Both objects must share the same non-null state manager; otherwise it throws before any
        // field is copied.
        if (temp.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(temp, fields[i]);
    }

    private static final SoftwareStack pcGetSource(
            SoftwareStack_federates_SoftwareModule instance)
    {
        // Detached instances just return the field; managed ones first tell the state manager the
        // field is being read, so a lazily fetched reference can be loaded.
        if (instance.pcStateManager == null)
            return (instance.Source);
        int fieldIndex = 0 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(fieldIndex);
        return (instance.Source);
    }

    private static final void pcSetSource(
            SoftwareStack_federates_SoftwareModule instance, SoftwareStack newValue)
    {
        if (instance.pcStateManager == null)
        {
            instance.Source = newValue;
            return;
        }
        // When managed, the field is not assigned here; the state manager receives both the old
        // and new value and handles the change.
        instance.pcStateManager
                .settingObjectField(instance, pcInheritedFieldCount + 0,
                        instance.Source, newValue, 0);
    }

    private static final SoftwareModule pcGetTarget(
            SoftwareStack_federates_SoftwareModule instance)
    {
        if (instance.pcStateManager == null)
            return (instance.Target);
        // Index 1 past the inherited fields identifies Target, matching its position in
        // pcFieldNames.
        int fieldIndex = 1 + pcInheritedFieldCount;
        instance.pcStateManager.accessingField(fieldIndex);
        return (instance.Target);
    }

    private static final void pcSetTarget(
            SoftwareStack_federates_SoftwareModule instance, SoftwareModule newValue)
    {
        if (instance.pcStateManager == null)
        {
            instance.Target = newValue;
            return;
        }
        // As with Source, a managed instance leaves the assignment of Target to the state manager.
        instance.pcStateManager
                .settingObjectField(instance, pcInheritedFieldCount + 1,
                        instance.Target, newValue, 0);
    }
    //@formatter:on

}
