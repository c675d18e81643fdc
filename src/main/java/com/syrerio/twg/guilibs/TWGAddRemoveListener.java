package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEventListener;

/**
 * Hears the Add and Remove buttons of a {@link TWGAddRemovePanel}.
 **/
public interface TWGAddRemoveListener extends UFEventListener
{
   public void addRemoveEvent(TWGAddRemoveEvent event);
}
