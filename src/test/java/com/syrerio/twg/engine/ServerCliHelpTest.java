/*
 * Checks that ServerCli's help prints its command list in English, and uses reflection on the
 * nested StatementParser to check that unfinished conditional criteria are rejected with a
 * message.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;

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
      // help returns 0 and writes into the StringWriter; commands appear after a tab, with their
      // argument placeholder.
      assertEquals(0, new ServerCli().help(Locale.ENGLISH, new String[0], out));
      assertTrue(out.toString(), out.toString().contains("Commands of the Server Engine bundle:"));
      assertTrue(out.toString(), out.toString().contains("\tCreateStaticGroup <group-name>"));
   }

   @Test
   public void criteriaEndingInAnOperatorOrAnOpenParenthesisAreReportedAsBad() throws Exception
   {
      // StatementParser is not accessible from here, so it is reached by reflection; its
      // constructor takes a locale, the message bundle and the writer that gets error text.
      Class<?> parser = Class.forName("com.syrerio.twg.engine.ServerCli$StatementParser");
      Constructor<?> make = parser.getDeclaredConstructor(Locale.class, ResourceBundle.class, java.io.Writer.class);
      make.setAccessible(true);
      Method parse = parser.getDeclaredMethod("parseConditionalStatements", String[].class);
      parse.setAccessible(true);
      ResourceBundle nls = ResourceBundle.getBundle("com.syrerio.twg.engine.ServerCliNLS", Locale.ENGLISH);
      // Each criterion ends in the operator "<" or "!", or is a lone "(".
      for (String criteria : new String[] { "PC_INV.X <", "PC_INV.X !", "(" })
      {
         StringWriter out = new StringWriter();
         // The cast to Object passes the array as one argument instead of spreading it as varargs;
         // a null result means the criteria were rejected.
         assertNull(parse.invoke(make.newInstance(Locale.ENGLISH, nls, out), (Object) new String[] { "G", criteria }));
         assertTrue(out.toString(), out.toString().contains("Conditional statement syntactically incorrect"));
      }
   }
}
