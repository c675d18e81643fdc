/*
 * Defines a persistent record linking a template to the group or system it is aimed at, with a
 * deploy time and a deployment status. A generic name-based property API (getProperty,
 * setProperty, getPropertyNames) maps attribute names onto typed accessors and falls back to
 * RelatedData for any other name. Each typed accessor goes through a private static pc helper. The
 * helper touches the field directly when no OpenJPA StateManager is attached; otherwise it
 * notifies the manager so it can load or track the field. The pc field-index methods and the
 * static registration with PCRegistry let OpenJPA read, write, copy and instantiate these five
 * fields by absolute index.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Joined inheritance: this class has its own table, and an integer DTYPE column in the root table
 * records which concrete entity each row is.
 */
@Entity(name = "TemplateTarget")
@Category("ManagementApplication")
@Table(name = "SM_TemplateTarget")
@Internal
@DiscriminatorValue(value = "222")
@Hidden
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@AbstractWithTable("false")
@Inheritance(strategy = InheritanceType.JOINED)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class TemplateTarget
		extends RelatedData implements PersistenceCapable {

	/**
	 * The constant name of the object type representation for this data object.
	 */
	public static final String OBJECT_TYPE = "TemplateTarget";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TemplateTarget";

	public static final String ATTRNAME_DEPLOY_TIME = "DeployTime";
	public static final String ATTRNAME_TEMPLATE_STATUS = "TemplateStatus";
	public static final String ATTRNAME_APPLIES_TO_GROUP ="appliesTo_Group";
	public static final String ATTRNAME_APPLIES_TO_SYSTEM ="appliesTo_System";
	public static final String ATTRNAME_TEMPLATE_TARGETS ="Template_targets";

	/**
	 * <CODE>List</CODE> containing the property names for this class and
	 * its super classes.
	 * 
	 * @see #getPropertyNames()
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Order is inherited names first, then DeployTime and TemplateStatus; the three
		// relationship attribute names are not added, so getPropertyNames does not report them
		// even though getProperty and setProperty accept them.
		final List<String> propNames = new ArrayList<String>();
		propNames.addAll(RelatedData.getStaticPropertyNames());
		propNames.add(ATTRNAME_DEPLOY_TIME);
		propNames.add(ATTRNAME_TEMPLATE_STATUS);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	};
	
	/**
	 * Persisted by ordinal, so a constant's position is its stored value; inserting or reordering
	 * constants would reinterpret every existing row.
	 */
	public static enum ENUM_TemplateStatus {
		_Assigned, _Scheduled, _InProgress, _Deployed, _Failed,_Cancelled,Padding1,
		Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8,
		Padding9, Padding10
	}
	
	

	/**
	 * Display labels indexed by ordinal for the first six constants only; there are no entries for
	 * the Padding constants.
	 */
	public static String[] ENUM_TemplateStatus_Values = { "Assigned",
			"Scheduled", "InProgress", "Deployed", "Failed" ,"Cancelled"};

	/**
	 * Nullable timestamp; stays null until set.
	 */
	@Basic
	@Column(name = "DeployTime")
	@OriginalType("datetime")
	private java.util.Date DeployTime;
	/**
	 * Stored as the unsigned ordinal in a NOT NULL column, so a row cannot be flushed while this
	 * is null.
	 */
	@Basic
	@Column(name = "TemplateStatus", nullable = false)
	@Unsigned()
	@Enumerated(EnumType.ORDINAL)
	@Required
	@OriginalType("uint16")
	private ENUM_TemplateStatus TemplateStatus;

	/**
	 * Lazily loaded; persist, merge and refresh cascade to the Group, but removal does not, and
	 * the join column holds the Group's OID.
	 */
	@ManyToOne(optional = true, cascade = {
			javax.persistence.CascadeType.PERSIST,
			javax.persistence.CascadeType.MERGE,
			javax.persistence.CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Internal
	@Hidden
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@JoinColumn(name = "appliesTo_Group", referencedColumnName = "OID")
	@Index
	private Group appliesTo_Group = null;

	/**
	 * Same mapping as appliesTo_Group but pointing at a System row through its OID.
	 */
	@ManyToOne(optional = true, cascade = {
			javax.persistence.CascadeType.PERSIST,
			javax.persistence.CascadeType.MERGE,
			javax.persistence.CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Internal
	@Hidden
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@JoinColumn(name = "appliesTo_System", referencedColumnName = "OID")
	@Index
	private com.ibm.usmi.datamodel.system.System appliesTo_System = null;

	/**
	 * The only relationship here marked isSource false, with the foreign key to the owning
	 * Template kept in this table.
	 */
	@ManyToOne(optional = true, cascade = {
			javax.persistence.CascadeType.PERSIST,
			javax.persistence.CascadeType.MERGE,
			javax.persistence.CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Internal
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@JoinColumn(name = "Template_targets", referencedColumnName = "OID")
	@Index
	private Template Template_targets = null;

	/**
	 * Writes the type identifiers through the superclass, bypassing this class's override, so they
	 * land in the base property storage.
	 */
	public TemplateTarget() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Returns the value of the property with the specified name.
	 * 
	 * @param name
	 *            name of the property.
	 * 
	 * @return <CODE>Object</CODE> containing the existing value or
	 *         <CODE>null</CODE> if the property did not exist.
	 */
	@Override
	public Object getProperty(final String name) {
		
		// Names match case-insensitively, so "deploytime" and "DEPLOYTIME" both hit this branch; a
		// null name throws NullPointerException here.
		if (name.equalsIgnoreCase(ATTRNAME_DEPLOY_TIME))
			return getDeployTime();
	    else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_STATUS))
		{
			// Returns the ordinal as an Integer rather than the enum, mirroring what setProperty
			// expects; for _Deployed this yields 3.
			if(getTemplateStatus() != null) 
				return getTemplateStatus().ordinal();
			else
				return null;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_GROUP))
			return getappliesTo_Group();
		else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM))
			return getappliesTo_System();
		else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_TARGETS))
			return getTemplate_targets();
		else
			return super.getProperty(name);
	}

	/**
	 * Returns the string representation of the value of the property with the
	 * specified name.
	 * 
	 * @param propertyName
	 *            name of the property.
	 * 
	 * @return <CODE>String</CODE> containing the existing value or
	 *         <CODE>null</CODE> if the property did not exist.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		
		// Adds nothing of its own; the superclass produces the text for every name, including
		// DeployTime and TemplateStatus used by toString.
		return super.getPropertyString(propertyName);
	}

	/**
	 * Sets the value of the property with the specified name.
	 * 
	 * @param name
	 *            name of the property.
	 * @param value
	 *            <CODE>Object</CODE> containing the value.
	 */
	@Override
	public void setProperty(final String name, final Object value) {
		// Each branch casts the value to the field's type, so a value of the wrong class throws
		// ClassCastException before anything is stored.
		if (name.equalsIgnoreCase(ATTRNAME_DEPLOY_TIME)) {
			setDeployTime((java.util.Date) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_STATUS)) {
			if(value != null)
			{
				// The value must be an Integer ordinal; for example 4 selects values()[4], which
				// is _Failed, while a negative index or one of 16 or more throws
				// ArrayIndexOutOfBoundsException.
				Integer index = (Integer)value;
				setTemplateStatus(ENUM_TemplateStatus.values()[index]);
			}
			else
			{
				// A null status is also passed to the superclass's property handling.
				setTemplateStatus(null);
				super.setProperty(name, value);
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_GROUP)) {
			setappliesTo_Group((Group) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
			setappliesTo_System((com.ibm.usmi.datamodel.system.System) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_TARGETS)) {
			setTemplate_targets((Template) value);
		} else {
			// Any name not matched above, including ObjectType and Classname, is handled by
			// RelatedData.
			super.setProperty(name, value);
		}
	}

	/**
	 * Adds new items to the collection of the related object identified in the
	 * <CODE>name</CODE> field.
	 * 
	 * @param name
	 *            the name of the collection.
	 * @param values
	 *            the list of values to be added to the collection.
	 */
	@Override
	public void addCollection(final String name, final java.util.Collection values) {
		// Passes straight through, since this class has no collection-valued attributes of its
		// own.
		super.addCollection(name, values);
	}

	/**
	 * Removes items from the collection of the related object identified in the
	 * <CODE>name</CODE> field.
	 * 
	 * @param name
	 *            the name of the collection.
	 * @param values
	 *            the list of values to be removed from the collection.
	 */
	@Override
	public void removeCollection(final String name, final java.util.Collection values) {
		super.removeCollection(name, values);
	}

	/**
	 * Returns an <CODE>ArrayList</CODE> containing the property names for this
	 * class.
	 * 
	 * @see #getStaticPropertyNames()
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers can edit the result without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns a list containing the property names belonging to this class as
	 * well as its super classes.
	 * <P>
	 * Do <EM>not</EM> change the contents of this list.
	 * 
	 * @return an unmodifiable <CODE>List</CODE> containing the property names.
	 * 
	 * @see #getPropertyNames()
	 * @see #PROPERTY_NAME_LIST
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Returns the DeployTime.
	 * 
	 * @return the <CODE>java.util.Date</CODE> (or any existing object or null
	 *         pointer) representing the DeployTime.
	 */
	public java.util.Date getDeployTime() {
		// Reading through pcGetDeployTime lets an attached StateManager load the value before it
		// is returned; reading the field directly could see an unloaded null.
		return pcGetDeployTime(this);
	}

	public void setDeployTime(java.util.Date DeployTime) {
		// Writing through the helper lets an attached StateManager record the change so it is
		// flushed; a direct field write would go unnoticed.
		pcSetDeployTime(this, DeployTime);
	}

	/**
	 * Returns the TemplateStatus.
	 * 
	 * @return the <CODE>ENUM_TemplateStatus</CODE> (or any existing object or null
	 *         pointer) representing the TemplateStatus.
	 */
	public ENUM_TemplateStatus getTemplateStatus() {
		return pcGetTemplateStatus(this);
	}

	public void setTemplateStatus(ENUM_TemplateStatus TemplateStatus) {
		pcSetTemplateStatus(this, TemplateStatus);
	}

	/**
	 * Because the relation is lazy, the first call on a managed instance may trigger a database
	 * load of the Group.
	 */
	public Group getappliesTo_Group() {
		return pcGetappliesTo_Group(this);
	}

	public void setappliesTo_Group(Group appliesTo_Group) {
		pcSetappliesTo_Group(this, appliesTo_Group);
	}

	public com.ibm.usmi.datamodel.system.System getappliesTo_System() {
		return pcGetappliesTo_System(this);
	}

	public void setappliesTo_System(com.ibm.usmi.datamodel.system.System appliesTo_System) {
		pcSetappliesTo_System(this, appliesTo_System);
	}

	public Template getTemplate_targets() {
		return pcGetTemplate_targets(this);
	}

	public void setTemplate_targets(Template Template_targets) {
		pcSetTemplate_targets(this, Template_targets);
	}

	/**
	 * Returns a <CODE>String</CODE> representation of this DataObject.
	 * <P>
	 * This method shall only be used for debugging or when writing trace to a
	 * log file. Applications shall not rely on the format of the
	 * representation.
	 */
	@Override
	public String toString() {
		// Relies on getPropertyString, which here delegates entirely to the superclass.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_DEPLOY_TIME).append(": ").append(
				getPropertyString("DeployTime"));
		sb.append("\n\t").append(ATTRNAME_TEMPLATE_STATUS).append(": ").append(
				getPropertyString("TemplateStatus"));
		return sb.toString();
	}

	// added by jpa enhancer (begin)
    private static int pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();

    /**
     * The position in this array is the local field index used by every switch below (DeployTime 0
     * through appliesTo_System 4); the arrays and switches must keep the same order.
     */
    private static String[] pcFieldNames = { "DeployTime", "TemplateStatus", "Template_targets", "appliesTo_Group","appliesTo_System" };

    private static Class[] pcFieldTypes = { java.util.Date.class, ENUM_TemplateStatus.class, Template.class, Group.class, 
        com.ibm.usmi.datamodel.system.System.class };

    private static byte[] pcFieldFlags = { 26, 26, 5, 5, 5 };

    private static Class<?> pcPCSuperclass = RelatedData.class;

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failure surfaces as a linkage error
     * during static initialisation.
     */
    static Class<?> class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears inherited fields first, then nulls this class's five, leaving an instance with no
     * loaded state.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        DeployTime = null;
        TemplateStatus = null;
        Template_targets = null;
        appliesTo_Group = null;
        appliesTo_System = null;
    }

    /**
     * Builds a fresh instance bound to the given StateManager and fills its key fields from the
     * object id, so the manager can load the rest on demand.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        TemplateTarget result = new TemplateTarget();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        TemplateTarget result = new TemplateTarget();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return (PersistenceCapable) result;
    }

    protected static int pcGetManagedFieldCount() {
        // The constant 5 must equal the length of pcFieldNames, or absolute indices from
        // subclasses would shift onto the wrong fields.
        return 5 + RelatedData.pcGetManagedFieldCount();
    }

    /**
     * Converts an absolute field index to a local one; for example, with 10 inherited fields,
     * index 12 becomes local 2 and Template_targets is replaced, while index 7 becomes -3 and is
     * handed back to the superclass as 7.
     */
    public void pcReplaceField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
        	// The StateManager supplies the new value for this absolute index, which is stored
        	// straight into the field without going through the setter.
        	DeployTime = (java.util.Date) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        case 1:
            TemplateStatus = (ENUM_TemplateStatus) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        case 2:
            Template_targets = (Template) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        case 3:
            appliesTo_Group = (Group) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        case 4:
            appliesTo_System = (com.ibm.usmi.datamodel.system.System) this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        default:
            // A local index past 4 is outside this class's fields and is rejected.
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }

    /**
     * Same index arithmetic as pcReplaceField, but hands the current field value to the
     * StateManager instead of taking one.
     */
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, DeployTime);
            break;
        case 1:
            this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, TemplateStatus);
            break;
        case 2:
            this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Template_targets);
            break;
        case 3:
            this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, appliesTo_Group);
            break;
        case 4:
            this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, appliesTo_System);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Copies raw field values from another instance by absolute index without notifying any
     * StateManager.
     */
    protected void pcCopyField(TemplateTarget from, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(from, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            DeployTime = from.DeployTime;
            break;
        case 1:
            TemplateStatus = from.TemplateStatus;
            break;
        case 2:
            Template_targets = from.Template_targets;
            break;
        case 3:
            appliesTo_Group = from.appliesTo_Group;
            break;
        case 4:
            appliesTo_System = from.appliesTo_System;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same non-null StateManager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
     */
    public void pcCopyFields(Object fromObject, int[] indices) {
        TemplateTarget from = (TemplateTarget) fromObject;
        if (from.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(from, indices[i]);
    }

    /**
     * A detached or new instance with no StateManager returns the raw field; a managed one first
     * reports the access at absolute index 0 plus the inherited count.
     */
    private static java.util.Date pcGetDeployTime(TemplateTarget bean) {
        if (bean.pcStateManager == null)
            return bean.DeployTime;
        bean.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return bean.DeployTime;
    }

    /**
     * When managed, the StateManager receives the old and new values and performs the write
     * itself, so no direct assignment happens on that path.
     */
    private static void pcSetDeployTime(TemplateTarget bean, java.util.Date val) {
        if (bean.pcStateManager == null) {
            bean.DeployTime = val;
        } else {
            bean.pcStateManager.settingObjectField(bean, 0 + pcInheritedFieldCount, bean.DeployTime, val, 0);
        }
    }

    private static TemplateTarget.ENUM_TemplateStatus pcGetTemplateStatus(TemplateTarget bean) {
        if (bean.pcStateManager == null)
            return bean.TemplateStatus;
        bean.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return bean.TemplateStatus;
    }

    /**
     * Same detached-or-managed split as the DeployTime helper, at absolute index 1 plus the
     * inherited count.
     */
    private static void pcSetTemplateStatus(TemplateTarget bean, TemplateTarget.ENUM_TemplateStatus val) {
        if (bean.pcStateManager == null) {
            bean.TemplateStatus = val;
        } else {
            bean.pcStateManager.settingObjectField(bean, 1 + pcInheritedFieldCount, bean.TemplateStatus, val, 0);
        }
    }

    private static Template pcGetTemplate_targets(TemplateTarget bean) {
        if (bean.pcStateManager == null)
            return bean.Template_targets;
        bean.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return bean.Template_targets;
    }

    /**
     * Template_targets is local index 2, matching its place in pcFieldNames rather than its
     * declaration order in the class.
     */
    private static void pcSetTemplate_targets(TemplateTarget bean, Template val) {
        if (bean.pcStateManager == null) {
            bean.Template_targets = val;
        } else {
            bean.pcStateManager.settingObjectField(bean, 2 + pcInheritedFieldCount, bean.Template_targets, val, 0);
        }
    }

    /**
     * appliesTo_Group uses local index 3, and appliesTo_System uses 4 below.
     */
    private static Group pcGetappliesTo_Group(TemplateTarget bean) {
        if (bean.pcStateManager == null)
            return bean.appliesTo_Group;
        bean.pcStateManager.accessingField(3 + pcInheritedFieldCount);
        return bean.appliesTo_Group;
    }

    private static void pcSetappliesTo_Group(TemplateTarget bean, Group val) {
        if (bean.pcStateManager == null) {
            bean.appliesTo_Group = val;
        } else {
            bean.pcStateManager.settingObjectField(bean, 3 + pcInheritedFieldCount, bean.appliesTo_Group, val, 0);
        }
    }

    private static com.ibm.usmi.datamodel.system.System pcGetappliesTo_System(TemplateTarget bean) {
        if (bean.pcStateManager == null)
            return bean.appliesTo_System;
        bean.pcStateManager.accessingField(4 + pcInheritedFieldCount);
        return bean.appliesTo_System;
    }

    private static void pcSetappliesTo_System(TemplateTarget bean, com.ibm.usmi.datamodel.system.System val) {
        if (bean.pcStateManager == null) {
            bean.appliesTo_System = val;
        } else {
            bean.pcStateManager.settingObjectField(bean, 4 + pcInheritedFieldCount, bean.appliesTo_System, val, 0);
        }
    }

    static {
        // Runs after the static arrays above are initialised, since static initialisers execute in
        // textual order; moving it earlier would register null metadata. The new instance passed
        // in serves as the prototype OpenJPA uses for pcNewInstance.
        PCRegistry.register(
                class$("com.ibm.usmi.datamodel.mgmtapp.TemplateTarget"), 
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
                "TemplateTarget", new TemplateTarget());
    }
}
// end added by jpa enhancer
