/*
 * Supplies the English, base-locale text for a fixed set of default event filters: each filter has
 * a short display name and a one-sentence description, both stored as strings in a
 * ListResourceBundle. Callers look the text up by the public key constants, typically through
 * ResourceBundle.getBundle, which returns this class when no closer locale match exists and also
 * uses it as the parent that locale-specific bundles fall back to. The key constants and the table
 * must stay in step: a constant with no row makes getString throw MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; all lookup data lives in the static CONTENTS table, which
 * ListResourceBundle turns into a map on first use.
 */
public class TWGDefaultEventFilters extends ListResourceBundle {
////////////////////////////////////////////////////////////////////////
    
// begin keys
    public static final String auditfilterdesckey = "auditfilterdesckey";
    /**
     * Each filter uses two keys: the one ending in desckey maps to a sentence saying which events
     * pass, and the plain one maps to the short name. Every constant's value equals its own
     * identifier, so lookups by constant or by literal string reach the same row.
     */
    public static final String auditfilterkey = "auditfilterkey";
    public static final String cpufilterdesckey = "cpufilterdesckey";
    /**
     * The processor, disk, inventory, memory and system-offline pairs leave out the word filter,
     * so they must be referenced with exactly these spellings rather than by analogy with the
     * audit or environment pairs.
     */
    public static final String cpukey = "cpukey";
    public static final String diskdesckey = "diskdesckey";
    public static final String diskkey = "diskkey";
    public static final String envfilterdesckey = "envfilterdesckey";
    public static final String envfilterkey = "envfilterkey";
    public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
    public static final String hardwarefilterkey = "hardwarefilterkey";
    public static final String inventorydesckey = "inventorydesckey";
    public static final String inventorykey = "inventorykey";
    public static final String memorydesckey = "memorydesckey";
    public static final String memorykey = "memorykey";
    public static final String securityfilterdesckey = "securityfilterdesckey";
    public static final String securityfilterkey = "securityfilterkey";
    public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
    /**
     * Two security pairs exist: this one for events from management-server security protocols, and
     * the one above for physical hardware security. Their display names must stay distinct for the
     * two filters to be told apart.
     */
    public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
    public static final String storagefilterdesckey = "storagefilterdesckey";
    public static final String storagefilterkey = "storagefilterkey";
    public static final String systemofflinedesckey = "systemofflinedesckey";
    public static final String systemofflinekey = "systemofflinekey";
    /**
     * Keys are case-sensitive, so the upper-case prefixes on these last eight constants are part
     * of the key and must match the table exactly.
     */
    public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
    public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
    public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
    public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
    public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
    public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
    public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
    public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
// end keys


    public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters";

////////////////////////////////////////////////////////////////////////

  public Object[][] getContents() {
    // Returns the shared static table itself. ListResourceBundle reads it once, when first asked
    // for a key, and builds its lookup map from it. Each row must therefore hold a non-null String
    // key and a non-null value, or loading throws NullPointerException, and if a key appeared
    // twice only its later row would be kept.
    return CONTENTS;
  }

  // begin document and messages
  private static final Object[][] CONTENTS = {
    // default event filters
// begin content
        {auditfilterdesckey, "Processes only those events that are generated as a part of auditing."},
        {auditfilterkey, "Audit Events"},
        {cpufilterdesckey, "Processes only those events that are generated when the state of a processor (CPU) has changed"},
        {cpukey, "Processor use"},
        {diskdesckey, "Processes only those events that are generated when the currently available hard disk space in a system changes with respect to availability."},
        {diskkey, "Disk use"},
        {envfilterdesckey, "Processes only those events that are associated with the condition of a system environment, such as voltage and temperature."},
        {envfilterkey, "Environmental sensor events"},
        {hardwarefilterdesckey, "Processes only those events that are generated when a Predictive Failure Analysis is detected for a hardware component."},
        {hardwarefilterkey, "Hardware Predictive Failure Alert events"},
        {inventorydesckey, "Processes only those events that are generated when a change in the state of Systems Director inventory is detected."},
        {inventorykey, "Inventory"},
        {memorydesckey, "Processes only those events that are generated when the currently available memory in a system changes with respect to availability"},
        {memorykey, "Memory use"},
        {securityfilterdesckey, "Processes only those events that are generated by physical hardware security protocols"},
        {securityfilterkey, "Physical hardware security events"},
        {directorsecurityfilterdesckey, "Processes only those events that are generated by management server security protocols"},
        {directorsecurityfilterkey, "Management server security events"},
        {storagefilterdesckey, "Processes only those events that are generated by storage components, such as RAID configurations"},
        {storagefilterkey, "Storage events"},
        {systemofflinedesckey, "Processes only those events that are generated by a discovered system when it goes offline"},
        {systemofflinekey, "System Offline Events"},
        {SSMProcessErrEvtfilterdesckey, "Processes only those processing error events that are detected on a system monitored by Service and Support Manager.."},
        {SSMProcessErrEvtfilterkey, "Service and Support Manager processing error events"},
        {SSMServiceEvtfilterdesckey, "Processes only those serviceable events that are detected on a system monitored by Service and Support Manager."},
        {SSMServiceEvtfilterkey, "Service and Support Manager serviceable events"},
        {ESAEventsEvtfilterdesckey, "Processes only those events that are generated by Electronic Service and Support components"},
        {ESAEventsEvtfilterkey, "Electronic Service and Support Events"},
        {ESAServiceRequestsEvtfilterdesckey, "Processes only those events that are associated with detection and reporting of serviceable problems"},
        {ESAServiceRequestsEvtfilterkey, "Electronic Service Requests"}
// end content
  };

  // end document and messages

////////////////////////////////////////////////////////////////////////

  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
