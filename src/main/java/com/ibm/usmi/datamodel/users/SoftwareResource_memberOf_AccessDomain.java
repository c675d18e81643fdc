/*
 * Stores one membership link from a SoftwareResource to an AccessDomain as a row of
 * SM_SftwRes_memberOf_AccDomain, exposed through the name-keyed property API that
 * ManyToManyRelationshipEntity provides. Reads and writes of Source and Target go through
 * getSource/setSource and getTarget/setTarget, which call the static pc accessors; with an OpenJPA
 * StateManager attached those accessors notify it, and without one they touch the fields directly.
 * setSource and setTarget also copy the related entity's OID into the inherited source and target
 * ids. The final static block registers field names, types and the superclass with PCRegistry, and
 * every pc method addresses Source and Target as local indices 0 and 1 past the inherited fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwareResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@javax.persistence.Entity
@javax.persistence.Table(name = "SM_SftwRes_memberOf_AccDomain")
@Internal
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class SoftwareResource_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {

	//Class and type names
	public static final String OBJECT_TYPE = "SoftwareResource_memberOf_AccessDomain";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.SoftwareResource_memberOf_AccessDomain";

	/**
	 * Matched case-insensitively by getProperty and setProperty, so "source" or "SOURCE" also
	 * select the Source field.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Built in the static block below from the superclass names only; Source and Target are not
	 * appended, so this class reports the same names as its superclass.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		// Wrapped unmodifiable because getStaticPropertyNames hands out this shared instance
		// itself.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public static final String RELATIONSHIP_TYPE = "memberOf";

	public static final String SOURCE_TYPE = "SoftwareResource";

	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * Lazy: when a StateManager is attached, the related SoftwareResource is loaded when
	 * pcGetSource calls accessingField, not with this row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")

	private SoftwareResource Source;

	/**
	 * Loaded lazily like Source; the TARGETID column also gets an index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index()

	private AccessDomain Target;

	/**
	 * Constructor.
	 */
	public SoftwareResource_memberOf_AccessDomain() {
		super();
		// Calls the superclass setProperty directly, so these type names are stored without
		// passing through this class's Source/Target checks.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);

	}

	@Override
	public Object getProperty(String attributeName) {
		// A null attributeName throws NullPointerException here, before the superclass is
		// consulted.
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
		// There is no return after setSource, so the value also reaches the superclass setProperty
		// below; a value of another type fails the cast with ClassCastException first.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((SoftwareResource) value);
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
		// Returns a fresh copy on each call, so callers may change it without touching the shared
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {

		// Returns the shared list itself, not a copy; any attempt to modify it throws
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @return the SoftwareResource
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * @param source
	 *            the SoftwareResource to set
	 */
	public void setSource(IEntity source) {
		// source must be a SoftwareResource, or the cast throws ClassCastException. If its
		// OID is still null, the stored source id keeps its earlier value.
		pcSetSource(this, (SoftwareResource) source);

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
		// target must be an AccessDomain, or the cast throws ClassCastException. A null OID leaves
		// the stored target id unchanged.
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
	 * Looks a class up by name and turns ClassNotFoundException into NoClassDefFoundError, an
	 * unchecked error the static initializer can raise.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Resets the inherited fields first, then the two relation fields.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, Object objectId, boolean clearFields) {
		// Built with the public constructor, optionally cleared, then bound to stateManager; key
		// fields are copied from objectId only after the manager is set.
		SoftwareResource_memberOf_AccessDomain result = new SoftwareResource_memberOf_AccessDomain();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(objectId);
		return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clearFields) {
		SoftwareResource_memberOf_AccessDomain result = new SoftwareResource_memberOf_AccessDomain();
		if (clearFields)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Places this class's two fields after the superclass count: a superclass count of 5 gives
		// 7, with Source at 5 and Target at 6.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex) {
		// Turns the absolute index into a local one: with pcInheritedFieldCount 5, index 5 gives 0
		// (Source), 6 gives 1 (Target), 4 goes to the superclass and 7 throws
		// IllegalArgumentException.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			// The StateManager supplies the new value; one of another type fails the cast.
			this.Source = ((SoftwareResource) (pcStateManager.replaceObjectField(this, fieldIndex)));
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
		// Same index mapping as pcReplaceField, but the current value is handed to the
		// StateManager instead of being replaced.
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

	protected void pcCopyField(SoftwareResource_memberOf_AccessDomain source, int fieldIndex) {
		// Copies the raw field from source without notifying the StateManager; pcCopyFields does
		// the checks first.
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
		SoftwareResource_memberOf_AccessDomain other;
		other = (SoftwareResource_memberOf_AccessDomain) source;
		// Both instances must share one non-null StateManager, else IllegalArgumentException or
		// IllegalStateException is thrown before any field is copied; a source of another class
		// already failed the cast above.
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
	 * @return the SoftwareResource
	 */
	private static final SoftwareResource pcGetSource(SoftwareResource_memberOf_AccessDomain entity) {
		// Without a StateManager the field is read as is; with one, accessingField runs first so a
		// lazy Source can be loaded before the return.
		if (entity.pcStateManager == null)
			return entity.Source;
		int i = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(i);
		return entity.Source;
	}

	/**
	 * @param resource
	 *            the SoftwareResource to set
	 */
	private static final void pcSetSource(SoftwareResource_memberOf_AccessDomain entity, SoftwareResource resource) {
		if (entity.pcStateManager == null) {
			entity.Source = resource;
		} else {
			// The manager receives the old and new values and performs the assignment; the field
			// is not written here.
			entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, resource, 0);
		}

	}

	/**
	 * @return the AccessDomain
	 */
	private static final AccessDomain pcGetTarget(SoftwareResource_memberOf_AccessDomain entity) {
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
	private static final void pcSetTarget(SoftwareResource_memberOf_AccessDomain entity, AccessDomain accessDomain) {
		if (entity.pcStateManager == null) {
			entity.Target = accessDomain;
		} else {
			entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, accessDomain, 0);
		}

	}

	/**
	 * Set once in the static block below; every pc method subtracts it from absolute field
	 * indices.
	 */
	private static int pcInheritedFieldCount;
	private static String pcFieldNames[];
	private static Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static Class pcPCSuperclass;
	/**
	 * Class objects cached by class$ lookups in the static block; each is looked up only while
	 * still null.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class softwareResourceClass;
	static Class accessDomainClass;
	static Class softwareResourceMemberOfAccessDomainClass;
	// Registers the persistent field metadata of this class with OpenJPA
	static {
		// Static initializers run in textual order, so PROPERTY_NAME_LIST is already set when the
		// instance passed to register below is constructed.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Order must match the local indices in pcReplaceField, pcProvideField and pcCopyField:
		// Source is 0, Target is 1.
		pcFieldNames = (new String[] { "Source", "Target" });
		pcFieldTypes = (new Class[] { softwareResourceClass != null ? softwareResourceClass : (softwareResourceClass = class$("com.ibm.usmi.datamodel.software.SoftwareResource")), accessDomainClass != null ? accessDomainClass : (accessDomainClass = class$("com.ibm.usmi.datamodel.users.AccessDomain")) });
		pcFieldFlags = (new byte[] { 5, 5 });
		org.apache.openjpa.enhance.PCRegistry.register(softwareResourceMemberOfAccessDomainClass != null ? softwareResourceMemberOfAccessDomainClass : (softwareResourceMemberOfAccessDomainClass = class$("com.ibm.usmi.datamodel.users.SoftwareResource_memberOf_AccessDomain")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareResource_memberOf_AccessDomain", new SoftwareResource_memberOf_AccessDomain());
	}
}
