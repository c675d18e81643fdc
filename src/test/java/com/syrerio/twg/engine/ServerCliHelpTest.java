package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

/**
 * The engine's server bundle prints its help in English, the language no translation table holds.
 */
public class ServerCliHelpTest
{
   @Test
   public void serverBundleListsItsCommands() throws Exception
   {
      StringWriter out = new StringWriter();
      assertEquals(0, new ServerCli().help(Locale.ENGLISH, new String[0], out));
      assertTrue(out.toString(), out.toString().contains("Commands of the Server Engine bundle:"));
      assertTrue(out.toString(), out.toString().contains("\tCreateStaticGroup <group-name>"));
   }
}
