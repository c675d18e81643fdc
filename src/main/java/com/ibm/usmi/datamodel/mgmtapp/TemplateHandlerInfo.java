/*
 * Stores per-device handler details for a template as a JPA entity: a handler name string, a
 * device info string, a lazy many-to-one link to a Template, and the inverse side of a one-to-many
 * from File. Callers reach these values through typed getters and setters or through the
 * name-based getProperty, setProperty, addCollection and removeCollection. Those match names
 * case-insensitively and pass unknown names on to RelatedData. Every read and write goes through a
 * static pc accessor that uses the raw field when no OpenJPA StateManager is attached, and
 * otherwise tells the manager first. The static initializer registers field names and types with
 * PCRegistry, and the replace, provide and copy methods map absolute field indexes onto this
 * class's four fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.sysrelated.File;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *  This class provides handler specific instance info for a single device.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = TemplateHandlerInfo.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_" + TemplateHandlerInfo.OBJECT_TYPE)
@DiscriminatorValue("220")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class TemplateHandlerInfo extends RelatedData implements PersistenceCapable {

	// Class constants
	public static final String OBJECT_TYPE = "TemplateHandlerInfo";
	/**
	 * Written into the inherited Classname property by the constructor, so it must match this
	 * class's fully qualified name.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo";

	// Property name and column name constants
	public static final String ATTRNAME_HANDLER_NAME = "HandlerName";
	/**
	 * Column names and property names share these constants, so renaming one renames the database
	 * column too.
	 */
	public static final String ATTRNAME_DEVICE_INFO = "DeviceInfo";
	// Relationship name constants
	public static final String ATTRNAME_APPLIES_TO_TEMPLATE = "appliesTo_Template";
	/**
	 * Relationship names are accepted by getProperty and setProperty but are not added to
	 * PROPERTY_NAME_LIST, so getPropertyNames does not report them.
	 */
	public static final String ATTRNAME_FILE_REALIZES = "File_realizes";

	// List of property names for this class, including superclasses
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Superclass names come first, so a subclass that builds its list from
		// getStaticPropertyNames keeps the inherited order followed by HandlerName and DeviceInfo.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(RelatedData.getStaticPropertyNames());
		propNames.add(ATTRNAME_HANDLER_NAME);
		propNames.add(ATTRNAME_DEVICE_INFO);

		// Wrapped as unmodifiable because getStaticPropertyNames hands out this shared list itself
		// and not a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	// Properties for this class
	@Basic
	@OriginalType("string")
	@Column(name = ATTRNAME_HANDLER_NAME, length = 256)
	private String HandlerName;

	// Properties for this class
	@Basic
	@OriginalType("string")
	@Column(name = ATTRNAME_DEVICE_INFO, length = 256)
	private String DeviceInfo;

	/**
	 * Lazy owning side: the foreign key column appliesTo_Template holds the Template OID and is
	 * indexed; persist, merge and refresh cascade to the Template but remove does not.
	 */
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = ATTRNAME_APPLIES_TO_TEMPLATE, referencedColumnName = "OID")
	@Internal
	@Index
	private Template appliesTo_Template;

	/**
	 * Inverse side mapped by realizes_TemplateHandlerInfo on File, so under JPA the File side owns
	 * the link and changes made only to this collection do not set the join column.
	 */
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "realizes_TemplateHandlerInfo", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@Internal
	private Collection<File> File_realizes = new HashSet<File>();

	/**
	 * Default constructor used by OpenJPA.
	 */
	public TemplateHandlerInfo() {
		super();

		// Goes straight to the superclass because these names belong to RelatedData, and every
		// instance, including the one passed to PCRegistry, starts with its type tags set.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Name lookup is case-insensitive, so "handlername" returns the handler name; a null name
	 * throws NullPointerException from equalsIgnoreCase before any fallback.
	 */
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_HANDLER_NAME)) {
			return pcGetHandlerName(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DEVICE_INFO)) {
			return pcGetDeviceInfo(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_TEMPLATE)) {
			return this.getappliesTo_Template();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES)) {
			return this.getFile_realizes();
		}

		// Anything not owned by this class, including ObjectType and Classname, is resolved by
		// RelatedData.
		return super.getProperty(propertyName);
	}

	/**
	 * No override logic, so toString's formatting of HandlerName and DeviceInfo depends entirely
	 * on RelatedData.getPropertyString.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Values are cast without checks, so a wrong type such as an Integer for HandlerName throws
	 * ClassCastException.
	 */
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_HANDLER_NAME)) {
			pcSetHandlerName(this, (String) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DEVICE_INFO)) {
			pcSetDeviceInfo(this, (String) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_TEMPLATE)) {
			this.setappliesTo_Template((Template) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES)) {
			// Routed through setFile_realizes, which copies the collection into a new HashSet; a
			// null value throws NullPointerException there.
			this.setFile_realizes((Collection<File>) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}

	/**
	 * Adds into the live collection returned by the accessor instead of replacing it, so the
	 * StateManager is notified of the read but not given an old and new value.
	 */
	@Override
	public void addCollection(String propertyName, Collection values) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES)) {
			pcGetFile_realizes(this).addAll(values);
		} else {
			super.addCollection(propertyName, values);
		}
	}

	@Override
	public void removeCollection(String propertyName, Collection values) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES)) {
			// Removal uses equals on File, and values absent from the set are ignored.
			pcGetFile_realizes(this).removeAll(values);
		} else {
			super.removeCollection(propertyName, values);
		}
	}

	/**
	 * Returns a fresh copy so a caller may change it without touching the shared list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Subclasses call this to start their own lists, as this class does with RelatedData.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Handler Name. 
	 */
	public String getHandlerName() {
		return pcGetHandlerName(this);
	}

	public void setHandlerName(String HandlerName) {
		pcSetHandlerName(this, HandlerName);
	}

	/**
	 * A description of device specific configuration meta data. 
	 */
	public String getDeviceInfo() {
		return pcGetDeviceInfo(this);
	}

	public void setDeviceInfo(String DeviceInfo) {
		pcSetDeviceInfo(this, DeviceInfo);
	}

	/**
	 * Reference to the Template for which this handler information is defined.
	 */
	public Template getappliesTo_Template() {
		return pcGetappliesTo_Template(this);
	}

	public void setappliesTo_Template(Template appliesTo_Template) {
		pcSetappliesTo_Template(this, appliesTo_Template);
	}

	/**
	 * A set of file which have realized this TemplateHandlerInfo in a device instance.
	 */
	public Collection<File> getFile_realizes() {
		return pcGetFile_realizes(this);
	}

	public void setFile_realizes(Collection<File> File_realizes) {
		// Copies into a HashSet, so duplicates collapse and later changes to the caller's
		// collection are not seen here.
		pcSetFile_realizes(this, new HashSet<File>(File_realizes));
	}

	//
	//  Utility methods
	//

	public String toString() {
		// Builds on RelatedData.toString and appends one tab-indented line each for HandlerName
		// and DeviceInfo; relationships are left out, which also avoids loading the lazy ones.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_HANDLER_NAME).append(": ").append(this.getPropertyString(ATTRNAME_HANDLER_NAME));
		sb.append("\n\t").append(ATTRNAME_DEVICE_INFO).append(": ").append(this.getPropertyString(ATTRNAME_DEVICE_INFO));

		return sb.toString();
	}

	private static /* enhanced field */ int pcInheritedFieldCount;
	/**
	 * The order here defines the local field indexes: DeviceInfo 0, File_realizes 1, HandlerName
	 * 2, appliesTo_Template 3, and every switch and accessor below uses the same order.
	 */
	private static /* enhanced field */ String[] pcFieldNames;
	private static /* enhanced field */ Class[] pcFieldTypes;
	private static /* enhanced field */ byte[] pcFieldFlags;
	private static /* enhanced field */ Class pcPCSuperclass;

	static { // enhanced static initializer
		TemplateHandlerInfo.pcFieldNames = new String[] {
			"DeviceInfo", "File_realizes", "HandlerName", 
			"appliesTo_Template"
		};
		// Each type sits at the same position as its name in pcFieldNames; stringClass is looked
		// up once and reused for both String fields.
		TemplateHandlerInfo.pcFieldTypes = new Class[] {
			(TemplateHandlerInfo.stringClass != null) ? TemplateHandlerInfo.stringClass : (TemplateHandlerInfo.stringClass = TemplateHandlerInfo.classForName("java.lang.String")), (TemplateHandlerInfo.collectionClass != null) ? TemplateHandlerInfo.collectionClass : (TemplateHandlerInfo.collectionClass = TemplateHandlerInfo.classForName("java.util.Collection")), (TemplateHandlerInfo.stringClass != null) ? TemplateHandlerInfo.stringClass : (TemplateHandlerInfo.stringClass = TemplateHandlerInfo.classForName("java.lang.String")), 
			(TemplateHandlerInfo.templateClass != null) ? TemplateHandlerInfo.templateClass : (TemplateHandlerInfo.templateClass = TemplateHandlerInfo.classForName("com.ibm.usmi.datamodel.core.Template"))
		};
		TemplateHandlerInfo.pcFieldFlags = new byte[] {
			26, 5, 26, 5
		};
		TemplateHandlerInfo.pcPCSuperclass = (TemplateHandlerInfo.relatedDataClass != null) ? TemplateHandlerInfo.relatedDataClass : (TemplateHandlerInfo.relatedDataClass = TemplateHandlerInfo.classForName("com.ibm.usmi.datamodel.core.RelatedData"));
		// Used as the offset between absolute and local indexes; for example, if RelatedData
		// managed 10 fields, absolute index 12 would mean HandlerName.
		TemplateHandlerInfo.pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
		// Registration constructs an instance, so the constructor and RelatedData's static setup
		// run during this class's initialization.
		PCRegistry.register((TemplateHandlerInfo.templateHandlerInfoClass != null) ? TemplateHandlerInfo.templateHandlerInfoClass : (TemplateHandlerInfo.templateHandlerInfoClass = TemplateHandlerInfo.classForName("com.ibm.usmi.datamodel.mgmtapp.TemplateHandlerInfo")), TemplateHandlerInfo.pcFieldNames, TemplateHandlerInfo.pcFieldTypes, TemplateHandlerInfo.pcFieldFlags, TemplateHandlerInfo.pcPCSuperclass, "TemplateHandlerInfo", new TemplateHandlerInfo());
	}

	/* enhanced method */ public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/* enhanced method */ static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into an Error so the lookup can run inside
		// static initializers.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/* enhanced method */ protected void pcClearFields() {
		// Clears superclass fields first; File_realizes becomes null here, replacing the empty
		// HashSet set by the field initializer.
		super.pcClearFields();
		this.DeviceInfo = null;
		this.File_realizes = null;
		this.HandlerName = null;
		this.appliesTo_Template = null;
	}

	/* enhanced method */ public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
		TemplateHandlerInfo result = new TemplateHandlerInfo();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager;
		// Fills the key fields from the given object id after the manager is attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/* enhanced method */ public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
		TemplateHandlerInfo result = new TemplateHandlerInfo();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager;
		return result;
	}

	/* enhanced method */ protected static int pcGetManagedFieldCount() {
		// The 4 must equal the length of pcFieldNames; a subclass adds its own count on top of
		// this total.
		return 4 + RelatedData.pcGetManagedFieldCount();
	}

	/* enhanced method */ public void pcReplaceField(int index) {
		// A negative local index belongs to a superclass field and is delegated upward.
		int i = index - TemplateHandlerInfo.pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			// Pulls the new value from the StateManager, which is how the setters' changes and
			// loaded data actually reach the field.
			this.DeviceInfo = this.pcStateManager.replaceStringField(this, index);
			return;
		case 1:
			this.File_realizes = (Collection<File>) this.pcStateManager.replaceObjectField(this, index);
			return;
		case 2:
			this.HandlerName = this.pcStateManager.replaceStringField(this, index);
			return;
		case 3:
			this.appliesTo_Template = (Template) this.pcStateManager.replaceObjectField(this, index);
			return;
		}
		// Reached only for an index past this class's four fields.
		throw new IllegalArgumentException();
	}

	/* enhanced method */ public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}

	/* enhanced method */ public void pcProvideField(int index) {
		// Mirror of pcReplaceField: pushes the current field value out to the StateManager instead
		// of pulling one in.
		int i = index - TemplateHandlerInfo.pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			this.pcStateManager.providedStringField(this, index, this.DeviceInfo);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.File_realizes);
			return;
		case 2:
			this.pcStateManager.providedStringField(this, index, this.HandlerName);
			return;
		case 3:
			this.pcStateManager.providedObjectField(this, index, this.appliesTo_Template);
			return;
		}
		throw new IllegalArgumentException();
	}

	/* enhanced method */ public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}

	/* enhanced method */ protected void pcCopyField(TemplateHandlerInfo other, int index) {
		// Copies references only, so after copying index 1 both instances share the same File
		// collection.
		int i = index - TemplateHandlerInfo.pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.DeviceInfo = other.DeviceInfo;
			return;
		case 1:
			this.File_realizes = other.File_realizes;
			return;
		case 2:
			this.HandlerName = other.HandlerName;
			return;
		case 3:
			this.appliesTo_Template = other.appliesTo_Template;
			return;
		}
		throw new IllegalArgumentException();
	}

	/* enhanced method */ public void pcCopyFields(Object fromObject, int[] indices) {
		TemplateHandlerInfo temp = (TemplateHandlerInfo) fromObject;
		// Both instances must share the same StateManager, and that manager must not be null.
		if (temp.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(temp, indices[i]);
		}
	}

	/* enhanced method */ private static final String pcGetDeviceInfo(TemplateHandlerInfo instance) {
		// A detached or new instance has no StateManager, so the raw field is returned without any
		// load.
		if (instance.pcStateManager == null) {
			return instance.DeviceInfo;
		}
		// Notifies the manager before the read so it can load the field, which matters for lazy
		// fields.
		instance.pcStateManager.accessingField(TemplateHandlerInfo.pcInheritedFieldCount + 0);
		return instance.DeviceInfo;
	}

	/* enhanced method */ private static final void pcSetDeviceInfo(TemplateHandlerInfo instance, String val) {
		if (instance.pcStateManager == null) {
			instance.DeviceInfo = val;
			return;
		}
		// With a manager attached the field is not assigned here; the manager receives the old and
		// new values and writes back through pcReplaceField.
		instance.pcStateManager.settingStringField(instance, TemplateHandlerInfo.pcInheritedFieldCount + 0, instance.DeviceInfo, val, 0);
	}

	/* enhanced method */ private static final Collection pcGetFile_realizes(TemplateHandlerInfo instance) {
		if (instance.pcStateManager == null) {
			return instance.File_realizes;
		}
		// For this lazy collection the notice is what lets the manager load the Files before the
		// field is returned.
		instance.pcStateManager.accessingField(TemplateHandlerInfo.pcInheritedFieldCount + 1);
		return instance.File_realizes;
	}

	/* enhanced method */ private static final void pcSetFile_realizes(TemplateHandlerInfo instance, Collection val) {
		if (instance.pcStateManager == null) {
			instance.File_realizes = val;
			return;
		}
		// Passes the collection reference itself; setFile_realizes has already copied the caller's
		// collection.
		instance.pcStateManager.settingObjectField(instance, TemplateHandlerInfo.pcInheritedFieldCount + 1, instance.File_realizes, val, 0);
	}

	/* enhanced method */ private static final String pcGetHandlerName(TemplateHandlerInfo instance) {
		if (instance.pcStateManager == null) {
			return instance.HandlerName;
		}
		instance.pcStateManager.accessingField(TemplateHandlerInfo.pcInheritedFieldCount + 2);
		return instance.HandlerName;
	}

	/* enhanced method */ private static final void pcSetHandlerName(TemplateHandlerInfo instance, String val) {
		if (instance.pcStateManager == null) {
			instance.HandlerName = val;
			return;
		}
		instance.pcStateManager.settingStringField(instance, TemplateHandlerInfo.pcInheritedFieldCount + 2, instance.HandlerName, val, 0);
	}

	/* enhanced method */ private static final Template pcGetappliesTo_Template(TemplateHandlerInfo instance) {
		if (instance.pcStateManager == null) {
			return instance.appliesTo_Template;
		}
		// Lazy many-to-one, so this notice is what allows the manager to fetch the Template.
		instance.pcStateManager.accessingField(TemplateHandlerInfo.pcInheritedFieldCount + 3);
		return instance.appliesTo_Template;
	}

	/* enhanced method */ private static final void pcSetappliesTo_Template(TemplateHandlerInfo instance, Template val) {
		if (instance.pcStateManager == null) {
			instance.appliesTo_Template = val;
			return;
		}
		// Cascade settings on the mapping decide whether a new Template set here is persisted
		// along with this entity.
		instance.pcStateManager.settingObjectField(instance, TemplateHandlerInfo.pcInheritedFieldCount + 3, instance.appliesTo_Template, val, 0);
	}

	/* enhanced field */ static Class relatedDataClass;
	/* enhanced field */ static Class stringClass;
	/* enhanced field */ static Class collectionClass;
	/* enhanced field */ static Class templateClass;
	/* enhanced field */ static Class templateHandlerInfoClass;
}
