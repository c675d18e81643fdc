package com.syrerio.twg.softwaredist;

/**
 * Receives the replies that a TWGFtpReplyProc reads from an FTP control connection.
 */
public interface TWGFtpReplyListener {

   /**
    * @param success whether the reply is positive (reply code class 1 to 3)
    * @param code the first digit of the reply code (3 asks for more, e.g. a password), 0 for a
    *        local error
    * @param text the reply line(s)
    */
   void ftpReply(boolean success, int code, String text);
}
