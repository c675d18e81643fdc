/*
 * Stores one membership link from a LogicalDevice to an AccessDomain as a JPA many-to-many
 * relationship row, and implements the OpenJPA PersistenceCapable contract by hand. Callers reach
 * the two ends by name through getProperty/setProperty, or through getSource/setSource and
 * getTarget/setTarget. All of these go through the static pcGet/pcSet accessors, so an attached
 * StateManager sees every read and write. The static initializers run in textual order: property
 * names, then the inherited field count and superclass, then registration with PCRegistry, which
 * needs those earlier values. Managed field indexes start after the parent's count, with Source
 * first and Target second.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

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

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
@Table(name = "SM_LD_memberOf_AccessDomain")
@Internal
@Entity
public class LogicalDevice_memberOf_AccessDomain extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "LogicalDevice_memberOf_AccessDomain";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Shared and unmodifiable, so getStaticPropertyNames can return it directly while
	 * getPropertyNames hands out copies.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	public static final String RELATIONSHIP_TYPE = "memberOf";
	public static final String SOURCE_TYPE = "LogicalDevice";
	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * Lazy fetch means Source may be unloaded until the StateManager is told of an access in
	 * pcGetSource; the row joins on SOURCEID against the LogicalDevice OID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private LogicalDevice Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private AccessDomain Target;

	// declare the PROPERTY_NAME_LIST object to include the property names of
	// the class and its parent class ManyToManyRelationshipEntity.
	static {
		// Filled only from the parent's static names, then wrapped so no caller can change the
		// shared list.
		List<String> l = new ArrayList<String>();
		l.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(l);
	}

	/**
	 * Absolute index where this class's managed fields begin; if the parent managed 3 fields,
	 * Source would be index 3 and Target index 4.
	 */
	private static int pcInheritedFieldCount = 0;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	/**
	 * Class caches filled on first use through classForName; each use checks for null, then
	 * assigns and returns in one expression.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class logicalDeviceClass;
	static Class accessDomainClass;
	static Class logicalDeviceMemberOfAccessDomainClass;
	private static Class pcPCSuperclass;
	static {
		// Must be set before any pcReplaceField/pcProvideField call, because those subtract it
		// from every index; the registration block below also reads pcPCSuperclass.
		pcInheritedFieldCount = ManyToManyRelationshipEntity
				.pcGetManagedFieldCount();
		pcPCSuperclass = (com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.manyToManyRelationshipEntityClass != null ? com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.manyToManyRelationshipEntityClass
				: (com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.manyToManyRelationshipEntityClass = com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain
						.classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
	}

	/**
	 * Defines the default constructor not to be used by the application logic.
	 * 
	 * It is used mainly by persistence layer.
	 */
	public LogicalDevice_memberOf_AccessDomain() {
		// Stamps type metadata through super directly, so the Source/Target name checks in this
		// class's override are not run.
		super.setProperty("ObjectType",
				LogicalDevice_memberOf_AccessDomain.OBJECT_TYPE);
		super.setProperty("Classname",
				LogicalDevice_memberOf_AccessDomain.CLASSNAME);
		super.setProperty("SourceType",
				LogicalDevice_memberOf_AccessDomain.SOURCE_TYPE);
		super.setProperty("TargetType",
				LogicalDevice_memberOf_AccessDomain.TARGET_TYPE);
	}

	// Override the generic getProperty to check if the input property is
	// LogicalDevice_memberOf_AccessDomain's special attribute,
	// if positive then return; otherwise retrieve from the parent object.
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so "source" and "SOURCE" both hit this branch; a null
		// name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(propertyName);
	}

	/**
	 * No Source/Target handling here; names go straight to the parent.
	 */
	public String getPropertyString(String name) {
		return super.getPropertyString(name);
	}

	// override the generic setProperty to check if the input property is
	// LogicalDevice_memberOf_AccessDomain's special attribute,
	// if positive then set it; otherwise trigger to superclass
	public void setProperty(String propertyName, Object value) {
		// A value of the wrong type throws ClassCastException from the cast. Neither branch
		// returns, so super.setProperty also receives Source and Target values.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((LogicalDevice) value);
		}// end if
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((AccessDomain) value);
		}// end if
		super.setProperty(propertyName, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}// end getRelationshipType method

	// Override to retrieve property list
	public List<String> getPropertyNames() {
		// A fresh ArrayList on each call, so callers may modify the result without touching
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}// end get attrib_list

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}// end get attrib_list

	public IEntity getSource() {
		return pcGetSource(this);
	}

	public void setSource(IEntity Source) {
		// The cast throws ClassCastException for a non-LogicalDevice before the stored id is
		// touched.
		pcSetSource(this, (LogicalDevice) Source);
		// If the entity has no OID yet, the stored source id keeps its previous value.
		Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
		if (sourceId != null) {
			pcSetsourceId(this, sourceId);
		}
	}// setSource method

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity Target) {
		// As in setSource, the cast fails for a non-AccessDomain before the target id is updated.
		pcSetTarget(this, (AccessDomain) Target);
		// If the entity has no OID yet, the stored target id keeps its previous value.
		Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (targetId != null) {
			pcSettargetId(this, targetId);
		}
	}// setTarget method

	@Override
	public String toString() {
		// Adds nothing of its own; the output is exactly the parent's string.
		StringBuffer sb = new StringBuffer();
		// Add the property elements first;
		sb.append(super.toString());
		return sb.toString();
	}

	static {
		// Register this persistence capable class with OpenJPA during class
		// initialization
		pcFieldNames = new String[] { "Source", "Target" };
		// Same order as pcFieldNames; a field's position in these arrays is the local index used
		// by the switch statements below.
		pcFieldTypes = new Class[] {
				(com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceClass
						!= null ? com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceClass
						: (com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceClass = com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain
								.classForName("com.ibm.usmi.datamodel.device.LogicalDevice"))),
				(com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.accessDomainClass != null ? com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.accessDomainClass
						: (com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.accessDomainClass = com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain
								.classForName("com.ibm.usmi.datamodel.users.AccessDomain"))) };
		pcFieldFlags = new byte[] { 5, 5 };
		// Needs pcPCSuperclass from the earlier block. The fresh instance passed here runs the
		// constructor during class initialization.
		PCRegistry.register(
				(com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceMemberOfAccessDomainClass != null ? com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceMemberOfAccessDomainClass
						: (com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain.logicalDeviceMemberOfAccessDomainClass = com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain
								.classForName("com.ibm.usmi.datamodel.users.LogicalDevice_memberOf_AccessDomain"))),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"LogicalDevice_memberOf_AccessDomain",
				new LogicalDevice_memberOf_AccessDomain());
	}// static

	/* start enhancement contract methods */
	public int pcGetEnhancementContractVersion() {
		return 2;
	}// end pcGetEnhancementContractVersion method

	static Class classForName(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cne) {
			// Turns the checked exception into an Error, so a missing class fails class
			// initialization instead of needing a handler in each static block.
			throw new NoClassDefFoundError(cne.getMessage());
		}
	}

	protected void pcClearFields() {
		// Parent fields are cleared first, then Source and Target.
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}// pcClearFields method

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// The constructor stamps the type properties first; clear then nulls managed fields, the
		// StateManager is attached, and key fields come from the object id.
		LogicalDevice_memberOf_AccessDomain o = new LogicalDevice_memberOf_AccessDomain();
		if (clear) {
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return o;
	}// pcNewInstance method

	/**
	 * Same as the overload above but copies no key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		LogicalDevice_memberOf_AccessDomain o = new LogicalDevice_memberOf_AccessDomain();
		if (clear) {
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		return o;
	}// pcNewInstance method

	protected static int pcGetManagedFieldCount() {
		// Subclasses would offset their own indexes by this total of the parent's fields plus
		// Source and Target.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}// pcGetManagedFieldCount method

	public void pcReplaceField(int index) {
		// With 3 inherited fields, index 4 gives i = 1 and replaces Target; index 2 gives i = -1
		// and goes to the parent.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}

		switch (i) {
		case 0:
			this.Source = (com.ibm.usmi.datamodel.device.LogicalDevice) this.pcStateManager
					.replaceObjectField(this, index);
			return;
		case 1:
			this.Target = (com.ibm.usmi.datamodel.users.AccessDomain) this.pcStateManager
					.replaceObjectField(this, index);
			return;
		}// switch
		// Reached only for indexes past this class's two fields.
		throw new IllegalArgumentException();
	}// pcReplaceField method

	public void pcReplaceFields(int indexes[]) {
		// Each index is handled on its own, so a mix of inherited and own indexes works.
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}// for
	}// pcReplaceFields method

	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}

		switch (i) {
		case 0:
			// Hands the current value to the StateManager instead of returning it.
			this.pcStateManager.providedObjectField(this, index, this.Source);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.Target);
			return;
		}// switch
		throw new IllegalArgumentException();
	}// pcProvideField method

	public void pcProvideFields(int indexes[]) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}// for
	}// pcProvideFields method

	/**
	 * Copies straight between instances without notifying the StateManager; pcCopyFields checks
	 * beforehand that both share one.
	 */
	protected void pcCopyField(
			LogicalDevice_memberOf_AccessDomain resourceDomainOfInterest,
			int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(resourceDomainOfInterest, index);
			return;
		}

		switch (i) {
		case 0:
			this.Source = resourceDomainOfInterest.Source;
			return;
		case 1:
			this.Target = resourceDomainOfInterest.Target;
			return;
		}// switch
		throw new IllegalArgumentException();
	}// pcCopyField method

	public void pcCopyFields(Object source, int indexes[]) {
		LogicalDevice_memberOf_AccessDomain resourceDomainOfInterest = (LogicalDevice_memberOf_AccessDomain) source;
		// Instances must share one StateManager; if both have none, this check passes and the next
		// one throws IllegalStateException.
		if (resourceDomainOfInterest.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(resourceDomainOfInterest, indexes[i]);
		}// for
	}// pcCopyFields method

	private static final LogicalDevice pcGetSource(
			LogicalDevice_memberOf_AccessDomain managed) {
		// Without a StateManager, the object is unmanaged and the field is read directly.
		if (managed.pcStateManager == null) {
			return managed.Source;
		}
		// Notifies the StateManager before the read, so a lazily fetched Source can be loaded
		// first.
		managed.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return managed.Source;
	}// pcGetSource method

	private static final void pcSetSource(
			LogicalDevice_memberOf_AccessDomain managed, LogicalDevice value) {
		if (managed.pcStateManager == null) {
			managed.Source = value;
			return;
		}
		// The field is not assigned here; the StateManager receives the old and new values and
		// writes back through pcReplaceField.
		managed.pcStateManager.settingObjectField(managed,
				pcInheritedFieldCount + 0, managed.Source, value, 0);
	}// pcSetSource method

	private static final AccessDomain pcGetTarget(
			LogicalDevice_memberOf_AccessDomain managed) {
		// Mirrors pcGetSource for Target at local index 1.
		if (managed.pcStateManager == null) {
			return managed.Target;
		}
		managed.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return managed.Target;
	}// pcGetTarget method

	private static final void pcSetTarget(
			LogicalDevice_memberOf_AccessDomain managed, AccessDomain value) {
		// Mirrors pcSetSource for Target at local index 1.
		if (managed.pcStateManager == null) {
			managed.Target = value;
			return;
		}
		managed.pcStateManager.settingObjectField(managed,
				pcInheritedFieldCount + 1, managed.Target, value, 0);
	}// pcSetTarget method

	/* end enhancement contract methods */
}// LogicalDevice_memberOf_AccessDomain class
