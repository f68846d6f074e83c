/*
 * Pairs a greenDAO AbstractDaoSession with an optional RxJava Scheduler; the one-argument
 * constructor uses the no-argument super constructor, leaving the scheduler null.
 */
package app.caltelix;

import org.greenrobot.greendao.AbstractDaoSession;

import rx.Scheduler;

public class ScheduledDaoWrapper extends SchedulerHolder {

  public final AbstractDaoSession dao;

  public ScheduledDaoWrapper(AbstractDaoSession sExecDao) {
    this.dao = sExecDao;
  }

  public ScheduledDaoWrapper(AbstractDaoSession dao, Scheduler scheduler){
    super(scheduler);
    this.dao = dao;
  }

}
