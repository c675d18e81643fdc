package com.syrerio.twg.softwaredist;

/**
 * Failure of an FTP command on a TWGFtpConnection. The type is the numeric error code given at the
 * throw (1 unknown host, 2 connect failed, 3 write failed, 6 interrupted, others a timeout of one
 * command); the data are the host, port, user or directory that the message names. Unchecked,
 * because private helpers of TWGFtpConnection throw it without a throws clause.
 */
public class TWGFtpException extends RuntimeException {

   private final int type;
   private final String[] data;

   public TWGFtpException(String msg, int type, String... data) {
      super(msg);
      this.type = type;
      this.data = data;
   }

   public int getExceptionType() {
      return type;
   }

   public String[] getExceptionData() {
      return data;
   }
}
