/*
 * Names the build variants; the logger compares only RELEASE's name, ignoring case, to suppress
 * info logging.
 */
package com.zalreren.logger.log;

public enum BuildVariant {
    PROD,
    DEBUG,
    RELEASE,
    STAGING
}
