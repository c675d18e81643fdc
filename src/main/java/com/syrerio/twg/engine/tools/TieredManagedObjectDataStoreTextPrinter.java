/*
 * Renders a serialized managed-object record as readable text, with one labelled line per field.
 * dataToText reads a leading version int. Only for version 1 does it walk the fixed field sequence
 * in the order it was written: counted lists, single bytes, ints, a long, and optional strings or
 * byte blocks, each gated by a boolean presence flag. Any other version yields only the version
 * line and an invalid-version note. Reading stops at the first IOException, and the text gathered
 * up to that point is still returned.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.IOException;

@Copyright(value="")
public class TieredManagedObjectDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    /**
     * The only layout this printer can decode; every other version value falls to the default
     * branch.
     */
    private static final int VERSION_ONE = 1;

    /**
     * Each field is appended with a leading line break, so the returned buffer always starts with
     * a blank line followed by the version line.
     */
    @Override
    public StringBuffer dataToText(byte[] data) {
        StringBuffer strbuf = new StringBuffer();
        TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data);
        // This read sits outside the try block and the method declares no checked exception, so it
        // can raise no checked IOException; only reads inside the try are caught.
        int versionTest = buffer.readInt();
        strbuf.append("\n version: " + versionTest);
        switch (versionTest) {
            case VERSION_ONE: {
                try {
                    // Every count and length is used exactly as read: a zero or negative value
                    // skips its loop entirely, and the next field is read straight after it.
                    int ipCount = buffer.readInt();
                    strbuf.append("\n Number IP Addresses: " + ipCount);
                    if (ipCount > 0) {
                        new TWGStringArray();
                        for (int i = 0; i < ipCount; ++i) {
                            int length = buffer.readInt();
                            strbuf.append("\n address Length: " + length);
                            for (int j = 0; j < length; ++j) {
                                // The int from read() is narrowed to a signed byte, so a stored
                                // value of 200 prints as -56.
                                byte temp = (byte)buffer.read();
                                strbuf.append("\n Byte[" + j + "]: " + temp);
                            }
                        }
                    }
                    int numHostnames = buffer.readInt();
                    strbuf.append("\n Number hosts: " + numHostnames);
                    if (numHostnames > 0) {
                        for (int i = 0; i < numHostnames; ++i) {
                            String hostname = buffer.readUTF();
                            strbuf.append("\n Hostname[" + i + "]:" + hostname);
                        }
                    }
                    int numMacAddr = buffer.readInt();
                    strbuf.append("\n Number mac address: " + numMacAddr);
                    if (numMacAddr > 0) {
                        for (int i = 0; i < numMacAddr; ++i) {
                            String macAddress = buffer.readUTF();
                            strbuf.append("\n MacAddress[" + i + "]:" + macAddress);
                        }
                    }
                    // Single-byte fields use read() and print signed, unlike the four-byte ints
                    // around them; the reads must keep this exact order because nothing in the
                    // data marks where one field ends.
                    byte osTypeId = (byte)buffer.read();
                    strbuf.append("\n OSTypeId: " + osTypeId);
                    int osMajVer = buffer.readInt();
                    strbuf.append("\n OSMajVer: " + osMajVer);
                    int osMinVer = buffer.readInt();
                    strbuf.append("\n OSMinVer: " + osMinVer);
                    byte osArchType = (byte)buffer.read();
                    strbuf.append("\n OSArchType: " + osArchType);
                    // UID is an eight-byte long; the UUID block after it prints only its bytes,
                    // never its length.
                    long uniqueId = buffer.readLong();
                    strbuf.append("\n UID: " + uniqueId);
                    int uuidLength = buffer.readInt();
                    if (uuidLength > 0) {
                        for (int i = 0; i < uuidLength; ++i) {
                            byte uuid = (byte)buffer.read();
                            // No leading line break here, so all UUID bytes share one line, e.g.
                            // length 2 gives "UUID[0]: 5UUID[1]: 7"; the closing line break is
                            // added only when the length is above zero.
                            strbuf.append("UUID[" + i + "]: " + uuid);
                        }
                        strbuf.append("\n");
                    }
                    // Each optional string is preceded by a boolean flag; when the flag is false
                    // no string bytes follow, and the next field is read at once.
                    if (buffer.readBoolean()) {
                        String machineTypeModel = buffer.readUTF();
                        strbuf.append("\n machine type model: " + machineTypeModel);
                    }
                    if (buffer.readBoolean()) {
                        String serialNumber = buffer.readUTF();
                        strbuf.append("\n serial Number: " + serialNumber);
                    }
                    if (buffer.readBoolean()) {
                        String lparId = buffer.readUTF();
                        strbuf.append("\n lparId: " + lparId);
                    }
                    int agentVersion = buffer.readInt();
                    strbuf.append("\n agentVersion: " + agentVersion);
                    int agentDisplayVersion = buffer.readInt();
                    strbuf.append("\n agent Display Version: " + agentDisplayVersion);
                    if (buffer.readBoolean()) {
                        String webUrl = buffer.readUTF();
                        strbuf.append("\n WebURL: " + webUrl);
                    }
                    int wbemPort = buffer.readInt();
                    strbuf.append("\n wbemport: " + wbemPort);
                    if (buffer.readBoolean()) {
                        String computerName = buffer.readUTF();
                        strbuf.append("\n ComputerName: " + computerName);
                    }
                    byte agentArchType = (byte)buffer.read();
                    strbuf.append("\n AgentArchType: " + agentArchType);
                    byte protoFlags = (byte)buffer.read();
                    // The byte is sign-extended to long before hex formatting, so 0x0F prints as f
                    // but 0x80 prints as ffffffffffffff80.
                    strbuf.append("\n protocol Flags: " + Long.toHexString(protoFlags));
                    if (buffer.readBoolean()) {
                        String sshVersion = buffer.readUTF();
                        strbuf.append("\n sshVersion: " + sshVersion);
                    }
                    if (buffer.readBoolean()) {
                        String sshFingerPrint = buffer.readUTF();
                        strbuf.append("\n sshFingerprint: " + sshFingerPrint);
                    }
                    // One flag gates both byte blocks; each is an int length followed by that many
                    // bytes, printed space-separated on a single line.
                    if (buffer.readBoolean()) {
                        int usrLength = buffer.readInt();
                        strbuf.append("\n usrLength: " + usrLength);
                        if (usrLength > 0) {
                            strbuf.append("\n usrBytes: ");
                            for (int j = 0; j < usrLength; ++j) {
                                byte temp = (byte)buffer.read();
                                strbuf.append(temp + " ");
                            }
                            strbuf.append("\n");
                        }
                        int pwdLength = buffer.readInt();
                        strbuf.append("\n pwdLength: " + pwdLength);
                        if (pwdLength > 0) {
                            strbuf.append("\n pwdBytes: ");
                            for (int j = 0; j < pwdLength; ++j) {
                                byte temp = (byte)buffer.read();
                                strbuf.append(temp + " ");
                            }
                            strbuf.append("\n");
                        }
                    }
                    // One flag gates the whole key group: algorithm and public format strings, a
                    // length-prefixed public byte block, then a private format string and a
                    // length-prefixed private byte block. All of these must be present when the
                    // flag is true.
                    if (buffer.readBoolean()) {
                        String keyAlgorithm = buffer.readUTF();
                        strbuf.append("\n keyAlgorithm: " + keyAlgorithm);
                        String publicFormat = buffer.readUTF();
                        strbuf.append("\n publicFormat: " + publicFormat);
                        int pubLength = buffer.readInt();
                        strbuf.append("\n pubLength: " + pubLength);
                        if (pubLength > 0) {
                            strbuf.append("\n pub bytes");
                            for (int i = 0; i < pubLength; ++i) {
                                byte temp = (byte)buffer.read();
                                strbuf.append(temp + " ");
                            }
                            strbuf.append("\n");
                        }
                        String privateFormat = buffer.readUTF();
                        strbuf.append("\n privateFormat:" + privateFormat);
                        int prvLength = buffer.readInt();
                        strbuf.append("\n prvLength:" + prvLength);
                        if (prvLength > 0) {
                            strbuf.append("\n prv bytes");
                            for (int i = 0; i < prvLength; ++i) {
                                byte temp = (byte)buffer.read();
                                strbuf.append(temp + " ");
                            }
                            strbuf.append("\n");
                        }
                    }
                }
                catch (IOException ioe) {
                    // Truncated or malformed data ends parsing here; the fields read so far stay
                    // in strbuf and are still returned.
                    ioe.printStackTrace();
                }
                break;
            }
            default: {
                strbuf.append("\nInvalid TMO Version\n");
            }
        }
        return strbuf;
    }
}
