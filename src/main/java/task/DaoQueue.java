package task;

import org.greenrobot.greendao.c_2;

public class DaoQueue {

    public final c_2 database;
    public final TaskQueue writer;

    /**
     * Each DaoQueue owns its own writer TaskQueue.
     */
    public DaoQueue(c_2 database) {
        this.database = database;
        this.writer = new TaskQueue();
    }
}
