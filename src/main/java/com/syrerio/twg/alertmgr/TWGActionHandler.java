package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * TWGActionHandler extends TWGAction to add capability needed to run an action.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
class TWGActionHandler extends TWGAction {
    /**
     * Null means unloaded. Operations load the handler on demand and, for non-persistent actions,
     * drop it again afterwards.
     */
    TWGEventHandler handler;

    /**
     * Set only by a successful Init and cleared on unload, so a failed Init is retried on the next
     * call.
     */
    boolean initialized = false;

    String interfaceName = "com.syrerio.twg.alertmgr.TWGEventHandler";

    /**
     * Construct a TWGActionHandler with a class name, a TWGEventHandler, a help file,
     * an icon name and a boolean for logging enabled.
     *
     * @param cname class name
     * @param h TWGEventHandler
     * @param helpFile help file
     * @param iconName icon name
     * @param logging logging enabled
     */
    TWGActionHandler(String cname, TWGEventHandler h, String helpFile, String iconName, 
    		boolean logging) {
        // Do standardized TWGAction initializations
        super(cname, helpFile, iconName, logging);
        // The handler passed in is queried at once. If GetInfo returns false, the action keeps
        // whatever the superclass constructor set.
        handler = h;
        TWGActionInfo info = new TWGActionInfo();
        if (handler.GetInfo(info)) {
            setName(info.getTitle());
            setBundleName( info.getTitleBundle() );
            int numParms = info.getNumParms();

            // If there are any parms, add them now.
            if (numParms > 0) {
                setNumParms(numParms);

                for (int i = 0; i < numParms; i++) {
                    // getParm matches each parm's own index rather than its position, so a slot
                    // gets null when no parm carries index i.
                    parms[i] = info.getParm(i);
                }
            }

            // Does handler require the pseudo load/unload to happen?
            if (info.isPersistent()) {
                // Persistent handlers stay loaded and initialized across calls instead of being
                // terminated by unloadHandler.
                setPersistent();
            }

            if (info.isExtendedLogging()) {
                setExtendedLogging();
            }

            // If not testable, remember
            if (!info.isTestable()) {
                disableTesting();
            }
        }
    }

    /**
     * Construct a TWGActionHandler from parameters of a TWGAction and a TWGEventHandler
     *
     * @param cname class name
     * @param lname library name
     * @param ename entry name
     * @param h TWGEventHandler
     */
    TWGActionHandler(String cname, String lname, String ename, TWGEventHandler h) {
        // Do standardized TWGAction initializations
        super(cname, lname, ename);
        handler = h;
        TWGActionInfo info = new TWGActionInfo();
        // Only the title and parms are taken here. Persistence, extended logging, testability and
        // the title bundle from the info are not applied.
        if (handler.GetInfo(info)) {
            setName(info.getTitle());
            int numParms = info.getNumParms();

            // If there are any parms, add them now.
            if (numParms > 0) {
                setNumParms(numParms);

                for (int i = 0; i < numParms; i++) {
                    parms[i] = info.getParm(i);
                }
            }
        }
    }

    /**
     * Construct a TWGActionHandler from a TWGActionHandler
     *
     * @param ah Action handler to copy
     */
    TWGActionHandler(TWGActionHandler ah) {
        super(ah);
        // The copy shares the source's handler instance, loaded or not, but its own initialized
        // state starts false, so Init runs again on first use.
        handler = ah.getHandler();
    }

    /**
     * Call the event handler's one time initialization if necessary.
     */
    private boolean init() {
        // Returns true at once when already initialized; otherwise the result of Init becomes the
        // state. A null handler gives false.
        if (handler != null) {
            if (!initialized) {
                if ( TWGRas.isTraceALERTS ) {
                    String msg = "Initialization of action handler starting: " + getClassName();
                    TWGRas.debug( 128L, msg );
                }
                initialized = handler.Init();
                if ( TWGRas.isTraceALERTS ) {
                    String msg = "Initialization of action handler complete: " + getClassName();
                    TWGRas.debug( 128L, msg );
                }
            } else {
                return true;
            }

            return initialized;
        }

        return false;
    }

    /**
     * Validate an action parameter by calling the action handler with the action parms.
     *
     * @param parm action parameter which might be different than the action parameter in the
     * action.
     *
     * @return the handler's validation message, or an invalid-parameter message if the
     * handler could not be loaded or initialized
     */
    public synchronized TWGMessage ValidateActionParm(TWGActionParm parm) {

        // Returned unchanged when the handler cannot be loaded or fails to initialize.
        TWGMessage result = new TWGMessage( "VALIDATE_INVALID_PARM",
        		"com.syrerio.twg.alertmgr.TWGEventServerBundle" );
        TWGEventHandler eh = getHandler();

        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            if (init()) {
                result = eh.ValidateParm(parm);
            }

            // Runs whether or not init succeeded, so a non-persistent handler is terminated even
            // after a failed Init.
            unloadHandler();
        }

        return result;
    }

    /**
     * Call the event handler Create method. The handler must be a TWGExtendedEventHandler.
     *
     * @return boolean indicating the result of the create, false if the handler could not be
     * loaded
     */
    public synchronized boolean Create(TWGActionInfo info) {
        boolean result = false;
        TWGEventHandler eh = getHandler();

        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            // Throws ClassCastException unless the handler implements TWGExtendedEventHandler.
            // Init is not called before Create.
            result = ((TWGExtendedEventHandler) eh).Create(info);
            unloadHandler();
        }

        return result;
    }

    /**
     * Call the event handler Destroy method. The handler must be a TWGExtendedEventHandler.
     */
    public synchronized void Destroy(TWGActionInfo info) {
        boolean result = false;
        TWGEventHandler eh = getHandler();

        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            ((TWGExtendedEventHandler) eh).Destroy(info);
            unloadHandler();
        }
    }

    /**
     * Validate and run action by calling the action handler with the action parms.
     *
     * @param event event that caused the action
     * @param info action info block for run
     * @return true if action was successful, else false
     */
    public synchronized boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
        boolean result = false;
        TWGEventHandler eh = getHandler();

        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            if (init()) {
                // A zero key means the event has none yet. One is assigned before the handler
                // runs, so the handler sees the final key.
                if (event.getKey() == 0) {
                    // no key, so get the next one from the log manager
                    event.setKey(TWGEventLogManager.getNextKey());
                }
                result = eh.ProcessEvent(event, info);
            }
            unloadHandler();
        }
        return result;
    }

    /**
     * Check that the event handler can supply its action information.
     *
     * @param h event handler
     * @return true if the handler supplied its information, else false
     */
    public static boolean prerequisiteCheck(TWGEventHandler h) {
        TWGActionInfo info = new TWGActionInfo();
        // Uses an empty info block; only the boolean result matters.
        return(h.GetInfo(info));
    }

    /**
     * Get the action information.
     *
     * @param userId console user id
     * @param locale console locale
     * @return action information, or null if it could not be obtained
     */
    public synchronized TWGActionInfo GetInfo(long userId, Locale locale) {
        TWGActionInfo info = new TWGActionInfo(userId, locale);
        boolean result = false;

        TWGEventHandler eh = getHandler();
        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            result = eh.GetInfo(info);
            unloadHandler();
        }

        // A handler that cannot be loaded also yields null.
        if(!result)
            info = null;
        return info;
    }

    /**
     * Refresh the action information. The handler must be a TWGRefreshableEventHandler.
     * 
     * @param info action information which previously maybe have been set via GetInfo()
     * @return true if action information successfully refreshed, else false
     */
    public synchronized boolean RefreshInfo(TWGActionInfo info) {
        boolean result = false;

        TWGEventHandler eh = getHandler();
        if (eh == null) {
            eh = loadHandler();
        }

        if (eh != null) {
            // Throws ClassCastException unless the handler implements TWGRefreshableEventHandler.
            result = ((TWGRefreshableEventHandler) eh).RefreshInfo(info);
            unloadHandler();
        }

        return result;

    }

    /**
     * Load the event handler
     *
     * @return TWGEventHandler
     */
    private TWGEventHandler loadHandler() {
        Class cls;
        TWGEventHandler eh = null;

        try {
            // The class name must name a class with an accessible no-argument constructor. Load
            // failures are only traced and give null, but a class that does not implement
            // TWGEventHandler throws an uncaught ClassCastException.
            cls = Class.forName(getClassName());
            if (cls != null) {
                eh = (TWGEventHandler)cls.newInstance();
            }
        } catch (ClassNotFoundException cnfx) {
            if ( TWGRas.isTraceALERTS ) {
                String msg = "Error loading extension " + getClassName() + ": " + cnfx.toString();
                TWGRas.debug( 128L, msg );
            }
        } catch (InstantiationException instx) {
            if ( TWGRas.isTraceALERTS ) {
                String msg = "Error loading extension " + getClassName() + ": " + instx.toString();
                TWGRas.debug( 128L, msg );
            }
        } catch (IllegalAccessException iax) {
            if ( TWGRas.isTraceALERTS ) {
                String msg = "Error loading extension " + getClassName() + ": " + iax.toString();
                TWGRas.debug( 128L, msg );
            }
        }

        // Remember the loaded handler, or null if loading failed
        setHandler(eh);

        return eh;
    }

    /**
     * Unload the event handler
     */
    private void unloadHandler() {
        TWGEventHandler eh = getHandler();

        // Persistent handlers stay loaded and initialized. Others get Term, and the next operation
        // loads them again.
        if (isPersistent() == false) {
            // Call the event handler's terminate method.
            if ( TWGRas.isTraceALERTS) {
                String msg = "Termination of action handler starting: " + getClassName();
                TWGRas.debug( 128L, msg);
            }
            if (eh != null) {
                eh.Term();
            }
            if ( TWGRas.isTraceALERTS) {
                String msg = "Termination of action handler complete: " + getClassName();
                TWGRas.debug( 128L, msg);
            }


            // Forget handler pointer.
            setHandler(null);
            initialized = false;
        }
    }

    /**
     * Get handler
     *
     * @return handler
     */
    public synchronized TWGEventHandler getHandler() {
        // Synchronized on the same monitor as the operations, so it waits while one is running.
        return handler;
    }

    /**
     * Set handler
     *
     * @param handler to set
     */
    public synchronized void setHandler( TWGEventHandler handler ) {
        this.handler = handler;
    }

    /**
     * Get interface name
     *
     * @return interface name
     */
    public synchronized String getInterfaceName() {
        return interfaceName;
    }

    /**
     * Set interface name
     *
     * @param name interface name
     */
    public synchronized void setInterfaceName( String name ) {
        interfaceName = name;
    }

    /**
     * Print Action Handler contents
     */
    @Override
    public void print() {
        super.print();
        TWGRas.debug(128L, "\tEvent handler      = "
                     + ((handler == null) ? "unloaded" : "loaded"));
    }

}
