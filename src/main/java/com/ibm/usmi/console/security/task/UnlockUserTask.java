/*
 * Delegates the unlocking of users to a pluggable IUnlockUserTaskSPI implementation registered
 * under an Eclipse extension point. run reads that extension point, chooses one SPI instance,
 * gives it the current thread context and activates it with this task's targets. With several
 * extensions registered, the first configuration element whose instance reports isActive wins;
 * with exactly one extension, the instance from its last element is used without any isActive
 * check. If no instance is chosen, for example when no extension is registered, run returns
 * without doing anything.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IUnlockUserTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

  /**
  * Task to initialize and activate the configured {@link IUnlockUserTaskSPI}
  * extension to unlock the specified user.
  */
  @Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n")
  public class UnlockUserTask extends NavTaskAdapter
{

  private static final Class<UnlockUserTask> CLASS            = UnlockUserTask.class;
  private static final String                CLASS_NAME       = CLASS.getName();
  private static final Logger                LOGGER           = Logger
                                                                  .getLogger(CLASS.getPackage().getName());
  // IDs
  /**
   * The extension point ID of the SPI that can override the unlocking of
   * an existing user.
   */
  public static final String                 UNLOCKUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.UnlockUserTaskSPI";

  /**
   * The fully qualified class name doubles as the task id returned by getTaskID.
   */
  public static final String                 ID               = UnlockUserTask.class
                                                                  .getName();

  /**
   * Construct the Unlock user task object
   */
  public UnlockUserTask()
  {
    super(ID,// id
      true,// modifiesTargetState
      false,// singleTarget
      75, 
      0);
  }

  public String getLabel()
  {
    return StringFetcher.getString("UNLOCK_USER_TASK_TITLE");
  }

  public String getTaskID()
  {
    return ID;
  }

  public int getTaskType()
  {
    return 1;
  }

  protected String getpageUID(IUserInterfaceActivationContext context)
  {
    // The page UID is fixed and does not depend on the activation context.
    return "com.ibm.usmi.console.security.unlockUser.navigationElement";
  }

  /**
   * Run the Unlockuser task: finds the active unlock SPI extension and
   * activates it for the targets.
   */
  public void run(Map map) throws NavException
  {
    final String METHOD_NAME = "run";
    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.entering(CLASS_NAME, "run", map);
    }

    INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
      INavGuiService.class.getName());
    IExtensionRegistry reg = Platform.getExtensionRegistry();
    IExtensionPoint extPointLockUserSPI = reg
        .getExtensionPoint(UNLOCKUSER_SPI_EXTENSIONPOINT_ID);
    // An empty array skips the loop entirely and leaves activeTask null, so nothing is activated.
    IExtension[] ext = extPointLockUserSPI.getExtensions();

    IUnlockUserTaskSPI activeTask = null;

    for (int i = 0; i < ext.length; i++)
    {
      String extID = null;
      IConfigurationElement[] ice = null;
      // This choice between the two selection rules is made on the total number of extensions, not
      // on how many configuration elements each one has.
      if (ext.length > 1)
      {
        extID = ext[i].getUniqueIdentifier();
        ice = ext[i].getConfigurationElements();
        try
        {
          for (int j = 0; j < ice.length; j++)
          {
            // createExecutableExtension builds a new instance from the element's class attribute,
            // so every element tried is instantiated even if it turns out inactive.
            IUnlockUserTaskSPI task = (IUnlockUserTaskSPI) ice[j]
                .createExecutableExtension("class");

            if (task.isActive())
            {
              activeTask = task;
              // This break leaves only the inner element loop; the check after the branch ends the
              // outer extension loop.
              break;
            }
          }
        }
        catch (CoreException e)
        {
          // In the multi-extension case a creation failure abandons the rest of that extension's
          // elements and the next extension is tried.
          e.printStackTrace();
        }
      }
      else
      {
        extID = ext[0].getUniqueIdentifier();
        ice = ext[0].getConfigurationElements();
        try
        {
          for (int j = 0; j < ice.length; j++)
          {
            // Each iteration overwrites activeTask, so with elements A then B the instance from B
            // is the one activated.
            activeTask = (IUnlockUserTaskSPI) ice[j].createExecutableExtension("class");
          }
        }
        catch (CoreException e)
        {
          LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Cannot create unlock user SPI " + extID, e);
          // Unlike the multi-extension case, failing to create the only SPI aborts run with a
          // NavException.
          throw new NavException("Cannot create unlock user SPI " + extID);
        }
      }
      // Stops scanning further extensions as soon as an instance has been chosen.
      if (activeTask != null)
        break;
    }
    if (activeTask != null)
    {
      IThreadContext iThreadContext = ThreadContextService.getCurrent();
      // The context is set before activate so the SPI has the caller's thread context while it
      // unlocks the targets.
      activeTask.setContext(iThreadContext);
      activeTask.activate(this.getTargets());
    }

    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.exiting(CLASS_NAME, "run");
    }
  }

}
