package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * This class, which is a singleton, allows the user to specify what credentials to use
 * when making a WS-Security call.  It keeps track of the wsdl info for a particular 
 * thread, and can return that info when the JAXWS libraries make the appropriate callback.
 */
public class CasWSCallbackHandler implements CallbackHandler
{
   /**
    * Created lazily; every later call returns the same handler.
    */
   public static CasWSCallbackHandler getInstance()
   {
      if ( handler == null )
         handler = new CasWSCallbackHandler();
      return handler;
   }
   
   //Keep a map that associates threads with wsdls.  We do this because the
   //callback to set username and user password doesn't have any way associate it with a particular call
   //or CorrelationID.
   private static Map<Long, String> threadMap = Collections.synchronizedMap(new HashMap<Long,String>());

   private static Logger logger =  Logger.getLogger("com.ibm.usmi.client.cas");

   private static CasWSCallbackHandler handler = null;

   /**
    * This method is inappropriately named; it's used to determine what URL a given
    * thread is accessing.  The name of the URL can then be used later to determine
    * what identity should be sent as WS-Security credentials.
    * @param threadID the ID of the thread
    * @return the URL registered for the thread, or null
    */
   public String getThreadContext(long threadID)
   {
       // Keys are boxed thread IDs, in the same form setThreadContext stores. An unknown thread
       // gives null.
       Long id = new Long(threadID);
       if ( threadMap.containsKey(id))
           return threadMap.get(id);
       return null;

   }
   /**
    * A new entry replaces any earlier URL for the same thread ID. Entries are not removed here, so
    * a reused ID keeps its last URL until it is overwritten.
    */
   public void setThreadContext(long threadID, String key)
   {
     threadMap.put(new Long(threadID), key);

     logger.log (Level.FINEST,"Added to thread pool map: " + threadID + ":" + key);
   }

   /**
    * Uses the first password identity found for accessInfo. Returns null when there is none.
    */
   private String getUsername(String accessInfo) {
       
       List<IIdentity> identities = CasSecurityClient.getInstance().getCredentials(
               accessInfo, Arrays.asList(new Integer[] { 1 }));

       if (identities !=null && identities.size()>0) {
           IIdentity identity = identities.get(0);
           logger.log (Level.FINEST,"WS-security username is " + identity.getUserPrincipal());
           return identity.getUserPrincipal();
       } else {
           logger.log (Level.INFO,"No password credential is associated with access point " + accessInfo);
           return null;
       }        
   }

   /**
    * Must pick the same first identity as getUsername so that name and password belong together.
    * Each method runs its own lookup.
    */
   private char[] getPassword(String accessInfo) {
       List<IIdentity> identities = CasSecurityClient.getInstance().getCredentials(
               accessInfo, Arrays.asList(new Integer[] { 1 }));

       if (identities != null && identities.size() > 0){
           IIdentity identity = identities.get(0);
           identity.getUserPrincipal();
           // The cast assumes every type 1 credential is a PasswordCredential.
           PasswordCredential cred = (PasswordCredential) identity.getCredential();
           return cred.getPassword();
       } else {
           logger.log (Level.INFO,"No password credential is associated with access point " + accessInfo);
           return null;
       }
   }

   
   
   /**
    * Called as a callback during a WS-security service invocation.
    * @param callbacks  The NameCallback and PasswordCallback, which we're about to 
    * 				populate.
    */
   public void handle(Callback[] callbacks) throws IOException,
         UnsupportedCallbackException
   {
      // The thread ID is the only link between this callback and the URL set earlier with
      // setThreadContext on the same thread.
      long tid = java.lang.Thread.currentThread().getId();

      logger.log (Level.FINEST,"Entering callback for " + tid);      
      
      if (callbacks == null || callbacks.length == 0)
      {
         throw new UnsupportedCallbackException(null, "No callbacks were received");
      }
      
      int        lc = callbacks.length;
      
      NameCallback namecb = null;
      PasswordCallback pwdcb = null;
      Callback c = null;
      // If several callbacks of one kind arrive, the last one wins. Other callback kinds are
      // ignored.
      for (int i = 0; i < lc; i++)
      {
         c = callbacks[i];
         if ( c instanceof NameCallback )
            namecb = (NameCallback)c;
         
         else if ( c instanceof PasswordCallback )
            pwdcb = (PasswordCallback)c;
      }
      
      // c is the last callback in the array and serves only as context for the exception.
      if ( namecb == null || pwdcb == null )
      {
         throw new UnsupportedCallbackException(c, "Invalid callback class");
      }
      
      // the call to getThreadContext(tid) returns the url
      // accessinfo is of the format protocol://servername:port/
      // We want to send protocol, servername, port
      String wsdl = getThreadContext(tid);
      String accessinfo = null;
      try {
          URI uri = new URI(wsdl);
          accessinfo = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() + "/";          
      } catch (URISyntaxException urise) {
          IOException ioe = new IOException("Malformed wsdl URL for thread " + tid + ": " + wsdl);
          ioe.initCause(urise);
          throw ioe;
      }
      
      String user = getUsername(accessinfo);
      char[] passwd = getPassword(accessinfo);
      if (passwd == null)
      {
         throw new UnsupportedCallbackException(pwdcb, "No password credential is associated with access point " + accessinfo);
      }
      String password = new String (passwd);
      
      logger.log (Level.FINEST,"Callback for wsdl: " + wsdl);
      
      logger.log (Level.FINEST,"WS-security callback username: " + user); 
      namecb.setName(user);
      pwdcb.setPassword(password.toCharArray());      
      logger.log (Level.FINEST,"Exiting callback for " + tid); 
   }

}
