/*
 * Maps level-named calls (trace, debug, info, warn, error, fatal) onto a java.util.logging Logger
 * that is fetched by name at construction. Each call picks a Level and goes through log, which
 * treats the message as a LogEvent or wraps any other object as text. logEvent then builds the
 * record from the event's type: entry parameters, exception text, exit value, resource-bundle
 * message, or plain text. The caller's class and method are passed explicitly through logp and
 * logrb rather than inferred by the Logger.
 */
package com.ibm.usmi.utils;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JSR 47 logging wrapper. Log calls take a {@link LogEvent} describing the
 * calling class and method; any other object is logged as plain text.
 * @see java.util.logging.Logger
 */
public class Jsr47Logger {
	
	
	/**
	 * Class signature member
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems\n"
			+"(C) Copyright Acme Systems 2000, 2005.  All Rights Reserved. "
			+"US Government Users Restricted Rights - Use, duplication or disclosure"
			+"restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	
	/**
	 * encapsulated logger
	 */
	private Logger logger;

	/**
	 * Creates a wrapper around the named java.util.logging logger.
	 * @param name is the name of the logger.
	 */
	public Jsr47Logger( String name ) throws IOException {
		// The Logger is looked up once here and kept for the wrapper's whole life, and every later
		// call goes to it.
		initialize(name);
	}
	
	/**
	 * Exposes the underlying Logger, so changing its level or handlers changes what every
	 * isXEnabled method reports and which records get published.
	 */
	public Logger getLogger()
	{
		return logger;
	}
	
	public void debug(Object msg) {
		log(Level.FINE, msg, null);
	}

	public void debug(Object msg, Throwable t) {
		log(Level.FINE, msg, t);
	}

	public void error(Object msg) {
		log(Level.SEVERE, msg, null);
	}
	
	public void error(Object msg, Throwable t) {
		log(Level.SEVERE, msg, t);
	}
	
	/**
	 * fatal uses SEVERE exactly like error, so the two cannot be told apart by level, and
	 * isFatalEnabled always equals isErrorEnabled.
	 */
	public void fatal(Object msg) {
		log(Level.SEVERE, msg, null);
	}
	
	public void fatal(Object msg, Throwable t) {
		log(Level.SEVERE, msg, t);
	}

	public void info(Object msg) {
		log(Level.INFO, msg, null);
	}
	
	public void info(Object msg, Throwable t) {
		log(Level.INFO, msg, t);
	}
	
	public boolean isDebugEnabled( ) {
		return logger.isLoggable(Level.FINE);
	}
	
	public boolean isErrorEnabled( ) {
		return logger.isLoggable(Level.SEVERE);
	}
	
	public boolean isFatalEnabled( ) {
		return logger.isLoggable(Level.SEVERE);
	}
	
	public boolean isInfoEnabled( ) {
		return logger.isLoggable(Level.INFO);
	}
	
	public boolean isTraceEnabled( ) {
		return logger.isLoggable(Level.FINEST);
	}
	
	public boolean isWarnEnabled( ) {
		return logger.isLoggable(Level.WARNING);
	}
	
	public void trace(Object msg) {
		log( Level.FINEST, msg, null);
	}
	
	public void trace(Object msg, Throwable t) {
		log( Level.FINEST, msg, t);
	}
	
	public void warn(Object msg) {
		log( Level.WARNING, msg, null);
	}
	
	public void warn(Object msg, Throwable t) {
		log( Level.WARNING, msg, t);
	}

	
	/**
	 * Logs a LogEvent; any other message object is wrapped in a TextLogEvent.
	 */
	private void log( Level level, Object msg, Throwable exception ) {
		// The cast decides the path: a LogEvent is logged by its type, and any other object throws
		// ClassCastException and is re-logged as text, with this wrapper as the class and "log" as
		// the method. The catch also covers a ClassCastException raised inside logEvent for a real
		// event, which is then logged as that event's toString text.
		try {
			logEvent( level, (LogEvent) msg, exception );
		}
		catch( ClassCastException e ) {
			logEvent( level,
				new TextLogEvent(this,"log", msg.toString() ), 
				exception );
		}
	}

	private void logEvent( Level level, LogEvent loggingParms, Throwable exception ) {
		
		int type = loggingParms.getLoggingType();
		
		// The logging class may be a name String or the calling object itself; for an object, its
		// runtime class name is used.
		String className = null;
		if ( loggingParms.getLoggingClass() instanceof String )
			className = (String)loggingParms.getLoggingClass();
		else
			className = loggingParms.getLoggingClass().getClass().getName().toString();
			
		
		// A type outside the five LogEvent constants matches no case and produces no record.
		switch( type ) {
			case LogEvent.ENTRY :
				// Parameters are appended space-separated, with "null" for null entries, so parms
				// {"a", null, 3} give "entry a null 3" and an empty array gives just "entry".
				if ( loggingParms.getParms() != null ) {
					String loggingString = "entry";
					Object[] loggingArray = loggingParms.getParms();
					for (int i=0; i<loggingArray.length; i++)
					{
						loggingString += " ";
						if ( loggingArray[i]!=null )
						{
							loggingString += loggingArray[i].toString();
						}
						else
						{
							loggingString += "null";
						}
					}
					logger.logp( level, className, loggingParms.getLoggingMethod(), loggingString );
				}
				else {
					logger.logp( level, className, loggingParms.getLoggingMethod(), "entry" );
				}
				break;
			case LogEvent.EXCEPTION :
				if ( loggingParms.getText() != null ) {
					// The text is appended directly after "exception" with no separator, and the
					// throwable is attached to the record.
					logger.logp( level, className, loggingParms.getLoggingMethod(), "exception" + loggingParms.getText(), exception );
				}
				else {
					logger.logp( level, className, loggingParms.getLoggingMethod(), "exception", exception );
				}
				break;
			case LogEvent.EXIT :
				if ( loggingParms.getReturnValue() != null ) {
					// The return value's string goes in as the record's single parameter while the
					// message stays "exit", rather than being concatenated into the message text.
					logger.logp( level, className, loggingParms.getLoggingMethod(), "exit", loggingParms.getReturnValue().toString() );
				}
				else {
					logger.logp( level, className, loggingParms.getLoggingMethod(), "exit" );
				}
				break;
			case LogEvent.MESSAGE :
				
				if ( exception != null ) 
				{
					// Log each servicable message carried by a MessageException.
					if ( exception instanceof MessageException ) 
					{
						Message msgs[] = ((MessageException)exception).getServicableMessages();
						if ( msgs != null && msgs.length > 0 )
						{
							GlobalizedMessage gm;
							
							for ( int i=0;i<msgs.length;++i ) 
							{
								// These records use their own level, not the event's: only a
								// severity of exactly WARNING (4) maps to WARNING, and every other
								// value, for example INFORMATION (1), maps to SEVERE.
								if  ( msgs[i].m_severity == Message.WARNING ) {
									// Globalized messages are logged by bundle name and resource
									// id, leaving localization to the logging framework; plain
									// messages log their stored m_text.
									if ( msgs[i] instanceof GlobalizedMessage ) 
									{
										gm = (GlobalizedMessage)msgs[i];
										if ( gm.m_substitutionVars != null )
											logger.logrb( Level.WARNING, 
												className,
												loggingParms.getLoggingMethod(),
												gm.m_resourceBundle,
												gm.m_resourceId,
												gm.m_substitutionVars );
										else
											logger.logrb( Level.WARNING,
												className,
												loggingParms.getLoggingMethod(),
												gm.m_resourceBundle,
												gm.m_resourceId );
									}
									else
									{
										logger.logp( Level.WARNING,
											className,
											loggingParms.getLoggingMethod(),
											msgs[i].m_text );
									}

								}
								else 
								{
									if ( msgs[i] instanceof GlobalizedMessage ) 
									{
										gm = (GlobalizedMessage)msgs[i];
										if ( gm.m_substitutionVars != null )
											logger.logrb( Level.SEVERE, 
												className,
												loggingParms.getLoggingMethod(),
												gm.m_resourceBundle,
												gm.m_resourceId,
												gm.m_substitutionVars );
										else
											logger.logrb( Level.SEVERE,
												className,
												loggingParms.getLoggingMethod(),
												gm.m_resourceBundle,
												gm.m_resourceId );
									}
									else
									{
										logger.logp( Level.SEVERE,
											className,
											loggingParms.getLoggingMethod(),
											msgs[i].m_text );
									}
								}
							}
						}
					}

					// The event's own record is written after the servicable messages, at the
					// event's level.
					if ( loggingParms.getKey() != null )
					{
						if ( loggingParms.getInserts() != null ) {
							// logrb with insert parameters takes no throwable, so the exception
							// goes on a separate "message" record written just before the
							// localized one.
							logger.logp( level,
								className,
								loggingParms.getLoggingMethod(),
								"message",
								exception );
							logger.logrb( level,
								className,
								loggingParms.getLoggingMethod(),
								loggingParms.getResourceBundle(),
								loggingParms.getKey(),
								loggingParms.getInserts() );
						}
						else
						{
							// Without inserts, the throwable can travel on the localized record
							// itself.
							logger.logrb( level,
								className,
								loggingParms.getLoggingMethod(),
								loggingParms.getResourceBundle(),
								loggingParms.getKey(),
								exception );
						}

					}
					else
					{
						logger.logp( level,
							className,
						loggingParms.getLoggingMethod(),
							"message",
							exception );
					}
				}
				else
				{
					if ( loggingParms.getKey() != null )
					{
						if ( loggingParms.getInserts() != null ) {
							logger.logrb( level,
								className,
								loggingParms.getLoggingMethod(),
								loggingParms.getResourceBundle(),
								loggingParms.getKey(),
								loggingParms.getInserts() );
						}
						else
						{
							logger.logrb( level,
								className,
								loggingParms.getLoggingMethod(),
								loggingParms.getResourceBundle(),
								loggingParms.getKey() );
						}
					}
					else
					{
						// With no exception and no key, "MESSAGE_LOGGING_ERROR" is looked up
						// in the utilities resource bundle and logged as the record text.
						logger.logrb( level,
							className,
							loggingParms.getLoggingMethod(),
							"com.ibm.msc.utils.lang.UtilsResourceBundle",
							"MESSAGE_LOGGING_ERROR" );
					}
				}
				break;
			case LogEvent.TEXT :
				// Inserts become the record's parameters, which a formatter applying formatMessage
				// substitutes into {0}-style placeholders in the text.
				if ( loggingParms.getInserts() != null ) {
					logger.logp( level,
						className,
						loggingParms.getLoggingMethod(),
						loggingParms.getText(),
						loggingParms.getInserts() );
				}
				else
				{
					logger.logp( level, className, loggingParms.getLoggingMethod(), loggingParms.getText() );
				}
				break;
		}

	}
	
	private void initialize( String name ) throws IOException {

		// Logger.getLogger returns the existing logger of that name or registers a new one, so
		// wrappers built with the same name share one Logger and its level.
		logger = Logger.getLogger( name );
		
		if ( logger == null )
			System.err.println("Could not load logger " + name);
			
	}
}
