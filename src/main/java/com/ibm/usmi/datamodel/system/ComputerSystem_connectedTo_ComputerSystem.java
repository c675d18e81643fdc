package com.ibm.usmi.datamodel.system;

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

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")

@Table(name = "SM_CS_connectedTo_CS")
@Entity
public class ComputerSystem_connectedTo_ComputerSystem 

extends ManyToManyRelationshipEntity

implements PersistenceCapable

{


    /*************************************************************************
     *  Constants
     */
    /** Class {@link #OBJECT_TYPE} value. Value = "ComputerSystem_connectedTo_ComputerSystem" */
    public static final String OBJECT_TYPE = "ComputerSystem_connectedTo_ComputerSystem";

    /** Class fully qualified name */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ComputerSystem_connectedTo_ComputerSystem";

    /** Class {@link #ATTRNAME_SOURCE} value. Value = "Source" */
    public static final String ATTRNAME_SOURCE = "Source";

    /** Class {@link #ATTRNAME_TARGET} value. Value = "Target" */
    public static final String ATTRNAME_TARGET = "Target";

    /** List holding the property names */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Returned by getRelationshipType. The constructor stores the two type names below as
     * SourceType and TargetType.
     */
    public static final String RELATIONSHIP_TYPE = "connectedTo";

    public static final String SOURCE_TYPE = "ComputerSystem";

    public static final String TARGET_TYPE = "ComputerSystem";


    /*************************************************************************
     *  Static Initialization Block
     */
    static
    {
        // Copies the inherited names unchanged. Source and Target are not appended, so
        // getPropertyNames lists only the names from ManyToManyRelationshipEntity.
        List<String> propNames = new  ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    };




    /*************************************************************************
     *  Object Properties Section
     */

    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private ComputerSystem Source;

    /**
     * Same mapping as Source, plus an OpenJPA index on the TARGETID join column. Both references
     * load lazily, so reads on a managed instance go through pcGetSource and pcGetTarget.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private ComputerSystem Target;

    /**
     * Offset of this class's two fields: Source is absolute index pcInheritedFieldCount + 0 and
     * Target is pcInheritedFieldCount + 1.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;


    /*************************************************************************
     *  Constructors
     */
    /** 
     *  This constructor initializes the new instance without applying any property constraints.
     */
    public ComputerSystem_connectedTo_ComputerSystem()
    {
        // Uses the superclass setter directly, so the Source and Target checks in this class's
        // override are skipped.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String propertyName) {
        // Names compare case-insensitively. Source and Target come back as entity objects, not as
        // their ids.
        if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) 
            return getSource();
        if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) 
            return getTarget();
        else return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) 
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue) 
    {
        // A Source or Target value must be a ComputerSystem, or the cast throws
        // ClassCastException. After the field is set, the call still goes on to the superclass
        // setProperty with the same name and value.
        if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) 
            setSource((ComputerSystem)propertyValue);
        if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
            setTarget((ComputerSystem)propertyValue);

        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Declared final, so every instance, including any subclass, reports "connectedTo".
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh mutable copy of the shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Exposes the shared list itself for static use.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }


    /**
     * Declared to return IEntity, although the field always holds a ComputerSystem. The read is
     * reported to any attached StateManager.
     */
    public com.ibm.sysmgmt.persistence.jpa.services.IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * The cast runs before anything is stored, so passing an IEntity that is not a ComputerSystem
     * throws without touching Source or sourceId. For example, a source whose OID property is 42L
     * ends with Source set to it and sourceId set to 42.
     */
    public void setSource(com.ibm.sysmgmt.persistence.jpa.services.IEntity source) {
        pcSetSource(this, (ComputerSystem)source);

        // The field is assigned before this call. The OID property must be a Long. When it is
        // null, sourceId keeps its previous value.
        Long oid = source == null ? null : (Long)source.getProperty("OID");
        if (oid != null)
        {
            // we can set the sourceId since we do have an oid
            pcSetsourceId(this, oid);
        }
    }

    /**
     * Reads Target through pcGetTarget, so an attached StateManager can load it lazily.
     */
    public com.ibm.sysmgmt.persistence.jpa.services.IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Cast, then assign through pcSetTarget, then read the OID. For example, a target with OID 7L
     * sets targetId to 7.
     */
    public void setTarget(com.ibm.sysmgmt.persistence.jpa.services.IEntity target) {
        pcSetTarget(this, (ComputerSystem)target);

        // Same rule as setSource: a null OID leaves targetId as it was.
        Long oid = target == null ? null : (Long)target.getProperty("OID");
        if (oid != null)
        {
            // we can set the targetId since we do have an oid
            pcSettargetId(this, oid);
        }
    }

    @Override
    public String toString()
    {
        // Adds nothing beyond the superclass text, so Source and Target are not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }



    /**
     * Class caches used only by the static block below, each filled on its first lookup.
     */
    static Class cachedManyToManyRelationshipEntityClass;

    static Class cachedComputerSystemClass;

    static Class cachedComputerSystem_connectedTo_ComputerSystemClass;

    // Registers the persistent field metadata of this class with OpenJPA.
    static {
        // ManyToManyRelationshipEntity's fields take every index below this offset; Source and
        // Target follow immediately after.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = cachedManyToManyRelationshipEntityClass != null ? cachedManyToManyRelationshipEntityClass : (cachedManyToManyRelationshipEntityClass = lookupClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        Class pcClass = cachedComputerSystem_connectedTo_ComputerSystemClass != null ? cachedComputerSystem_connectedTo_ComputerSystemClass : (cachedComputerSystem_connectedTo_ComputerSystemClass = lookupClass("com.ibm.usmi.datamodel.system.ComputerSystem_connectedTo_ComputerSystem"));
        pcFieldNames = new String[] { "Source", "Target" };
        // Both entries resolve to ComputerSystem. The second lookup reuses the Class cached by the
        // first.
        pcFieldTypes = new Class[] { cachedComputerSystemClass != null ? cachedComputerSystemClass : (cachedComputerSystemClass = lookupClass("com.ibm.usmi.datamodel.system.ComputerSystem")), cachedComputerSystemClass != null ? cachedComputerSystemClass : (cachedComputerSystemClass = lookupClass("com.ibm.usmi.datamodel.system.ComputerSystem")) };

        // One flag byte per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[] { 5, 5 };
        // Registers with a prototype built during class initialization, under the alias matching
        // the class name.
        PCRegistry.register(pcClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ComputerSystem_connectedTo_ComputerSystem", new ComputerSystem_connectedTo_ComputerSystem());
    }

    /**
     * Reports contract version 2 to the OpenJPA runtime.
     */
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static block needs no
     * checked-exception handling.
     */
    static Class lookupClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears both references after the inherited fields, so a cleared instance holds no related
     * systems.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }


    /**
     * The constructor runs first, fields are wiped only when clear is true, then the StateManager
     * is attached and key fields come from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        ComputerSystem_connectedTo_ComputerSystem pc = new ComputerSystem_connectedTo_ComputerSystem();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Same as the three-argument form, but without copying key fields from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        ComputerSystem_connectedTo_ComputerSystem pc = new ComputerSystem_connectedTo_ComputerSystem();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Adds the two local fields to the parent's count; for example, if the parent manages 5, this
     * returns 7.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Local index 0 loads Source and index 1 loads Target from the StateManager, each cast to
     * ComputerSystem. With an offset of 5, index 6 fills Target and index 7 throws
     * IllegalArgumentException.
     */
    public void pcReplaceField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
        case 0:
            this.Source = ((ComputerSystem)this.pcStateManager.replaceObjectField(this, index));

            return;
        case 1:
            this.Target = ((ComputerSystem)this.pcStateManager.replaceObjectField(this, index));

            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }

    /**
     * Works like pcReplaceField in reverse, handing the current reference for a local index to the
     * StateManager; it needs a managed instance.
     */
    public void pcProvideField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.Source);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Copies references only, so afterwards both instances point at the same ComputerSystem
     * objects.
     */
    protected void pcCopyField(ComputerSystem_connectedTo_ComputerSystem other, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch (i)
        {
        case 0:
            this.Source = other.Source;
            return;
        case 1:
            this.Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one non-null StateManager. A mismatch raises
     * IllegalArgumentException, and both null raises IllegalStateException.
     */
    public void pcCopyFields(Object from, int[] indices)
    {
        ComputerSystem_connectedTo_ComputerSystem other = (ComputerSystem_connectedTo_ComputerSystem)from;
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(other, indices[i]);
    }

    /**
     * Reads directly when unmanaged. Otherwise accessingField for index offset + 0 runs first, so
     * a lazy Source can be loaded before it is returned.
     */
    private static final ComputerSystem pcGetSource(ComputerSystem_connectedTo_ComputerSystem pc)
    {
        if (pc.pcStateManager == null)
            return pc.Source;
        int i = pcInheritedFieldCount + 0;
        pc.pcStateManager.accessingField(i);
        return pc.Source;
    }

    /**
     * Writes directly when unmanaged. Otherwise the old and new values go to settingObjectField,
     * which stores the value instead of this method.
     */
    private static final void pcSetSource(ComputerSystem_connectedTo_ComputerSystem pc, ComputerSystem value)
    {
        if (pc.pcStateManager == null)
        {
            pc.Source = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.Source, value, 0);
    }

    /**
     * Same as pcGetSource but for Target, at index offset + 1.
     */
    private static final ComputerSystem pcGetTarget(ComputerSystem_connectedTo_ComputerSystem pc)
    {
        if (pc.pcStateManager == null)
            return pc.Target;
        int i = pcInheritedFieldCount + 1;
        pc.pcStateManager.accessingField(i);
        return pc.Target;
    }

    /**
     * Same as pcSetSource but for Target, at index offset + 1.
     */
    private static final void pcSetTarget(ComputerSystem_connectedTo_ComputerSystem pc, ComputerSystem value)
    {
        if (pc.pcStateManager == null)
        {
            pc.Target = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.Target, value, 0);
    }

}
