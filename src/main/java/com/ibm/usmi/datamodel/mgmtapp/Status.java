/*
 * Defines a persistent entity that holds a category identifier and a severity, and can link to one
 * object of any of fourteen kinds through optional, lazily fetched many-to-one relations. It is
 * mapped to its own joined table beneath RelatedData. Callers use either the typed getters and
 * setters or the name-based getProperty and setProperty. The name-based pair matches names
 * ignoring case, exchanges Severity as its ordinal Integer and passes unknown names to the base
 * class. Every read and write of a persistent field goes through a static pcGet or pcSet helper,
 * which involves the attached StateManager when there is one and touches the raw field otherwise.
 * The state manager moves values in and out with pcReplaceField, pcProvideField and pcCopyField,
 * keyed by a field's position in pcFieldNames plus the inherited field count.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.compliance.Compliance;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.device.LogicalDevice;
import com.ibm.usmi.datamodel.network.ServiceAccessPoint;
import com.ibm.usmi.datamodel.software.SoftwarePackage;
import com.ibm.usmi.datamodel.software.SoftwareResource;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;
import com.ibm.usmi.datamodel.users.Identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
 * Maps the entity to table SM_Status under joined inheritance, so its own columns live there while
 * inherited ones stay in the base tables. Rows are told apart by the integer DTYPE discriminator.
 * Each of the fourteen NamingRules takes one appliesTo_ relation as its superior and CategoryId as
 * its only field. The superior strings are spelled exactly like the relation fields and the
 * ATTRNAME_APPLIES_TO_ constants, so keep all three in step when renaming a relation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
           "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Internal
@Entity(name = "Status")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_Status")
@DiscriminatorValue(value = "224")
@NamingRules(namingRules = {
    @NamingRule(name = "CategoryCollection", superior = "appliesTo_Collection", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryLogicalDevice", superior = "appliesTo_LogicalDevice", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryServiceAccessPoint", superior = "appliesTo_ServiceAccessPoint", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategorySoftwareResource", superior = "appliesTo_SoftwareResource", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategorySystem", superior = "appliesTo_System", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategorySystemContent", superior = "appliesTo_SystemContent", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryCompliance", superior = "appliesTo_Compliance", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryIdentity", superior = "appliesTo_Identity", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategorySoftwarePackage", superior = "appliesTo_SoftwarePackage", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryTaskContent", superior = "appliesTo_TaskContent", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryPhysicalElement", superior = "appliesTo_PhysicalElement", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryRelatedData", superior = "appliesTo_RelatedData", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategorySettings", superior = "appliesTo_Settings", fields = { "CategoryId" }, excludeFields = { }),
    @NamingRule(name = "CategoryTemplate", superior = "appliesTo_Template", fields = { "CategoryId" }, excludeFields = { }),
    })
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class Status extends RelatedData implements PersistenceCapable
{
    // The constructor writes these two values into the base-class properties of every new
    // instance; CLASSNAME matches the fully qualified name of this class.
    public static final String      OBJECT_TYPE                                   = "Status";
    public static final String      CLASSNAME                                     = "com.ibm.usmi.datamodel.mgmtapp.Status";
    // Keys understood by getProperty and setProperty, which compare them ignoring case; only this
    // key and ATTRNAME_SEVERITY are also added to PROPERTY_NAME_LIST.
    public static final String      ATTRNAME_CATEGORY_ID                          = "CategoryId";
    public static final String      ATTRNAME_SEVERITY                             = "Severity";
    // Each appliesTo_ key is also the name of a relation field, of its join column and of a
    // NamingRule superior.
    public static final String      ATTRNAME_APPLIES_TO_COLLECTION                = "appliesTo_Collection";
    public static final String      ATTRNAME_APPLIES_TO_LOGICAL_DEVICE            = "appliesTo_LogicalDevice";
    public static final String      ATTRNAME_APPLIES_TO_SERVICE_ACCESS_POINT      = "appliesTo_ServiceAccessPoint";
    public static final String      ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE         = "appliesTo_SoftwareResource";
    public static final String      ATTRNAME_APPLIES_TO_SYSTEM                    = "appliesTo_System";
    public static final String      ATTRNAME_APPLIES_TO_SYSTEM_CONTENT            = "appliesTo_SystemContent";
    public static final String      ATTRNAME_APPLIES_TO_COMPLIANCE                = "appliesTo_Compliance";
    public static final String      ATTRNAME_APPLIES_TO_IDENTITY                  = "appliesTo_Identity";
    public static final String      ATTRNAME_APPLIES_TO_SOFTWARE_PACKAGE          = "appliesTo_SoftwarePackage";
    public static final String      ATTRNAME_APPLIES_TO_TASK_CONTENT              = "appliesTo_TaskContent";
    public static final String      ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT          = "appliesTo_PhysicalElement";
    public static final String      ATTRNAME_APPLIES_TO_RELATED_DATA              = "appliesTo_RelatedData";
    public static final String      ATTRNAME_APPLIES_TO_SETTINGS                  = "appliesTo_Settings";
    public static final String      ATTRNAME_APPLIES_TO_TEMPLATE                  = "appliesTo_Template";

    // Shared, unmodifiable list of attribute names: the base class's names followed by CategoryId
    // and Severity; the fourteen relations are not in it.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        // Base names go first, so the inherited order is kept and this class's two names are
        // appended after them.
        propNames.addAll(RelatedData.getStaticPropertyNames());
        propNames.add(ATTRNAME_CATEGORY_ID);
        propNames.add(ATTRNAME_SEVERITY);
        // Wrapping makes the shared list read-only, because getStaticPropertyNames hands out this
        // same object; getPropertyNames gives out copies instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // Display names for the first six severities in ordinal order, so index i names ordinal i; for
    // example index 2 is Minor, matching _Minor. There are no entries for the Padding constants,
    // so ordinals 6 to 15 have no name here.
    public static String[] ENUM_Severity_Values = new String[] {
        "Fatal",
        "Critical",
        "Minor",
        "Warning",
        "Harmless",
        "Unknown",
    };

    // Stored in the Severity column by ordinal, so a constant's position is the value written to
    // the database, and inserting or reordering constants would change the meaning of existing
    // rows. setProperty turns an Integer back into a constant with values()[ordinal].
    public enum ENUM_Severity {
        _Fatal,
        _Critical,
        _Minor,
        _Warning,
        _Harmless,
        _Unknown,
        /**
         * The ten Padding constants make ordinals 6 through 15 resolvable, so setProperty accepts
         * any Integer from 0 to 15; 16 or a negative value throws ArrayIndexOutOfBoundsException.
         */
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10,
        }

    /**
     * Constructor for Status.
     */
    public Status() {
        super();
        // Calls the base-class setProperty directly, bypassing this class's override. Every
        // instance, including the prototype registered with PCRegistry and those built by
        // pcNewInstance, carries ObjectType and Classname from construction on.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    // Resolves a property by testing each key in turn and returning on the first match. A null
    // name throws NullPointerException at the first test, because equalsIgnoreCase is called on
    // name itself.
    @Override
    public Object getProperty(final String name) {
        if (name.equalsIgnoreCase(ATTRNAME_CATEGORY_ID)) {
            // Read through pcGetCategoryId, so a managed instance reports the access to its state
            // manager before the field is read.
            return pcGetCategoryId(this);
        } 
        if (name.equalsIgnoreCase(ATTRNAME_SEVERITY)) {
            // Severity is returned as its ordinal Integer, not the enum, so the value round-trips
            // through setProperty; _Warning comes back as 3. An unset value returns null rather
            // than calling ordinal() on null. Each of the two pcGetSeverity calls notifies the
            // state manager when one is attached.
            if(pcGetSeverity(this) != null) {
                return pcGetSeverity(this).ordinal();
            } else {
                return null;
            }
        } 
        // Relations come back as the linked entity itself through the public getter, so on a
        // managed instance the lazy link can be loaded at this point; null means there is no link.
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_COLLECTION)) {
            return this.getappliesTo_Collection();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_LOGICAL_DEVICE)) {
            return this.getappliesTo_LogicalDevice();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SERVICE_ACCESS_POINT)) {
            return this.getappliesTo_ServiceAccessPoint();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
            return this.getappliesTo_SoftwareResource();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
            return this.getappliesTo_System();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_CONTENT)) {
            return this.getappliesTo_SystemContent();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_COMPLIANCE)) {
            return this.getappliesTo_Compliance();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_IDENTITY)) {
            return this.getappliesTo_Identity();
        } 
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_PACKAGE)) {
            return this.getappliesTo_SoftwarePackage();
        }
        if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_TASK_CONTENT)) {
            return this.getappliesTo_TaskContent();
        }
        // These four tests use string literals with the same text as the ATTRNAME_APPLIES_TO_
        // constants, so they match the same names.
        if(name.equalsIgnoreCase("appliesTo_PhysicalElement")) {
        	return this.getappliesTo_PhysicalElement();
        }
        if(name.equalsIgnoreCase("appliesTo_RelatedData")) {
        	return this.getappliesTo_RelatedData();
        }
        if(name.equalsIgnoreCase("appliesTo_Settings")) {
        	return this.getappliesTo_Settings();
        }
        if(name.equalsIgnoreCase("appliesTo_Template")) {
        	return this.getappliesTo_Template();
        }
        // Any other name, inherited attributes included, is resolved by the base class.
        return super.getProperty(name);
    }
    
    // Only delegates to the base class; toString obtains both of its values through this method,
    // so an override here changes that output too.
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Pass through addCollection from RelatedData
     */
    @Override
    public void addCollection (final String name, final java.util.Collection values) {
        super.addCollection(name, values);
    }

    /**
     * Pass through removeCollection from RelatedData
     */
    @Override
    public void removeCollection (final String name, final java.util.Collection values) {
        super.removeCollection(name, values);
    }
    
    // Stores a property by name, with the same case-insensitive matching and order as getProperty.
    // The value is cast to the field's type, so a value of the wrong type throws
    // ClassCastException and nothing is stored.
    @Override
    public void setProperty (final String name, final Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_CATEGORY_ID)) {
            pcSetCategoryId(this, (String) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_SEVERITY)) {
            if (value != null) {
                // A non-null Severity must be an Integer ordinal, the form getProperty returns; 4
                // selects values()[4], which is _Harmless. This path updates only this class's
                // field and does not reach the base class.
                Integer ordinal = (Integer) value;
                pcSetSeverity(this, ENUM_Severity.values()[ordinal]);
            } else {
                pcSetSeverity(this, null);
                // a cleared Severity is passed on to the base class as well
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_COLLECTION)) {
            // A null value passes the cast and clears the link, which the optional relation
            // allows.
            this.setappliesTo_Collection((Collection) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_LOGICAL_DEVICE)) {
            this.setappliesTo_LogicalDevice((LogicalDevice) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SERVICE_ACCESS_POINT)) {
            this.setappliesTo_ServiceAccessPoint((ServiceAccessPoint) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_RESOURCE)) {
            this.setappliesTo_SoftwareResource((SoftwareResource) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
            // Spelled out in full because the bare name System would mean java.lang.System in this
            // file.
            this.setappliesTo_System((com.ibm.usmi.datamodel.system.System) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_CONTENT)) {
            this.setappliesTo_SystemContent((SystemContent) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_COMPLIANCE)) {
            this.setappliesTo_Compliance((Compliance) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_IDENTITY)) {
            this.setappliesTo_Identity((Identity) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SOFTWARE_PACKAGE)) {
            this.setappliesTo_SoftwarePackage((SoftwarePackage) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_TASK_CONTENT)) {
            this.setappliesTo_TaskContent((TaskContent) value);
        } else if(name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_PHYSICAL_ELEMENT)) {
        	this.setappliesTo_PhysicalElement((PhysicalElement) value);
        } else if(name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_RELATED_DATA)) {
        	this.setappliesTo_RelatedData((RelatedData) value);
        } else if(name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SETTINGS)) {
        	this.setappliesTo_Settings((Settings) value);
        } else if(name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_TEMPLATE)) {
        	this.setappliesTo_Template((Template) value);
        } else {
            // Names not handled above are passed to the base class with the value unchanged.
            super.setProperty(name, value);
        }
    }

    /**
     * Get a copy of the property names of this class, inherited ones included.
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a new ArrayList on every call, so the caller can change it freely without
        // touching the shared PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

	/**
	 * Get the property names.
	 * 
	 * @return list of property name.
	 */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared list itself, uncopied; it is unmodifiable, so add or remove throws
        // UnsupportedOperationException. Being static, it can be read before any instance exists,
        // as this class does with RelatedData's list in its own static block.
        return PROPERTY_NAME_LIST ;
	}
    
    /**
     * CategoryId
     */
    @Basic
    @OriginalType("string")
    @Column(name = "CategoryId", nullable = false, length = 256)
    @Required
    @Hidden
    private String                  CategoryId;

    /**
     * Get the CategoryId
     *
     * @return  	String
     */
    public String getCategoryId() {
        // Reads through pcGetCategoryId, relative field index 0, so a managed instance is told of
        // the access first.
        return pcGetCategoryId(this);
    }

    /**
     * Set the CategoryId
     *
     * @param CategoryId  String
     */
    public void setCategoryId(final String CategoryId) {
        // Writes through pcSetCategoryId; the column it maps to is declared non-null with a length
        // of 256.
        pcSetCategoryId(this, CategoryId);
    }

    /**
     * Severity
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "Severity", nullable = false)
    @Required
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_Severity               Severity;

    /**
     * Get the Severity
     *
     * @return  	Severity (Enumeration validValues)
     */
    public ENUM_Severity getSeverity() {
        // Returns the enum constant at relative index 1; getProperty exposes the same value as its
        // ordinal instead.
        return pcGetSeverity(this);
    }

    /**
     * Set the Severity
     *
     * @param Severity  Severity
     */
    public void setSeverity(final ENUM_Severity Severity) {
        // The constant is persisted as its ordinal in a non-null column, so for example _Critical
        // is stored as 1.
        pcSetSeverity(this, Severity);
    }

    /**
     * appliesTo_Collection
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_Collection", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private Collection              appliesTo_Collection;

    /**
     * Get the appliesTo_Collection
     *
     * @return  	Collection
     */
    public Collection getappliesTo_Collection() {
        // Reads relative index 2. With FetchType.LAZY the linked Collection may not be loaded yet,
        // and the accessingField call in pcGetappliesTo_Collection gives the state manager the
        // chance to load it before the field is returned.
        return pcGetappliesTo_Collection(this);
    }

    /**
     * Set the appliesTo_Collection
     *
     * @param appliesTo_Collection  Collection
     */
    public void setappliesTo_Collection(final Collection appliesTo_Collection) {
        // Writes relative index 2. The cascade covers PERSIST, MERGE and REFRESH, so persisting,
        // merging or refreshing this Status carries over to the linked Collection, while removal
        // does not cascade. Null clears the link.
        pcSetappliesTo_Collection(this, appliesTo_Collection);
    }

    /**
     * appliesTo_LogicalDevice
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_LogicalDevice", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private LogicalDevice           appliesTo_LogicalDevice;

    /**
     * Get the appliesTo_LogicalDevice
     *
     * @return  	LogicalDevice
     */
    public LogicalDevice getappliesTo_LogicalDevice() {
        // Reads relative index 5. After the first two slots pcFieldNames lists the relations
        // alphabetically, so the index does not follow declaration order here.
        return pcGetappliesTo_LogicalDevice(this);
    }

    /**
     * Set the appliesTo_LogicalDevice
     *
     * @param appliesTo_LogicalDevice  LogicalDevice
     */
    public void setappliesTo_LogicalDevice(final LogicalDevice appliesTo_LogicalDevice) {
        // Writes relative index 5; this relation uses the same lazy fetch and cascade settings as
        // appliesTo_Collection.
        pcSetappliesTo_LogicalDevice(this, appliesTo_LogicalDevice);
    }

    /**
     * appliesTo_ServiceAccessPoint
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_ServiceAccessPoint", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private ServiceAccessPoint      appliesTo_ServiceAccessPoint;

    /**
     * Get the appliesTo_ServiceAccessPoint
     *
     * @return  	ServiceAccessPoint
     */
    public ServiceAccessPoint getappliesTo_ServiceAccessPoint() {
        // Reads relative index 8 through pcGetappliesTo_ServiceAccessPoint.
        return pcGetappliesTo_ServiceAccessPoint(this);
    }

    /**
     * Set the appliesTo_ServiceAccessPoint
     *
     * @param appliesTo_ServiceAccessPoint  ServiceAccessPoint
     */
    public void setappliesTo_ServiceAccessPoint(final ServiceAccessPoint appliesTo_ServiceAccessPoint) {
        // Writes relative index 8; passing null removes the link.
        pcSetappliesTo_ServiceAccessPoint(this, appliesTo_ServiceAccessPoint);
    }

    /**
     * appliesTo_SoftwareResource
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_SoftwareResource", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private SoftwareResource        appliesTo_SoftwareResource;

    /**
     * Get the appliesTo_SoftwareResource
     *
     * @return  	SoftwareResource
     */
    public SoftwareResource getappliesTo_SoftwareResource() {
        // Reads relative index 11.
        return pcGetappliesTo_SoftwareResource(this);
    }

    /**
     * Set the appliesTo_SoftwareResource
     *
     * @param appliesTo_SoftwareResource  SoftwareResource
     */
    public void setappliesTo_SoftwareResource(final SoftwareResource appliesTo_SoftwareResource) {
        // Writes relative index 11; passing null removes the link.
        pcSetappliesTo_SoftwareResource(this, appliesTo_SoftwareResource);
    }

    /**
     * appliesTo_System
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_System", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private com.ibm.usmi.datamodel.system.System appliesTo_System;

    /**
     * Get the appliesTo_System
     *
     * @return  	System
     */
    public com.ibm.usmi.datamodel.system.System getappliesTo_System() {
        // Reads relative index 12; the return type is the data model's System, not
        // java.lang.System.
        return pcGetappliesTo_System(this);
    }

    /**
     * Set the appliesTo_System
     *
     * @param appliesTo_System  System
     */
    public void setappliesTo_System(final com.ibm.usmi.datamodel.system.System appliesTo_System) {
        // Writes relative index 12; the join column appliesTo_System references the target's OID.
        pcSetappliesTo_System(this, appliesTo_System);
    }

    /**
     * appliesTo_SystemContent
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_SystemContent", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private SystemContent           appliesTo_SystemContent;

    /**
     * Get the appliesTo_SystemContent
     *
     * @return  	SystemContent
     */
    public SystemContent getappliesTo_SystemContent() {
        // Reads relative index 13.
        return pcGetappliesTo_SystemContent(this);
    }

    /**
     * Set the appliesTo_SystemContent
     *
     * @param appliesTo_SystemContent  SystemContent
     */
    public void setappliesTo_SystemContent(final SystemContent appliesTo_SystemContent) {
        // Writes relative index 13; passing null removes the link.
        pcSetappliesTo_SystemContent(this, appliesTo_SystemContent);
    }

    /**
     * appliesTo_Compliance
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_Compliance", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private Compliance              appliesTo_Compliance;

    /**
     * Get the appliesTo_Compliance
     *
     * @return  	Compliance
     */
    public Compliance getappliesTo_Compliance() {
        // Reads relative index 3, the slot right after Collection in pcFieldNames.
        return pcGetappliesTo_Compliance(this);
    }

    /**
     * Set the appliesTo_Compliance
     *
     * @param appliesTo_Compliance  Compliance
     */
    public void setappliesTo_Compliance(final Compliance appliesTo_Compliance) {
        // Writes relative index 3; passing null removes the link.
        pcSetappliesTo_Compliance(this, appliesTo_Compliance);
    }

    /**
     * appliesTo_Identity
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_Identity", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private Identity                appliesTo_Identity;

    /**
     * Get the appliesTo_Identity
     *
     * @return  	Identity
     */
    public Identity getappliesTo_Identity() {
        // Reads relative index 4.
        return pcGetappliesTo_Identity(this);
    }

    /**
     * Set the appliesTo_Identity
     *
     * @param appliesTo_Identity  Identity
     */
    public void setappliesTo_Identity(final Identity appliesTo_Identity) {
        // Writes relative index 4; passing null removes the link.
        pcSetappliesTo_Identity(this, appliesTo_Identity);
    }

    /**
     * appliesTo_SoftwarePackage
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_SoftwarePackage", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private SoftwarePackage         appliesTo_SoftwarePackage;

    /**
     * Get the appliesTo_SoftwarePackage
     *
     * @return  	SoftwarePackage
     */
    public SoftwarePackage getappliesTo_SoftwarePackage() {
        // Reads relative index 10.
        return pcGetappliesTo_SoftwarePackage(this);
    }

    /**
     * Set the appliesTo_SoftwarePackage
     *
     * @param appliesTo_SoftwarePackage  SoftwarePackage
     */
    public void setappliesTo_SoftwarePackage(final SoftwarePackage appliesTo_SoftwarePackage) {
        // Writes relative index 10; passing null removes the link.
        pcSetappliesTo_SoftwarePackage(this, appliesTo_SoftwarePackage);
    }

    /**
     * appliesTo_TaskContent
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_TaskContent", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private TaskContent             appliesTo_TaskContent;

    /**
     * Get the appliesTo_TaskContent
     *
     * @return  	TaskContent
     */
    public TaskContent getappliesTo_TaskContent() {
        // Reads relative index 14; TaskContent is in this package, so it needs no import.
        return pcGetappliesTo_TaskContent(this);
    }

    /**
     * Set the appliesTo_TaskContent
     *
     * @param appliesTo_TaskContent  TaskContent
     */
    public void setappliesTo_TaskContent(final TaskContent appliesTo_TaskContent) {
        // Writes relative index 14; passing null removes the link.
        pcSetappliesTo_TaskContent(this, appliesTo_TaskContent);
    }

    /**
     * appliesTo_PhysicalElement
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_PhysicalElement", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private PhysicalElement         appliesTo_PhysicalElement;

    /**
     * Get appliesTo_PhysicalElement.
     *
     * @return  	PhysicalElement
     */
    public PhysicalElement getappliesTo_PhysicalElement() {
        // Reads relative index 6.
        return pcGetappliesTo_PhysicalElement(this);
    }

    /**
     * Set appliesTo_PhysicalElement.
     *
     * @param appliesTo_PhysicalElement
     */
    public void setappliesTo_PhysicalElement(final PhysicalElement appliesTo_PhysicalElement) {
        // Writes relative index 6; passing null removes the link.
        pcSetappliesTo_PhysicalElement(this, appliesTo_PhysicalElement);
    }

    /**
     * appliesTo_RelatedData
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_RelatedData", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private RelatedData             appliesTo_RelatedData;

    /**
     * Get appliesTo_RelatedData.
     *
     * @return  	RelatedData
     */
    public RelatedData getappliesTo_RelatedData() {
        // Reads relative index 7. The target type is the same RelatedData that Status extends, so
        // the link can point at any RelatedData object, another Status included.
        return pcGetappliesTo_RelatedData(this);
    }

    /**
     * Set appliesTo_RelatedData.
     *
     * @param appliesTo_RelatedData
     */
    public void setappliesTo_RelatedData(final RelatedData appliesTo_RelatedData) {
        // Writes relative index 7; passing null removes the link.
        pcSetappliesTo_RelatedData(this, appliesTo_RelatedData);
    }

    /**
     * appliesTo_Settings
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_Settings", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private Settings             appliesTo_Settings;

    /**
     * Get appliesTo_Settings.
     *
     * @return  	Settings
     */
    public Settings getappliesTo_Settings() {
        // Reads relative index 9.
        return pcGetappliesTo_Settings(this);
    }

    /**
     * Set appliesTo_Settings.
     *
     * @param appliesTo_Settings
     */
    public void setappliesTo_Settings(final Settings appliesTo_Settings) {
        // Writes relative index 9; passing null removes the link.
        pcSetappliesTo_Settings(this, appliesTo_Settings);
    }

    /**
     * appliesTo_Template
     */
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "appliesTo_Template", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private Template             appliesTo_Template;

    /**
     * Get appliesTo_Template.
     *
     * @return  	Template
     */
    public Template getappliesTo_Template() {
        // Reads relative index 15, the highest slot this class uses.
        return pcGetappliesTo_Template(this);
    }

    /**
     * Set appliesTo_Template.
     *
     * @param appliesTo_Template
     */
    public void setappliesTo_Template(final Template appliesTo_Template) {
        // Writes relative index 15; passing null removes the link.
        pcSetappliesTo_Template(this, appliesTo_Template);
    }
    
    /**
     * Appends CategoryId and Severity to the description of the base class.
     */
    @Override
    public String toString() {
        // Starts from the base-class text and appends one line per attribute, made of a newline, a
        // tab, the name, a colon and the value from getPropertyString; the relations are not
        // printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_CATEGORY_ID).append(": ").append(this.getPropertyString(ATTRNAME_CATEGORY_ID));
        sb.append("\n\t").append(ATTRNAME_SEVERITY).append(": ").append(this.getPropertyString(ATTRNAME_SEVERITY));
        return sb.toString();
    }
    
	// OpenJPA persistence-capable support
	public int pcGetEnhancementContractVersion() {
		// Reports to OpenJPA which revision of the persistence-capable contract the pc methods
		// below implement.
		return 2;
	}

	// Class objects cached on first use by the ternaries in pcFieldTypes, pcPCSuperclass and the
	// registration block. They have no initializers, so static initialisation never resets them to
	// null once they are filled.
	static Class relatedDataClass;
	static Class stringClass;
	static Class enumSeverityClass;
	static Class collectionClass;
	static Class complianceClass;
	static Class identityClass;
	static Class logicalDeviceClass;
	static Class physicalElementClass;
	static Class serviceAccessPointClass;
	static Class settingsClass;
	static Class softwarePackageClass;
	static Class softwareResourceClass;
	static Class systemClass;
	static Class systemContentClass;
	static Class taskContentClass;
	static Class templateClass;
	static Class statusClass;

	// Number of managed fields above this class. It is the offset between this class's relative
	// indexes 0 to 15 and the absolute indexes the state manager uses; with an inherited count of
	// 20, CategoryId is absolute index 20 and appliesTo_Template is 35.
	private static int pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount ();
	// Position in this array is a field's relative index: CategoryId and Severity come first, then
	// the relations alphabetically. The switches in pcReplaceField, pcProvideField and
	// pcCopyField, the offsets in the pcGet and pcSet helpers, pcFieldTypes and pcFieldFlags all
	// follow this order.
	private static String[] pcFieldNames = new String[] { "CategoryId", "Severity", "appliesTo_Collection", "appliesTo_Compliance", "appliesTo_Identity", "appliesTo_LogicalDevice", "appliesTo_PhysicalElement", "appliesTo_RelatedData", "appliesTo_ServiceAccessPoint", "appliesTo_Settings", "appliesTo_SoftwarePackage", "appliesTo_SoftwareResource", "appliesTo_System", "appliesTo_SystemContent", "appliesTo_TaskContent", "appliesTo_Template" };
	// Field types in pcFieldNames order; position 1 is ENUM_Severity and position 12 the data
	// model's System. Each entry loads its class by name and caches it, and a class that cannot be
	// found makes loadClass throw NoClassDefFoundError while Status is being initialised.
	private static Class[] pcFieldTypes = new Class[] { (stringClass = (stringClass != null) ? stringClass : loadClass ("java.lang.String")), (enumSeverityClass = (enumSeverityClass != null) ? enumSeverityClass : loadClass ("com.ibm.usmi.datamodel.mgmtapp.Status$ENUM_Severity")), (collectionClass = (collectionClass != null) ? collectionClass : loadClass ("com.ibm.usmi.datamodel.core.Collection")), (complianceClass = (complianceClass != null) ? complianceClass : loadClass ("com.ibm.usmi.datamodel.compliance.Compliance")), (identityClass = (identityClass != null) ? identityClass : loadClass ("com.ibm.usmi.datamodel.users.Identity")), (logicalDeviceClass = (logicalDeviceClass != null) ? logicalDeviceClass : loadClass ("com.ibm.usmi.datamodel.device.LogicalDevice")), (physicalElementClass = (physicalElementClass != null) ? physicalElementClass : loadClass ("com.ibm.usmi.datamodel.core.PhysicalElement")), (relatedDataClass = (relatedDataClass != null) ? relatedDataClass : loadClass ("com.ibm.usmi.datamodel.core.RelatedData")), (serviceAccessPointClass = (serviceAccessPointClass != null) ? serviceAccessPointClass : loadClass ("com.ibm.usmi.datamodel.network.ServiceAccessPoint")), (settingsClass = (settingsClass != null) ? settingsClass : loadClass ("com.ibm.usmi.datamodel.core.Settings")), (softwarePackageClass = (softwarePackageClass != null) ? softwarePackageClass : loadClass ("com.ibm.usmi.datamodel.software.SoftwarePackage")), (softwareResourceClass = (softwareResourceClass != null) ? softwareResourceClass : loadClass ("com.ibm.usmi.datamodel.software.SoftwareResource")), (systemClass = (systemClass != null) ? systemClass : loadClass ("com.ibm.usmi.datamodel.system.System")), (systemContentClass = (systemContentClass != null) ? systemContentClass : loadClass ("com.ibm.usmi.datamodel.sysrelated.SystemContent")), (taskContentClass = (taskContentClass != null) ? taskContentClass : loadClass ("com.ibm.usmi.datamodel.mgmtapp.TaskContent")), (templateClass = (templateClass != null) ? templateClass : loadClass ("com.ibm.usmi.datamodel.core.Template")) };
	// One flag byte per entry of pcFieldNames, in the same order, passed unchanged to PCRegistry.
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };
	// The persistent superclass, RelatedData; relatedDataClass is already cached by position 7 of
	// pcFieldTypes, so this reuses it.
	private static Class pcPCSuperclass = (relatedDataClass != null) ? relatedDataClass : (relatedDataClass = loadClass ("com.ibm.usmi.datamodel.core.RelatedData"));

	static {
		// Registers the class with OpenJPA only after the field tables above are built, which is
		// why it comes last in the source. The new Status() passed in runs the constructor during
		// class initialisation.
		PCRegistry.register ((statusClass != null) ? statusClass : (statusClass = loadClass ("com.ibm.usmi.datamodel.mgmtapp.Status")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Status", new Status());
	}

	// Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
	// into NoClassDefFoundError, keeping its message, so the method can be called from static
	// field initializers.
	static Class loadClass (String name) {
		try {
			return Class.forName (name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	}

	// Resets the inherited fields first, then sets all sixteen of this class's fields to null by
	// direct assignment, without involving the state manager.
	protected void pcClearFields () {
		super.pcClearFields ();
		this.CategoryId = null;
		this.Severity = null;
		this.appliesTo_Collection = null;
		this.appliesTo_Compliance = null;
		this.appliesTo_Identity = null;
		this.appliesTo_LogicalDevice = null;
		this.appliesTo_PhysicalElement = null;
		this.appliesTo_RelatedData = null;
		this.appliesTo_ServiceAccessPoint = null;
		this.appliesTo_Settings = null;
		this.appliesTo_SoftwarePackage = null;
		this.appliesTo_SoftwareResource = null;
		this.appliesTo_System = null;
		this.appliesTo_SystemContent = null;
		this.appliesTo_TaskContent = null;
		this.appliesTo_Template = null;
	}

	// Builds a new instance for a state manager. The constructor runs, the fields are cleared when
	// clear is true, and only then is sm attached, so the clearing happens before sm is attached.
	// The object id is applied last through pcCopyKeyFieldsFromObjectId.
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear) {
		Status result = new Status();
		if (clear) {
			result.pcClearFields ();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId (oid);
		return result;
	}

	// Same as the overload above but without an object id, so no key fields are copied.
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
		Status result = new Status();
		if (clear) {
			result.pcClearFields ();
		}
		result.pcStateManager = sm;
		return result;
	}

	// Adds this class's sixteen fields to the inherited count. The 16 matches the length of
	// pcFieldNames and the case labels 0 to 15, and all three change together when a field is
	// added.
	protected static int pcGetManagedFieldCount () {
		return 16 + RelatedData.pcGetManagedFieldCount ();
	}

	public void pcReplaceField (int fieldIndex) {
		// Turns the absolute index into this class's relative index; a negative result belongs to
		// an inherited field, which the base class replaces. For example, an inherited count of 20
		// and a fieldIndex of 22 give 2, which is appliesTo_Collection.
		int pcFnum = fieldIndex - pcInheritedFieldCount;
		if (pcFnum < 0) {
			super.pcReplaceField (fieldIndex);
			return;
		}
		// Each case takes the new value from the state manager and assigns it straight to the
		// field. CategoryId uses the String-typed call, and the other fields use the Object call
		// plus a cast to the field type.
		switch (pcFnum) {
			case 0:
				this.CategoryId = pcStateManager.replaceStringField (this, fieldIndex);
				break;
			case 1:
				this.Severity = (ENUM_Severity) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 2:
				this.appliesTo_Collection = (Collection) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 3:
				this.appliesTo_Compliance = (Compliance) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 4:
				this.appliesTo_Identity = (Identity) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 5:
				this.appliesTo_LogicalDevice = (LogicalDevice) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 6:
				this.appliesTo_PhysicalElement = (PhysicalElement) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 7:
				this.appliesTo_RelatedData = (RelatedData) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 8:
				this.appliesTo_ServiceAccessPoint = (ServiceAccessPoint) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 9:
				this.appliesTo_Settings = (Settings) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 10:
				this.appliesTo_SoftwarePackage = (SoftwarePackage) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 11:
				this.appliesTo_SoftwareResource = (SoftwareResource) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 12:
				this.appliesTo_System = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 13:
				this.appliesTo_SystemContent = (SystemContent) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 14:
				this.appliesTo_TaskContent = (TaskContent) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			case 15:
				this.appliesTo_Template = (Template) pcStateManager.replaceObjectField (this, fieldIndex);
				break;
			// Reached for a relative index of 16 or more, beyond the fields this class declares.
			default:
				throw new IllegalArgumentException ();
		}
	}

	public void pcReplaceFields (int[] fields) {
		// Replaces the listed fields in array order. An empty array does nothing, and an invalid
		// index throws after the earlier fields have already been replaced.
		for (int i = 0; i < fields.length; ++i) {
			pcReplaceField (fields[i]);
		}
	}

	// The reverse of pcReplaceField: it offers the current raw field value to the state manager
	// under the same index mapping. The field is read directly, not through a pcGet helper, so no
	// accessingField call is made.
	public void pcProvideField (int fieldIndex) {
		int pcFnum = fieldIndex - pcInheritedFieldCount;
		if (pcFnum < 0) {
			super.pcProvideField (fieldIndex);
			return;
		}
		switch (pcFnum) {
			case 0:
				// CategoryId is handed over through the String-typed callback, matching the
				// replaceStringField used when it is replaced.
				pcStateManager.providedStringField (this, fieldIndex, this.CategoryId);
				break;
			case 1:
				pcStateManager.providedObjectField (this, fieldIndex, this.Severity);
				break;
			case 2:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_Collection);
				break;
			case 3:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_Compliance);
				break;
			case 4:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_Identity);
				break;
			case 5:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_LogicalDevice);
				break;
			case 6:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_PhysicalElement);
				break;
			case 7:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_RelatedData);
				break;
			case 8:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_ServiceAccessPoint);
				break;
			case 9:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_Settings);
				break;
			case 10:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_SoftwarePackage);
				break;
			case 11:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_SoftwareResource);
				break;
			case 12:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_System);
				break;
			case 13:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_SystemContent);
				break;
			case 14:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_TaskContent);
				break;
			case 15:
				pcStateManager.providedObjectField (this, fieldIndex, this.appliesTo_Template);
				break;
			default:
				// Relative indexes of 16 or more are rejected here as well.
				throw new IllegalArgumentException ();
		}
	}

	public void pcProvideFields (int[] fields) {
		// Provides the listed fields in array order; an invalid index throws partway through.
		for (int i = 0; i < fields.length; ++i) {
			pcProvideField (fields[i]);
		}
	}

	// Copies one field from another Status by plain assignment, so relation fields end up
	// referring to the very same related objects as in from. Negative relative indexes go to the
	// base class, as in pcReplaceField.
	protected void pcCopyField (Status from, int fieldIndex) {
		int pcFnum = fieldIndex - pcInheritedFieldCount;
		if (pcFnum < 0) {
			super.pcCopyField (from, fieldIndex);
			return;
		}
		switch (pcFnum) {
			case 0:
				this.CategoryId = from.CategoryId;
				break;
			case 1:
				this.Severity = from.Severity;
				break;
			case 2:
				this.appliesTo_Collection = from.appliesTo_Collection;
				break;
			case 3:
				this.appliesTo_Compliance = from.appliesTo_Compliance;
				break;
			case 4:
				this.appliesTo_Identity = from.appliesTo_Identity;
				break;
			case 5:
				this.appliesTo_LogicalDevice = from.appliesTo_LogicalDevice;
				break;
			case 6:
				this.appliesTo_PhysicalElement = from.appliesTo_PhysicalElement;
				break;
			case 7:
				this.appliesTo_RelatedData = from.appliesTo_RelatedData;
				break;
			case 8:
				this.appliesTo_ServiceAccessPoint = from.appliesTo_ServiceAccessPoint;
				break;
			case 9:
				this.appliesTo_Settings = from.appliesTo_Settings;
				break;
			case 10:
				this.appliesTo_SoftwarePackage = from.appliesTo_SoftwarePackage;
				break;
			case 11:
				this.appliesTo_SoftwareResource = from.appliesTo_SoftwareResource;
				break;
			case 12:
				this.appliesTo_System = from.appliesTo_System;
				break;
			case 13:
				this.appliesTo_SystemContent = from.appliesTo_SystemContent;
				break;
			case 14:
				this.appliesTo_TaskContent = from.appliesTo_TaskContent;
				break;
			case 15:
				this.appliesTo_Template = from.appliesTo_Template;
				break;
			default:
				// Relative indexes of 16 or more are rejected.
				throw new IllegalArgumentException ();
		}
	}

	public void pcCopyFields (Object other, int[] fields) {
		// A non-Status argument fails this cast with ClassCastException before either check runs.
		Status that = (Status) other;
		// Copying is allowed only between instances owned by the same state manager.
		if (that.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException ();
		}
		// Two unmanaged instances pass the check above, since both state managers are null, so
		// this second test refuses them.
		if (this.pcStateManager == null) {
			throw new IllegalStateException ();
		}
		for (int i = 0; i < fields.length; ++i) {
			pcCopyField (that, fields[i]);
		}
	}

	// Every pcGet helper follows this pattern. An unmanaged instance returns the field as it is; a
	// managed one first calls accessingField with the absolute index, here the inherited count
	// plus 0, so the state manager can load the value, and then returns the field.
	private static final String pcGetCategoryId (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.CategoryId;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 0);
		return objectRef.CategoryId;
	}

	// Every pcSet helper follows this pattern. An unmanaged instance assigns the field directly; a
	// managed one does not assign it here but passes the absolute index with the old and new
	// values to the state manager, leaving the store to it.
	private static final void pcSetCategoryId (Status objectRef, String val) {
		if (objectRef.pcStateManager == null) {
			objectRef.CategoryId = val;
		} else {
			objectRef.pcStateManager.settingStringField (objectRef, pcInheritedFieldCount + 0, objectRef.CategoryId, val, 0);
		}
	}

	// Severity sits at the inherited count plus 1.
	private static final ENUM_Severity pcGetSeverity (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.Severity;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 1);
		return objectRef.Severity;
	}

	// The state manager receives the old and new enum constants, not their ordinals.
	private static final void pcSetSeverity (Status objectRef, ENUM_Severity val) {
		if (objectRef.pcStateManager == null) {
			objectRef.Severity = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 1, objectRef.Severity, val, 0);
		}
	}

	// Relative index 2; on a managed instance accessingField runs before the lazy relation is
	// returned.
	private static final Collection pcGetappliesTo_Collection (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_Collection;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 2);
		return objectRef.appliesTo_Collection;
	}

	// Relative index 2; the current link is passed along with the new one.
	private static final void pcSetappliesTo_Collection (Status objectRef, Collection val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_Collection = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 2, objectRef.appliesTo_Collection, val, 0);
		}
	}

	// Relative index 3.
	private static final Compliance pcGetappliesTo_Compliance (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_Compliance;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 3);
		return objectRef.appliesTo_Compliance;
	}

	// Relative index 3; the old Compliance link travels with the new value.
	private static final void pcSetappliesTo_Compliance (Status objectRef, Compliance val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_Compliance = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 3, objectRef.appliesTo_Compliance, val, 0);
		}
	}

	// Relative index 4.
	private static final Identity pcGetappliesTo_Identity (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_Identity;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 4);
		return objectRef.appliesTo_Identity;
	}

	// Relative index 4.
	private static final void pcSetappliesTo_Identity (Status objectRef, Identity val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_Identity = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 4, objectRef.appliesTo_Identity, val, 0);
		}
	}

	// Relative index 5.
	private static final LogicalDevice pcGetappliesTo_LogicalDevice (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_LogicalDevice;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 5);
		return objectRef.appliesTo_LogicalDevice;
	}

	// Relative index 5.
	private static final void pcSetappliesTo_LogicalDevice (Status objectRef, LogicalDevice val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_LogicalDevice = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 5, objectRef.appliesTo_LogicalDevice, val, 0);
		}
	}

	// Relative index 6.
	private static final PhysicalElement pcGetappliesTo_PhysicalElement (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_PhysicalElement;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 6);
		return objectRef.appliesTo_PhysicalElement;
	}

	// Relative index 6.
	private static final void pcSetappliesTo_PhysicalElement (Status objectRef, PhysicalElement val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_PhysicalElement = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 6, objectRef.appliesTo_PhysicalElement, val, 0);
		}
	}

	// Relative index 7.
	private static final RelatedData pcGetappliesTo_RelatedData (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_RelatedData;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 7);
		return objectRef.appliesTo_RelatedData;
	}

	// Relative index 7.
	private static final void pcSetappliesTo_RelatedData (Status objectRef, RelatedData val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_RelatedData = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 7, objectRef.appliesTo_RelatedData, val, 0);
		}
	}

	// Relative index 8.
	private static final ServiceAccessPoint pcGetappliesTo_ServiceAccessPoint (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_ServiceAccessPoint;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 8);
		return objectRef.appliesTo_ServiceAccessPoint;
	}

	// Relative index 8.
	private static final void pcSetappliesTo_ServiceAccessPoint (Status objectRef, ServiceAccessPoint val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_ServiceAccessPoint = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 8, objectRef.appliesTo_ServiceAccessPoint, val, 0);
		}
	}

	// Relative index 9.
	private static final Settings pcGetappliesTo_Settings (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_Settings;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 9);
		return objectRef.appliesTo_Settings;
	}

	// Relative index 9.
	private static final void pcSetappliesTo_Settings (Status objectRef, Settings val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_Settings = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 9, objectRef.appliesTo_Settings, val, 0);
		}
	}

	// Relative index 10.
	private static final SoftwarePackage pcGetappliesTo_SoftwarePackage (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_SoftwarePackage;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 10);
		return objectRef.appliesTo_SoftwarePackage;
	}

	// Relative index 10.
	private static final void pcSetappliesTo_SoftwarePackage (Status objectRef, SoftwarePackage val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_SoftwarePackage = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 10, objectRef.appliesTo_SoftwarePackage, val, 0);
		}
	}

	// Relative index 11.
	private static final SoftwareResource pcGetappliesTo_SoftwareResource (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_SoftwareResource;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 11);
		return objectRef.appliesTo_SoftwareResource;
	}

	// Relative index 11.
	private static final void pcSetappliesTo_SoftwareResource (Status objectRef, SoftwareResource val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_SoftwareResource = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 11, objectRef.appliesTo_SoftwareResource, val, 0);
		}
	}

	// Relative index 12, typed with the fully qualified System of the data model.
	private static final com.ibm.usmi.datamodel.system.System pcGetappliesTo_System (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_System;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 12);
		return objectRef.appliesTo_System;
	}

	// Relative index 12.
	private static final void pcSetappliesTo_System (Status objectRef, com.ibm.usmi.datamodel.system.System val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_System = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 12, objectRef.appliesTo_System, val, 0);
		}
	}

	// Relative index 13.
	private static final SystemContent pcGetappliesTo_SystemContent (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_SystemContent;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 13);
		return objectRef.appliesTo_SystemContent;
	}

	// Relative index 13.
	private static final void pcSetappliesTo_SystemContent (Status objectRef, SystemContent val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_SystemContent = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 13, objectRef.appliesTo_SystemContent, val, 0);
		}
	}

	// Relative index 14.
	private static final TaskContent pcGetappliesTo_TaskContent (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_TaskContent;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 14);
		return objectRef.appliesTo_TaskContent;
	}

	// Relative index 14.
	private static final void pcSetappliesTo_TaskContent (Status objectRef, TaskContent val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_TaskContent = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 14, objectRef.appliesTo_TaskContent, val, 0);
		}
	}

	// Relative index 15, the last of this class's sixteen slots.
	private static final Template pcGetappliesTo_Template (Status objectRef) {
		if (objectRef.pcStateManager == null) {
			return objectRef.appliesTo_Template;
		}
		objectRef.pcStateManager.accessingField (pcInheritedFieldCount + 15);
		return objectRef.appliesTo_Template;
	}

	// Relative index 15, matching position 15 of pcFieldNames.
	private static final void pcSetappliesTo_Template (Status objectRef, Template val) {
		if (objectRef.pcStateManager == null) {
			objectRef.appliesTo_Template = val;
		} else {
			objectRef.pcStateManager.settingObjectField (objectRef, pcInheritedFieldCount + 15, objectRef.appliesTo_Template, val, 0);
		}
	}
}
