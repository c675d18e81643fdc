package com.ibm.usmi.console.refresh.util;

public interface SessionIdClearedListener {

   public String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n(C) Copyright Example Corp. 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   
   /* To be called when the sessionID is cleared on the session*/
   public void sessionIdCleared(String sessionId);

}
