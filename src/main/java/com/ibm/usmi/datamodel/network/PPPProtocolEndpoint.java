package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
* A ProtocolEndpoint subclass representing PPP protocol endpoints. This implementation extends
* ProtocolEndpoint with PPP specific attributes.
*/

@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity (name="PPPProtocolEndpoint")
@Since("1.2")
@Experimental
@Inheritance (strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="83")
@Hidden
@AbstractWithTable (value="false")
@Category("Network")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PPPProtocolEndpoint
extends ProtocolEndpoint
implements PersistenceCapable
{

    // static field definitions
    public static final String OBJECT_TYPE = "PPPProtocolEndpoint";
    // The ATTRNAME constants are the names accepted by getProperty and setProperty and listed in
    // PROPERTY_NAME_LIST; matching is case-insensitive.
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.PPPProtocolEndpoint";
    public static final String ATTRNAME_PROFILE_MODE = "ProfileMode";
    public static final String ATTRNAME_CONNECTION_PROTOCOL = "ConnectionProtocol";
    public static final String ATTRNAME_CONNECTION_STATUS = "ConnectionStatus";
    public static final String ATTRNAME_CONNECTION_TYPE = "ConnectionType";
    public static final String ATTRNAME_JOB_TYPE = "JobType";
    public static final String ATTRNAME_MULTI_LINK_ENABLED = "MultiLinkEnabled";
    public static final String ATTRNAME_PEER_ANSWER_PROFILE = "PeerAnswerProfile";

    // list of all property names of this class and its superclasses, for getProperty, setProperty etc
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        // The JVM initializes the superclass before this class, so its list is complete when it is
        // copied here. Superclass names come first, followed by this class's own names in the
        // order below; duplicates are not filtered.
        propNames.addAll(ProtocolEndpoint.getStaticPropertyNames());
        propNames.add(ATTRNAME_PROFILE_MODE);
        propNames.add(ATTRNAME_CONNECTION_PROTOCOL);
        propNames.add(ATTRNAME_CONNECTION_STATUS);
        propNames.add(ATTRNAME_CONNECTION_TYPE);
        propNames.add(ATTRNAME_JOB_TYPE);
        propNames.add(ATTRNAME_MULTI_LINK_ENABLED);
        propNames.add(ATTRNAME_PEER_ANSWER_PROFILE);
        // Wrapped as unmodifiable, so the shared list cannot change after class initialization.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    //WBEM enumerations...
    //The integer to String mapping of the enumerated values can be used for display purposes and such.
    //All enumerated fields are stored as integers in the underlying database.
    public static String[] ENUM_ProfileMode_Values =
        new String[]{"Unknown","Other","Dial only","Answer only","Dial-on-demand","Answer enabled DoD","L2TP virtual Initiator","Remote peer enabled DoD","L2TP initiator-on-demand","L2TP multihop initiator","PPPoE initiator"};
    // Stored by ordinal, so each constant's position is the value kept in the database column.
    // Reordering constants or inserting one changes the meaning of rows already stored, so new
    // constants must go after the existing ones. The first eleven line up by index with
    // ENUM_ProfileMode_Values; for example, _Dial_only has ordinal 2 and the label "Dial only".
    // Padding1 to Padding5 (ordinals 11 to 15) have no label in that array.
    public static enum ENUM_ProfileMode {
        _Unknown,
        _Other,
        _Dial_only,
        _Answer_only,
        _Dial_on_demand,
        _Answer_enabled_DoD,
        _L2TP_virtual_Initiator,
        _Remote_peer_enabled_DoD,
        _L2TP_initiator_on_demand,
        _L2TP_multihop_initiator,
        _PPPoE_initiator,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    }

    // Index n is the display label for ordinal n of ENUM_ConnectionProtocol. The array is two
    // entries shorter than the enum, so a padding ordinal has no entry here.
    public static String[] ENUM_ConnectionProtocol_Values =
        new String[]{"SLIP","PPP"};
    // Stored by ordinal: _SLIP is 0 and _PPP is 1, matching ENUM_ConnectionProtocol_Values by
    // index. Padding1 and Padding2 (2 and 3) have no label.
    public static enum ENUM_ConnectionProtocol {
        _SLIP,
        _PPP,
        Padding1,
        Padding2
    }

    public static String[] ENUM_ConnectionType_Values =
        new String[]{"Switched Connection","Non-switched Connection","Virtual Circuit Connection","PPPoE"};
    // Stored by ordinal: the four labelled constants are 0 to 3, in the order of
    // ENUM_ConnectionType_Values. Padding1 and Padding2 are 4 and 5.
    public static enum ENUM_ConnectionType {
        _Switched_Connection,
        _Non_switched_Connection,
        _Virtual_Circuit_Connection,
        _PPPoE,
        Padding1,
        Padding2
    }

    public static String[] ENUM_JobType_Values =
        new String[]{"Single Connection","Multi-Link Connection"};
    // Stored by ordinal: _Single_Connection is 0 and _Multi_Link_Connection is 1. Padding1 and
    // Padding2 are 2 and 3.
    public static enum ENUM_JobType {
        _Single_Connection,
        _Multi_Link_Connection,
        Padding1,
        Padding2
    }

    // persistent strongly typed fields


    /**
     * Property holding the current ConnectionProtocol for this object.
     * @since   1.2
     */
    @Basic
    @Column (name="ConnectionProtocol")
    @Enumerated (EnumType.ORDINAL)
    @OriginalType (value="uint16")
    @Unsigned
    private ENUM_ConnectionProtocol ConnectionProtocol;

    /**
     * Property holding the current ConnectionStatus for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="ConnectionStatus", length=64)
    @OriginalType (value="string")
    private String ConnectionStatus;

    /**
     * Property holding the current ConnectionType for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="ConnectionType")
    @Enumerated (EnumType.ORDINAL)
    @OriginalType (value="uint16")
    @Unsigned
    private ENUM_ConnectionType ConnectionType;

    /**
     * Property holding the current JobType for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="JobType")
    @Enumerated (EnumType.ORDINAL)
    @OriginalType (value="uint16")
    @Unsigned
    private ENUM_JobType JobType;

    /**
     * Property holding the current MultiLinkEnabled for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="MultiLinkEnabled")
    @OriginalType (value="boolean")
    private Boolean MultiLinkEnabled;

    /**
     * Property holding the current PeerAnswerProfile for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="PeerAnswerProfile", length=64)
    @OriginalType (value="string")
    private String PeerAnswerProfile;

    /**
     * Property holding the current ProfileMode for this object.
     * @since  1.2
     */
    @Basic
    @Column (name="ProfileMode")
    @Enumerated (EnumType.ORDINAL)
    @OriginalType (value="uint16")
    @Unsigned
    private ENUM_ProfileMode ProfileMode;

    /**
     * Empty constructor needed by JPA.
     * @since 1.2
     */
    public PPPProtocolEndpoint()
    {
        // This constructor also runs during class initialization, when the registration block
        // creates a prototype, and for every instance built by pcNewInstance.
        super();
        // Always set the OBJECT_TYPE for instances of this class, required.
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Always set the CLASSNAME for instances of this class, required.
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Get property value method, using the attribute/property name as input.
     * @since 1.2
     */
    @Override
    public Object getProperty(String attrname)
    {
        //for enums, always return the ordinal (enum.ordinal()).
        if (attrname.equalsIgnoreCase("ProfileMode")) {
            // Enums are exposed as Integer ordinals rather than enum objects, and an unset field
            // gives null rather than 0. For example, _Answer_only comes back as 3.
            return pcGetProfileMode(this)!=null?Integer.valueOf(pcGetProfileMode(this).ordinal()):null; //notice, this is a call to the pc...() method that returns the enum object in this case.
        }
        else if (attrname.equalsIgnoreCase("ConnectionProtocol")) {
            return pcGetConnectionProtocol(this)!=null?Integer.valueOf(pcGetConnectionProtocol(this).ordinal()):null; //notice, this is a call to the pc...() method that returns the enum object in this case.
        }
        else if (attrname.equalsIgnoreCase("ConnectionStatus")) {
            return pcGetConnectionStatus(this);
        }
        else if (attrname.equalsIgnoreCase("ConnectionType")) {
            return pcGetConnectionType(this)!=null?Integer.valueOf(pcGetConnectionType(this).ordinal()):null; //notice, this is a call to the pc...() method that returns the enum object in this case.
        }
        else if (attrname.equalsIgnoreCase("JobType")) {
            return pcGetJobType(this)!=null?Integer.valueOf(pcGetJobType(this).ordinal()):null; //notice, this is a call to the pc...() method that returns the enum object in this case.
        }
        else if (attrname.equalsIgnoreCase("MultiLinkEnabled")) {
            return pcGetMultiLinkEnabled(this);
        }
        else if (attrname.equalsIgnoreCase("PeerAnswerProfile")) {
            return pcGetPeerAnswerProfile(this);
        }
        else {
            // property is an ancestor property. Let ancestor class handle it.
            return super.getProperty(attrname);
        }
    }

    /**
     * Get property value method, using the attribute/property name as input, returning a String.
     * Delegated to the superclass.
     * @since 1.2
     */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Set property value method, using the attribute/property name as input, and the Object newValue as the object.
     * Enum properties take the ordinal as an Integer.
     * @since 1.2
     */
    @Override
    public void setProperty(String attrname, Object newValue)
    {
        // Names are matched case-insensitively, so "profilemode" sets the same field. Enum
        // properties take the Integer ordinal that getProperty returns, so a value read there can
        // be passed back here unchanged.
        if (attrname.equalsIgnoreCase("ProfileMode")) {
            if (newValue!=null) {
                // The Integer is an index into values(). A non-Integer value throws
                // ClassCastException, and a number outside 0 to 15 throws
                // ArrayIndexOutOfBoundsException. Padding ordinals are accepted; for example, 11
                // yields Padding1.
                pcSetProfileMode(this, ENUM_ProfileMode.values()[((Integer)newValue).intValue()]); //notice, this is a call to the pc...() method that sets the enum object in this case.
                return;
            }
            else
                pcSetProfileMode(this, null); //notice, this is a call to the pc...() method that sets the enum object in this case.
        }
        if (attrname.equalsIgnoreCase("ConnectionProtocol")) {
            if (newValue!=null) {
                // Valid ordinals are 0 to 3, of which 2 and 3 give padding constants.
                pcSetConnectionProtocol(this, ENUM_ConnectionProtocol.values()[((Integer)newValue).intValue()]); //notice, this is a call to the pc...() method that sets the enum object in this case.
                return;
            }
            else
                pcSetConnectionProtocol(this, null); //notice, this is a call to the pc...() method that sets the enum object in this case.
        }
        if (attrname.equalsIgnoreCase("ConnectionStatus")) {
            // Only a cast is applied: a non-String value throws ClassCastException, and null
            // clears the field.
            pcSetConnectionStatus(this, (String)newValue);
            return;
        }
        if (attrname.equalsIgnoreCase("ConnectionType")) {
            if (newValue!=null) {
                // Valid ordinals are 0 to 5, of which 4 and 5 give padding constants.
                pcSetConnectionType(this, ENUM_ConnectionType.values()[((Integer)newValue).intValue()]); //notice, this is a call to the pc...() method that sets the enum object in this case.
                return;
            }
            else
                pcSetConnectionType(this, null); //notice, this is a call to the pc...() method that sets the enum object in this case.
        }
        if (attrname.equalsIgnoreCase("JobType")) {
            if (newValue!=null) {
                // Valid ordinals are 0 to 3, of which 2 and 3 give padding constants.
                pcSetJobType(this, ENUM_JobType.values()[((Integer)newValue).intValue()]); //notice, this is a call to the pc...() method that sets the enum object in this case.
                return;
            }
            else
                pcSetJobType(this, null); //notice, this is a call to the pc...() method that sets the enum object in this case.
        }
        if (attrname.equalsIgnoreCase("MultiLinkEnabled")) {
            // Only a cast is applied: a non-Boolean value throws ClassCastException, and null
            // clears the field.
            pcSetMultiLinkEnabled(this, (Boolean)newValue);
            return;
        }
        if (attrname.equalsIgnoreCase("PeerAnswerProfile")) {
            pcSetPeerAnswerProfile(this, (String)newValue);
            return;
        }
        //else does not set a field declared in this class, let ancestor(s) handle it
        super.setProperty(attrname, newValue);
    }

    /**
     * Set collection property values method, using the attribute/property name as input, and the Collection newValue as the object.
     * @since 1.2
     */
    @Override
    public void addCollection(String attrname, Collection newValue)
    {
        //nothing to do here
        super.addCollection(attrname, newValue);
    }

    /**
     * Remove collection property values method, using the attribute/property name as input.
     * @since 1.2
     */
    @Override
    public void removeCollection(String attrname, Collection _value)
    {
        //nothing to do here
        super.removeCollection(attrname, _value);
    }



    /**
     * Return a list of all properties for this class or any superclass.
     */

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh copy on each call, so callers can change the list without affecting
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the unmodifiable list of property names of this class and its superclasses.
     * @see #PROPERTY_NAME_LIST
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared list itself. Because it is unmodifiable, a subclass builds its own
        // list by copying this one, as the static block here does with ProtocolEndpoint's list.
        return PROPERTY_NAME_LIST;
    }

    //getter for enum ProfileMode
    /**
     * Returns value of ProfileMode
     * @since 1.2
     */
    public ENUM_ProfileMode getProfileMode() {
        return pcGetProfileMode(this);
    }

    //setter for enum ProfileMode
    /**
     * Sets value of ProfileMode
     * @since 1.2
     */
    public void setProfileMode(ENUM_ProfileMode _value) {
        pcSetProfileMode(this, _value);
    }

    //getter for enum ConnectionProtocol
    /**
     * Returns value of ConnectionProtocol
     * @since 1.2
     */
    public ENUM_ConnectionProtocol getConnectionProtocol() {
        return pcGetConnectionProtocol(this);
    }

    //setter for enum ConnectionProtocol
    /**
     * Sets value of ConnectionProtocol
     * @since 1.2
     */
    public void setConnectionProtocol(ENUM_ConnectionProtocol _value) {
        pcSetConnectionProtocol(this, _value);
    }

    /**
     * Returns value of ConnectionStatus
     * @since 1.2
     */
    public String getConnectionStatus() {
        return pcGetConnectionStatus(this);
    }

    /**
     * Sets value of ConnectionStatus
     * @since 1.2
     */
    public void setConnectionStatus(String _value) {
        pcSetConnectionStatus(this, _value);
    }

    //getter for enum ConnectionType
    /**
     * Returns value of ConnectionType
     * @since 1.2
     */
    public ENUM_ConnectionType getConnectionType() {
        return pcGetConnectionType(this);
    }

    //setter for enum ConnectionType
    /**
     * Sets value of ConnectionType
     * @since 1.2
     */
    public void setConnectionType(ENUM_ConnectionType _value) {
        pcSetConnectionType(this, _value);
    }

    //getter for enum JobType
    /**
     * Returns value of JobType
     * @since 1.2
     */
    public ENUM_JobType getJobType() {
        return pcGetJobType(this);
    }

    //setter for enum JobType
    /**
     * Sets value of JobType
     * @since 1.2
     */
    public void setJobType(ENUM_JobType _value) {
        pcSetJobType(this, _value);
    }

    /**
     * Returns value of MultiLinkEnabled
     * @since 1.2
     */
    public Boolean getMultiLinkEnabled() {
        return pcGetMultiLinkEnabled(this);
    }

    /**
     * Sets value of MultiLinkEnabled
     * @since 1.2
     */
    public void setMultiLinkEnabled(Boolean _value) {
        pcSetMultiLinkEnabled(this, _value);
    }

    /**
     * Returns value of PeerAnswerProfile
     * @since 1.2
     */
    public String getPeerAnswerProfile() {
        return pcGetPeerAnswerProfile(this);
    }

    /**
     * Sets value of PeerAnswerProfile
     * @since 1.2
     */
    public void setPeerAnswerProfile(String _value) {
        pcSetPeerAnswerProfile(this, _value);
    }


    /**
     * Print out a bit information for this file.
     * @since 1.2
     */
    @Override
    public String toString()
    {
        // The superclass text comes first, then one tab-indented line per property declared here,
        // in the order of the ATTRNAME constants. getPropertyString is delegated to the
        // superclass, so the text shown for each value depends on it.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_PROFILE_MODE).append(": ").append(getPropertyString(ATTRNAME_PROFILE_MODE));
        sb.append("\n\t").append(ATTRNAME_CONNECTION_PROTOCOL).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_PROTOCOL));
        sb.append("\n\t").append(ATTRNAME_CONNECTION_STATUS).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_STATUS));
        sb.append("\n\t").append(ATTRNAME_CONNECTION_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_TYPE));
        sb.append("\n\t").append(ATTRNAME_JOB_TYPE).append(": ").append(getPropertyString(ATTRNAME_JOB_TYPE));
        sb.append("\n\t").append(ATTRNAME_MULTI_LINK_ENABLED).append(": ").append(getPropertyString(ATTRNAME_MULTI_LINK_ENABLED));
        sb.append("\n\t").append(ATTRNAME_PEER_ANSWER_PROFILE).append(": ").append(getPropertyString(ATTRNAME_PEER_ANSWER_PROFILE));
        return sb.toString();
    }







// --- Begin OpenJPA Persistence Access Methods & Fields (transformed) ---

    //OpenJPA PersistenceCapable support, written out in the form the enhancer generates.
    
    
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    static Class classProtocolEndpoint;
    static Class classConnectionProtocolEnum;
    static Class classString;
    static Class classConnectionTypeEnum;
    static Class classJobTypeEnum;
    static Class classBoolean;
    static Class classProfileModeEnum;
    static Class classPPPProtocolEndpoint;
    
    //static initializer block, invoked when class is loaded
    static {
    	//first step, collect the basic field information about this class.
    	pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
    	// Static blocks run in textual order, so PROPERTY_NAME_LIST already exists when this block
    	// builds the prototype instance for registration. pcInheritedFieldCount is read from
    	// ProtocolEndpoint just above, before any field index is computed from it.
    	pcPCSuperclass = classProtocolEndpoint != null ? classProtocolEndpoint : (classProtocolEndpoint = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
    	
    	
    	
    	// The order of these names fixes each field's index: ConnectionProtocol is 0 and
    	// ProfileMode is 6, counted after the inherited fields. pcFieldTypes, pcFieldFlags, the
    	// switch cases in pcReplaceField, pcProvideField and pcCopyField, and the offsets in the
    	// pc accessor methods all rely on this same order. A field that is added or moved must be
    	// changed in every one of them together.
    	pcFieldNames = new String[] { "ConnectionProtocol", "ConnectionStatus", "ConnectionType", "JobType", "MultiLinkEnabled", "PeerAnswerProfile", "ProfileMode" };
    	// Entry k is the type of field k in pcFieldNames. String appears twice, for
    	// ConnectionStatus and PeerAnswerProfile, and the second lookup reuses the cached
    	// classString.
    	pcFieldTypes = new Class[] { classConnectionProtocolEnum != null ? classConnectionProtocolEnum : (classConnectionProtocolEnum = loadClass("com.ibm.usmi.datamodel.network.PPPProtocolEndpoint$ENUM_ConnectionProtocol")), classString != null ? classString : (classString = loadClass("java.lang.String")), classConnectionTypeEnum != null ? classConnectionTypeEnum : (classConnectionTypeEnum = loadClass("com.ibm.usmi.datamodel.network.PPPProtocolEndpoint$ENUM_ConnectionType")), classJobTypeEnum != null ? classJobTypeEnum : (classJobTypeEnum = loadClass("com.ibm.usmi.datamodel.network.PPPProtocolEndpoint$ENUM_JobType")), classBoolean != null ? classBoolean : (classBoolean = loadClass("java.lang.Boolean")), classString != null ? classString : (classString = loadClass("java.lang.String")), classProfileModeEnum != null ? classProfileModeEnum : (classProfileModeEnum = loadClass("com.ibm.usmi.datamodel.network.PPPProtocolEndpoint$ENUM_ProfileMode")) };
    	// One flag byte per field, with the same length and order as pcFieldNames.
    	pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26 };
        
        //second step, register this class with the OpenJPA registry
        PCRegistry.register(classPPPProtocolEndpoint != null ? classPPPProtocolEndpoint : (classPPPProtocolEndpoint = loadClass("com.ibm.usmi.datamodel.network.PPPProtocolEndpoint")),
               pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PPPProtocolEndpoint", new PPPProtocolEndpoint());
               
    }

    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    
    // Turns the checked ClassNotFoundException into an Error, because a static initializer cannot
    // throw checked exceptions. A class that cannot be found therefore makes initialization of
    // this class fail.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    //clears all fields in the class
    @Override
    protected void pcClearFields ()
    {
        // Superclass fields are cleared first. Every field declared here is then set to null, the
        // same state as an unset property.
        super.pcClearFields();
        ConnectionProtocol = null;
        ConnectionStatus = null;
        ConnectionType = null;
        JobType = null;
        MultiLinkEnabled = null;
        PeerAnswerProfile = null;
        ProfileMode = null;
    }
    
    //Create new instance of this class.
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        // The constructor runs first and sets ObjectType and Classname. The optional clear runs
        // next, then the state manager is attached, and finally the key fields are copied from
        // oid.
        PPPProtocolEndpoint result = new PPPProtocolEndpoint();
        if(clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        PPPProtocolEndpoint result = new PPPProtocolEndpoint();
        // Same order as the other overload, but no key fields are copied.
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    //returns the number of fields this class is holding
    protected static int pcGetManagedFieldCount()
    {
        // Must equal the length of pcFieldNames plus the superclass count. If ProtocolEndpoint
        // manages N fields, this class manages N + 7, and its own fields take absolute indices N
        // to N + 6.
        return 7 + ProtocolEndpoint.pcGetManagedFieldCount();
    }
    
    //Loads a field of this class from the state manager.
    @Override
    public void pcReplaceField(int fieldIndex)
    {
        // Absolute indices below pcInheritedFieldCount belong to ProtocolEndpoint and are passed
        // up. With 20 inherited fields, for example, index 22 maps to case 2, ConnectionType. Any
        // index past the last field declared here reaches the default case and throws.
        int mappedIndex = fieldIndex - pcInheritedFieldCount;
        if (mappedIndex < 0)
        {
            super.pcReplaceField(fieldIndex);
        }
        else
        {
           switch (mappedIndex)
            {
                case 0:
                	ConnectionProtocol = (ENUM_ConnectionProtocol)pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 1:
                	ConnectionStatus = pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 2:
                	ConnectionType = (ENUM_ConnectionType)pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 3:
                	JobType = (ENUM_JobType)pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 4:
                	MultiLinkEnabled = (Boolean)pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 5:
                	PeerAnswerProfile = pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 6:
                	ProfileMode = (ENUM_ProfileMode)pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                default:
                    throw  new IllegalArgumentException();
            }
        }
    }
    
    //Loads each of the given fields from the state manager.
    @Override
    public void pcReplaceFields(int[] fieldIndices)
    {
        // Fields are replaced in array order. An invalid index throws partway through, leaving the
        // earlier fields already replaced.
        for (int i = 0; i < fieldIndices.length; i++) pcReplaceField(fieldIndices[i]);
    }
    
    //Provides the value of a field of this class to the state manager.
    @Override
    public void pcProvideField(int fieldIndex)
    {
        // Uses the same index mapping as pcReplaceField; the value is handed to the state manager
        // instead of being returned.
        int mappedIndex = fieldIndex - pcInheritedFieldCount;
        if (mappedIndex < 0)
        {
            super.pcProvideField(fieldIndex);
        }
        else
        {
            switch (mappedIndex)
            {
                case 0:
                    pcStateManager.providedObjectField(this, fieldIndex, ConnectionProtocol);
                    return;
                case 1:
                    pcStateManager.providedStringField(this, fieldIndex, ConnectionStatus);
                    return;
                case 2:
                    pcStateManager.providedObjectField(this, fieldIndex, ConnectionType);
                    return;
                case 3:
                    pcStateManager.providedObjectField(this, fieldIndex, JobType);
                    return;
                case 4:
                    pcStateManager.providedObjectField(this, fieldIndex, MultiLinkEnabled);
                    return;
                case 5:
                    pcStateManager.providedStringField(this, fieldIndex, PeerAnswerProfile);
                    return;
                case 6:
                    pcStateManager.providedObjectField(this, fieldIndex, ProfileMode);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    //Provides each of the given fields to the state manager.
    @Override
    public void pcProvideFields(int[] fieldIndices)
    {
        // Fields are provided in array order. An invalid index throws after the earlier fields
        // have already been provided.
        for (int i = 0; i < fieldIndices.length; i++) pcProvideField(fieldIndices[i]);
    }
    
    //Copies a field value from another instance of this class.
    protected void pcCopyField (PPPProtocolEndpoint fromObject, int fieldIndex)
    {
        // Uses the same index mapping and copies the reference directly, without going through the
        // state manager.
        int mappedIndex = fieldIndex - pcInheritedFieldCount;
        if (mappedIndex < 0)
        {
            super.pcCopyField(fromObject, fieldIndex);
        }
        else
        {
            switch (mappedIndex)
            {
                case 0:
                	ConnectionProtocol = fromObject.ConnectionProtocol;
                    return;
                case 1:
                	ConnectionStatus = fromObject.ConnectionStatus;
                    return;
                case 2:
                	ConnectionType = fromObject.ConnectionType;
                    return;
                case 3:
                	JobType = fromObject.JobType;
                    return;
                case 4:
                	MultiLinkEnabled = fromObject.MultiLinkEnabled;
                    return;
                case 5:
                	PeerAnswerProfile = fromObject.PeerAnswerProfile;
                    return;
                case 6:
                	ProfileMode = fromObject.ProfileMode;
                    return;
                default:
                    throw  new IllegalArgumentException();
            }
        }
    }
    
    //Copies the given fields from another instance managed by the same state manager.
    @Override
    public void pcCopyFields (Object fromObject, int[] fieldIndices)
    {
        // The cast throws ClassCastException for any other type. The shared state manager check
        // comes first, so two unmanaged instances pass it and then fail with
        // IllegalStateException.
        PPPProtocolEndpoint defCont = (PPPProtocolEndpoint) fromObject;
        if(defCont.pcStateManager != pcStateManager) throw new IllegalArgumentException();   
        if(pcStateManager == null) throw new IllegalStateException();
        
        // Fields are copied in array order. An invalid index throws after the earlier fields have
        // already been copied.
        for (int i = 0; i < fieldIndices.length; i++) pcCopyField(defCont, fieldIndices[i]);
    }


    //Reads the field, notifying the state manager when the object is managed.
    private final static ENUM_ConnectionProtocol pcGetConnectionProtocol(PPPProtocolEndpoint _parent)
    {
        // An unmanaged instance reads the field directly. A managed instance first reports the
        // access with this field's absolute index, which lets the state manager load the value
        // before it is read.
        if (_parent.pcStateManager == null)
        {
        	return _parent.ConnectionProtocol;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 0);
            return _parent.ConnectionProtocol;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetConnectionProtocol(PPPProtocolEndpoint _parent, ENUM_ConnectionProtocol newValue)
    {
        // An unmanaged instance assigns directly. For a managed one the field is not assigned
        // here: the old and new values go to the state manager, which is responsible for storing
        // newValue.
        if (_parent.pcStateManager == null)
        {
        	_parent.ConnectionProtocol  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingObjectField(_parent, pcInheritedFieldCount + 0, _parent.ConnectionProtocol, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static String pcGetConnectionStatus(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 1.
        if (_parent.pcStateManager == null)
        {
        	return _parent.ConnectionStatus;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 1);
            return _parent.ConnectionStatus;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetConnectionStatus(PPPProtocolEndpoint _parent, String newValue)
    {
        // Same pattern as pcSetConnectionProtocol, with offset 1 and the String variant of the
        // notification.
        if (_parent.pcStateManager == null)
        {
        	_parent.ConnectionStatus  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingStringField(_parent, pcInheritedFieldCount + 1, _parent.ConnectionStatus, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static ENUM_ConnectionType pcGetConnectionType(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 2.
        if (_parent.pcStateManager == null)
        {
        	return _parent.ConnectionType;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 2);
            return _parent.ConnectionType;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetConnectionType(PPPProtocolEndpoint _parent, ENUM_ConnectionType newValue)
    {
        if (_parent.pcStateManager == null)
        {
        	_parent.ConnectionType  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingObjectField(_parent, pcInheritedFieldCount + 2, _parent.ConnectionType, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static ENUM_JobType pcGetJobType(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 3.
        if (_parent.pcStateManager == null)
        {
        	return _parent.JobType;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 3);
            return _parent.JobType;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetJobType(PPPProtocolEndpoint _parent, ENUM_JobType newValue)
    {
        if (_parent.pcStateManager == null)
        {
        	_parent.JobType  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingObjectField(_parent, pcInheritedFieldCount + 3, _parent.JobType, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static Boolean pcGetMultiLinkEnabled(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 4.
        if (_parent.pcStateManager == null)
        {
        	return _parent.MultiLinkEnabled;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 4);
            return _parent.MultiLinkEnabled;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetMultiLinkEnabled(PPPProtocolEndpoint _parent, Boolean newValue)
    {
        if (_parent.pcStateManager == null)
        {
        	_parent.MultiLinkEnabled  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingObjectField(_parent, pcInheritedFieldCount + 4, _parent.MultiLinkEnabled, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static String pcGetPeerAnswerProfile(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 5.
        if (_parent.pcStateManager == null)
        {
        	return _parent.PeerAnswerProfile;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 5);
            return _parent.PeerAnswerProfile;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetPeerAnswerProfile(PPPProtocolEndpoint _parent, String newValue)
    {
        if (_parent.pcStateManager == null)
        {
        	_parent.PeerAnswerProfile  = newValue;
            return;
        }
        else
        {
            // String variant of the notification, with offset 5.
            _parent.pcStateManager.settingStringField(_parent, pcInheritedFieldCount + 5, _parent.PeerAnswerProfile, newValue, 0);
            return;
        }
    }

    //Reads the field, notifying the state manager when the object is managed.
    private final static ENUM_ProfileMode pcGetProfileMode(PPPProtocolEndpoint _parent)
    {
        // Same pattern as pcGetConnectionProtocol, with offset 6.
        if (_parent.pcStateManager == null)
        {
        	return _parent.ProfileMode;
        }
        else
        {
            _parent.pcStateManager.accessingField(pcInheritedFieldCount + 6);
            return _parent.ProfileMode;
        }
    }
    
    //Writes the field, through the state manager when the object is managed.
    private final static void pcSetProfileMode(PPPProtocolEndpoint _parent, ENUM_ProfileMode newValue)
    {
        if (_parent.pcStateManager == null)
        {
        	_parent.ProfileMode  = newValue;
            return;
        }
        else
        {
            _parent.pcStateManager.settingObjectField(_parent, pcInheritedFieldCount + 6, _parent.ProfileMode, newValue, 0);
            return;
        }
    }
    
// ---- End OpenJPA Persistence Access Methods & Fields (transformed) ----

}
