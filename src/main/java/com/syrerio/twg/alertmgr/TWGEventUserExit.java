package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.text.MessageFormat;

/**
 * This class is used by the Event Server to request an
 * external user event exit to process an event.  If the
 * class has an associated filter, then only events that
 * are accepted by the filter are passed to the user exit.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventUserExit
{
    /**
     * Both constructors set className. userExit stays null until isLoadable instantiates the class
     * or an instance is passed in.
     */
    private String className = null;
    private String filterName = null;
    private String groupName = null;

    private TWGEventUserExitInterface userExit = null;
    private TWGEventFilter eventFilter = null;

    private static final String ERROR_LOADING_CLASS = "Error loading Event Server user exit class {0}: {1}";

    /**
     * Constructor
     *
     * @param className TWGEventUserExit implementation class.
     * @param filterName Filter name for this event.
     * @param groupName Group name for this event.
     */
    public TWGEventUserExit(String className, String filterName, String groupName)
    {
        this.className = className;
        this.filterName = filterName;
        this.groupName = groupName;
    }

    /**
     * Constructor
     *
     * @param exit TWGEventUserExitInterface implementation class.
     * @param filterName Filter name for this event.
     * @param groupName Group name for this event.
     */
    public TWGEventUserExit(TWGEventUserExitInterface exit, String filterName, String groupName)
    {
        // The name comes from the instance, so getClassname and toString work for exits registered
        // directly. A null exit throws here.
        this.className = exit.getClass().getName();
        this.filterName = filterName;
        this.groupName = groupName;
        this.userExit = exit;
    }

    /**
     * Check by name whether the class, its superclasses or their superinterfaces include the interface.
     */
    private static boolean implementsByName(Class cls, String name)
    {
        for (Class c = cls; c != null; c = c.getSuperclass())
        {
            Class[] ifs = c.getInterfaces();
            for (int j = 0; j < ifs.length; ++j)
            {
                if (ifs[j].getName().equals(name) || implementsByName(ifs[j], name))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Instantiate the user exit class, if it implements TWGEventUserExitInterface.
     *
     * @return boolean true if class is loadable.
     */
    public boolean isLoadable()
    {
        // Check that the class implements the
        // TWGEventUserExitInterface, then instantiate it.

        if (className != null && !className.equals(""))
        {
            // Each loading failure is only logged. userExit keeps any earlier value, and the
            // result below depends on that value.
            try
            {
                Class cls = Class.forName(className);

                // getInterfaces lists only interfaces the class declares itself. One inherited
                // through a superclass or a superinterface is found by implementsByName.
                Class[] listOfInterfaces = cls.getInterfaces();
                boolean implementsEventUserExit = implementsByName(cls, TWGEventUserExitInterface.INTERFACE_NAME);
                for (int j = 0; j < listOfInterfaces.length; ++j)
                {
                    // Matched by name rather than by Class identity.
                    if (listOfInterfaces[j].getName().equals(TWGEventUserExitInterface.INTERFACE_NAME))
                    {
                        implementsEventUserExit = true;
                    }
                }

                if (implementsEventUserExit)
                {
                    // This needs an accessible no-argument constructor; otherwise the failure is
                    // logged below. Each successful call creates a new instance.
                    Object obj = cls.newInstance();
                    userExit = (TWGEventUserExitInterface)obj;
                }
            }
            catch(ClassNotFoundException cnfx)
            {
                Object[] parms = new Object[2];
                parms[0] = className;
                parms[1] = cnfx.toString();

                String err = MessageFormat.format(ERROR_LOADING_CLASS,parms);
                TWGRas.debug(128L,err);
            }
            catch(InstantiationException instx)
            {
                Object[] parms = new Object[2];
                parms[0] = className;
                parms[1] = instx.toString();

                String err = MessageFormat.format(ERROR_LOADING_CLASS,parms);
                TWGRas.debug(128L,err);
            }
            catch(IllegalAccessException iax)
            {
                Object[] parms = new Object[2];
                parms[0] = className;
                parms[1] = iax.toString();

                String err = MessageFormat.format(ERROR_LOADING_CLASS,parms);
                TWGRas.debug(128L,err);
            }
        }

        // This is also true with an empty class name when an instance was given to the constructor
        // or a previous call loaded one.
        if (userExit != null)
        {
            return true;
        }

        return false;
    }

    /**
     * Pass event to external user class if the event is accepted by the filter.
     *
     * @param event Event to be processed.
     * @return processEventResponseCode from the user class.
     */
    public int processEvent(TWGBaseEvent event)
    {
        // With no loaded exit, the event is passed on unchanged.
        if (userExit != null)
        {
            if (eventFilter == null)
            {
                // Pass event to the user class
                return userExit.processEvent(event);
            }
            else
            {
                if (eventFilter.matchEvent(event))
                {
                    // Pass event to the user class.
                    return userExit.processEvent(event);
                }
            }
        }

        // Events with no exit, or rejected by the filter, never block the event.
        return TWGEventUserExitInterface.PASS_EVENT;
    }

    /**
     * Return class name.
     *
     * @return String name.
     */
    public String getClassname()
    {
        return className;
    }

    /**
     * Simple toString method.
     *
     * @return String
     */
    public String toString()
    {
        // Output has the form Class name='x', Filter name='f'. Null filter and group names are
        // omitted.
        StringBuffer sb = new StringBuffer();
        sb.append("Class name='" + className + "'");

        if (filterName != null)
        {
            sb.append(", Filter name='" + filterName + "'");
        }

        if (groupName != null)
        {
            sb.append(", Group Name: " + groupName + "'");
        }


        return sb.toString();
    }
} // End of Class TWGEventUserExit
