/*
 * A Runnable that takes entries from a blocking queue and hands them to x_2.a. One run waits up to
 * a second for a first entry, then, holding the instance lock, takes a second entry without
 * waiting and clears busy. A cached thread pool is shared by all instances. As a Handler callback
 * it handles no messages.
 */
package task;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.x_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.e_2;

public class TaskQueue implements Runnable, Handler.Callback {

    /**
     * Static, so every TaskQueue shares it; a cached pool creates threads on demand and reuses
     * idle ones.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Unbounded, so adding an entry never blocks.
     */
    public final BlockingQueue queue = new LinkedBlockingQueue();
    public volatile boolean busy;
    /**
     * Volatile so other threads see a new value without locking.
     */
    public volatile int maxQueued = 50;
    public volatile int batchSize = 50;

    public TaskQueue() {
    }

    @Override
    public void run() {
        // On timeout the poll returns null, and that null is still passed to x_2.a.
        try {
            // Waits up to one second for the next queued entry
            x_2.a(this.queue.poll(1L, TimeUnit.SECONDS));

            // This poll does not wait and gives null when the queue is empty; the lock keeps this
            // take and the busy reset together with respect to other code that locks the same
            // instance.
            synchronized (this) {
                x_2.a(this.queue.poll());
                this.busy = false;
            }
        } catch (InterruptedException e) {
            // The message includes the name of the interrupted thread.
            e_2.d(Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Clears busy on every exit, including after an interrupt or any other exception.
            this.busy = false;
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false marks the message as not handled here, so the Handler goes on to its own
        // handleMessage.
        return false;
    }

}
