package com.ibm.usmi.console.refresh.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Refresh checks of a session, kept apart from those of other sessions.
 */
public class RefreshControllerTest
{
   @Test
   public void refreshChecksBelongToTheirOwnSession()
   {
      final List<String> checks = new ArrayList<String>();
      RefreshCheckListener listener = new RefreshCheckListener()
      {
         public void refreshCheck(String sessionId, String dataId)
         {
            checks.add(sessionId + "/" + dataId);
         }
      };
      RefreshController.register("S10", "cpu");
      RefreshController.addRefreshCheckListener(listener, "S10", "cpu");
      RefreshController.register("S1", "0cpu");
      RefreshController.addRefreshCheckListener(listener, "S1", "0cpu");

      // Another session whose id starts with "S1" keeps its refresh checks when S1 starts again.
      RefreshController.start("S1");
      RefreshController.requiresUpdate("S10");
      assertEquals("[S10/cpu]", checks.toString());

      // S1 with "0cpu" and S10 with "cpu" run only their own checks.
      checks.clear();
      RefreshController.addRefreshCheckListener(listener, "S1", "0cpu");
      RefreshController.removeRefreshCheckListener(listener, "S10", "cpu");
      RefreshController.requiresUpdate("S1");
      assertEquals("[S1/0cpu]", checks.toString());
   }
}
