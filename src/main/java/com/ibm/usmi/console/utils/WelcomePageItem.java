/*
 * Holds the data for one welcome page entry: whether it is a readiness or a resource item, its
 * readiness state, and a link with label, message lines, address, address kind, visibility and
 * enabled flag. Setters store values without checks, so the int fields accept any number, not just
 * the declared constants.
 */
package com.ibm.usmi.console.utils;

public class WelcomePageItem {
  private static String copyright() {
    return "Licensed Materials - Property of Sample Vendor\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Sample Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";
  }

  /**
   * Unset int fields are 0, which reads as READINESS_ITEM, OK and PAGE_ID.
   */
  private int m_readinessState;
  private int m_welcomePageItemType;
  private String[] m_linkMessage = null;
  private String m_linkLabel = null;
  private int m_linkType;
  private String m_linkAddress = null;
  private boolean m_linkIsDisplayed;
  private boolean m_linkIsEnabled;

  public static final int READINESS_ITEM = 0;
  public static final int RESOURCE_ITEM = 1;

  public static final int OK = 0;
  public static final int ERROR = 1;
  public static final int WARNING = 2;

  /**
   * Values for m_linkType, telling whether m_linkAddress holds a page id or a URL.
   */
  public static final int PAGE_ID = 0;
  public static final int URL = 1;

  public int getWelcomePageItemType() {
    return m_welcomePageItemType;
  }

  public void setWelcomePageItemType(int itemType) {
    m_welcomePageItemType = itemType;
  }

  public int getReadinessState() {
    return m_readinessState;
  }

  public void setReadinessState(int readinessState) {
    m_readinessState = readinessState;
  }

  /**
   * Returns the stored array itself, so changes made through it show in this item.
   */
  public String[] getLinkMessage() {
    return m_linkMessage;
  }

  public void setLinkMessage(String[] linkMessage) {
    m_linkMessage = linkMessage;
  }

  public String getLinkLabel() {
    return m_linkLabel;
  }

  public void setLinkLabel(String linkLabel) {
    m_linkLabel = linkLabel;
  }

  public int getLinkType() {
    return m_linkType;
  }

  public void setLinkType(int linkType) {
    m_linkType = linkType;
  }

  public String getLinkAddress() {
    return m_linkAddress;
  }

  public void setLinkAddress(String linkAddress) {
    m_linkAddress = linkAddress;
  }

  public boolean isLinkDisplayed() {
    return m_linkIsDisplayed;
  }

  public void setLinkDisplayed(boolean linkIsDisplayed) {
    m_linkIsDisplayed = linkIsDisplayed;
  }

  public boolean isLinkEnabled() {
    return m_linkIsEnabled;
  }

  public void setLinkEnabled(boolean linkIsEnabled) {
    m_linkIsEnabled = linkIsEnabled;
  }
}
