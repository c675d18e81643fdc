/*
 * Defines a persistent management-application entity that holds a profile id and type, two string
 * arrays of resource and relationship types, and a collection of federates_Discovery link objects.
 * It is stored in its own joined table under an integer discriminator. Callers can reach each
 * value through typed getters and setters or through the generic name-keyed getProperty,
 * setProperty, addCollection and removeCollection; names this class does not handle fall through
 * to LogicalElement. Every typed accessor routes through a static pc helper that works on the raw
 * field directly when no OpenJPA StateManager is attached, and otherwise tells the manager first.
 * The pc methods and the second static block number the five fields and register them with
 * PCRegistry.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * {@link DiscoveryProfile} definition.
 */
@AbstractWithTable("false")
@Category("ManagementApplication")
@DiscriminatorValue(value = "242")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Inheritance(strategy = InheritanceType.JOINED)
@Entity(name = "DiscoveryProfile")
@Table(name = "SM_DiscoveryProfile", uniqueConstraints = @UniqueConstraint(columnNames = "Guid"))
@Hidden
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Deprecated
public class DiscoveryProfile extends LogicalElement implements PersistenceCapable
{

    /**
     * {@link String} OBJECT_TYPE constant.
     */
    public final static String OBJECT_TYPE = "DiscoveryProfile";

    /**
     * {@link String} CLASSNAME
     */
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile";

    /**
     * The getProperty, setProperty, getPropertyString and collection methods match these names
     * case-insensitively, so "profileid" selects the same field as "ProfileId".
     */
    public final static String ATTRNAME_PROFILE_ID = "ProfileId";

    public final static String ATTRNAME_PROFILE_TYPE = "ProfileType";

    public final static String ATTRNAME_RESOURCE_TYPES = "ResourceTypes";

    public final static String ATTRNAME_RELATIONSHIP_TYPES = "RelationshipTypes";

    public final static String ATTRNAME_FEDERATES_DISCOVERY = "federates_Discovery";


    /**
     * Mandatory and limited to 64 characters in the column, and set through setProfileId or
     * setProperty("ProfileId", ...).
     */
    @Hidden
    @Basic
    @Column(nullable = false, length = 64, name = "ProfileId")
    @OriginalType(value = "string")
    @Required
    private String ProfileId;


    /**
     * Mandatory and limited to 64 characters in its column, like ProfileId.
     */
    @Hidden
    @Basic
    @Column(nullable = false, length = 64, name = "ProfileType")
    @OriginalType(value = "string")
    @Required
    private String ProfileType;


    /**
     * Loaded lazily and excluded from queries, so reading it through getResourceTypes on a managed
     * instance depends on the accessingField call in pcGetResourceTypes.
     */
    @NonQueryable
    @Hidden
    @Basic(fetch = FetchType.LAZY)
    @Column(length = 64, name = "ResourceTypes")
    @OriginalType(value = "string[]")
    private String[] ResourceTypes;


    /**
     * Loaded lazily and not queryable, with the same access path as ResourceTypes.
     */
    @NonQueryable
    @Hidden
    @Basic(fetch = FetchType.LAZY)
    @Column(length = 64, name = "RelationshipTypes")
    @OriginalType(value = "string[]")
    private String[] RelationshipTypes;


    /**
     * The inverse side of a one-to-many whose owning field is "Source" on the link entity.
     * Persist, merge and refresh cascade to the links, but removal does not.
     */
    @Hidden                                      
    @Deprecated
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "Source")
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<DiscoveryProfile_federates_Discovery> federates_Discovery = new HashSet<DiscoveryProfile_federates_Discovery>();

    /**
     * Shared, read-only list of every property name that getPropertyNames reports for this class.
     * federates_Discovery is not in it.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    
    /**
     * Runs before the registration block further down, because static initialisers run in textual
     * order.
     */
    static
    {
        List<String> propNames = new ArrayList<String>();
        // The parent's names come first, so subclasses that chain through getStaticPropertyNames
        // keep the inheritance order.
        propNames.addAll(LogicalElement.getStaticPropertyNames());
        propNames.add(ATTRNAME_PROFILE_ID);
        propNames.add(ATTRNAME_PROFILE_TYPE);
        propNames.add(ATTRNAME_RESOURCE_TYPES);
        propNames.add(ATTRNAME_RELATIONSHIP_TYPES);        
        // Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Tags each new instance with its type name and full class name, using the parent's
     * setProperty.
     */
    public DiscoveryProfile()
    {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Reads a value by property name. An empty ResourceTypes or RelationshipTypes array is
     * reported as null, so "no values" and "never set" look the same to callers.
     */
    public Object getProperty(String propertyName)
    {

        if (propertyName.equalsIgnoreCase(ATTRNAME_PROFILE_ID))
        {
            return getProfileId();
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_PROFILE_TYPE))
        {
            return getProfileType();
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPES))
        {
            // Calls the getter twice, and on a managed instance each call notifies the state
            // manager.
            if(getResourceTypes() != null && getResourceTypes().length > 0)
                return getResourceTypes();
            return null;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPES))
        {
            if(getRelationshipTypes() != null && getRelationshipTypes().length > 0)
                return getRelationshipTypes();
            return null;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_DISCOVERY))
        {
            return getfederates_Discovery();
        }

        // Any other name, including unknown ones, is resolved by LogicalElement.
        return super.getProperty(propertyName);
    }

    /**
     * Only the two array properties get special formatting here. ProfileId, ProfileType and every
     * other name go to the parent's string conversion.
     */
    public String getPropertyString(String propertyName)
    {

        if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPES))
        {
            if(getResourceTypes() != null && getResourceTypes().length > 0)
            {
                // Builds a brace-wrapped, comma-separated list with each element in single quotes.
                // For example, {"disk","nic"} becomes {'disk','nic'}, and a null element becomes
                // 'null'.
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                for(int i = 0; i < getResourceTypes().length ; i++)
                {
                    if(i > 0)
                        sb.append(",");
                    sb.append("'");
                    sb.append(getResourceTypes()[i]);
                    sb.append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            // A null or zero-length array yields null rather than "{}".
            return null;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPES))
        {
            if(getRelationshipTypes() != null && getRelationshipTypes().length > 0)
            {
                // Uses the same format as ResourceTypes. For example, {"a"} becomes {'a'}.
                StringBuffer sb = new StringBuffer();
                sb.append("{");
                for(int i = 0; i < getRelationshipTypes().length ; i++)
                {
                    if(i > 0)
                        sb.append(",");
                    sb.append("'");
                    sb.append(getRelationshipTypes()[i]);
                    sb.append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            return null;
        }

        return super.getPropertyString(propertyName);
    }

    /**
     * Writes a value by property name, casting it to the field's type. A value of the wrong type
     * throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setProperty(String propertyName, Object propertyValue)
    {

        if (propertyName.equalsIgnoreCase(ATTRNAME_PROFILE_ID))
        {
            setProfileId((String) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_PROFILE_TYPE))
        {
            setProfileType((String) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPES))
        {
            setResourceTypes((String[]) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPES))
        {
            setRelationshipTypes((String[]) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_DISCOVERY))
        {
            // The collection goes through setfederates_Discovery, which copies it into a new
            // HashSet. A null value therefore fails there rather than clearing the field.
            setfederates_Discovery((Collection<DiscoveryProfile_federates_Discovery>) propertyValue);
            return;
        }

        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Adds elements to the live link collection returned by the getter instead of replacing it, so
     * a managed instance sees the change in place.
     */
    @SuppressWarnings("unchecked")
    public void addCollection(String attributeName, Collection collection)
    {

        if (attributeName.equalsIgnoreCase(ATTRNAME_FEDERATES_DISCOVERY))
        {
            getfederates_Discovery().addAll(collection);
            return;
        }

        super.addCollection(attributeName, collection);
    }

    /**
     * Removes the given elements from the live link collection. Elements that are not present are
     * ignored by removeAll.
     */
    @SuppressWarnings("unchecked")
    public void removeCollection(String attributeName, Collection collection)
    {

        if (attributeName.equalsIgnoreCase(ATTRNAME_FEDERATES_DISCOVERY))
        {
            getfederates_Discovery().removeAll(collection);
            return;
        }

        super.removeCollection(attributeName, collection);
    }

    @Override
    public List<String> getPropertyNames()
    {
        
        // Returns a fresh mutable copy, so callers can change it without affecting the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Returns the shared unmodifiable list itself, which a subclass's static initialiser can use
     * to extend this class's names.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Each typed accessor below delegates to its static pc helper, which handles both the detached
     * case and the managed case.
     */
    public String getProfileId()
    {
        return pcGetProfileId(this);
    }

    public void setProfileId(String ProfileId)
    {
        pcSetProfileId(this, ProfileId);
    }

    public String getProfileType()
    {
        return pcGetProfileType(this);
    }

    public void setProfileType(String ProfileType)
    {
        pcSetProfileType(this, ProfileType);
    }

    public String[] getResourceTypes()
    {
        return pcGetResourceTypes(this);
    }

    public void setResourceTypes(String[] ResourceTypes)
    {
        pcSetResourceTypes(this, ResourceTypes);
    }

    public String[] getRelationshipTypes()
    {
        return pcGetRelationshipTypes(this);
    }

    public void setRelationshipTypes(String[] RelationshipTypes)
    {
        pcSetRelationshipTypes(this, RelationshipTypes);
    }

    /**
     * Returns the field itself, not a copy, which is what addCollection and removeCollection rely
     * on.
     */
    @SuppressWarnings("unchecked")
    public Collection<DiscoveryProfile_federates_Discovery> getfederates_Discovery()
    {
        return pcGetfederates_Discovery(this);
    }

    public void setfederates_Discovery(Collection<DiscoveryProfile_federates_Discovery> federates_Discovery)
    {
        // Stores a defensive HashSet copy, so later changes to the caller's collection do not
        // reach this entity and duplicates are dropped.
        pcSetfederates_Discovery(this, new HashSet<DiscoveryProfile_federates_Discovery>(federates_Discovery));
    }

    /**
     * Adds the four scalar and array properties below the parent's text, one per tab-indented
     * line, using getPropertyString for each.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_PROFILE_ID).append(": ").append(getPropertyString(ATTRNAME_PROFILE_ID));
        sb.append("\n\t").append(ATTRNAME_PROFILE_TYPE).append(": ").append(getPropertyString(ATTRNAME_PROFILE_TYPE));
        sb.append("\n\t").append(ATTRNAME_RESOURCE_TYPES).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_TYPES));
        sb.append("\n\t").append(ATTRNAME_RELATIONSHIP_TYPES).append(": ").append(getPropertyString(ATTRNAME_RELATIONSHIP_TYPES));
        return sb.toString();
    }

/**
 * Reports the version of the PersistenceCapable contract these pc methods follow.
 */
public int pcGetEnhancementContractVersion()
{
    return 2;
}
      
/**
 * Loads a class by name and turns a missing class into NoClassDefFoundError, so the static
 * initialiser fails instead of carrying a null type.
 */
static Class pcClass(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe)
    {
        throw new NoClassDefFoundError(cnfe .getMessage());
    }
}
      
/**
 * Resets the parent's managed fields first and then these five, leaving the object for the state
 * manager to fill.
 */
protected void pcClearFields()
{
    super.pcClearFields();
    federates_Discovery = null;
    ResourceTypes = null;
    RelationshipTypes = null;
    ProfileType = null;
    ProfileId = null;
}
      
/**
 * Creates a managed instance for the given state manager, optionally cleared, and then copies key
 * values from the object id.
 */
public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, 
    boolean clear)
{
    DiscoveryProfile result = new DiscoveryProfile();
    if (clear)
        result.pcClearFields();
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
}
      
/**
 * Same as the other factory but without an object id, so key fields keep whatever the constructor
 * or the clear left.
 */
public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear)
{
    DiscoveryProfile result = new DiscoveryProfile();
    if (clear)
        result.pcClearFields();
    result.pcStateManager = sm;
    return result;
}
      
/**
 * The five fields declared here plus all of LogicalElement's. A subclass uses this total as its
 * own inherited offset.
 */
protected static int pcGetManagedFieldCount()
{
    return 5+LogicalElement.pcGetManagedFieldCount();
}
      
/**
 * Absolute field numbers are offset by the parent's count. For example, with 10 inherited fields,
 * field 12 gives idx 2 and reloads RelationshipTypes, while field 7 gives -3 and goes to the
 * parent.
 */
public void pcReplaceField(int field)
{
    int idx = field-pcInheritedFieldCount;
    if (idx < 0)
    {
        super.pcReplaceField(field);
        return;
    }
    // The case numbers must stay in the same order as pcFieldNames in the static block: ProfileId,
    // ProfileType, RelationshipTypes, ResourceTypes, federates_Discovery.
    switch (idx)
    {
    case 0:
        ProfileId = pcStateManager.replaceStringField(this, field);
        break;
    case 1:
        ProfileType = pcStateManager.replaceStringField(this, field);
        break;
    case 2:
        RelationshipTypes = (String[])pcStateManager.replaceObjectField(this, field);
        break;
    case 3:
        ResourceTypes = (String[])pcStateManager.replaceObjectField(this, field);
        break;
    case 4:
        federates_Discovery = (Collection)pcStateManager.replaceObjectField(this, field);
        break;
    default:
        throw new IllegalArgumentException();
    }
}
      
public void pcReplaceFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++)
        pcReplaceField(fields[i]);
}
      
/**
 * Hands the current value of one field to the state manager, using the same offset and index
 * mapping as pcReplaceField.
 */
public void pcProvideField(int field)
{
    int idx = field-pcInheritedFieldCount;
    if (idx < 0)
    {
        super.pcProvideField(field);
        return;
    }
    switch (idx)
    {
    case 0:
        pcStateManager.providedStringField(this, field, ProfileId);
        break;
    case 1:
        pcStateManager.providedStringField(this, field, ProfileType);
        break;
    case 2:
        pcStateManager.providedObjectField(this, field, RelationshipTypes);
        break;
    case 3:
        pcStateManager.providedObjectField(this, field, ResourceTypes);
        break;
    case 4:
        pcStateManager.providedObjectField(this, field, federates_Discovery);
        break;
    default:
        throw new IllegalArgumentException();
    }
}
      
public void pcProvideFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++)
        pcProvideField(fields[i]);
}
      
/**
 * Copies one field straight from another instance by reference, so arrays and the link collection
 * end up shared, not cloned.
 */
protected void pcCopyField(DiscoveryProfile fromObj, int field)
{
    int idx = field-pcInheritedFieldCount;
    if (idx < 0)
    {
        super.pcCopyField(fromObj, field);
        return;
    }
    switch (idx)
    {
    case 0:
        ProfileId = fromObj.ProfileId;
        break;
    case 1:
        ProfileType = fromObj.ProfileType;
        break;
    case 2:
        RelationshipTypes = fromObj.RelationshipTypes;
        break;
    case 3:
        ResourceTypes = fromObj.ResourceTypes;
        break;
    case 4:
        federates_Discovery = fromObj.federates_Discovery;
        break;
    default:
        throw new IllegalArgumentException();
    }
}
      
/**
 * Both objects must be attached to the same, non-null state manager. Otherwise it throws before
 * any field is copied.
 */
public void pcCopyFields(Object fromObj, int[] fields)
{
    DiscoveryProfile other = (DiscoveryProfile)fromObj;
    if(other.pcStateManager != pcStateManager)
        throw new IllegalArgumentException();
    if (pcStateManager == null)
        throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++)
        pcCopyField(other, fields[i]);
}
      
/**
 * When detached, it reads the field directly. When managed, it first reports access at the
 * absolute index so the manager can load or track the value.
 */
private static final String pcGetProfileId(DiscoveryProfile h)
{
    if (h.pcStateManager == null)
        return h.ProfileId;
    h.pcStateManager.accessingField(pcInheritedFieldCount+0);
    return h.ProfileId;
}
      
/**
 * When managed, the field is not assigned here. The old and new values go to the state manager,
 * which records the change and writes the field back.
 */
private static final void pcSetProfileId(DiscoveryProfile h, String val)
{
    if (h.pcStateManager == null)
    {
        h.ProfileId = val;
        return;
    }
    h.pcStateManager.settingStringField((PersistenceCapable) h, pcInheritedFieldCount+0, 
        h.ProfileId, val, 0);
}
      
private static final String pcGetProfileType(DiscoveryProfile h)
{
    if (h.pcStateManager == null)
        return h.ProfileType;
    h.pcStateManager.accessingField(pcInheritedFieldCount+1);
    return h.ProfileType;
}
      
private static final void pcSetProfileType(DiscoveryProfile h, String val)
{
    if (h.pcStateManager == null)
    {
        h.ProfileType = val;
        return;
    }
    h.pcStateManager.settingStringField((PersistenceCapable) h, pcInheritedFieldCount+1, 
        h.ProfileType, val, 0);
}
      
/**
 * Index 2 belongs to RelationshipTypes, matching the switch cases and the name order, even though
 * the class declares ResourceTypes first.
 */
private static final String[] pcGetRelationshipTypes(DiscoveryProfile h)
{
    if (h.pcStateManager == null)
        return h.RelationshipTypes;
    h.pcStateManager.accessingField(pcInheritedFieldCount+2);
    return h.RelationshipTypes;
}
      
private static final void pcSetRelationshipTypes(DiscoveryProfile h, String[] val)
{
    if (h.pcStateManager == null)
    {
        h.RelationshipTypes = val;
        return;
    }
    h.pcStateManager.settingObjectField((PersistenceCapable) h, pcInheritedFieldCount+2, 
        h.RelationshipTypes, val, 0);
}
      
/**
 * Index 3 belongs to ResourceTypes. These offsets must stay in step with pcFieldNames.
 */
private static final String[] pcGetResourceTypes(DiscoveryProfile h)
{
    if (h.pcStateManager == null)
        return h.ResourceTypes;
    h.pcStateManager.accessingField(pcInheritedFieldCount+3);
    return h.ResourceTypes;
}
      
private static final void pcSetResourceTypes(DiscoveryProfile h, String[] val)
{
    if (h.pcStateManager == null)
    {
        h.ResourceTypes = val;
        return;
    }
    h.pcStateManager.settingObjectField((PersistenceCapable) h, pcInheritedFieldCount+3, 
        h.ResourceTypes, val, 0);
}
      
/**
 * Index 4 is the link collection. On a managed instance, the accessingField call is what gives the
 * lazy collection its contents before it is returned.
 */
private static final Collection pcGetfederates_Discovery(DiscoveryProfile h)
{
    if (h.pcStateManager == null)
        return h.federates_Discovery;
    h.pcStateManager.accessingField(pcInheritedFieldCount+4);
    return h.federates_Discovery;
}
      
private static final void pcSetfederates_Discovery(DiscoveryProfile h, Collection val)
{
    if (h.pcStateManager == null)
    {
        h.federates_Discovery = val;
        return;
    }
    h.pcStateManager.settingObjectField((PersistenceCapable) h, pcInheritedFieldCount+4, 
        h.federates_Discovery, val, 0);
}
      
/**
 * Starts at zero but is set to the parent's managed count in the static block before any instance
 * uses it.
 */
private static int pcInheritedFieldCount = 0;

private static String[] pcFieldNames;
  
private static Class[] pcFieldTypes;
  
private static byte[] pcFieldFlags;
  
private static Class pcPCSuperclass;

/**
 * Cached Class references. Each starts null and is filled on first use by the ternaries in the
 * static block.
 */
static Class logicalElementClass;
  
static Class stringClass;
  
static Class stringArrayClass;
  
static Class collectionClass;
  
static Class discoveryProfileClass;

/**
 * The parent must be initialised first so its field count is known. This block then describes the
 * five fields to PCRegistry and supplies a prototype instance.
 */
static 
{
    pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
    pcFieldNames = new String[]{ "ProfileId", "ProfileType", "RelationshipTypes", 
        "ResourceTypes", "federates_Discovery" };
    pcFieldTypes = new Class[] { (stringClass != null) ? stringClass : (stringClass
        = pcClass("java.lang.String")), (stringClass != null) ? stringClass
        : (stringClass = pcClass("java.lang.String")), (stringArrayClass != null) ? stringArrayClass
        : (stringArrayClass = pcClass("[Ljava.lang.String;")), (stringArrayClass != null) ? stringArrayClass
        : (stringArrayClass = pcClass("[Ljava.lang.String;")), (collectionClass != null) ? collectionClass
        : (collectionClass = pcClass("java.util.Collection")) };
    // One flag byte per field, in the same order as pcFieldNames and pcFieldTypes.
    pcFieldFlags = new byte[]{ 26, 26, 21, 21, 5 };
    pcPCSuperclass = (logicalElementClass != null) ? logicalElementClass : (logicalElementClass
        = pcClass("com.ibm.usmi.datamodel.core.LogicalElement"));
    // Registration creates a prototype through the public constructor, so that constructor runs
    // during class initialisation.
    PCRegistry.register(((discoveryProfileClass != null) ? discoveryProfileClass : (discoveryProfileClass
        = pcClass("com.ibm.usmi.datamodel.mgmtapp.DiscoveryProfile"))), DiscoveryProfile.pcFieldNames, DiscoveryProfile.pcFieldTypes, 
        DiscoveryProfile.pcFieldFlags, DiscoveryProfile.pcPCSuperclass, "DiscoveryProfile", 
        new DiscoveryProfile() );
}
}
