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

/**
 * The Class SystemPool_federates_ComputerSystem provides the entity class for System Pool Federates Computer System
 * relationship.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_SYS_POOL_CS_FEDS")
public class SystemPool_federates_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /** The Constant CLASSNAME. */
    public static final String  CLASSNAME    =
                                                 "com.ibm.usmi.datamodel.system.SystemPool_federates_ComputerSystem";

    /** The Constant OBJECT_TYPE. */
    public static final String  OBJECT_TYPE  = "SystemPool_federates_ComputerSystem";

    /** The Constant ATTRNAME_SOURCE. */
    public static final String  ATTRNAME_SOURCE  = "Source";

    /** The Constant ATTRNAME_TARGET. */
    public static final String  ATTRNAME_TARGET  = "Target";

    // Relationship Type
    public static final String  RELATIONSHIP_TYPE = "federates";

    // Source, Target Types of the property
    public static final String  SOURCE_TYPE = "SystemPool";

    public static final String  TARGET_TYPE = "ComputerSystem";

    /**
     * Instantiates a new system pool federates computer system entity.
     */
    public SystemPool_federates_ComputerSystem()
    {
        // These go through super.setProperty, so the Source/Target handling in this class is
        // skipped. This also runs during class initialization for the instance handed to
        // PCRegistry.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /** The Constant PROPERTY_NAME_LIST. */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> nameList = new ArrayList<String>();
        // This copies the superclass names only. Source and Target are not listed, although
        // getProperty resolves them.
        nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
    }

    /**
     * Gets the property.
     * 
     * @param propertyName the property name
     * 
     * @return the property
     */
    @Override
    public Object getProperty(String propertyName)
    {
        Object propVal = null;

        // The comparison ignores case, and a null name throws NullPointerException. Unmatched
        // names go to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            propVal = this.getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            propVal = this.getTarget();
        }
        else
        {
            propVal = super.getProperty(propertyName);
        }

        return propVal;
    }

    @Override
    public String getPropertyString(String propertyName)
    {
        // Every name goes to the superclass, including Source and Target.
        return super.getPropertyString(propertyName);
    }

 
    /**
     * Sets the property.
     * 
     * @param propertyName the property name
     * @param propertyValue the property value
     */

    @Override
    public void setProperty(String propertyName, Object propertyValue)
    {
    	// Both checks run, and super.setProperty still runs afterwards for every name. A value of
    	// the wrong type throws ClassCastException first.
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
        	this.setSource((SystemPool)propertyValue); 
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
        	this.setTarget((ComputerSystem)propertyValue); 
        }
    	super.setProperty(propertyName, propertyValue);
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
     */
    @Override
    public final String getRelationshipType() {
    	return RELATIONSHIP_TYPE;
    }
    
    @Override
    public List<String> getPropertyNames()
    {
        // A new copy is returned per call, so changes by callers never reach the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Gets the static property names.
     * 
     * @return the static property names
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /** The source. */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SystemPool Source;

    @Override
    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source)
    {
        // The relation field is assigned before the OID lookup.
        pcSetSource(this, (SystemPool)Source);
        Long sourceKey = Source == null ? null : (Long)Source.getProperty("OID");
        // An entity with no OID yet leaves the previous sourceId.
        if (sourceKey!=null) {
        	ManyToManyRelationshipEntity.pcSetsourceId(this, sourceKey);
        }
    }

    /** The target. */
    @ManyToOne(fetch=FetchType.LAZY)
    @Index
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    private ComputerSystem Target;

    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target)
    {
        // The cast comes first, so a non-ComputerSystem argument changes nothing.
        pcSetTarget(this, (ComputerSystem)Target);
        // update the relation foreign key stuff
        Long targetKey = Target == null ? null : (Long)Target.getProperty("OID");
        if (targetKey!=null) {
        	ManyToManyRelationshipEntity.pcSettargetId(this, targetKey);
        }
    }

    /**
     * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#toString()
     */
    @Override
    public String toString()
    {
        StringBuffer s = new StringBuffer();
        s.append(super.toString());
        return s.toString();
    }
    /** The pc inherited field count. */
	private static int pcInheritedFieldCount;
	/** The pc field names. */
	private static String pcFieldNames[];
	/** The pc field types. */
	private static Class<?> pcFieldTypes[];
	/** The pc field flags. */
	private static byte pcFieldFlags[];
	/** The pc superclass. */
	private static Class<?> pcSuperclass;

	/**
	 * Gets the pc enhancement contract version.
	 * 
	 * @return the pc enhancement contract version
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/** The class. */
	private static Class _class;

	/**
	 * Load class.
	 * 
	 * @param className
	 *            the class name
	 * 
	 * @return the class
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This is an Error, so it leaves the static block as is and class initialization
			// fails.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Pc clear fields.
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcClearFields()
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	/**
	 * Pc new instance.
	 * 
	 * @param stateManager
	 *            the state manager
	 * @param oid
	 *            the oid
	 * @param dflt
	 *            the dflt
	 * 
	 * @return the persistence capable
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager,
	 *      java.lang.Object, boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager,
			Object oid, boolean dflt) {
		SystemPool_federates_ComputerSystem result = new SystemPool_federates_ComputerSystem();
		// When dflt is set, the relation fields are cleared before the state manager is attached,
		// so the clear does not go through it.
		if (dflt)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Pc new instance.
	 * 
	 * @param stateManager
	 *            the state manager
	 * @param dflt
	 *            the dflt
	 * 
	 * @return the persistence capable
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcNewInstance(org.apache.openjpa.enhance.StateManager,
	 *      boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager,
			boolean dflt) {
		SystemPool_federates_ComputerSystem result = new SystemPool_federates_ComputerSystem();
		if (dflt)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}

	/**
	 * Pc get managed field count.
	 * 
	 * @return the int
	 */
	static protected int pcGetManagedFieldCount() {
		// With 5 superclass fields this returns 7; Source and Target take the last two absolute
		// indexes.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Pc replace field.
	 * 
	 * @param index
	 *            the index
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceField(int)
	 */
	@Override
	public void pcReplaceField(int index) {
		// This converts to a local index. Negative values belong to the superclass, which gets
		// back the original absolute index.
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcReplaceField(index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			this.Source = (SystemPool) this.pcStateManager.replaceObjectField(
					this, index + pcInheritedFieldCount);
			return;
		case 1:
			this.Target = (ComputerSystem) this.pcStateManager
					.replaceObjectField(this, index + pcInheritedFieldCount);
			return;
		}
		// Any local index other than 0 or 1 is rejected.
		throw new IllegalArgumentException();
	}

	/**
	 * Pc replace fields.
	 * 
	 * @param indexes
	 *            the indexes
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcReplaceFields(int[])
	 */
	@Override
	public void pcReplaceFields(int indexes[]) {
		// An invalid entry throws after earlier entries were already processed.
		for (int i = 0; i < indexes.length; i++)
			pcReplaceField(indexes[i]);
	}

	/**
	 * Pc provide field.
	 * 
	 * @param fieldIndex
	 *            the field index
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideField(int)
	 */
	@Override
	public void pcProvideField(int fieldIndex) {
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0) {
			super.pcProvideField(fieldIndex + pcInheritedFieldCount);
			return;
		}
		switch (fieldIndex) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex
					+ pcInheritedFieldCount, this.Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex
					+ pcInheritedFieldCount, this.Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Pc provide fields.
	 * 
	 * @param indexes
	 *            the indexes
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcProvideFields(int[])
	 */
	@Override
	public void pcProvideFields(int indexes[]) {
		for (int i = 0; i < indexes.length; i++)
			pcProvideField(indexes[i]);
	}

	/**
	 * Pc copy field.
	 * 
	 * @param other
	 *            the other
	 * @param index
	 *            the index
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcCopyField(com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity,
	 *      int)
	 */
	protected void pcCopyField(SystemPool_federates_ComputerSystem other,
			int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcCopyField(other, index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			// This is a plain reference copy that bypasses the state manager.
			this.Source = other.Source;
			return;
		case 1:
			this.Target = other.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Pc copy fields.
	 * 
	 * @param fromObject
	 *            the from object
	 * @param indexes
	 *            the indexes
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#pcCopyFields(java.lang.Object,
	 *      int[])
	 */
	@Override
	public void pcCopyFields(Object fromObject, int indexes[]) {
		SystemPool_federates_ComputerSystem sm = (SystemPool_federates_ComputerSystem) fromObject;
		// A differing state manager throws IllegalArgumentException. If both are null, the second
		// check throws IllegalStateException.
		if (sm.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(sm, indexes[i]);
		}
	}

	/**
	 * Pc get source.
	 * 
	 * @param sm
	 *            the sm
	 * 
	 * @return the system pool
	 */
	private static final SystemPool pcGetSource(
			SystemPool_federates_ComputerSystem sm) {
		// A managed instance calls accessingField before the read, so the lazy relation can be
		// fetched.
		if (sm.pcStateManager == null)
			return sm.Source;
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return sm.Source;
	}

	/**
	 * Pc set source.
	 * 
	 * @param sm
	 *            the sm
	 * @param param
	 *            the param
	 */
	private static final void pcSetSource(
			SystemPool_federates_ComputerSystem sm, SystemPool param) {
		if (sm.pcStateManager == null) {
			sm.Source = param;
			return;
		}
		// The state manager gets the old and new values. The field is not written here.
		sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 0,
				sm.Source, param, 0);
	}

	/**
	 * Pc get target.
	 * 
	 * @param sm
	 *            the sm
	 * 
	 * @return the computer system
	 */
	private static final ComputerSystem pcGetTarget(
			SystemPool_federates_ComputerSystem sm) {
		if (sm.pcStateManager == null)
			return sm.Target;
		// Offset 1 must stay aligned with case 1 and with "Target" in pcFieldNames.
		sm.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return sm.Target;
	}

	/**
	 * Pc set target.
	 * 
	 * @param sm
	 *            the sm
	 * @param param
	 *            the param
	 */
	private static final void pcSetTarget(
			SystemPool_federates_ComputerSystem sm, ComputerSystem param) {
		if (sm.pcStateManager == null) {
			sm.Target = param;
			return;
		}
		sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 1,
				sm.Target, param, 0);
	}

	static Class class$com$ibm$usmi$datamodel$system$SystemPool;
	static Class class$com$ibm$usmi$datamodel$system$ComputerSystem;
	static Class class$com$ibm$usmi$datamodel$system$SystemPool_federates_ComputerSystem;
	static {
		// All absolute indexes depend on this count, so it is set before registration.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
				.pcGetManagedFieldCount();
		pcSuperclass = _class != null ? _class
				: (_class = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// The order here defines the local indexes used by the switch cases and pcFieldTypes.
		pcFieldNames = (new String[] { "Source", "Target" });
		pcFieldTypes = (new Class[] {
				(class$com$ibm$usmi$datamodel$system$SystemPool != null ? class$com$ibm$usmi$datamodel$system$SystemPool
						: (class$com$ibm$usmi$datamodel$system$SystemPool = loadClass("com.ibm.usmi.datamodel.system.SystemPool"))),
				(class$com$ibm$usmi$datamodel$system$ComputerSystem != null ? class$com$ibm$usmi$datamodel$system$ComputerSystem
						: (class$com$ibm$usmi$datamodel$system$ComputerSystem = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"))) });
		pcFieldFlags = (new byte[] { 5, 5 });
		// This runs after all arrays are set, and it constructs one instance during class
		// initialization.
		PCRegistry
				.register(
						(class$com$ibm$usmi$datamodel$system$SystemPool_federates_ComputerSystem != null ? class$com$ibm$usmi$datamodel$system$SystemPool_federates_ComputerSystem
								: (class$com$ibm$usmi$datamodel$system$SystemPool_federates_ComputerSystem = loadClass("com.ibm.usmi.datamodel.system.SystemPool_federates_ComputerSystem"))),
						pcFieldNames, pcFieldTypes, pcFieldFlags, pcSuperclass,
						"SystemPool_federates_ComputerSystem",
						new SystemPool_federates_ComputerSystem());
	}
}
