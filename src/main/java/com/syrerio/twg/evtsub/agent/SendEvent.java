package com.syrerio.twg.evtsub.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;

/**
 * The {@link SendEvent} class provides an application interface for sending
 * TWGBaseEvent objects to event consumers.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 2002, 2010 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
public class SendEvent {
 
  /** Return code indicating that the event was successfully dispatched */
  public static final int RETURN_CODE_OK = 0;
  
  /** Return code returned when the subagent is not ready */
  public static final int RETURN_CODE_SUBAGENT_NOT_READY = 3;
  
  /** The default life span of an event. */
  public static final int DEFAULT_LIFE_SPAN = 12 * 60;
  
  // Private constructor to prevent instantiation (static only)
  private SendEvent() {
  }
  
  
  /**
   * Distributes a TWGBaseEvent to the attached subscribers using
   * {@link #DEFAULT_LIFE_SPAN} as life span.
   * 
   * @param event The event that is to be distributed
   * 
   * @return the return code of the delivery request; RETURN_CODE_OK
   * if the request was successful.
   */
  public static int toSubscribers( TWGBaseEvent event ) {
    
    // Uses DEFAULT_LIFE_SPAN, which is 12 * 60 = 720 in whatever unit TWGEventSubagent.sendEvent
    // takes.
    return toSubscribers( event, DEFAULT_LIFE_SPAN );
  }
  
  
  /**
   * Distributes a TWGBaseEvent to the attached subscribers with the
   * given life span.
   * 
   * @param event The event that is to be distributed
   * @param lifeSpan The life span of the event.
   * 
   * @return the return code of the delivery request; RETURN_CODE_OK
   * if the request was successful.
   */
  public static int toSubscribers( final TWGBaseEvent event, final int lifeSpan ) {
    
    // The return code comes straight from TWGEventSubagent.sendEvent, so it follows that method's
    // codes, such as RETURN_CODE_OK (0) or RETURN_CODE_SUBAGENT_NOT_READY (3).
    return TWGEventSubagent.sendEvent( event, lifeSpan ); 
  }
}
