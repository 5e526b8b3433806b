package com.zalreren.logger.log;

import android.text.TextUtils;
import android.util.Log;

public class ZalreRenLogger {


    /**
     * Volatile lets the unsynchronized first check in getInstance see a fully constructed
     * instance. All state is static, so the instance holds none of it.
     */
    private volatile static ZalreRenLogger ourInstance;
    private static String buildType;
    private static boolean forceLoggerRequired;


    private static ZalreRenLogger getInstance() {
        if (ourInstance == null) {
            synchronized (ZalreRenLogger.class) {
                // Double check
                if (ourInstance == null) {
                    ourInstance = new ZalreRenLogger();
                }
            }
        }

        return ourInstance;
    }



    /**
     *   Initialize ZalrerenLogger
     *
     * @param version (DEBUG/RELEASE/STAGING)
     *
     **/
    public static void initalizeZalreRenLogger(String version) {
        ourInstance = ZalreRenLogger.getInstance();
        // A null or empty version leaves any earlier build type in place.
        if(!TextUtils.isEmpty(version) ) {
            ourInstance.setBuildType(version);
        }
    }

    /**
     * set this flag to true to print the log, it will override the flag set during init
     * enableForceLogger
     */
    public static void enableForceLogger() {
        ourInstance = ZalreRenLogger.getInstance();
        ourInstance.setForceLoggerRequired(true);
    }

    /**
     * reset the flag to print the log, it will override the flag set during init
     */
    public static void disableForceLogger() {
        ourInstance = ZalreRenLogger.getInstance();
        ourInstance.setForceLoggerRequired(false);
    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static synchronized void debug(String tag, String msg) {
        // Debug, warn, error and verbose always log. Only info is filtered by validatePrintInfo.
        Log.d(tag, msg);
    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static synchronized void info(String tag, String msg) {

        boolean print_log = validatePrintInfo();

        if (print_log)
            Log.i(tag, msg);

    }

    /**
     * function to decide whether the log needs to be printed or not
     * For DEBUG : print always
     * For RELEASE : don't print
     * To override the above defined behaviour of the logger and print forecefully, call the enableForceLogger method
     *
     * @return true if the log should be printed
     */
    private static boolean validatePrintInfo() {

        boolean print_log = false;

        // The force flag wins over any build type, including RELEASE.
        if (isForceLoggerRequired()) {
            print_log = true;
        } else if (!buildTypeEmpty()) {

            // Anything but RELEASE prints, so PROD, STAGING or an arbitrary string all log. If the
            // logger was never initialized, the build type stays null and info stays silent.
            if (!buildTypeRelease()) {
                print_log = true;
            }
        }

        return print_log;
    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static synchronized void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static synchronized void error(String tag, String msg) {

        Log.e(tag, msg);
    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static synchronized void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    private static void setBuildType(String buildType) {
        ZalreRenLogger.buildType = buildType;
    }


    public static boolean isForceLoggerRequired() {
            return forceLoggerRequired;
    }

    private static void setForceLoggerRequired(boolean forceLoggerRequired) {
        ZalreRenLogger.forceLoggerRequired = forceLoggerRequired;
    }


    private static synchronized boolean buildTypeRelease() {
        boolean buildTypeRelease = false;
            // String.valueOf(RELEASE) gives "RELEASE", so "release" and "Release" also match.
            if (!TextUtils.isEmpty(buildType) && buildType.equalsIgnoreCase(String.valueOf(BuildVariant.RELEASE))) {
                buildTypeRelease = true;
            }
        return buildTypeRelease;
    }

    private static synchronized boolean buildTypeEmpty() {
        boolean buildTypeEmpty = false;
        if (TextUtils.isEmpty(buildType)) {
            buildTypeEmpty = true;
        }
        return buildTypeEmpty;
    }


}
