/*
 * Maps a remote service access point entity, stored in a joined table under ServiceAccessPoint. It
 * holds six plain attributes and five relationships: to identities, authentication registries,
 * systems, IP protocol endpoints and a hosting PCIe switch. Callers reach the attributes through
 * typed getters and setters or through the case-insensitive getProperty and setProperty, and all
 * of these go through static pc accessors that defer to the OpenJPA state manager when one is
 * attached. The manager moves values through pcReplaceField, pcProvideField and pcCopyField, which
 * decode an absolute field number by subtracting the parent's managed count.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Basic;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A service access point on a remote system, reached by address.
 */
@Entity(name = "RemoteServiceAccessPoint")
@Table(name = "SM_RemoteServiceAccessPoint")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("Network")
@com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules(namingRules={@com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule(name="AccessInfo",superior="",fields={"AccessInfo"},excludeFields={})})
public class RemoteServiceAccessPoint extends ServiceAccessPoint implements PersistenceCapable {
    public static final String OBJECT_TYPE = "RemoteServiceAccessPoint";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Extends a copy of the parent's names with the six attribute names; the relationships are
        // not listed, and the finished list is shared and unmodifiable.
        List<String> names = new ArrayList<String>(ServiceAccessPoint.getStaticPropertyNames());
        names.add("AccessClass");
        names.add("AccessInfo");
        names.add("AccessState");
        names.add("Port");
        names.add("TrustState");
        names.add("UniqueId");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    // Calls the parent's setProperty directly, so the type and class tags bypass this class's
    // override.
    public RemoteServiceAccessPoint() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /** Whether the certificate of the access point is trusted; the ordinal is the stored TrustState code. */
    public enum ENUM_TrustState {
        /**
         * Declaration order fixes each constant's ordinal and must stay aligned with
         * ENUM_TrustState_Values below.
         */
        _Unknown, _Not_Applicable, _Unverified, _Trusted, _Untrusted, _Expired, _Revoked
    }
    /**
     * Enumeration values for the TrustState property in ENUM_TrustState format
     */
    public static String[] ENUM_TrustState_Values = {
            "Unknown", "Not Applicable", "Unverified", "Trusted", "Untrusted", "Expired", "Revoked" };

    @Basic
    private String AccessClass;

    /** The URL or address that the access point is reached at, which names it. */
    @Basic
    private String AccessInfo;

    @Basic
    private String AccessState;

    // Boxed, so an unset port is null rather than 0.
    @Basic
    private Integer Port;

    // With no EnumType given, JPA stores the ordinal, so _Trusted is written as 3 and reordering
    // constants would change what existing rows mean.
    @Enumerated
    private ENUM_TrustState TrustState;

    @Basic
    private String UniqueId;

    // The Identity side owns this link through appliesTo_RemoteServiceAccessPoint, so editing only
    // this collection does not change the stored relationship.
    @OneToMany(mappedBy = "appliesTo_RemoteServiceAccessPoint", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<com.ibm.usmi.datamodel.users.Identity> Identity_appliesTo;

    // This collection and the System one below hold link entities whose Target is this access
    // point; the link entities carry their own properties, and removal is not cascaded.
    @OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> AuthenticationRegistry_accessedVia;

    @OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<System_accessedVia_RemoteServiceAccessPoint> System_accessedVia;

    // Here this access point is the Source of each link entity that points to an IP protocol
    // endpoint.
    @OneToMany(mappedBy = "Source", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> accessedVia_IPProtocolEndpoint;

    // Optional host switch, loaded lazily and stored as the switch's OID in the PCIeSwitch_hosts
    // column.
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "PCIeSwitch_hosts", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.device.PCIeSwitch PCIeSwitch_hosts;

    public String getAccessClass() {
        return pcGetAccessClass(this);
    }

    public void setAccessClass(String value) {
        pcSetAccessClass(this, value);
    }

    public String getAccessInfo() {
        return pcGetAccessInfo(this);
    }

    public void setAccessInfo(String value) {
        pcSetAccessInfo(this, value);
    }

    public String getAccessState() {
        return pcGetAccessState(this);
    }

    public void setAccessState(String value) {
        pcSetAccessState(this, value);
    }

    public Integer getPort() {
        return pcGetPort(this);
    }

    public void setPort(Integer value) {
        pcSetPort(this, value);
    }

    public ENUM_TrustState getTrustState() {
        return pcGetTrustState(this);
    }

    public void setTrustState(ENUM_TrustState value) {
        pcSetTrustState(this, value);
    }

    public String getUniqueId() {
        return pcGetUniqueId(this);
    }

    public void setUniqueId(String value) {
        pcSetUniqueId(this, value);
    }

    public Collection<com.ibm.usmi.datamodel.users.Identity> getIdentity_appliesTo() {
        return pcGetIdentity_appliesTo(this);
    }

    public void setIdentity_appliesTo(Collection<com.ibm.usmi.datamodel.users.Identity> value) {
        pcSetIdentity_appliesTo(this, value);
    }

    public Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> getAuthenticationRegistry_accessedVia() {
        return pcGetAuthenticationRegistry_accessedVia(this);
    }

    public void setAuthenticationRegistry_accessedVia(Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> value) {
        pcSetAuthenticationRegistry_accessedVia(this, value);
    }

    public Collection<System_accessedVia_RemoteServiceAccessPoint> getSystem_accessedVia() {
        return pcGetSystem_accessedVia(this);
    }

    public void setSystem_accessedVia(Collection<System_accessedVia_RemoteServiceAccessPoint> value) {
        pcSetSystem_accessedVia(this, value);
    }

    public Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> getaccessedVia_IPProtocolEndpoint() {
        return pcGetaccessedVia_IPProtocolEndpoint(this);
    }

    public void setaccessedVia_IPProtocolEndpoint(Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> value) {
        pcSetaccessedVia_IPProtocolEndpoint(this, value);
    }

    public com.ibm.usmi.datamodel.device.PCIeSwitch getPCIeSwitch_hosts() {
        return pcGetPCIeSwitch_hosts(this);
    }

    public void setPCIeSwitch_hosts(com.ibm.usmi.datamodel.device.PCIeSwitch value) {
        pcSetPCIeSwitch_hosts(this, value);
    }

    // Matches names without regard to case, so port and PORT both return the Port field. A name
    // outside the six falls through to the parent, and a null name throws NullPointerException.
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("AccessClass")) {
            return pcGetAccessClass(this);
        }
        if (name.equalsIgnoreCase("AccessInfo")) {
            return pcGetAccessInfo(this);
        }
        if (name.equalsIgnoreCase("AccessState")) {
            return pcGetAccessState(this);
        }
        if (name.equalsIgnoreCase("Port")) {
            return pcGetPort(this);
        }
        if (name.equalsIgnoreCase("TrustState")) {
            return pcGetTrustState(this);
        }
        if (name.equalsIgnoreCase("UniqueId")) {
            return pcGetUniqueId(this);
        }
        return super.getProperty(name);
    }

    // Casts the value to the field's type. Port needs an Integer, so a String or Long throws
    // ClassCastException, and TrustState needs an enum constant, not a label string. A null value
    // clears the field, and writes go through the pc setters, so a managed instance notifies its
    // state manager.
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("AccessClass")) {
            pcSetAccessClass(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("AccessInfo")) {
            pcSetAccessInfo(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("AccessState")) {
            pcSetAccessState(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("Port")) {
            pcSetPort(this, (Integer) value);
            return;
        }
        if (name.equalsIgnoreCase("TrustState")) {
            pcSetTrustState(this, (ENUM_TrustState) value);
            return;
        }
        if (name.equalsIgnoreCase("UniqueId")) {
            pcSetUniqueId(this, (String) value);
            return;
        }
        super.setProperty(name, value);
    }

    // Returns a new list on each call, so callers may change it freely.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Subclasses start from this unmodifiable list and copy it before adding their own names.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    // The names are sorted by character code, and the three arrays line up by position. Position
    // plus the inherited count is the absolute field number used below, so inserting a name means
    // renumbering every switch case and every accessor offset.
    private static String[] pcFieldNames = { "AccessClass", "AccessInfo", "AccessState", "AuthenticationRegistry_accessedVia", "Identity_appliesTo", "PCIeSwitch_hosts", "Port", "System_accessedVia", "TrustState", "UniqueId", "accessedVia_IPProtocolEndpoint" };
    private static Class[] pcFieldTypes = { String.class, String.class, String.class, Collection.class, Collection.class, com.ibm.usmi.datamodel.device.PCIeSwitch.class, Integer.class, Collection.class, ENUM_TrustState.class, String.class, Collection.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 5, 5, 26, 26, 5, 26, 26, 5 };
    private static Class pcPCSuperclass;

    static {
        // Reads the parent's managed count as the local offset before the class is registered with
        // its metadata and a prototype instance.
        pcInheritedFieldCount = ServiceAccessPoint.pcGetManagedFieldCount();
        pcPCSuperclass = ServiceAccessPoint.class;
        PCRegistry.register(RemoteServiceAccessPoint.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "RemoteServiceAccessPoint", new RemoteServiceAccessPoint());
    }

    // Resets every local field to null after the parent resets its own.
    protected void pcClearFields() {
        super.pcClearFields();
        AccessClass = null;
        AccessInfo = null;
        AccessState = null;
        AuthenticationRegistry_accessedVia = null;
        Identity_appliesTo = null;
        PCIeSwitch_hosts = null;
        Port = null;
        System_accessedVia = null;
        TrustState = null;
        UniqueId = null;
        accessedVia_IPProtocolEndpoint = null;
    }

    // When clear is true, fields are nulled after the constructor runs. The manager is attached
    // before key fields are copied from the object id; the second overload skips the key copy.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        RemoteServiceAccessPoint pc = new RemoteServiceAccessPoint();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        RemoteServiceAccessPoint pc = new RemoteServiceAccessPoint();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    // Eleven local fields on top of the parent's count; this must equal the length of
    // pcFieldNames.
    protected static int pcGetManagedFieldCount() {
        return 11 + ServiceAccessPoint.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Decodes the absolute number. With, say, 20 inherited fields, index 21 gives i = 1 and
        // loads AccessInfo, index 26 gives i = 6 and loads Port, and index 31 or above throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // String fields use the string-specific replace call; Port, TrustState and the
            // relationships go through replaceObjectField and are cast back to their declared
            // types.
            AccessClass = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            AccessInfo = pcStateManager.replaceStringField(this, index);
            return;
        case 2:
            AccessState = pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            AuthenticationRegistry_accessedVia = (Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint>) pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            Identity_appliesTo = (Collection<com.ibm.usmi.datamodel.users.Identity>) pcStateManager.replaceObjectField(this, index);
            return;
        case 5:
            PCIeSwitch_hosts = (com.ibm.usmi.datamodel.device.PCIeSwitch) pcStateManager.replaceObjectField(this, index);
            return;
        case 6:
            Port = (Integer) pcStateManager.replaceObjectField(this, index);
            return;
        case 7:
            System_accessedVia = (Collection<System_accessedVia_RemoteServiceAccessPoint>) pcStateManager.replaceObjectField(this, index);
            return;
        case 8:
            TrustState = (ENUM_TrustState) pcStateManager.replaceObjectField(this, index);
            return;
        case 9:
            UniqueId = pcStateManager.replaceStringField(this, index);
            return;
        case 10:
            accessedVia_IPProtocolEndpoint = (Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Applies the indices in order; an invalid one throws, and fields earlier in the array stay
    // replaced.
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    // The reverse of pcReplaceField: hands the current field value to the state manager under the
    // same numbering.
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, index, AccessClass);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, AccessInfo);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, AccessState);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, AuthenticationRegistry_accessedVia);
            return;
        case 4:
            pcStateManager.providedObjectField(this, index, Identity_appliesTo);
            return;
        case 5:
            pcStateManager.providedObjectField(this, index, PCIeSwitch_hosts);
            return;
        case 6:
            pcStateManager.providedObjectField(this, index, Port);
            return;
        case 7:
            pcStateManager.providedObjectField(this, index, System_accessedVia);
            return;
        case 8:
            pcStateManager.providedObjectField(this, index, TrustState);
            return;
        case 9:
            pcStateManager.providedStringField(this, index, UniqueId);
            return;
        case 10:
            pcStateManager.providedObjectField(this, index, accessedVia_IPProtocolEndpoint);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    // Assigns references only, so after copying field 3 both instances hold the same collection
    // object.
    protected void pcCopyField(RemoteServiceAccessPoint other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            AccessClass = other.AccessClass;
            return;
        case 1:
            AccessInfo = other.AccessInfo;
            return;
        case 2:
            AccessState = other.AccessState;
            return;
        case 3:
            AuthenticationRegistry_accessedVia = other.AuthenticationRegistry_accessedVia;
            return;
        case 4:
            Identity_appliesTo = other.Identity_appliesTo;
            return;
        case 5:
            PCIeSwitch_hosts = other.PCIeSwitch_hosts;
            return;
        case 6:
            Port = other.Port;
            return;
        case 7:
            System_accessedVia = other.System_accessedVia;
            return;
        case 8:
            TrustState = other.TrustState;
            return;
        case 9:
            UniqueId = other.UniqueId;
            return;
        case 10:
            accessedVia_IPProtocolEndpoint = other.accessedVia_IPProtocolEndpoint;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // A source of another class fails the cast. Then the managers must be the same and non-null,
    // so two unmanaged instances throw IllegalStateException.
    public void pcCopyFields(Object from, int[] indices) {
        RemoteServiceAccessPoint other = (RemoteServiceAccessPoint) from;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    // Each getter reports the read with the field's absolute number, so an attached manager can
    // load the value first; unmanaged instances return the field as is.
    private static final String pcGetAccessClass(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.AccessClass;
    }

    // Unmanaged writes go straight to the field; a managed write goes to the state manager with
    // the old and new values and is not assigned here.
    private static final void pcSetAccessClass(RemoteServiceAccessPoint pc, String value) {
        if (pc.pcStateManager == null) {
            pc.AccessClass = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.AccessClass, value, 0);
    }

    private static final String pcGetAccessInfo(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.AccessInfo;
    }

    private static final void pcSetAccessInfo(RemoteServiceAccessPoint pc, String value) {
        if (pc.pcStateManager == null) {
            pc.AccessInfo = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.AccessInfo, value, 0);
    }

    private static final String pcGetAccessState(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.AccessState;
    }

    private static final void pcSetAccessState(RemoteServiceAccessPoint pc, String value) {
        if (pc.pcStateManager == null) {
            pc.AccessState = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.AccessState, value, 0);
    }

    private static final Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> pcGetAuthenticationRegistry_accessedVia(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.AuthenticationRegistry_accessedVia;
    }

    private static final void pcSetAuthenticationRegistry_accessedVia(RemoteServiceAccessPoint pc, Collection<com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> value) {
        if (pc.pcStateManager == null) {
            pc.AuthenticationRegistry_accessedVia = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.AuthenticationRegistry_accessedVia, value, 0);
    }

    private static final Collection<com.ibm.usmi.datamodel.users.Identity> pcGetIdentity_appliesTo(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        }
        return pc.Identity_appliesTo;
    }

    private static final void pcSetIdentity_appliesTo(RemoteServiceAccessPoint pc, Collection<com.ibm.usmi.datamodel.users.Identity> value) {
        if (pc.pcStateManager == null) {
            pc.Identity_appliesTo = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 4, pc.Identity_appliesTo, value, 0);
    }

    private static final com.ibm.usmi.datamodel.device.PCIeSwitch pcGetPCIeSwitch_hosts(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        }
        return pc.PCIeSwitch_hosts;
    }

    private static final void pcSetPCIeSwitch_hosts(RemoteServiceAccessPoint pc, com.ibm.usmi.datamodel.device.PCIeSwitch value) {
        if (pc.pcStateManager == null) {
            pc.PCIeSwitch_hosts = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 5, pc.PCIeSwitch_hosts, value, 0);
    }

    // Port, like TrustState and the relationships, uses the object variants of the manager calls
    // because its type is boxed.
    private static final Integer pcGetPort(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        }
        return pc.Port;
    }

    private static final void pcSetPort(RemoteServiceAccessPoint pc, Integer value) {
        if (pc.pcStateManager == null) {
            pc.Port = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 6, pc.Port, value, 0);
    }

    private static final Collection<System_accessedVia_RemoteServiceAccessPoint> pcGetSystem_accessedVia(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        }
        return pc.System_accessedVia;
    }

    private static final void pcSetSystem_accessedVia(RemoteServiceAccessPoint pc, Collection<System_accessedVia_RemoteServiceAccessPoint> value) {
        if (pc.pcStateManager == null) {
            pc.System_accessedVia = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 7, pc.System_accessedVia, value, 0);
    }

    private static final ENUM_TrustState pcGetTrustState(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        }
        return pc.TrustState;
    }

    private static final void pcSetTrustState(RemoteServiceAccessPoint pc, ENUM_TrustState value) {
        if (pc.pcStateManager == null) {
            pc.TrustState = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 8, pc.TrustState, value, 0);
    }

    private static final String pcGetUniqueId(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        }
        return pc.UniqueId;
    }

    private static final void pcSetUniqueId(RemoteServiceAccessPoint pc, String value) {
        if (pc.pcStateManager == null) {
            pc.UniqueId = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 9, pc.UniqueId, value, 0);
    }

    // Offset 10 comes last because the lower-case name sorts after every upper-case one.
    private static final Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> pcGetaccessedVia_IPProtocolEndpoint(RemoteServiceAccessPoint pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        }
        return pc.accessedVia_IPProtocolEndpoint;
    }

    private static final void pcSetaccessedVia_IPProtocolEndpoint(RemoteServiceAccessPoint pc, Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> value) {
        if (pc.pcStateManager == null) {
            pc.accessedVia_IPProtocolEndpoint = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 10, pc.accessedVia_IPProtocolEndpoint, value, 0);
    }
}
