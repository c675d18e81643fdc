/*
 * Gathers the shared settings for sending event notifications as syslog messages: transport names,
 * wait and retry limits, size limits, syslog severity and facility codes, error codes, text
 * formats, a shared logger and the token keys that name event fields. Everything is static; the
 * only code that runs is the static initializer, which fills Facility_List and Facility_Map once
 * when the class is first initialized. Under the syslog standard a message priority is the
 * facility code times eight plus the severity, so the map values and the SEVERIRY_ constants
 * combine by addition, for example LOCAL0 with SEVERIRY_ERROR gives 128 + 3 = 131.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.EventActLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Holds only static constants and one static initializer; there is no instance state.
 */
public class SyslogConstants {
    /**
     * Transport names as plain strings; the error codes below are split into a UDP block starting
     * at 1001 and a TCP block starting at 1011.
     */
    public static final String TCP = "TCP";
    public static final String UDP = "UDP";
    /**
     * The three wait values carry no unit here; the unit is whatever the code using them applies.
     */
    public static final int    UDP_PORT_MAX_WAIT = 1000;
    public static final int    TCP_PORT_MAX_WAIT = 1000;
    public static final int    WAIT_FOR_UDP_COMMUNICATION_DONE_TIME = 1000;
    /**
     * Number of send attempts allowed, six.
     */
    public static final int    COMMUNICATION_RETRIES = 6;

    /**
     * Matches the 1024-byte message limit of classic BSD syslog.
     */
    public static final int SYSLOG_MESSAGE_LENGTH = 1024;
    public static final int SYSLOG_SEGMENT_LENGTH = 12;

    // Syslog severity levels
    public static final int SEVERIRY_EMERGENCY = 0;
    /**
     * Together with SEVERIRY_EMERGENCY above, these are the standard syslog severities 0 to 7,
     * lower meaning more severe; they fit in three bits, so adding one to a Facility_Map value
     * never spills into the facility part.
     */
    public static final int SEVERIRY_ALERT     = 1;
    public static final int SEVERIRY_CRITICAL  = 2;
    public static final int SEVERIRY_ERROR     = 3;
    public static final int SEVERIRY_WARN      = 4;
    public static final int SEVERIRY_NOTICE    = 5;
    public static final int SEVERIRY_INFO      = 6;
    public static final int SEVERIRY_DEBUG     = 7;

    /**
     * Each name is a key of Facility_Map; HashMap lookup is case-sensitive, so "local0" finds
     * nothing.
     */
    public static final String FACILITY_KERN          = "KERN";
    public static final String FACILITY_USER          = "USER";
    public static final String FACILITY_MAIL          = "MAIL";
    public static final String FACILITY_DAEMON        = "DAEMON";
    public static final String FACILITY_AUTH          = "AUTH";
    public static final String FACILITY_SYSLOG        = "SYSLOG";
    public static final String FACILITY_LPR           = "LPR";
    public static final String FACILITY_NEWS          = "NEWS";
    public static final String FACILITY_UUCP          = "UUCP";
    public static final String FACILITY_CRON          = "CRON";
    public static final String FACILITY_AUTHPRIV      = "AUTHPRIV";
    public static final String FACILITY_FTP           = "FTP";
    public static final String FACILITY_NTP           = "NTP";
    public static final String FACILITY_LOGAUDIT      = "LOGAUDIT";
    public static final String FACILITY_LOGALERT      = "LOGALERT";
    public static final String FACILITY_CLOCKDAEMON   = "CLOCKDAEMON";
    public static final String FACILITY_LOCAL0        = "LOCAL0";
    public static final String FACILITY_LOCAL1        = "LOCAL1";
    public static final String FACILITY_LOCAL2        = "LOCAL2";
    public static final String FACILITY_LOCAL3        = "LOCAL3";
    public static final String FACILITY_LOCAL4        = "LOCAL4";
    public static final String FACILITY_LOCAL5        = "LOCAL5";
    public static final String FACILITY_LOCAL6        = "LOCAL6";
    public static final String FACILITY_LOCAL7        = "LOCAL7";

    /**
     * Maps a facility name to its facility code shifted left by three; get returns null for a name
     * not put in the static block, so a caller must check before unboxing.
     */
    public static final Map<String, Integer> Facility_Map = new HashMap<String, Integer>();
    /**
     * Keeps the facilities in standard code order, so the entry at index i has the map value i *
     * 8, for example index 16 is LOCAL0 and maps to 128.
     */
    public static final List<String> Facility_List = new ArrayList<String>();
    
    static {
        // Both collections are empty until this block runs at class initialization; the list order
        // here must stay in step with the codes put into the map below.
        Facility_List.add(FACILITY_KERN);
        Facility_List.add(FACILITY_USER);
        Facility_List.add(FACILITY_MAIL);
        Facility_List.add(FACILITY_DAEMON);
        Facility_List.add(FACILITY_AUTH);
        Facility_List.add(FACILITY_SYSLOG);
        Facility_List.add(FACILITY_LPR);
        Facility_List.add(FACILITY_NEWS);
        Facility_List.add(FACILITY_UUCP);
        Facility_List.add(FACILITY_CRON);
        Facility_List.add(FACILITY_AUTHPRIV);
        Facility_List.add(FACILITY_FTP);
        Facility_List.add(FACILITY_NTP);
        Facility_List.add(FACILITY_LOGAUDIT);
        Facility_List.add(FACILITY_LOGALERT);
        Facility_List.add(FACILITY_CLOCKDAEMON);
        Facility_List.add(FACILITY_LOCAL0);
        Facility_List.add(FACILITY_LOCAL1);
        Facility_List.add(FACILITY_LOCAL2);
        Facility_List.add(FACILITY_LOCAL3);
        Facility_List.add(FACILITY_LOCAL4);
        Facility_List.add(FACILITY_LOCAL5);
        Facility_List.add(FACILITY_LOCAL6);
        Facility_List.add(FACILITY_LOCAL7);
        
        // facility code shifted left by 3 (facility * 8)
        Facility_Map.put(FACILITY_KERN,        0);
        // USER is facility 1, and 1 << 3 = 8, leaving the low three bits free for the severity.
        Facility_Map.put(FACILITY_USER,        8);
        Facility_Map.put(FACILITY_MAIL,       16);
        Facility_Map.put(FACILITY_DAEMON,     24);
        Facility_Map.put(FACILITY_AUTH,       32);
        Facility_Map.put(FACILITY_SYSLOG,     40);
        Facility_Map.put(FACILITY_LPR,        48);
        Facility_Map.put(FACILITY_NEWS,       56);
        Facility_Map.put(FACILITY_UUCP,       64);
        Facility_Map.put(FACILITY_CRON,       72);
        Facility_Map.put(FACILITY_AUTHPRIV,   80);
        Facility_Map.put(FACILITY_FTP,        88);
        Facility_Map.put(FACILITY_NTP,        96);
        Facility_Map.put(FACILITY_LOGAUDIT,  104);
        Facility_Map.put(FACILITY_LOGALERT,  112);
        Facility_Map.put(FACILITY_CLOCKDAEMON, 120);
        // The eight local facilities are codes 16 to 23, giving 128 up to 23 * 8 = 184.
        Facility_Map.put(FACILITY_LOCAL0,     128);
        Facility_Map.put(FACILITY_LOCAL1,     136);
        Facility_Map.put(FACILITY_LOCAL2,     144);
        Facility_Map.put(FACILITY_LOCAL3,     152);
        Facility_Map.put(FACILITY_LOCAL4,     160);
        Facility_Map.put(FACILITY_LOCAL5,     168);
        Facility_Map.put(FACILITY_LOCAL6,     176);
        Facility_Map.put(FACILITY_LOCAL7,     184);
    }
    
    // Error code

    public static final int ERROR_CODE_PROTOCOL = 1;
    /**
     * Codes 1 to 4 are named for the four configuration values: protocol, port, facility and host.
     */
    public static final int ERROR_CODE_PORT        = 2;
    public static final int ERROR_CODE_FACILITY = 3;
    public static final int ERROR_CODE_HOST = 4;
    /**
     * UDP failures take 1001 to 1007, one code for each failure kind named.
     */
    public static final int ERROR_CODE_UDP_NOT_REACHABLE = 1001;
    public static final int ERROR_CODE_UDP_TIME_OUT      = 1002;
    public static final int ERROR_CODE_UDP_NO_ROUTE_TOHOST = 1003;
    public static final int ERROR_CODE_UDP_SOCKET_EXCEPTION = 1004;
    public static final int ERROR_CODE_UDP_UNKNOWN_HOST     = 1005;
    public static final int ERROR_CODE_UDP_IO_EXCEPTION     = 1006;
    public static final int ERROR_CODE_UDP_GENERAL_EXCEPTION = 1007;
    
    /**
     * TCP failures take 1011 to 1015, so the tens digit tells the transport apart from the UDP
     * block.
     */
    public static final int ERROR_CODE_TCP_SOCKET_EXCEPTION  = 1011;
    public static final int ERROR_CODE_TCP_IO_EXCEPTION      = 1012;
    public static final int ERROR_CODE_TCP_GENERAL_EXCEPTION = 1013;
    public static final int ERROR_CODE_TCP_ILLEGALE_ARGUMENT = 1014;
    public static final int ERROR_CODE_TCP_UNKNOWN_HOST      = 1015;

    
    /**
     * A charset name of the form accepted by String.getBytes(String).
     */
    public static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * A SimpleDateFormat pattern such as "Mar 05 14:07:09 "; month names follow the formatter's
     * locale, and the trailing space separates the timestamp from the field that follows it.
     */
    public static final String DEFAULT_DATE_FORMAT = "MMM dd HH:mm:ss ";

    /**
     * Base name of the resource bundle for the localized message text.
     */
    public static final String BUNDLE = "com.ibm.director.server.automation.evtact.mri.EventActionResource";

    // Type SYSLOG
    public static final int SYSLOG_FACILITY_DEFAULT = 8;    // USER facility
    
    /**
     * Fetched once when the class is initialized and then shared by every user of this constant.
     */
    public static final Logger MLogger = EventActLogger.getLogger();

    /**
     * Token keys: each string's value is the same as its constant name.
     */
    public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
    public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
    public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
    public static final String PRODUCT_NAME = "PRODUCT_NAME";
    public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";
    
    /**
     * Keys for the individual event fields; the arrays below choose which of them go into each
     * format.
     */
    public static final String EVENT_ID = "EVENT_ID";
    public static final String EVENT_TEXT = "EVENT_TEXT";
    public static final String EVENT_SOURCE   = "EVENT_SOURCE";
    public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
    public static final String EVENT_DATETIME = "EVENT_DATETIME";
    public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
    public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE";
    public static final String EVENT_COMPONENT_CATEGORY = "EVENT_COMPONENT_CATEGORY";
    public static final String EVENT_COMPONENT_INSTANCE = "EVENT_COMPONENT_INSTANCE";
    public static final String EVENT_CONDITION_TYPE = "EVENT_CONDITION_TYPE";
    public static final String EVENT_CONDITION_VALUE = "EVENT_CONDITION_VALUE";
    public static final String EVENT_SENDER = "EVENT_SENDER";
    public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
    public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
    public static final String EVENT_DETAILS = "EVENT_DETAILS";
    public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";
    /**
     * Keys for message segments; none of the token arrays below contains them.
     */
    public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";
    public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST"; 

    //****************** Start: ISD Event Token Definition ********//
    public static final String[] ISD_Severity = new String [] { "SEVERITY_FATAL", "SEVERITY_CRITICAL", "SEVERITY_MINOR", "SEVERITY_WARNING", "SEVERITY_HARMLESS", "SEVERITY_UNKNOWN" };

    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    
    // ISDEvent Short Data Format
    public static final String[] ShortDataTokens = 
        new String [] {         EVENT_TEXT,
                                EVENT_SOURCE,
                EVENT_SEVERITY,
                                EVENT_DATETIME,
                                EVENT_CATEGORY,
                                EVENT_COMPONENT_TYPE,
                                EVENT_COMPONENT_CATEGORY,
                                EVENT_COMPONENT_INSTANCE,
                                EVENT_CONDITION_TYPE,
                                EVENT_CONDITION_VALUE };

    // ISDEvent Long Data Format
    public static final String[] LongDataTokens = 
        new String [] { EVENT_TEXT,
                        EVENT_SOURCE,
                        EVENT_SEVERITY,
                        EVENT_SYSTEM_UID,
                        EVENT_DATETIME,
                        EVENT_TIME_ZONE,
                        EVENT_CATEGORY,
                        EVENT_COMPONENT_TYPE,
                        EVENT_COMPONENT_CATEGORY,
                        EVENT_COMPONENT_INSTANCE,
                        EVENT_CONDITION_TYPE,
                        EVENT_CONDITION_VALUE,
                        EVENT_SENDER,
                        EVENT_SENDER_UID,
                        EVENT_DETAILS,
                        SOURCE_APPLICATION_NAME_LABEL,
                        SOURCE_APPLICATION_VERSION
                };
    
    /**
     * The header keys appear in neither data format, and the long format holds all ten
     * short-format tokens plus system UID, time zone, sender, sender UID, details, application
     * name label and application version, seventeen in all.
     */
    public static final String[] HeaderTokens = 
        new String [] {         SOURCE_APPLICATION_SERVER_HOST,
                                EVENT_ID
                                };
    
    //****************** End: ISD Event Token Definition **********//
}
