/*
 * Maps a report record onto its own joined table. The record holds a required category, an
 * optional unsigned query id and a description, and those three values are exposed both through
 * typed getters and setters and through the name-based getProperty/setProperty interface inherited
 * from LogicalElement. The typed accessors and the name-based methods for these three names all go
 * through the static pcGet/pcSet helpers. Those helpers touch the field directly when no
 * StateManager is attached and otherwise report the access to it. The static block registers the
 * three field names, types and flags with PCRegistry, at indices offset past the fields
 * LogicalElement manages, and the persistence runtime then moves values in and out by index
 * through the pcReplace, pcProvide and pcCopy methods.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Persistent report definition: query category, query id and description.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Deprecated
@Entity(name = "Report")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_Report", uniqueConstraints = { @UniqueConstraint(columnNames = { "Guid" }) })
@DiscriminatorValue("244")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class Report extends LogicalElement implements PersistenceCapable {

    /** Object type for "Report" */

    public static final java.lang.String OBJECT_TYPE = "Report";
    
    /** Classname attribute value for the Report object */

    public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Report";
    
    /** Attribute name for "Category" */
    
    public static final java.lang.String ATTRNAME_CATEGORY = "Category";
    
    /** Attribute name for the QueryId */
    
    public static final java.lang.String ATTRNAME_QUERY_ID = "QueryId";
    
    /** Attribute name for the ReportDescription*/
    
    public static final String ATTRNAME_REPORT_DESCRIPTION = "ReportDescription";
    
    // Property names of LogicalElement followed by Category, QueryId and ReportDescription, built
    // once at class load and wrapped so no caller can modify the shared list.
    private static final java.util.List<String> PROPERTY_NAME_LIST;
    static {
        java.util.List<String> list = new java.util.ArrayList<String>();
        // Inherited names come first, so this list is the superclass list with this class's three
        // names appended in declaration order.
        list.addAll(LogicalElement.getStaticPropertyNames());
        list.add(ATTRNAME_CATEGORY);
        list.add(ATTRNAME_QUERY_ID);
        list.add(ATTRNAME_REPORT_DESCRIPTION);
        PROPERTY_NAME_LIST = java.util.Collections
                .unmodifiableList(list);
    }
    
    /** Report Query Category*/

    @Basic
    @OriginalType("string")
    @Column(name = "Category", nullable = false, length = 256)
    @Required()
    @Hidden
    private java.lang.String Category;
    
    /** Report QueryId*/

    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name = "QueryId")
    @Hidden
    private java.lang.Long QueryId;
    
    /** Report Description */

    @Basic
    @OriginalType("string")
    @Column(name = "ReportDescription", length = 2000)
    @Hidden
    private java.lang.String ReportDescription;
    
    // Stamps the ObjectType and Classname properties through the superclass setProperty, so each
    // instance built with this constructor carries this class's identifiers.
    public Report() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public java.lang.Object getProperty(java.lang.String propertyName) {

        java.lang.Object value = null;

        // Names match case-insensitively, so "queryid" also reads the QueryId field, and any other
        // name falls through to LogicalElement; a null name throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CATEGORY)) {
            value = pcGetCategory(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_QUERY_ID)) {
            value = pcGetQueryId(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_REPORT_DESCRIPTION)) {
            value = pcGetReportDescription(this);
        } else {
            value = super.getProperty(propertyName);
        }

        return value;

    }

    @Override
    public java.lang.String getPropertyString(
            java.lang.String propertyName) {
        return super.getPropertyString(propertyName);
    }
    
    @Override
    public void setProperty(String propertyName, Object newValue) {

        // A value of the wrong type fails the cast with ClassCastException, for example an Integer
        // passed for QueryId; a null value passes the cast and clears the field.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CATEGORY)) {
            pcSetCategory(this, (java.lang.String) newValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_QUERY_ID)) {
            pcSetQueryId(this, (java.lang.Long) newValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_REPORT_DESCRIPTION)) {
            pcSetReportDescription(this, (java.lang.String) newValue);
        } else {
            super.setProperty(propertyName, newValue);
        }

    }
    
    @Override
    public void addCollection(String attrName, Collection values) {
        super.addCollection(attrName, values);
    }

    @Override
    public void removeCollection(String attrName, Collection values) {
        super.removeCollection(attrName, values);
    }

    @Override
    public java.util.List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers can change their list without touching the
        // shared unmodifiable one.
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Static, so it can be read during class initialisation without an instance, the same way this
    // class reads LogicalElement's list.
    protected static java.util.List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Returns the query category
     * 
     * @return The query category
     */
    
    public java.lang.String getCategory() {
        return pcGetCategory(this);
    }
    
    /**
     * Sets the query category
     * 
     * @param Category
     *            The query category
     */

    public void setCategory(java.lang.String Category) {
        pcSetCategory(this, Category);
    }
    
    /**
     * Returns the QueryId of the Report
     * 
     * @return QueryId of the Report object
     */
    
    public java.lang.Long getQueryId() {
        return pcGetQueryId(this);
    }
    
    /**
     * Sets the QueryId of the Report
     * 
     * @param QueryId
     *            The QueryId of the query
     */

    public void setQueryId(java.lang.Long QueryId) {
        pcSetQueryId(this, QueryId);
    }
    
    /**
     * Returns the Report description 
     * 
     * @return The Report description
     */
    
    public java.lang.String getReportDescription() {
        return pcGetReportDescription(this);
    }

    /**
     * Sets the Report description
     * 
     * @param reportDescription
     *            The Report description
     */

    public void setReportDescription(java.lang.String reportDescription) {
        pcSetReportDescription(this, reportDescription);
    }
    
    @Override
    public String toString() {
        // Appends each of the three values on its own tab-indented line after the superclass text;
        // the values come from getPropertyString, which this class passes straight to
        // LogicalElement.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append("\n\t").append(ATTRNAME_CATEGORY).append(": ").append(
                this.getPropertyString(ATTRNAME_CATEGORY));
        buffer.append("\n\t").append(ATTRNAME_QUERY_ID).append(": ").append(
                this.getPropertyString(ATTRNAME_QUERY_ID));
        buffer.append("\n\t").append(ATTRNAME_REPORT_DESCRIPTION).append(": ").append(
                this.getPropertyString(ATTRNAME_REPORT_DESCRIPTION));
        return buffer.toString();
    }

	// Loads a class by name and turns a missing class into NoClassDefFoundError, so the static
	// initialiser fails instead of going on with a null type.
	static Class class$(String className) {
	    try {
	        return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	public int pcGetEnhancementContractVersion(){
	        return 2;
	    }
	    // Count of managed fields declared above this class; this class's fields take the absolute
	    // indices pcInheritedFieldCount + 0, + 1 and + 2.
	    private static int pcInheritedFieldCount;
	    private static String[] pcFieldNames;
	    private static Class[] pcFieldTypes;
	    private static byte[] pcFieldFlags;
	    private static Class pcPCSuperclass;
	    // Nulls this class's three fields after the superclass has cleared its own.
	    protected void pcClearFields() {
	        super.pcClearFields();
	        Category = null;
	        QueryId = null;
	        ReportDescription = null;
	    }
	    // Builds a fresh instance for the runtime, optionally clears its field values, attaches
	    // the given StateManager and fills key fields from the object id; the constructor runs
	    // before any clearing.
	    public PersistenceCapable pcNewInstance(StateManager sm,
	        Object oid, boolean clear) {
	        Report result = new Report();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }
	    // Same as the overload above but without an object id, so key fields stay as the
	    // constructor and the optional clearing leave them.
	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	        Report result = new Report();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }
	    // Total managed fields up to this class, found by adding three to LogicalElement's count.
	    // Example: if LogicalElement manages 10 fields, indices 10 to 12 belong here and the total
	    // is 13.
	    protected static int pcGetManagedFieldCount() {
	        return 3 + com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
	    }
	    public void pcReplaceField(int index) {
	        // Converts the absolute index to a local one, and a negative result means the field
	        // belongs to a superclass. Example: with 10 inherited fields, index 11 gives local 1
	        // and replaces QueryId.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                this.Category = 
	                    pcStateManager.replaceStringField(this, index);
	                return;
	case 1:
	                // Long values arrive through the generic object slot, so they are cast back to
	                // Long.
	                this.QueryId = (java.lang.Long)
	                    pcStateManager.replaceObjectField(this, index);
	                return;
	case 2:
	                this.ReportDescription = 
	                    pcStateManager.replaceStringField(this, index);
	                return;
	}
	        // Any local index above 2 is not a field of this class.
	        throw new IllegalArgumentException();
	    }
	    // Replaces fields one at a time in array order; an out-of-range index throws partway
	    // through, leaving the earlier fields already replaced.
	    public void pcReplaceFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcReplaceField(indices[i]);
	        }
	    }
	    // Hands the current raw field value to the StateManager, the reverse of pcReplaceField,
	    // using the same split between inherited and local indices.
	    public void pcProvideField(int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                pcStateManager.providedStringField(this, index, Category);
	                return;
	case 1:
	                pcStateManager.providedObjectField(this, index, QueryId);
	                return;
	case 2:
	                pcStateManager.providedStringField(this, index, ReportDescription);
	                return;
	}
	        throw new IllegalArgumentException();
	    }
	    public void pcProvideFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcProvideField(indices[i]);
	        }
	    }
	    // Copies one raw field value from another instance directly, without notifying the
	    // StateManager.
	    protected void pcCopyField(Report val, int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(val, index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                this.Category = val.Category;
	                return;
	case 1:
	                this.QueryId = val.QueryId;
	                return;
	case 2:
	                this.ReportDescription = val.ReportDescription;
	                return;
	}
	        throw new IllegalArgumentException();
	    }
	    public void pcCopyFields(Object fromObj, int[] indices) {
	        Report fieldObj = (Report) fromObj;
	        // Both objects must share one StateManager and it must not be null; otherwise an
	        // exception is thrown before anything is copied.
	        if (fieldObj.pcStateManager != pcStateManager) {
	            throw new IllegalArgumentException();
	        }
	        if (pcStateManager == null) {
	            throw new IllegalStateException();
	        }
	        for (int i = 0; i < indices.length; i++) {
	            pcCopyField(fieldObj, indices[i]);
	        }
	    }
	    // Without a StateManager the field is read directly; with one, the access is first
	    // reported at the field's absolute index before the value is returned.
	    private static final String pcGetCategory(Report instance) {
	        if (instance.pcStateManager == null) {
	            return instance.Category;
	        }
	        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	        return instance.Category;
	    }
	    // With a StateManager attached, the field is not assigned here; the StateManager receives
	    // the old and new values at the field's absolute index to carry out the change.
	    private static final void pcSetCategory(Report instance, String val) {
	        if (instance.pcStateManager == null) {
	            instance.Category = val;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0,
	                instance.Category, val, 0);
	        }
	    }
	// Same pattern as pcGetCategory, at local index 1.
	private static final Long pcGetQueryId(Report instance) {
	        if (instance.pcStateManager == null) {
	            return instance.QueryId;
	        }
	        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	        return instance.QueryId;
	    }
	    // Same pattern as pcSetCategory, but through the object-field setter because the value is
	    // a Long.
	    private static final void pcSetQueryId(Report instance, Long val) {
	        if (instance.pcStateManager == null) {
	            instance.QueryId = val;
	        } else {
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
	                instance.QueryId, val, 0);
	        }
	    }
	// Same pattern as pcGetCategory, at local index 2.
	private static final String pcGetReportDescription(Report instance) {
	        if (instance.pcStateManager == null) {
	            return instance.ReportDescription;
	        }
	        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
	        return instance.ReportDescription;
	    }
	    // Same pattern as pcSetCategory, at local index 2.
	    private static final void pcSetReportDescription(Report instance, String val) {
	        if (instance.pcStateManager == null) {
	            instance.ReportDescription = val;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 2,
	                instance.ReportDescription, val, 0);
	        }
	    }
	    static {
	        // The superclass count has to be read first, because every index offset in this class
	        // depends on it.
	        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
	        pcPCSuperclass = class$(
	            "com.ibm.usmi.datamodel.core.LogicalElement");
	        // Names, types and flags are listed in local-index order and must stay aligned with
	        // the switch cases above.
	        pcFieldNames = new String[] {"Category", "QueryId", "ReportDescription"};
	        pcFieldTypes = new Class[] {(class$(
	            "java.lang.String")), class$("java.lang.Long"), class$(
	            "java.lang.String")};
	        pcFieldFlags = new byte[] {26, 26, 26};
	        // Registers the metadata and a prototype instance; building that prototype runs the
	        // constructor during class initialisation.
	        PCRegistry.register(
	            class$(
	            "com.ibm.usmi.datamodel.mgmtapp.Report"),
	            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
	            "Report", new Report());
	    }
	}
