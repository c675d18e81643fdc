package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Locale;

/** The information that a client gets about a filter: its id and its name in the client's locale. */
public class TWGFilterInfo implements Serializable
{
  static final long serialVersionUID = 1L;

  private long id;
  private String name;

  public TWGFilterInfo()
  {
  }

  public TWGFilterInfo(long id, Locale loc) throws TWGFilterNotFoundException
  {
    TWGObject object = TWGObject.FindObject(id);
    if (!(object instanceof TWGFilter))
      throw new TWGFilterNotFoundException("No filter with id " + id);
    this.id = id;
    this.name = ((TWGFilter)object).getName(loc);
  }

  public long getId() { return id; }
  public String getName() { return name; }
}
