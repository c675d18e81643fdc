/*
 * Wraps an array of tree nodes for clipboard transfer and offers it in four flavors: a set of
 * captions, a vector of the nodes, one space-joined caption string, and that string as a
 * plain-text stream. Each getTransferData call builds its result fresh from the stored array, so
 * changes to the nodes show in later requests. Requests for any other flavor throw
 * UnsupportedFlavorException.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class TWGEAPObjectTransferable implements
   Transferable, ClipboardOwner {

  
   /**
    * Indexes into flavors, which getTransferData uses to pick the branch, so these must match the
    * array positions below.
    */
   private static final int EAPOBJECTPRETTYNAME = 0;
   private static final int EAPOBJECTVECTOR = 1;
   private static final int STRING = 2;
   private static final int PLAIN_TEXT = 3;
   public static final DataFlavor EAPObjectPrettyNameSetFlavor = new DataFlavor(StringValueSet.class,
      "EAP Object Pretty Name StringValueSet");
   public static final DataFlavor EAPObjectVectorFlavor = new DataFlavor(EAPObjectVectorFlavor.class,
      "EAP Object OID LongValueSet");
   public static final DataFlavor EAPObjectPrettyNamesSringFlavor = new DataFlavor(String.class,
      "EAP Object Pretty Name Unicode String");
   public static final DataFlavor EAPObjectPrettyNamesPlainTextFlavor = new DataFlavor(
      "text/plain; charset=unicode; class=java.io.InputStream",
      "EAP Object Pretty Name Plain Text String");
   private static final DataFlavor[] flavors = {
      /*0*/ EAPObjectPrettyNameSetFlavor,
      /*1*/ EAPObjectVectorFlavor,
      /*2*/ EAPObjectPrettyNamesSringFlavor,
      /*3*/ EAPObjectPrettyNamesPlainTextFlavor
   };
   /**
    * Stored as given; every getter walks it, so it must be non-null before data is requested.
    */
   private TreeObj[] EAPNodes = null;

   public TWGEAPObjectTransferable(TreeObj[] EAPNodes) {

      this.EAPNodes = EAPNodes;

   }

   public DataFlavor[] getTransferDataFlavors() {
      // Cloned so callers cannot reorder the shared static array that the index constants point
      // into.
      return flavors.clone();
   }

   public boolean isDataFlavorSupported(DataFlavor flavor) {
      for (int i = 0; i < flavors.length; i++) {
         if (flavor.equals(flavors[i])) {
            return true;
         }
      }

      return false;
   }

 
   /**
    * Sizes the vector to the node count and adds the nodes in array order.
    */
   private EAPObjectVectorFlavor getEAPObjects() {

      EAPObjectVectorFlavor EAPObjectVector = new EAPObjectVectorFlavor(
         EAPNodes.length);

      for (int i = 0; i < EAPNodes.length; i++) {
         EAPObjectVector.addElement(EAPNodes[i]);
      }

      return EAPObjectVector;
   }

   private StringValueSet getPrettyNames() {
      
      StringValueSet eapObjectNames = new StringValueSet();

      for (int i = 0; i < EAPNodes.length; i++) {
         eapObjectNames.InsertValue(EAPNodes[i].getCaption());
      }
		
      return eapObjectNames;
   }
   
   /**
    * Joins captions with one space between them and none after the last, so captions "a" and "b"
    * give "a b" and an empty set gives "".
    */
   private String getPrettyNameString() {
      
      StringValueSet eapObjectNames = getPrettyNames();
      String eapObjectNameStr = "";
      String tmpStr = null;
      
      for (int i = 0; i < eapObjectNames.Length(); i++) {
         tmpStr = eapObjectNames.GetValue(i);
         eapObjectNameStr += tmpStr;
         
         if (i < (eapObjectNames.Length() - 1)){
            eapObjectNameStr += " ";            
         }                  
      }
		
      return eapObjectNameStr;
   }

   /**
    * Compares the flavor with each supported one in turn using DataFlavor.equals.
    */
   public Object getTransferData(DataFlavor flavor)
      throws UnsupportedFlavorException, IOException {
      
      flavor.getHumanPresentableName();

		if (flavor.equals(flavors[EAPOBJECTPRETTYNAME])) {			
		   return getPrettyNames();
      } else if (flavor.equals(flavors[EAPOBJECTVECTOR])) {
			return getEAPObjects();          
	   } else if (flavor.equals(flavors[STRING])) {
		   return getPrettyNameString();
      } else if (flavor.equals(flavors[PLAIN_TEXT])) {
         // Plain text is offered as an input stream over the same joined string.
         return new ByteArrayInputStream(getPrettyNameString().getBytes("unicode"));
		} else {
			throw new UnsupportedFlavorException(flavor);
		}
   }

   /**
    * Nothing is released when another owner takes the clipboard.
    */
   public void lostOwnership(Clipboard clipboard, Transferable contents) {

   }

}
