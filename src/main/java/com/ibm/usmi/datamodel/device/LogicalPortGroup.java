/*
 * Defines a persistent group of logical ports, stored in its own joined table under discriminator
 * value 202, with a name-format code, an optional owning ComputerSystem and a set of LogicalPort
 * members. Callers use either the typed getters and setters or the string-keyed
 * getProperty/setProperty/addCollection/removeCollection, which handle this class's three names
 * and pass any other name to Collection. Every field read or write goes through a static pc
 * accessor that touches the field directly when no OpenJPA StateManager is attached, and otherwise
 * reports the access to the state manager. Field indices are this class's local positions offset
 * by Collection's managed-field count, fixed in the last static block, which also registers the
 * class with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorValue("202")
@Entity(name = "LogicalPortGroup")
@Since("1.2")
@Table(name = "SM_LogicalPortGroup")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@NamingRules(namingRules = { 
@NamingRule(name = "CollectionID", superior = "", fields = { "CollectionID" }, excludeFields = { }) })
@Category("Device")
@AbstractWithTable("false")
public class LogicalPortGroup extends Collection implements PersistenceCapable {
	public final static String OBJECT_TYPE = "LogicalPortGroup";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalPortGroup";

	// Property keys matched case-insensitively by the string-keyed accessors below; the
	// relationship keys are accepted there but never listed by getPropertyNames.
	public static final String ATTRNAME_NAME_FORMAT = "NameFormat";
	public static final String ATTRNAME_COMPUTER_SYSTEM_CONTAINS = "ComputerSystem_contains";
	public static final String ATTRNAME_CONTAINS_LOGICAL_PORT = "contains_LogicalPort";


	// Builds the name list as Collection's names followed by NameFormat, then freezes it, so
	// getStaticPropertyNames hands out a list that rejects changes.
	static
	{
	    List<String> propertyNameList = new ArrayList<String>();
	    propertyNameList.addAll(Collection.getStaticPropertyNames());
	    propertyNameList.add(ATTRNAME_NAME_FORMAT);
	    PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	private static final List<String> PROPERTY_NAME_LIST;
	

	// Persisted by ordinal, so a constant's position is its stored value; reordering or inserting
	// constants changes the meaning of existing rows.
	public enum ENUM_NameFormat {
    	_Unknown, // 0
    	_Other, // 1
    	_WWN, // 2
    	_GUID, // 3
    	Padding1,
		Padding2
	}
    
	// Display labels indexed by ordinal, e.g. index 2 gives "WWN".
	public static String[] ENUM_NameFormat_Values = { 
		"Unknown", // 0
		"Other", // 1
		"WWN", // 2
		"GUID" // 3
	};

    // Stored as the enum's ordinal in an unsigned 16-bit column.
    @Basic
    @Column(name = "NameFormat")	
	@Enumerated(EnumType.ORDINAL)
    @Unsigned
    @OriginalType(value = "uint16")
	private ENUM_NameFormat NameFormat;

    // Owning side of the link to ComputerSystem, held as that system's OID in the
    // ComputerSystem_contains column; lazy, so read it through the accessor so the state manager
    // can load it.
    @ManyToOne (fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, optional = true)			
	@JoinColumn (name = "ComputerSystem_contains", referencedColumnName = "OID")	
	@RelationshipMetaData (isSource = false, 
			   isManyToManyWithProperties = false,
			   excludeFromMetaData = false)
	@Index
	private ComputerSystem ComputerSystem_contains;

	// Inverse side of the link, owned by each LogicalPort's LogicalPortGroup_contains field;
	// changing only this set does not set that field. It starts as an empty set, so a new object's
	// getter returns an empty set rather than null.
	@OneToMany (mappedBy = "LogicalPortGroup_contains", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@RelationshipMetaData (isSource = true, 
	   	    			   isManyToManyWithProperties = false,
	   	    			   excludeFromMetaData = false)	
	private java.util.Collection<LogicalPort> contains_LogicalPort = new HashSet<LogicalPort>();

	// Tags the object with its type name and class name through Collection's property store, which
	// is how generic code tells entity types apart.
	public LogicalPortGroup() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	// Resolves the name case-insensitively; NameFormat comes back as its Integer ordinal (for
	// example _GUID gives 3) or null when unset, relationships come back as objects, and any other
	// name is answered by Collection.
	@Override
	public Object getProperty(String propertyName) {
		Object value = null;
		if (propertyName.equalsIgnoreCase(ATTRNAME_NAME_FORMAT)) {
			if (pcGetNameFormat(this) != null) {
				value = pcGetNameFormat(this).ordinal();
			} else {
				value = null;
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS)) {
			value = this.getComputerSystem_contains();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_PORT)) {
			value = this.getcontains_LogicalPort();
		} else {
			value = super.getProperty(propertyName);
		}
		return value;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.datamodel.core.ManagedElement#getPropertyString(java.lang.String)
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
		
	// Mirror of getProperty: NameFormat takes an Integer ordinal and maps it through values(), so
	// 2 sets _WWN, a non-Integer throws ClassCastException and an index outside 0 to 5 throws
	// ArrayIndexOutOfBoundsException.
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_NAME_FORMAT)) {
			if (value != null) {
				Integer i = (Integer)value;
				pcSetNameFormat(this, LogicalPortGroup.ENUM_NameFormat.values()[i.intValue()]);
				return;
			} else  {
				pcSetNameFormat(this, null);
			}
		}
		// Reached for relationship names and any other name; names this class does not handle go
		// to Collection.
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS)) {
			this.setComputerSystem_contains((ComputerSystem)value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_PORT)) {
			this.setcontains_LogicalPort((java.util.Collection<LogicalPort>)value);
		} else {
			super.setProperty(propertyName, value);
		}
	}
	
	// Adds to the live member set returned by the accessor, so the added ports land in the managed
	// collection itself rather than a copy; duplicates are dropped by the set.
	@Override
	public void addCollection(String propertyName, java.util.Collection values) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_PORT)) {
			pcGetcontains_LogicalPort(this).addAll(values);
		} else {
			super.addCollection(propertyName, values);
		}
	}
	
	// Removes from the same live set; ports not present are ignored.
	@Override
	public void removeCollection(String propertyName, java.util.Collection values) {	
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_PORT)) {
			pcGetcontains_LogicalPort(this).removeAll(values);
		} else {
			super.removeCollection(propertyName, values);
		}
	}
	
	// Returns a fresh copy, so callers may change it without touching the shared frozen list.
	@Override
	public List<String> getPropertyNames() {
	    return new ArrayList<String>(getStaticPropertyNames());
	}

    /**
     * Get a view of the property names of this object.
     * DO NOT change this object in ANY way, this is the actual list!

	 * @return <code>List</code> of <code>String</code>
	  */
	protected static List<String> getStaticPropertyNames()
	{
	    return PROPERTY_NAME_LIST;
	}

	/**
	 * @return the nameFormat
	 */
	public LogicalPortGroup.ENUM_NameFormat getNameFormat() {
		return pcGetNameFormat(this);
	}

	/**
	 * @param nameFormat the nameFormat to set
	 */
	public void setNameFormat(LogicalPortGroup.ENUM_NameFormat nameFormat) {
		pcSetNameFormat(this, nameFormat);
	}

	/**
	 * @return the ComputerSystem_contains
	 */
	public ComputerSystem getComputerSystem_contains() {
		return pcGetComputerSystem_contains(this);
	}

	/**
	 * @param computerSystem_contains the ComputerSystem_contains to set
	 */
	public void setComputerSystem_contains(ComputerSystem computerSystem_contains) {
		pcSetComputerSystem_contains(this, computerSystem_contains);
	}

	/**
	 * @return the contains_LogicalPort
	 */
	public java.util.Collection<LogicalPort> getcontains_LogicalPort() {
		return pcGetcontains_LogicalPort(this);
	}

	/**
	 * @param contains_LogicalPort the contains_LogicalPort to set
	 */
	public void setcontains_LogicalPort(java.util.Collection<LogicalPort> contains_LogicalPort) {
		// Copies the given ports into a new HashSet, so the caller's collection is not kept and
		// duplicates collapse; a null argument throws from the HashSet constructor.
		pcSetcontains_LogicalPort(this, new HashSet<LogicalPort>(contains_LogicalPort));
	}

	@Override
	public String toString() {
		StringBuffer tmpBuff = new StringBuffer();
		tmpBuff.append(super.toString());
		tmpBuff.append("\n\t").append(ATTRNAME_NAME_FORMAT).append(": ").append(getPropertyString(ATTRNAME_NAME_FORMAT));
		return tmpBuff.toString();
	}

	  // Loads a class by name on first use for the class$ cache fields below, turning a missing
	  // class into NoClassDefFoundError.
	  static Class class$ (String className)
	  {
	    try
	    {
	      return Class.forName(className); } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage()); }
	  }

	  // Number of fields Collection manages; local indices 0 to 2 are added to it. It stays 0
	  // until the last static block sets it, which runs after these initializers.
	  private static int pcInheritedFieldCount = 0;

	  @SuppressWarnings("unused")
	private static String[] pcFieldNames = null;

	  @SuppressWarnings("unused")
	private static Class[] pcFieldTypes = null;

	  private static byte[] pcFieldFlags = null;

	  private static Class pcPCSuperclass = null;

	  static Class class$Lcom$ibm$usmi$datamodel$core$Collection;

	  static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;

	  static Class class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup$ENUM_NameFormat;

	  static Class class$Ljava$util$Collection;

	  static Class class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup;

	  @Override
	  public int pcGetEnhancementContractVersion()
	  {
	    // Reports the OpenJPA enhancement contract this class's pc methods follow.
	    return 2;
	  }

	  @Override
	  protected void pcClearFields()
	  {
	    // Resets the inherited fields first, then nulls this class's three fields, including the
	    // member set, which is otherwise never null.
	    super.pcClearFields();
	    this.ComputerSystem_contains = null;
	    this.NameFormat = null;
	    this.contains_LogicalPort = null;
	  }

	  @Override
	  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcOID, boolean clear)
	  {
	    // Builds a blank instance for the state manager and, when asked, copies the key fields out
	    // of the object id so the new object carries its identity.
	    LogicalPortGroup result = new LogicalPortGroup();
	    if (clear)
	      result.pcClearFields();
	    result.pcStateManager = pcStateManager;
	    result.pcCopyKeyFieldsFromObjectId(pcOID);
	    return result; }

	  @Override
	  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
	    LogicalPortGroup result = new LogicalPortGroup();
	    if (clear)
	      result.pcClearFields();
	    result.pcStateManager = pcStateManager;
	    return result;
	  }

	  protected static int pcGetManagedFieldCount()
	  {
	    // Three local fields: ComputerSystem_contains, NameFormat and contains_LogicalPort.
	    return 3 + Collection.pcGetManagedFieldCount();
	  }

	  @Override
	  public void pcReplaceField(int fieldIndex)
	  {
	    // Turns the absolute index into a local one; for example, if Collection manages 10 fields,
	    // index 11 gives local 1 (NameFormat), while index 9 gives -1 and is passed up to
	    // Collection. Case numbers must match the order in pcFieldNames.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcReplaceField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.ComputerSystem_contains = ((ComputerSystem)this.pcStateManager.replaceObjectField(this, fieldIndex));
	      return;
	    case 1:
	      this.NameFormat = ((ENUM_NameFormat)this.pcStateManager.replaceObjectField(this, fieldIndex));
	      return;
	    case 2:
	      this.contains_LogicalPort = ((java.util.Collection)this.pcStateManager.replaceObjectField(this, fieldIndex));
	      return;
	    }throw new IllegalArgumentException();
	  }

	  @Override
	  public void pcReplaceFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcReplaceField(fieldIndices[i]);
	  }

	  @Override
	  public void pcProvideField(int fieldIndex)
	  {
	    // Hands the current field value to the state manager, using the same index split and order
	    // as pcReplaceField.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcProvideField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.ComputerSystem_contains);
	      return;
	    case 1:
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.NameFormat);
	      return;
	    case 2:
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.contains_LogicalPort);
	      return;
	    }throw new IllegalArgumentException();
	  }

	  @Override
	  public void pcProvideFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcProvideField(fieldIndices[i]);
	  }

	  protected void pcCopyField(LogicalPortGroup objectCopy, int fieldIndex)
	  {
	    // Copies one field by direct assignment, so the member set is shared with objectCopy, not
	    // duplicated.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcCopyField(objectCopy, fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.ComputerSystem_contains = objectCopy.ComputerSystem_contains;
	      return;
	    case 1:
	      this.NameFormat = objectCopy.NameFormat;
	      return;
	    case 2:
	      this.contains_LogicalPort = objectCopy.contains_LogicalPort;
	      return;
	    }throw new IllegalArgumentException();
	  }

	  @Override
	  public void pcCopyFields(Object other, int[] fieldIndices)
	  {
	    LogicalPortGroup objectCopy = (LogicalPortGroup)other;
	    // Both objects must share the same non-null state manager; a mismatch throws
	    // IllegalArgumentException, and a detached pair throws IllegalStateException.
	    if (objectCopy.pcStateManager != this.pcStateManager)
	      throw new IllegalArgumentException();if (this.pcStateManager == null)
	      throw new IllegalStateException();for (int i = 0; i < fieldIndices.length; i++)
	      pcCopyField(objectCopy, fieldIndices[i]);
	  }

	  // Without a state manager it reads the field as is; otherwise it first tells the manager
	  // which field is being read, so a lazy field can be loaded before it is returned.
	  private static final ComputerSystem pcGetComputerSystem_contains(LogicalPortGroup group) { if (group.pcStateManager == null) {
	      return group.ComputerSystem_contains;
	    }
	    int i = pcInheritedFieldCount + 0;
	    group.pcStateManager.accessingField(i);
	    return group.ComputerSystem_contains;
	  }

	  private static final void pcSetComputerSystem_contains(LogicalPortGroup group, ComputerSystem system)
	  {
	    if (group.pcStateManager == null) {
	      group.ComputerSystem_contains = system;
	      return;
	    }
	    // Passes the old and new value to the state manager instead of assigning, so the manager
	    // records the change and performs the write.
	    group.pcStateManager.settingObjectField(group, pcInheritedFieldCount + 0, 
	      group.ComputerSystem_contains, system, 0);
	  }

	  private static final ENUM_NameFormat pcGetNameFormat(LogicalPortGroup group) {
	    if (group.pcStateManager == null) {
	      return group.NameFormat;
	    }
	    // Index 1 after the inherited fields, matching NameFormat's place in pcFieldNames.
	    int i = pcInheritedFieldCount + 1;
	    group.pcStateManager.accessingField(i);
	    return group.NameFormat;
	  }

	  private static final void pcSetNameFormat(LogicalPortGroup group, ENUM_NameFormat format)
	  {
	    if (group.pcStateManager == null) {
	      group.NameFormat = format;
	      return;
	    }
	    group.pcStateManager.settingObjectField(group, pcInheritedFieldCount + 1, 
	      group.NameFormat, format, 0);
	  }

	  private static final java.util.Collection pcGetcontains_LogicalPort(LogicalPortGroup group) {
	    if (group.pcStateManager == null) {
	      return group.contains_LogicalPort;
	    }
	    // Index 2 after the inherited fields, matching contains_LogicalPort's place in
	    // pcFieldNames.
	    int i = pcInheritedFieldCount + 2;
	    group.pcStateManager.accessingField(i);
	    return group.contains_LogicalPort;
	  }

	  private static final void pcSetcontains_LogicalPort(LogicalPortGroup group, java.util.Collection collection)
	  {
	    if (group.pcStateManager == null) {
	      group.contains_LogicalPort = collection;
	      return;
	    }
	    group.pcStateManager.settingObjectField(group, pcInheritedFieldCount + 2, 
	      group.contains_LogicalPort, collection, 0);
	  }

  static
  {
    // Must run before any pc accessor is used, since every absolute field index is offset by this
    // count.
    pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
	pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$Collection == null ? (class$Lcom$ibm$usmi$datamodel$core$Collection = class$("com.ibm.usmi.datamodel.core.Collection")) : class$Lcom$ibm$usmi$datamodel$core$Collection;
    // This order defines local indices 0, 1 and 2 used by every switch and accessor above; the
    // types and flags arrays follow the same order.
    pcFieldNames = new String[] { "ComputerSystem_contains", "NameFormat", "contains_LogicalPort" };
	pcFieldTypes = new Class[] { class$Lcom$ibm$usmi$datamodel$system$ComputerSystem == null ? (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")) : class$Lcom$ibm$usmi$datamodel$system$ComputerSystem, class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup$ENUM_NameFormat == null ? (class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup$ENUM_NameFormat = class$("com.ibm.usmi.datamodel.device.LogicalPortGroup$ENUM_NameFormat")) : class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup$ENUM_NameFormat, class$Ljava$util$Collection == null ? (class$Ljava$util$Collection = class$("java.util.Collection")) : class$Ljava$util$Collection };
    pcFieldFlags = new byte[] { 5, 26, 5 };
    // Registers field metadata and a sample instance with PCRegistry; building that instance runs
    // the constructor during class initialization.
    PCRegistry.register(class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup == null ? (class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup = class$("com.ibm.usmi.datamodel.device.LogicalPortGroup")) : class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalPortGroup", new LogicalPortGroup());
  }
}
