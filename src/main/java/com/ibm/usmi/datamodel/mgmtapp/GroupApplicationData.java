/*
 * Persists a group's opaque application data as a lazily loaded byte blob, together with a numeric
 * group ID, as a JPA entity joined to the LogicalElement table. Callers read and write through the
 * named-property methods or the typed accessors. Both kinds of access go through static pc
 * helpers. When no OpenJPA state manager is attached, those helpers use the fields directly;
 * otherwise they notify the state manager, which tracks loading and changes. Static blocks compute
 * the field indices and register the class metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

@Entity(name="GroupApplicationData")@Table(name="SM_GroupApplicationData")@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)@DiscriminatorValue(value="247")@Inheritance(strategy=InheritanceType.JOINED)@Category("ManagementApplication")@Hidden()@Experimental()@AbstractWithTable("false")
public class GroupApplicationData extends LogicalElement implements PersistenceCapable {
	/**
	 * Object Model attributes of GroupApplicationData.
	 */
	public static final String OBJECT_TYPE 				 = "GroupApplicationData";
	public static final String CLASSNAME   				 = "com.ibm.usmi.datamodel.mgmtapp.GroupApplicationData";
	public static final String ATTRNAME_APPLICATION_DATA = "ApplicationData";
public static final String ATTRNAME_GROUP_APP_DATA_GROUP_ID = "GroupAppDataGroupID";
	
	/**
	 * Holds the superclass property names followed by the two names of this class, and is fixed
	 * when the class loads; callers receive copies through getPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		List<String> propertyNames = new ArrayList<String>();
		// The inherited names are placed before the two names added here.
		propertyNames.addAll(LogicalElement.getStaticPropertyNames());
		propertyNames.add(ATTRNAME_APPLICATION_DATA);
propertyNames.add(ATTRNAME_GROUP_APP_DATA_GROUP_ID);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	@Lob@Basic(fetch=FetchType.LAZY)@Column(name="ApplicationData")@Hidden()@NonQueryable()@OriginalType(value="sint8[]")
    private Byte[] ApplicationData;
@Basic()@Column(name="GroupAppDataGroupID")@Hidden()@OriginalType(value="sint64")
    private Long GroupAppDataGroupID;
	
	/* constructors */

	public GroupApplicationData() {
		super();
		// Records the type and class name as ordinary properties through the superclass, so every
		// instance carries them, including the one built for registration.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/* inherited implemented Entity methods */

	public Object getProperty(String propertyName) 
	{
		// Property names match case-insensitively, so "applicationdata" also selects this branch.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLICATION_DATA)) {
			// A null array and an empty array both come back as null; for example, new Byte[0]
			// yields null, not an empty array.
			if (pcGetApplicationData(this) != null && pcGetApplicationData(this).length > 0) {
				return pcGetApplicationData(this);
			}
			else {
			    return null;
			}		
		}
		
// The group ID is returned as stored, possibly null, and is never formatted here.
if (propertyName.equalsIgnoreCase(ATTRNAME_GROUP_APP_DATA_GROUP_ID)) { 
	return pcGetGroupAppDataGroupID(this);
}
else {
			return super.getProperty(propertyName);
		}

	}
	
	public String getPropertyString(String propertyName) 
	{
		// Renders each element quoted and comma-separated: an array holding 1 and -2 becomes
		// "{'1','-2'}", while a null or empty array gives null.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLICATION_DATA)) {
			if (pcGetApplicationData(this) != null && pcGetApplicationData(this).length > 0) {
				StringBuffer sb = new StringBuffer("{");
				for (int i = 0; i < pcGetApplicationData(this).length; i++) {
					if (i > 0) sb.append(",");
					sb.append("'").append(pcGetApplicationData(this)[i]).append("'");
				}
				sb.append("}");
				return sb.toString();
			}
			else {
			    return null;
			}		
		}
		else {
			// Only ApplicationData is formatted here; every other name, the group ID included, is
			// handled by the superclass.
			return super.getPropertyString(propertyName);
		}
	}
	
	public void setProperty(String propertyName, Object value) 
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPLICATION_DATA)) {
			// The value must already be a Byte[]; a primitive byte[] or any other type throws
			// ClassCastException.
			pcSetApplicationData(this, (Byte[])value);

			// Returning here skips the superclass, so the name is not also stored as a generic
			// property.
			return;
		}
	
if (propertyName.equalsIgnoreCase(ATTRNAME_GROUP_APP_DATA_GROUP_ID)) {
	// Any value that is not a Long, such as an Integer, throws ClassCastException.
	pcSetGroupAppDataGroupID(this, (Long)value);

	return;
}
else {
			super.setProperty(propertyName, value);
		}
	}
	

	public void addCollection(String propertyName, Collection propertyValues) {
		super.addCollection(propertyName, propertyValues);
	}
	
	public void removeCollection(String propertyName, Collection propertyValues) {
		super.removeCollection(propertyName, propertyValues);
	}
	
	public List<String> getPropertyNames() {
		// A fresh copy lets the caller modify the list without touching the shared unmodifiable
		// one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Exposes the shared list so that subclasses can extend it, as this class extends
	 * LogicalElement's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	/* getters and setters */
	
	
	public Byte[] getApplicationData() {
			return pcGetApplicationData(this);
	}
	
	public void setApplicationData(Byte[] applicationData) {
			pcSetApplicationData(this, applicationData);
	}
	
	
public Long getGroupAppDataGroupID() {
		return pcGetGroupAppDataGroupID(this);
	}
	
	public void setGroupAppDataGroupID(Long iGroupAppDataGroupID) {
		pcSetGroupAppDataGroupID(this, iGroupAppDataGroupID);
	}
	
	

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Both values go through getPropertyString, so an empty data array prints as null.
		sb.append("\n\t").append(ATTRNAME_APPLICATION_DATA).append(": ").append(getPropertyString(ATTRNAME_APPLICATION_DATA));
		sb.append("\n\t").append(ATTRNAME_GROUP_APP_DATA_GROUP_ID).append(": ").append(getPropertyString(ATTRNAME_GROUP_APP_DATA_GROUP_ID));
		return sb.toString();
	}

static Class logicalElementClass;
static Class byteArrayClass;
static Class longClass;
static Class groupApplicationDataClass;
/**
 * Counts the managed fields declared by the superclasses. The two fields here take indices from
 * this value upward: with N inherited fields, ApplicationData is N and GroupAppDataGroupID is N+1.
 */
private static int pcInheritedFieldCount;
static {
    pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
}
/**
 * Together with pcFieldTypes, this order defines local indices 0 and 1, which every switch below
 * relies on.
 */
private static String[] pcFieldNames;
static {
    pcFieldNames = new String[] 
    { 
        "ApplicationData", 
        "GroupAppDataGroupID" 
    };
}
private static Class[] pcFieldTypes;
static { pcFieldTypes = new Class[] { (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[Ljava.lang.Byte;")),(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), };
}
private static byte[] pcFieldFlags;
static {
    pcFieldFlags = new byte[] { 
        21, 
        26 
    };
}
private static Class pcPCSuperclass;
static {
    pcPCSuperclass = (logicalElementClass != null) ? logicalElementClass : (logicalElementClass = loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));
}
static {
    // Static blocks run in textual order, so this registration must stay after the blocks that
    // fill the names, types, flags and superclass it passes.
    PCRegistry.register((groupApplicationDataClass != null) ? groupApplicationDataClass : (groupApplicationDataClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.GroupApplicationData")), 
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
        "GroupApplicationData", new GroupApplicationData());
}

   public int pcGetEnhancementContractVersion()
{
    return 2;
}
 /**
  * Turns a missing class into a NoClassDefFoundError, so static initialization fails without any
  * checked exception to handle.
  */
 static Class loadClass(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}
   protected void pcClearFields()
{
    super.pcClearFields();
     ApplicationData = null;
     GroupAppDataGroupID = null;
}
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
    org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid,
    boolean clear)
{
    GroupApplicationData result = new GroupApplicationData();
    // When clear is true, this class's fields and, through super.pcClearFields, the superclass
    // fields are reset after construction.
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    // The state manager is attached before the key fields are copied from the object ID.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return (org.apache.openjpa.enhance.PersistenceCapable) result;
}
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
    org.apache.openjpa.enhance.StateManager sm, boolean clear)
{
    GroupApplicationData result = new GroupApplicationData();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    return (org.apache.openjpa.enhance.PersistenceCapable) result;
}
   protected static int pcGetManagedFieldCount()
{
    return 2 + LogicalElement.pcGetManagedFieldCount();
}
   public void pcReplaceField(int index)
{
    // Converts the absolute index into a local one; a negative result means the field belongs to a
    // superclass. Example: with 10 inherited fields, index 11 gives local 1, the group ID.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcReplaceField(index);
        return;
    }
    switch (i) {
    case 0:
         // The state manager supplies the new value, which is cast to the field's type.
         ApplicationData = (Byte[]) pcStateManager.replaceObjectField(this, index);
        return;
    case 1:
         GroupAppDataGroupID = (Long) pcStateManager.replaceObjectField(this, index);
        return;
    }
    // Reached only for an index past the last local field.
    throw new IllegalArgumentException();
}
   public void pcReplaceFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++) {
        pcReplaceField(fields[i]);
    }
}
   public void pcProvideField(int index)
{
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcProvideField(index);
        return;
    }
    switch (i) {
    case 0:
        // Hands the current field value to the state manager without changing it.
        pcStateManager.providedObjectField(this, index, ApplicationData);
        return;
    case 1:
        pcStateManager.providedObjectField(this, index, GroupAppDataGroupID);
        return;
    }
    throw new IllegalArgumentException();
}
   public void pcProvideFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++) {
        pcProvideField(fields[i]);
    }
}
   protected void pcCopyField(GroupApplicationData o, int index)
{
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcCopyField(o, index);
        return;
    }
    switch (i) {
    case 0:
         // Copies the array reference, so both instances then share the same array.
         ApplicationData = o.ApplicationData;
        return;
    case 1:
         GroupAppDataGroupID = o.GroupAppDataGroupID;
        return;
    }
    throw new IllegalArgumentException();
}
   public void pcCopyFields(Object fromObject, int[] fields)
{
    GroupApplicationData o = (GroupApplicationData) fromObject;
    // Copying is allowed only between instances managed by the same non-null state manager. A
    // mismatch throws IllegalArgumentException; a shared null throws IllegalStateException.
    if (o.pcStateManager != pcStateManager) {
        throw new IllegalArgumentException();
    }
    if (pcStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++) {
        pcCopyField(o, fields[i]);
    }
}
   private static final java.lang.Byte[] pcGetApplicationData(
    GroupApplicationData o)
{
    // Without a state manager, as on a new instance, the field is read directly.
    if (o.pcStateManager == null) {
        return o.ApplicationData;
    }
    int i = pcInheritedFieldCount + 0;
    // Notifying first gives the state manager the chance to load the lazily fetched blob before
    // the field is read.
    o.pcStateManager.accessingField(i);
    return o.ApplicationData;
}
   private static final void pcSetApplicationData(GroupApplicationData o,
    java.lang.Byte[] value)
{
    if (o.pcStateManager == null) {
        o.ApplicationData = value;
        return;
    }
    // With a state manager attached, the field is not written here; the old and new values are
    // passed to the state manager to apply.
    o.pcStateManager.settingObjectField(o,
        pcInheritedFieldCount + 0, o.ApplicationData, value, 0);
}
   private static final java.lang.Long pcGetGroupAppDataGroupID(
    GroupApplicationData o)
{
    if (o.pcStateManager == null) {
        return o.GroupAppDataGroupID;
    }
    int i = pcInheritedFieldCount + 1;
    // As with the blob, the state manager is told which index is read before the value is
    // returned.
    o.pcStateManager.accessingField(i);
    return o.GroupAppDataGroupID;
}
   private static final void pcSetGroupAppDataGroupID(GroupApplicationData o,
    java.lang.Long value)
{
    if (o.pcStateManager == null) {
        o.GroupAppDataGroupID = value;
        return;
    }
    // The group ID change is likewise routed through the state manager, using local index 1.
    o.pcStateManager.settingObjectField(o,
        pcInheritedFieldCount + 1, o.GroupAppDataGroupID, value, 0);
}
}
