/*
 * Singleton that adds no behaviour to its superclass; getInstance creates the instance on the
 * first call and is synchronized so concurrent callers share it.
 */
package com.telsavio.handler.AnonRebuildCurrently;

public class FeedAdFactory extends com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.PribeZo_2 {
    private static FeedAdFactory instance;

    private FeedAdFactory() {
    }

    public static synchronized FeedAdFactory getInstance() {
        if (instance == null) {
            instance = new FeedAdFactory();
        }
        return instance;
    }

}
