package com.ibm.usmi.console.widgets.messagebox.registry;

import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.widgets.messagebox.IMessageDoctorRegistry;

/**
 * <P>This abstract base class declares the interface that each factory
 * must implement.</P>
 *
 */

public abstract class MessageDoctorRegistryFactory
      extends ClassFactory
{
      public static final String FACTORY_PROPERTY_NAME
      = "messagedoctor.factory.class";

      /**
       * Passed to getInstanceHelper as the default class name, alongside the property name
       * FACTORY_PROPERTY_NAME.
       */
      public static final String FACTORY_PROPERTY_DEFAULT
      = EclipseMessageDoctorFactory.class.getName();

      /**
       * Set at most once, under the class lock taken by getMessageBoxRegistryFactory.
       */
      private static MessageDoctorRegistryFactory  m_factoryInstance = null;

      /**
       * <P>Retrieve the factory for constructing all instances of the
       * MessageDoctorRegistry object.</P>
       *
       * @return a MessageDoctorRegistryFactory instance.
       */
      public static synchronized MessageDoctorRegistryFactory
      getMessageBoxRegistryFactory()
      {
         // Check to see if the factory is already loaded.
         if ( m_factoryInstance == null )
         {
            // Because the method is synchronized, concurrent first calls create only one factory.
            // The configured class must be visible to this class's loader and must extend
            // MessageDoctorRegistryFactory, or the cast throws ClassCastException.
            m_factoryInstance = ( MessageDoctorRegistryFactory )
                                   getInstanceHelper(
                                         FACTORY_PROPERTY_NAME,
                                         FACTORY_PROPERTY_DEFAULT,
                                         MessageDoctorRegistryFactory.class.getClassLoader() );
         }

         return m_factoryInstance;
      }

      /**
       * <P>Retrieve a MessageDoctorRegistry instance for managing MessageDoctors.</P>
       *
       * @return an instance of the MessageDoctorRegistry
       */
      public abstract IMessageDoctorRegistry getMessageDoctorRegistry();

      /**
       * <P>Constructor.</P>
       */
      protected MessageDoctorRegistryFactory()
      {
      }
}
