package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

import java.io.UTFDataFormatException;

/**
 * Command to the TWGServer for getting, setting and deleting user properties.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGUserPropertiesCommand extends Command {
    /**
     * requestGetX() value for get subcommand.
     */
    public static final int SUBCOMMAND_GET = 1;

    /**
     * requestSetX() value for set subcommand.
     */
    public static final int SUBCOMMAND_SET = 2;

    /**
     * requestDelete() value for delete subcommand.
     */
    public static final int SUBCOMMAND_DELETE = 3;

    /**
     * requestGetX()/requestSetX() value for byte array type.
     */
    public static final int TYPE_BYTES = 1;

    /**
     * requestGetX()/requestSetX() value for integer type.
     */
    public static final int TYPE_INT = 2;

    /**
     * requestGetX()/requestSetX() value for string type.
     */
    public static final int TYPE_STRING = 3;

    /**
     * responseX() value indicating success.
     */
    public static final long RETURN_CODE_SUCCESS = 0x0L;

    /**
     * responseX() value indicating the command's input parameter is invalid.
     */
    public static final long RETURN_CODE_INVALID_PARAMETER = 0x1L;

    /**
     * responseX() value indicating an unknown subcommand.
     */
    public static final long RETURN_CODE_INVALID_SUBCOMMAND = 0x2L;

    /**
     * responseX() value indicating an unknown type.
     */
    public static final long RETURN_CODE_INVALID_TYPE = 0x3L;

    /**
     * responseX() value indicating the active console is unknown.
     */
    public static final long RETURN_CODE_UNKNOWN_ACTIVE_CONSOLE = 0x4L;

    /**
     * responseX() value indicating the user is unknown.
     */
    public static final long RETURN_CODE_UNKNOWN_USER = 0x5L;

    /**
     * responseX() value indicating an unexpected error occurred.
     */
    public static final long RETURN_CODE_UNEXPECTED_ERROR = 0x6L;

    /**
     * Constructs an instance of {@code TWGUserPropertiesCommand}.
     */
    public TWGUserPropertiesCommand() {
        // 16384 is passed to Command as this command's code, the same constructor parameter that
        // TWGWizardLoadSaveCommand forwards as cmdcode.
        super(16384L);
        // The subcommand travels inside each input parm, so get, set and delete all share this one
        // destination.
        SetDestinationAddress("TWGServer");
    }

    /**
     * Builds this command's first input parameter: a byte array get request.
     *
     * @param name name of the property to be retrieved
     */
    public void requestGetBytes(String name) {
        // Request layout: int subcommand, int type, then the name. The response methods read the
        // first two ints back from this same input parm, so their order must not change.
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_GET);
        request.writeInt(TYPE_BYTES);
        request.writeUTF(name);

        // This is appended as the next input parm. The matching response call must pass this
        // parm's index, because it reads the input parm and the output parm at the same index.
        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves a byte array from a get request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     *
     * @return the requested byte array
     */
    public byte[] responseGetBytes(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand, length;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;
        byte[] data, value;

        /*
         * Get the set of data.
         */
        data = null;
        length = 0;
        request = null;
        response = null;
        rc = 0;
        type = 0;
        value = null;

        // A null output parm at this index ends in the "invalid parameter" exception below, before
        // anything is read.
        data = OutputParm(index);

        if (data != null) {
            // The request is read back from the input parm at the same index to confirm that the
            // reply answers a byte-array get. The name that follows in the request is not read
            // again.
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            // A mismatch means the parm at this index is not a get request. The value is shown in
            // hex: subcommand 2 gives "X'2'".
            if (subcommand == SUBCOMMAND_GET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                if (type == TYPE_BYTES) {
                    /*
                     * Extract the return code and the byte array, if the return
                     * code is useful.
                     */
                    rc = response.readLong();

                    // Any other code is reported in hex: rc 6 (RETURN_CODE_UNEXPECTED_ERROR) gives
                    // "get failed; rc = X'6'".
                    if (rc == RETURN_CODE_SUCCESS) {
                        /*
                         * Return the retrieved object.
                         */
                        length = response.readInt();
                        value = new byte[length];
                        response.read(value, 0, length);

                        return value;
                    } else {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "get failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a byte array set request.
     *
     * @param name name of the property to be stored
     * @param value value of the property to be stored
     */
    public void requestSetBytes(String name, byte[] value) {
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_SET);
        request.writeInt(TYPE_BYTES);
        request.writeUTF(name);
        // A null value throws NullPointerException here, before any parm is added.
        request.writeInt(value.length);
        // The length prefix tells the reader how many bytes to take. This is the same
        // length-then-bytes layout that responseGetBytes reads.
        request.write(value, 0, value.length);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves status from a set request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     */
    public void responseSetBytes(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;

        /*
         * Get the set confirmation.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;
        type = 0;

        data = OutputParm(index);

        // The checks match responseGetBytes, but a set reply carries only the return code. On
        // success the method returns without reading anything more.
        if (data != null) {
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            if (subcommand == SUBCOMMAND_SET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                if (type == TYPE_BYTES) {
                    /*
                     * Extract the return code, if the return code is useful.
                     */
                    rc = response.readLong();

                    // Only a nonzero code throws; the exception message gives the code in hex, as
                    // in the get case.
                    if (rc != RETURN_CODE_SUCCESS) {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "set failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a int get request.
     *
     * @param name name of the property to be retrieved
     */
    public void requestGetInt(String name) {
        // This uses the same header as requestGetBytes but with TYPE_INT. responseGetInt rejects a
        // parm that was built with any other type.
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_GET);
        request.writeInt(TYPE_INT);
        request.writeUTF(name);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves an int from a get request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     *
     * @return the requested integer
     */
    public int responseGetInt(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;
        int value;

        /*
         * Get the set of data.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;
        type = 0;
        value = 0;

        data = OutputParm(index);

        if (data != null) {
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            if (subcommand == SUBCOMMAND_GET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                // The type check keeps a string or byte-array request from having its reply parsed
                // as an int.
                if (type == TYPE_INT) {
                    /*
                     * Extract the return code and the int, if the return code is
                     * useful.
                     */
                    rc = response.readLong();

                    // On success, exactly one int follows the return code, with no length prefix.
                    if (rc == RETURN_CODE_SUCCESS) {
                        /*
                         * Return the retrieved object.
                         */
                        value = response.readInt();

                        return value;
                    } else {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "get failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a int set request.
     *
     * @param name name of the property to be stored
     * @param value value of the property to be stored
     */
    public void requestSetInt(String name, int value) {
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_SET);
        request.writeInt(TYPE_INT);
        request.writeUTF(name);
        // The int follows the name directly, with no length prefix.
        request.writeInt(value);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves status from a set request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     */
    public void responseSetInt(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;

        /*
         * Get the set confirmation.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;
        type = 0;

        data = OutputParm(index);

        if (data != null) {
            // The request at this index must have been built by requestSetInt, or the subcommand
            // or type check throws.
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            if (subcommand == SUBCOMMAND_SET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                if (type == TYPE_INT) {
                    /*
                     * Extract the return code, if the return code is useful.
                     */
                    rc = response.readLong();

                    if (rc != RETURN_CODE_SUCCESS) {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "set failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a String get request.
     *
     * @param name name of the property to be retrieved
     */
    public void requestGetString(String name) {
        // This uses the same header as requestGetBytes but with TYPE_STRING. The reply string is
        // decoded with readUTF in responseGetString.
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_GET);
        request.writeInt(TYPE_STRING);
        request.writeUTF(name);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves a String from a get request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     *
     * @return the requested String
     */
    public String responseGetString(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;
        String value;

        /*
         * Get the set of data.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;
        type = 0;
        value = null;

        data = OutputParm(index);

        if (data != null) {
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            if (subcommand == SUBCOMMAND_GET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                if (type == TYPE_STRING) {
                    /*
                     * Extract the return code and the String, if the return
                     * code is useful.
                     */
                    rc = response.readLong();

                    if (rc == RETURN_CODE_SUCCESS) {
                        // Only the UTFDataFormatException from readUTF is wrapped here, and it is
                        // kept as the cause. The message names the exception class, not the
                        // property.
                        try {
                            /*
                             * Return the retrieved object.
                             */
                            value = response.readUTF();

                            return value;
                        } catch (UTFDataFormatException exception) {
                            /*
                             * Whack the Engine with an exception.
                             */
                            throw new TWGUserPropertiesCommandException(
                                    "UTFDataFormatException", exception);
                        }
                    } else {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "get failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a String set request.
     *
     * @param name name of the property to be stored
     * @param value value of the property to be stored
     */
    public void requestSetString(String name, String value) {
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_SET);
        request.writeInt(TYPE_STRING);
        request.writeUTF(name);
        // The value follows the name in the same writeUTF encoding that the name uses.
        request.writeUTF(value);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves status from a set request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     */
    public void responseSetString(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;
        int type;

        /*
         * Get the set confirmation.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;
        type = 0;

        data = OutputParm(index);

        if (data != null) {
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            if (subcommand == SUBCOMMAND_SET) {
                /*
                 * Extract the type.
                 */
                type = request.readInt();

                if (type == TYPE_STRING) {
                    /*
                     * Extract the return code, if the return code is useful.
                     */
                    rc = response.readLong();

                    if (rc != RETURN_CODE_SUCCESS) {
                        /*
                         * Whack the Engine with an exception.
                         */
                        throw new TWGUserPropertiesCommandException(
                                "set failed; rc = " +
                                "X'" + Long.toHexString(rc) + "'");
                    }
                } else {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "type mismatch; type = " +
                            "X'" + Integer.toHexString(type) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }

    /**
     * Builds this command's first input parameter: a delete request.
     *
     * @param name name of the property to be deleted
     */
    public void requestDelete(String name) {
        // A delete request has no type field, only the subcommand and then the name.
        TWGByteArrayOutputStream request = new TWGByteArrayOutputStream();

        request.writeInt(SUBCOMMAND_DELETE);
        request.writeUTF(name);

        AddInputParm(request.toByteArray());
    }

    /**
     * Retrieves status from a delete request.
     *
     * @param index index of the command's output parameter. This is usually
     *     zero.
     */
    public void responseDelete(int index) throws
            TWGUserPropertiesCommandException {
        int subcommand;
        byte[] data;
        TWGByteArrayInputStream request, response;
        long rc;

        /*
         * Get the set confirmation.
         */
        data = null;
        request = null;
        response = null;
        rc = 0;

        data = OutputParm(index);

        if (data != null) {
            request = new TWGByteArrayInputStream(InputParm(index));
            response = new TWGByteArrayInputStream(data);

            /*
             * Get back the subcommand.
             */
            subcommand = request.readInt();

            // No type is read here, matching requestDelete, which writes none. The return code is
            // read right after the subcommand check.
            if (subcommand == SUBCOMMAND_DELETE) {
                /*
                 * Extract the return code, if the return code is useful.
                 */
                rc = response.readLong();

                // Only a nonzero code throws; success returns with nothing further read.
                if (rc != RETURN_CODE_SUCCESS) {
                    /*
                     * Whack the Engine with an exception.
                     */
                    throw new TWGUserPropertiesCommandException(
                            "delete failed; rc = " +
                            "X'" + Long.toHexString(rc) + "'");
                }
            } else {
                /*
                 * Whack the Engine with an exception.
                 */
                throw new TWGUserPropertiesCommandException(
                        "subcommand mismatch; subcommand = " +
                        "X'" + Integer.toHexString(subcommand) + "'");
            }
        } else {
            /*
             * Whack the Engine with an exception.
             */
            throw new TWGUserPropertiesCommandException(
                    "invalid parameter; index = " + index);
        }
    }
}
