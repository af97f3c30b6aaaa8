/*
 * Gathers the segment package's logging class and a process-wide StrategyProvider whose one
 * Factory turns a type number into a strategy object.
 */
package com.uc.browser.download.downloader.impl.segment;

import app.download.task.DownloadLog;

/**
 * The segment package's log and its strategy factory.
 */
public class SegmentEnv {

    public static class Logger extends DownloadLog {
    }

    public static class StrategyProvider {
        /**
         * Created eagerly with the class, so every caller shares this one provider and its one
         * Factory.
         */
        private static final StrategyProvider INSTANCE = new StrategyProvider();
        private final Factory factory = new Factory();

        public static StrategyProvider getInstance() {
            return INSTANCE;
        }

        public Factory getFactory() {
            return factory;
        }
    }

    /**
     * Type 1 is FlexSegmentStrategy; 0 (a request's default) and any other type is
     * DefaultSegmentStrategy.
     */
    public static class Factory {
        public SegmentContract.SegmentStrategy create() {
            return create(0);
        }

        @SuppressWarnings("deprecation")
        public SegmentContract.SegmentStrategy create(int type) {
            // Each call makes a new strategy; create(5) and create(-1) both give
            // DefaultSegmentStrategy.
            return type == 1 ? new FlexSegmentStrategy() : new DefaultSegmentStrategy();
        }
    }
}
