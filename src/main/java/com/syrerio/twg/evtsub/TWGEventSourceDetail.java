package com.syrerio.twg.evtsub;

/** A detail (slot) that an event source's events carry: its id, label and TWGDetail data type. */
public class TWGEventSourceDetail
{
  private final String identifier, presentationLabel;
  private final int dataType;

  public TWGEventSourceDetail(String identifier, String presentationLabel, int dataType)
  {
    this.identifier = identifier;
    this.presentationLabel = presentationLabel;
    this.dataType = dataType;
  }

  public String getIdentifier() { return identifier; }
  public String getPresentationLabel() { return presentationLabel; }
  public int getDataType() { return dataType; }
}
