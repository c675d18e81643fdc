/*
 * Publishes the console logon, logoff and logon-failure event types and their detail fields to the
 * alert manager, then sends one event per console logon, logoff or failed logon. initialize sends
 * two asynchronous commands in order: first the seven event types, then the detail fields for the
 * logon, logoff and generic failure types. It then registers the single listener instance with
 * TWGActiveConsole. activeConsoleChanged turns console changes into logon or logoff events.
 * ConsoleLogonFailed is called directly and maps a failure code to a failure type. terminate
 * removes the listener; the static message texts are shared by all calls.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventCommand;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * This class handles the connection and
 * disconnection of alerts for console
 * connect and disconnect events
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UserLogonEventSender
			extends Object
			implements TWGActiveConsoleListener
{
	/**
	 * Each qualifier array, together with CONSOLE_EVENT_FAMILY, names one event type; the same
	 * arrays are used to publish the types and to build events, so an edit must keep both uses in
	 * step.
	 */
	public static final String[] LOGON_EVENT_QUAL							=
														{"Console","Logon"};
	public static final String[] LOGOFF_EVENT_QUAL							=
														{"Console","Logoff"};
    public static final String[] LOGON_FAILURE_EVENT_QUAL					=
														{"Console","LogonFailure"};
    /**
     * Each failure subtype is the generic {"Console","LogonFailure"} qualifier plus one more
     * element.
     */
    public static final String[] LOGON_FAILURE_BAD_UID_EVENT_QUAL			=
														{"Console","LogonFailure", "BadUID"};
    public static final String[] LOGON_FAILURE_BAD_PWD_EVENT_QUAL			=
														{"Console","LogonFailure", "BadPWD"};
    public static final String[] LOGON_FAILURE_EXPIRED_PWD_EVENT_QUAL		=
														{"Console","LogonFailure", "ExpiredPWD"};
    public static final String[] LOGON_FAILURE_DISABLED_UID_EVENT_QUAL		=
														{"Console","LogonFailure", "DisabledUID"};
    public static final String[] LOGON_FAILURE_USER_LOCKED_OUT_QUAL			=
														{"Console","LogonFailure", "UserLockedOut"};
	public static final String CONSOLE_EVENT_FAMILY							= "Director";

	private static final String NLSBUNDLE									=
									"com.syrerio.twg.engine.EngineNLS";
	/**
	 * Read once when the class loads; later changes to the JVM default locale are not seen here.
	 */
	private static Locale LOCALE											=
									Locale.getDefault( );
	/**
	 * Created on the first logon or logoff message in activeConsoleChanged and reused after that.
	 */
	private static TWGNLSString logon_text									= null;
	private static TWGNLSString logoff_text									= null;
	/**
	 * Replaced on every ConsoleLogonFailed call with the text for that call's failure code.
	 */
	private static TWGNLSString logon_failure_text							= null;
	private static TWGNLSString logon_failure_extra_text					= null;
	/**
	 * The one registered listener; initialize sets it and terminate clears it.
	 */
	private static UserLogonEventSender listener							=	null;
	/**
	 * Publish the event types for the Console Events
	 */
	public static void initialize( )
	{
		// Each caught exception is only logged, so a failed send does not stop the listener
		// registration after the try.
		try
		{
			// Keyword list for the published type; failure subtypes list "ConsoleEvent" and
			// "ConsoleLogonFailureEvent" before their own keyword.
			String [] logon_keyword_qual = {"ConsoleEvent",
											"ConsoleLogonEvent"};
			TWGPublishEventType plogon = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
															LOGON_EVENT_QUAL,
															1,
															logon_keyword_qual,
															NLSBUNDLE,
															0);
			// One command collects all seven event types through addPublish and is sent once,
			// below.
			TWGPublishCommand type_pub_cmd = new TWGPublishCommand(plogon);

			String [] logoff_keyword_qual =  {"ConsoleEvent",
											"ConsoleLogoffEvent"};

			TWGPublishEventType plogoff = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
															LOGOFF_EVENT_QUAL,
															1,
															logoff_keyword_qual,
															NLSBUNDLE,
															0);

			type_pub_cmd.addPublish(plogoff);
		
			String [] logon_failure_keyword_qual =  {"ConsoleEvent",
													 "ConsoleLogonFailureEvent"};

			TWGPublishEventType plogonfail = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
																	LOGON_FAILURE_EVENT_QUAL,
																	1,
																	logon_failure_keyword_qual,
																	NLSBUNDLE,
																	0);
			type_pub_cmd.addPublish(plogonfail);

			
			String [] bad_uid_keyword_qual =  {"ConsoleEvent",
													 "ConsoleLogonFailureEvent",
													 "ConsoleLogonFailureBadUIDEvent"};
			TWGPublishEventType plogonfail_baduid = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
							LOGON_FAILURE_BAD_UID_EVENT_QUAL,
							1,
							bad_uid_keyword_qual,
							NLSBUNDLE,
							0);
			type_pub_cmd.addPublish(plogonfail_baduid);

			String [] bad_pwd_keyword_qual =  {"ConsoleEvent",
											 "ConsoleLogonFailureEvent",
											 "ConsoleLogonFailureBadPWDEvent"};
			TWGPublishEventType plogonfail_badpwd = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
							LOGON_FAILURE_BAD_PWD_EVENT_QUAL,
							1,
							bad_pwd_keyword_qual,
							NLSBUNDLE,
							0);
			type_pub_cmd.addPublish(plogonfail_badpwd);

			String [] expired_pwd_keyword_qual =  {"ConsoleEvent",
											 "ConsoleLogonFailureEvent",
											 "ConsoleLogonFailureExpiredPWDEvent"};
			TWGPublishEventType plogonfail_expired_pwd = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
							LOGON_FAILURE_EXPIRED_PWD_EVENT_QUAL,
							1,
							expired_pwd_keyword_qual,
							NLSBUNDLE,
							0);
			type_pub_cmd.addPublish(plogonfail_expired_pwd);

			String [] disabled_uid_keyword_qual =  {"ConsoleEvent",
											 "ConsoleLogonFailureEvent",
											 "ConsoleLogonFailureDiabledUIDEvent"};
			TWGPublishEventType plogonfail_disabled_uid = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
							LOGON_FAILURE_DISABLED_UID_EVENT_QUAL,
							1,
							disabled_uid_keyword_qual,
							NLSBUNDLE,
							0);
			type_pub_cmd.addPublish(plogonfail_disabled_uid);

			String [] user_lockout_keyword_qual =  {"ConsoleEvent",
											 "ConsoleLogonFailureEvent",
											 "ConsoleLogonFailureUserLockedOut"};
			TWGPublishEventType plogonfail_user_lockout = new TWGPublishEventType(CONSOLE_EVENT_FAMILY,
							LOGON_FAILURE_USER_LOCKED_OUT_QUAL,
							1,
							user_lockout_keyword_qual,
							NLSBUNDLE,
							0);
			type_pub_cmd.addPublish(plogonfail_user_lockout);
			
			 
			// Send the command          
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(type_pub_cmd);

			// Detail labels are looked up by key in NLSBUNDLE for LOCALE, with a bracketed default
			// passed in for each.
			MultiLocaleBundle bundle = new MultiLocaleBundle(NLSBUNDLE);

			// Logon and logoff each publish five detail fields; these must match the five details
			// activeConsoleChanged adds to each event.
			TWGPublishDetail pd = new TWGPublishDetail(CONSOLE_EVENT_FAMILY,
														LOGON_EVENT_QUAL,
														LOCALE);
			pd.addDetail(new TWGDetail("UserID",
										bundle.getString(LOCALE,
														"UserID",
														"<UserID>"),
										"UserID",
										9));

			pd.addDetail(new TWGDetail("Address",
										bundle.getString(LOCALE,
														"Address",
														"<Address>"),
										"Address",
										9));

			pd.addDetail(new TWGDetail("UserName",
										bundle.getString(LOCALE,
														"UserName",
														"<UserName>"),
										"UserName",
										9));

			pd.addDetail(new TWGDetail("UserDesc",
										bundle.getString(LOCALE,
														"UserDesc",
														"<UserDesc>"),
										"UserDesc",
										9));

			pd.addDetail(new TWGDetail("UserLocale",
										bundle.getString(LOCALE,
														"UserLocale",
														"<UserLocale>"),
										"UserLocale",
										9));

			// A new command is built for the details because the type command has already been
			// sent; sending it second publishes types before their details.
			type_pub_cmd = new TWGPublishCommand(pd);

			TWGPublishDetail pd2 = new TWGPublishDetail(CONSOLE_EVENT_FAMILY,
														LOGOFF_EVENT_QUAL,
														LOCALE);
			pd2.addDetail(new TWGDetail("UserID",
										bundle.getString(LOCALE,
														"UserID",
														"<UserID>"),
										"UserID",
										9));

			pd2.addDetail(new TWGDetail("Address",
										bundle.getString(LOCALE,
														"Address",
														"<Address>"),
										"Address",
										9));

			pd2.addDetail(new TWGDetail("UserName",
										bundle.getString(LOCALE,
														"UserName",
														"<UserName>"),
										"UserName",
										9));

			pd2.addDetail(new TWGDetail("UserDesc",
										bundle.getString(LOCALE,
														"UserDesc",
														"<UserDesc>"),
										"UserDesc",
										9));

			pd2.addDetail(new TWGDetail("UserLocale",
										bundle.getString(LOCALE,
														"UserLocale",
														"<UserLocale>"),
										"UserLocale",
										9));

			type_pub_cmd.addPublish(pd2);

			// The generic failure type gets only UserID and Address, the two details
			// ConsoleLogonFailed adds; the failure subtypes get no detail publish here.
			TWGPublishDetail pd3 = new TWGPublishDetail(CONSOLE_EVENT_FAMILY,
														LOGON_FAILURE_EVENT_QUAL,
														LOCALE);
			pd3.addDetail(new TWGDetail("UserID",
										bundle.getString(LOCALE,
														"UserID",
														"<UserID>"),
										"UserID",
										9));

			pd3.addDetail(new TWGDetail("Address",
										bundle.getString(LOCALE,
														"Address",
														"<Address>"),
										"Address",
										9));

			type_pub_cmd.addPublish(pd3);
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(type_pub_cmd);
		} // end try
		catch (ServiceNodeException snx)
		{
			TWGRas.error(4L,
												"Error sending publish command for console events - " + snx);
		} // end catch
		catch (InterruptedException ix)
		{
			 TWGRas.error(4L,
												"Error sending publish command for console events - " + ix);
		}
		catch (TWGPublishException px)
		{
			TWGRas.error(4L,
												"Error sending publish command for console events - " + px);
		}
		
		// Add a listener to the active console
		listener		=	new UserLogonEventSender( );
		// This runs after the try, so the listener is registered even when a publish send failed.
		TWGActiveConsole.addListener(listener);
	}
	
	/**
	 * Remove a listener
	 */
	public static void terminate( )
	{
		// Holding the class lock makes a second terminate see null and do nothing; after it,
		// initialize can register a new listener.
		synchronized(UserLogonEventSender.class)
		{
			if (listener != null)
			{
				TWGActiveConsole.removeListener(listener);
				listener = null;
			}
		}
	}
	
	/**
	 * Post an event to the alert manager for a 
	 * console logon failure
	 */
	public static void ConsoleLogonFailed(TWGIPCServerLink link, String user,
												byte code)
	{
		try
		{
			// Filled by the switch below; the default branch means it is never left null.
			String[] event_qual = null;
			String textKeyword = "";

			// Codes 1, 2, 5, 6 and 9 pick a specific failure type; any other code, such as 0 or 3,
			// picks the generic type. Example: code 2 gives {"Console","LogonFailure","BadPWD"}
			// with keyword ConsoleLogonFailureBadPWDText.
			switch (code)
			{
				case 1:
					event_qual = LOGON_FAILURE_BAD_UID_EVENT_QUAL;
					textKeyword = "ConsoleLogonFailureBadUIDText";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
					break;
				case 2:
					event_qual = LOGON_FAILURE_BAD_PWD_EVENT_QUAL;
					textKeyword = "ConsoleLogonFailureBadPWDText";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
					break;
				case 5:
					event_qual = LOGON_FAILURE_EXPIRED_PWD_EVENT_QUAL;
					textKeyword = "ConsoleLogonFailureExpiredPWDText";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
					break;
				case 6:
					event_qual = LOGON_FAILURE_DISABLED_UID_EVENT_QUAL;
					textKeyword = "ConsoleLogonFailureDiabledUIDText";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
					break;
				case 9:
					event_qual = LOGON_FAILURE_USER_LOCKED_OUT_QUAL;
					textKeyword = "ConsoleLogonFailureUserLockedOutText";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
					break;
				default:
					event_qual = LOGON_FAILURE_EVENT_QUAL;
					textKeyword = "ConsoleLogonFailureTextTemplate";
					logon_failure_text = new TWGNLSString(textKeyword,
							NLSBUNDLE);
			}
			
			// Substitution values for the message text: index 0 is the user string as passed in,
			// index 1 the host name of the link.
			DataValue[] substitute_vars	= new DataValue[2];
			substitute_vars[0]			= new TWGString(user);
			substitute_vars[1]			= new TWGString(link.getHostName( ));

			// Both id arguments take the local node's unique ID; the severity is fixed at 3 here,
			// while logon and logoff events use 4.
			TWGBaseEvent event = new TWGBaseEvent (CONSOLE_EVENT_FAMILY,
																event_qual,
																(short) 3,
																ServiceNode.LocalUniqueID( ),
																ServiceNode.LocalUniqueID( ),
																logon_failure_text.toString( ),
																LOCALE,
																substitute_vars,
																null,
																0);
			// Stores the text keyword and bundle name with the event, next to the text resolved
			// above.
			event.setTextKeywordAndBundleName(textKeyword, NLSBUNDLE);
			// These two details match the fields published for the generic failure type in
			// initialize.
			event.addEventDetail(new TWGEventDetail( "UserID", user));
			event.addEventDetail(new TWGEventDetail( "Address", link.getHostName( )));
			TWGEventCommand eventCommand = new TWGEventCommand(event);
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(eventCommand);
		} // end try
		catch (ServiceNodeException snx)
		{
			TWGRas.error(4L,
													"Error sending console events - " + snx);
		} // end catch
		catch (InterruptedException ix)
		{
			TWGRas.error(4L,
													"Error sending console events - " + ix);
		}
	}
	
	 /**
     * Post a logon or logoff event to the alert manager
     * when the active console has changed
     */
    @Override
    public void activeConsoleChanged(TWGActiveConsole console, int message_id)
    {
			try
			{
				// Only message ids 1 and 2 lead to an event; any other id is ignored without
				// effect.
				if ((message_id == 1) ||
					 (message_id == 2))
				{
					// Both texts are created on the first matching message, whichever of the two
					// ids it carries.
					if (logon_text == null)
					{
						logon_text =  new TWGNLSString("ConsoleLogonTextTemplate",
														NLSBUNDLE);
					}
					if (logoff_text == null)
					{
						logoff_text = new TWGNLSString("ConsoleLogoffTextTemplate",
														NLSBUNDLE);
					}
					
					// Substitution values: user name, full name, then the console's host name.
					DataValue [] substitute_vars = new DataValue[3];
					substitute_vars[0] = new TWGString(console.getUser().getName( ));
					substitute_vars[1] =  new TWGString(console.getUser().getFullName( ));
					substitute_vars[2] = new TWGString(console.getHostName( ));
					TWGBaseEvent event;

					// Id 1 builds a logon event; the else branch therefore handles only id 2, a
					// logoff.
					if (message_id == 1)
					{
						event = new TWGBaseEvent (CONSOLE_EVENT_FAMILY,
														LOGON_EVENT_QUAL,
														(short) 4,
														ServiceNode.LocalUniqueID( ),
														ServiceNode.LocalUniqueID( ),
														logon_text.toString( ),
														LOCALE,
														substitute_vars,
														null,
														0);
						event.setTextKeywordAndBundleName("ConsoleLogonTextTemplate", NLSBUNDLE);
					}
					else
					{
						event = new TWGBaseEvent (CONSOLE_EVENT_FAMILY,
															LOGOFF_EVENT_QUAL,
															(short) 4,
															ServiceNode.LocalUniqueID( ),
															ServiceNode.LocalUniqueID( ),
															logoff_text.toString( ),
															LOCALE,
															substitute_vars,
															null,
															0);
						event.setTextKeywordAndBundleName("ConsoleLogoffTextTemplate", NLSBUNDLE);
					}
					
					// The same five details are added for logon and logoff, matching the fields
					// published for both types.
					event.addEventDetail(new TWGEventDetail( "UserID", console.getUser( ).getName( )));
	                event.addEventDetail(new TWGEventDetail( "Address", console.getHostName( )));
	                event.addEventDetail(new TWGEventDetail( "UserName", console.getUser( ).getFullName( )));
	                event.addEventDetail(new TWGEventDetail( "UserDesc", console.getUser( ).getDescription( )));
	                event.addEventDetail(new TWGEventDetail( "UserLocale", console.getUser( ).getLocale( )));
            		
            		
					TWGEventCommand eventCommand = new TWGEventCommand(event);
					TWGServerServiceNode.GetServiceNode().SendAsynchCommand(eventCommand);
				}
			} // end try
			catch (ServiceNodeException snx)
			{
				TWGRas.error(4L,
														"Error sending console events - " + snx);
			} // end catch
			catch (InterruptedException ix)
			{
				TWGRas.error(4L,
														"Error sending console events - " + ix);
			}
	} // end activeConsoleChanged
} // end class UserLogonEventSender
