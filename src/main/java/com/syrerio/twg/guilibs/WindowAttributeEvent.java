package com.syrerio.twg.guilibs;

import java.util.EventObject;

/**
 * Carries the window attributes that are now in force to each WindowAttributeListener.
 */
public class WindowAttributeEvent extends EventObject
{
    private WindowAttributes ivWindowAttributes;

    public WindowAttributeEvent(Object source, WindowAttributes windowAttributes)
    {
        super(source);
        ivWindowAttributes = windowAttributes;
    }

    public WindowAttributes getWindowAttributes()
    {
        return ivWindowAttributes;
    }
}
