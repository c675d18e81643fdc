package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CommentedProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class: EventServerProperties<br>
 * This class encapsulates the properties of the event server. It provides interfaces to set and get 
 * these properties and reads and writes the properties to file.
 * <br>
 *
 */
@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
)



public class EventServerProperties {
  private static final String RAS_HEADER = "EventServerProperties: ";   // header for trace messages

  // Older event server properties were kept in TWGEventServer.properties under
  // this relative path. If the new EventServer.properties is not found, the old
  // file is read (its life span key is event.failover.server.timetolive),
  // deleted, and the new file is written out.
  // Failover destinations have the format "STACK::hostname".
  private static final String OLD_PROPERTY_PATH = "com"+File.separator+"tivoli"+File.separator+
            "twg"+File.separator+"alertmgr"+File.separator;
  private static final String OLD_PROPERTY_FILE = "TWGEventServer.properties";

  private static final String PROPERTY_FILE = "EventServer.properties";  // new file name
  private static final String PROPERTY_FILE_HEADER = " Event Server properties file";

  // Properties of this class
  private static final String FAILOVER_DESTINATION_PREFIX = "event.failover.server.destination.";
  /**
   * Must equal FAILOVER_DESTINATION_PREFIX + "0": reading starts at this key and the destination
   * comment is attached only to it.
   */
  private static final String FAILOVER_DESTINATION_ZERO = "event.failover.server.destination.0";
  private static final String FAILOVER_DESTINATION_COMMENT =
    "#\n" +
    "# Destination address of server performing as a backup/failover server\n" + 
    "# Oridinals are for enumeration only; must be zero based and contiguous\n" +
    "# Example: event.failover.server.destination.0=NETBIOS::NTSERVER3";

  private static final String OLD_FAILOVER_LIFE_SPAN = "event.failover.server.timetolive";
  private static final String FAILOVER_LIFE_SPAN = "event.failover.server.lifespan";
  private static final String FAILOVER_LIFE_SPAN_COMMENT =
    "#\n" +
    "# Time (in minutes) to place on all events forwarded to a failover server\n" + 
    "# Default is 1440";

  private static final String FORWARDER_RETRY_INTERVAL = "event.forwarder.retry.interval";
  private static final String FORWARDER_RETRY_INTERVAL_COMMENT =
    "#\n" +
    "# Time (in minutes) to wait between retries of failed event forwarding\n" + 
    "# Default is 5";

  private static final String EVENT_RECEIVE_INTERVAL = "event.receive.interval";
  private static final String EVENT_RECEIVE_INTERVAL_COMMENT =
    "#\n" +
    "# Time interval (in milliseonds) to meter event receive requests\n" + 
    "# Default is 1000";

  private static final String EVENT_RECEIVE_COUNT = "event.receive.count";
  private static final String EVENT_RECEIVE_COUNT_COMMENT =
    "#\n" +
    "# Maximum number of event receive requests to honor within the receive interval\n" + 
    "# Default is 10";

  private static final String i5OS_MESSAGE_QUEUE_FILTER = "event.filter.i5OSMessageQueue";
  private static final String i5OS_MESSAGE_QUEUE_FILTER_COMMENT =
    "#\n" +
    "# Message queue filter for i5OS\n" + 
    "# For filtering on specific message queues, for example, " +
    "QSYS/QSYSOPR and QUSRSYS/QUSER\n" +
    "# use the following syntax,\n" +
    "# event.filter.i5OSMessageQueue=QSYS/QSYSOPR QUSRSYS/QUSER\n" +
    "# or multiple lines for longer lists like the following, " +
    "using a backslash line delimiter,\n" +
    "# event.filter.i5OSMessageQueue=QSYS/QSYSOPR \\ \n" +
    "#                               QUSRSYS/QUSER";

  /**
   * Protocol names accepted before "::" in a failover destination; they are compared
   * case-insensitively.
   */
  private static final String [] ipcs = { "NETBIOS", "TCPIP", "IPX" };
  private static final String IPC_SEPARATOR = "::";

  // Variables of this class
  private static String propertyFileName = null;
  private static Vector failoverDestinations = new Vector();
  /**
   * These defaults must match the "Default is" lines in the comment strings written to the file.
   */
  private static int failoverLifeSpan = 1440;
  private static int forwarderRetryInterval = 5;
  private static int eventReceiveInterval = 1000;
  private static int eventReceiveCount = 10;
  private static String i5OSMessageQueueFilter = "*";

/**
 * Constructor: EventServerProperties<br>
 * Ensures that the properties have been loaded. 
 * <br>
 *
 */
public EventServerProperties() {
  // Make sure the properties have been laoded.
  loadProperties();
}

/**
 * Method: getFailoverServerDestinations<br>
 * Gets the list of servers which are performing as a backup/failover server.
 * <br>
 * <br>
 *
 * @return String[]  ...array of designated failover servers.
 */
public String [] getFailoverServerDestinations() {
  String [] destinations = null;
  // The field is read once so that a concurrent setFailoverServerDestinations, which swaps in a
  // new vector, cannot change the list mid-copy. The result is null, not an empty array, when
  // there are no destinations.
  Vector tempDestinations = failoverDestinations;

  if (!tempDestinations.isEmpty()) {
    destinations = new String[tempDestinations.size()];

    for (int i = 0; i < tempDestinations.size(); i++) {
      destinations[i] = (String)tempDestinations.elementAt(i);
    }
  }
  return destinations;
}

/**
 * Method: setFailoverServerDestinations<br>
 * Sets the list of servers which are performing as a backup/failover server.
 * <br>
 * <br>
 *
 * @param  destinations  ....array of designated failover servers.
 */
public void setFailoverServerDestinations(String [] destinations) {
  Vector tempDestinations = new Vector();

  if (destinations != null) {
    for (int i = 0; i < destinations.length; i++) {
      String destination = destinations[i];

      if (destination != null && destination.length() > 0) {
        if (!syntaxError(destination)) {
          tempDestinations.addElement(destination);
        }
      }
    }
  }
  // The new list is built aside and then swapped in, so a reader copying the old vector sees it
  // whole. A null array clears the list, and null, empty or invalid entries are dropped silently.
  // The change is written to file at once, together with all other values.
  failoverDestinations = tempDestinations;

  updateProperties();
}

/**
 * Method: getFailoverLifeSpan<br>
 * Gets the time in minutes to place on all events forwarded to a failover server.
 * <br>
 * <br>
 *
 * @return int  ...number of minutes to place on all events forwarded to a failover server.
 */
public int getFailoverLifeSpan() {
  return failoverLifeSpan;
}

/**
 * Method: getForwarderRetryInterval<br>
 * Gets the time in minutes to wait between retries of failed event forwarding.
 * <br>
 * <br>
 *
 * @return int  ...number of minutes to wait between retries.
 */
public int getForwarderRetryInterval() {
  return forwarderRetryInterval;
}

/**
 * Method: getEventReceiveInterval<br>
 * Gets the time interval in milliseconds between event receive requests.
 * <br>
 * <br>
 *
 * @return int  ...number of milliseconds between event receive requests.
 */
public int getEventReceiveInterval() {
  return eventReceiveInterval;
}

/**
 * Method: getEventReceiveCount<br>
 * Gets the maximum number of event receive requests to honor within the receive interval.
 * <br>
 * <br>
 *
 * @return int  ...Maximum number of event receive requests to honor within the receive interval.
 */
public int getEventReceiveCount() {
  return eventReceiveCount;
}

/**
 * Method: geti5OSMessageQueueFilter<br>
 * Gets the message queue filter for i5OSs.
 * <br>
 * <br>
 *
 * @return String  ...message queue filter for i5OSs.
 */
public String geti5OSMessageQueueFilter() {
  return i5OSMessageQueueFilter;
}

/**
 * Method: loadProperties<br>
 * Loads the event server properties from file.
 * <br>
 * <br>
 *
 */
private synchronized void loadProperties() {
  synchronized (EventServerProperties.class) {
  // Have the properties been loaded already?
  if (propertyFileName != null) {
    // propertyFileName doubles as the loaded flag. It is set before the file is read, so a failed
    // read is not retried by later constructors. All state here is static and shared by every
    // instance.
    return;
  }

  // Determine the name of the property file
  String path = com.syrerio.twg.libs.TWGEnvironment.getDataDirectory();

  // Without a data directory the bare file name resolves against the working directory.
  if (path == null) {
    propertyFileName = PROPERTY_FILE;
  } else if (path.endsWith(File.separator)) {
    propertyFileName = path + PROPERTY_FILE;
  } else {
    propertyFileName = path + File.separator + PROPERTY_FILE;
  }

  File propFile = new File(propertyFileName);
  CommentedProperties props = new CommentedProperties();
  boolean fileFound = true;

  InputStream fis = null;

  try {
    // Load default properties from file (if it exists)
    fis = new FileInputStream(propFile);
    props.load(fis);
  } catch (FileNotFoundException e) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
      com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
          "file " + propFile.getAbsolutePath() + " not found, will be created");
    // Only a missing file leads to migration and rewriting. An IOException while reading leaves
    // fileFound true, so whatever was loaded is applied over the defaults and the file is not
    // rewritten.
    fileFound = false;
  } catch (IOException e) {
    com.syrerio.twg.log.TWGRas.error(128L, RAS_HEADER +
          "Error loading file " + propFile.getAbsolutePath() + ", exception!", e);
  } finally {
    if (fis != null) {
      try {
        fis.close();
      } catch (IOException e) {
          com.syrerio.twg.log.TWGRas.error(128L, RAS_HEADER +
          "Error closing file " + propFile.getAbsolutePath() + ", exception!", e);
      }
      fis = null;
    }
  }

  // Take over the loaded properties, or migrate old ones and create the file
  if (fileFound) {
    getProperties(props, false);
  } else {
    // Migration must come before updateProperties so that values taken from the old file land in
    // the new one; without an old file the defaults are written.
    migrateProperties();
    updateProperties();
  }
  props.clear();
  }
}

/**
 * Method: migrateProperties<br>
 * Migrates any old event server-specific properties
 * <br>
 * <br>
 *
 */
private void migrateProperties() {
  // The old path is relative, so it resolves against the working directory, not the data
  // directory.
  File oldPropFile = new File(OLD_PROPERTY_PATH, OLD_PROPERTY_FILE);
  CommentedProperties oldProps = new CommentedProperties();

  if (oldPropFile.exists() && oldPropFile.isFile()) {
    InputStream fis = null;

    try {
      fis = new FileInputStream(oldPropFile);
      oldProps.load(fis);
    } catch (FileNotFoundException e) {
    } catch (IOException e) {

    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
        }

        fis = null;
      }
    }

    if (!oldProps.isEmpty()) {
      // Get old event server-specific properties to new 
      getProperties(oldProps, true);

      // don't accumulate properties, clear each time.
      oldProps.clear();
    }
    // The old file is deleted whenever it exists as a regular file, even if it could not be read
    // or held nothing.
    oldPropFile.delete();
  }
}

/**
 * Method: getProperties<br>
 * Gets the event server properties from a properties object.
 * <br>
 * <br>
 *
 */
private void getProperties(Properties props, boolean old) {
  // Get all numbered failover destination key/value pairs
  {
    String destination = props.getProperty(FAILOVER_DESTINATION_ZERO);
    // Destinations are read from index 0 upward and reading stops at the first missing key, so
    // with keys 0, 1 and 3 present only 0 and 1 are read. An empty value, or one that fails
    // syntaxError, is skipped without ending the scan.
    int i = 1;

    while (destination != null) {
      if (destination.length() > 0) {
        if (!syntaxError(destination)) {
          // Entries are appended, not replaced; this relies on the load running only once, while
          // the vector is still empty.
          failoverDestinations.addElement(destination);
        }
      }
      // Get the next failover destination.
      destination = props.getProperty(FAILOVER_DESTINATION_PREFIX + i);
      i++;
    }
  }

  // time to live for data forwarded to a failover server.
  String propValue = null;

  // Only the life span key differs between the old and new files; the other keys are read under
  // the same names from either.
  if (old )
    propValue = props.getProperty(OLD_FAILOVER_LIFE_SPAN);
  else
    propValue = props.getProperty(FAILOVER_LIFE_SPAN);

  if (propValue != null) {
    try {
      // A value that does not parse leaves the previous one, normally the default. No range is
      // checked, so zero or negative values are accepted. The three values below follow the same
      // rule.
      int lifeSpan = Integer.parseInt(propValue);
      failoverLifeSpan = lifeSpan;
    } catch (NumberFormatException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
              "Event failover server life span '" + propValue + "' is invalid");
    }
  }

  //  event forwarding retry interval
  propValue = props.getProperty(FORWARDER_RETRY_INTERVAL);
  if (propValue != null) {
    try {
      int retryInterval = Integer.parseInt(propValue);
      forwarderRetryInterval = retryInterval;
    } catch (NumberFormatException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
              "Event forwarding retry interval '" + propValue + "' is invalid");
    }
  }

  // receive interval
  propValue = props.getProperty(EVENT_RECEIVE_INTERVAL);
  if (propValue != null) {
    try {
      int receiveInterval = Integer.parseInt(propValue);
      eventReceiveInterval = receiveInterval;
    } catch (NumberFormatException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
              "Event receive interval '" + propValue + "' is invalid");
    }
  }

  // receive count
  propValue = props.getProperty(EVENT_RECEIVE_COUNT);
  if (propValue != null) {
    try {
      int receiveCount = Integer.parseInt(propValue);
      eventReceiveCount = receiveCount;
    } catch (NumberFormatException e) {
      if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
        com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
              "Event receive count '" + propValue + "' is invalid");
    }
  }

  // i5OS message queue
  propValue = props.getProperty(i5OS_MESSAGE_QUEUE_FILTER);
  // Any value, including an empty one, replaces the default "*".
  if (propValue != null) i5OSMessageQueueFilter = propValue;
}

/**
 * Method: syntaxError<br>
 * Checks the syntax of a failover destination ("PROTOCOL::address").
 * <br>
 * <br>
 *
 * @return boolean  ...true if and only if the destination is invalid
 */
private boolean syntaxError(String destination) {
  boolean syntaxError = true;
  // StringTokenizer treats each character of "::" as a delimiter and merges runs of them. So
  // "TCPIP::host", "TCPIP:host" and "TCPIP:::host" all give the two tokens "TCPIP" and "host",
  // while an address that itself contains a colon gives three or more tokens and is rejected.
  StringTokenizer tokens = new StringTokenizer(destination, IPC_SEPARATOR);

  // Exactly two tokens are required, and only the first is checked, case-insensitively, against
  // ipcs; the address part is never examined. For example "tcpip::srv1" passes, while "SNA::srv1"
  // and "TCPIP" do not.
  if (tokens.countTokens() == 2) {
    String protocol = tokens.nextToken();

    for (int j = 0; j < ipcs.length && syntaxError; j++) {
      if (protocol.equalsIgnoreCase(ipcs[j])) {
        syntaxError = false;
      }
    }
  }

  if (syntaxError) {
    if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
      com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
            "Event failover server destination '" + destination + "' is invalid");
  }

  return syntaxError;
}

/**
 * Method: updateProperties<br>
 * Updates any changes made to the properties.
 * <br>
 * <br>
 *
 */
private void updateProperties() {
  CommentedProperties props = new CommentedProperties();

  // Store failover destinations as numbered properties

  if (failoverDestinations.isEmpty()) {
    // With no destinations an empty destination.0 is still written, so the key and its comment
    // stay in the file; getProperties skips the empty value on reload.
    props.put(FAILOVER_DESTINATION_ZERO, "");
  } else {
    // Destinations are renumbered contiguously from 0 on every write, which is what getProperties
    // needs to read them all back.
    for (int i = 0; i < failoverDestinations.size(); i++) {
      props.put(FAILOVER_DESTINATION_PREFIX + i, (String)failoverDestinations.elementAt(i));
    }
  }
  props.addKeyComment(FAILOVER_DESTINATION_ZERO, FAILOVER_DESTINATION_COMMENT);

  // time to live for data forwarded to a failover server.
  props.put(FAILOVER_LIFE_SPAN, new Integer(failoverLifeSpan).toString());
  props.addKeyComment(FAILOVER_LIFE_SPAN, FAILOVER_LIFE_SPAN_COMMENT);

  //  forwarding retry interval
  props.put(FORWARDER_RETRY_INTERVAL, new Integer(forwarderRetryInterval).toString());
  props.addKeyComment(FORWARDER_RETRY_INTERVAL, FORWARDER_RETRY_INTERVAL_COMMENT);

  // receive interval
  props.put(EVENT_RECEIVE_INTERVAL, new Integer(eventReceiveInterval).toString());
  props.addKeyComment(EVENT_RECEIVE_INTERVAL, EVENT_RECEIVE_INTERVAL_COMMENT);

  // receive count
  props.put(EVENT_RECEIVE_COUNT, new Integer(eventReceiveCount).toString());
  props.addKeyComment(EVENT_RECEIVE_COUNT, EVENT_RECEIVE_COUNT_COMMENT);

  // i5OS message queue filter
  props.put(i5OS_MESSAGE_QUEUE_FILTER, i5OSMessageQueueFilter);
  props.addKeyComment(i5OS_MESSAGE_QUEUE_FILTER, i5OS_MESSAGE_QUEUE_FILTER_COMMENT);

  // Write out the properties to the appropriate file
  File propFile = new File(propertyFileName);
  OutputStream fos = null;
  try {
    // The whole file is rewritten from the in-memory values. A write failure is only logged and
    // the in-memory values still stand, so the file and the running state can then differ.
    fos = new FileOutputStream(propFile);
    props.store(fos, PROPERTY_FILE_HEADER);
  } catch (IOException e) {
    com.syrerio.twg.log.TWGRas.error(128L, RAS_HEADER +
          "Error writing file " + propFile.getAbsolutePath() + ", exception!", e);
  } finally {
    if (fos != null) {
      try {
        fos.close();
      } catch (IOException e) {
        com.syrerio.twg.log.TWGRas.error(128L, RAS_HEADER +
          "Error closing file " + propFile.getAbsolutePath() + ", exception!", e);
      }
    }
  }
  if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
    com.syrerio.twg.log.TWGRas.debug(128L, RAS_HEADER +
          props.toString());
  props.clear();
}
}
