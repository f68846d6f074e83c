package app.caltelix;

import org.greenrobot.greendao.a_2;

import rx.Scheduler;

public class ScheduledDaoHolder extends SchedulerHolder {

  public final a_2 dao;

  public ScheduledDaoHolder(a_2 sExecDao) {
    // Same as passing a null scheduler: the scheduler field stays null.
    this(sExecDao, null);
  }

  public ScheduledDaoHolder(a_2 dao, Scheduler scheduler){
    super(scheduler);
    this.dao = dao;
  }

}
