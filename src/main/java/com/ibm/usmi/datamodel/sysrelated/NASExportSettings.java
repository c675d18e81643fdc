/*
 * Holds a persistent settings record with four values (a permission choice, a secure flag, a
 * squash choice and a sync flag) and optional links to a ComputerSystem, a FileShare and a
 * FileSystem, mapped as a JPA entity in its own joined table beneath Settings. Callers use either
 * the typed getters and setters or the name-based getProperty/setProperty pair, which passes enum
 * values as Integer ordinals and hands any other name on to Settings. Every read and write goes
 * through a static pc accessor. When no OpenJPA StateManager is attached, that accessor touches
 * the field directly; otherwise it first tells the state manager, so lazy loading and change
 * tracking work. The pc methods at the end implement OpenJPA's PersistenceCapable contract,
 * addressing this class's seven fields by index after those Settings manages, and a static block
 * registers the field names and types with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this type are told apart by the integer DTYPE discriminator, with 66 marking this
 * entity, and joined inheritance keeps these columns in SM_NASExportSettings, joined to the
 * Settings table; the naming rule keys an instance by SettingID under its ComputerSystem_provides
 * link.
 */
@Copyright("\n\n"
			+ "Licensed Materials - Property of Acme\n\n"
			+ "(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Acme Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "NASExportSettings")
@Since ("2.1")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_NASExportSettings")
@DiscriminatorValue("66")
@NamingRules(namingRules={
	      @NamingRule(name="SettingID",superior="ComputerSystem_provides",fields={"SettingID"},excludeFields={})
	     })
@AbstractWithTable("false")
@Category ("SystemRelated")
public class NASExportSettings extends Settings implements PersistenceCapable {

	// Persisted with EnumType.ORDINAL in DDB_Permission and exchanged as ordinals by
	// getProperty/setProperty: _ReadOnly is 0, _WriteOnly 1, _ReadWrite 2. Inserting or reordering
	// constants would silently change the meaning of stored rows and of integers passed by
	// callers.
	public enum ENUM_Permission {

	    _ReadOnly,

	    _WriteOnly,

	    _ReadWrite,
		/**
		 * Padding1 and Padding2 take ordinals 3 and 4, so setProperty accepts indexes 0 to 4 for
		 * Permission, although ENUM_Permission_Values lists only three names.
		 */
		Padding1,
		Padding2
	}

	// Stored by ordinal in the Squash column, so constant order is part of the persisted format:
	// _root_squash is 0, _no_root_squash 1, _all_squash 2.
	public enum ENUM_Squash {

	    _root_squash,

	    _no_root_squash,

	    _all_squash,
		/**
		 * Ordinals 3 and 4 again, which keeps the valid index range for Squash at 0 to 4.
		 */
		Padding1,
		Padding2
	}


	/* class constants */

	/**
	 * Object type name of this class.<br>
	 * <code>{@value #OBJECT_TYPE}</code>
	 */
	public static final String OBJECT_TYPE = "NASExportSettings";
	/**
	 * Class name of this class.<br>
	 * <code>{@value #CLASSNAME}</code>
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.NASExportSettings";

	// These names are matched case-insensitively by getProperty and setProperty, so "permission"
	// and "PERMISSION" reach the same field.
	public static final String ATTRNAME_PERMISSION = "Permission";
	public static final String ATTRNAME_SECURE = "Secure";
	public static final String ATTRNAME_SQUASH = "Squash";
	public static final String ATTRNAME_SYNC = "Sync";
	/* relationship ends */
	/** {@link #ComputerSystem_provides} **/
	public static final String ATTRNAME_COMPUTER_SYSTEM_PROVIDES = "ComputerSystem_provides";
	/** {@link #FileShare_securedWith} **/
	public static final String ATTRNAME_FILE_SHARE_SECURED_WITH = "FileShare_securedWith";
	/** {@link #FileSystem_securedWith} **/
	public static final String ATTRNAME_FILE_SYSTEM_SECURED_WITH = "FileSystem_securedWith";

	/**
	 * List of all property names.
	 */
	@SuppressWarnings("hiding")
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Enumeration values for attribute 'Permission'.<br>
	 * VALUES:<br>
	 * <dl>
	 * <li>ReadOnly</li>
	 * <li>WriteOnly</li>
	 * <li>ReadWrite</li>
	 * </dl>
	 */
	public static String[] ENUM_Permission_Values = {
		"ReadOnly",
		"WriteOnly",
		"ReadWrite"
		};

	/**
	 * Enumeration values for attribute 'Squash'.<br>
	 * VALUES:<br>
	 * <dl>
	 * <li>root_squash</li>
	 * <li>no_root_squash</li>
	 * <li>all_squash</li>
	 * </dl>
	 */
	public static String[] ENUM_Squash_Values = {
		"root_squash",
		"no_root_squash",
		"all_squash"
		};

	/*===========================================================================
	 	Class initializer. Initializes class related stuff for meta-data
	 	processing
	===========================================================================*/
	static {
		/* register the names of properties as accessible properties */
		List<String> propertyNameList = new ArrayList<String>();
		// Inherited names come first, so the list reads as the Settings names followed by the four
		// attributes below. The relationship ends are handled by getProperty/setProperty but are
		// not added here.
		propertyNameList.addAll(Settings.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_PERMISSION);
		propertyNameList.add(ATTRNAME_SECURE);
		propertyNameList.add(ATTRNAME_SQUASH);
		propertyNameList.add(ATTRNAME_SYNC);
		// The wrapper stops callers of getStaticPropertyNames from changing the shared list.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	/* member variables. */

	/**
	 * The access permission of the export.
	 */
	@Basic
	@OriginalType(value="uint16")
	@Unsigned

	@Column(name="DDB_Permission")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Permission Permission;
	/**
	 * Whether the export is secured.
	 */
	@Basic
	@OriginalType(value="boolean")

	@Column(name="Secure")
	private Boolean Secure;
	/**
	 * The user ID squash mode of the export.
	 */
	@Basic
	@OriginalType(value="uint16")
	@Unsigned

	@Column(name="Squash")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Squash Squash;
	/**
	 * Whether the export is synchronous.
	 */
	@Basic
	@OriginalType(value="boolean")

	@Column(name="Sync")
	private Boolean Sync;
	// Cascades cover persist, merge and refresh but not remove, so deleting these settings never
	// deletes the ComputerSystem. LAZY fetching means the value may only be loaded when
	// pcGetComputerSystem_provides notifies the state manager.
	@ManyToOne(optional=true, cascade= {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Internal
	@JoinColumn(name="ComputerSystem_provides", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = false, excludeFromMetaData=false)
	@Index()
	private ComputerSystem ComputerSystem_provides;

	// Like the other two links, this one is optional and lazily fetched, and it is stored as a
	// FileShare_securedWith join column pointing at the target's OID.
	@OneToOne(optional=true, cascade= {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Experimental
	@JoinColumn(name="FileShare_securedWith", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = false, excludeFromMetaData=false)
	@Index()
	private FileShare FileShare_securedWith;

	// Many-to-one, so several settings rows may point at the same FileSystem through the
	// FileSystem_securedWith column.
	@ManyToOne(optional=true, cascade= {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Experimental
	@JoinColumn(name="FileSystem_securedWith", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties = false, excludeFromMetaData=false)
	@Index()
	private FileSystem FileSystem_securedWith;

	/**
	 * Default constructor.
	 */
	public NASExportSettings() {
		/* set type of object and the instance id for it */
		super.setProperty("ObjectType", OBJECT_TYPE);
		// Both values are stored through the Settings implementation of setProperty, since neither
		// name is matched by this class's override.
		super.setProperty("Classname", CLASSNAME);
	}

	/*===========================================================================
		common methods
	===========================================================================*/

	/**
		Get property value for given property.
		@param propertyName
			the name of the property for which the value needs to be retrieved
		@return the property value
	*/
	@Override
	public Object getProperty(String propertyName) {
		// Enums come back as their Integer ordinal, not the enum constant, so the result can be
		// passed straight back to setProperty. For example, a Squash of _all_squash yields 2, and
		// setProperty("Squash", 2) restores it.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_PERMISSION) ) {
			return pcGetPermission(this)!=null ? pcGetPermission(this).ordinal(): null;
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SECURE) ) {
			// Booleans and relationship objects are returned as stored, and a null field gives
			// null.
			return pcGetSecure(this);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SQUASH) ) {
			return pcGetSquash(this)!=null ? pcGetSquash(this).ordinal(): null;
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SYNC) ) {
			return pcGetSync(this);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_PROVIDES) ) {
			return getComputerSystem_provides();
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_FILE_SHARE_SECURED_WITH) ) {
			return getFileShare_securedWith();
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_SECURED_WITH) ) {
			return getFileSystem_securedWith();
		} else {
			// Any name not matched above, including the ObjectType and Classname names set by the
			// constructor, is answered by Settings.
			return super.getProperty(propertyName);
		}
	}
	/**
		Get property value for given property in string format.
		@param propertyName
			the name of the property for which the value needs to be retrieved
		@return
			the property value in String format
	*/
	@Override
	public String getPropertyString(String propertyName) {
		// No attribute of this class gets special formatting, so toString's output for these
		// values depends entirely on Settings.
		return super.getPropertyString(propertyName);
	}

	/**
		Set value.
		@param propertyName String
		@param value Object
	*/
	@Override
	public void setProperty(String propertyName, Object value) {
		// For the two enum attributes the value must be an Integer; any other type throws
		// ClassCastException, and an index outside 0 to 4 throws ArrayIndexOutOfBoundsException
		// before the field is touched.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_PERMISSION) ) {
			if ( value != null ) {
				Integer index = (Integer)value;
				// values()[index] converts the ordinal back to a constant, the reverse of the
				// ordinal() call in getProperty.
				pcSetPermission(this, ENUM_Permission.values()[index]);
			} else {
				pcSetPermission(this, null);
				/* a null value is also handed on to the parent */
				super.setProperty(propertyName, value);
			}
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SECURE) ) {
			// A Secure value must be a Boolean or null; a String such as "true" fails the cast
			// rather than being parsed.
			pcSetSecure(this, (Boolean)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SQUASH) ) {
			if ( value != null ) {
				Integer index = (Integer)value;
				pcSetSquash(this, ENUM_Squash.values()[index]);
			} else {
				pcSetSquash(this, null);
				/* a null value is also handed on to the parent */
				super.setProperty(propertyName, value);
			}
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_SYNC) ) {
			pcSetSync(this, (Boolean)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_PROVIDES) ) {
			// Relationship values are cast to the exact target type and routed through the public
			// setters, which then use the pc write path.
			setComputerSystem_provides((ComputerSystem)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_FILE_SHARE_SECURED_WITH) ) {
			setFileShare_securedWith((FileShare)value);
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_SECURED_WITH) ) {
			setFileSystem_securedWith((FileSystem)value);
		} else {
			// Unmatched names fall through to Settings, which decides what an unknown name does.
			super.setProperty(propertyName, value);
		}
	}
	/**
	 * Add elements to the collection contained in the given property.
	 * @param propertyName String
	 * @param objectCollection Collection
	*/
	@Override
	@SuppressWarnings("unchecked")
	public void addCollection(String propertyName, Collection objectCollection) {
			// No collection-valued properties exist in this class, so every call is handled by
			// Settings.
			super.addCollection(propertyName, objectCollection);
	}

	/**
	 * Remove elements from the collection contained in the given property.
	 * @param propertyName String
	 * @param objectCollection Collection
	*/
 	@Override
 	@SuppressWarnings("unchecked")
	public void removeCollection(String propertyName, Collection objectCollection) {
 			// As with addCollection, removal is left to Settings.
 			super.removeCollection(propertyName, objectCollection);
	}
	/**
	 * Get property names for this server object
	 * @return List<String> all accessible property names
	 */
	@Override
	public List<String> getPropertyNames() {
		// create an copy of the static list to make it unmodifyable from outside
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	/**
		Get list of property names associated with this object.
		@return List<String>
	*/
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself rather than a copy, so a subclass's static
		// initializer can build on it the way this class builds on Settings.
		return PROPERTY_NAME_LIST;
	}


	/*===========================================================================
		getter/setter methods
	===========================================================================*/



	/**
	 * The access permission of the export.
	 */
	public ENUM_Permission getPermission() {
		// Goes through the pc accessor rather than the field, so a managed instance gets a chance
		// to load the value first.
		return pcGetPermission(this);
	}
	/**
	 * The access permission of the export.
	 */
	public void setPermission(ENUM_Permission permission) {
		// Writes through pcSetPermission, which leaves the assignment to the state manager when
		// the instance is managed.
		pcSetPermission(this, permission);
	}


	/**
	 * Whether the export is secured.
	 */
	public Boolean getSecure() {
		// May return null, since the Boolean wrapper is used for an unset value.
		return pcGetSecure(this);
	}
	/**
	 * Whether the export is secured.
	 */
	public void setSecure(Boolean secure) {
		pcSetSecure(this, secure);
	}


	/**
	 * The user ID squash mode of the export.
	 */
	public ENUM_Squash getSquash() {
		// Returns the constant, unlike getProperty("Squash"), which returns its ordinal.
		return pcGetSquash(this);
	}
	/**
	 * The user ID squash mode of the export.
	 */
	public void setSquash(ENUM_Squash squash) {
		pcSetSquash(this, squash);
	}


	/**
	 * Whether the export is synchronous.
	 */
	public Boolean getSync() {
		// May return null; callers unboxing to boolean must check first.
		return pcGetSync(this);
	}
	/**
	 * Whether the export is synchronous.
	 */
	public void setSync(Boolean sync) {
		pcSetSync(this, sync);
	}


	public ComputerSystem getComputerSystem_provides() {
		// The link is lazily fetched, so on a managed instance this read may trigger a load
		// through the state manager.
		return pcGetComputerSystem_provides(this);
	}

	public void setComputerSystem_provides(ComputerSystem provides) {
		// Only this side is written; the ComputerSystem object is not updated here.
		pcSetComputerSystem_provides(this, provides);
	}

	public FileShare getFileShare_securedWith() {
		// Returns null when no FileShare is linked, since the relationship is optional.
		return pcGetFileShare_securedWith(this);
	}

	public void setFileShare_securedWith(FileShare securedWith) {
		// Changes only the join column held on this side.
		pcSetFileShare_securedWith(this, securedWith);
	}

	public FileSystem getFileSystem_securedWith() {
		// Several settings objects may return the same FileSystem, since the link is many-to-one.
		return pcGetFileSystem_securedWith(this);
	}

	public void setFileSystem_securedWith(FileSystem securedWith) {
		// Updates only this object's reference; the FileSystem itself is not touched.
		pcSetFileSystem_securedWith(this, securedWith);
	}
	/*===========================================================================
		toString()-Method
	===========================================================================*/

	/**
	 * Get all class attribute names and values as a formated string.
	 * @return String
	 */
	@Override
	public String toString() {
		// Settings' own text comes first, then one tab-indented line for each of the four
		// attributes; the relationship links are left out.
		final StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Values go through getPropertyString, so their formatting is whatever Settings produces
		// for these names.
		sb.append("\n\t").append(ATTRNAME_PERMISSION).append(": ").append(getPropertyString(ATTRNAME_PERMISSION));
		sb.append("\n\t").append(ATTRNAME_SECURE).append(": ").append(getPropertyString(ATTRNAME_SECURE));
		sb.append("\n\t").append(ATTRNAME_SQUASH).append(": ").append(getPropertyString(ATTRNAME_SQUASH));
		sb.append("\n\t").append(ATTRNAME_SYNC).append(": ").append(getPropertyString(ATTRNAME_SYNC));
		return sb.toString();
	}


 /* START jpa generated code */

	@Override
	public int pcGetEnhancementContractVersion() {
		// Reported to OpenJPA as part of the PersistenceCapable contract.
		return 2;
	}

	// The seven arrays and fields below are filled once by the static block at the end and
	// describe this class's managed fields in index order.
	private static Class pcFieldTypes[];

	private static byte pcFieldFlags[];

	private static String pcFieldNames[];

	private static Class pcPCSuperclass;

	// Number of fields Settings manages; this class's field numbers start at this offset.
	private static int pcInheritedFieldCount;

	// Class references are looked up by name on first use and then reused, so each lookup happens
	// at most once.
	static Class settingsClass;

	static Class computerSystemClass;

	static Class fileShareClass;

	static Class fileSystemClass;

	static Class permissionEnumClass;

	// Shared by the Secure and Sync entries of pcFieldTypes.
	static Class booleanClass;

	static Class squashEnumClass;

	static Class nasExportSettingsClass;

	// A ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so it escapes the
	// static initializer instead of having to be declared.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Settings' fields are cleared first, then this class's seven fields are set to null.
	protected void pcClearFields() {
		super.pcClearFields();
		ComputerSystem_provides = null;
		FileShare_securedWith = null;
		FileSystem_securedWith = null;
		Permission = null;
		Secure = null;
		Squash = null;
		Sync = null;

	}

	// Builds a fresh instance bound to the given state manager and fills its key fields from the
	// object id.
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear) {
		NASExportSettings result = new NASExportSettings();
		// When clear is true, every managed field, including those of Settings, is reset to null
		// after the default constructor has run.
		if (clear) {
			result.pcClearFields();
		}

		result.pcStateManager = stateManager;
		// Runs after the state manager is attached, so the copied key fields belong to an already
		// managed instance.
		result.pcCopyKeyFieldsFromObjectId(oid);

		return result;
	}

	// Same as the other overload, but no object id is supplied, so key fields are left as the
	// constructor or pcClearFields set them.
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear) {
		NASExportSettings result = new NASExportSettings();
		if (clear) {
			result.pcClearFields();
		}

		result.pcStateManager = stateManager;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Counts the seven fields of this class on top of Settings' count, so a subclass can start
		// its own numbering after these.
		return 7 + Settings.pcGetManagedFieldCount();
	}

	// The absolute index is made relative to this class; for example, if Settings reports 10
	// fields, index 13 gives i = 3 and replaces Permission.
	public void pcReplaceField(int index) {

		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			// Indexes below the offset belong to Settings and are handed up.
			super.pcReplaceField(index);
			return;
		}

		switch (i) {
			case 0:
				// The state manager supplies the new value, which is cast to the field's declared
				// type before it is stored.
				ComputerSystem_provides = (ComputerSystem)pcStateManager.replaceObjectField(this, index);
				return;

			case 1:
				FileShare_securedWith = (FileShare)pcStateManager.replaceObjectField(this, index);
				return;

			case 2:
				FileSystem_securedWith = (FileSystem)pcStateManager.replaceObjectField(this, index);
				return;

			case 3:
				Permission = (ENUM_Permission)pcStateManager.replaceObjectField(this, index);
				return;

			case 4:
				Secure = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;

			case 5:
				Squash = (ENUM_Squash)pcStateManager.replaceObjectField(this, index);
				return;

			case 6:
				Sync = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;

			default:
				// Any index past the seven local fields is rejected, because no subclass is
				// covered here.
				throw new IllegalArgumentException();
		}
	}

	// Replaces each listed field in the order given; each index follows the rules of
	// pcReplaceField.
	public void pcReplaceFields(int fields[]) {

		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);

	}

	// The reverse of pcReplaceField: each case hands the field's current value to the state
	// manager instead of taking a new one.
	public void pcProvideField(int index) {

		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			// Inherited indexes are provided by Settings.
			super.pcProvideField(index);
			return;
		}

		switch (i) {
			case 0:
				pcStateManager.providedObjectField(this, index, ComputerSystem_provides);
				return;

			case 1:
				pcStateManager.providedObjectField(this, index, FileShare_securedWith);
				return;

			case 2:
				pcStateManager.providedObjectField(this, index, FileSystem_securedWith);
				return;

			case 3:
				pcStateManager.providedObjectField(this, index, Permission);
				return;

			case 4:
				pcStateManager.providedObjectField(this, index, Secure);
				return;

			case 5:
				pcStateManager.providedObjectField(this, index, Squash);
				return;

			case 6:
				pcStateManager.providedObjectField(this, index, Sync);
				return;

			default:
				// Indexes past the seven local fields are rejected, as in pcReplaceField.
				throw new IllegalArgumentException();
		}
	}

	// Each listed field is passed to the state manager in turn.
	public void pcProvideFields(int fields[]) {

		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);

	}

	// Copies a single field value straight from another instance with no state manager call;
	// indexes use the same offset rule as pcReplaceField.
	protected void pcCopyField(NASExportSettings other, int index) {

		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}

		switch (i) {
			case 0:
				// Relationship fields copy the reference, so both instances then point at the same
				// ComputerSystem.
				ComputerSystem_provides = other.ComputerSystem_provides;
				return;

			case 1:
				FileShare_securedWith = other.FileShare_securedWith;
				return;

			case 2:
				FileSystem_securedWith = other.FileSystem_securedWith;
				return;

			case 3:
				Permission = other.Permission;
				return;

			case 4:
				Secure = other.Secure;
				return;

			case 5:
				Squash = other.Squash;
				return;

			case 6:
				Sync = other.Sync;
				return;

			default:
				throw new IllegalArgumentException();
		}
	}

	// Requires the source to be a NASExportSettings; any other type fails the cast with
	// ClassCastException.
	public void pcCopyFields(Object from, int fields[]) {

		NASExportSettings xobj = (NASExportSettings) from;
		// Both instances must share one state manager, otherwise IllegalArgumentException is
		// thrown.
		if (xobj.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();

		// Reached only when both state managers match, so this rejects the case where both are
		// null.
		if (pcStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < fields.length; i++)
			pcCopyField(xobj, fields[i]);

	}

	// The field index is pcInheritedFieldCount plus this field's position in pcFieldNames, here 0.
	private static final ComputerSystem pcGetComputerSystem_provides(NASExportSettings pc) {
		// With no state manager, as for an object built by the constructor and not yet persisted,
		// the field is read directly.
		if (pc.pcStateManager == null) {
			return pc.ComputerSystem_provides;
		}
		int idx = pcInheritedFieldCount + 0;
		// Lets the state manager load the lazily fetched value before the field is returned.
		pc.pcStateManager.accessingField(idx);
		return pc.ComputerSystem_provides;
	}

	// With a state manager attached, the field is not assigned here; the state manager receives
	// the old and new values and takes over the assignment.
	private static final void pcSetComputerSystem_provides(NASExportSettings pc, ComputerSystem val) {
		if (pc.pcStateManager == null) {
			pc.ComputerSystem_provides = val;
			return;
		}
		int idx = pcInheritedFieldCount + 0;
		pc.pcStateManager.settingObjectField(pc, idx, pc.ComputerSystem_provides, val, 0);
	}

	private static final FileShare pcGetFileShare_securedWith(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.FileShare_securedWith;
		}
		int idx = pcInheritedFieldCount + 1;
		pc.pcStateManager.accessingField(idx);
		return pc.FileShare_securedWith;
	}

	private static final void pcSetFileShare_securedWith(NASExportSettings pc, FileShare val) {
		if (pc.pcStateManager == null) {
			pc.FileShare_securedWith = val;
			return;
		}
		int idx = pcInheritedFieldCount + 1;
		pc.pcStateManager.settingObjectField(pc, idx, pc.FileShare_securedWith, val, 0);
	}

	private static final FileSystem pcGetFileSystem_securedWith(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.FileSystem_securedWith;
		}
		int idx = pcInheritedFieldCount + 2;
		pc.pcStateManager.accessingField(idx);
		return pc.FileSystem_securedWith;
	}

	private static final void pcSetFileSystem_securedWith(NASExportSettings pc, FileSystem val) {
		if (pc.pcStateManager == null) {
			pc.FileSystem_securedWith = val;
			return;
		}
		int idx = pcInheritedFieldCount + 2;
		pc.pcStateManager.settingObjectField(pc, idx, pc.FileSystem_securedWith, val, 0);
	}

	// Index offset 3 must match the position of "Permission" in pcFieldNames and the case numbers
	// in pcReplaceField, pcProvideField and pcCopyField.
	private static final ENUM_Permission pcGetPermission(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.Permission;
		}
		int idx = pcInheritedFieldCount + 3;
		pc.pcStateManager.accessingField(idx);
		return pc.Permission;
	}

	// As with the other setters, a managed instance leaves the write and its change tracking to
	// the state manager.
	private static final void pcSetPermission(NASExportSettings pc, ENUM_Permission val) {
		if (pc.pcStateManager == null) {
			pc.Permission = val;
			return;
		}
		int idx = pcInheritedFieldCount + 3;
		pc.pcStateManager.settingObjectField(pc, idx, pc.Permission, val, 0);
	}

	private static final Boolean pcGetSecure(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.Secure;
		}
		int idx = pcInheritedFieldCount + 4;
		pc.pcStateManager.accessingField(idx);
		return pc.Secure;
	}

	private static final void pcSetSecure(NASExportSettings pc, Boolean val) {
		if (pc.pcStateManager == null) {
			pc.Secure = val;
			return;
		}
		int idx = pcInheritedFieldCount + 4;
		pc.pcStateManager.settingObjectField(pc, idx, pc.Secure, val, 0);
	}

	// Offset 5, in line with "Squash" in pcFieldNames.
	private static final ENUM_Squash pcGetSquash(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.Squash;
		}
		int idx = pcInheritedFieldCount + 5;
		pc.pcStateManager.accessingField(idx);
		return pc.Squash;
	}

	private static final void pcSetSquash(NASExportSettings pc, ENUM_Squash val) {
		if (pc.pcStateManager == null) {
			pc.Squash = val;
			return;
		}
		int idx = pcInheritedFieldCount + 5;
		pc.pcStateManager.settingObjectField(pc, idx, pc.Squash, val, 0);
	}

	// Offset 6, the last of the seven local fields.
	private static final Boolean pcGetSync(NASExportSettings pc) {
		if (pc.pcStateManager == null) {
			return pc.Sync;
		}
		int idx = pcInheritedFieldCount + 6;
		pc.pcStateManager.accessingField(idx);
		return pc.Sync;
	}

	private static final void pcSetSync(NASExportSettings pc, Boolean val) {
		if (pc.pcStateManager == null) {
			pc.Sync = val;
			return;
		}
		int idx = pcInheritedFieldCount + 6;
		pc.pcStateManager.settingObjectField(pc, idx, pc.Sync, val, 0);
	}

	static {
		// Runs when the class is initialized, after Settings, so the inherited count is fixed
		// before any pc accessor can compute an index.
		pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
		pcPCSuperclass = settingsClass != null ? settingsClass : (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));
		// The order here defines the local field numbers 0 to 6 used by every switch and accessor
		// above, and it differs from the declaration order of the fields.
		pcFieldNames = new String[]{
				"ComputerSystem_provides",
				"FileShare_securedWith",
				"FileSystem_securedWith",
				"Permission",
				"Secure",
				"Squash",
				"Sync"
		};
		// Types are listed in the same order as pcFieldNames, so Boolean appears twice, once for
		// Secure and once for Sync.
		pcFieldTypes = new Class[] { computerSystemClass != null ? computerSystemClass : (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")), fileShareClass != null ? fileShareClass : (fileShareClass = classForName("com.ibm.usmi.datamodel.sysrelated.FileShare")),  fileSystemClass != null ? fileSystemClass : (fileSystemClass = classForName("com.ibm.usmi.datamodel.sysrelated.FileSystem")), permissionEnumClass != null ? permissionEnumClass : (permissionEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.NASExportSettings$ENUM_Permission")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), squashEnumClass != null ? squashEnumClass : (squashEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.NASExportSettings$ENUM_Squash")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))};
		pcFieldFlags = new byte[] {  5, 5, 5, 26, 26, 26, 26};
		// Registers the names, types, flags and Settings superclass under the entity name
		// NASExportSettings, passing a fresh instance, so this constructor runs during class
		// initialization.
		PCRegistry.register((nasExportSettingsClass != null) ? nasExportSettingsClass : (nasExportSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.NASExportSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "NASExportSettings", new NASExportSettings());
	}

	/* END jpa generated code */
}
