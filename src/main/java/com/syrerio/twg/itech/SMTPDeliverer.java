/*
 * Sends one message over an already-open SMTP connection, writing each command to the output
 * stream and reading one reply line after each. deliver builds the helo, mail from, rcpt to and
 * data commands plus the message text, reports progress to the listener, and returns the numeric
 * code of the server's final reply. The Date header is built by makeDate, whose zone style comes
 * from getTimezoneFormat reading an extension properties file. The time zone and receive list
 * given to the constructor are kept in fields for makeDate and for the To header.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

/**
 * This class implements a SMTP method of delivering mail
 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     )  

public class SMTPDeliverer extends MessageDeliverer {
	String delivererName = "SMTP";
	// Zone used for the Date header; makeDate calls getID on it, so it must not be null.
	TimeZone eventtimezone = null;
	// Placed as given in the To header, separately from the envelope recipient taken from the
	// message's postList.
	String receiveList = null;


	private static final int ISO8601FORMAT = 1;
	private static final int RFC822FORMAT  = 2;

	// Property key in the SMTP.ALTExt file; a value starting with "iso" or "rfc", in any case,
	// picks the zone style.
	private static final String EVENT_ACTION_TIMEZONEFORMAT = "event.action.timezoneformat";


	public static final String RAS_HEADER = "SMTPDeliverer: ";

	/**
	 * Init for a delivery with the given time zone and receive list
	 */
	public SMTPDeliverer(TimeZone tz, String rcList) {
		eventtimezone = tz;
		receiveList = rcList;
	}


	/**
	 * Deliver the message
	 */
	public int deliver(MessageStruct msg, BufferedReader in, OutputStream out, 
			MessageProgressListener mpl) {
		int finalReturnCode = 0;


		String helo = null;
		try {
			// If the local host name cannot be resolved, helo stays null and the helo step below
			// is skipped.
			helo = "helo " + InetAddress.getLocalHost().getHostName() + "\r\n"; 
		}
		catch (UnknownHostException e) {
			Utils.debug("Couldn't make helo: " + e);
		}
		String mailFrom = "mail from: <" + msg.replyTo.trim() + ">\r\n";
		String rcptTo = "rcpt to: <" + msg.postList.trim() + ">\r\n";
		String data = "data" + "\r\n";
		// Dot-stuffing doubles a leading dot on each body line, so the server does not read such a
		// line as the "\r\n.\r\n" end-of-data marker appended here.
		String sendText = makeDate(new Date()) + 
				"From: " + msg.replyTo + "\r\n" +
				"To: " + receiveList + "\r\n" +
				msg.text.replaceAll("(?md)^\\.", "..") + "\r\n.\r\n";
		mpl.setCurrentMessage(msg);

		try {
			// The herald is read only while the listener's flag is set, and the flag is then
			// cleared so later deliver calls with the same listener skip that read.
			if (mpl.shouldCheckHerald()) {
				Utils.debug("SMTP Herald:" + in.readLine());
				mpl.setShouldCheckHerald(false);
			}

			mpl.setProgress(1);
			byte[] ibm_bytes;
			if (helo != null) {
				ibm_bytes = helo.getBytes(msg.localenc);
				out.write(ibm_bytes);
				Utils.debug("Response to helo: " + in.readLine());
			}
			ibm_bytes = mailFrom.getBytes(msg.localenc);
			out.write(ibm_bytes);
			// Replies to the earlier commands are only logged; only the reply after the message
			// text decides the return code.
			Utils.debug("Response to mail from: " + in.readLine());

			mpl.setProgress(4);
			ibm_bytes = rcptTo.getBytes(msg.localenc);
			out.write(ibm_bytes);
			Utils.debug("Response to rcpt to: " + in.readLine());

			mpl.setProgress(5);
			ibm_bytes = data.getBytes(msg.localenc);
			out.write(ibm_bytes);
			Utils.debug("Response to data: " + in.readLine());

			mpl.setProgress(6);
				System.out.println("SMTPDeliverer.deliver: Quentin sendText=" + sendText);
				ibm_bytes = sendText.getBytes(msg.localenc);
			out.write(ibm_bytes);
			String resp = in.readLine();
			Utils.debug("final return code: " + resp);
			// For example, a reply "250 OK" gives 250, while a null or non-numeric reply gives -1.
			finalReturnCode = getErrorCode(resp);
			mpl.setProgress(7);
		}
		catch (IOException e) {
			// -2 matches TWGMessageListener.IO_EXCEPTION.
			finalReturnCode = -2;
		}
		catch(Exception ex) {
			finalReturnCode = -2;
			System.out.println("SMTPDeliverer.deliver - Exception" + ex);
			ex.printStackTrace();
		}

		return finalReturnCode;

	}


	private boolean checkHerald(String herald) {
		herald.toLowerCase(Locale.getDefault());
		return herald.indexOf(2) == -1 ? false : true;
	}

	private int getErrorCode(String msg) {
		System.out.println("msg: " + msg);
		if (msg != null) {
			msg.trim();
			// The SMTP reply code is the first three characters, e.g. "354" from "354 Start mail
			// input".
			String errStr = msg.substring(0, 3);
			try {
				return Integer.parseInt(errStr);	    
			}
			catch (NumberFormatException e) {
				return -1;
			}
		}
		else {
			return -1;	
		}

	}

	/*
	 * Make a date string for this moment. Also put the event time zone
	 */
	private String makeDate(Date d) {
		String dateText = "Date: ";
		TimeZone tz = eventtimezone;

		System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%" + tz.getID());

		// A new Calendar holds the current moment in the event zone.
		Calendar cal = Calendar.getInstance(tz, Locale.US);

		// day month year hh:mm:ss timezone

		//day
		dateText += cal.get(Calendar.DAY_OF_MONTH) + " ";

		//month
		DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
		String[] months = dfs.getShortMonths();
		int monthIndex = cal.get(Calendar.MONTH);
		// Calendar months are 0-based, matching the short month array from index 0.
		dateText += months[monthIndex] + " ";
		
		//year
		dateText += cal.get(Calendar.YEAR) + " ";

		//hh
		int value = cal.get(Calendar.HOUR_OF_DAY);
		// Pads to two digits, e.g. 7 becomes "07".
		if(value < 10) {
			dateText += "0" + value +":"; 
		} else {
			dateText += value +":";
		}

		//mm
		value = cal.get(Calendar.MINUTE);
		if(value < 10) {
			dateText += "0" + value +":";
		} else {			
			dateText += value +":";
		}

		//ss
		value = cal.get(Calendar.SECOND);
		if(value < 10) {
			dateText += "0" + value +" ";
		} else {
			dateText += value +" ";
		}

		if(getTimezoneFormat() == ISO8601FORMAT) {
			// ISO8601 format (e.g Asia/Shanghai)
			dateText += tz.getID();
		} else {
			//RFC2822 format (e.g -0500)
			try {
				// Dividing milliseconds by 36000 gives hours times 100, e.g. +5:30 is 19800000 ms,
				// giving 550; the remainder 50 is half an hour, scaled by 60 to 30 minutes, so
				// offsetNumber is 530 and prints as "+0530". For -3:30 the steps give -350, -50,
				// -30 and -330, printed "-0330".
				long offsetValue = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET))/36000;
				long minutePortion = offsetValue%100;
				double fractionPortion = minutePortion/100.0;
				double timeFractionPortion = 60*fractionPortion;
				long offsetNumber = (offsetValue/100)*100 + (long)timeFractionPortion;
		    	
				//calendar class returns value in milliseconds
		    	
				String str = null;
				NumberFormat nf = NumberFormat.getNumberInstance();
				// Four minimum digits keep the hhmm form, e.g. -500 prints as "-0500".
				nf.setMinimumIntegerDigits(4);
				nf.setGroupingUsed(false);
				if(offsetNumber >= 0) {
					dateText += "+";
				}
				dateText += nf.format(offsetNumber);
			} catch(Exception e) {
				System.out.println("Unknown Exception...");
				e.printStackTrace();
			}
		}
		dateText += "\r\n";

		System.out.println("Date: " + dateText);

		return dateText;
	}

	/**
	 * Get the delivery agent's name
	 */
	public String delivererName() {
		return delivererName;
	}

	/*
	 * Determines what format the timezone value should be in the date header
	 * of SMTP send alerts.
	 * 
	 * @returns format value
	 */ 
	private int getTimezoneFormat() {
		// The file is read on every call, so a change to it applies to the next message.
		String filePath = TWGEnvironment.getExtensionsDirectory() + File.separator +"SMTP.ALTExt";
		try {
			FileInputStream fis = new FileInputStream(filePath);
			Properties properties = new Properties();
			properties.load(fis);
			fis.close();

			String timezoneFormat = properties.getProperty(EVENT_ACTION_TIMEZONEFORMAT);
			if(timezoneFormat == null) {
				// A missing key, an unrecognized value or an unreadable file all fall back to the
				// ISO style, i.e. the zone ID.
				return ISO8601FORMAT;
			} else {
				timezoneFormat = timezoneFormat.toLowerCase();
				if(timezoneFormat.startsWith("iso")) {
					return ISO8601FORMAT;
				} else if (timezoneFormat.startsWith("rfc")) {
					return RFC822FORMAT;
				} else {
					return ISO8601FORMAT;
				}
			}
		} catch (IOException ioe) {
			if (TWGRas.isTraceALERTS) {
				TWGRas.debug(128L, RAS_HEADER + "Error loading extension property file - "+filePath);
			}
			if (TWGOutput.outputEnabled) {
				System.out.println(RAS_HEADER + "Error loading extension property file - "+filePath);
			}
			return ISO8601FORMAT;
		}
	}
}
