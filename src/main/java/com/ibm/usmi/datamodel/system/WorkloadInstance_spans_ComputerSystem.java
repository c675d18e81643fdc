/*
 * Persists a many-to-many link that records a WorkloadInstance spanning a ComputerSystem, as a JPA
 * entity whose Source and Target are lazily loaded many-to-one references keyed by the SOURCEID
 * and TARGETID columns. The constructor stamps the object, class, source and target type names
 * into the generic property store. getProperty and setProperty route the Source and Target names
 * to the typed accessors and pass every other name to the superclass. Those accessors, and the
 * OpenJPA field methods below, go through the static pcGet and pcSet helpers, which touch the
 * field directly when no state manager is attached and otherwise involve the manager. Field
 * indexes are offset by the number of fields the superclass manages, and the last static block
 * registers this metadata with OpenJPA once class loading has built it.
 */
package com.ibm.usmi.datamodel.system;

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

@Copyright("\n"
		+ "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n"
		+ "\n"
		+ "\n"
		+ "")
@Entity
@Table(name = "SM_WrkldInst_spans_CS")
public class WorkloadInstance_spans_ComputerSystem extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	public final static String OBJECT_TYPE = "WorkloadInstance_spans_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.WorkloadInstance_spans_ComputerSystem";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds the same names as the superclass's static list, copied once in the static block below
	 * and wrapped unmodifiable so callers of getStaticPropertyNames cannot change it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public final static String RELATIONSHIP_TYPE = "spans";
	public final static String SOURCE_TYPE = "WorkloadInstance";
	public final static String TARGET_TYPE = "ComputerSystem";

	public WorkloadInstance_spans_ComputerSystem() {
		super();

		// These calls go through super.setProperty so the override here, with its Source and
		// Target checks, is bypassed during construction.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so "source" or "TARGET" also return the typed
		// references, read through the accessors so a state manager can load them first.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}

		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object objValue) {
		// A Source or Target value is first applied through the typed setter, which casts it and
		// may update the id column, and is then also passed to the superclass; a value of the
		// wrong type fails with ClassCastException before the superclass sees it.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			this.setSource((WorkloadInstance) objValue);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			this.setTarget((ComputerSystem) objValue);
		}

		super.setProperty(propertyName, objValue);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy on each call so callers may change the list without touching the
		// shared unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	static protected List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Joins SOURCEID to the referenced row's OID; because it is fetched lazily, reads go through
	 * pcGetSource rather than the field.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private WorkloadInstance Source;

	/**
	 * Unlike Source, the TARGETID mapping also carries an index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private ComputerSystem Target;

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity Source) {
		// Throws ClassCastException for any entity that is not a WorkloadInstance.
		pcSetSource(this, (WorkloadInstance) Source);

		// The source id is updated only when the entity has a non-null OID, read as a Long;
		// setting null, or an entity with no OID yet, changes the reference but leaves the
		// previously stored id as it was.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
		}
	}

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity Target) {
		// Throws ClassCastException for any entity that is not a ComputerSystem.
		pcSetTarget(this, (ComputerSystem) Target);

		// Same rule as in setSource: a null target or a missing OID leaves the stored target id
		// unchanged.
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
		}
	}

	@Override
	public String toString() {
		// Adds nothing to the superclass text; Source and Target are not printed.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		return sb.toString();
	}

    // lazily resolved class references used by the generated code
    static Class classManyToManyRelationshipEntity;
    static Class classWorkloadInstance;
    static Class classComputerSystem;
    static Class classWorkloadInstanceSpansComputerSystem;

    /**
     * Offset of this class's fields in the state manager's numbering: with, say, 10 inherited
     * fields, index 10 is Source and 11 is Target.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount () ;

    /**
     * The order here defines the local indexes 0 and 1 used by every switch below and must match
     * pcFieldTypes and pcFieldFlags.
     */
    private static String[] pcFieldNames =
        new String[] {
            "Source", "Target"
        };

    /**
     * The cached Class fields are still null during class initialization, so each type is loaded
     * by name here and cached for later use.
     */
    private static Class [] pcFieldTypes =
        new Class []
        {
            classWorkloadInstance != null ? classWorkloadInstance
                : (classWorkloadInstance = loadClass("com.ibm.usmi.datamodel.system.WorkloadInstance")),
            classComputerSystem != null ? classComputerSystem
                : (classComputerSystem = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"))
        } ;

    private static byte[] pcFieldFlags =
        new byte[]
        {
            5,5
        } ;

    private static Class pcPCSuperclass = classManyToManyRelationshipEntity != null ? classManyToManyRelationshipEntity
        : (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) ;

    @Override
	public int pcGetEnhancementContractVersion() { return 2; }

//pcClearFields
    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then the two references are set to null.
        super.pcClearFields();
        Source = null;
        Target = null;
    }


//pcNewInstance

    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear)
    {
        // The constructor has already set the type properties; clearing, when asked, runs before
        // the state manager is attached, so the nulls are written directly.
        WorkloadInstance_spans_ComputerSystem result = new WorkloadInstance_spans_ComputerSystem();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Fills the key fields from the given object id; the other overload leaves them as the
        // constructor set them.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear)
    {
        WorkloadInstance_spans_ComputerSystem result = new WorkloadInstance_spans_ComputerSystem();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }


//pcGetManagedFieldCount
    protected static int pcGetManagedFieldCount() {
        // Two own fields plus the inherited count; a subclass would use this total as its own
        // offset.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount () ;
    }


//pcReplaceField

    @Override
	public void pcReplaceField(int index) {
		// Indexes below the offset belong to the superclass: with 10 inherited, 9 goes to super,
		// 10 replaces Source, 11 replaces Target, and 12 or more throws IllegalArgumentException.
		int adjustedIndex = index - pcInheritedFieldCount;

		if (adjustedIndex < 0)  {
			super.pcReplaceField(index);
			return;
		}

		switch(adjustedIndex)
        {
            case 0:
                // The state manager supplies the new value; the cast fails if it is not the mapped
                // type.
                this.Source = (WorkloadInstance) pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                this.Target = (ComputerSystem) pcStateManager.replaceObjectField(this, index);
                break;
            default:
                throw new IllegalArgumentException () ;
        }
    }

    @Override
	public void pcReplaceFields(int[] indices)
    {
        // Each index is handled in turn, so an invalid index throws after the earlier ones have
        // already been applied.
        for (int i = 0; i < indices.length; i++)
        {
            pcReplaceField(indices[i]);
        }
    }

    @Override
	public void pcProvideField(int index)
    {
		int adjustedIndex = index - pcInheritedFieldCount;

		if (adjustedIndex < 0)  {
			super.pcProvideField(index);
			return;
		}

        switch(adjustedIndex)
        {
            case 0:
                // Hands the current value to the state manager without an accessingField call, so
                // no load is triggered.
                pcStateManager.providedObjectField(this, index, this.Source);
                break;
            case 1:
                pcStateManager.providedObjectField(this, index, this.Target);
                break;
            default:
                throw new IllegalArgumentException () ;
        }
    }

    @Override
	public void pcProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(WorkloadInstance_spans_ComputerSystem other, int index)
    {
		int adjustedIndex = index - pcInheritedFieldCount;

		if (adjustedIndex < 0)  {
			super.pcCopyField(other, index);
			return;
		}


        switch(adjustedIndex)
        {
            case 0:
                // Copies the reference itself, so both instances then point at the same related
                // entity.
                this.Source = other.Source;
                break;
            case 1:
                this.Target = other.Target;
                break;
            default:
                throw new IllegalArgumentException () ;
        }
    }

    @Override
	public void pcCopyFields(Object other, int[] indices)
    {
        WorkloadInstance_spans_ComputerSystem o = (WorkloadInstance_spans_ComputerSystem) other;
        // Both instances must share one state manager; differing managers throw
        // IllegalArgumentException, and if both are null this test passes but the next throws
        // IllegalStateException.
        if (o.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException () ;
        }
        if (this.pcStateManager == null)
        {
            throw new IllegalStateException () ;
        }
        for (int i = 0; i < indices.length; i++)
        {
            pcCopyField(o, indices[i]);
        }
    }

//pcGetSource
    private static final WorkloadInstance pcGetSource
        (WorkloadInstance_spans_ComputerSystem instance)
    {
        // With no state manager attached, the field is read directly.
        if (instance.pcStateManager == null)
        {
            return instance.Source;
        }
        // Notifies the state manager before the read, which lets it load the lazily fetched
        // reference.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.Source;
    }

//pcSetSource
    private static final void pcSetSource
        (WorkloadInstance_spans_ComputerSystem instance, WorkloadInstance _source)
    {
        if (instance.pcStateManager == null)
        {
			instance.Source = _source;
        }
        else
        {
			// The field is not assigned here; the field index and the old and new values go to the
			// state manager instead.
			instance.pcStateManager.settingObjectField(instance,
                                                  pcInheritedFieldCount + 0,
                                                  instance.Source, _source, 0);
        }
    }

//pcGetTarget
    private static final ComputerSystem pcGetTarget
        (WorkloadInstance_spans_ComputerSystem instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Target;
        }
        // Same pattern as pcGetSource, using local index 1.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.Target;
    }

//pcSetTarget
    private static final void pcSetTarget
        (WorkloadInstance_spans_ComputerSystem instance, ComputerSystem _target)
    {
        if (instance.pcStateManager == null)
        {
			instance.Target = _target;
        }
        else
        {
			// As in pcSetSource, the state manager receives the old and new Target values rather
			// than the field being written here.
			instance.pcStateManager.settingObjectField(instance,
                                                  pcInheritedFieldCount + 1,
                                                  instance.Target, _target, 0);
        }
    }


//class lookup helper

    static Class loadClass (String name)
    {
        try
        {
            // Class.forName also initializes the named class; the checked ClassNotFoundException
            // becomes NoClassDefFoundError so the helper can be used inside static field
            // initializers.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

//static block

    static
    {
        // Must follow the field arrays and superclass reference above, because static initializers
        // run in text order and those would otherwise still be null; registration also builds a
        // template instance through the no-argument constructor.
        PCRegistry.register(
                classWorkloadInstanceSpansComputerSystem != null ? classWorkloadInstanceSpansComputerSystem
                    : (classWorkloadInstanceSpansComputerSystem = loadClass("com.ibm.usmi.datamodel.system.WorkloadInstance_spans_ComputerSystem")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "WorkloadInstance_spans_ComputerSystem", new WorkloadInstance_spans_ComputerSystem ());}

}
