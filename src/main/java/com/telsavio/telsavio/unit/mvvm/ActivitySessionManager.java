/*
 * Keeps the current AppCompatActivity in a LiveData and forwards that activity's lifecycle events
 * to registered HomeActivityLifecycleObserver instances. setActivity stores the activity and, on
 * its first non-null call, registers a forever observer on the LiveData. For each non-null
 * activity that observer receives, it attaches a LifecycleObserver to the activity, and its
 * callbacks pass each event to dispatchLifecycle. dispatchLifecycle then calls the matching method
 * on every registered observer with that activity. The manager is a lazily created process-wide
 * singleton, and addObserver and removeObserver edit the shared list under its lock.
 */
package com.telsavio.telsavio.unit.mvvm;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivitySessionManager {

    private static final String TAG = "ActivitySessionManager";

    /**
     * Created in the constructor; setActivity also recreates it if it is null.
     */
    private MutableLiveData<AppCompatActivity> activityLiveData;

    private static ActivitySessionManager instance;

    /**
     * Created lazily by addObserver or removeObserver; dispatch does nothing while it is null or
     * empty.
     */
    private List<HomeActivityLifecycleObserver> observers;

    /**
     * Makes the forever observer register once per manager, however many activities are set.
     */
    private boolean activityObserverRegistered;

    /**
     * Iterates over a copy of the list, so an observer that adds or removes observers during its
     * callback cannot break the loop. The lock is reentrant, so such calls on the same thread do
     * not block. Events other than the six listed, such as ON_ANY, match no case and are ignored.
     */
    private void dispatchLifecycle(AppCompatActivity activity, Lifecycle.Event event) {
        if (observers == null || observers.size() == 0) {
            return;
        }

        synchronized (observers) {
            Iterator<HomeActivityLifecycleObserver> iterator = new ArrayList<>(observers).iterator();
            while (iterator.hasNext()) {
                HomeActivityLifecycleObserver observer = iterator.next();
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(activity);
                        break;
                    case ON_START:
                        observer.onStart(activity);
                        break;
                    case ON_RESUME:
                        observer.onResume(activity);
                        break;
                    case ON_PAUSE:
                        observer.onPause(activity);
                        break;
                    case ON_STOP:
                        observer.onStop(activity);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(activity);
                        break;
                }
            }
        }
    }

    private ActivitySessionManager() {
        initLiveData();
    }

    private void initLiveData() {
        activityLiveData = new MediatorLiveData<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActivitySessionManager getInstance() {
        if (instance == null) {
            instance = new ActivitySessionManager();
        }
        return instance;
    }

    /**
     * Removes the first matching entry only, so an observer added twice stays registered once.
     */
    public void removeObserver(final HomeActivityLifecycleObserver homeActivityLifecycleObserver) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        synchronized (observers) {
            if (observers.contains(homeActivityLifecycleObserver)) {
                observers.remove(homeActivityLifecycleObserver);
            }
        }
    }

    /**
     * Duplicates are not checked, so adding the same observer twice makes it receive each event
     * twice.
     */
    public void addObserver(final HomeActivityLifecycleObserver homeActivityLifecycleObserver) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        synchronized (observers) {
            observers.add(homeActivityLifecycleObserver);
        }
    }

    public MutableLiveData<AppCompatActivity> getActivityLiveData() {
        return activityLiveData;
    }

    /**
     * LiveData.setValue must run on the main thread, so this method must too. Every setValue
     * reaches the forever observer, so each non-null call attaches a new lifecycle observer to
     * that activity. The Lifecycle replays events up to the activity's current state, for example
     * ON_CREATE, ON_START and ON_RESUME for an activity that is already resumed. A null activity
     * is stored but ignored by the observer. Returns this for chaining.
     */
    public ActivitySessionManager setActivity(AppCompatActivity activity) {
        if (activityLiveData == null) {
            activityLiveData = new MediatorLiveData<>();
            activityLiveData.setValue(activity);
        } else {
            activityLiveData.setValue(activity);
        }

        if (activity == null) {
            return this;
        }

        if (activityObserverRegistered) {
            return this;
        }
        activityObserverRegistered = true;

        // The forever observer is registered once. observeForever delivers the current value
        // immediately and later setValue calls reach it, so the activity just set gets its hook
        // during this call.
        activityLiveData.observeForever(new Observer<AppCompatActivity>() {
            @Override
            public void onChanged(@Nullable final AppCompatActivity changedActivity) {
                if (changedActivity == null) {
                    return;
                }

                changedActivity.getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    public void onCreate() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_CREATE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_DESTROY);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    public void onPause() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_PAUSE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    public void onResume() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_RESUME);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onStart() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_START);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onStop() {
                        dispatchLifecycle(changedActivity, Lifecycle.Event.ON_STOP);
                    }
                });
            }
        });
        return this;
    }

    /**
     * dispatchLifecycle calls these methods directly, passing the activity whose event fired.
     */
    public interface HomeActivityLifecycleObserver extends LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onStart(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onStop(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(AppCompatActivity activity);
    }
}
