/*
 * Defines a persisted container of software images that keeps a source identifier and links to
 * file shares, storage pools, contained software images and one owning image repository. Callers
 * reach the fields either through the typed getters and setters or through the string-keyed
 * getProperty, setProperty, addCollection and removeCollection. Those string-keyed methods match
 * names without regard to case and pass any other name to SystemContent. Every read and write goes
 * through static pcGet and pcSet helpers, which talk to an OpenJPA StateManager when one is
 * attached. The static tables of field names, types and flags, the field-number switches and
 * pcGetManagedFieldCount all share one field order, and the last static block registers that
 * metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Mapped with joined inheritance, so the columns of this class live in table SM_ImageContainer
 * joined to the superclass table, and rows are told apart by the discriminator "ImageContainer".
 * The naming rule names instances by SourceId, with the ImageRepository_contains relationship as
 * superior.
 */
@Entity(name = ImageContainer.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_" + ImageContainer.OBJECT_TYPE)
@DiscriminatorValue(ImageContainer.OBJECT_TYPE)
@NamingRules(
	namingRules = 
	{
			@NamingRule(name = "SourceId", superior = ImageContainer.ATTRNAME_IMAGE_REPOSITORY_CONTAINS, fields = {"SourceId"}, excludeFields={}),
	}
)
@Hidden
@AbstractWithTable(value = "false")
@Category(value = "Software")
public class ImageContainer extends com.ibm.usmi.datamodel.sysrelated.SystemContent implements PersistenceCapable
{
	// Entity name, table suffix and discriminator all come from this value, so changing it renames
	// the table and the stored discriminator.
	public static final String OBJECT_TYPE = "ImageContainer";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageContainer";
    // The ATTRNAME constants are the keys the string-keyed property methods match against,
    // ignoring case; the join column of ImageRepository_contains also takes its name from one of
    // them.
    public static final String ATTRNAME_SOURCE_ID = "SourceId";
    public static final String ATTRNAME_BASED_ON_FILE_SHARE = "basedOn_FileShare";
    public static final String ATTRNAME_CONTAINS_SOFTWARE_IMAGE = "contains_SoftwareImage";
    public static final String ATTRNAME_IMAGE_REPOSITORY_CONTAINS = "ImageRepository_contains";
	public static final String ATTRNAME_BASED_ON_STORAGE_POOL = "basedOn_StoragePool";
	
	// Stored in column "SourceId" of up to 4000 characters; it is the only non-relationship field
	// of this class and the only one added to getPropertyNames.
	@Basic
	@OriginalType("string")
	@Column(name = ImageContainer.ATTRNAME_SOURCE_ID, length = 4000)
	private String SourceId;
	
	// The owning side is the Source field of the link entity, so rows of
	// ImageContainer_basedOn_FileShare carry the reference. Cascades cover persist, merge and
	// refresh but not remove, and the set loads lazily.
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(cascade = {
			CascadeType.PERSIST,
			CascadeType.MERGE,
			CascadeType.REFRESH
		}, mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY)
	private Collection<ImageContainer_basedOn_FileShare> basedOn_FileShare=new HashSet<ImageContainer_basedOn_FileShare>();
	
	// Filled from the ImageContainer_contains field of each SoftwareImage; like the other
	// one-to-many sets it starts as an empty HashSet, so a new instance can be added to before it
	// is persisted.
	@RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true)
	@OneToMany(cascade = {
			CascadeType.PERSIST,
			CascadeType.MERGE,
			CascadeType.REFRESH
		}, mappedBy = "ImageContainer_contains", fetch = javax.persistence.FetchType.LAZY)
	private Collection<com.ibm.usmi.datamodel.software.SoftwareImage> contains_SoftwareImage=new HashSet<com.ibm.usmi.datamodel.software.SoftwareImage>();
	
	// Optional owner held in join column ImageRepository_contains, which references the
	// repository's OID column and carries an index; loaded lazily.
	@javax.persistence.ManyToOne(optional = true, cascade = {
		CascadeType.PERSIST,
		CascadeType.MERGE,
		CascadeType.REFRESH
	}, fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinColumn(name = ATTRNAME_IMAGE_REPOSITORY_CONTAINS, referencedColumnName = "OID")
	@RelationshipMetaData(isSource = false, excludeFromMetaData = false, isManyToManyWithProperties = false)
	@org.apache.openjpa.persistence.jdbc.Index
	private com.ibm.usmi.datamodel.software.ImageRepository ImageRepository_contains;

	// Same shape as basedOn_FileShare, but its link entity lives in the virtual package and maps
	// back through its own field named Source.
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY)
	private Collection<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool> basedOn_StoragePool = new HashSet<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool>();

    // Records the object type and class name through the superclass setter, so every new instance
    // carries them, including those made by pcNewInstance and the registration block.
    public ImageContainer()
    {
       super.setProperty("ObjectType", OBJECT_TYPE);
       super.setProperty("Classname", CLASSNAME);
    } 
    
    // Checks the five names of this class in turn and hands any other name to SystemContent; for
    // example "sourceid" matches ATTRNAME_SOURCE_ID and returns the field. A null name throws
    // NullPointerException at the first comparison.
    public Object getProperty(String prop)
    {
    	if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_SOURCE_ID))
        {  
            return pcGetSourceId(this);
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_FILE_SHARE))
        { 
            return getbasedOn_FileShare();
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_CONTAINS_SOFTWARE_IMAGE))
        { 
            return getcontains_SoftwareImage();
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_IMAGE_REPOSITORY_CONTAINS))
        { 
            return getImageRepository_contains();
        }
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_STORAGE_POOL))
		{
			return getbasedOn_StoragePool();
		}
        else
        {    
            return super.getProperty(prop);
        }
    }
    
    // The value is cast to the field's type, so a value of the wrong type throws
    // ClassCastException; collection values are then copied into a new HashSet by the typed
    // setters.
    public void setProperty(String prop, Object val)
    {  
    	if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_SOURCE_ID))
        {  
            pcSetSourceId(this, (String) val);
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_FILE_SHARE))
        { 
            // setbasedOn_FileShare copies val, so a null collection throws NullPointerException
            // here.
            setbasedOn_FileShare((Collection<ImageContainer_basedOn_FileShare>) val);
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_CONTAINS_SOFTWARE_IMAGE))
        { 
            setcontains_SoftwareImage((Collection<com.ibm.usmi.datamodel.software.SoftwareImage>) val);
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_IMAGE_REPOSITORY_CONTAINS))
        { 
            setImageRepository_contains((com.ibm.usmi.datamodel.software.ImageRepository) val);
        }	
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_STORAGE_POOL))
		{
			setbasedOn_StoragePool((Collection<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool>) val);
		}
        else
        {    
            super.setProperty(prop, val);
        } 
    }
       
   	// Adds to the collection returned by the field accessor rather than replacing the field, so
   	// existing members stay. SourceId and ImageRepository_contains are not collections and go to
   	// the superclass like any unknown name.
   	@Override
	public void addCollection(String prop, Collection val)
	{
		if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_FILE_SHARE))
		{
			pcGetbasedOn_FileShare(this).addAll(val);
		}
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_CONTAINS_SOFTWARE_IMAGE))
		{
			pcGetcontains_SoftwareImage(this).addAll(val);
		}
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_STORAGE_POOL))
		{
			pcGetbasedOn_StoragePool(this).addAll(val);
		}
		else
		{
			super.addCollection(prop, val);
		}
	}

	// Removes each member equal to an element of val; elements that are not present are ignored.
	@Override
	public void removeCollection(String prop, Collection val)
	{
		if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_FILE_SHARE))
		{
			pcGetbasedOn_FileShare(this).removeAll(val);
		}
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_CONTAINS_SOFTWARE_IMAGE))
		{
			pcGetcontains_SoftwareImage(this).removeAll(val);
		}
		else if (prop.equalsIgnoreCase(ImageContainer.ATTRNAME_BASED_ON_STORAGE_POOL))
		{
			pcGetbasedOn_StoragePool(this).removeAll(val);
		}
		else
		{
			super.removeCollection(prop, val);
		}
	}	
  	
  	// Cached once for the class and shared by all instances; it is built lazily because it needs
  	// the superclass list, which comes from an instance call.
  	private static List<String> PROPERTY_NAME_LIST = null;
  	
  	// Builds the cache under the class lock so concurrent first calls build it once, and returns a
  	// fresh copy each time so callers cannot change the cached list. Only SourceId is appended;
  	// the relationship names are not listed.
  	public List<String> getPropertyNames()
  	{
  		synchronized (ImageContainer.class) {
  		if (PROPERTY_NAME_LIST == null)
  		{
  			PROPERTY_NAME_LIST = new ArrayList<String>();
  			// Superclass names come first, so the result is the SystemContent names followed by
  			// SourceId.
  			final List<String> superPropList = super.getPropertyNames();
  			for (String pp : superPropList)
  			{
  				PROPERTY_NAME_LIST.add(pp); 
  			}
  			PROPERTY_NAME_LIST.add(ImageContainer.ATTRNAME_SOURCE_ID);
  		}
  		
  		return new ArrayList<String>(PROPERTY_NAME_LIST);
  		}
  	}	

    public String getSourceId()
    {
		return pcGetSourceId(this);	
	}	
	public void setSourceId(String pSourceId)
	{
		pcSetSourceId(this, pSourceId);	 
	}
	
	public Collection<com.ibm.usmi.datamodel.software.ImageContainer_basedOn_FileShare> getbasedOn_FileShare()
	{
		return pcGetbasedOn_FileShare(this);	
	}	
	// Stores a new HashSet copy of the argument, so later changes to the caller's collection are
	// not seen, elements equal by equals collapse into one, and null throws NullPointerException.
	public void setbasedOn_FileShare(Collection<ImageContainer_basedOn_FileShare> p_basedOn_FileShare)
	{
		pcSetbasedOn_FileShare(this, new HashSet<ImageContainer_basedOn_FileShare>(p_basedOn_FileShare));	 
	}
	
	public Collection<com.ibm.usmi.datamodel.software.SoftwareImage> getcontains_SoftwareImage()
	{
		return pcGetcontains_SoftwareImage(this);	
	}	
	public void setcontains_SoftwareImage(Collection<com.ibm.usmi.datamodel.software.SoftwareImage> p_contains_SoftwareImage)
	{
		pcSetcontains_SoftwareImage(this, new HashSet<com.ibm.usmi.datamodel.software.SoftwareImage>(p_contains_SoftwareImage));	 
	}
	
	// Reads through the accessor so an attached state manager can load the lazily fetched
	// repository first.
	public com.ibm.usmi.datamodel.software.ImageRepository getImageRepository_contains()
	{
		return pcGetImageRepository_contains(this);
	}
	// Unlike the collection setters, this stores the given reference as is, and null clears the
	// owner.
	public void setImageRepository_contains(com.ibm.usmi.datamodel.software.ImageRepository ImageRepository_contains)
	{
		pcSetImageRepository_contains(this, ImageRepository_contains);
	}

	public Collection<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool> getbasedOn_StoragePool()
	{
		return pcGetbasedOn_StoragePool(this);
	}
	public void setbasedOn_StoragePool(Collection<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool> p_basedOn_StoragePool)
	{
		pcSetbasedOn_StoragePool(this, new HashSet<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool>(p_basedOn_StoragePool));
	}

	// Adds one line for SourceId after the superclass text, using getPropertyString for the value;
	// relationships are left out.
	public String toString()
    {
    	StringBuffer sb = new StringBuffer();
      	sb.append(super.toString());
      	sb.append("\n\t").append(ImageContainer.ATTRNAME_SOURCE_ID).append(": ").append(getPropertyString(ImageContainer.ATTRNAME_SOURCE_ID));
		return sb.toString();
	}

    // Number of fields SystemContent manages; the fields of this class are numbered after them, so
    // absolute field number equals pcInheritedFieldCount plus a local index from 0 to 4.
    private static int pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount();

    // Parallel arrays indexed by local field number, filled by the static blocks below and passed
    // to PCRegistry.
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    
    // Turns a missing class into NoClassDefFoundError, an Error, so a failure inside a static
    // block stops class initialisation instead of leaving null table entries.
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private static Class systemContentClass;
	// Resets the superclass fields first, then sets all five fields of this class to null,
	// including the collections the field initialisers created, so collection getters return null
	// until the state manager fills them.
	@Override
	protected void pcClearFields()
    {
        super.pcClearFields();
        ImageRepository_contains = null;
        SourceId = null;
        basedOn_FileShare = null;
        basedOn_StoragePool = null;
        contains_SoftwareImage = null;
    }

    // Builds a new instance for the state manager: with clear true the constructor's defaults are
    // wiped, then the state manager is attached and the key fields are taken from oid.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        ImageContainer result = new ImageContainer();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload but leaves the key fields unset, for callers that have no object
    // id.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        ImageContainer result = new ImageContainer();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Must equal the length of the three field tables and the number of cases in the switches;
    // adding a persistent field means changing all of them together.
    protected static int pcGetManagedFieldCount()
    {
        return 5 + SystemContent.pcGetManagedFieldCount();
    }

	private static Class imageRepositoryClass;
	private static Class stringClass;
	private static Class collectionClass;
    // This order defines the local field numbers: 0 ImageRepository_contains, 1 SourceId, 2
    // basedOn_FileShare, 3 basedOn_StoragePool, 4 contains_SoftwareImage. Every switch and pc
    // accessor below relies on it.
    static
    {
        String[] result = new String[5];
        result[0] = "ImageRepository_contains";
        result[1] = "SourceId";
        result[2] = "basedOn_FileShare";
		result[3] = "basedOn_StoragePool";
		result[4] = "contains_SoftwareImage";
        pcFieldNames = result;
    }

    // Declared types in the same order; the three collection fields share one cached Collection
    // class, loaded on first use.
    static
    {
        Class[] result = new Class[5];
		result[0] = (imageRepositoryClass != null) ? imageRepositoryClass : (imageRepositoryClass=loadClass("com.ibm.usmi.datamodel.software.ImageRepository"));
		result[1] = (stringClass != null) ? stringClass : (stringClass=loadClass("java.lang.String"));
        result[2] = (collectionClass != null) ? collectionClass : (collectionClass=loadClass("java.util.Collection"));
		result[3] = (collectionClass != null) ? collectionClass : (collectionClass=loadClass("java.util.Collection"));
		result[4] = (collectionClass != null) ? collectionClass : (collectionClass=loadClass("java.util.Collection"));
        pcFieldTypes = result;
    }

    // One flag byte per field, in the same order as pcFieldNames.
    static
    {
        byte[] result = new byte[5];
        result[0] = 5;
        result[1] = 26;
        result[2] = 5;
		result[3] = 5;
		result[4] = 5;
        pcFieldFlags = result;
    }

    // Asks the state manager for a new value of one field and stores it. If SystemContent managed
    // 10 fields, index 13 would give fieldIndex 3 and replace basedOn_StoragePool; indexes below
    // 10 would go to the superclass, and 15 or more would throw IllegalArgumentException.
    public void pcReplaceField(int index)
    {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
            ImageRepository_contains = (com.ibm.usmi.datamodel.software.ImageRepository) pcStateManager.replaceObjectField(this, index);
            return;
			
            case 1:
            SourceId = pcStateManager.replaceStringField(this, index);
            return;
			
            case 2:
            basedOn_FileShare = (Collection<com.ibm.usmi.datamodel.software.ImageContainer_basedOn_FileShare>) pcStateManager.replaceObjectField(this, index);
            return;
			
			case 3:
			basedOn_StoragePool = (Collection<com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool>) pcStateManager.replaceObjectField(this, index);
			return;
			
			case 4:
			contains_SoftwareImage = (Collection<com.ibm.usmi.datamodel.software.SoftwareImage>) pcStateManager.replaceObjectField(this, index);
			return;
			
            default:
            throw new IllegalArgumentException();
        }

    }

    // Replaces each listed field in array order; an out-of-range number stops the loop with
    // IllegalArgumentException after the earlier fields were already replaced.
    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
        {
			pcReplaceField(fields[i]);
        }

    }

    // Reverse of pcReplaceField: hands the current value of one field to the state manager, with
    // the same split between superclass and local numbers.
    public void pcProvideField(int index)
    {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
            pcStateManager.providedObjectField(this, index, ImageRepository_contains);
            return;
			
            case 1:
            pcStateManager.providedStringField(this, index, SourceId);
            return;
			
            case 2:
            pcStateManager.providedObjectField(this, index, basedOn_FileShare);
            return;
			
			case 3:
			pcStateManager.providedObjectField(this, index, basedOn_StoragePool);
			return;
			
			case 4:
			pcStateManager.providedObjectField(this, index, contains_SoftwareImage);
			return;
			
			
            default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
        {
            pcProvideField(fields[i]);
        }
    }

    // Copies one field reference from other without going through the state manager, so the two
    // instances end up sharing the same collection objects.
    protected void pcCopyField(ImageContainer other, int index)
    {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
            ImageRepository_contains = other.ImageRepository_contains;
            return;
			
            case 1:
            SourceId = other.SourceId;
            return;
			
            case 2:
            basedOn_FileShare = other.basedOn_FileShare;
            return;
			
			case 3:
			basedOn_StoragePool = other.basedOn_StoragePool;
			return;
			
			case 4:
			contains_SoftwareImage = other.contains_SoftwareImage;
			return;
			
			
            default:
            throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same non-null state manager. A different manager throws
    // IllegalArgumentException, and two instances with no manager pass the first check but then
    // throw IllegalStateException.
    public void pcCopyFields(Object fromObject, int[] fieldNumbers)
    {
        ImageContainer other = (ImageContainer) fromObject;
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            pcCopyField(other, fieldNumbers[i]);
        }
    }

    // With no state manager the field is read directly; otherwise accessingField is called first
    // with the absolute field number, so the manager can load the lazy field before it is
    // returned.
    private static final com.ibm.usmi.datamodel.software.ImageRepository pcGetImageRepository_contains(ImageContainer inst)
    {
        if (inst.pcStateManager == null)
        {
            return inst.ImageRepository_contains;
        }
        int fieldNumber = pcInheritedFieldCount + 0;
        inst.pcStateManager.accessingField(fieldNumber);
        return inst.ImageRepository_contains;
    }

    // With a manager attached the field is not written here; the old and new values go to
    // settingObjectField, which decides how the change is stored and tracked.
    private static final void pcSetImageRepository_contains(ImageContainer inst, com.ibm.usmi.datamodel.software.ImageRepository value)
    {
        if (inst.pcStateManager == null)
        {
            inst.ImageRepository_contains = value;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.ImageRepository_contains, value, 0);
    }

    // Same pattern for local field 1; the getter and setter of every field follow it with their
    // own local number.
    private static final String pcGetSourceId(ImageContainer inst)
    {
        if (inst.pcStateManager == null)
        {
            return inst.SourceId;
        }
        int fieldNumber = pcInheritedFieldCount + 1;
        inst.pcStateManager.accessingField(fieldNumber);
        return inst.SourceId;
    }

    private static final void pcSetSourceId(ImageContainer inst, String value)
    {
        if (inst.pcStateManager == null)
        {
            inst.SourceId = value;
            return;
        }
        // String fields use settingStringField instead of settingObjectField.
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 1, inst.SourceId, value, 0);
    }
	
	private static final Collection pcGetbasedOn_FileShare(ImageContainer inst)
    {
        if (inst.pcStateManager == null)
        {
            return inst.basedOn_FileShare;
        }
        int fieldNumber = pcInheritedFieldCount + 2;
        inst.pcStateManager.accessingField(fieldNumber);
        return inst.basedOn_FileShare;
    }

    private static final void pcSetbasedOn_FileShare(ImageContainer inst, Collection value)
    {
        if (inst.pcStateManager == null)
        {
            inst.basedOn_FileShare = value;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, inst.basedOn_FileShare, value, 0);
    }

	// Local field 3 must match position 3 in pcFieldNames and case 3 in the switches.
	private static final Collection pcGetbasedOn_StoragePool(ImageContainer inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.basedOn_StoragePool;
		}
		int fieldNumber = pcInheritedFieldCount + 3;
		inst.pcStateManager.accessingField(fieldNumber);
		return inst.basedOn_StoragePool;
	}
	private static final void pcSetbasedOn_StoragePool(ImageContainer inst, Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.basedOn_StoragePool = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 3, inst.basedOn_StoragePool, value, 0);
	}
	
	// Local field 4, the last entry in every table and switch.
	private static final Collection pcGetcontains_SoftwareImage(ImageContainer inst)
	{
		if (inst.pcStateManager == null)
		{
			return inst.contains_SoftwareImage;
		}
		int fieldNumber = pcInheritedFieldCount + 4;
		inst.pcStateManager.accessingField(fieldNumber);
		return inst.contains_SoftwareImage;
	}
	private static final void pcSetcontains_SoftwareImage(ImageContainer inst, Collection value)
	{
		if (inst.pcStateManager == null)
		{
			inst.contains_SoftwareImage = value;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 4, inst.contains_SoftwareImage, value, 0);
	}

	private static Class imageContainerClass;
    // Runs after the name, type and flag tables are filled, since static blocks run in source
    // order. It registers them with PCRegistry under alias "ImageContainer" together with an
    // instance that OpenJPA can use to create more through pcNewInstance, so moving it above the
    // other blocks would register null tables.
    static
    {
            Class superclass = (systemContentClass != null) ? systemContentClass : (systemContentClass=loadClass("com.ibm.usmi.datamodel.sysrelated.SystemContent"));
        pcPCSuperclass = superclass;
		ImageContainer pcInstance = new ImageContainer();
        PCRegistry.register((imageContainerClass != null) ? imageContainerClass : (imageContainerClass=loadClass("com.ibm.usmi.datamodel.software.ImageContainer")),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ImageContainer", pcInstance);
    }	
}
