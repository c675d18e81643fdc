/*
 * Turns CIM message-queue indications into alert events and queues them with the plugin's event
 * service. isIgnored is the entry point: for a supported class it calls handleMSGQIndication,
 * which first resolves the managed element's OID through getOid and then reads the indication's
 * properties into event text, qualifiers, severity and details. getOid takes an identifier from
 * the listener URL and searches the resource cache through findByUUID, findByUID and
 * findByUIDIgnore0. Each of these builds a filter string of quoted literals guarded by
 * isLiteralValue. Every lookup reports "not found" as -1, and a missing OID stops the event from
 * being built.
 */
package com.ibm.usmi.client.cim.listener.systemi;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.DefaultCimListenerExtension;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.as400.AS400Native;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;

/**
 * 
 * The extension for System i servers.
 *
 */

@Copyright( "\n\nLicensed Materials - Property of Examplco\n\n" + "(C) Copyright Examplco Corp. 2011, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplco Corp.\n" + "\n\n" )
public class CimListenerSystemIExtension extends DefaultCimListenerExtension {
    private static final Logger logger = Logger.getLogger( "com.ibm.usmi.client.cim" );
    private static final String CLASSNAME = CimListenerSystemIExtension.class.getName();

    /**
     * Marker searched for in the URL when no UID is passed in; the search also matches inside
     * "UUID=", so the value after either marker is extracted the same way.
     */
    private static final String URL_UID_STRING = "UID=";

    /**
     * Passed as the family of every event built here; QUAL1 always leads the qualifier array.
     */
    private static final String FAMILY = "OS/400";
    private static final String QUAL1 = "msgq";

    /**
     * Keys of the details attached to each event; the message ID, problem ID, default reply and
     * reply status details are added only when their values are non-empty.
     */
    private static final String EVENT_DETAIL_ID_MSG_QUEUE = "MessageQueue";
    private static final String EVENT_DETAIL_ID_MSG_ID = "MessageID";
    private static final String EVENT_DETAIL_ID_MSG_KEY = "MessageKey";
    private static final String EVENT_DETAIL_ID_MSG_TYPE = "MessageType";
    private static final String EVENT_DETAIL_ID_MSG_SEV = "MessageSeverity";
    private static final String EVENT_DETAIL_ID_SENDER_JOB = "SenderJob";
    private static final String EVENT_DETAIL_ID_ALERTABLE = "Alertable";
    private static final String EVENT_DETAIL_ID_TIME_SENT = "TimeSent";
    private static final String EVENT_DETAIL_ID_REPLY_STATUS = "ReplyStatus";
    private static final String EVENT_DETAIL_ID_DEFAULT_REPLY = "DefaultReply";
    private static final String EVENT_DETAIL_ID_PROBLEM_ID = "ProblemID";

    /**
     * Names are stored upper-cased so that isSupportedCimClass, which upper-cases its argument,
     * matches regardless of case; the set holds a single name.
     */
    private static HashSet<String> supportedCimClasses = new HashSet<String>();

    static {
        supportedCimClasses.add( "IBM_MessageQueueIndication".toUpperCase() );
    }

    /**
     * Returns true only for a supported indication, after handleMSGQIndication has run for it,
     * whether or not an event was actually queued; any other class returns false with no side
     * effects.
     */
    @Override
    public boolean isIgnored( CIMInstance indication, String url ) {
        logger.entering( CLASSNAME, "isIgnored" );
        String className = indication.getClassName();
        logger.log( Level.FINEST, "The indication classname is: " + className );

        if( isSupportedCimClass( className ) ) {
            logger.log( Level.FINEST, "IBM_MessageQueueIndication received: " + indication.toString() );

            handleMSGQIndication( indication, url );
            logger.exiting( CLASSNAME, "isIgnored1" );

            return true;
        }

        logger.exiting( CLASSNAME, "isIgnored2" );
        return false;
    }

    @Override
    public String getTypeString( CIMInstance indication, String url ) {
        return null;
    }

    /**
     * Resolves the managed element's OID and returns -1 for an unsupported class, a null URL or a
     * failed lookup. When uid is null it is cut from the URL: for ".../UUID=ab12/x" the search for
     * "UID=" lands inside "UUID=" and yields "ab12". A URL containing "/UUID=" goes to findByUUID;
     * one containing "/UID=" with a uid other than "0" goes to findByUID and, on -1, to
     * findByUIDIgnore0. Lookup exceptions are logged and leave -1.
     */
    @Override
    public long getOid( CIMInstance indication, String url, String uid ) {
        logger.entering( CLASSNAME, "getOid" );
        long oid = -1;

        // the cim instance is not supported
        String className = indication.getClassName();
        if( ! isSupportedCimClass( className ) ) {
            logger.exiting( CLASSNAME, "getOid1" );

            return oid;
        }

        // The url can not be null
        if( url == null ) {
            logger.exiting( CLASSNAME, "getOid2" );

            return oid;
        }

        // base on UID or UUID
        if( uid == null ) {
            logger.log( Level.FINEST, "UID is null, extract it from the URL: " + url );

            // The upper-case marker is tried first and the lower-case one only if it is absent; a
            // mixed-case marker is not found, so uid stays null.
            int uidBegin = url.indexOf( URL_UID_STRING );
            if( uidBegin == -1 ) {
                uidBegin = url.indexOf( URL_UID_STRING.toLowerCase() );
            }

            if( uidBegin != -1 ) {
                uid = url.substring( uidBegin + URL_UID_STRING.length() );
                // The value runs to the next slash, or to the end of the URL if there is none.
                int uidEnd = uid.indexOf( '/' );
                if( uidEnd != -1 )
                    uid = uid.substring( 0, uidEnd );
            }
        }

        // The branch is chosen from the URL text, not from how uid was obtained, so a uid passed
        // in by the caller is looked up the same way.
        if( url.contains( "/UUID=" ) || url.contains( "/uuid=" ) ) {
            try {
                logger.log( Level.FINEST, "Looking up OID based on UUID: " + uid );
                oid = findByUUID( uid );
                logger.log( Level.FINEST, "Indication ME OID: " + oid );
            } catch( ResourceCachingException e ) {
                logger.log( Level.SEVERE, "Could not find ME with UUID: " + uid );
            }
        } else if( ( url.contains( "/UID=" ) || url.contains( "/uid=" ) ) && ! uid.equalsIgnoreCase( "0" ) ) {
            try {
                logger.log( Level.FINEST, "Looking up OID based on UID: " + uid );
                oid = findByUID( uid );
                logger.log( Level.FINEST, "Indication ME OID: " + oid );
            } catch( ResourceCachingException e ) {
                logger.log( Level.SEVERE, "Could not find ME with UID: " + uid );
            }

            // A first miss is retried with the leading zeros of a hex UID removed.
            if( oid == -1 ) {
                try {
                    logger.log( Level.FINEST, "Looking up OID based on UID: " + uid );
                    oid = findByUIDIgnore0( uid );
                    logger.log( Level.FINEST, "Indication ME OID: " + oid );
                } catch( ResourceCachingException e ) {
                    logger.log( Level.SEVERE, "Could not find ME with UID: " + uid );
                }
            }
        }

        logger.exiting( CLASSNAME, "getOid3" );
        return oid;
    }

    private boolean isSupportedCimClass( String className ) {
        logger.entering( CLASSNAME, "isSupportedCimClass" );

        boolean supported = supportedCimClasses.contains( className.toUpperCase() );

        logger.exiting( CLASSNAME, "isSupportedCimClass" );
        return supported;
    }

    /**
     * Builds and queues one event per indication. It returns without queuing if no OID is found or
     * if reading the properties throws. AlertingManagedElement, MessageSeverity and EventTime are
     * read without a null check on the property, so an indication lacking any of them ends in the
     * catch block.
     */
    private void handleMSGQIndication( CIMInstance indication, String url ) {
        logger.entering( CLASSNAME, "handleMSGQIndication" );

        // Passing a null uid makes getOid extract it from the URL.
        long oid = getOid( indication, url, null );
        logger.log( Level.FINEST, "The server oid is " + oid );

        if( oid == -1 ) {
            logger.info( "Get the server oid faild. Handle message queue indication failed." );
            logger.exiting( CLASSNAME, "handleMSGQIndication1" );
            return;
        }

        // These defaults stand when an optional property is absent.
        String queueName = "";
        int msgSev = 0;
        String msgID = "";
        String msgType = "";
        Date dateTimeSent = null;
        int msgKey = 0;
        String alertOption = "";
        String msgText = "";
        String senderJob = "";
        String defaultReply = "";
        String problemID = "";
        boolean isCriticalBreak = false;
        String replyStatus = "";

        try {
            CIMProperty prop = null;
            prop = indication.getProperty( "AlertingManagedElement" );
            queueName = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The queue name is " + queueName );

            prop = indication.getProperty( "MessageSeverity" );
            // The unsigned value is converted through its decimal text; a parse failure leaves the
            // severity at 0.
            UnsignedInteger16 sevUint16 = ( UnsignedInteger16 ) prop.getValue();
            if( sevUint16 != null ) {
                try {
                    msgSev = Integer.parseInt( sevUint16.toString() );
                } catch( Exception exc ) {
                    logger.log( Level.FINEST, "Failed to parse integer " + sevUint16.toString() + ": " + exc );
                }
            }
            logger.log( Level.FINEST, "The message severity is " + msgSev );

            prop = indication.getProperty( "MessageID" );
            if( prop != null )
                msgID = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The message ID is " + msgID );

            prop = indication.getProperty( "MessageType" );
            if( prop != null )
                msgType = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The message type is " + msgType );

            prop = indication.getProperty( "EventTime" );
            CIMDateTimeAbsolute dateTimeValue = ( CIMDateTimeAbsolute ) prop.getValue();
            // clear() resets every field, milliseconds included, so only the six copied fields set
            // the time. CIM months start at 1 and Calendar months at 0, hence the minus one. The
            // fields are interpreted in the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set( dateTimeValue.getYear(), dateTimeValue.getMonth() - 1, dateTimeValue.getDay(), dateTimeValue.getHour(),
                    dateTimeValue.getMinute(), dateTimeValue.getSecond() );
            dateTimeSent = calendar.getTime();
            logger.log( Level.FINEST, "The event time is " + dateTimeSent );

            prop = indication.getProperty( "MessageKey" );
            try {
                if( prop != null ) {
                    String keyStr = ( String ) prop.getValue();
                    logger.log( Level.FINEST, "The message key string is " + keyStr );

                    // The first two characters are dropped and the rest is read as hexadecimal, so
                    // a key string "xx0000001F" gives 31; a short or non-hex string is caught and
                    // leaves 0.
                    msgKey = Integer.parseInt( keyStr.substring( 2 ), 16 );
                }
            } catch( Exception e ) {
                logger.log( Level.FINEST, "Failed to parse integer  " + ( String ) prop.getValue() + ": " + e );
            }
            logger.log( Level.FINEST, "The message key is " + msgKey );

            prop = indication.getProperty( "AlertOption" );
            if( prop != null )
                alertOption = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The alert option is " + alertOption );

            prop = indication.getProperty( "Message" );
            // The message ID prefixes the text: ID "M1" and message "Done" give "M1 Done". With no
            // Message property the text stays empty.
            if( prop != null )
                msgText = msgID + " " + ( String ) prop.getValue();
            logger.log( Level.FINEST, "The message text is " + msgText );

            prop = indication.getProperty( "SenderJob" );
            if( prop != null )
                senderJob = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The sender job is " + senderJob );

            prop = indication.getProperty( "DefaultReply" );
            if( prop != null )
                defaultReply = ( String ) prop.getValue();
            logger.log( Level.FINEST, "The default reply is " + defaultReply );

            prop = indication.getProperty( "ProblemIdentification" );
            if( prop != null ) {
                problemID = ( String ) prop.getValue();
            }
            logger.log( Level.FINEST, "The problem ID is " + problemID );

            prop = indication.getProperty( "IsCriticalBreakMessage" );
            if( prop != null ) {
                if( prop.getValue() != null ) {
                    // A missing property or a null value leaves the flag false.
                    isCriticalBreak = ( ( Boolean ) prop.getValue() ).booleanValue();
                } else {
                    logger.log( Level.FINEST, "The value of CIM property IsCriticalBreakMessage is null" );
                }
            }
            logger.log( Level.FINEST, "isCriticalBreak = " + isCriticalBreak );

            prop = indication.getProperty( "ReplyStatus" );
            if( prop != null ) {
                String val = ( String ) prop.getValue();
                // Only "A" or "W" is kept; any other value leaves the status empty, and the detail
                // is then omitted.
                if( val != null && ( val.equals( "A" ) || val.equals( "W" ) ) ) {
                    replyStatus = val;
                }
            }
            logger.log( Level.FINEST, "The reply status is " + replyStatus );

        } catch( Exception e ) {
            logger.severe( "Fail to convert message queue event: " + e.getMessage() );

            logger.exiting( CLASSNAME, "handleMSGQIndication4" );
            return;
        }

        // Pass Qualifiers for usmi SystemI event id
        // "OS/400.msgq.queueName.messageID" or "OS/400.msgq.queueName"
        String[] qualifiers = null;
        // Queue "Q1" with ID "M1" gives {"msgq", "Q1", "M1"}; a blank ID gives {"msgq", "Q1"}.
        if( msgID.trim().length() > 0 ) {
            qualifiers = new String[3];
            qualifiers[0] = QUAL1;
            qualifiers[1] = queueName;
            qualifiers[2] = msgID;
        } else {
            qualifiers = new String[2];
            qualifiers[0] = QUAL1;
            qualifiers[1] = queueName;
        }

        // determine the severity of the event
        short eventSev = 5;
        if( msgSev < 10 )
            eventSev = 4;
        else if( msgSev < 20 )
            eventSev = 3;
        else if( msgSev < 30 )
            eventSev = 2;
        else if( msgSev < 80 )
            eventSev = 1;
        else
            eventSev = 0;
        logger.log( Level.FINEST, "The event severity is " + eventSev );

        // create the base event
        TWGBaseEvent event = new TWGBaseEvent( FAMILY, qualifiers, eventSev, oid, null, msgText, Locale.getDefault(), null, null, 0 );
        logger.log( Level.FINEST, "TWGBaseEvent created: " + event.toString() );

        // add event details
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_MSG_QUEUE, queueName ) );
        if( msgID.length() > 0 ) {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_MSG_ID, msgID ) );
        }
        // The integer key is turned into bytes by intToBin4, and those bytes into text wrapped as
        // X'...'.
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_MSG_KEY, "X'" + IntelByteBuffer.BytesToString( AS400Native.intToBin4( msgKey ) ) + "'" ) );
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_MSG_TYPE, msgType ) );
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_MSG_SEV, msgSev ) );
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_TIME_SENT, dateTimeSent ) );
        event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_SENDER_JOB, senderJob ) );
        // Any non-empty alert option marks the event alertable.
        if( alertOption.length() > 0 ) {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_ALERTABLE, true ) );
        } else {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_ALERTABLE, false ) );
        }
        if( problemID.length() > 0 ) {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_PROBLEM_ID, problemID ) );
        }
        if( defaultReply.length() > 0 ) {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_DEFAULT_REPLY, defaultReply ) );
        }
        if( replyStatus.length() > 0 ) {
            event.addEventDetail( new TWGEventDetail( EVENT_DETAIL_ID_REPLY_STATUS, replyStatus ) );
        }

        logger.log( Level.FINER, "Created CIM Event: " + event.toString() );

        // queue the event
        CimListenerPlugin.getEventService().queueEvent( event );
        logger.exiting( CLASSNAME, "handleMSGQIndication4" );
    }

    /**
     * Finds a Server whose SystemBoardUUID matches the value in either letter case and in either
     * dashed or undashed form, so one query covers four spellings. Matches with MultiNode true or
     * a non-null ComplexID are skipped, and the first remaining match with an OID wins; otherwise
     * it returns -1. Throws when the caching service is unavailable.
     */
    private long findByUUID( String uid ) throws ResourceCachingException {
        logger.entering( CLASSNAME, "findByUUID" );
        // Rejecting quotes and backslashes keeps the value from closing the quoted literal in the
        // filter; a rejected value is reported as not found.
        if( ! isLiteralValue( uid ) ) {
            logger.exiting( CLASSNAME, "findByUUID" );
            return -1;
        }
        String uuid = uid.trim();
        // A value such as "0123456789abcdef0123456789abcdef" also yields
        // "01234567-89ab-cdef-0123-456789abcdef", and a dashed value yields its 32-character form.
        String oppositeFormatUUID = formatUUID( uid.trim() );

        StringBuffer buffer = new StringBuffer();
        buffer.append( "(" );
        buffer.append( "Server" );
        buffer.append( "." );
        buffer.append( "SystemBoardUUID" );
        buffer.append( " == '" );
        buffer.append( uuid.toLowerCase() );
        buffer.append( "')" );
        buffer.append( " || (" );
        buffer.append( "Server" );
        buffer.append( "." );
        buffer.append( "SystemBoardUUID" );
        buffer.append( " == '" );
        buffer.append( uuid.toUpperCase() );
        buffer.append( "')" );
        buffer.append( " || (" );
        buffer.append( "Server" );
        buffer.append( "." );
        buffer.append( "SystemBoardUUID" );
        buffer.append( " == '" );
        buffer.append( oppositeFormatUUID.toLowerCase() );
        buffer.append( "')" );
        buffer.append( " || (" );
        buffer.append( "Server" );
        buffer.append( "." );
        buffer.append( "SystemBoardUUID" );
        buffer.append( " == '" );
        buffer.append( oppositeFormatUUID.toUpperCase() );
        buffer.append( "')" );

        ResourceListCriteria resLC = new ResourceListCriteria( "Server", null, buffer.toString() );
        logger.log( Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );

        ResourceCachingService resourceCachingService = CimListenerSystemIPlugin.getResourceCachingService();
        if( resourceCachingService == null ) {
            logger.exiting( CLASSNAME, "findByUUID" );
            throw new ResourceCachingException( "Resource caching service is null" );
        }

        ResourceInstance[] resources = resourceCachingService.getResources( resLC );
        if( resources != null && resources.length > 0 ) {
            for( ResourceInstance instance : resources ) {
                // skip multi-node partitions and complexes
                Property property = instance.getProperty( "MultiNode" );
                Object multinodeValue;
                // Only a Boolean true skips the entry; any other type, or false, sends it on to
                // the ComplexID test.
                if( property != null && property.getValueObject() != null && ( ( multinodeValue = property.getValueObject() ) instanceof Boolean )
                        && ( ( Boolean ) multinodeValue ).booleanValue() ) {
                    logger.log( Level.INFO, "Ignore Partition. MultiNode is true." );
                    continue;
                } else {
                    property = instance.getProperty( "ComplexID" );
                    if( property != null && property.getValueObject() != null ) {
                        logger.log( Level.INFO, "Ignore Complex. ComplexID is not null." );
                        continue;
                    } else {
                        property = instance.getProperty( "OID" );
                        if( property != null && property.getValueObject() != null ) {
                            Long oid = ( Long ) property.getValueObject();
                            logger.log( Level.INFO, "Server resource is found. OID = " + oid.longValue() );
                            logger.exiting( CLASSNAME, "findByUUID2" );
                            return ( ( Long ) property.getValueObject() ).longValue();
                        }
                    }
                }
            }
        }

        logger.exiting( CLASSNAME, "findByUUID3" );
        return -1;
    }

    /**
     * Values are placed inside quoted literals of the criteria filter, so they must not
     * contain quote or escape characters.
     */
    private static boolean isLiteralValue( String value ) {
        return value.indexOf( '\'' ) < 0 && value.indexOf( '\\' ) < 0;
    }

    /**
     * Converts between dashed and undashed UUID text. Exactly 32 characters with no dash get
     * dashes in an 8-4-4-4-12 layout. A value whose first dash comes after index 0 has all its
     * dashes removed. Anything else, null included, comes back unchanged.
     */
    private String formatUUID( String uuid ) {
        logger.entering( CLASSNAME, "formatUUID" );

        // The length test runs before the trim, so surrounding spaces make a 32-digit value fall
        // through to the next test.
        if( uuid != null && uuid.length() == 32 && uuid.indexOf( '-' ) < 0 ) {
            uuid = uuid.trim();
            uuid = uuid.substring( 0, 8 ) + "-" + uuid.substring( 8, 12 ) + "-" + uuid.substring( 12, 16 ) + "-" + uuid.substring( 16, 20 ) + "-"
                    + uuid.substring( 20, 32 );
        }// otherwise, strip the dashes from a dashed UUID
        else if( uuid != null && uuid.indexOf( '-' ) > 0 ) {
            uuid = uuid.trim();
            uuid = uuid.replaceAll( "-", "" );
        }

        logger.exiting( CLASSNAME, "formatUUID" );
        return uuid;
    }

    /**
     * Matches the OperatingSystem resource's SystemGuid in lower or upper case and returns the OID
     * of the first result only, with no MultiNode or ComplexID filtering. It returns -1 when
     * nothing matches or when the first result has no OID.
     */
    private long findByUID( String uid ) throws ResourceCachingException {
        logger.entering( CLASSNAME, "findByUID" );

        if( ! isLiteralValue( uid ) ) {
            logger.exiting( CLASSNAME, "findByUID" );
            return -1;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append( "(" );
        buffer.append( "OperatingSystem" );
        buffer.append( "." );
        buffer.append( "SystemGuid" );
        buffer.append( " == '" );
        buffer.append( uid.toLowerCase() );
        buffer.append( "')" );
        buffer.append( " || (" );
        buffer.append( "OperatingSystem" );
        buffer.append( "." );
        buffer.append( "SystemGuid" );
        buffer.append( " == '" );
        buffer.append( uid.toUpperCase() );
        buffer.append( "')" );

        ResourceListCriteria resLC = new ResourceListCriteria( "OperatingSystem", null, buffer.toString() );
        logger.log( Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );

        ResourceCachingService resourceCathingService = CimListenerSystemIPlugin.getResourceCachingService();
        if( resourceCathingService == null ) {
            logger.exiting( CLASSNAME, "findByUID" );
            throw new ResourceCachingException( "Resource caching service is null" );
        }

        ResourceInstance[] resources = resourceCathingService.getResources( resLC );
        if( resources != null && resources.length > 0 ) {
            ResourceInstance instance = resources[0];
            Property property = instance.getProperty( "OID" );
            if( property != null && property.getValueObject() != null ) {
                logger.exiting( CLASSNAME, "findByUID2" );
                return ( ( Long ) property.getValueObject() ).longValue();
            }
        }

        logger.exiting( CLASSNAME, "findByUID3" );

        return -1;
    }

    /**
     * Works like findByUID, except that the lower-case alternative uses the UID after a hex round
     * trip that drops leading zeros, so "00001A2B" becomes "1a2b"; the upper-case alternative
     * keeps the value as given.
     */
    private long findByUIDIgnore0( String uid ) throws ResourceCachingException {
        logger.entering( CLASSNAME, "findByUIDIgnore0" );

        if( ! isLiteralValue( uid ) ) {
            logger.exiting( CLASSNAME, "findByUIDIgnore0" );
            return -1;
        }

        String matched_uid = uid;

        try {
            // A value that is not hex, or does not fit a signed long, throws
            // NumberFormatException; it is swallowed, so the raw uid is used.
            matched_uid = Long.toHexString( Long.parseLong( uid, 16 ) );
        } catch( NumberFormatException e ) {
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append( "(" );
        buffer.append( "OperatingSystem" );
        buffer.append( "." );
        buffer.append( "SystemGuid" );
        buffer.append( " == '" );
        buffer.append( matched_uid.toLowerCase() );
        buffer.append( "')" );
        buffer.append( " || (" );
        buffer.append( "OperatingSystem" );
        buffer.append( "." );
        buffer.append( "SystemGuid" );
        buffer.append( " == '" );
        buffer.append( uid.toUpperCase() );
        buffer.append( "')" );

        ResourceListCriteria resLC = new ResourceListCriteria( "OperatingSystem", null, buffer.toString() );
        logger.log( Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString() );

        ResourceCachingService resourceCachingService = CimListenerSystemIPlugin.getResourceCachingService();
        if( resourceCachingService == null ) {
            logger.exiting( CLASSNAME, "findByUIDIgnore0" );
            throw new ResourceCachingException( "Resource caching service is null" );
        }

        ResourceInstance[] resources = resourceCachingService.getResources( resLC );
        if( resources != null && resources.length > 0 ) {
            ResourceInstance instance = resources[0];
            Property property = instance.getProperty( "OID" );
            if( property != null && property.getValueObject() != null ) {
                logger.exiting( CLASSNAME, "findByUIDIgnore02" );
                return ( ( Long ) property.getValueObject() ).longValue();
            }
        }

        logger.exiting( CLASSNAME, "findByUIDIgnore03" );
        return -1;
    }
}
