package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGDataLink;
import com.syrerio.twg.libs.TWGIPCDataLink;
import com.syrerio.twg.libs.TWGIPCDataLinkListener;
import com.syrerio.twg.libs.TWGIPCSecurity;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

/**
 * TWG IPC Gateway dispatcher.  This class is responsible for the
 * control and dispatch of IPC requests received by the TWGEngine.
 * Each configured link gets its own daemon thread which listens for
 * client connections and hands them to a server link.
 *
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

class TWGGateway
    implements Runnable
{
    /**
     * One security handler is shared by all gateways. initialize creates it and terminate releases
     * it.
     */
    private static TWGIPCSecurity security       = null;
    /**
     * Holds every gateway whose link constructed and initialized without error.
     */
    private static Vector               links          = new Vector();

    /**
     * One listener per gateway, handed to every server link accepted on this gateway's link.
     */
    private IPCDataLinkListener link_listener  = new IPCDataLinkListener();
    private TWGDataLink         link           = null;
    private Thread              thrd           = null;
    private String              init_str       = null;

    /**
     * This is an instance listener that notifies the TWGGateway object
     * of TWGIPCLink object events that indicate a user has logged on or
     * logged off.
     */
    private class IPCDataLinkListener implements TWGIPCDataLinkListener
    {
        protected IPCDataLinkListener() {}

        /**
         * An abstract method that notifies the listener that a client
         * has failed to complete the User Authentication processing
         * in the Gateway.  The IPC aspect of this object will be in
         * the linked_failed state.
         */

        public void TWGIPCLinkFailed( TWGIPCDataLink lnk,
                                      String usr,
                                      byte code ) {

            // The cast relies on events coming only from TWGIPCServerLink objects, which run
            // creates with this listener.
            TWGIPCServerLink    sl = (TWGIPCServerLink)lnk;

            /* LOGGING:  Possible logging of logon failure event */
            TWGRas.debug( 4L,
                "TWGGateway.IPCDataLinkListener.TWGIPCLinkFailed: " +
                "User logon failed: " + usr );

            //Generate a User Logon Event
            UserLogonEventSender.ConsoleLogonFailed( sl, usr, code );
        }

        /**
         * An abstract method that notifies the listener that a client
         * has completed the User Authentication processing in the
         * Gateway and its Thread has been started.  The IPC aspect of
         * this object will be in the linked state.
         */

        public void TWGIPCLinkStarted( TWGIPCDataLink lnk ) {

            TWGIPCServerLink    sl = (TWGIPCServerLink)lnk;

            /* LOGGING:  Possible logging of logon event */
            TWGRas.debug( 4L,
                "TWGGateway.IPCDataLinkListener.TWGIPCLinkStarted: " +
                "User logon: " + sl.UserID() );

            //Starts a new active console and generates a User Logon Event
            new TWGActiveConsole( sl );
        }

        /**
         * An abstract method that notifies the listener that a client
         * has completed the User Authentication processing in the
         * Gateway, has been started, and has failed.  The IPC aspect of
         * this object will be in the failed state.
         */

        public void TWGIPCLinkTerminated( TWGIPCDataLink lnk ) {

            TWGIPCServerLink    sl = ( TWGIPCServerLink ) lnk;

            /* LOGGING:  Possible logging of logoff event */
            TWGRas.debug( 4L,
                "TWGGateway.IPCDataLinkListener.TWGIPCLinkTerminated: " +
                "User logoff: " + sl.UserID() );

            TWGActiveConsole.CloseLink( sl );
        }
    }

    /*
     * Internal constructor.
     *
     * @param   lnk             An initialized link.
     * @param   init            The initialization string for this link.
     */

    private TWGGateway( TWGDataLink lnk, String init )
        throws java.io.IOException,
               TWGInitParmException,
               TWGLinkNotSupportedException
    {
        init_str = init;             //Save for later (thread name)
        link = lnk;                  //Save the link
        // If this throws, the constructor fails and the gateway is never added to links.
        link.TWGInitializeServerLink( init );
        thrd = null;                 //No thread right now
    }

    /*
     * Start processing connections for this gateway.
     */

    private void StartProcessing()
    {
        // The thread name carries the driver name and init string, e.g. TWGGateway <name using
        // "parms">.
        thrd = new Thread( this,
                           "TWGGateway <" +
                           link.TWGGetLinkDriverName( Locale.getDefault() ) +
                           " using \"" + init_str + "\">" );
        // Daemon thread, so a blocked listener does not keep the JVM running.
        thrd.setDaemon( true );
        thrd.start();
    }

    /*
     * Stop processing connections for this gateway.
     */
    private void StopProcessing()
    {
        // A gateway whose thread never started is skipped, and its link is not closed here.
        if( thrd != null )
        {
            thrd.stop();
            thrd = null;

            TWGDataLink closing;
            synchronized( this ) {
                closing = link;
                link = null;
            }
            if( closing != null )
            {
                try {
                    closing.TWGCloseLink();
                } catch( java.io.IOException iox ) {
                    TWGRas.debug( 4L,
                         "TWGGateway.StopProcessing: close", iox );
                }
            }
        }
    }

    /**
     * Initialize all gateways according to the config files.
     */

    public static void initialize()
        throws TWGGatewayInitException
    {
        String  sechand = TWGConfigProperties.get( "twg.gateway.security" );
        // A missing handler aborts before any link entry is read.
        if( sechand == null )
            throw new TWGGatewayInitException( "Missing security handler" );

        try {
            Class   sec = Class.forName( sechand );
            // The handler class needs an accessible no-argument constructor. A class not
            // implementing TWGIPCSecurity raises ClassCastException, which is not wrapped.
            security = (TWGIPCSecurity)sec.newInstance();
        } catch( ClassNotFoundException cnfx ) {
            TWGRas.error( 4L,
                "TWGGateway.initialize", cnfx );
            throw new TWGGatewayInitException
                     ( "Error loading security handler - " + sechand, cnfx );
        } catch( IllegalAccessException x ) {
            TWGRas.error( 4L,
                "TWGGateway.initialize", x );
            throw new TWGGatewayInitException
                     ( "Error constructing security handler - " + sechand, x );
        } catch( InstantiationException x ) {
            TWGRas.error( 4L,
                "TWGGateway.initialize", x );
            throw new TWGGatewayInitException
                     ( "Error instantiating security handler - " + sechand, x );
        }

        // Loop through the links by index
        boolean      done = false;
        // Link indexes start at 1 and stop at the first missing or blank entry. With link.1,
        // link.2 and link.4 defined, link.4 is never read.
        int          i = 1;
        Exception    exp = null;
        while( !done ) {
            // Get the link entry
            String linkclass = TWGConfigProperties.get( "twg.gateway.link." +
                                                              i );
            if ( linkclass == null || linkclass.trim().length() <= 0 ) {
                done = true;

            } else {

                // Get the parameters
                String linkparms = TWGConfigProperties.get( "twg.gateway.link." +
                                                                  i +
                                                                  ".initparam" );

                if ( linkparms == null ) {
                    // An absent initparam becomes an empty init string.
                    linkparms = "";
                }

                // At this point we have a class and parms
                String msg =
                    "TWGGateway.initialize: link." + i + ": " +
                    "class=" + linkclass + ", " +
                    "parms='" + linkparms + "'";

                TWGRas.debug( 4L,msg );

                try {
                    // Get the class and make a new instance.
                    Class           lnk = Class.forName( linkclass );
                    TWGDataLink  dlink = (TWGDataLink)lnk.newInstance();

                    // Make a new gateway; it is started below
                    TWGGateway gw = new TWGGateway( dlink, linkparms );
                    links.addElement( gw );
                } catch ( ClassNotFoundException cnfx ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize Unable to find link class:" +
                      linkclass,cnfx);
                    // A failed link is logged and loading moves on to the next index. Only the
                    // last exception is kept.
                    exp = cnfx;
                } catch ( IllegalAccessException x ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize " +
                      "IllegalAccessException loading link:" +
                      linkclass,x);
                    exp = x;
                } catch ( InstantiationException x ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize " +
                      "Unable to instantiate link class:" +
                      linkclass,x);
                    exp = x;
                } catch ( java.io.IOException iox ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize " +
                      "IOException loading link:" +
                      linkclass,iox);
                    exp = iox;
                } catch ( TWGInitParmException ipx ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize " +
                      "Invalid link parameters:" +
                      linkclass +
                      ", linkparms:" +
                      linkparms,ipx);
                    exp = ipx;
                } catch ( TWGLinkNotSupportedException lnsx ) {
                    TWGRas.error( 4L,
                      "TWGGateway.initialize " +
                      "Unsupported link class:" +
                      linkclass,lnsx);
                    exp = lnsx;
                }
            }

            i++;
        }

        // Fails only when every configured link failed. With no link entries at all, initialize
        // succeeds with no gateways.
        if ( exp != null && links.size() == 0 ) {
            throw new TWGGatewayInitException(
                "Error loading link drivers.",exp );
        }

        // Loop through all the links and start them
        //
        for (int i1 = 0; i1 < links.size(); i1++ ) {
            TWGGateway gw = (TWGGateway) links.elementAt(i1);
            gw.StartProcessing();
        }
    }

    /**
     * Shut down all gateways.
     */
    public static void terminate()
    {
        // Loop through all the links and stop them
        for( int i = 0; i < links.size(); i++ ) {
            TWGGateway gw = (TWGGateway)links.elementAt( i );
            gw.StopProcessing();
        }
        // Emptying the list lets a later initialize start from nothing.
        links.setSize( 0 );

        synchronized ( TWGGateway.class ) {
            // The shared handler is terminated only after all gateways are stopped.
            if( security != null ) {
                security.TerminateSecurity();
                security = null;
            }
        }
    }


    /**
     * This method is called by the virtual machine
     * to being executing the main body of the thread.
     */
    @Override
    public void run()
    {
        try {
            // Exits only through an IOException or the thread being stopped. Each accepted session
            // gets its own server link.
            while( true ) {

                //blocks for connection, returns logged on session:
                TWGDataLink sess = link.TWGServerListen();

                //create new ServerLink object:
                TWGIPCServerLink slnk = new TWGIPCServerLink( sess,
                                                              security,
                                                              link_listener );
                // Server links are not tracked here; from this point the listener events drive
                // them.
                sess = null;
                slnk = null;  //forget we have it
            }
        } catch( java.io.IOException iox ) {
            TWGRas.debug( 4L,
                    "TWGGateway.run: listen", iox );
        } finally {
            // Closes the link on every exit from the loop. Nulling it makes a later StopProcessing
            // skip its own close.
            TWGDataLink closing;
            synchronized( this ) {
                closing = link;
                link = null;
            }
            try {
                if( closing != null )
                    closing.TWGCloseLink();
            } catch( java.io.IOException iox ) {
                TWGRas.debug( 4L,
                        "TWGGateway.run: close", iox );
            }
        }
    }
}
