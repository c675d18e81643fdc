/*
 * Maps a resource criteria record holding one large query string, kept in a LOB column, onto its
 * own joined table. The string is exposed through typed accessors and through the name-based
 * property interface of LogicalElement. Reads and writes of QueryString go through static helpers
 * that use the field directly when no StateManager is attached and report to it otherwise. The
 * static block registers the single field with PCRegistry at an index offset past LogicalElement's
 * managed fields, and the persistence runtime moves the value in and out by that index through the
 * pcReplace, pcProvide and pcCopy methods.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Persistent resource criteria holding a query string.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Deprecated
@Entity(name = "ResourceCriteria")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_ResourceCriteria", uniqueConstraints = { @UniqueConstraint(columnNames = { "Guid" }) })
@DiscriminatorValue("243")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class ResourceCriteria extends LogicalElement implements PersistenceCapable {

    /** Object type for "ResourceCriteria" */

    public static final java.lang.String OBJECT_TYPE = "ResourceCriteria";
    
    /** Classname attribute value for the ResourceCriteria object */

    public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.ResourceCriteria";
    
    /** Attribute name for the QueryString */
    
    public static final String ATTRNAME_QUERY_STRING = "QueryString";
    
    // Property names of LogicalElement plus QueryString, fixed at class load and shared read-only
    // by every instance.
    private static final java.util.List<String> PROPERTY_NAME_LIST;
    static {
        java.util.List<String> list = new java.util.ArrayList<String>();
        // Superclass names come first, so QueryString is always the last entry.
        list.addAll(LogicalElement.getStaticPropertyNames());
        list.add(ATTRNAME_QUERY_STRING);
        PROPERTY_NAME_LIST = java.util.Collections
                .unmodifiableList(list);
    }
    
    /** LOB column */

    @Basic
    @OriginalType("string")
    @Column(name = "QueryString", length = 8000)
    @Lob
    @Hidden
    private String QueryString;
    
    // Sets ObjectType and Classname through the superclass, so each instance built with this
    // constructor identifies itself as ResourceCriteria.
    public ResourceCriteria() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public java.lang.Object getProperty(java.lang.String propertyName) {

        java.lang.Object value = null;

        // Matching ignores case, so "querystring" also reads the field; every other name goes to
        // LogicalElement, and a null name throws NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_QUERY_STRING)) {
            value = pcGetQueryString(this);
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

        // A non-String value fails the cast with ClassCastException, while null passes and clears
        // the query string.
        if (propertyName.equalsIgnoreCase(ATTRNAME_QUERY_STRING)) {
            pcSetQueryString(this, (java.lang.String) newValue);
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
        // Each call returns a new mutable copy, so changes by one caller never reach the shared
        // list.
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Static so it can be read without an instance, the way this class reads LogicalElement's
    // list.
    protected static java.util.List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the QueryString
     * 
     * @return The QueryString
     */
    
    public java.lang.String getQueryString() {
        return pcGetQueryString(this);
    }

    /**
     * Sets the QueryString
     * 
     * @param QueryString
     *            The QueryString
     */

    public void setQueryString(java.lang.String QueryString) {
        pcSetQueryString(this, QueryString);
    }
    
    @Override
    public String toString() {
        // Adds the query string on one tab-indented line after the superclass text, using the
        // inherited getPropertyString.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append("\n\t").append(ATTRNAME_QUERY_STRING).append(": ").append(
                this.getPropertyString(ATTRNAME_QUERY_STRING));
        return buffer.toString();
    }

	// Turns a missing class into NoClassDefFoundError, so class initialisation stops instead of
	// registering a null type.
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
	    // Managed fields declared above this class; QueryString sits at absolute index
	    // pcInheritedFieldCount + 0.
	    private static int pcInheritedFieldCount;
	    private static String[] pcFieldNames;
	    private static Class[] pcFieldTypes;
	    private static byte[] pcFieldFlags;
	    private static Class pcPCSuperclass;
	    // Clears the superclass fields first, then the query string.
	    protected void pcClearFields() {
	        super.pcClearFields();
	        QueryString = null;
	    }
	    // Creates a runtime instance, optionally clears it, attaches the StateManager and loads
	    // key fields from the object id.
	    public PersistenceCapable pcNewInstance(StateManager sm,
	        Object oid, boolean clear) {
	        ResourceCriteria result = new ResourceCriteria();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }
	    // As above but with no object id, so no key fields are copied in.
	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	        ResourceCriteria result = new ResourceCriteria();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }
	    // LogicalElement's count plus one. Example: with 10 inherited fields the total is 11 and
	    // QueryString is index 10.
	    protected static int pcGetManagedFieldCount() {
	        return 1 + com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
	    }
	    public void pcReplaceField(int index) {
	        // A negative local index means the field is inherited. Example: with 10 inherited
	        // fields, index 10 gives local 0 and replaces QueryString, while index 4 goes to the
	        // superclass.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                this.QueryString = 
	                    pcStateManager.replaceStringField(this, index);
	                return;
	}
	        // Any local index other than 0 is not a field of this class.
	        throw new IllegalArgumentException();
	    }
	    // Replaces in array order; a bad index throws after earlier entries are already applied.
	    public void pcReplaceFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcReplaceField(indices[i]);
	        }
	    }
	    // Passes the raw QueryString value to the StateManager, the reverse of pcReplaceField.
	    public void pcProvideField(int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                pcStateManager.providedStringField(this, index, QueryString);
	                return;
	}
	        throw new IllegalArgumentException();
	    }
	    public void pcProvideFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcProvideField(indices[i]);
	        }
	    }
	    // Copies the raw value from another instance directly, without notifying the StateManager.
	    protected void pcCopyField(ResourceCriteria val, int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(val, index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                this.QueryString = val.QueryString;
	                return;
	}
	        throw new IllegalArgumentException();
	    }
	    public void pcCopyFields(Object fromObj, int[] indices) {
	        ResourceCriteria fieldObj = (ResourceCriteria) fromObj;
	        // Copying requires both objects to share one non-null StateManager; otherwise an
	        // exception is thrown and nothing is copied.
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
	    // Detached instances read the field directly; attached ones first report the access at the
	    // field's absolute index.
	    private static final String pcGetQueryString(ResourceCriteria instance) {
	        if (instance.pcStateManager == null) {
	            return instance.QueryString;
	        }
	        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	        return instance.QueryString;
	    }
	    // When attached, the field is left for the StateManager, which is given the old and new
	    // values.
	    private static final void pcSetQueryString(ResourceCriteria instance, String val) {
	        if (instance.pcStateManager == null) {
	            instance.QueryString = val;
	        } else {
	            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0,
	                instance.QueryString, val, 0);
	        }
	    }
	    static {
	        // Read before anything else, since the field's absolute index depends on it.
	        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.LogicalElement.pcGetManagedFieldCount();
	        pcPCSuperclass = class$(
	            "com.ibm.usmi.datamodel.core.LogicalElement");
	        // Single-entry arrays whose order matches case 0 in the switches above.
	        pcFieldNames = new String[] {"QueryString"};
	        pcFieldTypes = new Class[] {(class$(
	            "java.lang.String"))};
	        pcFieldFlags = new byte[] {26};
	        // Registration builds a prototype instance, so the constructor runs during class
	        // initialisation.
	        PCRegistry.register(
	            class$(
	            "com.ibm.usmi.datamodel.mgmtapp.ResourceCriteria"),
	            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
	            "ResourceCriteria", new ResourceCriteria());
	    }
	}
