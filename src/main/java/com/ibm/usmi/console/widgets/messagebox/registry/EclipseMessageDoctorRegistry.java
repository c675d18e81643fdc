/*
 * Builds a table of message doctors once, at construction, from the platform extension registry,
 * then serves them by id or as a list. The constructor reads every extension of the MessageDoctor
 * extension point and instantiates the class attribute of each configuration element. It keeps the
 * result under the element's id attribute only if it implements IMessageDoctor. Both getters share
 * the resulting synchronized map, and the protected constructor means instances are made from
 * within this package or a subclass.
 */
package com.ibm.usmi.console.widgets.messagebox.registry;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.widgets.messagebox.IMessageDoctor;
import com.ibm.usmi.console.widgets.messagebox.IMessageDoctorRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * <P>This is the Eclipse version of the MessageDoctorRegistry base class.</P>
 */

public class EclipseMessageDoctorRegistry
      implements IMessageDoctorRegistry
{
   /**
    * Reads the namespace from the property named here and falls back to the second argument when
    * the property is not set; this decides which extension point is read.
    */
   static final String NAMESPACE = PropertiesHandler.getProperty ( "com.ibm.usmi.console.core.namespace", "com.ibm.usmi.console.core" );

   /**
    * The extension point id is the namespace plus ".MessageDoctor", so changing the namespace
    * property moves the lookup to a different extension point.
    */
   static final String EXTENSION_ID = NAMESPACE + "." + "MessageDoctor";

   static final String DOCTOR_ID = "id";

   /**
    * Keyed by the id attribute. Collections.synchronizedMap makes single get and put calls atomic,
    * but iterating a view still needs an explicit lock on the map.
    */
   private Map<String, IMessageDoctor>  m_doctors;

   /**
    * Constructor
    */
   protected EclipseMessageDoctorRegistry()
   {
      final String methodName = "MessageDoctorRegistry";
      m_doctors = Collections.synchronizedMap ( new HashMap<String, IMessageDoctor>() );

      // Looks up the MessageDoctor extension point and registers every contributed
      // IMessageDoctor under its "id" attribute.  Doctors with an id that is already
      // registered are ignored.
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      // Null when no plug-in declares this extension point; control then goes to the error-logging
      // branch and the map stays empty.
      IExtensionPoint extensionPoint = registry.getExtensionPoint( EXTENSION_ID );

      if ( extensionPoint != null )
      {
         IExtension[] extensions = extensionPoint.getExtensions();

         if ( Log.logger.isEnabled ( Level.FINE ) )
         {
            Log.logger.trace ( TraceType.NOTE, Level.FINE, getClass(), methodName,
                               "********** IMessageDoctor extension count=" + extensions.length );
         }

         for ( int i = 0; i < extensions.length; i++ )
         {
            // One extension can contribute several elements, and each is handled independently.
            IConfigurationElement configs[] = extensions[ i ].getConfigurationElements();

            for ( int j = 0; j < configs.length; j++ )
            {
               try
               {
                  // Instantiates the class named in the element's class attribute. A failure
                  // raises CoreException, which is logged below and skips only this element.
                  Object obj = configs[ j ].createExecutableExtension( "class" );

                  if ( obj instanceof IMessageDoctor )
                  {
                     IMessageDoctor model = ( IMessageDoctor ) obj;
                     String modelId = configs[ j ].getAttribute ( DOCTOR_ID );

                     // First registration wins: a later element with the same id is logged and
                     // dropped, so the doctor kept depends on the order in which the registry
                     // returns extensions and elements.
                     if ( !m_doctors.containsKey( modelId ) )
                     {
                        m_doctors.put ( modelId, model );

                        if ( Log.logger.isEnabled ( Level.FINE ) )
                        {
                           Log.logger.trace ( TraceType.NOTE, Level.FINE, getClass(), methodName,
                                             "********** Constructed IMessageDoctor;  class="
                                                + model.getClass().getName()
                                                + " modelId=" + modelId );
                        }
                     }
                     else if ( Log.logger.isEnabled ( Level.ERROR ) )
                     {
                        Log.logger.trace ( TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                          "********** Ignoring duplicate IMessageDoctor;  class="
                                              + model.getClass().getName()
                                              + " docId=" + modelId );
                     }
                  }
                  else if ( Log.logger.isEnabled ( Level.ERROR ) )
                  {
                     Log.logger.trace ( TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                       "********** Ignoring non IMessageDoctor object;  class="
                                          + obj.getClass().getName() );
                  }
               }
               catch ( CoreException e )
               {
                  if ( Log.logger.isEnabled ( Level.ERROR ) )
                  {
                     Log.logger.trace ( TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                       "********** Exception construcing IMessageDoctor:", e );
                  }
               }
            }
         }
      }
      else
      {
         if ( Log.logger.isEnabled ( Level.ERROR ) )
         {
            Log.logger.trace ( TraceType.NOTE, Level.ERROR, getClass(), methodName,
                              "********** Unable to locate extension point=" + EXTENSION_ID );
         }
      }
   }

   /**
    * <P>Retrieve all of the IMessageDoctors which are currently registered.</P>
    *
    * @return a List of IMessageDoctors
    */
   public List<IMessageDoctor> getDoctors()
   {
      ArrayList<IMessageDoctor> models = new ArrayList<IMessageDoctor>( m_doctors.size() );

      // The values view must be iterated while holding the map's own lock, as
      // Collections.synchronizedMap requires; otherwise a concurrent put could break the
      // iteration.
      synchronized ( m_doctors )
      {
         Iterator it = m_doctors.values().iterator();

         while ( it.hasNext() )
         {
            models.add ( ( IMessageDoctor ) it.next() );
         }
      }

      // The caller gets a fresh list, so changing it does not alter the registry. Its order
      // follows the hash map, not registration order.
      return models;
   }

   /**
    * <P>Retrieve the IMessageDoctor that is associated with the specified id.</P>
    *
    * @param docId  The id of the MessageDoctor
    * @return IMessageDoctor that is associated with the specified Id OR null if
    * this one is not registered
    */
   public IMessageDoctor getDoctor(String docId)
   {
      // Null for an id that no element declared or whose element failed to load or did not
      // implement IMessageDoctor.
      return m_doctors.get( docId );
   }
}
