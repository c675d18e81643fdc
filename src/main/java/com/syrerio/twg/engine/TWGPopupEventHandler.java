package com.syrerio.twg.engine;

import com.syrerio.uif.controls.UFDialogListener;

import javax.swing.JPanel;

/**
 * The panel that shows a popup event in the console (the class a TWGConPopupEvent names as its
 * handler): it is made with no arguments, initialized with the popup event's object ID, told of
 * the events of the dialog it is shown in, and cleaned up when that dialog closes.
 */
public abstract class TWGPopupEventHandler extends JPanel implements UFDialogListener
{
   /** Fills the panel from the popup event of this object ID. */
   public abstract void initialize(long popupEventID);

   /** Releases what the panel holds once its dialog is closed. */
   public abstract void cleanUp();
}
