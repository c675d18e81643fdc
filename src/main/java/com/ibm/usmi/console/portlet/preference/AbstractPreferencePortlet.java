/*
 * Lets a user edit a set of preferences through widgets supplied by a subclass and four buttons
 * kept in the portlet session. On login, the widgets are stored in the session as a list, and each
 * button is created once per session. The stored values are then loaded into the widgets, which
 * are enabled only if every load succeeds. One command listener serves all four buttons and tells
 * them apart by comparing the event source with the session's button objects: reset reloads stored
 * values, defaults loads default values, and save validates, writes each widget and then persists
 * every preference key. Each widget operation reads the widget list from the session, so
 * handleLogin must have run in that session before any button is handled, and failures reach the
 * user as MessageExceptions shown through ErrorMessageHelper.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.portlet.MSCPortlet;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * A portlet that supports the editing of user preferences.
 *
 */
public abstract class AbstractPreferencePortlet extends MSCPortlet
{
   public static final String COPYRIGHT =
      "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * These session attribute names are built by concatenating a Class object, which uses
    * Class.toString, so each name is "class " followed by the fully qualified class name and a
    * suffix, for example "class
    * com.ibm.usmi.console.portlet.preference.AbstractPreferencePortlet.RESET_BUTTON".
    */
   public static final String RESET_BUTTON =
      AbstractPreferencePortlet.class + ".RESET_BUTTON";
   public static final String DEFAULTS_BUTTON =
      AbstractPreferencePortlet.class + ".DEFAULTS_BUTTON";
   public static final String SAVE_BUTTON =
      AbstractPreferencePortlet.class + ".SAVE_BUTTON";
   public static final String CANCEL_BUTTON =
      AbstractPreferencePortlet.class + ".CANCEL_BUTTON";
   /**
    * Names the session attribute that holds the java.util.List of IPreferenceWidget built in
    * handleLogin; every load, save, validate and enable step iterates this list.
    */
   public static final String PREF_WIDGETS =
      AbstractPreferencePortlet.class + ".PREF_WIDGETS";
   public static final String FORM_SCOPE_ID =
      AbstractPreferencePortlet.class + ".FORM_SCOPE_ID";
   /**
    * handleLogin sets this attribute to the string "true" only when the initial load succeeded;
    * nothing in this class sets it to any other value.
    */
   public static final String EDIT_MODE =
      AbstractPreferencePortlet.class + ".EDIT_MODE";

   /**
    * Creates the preference widgets displayed by this portlet.
    * 
    * @param request The PortletRequest.
    * @return The preference widgets.
    */
   protected abstract IPreferenceWidget[] createPreferenceWidgets(
      PortletRequest request);

   /**
    * Returns an array of the preference keys of this AbstractPreferencePortlet.
    * 
    * @return The preference keys of this AbstractPreferencePortlet.
    */
   protected abstract String[] getPreferenceKeys();

   /**
    * Returns the user the preference values are saved for, or
    * <code>null</code> if the preferences are not user dependent.
    * 
    * @param request The PortletRequest.
    * @return The preference user, or <code>null</code>.
    */
   protected abstract String getPreferenceUser(PortletRequest request);

   /**
    * Optionally validates the preferences that are present in this
    * PreferencesPortlet.
    * 
    * @param request The PortletRequest.
    * @throws MessageException if an error occurs during the validation phase.
    */
   protected void validate(PortletRequest request) throws MessageException
   {
   }

   /**
    * Handles the creation of the portlet.
    * 
    * @param request The <code>PortletRequest</code>.
    * @throws PortletException if an error occurs when handling the login
    *            process.
    * @see com.ibm.usmi.console.portlet.MSCPortlet#handleLogin(javax.portlet.PortletRequest)
    */
   protected final void handleLogin(PortletRequest request)
      throws PortletException
   {
      final String method = "handleLogin";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      // The session attributes below use the default setAttribute scope, which for the portlet API
      // is the portlet scope of this window.
      PortletSession session = request.getPortletSession();

      // Set-up the buttons.
      getResetButton(request);
      // Only the side effect matters here: each getter creates its button on the first call in a
      // session and stores it, and later calls return the stored button, so the return values are
      // ignored.
      getDefaultsButton(request);
      getSaveButton(request);
      getCancelButton(request);

      // Set-up the preference widgets.
      IPreferenceWidget[] widgetList = createPreferenceWidgets(request);
      // The subclass array is copied into a List because every later step reads the widgets back
      // from the session as a List.
      List widgets = new ArrayList();
      for (int i = 0; i < widgetList.length; i++)
      {
         widgets.add(widgetList[i]);
      }
      // Storing the list replaces any list from an earlier login in the same session, while the
      // buttons created earlier are kept and reused.
      session.setAttribute(PREF_WIDGETS, widgets);

      try
      {
         // Now reset the preferences.
         loadPrefs(request);
         // Widgets are enabled only if loadPrefs threw nothing; loadPrefs tries every widget
         // before throwing, so after a failure the widgets that did load are disabled too and
         // EDIT_MODE is not set.
         enablePrefs(request, true);
         session.setAttribute(EDIT_MODE, "true");
      }
      catch (MessageException ex)
      {
         enablePrefs(request, false);
         ErrorMessageHelper.displayMessage(request, ex);
      }

      Jsr47Log.logger.debug(new ExitLogEvent(this, method));
   }

   /**
    * Sets the submit script for the cancel, defaults, reset and save buttons.
    * This method should be invoked before rendering the buttons onto the JSP.
    * 
    * @param request The render request.
    * @param response The render response to obtain the namespace.
    */
   protected void setSubmitScriptForButtons(RenderRequest request,
      RenderResponse response)
   {
      // For a namespace such as "ns_", the script is "return ns_isFirstSubmit();", so each click
      // submits only when that page function returns true. All four buttons get the same script.
      String script = new StringBuffer("return ").append(
         response.getNamespace()).append("isFirstSubmit").append("();").toString();
      // The onclick value is written to the session-held buttons, so it stays until this method
      // runs again; it needs a RenderResponse because only that provides the namespace.
      WButton button = getCancelButton(request);
      button.setOnClick(script);
      button = getDefaultsButton(request);
      button.setOnClick(script);
      button = getResetButton(request);
      button.setOnClick(script);
      button = getSaveButton(request);
      button.setOnClick(script);
   }

   /**
    * Return the reset button.
    * 
    * @param request The <code>PortletRequest</code>.
    * @return The reset <code>WButton</code>.
    */
   private WButton getResetButton(PortletRequest request)
   {
      final String methodName = "getReloadButton";

      PortletSession session = request.getPortletSession();
      // Lazy creation per session: the label is localized with the locale of the request that
      // first creates the button and is not changed by later requests.
      WButton button = (WButton)session.getAttribute(RESET_BUTTON);
      if (button == null)
      {
         if (Jsr47Log.logger.isTraceEnabled())
         {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
               "Create reset prefs button"));
         }
         button = new WButton();
         button.setName("resetButton");
         button.setText(LocalizedStringFetcher.getString(
            "LABEL_ABS_PREF_RESET_BUTTON", request.getLocale()));
         // All four buttons register the same cmdListener, which tells them apart by object
         // identity, so each button must stay the same instance that is stored in the session.
         button.addCommandListener(cmdListener);
         session.setAttribute(RESET_BUTTON, button);
      }

      return button;
   }

   /**
    * Return the defaults button.
    * 
    * @param request The <code>PortletRequest</code>.
    * @return The defaults <code>WButton</code>.
    */
   private WButton getDefaultsButton(PortletRequest request)
   {
      final String methodName = "getDefaultsButton";

      PortletSession session = request.getPortletSession();
      WButton button = (WButton)session.getAttribute(DEFAULTS_BUTTON);
      if (button == null)
      {
         if (Jsr47Log.logger.isTraceEnabled())
         {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
               "Create load defaults prefs button"));
         }
         button = new WButton();
         button.setName("defaultsButton");
         button.setText(LocalizedStringFetcher.getString(
            "LABEL_ABS_PREF_LOAD_DEFAULTS_BUTTON", request.getLocale()));
         // Same lazy per-session pattern as the reset button, with the load-defaults label.
         button.addCommandListener(cmdListener);
         session.setAttribute(DEFAULTS_BUTTON, button);
      }

      return button;
   }

   /**
    * Return the save button.
    * 
    * @param request The <code>PortletRequest</code>.
    * @return The save <code>WButton</code>.
    */
   private WButton getSaveButton(PortletRequest request)
   {
      final String methodName = "getSaveButton";

      PortletSession session = request.getPortletSession();
      WButton button = (WButton)session.getAttribute(SAVE_BUTTON);
      if (button == null)
      {
         if (Jsr47Log.logger.isTraceEnabled())
         {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
               "Create save prefs button"));
         }
         button = new WButton();
         button.setName("saveButton");
         button.setText(LocalizedStringFetcher.getString(
            "LABEL_ABS_PREF_SAVE_BUTTON", request.getLocale()));
         // Same lazy per-session pattern, with the save label.
         button.addCommandListener(cmdListener);
         session.setAttribute(SAVE_BUTTON, button);
      }

      return button;
   }

   /**
    * Return the cancel button.
    * 
    * @param request The <code>PortletRequest</code>.
    * @return The cancel <code>WButton</code>.
    */
   private WButton getCancelButton(PortletRequest request)
   {
      final String methodName = "getCancelButton";

      PortletSession session = request.getPortletSession();
      WButton button = (WButton)session.getAttribute(CANCEL_BUTTON);
      if (button == null)
      {
         if (Jsr47Log.logger.isTraceEnabled())
         {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
               "Create cancel prefs button"));
         }
         button = new WButton();
         button.setName("cancelButton");
         // The cancel button's text comes from the close label key, and pressing it only leads to
         // close, with no reload or save.
         button.setText(LocalizedStringFetcher.getString(
            "LABEL_ABS_PREF_CLOSE_BUTTON", request.getLocale()));
         button.addCommandListener(cmdListener);
         session.setAttribute(CANCEL_BUTTON, button);
      }

      return button;
   }

   /**
    * Enables or disables all preference widgets.
    * 
    * @param request The portlet request.
    * @param enabled A boolean.
    */
   private void enablePrefs(PortletRequest request, boolean enabled)
   {
      final String method =
         "enablePrefs(PortletRequest request, boolean enabled)";

      // The request argument is logged as a fixed placeholder text, and the flag is boxed so it
      // can be logged as an object.
      Jsr47Log.logger.debug(new EntryLogEvent(this, method, "not shown",
         new Boolean(enabled)));

      PortletSession session = request.getPortletSession();
      List widgets = (List)session.getAttribute(PREF_WIDGETS);
      for (Iterator it = widgets.iterator(); it.hasNext();)
      {
         IPreferenceWidget widget = (IPreferenceWidget)it.next();
         // Enabling applies to every widget in the session list, so a partial load still enables
         // or disables the whole form together.
         widget.enablePreference(enabled);
      }

      Jsr47Log.logger.debug(new ExitLogEvent(this, method));
   }

   /**
    * Validates the preferences being set.
    * 
    * @param request The PortletRequest.
    * @throws MessageException if an error occurs while validating the
    *            preferences.
    */
   private void validatePrefs(PortletRequest request) throws MessageException
   {
      final String method = "validatePrefs(PortletRequest request)";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      try
      {
         PortletSession session = request.getPortletSession();
         MessageException validationEx = null;
         List widgets = (List)session.getAttribute(PREF_WIDGETS);
         // Validation stops at the first failure. For widgets A, B and C where B fails, A and B
         // are validated, C only gets resetPreferenceStatus, and B's exception is thrown.
         for (Iterator it = widgets.iterator(); it.hasNext();)
         {
            IPreferenceWidget widget = (IPreferenceWidget)it.next();
            if (validationEx == null)
            {
               try
               {
                  widget.validatePreference();
               }
               catch (MessageException ex)
               {
                  validationEx = ex;
               }
            }
            else
            {
               // The status of each widget after the failing one is reset, rather than left over
               // from an earlier attempt.
               widget.resetPreferenceStatus();
            }
         }

         if (validationEx != null)
         {
            throw validationEx;
         }

         // Now perform the specific validation.
         validate(request);
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, method));
      }
   }

   /**
    * Loads the reference preference values.
    * 
    * @param request The PortletRequest.
    * @throws MessageException if an error occurs while loading the preferences.
    */
   private void loadPrefs(PortletRequest request) throws MessageException
   {
      final String method = "loadPrefs(PortletRequest request)";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      try
      {
         PortletSession session = request.getPortletSession();
         boolean errors = false;
         List widgets = (List)session.getAttribute(PREF_WIDGETS);

         // Unlike validation, loading carries on after a failure, so every widget gets its load
         // attempt; the individual exceptions are dropped and replaced by one message.
         for (Iterator it = widgets.iterator(); it.hasNext();)
         {
            try
            {
               IPreferenceWidget widget = (IPreferenceWidget)it.next();
               // false asks the widget for its stored value, while loadDefaultPrefs passes true
               // for the default value.
               widget.loadPreference(false);
            }
            catch (MessageException ex)
            {
               errors = true;
            }
         }

         if (errors)
         {
            // The message argument is the space-joined list of preference keys, so the user sees
            // every key and not the one that failed.
            throw new MessageException(new GlobalizedMessage(
               "MESSAGE_PREFERENCE_LOAD_ERROR",
               LocalizedStringFetcher.getBundle(), new Object[] {keysToString()}));
         }
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, method));
      }
   }

   /**
    * Load the default preference values.
    * 
    * @param request The PortletRequest.
    * @throws MessageException if an error occurs while loading the preferences.
    */
   private void loadDefaultPrefs(PortletRequest request)
      throws MessageException
   {
      final String method = "loadDefaultPrefs(PortletRequest request)";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      try
      {
         PortletSession session = request.getPortletSession();
         boolean errors = false;
         List widgets = (List)session.getAttribute(PREF_WIDGETS);

         for (Iterator it = widgets.iterator(); it.hasNext();)
         {
            try
            {
               IPreferenceWidget widget = (IPreferenceWidget)it.next();
               // Same loop as loadPrefs, but each widget loads its default value; widgets that did
               // load keep their new values even when another one fails.
               widget.loadPreference(true);
            }
            catch (MessageException ex)
            {
               errors = true;
            }
         }

         if (errors)
         {
            // Reports the same message key as loadPrefs but builds the exception from the key,
            // bundle and arguments directly, not through a GlobalizedMessage.
            throw new MessageException("MESSAGE_PREFERENCE_LOAD_ERROR",
               LocalizedStringFetcher.getBundle(), new Object[] {keysToString()});
         }
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, method));
      }
   }

   /**
    * Save the preferences being set.
    * 
    * @param request The PortletRequest.
    * @throws MessageException if an error occurs while saving the preferences.
    */
   private void savePrefs(PortletRequest request) throws MessageException
   {
      final String method = "savePrefs(PortletRequest request)";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      try
      {
         PortletSession session = request.getPortletSession();
         List widgets = (List)session.getAttribute(PREF_WIDGETS);
         boolean errors = false;

         // Every widget's savePreference is attempted; if any fails, the exception is thrown
         // before the persisting step, so PreferencesHandler is not called for any key.
         for (Iterator it = widgets.iterator(); it.hasNext();)
         {
            try
            {
               IPreferenceWidget widget = (IPreferenceWidget)it.next();
               widget.savePreference();
            }
            catch (MessageException ex)
            {
               errors = true;
            }
         }

         if (errors)
         {
            throw new MessageException("MESSAGE_PREFERENCE_SAVE_ERROR",
               LocalizedStringFetcher.getBundle(), new Object[] {keysToString()});
         }

         // Save changes made.
         try
         {
            // A null user means the preferences are shared, so the single-argument save is used
            // for each key instead of the per-user one.
            String user = getPreferenceUser(request);
            String[] keys = getPreferenceKeys();
            // One persist call per key, in array order; if a later key fails, the keys before it
            // have already been saved.
            for (int i = 0; i < keys.length; i++)
            {
               if (user != null)
               {
                  PreferencesHandler.saveAllPreferences(user, keys[i]);
               }
               else
               {
                  PreferencesHandler.saveAllPreferences(keys[i]);
               }
            }
         }
         catch (Exception ex)
         {
            // Any exception from the subclass hooks or from persisting, runtime ones included, is
            // logged with its stack trace and turned into the save error message.
            Jsr47Log.logger.error(
               new ExceptionLogEvent(this, method, ex.getMessage()), ex);

            throw new MessageException(new GlobalizedMessage(
               "MESSAGE_PREFERENCE_SAVE_ERROR",
               LocalizedStringFetcher.getBundle(), new Object[] {keysToString()}));
         }
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, method));
      }
   }

   /**
    * Returns a String of all the preference keys.
    * 
    * @return A String of all the preference keys.
    */
   private String keysToString()
   {
      final String method = "keysToString";

      Jsr47Log.logger.debug(new EntryLogEvent(this, method));

      // Joins the keys with single spaces, for example {"a.x", "b.y"} becomes "a.x b.y", with no
      // space before the first key.
      StringBuffer buff = new StringBuffer();
      String[] keys = getPreferenceKeys();
      for (int i = 0; i < keys.length; i++)
      {
         if (i > 0)
         {
            buff.append(" ");
         }
         buff.append(keys[i]);
      }

      String output = buff.toString();
      Jsr47Log.logger.debug(new ExitLogEvent(this, method, output));

      return output;
   }

   /**
    * Called by the button listener after saving or cancelling.
    * 
    * @param request The PortletRequest.
    */
   private void close(PortletRequest request)
   {
      final String methodName = "close";

      Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

      Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
   }

   /**
    * Inner class which acts as the handler for Button pushes on the
    * PreferenceWidget.
    * 
    *
    */
   private class MyWclHandler implements ICommandListener
   {
      /**
       * Constructor.
       */
      MyWclHandler()
      {
         super();
      }

      /**
       * The request comes from the event's trigger context, so this listener uses whatever request
       * caused the button event.
       */
      public void commandPerformed(CommandEvent event)
      {
         final String methodName = "commandPerformed";

         Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

         PortletRequest request = event.getTriggerContext().getRequest();
         PortletSession session = request.getPortletSession();

         Object source = event.getSource();
         try
         {
            // Sources are matched by identity against the session's current button objects; a
            // source that matches none of the four leads to no action.
            if (source == session.getAttribute(RESET_BUTTON))
            {
               if (Jsr47Log.logger.isTraceEnabled())
               {
                  Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
                     "Reset prefs button pressed"));
               }
               // The message box is cleared before the reset, defaults and save actions, so only
               // errors from this action are shown; cancel does not clear it.
               clearMessageBox(session);
               loadPrefs(request);
            }
            else if (source == session.getAttribute(DEFAULTS_BUTTON))
            {
               if (Jsr47Log.logger.isTraceEnabled())
               {
                  Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
                     "Load default prefs button pressed"));
               }
               clearMessageBox(session);
               loadDefaultPrefs(request);
            }
            else if (source == session.getAttribute(SAVE_BUTTON))
            {
               if (Jsr47Log.logger.isTraceEnabled())
               {
                  Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
                     "Save prefs button pressed"));
               }
               clearMessageBox(session);
               // Validation runs before saving; if it throws, savePrefs and close are skipped and
               // the error goes to the catch below.
               validatePrefs(request);
               savePrefs(request);
               close(request);
            }
            else if (source == session.getAttribute(CANCEL_BUTTON))
            {
               if (Jsr47Log.logger.isTraceEnabled())
               {
                  Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
                     "Cancel prefs button pressed"));
               }
               close(request);
            }
         }
         catch (MessageException ex)
         {
            // Expected failures carry their own localized message and are shown as they are,
            // without an error log entry.
            ErrorMessageHelper.displayMessage(request, ex);
         }
         catch (Exception ex)
         {
            // Any other exception is logged with its stack trace, and the user sees a generic
            // unexpected-error message from the utilities bundle.
            Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
               ex.getMessage()), ex);
            Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
               "MESSAGE_UNEXPECTED_EXCEPTION",
               com.ibm.msc.utils.lang.UtilsResourceBundle.class.getName()));
            ErrorMessageHelper.displayMessage(request,
               "MESSAGE_UNEXPECTED_EXCEPTION",
               com.ibm.msc.utils.lang.UtilsResourceBundle.class.getName(), null);
         }
         finally
         {
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
         }
      }
   }

   /**
    * One listener for each portlet instance is attached to the buttons of every session; as an
    * inner class it calls this portlet's private load, save and validate methods.
    */
   private ICommandListener cmdListener = new MyWclHandler();
}
