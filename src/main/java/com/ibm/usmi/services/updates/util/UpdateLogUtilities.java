package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.internal.UpdateTaskMessage;
import com.ibm.usmi.services.updates.internal.UpdateTaskMessageFormatter;

import java.io.Writer;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class that provides static utilities for logging
 * events that happen during updates.
 * 
 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class UpdateLogUtilities {
	
	private final static String CLASS = UpdateLogUtilities.class.getName();

	/**
	 * Logger for this package.
	 */
	final private static Logger m_logger =
		Logger.getLogger(UpdateLogUtilities.class.getPackage().getName());
	
	/**
	 * Message formatter
	 */
	private static UpdateTaskMessageFormatter m_formatter;
    // Maps resource bundle name to hashtable
    // containing mri key and log level for fast fetching
    private static Hashtable<String, Hashtable<String, Integer>> m_bundleKeyToLevel;

	static {
		m_formatter = new UpdateTaskMessageFormatter();
		// Levels are cached per bundle name, then per message key. The cache is filled lazily by
		// getMriMessageLevel and never cleared.
		m_bundleKeyToLevel = new Hashtable<String, Hashtable<String, Integer>>();
	}
  
	
	/**
	 * Constructor.  It is private because this
	 * class is not intended to be instantiated.
	 */
	private UpdateLogUtilities() {
		//Prevent instantiation of this class.
	}
	
	/**
     * Logs an exception that has occurred, but it is not a severe
     * exception that needs to be communicated to end users/admins.
     * It is for low level logging of information
     * that helps verify that things do or do not work.
	 * @param ex
     * 		The exception to log.
	 * @param sourceClass
     * 		The class that had the exception.
	 * @param method
     * 		The method that had the exception.
	 * @param logLevel
     * 		The log level
	 */
	public static void logException(
			Throwable ex, String sourceClass, String method, Level logLevel) {
        // ex must be non-null. A null exception message is passed through as is.
        if (m_logger.isLoggable(logLevel)) {
			m_logger.logp(logLevel, sourceClass, method, ex.getMessage(), ex);
		}
	}

    /**
     * Publishes a message (e.g. error, warning or info) from within an update
     * service module to be viewed by the user interface.
     * 
     * <p>
     * If the "registeredTaskContext" is non-null, then the message will be
     * logged (viewable via the command-line interface and the Lifecycle
     * Console).
     * </p><p>
     * The messages will also be logged to the server log files provided the
     * message's log level threshold is met.
     * </p><p>
     * The message parameters are only used if a message key is provided.
     * </p><p>
     * This method looks up the given message, if the given message is non-null.
     * </p>
     *
     * @param resourceBundleLoader
     *        the class loader to use when loading the resource bundles
     * @param resourceBundleName
     *        the name for the resource bundle in which to look for the message
     * @param messageKey
     *        the unique identifier for the message in the resource bundle
     * @param messageParameters
     *        the substitution parameters for the placeholders in the message
     * @param messageLogLevel
     *        the message logging level
     * @param correlator
     *        message correlator that may be used to group messages together
     * @param registeredTaskContext
     *        the registered task context
     *        (may be <code>null</code> if not running within a task or job)
     * @param cliContext
     *        the context within which a command-line invocation will be run
     *        (may be <code>null</code> if sending to the log only)
     */
    public static void publishMessage(ClassLoader resourceBundleLoader,
            String resourceBundleName, String messageKey,
            String[] messageParameters, int messageLogLevel, int correlator,
            IActivationContext registeredTaskContext, CLIContext cliContext) {

        // The ignoreLevel flag is a special case -
        // it's used for writing messages that should always be written,
        // even though they'd otherwise be filtered out by the log level.
        // This flag should only be used by internal components.
        publishMessage(null, messageKey, resourceBundleLoader,
                resourceBundleName, messageParameters, messageLogLevel,
                correlator, registeredTaskContext, cliContext, true, false, null);
    }

    /**
     * Same as the form above, but the caller chooses ignoreLevel. It only affects the console
     * write; the server log keeps its own level filter.
     */
    public static void publishMessage(ClassLoader resourceBundleLoader,
            String resourceBundleName, String messageKey,
            String[] messageParameters, int messageLogLevel, int correlator,
            IActivationContext registeredTaskContext, CLIContext cliContext,
            boolean ignoreLevel) {

        // The ignoreLevel flag is a special case -
        // it's used for writing messages that should always be written,
        // even though they'd otherwise be filtered out by the log level.
        // This flag should only be used by internal components.
        publishMessage(null, messageKey, resourceBundleLoader,
                resourceBundleName, messageParameters, messageLogLevel,
                correlator, registeredTaskContext, cliContext, true, ignoreLevel, null);
    }

    /**
     * Each sub-job activation whose ID is listed also receives the message. Null or empty sends it
     * to the parent activation only.
     */
    public static void publishMessage(ClassLoader resourceBundleLoader,
            String resourceBundleName, String messageKey,
            String[] messageParameters, int messageLogLevel, int correlator,
            IActivationContext registeredTaskContext, CLIContext cliContext,
            boolean ignoreLevel, List<String> subActivationIDs) {
      
      // The ignoreLevel flag is a special case -
      // it's used for writing messages that should always be written,
      // even though they'd otherwise be filtered out by the log level.
      // This flag should only be used by internal components.
              publishMessage(null, messageKey, resourceBundleLoader,
                             resourceBundleName, messageParameters, messageLogLevel,
                             correlator, registeredTaskContext, cliContext, true, ignoreLevel,
                             subActivationIDs);
    }
    
    /**
     * Sub-job routing as above, with the console level filter applied.
     */
    public static void publishMessage(ClassLoader resourceBundleLoader,
            String resourceBundleName, String messageKey,
            String[] messageParameters, int messageLogLevel, int correlator,
            IActivationContext registeredTaskContext, CLIContext cliContext, List<String> subActivationIDs) {

        // The ignoreLevel flag is a special case -
        // it's used for writing messages that should always be written,
        // even though they'd otherwise be filtered out by the log level.
        // This flag should only be used by internal components.
        publishMessage(null, messageKey, resourceBundleLoader,
                resourceBundleName, messageParameters, messageLogLevel,
                correlator, registeredTaskContext, cliContext, true, false, subActivationIDs);
    }

    /**
     * Publishes a message (e.g. error, warning or info) from within an update
     * service module to be viewed by the user interface.
     *
     * <p>
     * If the "registeredTaskContext" is non-null, then the message will be
     * logged (viewable via the command-line interface and the Lifecycle
     * Console).
     * </p><p>
     * The messages will also be logged to the server log files provided the
     * message's log level threshold is met.
     * </p>
     *
     * @param messageText
     *        the non-null message to be sent to the UI,
     *        use when translation is not needed or already taken care of.
     * @param messageLogLevel
     *        the message logging level
     * @param correlator
     *        message correlator that may be used to group messages together
     * @param registeredTaskContext
     *        the registered task context
     *        (may be <code>null</code> if not running within a task or job)
     * @param cliContext
     *        the context within which a command-line invocation will be run
     *        (may be <code>null</code> if sending to the log only)
     */
    public static void publishMessage(String messageText, int messageLogLevel,
            int correlator, IActivationContext registeredTaskContext,
            CLIContext cliContext) {
        // Pre-translated text: no bundle lookup happens, so the task, the console and the server
        // log all get the same text whatever the locale.
        publishMessage(messageText, null, null, null, null, messageLogLevel,
                correlator, registeredTaskContext, cliContext, true, false, null);
    }
    

    public static void publishMessage(String messageText, int messageLogLevel,
            int correlator, IActivationContext registeredTaskContext,
            CLIContext cliContext, List<String> subActivationIDs) {
        publishMessage(messageText, null, null, null, null, messageLogLevel,
                correlator, registeredTaskContext, cliContext, true, false, subActivationIDs);
    }
  
    /**
     * Writes a message out to the CLI.
     *
     * @param messageText
     *            the non-null message to be written out back to the CLI
     * @param messageLogLevel
     *            the message logging level
     * @param cliContext
     *            the context within which the CLI command is being run
     */
    public static void publishCLIMessage(String messageText,
            int messageLogLevel, CLIContext cliContext) {
        publishCLIMessage(messageText, messageLogLevel, cliContext, false);
    }

    /**
     * Writes a message out to the CLI.
     *
     * @param messageText
     *            the non-null message to be written out back to the CLI
     * @param messageLogLevel
     *            the message logging level
     * @param cliContext
     *            the context within which the CLI command is being run
     * @param ignoreLevel
     *            if true, the message will be logged regardless of where it
     *            falls in relation to the message logging level filter
     */
    public static void publishCLIMessage(String messageText,
            int messageLogLevel, CLIContext cliContext, boolean ignoreLevel) {
        // No task context and correlator 0, so the text reaches only the console and the server
        // log.
        publishMessage(messageText, null, null, null, null, messageLogLevel, 0,
                null, cliContext, true, ignoreLevel, null);
    }

    /**
     * (CLI helper method) Publishes a message from within an update service
     * module to be viewed by the command-line interface exclusively.
     * <p>
     * The messages will also be logged to the server log files provided the
     * message's log level threshold is met.
     * </p>
     *
     * @param resourceBundleLoader
     *            the class loader to use when loading the resource bundle
     * @param resourceBundleName
     *            the resource bundle name
     * @param messageKey
     *            the message key
     * @param messageParameters
     *            the message parameters
     * @param cliContext
     *            the context within which a command line invocation will be run
     *            (may be <code>null</code> if sending to the log only)
     * @param defaultLevel
     *            the default level if there's no definition for this key's
     *            level.
     */
    public static void publishCLIMessage(
            ClassLoader resourceBundleLoader,
            String resourceBundleName,
            String messageKey,
            String[] messageParameters,
            CLIContext cliContext,
            int defaultLevel) {
        publishCLIMessage(resourceBundleLoader, resourceBundleName,
                messageKey, messageParameters, cliContext, defaultLevel, false);
    }

    /**
     * (CLI helper method) Publishes a message from within an update service
     * module to be viewed by the command-line interface exclusively.
     * <p>
     * The messages will also be logged to the server log files provided the
     * message's log level threshold is met.
     * </p>
     *
     * @param resourceBundleLoader
     *            the class loader to use when loading the resource bundle
     * @param resourceBundleName
     *            the resource bundle name
     * @param messageKey
     *            the message key
     * @param messageParameters
     *            the message parameters
     * @param cliContext
     *            the context within which a command line invocation will be run
     *            (may be <code>null</code> if sending to the log only)
     * @param defaultLevel
     *            the default level if there's no definition for this key's
     *            level.
     * @param ignoreLevel
     *            if true, the message will be logged regardless of where it
     *            falls in relation to the message logging level filter
     */
    public static void publishCLIMessage(
            ClassLoader resourceBundleLoader,
            String resourceBundleName,
            String messageKey,
            String[] messageParameters,
            CLIContext cliContext,
            int defaultLevel,
            boolean ignoreLevel) {
        // Falls back to the server locale without a CLI context. The message then goes to the
        // server log only, because a null cliContext skips the console write.
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        if (cliContext != null) {
            locale = cliContext.getLocale();
        } else {
            m_logger.logp(Level.WARNING, "UpdateLogUtilities", //$NON-NLS-1$
                    "publishCLIMessage", "CLI context is null, use default locale."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Get the log level for this key
        int msgLogLevel =
            getMriMessageLevel(resourceBundleLoader,
                    resourceBundleName, messageKey, locale, defaultLevel);
        // The level passed on is derived from the key's code letter, so defaultLevel only applies
        // when the text carries no recognisable code.
        publishMessage(null, messageKey, resourceBundleLoader,
                resourceBundleName, messageParameters, msgLogLevel, 0, null, cliContext,
                true, ignoreLevel, null);
    }
    
    /**
     * Return this class's logger 
     */
    public static Logger getLogger() {
    	// Shared with other classes, such as UpdateProductUtil, so their records go to this
    	// package's logger.
    	return m_logger;
    }
    
    /**
     * This method parses the message key to determine the log level.
     * The MRI key should have the following format:
     *
     * <Component ID> <Minor Code>[E|I|W|D]
     *
     * One example is: CWZEP4304E, CWZEP5230I, CWZEP4341W.
     *
     * The last letter identifies the log level:
     * E: error, W: warning, and I: Information.
     *
     * @param ex
     * @param loc
     * 
     */
    public static int getMriMessageLevel(UpdateServiceException ex, Locale loc,
            int defaultLevel) {
        // ex must be non-null and carry a non-null bundle name and key, since both become
        // Hashtable keys, which reject null.
        return getMriMessageLevel(ex.getClassLoader(), ex.getResourceBundleName(), ex.getBundleKey(),
                loc, defaultLevel);
    }

    /**
     * Scale used throughout this class: lower means more severe, with 50 error, 75 warning and 150
     * information. The first answer for a bundle and key is cached, including a defaultLevel
     * fallback. A later call with a different defaultLevel or locale gets that first answer.
     */
    public static int getMriMessageLevel(ClassLoader loader,
            String resourceBundleName, String messageKey, Locale loc, int defaultLevel) {

        int level = defaultLevel;
        Hashtable<String, Integer> msgKeyLvl =
            m_bundleKeyToLevel.get(resourceBundleName);
        if (msgKeyLvl == null) {
            msgKeyLvl = new Hashtable<String, Integer>();
            m_bundleKeyToLevel.put(resourceBundleName, msgKeyLvl);
        }
        Integer lvl = msgKeyLvl.get(messageKey);
        if (lvl == null) {
            // The leading token of the message text is read as the code. For example, "CWZEP4304E
            // Cannot ..." splits into "CWZEP4304E" and the rest, giving 50.
            String mriStr = UpdateStringFetcher.getString(loader,
                    messageKey, resourceBundleName, loc);
            String[] mriStrList = mriStr.split("\\s", 2); //$NON-NLS-1$
            // Only a 10-character first token followed by more text counts. Text with no
            // whitespace or a code of another length keeps defaultLevel.
            if (mriStrList.length == 2 && mriStrList[0].length() == 10) {
                char ch = mriStrList[0].charAt(mriStrList[0].length()-1);
                // A final digit or lowercase letter also keeps defaultLevel, without the FINER
                // trace below.
                if (Character.getType(ch) == Character.UPPERCASE_LETTER) {
                    switch (ch) {
                    case 'E':
                        level = 50;
                        break;
                    case 'W':
                        level = 75;
                        break;
                    case 'I':
                        level = 150;
                        break;
                    default:
                        // Other uppercase letters, such as D, map to defaultLevel.
                        level = defaultLevel;
                    }
                }
            } else {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, "getMriMessageLevel", //$NON-NLS-1$
                            "Undefined level for key: " + messageKey); //$NON-NLS-1$
                }
            }
            // Stored even when it is only the fallback, so later calls skip the string fetch.
            lvl = Integer.valueOf(level);
            msgKeyLvl.put(messageKey, lvl);
        } else {
            level = lvl.intValue();
        }
        return level;
    }

	/**
	 * Formats an update task message in the given locale.
	 * 
	 * @param encodedMessage
     * 		the encoded message
	 * @param locale
     * 		the locale in which the message should be
     * 		fully formatted.
	 * @return the formatted message
	 */
	public static String formatTaskMessage(
			String encodedMessage, Locale locale) {
		String formattedMessage = encodedMessage;
		
		// Parses an encoded message such as the one publishMessage stores in a task context, so it
		// can be rendered in the requested locale.
		UpdateTaskMessage message = new UpdateTaskMessage(encodedMessage);
		
		formattedMessage = m_formatter.format(message, locale);
		
		return formattedMessage;
	}
	
    /**
     * Performs the work of publishing the message, both the logging
     * and the writing to an Activation context of the message.
     *
     * @param messageText
     *      Message text if already translated
     * @param messageKey
     *      Message key for the message if using the mri
     * @param resourceBundleLoader
     *      ClassLoader, if loading from a resource bundle
     * @param resourceBundleName
     *      MRI Bundle name if loading from a resource bundle
     * @param messageParameters
     *      Substitution parameters for the message if loading from a resource bundle
     * @param messageLogLevel
     *      Mesage level
     * @param correlator
     *      Correlator priority for the message if publishing to an activation
     *      (otherwise ignored)
     * @param taskContext
     *      The context to publish the the message to (e.g. job/task)
     * @param cliContext
     *      The CLI Context to publish the message to
     * @param logToLwi
     *      If true, log the message to a LWI store, if no, by caller.
     * @param ignoreLevel
     *      Whether or not to ignore the log level
     * @param subJobKeys
     *      Logs the message to the specified sub-job, ignore sub-job if null
     */
  private static void publishMessage(String messageText,
                                     String messageKey,
                                     ClassLoader resourceBundleLoader,
                                     String resourceBundleName,
                                     String[] messageParameters,
                                     int messageLogLevel,
                                     int correlator,
                                     IActivationContext taskContext,
                                     CLIContext cliContext,
                                     boolean logToLwi,
                                     boolean ignoreLevel,
                                     List<String> subJobKeys) {
      // Exactly one of messageText and messageKey is expected. With a key, the loader, bundle name
      // and parameters drive every lookup below. Order is task log, then console, then server log.
      final String METHOD = "publishMessage"; //$NON-NLS-1$
      if (messageText != null && messageKey != null) {
        throw new IllegalArgumentException("Both resource bundle key and non-translated message text given."); //$NON-NLS-1$
      }
      
      if (messageText != null && messageKey != null) {
        
        throw new IllegalArgumentException(
            "Either messageText or messageKey parameter must be non-null."); //$NON-NLS-1$
      }
      
      //log to activation context

      if (taskContext != null) {
        // With a key, the task log gets the encoded form rather than translated text.
        String msg = messageText;
        if (messageKey != null) {
          try {
            UpdateTaskMessage taskMessage = new UpdateTaskMessage(
                resourceBundleLoader,
                resourceBundleName,
                messageKey,
                messageParameters);
            msg = taskMessage.getEncodedMessage();

          } catch (MissingResourceException e) {
            if (m_logger.isLoggable(Level.WARNING)) {
              m_logger
              .logp(Level.WARNING,
                  CLASS,
                  METHOD,
                  "Failed to find resource bundle for bundle: " + resourceBundleName + "; Cause: " + e.getLocalizedMessage(), //$NON-NLS-1$ //$NON-NLS-2$
                  e);
            }
            // messageText is null whenever a key is given, so a missing bundle leaves the bare key
            // as the logged text.
            if (msg == null) {
              msg = messageKey;
            }
          }
        }
        // The parent activation always receives the message. Sub-activations only receive it when
        // named in subJobKeys.
        taskContext.logMessage(msg, messageLogLevel, correlator);
        for (ISubJobActivation subActivation :
          taskContext.getJobActivation().getSubJobActivations()) {
          // Only sub-activations with a non-negative status that are both mutable and
          // DefaultSubJobActivation are considered. Others never receive messages here.
          if (subActivation.getStatus() >= 0 && 
              (subActivation instanceof IMutableSubJobActivation) && 
              (subActivation instanceof DefaultSubJobActivation)) {
            DefaultSubJobActivation subAct = 
              (DefaultSubJobActivation)subActivation;
            if (m_logger.isLoggable(Level.FINEST)) {
              m_logger.logp(Level.FINEST, CLASS, METHOD,
                            " SubActivation's ID is: " + subAct.getId() + //$NON-NLS-1$
                            ", subJobKeys is " + subJobKeys + "\n" +  //$NON-NLS-1$ //$NON-NLS-2$
                            " Message is: " + msg); //$NON-NLS-1$
            }
            // Null or empty subJobKeys means no sub-activation gets the message, not all of them.
            if (subJobKeys != null && !subJobKeys.isEmpty()) {
              if (subJobKeys.contains(subAct.getId())) {
                subAct.logMessage(msg, messageLogLevel);
                if (m_logger.isLoggable(Level.FINEST)) {
                  m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "Match! Message is logged in SubActivation: " + subAct.getId() + ".\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
              } else {
                if (m_logger.isLoggable(Level.FINEST)) {
                  m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "Don't match!\n "  + subJobKeys + //$NON-NLS-1$
                                " don't contain " + subAct.getId() +".\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
              }
            } else {
              if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                              "Don't match! subJobKeys is: " + subJobKeys + ".\n"); //$NON-NLS-1$ //$NON-NLS-2$
              }
            }
          }
        }
      }
      
      //log to cli here as well
      String translatedMessageText = null;
      // Without a CLI context, translatedMessageText stays null, and the server-log step below
      // looks the text up itself.
      if (cliContext != null) {
        translatedMessageText = messageText;
        if (messageKey != null) {
          // Translated into the caller's locale, with a fixed fallback text passed for a missing
          // message.
          translatedMessageText = UpdateStringFetcher
          .getString(
              resourceBundleLoader,
              messageKey,
              resourceBundleName,
              cliContext.getLocale(),
              messageParameters,
              "Message in resource bundle not found!"); //$NON-NLS-1$
        }
        writeToCli(translatedMessageText, messageLogLevel, cliContext,
            ignoreLevel);
      }
      if (logToLwi) {
        //Log the default locale text as well.  If it is different
        //than the translated text...
        String defaultLocaleText = messageText;
        // Reuses the console translation when the CLI already runs in the server locale, saving a
        // second lookup. Otherwise the server log still gets default-locale text.
        if ( (translatedMessageText != null)
            && (cliContext != null)
            && (cliContext.getLocale().equals(UpdateServicesConstants.
                                 DEFAULT_SERVER_LOCALE))) {
          defaultLocaleText = translatedMessageText;
        } else {
          if (messageKey != null) {
            defaultLocaleText = UpdateStringFetcher
            .getString(
                resourceBundleLoader,
                messageKey,
                resourceBundleName,
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                messageParameters,
            "Message in resource bundle not found!"); //$NON-NLS-1$
          }
        }
        // ignoreLevel does not apply here. The server log is filtered only by the logger's own
        // level.
        Level level = getLwiLoggerLevel(messageLogLevel);
        if (m_logger.isLoggable(level)) {
          m_logger.logp(
              level, CLASS, METHOD,
              defaultLocaleText);
        }
      }
    }

 
    /**
     * cliContext must be non-null; its writer is always fetched once the level check passes.
     */
    private static void writeToCli(String translatedMessageText, int messageLogLevel,
      CLIContext cliContext, boolean ignoreLevel) {

    final String METHOD = "writeToCli";
    // Filter out messages below log level set by user
    // if the messageLogLevel has a number equal to or lower (more severe)
    // than the level ERROR, we'll log it even if the
    //level is set higher (less severe) than by the user


    if (ignoreLevel || (messageLogLevel <= 50)
        || (messageLogLevel <= cliContext.getLogLevel())) {
      // Level 50 or lower, error severity, always passes; so does anything at or below the user's
      // level. Falls back to stderr when stdout is null. With neither writer, the message is
      // dropped silently.
      Writer writer = cliContext.getStdout();
      if (writer == null) {
        // If stdout is null, use stderr
        writer = cliContext.getStderr();
      }
      if (writer != null) {
        // Synchronize on writer object due to buffer flushing
        synchronized (writer) {
          try {
            // Flushed per message so console output appears at once. Write errors are logged, not
            // thrown, so publishing does not fail on console I/O.
            writer.write(translatedMessageText
                + UpdateServicesConstants.SERVER_NEWLINE);
            writer.flush();
          } catch (Exception e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "Unable to write message to the CLI output.", e);
          }
        }
      }
    }
  }

  
    /**
     * Converts a message logging level to a java.util.logging level.
     *
     * @param messageLogLevel message logging level
     * @return            java.util.logging level
     */
    private static Level getLwiLoggerLevel(int messageLogLevel) {
      // Example: 50 and anything lower give SEVERE, 60 and 75 give WARNING, and 76 or 150 give
      // INFO.
      Level result = Level.INFO;
      if (messageLogLevel <= 50) {
        result = Level.SEVERE;
      } else if (messageLogLevel <= 75) {
        result = Level.WARNING;
      }
      return result;
    }

    public static void publishMessage(UpdateServiceException ex,
            int messageLogLevel,
            int correlator,
            IActivationContext taskContext,
            CLIContext cliContext) {
        // Publishes the exception's own bundle message and parameters. The exception must carry a
        // bundle key, because messageText is null here.
        publishMessage(null, ex.getBundleKey(),
                ex.getClassLoader(),
                ex.getResourceBundleName(),
                ex.getSubstitutionParams(),
                messageLogLevel,
                correlator,
                taskContext,
                cliContext, true, false, null);
    }

    public static void publishMessage(UpdateServiceException ex,
                                      int messageLogLevel,
                                      int correlator,
                                      IActivationContext taskContext,
                                      CLIContext cliContext, List<String> subJobKeys) {
        publishMessage(null, ex.getBundleKey(),
                ex.getClassLoader(),
                ex.getResourceBundleName(),
                ex.getSubstitutionParams(),
                messageLogLevel,
                correlator,
                taskContext,
                cliContext, true, false, subJobKeys);
    }

    /**
     * Gets the best endpoint display name for an endpoint.
     *
     * @param endpoint
     * @param activationContext
     *
     * @return The endpoint display name.
     */
    public static String getEndpointDisplayName(IManageableComponent endpoint, IActivationContext activationContext) {

       // Resolves the endpoint to its original target for this activation before taking a display
       // name.
       IManageableComponent endpointToUse = UpdateServicesUtilities.getOriginalTarget(endpoint, activationContext);
       return UpdateServicesUtilities.getDisplayName(endpointToUse);
    }


}
