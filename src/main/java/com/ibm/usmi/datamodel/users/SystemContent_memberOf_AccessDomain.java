/*
 * Keeps one membership link from a SystemContent to an AccessDomain as a row of
 * SM_SysContent_AccDomain_membe, reachable through the inherited name-keyed getProperty and
 * setProperty calls. Source and Target are read and written through getSource/setSource and
 * getTarget/setTarget, which delegate to static pc accessors that notify an attached OpenJPA
 * StateManager or, with none attached, use the fields directly. The public setters also push the
 * related entity's OID into the inherited source and target ids. The last static block registers
 * the two fields with PCRegistry, and the pc methods find them at local indices 0 and 1 after the
 * inherited fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@javax.persistence.Entity
@javax.persistence.Table(name = "SM_SysContent_AccDomain_membe")
@Internal
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class SystemContent_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {

	//Class and type names
	public static final String OBJECT_TYPE = "SystemContent_memberOf_AccessDomain";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.SystemContent_memberOf_AccessDomain";

	/**
	 * Compared with equalsIgnoreCase in getProperty and setProperty, so any letter case selects
	 * the field.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Filled in the static block below with the superclass names only; Source and Target are not
	 * added to it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		// Made unmodifiable since getStaticPropertyNames returns this same instance to callers.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public static final String RELATIONSHIP_TYPE = "memberOf";

	public static final String SOURCE_TYPE = "SystemContent";

	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * Lazy: with a StateManager attached, the SystemContent is loaded on access through
	 * pcGetSource rather than with the row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")

	private SystemContent Source;

	/**
	 * Same lazy fetch as Source; TARGETID is indexed as well.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index()

	private AccessDomain Target;

	/**
	 * Constructor.
	 */
	public SystemContent_memberOf_AccessDomain() {
		super();
		// Uses the superclass setProperty so these four type values skip the Source/Target
		// handling of this class's override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);

	}

	@Override
	public Object getProperty(String attributeName) {
		// A null attributeName fails here with NullPointerException.
		if (attributeName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}

		if (attributeName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}

		return super.getProperty(attributeName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		// Without a return, a Source or Target value is also forwarded to the superclass
		// setProperty below; the cast throws ClassCastException for a wrong type.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((SystemContent) value);
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((AccessDomain) value);
		}
		super.setProperty(propertyName, value);
	}

	@Override
	public final String getRelationshipType() {

		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Each call copies the shared list, so the caller's changes never reach
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {

		// Hands out the shared list, not a copy; changing it throws UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @return the SystemContent
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * @param source
	 *            the SystemContent to set
	 */
	public void setSource(IEntity source) {
		// source must be a SystemContent, or the cast throws ClassCastException. If its
		// OID is null, the stored source id is left unchanged.
		pcSetSource(this, (SystemContent) source);

		Long tmpSrc = source == null ? null : (Long) source.getProperty("OID");
		if (tmpSrc != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, tmpSrc);
		}
	}

	/**
	 * @return the AccessDomain
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * @param target
	 *            the AccessDomain to set
	 */
	public void setTarget(IEntity target) {
		// target must be an AccessDomain, or the cast fails. A null OID keeps the previous target
		// id.
		pcSetTarget(this, (AccessDomain) target);

		Long tmpTar = target == null ? null : (Long) target.getProperty("OID");
		if (tmpTar != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, tmpTar);
		}
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return buf.toString();
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Resolves a class by name, rethrowing ClassNotFoundException as the unchecked
	 * NoClassDefFoundError so the static initializer can call it.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears inherited fields before Source and Target.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, Object objectId, boolean clearFields) {
		// The instance is constructed, optionally cleared, then given stateManager, and only then
		// are key fields taken from objectId.
		SystemContent_memberOf_AccessDomain result = new SystemContent_memberOf_AccessDomain();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(objectId);
		return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clearFields) {
		SystemContent_memberOf_AccessDomain result = new SystemContent_memberOf_AccessDomain();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// With a superclass count of 4 this gives 6, Source sitting at 4 and Target at 5.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex) {
		// With pcInheritedFieldCount 4, index 4 maps to 0 (Source), 5 to 1 (Target), 3 goes to the
		// superclass and 6 throws IllegalArgumentException.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// The value comes from the StateManager; a wrong type fails the cast.
			this.Source = ((SystemContent) (pcStateManager.replaceObjectField(this, fieldIndex)));
			return;
		case 1:
			this.Target = ((AccessDomain) (pcStateManager.replaceObjectField(this, fieldIndex)));
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices) {
		int i = 0;
		for (; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}

	}

	public void pcProvideField(int fieldIndex) {
		// Mirrors pcReplaceField's mapping, but passes the current value to the StateManager.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, this.Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, this.Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices) {
		int i = 0;
		for (; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}

	}

	protected void pcCopyField(SystemContent_memberOf_AccessDomain source, int fieldIndex) {
		// Assigns the field straight from source, with no StateManager call; checks happen in
		// pcCopyFields.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(source, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			this.Source = source.Source;
			return;
		case 1:
			this.Target = source.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object source, int[] fieldIndices) {
		SystemContent_memberOf_AccessDomain other;
		other = (SystemContent_memberOf_AccessDomain) source;
		// Both sides must share the same StateManager and it must be non-null; otherwise
		// IllegalArgumentException or IllegalStateException is thrown before any copy.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		int i = 0;
		for (; i < fieldIndices.length; i++) {
			pcCopyField(other, fieldIndices[i]);
		}

	}

	/**
	 * @return the SystemContent
	 */
	private static final SystemContent pcGetSource(SystemContent_memberOf_AccessDomain entity) {
		// With no StateManager the field is returned directly; otherwise accessingField is called
		// first so a lazy Source can be loaded.
		if (entity.pcStateManager == null)
			return entity.Source;
		int i = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(i);
		return entity.Source;
	}

	/**
	 * @param content
	 *            the SystemContent to set
	 */
	private static final void pcSetSource(SystemContent_memberOf_AccessDomain entity, SystemContent content) {
		if (entity.pcStateManager == null) {
			entity.Source = content;
		} else {
			// The manager is given old and new values and stores the new one itself.
			entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, content, 0);
		}

	}

	/**
	 * @return the AccessDomain
	 */
	private static final AccessDomain pcGetTarget(SystemContent_memberOf_AccessDomain entity) {
		if (entity.pcStateManager == null)
			return entity.Target;
		int i = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(i);
		return entity.Target;
	}

	/**
	 * @param accessDomain
	 *            the AccessDomain to set
	 */
	private static final void pcSetTarget(SystemContent_memberOf_AccessDomain entity, AccessDomain accessDomain) {
		if (entity.pcStateManager == null) {
			entity.Target = accessDomain;
		} else {
			entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, accessDomain, 0);
		}

	}

	/**
	 * Assigned in the static block below and subtracted from absolute indices by every pc method.
	 */
	private static int pcInheritedFieldCount;
	private static String pcFieldNames[];
	private static Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static Class pcPCSuperclass;
	/**
	 * Cached Class objects, each filled by class$ only while it is still null.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class systemContentClass;
	static Class accessDomainClass;
	static Class systemContentMemberOfAccessDomainClass;
	// Registers the persistent field metadata of this class with OpenJPA
	static {
		// The earlier static block has already run, so PROPERTY_NAME_LIST exists before the
		// registered instance is constructed.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Order must match local indices used by the pc methods: Source 0, Target 1.
		pcFieldNames = (new String[] { "Source", "Target" });
		pcFieldTypes = (new Class[] { systemContentClass != null ? systemContentClass : (systemContentClass = class$("com.ibm.usmi.datamodel.sysrelated.SystemContent")), accessDomainClass != null ? accessDomainClass : (accessDomainClass = class$("com.ibm.usmi.datamodel.users.AccessDomain")) });
		pcFieldFlags = (new byte[] { 5, 5 });
		org.apache.openjpa.enhance.PCRegistry.register(systemContentMemberOfAccessDomainClass != null ? systemContentMemberOfAccessDomainClass : (systemContentMemberOfAccessDomainClass = class$("com.ibm.usmi.datamodel.users.SystemContent_memberOf_AccessDomain")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemContent_memberOf_AccessDomain", new SystemContent_memberOf_AccessDomain());
	}
}
