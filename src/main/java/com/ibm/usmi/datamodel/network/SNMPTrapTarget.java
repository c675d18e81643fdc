/*
 * Persistent SNMP trap-target record that adds seven notification settings (message kind, SNMP
 * version, community string, authentication and privacy flags, timeout and retry count) to the
 * inherited RemotePort data and stores them in the shared single-table hierarchy under
 * discriminator value 89. Callers reach the settings through typed getters and setters or through
 * the name-keyed getProperty and setProperty, which match names case-insensitively, carry both
 * enums as Integer ordinals and pass any other name on to RemotePort. Both kinds of accessor go
 * through the static pcGet and pcSet helpers, which touch the field directly when no OpenJPA
 * StateManager is attached and otherwise report to it. The pc methods number this class's fields 0
 * to 6 after the inherited ones, in the alphabetical order of pcFieldNames, and the last static
 * block registers that layout with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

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
 * Rows of every class in this hierarchy share one table, and the integer DTYPE column tells them
 * apart; rows of this class carry the value 89 given just below.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "SNMPTrapTarget")
@DiscriminatorValue("89")
@AbstractWithTable("false")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Since("1.1")
@Category("Network")
public class SNMPTrapTarget extends RemotePort implements PersistenceCapable {
  //Constants
  public static final String OBJECT_TYPE =
      "SNMPTrapTarget";
      
  /**
   * Written into the inherited Classname property by the constructor, just as OBJECT_TYPE fills
   * ObjectType.
   */
  public static final String CLASSNAME =
      "com.ibm.usmi.datamodel.network.SNMPTrapTarget";

  /**
   * The ATTRNAME constants are the keys that getProperty, setProperty and toString match on, and
   * the entries this class appends to the property-name list.
   */
  public static final String ATTRNAME_NOTIFICATION_MESSAGE =
      "NotificationMessage";

  public static final String ATTRNAME_SNMPVERSION =
      "SNMPVersion";

  public static final String ATTRNAME_COMMUNITY_STRING =
      "CommunityString";

  public static final String ATTRNAME_AUTHENTICATION =
      "Authentication";

  public static final String ATTRNAME_PRIVACY =
      "Privacy";

  public static final String ATTRNAME_TIMEOUT =
      "Timeout";

  public static final String ATTRNAME_RETRY_COUNT =
      "RetryCount";

  /**
   * Built once in the static block below and never changed afterwards; getPropertyNames hands out
   * copies and getStaticPropertyNames hands out the list itself.
   */
  private final static List<String> PROPERTY_NAME_LIST;
  
  static {
    List<String> propList = new ArrayList<String>();
    // The inherited names come first, so a RemotePort name keeps its position here and the seven
    // names of this class follow it in declaration order.
    propList.addAll(RemotePort.getStaticPropertyNames());
    propList.add(ATTRNAME_NOTIFICATION_MESSAGE);
    propList.add(ATTRNAME_SNMPVERSION);
    propList.add(ATTRNAME_COMMUNITY_STRING);
    propList.add(ATTRNAME_AUTHENTICATION);
    propList.add(ATTRNAME_PRIVACY);
    propList.add(ATTRNAME_TIMEOUT);
    propList.add(ATTRNAME_RETRY_COUNT);

    PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
  }

  // Enums
  public enum ENUM_NotificationMessage {
    /**
     * Ordinals run from 0 to 4 in declaration order; setProperty and getProperty translate through
     * these ordinals, and the column stores them too (EnumType.ORDINAL), so reordering the
     * constants changes what stored numbers mean.
     */
    _Unknown,
    _Traps,
    _Informs,
    /**
     * Padding1 and Padding2 take ordinals 3 and 4 and have no entry in
     * ENUM_NotificationMessage_Values, which stops after Informs.
     */
    Padding1,
    Padding2
  }

  /**
   * Ordinals are _Unknown 0, _v1 1, _v2C 2, _v3 3, Padding1 4 and Padding2 5; the column stores
   * them as numbers, so the order must stay fixed.
   */
  public enum ENUM_SNMPVersion {
    _Unknown,
    _v1,
    _v2C,
    _v3,
    Padding1,
    Padding2
  }

  /**
   * Entry k is the display name of the constant with ordinal k, without the leading underscore;
   * for example, ordinal 2 (_Informs) gives "Informs".
   */
  public static String[] ENUM_NotificationMessage_Values =
      new String[] {
      "Unknown",
      "Traps",
      "Informs"};

  /**
   * Same index rule as ENUM_NotificationMessage_Values; ordinal 3 (_v3) gives "v3", and the
   * padding ordinals have no entry.
   */
  public static String[] ENUM_SNMPVersion_Values =
      new String[] {
      "Unknown",
      "v1",
      "v2C",
      "v3"};

  // Member Variables
  /****
  <br><b>Perpose: </b> Specifies the type of SNMP eventing supported.
  ****/
  @Basic
  @Column(name = "NotificationMessage")
  @OriginalType("uint16")
  @Unsigned
  @DefaultValue("1")
  @Enumerated(EnumType.ORDINAL)
  private ENUM_NotificationMessage NotificationMessage =
      ENUM_NotificationMessage.values()[1];

  /****
  <br><b>Perpose: </b> Specifies the SNMP version supported by this SNMPTrapTarget
  ****/
  @Basic
  @Column(name = "SNMPVersion")
  @OriginalType("uint16")
  @Unsigned
  @Enumerated(EnumType.ORDINAL)
  private ENUM_SNMPVersion SNMPVersion;

  /****
  <br><b>Perpose: </b> A string value that identifies a community on the SNMP
   entity containing this SNMPTrapTarget.
  ****/
  @Basic
  @Column(name = "CommunityString", length = 50)
  @OriginalType("string")
  private String CommunityString;

  /****
  <br><b>Perpose: </b> Specifies if bit authentication to be used for this
   notification version.
  ****/
  @Basic
  @Column(name = "Authentication")
  @OriginalType("boolean")
  private Boolean Authentication;

  /****
  <br><b>Perpose: </b> Specifies if bit privacy to be used for this
   notification version.
  ****/
  @Basic
  @Column(name = "Privacy")
  @OriginalType("boolean")
  private Boolean Privacy;

  /****
  <br><b>Perpose: </b> Specifies the amount of time in which a confirmed SNMP
   notification transaction must be completed.
  ****/
  @Basic
  @Column(name = "Timeout")
  @OriginalType("sint32")
  private Integer Timeout;

  /****
  <br><b>Perpose: </b> Specifies the number of times that an SNMP notification
   can be retried.
  ****/
  @Basic
  @Column(name = "RetryCount")
  @OriginalType("sint16")
  private Short RetryCount;

  //Constructors.
  public SNMPTrapTarget() {
    // Runs the RemotePort setup first so the inherited property store exists before the two type
    // labels are written into it.
    super();
    // Calls the RemotePort setProperty directly; ObjectType and Classname match none of this
    // class's branches, so the override would hand them to the parent in any case.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname",  CLASSNAME);
  }

  // ///////////////////////////////
  // Bean methods...
  public Object getProperty(String propertyName) {
    // Names match without regard to case, so "snmpversion" selects the SNMPVersion branch as well;
    // a null propertyName throws NullPointerException here.
    if (propertyName.equalsIgnoreCase(ATTRNAME_NOTIFICATION_MESSAGE)) {
      // Enum values go out as their Integer ordinal, not as the constant, so a caller holding
      // _Traps gets 1; an unset field gives null.
      return (pcGetNotificationMessage(this) != null)
          ? pcGetNotificationMessage(this).ordinal() : null; 
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SNMPVERSION)) {
      // For example, a stored _v2C comes back as the Integer 2, which setProperty turns back into
      // _v2C.
      return (pcGetSNMPVersion(this) != null)
          ? pcGetSNMPVersion(this).ordinal() : null;
    }
    // The remaining five values are returned as stored, boxed types included, with null for unset
    // fields.
    if (propertyName.equalsIgnoreCase(ATTRNAME_COMMUNITY_STRING)) {
      return pcGetCommunityString(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_AUTHENTICATION)) {
      return pcGetAuthentication(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_PRIVACY)) {
      return pcGetPrivacy(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_TIMEOUT)) {
      return pcGetTimeout(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_RETRY_COUNT)) {
      return pcGetRetryCount(this);
    }
    // Any name not listed above, inherited ones such as ObjectType among them, is resolved by
    // RemotePort.
    return super.getProperty(propertyName);
  }

  public String getPropertyString(String propertyName) {
    // This class adds no string formatting of its own, so the text for all names, its own
    // included, comes from RemotePort.
    return super.getPropertyString(propertyName);
  }

  public void setProperty(String propertyName, Object attributeValue) {
    // Each branch casts attributeValue to the field's type, so a value of the wrong class throws
    // ClassCastException before anything is stored.
    if (propertyName.equalsIgnoreCase(ATTRNAME_NOTIFICATION_MESSAGE)) {
      if (attributeValue != null) {
        // The two enum properties take the ordinal as an Integer: 2 becomes values()[2], which is
        // _Informs; a negative value or one above 4 throws ArrayIndexOutOfBoundsException.
        Integer temp = (Integer)attributeValue;
        pcSetNotificationMessage(this, ENUM_NotificationMessage.values()[temp]);
        return;
      } else {
        // A null value clears the field rather than being treated as an ordinal.
        pcSetNotificationMessage(this, null);
      }
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_SNMPVERSION)) {
      if (attributeValue != null) {
        // For example, 3 becomes values()[3], which is _v3; values from 0 to 5 are accepted,
        // padding constants included.
        Integer temp = (Integer)attributeValue;
        pcSetSNMPVersion(this, ENUM_SNMPVersion.values()[temp]);
        return;
      } else {
        pcSetSNMPVersion(this, null);
      }
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_COMMUNITY_STRING)) {
      // The column holds at most 50 characters, but no length is checked here; a longer string is
      // passed to the persistence layer unchanged.
      pcSetCommunityString(this, (String)attributeValue);
      return;
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_AUTHENTICATION)) {
      pcSetAuthentication(this, (Boolean)attributeValue);
      return;
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_PRIVACY)) {
      pcSetPrivacy(this, (Boolean)attributeValue);
      return;
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_TIMEOUT)) {
      pcSetTimeout(this, (Integer)attributeValue);
      return;
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_RETRY_COUNT)) {
      // Needs a Short object; a boxed Integer such as 3 fails the cast even though the number
      // fits.
      pcSetRetryCount(this, (Short)attributeValue);
      return;
    }

    // Reached for every name that did not match one of the seven above, so RemotePort and its
    // parents handle those.
    super.setProperty(propertyName, attributeValue);
  }

  /**
   * Adds nothing for collections because none of the seven fields is one; the RemotePort version
   * handles every name.
   */
  public void addCollection(String propertyName, Collection value) {
    super.addCollection(propertyName, value);
  }

  public void removeCollection(String propertyName, Collection value) {
    super.removeCollection(propertyName, value);
  }

  // Static & Instance methods
  public List<String> getPropertyNames() {
    // A fresh mutable copy per call, so a caller may change what it gets without touching the
    // shared list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames() {
    // Returns the shared read-only list for subclasses to extend; a caller that tries to change it
    // gets UnsupportedOperationException.
    return SNMPTrapTarget.PROPERTY_NAME_LIST;
  }

  public ENUM_NotificationMessage getNotificationMessage() {
    // The typed getters and setters use the same pc helpers as the name-keyed ones, so both routes
    // stay in step with the StateManager.
    return pcGetNotificationMessage(this);
  }

  public void setNotificationMessage(ENUM_NotificationMessage value) {
    pcSetNotificationMessage(this, value);
  }

  public ENUM_SNMPVersion getSNMPVersion() {
    return pcGetSNMPVersion(this);
  }

  public void setSNMPVersion(ENUM_SNMPVersion value) {
    pcSetSNMPVersion(this, value);
  }

  public String getCommunityString() {
    return pcGetCommunityString(this);
  }

  public void setCommunityString(String value) {
    pcSetCommunityString(this, value);
  }

  public Boolean getAuthentication() {
    return pcGetAuthentication(this);
  }

  public void setAuthentication(Boolean value) {
    pcSetAuthentication(this, value);
  }

  public Boolean getPrivacy() {
    return pcGetPrivacy(this);
  }

  public void setPrivacy(Boolean value) {
    pcSetPrivacy(this, value);
  }

  public Integer getTimeout() {
    return pcGetTimeout(this);
  }

  public void setTimeout(Integer value) {
    pcSetTimeout(this, value);
  }

  public Short getRetryCount() {
    return pcGetRetryCount(this);
  }

  public void setRetryCount(Short value) {
    pcSetRetryCount(this, value);
  }

  public String toString() {
    // Starts from the RemotePort text and adds one tab-indented "Name: value" line per field of
    // this class, in ATTRNAME order.
    StringBuffer buf = new StringBuffer();
    buf.append(super.toString());
    // Values come from getPropertyString, which RemotePort supplies, so the way these seven fields
    // are shown depends on that method.
    buf.append("\n\t").append(ATTRNAME_NOTIFICATION_MESSAGE).append(": ").
        append(this.getPropertyString(ATTRNAME_NOTIFICATION_MESSAGE));
    buf.append("\n\t").append(ATTRNAME_SNMPVERSION).append(": ").
        append(this.getPropertyString(ATTRNAME_SNMPVERSION));
    buf.append("\n\t").append(ATTRNAME_COMMUNITY_STRING).append(": ").
        append(this.getPropertyString(ATTRNAME_COMMUNITY_STRING));
    buf.append("\n\t").append(ATTRNAME_AUTHENTICATION).append(": ").
        append(this.getPropertyString(ATTRNAME_AUTHENTICATION));
    buf.append("\n\t").append(ATTRNAME_PRIVACY).append(": ").
        append(this.getPropertyString(ATTRNAME_PRIVACY));
    buf.append("\n\t").append(ATTRNAME_TIMEOUT).append(": ").
        append(this.getPropertyString(ATTRNAME_TIMEOUT));
    buf.append("\n\t").append(ATTRNAME_RETRY_COUNT).append(": ").
        append(this.getPropertyString(ATTRNAME_RETRY_COUNT));
    return buf.toString();
  }
  
  // Enhanced abstract method implementations
  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public int pcGetEnhancementContractVersion() {
      // Tells OpenJPA which enhancement contract the hand-written pc methods below follow.
      return 2;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  static Class loadClass(String className) {
      try {
          // Resolves classes by name through the caller's class loader for the static registration
          // block at the end.
          return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
          // Rethrown as an Error because this runs during class initialization, where a checked
          // exception cannot be thrown.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  protected void pcClearFields() {
      // Resets the inherited fields first and then these seven, so NotificationMessage loses its
      // _Traps default as well.
      super.pcClearFields();
      Authentication = null;
      CommunityString = null;
      NotificationMessage = null;
      Privacy = null;
      RetryCount = null;
      SNMPVersion = null;
      Timeout = null;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
  {
      // The no-argument constructor runs, so ObjectType, Classname and the _Traps default are set
      // before any clearing.
      SNMPTrapTarget obRet = new SNMPTrapTarget();
      // With clear set, the new object starts with every managed field null, leaving the
      // StateManager to load values itself.
      if (clear)
          obRet.pcClearFields();
      obRet.pcStateManager = pcStateManager;
      // The inherited pcCopyKeyFieldsFromObjectId receives oid after the StateManager is attached,
      // so the new instance is tied to that identity.
      obRet.pcCopyKeyFieldsFromObjectId(oid);
      return obRet;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
  {
      SNMPTrapTarget obRet = new SNMPTrapTarget();
      if (clear)
          obRet.pcClearFields();
      // Same as the variant above, except that no key fields are taken from an object id.
      obRet.pcStateManager = pcStateManager;
      return obRet;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  protected static int pcGetManagedFieldCount() {
      // Seven managed fields here plus however many RemotePort reports; subclasses read this total
      // as their own inherited count.
      return 7 + RemotePort.pcGetManagedFieldCount();
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public void pcReplaceField(int index) {
      // Turns an absolute field number into a local one; for example, with 20 inherited fields,
      // index 24 gives i = 4, the RetryCount case.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
          // Negative local numbers belong to an ancestor, so the parent's version handles them
          // with the same absolute index.
          super.pcReplaceField(index);
          return;
      }
      // Case numbers follow the alphabetical order of pcFieldNames, not declaration order; adding
      // or renaming a field means updating every switch here, the pc helpers and the static arrays
      // together.
      switch (i) {
          case 0:
              // Takes the value the StateManager holds for this field and writes it straight into
              // the field, bypassing the pcSet helper.
              Authentication = 
                  (Boolean) pcStateManager.replaceObjectField(this, index);
              return;
          case 1:
              CommunityString = 
                  pcStateManager.replaceStringField(this, index);
              return;
          case 2:
              NotificationMessage = 
                  (ENUM_NotificationMessage) 
                  pcStateManager.replaceObjectField(this, index);
              return;
          case 3:
              Privacy = (Boolean) pcStateManager.replaceObjectField(this, index);
              return;
          case 4:
              RetryCount = 
                  (Short) pcStateManager.replaceObjectField(this, index);
              return;
          case 5:
              SNMPVersion = (ENUM_SNMPVersion) 
                  pcStateManager.replaceObjectField(this, index);
              return;
          case 6:
              Timeout = (Integer) pcStateManager.replaceObjectField(this, index);
              return;
      }
      // Reached only for a local number of 7 or more, which this class does not manage.
      throw new IllegalArgumentException();
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public void pcReplaceFields(int flist[]) {
      // Applies pcReplaceField to each index in turn; an index out of range throws midway, leaving
      // earlier fields already replaced.
      for (int i = 0; i < flist.length; i++)
          pcReplaceField(flist[i]);

  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public void pcProvideField(int index) {
      // Same offset rule as pcReplaceField, but here the current value flows out to the
      // StateManager instead of in.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
          super.pcProvideField(index);
          return;
      }
      switch (i) {
          case 0:
              pcStateManager.providedObjectField(this, index, Authentication);
              return;
          case 1:
              // CommunityString uses the string-specific call; the other six go through the object
              // form.
              pcStateManager.providedStringField(this, index, CommunityString);
              return;
          case 2:
              pcStateManager.providedObjectField(this, index, NotificationMessage);
              return;
          case 3:
              pcStateManager.providedObjectField(this, index, Privacy);
              return;
          case 4:
              pcStateManager.providedObjectField(this, index, RetryCount);
              return;
          case 5:
              pcStateManager.providedObjectField(this, index, SNMPVersion);
              return;
          case 6:
              pcStateManager.providedObjectField(this, index, Timeout);
              return;
      }
      // An index past this class's seven fields is rejected.
      throw new IllegalArgumentException();
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public void pcProvideFields(int flist[]) {
      for (int i = 0; i < flist.length; i++)
          pcProvideField(flist[i]);

  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  protected void pcCopyField(SNMPTrapTarget o, int index) {
      // Copies raw field values from another instance of this class; the offset and case numbering
      // match pcReplaceField.
      int i = index - pcInheritedFieldCount;
      if (i < 0) {
          super.pcCopyField(o, index);
          return;
      }
      switch (i) {
          case 0:
              Authentication = o.Authentication;
              return;
          case 1:
              CommunityString = o.CommunityString;
              return;
          case 2:
              NotificationMessage = o.NotificationMessage;
              return;
          case 3:
              Privacy = o.Privacy;
              return;
          case 4:
              RetryCount = o.RetryCount;
              return;
          case 5:
              SNMPVersion = o.SNMPVersion;
              return;
          case 6:
              Timeout = o.Timeout;
              return;
      }
      throw new IllegalArgumentException();
  }


  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  public void pcCopyFields(Object fromobj, int flist[]) {
      // A source object of another class throws ClassCastException here, before any field is
      // copied.
      SNMPTrapTarget sfv = (SNMPTrapTarget)fromobj;
      // Both objects must share one StateManager; otherwise nothing is copied and
      // IllegalArgumentException is thrown.
      if (sfv.pcStateManager != pcStateManager)
          throw new IllegalArgumentException();
      // Checked after the equality test, so two unmanaged objects pass that test and fail here
      // instead.
      if (pcStateManager == null)
          throw new IllegalStateException();
      for (int i = 0; i < flist.length; i++)
          pcCopyField(sfv, flist[i]);

  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final Boolean pcGetAuthentication(SNMPTrapTarget sfv)
  {
      // Detached or new objects have no StateManager, so the field is read directly with no
      // tracking.
      if (sfv.pcStateManager == null)
          return sfv.Authentication;
      // Reports the read first so the StateManager can load the field if it is not loaded yet; the
      // value is read only afterwards.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return sfv.Authentication;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetAuthentication(SNMPTrapTarget sfv, Boolean value)
  {
      if (sfv.pcStateManager == null)
      {
          // Without a StateManager the new value is written straight into the field.
          sfv.Authentication = value;
          return;
      } else
      {
          // When managed, the field is not written here; the StateManager gets the old and new
          // values for this absolute index and is relied on to store the new one.
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 0, sfv.Authentication, value, 0);
          return;
      }
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final String pcGetCommunityString(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.CommunityString;
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return sfv.CommunityString;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetCommunityString(SNMPTrapTarget sfv, String value)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.CommunityString = value;
          return;
      } else
      {
          // The string variant of the same notification, since CommunityString is registered with
          // type String.
          sfv.pcStateManager.settingStringField(sfv, pcInheritedFieldCount + 1, sfv.CommunityString, value, 0);
          return;
      }
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final ENUM_NotificationMessage pcGetNotificationMessage(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.NotificationMessage;
      // Local field number 2, matching the NotificationMessage case in the switches above.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 2);
      return sfv.NotificationMessage;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetNotificationMessage(SNMPTrapTarget sfv, ENUM_NotificationMessage message)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.NotificationMessage = message;
          return;
      } else
      {
          // Receives the enum constant itself; the ordinal conversion happens only in getProperty
          // and setProperty.
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 2, sfv.NotificationMessage, message, 0);
          return;
      }
  }



  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final Boolean pcGetPrivacy(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.Privacy;
      // Local number 3 for Privacy, one of the two Boolean fields, the other being Authentication
      // at 0.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 3);
      return sfv.Privacy;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetPrivacy(SNMPTrapTarget sfv, Boolean value)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.Privacy = value;
          return;
      } else
      {
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 3, sfv.Privacy, value, 0);
          return;
      }
  }



  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final Short pcGetRetryCount(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.RetryCount;
      // Local number 4, the RetryCount case in pcReplaceField, pcProvideField and pcCopyField.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 4);
      return sfv.RetryCount;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetRetryCount(SNMPTrapTarget sfv, Short value)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.RetryCount = value;
          return;
      } else
      {
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 4, sfv.RetryCount, value, 0);
          return;
      }
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final ENUM_SNMPVersion pcGetSNMPVersion(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.SNMPVersion;
      // Local number 5, matching SNMPVersion's slot in pcFieldNames and pcFieldTypes.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 5);
      return sfv.SNMPVersion;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetSNMPVersion(SNMPTrapTarget sfv, ENUM_SNMPVersion version)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.SNMPVersion = version;
          return;
      } else
      {
          // The version is passed on as given; a null argument leaves it to the StateManager to
          // store null.
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 5, sfv.SNMPVersion, version, 0);
          return;
      }
  }



  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final Integer pcGetTimeout(SNMPTrapTarget sfv)
  {
      if (sfv.pcStateManager == null)
          return sfv.Timeout;
      // Local number 6, the last of this class's seven fields.
      sfv.pcStateManager.accessingField(pcInheritedFieldCount + 6);
      return sfv.Timeout;
  }

  /***************************************************************************
  *** WARNING!! DO NOT MODIFY OR DELETE THIS CODE!
  *** APACHE OPENJPA ENHANCES THESE METHODS AT RUNTIME
  **************************************************************************/
  private static final void pcSetTimeout(SNMPTrapTarget sfv, Integer value)
  {
      if (sfv.pcStateManager == null)
      {
          sfv.Timeout = value;
          return;
      } else
      {
          // Timeout is an Integer object, so it uses the object form of the setting call.
          sfv.pcStateManager.settingObjectField(sfv, pcInheritedFieldCount + 6, sfv.Timeout, value, 0);
          return;
      }
  }



  /**
   * Set once in the last static block to RemotePort's managed field count; every local field
   * number is offset by it.
   */
  private static int pcInheritedFieldCount;
  private static String pcFieldNames[];
  private static Class pcFieldTypes[];
  private static byte pcFieldFlags[];
  private static Class pcPCSuperclass;

  /**
   * Cache slots for the Class objects that the static block looks up; each is filled the first
   * time it is needed, so Boolean is looked up only once though it types two fields.
   */
  static Class remotePortClass;
  static Class booleanClass;
  static Class stringClass;
  static Class notificationMessageClass;

  static Class shortClass;
  static Class snmpVersionClass;

  static Class integerClass;
  static Class snmpTrapTargetClass;

  static 
  {
      // Must run before the registration call, because the field arrays describe the slots that
      // come after the inherited ones.
      pcInheritedFieldCount = RemotePort.pcGetManagedFieldCount();
      pcPCSuperclass = remotePortClass != null ? remotePortClass : (remotePortClass = loadClass("com.ibm.usmi.datamodel.network.RemotePort"));
      // Names in the same order as the case numbers 0 to 6 used throughout the pc methods.
      pcFieldNames = (new String[] {
          "Authentication", "CommunityString", "NotificationMessage", "Privacy", "RetryCount", "SNMPVersion", "Timeout"
      });
      // One type per name in pcFieldNames, by position; Boolean appears at 0 and 3, for
      // Authentication and Privacy.
      pcFieldTypes = (new Class[] {
          booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), notificationMessageClass != null ? notificationMessageClass : (notificationMessageClass = loadClass("com.ibm.usmi.datamodel.network.SNMPTrapTarget$ENUM_NotificationMessage")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")), snmpVersionClass != null ? snmpVersionClass : (snmpVersionClass = loadClass("com.ibm.usmi.datamodel.network.SNMPTrapTarget$ENUM_SNMPVersion")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))
      });
      // One flag byte per field, by position; all seven fields get the same value.
      pcFieldFlags = (new byte[] {
          26, 26, 26, 26, 26, 26, 26
      });
      // Hands the class, its field layout, its parent class, the entity name and a sample instance
      // to OpenJPA's registry; creating that instance runs the constructor while the class is
      // still being initialized.
      PCRegistry.register(snmpTrapTargetClass != null ? snmpTrapTargetClass : (snmpTrapTargetClass = loadClass("com.ibm.usmi.datamodel.network.SNMPTrapTarget")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SNMPTrapTarget", new SNMPTrapTarget());
  }
}
