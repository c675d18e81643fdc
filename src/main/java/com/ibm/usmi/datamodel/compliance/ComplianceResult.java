/*
 * Models a persisted compliance result: five scalar attributes (two timestamps, a compliance flag
 * and two required type-name strings) plus links to a System, a set of ComplianceIssue objects and
 * a DesiredStateElement. Callers reach these values through typed getters and setters or through
 * the string-keyed getProperty, setProperty, addCollection and removeCollection methods, which
 * match names case-insensitively and pass unknown names to Compliance. Both routes go through
 * private static pc accessors that touch the field directly when no OpenJPA StateManager is
 * attached, and otherwise notify the manager using the inherited managed-field count plus a fixed
 * offset from 0 to 7. The second static block registers names, types and flags with PCRegistry in
 * that same 0 to 7 order, and pcReplaceField, pcProvideField and pcCopyField use that order too,
 * so all of these must change together.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * JPA entity stored with JOINED inheritance: its own columns live in SM_ComplianceResult, and rows
 * are told apart by the integer DTYPE discriminator, with 252 as this class's value. The naming
 * rule builds a Name from the Name field under the appliesTo_System relation.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n" + 
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Corp.\n\n\n")
@NamingRules(
	namingRules = { 
		@NamingRule(
			name = "Name", 
			superior = "appliesTo_System", 
			fields = { "Name" }, 
			excludeFields = {}
		)
	}
)
@javax.persistence.Entity(name = "ComplianceResult")
@Experimental
@AbstractWithTable("false")
@Hidden
@javax.persistence.DiscriminatorColumn( discriminatorType = javax.persistence.DiscriminatorType.INTEGER,  name = "DTYPE" )
@Category("Compliance")
@javax.persistence.Table ( name = "SM_ComplianceResult" )
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
@javax.persistence.DiscriminatorValue("252")

public class ComplianceResult extends Compliance implements PersistenceCapable {

	// Written into the inherited ObjectType and Classname properties by the constructor, so each
	// new instance carries these strings before any other property is set.
	public static final String OBJECT_TYPE = "ComplianceResult";
	public static final String CLASSNAME  = "com.ibm.usmi.datamodel.compliance.ComplianceResult";

	    // Keys for the string-based property methods; they are compared with equalsIgnoreCase, so
	    // "checktime" and "CheckTime" select the same field.
	    public static final String ATTRNAME_CHECK_TIME = "CheckTime";
    public static final String ATTRNAME_COMPLIANT = "Compliant";
    public static final String ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME = "DesiredStateElementTypeName";
    public static final String ATTRNAME_DSE_TYPE_DISPLAY_NAME = "DseTypeDisplayName";
    public static final String ATTRNAME_LAST_SCAN_TIME = "LastScanTime";
    public static final String ATTRNAME_APPLIES_TO_SYSTEM = "appliesTo_System";
    public static final String ATTRNAME_EXPOSES_COMPLIANCE_ISSUE = "exposes_ComplianceIssue";
    public static final String ATTRNAME_RESOLVES_FROM_DESIRED_STATE_ELEMENT = "resolvesFrom_DesiredStateElement";

    // Holds the inherited names followed by the five scalar attribute names; the three
    // relationship names are absent, although getProperty and setProperty still accept them.
    private static final List<String> PROPERTY_NAME_LIST;
	
	// Runs before the later static block that builds a ComplianceResult, because static
	// initializers run in textual order, so the list already exists when that first instance is
	// made.
	static
	{
        List<String> propNames = new ArrayList<String>();
        // Adding the superclass names first keeps inherited properties ahead of this class's own
        // names in the combined list.
        propNames.addAll(Compliance.getStaticPropertyNames());
		
        propNames.add(ATTRNAME_CHECK_TIME);
        propNames.add(ATTRNAME_COMPLIANT);
        propNames.add(ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME);
        propNames.add(ATTRNAME_DSE_TYPE_DISPLAY_NAME);
        propNames.add(ATTRNAME_LAST_SCAN_TIME);
        
		// Wrapped as unmodifiable because getStaticPropertyNames hands out this same shared
		// instance.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
    
	// The superclass setProperty is called directly, which skips this class's name checks; neither
	// key matches any name handled here.
	public ComplianceResult() {
		super();
		
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
		
		}
	
	// Checks the eight local names in turn and falls back to Compliance for anything else; a null
	// propertyName throws NullPointerException at the first equalsIgnoreCase call. Relationship
	// values come back as the entity or collection itself, not as a copy.
	public Object getProperty(String propertyName) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_CHECK_TIME)) {
            return pcGetCheckTime(this);
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANT)) {
            return pcGetCompliant(this);
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME)) {
            return pcGetDesiredStateElementTypeName(this);
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_DSE_TYPE_DISPLAY_NAME)) {
            return pcGetDseTypeDisplayName(this);
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_LAST_SCAN_TIME)) {
            return pcGetLastScanTime(this);
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
            return getappliesTo_System();
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_EXPOSES_COMPLIANCE_ISSUE)) {
            return getexposes_ComplianceIssue();
        } else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_DESIRED_STATE_ELEMENT)) {
            return getresolvesFrom_DesiredStateElement();
        } else return super.getProperty(propertyName);
	}
	
	// Only delegates to the superclass, so string rendering of these attributes follows the
	// inherited implementation.
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	// The value is cast to the field's type with no check first, so a value of the wrong type,
	// such as a String for CheckTime, throws ClassCastException. A collection given for
	// exposes_ComplianceIssue is copied into a new HashSet by its setter.
	public void setProperty(String propertyName, Object propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_CHECK_TIME)) {
            pcSetCheckTime(this, (java.util.Date)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANT)) {
            pcSetCompliant(this, (java.lang.Boolean)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME)) {
            pcSetDesiredStateElementTypeName(this, (java.lang.String)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_DSE_TYPE_DISPLAY_NAME)) {
            pcSetDseTypeDisplayName(this, (java.lang.String)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_LAST_SCAN_TIME)) {
            pcSetLastScanTime(this, (java.util.Date)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
            setappliesTo_System((com.ibm.usmi.datamodel.system.System)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_EXPOSES_COMPLIANCE_ISSUE)) {
            setexposes_ComplianceIssue((java.util.Collection<com.ibm.usmi.datamodel.compliance.ComplianceIssue>)propertyValue);
        } else
		if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_DESIRED_STATE_ELEMENT)) {
            setresolvesFrom_DesiredStateElement((com.ibm.usmi.datamodel.compliance.DesiredStateElement)propertyValue);
        } else super.setProperty(propertyName, propertyValue);
	}
	
	// Adds to the live exposes_ComplianceIssue collection obtained through the pc accessor, so
	// when a StateManager is attached it is told about the access first; other names go to the
	// superclass.
	public void addCollection(String propertyName, Collection propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_EXPOSES_COMPLIANCE_ISSUE)) {
            pcGetexposes_ComplianceIssue(this).addAll(propertyValue);
        } else super.addCollection(propertyName, propertyValue);
	}
	
	// Mirror of addCollection: removes the given elements from the live collection, and does
	// nothing for elements that are absent.
	public void removeCollection(String propertyName, Collection propertyValue) {
		if(propertyName.equalsIgnoreCase(ATTRNAME_EXPOSES_COMPLIANCE_ISSUE)) {
            pcGetexposes_ComplianceIssue(this).removeAll(propertyValue);
        } else super.removeCollection(propertyName, propertyValue);
	}
	
	// Returns a fresh ArrayList, so callers may change their copy without touching the shared
	// unmodifiable list.
	public List<String> getPropertyNames() {
		return new ArrayList(PROPERTY_NAME_LIST);
	}
	
	// Returns the shared unmodifiable list itself, so subclasses can build their own lists the way
	// the static block here builds on Compliance.
	protected static java.util.List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

    // Optional timestamp column named CheckTime; managed field offset 0.
    @Basic
@OriginalType("datetime")    @Column( name="CheckTime" )
                @Hidden    private java.util.Date CheckTime;
    // Nullable Boolean, so a result can be compliant, non-compliant or unset; offset 1.
    @Basic
@OriginalType("boolean")    @Column( name="Compliant" )
                @Hidden    private java.lang.Boolean Compliant;
    // Column is NOT NULL with a length of 256, so persisting with this unset or with a longer
    // value fails in the database; offset 2.
    @Basic
@OriginalType("string")    @Column( name="DesiredStateElementTypeName", nullable =  false, length = 256 )
                @Required    @Hidden    private java.lang.String DesiredStateElementTypeName;
    // Same NOT NULL and 256-length limits as DesiredStateElementTypeName; offset 3.
    @Basic
@OriginalType("string")    @Column( name="DseTypeDisplayName", nullable =  false, length = 256 )
                @Required    @Hidden    private java.lang.String DseTypeDisplayName;
    // Optional timestamp, separate from CheckTime; offset 4.
    @Basic
@OriginalType("datetime")    @Column( name="LastScanTime" )
                @Hidden    private java.util.Date LastScanTime;
    // Lazily fetched many-to-one held in the appliesTo_System column, which refers to System.OID;
    // cascades persist, merge and refresh but not remove; offset 5.
    @javax.persistence.ManyToOne ( optional =  true , cascade = { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY )    @javax.persistence.JoinColumn    ( name= "appliesTo_System", referencedColumnName="OID" )
                @Experimental    @Hidden    @RelationshipMetaData(isSource=true, isManyToManyWithProperties = false, excludeFromMetaData=false )
    @Index    private com.ibm.usmi.datamodel.system.System appliesTo_System;
    // Inverse side of the link, owned by ComplianceIssue's ComplianceResult_exposes field, so the
    // database link is written from the issue side. Starts as an empty HashSet so a new object can
    // be added to before it is persisted; offset 6.
    @javax.persistence.OneToMany ( mappedBy = "ComplianceResult_exposes", cascade = { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY )
                @Experimental    @Hidden    @RelationshipMetaData(isSource=true, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData=false )
      private java.util.Collection<com.ibm.usmi.datamodel.compliance.ComplianceIssue> exposes_ComplianceIssue = new java.util.HashSet<com.ibm.usmi.datamodel.compliance.ComplianceIssue>();
    // The join column name is the shortened resolvesFrom_DesiredStateElem, not the attribute name,
    // which matters for native SQL; offset 7.
    @javax.persistence.ManyToOne ( optional =  true , cascade = { javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH }, fetch = javax.persistence.FetchType.LAZY )    @javax.persistence.JoinColumn    ( name= "resolvesFrom_DesiredStateElem", referencedColumnName="OID" )
                @Experimental    @Hidden    @RelationshipMetaData(isSource=true, isManyToManyWithProperties = false, excludeFromMetaData=false )
    @Index    private com.ibm.usmi.datamodel.compliance.DesiredStateElement resolvesFrom_DesiredStateElement;

    public java.util.Date getCheckTime() { return pcGetCheckTime(this); }

    public void setCheckTime(java.util.Date CheckTime) { pcSetCheckTime(this, CheckTime); }

    public java.lang.Boolean getCompliant() { return pcGetCompliant(this); }

    public void setCompliant(java.lang.Boolean Compliant) { pcSetCompliant(this, Compliant); }

    public java.lang.String getDesiredStateElementTypeName() { return pcGetDesiredStateElementTypeName(this); }

    public void setDesiredStateElementTypeName(java.lang.String DesiredStateElementTypeName) { pcSetDesiredStateElementTypeName(this, DesiredStateElementTypeName); }

    public java.lang.String getDseTypeDisplayName() { return pcGetDseTypeDisplayName(this); }

    public void setDseTypeDisplayName(java.lang.String DseTypeDisplayName) { pcSetDseTypeDisplayName(this, DseTypeDisplayName); }

    public java.util.Date getLastScanTime() { return pcGetLastScanTime(this); }

    public void setLastScanTime(java.util.Date LastScanTime) { pcSetLastScanTime(this, LastScanTime); }

    public com.ibm.usmi.datamodel.system.System getappliesTo_System() { return pcGetappliesTo_System(this); }

    public void setappliesTo_System(com.ibm.usmi.datamodel.system.System appliesTo_System) { pcSetappliesTo_System(this, appliesTo_System); }

    public java.util.Collection<com.ibm.usmi.datamodel.compliance.ComplianceIssue> getexposes_ComplianceIssue() { return pcGetexposes_ComplianceIssue(this); }

    // Copies the argument into a new HashSet, so later changes to the caller's collection do not
    // reach this entity; a null argument throws NullPointerException from the HashSet constructor.
    public void setexposes_ComplianceIssue(java.util.Collection<com.ibm.usmi.datamodel.compliance.ComplianceIssue> exposes_ComplianceIssue) { pcSetexposes_ComplianceIssue(this, new java.util.HashSet(exposes_ComplianceIssue)); }

    public com.ibm.usmi.datamodel.compliance.DesiredStateElement getresolvesFrom_DesiredStateElement() { return pcGetresolvesFrom_DesiredStateElement(this); }

    public void setresolvesFrom_DesiredStateElement(com.ibm.usmi.datamodel.compliance.DesiredStateElement resolvesFrom_DesiredStateElement) { pcSetresolvesFrom_DesiredStateElement(this, resolvesFrom_DesiredStateElement); }
    
    // Appends only the five scalar attributes under the inherited text, one per tab-indented line;
    // the relationships are left out.
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
          
        sb.append("\n\t").append(ATTRNAME_CHECK_TIME).append(": ")
            .append(getPropertyString(ATTRNAME_CHECK_TIME));
        sb.append("\n\t").append(ATTRNAME_COMPLIANT).append(": ")
            .append(getPropertyString(ATTRNAME_COMPLIANT));
        sb.append("\n\t").append(ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME).append(": ")
            .append(getPropertyString(ATTRNAME_DESIRED_STATE_ELEMENT_TYPE_NAME));
        sb.append("\n\t").append(ATTRNAME_DSE_TYPE_DISPLAY_NAME).append(": ")
            .append(getPropertyString(ATTRNAME_DSE_TYPE_DISPLAY_NAME));
        sb.append("\n\t").append(ATTRNAME_LAST_SCAN_TIME).append(": ")
            .append(getPropertyString(ATTRNAME_LAST_SCAN_TIME));

        return sb.toString();
    }
  
  // OpenJPA enhancement metadata and managed field accessors
  private static int pcInheritedFieldCount;
  
  // Field names in offset order 0 to 7; an entry's position is its offset from
  // pcInheritedFieldCount.
  private static String[] pcFieldNames;
  
  // Declared types, one per entry in pcFieldNames and in the same order.
  private static Class[] pcFieldTypes;
  
  // Per-field flags handed to PCRegistry, one per field in the same order.
  private static byte[] pcFieldFlags;
  
  // The persistent superclass given to PCRegistry, so the runtime can link this type's fields to
  // the inherited ones.
  private static Class pcPCSuperclass;
  
  // Lazily cached Class objects; each is filled on first use by the conditional assignments in the
  // static block below.
  static java.lang.Class complianceClass;
  
  static java.lang.Class dateClass;
  
  static java.lang.Class booleanClass;
  
  static java.lang.Class stringClass;
  
  static java.lang.Class systemClass;
  
  static java.lang.Class collectionClass;
  
  static java.lang.Class desiredStateElementClass;
    
  static java.lang.Class complianceResultClass;
    
  static 
  {
    // Every absolute field number used in this class is this count plus a local offset; for
    // example, with 10 inherited fields, CheckTime is field 10 and
    // resolvesFrom_DesiredStateElement is field 17.
    pcInheritedFieldCount = Compliance.pcGetManagedFieldCount();
    pcPCSuperclass = (complianceClass != null ? complianceClass 
                                    : (complianceClass =
                                     classForName("com.ibm.usmi.datamodel.compliance.Compliance")));
    pcFieldNames = new String[] { "CheckTime", "Compliant", 
                                  "DesiredStateElementTypeName", 
                                  "DseTypeDisplayName", "LastScanTime", 
                                  "appliesTo_System", "exposes_ComplianceIssue", 
                                  "resolvesFrom_DesiredStateElement" };

    // stringClass and dateClass each appear twice; the second lookup reuses the Class already
    // cached by the first.
    pcFieldTypes = new Class[] {
      (dateClass != null ? dateClass
                         : (dateClass = classForName("java.util.Date"))),
      (booleanClass != null ? booleanClass
                            : (booleanClass = classForName("java.lang.Boolean"))),
      (stringClass != null ? stringClass
                           : (stringClass = classForName("java.lang.String"))),
      (stringClass != null ? stringClass
                           : (stringClass = classForName("java.lang.String"))),
      (dateClass != null ? dateClass
                         : (dateClass = classForName("java.util.Date"))),
      (systemClass != null ? systemClass
                           : (systemClass = classForName("com.ibm.usmi.datamodel.system.System"))),
      (collectionClass != null ? collectionClass
                               : (collectionClass = classForName("java.util.Collection"))),
      (desiredStateElementClass != null ? desiredStateElementClass
                                        : (desiredStateElementClass = classForName("com.ibm.usmi.datamodel.compliance.DesiredStateElement"))),
    };
    pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 5, 5, 5 };
    // Registration runs once while the class is initialized and passes a prototype instance; the
    // constructor for it runs here, after PROPERTY_NAME_LIST was set by the earlier static block.
    org.apache.openjpa.enhance.PCRegistry.register((complianceResultClass != null ? complianceResultClass
                                     : (complianceResultClass =
                                        classForName("com.ibm.usmi.datamodel.compliance.ComplianceResult"))), pcFieldNames,
                                     pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                                     "ComplianceResult", new ComplianceResult());
  }
  
  // With no StateManager, the object is transient or detached and the field is read directly.
  // Otherwise accessingField is called first so the manager can load or track the value, which is
  // how the lazy relationship fields get filled.
  private static final java.util.Date pcGetCheckTime(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.CheckTime; 
    }
      
    int relIndex = 0;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.CheckTime; 
  }
  
  // Unmanaged objects get a direct assignment. Managed ones pass both the old and the new value to
  // the manager, which then decides how to store the change; the field is not written here.
  private static final void pcSetCheckTime(ComplianceResult  pcInstance, java.util.Date  newCheckTime )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.CheckTime = newCheckTime;
      return;
    }
      
    int relIndex = 0;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.CheckTime, newCheckTime,0);
  }
  
  private static final java.lang.Boolean pcGetCompliant(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.Compliant; 
    }
      
    int relIndex = 1;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.Compliant; 
  }
  
  private static final void pcSetCompliant(ComplianceResult  pcInstance, java.lang.Boolean  newCompliant )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.Compliant = newCompliant;
      return;
    }
      
    int relIndex = 1;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.Compliant, newCompliant,0);
  }
  
  // String-typed fields use the manager's String-specific calls, while Date, Boolean and
  // relationship fields use the Object calls.
  private static final java.lang.String pcGetDesiredStateElementTypeName(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.DesiredStateElementTypeName; 
    }
      
    int relIndex = 2;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.DesiredStateElementTypeName; 
  }
  
  private static final void pcSetDesiredStateElementTypeName(ComplianceResult  pcInstance, java.lang.String  newDesiredStateElementTypeName )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.DesiredStateElementTypeName = newDesiredStateElementTypeName;
      return;
    }
      
    int relIndex = 2;
      
    pcInstance.pcStateManager.settingStringField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.DesiredStateElementTypeName, newDesiredStateElementTypeName,0);
  }
  
  private static final java.lang.String pcGetDseTypeDisplayName(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.DseTypeDisplayName; 
    }
      
    int relIndex = 3;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.DseTypeDisplayName; 
  }
  
  private static final void pcSetDseTypeDisplayName(ComplianceResult  pcInstance, java.lang.String  newDseTypeDisplayName )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.DseTypeDisplayName = newDseTypeDisplayName;
      return;
    }
      
    int relIndex = 3;
      
    pcInstance.pcStateManager.settingStringField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.DseTypeDisplayName, newDseTypeDisplayName,0);
  }
  
  private static final java.util.Date pcGetLastScanTime(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.LastScanTime; 
    }
      
    int relIndex = 4;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.LastScanTime; 
  }
  
  private static final void pcSetLastScanTime(ComplianceResult  pcInstance, java.util.Date  newLastScanTime )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.LastScanTime = newLastScanTime;
      return;
    }
      
    int relIndex = 4;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.LastScanTime, newLastScanTime,0);
  }
  
  private static final com.ibm.usmi.datamodel.system.System pcGetappliesTo_System(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.appliesTo_System; 
    }
      
    int relIndex = 5;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.appliesTo_System; 
  }
  
  private static final void pcSetappliesTo_System(ComplianceResult  pcInstance, com.ibm.usmi.datamodel.system.System  newappliesTo_System )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.appliesTo_System = newappliesTo_System;
      return;
    }
      
    int relIndex = 5;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.appliesTo_System, newappliesTo_System,0);
  }
  
  // Returns the live collection and not a copy, which is what lets addCollection and
  // removeCollection change it in place.
  private static final java.util.Collection pcGetexposes_ComplianceIssue(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.exposes_ComplianceIssue; 
    }
      
    int relIndex = 6;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.exposes_ComplianceIssue; 
  }
  
  private static final void pcSetexposes_ComplianceIssue(ComplianceResult  pcInstance, java.util.Collection  newexposes_ComplianceIssue )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.exposes_ComplianceIssue = newexposes_ComplianceIssue;
      return;
    }
      
    int relIndex = 6;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.exposes_ComplianceIssue, newexposes_ComplianceIssue,0);
  }
  
  private static final com.ibm.usmi.datamodel.compliance.DesiredStateElement pcGetresolvesFrom_DesiredStateElement(ComplianceResult  pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.resolvesFrom_DesiredStateElement; 
    }
      
    int relIndex = 7;
    int absoluteIndex = (pcInheritedFieldCount + relIndex);
    pcInstance.pcStateManager.accessingField(absoluteIndex);
      
    return pcInstance.resolvesFrom_DesiredStateElement; 
  }
  
  private static final void pcSetresolvesFrom_DesiredStateElement(ComplianceResult  pcInstance, com.ibm.usmi.datamodel.compliance.DesiredStateElement  newresolvesFrom_DesiredStateElement )
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.resolvesFrom_DesiredStateElement = newresolvesFrom_DesiredStateElement;
      return;
    }
      
    int relIndex = 7;
      
    pcInstance.pcStateManager.settingObjectField(pcInstance, (pcInheritedFieldCount + relIndex) ,
        pcInstance.resolvesFrom_DesiredStateElement, newresolvesFrom_DesiredStateElement,0);
  }
  
  @Override
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }
  
  // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializers
  // can call this without a try block; a missing class then fails class initialization.
  static Class classForName(String pcClassName)
  {
    try
    {
      return Class.forName(pcClassName);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  
  // Calls the superclass first so inherited fields are cleared too; afterward the collection field
  // is null and no longer the empty HashSet.
  @Override
  protected void pcClearFields()
  {
    super.pcClearFields();
    CheckTime = null;
    Compliant = null;
    DesiredStateElementTypeName = null;
    DseTypeDisplayName = null;
    LastScanTime = null;
    appliesTo_System = null;
    exposes_ComplianceIssue = null;
    resolvesFrom_DesiredStateElement = null;
  }
  
  // Builds an instance through the normal constructor, so defaults such as the empty HashSet exist
  // until pcClearFields removes them for subclass instances. It then attaches the manager and
  // copies key fields from the object id.
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean isSubclassInstance)
  {
    ComplianceResult result = new ComplianceResult();
    if(isSubclassInstance)
    {
      result.pcClearFields();
    }
      
    // Set after the clearing step, so pcClearFields runs while the object is still unmanaged.
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  public PersistenceCapable pcNewInstance(StateManager sm, boolean isSubclassInstance)
  {
    ComplianceResult result = new ComplianceResult();
    if(isSubclassInstance)
    {
      result.pcClearFields();
    }
      
    result.pcStateManager = sm;
    return result;
  }
  
  // Adds this class's 8 fields to the inherited count; a subclass would use this total as its own
  // pcInheritedFieldCount.
  protected static int pcGetManagedFieldCount()
  {
    return Compliance.pcGetManagedFieldCount() + 8;
  }
  
  // Converts the absolute number to a local offset; numbers below this class's range go to the
  // superclass, and offsets past 7 reach the IllegalArgumentException. For example, with 10
  // inherited fields, 13 gives offset 3 (DseTypeDisplayName) and 18 gives 8, which throws.
  @Override
  public void pcReplaceField(int managedFieldNumber)
  {
    int relIndex = (managedFieldNumber - pcInheritedFieldCount);
    if(relIndex < 0)
    {
      super.pcReplaceField(managedFieldNumber);
      return;
    }
      
    switch (relIndex)
    {
      case 0:
        CheckTime =
          ((java.util.Date)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+0));
        return;
      case 1:
        Compliant =
          ((java.lang.Boolean)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+1));
        return;
      case 2:
        DesiredStateElementTypeName =
          (pcStateManager.replaceStringField(this,
          pcInheritedFieldCount+2));
        return;
      case 3:
        DseTypeDisplayName =
          (pcStateManager.replaceStringField(this,
          pcInheritedFieldCount+3));
        return;
      case 4:
        LastScanTime =
          ((java.util.Date)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+4));
        return;
      case 5:
        appliesTo_System =
          ((com.ibm.usmi.datamodel.system.System)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+5));
        return;
      case 6:
        exposes_ComplianceIssue =
          ((java.util.Collection)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+6));
        return;
      case 7:
        resolvesFrom_DesiredStateElement =
          ((com.ibm.usmi.datamodel.compliance.DesiredStateElement)pcStateManager.replaceObjectField(this,
          pcInheritedFieldCount+7));
        return;
    }
      
    throw new IllegalArgumentException();
  }
  
  // Processes the numbers in array order, one field at a time; an invalid number stops the loop
  // with an exception, leaving earlier fields already replaced.
  @Override
  public void pcReplaceFields(int[] managedFieldNumbers)
  {
    int len = managedFieldNumbers.length;
    for (int i = 0; i < len; i++)
    {
      pcReplaceField(managedFieldNumbers[i]);
    }
  }
  
  // Reverse of pcReplaceField: hands the current raw field value to the manager, using the same
  // offset mapping and the same out-of-range exception.
  @Override
  public void pcProvideField(int managedFieldNumber)
  {
    int relIndex = (managedFieldNumber - pcInheritedFieldCount);
    if(relIndex < 0)
    {
      super.pcProvideField(managedFieldNumber);
      return;
    }
      
    switch (relIndex)
    {
      case 0:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+0, 
          CheckTime);
        return;
      case 1:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+1, 
          Compliant);
        return;
      case 2:
        pcStateManager.providedStringField(this, pcInheritedFieldCount+2, 
          DesiredStateElementTypeName);
        return;
      case 3:
        pcStateManager.providedStringField(this, pcInheritedFieldCount+3, 
          DseTypeDisplayName);
        return;
      case 4:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+4, 
          LastScanTime);
        return;
      case 5:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+5, 
          appliesTo_System);
        return;
      case 6:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+6, 
          exposes_ComplianceIssue);
        return;
      case 7:
        pcStateManager.providedObjectField(this, pcInheritedFieldCount+7, 
          resolvesFrom_DesiredStateElement);
        return;
    }
      
    throw new IllegalArgumentException();
  }
  
  @Override
  public void pcProvideFields(int[] managedFieldNumbers)
  {
    int len = managedFieldNumbers.length;
    for (int i = 0; i < len; i++)
    {
      pcProvideField(managedFieldNumbers[i]);
    }
  }
  
  // Copies references and not values, so after copying field 6 both objects share one collection
  // instance.
  protected void pcCopyField(ComplianceResult original, int managedFieldNumber)
  {
    int relIndex = (managedFieldNumber - pcInheritedFieldCount);
    if(relIndex < 0)
    {
      super.pcCopyField(original, managedFieldNumber);
      return;
    }
      
    switch (relIndex)
    {
      case 0:
        CheckTime = original.CheckTime;
        return;
      case 1:
        Compliant = original.Compliant;
        return;
      case 2:
        DesiredStateElementTypeName = original.DesiredStateElementTypeName;
        return;
      case 3:
        DseTypeDisplayName = original.DseTypeDisplayName;
        return;
      case 4:
        LastScanTime = original.LastScanTime;
        return;
      case 5:
        appliesTo_System = original.appliesTo_System;
        return;
      case 6:
        exposes_ComplianceIssue = original.exposes_ComplianceIssue;
        return;
      case 7:
        resolvesFrom_DesiredStateElement = original.resolvesFrom_DesiredStateElement;
        return;
    }
      
    throw new IllegalArgumentException();
  }
  
  // Both objects must share the same StateManager, and that manager must be non-null; a pcInstance
  // that is not a ComplianceResult fails the cast with ClassCastException.
  @Override
  public void pcCopyFields(Object pcInstance, int[] managedFieldNumbers)
  {
    ComplianceResult result = (ComplianceResult)pcInstance;
    if(result.pcStateManager != pcStateManager)
    {
      throw new IllegalArgumentException();
    }
      
    if(pcStateManager == null)
    {
      throw new IllegalStateException();
    }
      
    int len = managedFieldNumbers.length;
    for (int i = 0; i < len; i++)
    {
      pcCopyField(result, managedFieldNumbers[i]);
    }
  }
  
    
}
