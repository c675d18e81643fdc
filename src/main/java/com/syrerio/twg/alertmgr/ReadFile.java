/*
 * Command-line dump tool that opens one alert-manager DataStore file and prints each of its
 * records through the debug log. main picks a record kind from the case-insensitive suffix of its
 * single argument and stores that kind in the static obj field. It then opens the file with the
 * matching signature, reads the file version into filterFileVersion and hands an
 * EnumerateDataStore to DataStore.enumerate. That enumerator's element method reads obj and
 * filterFileVersion to pick the class that decodes and prints each record, so both statics must be
 * set before enumerate runs. A wrong argument count or an unknown file name produces the usage
 * text from showHelp instead.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.UnsupportedEncodingException;

/** Utility to read the ini and log files created by the
    Event Server. The file name of the desired file is specified
    on the command line.
*/

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

public class ReadFile {

    /**
     * Keys up to and including this value are reserved and skipped by element, so records with
     * keys 0 through 15 never print and key 16 is the first one shown.
     */
    private static final int NUM_RESERVED_SLOTS = 15;

    /**
     * Signature for the Datastore to know that this is the correct file
     */
    private static final int EVENT_FILTER_FILE_SIGNATURE = 923425323;
    /**
     * Each signature goes to the DataStore constructor with the file name; which one is used
     * follows only from the suffix main matched, not from anything read out of the file.
     */
    private static final int ACTION_FILE_SIGNATURE = 923425324;
    private static final int EVENT_TYPE_FILE_SIGNATURE = 923425325;
    private static final int SENDER_FILE_SIGNATURE = 923425327;
    private static final int PUBLISH_BY_LOCALE_FILE_SIGNATURE = 923425326;
    private static final int PUBLISH_BY_KEYWORD_FILE_SIGNATURE = 923425327;
    private static final int EVENT_PLAN_FILE_SIGNATURE = 923425355;
    private static final int EVENT_LOG_FILE_SIGNATURE = 923425307;
    private static final int ACTION_LOG_FILE_SIGNATURE = 923425308;
    private static final int EVENT_CACHE_FILE_SIGNATURE = 621656671;
    private static final int QUEUED_EVENT_FILE_SIGNATURE = 621656666;
    private static final int PUBLISH_DETAIL_FILE_SIGNATURE = 923425325;

    /**
     * The filter file's file version
     */
    private static int filterFileVersion;

    /**
     * static constants used to determine the object to display the
     * data store's records
     */
    public static final int OBJ_FILTER = 1;
    /**
     * main stores one of these codes in obj and element switches on it; each code selects a
     * decoder class, except that the event log and event cache codes share one.
     */
    public static final int OBJ_ACTION = 2;
    public static final int OBJ_TYPE = 3;
    public static final int OBJ_SENDER = 4;
    public static final int OBJ_PUBLISH_LOCALE = 5;
    public static final int OBJ_PUBLISH_KEYWORD = 6;
    public static final int OBJ_PLAN = 7;
    public static final int OBJ_EVENT_LOG = 8;
    public static final int OBJ_ACTION_LOG = 9;
    public static final int OBJ_EVENT_CACHE_LOG = 10;
    public static final int OBJ_QUEUED_EVENT = 11;
    public static final int OBJ_PUBLISH_DETAIL = 12;

    /**
     * The data store file that is being used to read the records
     */
    private static DataStore file = null;

    /**
     * The number used to determine the correct object for reading the
     * data store file's records
     */
    private static int obj = 0;

    /**
     * Takes exactly one argument, either a bare file name or a path; anything else, including no
     * argument, prints usage and returns without opening a file.
     */
    public static void main(String args[]) {

        if (args.length != 1) {
            showHelp();
            return;
        }

        try {
            // filename may be replaced below by a prefixed path, while args[0] keeps the original
            // text that the prefix is joined to.
            String filename = args[0];
            // Resolved against the working directory, so a bare name only finds its file when the
            // tool runs from a directory whose parent holds data; on Unix this is ../data/.
            String dataPath = (".." + File.separator + "data" + File.separator);

            // Case-insensitive suffix matching decides the record kind, so a path such as
            // /tmp/backup/TWGFilter.ini or a renamed oldTWGFilter.ini is accepted; branches are
            // tried in order and the first matching suffix wins.
            if (filename.toLowerCase().endsWith("twgfilter.ini")) {
                obj = OBJ_FILTER;
                // Only an argument equal to the bare name gets the data prefix: twgfilter.ini
                // becomes ../data/twgfilter.ini, while oldTWGFilter.ini passes the suffix test
                // above but is opened as given, relative to the working directory.
                if (filename.equalsIgnoreCase("TWGFilter.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                // A DataStoreException thrown while constructing the store skips the version read
                // and the enumeration and goes straight to the catch below.
                file = new DataStore(filename, EVENT_FILTER_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgaction.ini")) {
                // The remaining branches repeat the same three steps with their own suffix, code
                // and signature: set obj, prefix a bare name with dataPath, then open the store.
                obj = OBJ_ACTION;
                if (filename.equalsIgnoreCase("TWGAction.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, ACTION_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgtype.ini")) {
                obj = OBJ_TYPE;
                if (filename.equalsIgnoreCase("TWGType.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, EVENT_TYPE_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgsender.ini")) {
                obj = OBJ_SENDER;
                if (filename.equalsIgnoreCase("TWGSender.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, SENDER_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgpublish.ini")) {
                obj = OBJ_PUBLISH_LOCALE;
                if (filename.equalsIgnoreCase("TWGPublish.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, PUBLISH_BY_LOCALE_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgpubevnt.ini")) {
                obj = OBJ_PUBLISH_KEYWORD;
                if (filename.equalsIgnoreCase("TWGPubEvnt.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, PUBLISH_BY_KEYWORD_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgeventplan.ini")) {
                obj = OBJ_PLAN;
                if (filename.equalsIgnoreCase("TWGEventPlan.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, EVENT_PLAN_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgevent.log")) {
                obj = OBJ_EVENT_LOG;
                if (filename.equalsIgnoreCase("TWGEvent.log")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, EVENT_LOG_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("twgaction.log")) {
                obj = OBJ_ACTION_LOG;
                if (filename.equalsIgnoreCase("TWGAction.log")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, ACTION_LOG_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("eventcache.log")) {
                obj = OBJ_EVENT_CACHE_LOG;
                if (filename.equalsIgnoreCase("EventCache.log")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, EVENT_CACHE_FILE_SIGNATURE,
                        true, false);
            } else if (filename.toLowerCase().endsWith("queuedevents.ini") ||
                    filename.toLowerCase().endsWith("queuedeventsagent.ini")) {
                // Two file names map to this one record kind and signature; either bare name, in
                // any letter case, gets the data directory prefix.
                obj = OBJ_QUEUED_EVENT;
                if (filename.equalsIgnoreCase("QueuedEvents.ini") ||
                        filename.equalsIgnoreCase("QueuedEventsAgent.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, QUEUED_EVENT_FILE_SIGNATURE,
                        true, false);

            } else if (filename.toLowerCase().endsWith("twgpubdetail.ini")) {
                obj = OBJ_PUBLISH_DETAIL;
                if (filename.equalsIgnoreCase("TWGPubDetail.ini")) {
                    filename = dataPath + args[0];
                }
                TWGRas.debug(128L, "Opening datastore: "
                        + filename);
                file = new DataStore(filename, PUBLISH_DETAIL_FILE_SIGNATURE,
                        true, false);
            } else {
                // A suffix that matches none of the known names prints usage and opens nothing,
                // leaving obj and file at their initial values.
                showHelp();
                return;
            }

            /*
             * Read the file version
             */
            filterFileVersion =
                    TWGEventFilterManager.readFileVersion(file);
            // The version above is read for every file type, but element consults
            // filterFileVersion only for filter files; it has to be assigned before enumerate so
            // element sees the right value.
            EnumerateDataStore enumerator = new EnumerateDataStore();
            // enumerate calls back into the enumerator's element method with each record's key and
            // bytes; obj, set in the matching branch above, selects the decoder used for all of
            // them.
            file.enumerate(enumerator);

        }
        catch (DataStoreException e) {
            // Only DataStoreException is handled, logged once as a plain message and once with the
            // exception itself; any other exception, such as one thrown by a record decoder,
            // propagates out of main.
            TWGRas.debug(128L, "File operation error");
            TWGRas.error(128L, e);
        }

    } //main

    //----------------------------------------------------------------------

    private static void showHelp() {

        // Writes the usage text line by line through the debug log at the same level main uses;
        // the names listed are the bare forms main prefixes with the data directory, and no state
        // is changed.
        TWGRas.debug(128L, " ");
        TWGRas.debug(128L,
                "\tReadFile reads DataStore files created by the Event Server.");
        TWGRas.debug(128L,
                "\tIt takes one parameter which is one of the following files:");
        TWGRas.debug(128L, " ");
        TWGRas.debug(128L,
                "\t    File Name             File Contents          ");
        TWGRas.debug(128L,
                "\t-------------------------------------------------");
        TWGRas.debug(128L,
                "\t  TWGFilter.ini         Event Filters            ");
        TWGRas.debug(128L,
                "\t  TWGAction.ini         Actions                  ");
        TWGRas.debug(128L,
                "\t  TWGType.ini           Event Types              ");
        TWGRas.debug(128L,
                "\t  TWGSender.ini         Event Senders            ");
        TWGRas.debug(128L,
                "\t  TWGPublish.ini        Publications by Locale   ");
        TWGRas.debug(128L,
                "\t  TWGPubEvnt.ini        Publications by Keyword  ");
        TWGRas.debug(128L,
                "\t  TWGEventPlan.ini      Event Action Plans       ");
        TWGRas.debug(128L,
                "\t  TWGEvent.log          Event Log                ");
        TWGRas.debug(128L,
                "\t  TWGAction.log         Action History Log       ");
        TWGRas.debug(128L,
                "\t  EventCache.log        Event Cache Log          ");
        TWGRas.debug(128L,
                "\t  QueuedEvents.ini      Queued Events            ");
        TWGRas.debug(128L,
                "\t  QueuedEventsAgent.ini Queued Events (Agent)    ");
        TWGRas.debug(128L,
                "\t  TWGPubDetail.ini      Publish Event Details    ");
        TWGRas.debug(128L, " ");
        TWGRas.debug(128L,
                "\tExample: java com.syrerio.twg.alertmgr.ReadFile TWGPublish.ini");
        TWGRas.debug(128L, " ");
        TWGRas.debug(128L,
                "\t or a fully qualified name like this:");
        // The second form works because only an argument equal to a bare name is prefixed, so a
        // full path is opened exactly as typed.
        TWGRas.debug(128L,
                "\tjava com.syrerio.twg.alertmgr.ReadFile z:\\usr\\someuser\\TWGPublish.ini");
        return;
    }

    //----------------------------------------------------------------------

    private static class EnumerateDataStore implements DataStoreEnumeration {

        /**
         * Take in relevant information in the datastore and decide which object
         * will take care of it.
         *
         * @param key The key of the datastore
         * @param data the data from the datastore
         * @param length the length of the data
         */
        public void element(long key, byte[] data, int length) {

            // Ignore any reserved slots
            if (key > NUM_RESERVED_SLOTS) {
                // Only records with keys above NUM_RESERVED_SLOTS reach here; a separator line and
                // the key are logged before each decoded record so records can be told apart in
                // the output.
                TWGRas.debug(128L,
                        "**************************************************");
                TWGRas.debug(128L, "DataStore key = " + key);

                // obj is static and set by main before enumeration; if element ran with obj still
                // 0 the default branch would log an unrecognized object for every record.
                switch (obj) {
                    case OBJ_FILTER:
                        // Version 1 filter files use the older record layout read by
                        // TWGEarlyEventFilter; any other version value goes through the
                        // newEventFilter factory.
                        if (filterFileVersion == 1) {
                            TWGEarlyEventFilter filter =
                                    new TWGEarlyEventFilter(new IntelByteBuffer(data));
                            filter.print();
                        } else {
                            TWGEventFilter filter =
                                    TWGEventFilter.newEventFilter(new IntelByteBuffer(data));
                            filter.print();
                        }
                        break;
                    case OBJ_ACTION:
                        // Action definitions and action log entries use different classes,
                        // TWGAction here and TWGActionLogEntry below, even though their file names
                        // differ only in extension.
                        TWGAction action =
                                new TWGAction(new IntelByteBuffer(data));
                        action.print();
                        break;
                    case OBJ_TYPE:
                        // Type records are plain text rather than a structured record: the whole
                        // byte array is decoded as UTF-8 and logged as one string.
                        String type = null;
                        try {
                            type = new String(data, "UTF8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this
                            // fallback to the platform default charset is not expected to run.
                            type = new String(data);
                        }
                        TWGRas.debug(128L, "Type = " + type);
                        break;
                    case OBJ_SENDER:
                        // Sender records are decoded exactly like type records, as the full byte
                        // array in UTF-8.
                        String sender = null;
                        try {
                            sender = new String(data, "UTF8");
                        } catch (UnsupportedEncodingException e) {
                            sender = new String(data);
                        }
                        TWGRas.debug(128L, "Sender = " + sender);
                        break;
                    case OBJ_PUBLISH_LOCALE:
                        LocaleStringWithKey localePublication =
                                new LocaleStringWithKey(new IntelByteBuffer(
                                        data));
                        localePublication.print();
                        break;
                    case OBJ_PUBLISH_KEYWORD:
                        KeywordStringDatastoreRec keywordPublication =
                                new KeywordStringDatastoreRec(
                                        new IntelByteBuffer(data));
                        keywordPublication.print();
                        break;

                    case OBJ_PLAN:
                        TWGEventActionPlanStore plan =
                                new TWGEventActionPlanStore(new IntelByteBuffer(data));
                        plan.print();
                        break;

                    // Event log and event cache records share the TWGBaseEvent layout, so both
                    // codes fall through to one decoder.
                    case OBJ_EVENT_LOG:
                    case OBJ_EVENT_CACHE_LOG:
                        TWGBaseEvent event =
                                new TWGBaseEvent(new IntelByteBuffer(data));
                        event.print();
                        break;

                    case OBJ_ACTION_LOG:
                        TWGActionLogEntry entry =
                                new TWGActionLogEntry(new IntelByteBuffer(data));
                        entry.print();
                        break;

                    case OBJ_QUEUED_EVENT:
                        QueuedEvent queuedEvent =
                                new QueuedEvent(new IntelByteBuffer(data));
                        queuedEvent.print();
                        break;
                    // Publish detail records are printed through toString rather than a print
                    // method, so their text goes out as one debug call.
                    case OBJ_PUBLISH_DETAIL:
                        DetailAttributeDatastoreRec rec =
                                new DetailAttributeDatastoreRec(
                                        new IntelByteBuffer(data));
                        TWGRas.debug(128L, rec.toString());
                        break;

                    // Reached only when obj holds a value outside the twelve codes; main never
                    // sets such a value before enumerating.
                    default:
                        TWGRas.debug(128L,
                                "Unrecognized object");
                }
            }
        }
    }


}
