package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;

/**
 * The NavException class extends MessageException.
 * So Nav can throw MessageException.
 */

public class NavException extends com.ibm.usmi.utils.MessageException
{

    static final long serialVersionUID = 42L;
    
    
    /**
     * Constructor for message
     */
    public NavException(String message)
    {
        super(message);
    }
    
    /**
     * Constructor for GlobalizedMessage
     */
   public NavException(GlobalizedMessage m) {
    super(m);
   }
   
   /**
    * Constructor for LocalizedMessage
    */
    public NavException(LocalizedMessage m) {
      super(m);
    }
    
    /**
     * Constructor for LocalizedMessage and the exception that caused it
     */
    public NavException(LocalizedMessage m, Throwable cause) {
      super(m, cause);
    }

    /**
     * Constructor for Message Exception
     */
     public NavException(MessageException me) {
       // Only the contained message of the given exception is passed on to the new one.
       super(me.getContainedMessage());
     }    

}
