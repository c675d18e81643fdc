package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Frame;

/**
 * The window of an event filter builder. Each kind of filter names its builder class in its
 * TWGEventManageProperties (the GUI class name, e.g. TWGEventFilterDialog or
 * TWGThresholdEventFilterDialog); getEventFilterGUI makes one from the properties.
 */
public abstract class TWGEventFilterGUI extends UFFrame
{
   private TWGEventManageProperties eventFilterProps;
   private TWGEventDialogListener dialogListener = null;

   protected TWGEventFilterGUI(TWGEventManageProperties props)
   {
      super();
      eventFilterProps = props;
   }

   /**
    * Makes the builder that the properties name, through its constructor that takes the
    * properties; null when the class cannot be made.
    */
   public static TWGEventFilterGUI getEventFilterGUI(TWGEventManageProperties props)
   {
      try
      {
         Class c = Class.forName(props.getGuiClassName());
         return (TWGEventFilterGUI)c.getConstructor(TWGEventManageProperties.class).newInstance(props);
      }
      catch (Exception ex)
      {
         TWGRas.debug(128L, "TWGEventFilterGUI.getEventFilterGUI: " + props.getGuiClassName(), ex);
         return null;
      }
   }

   public TWGEventManageProperties getEventFilterProperties()
   {
      return eventFilterProps;
   }

   /**
    * The listener that gets the saved filter.
    */
   public void addTWGEventDialogListener(TWGEventDialogListener l)
   {
      dialogListener = l;
   }

   public TWGEventDialogListener getTWGEventDialogListener()
   {
      return dialogListener;
   }

   /**
    * Builds the window for a new filter made from the event.
    */
   public abstract void process(Frame parentframe, TWGEvent event);

   /**
    * Asks whether the window may close (saving first when the user wants); true when it may.
    */
   public abstract boolean consoleClose(int cancelType);

   public boolean consoleClose()
   {
      return consoleClose(TWGTaskFrame.USER_CANCEL);
   }

   /**
    * Frees the window's resources and disposes of it.
    */
   public abstract void cleanup();
}
