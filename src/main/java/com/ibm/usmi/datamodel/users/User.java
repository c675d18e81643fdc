/*
 * Maps a user profile onto the SM_UserProfile table as a JPA entity under SystemContent, using
 * joined inheritance and discriminator value 122. It holds four scalar attributes (Superuser, UID,
 * ProxyType, ProxyParam) and four relationships: role links, an access domain, a contact and group
 * links. Callers can use the typed getters and setters or a case-insensitive name-based property
 * API; names this class does not handle fall through to SystemContent. Every read and write goes
 * through static pc accessors. When an OpenJPA StateManager is attached, these accessors notify
 * it, and otherwise they touch the fields directly. Field indices are the superclass's managed
 * field count plus a local position, and a static block registers the class with PCRegistry once
 * the class is loaded.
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
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 *
 * User class.
 *
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@Internal@Entity(name = "User")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name = "SM_UserProfile")
@DiscriminatorValue("122")
@NamingRules(namingRules = {
	@NamingRule(name = "UserName", superior = "definedUsing_AccessDomain", fields = {
		"Name" }, excludeFields = { }),
	@NamingRule(name = "UID", superior = "", fields = {
		"UID", "ProxyType","ProxyParam" }, excludeFields = { })
})
@AbstractWithTable("false")
@Category("Users")
public class User extends SystemContent implements PersistenceCapable {

	/**
	 * OBJECT_TYPE attribute defined to be used when calling superclasses.
	 */
	public static final String OBJECT_TYPE = "User";

	/**
	 * CLASSNAME attribute defined to be used just for instance of this class.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.User";

	/**
	 * ATTRNAME_SUPERUSER attribute name constant.
	 */
	public static final String ATTRNAME_SUPERUSER = "Superuser";
	/**
	 * ATTRNAME_UID attribute name constant.
	 */
	public static final String ATTRNAME_UID = "UID";
	/**
	 * ATTRNAME_PROXY_TYPE attribute name constant.
	 */
	public static final String ATTRNAME_PROXY_TYPE = "ProxyType";
	/**
	 * ATTRNAME_PROXY_PARAM attribute name constant.
	 */
	public static final String ATTRNAME_PROXY_PARAM = "ProxyParam";
	/**
	 * ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO relationship constant.
	 */
	public static final String ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO = "DomainRole_controlsAccessTo";

	/**
	 * ATTRNAME_DEFINED_USING_ACCESS_DOMAIN relationship constant.
	 */
	public static final String ATTRNAME_DEFINED_USING_ACCESS_DOMAIN = "definedUsing_AccessDomain";
	/**
	 * ATTRNAME_EXPOSES_USER_CONTACT relationship constant.
	 */
	public static final String ATTRNAME_EXPOSES_USER_CONTACT = "exposes_UserContact";

	/**
	 * ATTRNAME_USER_GROUP_FEDERATES relationship constant.
	 */
	public static final String ATTRNAME_USER_GROUP_FEDERATES = "UserGroup_federates";

        // Shared property-name list. It holds the superclass's names followed by Superuser, UID,
        // ProxyType and ProxyParam, in that order. The four relationship names are not in it,
        // although getProperty and setProperty accept them.
        private static final List<String> PROPERTY_NAME_LIST;

    static {
        // The list is filled locally and wrapped only when complete, so the published list never
        // changes after class initialization.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(SystemContent.getStaticPropertyNames());
        propNames.add(ATTRNAME_SUPERUSER);
        propNames.add(ATTRNAME_UID);
        propNames.add(ATTRNAME_PROXY_TYPE);
        propNames.add(ATTRNAME_PROXY_PARAM);
        // Because the list is wrapped as unmodifiable, add or remove calls on what
        // getStaticPropertyNames returns throw UnsupportedOperationException. getPropertyNames
        // hands out copies instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // Property group : User
	@Basic
	@OriginalType("boolean")
	@Column(name="Superuser")
	private Boolean Superuser;
	// UID is stored in column DDB_UID, not a column named after the field, and holds up to 256
	// characters. Together with ProxyType and ProxyParam it makes up the fields of the UID naming
	// rule declared on the class.
	@Basic
	@OriginalType("string")
	@Column(name="DDB_UID",length=256)
	private String UID;
	@Basic
	@OriginalType("string")
	@Column(name="ProxyType",length=256)
	private String ProxyType;
	// ProxyParam allows up to 2048 characters, eight times the other string columns, and is marked
	// @Hidden.
	@Basic
	@OriginalType("string")
	@Column(name="ProxyParam",length=2048)
        @Hidden
	private String ProxyParam;
    // Property group : Generic
	@Internal@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true , excludeFromMetaData=false)
	@OneToMany(mappedBy="Target",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},fetch = FetchType.LAZY)
	private Collection<DomainRole_controlsAccessTo_User> DomainRole_controlsAccessTo = new HashSet<DomainRole_controlsAccessTo_User>();

	// Optional, lazily fetched owning side. The definedUsing_AccessDomain column references the
	// domain's OID and carries an index. This field is named as the superior of the UserName
	// naming rule. The cascades cover PERSIST, MERGE and REFRESH but not REMOVE, so deleting a
	// user does not delete its domain.
	@ManyToOne(optional=true,cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},fetch = FetchType.LAZY)
	@Internal@JoinColumn(name="definedUsing_AccessDomain",referencedColumnName="OID")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false , excludeFromMetaData=false)
        @org.apache.openjpa.persistence.jdbc.Index
	private AccessDomain definedUsing_AccessDomain;
	// Inverse side of a one-to-one, because UserContact's User_exposes field owns the mapping.
	// Under JPA, setting only this side does not write the link column.
	@OneToOne(mappedBy="User_exposes",optional=true,cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},fetch = FetchType.LAZY)
	@Internal@Hidden@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false , isStrictLifeCycleDependency = true , excludeFromMetaData=false)
	private UserContact exposes_UserContact;


	// Link objects whose Target field points back to this user. Like DomainRole_controlsAccessTo,
	// it starts as an empty HashSet, so an unmanaged new user returns an empty collection rather
	// than null until pcClearFields nulls it.
	@Internal@Hidden@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true , excludeFromMetaData=false)
	@OneToMany(mappedBy="Target",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},fetch = FetchType.LAZY)
	private Collection<UserGroup_federates_User> UserGroup_federates = new HashSet<UserGroup_federates_User>();


	// Each new instance, including the prototype registered with PCRegistry and those built by
	// pcNewInstance, records its ObjectType and Classname by calling the superclass setter
	// directly.
	public User() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

    // Names are matched case-insensitively, so "uid" and "SUPERUSER" both hit their branches.
    // Scalars are read through the pc accessors, and relationships through the public getters,
    // which reach the same accessors. Unknown names go to SystemContent. A null name throws
    // NullPointerException at the first comparison.
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_SUPERUSER))
            return pcGetSuperuser(this);
        if (name.equalsIgnoreCase(ATTRNAME_UID))
            return pcGetUID(this);
        if (name.equalsIgnoreCase(ATTRNAME_PROXY_TYPE))
            return pcGetProxyType(this);
        if (name.equalsIgnoreCase(ATTRNAME_PROXY_PARAM))
            return pcGetProxyParam(this);
        if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO))
            return getDomainRole_controlsAccessTo();
        if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_ACCESS_DOMAIN))
            return getdefinedUsing_AccessDomain();
        if (name.equalsIgnoreCase(ATTRNAME_EXPOSES_USER_CONTACT))
            return getexposes_UserContact();
        if (name.equalsIgnoreCase(ATTRNAME_USER_GROUP_FEDERATES))
            return getUserGroup_federates();
        return super.getProperty(name);
    }

    // Only delegates, so the text form of this class's properties is whatever SystemContent
    // produces; toString relies on it.
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // Uses the same case-insensitive dispatch as getProperty. The value is cast to the field's
    // type, so a wrong type throws ClassCastException before anything changes. The two collection
    // names go through setters that copy into a new HashSet, so a null value for them throws
    // NullPointerException from the HashSet constructor.
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_SUPERUSER)) {
            pcSetSuperuser(this, (Boolean) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_UID)) {
            pcSetUID(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_PROXY_TYPE)) {
            pcSetProxyType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_PROXY_PARAM)) {
            pcSetProxyParam(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO)) {
            setDomainRole_controlsAccessTo((Collection) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_ACCESS_DOMAIN)) {
            setdefinedUsing_AccessDomain((AccessDomain) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_EXPOSES_USER_CONTACT)) {
            setexposes_UserContact((UserContact) value);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_USER_GROUP_FEDERATES)) {
            setUserGroup_federates((Collection) value);
            return;
        }
        super.setProperty(name, value);
    }

    // Unlike setProperty, this adds into the current collection in place rather than replacing it.
    // Any other name, scalar properties included, is passed to SystemContent.
    @SuppressWarnings("unchecked")
    @Override
    public void addCollection(String name, Collection values) {
        if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO)) {
            pcGetDomainRole_controlsAccessTo(this).addAll(values);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_USER_GROUP_FEDERATES)) {
            pcGetUserGroup_federates(this).addAll(values);
            return;
        }
        super.addCollection(name, values);
    }

    // Mirrors addCollection. removeAll ignores values that are not present, so removing an absent
    // link is not an error.
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(String name, Collection values) {
        if (name.equalsIgnoreCase(ATTRNAME_DOMAIN_ROLE_CONTROLS_ACCESS_TO)) {
            pcGetDomainRole_controlsAccessTo(this).removeAll(values);
            return;
        }
        if (name.equalsIgnoreCase(ATTRNAME_USER_GROUP_FEDERATES)) {
            pcGetUserGroup_federates(this).removeAll(values);
            return;
        }
        super.removeCollection(name, values);
    }

    // Returns a new mutable ArrayList on every call, so callers may sort or edit it without
    // touching the shared list.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList(PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list so a subclass can build its own list on top of it, as
    // the static block here does with SystemContent's list.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


	// Superuser is a Boolean with three states. A caller that unboxes it to boolean gets
	// NullPointerException while it is unset.
	public Boolean getSuperuser() {
		return pcGetSuperuser(this);
	}

	public void setSuperuser(Boolean Superuser) {
		pcSetSuperuser(this, Superuser);
	}


	// Each public accessor only forwards to its static pc counterpart. This keeps reads and writes
	// visible to the state manager when the entity is managed.
	public String getUID() {
		return pcGetUID(this);
	}

	public void setUID(String UID) {
		pcSetUID(this, UID);
	}


	public String getProxyType() {
		return pcGetProxyType(this);
	}

	public void setProxyType(String ProxyType) {
		pcSetProxyType(this, ProxyType);
	}


	public String getProxyParam() {
		return pcGetProxyParam(this);
	}

	public void setProxyParam(String ProxyParam) {
		pcSetProxyParam(this, ProxyParam);
	}


	public Collection<DomainRole_controlsAccessTo_User> getDomainRole_controlsAccessTo() {
		return pcGetDomainRole_controlsAccessTo(this);
	}

	// Copies the argument into a new HashSet, so later changes to the caller's collection are not
	// seen and equal elements collapse. For example, a list holding the same link twice stores one
	// element.
	public void setDomainRole_controlsAccessTo(Collection<DomainRole_controlsAccessTo_User> DomainRole_controlsAccessTo) {
		pcSetDomainRole_controlsAccessTo(this, new HashSet<DomainRole_controlsAccessTo_User>(DomainRole_controlsAccessTo));
	}


	public AccessDomain getdefinedUsing_AccessDomain() {
		return pcGetdefinedUsing_AccessDomain(this);
	}

	// On a managed user the change goes to the state manager rather than straight into the field.
	public void setdefinedUsing_AccessDomain(AccessDomain definedUsing_AccessDomain) {
		pcSetdefinedUsing_AccessDomain(this, definedUsing_AccessDomain);
	}


	public UserContact getexposes_UserContact() {
		return pcGetexposes_UserContact(this);
	}

	// Because UserContact.User_exposes owns the mapping, this only sets the in-memory reference on
	// this side.
	public void setexposes_UserContact(UserContact exposes_UserContact) {
		pcSetexposes_UserContact(this, exposes_UserContact);
	}


	public Collection<UserGroup_federates_User> getUserGroup_federates() {
		return pcGetUserGroup_federates(this);
	}

	// Makes the same defensive HashSet copy as setDomainRole_controlsAccessTo.
	public void setUserGroup_federates(Collection<UserGroup_federates_User> UserGroup_federates) {
		pcSetUserGroup_federates(this, new HashSet<UserGroup_federates_User>(UserGroup_federates));
	}


	// Appends the four scalar properties after the superclass text, each on its own tab-indented
	// line, for example "\n\tUID: " followed by the value. Relationships are left out.
	@Override
	public String toString() {
		StringBuffer toTrace = new StringBuffer();
		toTrace.append(super.toString());
		toTrace.append("\n\t").append(ATTRNAME_SUPERUSER).append(": ").append(this.getPropertyString(ATTRNAME_SUPERUSER));
		toTrace.append("\n\t").append(ATTRNAME_UID).append(": ").append(this.getPropertyString(ATTRNAME_UID));
		toTrace.append("\n\t").append(ATTRNAME_PROXY_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_PROXY_TYPE));
		toTrace.append("\n\t").append(ATTRNAME_PROXY_PARAM).append(": ").append(this.getPropertyString(ATTRNAME_PROXY_PARAM));
		return toTrace.toString();
	}


    // Number of managed fields declared above this class, read once at class initialization. Each
    // local field's absolute index is this count plus its local position.
    private static int pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount();
    // The names, types and flags arrays run in parallel. Their order must match the switch cases
    // and the offsets in the pc accessors: sorted by name, with capitals before lowercase.
    // Reordering one without the others would send values to the wrong field.
    private static String[] pcFieldNames = new String[]{"DomainRole_controlsAccessTo", "ProxyParam", "ProxyType", "Superuser", "UID", "UserGroup_federates", "definedUsing_AccessDomain", "exposes_UserContact"};
    private static Class[] pcFieldTypes = new Class[]{Collection.class, String.class, String.class, Boolean.class, String.class, Collection.class, AccessDomain.class, UserContact.class};
    private static byte[] pcFieldFlags = new byte[]{5, 26, 26, 26, 26, 5, 5, 5};
    // Set to SystemContent's class as a side effect of the registration block at the end of the
    // class.
    private static Class pcPCSuperclass;

    // Clears the superclass fields first, then nulls all eight local fields, including the two
    // collections that otherwise start as empty HashSets.
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        this.DomainRole_controlsAccessTo = null;
        this.ProxyParam = null;
        this.ProxyType = null;
        this.Superuser = null;
        this.UID = null;
        this.UserGroup_federates = null;
        this.definedUsing_AccessDomain = null;
        this.exposes_UserContact = null;
    }

    // With clear true, the constructor's defaults are wiped. The state manager is attached before
    // the key fields are copied from oid.
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
        User pcResult = new User();
        if (clear) {
            pcResult.pcClearFields();
        }

        pcResult.pcStateManager = pcStateManager;
        pcResult.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) pcResult;
    }

    // Same as the other overload, but with no object id, so no key fields are filled in.
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
        User pcResult = new User();
        if (clear) {
            pcResult.pcClearFields();
        }

        pcResult.pcStateManager = pcStateManager;
        return (PersistenceCapable) pcResult;
    }

     // The local 8 must equal the length of pcFieldNames and the number of switch cases. A
     // subclass offsets its own indices by this total.
     protected static int pcGetManagedFieldCount(){
         return 8 + SystemContent.pcGetManagedFieldCount();
     }
    // Example: if the inherited count were 20, index 23 gives i = 3 and Superuser is replaced,
    // while index 19 goes to the superclass. Index 28 gives i = 8, matches no case and throws
    // IllegalArgumentException.
    @SuppressWarnings("fallthrough")
    @Override
    public void pcReplaceField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
        } else {
            switch (i) {
                case 0:
                    this.DomainRole_controlsAccessTo = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 1:
                    this.ProxyParam = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 2:
                    this.ProxyType = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 3:
                    this.Superuser = (Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 4:
                    this.UID = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 5:
                    this.UserGroup_federates = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 6:
                    this.definedUsing_AccessDomain = (AccessDomain) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 7:
                    this.exposes_UserContact = (UserContact) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
            }

            throw new IllegalArgumentException();
        }
    }

    // Applies the indexes in the given order and stops at the first invalid one. Fields replaced
    // before it stay replaced.
    @Override
    public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; ++i) {
            this.pcReplaceField(indexes[i]);
        }

    }

    // Works in the reverse direction to pcReplaceField. It hands the raw field value to the state
    // manager directly, without going through the pc getters, so no accessingField call is made.
    @SuppressWarnings("fallthrough")
    @Override
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
        } else {
            switch (i) {
                case 0:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.DomainRole_controlsAccessTo);
                    return;
                case 1:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.ProxyParam);
                    return;
                case 2:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.ProxyType);
                    return;
                case 3:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Superuser);
                    return;
                case 4:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.UID);
                    return;
                case 5:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.UserGroup_federates);
                    return;
                case 6:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.definedUsing_AccessDomain);
                    return;
                case 7:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.exposes_UserContact);
                    return;
            }

            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; ++i) {
            this.pcProvideField(indexes[i]);
        }

    }

    // Copies references, not contents. After copying local index 0 or 5, both instances share the
    // same collection object.
    protected void pcCopyField(User from, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, fieldIndex);
        } else {
            switch (i) {
                case 0:
                    this.DomainRole_controlsAccessTo = from.DomainRole_controlsAccessTo;
                    return;
                case 1:
                    this.ProxyParam = from.ProxyParam;
                    return;
                case 2:
                    this.ProxyType = from.ProxyType;
                    return;
                case 3:
                    this.Superuser = from.Superuser;
                    return;
                case 4:
                    this.UID = from.UID;
                    return;
                case 5:
                    this.UserGroup_federates = from.UserGroup_federates;
                    return;
                case 6:
                    this.definedUsing_AccessDomain = from.definedUsing_AccessDomain;
                    return;
                case 7:
                    this.exposes_UserContact = from.exposes_UserContact;
                    return;
            }

            throw new IllegalArgumentException();
        }
    }

    // The state-manager mismatch is checked first. An unmanaged user copying from a managed one
    // gets IllegalArgumentException, and IllegalStateException comes only when neither has a
    // manager. A pc that is not a User throws ClassCastException at the cast.
    @Override
    public void pcCopyFields(Object pc, int[] indexes) {
        User pc2 = (User) pc;
        if (pc2.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        } else if (this.pcStateManager == null) {
            throw new IllegalStateException();
        } else {
            for (int i = 0; i < indexes.length; ++i) {
                this.pcCopyField(pc2, indexes[i]);
            }

        }
    }

    // With no state manager the field is read directly. Otherwise accessingField receives the
    // absolute index first, so the manager can load a lazily fetched value before it is returned.
    private static final Collection pcGetDomainRole_controlsAccessTo(User pc) {
        if (pc.pcStateManager == null) {
            return pc.DomainRole_controlsAccessTo;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
            return pc.DomainRole_controlsAccessTo;
        }
    }

    // With a state manager attached, the field is not assigned here. The old and new values go to
    // the manager, which is then responsible for storing the value through pcReplaceField.
    private static final void pcSetDomainRole_controlsAccessTo(User pc, Collection val) {
        if (pc.pcStateManager == null) {
            pc.DomainRole_controlsAccessTo = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.DomainRole_controlsAccessTo, val, 0);
        }
    }

    // Offset 1 must match ProxyParam's position in pcFieldNames.
    private static final String pcGetProxyParam(User pc) {
        if (pc.pcStateManager == null) {
            return pc.ProxyParam;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
            return pc.ProxyParam;
        }
    }

    private static final void pcSetProxyParam(User pc, String val) {
        if (pc.pcStateManager == null) {
            pc.ProxyParam = val;
        } else {
            pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.ProxyParam, val, 0);
        }
    }

    // Offset 2 corresponds to ProxyType, following ProxyParam in name order.
    private static final String pcGetProxyType(User pc) {
        if (pc.pcStateManager == null) {
            return pc.ProxyType;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
            return pc.ProxyType;
        }
    }

    private static final void pcSetProxyType(User pc, String val) {
        if (pc.pcStateManager == null) {
            pc.ProxyType = val;
        } else {
            pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.ProxyType, val, 0);
        }
    }

    // Offset 3 for Superuser; the state manager treats it as an object field because it is a
    // Boolean wrapper.
    private static final Boolean pcGetSuperuser(User pc) {
        if (pc.pcStateManager == null) {
            return pc.Superuser;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
            return pc.Superuser;
        }
    }

    private static final void pcSetSuperuser(User pc, Boolean val) {
        if (pc.pcStateManager == null) {
            pc.Superuser = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.Superuser, val, 0);
        }
    }

    // Offset 4 for UID; notifying the manager here lets a lazily loaded value arrive before it is
    // returned.
    private static final String pcGetUID(User pc) {
        if (pc.pcStateManager == null) {
            return pc.UID;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
            return pc.UID;
        }
    }

    private static final void pcSetUID(User pc, String val) {
        if (pc.pcStateManager == null) {
            pc.UID = val;
        } else {
            pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 4, pc.UID, val, 0);
        }
    }

    // Offset 5 for UserGroup_federates. The returned collection is the live field, so
    // addCollection and removeCollection change it in place.
    private static final Collection pcGetUserGroup_federates(User pc) {
        if (pc.pcStateManager == null) {
            return pc.UserGroup_federates;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
            return pc.UserGroup_federates;
        }
    }

    private static final void pcSetUserGroup_federates(User pc, Collection val) {
        if (pc.pcStateManager == null) {
            pc.UserGroup_federates = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 5, pc.UserGroup_federates, val, 0);
        }
    }

    // Offset 6; lowercase names sort after all capitalized ones.
    private static final AccessDomain pcGetdefinedUsing_AccessDomain(User pc) {
        if (pc.pcStateManager == null) {
            return pc.definedUsing_AccessDomain;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 6);
            return pc.definedUsing_AccessDomain;
        }
    }

    private static final void pcSetdefinedUsing_AccessDomain(User pc, AccessDomain val) {
        if (pc.pcStateManager == null) {
            pc.definedUsing_AccessDomain = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 6, pc.definedUsing_AccessDomain, val, 0);
        }
    }

    // Offset 7, the last local field; it must stay one below pcGetManagedFieldCount's local 8.
    private static final UserContact pcGetexposes_UserContact(User pc) {
        if (pc.pcStateManager == null) {
            return pc.exposes_UserContact;
        } else {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 7);
            return pc.exposes_UserContact;
        }
    }

    private static final void pcSetexposes_UserContact(User pc, UserContact val) {
        if (pc.pcStateManager == null) {
            pc.exposes_UserContact = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 7, pc.exposes_UserContact, val, 0);
        }
    }

    // Loads a class by name and converts ClassNotFoundException into NoClassDefFoundError carrying
    // the same message.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Cached class references. Both are null when the block below runs during class
    // initialization, so it looks both classes up by name.
    static Class systemContentClass;
    static Class userClass;
    static {
        // This must stay after the static arrays above, because static initializers run in textual
        // order and moving it earlier would register null arrays. The new User() prototype is also
        // built here, during class initialization.
        PCRegistry.register(
            userClass != null ? userClass :
                (userClass = class$("com.ibm.usmi.datamodel.users.User")),
            pcFieldNames, pcFieldTypes, pcFieldFlags,
            (pcPCSuperclass=((systemContentClass != null) ?
                systemContentClass :
                (systemContentClass =
                    class$("com.ibm.usmi.datamodel.sysrelated.SystemContent")))),
             "User", new User());
    }
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
}
