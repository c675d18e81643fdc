package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowEvent;

/**
 * The view of one subtask of the software package task: TWGSwPackageTaskFrame makes it by the
 * class that tasks.prp names for the subtask (a public constructor taking the frame) and hands
 * its frame calls on to it. A panel that opens a window of its own returns false from pInit and
 * builds no view.
 */
public abstract class TWGSwPkgTaskPanel
{
   private final TWGTaskFrame taskFrame;

   public TWGSwPkgTaskPanel(TWGTaskFrame taskFrame)
   {
      this.taskFrame = taskFrame;
   }

   /** Whether the frame shows the view that buildView builds. */
   public boolean pInit()
   {
      return true;
   }

   public abstract Dimension getFrameSize();

   public Container buildView()
   {
      return null;
   }

   public void pCleanUp()
   {
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
   }

   public void windowClosing(WindowEvent ev)
   {
   }

   public TWGTaskFrame getTaskFrame()
   {
      return taskFrame;
   }

   public TWGTaskActivator getTaskActivator()
   {
      return taskFrame.getTaskActivator();
   }

   public TWGHelpContext getHelpContext()
   {
      return taskFrame.getHelpContext();
   }
}
