package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Event handler whose work is done by the native library amjnint.
 */

  @Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class NTEvent implements TWGEventHandler
{


/**
 * Constructor, loads the native code library.
 * <p>
 */
public NTEvent()
 { System.loadLibrary( "amjnint" );
 }

/**
 * Native method.  Returns the UI information that will
 * appear for this handler.
 * <p>
 * @param info A bag into which is stuffed the UI information.
 * @return True or false for success.
 */
native public boolean GetInfo( TWGActionInfo info );

/**
 * Native method.  Processes the event.  Has all the usual parameters,
 * a bag with the event, and a bag with the parameters from the UI
 * for this event.
 * <p>
 * @param event The event.
 * @param info The parameter specification.
 * @return True or false for success.
 */
native public boolean ProcessEvent( TWGEvent event, TWGActionInfo info );

/**
 * Native method.
 */
native public boolean PeriodicNote(int periodic);

/**
 * Native method.  Do initialization.
 * @return True or false for success.
 */
native public boolean Init();

/**
 * Native method.  Do termination.
 * @return True or false for success.
 */
native public boolean Term();


/**
 * Validates a parameter value; no checks are made.
 * 
 * @param ap The action parameter.
 * @return Always null.
 */
public TWGMessage ValidateParm( TWGActionParm ap )
 { ap.getLabel();
   // A null result reports no error, so every parameter value the UI supplies is accepted,
   // including an empty one.
   ap.getIndex();
   return( null );
 }

}
