package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class TargetedTaskLauncherTest
{
  @Test
  public void aTargetIdThatIsNoNumberEndsTheActionUnlaunched()
  {
    TargetedTaskLauncher launcher = new TargetedTaskLauncher();
    TWGActionInfo info = new TWGActionInfo();
    launcher.GetInfo(info);
    ((TWGActionParmTextBox) info.getParm(TargetedTaskLauncher.TARGET_ID)).setValue("server01");
    ((TWGActionParmTextBox) info.getParm(TargetedTaskLauncher.TASK_ID)).setValue("INVENTORY_TASK");
    assertFalse(launcher.ProcessEvent(null, info));
  }
}
