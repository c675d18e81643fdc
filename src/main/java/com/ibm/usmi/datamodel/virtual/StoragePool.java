/*
 * Defines the persistent JPA entity for a storage pool, stored in the single inheritance table of
 * its ResourcePool parent and implementing OpenJPA's PersistenceCapable contract. Callers reach
 * its eleven scalar attributes and eight relationship fields through typed getters and setters, or
 * through the string-keyed getProperty, setProperty, addCollection and removeCollection
 * dispatchers. The dispatchers match names case-insensitively and pass unknown names to
 * ResourcePool. Both the typed accessors and the dispatchers go through static pcGet and pcSet
 * helpers, which touch the field directly when no StateManager is attached and otherwise route
 * through it. The state manager addresses fields by absolute index: the parent's managed-field
 * count plus a local offset into the alphabetical pcFieldNames array. That array, pcFieldTypes,
 * pcFieldFlags, the switch cases and the helper offsets must therefore stay in the same order.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.DiskConsistencyGroup;
import com.ibm.usmi.datamodel.software.StoragePool_uses_FileShare;
import com.ibm.usmi.datamodel.software.StoragePool_uses_FileSystem;
import com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_StoragePool;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Persistent entity for a storage pool.
 */
@Copyright("Copyright notice")
@Entity(name="StoragePool")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("215")
@AbstractWithTable(value="false")
@Category("Virtual")
public class StoragePool extends ResourcePool implements PersistenceCapable {

    // class name
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.StoragePool";
    // object type
	public static final String OBJECT_TYPE = "StoragePool";
    
    // property names of this class, including the inherited ones
	private static final List<String> PROPERTY_NAME_LIST;
	
	// datatypes
    public enum ENUM_PoolType {
    	/**
    	 * Stored by ordinal (see PoolType), so each constant's position is both its persisted
    	 * value and its getProperty value: _Generic is 0, _SAN is 2, _VMware is 6. Inserting or
    	 * reordering constants would change the meaning of rows already written.
    	 */
    	_Generic,
    	_Logical,
    	_SAN,
    	_KVM,
    	_LVM,
    	_VIOS,
    	_VMware,
    	/**
    	 * Padding1 through Padding5 take ordinals 7 to 11, so setProperty accepts integers up to
    	 * 11, but ENUM_PoolType_Values has display names only for ordinals 0 to 6.
    	 */
    	Padding1,
    	Padding2,
    	Padding3,
    	Padding4,
    	Padding5
    }

    // Display names of the pool type values
    public static String[] ENUM_PoolType_Values = {"Generic","Logical","SAN","KVM","LVM","VIOS","VMware"};
    
    static {
    	
    	// Built once at class load: the inherited ResourcePool names come first, then this class's
    	// own eleven attribute names in declaration order. Relationship names such as
    	// uses_FileShare are not added, so getPropertyNames lists only scalar attributes.
    	List<String> propNames = new ArrayList<String>();
    	// Relies on ResourcePool's list already existing, which holds because the JVM initializes
    	// a superclass before its subclass.
    	propNames.addAll(ResourcePool.getStaticPropertyNames());
    	propNames.add("AnsiT10Id");
    	propNames.add("PoolType");
    	propNames.add("ShareVolumes");
    	propNames.add("RAIDLevel");
    	propNames.add("TotalManagedSpace");
    	propNames.add("RemainingManagedSpace");
    	propNames.add("LowSpaceWarningThreshold");
    	propNames.add("LowSpaceWarningThreshPercent");
    	propNames.add("MirrorProtected");
    	propNames.add("RemoteMirrored");
    	propNames.add("LargestSlice");
    	// Wrapped as unmodifiable because getStaticPropertyNames hands this shared instance to
    	// subclasses; getPropertyNames returns a copy instead.
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // class attributes
    
	public static final String ATTRNAME_ANSI_T10_ID = "AnsiT10Id";
    /**
     * Mapped to a column of length 256; neither setAnsiT10Id nor setProperty checks the length of
     * the value. Each ATTRNAME constant is the key that getProperty and setProperty compare
     * case-insensitively.
     */
    @Basic
    @Column(name = "AnsiT10Id", length=256)
    @OriginalType("string")
    private String AnsiT10Id;
    
	public static final String ATTRNAME_POOL_TYPE = "PoolType";
    @Basic
    @Column(name = "PoolType")
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Required
    private ENUM_PoolType PoolType;
    
	public static final String ATTRNAME_SHARE_VOLUMES = "ShareVolumes";
    /**
     * A Boolean wrapper, so null (unknown) stays distinct from false; the same holds for
     * MirrorProtected and RemoteMirrored.
     */
    @Basic
    @Column(name = "ShareVolumes")
    @OriginalType("boolean")
    private Boolean ShareVolumes;
    
	public static final String ATTRNAME_RAIDLEVEL = "RAIDLevel";
    /**
     * Column sized to 16 characters; the value is kept as free text and never parsed here.
     */
    @Basic
    @Column(name = "RAIDLevel", length=16)
    @OriginalType("string")
    private String RAIDLevel;
    
	public static final String ATTRNAME_TOTAL_MANAGED_SPACE = "TotalManagedSpace";
    @Basic
    @Column(name = "TotalManagedSpace")
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    private Long TotalManagedSpace;
    
	/**
	 * Also in bytes; nothing in this class keeps it at or below TotalManagedSpace.
	 */
	public static final String ATTRNAME_REMAINING_MANAGED_SPACE = "RemainingManagedSpace";
    @Basic
    @Column(name = "RemainingManagedSpace")
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    private Long RemainingManagedSpace;
    
	public static final String ATTRNAME_LOW_SPACE_WARNING_THRESHOLD = "LowSpaceWarningThreshold";
    /**
     * Absolute threshold in bytes, held separately from LowSpaceWarningThreshPercent; no code here
     * derives one from the other.
     */
    @Basic
    @Column(name = "LowSpaceWarningThreshold")
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    private Long LowSpaceWarningThreshold;
    
	public static final String ATTRNAME_LOW_SPACE_WARNING_THRESH_PERCENT = "LowSpaceWarningThreshPercent";
    /**
     * An Integer percentage; any unsigned 16-bit source value (0 to 65535) fits. No range check
     * limits it to 100.
     */
    @Basic
    @Column(name = "LowSpaceWarningThreshPercent")
    @OriginalType("uint16")
    @Unsigned
    @Units("Percentage")
    private Integer LowSpaceWarningThreshPercent;
    
	public static final String ATTRNAME_MIRROR_PROTECTED = "MirrorProtected";
    @Basic
    @Column(name = "MirrorProtected")
    @OriginalType("boolean")
    private Boolean MirrorProtected;
    
	public static final String ATTRNAME_REMOTE_MIRRORED = "RemoteMirrored";
    @Basic
    @Column(name = "RemoteMirrored")
    @OriginalType("boolean")
    private Boolean RemoteMirrored;
    
	public static final String ATTRNAME_LARGEST_SLICE = "LargestSlice";
    @Basic
    @Column(name = "LargestSlice")
    @OriginalType("uint64")
    @Unsigned
    @Units("Bytes")
    @Hidden
    private Long LargestSlice;
    
    // relationship properties
    
	public static final String ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING = "IntegratedServerSettings_configuredUsing";
    /**
     * Inverse side of a link entity whose Target field points back here (mappedBy), so the link
     * entity owns the association and adding to this set alone does not persist a link. Cascades
     * cover persist, merge and refresh but not remove, so deleting the pool does not delete its
     * links.
     */
    @Experimental
    @Hidden
    @RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Target")
    private Collection<IntegratedServerSettings_configuredUsing_StoragePool> IntegratedServerSettings_configuredUsing = new HashSet<IntegratedServerSettings_configuredUsing_StoragePool>();    
    
	public static final String ATTRNAME_USES_FILE_SHARE = "uses_FileShare";
    /**
     * This pool is the Source of each StoragePool_uses_FileShare link, mapped by the link's Source
     * field; like the other collections here, the field starts as an empty HashSet.
     */
    @RelationshipMetaData(isSource=true,isManyToManyWithProperties=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Source")
    private Collection<StoragePool_uses_FileShare> uses_FileShare = new HashSet<StoragePool_uses_FileShare>();    
    
	public static final String ATTRNAME_USES_FILE_SYSTEM = "uses_FileSystem";
    /**
     * Same shape as uses_FileShare, holding StoragePool_uses_FileSystem links whose Source is this
     * pool.
     */
    @RelationshipMetaData(isSource=true,isManyToManyWithProperties=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Source")
    private Collection<StoragePool_uses_FileSystem> uses_FileSystem = new HashSet<StoragePool_uses_FileSystem>();    
    
	public static final String ATTRNAME_USES_DISK_CONSISTENCY_GROUP = "uses_DiskConsistencyGroup";
    /**
     * Holds DiskConsistencyGroup entities directly rather than link objects; each group's
     * StoragePool_uses field owns the relation. Of all the relationships in this class, only this
     * one sets isStrictLifeCycleDependency.
     */
    @RelationshipMetaData(isSource=true,isManyToManyWithProperties=false,isStrictLifeCycleDependency=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="StoragePool_uses")
    private Collection<DiskConsistencyGroup> uses_DiskConsistencyGroup = new HashSet<DiskConsistencyGroup>();    
    
	public static final String ATTRNAME_IMAGE_CONTAINER_BASED_ON = "ImageContainer_basedOn";
    /**
     * Link objects whose Target field is this pool. ImageContainer_basedOn_StoragePool is used
     * without an import, so it belongs to this package.
     */
    @RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Target")
    private Collection<ImageContainer_basedOn_StoragePool> ImageContainer_basedOn = new HashSet<ImageContainer_basedOn_StoragePool>();    
    
	public static final String ATTRNAME_IMAGE_REPOSITORY_BASED_ON = "ImageRepository_basedOn";
    /**
     * Same shape as ImageContainer_basedOn, for ImageRepository_basedOn_StoragePool links.
     */
    @RelationshipMetaData(isSource=false,isManyToManyWithProperties=true,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Target")
    private Collection<ImageRepository_basedOn_StoragePool> ImageRepository_basedOn = new HashSet<ImageRepository_basedOn_StoragePool>();    
    
	public static final String ATTRNAME_PROVIDES_STORAGE_POLICY = "provides_StoragePolicy";
    /**
     * A single optional StoragePolicy, owned by that policy's StoragePool_provides field; null
     * means none. It is the only single-valued relationship, so addCollection and removeCollection
     * do not handle it.
     */
    @OneToOne(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,optional=true,mappedBy="StoragePool_provides")
    @RelationshipMetaData(isSource=true,isManyToManyWithProperties=false,excludeFromMetaData=false)
    private StoragePolicy provides_StoragePolicy;  
 
	public static final String ATTRNAME_STORAGE_POLICY_REQUIRES = "StoragePolicy_requires";
    /**
     * StoragePolicy entities whose requires_StoragePool field names this pool. This is a different
     * association from provides_StoragePolicy, although the target type is the same.
     */
    @Experimental
    @Hidden
	@RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
    @OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="requires_StoragePool")
    private Collection<StoragePolicy> StoragePolicy_requires = new HashSet<StoragePolicy>();    
    
    /**
     * Default Constructor
     */
    public StoragePool(){
        super();
        // ObjectType and Classname go through the superclass's setProperty directly, bypassing
        // this class's dispatcher. This constructor also runs once during class initialization,
        // when the PCRegistry prototype is built.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Get a property of this object
	 * 
     * @param name The Name of the property
     * @return The Object representing the property
     */
    public Object getProperty(String name) {
        // Names match case-insensitively, so "poolType" and "POOLTYPE" both select PoolType. Each
        // branch reads through a pcGet helper, so an attached state manager sees the access.
        if (name.equalsIgnoreCase(ATTRNAME_ANSI_T10_ID)) {
        	return pcGetAnsiT10Id(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_POOL_TYPE)) {
        	// PoolType is returned as its Integer ordinal, not as the enum, matching what
        	// setProperty expects: _KVM comes back as 3. The branch returns null when the field is
        	// unset.
        	if (pcGetPoolType(this) != null)
        	return pcGetPoolType(this).ordinal();
		return null;
		}
        else
        if (name.equalsIgnoreCase(ATTRNAME_SHARE_VOLUMES)) {
        	return pcGetShareVolumes(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_RAIDLEVEL)) {
        	return pcGetRAIDLevel(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_MANAGED_SPACE)) {
        	return pcGetTotalManagedSpace(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_REMAINING_MANAGED_SPACE)) {
        	return pcGetRemainingManagedSpace(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LOW_SPACE_WARNING_THRESHOLD)) {
        	return pcGetLowSpaceWarningThreshold(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LOW_SPACE_WARNING_THRESH_PERCENT)) {
        	return pcGetLowSpaceWarningThreshPercent(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_MIRROR_PROTECTED)) {
        	return pcGetMirrorProtected(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_REMOTE_MIRRORED)) {
        	return pcGetRemoteMirrored(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LARGEST_SLICE)) {
        	return pcGetLargestSlice(this);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            // Relationship branches return the live managed collection, not a copy, so changes
            // made to it alter this entity's field.
            return getIntegratedServerSettings_configuredUsing();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SHARE)) {
            return getuses_FileShare();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SYSTEM)) {
            return getuses_FileSystem();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_DISK_CONSISTENCY_GROUP)) {
            return getuses_DiskConsistencyGroup();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON)) {
            return getImageContainer_basedOn();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON)) {
            return getImageRepository_basedOn();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PROVIDES_STORAGE_POLICY)) {
            return getprovides_StoragePolicy();
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
            return getStoragePolicy_requires();
        }
        else {
            // Any name not matched above, including the inherited ResourcePool properties, is
            // resolved by the superclass.
            return super.getProperty(name);
        }
    }

    /**
     * Get a string representation of a property
     * 
     * @param propertyName The property identifier
     * @return the string representation
     */
    public String getPropertyString(String propertyName) {
        // Adds no formatting of its own; every property, PoolType included, is rendered by
        // ResourcePool's implementation.
        return super.getPropertyString(propertyName);
    }

    /**
     * Set the value for a property
     * 
     * @param name The property identifier
     * @param value The new value
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_ANSI_T10_ID)) {
        	// Each scalar branch casts the value to the field's wrapper type, so a value of
        	// another type, such as an Integer for a Long attribute, throws ClassCastException.
        	pcSetAnsiT10Id(this, (String)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_POOL_TYPE)) {
        	if (value != null) {
    		    // The value must be an Integer ordinal, the same form that getProperty returns.
    		    Integer temp = (Integer)value;
        	    // The ordinal indexes values() directly: 4 gives _LVM and 9 gives Padding3, while
        	    // a value below 0 or above 11 throws ArrayIndexOutOfBoundsException.
        	    pcSetPoolType(this, ENUM_PoolType.values()[temp.intValue()]);
        	    // Returns at once because the next if starts a new chain rather than continuing
        	    // with else.
        	    return;
    		}
        	else
        		pcSetPoolType(this, null);
        }
        
        if (name.equalsIgnoreCase(ATTRNAME_SHARE_VOLUMES)) {
        	pcSetShareVolumes(this, (Boolean)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_RAIDLEVEL)) {
        	pcSetRAIDLevel(this, (String)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_MANAGED_SPACE)) {
        	pcSetTotalManagedSpace(this, (Long)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_REMAINING_MANAGED_SPACE)) {
        	pcSetRemainingManagedSpace(this, (Long)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LOW_SPACE_WARNING_THRESHOLD)) {
        	pcSetLowSpaceWarningThreshold(this, (Long)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LOW_SPACE_WARNING_THRESH_PERCENT)) {
        	pcSetLowSpaceWarningThreshPercent(this, (Integer)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_MIRROR_PROTECTED)) {
        	pcSetMirrorProtected(this, (Boolean)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_REMOTE_MIRRORED)) {
        	pcSetRemoteMirrored(this, (Boolean)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_LARGEST_SLICE)) {
        	pcSetLargestSlice(this, (Long)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            // Collection branches need a non-null Collection: the typed setter copies it into a
            // new HashSet, which throws NullPointerException on null.
            setIntegratedServerSettings_configuredUsing((Collection<IntegratedServerSettings_configuredUsing_StoragePool>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SHARE)) {
            setuses_FileShare((Collection<StoragePool_uses_FileShare>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SYSTEM)) {
            setuses_FileSystem((Collection<StoragePool_uses_FileSystem>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_DISK_CONSISTENCY_GROUP)) {
            setuses_DiskConsistencyGroup((Collection<DiskConsistencyGroup>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON)) {
            setImageContainer_basedOn((Collection<ImageContainer_basedOn_StoragePool>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON)) {
            setImageRepository_basedOn((Collection<ImageRepository_basedOn_StoragePool>)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_PROVIDES_STORAGE_POLICY)) {
             // Single-valued relationship: the StoragePolicy is stored as given, and null clears
             // it.
             setprovides_StoragePolicy((StoragePolicy)value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
            setStoragePolicy_requires((Collection<StoragePolicy>)value);
        }
        else {
            // Names not matched above, such as inherited properties, are set by the superclass.
            super.setProperty(name, value);  
        }
    }
    
    /**
     * Merges value into the live relationship collection with addAll. While the field holds a
     * HashSet, elements already present are not duplicated. provides_StoragePolicy is absent
     * because it is not a collection.
     */
    public void addCollection(String name, Collection value) {
        // Reading through pcGet first lets an attached state manager load or track the collection
        // before it is modified in place.
        if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            pcGetIntegratedServerSettings_configuredUsing(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SHARE)) {
            pcGetuses_FileShare(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SYSTEM)) {
            pcGetuses_FileSystem(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_DISK_CONSISTENCY_GROUP)) {
            pcGetuses_DiskConsistencyGroup(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON)) {
            pcGetImageContainer_basedOn(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON)) {
            pcGetImageRepository_basedOn(this).addAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
            pcGetStoragePolicy_requires(this).addAll(value);
        }
        else {
            super.addCollection(name, value);  
        } 
    }

    /**
     * Counterpart of addCollection: removeAll drops every element equal to one in value, and
     * elements that are not present are ignored.
     */
    public void removeCollection(String name, Collection value) {
        if (name.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            pcGetIntegratedServerSettings_configuredUsing(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SHARE)) {
            pcGetuses_FileShare(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_FILE_SYSTEM)) {
            pcGetuses_FileSystem(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_USES_DISK_CONSISTENCY_GROUP)) {
            pcGetuses_DiskConsistencyGroup(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_CONTAINER_BASED_ON)) {
            pcGetImageContainer_basedOn(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_IMAGE_REPOSITORY_BASED_ON)) {
            pcGetImageRepository_basedOn(this).removeAll(value);
        }
        else
        if (name.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
            pcGetStoragePolicy_requires(this).removeAll(value);
        }
        else {
            super.removeCollection(name, value);
        }
    }
    
    /**
     * Returns the property names of this class
     * 
     * @return the list of property names
     */
	public List<String> getPropertyNames(){
		// Returns a fresh ArrayList, so callers may sort or edit it without touching the shared
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
     * Returns the property names of this class
     * 
     * @return the list of property names
     */
    protected static List<String> getStaticPropertyNames(){
    	// Hands out the shared unmodifiable list so that a subclass's static initializer can start
    	// from these names, as this class's initializer does with ResourcePool's list.
    	return PROPERTY_NAME_LIST;
	}
    
    /**
     * Get the value of the property AnsiT10Id
	 * 
     * @return the value of the property
     */
    public String getAnsiT10Id() {
    	return pcGetAnsiT10Id(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param AnsiT10Id The property value
     */
    public void setAnsiT10Id(String AnsiT10Id) {
    	pcSetAnsiT10Id(this, AnsiT10Id);
    }
    
    /**
     * Get the value of the property PoolType
	 * 
     * @return the value of the property
     */
    public ENUM_PoolType getPoolType() {
    	// Returns the enum itself; getProperty converts the same value to its ordinal.
    	return pcGetPoolType(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param PoolType The property value
     */
    public void setPoolType(ENUM_PoolType PoolType) {
    	// Stores the enum directly with no ordinal conversion; null clears it.
    	pcSetPoolType(this, PoolType);
    }
    
    /**
     * Get the value of the property ShareVolumes
	 * 
     * @return the value of the property
     */
    public Boolean getShareVolumes() {
    	return pcGetShareVolumes(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param ShareVolumes The property value
     */
    public void setShareVolumes(Boolean ShareVolumes) {
    	pcSetShareVolumes(this, ShareVolumes);
    }
    
    /**
     * Get the value of the property RAIDLevel
	 * 
     * @return the value of the property
     */
    public String getRAIDLevel() {
    	return pcGetRAIDLevel(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param RAIDLevel The property value
     */
    public void setRAIDLevel(String RAIDLevel) {
    	pcSetRAIDLevel(this, RAIDLevel);
    }
    
    /**
     * Get the value of the property TotalManagedSpace
	 * 
     * @return the value of the property
     */
    public Long getTotalManagedSpace() {
    	return pcGetTotalManagedSpace(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param TotalManagedSpace The property value
     */
    public void setTotalManagedSpace(Long TotalManagedSpace) {
    	pcSetTotalManagedSpace(this, TotalManagedSpace);
    }
    
    /**
     * Get the value of the property RemainingManagedSpace
	 * 
     * @return the value of the property
     */
    public Long getRemainingManagedSpace() {
    	return pcGetRemainingManagedSpace(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param RemainingManagedSpace The property value
     */
    public void setRemainingManagedSpace(Long RemainingManagedSpace) {
    	pcSetRemainingManagedSpace(this, RemainingManagedSpace);
    }
    
    /**
     * Get the value of the property LowSpaceWarningThreshold
	 * 
     * @return the value of the property
     */
    public Long getLowSpaceWarningThreshold() {
    	return pcGetLowSpaceWarningThreshold(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param LowSpaceWarningThreshold The property value
     */
    public void setLowSpaceWarningThreshold(Long LowSpaceWarningThreshold) {
    	pcSetLowSpaceWarningThreshold(this, LowSpaceWarningThreshold);
    }
    
    /**
     * Get the value of the property LowSpaceWarningThreshPercent
	 * 
     * @return the value of the property
     */
    public Integer getLowSpaceWarningThreshPercent() {
    	return pcGetLowSpaceWarningThreshPercent(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param LowSpaceWarningThreshPercent The property value
     */
    public void setLowSpaceWarningThreshPercent(Integer LowSpaceWarningThreshPercent) {
    	pcSetLowSpaceWarningThreshPercent(this, LowSpaceWarningThreshPercent);
    }
    
    /**
     * Get the value of the property MirrorProtected
	 * 
     * @return the value of the property
     */
    public Boolean getMirrorProtected() {
    	return pcGetMirrorProtected(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param MirrorProtected The property value
     */
    public void setMirrorProtected(Boolean MirrorProtected) {
    	pcSetMirrorProtected(this, MirrorProtected);
    }
    
    /**
     * Get the value of the property RemoteMirrored
	 * 
     * @return the value of the property
     */
    public Boolean getRemoteMirrored() {
    	return pcGetRemoteMirrored(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param RemoteMirrored The property value
     */
    public void setRemoteMirrored(Boolean RemoteMirrored) {
    	pcSetRemoteMirrored(this, RemoteMirrored);
    }
    
    /**
     * Get the value of the property LargestSlice
	 * 
     * @return the value of the property
     */
    public Long getLargestSlice() {
    	return pcGetLargestSlice(this);
    }

    /**
     * Set the value of the property.
     * 
     * @param LargestSlice The property value
     */
    public void setLargestSlice(Long LargestSlice) {
    	pcSetLargestSlice(this, LargestSlice);
    }
    
	/**
	 * Returns the live collection held by the entity, so callers see later changes and their own
	 * edits change the entity.
	 */
	public Collection<IntegratedServerSettings_configuredUsing_StoragePool> getIntegratedServerSettings_configuredUsing() {
		return pcGetIntegratedServerSettings_configuredUsing(this);
	}

	public void setIntegratedServerSettings_configuredUsing(Collection<IntegratedServerSettings_configuredUsing_StoragePool> IntegratedServerSettings_configuredUsing) {
		// Copies the argument into a new HashSet, so the entity never keeps the caller's
		// collection and equal elements collapse into one; a null argument throws
		// NullPointerException.
		pcSetIntegratedServerSettings_configuredUsing(this, new HashSet<IntegratedServerSettings_configuredUsing_StoragePool>(IntegratedServerSettings_configuredUsing));
	}

	public Collection<StoragePool_uses_FileShare> getuses_FileShare() {
        return pcGetuses_FileShare(this);
	}

	public void setuses_FileShare(Collection<StoragePool_uses_FileShare> uses_FileShare) {
        // Same copy-on-set rule as setIntegratedServerSettings_configuredUsing.
        pcSetuses_FileShare(this, new HashSet<StoragePool_uses_FileShare>(uses_FileShare));
	}

	public Collection<StoragePool_uses_FileSystem> getuses_FileSystem() {
        return pcGetuses_FileSystem(this);
	}

	public void setuses_FileSystem(Collection<StoragePool_uses_FileSystem> uses_FileSystem) {
        pcSetuses_FileSystem(this, new HashSet<StoragePool_uses_FileSystem>(uses_FileSystem));
	}

	public Collection<DiskConsistencyGroup> getuses_DiskConsistencyGroup() {
		return pcGetuses_DiskConsistencyGroup(this);
	}

	public void setuses_DiskConsistencyGroup(Collection<DiskConsistencyGroup> uses_DiskConsistencyGroup) {
		// Copying replaces only this side's set; the StoragePool_uses field of each
		// DiskConsistencyGroup, which owns the relation, is not updated here.
		pcSetuses_DiskConsistencyGroup(this, new HashSet<DiskConsistencyGroup>(uses_DiskConsistencyGroup));
	}

	public Collection<ImageContainer_basedOn_StoragePool> getImageContainer_basedOn() {
		return pcGetImageContainer_basedOn(this);
	}

	public void setImageContainer_basedOn(Collection<ImageContainer_basedOn_StoragePool> ImageContainer_basedOn) {
		pcSetImageContainer_basedOn(this, new HashSet<ImageContainer_basedOn_StoragePool>(ImageContainer_basedOn));
	}

	public Collection<ImageRepository_basedOn_StoragePool> getImageRepository_basedOn() {
		return pcGetImageRepository_basedOn(this);
	}

	public void setImageRepository_basedOn(Collection<ImageRepository_basedOn_StoragePool> ImageRepository_basedOn) {
		pcSetImageRepository_basedOn(this, new HashSet<ImageRepository_basedOn_StoragePool>(ImageRepository_basedOn));
	}
	
	public StoragePolicy getprovides_StoragePolicy() {
		return pcGetprovides_StoragePolicy(this);
	}
    
	public void setprovides_StoragePolicy(StoragePolicy provides_StoragePolicy) {
		// Unlike the collection setters, this makes no copy: the reference is stored as given.
		pcSetprovides_StoragePolicy(this, provides_StoragePolicy);
	}

	public Collection<StoragePolicy> getStoragePolicy_requires() {
        return pcGetStoragePolicy_requires(this);
	}

	public void setStoragePolicy_requires(Collection<StoragePolicy> StoragePolicy_requires) {
        // Also copies into a new HashSet; null is not accepted.
        pcSetStoragePolicy_requires(this, new HashSet<StoragePolicy>(StoragePolicy_requires));
	}

    /**
     * Print a summary of this object
     * 
     * @return String This objects summary
     */
    public String toString() {
        // Gathers the superclass summary, then adds one tab-indented line per scalar attribute;
        // relationship fields are left out.
        StringBuffer output = new StringBuffer();
        output.append(super.toString());
		// Values come from getPropertyString, so each attribute is formatted by ResourcePool's
		// rules rather than by the typed getters.
		output.append("\n\t").append(ATTRNAME_ANSI_T10_ID).append(": ").append(getPropertyString(ATTRNAME_ANSI_T10_ID));
		output.append("\n\t").append(ATTRNAME_POOL_TYPE).append(": ").append(getPropertyString(ATTRNAME_POOL_TYPE));
		output.append("\n\t").append(ATTRNAME_SHARE_VOLUMES).append(": ").append(getPropertyString(ATTRNAME_SHARE_VOLUMES));
		output.append("\n\t").append(ATTRNAME_RAIDLEVEL).append(": ").append(getPropertyString(ATTRNAME_RAIDLEVEL));
		output.append("\n\t").append(ATTRNAME_TOTAL_MANAGED_SPACE).append(": ").append(getPropertyString(ATTRNAME_TOTAL_MANAGED_SPACE));
		output.append("\n\t").append(ATTRNAME_REMAINING_MANAGED_SPACE).append(": ").append(getPropertyString(ATTRNAME_REMAINING_MANAGED_SPACE));
		output.append("\n\t").append(ATTRNAME_LOW_SPACE_WARNING_THRESHOLD).append(": ").append(getPropertyString(ATTRNAME_LOW_SPACE_WARNING_THRESHOLD));
		output.append("\n\t").append(ATTRNAME_LOW_SPACE_WARNING_THRESH_PERCENT).append(": ").append(getPropertyString(ATTRNAME_LOW_SPACE_WARNING_THRESH_PERCENT));
		output.append("\n\t").append(ATTRNAME_MIRROR_PROTECTED).append(": ").append(getPropertyString(ATTRNAME_MIRROR_PROTECTED));
		output.append("\n\t").append(ATTRNAME_REMOTE_MIRRORED).append(": ").append(getPropertyString(ATTRNAME_REMOTE_MIRRORED));
		output.append("\n\t").append(ATTRNAME_LARGEST_SLICE).append(": ").append(getPropertyString(ATTRNAME_LARGEST_SLICE));
        return output.toString();
    }
    
   // cached class lookups used by the persistence metadata below
   static Class resourcePoolClass;
   static Class stringClass;
   static Class collectionClass;
   static Class longClass;
   static Class integerClass;
   static Class booleanClass;
   static Class enumPoolTypeClass;
   static Class storagePolicyClass;
   static Class storagePoolClass;

   /**
    * Number of managed fields that ResourcePool and its ancestors declare. Every absolute field
    * index used with the state manager is this count plus a local offset from 0 to 18. For
    * example, with 30 inherited fields, PoolType at offset 8 has absolute index 38.
    */
   private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.virtual.ResourcePool.pcGetManagedFieldCount();
   /**
    * Local field order for the persistence contract, sorted alphabetically with uppercase names
    * before lowercase ones. An entry's position is the offset used by pcReplaceField,
    * pcProvideField, pcCopyField and the pcGet and pcSet helpers, so adding a field means updating
    * all of them together.
    */
   private static String[] pcFieldNames = new String[] { "AnsiT10Id", "ImageContainer_basedOn", "ImageRepository_basedOn", "IntegratedServerSettings_configuredUsing", "LargestSlice", "LowSpaceWarningThreshPercent", "LowSpaceWarningThreshold", "MirrorProtected", "PoolType", "RAIDLevel", "RemainingManagedSpace", "RemoteMirrored", "ShareVolumes", "StoragePolicy_requires", "TotalManagedSpace", "provides_StoragePolicy", "uses_DiskConsistencyGroup", "uses_FileShare", "uses_FileSystem" };
   /**
    * Types are listed in the same order as pcFieldNames. Each ternary loads a Class once through
    * loadClass and reuses the cached static afterwards, because the cache fields start out null.
    */
   private static Class[] pcFieldTypes = new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))), (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))), (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (enumPoolTypeClass != null ? enumPoolTypeClass : (enumPoolTypeClass = loadClass("com.ibm.usmi.datamodel.virtual.StoragePool$ENUM_PoolType"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))), (storagePolicyClass != null ? storagePolicyClass : (storagePolicyClass = loadClass("com.ibm.usmi.datamodel.virtual.StoragePolicy"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))) };
   /**
    * One flag byte per entry of pcFieldNames, in the same order; the values are passed to
    * PCRegistry unchanged.
    */
   private static byte[] pcFieldFlags = new byte[] { 26, 5, 5, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 26, 5, 5, 5, 5 };
   /**
    * Names the persistent superclass for PCRegistry, so the registry can relate this class's
    * metadata to ResourcePool's.
    */
   private static Class pcPCSuperclass = (resourcePoolClass != null ? resourcePoolClass : (resourcePoolClass = loadClass("com.ibm.usmi.datamodel.virtual.ResourcePool")));

   static {
      // Registers this class's field names, types, flags, superclass and entity alias with
      // OpenJPA's PCRegistry. It must run after the arrays above are initialized, which the
      // textual order of static initializers guarantees. The new StoragePool() passed in runs the
      // public constructor during class initialization.
      PCRegistry.register((storagePoolClass != null ? storagePoolClass : (storagePoolClass = loadClass("com.ibm.usmi.datamodel.virtual.StoragePool"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "StoragePool", new StoragePool());
   }

   /**
    * Reports the PersistenceCapable contract version these methods follow, as a fixed constant.
    */
   public int pcGetEnhancementContractVersion() {
      return 2;
   }

   /**
    * Wraps Class.forName so the static field initializers above can call it. A missing class
    * becomes NoClassDefFoundError, an unchecked error, instead of the checked
    * ClassNotFoundException, which an initializer expression cannot throw.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Lets the parent clear its fields first, then resets every local managed field to null,
    * including the relationship collections that the constructor set to empty HashSets.
    */
   protected void pcClearFields() {
      super.pcClearFields();
      this.AnsiT10Id = null;
      this.ImageContainer_basedOn = null;
      this.ImageRepository_basedOn = null;
      this.IntegratedServerSettings_configuredUsing = null;
      this.LargestSlice = null;
      this.LowSpaceWarningThreshPercent = null;
      this.LowSpaceWarningThreshold = null;
      this.MirrorProtected = null;
      this.PoolType = null;
      this.RAIDLevel = null;
      this.RemainingManagedSpace = null;
      this.RemoteMirrored = null;
      this.ShareVolumes = null;
      this.StoragePolicy_requires = null;
      this.TotalManagedSpace = null;
      this.provides_StoragePolicy = null;
      this.uses_DiskConsistencyGroup = null;
      this.uses_FileShare = null;
      this.uses_FileSystem = null;
   }

   public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
      StoragePool result = new StoragePool();
      // With clear set, every field of the freshly constructed instance, including its default
      // empty collections, is set to null before the state manager fills it.
      if (clear) {
         result.pcClearFields();
      }

      // Once sm is attached, later pcGet and pcSet calls on result go through the state manager
      // instead of the raw fields.
      result.pcStateManager = sm;
      // Fills the identity fields from oid, so the new instance carries the object id it was
      // created for.
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   /**
    * Same as the other pcNewInstance, but with no object id, so no key fields are copied.
    */
   public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
      StoragePool result = new StoragePool();
      if (clear) {
         result.pcClearFields();
      }

      result.pcStateManager = sm;
      return result;
   }

   protected static int pcGetManagedFieldCount() {
      // 19 is the length of pcFieldNames; a subclass would use this total as its own inherited
      // count, just as pcInheritedFieldCount uses ResourcePool's.
      return 19 + com.ibm.usmi.datamodel.virtual.ResourcePool.pcGetManagedFieldCount();
   }

   public void pcReplaceField(int index) {
      // Converts the absolute index to a local offset; a negative result means the field belongs
      // to ResourcePool.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(index);
      } else {
         switch(i) {
         case 0:
            // String fields use replaceStringField and all others use replaceObjectField with a
            // cast, matching how pcProvideField hands them out.
            this.AnsiT10Id = this.pcStateManager.replaceStringField(this, index);
            return;
         case 1:
            // Collections are cast to the raw Collection type, so the state manager may supply any
            // Collection implementation, not necessarily the HashSet that the constructor created.
            this.ImageContainer_basedOn = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 2:
            this.ImageRepository_basedOn = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 3:
            this.IntegratedServerSettings_configuredUsing = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 4:
            this.LargestSlice = (Long)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 5:
            this.LowSpaceWarningThreshPercent = (Integer)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 6:
            this.LowSpaceWarningThreshold = (Long)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 7:
            this.MirrorProtected = (Boolean)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 8:
            // PoolType arrives as the enum itself; the ordinal form exists only in getProperty and
            // setProperty.
            this.PoolType = (ENUM_PoolType)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 9:
            this.RAIDLevel = this.pcStateManager.replaceStringField(this, index);
            return;
         case 10:
            this.RemainingManagedSpace = (Long)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 11:
            this.RemoteMirrored = (Boolean)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 12:
            this.ShareVolumes = (Boolean)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 13:
            this.StoragePolicy_requires = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 14:
            this.TotalManagedSpace = (Long)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 15:
            this.provides_StoragePolicy = (StoragePolicy)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 16:
            this.uses_DiskConsistencyGroup = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 17:
            this.uses_FileShare = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         case 18:
            this.uses_FileSystem = (Collection)this.pcStateManager.replaceObjectField(this, index);
            return;
         // A local offset of 19 or more matches no field of this class and throws
         // IllegalArgumentException.
         default:
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * Applies pcReplaceField to each index in array order; an empty array does nothing.
    */
   public void pcReplaceFields(int[] fields) {
      int i = 0;

      for(int count = fields.length; i < count; ++i) {
         this.pcReplaceField(fields[i]);
      }

   }

   /**
    * Reverse of pcReplaceField: hands the current raw field value to the state manager, again
    * choosing the String or Object callback by field type.
    */
   public void pcProvideField(int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcProvideField(index);
      } else {
         switch(i) {
         case 0:
            this.pcStateManager.providedStringField(this, index, this.AnsiT10Id);
            return;
         case 1:
            this.pcStateManager.providedObjectField(this, index, this.ImageContainer_basedOn);
            return;
         case 2:
            this.pcStateManager.providedObjectField(this, index, this.ImageRepository_basedOn);
            return;
         case 3:
            this.pcStateManager.providedObjectField(this, index, this.IntegratedServerSettings_configuredUsing);
            return;
         case 4:
            this.pcStateManager.providedObjectField(this, index, this.LargestSlice);
            return;
         case 5:
            this.pcStateManager.providedObjectField(this, index, this.LowSpaceWarningThreshPercent);
            return;
         case 6:
            this.pcStateManager.providedObjectField(this, index, this.LowSpaceWarningThreshold);
            return;
         case 7:
            this.pcStateManager.providedObjectField(this, index, this.MirrorProtected);
            return;
         case 8:
            this.pcStateManager.providedObjectField(this, index, this.PoolType);
            return;
         case 9:
            this.pcStateManager.providedStringField(this, index, this.RAIDLevel);
            return;
         case 10:
            this.pcStateManager.providedObjectField(this, index, this.RemainingManagedSpace);
            return;
         case 11:
            this.pcStateManager.providedObjectField(this, index, this.RemoteMirrored);
            return;
         case 12:
            this.pcStateManager.providedObjectField(this, index, this.ShareVolumes);
            return;
         case 13:
            this.pcStateManager.providedObjectField(this, index, this.StoragePolicy_requires);
            return;
         case 14:
            this.pcStateManager.providedObjectField(this, index, this.TotalManagedSpace);
            return;
         case 15:
            this.pcStateManager.providedObjectField(this, index, this.provides_StoragePolicy);
            return;
         case 16:
            this.pcStateManager.providedObjectField(this, index, this.uses_DiskConsistencyGroup);
            return;
         case 17:
            this.pcStateManager.providedObjectField(this, index, this.uses_FileShare);
            return;
         case 18:
            this.pcStateManager.providedObjectField(this, index, this.uses_FileSystem);
            return;
         default:
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * Provides each listed index in array order through pcProvideField.
    */
   public void pcProvideFields(int[] fields) {
      int i = 0;

      for(int count = fields.length; i < count; ++i) {
         this.pcProvideField(fields[i]);
      }

   }

   /**
    * Copies field references, not contents, so after a collection field is copied both instances
    * share one collection object.
    */
   protected void pcCopyField(StoragePool other, int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(other, index);
      } else {
         switch(i) {
         case 0:
            this.AnsiT10Id = other.AnsiT10Id;
            return;
         case 1:
            this.ImageContainer_basedOn = other.ImageContainer_basedOn;
            return;
         case 2:
            this.ImageRepository_basedOn = other.ImageRepository_basedOn;
            return;
         case 3:
            this.IntegratedServerSettings_configuredUsing = other.IntegratedServerSettings_configuredUsing;
            return;
         case 4:
            this.LargestSlice = other.LargestSlice;
            return;
         case 5:
            this.LowSpaceWarningThreshPercent = other.LowSpaceWarningThreshPercent;
            return;
         case 6:
            this.LowSpaceWarningThreshold = other.LowSpaceWarningThreshold;
            return;
         case 7:
            this.MirrorProtected = other.MirrorProtected;
            return;
         case 8:
            this.PoolType = other.PoolType;
            return;
         case 9:
            this.RAIDLevel = other.RAIDLevel;
            return;
         case 10:
            this.RemainingManagedSpace = other.RemainingManagedSpace;
            return;
         case 11:
            this.RemoteMirrored = other.RemoteMirrored;
            return;
         case 12:
            this.ShareVolumes = other.ShareVolumes;
            return;
         case 13:
            this.StoragePolicy_requires = other.StoragePolicy_requires;
            return;
         case 14:
            this.TotalManagedSpace = other.TotalManagedSpace;
            return;
         case 15:
            this.provides_StoragePolicy = other.provides_StoragePolicy;
            return;
         case 16:
            this.uses_DiskConsistencyGroup = other.uses_DiskConsistencyGroup;
            return;
         case 17:
            this.uses_FileShare = other.uses_FileShare;
            return;
         case 18:
            this.uses_FileSystem = other.uses_FileSystem;
            return;
         default:
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * Bulk copy from another instance of this class; the cast throws ClassCastException for any
    * other type.
    */
   public void pcCopyFields(Object other, int[] fields) {
      StoragePool o = (StoragePool)other;
      // Both instances must share the same state manager. Mismatched managers throw
      // IllegalArgumentException before the null check is reached, so two unmanaged instances end
      // up with IllegalStateException.
      if (o.pcStateManager != this.pcStateManager) {
         throw new IllegalArgumentException();
      } else if (this.pcStateManager == null) {
         throw new IllegalStateException();
      } else {
         int i = 0;

         for(int count = fields.length; i < count; ++i) {
            this.pcCopyField(o, fields[i]);
         }

      }
   }

   /**
    * Without a state manager the field is read directly. With one, accessingField is called first
    * with the absolute index, letting the state manager load or record the field before it is
    * returned. Every pcGet helper below follows this pattern with its own offset.
    */
   private static final String pcGetAnsiT10Id(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.AnsiT10Id;
      } else {
         int n = pcInheritedFieldCount + 0;
         f.pcStateManager.accessingField(n);
         return f.AnsiT10Id;
      }
   }

   /**
    * Without a state manager the field is assigned directly. Otherwise settingStringField receives
    * the old and new values, the field is not assigned here, and the assignment is left to the
    * state manager. Every pcSet helper below follows this pattern.
    */
   private static final void pcSetAnsiT10Id(StoragePool f, String val) {
      if (f.pcStateManager == null) {
         f.AnsiT10Id = val;
      } else {
         f.pcStateManager.settingStringField(f, pcInheritedFieldCount + 0, f.AnsiT10Id, val, 0);
      }
   }

   /**
    * Offset 1 matches ImageContainer_basedOn's position in pcFieldNames; the helper returns the
    * field itself, not a copy.
    */
   private static final Collection pcGetImageContainer_basedOn(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.ImageContainer_basedOn;
      } else {
         int n = pcInheritedFieldCount + 1;
         f.pcStateManager.accessingField(n);
         return f.ImageContainer_basedOn;
      }
   }

   /**
    * Stores val by reference; the public setter has already copied it into a new HashSet.
    */
   private static final void pcSetImageContainer_basedOn(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.ImageContainer_basedOn = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 1, f.ImageContainer_basedOn, val, 0);
      }
   }

   private static final Collection pcGetImageRepository_basedOn(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.ImageRepository_basedOn;
      } else {
         int n = pcInheritedFieldCount + 2;
         f.pcStateManager.accessingField(n);
         return f.ImageRepository_basedOn;
      }
   }

   private static final void pcSetImageRepository_basedOn(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.ImageRepository_basedOn = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 2, f.ImageRepository_basedOn, val, 0);
      }
   }

   private static final Collection pcGetIntegratedServerSettings_configuredUsing(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.IntegratedServerSettings_configuredUsing;
      } else {
         int n = pcInheritedFieldCount + 3;
         f.pcStateManager.accessingField(n);
         return f.IntegratedServerSettings_configuredUsing;
      }
   }

   private static final void pcSetIntegratedServerSettings_configuredUsing(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.IntegratedServerSettings_configuredUsing = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 3, f.IntegratedServerSettings_configuredUsing, val, 0);
      }
   }

   private static final Long pcGetLargestSlice(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.LargestSlice;
      } else {
         int n = pcInheritedFieldCount + 4;
         f.pcStateManager.accessingField(n);
         return f.LargestSlice;
      }
   }

   private static final void pcSetLargestSlice(StoragePool f, Long val) {
      if (f.pcStateManager == null) {
         f.LargestSlice = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 4, f.LargestSlice, val, 0);
      }
   }

   private static final Integer pcGetLowSpaceWarningThreshPercent(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.LowSpaceWarningThreshPercent;
      } else {
         int n = pcInheritedFieldCount + 5;
         f.pcStateManager.accessingField(n);
         return f.LowSpaceWarningThreshPercent;
      }
   }

   private static final void pcSetLowSpaceWarningThreshPercent(StoragePool f, Integer val) {
      if (f.pcStateManager == null) {
         f.LowSpaceWarningThreshPercent = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 5, f.LowSpaceWarningThreshPercent, val, 0);
      }
   }

   private static final Long pcGetLowSpaceWarningThreshold(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.LowSpaceWarningThreshold;
      } else {
         int n = pcInheritedFieldCount + 6;
         f.pcStateManager.accessingField(n);
         return f.LowSpaceWarningThreshold;
      }
   }

   private static final void pcSetLowSpaceWarningThreshold(StoragePool f, Long val) {
      if (f.pcStateManager == null) {
         f.LowSpaceWarningThreshold = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 6, f.LowSpaceWarningThreshold, val, 0);
      }
   }

   private static final Boolean pcGetMirrorProtected(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.MirrorProtected;
      } else {
         int n = pcInheritedFieldCount + 7;
         f.pcStateManager.accessingField(n);
         return f.MirrorProtected;
      }
   }

   private static final void pcSetMirrorProtected(StoragePool f, Boolean val) {
      if (f.pcStateManager == null) {
         f.MirrorProtected = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 7, f.MirrorProtected, val, 0);
      }
   }

   /**
    * Offset 8 is PoolType's position in pcFieldNames and in the switch cases of pcReplaceField,
    * pcProvideField and pcCopyField.
    */
   private static final com.ibm.usmi.datamodel.virtual.StoragePool.ENUM_PoolType pcGetPoolType(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.PoolType;
      } else {
         int n = pcInheritedFieldCount + 8;
         f.pcStateManager.accessingField(n);
         return f.PoolType;
      }
   }

   /**
    * PoolType goes through settingObjectField because it is an enum, not a String.
    */
   private static final void pcSetPoolType(StoragePool f, com.ibm.usmi.datamodel.virtual.StoragePool.ENUM_PoolType val) {
      if (f.pcStateManager == null) {
         f.PoolType = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 8, f.PoolType, val, 0);
      }
   }

   private static final String pcGetRAIDLevel(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.RAIDLevel;
      } else {
         int n = pcInheritedFieldCount + 9;
         f.pcStateManager.accessingField(n);
         return f.RAIDLevel;
      }
   }

   private static final void pcSetRAIDLevel(StoragePool f, String val) {
      if (f.pcStateManager == null) {
         f.RAIDLevel = val;
      } else {
         f.pcStateManager.settingStringField(f, pcInheritedFieldCount + 9, f.RAIDLevel, val, 0);
      }
   }

   private static final Long pcGetRemainingManagedSpace(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.RemainingManagedSpace;
      } else {
         int n = pcInheritedFieldCount + 10;
         f.pcStateManager.accessingField(n);
         return f.RemainingManagedSpace;
      }
   }

   private static final void pcSetRemainingManagedSpace(StoragePool f, Long val) {
      if (f.pcStateManager == null) {
         f.RemainingManagedSpace = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 10, f.RemainingManagedSpace, val, 0);
      }
   }

   private static final Boolean pcGetRemoteMirrored(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.RemoteMirrored;
      } else {
         int n = pcInheritedFieldCount + 11;
         f.pcStateManager.accessingField(n);
         return f.RemoteMirrored;
      }
   }

   private static final void pcSetRemoteMirrored(StoragePool f, Boolean val) {
      if (f.pcStateManager == null) {
         f.RemoteMirrored = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 11, f.RemoteMirrored, val, 0);
      }
   }

   private static final Boolean pcGetShareVolumes(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.ShareVolumes;
      } else {
         int n = pcInheritedFieldCount + 12;
         f.pcStateManager.accessingField(n);
         return f.ShareVolumes;
      }
   }

   private static final void pcSetShareVolumes(StoragePool f, Boolean val) {
      if (f.pcStateManager == null) {
         f.ShareVolumes = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 12, f.ShareVolumes, val, 0);
      }
   }

   private static final Collection pcGetStoragePolicy_requires(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.StoragePolicy_requires;
      } else {
         int n = pcInheritedFieldCount + 13;
         f.pcStateManager.accessingField(n);
         return f.StoragePolicy_requires;
      }
   }

   private static final void pcSetStoragePolicy_requires(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.StoragePolicy_requires = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 13, f.StoragePolicy_requires, val, 0);
      }
   }

   private static final Long pcGetTotalManagedSpace(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.TotalManagedSpace;
      } else {
         int n = pcInheritedFieldCount + 14;
         f.pcStateManager.accessingField(n);
         return f.TotalManagedSpace;
      }
   }

   private static final void pcSetTotalManagedSpace(StoragePool f, Long val) {
      if (f.pcStateManager == null) {
         f.TotalManagedSpace = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 14, f.TotalManagedSpace, val, 0);
      }
   }

   /**
    * Offset 15: provides_StoragePolicy sorts after all the uppercase names because its first
    * letter is lowercase.
    */
   private static final StoragePolicy pcGetprovides_StoragePolicy(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.provides_StoragePolicy;
      } else {
         int n = pcInheritedFieldCount + 15;
         f.pcStateManager.accessingField(n);
         return f.provides_StoragePolicy;
      }
   }

   /**
    * Accepts null, which clears the single policy reference.
    */
   private static final void pcSetprovides_StoragePolicy(StoragePool f, StoragePolicy val) {
      if (f.pcStateManager == null) {
         f.provides_StoragePolicy = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 15, f.provides_StoragePolicy, val, 0);
      }
   }

   private static final Collection pcGetuses_DiskConsistencyGroup(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.uses_DiskConsistencyGroup;
      } else {
         int n = pcInheritedFieldCount + 16;
         f.pcStateManager.accessingField(n);
         return f.uses_DiskConsistencyGroup;
      }
   }

   private static final void pcSetuses_DiskConsistencyGroup(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.uses_DiskConsistencyGroup = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 16, f.uses_DiskConsistencyGroup, val, 0);
      }
   }

   private static final Collection pcGetuses_FileShare(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.uses_FileShare;
      } else {
         int n = pcInheritedFieldCount + 17;
         f.pcStateManager.accessingField(n);
         return f.uses_FileShare;
      }
   }

   private static final void pcSetuses_FileShare(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.uses_FileShare = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 17, f.uses_FileShare, val, 0);
      }
   }

   /**
    * Offset 18 is the last local field, which is why pcGetManagedFieldCount adds 19.
    */
   private static final Collection pcGetuses_FileSystem(StoragePool f) {
      if (f.pcStateManager == null) {
         return f.uses_FileSystem;
      } else {
         int n = pcInheritedFieldCount + 18;
         f.pcStateManager.accessingField(n);
         return f.uses_FileSystem;
      }
   }

   private static final void pcSetuses_FileSystem(StoragePool f, Collection val) {
      if (f.pcStateManager == null) {
         f.uses_FileSystem = val;
      } else {
         f.pcStateManager.settingObjectField(f, pcInheritedFieldCount + 18, f.uses_FileSystem, val, 0);
      }
   }
}
