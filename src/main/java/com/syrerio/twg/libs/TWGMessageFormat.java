package com.syrerio.twg.libs;

import java.text.MessageFormat;

/** A message template with {n} parameters, as java.text.MessageFormat reads it. */
public class TWGMessageFormat
{
  private final MessageFormat format;

  public TWGMessageFormat(String template) { format = new MessageFormat(template); }

  public String format(Object[] args) { return format.format(args); }
}
