/*
 * Pairs a greenDAO session with a TaskQueue that each instance creates for itself.
 */
package task;

import org.greenrobot.greendao.AbstractDaoSession;

public class DaoQueue {

    public final AbstractDaoSession database;
    public final TaskQueue writer;

    public DaoQueue(AbstractDaoSession database) {
        this.database = database;
        this.writer = new TaskQueue();
    }
}
