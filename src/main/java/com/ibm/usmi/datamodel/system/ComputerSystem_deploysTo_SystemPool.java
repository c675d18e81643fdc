/*
 * Models a persistent deploysTo link from a ComputerSystem to a SystemPool as a JPA entity in
 * table SM_CS_DEPLOYSTO_SYS_POOL, built on ManyToManyRelationshipEntity. The two ends are reached
 * through getSource/getTarget and setSource/setTarget, or through the case-insensitive property
 * names Source and Target, which getProperty and setProperty route to those accessors. Setting an
 * end also copies its OID into the inherited source or target id. All access to the two reference
 * fields goes through static pcGet/pcSet helpers that involve an attached OpenJPA StateManager
 * when present. The StateManager moves field values in and out through the pcReplace, pcProvide
 * and pcCopy methods by absolute index, and lower indexes go to the superclass.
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

@Copyright(value =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")

@Entity
@Table(name="SM_CS_DEPLOYSTO_SYS_POOL")
public class ComputerSystem_deploysTo_SystemPool extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * The constructor stores these two values in the inherited ObjectType and Classname
	 * properties.
	 */
	public static final String OBJECT_TYPE = "ComputerSystem_deploysTo_SystemPool"; //$NON-NLS-1$
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ComputerSystem_deploysTo_SystemPool"; //$NON-NLS-1$
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Filled once by the static block with the superclass's names only. Source and Target are not
	 * in it, so getPropertyNames does not list them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * The relationship type is fixed by the final getRelationshipType. The constructor writes
	 * SOURCE_TYPE and TARGET_TYPE into the SourceType and TargetType properties.
	 */
	public static final String RELATIONSHIP_TYPE = "deploysTo"; //$NON-NLS-1$
	public static final String SOURCE_TYPE = "ComputerSystem"; //$NON-NLS-1$
	public static final String TARGET_TYPE = "SystemPool"; //$NON-NLS-1$

	static {
		// The names are copied into a new list before wrapping, so later changes to the
		// superclass's list are not seen here.
		List<String> names = new ArrayList<String>();
		names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
	}

	// ------------------------------------------------------------------------
	// * Constructors.
	// ------------------------------------------------------------------------
	public ComputerSystem_deploysTo_SystemPool() {
		super();
		// These calls go straight to the superclass, so this class's setProperty override is not
		// involved in setting the four type labels.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	// ------------------------------------------------------------------------
	// * Methods for implementing IEntity.
	// ------------------------------------------------------------------------
	public Object getProperty(String name) {
		// Names match case-insensitively, so "SOURCE" returns the ComputerSystem end and "target"
		// the SystemPool end. Any other name falls through to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) return this.getSource();
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) return this.getTarget();
		return super.getProperty(name);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String name, Object value) {
		// Source must be a ComputerSystem and Target a SystemPool, or the cast fails. The pair
		// is passed on to the superclass as well.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) this.setSource((ComputerSystem) value);
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) this.setTarget((SystemPool) value);
		super.setProperty(name, value);
	}

	// ------------------------------------------------------------------------
	// * Relationship methods.
	// ------------------------------------------------------------------------
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	// ------------------------------------------------------------------------
	// * Methods for managing properties.
	// ------------------------------------------------------------------------
	public List<String> getPropertyNames() {
		// Each call returns a new ArrayList, so a caller's changes do not reach the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list rather than a copy, so adding to it throws
	 * UnsupportedOperationException.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	// ------------------------------------------------------------------------
	// * Miscellaneous getter/setter methods.
	// ------------------------------------------------------------------------

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private ComputerSystem Source;

	/**
	 * Both references load lazily and join on SOURCEID and TARGETID against the referenced OID.
	 * Unlike Source, Target is indexed. Slot 0 is Source and slot 1 is Target throughout the
	 * switch statements below.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	private @Index SystemPool Target;

	/**
	 * Goes through pcGetSource, so an attached StateManager can load the lazy ComputerSystem
	 * before it is returned.
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * The reference is stored before the OID is read. A null OID leaves the inherited source id
	 * unchanged.
	 */
	public void setSource(IEntity Source) {
		pcSetSource(this, (ComputerSystem) Source);
		// The OID property must be a Long or null. With any other type the cast throws after
		// pcSetSource has already stored the reference.
		Long phid = Source == null ? null : (Long) Source.getProperty("OID");
		if (phid != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, phid);
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Without an OID, the inherited target id keeps its previous value.
	 */
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (SystemPool) Target);
		// The same Long rule applies to the SystemPool end's OID.
		Long phid = Target == null ? null : (Long) Target.getProperty("OID");
		if (phid != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, phid);
		}
	}

	// ------------------------------------------------------------------------
	// * Standard methods.
	// ------------------------------------------------------------------------
	public String toString() {
		// The text is exactly the superclass's toString, with nothing added.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

	// ------------------------------------------------------------------------
	// * Persistence Capable implementation.
	// ------------------------------------------------------------------------

    static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    /**
     * These static fields cache Class objects. Each ternary below calls class$ only while its
     * field is still null.
     */
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$Lcom$ibm$usmi$datamodel$system$SystemPool;
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_SystemPool;

    /**
     * Absolute indexes of this class's fields start at this count. With a count of 4, Source is
     * index 4 and Target index 5, and indexes 0 to 3 go to the superclass.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * Positions in this array are the local slots used by every switch below, and pcFieldTypes
     * must list the types in the same order.
     */
    private static String[] pcFieldNames = {"Source", // ComputerSystem_deploysTo_SystemPool.Source                          0
                                            "Target" }; // ComputerSystem_deploysTo_SystemPool.Target                          1

    /**
     * The type order is ComputerSystem, then SystemPool, matching Source and Target in
     * pcFieldNames.
     */
    private static Class[] pcFieldTypes = {class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null?
                                            class$Lcom$ibm$usmi$datamodel$system$ComputerSystem:
                                            (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")), // Source
                                           class$Lcom$ibm$usmi$datamodel$system$SystemPool != null?
                                            class$Lcom$ibm$usmi$datamodel$system$SystemPool:
                                            (class$Lcom$ibm$usmi$datamodel$system$SystemPool = class$("com.ibm.usmi.datamodel.system.SystemPool")) };

    private static byte[] pcFieldFlags = { 0x05,0x05, };

    private static Class pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null?
                                                               class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity:
                                                               (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    static {
            // Static initialisers run in textual order, so this block runs only after the arrays
            // above are set. It registers them together with a new instance built by the public
            // constructor.
            PCRegistry.register(class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_SystemPool != null?
                                class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_SystemPool:
                                (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_SystemPool = class$("com.ibm.usmi.datamodel.system.ComputerSystem_deploysTo_SystemPool")),
                                pcFieldNames,
                                pcFieldTypes,
                                pcFieldFlags,
                                pcPCSuperclass,
                                "ComputerSystem_deploysTo_SystemPool",
                                new ComputerSystem_deploysTo_SystemPool());
    };

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, carrying only the original
     * message.
     */
    static Class class$(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The superclass's fields are cleared first, then both references are assigned null directly,
     * with no StateManager involved.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * The new instance is cleared before sm is attached, so the clearing is not reported to it.
     * Key fields are then copied from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ComputerSystem_deploysTo_SystemPool entity = new ComputerSystem_deploysTo_SystemPool();
        if(clear)
            entity.pcClearFields();
        entity.pcStateManager = sm;
        entity.pcCopyKeyFieldsFromObjectId(oid);
        return entity;
    }

    /**
     * Identical to the overload above except that no key fields are copied from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ComputerSystem_deploysTo_SystemPool entity = new ComputerSystem_deploysTo_SystemPool();
        if(clear)
            entity.pcClearFields();
        entity.pcStateManager = sm;
        return entity;
    }

    /**
     * The two local fields are added on top of the superclass's managed count.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
    // A negative offset means the index belongs to the superclass, so the call is handed up
    // unchanged.
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch(offset) {
        case 0: // Source
            Source = (ComputerSystem) pcStateManager.replaceObjectField(this, index);
            return;

        case 1: // Target
            // The value from the StateManager is cast to SystemPool, so any other type makes the
            // cast throw.
            Target = (SystemPool) pcStateManager.replaceObjectField(this, index);
            return;

        default:
            // Any offset of 2 or more is outside this class's fields and is rejected.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Calls pcReplaceField once per index in the given order.
     */
    public void pcReplaceFields(int indexes[]) {
        for(int i = 0; i < indexes.length; i++)
            pcReplaceField(indexes[i]);

    }

    /**
     * Sends the current Source or Target value to the StateManager, routing by offset the same way
     * as pcReplaceField.
     */
    public void pcProvideField(int index) {
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcProvideField(index);
            return;
        }
        switch(offset) {
        case 0: // Source
            pcStateManager.providedObjectField(this, index, Source);
            return;

        case 1: // Target
            pcStateManager.providedObjectField(this, index, Target);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int indexes[]) {
        for(int i = 0; i < indexes.length; i++)
            pcProvideField(indexes[i]);

    }

    /**
     * Copies the field straight from the other instance, without notifying the StateManager.
     */
    protected void pcCopyField(ComputerSystem_deploysTo_SystemPool entity, int index) {
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcCopyField(entity, index);
            return;
        }
        switch(offset) {
        case 0: // Source
            Source = entity.Source;
            return;

        case 1: // Target
            Target = entity.Target;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object other, int indexes[]) {
        ComputerSystem_deploysTo_SystemPool entity = (ComputerSystem_deploysTo_SystemPool)other;
        // The other instance must have the same StateManager, and it must not be null. A different
        // class fails at the cast above.
        if(entity.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < indexes.length; i++)
            pcCopyField(entity, indexes[i]);

    }

    private static final ComputerSystem pcGetSource(ComputerSystem_deploysTo_SystemPool entity) {
        // Without a StateManager the field is read directly. Otherwise accessingField comes first
        // so the lazy reference can be loaded.
        if(entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    private static final void pcSetSource(ComputerSystem_deploysTo_SystemPool entity, ComputerSystem value) {
        if(entity.pcStateManager == null)
            entity.Source = value;
        else
        {
            // When a StateManager is attached, the field is not written here. settingObjectField
            // gets the old and new values and is left to update it.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, value, 0);
            return;
        }
    }

    private static final SystemPool pcGetTarget(ComputerSystem_deploysTo_SystemPool entity) {
        if(entity.pcStateManager == null)
            return entity.Target;
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(ComputerSystem_deploysTo_SystemPool entity, SystemPool value) {
        if(entity.pcStateManager == null)
            entity.Target = value;
        else
        {
            // As with Source, the new SystemPool reaches the field through the StateManager, not
            // by direct assignment.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, value, 0);
            return;
        }
    }
}
