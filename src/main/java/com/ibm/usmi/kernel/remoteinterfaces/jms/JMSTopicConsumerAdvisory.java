package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.apache.activemq.ActiveMQMessageConsumer;
import org.apache.activemq.advisory.AdvisorySupport;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.ActiveMQMessage;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.activemq.command.ConsumerInfo;

/**
 * 
 * This class is responsible for message consumer subscription 
 * json messages. The messages, depending on how many subscribers 
 * there currently are, will stop or start listeners for their 
 * corresponding topics for communicating outbound messages.  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n" +
        "(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Northwind Systems.\n\n\n")
public class JMSTopicConsumerAdvisory implements MessageListener {

   /**
    * The <code>Logger</code> for this class.
    */
   private static final Logger LOGGER = Logger.getLogger(JMSTopicConsumerAdvisory.class.getName());
   /**
    * The name of this class. Used for diagnostic and logging purposes.
    */
   private static final String CLASSNAME = JMSTopicConsumerAdvisory.class.getName();

   /**
    * Supplied by the caller. This class closes only the session and consumer it creates, never the
    * connection.
    */
   private final Connection connection;

   /**
    * The ActiveMQ form of the watched destination
    */
   private ActiveMQDestination amqDestination;
   
   /*
    * The topic whose consumer advisory topic is listened to
    */
   private final String destination;
   /**
    * Created by start and set back to null by stop, as is the consumer below.
    */
   private Session session;
   private ActiveMQMessageConsumer consumer;
   /**
    * Makes start and stop idempotent. Only the first start after construction or a stop opens a
    * session. Only a stop that follows a start closes it.
    */
   private final AtomicBoolean started = new AtomicBoolean(false);
   
   /**
    * An int property read from each advisory message. A value below 1 stops the topic's producer.
    */
   private static final String PROP_CONSUMER_COUNT = "consumerCount";
   
   /**
    * 33 characters, and it must match the prefix literal used in onMessage. For example,
    * "ActiveMQ.Advisory.Consumer.Topic.foo" is cut down to "foo".
    */
   private static final int TOPIC_CONSUMER_ADVISORY_PREFIX_LENGTH = "ActiveMQ.Advisory.Consumer.Topic.".length();


   /**
    * Constructs the JMS topic subscription listener for the supplied connected topic. 
    * 
    * @param connection
    * @param advisoryDestination
    * @throws JMSException 
    */
   public JMSTopicConsumerAdvisory(Connection connection, final String advisoryDestination) throws JMSException {
      
      super();
      final String methodName = "JMSTopicConsumerAdvisory";
            
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, methodName, advisoryDestination);
      }

      // Nothing is subscribed until start is called.
      this.connection = connection;
      this.destination = advisoryDestination;

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, methodName);
      }
   }

   /**
    * Starts this listener
    */
   public void start() throws JMSException {
      final String methodName = "start";

      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.entering(CLASSNAME, methodName, this.destination);
      }
      
      if (started.compareAndSet(false, true)) {
         
         try {
         // A non-transacted session, so received advisories are acknowledged automatically.
         session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
         
         final Destination consumerAdvisoryTopic = session.createTopic(destination);
         // AdvisorySupport needs the ActiveMQ form of the destination, not the plain JMS one.
         amqDestination = ActiveMQDestination.transform(consumerAdvisoryTopic);

         // For a topic, this is the topic name with the "ActiveMQ.Advisory.Consumer.Topic."
         // prefix, which onMessage strips off again.
         final ActiveMQTopic advisoryTopic = AdvisorySupport.getConsumerAdvisoryTopic(amqDestination);
         // The cast assumes ActiveMQ is the JMS provider behind the connection.
         consumer = (ActiveMQMessageConsumer) session.createConsumer(advisoryTopic);
         consumer.setMessageListener(this);
         } catch (final JMSException e) {
            if (session != null) {
               try {
                  session.close();
               } catch (final JMSException ignored) {
               }
               session = null;
            }
            consumer = null;
            started.set(false);
            throw e;
         }
         
      }

      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.exiting(CLASSNAME, methodName);
      }
   }

   /**
    * Stops this listener
    */
   public void stop() throws JMSException {
      final String methodName = "stop";

      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.entering(CLASSNAME, methodName, this.destination);
      }
       
      // The consumer is closed before its session, and both references are cleared so a later
      // start builds fresh ones.
      if (started.compareAndSet(true, false)) {
          
         try {
            // unsubscribe all msg consumer listener
            if (consumer != null) {
               consumer.close();
               consumer = null;
            }
         } finally {
            consumer = null;
         
            if (session != null) {
               session.close();
               session = null;
            }
         }
         
      }

      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.exiting(CLASSNAME, methodName);
      }
      return;
   }
   
   /**
    * Start or stop a JMS topic message producer based on the consumer count subscribed to the topic
    * 
    * {@inheritDoc}
    */
   public synchronized void onMessage(final Message message) {
      final String methodName = "onMessage";
      
      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.entering(CLASSNAME, methodName, message);
      }
      
      // Stays 0 if reading the property throws. In that case the exit trace reports 0 and
      // ISDJMSTopic is still null in the warning.
      int activeConsumerCount = 0;
      String ISDJMSTopic = null;
      
      if (!(message instanceof ActiveMQMessage)) {
          if (LOGGER.isLoggable(Level.WARNING)) {
              LOGGER.logp(
                      Level.WARNING,
                      CLASSNAME,
                      methodName,
                      "Consumer connection advisory message will be ignored as it is not a valid ActiveMQMessage type");
          }
          if (LOGGER.isLoggable(Level.FINER)) {
              LOGGER.exiting(CLASSNAME, methodName);
          }
          return;
      }
      
      
      try {
          ActiveMQMessage consumerAdvisoryMessage = (ActiveMQMessage) message;
          Object command = consumerAdvisoryMessage.getDataStructure();
          
          // This local shadows the destination field. It holds the advisory topic name, not the
          // watched topic.
          final String destination = consumerAdvisoryMessage.getDestination().getPhysicalName();
          activeConsumerCount = consumerAdvisoryMessage.getIntProperty(PROP_CONSUMER_COUNT);

          // Check if the Message is a Consumer advisory message or not.  If so, extract the
          // topic name from the JMS topic, which is specified by the advisory topic.
          // For Example, the following two elements of the example are not used here.
          // ActiveMQ.Advisory.TempQueue
          // ActiveMQ.Advisory.TempTopic
          if (destination == null || !destination.startsWith("ActiveMQ.Advisory.Consumer.Topic.")) {
              // Queue and temp-destination advisories are dropped here, so only topic consumer
              // advisories reach the prefix strip.
              if (LOGGER.isLoggable(Level.WARNING)) {
                  LOGGER.logp(
                          Level.WARNING,
                          CLASSNAME,
                          methodName,
                          "Consumer connection advisory message will be ignored as it dose not have a valid JSM topic destination");
              }
              if (LOGGER.isLoggable(Level.FINER)) {
                  LOGGER.exiting(CLASSNAME, methodName);
              }
              return;
          }

          // the received destination will normally contain the advisory topic prefix, like,
          // ActiveMQ.Advisory.Consumer.Queue.xxx  or
          // ActiveMQ.Advisory.Consumer.Topic.xxx
          // the prefix has to be removed to extract the correct topic name
          ISDJMSTopic = destination.substring(destination.indexOf("ActiveMQ.Advisory.Consumer.Topic.")
                  + TOPIC_CONSUMER_ADVISORY_PREFIX_LENGTH);
          
          if (LOGGER.isLoggable(Level.FINER)) {
              LOGGER.logp(
                      Level.FINER,
                      CLASSNAME,
                      methodName,
                      "Consumer connection event received for destination '" + ISDJMSTopic + "' with current connected consumer count of : "
                              + activeConsumerCount);
          }
          
          // verify if this topic is one the mgmt server supports
          if (!JMSManager.isSupportedTopic(ISDJMSTopic)) {
              if (LOGGER.isLoggable(Level.FINE)) {
                  LOGGER.logp(
                          Level.FINE,
                          CLASSNAME,
                          methodName,
                          "Consumer connection event will be ignored as JMS topic '" + ISDJMSTopic
                                  + "' is not a Management Server supported Topic.");
              }
              if (LOGGER.isLoggable(Level.FINER)) {
                  LOGGER.exiting(CLASSNAME, methodName);
              }
              return;
          }       
          
          // look for an existing msg producer instance for the topic
          IJMSListenerProducer jmslp = JMSManager.getJMSTopicMsgProducerInstance(ISDJMSTopic);
          
          // With an existing producer, a count below 1 stops it and a positive count restarts it
          // if it is inactive. Without one, a producer is created only for a ConsumerInfo advisory
          // with a positive count. Other advisories for unknown topics are ignored.
          if (jmslp != null) {

              // if tx consumer goes to zero, stop listener.  else, start listener.

              if (activeConsumerCount < 1) {
                  
                  // remove the subscription when the topic has no more
                  // consumers.
                  
                  if (!jmslp.stopMsgProduction()) {
                      LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Unbale to stop JMS message production for topic '"
                              + jmslp.getName() + "'.");
                  }
                  // The subscription is removed even when stopping reported failure.
                  JMSManager.removeJMSSubscriptionByJSMTopic(ISDJMSTopic);
              } else {
                  // it is possible a producer was created but unable to be started.
                  
                  if (!jmslp.isActive()) {
                      // Handles a producer that was created earlier but never started, or that
                      // stopped.
                      if (!jmslp.startMsgProduction()) {
                          LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
                                  "Unbale to start JMS message production for topic '" + jmslp.getName() + "'.");
                      }
                  }
              }
          }
          else {
              
              // Instantiate and start JMS message producer
              
              if (command instanceof ConsumerInfo && activeConsumerCount > 0) {
                  // subscribe to a new one
                  jmslp = JMSManager.createJMSTopicMsgProducerInstance(ISDJMSTopic);  

                  // A null here leaves no producer registered. The next consumer advisory for this
                  // topic will try to create one again.
                  if(jmslp == null) {
                      if (LOGGER.isLoggable(Level.WARNING)) {
                          LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Unable to instantiate JMSListenerProducer for JMSTopic " + ISDJMSTopic);
                      }
                      if ( LOGGER.isLoggable( Level.FINER ) ) {
                         LOGGER.exiting( CLASSNAME, methodName );
                      }
                      return;
                  }
                  
                  // The created instance may already be active, so it is started only when it is
                  // not.
                  if (!jmslp.isActive()) {
                      if (!jmslp.startMsgProduction()) {
                          LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
                                  "Unbale to start JMS message production for topic '" + jmslp.getName() + "'.");
                      }
                  }
              }
          }
          
      } catch (final JMSException jmsex) {
          // Only JMSExceptions are caught. The advisory is dropped after logging, and no producer
          // state changes beyond what had already happened.
          if (LOGGER.isLoggable(Level.WARNING)) {
              LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Error extracting consumerCount property from consumer advisory message for topic " + ISDJMSTopic, jmsex );
          }
      }
      
      if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.exiting(CLASSNAME, methodName, activeConsumerCount);
      }
   }
}
