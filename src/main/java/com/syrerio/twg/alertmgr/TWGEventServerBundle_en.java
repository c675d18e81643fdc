/*
 * Provides the English text for the event server's user interface and results, as a Java
 * ResourceBundle looked up by string key. The ListResourceBundle base class calls getContents to
 * get the key/value table below and answers getString and getObject lookups from it. Most labels
 * come in groups: a base key for the visible text, a SUBLABEL key for its hint, and matching keys
 * with the suffixes .accessible.name and .accessible.description for assistive technology. Some
 * values hold {0} or {1} placeholders, and some hold doubled single quotes, which
 * java.text.MessageFormat turns into one apostrophe when it formats the text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/** English ResourceBundle with the localizable text of the event server. <p>
  *@see java.util.ListResourceBundle
  */

public class TWGEventServerBundle_en extends ListResourceBundle
{
	/**
	 * Each row is a two-element array: the String key at index 0 and its text at index 1.
	 * ListResourceBundle needs exactly this shape. Row order does not affect lookup, because the
	 * base class loads the rows into a hash table. If a key appeared twice, the later row would
	 * replace the earlier one. Keys are case sensitive. A key missing from this table and from any
	 * parent bundle makes getString throw MissingResourceException. Doubled backslashes are Java
	 * escapes, so "C:\\MYAPPS\\BIN" is shown as C:\MYAPPS\BIN.
	 */
	private static final Object [][] contents =
    {
      // Task Launcher action text
	  {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
        "The activation failed."},

	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
        "Execution completed."},

	  {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
        "The activation was completed."},

	  {"TASK_LAUNCHER_TASK_NOT_FOUND",
	    "The task {0} was not found."},

	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
	    "Execution completed with errors."},

	  {"TASK_LAUNCHER_NO_SELECTION",
	    "No task was selected."},

	  {"TASK_LAUNCHER_MOID_INVALID",
	    "The specified target system is not valid."},

	  {"TASK_LAUNCHER_LABEL_TASK_NAME",
	    "Task"},

	  {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
	    "Task"},

	  {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
	    "Specifies a task. The list of noninteractive tasks is dynamic and is constructed when you create the customized event action. After you save the event action, the list is frozen. Only creating a new customized event action will refresh the list. "},

	  {"TASK_LAUNCHER_SUBLABEL_TASK_NAME",
	    "Select a task"},

	  {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name",
	    "Select a task"},

	  {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description",
	    "Specifies a task. The list of noninteractive tasks is dynamic and is constructed when you create the customized event action. After you save the event action, the list is frozen. Only creating a new customized event action will refresh the list. "},

      // Remote execution panel accessible text
      {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name",
        "IP address or host name"},

      {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",
        "Specifies the system address on which the program is run. "},

      {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
        "Program file name"},

      {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
        "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

      {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
        "Program path"},

      {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
        "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

	  {"TASK_LAUNCHER_ACTION_TITLE",
	    "Start a task on the system that generated the event"},

	  {"LOCAL_COMMAND_ACTION_TITLE",
	    "Start a program on the management server"},

	  {"REMOTE_COMMAND_ACTION_TITLE",
	    "Start a program on a system"},

	  {"LOCAL_COMMAND_ACTION_LABEL_COMMAND",
	    "Program file name"},

	  {"ADDRESS_NOT_FOUND",
	    "Address is not found."},

	  {"REMOTE_COMMAND_ACTION_LABEL_COMMAND",
	    "Program file name"},

	  {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR",
	    "Program path"},

	  {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR",
	    "Program path"},

	  {"REMOTE_COMMAND_ACTION_LABEL_TARGET",
	    "IP address or host name"},

	  {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
	    "Program file name"},

	  {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
	    "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

	  {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND",
	    "(Example: MYPROG.EXE)"},

	  {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
	    "(Example: MYPROG.EXE)"},

	  {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
	    "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

      {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
	    "Program path"},

      {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
	    "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR",
	    "(Example: C:\\MYAPPS\\BIN)"},

      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
	    "(Example: C:\\MYAPPS\\BIN)"},

      {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
	    "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",
	    "(Example: TCPIP::NTCLIENT2)"},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name",
	    "(Example: TCPIP::NTCLIENT2)"},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",
	    "Specifies the system address on which the program is run."},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
	    "(Example: C:\\MYAPPS\\BIN)"},

      {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",
	    "(Example: C:\\MYAPPS\\BIN)"},

      {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
	    "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",
	    "(Example: C:\\WINNT\\MYPROG.EXE)"},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
	    "(Example: C:\\WINNT\\MYPROG.EXE)"},

	  {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
	    "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

      // Native remote command action text and accessible info
	  {"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE",
	    "Start a program on the system that generated the event"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND",
	    "Program file name"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name",
	    "Program file name"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",
	    "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR",
	    "Program path"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name",
	    "Program path"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",
	    "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND",
	    "(Example: MYPROG.EXE)"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name",
	    "(Example: MYPROG.EXE)"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",
	    "Specifies the program file name that is to be run on the target system. When running  a program, the program file name might include the drive and directory information relative to the target system. An alternative to fully qualifying the program is to use a working directory."},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR",
	    "(Example: C:\\MYAPPS\\BIN)"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name",
	    "(Example: C:\\MYAPPS\\BIN)"},

	  {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",
	    "Specifies the working directory used by the program. Specifying a working directory has the same effect as changing the current directory to a specified drive and directory before starting a program. This capability is helpful if the program being started needs to load other files or programs that are assumed to be in the same location."},

	  {"INPUT_ERROR",
	    "Error"},

	  {"VALIDATE_UNKNOWN_HOST",
	    "unknown host"},

	  {"VALIDATE_INVALID_PROTOCOL",
	    "invalid protocol"},

 	  {"VALIDATE_INVALID_ADDRESS",
	    "invalid address"},

 	  {"VALIDATE_INVALID_FILENAME",
	    "invalid file name"},

      {"VALIDATE_INPUT_REQUIRED",
        "input required"},

      {"VALIDATE_INVALID_CHAR",
        "invalid characters"},

      {"VALIDATE_INVALID_LENGTH",
        "input too long"},

      {"VALIDATE_INVALID_PARM",
        "invalid parameter"},

      {"VALIDATE_INVALID_PORT",
        "invalid port number"},

       // Forward event and set/clear status action text and accessible info
      {"FORWARD_EVENT_ACTION_TITLE",
         "Forward to Another Server"},

      {"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR",
         "Primary Destination Address"},

      {"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR",
         "(Example: NETBIOS::TWGSvr1)"},

      {"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR",
         "Alternate Destination Address"},

      {"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR",
         "(Example: TCPIP::Backup1.corp.example)"},

      {"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH",
         "Server Path"},

      {"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH",
         "Append string to event's server path"},

      {"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE",
         "Life Span"},

      {"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE",
         "Minutes"},

      {"FORWARD_EVENT_BUFFERED",
         "Event buffered"},

      {"EVENT_SERVER_PREF_TAB",
         "Event Management"},

      {"StatusDefFieldLabel",
         "Status"},

      {"StatusDefFieldLabel.accessible.name",
         "Status"},

      {"StatusDefFieldSubLabel",
         "Status to be set or cleared on the system that generated the event"},

      {"StatusDefFieldSubLabel.accessible.name",
         "Status to be set or cleared on the system that generated the event"},

      {"StatusDefFieldLabel.accessible.description",
         "Specifies the source description and appropriate severity level (information, error, or warning) that is to be set or cleared for the system for which the event is generated."},

      {"StatusDefFieldSubLabel.accessible.description",
         "Specifies the source description and appropriate severity level (information, error, or warning) that is to be set or cleared for the system for which the event is generated."},

      {"SetStatusDefTransient",
         "Set status"},

      {"SetStatusDefPersist",
         "Set status (persistent)"},

      {"ClearStatusDefTransient",
         "Clear status"},

      {"ClearStatusDefPersist",
         "Clear status (persistent)"},

      {"SetClearDefFieldLabel",
         "Action"},

      {"SetClearDefFieldSubLabel",
         "Persistent status settings are maintained if the server is restarted"},

      {"SetClearDefFieldLabel.accessible.name",
         "Action"},

      {"SetClearDefFieldSubLabel.accessible.name",
         "Persistent status settings are maintained if the server is restarted"},

      {"SetClearDefFieldLabel.accessible.description",
         "Specifies one of the following options for setting or clearing the description selected in the Status field."},

      {"SetClearDefFieldSubLabel.accessible.description",
         "Specifies one of the following options for setting or clearing the description selected in the Status field."},

      {"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL",
         "Successful"},

      {"ACTION_LOG_LAUNCH_STATUS_FAILED",
         "Failed"},

      {"ACTION_LOG_LAUNCH_STATUS_UNKNOWN",
         "Unknown"},

      {"ACTION_LOG_END_STATUS_SUCCESSFUL",
         "Successful"},

      {"ACTION_LOG_END_STATUS_FAILED",
         "Failed"},

      {"ACTION_LOG_END_STATUS_NOT_PERFORMED",
         "Not performed"},

      {"ACTION_LOG_END_STATUS_UNKNOWN",
         "Unknown"},

      {"SetClearMOStatusHandlerName",
         "Update the status of the system that generated the event"},

      // Action titles, popup and pager text and accessible info
      {"TICKER_TAPE_ACTION_TITLE",
         "Add a Message to the Console Ticker Tape"},

      {"secticktape",
         "Ticker Tape for Security Events"},

      {"POPUP_EVENT_ACTION_TITLE",
	     "Send an Event Message to a Console User"},

      {"FORWARD_TO_TEC_ACTION_TITLE",
         "Send a Tivoli Enterprise Console event"},

      {"FORWARD_TO_EIF_ACTION_TITLE",
         "Send an event to Tivoli Event Integration Facility (EIF) probe"},

      {"SERIAL_FORWARD_EVENT_ACTION_TITLE",
         "Forward Event through a Serial Connection"},

      {"NUMERICAL_PAGER_ACTION_TITLE",
	     "Send a numeric page"},

      {"ALPHA_PAGER_ACTION_TITLE",
	     "Send an alphanumeric page (using TAP)"},

      {"EVENT_LOGGER_ACTION_TITLE",
	     "Add to the event log"},

      {"SEND_SNMP_ACTION_TITLE",
	     "Send an SNMP trap to an IP host"},

      {"eventPanelAccessibleDesc",
	     "Use this window to specify settings for event log entries."},

      {"failoverPanelAccessibleDesc",
	     "Use this window to specify a failover server address."},

      {"failoverTextFieldAccessibleDesc",
	     "Enter a failover server address following the format of TCPIP::NTSERVER3."},

      {"actionPanelAccessibleDesc",
	     "Use this window to specify settings for action history entries."},

      {"snmpTrapVersionLabel",
	     "SNMP trap version"},

      {"snmpVersion1",
	     "SNMPv1"},

      {"snmpVersion2",
	     "SNMPv2c"},

      {"snmpTrapVersionLabel.accessible.name",
	     "SNMP trap version"},

      {"snmpTrapVersionLabel.accessible.description",
	     "Specifies the version, either SNMPv1 or SNMPv2c, of the trap being sent to the IP address or host name."},

      {"POPUP_WINDOW_TITLE",
	     "Event Notification"},

      {"TICKER_MESSAGE_TITLE",
	     "Event Ticker Message"},

      {"POPUP_EVENT_ACTION_LABEL_MESSAGE",
	     "Message"},

      {"POPUP_EVENT_ACTION_LABEL_USER",
	     "Users"},

      {"POPUP_EVENT_ACTION_LABEL_DELIVERY",
	     "Delivery Criteria"},

      {"FAILOVER_SERVER_ADDR_PROMPT",
         "(Example: TCPIP::NTSERVER3)"},

      {"TICKER_TAPE_ACTION_LABEL_MESSAGE",
	     "Message"},

   	  {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name",
	     "Message"},

   	  {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description",
	     "Enter the message that is displayed in the ticker tape of the Director Console"},

      {"TICKER_TAPE_ACTION_LABEL_USER",
	     "User(s)"},

      {"TICKER_TAPE_ACTION_SUBLABEL_USER",
	     "(Example: User1, Administrator)"},

   	  {"TICKER_TAPE_ACTION_LABEL_USER.accessible.name",
	     "User(s)"},

   	  {"TICKER_TAPE_ACTION_LABEL_USER.accessible.description",
	     "Enter the names of the Director users that are to view this message in the console ticker tape"},

   	  {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name",
	     "(Example: User1, Administrator)"},

   	  {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",
	     "Enter the names of the Director users that are to view this message in the console ticker tape"},

   	  {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name",
	     "(Example: User1, Administrator)"},

   	  {"POPUP_EVENT_ACTION_SUBLABEL_USER",
	     "(Example: User1, Administrator)"},

   	  {"POPUP_EVENT_ACTION_LABEL_USER.accessible.name",
	     "Users"},

      {"FAILOVER_SERVER_ADDR",
         "Failover Server Address"},

      {"NULL_RESPONSE_ERROR",
	     "Null response"},

      {"RESPONSE_MISSING",
        "Response is missing."},

      {"COMMUNICATION_ERROR",
	     "Communication error = {0}"},

      {"SOFTWARE_COMMUNICATION_ERROR",
	     "Software communication error = {0}"},

      {"APPLICATION_RETURN_CODE",
	     "Application return code = {0}"},

      {"SOFTWARE_ERROR",
	     "Software error"},

      {"TIMEOUT_ERROR",
	     "Timeout"},

      {"PAGING_SUCCESSFUL",
	     "Paging successful."},

      {"PAGING_FAILED",
	     "Paging return code = {0}"},

      {"MPM_ERROR_CODE",
	     "MPM error = {0}"},

      {"MPM_AGENT_NOT_AVAILABLE",
	     "MPM error = {0}, target agent not loaded"},

      {"MPM_PATH_NOT_FOUND",
	     "MPM error = {0}, path or program not found"},

      {"MPM_PROVIDER_NOT_FOUND",
	     "MPM provider with vendor ID {0} not found on {1}."},

      {"REMOTE_EXECUTION_NOT_SUPPORTED",
	     "Remote execution is not supported."},

      {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name",
	     "Message"},

      {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description",
	     "Displays the text of the message"},

      {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name",
	     "Delivery Criteria"},

      {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description",
	     "select from the pulldown menu whether the specified recipients of this message must be logged on"},

      {"POPUP_EVENT_ACTION_LABEL_USER.accessible.description",
	     "Specifies the names of the Director console users that are to receive this message"},

      {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",
	     "Specifies the names of the Director console users that are to receive this message"},

      {"FORWARD_TO_TEC_ACTION_LABEL_ENCODING",
	     "Encoding"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING",
	     "Blank for default"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE",
	     "Connection mode"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE",
	     "Event data encoding"},

      {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1",
	     "Connectionless"},

      {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2",
	     "Connection oriented"},

      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR",
	     "Server location"},

      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR",
	     "Server location"},

      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM",
	     "Server port"},

      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM",
	     "Server port"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS",
	     "Configuration parameters"},

      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS",
	     "Configuration parameters"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CACHE",
	     "Buffering location"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE",
	     "File name or blank for no buffering"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING",
	     "Event caching"},

      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING",
	     "Event caching"},

      {"FORWARD_TO_TEC_ACTION_HISTORY_FAILED",
	     "Forwarding event to server ''{0}'' using port ''{1}'' failed"},

      {"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL",
	     "Forwarding event to server ''{0}'' using port ''{1}'' successful"},

      {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1",
	     "Disabled"},

      {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2",
	     "Enabled"},

      {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1",
	     "Disabled"},

      {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2",
	     "Enabled"},

      {"SEND_SNMP_ENHANCED_ACTION_TITLE",
	     "Send an SNMP inform request to an IP host"},

      {"NETVIEW_SNMP_ACTION_TITLE",
	     "Send an SNMP trap reliably to a NetView host"},

      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",
	     "[optional]"},

      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT",
	     "[optional]"},

      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT",
	     "Modem initialization string"},

      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT",
	     "Serial port device name"},

      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",
	     "Serial port device name"},

      {"COM_PORT1",
	     "COM1"},

      {"COM_PORT2",
	     "COM2"},

      {"COM_PORT3",
	     "COM3"},

      {"COM_PORT4",
	     "COM4"},

      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER",
	     "Pager ID or PIN"},

      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS",
	     "Paging network access number"},

      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG",
	     "Text message to send"},

      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS",
	     "Destination IP address or host name"},

      {"SEND_SNMP_ACTION_LABEL_COMMUNITY",
	     "Community name"},

      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",
	     "Numerical message"},

      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",
	     "Pager number (dial digits)"},

      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",
	     "Modem initialization string"},

      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
	     "Serial port device name"},

      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
	     "Serial port device name"},

      {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
	     "Select one of the four serial communications ports: COM1, COM2, COM3, or COM4. Selecting a port tells the dialing software where to find the modem through which the paging message is sent."},

      {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
	     "Select one of the four serial communications ports: COM1, COM2, COM3, or COM4. Selecting a port tells the dialing software where to find the modem through which the paging message is sent."},

      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name",
	     "Pager ID or PIN"},

      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
	     "Paging network access number"},

      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name",
	     "Text message to send"},

      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name",
	     "Destination IP address or host name"},

      {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name",
	     "Community name"},

      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name",
	     "Numerical message"},

      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
	     "Pager number (dial digits)"},

      {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
	     "Type the pager ID or PIN of the person your are attempting to page."},

      {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
	     "Type the phone number of the paging network."},

      {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description",
	     "Type the information to be displayed on the pager."},

      {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description",
	     "Specifies the IP address in dotted decimal format or host name of the system to which you want to send an SNMP trap when an associated event occurs. To enter multiple locations (addresses and or host names), use a comma or a space to separate the destinations."},

      {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description",
	     "Specifies the community name used by the destination host. The default value is public, indicating that the target host is using a public community name. If the target host requires a community name other than public, type the community name in this field."},

      {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",
	     "Type the phone pad characters necessary to manipulate the answering device menu and the numerical part of your message (your phone number)."},

      {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
	     "Specifies the phone number of the paging network."},

      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
	     "Modem initialization string"},

      {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
	     "This field is optional; use it to enter any characters needed to initialize your modem."},

      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
	     "[optional]"},

      {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
	     "This field is optional; use it to enter any characters needed to initialize your modem."},

      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
	     "Modem initialization string"},

      {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
	     "This field is optional; use it to enter any characters needed to initialize your modem."},

      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
	     "[optional]"},

      {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
	     "This field is optional; use it to enter any characters needed to initialize your modem."},


      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name",
	     "Server port"},

      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name",
	     "Server port"},

      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name",
	     "Server location"},

      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name",
	     "Server location"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name",
	     "Configuration parameters"},

      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name",
	     "Configuration parameters"},

      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name",
	     "Event caching"},

      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name",
	     "Event caching"},

      {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",
	     "Specifies the destination port for the Tivoli Enterprise Console event server. If you do not type an explicit port number, you can leave this field blank and use the portmapper to find a service on the specified host."},

      {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description",
	     "Specifies the destination port for the Tivoli Event Integration Facility (EIF) probe. If you do not type an explicit port number, you can leave this field blank and use the portmapper to find a service on the specified host."},

      {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",
	     "Specifies the IP address or host name of the Tivoli Enterprise Console event server."},

      {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description",
	     "Specifies the IP address or host name of the Tivoli Event Integration Facility (EIF) probe."},

      {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",
	     "Enter keyword=value pairs to control the handling of events. This action uses the Tivoli Event Integration Facility (EIF) for the delivery of events to the Tivoli Enterprise Console event server. See your Tivoli Enterprise Console adapter documentation for more information."},

      {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description",
	     "Enter keyword=value pairs to control the handling of events. This action uses the Tivoli Event Integration Facility (EIF) for the delivery of events to the Tivoli Enterprise Console event server. See your Tivoli Enterprise Console adapter documentation for more information."},

      {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description",
	     "Specifies whether event caching is enabled or disabled. Event caching is used when events cannot be forwarded to the specified destinations. Enabling event caching causes these events to be saved in a file until they can be delivered successfully. When event caching is disabled, events that cannot be delivered to the specified destinations are discarded."},

      {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",
	     "Specifies whether event caching is enabled or disabled. Event caching is used when events cannot be forwarded to the specified destinations. Enabling event caching causes these events to be saved in a file until they can be delivered successfully. When event caching is disabled, events that cannot be delivered to the specified destinations are discarded."},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM",
	     "Blank for portmapper"},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM",
	     "Blank for portmapper"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR",
	     "IP address or host name"},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR",
	     "IP address or host name"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS",
	     "Optional <keyword>=<value> pairs.  Type one pair per line."},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS",
	     "Optional <keyword>=<value> pairs.  Type one pair per line."},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name",
	     "Blank for portmapper"},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name",
	     "Blank for portmapper"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name",
	     "IP address or host name"},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name",
	     "IP address or host name"},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",
	     "Specifies the destination port for the Tivoli Enterprise Console event server. If you do not type an explicit port number, you can leave this field blank and use the portmapper to find a service on the specified host."},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description",
	     "Specifies the destination port for the Tivoli Event Integration Facility (EIF) probe. If you do not type an explicit port number, you can leave this field blank and use the portmapper to find a service on the specified host."},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
	     "Specifies the IP address or host name of the Tivoli Enterprise Console event server."},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
	     "Specifies the IP address or host name of the Tivoli Event Integration Facility (EIF) probe."},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
	     "Enter keyword=value pairs to control the handling of events. This action uses the Tivoli Event Integration Facility (EIF) for the delivery of events to the Tivoli Enterprise Console event server. See your Tivoli Enterprise Console adapter documentation for more information."},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
	     "Enter keyword=value pairs to control the handling of events. This action uses the Tivoli Event Integration Facility (EIF) for the delivery of events to the Tivoli Enterprise Console event server. See your Tivoli Enterprise Console adapter documentation for more information."},

      {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name",
	     "Optional <keyword>=<value> pairs.  Type one pair per line."},

      {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name",
	     "Optional <keyword>=<value> pairs.  Type one pair per line."},

      {"BOSSMAN_TEST_ACTION_TEXT",
	     "An internally generated event for the purpose of testing the ''{0}'' action configuration."},

	  {"FORWARD_TO_TEC_ACTION_EVENT_FILTERED",
	     "Event filtered"},

	  {"MAX_EVENT_LOG_ENTRIES",
	     "Event log entries"},

	  {"MAX_ACTION_LOG_ENTRIES",
	     "Action history entries"},

	  {"MAX_EVENT_LOG_ENTRIES_PROMPT",
	     "Enter the maximum number of event log entries"},

	  {"MAX_ACTION_LOG_ENTRIES_PROMPT",
	     "Enter the maximum number of action history entries"},

	  {"VALIDATE_INVALID_ENCODING",
	     "invalid encoding"},

	  {"VALIDATE_INVALID_CONN_NAME",
	     "invalid connection name"},

	  {"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT",
	     "No Tivoli Enterprise Console agent object is available."},

	  {"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP",
	     "Cannot map the event to a Tivoli Enterprise Console event."},

	  {"FORWARD_TO_EIF_ACTION_EVENT_FILTERED",
	     "Event filtered"},

	  {"FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT",
	     "No Send an event to Tivoli Event Integration Facility (EIF) probe object is available."},

	  {"FORWARD_TO_EIF_ACTION_EVENT_NO_MAP",
	     "Cannot map the event to Send an event to Tivoli Event Integration Facility (EIF) probe event."},

      {"TWGSetSysVarHandlerName",
         "Set an event system variable"},

      {"SysVarIDFieldLabel",
         "Variable name"},

      {"SysVarIDFieldSubLabel",
         "(Required, case sensitive name string)"},

      {"SysVarValueFieldLabel",
         "New value"},

      {"SysVarValueFieldSubLabel",
         "(String value, or prefix with (int), (long), (boolean), or (timestamp) for typed data)"},

      {"SysVarResetValueFieldLabel",
         "Reset value to use when IBM Systems Director Server restarts (optional)"},

      {"SysVarResetValueFieldSubLabel",
        "(Optional, blank for no reset value, * for preserve existing reset value)"},

      {"SysVarAutoResetPeriodFieldLabel",
         "Time until automatic value reset"},

      {"SysVarAutoResetPeriodFieldSubLabel",
         "(in seconds, 0=never)"},

      {"SysVarIDFieldLabel.accessible.name",
         "Variable name"},

      {"SysVarIDFieldSubLabel.accessible.name",
         "(Required, case sensitive name string)"},

      {"SysVarValueFieldLabel.accessible.name",
         "New value"},

      {"SysVarValueFieldSubLabel.accessible.name",
         "(String value, or prefix with (int), (long), (boolean), or (timestamp) for typed data)"},

      {"SysVarResetValueFieldLabel.accessible.name",
         "Reset value to use when IBM Systems Director Server restarts (optional)"},

      {"SysVarResetValueFieldSubLabel.accessible.name",
        "(Optional, blank for no reset value, * for preserve existing reset value)"},

      {"SysVarAutoResetPeriodFieldLabel.accessible.name",
         "Time until automatic value reset"},

      {"SysVarAutoResetPeriodFieldSubLabel.accessible.name",
         "(in seconds, 0=never)"},

      {"SysVarResetValueFieldLabel.accessible.description",
         "(Optional)  Specifies the value to set for the system variable if one of the following criteria is met: (1) The interval specified in the Time until automatic value reset field is expired. (2) IBM Systems Director Server is restarted. "},

      {"SysVarResetValueFieldSubLabel.accessible.description",
         "(Optional)  Specifies the value to set for the system variable if one of the following criteria is met: (1) The interval specified in the Time until automatic value reset field is expired. (2) IBM Systems Director Server is restarted. "},

      {"SysVarAutoResetPeriodFieldLabel.accessible.description",
         "Specifies the interval, in seconds, that must elapse before the system variable value is reset. The interval begins when this action is initiated, that is, when the value is reset. This setting is applicable only if you have specified a reset value."},

      {"SysVarAutoResetPeriodFieldSubLabel.accessible.description",
         "Specifies the interval, in seconds, that must elapse before the system variable value is reset. The interval begins when this action is initiated, that is, when the value is reset. This setting is applicable only if you have specified a reset value."},

      {"SysVarIDFieldLabel.accessible.description",
         "Specifies the name of the system variable."},

      {"SysVarIDFieldSubLabel.accessible.description",
         "Specifies the name of the system variable."},

      {"SysVarValueFieldLabel.accessible.description",
         "Specifies the value assigned to the system variable when this action is initiated."},

      {"SysVarValueFieldSubLabel.accessible.description",
         "Specifies the value assigned to the system variable when this action is initiated."},

      {"TICKER_TAPE_ACTION_FAILED_UNKNOWN",
         "Failed; reason unknown"},

      {"TICKER_TAPE_ACTION_FAILED_CONN_DIED",
         "Failed; communication error"},

      {"TICKER_TAPE_ACTION_FAILED_PARMS",
         "Failed; invalid parameters"},

      {"TICKER_TAPE_ACTION_FAILED_USER_LIST",
         "Failed; user not found"},

      {"TICKER_TAPE_ACTION_SUCCESSFUL",
         "Successful"},

      {"POPUP_FAILED_UNKNOWN",
         "Failed; reason unknown"},

      {"POPUP_FAILED_CONN_DIED",
         "Failed; communication error"},

      {"POPUP_FAILED_PARMS",
         "Failed; invalid parameters"},

      {"POPUP_FAILED_USER_LIST",
         "Failed; user not found"},

      {"POPUP_SUCCESSFUL",
         "Successful"},


      {"POPUP_NEXT_LOGON",
         "At Next Logon"},

      {"POPUP_IMMED_ONLY",
         "Active Users Only"},

      {"EventmgrThresholdEventFilter",
         "Threshold Event Filter"},

      {"EventmgrSimpleEventFilter",
         "Simple Event Filter"},
    
      {"EventmgrDuplicationEventFilter",
         "Duplication Event Filter"},

      {"EventmgrExclusionEventFilter",
         "Exclusion Event Filter"},
    
      {"EventmgrShowObjects",
         "Show Implementations"},

      {"EventmgrThresholdEventFilterBuilder",
         "Threshold Event Filter Builder:"},

      {"EventmgrSimpleEventFilterBuilder",
         "Simple Event Filter Builder:"},
    
      {"EventmgrDuplicationEventFilterBuilder",
         "Duplication Event Filter Builder:"},

      {"EventmgrExclusionEventFilterBuilder",
         "Exclusion Event Filter Builder:"},
    
      {"DEF_PLAN_LOG_ALL_EVENTS",
	     "Log All Events"},

      {"DEF_FILTER_ALL_EVENTS",
	     "All Events"},

      {"DEF_FILTER_TEC_EVENTS",
	     "All Tivoli Enterprise Console Events"},

      {"DEF_FILTER_HARMLESS_EVENTS",
	     "Informational Events"},

      {"DEF_FILTER_MINOR_EVENTS",
	     "Minor Events"},

      {"DEF_FILTER_WARNING_EVENTS",
	     "Warning Events"},

      {"DEF_FILTER_CRITICAL_EVENTS",
	     "Critical Events"},

      {"DEF_FILTER_FATAL_EVENTS",
	     "Fatal Events"},

      {"DEF_FILTER_UNKNOWN_EVENTS",
	     "Unknown Events"},

      {"DEF_FILTER_ALL_EVENTS_DESC",
	    "Processes any events that occur on any system, except for Windows-specific and IBM i-specific events"},

      {"DEF_FILTER_HARMLESS_EVENTS_DESC",
	    "Processes only those events that have a Informational severity"},

      {"DEF_FILTER_MINOR_EVENTS_DESC",
	    "Processes only those events that have a Minor severity"},

      {"DEF_FILTER_WARNING_EVENTS_DESC",
	    "Processes only those events that have a Warning severity"},

      {"DEF_FILTER_CRITICAL_EVENTS_DESC",
	    "Processes only those events that have a Critical severity"},

      {"DEF_FILTER_FATAL_EVENTS_DESC",
	    "Processes only those events that have a Fatal severity"},

      {"DEF_FILTER_UNKNOWN_EVENTS_DESC",
	    "Processes only those events that have a Unknown severity"},

      {"EVENT_ACTION_PLANS",
	     "Event Automation Plans"},

      {"DIST_EVENT_ACTION_PLANS",
	     "Distributed Event Automation Plans"},

      {"EAPWizardLauncher",
	     "Edit plan with wizard ..."},

      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif",
		 "Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif",
		 "Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif",
		 "Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",
		 "Unrestricted Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",
		 "Unrestricted Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",
		 "Unrestricted Event Automation Plan Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",
		 "Event Filter Icon"},

      {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",
		 "Event Filter Icon"},

 	 {"extension.name",
	    "Event Support"
	 },

 	 {"extension.vendor",
	    "IBM"
	 },

     {"POPUP_EVENT_ACTION_LABEL_WINDOW",
	    "Window Title"},

     {"EVENT_CATEGORY_ALERT",
	    "Alert"},

     {"EVENT_CATEGORY_RESOLUTION",
	    "Resolution"},

     {"EVENT_CATEGORY_UPDATE",
	    "Update"},


     {"EVENT_TYPE_QUALIFIER_ACTION",
	    "Action"},

     {"EVENT_TYPE_QUALIFIER_TEST",
	    "Test"},

     {"EVENT_STATE_AUTOMATED",
            "Automated"},

     {"EVENT_STATE_OPEN",
            "Open"},

     {"EVENT_STATE_ACKNOWLEDGED",
            "Acknowledged"},

     {"EVENT_STATE_RESOLVED",
            "Resolved"},

     {"EVENT_STATE_CLOSED",
            "Closed"},

      {"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME",
         "Serial Connection Name"},

      {"NullReplacementString",
             "Not Applicable"},

  };

   /**
    * This returns the contents of the bundle
    *
    * @return the content
    */
   @Override
   public Object[][] getContents()
   {
               // Returns the shared static array itself, not a copy, so any caller that changed a
               // row would change it for every user of this class. ListResourceBundle reads this
               // table when it builds its lookup table on the first key request.
               return contents;
   }
}
