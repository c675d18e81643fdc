/*
 * Turns an alert event into localized label and value pairs and renders them as one or more syslog
 * message strings. buildSyslogMessage first calls fillInSlots, which gathers host, version, event,
 * source, severity, date, component, condition, sender and detail values into a Hashtable keyed by
 * NLS label strings. The simplified or detailed builder then picks a list of token keys, and
 * buildLongOrShortSyslogMessage writes the header and those tokens, splitting them into numbered
 * segments when a message grows too long. The locale and time zone set on the shared utilities
 * object in fillInSlots are reused by every later label lookup. Building a message also stores a
 * syslog severity that getSyslogSeverity returns afterwards.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.ActionCommonUtilities;
import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class is used to map the event to syslog specified fields and form the
 * message.
 */	
@Copyright(
        "\n\n"
                + "Licensed Materials - Property of IBM\n\n"
                + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "IBM Corp.\n\n\n")

public class SyslogEventMapper {
    /**
     * Holds the locale and time zone used for every getNLSString lookup. fillInSlots sets both
     * before it looks up any label, so the builders that run after it find slot keys in the same
     * language they were stored under.
     */
    private ActionCommonUtilities actionCommonUtilities = null;
    private Logger mLogger = EventActLogger.getLogger();
    /**
     * Stays -1 until setSyslogSeverity runs. fillInSlots calls it for every event, so after
     * buildSyslogMessage it holds the event severity plus one.
     */
    private int syslog_Message_Severity = -1; 
    private String mClassName = getClass().getName();
    /**
     * Set at the start of each method and passed to the logger's entering and exiting trace calls.
     */
    private String mMethodName = "";

    public SyslogEventMapper() {
        actionCommonUtilities = new ActionCommonUtilities();
    }

    /**
     * Slot keys are localized labels, not fixed keys, so a reader must look a value up with
     * getNLSString under the same locale. Most values are stored only when they are non-empty. The
     * source application name, event id and severity are put without that check.
     */
    private Hashtable<String,String> fillInSlots(TWGEvent event, 
            TimeZone timeZone, Locale mLocale){
        mMethodName = "fillInSlots";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, 
                    mMethodName, new Object[]{event, timeZone, mLocale});
        }
        Hashtable<String,String> slots = new Hashtable<String, String>();
        // Must come before the first getNLSString call below, because the labels used as keys, the
        // date format locale and the time zone string all read these settings back.
        actionCommonUtilities.setLocale(mLocale);
        actionCommonUtilities.setTimeZone(timeZone);
        
        //fill in source app host ip  
        String dirHostName = ActionCommonUtilities.getLocalHostName();
        String dirHostIP = ActionCommonUtilities.getLocalHostIPAddress();
        String sourceAppServer = "";
        if (dirHostName != null && dirHostName.length() != 0){
            sourceAppServer = dirHostName;
            if (dirHostIP != null && dirHostIP.length() != 0){
                sourceAppServer = sourceAppServer + "(" + dirHostIP + ")";
            }
        }else if (dirHostIP != null && dirHostIP.length() != 0){
            sourceAppServer = dirHostIP;
        }

        if (sourceAppServer != null && !sourceAppServer.equals("") ){
            slots.put(actionCommonUtilities.
                    getNLSString("SOURCE_APPLICATION_SERVER_HOST"), 
                    sourceAppServer);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The local host name or ip address is null");
            }
        }
        
        //fill in  source app name  
        slots.put(actionCommonUtilities.
                getNLSString("SOURCE_APPLICATION_NAME_LABEL"), 
                actionCommonUtilities.
                getNLSString("SOURCE_APPLICATION_NAME"));

        //fill in  source app version 
        String ISDVersion = "";
        // The version slot is written only when a non-empty version string is returned.
        ISDVersion = ActionCommonUtilities.getISDVersion();
        if (ISDVersion != null && ISDVersion.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("SOURCE_APPLICATION_VERSION"), 
                    ISDVersion);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("ISD version number is null.");
            }
        }
        
        //fill in the event id
        long eventId = event.getEventId();
        // Always stored, as a decimal string built by concatenating the long with "".
        slots.put(actionCommonUtilities.
                getNLSString("EVENT_ID"), eventId + "");
        
        //fill in the event text
        String eventText = event.getText();
        if (eventText != null && eventText.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_TEXT"), eventText);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event does not have any event text available");
            }
        }

        //fill in event source by passed timeZone
        String sourceSystem = event.expandString("&system", timeZone, false);
        if (sourceSystem != null && sourceSystem.length() != 0){
            InetAddress ina = null;
            try{
                ina = InetAddress.getByName(sourceSystem);
            }catch (UnknownHostException e){
                if (mLogger.isLoggable(Level.FINER)){
                    mLogger.finer(
                    "can not find the ip address of the source system " 
                            + sourceSystem);
                }
            }
            String ipAddr = "";
            if ( ina != null){
                ipAddr = ina.getHostAddress();
            }
            if (ipAddr.length() != 0){
                sourceSystem = sourceSystem + "(" + ipAddr +")";
            }
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_SOURCE"), sourceSystem);
        }
        
        // fill in event severity
        short severity = event.getSeverity();
        // The event severity is used directly as an index into ISD_Severity, so it must lie within
        // that array's bounds or an ArrayIndexOutOfBoundsException ends the whole build.
        String strSeverity =  actionCommonUtilities.
                getNLSString(SyslogConstants.ISD_Severity[severity]);
        slots.put(actionCommonUtilities.
                getNLSString("EVENT_SEVERITY"), strSeverity);
        
        // default the syslog severity
        setSyslogSeverity(severity);
        
        // fill in datetime, format is MMM d, yyyy HH:mm:ss zzz, for example
        // Mar 6, 2011 11:22:33 EST
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MMM d, yyyy HH:mm:ss zzz", actionCommonUtilities.getLocale()); 
        // With a null time zone the formatter keeps the JVM default zone, so the printed zone
        // abbreviation is the server's own.
        if (timeZone != null){
            dateFormat.setTimeZone(timeZone);
        }
        String dateTime =dateFormat.format(event.getDate());
        if(dateTime != null && dateTime.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_DATETIME"), dateTime);
        }

        //fill in category
        String category = event.toStringCategory();
        if(category != null && category.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_CATEGORY"),category);
        }
        
        //fill in component type
        String componentType = 
                event.getComponentType(actionCommonUtilities.getLocale());
        // The unlocalized component type is used only when the localized call returns null. An
        // empty localized string is not replaced and leads to no slot.
        if (componentType == null){
            componentType = event.getComponentType();
        }
        if (componentType != null && componentType.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_COMPONENT_TYPE"),
                    componentType);
        }
        
        //fill in component category
        String[] componentCat = event.getComponentCategory(actionCommonUtilities.getLocale());
        if (componentCat == null){
            componentCat = event.getComponentCategory();
        }
        // Joins the category parts with dots, so {"Hardware","Storage","Disk"} becomes
        // "Hardware.Storage.Disk". A single part is stored as it is.
        if (componentCat != null && componentCat.length != 0){
            String strCCat = "";
            for (int i = 0; i < componentCat.length; i++){
                if (i == 0){
                    strCCat = componentCat[0];
                }else{
                    strCCat = strCCat + "." + componentCat[i];
                }
            }
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_COMPONENT_CATEGORY"),
                    strCCat);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event component category is null or empty.");
            }
        }
        
        //fill in component instance
        String compInst = event.getComponentInstance();
        if (compInst != null && compInst.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_COMPONENT_INSTANCE"), 
                    compInst);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event componet instance is empty.");
            }
        }

        //fill in condition type
        String condType = event.getConditionType();
        if (condType != null && condType.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_CONDITION_TYPE"), condType);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event component condition type is empty.");
            }
        }
        
        //fill in condition value
        String condValue = event.getConditionValue();
        if (condValue != null && condValue.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_CONDITION_VALUE"), condValue);
        }
        
        //fill in time zone
        String timeZoneStr = actionCommonUtilities.getTimeZone();
        // Reads back the time zone set on the utilities at the start of this method, so the stored
        // value follows the timeZone argument as that class formats it.
        if (timeZoneStr != null && timeZoneStr.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_TIME_ZONE"), timeZoneStr);
        }
    
        //fill in sender
        String sender = event.getSenderName();
        if (sender != null && sender.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_SENDER"), sender);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event sender is empty.");
            }
        }

        //fill in sender uid
        String senderUID = event.expandString("&snduid", timeZone, false);
        // The expanded sender uid is stored only when it is non-empty. Otherwise a FINER message
        // records its absence.
        if (senderUID != null && senderUID.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_SENDER_UID"), senderUID);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event sender uid is empty.");
            }
        }

        //fill in system uid
        String systemUID = event.expandString("&sysuid", timeZone, false);
        if (systemUID != null && systemUID.length() != 0){
            slots.put(actionCommonUtilities.
                    getNLSString("EVENT_SYSTEM_UID"), systemUID);
        }else{
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The event source system uid is empty.");
            }
        }

        //fill in details
        List<IEventDetail> detList = event.getDetails();
        // Each detail is formatted by convertEvtDetail, and the non-empty results are joined with
        // "-". For example, two details give "[Temp:45]-[Fan:on]", while details that format to
        // empty strings are skipped without leaving an extra separator.
        if (detList != null ){
            detList.size();
            String details = "";
            
            for (IEventDetail ied : detList){
                String detail = convertEvtDetail(ied);
                if (details.length() == 0 && detail.length() != 0){
                    details = convertEvtDetail(ied);
                }else if (details.length() != 0 && detail.length() !=0){
                    details = details + "-" + detail;
                }
            }
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("The details are " + details);
            }
            if (details.length() != 0){
                slots.put(actionCommonUtilities.
                        getNLSString("EVENT_DETAILS"), details);
            }
        }
        
        // At FINEST every slot is dumped as key=value, in the Hashtable's own enumeration order.
        if (mLogger.isLoggable(Level.FINEST)){
            Enumeration<String> slotKeys = slots.keys();
            while (slotKeys.hasMoreElements()){
                String key = slotKeys.nextElement();
                mLogger.finest(key + "=" + slots.get(key));
            }
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName);
        }
        return slots;
    }

    /**
     * Formats one event detail as "[label:data]", so label "Temp" with data 45 gives "[Temp:45]".
     * When the label is null the detail id is used instead. If either label or data is null or
     * empty the result is the empty string, which the caller drops.
     */
    private String convertEvtDetail(IEventDetail detail){
        mMethodName = "convertEvtDetail";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName, detail);
        }
        String label = detail.getLabel();
        int dataType = detail.getDataType();
        String data = null;
        // data types 8 and 12 carry their data as a byte array
        if ((dataType == 8)||(dataType == 12)){
            try{
                // The data is cast to Byte[] and converted to text. A NullPointerException raised
                // here is caught and leaves data null, so this detail yields an empty string.
                data = ActionCommonUtilities.
                        byteArrayToString((Byte[])detail.getData());
            }catch(NullPointerException npe){
                data = null;
                if(mLogger.isLoggable(Level.FINER)){
                    mLogger.finer(
                            "Null pointer exception from convertDetail() "
                                    +npe.getCause());
                }
            }
        }
        else{
            // String concatenation turns null data into the four-character text "null", which is
            // non-empty, so such a detail is still printed, as in "[Temp:null]".
            data = detail.getData() + "";
        }
                     
        if (label == null){
            label = detail.getID();
        }
        
        String detailStr = "";
        if ((label != null && label.length() != 0)&&
                (data != null && data.length() != 0)){
            detailStr = "[" + label + ":" + data +"]";
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName);
        }
        return detailStr;
    }
    /**
     * The method build syslog message like simple or detail syslog message
     * @param msgType - The format type, 0 for the simple format,
     * any other value for the detailed format
     * @param event - The ISD event
     * return this method returns syslogMessage with detailed or
     * simple syslog message as per passed
     */
    public ArrayList<String> buildSyslogMessage(
            int msgType, TWGEvent event, TimeZone timeZone, Locale mLocale){
        mMethodName = "buildSyslogMessage";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName,  mMethodName );
        }
        ArrayList<String> messageList = null;
        // Slots are always built first. This call also sets the stored syslog severity as a side
        // effect.
        Hashtable<String,String> slots = fillInSlots(event,timeZone,mLocale);

        // Only a msgType of exactly 0 selects the short token list. Every other value produces the
        // detailed form.
        if (msgType  == 0){
            //buildSimplifiedSyslogMessage
            messageList = buildSimplifiedSyslogMessage(slots);
        } else {  //buildDetailedSyslogMessage
            messageList = buildDetailedSyslogMessage(slots);
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName);
        }
        return messageList;
    }

    /**
     * Builds "label=value;" for each key in HeaderTokens, using the same localized label as both
     * output text and slot key. A header key with no slot comes out as "label=null;", because a
     * null concatenated into a String becomes "null".
     */
    private String buildHeaderMessage(Hashtable<String,String> slots){
        mMethodName = "buildHeaderMessage";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName,slots);
        }
        String header = "";

        int size = SyslogConstants.HeaderTokens.length;
        for(int i = 0 ; i< size;i++){
            header = header
            + actionCommonUtilities.
            getNLSString(SyslogConstants.HeaderTokens[i]) + "="
            + slots.get(actionCommonUtilities.
                    getNLSString(SyslogConstants.HeaderTokens[i])) + ";";
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName, header);
        }
        return header;
    }
/**
 * Builds the messages from the header and the given tokens, splitting
 * the tokens into numbered segments when a message grows too long.
 * @param slots the filled in token values
 * @param tokenKeys the keys of the tokens to put into the message body
 * @return the list of messages, or null if slots is null
 */
    private ArrayList<String> buildLongOrShortSyslogMessage(
            Hashtable<String,String> slots, String[] tokenKeys){
        mMethodName = "buildLongOrShortSyslogMessage";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName );
        }
        ArrayList<String> sMessages = new ArrayList<String>();
        // Returns null for null slots. Slots built by fillInSlots are never null, so on that path
        // a list with at least one message is returned.
        if (slots == null){
            return null;
        }

        // The header is repeated at the start of every segment, so each message can be read on its
        // own.
        String header = buildHeaderMessage(slots);
        // maximum message length 1024, minus room kept for the segment marker
        int availableLength = 1024 - 
        header.length() - 12;
        
        //extract the tokens, value and filled into the Body
        String msgBody ="";
        
        // The body budget is 1024 minus the header length minus 12 reserved for the segment
        // marker. A 300-character header leaves 712 characters for the body.
        int size = tokenKeys.length;
        boolean firstToken = true;
        int segment = 1;
        for (int i=0; i< size;i++){
            //if the tokenValue is empty, don't put into the message
            String tokenValue = slots.get(actionCommonUtilities.
                    getNLSString(tokenKeys[i]));

            if(mLogger.isLoggable(Level.FINEST)){
                mLogger.finest("token[" + i + "]=" + tokenValue);
            }
            
            if (tokenValue == null || tokenValue.length() == 0){
                continue;
            }else{
                String token = actionCommonUtilities.
                getNLSString(tokenKeys[i]) + "=" + tokenValue;
                // The first non-empty token always starts the body, whatever its length, so one
                // message can run past the 1024 budget.
                if (firstToken){
                    msgBody = token;
                    firstToken = false;
                }else if (msgBody.length() + token.length() + 1 < availableLength){
                    //token and ";"
                    msgBody = msgBody + ";" + token;
                }else{
                    // When adding ";" and the next token would reach availableLength, the current
                    // body is emitted as segment n with its marker. The token that did not fit
                    // then starts a fresh body and the segment count goes up.
                    String msg = header
                    + actionCommonUtilities.
                    getNLSString("EVENT_MESSAGE_SEGMENT") + "="
                    + segment + ";"
                    + msgBody;
                    sMessages.add(msg);
                    msgBody = token;
                    segment++;
                }
            }
       }

        // segment is still 1 only if no split happened. In that case a single message of header
        // plus body is produced, with no marker. After three splits, for example, segments 1 to 3
        // have already been added and this final body goes out as segment 4, tagged with the
        // last-segment label. If every token is empty, the one message is the header alone.
        if (segment !=1){
            String msg = header
            + actionCommonUtilities.
            getNLSString("EVENT_MESSAGE_SEGMENT") + "="
            + segment + 
            "(" + actionCommonUtilities.
            getNLSString("EVENT_MESSAGE_SEGMENT_LAST") + ");"
            + msgBody;
            sMessages.add(msg);
        }else{
            String msg = header + msgBody;
            sMessages.add(msg);
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName, sMessages);
        }
        return sMessages;
    }

    private ArrayList<String> buildDetailedSyslogMessage(
            Hashtable<String,String> slots){
        mMethodName = "buildDetailedSyslogMessage";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName );
        }
        ArrayList<String> dMessages = null;

        // The detailed form differs from the simplified one only in using LongDataTokens for the
        // body keys.
        dMessages = buildLongOrShortSyslogMessage(slots,SyslogConstants.LongDataTokens);

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName, dMessages);
        }
        return dMessages;
    }

    private ArrayList<String> buildSimplifiedSyslogMessage(
            Hashtable<String,String> slots){
        mMethodName = "buildSimplifiedSyslogMessage";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName );
        }
        ArrayList<String> dMessages = null;

        // Uses ShortDataTokens, which sets which slots appear in the body of the simplified form.
        dMessages = buildLongOrShortSyslogMessage(slots,SyslogConstants.ShortDataTokens);

        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName, dMessages);
        }
        return dMessages;
    }

    /**
     * Sets the syslog message severity from the ISD severity
     * (ISD severity + 1).
     */	
    public void setSyslogSeverity(int ISDSeverity){
        mMethodName = "setSyslogSeverity";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName,mMethodName,
                    ISDSeverity);
        }
        // Adds one to the event severity, so severity 0 maps to 1 and severity 3 maps to 4. No
        // range check is applied.
        syslog_Message_Severity = ISDSeverity+1;
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName,
                    syslog_Message_Severity);
        }
    }

    
    public int getSyslogSeverity(){
        mMethodName = "getSyslogSeverity";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName,mMethodName);
        }
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName,syslog_Message_Severity);
        }
        // Returns -1 if no severity has been set yet, otherwise the value from the most recent
        // setSyslogSeverity call.
        return syslog_Message_Severity;
    }
}
