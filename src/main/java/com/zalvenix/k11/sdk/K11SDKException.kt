/*
 * Defines one exception type that carries a native result code as a Long, plus the catalogue of
 * named codes it may hold. The no-argument Exception() call leaves message null, so errorCode is
 * the only detail an instance carries. Callers identify a failure by comparing errorCode with the
 * companion constants. The class is open, so subclasses can add fields and keep errorCode.
 */
package com.zalvenix.k11.sdk

/**
 * errorCode is Long so it can hold both the Int constants below 0x8000_0000 and the Long ones
 * above Int.MAX_VALUE; an Int constant must be widened before comparison, as in errorCode ==
 * ERROR_IO.toLong(), because == between Long and Int does not compile.
 */
open class K11SDKException(val errorCode: Long) : Exception() {
    /**
     * Codes form blocks that share their high 16 bits and number entries in the low 16 bits; for
     * example ERROR_IO = 0x7020_0014 shr 16 gives 0x7020, the block of each constant whose name
     * starts with ERROR_.
     */
    companion object {
        /**
         * OK is 0 and so lies outside every non-zero block; a test on the high 16 bits never
         * matches it.
         */
        const val OK = 0
        /**
         * The WARN_ codes make up the 0x7010 block; they and every constant through the 0x7040
         * block are positive Int values.
         */
        const val WARN_ALREADY_INITED = 0x7010_0001
        const val WARN_TAG_REPLACED = 0x7010_0002

        const val ERROR_ACL_ACCESS_DENIED = 0x7020_0001
        const val ERROR_ACL_NOENT = 0x7020_0002

        const val ERROR_ARG_NULL = 0x7020_0003

        const val ERROR_TAG_ACCESS_DENIED = 0x7020_0004
        const val ERROR_TAG_INVALID_TYPE = 0x7020_0005
        const val ERROR_TAG_INVALID_VALUE = 0x7020_0006
        const val ERROR_TAG_NOT_FOUND = 0x7020_0007

        const val ERROR_BUFFER_TOO_SMALL = 0x7020_0008

        const val ERROR_CHECK_INCORRECT = 0x7020_0009
        const val ERROR_CHECK_LOCKED = 0x7020_000A

        const val ERROR_DATA_INVALID = 0x7020_000B
        const val ERROR_DATA_SIZE = 0x7020_000C

        const val ERROR_FUNCTION_FAILED = 0x7020_000D
        const val ERROR_FUNCTION_NOT_ALLOWED = 0x7020_000E
        const val ERROR_FUNCTION_NOT_IMPLEMENTED = 0x7020_000F
        const val ERROR_FUNCTION_UNKNOWN = 0x7020_0010

        const val ERROR_INVALID_TEMPLATE = 0x7020_0011
        const val ERROR_FS = 0x7020_0012
        const val ERROR_FS_PATH = 0x7020_0013
        const val ERROR_IO = 0x7020_0014
        const val ERROR_KEY_FUNCTION_NOT_PERMITTED = 0x7020_0015
        const val ERROR_KEY_SIZE = 0x7020_0016
        const val ERROR_KEY_TYPE = 0x7020_0017
        const val ERROR_KEY_WRAP_TYPE = 0x7020_0018

        const val ERROR_MECHANISM_INVALID = 0x7020_0019
        const val ERROR_MECHANISM_INVALID_PARAMETERS = 0x7020_001A

        const val ERROR_SIGNATURE_VERIFICATION_FAILED = 0x7020_001B
        const val ERROR_SYS_NOT_INITED = 0x7020_001C
        const val ERROR_SYS_RESOURCE_EXCEEDED = 0x7020_001D

        /**
         * The FSERROR_ codes form the 0x7040 block, numbered 0x0001 through 0x000E in listed order
         * with no gaps.
         */
        const val FSERROR_IO = 0x7040_0001
        const val FSERROR_CORRUPT = 0x7040_0002
        const val FSERROR_NOENT = 0x7040_0003
        const val FSERROR_EXIST = 0x7040_0004
        const val FSERROR_NOTDIR = 0x7040_0005
        const val FSERROR_ISDIR = 0x7040_0006
        const val FSERROR_NOTEMPTY = 0x7040_0007
        const val FSERROR_BADF = 0x7040_0008
        const val FSERROR_FBIG = 0x7040_0009
        const val FSERROR_INVAL = 0x7040_000A
        const val FSERROR_NOSPC = 0x7040_000B
        const val FSERROR_NOMEM = 0x7040_000C
        const val FSERROR_NOATTR = 0x7040_000D
        const val FSERROR_NAMETOOLONG = 0x7040_000E

        /**
         * IORET_ values share the 0x7030 block with the IOERROR_ codes and take its first two
         * numbers, so telling them apart needs the full value, not just the high 16 bits.
         */
        const val IORET_EOF = 0x7030_0001
        const val IORET_DATA_AVAILABLE = 0x7030_0002

        /**
         * IOERROR_ codes continue the 0x7030 numbering from 0x0003 to 0x0009 without gaps.
         */
        const val IOERROR_INTERNAL = 0x7030_0003
        const val IOERROR_STATE = 0x7030_0004
        const val IOERROR_TOO_MANY_DATA = 0x7030_0005
        const val IOERROR_EOF = 0x7030_0006
        const val IOERROR_FULL = 0x7030_0007
        const val IOERROR_CACHE_LOCKED = 0x7030_0008
        const val IOERROR_CACHE_NOT_LOCKED = 0x7030_0009

        /**
         * From here on every constant is declared Long because its value exceeds Int.MAX_VALUE
         * (0x7FFF_FFFF); narrowing one wraps it negative, as 0x8010_0001.toInt() gives
         * -2146435071.
         */
        const val K11_DRIVER_BLUETOOTH_ERROR_ADAPTER_IS_NULL: Long = 0x8010_0001
        const val K11_DRIVER_BLUETOOTH_ERROR_PERIPHERAL_IS_NULL: Long = 0x8010_0003
        const val K11_DRIVER_BLUETOOTH_ERROR_CHARACTERISTIC_IS_NULL: Long = 0x8010_0005
        const val K11_DRIVER_BLUETOOTH_ERROR_COULD_NOT_WRITE: Long = 0x8010_0015
        /**
         * The 0x8010 block is neither consecutive nor in listed order (0x000C follows 0x0015 here,
         * and 0x0025 and 0x0024 appear after 0x002B), so a new code must be checked against every
         * value in the block.
         */
        const val K11_DRIVER_BLUETOOTH_ERROR_PROPERTIES_ARE_NULL: Long = 0x8010_000C
        const val K11_DRIVER_BLUETOOTH_ERROR_LOCAL_NAME_IS_NULL: Long = 0x8010_000D
        const val K11_DRIVER_BLUETOOTH_ERROR_NAME_MISMATCH: Long = 0x8010_000E

        const val K11_DRIVER_BLUETOOTH_ERROR_COULD_NOT_GENERATE_RUNTIME: Long = 0x8010_0017
        const val K11_DRIVER_BLUETOOTH_ERROR_COULD_NOT_READ: Long = 0x8010_0022

        const val K11_DRIVER_BLUETOOTH_ERROR_COULD_SETUP_CLASS_LOADER: Long = 0x8010_0023
        const val K11_DRIVER_BLUETOOTH_ERROR_DEVICE_NOT_FOUND: Long = 0x8010_0026

        const val K11_DRIVER_BLUETOOTH_ERROR_NOT_CONNECTED: Long = 0x8010_0027
        const val K11_DRIVER_BLUETOOTH_ERROR_NOT_SUPPORTED: Long = 0x8010_0028
        const val K11_DRIVER_BLUETOOTH_ERROR_UUID: Long = 0x8010_0029
        const val K11_DRIVER_BLUETOOTH_ERROR_INVALID_BDADDR: Long = 0x8010_002A
        const val K11_DRIVER_BLUETOOTH_ERROR_IO: Long = 0x8010_002B
        const val K11_DRIVER_BLUETOOTH_ERROR_PERMISSION_DENIED: Long = 0x8010_0025
        const val K11_DRIVER_BLUETOOTH_ERROR_TIMEOUT: Long = 0x8010_0024

        const val K11_DRIVER_BLUETOOTH_ERROR_JNI: Long = 0x8010_002D
        const val K11_DRIVER_BLUETOOTH_ERROR_GLOBAL_REF: Long = 0x8010_002E

        const val K11_DRIVER_BLUETOOTH_ERROR_TRY_FROM_SLICE: Long = 0x8010_002C

        const val K11_DRIVER_BLUETOOTH_ERROR_TRY_FROM_VEC: Long = 0x8010_002F
        const val K11_DRIVER_BLUETOOTH_ERROR_JAVA_VM: Long = 0x8010_0030

        /**
         * OTHER takes the top low half, 0xffff, apart from the numbered entries.
         */
        const val K11_DRIVER_BLUETOOTH_ERROR_OTHER: Long = 0x8010_ffff

        /**
         * The 0x8020 block is also unordered, running 0x0006, 0x0007, 0x000D, 0x000C here, so look
         * values up by name rather than by position.
         */
        const val K11_DRIVER_SCP_ERROR_INVALID_SCP_PARAMETERS: Long = 0x8020_0006
        const val K11_DRIVER_SCP_ERROR_UNSUPPORTED_SCP_VERSION: Long = 0x8020_0007
        const val K11_DRIVER_SCP_ERROR_SE_ID_TOO_SMALL: Long = 0x8020_000D
        const val K11_DRIVER_SCP_ERROR_UNEXPECTED_PACKET: Long = 0x8020_000C
        const val K11_DRIVER_SCP_ERROR_INVALID_SCP_STATE: Long = 0x8020_000B
        const val K11_DRIVER_SCP_ERROR_INVALID_SCP_VERSION: Long = 0x8020_0014
        const val K11_DRIVER_SCP_ERROR_UNEXPECTED_SCP_SESSION_INDEX: Long = 0x8020_0022
        const val K11_DRIVER_SCP_ERROR_INVALID_SCP_SESSION_INDEX: Long = 0x8020_0015
        const val K11_DRIVER_SCP_ERROR_INVALID_STATIC_SESSION_DIV_SE_NONCE: Long = 0x8020_0017
        const val K11_DRIVER_SCP_ERROR_SCP_REQUEST_MODE_NOT_RESPECTED: Long = 0x8020_0016
        const val K11_DRIVER_SCP_ERROR_INCORRECTLY_WRAPPED_MESSAGE: Long = 0x8020_0027
        const val K11_DRIVER_SCP_ERROR_INVALID_DATA_SIZE: Long = 0x8020_0028
        const val K11_DRIVER_SCP_ERROR_INVALID_MAC_IV: Long = 0x8020_0029
        const val K11_DRIVER_SCP_ERROR_INVALID_PADDING: Long = 0x8020_002B
        const val K11_DRIVER_SCP_ERROR_UNIMPLEMENTED_TLV: Long = 0x8020_002C
        /**
         * The same suffix carries different numbers in different blocks: TRY_FROM_SLICE is
         * 0x8010_002C for bluetooth but 0x8020_002F here, so the low half alone does not identify
         * an error.
         */
        const val K11_DRIVER_SCP_ERROR_TRY_FROM_SLICE: Long = 0x8020_002F
        const val K11_DRIVER_SCP_ERROR_INCORRECT_SIGNATURE: Long = 0x8020_0031

        const val K11_DRIVER_SCP_ERROR_WRAPPED_DATA_TOO_SMALL: Long = 0x8020_001F
        const val K11_DRIVER_SCP_ERROR_UNEXPECTED_REPLY: Long = 0x8020_0020
        const val K11_DRIVER_SCP_ERROR_INVALID_SPROOF_SE: Long = 0x8020_0023
        const val K11_DRIVER_SCP_ERROR_SE_PROOF_TOO_SMALL: Long = 0x8020_0021
        const val K11_DRIVER_SCP_ERROR_INVALID_AES_CIPHER_LENGTH: Long = 0x8020_0030

        const val K11_DRIVER_SCP_ERROR_INVALID_PUBLIC_KEY: Long = 0x8020_0033
        const val K11_DRIVER_SCP_ERROR_INVALID_SIGNATURE: Long = 0x8020_0034
        const val K11_DRIVER_SCP_ERROR_INVALID_SECRET_KEY: Long = 0x8020_0035
        const val K11_DRIVER_SCP_ERROR_INVALID_SHARED_SECRET: Long = 0x8020_0036

        const val K11_DRIVER_SCP_ERROR_NOT_ENOUGH_MEMORY: Long = 0x8020_0039
        const val K11_DRIVER_SCP_ERROR_INVALID_TWEAK: Long = 0x8020_0038
        const val K11_DRIVER_SCP_ERROR_INVALID_PUBLIC_KEY_SUM: Long = 0x8020_003A
        const val K11_DRIVER_SCP_ERROR_INVALID_PARITY_VALUE: Long = 0x8020_003B
        const val K11_DRIVER_SCP_ERROR_AES_CIPHER_PAD_ERROR: Long = 0x8020_003C
        const val K11_DRIVER_SCP_ERROR_AES_CIPHER_UNPAD_ERROR: Long = 0x8020_003D
        const val K11_DRIVER_SCP_ERROR_INVALID_MESSAGE: Long = 0x8020_0032
        const val K11_DRIVER_SCP_ERROR_INVALID_RECOVERY_ID: Long = 0x8020_0037

        /**
         * These two are the only codes in the 0x8040 block; K11_GRAPHICS_ERROR_GENERIC below has
         * high half 0x9030, so a 0x8040 prefix test does not match it.
         */
        const val K11_GRAPHICS_ERROR_INVALID_URI_FORMAT: Long = 0x8040_0001
        const val K11_GRAPHICS_ERROR_INVALID_URI_PROTOCOL: Long = 0x8040_0002

        /**
         * The 0x9030 block mixes X509, ASN1, network, FFI, PKCS12 and version codes out of numeric
         * order, starting 0x0001, 0x001A, 0x0006, 0x0004.
         */
        const val K11_SDK_ERROR_X509: Long = 0x9030_0001

        const val K11_SDK_ERROR_ASN1: Long = 0x9030_001A

        const val K11_GRAPHICS_ERROR_GENERIC: Long = 0x9030_0006
        const val K11_SDK_ERROR_INVALID_BRAVILIA_RESPONSE: Long = 0x9030_0004
        const val K11_SDK_ERROR_RESOURCE_PROTOCOL_NOT_YET_IMPLEMENTED: Long = 0x9030_0005
        const val K11_SDK_ERROR_RESOURCE_PROTOCOL_UNKNOWN: Long = 0x9030_0006
        const val K11_SDK_ERROR_RESOURCE_TYPE_UNKNOWN: Long = 0x9030_0007
        const val K11_SDK_ERROR_COULD_NOT_ENCODE_ASN1_SIZE: Long = 0x9030_0002
        const val K11_SDK_ERROR_COMMAND_NOT_FOUND_IN_SCRIPT: Long = 0x9030_0003
        const val K11_SDK_ERROR_BRAVILIA_ALREADY_ACTIVATED: Long = 0x9030_000A
        const val K11_SDK_ERROR_COULD_NOT_GET_STAMP_USER: Long = 0x9030_000B
        const val K11_SDK_ERROR_COULD_NOT_DECODE_HEXADECIMAL_STRING: Long = 0x9030_000D
        const val K11_SDK_ERROR_COULD_NOT_CONVERT_STRING_TO_CSTRING: Long = 0x9030_000C
        /**
         * The NETWORK_ codes run consecutively from 0x000F to 0x0015, ending with the plain
         * K11_SDK_ERROR_NETWORK; NETWORK_PARAMETER_IS_NULL sits apart at 0x0019.
         */
        const val K11_SDK_ERROR_NETWORK_BAD_REQUEST: Long = 0x9030_000F
        const val K11_SDK_ERROR_NETWORK_UNAUTHORIZED: Long = 0x9030_0010
        const val K11_SDK_ERROR_NETWORK_FORBIDDEN: Long = 0x9030_0011
        const val K11_SDK_ERROR_NETWORK_NOT_FOUND: Long = 0x9030_0012
        const val K11_SDK_ERROR_NETWORK_CONFLICT: Long = 0x9030_0013
        const val K11_SDK_ERROR_NETWORK_INTERNAL_SERVER_ERROR: Long = 0x9030_0014
        const val K11_SDK_ERROR_NETWORK: Long = 0x9030_0015
        const val K11_SDK_ERROR_FFI_PARAMS_ARE_NULL: Long = 0x9030_0016
        const val K11_SDK_ERROR_FFI_BUFFER_TOO_SMALL: Long = 0x9030_0017
        const val K11_SDK_ERROR_COULD_NOT_CONVERT_CHAR_PTR_TO_STRING: Long = 0x9030_0018
        const val K11_SDK_ERROR_NETWORK_PARAMETER_IS_NULL: Long = 0x9030_0019
        /**
         * These five run 0x001B through 0x001F; with ASN1 at 0x001A and the codes above, every
         * value from 0x0016 to 0x001F in this block is taken.
         */
        const val K11_SDK_ERROR_MAXIMUM_NUMBER_OF_PROOFS_REACHED: Long = 0x9030_001B
        const val K11_SDK_ERROR_COULD_NOT_PARSE_PKCS12: Long = 0x9030_001C
        const val K11_SDK_ERROR_INVALID_PKCS12_PASSWORD: Long = 0x9030_001D
        const val K11_SDK_ERROR_INVALID_SE_VERSION: Long = 0x9030_001E
        const val K11_SDK_ERROR_INVALID_MCU_VERSION: Long = 0x9030_001F
    }
}
