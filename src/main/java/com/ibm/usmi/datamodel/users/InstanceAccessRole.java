/*
 * A persistent role entity with two boolean flags and four relationships: the permissions it is
 * based on, the DomainRoles defined using it, the roles it federates, and the single role that
 * federates it. Callers can reach these through typed getters and setters or through the
 * name-keyed property methods inherited from RelatedData. The public methods read and write the
 * six fields through static pc helper methods. Each helper uses the raw field when no OpenJPA
 * StateManager is attached, and otherwise reports the access or change to the StateManager first.
 * Each field has a fixed slot from 0 to 5, counted after the fields RelatedData manages. The
 * registration arrays, the replace, provide and copy switches and the helpers all depend on that
 * same slot order. A static initializer registers the class, its field metadata and a template
 * instance with OpenJPA's PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The InstanceAccessRole.
 *
 * <p>A named role that may be marked as the default role or as a system defined role. It holds the
 * instance permissions it is based on, the DomainRoles defined using it, and the InstanceAccessRoles it
 * federates together with the one that federates it.</p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Internal
@Entity(name="InstanceAccessRole")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_InstanceAccessRole")
@DiscriminatorValue("120")
@NamingRules(namingRules={@NamingRule(name="Name", superior="", fields={"Name"}, excludeFields={})})
@Hidden
@AbstractWithTable("false")
@Category("Users")
public class InstanceAccessRole extends RelatedData implements PersistenceCapable
{	
    /** The object type. */
    public static final String OBJECT_TYPE = "InstanceAccessRole";
    
    /** The classname. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.InstanceAccessRole";

    /** The attribute name for IsDefaultRole. */
    public static final String ATTRNAME_IS_DEFAULT_ROLE = "IsDefaultRole";

    /** The attribute name for IsSystemDefinedRole. */
    public static final String ATTRNAME_IS_SYSTEM_DEFINED_ROLE = "IsSystemDefinedRole";

    /** The attribute name for basedOn_InstancePermission. */
    public static final String ATTRNAME_BASED_ON_INSTANCE_PERMISSION = "basedOn_InstancePermission";

    /** The attribute name for DomainRole_definedUsing. */
    public static final String ATTRNAME_DOMAIN_ROLE_DEFINED_USING = "DomainRole_definedUsing";

    /** The attribute name for federates_InstanceAccessRole. */
    public static final String ATTRNAME_FEDERATES_INSTANCE_ACCESS_ROLE = "federates_InstanceAccessRole";

    /** The attribute name for InstanceAccessRole_federates. */
    public static final String ATTRNAME_INSTANCE_ACCESS_ROLE_FEDERATES = "InstanceAccessRole_federates";

    /** The entity's property names. */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        // Builds the name list once, at class initialization: the inherited names come first, then
        // this class's own attributes.
        final List<String> propNames = new ArrayList<String>();

        // The list is copied from RelatedData's static list, so the inherited names keep their
        // order ahead of these. A subclass following the same pattern through
        // getStaticPropertyNames gets the full chain, from the root class down.
        propNames.addAll(RelatedData.getStaticPropertyNames());

        // Only the two boolean attributes are added. The four relationship names are accepted by
        // getProperty and setProperty, but they never appear in getPropertyNames.
        propNames.add(ATTRNAME_IS_DEFAULT_ROLE);

        propNames.add(ATTRNAME_IS_SYSTEM_DEFINED_ROLE);

        // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this exact
        // instance. getPropertyNames returns a copy instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    /**
     * The IsDefaultRole attribute.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name="IsDefaultRole")
    @DefaultValue("false")
    private Boolean IsDefaultRole = new Boolean("false");
    
    /**
     * The IsSystemDefinedRole attribute.
     * 
     * <p>This indicates whether the InstanceAccessRole is defined by the system.</p>
     */
    @Basic
    @OriginalType("boolean")
    @Column(name="IsSystemDefinedRole", nullable=false)
    @DefaultValue("false")
    @Required
    private Boolean IsSystemDefinedRole = new Boolean("false");
    
    /**
     * The basedOn_InstancePermission reference.
     */
    @Internal
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    private Collection<InstanceAccessRole_basedOn_InstancePermission> basedOn_InstancePermission = new HashSet<InstanceAccessRole_basedOn_InstancePermission>();
    
    /**
     * The DomainRole_definedUsing reference.
     */
    @Internal
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @OneToMany(mappedBy="definedUsing_InstanceAccessRole", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    private Collection<DomainRole> DomainRole_definedUsing = new HashSet<DomainRole>();
    
    /**
     * The federates_InstanceAccessRole reference.
     * Inverse reference name is InstanceAccessRole_federates (InstanceAccessRole.InstanceAccessRole_federates).
     */
    @Internal
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @OneToMany(mappedBy="InstanceAccessRole_federates", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    private Collection<InstanceAccessRole> federates_InstanceAccessRole = new HashSet<InstanceAccessRole>();
    
    /**
     * The InstanceAccessRole_federates reference.
     * Inverse reference name is federates_InstanceAccessRole (InstanceAccessRole.federates_InstanceAccessRole).
     */
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Internal
    @JoinColumn(name="InstanceAccessRole_federates", referencedColumnName="OID")
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    private InstanceAccessRole InstanceAccessRole_federates;
    
    /**
     * Default Constructor.
     */
    public InstanceAccessRole()
    {
        // Calls the RelatedData implementation directly. This class's setProperty would pass these
        // two names through to it anyway, since neither matches an attribute here. This
        // constructor also runs for the template instance built in the registration block.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getProperty(final String name) 
    {
        // Names match ignoring case, so "isdefaultrole" and "ISDEFAULTROLE" both land here. A null
        // name throws NullPointerException at this first comparison, before any lookup.
        if (name.equalsIgnoreCase(ATTRNAME_IS_DEFAULT_ROLE))
        {
            return pcGetIsDefaultRole(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_IS_SYSTEM_DEFINED_ROLE))
        {
            return pcGetIsSystemDefinedRole(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_INSTANCE_PERMISSION))
        {
            // The relationship getters return the collection object held in the field, not a copy.
            // Changes a caller makes to it therefore change this entity directly.
            return getbasedOn_InstancePermission();
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_DEFINED_USING))
        {
            return getDomainRole_definedUsing();
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_INSTANCE_ACCESS_ROLE))
        {
            return getfederates_InstanceAccessRole();
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_FEDERATES))
        {
            // This may return null, since the reference has no initializer and its mapping is
            // optional.
            return getInstanceAccessRole_federates();
        }
        else
        {
            // Any other name, including ObjectType and Classname, is resolved by RelatedData.
            return super.getProperty(name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public String getPropertyString(String property)
    {
        // Delegates unchanged. toString passes this class's boolean attribute names here, so their
        // text is whatever RelatedData's implementation produces for them.
        return super.getPropertyString(property);
    }
    
    /**
     * {@inheritDoc}
     */
    public void setProperty(final String name, final Object property) 
    {
        // Each branch casts the value to the field's type, and a value of another type fails with
        // ClassCastException. For the collection branches only the outer Collection type is
        // checked here; element types are not checked.
        if (name.equalsIgnoreCase(ATTRNAME_IS_DEFAULT_ROLE))
        {
            pcSetIsDefaultRole(this, (Boolean) property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_IS_SYSTEM_DEFINED_ROLE))
        {
            pcSetIsSystemDefinedRole(this, (Boolean) property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_INSTANCE_PERMISSION))
        {
            // The collection setters copy the argument into a new HashSet. A null value therefore
            // fails in that copy rather than clearing the relationship.
            setbasedOn_InstancePermission((Collection<InstanceAccessRole_basedOn_InstancePermission>) property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_DEFINED_USING))
        {
            setDomainRole_definedUsing((Collection<DomainRole>) property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_INSTANCE_ACCESS_ROLE))
        {
            setfederates_InstanceAccessRole((Collection<InstanceAccessRole>) property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_FEDERATES))
        {
            // A null value is passed through and clears the reference to the federating role.
            setInstanceAccessRole_federates((InstanceAccessRole) property);
        }
        else
        {
            super.setProperty(name, property);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void addCollection(final String name, final Collection collection)
    {
        // Adds into the collection currently held, fetched through the accessor so a managed
        // instance reports the access first; the field itself is not replaced. With the HashSet
        // this class creates, elements already present are not added twice.
        if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_INSTANCE_PERMISSION))
        {
            pcGetbasedOn_InstancePermission(this).addAll(collection);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_DEFINED_USING))
        {
            pcGetDomainRole_definedUsing(this).addAll(collection);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_INSTANCE_ACCESS_ROLE))
        {
            pcGetfederates_InstanceAccessRole(this).addAll(collection);
        }
        else
        {
            // Only the three collection relationships are handled above.
            // InstanceAccessRole_federates is single-valued, so that name falls through to
            // RelatedData like any unknown name.
            super.addCollection(name, collection);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void removeCollection(final String name, final Collection collection)
    {
        // Mirrors addCollection. removeAll takes out every held element equal to one in the
        // argument, and elements that are not present are ignored.
        if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_INSTANCE_PERMISSION))
        {
            pcGetbasedOn_InstancePermission(this).removeAll(collection);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_DEFINED_USING))
        {
            pcGetDomainRole_definedUsing(this).removeAll(collection);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_INSTANCE_ACCESS_ROLE))
        {
            pcGetfederates_InstanceAccessRole(this).removeAll(collection);
        }
        else
        {
            super.removeCollection(name, collection);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh ArrayList on each call, so callers may edit the result without touching
        // the shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Returns the unmodifiable list of property names of this entity type.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared list itself. Because it is unmodifiable, a subclass must copy it
        // before adding its own names, as the static block here does with RelatedData's list.
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Get IsDefaultRole Attribute.
     *
     * @return Boolean
     */
    public Boolean getIsDefaultRole() 
    {
    	// Reads through the accessor, so a managed instance reports the access to its StateManager
    	// before the value is returned. The result can be null after pcClearFields or after a null
    	// was set.
    	return pcGetIsDefaultRole(this);
    }
    
    /**
     * Set IsDefaultRole Attribute.
     *
     * @param IsDefaultRole
     */
    public void setIsDefaultRole(final Boolean IsDefaultRole) 
    {
    	// On a detached instance the field is assigned directly. When managed, the StateManager
    	// receives both the old and new value and performs the change.
    	pcSetIsDefaultRole(this, IsDefaultRole);
    }
    
    /**
     * Get IsSystemDefinedRole Attribute.
     *
     * @return Boolean
     */
    public Boolean getIsSystemDefinedRole() 
    {
    	return pcGetIsSystemDefinedRole(this);
    }
    
    /**
     * Set IsSystemDefinedRole Attribute.
     *
     * @param IsSystemDefinedRole
     */
    public void setIsSystemDefinedRole(final Boolean IsSystemDefinedRole) 
    {
    	// Follows the same detached or managed path as setIsDefaultRole, using slot 3 instead of
    	// 2.
    	pcSetIsSystemDefinedRole(this, IsSystemDefinedRole);
    }
    
    /**
     * Get basedOn_InstancePermission Reference.
     *
     * @return Collection<InstanceAccessRole_basedOn_InstancePermission>.
     */
    public Collection<InstanceAccessRole_basedOn_InstancePermission> getbasedOn_InstancePermission() 
    {
    	// Returns the held collection itself, so edits to it act on this entity.
    	return pcGetbasedOn_InstancePermission(this);
    }
    
    /**
     * Set basedOn_InstancePermission Reference.
     *
     * @param basedOn_InstancePermission
     */
    public void setbasedOn_InstancePermission(final Collection<InstanceAccessRole_basedOn_InstancePermission> basedOn_InstancePermission) 
    {
        // Copies the argument into a new HashSet. Later changes to the caller's collection
        // therefore do not reach this entity, and elements equal by equals collapse to one. A null
        // argument throws NullPointerException from the HashSet constructor.
        pcSetbasedOn_InstancePermission(this, new HashSet<InstanceAccessRole_basedOn_InstancePermission>(basedOn_InstancePermission));
    }
    
    /**
     * Get DomainRole_definedUsing Reference.
     *
     * @return Collection<DomainRole>.
     */
    public Collection<DomainRole> getDomainRole_definedUsing() 
    {
    	return pcGetDomainRole_definedUsing(this);
    }
    
    /**
     * Set DomainRole_definedUsing Reference.
     *
     * @param DomainRole_definedUsing
     */
    public void setDomainRole_definedUsing(final Collection<DomainRole> DomainRole_definedUsing) 
    {
        // Follows the same copy rule as setbasedOn_InstancePermission. This method itself does not
        // set the mapped-by field definedUsing_InstanceAccessRole on any of the DomainRoles it is
        // given.
        pcSetDomainRole_definedUsing(this, new HashSet<DomainRole>(DomainRole_definedUsing));
    }
    
    /**
     * Get federates_InstanceAccessRole Reference.
     *
     * @return Collection<InstanceAccessRole>.
     * Inverse reference InstanceAccessRole_federates (InstanceAccessRole.InstanceAccessRole_federates).
     */
    public Collection<InstanceAccessRole> getfederates_InstanceAccessRole() 
    {
    	// The mapping ties this collection to the roles whose InstanceAccessRole_federates column
    	// refers to this role.
    	return pcGetfederates_InstanceAccessRole(this);
    }
    
    /**
     * Set federates_InstanceAccessRole Reference.
     *
     * @param federates_InstanceAccessRole
     */
    public void setfederates_InstanceAccessRole(final Collection<InstanceAccessRole> federates_InstanceAccessRole) 
    {
        // Follows the same copy rule. This method does not set InstanceAccessRole_federates on the
        // roles it receives, so only this side of the pairing changes here.
        pcSetfederates_InstanceAccessRole(this, new HashSet<InstanceAccessRole>(federates_InstanceAccessRole));
    }
    
    /**
     * Get InstanceAccessRole_federates Reference.
     *
     * @return InstanceAccessRole.
     * Inverse reference federates_InstanceAccessRole (InstanceAccessRole.federates_InstanceAccessRole).
     */
    public InstanceAccessRole getInstanceAccessRole_federates() 
    {
    	// May return null, since the field has no initializer and the mapping is optional.
    	return pcGetInstanceAccessRole_federates(this);
    }
    
    /**
     * Set InstanceAccessRole_federates Reference.
     *
     * @param InstanceAccessRole_federates
     */
    public void setInstanceAccessRole_federates(final InstanceAccessRole InstanceAccessRole_federates) 
    {
    	// Sets only this side. The other role's federates_InstanceAccessRole collection is not
    	// updated by this call.
    	pcSetInstanceAccessRole_federates(this, InstanceAccessRole_federates);
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString() 
    {
        // Appends only the two boolean attributes after RelatedData's text. Each goes on a new
        // tab-indented line, for example a line starting "\tIsDefaultRole: " followed by
        // getPropertyString's result. The relationship fields are not read here.
        final StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append("\n\t").append(ATTRNAME_IS_DEFAULT_ROLE).append(": ").append(getPropertyString(ATTRNAME_IS_DEFAULT_ROLE)); 
        buf.append("\n\t").append(ATTRNAME_IS_SYSTEM_DEFINED_ROLE).append(": ").append(getPropertyString(ATTRNAME_IS_SYSTEM_DEFINED_ROLE)); 
        return buf.toString();
    }
    
    /**
     * {@inheritDoc}
     */
    public int pcGetEnhancementContractVersion()
    {
        // Returns a fixed value; nothing in the instance affects it.
        return 2;
    }
    
    // ----------------------------------------------------------------------------------------------------
    // Class loading helper
    // ----------------------------------------------------------------------------------------------------
    static Class loadClass(String PCClassName)
    {
        try {
            // Loads the class by name with Class.forName, which also initializes it if that has
            // not happened yet.
            return Class.forName(PCClassName);
        } catch (ClassNotFoundException PCLoadClassException) {
            // Rethrows as an Error carrying the same message, so the static initializer that calls
            // this needs no checked-exception handling. A class that cannot be found then makes
            // this class's initialization fail.
            throw new NoClassDefFoundError(PCLoadClassException.getMessage());
        } 
    }
    // ----------------------------------------------------------------------------------------------------
    
    // ----------------------------------------------------------------------------------------------------
    // PC Registry
    // ----------------------------------------------------------------------------------------------------
    private static int pcInheritedFieldCount;

    // These metadata arrays are filled once by the registration block below and handed to
    // PCRegistry.
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static { 
        // This is the count of managed fields owned by RelatedData and its superclasses. Every
        // absolute field index this class uses equals this count plus a local slot from 0 to 5.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();
        // The superclass is cached in relatedDataClass. The ternary loads it through loadClass
        // only while the cache is still null, and the type array below uses the same pattern.
        pcPCSuperclass = (com.ibm.usmi.datamodel.users.InstanceAccessRole.relatedDataClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.relatedDataClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.relatedDataClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("com.ibm.usmi.datamodel.core.RelatedData")));
        // The names are sorted by character code, with uppercase before lowercase, and that order
        // defines slots 0 to 5. pcFieldTypes, pcFieldFlags, every switch and every pc helper index
        // must stay aligned with it, entry by entry.
        pcFieldNames = new String[] { 
                "DomainRole_definedUsing", 
                "InstanceAccessRole_federates", 
                "IsDefaultRole", 
                "IsSystemDefinedRole", 
                "basedOn_InstancePermission", 
                "federates_InstanceAccessRole"
            };
        // Gives one type per slot, in the same order: Collection for the three to-many
        // relationships, InstanceAccessRole for the federating role, and Boolean for both flags.
        pcFieldTypes = new Class[] { 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("java.util.Collection"))), 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("com.ibm.usmi.datamodel.users.InstanceAccessRole"))), 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("java.lang.Boolean"))), 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.booleanClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("java.lang.Boolean"))), 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("java.util.Collection"))), 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.collectionClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("java.util.Collection")))
            };
        // Gives one flag byte per slot, in the same order. The two boolean attributes share one
        // value and the four relationships share another.
        pcFieldFlags = new byte[] { 
                5, 
                5, 
                26, 
                26, 
                5, 
                5
            };
        // Registers the class, the three metadata arrays, the superclass and the alias
        // "InstanceAccessRole". The final argument is a new instance, so the constructor runs
        // during class initialization, after every static field it depends on has been set above.
        org.apache.openjpa.enhance.PCRegistry.register(
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass != null ? 
                com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass : 
                (com.ibm.usmi.datamodel.users.InstanceAccessRole.instanceAccessRoleClass = com.ibm.usmi.datamodel.users.InstanceAccessRole.loadClass("com.ibm.usmi.datamodel.users.InstanceAccessRole"))), 
                pcFieldNames, 
                pcFieldTypes, 
                pcFieldFlags, 
                pcPCSuperclass, 
                "InstanceAccessRole", 
                new com.ibm.usmi.datamodel.users.InstanceAccessRole() );
    }
    
    /**
     * {@inheritDoc}
     */
    protected void pcClearFields()
    {
        // Clears the inherited fields first, then nulls all six of this class's fields. This
        // includes the booleans, whose declared default is false, so a cleared instance holds no
        // values of its own.
        super.pcClearFields();
        this.DomainRole_definedUsing = null;
        this.InstanceAccessRole_federates = null;
        this.IsDefaultRole = null;
        this.IsSystemDefinedRole = null;
        this.basedOn_InstancePermission = null;
        this.federates_InstanceAccessRole = null;
    }
    
    /**
     * {@inheritDoc}
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear)
    {
        // The constructor runs first, so the defaults and the ObjectType and Classname properties
        // are set before the optional clear nulls this class's fields.
        InstanceAccessRole pc = new com.ibm.usmi.datamodel.users.InstanceAccessRole();
        
        if (clear)
        {
            pc.pcClearFields();
        }
        
        // The StateManager is attached before the key fields are copied. From here on, the
        // accessor helpers route reads and writes through it.
        pc.pcStateManager = sm;
        // Fills the key fields from the given object id, using a method not defined in this class.
        pc.pcCopyKeyFieldsFromObjectId(oid);
        
        return pc;
    }
    
    /**
     * {@inheritDoc}
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear)
    {
        // Works like the three-argument form, except that no key fields are copied from an object
        // id.
        InstanceAccessRole pc = new com.ibm.usmi.datamodel.users.InstanceAccessRole();
        
        if (clear)
        {
            pc.pcClearFields();
        }
        
        pc.pcStateManager = sm;
        
        return pc;
    }
    
    /**
     * {@inheritDoc}
     */
    protected static int pcGetManagedFieldCount()
    {
        // Six is the number of fields this class manages. It must equal the length of pcFieldNames
        // and the highest switch case plus one; subclasses add their own count on top of this
        // total.
        return 6 + com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();
    }
    
    /**
     * {@inheritDoc}
     */
    public void pcReplaceField(int index)
    {
        // Converts the absolute index to a local slot. For example, if RelatedData managed 10
        // fields, index 12 gives slot 2 (IsDefaultRole), while index 7 gives -3 and is passed up
        // to RelatedData.
        int i = index - pcInheritedFieldCount;
        
        if (i < 0)
        {
            super.pcReplaceField(index);
        }
        else
        {
            switch(i)
            {
                case 0:
                    // Assigns the StateManager's value directly to the field, bypassing the pc
                    // setter. No change notification is sent for this write.
                    this.DomainRole_definedUsing = (Collection) this.pcStateManager.replaceObjectField(this, index);
                    break;
                case 1:
                    this.InstanceAccessRole_federates = (InstanceAccessRole) this.pcStateManager.replaceObjectField(this, index);
                    break;
                case 2:
                    this.IsDefaultRole = (Boolean) this.pcStateManager.replaceObjectField(this, index);
                    break;
                case 3:
                    this.IsSystemDefinedRole = (Boolean) this.pcStateManager.replaceObjectField(this, index);
                    break;
                case 4:
                    this.basedOn_InstancePermission = (Collection) this.pcStateManager.replaceObjectField(this, index);
                    break;
                case 5:
                    this.federates_InstanceAccessRole = (Collection) this.pcStateManager.replaceObjectField(this, index);
                    break;
                
                default:
                    // A slot above 5 means the index lies past every field this class or its
                    // superclasses manage.
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void pcReplaceFields(int fields[])
    {
        // Replaces the fields one at a time, in the array's order. An invalid index throws partway
        // through, leaving the earlier fields already replaced.
        for (int i = 0; i < fields.length; i++)
        {
            this.pcReplaceField(fields[i]);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void pcProvideField(int index)
    {
        // Uses the same slot mapping as pcReplaceField, but the value flows the other way: the
        // current raw field value is handed to the StateManager.
        int i = index - pcInheritedFieldCount;
        
        if (i < 0)
        {
            super.pcProvideField(index);
        }
        else
        {
            switch(i)
            {
                case 0:
                    // Passes the field itself rather than calling the pc getter, so this read is
                    // not reported as an access.
                    this.pcStateManager.providedObjectField(this, index, this.DomainRole_definedUsing);
                    break;
                case 1:
                    this.pcStateManager.providedObjectField(this, index, this.InstanceAccessRole_federates);
                    break;
                case 2:
                    this.pcStateManager.providedObjectField(this, index, this.IsDefaultRole);
                    break;
                case 3:
                    this.pcStateManager.providedObjectField(this, index, this.IsSystemDefinedRole);
                    break;
                case 4:
                    this.pcStateManager.providedObjectField(this, index, this.basedOn_InstancePermission);
                    break;
                case 5:
                    this.pcStateManager.providedObjectField(this, index, this.federates_InstanceAccessRole);
                    break;
                
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void pcProvideFields(int fields[])
    {
        for (int i = 0; i < fields.length; i++)
        {
            // Provides each listed field in order. One bad index stops the loop after the earlier
            // fields have already been provided.
            this.pcProvideField(fields[i]);
        }
    }
    
    /**
     * Called to assign a field by the appropriate PCSubclass.
     * @param pc the PersistenceCapable pc instance from which to copy a field value.
     * @param field the absolute managed field index, including inherited fields.
     */
    protected void pcCopyField(com.ibm.usmi.datamodel.users.InstanceAccessRole pc, int field)
    {
        // Uses the same slot mapping as pcReplaceField. The source is another instance of this
        // class, and its fields are read directly.
        int i = field - pcInheritedFieldCount;
        
        if (i < 0)
        {
            super.pcCopyField(pc, field);
        }
        else
        {
            switch(i)
            {
                case 0:
                    // Copies the reference, not the contents. After this, both instances share the
                    // same collection object.
                    this.DomainRole_definedUsing = pc.DomainRole_definedUsing;
                    break;
                case 1:
                    this.InstanceAccessRole_federates = pc.InstanceAccessRole_federates;
                    break;
                case 2:
                    this.IsDefaultRole = pc.IsDefaultRole;
                    break;
                case 3:
                    this.IsSystemDefinedRole = pc.IsSystemDefinedRole;
                    break;
                case 4:
                    this.basedOn_InstancePermission = pc.basedOn_InstancePermission;
                    break;
                case 5:
                    this.federates_InstanceAccessRole = pc.federates_InstanceAccessRole;
                    break;
                
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void pcCopyFields(Object pc, int fields[])
    {
        // A source that is not an InstanceAccessRole throws ClassCastException here, before either
        // StateManager check runs.
        com.ibm.usmi.datamodel.users.InstanceAccessRole pc2 = (com.ibm.usmi.datamodel.users.InstanceAccessRole) pc;
        
        // Copying is allowed only between instances attached to the same StateManager. Two
        // detached instances both hold null and pass this check, but are then stopped by the next
        // one.
        if (pc2.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        
        for (int i = 0; i < fields.length; i++)
        {
            // Copies the fields in the array's order. An invalid index throws after the earlier
            // fields have been copied.
            this.pcCopyField(pc2, fields[i]);
        }
    }
    // -------------------------------------------------------------------------------------------------
    // Convenience methods to access PC fields
    // -------------------------------------------------------------------------------------------------

    private final static Collection pcGetDomainRole_definedUsing(InstanceAccessRole InstanceAccessRoletmp)
    {
    	// On a detached instance, the raw field is returned without any notification.
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.DomainRole_definedUsing;
    	}
        // Slot 0 is DomainRole_definedUsing. Reporting the absolute index lets the StateManager
        // load a lazily fetched field before the return below reads it.
        int pcIndex = pcInheritedFieldCount + 0;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.DomainRole_definedUsing;
    }

    private final static void pcSetDomainRole_definedUsing(InstanceAccessRole InstanceAccessRoletmp, Collection value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.DomainRole_definedUsing = value;
            return;
        }
        
        // The StateManager receives the old and new value and is responsible for the update. When
        // managed, this method does not assign the field itself.
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 0, InstanceAccessRoletmp.DomainRole_definedUsing, value, 0);
    }

    private final static InstanceAccessRole pcGetInstanceAccessRole_federates(InstanceAccessRole InstanceAccessRoletmp)
    {
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.InstanceAccessRole_federates;
    	}
        // Slot 1 is InstanceAccessRole_federates, matching the second entry of pcFieldNames.
        int pcIndex = pcInheritedFieldCount + 1;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.InstanceAccessRole_federates;
    }

    private final static void pcSetInstanceAccessRole_federates(InstanceAccessRole InstanceAccessRoletmp, InstanceAccessRole value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.InstanceAccessRole_federates = value;
            return;
        }
        
        // The same managed path as the other setters, using slot 1. The old value passed is the
        // current raw field.
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 1, InstanceAccessRoletmp.InstanceAccessRole_federates, value, 0);
    }

    private final static Boolean pcGetIsDefaultRole(InstanceAccessRole InstanceAccessRoletmp)
    {
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.IsDefaultRole;
    	}
        // Slot 2 is IsDefaultRole.
        int pcIndex = pcInheritedFieldCount + 2;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.IsDefaultRole;
    }

    private final static void pcSetIsDefaultRole(InstanceAccessRole InstanceAccessRoletmp, Boolean value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.IsDefaultRole = value;
            return;
        }
        
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 2, InstanceAccessRoletmp.IsDefaultRole, value, 0);
    }

    private final static Boolean pcGetIsSystemDefinedRole(InstanceAccessRole InstanceAccessRoletmp)
    {
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.IsSystemDefinedRole;
    	}
        // Slot 3 is IsSystemDefinedRole.
        int pcIndex = pcInheritedFieldCount + 3;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.IsSystemDefinedRole;
    }

    private final static void pcSetIsSystemDefinedRole(InstanceAccessRole InstanceAccessRoletmp, Boolean value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.IsSystemDefinedRole = value;
            return;
        }
        
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 3, InstanceAccessRoletmp.IsSystemDefinedRole, value, 0);
    }

    private final static Collection pcGetbasedOn_InstancePermission(InstanceAccessRole InstanceAccessRoletmp)
    {
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.basedOn_InstancePermission;
    	}
        // Slot 4 is basedOn_InstancePermission.
        int pcIndex = pcInheritedFieldCount + 4;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.basedOn_InstancePermission;
    }

    private final static void pcSetbasedOn_InstancePermission(InstanceAccessRole InstanceAccessRoletmp, Collection value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.basedOn_InstancePermission = value;
            return;
        }
        
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 4, InstanceAccessRoletmp.basedOn_InstancePermission, value, 0);
    }

    private final static Collection pcGetfederates_InstanceAccessRole(InstanceAccessRole InstanceAccessRoletmp)
    {
    	if(InstanceAccessRoletmp.pcStateManager == null)
    	{
    		return InstanceAccessRoletmp.federates_InstanceAccessRole;
    	}
        // Slot 5 is federates_InstanceAccessRole, the last slot this class manages.
        int pcIndex = pcInheritedFieldCount + 5;
        InstanceAccessRoletmp.pcStateManager.accessingField(pcIndex);
        return InstanceAccessRoletmp.federates_InstanceAccessRole;
    }

    private final static void pcSetfederates_InstanceAccessRole(InstanceAccessRole InstanceAccessRoletmp, Collection value)
    {
        if(InstanceAccessRoletmp.pcStateManager == null)
        {
            InstanceAccessRoletmp.federates_InstanceAccessRole = value;
            return;
        }
        
        InstanceAccessRoletmp.pcStateManager.settingObjectField(InstanceAccessRoletmp, pcInheritedFieldCount + 5, InstanceAccessRoletmp.federates_InstanceAccessRole, value, 0);
    }

    // -------------------------------------------------------------------------------------------------
    // PC fields
    // -------------------------------------------------------------------------------------------------
    static Class relatedDataClass;
    // These Class caches start null and are filled on first use by the static initializer through
    // loadClass, in the same way as relatedDataClass.
    static Class collectionClass;
    static Class instanceAccessRoleClass;
    static Class booleanClass;
}
