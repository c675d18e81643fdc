package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Receives agent connectivity and recovery changes. The event type byte gives the meaning of
 * event_code, and the hint list carries optional extended detail.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface ConnectionListener
{
   /*********************************************************************
    * Used to notify subscribers of agent connectivity and recovery
    * state/status changes. Events are passed in as a byte code indicating
    * the event info and possible additional info passed in a hint list.
    *
    * @param event_type    Code of the event
    * @param event_code    Any other basic data needed by the event
    * @param hints         Optional extended info about the state change
    *********************************************************************/
   public void connectionEvent (byte event_type, int event_code, AttributeHintList hints);
}
