package com.syrerio.twg.guilibs;

import java.util.EventListener;

/**
 * Told when the main console's window attributes (appearance colors) change.
 */
public interface WindowAttributeListener extends EventListener
{
    public void windowAttributesChanged(WindowAttributeEvent event);
}
