package com.syrerio.twg.tec;

import com.syrerio.twg.alertmgr.TWGEvent;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;

/**
 * A TEC event: a class name and its slots, in the text form Class;slot=value;...;END and a new line. A value
 * that is empty or holds a special character is put between single quotes, a quote inside it
 * doubled; a list value [a,'b c'] is written as the mapper built it.
 */
public class TecEventPacket
{
    /** The end of an event in its text form */
    public static final String END = "END\n";

    /** The length of the packet header that comes before the events */
    static final int PACKET_HEADER_LENGTH = 36;

    private static final String SPECIAL_CHARS = " \t\r\n;=,'\"[]()";

    protected String className;

    /** slot name to value (String) */
    protected Hashtable slots = new Hashtable();

    /** The host that sent a received event */
    private InetAddress inetAddress;

    public TecEventPacket()
    {
    }

    /**
     * Maps an event to a TEC event through the mapping files.
     *
     * @throws EventToTecEventException when there is no mapper or no class name for the event
     */
    public TecEventPacket(TWGEvent event, java.util.TimeZone timeZone) throws EventToTecEventException
    {
        EventToTecEventMapper mapper = EventToTecEventMapper.getMapper();
        if (mapper == null)
            throw new EventToTecEventException("no mapper");
        className = mapper.map(event, timeZone, slots);
        if (className == null)
            throw new EventToTecEventException("unable to determine tec class name");
        className = event.expandString(className, timeZone, false);
    }

    /**
     * Parses a received event, Class;slot=value;...;END with the end delimiter after END.
     */
    public TecEventPacket(InetAddress inetAddress, String event)
    {
        this.inetAddress = inetAddress;
        int semi = event.indexOf(';');
        className = (semi < 0 ? event : event.substring(0, semi)).trim();
        int pos = semi + 1;
        while (semi >= 0 && pos < event.length())
        {
            int eq = event.indexOf('=', pos);
            int end = event.indexOf(';', pos);
            if (eq < 0 || (end >= 0 && end < eq))
                break;
            String name = event.substring(pos, eq).trim();
            StringBuilder value = new StringBuilder();
            boolean quoted = false;
            int i = eq + 1;
            for (; i < event.length(); i++)
            {
                char c = event.charAt(i);
                if (c == '\'' && quoted && i + 1 < event.length() && event.charAt(i + 1) == '\'')
                    i++;
                else if (c == '\'')
                {
                    quoted = !quoted;
                    // a list keeps its quotes, a plain value loses them
                    if (value.length() == 0 || value.charAt(0) != '[')
                        continue;
                }
                else if (c == ';' && !quoted)
                    break;
                value.append(c);
            }
            slots.put(name, value.toString());
            pos = i + 1;
        }
    }

    /**
     * @return the events that follow the packet header in buffer, or null when there are none
     */
    public static String getPayload(byte[] buffer)
    {
        if (buffer == null || buffer.length <= PACKET_HEADER_LENGTH)
            return null;
        return new String(buffer, PACKET_HEADER_LENGTH, buffer.length - PACKET_HEADER_LENGTH, StandardCharsets.UTF_8);
    }

    /**
     * @return true when mapping files are loaded, so events can be mapped to TEC events
     */
    public static boolean canMapToTecEvent()
    {
        EventToTecEventMapper mapper = EventToTecEventMapper.getMapper();
        return mapper != null && !mapper.isEmpty();
    }

    /**
     * @return true when the value must be put between single quotes
     */
    public static boolean containsSpecialChars(String value)
    {
        for (int i = 0; i < value.length(); i++)
            if (SPECIAL_CHARS.indexOf(value.charAt(i)) >= 0)
                return true;
        return false;
    }

    /**
     * @return the value with each single quote doubled, as it stands between quotes
     */
    public static String embelishedString(String value)
    {
        return value.replace("'", "''");
    }

    public String getClassName()
    {
        return className;
    }

    public String getSlotValue(String name)
    {
        return (String) slots.get(name);
    }

    public String[] getSlotNames()
    {
        return (String[]) slots.keySet().toArray(new String[slots.size()]);
    }

    public InetAddress getInetAddress()
    {
        return inetAddress;
    }

    /**
     * @return the event in its text form, Class;slot=value;...;END
     */
    public String toEifString()
    {
        StringBuilder sb = new StringBuilder(className).append(';');
        for (Object o : slots.entrySet())
        {
            Map.Entry e = (Map.Entry) o;
            String v = String.valueOf(e.getValue());
            sb.append(e.getKey()).append('=');
            if (v.startsWith("[") && v.endsWith("]"))
                sb.append(v);
            else if (v.length() == 0 || containsSpecialChars(v))
                sb.append('\'').append(embelishedString(v)).append('\'');
            else
                sb.append(v);
            sb.append(';');
        }
        return sb.append(END).toString();
    }

    @Override
    public String toString()
    {
        return toEifString();
    }
}
