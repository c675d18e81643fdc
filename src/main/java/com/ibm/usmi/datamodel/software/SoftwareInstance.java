/*
 * Maps a software instance entity into the single shared table of its inheritance tree, adding a
 * creation date column and an optional lazy many-to-one link to a SoftwareInstallation. Generic
 * callers reach these two fields by name through getProperty and setProperty, which match names
 * case-insensitively and hand anything else to SoftwareResource. Every read and write of the two
 * fields passes through static pc helpers that consult the OpenJPA StateManager when one is
 * attached, so that the manager sees each field access and change. With no manager attached, the
 * helpers use the field directly. The static block at the end registers field names, types and
 * flags with PCRegistry, and the field indices are offset by the superclass's managed field count.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name=SoftwareInstance.OBJECT_TYPE)
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("107")
@NamingRules(namingRules={
	@NamingRule(name="InstanceName", superior=SoftwareInstance.ATTRNAME_SOFTWARE_INSTALLATION_CONFIGURES, fields={"Name"}, excludeFields={})
})
@Hidden
@AbstractWithTable(value="false")
@Category(value="Software")
@SuppressWarnings("serial")

public class SoftwareInstance extends SoftwareResource implements PersistenceCapable {

	// Entity name for JPA, and also the value the constructor stores in the ObjectType property.
	public static final String OBJECT_TYPE = "SoftwareInstance";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareInstance";
	
	public static final String ATTRNAME_CREATION_DATE = "CreationDate";

	public static final String ATTRNAME_SOFTWARE_INSTALLATION_CONFIGURES = "SoftwareInstallation_configures";

	// Holds the superclass's property names followed by CreationDate, and is immutable so
	// subclasses can build on it through getStaticPropertyNames. The relationship name is not
	// listed, though getProperty and setProperty still accept it.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> l = new ArrayList<String>();
		l.addAll(SoftwareResource.getStaticPropertyNames());
		l.add(ATTRNAME_CREATION_DATE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(l); 
	}
		
	// Each new instance, including those made by pcNewInstance and the registry prototype, gets
	// its type and class name through the superclass setter, which bypasses this class's override.
	public SoftwareInstance() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(final String propertyName) {
		Object retval = null;
		
		// Names match regardless of case, so "creationdate" returns the date, and an unknown name
		// goes to the superclass. A null propertyName throws NullPointerException here.
		if(propertyName.equalsIgnoreCase(ATTRNAME_CREATION_DATE))
			retval = this.getCreationDate();
		else if(propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_CONFIGURES))
			retval = this.getSoftwareInstallation_configures();
		else
			retval = super.getProperty(propertyName);
		return retval;
	}
	
	@Override
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	@Override
	public void setProperty(final String propertyName, final Object propertyValue) {
		
		// Values are cast without checks, so a value of the wrong type for either name throws
		// ClassCastException. A null value passes the cast and clears the field.
		if(propertyName.equalsIgnoreCase(ATTRNAME_CREATION_DATE))
			this.setCreationDate((Date)propertyValue);
		else if(propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_CONFIGURES))
			this.setSoftwareInstallation_configures((SoftwareInstallation)propertyValue);
		else
			super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public void addCollection(final String role, final Collection collection) {
		super.addCollection(role, collection);
	}
	
	@Override
	public void removeCollection(final String role, final Collection collection) {
		super.removeCollection(role, collection);
	}
	
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers cannot change the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	// Persisted in the CreationDate column, and read or written only through the pc helpers so the
	// state manager sees each access.
	@Basic
	@Column(name=ATTRNAME_CREATION_DATE)
	@OriginalType(value="datetime")
	private Date CreationDate;
	public Date getCreationDate() {
		return pcGetCreationDate(this);
	}
	public void setCreationDate(Date CreationDate) {
		pcSetCreationDate(this, CreationDate);
	}

	// Optional link to the configuring installation, fetched lazily. Persist, merge and refresh
	// cascade to it, but remove does not. The class's naming rule uses this link as the superior
	// when it builds the Name-based instance name.
	@Experimental
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="SoftwareInstallation_configur", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
	@Index
	private SoftwareInstallation SoftwareInstallation_configures;
	public SoftwareInstallation getSoftwareInstallation_configures() {
		return pcGetSoftwareInstallation_configures(this);
	}
	public void setSoftwareInstallation_configures(SoftwareInstallation SoftwareInstallation_configures) {
		pcSetSoftwareInstallation_configures(this, SoftwareInstallation_configures);
	}	
	
	// Appends only the creation date to the superclass text; the installation link is not printed.
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_CREATION_DATE).append(": ").append(getPropertyString(ATTRNAME_CREATION_DATE));
		return sb.toString();
	}

// OpenJPA enhancement: managed field access and state manager support
public int pcGetEnhancementContractVersion()
{
    return 2;
}

// Resolves a class by name for the static initializer. A missing class is rethrown as
// NoClassDefFoundError, an unchecked error, because a static block cannot throw checked
// exceptions.
static Class loadClass(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
        throw new NoClassDefFoundError(ex.getMessage());
    }
}
// Clears this class's two fields after the superclass has cleared its own.
protected void pcClearFields()
{
    super.pcClearFields();
    this.CreationDate = null;
    this.SoftwareInstallation_configures = null;
}
// Builds a new instance, optionally clears it, attaches the given manager and then copies key
// fields from objectId. The runtime reaches it through the prototype registered below.
public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
{
    SoftwareInstance instance = new SoftwareInstance();

    if (clearFields)
    {
        instance.pcClearFields();
    }

    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);

    return instance;
}
public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
{
    SoftwareInstance instance = new SoftwareInstance();

    if (clearFields)
    {
        instance.pcClearFields();
    }

    instance.pcStateManager = stateManager;

    return instance;
}
protected static int pcGetManagedFieldCount()
{
    // Counts the two fields of this class plus all inherited ones, which gives a subclass the
    // offset for its own indices.
    return 2 + SoftwareResource.pcGetManagedFieldCount();
}
public void pcReplaceField(int fieldIndex)
{
    // Absolute indices below pcInheritedFieldCount belong to superclasses, and here relative 0 is
    // CreationDate and relative 1 is the installation. For example, with 10 inherited fields,
    // index 11 gives relative 1 and replaces the installation link.
    int relativeIndex = fieldIndex - pcInheritedFieldCount;

    if (relativeIndex < 0)
    {
        super.pcReplaceField(fieldIndex);

        return;
    }

    switch (relativeIndex)
    {
        case 0:
            // Assigns the value the state manager supplies for this index.
            CreationDate = (Date) pcStateManager.replaceObjectField(this, fieldIndex);

            return;
        case 1:
            SoftwareInstallation_configures =
                (SoftwareInstallation) pcStateManager.replaceObjectField(this, fieldIndex);

            return;
        default:
            // An index past this class's last field is rejected.
            throw new IllegalArgumentException();
    }
}
public void pcReplaceFields(int[] fieldIndices)
{
    for (int i = 0; i < fieldIndices.length; i++)
    {
        pcReplaceField(fieldIndices[i]);
    }
}
public void pcProvideField(int fieldIndex)
{
    int relativeIndex = fieldIndex - pcInheritedFieldCount;

    if (relativeIndex < 0)
    {
        super.pcProvideField(fieldIndex);

        return;
    }

    switch (relativeIndex)
    {
        case 0:
            // Hands the current value of the field to the manager.
            pcStateManager.providedObjectField(this, fieldIndex, CreationDate);

            return;
        case 1:
            pcStateManager.providedObjectField(this, fieldIndex,
                SoftwareInstallation_configures);

            return;
        default:
            throw new IllegalArgumentException();
    }
}
public void pcProvideFields(int[] fieldIndices)
{
    for (int i = 0; i < fieldIndices.length; i++)
    {
        pcProvideField(fieldIndices[i]);
    }
}
// Copies directly between the raw fields of two instances, skipping the access hooks.
protected void pcCopyField(SoftwareInstance source, int fieldIndex)
{
    int relativeIndex = fieldIndex - pcInheritedFieldCount;

    if (relativeIndex < 0)
    {
        super.pcCopyField(source, fieldIndex);

        return;
    }

    switch (relativeIndex)
    {
        case 0:
            CreationDate = source.CreationDate;

            return;
        case 1:
            SoftwareInstallation_configures = source.SoftwareInstallation_configures;

            return;
        default:
            throw new IllegalArgumentException();
    }
}
public void pcCopyFields(Object other, int[] fieldIndices)
{
    SoftwareInstance source = (SoftwareInstance) other;

    // Both instances must share one manager, and that manager must be non-null. The mismatch check
    // comes first, so two unmanaged instances pass it and then fail with IllegalStateException.
    if (source.pcStateManager != pcStateManager)
    {
        throw new IllegalArgumentException();
    }

    if (pcStateManager == null)
    {
        throw new IllegalStateException();
    }

    for (int i = 0; i < fieldIndices.length; i++)
    {
        pcCopyField(source, fieldIndices[i]);
    }
}

  private final static Date pcGetCreationDate
      (SoftwareInstance instance)
{
    // An unmanaged instance reads the field directly.
    if (instance.pcStateManager == null)
    {
        return instance.CreationDate;
    }

    int fieldIndex = pcInheritedFieldCount +  0;

    // Reports the read to the manager before the field is returned.
    instance.pcStateManager.accessingField(fieldIndex);

    return instance.CreationDate;
}


  private final static void pcSetCreationDate
(SoftwareInstance instance, Date value)
{
    if (instance.pcStateManager == null)
    {
        instance.CreationDate = value;

        return;
    }

    // The manager receives both the old and the new value. The field is not assigned in this
    // method.
    instance.pcStateManager.settingObjectField(instance,
        pcInheritedFieldCount + 0, instance.CreationDate, value, 0);
}

private final static SoftwareInstallation pcGetSoftwareInstallation_configures
(SoftwareInstance instance)
{
    if (instance.pcStateManager == null)
    {
        return instance.SoftwareInstallation_configures;
    }

    // Relative index 1 is this link, so the absolute index is the inherited count plus one.
    int fieldIndex = pcInheritedFieldCount +  1;

    instance.pcStateManager.accessingField(fieldIndex);

    return instance.SoftwareInstallation_configures;
}



private final static void pcSetSoftwareInstallation_configures
(SoftwareInstance instance, SoftwareInstallation value)
{
    // Without a manager, the assignment is plain and no change is recorded.
    if (instance.pcStateManager == null)
    {
        instance.SoftwareInstallation_configures = value;

        return;
    }

    instance.pcStateManager.settingObjectField(instance,
        pcInheritedFieldCount + 1, instance.SoftwareInstallation_configures, value, 0);
}

 // Count of managed fields in all superclasses, set at class load and added to each relative index
 // of this class.
 private  static int pcInheritedFieldCount;
 private  static String[] pcFieldNames;
 private  static Class[] pcFieldTypes;
 private  static byte[] pcFieldFlags;
 private  static Class pcPCSuperclass;

 // Class objects cached on first use by the static block, so each lookup runs only once.
 static Class softwareResourceClass;
 static Class dateClass;
 static Class softwareInstallationClass;
 static Class softwareInstanceClass;

static
{
    // Must run before any index arithmetic, and it makes SoftwareResource initialize first.
    pcInheritedFieldCount = SoftwareResource.pcGetManagedFieldCount();

    pcPCSuperclass = (softwareResourceClass != null) ? softwareResourceClass : (softwareResourceClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareResource"));

    // The order of names and types must match the relative indices used in the switch statements
    // and pc helpers.
    String[] pcFieldNames0 = new String[]
    {
        "CreationDate", "SoftwareInstallation_configures",
    };

    Class[] pcFieldTypes0 = new Class[]
    {
        (dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")), (softwareInstallationClass != null) ? softwareInstallationClass : (softwareInstallationClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareInstallation")),
    };

    byte[] pcFieldFlags0 = new byte[]
    {
        26,
        5,
    };
    pcFieldNames = pcFieldNames0;
    pcFieldTypes = pcFieldTypes0;
    pcFieldFlags = pcFieldFlags0;

    // Registers the metadata and a prototype instance with PCRegistry under the entity name
    // SoftwareInstance.
    PCRegistry.register((softwareInstanceClass != null) ? softwareInstanceClass : (softwareInstanceClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareInstance")),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "SoftwareInstance",
        new SoftwareInstance());
}
}
