package com.mimelor.common.util;

import java.util.EventObject;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;

/**
 * Stand-in for the maker's com.mimelor.common.util.AbstractEventQueue (common library, not served
 * by any registry). put queues an event; one daemon thread per queue hands the events, in order,
 * to the subclass's invokeEvent, off the caller's thread. The subclass dispatches to listeners.
 */
public abstract class AbstractEventQueue {

    /** The listeners of this queue, by name. */
    protected Map listeners = new Hashtable();

    private LinkedList events = new LinkedList();
    private boolean stopped = false;
    private Thread worker;

    protected AbstractEventQueue() {
        worker = new Thread(new Runnable() {
            public void run() {
                dispatch();
            }
        }, getClass().getName());
        worker.setDaemon(true);
        worker.start();
    }

    protected abstract void invokeEvent(EventObject event);

    public void put(EventObject event) {
        synchronized (events) {
            events.addLast(event);
            events.notifyAll();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    private void dispatch() {
        while (!stopped) {
            EventObject event;
            synchronized (events) {
                while (events.isEmpty()) {
                    try {
                        events.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                event = (EventObject) events.removeFirst();
            }
            try {
                invokeEvent(event);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
