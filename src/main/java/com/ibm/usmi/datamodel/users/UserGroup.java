/*
 * Maps user groups as a JPA entity stored in SM_UserGroup, joined to the SystemContent parent
 * table. It holds a managed-as-group flag, GID, ProxyType and ProxyParam columns, plus two
 * one-to-many link collections. A name-keyed property API (getProperty, setProperty,
 * addCollection, removeCollection) matches attribute names ignoring case, routes them to the typed
 * accessors, and passes any other name to SystemContent. Scalar accessors go through static pc
 * helpers that notify OpenJPA's StateManager when one is attached. The pc methods let OpenJPA
 * read, write, copy and clear the four scalars by absolute field index, offset by the number of
 * fields SystemContent manages.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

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
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Two naming rules are declared: one identifies a group by Name alone, the other by GID, ProxyType
 * and ProxyParam together. With JOINED inheritance these columns live in SM_UserGroup, apart from
 * the parent's table.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = UserGroup.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = { 
	@NamingRule(name = "UserGroupName", superior="", fields={ "Name" }, excludeFields={}), 
	@NamingRule(name = "GID", superior="", fields={  UserGroup.ATTRNAME_GID, UserGroup.ATTRNAME_PROXY_TYPE, UserGroup.ATTRNAME_PROXY_PARAM}, excludeFields={})})
@AbstractWithTable("false")
@Category(value="Users")
@Table(name="SM_UserGroup")
@DiscriminatorValue(value="124")
public class UserGroup extends SystemContent implements PersistenceCapable {

	// Also used as the entity name and written into the ObjectType property by the constructor.
	public static final String OBJECT_TYPE = "UserGroup";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.UserGroup";
	
	// Scalar attribute names, matched ignoring case by the property methods and listed in
	// PROPERTY_NAME_LIST.
	public static final String ATTRNAME_MANAGED_AS_GROUP = "ManagedAsGroup";
	
	public static final String ATTRNAME_GID = "GID";
	public static final String ATTRNAME_PROXY_TYPE = "ProxyType";
	public static final String ATTRNAME_PROXY_PARAM = "ProxyParam";

	//Relationship constants
	public static final String ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO = "DomainRole_controlsAccessTo";
	// Relationship names are handled by the property and collection methods but are not added to
	// PROPERTY_NAME_LIST.
	public static final String ATTRNAME_FEDERATES_USER = "federates_User";
	
	// Holds the parent's property names followed by the four local scalar names, in that order.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new ArrayList<String>();
		// Runs during class initialization, so SystemContent's list must already be built when
		// this class loads.
		propNames.addAll(SystemContent.getStaticPropertyNames());
		propNames.add(ATTRNAME_MANAGED_AS_GROUP);
		
		propNames.add(ATTRNAME_GID);
		propNames.add(ATTRNAME_PROXY_TYPE);
		propNames.add(ATTRNAME_PROXY_PARAM);
		
		// Made read-only so getStaticPropertyNames can hand out the shared list without callers
		// altering it.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	public UserGroup() {
		super();
		
		// Calls the parent's setProperty directly, bypassing this class's override, to stamp the
		// type and class name on every new instance.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	// Matching ignores case, so "gid" and "GID" both reach getGID. Relationship names return the
	// live collection rather than a copy. A null name throws NullPointerException at the first
	// comparison.
	@Override
	public Object getProperty(String propertyName) {
		Object result = null;
		
		if ( propertyName.equalsIgnoreCase(ATTRNAME_MANAGED_AS_GROUP) ) {
			result = getManagedAsGroup();
		} 
		
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_GID) ) {
			result = getGID();
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_PROXY_TYPE) ) {
			result = getProxyType();
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_PROXY_PARAM) ) {
			result = getProxyParam();
		} 
		
		//Relationships
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO) ) {
			result = getDomainRole_controlsAccessTo();
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_USER) ) {
			result = getfederates_User();
		} 
		
		else {
			result = super.getProperty(propertyName);
		}
		
		return result;
	}

	// Only delegates, so the text form of every name, this class's own attributes included, comes
	// from SystemContent.
	@Override
	public String getPropertyString(String propertyName) {
		final String result;
		
		result = super.getPropertyString(propertyName);
		
		return result;
	}

	// Scalar values are cast, so a value of the wrong type throws ClassCastException. For the two
	// relationships, only the Collection type is checked at runtime. The collection is then copied
	// into a new HashSet, so the caller's collection is not kept, and a null collection throws
	// NullPointerException there.
	@Override
	public void setProperty(String propertyName, Object value) {
		if ( propertyName.equalsIgnoreCase(ATTRNAME_MANAGED_AS_GROUP) ) {
			setManagedAsGroup((Boolean)value);
		} 
		
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_GID) ) {
			setGID((String)value);
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_PROXY_TYPE) ) {
			setProxyType((String)value);
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_PROXY_PARAM) ) {
			setProxyParam((String)value);
		} 
		
		//Relationships
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO) ) {
			setDomainRole_controlsAccessTo((Collection<DomainRole_controlsAccessTo_UserGroup>)value);
		} 
		else if ( propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_USER) ) {
			setfederates_User((Collection<UserGroup_federates_User>)value);
		} 		
		
		else {
			super.setProperty(propertyName, value);
		}
	}
	
	// Adds into the live sets, so elements equal to ones already present are not added twice;
	// unknown names go to the parent.
	@Override
	public void addCollection(String collectionName, Collection coll) {
		if ( collectionName.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO) ) {
			getDomainRole_controlsAccessTo().addAll(coll);
		} 
		else if ( collectionName.equalsIgnoreCase(ATTRNAME_FEDERATES_USER) ) {
			getfederates_User().addAll(coll);
		} 		
		else {
			super.addCollection(collectionName, coll);
		}
	}

	// Removes elements equal to those in coll; elements not present are ignored.
	@Override
	public void removeCollection(String collectionName, Collection coll) {
		if ( collectionName.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO) ) {
			getDomainRole_controlsAccessTo().removeAll(coll);
		} 
		else if ( collectionName.equalsIgnoreCase(ATTRNAME_FEDERATES_USER) ) {
			getfederates_User().removeAll(coll);
		} 		
		else {
			super.removeCollection(collectionName, coll);
		}
	}
	
	// Returns a fresh copy each call, so callers may modify it freely.
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Returns the shared read-only list so a subclass's static initializer can extend it, as this
	// class does with SystemContent's list.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
		
	// Stored as a Boolean wrapper, so the getter returns null until a value is set or after
	// pcClearFields, and unboxing that null throws. The column is non-nullable and @Required, so a
	// value must be set before the entity is written.
	@Basic
	@OriginalType(value="boolean")
	@Column(nullable=false, name="ManagedAsGroup")
	@Required()
	private Boolean ManagedAsGroup; 
	// Goes through pcGetManagedAsGroup so an attached StateManager is told before the field is
	// read.
	public Boolean getManagedAsGroup() {
		return pcGetManagedAsGroup(this);
	}
	public void setManagedAsGroup(Boolean managedAsGroup) {
		pcSetManagedAsGroup(this, managedAsGroup);
	}
	// Up to 256 characters; forms part of the GID naming rule.
	@Basic
	@OriginalType("string")		
	@Column(length=256, name="GID")
	private String GID; 
	public String getGID() {
		return pcGetGID(this);
	}
	public void setGID(String GID) {
		pcSetGID(this, GID);
	}
	
	@Basic
	@OriginalType("string")
	@Column(length=256, name="ProxyType")
	private String ProxyType; 
	public String getProxyType() {
		return pcGetProxyType(this);
	}
	public void setProxyType(String ProxyType) {
		pcSetProxyType(this, ProxyType);
	}

	// Allows up to 2048 characters and is marked @Hidden.
	@Basic
	@OriginalType("string")		
	@Column(length=2048, name="ProxyParam")
	@Hidden()
	private String ProxyParam; 
	public String getProxyParam() {
		return pcGetProxyParam(this);
	}
	public void setProxyParam(String ProxyParam) {
		pcSetProxyParam(this, ProxyParam);
	}
	
	//Relationships
	@Internal
	@OneToMany(fetch=FetchType.LAZY, mappedBy="Target", cascade={ CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@RelationshipMetaData( isManyToManyWithProperties=true, isSource=false, excludeFromMetaData=false)
	private Collection<DomainRole_controlsAccessTo_UserGroup> DomainRole_controlsAccessTo = new HashSet<DomainRole_controlsAccessTo_UserGroup>();
	// Returns the live set; the link entity's Target field owns this mapping, and cascades cover
	// persist, merge and refresh but not remove.
	public Collection<DomainRole_controlsAccessTo_UserGroup> getDomainRole_controlsAccessTo() {
		return DomainRole_controlsAccessTo;
	}
	// Keeps a copy, so later changes to the argument do not reach this entity.
	public void setDomainRole_controlsAccessTo(Collection<DomainRole_controlsAccessTo_UserGroup> DomainRole_controlsAccessTo) {
		this.DomainRole_controlsAccessTo = new HashSet<DomainRole_controlsAccessTo_UserGroup>(DomainRole_controlsAccessTo);
	}
	// On this relationship the group is the Source side of each link entity.
	@Internal
	@Hidden
	@OneToMany(fetch=FetchType.LAZY, mappedBy="Source", cascade={ CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@RelationshipMetaData( isManyToManyWithProperties=true, isSource=true, excludeFromMetaData=false)
	private Collection<UserGroup_federates_User> federates_User = new HashSet<UserGroup_federates_User>();
	public Collection<UserGroup_federates_User> getfederates_User() {
		return federates_User;
	}
	// Keeps a copy of the argument, as setDomainRole_controlsAccessTo does.
	public void setfederates_User(Collection<UserGroup_federates_User> federates_User) {
		this.federates_User = new HashSet<UserGroup_federates_User>(federates_User);
	}

    // Appends one "\n\tName: value" line per scalar after the parent's text; the relationship
    // collections are not printed.
    @Override
	public String toString() {
        StringBuffer result = new StringBuffer();

        result.append(super.toString());
        
        result.append("\n\t").append(ATTRNAME_MANAGED_AS_GROUP).append(": ").append(getPropertyString(ATTRNAME_MANAGED_AS_GROUP));
        
        result.append("\n\t").append(ATTRNAME_GID).append(": ").append(getPropertyString(ATTRNAME_GID));
        result.append("\n\t").append(ATTRNAME_PROXY_TYPE).append(": ").append(getPropertyString(ATTRNAME_PROXY_TYPE));
        result.append("\n\t").append(ATTRNAME_PROXY_PARAM).append(": ").append(getPropertyString(ATTRNAME_PROXY_PARAM));
        
        return result.toString();
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    // These three arrays run in parallel: entry k describes absolute field pcInheritedFieldCount +
    // k. Their order must match the switch cases and the offsets used in the pc getters and
    // setters.
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Local indices start after every field SystemContent manages.
        pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemContent");
        pcFieldNames = new String [] {"ManagedAsGroup", "GID", "ProxyType", "ProxyParam"};
        pcFieldTypes = new Class [] {classForName("java.lang.Boolean"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String")};
        pcFieldFlags = new byte [] {26, 26, 26, 26};
        // Registers the field metadata with OpenJPA, together with an instance built through the
        // public constructor.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.users.UserGroup"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "UserGroup", new UserGroup());
    }

    // Clears the parent's fields first, then the four scalars; the relationship collections are
    // left untouched.
    protected void pcClearFields() {
        super.pcClearFields();
        ManagedAsGroup = null;
        GID = null;
        ProxyType = null;
        ProxyParam = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer needs no
    // checked catch and class loading fails if a named class is absent.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Builds through the public constructor, clears fields only when asked, and attaches sm before
    // copying key fields from oid.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        UserGroup result = new UserGroup();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        UserGroup result = new UserGroup();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Four local fields on top of the parent's count; a subclass would add its own fields on top
    // of this total.
    protected static int pcGetManagedFieldCount() {
        return 4 + SystemContent.pcGetManagedFieldCount();
    }

    // Translates the absolute index to a local slot. If pcInheritedFieldCount were 10, index 11
    // gives i = 1, the GID slot. Negative i goes to the parent, and i above 3 throws
    // IllegalArgumentException.
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // ManagedAsGroup is a Boolean, so it uses the object-field call; the three String
            // fields use the string variant.
            ManagedAsGroup = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            GID = pcStateManager.replaceStringField(this, index);
            return;
        case 2:
            ProxyType = pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            ProxyParam = pcStateManager.replaceStringField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    // Replaces fields in the given order, and an index listed twice is processed twice.
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    // Hands the raw field value to the StateManager, reading the field directly rather than
    // through the getter, so no accessingField callback fires.
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, ManagedAsGroup);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, GID);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, ProxyType);
            return;
        case 3:
            pcStateManager.providedStringField(this, index, ProxyParam);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    // Copies raw field references from other without telling any StateManager; the index is
    // translated as in pcReplaceField.
    protected void pcCopyField(UserGroup other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            ManagedAsGroup = other.ManagedAsGroup;
            return;
        case 1:
            GID = other.GID;
            return;
        case 2:
            ProxyType = other.ProxyType;
            return;
        case 3:
            ProxyParam = other.ProxyParam;
            return;
        }
        throw new IllegalArgumentException();
    }

    // The mismatch check runs first, so two instances that both lack a StateManager pass it and
    // then fail with IllegalStateException.
    public void pcCopyFields(Object source, int[] indices) {
        UserGroup copyObj = (UserGroup) source;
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

    // When detached, this returns the field as is. When attached, it first reports absolute index
    // 0 + pcInheritedFieldCount so the StateManager can act before the read.
    private static final java.lang.Boolean pcGetManagedAsGroup(UserGroup entity) {
        if (entity.pcStateManager == null) {
            return entity.ManagedAsGroup;
        }
        entity.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return entity.ManagedAsGroup;
    }

    // When attached, the field is not assigned here: the StateManager receives the old and new
    // values and is left to store the value.
    private static final void pcSetManagedAsGroup(UserGroup entity, java.lang.Boolean value) {
        if (entity.pcStateManager == null) {
            entity.ManagedAsGroup = value;
            return;
        }
        entity.pcStateManager.settingObjectField(entity, 0 + pcInheritedFieldCount, entity.ManagedAsGroup, value, 0);
    }

    // Same pattern as pcGetManagedAsGroup, using local offset 1.
    private static final java.lang.String pcGetGID(UserGroup entity) {
        if (entity.pcStateManager == null) {
            return entity.GID;
        }
        entity.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return entity.GID;
    }

    // Reports offset 1 through the string-field variant with the old and new GID.
    private static final void pcSetGID(UserGroup entity, java.lang.String value) {
        if (entity.pcStateManager == null) {
            entity.GID = value;
            return;
        }
        entity.pcStateManager.settingStringField(entity, 1 + pcInheritedFieldCount, entity.GID, value, 0);
    }

    // Same read pattern, using local offset 2.
    private static final java.lang.String pcGetProxyType(UserGroup entity) {
        if (entity.pcStateManager == null) {
            return entity.ProxyType;
        }
        entity.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return entity.ProxyType;
    }

    private static final void pcSetProxyType(UserGroup entity, java.lang.String value) {
        if (entity.pcStateManager == null) {
            entity.ProxyType = value;
            return;
        }
        entity.pcStateManager.settingStringField(entity, 2 + pcInheritedFieldCount, entity.ProxyType, value, 0);
    }

    // Same read pattern, using local offset 3, the last local slot.
    private static final java.lang.String pcGetProxyParam(UserGroup entity) {
        if (entity.pcStateManager == null) {
            return entity.ProxyParam;
        }
        entity.pcStateManager.accessingField(3 + pcInheritedFieldCount);
        return entity.ProxyParam;
    }

    // Offset 3 matches ProxyParam's position in pcFieldNames.
    private static final void pcSetProxyParam(UserGroup entity, java.lang.String value) {
        if (entity.pcStateManager == null) {
            entity.ProxyParam = value;
            return;
        }
        entity.pcStateManager.settingStringField(entity, 3 + pcInheritedFieldCount, entity.ProxyParam, value, 0);
    }
}
