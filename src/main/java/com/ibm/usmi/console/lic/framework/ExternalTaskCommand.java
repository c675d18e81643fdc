package com.ibm.usmi.console.lic.framework;

import java.util.Properties;

/**
 * One request of an outside program to launch a console task: its named values (task and subtask
 * ids, targets, ...), as the program sent them.
 */
public class ExternalTaskCommand
{
   private Properties ivValues;

   public ExternalTaskCommand(Properties values)
   {
      ivValues = values;
   }

   /** The value of the name, or null. */
   public String getValue(String name)
   {
      return ivValues.getProperty(name);
   }
}
