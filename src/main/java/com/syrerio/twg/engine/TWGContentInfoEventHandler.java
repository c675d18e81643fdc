package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.attachment.USMSAttachmentAction;
import com.ibm.usmi.services.attachment.IAttachmentAction;

import java.util.Locale;

/**
 * This class must be subclassed for your application to handle content info
 * user interface events.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class TWGContentInfoEventHandler
{

    /**
     * This is a default constructor for the content info event handler
     */
    public TWGContentInfoEventHandler()
    {
        // this constructor does nothing
    } // end of constructor

    /**
     * allow the handler to initialize data from the web context directory
     * 
     * @param beanid
     *            is the identifier for this bean
     */
    public void initializeHandler(long beanid)
    {
        // placeholder for subclasses
    }

    /**
     * Get the IOccurrenceAction or IManagedEnvironmentAction objects for a
     * given managed oject.
     * 
     * @param moid
     *            is the object ID of the managed environment
     * @param coid
     *            is the ID of the click object in the active console group.
     *            Only popup requests will include this parameter.
     * @param loc
     *            the locale
     * @return an array of IAttachmentActions objects representing the actions
     *         to be shown for this object
     */
    public IAttachmentAction[] getActions(long moid, long coid, Locale loc)
    {
        // By default a handler has no actions. It returns an empty array, never null, so callers
        // can loop over it without a check. Subclasses override this to supply actions for moid,
        // and coid is present only for popup requests.
        return new USMSAttachmentAction[0];
    } // end of getActions

    /**
     * This method returns the actions keys for this content info.
     * 
     * @param coid
     *            ID of the content object in the active console
     * @return String[] of action keys
     */
    public String[] getActionsKeys(long coid)
    {
        // There are no action keys by default. The empty array spares callers a null check, and
        // subclasses override this to return keys for the content object coid.
        return new String[0];
    } // end of getActionsKeys

    /**
     * This method is the method into call-back the event handler when an action
     * is made on an object associated with this event handler.
     * 
     * @param evt
     *            is the action event
     * @param moids
     *            is the an arryay of managed environment IDs
     * @param coids
     *            is an array if corresponding ActiveConsoleGroup object ids
     */
    public void actionPerformed(IAttachmentAction evt, long[] moids, long[] coids)
    {
        // does nothing
    } // end of actionPerformed

    /**
     * This method is called on a double click request for an object.
     * 
     * @param moid
     *            The IManagedEnvironment object ID
     * @param coid
     *            The ID of the object in the active console group
     */
    public void doubleClickRequest(long moid, long coid)
    {
        // does nothing
    } // end of doubleClickRequest
}
