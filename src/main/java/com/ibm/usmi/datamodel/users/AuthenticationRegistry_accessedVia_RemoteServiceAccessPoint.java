/*
 * Stores one accessedVia link from an AuthenticationRegistry (the source) to a
 * RemoteServiceAccessPoint (the target), plus an isDefault flag, as a row of the
 * SM_AuthReg_accessedVia_RSAP table. Generic callers use getProperty and setProperty, which send
 * the three own property names to typed accessors and pass every other name to
 * ManyToManyRelationshipEntity. The public accessors reach the fields through the static
 * pcGet/pcSet helpers, which touch the field directly when no StateManager is attached and
 * otherwise report the access to it. The pc* methods address fields by absolute index, with the
 * own fields starting at pcInheritedFieldCount in pcFieldNames order. The last static block
 * registers this metadata with PCRegistry once those static fields are initialized.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_AuthReg_accessedVia_RSAP")
@Internal
@Entity
public class AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint extends
		ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * These constants are the values the constructor writes into the inherited ObjectType,
	 * Classname, SourceType and TargetType properties; OBJECT_TYPE is also passed to
	 * PCRegistry.register.
	 */
	public static final String OBJECT_TYPE = "AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint";
	public static final String ATTRNAME_IS_DEFAULT = "isDefault";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds the superclass property names followed by isDefault; it is built once in the static
	 * block below and cannot be modified.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	public static final String RELATIONSHIP_TYPE = "accessedVia";
	public static final String SOURCE_TYPE = "AuthenticationRegistry";
	public static final String TARGET_TYPE = "RemoteServiceAccessPoint";

	@Basic
	@OriginalType(value = "boolean")
	@Column(name = "isDefault")
	@Hidden
	private Boolean isDefault;

	/**
	 * Lazy many-to-one link; the pcGetSource helper calls accessingField so an attached
	 * StateManager can load it before it is read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private AuthenticationRegistry Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private RemoteServiceAccessPoint Target;

	static 
	{
		// Superclass names come first, so the order of the list matches the order of the
		// inheritance chain.
		List<String> list = new ArrayList<String>();
		list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		list.add(ATTRNAME_IS_DEFAULT);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
	}		

	/**
	 * This constructor sets special properties.
	 */
	public AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint() {
		// super.setProperty is called directly so that these type markers skip the overriding
		// setProperty in this class.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	// ///////////////////////////////////////////////////////////////////
	//
	// Interface IEntity
	//
	// ///////////////////////////////////////////////////////////////////

	// ---------------------------------------------
	// Public Action Commands
	// ---------------------------------------------

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getProperty(java.lang.String)
	 */
	@Override
	public Object getProperty(String propertyName) {
		Object result = null;
		// Matching ignores case, so "ISDEFAULT" also reaches the flag; a null propertyName throws
		// NullPointerException here, before any branch runs.
		if (propertyName.equalsIgnoreCase(ATTRNAME_IS_DEFAULT)) {
			result = pcGetisDefault(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			result = getSource();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			result = getTarget();
		} else {
			// Any name other than the three own properties is answered by
			// ManyToManyRelationshipEntity.
			result = super.getProperty(propertyName);
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyString(java.lang.String)
	 */
	@Override
	public String getPropertyString(String propertyName) {
		// Nothing is added here, so isDefault, Source and Target are formatted by the superclass.
		return super.getPropertyString(propertyName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#setProperty(java.lang.String,
	 *      java.lang.Object)
	 */
	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_IS_DEFAULT)) {
			// isDefault is kept only in this entity, not passed on to the superclass
			pcSetisDefault(this, (Boolean) propertyValue);
			return;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			// The cast throws ClassCastException if the value is not an AuthenticationRegistry,
			// and that happens before super.setProperty is reached.
			setSource((AuthenticationRegistry) propertyValue);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((RemoteServiceAccessPoint) propertyValue);
		}
		// Source and Target fall through to here, so the superclass also records them by name
		// after the typed setter has run.
		super.setProperty(propertyName, propertyValue);
	}

	// ---------------------------------------------
	// Public Query Commands
	// ---------------------------------------------

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyNames()
	 */
	@Override
	public List<String> getPropertyNames() {
		// A new copy is returned each time, so a caller can change it without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// ---------------------------------------------
	// PUBLIC ACCESSOR METHODS
	// ---------------------------------------------

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public Boolean getisDefault() {
		return pcGetisDefault(this);
	}

	public void setisDefault(Boolean isDefault) {
		pcSetisDefault(this, isDefault);
	}

	// ---------------------------------------------
	// Public Methods for Source
	// ---------------------------------------------

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source) {
		// The sourceId column is updated only once the source has an OID, so an unsaved source
		// leaves the previous sourceId in place.
		pcSetSource(this, (AuthenticationRegistry) source);
		// A source whose OID is still null, for example one that has not been saved yet, leaves
		// sourceId as it was; passing null clears the Source field but also keeps the old
		// sourceId.
		Long entityID = source == null ? null : (Long) source.getProperty("OID");
		if (entityID != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, entityID);
		}
	}

	// ---------------------------------------------
	// Public Methods for Target
	// ---------------------------------------------

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		// Same rule as setSource: targetId changes only when the target already has an OID.
		pcSetTarget(this, (RemoteServiceAccessPoint) target);
		// For example, a target with OID 42 sets targetId to 42, while a target with no OID
		// changes only the Target reference.
		Long entityID = target == null ? null : (Long) target.getProperty("OID");
		if (entityID != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, entityID);
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// public String toString()
	// /////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(super.toString());
		// Appends a line with the isDefault value after the superclass text.
		strBuffer.append("\n\t").append(ATTRNAME_IS_DEFAULT).append(": ").append(getPropertyString(ATTRNAME_IS_DEFAULT));
		return strBuffer.toString();
	}

	// ///////////////////////////////////////////////////////////////////
	//
	// OpenJPA Enhanced Stuff
	//
	// ///////////////////////////////////////////////////////////////////
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	};

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the method can be used
	 * inside the static field initializers below.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * These are Class caches filled in on first use by the conditional expressions below, so each
	 * name is resolved once.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class authenticationRegistryClass;
	static Class remoteServiceAccessPointClass;
	static Class booleanClass;
	static Class accessedViaClass;

	/**
	 * Offset of this class's first own field in the managed-field numbering; every own index is
	 * this value plus 0, 1 or 2.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

	/**
	 * The order here fixes the index of each field: Source is 0, Target is 1 and isDefault is 2.
	 * It must match pcFieldTypes, pcFieldFlags and every switch below.
	 */
	private static String[] pcFieldNames = new String[] { "Source", "Target", ATTRNAME_IS_DEFAULT };

	private static Class[] pcFieldTypes = new Class[] { authenticationRegistryClass != null ? authenticationRegistryClass : (authenticationRegistryClass = classForName("com.ibm.usmi.datamodel.users.AuthenticationRegistry")), remoteServiceAccessPointClass != null ? remoteServiceAccessPointClass : (remoteServiceAccessPointClass = classForName("com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")) };

	private static byte[] pcFieldFlags = new byte[] { 5, 5, 26 };

	static 
	{ 
		// This block comes after the metadata fields in the source, so register receives arrays
		// that are already populated; it also builds one instance, which runs the constructor
		// during class initialization.
		accessedViaClass = accessedViaClass != null ? accessedViaClass : classForName("com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint");
		PCRegistry.register(accessedViaClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint()); 
	}; 


	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// The superclass clears its own fields first, then the three fields owned here are reset.
		Source = null;
		Target = null;
		isDefault = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint result = new AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint();
		// The constructor has already set the type properties; pcClearFields then clears fields
		// when the caller asks for it.
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Key fields are copied from the supplied object id once the StateManager has been
		// attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	};

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint result = new AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	};

	protected static int pcGetManagedFieldCount() {
		// The three own fields are added to the inherited count, which lets a subclass compute
		// where its own indices begin.
		return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index) {
		// With, say, 7 inherited fields, index 9 gives idx 2 and replaces isDefault, while index 5
		// gives a negative idx and goes to the superclass.
		int idx = index - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcReplaceField(index);
			return;
		} else
			switch (idx) {
			case 0:
				// The StateManager supplies the new value, and it is stored directly without going
				// through pcSetSource.
				Source = (AuthenticationRegistry) pcStateManager.replaceObjectField(this, index);
				return;
			case 1:
				Target = (RemoteServiceAccessPoint) pcStateManager.replaceObjectField(this, index);
				return;
			case 2:
				isDefault = (Boolean) pcStateManager.replaceObjectField(this, index);
				return;
			default:
				// Any index at or beyond pcInheritedFieldCount + 3 has no field in this class.
				throw new IllegalArgumentException();
			}
	};

	@Override
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}

	@Override
	public void pcProvideField(int index) {
		// Uses the same index mapping as pcReplaceField, but here the current value is handed to
		// the StateManager instead of being replaced.
		int idx = index - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcProvideField(index);
			return;
		} else
			switch (idx) {
			case 0:
				pcStateManager.providedObjectField(this, index, Source);
				return;
			case 1:
				pcStateManager.providedObjectField(this, index, Target);
				return;
			case 2:
				pcStateManager.providedObjectField(this, index, isDefault);
				return;
			default:
				throw new IllegalArgumentException();
			}
	}

	@Override
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}

	/**
	 * Copies a field reference by reference from another instance, with no StateManager
	 * notification; the index rules are the same as in pcReplaceField.
	 */
	protected void pcCopyField(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint other, int index) {
		int idx = index - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcCopyField(other, index);
			return;
		} else
			switch (idx) {
			case 0:
				Source = other.Source;
				return;
			case 1:
				Target = other.Target;
				return;
			case 2:
				isDefault = other.isDefault;
				return;
			default:
				throw new IllegalArgumentException();
			}
	}

	@Override
	public void pcCopyFields(Object source, int[] indices) {
		AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint objTyped = (AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint) source;
		// Both instances must share the same StateManager, and it must not be null; otherwise
		// nothing is copied.
		if (objTyped.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(objTyped, indices[i]);
		}
	}

	private static final AuthenticationRegistry pcGetSource(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance) {
		if (instance.pcStateManager == null) {
			return instance.Source;
		}
		// When managed, accessingField is called before the field is read, so the StateManager can
		// load a lazy value first.
		int index = AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 0;
		instance.pcStateManager.accessingField(index);
		return instance.Source;
	}

	private static final void pcSetSource(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance, AuthenticationRegistry val) {
		if (instance.pcStateManager == null) {
			instance.Source = val;
			return;
		}
		// When managed, this method does not assign the field; the old and new values go to the
		// StateManager, which decides how the field is updated.
		instance.pcStateManager.settingObjectField(instance, AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 0, instance.Source, val, 0);
	}

	private static final RemoteServiceAccessPoint pcGetTarget(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance) {
		if (instance.pcStateManager == null) {
			return instance.Target;
		}
		int index = AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(index);
		return instance.Target;
	}

	private static final void pcSetTarget(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance, RemoteServiceAccessPoint val) {
		if (instance.pcStateManager == null) {
			instance.Target = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 1, instance.Target, val, 0);
	}

	private static final Boolean pcGetisDefault(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance) {
		if (instance.pcStateManager == null) {
			return instance.isDefault;
		}
		// isDefault is at offset 2, matching its position in pcFieldNames.
		int index = AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(index);
		return instance.isDefault;
	}

	private static final void pcSetisDefault(AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint instance, Boolean val) {
		if (instance.pcStateManager == null) {
			instance.isDefault = val;
			return;
		}
		// Same path as pcSetSource, using offset 2 for isDefault.
		instance.pcStateManager.settingObjectField(instance, AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint.pcInheritedFieldCount + 2, instance.isDefault, val, 0);
	}

}
