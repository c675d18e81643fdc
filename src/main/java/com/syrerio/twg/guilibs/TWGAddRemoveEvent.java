/*
 * Builds the panel's button events through two factory methods, each setting id and name via
 * setInfo; deliver casts its listener, so the event can only be delivered to a
 * TWGAddRemoveListener.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Sent by a {@link TWGAddRemovePanel} when its Add (id 1) or Remove (id 2) button is pressed.
 **/
public class TWGAddRemoveEvent extends UFEvent
{
   public static final int ADD = 1;
   public static final int REMOVE = 2;

   private TWGAddRemoveEvent(Object source, int id, String name)
   {
      super(source);
      setInfo(id, name, source);
   }

   public static TWGAddRemoveEvent addTriggered(Object source)
   {
      return new TWGAddRemoveEvent(source, ADD, "Add");
   }

   public static TWGAddRemoveEvent removeTriggered(Object source)
   {
      return new TWGAddRemoveEvent(source, REMOVE, "Remove");
   }

   /**
    * A listener of any other type makes this cast throw a ClassCastException.
    */
   public void deliver(UFEventListener listener)
   {
      ((TWGAddRemoveListener) listener).addRemoveEvent(this);
   }
}
