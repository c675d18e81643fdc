/*
 * Stores a persistent link that ties one Sensor, the source, to one System, the target, under the
 * relationship type appliesTo. The link lives in its own table and is read and written through the
 * string-keyed property API of its parent class. The two references are reached only through
 * static pcGet and pcSet helpers. With no StateManager attached, these helpers touch the field
 * directly; with one attached, they report each read or write to it first. The pc methods give the
 * persistence runtime numbered access to Source and Target, whose numbers follow the fields the
 * superclass manages. Static initialization must finish building that field metadata before the
 * class registers itself with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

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
@Table(name = "SM_Sensor_SYS_appliesTo")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Sensor_appliesTo_System extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /** The object type. */
    public static final String OBJECT_TYPE = "Sensor_appliesTo_System";
    
    /** The fully qualified classname. */     
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Sensor_appliesTo_System";

    /** The object attribute names. */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the names inherited from the parent. Source and Target are not added, so
     * getPropertyNames does not list them even though getProperty and setProperty accept them.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    public static final String RELATIONSHIP_TYPE = "appliesTo";

    public static final String SOURCE_TYPE = "Sensor";
    public static final String TARGET_TYPE = "System";
    
    static {
        List<String> propNames = new ArrayList<String>();
        // Static initializers run in textual order, so this runs before pcInheritedFieldCount and
        // the other pc statics further down are set. It relies only on the parent's list.
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The shared list is wrapped as unmodifiable, so any attempt to change it through
        // getStaticPropertyNames throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * With lazy fetch, the Sensor may not be loaded until pcGetSource reports the access to the
     * StateManager.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Sensor Source;
    
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private com.ibm.usmi.datamodel.system.System Target;
    
    /** Default Constructor */
    public Sensor_appliesTo_System() {
        super();
        // These calls go straight to the parent's setProperty rather than this class's override,
        // so the Source and Target checks are not run for them.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /** {@inheritDoc} */
    @Override
    public Object getProperty(String propertyName) {
        // Names match case-insensitively, so "source" and "SOURCE" both return the Sensor. A null
        // name throws NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(propertyName);
    }

    /** {@inheritDoc} */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /** {@inheritDoc} */
    @Override
    public void setProperty(String propertyName, Object value) {
        // This is not an else-if chain. After setSource or setTarget, the same value is still
        // passed to the parent's setProperty. A value of the wrong type fails with
        // ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((Sensor) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((com.ibm.usmi.datamodel.system.System) value);
        }
        super.setProperty(propertyName, value);
    }   
    
    /** {@inheritDoc} */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
    
    /** {@inheritDoc} */
    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy on each call, so callers may change it without touching the shared
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
      return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
      pcSetSource(this, (Sensor)Source);
      // Reading OID this way requires the entity to report it as a Long; any other non-null type
      // throws ClassCastException. A null Source clears the reference but leaves the stored source
      // id as it was.
      Long oid = Source == null ? null : (Long)(Source.getProperty("OID"));
      if (null != oid)
        ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
    }

    @Override
    public IEntity getTarget() {
      return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
      pcSetTarget(this, (com.ibm.usmi.datamodel.system.System)Target);
      // With no OID the stored target id is left unchanged.
      Long oid = Target == null ? null : (Long)(Target.getProperty("OID"));
      if (null != oid)
        ManyToManyRelationshipEntity.pcSettargetId(this, oid);
    }

	@Override
	public String toString()
	{
		StringBuffer mbo = new StringBuffer();
		// Adds nothing of its own, so Source and Target do not appear in the output.
		mbo.append(super.toString());
		return mbo.toString();
	}

    /**
     * Returns the version of the bytecode contracts implemented
     * by this class.
     * @return the enhancement contract version
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * A helper method for looking up classes specified within the
     * persistence capable implementation.
     */
    static Class classForName (String name) {
        try {
            return Class.forName (name);
        }
        catch (ClassNotFoundException E) {
            // Turns a missing class into an Error. If this happens during static initialization,
            // loading of this class fails.
            throw new NoClassDefFoundError (E.getMessage ());
        }
    }

    /**
     * Clears all fields in the type and in its superclasses.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Creates a new instance of the persistence capable type with its
     * <code>pcStateManager</code> field set to the instance passed
     * in, optionally clearing its fields, and copies the key fields
     * from the given object id.
     * 
     * @param sm the StateManager to use
     * @param id the ObjectId to initialize from
     * @param clear if true, the fields of the new instance are cleared
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, Object id,
        boolean clear) {
        Sensor_appliesTo_System result = new Sensor_appliesTo_System();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        // Runs after the StateManager is attached, so the key fields are filled in on an instance
        // that is already managed.
        result.pcCopyKeyFieldsFromObjectId (id);
        return result;
    }

    /**
     * Creates a new instance of the persistence capable type with its
     * <code>pcStateManager</code> field set to the instance passed
     * in, optionally clearing its fields.
     * 
     * @param sm the StateManager to use
     * @param clear if true, the fields of the new instance are cleared
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
        Sensor_appliesTo_System result = new Sensor_appliesTo_System();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Indicates the number of fields managed by this class.
     */
    protected static int pcGetManagedFieldCount () {
        // The 2 must match the length of pcFieldNames, pcFieldTypes and pcFieldFlags. The
        // superclass count sits below it in the numbering.
        return 2 + 
            ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Replaces the field represented by
     * <code>fieldNumber</code> with the value from the
     * <code>StateManager</code>.
     */
    @Override
    public void pcReplaceField (int fieldNumber) {
        // Field numbers run across the whole hierarchy. For example, with 7 inherited fields,
        // number 7 gives nominal 0 (Source), 8 gives 1 (Target), and 3 is negative here and goes
        // to the superclass.
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcReplaceField (fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            Source = (Sensor) pcStateManager.replaceObjectField (this, fieldNumber);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField (this, fieldNumber);
            return;
        }
        // Any number past this class's two fields is rejected.
        throw new IllegalArgumentException ();
    }

    @Override
    public void pcReplaceFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcReplaceField (fieldNumbers[i]);
    }

    @Override
    public void pcProvideField(int fieldNumber) {
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcProvideField (fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            // Passes the current value to the StateManager directly, without calling
            // accessingField.
            pcStateManager.providedObjectField(this, fieldNumber, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, fieldNumber, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcProvideField(fieldNumbers[i]);
    }

    protected void pcCopyField (Sensor_appliesTo_System source,
        int fieldNumber) {
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcCopyField (source, fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            // Copies the reference only; both instances then point at the same Sensor.
            Source = source.Source;
            return;
        case 1:
            Target = source.Target;
            return;
        }
        throw new IllegalArgumentException ();
    }

    @Override
    public void pcCopyFields (Object fromObject, int [] fieldNumbers) {
        Sensor_appliesTo_System fromManyToManyRelationshipEntity = (Sensor_appliesTo_System)fromObject;
        // Copying is allowed only between instances managed by the same StateManager, and that
        // manager must exist. Two unmanaged instances fail the second check.
        if (fromManyToManyRelationshipEntity.pcStateManager != pcStateManager)
            throw new IllegalArgumentException ();
        if (pcStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fieldNumbers.length; i++)
            pcCopyField (fromManyToManyRelationshipEntity, fieldNumbers[i]);
    }

    private static final Sensor pcGetSource (Sensor_appliesTo_System base) {
        // An instance with no StateManager reads the raw field, which may still be null if it was
        // never set.
        if (base.pcStateManager == null)
            return base.Source;
        // Reporting the access first gives the StateManager a chance to load the lazily fetched
        // Sensor before it is returned.
        base.pcStateManager.accessingField (pcInheritedFieldCount + 0);
        return base.Source;
    }

    private static final void pcSetSource (Sensor_appliesTo_System base, Sensor val) {
        if (base.pcStateManager == null) {
            base.Source = val;
            return;
        }
        // When a StateManager is attached, the field is not assigned here. The assignment is left
        // to the manager, which receives both the old and the new value.
        base.pcStateManager.settingObjectField (base,
            pcInheritedFieldCount + 0, base.Source, val, 0);
    }

    private static final com.ibm.usmi.datamodel.system.System pcGetTarget (Sensor_appliesTo_System base) {
        if (base.pcStateManager == null)
            return base.Target;
        // Index 1 matches Target's position in pcFieldNames.
        base.pcStateManager.accessingField (pcInheritedFieldCount + 1);
        return base.Target;
    }

    private static final void pcSetTarget (Sensor_appliesTo_System base, com.ibm.usmi.datamodel.system.System val) {
        if (base.pcStateManager == null) {
            base.Target = val;
            return;
        }
        base.pcStateManager.settingObjectField (base,
            pcInheritedFieldCount + 1, base.Target, val, 0);
    }

    
    /* fields for persistence capable support */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    /**
     * The order here defines the nominal indexes 0 and 1 that every switch above uses.
     */
    private static String[] pcFieldNames = new String[] {
        "Source",
        "Target"
    };
    /**
     * Types are looked up by name through classForName, so a missing class raises
     * NoClassDefFoundError while the class initializes.
     */
    private static Class[] pcFieldTypes = new Class[] {
        classForName ("com.ibm.usmi.datamodel.device.Sensor"),
        classForName ("com.ibm.usmi.datamodel.system.System")
    };
    /**
     * Holds one flag per field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags = new byte[] {
        5,
        5
    };
    private static Class pcPCSuperclass = classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

    static {
        // Placed after the metadata arrays because static initializers run in order; registering
        // any earlier would pass null arrays. The sample instance is built with the constructor,
        // so it already carries the type properties.
        PCRegistry.register (classForName ("com.ibm.usmi.datamodel.device.Sensor_appliesTo_System"),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "Sensor_appliesTo_System", new Sensor_appliesTo_System ());
    }
 
}
