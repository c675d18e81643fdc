/*
 * Maps a zone set as a persistent entity joined to its Collection parent rows. It holds an Active
 * flag, an optional, lazily loaded containing Fabric and a set of Zone_memberOf_ZoneSet link
 * objects. Callers reach these either through typed getters and setters or through name lookups in
 * getProperty and setProperty, and any unknown name falls through to Collection. Active and
 * Fabric_contains are read and written through static accessors that notify an attached OpenJPA
 * StateManager and touch the field directly when none is attached. The static registration block
 * gives PCRegistry the field names, types and superclass so the runtime can number these fields
 * after those of Collection.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.Fabric;

import java.util.ArrayList;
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

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value="\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="ZoneSet")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_ZoneSet")
@DiscriminatorValue(value="205")
@NamingRules(namingRules={@NamingRule(name="ZoneSetName", superior="", fields="Name", excludeFields={})})
@Hidden()
@AbstractWithTable(value="false")
@Category(value="Device")
public class ZoneSet extends Collection implements PersistenceCapable {

	public static final String OBJECT_TYPE = "ZoneSet";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.ZoneSet";
	// These names are the keys matched, ignoring case, by getProperty, setProperty, addCollection
	// and removeCollection.
	public static final String ATTRNAME_ACTIVE = "Active";
	public static final String ATTRNAME_FABRIC_CONTAINS = "Fabric_contains";
	public static final String ATTRNAME_ZONE_MEMBER_OF = "Zone_memberOf";

	@Basic()
	@OriginalType(value = "boolean")
	@Column(name = "Active")
	private Boolean Active;
	// Cascades cover persist, merge and refresh but not remove, so removing a ZoneSet does not
	// cascade a removal to its Fabric.
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@JoinColumn(name = "Fabric_contains", referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private Fabric Fabric_contains;

	// This is the inverse side of the link entity's Target field. Because it is not among the
	// registered pc fields, reads and writes go straight to the field without StateManager
	// notification.
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	private java.util.Collection<Zone_memberOf_ZoneSet> Zone_memberOf = new HashSet<Zone_memberOf_ZoneSet>();

	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Inherited names come first, then Active. Relationship names are left out, so
		// getPropertyNames lists only simple attributes even though getProperty also accepts the
		// relationship names.
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(Collection.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_ACTIVE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	public ZoneSet() {
		super();
		// These calls use super.setProperty, bypassing this class's own dispatch. They run on
		// every construction, including the instances made by pcNewInstance and the registry
		// prototype.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy so callers may change it. getStaticPropertyNames instead hands out
		// the shared unmodifiable list, which a static block can build on as this class does with
		// Collection's.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	@Override
	public Object getProperty(final String propertyName) {
		// A null propertyName throws NullPointerException. Matching ignores case, so "active" and
		// "ACTIVE" both reach Active. For Zone_memberOf the live set is returned, not a copy.
		if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE))
			return pcGetActive(this);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
			return getFabric_contains();
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ZONE_MEMBER_OF))
			return getZone_memberOf();
		else
			return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setProperty(final String propertyName, final Object value) {
		// Values are cast without checking, so a wrong type throws ClassCastException. A
		// Zone_memberOf value is copied into a new set, so later changes to the caller's
		// collection do not show here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVE))
			pcSetActive(this, (Boolean) value);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS))
			setFabric_contains((Fabric) value);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_ZONE_MEMBER_OF))
			setZone_memberOf((java.util.Collection<Zone_memberOf_ZoneSet>) value);
		else
			super.setProperty(propertyName, value);
	}

	@Override
	public void addCollection(String propertyName,
			java.util.Collection collection) {
		// Changes the existing set in place, unlike setZone_memberOf, which replaces it. Links
		// already present by HashSet equality are not added twice.
		if (propertyName.equalsIgnoreCase(ATTRNAME_ZONE_MEMBER_OF))
			Zone_memberOf.addAll(collection);
		else
			super.addCollection(propertyName, collection);
	}

	@Override
	public void removeCollection(String propertyName,
			java.util.Collection collection) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_ZONE_MEMBER_OF))
			Zone_memberOf.removeAll(collection);
		else
			super.removeCollection(propertyName, collection);
	}

	public Boolean getActive() {
		return pcGetActive(this);
	}

	public void setActive(Boolean Active) {
		pcSetActive(this, Active);
	}

	public Fabric getFabric_contains() {
		return pcGetFabric_contains(this);
	}

	public void setFabric_contains(Fabric Fabric_contains) {
		pcSetFabric_contains(this, Fabric_contains);
	}

	public java.util.Collection<Zone_memberOf_ZoneSet> getZone_memberOf() {
		return Zone_memberOf;
	}

	public void setZone_memberOf(
			java.util.Collection<Zone_memberOf_ZoneSet> Zone_memberOf) {
		// A null argument makes the HashSet copy constructor throw NullPointerException, leaving
		// the old set in place.
		this.Zone_memberOf = new HashSet<Zone_memberOf_ZoneSet>(Zone_memberOf);
	}

	@Override
	public String toString() {
		StringBuffer string = new StringBuffer();
		string.append(super.toString());
		// Only Active is appended after the inherited text. The relationships are left out, so
		// printing does not load the lazy Fabric.
		string.append("\n\t").append(ATTRNAME_ACTIVE).append(": ")
				.append(getPropertyString(ATTRNAME_ACTIVE));
		return string.toString();
	}

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Absolute field index is this inherited count plus the local position. For example, if
        // Collection manages 10 fields, Active is 10 and Fabric_contains is 11.
        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.Collection");
        // pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays: entry i of each
        // describes local field i.
        pcFieldNames = new String [] {"Active", "Fabric_contains"};
        pcFieldTypes = new Class [] {classForName("java.lang.Boolean"), classForName("com.ibm.usmi.datamodel.system.Fabric")};
        pcFieldFlags = new byte [] {26, 5};
        // Registration passes a prototype instance, so the constructor, and through it
        // super.setProperty, runs while this class is still initializing.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.device.ZoneSet"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ZoneSet", new ZoneSet());
    }

    protected void pcClearFields() {
        // Inherited fields are cleared first, then this class's two managed fields are reset to
        // null. Zone_memberOf is not touched.
        super.pcClearFields();
        Active = null;
        Fabric_contains = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // A missing class is raised as an Error rather than a checked exception, so class
            // initialization fails outright.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ZoneSet result = new ZoneSet();
        if (clear) {
            result.pcClearFields();
        }
        // The state manager must be attached before the key fields are copied from oid.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ZoneSet result = new ZoneSet();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The 2 counts Active and Fabric_contains only, matching the two entries in pcFieldNames.
        return 2 + Collection.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 11 gives i = 1 and replaces Fabric_contains. Index 4
        // gives a negative i and goes to Collection. Index 12 matches no case and throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the new value, which is stored straight into the field
            // without going through setActive.
            Active = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Fabric_contains = (com.ibm.usmi.datamodel.system.Fabric) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            // Hands the current field value to the state manager, without triggering the accessing
            // callback that getters use.
            pcStateManager.providedObjectField(this, index, Active);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, Fabric_contains);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(ZoneSet other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies straight from the other instance's fields, with no state manager callbacks.
            Active = other.Active;
            return;
        case 1:
            Fabric_contains = other.Fabric_contains;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] indices) {
        ZoneSet copyObj = (ZoneSet) fromObject;
        // Both instances must share the same non-null state manager. A mismatch is rejected before
        // the null check, so two detached instances pass the first test but fail the second.
        if (copyObj.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(copyObj, indices[i]);
        }
    }

    private static final java.lang.Boolean pcGetActive(ZoneSet instance) {
        if (instance.pcStateManager == null) {
            return instance.Active;
        }
        // The state manager is told which absolute field is being read before the value is
        // returned, which gives it the chance to load a lazy value first.
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.Active;
    }

    private static final void pcSetActive(ZoneSet instance, java.lang.Boolean value) {
        if (instance.pcStateManager == null) {
            instance.Active = value;
            return;
        }
        // With a state manager attached, this method does not write the field itself. It passes
        // the old and new values, and the field changes only if the manager calls back through
        // pcReplaceField.
        instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount, instance.Active, value, 0);
    }

    private static final com.ibm.usmi.datamodel.system.Fabric pcGetFabric_contains(ZoneSet instance) {
        if (instance.pcStateManager == null) {
            return instance.Fabric_contains;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.Fabric_contains;
    }

    private static final void pcSetFabric_contains(ZoneSet instance, com.ibm.usmi.datamodel.system.Fabric value) {
        if (instance.pcStateManager == null) {
            instance.Fabric_contains = value;
            return;
        }
        // Same flow as pcSetActive, at local index 1.
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.Fabric_contains, value, 0);
    }
}
