/*
 * Defines the Card persistent entity: three nullable Boolean flags, a slot-layout string and a
 * lazily loaded one-to-many link to ResourceCapacity objects, all stored in the single table
 * shared with its PhysicalPackage hierarchy. Callers reach these attributes through typed getters
 * and setters or through the name-based getProperty, setProperty, addCollection and
 * removeCollection. The name-based methods match names case-insensitively and pass unknown names
 * to the superclass. Every read and write goes through private static pc accessors, which notify
 * the OpenJPA StateManager when one is attached and touch the field directly otherwise. A static
 * initializer registers field names, types and flags with PCRegistry, and the pc methods address
 * fields by absolute index, meaning the superclass's managed field count plus a local slot from 0
 * to 4.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.ResourceCapacity;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Mapped into the superclass's single table; rows whose integer DTYPE column holds 141 are read
 * back as Card instances.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "Card")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("141")
@AbstractWithTable("false")
@Category("Physical")
public class Card extends PhysicalPackage implements PersistenceCapable {

	/**
	 * The constructor writes this value into the inherited ObjectType property and CLASSNAME into
	 * Classname.
	 */
	public static final String OBJECT_TYPE = "Card";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.Card";


    /**
     * Keys for the name-based accessors; matching is case-insensitive, so "slotlayout" reaches
     * SlotLayout as well.
     */
    public static final String ATTRNAME_SPECIAL_REQUIREMENTS = "SpecialRequirements";
    public static final String ATTRNAME_REQUIRES_DAUGHTER_BOARD = "RequiresDaughterBoard";
    public static final String ATTRNAME_HOSTING_BOARD = "HostingBoard";
    public static final String ATTRNAME_SLOT_LAYOUT = "SlotLayout";


    /**
     * Accepted by getProperty, setProperty, addCollection and removeCollection, but unlike the
     * four names above it is not added to PROPERTY_NAME_LIST.
     */
    public static final String ATTRNAME_RESOURCE_CAPACITY_DETERMINED_BY = "ResourceCapacity_determinedBy";

	/**
	 * Holds the inherited names first, then Card's four attribute names, wrapped read-only so the
	 * shared static list cannot change after class initialization.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> list = new ArrayList<String>();
		// Safe to call here because Java initializes the superclass PhysicalPackage before Card's
		// static blocks run.
		list.addAll(PhysicalPackage.getStaticPropertyNames());

		list.add(ATTRNAME_SPECIAL_REQUIREMENTS);
		list.add(ATTRNAME_REQUIRES_DAUGHTER_BOARD);
		list.add(ATTRNAME_HOSTING_BOARD);
		list.add(ATTRNAME_SLOT_LAYOUT);

		PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
	}

    /**
     * A boxed Boolean lets a flag stay unset as null, distinct from false; the next two flags work
     * the same way.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "SpecialRequirements")
    private Boolean SpecialRequirements;

    @Basic
    @OriginalType("boolean")
    @Column(name = "RequiresDaughterBoard")
    private Boolean RequiresDaughterBoard;

    @Basic
    @OriginalType("boolean")
    @Column(name = "HostingBoard")
    private Boolean HostingBoard;

    @Basic
    @OriginalType("string")
    @Column(name = "SlotLayout", columnDefinition = "DBCSEnable", length = 128)
    private String SlotLayout;

	/**
	 * Relationship property. Relationship refers to:
	 * com.ibm.usmi.datamodel.sysrelated.ResourceCapacity
	 */
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REFRESH }, fetch = FetchType.LAZY, 
			mappedBy = "determinedBy_Card")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Experimental
	private Collection<ResourceCapacity> ResourceCapacity_determinedBy = new HashSet<ResourceCapacity>();

	
	/**
	 * Runs for every new Card, including the template instance built during registration in the
	 * second static block and each one made by pcNewInstance.
	 */
	public Card() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

    /**
     * Checks Card's names in turn and falls back to the superclass for any other name; a null
     * propertyName throws NullPointerException at the first equalsIgnoreCase. Reads go through the
     * pc accessors, so a managed instance can load the value first.
     */
    public Object getProperty(String propertyName) {
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIAL_REQUIREMENTS)) {
            return pcGetSpecialRequirements(this);
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_DAUGHTER_BOARD)) {
            return pcGetRequiresDaughterBoard(this);
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTING_BOARD)) {
            return pcGetHostingBoard(this);
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SLOT_LAYOUT)) {
            return pcGetSlotLayout(this);
        }

    	// Returns the live collection, so a caller who modifies it changes the entity's
    	// relationship directly.
    	if (propertyName.equalsIgnoreCase(Card.ATTRNAME_RESOURCE_CAPACITY_DETERMINED_BY)) {
    		return this.getResourceCapacity_determinedBy();
    	}

		return super.getProperty(propertyName);
    }

    /**
     * Adds no Card-specific formatting; toString below relies on it for Card's four attributes.
     */
    public String getPropertyString(String propertyName) {
    	return super.getPropertyString(propertyName);
    }

    /**
     * Casts value to the attribute's type, so a value of the wrong type throws ClassCastException.
     * A null value clears a basic attribute, but the relationship setter copies into a HashSet and
     * therefore rejects null.
     */
    public void setProperty(String propertyName, Object value) {
       	if (propertyName.equalsIgnoreCase(ATTRNAME_SPECIAL_REQUIREMENTS)) {
            pcSetSpecialRequirements(this, (Boolean) value);
            return;
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_DAUGHTER_BOARD)) {
            pcSetRequiresDaughterBoard(this, (Boolean) value);
            return;
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTING_BOARD)) {
            pcSetHostingBoard(this, (Boolean) value);
            return;
        }
    	if (propertyName.equalsIgnoreCase(ATTRNAME_SLOT_LAYOUT)) {
            pcSetSlotLayout(this, (String) value);
            return;
        }

    	if (propertyName.equalsIgnoreCase(Card.ATTRNAME_RESOURCE_CAPACITY_DETERMINED_BY)) {
    		// Routes through the public setter so the collection is copied rather than stored as
    		// given.
    		this.setResourceCapacity_determinedBy((Collection<ResourceCapacity>) value);
    		return;
    	}

    	super.setProperty(propertyName, value);
    	return;
	}

	/**
	 * Add an object to a Collection attribute of a object. This
	 * is especially useful for relationships
	 * 
	 * @param attrName Name of the attribute
	 * @param values Collection of objects to be added
	 * 
	 */
	@Override
	public void addCollection(String attrName, Collection values) {
		if (attrName
				.equalsIgnoreCase(Card.ATTRNAME_RESOURCE_CAPACITY_DETERMINED_BY)) {
			// The accessor lets a managed instance load the lazy collection before values are
			// added to it in place. While the collection is a HashSet, values already present are
			// not added twice.
			pcGetResourceCapacity_determinedBy(this).addAll(values);
			return;
		}

		super.addCollection(attrName, values);
	}

	/**
	 * Remove an object from a Collection attribute of a object. This
	 * is especially useful for relationships
	 * 
	 * @param attrName Name of the attribute
	 * @param values Collection of objects to be removed
	 * 
	 */
	@Override
	public void removeCollection(String attrName, Collection values) {
		if (attrName
				.equalsIgnoreCase(Card.ATTRNAME_RESOURCE_CAPACITY_DETERMINED_BY)) {
			// Removes by equals, in place, on the same collection that addCollection fills.
			pcGetResourceCapacity_determinedBy(this).removeAll(values);
			return;
		}

		super.removeCollection(attrName, values);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy on each call, so a caller may edit the result without touching
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Hands out the shared read-only list so a subclass can extend it, as the first static block
	 * does with PhysicalPackage's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * The typed accessors use the same pc helpers as getProperty and setProperty, so both routes
	 * reach the state manager alike.
	 */
	public Boolean getSpecialRequirements() {
		return pcGetSpecialRequirements(this);
	}

	public void setSpecialRequirements(Boolean SpecialRequirements) {
		pcSetSpecialRequirements(this, SpecialRequirements);
	}
	public Boolean getRequiresDaughterBoard() {
		return pcGetRequiresDaughterBoard(this);
	}

	public void setRequiresDaughterBoard(Boolean RequiresDaughterBoard) {
		pcSetRequiresDaughterBoard(this, RequiresDaughterBoard);
	}
	public Boolean getHostingBoard() {
		return pcGetHostingBoard(this);
	}

	public void setHostingBoard(Boolean HostingBoard) {
		pcSetHostingBoard(this, HostingBoard);
	}
	public String getSlotLayout() {
		return pcGetSlotLayout(this);
	}

	public void setSlotLayout(String SlotLayout) {
		pcSetSlotLayout(this, SlotLayout);
	}

	/**
	 * Relationship property. Relationship refers to:
	 * com.ibm.usmi.datamodel.sysrelated.ResourceCapacity
	 * 
	 * @see com.ibm.usmi.datamodel.sysrelated.ResourceCapacity
	 */
	public Collection<ResourceCapacity> getResourceCapacity_determinedBy() {
		return pcGetResourceCapacity_determinedBy(this);
	}

	/**
	 * Relationship property. Relationship refers to:
	 * com.ibm.usmi.datamodel.sysrelated.ResourceCapacity
	 * 
	 * @see com.ibm.usmi.datamodel.sysrelated.ResourceCapacity
	 */
	public void setResourceCapacity_determinedBy(
			Collection<ResourceCapacity> ResourceCapacity_determinedBy) {
		// Copies into a new HashSet, so later changes to the caller's collection do not reach the
		// entity and repeated elements collapse; a null argument throws NullPointerException.
		pcSetResourceCapacity_determinedBy(this,
				new HashSet<ResourceCapacity>(ResourceCapacity_determinedBy));
	}

    /**
     * Appends four lines after the superclass text, each made of a newline, a tab, the attribute
     * name, a colon and the value from getPropertyString; the relationship is left out.
     */
    public String toString()
    {
        StringBuffer returnText = new StringBuffer();
        returnText.append(super.toString());
        returnText.append("\n\t" + ATTRNAME_SPECIAL_REQUIREMENTS + ": " + getPropertyString(ATTRNAME_SPECIAL_REQUIREMENTS));
        returnText.append("\n\t" + ATTRNAME_REQUIRES_DAUGHTER_BOARD + ": " + getPropertyString(ATTRNAME_REQUIRES_DAUGHTER_BOARD));
        returnText.append("\n\t" + ATTRNAME_HOSTING_BOARD + ": " + getPropertyString(ATTRNAME_HOSTING_BOARD));
        returnText.append("\n\t" + ATTRNAME_SLOT_LAYOUT + ": " + getPropertyString(ATTRNAME_SLOT_LAYOUT));

        return returnText.toString();
    }

    // Fields added to satisfy openjpa
    private static int pcInheritedFieldCount = 0;

    /**
     * These are empty placeholders; static initializers run in textual order, so these assignments
     * happen before the second static block replaces them.
     */
    private static String[] pcFieldNames = {};

    private static Class[] pcFieldTypes = {};

    private static byte[] pcFieldFlags = {};

    private static Class pcPCSuperclass = null;

    // end - openjpa specific fields

    // Added to satisfy openjpa
    static Class physicalPackageClass;

    /**
     * Class caches filled by the static block. Each starts null, so the first field of a given
     * type loads it through loadClass and later fields reuse the cached class.
     */
    static Class booleanClass;

    static Class collectionClass;

    static Class stringClass;

    static Class cardClass;

    /**
     * Fills the metadata arrays in local slot order 0 to 4, then registers a fresh Card as the
     * template instance. The slot order must match the switch cases in pcReplaceField,
     * pcProvideField and pcCopyField and the offsets in the pc accessors. Adding a field means
     * changing the array size 5, these entries, those switches and pcGetManagedFieldCount
     * together.
     */
    static
    {
        // initialize inherited fields counter
        pcInheritedFieldCount = PhysicalPackage.pcGetManagedFieldCount();
        pcFieldNames = new String[5];
        pcFieldTypes = new Class[5];
        pcFieldFlags = new byte[5];
        if (physicalPackageClass != null) {
            pcPCSuperclass = physicalPackageClass;
        } else {
            pcPCSuperclass = physicalPackageClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalPackage");
        }

        pcFieldNames[0] = "HostingBoard";
        if (booleanClass != null) {
            pcFieldTypes[0] = booleanClass;
        } else {
            pcFieldTypes[0] = booleanClass = loadClass("java.lang.Boolean");
        }
        pcFieldFlags[0] = 26;

        pcFieldNames[1] = "RequiresDaughterBoard";
        if (booleanClass != null) {
            pcFieldTypes[1] = booleanClass;
        } else {
            pcFieldTypes[1] = booleanClass = loadClass("java.lang.Boolean");
        }
        pcFieldFlags[1] = 26;

        pcFieldNames[2] = "ResourceCapacity_determinedBy";
        if (collectionClass != null) {
            pcFieldTypes[2] = collectionClass;
        } else {
            pcFieldTypes[2] = collectionClass = loadClass("java.util.Collection");
        }
        // The relationship slot gets a different flag value from the four basic fields, which all
        // use 26; the values go to PCRegistry unchanged.
        pcFieldFlags[2] = 5;

        pcFieldNames[3] = "SlotLayout";
        if (stringClass != null) {
            pcFieldTypes[3] = stringClass;
        } else {
            pcFieldTypes[3] = stringClass = loadClass("java.lang.String");
        }
        pcFieldFlags[3] = 26;

        pcFieldNames[4] = "SpecialRequirements";
        if (booleanClass != null) {
            pcFieldTypes[4] = booleanClass;
        } else {
            pcFieldTypes[4] = booleanClass = loadClass("java.lang.Boolean");
        }
        pcFieldFlags[4] = 26;

        // register this class with openjpa
        PCRegistry.register(
            cardClass != null ?
                cardClass :
                (cardClass = loadClass("com.ibm.usmi.datamodel.physical.Card")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "Card", new Card());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError because a static
     * initializer cannot throw checked exceptions; only the message is carried over, not the
     * cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Openjpa generated.
     */
    protected void pcClearFields() {
        // Clears inherited fields first, then Card's five, leaving the relationship null rather
        // than an empty set.
        super.pcClearFields();
        this.HostingBoard = null;
        this.RequiresDaughterBoard = null;
        this.ResourceCapacity_determinedBy = null;
        this.SlotLayout = null;
        this.SpecialRequirements = null;
    }

    /**
     * The constructor still runs, clear optionally nulls every managed field, and then the state
     * manager is attached and key fields are filled from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Card result = new Card();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload, but no key fields are copied from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Card result = new Card();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Gives the total managed fields up to Card. For example, with 20 fields in PhysicalPackage's
     * chain this returns 25, and Card's slots are absolute indices 20 to 24.
     */
    protected static int pcGetManagedFieldCount() {
        return 5 + PhysicalPackage.pcGetManagedFieldCount();
    }

    /**
     * Openjpa generated.
     */
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local slot. With an inherited count of 20, index 23
        // becomes 3 (SlotLayout), while index 7 becomes -13 and is passed back up as 7.
        index -= Card.pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + Card.pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // The state manager supplies the new value and receives the absolute index, not
                // the local slot.
                this.HostingBoard = (Boolean) this.pcStateManager.replaceObjectField(this, index + Card.pcInheritedFieldCount);
                return;
            case 1:
                this.RequiresDaughterBoard = (Boolean) this.pcStateManager.replaceObjectField(this, index + Card.pcInheritedFieldCount);
                return;
            case 2:
                this.ResourceCapacity_determinedBy = (Collection) this.pcStateManager.replaceObjectField(this, index + Card.pcInheritedFieldCount);
                return;
            case 3:
                this.SlotLayout = this.pcStateManager.replaceStringField(this, index + Card.pcInheritedFieldCount);
                return;
            case 4:
                this.SpecialRequirements = (Boolean) this.pcStateManager.replaceObjectField(this, index + Card.pcInheritedFieldCount);
                return;
            default:
                // Reached by any index at or beyond the inherited count plus 5.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Openjpa generated.
     */
    public void pcReplaceFields(int[] fields) {
        // Applies pcReplaceField to each absolute index in order; an empty array does nothing.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Openjpa generated.
     */
    public void pcProvideField(int index) {
        // Uses the same index split as pcReplaceField, but hands the current value to the state
        // manager instead of replacing it.
        index -= Card.pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + Card.pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0: {
                this.pcStateManager.providedObjectField(this, index + Card.pcInheritedFieldCount, this.HostingBoard);
                return;
            }
            case 1: {
                this.pcStateManager.providedObjectField(this, index + Card.pcInheritedFieldCount, this.RequiresDaughterBoard);
                return;
            }
            case 2: {
                this.pcStateManager.providedObjectField(this, index + Card.pcInheritedFieldCount, this.ResourceCapacity_determinedBy);
                return;
            }
            case 3: {
                this.pcStateManager.providedStringField(this, index + Card.pcInheritedFieldCount, this.SlotLayout);
                return;
            }
            case 4: {
                this.pcStateManager.providedObjectField(this, index + Card.pcInheritedFieldCount, this.SpecialRequirements);
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Openjpa generated.
     */
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Openjpa generated.
     */
    protected void pcCopyField(Card that, int index) {
        // Copies references, so after copying slot 2 both instances share one collection object.
        index -= Card.pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(that, index + Card.pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                this.HostingBoard = that.HostingBoard;
                return;
            case 1:
                this.RequiresDaughterBoard = that.RequiresDaughterBoard;
                return;
            case 2:
                this.ResourceCapacity_determinedBy = that.ResourceCapacity_determinedBy;
                return;
            case 3:
                this.SlotLayout = that.SlotLayout;
                return;
            case 4:
                this.SpecialRequirements = that.SpecialRequirements;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Openjpa generated.
     */
    public void pcCopyFields(Object fromObject, int[] fields) {
        // A non-Card argument throws ClassCastException. Both instances must share the same
        // non-null state manager; if both have none, the first check passes and the second throws
        // IllegalStateException.
        Card sm = (Card) fromObject;
        if (sm.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            this.pcCopyField(sm, fields[i]);
        }
    }

    /**
     * Openjpa generated.
     */
    private static final Boolean pcGetHostingBoard(Card e) {
        // An unmanaged instance reads the field directly. A managed one first reports the access
        // by absolute index so the state manager can load the value if needed.
        if (e.pcStateManager == null) {
            return e.HostingBoard;
        }
        int index = Card.pcInheritedFieldCount + 0;
        e.pcStateManager.accessingField(index);
        return e.HostingBoard;
    }

    /**
     * Openjpa generated.
     */
    private static final void pcSetHostingBoard(Card e, Boolean val) {
        if (e.pcStateManager == null) {
            e.HostingBoard = val;
            return;
        }
        // The field is not assigned here; the state manager receives the absolute index with the
        // old and new values and is left to store the new one.
        e.pcStateManager.settingObjectField(e, Card.pcInheritedFieldCount + 0, e.HostingBoard, val, 0);
    }

    /**
     * Openjpa generated.
     */
    private static final Boolean pcGetRequiresDaughterBoard(Card e) {
        if (e.pcStateManager == null) {
            return e.RequiresDaughterBoard;
        }
        int index = Card.pcInheritedFieldCount + 1;
        e.pcStateManager.accessingField(index);
        return e.RequiresDaughterBoard;
    }

    /**
     * Openjpa generated.
     */
    private static final void pcSetRequiresDaughterBoard(Card e, Boolean val) {
        if (e.pcStateManager == null) {
            e.RequiresDaughterBoard = val;
            return;
        }
        e.pcStateManager.settingObjectField(e, Card.pcInheritedFieldCount + 1, e.RequiresDaughterBoard, val, 0);
    }

    /**
     * Openjpa generated.
     */
    private static final Collection pcGetResourceCapacity_determinedBy(Card e) {
        if (e.pcStateManager == null) {
            return e.ResourceCapacity_determinedBy;
        }
        int index = Card.pcInheritedFieldCount + 2;
        e.pcStateManager.accessingField(index);
        return e.ResourceCapacity_determinedBy;
    }

    /**
     * Openjpa generated.
     */
    private static final void pcSetResourceCapacity_determinedBy(Card e, Collection val) {
        if (e.pcStateManager == null) {
            e.ResourceCapacity_determinedBy = val;
            return;
        }
        // The collection passed in is stored as given; copying happens only in the public setter.
        e.pcStateManager.settingObjectField(e, Card.pcInheritedFieldCount + 2, e.ResourceCapacity_determinedBy, val, 0);
    }

    /**
     * Openjpa generated.
     */
    private static final String pcGetSlotLayout(Card e) {
        if (e.pcStateManager == null) {
            return e.SlotLayout;
        }
        int index = Card.pcInheritedFieldCount + 3;
        e.pcStateManager.accessingField(index);
        return e.SlotLayout;
    }

    /**
     * Openjpa generated.
     */
    private static final void pcSetSlotLayout(Card e, String val) {
        if (e.pcStateManager == null) {
            e.SlotLayout = val;
            return;
        }
        // SlotLayout uses the string-specific state manager calls, matching replaceStringField and
        // providedStringField in the switches.
        e.pcStateManager.settingStringField(e, Card.pcInheritedFieldCount + 3, e.SlotLayout, val, 0);
    }

    /**
     * Openjpa generated.
     */
    private static final Boolean pcGetSpecialRequirements(Card e) {
        if (e.pcStateManager == null) {
            return e.SpecialRequirements;
        }
        int index = Card.pcInheritedFieldCount + 4;
        e.pcStateManager.accessingField(index);
        return e.SpecialRequirements;
    }

    /**
     * Openjpa generated.
     */
    private static final void pcSetSpecialRequirements(Card e, Boolean val) {
        if (e.pcStateManager == null) {
            e.SpecialRequirements = val;
            return;
        }
        // Offset 4 matches SpecialRequirements at index 4 of pcFieldNames; if these offsets got
        // out of step, changes would be sent to the wrong field.
        e.pcStateManager.settingObjectField(e, Card.pcInheritedFieldCount + 4, e.SpecialRequirements, val, 0);
    }

}
