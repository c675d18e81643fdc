/*
 * Holds a dial-out record as fixed-width byte fields for a name, number, user ID and password,
 * plus a baud rate, port and flag, and converts it to and from an IntelByteBuffer. The setters
 * copy UTF-8 bytes into the preallocated arrays. toIntelByteBuffer sizes a buffer with
 * sizeOfCallRecord and fills it through writeIntelByteBuffer. The buffer constructor reads back
 * only the four character fields, at fixed positions in the array GetBuffer returns.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.UnsupportedEncodingException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class CallRecord
{

  public static final String PAUSECHARS = ",,,,,";
  public static final int MAX_PACKET_SIZE = 35;
  public static final int SIZEOF_NAME = 40;
  public static final int SIZEOF_NUMBER = 40;
  public static final int SIZEOF_USERID = 9;
  public static final int SIZEOF_PASSWORD = 9;
  /**
   * Each array's length is its field width in the record, because writeIntelByteBuffer writes the
   * whole array and sizeOfCallRecord adds up the lengths.
   */
  byte[] name = new byte[SIZEOF_NAME];
  byte[] number = new byte[SIZEOF_NUMBER];
  byte[] userId = new byte[SIZEOF_USERID];
  byte[] password = new byte[SIZEOF_PASSWORD];
  int baud = 0;
  short comPort = 1;
  boolean flag = false;

  CallRecord()
  {
  }

  CallRecord(IntelByteBuffer buf)
  {
    // The fields sit back to back: name at 0, number at 40, user ID at 80 and password at 89,
    // ending at 98. Baud, port and flag are not read here and keep their defaults.
    name = IntelByteBuffer.ReadCHARArray(buf.GetBuffer(), 0, SIZEOF_NAME);
    number = IntelByteBuffer.ReadCHARArray(buf.GetBuffer(), SIZEOF_NAME,
            SIZEOF_NUMBER);
    userId = IntelByteBuffer.ReadCHARArray(buf.GetBuffer(), (SIZEOF_NAME
            + SIZEOF_NUMBER), SIZEOF_USERID);
    password = IntelByteBuffer.ReadCHARArray(buf.GetBuffer(), (SIZEOF_NAME
            + SIZEOF_NUMBER + SIZEOF_USERID), SIZEOF_PASSWORD);
  }

  public void setName(String name)
  {
    if (name != null)
    {
      int size = name.length();
      byte[] nameBytes = null;
      try
      {
        // UTF-8 is tried first, and if that charset is refused the platform default encoding is
        // used instead.
        nameBytes = name.getBytes("UTF8");
      } catch (UnsupportedEncodingException uee)
      {
        nameBytes = name.getBytes();
      }
      size = nameBytes.length;
      // At most 40 bytes are copied, so a 50-byte name keeps its first 40. Bytes past the copied
      // length keep what the array held before, which is zeros on a new record.
      System.arraycopy(nameBytes, 0, this.name, 0, (size < SIZEOF_NAME) ? size
              : SIZEOF_NAME);
    }
  }

  public void setPhoneNumber(String Number)
  {
    if (Number != null)
    {
      TWGRas.debug(128L, "Dial digits (to be sent to modem) : "
              + Number);
      int size = Number.length();
      if (number == null)
        number = new byte[SIZEOF_NUMBER];
      byte[] NumberBytes = null;
      try
      {
        NumberBytes = Number.getBytes("UTF8");
      } catch (UnsupportedEncodingException uee)
      {
        NumberBytes = Number.getBytes();
      }
      size = NumberBytes.length;
      System.arraycopy(NumberBytes, 0, number, 0, (size < SIZEOF_NUMBER) ? size
              : SIZEOF_NUMBER);
    }
  }

  public void setUserId(String userid)
  {
    if (userid != null)
    {
      int size = userid.length();
      byte[] useridBytes = null;
      try
      {
        useridBytes = userid.getBytes("UTF8");
      } catch (UnsupportedEncodingException uee)
      {
        useridBytes = userid.getBytes();
      }
      size = useridBytes.length;
      // The user ID is capped at 9 bytes, so a 12-byte ID keeps only its first 9.
      System
              .arraycopy(
                      useridBytes,
                      0,
                      userId,
                      0,
                      (size < SIZEOF_USERID) ? size : SIZEOF_USERID);
    }
  }

  public void setPassword(String pw)
  {
    if (pw != null)
    {
      int size = pw.length();
      byte[] pwBytes = null;
      try
      {
        pwBytes = pw.getBytes("UTF8");
      } catch (UnsupportedEncodingException uee)
      {
        pwBytes = pw.getBytes();
      }
      size = pwBytes.length;
      System.arraycopy(pwBytes, 0, password, 0, (size < SIZEOF_PASSWORD) ? size
              : SIZEOF_PASSWORD);
    }
  }

  public void setBaud(int baudRate)
  {
    this.baud = baudRate;
  }

  public void setFlag(boolean flag)
  {
    this.flag = flag;
  }

  public void setComPort(short port)
  {
    this.comPort = port;
  }

  public IntelByteBuffer toIntelByteBuffer()
  {
    IntelByteBuffer buf = new IntelByteBuffer(sizeOfCallRecord());
    writeIntelByteBuffer(buf);
    return buf;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {

    buf.WriteCHARArray(name);
    buf.WriteCHARArray(number);
    buf.WriteCHARArray(userId);
    buf.WriteCHARArray(password);
    // The order here fixes the record layout: the four character arrays, then baud as 4 bytes, the
    // port as 2 and the flag as a 4-byte 1 or 0.
    buf.WriteULONG(baud);
    buf.WriteSHORT(comPort);
    if (flag)
      buf.WriteLONG(1);
    else
      buf.WriteLONG(0);

    // This returns the computed record size, not a count taken from the buffer.
    return sizeOfCallRecord();
  }

  /**
   * With the default array widths the total is 40+40+9+9+4+2+4 = 108 bytes.
   */
  public int sizeOfCallRecord()
  {
    // the character arrays, followed by baud (4), comPort (2) and flag (4)
    return ((1 * name.length) + (1 * number.length) + (1 * password.length) + (1 * userId.length) + (4 * 1) + (2 * 1) + (4 * 1));
  }

  public String getNameAsString()
  {

    String str;
    try
    {
      // The whole 40-byte array is decoded, so zero bytes after the name come back as NUL
      // characters in the string.
      str = new String(name, "UTF8");
    } catch (UnsupportedEncodingException uee)
    {
      str = new String(name);
    }
    return str;
  }

}
