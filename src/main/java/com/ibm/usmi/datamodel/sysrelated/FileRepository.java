/*
 * Persists a file repository as an OpenJPA entity in its own joined table. It holds a root path,
 * optional links to a ComputerSystem and a FileSystem, and inverse collections of File and
 * SoftwareInstallable rows. Callers reach these values through typed getters and setters, or
 * through the string-keyed getProperty, setProperty, addCollection and removeCollection. Those
 * match keys case-insensitively and pass unknown keys up to SystemContent. Every read and write
 * goes through the static pcGet/pcSet helpers, which use the field directly when no StateManager
 * is attached and report the access to it otherwise. The pc methods implement OpenJPA's
 * PersistenceCapable contract, addressing this class's five fields by absolute index minus the
 * inherited field count, in the order fixed by pcFieldNames.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.software.SoftwareInstallable;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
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
* Description: This class represents a file repository
*/
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Deprecated
@Entity(name = "FileRepository")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_FileRepository")
@NamingRules(namingRules = @NamingRule(name = "RootPath", superior = "ComputerSystem_contains", fields = "RootPath", excludeFields = {}))
@DiscriminatorValue("44")
@Hidden
@AbstractWithTable("false")
@Category("SystemRelated")
public class FileRepository extends SystemContent implements PersistenceCapable
{
  // The constructor stores this under the ObjectType property, together with CLASSNAME, so each
  // new instance carries its own type and class name.
  public static final String OBJECT_TYPE = "FileRepository";

  public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.FileRepository";

  /** The attribute name for "RootPath". */
  public static final String ATTRNAME_ROOT_PATH = "RootPath";

  /** The attribute name for "ComputerSystem_contains". */
  public static final String ATTRNAME_COMPUTER_SYSTEM_CONTAINS = "ComputerSystem_contains";

  /** The attribute name for "contains_File". */
  public static final String ATTRNAME_CONTAINS_FILE = "contains_File";

  /** The attribute name for "FileSystem_contains". */
  public static final String ATTRNAME_FILE_SYSTEM_CONTAINS = "FileSystem_contains";

  /** The attribute name for "contains_SoftwareInstallable". */
  public static final String ATTRNAME_CONTAINS_SOFTWARE_INSTALLABLE = "contains_SoftwareInstallable";

  // Holds the superclass's property names followed by RootPath; the four relationship attributes
  // are not added to this list.
  private static final List<String> PROPERTY_NAME_LIST;

  // Static initializers run in textual order, so this block runs before the registration block at
  // the end of the class, and the instance created there already sees this list built.
  static
  {
    List<String> attrList = new ArrayList<String>();
    attrList.addAll(SystemContent.getStaticPropertyNames());
    attrList.add(ATTRNAME_ROOT_PATH);
    // Kept read-only because getStaticPropertyNames hands out this same list rather than a copy.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(attrList);
  }

  // Root path of the repository, limited to 512 characters in the column; it is also the
  // naming-rule field, scoped beneath ComputerSystem_contains.
  @Basic
  @OriginalType("string")
  @Column(name = "RootPath", length = 512)
  private String RootPath;

  // Owning side of an optional link whose foreign key is stored in this table's
  // ComputerSystem_contains column; it is fetched lazily, and persist, merge and refresh cascade
  // to the system but removal does not.
  @ManyToOne(cascade = 
	{ javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
 fetch = javax.persistence.FetchType.LAZY, optional = true)
  @Deprecated
  @JoinColumn(name = "ComputerSystem_contains", referencedColumnName = "OID")
  @Index
  @RelationshipMetaData(isSource = false, excludeFromMetaData = false, isManyToManyWithProperties = false)
  private ComputerSystem ComputerSystem_contains;

  // Inverse side of the link: the join column is owned by File's FileRepository_contains field, so
  // the stored relationship follows that side. New objects start with an empty set, but
  // pcClearFields sets it to null.
  @OneToMany(cascade = 
	{ javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
 fetch = javax.persistence.FetchType.LAZY, mappedBy = "FileRepository_contains")
  @Deprecated
  @RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = false)
  @Hidden
  private Collection<File> contains_File = new HashSet<File>();

  // Second optional owning link, stored in the FileSystem_contains column, with the same lazy
  // fetch and cascade rules as the computer-system link.
  @ManyToOne(cascade = 
	{ javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
 fetch = javax.persistence.FetchType.LAZY, optional = true)
  @Deprecated
  @JoinColumn(name = "FileSystem_contains", referencedColumnName = "OID")
  @Index
  @RelationshipMetaData(isSource = false, excludeFromMetaData = false, isManyToManyWithProperties = false)
  private FileSystem FileSystem_contains;

  // Inverse collection owned by SoftwareInstallable's FileRepository_contains field; it is
  // initialised and cleared the same way as contains_File.
  @OneToMany(cascade = 
	{ javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH },
 fetch = javax.persistence.FetchType.LAZY, mappedBy = "FileRepository_contains")
  @Deprecated
  @RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = false)
  private Collection<SoftwareInstallable> contains_SoftwareInstallable = new HashSet<SoftwareInstallable>();

  /**
	 * Default constructor.
	 */
  public FileRepository()
  {
    super();
    // Calls the superclass directly; this class's setProperty handles neither key and would pass
    // both up anyway.
    super.setProperty("ObjectType", this.OBJECT_TYPE);
    super.setProperty("Classname", this.CLASSNAME);
  }

  // When the key matches ignoring case, returns RootPath or one of the four relationships, so
  // "rootpath" and "ROOTPATH" both reach RootPath; SystemContent answers any other key. A null key
  // throws NullPointerException on the first comparison.
  @Override
  public Object getProperty(String key)
  {
    Object result = null;
    if (key.equalsIgnoreCase(ATTRNAME_ROOT_PATH))
    {
      result = pcGetRootPath(this);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS))
    {
      result = getComputerSystem_contains();
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE))
    {
      result = getcontains_File();
    }
    else if (key.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_CONTAINS))
    {
      result = getFileSystem_contains();
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_SOFTWARE_INSTALLABLE))
    {
      result = getcontains_SoftwareInstallable();
    }
    else
    {
      result = super.getProperty(key);
    }
    return result;
  }

  // Delegates every key, RootPath included, to SystemContent.
  @Override
  public String getPropertyString(String key)
  {
    String result = null;
    result = super.getPropertyString(key);
    return result;
  }

  // Writes through the same setters that typed callers use, so collections are copied into fresh
  // sets. Each value is cast to the key's type, and a wrong type throws ClassCastException; the
  // collection casts do not inspect element types.
  @Override
  public void setProperty(String key, Object value)
  {
    if (key.equalsIgnoreCase(ATTRNAME_ROOT_PATH))
    {
      pcSetRootPath(this, (String) value);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS))
    {
      setComputerSystem_contains((ComputerSystem) value);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE))
    {
      setcontains_File((Collection<File>) value);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_CONTAINS))
    {
      setFileSystem_contains((FileSystem) value);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_SOFTWARE_INSTALLABLE))
    {
      setcontains_SoftwareInstallable((Collection<SoftwareInstallable>) value);
    }
    else
    {
      super.setProperty(key, value);
    }

  }

  // Adds members to the stored collection in place rather than replacing it, so existing members
  // stay and set semantics drop duplicates. Only the two collection keys are handled here; any
  // other key, including the single-valued links, goes to SystemContent.
  @SuppressWarnings("unchecked")
  @Override
  public void addCollection(String key, Collection memberCollection)
  {
    if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE))
    {
      pcGetcontains_File(this).addAll(memberCollection);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_SOFTWARE_INSTALLABLE))
    {
      pcGetcontains_SoftwareInstallable(this).addAll(memberCollection);
    }

    else
    {
      super.addCollection(key, memberCollection);
    }
  }

  // Mirrors addCollection: removes from the stored set every element equal to one in
  // memberCollection; members that are not present are ignored.
  @SuppressWarnings("unchecked")
  @Override
  public void removeCollection(String key, Collection memberCollection)
  {
    if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE))
    {
      pcGetcontains_File(this).removeAll(memberCollection);
    }
    else if (key.equalsIgnoreCase(ATTRNAME_CONTAINS_SOFTWARE_INSTALLABLE))
    {
      pcGetcontains_SoftwareInstallable(this).removeAll(memberCollection);
    }
    else
    {
      super.removeCollection(key, memberCollection);
    }
  }

  /**
	 * Returns a list of attribute names.
	 * 
	 * @return All attribute names for this class.
	 */
  @Override
  public List<String> getPropertyNames()
  {
    // Returns a fresh mutable copy on each call, so callers may edit it without affecting the
    // shared static list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  /**
	 * Returns a list of attribute names.
	 * 
	 * @return All attribute names for this class.
	 */
  protected static List<String> getStaticPropertyNames()
  {
    // Returns the shared list itself without copying; it is unmodifiable, so attempts to change it
    // throw UnsupportedOperationException.
    return PROPERTY_NAME_LIST;
  }

  /**
	 * Get method for the property "RootPath".
	 * 
	 * @return Field contents.
	 */
  public String getRootPath()
  {
    return pcGetRootPath(this);
  }

  /**
	 * Set method for the property "RootPath".
	 * 
	 * @param RootPath
	 *            New value for the field.
	 */
  public void setRootPath(String RootPath)
  {
    pcSetRootPath(this, RootPath);
  }

  /**
	 * @return Returns the ComputerSystem_contains.
	 */
  public ComputerSystem getComputerSystem_contains()
  {
    return pcGetComputerSystem_contains(this);
  }

  /**
	 * @param ComputerSystem_contains
	 *            The ComputerSystem_contains to set.
	 */
  public void setComputerSystem_contains(ComputerSystem ComputerSystem_contains)
  {
    pcSetComputerSystem_contains(this, ComputerSystem_contains);
  }

  /**
	 * @return Returns the contains_File.
	 */
  public Collection<File> getcontains_File()
  {
    return pcGetcontains_File(this);
  }

  /**
	 * @param contains_File
	 *            The contains_File to set.
	 */
  public void setcontains_File(Collection<File> contains_File)
  {
    // Copies the argument into a new HashSet, so later changes to the caller's collection are not
    // seen here; a null argument makes the HashSet constructor throw NullPointerException.
    pcSetcontains_File(this, (Collection<File>) new HashSet<File>(contains_File));
  }

  /**
	 * @return Returns the FileSystem_contains.
	 */
  public FileSystem getFileSystem_contains()
  {
    return pcGetFileSystem_contains(this);
  }

  /**
	 * @param FileSystem_contains
	 *            The FileSystem_contains to set.
	 */
  public void setFileSystem_contains(FileSystem FileSystem_contains)
  {
    pcSetFileSystem_contains(this, FileSystem_contains);
  }

  /**
	 * @return Returns the contains_SoftwareInstallable.
	 */
  public Collection<SoftwareInstallable> getcontains_SoftwareInstallable()
  {
    return pcGetcontains_SoftwareInstallable(this);
  }

  /**
	 * @param contains_SoftwareInstallable
	 *            The contains_SoftwareInstallable to set.
	 */
  public void setcontains_SoftwareInstallable(
      Collection<SoftwareInstallable> contains_SoftwareInstallable)
  {
    // Follows the same copying rule as setcontains_File, including the NullPointerException on a
    // null argument.
    pcSetcontains_SoftwareInstallable(
        this,
        (Collection<SoftwareInstallable>) new HashSet<SoftwareInstallable>(
            contains_SoftwareInstallable));
  }

  @Override
  public String toString()
  {
    // Appends one tab-indented line for RootPath after the superclass's text, taking the value
    // from getPropertyString.
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("\n\t").append(ATTRNAME_ROOT_PATH).append(": ").append(getPropertyString(ATTRNAME_ROOT_PATH));
    return sb.toString();
  }
  // Nulls the superclass's fields, then this class's five fields, including both collections;
  // pcNewInstance calls it when asked for a cleared instance.
  @Override
  protected void pcClearFields() {
        super.pcClearFields();
        this.ComputerSystem_contains = null;
        this.FileSystem_contains = null;
        this.RootPath = null;
        this.contains_File = null;
        this.contains_SoftwareInstallable = null;
    }
    @Override
    public int pcGetEnhancementContractVersion()
    {
        // Reports version 2 of the OpenJPA enhancement contract that the pc methods here follow.
        return 2;
    }

    // Resolves a class by name for the cached class$ fields. A missing class becomes
    // NoClassDefFoundError because a static initializer cannot throw the checked
    // ClassNotFoundException.
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // Creates an instance for the given StateManager. The constructor still sets ObjectType and
    // Classname, then clear optionally nulls every field, the manager is attached, and the
    // inherited pcCopyKeyFieldsFromObjectId fills key fields from oid.
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        FileRepository result = new FileRepository();
        if(clear) {
            result.pcClearFields();
        } 
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;

    }

    // Works like the other overload but copies no key fields from an object id.
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        FileRepository result = new FileRepository();
        if(clear) {
            result.pcClearFields();
        } 
        result.pcStateManager = sm;
        return (PersistenceCapable) result;

    }

    // Counts five managed fields here plus those of SystemContent; the count must match the five
    // pcFieldNames entries and the cases 0 to 4 in the switch methods below.
    protected static int pcGetManagedFieldCount()
    {
        return 5 + SystemContent.pcGetManagedFieldCount();
    }

    // Converts the absolute index to one local to this class. For example, if SystemContent
    // manages 10 fields, index 12 gives i = 2 and RootPath is reloaded from the manager. A
    // negative i belongs to a superclass, and anything past 4 throws IllegalArgumentException.
    @Override
    public void pcReplaceField(int index)
    {
        final int i = index - pcInheritedFieldCount;
        if(i < 0)
        {
            super.pcReplaceField(index);
            return;
        } 
        switch(i)
        {
        case 0:
            this.ComputerSystem_contains = (ComputerSystem) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            this.FileSystem_contains = (FileSystem) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            this.RootPath = this.pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            this.contains_File = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            this.contains_SoftwareInstallable = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Replaces each listed field in array order; an empty array does nothing.
    @Override
    public void pcReplaceFields(int[] __fields)
    {
        for(int i = 0; i < __fields.length;i++)
            this.pcReplaceField(__fields[i]);
    }

    // Hands the current value of the indexed field to the StateManager, numbering fields as
    // pcReplaceField does; RootPath goes through the string-specific call and the rest go as
    // objects.
    @Override
    public void pcProvideField(int index)
    {
        final int i = index - pcInheritedFieldCount;
        if(i < 0)
        {
            super.pcProvideField(index);
            return;
        } 
        switch(i)
        {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.ComputerSystem_contains);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.FileSystem_contains);
            return;
        case 2:
            this.pcStateManager.providedStringField(this, index, this.RootPath);
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, index, this.contains_File);
            return;
        case 4:
            this.pcStateManager.providedObjectField(this, index, this.contains_SoftwareInstallable);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] __fields)
    {
        for(int i = 0; i < __fields.length;i++)
            this.pcProvideField(__fields[i]);
    }

    // Copies one field from another instance by reference without notifying any StateManager, so
    // the two objects end up sharing the same collection.
    protected void pcCopyField(FileRepository from, int index)
    {
        final int i = index - pcInheritedFieldCount;
        if(i < 0)
        {
            super.pcCopyField(from,index);
            return;
        } 
        switch(i)
        {
        case 0:
            this.ComputerSystem_contains = from.ComputerSystem_contains;
            return;
        case 1:
            this.FileSystem_contains = from.FileSystem_contains;
            return;
        case 2:
            this.RootPath = from.RootPath;
            return;
        case 3:
            this.contains_File = from.contains_File;
            return;
        case 4:
            this.contains_SoftwareInstallable = from.contains_SoftwareInstallable;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Both objects must share one non-null StateManager: a different manager throws
    // IllegalArgumentException, and when both have none the call throws IllegalStateException. A
    // from that is not a FileRepository throws ClassCastException.
    @Override
    public void pcCopyFields(Object from, int[] __fields)
    {
        FileRepository it = (FileRepository) from;
        if(it.pcStateManager!=this.pcStateManager)
            throw new IllegalArgumentException();
        if(this.pcStateManager==null)
            throw new IllegalStateException();
        for(int i = 0; i < __fields.length;i++)
            this.pcCopyField(it,__fields[i]);
    }

    // With no StateManager, as for a new or unmanaged object, the field is read directly;
    // otherwise accessingField is called first so a lazily fetched system can be loaded before the
    // read.
    private static final ComputerSystem pcGetComputerSystem_contains(FileRepository entity)
    {
        if(entity.pcStateManager == null)
            return entity.ComputerSystem_contains;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return entity.ComputerSystem_contains;
    }

    // With a StateManager attached, this does not assign the field itself; it passes old and new
    // values to settingObjectField, and the field changes only if the manager writes it back.
    private static final void pcSetComputerSystem_contains(FileRepository entity,ComputerSystem value)
    {
        if(entity.pcStateManager == null)
        {
            entity.ComputerSystem_contains = value;
            return;
        } 
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.ComputerSystem_contains, value, 0);
    }

    // Offset 1 must match the position of FileSystem_contains in pcFieldNames and in the switch
    // cases.
    private static final FileSystem pcGetFileSystem_contains(FileRepository entity)
    {
        if(entity.pcStateManager == null)
            return entity.FileSystem_contains;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return entity.FileSystem_contains;
    }

    private static final void pcSetFileSystem_contains(FileRepository entity,FileSystem value)
    {
        if(entity.pcStateManager == null)
        {
            entity.FileSystem_contains = value;
            return;
        } 
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.FileSystem_contains, value, 0);
    }

    // Offset 2 is RootPath; its setter uses settingStringField rather than the object variant.
    private static final String pcGetRootPath(FileRepository entity)
    {
        if(entity.pcStateManager == null)
            return entity.RootPath;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return entity.RootPath;
    }

    private static final void pcSetRootPath(FileRepository entity,String value)
    {
        if(entity.pcStateManager == null)
        {
            entity.RootPath = value;
            return;
        } 
        entity.pcStateManager.settingStringField(entity, pcInheritedFieldCount + 2, entity.RootPath, value, 0);
    }

    // Returns the live stored collection rather than a copy, which is why addCollection and
    // removeCollection can change it in place.
    private static final Collection pcGetcontains_File(FileRepository entity)
    {
        if(entity.pcStateManager == null)
            return entity.contains_File;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return entity.contains_File;
    }

    // Stores the given collection as it is; the public setter has already copied it into a new
    // set.
    private static final void pcSetcontains_File(FileRepository entity,Collection value)
    {
        if(entity.pcStateManager == null)
        {
            entity.contains_File = value;
            return;
        } 
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 3, entity.contains_File, value, 0);
    }

    // Offset 4 is the last local field; the public getter returns this same live collection.
    private static final Collection pcGetcontains_SoftwareInstallable(FileRepository entity)
    {
        if(entity.pcStateManager == null)
            return entity.contains_SoftwareInstallable;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return entity.contains_SoftwareInstallable;
    }

    private static final void pcSetcontains_SoftwareInstallable(FileRepository entity,Collection value)
    {
        if(entity.pcStateManager == null)
        {
            entity.contains_SoftwareInstallable = value;
            return;
        } 
        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 4, entity.contains_SoftwareInstallable, value, 0);
    }

    // Number of fields managed by superclasses, set from SystemContent at class load and
    // subtracted from every absolute index in the methods above.
    private static int pcInheritedFieldCount=0;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    // Caches of Class objects, each looked up by name through class$ the first time it is needed.
    static Class class$Lcom$ibm$usmi$datamodel$sysrelated$SystemContent;
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$Lcom$ibm$usmi$datamodel$sysrelated$FileSystem;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$util$Collection;
    static Class class$Lcom$ibm$usmi$datamodel$sysrelated$FileRepository;
    // Registers the persistent field metadata of this class with OpenJPA.
    static
    {
        // Read first because this class's field indexes start right after the superclass's fields.
        pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount();

        pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$sysrelated$SystemContent==null?(class$Lcom$ibm$usmi$datamodel$sysrelated$SystemContent=FileRepository.class$("com.ibm.usmi.datamodel.sysrelated.SystemContent")):class$Lcom$ibm$usmi$datamodel$sysrelated$SystemContent;



        // This order defines the local indexes 0 to 4 used by the switches and the pc helpers;
        // reordering the names without them would mix up fields.
        pcFieldNames = new String[]
        {
                "ComputerSystem_contains",
                "FileSystem_contains",
                "RootPath",
                "contains_File",
                "contains_SoftwareInstallable"
        };


        // Types follow the same order as the names; both collection fields share the one cached
        // Collection class.
        pcFieldTypes = new Class[]
        {
                class$Lcom$ibm$usmi$datamodel$system$ComputerSystem==null?(class$Lcom$ibm$usmi$datamodel$system$ComputerSystem=FileRepository.class$("com.ibm.usmi.datamodel.system.ComputerSystem")):class$Lcom$ibm$usmi$datamodel$system$ComputerSystem,
                class$Lcom$ibm$usmi$datamodel$sysrelated$FileSystem==null?(class$Lcom$ibm$usmi$datamodel$sysrelated$FileSystem=FileRepository.class$("com.ibm.usmi.datamodel.sysrelated.FileSystem")):class$Lcom$ibm$usmi$datamodel$sysrelated$FileSystem,
                class$Ljava$lang$String==null?(class$Ljava$lang$String=FileRepository.class$("java.lang.String")):class$Ljava$lang$String,
                class$Ljava$util$Collection==null?(class$Ljava$util$Collection=FileRepository.class$("java.util.Collection")):class$Ljava$util$Collection,
                class$Ljava$util$Collection==null?(class$Ljava$util$Collection=FileRepository.class$("java.util.Collection")):class$Ljava$util$Collection
        };


        // One flag byte per field, in name order; RootPath's value differs from that of the four
        // relationship fields.
        pcFieldFlags = new byte[]
        {
                5,
                5,
                26,
                5,
                5
        };

        // Registers this class with OpenJPA's PCRegistry under the alias FileRepository, passing
        // the field metadata, the superclass and an instance; building that instance runs the
        // constructor at class load.
        PCRegistry.register(
                class$Lcom$ibm$usmi$datamodel$sysrelated$FileRepository==null?(class$Lcom$ibm$usmi$datamodel$sysrelated$FileRepository=FileRepository.class$("com.ibm.usmi.datamodel.sysrelated.FileRepository")):class$Lcom$ibm$usmi$datamodel$sysrelated$FileRepository, 
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
                "FileRepository", 
                new FileRepository());
    }

}
