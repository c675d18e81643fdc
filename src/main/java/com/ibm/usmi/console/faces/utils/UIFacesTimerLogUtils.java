package com.ibm.usmi.console.faces.utils;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Performance logging of the faces pages on java.util.logging: a {@link UIFacesTimer} runs only
 * while its logger logs at the level asked, and its time is logged when it is split or stopped. A
 * session timer is kept in the user's session under an id, so that one request phase starts it
 * and a later one stops it.
 */
public final class UIFacesTimerLogUtils
{
   private UIFacesTimerLogUtils()
   {
   }

   /** A running timer, or null when the logger does not log at that level. */
   public static UIFacesTimer startLogTimer(Logger logger, Level level)
   {
      if (!logger.isLoggable(level))
      {
         return null;
      }
      UIFacesTimer timer = new UIFacesTimer();
      timer.start();
      return timer;
   }

   /** Stops the timer and logs its time; a timer that does not run (log off at its start) is skipped. */
   public static void stopLogTimer(Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer,
      String additionalMessage)
   {
      if (timer == null || !timer.isTiming())
      {
         return;
      }
      timer.stop();
      logger.logp(level, classToLog, methodName, methodName + " took " + timer.getResultString()
         + (additionalMessage == null ? "" : " " + additionalMessage));
   }

   /** Logs the time so far, the timer running on. */
   public static void splitLogTimer(Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer,
      String additionalMessage)
   {
      if (timer == null || !timer.isTiming())
      {
         return;
      }
      logger.logp(level, classToLog, methodName, methodName + (additionalMessage == null ? "" : " " + additionalMessage)
         + ": " + timer.getSplitMilliseconds() + " ms");
   }

   /** Starts the session timer of that id, unless it runs already. */
   public static void startSessionLogTimer(Logger logger, Level level, String sessionAttributeId)
   {
      Map<String, Object> session = session();
      if (session != null && session.get(sessionAttributeId) == null)
      {
         UIFacesTimer timer = startLogTimer(logger, level);
         if (timer != null)
         {
            session.put(sessionAttributeId, timer);
         }
      }
   }

   /** Stops and logs the session timer of that id and drops it from the session. */
   public static void stopSessionLogTimer(Logger logger, Level level, String classToLog, String methodName,
      String sessionAttributeId)
   {
      Map<String, Object> session = session();
      if (session != null)
      {
         stopLogTimer(logger, level, classToLog, methodName, (UIFacesTimer) session.remove(sessionAttributeId));
      }
   }

   private static void stopLogTimer(Logger logger, Level level, String classToLog, String methodName, UIFacesTimer timer)
   {
      stopLogTimer(logger, level, classToLog, methodName, timer, null);
   }

   @SuppressWarnings("unchecked")
   private static Map<String, Object> session()
   {
      FacesContext context = FacesContext.getCurrentInstance();
      return context == null ? null : (Map<String, Object>) context.getExternalContext().getSessionMap();
   }
}
