/*
 * Keeps ads in a first-in, first-out queue shared between threads, with every operation held under
 * one private lock.
 */
package com.applovin.impl.sdk;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

class AdQueue {
	
    private final Queue<AppLovinAdBase> adQueue = new LinkedList<>();
    private final Object lock = new Object();
    
    void enqueue (final AppLovinAdBase ad) {
        synchronized ( lock ) {
            // Admits an ad while the size is 25 or less, so the queue can hold up to 26.
            if ( size() <= 25 ) {
                adQueue.offer( ad );
            } else {
                ButEffortComplexity.NeedTransitSelection("AppLovinSdk", "Maximum queue capacity reached - discarding ad...");
            }
        }
    }
    
    boolean isEmpty () {
        synchronized ( lock ) {
            return (size() == 0);
        }
    }
    
    @Nullable AppLovinAdBase peek() {
        synchronized ( lock ) {
            return adQueue.peek();
        }
    }
    
    @Nullable AppLovinAdBase dequeue() {
        synchronized ( lock ) {
            // Check and poll share one lock hold, so no other thread empties the queue between
            // them.
            return isEmpty() ? null : adQueue.poll();
        }
    }
    
    int size () {
        synchronized ( lock ) {
            return adQueue.size();
        }
    }
}
