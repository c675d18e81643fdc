/*
 * Describes a file name pattern with an optional date range and an optional size range, and packs
 * it into a binary record. Constructors and setters check that the end date is not before the
 * start date and that the low size is not above the high size. When a check fails they throw
 * IllegalArgumentException with a message from the TWGInvTaskResources bundle. An unset date holds
 * the UNDEFINED_TIME instant and an unset size holds UNDEFINED_SIZE, and getHeaderLength and
 * getBuffer test for these markers. getBuffer writes a 4-, 8- or 16-byte header, then the UTF-8
 * name from the inherited filename field, with dates packed by buildFDATE.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

/**
* TWGInvExtendedMatchingFile is a class that represents a file selector
* with optional date and size constraints.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGInvExtendedMatchingFile extends TWGInvProductMatchingFile
{
/**
 * Value to indicate undefined time constraint
 * in extended matching file selector
 */
public static final long UNDEFINED_TIME = 315464400000L;

    /**
     * Time value used to constrain time ranges; one day after UNDEFINED_TIME.
     */
    public static final long CONSTRAIN_TIME = 315550800000L;

/**
 * Value to indicate undefined size constraint
 * in extended matching file selector
 */
public static final long UNDEFINED_SIZE = 0xFFFFFFFFl;

/**
 * When this and endDate hold the same day, the selector matches one exact date; setExactDate makes
 * this pair.
 */
private GregorianCalendar startOrExactDate; // set to UNDEFINED_TIME if unconstrained
private GregorianCalendar endDate;  // set to UNDEFINED_TIME if unconstrained
/**
 * Equal to maxSize when the selector asks for an exact size; setExactSize sets both fields
 * together.
 */
private long minOrExactSize; // set to UNDEFINED_SIZE if unconstrained
/**
 * Upper size bound, or UNDEFINED_SIZE when there is no bound; getHeaderLength leaves out the size
 * fields only when both size fields hold UNDEFINED_SIZE.
 */
private long maxSize;

/**
 * The constructor with all parameters.  If using the constructor without
 * the parameters, the setter methods should be used to set values individually.
 *
 *
 * @param name the pattern to match against, can contain ? or * to indicate
 *       multiple characters
 * @param monthStart - start month
 * @param dayStart - start day
 * @param yearStart - start year
 * @param monthEnd - end month
 * @param dayEnd - end day
 * @param yearEnd - end year
 * @param theSize - lower bound of size - UNDEFINED_SIZE if unconstrained
 * @param highSize - upper bound if a range, TWGInvExtendedMatchingFile.UNDEFINED_SIZE
 * if unconstrained
 */
public TWGInvExtendedMatchingFile(String name, int monthStart, int dayStart, int
    yearStart, int monthEnd, int dayEnd, int yearEnd, long theSize, long highSize)
    throws IllegalArgumentException
    {
    super(name);
    // The month arguments are 1-based while GregorianCalendar months start at 0, so monthStart 3
    // becomes 2, which is March.
    startOrExactDate = new GregorianCalendar(yearStart,monthStart-1,dayStart);
    endDate =  new GregorianCalendar(yearEnd,monthEnd-1,dayEnd);
    // An end date earlier than the start is rejected with SIDFileSizeLateLessException; equal
    // dates are allowed and form an exact-date selector.
    if(endDate.before(startOrExactDate))
       {
       clearStartOrExactDate();
       clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
       }

    // Size rules: both negative means no size constraint; a negative low with a non-negative high
    // throws; a non-negative low with a negative high becomes an exact size; both non-negative
    // form a range. For example, (100, -1) gives 100..100, and (100, 50) throws.
    if(theSize < 0)
       {
       if(highSize >= 0)
           {
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeOnlyHighException"));
           }
       else
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           }
       }
    else if(highSize < 0)
         {
         if(theSize >= 0)
             {
             setExactSize(theSize);
             }
         else
             {
             minOrExactSize = UNDEFINED_SIZE;
             maxSize = UNDEFINED_SIZE;
             }
         }
    else
        {
        // UNDEFINED_SIZE is positive, so passing it for both sizes reaches this branch and stores
        // the marker in both fields, which is the same unconstrained state as two negatives.
        if(theSize > highSize)
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));
            }
        else
            {
            minOrExactSize = theSize;
            maxSize = highSize;
            }
        }
    }

/**
 * The constructor with all parameters.  If using the constructor without
 * the parameters, the setter methods should be used to set values individually.
 *
 *
 * @param name the pattern to match against, can contain ? or * to indicate
 *       multiple characters
 * @param earlyFDATE - constructed using buildFDATE, 0 or less if unconstrained
 * @param lateFDATE - constructed using buildFDATE
 * @param theSize - lower bound of size - UNDEFINED_SIZE if unconstrained
 * @param highSize - upper bound if a range, TWGInvExtendedMatchingFile.UNDEFINED_SIZE
 * if unconstrained
 */
public TWGInvExtendedMatchingFile(String name, int earlyFDATE, int lateFDATE,
    long theSize, long highSize) throws IllegalArgumentException
    {
    super(name);
    // A zero or negative earlyFDATE leaves both dates unset and ignores lateFDATE; otherwise both
    // packed values are unpacked by parseFDATE.
    if(earlyFDATE <= 0)
       {
       startOrExactDate = new GregorianCalendar();
       clearStartOrExactDate();
       endDate =  new GregorianCalendar();
       clearEndDate();
       }
    else
        {
        startOrExactDate = parseFDATE(earlyFDATE);
        endDate =  parseFDATE(lateFDATE);
        }
    // When both dates are unset they hold the same instant, so this check cannot fail for them.
    if(endDate.before(startOrExactDate))
       {
       clearStartOrExactDate();
       clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
       }

    // These size rules are the same as in the month/day/year constructor.
    if(theSize < 0)
       {
       if(highSize >= 0)
           {
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeOnlyHighException"));
           }
       else
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           }
       }
    else if(highSize < 0)
         {
         if(theSize >= 0)
             {
             setExactSize(theSize);
             }
         else
             {
             minOrExactSize = UNDEFINED_SIZE;
             maxSize = UNDEFINED_SIZE;
             }
         }
    else
        {
        if(theSize > highSize)
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));
            }
        else
            {
            minOrExactSize = theSize;
            maxSize = highSize;
            }
        }
    }


/**
 * Name only: both dates and both sizes are unset, so getHeaderLength returns 4.
 */
public TWGInvExtendedMatchingFile(String name)
    {
    super(name);
    startOrExactDate =  new GregorianCalendar();
    clearStartOrExactDate();
    endDate =  new GregorianCalendar();
    clearEndDate();
    maxSize = UNDEFINED_SIZE;
    minOrExactSize = UNDEFINED_SIZE;
    }

/**
 * A negative low throws here only if highSize is above 0. A non-negative low with a negative high
 * throws because low is greater than high. So (100, -1) throws here, while the five- and
 * nine-argument constructors turn it into an exact size.
 */
public TWGInvExtendedMatchingFile(String name, long theSize, long highSize) throws IllegalArgumentException
    {
    super(name);
    startOrExactDate =  new GregorianCalendar();
    clearStartOrExactDate();
    endDate =  new GregorianCalendar();
    clearEndDate();
    if (theSize < 0)
      {
      if (highSize > 0)
        throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeOnlyHighException"));
      else
        {
        minOrExactSize = UNDEFINED_SIZE;
        maxSize = UNDEFINED_SIZE;
        }
      }
    else
      {
      if (theSize > highSize)
        {
        minOrExactSize = UNDEFINED_SIZE;
        maxSize = UNDEFINED_SIZE;
        throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));

        }
      else
        {
        minOrExactSize = theSize;
        maxSize = highSize;
        }
      }
    }

/**
 * Dates only; the sizes stay at UNDEFINED_SIZE, so the header is 8 bytes.
 */
public TWGInvExtendedMatchingFile(String name, int monthStart, int dayStart, int
    yearStart, int monthEnd, int dayEnd, int yearEnd)
    {
    super(name);
    maxSize = UNDEFINED_SIZE;
    minOrExactSize = UNDEFINED_SIZE;
    startOrExactDate =  new GregorianCalendar(yearStart,monthStart-1,dayStart);
    endDate =  new GregorianCalendar(yearEnd,monthEnd-1,dayEnd);
    if(endDate.before(startOrExactDate))
       {
       clearStartOrExactDate();
       clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
       }
    }


/**
 * Packed dates only; a zero or negative earlyFDATE leaves both dates unset.
 */
public TWGInvExtendedMatchingFile(String name, int earlyFDATE, int lateFDATE)
    {
    super(name);
    maxSize = UNDEFINED_SIZE;
    minOrExactSize = UNDEFINED_SIZE;
    if(earlyFDATE <= 0)
       {
       startOrExactDate = new GregorianCalendar();
       endDate =  new GregorianCalendar();
       clearStartOrExactDate();
       clearEndDate();
       }
    else
        {
        startOrExactDate = parseFDATE(earlyFDATE);
        endDate =  parseFDATE(lateFDATE);
        }
    if(endDate.before(startOrExactDate))
       {
       clearStartOrExactDate();
       clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
       }
    }

/**
 * Returns the field itself, so changing the returned calendar changes this selector.
 */
public GregorianCalendar getStartOrExactDate()
    {
    return startOrExactDate;
    }

public GregorianCalendar getEndDate()
    {
    return endDate;
    }

/**
 * clear() before set() drops the time of day, so the start is midnight of that day. The order
 * check is skipped while the end is unset. On failure only the start is reset to the marker.
 */
public void setStartDate(int month, int day, int year)
    {
    startOrExactDate.clear();
    startOrExactDate.set(year,month-1,day);
    if(endDate.getTime().getTime() != UNDEFINED_TIME && endDate.before(startOrExactDate))
           {
           clearStartOrExactDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateMoreException"));
           }
    }

/**
 * Both calendars are set to the same day, which makes the selector match that single date.
 */
public void setExactDate(int month, int day, int year)
    {
    startOrExactDate.clear();
    startOrExactDate.set(year,month-1,day);
    endDate.clear();
    endDate.set(year,month-1,day);
    }

/**
 * The end is a clone, so the two fields are separate objects; the start is the caller's own
 * calendar.
 */
public void setExactDate(GregorianCalendar date)
    {
    startOrExactDate = date;
    endDate = (GregorianCalendar) date.clone();
    }

/**
 * Unlike the month/day/year setters, this one does not check order against the end date.
 */
public void setStartDate(GregorianCalendar cal)
    {
    startOrExactDate = cal;
    }

public void setEndDate(GregorianCalendar cal)
    {
    endDate = cal;
    }

/**
 * On failure only the end date is reset to the marker; the start keeps its value.
 */
public void setEndDate(int month, int day, int year)
    {
    endDate.clear();
    endDate.set(year,month-1,day);
    if(endDate.before(startOrExactDate))
           {
        clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
           }
    }

/**
 * Both calendars are stored by reference. On failure the clear methods call setTime on them, which
 * also changes the caller's objects.
 */
public void setBothDates( GregorianCalendar earlyCal, GregorianCalendar lateCal)
    {
    startOrExactDate = earlyCal;
    endDate = lateCal;
    if(endDate.before(startOrExactDate))
           {
           clearStartOrExactDate();
           clearEndDate();
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeLateLessException"));
           }
    }



public void clearEndDate()
    {
    // setTime changes the existing calendar rather than replacing it, so any other reference to
    // this calendar also sees the marker.
    endDate.setTime(new Date(UNDEFINED_TIME));
    }




public void clearStartOrExactDate()
    {
    startOrExactDate.setTime(new Date(UNDEFINED_TIME));
    }




/**
 * Returns the current day at midnight in the default time zone, in milliseconds; both HOUR and
 * HOUR_OF_DAY are zeroed.
 */
public static long getTodaysDateOnly()
    {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR,0);
    calendar.set(Calendar.HOUR_OF_DAY,0);
    calendar.set(Calendar.MINUTE,0);
    calendar.set(Calendar.SECOND,0);
    calendar.set(Calendar.MILLISECOND,0);
    return calendar.getTime().getTime();
    }

public long getLowOrExactSize()
    {
    return minOrExactSize;
    }

public long getHighSize()
    {
    return maxSize;
    }

/**
 * A negative value clears both bounds. Otherwise the value must not exceed maxSize. While maxSize
 * is UNDEFINED_SIZE almost any low is accepted: setLowSize(500) on an unconstrained selector gives
 * 500..UNDEFINED_SIZE.
 */
public void setLowSize(long aNewLow) throws IllegalArgumentException
    {
    if(aNewLow < 0)
           setExactSize(UNDEFINED_SIZE);
    else if(aNewLow > maxSize)
           {
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));
           }
    else
           minOrExactSize = aNewLow;
    }

/**
 * A negative value unsets both bounds; any other value, including UNDEFINED_SIZE itself, is stored
 * in both fields.
 */
public void setExactSize(long isExact)
    {
    if(isExact < 0l)
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           }
    else
           {
           minOrExactSize = isExact;
           maxSize = isExact;
           }
    }

/**
 * A negative low with a high above 0 throws, while a negative low with a high of 0 or below just
 * unsets both sizes. A low above the high unsets both sizes before throwing.
 */
public void setBothSizes(long aNewLow, long aNewHigh)
    {
    if(aNewLow < 0)
           {
           if(aNewHigh > 0)
                    {
                    minOrExactSize = UNDEFINED_SIZE;
                    maxSize = UNDEFINED_SIZE;
                    throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFileSizeOnlyHighException"));
                    }
           else
                    {
                    minOrExactSize = UNDEFINED_SIZE;
                    maxSize = UNDEFINED_SIZE;
                    }
            }
    else if(aNewLow > aNewHigh)
           {
           minOrExactSize = UNDEFINED_SIZE;
           maxSize = UNDEFINED_SIZE;
           throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));
           }
    else
           {
        minOrExactSize = aNewLow;
        maxSize = aNewHigh;
        }
    }

/**
 * A negative value unsets both bounds; otherwise the value must be at least minOrExactSize. While
 * the low is UNDEFINED_SIZE, a call such as setHighSize(1000) throws because 1000 is below the
 * marker.
 */
public void setHighSize(long aNewHigh) throws IllegalArgumentException
    {
    if(aNewHigh < 0)
           setExactSize(UNDEFINED_SIZE);
    else if(aNewHigh < minOrExactSize)
                throw new IllegalArgumentException(ResourceBundle.getBundle(
                        "com.syrerio.twg.inventory.TWGInvTaskResources",
                            Locale.getDefault()).getString(
                        "SIDFilesizeHighLessException"));
    else
            maxSize = aNewHigh;
    }


    /**
     * A method to set the flags field
     *
     * @param f the flag value
     */
public void setFlags(int f)
    {
    flags = f;
    }

    /**
     * A method to get the flags field
     *
     *
     * @return the flag value
     */
public int getFlags()
    {
    return flags;
    }

/**
 * The header is 4 bytes with no constraints and 8 bytes when only dates are set. It is 16 bytes
 * when any size is set, and date fields are still written in that case.
 */
public int getHeaderLength()
    {
    int header_len;

       if(minOrExactSize == UNDEFINED_SIZE
         && maxSize == UNDEFINED_SIZE)
           {
           if( startOrExactDate.getTime().getTime() == UNDEFINED_TIME
           && endDate.getTime().getTime() == UNDEFINED_TIME)
                   header_len = 4;
           else
                   header_len = 8;
           }
       else
               header_len = 16;

    return header_len;
    }

public int getMatchingFileLength()
    {
    // Total record size: header plus the UTF-8 byte count of the name plus one terminating byte.
    // An 8-byte header and the name "*.log" give 8 + 5 + 1 = 14.
    return (getHeaderLength() + IntelByteBuffer.GetUTF8Length(filename)
        + 1);  // add one for the ending 0
    }


public static int buildFDATE(GregorianCalendar gc)
    {
    // Day goes in bits 0-4, month (1-12) in bits 5-8 and year minus 1980 in bits 9-15. 15 March
    // 2005 gives 15 | 3<<5 | 25<<9 = 15 + 96 + 12800 = 12911. The value fits in 16 bits only for
    // years 1980 through 2107.
    int fdate_struct = gc.get(Calendar.DAY_OF_MONTH);

    fdate_struct = fdate_struct | ((1 + gc.get(Calendar.MONTH)) << 5);
    fdate_struct = fdate_struct | ((gc.get(Calendar.YEAR)-1980) << 9);
    return fdate_struct;
    }


public static GregorianCalendar parseFDATE(int fdate_struct)
    {
    // Reverses buildFDATE by masking each field: 12911 & 0x1f = 15, (12911 >> 5) & 0xf = 3, and
    // ((12911 >> 9) & 0x7f) + 1980 = 2005.
    int eday =  fdate_struct & 0x1f;
    int emonth = (fdate_struct >> 5) & 0xf;
    int eyear = ((fdate_struct >> 9)&0x7f) + 1980;

    return new GregorianCalendar(eyear,emonth-1,eday);
    }

    /**
     * A method to create a byte buffer representing this class.
     *
     * @return byte[] representation of the matching file.
     */

public byte[] getBuffer()
    {
    // Layout: bytes 0-1 total length, byte 2 header length, byte 3 flags, bytes 4-5 and 6-7 start
    // and end packed dates, bytes 8-11 and 12-15 low and high sizes, then the name.
    int header_len = getHeaderLength();
    int overall_len = getMatchingFileLength();

    byte[] buf = new byte[overall_len];
    int offset = 0;

    // header fields are written at fixed positions
    offset = IntelByteBuffer.WriteUSHORT(buf,overall_len,0);
    offset = IntelByteBuffer.WriteUCHAR(buf,header_len,2);
    offset = IntelByteBuffer.WriteUCHAR(buf,flags,3);
    if(header_len >= 4)
        {
        if(header_len >= 8)
                {
            // An unset date is written as 0 instead of a packed date.
            if(startOrExactDate.getTime().getTime() == UNDEFINED_TIME)
                    IntelByteBuffer.WriteUSHORT(buf,0,4);
            else
                    offset = IntelByteBuffer.WriteUSHORT(buf,buildFDATE(startOrExactDate),4);

            if(endDate.getTime().getTime() == UNDEFINED_TIME)
                    offset = IntelByteBuffer.WriteUSHORT(buf,0,6);
            else
                    offset = IntelByteBuffer.WriteUSHORT(buf,buildFDATE(endDate),6);
            if(header_len >= 16)
                    {
                    if (minOrExactSize != UNDEFINED_SIZE)
                    offset = IntelByteBuffer.WriteULONG(buf,minOrExactSize,8);
                    else
                    offset = IntelByteBuffer.WriteULONG(buf,UNDEFINED_SIZE,8);
                    if (maxSize != UNDEFINED_SIZE)
                        offset = IntelByteBuffer.WriteULONG(buf,maxSize,12);
                    else
                        offset = IntelByteBuffer.WriteULONG(buf,UNDEFINED_SIZE,12);
                    }
                }
            }

    // Either branch starts the name at byte header_len, right after the header.
    if(offset == header_len)
        offset = IntelByteBuffer.WriteUTF8(buf, filename, offset);
    else
        offset = IntelByteBuffer.WriteUTF8(buf, filename, header_len);


    return buf;
    }

}
