package com.syrerio.twg.guilibs;

/**
 * The animation in a console window's status bar that runs while the window waits on the server.
 */
public class StatusIndicator extends AnimationPanel
{
   public StatusIndicator()
   {
      super();
   }
}
