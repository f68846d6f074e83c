package app.caltelix;

import org.greenrobot.greendao.c_2;

import rx.Scheduler;

public class ScheduledDaoWrapper extends SchedulerHolder {

  public final c_2 dao;

  /**
   * Calls the no-argument super constructor implicitly, so scheduler is null here.
   */
  public ScheduledDaoWrapper(c_2 sExecDao) {
    this.dao = sExecDao;
  }

  public ScheduledDaoWrapper(c_2 dao, Scheduler scheduler){
    super(scheduler);
    this.dao = dao;
  }

}
