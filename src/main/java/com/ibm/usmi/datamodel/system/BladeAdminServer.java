/*
 * Defines the BladeAdminServer entity, a HardwareControlPoint subtype stored in the shared single
 * table under discriminator value 34, with one extra attribute, AdminServerType. The attribute is
 * an enum persisted by ordinal. The generic getProperty/setProperty methods exchange it as an
 * Integer ordinal, while getAdminServerType/setAdminServerType use the enum itself. Reads and
 * writes of the field go through pcGetAdminServerType and pcSetAdminServerType, which consult an
 * attached OpenJPA state manager. The other pc* methods and the registration block implement the
 * PersistenceCapable contract for this single field, placed after the inherited managed fields.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Blade admin server entity.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
@DiscriminatorColumn(
        discriminatorType = DiscriminatorType.INTEGER,
        name = "DTYPE")
@Entity(name = "BladeAdminServer")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("34")
@AbstractWithTable(value = "false")
@Category(value = "System")
public class BladeAdminServer extends HardwareControlPoint implements PersistenceCapable {

    public final static String OBJECT_TYPE = "BladeAdminServer";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.system.BladeAdminServer";
    
    public final static String ATTRNAME_ADMIN_SERVER_TYPE = "AdminServerType";

    private static final List<String> PROPERTY_NAME_LIST;
    
    /**
     * Display strings for the first seven enum constants, in ordinal order from _Unknown to _CMM.
     */
    public static String[] ENUM_AdminServerType_Values =
        { "Unknown","Other", "MM", "MM-Telco", "AMM-Telco", "AMM", "CMM" };

    static{
        // Inherited property names followed by AdminServerType; built once at class load and
        // wrapped unmodifiable because getStaticPropertyNames returns this shared list.
        List<String> list = new ArrayList();
        list.addAll(HardwareControlPoint.getStaticPropertyNames());
        list.add("AdminServerType");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /**
     * Enumeration related to specific BladeAdminServers.
     */
    public static enum ENUM_AdminServerType {
        /**
         * Order is significant: the column stores the ordinal, and getProperty/setProperty convert
         * by ordinal, so reordering constants changes how existing stored values are read.
         * Padding1 to Padding5 take ordinals 7 to 11.
         */
        _Unknown,
        _Other,
         _MM,
         _MM_Telco,
         _AMM_Telco,
         _AMM,
         _CMM,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    };

    // *************************************************************************
    // Object Attributes
    // *************************************************************************
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name ="AdminServerType")
    @Enumerated(value = javax.persistence.EnumType.ORDINAL)
    private ENUM_AdminServerType AdminServerType;
    // *************************************************************************
    // Object Methodes (General)
    // *************************************************************************
    public BladeAdminServer(){
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname",  CLASSNAME);
    }//BladeAdminServer

    @Override
    public Object getProperty(String name) {
        
        // Returns the ordinal as an Integer rather than the enum, for example _AMM gives 5; an
        // unset field gives null.
        if (name.equalsIgnoreCase(ATTRNAME_ADMIN_SERVER_TYPE)) {
            if (getAdminServerType() != null) {
                return getAdminServerType().ordinal();
            } else {
                return null;
            }
        }
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String field) {
        return super.getPropertyString(field);
        
    }

    public void setProperty(String name, Object value) {
        
        // The value must be an Integer ordinal: 5 selects _AMM, while anything outside 0 to 11
        // throws ArrayIndexOutOfBoundsException and a non-Integer throws ClassCastException. A
        // non-null value returns early, but null clears the field and then also reaches
        // super.setProperty below.
        if (name.equalsIgnoreCase(ATTRNAME_ADMIN_SERVER_TYPE)) {
            if (value != null) {
                Integer i = (Integer) value;
                setAdminServerType(ENUM_AdminServerType.values()[i.intValue()]);
                return;
            } else {
                setAdminServerType(null);
            }
        }

       
        super.setProperty(name, value);
        
    }

    @Override
    public void addCollection(String property, Collection collection) {
        // Collection properties belong entirely to the superclass; this class adds none.
        super.addCollection(property, collection);
        
    }

    @Override
    public void removeCollection(String property, Collection collection) {
        super.removeCollection(property, collection);
        
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a modifiable copy so callers cannot alter the shared static list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
    // *************************************************************************
    // Getter/Setter
    // *************************************************************************
    public ENUM_AdminServerType getAdminServerType() {
        // Reads through pcGetAdminServerType so an attached state manager is told of the access
        // first.
        return pcGetAdminServerType(this);

    }

    public void setAdminServerType(ENUM_AdminServerType type) {
        pcSetAdminServerType(this, type);
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        // Appends the type via getPropertyString, which this class leaves to the superclass.
        buffer.append("\n\t").append("AdminServerType").append(": ").append(getPropertyString("AdminServerType"));
        return buffer.toString();
    }

public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class class$(String name) {
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError
                      (e.getMessage());
        }
        return clazz;
    }

    /**
     * Clears inherited fields first, then the admin server type.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        AdminServerType = null;
    }

    public PersistenceCapable pcNewInstance
        (StateManager stateManager, Object oid, boolean clear) {
        // The constructor sets ObjectType and Classname. If clear is true, those are cleared again
        // by pcClearFields.
        BladeAdminServer server = new BladeAdminServer();
        if (clear)
            server.pcClearFields();
        server.pcStateManager = stateManager;
        // Fills the key fields from the given object id after the state manager is attached.
        server.pcCopyKeyFieldsFromObjectId(oid);
        return server;
    }

    public PersistenceCapable pcNewInstance
        (StateManager stateManager, boolean clear) {
        // Same as above without an object id, so no key fields are copied.
        BladeAdminServer server = new BladeAdminServer();
        if (clear)
            server.pcClearFields();
        server.pcStateManager = stateManager;
        return server;
    }

    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * One own field on top of everything HardwareControlPoint manages.
     */
    protected static int pcGetManagedFieldCount() {
        return 1 + HardwareControlPoint.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Only offset 0, the admin server type, belongs to this class; a lower index goes to the
        // superclass and a higher one throws IllegalArgumentException.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
            super.pcReplaceField(index);
        else {
            switch (fieldIndex) {
            case 0:
                AdminServerType
                    = ((ENUM_AdminServerType)
                       pcStateManager.replaceObjectField(this, index));
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField((indices[i]));
    }

    /**
     * Passes the current enum value to the state manager, using the same index offset as
     * pcReplaceField.
     */
    public void pcProvideField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
            super.pcProvideField(index);
        else {
            switch (fieldIndex) {
            case 0:
                pcStateManager.providedObjectField(this, index, AdminServerType);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Copies the field from another BladeAdminServer; inherited indices are copied by the
     * superclass.
     */
    protected void pcCopyField(BladeAdminServer server, int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
            super.pcCopyField(server, index);
        else {
            switch (fieldIndex) {
            case 0:
                AdminServerType = server.AdminServerType;
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        BladeAdminServer server = (BladeAdminServer) from;
        // Both instances must be under the same state manager, and it must be non-null.
        if (server.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(server, (indices[i]));
    }

    private static final ENUM_AdminServerType pcGetAdminServerType
        (BladeAdminServer server) {
        // Without a state manager the field is read directly; otherwise accessingField runs first
        // with the absolute index.
        if (server.pcStateManager == null)
            return server.AdminServerType;
        server.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return server.AdminServerType;
    }

    private static final void pcSetAdminServerType
        (BladeAdminServer server, ENUM_AdminServerType type) {
        // Without a state manager the value is assigned directly; otherwise the manager receives
        // the old and new values and performs the change.
        if (server.pcStateManager == null)
            server.AdminServerType = type;
        else
            server.pcStateManager.settingObjectField(server,
                                                     (pcInheritedFieldCount
                                                      + 0),
                                                     server.AdminServerType,
                                                     type,
                                                     0);
    }

     /**
      * Class objects cached by the registration block, each resolved through class$ only once.
      */
     static Class hardwareControlPointClass;
     static Class bladeAdminServerEnumClass;
     static Class bladeAdminServerClass;

    // Registers the persistent field metadata of this class with OpenJPA.
    static {
        // One-entry metadata arrays for AdminServerType; the enum's class is looked up by its
        // binary nested name with a dollar sign.
        int i = 0;
        int count = 1;
        String[] strings = new String[count];
        Class[] classes = new Class[count];
        byte[] is = new byte[count];

        pcInheritedFieldCount
            = HardwareControlPoint.pcGetManagedFieldCount();
         hardwareControlPointClass = (hardwareControlPointClass != null
                                  ? hardwareControlPointClass
                                  : (hardwareControlPointClass
                                     = class$("com.ibm.usmi.datamodel.system.HardwareControlPoint")));
        pcPCSuperclass = hardwareControlPointClass;
        strings[i] = "AdminServerType";
       
         bladeAdminServerEnumClass =
         (bladeAdminServerEnumClass != null
         ? bladeAdminServerEnumClass
         : (bladeAdminServerEnumClass
         = class$("com.ibm.usmi.datamodel.system.BladeAdminServer$ENUM_AdminServerType")));
         
        classes[i] = bladeAdminServerEnumClass;
      
        is[i] = (byte) 26;
        i++;
        pcFieldNames = strings;
        pcFieldTypes = classes;
        pcFieldFlags = is;
        // Registers the class with OpenJPA's PCRegistry under the entity name BladeAdminServer;
        // building the sample instance runs the constructor during class initialization.
        org.apache.openjpa.enhance.PCRegistry.register
            ((bladeAdminServerClass != null
              ? bladeAdminServerClass
              : (bladeAdminServerClass = (class$("com.ibm.usmi.datamodel.system.BladeAdminServer")))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
             "BladeAdminServer", new BladeAdminServer());
    }
}
