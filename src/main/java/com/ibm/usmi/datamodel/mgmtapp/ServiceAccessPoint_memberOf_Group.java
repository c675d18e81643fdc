/*
 * Stores one memberOf link from a ServiceAccessPoint (Source) to a Group (Target) as a row in a
 * many-to-many relationship table, and both ends load lazily. getProperty and setProperty map the
 * names Source and Target onto typed accessors. Those accessors reach the fields only through
 * static pcGet and pcSet helpers, which report each access to an attached OpenJPA StateManager or
 * use the fields directly when there is none. The static initializer takes the field offset from
 * the parent's managed count, freezes the property list and registers both fields with PCRegistry.
 * Every field callback subtracts that offset to choose between parent fields, Source (0) and
 * Target (1).
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.ServiceAccessPoint;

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

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
@Table(name = "SM_SAP_Group_memberOf")
@Internal
@Entity
public class ServiceAccessPoint_memberOf_Group extends ManyToManyRelationshipEntity implements
		PersistenceCapable {

	/** 
	 * Name used for type
	 */
	public static final String OBJECT_TYPE="ServiceAccessPoint_memberOf_Group";

	/**
	 * Written to the Classname property by the constructor.
	 */
	public static final String CLASSNAME = ServiceAccessPoint_memberOf_Group.class.getName();		


	public static final String ATTRNAME_SOURCE = "Source";

	public static final String ATTRNAME_TARGET = "Target";


	/**
	 * Set exactly once in the static initializer; callers of getPropertyNames get copies, never
	 * this list.
	 */
	private static final List<String>PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE="memberOf";

	public static final String SOURCE_TYPE="ServiceAccessPoint";

	public static final String TARGET_TYPE="Group";


	@Override
	public Object getProperty(final String property) {
		// Matching ignores case, and the getter it reaches notifies any StateManager; names other
		// than Source and Target fall through to the parent. A null name throws
		// NullPointerException.
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(property);
	}

	@Override
	public String getPropertyString(String property) {
		return super.getPropertyString(property);
	}

	@Override
	public void setProperty(final String property,final Object value) {
		// The value is cast to ServiceAccessPoint or Group, so a wrong type throws
		// ClassCastException. Both names still reach the parent's setProperty afterwards, like
		// every other name.
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((ServiceAccessPoint) value);
		}
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((Group) value);
		}
		super.setProperty(property,value);
	}

	/**
	 * Default constructor.
	 */
	public ServiceAccessPoint_memberOf_Group() {
		// Every new instance, including the one handed to PCRegistry, gets these four values
		// before any end is set.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}



	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	/**
	 * @return a copy of the list of property names of this entity, including
	 * the properties inherited from its parents
	 */
	public List<String> getPropertyNames(){
		// Each call returns a new list that the caller may change freely.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Hands back the shared unmodifiable list without copying it.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}


	/**
	 * Local field 0: a lazy reference joined by SOURCEID to the ServiceAccessPoint's OID; reading
	 * it must go through pcGetSource.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private ServiceAccessPoint Source;

	/**
	 * Local field 1: joined by TARGETID to the Group's OID, with an index on the column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private Group Target;
	
	@Override
	public IEntity getSource(){
		return getSourceImpl();
	}
	private ServiceAccessPoint getSourceImpl(){
		return pcGetSource(this);
	}
	@Override
	public void setSource(IEntity source) {
		Long id;

		// A wrong type fails the cast before anything changes.
		setSourceImpl((ServiceAccessPoint) source);
		// The reference is stored before the id is read. If source is null or its OID is null, the
		// parent's source id keeps its old value, and a non-Long OID throws ClassCastException
		// after the reference has changed.
		id = source == null ? null : (Long)source.getProperty("OID");
		if (id != null)
			super.pcSetsourceId(this, id);
	}
	private void setSourceImpl(ServiceAccessPoint source) {
		pcSetSource(this, source);
	}

	@Override
	public IEntity getTarget(){
		return getTargetImpl();
	}
	private Group getTargetImpl(){
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		Long id;

		// A target that is not a Group throws ClassCastException here, before anything changes.
		setTargetImpl((Group) target);
		// Only a non-null OID updates the parent's target id; otherwise the old id stays.
		id = target == null ? null : (Long)target.getProperty("OID");
		if (id != null)
			super.pcSettargetId(this, id);
	}

	private void setTargetImpl(Group target) {
		pcSetTarget(this, target);
	}

	@Override
	public String toString() {
		// The text is exactly the parent's.
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		return result.toString();
	}

	//-------------------------------------------------------------------------
	// OpenJPA functionality 
	//-------------------------------------------------------------------------
	
	
	private static int pcInheritedFieldCount=0;
	/**
	 * Parallel arrays keyed by local field number and passed to PCRegistry.register.
	 */
	private static String pcFieldNames[] = null;
	private static Class pcFieldTypes[] = null;
	private static byte pcFieldFlags[] = null;
	private static Class pcPCSuperclass = null;

	/**
	 * Lazily filled class caches; each is looked up once by name and then reused.
	 */
	static Class classManyToManyRelationshipEntity;
	static Class classServiceAccessPointMemberOfGroup;
	static Class classGroup;
	static Class classServiceAccessPoint;

	

	static {
		/* Prepare the property list. */
		List<String> propList = new ArrayList<String>();
		// Only the parent's names go in; the list is made unmodifiable right after.
		propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);


		// Must run before any field callback. With 5 inherited fields, Source is absolute field 5
		// and Target is 6.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		pcPCSuperclass = (classManyToManyRelationshipEntity != null) ? classManyToManyRelationshipEntity
				: (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity" ));
		pcFieldNames = new String[] { ATTRNAME_SOURCE, ATTRNAME_TARGET};	
		pcFieldTypes = new Class[] {
				(classServiceAccessPoint != null) ? classServiceAccessPoint
						: (classServiceAccessPoint = loadClass("com.ibm.usmi.datamodel.network.ServiceAccessPoint" )),
						(classGroup != null) ? classGroup
								: (classGroup = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group" ))
		};
		pcFieldFlags = new byte[] {
				5, 5};		

		// Registration builds an instance, so the constructor runs during class initialization.
		PCRegistry.register((classServiceAccessPointMemberOfGroup != null) ? classServiceAccessPointMemberOfGroup
				: (classServiceAccessPointMemberOfGroup = loadClass("com.ibm.usmi.datamodel.mgmtapp.ServiceAccessPoint_memberOf_Group" )), 
				pcFieldNames, 
				pcFieldTypes, 
				pcFieldFlags, 
				pcPCSuperclass, 
				OBJECT_TYPE, 
				new ServiceAccessPoint_memberOf_Group());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}


	/**
	 * A missing class becomes an unchecked NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Parent fields are cleared before the two references.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Source= null;
		Target= null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		ServiceAccessPoint_memberOf_Group result = new ServiceAccessPoint_memberOf_Group();
		// Setting clear nulls both references and the inherited fields on the new instance.
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		// The identity fields come from oid after the StateManager is set; the other overload does
		// not copy them.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean clear) {
		ServiceAccessPoint_memberOf_Group result = new ServiceAccessPoint_memberOf_Group();

		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// A parent count of 5 makes this 7.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();  
	}

	public void pcReplaceField(int objectId) {
		// Subtracting the offset picks the owner: below 0 goes to the parent, 0 and 1 are local,
		// and higher values throw IllegalArgumentException. Field 5 with offset 5 is Source.
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcReplaceField(objectId);
			return;
		}
		switch (localId) {
		case 0:
			Source= (ServiceAccessPoint) pcStateManager.replaceObjectField(
					this, objectId);
			return;
		case 1:
			Target= (Group) pcStateManager.replaceObjectField(
					this, objectId);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fields) {
		// Fields are handled in order; an invalid one leaves earlier replacements in place.
		for (int inc = 0; inc < fields.length; inc++) {
			pcReplaceField(fields[inc]);
		}
	}

	public void pcProvideField(int objectId) {
		// Mirrors pcReplaceField, but sends the current value to the StateManager.
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcProvideField(objectId);
			return;
		}
		switch (localId) {
		case 0:
			pcStateManager.providedObjectField(this, objectId, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, objectId, Target);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fields) {
		for (int inc = 0; inc < fields.length; inc++) {
			pcProvideField(fields[inc]);
		}
	}

	protected void pcCopyField(ServiceAccessPoint_memberOf_Group
			param, int objectId) {
		// Assigns directly from param and does not notify the StateManager.
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcCopyField(param, objectId);
			return;
		}
		switch (localId) {
		case 0:
			Source= param.Source;
			return;
		case 1:
			Target= param.Target;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int[] args) {
		ServiceAccessPoint_memberOf_Group param = (ServiceAccessPoint_memberOf_Group) fromObject;
		// Requires both instances to share one non-null StateManager. Two unmanaged instances pass
		// this check and then fail with IllegalStateException.
		if (param.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int inc = 0; inc < args.length; inc++) {
			pcCopyField(param, args[inc]);
		}
	}


	private static final ServiceAccessPoint pcGetSource(ServiceAccessPoint_memberOf_Group
			param) {
		// Without a StateManager the field is read as is; otherwise accessingField is called first
		// so the lazy reference can be loaded.
		if (param.pcStateManager == null)
			return param.Source;
		param.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return param.Source;
	}

	private static final void pcSetSource(ServiceAccessPoint_memberOf_Group
			param,ServiceAccessPoint val) {
		// When managed, the field is left to the StateManager, which receives the old and new
		// values.
		if (param.pcStateManager == null) {
			param.Source= val;
		} else {
			param.pcStateManager.settingObjectField(
					param, pcInheritedFieldCount + 0,
					param.Source, val, 0);
		}
	}

	private static final Group pcGetTarget(ServiceAccessPoint_memberOf_Group
			param) {
		// Reports absolute field inherited count + 1 before returning Target.
		if (param.pcStateManager == null)
			return param.Target;
		param.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return param.Target;
	}

	private static final void pcSetTarget(ServiceAccessPoint_memberOf_Group
			param,Group val) {
		// Same rule as pcSetSource, using absolute field inherited count + 1.
		if (param.pcStateManager == null) {
			param.Target= val;
		} else {
			param.pcStateManager.settingObjectField(
					param, pcInheritedFieldCount + 1,
					param.Target, val, 0);
		}
	}



}
