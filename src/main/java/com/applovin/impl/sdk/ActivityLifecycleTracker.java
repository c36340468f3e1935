/*
 * Tracks which activity is in the foreground and passes each activity lifecycle event on to
 * registered listeners. The constructor seeds the two weak references from the given context when
 * it is an activity, then registers itself with the application so the system calls the on*
 * methods. A resume sets both references to the resumed activity, while a pause clears only the
 * current one. That way getLastActivity keeps returning the most recently resumed activity until
 * it is collected. Every callback forwards its arguments unchanged to a snapshot of the listener
 * list.
 */
package com.applovin.impl.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Synchronized because add and remove may come from any thread, while callbacks copy the list
     * before iterating. Listeners are plain ActivityLifecycleCallbacks, since the SDK's own adapter
     * base class is not in the tree.
     */
    private final List<Application.ActivityLifecycleCallbacks> listeners = Collections.synchronizedList( new ArrayList<Application.ActivityLifecycleCallbacks>() );
    /**
     * Holds the most recently resumed activity, or the constructor's activity; weak so a finished
     * activity can still be garbage collected.
     */
    private       WeakReference<Activity>       lastActivity;
    // Only set while an activity is resumed (or focused at construction time)
    private       WeakReference<Activity>       currentActivity;

    public ActivityLifecycleTracker(final Context context)
    {
        // Both references start empty, so the getters return null rather than throwing when no
        // activity is known yet.
        lastActivity = new WeakReference<>( null );
        currentActivity = new WeakReference<>( null );

        if ( context instanceof Activity )
        {
            final Activity activity = (Activity) context;
            lastActivity = new WeakReference<>( activity );
            // Window focus is used as the sign of a resumed activity, since a resume that happened
            // before registration is not reported to this tracker.
            if ( activity.hasWindowFocus() )
            {
                // Both fields share one reference object, so both getters return the same activity
                // until a callback replaces one of them.
                currentActivity = lastActivity;
            }
        }


        // Callbacks are registered on Application, so the cast requires the application context to
        // be an Application instance.
        final Context appContext = context.getApplicationContext();
        final Application application = (Application) appContext;
        application.registerActivityLifecycleCallbacks( this );
    }

    public void addListener(final Application.ActivityLifecycleCallbacks listener)
    {
        // A listener added twice is notified twice, and each removeListener call takes out only
        // one occurrence.
        listeners.add( listener );
    }

    public Activity getCurrentActivity()
    {
        return currentActivity.get();
    }

    public void removeListener(final Application.ActivityLifecycleCallbacks listener)
    {
        this.listeners.remove( listener );
    }

    public Activity getLastActivity()
    {
        return lastActivity.get();
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle)
    {
        // Iterate over a copy so listeners may add or remove themselves while being notified
        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityCreated( activity, bundle );
        }
    }

    @Override
    public void onActivityDestroyed(final Activity activity)
    {
        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityDestroyed( activity );
        }

    }

    @Override
    public void onActivityPaused(final Activity activity)
    {
        // Any pause clears this, so between one activity pausing and the next resuming,
        // getCurrentActivity returns null.
        currentActivity = new WeakReference<>( null );

        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityPaused( activity );
        }
    }

    @Override
    public void onActivityResumed(final Activity activity)
    {
        // The fields are updated before listeners run, so a listener calling getCurrentActivity or
        // getLastActivity sees the resumed activity.
        currentActivity = new WeakReference<>( activity );
        lastActivity = currentActivity;

        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityResumed( activity );
        }

    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle)
    {
        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivitySaveInstanceState( activity, bundle );
        }
    }

    @Override
    public void onActivityStarted(final Activity activity)
    {
        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityStarted( activity );
        }
    }

    @Override
    public void onActivityStopped(final Activity activity)
    {
        for ( final Application.ActivityLifecycleCallbacks listener : new ArrayList<>( listeners ) )
        {
            listener.onActivityStopped( activity );
        }
    }
}
