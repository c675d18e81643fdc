package com.ibm.usmi.console.refresh.ate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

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
         engine.loadXmlFile("<ActionTasks><Task value=\"t1\" className=\"java.util.AbstractList\">"
            + "<GroupValidator groupName=\"g\" classValue=\"v\"/></Task></ActionTasks>");
         fail("an abstract task class is loaded");
      }
      catch (UnknownTaskClassException expected)
      {
      }
      assertFalse(engine.containsTask("t1"));
   }

}
