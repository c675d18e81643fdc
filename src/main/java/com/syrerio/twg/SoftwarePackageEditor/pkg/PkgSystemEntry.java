package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;

import java.util.ArrayList;

/**
 * A line change to a file to be made by an Agent.
 */
public class PkgSystemEntry {
  public static final char DELIMITER = ',';

  /**
   * Add line entries to the specified file before any existing lines.
   */
  public static final int FILE_BEGIN = 0;

  /**
   * Add line entries to the specified file after any existing lines.
   */
  public static final int FILE_END = 1;

  /**
   * The file being tracked
   */
  protected String file;

  /**
   * The new line.
   */
  protected String line;

  /**
   * The location to modify.
   */
  protected int location;

  /**
   * Constructs an instance with the specified values.
   * 
   * @param file The name of the file that is modified
   * @param location Either {@link #FILE_BEGIN}or {@link #FILE_END}.
   * @param line The line of text that is added to the file.
   */
  public PkgSystemEntry(String file, int location, String line) {
    // A null file throws here, whereas setFile maps null to an empty string. Slashes become
    // backslashes in both.
    file = file.replace('/', '\\');
    this.file = file;
    this.line = line;
    // The location is not checked here, unlike setLocation, so any parsed integer is kept.
    this.location = location;
  }

  /**
   * Returns the name of the file on the agent that will be modified.
   * 
   * @return The file value.
   */
  public String getFile() {
    return file;
  }

  /**
   * Changes the name of the file that will be modified.
   * 
   * @param f The new file name
   */
  public void setFile(String f) {
    file = f != null ? f : "";
    file = file.replace('/', '\\');
  }

  /**
   * Returns the line entry.
   * 
   * @return The line entry
   */
  public String getLine() {
    return line;
  }

  /**
   * Changes the line entry.
   * 
   * @param text The new line
   */
  public void setLine(String text) {
    line = text != null ? text : "";
  }

  /**
   * Returns the modify location.
   * 
   * @return The location of the line change
   */
  public int getLocation() {
    return location;
  }

  /**
   * Changes where the line entry is added.
   * 
   * @param loc The new location of the line
   */
  public void setLocation(int loc) {
    if (loc != FILE_BEGIN && loc != FILE_END) {
      throw new IllegalArgumentException("Invalid location: " + loc);
    }
    location = loc;
  }

  /**
   * Returns the line for display in the GUI.
   * 
   * @return The line to be displayed in the GUI
   */
  public String toDisplay() {
    return line;
  }

  /**
   * Returns the String storage version.
   * 
   * @return The storage version of the entry
   */
  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer();

    // Stored as file, location and quoted line, separated by DELIMITER. parse reads them back in
    // the same order.
    buf.append(PkgFile.toStore(file)).append(DELIMITER);
    buf.append(location).append(DELIMITER);
    buf.append(PkgLibs.quote(PkgLibs.escape(line)));

    return buf.toString();
  }

  /**
   * Parses elements added by toString().
   */
  public static void parse(ArrayList rc, String entries) {
    // Each entry takes three tokens, in the order toString writes them. A location that is not a
    // number is printed and that entry is dropped, and parsing continues with the remaining
    // tokens. Entries are appended to rc, which is not cleared.
    Tokenizer est = new Tokenizer(entries, DELIMITER);

    while (est.hasMoreTokens()) {
      try {
        rc.add(new PkgSystemEntry(est.nextToken(), Integer.parseInt(est.nextToken()), 
            PkgLibs.unquote(est.nextToken())));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
  }
}
