/*
 * Maps a storage subsystem as a JPA entity that shares ComputerSystem's single table. It adds a
 * T10 identifier, a failure flag, a cache block size, three string-array lists, an optional link
 * to a containing Fabric and three relationship collections. Callers use either the typed getters
 * and setters or the name-keyed getProperty, setProperty, addCollection and removeCollection;
 * these match names case-insensitively and pass unknown names to ComputerSystem. Every typed
 * accessor goes through a private static pc helper, which touches the field directly when no
 * OpenJPA StateManager is attached and otherwise routes the access through that manager. The
 * static initializer registers field metadata with PCRegistry, and its order must agree with the
 * local indices used by pcReplaceField, pcProvideField, pcCopyField and the helpers.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.RAIDController;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this class sit in the parent's table and are told apart by the integer DTYPE column,
 * which holds 30 for instances of this class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
@Entity(name = "StorageSubsystem")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "30")
@AbstractWithTable(value = "false")
@Category(value = "System")
public class StorageSubsystem extends ComputerSystem implements PersistenceCapable
{
    /**
     * Written into the inherited ObjectType property by the constructor, so each instance reports
     * this value through ComputerSystem's property handling.
     */
    public static final String OBJECT_TYPE = "StorageSubsystem";
    /**
     * Equals the package plus class name declared here, and is stored in the inherited Classname
     * property by the constructor.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.StorageSubsystem";

    /**
     * Property names accepted by the name-keyed methods below; matching is case-insensitive, so
     * "ansit10id" selects the same field as "AnsiT10Id".
     */
    public static final String ATTRNAME_ANSI_T10_ID = "AnsiT10Id";
    public static final String ATTRNAME_FAILED = "Failed";
    public static final String ATTRNAME_CACHE_BLOCK_SIZE = "CacheBlockSize";
    public static final String ATTRNAME_ACTIVATION_KEYS = "ActivationKeys";
    public static final String ATTRNAME_AUTHORIZATION_LEVELS = "AuthorizationLevels";
    public static final String ATTRNAME_KEY_SCOPES = "KeyScopes";
    /**
     * The four relationship names are accepted by getProperty and setProperty, and the three
     * collection names also by addCollection and removeCollection, but none of the four is placed
     * in PROPERTY_NAME_LIST.
     */
    public static final String ATTRNAME_FABRIC_CONTAINS = "Fabric_contains";
    public static final String ATTRNAME_CONTAINS_STORAGE_PLATFORM = "contains_StoragePlatform";
    public static final String ATTRNAME_EMPLOYS_OPERATING_SYSTEM = "employs_OperatingSystem";
    public static final String ATTRNAME_CONTAINS_RAIDCONTROLLER = "contains_RAIDController";
    /**
     * Unmodifiable list holding the parent's property names followed by the six scalar and array
     * names of this class, built once in the static block.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * AnsiT10Id
     */
    @Basic
    @OriginalType("string")
    @Column(name = "AnsiT10Id", length = 256)
    private String AnsiT10Id;

    /**
     * Failed
     * "Set to TRUE when the device has failed."
     * @deprecated
     */
    @Deprecated
    @Basic
    @OriginalType("boolean")
    @Column(name = "Failed")
    private Boolean Failed;

    /**
     * CacheBlockSize
     * "Size of the cache blocks which can be allocated or protected out for any StoragePool on this StorageSubsystem."
     */
    @Internal
    @Basic
    @OriginalType("uint32")
    @Units("KiloBytes")
    @Unsigned
    @Column(name = "CacheBlockSize")
    @Hidden
    private Long CacheBlockSize;

    /**
     * ActivationKeys
     * "Keys for activating certain features of a storage subsystem across instances."
     */
    @Internal
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "ActivationKeys", length = 32)
    @NonQueryable
    @OriginalType("string[]")
    @Hidden
    private String[] ActivationKeys;

    /**
     * AuthorizationLevels
     * "Authorization levels which are allowable on this instance"
     */
    @Internal
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "AuthorizationLevels", length = 32)
    @NonQueryable
    @OriginalType("string[]")
    @Hidden
    private String[] AuthorizationLevels;

    /**
     * KeyScopes
     * "Cross reference of activation keys, their feature definitions, and the scope of the sytem when that activation key is activated.  The indices of each key and value must match."
     */
    @Internal
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "KeyScopes", length = 32)
    @NonQueryable
    @OriginalType("string[]")
    @Hidden
    private String[] KeyScopes;

    /**
     * Fabric_contains
     */
    @ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @JoinColumn(name = "Fabric_contains", referencedColumnName = "OID")
    @Index
    private Fabric Fabric_contains;

    /**
     * contains_StoragePlatform
     */
    @Experimental
    @OneToMany(mappedBy = "StorageSubsystem_contains", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<StoragePlatform> contains_StoragePlatform = new HashSet<StoragePlatform>();

    /**
     * employs_OperatingSystem
     */
    @OneToMany(mappedBy = "StorageSubsystem_employs", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<OperatingSystem> employs_OperatingSystem = new HashSet<OperatingSystem>();

    /**
     * contains_RAIDController
     * "Association to relate storage systems to their RAID controllers"
     */
    @OneToMany(mappedBy = "StorageSubsystem_contains", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, isLooseLifeCycleDependency = true, excludeFromMetaData = false)
    private Collection<RAIDController> contains_RAIDController = new HashSet<RAIDController>();

    // OpenJPA enhancement metadata for the fields managed by this class
    private static int pcInheritedFieldCount;
    /**
     * Local field names in the order OpenJPA indexes them, sorted by character code, so
     * capitalized names come before the lowercase relationship names. Position k here is local
     * index k in every switch and pc helper below, and the absolute index is pcInheritedFieldCount
     * + k.
     */
    private static String[] pcFieldNames;
    /**
     * Declared types, one per entry of pcFieldNames and in the same order; the three relationship
     * fields are registered as the raw Collection type.
     */
    private static Class<?>[] pcFieldTypes;
    /**
     * One flag byte per field, in the same order as pcFieldNames; the values are handed unchanged
     * to PCRegistry.
     */
    private static byte[] pcFieldFlags;
    /**
     * Persistence-capable superclass, registered so that absolute indices below
     * pcInheritedFieldCount resolve to ComputerSystem's fields.
     */
    private static Class<?> pcPCSuperclass;

    /**
     * Runs once when the class loads. The name list, inherited count and metadata arrays are all
     * set before PCRegistry.register, which also receives a freshly built instance, so the
     * constructor first runs inside this block.
     */
    static
    {
        List<String> propertyNames = new ArrayList<String>();
        // Starting from the parent's names means getPropertyNames lists inherited properties
        // before this class's own six.
        propertyNames.addAll(ComputerSystem.getStaticPropertyNames());
        propertyNames.add(ATTRNAME_ANSI_T10_ID);
        propertyNames.add(ATTRNAME_FAILED);
        propertyNames.add(ATTRNAME_CACHE_BLOCK_SIZE);
        propertyNames.add(ATTRNAME_ACTIVATION_KEYS);
        propertyNames.add(ATTRNAME_AUTHORIZATION_LEVELS);
        propertyNames.add(ATTRNAME_KEY_SCOPES);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
        // Offset subtracted from absolute field indices in every switch below. For example, if the
        // parent reported 40 managed fields, absolute index 43 gives local index 3, which is
        // CacheBlockSize.
        pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
        pcPCSuperclass = ComputerSystem.class;
        pcFieldNames = new String[] {"ActivationKeys", "AnsiT10Id", "AuthorizationLevels", "CacheBlockSize",
                "Fabric_contains", "Failed", "KeyScopes", "contains_RAIDController", "contains_StoragePlatform",
                "employs_OperatingSystem"};
        pcFieldTypes = new Class<?>[] {String[].class, String.class, String[].class, Long.class, Fabric.class,
                Boolean.class, String[].class, Collection.class, Collection.class, Collection.class};
        pcFieldFlags = new byte[] {21, 26, 21, 26, 5, 26, 21, 5, 5, 5};
        // Registers the class, its metadata and a prototype instance with OpenJPA's registry under
        // the alias StorageSubsystem.
        PCRegistry.register(StorageSubsystem.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "StorageSubsystem", new StorageSubsystem());
    }

    /**
     * Builds an unattached instance whose three relationship fields start as empty HashSets. The
     * two identifying properties are set through super.setProperty, so they skip this class's name
     * checks and go straight to ComputerSystem.
     */
    public StorageSubsystem()
    {
        super();
        super.setProperty("ObjectType", StorageSubsystem.OBJECT_TYPE);
        super.setProperty("Classname", StorageSubsystem.CLASSNAME);
    }

    /**
     * Checks this class's ten names in turn, case-insensitively, and passes any other name to
     * ComputerSystem. A null name throws NullPointerException at the first equalsIgnoreCase. The
     * three arrays come back as null when they are null or have length zero, so callers never
     * receive an empty array. The collections returned are the live field objects, so changing
     * them changes the entity.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(final String propertyName)
    {
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_ANSI_T10_ID))
        { return getAnsiT10Id(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED))
        { return getFailed(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_CACHE_BLOCK_SIZE))
        { return getCacheBlockSize(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVATION_KEYS))
        { return ((this.getActivationKeys() != null && this.getActivationKeys().length > 0) ? this.getActivationKeys() : null); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_AUTHORIZATION_LEVELS))
        { return ((this.getAuthorizationLevels() != null && this.getAuthorizationLevels().length > 0) ? this.getAuthorizationLevels() : null); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_KEY_SCOPES))
        { return ((this.getKeyScopes() != null && this.getKeyScopes().length > 0) ? this.getKeyScopes() : null); }
        
        
        // Returns the single linked Fabric, or null when none is set.
        if (propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
        { return getFabric_contains(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_PLATFORM))
        { return getcontains_StoragePlatform(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_OPERATING_SYSTEM))
        { return getemploys_OperatingSystem(); }
        
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RAIDCONTROLLER))
        { return getcontains_RAIDController(); }
        
        
        return super.getProperty(propertyName);
    }

    /**
     * Formats the three array properties as a brace list with each element in single quotes. Every
     * other name, including AnsiT10Id, Failed and CacheBlockSize, goes to ComputerSystem's
     * formatting. A null or empty array gives null rather than "{}".
     */
    @Override
    public String getPropertyString(final String propertyName)
    {
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVATION_KEYS))
        {
            if (this.getActivationKeys() != null && this.getActivationKeys().length > 0)
            {
                // Example: {"k1","k2"} becomes {'k1','k2'}; a null element appears as 'null'
                // because StringBuffer prints null references as the word null.
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                // The getter is called again on each pass, so while a StateManager is attached
                // every iteration reports another access of the field.
                for (int i = 0; i < this.getActivationKeys().length; i++)
                {
                    // A comma goes before every element except the first, so a one-element array
                    // gives {'k1'} with no trailing separator.
                    if (i > 0)
                        sb.append(",");
                    sb.append("'").append(this.getActivationKeys()[i]).append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            else
            {
                return null;
            }
        }
        
        
        // AuthorizationLevels uses the same quoting and the same null result for a missing or
        // empty array.
        if (propertyName.equalsIgnoreCase(ATTRNAME_AUTHORIZATION_LEVELS))
        {
            if (this.getAuthorizationLevels() != null && this.getAuthorizationLevels().length > 0)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                for (int i = 0; i < this.getAuthorizationLevels().length; i++)
                {
                    if (i > 0)
                        sb.append(",");
                    sb.append("'").append(this.getAuthorizationLevels()[i]).append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            else
            {
                return null;
            }
        }
        
        
        // KeyScopes uses the same format; the element order is kept exactly as stored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_KEY_SCOPES))
        {
            if (this.getKeyScopes() != null && this.getKeyScopes().length > 0)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                for (int i = 0; i < this.getKeyScopes().length; i++)
                {
                    if (i > 0)
                        sb.append(",");
                    sb.append("'").append(this.getKeyScopes()[i]).append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            else
            {
                return null;
            }
        }
        
        return super.getPropertyString(propertyName);
    }

    /**
     * Assigns a value by case-insensitive name through the typed setter, then returns; unknown
     * names go to ComputerSystem. The value is cast to the field's type, so a value of the wrong
     * type throws ClassCastException. A null value clears a scalar or array field but throws
     * NullPointerException for the three collections, whose setters copy the argument into a new
     * HashSet.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setProperty(final String propertyName, final Object value)
    {
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_ANSI_T10_ID))
        {
            setAnsiT10Id((String)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED))
        {
            setFailed((Boolean)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CACHE_BLOCK_SIZE))
        {
            setCacheBlockSize((Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVATION_KEYS))
        {
            // This class does not copy the array before passing it on, so the caller's array
            // object is what is handed to the setter.
            setActivationKeys((String[])value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_AUTHORIZATION_LEVELS))
        {
            setAuthorizationLevels((String[])value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_KEY_SCOPES))
        {
            setKeyScopes((String[])value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
        {
            setFabric_contains((Fabric)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_PLATFORM))
        {
            // Only the outer Collection type is checked at run time; the element type is erased
            // and is not verified here.
            setcontains_StoragePlatform((Collection<StoragePlatform>)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_OPERATING_SYSTEM))
        {
            setemploys_OperatingSystem((Collection<OperatingSystem>)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RAIDCONTROLLER))
        {
            setcontains_RAIDController((Collection<RAIDController>)value);
            return;
        }
        super.setProperty(propertyName, value);
    }

    /**
     * Adds the given elements in place to one of the three relationship collections, using the
     * live object returned by the getter. When that object is a HashSet, as the initializers and
     * setters put there, elements already present are ignored. Other names go to ComputerSystem.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addCollection(final String propertyName, final Collection values)
    {
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_PLATFORM))
        {
            this.getcontains_StoragePlatform().addAll(values);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_OPERATING_SYSTEM))
        {
            this.getemploys_OperatingSystem().addAll(values);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RAIDCONTROLLER))
        {
            this.getcontains_RAIDController().addAll(values);
            return;
        }
        super.addCollection(propertyName, values);
    }

    /**
     * Removes from the chosen relationship collection, in place, every element equal to one in
     * values; elements that are not present are ignored. Other names go to ComputerSystem.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(final String propertyName, final Collection values)
    {
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_STORAGE_PLATFORM))
        {
            this.getcontains_StoragePlatform().removeAll(values);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_EMPLOYS_OPERATING_SYSTEM))
        {
            this.getemploys_OperatingSystem().removeAll(values);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_RAIDCONTROLLER))
        {
            this.getcontains_RAIDController().removeAll(values);
            return;
        }
        super.removeCollection(propertyName, values);
    }

    /**
     * Returns a fresh ArrayList copy, so callers may change it without affecting the shared
     * unmodifiable list.
     */
    @Override
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself, so that a subclass can put these names before
     * its own, as the static block here does with ComputerSystem's list.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return StorageSubsystem.PROPERTY_NAME_LIST;
    }

    
    
    /**
     * Each typed getter and setter below delegates to its private static pc helper, so any
     * attached StateManager sees every access. The collection setters first copy their argument
     * into a new HashSet, so the caller's collection is not the one stored, and a null collection
     * throws NullPointerException.
     */
    public String getAnsiT10Id()
    { return pcGetAnsiT10Id(this); }/**
     * Setter
     */
    public void setAnsiT10Id(final String AnsiT10Id)
    { pcSetAnsiT10Id(this, AnsiT10Id); }
    
    /**
     * Set to TRUE when the device has failed.
     */
    public Boolean getFailed()
    { return pcGetFailed(this); }/**
     * Setter
     */
    public void setFailed(final Boolean Failed)
    { pcSetFailed(this, Failed); }
    
    /**
     * Size of the cache blocks which can be allocated or protected out for any StoragePool on this StorageSubsystem.
     */
    public Long getCacheBlockSize()
    { return pcGetCacheBlockSize(this); }/**
     * Setter
     */
    public void setCacheBlockSize(final Long CacheBlockSize)
    { pcSetCacheBlockSize(this, CacheBlockSize); }
    
    /**
     * Keys for activating certain features of a storage subsystem across instances.
     */
    public String[] getActivationKeys()
    { return pcGetActivationKeys(this); }/**
     * Setter
     */
    public void setActivationKeys(final String[] ActivationKeys)
    { pcSetActivationKeys(this, ActivationKeys); }
    
    /**
     * Authorization levels which are allowable on this instance
     */
    public String[] getAuthorizationLevels()
    { return pcGetAuthorizationLevels(this); }/**
     * Setter
     */
    public void setAuthorizationLevels(final String[] AuthorizationLevels)
    { pcSetAuthorizationLevels(this, AuthorizationLevels); }
    
    /**
     * Cross reference of activation keys, their feature definitions, and the scope of the sytem when that activation key is activated.  The indices of each key and value must match.
     */
    public String[] getKeyScopes()
    { return pcGetKeyScopes(this); }/**
     * Setter
     */
    public void setKeyScopes(final String[] KeyScopes)
    { pcSetKeyScopes(this, KeyScopes); }
    
    /**
     * Getter
     */
    public Fabric getFabric_contains()
    { return pcGetFabric_contains(this); }/**
     * Setter
     */
    public void setFabric_contains(final Fabric Fabric_contains)
    { pcSetFabric_contains(this, Fabric_contains); }
    
    /**
     * Getter
     */
    @SuppressWarnings("unchecked")
    public Collection<StoragePlatform> getcontains_StoragePlatform()
    { return pcGetcontains_StoragePlatform(this); }/**
     * Setter
     */
    public void setcontains_StoragePlatform(final Collection<StoragePlatform> contains_StoragePlatform)
    { pcSetcontains_StoragePlatform(this, new HashSet<StoragePlatform>(contains_StoragePlatform)); }
    
    /**
     * Getter
     */
    @SuppressWarnings("unchecked")
    public Collection<OperatingSystem> getemploys_OperatingSystem()
    { return pcGetemploys_OperatingSystem(this); }/**
     * Setter
     */
    public void setemploys_OperatingSystem(final Collection<OperatingSystem> employs_OperatingSystem)
    { pcSetemploys_OperatingSystem(this, new HashSet<OperatingSystem>(employs_OperatingSystem)); }
    
    /**
     * Association to relate storage systems to their RAID controllers
     */
    @SuppressWarnings("unchecked")
    public Collection<RAIDController> getcontains_RAIDController()
    { return pcGetcontains_RAIDController(this); }/**
     * Setter
     */
    public void setcontains_RAIDController(final Collection<RAIDController> contains_RAIDController)
    { pcSetcontains_RAIDController(this, new HashSet<RAIDController>(contains_RAIDController)); }
    

    /**
     * Extends the parent's text with one tab-indented line for each scalar and array property of
     * this class; the relationships are not printed. Missing values print as the word null.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append("AnsiT10Id").append(": ").append(this.getPropertyString("AnsiT10Id"));
        sb.append("\n\t").append("Failed").append(": ").append(this.getPropertyString("Failed"));
        sb.append("\n\t").append("CacheBlockSize").append(": ").append(this.getPropertyString("CacheBlockSize"));
        sb.append("\n\t").append("ActivationKeys").append(": ").append(this.getPropertyString("ActivationKeys"));
        sb.append("\n\t").append("AuthorizationLevels").append(": ").append(this.getPropertyString("AuthorizationLevels"));
        sb.append("\n\t").append("KeyScopes").append(": ").append(this.getPropertyString("KeyScopes"));
        return sb.toString();
    }

    /**
     * Reports to the OpenJPA runtime which PersistenceCapable contract this class implements.
     */
    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Clears the parent's fields first, then sets all ten local fields to null. This includes the
     * relationship collections that the initializers had filled with empty HashSets, so their
     * getters return null until a value is set or replaced.
     */
    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        ActivationKeys = null;
        AnsiT10Id = null;
        AuthorizationLevels = null;
        CacheBlockSize = null;
        Fabric_contains = null;
        Failed = null;
        KeyScopes = null;
        contains_RAIDController = null;
        contains_StoragePlatform = null;
        employs_OperatingSystem = null;
    }

    /**
     * Creates a new instance bound to the given StateManager and fills its key fields from
     * objectId. The constructor has already set the identifying properties and empty collections;
     * clearFields=true resets the local fields to null, along with whatever the parent's
     * pcClearFields clears.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
        StorageSubsystem subsystem = new StorageSubsystem();
        if (clearFields)
        {
            subsystem.pcClearFields();
        }
        subsystem.pcStateManager = stateManager;
        subsystem.pcCopyKeyFieldsFromObjectId(objectId);
        return subsystem;
    }

    /**
     * Same as the overload above, except that no key fields are copied from an object id.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
        StorageSubsystem subsystem = new StorageSubsystem();
        if (clearFields)
        {
            subsystem.pcClearFields();
        }
        subsystem.pcStateManager = stateManager;
        return subsystem;
    }

    /**
     * Ten local fields, matching the ten entries of pcFieldNames, plus the parent's count; this is
     * the offset a subclass would use, just as the static block here uses ComputerSystem's count.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 10 + ComputerSystem.pcGetManagedFieldCount();
    }

    /**
     * Loads one field from the attached StateManager by absolute index. Indices below
     * pcInheritedFieldCount belong to ComputerSystem, local indices 0 to 9 follow pcFieldNames,
     * and anything larger throws IllegalArgumentException. Calling this without an attached
     * manager fails with NullPointerException for local fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void pcReplaceField(int fieldIndex)
    {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (localIndex)
        {
            case 0:
                ActivationKeys = (String[]) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                // AnsiT10Id is the only local String field, so it uses the typed
                // replaceStringField; every other field, including the Long and Boolean wrappers,
                // goes through replaceObjectField and a cast.
                AnsiT10Id = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 2:
                AuthorizationLevels = (String[]) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 3:
                CacheBlockSize = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 4:
                Fabric_contains = (Fabric) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 5:
                Failed = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 6:
                KeyScopes = (String[]) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 7:
                contains_RAIDController = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 8:
                contains_StoragePlatform = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 9:
                employs_OperatingSystem = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order; an invalid index stops the loop with the
     * exception from pcReplaceField, after the earlier fields were already replaced.
     */
    @Override
    public void pcReplaceFields(int[] fieldIndices)
    {
        for (int i = 0; i < fieldIndices.length; i++)
        {
            pcReplaceField(fieldIndices[i]);
        }
    }

    /**
     * Hands the current value of one field to the StateManager, the reverse of pcReplaceField,
     * with the same index split and the same exception for out-of-range indices. The field is read
     * directly, so no accessingField call is made.
     */
    @Override
    public void pcProvideField(int fieldIndex)
    {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (localIndex)
        {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, ActivationKeys);
                return;
            case 1:
                // As in pcReplaceField, the String field uses the String-specific callback.
                pcStateManager.providedStringField(this, fieldIndex, AnsiT10Id);
                return;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, AuthorizationLevels);
                return;
            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, CacheBlockSize);
                return;
            case 4:
                pcStateManager.providedObjectField(this, fieldIndex, Fabric_contains);
                return;
            case 5:
                pcStateManager.providedObjectField(this, fieldIndex, Failed);
                return;
            case 6:
                pcStateManager.providedObjectField(this, fieldIndex, KeyScopes);
                return;
            case 7:
                pcStateManager.providedObjectField(this, fieldIndex, contains_RAIDController);
                return;
            case 8:
                pcStateManager.providedObjectField(this, fieldIndex, contains_StoragePlatform);
                return;
            case 9:
                pcStateManager.providedObjectField(this, fieldIndex, employs_OperatingSystem);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order; a bad index stops the loop part way through.
     */
    @Override
    public void pcProvideFields(int[] fieldIndices)
    {
        for (int i = 0; i < fieldIndices.length; i++)
        {
            pcProvideField(fieldIndices[i]);
        }
    }

    /**
     * Copies one field from source by direct assignment, so arrays and relationship collections
     * end up shared by both instances rather than duplicated. Index handling matches
     * pcReplaceField.
     */
    protected void pcCopyField(StorageSubsystem source, int fieldIndex)
    {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0)
        {
            super.pcCopyField(source, fieldIndex);
            return;
        }
        switch (localIndex)
        {
            case 0:
                ActivationKeys = source.ActivationKeys;
                return;
            case 1:
                AnsiT10Id = source.AnsiT10Id;
                return;
            case 2:
                AuthorizationLevels = source.AuthorizationLevels;
                return;
            case 3:
                CacheBlockSize = source.CacheBlockSize;
                return;
            case 4:
                Fabric_contains = source.Fabric_contains;
                return;
            case 5:
                Failed = source.Failed;
                return;
            case 6:
                KeyScopes = source.KeyScopes;
                return;
            case 7:
                contains_RAIDController = source.contains_RAIDController;
                return;
            case 8:
                contains_StoragePlatform = source.contains_StoragePlatform;
                return;
            case 9:
                employs_OperatingSystem = source.employs_OperatingSystem;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the listed fields from another instance that shares this instance's StateManager. An
     * argument of another class throws ClassCastException, and different managers throw
     * IllegalArgumentException. Two unattached instances, both with a null manager, pass the first
     * check but fail the second with IllegalStateException.
     */
    @Override
    public void pcCopyFields(Object other, int[] fieldIndices)
    {
        StorageSubsystem source = (StorageSubsystem) other;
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

    /**
     * With no StateManager the field is returned directly. Otherwise the manager is told about the
     * access first, which gives it the chance to load a lazily fetched value such as this array
     * before the field is read.
     */
    private static final String[] pcGetActivationKeys(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.ActivationKeys;
        }
        // Absolute index is the inherited count plus local position 0, ActivationKeys in
        // pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 0;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.ActivationKeys;
    }

    /**
     * An unattached instance assigns the field directly. An attached one passes the old and new
     * values to settingObjectField and does not assign here, leaving the stored value to the
     * manager.
     */
    private static final void pcSetActivationKeys(StorageSubsystem subsystem, String[] value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.ActivationKeys = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 0, subsystem.ActivationKeys,
                value, 0);
    }

    /**
     * Same pattern with local index 1; the field is read only after accessingField returns.
     */
    private static final String pcGetAnsiT10Id(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.AnsiT10Id;
        }
        int fieldIndex = pcInheritedFieldCount + 1;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.AnsiT10Id;
    }

    /**
     * Uses the String-specific settingStringField, matching the String callbacks in pcReplaceField
     * and pcProvideField.
     */
    private static final void pcSetAnsiT10Id(StorageSubsystem subsystem, String value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.AnsiT10Id = value;
            return;
        }
        subsystem.pcStateManager.settingStringField(subsystem, pcInheritedFieldCount + 1, subsystem.AnsiT10Id, value, 0);
    }

    private static final String[] pcGetAuthorizationLevels(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.AuthorizationLevels;
        }
        int fieldIndex = pcInheritedFieldCount + 2;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.AuthorizationLevels;
    }

    private static final void pcSetAuthorizationLevels(StorageSubsystem subsystem, String[] value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.AuthorizationLevels = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 2, subsystem.AuthorizationLevels,
                value, 0);
    }

    /**
     * Local index 3 must stay equal to CacheBlockSize's position in pcFieldNames; changing one
     * without the other would make the manager load or track the wrong field.
     */
    private static final Long pcGetCacheBlockSize(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.CacheBlockSize;
        }
        int fieldIndex = pcInheritedFieldCount + 3;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.CacheBlockSize;
    }

    private static final void pcSetCacheBlockSize(StorageSubsystem subsystem, Long value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.CacheBlockSize = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 3, subsystem.CacheBlockSize,
                value, 0);
    }

    /**
     * Index 4 is the optional many-to-one Fabric link, which is lazily fetched, so the access
     * report comes before the read.
     */
    private static final Fabric pcGetFabric_contains(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.Fabric_contains;
        }
        int fieldIndex = pcInheritedFieldCount + 4;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.Fabric_contains;
    }

    private static final void pcSetFabric_contains(StorageSubsystem subsystem, Fabric value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.Fabric_contains = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 4, subsystem.Fabric_contains,
                value, 0);
    }

    /**
     * Local index 5, Failed, follows Fabric_contains because the names are sorted by character
     * code.
     */
    private static final Boolean pcGetFailed(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.Failed;
        }
        int fieldIndex = pcInheritedFieldCount + 5;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.Failed;
    }

    private static final void pcSetFailed(StorageSubsystem subsystem, Boolean value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.Failed = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 5, subsystem.Failed, value, 0);
    }

    private static final String[] pcGetKeyScopes(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.KeyScopes;
        }
        int fieldIndex = pcInheritedFieldCount + 6;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.KeyScopes;
    }

    private static final void pcSetKeyScopes(StorageSubsystem subsystem, String[] value)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.KeyScopes = value;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 6, subsystem.KeyScopes, value, 0);
    }

    /**
     * Returns the live collection field, which addCollection and removeCollection change in place.
     */
    private static final Collection pcGetcontains_RAIDController(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.contains_RAIDController;
        }
        int fieldIndex = pcInheritedFieldCount + 7;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.contains_RAIDController;
    }

    /**
     * Receives the copy made by setcontains_RAIDController, so the stored set is never the
     * caller's own collection object.
     */
    @SuppressWarnings("unchecked")
    private static final void pcSetcontains_RAIDController(StorageSubsystem subsystem,
            Collection contains_RAIDController)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.contains_RAIDController = contains_RAIDController;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 7,
                subsystem.contains_RAIDController, contains_RAIDController, 0);
    }

    /**
     * Local index 8; the lowercase "contains_StoragePlatform" sorts after
     * "contains_RAIDController" because 'R' comes before 'S'.
     */
    private static final Collection pcGetcontains_StoragePlatform(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.contains_StoragePlatform;
        }
        int fieldIndex = pcInheritedFieldCount + 8;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.contains_StoragePlatform;
    }

    /**
     * Receives the HashSet copy made by the public setter; an attached manager gets both the old
     * and the new collection.
     */
    @SuppressWarnings("unchecked")
    private static final void pcSetcontains_StoragePlatform(StorageSubsystem subsystem,
            Collection contains_StoragePlatform)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.contains_StoragePlatform = contains_StoragePlatform;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 8,
                subsystem.contains_StoragePlatform, contains_StoragePlatform, 0);
    }

    /**
     * Local index 9, the last entry, so pcGetManagedFieldCount adds exactly ten to the parent's
     * count.
     */
    private static final Collection pcGetemploys_OperatingSystem(StorageSubsystem subsystem)
    {
        if (subsystem.pcStateManager == null)
        {
            return subsystem.employs_OperatingSystem;
        }
        int fieldIndex = pcInheritedFieldCount + 9;
        subsystem.pcStateManager.accessingField(fieldIndex);
        return subsystem.employs_OperatingSystem;
    }

    /**
     * Like the other relationship setters, this is reached through setemploys_OperatingSystem,
     * which copies the argument into a new HashSet first.
     */
    @SuppressWarnings("unchecked")
    private static final void pcSetemploys_OperatingSystem(StorageSubsystem subsystem,
            Collection employs_OperatingSystem)
    {
        if (subsystem.pcStateManager == null)
        {
            subsystem.employs_OperatingSystem = employs_OperatingSystem;
            return;
        }
        subsystem.pcStateManager.settingObjectField(subsystem, pcInheritedFieldCount + 9,
                subsystem.employs_OperatingSystem, employs_OperatingSystem, 0);
    }
}
