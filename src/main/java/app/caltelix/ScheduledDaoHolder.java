/*
 * Pairs a greenDAO AbstractDao with an optional RxJava Scheduler; the one-argument constructor
 * passes a null scheduler.
 */
package app.caltelix;

import org.greenrobot.greendao.AbstractDao;

import rx.Scheduler;

public class ScheduledDaoHolder extends SchedulerHolder {

  public final AbstractDao dao;

  public ScheduledDaoHolder(AbstractDao sExecDao) {
    this(sExecDao, null);
  }

  public ScheduledDaoHolder(AbstractDao dao, Scheduler scheduler){
    super(scheduler);
    this.dao = dao;
  }

}
