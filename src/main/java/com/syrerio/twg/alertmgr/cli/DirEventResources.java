/*
 * Supplies a fixed table of message keys and English texts through the ListResourceBundle
 * contract, which calls getContents and answers each key lookup from the returned pairs. Usage and
 * help texts carry their own newlines and tabs, so they print as laid out. The connect_err text
 * holds a {0} placeholder, which a caller must fill with MessageFormat before it reads right.
 */
package com.syrerio.twg.alertmgr.cli;

import java.util.ListResourceBundle;

/**
 * English messages for DirEvent, the base bundle that the translated ones fall back to. Keys must
 * match the getString calls in DirEvent; genericEvents.1 to genericEvents.22 are the agent's
 * monitor event types, as dot-separated label paths merged with the server's.
 */
public class DirEventResources extends ListResourceBundle {
  /**
   * ListResourceBundle builds its lookup from these rows, so every key and every value must be
   * non-null, and a repeated key keeps only its later text.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key, then its text. The genericEvents keys are numbered 1 to 22 with no gaps,
   * and because their texts are dot-separated paths, a label part cannot itself hold a dot without
   * adding a level.
   */
  private static final Object[][] contents = {
      {"title_help", "\nEvent type utility"},
      {"input_err_help", "Unknown input or missing value: "},
      {"usage_help_1", "Usage:\n DirEvent [-s serverName] [-u user] [-p password] [-pe [EventsOutputFile]]\n"},
      {"usage_help_2", "Operations:"},
      {"usage_help_3", "\t -pe\tLists the published event types"},
      {"usage_help_4", "\t -? \tPrints this help\n"},
      {"short_help", "DirEvent: give the '-pe' option\nFor more information enter 'DirEvent -?'\n"},
      {"server", "Server: "},
      {"name", "User: "},
      {"password", "Password: "},
      {"connect_err", "Could not connect to the server {0}. Ending."},
      {"event_rtv_err", "The event types could not be retrieved."},
      {"event_count", "Number of event types: "},
      {"genericEvents.1", "Server.Agent.CIM Monitors"},
      {"genericEvents.2", "Server.Agent.CPU Monitors.CPU Utilization"},
      {"genericEvents.3", "Server.Agent.CPU Monitors.Process Count"},
      {"genericEvents.4", "Server.Agent.Disk Monitors.Drive Load"},
      {"genericEvents.5", "Server.Agent.Disk Monitors.Drive Space Used %"},
      {"genericEvents.6", "Server.Agent.Disk Monitors.Drive Space Remaining"},
      {"genericEvents.7", "Server.Agent.Disk Monitors.Drive Space Used"},
      {"genericEvents.8", "Server.Agent.File Monitors.File Checksum"},
      {"genericEvents.9", "Server.Agent.File Monitors.File Exists"},
      {"genericEvents.10", "Server.Agent.File Monitors.File Size"},
      {"genericEvents.11", "Server.Agent.File Monitors.Last Modified"},
      {"genericEvents.12", "Server.Agent.MIB Table Changes"},
      {"genericEvents.13", "Server.Agent.Memory Monitors.Locked Memory"},
      {"genericEvents.14", "Server.Agent.Memory Monitors.Memory Usage"},
      {"genericEvents.15", "Server.Agent.NT Device Monitors.Device State"},
      {"genericEvents.16", "Server.Agent.NT Performance Monitors"},
      {"genericEvents.17", "Server.Agent.NT Service Monitors.Service State"},
      {"genericEvents.18", "Server.Agent.Process Monitors.Process Failed to Start"},
      {"genericEvents.19", "Server.Agent.Process Monitors.Process Started"},
      {"genericEvents.20", "Server.Agent.Process Monitors.Process Ended"},
      {"genericEvents.21", "Server.Agent.Registry Value Changes.Registry Value"},
      {"genericEvents.22", "Server.Agent.TCP/IP Monitors"}
  };
}
