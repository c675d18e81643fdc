/*
 * Calls UserCommands.lsuser directly with Locale.US and string writers for output and error, then
 * checks the messages for a help option and for an unknown option.
 */
package com.ibm.usmi.kernel.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

import com.ibm.usmi.kernel.security.cli.UserCommands;

/**
 * The kernel's command-line bundles answer from their message bundles (CLICommon and the bundle's
 * own) instead of stopping at the first message.
 */
public class KernelCliMessagesTest
{
   @Test
   public void securityCommandPrintsItsUsage() throws Exception
   {
      StringWriter out = new StringWriter(), err = new StringWriter();
      // -h asks for usage, which must go to out with return code 0.
      int rc = new UserCommands().lsuser(Locale.US, new String[] { "-h" }, new String[0], out, err, null);
      assertEquals(err.toString(), 0, rc);
      assertTrue(out.toString(), out.toString().startsWith("Usage: smcli lsuser"));
   }

   @Test
   public void unknownOptionIsAnsweredWithTheCommonMessage() throws Exception
   {
      StringWriter out = new StringWriter(), err = new StringWriter();
      int rc = new UserCommands().lsuser(Locale.US, new String[] { "-Z" }, new String[0], out, err, null);
      // The return code must mean failure and must differ from 29.
      assertTrue(rc != 0 && rc != 29);
      // The unknown option -Z must be answered on err with the common usage error text.
      assertTrue(err.toString(), err.toString().startsWith("Usage error:"));
      assertFalse(err.toString(), err.toString().contains("_@"));
   }
}
