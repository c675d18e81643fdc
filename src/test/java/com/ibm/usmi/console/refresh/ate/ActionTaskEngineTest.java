/*
 * Checks how the action task engine loads its XML configuration from a string. A task whose class
 * cannot be instantiated raises UnknownTaskClassException and is not registered. A validation
 * error reports the line of the loaded text on which the bad element appears.
 */
package com.ibm.usmi.console.refresh.ate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.usmi.console.refresh.util.DTDValidationException;

import org.junit.Test;

/**
 * Loading the action task configuration.
 */
public class ActionTaskEngineTest
{
   @Test
   public void aTaskClassThatCannotBeCreatedIsReported() throws Exception
   {
      ActionTaskEngine engine = new ActionTaskEngine();
      try
      {
         // AbstractList is abstract, so the engine cannot create the task and the load has to
         // fail.
         engine.loadXmlFile("<ActionTasks><Task value=\"t1\" className=\"java.util.AbstractList\">"
            + "<GroupValidator groupName=\"g\" classValue=\"v\"/></Task></ActionTasks>");
         fail("an abstract task class is loaded");
      }
      catch (UnknownTaskClassException expected)
      {
      }
      // The failed task must not be left behind in the engine.
      assertFalse(engine.containsTask("t1"));
   }

   @Test
   public void validationErrorsGiveTheLineOfTheLoadedText() throws Exception
   {
      try
      {
         // The newlines put the Unknown element on the third line of the text, which the error has
         // to report.
         new ActionTaskEngine().loadXmlFile("<ActionTasks>\n<Task value=\"t1\">\n<Unknown/>\n</Task>\n</ActionTasks>");
         fail("an unknown element is accepted");
      }
      catch (DTDValidationException e)
      {
         String errors = e.getValidationErrors().toString();
         assertTrue(errors, errors.contains("(Line 3)"));
      }
   }
}
