package com.aldelin.fetchmyway.base.navigation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Handles communication to {{@link #getAttachedObject()}} don't use independently
 * but define a attachedObject of your desired or parent activity type
 * and attach it during start of new activity
 * Note: don't forget call {@link #detach(Object)} in your own end of activity lifecycle
 *
 * @param <AttachedObject> Parent Acitivity type you want to communicate with
 */
public class ActivityConnector<AttachedObject> {

    /**
     * The first attached object lives here and later attaches queue in linkedList. Weak references
     * keep the connector from holding activities alive.
     */
    private WeakReference<AttachedObject> attachedObjectRef;
    private LinkedList<WeakReference<AttachedObject>> linkedList = new LinkedList<>();

    /**
     * should be called in start of new activity
     * @param attachedObject parentActivity
     */
    public final void attach(@NonNull AttachedObject attachedObject) {
        WeakReference<AttachedObject> weakReference = new WeakReference<>(attachedObject);
        // Only the first attach fills attachedObjectRef; any attach after that is queued instead.
        if(attachedObjectRef != null){
            linkedList.offer(weakReference);
        } else {
            attachedObjectRef = weakReference;
        }
    }

    /**
     * should be called in end of new activity
     * @param attachedObject the activity that ends
     */
    public final void detach(@NonNull AttachedObject attachedObject) {
        // A queued object is taken out of the queue. Detaching the first attached object promotes
        // the oldest queued reference, and clears the reference once the queue is empty.
        for (WeakReference<AttachedObject> queued : linkedList) {
            if (queued.get() == attachedObject) {
                linkedList.remove(queued);
                return;
            }
        }
        if(linkedList.isEmpty()){
            attachedObjectRef = null;
        } else {
            attachedObjectRef = linkedList.poll();
        }

    }

    /**
     * get parent Activity
     * @return parent Activity
     */
    @Nullable
    public AttachedObject getAttachedObject() {
        // While anything is queued, the most recently attached object is returned. get() gives
        // null once that object has been collected.
        if(!linkedList.isEmpty()){
            return linkedList.getLast().get();
        } else {
            return attachedObjectRef == null ? null : attachedObjectRef.get();
        }
    }
}
