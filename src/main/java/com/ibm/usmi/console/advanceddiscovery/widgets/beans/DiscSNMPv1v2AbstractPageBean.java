package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * Support for SNMP v1/v2 associated with a discovery profile widget and the
 * included page that represents the widget in the Advanced discovery wizard.
 */
@Copyright(
// @formatter:off
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
// @formatter:on
)
public abstract class DiscSNMPv1v2AbstractPageBean extends DiscoveryBaseBean {

  private static final String CLASSNAME = DiscSNMPv1v2AbstractPageBean.class.getName();

  public static final String PROPID_COMMUNITY_NAME = "Community";
  public static final String PROPID_VERSION = "Version";

  /**
   * "Value0" is the same value as DiscSNMPv1v2Bean.USE_SNMP_V1, so a new page starts on SNMP v1.
   */
  private String radioValue = "Value0"; // default is SNMP v1
  private boolean editingDefaultProfile;


  /**
   * Constructs an instance of this class.
   */
  protected DiscSNMPv1v2AbstractPageBean() {
    final String METHOD_NAME = "DiscSNMPv1v2AbstractPageBean";

    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHOD_NAME);
    }

    // This calls the subclass override of the abstract setter before the subclass's own field
    // initializers and constructor body run. The list starts empty.
    setRadioValue("Value0");
    setCommunityNameList(new ArrayList<SelectItem>());
  }


  /**
   * Called by the page start() method. On a subclass of this class, override
   * this method and call it before doing any other page initialization work.
   * <p>
   * This method sets the page bean instance on the widget bean, and resets the
   * widget bean.
   */
  protected void startPreProcessing() {

    // Reset must come before setPageBean because reset() sets the page bean reference to null. In
    // the other order, add and delete would only log a warning.
    DiscSNMPv1v2Bean snmpV1V2Bean = DiscSNMPv1v2Bean.getInstance();
    snmpV1V2Bean.reset();
    snmpV1V2Bean.setPageBean(this);
  }


  /**
   * Called by the page finish() method. On a subclass of this class, override
   * this method and call it after doing any other page finish() work.
   */
  protected void finishPreProcessing() {

    DiscSNMPv1v2Bean snmpV1V2Bean = DiscSNMPv1v2Bean.getInstance();
    // The page's radio value and list reference are pushed back to the shared widget bean.
    snmpV1V2Bean.setRadioValue(getRadioValue());
    snmpV1V2Bean.setCommunityNameList(getCommunityNameList());
  }


  /**
   * Builds one multi-valued "SNMPCredentials" property that holds one serialized ResourceInstance
   * per community name. Returns null when the list is empty, when every name fails to serialize,
   * or when the Property constructor fails.
   */
  public Property createSNMPV1V2Property() {
    final String METHOD_NAME = "createSNMPV1V2Property";

    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, METHOD_NAME);
    }

    Property property = null;

    if (getCommunityNameList().isEmpty()) {               

      if (logger.isLoggable(Level.INFO)) {
        logger.log(Level.INFO, "No SNMPV1V2 community names specified" +
            "for panel with prefix: " + getPrefix());
      }

    } else {

      boolean useSNMPVersionOne = false;
      // The one radio choice sets the version for every name. Any value other than USE_SNMP_V1
      // gives version 2.
      if (getRadioValue().equalsIgnoreCase(DiscSNMPv1v2Bean.USE_SNMP_V1)) {
        useSNMPVersionOne = true;            
      }

      // One serialized XML string per community name, collected into a
      // multi-valued credentials property
      List<String> xmlData = new ArrayList<String>();

      for (SelectItem communityNameItem : getCommunityNameList()) {
        // The cast needs String values. Both prePopulateSNMPV1V2Properties and addButtonPressed
        // add only String values.
        String commName = (String) communityNameItem.getValue();

        try {
          ResourceInstance resource = new ResourceInstance("", null /* description */, "SNMPCredentials");
          resource.setProperty(new Property(PROPID_COMMUNITY_NAME, commName, 1));
          if (useSNMPVersionOne) {
            resource.setProperty(new Property(PROPID_VERSION, Integer.valueOf("1"), 7));
          } else {
            resource.setProperty(new Property(PROPID_VERSION, Integer.valueOf("2"), 7));
          }

          byte[] bytes = ResourceCollectionSerializer.serialize(resource);
          // Decodes with the platform default charset. prePopulateSNMPV1V2Properties encodes with
          // the same default through getBytes().
          xmlData.add(new String(bytes));

        } catch (ResourceCollectionException e) {
          // Only this name is dropped; the remaining names are still serialized.
          logger.log(Level.WARNING,
              "Failed to create ResourceInstance for community name: " + commName,
              e);
        }
      }

      // If every name failed, property stays null and the method returns null.
      if (!xmlData.isEmpty()) {
        final String[] data = xmlData.toArray(new String[xmlData.size()]);

        try {
          property = new Property("SNMPCredentials",
              data, 20);
        } catch (ResourceCollectionException e) {
          logger.log(Level.WARNING,
              "Failed to create Property for data:\n" + Arrays.toString(data) + "\n",
              e);
        }
      }
    }


    if (logger.isLoggable(Level.INFO)) {
      if (property == null) {
        logger.log(Level.INFO, "Did not create a SNMPCredentials Property for " +
           "panel with prefix: " + getPrefix());
      } else {
        logger.log(Level.INFO, "Created SNMPCredentials Property for SNMP v1v2" +
            " with prefix " + getPrefix());
      }

    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "createSNMPV1V2Property");
    }

    return property;
  }


  /**
   * Prepopulates the UI with SNMPCredential properties present in the specified protocol.
   * <p>
   * Calling this method when the list is not empty (for example, if this
   * method is called twice in a row with a valid protocol) has undefined
   * results.
   * 
   * @param protocol the protocol from which to extract the properties, 
   *   must not be null
   */
  public void prePopulateSNMPV1V2Properties(final DiscoveryProtocol protocol) {
    final String METHOD_NAME = "prePopulateSNMPV1V2Properties";

    if (logger.isLoggable(Level.FINER)) {
      logger.log(Level.FINER, "Entering prePopulateSNMPV1V2Properties for protocol: " + protocol);
    }

    if (protocol == null) {
      throw new IllegalArgumentException("DiscoveryProtocol cannot be null");
    }

    Property [] props = protocol.getProperties();

    for (Property prop : props) {

      if (("SNMPCredentials".equals(prop.getName()))) {  
        Object value = prop.getValueObject();

        if (value==null || !(value instanceof String[])) {
          if (logger.isLoggable(Level.WARNING)) {  
            logger.log(Level.WARNING, "Property is not a valid String[]: " + prop);
          }
          continue;
        }

        final String[] communityNames = (String[]) value;

        for (String str : communityNames) {

          // Uses the platform default charset, matching the new String(bytes) in
          // createSNMPV1V2Property.
          byte[] b = str.getBytes();

          ResourceInstance resource = null;

          try {
            resource = ResourceCollectionParser.parseResourceInstance(b);
          } catch (ResourceCollectionException e) {
            logger.log(Level.WARNING,
                "Failed to parse property into a ResourceInstance\n" +
                "Property: " + prop + "\n" +
                "Raw String value: " + str,
                e);
            // Not much we can do if we couldn't parse this one, let's try the others
            continue;
          }

          Property profileNameProperty = resource.getProperty(PROPID_COMMUNITY_NAME);
          String profileName = profileNameProperty.getValue();

          // A version of "1" selects v1 and any other value selects v2c. The radio value is
          // overwritten for each entry, so the last entry parsed decides. For example, entries
          // with versions 1 then 2 leave USE_SNMP_V2C.
          Property versionProperty = resource.getProperty(PROPID_VERSION);
          String version = versionProperty.getValue().toString();
          if (version.equalsIgnoreCase("1")) {
            setRadioValue(DiscSNMPv1v2Bean.USE_SNMP_V1);

            if (logger.isLoggable(Level.FINER)) {
              logger.log(Level.FINER, "Parsed SNMP v1 community name: " + profileName);
            }

          } else {
            setRadioValue(DiscSNMPv1v2Bean.USE_SNMP_V2C);

            if (logger.isLoggable(Level.FINER)) {
              logger.log(Level.FINER, "Parsed SNMP v2 community name: " + profileName);
            }
          }

          SelectItem item = new SelectItem(profileName, profileName);

          // Appends with no duplicate check, so populating twice lists each name twice.
          getCommunityNameList().add(item);
        }
      }
    }

    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "prePopulateSNMPV1V2Properties");
    }
  }


  /**
   * Clears previous error messages and copies the widget bean's data to
   * this page.
   */
  @Override
  protected PageStatus validate() {

    FacesContext fc = FacesContext.getCurrentInstance();

    // clear previous error messages
    PortletRequest request = (PortletRequest) fc.getExternalContext().getRequest();
    ErrorMessageHelper.removeAllMessages(request);

    // Copy data from widget to the page.
    DiscSNMPv1v2Bean snmpv1v2Bean = DiscSNMPv1v2Bean.getInstance();
    // The widget bean is the source of truth here. The page's radio value and list are replaced by
    // the widget's.
    setRadioValue(snmpv1v2Bean.getRadioValue());
    setCommunityNameList(snmpv1v2Bean.getCommunityNameList());

    return PageStatus.VALID;
  }


  /**
   * Keeps the widget bean's flag equal to the page's flag.
   */
  public void setEditingDefaultProfile(boolean editingDefaultProfile) {
    this.editingDefaultProfile = editingDefaultProfile;
    DiscSNMPv1v2Bean snmpV1V2Bean =  DiscSNMPv1v2Bean.getInstance();
    snmpV1V2Bean.setEditingDefaultProfile(this.editingDefaultProfile);
  }


  public String getRadioValue() {
    return radioValue;
  }


  public void setRadioValue(String radioValue) {
    this.radioValue = radioValue;
  }


  public boolean getEditingDefaultProfile() {
    return editingDefaultProfile;
  }


  /**
   * Subclasses hold the list. getCommunityNameList() must not return null after construction,
   * because both createSNMPV1V2Property and prePopulateSNMPV1V2Properties call methods on it
   * directly.
   */
  public abstract void setCommunityNameList(List<SelectItem> communityNameList);


  public abstract List<SelectItem> getCommunityNameList();


  public abstract String getPrefix();


}
