/*
 * Calls the command task CLI's help with a French locale and no arguments, and expects return code
 * 0 and French text in the output writer.
 */
package com.ibm.sysmgt.cmdtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;
import org.junit.Test;

/** The command task bundle's CLI help. */
public class CmdTaskCliTest
{
   @Test
   public void helpSucceedsInTheCallersLanguage() throws Exception
   {
      StringWriter out = new StringWriter();
      // The error writer and the empty reader are passed but never inspected.
      int rc = new CmdTaskCli().help(Locale.FRENCH, new String[0], new String[0], out, new StringWriter(),
         new StringReader(""));
      assertEquals(0, rc);
      assertTrue(out.toString(), out.toString().contains("Syntaxe du regroupement CLI"));
   }
}
