/*
 * Compliance is a JPA entity that adds three lazily fetched one-to-many relationship collections
 * to LogicalElement and implements OpenJPA's PersistenceCapable contract by hand. Callers can
 * reach the collections through typed getters and setters, or through name-based getProperty,
 * setProperty, addCollection and removeCollection. Those name-based methods compare names
 * case-insensitively and pass any other name up to LogicalElement. Every read or write of a
 * collection goes through a private static pc accessor. The accessor touches the field directly
 * when no StateManager is attached, and otherwise reports the access or change to the
 * StateManager. The static initializers run first: they build the property name list and register
 * field names, types and flags with PCRegistry, and that registration constructs one instance.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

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
import org.apache.openjpa.enhance.StateManager;

/**
 * With JOINED inheritance this class's own columns live in SM_Compliance, keyed to the parent's
 * row, while the integer DTYPE column records the concrete type and Guid must be unique per row.
 */
@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of Acme Vendor\n" +
		"\n" +
		"(C) Copyright Acme Vendor 2009, 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Vendor.\n" +
		"\n" +
		"\n")
@Entity(name="Compliance")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("249")
@Hidden
@AbstractWithTable(value = "true")
@Category(value = "Compliance")
@Table(name="SM_Compliance",uniqueConstraints = @UniqueConstraint(columnNames="Guid"))
public class Compliance extends com.ibm.usmi.datamodel.core.LogicalElement implements PersistenceCapable
{
    //-------------------------------------------------------------------------
    // Instance Variables
    //-------------------------------------------------------------------------
    
    // Object Name -----------------------------------------------------------
	
    /**
     * ObjectType
     *
     * value: "Compliance"
     */
    public static final String OBJECT_TYPE = "Compliance";
    
    /**
     * Classname
     *
     * value: "com.ibm.usmi.datamodel.compliance.Compliance"
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.Compliance";    

    // Relationships -----------------------------------------------------------
	
    /**
     * relationship: "Compliance_memberOf_AccessDomain"
     */    
    public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";
    
    /**
     * relationship: "Status_appliesTo"
     */    
    public static final String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";
            
    /**
     * relationship: "Compliance_memberOf_Group"
     */    
    public static final String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";
    
    
    
    //-------------------------------------------------------------------------
    // Attribute STATIC List
    //-------------------------------------------------------------------------
    
    /** unmodifiable list of the property names */
    private static final List<String> PROPERTY_NAME_LIST;
    
    /**
     * Runs before the PCRegistry block below because static blocks run in text order, and it needs
     * LogicalElement to be initialized. The list ends up holding only the parent's names; the
     * three relationship names are not added.
     */
    static 
    {
        // init property name list
        List<String> propNames = new ArrayList<String>();
        
        // add parent
        propNames.addAll(LogicalElement.getStaticPropertyNames());
        
        // don't want to be able to add properties to this
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // Relationships
    
    /**
     * Source: "memberOf_AccessDomain"
     * relationship: "Compliance_memberOf_AccessDomain"
     */
    @Internal
    @RelationshipMetaData(isManyToManyWithProperties=true,isSource=true,excludeFromMetaData=false)
	@OneToMany(mappedBy="Source",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH} ,fetch=FetchType.LAZY)
	private Collection<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain> memberOf_AccessDomain = new java.util.HashSet<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain>();
    
    /**
     * Destination: "Status_appliesTo"
     * relationship: "Status_appliesTo"
     */
	@Internal
    @Hidden
    @RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,isLooseLifeCycleDependency=true,excludeFromMetaData=false)
	@OneToMany(mappedBy="appliesTo_Compliance",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH} ,fetch=FetchType.LAZY)
	private Collection<com.ibm.usmi.datamodel.mgmtapp.Status> Status_appliesTo = new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Status>();
    
    /**
     * Source: "memberOf_Group"
     * relationship: "Compliance_memberOf_Group"
     */
    @Internal
    @Hidden
	@RelationshipMetaData(isManyToManyWithProperties=true,isSource=true,excludeFromMetaData=false)
	@OneToMany(mappedBy="Source",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH} ,fetch=FetchType.LAZY)
	private Collection<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group> memberOf_Group = new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group>();
    

    
    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

	/**
	 * Constructor
	 */
	public Compliance ()
	{
		// Calls super.setProperty, not this class's override, so these two assignments skip the
		// relationship-name dispatch and go straight to LogicalElement. The static registration
		// block also runs this constructor once.
		super();
        
        // Update property list
        super.setProperty("ObjectType",Compliance.OBJECT_TYPE);
		super.setProperty("Classname",Compliance.CLASSNAME); 
	}
    
    //-------------------------------------------------------------------------
    // Setter / Getter
    //-------------------------------------------------------------------------
    
    
    /**
     * Fetches the value for the property specified by the propertyName parameter.
     * @param propertyName
     */
    public Object getProperty(String propertyName)
    {    
        // Names match case-insensitively against the ATTRNAME constants, so
        // "MEMBEROF_ACCESSDOMAIN" returns the same live collection as "memberOf_AccessDomain". A
        // null propertyName throws NullPointerException here, before any superclass lookup.
        if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN))
        {
            // Returns the managed collection itself, not a copy, so changes the caller makes to it
            // land directly in the entity field.
            return getmemberOf_AccessDomain();
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_STATUS_APPLIES_TO))
        {
            return getStatus_appliesTo();
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_GROUP))
        {
            return getmemberOf_Group();
        }
        // Any name that matches none of the three relationships, including ObjectType and
        // Classname, is resolved by LogicalElement.
        return super.getProperty(propertyName);
    }

    /**
     * Fetches the String value for the property specified by the propertyName parameter.
     * @param propertyName
     * @return String value
     */
    public String getPropertyString(String propertyName)
    {    
        // Adds no handling of its own, so a relationship name is resolved entirely by
        // LogicalElement's getPropertyString.
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value for the property specified by the propertyName parameter.
     * @param propertyName
     * @param value
     */
	public void setProperty(String propertyName, Object value)
	{
        // The casts check only that value is a Collection, so a non-Collection throws
        // ClassCastException, and element types are not verified. A null value gets through the
        // cast and then fails inside the setter's HashSet copy with NullPointerException.
        if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN))
        {
            setmemberOf_AccessDomain((Collection<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain>)value);
            // The early return keeps a relationship name from also reaching
            // LogicalElement.setProperty.
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_STATUS_APPLIES_TO))
        {
            setStatus_appliesTo((Collection<com.ibm.usmi.datamodel.mgmtapp.Status>)value);
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_GROUP))
        {
            setmemberOf_Group((Collection<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group>)value);
            return;
        }
        // Reached only for names that are not one of the three relationships.
        super.setProperty(propertyName, value);
	}
    
    /**
     * Adds to the collection property specified by the propertyName parameter.  
     * @param collection the values to be added
     */
    public void addCollection(java.lang.String propertyName, java.util.Collection collection)
    {
        // Unlike the setters, this mutates the existing collection in place. The StateManager sees
        // a field access through the pc getter, but no settingObjectField call. While the field
        // holds a HashSet, elements already present are not added twice.
        if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN))
        {
            pcGetmemberOf_AccessDomain(this).addAll(collection);
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_STATUS_APPLIES_TO))
        {
            pcGetStatus_appliesTo(this).addAll(collection);
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_GROUP))
        {
            pcGetmemberOf_Group(this).addAll(collection);
            return;
        }
        // Names other than the three relationships are handled by LogicalElement.
        super.addCollection(propertyName, collection);
    }
    
    /**
     * Removes the specified collection from the named collection
     * @param collection the values to be removed
     */
    public void removeCollection(java.lang.String propertyName, java.util.Collection collection)
    {
        // Mirrors addCollection: removeAll runs on the live collection, elements that are absent
        // are skipped, and the field reference itself is never replaced.
        if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_ACCESS_DOMAIN))
        {
            pcGetmemberOf_AccessDomain(this).removeAll(collection);
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_STATUS_APPLIES_TO))
        {
            pcGetStatus_appliesTo(this).removeAll(collection);
            return;
        }
        else if (propertyName.equalsIgnoreCase(Compliance.ATTRNAME_MEMBER_OF_GROUP))
        {
            pcGetmemberOf_Group(this).removeAll(collection);
            return;
        }
        // Names other than the three relationships are handled by LogicalElement.
        super.removeCollection(propertyName, collection);
    }
    
    
    /**
     * Method for returning the attribute names.
     */      
    public List<String> getPropertyNames()
    {
        // Return a copy of the list
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    /**
     * Returns the shared unmodifiable list rather than a copy, so a subclass's static initializer
     * can start its own list from it the way this class starts from LogicalElement's.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    //-------------------------------------------------------------------------
    // Attribute Setter / Getter
    //-------------------------------------------------------------------------
    
    public Collection<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain> getmemberOf_AccessDomain ()
    {
        // Goes through the pc accessor so an attached StateManager is told the field is being
        // read; this lets it load the lazy relationship before the reference is returned.
        return pcGetmemberOf_AccessDomain(this);
    }
    
    public void setmemberOf_AccessDomain (Collection<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain> memberOf_AccessDomain)
    {
        // Copying into a new HashSet detaches the entity from the caller's collection, so later
        // changes to the argument have no effect. Elements that are equal collapse to one, and a
        // null argument throws NullPointerException.
        pcSetmemberOf_AccessDomain(this, new java.util.HashSet<com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain>(memberOf_AccessDomain));
    }
    
    public Collection<com.ibm.usmi.datamodel.mgmtapp.Status> getStatus_appliesTo ()
    {
        // Returns the live field through the pc accessor, as getmemberOf_AccessDomain does.
        return pcGetStatus_appliesTo(this);
    }

    public void setStatus_appliesTo (Collection<com.ibm.usmi.datamodel.mgmtapp.Status> Status_appliesTo)
    {
        // Same copy-into-HashSet rule as setmemberOf_AccessDomain: the caller's collection is
        // never stored.
        pcSetStatus_appliesTo(this, new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Status>(Status_appliesTo));
    }
    public Collection<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group> getmemberOf_Group ()
    {
        // Returns the live field through the pc accessor, as getmemberOf_AccessDomain does.
        return pcGetmemberOf_Group(this);
    }
    
    public void setmemberOf_Group (Collection<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group> memberOf_Group)
    {
        // Same copy-into-HashSet rule as setmemberOf_AccessDomain.
        pcSetmemberOf_Group(this, new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Compliance_memberOf_Group>(memberOf_Group));
    }
    
    //-------------------------------------------------------------------------
    // Overrides
    //-------------------------------------------------------------------------
    
	public String toString()
    {
		// Appends nothing of its own, so the text equals LogicalElement's toString.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
    }
    
    
    //-------------------------------------------------------------------------
    // Enhanced and Managed
    //-------------------------------------------------------------------------
    
	/** these enhanced methods provide the binding between the enhanced class and 
	* the generic PersistenceCapable interface
	*/
	
    private static int pcInheritedFieldCount;
    /**
     * The position of each name in this array sets its relative field number: Status_appliesTo is
     * 0, memberOf_AccessDomain is 1 and memberOf_Group is 2. The switch cases and the pc accessor
     * offsets below rely on this exact order.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    /**
     * Holds one flag byte per entry of pcFieldNames, in the same order; the array is passed
     * unchanged to PCRegistry.
     */
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * These Class fields cache the results of classForName lookups, so each class name is resolved
     * at most once, through the null-check-then-assign pattern.
     */
    static Class logicalElementClass;
    static Class collectionClass;

    static Class complianceClass;

    /**
     * Reports to OpenJPA which version of the PersistenceCapable contract this class implements.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /** static initializer initializes the static field names, field types,
     * field flags, etc 
     */
    static {
        // return a count of number of fields in the superclass
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
        
        // this class's superclass
        pcPCSuperclass = logicalElementClass != null ? logicalElementClass : (logicalElementClass = classForName("com.ibm.usmi.datamodel.core.LogicalElement"));
        
        // the persistent fields of this class, by position
		pcFieldNames = new String[] { 
				"Status_appliesTo",
                "memberOf_AccessDomain",
				"memberOf_Group"
        };
        
        // these are the types of each field in the above order
        pcFieldTypes = new Class[] { 
				(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
                (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
				(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")))
		};
        
        // these are bit flags that describes the roles of each field (see pcFieldNames)
        pcFieldFlags = new byte[] {
            5,
            5,
            5
        };
        
        // now register the metadata for this class
		PCRegistry.register((complianceClass != null ? complianceClass : (complianceClass = classForName("com.ibm.usmi.datamodel.compliance.Compliance"))),
                            pcFieldNames, 
                            pcFieldTypes, 
                            pcFieldFlags, 
                            pcPCSuperclass, 
                            "Compliance", 
                            new Compliance());
    }
    
    /** loads a class by name, reporting a missing class as NoClassDefFoundError
     */
    static Class classForName(String classname) {
        // Loads the class by name through Class.forName and rethrows ClassNotFoundException as
        // NoClassDefFoundError, an Error that can be thrown from a static initializer without
        // being declared.
        try {
            return java.lang.Class.forName(classname);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /** clear the fields of this class and its superclasses
     */
    protected void pcClearFields() {
        // The superclass is cleared first, then this class's three collections are set to null,
        // which drops the empty HashSets created by the field initializers.
        super.pcClearFields();
		Status_appliesTo = null;
        memberOf_AccessDomain = null;
        memberOf_Group = null;
    }
    
    /** create a new instance bound to the given StateManager, copying the key
     * fields from the given objectId
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor sets ObjectType and Classname, and clear=true nulls the relationship
        // fields afterwards. The StateManager is attached only after that, so clearing is not
        // reported to it. Key fields then come from oid through the inherited
        // pcCopyKeyFieldsFromObjectId.
        Compliance result = new Compliance();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /** create a new instance bound to the given StateManager, with a flag to
     * initially clear the fields or not.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above, except no key fields are copied from an object id.
        Compliance result = new Compliance();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    
    /** return the number of managed PC fields in this class and it's superclasses
     */
    protected static int pcGetManagedFieldCount() {
        // The 3 must equal pcFieldNames.length. For example, if LogicalElement manages 10 fields,
        // Compliance manages 13, with absolute numbers 10 to 12 belonging to this class.
        return 3 + com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
    }
    
    /** replace the given field with the value from the StateManager; fields of
     * the superclasses are passed on to the superclass
     */
    public void pcReplaceField(int fieldNumber) {
        // Absolute field numbers are turned into this class's local index. With
        // pcInheritedFieldCount of 10, field 12 gives pcf 2 (memberOf_Group), field 7 gives -3 and
        // goes to the superclass, and field 13 reaches the default case.
        int pcf = fieldNumber - pcInheritedFieldCount;
        
        if (pcf < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }

        // The StateManager supplies each new value through replaceObjectField; the cast accepts
        // any Collection it returns.
        switch(pcf) {
            
            case 0:
                // Status_appliesTo
				Status_appliesTo = (Collection)pcStateManager.replaceObjectField(this,fieldNumber);
                break;
            
            case 1:
                // memberOf_AccessDomain
				memberOf_AccessDomain = (Collection)pcStateManager.replaceObjectField(this,fieldNumber);
                break;
              
            case 2:
                // memberOf_Group
				memberOf_Group = (Collection)pcStateManager.replaceObjectField(this,fieldNumber);
                break;
      
            default:
                // Thrown for a number beyond this class's three fields, since no subclass numbers
                // are handled here.
                throw new IllegalArgumentException();
        }
    }
    
    public void pcReplaceFields(int[] fieldNumbers) {
        // Handles each number in array order through pcReplaceField, so an out-of-range number
        // throws partway and leaves the earlier fields already replaced.
        for(int i=0; i< fieldNumbers.length; i++) pcReplaceField(fieldNumbers[i]);
        return;
    }
    
    
    /** provide a field to the state manager
     */
    public void pcProvideField(int fieldNumber) {
        // Uses the same offset arithmetic as pcReplaceField, but pushes the current field value
        // out to the StateManager instead of pulling a new one in.
        int pcf = fieldNumber - pcInheritedFieldCount;
        
        if (pcf < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        
        
        switch(pcf) {
            
            case 0:
                // Status_appliesTo
                pcStateManager.providedObjectField(this,fieldNumber, this.Status_appliesTo);
                break;
            
            case 1:
                // memberOf_AccessDomain
                pcStateManager.providedObjectField(this,fieldNumber, this.memberOf_AccessDomain);
                break;
              
            case 2:
                // memberOf_Group
                pcStateManager.providedObjectField(this,fieldNumber, this.memberOf_Group);
                break;
      
            default:
                throw new IllegalArgumentException();
        } 
    }
    
    public void pcProvideFields(int[] fieldNumbers) {
        // Provides each field in array order; an invalid number throws after the earlier ones were
        // already provided.
        for(int i=0; i< fieldNumbers.length; i++) pcProvideField(fieldNumbers[i]);
        return;
    }
    
    /** copy the numbered field from the given instance into this one
     */
    protected void pcCopyField(Compliance instance, int fieldNumber) {
        // Copies references, not contents, so after the copy both instances share the same
        // collection objects.
        int pcf = fieldNumber - pcInheritedFieldCount;
        
        if (pcf < 0) {
            super.pcCopyField(instance, fieldNumber);
            return;
        }
        
        switch(pcf) {
            
            case 0:
                // Status_appliesTo
                this.Status_appliesTo = instance.Status_appliesTo;
                break;
                
            case 1:
                // memberOf_AccessDomain
                this.memberOf_AccessDomain = instance.memberOf_AccessDomain;
                break;
    
            case 2:
                // memberOf_Group
                this.memberOf_Group = instance.memberOf_Group;
                break;
      
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void pcCopyFields(Object pc, int[] fieldNumbers) {
        // A non-Compliance argument throws ClassCastException here, before any state check.
        Compliance instance = (Compliance)pc;
        
        // Both instances must share one StateManager, and it must be non-null; the two checks
        // throw IllegalArgumentException and IllegalStateException respectively.
        if (instance.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException(); 
        if (this.pcStateManager == null)
            throw new IllegalStateException(); 
            
        for(int i=0; i< fieldNumbers.length; i++) pcCopyField(instance, fieldNumbers[i]);
    }
    
    // static access methods
    
    /** static accessors for the managed fields; when a StateManager is attached
     * the access is reported to it
     */
     
    private static final Collection pcGetStatus_appliesTo(Compliance instance) {
		// With no StateManager, as for a new or cleared instance, the field is read directly.
		// Otherwise accessingField runs first, so the StateManager can load the lazy relationship
		// before the field is returned.
		if (instance.pcStateManager == null) {
            return instance.Status_appliesTo;
        } else {
            int fieldNumber = pcInheritedFieldCount + 0;
            instance.pcStateManager.accessingField(fieldNumber);
            return instance.Status_appliesTo;
        }
    }
    /**
     * Without a StateManager the field is assigned directly. With one, this method does not assign
     * the field; it passes the old and new values to settingObjectField and leaves the update to
     * the StateManager.
     */
    private static final void pcSetStatus_appliesTo(Compliance instance, Collection val) {
        if (instance.pcStateManager == null) {
            instance.Status_appliesTo = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, 
                pcInheritedFieldCount + 0, instance.Status_appliesTo, val, 0);
        }
    }
    
    /**
     * Same pattern as pcGetStatus_appliesTo, at field offset 1.
     */
    private static final Collection pcGetmemberOf_AccessDomain(Compliance instance) {
        if (instance.pcStateManager == null) {
            return instance.memberOf_AccessDomain;
        } else {
            int fieldNumber = pcInheritedFieldCount + 1;
            instance.pcStateManager.accessingField(fieldNumber);
            return instance.memberOf_AccessDomain;
        }
    }
    /**
     * Same pattern as pcSetStatus_appliesTo, at field offset 1.
     */
    private static final void pcSetmemberOf_AccessDomain(Compliance instance, Collection val) {
        if (instance.pcStateManager == null) {
        	instance.memberOf_AccessDomain = val;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, 
	            pcInheritedFieldCount + 1, instance.memberOf_AccessDomain, val, 0);
	    }
    }
    
    /**
     * Same pattern as pcGetStatus_appliesTo, at field offset 2.
     */
    private static final Collection pcGetmemberOf_Group(Compliance instance) {
        if (instance.pcStateManager == null) {
            return instance.memberOf_Group;
        } else {
            int fieldNumber = pcInheritedFieldCount + 2;
            instance.pcStateManager.accessingField(fieldNumber);
            return instance.memberOf_Group;
        }
    }
    /**
     * Same pattern as pcSetStatus_appliesTo, at field offset 2.
     */
    private static final void pcSetmemberOf_Group(Compliance instance, Collection val) {
        if (instance.pcStateManager == null) {
        	instance.memberOf_Group = val;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, 
	            pcInheritedFieldCount + 2, instance.memberOf_Group, val, 0);
	    }
    }

}
