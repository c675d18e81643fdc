/*
 * Abstract JPA entity holding the columns that every managed element shares, with ids drawn from a
 * shared generator table. Each field can be reached in two ways: through typed getters and
 * setters, or through getProperty and setProperty, which match an attribute name against the
 * ATTRNAME constants while ignoring case. Subclasses such as MetricDefinition add their own names
 * and pass any other name up to these methods, so one name-based call covers the whole hierarchy.
 * toString reads every field back through getProperty.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Ids come from the row keyed ManagedElement in MetricPersist_IDGen, whose Gen_SeqVal counter the
 * provider reserves 100 ids at a time, so ids are unique across subclass tables but can skip
 * values. Under TABLE_PER_CLASS each concrete subclass table repeats these columns, and because
 * this class is abstract its rows live only in subclass tables.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

@TableGenerator(name="ME_ID_Gen",
    table="MetricPersist_IDGen",
    pkColumnName="Gen_Name",
    valueColumnName="Gen_SeqVal",
    pkColumnValue="ManagedElement",
    allocationSize=100)

@Table(name="MPManagedElement")

@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Entity(name="MPManagedElement")
public abstract class MPManagedElement {

    /**
     * Defaults for the ObjectType and ClassName fields. Subclasses declare constants with the same
     * names that hide these, and write them into the fields from their constructors.
     */
    public static final String OBJECT_TYPE = "MPManagedElement";
    public static final String CLASSNAME   = "com.ibm.usmi.services.metric.persistence.MPManagedElement";

    /**
     * Attribute names used by getProperty and setProperty and printed as labels by toString. They
     * are property names, not column names: Locale is stored in the DDB_Locale column.
     */
    public static final String ATTRNAME_OID             = "OID";
    public static final String ATTRNAME_DESCRIPTION     = "Description";
    public static final String ATTRNAME_CHANGED_DATE    = "ChangedDate";
    public static final String ATTRNAME_DISPLAY_NAME    = "DisplayName";
    public static final String ATTRNAME_LOCALE          = "Locale";
    public static final String ATTRNAME_NAME            = "Name";
    public static final String ATTRNAME_OBJECT_TYPE     = "ObjectType";
    public static final String ATTRNAME_CLASS_NAME      = "ClassName";
    public static final String ATTRNAME_HIDDEN          = "Hidden";
    public static final String ATTRNAME_CREATED_DATE    = "CreatedDate";
    
    /**
     * Stays null until the provider assigns an id from ME_ID_Gen when the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="ME_ID_Gen")
    @Column(name="OID", nullable=false)
    private java.lang.Long OID;

    @Basic
    @Column(name="Description", length=512)
    private java.lang.String Description;

    @Basic
    @Column(name="ChangedDate")
    private java.util.Date ChangedDate;

    @Basic
    @Column(name="DisplayName", length=256)
    private java.lang.String DisplayName;

    @Basic
    @Column(name="DDB_Locale", length=32)
    private java.lang.String Locale;

    @Basic
    @Column(name="Name", nullable=false, length=256)
    private java.lang.String Name;

    /**
     * Starts at this class's constants, and a subclass constructor overwrites both ObjectType and
     * ClassName, so a stored row records its concrete type.
     */
    @Basic
    @Column(name="ObjectType", nullable=false, length=64)
    private java.lang.String ObjectType = OBJECT_TYPE;

    @Basic
    @Column(name="ClassName", nullable=false, length=256)
    private java.lang.String ClassName = CLASSNAME;

    @Basic
    @Column(name="Hidden")
    private java.lang.Boolean Hidden;

    @Basic
    @Column(name="CreatedDate")
    private java.util.Date CreatedDate;

	/**
	 * Checks the name against each attribute in turn, ignoring case, so "oid" and "OID" both
	 * return the id. An unknown name returns null, as does a known attribute that is unset, so the
	 * two cannot be told apart. A null name throws NullPointerException at the first comparison.
	 */
	public Object getProperty(String name)
	{
		if(name.equalsIgnoreCase(ATTRNAME_OID))
			return this.OID;
		if(name.equalsIgnoreCase(ATTRNAME_DESCRIPTION))
			return this.Description;
		if(name.equalsIgnoreCase(ATTRNAME_CHANGED_DATE))
			return this.ChangedDate;
		if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_NAME))
			return this.DisplayName;
		if(name.equalsIgnoreCase(ATTRNAME_LOCALE))
			return this.Locale;
		if(name.equalsIgnoreCase(ATTRNAME_NAME))
			return this.Name;
		if(name.equalsIgnoreCase(ATTRNAME_OBJECT_TYPE))
			return this.ObjectType;
		if(name.equalsIgnoreCase(ATTRNAME_CLASS_NAME))
			return this.ClassName;
		if(name.equalsIgnoreCase(ATTRNAME_HIDDEN))
			return this.Hidden;
		if(name.equalsIgnoreCase(ATTRNAME_CREATED_DATE))
			return this.CreatedDate;

		return null;
	}
	
	/**
	 * Casts the value to the field's type and stores it, and null is accepted for every attribute.
	 * For example, setProperty("oid", 5L) sets OID, while passing the Integer 5 throws
	 * ClassCastException. Subclass overrides call this as their last step, so a name that no level
	 * recognises falls through and is ignored without error.
	 */
	public void setProperty(String name, Object value)
	{
		
		if(name.equalsIgnoreCase(ATTRNAME_OID))
		{
			this.OID = (java.lang.Long)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_DESCRIPTION))
		{
			this.Description = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_CHANGED_DATE))
		{
			this.ChangedDate = (java.util.Date)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_NAME))
		{
			this.DisplayName = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_LOCALE))
		{
			this.Locale = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_NAME))
		{
			this.Name = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_OBJECT_TYPE))
		{
			this.ObjectType = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_CLASS_NAME))
		{
			this.ClassName = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_HIDDEN))
		{
			this.Hidden = (java.lang.Boolean)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_CREATED_DATE))
		{
			this.CreatedDate = (java.util.Date)value;
			return;
		}

    }

    public java.lang.Long getOID() {
        return this.OID;
    }

    public void setOID(java.lang.Long OID) {
        this.OID = OID;
    }

    public java.lang.String getDescription() {
        return this.Description;
    }

    public void setDescription(java.lang.String Description) {
        this.Description = Description;
    }

    public java.util.Date getChangedDate() {
        return this.ChangedDate;
    }

    public void setChangedDate(java.util.Date ChangedDate) {
        this.ChangedDate = ChangedDate;
    }

    public java.lang.String getDisplayName() {
        return this.DisplayName;
    }

    public void setDisplayName(java.lang.String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public java.lang.String getLocale() {
        return this.Locale;
    }

    public void setLocale(java.lang.String Locale) {
        this.Locale = Locale;
    }

    public java.lang.String getName() {
        return this.Name;
    }

    public void setName(java.lang.String Name) {
        this.Name = Name;
    }

    public java.lang.String getObjectType() {
        return this.ObjectType;
    }

    public void setObjectType(java.lang.String ObjectType) {
        this.ObjectType = ObjectType;
    }

    public java.lang.String getClassName() {
        return this.ClassName;
    }

    public void setClassName(java.lang.String ClassName) {
        this.ClassName = ClassName;
    }

    public java.lang.Boolean getHidden() {
        return this.Hidden;
    }

    public void setHidden(java.lang.Boolean Hidden) {
        this.Hidden = Hidden;
    }

    public java.util.Date getCreatedDate() {
        return this.CreatedDate;
    }

    public void setCreatedDate(java.util.Date CreatedDate) {
        this.CreatedDate = CreatedDate;
    }	
	/**
	 * Starts with Object's class-name-and-hash text, then adds one tab-indented "Name: value" line
	 * per base attribute, and StringBuffer.append prints unset fields as null. Values are read
	 * through getProperty, and a subclass override still reaches these fields by falling through
	 * to this class.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_OID).append(": ").append( getProperty(ATTRNAME_OID) );
		sb.append("\n\t").append(ATTRNAME_DESCRIPTION).append(": ").append( getProperty(ATTRNAME_DESCRIPTION) );
		sb.append("\n\t").append(ATTRNAME_CHANGED_DATE).append(": ").append( getProperty(ATTRNAME_CHANGED_DATE) );
		sb.append("\n\t").append(ATTRNAME_DISPLAY_NAME).append(": ").append( getProperty(ATTRNAME_DISPLAY_NAME) );
		sb.append("\n\t").append(ATTRNAME_LOCALE).append(": ").append( getProperty(ATTRNAME_LOCALE) );
		sb.append("\n\t").append(ATTRNAME_NAME).append(": ").append( getProperty(ATTRNAME_NAME) );
		sb.append("\n\t").append(ATTRNAME_OBJECT_TYPE).append(": ").append( getProperty(ATTRNAME_OBJECT_TYPE) );
		sb.append("\n\t").append(ATTRNAME_CLASS_NAME).append(": ").append( getProperty(ATTRNAME_CLASS_NAME) );
		sb.append("\n\t").append(ATTRNAME_HIDDEN).append(": ").append( getProperty(ATTRNAME_HIDDEN) );
		sb.append("\n\t").append(ATTRNAME_CREATED_DATE).append(": ").append( getProperty(ATTRNAME_CREATED_DATE) );
		return sb.toString();
	}	

}
