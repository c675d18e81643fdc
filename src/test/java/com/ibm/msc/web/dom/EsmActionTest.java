package com.ibm.msc.web.dom;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class EsmActionTest
{
   /** Parameters that need no values keep that state, and the action needs none either. */
   @Test
   public void parametersNeedingNoValuesLeaveTheActionNeedingNone()
   {
      EsmParameterText parameter = new EsmParameterText("p", "Name", "Text", 0, 10);
      EsmAction action = new EsmAction("a", "Act", "Does", "None",
            new EsmParameterList(new EsmParameter[] { parameter }));
      action.setIfParametersHaveValuesNeeded();
      assertFalse(parameter.areValuesNeeded());
      assertFalse(action.areValuesNeeded());
   }
}
