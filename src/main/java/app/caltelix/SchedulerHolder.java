/*
 * Base that holds one final RxJava Scheduler, which is null when built with the no-argument
 * constructor.
 */
package app.caltelix;

import rx.Scheduler;

public abstract class SchedulerHolder {

  public final Scheduler scheduler;

  public SchedulerHolder() {
    this.scheduler = null;
  }

  public SchedulerHolder(Scheduler scheduler) {
    this.scheduler = scheduler;
  }
}
