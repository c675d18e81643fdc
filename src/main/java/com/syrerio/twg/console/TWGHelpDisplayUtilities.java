package com.syrerio.twg.console;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * Provide static methods.
 */
public class TWGHelpDisplayUtilities
{
  private static Boolean iswindows = null;

  /**
   * This method processes an exception and returns its stack trace.
   *
   * @param exception The generic Exception to process
   *
   * @return The stack trace information contained in the exception.
   */
  public static String processGenericException(Exception exception)
  {
  	CharArrayWriter caw = new CharArrayWriter();
  	PrintWriter pw = new PrintWriter(caw);
  	String stackStr;
  	  
  	// Get stack trace info
  	exception.printStackTrace(pw);
  	stackStr = caw.toString();
  	caw.reset();
  	caw = null;
  	pw = null;
  	return stackStr;
  }

  /**
   * This method filters out bad characters and returns a new string.
   *
   * @param fstr The string to process
   *
   * @param charvals The char values to remove
   *
   * @return The new string with the characters removed.
   */
  public static String filterOutBadChars(String fstr, int[] charvals)
  {
	  // Stays null when charvals is null or empty, so the caller gets null, not fstr.
	  String tmpStr = null;
    
      if (charvals != null && charvals.length > 0)
      {
          tmpStr = new String(fstr);
  	    
          for (int i=0; i < charvals.length; i++)
          {
  		      tmpStr = filterOutChar(tmpStr, charvals[i]);
          }
      }	
      
      return tmpStr;
  }
  
  /**
   * This method filters out a specific character and returns a new string.
   *
   * @param fstr The string to process
   *
   * @param charval The char value to remove
   *
   * @return The new string with the characters removed.
   */
  public static String filterOutChar(String fstr, int charval)
  {
  	String tmpStr = new String("");
  	int testint = fstr.indexOf(charval);
  	  
      if (testint == -1)
  	{
  		tmpStr = fstr;
  		return tmpStr;
  	}
  	else
      {
  		while (testint != -1)
  		{
  			tmpStr = tmpStr + fstr.substring(0,testint);
  			fstr = fstr.substring(testint+1);
  			testint = fstr.indexOf(charval);
  		}	
  		tmpStr = tmpStr + fstr;
  		return tmpStr;
      }
  }

  
  /**
   * Utility for filtering out the Cr and Cr-Lf combinations
   *
   * @param fstr The string to process
   *
   * @return The new string with the characters removed.
   */
  public static String convertCrLfToLfAndCrToLf(String fstr)
  {
  	int crval = (int)'\r';
  	String tmpStr = new String("");
  	int testint = fstr.indexOf(crval);
  	  
      if (testint == -1)
  	{
  		tmpStr = fstr;
  		return tmpStr;
  	}
  	  
      while (testint != -1)
  	{
  		tmpStr = tmpStr + fstr.substring(0,testint);
  		  
  		// A CR followed by LF is consumed as a pair, giving one LF; a CR at the very end fails
  		// this match and counts as a lone CR.
  		if (fstr.regionMatches(testint, "\r\n", 0, 2))
  		{
  			tmpStr = tmpStr + "\n";
  			fstr = fstr.substring(testint+2);
  		}
  		else
  		{
  			tmpStr = tmpStr + "\n";
  			fstr = fstr.substring(testint+1);
  		}	
  		  
  		testint = fstr.indexOf(crval);
  	}	
  	tmpStr = tmpStr + fstr;
  	  
      return tmpStr;
  }


  private static int MAX_MESSAGE_LINE_LENGTH = 100;

  /**
   * This method is for wrapping lines to the correct length
   * @param message The input message
   */
  public static String wrapLine(String message)
  {
  	// chcount counts the current line's characters plus each separator; the line breaks once it
  	// reaches MAX_MESSAGE_LINE_LENGTH.
  	int pcursor = 0;
  	int pmarkline = 0;
  	int pmarkbreak = 0;
  	int chcount = 0;
  	boolean linefeed = false;
  	String tmpmessage = "";
  	
  	while(pcursor < message.length())
  	{
  		// Try to advance at least one word or one line at a time
  		pmarkbreak = pcursor;
  		
  		// Try to advance to the next "word" or line break
  		while(pcursor < message.length()
  		&& !message.substring(pcursor,pcursor+1).equals(" ")
  		&& !message.substring(pcursor,pcursor+1).equals("\n"))
  		{
  			pcursor++;
  			chcount++;
  		}	
  		
  		// Truncate at line feeds
  		if(pcursor < message.length() 
  		&& message.substring(pcursor,pcursor+1).equals("\n"))
  		{
  			linefeed = true;
  		}
  		
  		// Set up to skip space or linefeed
  		chcount++;
  		// This may step one past the end, hence the substrings below end at pcursor-1.
  		pcursor++;
  		
  		// If the cursor can advance without going over,
  		// keep going
  		if(chcount < MAX_MESSAGE_LINE_LENGTH && !linefeed)
  		{
  			continue;
  		}
  		
  		// At this point either the cursor will advance over
  		// MAX_MESSAGE_LINE_LENGTH, or a line break has been found.
  		// So do a line break at the last word break, unless the
  		// word alone fills the line
  		if(chcount > MAX_MESSAGE_LINE_LENGTH && pmarkbreak > pmarkline + 1)
  		{
  			// Move the overflowing word to the next line. A single word longer than the limit, say
  			// 150 characters, stays whole on its own line.
  			pcursor = pmarkbreak;
  			linefeed = false;
  		}	
  		
  		// Advance to line break, and add a new line,
  		// also if line had one already don't add another
  		tmpmessage += message.substring(pmarkline,pcursor-1);
  	
  		if(!linefeed)
  		{
  			tmpmessage += "\n";
  		}	
  	
  		// cancel any linefeed and reset the count
  		linefeed = false;
  		// The next segment starts at the separator, which carries an original '\n' into the
  		// output.
  		pmarkline = pcursor-1;
  		chcount = 0;
  	}
  	
  	// Catch last screen
  	if(message.length() > 0 && pmarkline <= message.length())
  	{
  		tmpmessage += message.substring(pmarkline,pcursor-1);
  	}	
  			
  	return tmpmessage;
  }  

  
  /**
   * Strips off the first and last double quotes.
   * @param str The string to remove quotes from
   * @return A string without quotes on the front or back
   */
  public static String stripOffOuterQuotes(String str)
  {
  	String tmpStr = str;
  	
  	if (str != null && str.indexOf("\"") != -1)
  	{
  		if (str.startsWith("\""))
  			tmpStr = tmpStr.substring(1);
  		
  		// A lone quote is empty after the front strip, and the length check stops a
  		// substring(0,-1). Only one quote goes from each end.
  		if (str.endsWith("\"") && tmpStr.length() > 0)
  			tmpStr = tmpStr.substring(0,tmpStr.length()-1);
  	}
  	
  	return tmpStr;
  }
}
