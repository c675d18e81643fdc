package com.syrerio.twg.log;

import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGByteArrayInputStr;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Represents a single log message.
 */
public class TWGLogMsg {
  public static final String COPYRIGHT
  = "\n\n"
  + "Licensed Materials - Property of Acme Systems\n\n"
  + "(C) Copyright Acme Systems 1999, 2010 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "Acme Systems.\n\n\n";

  /**
   * The category that this message belongs to.
   */
  protected long    category;

  /**
   * Identifies the "level" of message that occurred, representing how serious
   * the error is.
   */
  protected int     level;

  /**
   * An identifying code pretaining to this entry of related entries.
   */
  protected int     correlator;

  /**
   * The moment in time the log message was created, with millisecond information.
   */
  protected Date    timeStamp;

  /**
   * The text of the log message.
   */
  protected String  text;


  protected TWGLogMsg() {}

  public TWGLogMsg(long Category, int Level, int Correlator, int time_t,
                   short msec, String Text)
  {
    category   = Category;
    level      = Level;
    correlator = Correlator;
    // time_t is whole seconds; it is widened to long before multiplying so the product cannot
    // overflow int.
    timeStamp  = new Date(((long)time_t*1000l)+msec);
    text       = Text;
  }

  /**
   * Reads the file stream and creates a single <tt>TWGLogMsg</tt> instance from
   * the next items found in the stream.
   */
  public TWGLogMsg(RandomAccessFile fin)
    throws IOException
  {
    int time;
    short timeMS;

    category   = fin.readLong();
    level      = fin.readInt();
    correlator = fin.readInt();
    time       = fin.readInt();
    timeMS     = fin.readShort();
    text       = fin.readUTF();
    timeStamp  = new Date(((long)time*1000l)+timeMS);
  }  // TWGLogMsg(RandomAccessFile fin)

  /**
   * Used to ensure that a returned <tt>TWGLogMsg</tt> came from a specific
   * <tt>RandomAccessFile</tt> location.  Verifies that the log time values match,
   * and leaves the file at correct offset to read OOB data (if found to be true).
   *
   * @param fin     The file to check offset with
   * @param offset  Offset of item to verify
   * @param time    Log time of item
   *
   * @return <CODE>true</CODE> if it is ok to read OOB data,
   *         <CODE>false</CODE> if it is not
   */
  public static boolean checkLocation(RandomAccessFile fin, long offset, long time)
  {
    boolean rc = false;
    long   prevOffset  = -1;

    try
    {
      prevOffset  = fin.getFilePointer();         // save original place in file

      // Entries start with an 8-byte category and two 4-byte ints, so the time field sits 16 bytes
      // in; reordering the fields in writeToFile or toByteArray breaks this offset.
      fin.seek(offset+OFFSET_TIME);               // move to time location in item

      int msgTime = fin.readInt();                // read time
      int msgTimeMS = fin.readShort();            // and ms
      long fTime = ((long)msgTime*1000l)+msgTimeMS;

      // Seconds and milliseconds are combined as in the constructors, so the time argument must be
      // a getTime() style value in milliseconds.
      rc = (time == fTime);
      if (rc)                                     // matching times...
        fin.readUTF();                            // leave file at OOB start
      else                                        // bad junk somewhere
        fin.seek(prevOffset);                     // restore original location
    }
    catch (IOException ioe)
    {
      rc = false;
      if (prevOffset != -1)
      {
        try
        {
          fin.seek(prevOffset);                   // restore original location
        }
        catch (IOException e) {}
      }
    }

    return rc;
  }  // checkLocation()

  public TWGLogMsg(TWGByteArrayInputStr sin)
    throws UTFDataFormatException
  {
    readTWGByteArray(sin);
  }  // TWGLogMsg(TWGByteArrayInputStr sin)

  public void readTWGByteArray(TWGByteArrayInputStr sin)
    throws UTFDataFormatException
  {
    int time;
    short timeMS;

    category   = sin.readLong();
    level      = sin.readInt();
    correlator = sin.readInt();
    time       = sin.readInt();
    timeMS     = sin.readShort();
    text       = sin.readUTF();
    timeStamp  = new Date(((long)time*1000l)+timeMS);
  }  // readTWGByteArray()

  public TWGLogMsg(TWGByteArrayInputStr sin, Locale loc, Properties defs)
    throws UTFDataFormatException
  {
    this(sin);                  // pull off the data and create log entry

    // Entries without text are kept as read.
    if ((text         == null) ||           // got data
        (text.length() <= 0)    )           // but have no text
      return;

    // Formatting runs before definitions, so [key] markers coming from the bundle text or the
    // arguments are resolved as well.
    formatText(loc);                        // resolve format message if possible
    replaceDefinitions(loc, defs);          // resolve any substitutions
  }  // TWGLogMsg( TWGByteArrayInputStr sin, Locale loc, Properties defs )

  private void formatText( Locale loc )
  {
    StringTokenizer tok;
    String str;
    try
      {
      str = null;
      // Text has the form "key|arg|arg..."; StringTokenizer drops empty tokens, so "a||b" yields
      // only two.
      tok = new StringTokenizer(text, "|");       // get the pieces of message
      if (tok.hasMoreTokens())
        str = tok.nextToken();                    // get message text string
      if (str != null)
        text = lookup(str, loc);                  // hunt down message text in bundle

      if (tok.hasMoreTokens())                    // have runtime values
      {
        MessageFormat mf = new MessageFormat(text);     // setup for substitution

        Format f[] = mf.getFormats();                   // how many parms?
        int fcount = f.length;
        int tcount = tok.countTokens();
        String[] tokens = new String[tcount];

        for (int i = 0; i < tcount; i++)
          tokens[i] = tok.nextToken();

        // if more tokens than formating parameters, then the extra
        // tokens need to be appended to the message

        int xcount = (fcount > tcount) ? 0 : (tcount-fcount);
        // Surplus tokens are taken from the front: with 2 format elements and 3 tokens, token 0 is
        // appended back as "|tok0" and tokens 1 and 2 fill {0} and {1}. With no format elements
        // every token is appended and nothing is formatted.
        String extra = "";
        for (int i = 0; i < xcount; ++i)
          extra = extra.concat("|"+tokens[i]);       // re-add the delims

        // format with the remaining tokens as parameters
        if (xcount < tcount)
        {
          // With fewer tokens than format elements nothing is appended and the unfilled parameters
          // stay null.
          String[] parms = new String[fcount];

          for (int i = xcount; i < tcount; i++)
            parms[i-xcount] = tokens[i];

          try
            {
            text = mf.format(parms);
            }
          catch (IllegalArgumentException iae)
            {
            }  // terrible format string access...ignore
          }  // if token parms subset of message parms
        text = text.concat(extra);                  // append surplus tokens
        }  // if tokens after message text
      }
    catch (NoSuchElementException e) { }
  }  // formatText()


  private void replaceDefinitions(Locale loc, Properties defs)
  {
    StringBuffer sbuf = new StringBuffer(80);
    int from = 0;
    boolean changed;

    do                                                    // for each [xxx]
    {
      changed = false;                                    // not found yet
      int lbrk = text.indexOf('[', from);
      int rbrk = text.indexOf(']', lbrk);
      // The '[' is searched from 'from' and the ']' from that '['; an empty "[]" ends the
      // loop and leaves the rest of the text as is.
      if ((lbrk != -1) && (rbrk != -1) && (rbrk > (lbrk+1))) // [ ]
      {
        from = lbrk+1;                                    // bookmark non-[ ] text
        sbuf.setLength(0);                                // start fresh
        if (lbrk != 0)                                    // anything before [
          sbuf.append(text.substring(0, lbrk));           // yes, remove [xxx]
        String key = text.substring(lbrk+1, rbrk);        // pull out xxx
        // The key is first mapped through defs, defaulting to itself, and the result then goes
        // through lookup, so a definition may be a "#bundle:key" reference.
        String value = lookup(defs.getProperty(key, key),loc); // translate xxx
        // An unresolved key is rebuilt unchanged; 'from' is already past its '[', so the next pass
        // searches beyond it.
        if (key.equals(value))                            // see if missing
        {
          sbuf.append('[');                               // still an error
          sbuf.append(key);                               // rebuild [xxx]
          sbuf.append(']');
        }
        else
        {
          sbuf.append(value);
          // A value that itself starts with '[' is rescanned so that nested definitions resolve.
          if (value.length() > 0 && value.charAt(0) == '[')
            --from; // jog back to look at [ ]
        }
        sbuf.append(text.substring(rbrk+1));            // attach rest of text

        changed = true;                                 // did a substitution
        text = sbuf.toString();
      }  // if found [ ]
    } while (changed);  // while not clean
  }  // replaceDefinitions()

  private String lookup(String term, Locale loc)
  {
    if (term == null) return null;
    if (term.length() <= 0)
      return term;

    String bundleName, key, ret = term;

    try                                                   // trap overall access errors
    {
      int colonIdx = term.indexOf(':');

      // Only terms of the form "#bundle:key" are translated; anything else is returned unchanged,
      // and "#:key" uses the default log bundle.
      if ((term.charAt(0) == '#') && (colonIdx != -1))
      {
        bundleName = term.substring(1, colonIdx);
        if (bundleName.length() == 0)
          bundleName = "com.syrerio.twg.log.TWGLogResources";
        key = term.substring(colonIdx+1);
        boolean no_bundle = true;

        try                                                 // see if MultiLocaleBundle can find it
        {
          // getBundle never returns null, so the registered ResourceBundles below are consulted
          // only when this lookup throws MissingResourceException.
          MultiLocaleBundle bundle = getBundle(bundleName);

          if (bundle != null)
          {
            ret = bundle.getString(loc, key, key);
            no_bundle = false;
          }  // translated term
          else
            no_bundle = true;
        }  // Multi-locale bundle access
        catch (MissingResourceException e)
        {
          no_bundle = true;
        }

        try                                               // then check ResourceBundles
        {
          if (no_bundle)                                  // a resource bundle?
          {
            ResourceBundle bundle = (ResourceBundle)res_bundles.get(bundleName);
            if (bundle != null)
            {
              ret = bundle.getString(key);
              no_bundle = false;
            }  // translated term
          }  // multi-locale not created
        }  // resource bundle access
        catch (MissingResourceException e)
        {
          no_bundle = true;
        }

        // With no bundle or no such key the term comes back verbatim, including its "#bundle:"
        // prefix.
        if (no_bundle)                                  // no bundle translated it
          ret = term;                                   // value remains orig term
      }  // if term to be replaced
    }
    catch (IndexOutOfBoundsException e)
    {
      ret = term;
    }

    return ret;                                       // return translated value
  }  // lookup()

  public TWGLogMsg(byte[] buf)
    throws UTFDataFormatException
  {
    this(new TWGByteArrayInputStr(buf));
  }

  public final long category()
  {
    return category;
  }

  public final int level()
  {
    return level;
  }

  public final int correlator()
  {
    return correlator;
  }

  public final Date timeStamp()
  {
    return timeStamp;
  }

  public final String text()
  {
    return text;
  }

  @Override
  public String toString()
  {
    StringBuffer msg = new StringBuffer();

    if (dateFormat != null)
    {
      // The shared static DateFormat is not thread-safe, so formatting is serialized on the class.
      synchronized( TWGLogMsg.class )
      {
        String tmp = dateFormat.format(timeStamp);
        if ( dateFormat instanceof SimpleDateFormat )
        {

          // Pads to a fixed width of pattern length plus 5 so the message text starts in the same
          // column on each line.
          int fmt_len = (((SimpleDateFormat)dateFormat).toPattern().length()) + 5;

          while (tmp.length() < fmt_len )
          {
            tmp = tmp + " ";
          }
        }
        msg.append(tmp);
      }
    }

    msg.append(text);

    return msg.toString();
  }

  public byte[] toByteArray()
  {
    return toByteArray(false);
  }


  public byte[] toByteArray(boolean prepend4)
  {
    // Split so that time*1000+timeMS, as the readers compute it, gives back the same value;
    // 1234567 ms is stored as 1234 and 567.
    long  millis  = timeStamp.getTime();
    int   time    = (int)(millis / 1000l);
    short timeMS  = (short)(millis % 1000l);

    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(150);
    DataOutputStream      sout                  = new DataOutputStream(byteArrayOutputStream);

    try
    {
      // The four zero bytes come ahead of the record; the layout after them matches writeToFile.
      if(prepend4)
        sout.writeInt(0); // four zero bytes in front
      sout.writeLong(category);
      sout.writeInt(level);
      sout.writeInt(correlator);
      sout.writeInt(time);
      sout.writeShort(timeMS);
      // writeUTF rejects text whose encoding exceeds 65535 bytes; the fallback keeps at most 16384
      // chars, which encode to at most 49152 bytes and so always fit.
      try
      {
        sout.writeUTF(text);
      }
      catch (UTFDataFormatException exception)
      {
        // the UTF format is too large, so truncate and write it out.
        sout.writeUTF(text.substring(0, Math.min(text.length(), 16384)));
      }
    }
    catch (IOException exception)
    {}  // IO errors writing to memory are ignored

    return byteArrayOutputStream.toByteArray();
  }  // toByteArray()

  public void writeToFile(RandomAccessFile raf)
    throws IOException
  {
    // A null field means nothing is written, so no partial record reaches the file.
    if ((timeStamp == null) ||
        (raf       == null) ||
        (text      == null))
    {
      System.out.println( "null in TWGLogMsg.writeToFile(),"+
                          " ts("  + ((timeStamp == null) ? "null" : "good") +
                          "), raf("+ ((raf       == null) ? "null" : "good") +
                          "), text("+ ((text      == null) ? "null" : "good \"" + text + "\")") );
      return;
    }

    long  millis  = timeStamp.getTime();
    int   time    = (int)(millis / 1000l);
    short timeMS  = (short)(millis % 1000l);

    raf.writeLong(category);
    raf.writeInt(level);
    raf.writeInt(correlator);
    raf.writeInt(time);
    raf.writeShort(timeMS);
    // Same truncation as toByteArray: 16384 chars at up to 3 bytes each stay under the 65535-byte
    // writeUTF limit.
    try
    {
      raf.writeUTF(text);
    }
    catch (UTFDataFormatException exception)
    {
      // the UTF format is too large, so truncate and write it out.
      raf.writeUTF(text.substring(0, Math.min(text.length(), 16384)));
    }
  }  // writeToFile()


  /**
   * Set the default format: a short date followed by a medium time.
   */
  public static void setDefaultDateFormat()
  {
    // Runs only once until setDateFormat(String, Locale) clears defaultSet;
    // setDateFormat(DateFormat) leaves the flag as it is.
    if (!defaultSet)
    {
      dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
      synchronized (TWGLogMsg.class)
      {
        if (dateFormat instanceof SimpleDateFormat)
        {
          /*
           * Create date format pattern with 4 year digits.
           */
          String fmt = ((SimpleDateFormat)dateFormat).toPattern();
          if (fmt.indexOf("yyyy") == -1)
          {
            // Widens a two-digit year by inserting "yy" after the first 'y': "M/d/yy" becomes
            // "M/d/yyyy".
            int index = fmt.indexOf("yy");
            if (index != -1)
            {
              index++;
              String s1 = fmt.substring(0, index);
              String s2 = fmt.substring(index);
              fmt = s1 + "yy" + s2;
            }
          }

          /*
           * Append the time pattern, then two trailing spaces.
           */
          DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
          if (timeFormat instanceof SimpleDateFormat)
          {
            fmt = fmt + " " + ((SimpleDateFormat)timeFormat).toPattern();
          }
          // The two trailing spaces separate the timestamp from the message text in toString.
          fmt = fmt + "  ";

          /*
           * Apply custom pattern.
           */
          ((SimpleDateFormat)dateFormat).applyPattern(fmt);
        }
        dateFormat.setTimeZone(TimeZone.getDefault());
      } // synchronized (TWGLogMsg.class)
      defaultSet = true;
    }
  } // setDefaultDateFormat()


  /**
   * Set the format by which all log entries display their time.
   * The default is null which means no time is shown at all.
   *
   * @param pattern A <tt>SimpleDateFormat</tt> pattern for the time stamp.
   * @param loc  Locale to use with pattern
   * @see java.text.DateFormat
   * @see java.text.SimpleDateFormat
   */
  public static void setDateFormat(String pattern, Locale loc)
  {

    // Normal case where date and time need default time zone.
    dateFormat = new SimpleDateFormat( pattern, loc );
    synchronized( TWGLogMsg.class )
    {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }
    defaultSet = false;
  } // setDateFormat()

  /**
   * Sets the DateFormat directly so that log files can be viewed in any format.
   * This is an alternative to {@link #setDateFormat setDateFormat(String, Locale)}.
   *
   * @param newDateFormat the DateFormat to be used from now on
   */
  public static void setDateFormat(DateFormat newDateFormat)
  {
    // Time zone is assumed to be set within the new format.
    dateFormat = newDateFormat;
  }


  private static MultiLocaleBundle getBundle(String bundleName)
  {
    // Bundles are created on first use and cached per name for all messages.
    MultiLocaleBundle bundle = (MultiLocaleBundle)bundles.get(bundleName);
    if (bundle == null)
    {
      bundle = new MultiLocaleBundle(bundleName);
      bundles.put(bundleName, bundle);
    }
    return bundle;
  }

  public static void addResourceBundle(String bundleName, ResourceBundle bundle)
  {
    // Hashtable rejects null, so both the name and the bundle must be non-null.
    res_bundles.put(bundleName, bundle);
  }

  private static DateFormat dateFormat = null;
  private static boolean    defaultSet = false;
  private static Hashtable  bundles    = new Hashtable();
  private static Hashtable  res_bundles = new Hashtable();

  // byte offset of the time field within a stored entry
  private static int OFFSET_TIME          = 16;

}
