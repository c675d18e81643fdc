package com.syrerio.twg.log;

import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGByteArrayInputStr;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.text.DateFormat;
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
 * A single log message.
 */
public class TWGLogMsg {
    /**
     * The serialized record is: long category (8 bytes), int level (4), int correlator (4), int
     * seconds (4), short milliseconds (2), then modified-UTF text (2-byte length plus bytes).
     */
    protected long category;
    protected int level;
    protected int correlator;
    protected Date timeStamp;
    protected String text;
    private static DateFormat dateFormat = null;
    private static boolean defaultSet = false;
    private static Hashtable bundles = new Hashtable();
    private static Hashtable res_bundles = new Hashtable();

    /**
    * For use by subclasses.
    */
    protected TWGLogMsg() {}

    /**
     * Create a new log message.
     * @param Category the category, as per TWGLogMgrI.
     * @param Level the level.
     * @param Correlator the correlator.
     * @param time_t the time (seconds).
     * @param msec the time (mS).
     * @param Text the text.
     */
    public TWGLogMsg(long Category, int Level, int Correlator, int time_t, short msec, String Text) {
        category = Category;
        level = Level;
        correlator = Correlator;
        // Multiplying by 1000L keeps the math in long, so large second counts do not overflow int.
        // For example, 1000 s and 250 ms give 1000250.
        timeStamp = new Date(time_t * 1000L + msec);
        text = Text;
    }

    /**
     * Create a new log message from a RandomAccesFile.
     */
    public TWGLogMsg(RandomAccessFile fin) throws IOException {
        category = fin.readLong();
        level = fin.readInt();
        correlator = fin.readInt();
        int time = fin.readInt();
        short timeMS = fin.readShort();
        text = fin.readUTF();
        timeStamp = new Date(time * 1000L + timeMS);
    }

    /**
     * 8 + 4 + 4 = 16 bytes precede the seconds field.
     */
    private static int OFFSET_TIME = 16; // length of category (long) + level, correlator (2 ints)

    /**
     * Check time in header to see if in log entry matches.
     * On a match the file pointer is left after this log entry; otherwise it is restored.
     * NOTE: This method is not safe for concurrent use.
     */
    public static boolean checkLocation(RandomAccessFile fin, long offset, long time) {
        boolean rc = false;
            long prevOffset = -1;
        try {
            prevOffset = fin.getFilePointer();
            // offset must be the start of a record. The time read here is compared to the
            // millisecond value built below.
            fin.seek(offset+OFFSET_TIME);
            int fTime = fin.readInt();
            int fTimeMS = fin.readShort();
            long msgTime = ((long)fTime*1000) + fTimeMS;
            rc = (time == msgTime);
            if (rc) {
                // On a match the text is skipped, which leaves the pointer at the next record.
                fin.readUTF();
            } else {
                fin.seek(prevOffset);
            }
        } catch (IOException ioe) {
            rc = false;
            if (prevOffset != -1) {
                try { fin.seek(prevOffset); } catch (IOException e) { }
            }
        }
        return rc;
    }

    /**
     * Create a new log message from a InputStr input stream.
     * @throws UTFDataFormatException if UTF read failed.
     */
    public TWGLogMsg(TWGByteArrayInputStr sin) throws UTFDataFormatException {
        readTWGByteArray(sin);
    }
    public void readTWGByteArray(TWGByteArrayInputStr sin) throws UTFDataFormatException {
        category = sin.readLong();
        level = sin.readInt();
        correlator = sin.readInt();
        int time = sin.readInt();
        short timeMS = sin.readShort();
        text = sin.readUTF();
        timeStamp = new Date(time * 1000L + timeMS);
    }

    /**
     * Create a new log message from a InputStr input stream, looking for help text in the specified language.
     * @param sin TWGByteArrayInputStr to read from.
     * @param loc locale for w/t messages.
     * @throws UTFDataFormatException if UTF read failed.
     * @param defs Default properties
     */
    public TWGLogMsg(TWGByteArrayInputStr sin, Locale loc, Properties defs) 
      throws UTFDataFormatException {
        this(sin); // read input in
// following code is to finish construction of h/t text message
// parse string for delimiters; set up bundle for given locale
        StringTokenizer tok = new StringTokenizer(text,"|");
        try {
            String str = null;
            if (tok.hasMoreTokens()) {
                str = tok.nextToken();
            }
            if (str != null) {
                text = lookup(str, loc); // translated text
            }
            if (tok.hasMoreTokens()) {
                String[] parms = new String[tok.countTokens()];
                int i = 0;
                while (tok.hasMoreTokens()) {
                    parms[i++] = tok.nextToken();
                }
                try {
                    // On a malformed pattern, the translated text is kept without inserts.
                    text = MessageFormat.format(text,(Object[])parms);
                } catch (IllegalArgumentException iae) {
                    // keep text w/o inserts
                }
            }
        } catch (NoSuchElementException e) { }
        
        // now translate any keywords in the text to h/t
        if (text == null) return;
        if (text.length() <= 0) return;
        boolean changed;
        StringBuffer sbuf = new StringBuffer(80);
        int from = 0;
        do {
            changed = false;
            int lbrk = text.indexOf('[',from);
            int rbrk = text.indexOf(']',lbrk);
            // Only a non-empty "[key]" pair is expanded; the ']' is searched from the '['. An
            // empty "[]" ends the loop.
            if ((lbrk != -1) && (rbrk != -1) && (rbrk>lbrk+1)) {
               // The scan restarts after the '[' so an unresolved "[key]", which is kept as is, is
               // not matched again.
               from = lbrk+1; // look after left brk, or fwd
                sbuf.setLength(0);
                if (lbrk != 0)
                    sbuf.append(text.substring(0,lbrk));
                String key = text.substring(lbrk+1, rbrk);
                // The key is first mapped through defs, with the key itself as the default, and
                // the result is then looked up.
                String value = lookup(defs.getProperty(key,key), loc);
                if (key.equals(value)) {
                    sbuf.append('[').append(key).append(']');
                } else {
                    sbuf.append(value);
                    if ((value.length() > 0) && (value.charAt(0) == '['))
                        from--; // allow expansion of ref if result is a h/t text key
                }
                sbuf.append(text.substring(rbrk+1));
                changed = true;
                text = sbuf.toString();
            }
        } while (changed);
    }

    private String lookup(String term, Locale loc) {
        if (term == null) return null;
        if (term.length() <= 0) return term;
        String ret = term;
        try {
            // is this the key to a help text string?
            int colonIdx = term.indexOf(':');
            // Only terms of the form "#bundle:key" are translated. Anything else is returned
            // unchanged.
            if ((term.charAt(0) != '#') || (colonIdx == -1))
                return ret;
            String bundleName = term.substring(1, colonIdx);
            // "#:key" selects the default TWGLogResources bundle.
            if (bundleName.length() == 0) // get default resource
                bundleName = "com.syrerio.twg.log.TWGLogResources";
            String key = term.substring(colonIdx + 1);
            boolean no_bundle = true;
            try {
                MultiLocaleBundle bundle = getBundle(bundleName);
                if (bundle != null) {
                    // The MultiLocaleBundle is tried first. A registered ResourceBundle is used
                    // only when that lookup throws.
                    ret = bundle.getString(loc, key, key);
                    no_bundle = false;
                }
            } catch (MissingResourceException e) {
                no_bundle = true;
            }
            try {
                if (no_bundle) {
                    ResourceBundle bundle = (ResourceBundle)res_bundles.get(bundleName);
                    if (bundle != null) {
                        ret = bundle.getString(key);
                        no_bundle = false;
                    }
                }
            } catch (MissingResourceException e) {
                no_bundle = true; // ret still is parm text; see below
            }
            // When neither bundle resolves the key, the whole original term, including "#bundle:",
            // is returned.
            if (no_bundle)
                ret = term; // set return back to original text
        } catch (IndexOutOfBoundsException e) {
            ret = term;
        }
        return ret;
    }

    /**
     * Create a new log message from a byte array.
     * @param buf byte array to initialize from.
     */
    public TWGLogMsg(byte[] buf) throws UTFDataFormatException {
        this(new TWGByteArrayInputStr(buf));
    }
    /**
     * Access category.
     * @return the category, as per TWGLogMgrI.
     */
    public final long category() {
        return category;
    }
    /**
     * Access the level.
     * @return the level.
     */
    public final int level() { 
        return level;
    }
    /**
     * Access the correlator.
     * @return the correlator.
     */
    public final int correlator() {
        return correlator;
    }
    /**
     * Access the timestamp.
     * @return the timeStamp.
     */
    public final Date timeStamp() {
        return timeStamp;
    }
    /**
     * Access the text.
     * @return the text.
     */
    public final String text() {
        return text;
    }

    /**
     * String representation of log message.
     * @return <code>String</code> representation of log message.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer();
        if (dateFormat != null){
            String tmp = dateFormat.format(timeStamp);
            if (dateFormat instanceof SimpleDateFormat) {
                // The formatted date is padded to pattern length + 5 so message text lines up. For
                // example, a 20-character pattern pads to 25 characters.
                int fmt_len = ((SimpleDateFormat)dateFormat).toPattern().length()+5;
                while (tmp.length() < fmt_len)
                    tmp += " ";
            }
            msg.append(tmp);
        }
        msg.append(text);
        return msg.toString();
    }

    /**
     * Write this TWGLogMsg to byte array
     * @return byte array written from this TWGLogMsg.
     */
    public byte[] toByteArray() {
        return toByteArray(false);
    }
    /**
     * Write this TWGLogMsg to byte array
     * @param prepend4 flag specifying whether to initial 4 bytes of zero.
     * @return byte array written from this TWGLogMsg.
     */
    public byte[] toByteArray(boolean prepend4) {
        long millis = timeStamp.getTime();
        int time = (int) (millis / 1000);
        short timeMS = (short) (millis % 1000);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(150);

        DataOutputStream sout = new DataOutputStream(byteArrayOutputStream);
        try {
            if (prepend4) {
                // When prepend4 is set, the record is preceded by 4 zero bytes.
                sout.writeInt(0);
            }
            sout.writeLong(category);
            sout.writeInt(level);
            sout.writeInt(correlator);
            sout.writeInt(time);
            sout.writeShort(timeMS);
            try {
                sout.writeUTF(text);
            } catch (UTFDataFormatException exception) {
                // writeUTF rejects encodings over 65535 bytes. 0x4000 chars at up to 3 bytes each
                // is at most 49152 bytes, so the retry always fits.
                sout.writeUTF(text.substring(0, Math.min(text.length(), 0x4000)));
            }
        } catch (IOException exception) {
        }

        return byteArrayOutputStream.toByteArray();
    }
    /**
     * Write this message into the <code>RandomAccessFile</code>.
     * @param raf <code>RandomAccessFile</code> to write to.
     * @throws IOException if write failure.
     */
    public void writeToFile(RandomAccessFile raf) throws IOException {
        // Records with missing parts are reported and skipped rather than written partially.
        if ((timeStamp == null) || (raf == null) || (text == null)) {
            System.out.println("null in TWGLogMsg.writeToFile(), ts(" +
                               (timeStamp==null?"null":"good") + "), raf(" +
                               (raf==null?"null":"good") + "), text(" +
                               (text==null?"null":"good \""+text+"\")"));
            return;
        }

        long millis = timeStamp.getTime();
        int time = (int) (millis / 1000);
        short timeMS = (short) (millis % 1000);

        // The field order must match the RandomAccessFile constructor and the OFFSET_TIME used by
        // checkLocation.
        raf.writeLong(category);
        raf.writeInt(level);
        raf.writeInt(correlator);
        raf.writeInt(time);
        raf.writeShort(timeMS);
        try {
            raf.writeUTF(text);
        } catch (UTFDataFormatException exception) {
            raf.writeUTF(text.substring(0, Math.min(text.length(), 0x4000)));
        }
    }

    /**
     * Set time format.
     */
    public static void setDefaultDateFormat(){
        if (!defaultSet) {
            dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            if (dateFormat instanceof SimpleDateFormat) {
                String fmt = ((SimpleDateFormat)dateFormat).toPattern();
                // A two-digit year is widened by inserting "yy" after the first 'y'. For example,
                // "M/d/yy" becomes "M/d/yyyy".
                if (fmt.indexOf("yyyy") == -1){
                    int index = fmt.indexOf("yy");
                    if (index != -1) {
                        index++;
                        String s1 = fmt.substring(0,index);
                        String s2 = fmt.substring(index);
                        fmt = s1 + "yy" + s2;
                    }
                }
                DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
                if (timeFormat instanceof SimpleDateFormat) {
                    fmt += " " + ((SimpleDateFormat)timeFormat).toPattern();
                }
                // Two trailing spaces separate the timestamp from the text.
                fmt += "  ";
                ((SimpleDateFormat)dateFormat).applyPattern(fmt);
            }
            dateFormat.setTimeZone(TimeZone.getDefault());
            // The default is built only once, until setDateFormat(String, Locale) clears the flag.
            // setDateFormat(DateFormat) leaves it unchanged.
            defaultSet = true;
        }
    }

    /**
     * Set the time format for displaying log message time stamp.
     * @param pattern general locale-sensitive time format.
     * @param loc locale for time stamp.
     */
    public static void setDateFormat(String pattern, Locale loc) {
        dateFormat = new SimpleDateFormat(pattern, loc);
        dateFormat.setTimeZone(TimeZone.getDefault());
        defaultSet = false;
    }

    /**
     * Set the time format for displaying log message time stamp.
     * @param newDateFormat an abstract class designed for formatting and parsing dates in a lang-independent manner.
     */
    public static void setDateFormat(DateFormat newDateFormat) {
        dateFormat = newDateFormat;
    }

    private static MultiLocaleBundle getBundle(String bundleName) {
        // Bundles are cached by name for the life of the class and are never evicted.
        MultiLocaleBundle bundle = (MultiLocaleBundle)bundles.get(bundleName);
        if (bundle == null) {
            bundle = new MultiLocaleBundle(bundleName);
            bundles.put(bundleName, bundle);
        }
        return bundle;
    }

    /**
     * Add an externally defined resource bundle
     * @param bundleName name for resource bundler requestors
     * @param bundle external resource bundle reference
     */
    public static void addResourceBundle(String bundleName, ResourceBundle bundle) {
        res_bundles.put(bundleName, bundle);
    }
}
