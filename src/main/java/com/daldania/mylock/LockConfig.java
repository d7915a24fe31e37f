package com.daldania.mylock;

/**
 * Set-up of the lock module, made with {@link #newBuilder()} and handed to
 * {@link LockProcessManager#init}.
 */
public class LockConfig {
    private final boolean logEnable;
    private final boolean openScreenMonitor;

    private LockConfig(Builder builder) {
        logEnable = builder.logEnable;
        openScreenMonitor = builder.openScreenMonitor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public boolean isOpenScreenMonitor() {
        return openScreenMonitor;
    }

    public static class Builder {
        private boolean logEnable;
        private boolean openScreenMonitor;

        public Builder isLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        /**
         * With true the main process watches the screen turning on and off.
         */
        public Builder isOpenScreenMonitor(boolean openScreenMonitor) {
            this.openScreenMonitor = openScreenMonitor;
            return this;
        }

        public LockConfig build() {
            return new LockConfig(this);
        }
    }
}
