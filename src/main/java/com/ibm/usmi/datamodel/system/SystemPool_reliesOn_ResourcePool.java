package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.virtual.ResourcePool;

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
 * Defines the relationship between a System Pool and a Resource Pool.
 */
@SuppressWarnings("rawtypes") 
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Entity
@Table(name = "SM_SYS_POOL_RELIESON_RES_POOL")
@Experimental
public class SystemPool_reliesOn_ResourcePool extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SystemPool_reliesOn_ResourcePool";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool_reliesOn_ResourcePool";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> tempNames = new ArrayList<String>();
		// The list holds only the inherited names. Source and Target are not added, although
		// getProperty and setProperty accept them.
		tempNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempNames);
	}

	public static final String RELATIONSHIP_TYPE = "reliesOn";
    public static final String SOURCE_TYPE = "SystemPool";
    public static final String TARGET_TYPE = "ResourcePool";
	
	public SystemPool_reliesOn_ResourcePool() {
		// Calling super skips the Source and Target interception in this class's setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE); // "SystemPool_reliesOn_ResourcePool"
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Returns the value of the named property from this entity.
	 * 
	 * This override intercepts requests for the property names 'Source' and
	 * 'Target' in order to return the referenced component objects.
	 * 
	 * @param name
	 *            String name of the property to retrieve value for. Property
	 *            names are case insensitive.
	 * @return Object value of the property or null or undefined in the object.
	 */
	@Override
	public Object getProperty(final String name) {

		// Matching is case-insensitive, so "source" also returns the referenced pool. A null name
		// throws NullPointerException.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return this.getSource();
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return this.getTarget();
		}
		return super.getProperty(name);
	}

	/**
	 * Returns the value of the named property from this entity as a String.
	 * <p>
	 * This override delegates the lookups to super.getPropertyString(String).
	 * 
	 * @param propertyName
	 *            String name of the property to retrieve value for.
	 * @return String value of the property.
	 */
	@Override
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Sets the value of the named property.
	 * <p>
	 * This override intercepts calls to set the Source and Target objects and
	 * routes them through setSource(IEntity) and setTarget(IEntity) before
	 * passing the value on to super.setProperty(name, value).
	 */
	@Override
	public void setProperty(final String name, final Object value) {
		// Matching is case-insensitive. The value is stored through setSource or setTarget and
		// then also passed to the superclass. A value of the wrong type throws ClassCastException
		// before either happens.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((SystemPool) value);
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((ResourcePool) value);
		}
		super.setProperty(name, value);
	}

	/**
	 * Being final, every subclass reports "reliesOn".
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	// override getPropertyNames
	@Override
	public List<String> getPropertyNames() {
		// Next call is on a static "non-virtual" method
		return new ArrayList<String>(getStaticPropertyNames());
	}

	/**
	 * Returns the shared unmodifiable list; getPropertyNames hands out a mutable copy instead.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getSource()
	 * Returns the referenced component 'Source'.
	 */
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * Sets the referenced component 'Source' and, if it has an OID, the
	 * source id.
	 */
	@Override
	public void setSource(IEntity Source) {
		pcSetSource(this, (SystemPool) Source);
		// A pool whose OID is null leaves the stored source id unchanged.
		Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
		if (sourceId != null) {
			pcSetsourceId(this, sourceId);
		}
	}

	/**
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getTarget()
	 * Returns the referenced component 'Target'.
	 */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Sets the referenced component 'Target' and, if it has an OID, the
	 * target id.
	 */
	@Override
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (ResourcePool) Target);
		Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (targetId != null) {
			pcSettargetId(this, targetId);
		}
	}

	/**
	 * Returns the string version of this (SystemPool_reliesOn_ResourcePool)
	 * object, which is the string version of the
	 * ManyToManyRelationshipEntity object.
	 * 
	 * @return String version of this object.
	 */
	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		return result.toString();
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SystemPool Source;

	/**
	 * Only TARGETID carries an index. Both columns refer to the OID of the referenced entity.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ResourcePool Target;

	// Generated Code

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Returns the {@link Class} instance for the passed in parameter.
	 * Essentially translates the {@link ClassNotFoundException} into a runtime {@link NoClassDefFoundError}
	 * @param name the fully qualified name of the class you want
	 * @return Class associated with the name
	 */
	static Class classForName(String name) {
		// The checked exception becomes an Error, so a missing class makes initialization of this
		// class fail.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears all the relevant fields
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * Creates a new instance managed by the given {@link StateManager} and copies the key fields from the given object id.
	 * @param sm the {@link StateManager}
	 * @param oid the object id 
	 * @param clear if true the fields of the new instance are cleared
	 * @return the pc instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		SystemPool_reliesOn_ResourcePool result = new SystemPool_reliesOn_ResourcePool();
		// Fields are cleared while the instance is still unmanaged, so nothing is reported to the
		// state manager.
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Key fields are copied only after the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates a new instance managed by the given {@link StateManager}.
	 * @param sm the {@link StateManager}
	 * @param clear if true the fields of the new instance are cleared
	 * @return the pc instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		SystemPool_reliesOn_ResourcePool result = new SystemPool_reliesOn_ResourcePool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Gets the number of managed fields, including inherited ones
	 * @return number of managed fields
	 */
	protected static int pcGetManagedFieldCount() {
		// Adds the two own fields, Source and Target, to the inherited count.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Replaces the existing value with the value provided by the {@link StateManager}.
	 * @param field absolute field index
	 */
	@Override
	public void pcReplaceField(int field) {
		// Indices are absolute across the hierarchy. With 5 inherited fields, say, 5 maps to
		// Source and 6 to Target. Indices 0 to 4 go to the superclass, and 7 or more throw
		// IllegalArgumentException.
		int index = field - pcInheritedFieldCount;
		if (index < 0) {
			super.pcReplaceField(field);
			return;
		}
		switch (index) {
		case 0:
			Source = (SystemPool) pcStateManager.replaceObjectField(this, field);
			return;
		case 1:
			Target = (ResourcePool) pcStateManager.replaceObjectField(this, field);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Replaces fields using the field indices given.
	 * @param fields array of field indices to replace
	 */
	@Override
	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * Provides the value of the managed field to the {@link StateManager}
	 * @param field absolute field index
	 */
	@Override
	public void pcProvideField(int field) {
		int index = field - pcInheritedFieldCount;
		if (index < 0) {
			super.pcProvideField(field);
			return;
		}
		switch (index) {
		case 0:
			pcStateManager.providedObjectField(this, field, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, field, Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Provides the fields to the {@link StateManager} using the given field indices.  This is the <code>provide</code> version of <code>replace</code>
	 * @param fields array of field indices to provide
	 */
	@Override
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}
	}

	/**
	 * Copy the field at the given index from the given instance into this instance.
	 * @param objectId instance to copy the field from.
	 * @param index absolute field index.
	 */
	protected void pcCopyField(SystemPool_reliesOn_ResourcePool objectId, int index) {
		int field = index - pcInheritedFieldCount;
		if (field < 0) {
			super.pcCopyField(objectId, index);
			return;
		}
		switch (field) {
		case 0:
			Source = objectId.Source;
			return;
		case 1:
			Target = objectId.Target;
			return;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Copies field data from the given instance to this instance; both must share the same StateManager.
	 * @param objectId entity which will be used for copy source (we should be able cast it to SystemPool_reliesOn_ResourcePool)
	 * @param fields array of field indices to copy
	 */
	@Override
	public void pcCopyFields(Object objectId, int[] fields) {
		SystemPool_reliesOn_ResourcePool objArg = (SystemPool_reliesOn_ResourcePool) objectId;
		// Copying is allowed only between instances sharing one state manager. A mismatch is
		// checked first, so two unmanaged instances reach the IllegalStateException below instead.
		if (objArg.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(objArg, fields[i]);
		}
	}

	private static final SystemPool pcGetSource(SystemPool_reliesOn_ResourcePool bean) {
		if (bean.pcStateManager == null) {
			return bean.Source;
		}
		int field = pcInheritedFieldCount + 0;
		// Without a state manager the field is read directly. With one, the manager is told first,
		// so it can load this LAZY reference before it is returned.
		bean.pcStateManager.accessingField(field);
		return bean.Source;
	}

	private static final void pcSetSource(SystemPool_reliesOn_ResourcePool bean, SystemPool val) {
		if (bean.pcStateManager == null) {
			bean.Source = val;
			return;
		}
		// While managed, the field is not assigned here. The old and new values are handed to the
		// state manager, and the new value reaches the field only through it.
		bean.pcStateManager.settingObjectField(bean, pcInheritedFieldCount + 0, bean.Source, val, 0);
	}

	private static final ResourcePool pcGetTarget(SystemPool_reliesOn_ResourcePool bean) {
		if (bean.pcStateManager == null) {
			return bean.Target;
		}
		int field = pcInheritedFieldCount + 1;
		bean.pcStateManager.accessingField(field);
		return bean.Target;
	}

	private static final void pcSetTarget(SystemPool_reliesOn_ResourcePool bean, ResourcePool val) {
		if (bean.pcStateManager == null) {
			bean.Target = val;
			return;
		}
		bean.pcStateManager.settingObjectField(bean, pcInheritedFieldCount + 1, bean.Target, val, 0);
	}

	/**
	 * Static fields initialize in text order. This count is set before the static block below
	 * reads it, but it is still zero while the earlier static block runs, so keep any use of it
	 * out of that block.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	private static String[] pcFieldNames = {"Source", "Target"};

	private static Class[] pcFieldTypes;

	private static Class pcPCSuperclass;

	private static byte[] pcFieldFlags = {5, 5};

	static Class manyToManyRelationshipEntityClass;

	static Class systemPoolClass;

	static Class resourcePoolClass;

	static Class systemPoolReliesOnResourcePoolClass;

	static {
		// Each Class is looked up once and cached in its static field.
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		pcFieldTypes = new Class[]{systemPoolClass != null ? systemPoolClass : (systemPoolClass = classForName("com.ibm.usmi.datamodel.system.SystemPool")), resourcePoolClass != null ? resourcePoolClass : (resourcePoolClass = classForName("com.ibm.usmi.datamodel.virtual.ResourcePool"))};
		// OpenJPA reads these arrays by position. Entry 0 must stay Source and entry 1 Target,
		// matching the switch cases and the pcInheritedFieldCount offsets. Whenever a field is
		// added, all three arrays, the count and the switches must change together.
		PCRegistry.register(systemPoolReliesOnResourcePoolClass != null ? systemPoolReliesOnResourcePoolClass : (systemPoolReliesOnResourcePoolClass = classForName("com.ibm.usmi.datamodel.system.SystemPool_reliesOn_ResourcePool")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemPool_reliesOn_ResourcePool", new SystemPool_reliesOn_ResourcePool());
	}
}
