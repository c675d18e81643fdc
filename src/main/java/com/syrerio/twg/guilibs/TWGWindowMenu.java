package com.syrerio.twg.guilibs;

import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.controls.UFFrameManagerEvent;
import com.syrerio.uif.controls.UFFrameManagerListener;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * The console's Window menu: one item for each open console window, which brings that window to
 * the front. The items follow the frame manager's list.
 */
public class TWGWindowMenu extends TWGMenu implements UFFrameManagerListener
{
   private boolean ivListening = false;

   public TWGWindowMenu(String text)
   {
      super(text);
      UFFrameManager.getManager().addUFFrameManagerListener(this);
      ivListening = true;
      rebuild();
   }

   public void frameManagerEvent(UFFrameManagerEvent evt)
   {
      if (ivListening)
         rebuild();
   }

   private void rebuild()
   {
      removeAll();
      Vector frames = UFFrameManager.getWindowList();
      for (int i = 0; i < frames.size(); i++)
      {
         final UFFrame f = (UFFrame)frames.elementAt(i);
         JMenuItem item = new JMenuItem(f.getTitle() == null || f.getTitle().length() == 0 ? " " : f.getTitle());
         item.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               if (f.getState() == Frame.ICONIFIED)
                  f.setState(Frame.NORMAL);
               f.toFront();
            }
         });
         add(item);
      }
   }

   /** Stops following the frame manager and empties the menu. */
   public void pCleanUp()
   {
      ivListening = false;
      removeAll();
   }
}
