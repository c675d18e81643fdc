/*
 * Maps one row that links a FileCollection (Source) to a File (Target) in a "contains"
 * relationship, as an OpenJPA PersistenceCapable entity. The static initializer registers the two
 * local fields with PCRegistry, placed after the superclass's managed fields. Public getters and
 * setters go through private static pcGet/pcSet helpers, which read or write the field directly
 * when no StateManager is attached and otherwise route through it. Setting Source or Target also
 * copies the linked entity's OID into the superclass's source or target id.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name = "SM_FileCol_contains_File")
@Experimental
@Entity
public class FileCollection_contains_File extends ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "FileCollection_contains_File";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.FileCollection_contains_File";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Filled once in the static block and shared by all instances through getStaticPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	/**
	 * getRelationshipType returns this value, and the constructor records SOURCE_TYPE and
	 * TARGET_TYPE as properties.
	 */
	public static final String RELATIONSHIP_TYPE = "contains";
	public static final String SOURCE_TYPE = "FileCollection";
	public static final String TARGET_TYPE = "File";

	// OpenJPA enhancement metadata
	private static int pcInheritedFieldCount;
	/**
	 * Metadata arrays passed to PCRegistry, ordered by local index: 0 is Source and 1 is Target,
	 * the same indexes the switch statements below use.
	 */
	private static  java.lang.String[] pcFieldNames ;
	private static  Class[] pcFieldTypes;
	private static  byte[] pcFieldFlags;
	private static  Class pcPCSuperclass;

	// lazily resolved class references
	static Class manyToManyRelationshipEntityClass;
	/**
	 * Cached Class objects, each filled the first time the static block's conditional assignments
	 * find it null.
	 */
	static Class fileCollectionClass;
	static Class fileClass;
	static Class fileCollectionContainsFileClass;

	static {
		// Only the superclass's static names are copied in, so Source and Target do not appear in
		// this list.
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
		// Local fields are numbered after the inherited ones. For example, with 5 inherited
		// fields, Source is absolute field 5 and Target is 6.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		pcFieldNames = new String[] {"Source", "Target"};
		pcFieldTypes = new Class[] {
				fileCollectionClass != null ? fileCollectionClass : (fileCollectionClass = loadClass("com.ibm.usmi.datamodel.sysrelated.FileCollection")),
				fileClass != null ? fileClass : (fileClass = loadClass("com.ibm.usmi.datamodel.sysrelated.File"))
		};
		pcFieldFlags = new byte[] {5, 5};
		// Registration constructs one instance, so the constructor's property writes run during
		// class initialization.
		PCRegistry.register(fileCollectionContainsFileClass != null ? fileCollectionContainsFileClass : (fileCollectionContainsFileClass = loadClass("com.ibm.usmi.datamodel.sysrelated.FileCollection_contains_File")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"FileCollection_contains_File", new FileCollection_contains_File());
	}

	/**
	 * Calls super.setProperty directly so that this class's overriding setProperty is bypassed for
	 * these four fixed values.
	 */
	public FileCollection_contains_File() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * 
	 * overrides getProperty in class Entity
	 * @return Object based on PropertyName
	 */
	@Override
	public Object getProperty(String PropertyName) {
		// Matching ignores case, so "source" or "TARGET" also select the typed field. Any other
		// name is resolved by the superclass.
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (PropertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(PropertyName);
	}
	
	@Override
	public String getPropertyString(final String name) {
		return super.getPropertyString(name);
	}

	/**
	 * 
	 * sets property
	 * @param PropertyName
	 * @param PropertyValue
	 */
	@Override
	public void setProperty(String PropertyName, Object PropertyValue) {
		// These are separate ifs, not else-if, and the pair is always passed on to the superclass
		// afterward. A value of the wrong type throws ClassCastException.
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((FileCollection) PropertyValue);
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((File) PropertyValue);
		}
		super.setProperty(PropertyName, PropertyValue);
	}

	/**
	 * 
	 * gets relationship type
	 * @return relationship type
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * 
	 * gets property names for this entity
	 * @return list of property names for this entity
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a new list, so callers can modify it without touching the shared unmodifiable
		// one.
		return new ArrayList<String>(getStaticPropertyNames());
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * 
	 * gets source
	 * @return source
	 */
	@Override
	public IEntity getSource() {
		FileCollection_contains_File pcThis = this;
		return pcGetSource(pcThis);
	}

	/**
	 * 
	 * sets source
	 * @param Source
	 */
	@Override
	public void setSource(IEntity Source) {
		FileCollection_contains_File pcThis = this;
		// A non-null argument that is not a FileCollection throws ClassCastException. If the
		// argument is null or has no OID, the field is updated but the previous source id is kept.
		pcSetSource(pcThis, (FileCollection) Source);
		// This will also set the id in the superclass, which holds the Source id and Target id.
		// set the source id
		Long OID = Source == null ? null : (Long) Source.getProperty("OID");
		if (OID != null) {
			this.pcSetsourceId(pcThis, OID);
		}
	}

	/**
	 * 
	 * gets target
	 * @return target
	 */
	@Override
	public IEntity getTarget() {
		FileCollection_contains_File pcThis = this;
		return pcGetTarget(pcThis);
	}

	/**
	 * 
	 * sets target
	 * @param Target
	 */
	@Override
	public void setTarget(IEntity Target) {
		FileCollection_contains_File pcThis = this;
		// Same rules as setSource, except a non-null argument must be a File and the id goes to
		// the target id.
		pcSetTarget(pcThis, (File) Target);
		// This will also set the id in the superclass, which holds the Source id and Target id.
		// set the targetId id
		Long OID = Target == null ? null : (Long) Target.getProperty("OID");
		if (OID != null) {
			this.pcSettargetId(pcThis, OID);
		}

	}

	/**
	 * 
	 * returns String representation of this entity
	 * @return String representation of this entity
	 */
	@Override
	public String toString() {
		// Adds nothing beyond the superclass's text.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString());
		return stringBuffer.toString();
	}

	/**
	 * Loaded lazily, so reads must go through pcGetSource to give the StateManager a chance to
	 * fetch it. The join uses SOURCEID against the source's OID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private  FileCollection Source;

	/**
	 * TARGETID is joined against File's OID and carries a database index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private  File Target;

	/**
	 * The enhancement contract version of this PersistenceCapable class.
	 */
	private static final transient int ENHANCEMENT_CONTRACT_VERSION = 2;

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	public int pcGetEnhancementContractVersion() {
		return ENHANCEMENT_CONTRACT_VERSION;
	}

	static Class loadClass(String name) {
		try {
			// The checked ClassNotFoundException is rethrown as an Error, so the static field
			// initializers that call this need no try block.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    @Override
	protected void pcClearFields() {
		// Clears the inherited managed fields first, then the two local ones.
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	/**
	 * The StateManager is attached before key fields are copied from oid. With clear set, fields
	 * the constructor assigned are reset first.
	 */
	public  PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		FileCollection_contains_File result = new FileCollection_contains_File();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public  PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		FileCollection_contains_File result = new FileCollection_contains_File();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Counts 2 local fields on top of the inherited ones. A subclass would use this total as
		// its own starting offset.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int field) {
		// Converts an absolute index to a local one. With 5 inherited fields, field 6 becomes 1
		// (Target), and field 3 becomes -2, which goes to the superclass as 3 again.
		field -= this.pcInheritedFieldCount;
		switch (field) {
		case 0: {
			// The StateManager supplies the new value. It receives the absolute index, not the
			// local one.
			this.Source = (FileCollection) this.pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		}
		case 1: {
			this.Target = (File) this.pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		}
		default: {
			if (field < 0) {
				super.pcReplaceField(field + pcInheritedFieldCount);
				break;
			}
			// Indexes past Target are not managed by this class or its superclass.
			throw new IllegalArgumentException();
		}
		}
	}

	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			this.pcReplaceField(fields[i]);
		}
	}

	public void pcProvideField(int field) {
		field -= this.pcInheritedFieldCount;
		switch (field) {
		case 0: {
			// Hands the current raw value to the StateManager, with no access notification.
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Source);
			break;
		}
		case 1: {
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Target);
			break;
		}
		default: {
			if (field < 0) {
				super.pcProvideField(field + pcInheritedFieldCount);
				break;
			}
			throw new IllegalArgumentException();
		}
		}
	}

	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			this.pcProvideField(fields[i]);
		}
	}



	protected void pcCopyField(FileCollection_contains_File pc, int field) {
		field -= this.pcInheritedFieldCount;
		switch (field) {
		case 0:
			// Copies the raw reference from the other instance, with no StateManager notification.
			this.Source = pc.Source;
			break;
		case 1:
			this.Target = pc.Target;
			break;
		default:
			if (field < 0) {
				super.pcCopyField(pc, field + pcInheritedFieldCount);
				break;
			}
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object pcObject, int[] fields) {
		FileCollection_contains_File pc = (FileCollection_contains_File) pcObject;
		// Cannot copy from objects managed by other StateManagers
		if (pc.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			this.pcCopyField(pc, fields[i]);
		}
	}

	private static final FileCollection pcGetSource(FileCollection_contains_File pc) {
		if (pc.pcStateManager == null) {
			return pc.Source;
		}
		// Notifies the StateManager before the read, which lets a lazy Source be loaded first.
		pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return pc.Source;
	}

	private static final void pcSetSource(FileCollection_contains_File pc, FileCollection val) {
		if (pc.pcStateManager == null) {
			pc.Source = val;
		} else {
			// The field is not assigned here. The StateManager is given the absolute index
			// together with the old and new values.
			pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.Source, val, 0);
		}
	}

	private static final File pcGetTarget(FileCollection_contains_File pc) {
		if (pc.pcStateManager == null) {
			return pc.Target;
		}
		// Same access notification as pcGetSource, using local index 1.
		pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return pc.Target;
	}

	private static final void pcSetTarget(FileCollection_contains_File pc, File val) {
		if (pc.pcStateManager == null) {
			pc.Target = val;
		} else {
			// As in pcSetSource, the StateManager handles the write for Target.
			pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.Target, val, 0);
		}
	}

}
