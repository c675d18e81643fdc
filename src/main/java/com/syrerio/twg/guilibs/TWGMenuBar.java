package com.syrerio.twg.guilibs;

import javax.swing.JMenuBar;

/**
 * TWGMenuBar is the menu bar of the console's task windows and panels; the windows add their
 * menus to it, take them out again and rebuild it as their view changes.
 **/
public class TWGMenuBar extends JMenuBar
{
   /**
    * Creates an empty TWGMenuBar.
    */
   public TWGMenuBar()
   {
      super();
   }
}
