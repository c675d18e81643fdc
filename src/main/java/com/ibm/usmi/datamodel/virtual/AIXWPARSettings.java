/*
 * Defines a JPA entity that adds eleven settings values to those inherited from
 * SystemContainerSettings: five strings for paths, a script, a root volume group, a
 * resource-control set and privileges, and six Boolean flags. Rows of this type are told apart by
 * the value 217 in the integer DTYPE discriminator column. Callers reach each value through typed
 * getters and setters, or by name through getProperty and setProperty. Every read and write goes
 * through the static pcGet/pcSet helpers, which use the field directly when no OpenJPA
 * StateManager is attached and otherwise report the access to it. The pc* methods implement the
 * PersistenceCapable contract, giving each field an absolute index that starts after the
 * superclass's managed fields.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Bean Class AIXWPARSettings
 *
**/
@Copyright("\n\n" +
"Licensed Materials - Property of Sample Vendor\n\n" +
"(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name="AIXWPARSettings")
@DiscriminatorValue("217")
@AbstractWithTable("false")
@Category("Virtual")
public class AIXWPARSettings extends SystemContainerSettings implements PersistenceCapable
{
	/**
	 * The name of this object type.
	**/
	public static final String OBJECT_TYPE = "AIXWPARSettings";
	/**
	 * The fully qualified name of this class.
	**/
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.AIXWPARSettings";
	// Property names.
	/**
	 * Property name for directory.
	**/
	public static final String ATTRNAME_DIRECTORY = "Directory";
	/**
	 * Property name for deviceExportFile.
	**/
	public static final String ATTRNAME_DEVICE_EXPORT_FILE = "DeviceExportFile";
	/**
	 * Property name for preserve.
	**/
	public static final String ATTRNAME_PRESERVE = "Preserve";
	/**
	 * Property name for script.
	**/
	public static final String ATTRNAME_SCRIPT = "Script";
	/**
	 * Property name for checkpointable.
	**/
	public static final String ATTRNAME_CHECKPOINTABLE = "Checkpointable";
	/**
	 * Property name for copyNameResolutions.
	**/
	public static final String ATTRNAME_COPY_NAME_RESOLUTIONS = "CopyNameResolutions";
	/**
	 * Property name for rootVolumeGroup.
	**/
	public static final String ATTRNAME_ROOT_VOLUME_GROUP = "RootVolumeGroup";
	/**
	 * Property name for resourceControlActive.
	**/
	public static final String ATTRNAME_RESOURCE_CONTROL_ACTIVE = "ResourceControlActive";
	/**
	 * Property name for resourceControlSet.
	**/
	public static final String ATTRNAME_RESOURCE_CONTROL_SET = "ResourceControlSet";
	/**
	 * Property name for privileges.
	**/
	public static final String ATTRNAME_PRIVILEGES = "Privileges";
	/**
	 * Property name for rootVGWPAR.
	**/
	public static final String ATTRNAME_ROOT_VGWPAR = "RootVGWPAR";
	/**
	 * List of property names
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	/**
	 * Builds the name list once, when the class is initialised: the superclass names first, then
	 * this class's eleven names in declaration order. This order is independent of the
	 * alphabetical field order used by the pc* index methods.
	 */
	static 
	{
		// Create property name list.
		List<String> propNames = new ArrayList<String>();
		// Add property names of super class.
		propNames.addAll(SystemContainerSettings.getStaticPropertyNames());
		// Add property names for class.
		propNames.add(ATTRNAME_DIRECTORY);
		// Only the order of additions matters for callers that list properties. A name added here
		// must also be handled in getProperty and setProperty, or reads and writes of it fall
		// through to the superclass.
		propNames.add(ATTRNAME_DEVICE_EXPORT_FILE);
		propNames.add(ATTRNAME_PRESERVE);
		propNames.add(ATTRNAME_SCRIPT);
		propNames.add(ATTRNAME_CHECKPOINTABLE);
		propNames.add(ATTRNAME_COPY_NAME_RESOLUTIONS);
		propNames.add(ATTRNAME_ROOT_VOLUME_GROUP);
		propNames.add(ATTRNAME_RESOURCE_CONTROL_ACTIVE);
		propNames.add(ATTRNAME_RESOURCE_CONTROL_SET);
		propNames.add(ATTRNAME_PRIVILEGES);
		propNames.add(ATTRNAME_ROOT_VGWPAR);
		// Wrapping the list keeps the shared static list read-only, so getStaticPropertyNames can
		// hand it out without copying.
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propNames);
	}
	/**
	 * Attribute directory.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "Directory", length = 512)
	private String Directory;
	/**
	 * Attribute deviceExportFile.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "DeviceExportFile", length = 256)
	private String DeviceExportFile;
	/**
	 * Attribute preserve.
	**/
	@OriginalType("boolean")
	@Basic
	@Column(name = "PreserveContent")
	private Boolean Preserve;
	/**
	 * Attribute script.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "Script", length = 512)
	private String Script;
	/**
	 * Attribute checkpointable.
	**/
	@OriginalType("boolean")
	@Basic
	@Column(name = "Checkpointable")
	private Boolean Checkpointable;
	/**
	 * Attribute copyNameResolutions.
	**/
	@OriginalType("boolean")
	@Basic
	@Column(name = "CopyNameResolutions")
	private Boolean CopyNameResolutions;
	/**
	 * Attribute rootVolumeGroup.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "RootVolumeGroup", length = 64)
	private String RootVolumeGroup;
	/**
	 * Attribute resourceControlActive.
	**/
	@OriginalType("boolean")
	@Basic
	@Column(name = "ResourceControlActive")
	private Boolean ResourceControlActive;
	/**
	 * Attribute resourceControlSet.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "ResourceControlSet", length = 64)
	private String ResourceControlSet;
	/**
	 * Attribute privileges.
	**/
	@OriginalType("string")
	@Basic
	@Column(name = "ContainerPrivileges", length = 4000)
	private String Privileges;
	/**
	 * Attribute rootVGWPAR.
	**/
	@OriginalType("boolean")
	@Basic
	@Column(name = "RootVGWPAR")
	private Boolean RootVGWPAR;
	/**
	 * The default Constructor.
	**/
	public AIXWPARSettings()
	{
		// The superclass constructor runs first, so its own defaults are set before the two
		// identifying properties below are written.
		super();
		// Set the ObjectType and Classname properties.
		super.setProperty("ObjectType", OBJECT_TYPE);
		// Calls super.setProperty directly, so these two names skip this class's name matching and
		// are handled by the superclass as usual.
		super.setProperty("Classname", CLASSNAME);
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	public Object getProperty(String name)
	{
		// Names are matched case-insensitively, so "directory" and "DIRECTORY" both select the
		// Directory field. A null name throws NullPointerException here, before the superclass is
		// reached.
		if (name.equalsIgnoreCase(ATTRNAME_DIRECTORY))
		{
			// Reads through the helper instead of the field, so an attached StateManager is told
			// about the access before the value is returned.
			return pcGetDirectory(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_DEVICE_EXPORT_FILE))
		{
			return pcGetDeviceExportFile(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_PRESERVE))
		{
			return pcGetPreserve(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_SCRIPT))
		{
			return pcGetScript(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CHECKPOINTABLE))
		{
			return pcGetCheckpointable(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_COPY_NAME_RESOLUTIONS))
		{
			return pcGetCopyNameResolutions(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_ROOT_VOLUME_GROUP))
		{
			return pcGetRootVolumeGroup(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_CONTROL_ACTIVE))
		{
			return pcGetResourceControlActive(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_CONTROL_SET))
		{
			return pcGetResourceControlSet(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_PRIVILEGES))
		{
			return pcGetPrivileges(this);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_ROOT_VGWPAR))
		{
			return pcGetRootVGWPAR(this);
		}
		else
		{
			// Any name not owned by this class, including ObjectType and Classname, is resolved by
			// SystemContainerSettings.
			return super.getProperty(name);
		}
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	public String getPropertyString(String propertyName)
	{
		// Overridden only to delegate, so every property's string form, including the ones defined
		// here, comes from the superclass's formatting.
		return super.getPropertyString(propertyName);
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	public void setProperty(String name, Object value)
	{
		// Uses the same case-insensitive matching as getProperty. The value is cast to the field's
		// type, so passing a String for a Boolean property throws ClassCastException, while a null
		// value passes the cast and clears the field.
		if (name.equalsIgnoreCase(ATTRNAME_DIRECTORY))
		{
			// Writing through pcSetDirectory, not the field, lets an attached StateManager record
			// the change so it can be persisted.
			pcSetDirectory(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_DEVICE_EXPORT_FILE))
		{
			pcSetDeviceExportFile(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_PRESERVE))
		{
			pcSetPreserve(this, (Boolean)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_SCRIPT))
		{
			pcSetScript(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_CHECKPOINTABLE))
		{
			pcSetCheckpointable(this, (Boolean)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_COPY_NAME_RESOLUTIONS))
		{
			pcSetCopyNameResolutions(this, (Boolean)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_ROOT_VOLUME_GROUP))
		{
			pcSetRootVolumeGroup(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_CONTROL_ACTIVE))
		{
			pcSetResourceControlActive(this, (Boolean)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_CONTROL_SET))
		{
			pcSetResourceControlSet(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_PRIVILEGES))
		{
			pcSetPrivileges(this, (String)value);
		}
		else if (name.equalsIgnoreCase(ATTRNAME_ROOT_VGWPAR))
		{
			pcSetRootVGWPAR(this, (Boolean)value);
		}
		else
		{
			// Names this class does not own, including ones that match no property at all, are
			// passed on unchanged.
			super.setProperty(name, value);
		}
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	@SuppressWarnings("unchecked")
	public void addCollection(String name, Collection value)
	{
		// None of this class's attributes is a collection, so every collection name is handled by
		// the superclass.
		super.addCollection(name, value);
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	@SuppressWarnings("unchecked")
	public void removeCollection(String name, Collection value)
	{
		// Same delegation as addCollection: removal from collection-valued properties is handled
		// entirely by the superclass.
		super.removeCollection(name, value);
	}
	/**
	 * {@inheritDoc}
	**/
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy, so a caller may change the returned list without affecting
		// the shared static list or other callers.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	/**
	 * Returns a list of all property names for this class
	 * @return List <String> A list of the Attribute names for this class.
	 */
	@SuppressWarnings(
	{ "unchecked", "all" })
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list itself, which a subclass can copy and extend in its
		// own static initialiser, as this class does with SystemContainerSettings.
		return PROPERTY_NAME_LIST;
	}
	/**
	 * This method returns the current setting of attribute directory.
	 * @return String
	**/
	public String getDirectory()
	{
		// The typed getters and setters use the same helpers as getProperty and setProperty, so
		// both routes share the same StateManager tracking.
		return pcGetDirectory(this);
	}
	/**
	 * This method sets the value of attribute directory.
	 * @param Directory java.lang.String
	**/
	public void setDirectory(String Directory)
	{
		// Passing null is allowed and clears the value; the mapped column holds up to 512
		// characters.
		pcSetDirectory(this, Directory);
	}
	/**
	 * This method returns the current setting of attribute deviceExportFile.
	 * @return String
	**/
	public String getDeviceExportFile()
	{
		return pcGetDeviceExportFile(this);
	}
	/**
	 * This method sets the value of attribute deviceExportFile.
	 * @param DeviceExportFile java.lang.String
	**/
	public void setDeviceExportFile(String DeviceExportFile)
	{
		pcSetDeviceExportFile(this, DeviceExportFile);
	}
	/**
	 * This method returns the current setting of attribute preserve.
	 * @return Boolean
	**/
	public Boolean getPreserve()
	{
		// Maps to the PreserveContent column, so the property name and the column name differ.
		return pcGetPreserve(this);
	}
	/**
	 * This method sets the value of attribute preserve.
	 * @param Preserve java.lang.Boolean
	**/
	public void setPreserve(Boolean Preserve)
	{
		// Null is accepted and stored, so this flag has three states: true, false and unset.
		pcSetPreserve(this, Preserve);
	}
	/**
	 * This method returns the current setting of attribute script.
	 * @return String
	**/
	public String getScript()
	{
		return pcGetScript(this);
	}
	/**
	 * This method sets the value of attribute script.
	 * @param Script java.lang.String
	**/
	public void setScript(String Script)
	{
		pcSetScript(this, Script);
	}
	/**
	 * This method returns the current setting of attribute checkpointable.
	 * @return Boolean
	**/
	public Boolean getCheckpointable()
	{
		return pcGetCheckpointable(this);
	}
	/**
	 * This method sets the value of attribute checkpointable.
	 * @param Checkpointable java.lang.Boolean
	**/
	public void setCheckpointable(Boolean Checkpointable)
	{
		pcSetCheckpointable(this, Checkpointable);
	}
	/**
	 * This method returns the current setting of attribute copyNameResolutions.
	 * @return Boolean
	**/
	public Boolean getCopyNameResolutions()
	{
		return pcGetCopyNameResolutions(this);
	}
	/**
	 * This method sets the value of attribute copyNameResolutions.
	 * @param CopyNameResolutions java.lang.Boolean
	**/
	public void setCopyNameResolutions(Boolean CopyNameResolutions)
	{
		pcSetCopyNameResolutions(this, CopyNameResolutions);
	}
	/**
	 * This method returns the current setting of attribute rootVolumeGroup.
	 * @return String
	**/
	public String getRootVolumeGroup()
	{
		return pcGetRootVolumeGroup(this);
	}
	/**
	 * This method sets the value of attribute rootVolumeGroup.
	 * @param RootVolumeGroup java.lang.String
	**/
	public void setRootVolumeGroup(String RootVolumeGroup)
	{
		pcSetRootVolumeGroup(this, RootVolumeGroup);
	}
	/**
	 * This method returns the current setting of attribute resourceControlActive.
	 * @return Boolean
	**/
	public Boolean getResourceControlActive()
	{
		return pcGetResourceControlActive(this);
	}
	/**
	 * This method sets the value of attribute resourceControlActive.
	 * @param ResourceControlActive java.lang.Boolean
	**/
	public void setResourceControlActive(Boolean ResourceControlActive)
	{
		pcSetResourceControlActive(this, ResourceControlActive);
	}
	/**
	 * This method returns the current setting of attribute resourceControlSet.
	 * @return String
	**/
	public String getResourceControlSet()
	{
		return pcGetResourceControlSet(this);
	}
	/**
	 * This method sets the value of attribute resourceControlSet.
	 * @param ResourceControlSet java.lang.String
	**/
	public void setResourceControlSet(String ResourceControlSet)
	{
		pcSetResourceControlSet(this, ResourceControlSet);
	}
	/**
	 * This method returns the current setting of attribute privileges.
	 * @return String
	**/
	public String getPrivileges()
	{
		// Stored in the ContainerPrivileges column, which allows up to 4000 characters, the
		// longest string column here.
		return pcGetPrivileges(this);
	}
	/**
	 * This method sets the value of attribute privileges.
	 * @param Privileges java.lang.String
	**/
	public void setPrivileges(String Privileges)
	{
		pcSetPrivileges(this, Privileges);
	}
	/**
	 * This method returns the current setting of attribute rootVGWPAR.
	 * @return Boolean
	**/
	public Boolean getRootVGWPAR()
	{
		return pcGetRootVGWPAR(this);
	}
	/**
	 * This method sets the value of attribute rootVGWPAR.
	 * @param RootVGWPAR java.lang.Boolean
	**/
	public void setRootVGWPAR(Boolean RootVGWPAR)
	{
		// Like the other setters, this notifies an attached StateManager of the old and new values
		// instead of assigning the field itself.
		pcSetRootVGWPAR(this, RootVGWPAR);
	}
	/**
	 * Starts with the superclass's text, then adds one tab-indented "Name: value" line for each
	 * property of this class.
	 */
	@Override
	public String toString()
	{
		String NL = "\n";
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Each value is formatted by getPropertyString, which here delegates straight to the
		// superclass.
		sb.append(NL + '\t' + "Directory" + ": " + getPropertyString("Directory"));
		sb.append(NL + '\t' + "DeviceExportFile" + ": " + getPropertyString("DeviceExportFile"));
		sb.append(NL + '\t' + "Preserve" + ": " + getPropertyString("Preserve"));
		sb.append(NL + '\t' + "Script" + ": " + getPropertyString("Script"));
		sb.append(NL + '\t' + "Checkpointable" + ": " + getPropertyString("Checkpointable"));
		sb.append(NL + '\t' + "CopyNameResolutions" + ": " + getPropertyString("CopyNameResolutions"));
		sb.append(NL + '\t' + "RootVolumeGroup" + ": " + getPropertyString("RootVolumeGroup"));
		sb.append(NL + '\t' + "ResourceControlActive" + ": " + getPropertyString("ResourceControlActive"));
		sb.append(NL + '\t' + "ResourceControlSet" + ": " + getPropertyString("ResourceControlSet"));
		sb.append(NL + '\t' + "Privileges" + ": " + getPropertyString("Privileges"));
		sb.append(NL + '\t' + "RootVGWPAR" + ": " + getPropertyString("RootVGWPAR"));
		return sb.toString();
	}
	/**
	 * Start of OpenJPA bytecode enhanced methods.
	**/
	@Override
	public int pcGetEnhancementContractVersion()
	{
		// Returns the constant 2, the contract version reported to OpenJPA for the pc* methods
		// below.
		return 2;
	}
	/**
	 * These Class references start as null and are filled in by the ternaries below, so each class
	 * is loaded by name at most once and then reused.
	 */
	static java.lang.Class systemContainerSettingsClass;
	static java.lang.Class booleanClass;
	static java.lang.Class stringClass;
	static java.lang.Class aixwparSettingsClass;
	/**
	 * Caches the superclass's managed field count when the class is initialised. Every absolute
	 * field index of this class is this count plus a local position from 0 to 10.
	 */
	private static int pcInheritedFieldCount = SystemContainerSettings.pcGetManagedFieldCount();
	/**
	 * The local positions follow this alphabetical order, not declaration order. For example, if
	 * the superclass managed 20 fields, absolute index 23 gives local 3, which is Directory. Every
	 * switch and every helper offset below must keep this same order.
	 */
	private static String[] pcFieldNames = new String[]
	{ "Checkpointable", "CopyNameResolutions", "DeviceExportFile", "Directory", "Preserve", "Privileges", "ResourceControlActive", "ResourceControlSet", "RootVGWPAR", "RootVolumeGroup", "Script" };
	/**
	 * Entry n gives the type of pcFieldNames[n]: Checkpointable and CopyNameResolutions are
	 * Boolean, DeviceExportFile and Directory are String, and so on through Script, which is
	 * String.
	 */
	private static Class[] pcFieldTypes = new Class[]
	{ (booleanClass != null) ? booleanClass : (booleanClass = AIXWPARSettings.loadClass("java.lang.Boolean")), (booleanClass != null) ? booleanClass : (booleanClass = AIXWPARSettings.loadClass("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")), (booleanClass != null) ? booleanClass : (booleanClass = AIXWPARSettings.loadClass("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")), (booleanClass != null) ? booleanClass : (booleanClass = AIXWPARSettings.loadClass("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")), (booleanClass != null) ? booleanClass
			: (booleanClass = AIXWPARSettings.loadClass("java.lang.Boolean")),
												(stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")),
												(stringClass != null) ? stringClass : (stringClass = AIXWPARSettings.loadClass("java.lang.String")) };
	/**
	 * One flag byte per managed field, in the same order as pcFieldNames; all eleven carry the
	 * same value.
	 */
	private static byte[] pcFieldFlags = new byte[]
	{ 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26 };
	/**
	 * Names SystemContainerSettings as the persistent superclass, so OpenJPA links this type's
	 * fields after the inherited ones.
	 */
	private static java.lang.Class pcPCSuperclass = (systemContainerSettingsClass != null) ? systemContainerSettingsClass : (systemContainerSettingsClass = AIXWPARSettings.loadClass("com.ibm.usmi.datamodel.virtual.SystemContainerSettings"));
	/**
	 * Java runs static initialisers in textual order, so this block must stay below the arrays it
	 * passes in; moved above them, it would register null arrays. It also builds one instance,
	 * which runs the constructor during class initialisation.
	 */
	static
	{
		PCRegistry.register((aixwparSettingsClass != null) ? aixwparSettingsClass : (aixwparSettingsClass = AIXWPARSettings.loadClass("com.ibm.usmi.datamodel.virtual.AIXWPARSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "AIXWPARSettings", new AIXWPARSettings());
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the static field
	 * initialisers above can call this without a try block.
	 */
	static Class loadClass(String cls)
	{
		try
		{
			return Class.forName(cls);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * The superclass fields are reset first, then each of this class's eleven fields is set to
	 * null.
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		Checkpointable = null;
		CopyNameResolutions = null;
		DeviceExportFile = null;
		Directory = null;
		Preserve = null;
		Privileges = null;
		ResourceControlActive = null;
		ResourceControlSet = null;
		RootVGWPAR = null;
		RootVolumeGroup = null;
		Script = null;
	}
	/**
	 * Builds an instance bound to the given StateManager and fills its key fields from oid. When
	 * replaceOid is true, the values set by the constructor are cleared first so the instance
	 * starts empty.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean replaceOid)
	{
		AIXWPARSettings pcInstance = new AIXWPARSettings();
		if (replaceOid)
		{
			pcInstance.pcClearFields();
		}
		// The manager is assigned directly, without the pcSet helpers, because no manager exists
		// yet to be notified.
		pcInstance.pcStateManager = pcStateManager;
		pcInstance.pcCopyKeyFieldsFromObjectId(oid);
		return (PersistenceCapable)pcInstance;
	}
	/**
	 * Same as the overload above, but no object id is supplied, so no key fields are copied.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean replaceOid)
	{
		AIXWPARSettings pcInstance = new AIXWPARSettings();
		if (replaceOid)
		{
			pcInstance.pcClearFields();
		}
		pcInstance.pcStateManager = pcStateManager;
		return (PersistenceCapable)pcInstance;
	}
	/**
	 * Reports this class's 11 fields plus all inherited ones. A persistent subclass would use this
	 * total as its own offset.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 11 + SystemContainerSettings.pcGetManagedFieldCount();
	}
	/**
	 * Converts the absolute index to a local position. A negative result means the field belongs
	 * to an ancestor, so the superclass handles it.
	 */
	@Override
	public void pcReplaceField(int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(index);
			return;
		}
		switch (i)
		{
			// Each case asks the StateManager for a new value and stores it straight into the
			// field. String fields use replaceStringField, while Boolean fields use
			// replaceObjectField and a cast.
			case 0:
				Checkpointable = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;
			case 1:
				CopyNameResolutions = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;
			case 2:
				DeviceExportFile = pcStateManager.replaceStringField(this, index);
				return;
			case 3:
				Directory = pcStateManager.replaceStringField(this, index);
				return;
			case 4:
				Preserve = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;
			case 5:
				Privileges = pcStateManager.replaceStringField(this, index);
				return;
			case 6:
				ResourceControlActive = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;
			case 7:
				ResourceControlSet = pcStateManager.replaceStringField(this, index);
				return;
			case 8:
				RootVGWPAR = (Boolean)pcStateManager.replaceObjectField(this, index);
				return;
			case 9:
				RootVolumeGroup = pcStateManager.replaceStringField(this, index);
				return;
			case 10:
				Script = pcStateManager.replaceStringField(this, index);
				return;
		}
		// Reached only for a local position above 10, meaning the index lies beyond every field
		// this class manages.
		throw (new IllegalArgumentException());
	}
	/**
	 * Replaces the fields one at a time in array order. An invalid index throws partway through,
	 * after the earlier fields have already been replaced.
	 */
	@Override
	public void pcReplaceFields(int[] indexes)
	{
		for (int index = 0; index < indexes.length; index++)
		{
			pcReplaceField(indexes[index]);
		}
	}
	/**
	 * The reverse of pcReplaceField: hands the current raw field value to the StateManager, using
	 * the same index split and the same alphabetical positions.
	 */
	@Override
	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(index);
			return;
		}
		switch (i)
		{
			case 0:
				pcStateManager.providedObjectField(this, index, Checkpointable);
				return;
			case 1:
				pcStateManager.providedObjectField(this, index, CopyNameResolutions);
				return;
			case 2:
				pcStateManager.providedStringField(this, index, DeviceExportFile);
				return;
			case 3:
				pcStateManager.providedStringField(this, index, Directory);
				return;
			case 4:
				pcStateManager.providedObjectField(this, index, Preserve);
				return;
			case 5:
				pcStateManager.providedStringField(this, index, Privileges);
				return;
			case 6:
				pcStateManager.providedObjectField(this, index, ResourceControlActive);
				return;
			case 7:
				pcStateManager.providedStringField(this, index, ResourceControlSet);
				return;
			case 8:
				pcStateManager.providedObjectField(this, index, RootVGWPAR);
				return;
			case 9:
				pcStateManager.providedStringField(this, index, RootVolumeGroup);
				return;
			case 10:
				pcStateManager.providedStringField(this, index, Script);
				return;
		}
		// An index past this class's eleven fields is rejected, just as in pcReplaceField.
		throw (new IllegalArgumentException());
	}
	/**
	 * Provides each listed field in turn, with the same partial-progress behaviour as
	 * pcReplaceFields.
	 */
	@Override
	public void pcProvideFields(int[] indexes)
	{
		for (int index = 0; index < indexes.length; index++)
		{
			pcProvideField(indexes[index]);
		}
	}
	/**
	 * Copies one raw field value from another instance with no StateManager notification. Ancestor
	 * fields are passed to the superclass's copy method.
	 */
	protected void pcCopyField(AIXWPARSettings from, int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(from, index);
			return;
		}
		switch (i)
		{
			case 0:
				Checkpointable = from.Checkpointable;
				return;
			case 1:
				CopyNameResolutions = from.CopyNameResolutions;
				return;
			case 2:
				DeviceExportFile = from.DeviceExportFile;
				return;
			case 3:
				Directory = from.Directory;
				return;
			case 4:
				Preserve = from.Preserve;
				return;
			case 5:
				Privileges = from.Privileges;
				return;
			case 6:
				ResourceControlActive = from.ResourceControlActive;
				return;
			case 7:
				ResourceControlSet = from.ResourceControlSet;
				return;
			case 8:
				RootVGWPAR = from.RootVGWPAR;
				return;
			case 9:
				RootVolumeGroup = from.RootVolumeGroup;
				return;
			case 10:
				Script = from.Script;
				return;
		}
		throw (new IllegalArgumentException());
	}
	/**
	 * The cast throws ClassCastException if the source is not an AIXWPARSettings.
	 */
	@Override
	public void pcCopyFields(Object fromObj, int[] indexes)
	{
		AIXWPARSettings from = (AIXWPARSettings)fromObj;
		// Both instances must share the same StateManager; copying between objects managed by
		// different managers is refused.
		if (from.pcStateManager != pcStateManager)
		{
			throw (new IllegalArgumentException());
		}
		// Because the managers already match, this check rejects the case where neither instance
		// is managed.
		if (pcStateManager == null)
		{
			throw (new IllegalStateException());
		}
		for (int index = 0; index < indexes.length; index++)
		{
			pcCopyField(from, indexes[index]);
		}
	}
	/**
	 * With no StateManager, the field is read directly. Otherwise accessingField is called first
	 * with the absolute index (offset 0 for Checkpointable), so the manager can act on the access
	 * before the field is read.
	 */
	private static final Boolean pcGetCheckpointable(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.Checkpointable);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return inst.Checkpointable;
	}
	/**
	 * With no StateManager, the value is assigned directly. Otherwise this method does not assign
	 * the field itself: it passes the absolute index, the old value and the new value to
	 * settingObjectField.
	 */
	private static final void pcSetCheckpointable(AIXWPARSettings inst, Boolean val)
	{
		if (inst.pcStateManager == null)
		{
			inst.Checkpointable = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Checkpointable, val, 0);
	}
	private static final Boolean pcGetCopyNameResolutions(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.CopyNameResolutions);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return inst.CopyNameResolutions;
	}
	private static final void pcSetCopyNameResolutions(AIXWPARSettings inst, Boolean val)
	{
		if (inst.pcStateManager == null)
		{
			inst.CopyNameResolutions = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.CopyNameResolutions, val, 0);
	}
	/**
	 * Strings use the same access pattern as the Boolean helpers; only the setter differs, calling
	 * settingStringField instead of settingObjectField.
	 */
	private static final String pcGetDeviceExportFile(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.DeviceExportFile);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return inst.DeviceExportFile;
	}
	private static final void pcSetDeviceExportFile(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.DeviceExportFile = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 2, inst.DeviceExportFile, val, 0);
	}
	/**
	 * Offset 3 matches Directory's position in pcFieldNames; if that array is reordered, every
	 * offset in these helpers must change with it.
	 */
	private static final String pcGetDirectory(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.Directory);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return inst.Directory;
	}
	private static final void pcSetDirectory(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.Directory = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 3, inst.Directory, val, 0);
	}
	private static final Boolean pcGetPreserve(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.Preserve);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return inst.Preserve;
	}
	private static final void pcSetPreserve(AIXWPARSettings inst, Boolean val)
	{
		if (inst.pcStateManager == null)
		{
			inst.Preserve = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 4, inst.Preserve, val, 0);
	}
	/**
	 * Privileges sits at offset 5, between Preserve and ResourceControlActive, following the
	 * alphabetical order.
	 */
	private static final String pcGetPrivileges(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.Privileges);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return inst.Privileges;
	}
	private static final void pcSetPrivileges(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.Privileges = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 5, inst.Privileges, val, 0);
	}
	private static final Boolean pcGetResourceControlActive(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.ResourceControlActive);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return inst.ResourceControlActive;
	}
	private static final void pcSetResourceControlActive(AIXWPARSettings inst, Boolean val)
	{
		if (inst.pcStateManager == null)
		{
			inst.ResourceControlActive = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 6, inst.ResourceControlActive, val, 0);
	}
	private static final String pcGetResourceControlSet(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.ResourceControlSet);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 7);
		return inst.ResourceControlSet;
	}
	private static final void pcSetResourceControlSet(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.ResourceControlSet = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 7, inst.ResourceControlSet, val, 0);
	}
	/**
	 * Offset 8 comes before RootVolumeGroup at 9 because, in the case-sensitive string order used
	 * by pcFieldNames, "RootVG" sorts before "RootVo".
	 */
	private static final Boolean pcGetRootVGWPAR(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.RootVGWPAR);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 8);
		return inst.RootVGWPAR;
	}
	private static final void pcSetRootVGWPAR(AIXWPARSettings inst, Boolean val)
	{
		if (inst.pcStateManager == null)
		{
			inst.RootVGWPAR = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 8, inst.RootVGWPAR, val, 0);
	}
	private static final String pcGetRootVolumeGroup(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.RootVolumeGroup);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 9);
		return inst.RootVolumeGroup;
	}
	private static final void pcSetRootVolumeGroup(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.RootVolumeGroup = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 9, inst.RootVolumeGroup, val, 0);
	}
	/**
	 * Script holds the last position, 10, which is why 10 is the highest case in every switch
	 * above.
	 */
	private static final String pcGetScript(AIXWPARSettings inst)
	{
		if (inst.pcStateManager == null)
		{
			return (inst.Script);
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 10);
		return inst.Script;
	}
	/**
	 * The last argument passed to settingStringField is 0, the same as in every other setter
	 * helper here.
	 */
	private static final void pcSetScript(AIXWPARSettings inst, String val)
	{
		if (inst.pcStateManager == null)
		{
			inst.Script = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 10, inst.Script, val, 0);
	}
}
