package com.syvevan.mobius.view.core.common.services;

/**
 * Settings read when the server starts.
 */
public interface BootstrapConfiguration {

    Miscellaneous getMiscellaneous();

    /**
     * Miscellaneous settings.
     */
    class Miscellaneous {

        /**
         * Defaults to 0 when never set, so browser caching stays off until a value is configured.
         */
        private int browserCacheMaxAge;

        /**
         * @return how long, in seconds, browsers may cache read-only resources (0 or less: no caching)
         */
        public int getBrowserCacheMaxAge() {
            return browserCacheMaxAge;
        }

        public void setBrowserCacheMaxAge(int browserCacheMaxAge) {
            this.browserCacheMaxAge = browserCacheMaxAge;
        }
    }
}
