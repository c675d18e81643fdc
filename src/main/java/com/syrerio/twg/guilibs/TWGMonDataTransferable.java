/*
 * Wraps one object for drag and drop. It offers the object under a single flavour and refuses
 * every other flavour.
 */
package com.syrerio.twg.guilibs;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * The monitors dragged from a monitor console's tree, as a transferable of this JVM.
 */
public class TWGMonDataTransferable implements Transferable
{
   /**
    * Both sides of a transfer compare against this shared constant, so a drop target must ask for
    * exactly this flavour to get the data.
    */
   public static final DataFlavor MON_DATA_FLAVOR = new DataFlavor(Object.class, "Monitor data");

   private Object monData;

   public TWGMonDataTransferable(Object monData)
   {
      this.monData = monData;
   }

   public DataFlavor[] getTransferDataFlavors()
   {
      return new DataFlavor[] { MON_DATA_FLAVOR };
   }

   public boolean isDataFlavorSupported(DataFlavor flavor)
   {
      return MON_DATA_FLAVOR.equals(flavor);
   }

   public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
   {
      // Any other flavour is refused with the standard exception rather than handing over the
      // object under a type the caller did not ask for.
      if (!isDataFlavorSupported(flavor))
         throw new UnsupportedFlavorException(flavor);
      return monData;
   }
}
