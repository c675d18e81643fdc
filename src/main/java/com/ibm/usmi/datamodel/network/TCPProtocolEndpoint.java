/*
 * Maps a TCP protocol endpoint as a JPA entity that adds one required unsigned port number to the
 * inherited endpoint properties, kept in the parent's single table and told apart by an integer
 * discriminator. Callers reach the port either through the typed getter and setter or through the
 * name-based getProperty and setProperty, which fall back to the superclass for every other name.
 * Both routes go through pcGetPortNumber and pcSetPortNumber, which use the field directly when no
 * OpenJPA StateManager is attached and otherwise go through the manager. The remaining pc methods
 * serve the PersistenceCapable contract by absolute field index: indices below the inherited count
 * go to ProtocolEndpoint, and the index equal to it is the port.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        		"(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n" +
        		"US Government Users Restricted Rights - Use, duplication or\n" +
        		"disclosure restricted by GSA ADP Schedule Contract with\n" +
        		"Acme Systems.\n\n\n")

@Entity(name = TCPProtocolEndpoint.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "86")
@DiscriminatorColumn(name="DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Hidden
@AbstractWithTable(value="false")
@Category(value="Network")
public class TCPProtocolEndpoint extends ProtocolEndpoint implements PersistenceCapable {

    /**
     * The constructor stores this as the ObjectType property, and it also names the entity.
     */
    public static final String OBJECT_TYPE = "TCPProtocolEndpoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.TCPProtocolEndpoint";

    public static final String ATTRNAME_PORT_NUMBER = "PortNumber";

    /**
     * Holds the parent's names followed by PortNumber, built once at class load and unmodifiable,
     * so getPropertyNames hands out copies.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    /**
     * Kept as Long because a uint32 value such as 4294967295 does not fit in an int; outside the
     * pc contract methods it is read and written only through pcGetPortNumber and pcSetPortNumber,
     * so an attached state manager sees each access.
     */
    @Basic
    @OriginalType(value = "uint32")
    @Unsigned
    @Column(name = ATTRNAME_PORT_NUMBER)
    @Required
    private Long PortNumber;

    static {
        List<String> namesList = new ArrayList<String>();
        // The superclass is initialized before this class, so its static list is already complete
        // here; subclasses extend this list the same way through getStaticPropertyNames.
        namesList.addAll(ProtocolEndpoint.getStaticPropertyNames());
        namesList.add(ATTRNAME_PORT_NUMBER);

        PROPERTY_NAME_LIST = Collections.unmodifiableList(namesList);
    }

    public TCPProtocolEndpoint() {
        super();
        // Every instance is tagged this way, including the prototype that the static block below
        // creates for PCRegistry.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Returns the value of the given property. If the property is unknown, it will
     * call super.getProperty
     * 
     * @param name
     * @return
     */
    public Object getProperty(String name) {
        // The match ignores case, so "portnumber" also selects the port; a null name throws
        // NullPointerException here instead of reaching the superclass.
        if (name.equalsIgnoreCase(ATTRNAME_PORT_NUMBER)) {
            return pcGetPortNumber(this);
        }
        return super.getProperty(name);
    }

    /**
     * Returns the value of the given property as a String.
     * 
     * @param propertyName
     *            The property name for which we want to get the value.
     */
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the given property to the given object.
     * 
     * @param name
     * @param value
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_PORT_NUMBER)) {
            // The cast needs a Long: an Integer such as 80 throws ClassCastException, so callers
            // must pass 80L.
            pcSetPortNumber(this, (Long) value);
        } else {
            super.setProperty(name, value);
        }
    }

    /**
     * Adds the values in the passed in collection to the property collection
     * identified by the given name.
     * 
     * @param name
     * @param values
     */
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    /**
     * Removes the values in the passed in collection from the property collection
     * identified by the given name.
     * 
     * @param name
     * @param values
     */
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    public List<String> getPropertyNames() {
        // Returns a fresh copy so callers can change it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public Long getPortNumber() {
        return pcGetPortNumber(this);
    }

    public void setPortNumber(Long PortNumber) {
        pcSetPortNumber(this, PortNumber);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Adds one tab-indented line after the parent's text: "PortNumber: " followed by whatever
        // getPropertyString returns for that name.
        sb.append("\n\t").append(ATTRNAME_PORT_NUMBER).append(": ").append(
                getPropertyString(ATTRNAME_PORT_NUMBER));
        return sb.toString();
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    static Class protocolEndpointClass;
    static Class longClass;
    static Class tcpProtocolEndpointClass;
    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // PortNumber's absolute field index equals this count; if the parent manages 5 fields, the
        // port is index 5.
        pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
        // The Class lookups are cached in static fields, and classForName turns a missing class
        // into NoClassDefFoundError.
        pcPCSuperclass = (protocolEndpointClass != null) ? protocolEndpointClass : (protocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
        pcFieldNames = new String [] {"PortNumber"};
        pcFieldTypes = new Class [] {(longClass != null) ? longClass : (longClass = classForName("java.lang.Long"))};
        pcFieldFlags = new byte [] {26};
        // The name, type and flag arrays are parallel, with one entry per field this class
        // manages, and must stay in the same order as the switch cases below.
        PCRegistry.register((tcpProtocolEndpointClass != null) ? tcpProtocolEndpointClass : (tcpProtocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.TCPProtocolEndpoint")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TCPProtocolEndpoint", new TCPProtocolEndpoint());
    }

    protected void pcClearFields() {
        // The parent's fields are cleared first, then this class's own field.
        super.pcClearFields();
        PortNumber = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Rethrown as an Error so the lookup can fail inside static initializers, which cannot
            // throw checked exceptions.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Builds a fresh instance, optionally nulls its managed fields, attaches the given manager and
     * then fills key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,Object oid,boolean clear) {
        Object created = new TCPProtocolEndpoint();
        TCPProtocolEndpoint result = (TCPProtocolEndpoint)created;
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm,boolean clear) {
        Object created = new TCPProtocolEndpoint();
        TCPProtocolEndpoint result = (TCPProtocolEndpoint)created;
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts add up down the hierarchy: the parent's count plus this class's one field, and a
        // subclass adds its own to this total.
        return 1 + ProtocolEndpoint.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 5 inherited fields, index 3 goes to the parent, index 5 gives i = 0 (PortNumber),
        // and index 6 falls through to IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }

        switch (i) {
        case 0:
            // The state manager supplies the new value, and the field is assigned directly without
            // notifying it again.
            PortNumber = (Long)pcStateManager.replaceObjectField(this, index);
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
            // Hands the current value to the state manager, reading the field directly so no
            // accessingField call is made.
            pcStateManager.providedObjectField(this, index, PortNumber);
            return;
        }

        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies straight from the other object's field with no state manager involved; pcCopyFields
     * checks the preconditions.
     */
    protected void pcCopyField(TCPProtocolEndpoint other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }

        switch (i) {
        case 0:
            PortNumber = other.PortNumber;
            return;
        }

        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject,int[] indices) {
        TCPProtocolEndpoint copyObj = (TCPProtocolEndpoint)fromObject;
        // Both objects must share one manager: different managers throw IllegalArgumentException,
        // and two unmanaged objects pass this check but then throw IllegalStateException.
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

    private static final Long pcGetPortNumber(TCPProtocolEndpoint copyObj) {
        // Without a manager, as for a new instance, the field is read as is.
        if (copyObj.pcStateManager == null) {
            return copyObj.PortNumber;
        }
        // The manager is told which absolute index is being read before the value is returned, so
        // it can load or record the access.
        copyObj.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return copyObj.PortNumber;
    }

    private static final void pcSetPortNumber(TCPProtocolEndpoint copyObj,Long PortNumber) {
        if (copyObj.pcStateManager == null) {
            // Without a manager the value is stored directly.
            copyObj.PortNumber = PortNumber;
            return;
        }
        // With a manager attached the field is not assigned here; the manager receives the old and
        // new values and applies the change itself.
        copyObj.pcStateManager.settingObjectField(copyObj, 0 + pcInheritedFieldCount, copyObj.PortNumber, PortNumber,0);
    }

}
