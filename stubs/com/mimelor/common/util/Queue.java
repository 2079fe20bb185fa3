package com.mimelor.common.util;

import java.util.LinkedList;

/**
 * Stand-in for the maker's com.mimelor.common.util.Queue (common library, not served by any
 * registry): a named, thread-safe FIFO queue; deq on an empty queue gives null.
 */
public class Queue {

    private String name;
    private LinkedList items = new LinkedList();

    public Queue(String name) {
        this.name = name;
    }

    public synchronized void enq(Object x) {
        items.addLast(x);
    }

    public synchronized Object deq() {
        return items.isEmpty() ? null : items.removeFirst();
    }

    public synchronized boolean contains(Object x) {
        return items.contains(x);
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized int size() {
        return items.size();
    }

    public String toString() {
        return name;
    }
}
