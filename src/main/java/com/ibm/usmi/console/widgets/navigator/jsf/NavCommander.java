package com.ibm.usmi.console.widgets.navigator.jsf;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * Value change listener that runs the navigation command registered under the
 * newly selected value.
 */
public class NavCommander implements ValueChangeListener  
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Maps a command name to its listener. Adding a name twice replaces the earlier listener, and
     * a HashMap also accepts one null name.
     */
    private final Map<String, ActionListener> commands_ = new HashMap<String, ActionListener>();
    
    /* (non-Javadoc)
     * @see javax.faces.event.ValueChangeListener#processValueChange(javax.faces.event.ValueChangeEvent)
     */
    public void processValueChange(ValueChangeEvent ve) throws AbortProcessingException
    {
        // The new value must be a String or this cast throws ClassCastException; a null value
        // looks up the null name.
        String name = (String)ve.getNewValue();
        final ActionListener  listener = findTargetCommand( name );
        // A value with no registered command is ignored without any message.
        if ( listener != null )
        {
            // The listener gets a new ActionEvent whose source is the component that changed
            // value.
            listener.processAction( new ActionEvent( ve.getComponent() ) );
        }
    }

    /**
     * Add the specified navigation command
     * 
     * @param cmdName name of the navigation command
     * @param cmd     navigation target command
     */
    public final void addTargetCommand( String cmdName, ActionListener cmd )
    {
        commands_.put(cmdName, cmd);
    }
    
    /**
     * Find the navigation listener registered under the specified name
     * 
     * @param cmdName name of the navigation command
     * @return  the navigation target, or null if not found
     */
    public final ActionListener findTargetCommand( String cmdName )
    {
        return commands_.get(cmdName);
    }
    

    /**
     * Name of the default command
     */
    private String m_defaultCommand;
    public final void setDefaultCommand( String cmdName )
    {
        m_defaultCommand = cmdName;
    }
    public final ActionListener getDefaultCommandListener()
    {
        // The name is resolved at call time, so it may refer to a command added after
        // setDefaultCommand; an unregistered name gives null.
        if ( m_defaultCommand != null )
            return findTargetCommand( m_defaultCommand );
        else
            return null;
    }

}
