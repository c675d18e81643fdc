package com.syrerio.twg.guilibs;

import java.util.EventObject;

/**
 * A change of the console's look and feel; it says whether the windows' own colour attributes
 * are now to be ignored (the look and feel's scheme rules).
 */
public class DirectorLookAndFeelChangeEvent extends EventObject
{
   private boolean ivIgnoreWindowAttributes;

   public DirectorLookAndFeelChangeEvent(Object source, boolean ignoreWindowAttributes)
   {
      super(source);
      ivIgnoreWindowAttributes = ignoreWindowAttributes;
   }

   public boolean isIgnoreWindowAttributes()
   {
      return ivIgnoreWindowAttributes;
   }
}
