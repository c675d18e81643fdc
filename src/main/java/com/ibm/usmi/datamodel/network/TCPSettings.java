/*
 * Holds one set of TCP/IP stack parameters as a JPA entity that can optionally be linked to a
 * ComputerSystem. Callers reach the values through typed getters and setters, or by name through
 * getProperty and setProperty. Those two match the ATTRNAME strings ignoring case and pass any
 * other name to Settings. Each typed accessor goes through a private static pcGet or pcSet helper,
 * which touches the field directly when no OpenJPA state manager is attached and otherwise
 * involves that manager by field index. The registration block, the pc* index switches and the
 * helper offsets share one local field numbering, 0 to 26, which must stay consistent across all
 * of them.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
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
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Maps the entity to table SM_TCPSettings under JOINED inheritance, so a row there holds only this
 * class's columns and is joined to the Settings row of the same object. Instances of this class
 * are told apart by the integer DTYPE discriminator value 92. The naming rule identifies an
 * instance by SettingID beneath its ComputerSystem_configuredUsing relationship. The class extends
 * Settings and also implements PersistenceCapable directly, so the pc* members below supply its
 * own field table, index switches and per-field accessor helpers.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name ="TCPSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_TCPSettings")
@DiscriminatorValue(value="92")
@Since("1.2")
@Experimental
@AbstractWithTable("false")
@Category(value ="Network")
@NamingRules(
        namingRules = {
                @NamingRule(name = "SettingID",
                        superior = "ComputerSystem_configuredUsing",
                        fields = "SettingID",
                        excludeFields = {})
        })
public class TCPSettings extends Settings implements
        PersistenceCapable {

    /**
     * The name of this objectType.
     */
    public static final String OBJECT_TYPE = "TCPSettings";

    /**
     * The name of this class.
     */
    public static final String CLASSNAME =
            "com.ibm.usmi.datamodel.network.TCPSettings";

    /* Attribute Names */
    public static final String ATTRNAME_RETRANSMISSION_TIMEOUT_MIN = "RetransmissionTimeoutMin";
    // These strings are the names that getProperty and setProperty accept, matched ignoring case,
    // and that PROPERTY_NAME_LIST and toString use. Each one equals the corresponding persistent
    // field and column name, so changing one changes the public property name but not the mapping.
    public static final String ATTRNAME_RETRANSMISSION_TIMEOUT_MAX = "RetransmissionTimeoutMax";
    public static final String ATTRNAME_TIME_TO_LIVE = "TimeToLive";
    public static final String ATTRNAME_KEEP_ALIVE_INTERVAL = "KeepAliveInterval";
    public static final String ATTRNAME_TIME_WAIT_TIMEOUT = "TimeWaitTimeout";
    public static final String ATTRNAME_MTUDISCOVERY_ENABLED = "MTUDiscoveryEnabled";
    public static final String ATTRNAME_MTUDISCOVERY_INTERVAL = "MTUDiscoveryInterval";
    public static final String ATTRNAME_RECEIVE_BUFFER_SIZE = "ReceiveBufferSize";
    public static final String ATTRNAME_SEND_BUFFER_SIZE = "SendBufferSize";
    public static final String ATTRNAME_DEAD_GWDETECT_ENABLED = "DeadGWDetectEnabled";
    public static final String ATTRNAME_DEAD_GWDETECT_INTERVAL = "DeadGWDetectInterval";
    public static final String ATTRNAME_R1_RETRANSMISSION_COUNT = "R1RetransmissionCount";
    public static final String ATTRNAME_R2_RETRANSMISSION_COUNT = "R2RetransmissionCount";
    public static final String ATTRNAME_REASSEMBLY_TIMEOUT = "ReassemblyTimeout";
    public static final String ATTRNAME_NFCENABLED = "NFCEnabled";
    public static final String ATTRNAME_NFCTIMEOUT = "NFCTimeout";
    public static final String ATTRNAME_NFCSIZE = "NFCSize";
    public static final String ATTRNAME_ECNENABLED = "ECNEnabled";
    public static final String ATTRNAME_PDUFORWARDING = "PDUForwarding";
    public static final String ATTRNAME_USE_IPSOURCE_ROUTING = "UseIPSourceRouting";
    public static final String ATTRNAME_PROCESS_UDPCHECKSUMS = "ProcessUDPChecksums";
    public static final String ATTRNAME_LOG_PROTOCOL_ERRORS = "LogProtocolErrors";
    public static final String ATTRNAME_ARPCACHE_TIMEOUT = "ARPCacheTimeout";
    public static final String ATTRNAME_QO_SENABLED = "QoSEnabled";
    public static final String ATTRNAME_QO_STIMER_RESOLUTION = "QoSTimerResolution";
    public static final String ATTRNAME_QO_SPATH_OPTIMIZATION = "QoSPathOptimization";
    // This is the only name handled by getProperty and setProperty that is left out of
    // PROPERTY_NAME_LIST and out of toString. It names the lazy, optional many-to-one link to a
    // ComputerSystem, joined on this column to that object's OID. The link cascades persist, merge
    // and refresh, but not remove.
    public static final String ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING = "ComputerSystem_configuredUsing";

    // Built once by the static block below: the inherited Settings names come first, then this
    // class's 26 attribute names. The list is unmodifiable, so getStaticPropertyNames can return
    // it without copying, and a subclass can start its own list from it the same way this class
    // starts from Settings.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Starting from Settings.getStaticPropertyNames() puts the inherited names ahead of the
        // local ones. The order of the add calls here is the order in which getPropertyNames
        // reports the names.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(Settings.getStaticPropertyNames());
        propNames.add(ATTRNAME_RETRANSMISSION_TIMEOUT_MIN);
        propNames.add(ATTRNAME_RETRANSMISSION_TIMEOUT_MAX);
        propNames.add(ATTRNAME_TIME_TO_LIVE);
        propNames.add(ATTRNAME_KEEP_ALIVE_INTERVAL);
        propNames.add(ATTRNAME_TIME_WAIT_TIMEOUT);
        propNames.add(ATTRNAME_MTUDISCOVERY_ENABLED);
        propNames.add(ATTRNAME_MTUDISCOVERY_INTERVAL);
        propNames.add(ATTRNAME_RECEIVE_BUFFER_SIZE);
        propNames.add(ATTRNAME_SEND_BUFFER_SIZE);
        propNames.add(ATTRNAME_DEAD_GWDETECT_ENABLED);
        propNames.add(ATTRNAME_DEAD_GWDETECT_INTERVAL);
        propNames.add(ATTRNAME_R1_RETRANSMISSION_COUNT);
        propNames.add(ATTRNAME_R2_RETRANSMISSION_COUNT);
        propNames.add(ATTRNAME_REASSEMBLY_TIMEOUT);
        propNames.add(ATTRNAME_NFCENABLED);
        propNames.add(ATTRNAME_NFCTIMEOUT);
        propNames.add(ATTRNAME_NFCSIZE);
        propNames.add(ATTRNAME_ECNENABLED);
        propNames.add(ATTRNAME_PDUFORWARDING);
        propNames.add(ATTRNAME_USE_IPSOURCE_ROUTING);
        propNames.add(ATTRNAME_PROCESS_UDPCHECKSUMS);
        propNames.add(ATTRNAME_LOG_PROTOCOL_ERRORS);
        propNames.add(ATTRNAME_ARPCACHE_TIMEOUT);
        propNames.add(ATTRNAME_QO_SENABLED);
        propNames.add(ATTRNAME_QO_STIMER_RESOLUTION);
        propNames.add(ATTRNAME_QO_SPATH_OPTIMIZATION);
        // After wrapping, any add or remove through PROPERTY_NAME_LIST throws
        // UnsupportedOperationException. The propNames list behind it is local to this block and
        // cannot be reached elsewhere.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // The enum is stored by ordinal through the @Enumerated mapping on QoSPathOptimization, and
    // getProperty and setProperty also exchange it by ordinal. The constant order is therefore
    // part of both the database format and the property contract: _Unknown is 0, _Other 1,
    // _Maximize_Performance 2 and _Minimize_Delay 3. Inserting or reordering constants would
    // change the meaning of rows already stored.
    public enum ENUM_QoSPathOptimization {
        _Unknown, _Other, _Maximize_Performance, _Minimize_Delay,
        /**
         * placeholders to get ordinal values - ordinal values 4 5 are invalid
         */
        Padding1, Padding2
    }
    // Display strings indexed by ordinal for the four real constants; for example, index 2 gives
    // "Maximize Performance" for _Maximize_Performance. The array has no entries for Padding1 or
    // Padding2, so indexing it with ordinal 4 or 5 throws ArrayIndexOutOfBoundsException.
    public static String[] ENUM_QoSPathOptimization_Values = { "Unknown",
        "Other", "Maximize Performance", "Minimize Delay" };

    /**
     * RetransmissionTimeoutMin
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Units("Milliseconds")
    @Column(name = "RetransmissionTimeoutMin")
    private Integer RetransmissionTimeoutMin;

    /**
     * RetransmissionTimeoutMax
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Units("Milliseconds")
    @Column(name = "RetransmissionTimeoutMax")
    private Integer RetransmissionTimeoutMax;

    /**
     * TimeToLive
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Column(name = "TimeToLive")
    private Long TimeToLive;

    /**
     * KeepAliveInterval
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Units("Minutes")
    @Column(name = "KeepAliveInterval")
    private Long KeepAliveInterval;

    /**
     * TimeWaitTimeout
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Units("Seconds")
    @Column(name = "TimeWaitTimeout")
    private Long TimeWaitTimeout;

    /**
     * MTUDiscoveryEnabled
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "MTUDiscoveryEnabled")
    private Boolean MTUDiscoveryEnabled;

    /**
     * MTUDiscoveryInterval
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Units("Mintues")
    @Column(name = "MTUDiscoveryInterval")
    private Long MTUDiscoveryInterval;

    /**
     * ReceiveBufferSize
     */
    @Basic
    @Unsigned
    @OriginalType("uint64")
    @Units("Bytes")
    @Column(name = "ReceiveBufferSize")
    private Long ReceiveBufferSize;

    /**
     * SendBufferSize
     */
    @Basic
    @Unsigned
    @OriginalType("uint64")
    @Units("Bytes")
    @Column(name = "SendBufferSize")
    private Long SendBufferSize;

    /**
     * DeadGWDetectEnabled
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "DeadGWDetectEnabled")
    private Boolean DeadGWDetectEnabled;

    /**
     * DeadGWDetectInterval
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Units("Minutes")
    @Column(name = "DeadGWDetectInterval")
    private Integer DeadGWDetectInterval;

    /**
     * R1RetransmissionCount
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Column(name = "R1RetransmissionCount")
    private Integer R1RetransmissionCount;

    /**
     * R2RetransmissionCount
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Column(name = "R2RetransmissionCount")
    private Integer R2RetransmissionCount;

    /**
     * ReassemblyTimeout
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Units("Seconds")
    @Column(name = "ReassemblyTimeout")
    private Long ReassemblyTimeout;

    /**
     * NFCEnabled
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "NFCEnabled")
    private Boolean NFCEnabled;

    /**
     * NFCTimeout
     */
    @Basic
    @Unsigned
    @OriginalType("uint32")
    @Units("Seconds")
    @Column(name = "NFCTimeout")
    private Long NFCTimeout;

    /**
     * NFCSize
     */
    @Basic
    @Unsigned
    @OriginalType("uint64")
    @Column(name = "NFCSize")
    private Long NFCSize;

    /**
     * ECNEnabled
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "ECNEnabled")
    private Boolean ECNEnabled;

    /**
     * PDUForwarding
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "PDUForwarding")
    private Boolean PDUForwarding;

    /**
     * UseIPSourceRouting
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "UseIPSourceRouting")
    private Boolean UseIPSourceRouting;

    /**
     * ProcessUDPChecksums
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "ProcessUDPChecksums")
    private Boolean ProcessUDPChecksums;

    /**
     * LogProtocolErrors
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "LogProtocolErrors")
    private Boolean LogProtocolErrors;

    /**
     * ARPCacheTimeout
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Units("Mintues")
    @Column(name = "ARPCacheTimeout")
    private Integer ARPCacheTimeout;

    /**
     * QoSEnabled
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "QoSEnabled")
    private Boolean QoSEnabled;

    /**
     * QoSTimerResolution
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Units("Milliseconds")
    @Column(name = "QoSTimerResolution")
    private Integer QoSTimerResolution;

    /**
     * QoSPathOptimization
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "QoSPathOptimization")
    private ENUM_QoSPathOptimization QoSPathOptimization;

    /**
     * ComputerSystem_configuredUsing
     *
     * ComputerSystem_configuredUsing refers to the appropriate ComputerSystem Object.
     *
     */
    @Experimental
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @JoinColumn(name = "ComputerSystem_configuredUsing", referencedColumnName = "OID")
    @Index
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private ComputerSystem ComputerSystem_configuredUsing;

    // Every own field starts as null. The object type and class name are recorded through the
    // superclass setProperty, skipping this class's override; neither name matches a TCPSettings
    // attribute, so the override would have passed them to Settings anyway. The registration block
    // at the end of the class also calls this constructor while the class is being initialized.
    public TCPSettings() {
        super();
        super.setProperty("ObjectType", this.OBJECT_TYPE);
        super.setProperty("Classname", this.CLASSNAME);
    }

    // Resolves a property name to its current value by comparing it, ignoring case, against each
    // attribute name in turn and calling the matching typed getter. A managed instance therefore
    // notifies its state manager exactly as a direct getter call would. A null name throws
    // NullPointerException at the first comparison. For example, getProperty("timetolive") returns
    // getTimeToLive() as a Long.
    @Override
    public Object getProperty(String name) {

        if (name.equalsIgnoreCase(ATTRNAME_RETRANSMISSION_TIMEOUT_MIN)) {
            return getRetransmissionTimeoutMin();
        } else if (name.equalsIgnoreCase(ATTRNAME_RETRANSMISSION_TIMEOUT_MAX)) {
            return getRetransmissionTimeoutMax();
        } else if (name.equalsIgnoreCase(ATTRNAME_TIME_TO_LIVE)) {
            return getTimeToLive();
        } else if (name.equalsIgnoreCase(ATTRNAME_KEEP_ALIVE_INTERVAL)) {
            return getKeepAliveInterval();
        } else if (name.equalsIgnoreCase(ATTRNAME_TIME_WAIT_TIMEOUT)) {
            return getTimeWaitTimeout();
        } else if (name.equalsIgnoreCase(ATTRNAME_MTUDISCOVERY_ENABLED)) {
            return getMTUDiscoveryEnabled();
        } else if (name.equalsIgnoreCase(ATTRNAME_MTUDISCOVERY_INTERVAL)) {
            return getMTUDiscoveryInterval();
        } else if (name.equalsIgnoreCase(ATTRNAME_RECEIVE_BUFFER_SIZE)) {
            return getReceiveBufferSize();
        } else if (name.equalsIgnoreCase(ATTRNAME_SEND_BUFFER_SIZE)) {
            return getSendBufferSize();
        } else if (name.equalsIgnoreCase(ATTRNAME_DEAD_GWDETECT_ENABLED)) {
            return getDeadGWDetectEnabled();
        } else if (name.equalsIgnoreCase(ATTRNAME_DEAD_GWDETECT_INTERVAL)) {
            return getDeadGWDetectInterval();
        } else if (name.equalsIgnoreCase(ATTRNAME_R1_RETRANSMISSION_COUNT)) {
            return getR1RetransmissionCount();
        } else if (name.equalsIgnoreCase(ATTRNAME_R2_RETRANSMISSION_COUNT)) {
            return getR2RetransmissionCount();
        } else if (name.equalsIgnoreCase(ATTRNAME_REASSEMBLY_TIMEOUT)) {
            return getReassemblyTimeout();
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCENABLED)) {
            return getNFCEnabled();
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCTIMEOUT)) {
            return getNFCTimeout();
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCSIZE)) {
            return getNFCSize();
        } else if (name.equalsIgnoreCase(ATTRNAME_ECNENABLED)) {
            return getECNEnabled();
        } else if (name.equalsIgnoreCase(ATTRNAME_PDUFORWARDING)) {
            return getPDUForwarding();
        } else if (name.equalsIgnoreCase(ATTRNAME_USE_IPSOURCE_ROUTING)) {
            return getUseIPSourceRouting();
        } else if (name.equalsIgnoreCase(ATTRNAME_PROCESS_UDPCHECKSUMS)) {
            return getProcessUDPChecksums();
        } else if (name.equalsIgnoreCase(ATTRNAME_LOG_PROTOCOL_ERRORS)) {
            return getLogProtocolErrors();
        } else if (name.equalsIgnoreCase(ATTRNAME_ARPCACHE_TIMEOUT)) {
            return getARPCacheTimeout();
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_SENABLED)) {
            return getQoSEnabled();
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_STIMER_RESOLUTION)) {
            return getQoSTimerResolution();
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_SPATH_OPTIMIZATION)) {
            // The enum is reported as its Integer ordinal rather than as the constant, which is
            // the form setProperty expects back, so reading and then writing the same name
            // round-trips. For example, _Minimize_Delay yields 3. When the value is unset, the
            // null check returns null instead of letting ordinal() throw.
            if (getQoSPathOptimization() != null)
                return getQoSPathOptimization().ordinal();
            else
                return null;
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING)) {
            // Returns the related ComputerSystem object itself. On a managed instance the getter
            // lets the state manager see the read of this lazily fetched link.
            return getComputerSystem_configuredUsing();
        }
        // Reached only when no local name matched. This covers ObjectType and Classname, which the
        // constructor set through Settings.
        return super.getProperty(name);
    }

    /**
     * @param propertyName the property name
     * @return the property value as a String
     */
    @Override
    public String getPropertyString(String propertyName) {
        // Formatting is left entirely to Settings, which receives the name unchanged; toString
        // relies on this method for every attribute line it prints.
        return super.getPropertyString(propertyName);
    }

    // Assigns a value by name through the matching typed setter, so the value's runtime class must
    // fit the field. Use Integer for the uint16 fields, Long for the uint32 and uint64 fields, and
    // Boolean for the switches. A mismatch, such as an Integer for TimeToLive, throws
    // ClassCastException before anything is stored. Null clears any attribute. Unmatched names,
    // and a null QoSPathOptimization, are also handed to Settings.setProperty. A null name throws
    // NullPointerException.
    @Override
    public void setProperty(final String name, Object value) {

        if (name.equalsIgnoreCase(ATTRNAME_RETRANSMISSION_TIMEOUT_MIN)) {
            // setProperty("RetransmissionTimeoutMin", 200) autoboxes 200 to Integer and succeeds,
            // while passing 200L would box to Long and fail this cast.
            setRetransmissionTimeoutMin((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_RETRANSMISSION_TIMEOUT_MAX)) {
            setRetransmissionTimeoutMax((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_TIME_TO_LIVE)) {
            // TimeToLive, like the other uint32 values, is carried in a Long, which holds the full
            // unsigned 32-bit range up to 4294967295 where an Integer could not. Callers must pass
            // a Long here.
            setTimeToLive((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_KEEP_ALIVE_INTERVAL)) {
            setKeepAliveInterval((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_TIME_WAIT_TIMEOUT)) {
            setTimeWaitTimeout((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_MTUDISCOVERY_ENABLED)) {
            setMTUDiscoveryEnabled((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_MTUDISCOVERY_INTERVAL)) {
            setMTUDiscoveryInterval((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_RECEIVE_BUFFER_SIZE)) {
            setReceiveBufferSize((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_SEND_BUFFER_SIZE)) {
            setSendBufferSize((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEAD_GWDETECT_ENABLED)) {
            setDeadGWDetectEnabled((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEAD_GWDETECT_INTERVAL)) {
            setDeadGWDetectInterval((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_R1_RETRANSMISSION_COUNT)) {
            setR1RetransmissionCount((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_R2_RETRANSMISSION_COUNT)) {
            setR2RetransmissionCount((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_REASSEMBLY_TIMEOUT)) {
            setReassemblyTimeout((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCENABLED)) {
            setNFCEnabled((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCTIMEOUT)) {
            setNFCTimeout((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_NFCSIZE)) {
            setNFCSize((Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_ECNENABLED)) {
            setECNEnabled((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_PDUFORWARDING)) {
            setPDUForwarding((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_USE_IPSOURCE_ROUTING)) {
            setUseIPSourceRouting((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_PROCESS_UDPCHECKSUMS)) {
            setProcessUDPChecksums((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_LOG_PROTOCOL_ERRORS)) {
            setLogProtocolErrors((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_ARPCACHE_TIMEOUT)) {
            setARPCacheTimeout((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_SENABLED)) {
            setQoSEnabled((Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_STIMER_RESOLUTION)) {
            setQoSTimerResolution((Integer)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_QO_SPATH_OPTIMIZATION)) {
            // The value is an ordinal, not an enum constant: values()[index] turns 2 into
            // _Maximize_Performance. Indexes 4 and 5 yield Padding1 and Padding2. A negative
            // index, or one above 5, throws ArrayIndexOutOfBoundsException, and a non-Integer
            // value throws ClassCastException during the cast.
            if (value != null) {
                Integer index = (Integer) value;
                setQoSPathOptimization(ENUM_QoSPathOptimization.values()[index]);
            } else {
                setQoSPathOptimization(null);
                // a null value is passed on to the superclass as well
                super.setProperty(name,value);
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING)) {
            // Replaces the link to the ComputerSystem. Passing null detaches it, which the
            // optional mapping allows. Any other class of value throws ClassCastException.
            setComputerSystem_configuredUsing((ComputerSystem)value);
        } else {
            // Every name not matched above, whatever its case, is handed on unchanged, so
            // inherited attributes stay settable through this override.
            super.setProperty(name,value);
        }
    }

    // No attribute of this class is collection-valued, so every call is passed to Settings
    // unchanged.
    @Override
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    // Delegates for the same reason as addCollection.
    @Override
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    /**
     * Return an ArrayList of the property names.
     *
     * @return a List (read-only ) containing the property names
     */
    @Override
    public List<String> getPropertyNames() {
        // make a shallow copy to avoid updates by the calling method
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns a read-only List of property names
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, not a copy as getPropertyNames does.
        // Because the method is static, it is not dispatched by the runtime class and yields this
        // class's names.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Property accessor for attribute: RetransmissionTimeoutMin
     *
     * @return the current value of RetransmissionTimeoutMin
     */
    public Integer getRetransmissionTimeoutMin() {
        // The helper reads the field directly on an unmanaged instance; on a managed one it first
        // reports local offset 22 to the state manager. The result is a uint16 number of
        // milliseconds, or null when the value was never set.
        return pcGetRetransmissionTimeoutMin(this);
    }

    /**
     * Property mutator for attribute: RetransmissionTimeoutMin.
     *
     * @param RetransmissionTimeoutMin value for the RetransmissionTimeoutMin property
     */
    public void setRetransmissionTimeoutMin(Integer RetransmissionTimeoutMin) {
        // On a managed instance the helper hands the value to the state manager at offset 22
        // instead of assigning it. The value is not checked here against the uint16 range of 0 to
        // 65535, or against RetransmissionTimeoutMax.
        pcSetRetransmissionTimeoutMin(this, RetransmissionTimeoutMin);
    }

    /**
     * Property accessor for attribute: RetransmissionTimeoutMax
     *
     * @return the current value of RetransmissionTimeoutMax
     */
    public Integer getRetransmissionTimeoutMax() {
        // Offset 21. The result is a uint16 number of milliseconds, or null.
        return pcGetRetransmissionTimeoutMax(this);
    }

    /**
     * Property mutator for attribute: RetransmissionTimeoutMax.
     *
     * @param RetransmissionTimeoutMax value for the RetransmissionTimeoutMax property
     */
    public void setRetransmissionTimeoutMax(Integer RetransmissionTimeoutMax) {
        // Offset 21 when managed. No ordering against RetransmissionTimeoutMin is enforced, so a
        // maximum below the minimum is accepted as given.
        pcSetRetransmissionTimeoutMax(this, RetransmissionTimeoutMax);
    }

    /**
     * Property accessor for attribute: TimeToLive
     *
     * @return the current value of TimeToLive
     */
    public Long getTimeToLive() {
        // Offset 24. The result is an unsigned 32-bit value carried in a Long; the mapping
        // attaches no unit to it.
        return pcGetTimeToLive(this);
    }

    /**
     * Property mutator for attribute: TimeToLive.
     *
     * @param TimeToLive value for the TimeToLive property
     */
    public void setTimeToLive(Long TimeToLive) {
        // Requires a Long. Through setProperty, an Integer argument fails the cast before it
        // reaches this method.
        pcSetTimeToLive(this, TimeToLive);
    }

    /**
     * Property accessor for attribute: KeepAliveInterval
     *
     * @return the current value of KeepAliveInterval
     */
    public Long getKeepAliveInterval() {
        // Offset 5. The result is a uint32 number of minutes in a Long, or null.
        return pcGetKeepAliveInterval(this);
    }

    /**
     * Property mutator for attribute: KeepAliveInterval.
     *
     * @param KeepAliveInterval value for the KeepAliveInterval property
     */
    public void setKeepAliveInterval(Long KeepAliveInterval) {
        pcSetKeepAliveInterval(this, KeepAliveInterval);
    }

    /**
     * Property accessor for attribute: TimeWaitTimeout
     *
     * @return the current value of TimeWaitTimeout
     */
    public Long getTimeWaitTimeout() {
        // Offset 25. The result is a uint32 number of seconds in a Long, or null.
        return pcGetTimeWaitTimeout(this);
    }

    /**
     * Property mutator for attribute: TimeWaitTimeout.
     *
     * @param TimeWaitTimeout value for the TimeWaitTimeout property
     */
    public void setTimeWaitTimeout(Long TimeWaitTimeout) {
        pcSetTimeWaitTimeout(this, TimeWaitTimeout);
    }

    /**
     * Property accessor for attribute: MTUDiscoveryEnabled
     *
     * @return the current value of MTUDiscoveryEnabled
     */
    public Boolean getMTUDiscoveryEnabled() {
        // Offset 7. The Boolean may be null as well as true or false, so unboxing it to boolean
        // without a check throws NullPointerException on an unset value.
        return pcGetMTUDiscoveryEnabled(this);
    }

    /**
     * Property mutator for attribute: MTUDiscoveryEnabled.
     *
     * @param MTUDiscoveryEnabled value for the MTUDiscoveryEnabled property
     */
    public void setMTUDiscoveryEnabled(Boolean MTUDiscoveryEnabled) {
        pcSetMTUDiscoveryEnabled(this, MTUDiscoveryEnabled);
    }

    /**
     * Property accessor for attribute: MTUDiscoveryInterval
     *
     * @return the current value of MTUDiscoveryInterval
     */
    public Long getMTUDiscoveryInterval() {
        // Offset 8. The result is a uint32 value carried in a Long.
        return pcGetMTUDiscoveryInterval(this);
    }

    /**
     * Property mutator for attribute: MTUDiscoveryInterval.
     *
     * @param MTUDiscoveryInterval value for the MTUDiscoveryInterval property
     */
    public void setMTUDiscoveryInterval(Long MTUDiscoveryInterval) {
        pcSetMTUDiscoveryInterval(this, MTUDiscoveryInterval);
    }

    /**
     * Property accessor for attribute: ReceiveBufferSize
     *
     * @return the current value of ReceiveBufferSize
     */
    public Long getReceiveBufferSize() {
        // Offset 20. The result is a byte count from a uint64 column, carried in a Long.
        return pcGetReceiveBufferSize(this);
    }

    /**
     * Property mutator for attribute: ReceiveBufferSize.
     *
     * @param ReceiveBufferSize value for the ReceiveBufferSize property
     */
    public void setReceiveBufferSize(Long ReceiveBufferSize) {
        pcSetReceiveBufferSize(this, ReceiveBufferSize);
    }

    /**
     * Property accessor for attribute: SendBufferSize
     *
     * @return the current value of SendBufferSize
     */
    public Long getSendBufferSize() {
        // Offset 23. The result is a byte count, held the same way as ReceiveBufferSize.
        return pcGetSendBufferSize(this);
    }

    /**
     * Property mutator for attribute: SendBufferSize.
     *
     * @param SendBufferSize value for the SendBufferSize property
     */
    public void setSendBufferSize(Long SendBufferSize) {
        pcSetSendBufferSize(this, SendBufferSize);
    }

    /**
     * Property accessor for attribute: DeadGWDetectEnabled
     *
     * @return the current value of DeadGWDetectEnabled
     */
    public Boolean getDeadGWDetectEnabled() {
        // Offset 2. The result is a nullable Boolean, so check it for null before unboxing.
        return pcGetDeadGWDetectEnabled(this);
    }

    /**
     * Property mutator for attribute: DeadGWDetectEnabled.
     *
     * @param DeadGWDetectEnabled value for the DeadGWDetectEnabled property
     */
    public void setDeadGWDetectEnabled(Boolean DeadGWDetectEnabled) {
        pcSetDeadGWDetectEnabled(this, DeadGWDetectEnabled);
    }

    /**
     * Property accessor for attribute: DeadGWDetectInterval
     *
     * @return the current value of DeadGWDetectInterval
     */
    public Integer getDeadGWDetectInterval() {
        // Offset 3. The result is a uint16 number of minutes in an Integer.
        return pcGetDeadGWDetectInterval(this);
    }

    /**
     * Property mutator for attribute: DeadGWDetectInterval.
     *
     * @param DeadGWDetectInterval value for the DeadGWDetectInterval property
     */
    public void setDeadGWDetectInterval(Integer DeadGWDetectInterval) {
        pcSetDeadGWDetectInterval(this, DeadGWDetectInterval);
    }

    /**
     * Property accessor for attribute: R1RetransmissionCount
     *
     * @return the current value of R1RetransmissionCount
     */
    public Integer getR1RetransmissionCount() {
        // Offset 17. The result is a uint16 count in an Integer.
        return pcGetR1RetransmissionCount(this);
    }

    /**
     * Property mutator for attribute: R1RetransmissionCount.
     *
     * @param R1RetransmissionCount value for the R1RetransmissionCount property
     */
    public void setR1RetransmissionCount(Integer R1RetransmissionCount) {
        pcSetR1RetransmissionCount(this, R1RetransmissionCount);
    }

    /**
     * Property accessor for attribute: R2RetransmissionCount
     *
     * @return the current value of R2RetransmissionCount
     */
    public Integer getR2RetransmissionCount() {
        // Offset 18. The result is a uint16 count in an Integer.
        return pcGetR2RetransmissionCount(this);
    }

    /**
     * Property mutator for attribute: R2RetransmissionCount.
     *
     * @param R2RetransmissionCount value for the R2RetransmissionCount property
     */
    public void setR2RetransmissionCount(Integer R2RetransmissionCount) {
        pcSetR2RetransmissionCount(this, R2RetransmissionCount);
    }

    /**
     * Property accessor for attribute: ReassemblyTimeout
     *
     * @return the current value of ReassemblyTimeout
     */
    public Long getReassemblyTimeout() {
        // Offset 19. The result is a uint32 number of seconds in a Long.
        return pcGetReassemblyTimeout(this);
    }

    /**
     * Property mutator for attribute: ReassemblyTimeout.
     *
     * @param ReassemblyTimeout value for the ReassemblyTimeout property
     */
    public void setReassemblyTimeout(Long ReassemblyTimeout) {
        pcSetReassemblyTimeout(this, ReassemblyTimeout);
    }

    /**
     * Property accessor for attribute: NFCEnabled
     *
     * @return the current value of NFCEnabled
     */
    public Boolean getNFCEnabled() {
        // Offset 9. The result is a nullable Boolean.
        return pcGetNFCEnabled(this);
    }

    /**
     * Property mutator for attribute: NFCEnabled.
     *
     * @param NFCEnabled value for the NFCEnabled property
     */
    public void setNFCEnabled(Boolean NFCEnabled) {
        pcSetNFCEnabled(this, NFCEnabled);
    }

    /**
     * Property accessor for attribute: NFCTimeout
     *
     * @return the current value of NFCTimeout
     */
    public Long getNFCTimeout() {
        // Offset 11. The result is a uint32 number of seconds in a Long.
        return pcGetNFCTimeout(this);
    }

    /**
     * Property mutator for attribute: NFCTimeout.
     *
     * @param NFCTimeout value for the NFCTimeout property
     */
    public void setNFCTimeout(Long NFCTimeout) {
        pcSetNFCTimeout(this, NFCTimeout);
    }

    /**
     * Property accessor for attribute: NFCSize
     *
     * @return the current value of NFCSize
     */
    public Long getNFCSize() {
        // Offset 10. The result is a uint64 value in a Long; the mapping attaches no unit to it.
        return pcGetNFCSize(this);
    }

    /**
     * Property mutator for attribute: NFCSize.
     *
     * @param NFCSize value for the NFCSize property
     */
    public void setNFCSize(Long NFCSize) {
        pcSetNFCSize(this, NFCSize);
    }

    /**
     * Property accessor for attribute: ECNEnabled
     *
     * @return the current value of ECNEnabled
     */
    public Boolean getECNEnabled() {
        // Offset 4. The result is a nullable Boolean.
        return pcGetECNEnabled(this);
    }

    /**
     * Property mutator for attribute: ECNEnabled.
     *
     * @param ECNEnabled value for the ECNEnabled property
     */
    public void setECNEnabled(Boolean ECNEnabled) {
        pcSetECNEnabled(this, ECNEnabled);
    }

    /**
     * Property accessor for attribute: PDUForwarding
     *
     * @return the current value of PDUForwarding
     */
    public Boolean getPDUForwarding() {
        // Offset 12. The result is a nullable Boolean.
        return pcGetPDUForwarding(this);
    }

    /**
     * Property mutator for attribute: PDUForwarding.
     *
     * @param PDUForwarding value for the PDUForwarding property
     */
    public void setPDUForwarding(Boolean PDUForwarding) {
        pcSetPDUForwarding(this, PDUForwarding);
    }

    /**
     * Property accessor for attribute: UseIPSourceRouting
     *
     * @return the current value of UseIPSourceRouting
     */
    public Boolean getUseIPSourceRouting() {
        // Offset 26, the last local index. The result is a nullable Boolean.
        return pcGetUseIPSourceRouting(this);
    }

    /**
     * Property mutator for attribute: UseIPSourceRouting.
     *
     * @param UseIPSourceRouting value for the UseIPSourceRouting property
     */
    public void setUseIPSourceRouting(Boolean UseIPSourceRouting) {
        pcSetUseIPSourceRouting(this, UseIPSourceRouting);
    }

    /**
     * Property accessor for attribute: ProcessUDPChecksums
     *
     * @return the current value of ProcessUDPChecksums
     */
    public Boolean getProcessUDPChecksums() {
        // Offset 13. The result is a nullable Boolean.
        return pcGetProcessUDPChecksums(this);
    }

    /**
     * Property mutator for attribute: ProcessUDPChecksums.
     *
     * @param ProcessUDPChecksums value for the ProcessUDPChecksums property
     */
    public void setProcessUDPChecksums(Boolean ProcessUDPChecksums) {
        pcSetProcessUDPChecksums(this, ProcessUDPChecksums);
    }

    /**
     * Property accessor for attribute: LogProtocolErrors
     *
     * @return the current value of LogProtocolErrors
     */
    public Boolean getLogProtocolErrors() {
        // Offset 6. The result is a nullable Boolean.
        return pcGetLogProtocolErrors(this);
    }

    /**
     * Property mutator for attribute: LogProtocolErrors.
     *
     * @param LogProtocolErrors value for the LogProtocolErrors property
     */
    public void setLogProtocolErrors(Boolean LogProtocolErrors) {
        pcSetLogProtocolErrors(this, LogProtocolErrors);
    }

    /**
     * Property accessor for attribute: ARPCacheTimeout
     *
     * @return the current value of ARPCacheTimeout
     */
    public Integer getARPCacheTimeout() {
        // Offset 0, the first local index. The result is a uint16 value in an Integer.
        return pcGetARPCacheTimeout(this);
    }

    /**
     * Property mutator for attribute: ARPCacheTimeout.
     *
     * @param ARPCacheTimeout value for the ARPCacheTimeout property
     */
    public void setARPCacheTimeout(Integer ARPCacheTimeout) {
        pcSetARPCacheTimeout(this, ARPCacheTimeout);
    }

    /**
     * Property accessor for attribute: QoSEnabled
     *
     * @return the current value of QoSEnabled
     */
    public Boolean getQoSEnabled() {
        // Offset 14. The result is a nullable Boolean.
        return pcGetQoSEnabled(this);
    }

    /**
     * Property mutator for attribute: QoSEnabled.
     *
     * @param QoSEnabled value for the QoSEnabled property
     */
    public void setQoSEnabled(Boolean QoSEnabled) {
        pcSetQoSEnabled(this, QoSEnabled);
    }

    /**
     * Property accessor for attribute: QoSTimerResolution
     *
     * @return the current value of QoSTimerResolution
     */
    public Integer getQoSTimerResolution() {
        // Offset 16. The result is a uint16 number of milliseconds in an Integer.
        return pcGetQoSTimerResolution(this);
    }

    /**
     * Property mutator for attribute: QoSTimerResolution.
     *
     * @param QoSTimerResolution value for the QoSTimerResolution property
     */
    public void setQoSTimerResolution(Integer QoSTimerResolution) {
        pcSetQoSTimerResolution(this, QoSTimerResolution);
    }

    /**
     * Property accessor for attribute: QoSPathOptimization
     *
     * @return the current value of QoSPathOptimization
     */
    public TCPSettings.ENUM_QoSPathOptimization getQoSPathOptimization() {
        // Returns the enum constant itself from offset 15; getProperty is the path that turns it
        // into an ordinal.
        return pcGetQoSPathOptimization(this);
    }

    // Takes the constant directly, so unlike setProperty there is no ordinal lookup or index
    // failure. Padding1 and Padding2 can be set this way as well, and they are stored as ordinals
    // 4 and 5.
    public void setQoSPathOptimization(TCPSettings.ENUM_QoSPathOptimization QoSPathOptimization) {
        pcSetQoSPathOptimization(this, QoSPathOptimization);
    }

    /**
     * Property accessor for attribute: ComputerSystem_configuredUsing
     *
     *            ComputerSystem_configuredUsing refers to the appropriate ComputerSystem Object.
     *
     *
     * @return the current value of ComputerSystem_configuredUsing
     */
    public ComputerSystem getComputerSystem_configuredUsing() {
        // Offset 1. The result is the lazily fetched relationship; on a managed instance, the
        // accessingField call made before the read lets the state manager supply the related
        // object.
        return pcGetComputerSystem_configuredUsing(this);
    }

    /**
     * Property mutator for attribute: ComputerSystem_configuredUsing.
     *
     *            ComputerSystem_configuredUsing refers to the appropriate ComputerSystem Object.
     *
     *
     * @param ComputerSystem_configuredUsing value for the ComputerSystem_configuredUsing property
     */
    public void setComputerSystem_configuredUsing(ComputerSystem ComputerSystem_configuredUsing) {
        // Offset 1 when managed. Null is allowed because the relationship is optional. Since the
        // mapping cascades persist and merge, those operations on this object also reach the
        // ComputerSystem assigned here.
        pcSetComputerSystem_configuredUsing(this, ComputerSystem_configuredUsing);
    }

    /**
     * toString method.
     *
     * @return the attributes as a String
     */
    @Override
    public String toString() {
        // Starts with the superclass text, then adds one line per attribute, each beginning with a
        // newline and a tab and reading name, colon, value. The attributes appear in the order of
        // the ATTRNAME constants, and each value is formatted by getPropertyString. The
        // ComputerSystem_configuredUsing link is not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(
                "\n\t").append(
                        ATTRNAME_RETRANSMISSION_TIMEOUT_MIN).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_RETRANSMISSION_TIMEOUT_MIN));
        sb.append(
                "\n\t").append(
                        ATTRNAME_RETRANSMISSION_TIMEOUT_MAX).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_RETRANSMISSION_TIMEOUT_MAX));
        sb.append(
                "\n\t").append(
                        ATTRNAME_TIME_TO_LIVE).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_TIME_TO_LIVE));
        sb.append(
                "\n\t").append(
                        ATTRNAME_KEEP_ALIVE_INTERVAL).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_KEEP_ALIVE_INTERVAL));
        sb.append(
                "\n\t").append(
                        ATTRNAME_TIME_WAIT_TIMEOUT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_TIME_WAIT_TIMEOUT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_MTUDISCOVERY_ENABLED).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_MTUDISCOVERY_ENABLED));
        sb.append(
                "\n\t").append(
                        ATTRNAME_MTUDISCOVERY_INTERVAL).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_MTUDISCOVERY_INTERVAL));
        sb.append(
                "\n\t").append(
                        ATTRNAME_RECEIVE_BUFFER_SIZE).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_RECEIVE_BUFFER_SIZE));
        sb.append(
                "\n\t").append(
                        ATTRNAME_SEND_BUFFER_SIZE).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_SEND_BUFFER_SIZE));
        sb.append(
                "\n\t").append(
                        ATTRNAME_DEAD_GWDETECT_ENABLED).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_DEAD_GWDETECT_ENABLED));
        sb.append(
                "\n\t").append(
                        ATTRNAME_DEAD_GWDETECT_INTERVAL).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_DEAD_GWDETECT_INTERVAL));
        sb.append(
                "\n\t").append(
                        ATTRNAME_R1_RETRANSMISSION_COUNT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_R1_RETRANSMISSION_COUNT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_R2_RETRANSMISSION_COUNT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_R2_RETRANSMISSION_COUNT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_REASSEMBLY_TIMEOUT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_REASSEMBLY_TIMEOUT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_NFCENABLED).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_NFCENABLED));
        sb.append(
                "\n\t").append(
                        ATTRNAME_NFCTIMEOUT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_NFCTIMEOUT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_NFCSIZE).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_NFCSIZE));
        sb.append(
                "\n\t").append(
                        ATTRNAME_ECNENABLED).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_ECNENABLED));
        sb.append(
                "\n\t").append(
                        ATTRNAME_PDUFORWARDING).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_PDUFORWARDING));
        sb.append(
                "\n\t").append(
                        ATTRNAME_USE_IPSOURCE_ROUTING).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_USE_IPSOURCE_ROUTING));
        sb.append(
                "\n\t").append(
                        ATTRNAME_PROCESS_UDPCHECKSUMS).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_PROCESS_UDPCHECKSUMS));
        sb.append(
                "\n\t").append(
                        ATTRNAME_LOG_PROTOCOL_ERRORS).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_LOG_PROTOCOL_ERRORS));
        sb.append(
                "\n\t").append(
                        ATTRNAME_ARPCACHE_TIMEOUT).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_ARPCACHE_TIMEOUT));
        sb.append(
                "\n\t").append(
                        ATTRNAME_QO_SENABLED).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_QO_SENABLED));
        sb.append(
                "\n\t").append(
                        ATTRNAME_QO_STIMER_RESOLUTION).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_QO_STIMER_RESOLUTION));
        // The enum line is produced by the inherited getPropertyString from the property name,
        // like every other line here.
        sb.append(
                "\n\t").append(
                        ATTRNAME_QO_SPATH_OPTIMIZATION).append(
                                ": ").append(
                                        getPropertyString(ATTRNAME_QO_SPATH_OPTIMIZATION));
        return sb.toString();
    }

    /**
     * This method returns the contract version for this class.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        // Reports a fixed contract number to OpenJPA. The value does not depend on this class's
        // fields and does not change when fields are added.
        return 2;
    }

    // persistence metadata registered with OpenJPA
    private static int pcInheritedFieldCount;

    // Names of the 27 managed fields, in alphabetical order. A field's position here is its local
    // index, used by pcFieldTypes, pcFieldFlags, the three index switches and the pcGet and pcSet
    // helper offsets.
    private static String[] pcFieldNames;

    // Declared class of each managed field, parallel to pcFieldNames by position.
    private static Class[] pcFieldTypes;

    // One flag byte per managed field, parallel to pcFieldNames and handed to OpenJPA at
    // registration.
    private static byte[] pcFieldFlags;

    // The Settings class, registered as the persistent superclass whose managed fields are
    // numbered before this class's fields.
    private static Class pcPCSuperclass;

    // These Class fields cache lookups. Each one starts as null and is filled by the first
    // conditional expression that needs it in the static block, so each class name reaches
    // classForName at most once.
    static Class settingsClass;

    static Class integerClass;

    static Class computerSystemClass;

    static Class booleanClass;

    static Class longClass;

    static Class enumClass;

    static Class tcpSettingsClass;
    static {
        // Own fields are numbered after all inherited ones. For example, if Settings reported 10
        // managed fields, ARPCacheTimeout would be absolute index 10 and UseIPSourceRouting index
        // 36. Every index calculation below adds or subtracts this count.
        pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
        // settingsClass is still null at this point, so this conditional resolves Settings through
        // classForName and caches it.
        pcPCSuperclass = (settingsClass != null) ? settingsClass :
            (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));
        // Inserting a name anywhere but at the end shifts every later local index. The matching
        // entries in pcFieldTypes and pcFieldFlags, the cases of the three switches and the helper
        // offsets would all have to move with it.
        pcFieldNames = (new String[] { "ARPCacheTimeout",
                "ComputerSystem_configuredUsing", "DeadGWDetectEnabled",
                "DeadGWDetectInterval", "ECNEnabled", "KeepAliveInterval",
                "LogProtocolErrors", "MTUDiscoveryEnabled",
                "MTUDiscoveryInterval", "NFCEnabled", "NFCSize", "NFCTimeout",
                "PDUForwarding", "ProcessUDPChecksums", "QoSEnabled",
                "QoSPathOptimization", "QoSTimerResolution",
                "R1RetransmissionCount", "R2RetransmissionCount",
                "ReassemblyTimeout", "ReceiveBufferSize",
                "RetransmissionTimeoutMax", "RetransmissionTimeoutMin",
                "SendBufferSize", "TimeToLive", "TimeWaitTimeout",
                "UseIPSourceRouting" });
        // Each entry is the declared class of the field at the same position in pcFieldNames: for
        // example, Integer at 0 for ARPCacheTimeout, ComputerSystem at 1 and the nested enum,
        // looked up by its binary name with $, at 15. Repeated types reuse the cached Class after
        // the first lookup.
        pcFieldTypes = (new Class[] {
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (computerSystemClass != null) ? computerSystemClass :
                    (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")),
                (enumClass != null) ? enumClass :
                    (enumClass = classForName("com.ibm.usmi.datamodel.network.TCPSettings$ENUM_QoSPathOptimization")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (integerClass != null) ? integerClass :
                    (integerClass = classForName("java.lang.Integer")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass :
                    (longClass = classForName("java.lang.Long")),
                (booleanClass != null) ? booleanClass :
                    (booleanClass = classForName("java.lang.Boolean")) });
        // Parallel to pcFieldNames. The entry at position 1, for the
        // ComputerSystem_configuredUsing relationship, differs from the value shared by the other
        // 26 fields.
        pcFieldFlags = (new byte[] { ((byte) 26), ((byte) 5),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26), ((byte) 26), ((byte) 26),
                ((byte) 26) });
        // Registers the class with OpenJPA's PCRegistry under the entity name TCPSettings, passing
        // the three parallel arrays, the superclass and a newly constructed instance. That
        // constructor call runs the ordinary constructor, including its superclass setProperty
        // calls, while the class is still being initialized.
        PCRegistry.register(
                (tcpSettingsClass != null) ? tcpSettingsClass :
                    (tcpSettingsClass = classForName("com.ibm.usmi.datamodel.network.TCPSettings")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "TCPSettings", new TCPSettings());
    }

    // Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
    // the method can be called inside static initializer expressions. A missing class then
    // surfaces as an error during class initialization.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // Clears the inherited fields first, then sets all 27 own fields to null. The assignments
    // write the fields directly rather than through the pcSet helpers, so no state manager is
    // notified of them.
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        ARPCacheTimeout = null;
        ComputerSystem_configuredUsing = null;
        DeadGWDetectEnabled = null;
        DeadGWDetectInterval = null;
        ECNEnabled = null;
        KeepAliveInterval = null;
        LogProtocolErrors = null;
        MTUDiscoveryEnabled = null;
        MTUDiscoveryInterval = null;
        NFCEnabled = null;
        NFCSize = null;
        NFCTimeout = null;
        PDUForwarding = null;
        ProcessUDPChecksums = null;
        QoSEnabled = null;
        QoSPathOptimization = null;
        QoSTimerResolution = null;
        R1RetransmissionCount = null;
        R2RetransmissionCount = null;
        ReassemblyTimeout = null;
        ReceiveBufferSize = null;
        RetransmissionTimeoutMax = null;
        RetransmissionTimeoutMin = null;
        SendBufferSize = null;
        TimeToLive = null;
        TimeWaitTimeout = null;
        UseIPSourceRouting = null;
    }

    // Creates a blank instance bound to the given state manager; the clear flag decides whether
    // pcClearFields runs. Clearing happens before the object id is applied, so whatever
    // pcCopyKeyFieldsFromObjectId sets from oid is not wiped afterwards.
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
            org.apache.openjpa.enhance.StateManager pcStateManager, java.lang.Object oid,
            boolean clear) {
        TCPSettings result = new TCPSettings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Works like the overload above but applies no object id, so key fields stay as the
    // constructor or pcClearFields left them.
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
            org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear) {
        TCPSettings result = new TCPSettings();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    // 27 is the number of own managed fields. It must equal the length of pcFieldNames,
    // pcFieldTypes and pcFieldFlags and the number of switch cases, 0 through 26. For example,
    // with Settings reporting 10, this returns 37.
    protected static int pcGetManagedFieldCount() {
        return 27 + Settings.pcGetManagedFieldCount();
    }

    // Pulls a new value for one field from the state manager and assigns it. Absolute indexes that
    // fall inside the inherited range go to Settings. For a local field, the cast must match the
    // entry in pcFieldTypes.
    @Override
    public void pcReplaceField(int index) {
        // For example, with 10 inherited fields, index 25 gives i = 15 and replaces
        // QoSPathOptimization, while index 7 gives i = -3 and is handled by Settings.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.ARPCacheTimeout = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 1:
                this.ComputerSystem_configuredUsing = (com.ibm.usmi.datamodel.system.ComputerSystem) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 2:
                this.DeadGWDetectEnabled = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 3:
                this.DeadGWDetectInterval = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 4:
                this.ECNEnabled = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 5:
                this.KeepAliveInterval = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 6:
                this.LogProtocolErrors = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 7:
                this.MTUDiscoveryEnabled = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 8:
                this.MTUDiscoveryInterval = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 9:
                this.NFCEnabled = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 10:
                this.NFCSize = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 11:
                this.NFCTimeout = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 12:
                this.PDUForwarding = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 13:
                this.ProcessUDPChecksums = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 14:
                this.QoSEnabled = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 15:
                this.QoSPathOptimization = (com.ibm.usmi.datamodel.network.TCPSettings.ENUM_QoSPathOptimization) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 16:
                this.QoSTimerResolution = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 17:
                this.R1RetransmissionCount = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 18:
                this.R2RetransmissionCount = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 19:
                this.ReassemblyTimeout = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 20:
                this.ReceiveBufferSize = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 21:
                this.RetransmissionTimeoutMax = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 22:
                this.RetransmissionTimeoutMin = (java.lang.Integer) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 23:
                this.SendBufferSize = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 24:
                this.TimeToLive = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 25:
                this.TimeWaitTimeout = (java.lang.Long) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
            case 26:
                this.UseIPSourceRouting = (java.lang.Boolean) this.pcStateManager.replaceObjectField(
                        this, index);
                return;
        }
        // Reached only for a local index above 26, because each case returns.
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        // Replaces the fields in array order. An invalid index throws partway through, leaving the
        // fields before it already replaced.
        for (int i = 0; i < indices.length; ++i) {
            this.pcReplaceField(indices[i]);
        }
    }

    // Hands the raw current value of one field to the state manager without going through the
    // getters, so no accessingField notification is raised. Index handling matches pcReplaceField:
    // indexes in the inherited range go to Settings, and a local index above 26 throws
    // IllegalArgumentException.
    @Override
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                this.pcStateManager.providedObjectField(this,
                        index, this.ARPCacheTimeout);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this,
                        index, this.ComputerSystem_configuredUsing);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this,
                        index, this.DeadGWDetectEnabled);
                return;
            case 3:
                this.pcStateManager.providedObjectField(this,
                        index, this.DeadGWDetectInterval);
                return;
            case 4:
                this.pcStateManager.providedObjectField(this,
                        index, this.ECNEnabled);
                return;
            case 5:
                this.pcStateManager.providedObjectField(this,
                        index, this.KeepAliveInterval);
                return;
            case 6:
                this.pcStateManager.providedObjectField(this,
                        index, this.LogProtocolErrors);
                return;
            case 7:
                this.pcStateManager.providedObjectField(this,
                        index, this.MTUDiscoveryEnabled);
                return;
            case 8:
                this.pcStateManager.providedObjectField(this,
                        index, this.MTUDiscoveryInterval);
                return;
            case 9:
                this.pcStateManager.providedObjectField(this,
                        index, this.NFCEnabled);
                return;
            case 10:
                this.pcStateManager.providedObjectField(this,
                        index, this.NFCSize);
                return;
            case 11:
                this.pcStateManager.providedObjectField(this,
                        index, this.NFCTimeout);
                return;
            case 12:
                this.pcStateManager.providedObjectField(this,
                        index, this.PDUForwarding);
                return;
            case 13:
                this.pcStateManager.providedObjectField(this,
                        index, this.ProcessUDPChecksums);
                return;
            case 14:
                this.pcStateManager.providedObjectField(this,
                        index, this.QoSEnabled);
                return;
            case 15:
                this.pcStateManager.providedObjectField(this,
                        index, this.QoSPathOptimization);
                return;
            case 16:
                this.pcStateManager.providedObjectField(this,
                        index, this.QoSTimerResolution);
                return;
            case 17:
                this.pcStateManager.providedObjectField(this,
                        index, this.R1RetransmissionCount);
                return;
            case 18:
                this.pcStateManager.providedObjectField(this,
                        index, this.R2RetransmissionCount);
                return;
            case 19:
                this.pcStateManager.providedObjectField(this,
                        index, this.ReassemblyTimeout);
                return;
            case 20:
                this.pcStateManager.providedObjectField(this,
                        index, this.ReceiveBufferSize);
                return;
            case 21:
                this.pcStateManager.providedObjectField(this,
                        index, this.RetransmissionTimeoutMax);
                return;
            case 22:
                this.pcStateManager.providedObjectField(this,
                        index, this.RetransmissionTimeoutMin);
                return;
            case 23:
                this.pcStateManager.providedObjectField(this,
                        index, this.SendBufferSize);
                return;
            case 24:
                this.pcStateManager.providedObjectField(this,
                        index, this.TimeToLive);
                return;
            case 25:
                this.pcStateManager.providedObjectField(this,
                        index, this.TimeWaitTimeout);
                return;
            case 26:
                this.pcStateManager.providedObjectField(this,
                        index, this.UseIPSourceRouting);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] indices) {
        // Provides the fields in array order; an invalid index throws after the earlier fields
        // have already been provided.
        for (int i = 0; i < indices.length; ++i) {
            this.pcProvideField(indices[i]);
        }
    }

    // Copies one field straight from another TCPSettings by plain assignment, bypassing both
    // instances' state managers. The boxed numbers, Booleans and enum constant are immutable; the
    // ComputerSystem object ends up shared by both instances, not duplicated.
    protected void pcCopyField(TCPSettings sourceObject, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(sourceObject, index);
            return;
        }
        switch (i) {
            case 0:
                this.ARPCacheTimeout = sourceObject.ARPCacheTimeout;
                return;
            case 1:
                this.ComputerSystem_configuredUsing = sourceObject.ComputerSystem_configuredUsing;
                return;
            case 2:
                this.DeadGWDetectEnabled = sourceObject.DeadGWDetectEnabled;
                return;
            case 3:
                this.DeadGWDetectInterval = sourceObject.DeadGWDetectInterval;
                return;
            case 4:
                this.ECNEnabled = sourceObject.ECNEnabled;
                return;
            case 5:
                this.KeepAliveInterval = sourceObject.KeepAliveInterval;
                return;
            case 6:
                this.LogProtocolErrors = sourceObject.LogProtocolErrors;
                return;
            case 7:
                this.MTUDiscoveryEnabled = sourceObject.MTUDiscoveryEnabled;
                return;
            case 8:
                this.MTUDiscoveryInterval = sourceObject.MTUDiscoveryInterval;
                return;
            case 9:
                this.NFCEnabled = sourceObject.NFCEnabled;
                return;
            case 10:
                this.NFCSize = sourceObject.NFCSize;
                return;
            case 11:
                this.NFCTimeout = sourceObject.NFCTimeout;
                return;
            case 12:
                this.PDUForwarding = sourceObject.PDUForwarding;
                return;
            case 13:
                this.ProcessUDPChecksums = sourceObject.ProcessUDPChecksums;
                return;
            case 14:
                this.QoSEnabled = sourceObject.QoSEnabled;
                return;
            case 15:
                this.QoSPathOptimization = sourceObject.QoSPathOptimization;
                return;
            case 16:
                this.QoSTimerResolution = sourceObject.QoSTimerResolution;
                return;
            case 17:
                this.R1RetransmissionCount = sourceObject.R1RetransmissionCount;
                return;
            case 18:
                this.R2RetransmissionCount = sourceObject.R2RetransmissionCount;
                return;
            case 19:
                this.ReassemblyTimeout = sourceObject.ReassemblyTimeout;
                return;
            case 20:
                this.ReceiveBufferSize = sourceObject.ReceiveBufferSize;
                return;
            case 21:
                this.RetransmissionTimeoutMax = sourceObject.RetransmissionTimeoutMax;
                return;
            case 22:
                this.RetransmissionTimeoutMin = sourceObject.RetransmissionTimeoutMin;
                return;
            case 23:
                this.SendBufferSize = sourceObject.SendBufferSize;
                return;
            case 24:
                this.TimeToLive = sourceObject.TimeToLive;
                return;
            case 25:
                this.TimeWaitTimeout = sourceObject.TimeWaitTimeout;
                return;
            case 26:
                this.UseIPSourceRouting = sourceObject.UseIPSourceRouting;
                return;
        }
        throw new IllegalArgumentException();
    }

    // Copies several fields from another instance held by the same state manager. A source that is
    // not a TCPSettings throws ClassCastException at the cast. Differing state managers throw
    // IllegalArgumentException. Because equality is checked first, two unmanaged instances pass
    // that check and then fail with IllegalStateException.
    @Override
    public void pcCopyFields(java.lang.Object from, int[] indices) {
        TCPSettings sourceObject;
        sourceObject = (TCPSettings) from;
        if (sourceObject.pcStateManager !=
                this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager ==
                null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i) {
            this.pcCopyField(sourceObject, indices[i]);
        }
    }

    // Returns the raw field when no state manager is attached. Otherwise the absolute index,
    // inherited count plus 0, is reported through accessingField before the field is read, so the
    // manager sees every managed read of ARPCacheTimeout.
    private static final java.lang.Integer pcGetARPCacheTimeout(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ARPCacheTimeout;
        }
        // The offset is added to pcInheritedFieldCount because the state manager numbers fields
        // across the whole class hierarchy, not per class.
        int field = pcInheritedFieldCount + 0;
        that.pcStateManager.accessingField(field);
        return that.ARPCacheTimeout;
    }

    // An unmanaged instance gets a plain assignment. A managed one passes both the current and the
    // proposed value to settingObjectField at absolute index inherited + 0 and does not assign the
    // field here; every setter helper passes the same trailing 0.
    private static final void pcSetARPCacheTimeout(TCPSettings that, java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.ARPCacheTimeout = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 0,
                that.ARPCacheTimeout, val, 0);
    }

    // Same pattern as pcGetARPCacheTimeout at offset 1. On a managed instance, this is the point
    // at which the lazily fetched ComputerSystem can be supplied before the field is read.
    private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_configuredUsing(
            TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ComputerSystem_configuredUsing;
        }
        int field = pcInheritedFieldCount + 1;
        that.pcStateManager.accessingField(field);
        return that.ComputerSystem_configuredUsing;
    }

    // At offset 1, a managed instance hands the old and new ComputerSystem to the state manager
    // instead of assigning the field.
    private static final void pcSetComputerSystem_configuredUsing(TCPSettings that,
            com.ibm.usmi.datamodel.system.ComputerSystem val) {
        if (that.pcStateManager == null) {
            that.ComputerSystem_configuredUsing = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 1,
                that.ComputerSystem_configuredUsing, val, 0);
    }

    // Offset 2, which must stay equal to DeadGWDetectEnabled's position in pcFieldNames and its
    // case in the index switches.
    private static final java.lang.Boolean pcGetDeadGWDetectEnabled(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.DeadGWDetectEnabled;
        }
        int field = pcInheritedFieldCount + 2;
        that.pcStateManager.accessingField(field);
        return that.DeadGWDetectEnabled;
    }

    private static final void pcSetDeadGWDetectEnabled(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.DeadGWDetectEnabled = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 2,
                that.DeadGWDetectEnabled, val, 0);
    }

    // Offset 3, matching DeadGWDetectInterval's position in pcFieldNames.
    private static final java.lang.Integer pcGetDeadGWDetectInterval(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.DeadGWDetectInterval;
        }
        int field = pcInheritedFieldCount + 3;
        that.pcStateManager.accessingField(field);
        return that.DeadGWDetectInterval;
    }

    private static final void pcSetDeadGWDetectInterval(TCPSettings that, java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.DeadGWDetectInterval = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 3,
                that.DeadGWDetectInterval, val, 0);
    }

    private static final java.lang.Boolean pcGetECNEnabled(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ECNEnabled;
        }
        int field = pcInheritedFieldCount + 4;
        that.pcStateManager.accessingField(field);
        return that.ECNEnabled;
    }

    private static final void pcSetECNEnabled(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.ECNEnabled = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 4,
                that.ECNEnabled, val, 0);
    }

    // Offset 5, matching KeepAliveInterval's position in pcFieldNames and its case in the
    // switches.
    private static final java.lang.Long pcGetKeepAliveInterval(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.KeepAliveInterval;
        }
        int field = pcInheritedFieldCount + 5;
        that.pcStateManager.accessingField(field);
        return that.KeepAliveInterval;
    }

    private static final void pcSetKeepAliveInterval(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.KeepAliveInterval = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 5,
                that.KeepAliveInterval, val, 0);
    }

    private static final java.lang.Boolean pcGetLogProtocolErrors(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.LogProtocolErrors;
        }
        int field = pcInheritedFieldCount + 6;
        that.pcStateManager.accessingField(field);
        return that.LogProtocolErrors;
    }

    private static final void pcSetLogProtocolErrors(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.LogProtocolErrors = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 6,
                that.LogProtocolErrors, val, 0);
    }

    private static final java.lang.Boolean pcGetMTUDiscoveryEnabled(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.MTUDiscoveryEnabled;
        }
        int field = pcInheritedFieldCount + 7;
        that.pcStateManager.accessingField(field);
        return that.MTUDiscoveryEnabled;
    }

    private static final void pcSetMTUDiscoveryEnabled(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.MTUDiscoveryEnabled = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 7,
                that.MTUDiscoveryEnabled, val, 0);
    }

    // Offset 8, matching MTUDiscoveryInterval's position in pcFieldNames.
    private static final java.lang.Long pcGetMTUDiscoveryInterval(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.MTUDiscoveryInterval;
        }
        int field = pcInheritedFieldCount + 8;
        that.pcStateManager.accessingField(field);
        return that.MTUDiscoveryInterval;
    }

    private static final void pcSetMTUDiscoveryInterval(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.MTUDiscoveryInterval = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 8,
                that.MTUDiscoveryInterval, val, 0);
    }

    private static final java.lang.Boolean pcGetNFCEnabled(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.NFCEnabled;
        }
        int field = pcInheritedFieldCount + 9;
        that.pcStateManager.accessingField(field);
        return that.NFCEnabled;
    }

    private static final void pcSetNFCEnabled(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.NFCEnabled = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 9,
                that.NFCEnabled, val, 0);
    }

    // Offset 10; NFCSize comes before NFCTimeout because the names are sorted alphabetically.
    private static final java.lang.Long pcGetNFCSize(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.NFCSize;
        }
        int field = pcInheritedFieldCount + 10;
        that.pcStateManager.accessingField(field);
        return that.NFCSize;
    }

    private static final void pcSetNFCSize(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.NFCSize = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 10,
                that.NFCSize, val, 0);
    }

    private static final java.lang.Long pcGetNFCTimeout(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.NFCTimeout;
        }
        int field = pcInheritedFieldCount + 11;
        that.pcStateManager.accessingField(field);
        return that.NFCTimeout;
    }

    private static final void pcSetNFCTimeout(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.NFCTimeout = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 11,
                that.NFCTimeout, val, 0);
    }

    private static final java.lang.Boolean pcGetPDUForwarding(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.PDUForwarding;
        }
        int field = pcInheritedFieldCount + 12;
        that.pcStateManager.accessingField(field);
        return that.PDUForwarding;
    }

    private static final void pcSetPDUForwarding(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.PDUForwarding = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 12,
                that.PDUForwarding, val, 0);
    }

    private static final java.lang.Boolean pcGetProcessUDPChecksums(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ProcessUDPChecksums;
        }
        int field = pcInheritedFieldCount + 13;
        that.pcStateManager.accessingField(field);
        return that.ProcessUDPChecksums;
    }

    private static final void pcSetProcessUDPChecksums(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.ProcessUDPChecksums = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 13,
                that.ProcessUDPChecksums, val, 0);
    }

    private static final java.lang.Boolean pcGetQoSEnabled(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.QoSEnabled;
        }
        int field = pcInheritedFieldCount + 14;
        that.pcStateManager.accessingField(field);
        return that.QoSEnabled;
    }

    private static final void pcSetQoSEnabled(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.QoSEnabled = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 14,
                that.QoSEnabled, val, 0);
    }

    // Offset 15, matching the position of the nested enum class in pcFieldTypes. On a managed
    // instance the constant is returned only after accessingField.
    private static final com.ibm.usmi.datamodel.network.TCPSettings.ENUM_QoSPathOptimization pcGetQoSPathOptimization(
            TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.QoSPathOptimization;
        }
        int field = pcInheritedFieldCount + 15;
        that.pcStateManager.accessingField(field);
        return that.QoSPathOptimization;
    }

    // At offset 15, a managed instance passes the constant to the state manager. Ordinal
    // conversion happens only in getProperty and setProperty, never in this helper.
    private static final void pcSetQoSPathOptimization(TCPSettings that,
            com.ibm.usmi.datamodel.network.TCPSettings.ENUM_QoSPathOptimization val) {
        if (that.pcStateManager == null) {
            that.QoSPathOptimization = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 15,
                that.QoSPathOptimization, val, 0);
    }

    private static final java.lang.Integer pcGetQoSTimerResolution(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.QoSTimerResolution;
        }
        int field = pcInheritedFieldCount + 16;
        that.pcStateManager.accessingField(field);
        return that.QoSTimerResolution;
    }

    private static final void pcSetQoSTimerResolution(TCPSettings that, java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.QoSTimerResolution = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 16,
                that.QoSTimerResolution, val, 0);
    }

    private static final java.lang.Integer pcGetR1RetransmissionCount(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.R1RetransmissionCount;
        }
        int field = pcInheritedFieldCount + 17;
        that.pcStateManager.accessingField(field);
        return that.R1RetransmissionCount;
    }

    private static final void pcSetR1RetransmissionCount(TCPSettings that, java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.R1RetransmissionCount = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 17,
                that.R1RetransmissionCount, val, 0);
    }

    private static final java.lang.Integer pcGetR2RetransmissionCount(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.R2RetransmissionCount;
        }
        int field = pcInheritedFieldCount + 18;
        that.pcStateManager.accessingField(field);
        return that.R2RetransmissionCount;
    }

    private static final void pcSetR2RetransmissionCount(TCPSettings that, java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.R2RetransmissionCount = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 18,
                that.R2RetransmissionCount, val, 0);
    }

    private static final java.lang.Long pcGetReassemblyTimeout(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ReassemblyTimeout;
        }
        int field = pcInheritedFieldCount + 19;
        that.pcStateManager.accessingField(field);
        return that.ReassemblyTimeout;
    }

    private static final void pcSetReassemblyTimeout(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.ReassemblyTimeout = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 19,
                that.ReassemblyTimeout, val, 0);
    }

    private static final java.lang.Long pcGetReceiveBufferSize(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.ReceiveBufferSize;
        }
        int field = pcInheritedFieldCount + 20;
        that.pcStateManager.accessingField(field);
        return that.ReceiveBufferSize;
    }

    private static final void pcSetReceiveBufferSize(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.ReceiveBufferSize = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 20,
                that.ReceiveBufferSize, val, 0);
    }

    // Offset 21. RetransmissionTimeoutMax sorts before RetransmissionTimeoutMin, so the maximum
    // has the lower index.
    private static final java.lang.Integer pcGetRetransmissionTimeoutMax(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.RetransmissionTimeoutMax;
        }
        int field = pcInheritedFieldCount + 21;
        that.pcStateManager.accessingField(field);
        return that.RetransmissionTimeoutMax;
    }

    private static final void pcSetRetransmissionTimeoutMax(TCPSettings that,
            java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.RetransmissionTimeoutMax = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 21,
                that.RetransmissionTimeoutMax, val, 0);
    }

    // Offset 22, one above RetransmissionTimeoutMax.
    private static final java.lang.Integer pcGetRetransmissionTimeoutMin(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.RetransmissionTimeoutMin;
        }
        int field = pcInheritedFieldCount + 22;
        that.pcStateManager.accessingField(field);
        return that.RetransmissionTimeoutMin;
    }

    private static final void pcSetRetransmissionTimeoutMin(TCPSettings that,
            java.lang.Integer val) {
        if (that.pcStateManager == null) {
            that.RetransmissionTimeoutMin = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 22,
                that.RetransmissionTimeoutMin, val, 0);
    }

    private static final java.lang.Long pcGetSendBufferSize(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.SendBufferSize;
        }
        int field = pcInheritedFieldCount + 23;
        that.pcStateManager.accessingField(field);
        return that.SendBufferSize;
    }

    private static final void pcSetSendBufferSize(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.SendBufferSize = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 23,
                that.SendBufferSize, val, 0);
    }

    // Offset 24, matching TimeToLive's position in pcFieldNames.
    private static final java.lang.Long pcGetTimeToLive(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.TimeToLive;
        }
        int field = pcInheritedFieldCount + 24;
        that.pcStateManager.accessingField(field);
        return that.TimeToLive;
    }

    private static final void pcSetTimeToLive(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.TimeToLive = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 24,
                that.TimeToLive, val, 0);
    }

    private static final java.lang.Long pcGetTimeWaitTimeout(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.TimeWaitTimeout;
        }
        int field = pcInheritedFieldCount + 25;
        that.pcStateManager.accessingField(field);
        return that.TimeWaitTimeout;
    }

    private static final void pcSetTimeWaitTimeout(TCPSettings that, java.lang.Long val) {
        if (that.pcStateManager == null) {
            that.TimeWaitTimeout = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 25,
                that.TimeWaitTimeout, val, 0);
    }

    // Offset 26, the highest local index and the last case in each switch. A new field sorted
    // after UseIPSourceRouting would take 27 and raise the count in pcGetManagedFieldCount.
    private static final java.lang.Boolean pcGetUseIPSourceRouting(TCPSettings that) {
        if (that.pcStateManager == null) {
            return that.UseIPSourceRouting;
        }
        int field = pcInheritedFieldCount + 26;
        that.pcStateManager.accessingField(field);
        return that.UseIPSourceRouting;
    }

    // At offset 26, a managed instance defers the write to the state manager, like every other
    // setter helper.
    private static final void pcSetUseIPSourceRouting(TCPSettings that, java.lang.Boolean val) {
        if (that.pcStateManager == null) {
            that.UseIPSourceRouting = val;
            return;
        }
        int inherited = pcInheritedFieldCount;
        that.pcStateManager.settingObjectField(that, inherited + 26,
                that.UseIPSourceRouting, val, 0);
    }
}
