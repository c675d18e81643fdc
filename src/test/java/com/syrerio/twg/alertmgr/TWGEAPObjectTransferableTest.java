/*
 * Checks that getTransferData, asked for the pretty-names plain-text flavor on an empty
 * transferable, returns an instance of the class that flavor declares as its representation.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import java.awt.datatransfer.DataFlavor;
import org.junit.Test;

public class TWGEAPObjectTransferableTest
{
  @Test
  public void plainTextComesAsTheDeclaredInputStream() throws Exception
  {
    DataFlavor flavor = TWGEAPObjectTransferable.EAPObjectPrettyNamesPlainTextFlavor;
    Object data = new TWGEAPObjectTransferable(new TreeObj[0]).getTransferData(flavor);
    assertTrue(flavor.getRepresentationClass().isInstance(data));
  }
}
