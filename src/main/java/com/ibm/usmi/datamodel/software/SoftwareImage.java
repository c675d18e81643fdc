/*
 * Holds a persistent software image record: who created it, when it was created, whether it is
 * pending and an image type. It also links the image to an image container, a virtual appliance,
 * templates and storage extents, on top of the properties it inherits from SoftwareInstallable.
 * Callers reach each value through typed getters and setters, or by name through getProperty,
 * setProperty, addCollection and removeCollection, which match names without regard to case and
 * pass unknown names to the superclass. Reads and writes of the persistent fields go through
 * private static pcGet and pcSet helpers, which use the field directly when no OpenJPA state
 * manager is attached and otherwise involve the manager. The static blocks build the property name
 * list and the field metadata arrays and then register the class with PCRegistry; the field order
 * in those arrays fixes the local index used by the replace, provide and copy switches.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.SoftwareImage_basedOn_StorageExtent;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareImageTemplate;
import com.ibm.usmi.datamodel.virtual.VirtualAppliance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows share the superclass table under single-table inheritance, and this class is told apart by
 * the value 100 in the integer DTYPE discriminator column.
 */
@Copyright(
	"\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
    "\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "IBM Corp."+
    "\n" + 
    "\n" +
    "\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "SoftwareImage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "100")
@AbstractWithTable("false")
@Category("Software")
public class SoftwareImage extends SoftwareInstallable implements PersistenceCapable {

	// static constants
	public static final String OBJECT_TYPE		= "SoftwareImage";
	public static final String CLASSNAME		= "com.ibm.usmi.datamodel.software.SoftwareImage";
	/**
	 * These ATTRNAME constants serve both as column names in the Column annotations and as the
	 * keys accepted by getProperty and setProperty, so renaming one changes both the schema and
	 * the property API.
	 */
	public static final String ATTRNAME_CREATE_USER	= "CreateUser";
	public static final String ATTRNAME_CREATION_DATE_TIME	= "CreationDateTime";
	public static final String ATTRNAME_PENDING	= "Pending";
	public static final String ATTRNAME_IMAGE_TYPE = "ImageType";
	// relationship attributes
	public static final String ATTRNAME_IMAGE_CONTAINER_CONTAINS 	= "ImageContainer_contains";
	/**
	 * Relationship names are accepted by getProperty and setProperty but are never added to
	 * PROPERTY_NAME_LIST, so getPropertyNames lists only the scalar attributes.
	 */
	public static final String ATTRNAME_DEFINED_USING_SOFTWARE_IMAGE_TEMPLATE	= "definedUsing_SoftwareImageTemplate";
	public static final String ATTRNAME_BASED_ON_STORAGE_EXTENT 	= "basedOn_StorageExtent";
	public static final String ATTRNAME_VIRTUAL_APPLIANCE_ASSIMILATES = "VirtualAppliance_assimilates";

	// private static final constants
	private final static List<String> PROPERTY_NAME_LIST;

	// other variables
	@OriginalType("string")
	@Basic 
	@Column(name = SoftwareImage.ATTRNAME_CREATE_USER, length = 64)
	private String CreateUser;
	
	/**
	 * Marked Required in the mapping metadata; nothing in this class itself rejects a null value.
	 */
	@OriginalType("datetime")
	@Basic
	@Column(name = SoftwareImage.ATTRNAME_CREATION_DATE_TIME)
	@Required
	private Date CreationDateTime;
	
	/**
	 * Pending is a Boolean wrapper with three states, and getPending returns null until a value is
	 * set.
	 */
	@OriginalType("boolean")
	@Basic 
	@Column(name = "Pending")
	private Boolean Pending;
	
	/**
	 * The type is persisted by ordinal, so the position of each constant is the stored value;
	 * inserting or reordering constants would change the meaning of rows already written.
	 * setProperty maps an integer back through values()[ordinal], so 2 becomes _Snapshot.
	 */
	public enum ENUM_ImageType {
		_Unknown,
		_Golden_Master,
		_Snapshot,
		_Scripted_Install,
		Padding1,
		Padding2
	};
	// display names of the image types, indexed by ordinal
	public static String[] ENUM_ImageType_Values = {"Unknown", "Golden Master", "Snapshot", "Scripted Install"};
	/**
	 * With EnumType.ORDINAL the column holds the constant's position rather than its name, for
	 * example 1 for _Golden_Master, and getProperty reports the same integer.
	 */
	@OriginalType("uint16")
	@Unsigned
	@Basic
	@Column(name=SoftwareImage.ATTRNAME_IMAGE_TYPE)
	@Required
	@Enumerated(EnumType.ORDINAL)
	private ENUM_ImageType ImageType;

	// relationships
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name=SoftwareImage.ATTRNAME_IMAGE_CONTAINER_CONTAINS, referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private ImageContainer ImageContainer_contains;
	
	// SoftwareImageTemplate defines SoftwareImages
	@OneToMany(mappedBy = "SoftwareImage_definedUsing", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Internal
	@Hidden
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
	private Collection<SoftwareImageTemplate> definedUsing_SoftwareImageTemplate = new HashSet<SoftwareImageTemplate>();

	/**
	 * The storage extent links are association objects carrying their own properties, and their
	 * Source field owns the relation. Under JPA mappedBy rules this set is the inverse side, so a
	 * link is stored through the association entity rather than through this collection.
	 */
	@OneToMany(mappedBy = "Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} , fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private Collection<SoftwareImage_basedOn_StorageExtent> basedOn_StorageExtent = new HashSet<SoftwareImage_basedOn_StorageExtent>();
	
	/**
	 * Optional, lazily fetched many-to-one whose foreign key sits in the
	 * VirtualAppliance_assimilates column and refers to the appliance OID. Persist, merge and
	 * refresh cascade to the appliance; remove does not.
	 */
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name=SoftwareImage.ATTRNAME_VIRTUAL_APPLIANCE_ASSIMILATES, referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private VirtualAppliance VirtualAppliance_assimilates;	

	static {

		// Built once when the class loads: inherited names come first, then the four local
		// scalars. SoftwareInstallable is initialized before this class, as Java initializes a
		// superclass first, so its list is complete here.
		List<String> propertyNameList = new ArrayList<String>();
		// add inherited
		propertyNameList.addAll(SoftwareInstallable.getStaticPropertyNames());
		// add local scalars
		propertyNameList.add(SoftwareImage.ATTRNAME_CREATE_USER);
		propertyNameList.add(SoftwareImage.ATTRNAME_CREATION_DATE_TIME);
		propertyNameList.add(SoftwareImage.ATTRNAME_PENDING);
		propertyNameList.add(SoftwareImage.ATTRNAME_IMAGE_TYPE);

		// make immutable
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	/**
	 * Tags each new instance with its object type and class name through the superclass property
	 * store. pcNewInstance also goes through this constructor before any clearing.
	 */
	public SoftwareImage() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Resolves a name without regard to case, so a null name throws NullPointerException at the
	 * first comparison. Scalars are read through the pcGet helpers, so the state manager can load
	 * them first. ImageType is returned as its Integer ordinal, or null when unset, rather than as
	 * the enum, which matches what setProperty accepts. Relationship names return the entity or
	 * the live collection, and any other name goes to SoftwareInstallable.
	 */
	public Object getProperty(String propertyName) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_CREATE_USER)) {
			return pcGetCreateUser(this);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_CREATION_DATE_TIME)) {
			return pcGetCreationDateTime(this);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_PENDING)) {
			return pcGetPending(this);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_TYPE)) {
			if (pcGetImageType(this) != null)
				return pcGetImageType(this).ordinal();			
			else
				return null;
		}

		// relationships
		else if(propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_CONTAINS)) {
			return this.getImageContainer_contains();
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_IMAGE_TEMPLATE)) {
			return this.getdefinedUsing_SoftwareImageTemplate();
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			return this.getbasedOn_StorageExtent();
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_ASSIMILATES)) {
			return this.getVirtualAppliance_assimilates();
		}
		else {
			return super.getProperty(propertyName);
		}
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Mirrors getProperty, casting the value to the field's type, so a value of the wrong type
	 * throws ClassCastException. Collection relationships are copied into a new HashSet by their
	 * setters, so later changes to the caller's collection do not reach the entity.
	 */
	public void setProperty(String propertyName, Object propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_CREATE_USER)) {
			pcSetCreateUser(this, (String)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_CREATION_DATE_TIME)) {
			pcSetCreationDateTime(this, (Date)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_PENDING)) {
			pcSetPending(this, (Boolean)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_TYPE)) {
			
			// The value must be an Integer from 0 to 5: 3 sets _Scripted_Install, 6 throws
			// ArrayIndexOutOfBoundsException, and a String throws ClassCastException.
			if (propertyValue != null) {
				
				// We now have to use ordinal, therefore we  convert it back to a integer as well
				Integer ImageTypeOrdinal = (Integer) propertyValue;
				pcSetImageType(this, ENUM_ImageType.values()[ImageTypeOrdinal]);
			}
			else {
				pcSetImageType(this, null);
				// a cleared image type is passed on to the superclass as well
				super.setProperty(propertyName, propertyValue);
			}
		}

		// Relationships
		else if(propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_CONTAINS)) {
			this.setImageContainer_contains((ImageContainer)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_IMAGE_TEMPLATE)) {
			this.setdefinedUsing_SoftwareImageTemplate((Collection<SoftwareImageTemplate>)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			this.setbasedOn_StorageExtent((Collection<SoftwareImage_basedOn_StorageExtent>)propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_VIRTUAL_APPLIANCE_ASSIMILATES)) {
			this.setVirtualAppliance_assimilates((VirtualAppliance)propertyValue);
		}
		else {
			super.setProperty(propertyName, propertyValue);
		}
	}
	
	/**
	 * Adds to the live relationship collection instead of replacing it, so existing members stay.
	 * Only the two collection relationships are handled here, and other names go to the
	 * superclass.
	 */
	public void addCollection(String propertyName, Collection propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_IMAGE_TEMPLATE)) {
			this.pcGetdefinedUsing_SoftwareImageTemplate(this).addAll(propertyValue);
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			this.pcGetbasedOn_StorageExtent(this).addAll(propertyValue);
		}
		else {
			super.addCollection(propertyName, propertyValue);
		}
	}

	/**
	 * Removes from the live collection every element equal to one in propertyValue, leaving the
	 * others in place; names other than the two collection relationships go to the superclass.
	 */
	public void removeCollection(String propertyName, Collection propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_IMAGE_TEMPLATE)) {
			this.pcGetdefinedUsing_SoftwareImageTemplate(this).removeAll(propertyValue);			
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			this.pcGetbasedOn_StorageExtent(this).removeAll(propertyValue);	
		}
		else {
			super.removeCollection(propertyName, propertyValue);
		}
	}

	/**
	 * Returns a fresh modifiable copy on each call, so a caller can change it without touching the
	 * shared PROPERTY_NAME_LIST.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(SoftwareImage.PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself, as used by static initializers like the one
	 * above that seeds from SoftwareInstallable; trying to add to it throws
	 * UnsupportedOperationException.
	 */
	protected static List<String> getStaticPropertyNames() {
		return SoftwareImage.PROPERTY_NAME_LIST;
	}

	public String getCreateUser() {
		return pcGetCreateUser(this);
	}

	public void setCreateUser(String CreateUser) {
		pcSetCreateUser(this, CreateUser);
	}

	public Date getCreationDateTime() {
		return pcGetCreationDateTime(this);
	}

	public void setCreationDateTime(Date CreationDateTime) {
		pcSetCreationDateTime(this, CreationDateTime);
	}

	public Boolean getPending() {
		return pcGetPending(this);
	}

	public void setPending(Boolean Pending) {
		pcSetPending(this, Pending);
	}

	public ENUM_ImageType getImageType() {
		return pcGetImageType(this);
	}

	public void setImageType(ENUM_ImageType ImageType) {
		pcSetImageType(this, ImageType);
	}

	public ImageContainer getImageContainer_contains() {
		return pcGetImageContainer_contains(this);
	}

	public void setImageContainer_contains(ImageContainer ImageContainer_contains) {
		pcSetImageContainer_contains(this, ImageContainer_contains);
	}

	/**
	 * Returns the live collection rather than a copy, so changes made through it go straight into
	 * the entity; addCollection and removeCollection work on the same reference.
	 */
	public Collection<SoftwareImageTemplate> getdefinedUsing_SoftwareImageTemplate() {
		return this.pcGetdefinedUsing_SoftwareImageTemplate(this);
	}

	/**
	 * Copies the argument into a new HashSet before storing it, so a null argument throws
	 * NullPointerException. The template side owns this relation through its
	 * SoftwareImage_definedUsing field under mappedBy, so the link is stored from that side.
	 */
	public void setdefinedUsing_SoftwareImageTemplate(Collection<SoftwareImageTemplate> definedUsing_SoftwareImageTemplate) {
		pcSetdefinedUsing_SoftwareImageTemplate(this, new HashSet<SoftwareImageTemplate>(definedUsing_SoftwareImageTemplate));
	}

	public Collection<SoftwareImage_basedOn_StorageExtent> getbasedOn_StorageExtent() {
		return this.pcGetbasedOn_StorageExtent(this);
	}

	public void setbasedOn_StorageExtent(Collection<SoftwareImage_basedOn_StorageExtent> basedOn_StorageExtent) {
		pcSetbasedOn_StorageExtent(this, new HashSet<SoftwareImage_basedOn_StorageExtent>(basedOn_StorageExtent));
	}
	
	public VirtualAppliance getVirtualAppliance_assimilates() {
		return pcGetVirtualAppliance_assimilates(this);
	}

	public void setVirtualAppliance_assimilates(VirtualAppliance VirtualAppliance_assimilates) {
		pcSetVirtualAppliance_assimilates(this, VirtualAppliance_assimilates);
	}

	/**
	 * Appends the four local scalars after the superclass text, each on its own tab-indented line,
	 * formatting each value with getPropertyString.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();

		// append object attributes
		buff.append(super.toString());

		// list local attributes
		buff.append("\n\t").append(SoftwareImage.ATTRNAME_CREATE_USER).append(": ").append(this.getPropertyString(SoftwareImage.ATTRNAME_CREATE_USER));
		buff.append("\n\t").append(SoftwareImage.ATTRNAME_CREATION_DATE_TIME).append(": ").append(this.getPropertyString(SoftwareImage.ATTRNAME_CREATION_DATE_TIME));
		buff.append("\n\t").append(SoftwareImage.ATTRNAME_PENDING).append(": ").append(this.getPropertyString(SoftwareImage.ATTRNAME_PENDING));
		buff.append("\n\t").append(SoftwareImage.ATTRNAME_IMAGE_TYPE).append(": ").append(this.getPropertyString(SoftwareImage.ATTRNAME_IMAGE_TYPE));
		
		return buff.toString();
	}

	// Enhanced methods 
    public int pcGetEnhancementContractVersion()
    {
        return 2; 
    }
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
     * initializers below can load classes by name without a try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Clears the inherited fields first and then nulls every local persistent field. This includes
     * both collections, which the field initializers set to empty HashSets, so addCollection on a
     * cleared instance throws NullPointerException until a collection is set again.
     */
    protected void pcClearFields()
    {
    	super.pcClearFields();
        CreateUser = null;
        CreationDateTime = null;
        ImageContainer_contains = null;
        ImageType = null;
        Pending = null;
        VirtualAppliance_assimilates = null;
        basedOn_StorageExtent = null;
        definedUsing_SoftwareImageTemplate = null;
    }
    /**
     * Builds an instance bound to the given state manager. When clear is true the constructor's
     * default values are dropped, and the key fields are then filled from the object id oid.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear){
        SoftwareImage result = new SoftwareImage();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same as the overload above but without an object id, so no key fields are copied.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear){
        SoftwareImage result = new SoftwareImage();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    /**
     * Count of managed fields in all superclasses, read once at class load; it is the absolute
     * index of this class's first field in the numbering the state manager uses.
     */
    private static int pcInheritedFieldCount;
    static
    {
        pcInheritedFieldCount = SoftwareInstallable.pcGetManagedFieldCount();
    }
    /**
     * The 8 matches the eight entries of pcFieldNames, pcFieldTypes and pcFieldFlags, so a new
     * persistent field must grow all three arrays and this constant together.
     */
    protected static int pcGetManagedFieldCount(){
        return pcInheritedFieldCount + 8;
    }
    private static java.lang.String[] pcFieldNames;
    static
    {
        // The position of each name is its local slot, from 0 for CreateUser to 7 for
        // definedUsing_SoftwareImageTemplate. Each switch below and each pcInheritedFieldCount + n
        // in the helpers use this numbering.
        pcFieldNames = new java.lang.String[]{
            "CreateUser",
            "CreationDateTime",
            "ImageContainer_contains",
            "ImageType",
            "Pending",
            "VirtualAppliance_assimilates",
            "basedOn_StorageExtent",
            "definedUsing_SoftwareImageTemplate",
        };
    };
    /**
     * Class objects cached by the static block below; each starts null and is loaded once through
     * classForName.
     */
    private static java.lang.Class softwareInstallableClass;
    private static java.lang.Class stringClass;
    private static java.lang.Class dateClass;
    private static java.lang.Class imageContainerClass;
	private static java.lang.Class imageTypeClass;
    private static java.lang.Class booleanClass;
    private static java.lang.Class virtualApplianceClass;
    private static java.lang.Class collectionClass;
    private static java.lang.Class softwareImageClass;
    private static java.lang.Class pcPCSuperclass;
    private static java.lang.Class[] pcFieldTypes;
    static
    {
        // pcFieldTypes must list the types in the same order as pcFieldNames; the two collection
        // fields share the cached collectionClass entry.
        pcPCSuperclass = (softwareInstallableClass != null ? softwareInstallableClass : (softwareInstallableClass = classForName("com.ibm.usmi.datamodel.software.SoftwareInstallable")));
        pcFieldTypes = new java.lang.Class[]{
            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
            (dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"))),
            (imageContainerClass != null ? imageContainerClass : (imageContainerClass = classForName("com.ibm.usmi.datamodel.software.ImageContainer"))),
            (imageTypeClass != null ? imageTypeClass : (imageTypeClass = classForName("com.ibm.usmi.datamodel.software.SoftwareImage$ENUM_ImageType"))),
            (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))),
            (virtualApplianceClass != null ? virtualApplianceClass : (virtualApplianceClass = classForName("com.ibm.usmi.datamodel.virtual.VirtualAppliance"))),
            (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
            (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
        };
    }
    private static byte[] pcFieldFlags;
    static
    {
        // One flag per field in pcFieldNames order, so changing the field order means reordering
        // these as well.
        pcFieldFlags = new byte[]{
            26,		// CreateUser
            26,		// CreationDateTime
            5,		// ImageContainer_contains
            26,		// ImageType
            26,		// Pending
            5,		// VirtualAppliance_assimilates
            5,		// basedOn_StorageExtent
            5,		// definedUsing_SoftwareImageTemplate
        };
    }
    static
    {
        // Static initializers run in textual order, so this block must stay after the ones that
        // fill pcFieldNames, pcFieldTypes and pcFieldFlags, or registration would receive null
        // arrays. The registered prototype instance is built with the constructor above.
        org.apache.openjpa.enhance.PCRegistry.register(
            (softwareImageClass != null ? softwareImageClass : (softwareImageClass = classForName("com.ibm.usmi.datamodel.software.SoftwareImage"))),
            SoftwareImage.pcFieldNames,
            SoftwareImage.pcFieldTypes,
            SoftwareImage.pcFieldFlags,
            pcPCSuperclass,
            "SoftwareImage", new SoftwareImage());
    }
    /**
     * Takes a new value for one field from the state manager. The absolute index minus
     * pcInheritedFieldCount gives the local slot, and a negative result belongs to a superclass.
     * With 20 inherited fields, for example, index 23 gives slot 3 and sets ImageType, while index
     * 28 or higher throws IllegalArgumentException.
     */
    public void pcReplaceField(int fieldIndex){
        int relativeIndex = fieldIndex - SoftwareImage.pcInheritedFieldCount;
        if(relativeIndex < 0) {
            super.pcReplaceField(fieldIndex);
        } else {
            switch (relativeIndex) {
                case 0:
                    this.CreateUser = this.pcStateManager.replaceStringField(this, fieldIndex);
                    break;
                case 1:
                    this.CreationDateTime = (java.util.Date) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 2:
                    this.ImageContainer_contains = (com.ibm.usmi.datamodel.software.ImageContainer) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 3:
                    this.ImageType = (com.ibm.usmi.datamodel.software.SoftwareImage.ENUM_ImageType) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 4:
                    this.Pending = (java.lang.Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 5:
                    this.VirtualAppliance_assimilates = (com.ibm.usmi.datamodel.virtual.VirtualAppliance) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 6:
                    this.basedOn_StorageExtent = (java.util.Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                case 7:
                    this.definedUsing_SoftwareImageTemplate = (java.util.Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    /**
     * Replaces each listed field in array order through pcReplaceField.
     */
    public void pcReplaceFields(int[] fields){
        int i;
        for(i = 0; i < fields.length; i++)
            this.pcReplaceField(fields[i]);
    }
    /**
     * The reverse of pcReplaceField: hands the current value of one field to the state manager
     * using the same index arithmetic. String fields go through providedStringField and all others
     * through providedObjectField.
     */
    public void pcProvideField(int fieldIndex){
        int relativeIndex = fieldIndex - SoftwareImage.pcInheritedFieldCount;
        if(relativeIndex < 0) {
            super.pcProvideField(fieldIndex);
        } else {
            switch (relativeIndex) {
                case 0:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.CreateUser);
                    break;
                case 1:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.CreationDateTime);
                    break;
                case 2:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.ImageContainer_contains);
                    break;
                case 3:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.ImageType);
                    break;
                case 4:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Pending);
                    break;
                case 5:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.VirtualAppliance_assimilates);
                    break;
                case 6:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.basedOn_StorageExtent);
                    break;
                case 7:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.definedUsing_SoftwareImageTemplate);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    public void pcProvideFields(int[] fields){
        int i;
        for(i = 0; i < fields.length; i++)
            this.pcProvideField(fields[i]);
    }
    /**
     * Copies field references from f without cloning, so after slots 6 or 7 are copied both
     * entities share the same collection object.
     */
    protected void pcCopyField(com.ibm.usmi.datamodel.software.SoftwareImage f, int fieldIndex){
        int relativeIndex = fieldIndex - SoftwareImage.pcInheritedFieldCount;
        if(relativeIndex < 0) {
            super.pcCopyField(f, fieldIndex);
        } else {
            switch (relativeIndex) {
                case 0:
                    this.CreateUser = f.CreateUser;
                    break;
                case 1:
                    this.CreationDateTime = f.CreationDateTime;
                    break;
                case 2:
                    this.ImageContainer_contains = f.ImageContainer_contains;
                    break;
                case 3:
                    this.ImageType = f.ImageType;
                    break;
                case 4:
                    this.Pending = f.Pending;
                    break;
                case 5:
                    this.VirtualAppliance_assimilates = f.VirtualAppliance_assimilates;
                    break;
                case 6:
                    this.basedOn_StorageExtent = f.basedOn_StorageExtent;
                    break;
                case 7:
                    this.definedUsing_SoftwareImageTemplate = f.definedUsing_SoftwareImageTemplate;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    /**
     * Both entities must hold the same state manager, or IllegalArgumentException is thrown. A
     * pair with no manager passes that check and then fails with IllegalStateException.
     */
    public void pcCopyFields(java.lang.Object fromObject, int[] fields){
        SoftwareImage sourceEntity = (SoftwareImage)fromObject;
        if(sourceEntity.pcStateManager != this.pcStateManager)
                throw new IllegalArgumentException();
        if(this.pcStateManager == null)
            throw new IllegalStateException();
        int i;
        for(i = 0; i < fields.length; i++)
            this.pcCopyField (sourceEntity, fields[i]);
    }
   /**
    * With no state manager the field is returned directly. Otherwise accessingField is called
    * first with absolute index pcInheritedFieldCount + 0, so the manager can load the value before
    * it is read.
    */
   private static final java.lang.String pcGetCreateUser(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.CreateUser;
        int idx = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(idx);
        return instance.CreateUser;
    }
    /**
     * With no state manager the field is assigned directly. Otherwise the old and new values go to
     * the state manager instead of a plain assignment, so the manager takes part in the change.
     */
    private static final void pcSetCreateUser(SoftwareImage instance, java.lang.String val) {
        if(instance.pcStateManager == null)
            instance.CreateUser = val;
        else instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.CreateUser, val, 0);
    }
    /**
     * Same pattern as the CreateUser pair for slot 1; each helper pair below differs only in its
     * slot number, which must match the position in pcFieldNames.
     */
    private static final java.util.Date pcGetCreationDateTime(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.CreationDateTime;
        int idx = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(idx);
        return instance.CreationDateTime;
    }
    private static final void pcSetCreationDateTime(SoftwareImage instance, java.util.Date val) {
        if(instance.pcStateManager == null)
            instance.CreationDateTime = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.CreationDateTime, val, 0);
    }
    private static final com.ibm.usmi.datamodel.software.ImageContainer pcGetImageContainer_contains(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.ImageContainer_contains;
        int idx = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(idx);
        return instance.ImageContainer_contains;
    }
    private static final void pcSetImageContainer_contains(SoftwareImage instance, com.ibm.usmi.datamodel.software.ImageContainer val) {
        if(instance.pcStateManager == null)
            instance.ImageContainer_contains = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.ImageContainer_contains, val, 0);
    }
    /**
     * getProperty calls this helper twice for one ImageType lookup, so the state manager is told
     * of the access twice.
     */
    private static final com.ibm.usmi.datamodel.software.SoftwareImage.ENUM_ImageType pcGetImageType(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.ImageType;
        int idx = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(idx);
        return instance.ImageType;
    }
    private static final void pcSetImageType(SoftwareImage instance, com.ibm.usmi.datamodel.software.SoftwareImage.ENUM_ImageType val) {
        if(instance.pcStateManager == null)
            instance.ImageType = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.ImageType, val, 0);
    }
    private static final java.lang.Boolean pcGetPending(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.Pending;
        int idx = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(idx);
        return instance.Pending;
    }
    private static final void pcSetPending(SoftwareImage instance, java.lang.Boolean val) {
        if(instance.pcStateManager == null)
            instance.Pending = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.Pending, val, 0);
    }
    private static final com.ibm.usmi.datamodel.virtual.VirtualAppliance pcGetVirtualAppliance_assimilates(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.VirtualAppliance_assimilates;
        int idx = pcInheritedFieldCount + 5;
        instance.pcStateManager.accessingField(idx);
        return instance.VirtualAppliance_assimilates;
    }
    private static final void pcSetVirtualAppliance_assimilates(SoftwareImage instance, com.ibm.usmi.datamodel.virtual.VirtualAppliance val) {
        if(instance.pcStateManager == null)
            instance.VirtualAppliance_assimilates = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.VirtualAppliance_assimilates, val, 0);
    }
    /**
     * The collection helpers pass the raw collection through unchanged; the wrapping in a new
     * HashSet happens only in the public setters.
     */
    private static final java.util.Collection pcGetbasedOn_StorageExtent(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.basedOn_StorageExtent;
        int idx = pcInheritedFieldCount + 6;
        instance.pcStateManager.accessingField(idx);
        return instance.basedOn_StorageExtent;
    }
    private static final void pcSetbasedOn_StorageExtent(SoftwareImage instance, java.util.Collection val) {
        if(instance.pcStateManager == null)
            instance.basedOn_StorageExtent = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.basedOn_StorageExtent, val, 0);
    }
    private static final java.util.Collection pcGetdefinedUsing_SoftwareImageTemplate(SoftwareImage instance) {
        if(instance.pcStateManager == null)
            return instance.definedUsing_SoftwareImageTemplate;
        int idx = pcInheritedFieldCount + 7;
        instance.pcStateManager.accessingField(idx);
        return instance.definedUsing_SoftwareImageTemplate;
    }
    private static final void pcSetdefinedUsing_SoftwareImageTemplate(SoftwareImage instance, java.util.Collection val) {
        if(instance.pcStateManager == null)
            instance.definedUsing_SoftwareImageTemplate = val;
        else instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.definedUsing_SoftwareImageTemplate, val, 0);
    }
}
