package com.ibm.usmi.console.widgets.messagebox.registry;

import com.ibm.usmi.console.widgets.messagebox.IMessageDoctorRegistry;

/**
 * <P>This is the Eclipse version of the MessageDoctorRegistryFactory base class.</P>
 */

public class EclipseMessageDoctorFactory
      extends MessageDoctorRegistryFactory
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Company\n\n(C) Copyright Sample Company 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Company.\n\n\n";

   /**
    * Created on the first request and then reused, so every caller of this factory shares one
    * registry and the extension point is scanned only once.
    */
   private EclipseMessageDoctorRegistry  m_messageDoctorRegistry = null;

   /**
    * <P>Retrieve a MessageDoctorRegistry instance for managing MessageDoctors.</P>
    *
    * @return an instance of the MessageDoctorRegistry
    */
   public synchronized IMessageDoctorRegistry getMessageDoctorRegistry()
   {
      if ( m_messageDoctorRegistry == null )
      {
         m_messageDoctorRegistry = new EclipseMessageDoctorRegistry();
      }

      return m_messageDoctorRegistry;
   }
}
